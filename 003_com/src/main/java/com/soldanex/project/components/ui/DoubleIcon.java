/*
 * Draws several icons as one, left to right with no gap and tops aligned at y; null entries are
 * skipped, so the width is the sum of the non-null widths and the height is the tallest one.
 */
package com.soldanex.project.components.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Implements a simple icon that paints several icons side by side.
 */
public class DoubleIcon implements Icon
{
    private Icon[] icons;

    /**
     * The array is stored as passed, not copied, so later changes to it change size and painting.
     */
    public DoubleIcon(Icon... icons)
    {
        this.icons = icons;
    }

    public Icon[] getIcons()
    {
        return icons;
    }

    public int getIconWidth()
    {
        int width = 0;
        for (Icon icon : icons)
        {
            if (icon != null)
                width += icon.getIconWidth();
        }
        return width;
    }

    public int getIconHeight()
    {
        int height = 0;
        for (Icon icon : icons)
        {
            if (icon != null)
                height = Math.max(height, icon.getIconHeight());
        }
        return height;
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        int dx = 0;
        for (Icon icon : icons)
        {
            if (icon != null)
            {
                icon.paintIcon(c, g, x + dx, y);
                // Each icon starts where the previous one ended; widths 16 and 10 put the second
                // at x+16.
                dx += icon.getIconWidth();
            }
        }
    }
}
