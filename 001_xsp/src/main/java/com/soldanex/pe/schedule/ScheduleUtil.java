package com.soldanex.pe.schedule;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBDocumentCollection;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBItem;
import com.norrivex.docdb.TDBSQLTransaction;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.docdb.TDBViewEntryCollection;
import com.norrivex.lib.Application;
import com.norrivex.lib.I18n;
import com.norrivex.lib.JDom;
import com.norrivex.lib.StringUtil;
import com.norrivex.script.InterpretException;
import com.norrivex.server.directory.IDirectory;
import com.norrivex.server.directory.server.DirectoryServer;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOM;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPSessionDataUtil;
import com.soldanex.licensing.LicenseManagement;
import com.soldanex.lwpbeans.mail.GalnoTroMessage;
import com.soldanex.lwpbeans.util.DateUtil;
import com.soldanex.lwpbeans.util.TimeZoneUtil;
import com.soldanex.pe.custom.CustomCodeManager;
import com.soldanex.pe.custom.CustomSchedulingInfo;
import com.soldanex.pe.security.DocumentSecurityUtil;
import com.soldanex.pe.timesheet.TimeSheetUtil;
import com.soldanex.pe.util.PEUtil;
import com.soldanex.pe.util.UserUtil;
import com.soldanex.project.ProjectRef;
import com.soldanex.project.exceptions.ProjectNotFoundException;
import com.soldanex.project.schedule.AbstractScheduleComputation;
import com.soldanex.project.schedule.ITaskResource;
import com.soldanex.project.schedule.ITaskSchedule;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.project.schedule.xsp.XspTask;
import com.soldanex.project.schedule.xsp.XspWBSComputation;
import com.soldanex.sitemanager.util.SiteManagerUtil;
import com.soldanex.util.UString;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Static helpers for scheduling tasks, WBSs and projects over the tg_pe_schedule and tg_pe_project
 * databases. The class holds no instance state.
 */
public class ScheduleUtil implements Serializable {
	/**
	 * When true, runFullReschedule prints how long each phase took.
	 */
	private static boolean DEBUG = false;

	/**
	 * 5 * 60 = 300, the duration passed to every lock() call in this class.
	 */
	public static final int LOCK_DELAY = 5 * 60;

	/**
	 * A string date starting with this prefix is treated as unset by isNullDate(String).
	 */
	private static final String NULL_DATE_START = "1900-01-01";

	// Task progress status values
	public static final int STATUS_ONTIME = 1;
	public static final int STATUS_WARNING = 2;
	public static final int STATUS_CRITICAL = 3;
	public static final int STATUS_DONE = 4;
	/**
	 * Base name of the timesheet view; getAllTimesheetsViewDoc appends "withouttitle" to it.
	 */
	public static final String ALLTIMESHEETS_VIEW = "alltimesheetsbysiteidprojectidandtaskid";
	/**
	 * Prefix for the keys of view documents kept in viewsCache.
	 */
	public static final String VIEWDOC_PREFIX = "viewDoc_";

	public static boolean isNullDate(Date date) {
		// getYear() counts from 1900, so 1900-01-01 gives 0 and counts as unset, just like null.
		return date == null || date.getYear() <= 0;
	}

	public static boolean isNullDate(String date) {
		return TString.isEmpty(date) || date.startsWith(NULL_DATE_START);
	}

	public static void addDays(Date date, int nbDays) {
		// Changes the given Date in place. setDate rolls over month ends, so 30 January plus 5
		// days is 4 February, and a negative count goes back.
		date.setDate(date.getDate() + nbDays);
	}

	/**
	 * A new ScheduleComputation is built on every call; the value is read as a project, not a
	 * template.
	 */
	public static double getDurationInHours(TDBSession session, double value,
			int format, String siteId, String projectId) throws Exception {
		return getDurationInHours(session, value, format, siteId, projectId,
				false);
	}

	public static double getDurationInHours(TDBSession session, double value,
			int format, String siteId, String projectId, boolean isTemplate)
			throws Exception {
		ScheduleComputation computation = new ScheduleComputation(session,
				siteId, projectId, isTemplate);
		return computation.getDurationInHours(value, format);
	}

	public static long getDurationInMicroSeconds(TDBSession session,
			double value, int format, String siteId, String projectId,
			boolean isTemplate) throws Exception {
		ScheduleComputation computation = new ScheduleComputation(session,
				siteId, projectId, isTemplate);
		return computation.getDurationInMilliseconds(value, format);
	}

	/**
	 * Reschedules a single task from its document. It returns 0 on success, a non-zero status from
	 * validateTaskAndLockDocuments as is, or Integer.MAX_VALUE when anything throws.
	 */
	public static int automaticReschedule(TDBSession session,
			TDBDocument taskDocument, TDBDocument calendarDocument) {
		TaskScheduler scheduler;
		TDBDocument[] resourceCalendarDocuments;
		TDBDocument taskCalendarDocument;
		TDBDatabase projectDatabase = null;
		try {
			projectDatabase = session.openDatabase("tg_pe_project");
			taskCalendarDocument = getTaskCalendarDoc(taskDocument,
					projectDatabase);
			resourceCalendarDocuments = getCalendarDocuments(session,
					taskDocument, calendarDocument, taskCalendarDocument,
					projectDatabase);

			// Instanciate a new scheduler that will be used for this schedule
			// process
			scheduler = new TaskScheduler(session, taskDocument,
					calendarDocument, taskCalendarDocument,
					resourceCalendarDocuments);

			// Validate the status of the data regarding our predecessor and
			// successors
			int status = scheduler.validateTaskAndLockDocuments();
			// When validation fails, nothing is computed or saved, and the status code goes back
			// to the caller unchanged.
			if (status != 0)
				return status;

			// Prepare for the save and compute appropriate scheduling dates
			scheduler.onQuerySaveTaskDocument();

			// Update the task document with new scheduling information
			scheduler.saveTaskDocument();

			// Runs only after the task document has been saved.
			scheduler.onPostSaveTaskDocument();
		} catch (Exception e) {
			e.printStackTrace();
			return Integer.MAX_VALUE;
		} finally {
			if (projectDatabase != null)
				projectDatabase.close();
		}
		return 0;
	}

	/**
	 * Runs a full reschedule of the project. If no transaction is currently
	 * open on the session, one is opened here: it is committed when the
	 * reschedule succeeds and rolled back otherwise.
	 */
	public static SchedulingResult runFullReschedule(TDBSession session,
			String siteId, String projectId, boolean isTemplate,
			boolean createAlerts) {
        TDBDocument projectDoc = null;
        TDBDatabase projectDatabase = null;
        TDBSQLTransaction db2Trans = null;
		try {

			projectDoc = getProjectDocument(session, siteId, projectId,
					isTemplate);
			projectDatabase = projectDoc.getDatabase();

			// A transaction already open on the session is reused and left to its owner. Only a
			// transaction created here is committed, rolled back or closed here.
			if (!session.hasCurrentTDBSQLTransaction())
				db2Trans = new TDBSQLTransaction(session);
			
			SchedulingResult rescheduleResult = runFullReschedule(session,
					projectDoc, siteId, projectId, isTemplate, createAlerts);

			if (rescheduleResult.getErrorCode() == SchedulingResult.SUCCESS) {
			    // The project document is passed in, so the inner reschedule only marks it
			    // modified and never saves it. Saving it here, before the commit, puts the new
			    // project dates in the same transaction as the task changes.
			    if (projectDoc.isModified())
			        projectDoc.save();
				if (db2Trans != null)
					db2Trans.commit();
			}
			else if (db2Trans != null)
				db2Trans.rollback();

			return rescheduleResult;
		} catch (Exception e) {
			System.out.println("runFullReschedule: " + e.toString());
			e.printStackTrace();
			return new SchedulingResult(Integer.MAX_VALUE);
		} finally {
		    if (projectDoc != null)
		        projectDoc.close();
			// getProjectDocument leaves the document's database open, so it is closed here after
			// the document.
			if (projectDatabase != null)
                projectDatabase.close();
			if (db2Trans != null)
				db2Trans.close();
		}
	}

