/*
 * Holds one field's old and new value; only this package can create one, a null field name is
 * rejected, values may be null.
 */
package com.soldanex.gantt.app.change;

public class FieldModification
{
    public final String field;
    public final Object oldValue;
    public final Object newValue;

    FieldModification(String field, Object oldValue, Object newValue)
    {
        if (field == null) throw new NullPointerException();
        this.field = field;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
