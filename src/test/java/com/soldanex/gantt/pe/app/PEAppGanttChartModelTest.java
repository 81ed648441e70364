/*
 * Drives the Gantt chart model as the applet does, each test against a project server started
 * afresh from the same sample site file before it and stopped after it. A test loads a model for a
 * session and project, then edits nodes, resources or preferences through the model's own calls
 * and saves. It then loads a second model for the same session to check what the server stored.
 * The workbench's time zone, locale and text bundle are set once for the class before any model is
 * built, so every date the tests compare is read in UTC.
 */
package com.soldanex.gantt.pe.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soldanex.gantt.CriticalPathRuntimeConf;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.GanttExceptionWS;
import com.soldanex.gantt.app.SaveResult;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.TransformTaskIntoWBSChange;
import com.soldanex.gantt.app.change.TransformWBSIntoTaskChange;
import com.soldanex.gantt.app.filter.AdvancedFilter;
import com.soldanex.gantt.pe.app.social.SocialWSHelper;
import com.soldanex.gantt.pe.app.ws.GanttWSHelper;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.project.NameId;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ResourcesWSHelper;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.SubprojectOptions;
import com.soldanex.project.social.Bookmark;
import com.soldanex.project.social.BookmarksAndComments;
import com.soldanex.project.social.CommentEntry;
import com.soldanex.util.NLSBundle;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.pservices.ProjectServer;

/**
 * The Gantt chart's jobs on the sample project, through the model the applet builds, against the
 * project server stand-in: load, change, save, and a reload that shows what was saved.
 */
class PEAppGanttChartModelTest {

  /**
   * Distinguished name of a resource the sample project already holds; tests assign it and expect
   * the same name back on the saved assignment.
   */
  private static final String ALICE = "CN=Alice Martin,O=Sample";

  /**
   * Started afresh from the site file before each test and stopped after it, so the tests do not
   * share a running server.
   */
  private ProjectServer server;

  @BeforeAll
  static void initWorkbench() {
    // What GanttAppletBase.init sets up from the applet's parameters.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    Workbench.get().setTimeZone(TimeZone.getTimeZone("UTC"));
    Workbench.get().setLocale(Locale.ENGLISH);
    // The bundle is set only when none is present yet, so a bundle already installed in this JVM
    // is kept.
    if (Workbench.get().getNLSBundle() == null) {
      Workbench.get().setNLSBundle(NLSBundle.getBundle("com/soldanex/gantt/app/resources/GanttChartApp", Locale.ENGLISH,
          NLSBundle.getBundle("com/soldanex/gantt/resources/gantt", Locale.ENGLISH)));
    }
    // The applet creates its chart before the model, which hands the chart its text bundle.
    new PEAppGanttChart();
  }

  @BeforeEach
  void startServer() throws Exception {
    // The tests never use a fixed port and reach the server only through the base URL it reports.
    server = ProjectServer.start(0, new File("stubs/data/sample-site.xml"));
  }

  @AfterEach
  void stopServer() {
    server.stop();
  }

  /**
   * Most tests work on project prj1; the overload below lets the subproject tests open prj2.
   */
  private PEAppGanttChartModel load(String session) throws Exception {
    return load(session, "prj1");
  }

  private PEAppGanttChartModel load(String session, String projectId) throws Exception {
    PEAppGanttChartModel model = new PEAppGanttChartModel(projectId, "site1");
    // init is the step that reaches the server with the session, so an unknown session fails here,
    // as refusesAnUnknownSession expects.
    model.init(null, server.getBaseUrl(), session, new Date());
    return model;
  }

  /**
   * Scans all direct subtasks of the parent and returns the first whose name matches, or null when
   * none does; the reload tests use it to prove a saved node sits under the expected parent rather
   * than merely existing somewhere.
   */
  private static GanttNode child(TGNode parent, String name) {
    for (int i = 0; i < parent.getAllSubTaskCount(); i++) {
      GanttNode node = (GanttNode)parent.getSubtaskInAll(i);
      if (name.equals(node.getName())) return node;
    }
    return null;
  }

