/*
 * Approves or rejects weekly timesheets in a document database on behalf of the current user, and
 * builds a query fragment that selects the parent timesheets waiting for a given approver. The
 * AJAX entry point reads an action and a '|'-separated list of parent document ids. It opens the
 * timesheet database and takes the first transition matrix document, then passes each parent to
 * one shared routine that walks the parent's response documents. Only weekly sheets whose status
 * is Submitted and whose workflow action users include the current user are changed. Each one goes
 * through a WorkflowCycle, gets a history entry and is saved. A separate check reports whether a
 * plugin with a given name is installed, and the submitted-hours flag returns that result.
 */
package com.soldanex.pe.timesheet;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.lib.JDom;
import com.norrivex.lib.StringUtil;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.galnotro.extensions.ExtensionFactory;
import com.galnotro.extensions.GalnoTroPlugin;
import com.soldanex.lwpbeans.ajax.util.UResponse;
import com.soldanex.pe.util.PEUtil;
import com.soldanex.pe.workflow.WorkflowCycle;
import com.soldanex.pe.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;

public class TimeSheetUtil {


	/**
	 * The session and site id are ignored; the result depends only on the plugin check.
	 */
	public static boolean isComputeSubmittedHours(TDBSession p_session, String p_siteId) {
		return isBV();
	}


	public static boolean isBV() {
		// Walks every plugin from ExtensionFactory and returns true at the first exact name match;
		// with no plugins, or no match, it returns false.
		for (Iterator iter = ExtensionFactory.findPlugins(); iter.hasNext();) {
			GalnoTroPlugin e = (GalnoTroPlugin) iter.next();

			if (TString.equals(e.getName(), "Bureau Veritas Plug-in")) {
				return true;
			}

		}
		return false;

	}


	/**
	 * Builds a subquery on the parent documents of the submitted weekly timesheets
	 * awaiting an action of the given approver
	 * */


	public static String getUserTimeSheetsSubqueryForApprover(TDBSession p_session, String p_siteId, String p_userdn) throws TDBException {

		TDBDatabase timeSheetDB = null;
		TDBView timeSheetView = null;
		TDBDocument weeklyTimeSheet = null;
		String sqlQuery = "";
		String tempDocId;
		ArrayList listOfWeeklyTimeSheetsIds = new ArrayList();
		String[] allWeeklyTimeSheetsIds;


		try {
			timeSheetDB = p_session.openDatabase("tg_pe_timesheet");
			// Matches weekly sheets of the site that are Submitted and list the user among
			// FB_ACTIONUSERS; both values are escaped with encodeToJavaString before going inside
			// the double quotes.
			timeSheetView = timeSheetDB.openView("allweeklytimesheetsbysiteidprojectidandrequesterdn", "siteid=\"" + StringUtil.encodeToJavaString(p_siteId) + "\" and status='Submitted' and FB_ACTIONUSERS=\"" + StringUtil.encodeToJavaString(p_userdn) + "\"");

			allWeeklyTimeSheetsIds = timeSheetView.getAllDocumentIds();
			for (int i = 0; i < allWeeklyTimeSheetsIds.length; i++) {
				weeklyTimeSheet = timeSheetDB.getDocumentById(allWeeklyTimeSheetsIds[i]);
				tempDocId = weeklyTimeSheet.getParentId();

				// Keeps distinct, non-empty parent ids in first-seen order, so three weekly sheets
				// under one parent add that parent once.
				if (!TString.isEmpty(tempDocId) && !listOfWeeklyTimeSheetsIds.contains(tempDocId)) {
					listOfWeeklyTimeSheetsIds.add(tempDocId);
				}

			}


			if (listOfWeeklyTimeSheetsIds.size() > 0) {
				// Quotes are written as backslash-quote and the site id is encoded twice. For site
				// S and parents A and B the result is siteid= \"S\" AND documentid
				// IN(\"A\",\"B\").
				sqlQuery = "siteid= \\\"" + StringUtil.encodeToJavaString(StringUtil.encodeToJavaString(p_siteId)) + "\\\" AND documentid IN(\\\"" + listOfWeeklyTimeSheetsIds.get(0) + "\\\"";

				for (int i = 1; i < listOfWeeklyTimeSheetsIds.size(); i++) {
					sqlQuery += ",\\\"" + listOfWeeklyTimeSheetsIds.get(i) + "\\\"";
				}
				sqlQuery += ")";
			}
			else {
				// With no parent ids, a fixed IN clause is returned instead of an empty string, so
				// callers always receive a condition.
				sqlQuery = "documentid IN ('')";
			}

		}

		finally {
			// The view is closed before its database on both the normal path and the exception
			// path.
			if (timeSheetView != null) {
				timeSheetView.close();
			}

			if (timeSheetDB != null) {
				timeSheetDB.close();
			}

		}

		return sqlQuery;

	}


