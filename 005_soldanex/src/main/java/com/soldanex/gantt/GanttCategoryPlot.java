package com.soldanex.gantt;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.data.category.CategoryDataset;

/**
 * Gantt category plot.
 */

public class GanttCategoryPlot extends TGCategoryPlot {
    /**
     * The model must be a GanttChartModel, because getSelectedPredecessor casts the inherited
     * model back to that type.
     */
    public GanttCategoryPlot(GanttChartModel model, CategoryDataset dataset, CategoryAxis domainAxis, 
            ValueAxis rangeAxis, CategoryItemRenderer renderer) {
        super(model, dataset, domainAxis, rangeAxis, renderer);
    }

    /**
     * Return selected predecessor that is highlighted before drawing plot data
     * @return selPredec       TaskPredecessor
     */
    public TaskPredecessor getSelectedPredecessor() {
        return ((GanttChartModel)model).getSelectedPredecessor();
    }
}
