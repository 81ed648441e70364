/*
 * Holds one project's Gantt data for the editor and loads it from an XML element. init reads
 * settings, edit rights, resources, roles and teams into the project context and local maps,
 * builds the node tree through initData, then computes WBS progress, financials and a full
 * backward schedule. Resource edits (add, delete, replace, refresh from the server) change both
 * the resource map and the assignments on tasks and WBS nodes, then reschedule, recompute costs
 * and refresh the chart model. updateBackwardSchedule inspects each Change to decide whether a
 * full backward pass is worth running. The calendar accessor is only created inside init, so
 * calendar-based methods need init to have run first.
 */
package com.soldanex.gantt.pe.app;

import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.GlobalContext;
import com.soldanex.gantt.ProjectContext;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.UnexpectedChangeException;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.FieldModification;
import com.soldanex.project.components.IProjectResourceModel;
import com.soldanex.project.components.resourceeditor.CostRate;
import com.soldanex.project.components.resourceeditor.CostRateUnit;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ProjectRole;
import com.soldanex.project.components.resourceeditor.ProjectTeam;
import com.soldanex.project.components.resourceeditor.change.DeleteResourceChange;
import com.soldanex.project.components.resourceeditor.change.ReplaceOptions;
import com.soldanex.project.components.resourceeditor.change.ReplaceResourceChange;
import com.soldanex.project.financial.CostRates;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.financial.VariableCost;
import com.soldanex.project.schedule.CalendarUtil;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.project.schedule.ScheduleCst;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import org.jdom.Element;

/**
 * Project model that also serves as the resource model for the resource editor; resources are
 * keyed by dn, roles and teams by id, and each map is emptied and refilled when init reads it.
 */
public class PEAppProjectModel extends AppProjectModel implements IProjectResourceModel {

	// Calendar
	private CalendarAccessor calendarAccessor;

	// Scheduling
	private AppScheduleComputation scheduleComputation;
	/**
	 * Created on first use by runFullBackwardSchedule and reused for every later pass.
	 */
	private AppBackwardScheduler backwardScheduler;

	// Local to the project
	private boolean scheduleEditable;
	/**
	 * Can only be true when scheduleEditable is true; both are set in init.
	 */
	private boolean resourcesEditable;
	/**
	 * Read from the TimesheetLevel XML value in init and only exposed through getTimesheetLevel.
	 */
	private int timesheetLevel;

	// Resources
	private HashMap<String, ProjectResource> resources = new HashMap<String, ProjectResource>();
	/**
	 * Cache of Resource objects for dns that are not in the project map, filled by
	 * getNoneProjectResourceByDn so each such dn is looked up on the server at most once.
	 */
	private HashMap<String, Resource> nonePrjResources = new HashMap<String, Resource>();

	// Roles
	private HashMap<String, ProjectRole> roles = new HashMap<String, ProjectRole>();

	// Teams
	private HashMap<String, ProjectTeam> teams = new HashMap<String, ProjectTeam>();

	// GUI
	private PEAppGanttChartModel chartModel;

	/**
	 * The schedule computation exists from construction, while the calendar accessor waits for
	 * init; chartModel is the view refreshed after resource edits.
	 */
	public PEAppProjectModel(GlobalContext globalContext, String projectId, PEAppGanttChartModel chartModel) {
		super(globalContext, projectId);

		this.scheduleComputation = new AppScheduleComputation(this);

		// GUI
		this.chartModel = chartModel;
	}

	@Override
	public PEAppGlobalContext getGlobalContext() {
		// The cast requires the global context passed to the constructor to be a
		// PEAppGlobalContext.
		return (PEAppGlobalContext) globalContext;
	}

	@Override
	protected ProjectContext createProjectContext(String projectId) {
		// The context gets a back reference to this model; rescheduleParentProject relies on it to
		// reach a parent project's model through a WBS node's context.
		PEAppProjectContext projContext = new PEAppProjectContext(globalContext, projectId);
		projContext.setModel(this);
		return projContext;
	}

	@Override
	public PEAppProjectContext getProjectContext() {
		return (PEAppProjectContext) prjContext;
	}

	// ----------------------------------------------------------------------------------------
	// Project informations
	// ----------------------------------------------------------------------------------------

	public String getProjectName() {
		return getProjectContext().getProjectName();
	}

	public int getProjectSchedulingMode() {
		return getProjectContext().getSchedulingMode();
	}

	public int getProjectHandlePredConstraint() {
		return getProjectContext().getHandlePredConstraint();
	}

	public boolean isWorkDistributionModeShortest() {
		return getProjectContext().isWorkDistributionModeShortest();
	}

	@Override
	public double getDurationInHours(double duration, TimeUnit durationUnit) throws Exception {
		// The unit is passed on as its code; the schedule computation does the conversion to
		// hours.
		return getScheduleComputation().getDurationInHours(duration, durationUnit.getCode());
	}

	@Override
	public double getDurationBetweenDates(Date startDate, Date endDate, ScheduleCalendar calendar, int nextUnit)
			throws Exception {
		// Measures the span with the given calendar, then converts it to a duration in the format
		// chosen by nextUnit.
		long durationInMinutes = CalendarUtil.getDurationInMs(startDate, endDate, calendar);
		return getScheduleComputation().getDurationInDurationFormat(durationInMinutes, nextUnit);
	}

	public CalendarAccessor getCalendarAccessor() {
		return calendarAccessor;
	}

	public boolean isResourceEditable() {
		return resourcesEditable;
	}

