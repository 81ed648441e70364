/*
 * Supplies the chart model and chart for the base applet: the model is a PEAppGanttChartModel
 * initialised with this applet, the server base URL, the wsSessionId parameter and the current
 * client time, and the chart is a PEAppGanttChart.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.applet.GanttApplet;

import java.util.Date;

/**
 * Gantt Applet specific to PE
 */
public class PEGanttApplet extends GanttApplet
{
    @Override
    protected AppGanttChartModel createAppGanttChartModel(String projectId, String remoteId) throws Exception
    {
        PEAppGanttChartModel ganttModel = new PEAppGanttChartModel(projectId, remoteId);
        ganttModel.init(this, getServerBaseUrl(), getParameter("wsSessionId"), new Date());
        return ganttModel;
    }

    @Override
    protected AppGanttChart createAppGanttChart() throws Exception
    {
        return new PEAppGanttChart();
    }
}
