package com.soldanex.gantt.allocation;

import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.allocation.renderer.AllocationNodeRenderer;
import com.soldanex.gantt.allocation.treetable.AllocationTreeTable;
import com.soldanex.gantt.treetable.TGTreeTableModel;

import org.jfree.chart.plot.CategoryPlot;

/**
 * Gantt chart allocation / assignment view.
 */
public abstract class AllocationChart extends TGChart
{
	/**
	 * The root is expanded before the model is installed. The allocation filter is installed only
	 * afterwards, so the model must not be null and its filter is replaced on every call.
	 */
	public void setModel(TGChartModel model) throws GanttChartException
	{
	  // Expands root
	  expandNodeToLevelNoEvent(model.getRootNode(), -1);
	  
		super.setModel(model);
		
		// Installs the allocation node filter
		model.setFilter(new AllocationNodeFilter());
	}
	
	protected TGTreeTableModel createTreeTableModel() {
	  return new TGTreeTableModel(model, nlsBundle, locale);
	}
	
	protected void createTreeTable(TGTreeTableModel treeTableModel) {
    treeTable = new AllocationTreeTable(treeTableModel, formatLocale, timeZone);
	}
	
	/**
	 * The renderer flag is true exactly when the chart is not in gantt-resource mode.
	 */
	protected void initChart()
	{
	  super.initChart();
		
	  // Installs the allocation renderer
		AllocationNodeRenderer renderer = new AllocationNodeRenderer(!((AllocationChartModel)model).getGlobalContext().isGanttResource());        
		((CategoryPlot)chart.getPlot()).setRenderer(renderer);
	}
	
	/**
	 * Applies a filter.
	 * @param filterType Filter type
	 * @param filterFrom Filter start
	 * @param filterTo Filter end
	 * @param resourcesFilter Resources to filter
	 */
	public void applyFilter(String filterType, String filterFrom, String filterTo, String resourcesFilter)
	{
		((AllocationNodeFilter)((AllocationChartModel)model).getFilter()).setFilterValues(filterType, filterFrom, filterTo, resourcesFilter);
		model.reapplyCurrentFilter();
		
		// Updates treetable rendering
		if (treeTable != null)
		  treeTable.computePreferredWidth();
	}
}
