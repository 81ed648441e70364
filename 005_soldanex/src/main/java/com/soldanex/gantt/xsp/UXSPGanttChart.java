/*
 * Turns a command name and its request parameters into actions on a TGChart, and answers with a
 * short string for the client. applyCommand matches the command without regard to case. The
 * select, expand and details commands map a y position within an image tile to a node. Select and
 * expand answer with a marker character, the node description, then a newline-prefixed tile list
 * naming the image tiles to redraw. Column choices are letters (N, I, D, R), and each chart type
 * keeps its own in the user's preferences under /ganttPrefs/lightGantt. Any command not matched is
 * handed to the chart's date-change handling.
 */
package com.soldanex.gantt.xsp;

import com.norrivex.lib.Application;
import com.norrivex.server.preferences.PreferencesNode;
import com.norrivex.server.preferences.PreferencesServer;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.treetable.TGTreeTableModel;

import java.util.Date;
import java.util.Map;

public class UXSPGanttChart {
	
	/**
	 * Starts the tile list that is appended to a response. For example, moving the selection from
	 * tile 3 to tile 1 appends "\ntiles:1,3".
	 */
	private static final String TILES_TO_UPDATE_PREFIX = '\n'+IXSPGanttChart.TILES_COUNT_CMD + ':';

	protected UXSPGanttChart () {
	}

