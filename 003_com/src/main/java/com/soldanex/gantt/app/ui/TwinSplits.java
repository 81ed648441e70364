/*
 * Mirrors each divider move of one split pane onto the other, in both directions. Each pane gets a
 * listener that copies its new location to the twin. The echo back stops because setting a
 * location that has not changed fires no further event.
 */
package com.soldanex.gantt.app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JSplitPane;

/**
 * Keeps the divider locations of two split panes in step with each other.
 */
public class TwinSplits
{

  public TwinSplits(final JSplitPane left, final JSplitPane right)
  {
    left.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new SplitListener(right));
    right.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new SplitListener(left));
  }

  private class SplitListener implements PropertyChangeListener
  {
    private JSplitPane twinSplit;

    private SplitListener(final JSplitPane twinSplit)
    {
      this.twinSplit = twinSplit;
    }

    public void propertyChange(final PropertyChangeEvent evt)
    {
      final Number newVal = (Number) evt.getNewValue();
      twinSplit.setDividerLocation(newVal.intValue());

    }

  }

}
