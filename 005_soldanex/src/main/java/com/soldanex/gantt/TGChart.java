/*
 * Keeps a JFreeChart horizontal Gantt plot and a tree table in step with one TGChartModel, and
 * exports them as PNG tiles. setModel registers this object as the model's selection and structure
 * listener, takes the data date range, then builds the chart and the tree table. Most other
 * methods dereference model, chart or treeTable, so setModel has to run first. The visible date
 * window lives in displayStartDate and displayEndDate and changes only through setGraphDates,
 * which also pushes it to the date axis. Expand, collapse and structure events rebuild the
 * flattened task series, and selection events are mapped onto table rows.
 */
package com.soldanex.gantt;

import com.soldanex.gantt.event.GanttModelEvent;
import com.soldanex.gantt.event.GanttModelListener;
import com.soldanex.gantt.event.GanttModelSelectionEvent;
import com.soldanex.gantt.event.GanttModelSelectionListener;
import com.soldanex.gantt.renderer.GanttNodeRenderer;
import com.soldanex.gantt.treetable.TGTreeTable;
import com.soldanex.gantt.treetable.TGTreeTableModel;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.imageio.ImageIO;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisSpace;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.gantt.TaskSeries;
import org.jfree.data.time.DateRange;
import org.jfree.ui.RectangleInsets;

/**
 * Subclasses supply the tree table and its model through createTreeTableModel and createTreeTable;
 * everything else here works on the shared model, chart and treeTable fields.
 */
public abstract class TGChart implements IGanttChart, GanttModelSelectionListener, GanttModelListener {
	
	public static final boolean HIDE_SUBPROJECT_LINK_NODE_IF_ROOT_LOADED = true;
	

	public static final Color OFF_DAY_COLOR = new Color(220, 220, 220);
	
	public static final double DEFAULT_CATEGORY_SIZE = 14;
	public static final double DEFAULT_CATEGORY_GAP_SIZE = 4;
	/**
	 * MIN_INTERVAL_ALLOWED is 6 hours and MAX_INTERVAL_ALLOWED is 100 × 365 days, both in
	 * milliseconds; casting the first factor to long keeps the products out of int arithmetic,
	 * where the second would overflow.
	 */
	protected static final long MIN_INTERVAL_ALLOWED = (long)60 * 60 * 1000 * 6;
	protected static final long MAX_INTERVAL_ALLOWED = (long)365 * 24 * 60 * 60 * 1000 * 100;
	
	
	public static final String NLS_FILE_PATH = "com/soldanex/gantt/resources/gantt";
	
	public static boolean isServerMode = true;
	
	protected Locale locale;
	protected TimeZone timeZone;
	protected Locale formatLocale;
	protected NLSBundle nlsBundle;  
	
	protected GanttDateAxis dateAxis;
	protected Date displayStartDate = null;
	protected Date displayEndDate = null;
	protected JFreeChart chart;
	protected TGTreeTable treeTable;
	protected TGChartModel model;

	
	/**
	 * A null argument falls back to the platform default, and formatLocale falls back to the
	 * already resolved locale, so the bundle is never built from a null locale.
	 */
	public TGChart(Locale locale, Locale formatLocale, TimeZone timeZone) {
		super();
		
		this.locale = (locale == null) ? Locale.getDefault() : locale;
		this.timeZone = (timeZone == null) ? TimeZone.getDefault() : timeZone;
		this.formatLocale = (formatLocale == null) ? this.locale : formatLocale;
		
		this.nlsBundle = createNLSBundle(this.locale);
	}

