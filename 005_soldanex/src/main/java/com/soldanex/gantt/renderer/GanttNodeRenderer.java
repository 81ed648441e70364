/*
 * Draws each Gantt row for a chart built on a category plot whose range axis is time, so the dates
 * of a node become horizontal pixel positions. drawNode is the entry point for every node: it
 * skips rows outside the clip, paints the selection or dimmed row background, and hands off to the
 * drawing routine for a summary (WBS) node or a task, which in turn draws milestones as diamonds.
 * Tasks can also get critical-path outlines, actual-date ticks, deadline markers and late-date
 * frames, depending on the boolean flags on this renderer and the critical path settings in the
 * node's global context. drawPredecessors draws one routed arrow per predecessor of a task via
 * drawPredecessorLink. Outside server mode, each drawn shape is added to the state's entity
 * collection so tooltips and hit testing can find it.
 */
package com.soldanex.gantt.renderer;

import com.soldanex.gantt.CriticalPathRuntimeConf;
import com.soldanex.gantt.GanttCategoryPlot;
import com.soldanex.gantt.GanttChart;
import com.soldanex.gantt.GanttDataset;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.IGanttGlobalContext;
import com.soldanex.gantt.TGCategoryPlot;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskPredecessor;
import com.soldanex.project.components.IGlobalContext;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.project.schedule.Predecessor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Date;
import java.util.List;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.EntityCollection;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.CategoryItemRendererState;
import org.jfree.data.time.TimePeriod;
import org.jfree.text.TextBlock;
import org.jfree.text.TextBlockAnchor;
import org.jfree.text.TextUtilities;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.Size2D;

/**
 * Renderer for WBS, task, milestone and dependency-link shapes, with bar outlines turned off by
 * default.
 */
public class GanttNodeRenderer extends TGNodeRenderer {

    /**
     * When true, task bars are drawn 8 px high and actual start and finish marks are drawn
     * directly below them.
     */
    private boolean paintActualDates = false;
    private boolean paintDeadline = false;
    /**
     * Health-status header lines on WBS bars; off by default when the chart runs in server mode.
     */
    private boolean paintWBSColor = !GanttChart.isServerMode;
    /**
     * When false, milestones are filled black instead of the task health-status colour.
     */
    private boolean paintMilestoneColor = true;
    protected static final int WBS_TRIANGLE_HALF_WITDH = 4;
    public static final int MILESTONE_HALF_WITDH = 4;
    private static final int GAP_WIDTH = 8;
    private static final int ARROW_HEIGHT = 4;
    protected static final Stroke BASIC_STROKE = new BasicStroke();
    protected static final Stroke CRITICAL_TASK_STROKE = BASIC_STROKE;
    protected static final Color CRITICAL_TASK_COLOR = new Color(255, 0, 115);
    /**
     * Dashed 4-on and 2-off outline used for critical tasks whose total slack is not -1.0.
     */
    protected static final Stroke NEAR_CRITICAL_TASK_STROKE = new BasicStroke(1f, BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER, 10f, new float[] {4f, 2f}, 0f);
    protected static final Color NEAR_CRITICAL_TASK_COLOR = CRITICAL_TASK_COLOR;
    /**
     * Dash-dot frame drawn around the late start to late finish span.
     */
    protected static final Stroke LATE_DATES_STROKE = new BasicStroke(1f, BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER, 10f, new float[] {4f, 2f, 1f, 2f}, 0f);

    protected static final Color LATE_DATES_COLOR = Color.BLUE;

    /**
     * Deadline marker fill: grey when the deadline is on or after the finish date, red when it is
     * earlier.
     */
    protected static final Color DEADLINE_COLOR_OK = new Color(153, 153, 153);
    protected static final Color DEADLINE_COLOR_NG = new Color(255, 0, 0);

    /**
     * Light grey with alpha 148, so the rows it is painted on stay partly visible.
     */
    protected static final Color LOW_COLOR = new Color(240, 240, 240, 148);

    /**
     * Width 1 for ordinary links; selectedLineStroke (width 3) is used for the link that the plot
     * reports as selected.
     */
    private Stroke lineStroke;
    private Stroke selectedLineStroke;

