/*
 * Supplies the session id, cookies and applet directly instead of reading them from a project
 * context, calling the "GanttChartWS" service. With a null context, getBaseWSUrl falls back to the
 * applet's server base URL.
 */
package com.soldanex.gantt.pe.app.ws;

import com.soldanex.gantt.app.applet.GanttAppletBase;

public class TestWSHelper extends WebServiceHelper {

  private String sessionId;
  private String cookies;
  private GanttAppletBase applet;

  public TestWSHelper(GanttAppletBase newApplet, String newSessionId, String newCookies) {
    // The null project context works only because every base getter that would read it is
    // overridden here or checks for null.
    super(null, "GanttChartWS");
    sessionId = newSessionId;
    cookies = newCookies;
    applet = newApplet;
  }

  protected String getSessionId() {
    return sessionId;
  }

  protected String getCookies() {
    return cookies;
  }

  protected GanttAppletBase getApplet() {
    return applet;
  }

}
