package com.soldanex.gantt.xsp;

import com.norrivex.docdb.TDBException;
import com.norrivex.util.xml.XMLException;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPException;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.IGanttChart;

import java.util.Map;

/**
 * Command and parameter names used by UXSPGanttChart.applyCommand. Commands are compared ignoring
 * case, while parameter names are looked up exactly as written in the request map.
 */
public interface IXSPGanttChart extends IGanttChart {

	//commands and parameters
	public static final String SELECT_CMD = "select";
	public static final String EXPAND_CMD = "expand";
	/**
	 * Read only by the expand command, and only for a node that has children. There a missing x
	 * makes the click act as a plain selection.
	 */
	public static final String X_PARAM = "ganttX";
	public static final String Y_PARAM = "ganttY";
	public static final String TILE_PARAM = "tile";
	public static final String NODE_ID_PARAM = "nodeId";
	/**
	 * Also used as the key in the "\ntiles:" suffix added to select and expand replies, so
	 * renaming it changes that reply format as well.
	 */
	public static final String TILES_COUNT_CMD = "tiles";
	public static final String OPTIONS_CMD = "options";
	public static final String COLUMN_OPTION_PARAM = "columns";
	public static final String FILTER_CMD = "filter";
	public static final String FILTER_STATUS_PARAM = "status";
	public static final String FILTER_NAME_OPTION_PARAM = "nameOption";
	public static final String FILTER_NAME_TEXT_PARAM = "nameText";
	public static final String FILTER_RESOURCE_PARAM = "resource";
	public static final String DATES_RANGE_CMD = "dateRange";
	public static final String START_DATE_PARAM = "startDate";
	public static final String END_DATE_PARAM = "endDate";
	/**
	 * Read by any command not listed here. It is parsed as a double and becomes 0 when missing or
	 * not a number.
	 */
	public static final String RATE_PARAM = "ganttRate";
	public static final String DETAILS_CMD = "details";
	public static final String REFRESH_NODE_CMD = "refreshNode";
	public static final String DOC_ID_PARAM = "docId";

	/**
	 * Takes a command and return a string
	 *
	 * @param The context
	 * @param The command to excute
	 * @param The commmand's parameters
	 * @return The response related to the provided command.
	 */
	public String applyCommand(Context ctx, String cmd, Map<String,String[]> params)throws Exception;

	/**
	 * Reload all data from database and call XSPProjectModel.initData(ProjectData)
	 *
	 * @param The context
	 * @exception Exception thrown frow within the process of the method.
	 */
	public void rebuildAllFromDatabase(Context ctx)throws XMLException,TDBException,XSPException,GanttChartException;
	
	/**
	 * Reload a node data form database
	 *
	 * @param the context must be not null 
	 * @param nodeId
	 * @throws Exception 
	 */
	public void refreshNodeFromDatabase(Context ctx, String nodeDocId) throws Exception;
	

	/**
	 * Get the type of Gantt. Used as the key under which the user preferences of the chart are stored.
	 *
	 * @return the name of the type of gantt
	 */
	public String getChartType();
}
