/*
 * Provides an abstract Swing Gantt chart controller for the desktop client on top of GanttChart.
 * When a model is first set it builds the view: a split pane with the tree table on the left and
 * the chart panel on the right, plus a header split pane kept in step with it. Loading a model
 * runs a consistency check, which can force the chart to read-only, then applies user preferences
 * such as the default filter and critical path settings. The class builds the context menus for
 * nodes and predecessors and carries out multi-step edits through the model's change manager. A
 * background timer keeps the server session alive, and subclasses supply loading, saving, detail
 * dialogs and preferences.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.CriticalPathRuntimeConf;
import com.soldanex.gantt.EmptyNode;
import com.soldanex.gantt.GanttChart;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttChartHeader;
import com.soldanex.gantt.GanttGlobalContext;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.IDateMover;
import com.soldanex.gantt.INodeFilter;
import com.soldanex.gantt.ProjectContext;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskPredecessor;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.dialog.MoveDatesDialog;
import com.soldanex.gantt.app.filter.AdvancedFilter;
import com.soldanex.gantt.app.schedule.DatesMover;
import com.soldanex.gantt.app.social.GanttActionsWithSocial;
import com.soldanex.gantt.app.social.ISocialDataProvider;
import com.soldanex.gantt.app.social.SocialManager;
import com.soldanex.gantt.app.treetable.AppGanttTreeTable;
import com.soldanex.gantt.app.treetable.AppGanttTreeTableModel;
import com.soldanex.gantt.app.ui.AsyncActionRunner;
import com.soldanex.gantt.app.ui.TwinSplits;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDLookAndFeelConfig;
import com.soldanex.gantt.app.xsp.XSPActions;
import com.soldanex.gantt.event.GanttModelEvent;
import com.soldanex.gantt.event.GanttModelSelectionEvent;
import com.soldanex.gantt.renderer.GanttNodeRenderer;
import com.soldanex.gantt.treetable.GanttTreeTableModel;
import com.soldanex.gantt.treetable.TGTreeTableModel;
import com.soldanex.project.components.st.SametimeSupport;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.project.components.ui.WDSplitPane;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.util.NLSBundle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingUtilities;
import javax.swing.plaf.FontUIResource;

import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.gantt.TaskSeries;

/**
 * The IDateMover methods further down each hand the work to a new DatesMover built on the current
 * model, passing getView() as the component that owns any dialogs.
 */
