// Stand-in for the project server's rescheduling of a project after a save: the project's own
// schedule code (AbstractScheduleComputation, WBSComputation, ScheduleCalendar) run over the nodes
// that SiteData holds, as the server runs it over its task documents.
package stubs.pservices;

import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.project.schedule.AbstractScheduleComputation;
import com.soldanex.project.schedule.IPredecessor;
import com.soldanex.project.schedule.ITaskResource;
import com.soldanex.project.schedule.ITaskSchedule;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.project.schedule.ScheduleCst;
import com.soldanex.project.schedule.WBSComputation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;

class ProjectSchedule extends AbstractScheduleComputation {

  private final Element project;
  private final Element root;
  private final Map<String, Element> nodes = new LinkedHashMap<String, Element>();
  private final Map<String, ScheduleCalendar> calendars = new HashMap<String, ScheduleCalendar>();
  private final ScheduleCalendar projectCalendar;
  /** The uids of the nodes whose dates the rescheduling changed. */
  private final Set<String> moved = new HashSet<String>();

  ProjectSchedule(Element project, Element calendarsElt) throws Exception {
    this.project = project;
    root = project.getChild("e");
    for (Element node : SiteData.allNodes(root, new ArrayList<Element>())) {
      nodes.put(node.getChildText("inId"), node);
    }
    for (Element cal : SiteData.children(calendarsElt, "calendar")) {
      calendars.put(cal.getChildText("id"), new ScheduleCalendar(cal));
    }
    projectCalendar = calendars.get(project.getAttributeValue("calendarId"));
  }

  /**
   * Computes the open tasks, predecessors first: the changed ones and, when the project
   * reschedules automatically, those that follow a changed or moved task, as the client computes
   * an edited task and its successors; then the dates and work of every WBS from its children.
   *
   * @return the uids of the nodes that moved
   */
  Set<String> reschedule(Set<String> changed) throws Exception {
    Set<String> done = new HashSet<String>();
    for (String uid : nodes.keySet()) {
      schedule(uid, changed, done);
    }
    new WBSComputation().rescheduleAllWBSDates(projectCalendar, new Wbs(root), getHoursPerDay());
    return moved;
  }

  private void schedule(String uid, Set<String> changed, Set<String> done) throws Exception {
    if (!uid.startsWith("Task_") || !nodes.containsKey(uid) || !done.add(uid)) return;
    Task task = new Task(nodes.get(uid));
    boolean follows = false;
    for (IPredecessor pred : task.getPredecessors()) {
      schedule(pred.getId(), changed, done);
      follows |= changed.contains(pred.getId()) || moved.contains(pred.getId());
    }
    if ("Done".equals(task.getStatus()) || !changed.contains(uid) && !(follows && isAutomaticRescheduleProject())) return;
    ScheduleCalendar taskCalendar = calendars.get(task.getCalendarId());
    // Each resource works on its own calendar unless the task ignores them, else on the task's
    // or the project's, as the client's CalendarAccessor gives them.
    List<ScheduleCalendar> resourceCalendars = new ArrayList<ScheduleCalendar>();
    for (String dn : JDOMUtil.getStrings(task.node, "resDn")) {
      Element res = SiteData.getResource(project, dn);
      ScheduleCalendar cal = res == null || task.isIgnoreResourcesCalendar() ? null : calendars.get(res.getChildText("calendarId"));
      resourceCalendars.add(cal != null ? cal : taskCalendar != null ? taskCalendar : projectCalendar);
    }
    calculateTaskComputedValues(task, projectCalendar, taskCalendar, resourceCalendars.toArray(new ScheduleCalendar[0]));
  }

  protected boolean isWorkDistributionModeShortest() {
    return JDOMUtil.getBoolean(project, "WorkDistributionModeShortest", false);
  }

  public Date getProjectStartDate() {
    return JDOMUtil.parseUtilDate(root.getChildText("startDa"));
  }

  public double getHoursPerDay() {
    return JDOMUtil.getDouble(project.getChild("ProjectHours"), "PerDay");
  }

  public double getHoursPerWeek() {
    return JDOMUtil.getDouble(project.getChild("ProjectHours"), "PerWeek");
  }

  public double getHoursPerMonth() {
    return JDOMUtil.getDouble(project.getChild("ProjectHours"), "PerMonth");
  }

  protected double getTaskDuration(String taskId) {
    return nodes.containsKey(taskId) ? JDOMUtil.getDouble(nodes.get(taskId), "dH") : 0;
  }

