// Stand-in for the project server's GanttChartWS web service: schedule data, calendars, user
// preferences and the saving of the Gantt chart's changes (applyChanges, after which the changed
// project is rescheduled by ProjectSchedule), over SiteData.
package stubs.pservices;

import com.soldanex.pe.webservices.gantt.GanttCst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;

class GanttChartService {

  /** Field names of the saved changes, and the node field each one is held in. */
  private static final Map<String, String> NODE_FIELDS = new HashMap<String, String>();
  static {
    String[][] pairs = {
      {GanttCst.NAME_FIELD, "name"}, {GanttCst.STARTDATE_FIELD, "startDa"}, {GanttCst.ENDDATE_FIELD, "endDa"},
      {GanttCst.STATUS_FIELD, "stat"}, {GanttCst.PERCENT_COMPLETE_FIELD, "perc"},
      {GanttCst.DURATION_FIELD, GanttCst.DURATION_COL_SHORT}, {GanttCst.DURATION_DISPLAY_FIELD, GanttCst.DURATION_DISPLAY_COL_SHORT},
      {GanttCst.DURATION_FORMAT_FIELD, GanttCst.DURATION_FORMAT_COL_SHORT}, {GanttCst.WORK_FIELD, GanttCst.WORK_COL_SHORT},
      {GanttCst.WORK_DISPLAY_FIELD, GanttCst.WORK_DISPLAY_COL_SHORT}, {GanttCst.WORK_FORMAT_FIELD, GanttCst.WORK_FORMAT_COL_SHORT},
      {GanttCst.DESCRIPTION_FIELD, GanttCst.DESCRIPTION_COL_SHORT}, {GanttCst.SCHEDULING_MODE_FIELD, GanttCst.SCHEDULING_MODE_COL_SHORT},
      {GanttCst.CALENDAR_ID_FIELD, GanttCst.CALENDAR_ID_COL_SHORT}, {GanttCst.IGNORE_RES_CAL_FIELD, GanttCst.IGNORE_RES_CAL_COL_SHORT},
      {GanttCst.ACTUALSTART_FIELD, GanttCst.ACTUALSTART_COL_SHORT}, {GanttCst.ACTUALFINISH_FIELD, GanttCst.ACTUALFINISH_COL_SHORT},
      {GanttCst.SKIP_AUTO_RESCHEDULE_FIELD, GanttCst.SKIP_AUTO_RESCHEDULE_COL_SHORT}, {GanttCst.DEADLINE_FIELD, GanttCst.DEADLINE_COL_SHORT},
      {GanttCst.PRIORITY_FIELD, GanttCst.PRIORITY_COL_SHORT}, {GanttCst.REMAINING_WORK_FIELD, GanttCst.REMAINING_WORK_COL_SHORT},
      {GanttCst.ACTUAL_WORK_FIELD, GanttCst.ACTUAL_WORK_COL_SHORT}, {GanttCst.ADDITIONAL_COST_FIELD, GanttCst.ADDITIONAL_COST_COL_SHORT},
      {GanttCst.ACTUAL_ADDITIONAL_COST_FIELD, GanttCst.ACTUAL_ADDITIONAL_COST_COL_SHORT},
      {GanttCst.ADDITIONAL_COST_DESCRIPTION_FIELD, GanttCst.ADDITIONAL_COST_DESCRIPTION_COL_SHORT},
      {GanttCst.SUBPROJECT_OPTIONS_FIELD, GanttCst.SUBPROJECT_OPTIONS_COL_SHORT}};
    for (String[] pair : pairs) {
      NODE_FIELDS.put(pair[0], pair[1]);
    }
  }

  /** Preference setters: operation, parameter, preference. */
  private static final String[][] PREFERENCE_SETTERS = {
    {"setUserPreferenceWbsLevel", "level", "wbsLevel"},
    {"setUserPreferenceFontSize", "fontSize", "fontSize"},
    {"setUserPreferenceShowFinancialTracking", "showFinancialTracking", "showFinancialTracking"},
    {"setUserPreferenceHighlightOverallocationsMode", "highlightOverallocationsMode", "highlightOverallocationsMode"},
    {"setUserPreferencePaintActualDates", "flag", "paintActualDates"},
    {"setUserPreferencePaintDeadline", "flag", "paintDeadline"},
    {"setUserPreferenceRecentCommentsHighlight", "highlight", "recentCommentsHighlight"},
    {"setUserPreferenceRecentCommentsHighlight", "days", "recentCommentsDays"}};

  private final SiteData site;

