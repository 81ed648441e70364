package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.GanttProjectContext;
import com.soldanex.gantt.GlobalContext;
import com.soldanex.gantt.pe.app.ws.GanttWSHelper;

/**
 * GalnoTro specific {@link GanttProjectContext}
 *
 */
public class PEAppProjectContext extends GanttProjectContext
{
    private volatile GanttWSHelper wsHelper;
    /** indicates if the current user is the PM of the in-edit project */
    protected boolean isCurrentUserPM;

    public PEAppProjectContext(GlobalContext globalCtx, String remoteId)
    {
        super(globalCtx, remoteId);
    }

    /**
     * Relies on the global context passed to the constructor being a PEAppGlobalContext; any other
     * type throws ClassCastException here.
     */
    @Override
    public PEAppGlobalContext getGlobalContext()
    {
        return (PEAppGlobalContext)globalCtx;
    }

    /**
     * Indicates if the current user is the PM of the in-edit project.
     * Default value is <i>false</i>.
     * @param isCurrentUserPM <i>true</i> if the current user is the PM
     */
    public void setIsCurrentUserPM(boolean isCurrentUserPM)
    {
        this.isCurrentUserPM = isCurrentUserPM;
    }

    /**
     * Indicates if the current user is the PM of the in-edit project. Default value is <i>false</i>.
     * @return <i>true</i> if the current user is the PM
     */
    public boolean isCurrentUserPM()
    {
        return isCurrentUserPM;
    }

    /**
     * The helper is created lazily on first use. The second null check inside the lock keeps two
     * threads from each building one.
     */
    public GanttWSHelper getWSHelper()
    {
        if (wsHelper == null)
        {
            synchronized (this)
            {
                if (wsHelper == null)
                    wsHelper = new GanttWSHelper(this);
            }
        }
        return wsHelper;
    }
}
