package com.soldanex.gantt.pe.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.schedule.DatesMover;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.schedule.ScheduleCst;
import com.soldanex.util.NLSBundle;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The schedule as the applet computes it: the project is loaded from the server's replies, then
 * rescheduled forward (dates from durations, predecessors with lag, the working calendar) and
 * backward (slack and critical path).
 */
public class AppScheduleComputationTest {

    @BeforeAll
    static void setUp() {
        Workbench.get().setLocale(Locale.ENGLISH);
        Workbench.get().setNLSBundle(NLSBundle.getBundle("com/soldanex/gantt/app/resources/GanttChartApp", Locale.ENGLISH,
                NLSBundle.getBundle("com/soldanex/gantt/resources/gantt", Locale.ENGLISH)));
        // The applet creates its chart before the model, which hands the chart its text bundle.
        new PEAppGanttChart();
    }

    /** January 2011 in the default time zone: the 10th is a Monday. */
    private static Date jan(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2011, Calendar.JANUARY, day, hour, 0, 0);
        return c.getTime();
    }

    private static String workingDay(int dayType) {
        return "<weekday><daytype>" + dayType + "</daytype><dayworking>true</dayworking><workingtimes>"
                + "<workingtime><fromtime>08:00:00</fromtime><totime>12:00:00</totime></workingtime>"
                + "<workingtime><fromtime>13:00:00</fromtime><totime>17:00:00</totime></workingtime></workingtimes></weekday>";
    }

    /** Monday to Friday, 8 to 12 and 13 to 17; Monday the 17th is a holiday. */
    private static final String CALENDARS = "<Calendars projectCalendarId=\"std\"><calendar><id>std</id><name>Standard</name>"
            + "<isbasecalendar>true</isbasecalendar><weekdays>"
            + "<weekday><daytype>1</daytype><dayworking>false</dayworking></weekday>"
            + workingDay(2) + workingDay(3) + workingDay(4) + workingDay(5) + workingDay(6)
            + "<weekday><daytype>7</daytype><dayworking>false</dayworking></weekday>"
            + "<weekday><daytype>0</daytype><dayworking>false</dayworking><timeperiod><fromdate>"
            + JDOMUtil.toString(jan(17, 0)) + "</fromdate><todate>" + JDOMUtil.toString(new Date(jan(18, 0).getTime() - 1000))
            + "</todate></timeperiod></weekday>"
            + "</weekdays></calendar></Calendars>";

    private static final String PROJECT = "<global><TimePrecision>false</TimePrecision><CurrentUser><dn>cn=pm</dn><cn>PM</cn></CurrentUser></global>"
            + "<EditAccess>true</EditAccess><ResourcesEditAccess>true</ResourcesEditAccess><TimesheetLevel>0</TimesheetLevel>"
            + "<isPM>true</isPM><AutomaticReschedule>true</AutomaticReschedule><ProjectSchedulingMode>1</ProjectSchedulingMode>"
            + "<ProjectHandlePredConstraint>0</ProjectHandlePredConstraint><ProjectStatus>Active</ProjectStatus><ProjectName>Demo</ProjectName>"
            + "<ProjectHours><PerDay>8</PerDay><PerWeek>40</PerWeek><PerMonth>160</PerMonth></ProjectHours>";

    /** A duration-driven task of some days, all loaded with the same stale dates. */
    private static String task(String hId, String id, double days, String predecessors) {
        return "<e lastMT=\"0\" canRead=\"true\"><hId>" + hId + "</hId><docId>doc" + id + "</docId><inId>Task_" + id + "</inId>"
                + "<name>" + id + "</name><startDa>" + JDOMUtil.toString(jan(10, 8)) + "</startDa><endDa>"
                + JDOMUtil.toString(jan(10, 17)) + "</endDa><stat>Not Started</stat><perc>0</perc><scheM>1</scheM>"
                + "<dDi>" + days + "</dDi><dF>7</dF><dH>" + days * 8 + "</dH><wDi>" + days + "</wDi><wF>7</wF><wH>" + days * 8 + "</wH>"
                + predecessors + "</e>";
    }

    private static String pred(String id, int lagDays) {
        return "<predId>Task_" + id + "</predId><liT>FS</liT><lag>" + lagDays + "</lag><lagF>7</lagF>";
    }

    private static PEAppProjectModel load(SoapReplies server) throws Exception {
        return loadChart(server).getMainProjectModel();
    }

    private static PEAppGanttChartModel loadChart(SoapReplies server) throws Exception {
        return loadChart(server, CALENDARS);
    }

    private static PEAppGanttChartModel loadChart(SoapReplies server, String calendars) throws Exception {
        server.reply("getScheduleData", "<result>" + PROJECT
                + "<e><hId>1</hId><docId>doc0</docId><inId>Wbs_0</inId><name>Demo</name><startDa>" + JDOMUtil.toString(jan(10, 8))
                + "</startDa><endDa>" + JDOMUtil.toString(jan(10, 17)) + "</endDa><dF>7</dF><wF>5</wF></e>"
                + task("1.1", "A", 2, "")
                + task("1.2", "B", 3, pred("A", 1))
                + task("1.3", "C", 1, pred("A", 0))
                + task("1.4", "D", 1, pred("B", 0) + pred("C", 0))
                + "</result>");
        server.reply("getTime", Long.toString(System.currentTimeMillis()));
        server.reply("getAllCalendars", calendars);
        PEAppGanttChartModel chartModel = new PEAppGanttChartModel("prj1", "site1");
        chartModel.getGlobalContext().setServerBaseUrl(server.baseUrl());
        chartModel.getGlobalContext().setWSSessionId("session1");
        chartModel.init(new Date(), 256);
        return chartModel;
    }

    private static GanttTask task(PEAppProjectModel model, String id) {
        return (GanttTask) model.getNodeByUid("Task_" + id);
    }

    @Test
    public void computesTaskDatesFromDurationsPredecessorsAndCalendar() throws Exception {
        try (SoapReplies server = new SoapReplies()) {
            PEAppProjectModel model = load(server);
            model.runFullReschedule();
            // A: two days from Monday 8:00
            assertEquals(jan(10, 8), task(model, "A").getStartDate());
            assertEquals(jan(11, 17), task(model, "A").getFinishDate());
            // B: one day of lag after A, then three working days over the weekend and the holiday
            assertEquals(jan(13, 8), task(model, "B").getStartDate());
            assertEquals(jan(18, 17), task(model, "B").getFinishDate());
            // C: right after A
            assertEquals(jan(12, 8), task(model, "C").getStartDate());
            assertEquals(jan(12, 17), task(model, "C").getFinishDate());
            // D: after the later of B and C
            assertEquals(jan(19, 8), task(model, "D").getStartDate());
            assertEquals(jan(19, 17), task(model, "D").getFinishDate());
            assertEquals(jan(19, 17), model.getRootNode().getFinishDate());
        }
    }

    @Test
    public void anExceptionDayWithoutItsPeriodLeavesTheCalendarUsable() throws Exception {
        try (SoapReplies server = new SoapReplies()) {
            PEAppProjectModel model = loadChart(server, CALENDARS.replace("</weekdays>",
                    "<weekday><daytype>0</daytype><dayworking>false</dayworking></weekday></weekdays>")).getMainProjectModel();
            model.runFullReschedule();
            assertEquals(jan(18, 17), task(model, "B").getFinishDate());
        }
    }

    @Test
    public void criticalPathHasNoSlack() throws Exception {
        try (SoapReplies server = new SoapReplies()) {
            PEAppProjectModel model = load(server);
            model.runFullReschedule();
            // -1 marks a critical task (no slack)
            assertEquals(-1.0, task(model, "A").getTotalSlack());
            assertEquals(-1.0, task(model, "B").getTotalSlack());
            assertEquals(-1.0, task(model, "D").getTotalSlack());
            // C may end as late as B: Thursday, Friday and Tuesday, the holiday left out
            assertEquals(24.0, task(model, "C").getTotalSlack());
            assertEquals(jan(18, 17), task(model, "C").getLateFinish());
        }
    }

    @Test
    public void aDurationEditAndMoveDatesMoveTheTaskAndItsSuccessors() throws Exception {
        try (SoapReplies server = new SoapReplies()) {
            PEAppGanttChartModel chart = loadChart(server);
            PEAppProjectModel model = chart.getMainProjectModel();
            model.runFullReschedule();
            // A from two days to three, as the Duration cell edits it: A ends Wednesday, C follows
            GanttTask edit = task(model, "A").clone();
            edit.setDurationDisplay(3);
            chart.checkComputeAndUpdateTaskValues(task(model, "A"), edit, null, 0);
            assertEquals(jan(12, 17), task(model, "A").getFinishDate());
            assertEquals(jan(13, 8), task(model, "C").getStartDate());
            // B: Friday, then Tuesday and Wednesday after the holiday; D the day after
            assertEquals(jan(19, 17), task(model, "B").getFinishDate());
            assertEquals(jan(20, 17), task(model, "D").getFinishDate());

            // A a week later, to the Monday holiday, so from Tuesday; C follows it
            new DatesMover(chart).moveDates(new GanttNode[] {task(model, "A")}, 7);
            assertEquals(jan(18, 8), task(model, "A").getStartDate());
            assertEquals(jan(20, 17), task(model, "A").getFinishDate());
            assertEquals(jan(21, 8), task(model, "C").getStartDate());
        }
    }

    @Test
    public void actualDatesAgainstAPredecessorRestoreAnInProgressTaskWithoutMarkingItDone() throws Exception {
        try (SoapReplies server = new SoapReplies()) {
            PEAppGanttChartModel chart = loadChart(server);
            PEAppProjectModel model = chart.getMainProjectModel();
            model.getProjectContext().setHandlePredConstraint(ScheduleCst.PE_AUTO_RESCHEDULE_IGNOREACTUALS_IGNOREPROGRESS);
            model.runFullReschedule();
            GanttTask c = task(model, "C");
            c.setStatus(GanttNode.STATUS_IN_PROGRESS);
            c.setPercentComplete(0.5);
            // C follows A from Wednesday the 12th: an actual start on Monday breaks the link, so
            // the saved actual dates (none) and progress come back
            GanttTask edit = c.clone();
            edit.setActualStartDate(jan(10, 8));
            edit.setActualFinishDate(jan(14, 17));
            chart.checkComputeAndUpdateTaskValues(c, edit, null, 0);
            assertEquals(GanttNode.STATUS_IN_PROGRESS, c.getStatus());
            assertEquals(50, c.getPercentage());
        }
    }

    @Test
    public void aForceDatesTaskRefusesAStartDraggedPastItsEndAndAnEndBeforeItsStart() throws Exception {
        try (SoapReplies server = new SoapReplies()) {
            PEAppGanttChartModel chart = loadChart(server);
            GanttTask a = task(chart.getMainProjectModel(), "A");
            a.setSchedulingMode(ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES);
            // A as loaded, Monday the 10th from 8:00 to 17:00: its start two days later, its end two days earlier
            DatesMover mover = new DatesMover(chart);
            long days2 = 2 * 24 * 3600 * 1000L;
            assertEquals("startAfterEnd", assertThrows(ChangeException.class, () -> mover.moveTaskStartDate(a, days2, false, null)).getMessage());
            assertEquals("startAfterEnd", assertThrows(ChangeException.class, () -> mover.moveTaskEndDate(a, -days2, false, null)).getMessage());
            assertEquals(jan(10, 8), a.getStartDate());
            assertEquals(jan(10, 17), a.getFinishDate());
        }
    }
}
