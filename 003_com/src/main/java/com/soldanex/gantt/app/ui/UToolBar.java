/*
 * Small toolbar helpers: a vertical separator, a bulk switch that makes components non-focusable
 * so clicking them does not take keyboard focus, and tooltip text for an action built from a
 * localized name plus its key stroke.
 */
package com.soldanex.gantt.app.ui;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.GanttKeyStrokes;

import java.util.Collection;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class UToolBar
{

  public static JComponent createSeparator()
  {
    return new JSeparator(SwingConstants.VERTICAL);
  }

  public static JComponent[] disableFocus(final Collection<JComponent> components)
  {
    // The array keeps the collection's iteration order, and each element is made non-focusable
    // before it is returned.
    final JComponent[] comps = components.toArray(new JComponent[0]);
    for (int i = 0; i < comps.length; i++)
    {
      comps[i].setFocusable(false);
    }
    return comps;
  }

  public static void setActionText(final Action action, final String rsrcName, final KeyStroke keyStroke)
  {
    final String name = AppGanttChart.NLS_BUNDLE.getString(rsrcName);
    action.putValue(javax.swing.Action.SHORT_DESCRIPTION, GanttKeyStrokes.formatCommand(name, keyStroke));
  }

}
