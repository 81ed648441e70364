/*
 * Gathers the projects, subprojects and resources that an allocation chart needs into one
 * AllocationData, reading the tg_pe_project database and evaluating server-side scripts through
 * the XSP context. loadDataFromDataBase is the only entry point. It stores the node set model,
 * opens the database, fills allocData through the private helpers, then closes the database and
 * clears those fields in its finally block, so the helpers work only during that call. When the
 * model has resource DNs, it starts from each resource's projects; otherwise it starts from the
 * model's project ids. Either way it then walks subprojects breadth-first.
 */
package com.soldanex.gantt.allocation.xsp;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPException;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.allocation.AllocationNodeSetModel;
import com.soldanex.gantt.allocation.loading.AllocationData;
import com.soldanex.gantt.allocation.loading.ProjectRef;
import com.soldanex.gantt.loading.NodeData;
import com.soldanex.gantt.loading.ProjectData;
import com.soldanex.gantt.xsp.XSPProjectDataLoader;
import com.soldanex.pe.util.ProjectUtil;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

class PEXSPAllocationsLoader
{
	private TDBSession session;
	private Context xspContext;
	private NLSBundle nls;

	/**
	 * Per-call state, set at the start of loadDataFromDataBase and cleared in its finally block;
	 * the helpers read these fields instead of taking them as parameters.
	 */
	private AllocationNodeSetModel nodeSetModel;
	private AllocationData allocData;
	private TDBDatabase prjDatabase;

	PEXSPAllocationsLoader(Context xspContext, TDBSession session, NLSBundle nls)
	{
		this.xspContext = xspContext;
		this.session = session;
		this.nls = nls;
	}

