package com.soldanex.gantt.pe.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.applet.Applet;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.JApplet;
import javax.swing.JButton;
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
  private Applet applet;

  @BeforeEach
  void startServer() throws Exception {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    server = ProjectServer.start(0, new File("stubs/data/sample-site.xml"));
  }

  @AfterEach
  void stop() throws Exception {
    if (applet != null) {
      applet.stop();
      applet.destroy();
    }
    SwingUtilities.invokeAndWait(() -> {
      for (Window window : Window.getWindows()) {
        window.dispose();
      }
    });
    if (server != null) server.stop();
  }

  private void open(String appletName) throws Exception {
    AppletLauncher launcher = new AppletLauncher("applet=" + appletName, "server=" + server.getBaseUrl());
    applet = launcher.getApplet();
    launcher.open();
  }

  /** The name of the project the applet's chart shows, once loaded (the applet's own class loader's classes). */
  private String projectShown() throws Exception {
    for (int i = 0; i < 100; i++) {
      Object chart = applet.getClass().getMethod("getGanttChart").invoke(applet);
      if (chart != null) {
        Object model = chart.getClass().getMethod("getModel").invoke(chart);
        Object project = model.getClass().getMethod("getMainProjectModel").invoke(model);
        return (String)project.getClass().getMethod("getProjectName").invoke(project);
      }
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
  void theMobileAppletOpensTheChartFromItsButton() throws Exception {
    open("PEMobileGanttApplet");
    Thread.sleep(500);
    SwingUtilities.invokeAndWait(() -> ((JButton)((JApplet)applet).getContentPane().getComponent(0)).doClick());
    assertEquals("Website redesign", projectShown());
  }

  @Test
  void theScriptAppletShowsTheProjectThePageAsksFor() throws Exception {
    open("PEScriptGanttApplet");
    assertEquals("Website redesign", projectShown());
  }
}
