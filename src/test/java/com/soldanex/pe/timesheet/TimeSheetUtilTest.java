/*
 * Drives the timesheet handler's AJAX entry point on a fresh copy of the sample data and checks
 * both what it prints back and the weekly timesheet status it stores. Each call wraps the
 * parameters in a local request that prints into one answer buffer, so a test that calls twice
 * reads both answers run together.
 */
package com.soldanex.pe.timesheet;

import static com.soldanex.SampleData.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.xsp.servlet.XSPLocalRequest;
import com.soldanex.SampleData;

class TimeSheetUtilTest {

	@TempDir
	Path data;

	/**
	 * JUnit builds a new test instance for each test method, so every test starts with an empty
	 * buffer.
	 */
	private final ByteArrayOutputStream answer = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		SampleData.start(data);
	}

	private XSPLocalRequest call(String uid, Map<String, String> parameters) {
		XSPLocalRequest request = new XSPLocalRequest(parameters, new PrintStream(answer, true));
		// Runs the handler as the given uid with no extra context values; the request is returned
		// so a test can read the status it was given.
		TimeSheetUtil.handleAjaxCall(SampleData.context(request, uid, Collections.emptyMap()));
		return request;
	}

	@Test
	void theApproverApprovesTheSubmittedWeek() throws Exception {
		call("admin", Map.of("action", "approve", "docids", "UTS1"));
		assertEquals("ok", answer.toString());
		assertEquals("Approved", value("tg_pe_timesheet", "WTS1", "/weeklytimesheet/status"));
	}

	@Test
	void theRejectionOfAnotherUserChangesNothing() throws Exception {
		// The reject is answered with ok even though it comes from a user the timesheet is not
		// waiting for, and it leaves the week Submitted.
		call("jdoe", Map.of("action", "reject", "docids", "UTS1"));
		assertEquals("ok", answer.toString());
		assertEquals("Submitted", value("tg_pe_timesheet", "WTS1", "/weeklytimesheet/status"));
		// The same action from the waiting approver does take effect.
		call("admin", Map.of("action", "reject", "docids", "UTS1"));
		assertEquals("Rejected", value("tg_pe_timesheet", "WTS1", "/weeklytimesheet/status"));
	}

	@Test
	void anUnknownActionIsAnsweredAsAnError() {
		XSPLocalRequest request = call("admin", Map.of("action", "archive", "docids", "UTS1"));
		// An unsupported action sets status 500 and the answer starts with the error text that
		// names the action.
		assertEquals(500, request.getStatus());
		assertTrue(answer.toString().startsWith("error: TimeSheetUtil: action not supported: archive"));
	}
}
