/*
 * Extends the XSP Gantt model with project-specific setup read from the document database and the
 * script context. init first runs a script that sets up session data for the site, then runs the
 * base initialization, then loads the main project's calendar. initNodeContext reads the warning
 * and critical thresholds and prepares the shared global and project contexts. getViewSubQuery
 * builds, and caches per project, the condition text for that project's documents. Time units come
 * from the per-bundle cache in PEXSPTimeUnits.
 */
package com.soldanex.gantt.pe.xsp;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPException;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttGlobalContext;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.xsp.XSPGanttChartModel;
import com.soldanex.gantt.xsp.XSPProjectModel;
import com.soldanex.pe.schedule.ScheduleComputation;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.util.NLSBundle;

import java.util.Date;

public class PEXSPGanttChartModel extends XSPGanttChartModel {
	
	private static String PROJECT_DB_NAME = "tg_pe_project";

	private static final String PERCENT_THRESHOLD_DBNAME = PROJECT_DB_NAME;
	
	private static final String PERCENT_THRESHOLD_VIEWNAME = "allprojectsdescbyid";
	
	
	public PEXSPGanttChartModel(String siteId, String mainProjectId) {
		super(siteId, mainProjectId);
	}
	
	
	@Override
	protected XSPProjectModel createProjectModel(String projectId) {
		return new PEXSPProjectModel(globalContext, projectId);
	}
	
	@Override
	public void init(Context context, TDBSession session, Date refDate, NLSBundle nlsBundle) throws TDBException, XSPException, GanttChartException {

		if (context!=null) {
			// The site id is embedded in the script text, so it must already be set when init is
			// called.
			String attrStatement = "sessionData.siteId='" + this.getSiteId() +"'; " + "import pe_portlet_initialization; " + "initializeMetaData(); " + "setUserAttributes();";
			context.evaluateAsStringExpr(attrStatement);
		}
		
		// Call super implementation.
		super.init(context, session, refDate, nlsBundle);
		
		// This runs after super.init, so it works on the main project model as the base
		// initialization leaves it.
		initProjectCalendar(context, session, getMainProjectModel());
		
	}
	
	protected ITimeUnits createTimeUnits(NLSBundle nlsBundle) {
		return PEXSPTimeUnits.get(nlsBundle);
	}
	
	protected void initProjectCalendar(Context context, TDBSession session, ProjectModel project) {
		TDBDatabase database = null;
		try			
		{
			database = session.openDatabase(PROJECT_DB_NAME);
			// The key is siteId|projectId; the calendar id found under it selects the calendar
			// document whose XML becomes the project's ScheduleCalendar.
			String value = database.getLookupValue(PERCENT_THRESHOLD_VIEWNAME, getSiteId() + "|" + project.getProjectId(), "calendarid");
			TDBDocument calendarDoc = database.getDocumentByKey("allcalendarsdescbyid",  value);
			org.jdom.Document calendarJDOM = calendarDoc.getJDOM();
			ScheduleCalendar projectCalendar = new ScheduleCalendar(calendarJDOM);
			project.getProjectContext().setProjectCalendar(projectCalendar);
		}
		catch (Exception e)
		{
			// Any failure along the way, including a missing lookup value or document, leaves the
			// project with a null calendar instead of being thrown.
			project.getProjectContext().setProjectCalendar(null);
			e.printStackTrace();
		}
		finally
		{
			if (database != null) {
				database.close();
			}
		}

	}
	
	@Override
	protected void initNodeContext(TDBSession session, Date refDate, NLSBundle nlsBundle) throws TDBException, GanttChartException {
		// Temporary values of warning and critical threshold for relative percentage dates:
		double warningThreshold = 0.1;
		double criticalThreshold = 0.2;
		// Get thresholds from project document.
		String viewName = PERCENT_THRESHOLD_VIEWNAME;
		String dbName = PERCENT_THRESHOLD_DBNAME;
		String users = getSiteId() + '|' + getMainProjectModel().getProjectId();
		String output = "warningthreshold|criticalthreshold";
		// The lookup returns both fields joined by '|'; a result that does not split into exactly
		// two parts keeps the defaults.
		String[] fields = TString.splitString(session.getLookupValue(dbName, viewName, users, output), '|');
		if (fields.length == 2) {
			// Note: Values are in percent, thus divide them by 100.
			try {
				// Stored values are percents, so 15|30 becomes 0.15 and 0.3; if only the second
				// value fails to parse, the first keeps its parsed value.
				warningThreshold = Double.valueOf(fields[0]) / 100;
				criticalThreshold = Double.valueOf(fields[1]) / 100;
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		// Get time units from global context if any, otherwise create them.
		GanttGlobalContext existingGlobalContext = this.getGlobalContext();
		// Reusing the existing units shares one set across models; a new set is built only when
		// none exists yet.
		ITimeUnits timeUnits = existingGlobalContext != null && existingGlobalContext.getTimeUnits() != null ? existingGlobalContext.getTimeUnits() : this.createTimeUnits(nlsBundle);
		// Get NLS bundle from method parameter if any, otherwise from global context:
		NLSBundle effectiveNlsBundle = nlsBundle == null && existingGlobalContext != null ? existingGlobalContext.getNLSBundle() : nlsBundle;
		// Init global context:
		((GanttGlobalContext) this.globalContext).init(refDate, effectiveNlsBundle, timeUnits, existingGlobalContext);
		// Check thresholds consistency and init project context:
		// Use default values if they are <= 0.
		if (warningThreshold <= 0) {
			// Zero or negative thresholds, whether stored or parsed, fall back to the same
			// defaults used when the lookup fails.
			warningThreshold = 0.1;
		}
		if (criticalThreshold <= 0) {
			criticalThreshold = 0.2;
		}
		this.getMainProjectModel().getProjectContext().init(warningThreshold, criticalThreshold);
		// Get time precision and set it in global context:
		try {
			// This only ever switches precision on; a failure in the check is printed and leaves
			// the global setting unchanged.
			if (ScheduleComputation.isTimePrecision(session,getSiteId())) {
				this.globalContext.setTimePrecision(true);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Overridden to return the view subquery of the given project.
	 * 
	 * @throws XSPException
	 */
	@Override
	protected String getViewSubQuery(Context context, String projectId) throws XSPException {
		// Results are cached per project id, the default included, so the script runs at most once
		// per project.
		String result = viewSubQueryByProjectId.get(projectId);
		if (result == null) {
			if (context != null) {
				String expr = 
				"import pe_document_security; " +
				"return getViewSubquery('local', 'pe_sc', '"+projectId+"', false, '"+getSiteId()+"');";
				String obj = context.evaluateAsStringExpr(expr);
				result = TString.fromJavaString(obj);
			}
			// An empty script result, or a null context, falls back to a condition on project and
			// site ids, with single quotes in the project id doubled, so a'b becomes a''b.
			if (TString.isEmpty(result)) {
				// Default subquery on project and site ids:
				result = "projectid = '" + projectId.replace("'", "''") + "' AND siteid = '"+getSiteId()+"'";
			}
			viewSubQueryByProjectId.put(projectId, result);
		}
		return result;
	}

}
