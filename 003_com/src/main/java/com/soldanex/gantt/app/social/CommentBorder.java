/*
 * Draws the frame around comment panels: the first comment gets a header strip with a triangular
 * pointer, and responses get a 45-pixel left indent. Subclasses compute their Insets in
 * updateInsets from first and isResponse, and paintBorder draws to match them. updateInsets runs
 * on construction and again when setFirst changes the flag. create always builds the
 * CommentBorderIC4 variant.
 */
package com.soldanex.gantt.app.social;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Polygon;

import javax.swing.border.Border;

/**
 * Border used by comment panels.
 */
public abstract class CommentBorder implements Border {
    // first comment has a white background on top
    protected boolean first;
    protected boolean isResponse; // is a response
    protected Insets insets;

    static Border create(boolean first, boolean isResponse) {
        return new CommentBorderIC4(first, isResponse);
    }

    /**
     * first and isResponse are assigned before updateInsets, whose overrides read them; the static
     * constants they also use are already initialized.
     */
    public CommentBorder(boolean first, boolean isResponse) {
        this.first = first;
        this.isResponse = isResponse;
        updateInsets();
    }

    protected abstract void updateInsets();
    public Insets getBorderInsets(Component c) { return insets; }
    public boolean isBorderOpaque() { return true; }

    /**
     * Insets are rebuilt only when the flag changes; the component is not revalidated or repainted
     * here.
     */
    void setFirst(boolean isFirst) {
        if (first != isFirst) {
            this.first = isFirst;
            updateInsets();
        }
    }

    private static class DefaultCommentBorder extends CommentBorder {
        // comment border header height
        private static final int TRIANGLE_HEIGHT  = 12;

        // x offset to triangle
        private static final int TRIANGLE_X1      = 16;
        private static final int TRIANGLE_X2      = 23;

        // x offset for responses to comments
        private static final int RESPONSE_XOFFSET = 45;

        public DefaultCommentBorder(boolean first, boolean isResponse) {
            super(first, isResponse);
        }

        /**
         * Top inset is the 12-pixel header when first and 1 otherwise; left is the 45-pixel
         * response indent or 1; bottom is 0 and right 1.
         */
        protected void updateInsets() {
            insets = new Insets(first ? TRIANGLE_HEIGHT : 1, isResponse ? RESPONSE_XOFFSET : 1, 0, 1);

        }

        public void paintBorder(Component c, Graphics g, int x1, int y1, int width, int height) {
            g.setColor(Color.WHITE);

            // Responses paint their indent white, then draw the rest as if the border started
            // after it.
            if (isResponse) {
                g.fillRect(x1, y1, RESPONSE_XOFFSET, height);
                x1+=RESPONSE_XOFFSET;
                width-=RESPONSE_XOFFSET;
            }

            if (first) {
                // The pointer has a vertical left edge at +16 and slopes to +23 at the header's
                // bottom, filled in the comment colour over the white strip.
                Polygon triangle = new Polygon();
                triangle.addPoint(x1+TRIANGLE_X1, y1);
                triangle.addPoint(x1+TRIANGLE_X2, y1+TRIANGLE_HEIGHT);
                triangle.addPoint(x1+TRIANGLE_X1, y1+TRIANGLE_HEIGHT);

                g.fillRect(x1, y1, width, TRIANGLE_HEIGHT);

                g.setColor(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
                g.fillPolygon(triangle);
            }
            else {
                // draw a line at top
                g.drawLine(x1, y1, x1+width-1, y1);
            }
        }
    }

    private static class CommentBorderIC4 extends CommentBorder {
        // comment border header height
        private static final int TRIANGLE_HEIGHT  = 9;

        // x offset to triangle
        private static final int TRIANGLE_X1      = 45;
        private static final int TRIANGLE_X2      = 54;

        // x offset for responses to comments
        private static final int RESPONSE_XOFFSET = 45;

        private final static Color BORDER_COLOR = new Color(0xdd, 0xdd, 0xdd);

        public CommentBorderIC4(boolean first, boolean isResponse) {
            super(first, isResponse);
        }

        /**
         * Top is the 9-pixel header or none, left the 45-pixel indent or 1, and bottom and right
         * 1.
         */
        protected void updateInsets() {
            insets = new Insets(first ? TRIANGLE_HEIGHT : 0, isResponse ? RESPONSE_XOFFSET : 1, 1, 1);
        }

        public void paintBorder(Component c, Graphics g, int origX, int origY, int width, int height) {
            int x = origX;
            int y = origY;

            // The white header band is taken off the top so the side and bottom lines start below
            // it.
            if (first) {
                g.setColor(Color.WHITE);
                g.fillRect(x, y, width, TRIANGLE_HEIGHT);
                y += TRIANGLE_HEIGHT;
                height -= TRIANGLE_HEIGHT;
            }

            g.setColor(BORDER_COLOR);

            // left border
            g.drawLine(x, y, x, y + height - 1);
            // right border
            g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
            // bottom border
            g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);

            // Fills the indent in the comment colour inside the left and bottom lines.
            if (isResponse) {
                g.setColor(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
                g.fillRect(x+1, y, RESPONSE_XOFFSET-1, height-1);
            }

            // Restores y to the top and draws the pointer with a vertical left edge at +45 and a
            // slope to +54. The header line is drawn in two parts around it, leaving the pointer
            // open into the comment; with width 300 the parts run from 1 to 45 and from 54 to 299.
            if (first) {
                y -= TRIANGLE_HEIGHT;
                int[] triangleX = {x + TRIANGLE_X1, x + TRIANGLE_X1, x + TRIANGLE_X2};
                int[] triangleY = {y + TRIANGLE_HEIGHT, y, y + TRIANGLE_HEIGHT};

                g.setColor(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
                g.fillPolygon(triangleX, triangleY, 3);

                g.setColor(BORDER_COLOR);
                // horizontal left part
                g.drawLine(x+1, triangleY[0], triangleX[0], triangleY[0]);
                // left triangle edge
                g.drawLine(triangleX[0], triangleY[0], triangleX[1], triangleY[1]);
                // right triangle edge
                g.drawLine(triangleX[1], triangleY[1], triangleX[2], triangleY[2]);
                // horizontal right part
                g.drawLine(triangleX[2], triangleY[2], x + width - 1, triangleY[2]);
            }
        }
    }
}