	/*
	 * Get calendar of the project
	 */
	@Override
	public ScheduleCalendar getProjectCalendar() {
		// calendarAccessor is only assigned in init, so calling this before init ends in a
		// NullPointerException.
		return getCalendarAccessor().getProjectCalendar();
	}

	/*
	 * Get schedule computation
	 */
	@Override
	public AppScheduleComputation getScheduleComputation() {
		return scheduleComputation;
	}

	@Override
	public String getProjectStatus() {
		return getProjectContext().getProjectStatus();
	}

	@Override
	public double getProjectHoursPerDay() {
		return getProjectContext().getHoursPerDay();
	}

	@Override
	public double getProjectHoursPerWeek() {
		return getProjectContext().getHoursPerWeek();
	}

	@Override
	public double getProjectHoursPerMonth() {
		return getProjectContext().getHoursPerMonth();
	}

	public int getTimesheetLevel() {
		return timesheetLevel;
	}

	// ----------------------------------------------------------------------------------------
	// Init model
	// ----------------------------------------------------------------------------------------

	/*
	 * Returns true if the duration is driven by default.
	 */
	@Override
	public boolean isDefaultDurationDriven() {
		// Duration driven by default only when the project scheduling mode read in init equals the
		// duration-driven constant; any other mode answers false.
		return getProjectSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN;
	}

	/*
	 * Update financial.
	 * 
	 * @return true if the financial model is update.
	 */
	@Override
	public boolean updateFinancial() {
		// Without the financial module nothing is computed and false is returned;
		// updateResourcesCost uses that result to skip the chart refresh.
		if (!getGlobalContext().hasFinancialModule()) {
			return false;
		}

		// Recomputes this project's financials first, then walks upward: each parent recomputes
		// and in turn asks its own parent, until a project has no parent.
		new AppFinancialComputation(this).process();

		// Update parent financial
		AppProjectModel parentProjectModel = getParentProjectModel();
		if (parentProjectModel != null) {
			parentProjectModel.updateFinancial();
		}

		return true;
	}

	// Initialization
	public void init(Element model) throws GanttChartException {

		// Series are reset before any XML is read, so a second init starts from a clean task
		// state.
		resetTaskSeriesForInit();

		try {
			// Thresholds default to 0.1 and 0.2; when the "Thresold" element exists, a missing,
			// zero or negative value falls back to its default, e.g. Warning 0 gives 0.1 while
			// Critical 0.35 is kept.
			double warningThreshold = 0.1;
			double criticalThreshold = 0.2;
			
			Element e = model.getChild("Thresold");
			if (e != null) {
				warningThreshold = JDOMUtil.getDouble(e, "Warning");
				if(warningThreshold <= 0) warningThreshold = 0.1;
				criticalThreshold = JDOMUtil.getDouble(e, "Critical");
				if(criticalThreshold <= 0) criticalThreshold = 0.2;
			}
			
			// Init project context in common model
			prjContext.init(warningThreshold, criticalThreshold);

			getProjectContext().setIsCurrentUserPM(JDOMUtil.getBoolean(model, "isPM"));

			// Read project financial settings
			boolean financialsModule = JDOMUtil.getBoolean(model, "FinancialsModule");
			boolean financialEditable = false;
			FinancialSettings financialSettings = null;
			if (financialsModule) {
				// Financial editing needs both global edit rights and FinancialsEditAccess; the
				// settings come from the "financial" child and any cached financial data for this
				// project is dropped.
				financialEditable = getGlobalContext().isEditable() && JDOMUtil.getBoolean(model, "FinancialsEditAccess");

				Element financialElement = model.getChild("financial");
				financialSettings = new FinancialSettings(getSiteId(), getProjectId());
				financialSettings.initFromFinancialNode(financialElement);

				getGlobalContext().clearFinancialData(getProjectId());
			}

			// When the module flag is off, null settings and a false edit flag are stored.
			getProjectContext().setFinancialSettings(financialSettings);
			getProjectContext().setFinancialEditable(financialEditable);
			timesheetLevel = JDOMUtil.getInteger(model, "TimesheetLevel");

			// Read edit access
			scheduleEditable = getGlobalContext().isEditable() && JDOMUtil.getBoolean(model, "EditAccess");

			// Resource editing is gated by schedule editing, e.g. EditAccess false makes
			// ResourcesEditAccess irrelevant.
			resourcesEditable = scheduleEditable && JDOMUtil.getBoolean(model, "ResourcesEditAccess");

			// Field inherited from the base model.
			isAutomaticReschedule = JDOMUtil.getBoolean(model, "AutomaticReschedule");

			// Read default duration driven property:
			// Read Handle predecessor constraint property
			getProjectContext().setSchedulingMode(JDOMUtil.getInteger(model, "ProjectSchedulingMode"));
			getProjectContext().setHandlePredConstraint(JDOMUtil.getInteger(model, "ProjectHandlePredConstraint"));
			// Defaults to false when the value is absent.
			getProjectContext().setWorkDistributionModeShortest(JDOMUtil.getBoolean(model, "WorkDistributionModeShortest", false));
			getProjectContext().setProjectStatus(model.getChildText("ProjectStatus"));
			getProjectContext().setProjectName(model.getChildText("ProjectName"));

			// Hours per day, week and month keep their earlier values when ProjectHours is
			// missing.
			Element projectHoursElement = model.getChild("ProjectHours");
			if (projectHoursElement != null) {
				getProjectContext().setHoursPerDay(JDOMUtil.getDouble(projectHoursElement, "PerDay"));
				getProjectContext().setHoursPerWeek(JDOMUtil.getDouble(projectHoursElement, "PerWeek"));
				getProjectContext().setHoursPerMonth(JDOMUtil.getDouble(projectHoursElement, "PerMonth"));
			}

			// Read resources
			Element elementResources = model.getChild("Resources");

			// Resources are loaded before initData, so the resource map is already filled while
			// the node tree is built.
			if (elementResources != null) {
				initResources(elementResources);
			}

			initData(model);

			// A project with no nodes makes the whole global context read-only.
			if (allNodes.isEmpty()) {
				getGlobalContext().setEditable(false);
			}

			String m = model.getChildText("ActualWorkComputationMode");
			// Timesheet mode only when the text equals "timesheet" ignoring case; a missing
			// element gives null and so false.
			prjContext.setActualWorkComputationModeTimesheet("timesheet".equalsIgnoreCase(m));

			prjContext.setShowPercentComplete(JDOMUtil.getBoolean(model, "ShowPercentComplete"));

			prjContext.setIsTemplate(JDOMUtil.getBoolean(model, "istemplate"));

			// Set calendar
			this.calendarAccessor = new CalendarAccessor(getProjectContext().getWSHelper());

			// The calendar accessor is built from the web service helper after the tree exists,
			// and its project calendar is handed to the context before progress is computed.
			prjContext.setProjectCalendar(this.calendarAccessor.getProjectCalendar());

			// Compute progress:
			this.scheduleComputation.computeAllWBSProgress();

			// read teams/roles
			Element elementTeams = model.getChild("Teams");

			// Teams and roles are read after the schedule work, and each map is only reset when
			// its element is present.
			if (elementTeams != null) {
				initTeams(elementTeams);
			}

			Element elementRoles = model.getChild("Roles");

			if (elementRoles != null) {
				initRoles(elementRoles);
			}

			// Init financial
			updateFinancial();

			// Backward scheduling
			runFullBackwardSchedule();

		} catch (Exception ex) {
			// GanttChartException passes through unchanged; any other failure is wrapped with a
			// generic initialization message.
			if (ex instanceof GanttChartException) {
				throw (GanttChartException) ex;
			}
			throw new GanttChartException("Error during initialization of the Gantt chart model", ex);
		}
	}

