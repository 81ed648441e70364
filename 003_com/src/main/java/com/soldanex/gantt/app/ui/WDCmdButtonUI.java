/*
 * A Metal-based command button look that fills the button white, paints icon and text, then draws
 * at most one one-pixel border on the outer edge. The border shows the press first, otherwise the
 * rollover, otherwise the focus, each in its own color. One shared instance serves every button,
 * and minimum, maximum and preferred sizes are equal, padded by the insets.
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
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.metal.MetalButtonUI;
import javax.swing.text.View;

public class WDCmdButtonUI extends MetalButtonUI
{ // Static Members
  // ------------------------------------------------------------------------------------------------------------------------------------------------------------
  private static final WDCmdButtonUI wdCmdButtonUI = new WDCmdButtonUI();
  /**
   * Painted over the whole button before anything else, so the look-and-feel background never
   * shows.
   */
  private static final Color bgColor = Color.white;

  public static ComponentUI createUI(final JComponent c)
  {
    return wdCmdButtonUI;
  }

  // Instance Members
  // --------------------------------------------------------------------------------------------------------------------------------------------------
  protected Color getSelectBorderColor()
  {
    return UIManager.getColor(getPropertyPrefix() + "borderSelect");
  }

  protected Color getOverColor()
  {
    return WDLookAndFeelConfig.HOVER_COLOR;
  }

  public void paint(final Graphics g, final JComponent c)
  {
    AbstractButton b = (AbstractButton) c;
    ButtonModel model = b.getModel();

    FontMetrics fm = g.getFontMetrics();

    Insets i = c.getInsets();

    Dimension size = b.getSize();
    // Fills the full bounds with the insets included, so the border area under the outline is
    // white as well.
    g.setColor(bgColor);
    g.fillRect(0, 0, size.width, size.height);

    Rectangle viewRect = new Rectangle(size);

    // Ensure we don't exceed the bounds of the viewRect
    viewRect.x = i.left;
    viewRect.y = i.top;
    viewRect.width = b.getWidth() - (i.right + viewRect.x);
    viewRect.height = b.getHeight() - (i.bottom + viewRect.y);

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
        textRect, b.getText() == null ? 0 : b.getIconTextGap());

    // Zeroes the pressed-state text shift, so the label text does not move while the button is
    // pressed.
    clearTextShiftOffset();

    // Paint the Icon
    if (b.getIcon() != null)
    {
      paintIcon(g, c, iconRect);
    }

    // A null button text comes back from layout as an empty string and is skipped.
    if ((text != null) && !text.equals(""))
    {
      // HTML text has a prepared view under this client property; plain text goes to paintText
      // instead.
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
    // Only one border is drawn: pressed takes priority over rollover, and rollover over focus, all
    // on the same outer rectangle.
    if (model.isArmed() && model.isPressed())
    {
      paintButtonPressed(g, b);
    }
    else if (b.isRolloverEnabled() && model.isRollover())
    {
      paintRollover(g, b);
    }
    else if (b.isFocusPainted() && b.hasFocus())
    {
      // paint UI specific focus
      paintFocus(g, b, viewRect, textRect, iconRect);
    }
  }

  protected void paintButtonPressed(final Graphics g, final AbstractButton b)
  {
    if (b.isContentAreaFilled())
    {
      Dimension size = b.getSize();
      g.setColor(getSelectBorderColor());
      // On a 60 by 20 button this outlines pixels 0 to 59 across and 0 to 19 down.
      g.drawRect(0, 0, size.width - 1, size.height - 1);
    }
  }

  /**
   * Unlike the press and focus borders, the rollover border is drawn even when the content area is
   * not filled.
   */
  protected void paintRollover(final Graphics g, final AbstractButton b)
  {
    Dimension size = b.getSize();
    g.setColor(getOverColor());
    g.drawRect(0, 0, size.width - 1, size.height - 1);
  }

  protected void paintFocus(final Graphics g, final AbstractButton b, final Rectangle viewRect,
      final Rectangle textRect, final Rectangle iconRect)
  {
    if (b.isContentAreaFilled())
    {
      Dimension size = b.getSize();
      g.setColor(getFocusColor());
      g.drawRect(0, 0, size.width - 1, size.height - 1);
    }
  }

  public Dimension getMinimumSize(final JComponent c)
  {
    // Minimum and maximum defer to the preferred size, so the button keeps one size.
    return getPreferredSize(c);
  }

  public Dimension getPreferredSize(final JComponent c)
  {
    // The insets are added on top of the inherited size; a 60 by 20 base with 2-pixel insets all
    // round becomes 64 by 24.
    Dimension size = super.getPreferredSize(c);
    Insets margin = c.getInsets();
    size.width += margin.left + margin.right;
    size.height += margin.top + margin.bottom;
    return size;
  }

  public Dimension getMaximumSize(final JComponent c)
  {
    return getPreferredSize(c);
  }
}
