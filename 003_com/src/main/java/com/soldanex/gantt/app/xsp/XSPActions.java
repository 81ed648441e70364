/*
 * Forwards actions from a Swing component to the hosting web page's JavaScript through the applet,
 * building each call as a string with double-quoted, escaped arguments. When no applet is held,
 * openBrowserTab and downloadDocument instead open the target in the desktop browser through
 * java.awt.Desktop, found by reflection. Before openBrowserTab or downloadDocument hands off to
 * the page, full-screen view is dismissed.
 */
package com.soldanex.gantt.app.xsp;

import com.soldanex.gantt.app.applet.GanttAppletBase;

import java.net.URI;

import javax.swing.JComponent;

public class XSPActions
{
  protected JComponent component;

  protected GanttAppletBase applet;

  public XSPActions(JComponent component, GanttAppletBase applet)
  {
    this.component = component;
    this.applet = applet;
  }

  public void pingServer()
  {
    getApplet().callJSWithResult("tg_pingServer");
  }
  
  public void ganttSaveCompleted(String xssoInstanceId, String eventType)
  {
    GanttAppletBase xspApplet = getApplet();
    if (xspApplet == null) return;
    // Both arguments go through jsEscape, so quotes and backslashes cannot end the literal early;
    // a null argument becomes the text null inside the quotes.
    xspApplet.callJS("tg_ganttSaveCompleted(\"" + jsEscape(xssoInstanceId) + "\",\"" + jsEscape(eventType) + "\");");
  }

  public boolean openBrowserTab(String url)
  {
    GanttAppletBase xspApplet = getApplet();
    if (xspApplet == null) return openBrowserTabNoApplet(url);

    exitFullScreenMode();
    xspApplet.callJS("tg_openBrowserTab(\"" + jsEscape(url) + "\");");
    return true;
  }

  public boolean downloadDocument(String path)
  {
    GanttAppletBase xspApplet = getApplet();
    // With no applet the path is passed as a URL to the desktop browser, so it must parse as a URI
    // or false is returned.
    if (xspApplet == null) return openBrowserTabNoApplet(path);
    
    exitFullScreenMode();
    xspApplet.callJS("tg_downloadDocument(\"" + jsEscape(path) + "\");");
    return true;
  }

  // Escapes a value placed inside a double-quoted JavaScript string literal
  private static String jsEscape(String value)
  {
    if (value == null) return null;
    // Backslashes are doubled first so the backslashes added before quotes are not doubled again;
    // for example a"b\c becomes a\"b\\c.
    return value.replace("\\", "\\\\").replace("\"", "\\\"");
  }
  
  private boolean openBrowserTabNoApplet(String url)
  {
    try
    {
      // If java.awt.Desktop is absent, browsing is unsupported or the URI is malformed, the
      // failure is swallowed and reported as false.
      Class desktopClass = Class.forName("java.awt.Desktop");
      Object desktop = desktopClass.getMethod("getDesktop").invoke(null);
      desktopClass.getMethod("browse",URI.class).invoke(desktop, new URI(url));
      return true;
    }
    catch (Throwable ex)
    {
    }
    return false;
  }
  
  protected GanttAppletBase getApplet()
  {
    return applet;
  }

  protected void exitFullScreenMode()
  {
    if (getApplet() != null)
    {
      getApplet().hideFullScreen(false);
    }
  }
  
}
