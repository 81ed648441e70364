/*
 * Displays a JFreeChart Gantt chart in a scrollable Swing component and turns mouse and keyboard
 * input into selections, popup menus and drag edits on tasks, WBS nodes and predecessor links.
 * paint draws the chart into a cached offscreen image, redrawing it only when repaintLevel flags
 * are set, then paints transient overlays on top. During drawing, the chart fills the shared
 * ChartRenderingInfo, which the mouse handlers later use for hit testing and for converting pixels
 * to dates. A drag starts with mousePressed, is set up on the first mouseDragged, and is applied
 * and cleared in mouseReleased. setGanttControler must run before painting or input handling,
 * since almost every method uses ganttCtrl.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.Debug;
import com.soldanex.gantt.GanttChart;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.PredecessorUtil;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskPredecessor;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.dialog.StartEditWithPredecessorQuestionDialog;
import com.soldanex.gantt.app.treetable.AppGanttTreeTable;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.renderer.TGEntity;
import com.soldanex.gantt.renderer.TGEntityCollection;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.ScheduleCst;
import com.soldanex.util.UString;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DropTarget;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotRenderingInfo;
import org.jfree.data.time.DateRange;
import org.jfree.ui.RectangleInsets;

/**
 * A Panel which display the Gantt Chart.
 */
public class GanttChartPanel extends JComponent implements MouseListener, MouseMotionListener, KeyListener, Scrollable {

    /** The chart. */
    private JFreeChart chart;

    /** Storage for info about the current state of the chart. */
    private ChartRenderingInfo info;

    /**
     * Drag state. It is non-null from a left-button press until release, cancel or exit, and null
     * when no drag is in progress. Its initialized flag stays false until the first drag event, so
     * a plain click never reaches the drop actions.
     */
    private DragInfo dragInfo = null;

    /**
     * Cursor restored whenever a drag ends or the pointer enters the panel.
     */
    protected Cursor defaultCursor;

    protected AppGanttChart ganttCtrl;

    /**
     * Short date format in the controller's locale, used for the date overlay when the drag is not
     * hour-precise.
     */
    protected DateFormat dateFormat;

    /**
     * Created only when the global context has time precision. getNewDateFormattedString uses it
     * only when hourPrecision is true, and isDnDHoursPrecision returns false without time
     * precision, so the two stay consistent.
     */
    protected DateFormat dateTimeFormat;

    /**
     * Highlights and text painted over the cached chart image on every paint. Changing it never
     * forces the chart itself to be redrawn.
     */
    private OverlayData overlayData = null;

    /**
     * Bitmask of REPAINT_LEVEL flags. It starts at full change so the first paint draws the chart,
     * and paint resets it to no change once done.
     */
    private int repaintLevel = REPAINT_LEVEL_FULL_CHANGE;

    private final boolean DEBUG = false;

    /**
     * Offscreen buffer sized to the visible rectangle. offClipBounds is the visible rectangle used
     * for the last chart draw, and paint compares against it to detect resizes and scrolls.
     */
    private Graphics2D offgc = null;
    private Image offscreen = null;
    private Rectangle offClipBounds = null;

    /**
     * Flags are combined with bitwise OR. paint only tests the whole mask against
     * REPAINT_LEVEL_NO_CHANGE, so any non-zero bit triggers a full redraw of the chart into the
     * buffer.
     */
    public static final int REPAINT_LEVEL_NO_CHANGE = 0x00;
    public static final int REPAINT_LEVEL_SELECTION_CHANGED = 0x01;
    public static final int REPAINT_LEVEL_SCROLL_CHANGED = 0x02;
    public static final int REPAINT_LEVEL_ZOOM_CHANGED = 0x04;
    public static final int REPAINT_LEVEL_PERIOD_CHANGED = 0x08;
    public static final int REPAINT_LEVEL_DATA_CHANGED = 0x10;

    /**
     * All bits set, so every individual flag is included.
     */
    public static final int REPAINT_LEVEL_FULL_CHANGE = 0xFF;

    /**
     * Constructs a panel containing a chart.
     * 
     * @param chart
     *            the chart.
     */
    public GanttChartPanel(JFreeChart chart) {
        super();

        // The plot is drawn without insets. The pixel-to-date conversion in getNewTaskDuration
        // treats a mouse x as an offset from the start of the date range.
        chart.getPlot().setInsets(new RectangleInsets(0.0, 0.0, 0.0, 0.0));
        setChart(chart);
        // The chart fills this info object on every draw. ChartLocation and DragInfo read the
        // entities and the plot data area from it, so hit testing and time conversion reflect the
        // most recent paint.
        this.info = new ChartRenderingInfo(new TGEntityCollection());

        // The panel is its own mouse, motion and key listener. Key events only arrive while it has
        // focus, which mousePressed requests.
        addMouseListener(this); // listen to my own mouse events
        addMouseMotionListener(this);
        addKeyListener(this);

        defaultCursor = Cursor.getDefaultCursor();

        setOpaque(true);
    }

