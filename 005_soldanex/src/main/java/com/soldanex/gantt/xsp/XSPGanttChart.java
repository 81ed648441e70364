package com.soldanex.gantt.xsp;

import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.util.xml.XMLException;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPException;
import com.soldanex.gantt.GanttChart;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttChartModel;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.treetable.TGTreeTableModel;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Chart backed only by an XSPGanttChartModel. Subclasses supply the model through createModel.
 */
public abstract class XSPGanttChart extends GanttChart implements IXSPGanttChart {
	
	public static final String CHART_TYPE = "gantt";
	
	/**
	 * Initialize the model in the gantt
	 * 
	 * @param The site id
	 * @param The project id
	 * @param The locale of the chart
	 * @param The locale used to format values
	 * @param The time zone at which to show dates
	 * @param The context
	 * @param The db session
	 * @param The data date
	 */
	public void init(String siteId, String projectId, Locale locale, Locale formatLocale, TimeZone timeZone, Context ctx, TDBSession dbSession, Date dataDate)
	throws XMLException, TDBException, XSPException, GanttChartException 
	{
		//first take care of the local infos: locale, time zone and the bundle
		this.locale  = (locale == null) ? Locale.getDefault() : locale;
		// A null locale or time zone falls back to the JVM default. A null format locale falls
		// back to the chart locale chosen above.
		this.timeZone = (timeZone == null) ? TimeZone.getDefault() : timeZone;
		this.formatLocale = (formatLocale == null) ? this.locale : formatLocale;
		this.nlsBundle = createNLSBundle(this.locale);

		//create the model for the site and project
		XSPGanttChartModel ganttModel = createModel(siteId, projectId);

		// Data is loaded and the root expanded before setModel, so the model is complete when it
		// is set.
		ganttModel.init(ctx, dbSession, dataDate, nlsBundle); 
		
		//all root nodes should be expanded      
		expandNodeToLevelNoEvent(ganttModel.getRootNode(), -1);
		setModel(ganttModel);
	}

	protected abstract XSPGanttChartModel createModel(String siteId, String projectId);
 
	/**
	 * Sets the chart model
	 * 
	 * @param The model 
	 */
	public void setModel (GanttChartModel model)
	throws GanttChartException 
	{
		// Other model types are rejected because the casts to XSPGanttChartModel in this class
		// depend on this check.
		if (!(model instanceof XSPGanttChartModel)){
			throw new GanttChartException("The XSPGanttChart class required an XSPGanttChartModel");
		}
		super.setModel(model);
	}

	/**
	 * Takes a command and return a string
	 * 
	 * @param The context
	 * @param The command to excute
	 * @param The commmand's parameters
	 * @return The response related to the provided command.
	 */	
	public String applyCommand(Context ctx, String cmd, Map<String,String[]> params)
	throws Exception 
	{
		return UXSPGanttChart.applyCommand(this, ctx, cmd, params);
	}
	 
	public String getChartType() { return CHART_TYPE; }

	/**
	 * Applies a filter to the current model
	 * 
	 * @param the status from which to filter
	 * @param the type of name to match (this works with the typeOfMatch)
	 * @param the name of the node to filter
	 * @param the resource from which to filter
	 */
	@Override
	public void applyFilter(String status,String typeOfNmatch, String nodeName, String resource){
		super.applyFilter(status, typeOfNmatch, nodeName, resource);
		// The tree table may not exist yet. Filtering changes the visible rows, so the preferred
		// width is computed again.
		if(treeTable != null) {
			treeTable.computePreferredWidth();
		}
	}		
	
	protected void updateTableColumnOption(boolean num, boolean id, boolean des, boolean res){
		updateTableColumnOption(TGTreeTableModel.getColumnKeyNames(num, id, des, res));
		if(treeTable != null){
			treeTable.computePreferredWidth();
		}
	}

	/**
	 * Reloads all project data queried from the DB and inits any needed structures
	 * 
	 * @param the context to use. Could be null...
	 */
	public void rebuildAllFromDatabase(Context context) throws XMLException,TDBException,XSPException,GanttChartException{

		XSPGanttChartModel xspModel = (XSPGanttChartModel)model;
		// Reloading re-inits the nodes, so the current filter is applied again afterwards.
		xspModel.rebuildAllFromDatabase(context, nlsBundle);
		expandNodeToLevelNoEvent(xspModel.getRootNode(), -1);
		xspModel.reapplyCurrentFilter();
		
		if(treeTable != null) {
			treeTable.computePreferredWidth();
		}
	}

	public void refreshNodeFromDatabase(Context ctx, String nodeDocId) throws Exception{
		// A null context is rejected before the model is touched.
		if(ctx == null){
			throw new Exception("Cannot update Gantt node with null context");
		}

		XSPGanttChartModel xspModel = (XSPGanttChartModel)model;
		GanttNode node = xspModel.refreshNodeFromDatabase(ctx, nodeDocId);
		// Width is recomputed only when a node was actually refreshed.
		if(treeTable != null && node != null) {
			treeTable.computePreferredWidth();
		}		
	}
}
