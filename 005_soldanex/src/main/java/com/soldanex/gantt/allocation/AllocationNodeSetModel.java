package com.soldanex.gantt.allocation;

import com.norrivex.util.TString;
import com.norrivex.util.xml.XMLException;
import com.soldanex.gantt.ChartModelUtil;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GlobalContext;
import com.soldanex.gantt.NodeSetModel;
import com.soldanex.gantt.ProjectContext;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.allocation.loading.AllocationData;
import com.soldanex.gantt.loading.NodeData;
import com.soldanex.gantt.loading.ProjectData;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.jfree.data.time.SimpleTimePeriod;
import org.jfree.data.time.TimePeriod;

/**
 * allNodes is keyed by hierarchical id for the root, DN for resources, description for project
 * nodes, and uid for tasks. A later put with the same key replaces the earlier node.
 */
public class AllocationNodeSetModel extends NodeSetModel
{
  /** Single project id */
  protected String singleProjectId = null;
  /** Selected resources (in allocation/assignements mode) */
  protected String[] resourceDns = null;
  /** Selected projects ids  */
  protected String[] projectIds = null;
  /** Initial selected projects ids */
  private String[] initialProjectIds;
  
  /** projectsId / project Contexts */
  protected HashMap<String, ProjectContext> prjContexts = new HashMap<String, ProjectContext>();
  /** Node Idx used to build unique IDs*/
  private int nodeIdx = 0;
  
  /**
   * Constructeur pour alloc/assignment multi-projet/multi-ressources
   * @param resourceDns Ressources à prendre en compte
   * @param projectIds Ids de projets à prendre en compte
   */
  public AllocationNodeSetModel(GlobalContext globalCtx, String resourceDns[], String[] projectIds)
  {
    super(globalCtx);
    
    this.resourceDns = resourceDns;
    this.projectIds = projectIds;
    // projectIds must not be null here. The copy keeps the initial selection unchanged by later
    // setProjectIds calls or by changes to the caller's array.
    this.initialProjectIds = projectIds.clone();
  }
  
  /**
   * Constructor for a single project.
   */
  public AllocationNodeSetModel(GlobalContext globalCtx, String projectId)
  {
    super(globalCtx);
    
    // In single-project mode, resourceDns and projectIds stay null.
    this.singleProjectId = projectId;
  }
  
  /**
   * used to set projects contexts
   * @param prjContexts
   */
  public void setProjectContexts(HashMap<String, ProjectContext> prjContexts)
  {
    this.prjContexts = prjContexts;
  }
  
  /**
   * Is one-project display mode (allocation/assignement project)?
   */
  public boolean isSingleProject()
  {
    return !UString.isEmpty(singleProjectId);
  }
  
  public String getSingleProjectId()
  {
    return singleProjectId;
  }
  
  public String[] getInitialProjectIds()
  {
    return initialProjectIds;
  }

  public String[] getProjectIds() {
    return projectIds;
  }

  public void setProjectIds(String[] projectIds)
  {
    this.projectIds = projectIds;
  }
  
  public String[] getResourceDns()
  {
    return resourceDns;
  }
  
