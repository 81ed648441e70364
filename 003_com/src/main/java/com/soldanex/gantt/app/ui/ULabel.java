/*
 * Static helpers that build hand-cursor link labels in a fixed link color and restyle a
 * component's current font with underline or strikethrough. Each style setter merges one text
 * attribute into the existing font, so attributes already set are kept. The nested mouse adapter
 * swaps the foreground color, and optionally the underline, while the pointer is over a component,
 * and restores them on exit.
 */
package com.soldanex.gantt.app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

/**
 * Support hilighting various text embelishments (underline, strike) for any
 * component
 */
public class ULabel
{
  /** Color link color. */
  public static final Color LINK_TEXT_COLOR = new Color(68, 119, 187);

  public static final Cursor HAND_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

  public static JLabel createLinkJLabel(final String text, final boolean underline)
  {
    final JLabel l = new JLabel(text);
    l.setCursor(HAND_CURSOR);
    // Drops any bold or italic style from the look-and-feel font so the label reads as plain link
    // text.
    l.setFont(l.getFont().deriveFont(Font.PLAIN));
    l.setForeground(LINK_TEXT_COLOR);
    if (underline)
    {
      setUnderlined(l, true);
    }
    return l;
  }

  public static void setUnderlined(final Component comp, final boolean underlined)
  {
    final Map map = new HashMap();
    map.put(TextAttribute.UNDERLINE, (underlined) ? TextAttribute.UNDERLINE_ON : null);
    updateFont(comp, map);
  }

  public static void setStriked(final Component comp, final boolean strike)
  {
    final Map map = new HashMap();
    map.put(TextAttribute.STRIKETHROUGH, (strike) ? TextAttribute.STRIKETHROUGH_ON : null);
    updateFont(comp, map);
  }

  /**
   * Derives a new font from the current one with only the given attributes changed, then installs
   * it, so the component must already have a font.
   */
  private static void updateFont(final Component comp, final Map<TextAttribute, Object> map)
  {
    final Font font = comp.getFont();
    comp.setFont(font.deriveFont(map));
  }

  public static abstract class LinkHoverMouseAdapter implements MouseListener
  {
    private boolean underline;
    private Color hoverColor;
    private Color defaultColor;

    /**
     * Use this constructor for coloring the text only
     */
    public LinkHoverMouseAdapter(final Color clr)
    {
      this.hoverColor = clr;
    }

    /**
     * Use this constructor for coloring with underlining; a darker shade of the
     * default text color will be used on hover.
     */
    public LinkHoverMouseAdapter(final boolean underline)
    {
      this.underline = underline;
    }

    public void mouseClicked(final MouseEvent e)
    {
      // Do nothing
    }

    public void mouseReleased(final MouseEvent e)
    {
      // Do nothing
    }

    public void mousePressed(final MouseEvent e)
    {
      // Do nothing
    }

    public void mouseExited(final MouseEvent e)
    {
      final Component comp = e.getComponent();
      if (underline)
      {
        ULabel.setUnderlined(comp, false);
      }
      // The color stays null until the first entry, so an exit with no earlier entry leaves the
      // color alone.
      if (defaultColor != null)
      {
        comp.setForeground(defaultColor);
      }
    }

    public void mouseEntered(final MouseEvent e)
    {
      final Component comp = e.getComponent();
      if (underline)
      {
        ULabel.setUnderlined(comp, true);
      }
      // The color is captured on every entry, so a foreground changed while the pointer was away
      // is the one restored on exit.
      defaultColor = comp.getForeground();
      // Without a hover color from the constructor, the first entry sets it to a darker shade of
      // the foreground at that moment and keeps it for later entries.
      if (hoverColor == null)
      {
        hoverColor = defaultColor.darker();
      }
      comp.setForeground(hoverColor);
    }
  }
}
