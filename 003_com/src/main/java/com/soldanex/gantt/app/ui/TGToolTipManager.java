package com.soldanex.gantt.app.ui;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Shows the tooltips of the registered components on the screen where the mouse is, which the
 * Swing manager does not always do with several screens. The tooltip shows after the mouse has
 * rested on the component, and hides when the mouse leaves, moves to another text or is pressed.
 */
public class TGToolTipManager extends MouseAdapter implements ActionListener
{
  private static final TGToolTipManager instance = new TGToolTipManager();

  private final Timer showTimer = new Timer(750, this);

  private JComponent component;

  private MouseEvent lastEvent;

  private Popup popup;

  private String shownText;

  private TGToolTipManager()
  {
    showTimer.setRepeats(false);
  }

  public static TGToolTipManager sharedInstance()
  {
    return instance;
  }

  public void registerComponent(JComponent c)
  {
    c.removeMouseListener(this);
    c.removeMouseMotionListener(this);
    c.addMouseListener(this);
    c.addMouseMotionListener(this);
  }

  public void unregisterComponent(JComponent c)
  {
    c.removeMouseListener(this);
    c.removeMouseMotionListener(this);
    if (c == component)
    {
      hide();
    }
  }

  @Override
  public void mouseEntered(MouseEvent e)
  {
    component = (JComponent) e.getComponent();
    lastEvent = e;
    showTimer.restart();
  }

  @Override
  public void mouseMoved(MouseEvent e)
  {
    component = (JComponent) e.getComponent();
    lastEvent = e;
    // A component such as a table gives a text per cell: a new text hides the shown one.
    if (popup != null && !String.valueOf(shownText).equals(String.valueOf(component.getToolTipText(e))))
    {
      hide();
    }
    if (popup == null)
    {
      showTimer.restart();
    }
  }

  @Override
  public void mouseExited(MouseEvent e)
  {
    hide();
  }

  @Override
  public void mousePressed(MouseEvent e)
  {
    hide();
  }

  /**
   * The mouse has rested long enough: shows the text under the mouse, if any.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (component == null || !component.isShowing())
    {
      return;
    }
    String text = component.getToolTipText(lastEvent);
    if (text == null || text.length() == 0)
    {
      return;
    }
    JToolTip tip = component.createToolTip();
    tip.setTipText(text);
    Point p = new Point(lastEvent.getX(), lastEvent.getY() + 20);
    SwingUtilities.convertPointToScreen(p, component);
    popup = PopupFactory.getSharedInstance().getPopup(component, tip, p.x, p.y);
    shownText = text;
    popup.show();
  }

  private void hide()
  {
    showTimer.stop();
    if (popup != null)
    {
      popup.hide();
      popup = null;
    }
  }
}
