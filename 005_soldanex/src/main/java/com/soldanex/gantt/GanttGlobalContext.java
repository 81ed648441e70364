package com.soldanex.gantt;

import com.soldanex.util.NLSBundle;

import java.util.Date;

public class GanttGlobalContext extends GlobalContext implements IGanttGlobalContext
{
	
	//  criticalPath running configuration parameters
	protected CriticalPathRuntimeConf criticalPathConf;
	
	public GanttGlobalContext(String url)
	{
		super(url);
	}

	/**
	 * Preserves the criticalPathConf of the old context, if any.
	 * If null it will be created
	 */
	public void init(Date now, NLSBundle bundle, ITimeUnits workingHoursRules, GanttGlobalContext oldContext)
	{
		// The base context is set up before the critical path configuration is chosen.
		super.init(now, bundle, workingHoursRules);
		// The old context's object is reused, not copied, so both contexts share the same critical
		// path settings.
		if (oldContext == null || oldContext.criticalPathConf==null)
			criticalPathConf = new CriticalPathRuntimeConf();
		else
			criticalPathConf = oldContext.criticalPathConf;
	}

	/**
	 * @return Returns the criticalPathConf.
	 */
	public CriticalPathRuntimeConf getCriticalPathConf()
	{
		return criticalPathConf;
	}

	/**
	 * @param criticalPathConf the criticalPathConf to set
	 */
	public void setCriticalPathConf(CriticalPathRuntimeConf criticalPathConf)
	{
		this.criticalPathConf = criticalPathConf;
	}


}