	/**
	 * Leaves locale, timeZone, formatLocale and nlsBundle null.
	 */
	protected TGChart() {
		super();
	}    



	
	/**
	 * The old model is detached before the swap so it stops notifying this chart. The display
	 * window is reset to the data range, and initChart must precede initTreeTable because the
	 * table sizing calls getPreferredHeight, which reads the chart's plot.
	 */
	public void setModel(TGChartModel model) throws GanttChartException {
		if(model == null)
			throw new GanttChartException(1,"Cannot set a null Gantt Model");
		
		if(this.model != null) {
			this.model.removeSelectionListener(this);
			this.model.removeGanttModelListener(this);
		}
		
		this.model = model;
		
		this.model.addSelectionListener(this);
		this.model.addGanttModelListener(this);
		
		displayStartDate = model.getDataStartDate();
		displayEndDate = model.getDataEndDate();
		
		initChart();
		initTreeTable();
	}

	public TGChartModel getModel() {
		return model;
	}

	protected NLSBundle createNLSBundle(Locale locale){
		return NLSBundle.getBundle(NLS_FILE_PATH, locale);
	}

	/**
	 * Builds the dataset from the model's root node through createTaskSeries and hands it to the
	 * model before the axes and plot are created.
	 */
	protected void initChart() {



		GanttDataset dataset = new GanttDataset();
		dataset.add(createTaskSeries());
		model.setGanttDataset(dataset);
		
		CategoryAxis categoryAxis = new GanttCategoryAxis();
		categoryAxis.setVisible(false);

		dateAxis = new GanttDateAxis(formatLocale, timeZone);
		
		long startTime = displayStartDate.getTime();
		long endTime = displayEndDate.getTime();
		// 1209600000 ms is 14 days: data spanning 3 days still shows a 14-day window. Equal start
		// and end skip this, and setGraphDates widens them instead.
		if(endTime != startTime) {
			// show at least two weeks
			long timeInterval = 1209600000L;
			if(endTime-startTime < timeInterval)
				endTime = startTime + timeInterval;
		}
		setGraphDates(startTime, endTime);

		dateAxis.setFixedDimension(DEFAULT_CATEGORY_SIZE);
		dateAxis.setTickMarksVisible(true);

		GanttNodeRenderer renderer = new GanttNodeRenderer();
		renderer.setBaseItemLabelsVisible(true);
		renderer.setRenderPredecessorLinks(true);



		TGCategoryPlot categoryPlot = createCategoryPlot(dataset, categoryAxis, renderer);
		categoryPlot.setOrientation(PlotOrientation.HORIZONTAL);
		
		
		 // The top axis space reserves the date-axis header height; getPreferredHeightForEntries,
		 // getRowIndexFromY and the image tiling subtract or add this same value.
		 AxisSpace axisSpace = new AxisSpace();
		 axisSpace.setTop(dateAxis.getFixedDimension());
		 categoryPlot.setFixedRangeAxisSpace(axisSpace);
		 
		 
		
		
		
		chart = new JFreeChart(categoryPlot);
		chart.setBackgroundPaint(UIManager.getColor("TableHeader.background") );
		chart.removeLegend();

	}
	
	protected TGCategoryPlot createCategoryPlot(GanttDataset dataset, CategoryAxis categoryAxis, GanttNodeRenderer renderer) {
		return new TGCategoryPlot(model, dataset, categoryAxis, dateAxis, renderer);
	}
	
	/**
	 * createTreeTable must assign the treeTable field, since the following lines use it straight
	 * away.
	 */
	protected void initTreeTable() {
		createTreeTable(createTreeTableModel());
		treeTable.setRowHeight(getRowHeight());
		
		int preferredWidth = treeTable.getPreferredWidth();
		treeTable.setSize(preferredWidth, getPreferredHeight());
		treeTable.getTableHeader().setSize(preferredWidth, treeTable.getRowHeight());
		
		
	}

	protected abstract TGTreeTableModel createTreeTableModel();
	
	protected abstract void createTreeTable(TGTreeTableModel model);

	public Locale getLocale() {
		return locale;
	}
	
	public Locale getDateLocale() {
		return formatLocale;
	}
	
	public JFreeChart getChart() {
		return chart;
	}
	


