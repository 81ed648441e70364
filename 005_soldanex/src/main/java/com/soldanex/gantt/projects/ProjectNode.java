package com.soldanex.gantt.projects;

import com.soldanex.gantt.TGNode;
import com.soldanex.project.schedule.ScheduleCalendar;

import java.awt.Color;
import java.util.Date;

/**
 * A project bar of the projects chart, with its subprojects as subtasks.
 */
public class ProjectNode extends TGNode {

    protected String projectId;

    protected String status;

    protected Color color;

    protected ScheduleCalendar calendar;

    /**
     * nodeId is the node's hierarchical id and also its key in the chart's dataset, so it must be
     * unique in the chart.
     */
    public ProjectNode(String name, String projectId, Date startDate, Date finishDate, String nodeId) {
        super(null, nodeId, name, nodeId, startDate, finishDate);
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public ScheduleCalendar getCalendar() {
        return calendar;
    }

    public void setCalendar(ScheduleCalendar calendar) {
        this.calendar = calendar;
    }
}
