// Stand-in for the browser's Java plug-in and the page that embedded the Gantt chart applets
// (com.soldanex.gantt.pe.app.PEGanttApplet, PEMobileGanttApplet, PEScriptGanttApplet): it loads
// the applet through a URLClassLoader, gives it its parameters, plays the page's JavaScript
// (javascript: URLs, answered through the applet's callBack/callBackActionEnded, and the calls of
// the plug-in's netscape.javascript.JSObject window, answered by value) and runs init/start, and
// stop/destroy when its frame is closed. Without --server it starts the project
// server stand-in (stubs.pservices.ProjectServer) in the same process.
package stubs.applet;

import stubs.pservices.ProjectServer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;
import org.json.JSONObject;

public class AppletLauncher implements AppletStub, AppletContext {

  private static final String APPLET_PACKAGE = "com.soldanex.gantt.pe.app.";

  private final Map<String, String> parameters = new HashMap<String, String>();
  private final Map<String, InputStream> streams = new HashMap<String, InputStream>();
  private final URL codeBase;
  private final Applet applet;
  private final JFrame frame;
  private ProjectServer server;

  /**
   * Arguments, all optional: applet=PEGanttApplet|PEMobileGanttApplet|PEScriptGanttApplet (or a
   * class name), site=site1, project=prj1, session=sample-session, locale=en, timeZone=the
   * machine's, server=base URL of a running project server, browserwscalls=true to send the web
   * service calls through the page.
   */
  public AppletLauncher(String... args) throws Exception {
    Map<String, String> options = new HashMap<String, String>();
    for (String arg : args) {
      int eq = arg.indexOf('=');
      options.put(arg.substring(arg.startsWith("--") ? 2 : 0, eq), arg.substring(eq + 1));
    }
    String serverBaseUrl = options.get("server");
    if (serverBaseUrl == null) {
      server = ProjectServer.start();
      serverBaseUrl = server.getBaseUrl();
    }
    parameters.put("serverBaseUrl", serverBaseUrl);
    parameters.put("siteId", option(options, "site", "site1"));
    parameters.put("projectId", option(options, "project", "prj1"));
    parameters.put("wsSessionId", option(options, "session", "sample-session"));
    parameters.put("locale", option(options, "locale", "en"));
    parameters.put("timeZone", option(options, "timeZone", TimeZone.getDefault().getID()));
    parameters.put("id", "ganttApplet");
    parameters.put("browserwscalls", option(options, "browserwscalls", "false"));

    // The plug-in loaded the applet's jars through a URLClassLoader of their own, which the
    // applet casts its class loader to; here the jars are those of this program's class path.
    List<URL> urls = new ArrayList<URL>();
    URL firstDirectory = null;
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File file = new File(entry);
      urls.add(file.toURI().toURL());
      if (firstDirectory == null && file.isDirectory()) firstDirectory = file.toURI().toURL();
    }
    codeBase = firstDirectory;
    ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader()) {
      @Override
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // The plug-in's JSObject (stubs/src/jsobject), not the jdk.jsobject module's, which has no window.
        if (!name.startsWith("netscape.javascript.")) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
          Class<?> c = findLoadedClass(name);
          return c != null ? c : findClass(name);
        }
      }
    };
    String appletClass = option(options, "applet", "PEGanttApplet");
    if (appletClass.indexOf('.') < 0) appletClass = APPLET_PACKAGE + appletClass;
    applet = (Applet)loader.loadClass(appletClass).getDeclaredConstructor().newInstance();
    applet.setStub(this);
    enableLiveConnect(applet);

    frame = new JFrame("Gantt chart - " + appletClass.substring(appletClass.lastIndexOf('.') + 1));
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        new Thread(AppletLauncher.this::close).start();
      }
    });
    frame.getContentPane().add(applet);
    frame.setSize(1280, 800);
  }

  public static void main(String[] args) throws Exception {
    new AppletLauncher(args).open();
  }

  /** Runs the applet as the page did: init, shown, start (and the script applet's showGantt). */
  public void open() throws Exception {
    applet.init();
    SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
    applet.start();
    if (applet.getClass().getName().endsWith("PEScriptGanttApplet")) {
      applet.getClass().getMethod("showGantt", String.class, String.class)
          .invoke(applet, getParameter("siteId"), getParameter("projectId"));
    }
  }

  /** The page's unload: beforeUnload (which offers to save), stop, destroy. */
  public void close() {
    try {
      applet.getClass().getMethod("beforeUnload").invoke(applet);
    } catch (Exception e) {
      e.printStackTrace();
    }
    applet.stop();
    applet.destroy();
    frame.dispose();
    if (server != null) server.stop();
    System.exit(0);
  }

  public Applet getApplet() {
    return applet;
  }

  private static String option(Map<String, String> options, String name, String defaultValue) {
    return options.containsKey(name) ? options.get(name) : defaultValue;
  }

  /**
   * The page answers the applet through its callBack methods, which is what LiveConnect from the
   * page to the applet did; the applet then waits for those calls instead of polling the page.
   */
  private static void enableLiveConnect(Applet applet) throws Exception {
    for (Class<?> c = applet.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField("isLiveConnectEnabled");
        field.setAccessible(true);
        field.set(applet, Boolean.TRUE);
        return;
      } catch (NoSuchFieldException e) {
        // declared higher up
      }
    }
  }

  // ------------------------------------------------------------------------------------------
  // The page's JavaScript
  // ------------------------------------------------------------------------------------------

  static {
    // The applet calls the page by loading javascript: URLs, which need a handler to be made.
    URL.setURLStreamHandlerFactory(protocol -> !"javascript".equals(protocol) ? null : new URLStreamHandler() {
      @Override
      protected URLConnection openConnection(URL u) throws IOException {
        throw new IOException("javascript: URLs are run by the page");
      }
    });
  }

  /** Runs a call of the page's JavaScript, answering those the applet waits for. */
  private void runJavaScript(String call) {
    System.out.println("[page] " + call);
    String function = call.substring(0, Math.max(0, call.indexOf('('))).trim();
    List<String> args = quotedArguments(call);
    if ("tg_pe_ganttReLogin".equals(function)) {
      // The page logs the same user in again and hands back "cn|dn|session".
      String dn = args.size() > 1 ? args.get(1) : "";
      String cn = dn.regionMatches(true, 0, "CN=", 0, 3) ? dn.substring(3).split(",")[0] : dn;
      callBack(cn + '|' + dn + '|' + getParameter("wsSessionId"));
    } else if ("showResourceFinder".equals(function)) {
      String dn = JOptionPane.showInputDialog(frame, "Distinguished name of the person to add");
      callBack(dn == null || dn.trim().isEmpty() ? null : dn.trim());
    } else if (call.startsWith("tg_showBookmarkPickerForm(1,")) {
      // The document picker: the page's document library is not part of this host, the user names one.
      String[] document = askTitleAndUrl("document");
      if (document == null) {
        callBack(null);
        return;
      }
      Element entry = new Element("entry");
      entry.addContent(new Element("id").setText(document[1]));
      entry.addContent(new Element("title").setText(document[0]));
      entry.addContent(new Element("viewHtmlUrl").setText(document[1]));
      entry.addContent(new Element("publishedDateTime").setText(String.valueOf(System.currentTimeMillis())));
      callBack(new XMLOutputter().outputString(new Element("entries").addContent(entry)));
    } else if ("tg_createCustomBookmark".equals(function)) {
      String[] link = askTitleAndUrl("bookmark");
      callBack(link == null ? null : new JSONObject().put("title", link[0]).put("url", link[1]).toString());
    } else if ("tg_showBookmarkPickerForm".equals(function)) {
      // The pickers of changes, issues and activities are not part of this host.
      callBack(null);
    }
  }

  /**
   * The page's window, which the applet calls through netscape.javascript.JSObject and which
   * answers at once; a bookmark is opened as the page opens a document.
   */
  public Object call(String function, Object[] args) throws Exception {
    System.out.println("[page] window." + function + (args.length > 0 ? "('" + args[0] + "', ...)" : "()"));
    if ("tg_Hello".equals(function)) {
      return "Hello World";
    } else if ("tg_appletGetResult".equals(function)) {
      // The page hands each result to the applet's callBack as it comes, so none waits here.
      return "";
    } else if ("tg_pingServer".equals(function)) {
      // The page's own session is this process.
      return Boolean.TRUE;
    } else if ("tg_showCustomBookmark".equals(function)) {
      showDocument(new URL(new JSONObject((String)args[0]).getString("url")));
      return null;
    } else if ("tg_callWS".equals(function)) {
      HttpURLConnection connection = (HttpURLConnection)new URL((String)args[0]).openConnection();
      connection.setRequestProperty("SOAPAction", "\"\"");
      connection.setRequestProperty("Content-Type", "text/xml;charset=\"utf-8\"");
      connection.setDoOutput(true);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(((String)args[1]).getBytes(StandardCharsets.UTF_8));
      }
      // Like the page's request, the reply is answered whatever its status (a fault comes as 500).
      InputStream in = connection.getResponseCode() == 200 ? connection.getInputStream() : connection.getErrorStream();
      try (InputStream reply = in) {
        return new String(reply.readAllBytes(), StandardCharsets.UTF_8);
      }
    }
    throw new IllegalArgumentException("The page has no function " + function);
  }

  /** The page's form for a document or bookmark: its title and url, or null if cancelled or untitled. */
  private String[] askTitleAndUrl(String what) {
    JTextField title = new JTextField(30);
    JTextField url = new JTextField("http://", 30);
    Object[] fields = {"Title of the " + what, title, "URL", url};
    if (JOptionPane.showConfirmDialog(frame, fields, "Add a " + what, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION
        || title.getText().trim().isEmpty()) return null;
    return new String[] {title.getText().trim(), url.getText().trim()};
  }

  /** Answers the applet's pending call: with a value, or as ended without one for null. */
  private void callBack(String value) {
    try {
      if (value == null) applet.getClass().getMethod("callBackActionEnded").invoke(applet);
      else applet.getClass().getMethod("callBack", String.class).invoke(applet, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static List<String> quotedArguments(String call) {
    List<String> args = new ArrayList<String>();
    for (int i = 0; i < call.length(); i++) {
      char quote = call.charAt(i);
      if (quote != '\'' && quote != '"') continue;
      StringBuilder arg = new StringBuilder();
      int end = i + 1;
      for (; end < call.length() && call.charAt(end) != quote; end++) {
        // A backslash escapes the next character, as in a JavaScript string literal.
        if (call.charAt(end) == '\\' && end + 1 < call.length()) end++;
        arg.append(call.charAt(end));
      }
      if (end >= call.length()) break;
      args.add(arg.toString());
      i = end;
    }
    return args;
  }

  // ------------------------------------------------------------------------------------------
  // AppletContext
  // ------------------------------------------------------------------------------------------

  public void showDocument(URL url) {
    if ("javascript".equals(url.getProtocol())) {
      // Like the browser, the page runs the script after the applet's call has returned.
      final String call = url.toExternalForm().substring("javascript:".length());
      SwingUtilities.invokeLater(() -> runJavaScript(call));
    } else {
      System.out.println("[page] open " + url);
    }
  }

  public void showDocument(URL url, String target) {
    showDocument(url);
  }

  public void showStatus(String status) {
    System.out.println("[status] " + status);
  }

  public AudioClip getAudioClip(URL url) {
    return Applet.newAudioClip(url);
  }

  public Image getImage(URL url) {
    return Toolkit.getDefaultToolkit().getImage(url);
  }

  public Applet getApplet(String name) {
    return name.equals(getParameter("id")) ? applet : null;
  }

  public Enumeration<Applet> getApplets() {
    return Collections.enumeration(Collections.singletonList(applet));
  }

  public void setStream(String key, InputStream stream) {
    streams.put(key, stream);
  }

  public InputStream getStream(String key) {
    return streams.get(key);
  }

  public Iterator<String> getStreamKeys() {
    return streams.keySet().iterator();
  }

  // ------------------------------------------------------------------------------------------
  // AppletStub
  // ------------------------------------------------------------------------------------------

  public boolean isActive() {
    return frame.isDisplayable();
  }

  public URL getDocumentBase() {
    return codeBase;
  }

  public URL getCodeBase() {
    return codeBase;
  }

  public String getParameter(String name) {
    return parameters.get(name);
  }

  public AppletContext getAppletContext() {
    return this;
  }

  public void appletResize(int width, int height) {
    // The frame sets the size.
  }
}
