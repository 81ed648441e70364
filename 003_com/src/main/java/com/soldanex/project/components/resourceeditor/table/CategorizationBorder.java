/*
 * Border for resource table cells that can outline the cell and indents child rows. The item and
 * outline color are set through the setters before use; getBorderInsets then adds LEVEL_OFFSET to
 * the left inset when the item has a parent, and paintBorder draws the outline only when a color
 * is set.
 */
package com.soldanex.project.components.resourceeditor.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

public class CategorizationBorder implements Border {

    public static final int LEVEL_OFFSET = 20;

    private ITableItem item;

    private Color outlineColor;

    public CategorizationBorder() {
    }

    public void setItem(ITableItem item) {
        this.item = item;
    }

    public void setOutlineColor(Color outlineColor) {
        this.outlineColor = outlineColor;
    }

    public Insets getBorderInsets(Component c) {
        // A top-level item, or no item, gets a left inset of 1, and a child item gets 21. Deeper
        // nesting adds nothing more, because only the presence of a parent is checked.
        int indent = 1;
        if (item != null) {
            if (item.getParent() != null) {
                indent += LEVEL_OFFSET;
            }
        }
        return new Insets(1, indent, 1, 1);
    }

    public boolean isBorderOpaque() {
        return false;
    }

    public void paintBorder(Component c, Graphics sg, int x, int y, int width,
            int height) {
        if (outlineColor != null) {
            sg.setColor(outlineColor);
            // Width and height are reduced by one so the right and bottom edges of the rectangle
            // fall inside the component.
            sg.drawRect(x, y, width - 1, height - 1);
        }
        if (item == null) {
            return;
        }
    }
}
