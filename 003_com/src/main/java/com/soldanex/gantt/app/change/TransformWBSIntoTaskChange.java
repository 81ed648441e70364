/*
 * Records converting the target WBS into the given task; ChangeManager.applyChange passes it to
 * the first handler that accepts it.
 */
package com.soldanex.gantt.app.change;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.app.AppGanttChart;

public class TransformWBSIntoTaskChange extends Change
{
    protected final GanttTask task;

    public TransformWBSIntoTaskChange(GanttWBS wbs, GanttTask task)
    {
        super(Change.OPERATION_TRANSFORM_WBS_INTO_TASK, wbs);
        this.task = task;
    }

    /**
     * @return the new Task that should go back into the Gantt chart
     */
    public GanttTask getTask()
    {
        return task;
    }

    @Override
    public String getText()
    {
        // Text set with setText, such as a batch name from linkChangesAfter, takes precedence;
        // otherwise a fixed bundle string is used, not formatted with the target.
        if (text != null)
            return text;

        return AppGanttChart.NLS_BUNDLE.getString("transform_wbs_into_task");
    }
}
