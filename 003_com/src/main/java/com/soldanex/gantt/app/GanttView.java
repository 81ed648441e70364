/*
 * Workbench view that hosts an AppGanttChart: the chart area sits in a scroll pane with the
 * chart's header as column header and the tree table's row header component as row header, so both
 * scroll with the chart. The view also forwards focus, toolbar items and the new and delete row
 * actions to the chart. When it becomes active or inactive, it switches the plot's focused state.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttCategoryPlot;
import com.soldanex.gantt.app.treetable.AppGanttTreeTable;
import com.soldanex.project.components.ui.AbstractView;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.project.components.ui.Workbench;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class GanttView extends AbstractView {

	private AppGanttChart chart;
	
	public GanttView(AppGanttChart chart)
	{
	    super(Workbench.getNLSString("gantt_view_title"));

	    this.chart = chart;
	    JScrollPane sp = new JScrollPane(chart.getView());
	    
	    sp.setColumnHeaderView(chart.getHeader());
	    // The tree table must be an AppGanttTreeTable, or this cast throws.
	    sp.setRowHeaderView(((AppGanttTreeTable) chart.getTreeTable()).getRowHeaderComponent());
	    sp.setCorner(ScrollPaneConstants.UPPER_LEADING_CORNER, new AppGanttTreeTable.RowHeaderRenderer());
	    sp.setBackground(UIConstants.BACKGROUND_HEADER_COLOR);
	    this.body = sp;
	    
	    mainComponent.add(body, BorderLayout.CENTER);
	    // Runs last, so the tree table is linked to a fully built view.
	    getChart().getTreeTable().setView(this);
	}
	
	public void activeStateChanged(boolean active)
	{
		// The plot's focused flag follows the view's active state, then the chart panel is
		// repainted to show it.
		super.activeStateChanged(active);
		((GanttCategoryPlot)chart.getChart().getPlot()).setFocused(active);
		chart.chartPanel.forceRepaint(1);		
	}

	public JComponent getMainFocusableComponent() {
		return chart.getTreeTable();
	}
	
	public JComponent[] getToolBarItems()
	{
		return chart.actions.getItems();
	}
	
	// 1: delete row, 2: new row
	public Action getAction(int type)
	{
		// GanttWorkbenchPage.setActiveView and the page's new and delete actions look up these
		// codes; any other code yields null, which leaves the page's fallback action disabled.
		if (type == 1) return chart.actions.deleteAction;
		if (type == 2) return chart.actions.newAction;
		return null;
	}
	
	public AppGanttChart getChart() {
		return chart;
	}    
	
}
