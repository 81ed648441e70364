/*
 * Renders the tree column of the task table. For each row it picks a status icon for the node,
 * works out the node's depth and which ancestor levels continue below, and records whether an
 * expand box is shown. All of this is kept in fields of the single reused renderer and read by the
 * inner TreeBorder. TreeBorder indents the cell and draws the connector lines, the plus/minus box,
 * a focus rectangle and an optional right icon, so painting must follow the
 * getTableCellRendererComponent call for the same cell. isLocationInExpandControl,
 * isLocationInRightIcon and getXTextOffset repeat the same geometry for hit tests and text
 * placement.
 */
package com.soldanex.gantt.treetable;

import com.soldanex.gantt.EmptyNode;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGNode;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class TGTreeTableCellRenderer 
    extends TGTableCellRenderer {

    private static final Icon doneIcon;
    /**
     * Each icon array has four slots; slot 0 is never loaded and stays null, so a health status of
     * 0 gives no icon, and a value above 3 or below 0 throws ArrayIndexOutOfBoundsException.
     */
    private static final Icon[] pendingIcons;
    private static final Icon[] inProgressIcons;
    private static final Icon milestoneDoneIcon;
    private static final Icon[] milestonePendingIcons;
    private static final Icon[] milestoneInProgressIcons;

    /**
     * These three icons are loaded on first request and then shared by all instances; the absolute
     * resource paths make getClass() find the same files for subclasses.
     */
    private static ImageIcon wbsIcon;
    private static ImageIcon subprojectIcon;
    private static ImageIcon brokenSubprojectLinkIcon;
    
    static {
        Class cls = TGTreeTableCellRenderer.class;
        
        doneIcon = new ImageIcon(cls.getResource("/com/soldanex/gantt/resources/task_done.gif"));
        pendingIcons = new Icon[4];
        for (int i=1; i<4; i++) {
            pendingIcons[i] = new ImageIcon(cls.getResource("/com/soldanex/gantt/resources/task_pending_" + i + ".gif"));
        }
        inProgressIcons = new Icon[4];
        for (int i=1; i<4; i++) {
            inProgressIcons[i] = new ImageIcon(cls.getResource("/com/soldanex/gantt/resources/task_inprogress_" + i + ".gif"));
        }
        
        milestoneDoneIcon = new ImageIcon(cls.getResource("/com/soldanex/gantt/resources/milestone_done.gif"));
        milestonePendingIcons = new Icon[4];
        for (int i=1; i<4; i++) {
            milestonePendingIcons[i] = new ImageIcon(cls.getResource("/com/soldanex/gantt/resources/milestone_pending_" + i + ".gif"));
        }
        milestoneInProgressIcons = new Icon[4];
        for (int i=1; i<4; i++) {
            milestoneInProgressIcons[i] = new ImageIcon(cls.getResource("/com/soldanex/gantt/resources/milestone_inprogress_" + i + ".gif"));
        }
    }
    
    protected final static Color LINE_COLOR = new Color(184, 207, 229);

    protected TreeBorder border = new TreeBorder();
    /**
     * focusColor, state, depth, levels and firstRow describe the cell last prepared by
     * getTableCellRendererComponent, and TreeBorder reads them while painting.
     */
    protected Color focusColor;
    /**
     * state is 0 when no expand box is drawn, 1 when the node is expanded (minus sign) and -1 when
     * it is collapsed (plus sign).
     */
    protected int state;
    protected int depth;
    
    /**
     * levels[0] concerns the node itself and levels[k] its k-th UI ancestor: true when a later
     * visible sibling follows, so a vertical line must continue below this row; the array length
     * limits nodes to 32 UI ancestors.
     */
    protected boolean[] levels = new boolean[32];
    /**
     * firstRow keeps lines from being drawn above the middle of row 0.
     */
    protected boolean firstRow = false;
    

    class TreeBorder implements Border {
        /**
         * Each tree level indents content by 20 pixels; the hit tests below use the same constant.
         */
        public static final int LEVEL_OFFSET = 20;
        
        Icon rightIcon;
        
        
        public Insets getBorderInsets(Component c) {
            // Example: depth 2 with a 16-pixel right icon gives a left inset of 41 and a right
            // inset of 17, which keeps the label clear of the tree lines and the icon.
            int right = (rightIcon == null) ? 1 : rightIcon.getIconWidth() + 1;
            return new Insets(1, 1 + depth*LEVEL_OFFSET, 1, right);
        }
    
        public boolean isBorderOpaque() {
            return false;
        }
        
        /**
         * 绘制边界
         * @param c Component
         * @param g Graphics
         * @param x int
         * @param y int
         * @param w int
         * @param h int
         */
        public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
            // Root-level rows (depth 0) get no lines and no expand box.
            if (depth > 0) {
                g.setColor(LINE_COLOR);
                // xx starts one step to the left so the first increment puts the outermost level
                // at x+8; for depth 2 the loop draws levels[1] at x+8 and levels[0] at x+28.
                int xx = x + 8 - LEVEL_OFFSET;
                for (int i=depth-1; i>=0; i--) {
                    xx += LEVEL_OFFSET;
                    if (levels[i]) {
                        // On row 0 a continuing line starts at the row middle, since nothing lies
                        // above it.
                        if(firstRow){
                            g.drawLine(xx, y+h/2, xx, y+h);
                        } else {
                            g.drawLine(xx, y, xx, y+h);
                        }
                    } else if (i == 0 && !firstRow) {
                        g.drawLine(xx, y, xx, y+h/2);
                    }
                }
                // After the loop xx is the node's own level, and a 10-pixel horizontal line leads
                // from it toward the icon.
                int yy = (y + h) / 2;
                g.drawLine(xx, yy, xx+10, yy);
                if (state != 0) {
                    g.setColor(Color.BLACK);
                    // The square spans 9 pixels around (xx, yy); the horizontal bar is always
                    // drawn, and a vertical bar is added for collapsed nodes.
                    g.drawRect(xx - 4, yy - 4, 8, 8);
                    g.drawLine(xx - 2, yy, xx + 2, yy);
                    if (state < 0) {
                        g.drawLine(xx, yy - 2, xx, yy + 2);
                    }
                }
            }
            
            // A focus colour captured by setBorder is drawn as a one-pixel rectangle just inside
            // the cell.
            if (focusColor != null) {
                g.setColor(focusColor);
                g.drawRect(x, y, w-1, h-1);
            }
            
            if (rightIcon != null) {
                // The icon ends one pixel in from the cell's right edge, inside the right inset
                // computed above.
                x += w - 1 - rightIcon.getIconWidth();
                // The icon is centred vertically: a 20px icon in a 16px cell starts 2px above the
                // top, a 12px icon starts 2px below it.
                y += (h - rightIcon.getIconHeight()) / 2;
                rightIcon.paintIcon(c, g, x, y);
            }
        }
    }
    
    public TGTreeTableCellRenderer() {
        // super.setBorder bypasses the override below, which would otherwise only record a focus
        // colour instead of installing the tree border.
        super.setBorder(border);
    }

    /**
     * Prepares the renderer for the node shown in the given row: icon, tree lines and expand state.
     */
    public JComponent getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int row, int column) {
        
        // The superclass prepares the base label state first, and the icon and tree fields are
        // then set on top of it.
        super.getTableCellRendererComponent(table, value, isSelected, cellHasFocus, row, column);
        
        firstRow = (row == 0);
        // The model is cast, so this renderer only works in tables backed by TGTreeTableModel.
        TGNode node = ((TGTreeTableModel) table.getModel()).nodeForRow(row);
        setIcon(getIconForNode(node));
        state = 0;
        // Empty rows keep depth 0, so they get no tree lines and no box.
        if (node instanceof EmptyNode) {
        	depth = 0;
        } else {
            TGNode p = node;
            TGNode pp = TGChart.getUIParentNode(node);
            depth = 0;
            // Each step up the UI parent chain fills one levels entry and adds one to depth, so
            // depth ends as the number of UI ancestors, matching getNodeDepth.
            while (pp != null) {
                // When pp is p's own parent, p itself is compared with pp's last visible subtask;
                // otherwise p first moves to its own parent and that node is compared. Not being
                // the last visible subtask means siblings follow, so the line continues at this
                // level.
                if (pp.getLastVisibleSubtask() != (pp == p.getParent() ? p : (p = p.getParent()))) {
                    levels[depth] = true;
                } else {
                    levels[depth] = false;
                }
                p = pp;
                pp = TGChart.getUIParentNode(p);
                depth++;
            }
        }
        if (isShowExpandControl(node)) {
            state = node.isExpanded() ? 1 : -1;
        }

        // The right icon is stored in the border, which also widens the right inset for this cell.
        setRightIcon(computeRightIconForNode(node));
        return this;
    }

    /**
     * Should we show a control to expand/collapse subtasks?
     * @param node TGNode 
     * 要显示展开\折叠控件则返回 true
     */
    private boolean isShowExpandControl(TGNode node) {
        // Null nodes and leaves never get a box, and a non-leaf with visible subtasks always does.
        if (node == null || node.isLeaf()) {
            return false;
        }
        if (node.hasVisibleSubtask()) {
            return true;
        }
        else if (GanttNode.isSubprojectLink(node)) {
            // even though the wbs has no visible children, it may be expanded if it is a link to a subproject that is not broken
            return !((GanttWBS) node).isBrokenSubprojectLink();
        }
        else {
            return false;
        }
    }

    public void setBorder(Border border) {
        // A LineBorder passed in is not installed; only its colour is kept for TreeBorder to draw,
        // so the tree indentation is never replaced. Any other border, including null, clears the
        // focus colour.
        if (border instanceof LineBorder) {
            focusColor = ((LineBorder) border).getLineColor();
        } else {
            focusColor = null;
        }
    }
    
    public void showBorder(boolean b) {
        // With EMPTY_BORDER the cell loses its indentation, lines, expand box and right icon
        // together.
        super.setBorder(b ? border : EMPTY_BORDER);
    }

    /**
     * 获取节点图标
     * @param node TGNode
     * @return Icon
     */
    protected Icon getIconForNode(TGNode node) {
        return getHealthIconForNode(node);
    }
    
    public Icon getHealthIconForNode(TGNode node) {
        if (node instanceof GanttTask) {
            GanttTask task = (GanttTask) node;
            // Done tasks and done milestones get a single icon whatever their health; otherwise
            // getHealthStatus indexes the in-progress or pending array.
            if (task.isMilestone()) {
                if (task.isDone()) {
                    return milestoneDoneIcon;
                } else {
                    int health = task.getHealthStatus();
                    if (task.isInProgress()) {
                        return milestoneInProgressIcons[health];
                    } else {
                        return milestonePendingIcons[health];
                    }
                }
            } else {
                if (task.isDone()) {
                    return doneIcon;
                } else {
                    int health = task.getHealthStatus();
                    if (task.isInProgress()) {
                        return inProgressIcons[health];
                    } else {
                        return pendingIcons[health];
                    }
                }
            }
        }
        else if (node instanceof GanttWBS) {
            GanttWBS wbs = (GanttWBS) node;
            // A project root that has a parent, or a subproject with no tasks, shows a project
            // icon (the broken-link icon when its link is broken); every other WBS shows the WBS
            // icon.
            if ((wbs.isProjectRoot() && wbs.getParent() != null) ||
                    (wbs.isSubProject() && wbs.getAllSubTaskCount() == 0)) {
                return getSubprojectIcon(wbs);
            }
            return getWBSIcon(wbs);
        }
        else {
            return null;
        }
    }

    protected ImageIcon getWBSIcon(GanttWBS wbs) {
        return getBasicWBSIcon();
    }

    protected Icon getSubprojectIcon(GanttWBS wbs) {
        if (wbs.isBrokenSubprojectLink()) {
            return getBrokenSubprojectLinkIcon();
        }
        else {
            return getBasicSubprojectIcon();
        }
    }
    
    protected Icon computeRightIconForNode(TGNode node) {
        // There is no right icon by default, so the right inset stays at 1 and
        // isLocationInRightIcon answers false.
        return null;
    }
	/**
	 * Number of UI ancestors of the node.
     */
    protected static int getNodeDepth(TGNode node) {
        // Counts the node plus each of its UI ancestors, then subtracts one, so a node with no UI
        // parent has depth 0 and a null node gives -1.
        int depth = 0;
        while (node != null) {
            depth++;
            node = TGChart.getUIParentNode(node);
        }
        return depth - 1; 
    }

    /**
     * Location in expand control?
     * @param node TGNode
     * @param x int
     * @param y int
     * @param cellRect Rectangle
     * @return boolean
     */
    public boolean isLocationInExpandControl(TGNode node, int x, int y, Rectangle cellRect) {
        if (!isShowExpandControl(node)) {
            return(false);
        }
        int normalRowHeight = TGChart.getRowHeight();
        int yTranslated;
        if (cellRect != null) {
            yTranslated = y - cellRect.y;
            x -= cellRect.x;
        } else {
            // Without a cell rectangle, y is treated as a table coordinate and reduced modulo the
            // standard row height, which assumes all rows share that height; x is used unchanged.
            yTranslated = y % normalRowHeight;
        }

        // Example with row height 20: y within the row must lie from 6 to 14; for a node with two
        // UI ancestors nodeDepth is 1, so x must lie from 24 to 32, around the box centred at 28
        // that paintBorder draws.
        if (yTranslated >= normalRowHeight / 2 - 4 &&
            yTranslated <= normalRowHeight / 2 + 4) {
            // Subtracting one matches paintBorder, which places the box at level depth-1; a root
            // node has no box, hence the false below.
            int nodeDepth = getNodeDepth(node) - 1;
            if (nodeDepth < 0) {
                return false;
            }
            if (x >= nodeDepth * TreeBorder.LEVEL_OFFSET + 4 &&
                x <= nodeDepth * TreeBorder.LEVEL_OFFSET + 12) {
                return true;
            }
        }
        return false;
    }

    /**
     * 位置在 RightIcon 
     * @param node TGNode
     * @param x int
     * @param y int
     * @param cellRect Rectangle
     * @return boolean
     */
    public boolean isLocationInRightIcon(TGNode node, int x, int y, Rectangle cellRect) {
        if (node == null) {
            return false;
        }
        Icon rightIcon = computeRightIconForNode(node);
        if (rightIcon == null) {
            return false;
        }
        // Example: a cell at x 100 with width 150 and a 16-pixel icon accepts x from 232 to 250;
        // cellRect must not be null here.
        int diff = cellRect.x + cellRect.width - x;
        return (diff >= 0 && diff <= rightIcon.getIconWidth() + 2);
    }

    public int getXTextOffset(TGNode processingNode) {
        if (processingNode == null || processingNode instanceof EmptyNode) {
            return 0;
        }
        
        // Example: depth 2, a 16-pixel icon and a 4-pixel gap put the text 40 + 16 + 4 = 60 pixels
        // from the cell's left edge.
        int xText = getNodeDepth(processingNode) * TreeBorder.LEVEL_OFFSET;
        Icon icon = getIconForNode(processingNode);
        if (icon != null) {
            xText += icon.getIconWidth() + getIconTextGap();
        }
        return xText;
    }
    
    private void setRightIcon(Icon rightIcon) {
        // The icon lives on the shared border, so it applies to painting only until the next
        // getTableCellRendererComponent call replaces it.
        border.rightIcon = rightIcon;
    }

    protected Icon getRightIcon() {
        return border.rightIcon;
    }

	/**
     * 获取 WBS 图标
     * @return ImageIcon
     */
    protected ImageIcon getBasicWBSIcon() {
        // The static field is filled on first use and reused by every later call.
        if( wbsIcon == null ) {
            wbsIcon = new ImageIcon(getClass().getResource("/com/soldanex/gantt/resources/wbs.gif"));
        }
        return wbsIcon;
    }

    protected ImageIcon getBasicSubprojectIcon() {
        if( subprojectIcon == null ) {
            subprojectIcon = new ImageIcon(getClass().getResource("/com/soldanex/gantt/resources/project.gif"));
        }
        return subprojectIcon;
    }

    protected ImageIcon getBrokenSubprojectLinkIcon() {
        if( brokenSubprojectLinkIcon == null ) {
            brokenSubprojectLinkIcon = new ImageIcon(getClass().getResource("/com/soldanex/gantt/resources/brokenproject.gif"));
        }
        return brokenSubprojectLinkIcon;
    }
}
