/*
 * Answers the scheduling questions of AbstractScheduleComputation for one project by reading its
 * stored documents. Project settings come from one project document, fetched on first use and
 * cached in projectDom for the life of the object; task durations and dates are fetched anew on
 * each call, opening tg_pe_schedule every time. The getters of the scheduling mode and the boolean
 * options print and swallow any exception and fall back to 0 or false, while the hours, start date
 * and task getters let exceptions through. The static helpers read a site's time precision by
 * lookup and need no instance.
 */
package com.soldanex.pe.schedule;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.lib.JDom;
import com.norrivex.util.TString;
import com.soldanex.project.schedule.AbstractScheduleComputation;

import java.util.Date;

import org.jdom.Document;

/**
 * Schedule computation of one project of the server: the project settings are read from its
 * document (tg_pe_project, or tg_pe_galnotro for a template), under /project/schedulingoptions,
 * and the predecessors of a task from the task documents of tg_pe_schedule.
 */
public class ScheduleComputation extends AbstractScheduleComputation {

	private TDBSession session;
	private String siteId;
	private String projectId;
	private boolean isTemplate;
	/**
	 * Stays null until getProjectDom first succeeds and is never cleared, so later edits to the
	 * project document are not seen by this object.
	 */
	private Document projectDom;

	public ScheduleComputation(TDBSession session, String siteId, String projectId, boolean isTemplate) {
		this.session = session;
		this.siteId = siteId;
		this.projectId = projectId;
		this.isTemplate = isTemplate;
	}

	public ScheduleComputation(TDBSession session, String siteId, String projectId) {
		this(session, siteId, projectId, false);
	}

	/**
	 * @return whether the dates of the site are shown with their time (/site/timeprecision)
	 */
	public static boolean isTimePrecision(TDBSession session, String siteId) throws TDBException {
		// Only the exact string "true" counts; any other or missing value gives false.
		return "true".equals(session.getLookupValue("tg_site_manager", "allsitesbyid", siteId, "timeprecision"));
	}

	/**
	 * @return whether one of the sites of the session's user shows the dates with their time
	 */
	public static boolean isTimePrecisionForUserSites(TDBSession session) throws TDBException {
		String userDn = session.getDistinguishedUserName();
		String[] sites = session.getColumnsValues("tg_pe_galnotro", "allsiteusersbysiteidanddn", "siteid|dn");
		for (int i = 0; i < sites.length; i++) {
			// Each value holds siteid|dn, so site[0] is the site id and site[1] the dn, compared
			// without regard to case; the loop stops at the first matching site that shows time.
			String[] site = TString.splitString(sites[i], '|');
			if (site[1].equalsIgnoreCase(userDn) && isTimePrecision(session, site[0]))
				return true;
		}
		return false;
	}

	private Document getProjectDom() throws TDBException {
		if (projectDom == null) {
			TDBDatabase database = session.openDatabase(isTemplate ? "tg_pe_galnotro" : "tg_pe_project");
			try {
				TDBDocument project = database.getDocumentByKey(isTemplate ? "allprojecttemplatesbysiteidandid"
						: "allprojectsdescbyid", new String[] {siteId, projectId});
				// A missing project throws before projectDom is set, so the next call queries
				// again; the finally still closes the database.
				if (project == null)
					throw new TDBException("Project " + siteId + "/" + projectId + " not found");
				projectDom = project.getDOM();
			} finally {
				database.close();
			}
		}
		return projectDom;
	}

	private double getSchedulingOption(String name) throws Exception {
		return JDom.getDoubleValue(getProjectDom(), "/project/schedulingoptions/" + name);
	}

	public int getProjectShedulingMode() {
		try {
			// The stored number is truncated to int, so 2.7 becomes 2.
			return (int) getSchedulingOption("schedulingmode");
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	protected boolean isWorkDistributionModeShortest() {
		try {
			return JDom.getBooleanValue(getProjectDom(), "/project/schedulingoptions/workdistributionmodeshortest");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean isAutomaticRescheduleProject() {
		try {
			return JDom.getBooleanValue(getProjectDom(), "/project/schedulingoptions/automaticreschedule");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public Date getProjectStartDate() throws Exception {
		return JDom.getDateValue(getProjectDom(), "/project/startdate");
	}

	public double getHoursPerDay() throws Exception {
		return getSchedulingOption("hoursperday");
	}

	public double getHoursPerWeek() throws Exception {
		return getSchedulingOption("hoursperweek");
	}

	public double getHoursPerMonth() throws Exception {
		return getSchedulingOption("hourspermonth");
	}

	/**
	 * @return the task document of the project with that id, as it is stored now
	 */
	private Document getTaskDom(String taskId) throws TDBException {
		// Database and view are both closed in nested finally blocks, the view first, even when
		// the lookup throws; the key order is site, project, task.
		TDBDatabase scheduleDatabase = session.openDatabase("tg_pe_schedule");
		try {
			TDBView view = scheduleDatabase.openView("alltasksbysiteidprojectidandid");
			try {
				TDBDocument task = view.getDocumentByKey(new String[] {siteId, projectId, taskId});
				return task == null ? null : task.getDOM();
			} finally {
				view.close();
			}
		} finally {
			scheduleDatabase.close();
		}
	}

	protected double getTaskDuration(String taskId) throws Exception {
		Document task = getTaskDom(taskId);
		// A task that is not found yields a duration of 0 here and null dates in the two getters
		// below.
		return task == null ? 0 : JDom.getDoubleValue(task, "/task/durationinhours");
	}

	protected Date getTaskEndDateTime(String taskId) throws Exception {
		Document task = getTaskDom(taskId);
		return task == null ? null : JDom.getDateValue(task, "/task/enddate");
	}

	protected Date getTaskStartDateTime(String taskId) throws Exception {
		Document task = getTaskDom(taskId);
		return task == null ? null : JDom.getDateValue(task, "/task/startdate");
	}
}