	/**
	 * A null or empty cmd returns "". The options and refreshNode branches cast chart to
	 * IXSPGanttChart, so those commands need a chart that implements it. An options command with
	 * no columns value reaches the final return "".
	 */
	public static String applyCommand(TGChart chart, Context ctx, String cmd, Map<String,String[]> params)throws Exception {
		if (TString.isEmpty(cmd)) return "";
		
		if (cmd.equalsIgnoreCase(IXSPGanttChart.TILES_COUNT_CMD)) {
			return String.valueOf(chart.imgGetTilesCount());
		}
		else if (cmd.equalsIgnoreCase(IXSPGanttChart.SELECT_CMD)) {
			// getIntParameter throws IllegalArgumentException when y or tile is missing or not
			// numeric.
			int y = getIntParameter(params, IXSPGanttChart.Y_PARAM);
			int tile = getIntParameter(params, IXSPGanttChart.TILE_PARAM);
			TGNode node = chart.getNodeFromY(y, tile);
			if (node == null) return "";
			
			// Clicking the node that is already selected returns only its description, with no '.'
			// marker and no tile list.
			if (chart.isSelectedNode(node)) {
				return node.getDescription();
			}
			else {
				// The old selection must be read before setSelectedNode replaces it, or its tile
				// could not be redrawn.
				TGNode oldSelection = getSelectedNode(chart);
				chart.setSelectedNode(node);
				int oldSelTile = chart.imgGetTileForNode(oldSelection);
				String tilesToUpdate = TILES_TO_UPDATE_PREFIX; 
				// When the old and new tiles differ, both are listed in ascending order. Otherwise
				// only the clicked tile is listed, and a negative old tile counts as nothing to
				// redraw.
				if (oldSelTile >= 0 && oldSelTile != tile){
					if (oldSelTile > tile){
						tilesToUpdate+=String.valueOf(tile)+','+String.valueOf(oldSelTile);
					}else{
						tilesToUpdate+=String.valueOf(oldSelTile)+','+String.valueOf(tile);
					}
				} else {						
					tilesToUpdate+=String.valueOf(tile);
				}
				return '.' + node.getDescription() + tilesToUpdate;
			}
		}
		else if (cmd.equalsIgnoreCase(IXSPGanttChart.EXPAND_CMD)) {
			int y = getIntParameter(params, IXSPGanttChart.Y_PARAM);
			int tile = getIntParameter(params, IXSPGanttChart.TILE_PARAM);
			TGNode node = chart.getNodeFromY(y, tile);
			if (node == null) return "";

			// This marker becomes the first character of the response: '.' for plain selection,
			// '-' for a collapse and '+' for an expand.
			char command = '.';
			// The tree table's preferred width is captured before toggling, so a change in that
			// width can be detected afterwards.
			int prefTableWidth = -1;
			boolean toggling = false;
			if (!node.isLeaf()) {
				// The x parameter is read only for non-leaf nodes. An exception raised before
				// toggling begins is swallowed, and the click then counts as a plain selection.
				// Once toggling has begun, exceptions are rethrown.
				try {
					int x = getIntParameter(params, IXSPGanttChart.X_PARAM);
					if (chart.getTreeTable().getTreeCellRenderer().isLocationInExpandControl(node, x, y, null)) {
						prefTableWidth = chart.getPeferredTreeTableWidth();
						toggling = true;
						if (node.isExpanded()) {
							chart.collapseNode(node);
							command = '-';
						}
						else {
							// If expanding fails and the node is a subproject WBS with no visible
							// subtasks, the subproject is loaded through the model. node is then
							// replaced by the subproject's root, which gets selected and
							// described.
							if (!chart.expandNode(node)) {
								//the node could not be expanded: a subproject may still need to be loaded
								if (!node.isExpanded() && node instanceof GanttWBS) {
									GanttWBS wbs = (GanttWBS)node;
									if (wbs.isSubProject() && !wbs.hasVisibleSubtask()) {
										TGChartModel model = chart.getModel();
										if (model instanceof XSPGanttChartModel) {
											node = ((XSPGanttChartModel)model).loadSubproject(ctx, wbs);
										}
									}
								}
							}
							// '+' is reported even when expandNode returned false and no
							// subproject was loaded.
							command = '+';
						}
					}
				}
				catch (Exception ex) {
					if (toggling) throw ex;
				}
			}

			TGNode selNode = getSelectedNode(chart);
			int oldSelTile = chart.imgGetTileForNode(selNode);
			String tilesToUpdate;
			// A plain selection builds its tile list the same way as the select command.
			if (command == '.') {
				if (node == selNode){
					return node.getDescription();
				}else {
					tilesToUpdate = TILES_TO_UPDATE_PREFIX;
					if (oldSelTile >= 0 && oldSelTile != tile){
						if (oldSelTile > tile){
							tilesToUpdate+=String.valueOf(tile)+','+String.valueOf(oldSelTile);
						}else{
							tilesToUpdate+=String.valueOf(oldSelTile)+','+String.valueOf(tile);
						}
					} else {						
						tilesToUpdate+=String.valueOf(tile);
					}
				}
			}
			else {
				// If the preferred width is unchanged, the clicked tile is listed with a "+"
				// marker. For example, an old selection in tile 2 and a click in tile 5 give
				// "\ntiles:2,+,5". If the width changed, no tile list is sent.
				if (prefTableWidth == chart.getPeferredTreeTableWidth()) {
					if (oldSelTile >= 0 && oldSelTile < tile)
						tilesToUpdate = TILES_TO_UPDATE_PREFIX + oldSelTile + ",+,"+tile;
					else
						tilesToUpdate = TILES_TO_UPDATE_PREFIX + "+,"+tile;
				}
				else {
					tilesToUpdate = "";
				}
			}

			// A node that is already selected is deselected first and then selected again.
			if (node == selNode) {
				chart.setSelectedNode(null);
			}
			chart.setSelectedNode(node);
			return command + node.getDescription() + tilesToUpdate;
		}
		else if (cmd.equalsIgnoreCase(IXSPGanttChart.DETAILS_CMD)) {
			int y = getIntParameter(params, IXSPGanttChart.Y_PARAM);
			int tile = getIntParameter(params, IXSPGanttChart.TILE_PARAM);
			TGNode node = chart.getNodeFromY(y, tile);
			// The response is always empty.
			chart.sendDetailsPage(node);
			return "";
		}
		else if(cmd.equalsIgnoreCase(IXSPGanttChart.OPTIONS_CMD)){
			String columnOption = getParameter(params, IXSPGanttChart.COLUMN_OPTION_PARAM);
			if (!TString.isEmpty(columnOption)){
				// Each letter turns one column on. For example, "ND" shows number and description
				// only. The same string is also saved as the user's preference.
				boolean showNumber = columnOption.indexOf('N') >= 0 ? true: false;
				boolean showId = columnOption.indexOf('I') >= 0 ? true: false;			
				boolean showDesc = columnOption.indexOf('D') >= 0 ? true : false;
				boolean showResoucre = columnOption.indexOf('R') >= 0 ? true : false;
			
				chart.updateTableColumnOption(TGTreeTableModel.getColumnKeyNames(showNumber, showId, showDesc, showResoucre));
				setUserPreferenceTableColumns(ctx, ((IXSPGanttChart)chart).getChartType(), columnOption);					
				// The current selection is cleared and set again after the column change.
				TGNode selectedNode = getSelectedNode(chart);
				if (selectedNode != null) {
					chart.setSelectedNode(null);
					chart.setSelectedNode(selectedNode);
				}				
				return "ok";
			}
		}
		else if(cmd.equalsIgnoreCase(IXSPGanttChart.REFRESH_NODE_CMD)){
			String nodeDocId = getParameter(params, IXSPGanttChart.DOC_ID_PARAM);
			// The selection is remembered by its doc id, which updateSelectionWithDocId uses to
			// find it again after the reload.
			TGNode selecitonToReapply = getSelectedNode(chart);
			String selecitonToReapplyKey = selecitonToReapply == null ? null: selecitonToReapply.getDocId();

			// An empty docId rebuilds the whole chart, and the preferred columns are then
			// reapplied. Otherwise only the named node is refreshed.
			if(TString.isEmpty(nodeDocId)){
				((IXSPGanttChart)chart).rebuildAllFromDatabase(ctx);
				//reupdate the currentdisplay options since the initalization of the model reseted it to default
				setColumns(chart, getUserPreferenceTableColumns(ctx, ((IXSPGanttChart)chart).getChartType()));
			}else{
				((IXSPGanttChart)chart).refreshNodeFromDatabase(ctx, nodeDocId);
			}
			
			// The current filter is reapplied after either kind of reload.
			chart.getModel().reapplyCurrentFilter();
		
			if(selecitonToReapplyKey != null){
				chart.updateSelectionWithDocId(selecitonToReapplyKey);
			}

			return "ok";
		}
		else if(cmd.equalsIgnoreCase(IXSPGanttChart.FILTER_CMD)){
			String status = getParameter(params, IXSPGanttChart.FILTER_STATUS_PARAM);
			String nameOption = getParameter(params, IXSPGanttChart.FILTER_NAME_OPTION_PARAM);
			String nameText = getParameter(params, IXSPGanttChart.FILTER_NAME_TEXT_PARAM);
			String resource = getParameter(params, IXSPGanttChart.FILTER_RESOURCE_PARAM);

			// After filtering, the selection is cleared and restored only if its node is not
			// hidden by the filter.
			chart.applyFilter(status, nameOption, nameText, resource);
			TGNode selectedNode = getSelectedNode(chart);
			if(selectedNode != null){
				chart.setSelectedNode(null);
				if(!selectedNode.isHiddenByFilter()){
					chart.setSelectedNode(selectedNode);
				}
			}			
			return "ok";
		}
		else if(cmd.equalsIgnoreCase(IXSPGanttChart.DATES_RANGE_CMD)){
			Date startDate = getDateParameter(params, IXSPGanttChart.START_DATE_PARAM);
			Date endDate = getDateParameter(params, IXSPGanttChart.END_DATE_PARAM);
			// Only when both dates are non-null is the chart's date range set, using millisecond
			// values.
			if(startDate != null && endDate != null){
				chart.setGraphDates(startDate.getTime(), endDate.getTime());
			}
			return "ok";
		}		
		else {
			// Any other command goes to doDatesChangeCommand. The ganttRate parameter is parsed as
			// a double and stays 0 when it is absent or unparsable.
			String str = getParameter(params, IXSPGanttChart.RATE_PARAM);
			double workingDayRatio = 0;
			if (!TString.isEmpty(str)) {
				try { workingDayRatio = Double.parseDouble(str); }
				catch (Exception ex) { }
			}
			return chart.doDatesChangeCommand(cmd, workingDayRatio);
		}

		return "";
	}