  GanttChartService(SiteData site) {
    this.site = site;
  }

  void call(String op, Element req, Element user, Element ret) throws Exception {
    if ("touchSession".equals(op)) {
      ret.setText("true");
    } else if ("getTime".equals(op)) {
      ret.setText(String.valueOf(System.currentTimeMillis()));
    } else if ("getScheduleData".equals(op)) {
      ret.addContent(scheduleData(site.getProject(req.getChildText("projectId")), user));
    } else if ("getNodesData".equals(op)) {
      Element project = site.getProject(req.getChildText("projectId"));
      Element result = new Element("result");
      for (String uid : SiteData.items(req.getChild("nodeIds"))) {
        Element node = SiteData.findNode(project, uid);
        if (node != null) result.addContent(SiteData.toWire(node));
      }
      ret.addContent(result);
    } else if ("getSubprojectData".equals(op)) {
      Element project = site.getProject(req.getChildText("projectId"));
      ret.addContent(new Element("result").addContent(SiteData.toWire(project.getChild("e"))));
    } else if ("getProjectResourcesByDn".equals(op)) {
      Element project = site.getProject(req.getChildText("projectId"));
      for (String dn : SiteData.items(req.getChild("dns"))) {
        Element res = SiteData.getResource(project, dn);
        if (res != null) ret.addContent((Element)res.clone());
      }
    } else if ("getResourceCnByDn".equals(op)) {
      Element known = site.getUserByDn(req.getChildText("resourceDn"));
      ret.setText(known == null ? req.getChildText("resourceDn") : known.getChildText("cn"));
    } else if ("getAlertsMetadata".equals(op)) {
      Element defs = new Element("alertDefs");
      for (Element def : SiteData.children(site.site, "alertDef")) {
        defs.addContent(new Element("alertDefs").setText(def.getText()));
      }
      ret.addContent(defs);
    } else if ("getAllCalendars".equals(op)) {
      Element calendars = (Element)site.site.getChild("Calendars").clone();
      calendars.setAttribute("projectCalendarId", site.getProject(req.getChildText("projectId")).getAttributeValue("calendarId"));
      ret.addContent(calendars);
    } else if ("getAvailableSubprojects".equals(op)) {
      List<String> refs = SiteData.items(req.getChild("allSubProjectRefs"));
      refs.add(req.getChildText("projectId"));
      for (Element project : SiteData.children(site.site, "project")) {
        if (refs.contains(project.getAttributeValue("id"))) continue;
        Element item = new Element(op + "Return");
        item.addContent(new Element("name").setText(project.getChildText("ProjectName")));
        item.addContent(new Element("id").setText(project.getAttributeValue("id")));
        ret.addContent(item);
      }
    } else if ("applyChanges".equals(op)) {
      Map<String, Set<String>> changed = new LinkedHashMap<String, Set<String>>();
      for (Element change : SiteData.children(req.getChild("changesElt").getChild("changesElt"), "change")) {
        ret.addContent(applyChange(change, user, changed));
      }
      for (String projectId : changed.keySet()) {
        reschedule(projectId, changed.get(projectId), ret);
      }
    } else if ("getUserPreferences".equals(op)) {
      userPreferences(preferences(user), req.getChildText("projectId"), ret);
    } else if (op.startsWith("setUserPreference") || op.startsWith("userPreference")) {
      setUserPreference(op, req, preferences(user));
    } else {
      throw new ProjectServer.ServiceException(0, "Unknown operation " + op);
    }
  }

  /** The project as getScheduleData answers it: global data, project fields, then its nodes. */
  private Element scheduleData(Element project, Element user) {
    Element result = new Element("result");
    Element global = (Element)site.site.getChild("global").clone();
    Element currentUser = new Element("CurrentUser");
    currentUser.addContent(new Element("dn").setText(user.getChildText("dn")));
    currentUser.addContent(new Element("cn").setText(user.getChildText("cn")));
    global.addContent(currentUser);
    result.addContent(global);
    for (Element field : SiteData.children(project, null)) {
      if (!"e".equals(field.getName())) result.addContent((Element)field.clone());
    }
    for (Element node : SiteData.allNodes(project.getChild("e"), new ArrayList<Element>())) {
      result.addContent(SiteData.toWire(node));
    }
    return result;
  }

  // ------------------------------------------------------------------------------------------
  // applyChanges
  // ------------------------------------------------------------------------------------------