	public TGTreeTable getTreeTable() {
		return treeTable;
	}
	
	public static int getRowHeight() {
		return 18;
	}

	/**
	 * Counts the entries the model's filter accepts, whereas getCurrentPreferredHeight counts the
	 * columns currently in the chart dataset.
	 */
	public int getPreferredHeight() {
		int nbEntriesAcceptedByFilter = model.getNbEntriesAcceptedByFilter();
		return getPreferredHeightForEntries(nbEntriesAcceptedByFilter);
	}
	
	public int getCurrentPreferredHeight() {
		return getPreferredHeightForEntries(chart.getCategoryPlot().getDataset().getColumnCount());
	}
	
	/**
	 * Rows times 18 plus the fixed axis space and the plot insets; for example 10 entries, a top
	 * space of 14 and everything else 0 give 194.
	 */
	protected int getPreferredHeightForEntries(int nbEntries) {
		AxisSpace axisSpace = ((CategoryPlot)chart.getPlot()).getFixedRangeAxisSpace();
		RectangleInsets insets = chart.getPlot().getInsets();
				
		return (int)(nbEntries * getRowHeight() + axisSpace.getBottom() + axisSpace.getTop() + insets.getTop() + insets.getBottom());
	}

	public int getPeferredTreeTableWidth() {		
		return getTreeTable().getPreferredWidth();
	}
	

	public void updateTableColumnOption(String [] visibleColumns) {
		treeTable.setVisibleColumns(visibleColumns);
		treeTable.setRowHeight(getRowHeight());
	}
	
	public TGNode getNodeFromY(int y) {
		return getNodeFromY(y, 0);
	}

	/**
	 * Row indexes map directly onto task-series items; a negative row or one past the item count
	 * gives null.
	 */
	public TGNode getNodeFromY(int y, int tile) {
		TGNode node = null;
		
		int row = getRowIndexFromY(y, tile);
		if(row >= 0) {
			TaskSeries taskSeries = getTaskSeries();
			if(row < taskSeries.getItemCount()) {
				node = (TGNode)taskSeries.get(row);
			}
		}

		return node;
	}

