/*
 * Builds the server-side Gantt chart of sample project p2 on site s1 from an admin session on the
 * platform started from the stub properties file. It then checks the loaded task tree, a zoom and
 * a full refresh. The model is read through the chart. A PNG tile is rendered before and after
 * zoomIn so that the two byte arrays can be compared, and the row count is compared across
 * refreshNode. The static server-mode flag is set first because it governs how model events reach
 * the chart.
 */
package com.soldanex.gantt.pe.xsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.server.directory.DirectoryUser;
import com.soldanex.gantt.GanttChartModel;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.TGChart;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * The server-side Gantt chart of the sample project p2, as the page that embeds it creates it,
 * draws it, zooms it and refreshes it.
 */
class PEXSPGanttChartTest {

  @Test
  void loadsTheProjectsTasksAndZoomChangesTheNextTile() throws Exception {
    // As on the server, where model events reach the chart at once (an applet test turns this off)
    TGChart.isServerMode = true;
    // The platform must be started before its database server can hand out a session.
    com.norrivex.Application.start(new File("stubs/data/platform.properties"));
    TDBSession session = Application.getDBServer(null).createSession(new DirectoryUser("admin", null));
    PEXSPGanttChart chart = new PEXSPGanttChart();
    // UTC is passed so the chart's day boundaries do not follow the host's time zone.
    chart.init("s1", "p2", Locale.ENGLISH, null, TimeZone.getTimeZone("UTC"), null, session, new Date());

    GanttChartModel model = (GanttChartModel) chart.getModel();
    assertEquals("s1", model.getSiteId());
    ProjectModel project = model.getMainProjectModel();
    assertEquals("p2", project.getProjectId());
    // The hierarchical id 1.2.1 puts this task under the node numbered 1.2, whose name is checked
    // next.
    GanttTask pages = (GanttTask) project.getNodeByUid("Task_221");
    assertEquals("1.2.1", pages.getHierarchicalId());
    assertEquals("Build", pages.getParent().getName());
    // Completion is read as a double and compared with a tolerance, 0.5 being half done.
    assertEquals(0.5, pages.getPercentComplete().doubleValue(), 1e-9);
    assertEquals("Task_212", pages.getPredecessors()[0].getId());
    assertEquals("Mary Smith", pages.getResources()[1].getCn());
    // The assignment unit of the second resource, not the first, is 50.
    assertEquals(50, pages.getResources()[1].getUnit());

    // The tile before zooming, kept for comparison with the one after.
    byte[] tile = png(chart);
    Date start = chart.getDisplayStartDate();
    assertEquals("ok", chart.applyCommand(null, "zoomIn", Collections.<String, String[]>emptyMap()));
    // Zooming in moves the first displayed date later, and the next rendered tile must differ byte
    // for byte.
    assertTrue(chart.getDisplayStartDate().after(start));
    assertFalse(Arrays.equals(tile, png(chart)));

    // a full refresh (refreshNode of no document) keeps the rows
    int rows = model.getRowCount();
    assertEquals("ok", chart.applyCommand(null, "refreshNode", Collections.<String, String[]>emptyMap()));
    // Rows are read again through getModel() rather than through the model saved above.
    assertEquals(rows, chart.getModel().getRowCount());
    // The session is closed only when every assertion passed; a failing test leaves it open.
    session.close();
  }

  private static byte[] png(PEXSPGanttChart chart) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    chart.imgWriteImageAsPNG(out, 800, 0, 3);
    // The PNG bytes collected in memory, so two renderings can be compared with Arrays.equals.
    return out.toByteArray();
  }
}
