/*
 * Builds and maintains a resource-allocation Gantt chart model for one site from a document
 * database. On init it runs a portal initialization script, sets up the global context, loads
 * allocation data through a loader, builds per-project contexts with capacity thresholds and
 * calendars, and hands the data to the base model. Outside display mode 0 each visible resource
 * row also gets allocation intervals summed across all projects from the schedule database, loaded
 * at init or lazily on a mode change. A single-task refresh reloads one view entry and recomputes
 * the sums of its AllocationsNode ancestors, or falls back to a full rebuild when the task's
 * resources changed. Task-info queries combine date-overlap clauses with project lists and return
 * a leading count followed by project names and TaskData rows.
 */
package com.soldanex.gantt.allocation.xsp;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBDocumentCollection;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBServer;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.docdb.TDBViewEntryCollection;
import com.norrivex.lib.Application;
import com.norrivex.lib.I18n;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPException;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.INodeFilter;
import com.soldanex.gantt.ProjectContext;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.allocation.AllocationChartModel;
import com.soldanex.gantt.allocation.AllocationNodeSetModel;
import com.soldanex.gantt.allocation.AllocationProjectContext;
import com.soldanex.gantt.allocation.AllocationsNode;
import com.soldanex.gantt.allocation.IAllocationGlobalContext;
import com.soldanex.gantt.allocation.ProjectAllocationsNode;
import com.soldanex.gantt.allocation.ResourceAllocationsNode;
import com.soldanex.gantt.allocation.loading.AllocationData;
import com.soldanex.gantt.allocation.loading.ProjectRef;
import com.soldanex.gantt.loading.NodeData;
import com.soldanex.gantt.loading.ProjectData;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.gantt.xsp.XSPProjectDataLoader;
import com.soldanex.lwpbeans.util.db.DBEntries;
import com.soldanex.lwpbeans.util.db.DBUtil;
import com.soldanex.pe.schedule.ScheduleComputation;
import com.soldanex.pe.util.SubprojectUtil;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jfree.data.time.SimpleTimePeriod;

public class PEXSPAllocationChartModel extends AllocationChartModel
{
	/**
	 * Database and view for the capacity thresholds read in initProjectContext, keyed by
	 * "siteId|projectId".
	 */
	private final static String PERCENT_THRESHOLD_DBNAME = "tg_pe_project";
	private final static String PERCENT_THRESHOLD_VIEWNAME = "allprojectsdescbyid";

	/**
	 * Project statuses whose tasks count toward cross-project allocations; they also restrict a
	 * resource's projects when scone is true.
	 */
	static final String[] DEFAULT_PRJ_STATUS = new String[] { "Pending", "In Progress" };
	static final String PROJECT_DB_NAME = "tg_pe_project";  
	static final String PRJ_USERS_VIEW_NAME = "allenabledprojectusersbysiteidanddn";  
	
