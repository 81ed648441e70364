/*
 * Global context for allocation charts: the active display mode, one of the constants below, and
 * whether Gantt resource mode is on.
 */
package com.soldanex.gantt.allocation;

import com.soldanex.project.components.IGlobalContext;

public interface IAllocationGlobalContext extends IGlobalContext
	{

	public final static int PROJECT_DISPLAY_MODE=0;
	public final static int CROSSPROJECT_DISPLAY_MODE=1;
	public final static int All_DISPLAY_MODE=2;
	public final static int All_WITHOUT_TASK_DISPLAY_MODE=3;
	
	public int getDisplayMode();
	
	public boolean isGanttResource();
	}
