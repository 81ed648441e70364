package com.soldanex.gantt.event;

/**
 * Instances of class which implement this interface can be registered as listeners in a {@link GanttModel} in order to receive a {@link GanttModelSelectionEvent} when the model's selection changes.
 */
public interface GanttModelSelectionListener {
	
	/**
	 * Called by the model when the current selection has changed.
	 * @param e The event describing the change.
	 * @see GanttModelSelectionEvent#getNewSelectionFirstItem()
	 * @see GanttModelSelectionEvent#getNewSelection()
	 * @see GanttModelSelectionEvent#getOldSelectionFirstItem()
	 * @see GanttModelSelectionEvent#getOldSelection()
	 */
	public void selectionChanged(GanttModelSelectionEvent e);

}
