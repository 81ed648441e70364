/*
 * An abstract application-wide context holding session state: the current user, the server base
 * URL, the web-service session id, the hosting applet, the client time zone and financial data per
 * subproject. Subclasses decide which optional modules exist. The server time zone is read from
 * the Workbench on every call, not from the id given to the constructor, and
 * convertToServerTimeZone compares it with the client zone.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttGlobalContext;
import com.soldanex.gantt.app.applet.GanttAppletBase;
import com.soldanex.gantt.app.financial.SubprojectFinancialData;
import com.soldanex.project.components.ui.Workbench;

import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public abstract class AppGlobalContext
  extends GanttGlobalContext
{
  private String serverBaseUrl;
  
  public AppGlobalContext(String timeZoneId)
  {
    super(timeZoneId);
  }
  
  public abstract boolean isLCActivityEnabled();
  
  public abstract boolean hasChangesModule();
  
  public abstract boolean hasIssuesModule();
  
  public abstract boolean hasFinancialModule();
  
  public abstract boolean hasTimesheetModule();
  
  public abstract boolean hasBookmarkExtension();
  
  private String wsSessionId;
  protected String currentUserDn;
  protected String currentUserCn;
  /**
   * Takes the common name first and the distinguished name second.
   */
  public void setCurrentUser(String theCurrentUserCn, String theCurrentUserDn)
  {
    currentUserCn = theCurrentUserCn;
    currentUserDn = theCurrentUserDn;
  }
  
  public String getCurrentUserCn()
  {
    return currentUserCn;
  }
  
  public String getCurrentUserDn()
  {
    return currentUserDn;
  }
  
  public String getServerBaseUrl()
  {
    return serverBaseUrl;
  }
  
  public void setServerBaseUrl(String theServerBaseUrl)
  {
    serverBaseUrl = theServerBaseUrl;
  }
  
  public String getWSSessionId()
  {
    return wsSessionId;
  }
  
  public void setWSSessionId(String theSessionId)
  {
    wsSessionId = theSessionId;
  }
  
  private GanttAppletBase applet;
  
  public String getCookies()
  {
    // Null until setApplet has been given an applet.
    return applet == null ? null : applet.getCookies();
  }
  
  /**
   * Keeps the wall-clock reading and changes the zone. With the client at UTC-5 and the server at
   * UTC+1, the result is ref − 18000000 − 3600000, six hours earlier, so 12:00 client time becomes
   * 12:00 server time. Both offsets are taken at the original instant.
   */
  public Date convertToServerTimeZone(Date theClientDate)
  {
    // A client zone must be set first; otherwise getOffset on a null zone throws
    // NullPointerException.
    if (getTimeZone().equals(getClientTimeZone())) {
      return theClientDate;
    }
    long ref = theClientDate.getTime();
    int serverOffset = getTimeZone().getOffset(ref);
    int clientOffset = getClientTimeZone().getOffset(ref);
    long adjustedMillis = ref + clientOffset - serverOffset;
    return new Date(adjustedMillis);
  }
  
  private TimeZone clientTimeZone;
  
  public void setClientTimeZone(TimeZone theTimeZone)
  {
    clientTimeZone = theTimeZone;
  }
  
  public TimeZone getClientTimeZone()
  {
    return clientTimeZone;
  }
  
  public TimeZone getTimeZone()
  {
    return Workbench.get().getTimeZone();
  }
  
  public void setApplet(GanttAppletBase theApplet)
  {
    applet = theApplet;
  }
  
  public GanttAppletBase getApplet()
  {
    return applet;
  }
  
  private HashMap<String, SubprojectFinancialData> financialDataBySubprojectId;
  
  /**
   * The map is created on the first add, and a second add with the same id replaces the earlier
   * data.
   */
  public void addFinancialData(String theSubprojectId, SubprojectFinancialData theData)
  {
    if (financialDataBySubprojectId == null) {
      financialDataBySubprojectId = new HashMap();
    }
    financialDataBySubprojectId.put(theSubprojectId, theData);
  }
  
  public void clearFinancialData(String theSubprojectId)
  {
    // Before any add, clearing does nothing and lookups return null.
    if (financialDataBySubprojectId == null) {
      return;
    }
    financialDataBySubprojectId.remove(theSubprojectId);
  }
  
  public SubprojectFinancialData getSubprojectFinancialData(String theSubprojectId)
  {
    if (financialDataBySubprojectId == null) {
      return null;
    }
    return financialDataBySubprojectId.get(theSubprojectId);
  }
}
