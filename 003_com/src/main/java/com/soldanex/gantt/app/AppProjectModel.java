/*
 * Builds a Gantt project's node tree from an XML list of entries, reads extra per-node attributes,
 * and keeps per-resource caches of allocation intervals and task sets. initData reads entries in
 * document order. It creates each node through createNode, which, like updateNode, ends in
 * additionalUpdateNode, and links it to a parent WBS found in wbsNodes by hierarchical id. The
 * resource caches are filled lazily by the getters and patched by updateResourceMaps and by the
 * task added/removed hooks that addNodeToInternalLists and removeNodeOfInternalLists call;
 * setUpdatingResources(false) discards them. Those patches and that clearing call
 * fireAllocationsUpdated, except where nothing changed, and listeners are then notified on the
 * Swing event thread.
 */
package com.soldanex.gantt.app;

import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.soldanex.gantt.Debug;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttProjectContext;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.GlobalContext;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.financial.SubprojectFinancialData;
import com.soldanex.gantt.pe.app.AppScheduleComputation;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.pe.timesheet.xml.TimeSheetXmlReader;
import com.soldanex.project.components.IProjectListener;
import com.soldanex.project.components.IProjectResourceModel;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.jfree.data.time.SimpleTimePeriod;
import org.jfree.data.time.TimePeriod;

public abstract class AppProjectModel extends ProjectModel implements IProjectResourceModel
{
  /**
   * Starts false; only the getter reads it here, and being protected it can be set by subclasses.
   */
  protected boolean isAutomaticReschedule = false;


  public AppProjectModel(GlobalContext gc, String siteId)
  {
    super(gc, siteId);
  }

  @Override
public GanttProjectContext getProjectContext()
  {
    // The cast requires the context held by the base class to be a GanttProjectContext, otherwise
    // a ClassCastException is thrown.
    return (GanttProjectContext)prjContext;
  }
  
  
  @Override
public GanttWBS getRootNode()
  {
    return (GanttWBS)rootNode;
  }
  
  public boolean isAutomaticReschedule()
  {
    return isAutomaticReschedule;
  }
  
  public abstract boolean isDefaultDurationDriven();

  
  /*
   * Abstract methods from ProjectModel 
   */
  
  /**
   * Create a new GanttTask or GanttWBS from an XML element 'e'. 
   */
  @Override
protected GanttNode createNode(Element e) throws com.norrivex.util.xml.XMLException 
  {
    // The base class builds the node, then the application-level attributes are applied to it from
    // the same element.
    GanttNode n = super.createNode(e);
    additionalUpdateNode(n, e);
    return n;
  }
  
  @Override
public void updateNode(GanttNode node, Element e) throws XMLException 
  {
    super.updateNode(node, e);
    
    // Same extra attributes as in createNode, so a node read fresh and a node refreshed from XML
    // end with identical fields.
    additionalUpdateNode(node, e);
  }
  
