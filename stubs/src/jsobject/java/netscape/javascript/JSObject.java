// Stand-in for the browser's Java plug-in's netscape.javascript.JSObject (LiveConnect from the
// applet to the page), which the applets look up by reflection: getWindow(applet) is the page's
// window, and the page (the applet's AppletContext, stubs.applet.AppletLauncher) answers its
// calls. Java 17's jdk.jsobject module holds this package, so this file is built on its own with
// --limit-modules, and the launcher's class loader gives the applet this class.
package netscape.javascript;

import java.applet.Applet;
import java.applet.AppletContext;

public class JSObject {

  private final AppletContext page;

  private JSObject(AppletContext page) {
    this.page = page;
  }

  public static JSObject getWindow(Applet applet) {
    return new JSObject(applet.getAppletContext());
  }

  /** Calls a function of the page's window; the page is of another class loader, hence by name. */
  public Object call(String methodName, Object... args) throws Exception {
    return page.getClass().getMethod("call", String.class, Object[].class).invoke(page, methodName, args);
  }
}
