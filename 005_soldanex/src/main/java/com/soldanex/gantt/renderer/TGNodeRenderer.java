package com.soldanex.gantt.renderer;

import com.soldanex.gantt.GanttChart;
import com.soldanex.gantt.GanttDataset;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttProjectContext;
import com.soldanex.gantt.TGCategoryPlot;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.util.GanttCalendarUtil;
import com.soldanex.gantt.util.Interval;
import com.soldanex.gantt.util.Intervals;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.ui.UGraphic;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.CategoryItemRendererState;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.time.DateRange;
import org.jfree.ui.RectangleEdge;

/**
 * Base renderer for Gantt rows. Pass 0 draws each node through drawNode; when link rendering is
 * on, pass 1 draws predecessor links through drawPredecessors.
 */
public abstract class TGNodeRenderer extends BarRenderer {

    /**
     * Color used for selection background and off periods.
     */
    public static final Color BACKGROUND_SELECTION_COLOR = UGraphic.getColorWithAlphaForWhiteBackground(UIConstants.BACKGROUND_SELECTION_COLOR, 128);
    public static final Color OFF_DAY_COLOR = UGraphic.getColorWithAlphaForWhiteBackground(TGChart.OFF_DAY_COLOR, 128);

    /* Gap between task labels and date/versions */
    public static final int LABEL_GAP_SIZE = 10;

    /* Width of predecessor link hot areas in pixels */
    public static final int PREDECESSOR_AREA_WIDTH = 8;

    /**
     * Color used to represent the different schedule health statuses.
     */
    public static final Color HEALTH_CRITICAL_COLOR = new Color(255, 51, 51);
    public static final Color HEALTH_WARNING_COLOR = new Color(255, 204, 102);
    public static final Color HEALTH_DONE_COLOR = new Color(51, 153, 255);
    public static final Color HEALTH_DEFAULT_COLOR = new Color(102, 204, 153);

    /* Color to draw aborted projects and nodes */
    public static final Color HEALTH_ABORTED_COLOR = new Color(102, 102, 102);

    /* Colors to draw WBS nodes and subprojects */
    protected static final Color WBS_COLOR = Color.BLACK;
    protected static final Color SUBPROJECT_COLOR = new Color(0xB0, 0xB0, 0xB0);

    /**
     * Constructor for TGNodeRenderer.
     */
    public TGNodeRenderer() {
        // Outlines are off by default, so drawShapeOutline draws nothing until
        // setDrawBarOutline(true) is called.
        setDrawBarOutline(false);
    }

    /**
     * Draw node within an area of the chart.
     */
    protected abstract void drawNode(java.awt.Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D area, TGCategoryPlot plot, CategoryAxis domainAxis,
            ValueAxis rangeAxis, GanttDataset dataset, int row, int column);

    /**
     * Draw node predecessor links.
     */
    protected void drawPredecessors(java.awt.Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D area, CategoryPlot plot, CategoryAxis domainAxis, ValueAxis rangeAxis,
            GanttDataset dataset, int row, int column) {
    }

    /**
     * Change predecessor rendering status.
     */
    public void setRenderPredecessorLinks(boolean renderLinks) {
        // Read only through getPassCount; while false, drawPredecessors is never reached.
        renderPredecessorLinks = renderLinks;
    }

    /**
     * Get status of predecessor rendering.
     */
    public boolean isRenderPredecessorLinks() {
        return renderPredecessorLinks;
    }

    @Override
    public int getPassCount() {
        // CategoryPlot runs every item through pass 0 before starting pass 1, so links are painted
        // over all bars, including bars of later rows.
        return renderPredecessorLinks ? 2 : 1;
    }

    /**
     * Recalculates the bar width.
     *
     * @param plot  the plot.
     * @param dataArea  the data area.
     * @param rendererIndex  the renderer index.
     * @param state  the state.
     */
    @Override
    protected void calculateBarWidth(CategoryPlot plot, Rectangle2D dataArea, int rendererIndex,
            CategoryItemRendererState state) {
        // Fixed at 12 pixels regardless of data area size or category count, replacing
        // BarRenderer's proportional width.
        state.setBarWidth(12.0);
    }

    /**
     * Draws a single data item.
     *
     * @param g2  the graphics device.
     * @param state  the renderer state.
     * @param dataArea  the area within which the data is being drawn.
     * @param plot  the plot (can be used to obtain standard color information
     * etc).
     * @param domainAxis  the domain axis.
     * @param rangeAxis  the range axis.
     * @param dataset  the data.
     * @param row  the row index.
     * @param column  the column index.
     * @param pass  the pass index.
     */
    @Override
    public void drawItem(Graphics2D g2, CategoryItemRendererState state,
            Rectangle2D dataArea, CategoryPlot plot, CategoryAxis domainAxis, ValueAxis rangeAxis,
            CategoryDataset dataset, int row, int column, int pass) {

        // Datasets that are not Gantt datasets fall back to standard bar drawing.
        if (dataset instanceof GanttDataset) {
            GanttDataset ganttDataset = (GanttDataset) dataset;
            if (pass == 0) {
                // Draw task bar
                TGCategoryPlot tgPlot = (TGCategoryPlot) plot;
                drawNode(g2, state, dataArea, tgPlot, domainAxis,
                        rangeAxis, ganttDataset, row, column);
                return;
            }
            // Draw predecessor link
            drawPredecessors(g2, state, dataArea, plot, domainAxis, rangeAxis, ganttDataset,
                    row, column);
            return;
        }
        super.drawItem(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row,
                column, pass);
    }