  /**
   * Called from createNode and updateNode. Useful to add information that can
   * be in all nodes
   */
  protected void additionalUpdateNode(GanttNode node, Element e) throws XMLException 
  {
    // Fields read here apply to every node kind; task-only and WBS-only fields follow in the
    // instanceof branches below.
    node.setDurationDisplay(JDOMUtil.getDouble(e, "dDi"));
    node.setDurationFormat(JDOMUtil.getInteger(e, "dF"));
    
    node.setWorkDisplay(JDOMUtil.getDouble(e, "wDi"));
    node.setWorkFormat(JDOMUtil.getInteger(e, "wF"));
    
    node.setNodeDescription(JDOMUtil.getString(e, "desc"));
    
    node.setAdditionalCost(JDOMUtil.getDouble(e, "addCost"));
    // A missing or empty value stores null, keeping "not specified" apart from an actual cost of
    // zero; a non-numeric string makes new Double throw NumberFormatException.
    String s = JDOMUtil.getString(e, "actualAddCost");
    if (!UString.isEmpty(s))
    {
      node.setSpecifiedActualAdditionalCost(new Double(s));
    }
    else
    {
      node.setSpecifiedActualAdditionalCost(null);
    }
    
    node.setAdditionalCostDescription(JDOMUtil.getString(e, "addCostDesc"));
    
    // Bookmark, comment and deliverable counts plus the last comment date are passed together, so
    // the social summary is replaced as a whole.
    int ns = JDOMUtil.getInteger(e, "bookmarks");
    int nc = JDOMUtil.getInteger(e, "comments");
    Date lc = JDOMUtil.parseUtilDate(e.getChildText("lastcomment"));
    int nd = JDOMUtil.getInteger(e, "deliverables");
    node.getSocialData().updateSummary(ns, nc, lc, nd);
    
    if (node instanceof GanttTask)
    {      
      GanttTask t = (GanttTask)node;
      
      t.setActualStartDate(JDOMUtil.parseUtilDate(e.getChildText("aStartDa")));
      t.setActualFinishDate(JDOMUtil.parseUtilDate(e.getChildText("aFinishDa")));
     
      t.setSchedulingMode(JDOMUtil.getInteger(e, "scheM"));
       
      t.setSkipAutoReschedule(JDOMUtil.getBoolean(e, "sAS"));
      
      t.setDurationInHours(JDOMUtil.getDouble(e, "dH"));
      t.setWorkInHours(JDOMUtil.getDouble(e, "wH"));
      t.setCalendarId(JDOMUtil.getString(e, "calId"));
      t.setIgnoreResourcesCalendar(JDOMUtil.getBoolean(e, "iResCal"));
      
      t.setDeadlineDate(JDOMUtil.parseUtilDate(e.getChildText("deadDa")));
      t.setPriority(JDOMUtil.getInteger(e, "prio"));
      // -1 is passed as the fallback for both values when the element does not supply them.
      t.setSpecifiedRemainingWork(JDOMUtil.getDouble(e, "remainW", -1));
      t.setSpecifiedActualWork(JDOMUtil.getDouble(e, "actualW", -1));
      
      t.setTimeSheetHours(JDOMUtil.getDouble(e, "wedH"));
      // Time-sheet data is only replaced when a tsByRes child is present; on an update without it
      // the task keeps its previous data.
      Element tse = e.getChild("tsByRes");
      if (tse != null)
      {
        t.setTimeSheetData(new TimeSheetXmlReader().read(tse));
      }
    }
    else if (node instanceof GanttWBS)
    {
      GanttWBS wbs = (GanttWBS)node;
      
      String status = JDOMUtil.getString(e, "stat");
      // The progress, worked-hours and sub-project cost fields are read only when a status is
      // present; otherwise the node keeps what it had.
      if (! TString.isEmpty(status))
      {
        wbs.setStatus(status);
        
        wbs.setPercentComplete(JDOMUtil.getDouble(e, "perc"));
        wbs.setComputedWorkedHours(JDOMUtil.getDouble(e, "cpW"));
        wbs.setPlannedWorkedHours(JDOMUtil.getDouble(e, "plW"));
        // Planned progress is planned worked hours over the node's current work hours, e.g. 30 of
        // 120 hours gives 0.25; zero or negative work gives 1.
        wbs.setPlannedProgress(wbs.getWorkInHours() > 0 ? wbs.getPlannedWorkedHours() / wbs.getWorkInHours() : 1);
  
        wbs.setActualAdditionalCost(JDOMUtil.getDouble(e, "subPrjFinAAC"));
        wbs.setActualResourceCost(JDOMUtil.getDouble(e, "subPrjFinARC"));
        wbs.setAdditionalCost(JDOMUtil.getDouble(e, "subPrjFinAC"));
        wbs.setInitiallyPlannedAdditionalCost(JDOMUtil.getDouble(e, "subPrjFinIPAC"));
        wbs.setInitiallyPlannedResourceCost(JDOMUtil.getDouble(e, "subPrjFinIPRC"));
        wbs.setProjectedAdditionalCost(JDOMUtil.getDouble(e, "subPrjFinPAC"));
        wbs.setProjectedResourceCost(JDOMUtil.getDouble(e, "subPrjFinPRC"));
        
        // A financial child builds settings keyed by site id and sub-project id and registers them
        // in the global context, which must therefore be an AppGlobalContext.
        Element finElem = e.getChild("financial");
        if (finElem != null)
        {
          // Needs getSubProject() to be non-null whenever a financial element is present.
          String subPrjId = wbs.getSubProject().getId();
          FinancialSettings finSettings = new FinancialSettings(getSiteId(), subPrjId);
          finSettings.initFromFinancialNode(finElem);
                  
          double computedBudget = JDOMUtil.getDouble(finElem, "computedBudget");
          
          SubprojectFinancialData subPrjFinData = new SubprojectFinancialData(finSettings, computedBudget);
          ((AppGlobalContext)getGlobalContext()).addFinancialData(subPrjId, subPrjFinData);
        }
      }
    }
  }
   