	// Full backward schedule, executed during load time or to get back
	// consistency
	@Override
	protected void runFullBackwardSchedule() throws ChangeException {
		// Lazily created on the first call, whether from init or after a change.
		if (backwardScheduler == null) {
			backwardScheduler = new AppBackwardScheduler(this);
		}
		try {
			// Any failure of the pass is wrapped as UnexpectedChangeException so callers only deal
			// with ChangeException.
			backwardScheduler.runBackwardPass();
		} catch (Exception e) {
			throw new UnexpectedChangeException(e);
		}
	}

	// -------------------------------------------------------
	// Backward schedule
	// -------------------------------------------------------

	// Filter to know if a change impacts the schedule.
	// If nothing essential has changed like name, description, extended
	// attributes,
	// or cost, a backward scheduling is not needed.
	// The array has to sorted!
	private static String[] TASK_FIELDS_IMPACTED_BACKWARD_SCHEDULE = { "startDate", "endDate", "actualstart", "actualfinish",
			"schedulingmode", "status", "taskPredecessors", "taskResources", "work", "durationInHours" };
	static {
		// Arrays.binarySearch in updateBackwardSchedule only works on a sorted array, so the
		// literal is sorted once at class load and new names may be added in any order.
		Arrays.sort(TASK_FIELDS_IMPACTED_BACKWARD_SCHEDULE);
	}

	/*
	 * Update backward schedule after a change.
	 */
	@Override
	protected void updateBackwardSchedule(Change change) throws ChangeException {

		// Stays false for changes that cannot move dates, so the costly full pass is skipped.
		boolean isBackwardScheduleNeeded = false;

		int op = change.getOperation();

		// For task updates only the listed fields count, e.g. a change touching only a name is
		// ignored while one touching "work" triggers a pass; other task operations, except
		// reordering children, always trigger one.
		if (change.getTarget() instanceof GanttTask) {
			if (op == Change.OPERATION_UPDATE) {
				// Examine the change. If there are modifications relevant
				// to a backward scheduler then an update of backward scheduler
				// is needed
				List modifications = change.getFieldModifications();
				for (int i = 0; i < modifications.size(); i++) {
					FieldModification fieldModification = (FieldModification) modifications.get(i);
					// A non-negative index means the field name is in the list; the match is exact
					// and case-sensitive.
					if (Arrays.binarySearch(TASK_FIELDS_IMPACTED_BACKWARD_SCHEDULE, fieldModification.field) >= 0) {
						isBackwardScheduleNeeded = true;
						break;
					}
				}
			} else if (op != Change.OPERATION_REORDER_CHILDREN) {
				// Other task operations require a backward schedule
				// update
				isBackwardScheduleNeeded = true;
			}
		} else if (change.getTarget() instanceof GanttWBS) {
			// Cloning or deleting a WBS matters only if its subtree holds at least one task; an
			// empty subtree or one with only WBS nodes is skipped.
			if (op == Change.OPERATION_CLONE || op == Change.OPERATION_DELETE) {
				ArrayList nodes = ((GanttWBS) change.getTarget()).getAllChildrenAndSubChildren(true);
				if (nodes != null && !nodes.isEmpty()) {
					for (int i = 0; i < nodes.size(); i++) {
						if (nodes.get(i) instanceof GanttTask) {
							isBackwardScheduleNeeded = true;
							break;
						}
					}
				}

			} else if (op == Change.OPERATION_TRANSFORM_WBS_INTO_TASK) {
				// Turning a WBS into a task always changes what is scheduled.
				isBackwardScheduleNeeded = true;
			}
		}
		if (isBackwardScheduleNeeded) {
			// Uses the base overload with a flag rather than the no-argument method above.
			runFullBackwardSchedule(true);
		}
	}