	/**
	 * Returns the first value, or null when the map is null, the key is absent or the array is
	 * empty.
	 */
	public static String getParameter (Map<String,String[]> params, String paramName) {
		if(params != null){
			String[]data= params.get(paramName);
			if(data != null && data.length > 0){
				return data[0];					
			}
		}
		return null;		
	}

	/**
	 * Decimal values are rounded, so "12.6" gives 13. NaN and infinite values are rejected with
	 * IllegalArgumentException.
	 */
	public static int getIntParameter(Map<String,String[]> params, String paramName) {
		String value = getParameter(params, paramName);
		if (TString.isEmpty(value)) {
			throw new IllegalArgumentException(paramName + " param is undefined");
		}
		try {
			return Integer.parseInt(value);
		}
		catch (Exception ex) {
			try {
				double v = Double.parseDouble(value);
				if (!Double.isNaN(v) && !Double.isInfinite(v)) {
					return (int)Math.round(v);
				}
			}
			catch (Exception ex2) {}
		}
		throw new IllegalArgumentException("invalid " + paramName + " param "+value);
	}

	/**
	 * JDOMUtil.parseDate is tried first. If it fails or returns null, the value is read as epoch
	 * milliseconds, and a non-numeric value throws IllegalArgumentException.
	 */
	public static Date getDateParameter (Map<String,String[]> params, String paramName) {
		String value = getParameter(params, paramName);
		if (TString.isEmpty(value)) {
			throw new IllegalArgumentException(paramName + " param is undefined");
		}
		Date date = null;
		try { date = JDOMUtil.parseDate(value); }
		catch (Exception ex) {}
		if (date == null) {
			try { date = new Date(Long.parseLong(value)); }
			catch (NumberFormatException ex) {
				throw new IllegalArgumentException("invalid " + paramName + " param "+value);
			}
		}
		return date;
	}
	