  /**
   * Reschedules a project whose nodes were changed; when other nodes than the changed ones moved,
   * the project's saved changes ask the client to reload it.
   */
  private void reschedule(String projectId, Set<String> changed, Element ret) throws Exception {
    Set<String> moved = new ProjectSchedule(site.getProject(projectId), site.site.getChild("Calendars")).reschedule(changed);
    if (changed.containsAll(moved)) return;
    for (Element result : SiteData.children(ret, "applyChangesReturn")) {
      Element code = result.getChild("resultCode");
      if (projectId.equals(result.getChildText("projectId")) && String.valueOf(GanttCst.SAVE_OK).equals(code.getText())) {
        code.setText(String.valueOf(GanttCst.SAVE_OK_NEED_REFRESH));
      }
    }
  }

  /**
   * Applies one change and answers its result; a change that fails leaves its message. The uids
   * of the nodes a change creates or updates are added to its project's set in changed.
   */
  private Element applyChange(Element change, Element user, Map<String, Set<String>> changed) {
    String operation = change.getAttributeValue("operation");
    String targetType = change.getAttributeValue("targetType");
    String projectId = change.getAttributeValue("projectId");
    String id = change.getChildText("id");
    Element result = new Element("applyChangesReturn");
    result.addContent(new Element("id").setText(id));
    result.addContent(new Element("targetType").setText(targetType));
    result.addContent(new Element("projectId").setText(projectId));
    int code;
    try {
      Element project = site.getProject(projectId);
      if ("resource".equals(targetType)) {
        applyResourceChange(project, operation, id, change);
        code = GanttCst.SAVE_OK;
      } else if ("team".equals(targetType) || "role".equals(targetType)) {
        applyTeamOrRoleChange(project, targetType, operation, change);
        code = GanttCst.SAVE_OK;
      } else {
        if (!changed.containsKey(projectId)) changed.put(projectId, new HashSet<String>());
        code = applyNodeChange(project, operation, id, change, changed.get(projectId));
      }
    } catch (Exception e) {
      code = 1;
      result.addContent(new Element("message").setText(String.valueOf(e.getMessage())));
    }
    result.addContent(new Element("resultCode").setText(String.valueOf(code)));
    return result;
  }

  private int applyNodeChange(Element project, String operation, String id, Element change, Set<String> changed) throws Exception {
    if ("new".equals(operation)) {
      Element node = new Element("e");
      node.addContent(new Element("inId").setText(id));
      node.addContent(new Element("docId").setText(site.newId("D")));
      project.getChild("e").addContent(node);
      applyModifications(project, node, change);
      SiteData.touch(node);
      changed.add(id);
      return GanttCst.SAVE_OK;
    }
    Element node = SiteData.findNode(project, id);
    if (node == null) throw new ProjectServer.ServiceException(0, "The node " + id + " does not exist any more");
    SiteData.touch(node);
    if ("update".equals(operation)) {
      applyModifications(project, node, change);
      changed.add(id);
      return GanttCst.SAVE_OK;
    } else if ("delete".equals(operation)) {
      // The links of the remaining tasks to the deleted ones go with them.
      List<String> deleted = new ArrayList<String>();
      for (Element n : SiteData.allNodes(node, new ArrayList<Element>())) {
        deleted.add(n.getChildText("inId"));
      }
      node.detach();
      for (Element n : SiteData.allNodes(project.getChild("e"), new ArrayList<Element>())) {
        List<Element> preds = SiteData.children(n, "predId");
        for (int i = preds.size() - 1; i >= 0; i--) {
          if (deleted.contains(preds.get(i).getText())) removeAt(n, new String[] {"predId", "liT", "lag", "lagF"}, i);
        }
      }
      return GanttCst.SAVE_OK_NEED_REFRESH;
    } else if ("reorder".equals(operation)) {
      List<Element> ordered = new ArrayList<Element>();
      for (Element childId : SiteData.children(change, "childId")) {
        Element child = SiteData.findNode(project, childId.getText());
        if (child != null && child.getParent() == node) ordered.add(child);
      }
      for (Element child : SiteData.children(node, "e")) {
        if (!ordered.contains(child)) ordered.add(child);
      }
      for (Element child : ordered) {
        node.addContent(child.detach());
      }
      return GanttCst.SAVE_OK;
    } else if ("clone".equals(operation)) {
      cloneNode(project, node, change);
      return GanttCst.SAVE_OK_NEED_REFRESH;
    } else if ("transformIntoWbs".equals(operation) || "transformIntoTask".equals(operation)) {
      // The uid keeps its part from the first '_', as the client builds it: Task_12 <-> Wbs_12.
      boolean intoWbs = "transformIntoWbs".equals(operation);
      node.getChild("inId").setText((intoWbs ? "Wbs" : "Task") + id.substring(id.indexOf('_')));
      if (intoWbs) {
        for (String field : new String[] {"predId", "liT", "lag", "lagF", "resDn", "resU", "resW", "resWS"}) {
          node.removeChildren(field);
        }
      }
      applyModifications(project, node, change);
      changed.add(node.getChildText("inId"));
      return GanttCst.SAVE_OK_NEED_REFRESH;
    }
    throw new ProjectServer.ServiceException(0, "Unknown operation " + operation);
  }

