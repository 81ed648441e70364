/*
 * Records that the target node was cloned as clonedNode under newParent, keeping the new name and
 * the uid table given at construction.
 */
package com.soldanex.gantt.app.change;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.app.AppGanttChart;

/**
 *
 * Represents a cloned node, with a new parent WBS column and a map of Resource uids modifications
 */
public class CloneChange extends Change
{
    protected GanttWBS newParent;
    protected String newName;
    protected String[][] uids;
    protected GanttNode clonedNode;

    public CloneChange(GanttNode target, GanttWBS newParent, GanttNode clonedNode, String newName, String[][] uids)
    {
        super(Change.OPERATION_CLONE, target);
        this.newParent = newParent;
        this.clonedNode = clonedNode;
        this.newName = newName;
        this.uids = uids;
    }

    public GanttWBS getNewParent()
    {
        return newParent;
    }

    public GanttNode getClonedNode()
    {
        return clonedNode;
    }

    public String getNewName()
    {
        return newName;
    }

    public String[][] getUids()
    {
        return uids;
    }

    /**
     * Unlike the base getText, any text set with setText is ignored, so a name given by
     * ChangeManager.linkChangesAfter is not shown for this change.
     */
    @Override
    public String getText()
    {
        return AppGanttChart.NLS_BUNDLE.getString("clone", target);
    }
}