  /**
   * Load 'rootNode' and 'allNodes' from the XML data. 'data' is the root of the XML DOM where:
   * - the first 'e' element is used as the root node if its hierarchical id is "1"; otherwise,
   *   or if there is no 'e' at all, a fake root is created.
   * - the following 'e' elements define the other nodes.
   */
  protected void initData(Element data) throws com.norrivex.util.xml.XMLException 
  {
    GanttNode newNode;
    GanttWBS wbsNode;
    
    // -1 means no date found yet; with no entries at all both stay -1 and the stored data dates
    // become new Date(-1).
    long dataStart = -1;
    long dataEnd = -1;
        
    final Date now = new Date();

    // getContent also returns text and other non-element content, which is why each item is
    // filtered with isEntryElement.
    List td = data.getContent();
    
    // search for the first 'e' element
    Element currLevelEntry = null;
    int idx = 0;
    if ( td != null && !td.isEmpty()) 
    {
      // Leaves idx on the first 'e' element, or equal to the size when there is none.
      for ( ; idx < td.size(); idx++)
        if (isEntryElement(td.get(idx))) 
          break;
      if ( idx < td.size())
        currLevelEntry = (Element)td.get(idx);
    }
    
    if ( currLevelEntry != null)
    {
      // The dates are normalised so that a missing start becomes now, a missing end equals the
      // start, and an end before the start collapses to a zero-length range at the start.
      Date startDa = JDOMUtil.parseUtilDate(currLevelEntry.getChildText("startDa"));
      Date endDa   = JDOMUtil.parseUtilDate(currLevelEntry.getChildText("endDa"));
  
      if ( startDa == null) 
        startDa = now;
      if ( endDa == null) 
        endDa = startDa;
      if ( startDa.getTime() > endDa.getTime()) 
        endDa = startDa; 
  
      // only an 'e' with hierarchical id "1" is used as the real root
      if (! UString.equals(currLevelEntry.getChildText("hId"), "1"))
      {
        // With a fake root, idx is not advanced, so the loop below reads this first entry as an
        // ordinary node.
        rootNode = GanttWBS.createFakeRoot();
      }
      else
      {
        //force creation of as GanttWBS node
        wbsNode = (GanttWBS)createNode(currLevelEntry);
        rootNode = wbsNode;
        // Only a real root sets the data range from its own dates; a fake root gets its range from
        // the other nodes below.
        dataStart = startDa.getTime();
        dataEnd   = endDa.getTime();
        
        // skip the root element in the loop below
        idx++;
        
        // The root is registered by uid like any other node, so uid lookups and the duplicate
        // check include it.
        allNodes.put(wbsNode.getUid(),wbsNode);
      }
      
      rootNode.setNodeContext(prjContext);
      // Registering the root by hierarchical id lets its children find it as parent in the loop.
      wbsNodes.put(rootNode.getHierarchicalId(), rootNode);
            
      // other elements    
      for ( ; idx < td.size(); idx++)
      {
        if ( ! isEntryElement(td.get(idx))) 
          continue;
        
        // Each entry goes through createNode, so it also gets the extra attributes from
        // additionalUpdateNode.
        newNode = createNode((Element)td.get(idx));
        
        //the node's parent is expected to have been created already, entries being listed in order
        TGNode parent = wbsNodes.get(newNode.getParentHierarchicalId());

        //children of "1" go under the root when "1" is not in the map
        if (parent == null && newNode.getParentHierarchicalId().equals("1"))
        {
          parent = rootNode;
        }
        
        // A node whose parent was not found is still stored in allNodes and wbsNodes but is not
        // attached to the tree.
        if (parent != null)
        {
          parent.addSubtask(newNode);
        }
        
        //check that 2 nodes do not share the same uid
        GanttNode existingTask = (GanttNode)allNodes.get(newNode.getUid());
        // On a duplicate uid only a warning is printed; the put below replaces the earlier node in
        // allNodes.
        if (existingTask != null)
        {
          System.out.println("WARNING: 2 nodes of the project (" + existingTask.getHierarchicalId() + " and " +
                             newNode.getHierarchicalId() + ") have the same UID " + newNode.getUid());
        }
        
        allNodes.put(newNode.getUid(), newNode);
        // Only WBS nodes enter wbsNodes, so only they can be found as parents of later entries.
        if (newNode instanceof GanttWBS) 
          wbsNodes.put(newNode.getHierarchicalId(), newNode);
        
        // Under a fake root the data range is the smallest start and largest finish over all
        // nodes, e.g. nodes spanning 100..200 and 50..150 give 50..200; each node's dates must be
        // non-null.
        if (rootNode.isFakeRoot())
        {
          Date start = newNode.getStartDate();
          Date end = newNode.getFinishDate();
          if (dataStart == -1) dataStart = start.getTime();
          else dataStart = Math.min(dataStart, start.getTime());
          if (dataEnd == -1) dataEnd = end.getTime();
          else dataEnd = Math.max(dataEnd, end.getTime());
        }
      }    
    }
    else 
    {
      // No entry at all: the fake root stays empty and the data range keeps its -1 markers.
      rootNode = GanttWBS.createFakeRoot();
      rootNode.setNodeContext(prjContext);
    }

    if (rootNode.isFakeRoot())
    {  
      // The fake root has no dates of its own, so it is given the span gathered above.
      TimePeriod dur = new SimpleTimePeriod(dataStart, dataEnd);
      rootNode.setDuration(dur);
    }
    
    dataStartDate = new Date(dataStart);
    dataEndDate   = new Date(dataEnd);
  }

