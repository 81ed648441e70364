/*
 * A JFreeChart category plot for a Gantt chart. It draws vertical grid lines at date ticks, a red
 * line at the current date, and shaded off periods behind the bars. CategoryPlot calls
 * drawRangeGridlines and drawRangeMarkers while drawing, and the off-period and selection queries
 * go to the ICategoryPlotModel given to the constructor. The range axis must be a DateAxis whose
 * ticks are DateTick objects, because both are cast. Of the three flags, only drawOffPeriods is
 * read in this class.
 */
package com.soldanex.gantt;

import com.soldanex.gantt.util.Interval;
import com.soldanex.gantt.util.Intervals;
import com.soldanex.project.components.IGlobalContext;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTick;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.time.DateRange;
import org.jfree.ui.Layer;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;

public class TGCategoryPlot extends CategoryPlot {

    public static final Color OFF_DAY_COLOR = TGChart.OFF_DAY_COLOR;

    /**
     * Pixel width below which an off period is not shaded, so short gaps at a coarse zoom leave no
     * slivers.
     */
    public static final int MIN_OFF_PERIOD_WIDTH = 6;

    protected ICategoryPlotModel model;

    private boolean focused = true;

    private boolean printing = false;

    private boolean drawOffPeriods = true;


    public TGCategoryPlot(ICategoryPlotModel model, CategoryDataset dataset, CategoryAxis categoryAxis,
            ValueAxis valueAxis, CategoryItemRenderer renderer) {

        super(dataset, categoryAxis, valueAxis, renderer);

        this.model = model;
        // RectangleInsets takes top, left, bottom, right, so the plot gets 3 px above and 1 px
        // below and to the right.
        setInsets(new RectangleInsets(3.0, 0.0, 1.0, 1.0));
    }
    
    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setPrinting(boolean printing) {
        this.printing = printing;
    }

    public boolean isPrinting() {
        return printing;
    }

    /**
     * Draws the range grid lines and a red line marking the current date
     */
    protected void drawRangeGridlines(Graphics2D g2, Rectangle2D dataArea, List ticks) {
        if (!isRangeGridlinesVisible()) {
            return;
        }

        ValueAxis axis = getRangeAxis();
        if (axis == null) {
            return;
        }

        // Lines span the clip's vertical extent rather than only dataArea.
        int min = (int) g2.getClipBounds().getMinY();
        int max = (int) g2.getClipBounds().getMaxY();

        // draw the range grid lines, if any...
        if (ticks != null) {
            g2.setPaint(getRangeGridlinePaint());
            g2.setStroke(getRangeGridlineStroke());
            for (int i = 0; i < ticks.size(); i++) {
                DateTick tick = (DateTick) ticks.get(i);
                double v = tick.getDate().getTime();
                double iv = axis.valueToJava2D(v, dataArea, getRangeAxisEdge());

                //Main grid line 
                g2.drawLine((int) iv, min, (int) iv, max);
            }
        }

        // draw line marking current date
        IGlobalContext globalCtx = this.model.getGlobalContext();
        // The current date is converted to the server time zone before it is compared with the
        // axis range; the red line is drawn only when that instant lies in range, and the previous
        // color is restored afterwards.
        long now = globalCtx.convertToServerTimeZone(globalCtx.getCurrentDate()).getTime();
        if (axis.getRange().contains(now)) {
            double x = axis.valueToJava2D(now, dataArea, getRangeAxisEdge());
            Color saved = g2.getColor();
            g2.setColor(Color.red);
            g2.drawLine((int) x, min, (int) x, max);
            g2.setColor(saved);
        }
    }

    @Override
    protected void drawRangeMarkers(Graphics2D g2, Rectangle2D dataArea, int index, Layer layer) {
        super.drawRangeMarkers(g2, dataArea, index, layer);
        // Shading runs after the superclass markers and only on the background layer, so it lies
        // behind the chart items.
        if (layer == Layer.BACKGROUND && isDrawOffPeriods()) {
            DateAxis axis = (DateAxis) getRangeAxis();

            Intervals offPeriods = getOffPeriods((DateRange) axis.getRange());

            if (offPeriods == null || offPeriods.isEmpty()) {
                return;
            }

            int y = (int) dataArea.getMinY();
            int h = (int) dataArea.getHeight();

            RectangleEdge edge = getRangeAxisEdge();
            Interval interval = null;
            Color c = g2.getColor();
            g2.setColor(OFF_DAY_COLOR);

            for (int i = 0; i < offPeriods.size(); i++) {
                interval = offPeriods.get(i);
                // The width comes from the interval's duration. A day scaling to 4 px is skipped,
                // while one scaling to 10 px is filled 11 px wide, because len + 1 is used.
                int len = (int) axis.lengthToJava2D(interval.end - interval.start, dataArea, edge);

                if (len < MIN_OFF_PERIOD_WIDTH) {
                    continue;
                }

                int x = (int) axis.valueToJava2D(interval.start, dataArea, edge);
                g2.fillRect(x, y, len + 1, h);
            }

            g2.setColor(c);
        }
    }

    protected Intervals getOffPeriods(DateRange range) {
        // Passes the axis bounds to the model as epoch milliseconds.
        return model.getOffPeriods(range.getLowerDate().getTime(), range.getUpperDate().getTime());
    }

    public void setDrawOffPeriods(boolean drawOffPeriods) {
        this.drawOffPeriods = drawOffPeriods;
    }

    public boolean isDrawOffPeriods() {
        return drawOffPeriods;
    }
    
    public boolean isSelectedNode(TGNode node) {
    	// Selection state is kept by the model, not by the plot.
    	return model.isSelectedNode(node);
    }

}
