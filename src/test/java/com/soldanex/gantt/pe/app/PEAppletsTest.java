/*
 * Launches each applet through the applet launcher against a fresh local project server and checks
 * what the user would see once the chart is loaded and built. The applet's classes come from the
 * launcher's own class loader, so the tests reach them only by reflection through call and field,
 * never through compiled types. Loading runs on other threads, so the tests poll with short sleeps
 * and read Swing state inside a FutureTask run with invokeAndWait on the event thread. Every test
 * is skipped without a display, and after each one the applet is stopped and destroyed and all
 * windows are disposed.
 */
package com.soldanex.gantt.pe.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.soldanex.ui.ErrorDialog;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.FutureTask;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.applet.AppletLauncher;
import stubs.pservices.ProjectServer;

/**
 * The three applets open the sample project as the plug-in ran them. Needs a display (Xvfb).
 */
class PEAppletsTest {

  private ProjectServer server;
  /**
   * Kept so teardown can stop and destroy whatever applet the test opened; null when a test opens
   * none.
   */
  private Applet applet;

  @BeforeEach
  void startServer() throws Exception {
    // Without a display the assumption ends the test as skipped before any server starts, which is
    // why teardown checks for a null server.
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    server = ProjectServer.start(0, new File("stubs/data/sample-site.xml"));
  }

  @AfterEach
  void stop() throws Exception {
    if (applet != null) {
      applet.stop();
      applet.destroy();
    }
    // Windows are disposed on the event thread, so dialogs left by one test do not turn up in the
    // window scans of the next.
    SwingUtilities.invokeAndWait(() -> {
      for (Window window : Window.getWindows()) {
        window.dispose();
      }
    });
    if (server != null) server.stop();
  }

  private void open(String appletName, String... options) throws Exception {
    // The applet name and the server's base URL come first, followed by the test's extra options.
    List<String> args = new ArrayList<String>(List.of("applet=" + appletName, "server=" + server.getBaseUrl()));
    args.addAll(List.of(options));
    AppletLauncher launcher = new AppletLauncher(args.toArray(new String[0]));
    // The applet is recorded before the launcher opens it, so teardown has it even if open throws.
    applet = launcher.getApplet();
    launcher.open();
  }

  /** The name of the project the applet's chart shows, once loaded and its screen built (the applet's own class loader's classes). */
  private String projectShown() throws Exception {
    // Polls up to 100 times, 200 ms apart, and returns null if the chart never finishes building.
    for (int i = 0; i < 100; i++) {
      // The chart is set just before its page is built on the event thread.
      FutureTask<Object> built = new FutureTask<Object>(() -> {
        Object shown = call(applet, "getGanttChart");
        // A chart whose tree table has no view yet is not built and counts as absent.
        return shown != null && call(call(shown, "getTreeTable"), "getView") != null ? shown : null;
      });
      SwingUtilities.invokeAndWait(built);
      Object chart = built.get();
      if (chart != null) return (String)call(call(call(chart, "getModel"), "getMainProjectModel"), "getProjectName");
      Thread.sleep(200);
    }
    return null;
  }

  @Test
  void theGanttAppletShowsTheProject() throws Exception {
    open("PEGanttApplet");
    assertEquals("Website redesign", projectShown());
  }

  @Test
  void theGanttAppletLoadsTheProjectAgainWhenStartedAfterAStop() throws Exception {
    open("PEGanttApplet");
    projectShown();
    Object chart = call(applet, "getGanttChart");
    // The user leaves the page and comes back to it.
    applet.stop();
    applet.start();
    Object reloaded = chart;
    // Waits up to 50 rounds of 200 ms for the applet to hand out a new chart object, which shows
    // the start loaded the project again.
    for (int i = 0; i < 50 && reloaded == chart; i++) {
      Thread.sleep(200);
      reloaded = call(applet, "getGanttChart");
    }
    assertNotSame(chart, reloaded);
    assertEquals("Website redesign", projectShown());
  }