  private boolean isEntryElement(Object elem)
  {
    // Only elements named "e" are entries; text and other elements in the data are skipped.
    return elem instanceof Element && "e".equals(((Element)elem).getName());
  }

  //maps indexed by resource
  private HashMap<Resource, ValueIntervals> resourcesAllocations = new HashMap<Resource, ValueIntervals>(); 
  /**
   * Both maps hold entries only for resources already queried through the getters; the incremental
   * updates patch those entries and leave other resources to be computed later.
   */
  private HashMap<Resource, HashSet<GanttTask>> resourcesTasks = new HashMap<Resource, HashSet<GanttTask>>();
  /**
   * While true, the getters return empty results instead of reading or filling the caches.
   */
  private boolean updatingResources = false;
  /**
   * Guarded by this object's monitor; fireProjectEvent iterates over a copy.
   */
  private ArrayList<IProjectListener> projectListeners = new ArrayList<IProjectListener>();
  
  /**
   * Done tasks count toward allocations unless the status is "In Progress" or "Pending"; any other
   * status, null included, counts them.
   */
  public boolean includeAllocationsForDoneTasks()
  {
    String status = getProjectStatus();
    return !("In Progress".equals(status) || "Pending".equals(status));
  }
  
  //call this method when a task has been updated (following an update on a change)
  public synchronized void updateResourceMaps(GanttTask task, long startTime0, long finishTime0, TaskResource[] resources0, String status0)
  {
    // Compares a snapshot taken before the change (dates, resources, status) with the task's
    // current state and patches only the cached entries, so each cache stays equal to a full
    // recompute.
    boolean includeDone = includeAllocationsForDoneTasks();
    // The old state uses the status string from the snapshot, while the new state uses
    // task.isDone().
    boolean oldNodeIncluded = includeDone || !"Done".equals(status0);
    boolean newNodeIncluded = includeDone || !task.isDone();
    
    // Excluded before and after with the same resources: nothing to change and no event.
    if (!oldNodeIncluded && !newNodeIncluded && Arrays.equals(resources0, task.getResources())) return;
  
    long startTime = task.getStartDate().getTime();
    long finishTime = task.getFinishDate().getTime();
    
    TaskResource[] resources = task.getResources();
    
    boolean sameResources = Arrays.equals(resources0, resources);
  
    // Included before and after with the same dates and resources means the allocations did not
    // change, so the method returns without firing an event.
    if (oldNodeIncluded && newNodeIncluded && 
        (startTime0 == startTime) && 
        (finishTime0 == finishTime) && sameResources) return;
    
    // Arrays.equals guarantees resources[i] and resources0[i] match at each index, so each slot
    // swaps its old interval for the new one and the task sets stay as they are.
    if (sameResources && oldNodeIncluded && newNodeIncluded)
    {
      for (int i = 0; i < resources0.length; i++)
      {
        Resource res = resources0[i].getResource();
        ValueIntervals intervals = resourcesAllocations.get(res);
        if (intervals != null) 
        {
          // Zero-length spans are never added, as in getResourceAllocation, so they are never
          // removed either.
          if (startTime0 != finishTime0)
          {
            intervals.removeInterval(new ValueInterval(startTime0, finishTime0, resources0[i].getUnit()));
          }
          if (startTime != finishTime)
          {
            intervals.addInterval(new ValueInterval(startTime, finishTime, resources[i].getUnit()));
          }
        }
      }
    }
    else
    {
      // With resources or inclusion changed, the old contributions and memberships are all removed
      // first and the new ones then added; e.g. a task moved from resource A to B leaves A's
      // cached entries and joins B's.
      for (int i = 0; i < resources0.length; i++)
      {
        Resource res = resources0[i].getResource();
        if (oldNodeIncluded && (startTime0 != finishTime0))
        {
          ValueIntervals intervals = resourcesAllocations.get(res);
          if (intervals != null) intervals.removeInterval(new ValueInterval(startTime0, finishTime0, resources0[i].getUnit()));
        }
        // Task sets list every task using the resource whatever its done state, so membership is
        // updated even when the allocation is excluded.
        HashSet<GanttTask> nodes = resourcesTasks.get(res);
        if (nodes != null) nodes.remove(task);
      }
  
      for (int i = 0; i < resources.length; i++)
      {
        Resource res = resources[i].getResource();
        if (newNodeIncluded && (startTime != finishTime))
        {
          ValueIntervals intervals = resourcesAllocations.get(res);
          if (intervals != null) intervals.addInterval(new ValueInterval(startTime, finishTime, resources[i].getUnit()));
        }
        HashSet<GanttTask> nodes = resourcesTasks.get(res);
        if (nodes != null) nodes.add(task);
      }
    }
    
    fireAllocationsUpdated();
  }
  
