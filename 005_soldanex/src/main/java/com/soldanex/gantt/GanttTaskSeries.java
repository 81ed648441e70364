package com.soldanex.gantt;

import java.util.HashMap;

import org.jfree.data.gantt.Task;
import org.jfree.data.gantt.TaskSeries;

/** 
 * A specialization of TaskSeries that keeps its tasks indexed by description,
 * so that a task can be looked up by its key.
 */
public class GanttTaskSeries extends TaskSeries {
    /** /////////////////////////////////////////////////////////////////////////
     *  Maintain task series in an associative container in the tasks buffer
     */
	protected HashMap<String, Task> tasksMap = new HashMap<String, Task>();
    public GanttTaskSeries (String tskSeriesName) {
    	super(tskSeriesName);
    }
	/** /////////////////////////////////////////////////////////////////////////
	 *  <B>add</B> adds the task to the series and indexes it by description.
	 *  @param task  - The task to add.
	 */
	@Override
	public void add(Task task) {
		if (task == null) {
			throw new IllegalArgumentException("Null 'task' argument.");
		}     
		// The map is keyed by description, so a second task with the same description replaces the
		// first in the map. Both tasks still stay in the series.
		tasksMap.put(task.getDescription(), task);
		super.add(task);
	}
	/** -------------------------------------------------------------------------
	 *  Removes a task from the series.  If the task 
	 *  is not in the series, this method does nothing.
	 *
	 *  @param task  the task to be removed from the series.
	 */
	@Override
	public void remove(Task task) {   
		// The map entry is rebuilt from the tasks that remain in the series with this description.
		super.remove(task);
		String description = task.getDescription();
		tasksMap.remove(description);
		for (Object o : getTasks()) {
			Task t = (Task) o;
			if (description.equals(t.getDescription())) {
				tasksMap.put(description, t);
			}
		}
	}
 
	/** -------------------------------------------------------------------------
	 *  Removes all tasks from the series.
	 */ 
	@Override
	public void removeAll() {
		tasksMap.clear(); 
		super.removeAll();      
	}

	/** -------------------------------------------------------------------------
	 *  Get named task
	 *  returns -  named task (otherwise null)
	 */ 
	@Override
	public Task get(String refId) {
		// Lookup uses only the map, so a task added without going through add is not found.
		return tasksMap.get(refId);
	}
}
