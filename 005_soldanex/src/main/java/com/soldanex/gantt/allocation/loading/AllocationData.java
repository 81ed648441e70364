/*
 * Collects loaded allocation data: projects by id, resource cns per project id, and
 * parent-to-subproject links. Resource sets are created on first use per project.
 * addSubprojectResourcesToParentProject merges each subproject's resources into its parent
 * recursively, so links and resources must be added before it is called.
 */
package com.soldanex.gantt.allocation.loading;

import com.soldanex.gantt.allocation.AllocationNodeSetModel;
import com.soldanex.gantt.loading.ProjectData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AllocationData
	{

	public HashMap<String, ProjectData> projectsById = new HashMap<String, ProjectData>(); 

	private HashMap<String, HashSet<String>> resourcesByprojectId = new HashMap<String, HashSet<String>>();

	/**
	 * Parent project id to its direct subproject ids in insertion order; null until the first
	 * addSubproject call.
	 */
	private HashMap<String, ArrayList<String>> subprojects;

	private HashSet<String> getOrCreateProjectResourceSet(String projectId)
		{
		HashSet<String> resources = resourcesByprojectId.get(projectId);
		if (resources == null)
			{
			resources = new HashSet<String>();
			resourcesByprojectId.put(projectId, resources);
			}
		return resources;
		}
	
	public void addResourceToProject(String resourceCn, String projectId)
		{
		getOrCreateProjectResourceSet(projectId).add(resourceCn);
		}

	/**
	 * Replaces the project's whole set with the given one; later addResourceToProject calls for
	 * that id add to this same set.
	 */
	public void setProjectResources(HashSet<String> resources, String projectId)
		{
		resourcesByprojectId.put(projectId, resources);
		}

	/**
	 * Never returns null: an unknown project id gives an immutable empty set.
	 */
	public Set<String> getProjectResources(String projectId)
		{
		Set<String> resources = resourcesByprojectId.get(projectId);
		if(resources == null)
			return Collections.emptySet();
		return resources;
		}

	public ProjectData getProjectById(String projectId)
		{
		if (projectsById == null)
			return null;
		return projectsById.get(projectId);
		}

	/**
	 * Duplicates are kept: adding the same pair twice lists the subproject twice.
	 */
	public void addSubproject(String parentProjectId, String subProjectId)
		{
		ArrayList<String> projectsList;
		if (subprojects == null)
			{
			subprojects = new HashMap<String, ArrayList<String>>();
			projectsList = null;
			}
		else
			{
			projectsList = subprojects.get(parentProjectId);
			}

		if (projectsList == null)
			{
			projectsList = new ArrayList<String>();
			subprojects.put(parentProjectId, projectsList);
			}

		projectsList.add(subProjectId);
		}

	public void addSubprojectResourcesToParentProject(AllocationNodeSetModel currentNodeSet)
		{
		// Uses the node set's single project id when it has one, otherwise every id from
		// getProjectIds.
		if (currentNodeSet.getSingleProjectId() != null)
			{
			addSubprojectResourcesToParentProject(currentNodeSet.getSingleProjectId());
			}
		else
			{
			String[] projectIds = currentNodeSet.getProjectIds();
			for (String projectId : projectIds)
				{
				addSubprojectResourcesToParentProject(projectId);
				}
			}
		}
	/**
	 * Depth first: a subproject's own subprojects are merged into it before its set is added to
	 * the parent, so with links A to B and B to C, C's resources reach B and then A. The links
	 * must not form a cycle, since each subproject id is recursed into again.
	 */
	private void addSubprojectResourcesToParentProject(String projectId)
		{
		if (subprojects == null)
			return;

		ArrayList<String> subProjects = subprojects.get(projectId);
		if (subProjects == null)
			return;
		
		for (String subProjectId : subProjects)
			{
			addSubprojectResourcesToParentProject(subProjectId);
			getOrCreateProjectResourceSet(projectId).addAll(getProjectResources(subProjectId));
			}
		}
	
	}