	AllocationData loadDataFromDataBase(AllocationNodeSetModel nodeSetModel) throws TDBException, XSPException, GanttChartException
	{
		this.nodeSetModel = nodeSetModel;
		allocData = new AllocationData();
		prjDatabase = session.openDatabase("tg_pe_project");
		try
		{
			ProjectRef[] projectElements = null;
			HashMap projectIdNameMap = new HashMap();
			String[] resourceDns = nodeSetModel.getResourceDns();
			// In multi-project mode the project ids are resolved here and written back to the
			// model in sorted order, so later steps see the sorted list.
			if (!nodeSetModel.isSingleProject())
			{
				String[] projectIds = nodeSetModel.getProjectIds();
				if ((projectIds != null) && (projectIds.length > 0))
					projectElements = getProjects(projectIds);
				else
					projectElements = getProjectsReadableByUser(PEXSPAllocationChartModel.DEFAULT_PRJ_STATUS);
				if (projectElements == null)
					projectElements = new ProjectRef[0];
				// Sorting relies on ProjectRef's natural ordering, so the ids written back follow
				// that order rather than the caller's.
				Arrays.sort(projectElements);
				// A new array is needed only when the counts differ, e.g. no ids given and five
				// readable projects found; otherwise the caller's array is overwritten in sorted
				// order.
				if ((projectIds == null) || (projectIds.length != projectElements.length))
					projectIds = new String[projectElements.length];
				for (int i = 0; i < projectIds.length; ++i)
					projectIds[i] = projectElements[i].projectId;
				nodeSetModel.setProjectIds(projectIds);
			}

			// Without resource DNs the load is project-driven, and resources are derived per
			// project instead.
			if (resourceDns == null)
			{
				getDataFromDataBaseForProjects();
				return allocData;
			}

			for (int i = 0; i < resourceDns.length; ++i)
			{
				// Null statuses means no status filter, so every enabled project of the resource
				// is taken.
				projectElements = getProjectElementsForResource(resourceDns[i], null);
				if (projectElements == null)
					continue;
				for (int j = 0; j < projectElements.length; ++j)
				{
					// The map keeps each project once even when several resources share it:
					// resources A and B on project P1 give two resource links but one load of P1.
					projectIdNameMap.put(projectElements[j].projectId, projectElements[j].name);
					allocData.addResourceToProject(resourceDns[i], projectElements[j].projectId);
				}
			}

			Iterator iter = projectIdNameMap.keySet().iterator();
			while (iter.hasNext())
			{
				String projectId = (String)iter.next();
				ProjectData prjData = createProjectDataFromDatabase(projectId);
				prjData.name = (String)projectIdNameMap.get(projectId);
				allocData.projectsById.put(prjData.projectId, prjData);
			}
			
			// Breadth-first walk: each pass loads the subprojects first seen in the previous pass,
			// and the loop ends when a pass finds none, leaving next null.
			HashSet frontier = new HashSet(allocData.projectsById.values());
			while ((frontier != null) && !frontier.isEmpty())
			{
				HashSet next = null;
				Iterator fronts = frontier.iterator();
				while (fronts.hasNext())
				{
					ProjectData compositeProject = (ProjectData)fronts.next();
					for (int j = 0; j < compositeProject.nodes.size(); ++j)
					{
						NodeData snData = compositeProject.nodes.get(j);
						if (snData.subProject != null)
						{
							String spId = snData.subProject.getId();
							allocData.addSubproject(compositeProject.projectId, spId);
							// Looking a subproject up before loading it means a subproject reached
							// from two parents is loaded once, and one already loaded is not
							// queued again.
							ProjectData subProject = allocData.projectsById.get(spId);
							if (subProject == null)
							{
								subProject = createProjectDataFromDatabase(spId);
								subProject.name = snData.subProject.getName();
								if (next == null)
									next = new HashSet();
								next.add(subProject);
								allocData.projectsById.put(spId, subProject);
							}
						}
					}
				}
				frontier = next;
			}
			
			// The return value is taken before the finally block runs, so clearing the allocData
			// field there does not affect the caller.
			return allocData;
		}
		finally
		{
			prjDatabase.close();
			prjDatabase = null;
			allocData = null;
			nodeSetModel = null;
		}
	}
	
	
	/**
	 * Loads every schedule node of one project, restricted by the view query, with the loader
	 * switched to allocation mode.
	 */
	private ProjectData createProjectDataFromDatabase(String projectId)
		throws TDBException, XSPException, GanttChartException
	{
		String query = getViewSubQuery(projectId);
		XSPProjectDataLoader loader = new XSPProjectDataLoader(session, getSiteId());
		loader.setForAllocations(true);
		return loader.loadAllNodes(projectId, query, nls);
	}

	private ProjectRef[] getProjectElementsForResource(String resourceDn, String[] statuses)
		throws TDBException
	{
		// Each value comes back as "projectid|projectname", looked up by the key
		// "siteId|resourceDn".
		String[] vals = prjDatabase.getLookupValues("allenabledprojectusersbysiteidanddn", getSiteId() + "|" + resourceDn, "projectid|projectname");
		if (vals == null)
			return null;
		if (statuses == null)
		{
			ProjectRef[] projElts = new ProjectRef[vals.length];
			for (int i = 0; i < projElts.length; ++i)
			{
				String[] infos = UString.splitString(vals[i], '|');
				projElts[i] = new ProjectRef(getSiteId(), infos[0], infos[1]);
			}
			return projElts;
		}
		else
		{
			ArrayList tmp = new ArrayList();
			for (int i = 0; i < vals.length; ++i)
			{
				String[] infos = UString.splitString(vals[i], '|');
				// The status lookup key puts the name before the id:
				// "siteId|projectName|projectId".
				String status = prjDatabase.getLookupValue("allprojects", getSiteId() + "|" + infos[1] + "|" + infos[0], "status");
				for (int j = 0; j < statuses.length; ++j)
				{
					// The break keeps a project from being added twice when it matches more than
					// one status.
					if (UString.equals(status, statuses[j]))
					{
						tmp.add(new ProjectRef(getSiteId(), infos[0], infos[1]));
						break;
					}
				}
			}
			ProjectRef[] res = new ProjectRef[tmp.size()];
			tmp.toArray(res);
			return res;
		}
	}

