package com.soldanex.gantt;

import com.soldanex.gantt.renderer.GanttNodeRenderer;
import com.soldanex.gantt.treetable.GanttTreeTable;
import com.soldanex.gantt.treetable.GanttTreeTableModel;
import com.soldanex.gantt.treetable.TGTreeTableModel;

import java.util.Locale;
import java.util.TimeZone;

import org.jfree.chart.axis.CategoryAxis;

/**
 * Component that is responsible for displaying a Gantt chart with its task section
 * and data domain. Interfaces with a GanttChartModel instance to obtain data.
 */

public abstract class GanttChart extends TGChart {

    public GanttChart(Locale locale, Locale formatLocale, TimeZone timeZone) {
        super(locale, formatLocale, timeZone);
    }

    protected GanttChart() {
        super();
    }
    
    //----------------------------------------------------------------------------------------------
    //  Create/init methods/Overriden methods
    //----------------------------------------------------------------------------------------------

    /**
     * Factory method for creating the tree table model instance.
     */
    @Override
    protected TGTreeTableModel createTreeTableModel() {
        // Builds the tree table model from this chart's model, bundle and locale.
        return new GanttTreeTableModel(model, nlsBundle, locale);
    }

    /**
     * Factory method for creating the left section table instance.
     */
    @Override
    protected void createTreeTable(TGTreeTableModel model) {
        // The model is cast to GanttTreeTableModel, so it must be the one returned by
        // createTreeTableModel.
        treeTable = new GanttTreeTable((GanttTreeTableModel)model, formatLocale, timeZone);
    }
    
    /**
     * Factory method for creating a <code>CategoryPlot</code> instance
     */
    @Override
    protected TGCategoryPlot createCategoryPlot(GanttDataset dataset, CategoryAxis catAxis, 
            GanttNodeRenderer renderer) {
        // The inherited dateAxis serves as the range axis. The chart model must be a
        // GanttChartModel.
        return new GanttCategoryPlot((GanttChartModel)model, dataset, catAxis, dateAxis, renderer);
    }

    /**
     * The selection is stored on the model, so GanttCategoryPlot reads the same value when
     * drawing.
     */
    public void setSelectedPredecessor(TaskPredecessor selPredec) {
        ((GanttChartModel)model).setSelectedPredecessor(selPredec);
    }
    
    /**
     * Return selected predecessor that is highlighted before drawing plot data
     * @return selPredec       TaskPredecessor
     */
    public TaskPredecessor getSelectedPredecessor() {
        return ((GanttChartModel)model).getSelectedPredecessor();
    }
}