  /** Copies the node and its subtree under the target parent, with the uids the client gave. */
  private void cloneNode(Element project, Element node, Element change) throws Exception {
    Element targetParentId = change.getChild("targetParentId");
    String targetProjectId = targetParentId.getAttributeValue("projectid");
    Element targetProject = targetProjectId == null ? project : site.getProject(targetProjectId);
    Element parent = SiteData.findNode(targetProject, targetParentId.getText());
    if (parent == null) throw new ProjectServer.ServiceException(0, "The node " + targetParentId.getText() + " does not exist any more");
    Map<String, String> uids = new HashMap<String, String>();
    for (Element ids : SiteData.children(change.getChild("internalNodeIds"), "ids")) {
      uids.put(ids.getChildText("src"), ids.getChildText("clone"));
    }
    Element copy = (Element)node.clone();
    for (Element n : SiteData.allNodes(copy, new ArrayList<Element>())) {
      n.removeChild("social");
      SiteData.setChild(n, "inId", uids.containsKey(n.getChildText("inId")) ? uids.get(n.getChildText("inId")) : site.newId("Task_"));
      SiteData.setChild(n, "docId", site.newId("D"));
      for (Element pred : SiteData.children(n, "predId")) {
        if (uids.containsKey(pred.getText())) pred.setText(uids.get(pred.getText()));
      }
      SiteData.touch(n);
    }
    SiteData.setChild(copy, "name", change.getChildText("name"));
    parent.addContent(copy);
  }

  private void applyModifications(Element project, Element node, Element change) throws Exception {
    for (Element modif : SiteData.children(change, "modification")) {
      String field = modif.getChildText("field");
      Element value = modif.getChild("value");
      if (GanttCst.PARENT_FIELD.equals(field)) {
        Element parent = SiteData.findNode(project, value.getText());
        if (parent == null) throw new ProjectServer.ServiceException(0, "The node " + value.getText() + " does not exist any more");
        if (node.getParent() != parent) parent.addContent(node.detach());
      } else if (GanttCst.TASK_RESOURCES_FIELD.equals(field)) {
        for (String name : new String[] {"resDn", "resU", "resW", "resWS"}) {
          node.removeChildren(name);
        }
        for (Element res : SiteData.children(value, GanttCst.TASK_RESOURCE_FIELD)) {
          node.addContent(new Element("resDn").setText(res.getChildText(GanttCst.DN_FIELD)));
          node.addContent(new Element("resU").setText(res.getChildText(GanttCst.UNITS_FIELD)));
          // Work the client leaves out is computed when the project is rescheduled (ProjectSchedule).
          node.addContent(new Element("resW").setText(res.getChild("work") == null ? "0" : res.getChildText("work")));
          node.addContent(new Element("resWS").setText(String.valueOf(res.getChild("work") != null)));
        }
      } else if (GanttCst.TASK_PREDECESSORS_FIELD.equals(field)) {
        for (String name : new String[] {"predId", "liT", "lag", "lagF"}) {
          node.removeChildren(name);
        }
        for (Element pred : SiteData.children(value, GanttCst.TASK_PREDECESSOR_FIELD)) {
          node.addContent(new Element("predId").setText(pred.getChildText(GanttCst.PREDECESSOR_ID_FIELD)));
          node.addContent(new Element("liT").setText(pred.getChildText(GanttCst.PREDECESSOR_TYPE_FIELD)));
          node.addContent(new Element("lag").setText(pred.getChildText(GanttCst.PREDECESSOR_LAG_FIELD)));
          node.addContent(new Element("lagF").setText(pred.getChildText(GanttCst.PREDECESSOR_LAGFORMAT_FIELD)));
        }
      } else if (GanttCst.WBS_SUPERVISORS_FIELD.equals(field)) {
        node.removeChildren("resDn");
        for (Element res : SiteData.children(value, GanttCst.RESOURCE_FIELD)) {
          node.addContent(new Element("resDn").setText(res.getChildText(GanttCst.DN_FIELD)));
        }
      } else if (GanttCst.SUBPROJECT_FIELD.equals(field)) {
        if (value.getText().length() == 0) {
          node.removeChild(GanttCst.SUBPROJECT_ID_COL_SHORT);
          node.removeChild(GanttCst.SUBPROJECT_NAME_COL_SHORT);
        } else {
          Element subproject = site.getProject(value.getText());
          SiteData.setChild(node, GanttCst.SUBPROJECT_ID_COL_SHORT, value.getText());
          SiteData.setChild(node, GanttCst.SUBPROJECT_NAME_COL_SHORT, subproject.getChildText("ProjectName"));
          // The link holds the dates of its subproject's root; the rescheduling gives it their duration.
          Element root = subproject.getChild("e");
          SiteData.setChild(node, "startDa", root.getChildText("startDa"));
          SiteData.setChild(node, "endDa", root.getChildText("endDa"));
        }
      } else if (!"Social".equals(field)) {
        // The social summary is counted here from the comments and bookmarks themselves.
        String name = NODE_FIELDS.containsKey(field) ? NODE_FIELDS.get(field) : field;
        SiteData.setChild(node, name, value.getText());
      }
    }
  }

