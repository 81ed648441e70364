/*
 * A button that paints with the shared tiled-background UI and also clicks on Enter while it has
 * focus. Every UI install reinstalls the Enter bindings, including the one that JButton's
 * constructor triggers.
 */
package com.soldanex.gantt.app.ui;

import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * A button support class. It adds:
 * <ul>
 * <li>a tiled bg image</li>
 * <li>pressing the enter key causes a button press</li>
 * </ul>
 */
public class WDButton extends JButton
{
  public WDButton()
  {
    super();
  }

  public WDButton(final Icon icon)
  {
    super(icon);
  }

  public WDButton(final String text)
  {
    super(text);
  }

  public WDButton(final String text, final Icon icon)
  {
    super(text, icon);
  }

  @Override
  public void updateUI()
  {
    setUI(WDButtonUI.createUI(this));
    initEnterKeyActionInFocus();
  }

  private void initEnterKeyActionInFocus()
  {

    final InputMap inputMap = getInputMap(JComponent.WHEN_FOCUSED);
    final KeyStroke pressedKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);
    final KeyStroke releasedKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true);
    // "pressed" and "released" are the action names the basic button UI binds for Space, so
    // pressing and releasing Enter arms and fires the button the same way.
    inputMap.put(pressedKey, "pressed");
    inputMap.put(releasedKey, "released");
  }
}
