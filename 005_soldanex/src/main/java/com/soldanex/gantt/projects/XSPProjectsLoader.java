/*
 * Loads projects from the project database into a tree of ProjectNode objects under a synthetic
 * root. loadProjects filters the project view by site and project ids, and for each entry
 * createProjectNode computes WBS progress from the schedule database, derives a fill colour,
 * attaches a working calendar and recurses into subprojects listed in the WBS tree. View column
 * indexes are resolved once and shared through static fields by all instances. hasSubprojects is
 * only set during loadProjects.
 */
package com.soldanex.gantt.projects;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.util.TString;
import com.soldanex.gantt.GlobalContext;
import com.soldanex.gantt.TGNode;
import com.soldanex.lwpbeans.util.db.DBEntries;
import com.soldanex.lwpbeans.util.db.DBUtil;
import com.soldanex.pe.schedule.ScheduleUtil;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.project.schedule.xsp.XspWBSComputation;

import java.awt.Color;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

class XSPProjectsLoader {

  /**
   * View used both for the top-level query and for each subproject lookup.
   */
  private static final String PRJ_VIEW_NAME = "allprojectsdescbyid";
  
  /**
   * Column positions in the project view, filled by initViewIdx; -1 means unresolved, and only
   * NAME_COL_IDX is tested as the flag for the whole group.
   */
  private static int NAME_COL_IDX = -1;
  private static int SITE_ID_COL_IDX = -1;
  private static int ID_COL_IDX = -1;
  private static int START_COL_IDX = -1;
  private static int END_COL_IDX = -1;
  private static int STATUS_COL_IDX = -1;
  private static int WARNING_COL_IDX = -1;
  private static int CRITICAL_COL_IDX = -1;
  private static int CALENDAR_COL_IDX = -1;
  
  private TDBSession session;
  private GlobalContext globalCtx;
  /**
   * Counter giving node ids in creation order, subprojects included, e.g. PRJ_NODE_0, PRJ_NODE_1.
   */
  private int nodeIdx = 0;
  private boolean hasSubprojects = false;
  
  XSPProjectsLoader(TDBSession session, GlobalContext globalCtx) {
    this.session = session;
    this.globalCtx = globalCtx;
  }
  
  public TGNode loadProjects(String siteId, String... ids) throws Exception {
    final TGNode root = TGNode.createFakeRoot();
    root.setNodeContext(globalCtx);
    
    // With no ids the root comes back empty and no view is opened, which also avoids building an
    // empty in() list.
    if(ids.length == 0) {
      return root;
    }
    final StringBuilder sb = new StringBuilder();
    sb.append("siteid='").append(escapeLiteral(siteId)).append("' and projectid in(");
    for(String prjId : ids) {
    sb.append('\'').append(escapeLiteral(prjId)).append("',");
    }
    // Replaces the trailing comma with the closing parenthesis, e.g. site s and ids a, b give
    // siteid='s' and projectid in('a','b').
    sb.replace(sb.length()-1, sb.length(), ")");
    
    final DBEntries entries = DBUtil.openSortedEntries(session, "tg_pe_project", PRJ_VIEW_NAME, sb.toString(), "name");
    TDBDatabase scheduleDB = null;
    try {
      // Indexes must be resolved before createProjectNode reads any entry.
      initViewIdx(entries.getView());
      scheduleDB = session.openDatabase("tg_pe_schedule");
      for(Iterator iter = entries.iterator(); iter.hasNext();) {
        final TDBViewEntry entry = (TDBViewEntry) iter.next();
        final ProjectNode prjNode = createProjectNode(entry, scheduleDB, null);
        // Only top-level projects are checked here, once their subprojects have been attached.
        if(prjNode.getAllSubTaskCount() > 0) {
          hasSubprojects = true;
        }
        root.addSubtask(prjNode);
      }
    }
    finally {
      // Both resources are closed even when loading fails; scheduleDB is still null if
      // openDatabase threw.
      entries.close();
      if(scheduleDB != null) {
        scheduleDB.close();
      }
    }
    return root;
  }
  