	// -------------------------------------------------------
	// Reschedule
	// -------------------------------------------------------

	public void runFullReschedule() throws ChangeException {
		// Forward reschedule of the whole project first, then a backward pass on the new dates; a
		// backward failure is wrapped as UnexpectedChangeException.
		getScheduleComputation().runFullReschedule();
		// Backward scheduling
		try {
			runFullBackwardSchedule(true);
		} catch (Exception ex) {
			throw new UnexpectedChangeException(ex);
		}
	}

	// Reschedule parent tasks, parent of parent...
	@Override
	protected void rescheduleWBSAndParents(GanttWBS wbs) throws ChangeException {
		try {
			// Checked or unchecked failures from the computation are all turned into
			// UnexpectedChangeException.
			getScheduleComputation().rescheduleWBSAndParents(wbs);
		} catch (Exception ex) {
			throw new UnexpectedChangeException(ex);
		}
	}

	@Override
	protected void rescheduleAllWBS() throws ChangeException {
		try {
			// All WBS nodes are rescheduled against the project calendar.
			ScheduleCalendar projCalendar = getCalendarAccessor().getProjectCalendar();
			getScheduleComputation().rescheduleAllProjectWBS(projCalendar);
		} catch (Exception ex) {
			throw new UnexpectedChangeException(ex);
		}
	}

	/**
	 * Only when this project's root hangs under a WBS of another project: that parent project's
	 * own model reschedules from that WBS upward; a top-level project does nothing.
	 */
	void rescheduleParentProject() {
		if (getRootNode().getParent() != null) {
			GanttWBS wbs = (GanttWBS) getRootNode().getParent();
			PEAppProjectModel parentProjectModel = (PEAppProjectModel) ((PEAppProjectContext) wbs.getProjectContext()).getModel();
			parentProjectModel.getScheduleComputation().rescheduleWBSAndParents(wbs);
		}
	}

