/*
 * Represents a summary (WBS) row of the Gantt tree. It carries assigned resources, planned
 * progress, worked hours, additional-cost figures and an optional link to a subproject, and serves
 * as the node type for the WBS and financial computations. Children added through addSubtask stay
 * sorted by subId. A node linked to a subproject accepts only a project-root WBS as a child. Work
 * format is fixed at 5 and duration format at 7, and the setters reject other codes. clone and
 * copyWithoutChildren give the copy its own resources array and cloned subproject data.
 */
package com.soldanex.gantt;

import com.soldanex.project.NameId;
import com.soldanex.project.components.ObjectType;
import com.soldanex.project.financial.FinancialComputation;
import com.soldanex.project.schedule.SubprojectOptions;
import com.soldanex.project.schedule.WBSComputation;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jfree.data.gantt.Task;
import org.jfree.data.time.TimePeriod;

public class GanttWBS extends GanttNode implements WBSComputation.IWBS, FinancialComputation.IFinancialWBS {

   public static final ObjectType TYPE = new ObjectType("wbs");

   /**
    * Starts as the shared empty array, which getResourcesCopy hands back as is instead of copying.
    */
   private Resource[] resources = Resource.EMPTY_ARRAY;

   private double plannedProgress;

   private double projectedAdditionalCost;
   private double initiallyPlannedAdditionalCost;
   private double nodeActualAdditionalCost;
   private double plannedWorkedHours;
   private double computedWorkedHours;

   /**
    * A non-null value marks this node as a subproject link, which drives isSubProject, the child
    * restrictions in addSubtask and the expansion refusal in setExpanded.
    */
   private NameId subProject;
   private SubprojectOptions subprojectOptions;
   /**
    * Changed only through setHasSubTask and not derived from the real child list, so callers must
    * keep it in step.
    */
   private boolean hasSubTask;

   /**
    * Builds a root with no docId, hierarchical id "1" and a zero-length period at the current
    * time, already expanded.
    */
   public static GanttWBS createFakeRoot() {
      Date dt = new Date();
      GanttWBS rv = new GanttWBS(null, "1", "FakeRoot", "FakeRoot", dt, dt);
      rv.setExpanded(true);
      return rv;
   }

   public GanttWBS(String docId, String hierId, String name, String uId, Date startDate, Date endDate) {
      super(docId, hierId, name, uId, startDate, endDate);
   }

   /**
    * Returns the stored display work unchanged, because the work format is fixed at 5.
    */
   @Override public double getWorkInHours()  {
      return getWorkDisplay();
   }

   public void setWorkInHours(double workInHours) {
      setWorkDisplay(workInHours);
   }

   @Override public int getWorkFormat() {
      return 5;
   }

   /**
    * Accepts 0 as well as 5 but stores nothing, so getWorkFormat still returns 5 afterwards.
    */
   @Override public void setWorkFormat(int workInHours) {
      if (workInHours != 0 && workInHours != 5) {
         throw new IllegalArgumentException();
      }
   }

   @Override public int getDurationFormat() {
      return 7;
   }

   /**
    * Only 7 passes, and nothing is stored.
    */
   @Override public void setDurationFormat(int durationFormat) {
      if(durationFormat != 7) throw new IllegalArgumentException();
   }

   public void setDurationInDays(double durationInDays) {
      setDurationDisplay(durationInDays);
   }


   public double getPlannedProgress() {
      return plannedProgress;
   }

   public void setPlannedProgress(double plannedProgress) {
      this.plannedProgress = plannedProgress;
   }

   public void setResources(Resource[] resources) {
      this.resources = resources;
   }

   public Resource[] getResources() {
      return resources;
   }

   public Resource[] getResourcesCopy() {
      // Null and the shared empty array come back as the same reference. Any other array is copied
      // slot by slot, so the copy's slots can change independently while the Resource objects
      // themselves stay shared.
      if(resources == null || resources == Resource.EMPTY_ARRAY) {
         return resources;
      }
      else {
         Resource[] rv = new Resource[resources.length];
         for (int i = 0; i < resources.length; i++) {
            rv[i] = resources[i];
         }
         return rv;
      }
   }