  /**
   * This builds a tree of root, then resources, then projects, then tasks, in gantt-resource mode
   * too. The -1 values mean that no bound has been found yet.
   */
  protected void initData(AllocationData ganttData) throws GanttChartException
  {
    rootNode = null;
      // Adds resources from subprojects
      ganttData.addSubprojectResourcesToParentProject(this);

      long minTime = -1;
      long maxTime = -1;
      Date currentDate = new Date();
          
        // A null projectIds means single-project mode, so only singleProjectId is visited.
        String[] visitedProjectIds = projectIds != null ? projectIds : new String[] {singleProjectId};
        // Resource: the selected ones, else those of the projects
        HashSet<String> projectResources = new HashSet<String>();
        for (String projectId : visitedProjectIds)
          projectResources.addAll(ganttData.getProjectResources(projectId));
        Resource resources[] = getResources(resourceDns != null ? resourceDns : projectResources.toArray(new String[0]));

        // Sort by name
        Arrays.sort(resources);
        
        // Creates a fake root
        rootNode = TGNode.createFakeRoot();
        rootNode.setNodeContext(globalContext);
        allNodes.put(rootNode.getHierarchicalId(), rootNode);

        // Generate a subtree for every resource with the projects and tasks in
        // which it belongs
        for (Resource resource : resources)
        {
          long resourceStartTime = -1;
          long resourceEndTime = -1;

            // Resource node
            ResourceAllocationsNode resourceNode = new ResourceAllocationsNode(resource);
            resourceNode.setNodeContext(globalContext);
            allNodes.put(resource.getDn(), resourceNode);
            rootNode.addSubtask(resourceNode);

            for (String projectId : visitedProjectIds)
            {
              if (ganttData.getProjectResources(projectId).contains(resource.getDn()))
              {
                // Test si le resource appartient au planning
                ChartModelUtil.checkEnoughAvailableMemory(globalContext.getNLSBundle());
                
                ProjectAllocationsNode prjResNode = createPrjAllocationsAndTasks(ganttData,
                    ganttData.getProjectById(projectId), resource);
                resourceNode.addSubtask(prjResNode);
                // Intervals are computed after the project subtree is complete.
                prjResNode.computeIntervals();
                allNodes.put(prjResNode.getDescription(), prjResNode);
                
                // Adapte les bornes temporelles de la ressource
                TimePeriod nodePeriod = prjResNode.getDuration();
                if (nodePeriod == null)
                  continue;
                Date startDate = nodePeriod.getStart();
                Date endDate = nodePeriod.getEnd();
                
                // Bounds widen across projects. For example, projects spanning 1000–5000 and
                // 3000–8000 give the resource 1000–8000.
                if (resourceStartTime == -1)
                  resourceStartTime = startDate.getTime();
                else
                  resourceStartTime = Math.min(resourceStartTime, startDate.getTime());
                
                if (resourceEndTime == -1)
                  resourceEndTime = endDate.getTime();
                else
                  resourceEndTime = Math.max(resourceEndTime, endDate.getTime());

                // Adapte les bornes temporelles du modèle
                if (minTime == -1)
                  minTime = resourceStartTime;
                else
                  minTime = Math.min(minTime, resourceStartTime);

                if (maxTime == -1)
                  maxTime = resourceEndTime;
                else
                  maxTime = Math.max(maxTime, resourceEndTime);
              }
            }

            // A resource in none of the projects gets a null duration.
            if (resourceStartTime != -1 && resourceEndTime != -1)
              resourceNode.setDuration(new SimpleTimePeriod(resourceStartTime, resourceEndTime));
            else
              resourceNode.setDuration(null);
            // This runs after every project child has been added and the duration has been set.
            resourceNode.computeIntervals();
        }
        
      // If no project matched any resource, the model spans the single instant now to now.
      if (minTime == -1)
        minTime = currentDate.getTime();
      
      if (maxTime == -1)
        maxTime = currentDate.getTime();
 
      rootNode.setDuration(new SimpleTimePeriod(minTime, maxTime));
      dataStartDate = new Date(minTime);
      dataEndDate = new Date(maxTime);
  }
  
