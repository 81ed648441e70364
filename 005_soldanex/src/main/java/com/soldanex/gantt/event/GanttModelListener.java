package com.soldanex.gantt.event;

/**
 * Instances of class which implement this interface can be registered as listeners in a {@link GanttModel} in order to receive a {@link GanttModelEvent} when the model changes.
 */
public interface GanttModelListener {
	
	/**
	 * Called by the model when the latter has "added", "removed", "inserted" or "moved" nodes,
	 * possibly along with the node currently selected if the latter changed because of the other changes.<br>
	 * "removed" nodes means here "nodes destroyed".
	 * @param e The event describing the nodes changes (or root node changes).
	 * @see GanttModelEvent#getFirstNode()
	 * @see GanttModelEvent#getNodes()
	 */
	public void nodesChanged(GanttModelEvent e);
	
	/**
	 * Called by the model when the structure of the model has completely changed (typically reloading).
	 * @param e The event describing the structure (root node) change.
	 * @see GanttModelEvent#getFirstNode()
	 * @see GanttModelEvent#getNodes()
	 */
	public void structureChanged(GanttModelEvent e);
	
	/**
	 * Called by the model when a node has just been "collapsed".
	 * @param e The event describing the collapsed node.
	 * @see GanttModelEvent#getFirstNode()
	 * @see GanttModelEvent#getNodes()
	 */
	public void nodeCollapsed(GanttModelEvent e);
	
	/**
	 * Called by the model when a node has just been "expanded".
	 * @param e The event describing the expanded node.
	 * @see GanttModelEvent#getFirstNode()
	 * @see GanttModelEvent#getNodes()
	 */
	public void nodeExpanded(GanttModelEvent e);

}
