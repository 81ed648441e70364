/*
 * Evaluates scheduled-task alerts that are configured per site and project, builds query filters
 * that preselect tasks which may carry an alert, counts the tasks that have alerts, and sends
 * periodic alert notifications. Alert definitions come from CacheUtil.getAlertsInformation as
 * '|'-separated strings of level, event id, message and optional threshold. The per-event
 * predicates decide whether a task's dates, status, progress or approved timesheet hours meet an
 * event. getAlertsCount runs the filter built by _getAlertsSubquery, and only when that filter
 * cannot express a threshold-based event does it re-check each returned row through hasAlert,
 * which reads column indexes from a shared static map. sendAllAlertsNotifications decides once per
 * site whether notifications are due, sends them per project and alert, then records the send
 * time.
 */
package com.soldanex.pe.schedule;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBItem;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.docdb.TDBViewEntryCollection;
import com.norrivex.lib.I18n;
import com.norrivex.lib.JDom;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.lwpbeans.util.DateUtil;
import com.soldanex.pe.util.NotificationsUtil;
import com.soldanex.pe.util.PEUtil;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.galnotro.cache.CacheUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

/**
 * All members are static, so the class holds no per-instance state; the only shared mutable state
 * is the column-index cache used by getAlertsCount and hasAlert.
 */
public class AlertsEngine implements Serializable {

	private static final long		serialVersionUID	= 1L;

/**
 * query the cache to get the task alerts from both site and project levels,
 * then go through the alerts and determine if there is any alert for this
 * task, then return the biggest alert flag
 */

