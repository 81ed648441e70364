package com.soldanex.gantt.event;

import com.soldanex.gantt.TGChartModel;

import java.util.EventObject;

/**
 * <p>This event is delivered from GanttModel to notify listeners of changes to the model's current selection.</p>
 * 
 * <p>The selection can contain objects related to tasks/WBSs or objects related to predecessors.
 * The selection type is specified as an int, whose possible values are {@link #TYPE_NONE}, {@link #TYPE_TASK_OR_WBS} and {@link #TYPE_PREDECESSOR}.</p>
 * 
 * <p>Old and new selection can have distinct types.</p>
 * 
 * <p>See other information in {@link GanttChartModel}.
 */
public class GanttModelSelectionEvent extends EventObject {
	
	/**
	 * Selection type: there is no selection at all.
	 */
	public final static int TYPE_NONE = 0;
	
	/**
	 * Selection type: selection elements are tasks and/or WBSs (not predecessors).
	 */
	public final static int TYPE_TASK_OR_WBS = 1;
	
	/**
	 * Selection type: selection elements are predecessors (not tasks or WBS's).
	 */
	public final static int TYPE_PREDECESSOR = 2;
	
	
	private Object[] oldSelection;
	private Object[] newSelection;
	
	private int oldSelectionType;
	private int newSelectionType;
	
	
	/**
	 * Constructs a new GanttModelSelectionEvent.
	 * @param model Source model on which the event occurs.
	 * @param oldSelectionType Old selection type; {@link #TYPE_NONE} if oldSelection has length 0, otherwise TYPE_TASK_OR_WBS or TYPE_PREDECESSOR.
	 * @param oldSelection The old selection, which can be null.
	 * @param newSelectionType New selection type; {@link #TYPE_NONE} if newSelection has length 0, otherwise TYPE_TASK_OR_WBS or TYPE_PREDECESSOR.
	 * @param newSelection The new selection, which can be null.
	 * @see #getOldSelectionType()
	 * @see #getOldSelection()
	 * @see #getOldSelectionFirstItem()
	 * @see #getNewSelectionType()
	 * @see #getNewSelection()
	 * @see #getNewSelectionFirstItem()
	 */
	public GanttModelSelectionEvent(TGChartModel model, int oldSelectionType, Object[] oldSelection, int newSelectionType, Object[] newSelection) {
		super(model);
		if (oldSelection == null || oldSelection.length == 0) {
			// Replace 0-entry or null array by null and TYPE_NONE:
			this.oldSelection = null;
			this.oldSelectionType = TYPE_NONE;
		}
		else {
			this.oldSelection = oldSelection;
			this.oldSelectionType = oldSelectionType;
		}
		if (newSelection == null || newSelection.length == 0) {
			// Replace 0-entry or null array by null and TYPE_NONE:
			this.newSelection = null;
			this.newSelectionType = TYPE_NONE;
		}
		else {
			this.newSelection = newSelection;
			this.newSelectionType = newSelectionType;
		}
	}
	
	/**
	 * Returns the old (previous) selection type.
	 * @return The old selection type.
	 * @see #getOldSelection()
	 * @see #getOldSelectionFirstItem()
	 */
	public int getOldSelectionType() {
		return oldSelectionType;
	}
	
	/**
	 * Returns the old (previous) selection.
	 * @return The array of selected objects, which can be null.
	 * @see #getOldSelectionFirstItem()
	 * @see #getOldSelectionType()
	 */
	public Object[] getOldSelection() {
		return oldSelection;
	}
	
	/**
	 * Returns the first object of the old (previous) selection (same information as in first position of getOldSelection, if not null).
	 * @return The first selected object or null if there is no selected object.
	 * @see #getOldSelection()
	 * @see #getOldSelectionType()
	 */
	public Object getOldSelectionFirstItem() {
		return oldSelection == null ? null : oldSelection[0];
	}
	
	/**
	 * Returns the new (current) selection type.
	 * @return The new selection type.
	 * @see #getNewSelection()
	 * @see #getNewSelectionFirstItem()
	 */
	public int getNewSelectionType() {
		return newSelectionType;
	}
	
	/**
	 * Returns the new (current) selection.
	 * @return The array of selected objects, which can be null.
	 * @see #getNewSelectionFirstItem()
	 * @see #getNewSelectionType()
	 */
	public Object[] getNewSelection() {
		return newSelection;
	}
	
	/**
	 * Returns the first object of the new (current) selection (same information as in first position of getNewSelection, if not null).
	 * @return The first selected object or null if there is no selected object.
	 * @see #getNewSelection()
	 * @see #getNewSelectionType()
	 */
	public Object getNewSelectionFirstItem() {
		return newSelection == null ? null : newSelection[0];
	}

}
