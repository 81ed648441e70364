/*
 * Projects Gantt chart for the XSP servlet layer. initProjects builds a chart model from projects
 * read by XSPProjectsLoader, installs it, swaps the plot renderer for ProjectRenderer and limits
 * the tree table to name and date columns. Command strings are forwarded to
 * UXSPGanttChart.applyCommand. Rebuilding from the database and refreshing a node throw
 * UnsupportedOperationException.
 */
package com.soldanex.gantt.projects;

import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TString;
import com.norrivex.util.xml.XMLException;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPException;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.pe.xsp.PEXSPTimeUnits;
import com.soldanex.gantt.xsp.IXSPGanttChart;
import com.soldanex.gantt.xsp.UXSPGanttChart;
import com.soldanex.util.NLSBundle;

import java.util.Map;

import org.jfree.chart.plot.CategoryPlot;

public class XSPProjectsChart extends ProjectsChart implements IXSPGanttChart {
  

  public static final String CHART_TYPE = "projects_time_chart";

  public XSPProjectsChart() {
    super();
  }

  public void initProjects(TDBSession session, String siteId, String... projects) throws Exception {
    // Locale, time zone and NLS bundle are defaulted when no locale has been set, because the
    // bundle feeds the global context and the time units right below.
    if(this.locale == null) {
      this.initLocale(null, null, null);
    }
    final TGChartModel chartModel = new TGChartModel(siteId);
    chartModel.getGlobalContext().init(null, nlsBundle, createTimeUnits(nlsBundle));
    final XSPProjectsLoader loader = new XSPProjectsLoader(session, chartModel.getGlobalContext());
    final TGNode root = loader.loadProjects(siteId, projects);
    chartModel.getNodeSetModel().initRoot(root);
    this.setModel(chartModel); 
    final CategoryPlot plot = (CategoryPlot)this.chart.getPlot();
    plot.setRenderer(new ProjectRenderer());
    this.getTreeTable().setVisibleColumns(new String[]{"Name", "StartDate", "EndDate"});
    // When no top-level project received subtasks, the tree cell border is turned off.
    if(!loader.hasSubprojects()) {
      this.getTreeTable().getTreeCellRenderer().showBorder(false);
    }
    
  }

  public String applyCommand(Context ctx, String cmd, Map<String, String[]> params) throws Exception {
    // An empty command returns an empty string without reaching the shared command handler.
    if (TString.isEmpty(cmd)) {
      return "";
    }
    return UXSPGanttChart.applyCommand(this, ctx, cmd, params);
  }

  public String applyCommand(String cmd, Map<String, String[]> params) throws Exception {
    // Same as the three-argument form with a null servlet context.
    return applyCommand(null, cmd, params);
  }

  public void rebuildAllFromDatabase(Context ctx) throws XMLException, TDBException, XSPException, GanttChartException {
    throw new UnsupportedOperationException("Not Implemented");
  }

  public void refreshNodeFromDatabase(Context ctx, String graphId) throws Exception {
    throw new UnsupportedOperationException("Not Implemented");
  }

  public String getChartType() {
    return CHART_TYPE;
  }
  
  @Override
  protected String getDetailsURL(TGNode node) {
    // Casts to ProjectNode, so any other node type here throws ClassCastException; the query
    // string carries the project id, the model's site id and the node's document id.
    final ProjectNode projectNode = (ProjectNode)node;
    return "/galnotro/dashboard/pe_portfolio_project_tooltip.xsp?" +
    "ganttProjectId=" +
    projectNode.getProjectId() +
    "&ganttSiteId=" +
    model.getSiteId() +
    "&docId=" +
    node.getDocId();
  }
  
  /**
   * Overridable factory for the time units that initProjects passes to the global context.
   */
  protected ITimeUnits createTimeUnits(NLSBundle nlsBundle) {
    return PEXSPTimeUnits.get(nlsBundle);
  }
}
