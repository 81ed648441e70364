package com.soldanex.gantt.app.change;

import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.app.AppGanttChart;

/**
 *
 * Represents a reordering of the children of a WBS, keeping the old and the new order of their uids
 */
public class ReorderChildrenChange extends Change
{
    protected String[] oldUids;
    protected String[] uids;

    /**
     * The new order is read from target now, so construct this after reordering. oldUids must hold
     * the order before the reorder.
     */
    public ReorderChildrenChange(GanttWBS target, String[] oldUids)
    {
        super(Change.OPERATION_REORDER_CHILDREN, target);
        this.oldUids = oldUids;
        // The length equals getAllSubTaskCount at construction time.
        uids = new String[target.getAllSubTaskCount()];
        for (int i = 0; i < uids.length; i++)
        {
            uids[i] = target.getSubtaskInAll(i).getUid();
        }
    }

    public String[] getUids()
    {
        return uids;
    }

    public String[] getOldUids()
    {
        return oldUids;
    }
    @Override
    public String getText()
    {
        return AppGanttChart.NLS_BUNDLE.getString("reorder_children", target);
    }
}