	/**
	 * Holds a pixel offset from the first data row before the final division. Tile 0 removes the
	 * header: y=50 with a top of 14 and no insets gives 36/18 = row 2. Later tiles start below the
	 * header, so y=10 in tile 1 gives 10 + 1·50·18 = 910, which is row 50.
	 */
	private int getRowIndexFromY(int y, int tile) {
		AxisSpace axisSpace = ((CategoryPlot)chart.getPlot()).getFixedRangeAxisSpace();
		RectangleInsets insets = chart.getPlot().getInsets();

		int row;

		// only the first tile contains the date axis header
		if(tile == 0) {
			row = (int)(y - axisSpace.getTop() - insets.getTop());
		} else {
			row = y + (tile * imgGetRowCountPerTile() * getRowHeight());
		}
		
		if(row < 0)
			return -1;
		
		return row / getRowHeight();
	}

	
	/**
	 * Returns "" when the command leaves the window unchanged and "ok" after calling
	 * setGraphDates; an unrecognised command throws. Every branch derives its result from the
	 * current window width and the model's data range.
	 */
	public String doDatesChangeCommand(String command, double pixel) throws Exception {

		long currentStartTime = displayStartDate.getTime();
		long currentEndTime = displayEndDate.getTime();
		long dateInterval = currentEndTime - currentStartTime;
		
		long dataStartTime = model.getDataStartDate().getTime();
		long dataEndTime = model.getDataEndDate().getTime();
		
		long newStartTime;
		long newEndTime;
		
    	if(command.equalsIgnoreCase("center")) {
    		newStartTime = dataStartTime;
    		newEndTime = dataEndTime;
    	} else if(command.equalsIgnoreCase("zoomIn")) {
    		// Windows of 6 hours or less are not narrowed further.
    		if(dateInterval <= MIN_INTERVAL_ALLOWED)
    			return "";
    		
    		// When the first half of the window lies before the data start, only the later half is
    		// kept, and the same applies mirrored at the data end. Otherwise both edges move in by
    		// a quarter: an 8-day window becomes its middle 4 days.
    		if(currentStartTime + dateInterval/2 < dataStartTime) {
    			newStartTime = currentStartTime + dateInterval/2;
    			newEndTime = currentEndTime;
    		} else if(currentEndTime - dateInterval/2 > dataEndTime) {
    			newEndTime = currentEndTime - dateInterval/2;
    			newStartTime = currentStartTime;
    		} else {
    			newStartTime = currentStartTime + dateInterval/4;
    			newEndTime = currentEndTime - dateInterval/4;
    		}
    		
    	} else if(command.equalsIgnoreCase("zoomOut")) {
    		// Widens by half the width on each side, doubling the window, for example from 8 to 16
    		// days, until it reaches 100 years.
    		if(dateInterval >= MAX_INTERVAL_ALLOWED)
    			return "";
    		
    		newStartTime = currentStartTime - dateInterval/2;
    		newEndTime = currentEndTime + dateInterval/2;
    	} else if(command.equalsIgnoreCase("previous")) {
    		// previous and next shift by half a width and refuse a window lying wholly before the
    		// data start or after the data end.
    		newStartTime = currentStartTime - (dateInterval/2);
    		newEndTime = currentEndTime - (dateInterval/2);
    		if(newEndTime < dataStartTime) {
    			return "";
    		}    			
    	} else if(command.equalsIgnoreCase("next")) {
    		newStartTime = currentStartTime + (dateInterval/2);
    		newEndTime = currentEndTime + (dateInterval/2);
    		if(newStartTime > dataEndTime) {
    			return "";
    		}
    	} else if(command.equalsIgnoreCase("first")) {
    		// first and last keep the current width and anchor it at the data start or end.
    		newStartTime = dataStartTime;
    		newEndTime = newStartTime + dateInterval;
    		if(newEndTime < dataStartTime)
    			return "";
    	} else if(command.equalsIgnoreCase("last")) {
    		newEndTime = dataEndTime;
    		newStartTime = newEndTime - dateInterval;
    		if(newStartTime > dataEndTime)
    			return "";
    	} else if(command.equalsIgnoreCase("moveDate")) {  
    		if(pixel == 0)
    			return "";
    		
    		// pixel multiplies the window width: 0.25 on an 8-day window moves both edges 2 days
    		// later, and a negative value moves them earlier.
    		long amount = (long)(dateInterval * pixel);
    		newStartTime = currentStartTime +  amount;
    		newEndTime = currentEndTime + amount;
    	} else if(command.equalsIgnoreCase("today")) {
    		long currentTime = model.getGlobalContext().getCurrentDate().getTime();
    		
    		// The shift moves the window's midpoint onto the model's current date without changing
    		// its width.
    		long amount = currentTime - ((currentStartTime+currentEndTime)/2);
    		
    		newStartTime = currentStartTime + amount;
    		newEndTime = currentEndTime + amount;
    	} else {
    		throw new Exception("Unknown Date command " + command);
    	}

		setGraphDates(newStartTime, newEndTime);
		
		return "ok";
	}

	
    public Date getDisplayStartDate() {
		return displayStartDate;
	}
    public Date getDisplayEndDate() {
		return displayEndDate;
	}
    
    /**
     * A zero-length window, such as data whose start equals its end, is widened to 14 days so the
     * axis range is never empty. New Date objects are stored each time.
     */
    public void setGraphDates(long startTime, long endTime) {
    	if(startTime == endTime) {
			endTime += 1209600000L;
    	}
    	
    	displayStartDate = new Date(startTime);
    	displayEndDate = new Date(endTime);
		dateAxis.setRangeWithMargins(new DateRange(displayStartDate, displayEndDate));
	}
    
    
    