	/**
	 * Sends "ok" only after the whole batch finishes. Any exception, including an unsupported
	 * action, is printed and reported through UResponse.sendError, so nothing reaches the caller.
	 */
	public static void handleAjaxCall(Context p_ctx) {
		try {
			String action = p_ctx.getUrlParameter("action");

			if ("approve".equals(action)) {
				ajaxApproveTimeSheets(p_ctx);
			}

			else if ("reject".equals(action)) {
				ajaxRejectTimeSheets(p_ctx);
			}

			else {
				throw new IllegalArgumentException("TimeSheetUtil: action not supported: " + action);
			}

			UResponse.sendText(p_ctx, "ok");
		}

		catch (Exception ex) {
			ex.printStackTrace();
			UResponse.sendError(p_ctx, ex);
		}

	}


	public static void ajaxApproveTimeSheets(Context p_ctx) throws Exception {
		TDBDatabase timeSheetDB = null;
		TDBDatabase pDB = null;
		TDBView transitionMatrixView = null;
		TDBDocument transitionMatrixDocument = null;

		try {
			TDBSession session = p_ctx.getDBSession();
			timeSheetDB = session.openDatabase("tg_pe_timesheet");
			pDB = session.openDatabase("tg_pe_galnotro");
			transitionMatrixView = pDB.openView("transitionmatrix");
			// The first document of the transitionmatrix view serves as the single matrix for
			// every timesheet in the request.
			transitionMatrixDocument = transitionMatrixView.getAllDocuments().getFirstDocument();

			// For example, "A|B" gives two parents handled in order. A failure on B stops the
			// loop, but A stays saved.
			String[] timesheetsDocIds = TString.splitString(p_ctx.getUrlParameter("docids"), '|');

			for (int i = 0; i < timesheetsDocIds.length; i++) {
				TDBDocument doc = timeSheetDB.getDocumentById(timesheetsDocIds[i]);
				// If getDocumentById returns null, doActionOnUserTimeSheet skips it.
				approveUserTimeSheet(p_ctx, doc, transitionMatrixDocument);
			}

		}

		finally {
			if (transitionMatrixView != null) {
				transitionMatrixView.close();
			}

			if (timeSheetDB != null) {
				timeSheetDB.close();
			}

			if (pDB != null) {
				pDB.close();
			}

		}

	}


	/**
	 * Approves the submitted weekly timesheets of a timesheet document that await
	 * an action of the current user
	 * 
	 * @param dailyTimeSheet
	 *            parent timesheet document
	 * @param transitionMatrixDocument transition matrix document
	 */
	public static void approveUserTimeSheet(Context p_ctx, TDBDocument dailyTimeSheet, TDBDocument transitionMatrixDocument) throws Exception {
		doActionOnUserTimeSheet(p_ctx, dailyTimeSheet, transitionMatrixDocument, "approve");

	}


	/**
	 * Rejects the submitted weekly timesheets of a timesheet document that await
	 * an action of the current user
	 * 
	 * @param dailyTimeSheet
	 *            parent timesheet document
	 * @param transitionMatrixDocument transition matrix document
	 */
	public static void rejectUserTimeSheet(Context p_ctx, TDBDocument dailyTimeSheet, TDBDocument transitionMatrixDocument) throws Exception {
		doActionOnUserTimeSheet(p_ctx, dailyTimeSheet, transitionMatrixDocument, "reject");

	}


	private static void doActionOnUserTimeSheet(Context p_ctx, TDBDocument dailyTimeSheet, TDBDocument transitionMatrixDocument, String p_action) throws Exception {
		if (dailyTimeSheet != null) {
			// Uses the parent's own database handle, so no extra database is opened or closed
			// here.
			TDBDatabase timeSheetDB = dailyTimeSheet.getDatabase();
			String[] weeklyTimeSheetsIds = dailyTimeSheet.getResponseDocumentIds();
			TDBDocument weeklyTimeSheet;


			for (int i = 0; i < weeklyTimeSheetsIds.length; i++) {

				weeklyTimeSheet = timeSheetDB.getDocumentById(weeklyTimeSheetsIds[i]);

				// Only Submitted sheets are touched, so running the same parent again does not act
				// a second time on sheets that have already moved on.
				if (weeklyTimeSheet != null && "Submitted".equals(JDom.getStringValue(weeklyTimeSheet.getDOM(), "/weeklytimesheet/status"))) {
					// The current user's DN must be among the action users. An action other than
					// approve or reject leaves the sheet unchanged but still saves it.
					if (PEUtil.inArray(p_ctx.getUser().getDistinguishedName(), weeklyTimeSheet.getWorkflowContext().getActionUsers())) {
						if (p_action.equals("approve")) {
							approveWeeklyTimeSheet(p_ctx, weeklyTimeSheet, transitionMatrixDocument);

						}

						else if (p_action.equals("reject")) {
							rejectWeeklyTimeSheet(p_ctx, weeklyTimeSheet, transitionMatrixDocument);
						}

						// Saves after the workflow calls so that the DOM status and history
						// changes are written.
						weeklyTimeSheet.save();
					}

				}

			}

		}

	}