  /**
   * Setting true only blocks reads; setting false clears both caches so the next reads recompute
   * from the nodes, then notifies listeners.
   */
  public synchronized void setUpdatingResources(boolean updatingResources)
  {
    this.updatingResources = updatingResources;
    if (!updatingResources)
    {
      resourcesAllocations.clear();
      resourcesTasks.clear();
      fireAllocationsUpdated();
    }
  }
  
  public synchronized ValueIntervals getResourceAllocations(Resource res)
  {
    // A new empty object is returned and not cached, so nothing computed during a bulk update
    // survives it.
    if (updatingResources) return new ValueIntervals();
    
    // The cached instance itself is returned, so callers see the later incremental patches made to
    // it.
    ValueIntervals intervals = resourcesAllocations.get(res);
    if (intervals == null)
    {
      // Passing false applies the project rule on done tasks, the same rule the incremental
      // updates use.
      intervals = computeResourceAllocation(res, false);
      resourcesAllocations.put(res, intervals);
    }
    else if (Debug.CHECK_RES_ALLOC)
    {
      // Debug mode recomputes the allocations on every cache hit and prints both versions when
      // they differ.
      ValueIntervals allocations = computeResourceAllocation(res, false);
      if (!ValueIntervals.equals(intervals, allocations))
      {
        Debug.beep();
        System.err.println("Resource allocations not up to date.");
        System.err.println("Resource: " + res);
        System.err.println("Cached allocations:   " + ValueIntervals.toStringAsDate(intervals));
        System.err.println("Computed allocations: " + ValueIntervals.toStringAsDate(allocations));
        System.err.println("Cached allocations:   " + intervals);
        System.err.println("Computed allocations: " + allocations);
      }
    }
    return intervals;
  }
  