   /**
    * GanttNode children are inserted in subId order. Children of a subproject, where only a
    * project-root WBS is accepted, and any other Task are appended at the end by the superclass.
    */
   public void addSubtask(Task task) {
      // Outside a subproject, GanttNode children go through ordered insertion; any other Task is
      // appended by the superclass.
      if (task instanceof GanttNode && !isSubProject()) {
         addSubtaskAtCorrectPosition((GanttNode) task);
      }
      else {
         // Inside a subproject, a GanttWBS child must be a project root, while non-WBS tasks are
         // appended without that check.
         if(isSubProject()) {
            if (task instanceof GanttWBS) {
               if (!((GanttWBS) task).isProjectRoot()){
                  throw new IllegalStateException("Only root node can be added to subproject");
               }
            }
         }
         super.addSubtask(task);
      }
   }

   /**
    * Applies the same subproject check as addSubtask but always appends, so the caller is
    * responsible for subId order.
    */
   public void addSubtaskWithoutReorder(TGNode node) {
      if(isSubProject() && node instanceof GanttWBS) {
         if(!((GanttWBS)node).isProjectRoot()) {
            throw new IllegalStateException("Only root node can be added to subproject");
         }
      }
      super.addSubtask(node);
   }

   /**
    * Add a new subtask at the correct position.
    * We assume that the siblings are sorted by subId.
    *
    * @param node node to add
    */
   private void addSubtaskAtCorrectPosition(GanttNode node) {
      int nodeSubId = node.getSubId();

      // Removing trailing subtasks (empty nodes or subId not lower) and storing their references.
      int siblingCount = getAllSubTaskCount();
      ArrayList<TGNode> reorderList = null;
      // Walks back from the last sibling and pulls off each EmptyNode or sibling whose subId is
      // not lower, stopping at the first non-empty one that is lower. For siblings 1, 3, 5 and a
      // new 4, only 5 is removed, giving 1, 3, 4, 5. A sibling with an equal subId ends up after
      // the new node.
      for (int i = siblingCount; i > 0; i--) {
         TGNode sublNode = getSubtaskInAll(i - 1);
         if (!(sublNode instanceof EmptyNode) && sublNode.getSubId() < nodeSubId) break;
         if (reorderList == null) reorderList = new ArrayList<>();
         reorderList.add(sublNode);
         super.removeSubtask(sublNode);
      }

      // Adding the new node.
      super.addSubtask(node);
      // Sets the parent here so that getParentWBS on the child resolves to this WBS.
      node.setParent(this);

      // Adding the moved subtasks in correct order.
      if (reorderList != null) {
         // The list was filled from the end, so replaying it backwards restores the removed
         // siblings' original relative order.
         for(int i = reorderList.size() - 1; i >= 0; i--) {
            super.addSubtask((Task) reorderList.get(i));
         }
      }
   }

   public ArrayList<TGNode> getAllChildrenAndSubChildren(boolean includeSubProjects) {
      return getAllChildrenAndSubChildren(new ArrayList<TGNode>(), includeSubProjects);
   }

   /**
    * Fills one shared list depth-first, with each parent before its children; the node itself is
    * not included. With includeSubProjects false, a subproject node is still listed by its parent,
    * but nothing below it is. If the starting node is itself a subproject, the result is empty.
    */
   private ArrayList<TGNode> getAllChildrenAndSubChildren(ArrayList<TGNode> nodeList, boolean includeSubProjects) {
      if (includeSubProjects || !isSubProject()) {
         int siblingCount = getAllSubTaskCount();
         for (int i = 0; i < siblingCount; i++) {
            GanttNode node = getSubtaskInAll(i);
            nodeList.add(node);
            if (node instanceof GanttWBS) {
               ((GanttWBS) node).getAllChildrenAndSubChildren(nodeList, includeSubProjects);
            }
         }
      }
      return nodeList;
   }

   /**
    * Copies the ids, clones the start and end dates and copies the display and state fields,
    * keeping the same parentNode reference. The progress, cost and hours fields and hasSubTask are
    * not carried over and stay at their defaults.
    */
   public GanttWBS copyWithoutChildren() {
      TimePeriod per = getDuration();
      Date sd = per.getStart();
      Date ed = per.getEnd();

      GanttWBS rv = new GanttWBS(docId, getHierarchicalId(), name, getUid(),
         (Date) sd.clone(), (Date) ed.clone());
      rv.hiddenByFilter = hiddenByFilter;
      rv.isExpanded = isExpanded;
      rv.lastModificationTime = lastModificationTime;
      rv.nodeContext = nodeContext;
      rv.parentNode = parentNode;
      rv.readable = readable;
      rv.durationDisplay = durationDisplay;
      rv.workDisplay = workDisplay;
      rv.nodeDescription = nodeDescription;

      if(resources != null) rv.resources = getResourcesCopy();

      if(subProject != null) rv.subProject = subProject.clone();
      if(subprojectOptions != null) rv.subprojectOptions = subprojectOptions.clone();

      return rv;
   }

