// Stand-in for the pages that embed the server-side charts (they are not in the repository): on
// the sample data of the platform stand-in it creates the Gantt chart of a project, the
// allocation charts (of resources over projects, of one project, as resource Gantts) and the
// projects chart, writes their tiles as PNG files, and applies to each chart a command such as a
// click on the page sends.
package stubs.charts;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.server.directory.DirectoryUser;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.allocation.xsp.PEXSPAllocationChart;
import com.soldanex.gantt.pe.xsp.PEXSPGanttChart;
import com.soldanex.gantt.projects.XSPProjectsChart;
import com.soldanex.gantt.xsp.IXSPGanttChart;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ChartsExample {

  /** Site, projects and resources of the sample data. */
  static final String SITE = "s1";
  static final String PROJECT = "p1";
  static final String[] PROJECTS_UNDER_WAY = {"p1", "p2"};
  static final String[] PROJECTS = {"p1", "p2", "p3"};
  static final String[] RESOURCES = {"uid=jdoe,o=sample", "uid=msmith,o=sample"};

  /** Width of the images; part 3 is the table with the chart at its right. */
  static final int WIDTH = 1200;
  static final int TABLE_AND_CHART = 3;

  /**
   * @param args the settings of the platform (stubs/data/platform.properties) and the folder of
   *     the images (target/charts)
   */
  public static void main(String[] args) throws Exception {
    System.setProperty("java.awt.headless", "true");
    File settings = new File(args.length > 0 ? args[0] : "stubs/data/platform.properties");
    File folder = new File(args.length > 1 ? args[1] : "target/charts");
    folder.mkdirs();
    com.norrivex.Application.start(settings);
    Locale locale = Locale.ENGLISH;
    TimeZone timeZone = TimeZone.getTimeZone("UTC");
    TDBSession session = Application.getDBServer(null).createSession(new DirectoryUser("admin", null));
    try {
      PEXSPGanttChart gantt = new PEXSPGanttChart();
      gantt.init(SITE, PROJECT, locale, null, timeZone, null, session, new Date());
      write(gantt, folder, "gantt");
      apply(gantt, "zoomIn", null, null);
      apply(gantt, "moveDate", "ganttRate", "0.25");
      write(gantt, folder, "gantt-zoomin-movedate");

      PEXSPAllocationChart allocation = allocationChart(locale, timeZone);
      allocation.initData(PROJECTS_UNDER_WAY, RESOURCES, SITE, null, session, new Date());
      write(allocation, folder, "allocation");
      apply(allocation, PEXSPAllocationChart.DISPLAY_MODE_CMD, PEXSPAllocationChart.MODE_PARAM, "all");
      write(allocation, folder, "allocation-all");

      // the projects under way, then a full refresh (refreshNode of no document)
      PEXSPAllocationChart underWay = allocationChart(locale, timeZone);
      underWay.initData(new String[0], RESOURCES, SITE, null, session, new Date());
      apply(underWay, "refreshNode", null, null);
      write(underWay, folder, "allocation-underway-refreshnode");

      // one project: its resources, then as a resource Gantt; the resource Gantt of projects
      PEXSPAllocationChart project = allocationChart(locale, timeZone);
      project.initData(PROJECT, SITE, false, null, session, new Date());
      write(project, folder, "allocation-p1");
      PEXSPAllocationChart projectGantt = allocationChart(locale, timeZone);
      projectGantt.initData(PROJECT, SITE, true, null, session, new Date());
      write(projectGantt, folder, "allocation-p1-resourcegantt");
      PEXSPAllocationChart byResource = allocationChart(locale, timeZone);
      byResource.initDataByResource(PROJECTS_UNDER_WAY, SITE, null, session, new Date());
      write(byResource, folder, "allocation-byresource");

      XSPProjectsChart projects = new XSPProjectsChart();
      projects.initLocale(locale, null, timeZone);
      projects.initProjects(session, SITE, PROJECTS);
      write(projects, folder, "projects");
      apply(projects, "zoomOut", null, null);
      write(projects, folder, "projects-zoomout");
    } finally {
      session.close();
    }
  }

  /** An allocation chart in the page's language and time zone, as the page creates it. */
  static PEXSPAllocationChart allocationChart(Locale locale, TimeZone timeZone) {
    PEXSPAllocationChart chart = new PEXSPAllocationChart();
    chart.initLocale(locale, null, timeZone);
    return chart;
  }

  /** Applies the command as the page does, with the one parameter given, and prints its reply. */
  static void apply(TGChart chart, String command, String parameter, String value) throws Exception {
    Map<String, String[]> params = new HashMap<String, String[]>();
    if (parameter != null) {
      params.put(parameter, new String[] {value});
    }
    String reply = ((IXSPGanttChart) chart).applyCommand(null, command, params);
    System.out.println(command + ": " + reply);
  }

  /** Writes each tile of the chart as name-tile.png. */
  static void write(TGChart chart, File folder, String name) throws IOException {
    for (int tile = 0; tile < chart.imgGetTilesCount(); tile++) {
      File file = new File(folder, name + "-" + tile + ".png");
      try (OutputStream os = new FileOutputStream(file)) {
        chart.imgWriteImageAsPNG(os, WIDTH, tile, TABLE_AND_CHART);
      }
      System.out.println(file);
    }
  }
}
