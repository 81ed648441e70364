package com.soldanex.pe.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.soldanex.SampleData;

/**
 * Alert mails of the sample project p1, which asks for the alert "late and not ended"
 * (Event_00000007): Implementation (Task_2, John Doe and Mary Smith) and Testing (Task_3, Mary Smith)
 * ended in 2024 and are not done.
 */
class AlertsEngineTest {

	@TempDir
	Path data;

	private TDBSession session;

	@BeforeEach
	void startWithAProjectCalendarThatWorksEveryDay() throws Exception {
		SampleData.start(data);
		session = SampleData.session();
		// nothing is sent on a day off of the project calendar, whatever day the test runs
		TDBDocument calendar = session.openDatabase("tg_pe_project").getDocumentById("CAL_C1");
		Element monday = (Element) JDom.nodes(calendar.getDOM(), "/calendar/weekdays/weekday[daytype=2]")[0];
		for (Object day : JDom.nodes(calendar.getDOM(), "/calendar/weekdays/weekday[dayworking='false']")) {
			((Element) day).getChild("dayworking").setText("true");
			((Element) day).addContent((Element) monday.getChild("workingtimes").clone());
		}
		calendar.save();
	}

	private List<String> mails() throws Exception {
		List<String> mails = new ArrayList<String>();
		File[] files = new File(data.toFile(), "mail").listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			mails.add(new String(Files.readAllBytes(files[i].toPath()), StandardCharsets.UTF_8));
		return mails;
	}

	@Test
	void overdueTasksAreMailedToTheirResourcesOncePerPeriod() throws Exception {
		AlertsEngine.sendAllAlertsNotifications(session, false);

		List<String> mails = mails();
		assertEquals(2, mails.size());
		String all = String.join("\n", mails);
		assertTrue(all.contains("To: jdoe@localhost") && all.contains("To: msmith@localhost"), all);
		for (String mail : mails) {
			assertTrue(mail.contains("From: alerts@localhost"), mail);
			assertTrue(mail.contains(" - Sample Project"), mail);
			assertTrue(mail.contains("Implementation"), mail);
			assertEquals(mail.contains("To: msmith@localhost"), mail.contains("Testing"), mail);
		}

		// the site's period (60 minutes) has not passed: nothing more is sent
		AlertsEngine.sendAllAlertsNotifications(session, false);
		assertEquals(2, mails().size());
	}
}