  /**
   * Add a node representing the amount of time that resource has been involved
   * in a subproject. Takes into account all the tasks in which it belongs, and
   * the ones of its sub-projects recursively.
   * 
   * @param ganttData
   *          All project data
   * @param prjData
   *          Project data
   * @param iResource
   *          Resource
   * @return Project allocation node
   */
  protected ProjectAllocationsNode createPrjAllocationsAndTasks(AllocationData ganttData,
      ProjectData prjData, Resource iResource) throws GanttChartException
  {
    // Project allocation node
    ProjectAllocationsNode prjResNode = new ProjectAllocationsNode(prjData.name, prjData.projectId, nodeIdx++);
    // This context is null when the project id was not registered through setProjectContexts.
    ProjectContext prjCtx = prjContexts.get(prjData.projectId);
    prjResNode.setNodeContext(prjCtx);

    long startTime = -1;
    long endTime = -1;
    long currentTime = new Date().getTime();

    if (prjData.nodes != null)
    {
      for (int i = 0; i < prjData.nodes.size(); i++)
      {
        NodeData nodeData = prjData.nodes.get(i);
        // The method recurses into a subproject only when the resource belongs to it.
        if (nodeData.subProject != null) {
          if (ganttData.getProjectResources(nodeData.subProject.getId()).contains(iResource.getDn()))
          {
            ProjectAllocationsNode subPrjAllocNode = createPrjAllocationsAndTasks(ganttData,
                ganttData.getProjectById(nodeData.subProject.getId()), iResource);
            prjResNode.addSubtask(subPrjAllocNode);
            allNodes.put(subPrjAllocNode.getDescription(), subPrjAllocNode);
          }
        }
        else if (isUserAssigned(nodeData, iResource))
        {
          GanttNode ganttNode = createNode(nodeData, prjCtx);
          ganttNode.setUid("task_" + nodeIdx++);
          prjResNode.addSubtask(ganttNode);
          allNodes.put(ganttNode.getUid(), ganttNode);
        }

        // Time bounds
        Date startDate = nodeData.startDate;
        Date endDate = nodeData.endDate;

        if (startTime == -1)
          startTime = startDate.getTime();
        else
          startTime = Math.min(startTime, startDate.getTime());

        if (endTime == -1)
          endTime = endDate.getTime();
        else
          endTime = Math.max(endTime, endDate.getTime());
      }

      // An empty node list gives the period now to now. When nodes is null, no duration is set at
      // all.
      if (startTime == -1)
        startTime = currentTime;

      if (endTime == -1)
        endTime = currentTime;

      prjResNode.setDuration(new SimpleTimePeriod(startTime, endTime));
    }

    return prjResNode;
  }

  /**
   * Checks if <code>iResource</code> is assigned to <code>schedNodeData</code>.
   */
  private boolean isUserAssigned(NodeData schedNodeData, Resource iResource) {
    
    // Resourceless tasks (no assigned resource)
    if (iResource==null)
      return schedNodeData.resourceDns==null || schedNodeData.resourceDns.length==0;

    if (schedNodeData.resourceDns != null) {
      for (String  resourceDn : schedNodeData.resourceDns) {
        if (TString.equals(resourceDn, iResource.getDn()))
          return true;
      }
    }
    return false;
  }
  
  /**
   * Creates a gantt node from node data.
   */
  public GanttNode createNode(NodeData scheduleNodeData, ProjectContext currentPrjContext) {
    return ChartModelUtil.createGanttNode(this, scheduleNodeData, currentPrjContext);
  }
  
  /**
   * Updates a gantt node from node data.
   */
  public void updateNode(GanttNode tgNode, NodeData scheduleNodeData) throws XMLException {
    ChartModelUtil.updateGanttNode(this, tgNode, scheduleNodeData);
  }

  /**
   * Gets allNodes TGNode instances if docId matches
   * @param docId Doc id
   * @return nodes
   */
  public ArrayList<TGNode> getNodesByDocIdInAll(String docId)
  {
    // This scans all nodes linearly and returns a new list, which is empty when nothing matches.
    ArrayList<TGNode> res = new ArrayList<TGNode>();
    for (Map.Entry<?, ?> entry : allNodes.entrySet())
    {
      TGNode tgNode = (TGNode) entry.getValue();
      if (UString.equals(tgNode.getDocId(), docId))
      {
        res.add(tgNode);
      }
    }
    return res;
  }
}