  private void applyResourceChange(Element project, String operation, String dn, Element change) throws Exception {
    Element resources = project.getChild("Resources");
    if (resources == null) {
      resources = new Element("Resources");
      project.addContent(resources);
    }
    Element res = SiteData.getResource(project, dn);
    if ("new".equals(operation)) {
      if (res != null) throw new ProjectServer.ServiceException(0, dn + " is already a resource of the project");
      Element user = site.getUserByDn(dn);
      res = new Element("Resource");
      res.addContent(new Element("dn").setText(dn));
      res.addContent(new Element("calendarId"));
      res.addContent(new Element("registered").setText(user == null ? "false" : user.getChildText("registered")));
      res.addContent(new Element("enabled").setText("true"));
      res.addContent(new Element("costRate").setText("0"));
      res.addContent(new Element("costRateUnit").setText("byhour"));
      resources.addContent(res);
    } else if (res == null) {
      throw new ProjectServer.ServiceException(0, dn + " is not a resource of the project");
    }
    if ("delete".equals(operation)) {
      res.detach();
      replaceAssignments(project, dn, null);
      return;
    }
    if ("replace".equals(operation)) {
      Element newRes = change.getChild("newResource");
      String newDn = newRes.getChildText("dn");
      if (SiteData.getResource(project, newDn) == null) {
        Element copy = (Element)res.clone();
        SiteData.setChild(copy, "dn", newDn);
        SiteData.setChild(copy, "cn", newRes.getChildText("cn"));
        SiteData.setChild(copy, "email", newRes.getChildText("email"));
        resources.addContent(copy);
      }
      res.detach();
      replaceAssignments(project, dn, newDn);
      return;
    }
    for (Element modif : SiteData.children(change, "modification")) {
      String field = modif.getChildText("field");
      Element value = modif.getChild("value");
      if ("CostRate".equals(field)) {
        SiteData.setChild(res, "costRate", value.getChildText("default"));
        SiteData.setChild(res, "costRateUnit", value.getChild("default").getAttributeValue("unit"));
        res.removeChild("variablecosts");
        Element variableCosts = new Element("variablecosts");
        for (Element vc : SiteData.children(value, "variablecost")) {
          variableCosts.addContent((Element)vc.clone());
        }
        res.addContent(variableCosts);
      } else {
        // Name, Email, Team, Role and Enabled are held as cn, email, team, role and enabled.
        SiteData.setChild(res, "Name".equals(field) ? "cn" : field.toLowerCase(), value.getText());
      }
    }
  }

  /**
   * Moves the assignments of a resource to another one (to none for null) in every node of the
   * project; a node that has both keeps the other one's assignment.
   */
  private static void replaceAssignments(Element project, String dn, String newDn) {
    for (Element node : SiteData.allNodes(project.getChild("e"), new ArrayList<Element>())) {
      List<Element> dns = SiteData.children(node, "resDn");
      boolean hasNew = false;
      for (Element resDn : dns) {
        hasNew |= resDn.getText().equalsIgnoreCase(String.valueOf(newDn));
      }
      for (int i = 0; i < dns.size(); i++) {
        if (!dns.get(i).getText().equalsIgnoreCase(dn)) continue;
        if (newDn != null && !hasNew) {
          dns.get(i).setText(newDn);
        } else {
          removeAt(node, new String[] {"resDn", "resU", "resW", "resWS"}, i);
        }
        SiteData.touch(node);
      }
    }
  }

