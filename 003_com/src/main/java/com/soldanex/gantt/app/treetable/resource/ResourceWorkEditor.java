/*
 * Duration editor for resource work that rejects values below 0.01 and opens computed durations
 * with empty text, so typing starts from a blank field.
 */
package com.soldanex.gantt.app.treetable.resource;

import com.soldanex.gantt.TGComputableDuration;
import com.soldanex.gantt.app.treetable.DurationEditor;

import javax.swing.JTable;

public class ResourceWorkEditor extends DurationEditor
{
  private static final double MIN_VALUE = 0.01;

  public ResourceWorkEditor()
  {
    setForceSelectAll(true);
  }

  protected boolean acceptValue(double value)
  {
    return (value >= MIN_VALUE);
  }

  protected String getTextValue(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // The inherited text is still produced, but computed durations replace it with an empty
    // string.
    String rv = super.getTextValue(table, value, isSelected, row, column);
    if(value != null)
      return ((TGComputableDuration) value).isComputed() ? "" : rv;
    return rv;
  }
}
