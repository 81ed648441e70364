/*
 * Adapts the item picker to Gantt nodes, showing each row as hierarchical id, a dash and the name,
 * and returning the picked nodes as a typed array.
 */
package com.soldanex.gantt.app.dialog;

import com.soldanex.gantt.GanttNode;

import java.awt.GraphicsConfiguration;
import java.awt.Window;
import java.util.Arrays;

abstract class GanttNodePickerDialog extends ItemPickerDialog<GanttNode> {
	protected GanttNodePickerDialog(Window parent, GraphicsConfiguration config) {
		super(parent, config);
	}	

	@Override
	protected String getLabel(GanttNode node) {
		return node.getHierarchicalId() + " - " + node.getName(); //$NON-NLS-1$
	}

	@Override
	public GanttNode[] getSelection() {
		// Null until OK has been pressed.
		if (selection == null) {
			return null;
		}
		return Arrays.copyOf(selection, selection.length, GanttNode[].class);
	}
}