	private static void approveWeeklyTimeSheet(Context p_ctx, TDBDocument weeklyTimeSheet, TDBDocument transitionMatrixDocument) throws Exception {

		Document dom = weeklyTimeSheet.getDOM();
		String action = "approve";
		// Collects every status element anywhere in the DOM, not just the top-level one, so all of
		// them can receive the next status.
		Object[] allStatus = JDom.nodes(dom, "//status");
		// Read before any change, so the history records the status the sheet had before this
		// action.
		String status = JDom.getStringValue(dom, "/weeklytimesheet/status");
		String[] authorisedUser = null;


		WorkflowCycle workflowCycle = new WorkflowCycle(p_ctx, weeklyTimeSheet, transitionMatrixDocument);

		WorkflowStep step = workflowCycle.getWorkflowStep();
		String mode = step.getMode();


		//When the approval of the current step is done, every status node moves
		//to the next status; otherwise, in serial mode, the serial approver is
		//recorded in the history
		if (step.isApprovalDone(weeklyTimeSheet.getWorkflowContext(), p_ctx.getUser().getDistinguishedName())) {

			// If the next status is empty, no status node changes and the history shows the same
			// from and to status.
			String nextStatus = workflowCycle.getNextStatus(JDom.getStringValue(dom, "/weeklytimesheet/status"), "approve");
			if (!TString.isEmpty(nextStatus)) {
				for (int i = 0; i < allStatus.length; i++) {
					JDom.setStringValue((Element) allStatus[i], nextStatus);
				}

			}
		}


		else {
			// When the step is not yet complete, only serial mode records an approver, the one
			// returned by getSerialApproverForHistory. Parallel steps log no authorised user.
			if ("serial".equals(mode)) {
				String serialApprover = step.getSerialApproverForHistory(dom, false);
				authorisedUser = new String[] { serialApprover };

			}
		}

		if (authorisedUser == null) {
			// Makes sure fillHistory always receives an array, never null.
			authorisedUser = new String[0];
		}

		// The new status is read after the update, so a complete step logs, say, Submitted to the
		// next status before approve() runs.
		workflowCycle.fillHistory(action, status, JDom.getStringValue(dom, "/weeklytimesheet/status"), authorisedUser, mode);
		workflowCycle.approve();


	}


	private static void rejectWeeklyTimeSheet(Context p_ctx, TDBDocument weeklyTimeSheet, TDBDocument transitionMatrixDocument) throws Exception {

		Document dom = weeklyTimeSheet.getDOM();
		String action = "reject";
		String mode = "";
		String status = JDom.getStringValue(dom, "/weeklytimesheet/status");
		// The single authorised user is the sheet's owner, written as "cn|dn".
		String[] authorisedUser = {
				JDom.getStringValue(dom, "/weeklytimesheet/user/cn") + "|" + JDom.getStringValue(dom, "/weeklytimesheet/user/dn") };

		WorkflowCycle workflowCycle = new WorkflowCycle(p_ctx, weeklyTimeSheet, transitionMatrixDocument);

		String rejectedStatus = workflowCycle.getNextStatus(status, "reject");

		// Unlike approval, only the top-level status node is set, and it is set even when
		// getNextStatus returns an empty value.
		JDom.setStringValue(dom, "/weeklytimesheet/status", rejectedStatus);

		// The empty mode is passed because rejection does not depend on the step's mode.
		workflowCycle.fillHistory(action, status, rejectedStatus, authorisedUser, mode);
		workflowCycle.reject();

	}


	public static void ajaxRejectTimeSheets(Context p_ctx) throws Exception {
		TDBDatabase timeSheetDB = null;
		TDBDatabase pDB = null;
		TDBView transitionMatrixView = null;
		TDBDocument transitionMatrixDocument = null;

		try {
			TDBSession session = p_ctx.getDBSession();
			// Same setup as the approval path; the only difference is that each parent goes to
			// rejectUserTimeSheet.
			timeSheetDB = session.openDatabase("tg_pe_timesheet");
			pDB = session.openDatabase("tg_pe_galnotro");
			transitionMatrixView = pDB.openView("transitionmatrix");
			transitionMatrixDocument = transitionMatrixView.getAllDocuments().getFirstDocument();

			String[] timesheetsDocIds = TString.splitString(p_ctx.getUrlParameter("docids"), '|');

			for (int i = 0; i < timesheetsDocIds.length; i++) {
				TDBDocument doc = timeSheetDB.getDocumentById(timesheetsDocIds[i]);
				rejectUserTimeSheet(p_ctx, doc, transitionMatrixDocument);
			}

		}

		finally {
			if (transitionMatrixView != null) {
				transitionMatrixView.close();
			}

			// Both databases and the view are closed in finally even when a rejection fails
			// partway through the list.
			if (timeSheetDB != null) {
				timeSheetDB.close();
			}

			if (pDB != null) {
				pDB.close();
			}

		}

	}

}