	/**
	 * Selects the branch in initAllProjectsAllocations: true scans a view filtered by resource DN,
	 * false uses a lookup keyed by "siteId|dn". It is never reassigned here, so the view scan is
	 * the branch taken.
	 */
	private static boolean CROSS_SITE_ALLOCATIONS = true;

public PEXSPAllocationChartModel(String[] projectIds, String[] managerDns, String siteId)
{
	super(managerDns, projectIds, siteId);
}
public PEXSPAllocationChartModel(String projectId, String managerDn, boolean selectProjectId)
{
	super(projectId, managerDn, selectProjectId);
}
public PEXSPAllocationChartModel(String[] projectIds, String siteId)
{
	super(projectIds, siteId);
}
/**
 * Factory hooks that give the base model the PE-specific node set model, sharing this model's
 * globalContext.
 */
@Override
protected AllocationNodeSetModel createNodeSetModel(String[] projectIds, String[] managerDns)
{
	return new PEXSPAllocationNodeSetModel(globalContext, projectIds, managerDns);
}
@Override
protected AllocationNodeSetModel createNodeSetModel(String siteId)
{
	return new PEXSPAllocationNodeSetModel(globalContext, siteId);
}
/**
 * The script runs first so the context's session data holds this site id for later script
 * evaluations on the same context. With a null context it is skipped, and later script-based
 * lookups fall back to their defaults.
 */
public void init(Context context, TDBSession session, Date currentDate, NLSBundle resources) throws TDBException, XSPException, GanttChartException
{
	if(context != null)
		context.evaluateAsStringExpr( "sessionData.siteId='" + getSiteId() + "'; import pe_portlet_initialization; initializeMetaData(); setUserAttributes();" );
	// The global context, including time precision, is prepared before the loader and the node set
	// model use it.
	initGlobalContext(session, currentDate, resources);
		 
	// build an PEXSPAllocationsLoader with session and resources
	PEXSPAllocationsLoader loader = new PEXSPAllocationsLoader(context, session, resources); 
	// Loads projects, resources and tasks for the selection held by the node set model.
	AllocationData data = loader.loadDataFromDataBase(getNodeSetModel());
	// Project contexts are stored in the node set model before initData consumes the loaded data.
	initProjectContext(context, session, data.projectsById.values());
	initData(data);
	
	// outside display mode 0 the allocations of all projects are needed
	if(!getGlobalContext().isGanttResource() && getGlobalContext().getDisplayMode()!=0)
		initAllProjectsAllocations(session);
}
/**
 * Keeps the current filter, reinitializes everything, then restores the filter and fires a
 * structure change so listeners redraw. Without a context it opens its own session, passing a null
 * context to init so the script step is skipped; failures there are logged and rethrown.
 */
public void rebuildAllFromDatabase(Context context, NLSBundle resources) throws TDBException, XSPException, GanttChartException
{
	INodeFilter filter = getFilter();
	// rebuild all from database
	if(context!=null)
		init(context, context.getDBSession(), globalContext.getCurrentDate(), resources);
	else
	{
		TDBServer server = null;
		TDBSession session = null;
		try{
			server = Application.getDBServer(null);
			// The user name comes from system property gantt.db.user, defaulting to "svc-user",
			// and the password from gantt.db.password.
			session = server.createSession( new DirectoryUser( System.getProperty("gantt.db.user", "svc-user"), System.getProperty("gantt.db.password") ) );
			init(context, session, globalContext.getCurrentDate(), resources);
		}catch(Exception e){ TDiag.exception(e, "Could not rebuild all the graph with data from dtabase"); throw e;}
		finally
		{
			// The session is created from the server, so a non-null session implies a non-null
			// server and nesting the close calls releases both.
			if(server!=null)
			{
				if(session!=null)
					session.close();
				
				server.close();
			}
		}			
	}
		
	// init rebuilt the node set, so the saved filter has to be reapplied to it.
	setFilter(filter);	
	
	fireStructureChanged() ;	
}
/**
 * Does nothing in resource Gantt mode. Intervals load lazily only when switching to a nonzero mode
 * while the first visible row has none. That row stands for all rows because
 * initAllProjectsAllocations fills every visible row in one pass. The cast assumes the first
 * visible subtask is a ResourceAllocationsNode. Unlike rebuildAllFromDatabase, failures on the
 * self-opened session path are logged and swallowed.
 */
public void setDisplayMode(int newDisplayMode, Context context) throws TDBException, XSPException
{
	if(getGlobalContext().isGanttResource()) // we are here via localized Plan
		return;		
	
	setDisplayMode(newDisplayMode);

	if(newDisplayMode!=0)
		// get all projects
		if(getRootNode().hasVisibleSubtask())
			// get first of the visible subtasks which must be an ResourceAllocationsNode 
			if(((ResourceAllocationsNode)getRootNode().getVisibleSubtask(0)).getIntervals()==null)
			{
				if(context!=null)
					initAllProjectsAllocations(context.getDBSession());
				else
				{
					TDBServer server = null;
					TDBSession session = null;
					try{
						server = Application.getDBServer(null);
						session = server.createSession( new DirectoryUser( System.getProperty("gantt.db.user", "svc-user"), System.getProperty("gantt.db.password") ) );
						initAllProjectsAllocations(session);
					}catch(Exception e){ TDiag.exception(e, "Could not rebuild all the graph with data from dtabase");}
					finally
					{
						if(session!=null)
							session.close();
						
						if(server!=null)
							server.close();
					}			
				}
			}
}
/**
 * Returns the refreshed nodes for docId. It returns null when no node matches or when a resource
 * change forced a full rebuild, which tells the caller to redraw everything. A context is required
 * for the session and the security subquery.
 */
protected List<TGNode> refreshNodeFromDatabase(Context context, String docId, NLSBundle resources) throws Exception 
{
	if(context==null)
		throw new Exception("Cannot update Gantt node with null context");
	
	// get corresponding nodes
	ArrayList nodes = getNodeSetModel().getNodesByDocIdInAll(docId);
	if(nodes.isEmpty())
		return null;

	// The project id of the first matching node scopes the security subquery for the view.
	String projectId = ((GanttNode)nodes.get(0)).getProjectId();
		
	TDBSession session = context.getDBSession();
	TDBDatabase database = session.openDatabase("tg_pe_schedule");
	TDBView view = null;
	TDBViewEntryCollection entries = null;
	try
	{
		//load the view
		String query = getViewSubQuery(context, projectId);
		String docIdLiteral = TString.toJavaString(docId, true);
		if(UString.isEmpty(query))
			query = "fbdocid=" + docIdLiteral;
		else
			query += " AND fbdocid=" + docIdLiteral;

		view = database.openView("alltasksandwbsforgantt", query);
		
		entries = view.getAllEntries();
		// load data of the node
		XSPProjectDataLoader dataLoader = new XSPProjectDataLoader(session, getSiteId());
		dataLoader.setForAllocations(true);
		// Only the first view entry is read; it supplies the data copied into every node that
		// shares this document id.
		NodeData nodeData = dataLoader.loadNodeData(entries.getFirstEntry());
		
		for(int i=0; i<nodes.size(); i++)
		{
			GanttTask node = (GanttTask)nodes.get(i);
			// The resources are captured before updateNode so the first node can be compared with
			// its new resources.
			TaskResource[] oldResources = node.getResources();
			// refresh node
			getNodeSetModel().updateNode(node, nodeData);
			
			// Only the first node is compared because every copy receives the same nodeData. A
			// changed resource set alters which resource rows exist, so in-place refresh cannot
			// work and a full rebuild runs instead.
			if(i==0)
			{	// check new resources against node resources
				if(!sameResources(oldResources, node.getResources()))
				{	// rebuild allocations because of resources change
					rebuildAllFromDatabase(context, resources);
					return null; //cannot directly refresh node 
				}
			}		
		}
		
		// refresh allocations
		for(Object node : nodes)
		{
			// Sums are recomputed bottom-up through each AllocationsNode ancestor, stopping at the
			// first ancestor of another type or at the root.
			TGNode parent = ((TGNode)node).getParent();
			while(parent != null && parent instanceof AllocationsNode)
			{
				((AllocationsNode)parent).computeIntervals();
				parent = parent.getParent();
			}
		}
	}
	finally
	{	
		if(entries != null)
			entries.close();
		if(view  != null)
			view.close();
		if(database  != null)
			database.close();
	}
	return nodes;
}
/**
 * Compares two resource lists as sets of DNs, ignoring order and repeats, and treats null like an
 * empty array. For example, [a, b] against [b, a] is true, [a, a] against [a] is true, and null
 * against [] is true. Each side is checked for membership in the other.
 */
private boolean sameResources(TaskResource[] resources, TaskResource[] otherRescs)
{
	if(resources==null)
		return otherRescs==null || otherRescs.length==0;
	
	if(otherRescs==null)
		return resources.length==0;
						
	for(TaskResource resource : resources )
	{
		if(!hasResource(otherRescs, resource.getDn()))
			return false;
	}
	
	for(TaskResource otherResc : otherRescs )
	{
		if(!hasResource(resources, otherResc.getDn()))
			return false;
	}
	
	return true;
}
/**
 * Linear search by DN using TString.equals.
 */
private static boolean hasResource(TaskResource[] rescs, String dn)
{
	for( TaskResource resc : rescs)
	{	
		if(TString.equals(resc.getDn(), dn))
			return true;
	}
	return false;
}
/**
 * Takes the resource's projects regardless of status and keeps only those also in projectsByName.
 * Returns null when the resource has none, or when the intersection gets a null or empty input.
 */
private ProjectRef[] getProjectElementsForResource(String resourceDn, ProjectRef[] projectsByName, TDBDatabase database) throws TDBException
{
	ProjectRef[] projects = getProjectElementsForResource(resourceDn, (String[])null, database);
	
	if(projects!=null)
		return intersecProjectIdsNamesWithReadable(projects, projectsByName);
	
	return null;
}
/**
 * Each lookup value has the form "projectid|projectname". With null statuses every project is
 * returned. Otherwise each project's status is looked up in "allprojects" under "siteId|name|id"
 * and the project is kept on its first matching status. The result is null only when the lookup
 * found nothing, and an empty array when no status matches.
 */
private ProjectRef[] getProjectElementsForResource(String resourceDn, String[] statuses, TDBDatabase database) throws TDBException
{
	String[] projectsUnders = database.getLookupValues("allenabledprojectusersbysiteidanddn", getSiteId() + "|" + resourceDn, "projectid|projectname");
	if(projectsUnders==null)
		return null;
		
	if(statuses==null) // return all
	{	
		ProjectRef[] projects = new ProjectRef[projectsUnders.length];
		
		for(int i=0; i<projectsUnders.length; i++) // each value is projectid|projectname
		{
			String[] tab = UString.splitString(projectsUnders[i], '|');
			projects[i] = new ProjectRef(getSiteId(), tab[0], tab[1]);
		}
		
		return projects;
	}			
	
	ArrayList<ProjectRef> ids = new ArrayList<ProjectRef>();
	for(int i=0; i<projectsUnders.length; i++) // each value is projectid|projectname
	{
		String[] tab = UString.splitString(projectsUnders[i], '|');
		
		// get status 
		String status = database.getLookupValue("allprojects", getSiteId() + "|" + tab[1] + "|" + tab[0] , "status");
		
		for(int j=0; j<statuses.length; j++)
		{
			if(UString.equals(status, statuses[j]))
			{
				ids.add(new ProjectRef(getSiteId(), tab[0], tab[1]));
				break;
			}
		}
	}
	
	return ids.toArray(new ProjectRef[ids.size()]);
}
/**
 * Returns the projects readable by the user of the context, optionally restricted to the given statuses.
 * @param statuses accepted project statuses, or null for all
 * @param database the project database
 * @param context the XSP context
 * @throws TDBException
 */
private ProjectRef[] getProjectsReadableByUser(String[] statuses, TDBDatabase database, Context context) throws TDBException
{
	// isAdmin stays false when the script throws or the context is null, so an error falls back to
	// the user's own project list.
	boolean isAdmin = false;

	try {
		// users who can read all projects on the site get all projects
		if (context != null) {
			isAdmin = context.evaluateAsBooleanExpr("import pe_administration_util; return canReadAllProjectsOnSite('" + getSiteId() + "');", false);
		}
	}
	catch (Exception e) {
		TDiag.exception(e, "Error during evaluation of script canReadAllProjectsOnSite");
	}
	
	
	String[] projectsUnders=null;
	
	// A null context also gets every project of the site, keyed by the site id alone. Other users
	// are keyed by "siteId|DN".
	if(isAdmin || context == null) // all projects ids and names of the site
		projectsUnders = database.getLookupValues("allprojectsdescbyid", getSiteId(),"id|name");
	else
	{
		//First get DistinguishedName from userContext
		String distinguishedName = context.getUser().getDistinguishedName();
		
		//give list of Projects Under DN
		projectsUnders = database.getLookupValues("allenabledprojectusersbysiteidanddn", getSiteId() + "|" + distinguishedName, "projectid|projectname");
	}
	
	if(projectsUnders!=null)
	{
		// The status filtering below works the same way as in getProjectElementsForResource.
		if(statuses==null) // return all
		{	
			ProjectRef[] projects = new ProjectRef[projectsUnders.length];
			
			for(int i=0; i<projectsUnders.length; i++) // each value is projectid|projectname
			{
				String[] tab = UString.splitString(projectsUnders[i], '|');
				projects[i] = new ProjectRef(getSiteId(), tab[0], tab[1]);
			}
			
			return projects;
		}			
		
		ArrayList<ProjectRef> ids = new ArrayList<ProjectRef>();
		for(int i=0; i<projectsUnders.length; i++) // each value is projectid|projectname
		{
			String[] tab = UString.splitString(projectsUnders[i], '|');
			
			// get status 
			String status = database.getLookupValue("allprojects", getSiteId() + "|" + tab[1] + "|" + tab[0] , "status");
			
			for(int j=0; j<statuses.length; j++)
			{
				if(UString.equals(status, statuses[j]))
				{
					ids.add(new ProjectRef(getSiteId(), tab[0], tab[1]));
					break;
				}
			}
		}
		
		return ids.toArray(new ProjectRef[ids.size()]);

	}
	return null;
}
/**
 * @return the elements of projectElements also found in searchProjectElements
 * @param projectElements com.soldanex.gantt.allocation.loading.ProjectRef[]
 * @param searchProjectElements com.soldanex.gantt.allocation.loading.ProjectRef[]
 */
private ProjectRef[] intersecProjectIdsNamesWithReadable(ProjectRef[] projectElements, ProjectRef[] searchProjectElements)
{	
	if(searchProjectElements==null || projectElements==null)
		return null;
	
	if(searchProjectElements.length==0 || projectElements.length==0)
		return null;
	
	ArrayList<ProjectRef> ids = new ArrayList<ProjectRef>();
	for(ProjectRef projectElement : projectElements)
	{
		for( ProjectRef searchProjectElement : searchProjectElements)
		{	
			if(projectElement.equals(searchProjectElement))
			{
				ids.add(projectElement);
				break;
			}
		}
	}
	
	return ids.toArray(new ProjectRef[ids.size()]);
}
/**
 * The security script's result is decoded with TString.fromJavaString. When it is empty, a project
 * and site filter is used with single quotes in the id doubled. Example: id P'1 with an empty
 * script result gives "(schema=='pe_task' OR subprojectid<>'') AND projectid = 'P''1' AND siteid =
 * '<site>'". The schema prefix is always added.
 */
private String getViewSubQuery(Context context, String projectId) throws XSPException
{
	String viewSubQuery = null;
	if( context != null )
		viewSubQuery = TString.fromJavaString(context.evaluateAsStringExpr("import pe_document_security; return getViewSubquery('local', 'pe_sc', '" + projectId + "', false, '" + getSiteId() + "');"));
	if(TString.isEmpty(viewSubQuery))
		viewSubQuery = "projectid = '" + projectId.replace("'", "''") + "' AND siteid = '" + getSiteId() + "'";
	
	return "(schema=='pe_task' OR subprojectid<>'') AND " + viewSubQuery;
}
/**
 * Runs the base initialization, then may only switch time precision on, never off. A failure is
 * printed and leaves the base setting unchanged.
 */
private void initGlobalContext(TDBSession session, Date currentDate, NLSBundle resources)
{	
	initGlobalContext(currentDate, resources);
	
	// compute precision
	try
	{
		boolean timePrecision = ScheduleComputation.isTimePrecision(session, getSiteId());
		if(timePrecision)
			globalContext.setTimePrecision(true);
	}catch(Exception e){e.printStackTrace();}
	
}
/**
 * Builds one AllocationProjectContext per loaded project and always stores the map when projects
 * is non-null, even if it is empty. A project whose calendars fail to load gets no entry. A single
 * project database is opened lazily, shared by all projects and closed in finally.
 */
private void initProjectContext(Context context, TDBSession session, Collection<ProjectData> projects)
{
	HashMap<String, ProjectContext> projectContexts = new HashMap<String, ProjectContext>();
	
	if(projects!=null)
	{
		TDBDatabase database = null;
		try
		{
			for(ProjectData data : projects)
			{
				//Get the project capacity threshold settings
				double warningThreshold = 0.1;
				double criticalThreshold = 0.2;
				try
				{
					String results =  session.getLookupValue(PERCENT_THRESHOLD_DBNAME, PERCENT_THRESHOLD_VIEWNAME,
													data.siteId + '|' + data.projectId, "warningthreshold|criticalthreshold");
					String[] thresholds = TString.splitString(results,'|');
					// If the first value parses and the second does not, the warning threshold
					// keeps its parsed value and the critical one keeps its default.
					if (thresholds.length == 2)
					{
						try
						{
							warningThreshold = (Double.valueOf(thresholds[0]) / 100.00);
							criticalThreshold = (Double.valueOf(thresholds[1]) / 100.00);
						}
						catch (NumberFormatException nfe)
						{
							nfe.printStackTrace();
						}
					}
				}
				catch(Exception e)
				{
					TDiag.exception(e, "Error to get threshold of project "  + data.projectId);
				}
				// Zero or negative thresholds, parsed or not, fall back to the defaults.
				if(warningThreshold <= 0)
					warningThreshold = 0.1;
				if(criticalThreshold <= 0)
					criticalThreshold = 0.2;
				
				// create project context
				AllocationProjectContext projectContext = new AllocationProjectContext((IAllocationGlobalContext)globalContext, data.projectId, warningThreshold, criticalThreshold);
				
				// initialize project calendar
				try{
					
					if(database==null)
						database = session.openDatabase(PROJECT_DB_NAME);
					
					// A missing calendar id yields null from the HashMap lookup, so the project
					// calendar is then null.
					String projectCalendarId = getProjectCalendarId(database, data.projectId);
					HashMap<String, ScheduleCalendar> projectCalendars = getProjectCalendars(database, data.projectId);
					projectContext.setProjectCalendar(projectCalendars.get(projectCalendarId));
					
					projectContext.setResourcesCalendarId(getProjectResourcesCalendarId(database, data.projectId));
					
					projectContext.setProjectCalendars(projectCalendars);
					projectContext.setShowPercentComplete(true);
					projectContexts.put(data.projectId, projectContext );
				}catch(Exception e){TDiag.exception(e, "Error to get calendars of project "  + data.projectId);}
			}		
		}
		finally
		{
			if(database!=null)
				database.close();
		}
		getNodeSetModel().setProjectContexts(projectContexts);
	}
}
/**
 * Returns null when the lookup fails or finds nothing; failures are logged.
 */
private String getProjectCalendarId(TDBDatabase database, String projectId)
{
	String calendarId = null;
	
	try{
			
		String title = getSiteId() + "|" + projectId;
		// get values
		calendarId = database.getLookupValue( "allprojectsdescbyid", title, "calendarid");
		
	}catch(Exception e){ TDiag.exception(e, "Could not get calendar if of project " +  projectId);}
	
	return calendarId;
}
/**
 * Maps each user DN to its calendar id from lookup values of the form "userdn|calendarid". The map
 * is empty when there are no rows or the lookup fails.
 */
private HashMap<String, String> getProjectResourcesCalendarId(TDBDatabase database, String projectId)
{
	HashMap<String, String>  map = new HashMap<String, String>();
	
	try{
			
		String title = getSiteId() + "|" + projectId;
		// get values
		String[] resourceCalendarIds = database.getLookupValues("allusersbysiteidprojectidandcn", title, "userdn|calendarid");
		String[] tokens;
		if(resourceCalendarIds!=null)
			for(int i=0; i<resourceCalendarIds.length; i++)
			{
				tokens = TString.splitString(resourceCalendarIds[i], '|');
				map.put(tokens[0], tokens[1]);
			}
		
	}catch(Exception e){ TDiag.exception(e, "Could not get the calendars document of the project " +  projectId);}
	
	return map;
}
/**
 * Two passes are needed. The first collects every calendar of the project so that a base calendar
 * listed after a derived one is already present. The second merges each non-base calendar with its
 * base. On an exception, the calendars collected so far are returned.
 */
private HashMap<String, ScheduleCalendar> getProjectCalendars(TDBDatabase database, String projectId)
{
	HashMap<String, ScheduleCalendar> calendars = new HashMap<String, ScheduleCalendar>();
	TDBView calendarView = null;
	TDBDocumentCollection calendarDocCollection = null;

	try{
		
		calendarView = database.openView("allcalendars");
		calendarDocCollection = calendarView.getAllDocumentsByKey(new String[] { getSiteId(), projectId });
		if (calendarDocCollection != null) 
		{
			TDBDocument calendarDoc = calendarDocCollection.getFirstDocument();
			ArrayList<String> calendarIds = new ArrayList<String>();	
			while (calendarDoc != null) 
			{
				// get the calendar
				ScheduleCalendar scheduleCal = new ScheduleCalendar(calendarDoc.getJDOM());
				String calendarId = scheduleCal.getCalendarId();
				calendarIds.add(calendarId);

				calendars.put(calendarId, scheduleCal);

				calendarDoc = calendarDocCollection.getNextDocument();
			}

			// merge all calendars with base calendars
			for (int i=0; i < calendarIds.size(); i++) 
			{
				ScheduleCalendar scheduleCal = calendars.get(calendarIds.get(i));
				if (!scheduleCal.isBaseCalendar()) 
				{
					String baseCalId = scheduleCal.getBaseCalendarId();
					if (!TString.isEmpty(baseCalId)) 
						scheduleCal.mergeWithBaseCalendar(calendars.get(baseCalId));
				}
			}
		}
	}catch(Exception e){TDiag.exception(e, "Could not get the calendars document of the project " +  projectId); }
	finally
	{
		if (calendarDocCollection != null) calendarDocCollection.close();
		if (calendarView != null) calendarView.close();		
	}
	
	return calendars;
}
/**
 * For each visible ResourceAllocationsNode row, it sums the resource's tasks in DEFAULT_PRJ_STATUS
 * projects into ValueIntervals and sets the row's span. The span runs from the minimum start to
 * the maximum end of matching tasks, using -1 as the unset sentinel. A task whose end is not after
 * its start still widens the span but adds no interval. Example: tasks 10–20 at 50 units and 15–30
 * at 100 units add two intervals with a span of 10–30.
 */
private void initAllProjectsAllocations(TDBSession session) throws TDBException 
{	
	// open database
	TDBDatabase database = session.openDatabase("tg_pe_schedule");
	try{
		// get resources for each row in table
		int resourceCount = getRootNode().getVisibleSubtaskCount();
		
		// query values for each resource
		String fields = "startdatetime|enddatetime|units|projectstatus|resourcedn";
		
		TGNode node; // node
		ResourceAllocationsNode resourceNode;
		int row;
		long minStartVal=-1;
		long maxEndVal=-1;
		String resourceDn;
		
		DBEntries scheduleEntries;
	    Date startDate,endDate;
	    int resourceDnIndex, unitIndex, statusIndex, startDateTimeIndex, endDateTimeIndex;
		
		for(int i=0; i<resourceCount; i++)
		{
			node = getRootNode().getVisibleSubtask(i);
			if(node instanceof ResourceAllocationsNode)
			{
				resourceNode = (ResourceAllocationsNode)node;
				
				// create new ValueIntervals
				ValueIntervals intervals = new ValueIntervals();
				
				minStartVal=maxEndVal=-1;
				resourceDn = resourceNode.getResource().getDn();	
				
				if(CROSS_SITE_ALLOCATIONS)
				{   
					String sortByResource = TString.toJavaString(resourceDn, true);
					// Each entry's resourcedn column is rechecked against the exact DN below,
					// keeping only rows for this resource.
					scheduleEntries = DBUtil.openEntries(database, "alltasksbysiteidresourcednandprojectid", "resourcedn="+sortByResource);
				    try
					{
				    	// Column indexes are resolved once per resource and reused for every
				    	// entry.
				    	resourceDnIndex 	 	= scheduleEntries.getView().getColumnIndexByName("resourcedn");
					    startDateTimeIndex 		= scheduleEntries.getView().getColumnIndexByName("startdatetime");
				    	endDateTimeIndex   		= scheduleEntries.getView().getColumnIndexByName("enddatetime");
				    	unitIndex 	 			= scheduleEntries.getView().getColumnIndexByName("units");
					    statusIndex 	 		= scheduleEntries.getView().getColumnIndexByName("projectstatus");
					    
					    for(Iterator it = scheduleEntries.iterator(); it.hasNext(); )
					    {
					    	TDBViewEntry entry = (TDBViewEntry)it.next();
					    	if(resourceDn.equals(entry.getString(resourceDnIndex)))
					    	{
					    		// check status
								String status = entry.getString(statusIndex);
								boolean found = false;
								for(int j=0; j<DEFAULT_PRJ_STATUS.length; j++)
								{
									if(UString.equals(DEFAULT_PRJ_STATUS[j], status))
									{
										found = true;
										break;
									}
								}
								if(!found) // skip the task
									continue;
									
								startDate 	= entry.getTimestamp(startDateTimeIndex);
								endDate 	= entry.getTimestamp(endDateTimeIndex);
								
								if(endDate.getTime()>startDate.getTime())
								{
									int units = entry.getInteger(unitIndex);
			
									intervals.addInterval( new ValueInterval(startDate.getTime(), endDate.getTime(), units) );							
								}
			
								
								if(minStartVal==-1)
									minStartVal = startDate.getTime();
								else
									minStartVal = Math.min(minStartVal, startDate.getTime());
									
								if(maxEndVal==-1)
									maxEndVal = endDate.getTime();
								else
									maxEndVal = Math.max(maxEndVal, endDate.getTime());
					    	}
					    }	
					}
					finally
					{
						scheduleEntries.close();
					}
				}
				else
				{
					// Each value is split into the five fields in the order of fields: start, end,
					// units, status, DN.
					String dnVal = getSiteId() + "|" + resourceDn;
					String[] projectStatusSchedVal = database.getLookupValues("alltasksbysiteidresourcednandprojectid", dnVal, fields);
				
					if(projectStatusSchedVal!=null)
						for(row=0; row<projectStatusSchedVal.length; row++)
						{
							// get strings
							String[] fieldsValues = UString.splitString(projectStatusSchedVal[row], '|');
							
											
							// check status
							boolean found = false;
															// The status loop runs only when field 4 equals the
															// DN; otherwise found stays false and the row is
															// skipped.
															if(resourceDn.equals(fieldsValues[4]))
							for(int j=0; j<DEFAULT_PRJ_STATUS.length; j++)
							{
								if(UString.equals(DEFAULT_PRJ_STATUS[j], fieldsValues[3]))
								{
									found = true;
									break;
								}
							}
						    
							if(!found) 
							{
								continue;
							}
				
							// get values 
								startDate = JDOMUtil.parseDate(fieldsValues[0]);
								endDate   = JDOMUtil.parseDate(fieldsValues[1]);
								int units = JDOMUtil.parseInteger(fieldsValues[2]);
							
							if(endDate.getTime()>startDate.getTime())	
								intervals.addInterval( new ValueInterval(startDate.getTime(), endDate.getTime(), units) );							
			
							
							if(minStartVal==-1)
								minStartVal = startDate.getTime();
							else
								minStartVal = Math.min(minStartVal, startDate.getTime());
								
							if(maxEndVal==-1)
								maxEndVal = endDate.getTime();
							else
								maxEndVal = Math.max(maxEndVal, endDate.getTime());
								
						}
				}
					
				// If no task matched, the row takes its parent's duration.
				if(minStartVal!=-1 && maxEndVal!=-1)
					resourceNode.setDuration(new SimpleTimePeriod(minStartVal, maxEndVal));
				else
					resourceNode.setDuration(resourceNode.getParent().getDuration());
				resourceNode.setIntervals(intervals);
			}
		}
	}finally
	{
		// close database
		if(database != null)
			database.close();
	}		
}
/**
 * Opens its own session whatever the context, filters by site, date overlap and a resourcedn LIKE
 * match, and returns null if anything throws. The array layout comes from getTasksInfoForQuery.
 */
public Object[] getTasksInfoInTimeFrame(Context context, String resourceDn, String projectId, Date startDate, Date endDate, boolean scone)
{
	String tasksInfoSubQuery = computeTaskInDatesSubQuery(startDate, endDate);
	Object[] tasksInfo = null;

	// The wildcards match any resourcedn that contains the DN; the exact DN match happens later
	// when units are read.
	String query = " resourcedn LIKE " + TString.toJavaString("%" + resourceDn + "%", true);	
	query = "(siteid = '" + getSiteId() + "') AND (" + tasksInfoSubQuery + ") AND (" + query + ")";
	TDBSession localSession = null;
	TDBDatabase database = null;
	try // get all required data
	{
		localSession = Application.getDBServer(null).createSession();
		database = localSession.openDatabase( PROJECT_DB_NAME );
		ProjectRef[]  projectsByName = getProjectsForTasksInfo(context, database, resourceDn, projectId, scone);
		tasksInfo = getTasksInfoForQuery(context, localSession, database, projectsByName, query, resourceDn, scone);
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	finally
	{
		if( database != null ) database.close();
		if( localSession != null ) localSession.close();
	}
	return tasksInfo;
}
/**
 * With scone it uses the resource's total intervals. Otherwise it uses the intervals of the
 * project row with projectId, or of the first visible project row. Only intervals above 100 units,
 * which are over-allocated, add a date-overlap clause, and the clauses are ORed. Example:
 * (t1,t2,80), (t2,t3,150) and (t3,t4,120) give two clauses. With no such interval, an empty array
 * returns without database access.
 */
public Object[] getTasksInfoOfAllConflict(Context context, String resourceDn, String projectId, boolean scone)
{
	// Resource rows are found by a uid equal to the resource DN.
	ResourceAllocationsNode resourceAllocationsNode = (ResourceAllocationsNode)getNodeSetModel().getNodeByUid(resourceDn);
	ValueIntervals valueIntervals;
	if(scone)
	{
		valueIntervals = resourceAllocationsNode.getIntervals();
	}
	else
	{
		ProjectAllocationsNode projectAllocationsNode = null;
		if(!TString.isEmpty( projectId ) )
			projectAllocationsNode = getProjectAllocationsNodeById(resourceAllocationsNode, projectId);
		if(projectAllocationsNode == null)
			projectAllocationsNode = (ProjectAllocationsNode)resourceAllocationsNode.getVisibleSubtask(0);
		valueIntervals = projectAllocationsNode.getIntervals();
	}
	StringBuilder allTasksInfoSubQuery = new StringBuilder();

	for(int iLoop=0; iLoop<valueIntervals.size(); iLoop++)
	{
		ValueInterval vI = valueIntervals.get(iLoop);
		if(vI.value > 100)
		{
			if(allTasksInfoSubQuery.length() > 0)
			{
				allTasksInfoSubQuery.append(" OR ");
			}
			String tasksInfoSubQuery = computeTaskInDatesSubQuery(new Date(vI.start),new Date(vI.end));
			allTasksInfoSubQuery.append(tasksInfoSubQuery);
		}
	}

	if(allTasksInfoSubQuery.length() == 0)
	{
		return new Object[0];
	}

	String query = " resourcedn LIKE " + TString.toJavaString("%" + resourceDn + "%", true);
	query = "(siteid = '" + getSiteId() + "') AND (" + allTasksInfoSubQuery.toString() + ") AND (" + query + ")";
	TDBSession localSession = null;
	TDBDatabase database = null;
	Object[] tasksInfo = null;
	try // get all required data
	{
		localSession = Application.getDBServer(null).createSession();
		database = localSession.openDatabase( PROJECT_DB_NAME );
		ProjectRef[] projectsByName = getProjectsForTasksInfo(context, database, resourceDn, projectId, scone);
		tasksInfo = getTasksInfoForQuery(context, localSession, database, projectsByName, query, resourceDn, scone);
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	finally
	{
		if( database != null ) database.close();
		if( localSession != null ) localSession.close();
	}
	return tasksInfo;
}
/**
 * Searches all subtasks, hidden ones included, and returns null when no project row matches.
 */
private ProjectAllocationsNode getProjectAllocationsNodeById(ResourceAllocationsNode resourceAllocationsNode, String projectId)
{
	for(int i=0; i<resourceAllocationsNode.getAllSubTaskCount(); i++)
	{
		TGNode tgNode = resourceAllocationsNode.getSubtaskInAll(i);
		if(tgNode instanceof ProjectAllocationsNode)
		{
			ProjectAllocationsNode projectAllocationsNode = (ProjectAllocationsNode)tgNode;
			if(projectAllocationsNode.getProjectId().equals(projectId))
			{
				return projectAllocationsNode;
			}
		}
	}
	return null;
}
/**
 * Result layout: [Integer count of unlisted tasks, project name, TaskData..., next project name,
 * TaskData...]. The first view counts every task matching query and the project filter.
 * Per-project views then add the document-security subquery and list what may be shown, and the
 * difference becomes the leading count. Any exception is printed and the partial list is still
 * returned.
 */
private Object[] getTasksInfoForQuery(Context context, TDBSession session, TDBDatabase dbStructure, ProjectRef[]  projectsByName, String query, String resourceDn, boolean scone)
{
	ArrayList<Object> tasksInfo = new ArrayList<Object>();
	TDBDatabase database = null;
	TDBView taskView = null;
	TDBViewEntryCollection viewEntries = null;
	// task info
	int numInvalidDates = 0;
	int numValidDates = 0;

	try
	{
				
		database = session.openDatabase("tg_pe_schedule");
		// get all tasks and their resources
		String q = query ; //by default use given query
		ProjectRef[] projectRef = null;

		// With scone the IN filter uses the resource's projects in active statuses; otherwise it
		// uses the given list, for example "projectid IN ('a', 'b') ".
		if(scone)
		{			
			projectRef = getProjectElementsForResource(resourceDn, DEFAULT_PRJ_STATUS, dbStructure);
		}
		else
			projectRef = projectsByName;
			
		if(projectRef != null) //then manipulate query to get projects that are contained in projectRef
		{
			q += " AND projectid IN (";
			
			for(int i=0; i<projectRef.length; i++)
			{
				q += "'" + projectRef[i].projectId + "'";
				if(i<projectRef.length-1)
					q += ", ";
			}
			
			q += ") "; 
		}
		
		taskView = database.openView("alltasksbysiteidprojectidandid", q);
		
		// The total is taken before any security filter, so tasks hidden by security or outside
		// projectsByName count as unlisted.
		numInvalidDates = taskView.getDocumentCount();
		
		int nameColIndex 		= taskView.getColumnIndexByName("name");
		int startDateColIndex 	= taskView.getColumnIndexByName("startdatetime");
		int endDateColIndex 	= taskView.getColumnIndexByName("enddatetime");
		int rescDNColIndex 		= taskView.getColumnIndexByName("resourcedn");
		int unitsColIndex 		= taskView.getColumnIndexByName("units");

		// The column indexes are kept and reused for the per-project views of the same view name.
		taskView.close();
		taskView = null;
		
		if(projectsByName != null)
		{
			for(int iLoop=0; iLoop<projectsByName.length; iLoop++)
			{
				try
				{
					String accessEntries = TString.fromJavaString(context.evaluateAsStringExpr( "import pe_document_security; return getViewSubquery('local', 'pe_sc', '" + projectsByName[iLoop].projectId + "', false, '" + getSiteId() + "');" ));
					q  = "(projectid = '"+ projectsByName[iLoop].projectId + "')";
					if(!TString.isEmpty(accessEntries))
						q += " AND (" + accessEntries + ")";
					q += " AND (" + query + ")";
					taskView = database.openView("alltasksbysiteidprojectidandid", q);
					viewEntries = taskView.getAllEntries();
					
					TDBViewEntry entry = viewEntries.getFirstEntry();
					if(entry != null)
					{
						// A project's name is added only when it has at least one visible task, so
						// it always precedes its TaskData entries.
						tasksInfo.add((Object)(projectsByName[iLoop].name));
					}
					while(entry != null)
					{
						numValidDates++;
						TaskData taskData = new TaskData();
						taskData.name = entry.getString(nameColIndex);
						taskData.startDate = entry.getDate(startDateColIndex);
						taskData.endDate = entry.getDate(endDateColIndex);
						String[] aResourceDn = entry.getStrings(rescDNColIndex);
						String[] aUnits = entry.getStrings(unitsColIndex);
						int number = -1;
						// The resource's position in the multi-valued resourcedn column selects
						// the matching units value. Example: DNs [x, y], units ["50", "100"] and
						// DN y give 100. It stays 0 when the DN is absent or the value is not a
						// number.
						for(int loop=0; loop<aResourceDn.length; loop++)
						{
							if(TString.equals(aResourceDn[loop], resourceDn))
							{
								number = loop;
								break;
							}
						}
						if(number != -1 && number < aUnits.length)
						{
							try
							{
								taskData.resourceUnit = Integer.parseInt(aUnits[number]);
							}
							catch(NumberFormatException nfe)
							{
								// unit stays 0
							}
						}

						tasksInfo.add((Object)taskData);
						entry = viewEntries.getNextEntry();
					}
				}
				finally 
				{
					if(viewEntries!=null)
						viewEntries.close();
					viewEntries = null;
					if(taskView!=null)
						taskView.close();
					taskView = null;
				}
			}
		}
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	finally 
	{
		if ( database != null ) database.close();
		database = null;
	}
	numInvalidDates = numInvalidDates - numValidDates;
	// the task info starts with the count of tasks not listed
	tasksInfo.add(0, new Integer(numInvalidDates));
	return tasksInfo.toArray();
}
/**
 * With scone it returns the resource's projects (any status) intersected with the user-readable
 * projects in active statuses. Otherwise it returns the given project first, followed by the
 * subprojects from SubprojectUtil, each name looked up in allprojectsdescbyid.
 */
private ProjectRef[] getProjectsForTasksInfo(Context context, TDBDatabase database, String resourceDn, String projectId, boolean scone) throws TDBException
{
	ProjectRef[] projectsByName = null;
	if(scone)
	{ 
		projectsByName = getProjectElementsForResource(resourceDn, getProjectsReadableByUser(DEFAULT_PRJ_STATUS, database, context), database);
	}
	else
	{
		String projectName = database.getLookupValue("allprojectsdescbyid", getSiteId() + "|" + projectId, "name");
		ProjectRef parent = new ProjectRef(getSiteId(), projectId, projectName);
		String[] subProjects = SubprojectUtil.getSubProjects(database.getSession(), parent, 0);
		projectsByName = new ProjectRef[subProjects.length+1];
		projectsByName[0] = parent;
		for(int iLoop=0; iLoop<subProjects.length; iLoop++)
		{
			String subPrjId = subProjects[iLoop];
			String subProjectName = database.getLookupValue("allprojectsdescbyid", getSiteId() + "|" + subPrjId, "name");
			ProjectRef subProjectRef = new ProjectRef(getSiteId(), subPrjId, subProjectName);
			projectsByName[iLoop+1] = subProjectRef;
		}
	}
	return projectsByName;
}
/**
 * A task overlaps the window when it starts inside it, ends inside it, or spans it. Example: a
 * task from 9 to 11 against a window from 10 to 12 matches the second clause. The bounds are
 * rendered with I18n.toString using the given pattern.
 */
private String computeTaskInDatesSubQuery(Date startDate, Date endDate) 
{
	final String STARTDATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
	String outerStart = "#" + I18n.toString(startDate, STARTDATETIME_PATTERN + "#");
	String outerEnd = "#" + I18n.toString(endDate, STARTDATETIME_PATTERN) + "#";

	return 
		" ((startdatetime >= " + outerStart +" AND startdatetime < " + outerEnd + ")" +
		" OR (enddatetime > " + outerStart + " AND enddatetime <= " + outerEnd + ")" +
		" OR (startdatetime<= " + outerStart + " AND enddatetime >= "+ outerEnd +"))";
}
/**
 * One listed task; resourceUnit stays 0 when the resource's units cannot be found or parsed.
 */
public static class TaskData
{
	public String name;
	public Date startDate;
	public Date endDate;
	public int resourceUnit;
}
}
