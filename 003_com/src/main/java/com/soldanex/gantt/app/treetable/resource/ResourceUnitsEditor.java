/*
 * Integer cell editor for resource units in percent, from 1 to 10000, where a blank entry yields a
 * computed default of 100 and computed values open as empty text.
 */
package com.soldanex.gantt.app.treetable.resource;

import com.soldanex.project.components.ui.table.IntegerCellEditorWithLabel;

import javax.swing.JTable;

public class ResourceUnitsEditor extends IntegerCellEditorWithLabel
{
  public ResourceUnitsEditor()
  {
    super(null, 1, 10000, "%");
  }

  { // initializer
    setForceSelectAll(true);
    // Lets an empty field end editing; getCellEditorValue turns that null into a computed 100.
    this.acceptNull = true;
  }

  public Object getCellEditorValue()
  {
    if(this.value == null)
      return new ComputableInt(100, true);
    return new ComputableInt(this.value.intValue(), false);
  }

  protected String getTextValue(JTable table, Object value, boolean isSelected, int row, int column)
  {
    ComputableInt ci = (ComputableInt) value;
    if(ci == null)
      return "";
    if(ci.computed)
      return "";

    return String.valueOf(ci.value);
  }
}
