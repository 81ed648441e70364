/*
 * Right-aligned renderer for ComputableInt units: an entered 50 shows as 50%, a computed 100 as
 * (100%), and null as empty text.
 */
package com.soldanex.gantt.app.treetable.resource;

import com.soldanex.project.components.ui.table.TGTableCellRenderer;

import javax.swing.SwingConstants;

public class ResourceUnitsRenderer extends TGTableCellRenderer
{
  public ResourceUnitsRenderer()
  {
    setHorizontalAlignment(SwingConstants.TRAILING);
  }

  protected void setValue(Object value)
  {
    String text = null;
    if(value == null)
    {
      text = "";
    }
    else
    {
      ComputableInt ci = (ComputableInt) value;
      // Capacity 8 fits the longest editable value, (10000%); longer text simply grows the buffer.
      StringBuilder sb = new StringBuilder(8);
      if(ci.computed)
        sb.append('(');
      sb.append(String.valueOf(ci.value));
      sb.append('%');
      if(ci.computed)
        sb.append(')');

      text = sb.toString();
    }
    setText(text);
  }
}
