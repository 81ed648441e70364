/*
 * Records converting the target task into the given WBS; ChangeManager.applyChange passes it to
 * the first handler that accepts it.
 */
package com.soldanex.gantt.app.change;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.app.AppGanttChart;

public class TransformTaskIntoWBSChange extends Change
{
    protected final GanttWBS wbs;

    public TransformTaskIntoWBSChange(GanttTask target, GanttWBS wbs)
    {
        super(Change.OPERATION_TRANSFORM_TASK_INTO_WBS, target);
        this.wbs = wbs;
    }

    /**
     * @return the new WBS that should go back into the Gantt chart
     */
    public GanttWBS getWBS()
    {
        return wbs;
    }

    @Override
    public String getText()
    {
        // Text set with setText, such as a batch name from linkChangesAfter, takes precedence;
        // otherwise a fixed bundle string is used, not formatted with the target.
        if (text != null)
            return text;

        return AppGanttChart.NLS_BUNDLE.getString("transform_task_into_wbs");
    }
}
