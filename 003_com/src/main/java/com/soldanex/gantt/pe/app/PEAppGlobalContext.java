package com.soldanex.gantt.pe.app;

import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.gantt.app.AppGlobalContext;

import java.util.Date;

import org.jdom.Element;

/**
 * Extended  {@link AppGlobalContext} that adds support for GalnoTro SSO
 * (Single Sign on) specificity.
 *
 * User is automatically logged as {@link #getCurrentUserDn() current user}.
 *
 */
public class PEAppGlobalContext extends AppGlobalContext
{
    private String pePlatform;
    private boolean isLCActivityEnabled;
    private boolean hasChangesModule;
    private boolean hasIssuesModule;
    private boolean hasTimesheetModule;
    private boolean hasFinancialModule;
    private boolean hasBookmarkExtension = false;
    private Long clientServerTimeOffset = null;

    public PEAppGlobalContext(String contextParameters)
    {
        super(contextParameters);
    }

    /**
     * Returns the GalnoTro platform on which the current site is.
     *
     * @return The site platform
     */
    public String getGalnoTroPlatform()
    {
        return this.pePlatform;
    }

    /**
     * Indicates if the LC activity related items are enabled.
     *
     * @return <i>boolean</i> value
     */
    @Override
    public boolean isLCActivityEnabled()
    {
        return this.isLCActivityEnabled;
    }

    /**
     * Indicates if the Changes module is enabled.
     *
     * @return <i>boolean</i> value
     */
    @Override
    public boolean hasChangesModule()
    {
        return this.hasChangesModule;
    }

    /**
     * Indicates if the Issues module is enabled.
     *
     * @return <i>boolean</i> value
     */
    @Override
    public boolean hasIssuesModule()
    {
        return this.hasIssuesModule;
    }

    /**
     * Indicates if the Financial module is enabled.
     *
     * @return <i>boolean</i> value
     */
    @Override
    public boolean hasFinancialModule()
    {
        return this.hasFinancialModule;
    }

    /**
     * Indicates if the Timesheet module is enabled.
     *
     * @return <i>boolean</i> value
     */
    @Override
    public boolean hasTimesheetModule()
    {
        return this.hasTimesheetModule;
    }

    /**
     * Indicates if the Gantt View Bookmark Extension is enabled.
     *
     * @return <i>boolean</i> value
     */
    @Override
    public boolean hasBookmarkExtension()
    {
        return this.hasBookmarkExtension;
    }

    /**
     * Reads the "global" child of the root, which must be present because it is dereferenced
     * without a check. FinancialsModule, TimesheetLevel and EditAccess are read from the root
     * element itself, not from "global".
     */
    public void additionalInit(Element rootEl)
    {
        Element globalEl = rootEl.getChild("global");
        // A bad or missing TimePrecision value is only logged, so the remaining flags are still
        // read.
        try
        {
            this.setTimePrecision(JDOMUtil.getBoolean(globalEl, "TimePrecision"));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        Element userEl = globalEl.getChild("CurrentUser");
        // When CurrentUser is absent, currentUserDn and currentUserCn keep whatever values they
        // already had.
        if (userEl != null)
        {
            this.currentUserDn = userEl.getChildText("dn");
            this.currentUserCn = userEl.getChildText("cn");
        }
        this.hasBookmarkExtension = JDOMUtil.getBoolean(globalEl, "hasBookmarkExtension");
        this.pePlatform = globalEl.getChildText("GalnoTroPlatform");
        this.isLCActivityEnabled = JDOMUtil.getBoolean(globalEl, "isLCActivity");
        this.hasChangesModule = JDOMUtil.getBoolean(globalEl, "hasChangesModule");
        this.hasIssuesModule = JDOMUtil.getBoolean(globalEl, "hasIssuesModule");
        this.hasFinancialModule = JDOMUtil.getBoolean(rootEl, "FinancialsModule");
        // Any positive level enables the module; for example, level 0 means no timesheets and
        // level 2 means enabled.
        this.hasTimesheetModule = JDOMUtil.getInteger(rootEl, "TimesheetLevel") > 0;
        this.setEditable(JDOMUtil.getBoolean(rootEl, "EditAccess"));
    }

    /**
     * Requires computeClientServerTimeOffset to have run first, because the offset starts as null
     * and is unboxed here. Example: with an offset of +500, a local clock of 9,500 ms gives 10,000
     * ms.
     */
    @Override
    public Date getServerTime()
    {
        // adapt current time to match timezone of server.
        return new Date(System.currentTimeMillis()+clientServerTimeOffset.longValue());
    }

    /**
     * Sets the time offset (in millis) to add to client's time to match server time.
     * @param serverTimeMs server time (in milliseconds)
     */
    public void computeClientServerTimeOffset(long serverTimeMs)
    {
        // The offset is server time minus the local clock. Example: server 10,000 ms and local
        // 9,500 ms gives +500. The fallback of 0 means the local clock is used as is.
        try
        {
            clientServerTimeOffset = Long.valueOf(serverTimeMs - System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            clientServerTimeOffset = Long.valueOf(0);
        }
    }
}
