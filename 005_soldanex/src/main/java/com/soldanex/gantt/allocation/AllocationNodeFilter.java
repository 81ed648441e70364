package com.soldanex.gantt.allocation;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.NodeFilter;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.util.UString;

/**
 * Filtre sur un noeud AllocationNode.
 */
public class AllocationNodeFilter extends NodeFilter 
{
	/**
	 * Applies filter.
	 * @param node Node candidat
	 * @return <code>true</code> si le noeud candidat passe le filtre, <code>false</code> sinon
	 */
	public boolean accept(TGNode node)
	{
		if (!super.accept(node))
			return false;
		
		if (node instanceof GanttTask)
		{
			// GanttTask
			GanttTask task = (GanttTask) node;

			// Ne montre pas les ganttTask dans les modes 1 et 3
			IAllocationGlobalContext globalContext = (IAllocationGlobalContext) node.getGlobalContext();
			if (globalContext.getDisplayMode() == 1 || globalContext.getDisplayMode() == 3)
				return false;

			// Cherche la ressource ancêtre la plus proche
			TGNode currentNode = node.getParent();
			while (currentNode != null) {
			  if (currentNode instanceof ResourceAllocationsNode)
			  {
			    if (!acceptResourceFilter(((ResourceAllocationsNode)currentNode).getResource().getDn()))
			      return false;
			    
			    return isResourceAllocatedTo(task, ((ResourceAllocationsNode)currentNode).getResource());
			  }
			  
        currentNode = currentNode.getParent();
      }
			return false;
		}
		else if (node instanceof ProjectAllocationsNode)
		{
			// Ne montre pas les ProjectAllocationsNode dans le mode 1
			IAllocationGlobalContext globalContext = (IAllocationGlobalContext) node.getGlobalContext();
			if (globalContext.getDisplayMode() == 1)
				return false;

			// A project under a resource follows that resource's filter. Projects placed elsewhere
			// are always shown.
			TGNode parent = node.getParent();

			if (parent instanceof ResourceAllocationsNode)
				return acceptResourceFilter(((ResourceAllocationsNode)parent).getResource().getDn());
			else
				return true;
		}
		else if (node instanceof ResourceAllocationsNode)
		{
			// The unassigned-tasks node is hidden whenever a resource filter is active. Otherwise
			// it is shown only if some descendant task has no resources.
			if (((ResourceAllocationsNode)node).isUnassignedTasksNode())
			{
				if (filterOnResources)
					return false;
				return hasUnassignedTask(node);
			}
			return acceptResourceFilter(((ResourceAllocationsNode)node).getResource().getDn());
		}
		
		return true;
	}
	
	/**
	 * This is a depth-first search. Non-task nodes are searched recursively, and the first task
	 * with a null or empty resource array stops the search.
	 */
	private boolean hasUnassignedTask(TGNode node)
	{
	  for (int i = 0; i < node.getAllSubTaskCount(); i++)
    {
      TGNode subNode = node.getSubtaskInAll(i);
      if (subNode instanceof GanttTask) {
        TaskResource resources[] = ((GanttTask)node.getSubtaskInAll(i)).getResources();
        if (resources == null || resources.length == 0)
          return true;
      }
      else if (hasUnassignedTask(subNode))
        return true;
    }
	  return false;
	}
	
	/**
   * Tests if resource is accepted according to resource filter.
   * 
   * @param resourceDn
   *          Resource DN
   * @return <code>true</code> if resource is accepted
   */
  protected boolean acceptResourceFilter(String resourceDn)
  {
    // When the resource filter is active, only DNs listed in resourcesFilter pass. An empty list
    // rejects every resource.
    if (filterOnResources)
    {
      // Cherche si la ressource du noeud est dans les ressources filtrées
      for (int i = 0; i < resourcesFilter.length; i++)
      {
        if (UString.equals(resourceDn, resourcesFilter[i]))
        {
          return true;
        }
      }
      return false;
    }
    else
      return true;
  }
  
  /**
   * Test si la tache est allouée à la ressource.
   * 
   * @param task Tache
   * @param resource Ressource
   * @return true si la tache est allouée à la ressource
   */
  protected boolean isResourceAllocatedTo(GanttTask task, Resource resource)
  {
    TaskResource unassignedResources[] = task.getResources();
    if (unassignedResources!=null && unassignedResources.length > 0)
    {
      for (int j = 0; j < unassignedResources.length; j++)
      {
        if (unassignedResources[j].getResource().equals(resource))
          return true;
      }
      return false;
    }
    // Do not accept resourceless tasks (must be set thru "unassigned tasks" node)
    return resource.getDn()=="UnassignedTasksRes";
  }
	
	/**
	 * Returning false means accept is always consulted, even when no filter values are set.
	 */
	public boolean acceptAll()
	{
	  return false;
  }
}