	public static Object[] getAlertFlagLevelandMessage(Context context, TDBSession dbsession, String siteid, String projectid, String taskid, double work, Date actualStart, Date startDate, Date actualFinish,
			Date endDate, String status, double taskpercentage, Date deadline) {

		// Scans levels from 3 down to 1 and returns at the first level with at least one match, so
		// the result is {highest matching level, messages of that level only}; level 0 entries are
		// never evaluated. Any exception, including a malformed alert string, falls through to {0,
		// null}. Example: if a level-2 and a level-1 alert both match, the result is {2, [the
		// level-2 message]}.
		try {
			ArrayList alertmessages = new ArrayList();
			String[] alerts = CacheUtil.getAlertsInformation(PEUtil.getSupportedLanguageFromLocale(context), dbsession, siteid, projectid);

			for(int a = 3; a > 0; a--) {
				for(int i = 0; i < alerts.length; i++) {
					// temp[0] is the level, temp[1] the event id, temp[2] the message, and temp[3]
					// the threshold, which only the two threshold-based events read.
					String[] temp = TString.splitString(alerts[i], '|');

					if(Integer.parseInt(temp[0]) == a) {
						if(temp[1].equals("Event_00000004")) {
							if(taskLateAndNotStarted(actualStart, startDate, status)) {
								alertmessages.add(temp[2]);
							}
						} else if(temp[1].equals("Event_00000005")) {
							if(taskStartedLate(actualStart, startDate))
								alertmessages.add(temp[2]);
						} else if(temp[1].equals("Event_00000009")) {
							// taskTookMoreHours opens the timesheet database on each call, so this
							// branch costs one query each time the event is seen at the current
							// level.
							double hours = taskTookMoreHours(siteid, projectid, taskid, work, actualStart, dbsession);

							if(hours > 0) {
								// The threshold is compared against the percentage returned by the
								// predicate, not against a raw hour count.
								if(hours >= I18n.parseFloat(temp[3])) {
									alertmessages.add(temp[2]);
								}
							}
						} else if(temp[1].equals("Event_00000002")) {
							if(taskEndedLate(actualFinish, endDate, actualStart))
								alertmessages.add(temp[2]);
						} else if(temp[1].equals("Event_00000007")) {
							if(taskLateAndNotEnded(actualFinish, endDate, actualStart))
								alertmessages.add(temp[2]);
						} else if(temp[1].equals("Event_00000008")) {
							double hours = taskProgressIsSlow(status, taskpercentage, startDate, endDate);

							if(hours > 0) {
								if(hours >= I18n.parseFloat(temp[3])) {
									alertmessages.add(temp[2]);
								}
							}
						} else if(temp[1].equals("Event_00000011")) {
							if(taskPlannedExceededDeadline(endDate, deadline))
								alertmessages.add(temp[2]);
						}
					}
				}

				// Returning here is what keeps lower levels from being checked once a higher level
				// matched.
				if(!alertmessages.isEmpty()) {
					String[] s = (String[]) alertmessages.toArray(new String[0]);
					return new Object[] { new Integer(a), s };
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return new Object[] { new Integer(0), null };
	}

	/**
	 * Reads every task field from the document's XML by path and delegates to the overload below;
	 * if reading the document or any path fails, an empty array is returned rather than a partial
	 * result.
	 */
	public static String[] getTaskAlerts(String language,  TDBSession dbsession, TDBDocument taskdoc) {
		try {
			Document doc = taskdoc.getDOM();

			return getTaskAlerts(language,dbsession, JDom.getStringValue(doc, "/task/siteid"), JDom.getStringValue(doc, "/task/projectid"), JDom.getStringValue(doc, "/task/id"), JDom
					.getDoubleValue(doc, "/task/work"), JDom.getDateValue(doc, "/task/actualstart"), JDom.getDateValue(doc, "/task/startdate"), JDom.getDateValue(doc, "/task/actualfinish"), JDom
					.getDateValue(doc, "/task/enddate"), JDom.getStringValue(doc, "/task/status"), JDom.getDoubleValue(doc, "/task/percentage"), JDom.getDateValue(doc, "/task/deadline"));
		} catch(Exception e) {
			e.printStackTrace();
			return new String[0];
		}
	}

	public static String[] getTaskAlerts(String language, TDBSession dbsession, String siteid, String projectid, String taskid, double work, Date actualStart, Date startDate, Date actualFinish,
			Date endDate, String status, double taskpercentage, Date deadline) {
		// Unlike getAlertFlagLevelandMessage, this collects matches of every level from 3 down to
		// 1, each written as "level|message", so level-3 entries come first. Example: a level-3
		// late-start match and a level-1 deadline match give ["3|msgA", "1|msgB"]. On an exception
		// the entries gathered so far are still returned.
		ArrayList alertmessages = new ArrayList();
		int a = 3;

		try {
			String[] alerts = CacheUtil.getAlertsInformation(language, dbsession, siteid, projectid);

			while(a > 0) {
				for(int i = 0; i < alerts.length; i++) {
					String[] temp = TString.splitString(alerts[i], '|');

					if(Integer.parseInt(temp[0]) == a) {
						if(temp[1].equals("Event_00000004")) {
							if(taskLateAndNotStarted(actualStart, startDate, status))
								alertmessages.add(a + "|" + temp[2]);
						}

						if(temp[1].equals("Event_00000005")) {
							if(taskStartedLate(actualStart, startDate))
								alertmessages.add(a + "|" + temp[2]);
						}

						if(temp[1].equals("Event_00000009")) {
							double hours = taskTookMoreHours(siteid, projectid, taskid, work, actualStart, dbsession);

							if(hours > 0) {
								if(hours >= I18n.parseFloat(temp[3])) {
									alertmessages.add(a + "|" + temp[2]);
								}
							}
						}

						if(temp[1].equals("Event_00000002")) {
							if(taskEndedLate(actualFinish, endDate, actualStart))
								alertmessages.add(a + "|" + temp[2]);
						}

						if(temp[1].equals("Event_00000007")) {
							if(taskLateAndNotEnded(actualFinish, endDate, actualStart))
								alertmessages.add(a + "|" + temp[2]);
						}

						if(temp[1].equals("Event_00000008")) {
							double hours = taskProgressIsSlow(status, taskpercentage, startDate, endDate);

							if(hours > 0) {
								if(hours >= I18n.parseFloat(temp[3])) {
									alertmessages.add(a + "|" + temp[2]);
								}
							}
						}

						if(temp[1].equals("Event_00000011")) {
							if(taskPlannedExceededDeadline(endDate, deadline))
								alertmessages.add(a + "|" + temp[2]);
						}
					}
				}

				// The loop ends when a reaches 0, so level 0 alerts are never added.
				a--;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		return (String[]) alertmessages.toArray(new String[0]);
	}

	/*
	 * if the alert is satisfied, NOT taking into account the level returns
	 * boolean
	 */

	public static boolean taskStartedLate(Date actualStart, Date startdate) {
		// An unset actual start, either null or the database's default date-time value, means the
		// task has not started, and such a task never counts as started late.
		if(actualStart != null && actualStart.getTime() != TDBItem.defaultDateTime()) {
			if(actualStart.compareTo(startdate) > 0)
				return true;
		}

		return false;
	}

	/*
	 * if the alert is satisfied, NOT taking into account the level returns
	 * boolean (OR CLAUSE)
	 */

	static boolean taskLateAndNotStarted(Date actualStart, Date startdate, String status) {
		// True only when there is no actual start, the status is exactly "Pending", and the
		// current time is past the planned start.
		Date now = new Date();

		boolean a = actualStart == null || actualStart.getTime() == TDBItem.defaultDateTime();

		return a && status.equals("Pending") && now.after(startdate);
	}

	/*
	 * if the alert is satisfied, NOT taking into account the level returns the
	 * number of hours (percentage) that took longer than planned
	 */

	static double taskTookMoreHours(String siteid, String projectid, String taskid, double work, Date actualStart, TDBSession dbsession) {
		// if task has not yet started, return immediately
		if(actualStart == null || actualStart.getTime() == TDBItem.defaultDateTime())
			return 0;

		// Returns the overrun as a percentage of planned work, summing only Approved timesheet
		// durations for this site, project and task. Example: work 40 and an approved total of 50
		// give ((50 - 40) / 40) * 100 = 25. A total at or below work returns 0, as does any
		// failure while reading the view.
		TDBDatabase db = null;
		TDBView view = null;

		try {
			db = dbsession.openDatabase("tg_pe_timesheet");
			// Each identifier is quote-escaped before it is placed inside the query literals.
			view = db.openView("alltimesheetsbysiteidprojectidandtaskidwithouttitle", "taskid = '" + escapeQueryValue(taskid) + "' and projectid = '" + escapeQueryValue(projectid) + "' and siteid = '" + escapeQueryValue(siteid) + "' and status = 'Approved'");
			Document doc = view.getEntriesAsDocument(0, 1, 1, 1, 0, true);

			// The total is the sum attribute of the duration column under the category totals of
			// the returned XML.
			double totalduration = JDom.getDoubleValue(doc, "/ViewContent/Category/Totals/duration/@sum");

			if(totalduration > work) {
				return ((totalduration - work) / work) * 100;
			}

			return 0;
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the view before the database on every exit path, including
			// the returns inside the try.
			if(view != null)
				view.close();

			if(db != null)
				db.close();
		}
		return 0;
	}

	/*
	 * if the alert is satisfied, NOT taking into account the level returns
	 * boolean
	 */
	public static boolean taskEndedLate(Date actualFinish, Date enddate, Date actualStart) {
		// A task that never started cannot have ended late, even if an actual finish is recorded.
		if(actualStart == null || actualStart.getTime() == TDBItem.defaultDateTime())
			return false;

		// Only a recorded finish strictly after the planned end counts; finishing exactly at the
		// end date is on time.
		if(actualFinish != null && actualFinish.getTime() != TDBItem.defaultDateTime()) {
			if(actualFinish.compareTo(enddate) > 0)
				return true;
		}
		return false;
	}

	/*
	 * if the alert is satisfied, NOT taking into account the level returns
	 * boolean (OR CLAUSE)
	 */

	static boolean taskLateAndNotEnded(Date actualFinish, Date enddate, Date actualStart) {
		Date now = new Date();

		// True while no actual finish is recorded and now is past the planned end; the status is
		// not consulted.
		boolean a = actualFinish == null || actualFinish.getTime() == TDBItem.defaultDateTime();

		return a && now.after(enddate);
	}

	/*
	 * if the alert is satisfied, NOT taking into account the level returns
	 * boolean
	 */

	static boolean taskCompletedOnTime(String status, Date actualFinish, Date enddate) {
		// Matches only the status "Done"; actualFinish must be non-null here because compareTo is
		// called on it directly.
		boolean a = status.equals("Done");

		return a && actualFinish.compareTo(enddate) >= 0;
	}

	/*
	 * if the alert is satisfied, NOT taking into account the level returns
	 * boolean
	 */

	static boolean taskStartedOnTime(String status, Date actualStart, Date startdate) {
		// Matches only the status "In Progress" with an actual start at or before the planned
		// start; actualStart must be non-null.
		boolean a = status.equals("In Progress");

		return a && actualStart.compareTo(startdate) <= 0;
	}

	/*
	 * if the alert is satisfied, NOT taking into account the level returns
	 * boolean
	 */

	static boolean taskWillStartSoon(String status, Date startdate) {
		// True for a "Pending" task whose planned start is still in the future.
		Date now = new Date();

		boolean a = status.equals("Pending");

		return a && startdate.compareTo(now) > 0;
	}

	/*
	 * if the alert is satisfied, NOT taking into account the level returns the
	 * percentage progress between planned and current percentage completed
	 */

	static double taskProgressIsSlow(String status, double percentage, Date startdate, Date enddate) {
		// Only "In Progress" tasks can be slow. Expected progress is the elapsed share of the
		// planned span: 100 once the end has passed and 0 before the start. Example: a ten-day
		// span with four days elapsed expects 40, so a task at 25 percent returns 40 - 25 = 15.
		// Progress at or above the expected value returns 0.
		if(status.equals("In Progress")) {
			double percentage1;

			long now = System.currentTimeMillis();
			long a = startdate.getTime();
			long b = enddate.getTime();

			if(b < now)
				percentage1 = 100;
			else if(a > now)
				percentage1 = 0;
			else
				percentage1 = ((((double) now - a) / (double) (b - a)) * 100);

			if(percentage < percentage1) {
				return percentage1 - percentage;
			}
		}
		return 0;
	}

	/**
	 * An unset date on either side suppresses the check. The planned end must pass the deadline by
	 * more than 1000 ms, so an end exactly one second after the deadline is not flagged.
	 */
	public static boolean taskPlannedExceededDeadline(Date enddate, Date deadline) {
		if(enddate != null && deadline != null && enddate.getTime() != TDBItem.defaultDateTime() && deadline.getTime() != TDBItem.defaultDateTime()) {
			if(enddate.getTime() - deadline.getTime() > 1000)
				return true;
		}
		return false;
	}
	
	/*
	 * if the alert is satisfied, NOT taking into account the level returns boolean
	 * returns true if the difference between completed-time and planned-time is bigger than or equal to minutes
	 */
	public static boolean taskCompletedEarlier(Date actualFinish, Date enddate, int minutes) {		
		// An unset actual finish never counts as early.
		if(actualFinish == null || actualFinish.getTime() == TDBItem.defaultDateTime())
			return false;

		// A 30-second tolerance is subtracted from the minute threshold. Example: minutes 10 gives
		// 600000 - 30000 = 570000 ms, so finishing 9.5 minutes early (exactly 570000 ms) is not
		// enough, while 9.6 minutes early is.
		if(actualFinish.compareTo(enddate) < 0 && enddate.getTime() - actualFinish.getTime() > (minutes * 60 * 1000) - 30000)
				return true;
	
		return false;
	}
	
	/*
	 * if the alert is satisfied, NOT taking into account the level returns boolean
	 * returns true if the difference between start-time and planned-time is bigger than or equal to minutes
	 */
	public static boolean taskStartedEarlier(Date actualStart, Date startDate, int minutes) {		
		if(actualStart == null || actualStart.getTime() == TDBItem.defaultDateTime())
			return false;

		// Applies the same 30-second tolerance as taskCompletedEarlier, to the actual start versus
		// the planned start.
		if(actualStart.compareTo(startDate) < 0 && startDate.getTime() - actualStart.getTime() > (minutes * 60 * 1000) - 30000)
				return true;
	
		return false;
	}
	
	
	/* Return the subquery string for a Query to filter the Task Entries that may have an alert
	 */
	public static String getAlertsSubquery(Context context, TDBSession session, String siteId, String[] galnoTro) {
		if(galnoTro == null || galnoTro.length == 0) {
			// Return a query that matches no record.
			return "status='noalerts'";
		} else if(galnoTro.length == 1) {
			// A single project goes straight to the single-project overload, which puts the
			// project before the site in its filter.
			return getAlertsSubquery(context, session, siteId, galnoTro[0]);
		} else {
			// Group the projects that have the same alert ids together.
			HashMap alertIdsToProjectIds = new HashMap();
			String language = PEUtil.getSupportedLanguageFromLocale(context);
			for(int i = 0; i < galnoTro.length; i++) {
				// The alert-id set itself is the map key, so projects share an entry whenever
				// their sets are equal, whatever the order of their alerts; projects with no
				// alerts share the empty-set entry.
				Set alertIds = getAlertIds(CacheUtil.getAlertsInformation(language, session, siteId, galnoTro[i]));
				Set projectIds = (Set) alertIdsToProjectIds.get(alertIds);
				if(projectIds == null) {
					projectIds = new HashSet();
					alertIdsToProjectIds.put(alertIds, projectIds);
				}
				projectIds.add(galnoTro[i]);
			}
			// Example shape when p1 and p2 share one alert set and p3 has another: siteid='s' AND
			// ((projectid IN ('p1','p2') AND (...)) OR (projectid='p3' AND (...))). The group
			// order follows HashMap iteration and is not fixed.
			StringBuilder subqueryStr = new StringBuilder();
			subqueryStr.append("siteid='").append(escapeQueryValue(siteId)).append("' AND (");
			boolean first = true;
			for(Iterator iter = alertIdsToProjectIds.entrySet().iterator(); iter.hasNext();) {
				Map.Entry entry = (Map.Entry) iter.next();
				if(first) {
					first = false;
				} else {
					subqueryStr.append(" OR ");
				}
				Set projectIds = (Set) entry.getValue();
				if(projectIds.size() == 1) {
					subqueryStr.append("(projectid='").append(escapeQueryValue((String) projectIds.iterator().next())).append('\'');
				} else {
					subqueryStr.append("(projectid IN (");
					boolean innerFirst = true;
					for(Iterator iter2 = projectIds.iterator(); iter2.hasNext();) {
						String projectId = (String) iter2.next();
						if(innerFirst) {
							innerFirst = false;
						} else {
							subqueryStr.append(',');
						}
						subqueryStr.append('\'').append(escapeQueryValue(projectId)).append('\'');
					}
					subqueryStr.append(')');
				}
				// The key set becomes the OR-joined event clauses; an empty set yields
				// "status='noalerts'", which the code treats as matching nothing.
				subqueryStr.append(" AND (").append(_getAlertsSubquery((Set) entry.getKey())).append("))");
			}
			subqueryStr.append(')');
			return subqueryStr.toString();
		}
	}

	public static String getAlertsSubquery(Context context, TDBSession session, String siteId, String projectId) {
		// Filters one project by project and site equality, ANDed with the event clauses for every
		// configured alert of that project, whatever its level.
		Set alertIds = getAlertIds(CacheUtil.getAlertsInformation(PEUtil.getSupportedLanguageFromLocale(context), session, siteId, projectId));
		return _getAlertsSubquery(alertIds, siteId, projectId);
	}

	/**
	 * Collects the distinct event ids from the second '|' field; a null or empty alert list yields
	 * an immutable empty set.
	 */
	private static Set<String> getAlertIds(String[] alerts) {
		if(alerts == null || alerts.length == 0)
			return Collections.emptySet();

		HashSet<String> alertIds = new HashSet<String>();
		for(int i = 0; i < alerts.length; i++) {
			String[] temp = TString.splitString(alerts[i], '|');
			alertIds.add(temp[1]);
		}
		return alertIds;
	}

	/**
	 * Produces projectid='p' AND siteid='s' AND (clauses), with both identifiers quote-escaped.
	 */
	private static String _getAlertsSubquery(Set<String> alertIds, String siteId, String projectId) {
		String subqueryStr = _getAlertsSubquery(alertIds);
		return "projectid='" + escapeQueryValue(projectId) + "' AND siteid='" + escapeQueryValue(siteId) + "' AND (" + subqueryStr + ")";
	}

	/**
	 * Each configured event adds one parenthesised clause, joined by OR. All clauses compare
	 * against one current time taken here, so a filter reflects the moment it was built.
	 */
	private static String _getAlertsSubquery(Set<String> alertIds) {
		if(alertIds == null || alertIds.isEmpty())
			return "status='noalerts'"; // Query that matches no record

		StringBuilder subqueryStr = new StringBuilder();
		// The current time is formatted as a delimited query timestamp so it can be compared with
		// startdatetime and enddatetime.
		String currentTime = DateUtil.addTimestampDelimiters(DateUtil.toQueryStringTimestamp(new Date()));

		// ==> Task late and not started
		if(alertIds.contains("Event_00000004")) {
			appendOrDelimiter(subqueryStr);
			subqueryStr.append("(status='Pending' and startdatetime <").append(currentTime).append(")");
		}
		// ==> Task started late
		if(alertIds.contains("Event_00000005")) {
			appendOrDelimiter(subqueryStr);
			subqueryStr.append("(taskstartedlate=true)");
		}

		// ==> Task took more hours
		if(alertIds.contains("Event_00000009")) {
			appendOrDelimiter(subqueryStr);
			// The overrun percentage depends on timesheet totals that this view cannot filter on,
			// so the clause keeps every non-pending task as a candidate, and
			// isAlertSubqueryAccurate reports the filter as inexact.
			subqueryStr.append("(status<>'Pending')");
		}

		// ==> Task ended late
		if(alertIds.contains("Event_00000002")) {
			appendOrDelimiter(subqueryStr);
			subqueryStr.append("(taskcompletedlate=true)");
		}

		// ==> Task late and not ended
		if(alertIds.contains("Event_00000007")) {
			appendOrDelimiter(subqueryStr);
			subqueryStr.append("(status<>'Done' and enddatetime <").append(currentTime).append(")");
		}

		// ==> Task progress is slow
		if(alertIds.contains("Event_00000008")) {
			appendOrDelimiter(subqueryStr);
			// The percentage threshold cannot be expressed here, so this clause narrows only by
			// status and dates, and the rows it selects are re-checked later.
			subqueryStr.append("(status='In Progress' and enddatetime <").append(currentTime).append(" OR (enddatetime >").append(currentTime).append(" AND startdatetime <").append(currentTime)
					.append("))");
		}

		// ==> Planned end exceeds deadline
		if(alertIds.contains("Event_00000011")) {
			appendOrDelimiter(subqueryStr);
			subqueryStr.append("(taskdeadlineexceeded=true)");
		}

		// The builder is empty only when no id in the set is one of the seven events handled
		// above.
		if(subqueryStr.length() > 0) {
			return subqueryStr.toString();
		} else {
			return "status='noalerts'"; // Query that matches no record
		}
	}

	/**
	 * Checks whether the pe_schedule task view returned by the subquery can be
	 * trusted to represent ALL tasks that have alerts. Basically, for some of
	 * the alerts it is not possible to define a criteria in the query that can
	 * be translated into an equivalent criteria on the alert's documents. See
	 * its use in getAlertsCount.
	 */
	private static boolean isAlertSubqueryAccurate(Set<String> alertIds) {
		// These two events carry percentage thresholds that the filter cannot test, so their
		// presence forces getAlertsCount to re-test each row.
		if(alertIds != null && (alertIds.contains("Event_00000009") || alertIds.contains("Event_00000008"))) {
			return false;
		}
		return true;
	}

	/**
	 * Only alerts with a level above 0 take part. A task is counted once, even when several of its
	 * alerts match.
	 */
	public static int getAlertsCount(Context context, String siteId, String projEx) throws Exception {
		TDBDatabase db = null;
		TDBSession session = context.getDBSession();
		TDBView view = null;
		try {
			String language = PEUtil.getSupportedLanguageFromLocale(context);
			String[] alertsInfo = CacheUtil.getAlertsInformation(language, session, siteId, projEx);
			// Collect the alerts with a level above 0: their ids make the query, and each task of the
			// view is checked against them below
			Set<String> alertIds = new HashSet<String>();
			ArrayList<String[]> alerts = new ArrayList<String[]>();
			for(int i = 0; alertsInfo != null && i < alertsInfo.length; i++){
				String[] temp = TString.splitString(alertsInfo[i], '|');
				if(Integer.parseInt(temp[0]) > 0) {
					alertIds.add(temp[1]);
					alerts.add(temp);
				}
			}
			
			db = session.openDatabase("tg_pe_schedule");
			view = db.openView("alltasksbyprojectidwbssortedidwbsidandwbssubid", _getAlertsSubquery(alertIds, siteId, projEx));
			// An empty view cannot match anything, and when every selected event is fully
			// expressed by the filter, the document count is the answer without reading any
			// entries.
			int count = view.getDocumentCount();
			if(count == 0) // no hope to match any of the tasks from the view
				return count;
			if(isAlertSubqueryAccurate(alertIds))
				return count;
			// Column indexes are resolved on the first call that needs row checks, and later calls
			// reuse them. The map is assigned only after it is fully built, so readers of the
			// volatile field never see a partial map.
			if(COLUMN_ID_BY_NAME == null){
				HashMap<String, Integer> columnIds = new HashMap<String, Integer>();
				columnIds.put("taskwork", view.getColumnIndexByName("taskwork"));
				columnIds.put("id", view.getColumnIndexByName("taskid"));
				columnIds.put("actualstart", view.getColumnIndexByName("actualstart"));
				columnIds.put("startdate", view.getColumnIndexByName("startdate"));
				columnIds.put("actualfinish", view.getColumnIndexByName("actualfinish"));
				columnIds.put("enddate", view.getColumnIndexByName("enddate"));
				columnIds.put("status", view.getColumnIndexByName("status"));
				columnIds.put("taskpercentage", view.getColumnIndexByName("taskpercentage"));
				columnIds.put("deadline", view.getColumnIndexByName("deadline"));
				COLUMN_ID_BY_NAME = columnIds;
			}

			// The count is reset and rebuilt from the rows that pass at least one alert check in
			// hasAlert.
			count = 0;
			TDBViewEntryCollection tdbViewEntryCollection = view.getAllEntries();
			for(TDBViewEntry entry = tdbViewEntryCollection.getFirstEntry(); entry != null; entry = tdbViewEntryCollection.getNextEntry()) {
				if(hasAlert(entry, alerts, session, siteId, projEx))
					count++;
			}
			return count;
		} finally {
			if(view != null)
				view.close();
			if(db != null)
				db.close();
		}
	}

    /**
     * Maps logical field names to the task view's column indexes; it stays null until
     * getAlertsCount first needs row checks, and it must be set before hasAlert runs.
     */
    private static volatile HashMap<String, Integer> COLUMN_ID_BY_NAME = null;

	/**
	 * Reads the task fields from the row through COLUMN_ID_BY_NAME, turns placeholder dates into
	 * null, then tests the alerts in list order and returns true at the first match.
	 */
	private static boolean hasAlert(TDBViewEntry entry, ArrayList<String[]> alerts, TDBSession session, String siteid, String projectid) throws ParseException{
		double work;
		String taskid;
		Date actualstart;
		java.sql.Date startdate;
		Date actualfinish;
		java.sql.Date enddate;
		String status;
		double taskpercentage;
		Date deadline;
		
		work = entry.getDouble(COLUMN_ID_BY_NAME.get("taskwork"));
		taskid = entry.getString(COLUMN_ID_BY_NAME.get("id"));
		actualstart = entry.getDate(COLUMN_ID_BY_NAME.get("actualstart"));
		// A date of 1 January 1900 (getYear counts from 1900) is treated as unset and replaced by
		// null, so the predicates see a task that has not started.
		if(actualstart.getDate() == 1 && actualstart.getMonth() == 0 && actualstart.getYear() == 0)
			actualstart = null;
		
		startdate = entry.getDate(COLUMN_ID_BY_NAME.get("startdate"));
		actualfinish = entry.getDate(COLUMN_ID_BY_NAME.get("actualfinish"));
		if(actualfinish.getDate() == 1 && actualfinish.getMonth() == 0 && actualfinish.getYear() == 0)
			actualfinish = null;
		enddate = entry.getDate(COLUMN_ID_BY_NAME.get("enddate"));
		status = entry.getString(COLUMN_ID_BY_NAME.get("status"));
		taskpercentage = entry.getDouble(COLUMN_ID_BY_NAME.get("taskpercentage"));
		deadline = entry.getDate(COLUMN_ID_BY_NAME.get("deadline"));
		// The deadline may already be null, so that is checked before its fields are read;
		// startdate and enddate are passed on unchanged.
		if(deadline != null && deadline.getDate() == 1 && deadline.getMonth() == 0 && deadline.getYear() == 0)
			deadline = null;
		
		for(Iterator<String[]> iterator = alerts.iterator(); iterator.hasNext();) {
			String[] alert = iterator.next();
			String eventid = alert[1];
			if(eventid.equals("Event_00000004")){
				if(taskLateAndNotStarted(actualstart, startdate, status)){
					return true;
				}
			} else if(eventid.equals("Event_00000005")){
				if(taskStartedLate(actualstart, startdate)){
					return true;
				}
			} else if(eventid.equals("Event_00000002")){
				if(taskEndedLate(actualfinish, enddate, actualstart)){
					return true;
				}
			} else if(eventid.equals("Event_00000007")){
				if(taskLateAndNotEnded(actualfinish, enddate, actualstart)){
					return true;
				}
			} else if(eventid.equals("Event_00000008")){
				 double hours = taskProgressIsSlow(status, taskpercentage, startdate, enddate);
				 if(hours > 0){
					 if(hours >= I18n.parseFloat(alert[3])){
						 return true;
					 }
				}
			} else if(eventid.equals("Event_00000011")){
				if(taskPlannedExceededDeadline(enddate, deadline)){
					 return true;
				}
			} else if(eventid.equals("Event_00000009")){
				// This check queries the timesheet database for the row, so every row that reaches
				// it costs one extra query.
				double hours = taskTookMoreHours(siteid, projectid, taskid, work, actualstart, session);
				if(hours > 0){
					 if(hours >= I18n.parseFloat(alert[3])){
						 return true;
					 }
				}
			}
		}
		return false;
	}

	private static void appendOrDelimiter(StringBuilder subqueryStr) {
		// Puts " OR " before every clause except the first, which relies on the builder being
		// empty only before the first clause.
		if(subqueryStr.length() != 0)
			subqueryStr.append(" OR ");
	}

	private static String escapeQueryValue(String value) {
		// Doubles single quotes so a value can sit inside a quoted literal: it's becomes it''s.
		// Null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Sends notification for all alerts that have requested to be notified.
	 */
	public static void sendAllAlertsNotifications(TDBSession session, boolean preview) {
		// Processes every alert notification row from the schedule view. The per-site decision is
		// made once and cached in siteids2notifopts, so all rows of a site share it, and each
		// site's send time is updated once at the end.
		TDBDatabase db = null;
		TDBDatabase pedb = null;
		TDBView view = null;
		HashMap<String, NotifDocAndShouldSend> siteids2notifopts = new HashMap<String, NotifDocAndShouldSend>();
		try {
			// round down to the minute
			long lastSendTimeCandidate = System.currentTimeMillis() / 60000;
			// Example: a time of 12:34:56.789 becomes 12:34:00.000. This same value is compared in
			// isTimeToSendAlertNotificationsForSite and later stored as lastSentTime.
			lastSendTimeCandidate *= 60000;

			pedb = session.openDatabase("tg_pe_galnotro");
			db = session.openDatabase("tg_pe_schedule");
			view = db.openView("allalertnotificationsbysiteidprojectidandid");
			// Each value joins with '|' the site id, project id, alert id, trigger threshold and
			// threshold.
			String[] notifications = view.getColumnsValues("siteid|projectid|id|triggerthreshold|threshold", false);
			for(int i = 0; i < notifications.length; i++) {
				String[] notifinfo = TString.splitString(notifications[i], '|');
				String siteId = notifinfo[0];
				NotifDocAndShouldSend opts = siteids2notifopts.get(siteId);
				if(opts == null) {
					TDBDocument doc = getAlertNotificationsConfDocForSite(pedb, siteId);	
					opts = new NotifDocAndShouldSend(doc, isTimeToSendAlertNotificationsForSite(doc, siteId, preview, lastSendTimeCandidate));
					siteids2notifopts.put(siteId, opts);
				}

				if(opts.should) {
					String projId = notifinfo[1];
					String alertId = notifinfo[2];
					String triggerthreshold = notifinfo[3];
					String thresholdhours = notifinfo[4];
					// Locale, project status and calendar are fetched for each row, even when
					// several rows belong to the same project.
					Locale locale = PEUtil.getSiteLocale(session, siteId);
					String projextatus = session.getLookupValue("tg_pe_project", "allprojectsdescbyid", siteId + "|" + projId, "status");
		
					ScheduleCalendar calendar = null;
						
					try{
						calendar = ScheduleUtil.getProjectCalendar(siteId, projId, session, false, null);
					}catch(Exception e){
						TDiag.exception(e, "Error while getting project calendar");
					}
					
					// Sends only for projects whose status is non-empty and is neither "Done" nor
					// "Aborted", whose calendar loaded, and for which today is a working day; a
					// calendar failure is logged, and that row is skipped.
					if (!TString.isEmpty(projextatus) && !projextatus.equals("Done") && !projextatus.equals("Aborted") && calendar != null && calendar.isWorkingDay(new Date())) {
						Alert alert = new Alert(siteId, projId, alertId, session);
						alert.sendNotification(locale, triggerthreshold, thresholdhours, lastSendTimeCandidate);
					}					
				}
			}

			// update lastSentTime of the sites whose notifications were due
			for(Iterator<NotifDocAndShouldSend> docsIter = siteids2notifopts.values().iterator(); docsIter.hasNext();) {
				NotifDocAndShouldSend v = docsIter.next();
				// Preview runs also pass through here, but updateLastSentTime skips saving for
				// them, so previews leave the schedule unchanged.
				if(v.should)
					updateLastSentTime(v.doc, preview, lastSendTimeCandidate);
			}
		} catch(Exception e) {
			// A failure stops the remaining rows and the send-time updates, and it is logged
			// rather than thrown.
			TDiag.exception(e, "Error while sending allerts notifications");
		} finally {
			if(view != null)
				view.close();
			if(db != null)
				db.close();
			if(pedb != null)
				pedb.close();
		}
	}

	/**
	 * Looks up the options by site id and creates a new options document through NotificationsUtil
	 * when none exists, so a null result comes only from that creation.
	 */
	protected static TDBDocument getAlertNotificationsConfDocForSite(TDBDatabase pedb, String siteId) throws TDBException, XMLException {
		TDBDocument doc;
		doc = pedb.getDocumentByKey("notificationoptionsbysiteid", siteId);
		if(doc == null){
			doc = NotificationsUtil.get().createNotificationOptionsDocument(pedb, siteId);
		}
		return doc;
	}

	/**
	 * @param notificationOptionsDoc can be null in case no notification options were found
	 */
	private static boolean isTimeToSendAlertNotificationsForSite(TDBDocument notificationOptionsDoc, String siteId, boolean preview, long lastSendTimeCandidate) throws TDBException, XMLException {
		// Without an options document, sending happens only in preview mode.
		if(notificationOptionsDoc == null)
			return preview;

		// The frequency comes from alerts/frequencyMinute, converted to milliseconds, and falls
		// back to the global setting when it is absent or 0; a frequency that is still 0 turns off
		// real sends.
		long checkFrequencyMillis = 0;
		long lastSendTimeMillis = 0;
		Document dom = notificationOptionsDoc.getDOM();

		Element notifOptionsElement = dom.getRootElement();
		if(notifOptionsElement != null) {
			Element alertsGroupElem = notifOptionsElement.getChild("alerts");
			if(alertsGroupElem != null) {
				Element freqMinutesElem = alertsGroupElem.getChild("frequencyMinute");
				if(freqMinutesElem != null) {
					long frequencyMinutes = JDOMUtil.parseLong(freqMinutesElem.getText());
					checkFrequencyMillis = frequencyMinutes * 60000;
				}
				Element lastSentTimeElem = alertsGroupElem.getChild("lastSentTime");
				if(lastSentTimeElem != null)
					lastSendTimeMillis = JDOMUtil.parseLong(lastSentTimeElem.getText());
			}
		}
		if(checkFrequencyMillis == 0) {// set to the global setting if not a site-specific setting
			checkFrequencyMillis = PEUtil.getGlobalAlertNotificationCheckFrequency() * 60000L;
		}

		if(checkFrequencyMillis == 0)
			return preview;
		// Due when nothing was sent yet, or when more than the frequency minus 30 seconds has
		// passed. Example: a frequency of 60 minutes gives 3,600,000 - 30,000 = 3,570,000 ms, so
		// with minute-rounded times a send 60 minutes later (3,600,000) is due, and one 59 minutes
		// later (3,540,000) is not.
		return lastSendTimeMillis == 0 || lastSendTimeCandidate - lastSendTimeMillis > checkFrequencyMillis - 30000; // value of lastSendTimeCandidate is rounded to minute
	}

	/**
	 * Stores the minute-rounded send time in the options document and saves it; a null document or
	 * a preview run leaves it untouched.
	 */
	protected static void updateLastSentTime(TDBDocument notificationOptionsDoc, boolean preview, long lastSendTimeCandidate) throws TDBException, XMLException {
		if(notificationOptionsDoc == null || preview)
			return;
		Document dom = notificationOptionsDoc.getDOM();
		JDOMUtil.setIntValue(dom, "/notificationoptions/alerts/lastSentTime", lastSendTimeCandidate);
		notificationOptionsDoc.save();
	}
	
	/**
	 * Pairs a site's options document with the decision on whether that site's notifications are
	 * due in the current run.
	 */
	private static class NotifDocAndShouldSend {
		
		private NotifDocAndShouldSend(TDBDocument doc, boolean should) {
			this.doc = doc;
			this.should = should;
		}
		
		private TDBDocument doc;
		private boolean should;
	}
}
