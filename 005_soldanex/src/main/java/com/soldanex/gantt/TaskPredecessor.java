/*
 * Immutable pair linking a GanttTask with one Predecessor; both fields are final and set once in
 * the constructor.
 */
package com.soldanex.gantt;

import com.soldanex.project.schedule.Predecessor;

public class TaskPredecessor {
    public final GanttTask task;
    public final Predecessor predecessor;
    public TaskPredecessor(GanttTask task, Predecessor predecessor) {
        this.predecessor = predecessor;
        this.task = task;
    }
}