  public boolean isResourceOverAllocated(ProjectResource pRes)
  {
    // Checks whether the allocation exceeds 100 anywhere over the whole range of long times.
    return getResourceAllocations(pRes).isValueOver(Long.MIN_VALUE, Long.MAX_VALUE, 100);
  }

  public ValueIntervals computeResourceAllocation(Resource res, boolean includeDone)
  {
    // Scans every node; includeDone true counts done tasks regardless of the project rule.
    Iterator itTask = getAllNodes().iterator();
    ValueIntervals intervals = new ValueIntervals();
    while (itTask.hasNext())
    {
      Object obj = itTask.next();
      if (obj instanceof GanttTask)
      {
        GanttTask task = (GanttTask)obj;
        
        if (includeDone || !task.isDone() || includeAllocationsForDoneTasks())
        {
          ValueInterval valueInterval = getResourceAllocation(task, res);
          if (valueInterval != null)
          {
            intervals.addInterval(valueInterval);
          }
        }
      }
    }
    return intervals;
  }
  
  //if the task does not use this resources then this method should return null
  protected ValueInterval getResourceAllocation(GanttTask task, Resource res)
  {
    // The first TaskResource matching by identity decides the result; a null duration or one whose
    // end is not after its start yields null.
    TaskResource[] taskResources = task.getResources();
    if (taskResources != null)
    {
      for (int i = 0; i < taskResources.length; i++)
      {
        if (taskResources[i].getResource() == res)
        {
          TimePeriod taskDuration = task.getDuration();
          if (taskDuration != null)
          {
            long startTime = taskDuration.getStart().getTime();
            long finishTime = taskDuration.getEnd().getTime();
            if (finishTime > startTime)
            {
              int allocation = taskResources[i].getUnit();
              return new ValueInterval(startTime, finishTime, allocation);
            }
          }
          return null;
        }
      }
    }
    return null;
  }
  
  private synchronized Set<GanttTask> getTasksForResource(Resource res)
  {
    // Returns the shared immutable empty set while the caches are being rebuilt.
    if (updatingResources) return Collections.emptySet();
    
    HashSet<GanttTask> hTasks = resourcesTasks.get(res);
    if (hTasks == null)
    {
      hTasks = computeTasksForResource(res);
      resourcesTasks.put(res, hTasks);
      return hTasks; //no need to unmodifiable since computeTasksForResource computes a set we do not use anywhere else
    }
    else if (Debug.CHECK_RES_TASKS)
    {
      // Debug mode recomputes the task set on every cache hit and prints both sets when they
      // differ.
      HashSet<GanttTask> hComputedTasks = computeTasksForResource(res);
      if ((hTasks == null) || !hTasks.equals(hComputedTasks))
      {
        Debug.beep();
        System.err.println("Resource tasks not up to date.");
        System.err.println("Resource: " + res);
        System.err.println("Cached tasks:   " + hTasks);
        System.err.println("Computed tasks: " + hComputedTasks);
      }
    }
    // An unmodifiable view keeps callers from changing the cache while still showing later patches
    // to it.
    return Collections.unmodifiableSet(hTasks);
  }
  
  /*
   * override this if you need a different condition for fetching tasks for a resource
   */
  protected HashSet<GanttTask> computeTasksForResource(Resource res)
  {
    // Collects each task that lists the resource, by identity, whatever its done state or
    // duration; break stops at the first match for that task.
    Iterator itTask = getAllNodes().iterator();
    HashSet<GanttTask> hTasks = new HashSet<GanttTask>();
    while (itTask.hasNext())
    {
      Object obj = itTask.next();
      if (obj instanceof GanttTask)
      {
        GanttTask task = (GanttTask)obj;
        TaskResource[] taskResources = task.getResources();
        if (taskResources != null)
        {
          for (int i = 0; i < taskResources.length; i++)
          {
            if (taskResources[i].getResource() == res)
            {
              hTasks.add(task);
              break;
            }
          }
        }
      }
    }
    return hTasks;
  }
  