  /** Removes the entry at that index of each of the node's parallel lists that has it. */
  private static void removeAt(Element node, String[] lists, int index) {
    for (String name : lists) {
      List<Element> values = SiteData.children(node, name);
      if (index < values.size()) values.get(index).detach();
    }
  }

  private static void applyTeamOrRoleChange(Element project, String targetType, String operation, Element change) throws Exception {
    if (!"new".equals(operation)) throw new ProjectServer.ServiceException(0, "Unknown operation " + operation + " on a " + targetType);
    String listName = "team".equals(targetType) ? "Teams" : "Roles";
    Element list = project.getChild(listName);
    if (list == null) {
      list = new Element(listName);
      project.addContent(list);
    }
    Element item = new Element("team".equals(targetType) ? "Team" : "Role");
    item.addContent(new Element("id").setText(change.getChildText("id")));
    for (Element modif : SiteData.children(change, "modification")) {
      String field = modif.getChildText("field");
      // The name is held as the label the client reads.
      if (!"id".equals(field)) item.addContent(new Element("name".equals(field) ? "label" : field).setText(modif.getChildText("value")));
    }
    if ("role".equals(targetType)) item.addContent(new Element("hidden").setText("false"));
    list.addContent(item);
  }

  // ------------------------------------------------------------------------------------------
  // User preferences
  // ------------------------------------------------------------------------------------------

  private static Element preferences(Element user) {
    Element prefs = user.getChild("preferences");
    if (prefs == null) {
      prefs = new Element("preferences");
      user.addContent(prefs);
    }
    return prefs;
  }

  /**
   * The preferences as the client reads them: filters shared across projects or of this project,
   * and this project's default filter.
   */
  private static void userPreferences(Element prefs, String projectId, Element ret) {
    for (Element pref : SiteData.children(prefs, null)) {
      if ("filters".equals(pref.getName())) {
        String filterProject = pref.getChildText("projectId");
        if (filterProject != null && filterProject.length() > 0 && !filterProject.equals(projectId)) continue;
      } else if ("defaultFilter".equals(pref.getName())) {
        if (!projectId.equals(pref.getAttributeValue("projectId"))) continue;
        ret.addContent(new Element("defaultFilter").setText(pref.getText()));
        continue;
      }
      ret.addContent((Element)pref.clone());
    }
  }

  private static void setUserPreference(String op, Element req, Element prefs) throws Exception {
    if ("setUserPreferenceTableColumns".equals(op)) {
      prefs.removeChildren("columns");
      for (String column : SiteData.items(req.getChild("columns"))) {
        prefs.addContent(new Element("columns").setText(column));
      }
    } else if ("setUserPreferenceCriticalPathConf".equals(op)) {
      prefs.removeChild("cpConf");
      prefs.addContent((Element)req.getChild("cpConf").clone());
    } else if ("userPreferenceSaveFilter".equals(op)) {
      Element filter = (Element)req.getChild("filter").clone();
      removeFilter(prefs, filter.getChildText("id"));
      prefs.addContent(filter.setName("filters"));
    } else if ("userPreferenceDeleteFilter".equals(op)) {
      removeFilter(prefs, req.getChildText("filterId"));
    } else if ("userPreferenceSetDefaultFilter".equals(op)) {
      String projectId = req.getChildText("projectId");
      for (Element pref : SiteData.children(prefs, "defaultFilter")) {
        if (projectId.equals(pref.getAttributeValue("projectId"))) pref.detach();
      }
      String filterId = req.getChildText("filterId");
      if (filterId != null && filterId.length() > 0) {
        prefs.addContent(new Element("defaultFilter").setAttribute("projectId", projectId).setText(filterId));
      }
    } else {
      boolean known = false;
      for (String[] setter : PREFERENCE_SETTERS) {
        if (setter[0].equals(op)) {
          SiteData.setChild(prefs, setter[2], req.getChildText(setter[1]));
          known = true;
        }
      }
      if (!known) throw new ProjectServer.ServiceException(0, "Unknown operation " + op);
    }
  }

  private static void removeFilter(Element prefs, String filterId) {
    for (Element filter : SiteData.children(prefs, "filters")) {
      if (filter.getChildText("id").equals(filterId)) filter.detach();
    }
  }
}