    /**
     * Must be called before the panel is painted or receives input. It stores the controller,
     * builds the date formats from the controller's locale, and routes drops on the chart to the
     * tree table.
     */
    public void setGanttControler(AppGanttChart ganttCtrl) {
        this.ganttCtrl = ganttCtrl;
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, ganttCtrl.getDateLocale());
        if (ganttCtrl.getModel().getGlobalContext().isTimePrecision()) {
            dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, ganttCtrl.getDateLocale());
        }

        // Any Swing transfer handler is cleared before the custom DropTarget is installed. The new
        // DropTarget hands its events to the tree table's own drop target, so dropping on the
        // chart behaves like dropping on the tree.
        setTransferHandler(null);
        AppGanttTreeTable tt = (AppGanttTreeTable) ganttCtrl.getTreeTable();
        setDropTarget(new DropTarget(this, tt.getDropTarget())); // here we create dropTarget that transfer events to the dropTarget of the TreeTable
    }

    /**
     * Returns the chart contained in the panel.
     * 
     * @return the chart (possibly <code>null</code>).
     */
    public JFreeChart getChart() {
        return this.chart;
    }

    /**
     * Sets the chart that is displayed in the panel.
     * 
     * @param chart
     *            the chart (<code>null</code> permitted).
     */
    public void setChart(JFreeChart chart) {
        this.chart = chart;
        repaint();
    }

    /**
     * Paints the component.
     * 
     * @param g
     *            the graphics device for drawing on.
     */
    @Override
    public void paint(Graphics g) {
        // Marks the user as active on every paint. It then reuses or rebuilds the buffer, redraws
        // the chart only if a flag is pending, copies the buffer to the screen, and finally paints
        // the overlays directly on g.
        try {
            ganttCtrl.setUserActive();

            Rectangle2D.Double r = null;
            Rectangle chartDrawArea = super.getVisibleRect();

            // A size change makes the old image unusable, so a new blank one is created. The zoom
            // flag is set so the chart is drawn into the new image.
            if (offClipBounds == null || offClipBounds.width != chartDrawArea.width || offClipBounds.height != chartDrawArea.height) {
                offscreen = null;
                offgc = null;
                offscreen = createImage(chartDrawArea.width, chartDrawArea.height);
                offgc = (Graphics2D) offscreen.getGraphics();
                ganttCtrl.setChartGraphicsRenderingHints(offgc);
                repaintLevel |= REPAINT_LEVEL_ZOOM_CHANGED;
            }

            // A moved visible origin means different chart content is in view, so the scroll flag
            // forces a redraw even when the size is unchanged.
            if (offClipBounds == null || offClipBounds.x != chartDrawArea.x || offClipBounds.y != chartDrawArea.y) {
                repaintLevel |= REPAINT_LEVEL_SCROLL_CHANGED;
            }

            if (repaintLevel != REPAINT_LEVEL_NO_CHANGE) {
                offClipBounds = chartDrawArea;
                // The chart is drawn at full component size (getWidth by getHeight), translated by
                // minus the visible origin and clipped to the visible rectangle. Only the visible
                // slice lands in the buffer at (0,0). For example, a visible rectangle at y=400
                // with height 300 maps chart rows 400 to 700 into the 300-pixel image.
                offgc.setTransform(AffineTransform.getTranslateInstance(-chartDrawArea.x, -chartDrawArea.y));
                offgc.setClip(chartDrawArea);
                r = new Rectangle2D.Double(0, 0, getWidth(), getHeight());
                chart.draw(offgc, r, info);
            }

            // The buffer is copied back at the visible origin, undoing the translation used while
            // drawing.
            g.drawImage(offscreen, chartDrawArea.x, chartDrawArea.y, this);

            // Overlays are painted on g after the image and are not cached. A change to
            // overlayData only needs repaint(), not a chart redraw.
            if (overlayData != null) {
                if (overlayData.highlight != null) {
                    TGEntity[] entities = overlayData.highlight;
                    for (int i = 0; i < entities.length; i++) {
                        entities[i].paintHighlight((Graphics2D) g);
                    }
                }

                if (overlayData.text != null) {
                    FontMetrics fm = g.getFontMetrics();
                    // String bounds are measured from the baseline, so their y is negative.
                    // Offsetting them by the overlay point gives a white box behind the text drawn
                    // at that baseline.
                    Rectangle2D textRect = fm.getStringBounds(overlayData.text, g);
                    g.setColor(Color.WHITE);
                    g.fillRect((int) (textRect.getX() + overlayData.x), (int) (textRect.getY() + overlayData.y), (int) textRect.getWidth(), (int) textRect.getHeight());
                    g.setColor(Color.BLACK);
                    g.drawString(overlayData.text, overlayData.x, overlayData.y);
                }

                if (overlayData.zoneHighlight != null) {
                    overlayData.zoneHighlight.paintZoneHighlight((Graphics2D) g, overlayData.zone);
                }
            }
            // Clearing the flags lets later paints, such as those caused by overlay changes, reuse
            // the buffer unchanged.
            repaintLevel = REPAINT_LEVEL_NO_CHANGE;

        } catch (Throwable ex) {
            throw ex;
        }
    }

    // overriden to return height of the Gantt Tree
    @Override
    public Dimension getPreferredSize() {
        // Width 0 because the panel tracks the viewport width. The height comes from the
        // controller so vertical scrolling covers every row.
        return new Dimension(0, ganttCtrl.getCurrentPreferredHeight());
    }

    protected boolean isReadOnly() {
        return !ganttCtrl.isEditable();
    }

    protected boolean isShowPopupMenuEnabled(MouseEvent e) {
        return SwingUtilities.isRightMouseButton(e);
    }

    protected Point getScreenPoint(MouseEvent e) {
        Point p = e.getPoint();
        SwingUtilities.convertPointToScreen(p, (Component) e.getSource());
        return p;
    }

    protected void cancelDrag() {
        dragInfo = null;
        setCursor(defaultCursor);
        setOverlayData(null);
    }

    /**
     * Finds the node whose project decides editability. For a node entity, a WBS that is a project
     * root with a parent is checked through its parent. For a predecessor entity, the task owning
     * the link is checked. A null entity, or one with neither a node nor a predecessor, counts as
     * not editable.
     */
    private boolean isProjectEditable(TGEntity e) {
        if (e == null) {
            return false;
        }
        GanttNode node = null;
        if (e.getNode() != null) {
            node = (GanttNode) e.getNode();
            if (e.getEntityType() == TGEntity.TYPE_WBS && ((GanttWBS) node).isProjectRoot() && node.getParent() != null) {
                node = (GanttNode) node.getParent();
            }
        } else if (e.getPredecessor() != null) {
            node = e.getPredecessor().task;
        }
        if (node != null) {
            return ganttCtrl.getModel().isProjectScheduleEditable(node);
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public void mouseClicked(MouseEvent e) {
        // Triple or higher clicks and non-left buttons are ignored here. Right clicks are handled
        // in mouseReleased instead.
        if (e.getClickCount() > 2 || !SwingUtilities.isLeftMouseButton(e)) {
            return;
        }
        if (e.getClickCount() == 1) {
            manageSingleClick(e);
        } else { // double click
            // A double click finds the node by row from the y coordinate and opens its detail near
            // the screen point of the click.
            TGNode node = ganttCtrl.getNodeFromY(e.getY());
            if (node != null && node instanceof GanttNode) {
                GanttNode gNode = (GanttNode) node;
                ganttCtrl.showNodeDetail(gNode, getScreenPoint(e));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mousePressed(MouseEvent e) {
        // Focus is requested so ESC and the arrow keys reach keyPressed. Hour precision is decided
        // once at press time, so the whole drag uses the same precision even if the zoom changes.
        requestFocusInWindow();
        if (SwingUtilities.isLeftMouseButton(e)) {
            dragInfo = new DragInfo(ganttCtrl, info, e.getX(), e.getY(), isDnDHoursPrecision());
        } else {
            dragInfo = null;
            setCursor(defaultCursor);
        }

    }

    /**
     * {@inheritDoc}
     */
    public void mouseReleased(MouseEvent e) {
        try {
            // A right-button release selects and shows the popup menu through manageSingleClick,
            // because mouseClicked skips non-left buttons.
            if (SwingUtilities.isRightMouseButton(e)) {
                manageSingleClick(e);
                return;
            }
            // A press and release without any drag event leaves the drag uninitialized, so nothing
            // is applied; selection for that click comes from mouseClicked.
            if (dragInfo == null || !dragInfo.initialized) {
                return;
            }

            // With no entity under the drag start, the chart is panned. The delta is start x minus
            // release x, so dragging to the right gives a negative time delta.
            if (dragInfo.source.entityType == TGEntity.TYPE_NONE) { // move date on graph
                long delta = getDuration(dragInfo.source.x - e.getX());
                ganttCtrl.moveDates(delta);
                return;
            }
            GanttNode node = (GanttNode) dragInfo.source.entity.getNode();
            DropAction act = dragInfo.getDropActionAvailableAt(e.getX(), e.getY());
            int action = act.code;

            // An unavailable action shows a message only when there is a real action and a
            // non-empty message key. Either way, nothing is changed.
            if (!act.available) {
                if (action != DropAction.NO_ACTION && !UString.isEmpty(act.messageKeyNotAvailable)) {
                    WDDialog dlg = WDDialog.createMsgDialog(this, AppGanttChart.NLS_BUNDLE.getString(act.messageKeyNotAvailable));
                    Point pt = e.getPoint();
                    SwingUtilities.convertPointToScreen(pt, this);
                    dlg.setVisibleCenteredAtScreenPoint(pt);
                }
                return;
            }
            if (action == DropAction.NO_ACTION) {
                return;
            }

            try {
                // Signed time length of the horizontal movement, converted with the current zoom.
                // The date-moving actions use it.
                long delta = getDuration(e.getX() - dragInfo.source.x);
                switch (action) {
                case DropAction.ACTION_CHANGE_PARENT: // change parent
                    if (dragInfo.source.entityType == TGEntity.TYPE_TASK) {
                        ganttCtrl.getModel().changeParentTask((GanttTask) node, (GanttWBS) dragInfo.lastTarget.entity.getNode(), this, false);
                    } else {
                        ganttCtrl.getModel().changeParentWBS((GanttWBS) node, (GanttWBS) dragInfo.lastTarget.entity.getNode(), this);
                    }
                    break;
                case DropAction.ACTION_CHANGE_COMPLETION: // completion
                    double compl = dragInfo.getCompletion(e.getX());
                    // The completion is applied only when it differs from the task's current
                    // progress, which avoids empty model updates.
                    if (((GanttTask) node).getProgress() != compl) {
                        ganttCtrl.setTaskCompletion((GanttTask) node, compl, this);
                    }
                    break;
                case DropAction.ACTION_MOVE_TASK_START_DATE: // start date
                    ganttCtrl.moveTaskStartDate((GanttTask) node, delta, dragInfo.hourPrecision);
                    break;
                case DropAction.ACTION_MOVE_TASK_END_DATE: // end date
                    ganttCtrl.moveTaskEndDate((GanttTask) node, delta, dragInfo.hourPrecision);
                    break;
                case DropAction.ACTION_MOVE_TASK_DATES: // start and end dates
                    // A task with predecessors needs confirmation before both dates move. Any
                    // dialog result other than 1, including closing it, aborts the move.
                    if (((GanttTask) node).getPredecessorsCount() > 0) {
                        StartEditWithPredecessorQuestionDialog dlg = StartEditWithPredecessorQuestionDialog.create(this);
                        Point ptd = e.getPoint();
                        SwingUtilities.convertPointToScreen(ptd, this);
                        dlg.setVisibleCenteredAtScreenPoint(ptd);
                        if (dlg.getResult() != 1) { // close dialog without OK answer(via X)
                            return;
                        }
                    }
                    ganttCtrl.moveTaskStartEndDates((GanttTask) node, delta, dragInfo.hourPrecision);
                    break;
                case DropAction.ACTION_CHANGE_DURATION: // duration
                    GanttTask task = (GanttTask) node;
                    // The new value is applied only if it differs from the current display value.
                    // The original and a modified clone are passed together so the model can
                    // compute and validate the change.
                    double durationInit = task.getDurationDisplay(); // warning duration = remaining when progress>0
                    int durationNew = getNewTaskDuration(task, dragInfo.source, e.getX());
                    if (durationInit != durationNew) { // perform effective modification
                        GanttTask newTask = task.clone();
                        newTask.setDurationDisplay(durationNew);
                        ganttCtrl.getModel().checkComputeAndUpdateTaskValues(task, newTask, this, 0);
                    }
                    break;

                case DropAction.ACTION_CHANGE_WORK: // work
                    task = (GanttTask) node;
                    double workInit = task.getWorkDisplay();
                    int workNew = getNewTaskWork(task, dragInfo.source, e.getX());
                    if (workInit != workNew) { // perform effective modification
                        GanttTask newTask = task.clone();
                        newTask.setWorkDisplay(workNew);
                        ganttCtrl.getModel().checkComputeAndUpdateTaskValues(task, newTask, this, 0);
                    }

                    break;
                case DropAction.ACTION_ADD_PREDECESSOR_FF:
                case DropAction.ACTION_ADD_PREDECESSOR_FS:
                case DropAction.ACTION_ADD_PREDECESSOR_SF:
                case DropAction.ACTION_ADD_PREDECESSOR_SS: // dependencies, the low bits give the predecessor type
                    // The low four bits of the action code carry the predecessor type. The
                    // drop-target task is passed first and the dragged task second.
                    ganttCtrl.addPredecessor((GanttTask) dragInfo.lastTarget.entity.getNode(), (GanttTask) dragInfo.source.entity.getNode(), action & 0xf);
                    break;
                case DropAction.ACTION_REORDER_CHILDREN: // reorder
                    // For a reorder, the drop action carries a String in its data, which is passed
                    // to the model.
                    ganttCtrl.getModel().reorderNode(node, (String) act.data);
                    break;
                default:
                    // do nothing
                }
            } catch (Exception ex) {
                // A failure from the model or controller is shown as an error dialog near the
                // release point instead of being propagated.
                Point pt = e.getPoint();
                SwingUtilities.convertPointToScreen(pt, this);
                WDDialog.showErrorMsgDialog(this, ex, pt, true);
            }
        } finally {
            // Drag state, cursor and overlay are reset on every path, including the early returns
            // and error cases.
            dragInfo = null;
            setCursor(defaultCursor);
            setOverlayData(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mouseEntered(MouseEvent e) {
        setCursor(defaultCursor);
    }

    /**
     * {@inheritDoc}
     */
    public void mouseExited(MouseEvent e) {
        // Leaving the panel abandons any drag, so a release outside never applies an action.
        cancelDrag(); // let's cancel the drag when we leave the component
    }

    /**
     * Decides what a click selects, in this order: a predecessor link under the cursor, then the
     * popup menu, then Ctrl toggling, then Shift range selection, then plain single selection. A
     * click on no row does nothing.
     */
    protected void manageSingleClick(MouseEvent e) {
        TGNode node = ganttCtrl.getNodeFromY(e.getY());
        if (node == null) {
            return;
        }

        ChartLocation loc = new ChartLocation(e.getX(), e.getY());
        loc.initialize(info);
        TaskPredecessor predecessor = null;
        if (loc.entityType == TGEntity.TYPE_PREDECESSOR) {
            predecessor = loc.entity.getPredecessor();
        } else if (loc.entityType == TGEntity.TYPE_TASK && (loc.zone == TGEntity.ZONE_PREDECESSOR_START || loc.zone == TGEntity.ZONE_PREDECESSOR_FINISH)) {
            GanttTask task = (GanttTask) loc.entity.getNode();
            if (task.hasPredecessors()) {
                List v = task.getPredecessorsList();
                TaskPredecessor lastSelected = ganttCtrl.getSelectedPredecessor();
                Predecessor lastSelectedPredecessor = null;
                if (lastSelected != null && lastSelected.task == task) {
                    lastSelectedPredecessor = lastSelected.predecessor;
                }

                // cycle through the matching predecessors, starting after the last selected one
                Predecessor pred = null;
                // The loop selects the first match after the last selected link, or the first
                // match when none of this task's links was selected last. With matches A, B, C and
                // B last selected, C is chosen. With C last selected, the loop ends without a
                // break and pred stays A, so repeated clicks cycle through the links.
                boolean selectNext = (lastSelectedPredecessor == null);
                for (int i = 0; i < v.size(); i++) {
                    Predecessor currPred = (Predecessor) v.get(i);

                    if (loc.zone == TGEntity.ZONE_PREDECESSOR_START && (currPred.getType() == Predecessor.CONSTRAINT_FS || currPred.getType() == Predecessor.CONSTRAINT_SS)
                            || loc.zone == TGEntity.ZONE_PREDECESSOR_FINISH && (currPred.getType() == Predecessor.CONSTRAINT_FF || currPred.getType() == Predecessor.CONSTRAINT_SF)) {
                        if (selectNext) {
                            pred = currPred;
                            break;
                        } else if (pred == null) {
                            pred = currPred;
                        }

                        if (lastSelectedPredecessor == currPred) {
                            selectNext = true;
                        }
                    }
                }
                if (pred != null) {
                    predecessor = new TaskPredecessor(task, pred);
                }
            }
        }
        if (predecessor != null) {
            ganttCtrl.setSelectedPredecessor(predecessor);
            if (isShowPopupMenuEnabled(e)) {
                showPopupMenu(predecessor, loc.x, loc.y);
            }
        } else {
            if (isShowPopupMenuEnabled(e)) {
                // A right click on an unselected row first makes it the selection, so the popup
                // applies to the clicked row. An existing multi-selection that includes the row is
                // kept.
                if (!ganttCtrl.isSelectedNode(node)) {
                    ganttCtrl.setSelectedNode(node);
                }
                showPopupMenuForSelectedNodes(e);
            } else if (e.isControlDown()) {
                // Ctrl+left click to add/remove to current selection
                TGNode[] currentSelection = ganttCtrl.getSelectedNodes();
                TGNode[] newSelection = null;
                // A selected node is removed by copying the others. When it is the only selected
                // node, newSelection stays null and null is passed to setSelectedNodes.
                if (ganttCtrl.isSelectedNode(node)) {
                    // removes the node from the selection
                    if (currentSelection.length > 1) {
                        newSelection = new TGNode[currentSelection.length - 1];
                        int m = 0;
                        for (int l = 0; l < currentSelection.length; l++) {
                            if (currentSelection[l] != node) {
                                newSelection[m++] = currentSelection[l];
                            }
                        }
                    }
                } else if (currentSelection != null && currentSelection.length != 0) {
                    // adds the node to the selection
                    newSelection = new TGNode[currentSelection.length + 1];
                    System.arraycopy(currentSelection, 0, newSelection, 0, currentSelection.length);
                    newSelection[currentSelection.length] = node;
                } else {
                    newSelection = new TGNode[] { node };
                }
                ganttCtrl.setSelectedNodes(newSelection);

            } else {
                if (e.isShiftDown()) { // Shift+left click to select all nodes between the selected node and the clicked one
                    TGNode[] currentSelection = ganttCtrl.getSelectedNodes();
                    if (currentSelection == null || currentSelection.length == 0) {
                        ganttCtrl.setSelectedNode(node);
                        return;
                    }
                    // The first node of the current selection is the lead. The new selection
                    // covers every row from the lead to the clicked node inclusive, with the lead
                    // first and the clicked node last. For example, lead row 3 and clicked row 6
                    // give four nodes: the lead, row 4, row 5 and the clicked node.
                    TGNode lead = currentSelection[0];
                    int leadRow = ganttCtrl.getModel().getRowIndex(lead);
                    // Falls back to selecting only the clicked node when the lead has no row index
                    // or is the clicked node itself.
                    if (leadRow < 0 || lead == node) {
                        ganttCtrl.setSelectedNode(node);
                        return;
                    }

                    int anchorRow = ganttCtrl.getModel().getRowIndex(node);
                    TGNode[] newSelection = new TGNode[Math.abs(anchorRow - leadRow) + 1];
                    newSelection[0] = lead;
                    newSelection[newSelection.length - 1] = node;

                    boolean down = anchorRow > leadRow;
                    for (int i = 1; i < newSelection.length - 1; i++) {
                        if (down) {
                            leadRow++;
                        } else {
                            leadRow--;
                        }
                        newSelection[i] = ganttCtrl.getModel().getNodeByRowIndex(leadRow);
                    }
                    ganttCtrl.setSelectedNodes(newSelection);

                } else {
                    ganttCtrl.setSelectedNode(node);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mouseDragged(MouseEvent e) {
        if (dragInfo == null) {
            return;
        }

        // The first drag event decides the kind of drag. In read-only mode it only switches to the
        // pan cursor and marks the drag as started, without calling initialize().
        if (!dragInfo.initialized) {
            if (isReadOnly()) {
                setCursor(Cursors.moveChartTimeCursor);
                dragInfo.initialized = true;
                return;
            } else {
                dragInfo.initialize(); // see if we end up with a valid drag
                // An entity in a non-editable project is dropped from the drag, which turns it
                // into a pan of the chart dates.
                if (!isProjectEditable(dragInfo.source.entity)) {
                    dragInfo.source.entity = null; // consider no object involved (move dates action without DnD)
                    dragInfo.source.entityType = TGEntity.TYPE_NONE;
                }
            }
        }

        // The finally block always installs overlData. The pan path returns while it is still
        // null, which clears any highlights.
        OverlayData overlData = null;
        try {
            if (dragInfo.source.entity == null) { // move date without DnD
                setCursor(Cursors.moveChartTimeCursor);
                return;

            }
            overlData = new OverlayData();

            DropAction act = dragInfo.getDropActionAvailableAt(e.getX(), e.getY());
            int val = act.code;
            switch (val) {
            case DropAction.ACTION_REORDER_CHILDREN: // reorder
                setCursor(Cursors.getCursor(Cursors.reorderCursor, act.available));
                overlData.text = (String) act.data;
                break;
            case DropAction.ACTION_CHANGE_PARENT: // change parent
                setCursor(Cursors.changeParentCursor, act.available);
                break;
            case DropAction.ACTION_MOVE_TASK_START_DATE: // start date
                setCursor(Cursors.moveStartCursor, act.available);
                if (act.available) {
                    overlData.text = getNewDateFormattedString(e.getX(), true, dragInfo.hourPrecision);
                }
                break;
            case DropAction.ACTION_MOVE_TASK_END_DATE: // end date
                setCursor(Cursors.moveEndCursor, act.available);
                if (act.available) {
                    overlData.text = getNewDateFormattedString(e.getX(), false, dragInfo.hourPrecision);
                }
                break;

            case DropAction.ACTION_CHANGE_COMPLETION: // completion
                setCursor(Cursors.completionCursor);
                // The completion fraction is shown as a truncated percentage, so 0.456 becomes 45
                // %.
                int pct = (int) (100d * dragInfo.getCompletion(e.getX()));
                overlData.text = pct + " %";
                break;
            case DropAction.ACTION_CHANGE_DURATION: // duration
                GanttTask task = (GanttTask) dragInfo.source.entity.getNode();
                setCursor(Cursors.moveEndCursor, act.available);
                if (act.available) {
                    int newDuration = getNewTaskDuration(task, dragInfo.source, e.getX());
                    int uDuration = task.getDurationFormat();
                    TimeUnit unit = task.getGlobalContext().getTimeUnits().fromCode(uDuration);
                    // The plural unit label is used for values above 1, so 1 takes the singular.
                    String sUnit = (newDuration > 1) ? unit.getShortLabelPlural() : unit.getShortLabel();
                    overlData.text = AppGanttChart.NLS_BUNDLE.getString("duration") + ": " + String.valueOf(newDuration) + ' ' + sUnit;
                }
                break;
            case DropAction.ACTION_CHANGE_WORK: // work
                task = (GanttTask) dragInfo.source.entity.getNode();
                // For deadline-driven tasks, work is shown as changing at the start edge, so the
                // start cursor is used.
                if (task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN) {
                    setCursor(Cursors.moveStartCursor, act.available);
                } else {
                    setCursor(Cursors.moveEndCursor, act.available);
                }
                if (act.available) {

                    int newWork = getNewTaskWork(task, dragInfo.source, e.getX());
                    int uWork = task.getWorkFormat();
                    TimeUnit unit = task.getGlobalContext().getTimeUnits().fromCode(uWork);
                    String sUnit = (newWork > 1) ? unit.getShortLabelPlural() : unit.getShortLabel();
                    overlData.text = AppGanttChart.NLS_BUNDLE.getString("work_short") + ": " + String.valueOf(newWork) + ' ' + sUnit;
                }
                break;
            case DropAction.ACTION_ADD_PREDECESSOR_FF:
            case DropAction.ACTION_ADD_PREDECESSOR_FS:
            case DropAction.ACTION_ADD_PREDECESSOR_SF:
            case DropAction.ACTION_ADD_PREDECESSOR_SS: // dependencies
                setCursor(Cursors.addConstraintCursor, act.available);
                if (act.available) {
                    overlData.text = PredecessorUtil.predecessorTypeAsNlsString(act.code & 0xf, AppGanttChart.NLS_BUNDLE);
                }
                break;
            case DropAction.NO_ACTION: // no action possible
                setCursor(Cursors.dropNotAvailableCursor);
                break;
            case DropAction.ACTION_MOVE_TASK_DATES: // start and end dates
                setCursor(Cursors.moveStartEndCursor, act.available);
                if (act.available) {
                    task = (GanttTask) dragInfo.source.entity.getNode();
                    // The overlay shows the start date, or the finish date when the task is
                    // deadline-driven.
                    overlData.text = getNewDateFormattedString(e.getX(), task.getSchedulingMode() != ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN, dragInfo.hourPrecision);
                }
            }
            if (overlData.text != null) {
                // Text is placed 20 pixels right of the pointer, with the pointer's y as the
                // baseline.
                overlData.x = e.getX() + 20;
                overlData.y = e.getY();
            }
            // The dragged entity and the current drop target are both highlighted.
            overlData.addHighlight(dragInfo.source.entity);
            if (dragInfo.lastTarget != null) {
                overlData.addHighlight(dragInfo.lastTarget.entity);
            }

        } finally {
            setOverlayData(overlData);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mouseMoved(MouseEvent e) {
        // Hover feedback is given only when the chart is editable and the entity under the pointer
        // belongs to an editable project.
        if (isReadOnly()) {
            return;
        }

        ChartLocation loc = new ChartLocation(e.getX(), e.getY());
        loc.initialize(info);

        if (!isProjectEditable(loc.entity)) {
            setCursor(defaultCursor);
            setOverlayData(null);
            return;
        }

        // The completion zone gets its own cursor and no overlay. Any other zone highlights the
        // hovered zone of the entity. setOverlayData repaints only when OverlayData.isEquivalent
        // reports a difference.
        if (loc.zone == TGEntity.ZONE_COMPLETION) // completion zone
        {
            setCursor(Cursors.completionCursor);
            setOverlayData(null);
        } else {
            setCursor(Cursors.dragSourceCursor);
            OverlayData overlData = new OverlayData();
            overlData.zoneHighlight = loc.entity;
            overlData.zone = loc.zone;
            setOverlayData(overlData);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void keyPressed(KeyEvent e) {
        // ESC ends any drag without applying it. Execution then continues to the arrow checks,
        // which do not match ESC.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            cancelDrag(); // when drag-and-drop is in progress, ESC cancels it with no affect
        }

        // keyboard navigation
        if (e.getKeyCode() == KeyEvent.VK_UP && e.getModifiers() == 0) { // select previous visible node

            TGNode[] currentSelection = ganttCtrl.getSelectedNodes();
            if (currentSelection == null || currentSelection.length != 1) {
                return;
            }
            ganttCtrl.selectPreviousVisibleNode(currentSelection[0]);
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_DOWN && e.getModifiers() == 0) { // select next visible node
            TGNode[] currentSelection = ganttCtrl.getSelectedNodes();
            if (currentSelection == null || currentSelection.length != 1) {
                return;
            }
            ganttCtrl.selectNextVisibleNode(currentSelection[0]);
            e.consume();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void keyReleased(KeyEvent e) {
        // do nothing
    }

    /**
     * {@inheritDoc}
     */
    public void keyTyped(KeyEvent e) {
        // do nothing
    }

    protected void showPopupMenuForSelectedNodes(MouseEvent e) {
        // The controller builds the menu from the screen point, while the menu is shown at panel
        // coordinates.
        Point p = getScreenPoint(e);

        JPopupMenu menu = ganttCtrl.getPopupMenuForSelectedNodes(p);
        if (menu != null) {
            menu.show(this, e.getX(), e.getY());
        }
    }

    protected void showPopupMenu(TaskPredecessor pred, int x, int y) {
        JPopupMenu menu = ganttCtrl.getPopupMenu(pred);
        if (menu != null) {
            menu.show(this, x, y);
        }
    }

    /**
     * Converts a horizontal pixel distance into a time length in milliseconds.
     * 
     * @param deltaX
     * @return
     */
    protected long getDuration(int deltaX) {
        // Milliseconds = date range length × deltaX / data area width, using the range and data
        // area from the last draw. For a 30-day range (2,592,000,000 ms) over 900 pixels, deltaX
        // 10 gives 28,800,000 ms, or 8 hours. A negative deltaX gives a negative length.
        PlotRenderingInfo pi = info.getPlotInfo(); // used to render with the exact date coordinate
        Rectangle2D plotArea = pi.getDataArea();
        double chartWidth = plotArea.getWidth();
        DateRange range = (DateRange) chart.getCategoryPlot().getRangeAxis().getRange();
        return (long) ((double) (range.getUpperDate().getTime() - range.getLowerDate().getTime()) * deltaX / chartWidth);
    }

    protected int getNewTaskDurationSimpleAlgo(ChartLocation loc, int newX, double initialDuration) {
        // Scales the initial value by 1 plus the location's coefficient and truncates, with a
        // minimum of 1. For example, an initial 5 with coefficient 0.5 gives 7.
        int newValue = (int) (initialDuration * (1d + loc.getCoeff(newX)));
        return (newValue < 1) ? 1 : newValue;
    }

    protected int getNewTaskDuration(GanttTask task, ChartLocation loc, int newX) {
        try {
            // Uses the calendar-based calculation with a rate of 1 in the task's duration unit. If
            // that throws, the exception is logged and the proportional fallback is used.
            return getNewTaskDuration(task, loc, newX, 1d, task.getDurationFormat());
        } catch (Exception ex) {
            // Something wrong in gantt algorithm, log exception and used simple algorithm
            Debug.log(ex);
            return getNewTaskDurationSimpleAlgo(loc, newX, task.getDurationDisplay());
        }
    }

    protected int getNewTaskWork(GanttTask task, ChartLocation loc, int newX) {
        try {
            // The rate is the sum of the resource units divided by 100. Two resources at 100 and
            // 50 give 1.5, so a 4-unit span becomes 6 units of work. A task with no resources uses
            // a rate of 1.
            TaskResource[] resources = task.getResources();
            double unitRate;
            if (resources.length == 0) {
                unitRate = 1d;
            } else {

                int totalUnit = 0;
                for (int i = 0; i < resources.length; i++) {
                    totalUnit += resources[i].getUnit();
                }
                unitRate = totalUnit / 100d;
            }
            return getNewTaskDuration(task, loc, newX, unitRate, task.getWorkFormat());
        } catch (Exception ex) {
            // Something wrong in gantt algorithm, log exception and used simple algorithm
            Debug.log(ex);
            return getNewTaskDurationSimpleAlgo(loc, newX, task.getWorkDisplay());
        }
    }

    protected int getNewTaskDuration(GanttTask task, ChartLocation loc, int newX, double unitRate, int tuRequested) throws Exception {
        DateRange range = (DateRange) chart.getCategoryPlot().getRangeAxis().getRange();
        Rectangle2D plotArea = info.getPlotInfo().getDataArea();
        // Converts the pointer x to a date, treating x as an offset from the lower bound of the
        // axis range across the data area width.
        long newDate = (long) ((range.getUpperDate().getTime() - range.getLowerDate().getTime()) * newX / plotArea.getWidth()) + range.getLowerDate().getTime();
        Date anchorDate = new Date(newDate); // the cursor location date
        Date otherDate;
        // With the predecessor bits masked off, a grab on the start zone measures from the pointer
        // date to the task's finish. Any other zone measures from the task's start to the pointer
        // date.
        if ((loc.zone & (~TGEntity.ZONE_PREDECESSOR_MASK)) == TGEntity.ZONE_START) {
            otherDate = anchorDate;
            anchorDate = task.getFinishDate();
        } else {
            otherDate = task.getStartDate();
        }
        AppProjectModel model = ganttCtrl.getModel().getProjectModel(task.getProjectId());
        // The span is measured with the project calendar in the requested unit, scaled by
        // unitRate, rounded, and held at a minimum of 1.
        int newDuration = (int) Math.round(model.getDurationBetweenDates(otherDate, anchorDate, model.getProjectCalendar(), tuRequested) * unitRate);
        return ((newDuration < 1) ? 1 : newDuration);
    }

    protected String getNewDateFormattedString(int newX, boolean startDate, boolean hourPrecision) {
        // Shifts the dragged node's start or finish date by the time length of the movement since
        // the press. When shiftDate returns null, the original date is shown.
        long delta = getDuration(newX - dragInfo.source.x);
        TGNode node = dragInfo.source.entity.getNode();
        Date date = (startDate) ? node.getStartDate() : node.getFinishDate();
        String sDateName = (startDate) ? "startDate" : "endDate";
        Date newDate = ganttCtrl.getModel().shiftDate(date, delta, hourPrecision);
        date = (newDate != null) ? newDate : date;
        DateFormat fmt = (hourPrecision) ? dateTimeFormat : dateFormat;
        return AppGanttChart.NLS_BUNDLE.getString(sDateName) + ": " + fmt.format(date);
    }

    // hour precision when 10 pixels represent less than one hour
    protected boolean isDnDHoursPrecision() {
        // Hour precision needs time precision to be enabled and a zoom where 10 pixels span less
        // than one hour. A 7-day range over 1000 pixels puts about 6,048,000 ms in 10 pixels, so
        // that zoom stays at day precision.
        if (!ganttCtrl.getModel().getGlobalContext().isTimePrecision()) {
            return false;
        }
        return getDuration(10) < 3600000;
    }

    @Override
    public void removeNotify() {
        // Before detaching, the column header of the enclosing scroll pane is cleared, but only
        // when this panel is that pane's viewport view.
        unconfigureEnclosingScrollPane();
        super.removeNotify();
    }

    protected void unconfigureEnclosingScrollPane() {
        Container parent = this.getParent();
        if (parent instanceof JViewport) {
            Container gramps = parent.getParent();
            if (gramps instanceof JScrollPane) {
                JScrollPane scrollPane = (JScrollPane) gramps;
                // Make certain we are the viewPort's view and not, for
                // example, the rowHeaderView of the scrollPane -
                // an implementor of fixed columns might do this.
                JViewport viewport = scrollPane.getViewport();
                if (viewport == null || viewport.getView() != this) {
                    return;
                }
                scrollPane.setColumnHeaderView(null);
            }
        }
    }

    // Implementation of the Scrollable interface
    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    public boolean getScrollableTracksViewportHeight() {
        return false;
    }

    /**
     * Tracking the viewport width means no horizontal scrolling. The height is not tracked, so
     * rows scroll vertically.
     */
    public boolean getScrollableTracksViewportWidth() {
        return true;
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
        if (orientation != SwingConstants.HORIZONTAL) {
            // A vertical block scroll moves by the whole rows that fit in the visible height, and
            // at least one row. With a row height of 20 and a visible height of 310, that is 300
            // pixels.
            int h = GanttChart.getRowHeight();
            return Math.max(h, (visibleRect.height / h) * h);
        } else {
            return visibleRect.width;
        }
    }

    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
        if (orientation != SwingConstants.HORIZONTAL) {
            // scroll by 1 to 5 rows depending on the number of columns
            int distributeScrolling = chart.getCategoryPlot().getDataset().getColumnCount() / 20;
            if (distributeScrolling < 1) {
                distributeScrolling = 1;
            } else if (distributeScrolling > 5) {
                distributeScrolling = 5;
            }
            return GanttChart.getRowHeight() * distributeScrolling;
        }
        // Horizontal unit scrolling uses a fixed 100 pixels.
        return 100;
    }

    /**
     * Sets the cursor matching the availability of the action.
     */
    protected void setCursor(Cursor[] cursors, boolean available) {
        // Cursors.getCursor picks the entry of the array matching the action's availability.
        setCursor(Cursors.getCursor(cursors, available));
    }

    protected void setOverlayData(OverlayData overlayData) {
        // The field is always updated, but repaint is requested only when OverlayData.isEquivalent
        // reports a change. repaintLevel is left alone, so the cached chart image is reused.
        if (!OverlayData.isEquivalent(this.overlayData, overlayData)) {
            this.overlayData = overlayData;
            repaint();
        } else {
            this.overlayData = overlayData;
        }
    }

    public void forceRepaint(int repaintLevel) {
        // The given level replaces any pending flags instead of being combined with them. Any
        // non-zero value makes the next paint redraw the chart.
        this.repaintLevel = repaintLevel;
        repaint();
    }

}