	private void getDataFromDataBaseForProjects() throws TDBException, XSPException, GanttChartException
	{
		String[] prjIds = nodeSetModel.getProjectIds();
		// No project id list means single-project mode, so the one id is wrapped in an array.
		if (prjIds == null)
			prjIds = new String[] { nodeSetModel.getSingleProjectId() };
		for (int i = 0; i < prjIds.length; ++i)
		{
			ProjectData prjData = createProjectDataFromDatabase(prjIds[i]);
			prjData.name = ProjectUtil.getProjectName(session, getSiteId(), prjIds[i]);
			allocData.projectsById.put(prjData.projectId, prjData);
			// canEdit is set here because the walk below uses it to choose the project's
			// resources.
			prjData.canEdit = currentUserCanEditProject(prjData.projectId);
		}

		HashSet frontier = new HashSet(allocData.projectsById.values());
		while ((frontier != null) && !frontier.isEmpty())
		{
			HashSet next = null;
			Iterator fronts = frontier.iterator();
			while (fronts.hasNext())
			{
				ProjectData compositeProject = (ProjectData)fronts.next();
				HashSet resources = new HashSet();
				// An editable project contributes all its users as resources; otherwise only the
				// current user is listed, and only when a context exists.
				if (compositeProject.canEdit)
				{
					String[] vals = prjDatabase.getLookupValues("allusersbysiteidprojectidanddn", getSiteId() + "|" + compositeProject.projectId, "userdn");
					for (int k = 0; (vals != null) && (k < vals.length); ++k)
						resources.add(vals[k]);
				}
				else if (xspContext != null)
					resources.add(xspContext.getUser().getDistinguishedName());
				for (int j = 0; j < compositeProject.nodes.size(); ++j)
				{
					NodeData snData = compositeProject.nodes.get(j);
					if (snData.subProject != null)
					{
						String spId = snData.subProject.getId();
						allocData.addSubproject(compositeProject.projectId, spId);
						ProjectData subProject = allocData.projectsById.get(spId);
						if (subProject == null)
						{
							subProject = createProjectDataFromDatabase(spId);
							subProject.name = snData.subProject.getName();
							subProject.canEdit = currentUserCanEditProject(subProject.projectId);
							if (next == null)
								next = new HashSet();
							next.add(subProject);
							allocData.projectsById.put(spId, subProject);
						}
					}
				}
				// Resources are recorded per project, subprojects included, once each as it leaves
				// the frontier.
				allocData.setProjectResources(resources, compositeProject.projectId);
			}
			frontier = next;
		}
	}
	
	
	/**
	 * Asks the pe_security script whether the context user may edit the project's schedule. It
	 * returns true when there is no XSP context and false when the script fails.
	 */
	private boolean currentUserCanEditProject(String projectId)
	{
		if (xspContext != null)
		{
			// Each value passes through TString.toJavaString before it is placed inside a
			// single-quoted script literal.
			String expr = "import pe_security; return hasEditAccessForSchedule('"
				+ TString.toJavaString(xspContext.getUser().getDistinguishedName(), false) // context user DN.
				+ "', '"
				+ TString.toJavaString(projectId, false)
				+ "', '"
				+ TString.toJavaString(getSiteId(), false)
				+ "');";
			try
			{
				return xspContext.evaluateAsBooleanExpr(expr, false);
			}
			catch (XSPException e)
			{
				TDiag.exception(e, "Cannot check if current user can edit project " + projectId);
				return false;
			}
		}
		else
			return true;
	}

