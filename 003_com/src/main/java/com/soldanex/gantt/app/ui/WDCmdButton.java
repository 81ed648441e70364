/*
 * A command button with rollover borders whose UI is the shared white command look. On
 * multi-screen setups its tooltip is handled by TGToolTipManager rather than the standard manager.
 */
package com.soldanex.gantt.app.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class WDCmdButton extends JButton
{
  public WDCmdButton(final Action a)
  {
    super(a);
    setRolloverEnabled(true);
  }

  public WDCmdButton()
  {
    this(null, null);
  }

  public WDCmdButton(final Icon icon)
  {
    this(null, icon);
  }

  public WDCmdButton(final String text)
  {
    this(text, null);
  }

  public WDCmdButton(final String text, final Icon icon)
  {
    super(text, icon);
    setRolloverEnabled(true);
    this.setFocusPainted(true);
  }

  @Override
  public void setToolTipText(final String text)
  {
    if (WDUtil.isMultiScreen())
    {
      String oldText = getToolTipText();
      // Stored under the same client property key that JComponent reads for its tooltip, so
      // getToolTipText still returns it.
      putClientProperty("ToolTipText", text);
      TGToolTipManager ctm = TGToolTipManager.sharedInstance();
      if (text != null)
      {
        // Registers only on the change from no tooltip to one, so repeated text changes do not
        // call the manager again.
        if (oldText == null)
        {
          ctm.registerComponent(this);
        }
      }
      else
      {
        ctm.unregisterComponent(this);
      }
    }
    else
    {
      super.setToolTipText(text);
    }
  }

  public void updateUI()
  {
    setUI(WDCmdButtonUI.createUI(this));
  }
}