	/**
	 * Applies the same letter scheme to the stored preference.
	 */
	public static String[] getUserPreferenceTableColumnKeyNames(Context ctx, String chartType){
		String currentColumnSetting = getUserPreferenceTableColumns(ctx, chartType);
		boolean showNumber = currentColumnSetting.indexOf('N') >= 0 ? true: false;
		boolean showId = currentColumnSetting.indexOf('I') >= 0 ? true: false;			
		boolean showDesc = currentColumnSetting.indexOf('D') >= 0 ? true : false;
		boolean showResoucre = currentColumnSetting.indexOf('R') >= 0 ? true : false;

		return TGTreeTableModel.getColumnKeyNames(showNumber, showId, showDesc, showResoucre);
	}
	
	/**
	 * Falls back to "NIDR", meaning all four columns, when there is no context, no preferences
	 * server, no root node, a missing child node or an error. An error is logged and not thrown.
	 * The server is closed in finally.
	 */
	public static String getUserPreferenceTableColumns(Context ctx, String chartType){
		if(ctx != null){
			PreferencesServer server = null;
			PreferencesNode node;
			try{
				server = Application.getPreferencesServer(null);
				if(server != null){
					PreferencesNode rootNode = server.getRootNode(ctx.getUser());
					if(rootNode == null){
						return "NIDR";
					}
					node = rootNode.node("/ganttPrefs/lightGantt");
					if(node != null){
						node = node.node(chartType);
						if(node != null){
							return node.get("columnsToDisplay", "NIDR");
						}
					}
				}
			}catch(Exception e){
				TDiag.exception(e,"Could no get prefered TableColumns for chart "+chartType);
			}finally{
				if(server != null){
					server.close();
				}
			}
		}
		return "NIDR";
	}
	
	/**
	 * An empty columns value removes the key, so later reads fall back to "NIDR". flush persists
	 * the change. With no root node nothing is stored, and errors are logged, not thrown.
	 */
	public static void setUserPreferenceTableColumns(Context ctx, String chartType, String columns){
		if(ctx != null){
			PreferencesServer server = null;
			try{
				server = Application.getPreferencesServer(null);
				if(server != null){
					PreferencesNode rootNode = server.getRootNode(ctx.getUser());
					if(rootNode == null){
						return;
					}
					PreferencesNode ganttNode = rootNode.node("/ganttPrefs/lightGantt");
					PreferencesNode node = ganttNode.node(chartType);
					if(TString.isEmpty(columns)){
						node.remove("columnsToDisplay");
					}else{
						node.put("columnsToDisplay", columns); 
					}
					node.flush();
				}
			}catch(Exception e){
				TDiag.exception(e,"Could no store prefered TableColumns for chart "+chartType);
			}finally{
				if(server != null){
					server.close();
				}
			}
		}
	}
	
	/**
	 * columnOption must not be null, since indexOf is called on it directly.
	 */
	public static void setColumns(TGChart chart, String columnOption){

		boolean showNumber = columnOption.indexOf('N') >= 0 ? true: false;
		boolean showId = columnOption.indexOf('I') >= 0 ? true: false;			
		boolean showDesc = columnOption.indexOf('D') >= 0 ? true : false;
		boolean showResoucre = columnOption.indexOf('R') >= 0 ? true : false;
		chart.updateTableColumnOption(TGTreeTableModel.getColumnKeyNames(showNumber, showId, showDesc, showResoucre));
	}

	/**
	 * Returns the first selected node, or null when none is selected.
	 */
	private static TGNode getSelectedNode (TGChart chart) {
		TGNode[] selectedNodes = chart.getSelectedNodes();
		if (selectedNodes == null || selectedNodes.length == 0) {
			return null;
		}
		return selectedNodes[0];
	}
}