	/**
	 * Builds refs in the same order as the given ids, looking up each name separately.
	 */
	private ProjectRef[] getProjects(String[] prjIds) throws TDBException
	{
		ProjectRef[] res = new ProjectRef[prjIds.length];
		for (int i = 0; i < prjIds.length; ++i)
		{
			String prjName = ProjectUtil.getProjectName(session, getSiteId(), prjIds[i]);
			res[i] = new ProjectRef(getSiteId(), prjIds[i], prjName);
		}
		return res;
	}

	/**
	 * Lists the site's projects the user may read, keeping only those whose status is in statuses
	 * when statuses is not null. It returns null when the lookup finds nothing.
	 */
	private ProjectRef[] getProjectsReadableByUser(String[] statuses)
		throws TDBException
	{
		boolean canReadAllProjects = false;
		if (xspContext != null)
		{
    		try
    		{    		
    			String expr = "import pe_administration_util; return canReadAllProjectsOnSite('" + TString.toJavaString(getSiteId(), false) + "');";
    			canReadAllProjects = xspContext.evaluateAsBooleanExpr(expr, false);
    		}
    		catch(Exception e)
    		{
    			// After a script failure canReadAllProjects stays false, so only the user's own
    			// enabled projects are listed.
    			TDiag.exception(e, "Error during evaluation of script canReadAllProjectsOnSite");
    		}
		}
		
		String[] vals=null;
		// Without a context, all projects of the site are listed.
		if (canReadAllProjects || (xspContext==null) )
			vals = prjDatabase.getLookupValues("allprojectsdescbyid", getSiteId(), "id|name");
		else
		{
			String userDn = xspContext.getUser().getDistinguishedName();
			vals = prjDatabase.getLookupValues("allenabledprojectusersbysiteidanddn", getSiteId() + "|" + userDn, "projectid|projectname");
		}

		if (vals == null)
			return null;
		if (statuses == null)
		{
			ProjectRef[] projElts = new ProjectRef[vals.length];
			for (int i = 0; i < projElts.length; ++i)
			{
				String[] infos = UString.splitString(vals[i], '|');
				projElts[i] = new ProjectRef(getSiteId(), infos[0], infos[1]);
			}
			return projElts;
		}
		else
		{
			ArrayList tmp = new ArrayList();
			for (int i = 0; i < vals.length; ++i)
			{
				String[] infos = UString.splitString(vals[i], '|');
				String status = prjDatabase.getLookupValue("allprojects", getSiteId() + "|" + infos[1] + "|" + infos[0], "status");
				for (int j = 0; j < statuses.length; ++j)
				{
					if (UString.equals(status, statuses[j]))
					{
						tmp.add(new ProjectRef(getSiteId(), infos[0], infos[1]));
						break;
					}
				}
			}
			ProjectRef[] res = new ProjectRef[tmp.size()];
			tmp.toArray(res);
			return res;
		}
	}

	/**
	 * Valid only while loadDataFromDataBase runs, since nodeSetModel is null before and after.
	 */
	private String getSiteId()
	{
		return nodeSetModel.getSiteId();
	}

	/**
	 * Returns a query for enumerating the view elements belonging
	 * to the schedule of the specified project with the specified id,
	 * for the context site Id.
	 */
	private String getViewSubQuery(String projId) throws XSPException
	{
		String query = null;
		if (xspContext != null)
		{
			// The script's answer is preferred, and the fallback below is used only when it is
			// empty.
			String expr = "import pe_document_security; return getViewSubquery('local', 'pe_sc', '" + TString.toJavaString(projId, false) + "', false, '" + TString.toJavaString(getSiteId(), false) + "');";
			query = TString.fromJavaString(xspContext.evaluateAsStringExpr(expr));
		}

		if (TString.isEmpty(query))
			query = "projectid = '" + projId.replace("'", "''") + "'" + " AND siteid = '" + getSiteId() + "'";

		// Take here any scheduled tasks on subproject level
		// and exclude any projectnodes
		query = "(schema=='pe_task' OR subprojectid<>'')" + " AND " + query;
		return query;
	}
};