  @Test
  void aCopiedTaskStaysOnTheClipboardWhenTheTreeChanges() throws Exception {
    open("PEGanttApplet");
    projectShown();
    Object chart = call(applet, "getGanttChart");
    Object model = call(chart, "getModel");
    Object task = call(call(model, "getMainProjectModel"), "getNodeByUid", "Task_121");
    Class<?> appChart = chart.getClass().getSuperclass();
    // The array's element type must be GanttNode from the applet's class loader, or it would not
    // match the declared setter and the invoke would fail.
    Object copied = Array.newInstance(appChart.getClassLoader().loadClass("com.soldanex.gantt.GanttNode"), 1);
    Array.set(copied, 0, task);
    // The clipboard methods are declared on the chart's superclass, so they are looked up there
    // and opened with setAccessible.
    Method setClipboard = appChart.getDeclaredMethod("setClipboardData", copied.getClass());
    Method getClipboard = appChart.getDeclaredMethod("getClipboardData");
    Method structureChanged = model.getClass().getDeclaredMethod("fireStructureChanged");
    setClipboard.setAccessible(true);
    getClipboard.setAccessible(true);
    structureChanged.setAccessible(true);
    // Setting the clipboard, firing the structure change and reading the clipboard run in this
    // order inside one event-thread task, so nothing else interleaves.
    FutureTask<Object> clipboard = new FutureTask<Object>(() -> {
      setClipboard.invoke(chart, copied);
      structureChanged.invoke(model);
      return getClipboard.invoke(chart);
    });
    SwingUtilities.invokeAndWait(clipboard);
    assertEquals(1, Array.getLength(clipboard.get()));
  }

  @Test
  void theChartFindsTheBarUnderThePointer() throws Exception {
    open("PEGanttApplet");
    projectShown();
    // The chart panel's rendering info, where its mouse handlers look up what lies under the pointer.
    Object chart = call(applet, "getGanttChart");
    // field needs the declaring class: the superclass for the chart panel, and the panel's own
    // class for its rendering info.
    Object panel = field(chart, chart.getClass().getSuperclass(), "chartPanel");
    Object entities = call(field(panel, panel.getClass(), "info"), "getEntityCollection");
    Object[] found = null;
    // Polls up to 50 times, 100 ms apart, until the entity collection holds the bar.
    for (int i = 0; i < 50 && found == null; i++) {
      Thread.sleep(100);
      FutureTask<Object[]> lookup = new FutureTask<Object[]>(() -> {
        for (Object entity : (Collection<?>)call(entities, "getEntities")) {
          // Only entities of the class named TGEntity carry a node; any other entity is skipped.
          Object node = entity.getClass().getSimpleName().equals("TGEntity") ? call(entity, "getNode") : null;
          if (node != null && "Mock-ups".equals(call(node, "getName"))) {
            Rectangle bar = ((Shape)call(entity, "getArea")).getBounds();
            // The bar's centre is looked up in the same collection, so the pair holds the bar's
            // own entity and the one found at that point.
            return new Object[] { entity, call(entities, "getEntity", bar.getCenterX(), bar.getCenterY()) };
          }
        }
        return null;
      });
      SwingUtilities.invokeAndWait(lookup);
      found = lookup.get();
    }
    assertSame(found[0], found[1]);
  }

  @Test
  void anErrorIsShownForAComponentOfAPlainWindow() throws Exception {
    JLabel label = new JLabel("Tasks");
    SwingUtilities.invokeAndWait(() -> {
      // A JWindow is neither a frame nor a dialog, the case the error dialog is shown for here.
      JWindow window = new JWindow();
      window.add(label);
      window.pack();
      window.setVisible(true);
    });
    // The dialog is modal: it is shown from another thread, which waits until it is closed.
    new Thread(() -> ErrorDialog.showError(label, new Exception("Cannot save"))).start();
    boolean shown = false;
    // Up to 50 checks, 100 ms apart, of every window for a showing error dialog.
    for (int i = 0; i < 50 && !shown; i++) {
      Thread.sleep(100);
      for (Window window : Window.getWindows()) {
        shown |= window instanceof ErrorDialog && window.isShowing();
      }
    }
    assertTrue(shown);
  }

