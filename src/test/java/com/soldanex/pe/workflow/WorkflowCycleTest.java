/*
 * Tests approvals through WorkflowCycle, which is built from a document and the transition matrix
 * read from the workflow database. Each test starts on a fresh copy of the sample data. Sessions
 * are opened per uid, so whose session acts decides which action items apply. The waiting list is
 * read through the view and query constants. The first test also starts the platform again and
 * reopens the timesheet, to check what was stored.
 */
package com.soldanex.pe.workflow;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.server.directory.DirectoryUser;
import com.soldanex.SampleData;

/**
 * Approvals on the sample data (stubs/data, copied to a temporary folder), read and written
 * through the platform's document database.
 */
class WorkflowCycleTest {

	// The view and query of TimeSheetUtil's list of the timesheets an approver has to act on.
	private static final String WAITING_VIEW = "allweeklytimesheetsbysiteidprojectidandrequesterdn";
	/**
	 * Matches Submitted timesheets of site s1 whose action users include the admin DN; once
	 * admin's approval removes that DN, nothing matches.
	 */
	private static final String WAITING_FOR_ADMIN = "siteid=\"s1\" and status='Submitted' and FB_ACTIONUSERS=\"uid=admin,o=sample\"";

	@TempDir
	Path data;

	@BeforeEach
	void startOnACopyOfTheSampleData() throws Exception {
		SampleData.start(data);
	}

	private void start() throws Exception {
		// Starts the platform again from the copied properties, so sessions opened afterwards read
		// the stored documents.
		com.norrivex.Application.start(new File(data.toFile(), "platform.properties"));
	}

	private static TDBSession sessionOf(String uid) {
		// The directory user carries only the uid; its second argument is null.
		return Application.getDBServer(null).createSession(new DirectoryUser(uid, null));
	}

	private static TDBDocument transitionMatrix(TDBSession session) {
		// Takes the first document of the transition matrix view.
		return session.openDatabase("tg_pe_galnotro").openView("transitionmatrix").getAllDocuments().getFirstDocument();
	}

	@Test
	void approvalOfTheWaitingApproverIsStoredAndTakesTheTimesheetOffHisList() throws Exception {
		TDBSession session = sessionOf("admin");
		TDBDatabase timesheets = session.openDatabase("tg_pe_timesheet");
		assertArrayEquals(new String[] {"WTS1"}, timesheets.openView(WAITING_VIEW, WAITING_FOR_ADMIN).getAllDocumentIds());

		TDBDocument timesheet = timesheets.getDocumentById("WTS1");
		WorkflowCycle cycle = new WorkflowCycle(null, timesheet, transitionMatrix(session));
		assertEquals("Approved", cycle.getNextStatus("Submitted", "approve"));
		// For the timesheet, admin is the only approver left, so admin's approval completes the
		// step and the status moves from Submitted to Approved.
		assertTrue(cycle.getWorkflowStep().isApprovalDone(timesheet.getWorkflowContext(), "uid=admin,o=sample"));
		cycle.approve();

		assertEquals(0, timesheets.openView(WAITING_VIEW, WAITING_FOR_ADMIN).getDocumentCount());
		start();
		TDBDocument stored = sessionOf("admin").openDatabase("tg_pe_timesheet").getDocumentById("WTS1");
		assertEquals(0, stored.getWorkflowContext().getActionUsers().length);
	}

	@Test
	void aUserWithoutActionItemCannotApprove() throws Exception {
		TDBSession session = sessionOf("jdoe");
		TDBDocument timesheet = session.openDatabase("tg_pe_timesheet").getDocumentById("WTS1");
		WorkflowCycle cycle = new WorkflowCycle(null, timesheet, transitionMatrix(session));
		// A user who is not among the action users gets an exception, and the timesheet stays on
		// admin's waiting list.
		assertThrows(Exception.class, cycle::approve);
		assertEquals(1, sessionOf("admin").openDatabase("tg_pe_timesheet").openView(WAITING_VIEW, WAITING_FOR_ADMIN).getDocumentCount());
	}

	@Test
	void aParallelStepIsDoneWhenAllButTheLastApproverApproved() throws Exception {
		TDBSession session = sessionOf("admin");
		TDBDocument document = session.openDatabase("tg_pe_document").getDocumentById("DOC1");
		WorkflowCycle cycle = new WorkflowCycle(null, document, transitionMatrix(session));
		// DOC1 waits for two approvers, so admin's approval alone does not finish the step.
		assertFalse(cycle.getWorkflowStep().isApprovalDone(document.getWorkflowContext(), "uid=admin,o=sample"));
		cycle.approve();
		// After admin approves, one approver is left, and that approval would finish the step.
		assertTrue(cycle.getWorkflowStep().isApprovalDone(document.getWorkflowContext(), "uid=msmith,o=sample"));
		assertArrayEquals(new String[] {"uid=msmith,o=sample"}, document.getWorkflowContext().getActionUsers());
	}
}
