/*
 * A Metal-based button look that tiles a background image across the content area and paints icon
 * and text over it. It then draws nested borders for focus and press, and a gray outer frame. One
 * shared instance serves every button, so the image is loaded once and no per-button state is
 * kept. Minimum, preferred and maximum size are all the same, tall enough for the image plus the
 * insets.
 */
package com.soldanex.gantt.app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.metal.MetalButtonUI;
import javax.swing.text.View;

public class WDButtonUI extends MetalButtonUI
{ // Static Members
  // ------------------------------------------------------------------------------------------------------------------------------------------------------------
  private static final WDButtonUI wdButtonUI = new WDButtonUI();

  public static ComponentUI createUI(final JComponent c)
  {
    return wdButtonUI;
  }

  // Instance Members
  // --------------------------------------------------------------------------------------------------------------------------------------------------
  private ImageIcon bgImage = WDUtil.getIcon("ButtonBackground.gif");

  protected Color getSelectBorderColor()
  {
    // getPropertyPrefix gives "Button." here, so the color is read from the Button.borderSelect
    // entry in the UIManager defaults.
    return UIManager.getColor(getPropertyPrefix() + "borderSelect");
  }

  public void paint(final Graphics g, final JComponent c)
  {
    AbstractButton b = (AbstractButton) c;
    ButtonModel model = b.getModel();

    FontMetrics fm = g.getFontMetrics();

    Insets i = c.getInsets();

    Dimension size = b.getSize();
    Rectangle viewRect = new Rectangle(size);

    // Ensure we don't exceed the bounds of the viewRect
    viewRect.x = i.left;
    viewRect.y = i.top;
    viewRect.width = b.getWidth() - (i.right + viewRect.x);
    viewRect.height = b.getHeight() - (i.bottom + viewRect.y);

    paintBackIcon(g, c, viewRect);

    Rectangle textRect = new Rectangle();
    Rectangle iconRect = new Rectangle();

    textRect.height = 0;
    textRect.width = 0;
    textRect.y = 0;
    textRect.x = 0;
    iconRect.height = 0;
    iconRect.width = 0;
    iconRect.y = 0;
    iconRect.x = 0;

    g.setFont(c.getFont());
    String text = SwingUtilities.layoutCompoundLabel(c, fm, b.getText(), b.getIcon(), b.getVerticalAlignment(),
        b.getHorizontalAlignment(), b.getVerticalTextPosition(), b.getHorizontalTextPosition(), viewRect, iconRect,
        textRect, (b.getText() == null ? 0 : b.getIconTextGap()));

    // Zeroes the pressed-state text shift, so the text does not move while the button is pressed.
    clearTextShiftOffset();

    // Paint the Icon
    if (b.getIcon() != null)
    {
      paintIcon(g, c, iconRect);
    }

    // A null button text comes back from layout as an empty string, so nothing is drawn for it.
    if ((text != null) && !text.equals(""))
    {
      // HTML text carries a prepared view under this client property; otherwise the plain text is
      // drawn in the button's font.
      View v = (View) c.getClientProperty(BasicHTML.propertyKey);
      if (v != null)
      {
        v.paint(g, textRect);
      }
      else
      {
        paintText(g, (JComponent) b, textRect, text);
      }
    }

    if (b.isFocusPainted() && b.hasFocus())
    {
      // paint UI specific focus
      paintFocus(g, b, viewRect, textRect, iconRect);
    }

    if (model.isArmed() && model.isPressed())
    {
      paintButtonPressed(g, b);
    }
    // The frame is drawn last, on the outermost ring of pixels, outside the pressed ring at inset
    // 1 and the focus ring at inset 2.
    g.setColor(new Color(145, 145, 145));
    g.drawRect(0, 0, size.width - 1, size.height - 1);
  }

  protected void paintBackIcon(final Graphics g, final JComponent c, final Rectangle viewRect)
  {
    int startX = viewRect.x;
    int startY = viewRect.y;
    int bgWidth = bgImage.getIconWidth();
    // Tiles a single row at startY, from left to right; with a 10-pixel image, viewRect x of 2 and
    // width of 25, tiles start at x 2, 12 and 22.
    for (int x = startX; x < viewRect.width; x = x + bgWidth)
    {
      bgImage.paintIcon(c, g, x, startY);
    }
  }

  protected void paintButtonPressed(final Graphics g, final AbstractButton b)
  {
    if (b.isContentAreaFilled())
    {
      Dimension size = b.getSize();
      g.setColor(getSelectBorderColor());
      // For an 80 by 24 button this outlines pixels 1 to 78 across and 1 to 22 down, just inside
      // the gray frame.
      g.drawRect(1, 1, size.width - 3, size.height - 3);
    }
  }

  /**
   * Paint a focus border
   */
  protected void paintFocus(final Graphics g, final AbstractButton b, final Rectangle viewRect,
      final Rectangle textRect, final Rectangle iconRect)
  {
    if (b.isContentAreaFilled())
    {
      Dimension size = b.getSize();
      g.setColor(getFocusColor());
      // One pixel further in than the pressed ring; on an 80 by 24 button it spans pixels 2 to 77
      // across.
      g.drawRect(2, 2, size.width - 5, size.height - 5);
    }
  }

  public Dimension getMinimumSize(final JComponent c)
  {
    // Minimum and maximum both defer to the preferred size, so layouts that honor them keep the
    // button at one fixed size.
    return getPreferredSize(c);
  }

  public Dimension getPreferredSize(final JComponent c)
  {
    Dimension size = super.getPreferredSize(c);
    // The inherited size already includes the insets, so the height is raised to the image height
    // plus the top and bottom insets. A preferred height of
    // 18 with a 22-pixel image becomes 22 plus the top and bottom insets.
    Insets margin = c.getInsets();
    if (size.getHeight() < bgImage.getIconHeight() + margin.top + margin.bottom)
    {
      size.height = bgImage.getIconHeight() + margin.top + margin.bottom;
    }
    return size;
  }

  public Dimension getMaximumSize(final JComponent c)
  {
    return getPreferredSize(c);
  }
}