  /** Calls a public method by name: the applet's classes are of the launcher's class loader. */
  private static Object call(Object target, String name, Object... args) throws Exception {
    // Takes the first public method with that name and argument count in getMethods order, with no
    // check of argument types; invoke unboxes wrapper arguments, as getEntity's coordinates need.
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) return method.invoke(target, args);
    }
    throw new NoSuchMethodException(name);
  }

  private static Object field(Object target, Class<?> owner, String name) throws Exception {
    // Only fields declared by the given class itself are found, not inherited ones; setAccessible
    // opens private ones.
    Field field = owner.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(target);
  }

  /** The page's form, once shown: its title and url filled in, then OK. */
  private void answerForm(String title, String url) throws Exception {
    // Filled by collect, which adds a container before what it holds, so the option pane comes
    // first and its text fields follow.
    List<Component> found = new ArrayList<Component>();
    for (int i = 0; i < 50 && found.isEmpty(); i++) {
      Thread.sleep(100);
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) collect(window, found);
      }
    }
    SwingUtilities.invokeAndWait(() -> {
      ((JTextField)found.get(1)).setText(title);
      ((JTextField)found.get(2)).setText(url);
      ((JOptionPane)found.get(0)).setValue(JOptionPane.OK_OPTION);
    });
    // Then the page hands the answer to the applet, before the next call.
    SwingUtilities.invokeAndWait(() -> { });
  }

  /**
   * Adds option panes and text fields, then descends into every container, including the ones it
   * just added.
   */
  private static void collect(Container container, List<Component> found) {
    for (Component c : container.getComponents()) {
      if (c instanceof JOptionPane || c instanceof JTextField) found.add(c);
      if (c instanceof Container) collect((Container)c, found);
    }
  }

  @Test
  void theGanttAppletCallsThePageThroughItsWindowWithNoWarning() throws Exception {
    // Every web service call goes through the page's tg_callWS.
    open("PEGanttApplet", "browserwscalls=true");
    // The project must load through the page's calls as it does through direct ones.
    assertEquals("Website redesign", projectShown());
    SwingUtilities.invokeAndWait(() -> {
      for (Window window : Window.getWindows()) {
        // Any dialog showing after the load counts as a warning and fails the test.
        assertFalse(window instanceof JDialog && window.isShowing(), "a warning at start");
      }
    });
  }

  @Test
  void bookmarksAddedThroughThePageFormsAreStored() throws Exception {
    open("PEGanttApplet");
    projectShown();
    Object chart = call(applet, "getGanttChart");
    Object task = call(call(call(chart, "getModel"), "getMainProjectModel"), "getNodeByUid", "Task_121");
    Object actions = call(call(chart, "getActions"), "createXSPSociaActions");
    // Each call opens the page's form; answerForm fills and confirms it before the next call is
    // made.
    call(actions, "addDocumentBookmark", task, null);
    // With an empty title this bookmark is expected not to be stored: the final list holds only
    // the two later ones.
    answerForm("", "http://localhost/cancelled");
    call(actions, "addDocumentBookmark", task, null);
    answerForm("Mock-ups specification", "http://localhost/docs/mockups.pdf");
    // The custom bookmark call takes the task, null, a number and a type word, passed as they
    // stand.
    call(actions, "addCustomBookmark", task, null, 100, "url");
    answerForm("Style guide", "http://localhost/style");
    // As a new page load reads them: from the server.
    List<String> stored = new ArrayList<String>();
    // Reads repeat, 100 ms apart, up to 50 times until two bookmarks are on the server; the list
    // is cleared each round, so only the last read counts.
    for (int i = 0; i < 50 && stored.size() < 2; i++) {
      Thread.sleep(100);
      stored.clear();
      Object bookmarks = call(call(chart, "getSocialManager"), "getBookmarksAndCommentsForNode", task);
      // The holder and each bookmark are read through their public fields.
      Object array = bookmarks.getClass().getField("bookmarks").get(bookmarks);
      for (int b = 0; b < Array.getLength(array); b++) {
        Object bookmark = Array.get(array, b);
        stored.add(bookmark.getClass().getField("title").get(bookmark) + " " + bookmark.getClass().getField("url").get(bookmark));
      }
    }
    assertEquals(List.of("Mock-ups specification http://localhost/docs/mockups.pdf", "Style guide http://localhost/style"), stored);
  }

  @Test
  void theMobileAppletOpensTheChartFromItsButton() throws Exception {
    open("PEMobileGanttApplet");
    // The half-second pause gives the mobile applet time to put its button into the content pane
    // before it is clicked.
    Thread.sleep(500);
    // The first component of the content pane is taken to be the button that opens the chart.
    SwingUtilities.invokeAndWait(() -> ((JButton)((JApplet)applet).getContentPane().getComponent(0)).doClick());
    assertEquals("Website redesign", projectShown());
  }

  @Test
  void theScriptAppletShowsTheProjectThePageAsksFor() throws Exception {
    open("PEScriptGanttApplet");
    assertEquals("Website redesign", projectShown());
  }

  @Test
  void theScriptAppletSwitchesToTheOtherProjectThePageAsksFor() throws Exception {
    open("PEScriptGanttApplet");
    projectShown();
    // showGantt is called as the page would call it, with the site and the other project's id.
    call(applet, "showGantt", "site1", "prj2");
    String shown = null;
    // Polls up to 100 times, 200 ms apart, for a showing dialog whose title names the other
    // project.
    for (int i = 0; i < 100 && !"GalnoTro Gantt - Hosting setup".equals(shown); i++) {
      Thread.sleep(200);
      FutureTask<String> title = new FutureTask<String>(() -> {
        for (Window window : Window.getWindows()) {
          if (window instanceof JDialog && window.isShowing()) return ((JDialog)window).getTitle();
        }
        return null;
      });
      SwingUtilities.invokeAndWait(title);
      shown = title.get();
    }
    assertEquals("GalnoTro Gantt - Hosting setup", shown);
  }
}
