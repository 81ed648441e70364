package com.soldanex.pe.schedule;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.docdb.TDBViewEntryCollection;
import com.norrivex.lib.Application;
import com.norrivex.lib.I18n;
import com.norrivex.server.directory.server.DirectoryServer;
import com.norrivex.util.TString;
import com.soldanex.galnotro.cache.CacheUtil;
import com.soldanex.pe.util.PEUtil;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An alert of a project (an event of the alert definitions, e.g. Event_00000004 "task is late and
 * not started") and the mails that notify it to the resources of the tasks it concerns. A project
 * asks for the mails of an alert with an alert notification document of tg_pe_schedule.
 */
public class Alert {

	private final String siteId;
	private final String projectId;
	private final String alertId;
	private final TDBSession session;

	public Alert(String siteId, String projectId, String alertId, TDBSession session) {
		this.siteId = siteId;
		this.projectId = projectId;
		this.alertId = alertId;
		this.session = session;
	}

	/**
	 * Mails to each resource the tasks of the project for which the alert holds at sendTime.
	 * 
	 * @param triggerThreshold the threshold, in percent, of the alerts that measure a gap (slow
	 *            progress, more hours than planned)
	 * @param thresholdHours how many hours late a task must be for the alerts on a date (late and
	 *            not started, late and not ended)
	 */
	public void sendNotification(Locale locale, String triggerThreshold, String thresholdHours, long sendTime) throws Exception {
		float threshold = TString.isEmpty(triggerThreshold) ? 0 : I18n.parseFloat(triggerThreshold);
		long lateMs = TString.isEmpty(thresholdHours) ? 0 : (long) (I18n.parseFloat(thresholdHours) * 3600000L);
		Map<String, StringBuilder> tasksByUser = new LinkedHashMap<String, StringBuilder>();
		TDBDatabase db = session.openDatabase("tg_pe_schedule");
		TDBView view = null;
		TDBViewEntryCollection entries = null;
		try {
			view = db.openView("alltasksbysiteidprojectidandid");
			int siteCol = view.getColumnIndexByName("siteid");
			int projectCol = view.getColumnIndexByName("projectid");
			int idCol = view.getColumnIndexByName("id");
			int nameCol = view.getColumnIndexByName("name");
			int workCol = view.getColumnIndexByName("taskwork");
			int startCol = view.getColumnIndexByName("startdate");
			int endCol = view.getColumnIndexByName("enddate");
			int actualStartCol = view.getColumnIndexByName("actualstart");
			int actualFinishCol = view.getColumnIndexByName("actualfinish");
			int statusCol = view.getColumnIndexByName("status");
			int percentCol = view.getColumnIndexByName("percentage");
			int deadlineCol = view.getColumnIndexByName("deadline");
			int resourceCol = view.getColumnIndexByName("resourcedn");
			entries = view.getAllEntries();
			for (TDBViewEntry entry = entries.getFirstEntry(); entry != null; entry = entries.getNextEntry()) {
				if (!entry.getString(siteCol).equals(siteId) || !entry.getString(projectCol).equals(projectId))
					continue;
				Date start = entry.getDate(startCol);
				Date end = entry.getDate(endCol);
				Date actualStart = entry.getDate(actualStartCol);
				Date actualFinish = entry.getDate(actualFinishCol);
				String status = entry.getString(statusCol);
				boolean holds;
				if (alertId.equals("Event_00000004"))
					holds = AlertsEngine.taskLateAndNotStarted(actualStart, start, status) && sendTime - start.getTime() >= lateMs;
				else if (alertId.equals("Event_00000005"))
					holds = AlertsEngine.taskStartedLate(actualStart, start);
				else if (alertId.equals("Event_00000002"))
					holds = AlertsEngine.taskEndedLate(actualFinish, end, actualStart);
				else if (alertId.equals("Event_00000007"))
					holds = AlertsEngine.taskLateAndNotEnded(actualFinish, end, actualStart) && sendTime - end.getTime() >= lateMs;
				else if (alertId.equals("Event_00000008")) {
					double gap = AlertsEngine.taskProgressIsSlow(status, entry.getDouble(percentCol), start, end);
					holds = gap > 0 && gap >= threshold;
				} else if (alertId.equals("Event_00000009")) {
					double gap = AlertsEngine.taskTookMoreHours(siteId, projectId, entry.getString(idCol), entry.getDouble(workCol), actualStart, session);
					holds = gap > 0 && gap >= threshold;
				} else if (alertId.equals("Event_00000011"))
					holds = AlertsEngine.taskPlannedExceededDeadline(end, entry.getDate(deadlineCol));
				else
					holds = false;
				if (holds) {
					String line = entry.getString(nameCol) + " (" + I18n.toString(start, "<date>", locale) + " - "
							+ I18n.toString(end, "<date>", locale) + ")";
					addTask(tasksByUser, entry.getStrings(resourceCol), line);
				}
			}
		} finally {
			if (entries != null)
				entries.close();
			if (view != null)
				view.close();
			db.close();
		}
		send(tasksByUser, PEUtil.getSupportedLanguageFromLocale(session, locale));
	}

	/**
	 * Mails to each resource the tasks whose start date moved, when the project asks for the mails
	 * of this alert.
	 * 
	 * @param resources for each task, the distinguished names of its resources joined by '|'
	 */
	public void sendTaskDatesUpdatesAlert(String[] taskNames, Date[] startDates, String[] resources) throws Exception {
		if (TString.isEmpty(session.getLookupValue("tg_pe_schedule", "allalertnotificationsbysiteidprojectidandid",
				siteId + "|" + projectId + "|" + alertId, "id")))
			return;
		Locale locale = PEUtil.getSiteLocale(session, siteId);
		Map<String, StringBuilder> tasksByUser = new LinkedHashMap<String, StringBuilder>();
		for (int i = 0; i < taskNames.length; i++)
			addTask(tasksByUser, TString.splitString(resources[i], '|'), taskNames[i] + ": " + I18n.toString(startDates[i], "<date>", locale));
		send(tasksByUser, PEUtil.getSiteLanguageExtension(session, siteId));
	}

	private static void addTask(Map<String, StringBuilder> tasksByUser, String[] userDns, String line) {
		for (int i = 0; i < userDns.length; i++) {
			if (TString.isEmpty(userDns[i]))
				continue;
			StringBuilder tasks = tasksByUser.get(userDns[i]);
			if (tasks == null) {
				tasks = new StringBuilder();
				tasksByUser.put(userDns[i], tasks);
			}
			tasks.append("<li>").append(TString.toHTMLContentString(line, false)).append("</li>");
		}
	}

	/**
	 * Sends one mail a user, titled with the message of the alert in the project's alert
	 * definitions, to the address the directory gives for the user.
	 */
	private void send(Map<String, StringBuilder> tasksByUser, String language) throws Exception {
		if (tasksByUser.isEmpty())
			return;
		String subject = alertId;
		String[] alerts = CacheUtil.getAlertsInformation(language, session, siteId, projectId);
		for (int i = 0; i < alerts.length; i++) {
			String[] alert = TString.splitString(alerts[i], '|');
			if (alert[1].equals(alertId))
				subject = alert[2];
		}
		subject += " - " + session.getLookupValue("tg_pe_project", "allprojectsdescbyid", siteId + "|" + projectId, "name");
		DirectoryServer directoryServer = Application.getDirectoryServer("PELdap");
		for (Map.Entry<String, StringBuilder> tasks : tasksByUser.entrySet()) {
			String email = directoryServer.getDirectory().getDirectoryUserMail(tasks.getKey());
			if (!TString.isEmpty(email))
				PEUtil.sendMail(email, subject, "<ul>" + tasks.getValue() + "</ul>");
		}
	}
}
