/*
 * Draws each tree-table row's icons and works out the tooltip for the icon under the mouse. The
 * left icon shows the node's health from its WBS or subproject state, and it can be paired with a
 * money icon for financial health. The right icon is built from the node's comment, bookmark and
 * deliverable counts. The first render call binds the renderer to the chart through the table, and
 * later calls read the chart's preferences and the main project's financial settings.
 * getIconForNode stores the node it was given in currentNode, and getToolTipText uses that node
 * and the icon widths to pick its text.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttProjectContext;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGlobalContext;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.app.financial.SubprojectFinancialData;
import com.soldanex.gantt.app.social.NodeSocialData;
import com.soldanex.gantt.app.social.SocialManager;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.treetable.TGTreeTableCellRenderer;
import com.soldanex.project.components.ui.DoubleIcon;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.util.format.FormatUtil;
import com.soldanex.project.financial.AbstractFinancialHealth;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.util.NLSBundle;

import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;

public class AppTreeTableCellRenderer extends TGTreeTableCellRenderer {
    private static final ImageIcon wbsDoneIcon = WDUtil.getIcon("wbs_done.gif");
    /**
     * Both arrays are indexed by node health status, and the static block fills only slots 1 to 3,
     * so slot 0 stays null.
     */
    private static final ImageIcon[] wbsPendingIcons = new ImageIcon[4], wbsInProgressIcons = new ImageIcon[4];
    private static ImageIcon abortedIcon;
    private static Icon[] moneyIcons;
    static {
        // The loops start at 1, so a health status of 0 maps to a null icon.
        for (int i = 1; i < 4; i++)
            wbsPendingIcons[i] = WDUtil.getIcon("wbs_pending_"+i+".gif");
        for (int i = 1; i < 4; i++)
            wbsInProgressIcons[i] = WDUtil.getIcon("wbs_inprogress_"+i+".gif");
    }

    // moneyIcons[] is indexed by the financial health status (index 0 unused)
    private Icon getMoneyIcon(int status) {
        // The icons are created on the first call. Status 1 gives the green icon, 2 orange and 3
        // red, and status 0 gives null. A status outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        if(moneyIcons==null) {
            synchronized(this) {
                if(moneyIcons==null) {
                    moneyIcons = new Icon[4];
                    moneyIcons[1] = WDUtil.getIcon("money_green.gif");
                    moneyIcons[2] = WDUtil.getIcon("money_orange.gif");
                    moneyIcons[3] = WDUtil.getIcon("money_red.gif");
                }
            }
        }
        return moneyIcons[status];
    }

    /**
     * Null until the first render call runs init, so every method that reads it relies on a cell
     * having been rendered first.
     */
    private AppGanttChart ganttChart;
    private boolean initialized = false;
    /**
     * The node passed to the most recent getIconForNode call. getToolTipText reads it, so tooltips
     * describe the last node whose icon was computed.
     */
    private TGNode currentNode;

    private void init(JTable treetable) {
        initialized = true;
        // The cast requires the table to be an AppGanttTreeTable; any other JTable throws
        // ClassCastException here.
        ganttChart = ((AppGanttTreeTable)treetable).getGanttControler();
    }

    /**
     * Returns null when the financial module is absent or the main project has no settings. A null
     * node gets the main project's settings, and any other node gets the settings of its own
     * project context.
     */
    private FinancialSettings getFinancialSettings(GanttNode node) {
        if(!ganttChart.getModel().getGlobalContext().hasFinancialModule()) return null;
        FinancialSettings settings = ganttChart.getModel().getMainProjectModel().
                                             getProjectContext().getFinancialSettings();
        if(settings==null) return null;
        if(node!=null) {
            // use the first child node in case of subproject
            if(GanttNode.isSubprojectLink(node)) {
                // A subproject link with no subtasks has no child context to read from, so the
                // settings come from the global context's per-subproject data, keyed by subproject
                // id. That lookup may return null.
                if(node.getAllSubTaskCount()==0) {
                    String subprojectId = ((GanttWBS)node).getSubProject().getId();
                    SubprojectFinancialData data = ((AppGlobalContext)(node.getGlobalContext())).
                                                          getSubprojectFinancialData(subprojectId);
                    if(data==null) return null;
                    return data.getSettings();
                }
                // Otherwise the link's first child supplies the project context whose settings are
                // used.
                node = node.getSubtaskInAll(0);
            }
            return ((GanttProjectContext)node.getProjectContext()).getFinancialSettings();
        }
        return settings;
    }

    /**
     * A project root reads the computed budget from its own context. Any other node must be a
     * subproject link whose id has an entry in the global context's financial data, because the
     * result is dereferenced without a null check.
     */
    private double getComputedBudget(GanttWBS node) {
        if(node.isProjectRoot())
            return ((GanttProjectContext)node.getProjectContext()).getComputedBudget();
        String subprojectId = node.getSubProject().getId();
        SubprojectFinancialData data = ((AppGlobalContext)node.getGlobalContext()).
                                               getSubprojectFinancialData(subprojectId);
        return data.getComputedBudget();
    }

    public JComponent getTableCellRendererComponent(JTable treeTable,
                                                    Object value,
                                                    boolean isSelected,
                                                    boolean hasFocus,
                                                    int row, int column) {
        // The chart can only be reached through the table passed to the render call, so it is
        // bound on the first call.
        if(!initialized) init(treeTable);
        return super.getTableCellRendererComponent(treeTable, value, isSelected, hasFocus, row, column);
    }

    protected Icon getIconForNode(TGNode node) {
        currentNode = node;
        // A null health icon skips the money icon entirely, and the method returns null.
        Icon healthIcon = getHealthIconForNode(node);
        if(showFinancialIcon() && healthIcon!=null && node instanceof GanttNode) {
            Icon financialIcon = getFinancialIconForNode((GanttNode)node);
            if(financialIcon!=null) {
                healthIcon = new DoubleIcon(healthIcon, financialIcon);
                // The gap is set on every call because one renderer draws every row. Without the
                // reset, a row without a money icon would keep the wider gap of 8 left by an
                // earlier row.
                setIconTextGap(8);
            }
            else setIconTextGap(4);
        }
        else setIconTextGap(4);
        return healthIcon;
    }

    private Icon getFinancialIconForNode(GanttNode node) {
        // A broken subproject link gets no money icon.
        if(GanttNode.isSubprojectLink(node) && ((GanttWBS)node).isBrokenSubprojectLink()) return null;
        int status;
        // Roots and subproject links that are not loaded get their status computed here rather
        // than read from the node. An explicit budget above 0 is used as is. A budget of 0 falls
        // back to the computed budget, and the result is compared with the projected resource plus
        // additional cost.
        if(node.isProjectRoot() || GanttNode.isSubprojectLinkNotLoaded(node)) {
            FinancialSettings financialSettings = getFinancialSettings(node);
            if(financialSettings==null) return null;
            double budget = financialSettings.getBudget()>0? financialSettings.getBudget() :
                                                             getComputedBudget((GanttWBS)node);
            status = AbstractFinancialHealth.computeStatus(budget,
                                                           node.getProjectedResourceCost() + node.getProjectedAdditionalCost(),
                                                           financialSettings);
        }
        else {
            // Other nodes use their stored status. A status of 0 yields a null icon, so no pair is
            // drawn.
            status = node.getFinancialHealthStatus();
        }
        return getMoneyIcon(status);
    }

    /**
     * All three conditions must hold: the module is present, the main project has settings, and
     * the user preference is on.
     */
    private boolean showFinancialIcon() {
        return ganttChart.getModel().getGlobalContext().hasFinancialModule() &&
               ganttChart.getModel().getMainProjectModel().getProjectContext().getFinancialSettings() != null &&
               ganttChart.getUserPreferences().getShowFinancialTracking();
    }

    protected ImageIcon getWBSIcon(GanttWBS node) {
        // Checks run in order. An aborted root comes first, then done, in progress, pending with
        // subtasks, and finally the basic icon.
        if(node.isProjectRoot() && "Aborted".equals(
                ((GanttProjectContext)node.getProjectContext()).getProjectStatus()))
            return getAbortedProjectIcon();
        if(node.isDone()) return wbsDoneIcon;
        int healthStatus = node.getHealthStatus();
        if(node.isInProgress()) return wbsInProgressIcons[healthStatus];
        if(node.hasSubTask()) {
            // For a node with subtasks, a null slot such as health status 0 falls through to the
            // basic WBS icon.
            ImageIcon icon = wbsPendingIcons[healthStatus];
            if(icon!=null) return icon;
        }
        return getBasicWBSIcon();
    }

    protected Icon getSubprojectIcon(GanttWBS node) {
        if(node.isBrokenSubprojectLink()) return getBrokenSubprojectLinkIcon();
        // The aborted icon is shown when either the project context or the node itself has the
        // status "Aborted".
        if("Aborted".equals(
               ((GanttProjectContext)node.getProjectContext()).getProjectStatus()) ||
           "Aborted".equals(node.getStatus()))
            return getAbortedProjectIcon();
        if(node.isDone()) return WDUtil.getIcon("subproject_done.gif");
        int healthStatus = node.getHealthStatus();
        if(node.isInProgress())
            return WDUtil.getIcon("subproject_inprogress_"+healthStatus+".gif");
        if(node.isPending())
            return WDUtil.getIcon("subproject_pending_"+healthStatus+".gif");
        return getBasicSubprojectIcon();
    }

    protected Icon computeRightIconForNode(TGNode node) {
        if((node instanceof GanttNode)==false) return null;
        Icon comment = null, bookmark = null, deliverable = null;
        NodeSocialData socialData = ((GanttNode)node).getSocialData();            
        // comment icon
        if(socialData.getCommentCount()>0) {
        	// The recent-comment highlight applies only when preferences exist and enable it.
        	UserPreferences userPreferences = ganttChart.getUserPreferences();
        	if(userPreferences!=null && userPreferences.getRecentCommentsHighlight()) {
        		// check if it was commented recently
        		int numberOfDays = userPreferences.getRecentCommentsDays();
				Date lastComment = socialData.getLastCommentDate();
				// The window is converted to milliseconds in long arithmetic, so it cannot
				// overflow int. For example, 7 days is 604,800,000 ms. A comment newer than that
				// window gets the highlight icon, and numberOfDays of 0 or less never highlights.
				if(lastComment!=null && numberOfDays>0 &&
        				(System.currentTimeMillis() - lastComment.getTime() <
        						numberOfDays * 3600L * 1000 * 24)) {        			
        			comment = SocialManager.MESSAGE_HIGHLIGHT_ICON;
        		}
        	}
        	if(comment==null) comment = SocialManager.MESSAGE_ICON;
        }
        // bookmark and deliverable icons        
        int bookmarkCount = socialData.getBookmarkCount();
        // Deliverables are counted among the bookmarks, so they are checked only when there is at
        // least one bookmark.
        if(bookmarkCount>0) {
            // deliverable icon
            int deliverableCount = socialData.getDeliverableCount();
            if(deliverableCount>0) deliverable = SocialManager.DELIVERABLE_ICON;
            
            // bookmark icon (could be a deliverable AND a bookmark, so the test is always evaluated)
            if(bookmarkCount - deliverableCount > 0) bookmark = SocialManager.BOOKMARK_ICON;
        }
        // create the icon
        if(comment!=null || bookmark!=null || deliverable!=null) 
            return new DoubleIcon(comment, bookmark, deliverable);
        return null;
    }

    public String getToolTipText(MouseEvent e) {
        if((currentNode instanceof GanttNode)==false) return null;
        GanttNode node = (GanttNode)currentNode;
        // The mouse x is measured from the inner edge of the left border. A point inside the
        // border gives a negative offset and no tooltip.
        int offset = e.getX()-getBorder().getBorderInsets(this).left;
        if(offset<0) return null;
        Icon icon = getIcon();
        // Past the end of the left icon, or when there is no left icon, only the right icon can
        // match.
        if(icon==null || offset > icon.getIconWidth()) {
            icon = getRightIcon();
            if(icon==null) return null;
            // Offset becomes the distance from getX()+getWidth() back to the mouse x. It matches
            // when it lies within the right icon's width plus 2.
            offset = getX()+getWidth()-e.getX();
            if(offset<0 || offset > icon.getIconWidth()+2) return null;

            // right icon
            NodeSocialData socialData = node.getSocialData();
            return AppGanttChart.NLS_BUNDLE.getString("showBookmarksandComments",
                                                      String.valueOf(socialData.getBookmarkCount()),
                                                      String.valueOf(socialData.getCommentCount()));
        }
        // On a paired left icon, a point past the first (health) icon falls on the money icon. For
        // example, with a 16 px health icon, an offset of 20 shows the financial tooltip.
        if(icon instanceof DoubleIcon &&
           (offset > ((DoubleIcon)icon).getIcons()[0].getIconWidth())) {
            // financial status icon
            FinancialSettings financialSettings = getFinancialSettings(node);
            NLSBundle nls = AppGanttChart.NLS_BUNDLE;
            // This uses the settings found by getFinancialSettings, which returns non-null
            // whenever getFinancialIconForNode drew this money icon.
            DecimalFormat costFormat = FormatUtil.getCostFormat(Workbench.get().getFormatLocale(), financialSettings);
            String currencySymbol = financialSettings.getCurrencySymbol();
            boolean before = "before".equals(financialSettings.getCurrencySymbolPlacement());
            StringBuilder buffer = new StringBuilder();
            // Only roots and subproject links that are not loaded show a budget. An explicit
            // budget above 0 is shown, and otherwise the computed budget is shown with an extra
            // label.
            if(node.isProjectRoot() || GanttNode.isSubprojectLinkNotLoaded(node)) {
                // only put budget for root
                double budget = financialSettings.getBudget();
                if(budget>0) {
                    buffer.append(nls.getString("financial_budget")).append(": ");
                    buffer.append(formatCost(costFormat, budget, currencySymbol, before));
                }
                else {
                    double computedBudget = getComputedBudget((GanttWBS)currentNode);
                    buffer.append(nls.getString("financial_budget")).append(' ');
                    buffer.append(nls.getString("financial_computed")).append(": ");
                    buffer.append(formatCost(costFormat, computedBudget, currencySymbol, before));
                }
            }
            // For any other node the buffer is still empty, so the initially planned cost becomes
            // the first line.
            if(buffer.length()==0) {
                double cost = node.getInitiallyPlannedResourceCost() +
                              node.getInitiallyPlannedAdditionalCost();
                buffer.append(nls.getString("financial_initiallyPlanned")).append(": ");
                buffer.append(formatCost(costFormat, cost, currencySymbol, before));
            }
            double projectedCost = node.getProjectedResourceCost() +
                                   node.getProjectedAdditionalCost();
            // Every financial tooltip ends with the projected cost on a second line.
            buffer.append('\n')
                  .append(nls.getString("financial_projectedCost")).append(": ");
            buffer.append(formatCost(costFormat, projectedCost, currencySymbol, before));
            return buffer.toString();
        }
        // project icon
        if((node.isProjectRoot() && "Aborted".equals(
               ((GanttProjectContext)node.getProjectContext()).getProjectStatus())) ||
           "Aborted".equals(node.getStatus()))
            return AppGanttChart.NLS_BUNDLE.getString("Aborted");
        // health icon
        return node.getLocalizedStatus();
    }

    private String formatCost(DecimalFormat costFormat, double cost,
                              String currencySymbol, boolean before) {
        String costStr = costFormat.format(cost);
        // If the format yields "1,200.00" with symbol "$", placement "before" gives "$ 1,200.00".
        // Any other placement gives "1,200.00 $".
        return before? (currencySymbol + ' ' + costStr) :
                       (costStr + ' ' + currencySymbol);
    }

    protected ImageIcon getAbortedProjectIcon() {
        // Loaded on first use and then shared through the static field.
        if(abortedIcon==null) abortedIcon = WDUtil.getIcon("subproject_cancelled.gif");
        return abortedIcon;
    }
}
