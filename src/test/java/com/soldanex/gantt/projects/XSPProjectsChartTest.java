/*
 * Builds the projects chart for site s1 from an admin session, one bar for each project id given.
 * The first test checks the bars' order, colour and progress, checks that a bar can be found again
 * by its uid, and checks that a PNG renders. The second test gives no project ids and expects an
 * empty root that still renders a non-empty image. Each test starts the platform from the stub
 * properties file itself, so either test can run alone or first.
 */
package com.soldanex.gantt.projects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.server.directory.DirectoryUser;
import com.soldanex.gantt.TGNode;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * The projects chart of the sample site: a bar a project, in the colour of its progress.
 */
class XSPProjectsChartTest {

  @Test
  void showsEachProjectInTheColourOfItsProgress() throws Exception {
    com.norrivex.Application.start(new File("stubs/data/platform.properties"));
    TDBSession session = Application.getDBServer(null).createSession(new DirectoryUser("admin", null));
    XSPProjectsChart chart = new XSPProjectsChart();
    chart.initLocale(Locale.ENGLISH, null, TimeZone.getTimeZone("UTC"));
    // The ids after the site form a varargs list; the bars do not keep this order, since p3, given
    // last, comes first.
    chart.initProjects(session, "s1", "p1", "p2", "p3");

    TGNode root = chart.getModel().getRootNode();
    // Three ids in, three visible rows out: one row for each project.
    assertEquals(3, root.getVisibleSubtaskCount());
    // sorted by name; p3 is done (blue), the others lag behind their dates, long past (red)
    ProjectNode done = (ProjectNode) root.getVisibleSubtask(0);
    assertEquals("Intranet Migration", done.getName());
    // Colours are compared as exact RGB values: 0x3399FF for the finished project, 0xFF3333 for
    // the late one.
    assertEquals(new Color(0x3399FF), done.getColor());
    assertEquals(1.0, done.getProgress(), 1e-9);
    ProjectNode late = (ProjectNode) root.getVisibleSubtask(2);
    assertEquals("Website Redesign", late.getName());
    assertEquals(new Color(0xFF3333), late.getColor());
    // Only the range is checked: a late project's progress lies strictly between 0 and 1.
    assertTrue(late.getProgress() > 0 && late.getProgress() < 1);
    // found again by the node id that a click on its row replies with
    assertSame(late, chart.getModel().getNodeSetModel().getNodeByUid(late.getDescription()));

    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // The image is only checked to be non-empty.
    chart.imgWriteImageAsPNG(png, 800, 0, 3);
    assertTrue(png.size() > 0);
    session.close();
  }

  @Test
  void showsNoProjectWhenNoneIsGiven() throws Exception {
    com.norrivex.Application.start(new File("stubs/data/platform.properties"));
    TDBSession session = Application.getDBServer(null).createSession(new DirectoryUser("admin", null));
    XSPProjectsChart chart = new XSPProjectsChart();
    chart.initLocale(Locale.ENGLISH, null, TimeZone.getTimeZone("UTC"));
    // With the site alone, the varargs list of projects is empty.
    chart.initProjects(session, "s1");

    assertEquals(0, chart.getModel().getRootNode().getVisibleSubtaskCount());
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    chart.imgWriteImageAsPNG(png, 800, 0, 3);
    // An empty chart still produces an image.
    assertTrue(png.size() > 0);
    session.close();
  }
}
