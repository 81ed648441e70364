/*
 * Adapts a ProjectModel to the category plot model. The global context and the off periods for a
 * time range come from the wrapped project model, and isSelectedNode returns false for every node.
 */
package com.soldanex.project.components.allocations;

import com.soldanex.gantt.ICategoryPlotModel;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.util.Intervals;
import com.soldanex.project.components.IGlobalContext;

public class SimpleAllocationChartModel implements ICategoryPlotModel {

    private ProjectModel prjModel;

    public SimpleAllocationChartModel(ProjectModel prjModel) {
        this.prjModel = prjModel;
    }

    @Override
    public IGlobalContext getGlobalContext() {
        return prjModel.getGlobalContext();
    }

    @Override
    public Intervals getOffPeriods(long startTime, long endTime) {
        return prjModel.getOffPeriods(startTime, endTime);
    }

    @Override
    public boolean isSelectedNode(TGNode node) {
        return false;
    }

}
