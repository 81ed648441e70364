package com.soldanex.gantt.allocation.xsp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.lib.I18n;
import com.norrivex.server.directory.DirectoryUser;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGNode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The allocation chart of two resources over the sample projects p1, p2, then their load across the
 * projects under way (displaymode all), as the page that embeds it asks for them; its other starts
 * (the projects under way, a resource Gantt) and a full refresh.
 */
class PEXSPAllocationChartTest {

  private static final String JDOE = "uid=jdoe,o=sample";
  private static final String MSMITH = "uid=msmith,o=sample";

  private TDBSession session;
  private PEXSPAllocationChart chart;

  @BeforeEach
  void start() throws Exception {
    // The chart runs as on the server, where model events reach its listeners at once; an applet
    // test before it in this JVM leaves them posted to the event thread.
    TGChart.isServerMode = true;
    com.norrivex.Application.start(new File("stubs/data/platform.properties"));
    session = Application.getDBServer(null).createSession(new DirectoryUser("admin", null));
    chart = new PEXSPAllocationChart();
    chart.initLocale(Locale.ENGLISH, null, TimeZone.getTimeZone("UTC"));
  }

  @AfterEach
  void close() {
    session.close();
  }

  @Test
  void showsEachResourcesTasksAndTheirLoadAcrossProjects() throws Exception {
    chart.initData(new String[] {"p1", "p2"}, new String[] {JDOE, MSMITH}, "s1", null, session, new Date());

    TGNode root = chart.getModel().getRootNode();
    assertEquals(2, root.getVisibleSubtaskCount());
    TGNode mary = root.getVisibleSubtask(1);
    assertEquals("Mary Smith", mary.getName());
    assertEquals("Sample Project", mary.getVisibleSubtask(0).getName());
    TGNode project = mary.getVisibleSubtask(1);
    assertEquals("Website Redesign", project.getName());
    assertEquals("Pages", project.getVisibleSubtask(0).getName());
    assertEquals("Launch", project.getVisibleSubtask(1).getName());

    assertEquals("ok", chart.applyCommand(null, PEXSPAllocationChart.DISPLAY_MODE_CMD,
        Collections.singletonMap(PEXSPAllocationChart.MODE_PARAM, new String[] {"all"})));
    PEXSPAllocationChart.IntervalData[] load = chart.getAllocationIntervalsOfNode(MSMITH);
    // p1's Implementation at 50%, 150% with its Testing, then Pages at 50% and Launch at 100%;
    // p3 (Done) is not under way
    assertEquals(5, load.length);
    assertEquals(date("2024-01-22T08:00:00"), load[0].start);
    assertEquals(150, load[1].value);
    assertEquals(date("2024-02-26T08:00:00"), load[3].start);
    assertEquals(date("2024-03-15T17:00:00"), load[3].end);
    assertEquals(50, load[3].value);
    assertEquals(date("2024-03-18T08:00:00"), load[4].start);
    assertEquals(100, load[4].value);
  }

  @Test
  void showsTheProjectsUnderWayWhenNoneIsGivenAndKeepsItsRowsOnAFullRefresh() throws Exception {
    chart.initData(new String[0], new String[] {JDOE, MSMITH}, "s1", null, session, new Date());

    // Mary Smith's p1 and p2, not p3 (Done)
    TGNode mary = chart.getModel().getRootNode().getVisibleSubtask(1);
    assertEquals(2, mary.getVisibleSubtaskCount());
    assertEquals("Website Redesign", mary.getVisibleSubtask(1).getName());
    int rows = chart.getModel().getRowCount();
    assertEquals(15, rows);
    assertEquals("ok", chart.applyCommand(null, "refreshNode", Collections.<String, String[]>emptyMap()));
    assertEquals(rows, chart.getModel().getRowCount());
  }

  @Test
  void drawsTheResourceGanttOfAProjectAndOfProjects() throws Exception {
    // the second argument is the site, as the model reads it
    chart.initData("p1", "s1", true, null, session, new Date());
    TGNode root = chart.getModel().getRootNode();
    // p1's users, each with the tasks of p1 that they work on
    assertEquals(5, root.getVisibleSubtaskCount());
    TGNode john = root.getVisibleSubtask(1);
    assertEquals("John Doe", john.getName());
    assertEquals("Implementation", john.getVisibleSubtask(0).getVisibleSubtask(1).getName());

    chart.initDataByResource(new String[] {"p1", "p2"}, "s1", null, session, new Date());
    TGNode ada = chart.getModel().getRootNode().getVisibleSubtask(0);
    assertEquals("Ada Admin", ada.getName());
    assertEquals("Review mock-ups", ada.getVisibleSubtask(1).getVisibleSubtask(0).getName());
    chart.imgWriteImageAsPNG(new ByteArrayOutputStream(), 800, 0, 3);
  }

  // the sample data's dates have no offset: they are the server's time, as the platform reads it
  private static long date(String local) {
    return I18n.parseDateXMI(local).getTime();
  }
}