  protected Date getTaskEndDateTime(String taskId) {
    return nodes.containsKey(taskId) ? JDOMUtil.parseUtilDate(nodes.get(taskId).getChildText("endDa")) : null;
  }

  protected Date getTaskStartDateTime(String taskId) {
    return nodes.containsKey(taskId) ? JDOMUtil.parseUtilDate(nodes.get(taskId).getChildText("startDa")) : null;
  }

  public boolean isAutomaticRescheduleProject() {
    return JDOMUtil.getBoolean(project, "AutomaticReschedule");
  }

  /** A node of the project read and written in its fields; its work is held in workField. */
  private class Node implements WBSComputation.INode {
    final Element node;
    private final String workField;

    Node(Element node, String workField) {
      this.node = node;
      this.workField = workField;
    }

    void set(String field, Object value) {
      SiteData.setChild(node, field, value instanceof Date ? JDOMUtil.toString((Date)value) : String.valueOf(value));
    }

    /** Sets a date; a node whose date changes has moved. */
    void setDate(String field, Date date) {
      Date old = JDOMUtil.parseUtilDate(node.getChildText(field));
      if (old == null ? date == null : date != null && old.getTime() == date.getTime()) return;
      set(field, date);
      moved.add(node.getChildText("inId"));
      SiteData.touch(node);
    }

    public String getUid() {
      return node.getChildText("inId");
    }

    public double getWorkInHours() {
      return JDOMUtil.getDouble(node, workField);
    }

    public void setWorkInHours(double hours) {
      set(workField, hours);
    }

    public Date getStartDate() {
      return JDOMUtil.parseUtilDate(node.getChildText("startDa"));
    }

    public Date getFinishDate() {
      return JDOMUtil.parseUtilDate(node.getChildText("endDa"));
    }

    public String getStatus() {
      return node.getChildText("stat");
    }

    public void setStatus(String status) {
      set("stat", status);
    }

    public double getProgress() {
      return JDOMUtil.getDouble(node, "perc");
    }

    public double getPlannedProgress() {
      return 0;
    }

    public double getComputedWorkedHours() {
      return getWorkInHours() * getProgress();
    }

    public double getPlannedWorkedHours() {
      return 0;
    }
  }

  /** A task; the server keeps no slack or late dates, which the client computes. */
  private class Task extends Node implements ITaskSchedule {
    Task(Element node) {
      super(node, "wH");
    }

    public boolean isForceStartDate() {
      return false;
    }

    public void setForceStartDate(boolean force) {
    }

    public boolean isSkipAutoReschedule() {
      return JDOMUtil.getBoolean(node, "sAS");
    }

    public boolean isTemplate() {
      return false;
    }

    public boolean isSkipDocumentInitialization() {
      return false;
    }

    public String getSiteId() {
      return project.getParent().getAttributeValue("id");
    }

    public String getProjectId() {
      return project.getAttributeValue("id");
    }

    public void setUid(String uid) {
      set("inId", uid);
    }

    public String getName() {
      return node.getChildText("name");
    }

    public int getPercentage() {
      return (int)Math.round(getProgress() * 100);
    }

    public void setPercentage(int percentage) {
      set("perc", percentage / 100.0);
    }

    public void setWorkDisplay(double value) {
      set("wDi", value);
    }

    public int getWorkFormat() {
      return JDOMUtil.getInteger(node, "wF");
    }

    public double getDurationInHours() {
      return JDOMUtil.getDouble(node, "dH");
    }

    public void setDurationInHours(double hours) {
      set("dH", hours);
    }

    public double getDurationDisplay() {
      return JDOMUtil.getDouble(node, "dDi");
    }

    public void setDurationDisplay(double value) {
      set("dDi", value);
    }

    public int getDurationFormat() {
      return JDOMUtil.getInteger(node, "dF");
    }

    public void setDurationFormat(int format) {
      set("dF", format);
    }

    public void setStartDate(Date date) {
      setDate("startDa", date);
    }

    public void setFinishDate(Date date) {
      setDate("endDa", date);
    }

    public Date getActualStartDate() {
      return JDOMUtil.parseUtilDate(node.getChildText("aStartDa"));
    }

    public void setActualStartDate(Date date) {
      set("aStartDa", date);
    }

    public Date getActualFinishDate() {
      return JDOMUtil.parseUtilDate(node.getChildText("aFinishDa"));
    }

    public void setActualFinishDate(Date date) {
      set("aFinishDa", date);
    }

    public double getTotalSlack() {
      return 0;
    }

    public void setTotalSlack(double slack) {
    }