	public void applyFilter(String filteredTxt, String tagFreeTxt, String tagSimpleTxt, String tagAdvancedTxt) {
		
		applyFilter(new NodeFilter(filteredTxt, tagFreeTxt, tagSimpleTxt, tagAdvancedTxt));
	}
	
	public void applyFilter(INodeFilter filter) {
		model.setFilter(filter);
	}
	
    public INodeFilter getFilter() {
    	return model.getFilter();
    }

    public TGNode [] getSelectedNodes() {
        return getModel().getSelectedNodes();
    }
    
    
    public void setSelectedNode(TGNode selectedNode) {
    	setSelectedNodes(selectedNode == null ? null : new TGNode [] {selectedNode});

    }
    
    /**
     * Each collapsed ancestor of every node is expanded first so that the node gets a row.
     * Elements must be non-null because the loop calls getParent on them. A null array is passed
     * to the model unchanged.
     */
    public void setSelectedNodes(TGNode... selectedNodes) {
    	if(selectedNodes != null) {
    		for(TGNode node : selectedNodes) {
		    	while ((node = node.getParent()) != null) {
		            if(!node.isExpanded())
		            	expandNode(node);
		    	}
    		}
    	}
        	
        model.setSelectedNodes(selectedNodes);
    }
    
    
    public boolean isSelectedNode(TGNode node) {
        return model.isSelectedNode(node);
    }
    
    /**
     * An unknown docId is ignored. Deselecting an already selected node first makes the next call
     * a change from an empty selection rather than a repeat of the current one.
     */
    public void updateSelectionWithDocId(String docId) {
    	TGNode node = model.getNodeByDocId(docId);
    	if(node != null) {
	        if (isSelectedNode(node)) {
	            setSelectedNode(null);
	        }
	        setSelectedNode(node);
    	}
    }
    
	/**
	 * Nothing is done while the tree table flags that it is ignoring selection changes. Only
	 * type-1 selections are mirrored onto the table.
	 */
	public void selectionChanged(GanttModelSelectionEvent ganttModelSelectionEvent) {
		if(treeTable.isIgnoreSelectionChange())
			return;
		
		if(ganttModelSelectionEvent.getNewSelectionType() == 1) {
			Object[] newSelection = ganttModelSelectionEvent.getNewSelection();
			ListSelectionModel selectionModel = treeTable.getSelectionModel();
			if(newSelection == null || newSelection.length == 0) {
				selectionModel.clearSelection();
			}
			else
			{
				// Rows are sorted so that adjacent indexes form runs. A row of -1 is skipped, and
				// after sorting such rows come first.
				int [] rows = new int[newSelection.length];
				for(int i=0; i<newSelection.length; i++) {
					TGNode node = (TGNode)newSelection[i];
					rows[i] = getModel().getRowIndex(node);
				}
				Arrays.sort(rows);
				boolean selecting = false;
				
				int start = -1;
				int end = -1;
				try {
					// select contiguous row ranges as intervals
			        for (int i = 0; i < rows.length; i++) {
			        	int row = rows[i];
			        	if (row == -1) continue;
			        	
			        	if (start == -1) {
			        		start = end = row;
			        	} else if (row == end+1) {
			        		end = row;
			        	} else {
			        		if (!selecting) {
			        			selectionModel.setValueIsAdjusting(true);
			        			selecting = true;
			        			selectionModel.setSelectionInterval(start, end);
			        		} else {
			        			selectionModel.addSelectionInterval(start, end);
			        		}
			        		start = end = row;
			        	}
			        }
			        if (start != -1) {
		        		if (!selecting) {
		        			selectionModel.setSelectionInterval(start, end);
		        		} else {
		        			selectionModel.addSelectionInterval(start, end);
		        		}		        		
			        }
				} finally {
					selectionModel.setValueIsAdjusting(false);
				}
				

				
				

				
		        
				
				
								
			}
		} else if(ganttModelSelectionEvent.getOldSelectionType() == 1) {
			// A type-1 selection replaced by another type leaves no row selected.
			treeTable.getSelectionModel().clearSelection();
		}
	}
	