  public synchronized Set<GanttTask> getTasksForResource(Resource res, long startTime, long finishTime)
  {
    // Keeps a task only when it overlaps the range strictly, e.g. a task ending at 20 is left out
    // for a query starting at 20.
    Iterator<GanttTask> it = getTasksForResource(res).iterator();
    HashSet<GanttTask> result = new HashSet<GanttTask>();
    while (it.hasNext())
    {
      GanttTask task = it.next();
      if (task.getStartDate().getTime() < finishTime && task.getFinishDate().getTime() > startTime)
      {
        result.add(task);
      }
    }
    return result;
  }
  
  protected synchronized void updateResourceMapsTaskAdded(GanttTask task)
  {
    // A done task excluded by the project rule adds no allocation but still joins the task sets.
    boolean included = !task.isDone() || includeAllocationsForDoneTasks();
  
    // The task's start and finish dates must be non-null here.
    long startTime = task.getStartDate().getTime();
    long finishTime = task.getFinishDate().getTime();
    
    TaskResource[] resources = task.getResources();
  
    for (int i = 0; i < resources.length; i++)
    {
      Resource res = resources[i].getResource();
      // A zero-length task adds no interval, matching getResourceAllocation, so the cache agrees
      // with a recompute.
      if (included && startTime!=finishTime)
      {
        ValueIntervals intervals = resourcesAllocations.get(res);
        if (intervals != null) intervals.addInterval(new ValueInterval(startTime, finishTime, resources[i].getUnit()));
      }
      HashSet<GanttTask> nodes = resourcesTasks.get(res);
      if (nodes != null) nodes.add(task);
    }
    
    fireAllocationsUpdated();
  }
  
  protected synchronized void updateResourceMapsTaskRemoved(GanttTask task)
  {
    // Uses the same inclusion and length rules as the add path, so removing a task takes back what
    // was added for the same dates.
    boolean included = !task.isDone() || includeAllocationsForDoneTasks();
  
    long startTime = task.getStartDate().getTime();
    long finishTime = task.getFinishDate().getTime();
    
    TaskResource[] resources = task.getResources();
  
    for (int i = 0; i < resources.length; i++)
    {
      Resource res = resources[i].getResource();
      if (included && startTime!=finishTime)
      {
        ValueIntervals intervals = resourcesAllocations.get(res);
        if (intervals != null) intervals.removeInterval(new ValueInterval(startTime, finishTime, resources[i].getUnit()));
      }
      HashSet<GanttTask> nodes = resourcesTasks.get(res);
      if (nodes != null) nodes.remove(task);
    }
    
    fireAllocationsUpdated();
  }

  
  /*
   * Methods to update internal lists when listeners are notified of a GanttStructureEvent
   */
  
  public void removeNodeOfInternalLists(GanttNode node)
  {
    // A project id mismatch is only reported through Debug.assertTrue and processing goes on; an
    // unknown uid returns before any map is touched.
    if (!getProjectId().equals(node.getProjectId())) Debug.assertTrue(false,"removeNodeOfInternalLists: Warning: invalid project ID");
    if (allNodes.remove(node.getUid())==null) 
    {
      Debug.assertTrue(false, "removeNodeOfInternalLists: unkown node");
      return;
    }
    // A WBS is removed by its current hierarchical id; a task takes its allocations and
    // memberships out of the caches.
    if (node instanceof GanttWBS)
    {
      wbsNodes.remove(node.getHierarchicalId());
    }
    else if (node instanceof GanttTask)
    {
      updateResourceMapsTaskRemoved((GanttTask)node);
    }
  }
    
  public void addNodeToInternalLists(GanttNode node)
  {
    // Unlike removal, a node from another project is rejected with an exception before any map
    // changes.
    if (!getProjectId().equals(node.getProjectId())) throw new IllegalStateException("addNodeToInternalLists: Warning: invalid project ID");

    // An existing node with the same uid is replaced.
    allNodes.put(node.getUid(), node);
    if (node instanceof GanttWBS) 
    {
      wbsNodes.put(node.getHierarchicalId(), node);
    }
    else if (node instanceof GanttTask)
    {
      updateResourceMapsTaskAdded((GanttTask)node);
    }
  }
  