    /**
     * Draws the outline of a shape using the item outline stroke and paint.
     *
     * @param g2  the graphics device.
     * @param shape  the original shape.
     */
    protected void drawShapeOutline(Graphics2D g2, Shape shape, CategoryItemRendererState state,
            int row, int column) {
        // Draw outline if enabled and bar is wide enough
        if (isDrawBarOutline() && state.getBarWidth() > 3.0) {
            Stroke outlineStroke = getItemOutlineStroke(row, column);
            Paint outlinePaint = getItemOutlinePaint(row, column);
            if ((outlineStroke != null) && (outlinePaint != null)) {
                g2.setStroke(outlineStroke);
                g2.setPaint(outlinePaint);
                g2.draw(shape);
            }
        }
    }

    /**
     * Draw row backgrounds to highlight selections.
     */
    protected void drawBackgroundSelection(TGNode node, Graphics2D g2,
            double transY, Rectangle2D dataArea, CategoryPlot plot) {
        // Check if focused
        TGCategoryPlot myplot = (TGCategoryPlot) plot;
        // Selection backgrounds show only while the plot has focus.
        if (!myplot.isFocused()) {
            return;
        }
        drawRowBackground(BACKGROUND_SELECTION_COLOR, g2, transY, dataArea, myplot);
    }

    protected void drawRowBackground(Paint background, Graphics2D g2,
            double transY, Rectangle2D dataArea, CategoryPlot plot) {
        // Draw background if defined
        if (background != null) {
            // Starts at the plot's left inset and spans the data area width. It uses the same top
            // and height as the off-day bands in drawCalendarOffDays, so both cover the same row
            // strip.
            Rectangle2D backgroundRect =
                    new Rectangle2D.Double(plot.getInsets().getLeft(), transY - 2 - 1,
                    dataArea.getWidth(), GanttChart.getRowHeight());
            g2.setPaint(background);
            g2.fill(backgroundRect);
        }
    }

    /**
     * Draw off calendar periods.
     */
    protected void drawCalendarOffDays(Graphics2D g2, ScheduleCalendar calendar,
            Rectangle2D dataArea, CategoryPlot plot, ValueAxis rangeAxis,
            double transY) {
        if (calendar == null) {
            return;
        }
        // Get off calendar periods within time range
        DateRange timeRange = (DateRange) rangeAxis.getRange();
        Intervals periods = GanttCalendarUtil.getOffPeriods(calendar, timeRange.getLowerDate().getTime(),
                timeRange.getUpperDate().getTime());
        if (periods == null || periods.isEmpty()) {
            return;
        }
        // Draw intervals using calendar color
        double top = transY - 2 - 1;
        double height = GanttChart.getRowHeight();
        RectangleEdge axis = plot.getRangeAxisEdge();
        g2.setPaint(OFF_DAY_COLOR);
        for (int i = 0; i < periods.size(); i++) {
            Interval interval = periods.get(i);
            // Width is checked before the start is computed, so periods of 2 pixels or less are
            // skipped entirely.
            int width = (int) rangeAxis.lengthToJava2D(interval.end - interval.start, dataArea, axis);
            if (width > 2) {
                int start = (int) rangeAxis.valueToJava2D(interval.start, dataArea, axis);
                Rectangle2D rectangle = new Rectangle2D.Double(start, top, width+1, height);
                g2.fill(rectangle);
            }
        }
    }

    /**
     * Draw percent bar completion.
     */
    protected void drawPercentComplete(Graphics2D g2, TGNode node, Rectangle2D dataArea) {
        Number pc = node.getPercentComplete();
        if (pc == null) {
            return;
        }
        double percent = pc.doubleValue();
        // Zero or negative completion draws nothing.
        if (percent <= 0) {
            return;
        }
        // Draw percent completion bar
        double width = percent * dataArea.getWidth();
        double x1 = dataArea.getX();
        // The band lies between startPercent and endPercent of the bar height. For a 12-pixel bar
        // it starts 4.2 down and is 3.6 high. The paint is left black afterwards.
        double y1 = dataArea.getY() + startPercent * dataArea.getHeight();
        double height = dataArea.getHeight() * (endPercent - startPercent);
        Rectangle2D pcBar = new Rectangle2D.Double(x1, y1, width, height);
        g2.setPaint(Color.black);
        g2.fill(pcBar);
    }

    /**
     * Check plot is horizontal, or throw a runtime exception.
     * This check is needed since gantt chart plots always use horizontal plots.
     */
    protected void checkHorizontalOrientation(CategoryPlot plot) {
        PlotOrientation orientation = plot.getOrientation();
        if (orientation != PlotOrientation.HORIZONTAL) {
            throw new IllegalStateException("Orientation not supported: " + orientation);
        }
    }

    protected Color getHealthStatusColor(GanttNode node) {
        boolean draw_aborted = "Aborted".equals(node.getStatus());
        // For a project root with a GanttProjectContext, the project status alone decides whether
        // grey is used, whatever the node's own status.
        if (node.isProjectRoot() && node.getProjectContext() instanceof GanttProjectContext) {
            GanttProjectContext context = (GanttProjectContext) node.getProjectContext();
            draw_aborted = "Aborted".equals(context.getProjectStatus());
        }
        if (draw_aborted) {
            return HEALTH_ABORTED_COLOR;
        }
        // Codes 3, 2 and 0 have their own colors; 1 and any other value get the default color.
        switch (node.getHealthStatus()) {
            case 3: // critical
                return HEALTH_CRITICAL_COLOR;
            case 2: // warning
                return HEALTH_WARNING_COLOR;
            case 0: // done
                return HEALTH_DONE_COLOR;
            default:
                return HEALTH_DEFAULT_COLOR;
        }
    }

    // Render link from predecessor to successor
    protected boolean renderPredecessorLinks = false;

    // Vertical extent of the completion bar, as fractions of the bar height
    protected double startPercent = 0.35;
    protected double endPercent = 0.65;
}