  /**
   * Builds one node from a view entry. A null tree marks a top-level project, whose WBS subtree is
   * loaded and rescheduled here; subprojects are called with the subtree already held by their
   * parent's tree.
   */
  private ProjectNode createProjectNode(TDBViewEntry entry, TDBDatabase scheduleDB, XspWBSComputation.WBSTree tree) throws Exception {
    final String name = entry.getString(NAME_COL_IDX);
    final String siteId = entry.getString(SITE_ID_COL_IDX);
    final String prjId = entry.getString(ID_COL_IDX);
    final Date start = entry.getDate(START_COL_IDX);
    Date end = entry.getDate(END_COL_IDX);
    final String status = entry.getString(STATUS_COL_IDX);
    
    // the end date must not precede the start date
    if(start.after(end)) {
      end = start;
    }
    final ProjectNode prjNode = new ProjectNode(name, prjId, start, end, "PRJ_NODE_" + nodeIdx++);
    prjNode.setDocId(entry.getId());
    prjNode.setNodeContext(globalCtx);
    prjNode.setStatus(status);
    
    if(tree == null) {
      final XspWBSComputation computation = new XspWBSComputation();
      tree = computation.loadWbsSubtree(scheduleDB, siteId, prjNode.getProjectId(), "1");
      computation.rescheduleAllWBSProgress(tree.root);
    }
    
    // Progress values are fractions, scaled to percent for the colour lookup, e.g. 0.4 becomes 40.
    final double progress = tree.root.getProgress();
    final double plannedProgress = tree.root.getPlannedProgress();
    final double warning = entry.getDouble(WARNING_COL_IDX);
    final double critical = entry.getDouble(CRITICAL_COL_IDX);
    
    final String color = ScheduleUtil.getProgressColor(
        prjNode.getFinishDate(), 
        (float)plannedProgress * 100f,
        (float)progress * 100f,
        (float)warning, 
        (float)critical);
    // The colour string is read as hex after dropping its first character, e.g. "#FF8000" gives
    // 0xFF8000; any other form makes parseInt throw NumberFormatException.
    final Color fillColor = new Color(Integer.parseInt(color.substring(1), 16));
    prjNode.setColor(fillColor);
    prjNode.setProgress(progress);

    final String calendarId = entry.getString(CALENDAR_COL_IDX);
    final TDBView calendarsView = entry.getView().getDatabase().openView("allcalendars");
    try {
      // Calendars are keyed by site, project and calendar id.
      TDBDocument doc = calendarsView.getDocumentByKey(new String[]{siteId, prjId, calendarId});
      ScheduleCalendar calendar = new ScheduleCalendar(doc.getDOM());
      // A derived calendar is merged with its base only when a base id is present.
      if(!calendar.isBaseCalendar()) {
        //find the base calendar
        String baseId = calendar.getBaseCalendarId();
        if(!TString.isEmpty(baseId)) {
          doc = calendarsView.getDocumentByKey(new String[]{siteId, prjId, baseId});
          ScheduleCalendar baseCalendar = new ScheduleCalendar(doc.getDOM());
          calendar.mergeWithBaseCalendar(baseCalendar);
        }
      }
      prjNode.setCalendar(calendar);
    }
    catch(Exception ex) {
      // A calendar failure is printed and the node is still returned, without a calendar.
      System.out.println("Unable to load project calendar");
      ex.printStackTrace();
    }
    finally {
      calendarsView.close();
    }
  
    // Each subproject id in the WBS tree is looked up in the project view by site and id, and its
    // first entry becomes a child built from its own subtree, so the recursion follows the
    // subproject nesting.
    if(tree.subprojects != null) {
      for(String subId : (Set<String>) (Set) tree.subprojects.keySet()) {
        final String prjFilter = new StringBuilder("siteid='")
        .append(escapeLiteral(siteId))
        .append("' and projectid ='")
        .append(escapeLiteral(subId))
        .append('\'')
        .toString();
        final DBEntries entries = DBUtil.openEntries(entry.getView().getDatabase(), PRJ_VIEW_NAME, prjFilter.toString());
        try {
          final XspWBSComputation.WBSTree subtree = (XspWBSComputation.WBSTree) tree.subprojects.get(subId);
          prjNode.addSubtask(createProjectNode(entries.getEntries().getFirstEntry(), scheduleDB, subtree));
        }
        finally {
          // Each subproject query is closed before the next one opens.
          entries.close();
        }
      }
    }
    return prjNode;
  }

  boolean hasSubprojects() {
    return this.hasSubprojects;
  }

  /**
   * Doubles single quotes so a value fits inside a quoted filter literal, e.g. it's becomes it''s;
   * null stays null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }
  
  private void initViewIdx(TDBView view) throws TDBException {
    // The class lock makes resolution happen once across threads; later calls return at once
    // because NAME_COL_IDX is no longer negative.
    synchronized(XSPProjectsLoader.class) {
    if(NAME_COL_IDX >= 0) {
      return;
    }
    NAME_COL_IDX = view.getColumnIndexByName("name");
    SITE_ID_COL_IDX = view.getColumnIndexByName("siteid");
    ID_COL_IDX = view.getColumnIndexByName("id");
    START_COL_IDX = view.getColumnIndexByName("startdate");
    END_COL_IDX = view.getColumnIndexByName("enddate");
    STATUS_COL_IDX = view.getColumnIndexByName("status");
    WARNING_COL_IDX = view.getColumnIndexByName("warningthreshold");
    CRITICAL_COL_IDX = view.getColumnIndexByName("criticalthreshold");
    CALENDAR_COL_IDX = view.getColumnIndexByName("calendarid");
    }
  }

}
