/*
 * Category axis with fixed row geometry for the Gantt task section: each category is 14 units tall
 * with a 4-unit gap, whatever the count or area, and drawing emits only the axis line, without
 * labels or tick marks.
 */
package com.soldanex.gantt;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.axis.AxisState;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.plot.PlotRenderingInfo;
import org.jfree.ui.RectangleEdge;

/**
 * This class is a category axis for the task section (based
 * on the jfreechart CategoryAxis class).
 */


public class GanttCategoryAxis extends CategoryAxis {
    /**
     * Ignores every argument, so row height never changes with the category count.
     */
    protected double calculateCategorySize(int categoryCount, Rectangle2D dataArea, RectangleEdge edge) {
        return 14.0;
     }
    
    protected double calculateCategoryGapSize(int categoryCount, Rectangle2D dataArea, RectangleEdge edge) {
        return 4;
     }
    
    /**
     * Returns an AxisState at the given cursor unchanged, so no room is reserved for labels.
     */
    public AxisState draw(Graphics2D g2, double cursor, Rectangle2D plotArea, 
            Rectangle2D dataArea, RectangleEdge edge, PlotRenderingInfo plotState) {
        if (!isVisible()) {
            return new AxisState(cursor);
        }
        if (isAxisLineVisible()) {
            drawAxisLine(g2, cursor, dataArea, edge);
        }
        return new AxisState(cursor);
    }
        
    /**
     * Start is the area edge plus a 2-unit inset plus the index times 18; e.g. index 3 on a
     * horizontal edge at x 100 gives 100 + 2 + 54 = 156. Any other edge leaves the base at 0.
     */
    public double getCategoryStart(int categoryIndex, int categoryCount, Rectangle2D area, RectangleEdge edge) {
        double result = 0.0; 
        if (edge == RectangleEdge.TOP || edge == RectangleEdge.BOTTOM) { 
            result = area.getX() + 2; 
        } 
        else if (edge == RectangleEdge.LEFT || edge == RectangleEdge.RIGHT) { 
            result = area.getMinY() + 2; 
        } 
        result += categoryIndex * (calculateCategorySize(categoryCount, area, edge)
            + calculateCategoryGapSize(categoryCount, area, edge));
        return result; 
    }
}
