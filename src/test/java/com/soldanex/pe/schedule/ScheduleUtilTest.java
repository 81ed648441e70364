package com.soldanex.pe.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jdom.Document;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.soldanex.SampleData;

/**
 * Rescheduling of the sample project p1: Specification (Task_1, done) is followed by
 * Implementation (Task_2), followed by Testing (Task_3), whose stored dates overlap Task_2.
 */
class ScheduleUtilTest {

	@TempDir
	Path data;

	private static String local(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
	}

	@Test
	void rescheduleMovesASuccessorAfterItsPredecessorAndRollsUpTheWBSs() throws Exception {
		SampleData.start(data);
		TDBSession session = SampleData.session();

		assertEquals(SchedulingResult.SUCCESS, ScheduleUtil.runFullReschedule(session, "s1", "p1", false, true).getErrorCode());

		TDBDatabase schedule = session.openDatabase("tg_pe_schedule");
		Document t2 = schedule.getDocumentById("TASK_T2").getDOM();
		Document t3 = schedule.getDocumentById("TASK_T3").getDOM();
		// Task_2 already follows Task_1 and keeps its dates; Task_3 starts on the working day after
		// Task_2's finish (Friday 16 February, 17:00) and lasts its 5 days
		assertEquals("2024-01-22 08:00", local(JDom.getDateValue(t2, "/task/startdate")));
		assertEquals("2024-02-16 17:00", local(JDom.getDateValue(t2, "/task/enddate")));
		assertEquals("2024-02-19 08:00", local(JDom.getDateValue(t3, "/task/startdate")));
		assertEquals("2024-02-23 17:00", local(JDom.getDateValue(t3, "/task/enddate")));
		Document design = schedule.getDocumentById("WBS_1_1").getDOM();
		assertEquals("2024-02-23 17:00", local(JDom.getDateValue(design, "/wbs/enddate")));
		assertEquals(280, JDom.getDoubleValue(design, "/wbs/work"));
		Document project = session.openDatabase("tg_pe_project").getDocumentById("P1").getDOM();
		assertEquals("2024-01-08 08:00", local(JDom.getDateValue(project, "/project/startdate")));
		assertEquals("2024-02-23 17:00", local(JDom.getDateValue(project, "/project/enddate")));
	}
}
