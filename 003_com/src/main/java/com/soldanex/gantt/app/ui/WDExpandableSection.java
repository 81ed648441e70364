/*
 * Shows a title with an icon label that, when clicked, adds the content component to this grid bag
 * layout or removes it again. Expanded state is not stored: it is read from whether the content
 * has a parent, so expand and collapse keep it in step by adding and removing the component.
 * Expanding also scrolls the enclosing viewports so the grown section comes into view. The size
 * methods reserve the content's width even while it is collapsed.
 */
package com.soldanex.gantt.app.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class WDExpandableSection extends JPanel {
    protected Icon expandIcon = WDUtil.getIcon("expand_section.gif");
    protected Icon collapseIcon = WDUtil.getIcon("collapse_section.gif");
    protected Insets emptyInsets = new Insets(0, 0, 0, 0);
    protected JLabel iconLabel;
    protected JLabel titleLabel;
    protected JSeparator separator = new JSeparator();
    protected JComponent content;
    /**
     * Column 1, row 2: the content sits under the title, indented past the icon column, and takes
     * all extra space.
     */
    protected GridBagConstraints contentConstraint = new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, emptyInsets, 0, 0);
    /**
     * Added to the reserved width while collapsed, leaving room for a vertical scroll bar.
     */
    protected int scrollWidth;

    public WDExpandableSection(String title, JComponent content) {
        scrollWidth = UIManager.getInt("ScrollBar.width");
        iconLabel = new JLabel(expandIcon);
        titleLabel = new JLabel(title);
        this.content = content;
        setLayout(new GridBagLayout());

        add(iconLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, emptyInsets, 0, 0));
        add(titleLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, emptyInsets, 0, 0));
        add(separator, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, emptyInsets, 0, 0));
        iconLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    public boolean isExpanded() {
        // Content that was added to some other container would also read as expanded here.
        return content.getParent() != null;
    }

    public void expand() {
        if (content.getParent() == null) {
            add(content, contentConstraint);
            iconLabel.setIcon(collapseIcon);
            revalidate();
            autoscroll();
        }
    }

    public void collapse() {
        // On an already collapsed section the remove does nothing, and only the icon and layout
        // are refreshed.
        remove(content);
        iconLabel.setIcon(expandIcon);
        revalidate();
    }

    private void autoscroll() {
        //call when expand so that the whole section is visible
        Container parent = getParent();
        Dimension dim;
        Rectangle bounds;
        while (parent != null) {
            if (parent instanceof JViewport) {
                // Preferred size is used because revalidate only queues the layout, so the current
                // bounds still have the collapsed size.
                dim = getPreferredSize();
                bounds = SwingUtilities.convertRectangle(this, new Rectangle(0, 0, dim.width, dim.height), parent);
                // x is forced to 0 so horizontal scrolling goes to the left edge; the loop goes on
                // past the first viewport, so nested scroll panes are each scrolled.
                bounds.x = 0;
                ((JViewport) parent).scrollRectToVisible(bounds);
            }
            parent = parent.getParent();
        }
    }

    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        if (!isExpanded())
            dim.width = Math.max(dim.width, content.getPreferredSize().width + scrollWidth);
        return dim;
    }

    public Dimension getMinimumSize() {
        Dimension dim = super.getMinimumSize();
        if (!isExpanded())
            dim.width = Math.max(dim.width, content.getPreferredSize().width + scrollWidth);
        return dim;
    }
}
