/*
 * Makes the resource table a drag source that exports the selected resources as a
 * TransferableResource, copy only. Export happens only while the schedule is editable and rows are
 * selected.
 */
package com.soldanex.project.components.resourceeditor.table;

import com.soldanex.gantt.app.TransferableResource;
import com.soldanex.project.components.resourceeditor.ProjectResource;

import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

class ResourceTableTransferHandler extends TransferHandler {
	
	protected Transferable createTransferable(JComponent component) {
		Transferable t = null;
		if (component instanceof ResourceTable) {
			ResourceTable table = (ResourceTable) component;
			if (!table.getView().getProjectModel().isScheduleEditable()) {
				return null;
			}
			ProjectResource[] resources = table.getSelectedResources();
			int rowCount = resources.length;
			// Drag proceeds only if a pending cell edit can be stopped; otherwise nothing is
			// exported.
			if (rowCount > 0 && table.stopCellEditing(false)) {
				t = new TransferableResource(resources);
			}
		}
		return t;
	}

	public int getSourceActions(JComponent c) {
		return COPY;
	}
}