    public boolean expandNode(TGNode node) {
    	return model.expandNode(node);
    }

    public boolean collapseNode(TGNode node) {
    	return model.collapseNode(node);
    }
    
    /**
     * Sets expanded flags directly on the nodes instead of going through model.expandNode. With
     * level 2 a node and its children are expanded and its grandchildren collapsed. A negative
     * level never reaches 0, so the whole subtree expands. Hidden subproject link nodes do not use
     * up a level, and leaf children are not visited.
     */
    protected void expandNodeToLevelNoEvent(TGNode node, int level) {

    	
    	if(node != null) {
            if(HIDE_SUBPROJECT_LINK_NODE_IF_ROOT_LOADED && level >= 0)
                if(GanttNode.isHiddenSubprojectLink(node)) {
                	level++;
                }
            
            if(level == 0) {
                node.setExpanded(false);
            } else {
                node.setExpanded(true);
                level--;
            }

            Enumeration e =  node.children();
            while(e.hasMoreElements()) {
            	TGNode child = (TGNode)e.nextElement();
            	if(!child.isLeaf())
            		expandNodeToLevelNoEvent(child, level);
            }
    	}
    	

    }
    
	/**
	 * Any redirect is delivered by throwing the exception with the URL. The base getDetailsURL
	 * returns null, so in this class nothing is thrown.
	 */
	public void sendDetailsPage(TGNode node) throws RedirectResponseException {
		
		
		if(node != null) {
			String url = getDetailsURL(node);
			if(! UString.isEmpty(url))
				throw new RedirectResponseException(url);
		}
	}
	
	protected String getDetailsURL(TGNode node) {
		return null;
	}
	
	
    /**
     * Notification stays off while nodes are added, and the finally block restores it even if
     * traversal throws. Listeners then get a single fireSeriesChanged instead of one event per
     * node.
     */
    protected TaskSeries createTaskSeries() {
    	
    	TaskSeries taskSeries = new GanttTaskSeries("");
        taskSeries.setNotify(false);
        
    	
    	
        try {
            addSubTaskToTaskSeries(model.getRootNode(), taskSeries);
        
            afterCreateTaskSeries(taskSeries);
        } finally {
            taskSeries.setNotify(true);
        }
    	taskSeries.fireSeriesChanged();

    	return taskSeries;
	}

	protected void afterCreateTaskSeries(TaskSeries taskSeries){
	}

    /**
     * Replaces series 0 with a freshly built series, so each expand, collapse or structure change
     * re-walks the whole visible tree.
     */
    protected void updateTaskSeries() {
        GanttDataset dataSet = (GanttDataset)chart.getCategoryPlot().getDataset();
    	dataSet.setSeries(createTaskSeries(), 0);
    }
    

    public TaskSeries getTaskSeries() {
    	return ((GanttDataset)chart.getCategoryPlot().getDataset()).getSeries(0);
    }

    
    /**
     * Depth-first and parent-before-children, which gives the row order getNodeFromY indexes into.
     * The fake root and hidden subproject links are left out, but their visible children are still
     * walked. Non-leaf children recurse so that their own expanded flag decides whether to
     * descend.
     */
    protected void addSubTaskToTaskSeries(TGNode node, TaskSeries taskSeries) {
    	if(!node.isFakeRoot() && !GanttNode.isHiddenSubprojectLink(node)) {
    		taskSeries.add(node);
    	}
    	
    	if(node.hasVisibleSubtask() && node.isExpanded()) {
    		List<TGNode> visibleSubTasks = node.getVisibleSubTasks();
        	
        	for(int i=0; i<visibleSubTasks.size(); i++) {
        		TGNode chiledNode = visibleSubTasks.get(i);
        		
        		if(chiledNode.isLeaf())
        			taskSeries.add(chiledNode);
        		else
        			addSubTaskToTaskSeries(chiledNode, taskSeries);
        	}
    	}
	}
    
