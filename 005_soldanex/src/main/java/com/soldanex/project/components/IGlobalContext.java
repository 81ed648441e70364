/*
 * Settings shared across a chart: current and server dates, messages, time units, site, edit mode,
 * filter and time-zone conversion.
 */
package com.soldanex.project.components;

import com.soldanex.gantt.INodeFilter;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.util.NLSBundle;

import java.util.Date;

public interface IGlobalContext extends IContext{

    public Date getCurrentDate();

    public NLSBundle getNLSBundle();

    public ITimeUnits getTimeUnits();
    
    public String getSiteId();
    
    public boolean isEditable();

    public INodeFilter getFilter();
    
    public boolean isTimePrecision();
    
    public Date convertToServerTimeZone( Date date );
    
    public Date getServerTime();
}