	/**
	 * Reschedules all the open tasks of the project (root tasks first, then
	 * their successors), then the WBSs and the project dates. It does not roll
	 * back any modification in case of failure.
	 * 
	 * @param session
	 * @param projectDocument
	 * @param siteId
	 * @param projectId
	 * @param isTemplate
	 * @param createAlerts
	 * @return
	 */
	public static SchedulingResult runFullReschedule(TDBSession session,
			TDBDocument projectDocument, String siteId, String projectId,
			boolean isTemplate, boolean createAlerts) {

        TDBDatabase projectDatabase = null;
		TDBDatabase scheduleDatabase = null;
		ArrayList names = new ArrayList();
		ArrayList dates = new ArrayList();
		ArrayList resources = new ArrayList();
		ArrayList modifiedTasks = new ArrayList();
		ArrayList wbsToUpdate = new ArrayList();
		HashMap projectCalendars = new HashMap();

		try {
			projectDatabase = session.openDatabase("tg_pe_project");
			scheduleDatabase = session.openDatabase("tg_pe_schedule");

			long time0 = System.currentTimeMillis();

			// Lock all tasks and WBSs of the project
			boolean lockResult = lockProjectSchedule(siteId, projectId,
					scheduleDatabase);
			if (lockResult == false) {
				// 100 tells a lock failure apart from the Integer.MAX_VALUE returned for
				// exceptions.
				return new SchedulingResult(100);
			}

			long time1 = System.currentTimeMillis();

			// projectCalendars caches calendars by id for the whole run, and the same map is
			// handed to every task and resource calendar lookup below.
			ScheduleCalendar projectCalendar = getProjectCalendar(projectDocument, projectDatabase, projectCalendars);
			ScheduleComputation scheduleComputation = new ScheduleComputation(
					session, siteId, projectId, isTemplate);

			// Get the root tasks (open tasks without predecessor)
			String filter = "projectid='" + filterValue(projectId) + "' AND siteid='"
					+ filterValue(siteId)
					+ "' AND status<>'Done' and count(predecessorid)=0";

			TDBView rootsView = scheduleDatabase.openView(
					"alltasksdescbyid", filter);
			TDBDocumentCollection rootTasksCollection = null;
			try {
				rootTasksCollection = rootsView.getAllDocuments();
			} finally {
				rootsView.close();
			}

			try {
				TDBDocument rootTaskDoc = rootTasksCollection.getFirstDocument();
				while (rootTaskDoc != null) {

					ScheduleCalendar taskCalendar = getTaskCalendar(
							rootTaskDoc, projectDatabase, projectCalendars);
					ScheduleCalendar[] resourceCalendars = getCalendars(
							session, rootTaskDoc, projectCalendar,
							taskCalendar, projectDatabase, projectCalendars);

					XspTask task = new XspTask(rootTaskDoc);

					Date taskStart = task.getStartDate();
					Date taskFinish = task.getFinishDate();

					// Compute the value of the task, putting them in the
					// XspTask object.
					scheduleComputation.calculateTaskComputedValues(task,
							projectCalendar, taskCalendar, resourceCalendars);

					Date taskStartAfter = task.getStartDate();
					Date taskFinishAfter = task.getFinishDate();
					// A uid is recorded when either the start or the finish moved; modifiedTasks
					// is returned in the SchedulingResult.
					if (!taskStartAfter.equals(taskStart)
							|| !taskFinishAfter.equals(taskFinish)) {
						modifiedTasks.add(task.getUid());
					}

					// Collect alert information for tasks whose start date
					// moved (end date changes are ignored)
					if (createAlerts && taskStartAfter.compareTo(taskStart) != 0) {
						addTaskInfoForStartDateAlert(task, names, dates,
								resources);
					}

					// Save the task document, and unlock if no modifications
					// occured
					if (task.isModified())
						task.save(rootTaskDoc);
					else
						rootTaskDoc.unlock();
					rootTaskDoc.close();

					rootTaskDoc = rootTasksCollection.getNextDocument();
				}
			} finally {
				rootTasksCollection.close();
			}
			long time2 = System.currentTimeMillis();

			// Once the root tasks are updated, update all open successor
			// tasks through their predecessor column.
			updateAllSuccessors(scheduleDatabase, projectDatabase, siteId,
					projectId, projectCalendar, createAlerts, names, dates,
					resources, projectCalendars);
			long time3 = System.currentTimeMillis();

			// WBS and project dates are rolled up last, once every open task has its final dates.
			// The project document is passed in, so it is only marked modified there.
			updateAllWBSsAndProjectDates(scheduleDatabase, siteId, projectId,
					isTemplate, projectDocument, projectCalendar);

			if (DEBUG) {
				long time4 = System.currentTimeMillis();
				System.out.println("full reschedule - " + (time4 - time0)
						+ "ms");
				System.out.println("Lock : " + (time1 - time0) + "ms");
				System.out.println("Roots: " + (time2 - time1) + "ms");
				System.out.println("Succs: " + (time3 - time2) + "ms");
				System.out.println("WBS+proj: " + (time4 - time3) + "ms");
			}

			// Unlock the done tasks, which were locked with the rest of the
			// project
			TDBView tasksView = null;
			try {
				tasksView = scheduleDatabase
						.openView(
								"alltasksdescbyid",
								"projectid='"
										+ filterValue(projectId)
										+ "' AND siteid='"
										+ filterValue(siteId)
										+ "' AND status='Done'");
				String[] docIds = tasksView.getAllDocumentIds();
				if (docIds != null && docIds.length > 0) {
                    scheduleDatabase.unlock(docIds);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (tasksView != null)
					tasksView.close();
			}

			// Generate E-mail alerts if necessary. Alerts should be generated
			// for each task whose start date moved
			if (names != null && names.size() > 0) {
				String[] names2 = new String[names.size()];
				Date[] dates2 = new Date[dates.size()];
				String[] resources2 = new String[resources.size()];

				for (int count = 0; count < names.size(); count++)
					names2[count] = names.get(count).toString();

				for (int count = 0; count < dates.size(); count++)
					dates2[count] = (Date) dates.get(count);

				for (int count = 0; count < resources.size(); count++)
					resources2[count] = resources.get(count).toString();

				Alert autoAlt = new Alert(siteId, projectId,
						"Event_00000010", session);
				autoAlt.sendTaskDatesUpdatesAlert(names2, dates2, resources2);
			}
		} catch (Exception e) {
			System.out.println("runFullReschedule: " + e.toString());
			e.printStackTrace();
			return new SchedulingResult(Integer.MAX_VALUE);
        } finally {
        	if (projectDatabase != null)
                projectDatabase.close();
			if (scheduleDatabase != null)
				scheduleDatabase.close();
		}
        
        // Custom post-reschedule code runs after the schedule databases are closed. A failure
        // returns Integer.MAX_VALUE without undoing the saved task changes here; the outer
        // runFullReschedule then rolls back a transaction it opened itself.
        try {
            if(!executeCustomOnPostReschedule(siteId, projectId, isTemplate, session))
                return new SchedulingResult(Integer.MAX_VALUE);
        } catch (Exception ex) {
            System.out.println("runFullReschedule: " + ex.toString());
            ex.printStackTrace();
            return new SchedulingResult(Integer.MAX_VALUE);
        }
		return new SchedulingResult(modifiedTasks, wbsToUpdate,
				SchedulingResult.SUCCESS);
	}

	public static String[] getAllWBSDocIds(TDBDatabase scheduleDatabase,
			String siteId, String projectId) throws TDBException {
		TDBView wbsView = scheduleDatabase
				.openView("allwbsbysiteidprojectidandid");
		try {
			return wbsView.getAllDocumentIdsByKey(new String[] { siteId,
					projectId });
		} finally {
			wbsView.close();
		}
	}

	/**
	 * Reschedules all the WBSs of the project and the project dates, using
	 * the project calendar.
	 * 
	 * @param scheduleDatabase
	 * @param siteId
	 * @param projectId
	 * @param isTemplate
	 * @throws Exception
	 */
	public static void updateAllWBSsAndProjectDates(
			TDBDatabase scheduleDatabase, String siteId, String projectId,
			boolean isTemplate) throws Exception {
		// Passing a null document makes the six-argument variant load, lock, save and close the
		// project document itself. The calendar is read without a cache.
		updateAllWBSsAndProjectDates(scheduleDatabase, siteId, projectId,
				isTemplate, null, getProjectCalendar(siteId, projectId,
                        scheduleDatabase.getSession(), isTemplate, null));
	}

	/**
	 * @param projectDocument
	 *            the project document; if null, it is loaded, locked and saved
	 *            here
	 * @param projectCalendar
	 *            The calendar corresponding to this project. It should not be
	 *            null.
	 */
	static void updateAllWBSsAndProjectDates(TDBDatabase scheduleDatabase,
			String siteId, String projectId, boolean isTemplate,
			TDBDocument projectDocument, ScheduleCalendar projectCalendar)
			throws Exception {
		// 1) load all WBSs of the project into memory and compute their dates
		ScheduleComputation scheduleComputation = new ScheduleComputation(
				scheduleDatabase.getSession(), siteId, projectId, isTemplate);

        XspWBSComputation computation = new XspWBSComputation();
        computation.setSkipSubprojects(true);
        
		XspWBSComputation.WBSTree wbsTree = computation.loadProject(
				scheduleDatabase, siteId, projectId);
		// Without a WBS tree nothing was loaded, so nothing is saved or unlocked.
		if (wbsTree == null) {
			return;
		}
		
		// The WBS roll-up uses the project calendar and the hours per day of this project's
		// ScheduleComputation.
		computation.rescheduleAllWBSDates(projectCalendar, wbsTree.root,
				scheduleComputation.getHoursPerDay());

        // 2) Save all the instances that need to be saved, unlock the others
		Iterator iter = wbsTree.wbsByWbsid.values().iterator();
		// Changed WBSs are saved one by one, and unchanged ones are collected so that they can be
		// unlocked in a single call.
		ArrayList unlock = new ArrayList(wbsTree.wbsByWbsid.size());
		while (iter.hasNext()) {
			XspWBSComputation.WBS xwbs = (XspWBSComputation.WBS) iter.next();
			if (xwbs.dbModified)
				xwbs.save(scheduleDatabase);
			else
				unlock.add(xwbs.docId);
		}
		if (!unlock.isEmpty()) {
			scheduleDatabase.unlock((String[]) unlock.toArray(new String[0]));
		}

		// The project document is only touched when the root WBS start, finish or work changed,
		// since the root WBS stands for the project itself.
		if (wbsTree.root.startModified || wbsTree.root.endModified
				|| wbsTree.root.workModified) {
			// 3) Now save the root again, aka the project!
			boolean autoClose = false;
			// Only a document loaded here is locked, saved and has its database closed here. A
			// caller-supplied document is only marked modified and left for the caller to save.
			if (projectDocument == null) {
				projectDocument = getProjectDocument(scheduleDatabase
						.getSession(), siteId, projectId, isTemplate);
				projectDocument.lock(LOCK_DELAY);
				autoClose = true;
			}
			try {
				Document dom = projectDocument.getDOM();
				if (wbsTree.root.startModified) {
					JDom.setDateValue(dom, "/project/startdate", wbsTree.root
							.getStartDate());
					projectDocument.setModified();
				}
				if (wbsTree.root.endModified) {
					JDom.setDateValue(dom, "/project/enddate", wbsTree.root
							.getFinishDate());
					projectDocument.setModified();
				}
				
                // Report the dates to the projects using this one as subproject
                updateParentProjects(projectDocument);

				if (autoClose) {
					if (projectDocument.isModified())
						projectDocument.save();
					else
						projectDocument.unlock();
				}
			} finally {
				if (autoClose) {
					// getProjectDocument leaves the database open along with the document it
					// returns, so it is closed here after the document.
					TDBDatabase projectDb = projectDocument.getDatabase();
					projectDocument.close();
					projectDb.close();
				}
			}
		}
    }

    /**
     * Runs, in list order, the custom schedulings flagged to run at scheduling end. It stops and
     * returns false at the first unsuccessful one, and an empty list returns true.
     */
    static boolean executeCustomOnPostReschedule(String siteId, String projectId, boolean isTemplate, TDBSession session)
    {
        // get the custom schedulings that can be executed for this project
        List customJars = CustomCodeManager.get().getExecutableCustomSchedulings(siteId, projectId, session);
        for(int i = 0; i < customJars.size(); i++) {
            CustomSchedulingInfo info = (CustomSchedulingInfo)customJars.get(i);
            if(!info.isExecutableAtSchedulingEnd())
                continue;
            
            // execute the java code
            if(!CustomCodeManager.get().executeCustomScheduling(
                info, siteId, projectId, isTemplate, session).isSuccessfull())
                return false;
        }
        return true;
    }
	/**
	 * Updates all the open tasks of the project that have predecessors. */
	private static void updateAllSuccessors(TDBDatabase scheduleDatabase,
			TDBDatabase projectDatabase, String siteId, String projectId,
			ScheduleCalendar projectCalendar, boolean createAlerts,
			ArrayList names, ArrayList dates, ArrayList resources,
			HashMap projectCalendars) throws Exception {
		TDBView tasksView = null;
		try {
			// Only open tasks with at least one predecessor are selected; root tasks were handled
			// before this call.
			tasksView = scheduleDatabase
					.openView(
							"alltasksbysiteidprojectidwbsidandwbssubidasc",
							"projectid='"
									+ filterValue(projectId)
									+ "' AND siteid='"
									+ filterValue(siteId)
									+ "' AND status<>'Done' and count(predecessorid)>0");
			// Each row comes back as id, predecessorid and DocumentId joined by '|'. The three
			// lists built from it must stay index-aligned, as updateSuccessors requires.
			String[] columnsValues = tasksView.getColumnsValues("id|predecessorid|DocumentId", false);

			ArrayList taskIds = new ArrayList();
			ArrayList predecessors = new ArrayList();
			ArrayList docIds = new ArrayList();
			for (int count = 0; count < columnsValues.length; count++) {
				String[] currentValues = TString.splitString(
						columnsValues[count], '|');
				taskIds.add(currentValues[0]);
				predecessors.add(currentValues[1]);
				docIds.add(currentValues[2]);
			}
			ScheduleUtil.updateSuccessors(taskIds, predecessors, docIds,
					scheduleDatabase, projectDatabase, projectCalendar,
					createAlerts, names, dates, resources, projectCalendars);
		} finally {
			if (tasksView != null)
				tasksView.close();
		}
	}

	/**
	 * The tasks that need to be updated are in ownUids; the lists are emptied
	 * as tasks are updated. A task is only updated once none of its
	 * predecessors is still waiting to be updated; otherwise it goes back to
	 * the end of the lists.
	 * 
	 * @param ownUids the uids of the tasks to update
	 * @param predUids for each task, its predecessor uids separated by '|'
	 * @param docIds for each task, its document id
	 * @param scheduleDatabase
	 * @param projectDocument
	 * @param createAlerts
	 * @param names
	 * @param dates
	 * @param resources
	 * @return the uids of the updated tasks whose dates changed
	 * @throws Exception
	 */
	public static ArrayList<String> updateSuccessors(ArrayList<String> ownUids,
			ArrayList<String> predUids, ArrayList<String> docIds, TDBDatabase scheduleDatabase,
			TDBDocument projectDocument, boolean createAlerts, ArrayList names,
			ArrayList dates, ArrayList resources) throws Exception {
		// The project calendar is built straight from the project document, and no calendar cache
		// is passed on.
		ScheduleCalendar projectCalendar = new ScheduleCalendar(projectDocument
				.getDOM());
		return updateSuccessors(ownUids, predUids, docIds, scheduleDatabase,
				projectDocument.getDatabase(), projectCalendar, createAlerts,
				names, dates, resources, null);
	}

	/**
	 * @param projectDatabase
	 *            if null, will open/close projectDatabase
	 */
	public static ArrayList<String> updateSuccessors(ArrayList<String> ownUids,
			ArrayList<String> predUids, ArrayList<String> docIds, TDBDatabase scheduleDatabase,
			TDBDatabase projectDatabase, ScheduleCalendar projectCalendar,
			boolean createAlerts, ArrayList names, ArrayList dates,
			ArrayList resources, HashMap<String, ScheduleCalendar> projectCalendars) throws Exception {
		//Keep track of tasks whose start/finish dates were modified
	      ArrayList modifiedTasks=new ArrayList();
		// The project database is opened and closed here only when the caller passed null; a
		// caller-supplied database stays open.
		boolean closeProjDb = projectDatabase == null;
		try {
			TDBSession scheduleSession = scheduleDatabase.getSession();			
			if (closeProjDb)
	            projectDatabase = scheduleSession.openDatabase("tg_pe_project");
			boolean allUidsHandled;
			// Created from the first successor task that is updated
			ScheduleComputation scheduleComputation = null;
			// The three lists are index-aligned and consumed together. Each pass either moves the
			// head entry to the back or removes it, and the loop ends only when every entry has
			// been handled.
			while (docIds.size() > 0) {
				allUidsHandled = false;

				// Skip the process if any potential predecessor has not already
				// been updated
				String preds = predUids.get(0);
				String[] predsUids = TString.splitString(preds, '|');
				for (int count = 0; count < predsUids.length; count++) {
					String currentPredId = predsUids[count];
					if (ownUids.contains(currentPredId)) {
						allUidsHandled = true;
						break;
					}
				}

				// Put the current task back at the end of the update
				// candidate lists
				if (allUidsHandled) {
					// All three lists rotate together, so index 0 of each keeps describing the
					// same task.
					ownUids.add(ownUids.get(0));
					ownUids.remove(0);
					predUids.add(predUids.get(0));
					predUids.remove(0);
					docIds.add(docIds.get(0));
					docIds.remove(0);
					continue;
				}

				// Get the task document
				TDBDocument task = scheduleDatabase
						.getDocumentById(docIds.get(0));

				// It should exist...but "should" is not always the truth
				if (task != null) {
					ScheduleCalendar taskCalendar = getTaskCalendar(task,
							projectDatabase, projectCalendars);
					ScheduleCalendar[] resourceCalendars = getCalendars(
							scheduleSession, task, projectCalendar,
							taskCalendar, projectDatabase, projectCalendars);

					XspTask taskObject = new XspTask(task);
					Date taskStart = taskObject.getStartDate();
					Date taskFinish = taskObject.getFinishDate();
					// Site, project and template flag come from the first task actually handled.
					// Every later task in the lists is computed with that same
					// ScheduleComputation.
					if (scheduleComputation == null) {
						String taskSiteId = taskObject.getSiteId();
						String taskProjectId = taskObject.getProjectId();
						boolean taskIsTemplate = taskObject.isTemplate();
						scheduleComputation = new ScheduleComputation(
								scheduleSession, taskSiteId, taskProjectId,
								taskIsTemplate);
					}
					// Update the task with new scheduling information
					scheduleComputation.calculateTaskComputedValues(taskObject,
							projectCalendar, taskCalendar, resourceCalendars);

					Date taskStartAfter = taskObject.getStartDate();
					Date taskFinishAfter = taskObject.getFinishDate();
					if (!taskStartAfter.equals(taskStart)
							|| !taskFinishAfter.equals(taskFinish))
					       modifiedTasks.add(taskObject.getUid());

					// Create an alert if the start date has been modified
					if (createAlerts && taskStartAfter.compareTo(taskStart) != 0)
						addTaskInfoForStartDateAlert(taskObject, names,
							dates, resources);

					// Save changes if any; otherwise unlock the task document
					// again
					if (taskObject.isModified())
						taskObject.save(task);
					else
						task.unlock();
					task.close();
				}

				// This task has been handled so remove it from the lists
				ownUids.remove(0);
				predUids.remove(0);
				docIds.remove(0);
			}
		} finally {
			if (closeProjDb && projectDatabase != null)
				projectDatabase.close();
		}
		return modifiedTasks;
	}

	/**
	 * Computes and saves the dates of the given task documents, roots first and successors after,
	 * then rolls up WBS and project dates. It returns 0 on success and 1 when the project WBSs
	 * cannot be locked. Exceptions are rethrown after the documents are closed and the WBSs
	 * unlocked.
	 */
	public static int createNewTasksFromDuration(TDBSession session,
			TDBDocument[] taskDocuments, String siteId, String projectId,
			boolean isTemplate) throws Exception {
		TDBDatabase scheduleDatabase = null;
		TDBDatabase projectDatabase = null;
		ArrayList rootTasks = new ArrayList();
		ArrayList successors = new ArrayList();
		String[] wbsDocIds = null;
		TDBDocument projectDocument = null;

		try {
			projectDatabase = session.openDatabase("tg_pe_project");
			scheduleDatabase = session.openDatabase("tg_pe_schedule");

			HashMap projectCalendars = new HashMap();
			ScheduleCalendar projectCalendar = getProjectCalendar(siteId,
					projectId, projectDatabase, session, isTemplate,
					projectCalendars);

			// Root tasks (no predecessor) are scheduled first. Successors are
			// then scheduled once none of their predecessors is still pending;
			// a successor with a pending predecessor goes back to the end of
			// the queue.
			ArrayList pendingUids = new ArrayList();
			for (int count = 0; count < taskDocuments.length; count++) {
				TDBDocument currentTaskDocument = taskDocuments[count];
				Document document2 = currentTaskDocument.getDOM();
				String currentStatus = JDom.getStringValue(document2,
						"/task/status");
				// Done tasks are neither saved nor queued, and they never hold back a successor.
				if ("Done".equals(currentStatus))
					continue;

				long currentNbPredecessors = JDom.getIntValue(document2,
						"count(/task/predecessors/predecessor)");
				// A task counts as a root only when it has no predecessor element at all.
				if (currentNbPredecessors == 0)
					rootTasks.add(currentTaskDocument);
				else {
					String currentUid = JDom.getStringValue(document2,
							"/task/id");
					pendingUids.add(currentUid);
					successors.add(currentTaskDocument);
				}
			}

			wbsDocIds = getAllWBSDocIds(scheduleDatabase, siteId, projectId);
			try {
				// The WBSs are locked before any task is saved, so when locking fails the method
				// returns 1 with no task written.
				scheduleDatabase.lock(wbsDocIds, LOCK_DELAY);
			} catch (TDBException e1) {
				return 1;
			}

			// Save the root tasks
			for (int count = 0; count < rootTasks.size(); count++) {
				TDBDocument currentTask = (TDBDocument) rootTasks.get(count);
				ScheduleCalendar taskCalendar = getTaskCalendar(currentTask,
						projectDatabase, projectCalendars);
				ScheduleCalendar[] resourceCalendars = getCalendars(session,
						currentTask, projectCalendar, taskCalendar,
						projectDatabase, projectCalendars);

				// The computed values go into the document's DOM; the save below stores them.
				ScheduleUtil.calculateTaskComputedValues(session, currentTask,
						projectCalendar, taskCalendar, resourceCalendars);
				currentTask.save();
			}

			// Schedule all pending successor tasks
			while (successors.size() > 0) {
				TDBDocument currentTask = (TDBDocument) successors.get(0);
				Document xmlDocument = currentTask.getDOM();

				String[] potentialUids = JDom.getStringValues(xmlDocument,
						"/task/predecessors/predecessor/predecessorid");

				// Check whether any predecessor is still waiting to be
				// scheduled
				boolean hasPendingPredecessor = false;
				for (int count = 0; count < potentialUids.length; count++) {
					String currentPredId = potentialUids[count];
					// Only successors from this batch can block. A predecessor outside
					// taskDocuments is treated as already scheduled.
					if (pendingUids.contains(currentPredId)) {
						hasPendingPredecessor = true;
						break;
					}
				}

				if (hasPendingPredecessor) {
					// add its task document at the end of the list
					successors.remove(0);
					successors.add(currentTask);
				} else {
					String currentUid = JDom.getStringValue(xmlDocument,
							"/task/id");
					ScheduleCalendar taskCalendar = getTaskCalendar(
							currentTask, projectDatabase, projectCalendars);

					ScheduleCalendar[] resourceCalendars = getCalendars(
							session, currentTask, projectCalendar,
							taskCalendar, projectDatabase, projectCalendars);

					// Also sets dates
					ScheduleUtil.calculateTaskComputedValues(session,
                            currentTask, projectCalendar, taskCalendar,
                            resourceCalendars);

					currentTask.save();

					// Task no longer queued
					successors.remove(0);

					// this task can no longer hold back other tasks
					pendingUids.remove(currentUid);
				}
			}

			// Update WBSs
			updateAllWBSsAndProjectDates(scheduleDatabase, siteId, projectId,
					isTemplate);
		} catch (Exception e) {
			try {
				int count;
				for (count = 0; count < rootTasks.size(); count++) {
					if (rootTasks.get(count) != null)
						((TDBDocument) rootTasks.get(count)).close();
				}
				for (count = 0; count < successors.size(); count++) {
					if (successors.get(count) != null)
						((TDBDocument) successors.get(count)).close();
				}
				// WBS locks taken above are released on failure, so the project is not left locked
				// until LOCK_DELAY runs out.
				if (wbsDocIds != null)
					scheduleDatabase.unlock(wbsDocIds);
			} catch (Exception ex) {
				System.out.println("createNewTasksFromDuration: "
						+ e.toString());
			}
			// The original exception is rethrown, even when the cleanup itself failed.
			throw e;
		} finally {
            if (projectDocument != null)
                projectDocument.close();
			if (projectDatabase != null)
				projectDatabase.close();
			if (scheduleDatabase != null)
				scheduleDatabase.close();
		}
		return 0;
	}

    /**
     * Templates take their calendar id from tg_pe_galnotro and projects from tg_pe_project. Either
     * way, the calendar document is read from projectDatabase.
     */
    public static TDBDocument getProjectCalendarDoc(String siteId, String projectId, TDBDatabase projectDatabase, TDBSession session, boolean isTemplate)
            throws TDBException
    {
        if (isTemplate)
            return getProjectTemplateCalendarDoc(siteId, projectId, projectDatabase, session);
        return getProjectCalendarDoc(siteId, projectId, projectDatabase);
    }

    public static ScheduleCalendar getProjectCalendar(String siteId, String projectId, TDBSession scheduleSession, boolean isTemplate, HashMap projectCalendars)
            throws Exception {
        TDBDatabase projectDatabase = scheduleSession.openDatabase("tg_pe_project");
        try {
            return getProjectCalendar(siteId, projectId, projectDatabase, scheduleSession, isTemplate, projectCalendars);
        } finally {
            projectDatabase.close();
        }
    }

    public static ScheduleCalendar getProjectCalendar(String siteId, String projectId, TDBDatabase projectDatabase, TDBSession session, boolean isTemplate, HashMap projectCalendars)
            throws Exception
    {
        if(isTemplate)
            return getProjectTemplateCalendar(siteId, projectId, projectDatabase, session, projectCalendars);
        return getProjectCalendar(siteId, projectId, projectDatabase, projectCalendars);
    }

    public static TDBDocument getProjectCalendarDoc(String siteId, String projectId, TDBDatabase projectDatabase)
        throws TDBException
    {
        // Lookup keys join the fields with '|', so site "S1" and project "P1" give "S1|P1".
        String keyLookUp = siteId + "|" + projectId;

        String calendarId = projectDatabase.getLookupValue("allprojectsdescbyid", keyLookUp, "calendarid");
        return projectDatabase.getDocumentByKey("allbasecalendars", new String[] {siteId, projectId, calendarId});
    }

    public static ScheduleCalendar getProjectCalendar(String siteId, String projectId, TDBDatabase projectDatabase, HashMap<String, ScheduleCalendar> projectCalendars)
        throws Exception
    {
        String keyLookup = siteId + "|" + projectId;

        String calendarId = projectDatabase.getLookupValue("allprojectsdescbyid", keyLookup, "calendarid");
        ScheduleCalendar projectCalendar = null;

        // The cache is keyed by calendar id alone, so one map should only hold calendars of one
        // site and project.
        if(projectCalendars != null) projectCalendar = projectCalendars.get(calendarId);

        if(projectCalendar == null)
        {
            projectCalendar = loadBaseCalendar(projectDatabase, siteId, projectId, calendarId);
            // A calendar that could not be loaded is stored as null, and the next lookup simply
            // loads it again.
            if(projectCalendars != null) projectCalendars.put(calendarId, projectCalendar);
        }
        return projectCalendar;
    }

	public static TDBDocument getProjectCalendarDoc(TDBDocument document,
			TDBDatabase projectDatabase) throws TDBException, XMLException {
        Document dom = document.getDOM();
		String siteId = JDom.getStringValue(dom, "/project/siteid");
		String projectId = JDom.getStringValue(dom, "/project/id");
		String calendarId = JDom.getStringValue(dom, "/project/calendarid");

		return projectDatabase.getDocumentByKey(
				"allbasecalendars", new String[] { siteId, projectId,
						calendarId });
	}

	/**
	 * Loads the project's base calendar
	 * 
	 * @param projectDocument
	 *            The source document from which we will retrieve the project's
	 *            calendar id
	 * @param projectDatabase
	 *            The project database in which the calendar should be found in.
	 * @throws Exception
	 */
	public static ScheduleCalendar getProjectCalendar(
			TDBDocument projectDocument, TDBDatabase projectDatabase,
			HashMap projectCalendars) throws Exception {
        Document dom = projectDocument.getDOM();
		// The calendar id comes from the project document itself; site and project are only read
		// on a cache miss.
		String calendarId = JDom.getStringValue(dom, "/project/calendarid");
		ScheduleCalendar projectCalendar = null;
		if (projectCalendars != null) {
			projectCalendar = (ScheduleCalendar) projectCalendars
					.get(calendarId);
		}
		if (projectCalendar == null) {
			String siteId = JDom.getStringValue(dom, "/project/siteid");
			String projectId = JDom.getStringValue(dom, "/project/id");
			projectCalendar = loadBaseCalendar(projectDatabase, siteId,
					projectId, calendarId);
			if (projectCalendars != null)
				projectCalendars.put(calendarId, projectCalendar);
		}
		return projectCalendar;
	}

	public static TDBDocument getProjectTemplateCalendarDoc(String siteId,
			String projectId, TDBDatabase projectDatabase, TDBSession session)
			throws TDBException {
		String lookUp = siteId + "|" + projectId;

		String calendarId = session.getLookupValue("tg_pe_galnotro",
				"allprojecttemplatesbysiteidandid", lookUp, "calendarid");
		return projectDatabase.getDocumentByKey(
				"allbasecalendars", new String[] { siteId, projectId,
						calendarId });
	}

	/**
	 * Loads the project template's base calendar
	 * 
	 * @param siteId
	 *            the site identifier of the project or project template
	 * @param projectId
	 *            the identifier of the project or project template
	 * @param projectTemplateDatabase
	 *            The project database in which the calendar should be found in.
	 * @param session
	 *            the TDBSession to retrieve the project template calendar id
	 */
	public static ScheduleCalendar getProjectTemplateCalendar(String siteId,
			String projectId, TDBDatabase projectTemplateDatabase,
			TDBSession session, HashMap projectCalendars) throws Exception {
		String lookUp = siteId + "|" + projectId;
		// The template's calendar id lives in tg_pe_galnotro, while the calendar document is read
		// from projectTemplateDatabase.
		String calendarId = session.getLookupValue("tg_pe_galnotro",
				"allprojecttemplatesbysiteidandid", lookUp, "calendarid");
		ScheduleCalendar projectCalendar = null;
		if (projectCalendars != null) {
			projectCalendar = (ScheduleCalendar) projectCalendars
					.get(calendarId);
		}
		if (projectCalendar == null) {
			projectCalendar = loadBaseCalendar(projectTemplateDatabase, siteId,
					projectId, calendarId);
			if (projectCalendars != null)
				projectCalendars.put(calendarId, projectCalendar);
		}
		return projectCalendar;
	}

	/**
	 * Will return null if the task does not have a specific calendar.
	 * 
	 * @param taskDocument
	 * @param projectDatabase
	 * @return
	 * @throws XMLException
	 * @throws TDBException
	 */
	public static TDBDocument getTaskCalendarDoc(TDBDocument taskDocument,
			TDBDatabase projectDatabase) throws XMLException, TDBException {
		TDBDocument calendarDoc = null;
        Document dom = taskDocument.getDOM();

		String siteId = JDom.getStringValue(dom, "/task/siteid");
		String projectId = JDom.getStringValue(dom, "/task/projectid");
		String calendarId = JDom.getStringValue(dom, "/task/calendarid");

		// An empty calendar id means the task has no calendar of its own, and null is returned.
		if (calendarId.compareTo("") != 0)
			calendarDoc = projectDatabase.getDocumentByKey("allcalendars",
					new String[] { siteId, projectId, calendarId });

		return calendarDoc;
	}

	public static TDBDocument getTaskCalendarDoc(TDBDocument taskDocument,
			TDBSession session) throws XMLException, TDBException {
		TDBDatabase projectDatabase = null;
		try {
			projectDatabase = session.openDatabase("tg_pe_project");
			return getTaskCalendarDoc(taskDocument, projectDatabase);
		} finally {
			if (projectDatabase != null)
				projectDatabase.close();
		}
	}

	/**
	 * Retrieves the task calendar as specified for this task. Returns null if
	 * no task-specific has been specified.
	 * 
	 * @throws Exception
	 */
	public static ScheduleCalendar getTaskCalendar(TDBDocument taskDocument,
			TDBDatabase projectDatabase, HashMap<String, ScheduleCalendar> taskCalendars) throws Exception {
		ScheduleCalendar taskCalendar = null;
		Element root = taskDocument.getDOM().getRootElement();
		String calendarId = root.getChildText("calendarid");
		// A task without a calendar id gets null, and callers then fall back to the project
		// calendar.
		if (!TString.isEmpty(calendarId)) {
			if (taskCalendars != null)
				taskCalendar = taskCalendars.get(calendarId);
			if (taskCalendar == null) {
				taskCalendar = loadBaseCalendar(projectDatabase, root
						.getChildText("siteid"), root
						.getChildText("projectid"), calendarId);
				// A calendar that could not be found is not cached, so each call for it queries
				// the database again.
				if (taskCalendar != null && taskCalendars != null) {
					taskCalendars.put(calendarId, taskCalendar);
				}
			}
		}
		return taskCalendar;
	}

	/**
	 * Retrieves all the resouces calendars for this task at once.
	 * 
	 * @param session
	 * @param taskDocument
	 *            The task
	 * @param projectCalendarDocument
	 *            The project calendar.
	 * @param taskCalendarDocument
	 *            The task calendar document (if null, none)
	 * @return the resource calendars in a one to one relationship with the
	 *         resources affected to the task.
	 * @throws TDBException
	 * @throws XMLException
	 */
	public static TDBDocument[] getCalendarDocuments(TDBSession session,
			TDBDocument taskDocument,
			TDBDocument projectCalendarDocument,
			TDBDocument taskCalendarDocument) throws TDBException, XMLException {

		TDBDatabase projectDatabase = null;
		try {
			projectDatabase = session.openDatabase("tg_pe_project");
			return getCalendarDocuments(session, taskDocument,
					projectCalendarDocument, taskCalendarDocument,
					projectDatabase);
		} finally {
			if (projectDatabase != null)
				projectDatabase.close();
		}
	}

	/**
	 * Retrieves all the resouces calendars for this task at once.
	 * 
	 * @param session
	 * @param taskDocument
	 *            The task
	 * @param projectCalendarDocument
	 *            The project calendar.
	 * @param taskCalendarDocument
	 *            The task calendar document (if null, none)
	 * @param projectDatabase
	 *            The project database within which calendars should be found.
	 *            Should not be null
	 * @return the resource calendars in a one to one relationship with the
	 *         resources affected to the task.
	 * @throws TDBException
	 * @throws XMLException
	 */
	public static TDBDocument[] getCalendarDocuments(TDBSession session,
			TDBDocument taskDocument,
			TDBDocument projectCalendarDocument,
			TDBDocument taskCalendarDocument, TDBDatabase projectDatabase)
			throws TDBException, XMLException {

        Document sourceDocument = taskDocument.getDOM();
		String projectId = JDom.getStringValue(sourceDocument,
				"/task/projectid");
		String siteId = JDom.getStringValue(sourceDocument, "/task/siteid");
		boolean ignoreResourceCalendar = JDom.getBooleanValue(sourceDocument,
				"/task/ignoreresourcecalendar");
		String[] resourceIds = JDom.getStringValues(sourceDocument,
				"/task/user/dn");
		TDBDocument[] calendarDocuments = new TDBDocument[resourceIds.length];
		// Result index i matches /task/user/dn index i, and a task without users gets an empty
		// array.
		for (int count = 0; count < resourceIds.length; count++) {
			// Fallback for each resource: its own calendar when one is set and found, then the
			// task calendar, then the project calendar.
			if (ignoreResourceCalendar == false) {
				String lookupValue = siteId + "|" + projectId + "|"
						+ resourceIds[count];
				String lookupCalendarId = session.getLookupValue(
						"tg_pe_project", "allusersbysiteidprojectidanddn",
						lookupValue, "calendarid");
				if (lookupCalendarId.compareTo("") != 0) {
					TDBDocument currentCalendarDocument = projectDatabase
							.getDocumentByKey("allcalendars", new String[] {
									siteId, projectId,
									lookupCalendarId });
					if (currentCalendarDocument != null) {
						String baseCalendarId = JDom
								.getStringValue(currentCalendarDocument
										.getDOM(),
										"/calendar/basecalendarid");
						if (baseCalendarId.compareTo("") != 0) {
							TDBDocument baseCalendarDocument = projectDatabase.getDocumentByKey(
									"allcalendars", new String[] {
											siteId,
											projectId,
											baseCalendarId });
							// The base calendar is merged into the resource calendar document's
							// DOM in place; that document is not saved here.
							mergeCalendars(currentCalendarDocument, baseCalendarDocument);
						}
						calendarDocuments[count] = currentCalendarDocument;
					} else {
						if (taskCalendarDocument != null)
							calendarDocuments[count] = taskCalendarDocument;
						else
							calendarDocuments[count] = projectCalendarDocument;
					}
				} else {
					if (taskCalendarDocument != null)
						calendarDocuments[count] = taskCalendarDocument;
					else
						calendarDocuments[count] = projectCalendarDocument;
				}
			} else {
				if (taskCalendarDocument != null)
					calendarDocuments[count] = taskCalendarDocument;
				else
					calendarDocuments[count] = projectCalendarDocument;
			}
		}

		return calendarDocuments;
	}

	public static ScheduleCalendar getResourceCalendar(TDBSession session,
			String resourceDn, TDBDocument task,
			final ScheduleCalendar projectCalendar,
			final ScheduleCalendar taskCalendar, TDBDatabase projectDatabase,
			HashMap calendars) throws Exception {
		Element rootElement = task.getDOM().getRootElement();
		String projectId = rootElement.getChildText("projectid");
		String siteId = rootElement.getChildText("siteid");
		boolean ignoreResourceCalendar = JDom.getBooleanValue(rootElement,
				"ignoreresourcecalendar");
		ScheduleCalendar resourceCalendar = null;
		// Same fallback as getCalendars for a single resource: its own calendar, then the task
		// calendar, then the project calendar.
		if (ignoreResourceCalendar == false) {
			String lookupValue = siteId + "|" + projectId + "|" + resourceDn;
			String lookupCalendarId = session.getLookupValue("tg_pe_project",
					"allusersbysiteidprojectidanddn", lookupValue, "calendarid");
			if (!TString.isEmpty(lookupCalendarId)) {
				resourceCalendar = loadCalendar(projectDatabase, siteId,
						projectId, lookupCalendarId, calendars);
				if (resourceCalendar != null) {
					return resourceCalendar;
				}
			}
		}
		if (taskCalendar != null) {
			return taskCalendar;
		}
		return projectCalendar;
	}

	/**
	 * Retrieves all the resouces calendars for this task at once.
	 * 
	 * @param session
	 * @param task
	 *            The task
	 * @param projectCalendar
	 *            The project calendar. Cannot be null.
	 * @param taskCalendar
	 *            The task calendar (if null, none)
	 * @param projectDatabase
	 *            The project database within which calendars should be found.
	 * @return the resource calendars in a one to one relationship with the
	 *         resources affected to the task. It should never be null.
	 * @throws Exception
	 */
	public static ScheduleCalendar[] getCalendars(TDBSession session,
			TDBDocument task, final ScheduleCalendar projectCalendar,
			final ScheduleCalendar taskCalendar, TDBDatabase projectDatabase,
			HashMap calendars) throws Exception {

		Element rootElement = task.getDOM().getRootElement();
		String projectId = rootElement.getChildText("projectid");
		String siteId = rootElement.getChildText("siteid");
		boolean ignoreResourceCalendar = JDom.getBooleanValue(rootElement,
				"ignoreresourcecalendar");
		String[] resourceIds = JDom.getStringValues(rootElement, "user/dn");

		// One entry per user/dn, empty when the task has no users. An entry is null only when the
		// fallback calendars are null too.
		ScheduleCalendar[] resourceCalendars = new ScheduleCalendar[resourceIds.length];
		for (int count = 0; count < resourceIds.length; count++) {
			if (ignoreResourceCalendar == false) {
				String lookupValue = siteId + "|" + projectId + "|"
						+ resourceIds[count];
				String lookupCalendarId = session.getLookupValue(
						"tg_pe_project", "allusersbysiteidprojectidanddn",
						lookupValue, "calendarid");
				if (!TString.isEmpty(lookupCalendarId)) {
					ScheduleCalendar resourceCalendar = loadCalendar(
							projectDatabase, siteId, projectId,
							lookupCalendarId, calendars);
					if (resourceCalendar != null) {
						resourceCalendars[count] = resourceCalendar;
					} else {
						if (taskCalendar != null) {
							resourceCalendars[count] = taskCalendar;
						} else {
							resourceCalendars[count] = projectCalendar;
						}
					}
				} else {
					if (taskCalendar != null) {
						resourceCalendars[count] = taskCalendar;
					} else {
						resourceCalendars[count] = projectCalendar;
					}
				}
			} else {
				if (taskCalendar != null) {
					resourceCalendars[count] = taskCalendar;
				} else {
					resourceCalendars[count] = projectCalendar;
				}
			}
		}
		return resourceCalendars;
	}

	/**
	 * Base calendars come from allbasecalendars; null is returned when no document matches the
	 * three-part key.
	 */
	public static ScheduleCalendar loadBaseCalendar(
			TDBDatabase projectDatabase, String siteId, String projectId,
			String calendarId) throws Exception {
		TDBDocument baseCalendarDocument = projectDatabase.getDocumentByKey(
				"allbasecalendars", new String[] { siteId, projectId,
						calendarId });
		if (baseCalendarDocument != null) {
			return new ScheduleCalendar(baseCalendarDocument.getDOM());
		}
		return null;
	}

	/**
	 * load a calendar that is specific to a user or task
	 * 
	 * @param siteId
	 * @param projectDatabase
	 * @param calendars
	 *            cache of already loaded calendars.
	 * @param projectId
	 * @return the loaded calendar
	 * @throws Exception 
	 */
	public static ScheduleCalendar loadCalendar(TDBDatabase projectDatabase,
			String siteId, String projectId, String calendarId,
			HashMap calendars) throws Exception {
		if (calendars != null) {
			ScheduleCalendar calendar = (ScheduleCalendar) calendars
					.get(calendarId);
			if (calendar != null) {
				return calendar;
			}
		}
		TDBDocument taskCalendarDocument = projectDatabase.getDocumentByKey(
				"allcalendars", new String[] { siteId, projectId, calendarId });
		if (taskCalendarDocument != null) {
			ScheduleCalendar taskCalendar = new ScheduleCalendar(
					taskCalendarDocument.getDOM());
			if (calendars != null)
				calendars.put(calendarId, taskCalendar);
			// Merge with the base calendar, if any
			String baseCalendarId = taskCalendar.getBaseCalendarId();
			if (!TString.isEmpty(baseCalendarId)) {
				ScheduleCalendar baseCalendar = null;
				// The base calendar goes into the same cache, under its own id.
				if (calendars != null) {
					baseCalendar = (ScheduleCalendar) calendars
							.get(baseCalendarId);
					if (baseCalendar == null) {
						baseCalendar = loadBaseCalendar(projectDatabase,
								siteId, projectId, baseCalendarId);
						if (baseCalendar != null) {
							calendars.put(baseCalendarId, baseCalendar);
						}
					}
				} else {
					baseCalendar = loadBaseCalendar(projectDatabase, siteId,
							projectId, baseCalendarId);
				}
				taskCalendar.mergeWithBaseCalendar(baseCalendar);
			}
			return taskCalendar;
		}
		return null;
	}

	/**
	 * Merges two calendar documents.
	 * 
	 * @param job
	 *            the calendar into which the other one is merged.
	 * @param offDays
	 *            the calendar merged into the first one.
	 * @throws TDBException
	 * @throws XMLException
	 */
	public static void mergeCalendars(TDBDocument job, TDBDocument offDays)
			throws TDBException, XMLException {
		CalendarUtil.mergeCalendars(job.getDOM(), offDays.getDOM());
	}

	public static String[] getTaskDirectSuccessorsDocIds(TDBSession session,
			String taskId, String projectId, String siteId) throws TDBException {
		String viewName = "alltasksbysiteidprojectidandpredecessorid";
		// The key is site, project and predecessor task id joined by '|'.
		String viewKey = siteId + '|' + projectId + '|' + taskId;
		String columnName = "documentid";

		return session.getLookupValues("tg_pe_schedule", viewName, viewKey,
				columnName);
	}

	public static String[] getTaskDirectFSSuccessorsDocIds(TDBSession session,
			String taskId, String projectId, String siteId) throws TDBException {
		// A null taskId gives an empty array without opening the database.
		if (taskId == null)
			return new String[0];

		TDBView tasksView = null;
		TDBViewEntryCollection entries = null;
		TDBDatabase openedDb = session.openDatabase("tg_pe_schedule");
		try {
			tasksView = openedDb.openView("alltasksandwbsforgantt",
					"siteid=\"" + filterValue(siteId) + "\" and projectid=\"" + filterValue(projectId)
							+ "\" and predecessorid=\"" + filterValue(taskId)
							+ "\"  and linktype='FS'");
			entries = tasksView.getAllEntries();

			ArrayList v = new ArrayList();
			// Column indexes must be loaded for this view before the PREDECESSOR_*_COL_INDEX
			// constants are read.
			GanttViewUtil.loadColumnIndexes(tasksView);

			TDBViewEntry currentEntry = entries.getFirstEntry();
			while (currentEntry != null) {
				String[] predIds = currentEntry
						.getStrings(GanttViewUtil.PREDECESSOR_ID_COL_INDEX);
				// The view filter matches a task when any of its predecessors is taskId and any of
				// its links is FS. With several predecessors, the link type is therefore checked
				// at the same index as taskId. A single predecessor already satisfies both filter
				// terms.
				if (predIds.length != 1) {
					String[] predTypes = currentEntry
							.getStrings(GanttViewUtil.PREDECESSOR_TYPE_COL_INDEX);
					for (int nbPred = 0; nbPred < predIds.length; nbPred++) {
						if (taskId.equals(predIds[nbPred])) {
							if ("FS".equals(predTypes[nbPred]))
								v.add(currentEntry.getId());
							break;
						}
					}
				} else {
					v.add(currentEntry.getId());
				}
				currentEntry = entries.getNextEntry();
			}
			return (String[]) v.toArray(new String[0]);
		} finally {
			if (entries != null)
				entries.close();
			if (tasksView != null)
				tasksView.close();
			openedDb.close();
		}
	}

	public static String[] getAllTaskSuccessors(TDBSession session,
			String taskId, String projectId, String siteId) throws TDBException {
		// Breadth-first walk over predecessor links. A uid is queued only when it is neither
		// queued nor already visited, so cycles end. There is one lookup per visited task, and the
		// result comes back in HashSet order.
		HashSet uniques = new HashSet();
		ArrayList queue = new ArrayList();
		String viewName = "alltasksbysiteidprojectidandpredecessorid";
		String firstViewKey = siteId + '|' + projectId + '|' + taskId;
		String columnName = "id";

		String[] directSuccessorsUids = session.getLookupValues("tg_pe_schedule",
                viewName, firstViewKey, columnName);

		for (int count = 0; count < directSuccessorsUids.length; count++)
			queue.add(directSuccessorsUids[count]);

		while (queue.size() > 0) {
			// get direct successors
			String viewKey = siteId + '|' + projectId + '|' + queue.get(0);
			directSuccessorsUids = session.getLookupValues("tg_pe_schedule", viewName,
                    viewKey, columnName);
			// put not already queued in queue
			for (int count = 0; count < directSuccessorsUids.length; count++) {
				if (!queue.contains(directSuccessorsUids[count])
						&& !uniques.contains(directSuccessorsUids[count]))
					queue.add(directSuccessorsUids[count]);
			}
			if (!uniques.contains(queue.get(0)))
				uniques.add(queue.get(0));
			queue.remove(0);
		}

		return (String[]) uniques.toArray(new String[uniques.size()]);
	}

	public static Object[] getAllUnDoneTaskSuccessors(TDBSession session,
			String taskId, String projectId, String siteId) throws TDBException {
		ArrayList uniques = new ArrayList();
		String viewName = "alltasksbysiteidprojectidandpredecessorid";
		String firstViewKey = siteId + '|' + projectId + '|' + taskId;
		String columnName = "id|status";

		String[] directSuccessorsInfo = session.getLookupValues("tg_pe_schedule",
                viewName, firstViewKey, columnName);

		ArrayList queue = new ArrayList();
		for (int count = 0; count < directSuccessorsInfo.length; count++) {
			String[] currentInfo = TString.splitString(
					directSuccessorsInfo[count], '|');
			// Done successors are neither returned nor followed, so the walk stops at a Done task
			// even when open tasks follow it.
			if (currentInfo[1].compareTo("Done") != 0)
				queue.add(currentInfo[0]);
		}

		while (queue.size() > 0) {
			// get direct successors
			String viewKey = siteId + '|' + projectId + '|' + queue.get(0);
			directSuccessorsInfo = session.getLookupValues("tg_pe_schedule",
                    viewName, viewKey, columnName);
			// put not already queued in queue
			for (int count = 0; count < directSuccessorsInfo.length; count++) {
				String[] currentInfo = TString.splitString(
						directSuccessorsInfo[count], '|');
				if (currentInfo[1].compareTo("Done") != 0
						&& !queue.contains(currentInfo[0])
						&& !uniques.contains(currentInfo[0]))
					queue.add(currentInfo[0]);
			}
			if (!uniques.contains(queue.get(0)))
				uniques.add(queue.get(0));
			queue.remove(0);
		}

		return uniques.toArray();
	}

	public static void getAllUnDoneTaskSuccessors(TDBDatabase database,
			String taskId, String projectId, String siteId,
			ArrayList unDoneSuccTaskIds, ArrayList unDoneSuccPredIds,
			ArrayList unDoneSuccTaskDocIds) throws XMLException, TDBException {
		getAllUnDoneTaskSuccessors(database, taskId, projectId, siteId,
				unDoneSuccTaskIds, unDoneSuccPredIds, unDoneSuccTaskDocIds,
				null);
	}

	/**
	 * @param database
	 * @param taskId
	 * @param projectId
	 * @param siteId
	 * @param unDoneSuccTaskUIDs
	 * @param unDoneSuccPredIntUIDs
	 * @param unDoneSuccTaskDocIds
	 * @param unDoneSuccTaskWbsIds
	 *            If != null, the wbs ids are also filled. If null, they are not
	 *            filled
	 * @throws XMLException
	 * @throws TDBException
	 */
	public static void getAllUnDoneTaskSuccessors(TDBDatabase database,
			String taskId, String projectId, String siteId,
			ArrayList unDoneSuccTaskUIDs, ArrayList unDoneSuccPredIntUIDs,
			ArrayList unDoneSuccTaskDocIds, ArrayList unDoneSuccTaskWbsIds)
			throws XMLException, TDBException {
		TDBView view = null;
		try {
			ArrayList uniques = new ArrayList();
			view = database.openView("alltasksbysiteidprojectidandpredecessorid",
                    "siteid=\"" + filterValue(siteId) + "\" and projectid=\"" + filterValue(projectId)
					+"\" and status<>\"Done\"");
			// The whole view is loaded once and then walked with XPath rather than one lookup per
			// task. The view holds only open tasks, so the walk also stops at Done tasks.
			Document viewDoc = view.getAllEntriesAsDocument();

			String[] directSuccessorsUids = JDom.getStringValues(viewDoc,
                    "/ViewContent/Entry[predecessorid=\"" + taskId + "\"]/id");

			ArrayList queue = new ArrayList();
			for (int count = 0; count < directSuccessorsUids.length; count++) {
				queue.add(directSuccessorsUids[count]);
			}

			while (queue.size() > 0) {
				// get direct successors
				directSuccessorsUids = JDom.getStringValues(
                        viewDoc, "/ViewContent/Entry[predecessorid=\"" + queue.get(0) + "\"]/id");
				// put not already queued in queue
				for (int count = 0; count < directSuccessorsUids.length; count++) {
					if (!queue.contains(directSuccessorsUids[count])
							&& !uniques.contains(directSuccessorsUids[count]))
						queue.add(directSuccessorsUids[count]);
				}
				if (!uniques.contains(queue.get(0)))
					uniques.add(queue.get(0));
				queue.remove(0);
			}

			// The output lists stay index-aligned: the uid, its predecessor uids and its document
			// id, plus its wbsid when that list is given.
			for (int i = 0; i < uniques.size(); i++) {
				String currentTaskUID = (String) uniques.get(i);
				unDoneSuccTaskUIDs.add(currentTaskUID);

				StringBuilder sb = new StringBuilder();
				String[] predsUID = JDom.getStringValues(viewDoc,
                        "/ViewContent/Entry[id=\"" + currentTaskUID
								+ "\"]/predecessorid");
				// Predecessor uids are joined with '|' and empty values are skipped, so "T1", "",
				// "T2" become "T1|T2", the format updateSuccessors splits.
				for (int j = 0; j < predsUID.length; j++) {
                    if (!TString.isEmpty(predsUID[j])) {
                        if (sb.length() > 0)
                            sb.append('|');
                        sb.append(predsUID[j]);
                    }
				}
				unDoneSuccPredIntUIDs.add(sb.toString());

				String currentTaskDocId = JDom.getStringValue(viewDoc,
                        "/ViewContent/Entry[id=\"" + currentTaskUID
						+ "\"]/DocumentId");
				unDoneSuccTaskDocIds.add(currentTaskDocId);

				if (unDoneSuccTaskWbsIds != null) {
				    String currentTaskWbsid=JDom.getStringValue(viewDoc,
                        "/ViewContent/Entry[id=\""+currentTaskUID+"\"]/wbsid");
				    unDoneSuccTaskWbsIds.add(currentTaskWbsid);
				}
                
			}
		} finally {
			if (view != null)
				view.close();
		}
	}

	/**
	 * @param session
	 * @param task
	 * @return
	 * @throws Exception 
	 */
	public static double getWorkValue(TDBSession session, TDBDocument task) throws Exception {
		XspTask t = new XspTask(task);
		String siteId = t.getSiteId();
		String projectId = t.getProjectId();
		boolean isTemplate = t.isTemplate();
		ScheduleComputation sc = new ScheduleComputation(session, siteId, projectId, isTemplate);
		return sc.getWorkValue(t);
	}
    
    /**
     * Templates come from tg_pe_galnotro and projects from tg_pe_project. When a document is
     * found, its database stays open and the caller closes it through getDatabase(); when none is
     * found, the database is closed here and null is returned.
     */
    public static TDBDocument getProjectDocument(
			TDBSession session, String siteId, String projectId,
            boolean isTemplate) throws TDBException {

        TDBDatabase database = null;

        TDBDocument projectDocument = null;
        try {
            if (isTemplate) {
                database = session.openDatabase("tg_pe_galnotro");
                projectDocument = database.getDocumentByKey(
                    "allprojecttemplatesbysiteidandid", 
                    new String[]{siteId, projectId});
            }
            else {
                database = session.openDatabase("tg_pe_project");
                projectDocument = database.getDocumentByKey(
                    "allprojectsdescbyid",
                    new String[]{siteId, projectId});                    
            }
        } finally {
            if (projectDocument == null)
                if (database != null)
                database.close();
        }
		return projectDocument;
	}
    
	public static String getParentWBS(String wbsId) {
	    return getParentWbsId(wbsId);
	}
    
    /**
     * "1.2.3" gives "1.2".
     */
    public static String getParentWbsId(String wbsId)
    {
        int lastDotIndex = wbsId.lastIndexOf('.');
        if(lastDotIndex < 0)
            // a root wbs id has no parent
            return "";
        return wbsId.substring(0, lastDotIndex);
    }
    
    public static double getHoursPerDay(TDBSession session, String siteId, String projectId, boolean isTemplate) throws Exception {
        ScheduleComputation computation = new ScheduleComputation(session, siteId, projectId, isTemplate);
        return computation.getHoursPerDay();
    }
    
    public static Date getProjectStartDate(TDBSession session, String siteId, String projectId, boolean isTemplate) throws Exception {
        ScheduleComputation computation = new ScheduleComputation(session, siteId, projectId, isTemplate);
        return computation.getProjectStartDate();
    }
    
    public static String getNextTaskId()
    {
        return newObjectId("Task_");
    }
    
    
    public static String getNextWbsId()
    {
        return newObjectId("Wbs_");
    }   
    
	public static String newObjectId(String prefix)
    {
        return AbstractScheduleComputation.newObjectId(prefix);
	}
	
    /**
     * Checks that the specified ID consists only of ASCII [a-z A-Z] letters,
     * digits and the '_' character, and throws an exception otherwise
     * 
     * @param id the id to check for validity
     * @throws IllegalArgumentException if the ID is not valid
     */
    private static String filterValue(String value)
    {
        // Escapes the value for use inside a quoted view filter; null passes through as null.
        return value == null ? null : StringUtil.encodeToJavaString(value);
    }

    public static void checkId(String id)
    {
        if (id == null)
            throw new IllegalArgumentException("id is null: " + id);

        // An empty id passes, since it has no character to reject.
        int length = id.length();
        for (int i = 0; i<length; i++)
        {
            char c = id.charAt(i);
            
            if (!((('0' <= c) && (c <= '9')) ||
                  (('A' <= c) && (c <= 'Z')) ||
                  (('a' <= c) && (c <= 'z')) ||
                   (c == '_')
                 ))
                throw new IllegalArgumentException("id is not valid: " + id);   
        }
    }
    	
	/**
	 * returns the average of the given column over the given projects
	 * @param session
	 * @param refs
	 * @param columnName
	 * @return
	 * @throws InterpretException
	 * @throws XMLException
	 */
	
    public static double getAverageThreshold(TDBSession session, ProjectRef[] refs, String columnName)
        throws InterpretException, XMLException
	{
        double value;
		double total = 0.0;
		double averageThreshold = 0.0;
        TDBDatabase PE_PROJECT_DB = null;
		try{
		    // Null or empty refs give 0.0 without opening the database.
		    if (refs != null && refs.length > 0)
		    {
                PE_PROJECT_DB = session.openDatabase("tg_pe_project");
		    
                StringBuilder buff = new StringBuilder();
                // Builds one clause per reference, "(siteid='S1' AND projectid='P1') OR (...)".
                for (int i=0; i<refs.length; i++)
                {
                    if (i>0)
                        buff.append(" OR ");
                    buff.append("(siteid='").append(filterValue(refs[i].siteId));
                    buff.append("' AND projectid='").append(filterValue(refs[i].projectId));
                    buff.append("')");
                }
			
                TDBView view = null;
                try {
                    view = PE_PROJECT_DB.openView("allprojectsdescbyid", buff.toString());

                    String[] values = view.getColumnsValues(columnName);
                    for (int i=0; i< values.length; i++)
                    {
                        value = Double.parseDouble(values[i]);
                        total = total + value;
                    }
                    // Plain mean over the returned rows: 10 and 20 give 15. An unparsable value
                    // lands in the catch, and 0.0 is returned.
                    averageThreshold = total/values.length;
                }
                finally {
                    if (view != null)
                        view.close();
                }
		    }
		}
		catch (Exception e)
		{
			System.out.println("Error while calculating Average Threshold: "+e.getMessage());
		}
		finally
        {
            if (PE_PROJECT_DB != null)
                PE_PROJECT_DB.close();
		}
		return averageThreshold;
	}



    /**
     * Get the planned percentage for a task or wbs referenced by taskOrWbsId param 
     * 
     * @param session 
     * @param siteId
     * @param projectId
     * @param taskOrWbsId
     * @return
     */
	public static double getPlannedPercentage(TDBSession session, String siteId, String projectId, String taskOrWbsId) {
        return ScheduleUtil.getPlannedPercentage(session, siteId, projectId, taskOrWbsId, 0);
	}

	/**
	 * Get the planned percentage for task or wbs
	 * 
	 * @param session 
	 * @param siteId
	 * @param projectId
	 * @param taskOrWbsId
     * @param taskOrWbsSubId 0 if wbs
	 * @return 
	 */
    public static double getPlannedPercentage(TDBSession session, String siteId, String projectId, String taskOrWbsId, int taskOrWbsSubId) {
        try
        {
            double plannedPctg = 0.0;
            
            // A sub id of 0 means a WBS; any other value means a task.
            if (taskOrWbsSubId == 0) {//this is a WBS
                //A WBS that has not started yet has a planned percentage of 0
                String wbsInfo = 
                    session.getLookupValue("tg_pe_schedule", "allwbsbysiteidprojectidandwbsid", 
                                           siteId + "|" + projectId + "|" + taskOrWbsId, 
                                           "startdatetime|enddatetime");
                if(!TString.isEmpty(wbsInfo)) {
                    String[] wbsValues = TString.splitString(wbsInfo, '|');
                    Date wbsStart = I18n.parseDateXMI(wbsValues[0]);
                    Date currentDate = new Date();
                    // A WBS starting after now returns 0 without loading the WBS tree.
                    if(wbsStart.getTime() > currentDate.getTime())
                        return 0;               
                    plannedPctg = ScheduleUtil.calculateWBSPlannedPercentage(session, siteId, projectId, taskOrWbsId);
                }
            }//-----------------------this is a WBS---------------------------//	
            else { //it is a task
                // Task keys use the sorted id of "wbsId.subId". For example "1.2" with sub id 3
                // gives "1.2.3", then "000100020003".
                String taskOrWbsSortedId = ScheduleUtil.getWbsSortedId(taskOrWbsId + "."+taskOrWbsSubId);
                String taskInfo = 
                    session.getLookupValue("tg_pe_schedule", "alltasksandwbsforgantt", 
                                           siteId + "|" + projectId + "|" + taskOrWbsSortedId, 
                                           "startdatetime|enddatetime");
                if(!TString.isEmpty(taskInfo)) {
                    String[] taskValues = TString.splitString(taskInfo, '|');
                    Date taskStart = I18n.parseDateXMI(taskValues[0]);
                    Date taskFinish = I18n.parseDateXMI(taskValues[1]);
                    plannedPctg = ScheduleUtil.getPlannedPercentageForTask(taskStart, taskFinish);
                }
            }
            // Rounded to a whole percent; any exception gives 0.0.
            return Math.round(plannedPctg);
        }
        catch (Exception e)
        {
            System.out.println("Error in getPlannedPercentage: "+ e.toString());
            e.printStackTrace();
            return 0.0;
        }
    }

	/**
	 * Returns the current planned percentage of completion for given task
	 * @param startDate the task's startDate
	 * @param endDate the task's end date
	 * @return
	 */
    public static double getPlannedPercentageForTask(Date startDate, Date endDate)
	{
        // Rounded to a whole percent: 0.437 gives 44.
        return Math.round(getPlannedProgressForTask(startDate, endDate, System.currentTimeMillis()) * 100.0);
	}

	/**
	* Returns the current planned percentage of completion for given task
	* @param startDate the task's startDate
	* @param endDate the task's end date
	* @param currentTime the date and time at which the planned progress should be calculated
	* @return the planned progress for the task: 0.0 for tasks with dates in the future, and 1.0 for tasks with dates in the past, and a double between 0.0 and 1.0 otherwise
	*/
	public static double getPlannedProgressForTask(Date startDate, Date endDate, long currentTime)
	{
		long todayInMs = currentTime;

		long endTime = endDate.getTime();
		// The finish check comes first, so a task finished before currentTime is 1.0 whatever its
		// start. For example, a start at 0 h, a finish at 10 h and a current time of 4 h give 0.4.
		if(endTime < todayInMs) 
            return 1.0;
        
        long startTime = startDate.getTime();
        if(startTime > todayInMs) 
            return 0.0;
        
        return (double)(todayInMs -  startTime) / (double)(endTime - startTime);
    }
    
    public static XspWBSComputation.WBSTree loadProjectWBSTree(TDBSession session, String siteId, String projectId) throws Exception
    {
        TDBDatabase database = null;
        try {
            database = session.openDatabase("tg_pe_schedule");

            XspWBSComputation computation = new XspWBSComputation();
            // "1" is the root WBS id, so the tree covers the whole project. A null tree means the
            // project was not found.
            XspWBSComputation.WBSTree wbsTree = computation.loadWbsSubtree(database, siteId, projectId, "1");
            if(wbsTree == null)
                throw new ProjectNotFoundException(siteId, projectId);
            
            computation.rescheduleAllWBSProgress(wbsTree.root);
            
            return wbsTree;
        }
        finally {
            if (database != null)
                database.close();
        }
    }
    
	private static double calculateWBSPlannedPercentage(TDBSession session, String siteId, String projectId, String wbsId)
	{
		TDBDatabase database = null;
        try {
            database = session.openDatabase("tg_pe_schedule");

            XspWBSComputation computation = new XspWBSComputation();
            XspWBSComputation.WBSTree wbsTree = computation.loadWbsSubtree(database, siteId, projectId, wbsId);
            if(wbsTree == null)
                return 0.0;
            
            computation.rescheduleAllWBSProgress(wbsTree.root);
            // The progress fraction becomes a rounded percent: 0.456 gives 46.
            return Math.round(100.0 * wbsTree.root.getPlannedProgress());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0.0;
        }
        finally {
            if (database != null)
                database.close();
        }
    }

	/**
	 * Get the actual percentage for a task or wbs referenced by taskOrWbsId param (Done)
	 * 
	 * @param session 
	 * @param siteId
	 * @param projectId
	 * @param taskOrWbsId
	 * @return
	 */
    public static double getActualPercentage(TDBSession session, String siteId, String projectId, String taskOrWbsId) {
        TDBDatabase database = null;
        try
        {
            double actualPctg = 0.0;
            database = session.openDatabase("tg_pe_schedule");

            XspWBSComputation computation = new XspWBSComputation();
            XspWBSComputation.WBSTree wbsTree = computation.loadWbsSubtree(database, siteId, projectId, taskOrWbsId);
            if(wbsTree == null)
                return 0.0;
            
            computation.rescheduleAllWBSProgress(wbsTree.root);
            actualPctg = wbsTree.root.getProgress();
            
            // The progress fraction becomes a rounded percent: 0.456 gives 46.
            return Math.round(100.0 * actualPctg);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0.0;
        }
        finally {
            if (database != null)
                database.close();
        }
    }
    
    /**
     * The checks run in a fixed order. Done first, then nothing planned, then past the given date,
     * then the planned-versus-actual gap.
     */
    private static int getTaskProgressStatus(Date currentDate, float plannedPctg, float actualProgress, float warningThreshold, float criticalThreshold) {
    	//Get todays date
        Date todayDate = new Date();
        
        // An actual progress of exactly 100 is DONE before any other check, even past the date.
        if (actualProgress == 100.0f)
        	return STATUS_DONE;
        
        // With nothing planned yet the task is on time, even when the date has already passed.
        if (plannedPctg == 0.0f)
        	return STATUS_ONTIME;
        
    	//Get the difference
        float pctgComplResult = plannedPctg - actualProgress;
    
        // past the given date: critical
        if (currentDate != null && !DateUtil.isSameDay(todayDate, currentDate) && todayDate.getTime() > currentDate.getTime())
        	return STATUS_CRITICAL;
        
    	// Warning when planned exceeds actual by more than warningThreshold, critical when the gap
    	// reaches criticalThreshold. With warning 10 and critical 30: planned 60 against actual 40
    	// (gap 20) is WARNING, 80 against 40 (gap 40) is CRITICAL, and 45 against 40 (gap 5) is
    	// ONTIME.
    	if (pctgComplResult != 0.0f && !(pctgComplResult <= warningThreshold))
    	{
        	if (pctgComplResult >= criticalThreshold)
            	return STATUS_CRITICAL;
        	return STATUS_WARNING;
    	}
        // on time
        return STATUS_ONTIME;
    }    
    
    public static String getProgressColor(float plannedPctg, float actualProgress, float warningThreshold, float criticalThreshold) {
    	// A null date skips the past-date check.
    	return getProgressColor(null, plannedPctg, actualProgress, warningThreshold, criticalThreshold);
    }

    public static String getProgressColor(Date currentDate, float plannedPctg, float actualProgress, float warningThreshold, float criticalThreshold) {
    	int status = getTaskProgressStatus(currentDate, plannedPctg, actualProgress, warningThreshold, criticalThreshold);
        String colorName = "#66CC99"; // green
        
        if(status == STATUS_ONTIME)
        	colorName = "#66CC99"; // green
        else if(status == STATUS_DONE)
        	colorName = "#3399FF"; // blue
        else if(status == STATUS_WARNING)
        	colorName = "#FFCC66"; // orange
        else if(status == STATUS_CRITICAL)
        	colorName = "#FF3333"; // red
        return colorName;
    }
    
    public static String getProgressColorIcon(Date currentDate, float plannedPctg, float actualProgress, float warningThreshold, float criticalThreshold){
    	int status = getTaskProgressStatus(currentDate, plannedPctg, actualProgress, warningThreshold, criticalThreshold);
        String iconName = "/galnotro/media/wbstree_green.gif";
        
        if(status == STATUS_ONTIME)
        	iconName = "/galnotro/media/wbstree_green.gif"; // green
        else if(status == STATUS_DONE)
        	iconName = "/galnotro/media/wbstree_blue.gif"; // blue
        else if(status == STATUS_WARNING)
        	iconName = "/galnotro/media/wbstree_orange.gif"; // orange
        else if(status == STATUS_CRITICAL)
        	iconName = "/galnotro/media/wbstree_red.gif"; // red
        return iconName;
    }
    
    public static String getProgressFlag(Date currentDate, float plannedPctg, float actualProgress, float warningThreshold, float criticalThreshold){
    	int status = getTaskProgressStatus(currentDate, plannedPctg, actualProgress, warningThreshold, criticalThreshold);
    	String flagName = "/galnotro/media/sp.gif";
        
        if(status == STATUS_ONTIME)
        	flagName = "/galnotro/media/sp.gif";
        else if(status == STATUS_DONE)
        	flagName = "/galnotro/media/sp.gif";
        else if(status == STATUS_WARNING)
        	flagName = "/galnotro/media/flag_yellow.gif";
        else if(status == STATUS_CRITICAL)
        	flagName = "/galnotro/media/flag_red.gif";
        return flagName;
    }
    
    public static String getProjectProgressColorIcon(String projectStatus, int level){
    	String iconName = "";
    	
    	try{
    		
    		if(projectStatus.equals("Pending")){
    			// Only levels 1 to 4 have their own icon; any other level gets the spacer.
    			switch(level){
    				case 1:
    					iconName = "/galnotro/media/wbs_pending_1.gif";
    					break;
    				case 2:
    					iconName = "/galnotro/media/wbs_pending_2.gif";
    					break;
    				case 3:
    					iconName = "/galnotro/media/wbs_pending_3.gif";
    					break;
    				case 4:
    					iconName = "/galnotro/media/wbs_pending_4.gif";
    					break;
    				default:
    					iconName = "/galnotro/media/spacer.gif";
    					break;
    			}
    		}
    		else if(projectStatus.equals("In Progress")){
    			switch(level){
					case 1:
						iconName = "/galnotro/media/wbs_inprogress_1.gif";
						break;
					case 2:
    					iconName = "/galnotro/media/wbs_inprogress_2.gif";
    					break;
    				case 3:
    					iconName = "/galnotro/media/wbs_inprogress_3.gif";
    					break;
    				case 4:
    					iconName = "/galnotro/media/wbs_inprogress_4.gif";
    					break;
    				default:
    					iconName = "/galnotro/media/spacer.gif";
    					break;
    			}
    		}
    		else if(projectStatus.equals("Done")){
    			iconName = "/galnotro/media/wbs_done.gif";
    		}
    		else
    			iconName = "/galnotro/media/spacer.gif";
    	}
    	catch(Exception e){
    		// A null status throws inside the try and also ends with the spacer icon.
    		System.out.println("Error in getProjectProgressColorIcon: "+ e.toString());
    		e.printStackTrace();
    		return "/galnotro/media/spacer.gif";
    	}
    	
    	return iconName;
    }
    
    public static String getProjectStatusAndProgressStatus(TDBSession session, String siteId, String projectId){
    	
    	try{
    		String info = 
                session.getLookupValue("tg_pe_project", "allprojectsdescbyid", 
                                       siteId + '|' + projectId, 
                                       "warningthreshold|criticalthreshold|enddate"
                                       + "|status");
    		// The fields come back in the order requested: warning threshold, critical threshold,
    		// end date, status.
    		String[] infos = TString.splitString(info, '|');
    		float warningThreshold = (float)Double.parseDouble(infos[0]);
    		float criticalThreshold = (float)Double.parseDouble(infos[1]);
    		String pstatus = infos[3];
            Date realEndDate = I18n.parseDateXMI(infos[2]);

            XspWBSComputation.WBSTree wbsTree = loadProjectWBSTree(
                session, siteId, projectId);

            // Progress fractions are scaled to percentages, and the project end date serves as the
            // past-date check.
            int tstatus =  getTaskProgressStatus(
                realEndDate, (float) (wbsTree.root.getPlannedProgress() * 100),
                (float) (wbsTree.root.getProgress() * 100),
                warningThreshold, criticalThreshold);
            
            // Returned as "<status>|<progress status code>", for example "In Progress|2"; any
            // failure returns "".
            return pstatus + "|" + tstatus;
        }
        catch (Exception e)
        {
            System.out.println("Error in getProjectProgressColorIcon: "+ e.toString());
            e.printStackTrace();
            return "";
        }
    }	
    
    /**
     * Sums the estimated hours to complete of all the tasks of the WBS and of
     * its sub WBSs.
     * 
     * @param session
     * @param siteId
     * @param projectId
     * @param taskOrWbsId
     * @return
     */
	public static double getEstimatedHoursToCompleteWBS(TDBSession session, String siteId, String projectId, String taskOrWbsId){
	    TDBDatabase database = null;
        TDBView view = null;
        double hours = 0;
        try {
            database = session.openDatabase("tg_pe_schedule");
            // wbssubid != 0 keeps tasks only. The two wbsid terms take the WBS and its sub-WBSs:
            // for "1.2" they match "1.2" and "1.2.5" but not "1.20".
            view = database.openView("alltasksandestimatedhrsbywbssortedidwbsidandwbssubid", 
                                     "siteid=\"" + filterValue(siteId) + "\" and projectid=\"" + filterValue(projectId) 
                                     + "\" and wbssubid!=0 and (wbsid=\"" + filterValue(taskOrWbsId) + "\" or wbsid LIKE \"" + filterValue(taskOrWbsId) + ".%\")");
           String[] estimatedHours = view.getColumnsValues("estimatedhourstocomplete", false);
           for (int i=0; i< estimatedHours.length; i++)
            {
                hours += Double.parseDouble(estimatedHours[i]);
            }
        }
        catch (Exception e)
        {
            // Errors are printed, and the hours summed so far are returned.
            System.out.println("Error in getEstimatedHoursToCompleteWBS: " + e.toString());
            e.printStackTrace();
        }
        finally {
            if (view != null)
                view.close();
            if (database != null)
                database.close();
        }
        return hours;
	}
	
	/**
	 * @param xmlTaskDoc document containing a ViewContent element with Entry[] tasks & subtasks of a project
	 * @return the earliest actual start date.
	 */
	public static Date getProjectActualStartDate(Document xmlTaskDoc) throws XMLException
	{
		Date actualStartDate = null;
		
		// Pending tasks are left out; null is returned when no entry has a value.
		Date[] actualStartDates = JDom.getDateValues(
			xmlTaskDoc, "/ViewContent/Entry[status!=\"Pending\"]/actualstart");
		
		if (actualStartDates != null && actualStartDates.length > 0) {
			actualStartDate = actualStartDates[0];
			for (int i=1; i<actualStartDates.length; i++) {
				if (actualStartDates[i].before(actualStartDate))
					actualStartDate = actualStartDates[i];
			}
		}
		return actualStartDate;
	}
	/**
	 * @param database a database containing a view tg_pe_schedule/alltasksbysiteidprojectidandid
	 */
	public static Date getProjectActualStartDate(TDBDatabase database, String siteId, String projectId) throws TDBException
	{
		java.sql.Date actualStartDate = null;
		TDBView view = null;
		TDBViewEntryCollection entries = null;
		
		try {
			view = database.openView("alltasksbysiteidprojectidandid",
                "siteid='" + filterValue(siteId) + "' AND projectid='" + filterValue(projectId) + "'");
			int colIndex = view.getColumnIndexByName("actualstart");
			entries = view.getAllEntries();
			if (entries != null) {
				TDBViewEntry entry = entries.getFirstEntry();
				while (entry != null) {
					Date startDate = entry.getDate(colIndex);
					// Unset dates, meaning null or a year of 1900 or earlier, are skipped. Null is
					// returned when no task has an actual start.
					if (!isNullDate(startDate)) {
						if (actualStartDate == null) {
							actualStartDate = (java.sql.Date) startDate;
						}
						else if (startDate.before(actualStartDate))
							actualStartDate = (java.sql.Date) startDate;
					}
					entry = entries.getNextEntry();
				}
			}
		}finally {
			if (entries != null)
				entries.close();
			if (view != null)
				view.close();
		}
		return actualStartDate;
	}
	
	public static Date getProjectActualEndDate(TDBSession session, Document xmlTaskDoc, String siteId, String projectId)
	throws XMLException, TDBException
	{
		Date actualEndDate = null;
		
		String status = session.getLookupValue("tg_pe_project", "allprojectsdescbyid", siteId + "|" + projectId, "status");
		
		// An actual end exists only for a project whose status is Done; it is the latest actual
		// finish of its Done tasks.
		if (UString.equals(status, "Done")) {
			Date[] actualEndDates = JDom.getDateValues(
				xmlTaskDoc, "/ViewContent/Entry[status=\"Done\"]/actualfinish");
			
			if (actualEndDates != null && actualEndDates.length > 0) {
				actualEndDate = actualEndDates[0];
				for (int i=1; i<actualEndDates.length; i++) {
					if (actualEndDates[i].after(actualEndDate))
						actualEndDate = actualEndDates[i];
				}
			}
		}
		return actualEndDate;
	}

	/**
	 * @param database a database containing a view tg_pe_schedule/alltasksbysiteidprojectidandid
	 * @throws TDBException 
	 */
	public static Date getProjectActualEndDate(TDBDatabase database, String siteId, String projectId) throws TDBException
	{
		java.sql.Date actualEndDate = null;
		TDBView view = null;
		TDBViewEntryCollection entries = null;
		
		try {
			view = database.openView("alltasksbysiteidprojectidandid", 
                                     "siteid='" + filterValue(siteId) + "' AND projectid='" + filterValue(projectId) + "'");
			int colIndex = view.getColumnIndexByName("actualfinish");
			entries = view.getAllEntries();
			if (entries != null) {
				TDBViewEntry entry = entries.getFirstEntry();
				while (entry != null) {
					Date endDate = entry.getDate(colIndex);
					// Unset dates are skipped; null is returned when no task has an actual finish.
					if (!isNullDate(endDate)) {
						if (actualEndDate == null) {
							actualEndDate = (java.sql.Date) endDate;
						}
						else if (endDate.after(actualEndDate))
							actualEndDate = (java.sql.Date) endDate;
					}
					entry = entries.getNextEntry();
				}
			}
		}finally {
			if (entries != null)
				entries.close();
			if (view != null)
				view.close();
		}
		return actualEndDate;
	}
	
   /**
     * Variant taking the calendars as documents.
     */
    public static void calculateTaskComputedValues(TDBSession session, TDBDocument taskDocument, TDBDocument projectCalendarDocument,
                                                   TDBDocument taskCalendarDocument, TDBDocument[] resourceCalendarDocuments) 
    throws Exception {
        // A null calendar document becomes a null calendar. A null resource array means no
        // resource calendars, but each element given must be non-null.
        ScheduleCalendar projectCalendar = (projectCalendarDocument != null) ? 
                                            new ScheduleCalendar(projectCalendarDocument.getDOM()) : null;
        ScheduleCalendar taskCalendar = (taskCalendarDocument != null) ? 
                                            new ScheduleCalendar(taskCalendarDocument.getDOM()) : null;                                                   
        ScheduleCalendar[] resourceCalendars;
        if(resourceCalendarDocuments != null){
            resourceCalendars = new ScheduleCalendar[resourceCalendarDocuments.length];
            for(int i = 0; i < resourceCalendarDocuments.length; i++) {
                resourceCalendars[i] = new ScheduleCalendar(resourceCalendarDocuments[i].getDOM());
            }
        }
        else
            resourceCalendars = new ScheduleCalendar[0]; // nothing specified in the task
        
        ScheduleUtil.calculateTaskComputedValues(session, taskDocument, projectCalendar, taskCalendar, 
                                                 resourceCalendars);   
    }  

    public static void calculateTaskComputedValues(TDBSession session, TDBDocument task, ScheduleCalendar projectCalendar,
        ScheduleCalendar taskCalendar, ScheduleCalendar[] resourceCalendars)
        throws Exception
    {
        XspTask xtask = new XspTask(task);
        String siteId = xtask.getSiteId();
        String projectId = xtask.getProjectId();
        boolean isTemplate = xtask.isTemplate();

        ScheduleComputation scheduleComputation = new ScheduleComputation(
            session, siteId, projectId, isTemplate);
        scheduleComputation.calculateTaskComputedValues(xtask, projectCalendar,
            taskCalendar, resourceCalendars);

        // The computed values are applied to the document's DOM only; saving is left to the
        // caller.
        xtask.applyChangesToDom(task.getDOM());
    }
	
    
    public static int getProjectShedulingMode(TDBSession session, String siteId, String projectId) {
        return new ScheduleComputation(session, siteId, projectId).getProjectShedulingMode();
    }

    /** updates the computed fields in the changerequest/approval/impact
     * @param session
     * @param ncr
     */
    
    public static void updateComputedFieldsInChangeRequestImpact(TDBSession session, TDBDocument ncr) throws Exception
    {
        // Recomputes each impact of the change request as a reschedule would, and sums the impacts
        // into /changerequest/approval/durationimpact. Task documents are changed only in memory;
        // nothing here saves them.
        TDBDatabase scheduleDatabase = null;
        TDBDatabase projectDatabase = null;
       
        try
        {
            Document doc = ncr.getDOM();

            scheduleDatabase = session.openDatabase("tg_pe_schedule");
          
            projectDatabase= session.openDatabase("tg_pe_project");

                     
            String siteId=JDom.getStringValue(doc,"/changerequest/siteid");
            String projectId=JDom.getStringValue(doc,"/changerequest/projectid");
            
            Object[] impacts=JDom.nodes(doc,"/changerequest/approval/impact");

            
            int scheduleMode = getProjectShedulingMode(session,siteId,projectId);
            
            // tasks calendar used during the calculation
            HashMap calendars = new HashMap(); 
            // Calendars are cached by id for the whole change request.
            ScheduleCalendar projectCalendar = getProjectCalendar(siteId,projectId,projectDatabase, calendars);

            double durationimpact =0.0;
            for (int i=0;i<impacts.length;i++)
            {
                Element impact = (Element) impacts[i];

                String action = JDom.getStringValue(impact,"action");
                String taskEntry = JDom.getStringValue(impact,"entry");
                int workFormat=(int)JDom.getIntValue(impact,"workformat");
                double workInWorkFormat=JDom.getDoubleValue(impact,"workinworkformat");
                // Work is converted to hours for every impact, whatever its action.
                double workInHours=getDurationInHours(session, workInWorkFormat,workFormat, siteId, projectId);
                
                if(action.equals("New task"))
                {
                    //1 create a temporary task 
                    TDBDocument tempTask = scheduleDatabase.createNewDocument("pe_task");
                    Document tempDoc=tempTask.getDOM();
                    
                    JDom.setStringValue(tempDoc, "/task/projectid", projectId);
                    JDom.setStringValue(tempDoc, "/task/siteid", siteId);                  
                    JDom.setStringValue(tempDoc, "/task/status", "Pending");
                    JDom.setStringValue(tempDoc, "/task/duration", JDom.getStringValue(impact,"duration"));
                    JDom.setStringValue(tempDoc, "/task/durationformat", JDom.getStringValue(impact,"durationformat"));
                    
                    //work format and work value in work format
                    JDom.setDoubleValue(tempDoc, "/task/workformat", workFormat);
                    JDom.setDoubleValue(tempDoc, "/task/workinworkformat", workInWorkFormat);
                    JDom.setDoubleValue(tempDoc, "/task/work", workInHours);
                    
                    JDom.setStringValue(tempDoc, "/task/startdate", JDom.getStringValue(impact,"startdate"));
                    JDom.setStringValue(tempDoc, "/task/enddate", JDom.getStringValue(impact,"enddate"));
                    JDom.setIntValue(tempDoc, "/task/schedulingmode",scheduleMode );
                    
                    //resources : treat them as they must be ressources of the project
                    JDom.setBooleanValue(tempDoc, "/task/ignoreresourcecalendar", false);
                   
                    Object []resources=JDom.nodes(impact,"resource");
                    for (int j=0; j<resources.length; j++)
                    {
                        
                        Element resource=(Element)resources[j];
                        
                        Element tmpNode=tempDoc.getRootElement();
                        Element userNode=new Element("user");
                        JDom.setStringValue(userNode, "cn",JDom.getStringValue(resource,"cn"));
                        JDom.setStringValue(userNode, "dn",JDom.getStringValue(resource,"dn"));
                        JDom.setStringValue(userNode, "units",JDom.getStringValue(resource,"units"));
                        tmpNode.addContent(userNode);
                    }

                    //2. compute the duration, work, start date, end date the same way as the reschedule
                    calculateTaskComputedValues(session, tempTask, projectCalendar, null, getCalendars(session, tempTask, projectCalendar, null, 
                        projectDatabase, calendars));
                    
                    //3. report the values into the impact of the Change Request node.
                    JDom.setStringValue(impact,"duration",JDom.getStringValue(tempDoc,"/task/duration"));
                    JDom.setStringValue(impact,"work",JDom.getStringValue(tempDoc,"/task/work"));
                    JDom.setStringValue(impact,"workinworkformat",JDom.getStringValue(tempDoc,"/task/workinworkformat"));
                    JDom.setStringValue(impact,"startdate",JDom.getStringValue(tempDoc,"/task/startdate"));
                    JDom.setStringValue(impact,"enddate",JDom.getStringValue(tempDoc,"/task/enddate"));               
                    JDom.setStringValue(impact,"durationformat",JDom.getStringValue(tempDoc,"/task/durationformat"));
                    JDom.setStringValue(impact,"workformat",JDom.getStringValue(tempDoc,"/task/workformat"));                  
                    
                    // 4 compute the impact of the new task: if there is a task or wbs with the same id,
                    // the impact is the new duration, otherwise it is 0.
                    double impactValue=0;
                    TDBDocument baseTask = scheduleDatabase.getDocumentByKey(
                        "alltasksandwbsbysiteidprojectidandid", 
                        new String[]{siteId, projectId, taskEntry});
                    
                    // A new task only counts when a task or WBS with the impact's entry id already
                    // exists. Its impact is then its duration in hours, otherwise 0.
                    if (baseTask != null)
                    {
                        // duration            
                        impactValue =JDom.getDoubleValue(tempDoc,"/task/durationinhours");
                        JDom.setDoubleValue(impact,"impact",impactValue);
                    } // end if id exist
                    else
                    {
                        // put the impact to 0
                        JDom.setDoubleValue(impact,"impact",0.0);
                       
                    }                  
                    durationimpact+=impactValue;
                    
                    // update the list of resources on the temporary task into the list of resources of the impact
                    Object[]resourceList=JDom.nodes(tempDoc,"/task/user");
                    for(int c=0;c<resourceList.length;c++)
                    {                      
                        Element user=(Element)resourceList[c];
                       
                        String dn=JDom.getStringValue(user,"dn");
                        // list of matching resources 
                        Object existingResources[]=JDom.nodes(impact,"resource[dn=\""+dn+"\"]");
                        // Only resources already listed in the impact get their units updated; no
                        // resource is added.
                        if (existingResources!=null && existingResources.length>0)           
                        {                             
                           // the value of user units inside a task may have changed due to some work constraint
                           JDom.setStringValue((Element)existingResources[0],"units",JDom.getStringValue(user,"units"));
                        }
                    }
                } //-----------------------------------------------------------------------------------------------------------
                else // must be an update
                {
                    //1 find the task using the same keys as the CR node

                    TDBDocument realTask = scheduleDatabase.getDocumentByKey(
                        "alltasksdescbyid", 
                        new String[]{siteId, projectId, JDom.getStringValue(impact,"entry")});
                    
                    if (realTask!=null)
                    {
                        Document docReal = realTask.getDOM();
                        double existingDuration=JDom.getDoubleValue(docReal,"/task/durationinhours");
                        
                        // the status *MUST* be pending to change the task automatically
                        String realStatus=JDom.getStringValue(docReal,"/task/status");
                        // realStatus keeps the status the task had before this reset, for the
                        // Delete case below.
                        JDom.setStringValue(docReal,"/task/status","Pending");
                        JDom.setIntValue   (docReal,"/task/percentage",0);
                        
                        // 2. set the new values according to what we have in the Change Request document
                        JDom.setDoubleValue(docReal,"/task/duration",JDom.getDoubleValue(impact,"duration"));
                        JDom.setIntValue(docReal,"/task/durationformat",JDom.getIntValue(impact,"durationformat"));
                        JDom.setDoubleValue(docReal,"/task/workformat",workFormat);
                        JDom.setDoubleValue(docReal,"/task/workinworkformat",workInWorkFormat);
                        JDom.setDoubleValue(docReal,"/task/work",workInHours);
                        JDom.setDateValue(docReal,"/task/startdate",JDom.getDateValue(impact,"startdate"));
                        JDom.setDateValue(docReal,"/task/enddate",JDom.getDateValue(impact,"enddate"));
                        // add the new resources list from change request node
                        Element tmpNode=docReal.getRootElement();
                        // remove all old resources
                        tmpNode.removeChildren("user");
                                              
                        Object []resources=JDom.nodes(impact,"resource");
                        for (int j=0; j<resources.length; j++)
                        {
                            Element resource=(Element)resources[j];
                            Element userNode=new Element("user");
                            JDom.setStringValue(userNode, "cn",JDom.getStringValue(resource,"cn"));
                            JDom.setStringValue(userNode, "dn",JDom.getStringValue(resource,"dn"));
                            JDom.setIntValue(userNode, "units",JDom.getIntValue(resource,"units"));
                            tmpNode.addContent(userNode);
                        }

                        //3. Call the 'compute' to update all values in the task                        
                        ScheduleCalendar taskCalendar = getTaskCalendar(realTask, 
                                                                        projectDatabase, calendars);

                        // Also calculates dates
                        calculateTaskComputedValues(session, realTask, projectCalendar, taskCalendar, 
                                getCalendars(session, realTask, projectCalendar, taskCalendar, projectDatabase, calendars));
                        
                        //4. put back the results into the change request node
                        JDom.setDoubleValue(impact,"duration",JDom.getDoubleValue(docReal,"/task/duration"));
                        JDom.setDoubleValue(impact,"work",JDom.getDoubleValue(docReal,"/task/work"));
                        JDom.setDoubleValue(impact,"workinworkformat",JDom.getDoubleValue(docReal,"/task/workinworkformat"));
                        JDom.setDateValue(impact,"startdate",JDom.getDateValue(docReal,"/task/startdate"));                        
                        JDom.setDateValue(impact,"enddate",JDom.getDateValue(docReal,"/task/enddate"));
                        
                        // the status is pending: the impact value is equal to the new duration  
                        double impactValue=JDom.getDoubleValue(docReal,"/task/durationinhours");
                        if (action.equals("Delete task"))
                        {
                            impactValue=0;
                            // if the task is not pending, we don't minus the existing duration
                            // because this task does not impact the project timerange anymore
                            if(!realStatus.equals("Pending"))
                              existingDuration=0;
                        
                        }
                        // The impact is the change in duration hours. An existing 40 h becoming 56
                        // h gives +16, deleting a Pending 40 h task gives 0 − 40 = −40, and
                        // deleting a task in any other status gives 0.
                        impactValue=impactValue-existingDuration;
                                              
                        JDom.setDoubleValue(impact,"impact",impactValue); 
                        durationimpact+=impactValue;
                        //5 update the list of resources in the impact node from the new task(resources may change due to work constraints).
                        Object[]resourceList=JDom.nodes(docReal,"/task/user");
                        for(int c=0;c<resourceList.length;c++)
                        {                      
                            Element user=(Element)resourceList[c];
                           
                            String dn=JDom.getStringValue(user,"dn");
                            // list of matching resources 
                            Object existingResources[]=JDom.nodes(impact,"resource[dn=\""+dn+"\"]");
                            if (existingResources!=null && existingResources.length>0)           
                            {                             
                               // the value of user units inside a task may have changed due to some work constraint
                               JDom.setIntValue((Element)existingResources[0],"units",JDom.getIntValue(user,"units"));
                            }
                        }

                    } // end if real task exists
                }
                
            } // end loop
            // The total is the sum of all impacts, new, updated and deleted tasks alike.
            JDom.setDoubleValue(doc,"/changerequest/approval/durationimpact",durationimpact);            
          
        }
        finally
        {
            if (scheduleDatabase!=null)
                scheduleDatabase.close();
            if(projectDatabase!=null)
               projectDatabase.close();
            
        }
    }
    
    /**
     * Fills or updates the impact node with the task's info: start date, end date, duration, work,resources
     * @param session
     * @param siteId
     * @param projectId
     * @param taskId
     * @param impact the new impact node being created when opening the Change Request
     * @throws XMLException
     * @throws TDBException
     */

    public static void fillImpactNode(TDBSession session, String siteId,String projectId, String taskId,Element impact)throws XMLException, TDBException
    {
        TDBDatabase scheduleDatabase = null;
        
        try
        {
            scheduleDatabase = session.openDatabase("tg_pe_schedule");
            // 1. find the task using the key
            TDBDocument task = scheduleDatabase.getDocumentByKey(
                "alltasksbysiteidprojectidandid", 
                new String[]{siteId, projectId, taskId});
                // An unknown task leaves the impact unchanged.
                if(task==null)
                {
                    System.out.println("Cannot find task document to fill impact for task : "+taskId);
                    return ;
                }
                // document is found, just fill the fields
                Document doc = task.getDOM();
                JDom.setDateValue(impact,"startdate",JDom.getDateValue(doc,"/task/startdate"));
                JDom.setDateValue(impact,"enddate",JDom.getDateValue(doc,"/task/enddate"));
                JDom.setDoubleValue(impact,"duration",JDom.getDoubleValue(doc,"/task/duration"));
                JDom.setIntValue(impact,"durationformat",JDom.getIntValue(doc,"/task/durationformat"));
                JDom.setStringValue(impact,"taskname",JDom.getStringValue(doc,"/task/taskname"));
                JDom.setDoubleValue(impact,"work",JDom.getDoubleValue(doc,"/task/work"));
                JDom.setIntValue(impact,"schedulingmode",JDom.getIntValue(doc,"/task/schedulingmode"));
                
                JDom.setDoubleValue(impact,"workinworkformat",JDom.getDoubleValue(doc,"/task/workinworkformat"));
                JDom.setIntValue(impact,"workformat",JDom.getIntValue(doc,"/task/workformat"));
                // replace the resource list by the one of the task
                impact.removeChildren("resource");
                Object []resources=JDom.nodes(doc,"/task/user");
                for(int i=0;i<resources.length;i++ )
                {
                    Element userNode=(Element) resources[i];
                    
                    Element resourceNode=new Element("resource");
                    JDom.setStringValue(resourceNode,"cn",JDom.getStringValue(userNode,"cn"));
                    JDom.setStringValue(resourceNode,"dn",JDom.getStringValue(userNode,"dn"));
                    JDom.setIntValue(resourceNode,"units",JDom.getIntValue(userNode,"units"));
                    impact.addContent(resourceNode);
                }
                
                long hasPredc=JDom.getIntValue(doc,"count(/task/predecessors/predecessor)");
                // The flag is only ever set to true here, so an impact that already says true
                // keeps it.
                if(hasPredc>0)
                    JDom.setBooleanValue(impact,"haspredecessors",true);
                
                task.close();
                
        }
        finally
        {
            if(scheduleDatabase !=null)
                scheduleDatabase.close();
        }
        
    }
    

	public static boolean canEditDocument(
		TDBDocument taskDocument, Context context, TDBSession session) {
		try {
			return DocumentSecurityUtil.canEditDocument(taskDocument);
		}
		catch (Exception e) {
			// Any exception is logged and counts as not editable.
			TDiag.exception(e, "Error while trying to check canEditDocument " + taskDocument);
		}
		return false;
	}
	
    /**
     * Finds out whether the wbs, and all the nested tasks and wbss, are
     * modifiable. Core method for that is canEditDocument above, applied to
     * each document 
     * @param wbsDocument a document which may or may not be a wbs
     * @param context   context (N/A)
     * @param session N/A
     * @return true if all the tasks in the subtree are editable, false otherwise.
     * Returns false if the document is null or is not a wbs
     */
    public static boolean canEditWBSBranch(TDBDocument wbsDocument, 
        Context context, TDBSession session)
    {
        try
        {
            if (wbsDocument==null)
                return false;
            
            // check if the document is a wbs
            if(!TString.equals(wbsDocument.getSchema(), "pe_wbs"))
                return false;
    
            //check if the document is editable
            if(!canEditDocument(wbsDocument, context, session))
                return false;
    
            
            // get a view of all tasks/wbs within the branch of the current wbs
            Element rootElement = wbsDocument.getDOM().getRootElement();
            String siteId=JDom.getStringValue(rootElement,"siteid");
            String projectId=JDom.getStringValue(rootElement,"projectid");
            String wbsId=JDom.getStringValue(rootElement,"id");
            String nextBrother = getNextBrotherWbsId(wbsId);
    
    
            // The branch is the range from the WBS's sorted id up to, but excluding, the next
            // sibling's sorted id. For "1.2" that runs from "00010002" up to "00010003", which
            // takes in "000100020005" (1.2.5) but not "00010003" (1.3).
            String keyFrom = "siteid='"+filterValue(siteId)+"' and projectid='"+filterValue(projectId)+"' and wbssortedid>='"+
            filterValue(getWbsSortedId(wbsId))+
            "' and wbssortedid<'"+filterValue(getWbsSortedId(nextBrother))+'\'';
    
            String viewname="alltasksandwbsbysiteidprojectidwbssortedidandwbsid2";
            TDBView taskTreeView =wbsDocument.getDatabase().openView(viewname,keyFrom);
            TDBDocumentCollection collection = null;
            try
            {
                collection = taskTreeView.getAllDocuments();
        
                TDBDocument doc=collection.getFirstDocument();
                
                while (doc!=null)
                {
                    // A single non-editable document in the branch makes the whole branch
                    // non-editable.
                    if (!canEditDocument(doc, context, session))
                        return false;
        
                    doc=collection.getNextDocument();
                }
        
                return true;
            }
            finally
            {
                if(collection!=null)
                    collection.close();
                if(taskTreeView!=null)
                    taskTreeView.close();
            }
        } catch (Exception e)
        {
            // Any exception counts as not editable.
            TDiag.exception(e, "Error while trying to check canEditWBSBranch " + wbsDocument);
            return false;
        }
    }
    
    /**
     * This function will find out the next brother wbsId of a task, given the wbsId of that task.
     * 
     * @param wbsId The task Wbs Id
     * @return the next brother wbsId
     */
    public static String getNextBrotherWbsId(String wbsId)
    {
        // split the wbs id to get the tree
        int lastPointPosition=wbsId.lastIndexOf('.');
        // An id with no dot gives "2".
        if (lastPointPosition<0)
            return "2";
        
        // get the parent tree
        String branch=wbsId.substring(0,lastPointPosition+1);
        
        // extract the last wbsid
        int lastWbsId=Integer.parseInt(wbsId.substring(lastPointPosition+1));
        lastWbsId++;
        return branch+String.valueOf(lastWbsId);
    
    }
    
    /**
     * Converts a hierarchical WBS ID (e.g. "1.2", "1.2.3", "1.10.13.4") to
     * a comparable string WBS ID that is 4-character wide per level, in such
     * a way that the comparison of the transformed IDs is the same as 
     * comparing the levels numerically one by one (so that the
     * ID "1.10" is *after* ID "1.8").
     * 
     * The purpose is to store the WBS IDs in a string-comparable form so
     * that they can be compared using standard SQL constructs in TDBQL queries.
     * 
     * Assumes that no level can contain more than 4 digits.
     * 
     * Examples : <li/> "10" => "0010"
     *            <li/> "1.8" => "00010008" 
     *            <li/> "1.12.3.4.5" => "00010012000300040005"
     *            
     * The reverse function is sortedIdToHid()
     *            
     * @param wbsID the ID to transform
     * @return the transformed wbsId, such that alphabetically ordering the
     *         transformed wbsIDs gives the same order than the semantical order
     *         of the wbs levels themselves. 
     */
    public static String getWbsSortedId(String wbsID)
    {
        String[] wbsLevels = TString.splitString(wbsID, '.');
        StringBuilder buf = new StringBuilder(wbsLevels.length * 4);
        for(int i = 0; i < wbsLevels.length; i++)
            ScheduleUtil.appendSortedIdLevel(buf, wbsLevels[i]);
        return buf.toString();
    }
    
    /**
     * Adds a dot-separated level of the WBS ID to the buffer, prepending the
     * '0' characters needed to have a fixed width of 4 characters.
     * 
     * @param buf the buffer where the padded level is appended
     * @param wbsLevel the level in the WBS ID to append
     */
    private static void appendSortedIdLevel(StringBuilder buf, String wbsLevel)
    {
        int len = wbsLevel.length();
        
        // A level of four or more characters is appended unpadded, so the fixed width only holds
        // levels up to 9999.
        if (len == 1)
            buf.append("000");
        else if (len == 2)
            buf.append("00");
        else if (len == 3)
            buf.append("0");
        buf.append(wbsLevel);
    }
    
    /**
     * Convert an ID produces by getWbsSortedId back into the normal human
     * readable dot-separated WBS ID
     * 
     * see getWbsSortedId for details about the WBS sorted ID
     * 
     * @param sortedHid the parameter wbsSortedId about which you want the wbs hid
     * @return the de-padded standard WBS ID
     */
    public static String sortedIdToHid(String sortedHid)
    {
        StringBuilder buf = new StringBuilder();

        // The id is read in 4-character groups, so its length must be a multiple of 4.
        for(int i = 0; i < sortedHid.length(); i += 4)
        {
            if(i > 0)
                buf.append('.');
            
            int postPadded = 0;
            
            // get rid of zeroes
            while(postPadded < 3 && sortedHid.charAt(i+postPadded) == '0')
                postPadded++;
            buf.append(sortedHid.substring(i+postPadded, i+4));
        }
        return buf.toString();
    }    
    
	public static void callRescheduleNotificationMail(TDBSession session, ITaskSchedule source)
    {
        try
        {
            String siteId = source.getSiteId();
            String projectId = source.getProjectId();
            String taskName = source.getName();
            
            // Both dates are formatted in the site locale with the medium date style.
            Date timeBefore = source.getStartDate();
            Date timeAfter = source.getFinishDate();
            DateFormat dateFormat = DateFormat.
                getDateInstance(DateFormat.MEDIUM, PEUtil.getSiteLocale(session, siteId));
            
            sendRescheduleNotificationMail(
    				session, siteId, projectId, 
    				taskName, dateFormat.format(timeBefore), dateFormat.format(timeAfter));
        }
    	catch (Exception e)
        {
    		System.out.println("Error in Reschedule Notification Mail: "+ e.toString());
            e.printStackTrace();
        }	
    }
	
    /**
     * Send a mail to all users that are in notification list in
     * the project workflow settings for a particular site
     * @param session
     * @param siteID
     * @param projectID
     * @param taskName
     * @param modifiedStartDate
     * @param modifiedEndDate
     */
    protected static void sendRescheduleNotificationMail(
		TDBSession session, String siteID, String projectID, 
		String taskName, String modifiedStartDate, String modifiedEndDate)
    {
        TDBDocument projectDocument = null;
        TDBDatabase database = null;
        ArrayList userList = new ArrayList();
        GalnoTroMessage msg = null;
        String email = "";
        String userDN = "";
        String macroMyProject = "";
        String macroMyTask    = "";
        String macroNewEndDate    = "";
        String macroNewStartDate    = "";
        try {
        	database = session.openDatabase("tg_pe_project");
        	projectDocument = database.getDocumentByKey(
                "workflowbyproject", 
                new String[]{siteID, projectID});//doc contains notification list: users, global and local roles

            // This view's key joins site and project with '_', not the '|' used by the other
            // lookups.
            macroMyProject = database.getLookupValue("allprojectnamebysiteid_projectid", siteID + '_' + projectID, "name");
            macroMyTask    = taskName;
            macroNewStartDate    = modifiedStartDate;
            macroNewEndDate    = modifiedEndDate;
            

            // Create message and set macros
            Document domProject = projectDocument.getDOM();
            Object[] nodes      = JDom.nodes(domProject, "/project/schedulingoptions/notificationlist/entry[type=\"user\"]");
            Object[] nodes1     = JDom.nodes(domProject, "/project/schedulingoptions/notificationlist/entry[type=\"role\" and context=\"project\"]");
			Object[] nodes2     = JDom.nodes(domProject, "/project/schedulingoptions/notificationlist/entry[type=\"role\" and context=\"global\"]");
			
			String siteLanguage = PEUtil.getSiteLanguageExtension(session, siteID);	
			// The message template name carries the site language extension.
			String messageName = "AUTOMATIC_RESCHEDULE"+siteLanguage;
            msg = new GalnoTroMessage(session, messageName);
            String MailFromAddress = "";
            MailFromAddress = getReturnAddress();
            // Add users from local workflow
            for (int i=0; i< nodes.length; i++)
            {
                userDN = JDom.getStringValue((Element)nodes[i], "value");
                if (!TString.isEmpty(userDN))
                    userList.add(userDN);
            }            
            // Add local roles
            for (int i=0; i< nodes1.length; i++)
            {
                String[] tempUserList = UserUtil.getUsersDNByLocalRole(
                    session, JDom.getStringValue((Element)nodes1[i], "value"), 
                    siteID, projectID);
    
                for( int j = 0 ; j < tempUserList.length ; j++ )
                {
                    userDN = tempUserList[j];
                    if(!TString.isEmpty(userDN))
                        userList.add(userDN);
                }                
            }            
            // Add global roles
            for (int i=0; i< nodes2.length; i++)
            {
                String[] tempUserList = UserUtil.getUsersDNByGlobalRole(
                    session, JDom.getStringValue((Element)nodes2[i], "value"), 
                    siteID);
                for (int j = 0; j < tempUserList.length; j++)
                {
                    userDN = tempUserList[j];
                    if (!TString.isEmpty(userDN))
                        userList.add(userDN);
                }                
            }            
            // A DN that inArray finds already in userDNList is blanked, and blank entries are
            // skipped when sending.
            String[] userDNList = new String[userList.size()];
            for (int i=0; i< userList.size(); i++)
            {
                if(!SiteManagerUtil.inArray(userList.get(i).toString(), userDNList))
                {
                    userDNList[i] = userList.get(i).toString();
                } 
                else
                {
                    userDNList[i] = "";
                }
            }            
            // send the message to all users  
            for(int k = 0; k < userDNList.length; k++ )
            {
                userDN = userDNList[k];               

                if(!TString.isEmpty(userDN))
                {            
                    email = "";
                    try
                    {
                        // Each address comes from the PELdap directory; a user without an address
                        // gets no mail.
                        DirectoryServer directoryServer = Application.getDirectoryServer("PELdap");
                        if (directoryServer != null) {
                            IDirectory directory = directoryServer.getDirectory();
                            if (directory != null) {
                                String email1 = directory.getDirectoryUserMail(userDN);
                                if (!TString.isEmpty(email1)) {
                                    email = email1;
                                }
                            }
                        }
                    }
                    catch (Exception e) {
                        System.out.println(e.toString());
                    }
                    
                    if(!TString.isEmpty(email))
                    {
                        msg.setMacro("MyProject",macroMyProject);
                        msg.setMacro("MyTask",macroMyTask);
                        msg.setMacro("NewStartDate",macroNewStartDate);
                        msg.setMacro("NewEndDate",macroNewEndDate);
                        try
                        {
                            // A failed send is printed, and the next recipient is still tried.
                            msg.send(email, MailFromAddress);   
                        }
                        catch (Exception e)
                        {
                            System.out.println(e.toString());
                        }
                    }
                }                            
            }         
        }
		catch (Exception e)
        {
            System.out.println("Error while sending rescheduling notification mail to " 
                + email + ": " + e.getMessage());
            e.printStackTrace();
		}
        finally {
        	if (database != null)
        		database.close();
        }
    }

	private static String getReturnAddress()
	{
		try
		{
            Document xmlpConfigurationFileDom = new Document();
            // The return address is read from this configuration resource; any failure gives "".
            String xmlpConfigurationFileDomPath = "/galnotro.fbserver";
            JDom.loadResource(xmlpConfigurationFileDom, xmlpConfigurationFileDomPath);
			String path = "/FlowBuilderEnvironment/Service[@type='Router']/ReturnAddress";
			return JDom.getStringValue(xmlpConfigurationFileDom, path);
		}
		catch(Exception e)	
		{
			e.printStackTrace();			
		}
		return "";
	}
	
	/**
	 * The object is filled so a Start date alert can be created. This
	 * method does not create the alert.
	 * 
	 * @param source
	 * @param tasksNames
	 * @param modifiedStartDates
	 * @param userDNs
	 */
    public static void addTaskInfoForStartDateAlert(ITaskSchedule source, ArrayList tasksNames, ArrayList modifiedStartDates, ArrayList userDNs)
    {
        try
        {
            String taskName = source.getName();
            ITaskResource[] resources = source.getTaskResources();
            Date modifiedDate = source.getStartDate();
            
            // tasksNames, modifiedStartDates and userDNs grow together, one entry per call.
            tasksNames.add(taskName);
            modifiedStartDates.add(modifiedDate);
            String dnList = "";
            // The DNs are joined with '|', so two resources give "dnA|dnB"; a task without
            // resources gives "".
            if (resources != null && resources.length > 0)
            {
            	if (resources.length == 1)
    				dnList = resources[0].getDn();
                else
                {
                	StringBuffer buf = new StringBuffer(resources[0].getDn());
					for (int i=1; i<resources.length; i++)
                    {
                		buf.append('|');
						buf.append(resources[i].getDn());						
					}
					dnList = buf.toString();
                }
            }
            userDNs.add(dnList);                
        }
		catch (Exception e)
        {
			e.printStackTrace();
		}	
	}
    
    protected static boolean lockProjectSchedule(String siteId, String projectId, TDBDatabase taskScheduleDatabase)
    {
    	try {
	    	// A project with no task or WBS documents locks nothing and returns true; any
	    	// exception returns false.
	    	String[] docIds = getTaskAndWBSdocumentIds(siteId, projectId, taskScheduleDatabase);
	    	if (docIds != null && docIds.length > 0) {
	    		taskScheduleDatabase.lock(docIds, LOCK_DELAY);
	    	}
    	}catch(Exception e) {
    		e.printStackTrace();
    		return false;
    	}
    	return true;
    }
    
    protected static String[] getTaskAndWBSdocumentIds(String siteId, String projectId, TDBDatabase taskScheduleDatabase) throws TDBException
    {
    	TDBView view = null;
    	try {
            view = taskScheduleDatabase.openView("alltasksandwbsbysiteidprojectidandid",
                                                        "siteid=\"" + filterValue(siteId) + "\" and projectid=\"" + filterValue(projectId) + "\"");
            return view.getAllDocumentIds();
    	} finally {
    		if (view != null)
    			view.close();
    	}
    }
    
	public static int getProjectPredecessorConstraint(TDBSession sessionKeymaster, String siteId, String project) {
		int constraint = 0;
		try {
	        String viewDocKey = siteId + "|" + project;
			String predConstraint = sessionKeymaster.getLookupValue("tg_pe_project", "allschedulingoptionsbysiteidandprojectid",
			                                                        viewDocKey, "handlepredconstraint");
			// 0 when the option is unset or cannot be read.
			if (!TString.isEmpty(predConstraint))
				constraint = Integer.parseInt(predConstraint);
		} catch (Exception e) {
			TDiag.exception(e, "Error in getProjectPredecessorConstraint");
		}
		return constraint;
	}
	
    public static int checkPredecessorsForAutomaticReschedule(TDBDocument task)
    {
        int result = 0;
        try {
	        XspTask xtask = new XspTask(task);        
	        String siteId = xtask.getSiteId();
	        String projectId = xtask.getProjectId();
	        boolean isTemplate = xtask.isTemplate();        
	        ScheduleComputation scheduleComputation = new ScheduleComputation(task.getSession(), siteId, projectId, isTemplate);
	        // 0 when anything throws.
	        result = scheduleComputation.checkPredecessorsForAutomaticReschedule(xtask);
        }
        catch (Exception e)
        {
        	TDiag.exception(e, "Error in checkPredecessorsForAutomaticReschedule");
        }
        return result;
    }
	
    /**
     * Updates the /usertimesheet/weeklytimesheet[*]/taskentry[*]/timeentry[*]/duration fields,
     * setting them to the number of hours worked for given day.
     * @param session
     * @param dDocument
     */ 
    public static void getDefaultHours(
		TDBSession session,
		org.jdom.Document dDocument) 
	{
		TDBDatabase scheduleDb = null;
		TDBDatabase projectDb = null;
        TDBView resourcesView = null;
		try{
	        GregorianCalendar getUsersHours=new GregorianCalendar();
			String siteId = JDom.getStringValue(dDocument, "/usertimesheet/siteid");
			String resourceId = JDom.getStringValue(dDocument, "/usertimesheet/user/dn");
			scheduleDb = session.openDatabase("tg_pe_schedule");
			projectDb = session.openDatabase("tg_pe_project");
			Object[] weeklyTimeSheets = JDom.nodes(dDocument, "/usertimesheet/weeklytimesheet");
			for(int i=0; i< weeklyTimeSheets.length; i++)
            {
				// Each weekly timesheet is handled on its own, so that a
				// failure does not prevent the others from being filled
				String projectId = "";
				try {
					Element weeklyTimeSheet = (Element)weeklyTimeSheets[i];
					projectId = JDom.getStringValue(weeklyTimeSheet, "projectid");
					Object[] taskEntries = JDom.nodes(
						weeklyTimeSheet, "taskentry[type=\"task\"]");
					// One calendar cache per weekly sheet, since calendar ids only identify a
					// calendar within one project.
					HashMap calendars = new HashMap();
					ScheduleCalendar pCal = getProjectCalendar(
						siteId, projectId, projectDb, calendars);
                    
					resourcesView= scheduleDb.openView(
                       "alltasksdescbyid",
                       "siteid=\"" + filterValue(siteId) + 
                       "\" and resourcedn=\"" + TString.toJavaString(resourceId, false) + "\"");
	            	ScheduleComputation sc = new ScheduleComputation(
	                        session, siteId, projectId, false);
                    for (int j=0; j< taskEntries.length; j++)
                    {
                        // Only entries that already have a non-zero duration get their daily hours
                        // recomputed.
                        if (JDom.getDoubleValue((Element)taskEntries[j], "duration") == 0)
                            continue;

						String taskId = JDom.getStringValue(
							(Element)taskEntries[j], "id");
                        
		                TDBDocument tDoc = resourcesView.getDocumentByKey(new String[]{siteId, projectId, taskId});                       
						ScheduleCalendar tCal = getTaskCalendar(
						    tDoc, projectDb, calendars);
						
						ScheduleCalendar uCal = getResourceCalendar(
						    session, resourceId, tDoc, pCal, tCal, projectDb, calendars);
						
						Object[] timeEntries = JDom.nodes(
							(Element)taskEntries[j], "timeentry");

						// The units of this resource on the task are the only units passed to the
						// work computation.
						int units = (int)JDom.getIntValue(tDoc.getDOM(), "/task/user[dn=\"" + resourceId + "\"]/units");
						Date tStart = JDom.getDateValue(tDoc.getDOM(), "/task/startdate");
						Date tFin = JDom.getDateValue(tDoc.getDOM(), "/task/enddate");
						
						for(int k=0; k<timeEntries.length; k++)
                        {
							getUsersHours.setTime(JDom.getDateValue(
								(Element)timeEntries[k], "date"));
							// The day runs from midnight to the next midnight in the default time
							// zone.
							getUsersHours.set(GregorianCalendar.HOUR_OF_DAY, 0);
							getUsersHours.set(GregorianCalendar.MINUTE, 0);
							getUsersHours.set(GregorianCalendar.SECOND, 0);
							getUsersHours.set(GregorianCalendar.MILLISECOND, 0);
				            Date dayStart = getUsersHours.getTime();
							getUsersHours.add(GregorianCalendar.DATE, 1);
				            Date dayEnd = getUsersHours.getTime();
                            
                            // Days entirely outside the task keep their existing duration.
                            if (dayStart.after(tFin) || dayEnd.before(tStart))
                            	continue;
							
							// work of the resource on that day, in hours
							double duration = sc.computeUsersWorkMs(max(tStart, dayStart), min(tFin, dayEnd)
                                , new int[]{units}, new ScheduleCalendar[]{uCal}, -1L)[0] / 3600000.0;
                            
							JDom.setDoubleValue(
								(Element)timeEntries[k], "duration", duration);
						}
					}
				}
				catch (Exception e1){
					System.out.println(
						"Exception while getting default hours for project : " + projectId + " : " + e1.toString());
					e1.printStackTrace();
				}
				finally
                {
                    if(resourcesView != null)
                        resourcesView.close();
                }
			}
		}
		catch (Exception e){
			System.out.println("Exception while getting default hours: "+ e.toString());
			e.printStackTrace();
		}
		finally
        {	
            if (scheduleDb!=null)
                scheduleDb.close();
            if (projectDb!=null)
                projectDb.close();
        }		
	}
	
    /**
     * A null side yields the other one, and two nulls yield null.
     */
    static Date max(Date date0, Date date1) {
        if(date0 == null)
            return date1;
        if(date1 == null)
            return date0;
        return date0.after(date1) ? date0 : date1;            
    }

    /**
     * A null side yields the other one, and two nulls yield null.
     */
    static Date min(Date date0, Date date1) {
        if(date0 == null)
            return date1;
        if(date1 == null)
            return date0;
        return date0.before(date1) ? date0 : date1;            
    }
    
    /**
     * Reports the dates and work of this project to the subproject WBSs that
     * reference it, and refreshes the list of its parent projects.
     * 
     * @param projectDoc
     * @throws XMLException
     * @throws TDBException
     */
    public static void updateParentProjects(TDBDocument projectDoc)
        throws XMLException, TDBException
    {
        // Only documents with the pe_project schema report to parents; any other document returns
        // at once.
        if (!"pe_project".equals(projectDoc.getSchema()))
            return ;

        Element root = projectDoc.getDOM().getRootElement();

        Element parentProjectsElem = root.getChild("parentprojects");
        if (parentProjectsElem == null)
            return ;
        
        List parentProjectsList = parentProjectsElem.getChildren("projectid");
        if (parentProjectsList.isEmpty())
            return ;
        
        Element[] parentProjects = (Element[])
            parentProjectsList.toArray(new Element[parentProjectsList.size()]);
        
        String startDate = root.getChildText("startdate");
        String endDate = root.getChildText("enddate");        
        
        String siteId = JDOMUtil.getString(root, "siteid");
        String projectId = JDOMUtil.getString(root, "id");
        TDBDatabase scheduleDb = null;  
        
        TDBView tempWbsView = null;
        
        try {
            scheduleDb = projectDoc.getSession().openDatabase("tg_pe_schedule");
            
            // Parent projects are found through the WBSs whose subprojectid is this project.
            String wbsKey = "siteid='"+filterValue(siteId)+"' and subprojectid='"+filterValue(projectId)+'\'';
            tempWbsView = scheduleDb.openView(
                "allwbsbysiteidprojectidandwbssortedid", wbsKey);
                
            String[] docIds = tempWbsView.getAllDocumentIds();
            if (docIds == null || docIds.length == 0)
            {
                // the project is no longer a subproject of any project:
                // remove the parent project entries.
                parentProjectsElem.detach(); 
                projectDoc.setModified();
                return ;
            } 

            // get the work value of the project
            // project work == Wbs Id 0001
            String projectWork = scheduleDb.getLookupValue("alltasksandwbsforgantt", 
                siteId+'|'+projectId+"|0001"
                , "taskwork");

            HashSet existingPrjs = new HashSet();

            for(int idx = 0; idx < docIds.length; idx++) {
                TDBDocument doc = scheduleDb.getDocumentById(docIds[idx]);
                Element rtTemp = doc.getDOM().getRootElement();
                String prjTemp = rtTemp.getChildText("projectid"); 
                
                if(!existingPrjs.add(prjTemp)) {
                    System.out.println("WARNING: Project "+prjTemp+
                        " contains multiple time subproject "+projectId);
                }
                
                // The values are compared as stored strings, and a parent WBS is written only when
                // one of them differs.
                boolean update =    
                    !TString.equals(JDOMUtil.getString(rtTemp, "startdate"), startDate) ||
                    !TString.equals(JDOMUtil.getString(rtTemp, "enddate"), endDate) ||
                    !TString.equals(JDOMUtil.getString(rtTemp, "work"), projectWork);

                if(update) {
                    doc.lock(LOCK_DELAY);
                    
                    JDOMUtil.setString(rtTemp, "startdate", startDate);
                    JDOMUtil.setString(rtTemp, "enddate", endDate);
                    JDOMUtil.setString(rtTemp, "work", projectWork);
                    
                    doc.save();
                    
                    // Rolling up the parent project can in turn report its dates to its own
                    // parents, so a change climbs the whole chain of parent projects.
                    updateAllWBSsAndProjectDates(scheduleDb, 
                        siteId, prjTemp, false);
                }
            }
            
            for(int idx = 0; idx < parentProjects.length; idx++)
            {
                Element prjTemp = parentProjects[idx];
                
                 // Removing from existingPrjs leaves only the projects that reference this one but
                 // are not listed yet; they are appended below.
                 if(!existingPrjs.remove(prjTemp.getText())) {
                     System.out.println("WARNING: Project "+projectId+
                        " not referenced anymore by project "+prjTemp.getText());
                        prjTemp.detach();
                        projectDoc.setModified();
                    }
            } 
            
            // Changes to the parent list only mark the document modified; the caller saves it.
            if(!existingPrjs.isEmpty()) {
                for(Iterator iter = existingPrjs.iterator(); iter.hasNext(); ) {
                    Element sub = new Element("projectid");                   
                    sub.setText((String)iter.next());
                    parentProjectsElem.addContent(sub);
                    projectDoc.setModified();
                }
            }
        }
		catch(Exception e)
        {
            // Errors are printed and not thrown.
            e.printStackTrace();
        }
        finally
        {
            if(tempWbsView != null)
                tempWbsView.close();
            if(scheduleDb != null)
                scheduleDb.close();
        }
    }
    
    /**
     * @param actualStartOrActualFinish TDBDocument column in the view (cf views used by a SmartGanttDataProvider "actualfinish" or "actualstart")
     * @param isDateAndTime decides if cell displays date or datetime
     * @param startOrFinish Date task start date or finish date
     * @return "" if actual Date == planned date, "" if no actual date otherwise date as described by the dataprovider
     */
    public static String getActualDateColumn(Locale locale, boolean isDateAndTime, Date startOrFinish, Date actualStartOrActualFinish)
    {
        String dateFormat = "<date>";        
        if(isDateAndTime)
            dateFormat =  "<date and time>";            

        // No actual date, or the default date-time value, shows nothing.
        if (actualStartOrActualFinish == null || actualStartOrActualFinish.getTime() == TDBItem.defaultDateTime())
            return "";

        // An actual date equal to the planned one to the millisecond also shows nothing.
        if(actualStartOrActualFinish.getTime() == startOrFinish.getTime())
            return "";

        else
            return I18n.toString(actualStartOrActualFinish, dateFormat, locale);

    }

    public static String getStartsInColumn(TDBSession session, boolean isDateAndTime
            , Date startDate, String daysLabel, String hoursLabel, String minutesLabel)
    {
        try
        {
            long todayInMs = System.currentTimeMillis();
            // A start now or in the past shows "".
            if(startDate.getTime() <= todayInMs)
                return "";

            if(isDateAndTime)
            {
                // For example, 1,645 minutes ahead gives 27 hours, that is 1 day, 3 hours and 25
                // minutes.
                long timeInMinutes = (startDate.getTime() - todayInMs) / 60/ 1000;

                long hours = timeInMinutes / 60;
                long minutes = timeInMinutes - hours * 60;
                long days = hours / 24;
                hours = hours - days * 24;

                // format : "<days> <daysLabel> <hours> <hoursLabel> <minutes> <minutesLabel>"
                return days + " " + daysLabel + " " + hours + " " + hoursLabel + " " + minutes + " " + minutesLabel;
            }
            else
            {
                //difference without considering time
                int diffdays = getDifferenceInDays(startDate, new Date(todayInMs));

                // format : "<days> <daysLabel>"
                return diffdays + " " + daysLabel;
            }
        }
        catch (Exception e)
        {
            System.out.println("Error in getStartsInColumn: " + e.toString());
            e.printStackTrace();
        }
        return "" ;
    }

    private static int getDifferenceInDays(Date date1, Date date2)
    {
        date1 = new Date(date1.getTime());
        DateUtil.resetTime(date1);
        DateUtil.resetTime(date2);

        final double msInDay = 1000.0 * 60.0 * 60.0 * 24.0; // ms, s, m, h
        // Rounding absorbs days of 23 or 25 hours: 47 h / 24 = 1.96 gives 2.
        return (int)Math.round((date1.getTime() - date2.getTime()) / msInDay);
    }

    public static TimeZone getClientTimeZone() 
    {
    	HttpServletRequest servletRequest = XSPSessionDataUtil.get().getHttpServletRequest();
        // null when there is no current HTTP request.
        return servletRequest == null ? null : TimeZoneUtil.getClientTimeZone(servletRequest);
    }

    /**
     * Tells, for each user of the task, whether its element workIsSpecified
     * is "true".
     * 
     * @param task the task document to examine
     * @return a boolean array with a one to one relationship with the task
     * 	resource list, each boolean indicating whether the resource work is
     *  specified.
     * @throws TDBException
     */
    public static boolean[] getResourceWorkSpecified(TDBDocument task) 
        throws TDBException
    {
        Element rootElem = task.getDOM().getRootElement();
        List users = rootElem.getChildren("user");
        boolean[] res = new boolean[users.size()];
        for (int i=0; i<users.size(); i++) {
            Element user = (Element)users.get(i);
            String specified = user.getChildText("workIsSpecified");
            // The match on "true" ignores case, and an absent element counts as false. Index i
            // matches the i-th user child.
            res[i] = "true".equalsIgnoreCase(specified);
        }
        return res;
    }
    
    public static String getActualWorkColumn(TDBSession session, String siteId, String projectId,
        String taskId, String resourceDn, Map viewsCache, String status, Locale clientLocale)
        throws Exception 
    {
        // Pending tasks show no actual work.
        if (status.equals("Pending"))
            return "";

        ActualWorkData actualWorkData = _getActualWork(session, siteId, projectId, taskId,
            resourceDn, null, viewsCache);
        String formattedWork = I18n.toString(actualWorkData.actualWork,
            "#,##0.00", clientLocale);
            
        // Values not entered by a user, whether from timesheets or progress, are shown in
        // parentheses, e.g. "(12.50)".
        if (actualWorkData.automatic) {
            return "(" + formattedWork + ")";
        }
        
        return formattedWork;
    }

    /**
     * @param session
     * @param siteId
     * @param projectId
     * @param taskId
     * @param resourceDn
     * @param viewsCache
     * @return the actual work of the task, either taken from the timesheets,
     * 	the value provided by the user, or computed from the task progress
     */
    public static double getActualWork(TDBSession session, String siteId, String projectId,
           String taskId, String resourceDn, Map viewsCache)
           throws Exception {
        return _getActualWork(session, siteId, projectId, taskId, resourceDn, null, viewsCache).actualWork;
    }
    
    /**
     * @param session
     * @param siteId
     * @param projectId
     * @param taskId
     * @param resourceDn
     * @param viewsCache
     * @return the actual work of the task, either taken from the timesheets or
     * 	computed from the task progress, ignoring the value provided by the user.
     */
    public static double getComputedActualWork(TDBSession session, String siteId, String projectId,
           String taskId, String resourceDn, Map viewsCache)
           throws Exception {
        return getComputedActualWork(session, siteId, projectId, taskId, resourceDn, null, viewsCache);
    }

    public static boolean isActualWorkComputatedByTimesheet(TDBSession session, String siteId,
        String projectId, Map viewsCache) throws Exception {
        if(LicenseManagement.hasTimesheetsModule(session, siteId)) {
           // Cache key e.g. "actualWorkComputationMode_S1_P1"; a project that is not found is
           // cached as "".
           String cacheKey = "actualWorkComputationMode_" + siteId + "_" + projectId;
           String actualWorkComputationMode = null; 
           if (viewsCache != null)
               actualWorkComputationMode = (String) viewsCache.get(cacheKey);
           
           if (actualWorkComputationMode == null) {
               TDBDatabase database = session.openDatabase("tg_pe_project");
               try {
                   TDBDocument project = database.getDocumentByKey("allprojectsdescbyid", new String[] {siteId, projectId});
                   if (project == null)
                       actualWorkComputationMode = "";
                   else 
                       actualWorkComputationMode = JDOM.getStringValue(project.getDOM(), "project/tracking/actualWorkComputationMode");
                   if (viewsCache != null)
                       viewsCache.put(cacheKey, actualWorkComputationMode);
               }
               finally {
                   database.close();
               }
           }
    
           // Timesheet mode needs both the timesheets module and the project's mode set to
           // "timesheet".
           if (TString.equals(actualWorkComputationMode, "timesheet"))
                return true; 
        }
        return false;
    }
    
    private static class ActualWorkData
    {
        double actualWork = 0.0;
        boolean automatic = true;
    }
    
    private static ActualWorkData _getActualWork(TDBSession session, String siteId, String projectId,
        String taskId, String resourceDn, String tagCid, Map viewsCache) throws Exception
    {
        return  _getActualWork(session, siteId, projectId, taskId, resourceDn, tagCid, viewsCache, false);
    }
    
    private static ActualWorkData _getActualWork(TDBSession session, String siteId, String projectId,
        String taskId, String resourceDn, String tagCid, Map viewsCache, boolean computationWanted)
        throws Exception
    {
        ActualWorkData result = new ActualWorkData();
        
        // Precedence: timesheet hours, then a value a user entered, then a value derived from
        // progress. computationWanted skips the user-entered value.
        if (LicenseManagement.hasTimesheetsModule(session, siteId) && isActualWorkComputatedByTimesheet(session, siteId, projectId, viewsCache)) {
           if (TString.isEmpty(tagCid))
               result.actualWork = getWorkedHours(session, siteId, projectId, taskId, viewsCache);
           else
               result.actualWork = getWorkedHoursForResource(session, siteId, projectId, taskId, tagCid, viewsCache);
           return result;
           
        }

        if(!computationWanted)
        {   
            String val = session.getLookupValue(
                "tg_pe_schedule", "alltasksbysiteidprojectidandid", 
                siteId + '|' + projectId + '|' + taskId, "actualworkhrs|taskwork");
            String actualWorkHrs[] = TString.splitString(val, '|');
    
            String actualWorkStr = actualWorkHrs[0];
            if(!TString.isEmpty(actualWorkStr)) {
                double actualWorkHrsValue = Double.parseDouble(actualWorkStr);
                // Only a user-entered value marks the result as not automatic.
                result.automatic = false;
                
                if(TString.isEmpty(tagCid))
                    result.actualWork = actualWorkHrsValue;
                else
                {
                    double resourceWorkHrs = getResourceWorkInHours(session, siteId, projectId, taskId, tagCid);
                    double taskWorkHrs = Double.parseDouble(actualWorkHrs[1]);
                    // The resource's share: 30 h actual on a 40 h task where the resource has 20 h
                    // gives 30 × 20 / 40 = 15 h.
                    result.actualWork = actualWorkHrsValue * (resourceWorkHrs / taskWorkHrs);
                }
                
                return result;
            }
        }

        // we compute the actualwork only if no actual work was provided by a user
        result.actualWork = getActualWorkFromProgress(session, siteId, projectId, taskId, tagCid);
        return result;
    }
    
    /**
     * @param session
     * @param siteId
     * @param projectId
     * @param taskId
     * @param tagCid
     * @return the actual work computed from the task progress.
     * @throws Exception
     */
    private static double getActualWorkFromProgress(TDBSession session, String siteId,
        String projectId, String taskId, String tagCid) throws Exception
    {
        String val = session.getLookupValue(
            "tg_pe_schedule", "alltasksbysiteidprojectidandid",
            siteId + '|' + projectId + '|' + taskId, "percentage|taskwork");
        String[] v = TString.splitString(val, '|');
        double work = Double.parseDouble(v[1]);
        // percentage is multiplied by taskwork as stored. For a resource, the factor resourceWork
        // / work leaves percentage × resourceWork.
        double actualWork = Double.parseDouble(v[0]) * work;
        if(!TString.isEmpty(tagCid))
        {   
            double resourceWork = getResourceWorkInHours(session, siteId, projectId, taskId, tagCid);
            actualWork *= (resourceWork / work);
        }
        
        return actualWork;
    }

    private static double getComputedActualWork(TDBSession session, String siteId, String projectId,
        String taskId, String resourceDn, String tagCid, Map viewsCache) throws Exception
    {
        return _getActualWork(session, siteId, projectId, taskId, resourceDn, tagCid, viewsCache, true).actualWork;
    }

    /**
     * @param session The session used to access user views necessary for calculation
     * @param siteId  The site of the project containing the current task.
     * @param projectId  Id of the project containing the current task.
     * @param taskId The id of the current task for which the actual work must be calculated.
     * @param resourceDn The resource for which the actual work should be extracted
     * @param tagCid the resource for which the actual work is wanted. If empty,
     * 		means work on entire task.
     * 
     * @return the actual work for this resource (or for the whole task is the id is empty)
     */
    public static double getActualWorkForResource(TDBSession session, String siteId,
       String projectId, String taskId, String resourceDn, String tagCid, Map viewsCache) throws Exception
    {
        return _getActualWork(session, siteId, projectId, taskId, resourceDn, tagCid, viewsCache).actualWork;
    }
    
    /**
     * @return the work (in hours) of the resource assigned to the task, or 0
     * 		if none is found.
     */
    public static double getResourceWorkInHours(TDBSession session, String siteId, String projectId,
        String taskId, String cid) throws Exception
    {
        TDBDatabase database = null;
        TDBView view = null;

        try {
            database = session.openDatabase("tg_pe_schedule");
          
            String filter = "siteid='" + filterValue(siteId) + "' AND projectid='" + filterValue(projectId)
                + "' AND id='" + filterValue(taskId) + "' AND resourceDn='" 
                + StringUtil.encodeToJavaString(cid) + "'";
            view = database.openView("alltasksandwbsbysiteidprojectididandresourcedn", filter);
    
            // Only the first row's work is used; no row or an unparsable value gives 0.
            String[] vals = view.getColumnsValues("work");
            if(vals == null || vals.length <= 0)
                return 0;
                
            try {
                return Double.parseDouble(vals[0]);
            }
            catch(NumberFormatException e) {
            }
            return 0;
        }
        finally {
            if(view != null)
                view.close();
            if(database != null)
                database.close();
        }
    }

    public static double getWorkedHours(TDBSession session, String siteId, String projectId, String taskId, Map viewsCache)
        throws Exception {
        
      Document allTimesheetsViewDoc = getAllTimesheetsViewDoc(session, siteId, projectId, viewsCache);
      
      // Sums the durations of this task in the status-filtered timesheet view document.
      String nodePath = "sum(//Entry[siteid=\"" + siteId + "\" and projectid=\"" + projectId + "\" and taskid=\""
         + taskId + "\"]/duration)";
      return JDom.getDoubleValue(allTimesheetsViewDoc, nodePath);
    }   

    private static double getWorkedHoursForResource(TDBSession session, String siteId, String projectId,
       String taskId, String resourceDn, Map viewsCache) throws Exception {
      
      Document allTimesheetsViewDoc = getAllTimesheetsViewDoc(session, siteId, projectId, viewsCache);
      
      String nodePath = "sum(//Entry[siteid=\"" + siteId + "\" and projectid=\"" + projectId + "\" and taskid=\""
                      + taskId + "\" and userdn=\"" + resourceDn + "\"]/duration)";
      return JDom.getDoubleValue(allTimesheetsViewDoc, nodePath);
    }
    
    private static Document getAllTimesheetsViewDoc(TDBSession session, String siteId, String projectId, Map viewsCache) throws Exception {
        String viewname = ALLTIMESHEETS_VIEW + "withouttitle"; // using redundant data 
                                        // for better performance
        String keyAllTimesheetsView = VIEWDOC_PREFIX + viewname 
                                      + "_" + siteId + "_" + projectId;

        Document allTimesheetsViewDoc = null;
          // The view is loaded once per site and project per cache; the worked-hours methods then
          // only run XPath sums over it.
          if (viewsCache != null)
            allTimesheetsViewDoc = (Document) viewsCache.get(keyAllTimesheetsView);
          
          if (allTimesheetsViewDoc == null) {
              TDBDatabase timesheetDatabase = null;
              TDBView view = null;
              try {
                  timesheetDatabase = session.openDatabase("tg_pe_timesheet");
                  String lookupKey = new StringBuilder()
                      .append("projectid='").append(filterValue(projectId)).append("' AND siteid='").append(filterValue(siteId)).append('\'')
                      .toString();
                  // submitted hours are counted only when the site computes them
                  if (TimeSheetUtil.isComputeSubmittedHours(session, siteId))
                      lookupKey += " and (status='Approved' or status='Submitted')";
                  else
                      lookupKey += " and status='Approved'";
                  
                  view = timesheetDatabase.openView(viewname, lookupKey);
                  allTimesheetsViewDoc = view.getAllEntriesAsDocument();
                  if (viewsCache != null)
                      viewsCache.put(keyAllTimesheetsView, allTimesheetsViewDoc);
              }
              finally {
                  if (view != null)
                      view.close();
                  if (timesheetDatabase != null)
                      timesheetDatabase.close();
              }
          }
          return allTimesheetsViewDoc;
    }
}
