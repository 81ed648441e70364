package com.soldanex.project.schedule;

import java.io.Serializable;

/**
 * Configuration data for the critical path display.
 * 
 */
public class CriticalPathConf implements Serializable
{
	/** Serial version UID. */
	private static final long serialVersionUID = 7828885847066258105L;

	/** Defines the unit code to be used for the slack. */
	protected int slackDisplayUnitCode = 5;
	
	/** Defines whether the critical path will be displayed or not. */
	protected boolean displayCriticalPath;
	
	/** Defines whether the near critical tasks will be displayed or not. */ 
	protected boolean displayNearCritical;
	
	/** Defines whether the late dates will be displayed or not. */
	protected boolean displayLateDates;
	
	/** The value of the slack to determine that a task is near critical. */
	protected int nearCriticalSlackValue = 1;
	
	/** The unit code for nearCriticalSlackValue. */
	protected int nearCriticalSlackUnitCode = 7;
	
	/**
	 * Setters store values as given, without range checks. Field names and types form the
	 * serialized shape under the fixed serialVersionUID, so changing them affects stored
	 * instances.
	 */
	public void setDisplayCriticalPath(boolean displayCriticalPath) 
	{
		this.displayCriticalPath = displayCriticalPath;
	}
	
	public boolean getDisplayCriticalPath() 
	{
		return displayCriticalPath;
	}

	public void setDisplayNearCritical(boolean displayNearCritical)
	{
		this.displayNearCritical = displayNearCritical;
	}
	
	public boolean getDisplayNearCritical()
	{
		return displayNearCritical;
	}

	
	public void setDisplayLateDates(boolean displayLateDates)
	{
		this.displayLateDates = displayLateDates;
	}
	
	public boolean getDisplayLateDates()
	{
		return displayLateDates;
	}
	
	public void setSlackDisplayUnitCode(int slackDisplayUnitCode)
	{
		this.slackDisplayUnitCode = slackDisplayUnitCode;
	}
	
	public int getSlackDisplayUnitCode()
	{
		return slackDisplayUnitCode;
	}
	
	public void setNearCriticalSlackValue(int nearCriticalSlackValue)
	{
		this.nearCriticalSlackValue = nearCriticalSlackValue;
	}
	
	public int getNearCriticalSlackValue()
	{
		return nearCriticalSlackValue;
	}
	
	public void setNearCriticalSlackUnitCode(int nearCriticalSlackUnitCode)
	{
		this.nearCriticalSlackUnitCode = nearCriticalSlackUnitCode;
	}
	
	public int getNearCriticalSlackUnitCode()
	{
		return nearCriticalSlackUnitCode;
	}
}
