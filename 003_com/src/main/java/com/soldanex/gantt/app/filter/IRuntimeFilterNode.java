/*
 * Predicate deciding whether a single task passes a filter.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.GanttTask;

interface IRuntimeFilterNode {
    
    public boolean accept(GanttTask task);

}