	/**
	 * The rebuild is skipped when the node has no visible subtasks. treeTable may still be null
	 * because setModel registers listeners before initTreeTable runs.
	 */
	public void nodeCollapsed(GanttModelEvent ganttModelEvent) {
		if(ganttModelEvent.getFirstNode().hasVisibleSubtask())
			updateTaskSeries();
		if(treeTable != null)
			treeTable.nodeCollapsed();
    } 

    public void nodeExpanded(GanttModelEvent ganttModelEvent) {
		if(ganttModelEvent.getFirstNode().hasVisibleSubtask())
			updateTaskSeries();
		if(treeTable != null)
			treeTable.nodeExpanded();
    }
    
    public void nodesChanged(GanttModelEvent ganttModelEvent){
	}

    public void structureChanged(GanttModelEvent ganttModelEvent) {
		updateTaskSeries();
	}
    
    public void setChartGraphicsRenderingHints(Graphics2D graphics2d) {
            graphics2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
    }
    
	/**
	 * The image is created as TYPE_USHORT_565_RGB whatever imageType holds; imgWriteImageAsPNG
	 * passes partId here.
	 */
	protected BufferedImage imgCreateBufferedImage(int width, int height, int imageType) {
		return new BufferedImage(width, height, BufferedImage.TYPE_USHORT_565_RGB);
	}
	
	protected int imgGetMinVisibleRows() {
		return 20;
	}
	
	/**
	 * At least 20 rows, so a short chart still yields a 20-row image.
	 */
	protected int imgGetRowCountToShow() {
		int rowCount = chart.getCategoryPlot().getDataset().getColumnCount();
		
		return Math.max(rowCount, imgGetMinVisibleRows());
	}

	public int imgGetRowCountPerTile() {
		
		return 50;
	}
	
	/**
	 * 120 rows at 50 per tile give ceil(2.4) = 3 tiles, and 5 rows are raised to 20, giving 1
	 * tile.
	 */
	public int imgGetTilesCount() {
		int nbRows = imgGetRowCountToShow();
		int rowCountPerTile = imgGetRowCountPerTile();
		return  (int)Math.ceil((double)nbRows / rowCountPerTile);
	}
	
	/**
	 * Looks the node up by its description as the dataset column key. Index 120 falls in tile 2,
	 * and a null or unfound node gives -1.
	 */
	public int imgGetTileForNode(TGNode node) {
		int tileId = -1;
		
		if(node != null) {
			int index = getChart().getCategoryPlot().getDataset().getColumnIndex(node.getDescription());
			
			if(index >= 0)
				tileId = index / imgGetRowCountPerTile();
		}
		
		return tileId;
	}
	