  @Test
  void opensTheSampleProject() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    PEAppProjectModel project = model.getMainProjectModel();

    assertEquals("Website redesign", project.getProjectName());
    // Counts the root's direct children, four in the sample.
    assertEquals(4, project.getRootNode().getAllSubTaskCount());
    GanttTask review = (GanttTask)project.getNodeByUid("Task_112");
    assertEquals("1.1.2", review.getHierarchicalId());
    // The review task's first predecessor refers to its sibling by uid.
    assertEquals("Task_111", review.getPredecessors()[0].getId());
    assertEquals(2, ((GanttTask)project.getNodeByUid("Task_131")).getResources().length);
    // The start falls on a working day of the project calendar, so the calendar came with the
    // project.
    assertTrue(project.getProjectCalendar().isWorkingDay(review.getStartDate()));
    assertTrue(project.isScheduleEditable());
  }

  @Test
  void addsATaskAndSavesItSoThatAReloadShowsIt() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    PEAppProjectModel project = model.getMainProjectModel();
    GanttWBS design = (GanttWBS)project.getNodeByUid("Wbs_120");
    GanttTask mockups = (GanttTask)project.getNodeByUid("Task_121");

    // As the inline "new task" action does, then as the table's cells edit it.
    GanttTask task = model.newGanttTask(design, null);
    // Called first with no old node, for the task just created, then again below with the task as
    // old node and an edited clone as the new one, so the edits reach the model through the same
    // call the table uses.
    model.checkComputeAndUpdateTaskValues(null, task, null, 100);
    // Edits go on a clone, so the node in the tree keeps its old values as the call's first
    // argument.
    GanttTask edit = task.clone();
    edit.setName("Review mock-ups");
    edit.setDurationDisplay(2);
    edit.setResources(new TaskResource[] {new TaskResource(project.getProjectResource(ALICE), 100)});
    model.checkComputeAndUpdateTaskValues(task, edit, null, 0);
    // A finish-to-start link from the mock-ups task; adding it reschedules the new task, which the
    // assertion below checks.
    model.addPredecessor(task, mockups, Predecessor.CONSTRAINT_FS, null);
    // The schedule puts the task after its predecessor.
    assertTrue(!task.getStartDate().before(mockups.getFinishDate()));

    // A status of 0 is what every test expects from a save that went through.
    SaveResult result = model.saveChanges();
    assertEquals(0, result.getStatus());

    // A second model for the same session reads the project back from the server, so the
    // assertions see only what was stored.
    PEAppProjectModel reloaded = load("sample-session").getMainProjectModel();
    GanttTask saved = (GanttTask)child(reloaded.getNodeByUid("Wbs_120"), "Review mock-ups");
    assertNotNull(saved);
    // The uid assigned on the client survives the save, and the dates computed before saving come
    // back unchanged.
    assertEquals(task.getUid(), saved.getUid());
    assertEquals(task.getStartDate(), saved.getStartDate());
    assertEquals(task.getFinishDate(), saved.getFinishDate());
    assertEquals(2.0, saved.getDurationDisplay());
    assertEquals("Task_121", saved.getPredecessors()[0].getId());
    // The assignment keeps the resource's distinguished name.
    assertEquals(ALICE, saved.getResources()[0].getDn());
  }

  @Test
  void reschedulesTheSuccessorsWBSAndProjectEndOfASavedDuration() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    GanttTask mockups = (GanttTask)model.getMainProjectModel().getNodeByUid("Task_121");
    GanttTask edit = mockups.clone();
    edit.setDurationDisplay(7);
    // Only the duration changes; the successor, the parent WBS and the project's finish must all
    // move with it after the save.
    model.checkComputeAndUpdateTaskValues(mockups, edit, null, 0);
    assertEquals(0, model.saveChanges().getStatus());

    // Seven working days from Dec 17 over the Dec 24-31 holiday, then the tasks that follow.
    PEAppProjectModel reloaded = load("sample-session").getMainProjectModel();
    assertEquals(Date.from(Instant.parse("2027-01-04T17:00:00Z")), reloaded.getNodeByUid("Task_122").getFinishDate());
    assertEquals(Date.from(Instant.parse("2027-01-04T17:00:00Z")), reloaded.getNodeByUid("Wbs_120").getFinishDate());
    assertEquals(Date.from(Instant.parse("2027-01-25T17:00:00Z")), reloaded.getRootNode().getFinishDate());
  }

  @Test
  void aNewWBSReopensWithItsDates() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    GanttWBS design = (GanttWBS)model.getMainProjectModel().getNodeByUid("Wbs_120");
    GanttWBS wbs = model.newGantWBS(design, null);
    // With no old node the call registers the new WBS, as the task tests do for a new task.
    model.checkComputeAndUpdateWBSValues(null, wbs, null);
    assertEquals(0, model.saveChanges().getStatus());

    GanttNode saved = load("sample-session").getMainProjectModel().getNodeByUid(wbs.getUid());
    // An empty WBS comes back with its start and finish both at its parent's start, a span of
    // zero.
    assertEquals(design.getStartDate(), saved.getStartDate());
    assertEquals(design.getStartDate(), saved.getFinishDate());
  }

  @Test
  void aNewSubprojectLinkIsSavedWithTheDatesOfItsSubproject() throws Exception {
    PEAppGanttChartModel model = load("sample-session", "prj2");
    PEAppProjectModel project = model.getMainProjectModel();
    // As the WBS dialog does for a new subproject once the project is picked.
    GanttWBS link = model.newGantWBS((GanttWBS)project.getRootNode(), null);
    // The root is read from prj1 so the link carries that project's name and dates, as the dialog
    // fills them in.
    GanttWBS root = project.loadSubprojectRoot("prj1");
    link.setName(root.getName());
    link.setSubProject(new NameId("Website redesign", "prj1"));
    link.setSubprojectOptions(new SubprojectOptions());
    link.setDates(root.getStartDate(), root.getFinishDate());
    model.checkComputeAndUpdateWBSValues(null, link, null);
    assertEquals(0, model.saveChanges().getStatus());

    GanttNode saved = load("sample-session", "prj2").getMainProjectModel().getNodeByUid(link.getUid());
    // These are the start and finish the link took from prj1's root; the save keeps them on the
    // link.
    assertEquals(Date.from(Instant.parse("2026-12-07T08:00:00Z")), saved.getStartDate());
    assertEquals(Date.from(Instant.parse("2027-01-22T17:00:00Z")), saved.getFinishDate());
  }

  @Test
  void computesTheWorkOfAnAssignmentTheClientLeavesOut() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    PEAppProjectModel project = model.getMainProjectModel();
    GanttTask mockups = (GanttTask)project.getNodeByUid("Task_121");
    GanttTask edit = mockups.clone();
    edit.setResources(new TaskResource[] {new TaskResource(project.getProjectResource(ALICE), 50)});
    // Only the unit percentage is set on the new assignment; no work is given, so the reloaded
    // work is what was computed from it.
    model.checkComputeAndUpdateTaskValues(mockups, edit, null, 0);
    assertEquals(0, model.saveChanges().getStatus());

    // Half of Mock-ups' five days of eight hours.
    TaskResource alice = ((GanttTask)load("sample-session").getMainProjectModel().getNodeByUid("Task_121")).getResources()[0];
    // Five days of eight hours make 40, and 50 percent of that is the 20 asserted.
    assertEquals(20.0, alice.getWork());
  }

  @Test
  void indentsAndDeletesNodesAndSavesThem() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    PEAppProjectModel project = model.getMainProjectModel();

    // Indenting makes the build WBS a child of the node above it, so it and its task take ids one
    // level deeper.
    model.indentNodes(new GanttNode[] {project.getNodeByUid("Wbs_130")});
    // Deleting the first task also drops the link the review task had to it, as the last assertion
    // checks.
    model.deleteNodes(new TGNode[] {project.getNodeByUid("Task_111")});
    assertEquals(0, model.saveChanges().getStatus());

    PEAppProjectModel reloaded = load("sample-session").getMainProjectModel();
    assertEquals("1.2.3", reloaded.getNodeByUid("Wbs_130").getHierarchicalId());
    assertEquals("1.2.3.1", reloaded.getNodeByUid("Task_131").getHierarchicalId());
    assertNull(reloaded.getNodeByUid("Task_111"));
    assertEquals(0, ((GanttTask)reloaded.getNodeByUid("Task_112")).getPredecessors().length);
  }

  @Test
  void anUndoneTransformGivesTheChangeThatRedoesIt() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    PEAppProjectModel project = model.getMainProjectModel();
    GanttWBS build = (GanttWBS)project.getNodeByUid("Wbs_130");
    GanttTask task = model.newGanttTask(build, null);
    model.checkComputeAndUpdateTaskValues(null, task, null, 100);

    // A new task turned into a WBS, undone while the reverse changes are collected, then redone.
    TransformTaskIntoWBSChange intoWbs = model.transformTaskIntoWBS(task);
    List<Change> redo = new ArrayList<Change>();
    // Applied with these flags the change reverts the transform: the task is again the node under
    // its uid, and exactly one reverse change lands in the list.
    model.getChangeManager().applyChange(intoWbs, true, false, redo);
    assertSame(task, project.getNodeByUid(task.getUid()));
    assertEquals(1, redo.size());
    // Applying that reverse change, with no list to collect into, puts the WBS back under the same
    // uid.
    model.getChangeManager().applyChange(redo.get(0), true, false, null);
    assertSame(intoWbs.getWBS(), project.getNodeByUid(intoWbs.getWBS().getUid()));

    // The same the other way: the empty WBS turned into a task.
    TransformWBSIntoTaskChange intoTask = model.transformWBSIntoTask(intoWbs.getWBS());
    redo.clear();
    model.getChangeManager().applyChange(intoTask, true, false, redo);
    assertSame(intoWbs.getWBS(), project.getNodeByUid(intoWbs.getWBS().getUid()));
    assertEquals(1, redo.size());
    model.getChangeManager().applyChange(redo.get(0), true, false, null);
    assertSame(intoTask.getTask(), project.getNodeByUid(intoTask.getTask().getUid()));
  }

  @Test
  void addsAPersonToTheProjectResources() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    PEAppProjectModel project = model.getMainProjectModel();

    String dn = "CN=Chloe Durand,O=Sample";
    // A new resource built for the project's context; addResourceForChange returns the change that
    // the change manager then holds until the save.
    ProjectResource chloe = new ProjectResource("Chloe Durand", dn, null, project.getProjectContext());
    chloe.setEmail("chloe.durand@example.com");
    model.getChangeManager().addChange(project.addResourceForChange(chloe));
    assertEquals(0, model.saveChanges().getStatus());

    ProjectResource saved = load("sample-session").getMainProjectModel().getProjectResource(dn);
    assertEquals("Chloe Durand", saved.getCn());
    assertEquals("chloe.durand@example.com", saved.getEmail());
    // No role was set on the client, yet the reloaded resource carries this role id.
    assertEquals("pe_teammember", saved.getRoleId());
  }

  @Test
  void aResourceRemovedThenAddedAgainIsSavedWithItsLaterEdits() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    PEAppProjectModel project = model.getMainProjectModel();
    String dn = "CN=Bruno Keller,O=Sample";

    // Delete, re-add and edit of one distinguished name are queued in this order before a single
    // save; the reload must show the last email, not the one given when re-added.
    model.getChangeManager().addChange(project.deleteResource(project.getProjectResource(dn)));
    ProjectResource bruno = new ProjectResource("Bruno Keller", dn, null, project.getProjectContext());
    bruno.setEmail("bruno.keller@example.com");
    model.getChangeManager().addChange(project.addResourceForChange(bruno));
    // As the resource table records an edit of the Email cell.
    bruno.setEmail("bruno@example.com");
    Change edit = Change.newUpdateChange(bruno);
    // The modification names the Email field with its old and new value, matching what the
    // resource object already holds.
    edit.addModification("Email", "bruno.keller@example.com", "bruno@example.com");
    model.getChangeManager().addChange(edit);
    assertEquals(0, model.saveChanges().getStatus());

    assertEquals("bruno@example.com", load("sample-session").getMainProjectModel().getProjectResource(dn).getEmail());
  }

  @Test
  void opensTheSubprojectUnderItsLink() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    GanttWBS link = (GanttWBS)model.getMainProjectModel().getNodeByUid("Wbs_140");

    // Loading returns prj2's root and makes prj2 available as a further project model of the chart
    // model.
    GanttWBS root = model.loadSubproject(link);
    assertEquals("Hosting setup", root.getName());
    assertEquals(2, root.getAllSubTaskCount());
    assertNotNull(model.getProjectModel("prj2").getNodeByUid("Task_202"));
  }

  @Test
  void aSubprojectLinkTakesNoWBSButItsProjectsRoot() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    GanttWBS link = (GanttWBS)model.getMainProjectModel().getNodeByUid("Wbs_140");
    // A WBS built outside the model, with its own id and uid, to try to hang under the link.
    GanttWBS wbs = new GanttWBS(null, "1.4.1", "Servers", "Wbs_141", new Date(), new Date());

    // The link refuses it with an exception and is left with no children.
    assertThrows(IllegalStateException.class, () -> link.addSubtask(wbs));
    assertEquals(0, link.getAllSubTaskCount());
  }

  @Test
  void numbersTheSubprojectsRowsUnderItsLink() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    GanttWBS link = (GanttWBS)model.getMainProjectModel().getNodeByUid("Wbs_140");
    GanttWBS root = model.loadSubproject(link);
    // Line ids are renumbered on this call, after the subproject rows were added under the link.
    model.updateLineIds();

    // Subproject rows are numbered below the link's own number: the link is row 11, the subproject
    // root 11.1 and the configure task 11.3.
    assertEquals("11", link.getFullLineId());
    assertEquals("11.1", root.getFullLineId());
    GanttNode configure = model.getProjectModel("prj2").getNodeByUid("Task_202");
    assertEquals("11.3", configure.getFullLineId());
    // predecessors show the line id within the task's own project
    assertEquals(3, configure.getLineId());
  }

  @Test
  void postsCommentsAndBookmarksOnATask() throws Exception {
    PEAppGanttChartModel model = load("sample-session");
    GanttNode task = model.getMainProjectModel().getNodeByUid("Task_121");
    // The social helper uses the project's context, so it works with the same server and session
    // as the model.
    SocialWSHelper social = new SocialWSHelper(model.getMainProjectModel().getProjectContext());

    CommentEntry comment = new CommentEntry();
    comment.body = "First draft is ready";
    comment.date = new Date();
    // SocialManager reads the reply as "comment id|node modification time".
    String reply = social.postComment(comment, null, task, false);
    // The part after the bar must parse as a number no smaller than the task's last modification
    // time.
    assertTrue(Long.parseLong(reply.substring(reply.indexOf('|') + 1)) >= task.getLastModificationTime());
    Bookmark bookmark = new Bookmark();
    bookmark.type = Bookmark.TYPE_URL;
    bookmark.title = "Style guide";
    bookmark.url = "http://localhost/style-guide";
    bookmark.date = new Date();
    // The boolean array carries one flag per bookmark.
    social.addBookmarks(new Bookmark[] {bookmark}, new boolean[] {false}, task);

    BookmarksAndComments held = social.getBookmarksAndComments(task);
    assertEquals("First draft is ready", held.comments[0].body);
    // The author's common name matches the resource the other tests assign.
    assertEquals("Alice Martin", held.comments[0].authorCn);
    assertEquals("Style guide", held.bookmarks[0].title);
    // Both are deleted, and two more reads confirm that none are left.
    social.deleteComment(held.comments[0], task);
    social.deleteBookmark(held.bookmarks[0], task);
    assertEquals(0, social.getBookmarksAndComments(task).comments.length);
    assertEquals(0, social.getBookmarksAndComments(task).bookmarks.length);
  }

  @Test
  void keepsTheUsersColumnsFiltersAndCriticalPathSettings() throws Exception {
    PEAppProjectModel project = load("sample-session").getMainProjectModel();
    // Preferences go through the project context's web service helper and are read back at once,
    // with no save of the model.
    GanttWSHelper ws = project.getProjectContext().getWSHelper();

    ws.setUserPreferenceTableColumns(new String[] {"Name", "Duration"});
    CriticalPathRuntimeConf cpConf = new CriticalPathRuntimeConf();
    cpConf.setDisplayCriticalPath(true);
    ws.setUserPreferenceCriticalPathConf(cpConf);
    AdvancedFilter filter = new AdvancedFilter("F1");
    filter.setName("Design tasks");
    // One criterion string: the filter keeps nodes whose name contains the text, so Task_122
    // passes and Task_121 does not.
    filter.loadCriteria(project, new String[] {"AND|TASK_NAME|CONTAINS|Design|"});
    ws.saveUserPreferenceFilter(filter);
    // The default filter is named by the id the filter was built with.
    ws.setUserPreferenceDefaultFilter("F1");

    UserPreferences prefs = ws.getUserPreferences(project);
    assertEquals(2, prefs.getTableColumns().length);
    assertTrue(prefs.getCriticalPathConf().getDisplayCriticalPath());
    AdvancedFilter saved = prefs.getDefaultFilter();
    assertEquals("Design tasks", saved.getName());
    assertTrue(saved.accept(project.getNodeByUid("Task_122")));
    assertTrue(!saved.accept(project.getNodeByUid("Task_121")));
  }

  @Test
  void showsAResourcesAllocationsInTheOtherProjects() throws Exception {
    PEAppProjectModel project = load("sample-session").getMainProjectModel();
    // The resource helper uses the same project context as the model.
    ResourcesWSHelper ws = new ResourcesWSHelper(project.getProjectContext());

    // The range from the epoch to far ahead covers every allocation the other projects hold;
    // getValueAt is read at instants given in milliseconds.
    ValueIntervals allocations = ws.getUserAllocationsForOtherProjects("CN=Bruno Keller,O=Sample",
        new Date(0), new Date(Instant.parse("2030-01-01T00:00:00Z").toEpochMilli()));
    // Bruno works full time on "Choose provider" of the hosting project that week.
    assertEquals(100, allocations.getValueAt(Instant.parse("2026-12-15T10:00:00Z").toEpochMilli()));
    // At the second instant nothing is allocated in the other projects.
    assertEquals(0, allocations.getValueAt(Instant.parse("2026-12-28T10:00:00Z").toEpochMilli()));
    // A search result comes back as one string per person, its fields joined by bars.
    assertEquals("Chloe Durand|CN=Chloe Durand,O=Sample|chloe.durand@example.com|false", ws.searchResources("chloe")[0]);
  }

  @Test
  void refusesAnUnknownSession() {
    // The model cannot be loaded with a session the server does not know; the exception carries
    // the server's error code.
    GanttExceptionWS e = assertThrows(GanttExceptionWS.class, () -> load("no-such-session"));
    assertEquals(10001, e.getCode());
  }
}