	/*
	 * Refresh all data about resources. If resources change, need to update tasks.
	 * This function can work with one resource or a list of resources.
	 */
	public void refreshResourcesFromServer(String dns[]) throws GanttChartException {
		// Nothing to refresh for null or empty input, and no server call is made.
		if (dns == null || dns.length == 0)
			return;

		try {
			Element doc = getProjectContext().getWSHelper().getResourcesDataFromWS(dns);
			List resourcesElement = doc.getChildren("Resource");
			// The server must return exactly one Resource per requested dn, e.g. 3 dns with 2
			// answers throws and asks for a full refresh.
			if (resourcesElement == null || resourcesElement.size() != dns.length) {
				int nb = resourcesElement == null ? 0 : resourcesElement.size();
				throw new GanttChartException(
						"Refresh resources uncomplete (" + nb + '/' + dns.length + "). Full resfresh is needed");
			}

			Iterator iter = resourcesElement.iterator();
			while (iter.hasNext()) {
				Element e = (Element) iter.next();
				// Each fresh copy is merged into the existing object field by field, so the object
				// already held in the map is the one that changes.
				ProjectResource newResource = readResource(e);
				ProjectResource oldResource = getProjectResource(newResource.getDn());

				if (!UString.equals(oldResource.getCn(), newResource.getCn())) {
					oldResource.setCn(newResource.getCn());
				}
				if (!UString.equals(oldResource.getEmail(), newResource.getEmail())) {
					oldResource.setEmail(newResource.getEmail());
				}
				if (!UString.equals(oldResource.getRoleId(), newResource.getRoleId())) {
					oldResource.setRoleId(newResource.getRoleId());
				}
				if (!UString.equals(oldResource.getTeamId(), newResource.getTeamId())) {
					oldResource.setTeamId(newResource.getTeamId());
				}
				if (oldResource.isRegistered() != newResource.isRegistered()) {
					oldResource.setRegistered(newResource.isRegistered());
				}
				if (oldResource.isEnabled() != newResource.isEnabled()) {
					oldResource.setEnabled(newResource.isEnabled());
				}

				if (!ProjectResource.costRatesEquals(oldResource.getCostRates(), newResource.getCostRates())) {
					oldResource.setCostRates(newResource.getCostRates());
				}

				// The invitation date is copied whenever the old one is null or differs, even when
				// both are null.
				if (oldResource.getInvitationDate() == null
						|| !oldResource.getInvitationDate().equals(newResource.getInvitationDate())) {
					oldResource.setInvitationDate(newResource.getInvitationDate());
				}
				if (!UString.equals(oldResource.getInvitedBy(), newResource.getInvitedBy())) {
					oldResource.setInvitedBy(newResource.getInvitedBy());
				}

				// A calendar change cannot be merged here; the IllegalStateException is wrapped
				// below as GanttChartException with code 2.
				if (!UString.equals(oldResource.getCalendarId(), newResource.getCalendarId())) {
					throw new IllegalStateException("Calendar updated for " + oldResource.getCn());
				}
			}

			// Listeners are notified on the Swing event thread, once, after every resource has
			// been merged.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					fireResourcesUpdated(65535);
				}
			});
		} catch (Exception ex) {
			// Errors already of type GanttChartException, such as the count mismatch, keep their
			// own message.
			if (ex instanceof GanttChartException) {
				throw (GanttChartException) ex;
			}
			throw new GanttChartException(2, "Error in refreshResourcesFromServer", ex);
		}
	}

	/*
	 * Lazy load the wbs root node of a delegate project
	 */
	public GanttWBS loadSubprojectRoot(String delegateProjectId) throws Exception {

		// Answers null when the server returns nothing or the data has no "e" root; otherwise the
		// root is built with createNode and must be a GanttWBS for the cast to hold.
		Element subprojectData = getProjectContext().getWSHelper().getSubprojectData(delegateProjectId);

		if (subprojectData == null)
			return null;

		Element eRoot = subprojectData.getChild("e");

		if (eRoot == null)
			return null;

		return (GanttWBS) createNode(eRoot);
	}

	// ----------------------------------------------------------------------------------------
	// Resources
	// ----------------------------------------------------------------------------------------

	private void initResources(Element xresources) throws XMLException {

		// The map is emptied before the null checks, so a null element leaves the project with no
		// resources.
		resources.clear();

		if (xresources == null)
			return;

		List eres = xresources.getChildren("Resource");
		if (eres == null)
			return;

		// Entries without a dn come back null and are skipped; a repeated dn keeps the last entry
		// read.
		for (int i = 0; i < eres.size(); i++) {
			ProjectResource res = readResource((Element) eres.get(i));
			if (res != null) {
				resources.put(res.getDn(), res);
			}
		}
	}

	private void initRoles(Element xroles) throws XMLException {

		// A repeated role id keeps the last role read.
		roles.clear();

		if (xroles == null)
			return;

		List eroles = xroles.getChildren("Role");
		if (eroles == null)
			return;

		for (int i = 0; i < eroles.size(); i++) {
			Element eRole = (Element) eroles.get(i);

			String id = JDOMUtil.getString(eRole, "id");
			String name = JDOMUtil.getString(eRole, "label");
			boolean isHidden = JDOMUtil.getBoolean(eRole, "hidden");

			ProjectRole role = new ProjectRole(id, name, isHidden, getProjectContext());

			roles.put(id, role);
		}
	}

	private void initTeams(Element xteams) throws XMLException {

		// Same pattern as roles: cleared first, a repeated team id keeps the last one.
		teams.clear();

		if (xteams == null)
			return;

		List eteams = xteams.getChildren("Team");
		if (eteams == null)
			return;

		for (int i = 0; i < eteams.size(); i++) {
			Element eTeam = (Element) eteams.get(i);

			String id = JDOMUtil.getString(eTeam, "id");
			String name = JDOMUtil.getString(eTeam, "label");
			ProjectTeam team = new ProjectTeam(id, name, getProjectContext());

			teams.put(id, team);
		}
	}

	/*
	 * Read the resource information from XML
	 */
	protected ProjectResource readResource(Element node) {

		// A resource without a dn is ignored by returning null, which callers in the init path
		// check.
		String dn = JDOMUtil.getString(node, "dn");
		if (UString.isEmpty(dn))
			return null;

		ProjectResource res = new ProjectResource(JDOMUtil.getString(node, "cn"), dn,
				JDOMUtil.getString(node, "calendarId"), getProjectContext());

		res.setEmail(JDOMUtil.getString(node, "email"));
		res.setRoleId(JDOMUtil.getString(node, "role"));
		res.setTeamId(JDOMUtil.getString(node, "team"));
		res.setRegistered(JDOMUtil.getBoolean(node, "registered"));
		res.setEnabled(JDOMUtil.getBoolean(node, "enabled"));

		res.setProfileUrl(JDOMUtil.getString(node, "profileUrl"));

		// Read cost rates
		double costRate = JDOMUtil.getDouble(node, "costRate");
		// The base rate and its unit code form the fixed cost rate used alongside any dated
		// variable rates.
		CostRateUnit costRateUnit = CostRateUnit.fromCode(JDOMUtil.getString(node, "costRateUnit"));

		CostRate costRateObject = new CostRate(costRate, costRateUnit);

		// Read variable cost rate
		VariableCost[] variableCosts = VariableCost.NO_VARIABLE_COSTS;

		Element variableCostRatesEl = node.getChild("variablecosts");
		if (variableCostRatesEl != null) {
			List children = variableCostRatesEl.getChildren("variablecost");

			ArrayList arlVariableCost = new ArrayList();

			Iterator iter = children.iterator();
			while (iter.hasNext()) {
				Element variableCostRateEl = (Element) iter.next();

				double vCostRate = JDOMUtil.getDouble(variableCostRateEl, "costrate");
				CostRateUnit vCostRateUnit = CostRateUnit.fromCode(variableCostRateEl.getChildText("costrateunit"));

				CostRate vCostRateObject = new CostRate(vCostRate, vCostRateUnit);

				// Each variable rate starts at the date parsed from its XMI "from" text.
				Date from = new Date(JDOMUtil.readXMIDate(variableCostRateEl.getChildText("from")));

				arlVariableCost.add(new VariableCost(from, vCostRateObject));
			}

			// The empty array only serves as the type for toArray; the result is then sorted by
			// VariableCost's natural order.
			variableCosts = (VariableCost[]) arlVariableCost.toArray(VariableCost.NO_VARIABLE_COSTS);
			Arrays.sort(variableCosts);
		}
		CostRates costRates = new CostRates(costRateObject, variableCosts);
		res.setCostRates(costRates);

		String invitationDate = JDOMUtil.getString(node, "invitationDate");
		// invitedBy is only read when an invitation date is present.
		if (!UString.isEmpty(invitationDate)) {
			res.setInvitationDate(new Date(JDOMUtil.readXMIDate(invitationDate)));
			res.setInvitedBy(JDOMUtil.getString(node, "invitedBy"));
		}

		return res;
	}

	/**
	 * Finds the {@link Resource Resource} object by its dn among resources not in
	 * this project.
	 * 
	 * @param dn distinguished name which identifies the resource (it could be also
	 *           its email)
	 * @see Resource#getDn()
	 */
	protected Resource getNoneProjectResourceByDn(String dn) {
		// Cache lookup first; a miss asks the server for the common name.
		Resource res = nonePrjResources.get(dn);
		if (res == null) {

			// If the server call fails the dn itself serves as the name, and that result is cached
			// too, so the lookup is not retried.
			String cn = dn;
			try {
				cn = getProjectContext().getWSHelper().getResourceCnByDn(dn);

			} catch (Exception ex) {
				System.out.println("Unable to get Common Name of " + dn);
				ex.printStackTrace();
			}

			res = new Resource(cn, dn);
			nonePrjResources.put(dn, res);
		}
		return res;
	}

	/*
	 * Add project resource. This function is use for initialization and explicit
	 * call.
	 */
	public void addResource(ProjectResource projectResource) {
		// Only resources of this project are accepted; an existing entry with the same dn is
		// replaced.
		if (getProjectId().equals(projectResource.getProjectId()))
			resources.put(projectResource.getDn(), projectResource);
		else
			throw new IllegalArgumentException("Resource belongs to another porject: " + projectResource.getDn());
	}

	/**
	 * Returns null and changes nothing when the dn is already in the project.
	 */
	public Change addResourceForChange(ProjectResource projectResource) {
		ProjectResource oldResource = getProjectResource(projectResource.getDn());
		if (oldResource != null)
			return null;

		// With no role, "pe_teammember" is used if it exists and is visible; otherwise the first
		// visible role in HashMap order, which is not fixed; if none is visible the default id is
		// kept.
		if (projectResource.getRoleId() == null) {
			// Find role to set:
			String roleId = "pe_teammember";

			ProjectRole role = getProjectRoleById(roleId);
			if (role == null || role.isHidden()) {
				// Use any other role
				ProjectRole roles[] = getProjectRoles();
				for (int i = 0; i < roles.length; i++) {
					if (!roles[i].isHidden()) {
						roleId = roles[i].getId();
						break;
					}
				}
			}
			projectResource.setRoleId(roleId);
		}

		addResource(projectResource);

		// The create change lists new values with null old values; Email, Team and Role only when
		// set, and Enabled only when false.
		Change change = Change.newCreateChange(projectResource);
		change.addModification("Name", null, projectResource.getCn());

		if (projectResource.getEmail() != null) {
			change.addModification("Email", null, projectResource.getEmail());
		}

		if (projectResource.getTeamId() != null) {
			change.addModification("Team", null, projectResource.getTeamId());
		}

		if (projectResource.getRoleId() != null) {
			change.addModification("Role", null, projectResource.getRoleId());
		}

		if (!projectResource.isEnabled()) {
			change.addModification("Enabled", null, Boolean.FALSE);
		}

		fireResourcesUpdated(1);

		return change;
	}

	/**
	 * Delete resource from the project. Removes also the assignment between tasks
	 * and deleted resources.
	 * 
	 * @see #deleteResources(ProjectResource[])
	 */
	public DeleteResourceChange deleteResource(ProjectResource projectResource) throws ChangeException {
		// Single-resource form; the returned change is the only element of the array.
		return deleteResources(new ProjectResource[] { projectResource })[0];
	}

	/**
	 * Deletes resources from the project. Also removes assignments between tasks
	 * and deleted resources.
	 * 
	 * @param projectResources Array of resources to delete
	 */
	public DeleteResourceChange[] deleteResources(ProjectResource[] projectResources) throws ChangeException {
		// Becomes true if at least one task or WBS assignment was removed for any of the
		// resources.
		boolean hasResourceChanges = false;

		try {
			// The updating flag is raised for the whole batch and always cleared in finally, even
			// when rescheduling throws.
			setUpdatingResources(true);

			DeleteResourceChange[] changes = new DeleteResourceChange[projectResources.length];

			for (int i = 0; i < projectResources.length; i++) {
				ProjectResource projectResource = projectResources[i];

				changes[i] = new DeleteResourceChange(projectResource);
				changes[i].removals = new DeleteResourceChange.Removals();

				// Each change collects its own removals from a walk over the whole tree starting
				// at the root.
				hasResourceChanges |= deleteResource(projectResource.getDn(), getRootNode(), changes[i].removals);

				// The resource leaves the map even if it had no assignments.
				resources.remove(projectResource.getDn());
			}

			// Rescheduling and cost updates only run when an assignment was actually removed.
			if (hasResourceChanges) {
				runFullReschedule();
				updateResourcesCost();
			}

			return changes;
		} finally {
			setUpdatingResources(false);

			if (hasResourceChanges)
				refresh();
			// Listeners hear about the resource list change in every case, including after an
			// exception.
			fireResourcesUpdated(1);
		}
	}

	/*
	 * Delete only resource to a task or wbs
	 */
	private boolean deleteResource(String resourceKey, GanttNode node, DeleteResourceChange.Removals modifications) {
		// On a task only the first matching assignment is removed, and its unit is recorded under
		// the task uid so the change can restore it.
		if (node instanceof GanttTask) {
			GanttTask task = (GanttTask) node;
			TaskResource[] resources = task.getResources();
			if (resources != null) {
				for (int h = 0; h < resources.length; h++) {
					if (resourceKey.equals(resources[h].getDn())) {
						modifications.tasks.put(task.getUid(), new Integer(resources[h].getUnit()));

						// Rebuilds the array without index h, e.g. length 3 and h=1 copies element
						// 0, then element 2 into slot 1.
						TaskResource[] newResources = new TaskResource[resources.length - 1];
						if (h > 0)
							System.arraycopy(resources, 0, newResources, 0, h);
						if (h < resources.length - 1)
							System.arraycopy(resources, h + 1, newResources, h, newResources.length - h);
						task.setResources(newResources);
						return true;
					}
				}
			}
		} else if (node instanceof GanttWBS) {
			GanttWBS wbs = (GanttWBS) node;
			// Subproject nodes and everything below them are not touched.
			if (wbs.isSubProject())
				return false;

			boolean changed = false;
			
			/*
			 * Examine the resource of the node
			 */
			Resource[] resources = wbs.getResources();
			if (resources != null) {
				for (int h = 0; h < resources.length; h++) {
					if (resourceKey.equals(resources[h].getDn())) {
						// Remove the resource
						Resource[] newResources = new Resource[resources.length - 1];
						if (h > 0)
							System.arraycopy(resources, 0, newResources, 0, h);
						if (h < resources.length - 1)
							System.arraycopy(resources, h + 1, newResources, h, newResources.length - h);

						modifications.wbs.add(wbs.getUid());
						wbs.setResources(newResources);
						changed = true;
						break;
					}
				}
			}

			// Check the nested wbs
			int subTaskCount = node.getAllSubTaskCount();
			for (int i = 0; i < subTaskCount; i++) {
				changed |= deleteResource(resourceKey, node.getSubtaskInAll(i), modifications);
			}
			return changed;
		}
		return false;
	}

	/*
	 * Replace a resource by another.
	 * 
	 */
	public ReplaceResourceChange replaceResource(ProjectResource oldResource, ProjectResource newResource,
			ReplaceOptions replaceOptions) throws ChangeException {
		// Check to see if the new resource exist
		ProjectResource rn = getProjectResource(newResource.getDn());

		boolean isNewResourceAlreadyExist = false;
		if (rn == null) {
			isNewResourceAlreadyExist = false;
			addResource(newResource);
		} else {
			isNewResourceAlreadyExist = true;
			newResource = rn;
		}

		ReplaceResourceChange.Replacements modifications = null;
		try {
			setUpdatingResources(true);

			modifications = new ReplaceResourceChange.Replacements();
			// includeHistory is passed on as allSchedule, which decides whether done tasks are
			// changed.
			replaceResource(oldResource, newResource, getRootNode(),
					replaceOptions.includeHistory, modifications);

			// Reschedule
			runFullReschedule();
		} finally {
			setUpdatingResources(false);
			refresh();
		}

		// Afterwards the old resource goes through deleteResource, which also strips any
		// assignment to it still left, such as on done tasks skipped when history is excluded, and
		// may reschedule again.
		deleteResource(oldResource);

		updateResourcesCost();

		ReplaceResourceChange replaceChange = new ReplaceResourceChange(oldResource, newResource,
				isNewResourceAlreadyExist);
		replaceChange.setReplaceOptions(replaceOptions);
		replaceChange.setReplacements(modifications);

		return replaceChange;
	}

	/*
	 * Replace one resource by another in the node and its nested nodes,
	 * recording the replacements.
	 */
	private void replaceResource(ProjectResource oldResource, ProjectResource newResource, GanttNode node,
			boolean allSchedule, ReplaceResourceChange.Replacements modifications) {
		String oldResourceDn = oldResource.getDn();
		String newResourceDn = newResource.getDn();

		// Change assignments

		if (node instanceof GanttTask) {
			GanttTask task = (GanttTask) node;
			// Without history, done tasks keep their old assignment.
			if (!allSchedule) {
				if (task.isDone())
					return;
			}

			TaskResource[] resources = task.getResources();
			if (resources != null) {
				for (int h = 0; h < resources.length; h++) {
					// If the new resource is already on the task the old entry is dropped and the
					// new entry's unit recorded; otherwise the new resource takes the old slot
					// with the same unit.
					if (oldResourceDn.equals(resources[h].getDn())) {
						int newResourceIndex = -1;
						// Check if there is a second resource
						for (int j = 0; j < resources.length; j++) {
							if (newResourceDn.equals(resources[j].getDn())) {
								// The new resource is already assigned
								newResourceIndex = j;
								break;
							}
						}

						TaskResource[] newResources = null;

						modifications.tasksOldRes.put(task.getUid(), new Integer(resources[h].getUnit()));
						if (newResourceIndex >= 0) {
							newResources = new TaskResource[resources.length - 1];
							if (h > 0)
								System.arraycopy(resources, 0, newResources, 0, h);
							if (h < resources.length - 1)
								System.arraycopy(resources, h + 1, newResources, h, newResources.length - h);

							modifications.tasksNewRes.put(task.getUid(),
									new Integer(resources[newResourceIndex].getUnit()));
						} else {
							// The clone keeps the task's current array unmodified until
							// setResources installs the new one.
							newResources = resources.clone();
							newResources[h] = new TaskResource(newResource, resources[h].getUnit());
						}

						task.setResources(newResources);

						// A task has no children, so the walk stops here.
						return;
					}
				}
			}
		} else if (node instanceof GanttWBS) {
			GanttWBS wbs = (GanttWBS) node;
			Resource[] resources = wbs.getResources();
			if (resources != null) {
				for (int h = 0; h < resources.length; h++) {
					if (oldResourceDn.equals(resources[h].getDn())) {

						// Check if there already a new resource
						int newResourceIndex = -1;
						for (int j = 0; j < resources.length; j++) {
							if (newResourceDn.equals(resources[j].getDn())) {
								// The new resource is already assigned
								newResourceIndex = j;
								break;
							}
						}

						Resource newResources[] = null;

						if (newResourceIndex >= 0) {
							newResources = new Resource[resources.length - 1];
							if (h > 0)
								System.arraycopy(resources, 0, newResources, 0, h);
							if (h < resources.length - 1)
								System.arraycopy(resources, h + 1, newResources, h, newResources.length - h);

							// TRUE records that the old entry was merged into an existing new one,
							// FALSE that it was swapped in place.
							modifications.wbs.put(wbs.getUid(), Boolean.TRUE);
						} else {
							newResources = resources.clone();
							newResources[h] = newResource;

							modifications.wbs.put(wbs.getUid(), Boolean.FALSE);
						}

						wbs.setResources(newResources);
						break;
					}
				}
			}

			// Check the nested wbs
			int subTaskCount = node.getAllSubTaskCount();

			// Unlike deletion, subproject WBS nodes are also walked.
			for (int i = 0; i < subTaskCount; i++) {
				replaceResource(oldResource, newResource, node.getSubtaskInAll(i), allSchedule, modifications);
			}
		}
	}

	/**
	 * Finds {@link Resource Resource} objects by their identifiers.
	 * 
	 * @param resourcesDn array of resource identifiers
	 * @return array of found resources of length equal to length of input array
	 * @see Resource#getDn()
	 */
	@Override
	public Resource[] getResources(String[] resourcesDn) {

		// The result has one entry per dn, from the project map first and otherwise from the cache
		// of resources outside the project; null input gives an empty array.
		Resource[] r;

		if (resourcesDn != null) {
			// result array
			r = new Resource[resourcesDn.length];

			for (int i = 0; i < resourcesDn.length; i++) {
				r[i] = (Resource) resources.get(resourcesDn[i]);
				if (r[i] == null) {
					r[i] = getNoneProjectResourceByDn(resourcesDn[i]);
				}

			}
		} else {
			r = new Resource[0];
		}
		return r;
	}

	/**
	 * Gets all resources from this project
	 */
	public ProjectResource[] getProjectResources() {
		// A new array from the map values in HashMap order.
		return resources.values().toArray(new ProjectResource[0]);
	}

	/**
	 * Finds the {@link Resource Resource} object by its dn.
	 * 
	 * @param resourceDn distinguished name which identifies the resource (it could
	 *                   be also its email)
	 * @see Resource#getDn()
	 */
	public ProjectResource getProjectResource(String resourceDn) {
		return resources.get(resourceDn);
	}

	/*
	 * Get all roles
	 */
	public ProjectRole[] getProjectRoles() {
		return roles.values().toArray(new ProjectRole[roles.size()]);
	}

	/*
	 * Get the role using the Id
	 */
	public ProjectRole getProjectRoleById(String roleId) {
		return roles.get(roleId);
	}

	/**
	 * Add new project role
	 */
	public Change addProjectRole(ProjectRole role) {
		// A role with the same id replaces the old one; the change records id, name and security
		// profile.
		roles.put(role.getId(), role);
		Change change = Change.newCreateChange(role);
		change.addModification("id", null, role.getId());
		change.addModification("name", null, role.getLabel());
		change.addModification("securityprofile", null, role.getSecurityProfileId());
		return change;
	}

	/*
	 * Remove project role.
	 */
	public void removeProjectRole(ProjectRole role) {
		// Only the map entry goes; resources that still carry this role id are left as they are.
		roles.remove(role.getId());
	}

	/*
	 * Get all teams
	 */
	public ProjectTeam[] getProjectTeams() {
		return teams.values().toArray(new ProjectTeam[teams.size()]);
	}

	/*
	 * Get the team using the Id
	 */
	public ProjectTeam getProjectTeamById(String teamId) {
		return teams.get(teamId);
	}

	/**
	 * Add new project team
	 */
	public Change addProjectTeam(ProjectTeam team) {
		// A team with the same id replaces the old one.
		teams.put(team.getId(), team);
		Change change = Change.newCreateChange(team);
		change.addModification("id", null, team.getId());
		change.addModification("name", null, team.getLabel());
		return change;
	}

	/*
	 * Remove project team.
	 */
	public void removeProjectTeam(ProjectTeam team) {
		teams.remove(team.getId());
	}

	public void refresh() {
		chartModel.refresh();
	}

	public void updateResourcesCost() {
		// The chart is refreshed only when financials were actually recomputed.
		if (updateFinancial()) {
			this.chartModel.refresh();
		}
	}

	public boolean isScheduleEditable() {
		return scheduleEditable;
	}

	public boolean isFinancialModuleAvailable() {
		return getGlobalContext().hasFinancialModule();
	}

	public boolean isFinancialEditable() {
		return getProjectContext().isFinancialEditable();
	}

	public boolean isTimesheetModuleAvailable() {
		return getGlobalContext().hasTimesheetModule();
	}

	public ScheduleCalendar getScheduleCalendar(String id) {
		// Requires init to have created the calendar accessor.
		return getCalendarAccessor().getCalendar(id);
	}

	public FinancialSettings getFinancialSettings() {
		return getProjectContext().getFinancialSettings();
	}
}