  public void updateWBSMap(GanttWBS wbsNode, String oldHierId)
  {
    // The old key is dropped only if it still maps to this node, so another WBS that now holds
    // that id is kept.
    if (oldHierId != null)
    {
      if (wbsNodes.get(oldHierId) == wbsNode)
      {
        wbsNodes.remove(oldHierId);
      }
    }
    wbsNodes.put(wbsNode.getHierarchicalId(), wbsNode);
  }
  
  
  public boolean updateProjectDates()
  {
    // Copies the root's start and finish into the data dates when their millisecond values differ
    // and reports whether either changed; the data dates must be non-null.
    TGNode prjRoot = getRootNode();
    boolean updated = false;
    if (prjRoot.getStartDate().getTime() != getDataStartDate().getTime())
    {
      setDataStartDate(prjRoot.getStartDate());
      updated = true;
    }
    if (prjRoot.getFinishDate().getTime() != getDataEndDate().getTime())
    {
      setDataEndDate(prjRoot.getFinishDate());
      updated = true;
    }
    return updated;
  }
  

  
  /*
   * IProjectResourceModel Methods
   */
  
  public synchronized void addProjectListener(IProjectListener l)
  {
    projectListeners.add(l);
  }
  
  public synchronized void removeProjectListener(IProjectListener l)
  {
    projectListeners.remove(l);
  }
  
  protected void fireAllocationsUpdated()
  {
    fireResourcesUpdated(8);
  }
  
  public void fireResourcesUpdated(int eventState)
  {
    fireProjectEvent(new IProjectListener.ProjectEvent(this, eventState));
  }
  
  protected void fireProjectEvent(final IProjectListener.ProjectEvent event)
  {
    // Calls made off the event dispatch thread re-post themselves with invokeLater and return at
    // once, so listeners always run on that thread and the caller returns before delivery.
    if (!SwingUtilities.isEventDispatchThread()) 
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run() { fireProjectEvent(event); }
      } );
      return;
    }
    Iterator<IProjectListener> it;
    synchronized (this)
    {
      // Listeners are called on a copy taken under the lock, so they can add or remove listeners
      // during dispatch and the lock is not held while they run.
      it = new ArrayList<IProjectListener>(projectListeners).iterator();
    }
    while (it.hasNext())
    {
      IProjectListener l = it.next();
      l.resourcesUpdated(event);
    }
  }
  
  
  public abstract String getProjectStatus();
  public abstract double getProjectHoursPerDay();
  public abstract double getProjectHoursPerWeek();
  public abstract double getProjectHoursPerMonth();
  
  public abstract AppScheduleComputation getScheduleComputation();
  public abstract double getDurationInHours(double dur, TimeUnit timeUnit) throws Exception;
  public abstract double getDurationBetweenDates(Date d1, Date d2, ScheduleCalendar schedCal, int timeUnit) throws Exception;
  
  public abstract boolean updateFinancial();

  
  /*
   * Backward scheduling methods
   */
  protected abstract void rescheduleWBSAndParents(GanttWBS node0) throws ChangeException;
  protected abstract void rescheduleAllWBS() throws ChangeException;
  
  protected abstract void runFullBackwardSchedule() throws ChangeException;
  public void runFullBackwardSchedule(boolean subProjects) throws ChangeException
  {
    // Schedules this model first; with subProjects true it then recurses into each enclosing
    // parent model in turn, up to the top project.
    runFullBackwardSchedule();
    
    if (subProjects)
    {
      AppProjectModel appPrjModel = getParentProjectModel();
      if (appPrjModel != null)
      {
        appPrjModel.runFullBackwardSchedule(subProjects);
      }
    }
  }
  
  protected AppProjectModel getParentProjectModel()
  {
    // A root with a parent belongs to a subproject embedded in another project; the parent node's
    // context gives that project's model.
    TGNode parent = rootNode.getParent();
    if (parent == null) return null;
    
    return (AppProjectModel)((GanttProjectContext)((GanttNode)parent).getProjectContext()).getModel();
  }
  protected abstract void updateBackwardSchedule(Change change) throws ChangeException;
 
}
