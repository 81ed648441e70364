/*
 * Adapts a global context for a display-only allocations node, such as the one
 * SimpleAllocationsChart builds from the project's global context. Current date, bundle, time
 * units, site id, time precision and server-time calls are forwarded to the wrapped context.
 * Selection, editing, filtering, display mode and the resource flag return fixed values instead.
 */
package com.soldanex.project.components.allocations;

import com.soldanex.gantt.INodeFilter;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.allocation.IAllocationGlobalContext;
import com.soldanex.project.components.IGlobalContext;
import com.soldanex.util.NLSBundle;

import java.util.Date;

/**
 * Context allowing an AllocationsNode to both
 * 1) provide useful information (date of today, locale...) while displaying
 * 2) provide static fields (non-editable, display mode...)
 */
class SimpleAllocationsContext implements IAllocationGlobalContext {

	private IGlobalContext ganttContext;
	
	SimpleAllocationsContext(IGlobalContext ganttContext) {
		this.ganttContext = ganttContext;
	}

	/**
	 * Returns this wrapper and not the wrapped context, so callers going through the global
	 * context still get the fixed answers below.
	 */
	public IGlobalContext getGlobalContext() {
		return this;
	}

	public Date getCurrentDate() {
		return ganttContext.getCurrentDate();
	}

	public NLSBundle getNLSBundle() {
		return ganttContext.getNLSBundle();
	}

	public ITimeUnits getTimeUnits() {
		return ganttContext.getTimeUnits();
	}

	public boolean isSelectedNode(TGNode node) {
		return false;
	}

	/**
	 * A new zero-length array is returned on each call, never null.
	 */
	public TGNode[] getSelectedNodes() {
		return new TGNode[0];
	}

	public String getSiteId() {
		return ganttContext.getSiteId();
	}

	public boolean isEditable() {
		//Not directly editable
		return false;
	}

	public INodeFilter getFilter() {
		//No filter
		return null;
	}

	public boolean isTimePrecision() {
		return ganttContext.isTimePrecision();
	}
	
	public Date convertToServerTimeZone(Date date) {
		return ganttContext.convertToServerTimeZone(date);
	}
	
	public Date getServerTime() {
		return ganttContext.getServerTime();
	}

	public int getDisplayMode() {
		return 3;
	}

	public boolean isGanttResource() {
		return false;
	}

}