   @Override public GanttWBS clone() {
      // After the superclass copy, the subproject, its options and the resources array are
      // replaced so that the clone does not share these holders with the original.
      GanttWBS rv = (GanttWBS) super.clone();
      if(subProject != null) rv.subProject = subProject.clone();
      if(subprojectOptions != null) rv.subprojectOptions = subprojectOptions.clone();
      if(resources != null) rv.resources = getResourcesCopy();
      return rv;
   }

   @Override public boolean isLeaf() {
      return false;
   }

   @Override public boolean setExpanded(boolean newState) {
      // Expanding a subproject with no visible subtask is refused: it returns false and never
      // reaches the superclass.
      if(newState && isSubProject() && !hasVisibleSubtask()) return false;  // do nothing
      return super.setExpanded(newState);
   }

   public NameId getSubProject() {
      return subProject;
   }

   public void setSubProject(NameId subProject) {
      this.subProject = subProject;
   }

   public boolean isSubProject() {
      return subProject != null;
   }

   public boolean isBrokenSubprojectLink() {
      if(subProject == null) return false;
      // A link counts as broken when a subproject is set but its name is empty.
      return UString.isEmpty(subProject.getName());
   }

   public void setSubprojectOptions(SubprojectOptions options) {
      subprojectOptions = options;
   }

   public SubprojectOptions getSubprojectOptions() {
      return subprojectOptions;
   }

   public String getSubprojectOptionsAsString() {
      return subprojectOptions == null ? "" : subprojectOptions.toString();
   }

   public void setDates(Date start, Date end) {
      // Clones both dates so that later changes to the caller's Date objects do not move this
      // node.
      setDuration((Date)start.clone(), (Date)end.clone());
   }

   // ================= Interface WBSComputation.IWBS ====================

   public WBSComputation.IWBS getParentWBS() {
      // Assumes the parent is an IWBS or null; a parent of any other type throws
      // ClassCastException.
      return (WBSComputation.IWBS)getParent();
   }

   public void setHasChildren(boolean hasSubTasks) {}

   // ================= Interface FinancialComputation.IFinancialWBS ====================

   public boolean hasSubTask() {
      return hasSubTask;
   }

   public void setHasSubTask(boolean hasChildren) {
      hasSubTask = hasChildren;
   }

   public Iterator allChildrenIterator() {
      // Reads the child count on every hasNext, so children added during iteration are still
      // reached; remove is not supported.
      return new Iterator() {
         int nextIdx = 0;

         public boolean hasNext() {
            return nextIdx < getAllSubTaskCount();
         }

         public Object next() {
            if(hasNext()) return getSubtaskInAll(nextIdx++);
            else throw new NoSuchElementException();
         }

         public void remove() {
            throw new UnsupportedOperationException();
         }
      };
   }

   public double getComputedWorkedHours() {
      return computedWorkedHours;
   }

   public void setComputedWorkedHours(double workedHours) {
      this.computedWorkedHours = workedHours;
   }

   public double getPlannedWorkedHours() {
      return plannedWorkedHours;
   }

   public void setPlannedWorkedHours(double plannedWorkedHours) {
      this.plannedWorkedHours = plannedWorkedHours;
   }

   public ObjectType getType() {
      return TYPE;
   }

   /*--------------------- Financial data ---------------*/

   public double getProjectedAdditionalCost() {
      return projectedAdditionalCost;
   }

   public void setProjectedAdditionalCost(double costInCurrency) {
      this.projectedAdditionalCost = costInCurrency;
   }

   public double getInitiallyPlannedAdditionalCost() {
      return initiallyPlannedAdditionalCost;
   }

   public void setInitiallyPlannedAdditionalCost(double costInCurrency) {
      this.initiallyPlannedAdditionalCost = costInCurrency;
   }

   public double getNodeActualAdditionalCost() {
      return nodeActualAdditionalCost;
   }

   public void setNodeActualAdditionalCost(double nodeActualAdditionalCost) {
      this.nodeActualAdditionalCost = nodeActualAdditionalCost;
   }
}