    public Date getLateStart() {
      return null;
    }

    public void setLateStart(Date lateStart) {
    }

    public Date getLateFinish() {
      return null;
    }

    public void setLateFinish(Date lateFinish) {
    }

    public int getSchedulingMode() {
      return JDOMUtil.getInteger(node, "scheM");
    }

    public IPredecessor[] getPredecessors() {
      String[] ids = JDOMUtil.getStrings(node, "predId");
      String[] types = JDOMUtil.getStrings(node, "liT");
      long[] lags = JDOMUtil.getLongs(node, "lag");
      long[] formats = JDOMUtil.getLongs(node, "lagF");
      IPredecessor[] preds = new IPredecessor[ids.length];
      for (int i = 0; i < ids.length; i++) {
        preds[i] = new Predecessor(ids[i], Predecessor.predecessorTypeAsInt(types[i]), (int)lags[i], (int)formats[i]);
      }
      return preds;
    }

    public IPredecessor getPredecessor(String predecessorId) {
      for (IPredecessor pred : getPredecessors()) {
        if (pred.getId().equals(predecessorId)) return pred;
      }
      return null;
    }

    public ITaskResource[] getTaskResources() {
      ITaskResource[] resources = new ITaskResource[node.getChildren("resDn").size()];
      for (int i = 0; i < resources.length; i++) {
        resources[i] = new Assignment(node, i);
      }
      return resources;
    }

    public boolean isIgnoreResourcesCalendar() {
      return JDOMUtil.getBoolean(node, "iResCal");
    }

    public String getCalendarId() {
      return node.getChildText("calId");
    }
  }

  /** The assignment at one index of a task's resDn, resU, resW and resWS lists. */
  private static class Assignment implements ITaskResource {
    private final Element node;
    private final int index;

    Assignment(Element node, int index) {
      this.node = node;
      this.index = index;
    }

    private Element field(String name) {
      return (Element)node.getChildren(name).get(index);
    }

    public int getUnit() {
      return JDOMUtil.parseInteger(field("resU").getText());
    }

    public void setUnit(int percentage) {
      field("resU").setText(String.valueOf(percentage));
    }

    public double getWork() {
      return JDOMUtil.parseDouble(field("resW").getText());
    }

    public void setWork(double hours) {
      field("resW").setText(String.valueOf(hours));
    }

    public boolean isWorkSpecified() {
      return JDOMUtil.parseBoolean(field("resWS").getText());
    }

    public void setWorkSpecified(boolean workSpecified) {
      field("resWS").setText(String.valueOf(workSpecified));
    }

    public String getDn() {
      return field("resDn").getText();
    }

    public boolean isModified() {
      return false;
    }
  }

  /**
   * A WBS, whose work and duration are held in hours and days (the formats the client's GanttWBS
   * fixes); a subproject's link keeps its dates.
   */
  private class Wbs extends Node implements WBSComputation.IWBS {
    private boolean hasSubTask;

    Wbs(Element node) {
      super(node, "wDi");
    }

    public Iterator<Node> allChildrenIterator() {
      List<Node> children = new ArrayList<Node>();
      for (Element child : SiteData.children(node, "e")) {
        children.add(child.getChildText("inId").startsWith("Wbs_") ? new Wbs(child) : new Node(child, "wH"));
      }
      return children.iterator();
    }

    public void setDates(Date start, Date end) {
      setDate("startDa", start);
      setDate("endDa", end);
    }

    public void setDurationInDays(double days) {
      set("dDi", days);
      set("dF", ScheduleCst.PE_DURATION_FORMAT_DAYS);
    }

    public void setWorkInHours(double hours) {
      super.setWorkInHours(hours);
      set("wF", ScheduleCst.PE_DURATION_FORMAT_HOURS);
    }

    public boolean isSubProject() {
      return node.getChildText("subprjid") != null && node.getChildText("subprjid").length() > 0;
    }

    public void setProgress(double progress) {
    }

    public void setPlannedProgress(double plannedProgress) {
    }

    public WBSComputation.IWBS getParentWBS() {
      return "e".equals(node.getParent().getName()) ? new Wbs(node.getParent()) : null;
    }

    public void setHasChildren(boolean hasChildren) {
    }

    public boolean hasSubTask() {
      return hasSubTask;
    }

    public void setHasSubTask(boolean hasSubTask) {
      this.hasSubTask = hasSubTask;
    }

    public void setComputedWorkedHours(double computedWorkedHours) {
    }

    public void setPlannedWorkedHours(double plannedWorkedHours) {
    }
  }
}