	/**
	 * Draws one horizontal band of a virtual full image made of header, rows and footer. partId 1
	 * draws the tree table, 2 the chart, and 3 both side by side; any other value draws nothing.
	 * For example, with a 14-pixel header and 120 rows, tile 0 is 14+900 high from y=0, tile 1
	 * starts at y=914 and is 900 high, and tile 2 holds 120%50=20 rows (360 pixels) plus the
	 * footer.
	 */
	public void imgWriteImageAsPNG(OutputStream os, int width, int tileId, int partId)  throws IOException {
		
		int tileCount = imgGetTilesCount();
		if(tileId >= tileCount) {
			throw new IllegalArgumentException("Invalid tile: " + tileId + " (tile count=" + tileCount + ')');
		}

		AxisSpace axisSpace = ((CategoryPlot)chart.getPlot()).getFixedRangeAxisSpace();
		RectangleInsets insets = chart.getPlot().getInsets();
		
		int levelHeight = (int)(axisSpace.getTop() + insets.getTop());
		int footHeight = (int)(axisSpace.getBottom() + insets.getBottom());
		

		int rowHeight = getRowHeight();
		int rowCountPerTile = imgGetRowCountPerTile();
		int startY = 0;
		int tileHeight = 0;

		if(tileId == 0) {
			startY = 0;
			tileHeight += levelHeight;
		} else {
			startY = levelHeight + (tileId * rowCountPerTile * rowHeight);
		}
		
		int tableRowCount = imgGetRowCountToShow();
		if(tileId == tileCount-1) {
			tileHeight += footHeight;
			int lastTileRowCount = tableRowCount % rowCountPerTile;
			if(lastTileRowCount==0)
				lastTileRowCount = rowCountPerTile;
			tileHeight += lastTileRowCount * rowHeight;
		} else {
			tileHeight += rowCountPerTile * rowHeight;
		}
		
		int allImageHeight = levelHeight + (tableRowCount * rowHeight) + footHeight;
		
		
		
		BufferedImage img = imgCreateBufferedImage(width, tileHeight, partId);

		Graphics2D g2d = img.createGraphics();
		
		
		
		

		
		// The text hint is applied to every part except the table-only one.
		if(partId != 1) {
			setChartGraphicsRenderingHints(g2d);
		}
		
		

		
		
		// Shifting up by startY and clipping to the band lets each part draw at full virtual
		// height, while only this tile's band reaches the image.
		g2d.translate(0, -startY);
		
		g2d.setClip(new Rectangle(0, startY, width, tileHeight));
		


		if(partId == 2) {
			imgDrawChart(g2d, width, allImageHeight);
		} else if(partId == 1) {
			// The table is sized to the full virtual height so that printAll lays out every row,
			// not just those in this band.
			getTreeTable().setSize(width, allImageHeight);

			g2d.setPaint(Color.white);
			g2d.fillRect(0, startY, width, tileHeight);

			
			
			getTreeTable().printAll(g2d, width, allImageHeight, true);

			
		} else if(partId == 3) {
			int treeTableWidth = getTreeTable().getPreferredWidth();
			getTreeTable().setSize(treeTableWidth, allImageHeight);

			g2d.setPaint(Color.white);
			g2d.fillRect(0, startY, treeTableWidth, tileHeight);
			
			getTreeTable().printAll(g2d, treeTableWidth, allImageHeight, true);

			// The chart is drawn to the right of the table in the width that remains.
			g2d.translate(treeTableWidth, 0);
			
			imgDrawChart(g2d, width-treeTableWidth, allImageHeight);
		}
		
		
		
		
		g2d.dispose();

		ImageIO.write(img, "png", os);
		
	}
	
	/**
	 * After the chart is drawn, grid-coloured lines are added along the top edge and down both
	 * sides for one row height.
	 */
	private void imgDrawChart(Graphics2D g2d, int width, int height) {
		chart.draw(g2d, new Rectangle2D.Double(0, 0, width, height));
		
		g2d.setColor(UIConstants.GRID_COLOR);
		g2d.drawLine(0, 0, width-1, 0);
		
		g2d.drawLine(0, 0, 0, getRowHeight()-1);
		g2d.drawLine(width-1, 0, width-1, getRowHeight()-1);
		
	}
	
	
	

    

    

	
    
    

    /**
     * For a GanttWBS project root that has a parent, one extra level is skipped, so the result is
     * the grandparent; any other node yields its parent. The argument must be non-null.
     */
    public static TGNode getUIParentNode(TGNode selectedNode) {
        if(selectedNode instanceof GanttWBS) {
        	GanttWBS wbsNode = (GanttWBS)selectedNode;
        	if(wbsNode.isProjectRoot() && (selectedNode.getParent() != null))
        		selectedNode = selectedNode.getParent();
        }
    	
        return selectedNode.getParent();
    }
    
	

		



	

}
