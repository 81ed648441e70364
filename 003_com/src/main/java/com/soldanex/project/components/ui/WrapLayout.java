package com.soldanex.project.components.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * A flow layout implementation that takes the container width into account.
 */
public class WrapLayout extends FlowLayout
{
    /**
     * Construct a {@code WrapLayout} with a centered
     * alignment and a default 5-unit horizontal and vertical gap.
     */
    public WrapLayout()
    {
        super();
    }

    /**
     * Construct a new {@code WrapLayout} with the specified alignment
     * and a default 5-unit horizontal and vertical gap.
     * The value of the alignment argument must be one of the
     * {@code FlowLayout} alignment constants.
     *
     * @param align the alignment value
     */
    public WrapLayout(int align)
    {
        super(align);
    }

    /**
     * Creates a new flow layout manager with the indicated alignment
     * and the indicated horizontal and vertical gaps.
     * <p>
     * The value of the alignment argument must be one of the
     * {@code FlowLayout} alignment constants.
     *
     * @param align the alignment value
     * @param hgap the horizontal gap between components
     * @param vgap the vertical gap between components
     */
    public WrapLayout(int align, int hgap, int vgap)
    {
        super(align, hgap, vgap);
    }

    /**
     * Returns the preferred dimensions for this layout given the
     * <i>visible</i> components in the specified target container.
     * @param target the component which needs to be laid out
     * @return the preferred dimensions to lay out the
     * subcomponents of the specified container
     */
    @Override
    public Dimension preferredLayoutSize(Container target)
    {
        return layoutSize(target, true);
    }

    /**
     * Returns the minimum dimensions needed to lay out the <i>visible</i>
     * components contained in the specified target container.
     * @param target the component which needs to be laid out
     * @return the minimum dimensions to lay out the
     * subcomponents of the specified container
     */
    @Override
    public Dimension minimumLayoutSize(Container target)
    {
        Dimension minimum = layoutSize(target, false);
        // The minimum width is kept hgap + 1 below what the rows need, so the container can shrink
        // and rewrap.
        minimum.width -= getHgap() + 1;
        return minimum;
    }

    /**
     * Returns the minimum or preferred dimension needed to layout the <i>visible</i>
     * components contained in the specified target container.
     *
     * @param target the component which needs to be laid out
     * @param preferred {@code true} for preferred size, {@code false} for minimum size
     * @return the dimension to lay out the
     * subcomponents of the specified container
     */
    private Dimension layoutSize(Container target, boolean preferred)
    {
        // The tree lock keeps the component list and sizes stable while measuring.
        synchronized (target.getTreeLock())
        {
            // Each row must fit with the width allocated to the containter.
            // When the container width = 0, the preferred width of the container
            // has not yet been calculated so lets ask for the maximum.
            int targetWidth = target.getSize().width;
            if (targetWidth == 0)
            {
                // All components then fit in one row, which gives the single-row width.
                targetWidth = Integer.MAX_VALUE;
            }

            int hgap = getHgap();
            int vgap = getVgap();
            Insets insets = target.getInsets();
            int horizontalInsetsAndGap = insets.left + insets.right + (hgap * 2);
            // Example: a width of 300 with insets of 5 + 5 and hgap 5 leaves 280 for each row.
            int maxWidth = targetWidth - horizontalInsetsAndGap;

            // Fit components into the allowed width
            int rowWidth = 0;
            int rowHeight = 0;

            Dimension dim = new Dimension(0, 0);

            int nmembers = target.getComponentCount();

            for (int i = 0; i < nmembers; i++)
            {
                Component m = target.getComponent(i);

                if (m.isVisible())
                {
                    Dimension d = preferred ? m.getPreferredSize() : m.getMinimumSize();

                    // Can't add the component to current row. Start a new row.
                    if (rowWidth + d.width > maxWidth)
                    {
                        // With maxWidth 280 and hgap 5, three components 100 wide give a first row
                        // 205 wide. The third would reach 305, so it wraps.
                        addRow(dim, rowWidth, rowHeight);
                        rowWidth = 0;
                        rowHeight = 0;
                    }

                    // Add a horizontal gap for all components after the first
                    if (rowWidth != 0)
                    {
                        rowWidth += hgap;
                    }

                    rowWidth += d.width;
                    rowHeight = Math.max(rowHeight, d.height);
                }
            }

            // The last row is never closed inside the loop, so it is added here.
            addRow(dim, rowWidth, rowHeight);

            dim.width += horizontalInsetsAndGap;
            dim.height += insets.top + insets.bottom + vgap * 2;

            // Inside a scroll pane the preferred size must be less than the size of the
            // target containter so shrinking the container size works
            // correctly. Removing the horizontal gap is an easy way to do this.

            Container scrollPane = SwingUtilities.getAncestorOfClass(JScrollPane.class, target);

            if (scrollPane != null)
            {
                // This comes on top of the cut in minimumLayoutSize, so inside a scroll pane the
                // minimum width shrinks by 2 * (hgap + 1).
                dim.width -= (hgap + 1);
            }

            return dim;
        }
    }

    /**
     * A new row has been completed. Use the dimensions of this row
     * to update the preferred size for the container.
     *
     * @param dim update the width and height when appropriate
     * @param rowWidth the width of the row to add
     * @param rowHeight the height of the row to add
     */
    private void addRow(Dimension dim, int rowWidth, int rowHeight)
    {
        dim.width = Math.max(dim.width, rowWidth);
        // A vgap goes only between rows, never above the first row.
        if (dim.height > 0)
        {
            dim.height += getVgap();
        }
        dim.height += rowHeight;
    }
}