    public GanttNodeRenderer() {
        super();
        setDrawBarOutline(false);
        // Butt caps and mitre joins keep the right-angled link paths square at their corners.
        lineStroke = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, null, 0f);
        selectedLineStroke = new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, null, 0f);
    }

    public boolean isPaintActualDates() {
        return paintActualDates;
    }

    public void setPaintActualDates(boolean paintActualDates) {
        this.paintActualDates = paintActualDates;
    }

    public boolean isPaintDeadline() {
        return paintDeadline;
    }

    public void setPaintDeadline(boolean paintDeadline) {
        this.paintDeadline = paintDeadline;
    }

    /**
     * Paints one node row: it culls by clip, draws the background and then delegates by node type;
     * nodes that are neither WBS nor task get only the background.
     */
    @Override
    protected void drawNode(Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D dataArea, TGCategoryPlot plot, CategoryAxis domainAxis,
            ValueAxis rangeAxis, GanttDataset dataset, int row, int column) {
        // Rendering assumes a horizontal plot, with time running along x and rows stacked along y.
        checkHorizontalOrientation(plot);
        PlotOrientation orientation = plot.getOrientation();

        // w0 is the top y pixel of this row's bar and is passed on as the vertical anchor for
        // every shape in the row.
        double w0 = calculateBarW0(plot, orientation, dataArea, domainAxis, state,
                row, column);

        Rectangle clipBound = g2.getClipBounds();
        // A row is drawn only if some part of it, from w0 to w0 plus the row height, can overlap
        // the clip; for example, a clip from 200 to 400 with row height 20 accepts w0 = 185 and
        // rejects w0 = 401.
        if ((w0 + GanttChart.getRowHeight() >= clipBound.getMinY())
                && (!(w0 > clipBound.getMaxY()))) {
            TGNode work = dataset.getNode(row, column);

            // A selected node always gets the selection background, and the critical-path dimming
            // is then skipped for it.
            if (plot.isSelectedNode(work)) {
                drawBackgroundSelection(work, g2, w0, dataArea, plot);
            }
            else if (work.getGlobalContext() instanceof IGanttGlobalContext) {
                CriticalPathRuntimeConf criticalPathConf = ((IGanttGlobalContext)work.getGlobalContext()).getCriticalPathConf();
                // While the critical path is shown, every non-task row, such as a WBS row, gets
                // the translucent background.
                if (criticalPathConf.getDisplayCriticalPath() && !(work instanceof GanttTask)) {
                    drawRowBackground(LOW_COLOR, g2, w0, dataArea, plot);
                }
            }

            // GanttWBS is tested first, so a node that is both a WBS and a task is drawn as a WBS.
            if (work instanceof GanttWBS) {
                drawWBSNode(g2, state, dataArea, plot, domainAxis, rangeAxis,
                        dataset, row, column, (GanttWBS) work, w0);
            }
            else if (work instanceof GanttTask) {
                drawTaskNode(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, (GanttTask)work, w0);
            }
        }
    }

    /**
     * Draws a task bar or milestone, together with its critical-path outline, percent label,
     * actual dates, deadline, late dates and hit entity.
     */
    protected void drawTaskNode(Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D dataArea, TGCategoryPlot plot, CategoryAxis domainAxis,
            ValueAxis rangeAxis, GanttDataset dataset, int row, int column, GanttTask task, double w0) {

        boolean drawWithLowColor = false;
        boolean displayLateTasks = false;
        boolean isOnCriticalPath = false;

        // The slack checks run only when the global context carries critical path settings and the
        // display is enabled; otherwise every flag stays false.
        if (task.getGlobalContext() instanceof IGanttGlobalContext) {
            CriticalPathRuntimeConf criticalPathConf = ((IGanttGlobalContext)task.getGlobalContext()).getCriticalPathConf();
            if (criticalPathConf.getDisplayCriticalPath()) {
                displayLateTasks = criticalPathConf.getDisplayLateDates();
                double totalSlack = task.getTotalSlack();
                // A slack of exactly -1.0 always counts as critical. Any other value is critical
                // only when it is strictly between 0 and the near-critical threshold; for example,
                // with a 40-hour threshold, slack 8 is critical, while slack 0 or 40 leads to the
                // dimmed row instead.
                if (totalSlack != -1.0 && (totalSlack <= 0 || totalSlack >= criticalPathConf.getNearCriticalSlackHours())) {
                    isOnCriticalPath = false;
                    drawWithLowColor = true;
                }
                else {
                    isOnCriticalPath = true;
                }
            }
        }

        // Milestones skip the bar, outline, actual-date, deadline and late-date drawing, although
        // the dimmed row background may still be applied below.
        if (task.isMilestone()) {
            drawMilestoneNode(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, task, w0);
        }
        else {
            RectangleEdge edge = plot.getRangeAxisEdge();

            // The bar spans the period's start and end times in epoch milliseconds, converted to
            // pixels by the range axis.
            final TimePeriod period = task.getDuration();
            double value1 = period.getEnd().getTime();
            double value0 = period.getStart().getTime();
            // A zero-length period is extended by the task's duration in hours; for example, 2
            // hours adds 7,200,000 ms to the end.
            if (value0 == value1) {
                value1 += task.getDurationInHours() * 60 * 60 * 1000;
            }
            double java2dValue1 = rangeAxis.valueToJava2D(value1, dataArea, edge);
            double java2dValue0 = rangeAxis.valueToJava2D(value0, dataArea, edge);
            // Rounding to whole pixels keeps bar edges crisp and lines them up with the integer
            // coordinates used for markers.
            java2dValue1 = Math.round(java2dValue1);
            java2dValue0 = Math.round(java2dValue0);

            // After the swap, java2dValue1 is the left edge and java2dValue0 the right edge,
            // whatever direction the axis runs.
            if (java2dValue0 < java2dValue1) {
                final double temp = java2dValue0;
                java2dValue0 = java2dValue1;
                java2dValue1 = temp;
            }

            // The bar height comes from the renderer state, unless actual dates are painted, in
            // which case it is fixed at 8 px so the ticks drawn at y + 8 sit just below the bar.
            double w1 = state.getBarWidth();

            double length = java2dValue0 - java2dValue1;
            if (paintActualDates) {
                w1 = 8;
            }
            // Ensures that a task shorter than one pixel still gets a visible bar 1 px wide.
            if (length <= 0) {
                length = 1.0;
            }

            // The bar rectangle runs from the left edge across length pixels, with its top at w0.
            final Rectangle2D temp = new Rectangle2D.Double(java2dValue1, w0, length, w1);

            // The outline is drawn before the fill, so the bar covers its inner part; the frame is
            // 2 px outside the bar on the left and top and 1 px outside on the right and bottom.
            if (isOnCriticalPath) {
                if (task.getTotalSlack() == -1.0) {
                    g2.setStroke(CRITICAL_TASK_STROKE);
                    g2.setPaint(CRITICAL_TASK_COLOR);
                }
                else {
                    g2.setStroke(NEAR_CRITICAL_TASK_STROKE);
                    g2.setPaint(NEAR_CRITICAL_TASK_COLOR);
                }
                Rectangle2D backgroundBar = new Rectangle2D.Double(temp.getX()-2, temp.getY()-2, temp.getWidth()+3,
                        temp.getHeight()+3);
                g2.draw(backgroundBar);
            }

            Paint seriesPaint = getGanttTaskColor(task);
            g2.setPaint(seriesPaint);
            g2.fill(temp);

            // The percent-complete flag comes from the task's project context and controls both
            // the progress drawing and the percentage in the label.
            boolean showPercentComplete = task.getProjectContext().showPercentComplete();
            if (showPercentComplete) {
                drawPercentComplete(g2, task, temp);
            }
            drawShapeOutline(g2, temp, state, row, column);
            // paintActualDates and paintDeadline each return at once when their flag is off, so
            // they can be called unconditionally.
            paintActualDates(g2, dataArea, plot, domainAxis, rangeAxis, task, temp);
            paintDeadline(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, w0, task);

            // The label is given the bar's left edge and length, so by default it starts 10 px to
            // the right of the bar's end.
            drawTaskLabel(g2, dataArea, domainAxis, row, column, task, java2dValue1, w0, length, showPercentComplete);

            // Late dates are framed only when they are enabled in the critical path settings and
            // the slack is neither -1.0 nor -99.0; the frame uses this row's top and the bar
            // height.
            if (displayLateTasks && task.getTotalSlack() != -1.0 && task.getTotalSlack() != -99.0) {
                Date lateStart = task.getLateStart();
                Date lateFinish = task.getLateFinish();
                if (lateStart != null && lateFinish != null) {
                    double java2dLateStart = rangeAxis.valueToJava2D(lateStart.getTime(), dataArea, edge);
                    double java2dLateFinish = rangeAxis.valueToJava2D(lateFinish.getTime(), dataArea, edge);
                    final Rectangle2D lateDatesRectangle = new Rectangle2D.Double(java2dLateStart, w0, java2dLateFinish-java2dLateStart, w1);
                    g2.setStroke(LATE_DATES_STROKE);
                    g2.setPaint(LATE_DATES_COLOR);
                    g2.draw(lateDatesRectangle);
                }
            }

            // In server mode no entities are collected, so there is nothing to hover over or
            // click.
            if (!GanttChart.isServerMode) {
                // collect entity and tool tip information...
                EntityCollection entities = state.getEntityCollection();
                if (entities != null) {
                    entities.add(TGEntity.create(dataset, row, column, task, temp));
                }
            }
        }

        // This runs after the bar and label are painted. A selected task is skipped because
        // drawNode already drew its selection background.
        if (drawWithLowColor) {
            if (!plot.isSelectedNode(task)) {
                drawRowBackground(LOW_COLOR, g2, w0, dataArea, plot);
            }
        }
    }

    /**
     * Draws a small triangle whose apex points up at the deadline's x position, from 2 px above
     * the bar top down to about half a row height below it.
     */
    protected void paintDeadline(Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D dataArea, TGCategoryPlot plot, CategoryAxis domainAxis,
            ValueAxis rangeAxis, GanttDataset dataset, int row, int column, double w0, GanttTask work) {
        if (!paintDeadline || work.getDeadlineDate() == null) {
            return;
        }
        Date deadline = work.getDeadlineDate();
        RectangleEdge edge = plot.getRangeAxisEdge();
        double deadlineX = rangeAxis.valueToJava2D(deadline.getTime(), dataArea, edge);
        int x1 = (int) Math.round(deadlineX);
        // An alert applies when the deadline is strictly before the finish date; it turns the
        // triangle red and adds a dark grey border.
        boolean showAlert = deadline.before(work.getFinishDate());
        g2.setPaint(showAlert ? DEADLINE_COLOR_NG : DEADLINE_COLOR_OK);
        // For example, with w0 = 100 and a row height of 20, v1 = 97 and v2 = 107, which gives an
        // apex at (x, 98) and a 10 px wide base at y = 107.
        int v1 = (int) (w0 - 3);
        int v2 = v1 + GanttChart.getRowHeight()/2;
        int[] yArray = new int[] {v1 + 1, v2, v2};
        int[] xArray = new int[] {x1, x1 + 5, x1 - 5};
        Polygon deadlineShape = new Polygon(xArray, yArray, 3);
        g2.fillPolygon(deadlineShape);
        if (showAlert) {
            g2.setColor(Color.DARK_GRAY);
            g2.setStroke(BASIC_STROKE);
            g2.drawPolygon(deadlineShape);
        }
    }

    /**
     * Draws 4 px vertical ticks just below the bar at the actual start and actual finish, and
     * hatches the span between them.
     */
    protected void paintActualDates(Graphics2D g2, Rectangle2D dataArea,
            TGCategoryPlot plot, CategoryAxis domainAxis, ValueAxis rangeAxis, GanttTask task, Rectangle2D temp) {
        if (!paintActualDates) {
            return;
        }
        boolean hasActualStart = task.getActualStartDate() != null;
        boolean hasActualFinish = task.getActualFinishDate() != null;
        int height = 4;
        // With neither actual date set there is nothing to draw, so the stroke and colour of g2
        // are left unchanged.
        if (!hasActualStart && !hasActualFinish) {
            return;
        }
        Color color = getGanttTaskColor(task);
        g2.setColor(color);
        g2.setStroke(BASIC_STROKE);

        // The bar is 8 px high whenever this method draws, so y + 8 is the bar's bottom edge.
        int y1 = (int) Math.round(temp.getY()) + 8;
        int y2 = y1 + height;
        int startX1 = 0;
        int startX2 = 0;
        RectangleEdge edge = plot.getRangeAxisEdge();
        if (hasActualStart) {
            double startX = rangeAxis.valueToJava2D(task.getActualStartDate().getTime(), dataArea, edge);
            startX1 = (int)Math.round(startX);
            g2.drawLine(startX1, y1, startX1, y2);
        }
        if (hasActualFinish) {
            double endX = rangeAxis.valueToJava2D(task.getActualFinishDate().getTime(), dataArea, edge);
            startX2 = (int)Math.round(endX);
            g2.drawLine(startX2, y1, startX2, y2);
        }
        // The hatched span needs an actual start. It ends at the actual finish if there is one, or
        // otherwise at the current date converted to the server time zone.
        if (hasActualStart) {
            // Integer.MIN_VALUE marks that no end was found, as happens when the current date is
            // not after the actual start.
            int endX = Integer.MIN_VALUE;
            if (hasActualFinish) {
                endX = startX2;
            }
            else {
                IGlobalContext globalContext = task.getGlobalContext();
                Date currentDate = globalContext.convertToServerTimeZone(globalContext.getCurrentDate());
                if (currentDate.after(task.getActualStartDate())) {
                    double dateEndX = rangeAxis.valueToJava2D(currentDate.getTime(), dataArea, plot.getRangeAxisEdge());
                    endX = (int) Math.round(dateEndX);
                }
            }
            // The span must be wider than 2 px; for example, a start at 120 and an end at 122
            // draws only the ticks.
            if (endX != Integer.MIN_VALUE && endX - startX1 > 2) {
                int width = ARROW_HEIGHT;
                // The 4 x 4 tile is transparent except for one antialiased diagonal, so the
                // repeated texture gives diagonal hatching in the task colour.
                BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                Graphics2D imageG2 = (Graphics2D) img.getGraphics();
                imageG2.setColor(new Color ( 255 , 255 , 255 , 0 ));
                imageG2.fillRect(0, 0, width, height);
                imageG2.setColor(color);
                imageG2.setRenderingHint(
                    RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
                imageG2.drawLine(0, 0, width-1 , height-1);
                // The texture is anchored at the origin, so the stripes line up across all rows
                // and do not depend on where each span starts.
                g2.setPaint(new TexturePaint(
                    img,
                    new Rectangle2D.Double(0, 0, width, height)));
                g2.fillRect(startX1, y1, endX - startX1, height);
            }
        }
    }

    /**
     * Draws a milestone as a diamond centred on the start date, made of a black outer diamond and
     * an inner diamond 2 px smaller on each side in the milestone colour.
     */
    protected void drawMilestoneNode(Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D dataArea, CategoryPlot plot, CategoryAxis domainAxis,
            ValueAxis rangeAxis, GanttDataset dataset, int row, int column, GanttTask task, double w0) {

        RectangleEdge edge = plot.getRangeAxisEdge();
        final TimePeriod period = task.getDuration();
        double value0 = period.getStart().getTime();
        double java2dValue0 = rangeAxis.valueToJava2D(value0, dataArea, edge);
        int x = (int) java2dValue0;

        double w1 = state.getBarWidth();
        int[] xArray, yArray;

        // The points are clockwise from the top; for example, x = 50, w0 = 100 and a bar width of
        // 12 give (50,100), (54,106), (50,112) and (46,106).
        xArray = new int [] {x, x + MILESTONE_HALF_WITDH, x, x - MILESTONE_HALF_WITDH};
        int y = (int) (w0 + w1/2);
        yArray = new int [] {(int)w0, y, (int)(w0 + w1), y};
        final Polygon milestoneShape = new Polygon(xArray, yArray, xArray.length);

        g2.setPaint(Color.BLACK);
        g2.fill(milestoneShape);

        // With the same numbers, the inner diamond is (50,102), (52,106), (50,110) and (48,106),
        // which leaves a 2 px black border.
        xArray = new int [] {x, x + MILESTONE_HALF_WITDH - 2, x, x - MILESTONE_HALF_WITDH + 2};
        y = (int) (w0 + w1/2);
        yArray = new int [] {(int)w0 + 2, y, (int)(w0 + w1 - 2), y};
        g2.setPaint(getGanttMilestoneColor(task));
        g2.fillPolygon(xArray, yArray, xArray.length);

        // Passing the bar width as the label length puts the label bar-width plus 10 px right of
        // the milestone centre, with no percentage.
        drawTaskLabel(g2, dataArea, domainAxis, row, column, task, x, w0, w1, false);

        if (!GanttChart.isServerMode) {
            // collect entity and tool tip information...
            EntityCollection entities = state.getEntityCollection();
            if (entities != null) {
                entities.add(TGEntity.createMilestone(dataset, row, column, task, milestoneShape));
            }
        }
    }

    /**
     * Draws a summary bar: a half-height bar widened by 4 px at each end, with downward triangles
     * hanging under both ends, and optionally health-status lines along its lower edge.
     */
    protected void drawWBSNode(Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D dataArea, CategoryPlot plot, CategoryAxis domainAxis,
            ValueAxis rangeAxis, GanttDataset dataset, int row, int column, GanttWBS work, double w0) {

        RectangleEdge edge = plot.getRangeAxisEdge();
        final TimePeriod period = work.getDuration();
        double java2dValue0 = rangeAxis.valueToJava2D(period.getStart().getTime(), dataArea, edge);
        double java2dValue1 = rangeAxis.valueToJava2D(period.getEnd().getTime(), dataArea, edge);
        java2dValue0 = Math.round(java2dValue0);
        java2dValue1 = Math.round(java2dValue1);  

        // After the swap, java2dValue0 is the left edge, which is the opposite of drawTaskNode's
        // order.
        if (java2dValue0 > java2dValue1) {
            double temp = java2dValue0;
            java2dValue0 = java2dValue1;
            java2dValue1 = temp;
        }

        // Widening by the triangle half width centres each end triangle on the date; for example,
        // pixels 100 to 200 become 96 to 204.
        java2dValue0 -= WBS_TRIANGLE_HALF_WITDH;
        java2dValue1 += WBS_TRIANGLE_HALF_WITDH;
        // The bar takes the top half of the row's bar height, and the triangles fill the lower
        // half.
        double w1 = state.getBarWidth()/2;

        double length = java2dValue1 - java2dValue0;

        // rectangle barre  WBS
        final Rectangle2D rectangle = new Rectangle2D.Double(java2dValue0, w0, length, w1);

        // Left triangle: with left edge 96, it spans x 96 to 104, with its tip at x 100 on the
        // bottom of the full bar height.
        int[] xArray = new int [] {(int)java2dValue0, (int)java2dValue0 + WBS_TRIANGLE_HALF_WITDH, (int)java2dValue0 + WBS_TRIANGLE_HALF_WITDH*2};
        int y = (int)(w0 + state.getBarWidth());
        int[] yArray = new int [] {(int)(w0 + w1), y, (int)(w0 + w1)};
        final Polygon triangle0 = new Polygon(xArray, yArray, xArray.length);

        // The right triangle mirrors the left one; with right edge 204, it spans x 196 to 204.
        xArray = new int [] {(int)java2dValue1, (int)java2dValue1 - WBS_TRIANGLE_HALF_WITDH, (int)java2dValue1 - WBS_TRIANGLE_HALF_WITDH*2};
        y = (int)(w0 + state.getBarWidth());
        yArray = new int [] {(int)(w0 + w1), y, (int)(w0 + w1)};
        final Polygon triangle1 = new Polygon(xArray, yArray, xArray.length);

        // Merging the bar and both triangles into one Area lets them be filled, outlined and
        // hit-tested as a single shape.
        Area area = new Area(rectangle);
        area.add(new Area(triangle0));
        area.add(new Area(triangle1));

        g2.setPaint(getGanttWBSColor(work));
        g2.fill(area);
        drawShapeOutline(g2, area, state, row, column);

        // en-tetes
        if (paintWBSColor && (work.hasSubTask() || work.isSubProject())) {
            // The header lines use the health-status colour and are drawn 2 px wide over the
            // filled shape.
            Paint headerPaint = getHealthStatusColor(work);
            g2.setPaint(headerPaint);
            // These arrays are the left triangle's own point arrays, so the changes below modify
            // that Polygon; the Area was built earlier, so the filled shape does not change.
            xArray = triangle0.xpoints;
            yArray = triangle0.ypoints;

            g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));

            // When the triangles do not overlap, a line joins the left triangle's right corner to
            // the right triangle's left corner along the bar's bottom edge.
            if (xArray[2] < triangle1.xpoints[2]) {
                g2.drawLine(xArray[2], yArray[0], triangle1.xpoints[2], yArray[0]);
            }

            // no gap if same date
            if (java2dValue0 != java2dValue1
                    && xArray[2] - triangle1.xpoints[2] > 1) {
                // When the triangles overlap, both inner corners move to the bar's midpoint and
                // lower, in proportion to the overlap. For example, edges 96 and 106, w0 = 100 and
                // w1 = 6 give a gap of 104 - 98 = 6, so y = round(106 + 3 * 6 / 4) = 111 and x =
                // 101.
                double triangle2X = (java2dValue0+java2dValue1)/2;
                int gap = xArray[2] - triangle1.xpoints[2];
                yArray[2] = ((int)Math.round(w0 + w1 + (gap/2*w1/ARROW_HEIGHT)));
                xArray[2] = ((int)triangle2X);
                triangle1.xpoints[2] = (int) triangle2X;
            }

            // The right triangle's outline is drawn with the left triangle's y values, which works
            // because both triangles share the same y layout.
            g2.drawPolyline(xArray, yArray, xArray.length);
            g2.drawPolyline(triangle1.xpoints, yArray, xArray.length);
        }

        // The label starts 10 px after the widened bar's right end. The percentage is added
        // outside server mode only.
        drawTaskLabel(g2, dataArea, domainAxis, row, column, work, java2dValue0, w0, length, !GanttChart.isServerMode);

        if (!GanttChart.isServerMode) {
            // collect entity and tool tip information...
            EntityCollection entities = state.getEntityCollection();
            if (entities != null) {
                entities.add(TGEntity.create(dataset, row, column, work, area));
            }
        }
    }

    /**
     * Draws the incoming dependency links of the task in this row, with each link ending in an
     * arrow at the task.
     */
    @Override
    protected void drawPredecessors(Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D dataArea, CategoryPlot plot, CategoryAxis domainAxis,
            ValueAxis rangeAxis, GanttDataset dataset, int row, int column) {

        // Antialiasing is switched off so the one-pixel orthogonal link segments stay sharp.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        TGNode node = dataset.getNode(row, column);
        if (node instanceof GanttTask) {
            GanttTask task = (GanttTask)node;
            List<Predecessor> predecessors = task.getPredecessorsList();
            // A null list is treated as having no predecessors.
            if (predecessors == null) {
                return;
            }
            GanttCategoryPlot ganttPlot = (GanttCategoryPlot)plot;
            TaskPredecessor selectedLink = ganttPlot.getSelectedPredecessor();
            Predecessor selectedPred = null;
            // The stored selection applies only when it belongs to this exact task object, and the
            // chosen predecessor is then matched by identity in the loop below.
            if (selectedLink != null && selectedLink.task == node) {
                selectedPred = selectedLink.predecessor;
            }

            String projectId = task.getProjectId();
            for (int i = 0; i < predecessors.size(); i++) {
                Predecessor p = predecessors.get(i);
                // Predecessors are looked up by the task's project ID and the predecessor ID; a
                // link is skipped when its predecessor is not in the dataset.
                GanttTask predecessorTask = (GanttTask) dataset.getNode(row, projectId, p.getId());
                if (predecessorTask != null) {
                    drawPredecessorLink(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column,
                                            task, predecessorTask, p.getType(), (p == selectedPred), p);
                }
            }
        }
    }

    /**
     * Routes one right-angled link from the task back to the predecessor's bar. The connectionType
     * value chooses which end of each bar is used, and the arrow is placed on the task.
     */
    protected void drawPredecessorLink(Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D dataArea, CategoryPlot plot, CategoryAxis domainAxis,
            ValueAxis rangeAxis, GanttDataset dataset, int row, int column,
            GanttTask task, GanttTask predecessor, int connectionType, boolean selected, Predecessor pred) {

        checkHorizontalOrientation(plot);
        PlotOrientation orientation = plot.getOrientation();
        RectangleEdge edge = plot.getRangeAxisEdge();

        // task dates
        double valueTask0 = task.getDuration().getStart().getTime();
        double valueTask1  = task.getDuration().getEnd().getTime();
        double valuePredecessor0 = predecessor.getDuration().getStart().getTime();
        double valuePredecessor1  = predecessor.getDuration().getEnd().getTime();

        // size and coordinates of the task
        double taskX1 = rangeAxis.valueToJava2D(valueTask1, dataArea, edge);
        double taskX0 = rangeAxis.valueToJava2D(valueTask0, dataArea, edge);
        // After the swap, taskX0 is the right edge and taskX1 the left edge; the same holds for
        // predX0 and predX1 below.
        if (taskX0 < taskX1) {
            double temp = taskX0;
            taskX0 = taskX1;
            taskX1 = temp;
        }
        // For milestones, zero-length spans are widened to the diamond's half width, so links
        // attach to its points and not to its centre.
        if (task.isMilestone()) {
            taskX1 -= MILESTONE_HALF_WITDH;
            taskX0 += MILESTONE_HALF_WITDH;
        }

        // taskY0 is the top of the task's bar and taskY1 its vertical middle, which is where the
        // link starts.
        double taskY0 = calculateBarW0(plot, orientation, dataArea, domainAxis, state,
                row, column);

        double taskHeight = state.getBarWidth();

        double taskY1 = taskY0 + taskHeight/2;

        // size and coordinates of the predecessor
        double predX1 = rangeAxis.valueToJava2D(valuePredecessor1, dataArea, edge);
        double predX0 = rangeAxis.valueToJava2D(valuePredecessor0, dataArea, edge);
        if (predX0 < predX1) {
            double temp = predX0;
            predX0 = predX1;
            predX1 = temp;
        }
        if (predecessor.isMilestone()) {
            predX1 -= MILESTONE_HALF_WITDH;
            predX0 += MILESTONE_HALF_WITDH;
        }

        // The predecessor's row is found by looking up its description as the column key.
        double predY0 = calculateBarW0(plot, orientation, dataArea, domainAxis, state,
                row, dataset.getColumnIndex(predecessor.getDescription()));

        // The link is skipped only when both rows lie on the same side of the clip. A link between
        // a row above and a row below the visible area is still drawn, because it crosses the
        // view.
        Rectangle clipBound = g2.getClipBounds();
        int minY = (int)clipBound.getMinY() - GanttChart.getRowHeight();
        int maxY = (int)clipBound.getMaxY();

        if (predY0 < minY && taskY0 < minY) return;
        if (predY0 > maxY && taskY0 > maxY) return;

        PredecessorPath path = null;
        Polygon triangle = null;
        int yOffsetTask = (int) (taskY0 + taskHeight/2);
        // Type 3 joins the two left edges, type 1 the task's left edge to the predecessor's right
        // edge, type 2 the task's right edge to the predecessor's left edge, and type 0 the two
        // right edges.
        switch (connectionType) {
            // The vertical run is placed GAP_WIDTH px left of the leftmost of the two left edges,
            // so it never crosses either bar.
            case 3: {
                double xCoord = Math.min(taskX1, predX1) - GAP_WIDTH;
                double yCoord = predY0 + taskHeight/2;
                path = new PredecessorPath(taskX1, taskY1);
                path.moveX(xCoord);
                path.moveY(yCoord);
                path.moveX(predX1);
                triangle = getArrowShape((int)taskX1, yOffsetTask, true);
                break;
            }

            case 1: {
                // If the two gap offsets cross, the path runs horizontally 2 px above the
                // predecessor bar, or 2 px below it when the predecessor row is higher. For
                // example, taskX1 = 150 and predX0 = 155 give 142 < 163, which selects this
                // detour.
                if (taskX1 - GAP_WIDTH < predX0 + GAP_WIDTH) {
                    double yCoord = predY0 - 2;
                    double yCoord2 = predY0 + taskHeight/2;
                    // Putting the horizontal run on the side of the predecessor that faces the
                    // task keeps the path off the predecessor's bar.
                    if (predY0 < taskY0) {
                        yCoord = predY0 + taskHeight + 2;
                    }
                    path = new PredecessorPath(taskX1, taskY1);
                    path.moveX(taskX1 - GAP_WIDTH);
                    path.moveY(yCoord);
                    path.moveX(predX0 + GAP_WIDTH);
                    path.moveY(yCoord2);
                    path.moveX(predX0);
                }
                else {
                    double xCoord = predX0 + GAP_WIDTH;
                    double yCoord = predY0 + taskHeight/2;
                    path = new PredecessorPath(taskX1, taskY1);
                    path.moveX(xCoord);
                    path.moveY(yCoord);
                    path.moveX(predX0);
                }
                triangle = getArrowShape((int)taskX1, yOffsetTask, true);
                break;
            }

            // The same detour logic as type 1, mirrored: the path leaves the task's right edge and
            // goes to the predecessor's left edge.
            case 2: {
                // begin of task
                double xCoord = taskX0 + GAP_WIDTH;
                path = new PredecessorPath(taskX0, taskY0 + taskHeight/2);
                path.moveX(xCoord);
                // For example, taskX0 = 300 and predX1 = 305 give 308 >= 297, so the path runs
                // beside the predecessor bar before it turns in.
                if (taskX0 + GAP_WIDTH >= predX1 - GAP_WIDTH) {
                    double xCoord2 = predX1 - GAP_WIDTH;
                    double yCoord = predY0 - 2;
                    double yCoord2 = predY0 + taskHeight/2;
                    if (predY0 < taskY0) {
                        yCoord = predY0 + taskHeight + 2;
                    }
                    path.moveY(yCoord);
                    path.moveX(xCoord2);
                    path.moveY(yCoord2);
                    path.moveX(predX1);
                }
                else {
                    path.moveY(predY0 + taskHeight/2);
                    path.moveX(predX1);
                }
                triangle = getArrowShape((int)taskX0, yOffsetTask, false);
                break;
            }

            // The vertical run is placed GAP_WIDTH px right of the rightmost of the two right
            // edges.
            case 0: {
                double xCoord = Math.max(taskX0, predX0) + GAP_WIDTH;
                double yCoord = predY0 + taskHeight/2;
                path = new PredecessorPath(taskX0, taskY0 + taskHeight/2);
                path.moveX(xCoord);
                path.moveY(yCoord);
                path.moveX(predX0);
                triangle = getArrowShape((int)taskX0, yOffsetTask, false);
                break;
            }

            default:
                break;
        }

        // A link is red only when the critical path is displayed and both its task and its
        // predecessor have a total slack of exactly -1.0.
        boolean isOnCriticalPath = false;
        if ((task.getGlobalContext() instanceof IGanttGlobalContext &&
                ((IGanttGlobalContext)task.getGlobalContext()).getCriticalPathConf().getDisplayCriticalPath()) &&
                task.getTotalSlack() == -1.0 && predecessor.getTotalSlack() == -1.0) {
            isOnCriticalPath = true;
        }
        Paint linePaint = isOnCriticalPath ? CRITICAL_TASK_COLOR : Color.DARK_GRAY;

        g2.setPaint(linePaint);
        // The local variable hides the lineStroke field; the selected link gets the 3 px stroke.
        Stroke lineStroke = selected ? this.selectedLineStroke : this.lineStroke;

        g2.setStroke(lineStroke);

        path.draw(g2);
        g2.drawPolygon(triangle);
        g2.fillPolygon(triangle);

        // The clickable area for the link is the path thickened by 2 px, so a one-pixel line can
        // still be hit.
        if (!GanttChart.isServerMode) {
            EntityCollection entities = state.getEntityCollection();
            if (entities != null) {
                entities.add(TGEntity.createPredecessor(dataset, row, column, new TaskPredecessor(task, pred),
                        path.createThickPath(2)));
            }
        }
    }


    /**
     * Builds a 4 px long, 4 px tall triangle with its tip at (triangleX, taskY0). With arrowLeft
     * true the base lies to the left, so the arrow points right into a left bar edge; with false
     * it points left into a right edge.
     */
    protected Polygon getArrowShape(int triangleX, int taskY0, boolean arrowLeft) {
        int arrowWidth = 4/2;

        int[] triangleY = new int [] {taskY0, taskY0 + arrowWidth, taskY0 - arrowWidth};
        Polygon triangle = null;
        if (arrowLeft) {
            int[] xArray = new int [] {triangleX, triangleX - ARROW_HEIGHT, triangleX - ARROW_HEIGHT};
            triangle = new Polygon(xArray, triangleY, xArray.length);
        }
        else {
            int[] xArray = new int [] {triangleX, triangleX + ARROW_HEIGHT, triangleX + ARROW_HEIGHT};
            triangle = new Polygon(xArray, triangleY, xArray.length);
        }
        return triangle;
    }

    /**
     * Draws the node name, and optionally its percentage, at the row top: 10 px after x + w1, or
     * left of x when it would overflow.
     */
    protected void drawTaskLabel(Graphics2D g2, Rectangle2D dataArea, CategoryAxis domainAxis, int row, int column, GanttNode task, double x, double w0, double w1, boolean showPercent) {
        if (isSeriesItemLabelsVisible(row)) {
            Paint labelPaint = domainAxis.getTickLabelPaint();
            StringBuilder sb = new StringBuilder(task.getName());
            if (showPercent) {
                Number perc = task.getPercentComplete();
                // The percentage is stored as a fraction and truncated when shown; for example,
                // 0.456 becomes "45%". Negative or null values add no suffix.
                if (perc != null && perc.doubleValue() >= 0) {
                    double percent = perc.doubleValue();
                    sb.append(" - ");
                    sb.append((int)(percent*100));
                    sb.append("%");
                }
            }
            TextBlock drawnLabel = TextUtilities.createTextBlock(sb.toString(), UIConstants.DEFAULT_FONT, labelPaint);

            Size2D size = drawnLabel.calculateDimensions(g2);
            // The existing comments below describe the fallback, which is checked against the data
            // area's left edge dataArea.getX().
            double labelX = x + w1 + 10;
            // A label that would run past the data area's right edge moves 10 px left of x, but only if
            // it then still starts inside the data area.
            if (labelX + size.getWidth() > dataArea.getMaxX()) {
                // label outsize dataArea, draw on the left of the task
                if (x - 10 - size.getWidth() > dataArea.getX()) {
                    // only if it fits there, otherwise keep it on the right
                    labelX = x - 10 - size.getWidth();
                }
            }
            drawnLabel.draw(g2, (float) labelX, (float) w0, TextBlockAnchor.TOP_LEFT);
        }
    }

    /**
     * A project root that has a parent, or a subproject without any subtasks, uses the subproject
     * colour; every other WBS uses the normal WBS colour.
     */
    protected Color getGanttWBSColor(GanttWBS task) {
        if ((task.isProjectRoot() && task.getParent() != null) ||
                (task.isSubProject() && task.getAllSubTaskCount() == 0)) {
            return SUBPROJECT_COLOR;
        }
        else {
            return WBS_COLOR;
        }
    }

    /**
     * Milestones use the task colour unless paintMilestoneColor is false.
     */
    protected Color getGanttMilestoneColor(GanttTask task) {
        return paintMilestoneColor ? getGanttTaskColor(task) : Color.black;
    }

    /**
     * Task bars and actual-date marks take their colour from the node's health status.
     */
    protected Color getGanttTaskColor(GanttTask task) {
        return  getHealthStatusColor(task);
    }
}
