package com.soldanex.pe.timesheet.xsp;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.docdb.TDBViewEntryCollection;
import com.norrivex.lib.StringUtil;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.pe.timesheet.ItemTimeSheetData;
import com.soldanex.pe.timesheet.TimeSheetLevel;
import com.soldanex.pe.timesheet.TimeSheetUtil;
import com.soldanex.project.ProjectRef;

import java.util.Date;
import java.util.HashMap;

/**
 * Reads task time entries of one project and aggregates the hours per task id.
 */
public class TimeSheetLoader {

	/**
	 * The column indexes are cached statically on first use and shared by all instances; -1 means
	 * not yet resolved.
	 */
	private static int HOURS_COL_INDEX = -1;
	private static volatile int TASKUID_COL_INDEX = -1;
	private static int USERDN_COL_INDEX = -1;
	private static int DATE_COL_INDEX = -1;

	private static final String TIMESHEET_DB_NAME = "tg_pe_timesheet";
	private static final String TIMESHEET_VIEW_NAME = "alltasktimeentriesbytitle";

	private TDBSession session;
	private ProjectRef project;

	public TimeSheetLoader(TDBSession p_session, ProjectRef p_project) {
		this.session = p_session;
		this.project = p_project;
	}

	public TimeSheetLoader(TDBSession p_session, String p_projectId, String p_siteId) {
		this(p_session, new ProjectRef(p_projectId, p_siteId));
	}

	public HashMap<String, ItemTimeSheetData> getTasksApprovedHours(boolean isExtendedData) throws TDBException {

		// Null task ids mean that no task filter is applied.
		return getTasksApprovedHours(null, isExtendedData);

	}

	/*
	 * Loads the approved hours of the given task ids, grouped by task id.
	 * The ids may be null to search all the tasks.
	 */

	public HashMap<String, ItemTimeSheetData> getTasksApprovedHours(String[] taskIds, boolean isExtendedData)
	        throws TDBException {

		// local variables
		TDBView timeSheetView = null;
		TDBViewEntryCollection viewEntries = null;
		HashMap<String, ItemTimeSheetData> tasksToTimeSheets = new HashMap<String, ItemTimeSheetData>();

		// get the database
		TDBDatabase database = session.openDatabase(TIMESHEET_DB_NAME);

		try {
			// build the query
			StringBuilder query = new StringBuilder();
			query.append("projectid=\"").append(StringUtil.encodeToJavaString(project.projectId));
			query.append("\" and siteid=\"").append(StringUtil.encodeToJavaString(project.siteId));
			query.append("\" and wtsactivitytype='task'");	
			// Submitted hours are counted together with approved ones when this returns true.
			if (TimeSheetUtil.isComputeSubmittedHours(session,project.siteId)){
				query.append(" and (status='Approved' or status='Submitted')");	
			}
			else {
				query.append(" and status='Approved'");
			}

			// Example: the ids t1 and t2 append AND (taskid="t1" OR taskid="t2").
			if (taskIds != null) {
				query.append(" AND (");
				for (int i = 0; i < taskIds.length; i++) {
					if (i > 0) {
						query.append(" OR ");
					}
					query.append("taskid=\"").append(StringUtil.encodeToJavaString(taskIds[i])).append('"');
				}
				query.append(')');
			}

			// loads the view and its columns indexes
			timeSheetView = database.openView(TIMESHEET_VIEW_NAME, query.toString());
			// This must run before the entries are read, because every getString below uses these
			// indexes.
			initTimeSheetColIndex(timeSheetView);

			// loads the entries the view and read their hours
			viewEntries = timeSheetView.getAllEntries();
			TDBViewEntry viewEntry = viewEntries.getFirstEntry();
			while (viewEntry != null) {

				// read the key values
				String taskUid = viewEntry.getString(TASKUID_COL_INDEX);

				// fetch existing key
				ItemTimeSheetData taskTSData = tasksToTimeSheets.get(taskUid);
				if (taskTSData == null) {
					// create and map a new key
					taskTSData = new ItemTimeSheetData(isExtendedData ? TimeSheetLevel.DETAILED : TimeSheetLevel.TOTAL_ONLY);
					tasksToTimeSheets.put(taskUid, taskTSData);
				}

				// read and aggregate the value
				String userDN = viewEntry.getString(USERDN_COL_INDEX);
				double hours = viewEntry.getDouble(HOURS_COL_INDEX);
				String strDate = viewEntry.getString(DATE_COL_INDEX);

				// startdate holds an XMI date string, which is converted to a Date for
				// aggregation.
				taskTSData.add(hours, userDN, new Date(JDOMUtil.readXMIDate(strDate)));

				// read his next entry
				viewEntry = viewEntries.getNextEntry();
			}

			return tasksToTimeSheets;

		}
		finally {
			// close the opened handles
			if (viewEntries != null) {
				viewEntries.close();
			}

			if (timeSheetView != null) {
				timeSheetView.close();
			}

			// The database is opened before the try block, so it is never null here.
			database.close();
		}
	}

	private static void initTimeSheetColIndex(TDBView timeSheetView) throws TDBException {
		// Only the task column is checked because it is set last, after the other three indexes.
		if (TASKUID_COL_INDEX != -1)
			return; // already initialized
		HOURS_COL_INDEX = timeSheetView.getColumnIndexByName("duration");
		USERDN_COL_INDEX = timeSheetView.getColumnIndexByName("projectuser");
		DATE_COL_INDEX = timeSheetView.getColumnIndexByName("startdate");
		TASKUID_COL_INDEX = timeSheetView.getColumnIndexByName("taskid");
	}
}