public abstract class AppGanttChart extends GanttChart
                                    implements IDateMover
{

    private static final boolean SHOW_WELCOME_PANEL = false;
    /**
     * This is the lower bound on the filler rows that afterCreateTaskSeries appends. The bound
     * applies even when the real rows already fill the screen.
     */
    private static final int MIN_NB_EMPTY_ROWS = 10;
    /**
     * This sets the period of the session touch timer. Each tick also adds this many minutes to
     * the counter for the optional extra URL, so that URL's interval is reached in steps of this
     * size.
     */
    private static final int PING_MINUTES_INTERVAL = 3;

    /**
     * This holds the MainSplitPane built by initGraphic and is what getView() returns. It stays
     * null until the first setModel call has built the graphics.
     */
    protected JComponent mainComponent;
    /**
     * This holds the horizontal split of the tree table header and the separate date axis
     * component. TwinSplits keeps its divider in step with the main split pane.
     */
    protected JComponent header;
    /**
     * This is created at the end of initGraphic. setModel and setClipboardData call into it, so
     * they need the graphics to be built first.
     */
    protected GanttActionsWithSocial actions;

    /**
     * This stays null until initGraphic runs. setModel treats null as meaning the graphics have
     * not been built yet.
     */
    protected GanttChartPanel chartPanel;
    /**
     * This holds the nodes placed by copy and offered to the paste entries. structureChanged
     * prunes any nodes that no longer exist in their project.
     */
    private GanttNode[] clipboardData;

    /**
     * The bundle is static, so every chart instance shares it. createNLSBundle fills it from the
     * workbench on first use and never replaces it afterwards.
     */
    public static NLSBundle NLS_BUNDLE;

    /**
     * The subclass's loadUserPreferences is expected to assign this field. getUserPreferences
     * loads it lazily.
     */
    protected UserPreferences userPreferences;

    // -----------------------------------------------------------------------------------------------------------------

    private long    lastUserActive;
    /**
     * There is one Timer per chart, and its background thread runs the session touch tasks. unload
     * cancels it, and after that it cannot accept new tasks.
     */
    private Timer   timer           = new Timer();
    /**
     * setModel sets this when checkDataConsistency throws. chartMadeVisible then shows an error
     * message instead of focusing the table.
     */
    protected boolean dataLoadedNotConsistent = false;
    /**
     * This is assigned on the thread started by the constructor, so it can still be null when
     * other code reads it.
     */
    private SametimeSupport stSupport;
    /**
     * This is created on first use by getSocialManager.
     */
    private SocialManager  socialManager;

    // -----------------------------------------------------------------------------------------------------------------

    public abstract ISocialDataProvider getSocialDataProvider(ProjectContext projectContext);

    // -----------------------------------------------------------------------------------------------------------------

    public  AppGanttChart()
    {
        // Locale, format locale and time zone all come from the Workbench singleton, so the chart
        // must be created after the workbench exists.
        super(Workbench.get().getLocale(),
              Workbench.get().getFormatLocale(),
              Workbench.get().getTimeZone());

        // This clears the inherited server-mode flag for this client-side chart.
        isServerMode = false;

        // Sametime support is set up on its own thread so the constructor does not wait for it.
        // Until that thread finishes, getSametimeSupport returns null.
        if (SametimeSupport.ENABLED) {
            new Thread() {
                public void run()
                {
                    initSametimeSupport();
                }
            }
            .start();
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Fill the task series with empty lines as needed
     */
    protected void afterCreateTaskSeries(TaskSeries taskSeries)
    {
        // Only editable charts get filler rows, so that the user can click an empty line to create
        // new nodes.
        if (isEditable()) {
            int nbData;
            try {
                // The row count is the screen height divided by the row height, minus three, minus
                // the rows already present. For example, a 1080 pixel screen with 20 pixel rows
                // gives 54 - 3 = 51; with 30 existing rows, 21 empty rows are added.
                nbData = (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight() / TGChart.getRowHeight() - 3;
                nbData -= taskSeries.getItemCount();
            }
            catch (Exception e) {
                // If the screen size cannot be read, for instance with no display, the count falls
                // to 0 and is then raised to the minimum below.
                nbData = 0;
            }
            // With 60 existing rows in the example above, the count would be 51 - 60 = -9, so the
            // minimum of 10 filler rows is used instead.
            if (nbData < MIN_NB_EMPTY_ROWS) nbData = MIN_NB_EMPTY_ROWS;
            for (int i=0; i<nbData; i++) {
                // Each filler row is a new node from the model's newEmptyNode, so no two rows
                // share one instance.
                taskSeries.add(getModel().newEmptyNode());
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------

    protected TaskSeries createTaskSeries()
    {
    	// make sure the nodes have line ids before the task series is filled
    	getModel().updateLineIds();
    	return super.createTaskSeries();
    }

    // -----------------------------------------------------------------------------------------------------------------

    public synchronized void initTouchSessionThread(final int optionalAdditionalURLTouchIntervalMinutes, final URL optionalAdditionalURL)
    {
        // Each call schedules one more task on the same timer, so calling this method twice makes
        // the server get pinged twice per interval.
        final int INTERVAL_MINUTES = AppGanttChart.PING_MINUTES_INTERVAL;
        TimerTask timerTask = new TimerTask()
        {
            // This counts minutes since the extra URL was last called successfully. It is reset
            // only on success, so after a failure the call is retried on every tick.
            int sinceLastAdditionalURLCall = 0;

            public void run()
            {
                // Without a model the ping and session touch are skipped, but the extra URL below
                // is still handled.
                if (getModel() != null)
                {
                    try 
                    {
                        // The server ping and the session touch share one try block, so if the
                        // ping fails the touch is skipped for this tick. The failure is only
                        // printed.
                        XSPActions xspActions = new XSPActions(getView(), getWorkbenchPage().getApplet());
                        xspActions.pingServer();

                        boolean touched = getModel().touchSession();
                        System.out.println("Session touched: " + touched);
                    }
                    catch (Exception e)
                    {
                        // Too bad if exception occurs on a network-related call, we ignore it
                        e.printStackTrace();
                    }
                }

                // The extra URL is used only when both a positive interval and a URL were given.
                if (optionalAdditionalURLTouchIntervalMinutes > 0 && optionalAdditionalURL != null) 
                {
                    // With a 10-minute interval the counter goes 3, 6, 9, 12, so the URL is first
                    // called on the fourth tick, after 12 minutes.
                    sinceLastAdditionalURLCall += INTERVAL_MINUTES;
                    if (sinceLastAdditionalURLCall >= optionalAdditionalURLTouchIntervalMinutes) 
                    {
                        try 
                        {
                            URLConnection connection = optionalAdditionalURL.openConnection();
                            connection.setIfModifiedSince(0);
                            if (connection instanceof HttpURLConnection) 
                            {
                                // Reading the response code sends the request. Any status other
                                // than 200 is turned into an exception that lands in the catch
                                // below, which leaves the counter unchanged.
                                final int rc = ((HttpURLConnection)connection).getResponseCode();
                                final String msg = ((HttpURLConnection)connection).getResponseMessage();
                                System.out.println("touch - " + rc);
                                if (rc != HttpURLConnection.HTTP_OK) 
                                {
                                    throw new Exception("HttpURLConnection error: " + rc + " - " + msg);
                                }
                            }
                            // The body is read to the end and only its size is kept, for the log
                            // line. The stream is closed in the finally block even if reading
                            // fails.
                            InputStream in = connection.getInputStream();
                            byte[] b = new byte[128];
                            int read = 0;
                            int n;
                            try {
                                while ((n = in.read(b)) > 0) {
                                    read += n;
                                }
                            }
                            finally {
                                in.close();
                            }
                            
                            // The counter is reset only after the whole body was read without
                            // error.
                            sinceLastAdditionalURLCall = 0;
                            System.out.println(optionalAdditionalURL + " called - read: " + read);
                        }
                        catch (Exception e) 
                        {
                            // Too bad if exception occurs on a network-related call, we ignore it
                            System.out.println("Failed to call " + optionalAdditionalURL);
                            e.printStackTrace();
                        }
                    }
                }
            }
        };

        // 3 minutes × 60 × 1000 gives 180000 ms. Timer.schedule waits one full interval before the
        // first run and then repeats with a fixed delay between runs.
        long msIntervalOnly = INTERVAL_MINUTES * 60L * 1000L;
        timer.schedule(timerTask, msIntervalOnly, msIntervalOnly);
    }

    public void setUserActive()
    {
        // This records the moment of the latest user action for isUserActive.
        lastUserActive = System.currentTimeMillis();
    }

    public boolean isUserActive(long msHistory)
    {
        // This is true when the last recorded activity is more recent than msHistory milliseconds.
        // For example, activity 30 s ago with a 60000 ms window gives true. Before setUserActive
        // is ever called, lastUserActive is 0, so the elapsed time is the whole epoch offset.
        return (System.currentTimeMillis() - lastUserActive) < msHistory;
    }

    // -----------------------------------------------------------------------------------------------------------------

    private void initSametimeSupport()
    {
        // This runs on the thread started by the constructor. Exceptions are only printed, so a
        // failed setup shows up only as a missing or partly initialised stSupport.
        try
        {
            stSupport = new SametimeSupport();
            stSupport.init();
            if (stSupport.isEnabled())
            {
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public SametimeSupport getSametimeSupport()
    {
        // This may return null while the setup thread is still running, or when
        // SametimeSupport.ENABLED is false.
        return stSupport;
    }

    protected NLSBundle createNLSBundle(Locale loc)
    {
        // The locale argument is not consulted. The first call stores the workbench bundle in the
        // static field, and later calls return that same bundle.
        if (NLS_BUNDLE == null) {
            NLS_BUNDLE = Workbench.get().getNLSBundle();
        }
        return NLS_BUNDLE;
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void setModel(TGChartModel model)
    throws GanttChartException
    {
        // The old model is captured before super.setModel replaces it, so that actions.updateModel
        // can move from the old model to the new one at the end.
        AppGanttChartModel oldModel = getModel();
        AppGanttChartModel newModel = (AppGanttChartModel) model;

        try {
            // The flag is reset for each new model, so a consistent reload clears an earlier error
            // state.
            dataLoadedNotConsistent = false;
            newModel.checkDataConsistency();
        }
        catch (Exception e) {
            dataLoadedNotConsistent = true;
            e.printStackTrace();
            // An inconsistent model is forced to read-only before super.setModel, so the tree
            // table and chart are built as non-editable. One effect is that no filler rows are
            // added.
            newModel.getGlobalContext().setEditable(false);  // force read-only
        }

        super.setModel(model);

        // Apply the default filter
        UserPreferences up = getUserPreferences();

        // The preferred filter is applied only after the base class has installed the model.
        AdvancedFilter defaultFilter = up.getDefaultFilter();
        if (defaultFilter != null) {
            model.setFilter(defaultFilter);
        }

        // Everything below, including the renderer options and the backward schedule, happens only
        // when the preferences hold a critical path configuration.
        CriticalPathRuntimeConf cpConf = up.getCriticalPathConf();
        if (cpConf != null)
        {
            GanttGlobalContext globalContext = newModel.getGlobalContext();
            globalContext.setCriticalPathConf(cpConf);

            if (cpConf.getDisplayNearCritical())
            {
                // The near-critical slack is stored as a value plus a unit code and is converted
                // to hours. An unknown unit code leaves the hours untouched, and a failed
                // conversion stores 0 hours.
                TimeUnit timeUnit = globalContext.getTimeUnits().fromCode(cpConf.getNearCriticalSlackUnitCode());
                if (timeUnit != null)
                {
                    double hVal;
                    try
                    {
                        hVal = newModel.getMainProjectModel().getDurationInHours(cpConf.getNearCriticalSlackValue(),
                                                                                 timeUnit);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        hVal = 0;
                    }
                    cpConf.setNearCriticalSlackHours(hVal);
                }
            }

            // The renderer options are only ever switched on here. A preference set to false
            // leaves the renderer's current setting as it is.
            if (up.isPaintDeadline())
            {
                getNodeRenderer().setPaintDeadline(true);
            }

            if (up.isPaintActualDates())
            {
                getNodeRenderer().setPaintActualDates(true);
            }

            // Perform schedule
            try {
                // A GanttChartException from the schedule is passed on unchanged. Any other
                // exception is wrapped with code 0, so the caller always receives a
                // GanttChartException.
                getModel().runFullBackwardSchedule();
            }
            catch (Exception e) {
                if (e instanceof GanttChartException)
                {
                    throw (GanttChartException) e;
                }
                throw new GanttChartException(0, "Error computing critical path", e);
            }
        }

        // The graphics are built only for the first model. Later calls reuse the same panels,
        // split panes and actions.
        if (chartPanel == null) {
            initGraphic();
        }
        // This must come after initGraphic, because actions is created there.
        actions.updateModel(oldModel, getModel());
    }

    // -----------------------------------------------------------------------------------------------------------------

    private GanttNodeRenderer getNodeRenderer()
    {
        // This assumes the chart plot is a CategoryPlot with a GanttNodeRenderer. Any other plot
        // or renderer fails with a ClassCastException.
        CategoryPlot catPlot = (CategoryPlot) chart.getPlot();
        return (GanttNodeRenderer) catPlot.getRenderer();
    }

    // -----------------------------------------------------------------------------------------------------------------

    public AppGanttChartModel getModel()
    {
        // This narrows the inherited model to the application model type.
        return (AppGanttChartModel) super.getModel();
    }

    public boolean isEditable()
    {
        // This needs a model to be set, because it reads editability from the current model.
        return getModel().isEditable();
    }

    protected GanttNode[] getClipboardData() {
        return clipboardData;
    }

    protected void setClipboardData(GanttNode[] nodes) {
        // The previous contents are handed to actions together with the new ones, so that copy and
        // paste states can be updated. This requires initGraphic to have run.
        GanttNode[] old = clipboardData;
        clipboardData = nodes;
        actions.clipboardDataChanged(old, nodes);
    }

    public void chartMadeVisible()
    {
        // While the loaded data is flagged as inconsistent, every call shows the error message and
        // leaves the focus untouched.
        if (dataLoadedNotConsistent) {
            WDDialog.showMsgDialog(getView(), NLS_BUNDLE.getString("invalidProject_error"));
            return;
        }

        // Focus goes to the tree table so that keyboard shortcuts work at once.
        treeTable.requestFocus();
    }

    // -----------------------------------------------------------------------------------------------------------------

    protected void initGraphic()
    {
        // The chart panel is created first, because MainSplitPane below places it on its right
        // side.
        chartPanel = new GanttChartPanel(chart);
        chartPanel.setGanttControler(this);

        // The header row mirrors the main layout: the table header on the left and a separate date
        // axis component on the right.
        final WDSplitPane headerSplitPane = new WDSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        headerSplitPane.setLeftComponent(getTreeTable().getTableHeader());
        headerSplitPane.setRightComponent(dateAxis.createSeparateAxisComponent(this));

        header = headerSplitPane;

        // MainSplitPane reads getTreeTable() and chartPanel in its constructor, so both must
        // already exist at this point.
        MainSplitPane mainSplitPane = new MainSplitPane();

        // Ensure headerSplitPane is updated when the treeTablePane dimensions changes
        new TwinSplits(headerSplitPane, mainSplitPane);
        // The divider starts at the tree table's computed preferred width. From then on TwinSplits
        // keeps the header divider and the main divider together.
        headerSplitPane.setDividerLocation(getTreeTable().getPreferredWidth());

        mainComponent = mainSplitPane;
        // actions is created last, when getView() already returns the main split pane for its
        // dialogs.
        actions = new GanttActionsWithSocial(this, getView());
    }

    protected void initChart()
    {
        super.initChart();
        // The plot outline is hidden and no space is reserved above the range axis, so nothing is
        // drawn over the first row.
        chart.getPlot().setOutlineVisible(false);
        ((CategoryPlot)chart.getPlot()).getFixedRangeAxisSpace().setTop(0.0);
    }

    // -----------------------------------------------------------------------------------------------------------------

    protected void createTreeTable(TGTreeTableModel ttModel)
    {
        // The first call builds the application tree table, links it to this chart and its model,
        // expands the tree to the preferred WBS level without firing events, and rebuilds the task
        // series to match.
        if (treeTable == null) {
            int wbsLevel = getUserPreferences().getWbsLevel();
            AppGanttTreeTableModel agModel = (AppGanttTreeTableModel) ttModel;
            treeTable = new AppGanttTreeTable(agModel, formatLocale, timeZone);
            ((AppGanttTreeTable)treeTable).setGanttControler(this);
            treeTable.computePreferredWidth();
            agModel.setView(treeTable);
            expandNodeToLevelNoEvent(getModel().getRootNode(), wbsLevel);
            updateTaskSeries();
        }
        else {
            // Later calls only swap the table model and log a warning. The expansion and the task
            // series are left unchanged.
            System.out.println("WARNING: createGanttTreeTable called again");
            treeTable.setModel(ttModel);
        }
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void selectionChanged(GanttModelSelectionEvent ev)
    {
        // The chart panel is repainted before the base class handles the selection.
        chartPanel.forceRepaint(1);
        super.selectionChanged(ev);
    }

    // -----------------------------------------------------------------------------------------------------------------

    /**
     * @param node the WBS to be expanded (if collapsed) or collapsed (if expanded)
     */
    public boolean expandCollapseNode(GanttWBS node) {
        // This toggles by the current state and returns whatever collapseNode or expandNode
        // returns.
        if (node.isExpanded()) {
            return collapseNode(node);
        }
        else {
            return expandNode(node);
        }
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void expandNodeToLevel(TGNode startNode, int level, boolean includeRootNode)
    {
        // A null start node stands for the model's root. A leaf start node returns at once,
        // without firing any event.
        if (startNode == null) {
            startNode = model.getRootNode();
        }
        if (startNode.isLeaf()) {
            return;
        }

        // The event is fired in the finally block, so listeners are told even if the expansion
        // throws. Level 0 fires a collapse event; any other level, including -1 for expand all,
        // fires an expand event.
        try {
            expandNodeToLevelNoEvent(startNode, level, includeRootNode);
        }
        finally {
            if (level == 0) {
                getModel().fireNodeCollapsed(startNode);
            }
            else {
                getModel().fireNodeExpanded(startNode);
            }
        }
    }

    /**
     * Hidden subproject links do not count as a level.
     * A subproject link that is not loaded yet is loaded with the remaining depth and the expansion stops there.
     */
    protected void expandNodeToLevelNoEvent(TGNode startNode, int depth, boolean includeRootNode)
    {
        // Depth is the number of levels still to open. 0 collapses the node, and a positive depth
        // expands it and passes one less to its children. A negative depth never reaches 0, so -1
        // expands the whole subtree.
        if (startNode != null) {
            // A hidden subproject link gets one extra level, which is used up again below. For
            // example, depth 2 at a hidden link becomes 3, the link is expanded, and its children
            // still receive 2.
            if (depth >= 0 && GanttNode.isHiddenSubprojectLink(startNode)) {
                depth++;
            }
            else {
                // A subproject that is not loaded yet is handed to loadSubproject with the current
                // depth. This is skipped for depth 0 and for hidden links, which go through the
                // branch above.
                if (depth != 0 && GanttNode.isSubprojectLinkNotLoaded(startNode)) {
                    loadSubproject((GanttWBS)startNode, depth);
                    return;  // the subproject load takes care of the remaining depth
                }
            }
            if (depth == 0) {
                startNode.setExpanded(false);
            }
            else {
                startNode.setExpanded(true);
                depth--;
            }
            // Only non-leaf children are visited, because leaves carry no expanded state.
            Enumeration children = startNode.children();
            while (children.hasMoreElements()) {
                TGNode child = (TGNode) children.nextElement();
                if (!child.isLeaf()) {
                    expandNodeToLevelNoEvent(child, depth, includeRootNode);
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------

    public AsyncActionRunner loadSubproject(GanttWBS node)
    {
        // Without an explicit depth, the preferred WBS level from the user preferences is used.
        return loadSubproject(node, getUserPreferences().getWbsLevel());
    }

    public abstract AsyncActionRunner loadSubproject(GanttWBS node, int depth);

    // -----------------------------------------------------------------------------------------------------------------

    public abstract void showNodeDetail(final GanttNode node, final Point screenLocation, final IActionCallback completeCallback);

    public void showNodeDetail(final GanttNode node, final Point screenLocation)
    {
        // A null callback means the caller is not told whether the detail was confirmed or
        // cancelled.
        showNodeDetail(node, screenLocation, null);
    }

    // -----------------------------------------------------------------------------------------------------------------

    public abstract void showNewTaskDetail(final GanttWBS parentNode,
                                           final Point location,
                                           final GanttNode selectedNode);

    public abstract void createNewTask(GanttWBS parentNode, GanttNode selectedNode);

    public abstract void showNewMilestoneDetail(final GanttWBS parentNode,
                                                final Point location,
                                                final GanttNode selectedNode);

    public abstract void createNewMilestone(GanttWBS parentNode, GanttNode selectedNode);

    public abstract void showNewWBSDetail(final GanttWBS parentNode,
                                          final Point location,
                                          final GanttNode selectedNode);

    public abstract void createNewWBS(GanttWBS parentNode, GanttNode selectedNode);

    public abstract void showNewSubprojectDetail(final GanttWBS parentNode,
                                                 final Point location,
                                                 final GanttNode selectedNode);

    // -----------------------------------------------------------------------------------------------------------------

    protected void selectAndEditNodeInline(final GanttNode node)
    {
        // The work is deferred to the event thread, so it runs after pending events such as the
        // repaint of a newly inserted node.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                setSelectedNode(node);
                // The row index comes from the model's row order for the node.
                int row = model.getRowIndex(node);
                getTreeTable().requestFocus();
                scrollToNode(node);
                // The "Name" column is looked up in the model, falling back to column 0 if it is
                // missing. It is then converted to a view index, because the user may have
                // reordered the columns.
                int column = getTreeTable().getModel().getColumnIndex("Name");
                if (column<0) {
                    column = 0;
                }
                column = getTreeTable().convertColumnIndexToView(column);
                // Probably not needed but:
                getTreeTable().getSelectionModel().setSelectionInterval(row, row);
                getTreeTable().getColumnModel().getSelectionModel().setSelectionInterval(column, column);
                // Now we can go in edition
                getTreeTable().editCellAt(row, column);
            }
        });
    }

    // -----------------------------------------------------------------------------------------------------------------

    public JPopupMenu getPopupMenuForSelectedNodes(final Point screenLocation)
    {
        // This returns null when nothing is selected, or when a multi-selection contains anything
        // that is not a GanttNode.
        TGNode[] selNodes = getSelectedNodes();
        if (selNodes == null || selNodes.length == 0) {
            return null;
        }

        boolean emptyNodeWasSelected = false;
        // A single empty line is treated as a selection of zero nodes with the flag set. The menu
        // then offers creation under the root and paste, but no copy or delete.
        if (selNodes.length == 1 && selNodes[0] instanceof EmptyNode) {
            // An empty line alone still gets a context menu
            selNodes = new TGNode[0];
            emptyNodeWasSelected = true;
        }
        else {
            for (int i=0; i<selNodes.length; i++) {
                if (!(selNodes[i] instanceof GanttNode)) {
                    return null;
                }
            }
        }

        // The copy is safe to make because each element was checked as a GanttNode above, or the
        // array is empty.
        final GanttNode[] selectedNodes = new GanttNode[selNodes.length];
        System.arraycopy(selNodes, 0, selectedNodes, 0, selNodes.length);

        boolean allNodesOnEditableProjects = getModel().areAllNodesOnEditableProject(selectedNodes);

        JPopupMenu popup = new JPopupMenu();

        // node is set only for a single selection. With several nodes selected it is null, which
        // disables detail, centering and expansion below.
        final GanttNode node = selectedNodes != null && selectedNodes.length == 1 ? selectedNodes[0] : null;
        // A single node gives its own parent, an empty line gives the root, and a multi-selection
        // gives null. With null, the create menu is disabled and canCloneNodes decides whether
        // sibling paste is allowed.
        final GanttWBS parentNode = node == null
                                    ? (emptyNodeWasSelected // Empty line: new nodes go under the root node
                                       ? (GanttWBS)getModel().getRootNode()
                                       : null)
                                    : (GanttWBS)node.getParent();
        // This stays true for an empty array, but the link entries also require more than one
        // selected node.
        boolean allTaskSelected = true;
        for (GanttNode nodeToTest : selectedNodes) {
            if (!(nodeToTest instanceof GanttTask)) {
                allTaskSelected = false;
                break;
            }
        }

        // All editing entries are built only when the model is editable. A read-only model skips
        // straight to the detail and navigation entries.
        if (getModel().isEditable()) {
            JMenu createMenu;
            JMenuItem pasteSiblingItem, pasteChildItem, pasteFieldsItem, deleteItem, copyItem;

            // Delete and Copy
            if (emptyNodeWasSelected) {
                // Empty lines are selected: should not have Delete/Copy entries
                deleteItem = copyItem = pasteFieldsItem = null;
            }
            else {
                // Disabled items are still shown, so the menu layout stays the same. Their enabled
                // state comes from the shared actions.
                copyItem = new JMenuItem(NLS_BUNDLE.getString("copy_node"));
                copyItem.setAccelerator(GanttKeyStrokes.COPY);
                if (actions.isCopyEnabled()) {
                    copyItem.addActionListener(actions.copyAction);
                }
                else {
                    copyItem.setEnabled(false);
                }

                deleteItem = new JMenuItem(NLS_BUNDLE.getString("delete_button"));
                deleteItem.setAccelerator(GanttKeyStrokes.DELETE);
                if (actions.deleteAction.isEnabled()) {
                    deleteItem.addActionListener(actions.deleteAction);
                }
                else {
                    deleteItem.setEnabled(false);
                }

                pasteFieldsItem = new JMenuItem(NLS_BUNDLE.getString("paste_fields"));
                if (actions.pasteFieldsAction.isEnabled()) {
                    pasteFieldsItem.addActionListener(actions.pasteFieldsAction);
                }
                else {
                    pasteFieldsItem.setEnabled(false);
                }
            }

            // Paste Node
            pasteSiblingItem = new JMenuItem();
            // Sibling paste clones the clipboard under parentNode next to the selected node. The
            // whole clipboard is checked at once with canCloneNodes.
            final GanttNode[] toBeCloned = getClipboardData();
            if (toBeCloned != null
                && getModel().canCloneNodes(toBeCloned, parentNode))
            {
                pasteSiblingItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        try {
                            cloneNodes(toBeCloned, parentNode, node);
                        }
                        catch (Exception exc) {
                            WDDialog.showErrorMsgDialog(getView(), exc);
                        }
                    }
                });
            }
            else {
                // Sibling paste is disabled when the clipboard is empty or the model rejects
                // cloning under that parent.
                pasteSiblingItem.setEnabled(false);
            }

            //
            // CREATE Menu
            //
            createMenu = new JMenu(NLS_BUNDLE.getString("create_node"));

            // Creation needs a parent in the same project as the selected node and editable projects
            if (parentNode == null ||
                (node != null &&
                 node.getProjectContext() != parentNode.getProjectContext()
                ) ||
                !allNodesOnEditableProjects) {
                // Creation is refused when there is no parent, when the node and its parent belong
                // to different project contexts, or when any selected node lies in a non-editable
                // project.
                createMenu.setEnabled(false);
            }

            JMenuItem newTaskItem = new JMenuItem(NLS_BUNDLE.getString("task"));
            newTaskItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    // Each create entry opens the matching new-node detail with the resolved
                    // parent, the click location and the selected node.
                    showNewTaskDetail(parentNode, screenLocation, node);
                }
            });

            JMenuItem newMilestoneItem = new JMenuItem(NLS_BUNDLE.getString("milestone"));
            newMilestoneItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    showNewMilestoneDetail(parentNode, screenLocation, node);
                }
            });

            JMenuItem newWbsItem = new JMenuItem(NLS_BUNDLE.getString("wbsEntry"));
            newWbsItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    showNewWBSDetail(parentNode, screenLocation, node);
                }
            });

            JMenuItem newSubprojectItem = new JMenuItem(NLS_BUNDLE.getString("subproject"));
            newSubprojectItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    showNewSubprojectDetail(parentNode, screenLocation, node);
                }
            });

            createMenu.add(newTaskItem);
            createMenu.add(newMilestoneItem);
            createMenu.add(newWbsItem);
            createMenu.add(newSubprojectItem);

            // Nested menu
            JMenu subCreateMenu = null;

            // Paste Node
            pasteChildItem = null;

            // When the selected node is a WBS, deleteItem is never null here, because an
            // empty-line selection always leaves node null.
            if (node instanceof GanttWBS) {
                GanttWBS nodeAsWBS = (GanttWBS) node;

                deleteItem.setText(NLS_BUNDLE.getString(nodeAsWBS.isSubProject()
                                                       ? "delete_subproject"
                                                       : "delete_wbs"));

                pasteChildItem = new JMenuItem();

                // The paste labels depend on the clipboard. A single task or a single WBS gets a
                // specific text, while several nodes keep the generic keys.
                String keyChildWBS = "paste_node";
                String keySiblingWBS = "paste_node_sibling";
                if (toBeCloned != null && toBeCloned.length == 1) {
                    Object o = toBeCloned[0];
                    if (o instanceof GanttTask) {
                        keySiblingWBS = "paste_task_sibling";
                        keyChildWBS =   "paste_task";
                    }
                    else if (o instanceof GanttWBS) {
                        keySiblingWBS = "paste_wbs_sibling";
                        keyChildWBS =   "paste_wbs";
                    }
                }
                pasteSiblingItem.setText(NLS_BUNDLE.getString(keySiblingWBS));
                pasteChildItem.setText(NLS_BUNDLE.getString(keyChildWBS));
                // Child paste puts the clones directly under the selected WBS, with a null
                // sibling, so the model chooses the position.
                if (toBeCloned != null && getModel().canCloneNodes(toBeCloned, nodeAsWBS)) {
                    pasteChildItem.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            try {
                                cloneNodes(toBeCloned, nodeAsWBS, null);
                            }
                            catch (Exception exc) {
                                WDDialog.showErrorMsgDialog(getView(), exc);
                            }
                        }
                    });
                }
                else {
                    pasteChildItem.setEnabled(false);
                }
                pasteChildItem.setAccelerator(GanttKeyStrokes.PASTE);
                // New subnodes  cant be created under a subproject entry
                if (!nodeAsWBS.isSubProject()) {

                    // Adjust name of create sub Node
                    subCreateMenu = new JMenu(NLS_BUNDLE.getString("create_node"));
                    // The child creation submenu exists only for a plain WBS, not for a subproject
                    // entry, and is disabled when some selected project is not editable.
                    if (allNodesOnEditableProjects) {
                        JMenuItem nestedItem1 = new JMenuItem(NLS_BUNDLE.getString("task"));
                        nestedItem1.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e)
                            {
                                showNewTaskDetail(nodeAsWBS, screenLocation, null);
                            }
                        });

                        JMenuItem nestedItem2 = new JMenuItem(NLS_BUNDLE.getString("milestone"));
                        nestedItem2.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e)
                            {
                                showNewMilestoneDetail(nodeAsWBS, screenLocation, null);
                            }
                        });

                        JMenuItem nestedItem3 = new JMenuItem(NLS_BUNDLE.getString("wbsEntry"));
                        nestedItem3.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e)
                            {
                                showNewWBSDetail(nodeAsWBS, screenLocation, null);
                            }
                        });

                        JMenuItem nestedItem4 = new JMenuItem(NLS_BUNDLE.getString("subproject"));
                        nestedItem4.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e)
                            {
                                showNewSubprojectDetail(nodeAsWBS, screenLocation, null);
                            }
                        });

                        subCreateMenu.add(nestedItem1);
                        subCreateMenu.add(nestedItem2);
                        subCreateMenu.add(nestedItem3);
                        subCreateMenu.add(nestedItem4);
                        nestedItem1.setAccelerator(GanttKeyStrokes.NEW_TASK);
                        nestedItem2.setAccelerator(GanttKeyStrokes.NEW_MILESTONE);
                        nestedItem3.setAccelerator(GanttKeyStrokes.NEW_WBS);
                    }
                    else {
                        subCreateMenu.setEnabled(false);
                    }
                }

                // Once a WBS has its own child creation submenu, the top-level create menu is
                // relabelled to make clear that it adds siblings.
                createMenu.setText(NLS_BUNDLE.getString("create_node_sibling"));
            }
            else if (node instanceof GanttTask || emptyNodeWasSelected) {
                // --> GanttTasks or EmptyTasks

                if (deleteItem != null) deleteItem.setText(NLS_BUNDLE.getString("delete_task"));
                // For tasks and empty lines there is no child menu, so the keyboard shortcuts
                // belong to the sibling creation entries.
                newTaskItem.setAccelerator(GanttKeyStrokes.NEW_TASK);
                newMilestoneItem.setAccelerator(GanttKeyStrokes.NEW_MILESTONE);
                newWbsItem.setAccelerator(GanttKeyStrokes.NEW_WBS);

                String keySiblingTask = "paste_node";
                if (toBeCloned != null && toBeCloned.length == 1) {
                    Object o = toBeCloned[0];
                    if (o instanceof GanttTask) {
                        keySiblingTask = "paste_task";
                    }
                    else if (o instanceof GanttWBS) {
                        keySiblingTask = "paste_wbs";
                    }
                }
                pasteSiblingItem.setText(NLS_BUNDLE.getString(keySiblingTask));
                pasteSiblingItem.setAccelerator(GanttKeyStrokes.PASTE);
            }

            if (copyItem != null) popup.add(copyItem);

            // Link / unlink tasks
            if (selectedNodes.length > 1 && allTaskSelected) {
                JMenuItem linkTasksItem   = new JMenuItem(nlsBundle.getString("link_tasks"));
                JMenuItem unlinkTasksItem = new JMenuItem(nlsBundle.getString("unlink_tasks"));

                // Linking needs all selected tasks to be in editable projects and to share one
                // project context. Otherwise both the link and unlink entries are disabled.
                boolean multiProjectLinkOk = allNodesOnEditableProjects;
                if (multiProjectLinkOk) {
                    ProjectContext referenceCtx = selectedNodes[0].getProjectContext();
                    for (GanttNode nodeToTest : selectedNodes) {
                        if (nodeToTest.getProjectContext() != referenceCtx) {
                            multiProjectLinkOk = false;  // different projects
                            break;
                        }
                    }
                }
                if (multiProjectLinkOk) {
                    // Every element was checked to be a GanttTask above, so the copy into a
                    // GanttTask array cannot fail.
                    final GanttTask[] tasks = new GanttTask[selectedNodes.length];
                    System.arraycopy(selectedNodes, 0, tasks, 0, selectedNodes.length);
                    linkTasksItem.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e)
                        {
                            // The chain follows ID order, not selection order. The sort reorders
                            // the shared array in place, which unlinkTasks also receives, but
                            // unlinking does not depend on order.
                            Arrays.sort(tasks, TGNode.sortedIdComparator);
                            linkTasks(tasks);
                        }
                    });
                    unlinkTasksItem.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e)
                        {
                            unlinkTasks(tasks);
                        }
                    });
                }
                else {
                    linkTasksItem.setEnabled(false);
                    unlinkTasksItem.setEnabled(false);
                }
                popup.addSeparator();
                popup.add(linkTasksItem);
                popup.add(unlinkTasksItem);
            }


            // "Insert Parent WBS"
            JMenuItem insertParentWBSItem = null;
            // This entry is offered only for real nodes in editable projects.
            if (!emptyNodeWasSelected && allNodesOnEditableProjects) {
                insertParentWBSItem = new JMenuItem(NLS_BUNDLE.getString("insert_parent_WBS"));

                // Check if we are in the conditions to show the menu
                final GanttNode[] adjustedSelectedNodes = getModel().replaceSubprojectRootsByHiddenSubprojectLink(selectedNodes);

                if (getModel().areOnlyContiguousSiblingTasksOrWBSAndNotRoot(adjustedSelectedNodes)) {
                    insertParentWBSItem.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e)
                        {
                            insertParentWBS(adjustedSelectedNodes, screenLocation);
                        }
                    });
                }
                else {
                    insertParentWBSItem.setEnabled(false);
                }
            }

            // Menuitem addition
            if (pasteChildItem != null) popup.add(pasteChildItem);

            if (pasteSiblingItem != null) popup.add(pasteSiblingItem);

            if (pasteFieldsItem != null) popup.add(pasteFieldsItem);

              popup.addSeparator();

            if (subCreateMenu != null) popup.add(subCreateMenu);
            if (createMenu != null)       popup.add(createMenu);
            if (insertParentWBSItem != null) popup.add(insertParentWBSItem);

            if (deleteItem != null) popup.add(deleteItem);

        }

        // Empty lines only get the edition entries above
        if (emptyNodeWasSelected) {
            // Empty lines stop here. In a read-only model nothing was added above, so the returned
            // popup has no items.
            return popup;
        }

        final JMenuItem showDetailItem = new JMenuItem(NLS_BUNDLE.getString("show_node_detail"));
        showDetailItem.setAccelerator(GanttKeyStrokes.SHOW_NODE_DETAIL);

        // Detail is available only for a single selection.
        if (node != null) {
            showDetailItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    showNodeDetail(node, screenLocation);
                }
            });
        }
        else {
            showDetailItem.setEnabled(false);
        }
        popup.add(showDetailItem);

        popup.addSeparator();

        // Moving dates and reordering are offered only when both the model and every project of
        // the selection are editable.
        if (getModel().isEditable() && allNodesOnEditableProjects) {
            // Move dates
            final JMenuItem moveDatesItem = new JMenuItem(NLS_BUNDLE.getString("moveDates") + "...");
            // The mover is built once with the menu and reused on click. It is asked whether the
            // selected nodes can be moved at all.
            final DatesMover action = new DatesMover(getModel());
            if (action.canMoveDates(selectedNodes))
            {
                moveDatesItem.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        // The dialog starts from the earliest start of the selection and returns a
                        // shift in days. A result of 0 means nothing is done.
                        int nbDaysDiff = MoveDatesDialog.showDialog(getTreeTable(), action.getLowestStartDate(selectedNodes));
                        if (nbDaysDiff != 0) {
                            try {
                                // With this option, deadlines are shifted by the same number of
                                // days as the dates. Failures are shown over the tree table.
                                action.setMoveDeadline(true);
                                action.moveDates(selectedNodes, nbDaysDiff);
                            }
                            catch (ChangeException exc) {
                                WDDialog.showErrorMsgDialog(getTreeTable(), exc);
                            }
                        }
                    }
                });
            }
            else
            {
                moveDatesItem.setEnabled(false);
            }
            popup.add(moveDatesItem);

            popup.addSeparator();

            // Indent
            JMenuItem indentItem = new JMenuItem(actions.getActionByKey("indent"));
            // Indent and outdent use the shared actions, so their enabled state follows the
            // actions, not this menu.
            indentItem.setAccelerator(GanttKeyStrokes.INDENT);
            popup.add(indentItem);  // add even for multiple selections

            // Outdent
            JMenuItem outdentItem = new JMenuItem(actions.getActionByKey("outdent"));
            outdentItem.setAccelerator(GanttKeyStrokes.OUTDENT);
            popup.add(outdentItem);  // add even for multiple selections
            popup.addSeparator();

            // Move up and move down likewise reuse the shared actions looked up by key.
            popup.add(new JMenuItem(actions.getActionByKey("moveUp")));
            popup.add(new JMenuItem(actions.getActionByKey("moveDown")));
            popup.addSeparator();
        }

        // Scroll to item
        final JMenuItem showItem = new JMenuItem(new AbstractAction(nlsBundle.getString("center_chart_on_item"), null) {
            // Centering works on a single node only, and the entry is disabled when several nodes
            // are selected.
            public void actionPerformed(ActionEvent evt) {
                centerGraphOnNode(node);
            }
        });
        if (node == null) {
            showItem.setEnabled(false);
        }
        showItem.setAccelerator(GanttKeyStrokes.SCROLL_TO_NODE);
        popup.add(showItem);

        // Expand/collapse
        if (node != null && !node.isLeaf()) {
            // The expand menu offers collapse (level 0), but only when the node has a parent. It
            // also offers expand all (-1) and eight fixed levels.
            JMenu expandMenu = new JMenu(nlsBundle.getString("expandcollapse_button"));

            if (parentNode != null) {
                expandMenu.add(new JMenuItem(new ExpandCollapseAction(node, 0, this)));  // collapse
            }
            expandMenu.add(new JMenuItem(new ExpandCollapseAction(node, -1, this)));  // expand all
            // The loop runs i = 1 to 8, giving one entry per depth.
            for (int i=1; i<9; i++) {
                expandMenu.add(new JMenuItem(new ExpandCollapseAction(node, i, this)));
            }
            popup.add(expandMenu);
        }

        if (node != null)
        {
            popup.addSeparator();
            // Comment and bookmark entries depend on the social manager. Adding a comment also
            // asks the server, at click time, whether the node is known there.
            if (getSocialManager().canAddComment())
            {
                JMenuItem addCommentItem = new JMenuItem(NLS_BUNDLE.getString("addComment"), SocialManager.MESSAGE_ICON);
                addCommentItem.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        if (getSocialManager().checkOnServer(node))
                        {
                            actions.showSocialData(node, true);
                        }
                    }
                });
                popup.add(addCommentItem);
            }
            if (getSocialManager().canAddBookmark())
            {
                popup.add(actions.createNewBookmarkMenu(node, null));
            }
        }

        return popup;
    }

    protected JPopupMenu getPopupMenu(final TaskPredecessor pred)
    {
        // A predecessor menu exists only in an editable model. Otherwise the method returns null
        // and no menu is shown.
        if (pred != null && getModel().isEditable()) {
            JPopupMenu popup = new JPopupMenu();

            final JMenuItem deleteItem = new JMenuItem(NLS_BUNDLE.getString("delete_predecessor"));
            deleteItem.setAccelerator(GanttKeyStrokes.DELETE);
            // Links whose task is done cannot be deleted, so the entry is shown disabled.
            if (pred.task.isDone()) {
                deleteItem.setEnabled(false);
            }
            else {
                deleteItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        try {
                            deletePredecessor(pred);
                        }
                        catch (Exception exc) {
                            WDDialog.showErrorMsgDialog(getView(), exc);
                        }
                    }
                });
            }
            popup.add(deleteItem);
            return popup;
        }
        return null;
    }

    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Remove the predecessor links between the given tasks
     *
     * @param tasksLinkedTogether tasks to unlink from each other
     */
    private void unlinkTasks(GanttTask[] tasksLinkedTogether)
    {
        // Unlinking takes two passes. The first finds whether any task in the group has a
        // predecessor from the group, and refuses outright if such a task is done. The second
        // removes only the links inside the group. For example, with C←B, B←A and C←X, where X is
        // outside, C←X is kept.
        try {
            // Collect all tasks which should be unlinked
            HashSet tasksToUnlink = new HashSet();
            for (GanttTask linkedTask : tasksLinkedTogether) {
                tasksToUnlink.add(linkedTask.getUid());
            }
            // Now loop over all tasks and see which have predecessors inside the compound as predecessor
            boolean found = false;
            for (GanttTask task : tasksLinkedTogether) {
                ArrayList predecessors = task.getPredecessorsList();
                if (predecessors != null) {
                    for (Iterator it = predecessors.iterator(); it.hasNext(); ) {
                        Predecessor pre = (Predecessor) it.next();
                        if (tasksToUnlink.contains(pre.getId())) {
                            // The done check happens before any change is made, so a refusal
                            // leaves every task untouched.
                            if (task.isDone()) {
                                WDDialog.showMsgDialog(getView(), nlsBundle.getString("operation_not_available_status_done"));
                                return;
                            }
                            found = true;
                            break;
                        }
                    }
                }
            }
            // When there is no link inside the group, the method returns silently.
            if (!found) {
                // Nothing to unlink
                return;
            }
            // Since at least one precedessor is affected, remove them all
            boolean atLeastOneChange = false;
            for (GanttTask task : tasksLinkedTogether) {
                // The predecessors are removed from a copy, which is then set on a clone of the
                // task. The model receives both the original and the modified clone.
                ArrayList predecessors = task.getPredecessorsCopy();
                if (predecessors != null) {
                    boolean changed = false;

                    for (Iterator it = predecessors.iterator(); it.hasNext(); ) {
                        Predecessor pre = (Predecessor) it.next();
                        if (tasksToUnlink.contains(pre.getId())) {
                            changed = true;
                            it.remove();
                        }
                    }
                    if (changed) {
                        // Update new node
                        GanttTask spNode = task.clone();
                        spNode.setPredecessors(predecessors);
                        // The last argument is false for the first modified task and true for
                        // every later one.
                        getModel().checkComputeAndUpdateTaskValues(task, spNode, getView(), 0, atLeastOneChange);
                        // The label of the first change is replaced with the unlink text. This
                        // reads the latest change from the manager, so it relies on the call above
                        // having recorded one.
                        if (!atLeastOneChange) {
                            // The following changes are linked to this first one
                            ArrayList changes = getModel().getChangeManager().getAllChanges();
                            ((Change) changes.get(changes.size()-1)).setText(nlsBundle.getString("unlink_tasks"));  // override text
                            atLeastOneChange = true;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            WDDialog.showErrorMsgDialog(getView(), e);
        }
    }
    
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Links each task to the previous one in the array (finish-to-start).
     * The tasks are expected to be ordered by ID.
     */
    private void linkTasks(GanttTask[] nodesLinkedTogether)
    {
        // This tracks whether a change was already recorded, so that later changes are flagged and
        // a failure can be undone.
        boolean atLeastOneChange = false;

        try {

            // Check if it makes sense or if we can do it
            for (int i=nodesLinkedTogether.length-1; i>0; i--) {
                GanttTask currTask = nodesLinkedTogether[i];
                GanttTask prevTask = nodesLinkedTogether[i-1];
                if (currTask.getPredecessor(prevTask.getUid()) == null) {
                    String msgKey = getModel().getCreatePredecessorNotPossibleMsgKey(currTask, prevTask);
                    if (msgKey != null) {
                        WDDialog.showMsgDialog(getView(), nlsBundle.getString(msgKey));
                        return;
                    }
                }
            }

            // Refuse the links if a task is already a (transitive) predecessor of an earlier task in the chain
            if (nodesLinkedTogether.length > 2) {
                HashSet tasksToLinkSet = new HashSet();
                for (int i=2; i<nodesLinkedTogether.length; i++) {
                    tasksToLinkSet.add(nodesLinkedTogether[i]);
                }
                try {
                    HashSet tasksWithPredecessorsChecked = new HashSet();
                    for (int i=0; i<nodesLinkedTogether.length-2; i++) {
                        GanttTask nodeToCheck = nodesLinkedTogether[i];
                        checkNoPredecessorPath(nodeToCheck, tasksToLinkSet, tasksWithPredecessorsChecked);
                        // The visited set is cleared for each start task, because the target set
                        // changes between starts.
                        tasksWithPredecessorsChecked.clear();
                        // The next task is only checked against the tasks at least two positions after it
                        tasksToLinkSet.remove(nodesLinkedTogether[i+2]);
                    }
                }
                catch (IllegalStateException e) {
                    WDDialog.showMsgDialog(getView(), nlsBundle.getString("predecessor_invalid_already_successor"));
                    return;
                }
            }

            // link & update, from the last task to the first
            GanttTask currTask, prevTask;
            boolean changed;
            // Links are made from the last task to the first, and pairs that are already linked
            // are skipped.
            for (int i=nodesLinkedTogether.length-1; i>0; i--) {
                changed = false;
                currTask = nodesLinkedTogether[i];
                prevTask = nodesLinkedTogether[i-1];
                if (currTask.getPredecessor(prevTask.getUid()) == null) {   // do not relink
                    // The model is asked again, because links made earlier in this loop can change
                    // its answer. On refusal, undo is called once on the change manager before the
                    // message is shown.
                    String msgKey = getModel().getCreatePredecessorNotPossibleMsgKey(currTask, prevTask);
                    if (msgKey != null) {
                        if (atLeastOneChange) {
                            getModel().getChangeManager().undo();
                            atLeastOneChange = false;
                        }
                        WDDialog.showMsgDialog(getView(), nlsBundle.getString(msgKey));
                        return;
                    }

                    GanttTask spNode = currTask.clone();   // modified copy to apply
                    // The predecessor is added to a clone, and the model then compares the clone
                    // with the original task.
                    spNode.addPredecessor(prevTask.getUid(), 1);
                    getModel().checkComputeAndUpdateTaskValues(currTask, spNode, getView(), 0, atLeastOneChange);
                    // The first recorded change gets the link text as its label, and later changes
                    // are flagged against it.
                    if (!atLeastOneChange) {
                        // The following changes are linked to this first one
                        ArrayList changes = getModel().getChangeManager().getAllChanges();
                        ((Change) changes.get(changes.size()-1)).setText(nlsBundle.getString("link_tasks"));  // override text
                        atLeastOneChange = true;
                    }
                }
            }
        }
        catch (Exception e) {
            WDDialog.showErrorMsgDialog(getView(), e);
        }
    }


    /**
     * This is a depth-first search through the predecessor graph. The visited set stops repeat
     * visits on shared or circular paths. It throws IllegalStateException on reaching any task in
     * tasksToLink, including the start task itself.
     */
    private void checkNoPredecessorPath(GanttTask task, HashSet tasksToLink, HashSet tasksAlreadyChecked)
    {
        if (tasksAlreadyChecked.contains(task)) {
            return;
        }
        tasksAlreadyChecked.add(task);

        if (tasksToLink.contains(task)) {
            throw new IllegalStateException("Prodecessors path exist to task " + task.getHierarchicalId() + ": " + task);
        }

        ArrayList predecessors = task.getPredecessorsList();
        // Predecessor IDs are resolved in the task's own project model, so the search follows
        // links only within that project. Each resolved node is cast to GanttTask.
        AppProjectModel projectModel = getModel().getProjectModel(task.getProjectContext().getProjectId());
        if (predecessors != null) {
            for (Iterator it = predecessors.iterator(); it.hasNext(); ) {
                Predecessor pred = (Predecessor) it.next();
                checkNoPredecessorPath((GanttTask) projectModel.getNodeByUid(pred.getId()), tasksToLink, tasksAlreadyChecked);
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------

    public JComponent getHeader() {
        // This is null until initGraphic has run.
        return header;
    }

    public GanttChartHeader getChartHeader() {
        return dateAxis.getHeader();
    }

    public JComponent getView() {
        // This returns the main split pane, or null before the graphics exist. Dialogs and change
        // calls throughout the class use it as their parent component.
        return mainComponent;
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void applyFilter(INodeFilter filter)
    {
        super.applyFilter(filter);
        // Filtering can shrink the list so that filler rows end up at the top of the view.
        // ensureVisibleNode scrolls back to the top in that case.
        ensureVisibleNode();
    }

    public void ensureVisibleNode()
    {
        // Scrolls back to the top when the first visible line is an empty one
        Container viewport = getView().getParent();
        // The search walks up the parent chain to the first JViewport. It adjusts at most that one
        // viewport and then stops.
        while (viewport != null) {
            if (viewport instanceof JViewport) {
                Point currentViewPosition = ((JViewport)viewport).getViewPosition();
                Object node = getNodeFromY(currentViewPosition.y);
                if (node instanceof EmptyNode) {
                    ((JViewport)viewport).setViewPosition(new Point(currentViewPosition.x, 0));
                }
                break;
            }
            viewport = viewport.getParent();
        }
    }

    public void applyDatesChangeCommand(String command)
    {
        try {
            // Errors from the date command are only printed. The chart is repainted either way.
            doDatesChangeCommand(command, 0);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        chartPanel.forceRepaint(8);
    }

       public void moveDates(long timeDelta)
       {
           // Both ends shift by the same delta, so the visible time span keeps its width.
           setGraphDates(displayStartDate.getTime() + timeDelta, displayEndDate.getTime() + timeDelta);
           chartPanel.forceRepaint(8);
       }

    public Cursor getMoveDatesCursor() {
        return Cursors.moveChartTimeCursor;
    }

    // -----------------------------------------------------------------------------------------------------------------

    protected void centerGraphOnDate(long centerDate)
    {
        // diff is the current midpoint minus the target. For example, a window from 1000 to 3000
        // centred on 2500 gives diff -500, so the new window is 1500 to 3500.
        long diff = (displayStartDate.getTime() + displayEndDate.getTime()) / 2 - centerDate;
        setGraphDates(displayStartDate.getTime() - diff, displayEndDate.getTime() - diff);
        chartPanel.forceRepaint(8);
    }

    public void centerGraphOnNode(TGNode node)
    {
        // The node's time midpoint is (start + end) / 2, computed in milliseconds.
        centerGraphOnDate((node.getDuration().getStart().getTime() + node.getDuration().getEnd().getTime()) / 2L);
    }

    public void scrollToNode(final TGNode node)
    {
        int rowH = getRowHeight();
        // The row's y position is its index times the row height. For a node not in the series,
        // the index is -1 and the rectangle lies one row above the top.
        int startY = getIndexOfNodeInTaskSeries(node) * rowH;
        Rectangle rect = new Rectangle(0, startY, 1, rowH);

        Container viewport = getView().getParent();
        while (viewport != null) {
            if (viewport instanceof JViewport) {
                // The rectangle is in chart panel coordinates and must be converted to the
                // viewport's coordinates before scrolling.
                rect = SwingUtilities.convertRectangle(chartPanel, rect, viewport);
                ((JViewport)viewport).scrollRectToVisible(rect);
                break;
            }
            viewport = viewport.getParent();
        }
    }

    public void selectPreviousVisibleNode(TGNode node)
    {
        // Neighbours are taken from the task series, so rows hidden by collapse or filter are
        // skipped and filler rows can be selected. A node that is not found gives -1, and nothing
        // is selected.
        int index = getIndexOfNodeInTaskSeries(node);
        if (index > 0) {
            setSelectedNode((TGNode) getTaskSeries().get(index-1));
        }
    }

    public void selectNextVisibleNode(TGNode node)
    {
        // A node that is not found gives -1, which passes the bound check, so the first row gets
        // selected.
        int index = getIndexOfNodeInTaskSeries(node);
        if (index < getTaskSeries().getItemCount()-1) {
            setSelectedNode((TGNode) getTaskSeries().get(index+1));
        }
    }

    /**
     * This is a linear scan by identity, not equals. It returns -1 when the node has no row.
     */
    protected int getIndexOfNodeInTaskSeries(TGNode node)
    {
        TaskSeries taskSeries = getTaskSeries();
        int nbLines = taskSeries.getItemCount();
        for (int i=0; i < nbLines; i++) {
            if (node == taskSeries.get(i)) {
                return i;
            }
        }
        return -1;
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void moveTaskStartDate(GanttTask task, long newStart, boolean isStartOfline) throws ChangeException
    {
        // Each call uses a fresh DatesMover, and failures reach the caller as ChangeException.
        new DatesMover(getModel()).moveTaskStartDate(task, newStart, isStartOfline, getView());
    }

    public void moveTaskEndDate(GanttTask task, long newEnd, boolean isEndOfLine) throws ChangeException
    {
        new DatesMover(getModel()).moveTaskEndDate(task, newEnd, isEndOfLine, getView());
    }

    public void moveTaskStartEndDates(GanttTask task, long timeDiffMicros, boolean isStartOfLine) throws ChangeException
    {
        new DatesMover(getModel()).moveTaskStartEndDates(task, timeDiffMicros, isStartOfLine, getView());
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void cloneNodes(GanttNode[] nodesToClone, GanttWBS targetParent, GanttNode sibling)
    throws ChangeException
    {
        // Whatever the model does to the clipboard while cloning, the previous contents are put
        // back afterwards. Putting them back also notifies the actions.
        GanttNode[] prevDataInClipBoard = getClipboardData();
        getModel().cloneNodes(nodesToClone, targetParent, sibling);
        setClipboardData(prevDataInClipBoard);  // put clipboard data back in previous state
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void deletePredecessor(TaskPredecessor pred) throws ChangeException
    {
        // The selection is cleared only after the model has removed the link. If removal throws,
        // the selection is left as it was.
        getModel().removePredecessor(pred, getView());

        if (pred == getSelectedPredecessor()) {
            setSelectedPredecessor(null);
        }
    }

    public void addPredecessor(GanttTask successor, GanttTask predecessor, int type) throws ChangeException
    {
        // The link type is passed to the model unchanged.
        getModel().addPredecessor(successor, predecessor, type, getView());
    }

    // -----------------------------------------------------------------------------------------------------------------

        /*
            Inserts a new WBS at the position of the first given node and moves the given nodes under it,
            then shows the detail of the new WBS (cancelling it undoes the insertion)
        */

        protected void insertParentWBS(GanttNode[] nodes, Point screenLocation)
        {
            // The new WBS takes the place of the first node. It gets the first node's parent and a
            // hierarchical id made from the parent id and the next sub id. For example, parent id
            // "1.2" with next sub id 5 gives "1.2.5".
            try {
                if (nodes[0].isProjectRoot()) {
                    throw new IllegalStateException("Can not insert a parent to the root");
                }
                GanttWBS newParentWBS = (GanttWBS) nodes[0].getParent();
                String uid = getModel().newWBSUid();
                String parentHierarchicalId = nodes[0].getParentHierarchicalId();
                int subId = getModel().getNextTaskSubId(newParentWBS);
                String hierId = parentHierarchicalId + "." + subId;

                // The dates span from the earliest start to the latest finish of all the nodes.
                // They are cloned so the new WBS does not share Date objects with those nodes.
                Date d1 = (Date)getOldestStartDate(nodes).clone();
                Date d2 = (Date)getFurthestEndDate(nodes).clone();

                // create node under the parent of the first node
                String name = (nodes.length == 1
                               ? nodes[0].getName()
                               : NLS_BUNDLE.getString("newWBSName")) ;
                // A single node lends its name to the new WBS. Several nodes get a localized
                // default name. Description and context come from the first node.
                GanttWBS newWbs = new GanttWBS(null, hierId, name, uid, d1, d2);
                newWbs.setNodeDescription(nodes[0].getNodeDescription());
                newWbs.setNodeContext(nodes[0].getNodeContext());
                newWbs.setParent(newParentWBS);
                // A null old value makes the model add the new WBS as a fresh node.
                getModel().checkComputeAndUpdateWBSValues(null, newWbs, getView());

                // move it to the position of the first node
                int posToInsert = nodes[0].getSubId();
                getModel().reorderNodeToPosition(newWbs, posToInsert, true);

                // move the nodes under the new WBS
                for (GanttNode node : nodes) {
                    // Tasks and WBS nodes are moved by different model calls. Each WBS move is
                    // flagged against the change before it.
                    if (node instanceof GanttTask) {
                        getModel().changeParentTask((GanttTask)node, newWbs, getView(), true);
                    }
                    else {
                        // The root check is repeated for each WBS, because only the first node was
                        // checked above.
                        if (node.isProjectRoot()) {
                            throw new IllegalStateException("Can not insert a parent to the root");
                        }
                        getModel().changeParentWBS((GanttWBS)node, newWbs, getView());
                        getModel().getChangeManager().getLastChange().setLinkedToPreviousChange(true);
                    }
                }

                // show the detail of the new WBS
                showNodeDetail(newWbs, screenLocation, new IActionCallback() {
                                                           // Cancelling the detail calls undo once on the
                                                           // change manager. Confirming it flags the last
                                                           // change against the changes before it.
                                                           public void actionCancelled() {
                                                               try {
                                                                   getModel().getChangeManager().undo();
                                                               }
                                                               catch (Exception exc) {
                                                                   WDDialog.showErrorMsgDialog(getView(), exc);
                                                               }
                                                           }
                                                           public void actionDone() {
                                                               getModel().getChangeManager().getLastChange().setLinkedToPreviousChange(true);
                                                           }
                                                       });
            }
            catch (Exception e) {
                WDDialog.showErrorMsgDialog(getView(), e);
            }
        }

        protected Date getOldestStartDate(GanttNode[] ganttNodes)
        {
            if (ganttNodes != null && ganttNodes.length > 0) {
                // The first node's start seeds the search, and the loop visits it again with no
                // effect. Null or empty input returns null.
                Date start = ganttNodes[0].getStartDate();
                for (TGNode node : ganttNodes) {
                    if (node.getStartDate().before(start)) {
                        start = node.getStartDate();
                    }
                }
                return start;
            }
            return null;
        }

        protected Date getFurthestEndDate(GanttNode[] ganttNodes)
        {
            if (ganttNodes != null && ganttNodes.length > 0) {
                // This works like getOldestStartDate but keeps the latest finish date.
                Date end = ganttNodes[0].getFinishDate();
                for (TGNode node : ganttNodes) {
                    if (node.getFinishDate().after(end)) {
                        end = node.getFinishDate();
                    }
                }
                return end;
            }
            return null;
        }

    // -----------------------------------------------------------------------------------------------------------------

    public void setTaskCompletion(GanttTask node, double completion, Component callerComponent) throws ChangeException {
        // The caller component is passed on for any dialogs the model shows.
        getModel().setTaskCompletion(node, completion, callerComponent);
    }

    // -----------------------------------------------------------------------------------------------------------------

    public abstract AsyncActionRunner saveChanges();

    public abstract AsyncActionRunner reloadData();

    public boolean stopCellEditing(boolean cancel)
    {
        // With cancel true, an edit in progress is dropped instead of committed. The result comes
        // from the workbench page.
        return getWorkbenchPage().stopEditInProgress(cancel);
    }

    // -----------------------------------------------------------------------------------------------------------------

    protected abstract void loadUserPreferences();

    public UserPreferences getUserPreferences()
    {
        if (userPreferences == null) {
            // Loading happens on first access. If the subclass does not assign the field, this
            // keeps returning null.
            loadUserPreferences();  // lazy loading
        }
        return userPreferences;
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void nodesChanged(GanttModelEvent ev)
    {
        super.nodesChanged(ev);
        // Changed nodes are repainted in both the chart and the tree table.
        chartPanel.forceRepaint(16);
        treeTable.repaint();
    }

    public void structureChanged(GanttModelEvent ev)
    {
        super.structureChanged(ev);
        // A structure change can alter the number of rows, so the layout is redone before the
        // selection is checked.
        updateSize();

        // Filter selected nodes
        TGNode[] selNodes = getSelectedNodes();
        // Selected nodes without a row, whether deleted, collapsed or filtered out, are dropped.
        // If none were dropped, the selection event is fired again so that dependent status is
        // refreshed.
        if (selNodes != null) {
            List nodesInTaskSeries = getTaskSeries().getTasks();
            ArrayList remainingSelNodes = new ArrayList();
            boolean changeDetected = false;
            for (int i=0; i<selNodes.length; i++) {
                if (nodesInTaskSeries.contains(selNodes[i])) {
                    remainingSelNodes.add(selNodes[i]);
                }
                else {
                    changeDetected = true;
                }
            }
            if (changeDetected) {
                setSelectedNodes((TGNode[]) remainingSelNodes.toArray(new TGNode[0]));
            }
            else {
                // Force status update
                selectionChanged(new GanttModelSelectionEvent(
                                            this.getModel(),
                                            1,
                                            selNodes,
                                            1,
                                            selNodes));

            }
        }

        // Filter stored nodes in clipboard
        GanttNode[] clbData = getClipboardData();
        if (clbData != null && clbData.length > 0) {
            // Only the project of the first clipboard entry is consulted. Entries not found among
            // that project's nodes are removed from the clipboard.
            Collection nodesInDataTree = getModel().getProjectModel(clbData[0].getProjectContext().getProjectId()).getAllNodes();
            boolean changeDetected = false;
            ArrayList remainingClbNodes = new ArrayList();
            for (int i=0; i<clbData.length; i++) {
                if (nodesInDataTree.contains(clbData[i])) {
                    remainingClbNodes.add(clbData[i]);
                }
                else {
                    changeDetected = true;
                }
            }
            if (changeDetected) {
                setClipboardData((GanttNode[]) remainingClbNodes.toArray(new GanttNode[0]));
            }
        }
    }

    public void nodeCollapsed(GanttModelEvent ev)
    {
        super.nodeCollapsed(ev);
        // Collapsing or expanding changes the row count, and so the preferred height, which calls
        // for a relayout.
        updateSize();
    }

    public void nodeExpanded(GanttModelEvent ev)
    {
        super.nodeExpanded(ev);
        updateSize();
    }

    private void updateSize()
    {
        // Nothing happens until the view exists and has been added to a parent container.
        if (mainComponent != null
         && mainComponent.getParent() != null)
        {
            mainComponent.getParent().doLayout();
            chartPanel.forceRepaint(4);
            treeTable.repaint();
        }
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void printChart(Graphics2D g2d, int width)
    {
        // The chart is drawn below the header. The header is printed only when the clip reaches
        // into the header band. For example, a 40 pixel header and 600 pixel chart draw the chart
        // from y 40 to 640, framed by a border 639 pixels high.
        int height = getCurrentPreferredHeight();
        GanttChartHeader header = dateAxis.getHeader();
        if (header != null) {
            Shape clip = g2d.getClip();
            if (clip.getBounds().y < header.getHeight()) {
                g2d.clipRect(0, 0, width, header.getHeight());
                header.print(g2d);
                g2d.setClip(clip);
            }
            Rectangle2D area = new Rectangle2D.Double(0, header.getHeight(), width, height);
            getChart().draw(g2d, area);
            height += header.getHeight();
        }
        else {
            Rectangle2D area = new Rectangle2D.Double(0, 0, width, height);
            getChart().draw(g2d, area);
        }
        // draw a rectangle around the drawn area
        g2d.setColor(Color.GRAY);
        g2d.setStroke(new BasicStroke());
        // The border is drawn one pixel short of the full height, so its bottom edge falls inside
        // the printed area.
        g2d.draw(new Rectangle(0, 0, width, height - 1));
    }

    // -----------------------------------------------------------------------------------------------------------------

    public void updateFonts()
    {
        // The fonts are written into static UIConstants and the look and feel. This affects every
        // component in the application, not only this chart.
        int fontSize = getUserPreferences().getFontSize();
        Font plainFont = new Font("sansserif", Font.PLAIN, fontSize);
        Font boldFont  = new Font("sansserif", Font.BOLD, fontSize);

        UIConstants.DEFAULT_FONT = plainFont;
        UIConstants.BOLD_FONT = boldFont;

        WDLookAndFeelConfig.setFontUI(new FontUIResource(plainFont),
                                      new FontUIResource(boldFont));

        JComponent mainCmp = getView();
        if (mainCmp != null)
        {
            // Update all components
            chartPanel.forceRepaint(1);
            // Components that already exist pick up the new fonts only after their whole window
            // tree has its UI updated.
            Component root = SwingUtilities.getRoot(mainCmp);
            if (root != null) {
                SwingUtilities.updateComponentTreeUI(root);
            }
        }
    }

    /**
     * Column order is saved only when at least one view position maps to a different model column.
     * Entry i holds the key of the column shown at position i; for example, swapping the first two
     * columns saves their keys in swapped order.
     */
    public void unload()
    {
        if (treeTable != null) {
            GanttTreeTableModel model = (GanttTreeTableModel) treeTable.getModel();
            String[] columnKeyNames = new String[model.getColumnCount()];
            boolean colPositionChanged = false;
            for (int i=0; i<columnKeyNames.length; i++) {
                int modelCol = treeTable.convertColumnIndexToModel(i);
                if (modelCol != i) {
                    colPositionChanged = true;
                }
                columnKeyNames[i] = model.getColumnKeyName(modelCol);
            }
            if (colPositionChanged)
            {
                getUserPreferences().setTableColumns(columnKeyNames);
            }
        }
        if (timer != null) {
            // Cancelling stops the session touches. A later call to initTouchSessionThread would
            // fail, because a cancelled Timer rejects new tasks.
            timer.cancel();
        }
    }

    // --------------------------------------------------------------------------------------------

    private class MainSplitPane extends WDSplitPane implements Scrollable
    {
        /**
         * This depends on chartPanel and the tree table already existing, which initGraphic makes
         * sure of.
         */
        public MainSplitPane()
        {
            super(JSplitPane.HORIZONTAL_SPLIT);
            setOneTouchExpandable(true);
            setLeftComponent(getTreeTable());
            setRightComponent(chartPanel);
        }

        public Dimension getPreferredScrollableViewportSize()
        {
            return getPreferredSize();
        }

        public boolean getScrollableTracksViewportHeight()
        {
            // The pane stretches to fill a taller parent. Otherwise it keeps its preferred height,
            // so the enclosing scroll pane scrolls vertically.
            return getParent().getHeight() > getCurrentPreferredHeight();
        }

        public boolean getScrollableTracksViewportWidth()
        {
            // The width always follows the viewport, so the enclosing scroll pane never scrolls
            // the split pane sideways.
            return true;
        }

        public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            // Scroll steps come from the chart panel, so scrolling moves by the chart's own
            // increments.
            return chartPanel.getScrollableUnitIncrement(visibleRect, orientation, direction);
        }

        public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            return chartPanel.getScrollableBlockIncrement(visibleRect, orientation, direction);
        }
    }

    public SocialManager getSocialManager()
    {
        // This is double-checked creation. The second test inside the lock keeps two threads from
        // each creating a manager.
        if (socialManager == null)
        {
            synchronized (this)
            {
                if (socialManager == null)  // =recheck once synchronized
                {
                    socialManager = new SocialManager(this);
                }
            }
        }
        return socialManager;
    }

    public GanttActionsWithSocial getActions()
    {
        // This is null until initGraphic has run.
        return actions;
    }

    public GanttWorkbenchPage getWorkbenchPage()
    {
        // The page is reached through the tree table's view, so this needs the tree table to exist
        // and its workbench page to be a GanttWorkbenchPage.
        return (GanttWorkbenchPage) treeTable.getView().getWorkbenchPage();
    }
}
