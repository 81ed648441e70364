/*
 * Turns edits on a Gantt task tree into recorded Change objects: delete, reorder, indent and
 * outdent, clone, task/WBS transforms, completion and predecessor edits. Each operation rewrites
 * the tree, keeps the project models' internal node lists and hierarchical ids in step, and then
 * reschedules. Most edits copy a task, change the copy and pass the original and the copy to the
 * abstract checkComputeAndUpdateTaskValues or checkComputeAndUpdateWBSValues hooks that subclasses
 * supply. Multi-step operations record several changes on the one shared ChangeManager and mark
 * every change after the first as linked to the previous one, so the changes form one unit. A node
 * must leave its project model's internal lists before the tree around it changes.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.EmptyNode;
import com.soldanex.gantt.GanttChartModel;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttProjectContext;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskPredecessor;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.ChangeManager;
import com.soldanex.gantt.app.change.CloneChange;
import com.soldanex.gantt.app.change.ReorderChildrenChange;
import com.soldanex.gantt.app.change.TransformTaskIntoWBSChange;
import com.soldanex.gantt.app.change.TransformWBSIntoTaskChange;
import com.soldanex.gantt.app.social.NodeSocialData;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.ScheduleCst;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Subclasses supply uid generation, node factories, the task and WBS update hooks, the WBS-to-task
 * transform and session touching. This base class supplies the tree and schedule bookkeeping
 * around those hooks.
 */
public abstract class AppGanttChartModel extends GanttChartModel {
    /**
     * Values for the interactiveOperationMode argument of checkComputeAndUpdateTaskValues. Every
     * call made from this class passes INTERACTIVE_MODE_NONE.
     */
    public static final int INTERACTIVE_MODE_NONE = 0;
    public static final int INTERACTIVE_MODE_MEDIUM = 50;
    public static final int INTERACTIVE_MODE_HIGH = 100;
    
    /**
     * Single change log for the chart. Operations here append to it and use the linked-to-previous
     * flag to group several changes into one unit.
     */
    protected ChangeManager changeManager = new ChangeManager();

    public AppGanttChartModel(String name, String description) {
        super(name, description);
    }

    @Override
    public AppGlobalContext getGlobalContext() {
        // The inherited context is cast, so a chart of this type needs an AppGlobalContext; any
        // other context fails here with a ClassCastException.
        return (AppGlobalContext) globalContext;
    }
    @Override
    public AppProjectModel getProjectModel(String projectId) {
        return (AppProjectModel) super.getProjectModel(projectId);
    }
    public AppProjectModel getProjectModel(GanttNode node) {
        // Resolves the model through the node's own project context, so a node inside a subproject
        // maps to that subproject's model rather than the main one.
        return (AppProjectModel) ((GanttProjectContext) node.getProjectContext()).getModel();
    }
    @Override
    public AppProjectModel getMainProjectModel() {
        return (AppProjectModel) super.getMainProjectModel();
    }
    public ChangeManager getChangeManager() {
        return changeManager;
    }
    
    protected void checkDataConsistency() throws Exception {
        // A fake root is tolerated only when the chart is not editable; an editable chart needs a
        // real root.
        if (getRootNode() == null || (getRootNode().isFakeRoot() && isEditable()))
            throw new IllegalStateException("no Root node defined");
        
        if (getMainProjectModel().getProjectCalendar() == null)
            throw new IllegalStateException("no project calendar defined");
    }
    @Override
    public boolean isEditable() {
        return getGlobalContext().isEditable();
    }
    public boolean isProjectScheduleEditable(GanttNode node) {
        // A null node counts as not editable instead of failing.
        return node != null && getProjectModel(node).isScheduleEditable();
    }
    
    /**
     * Deletes only the topmost selected nodes, because deleting a WBS already removes its
     * descendants. For example, the selection [W, child of W, T] becomes [W, T]. The first
     * deletion opens a change and every later one is chained to it. Each deletion runs in batch
     * mode, so the financial update, the structure event and the full backward schedule happen
     * once at the end, for the project of nodes[0]. The array must be non-empty.
     */
    public void deleteNodes(TGNode[] nodes) throws ChangeException {
        // filter nodes # we keep only highest level nodes
        HashSet filter = new HashSet();
        for (int i = 0; i < nodes.length; i++)
            filter.add(nodes[i]);
        ArrayList filteredNodes = new ArrayList();
        TGNode node;
        nodeLoop: for (int i = 0; i < nodes.length; i++) {
            node = nodes[i];
            // Walks every ancestor up to the root; if any ancestor was also selected, this node is
            // skipped.
            while ((node = node.getParent()) != null) {
                if (filter.contains(node))
                    continue nodeLoop;
            }
            filteredNodes.add(nodes[i]);
        }
        for (int i = 0; i < filteredNodes.size(); i++) 
            deleteNode((GanttNode) filteredNodes.get(i), i != 0, true);
        
        String projectId = ((GanttNode) nodes[0]).getProjectContext().getProjectId();
        getProjectModel(projectId).updateFinancial();
        fireStructureChanged();
        getProjectModel(projectId).runFullBackwardSchedule(true);
    }
    
    /**
     * In batch mode, this method does not call fireStructureChanged(); it never
     * calls ChangeManager.fireChange(). This should be done by the caller in
     * a finally clause
     * 
     * @throws ChangeException
     */
    protected void deleteNode(GanttNode node, boolean chainedWithPrevious, boolean batchMode) throws ChangeException {
        // Only tasks and WBS nodes are deleted; any other node type, and the root, return without
        // recording anything. The steps run in a fixed order. The delete change is recorded first.
        // The node is dropped from the model's lists and detached. For a WBS, every descendant is
        // dropped too and the tasks among them are collected by uid. Siblings are renumbered and
        // links from surviving tasks are repaired. With batchMode false, financials, the structure
        // event and an incremental backward schedule follow.
        if (!(node instanceof GanttTask || node instanceof GanttWBS))
            return;
        
        if (getRootNode() == node)
            return; // can not delete root node

        // create change before modifying tree
        Change change = Change.newDeleteChange(node);
        if (chainedWithPrevious) change.setLinkedToPreviousChange(true);
        changeManager.addChange(change);

        AppProjectModel projectModel = getProjectModel(node);
        projectModel.removeNodeOfInternalLists(node); // nodes must be removed before modifying tree (otherwise hash map does not work anymore)

        // Every task or WBS other than the root hangs under a WBS, and the root returned above, so
        // this cast holds.
        GanttWBS parent = (GanttWBS) node.getParent();
        parent.removeSubtask(node);
        
        // Holds only tasks, keyed by uid; WBS descendants are not added because predecessor links
        // point at tasks.
        HashMap deletedTasksByUid = new HashMap();
        if (node instanceof GanttWBS) {
            ArrayList list = ((GanttWBS) node).getAllChildrenAndSubChildren(false);
            for (int i = 0; i < list.size(); i++) {
                GanttNode child = (GanttNode) list.get(i);
                
                // tasks must be removed before modifying tree (otherwise hash map does not work anymore)
                projectModel.removeNodeOfInternalLists(child); 
                
                if (child instanceof GanttTask)
                    deletedTasksByUid.put(child.getUid(), child);
            }
        } else {
            deletedTasksByUid.put(node.getUid(), node);
        }
        
        // Renumbers the siblings that follow. For example, deleting 1.2 from [1.1, 1.2, 1.3] makes
        // the old 1.3 become 1.2.
        recomputeIdsForWbsIfChanged(parent); // update id of following siblings
        
        // Predecessor repairs are attached to this change as pre-sub-changes, so undoing the
        // delete also undoes them.
        updateSuccessorsOfDeletedTasksAndSchedule(deletedTasksByUid, parent, change);
        
        if (! batchMode) {
            projectModel.updateFinancial();
            fireStructureChanged(); 
            // Outside batch mode, only the schedule affected by this change is recomputed
            // backwards instead of running a full backward schedule.
            projectModel.updateBackwardSchedule(change);
        }
    }
    /**
     * A task is deletable when its project's schedule is editable. For a WBS, the chart root never
     * is. A project root answers for its parent's project, that is, for the link that holds it. A
     * WBS marked as a subproject goes as a unit once its own project is editable. Any other WBS
     * needs every child to be deletable, checked recursively. All other node types answer false.
     */
    public boolean canDeleteNode(TGNode node) {
        if (! isEditable())
            return false;
        
        if (node instanceof GanttTask) {
            return isProjectScheduleEditable((GanttNode) node);
            
        } else if (node instanceof GanttWBS) {
            GanttWBS wbs = (GanttWBS) node;
            if (getRootNode() == wbs)
                return false; // can not delete root node
            
            if (wbs.isProjectRoot())
                return isProjectScheduleEditable((GanttNode) wbs.getParent());
            
            if (! isProjectScheduleEditable(wbs))
                return false;
            
            if (wbs.isSubProject())
                return true;
            
            for (int i = 0, j = wbs.getAllSubTaskCount(); i < j; i++) {
                if (! canDeleteNode(wbs.getSubtaskInAll(i)))
                    return false;
            }
            return true;
        }
        return false;
    }
    public boolean canDeleteNodes(TGNode[] nodes) {
        // An empty or null selection cannot be deleted; otherwise every node must pass
        // canDeleteNode.
        if (nodes == null || nodes.length == 0)
            return false;
        for (int i = 0; i < nodes.length; i++)
            if (! canDeleteNode(nodes[i]))
                return false;
        return true;
    }
    public void reorderNode(TGNode node, String newHierachicalPosition) {
        // Only the last segment of the dotted position is used, e.g. "1.4.3" gives position 3.
        // Without a dot, lastIndexOf returns -1 and the whole string is parsed. A non-numeric
        // segment throws NumberFormatException.
        int position = Integer.parseInt(newHierachicalPosition .substring(newHierachicalPosition .lastIndexOf('.') + 1));
        reorderNodeToPosition(node, position, false);
    }
    /**
     * Moves node to a 1-based position among its siblings. It returns null, and records nothing,
     * when the node is already there. A position past the end is clamped to the last slot. The old
     * uid order is stored in a ReorderChildrenChange for undo; after that, ids are renumbered and
     * a structure event is fired.
     */
    public Change reorderNodeToPosition(TGNode node, int newPosition, boolean isChainedWithPrevious) {
        if (newPosition < 1)
            throw new IllegalArgumentException("Invalid position (must be >0): " + newPosition);

        GanttWBS parent = (GanttWBS)node.getParent();

        int targetIndex = newPosition-1;
        // The comparison uses the unclamped index, so a too-large position for a node that is
        // already last still goes on to rebuild the child list.
        if (targetIndex == parent.getIndex(node))
            return null;

        // todo: refactor using a "swap" function
        int taskCount = parent.getAllSubTaskCount();
        // Clamps the target, e.g. position 10 with 4 children becomes index 3.
        if (targetIndex > taskCount - 1)
            targetIndex = taskCount - 1; 
        
        String[] oldUids = new String[taskCount];
        for (int i = 0; i < taskCount; i++) 
            oldUids[i] = parent.getSubtaskInAll(i).getUid();
        
        // Rebuilds the child list by removal and re-append. Trace with children [A, B, C, D],
        // moving A to position 3: targetIndex is 2 and the array holds 4-2-1 = 1 slot. Removing A
        // leaves [B, C, D]; index 2 (D) is pulled out, leaving [B, C]. Appending A, then D, gives
        // [B, C, A, D]. The array length is the number of siblings at or after the target once the
        // node itself is gone.
        TGNode[] tasksToRePositionAfterTarget = new TGNode[taskCount-targetIndex-1];
        parent.removeSubtask(node);
        for (int i = 0; i < tasksToRePositionAfterTarget.length; i++) {
            // Always index targetIndex, because each removal shifts the next sibling into that
            // slot.
            GanttNode child = parent.getSubtaskInAll(targetIndex);
            tasksToRePositionAfterTarget[i] = child;
            parent.removeSubtask(child);
        }
        parent.addSubtaskWithoutReorder(node); // potential duplicate child...
        for (int i = 0; i < tasksToRePositionAfterTarget.length; i++) {
            parent.addSubtaskWithoutReorder(tasksToRePositionAfterTarget[i]);
        }
        
        ReorderChildrenChange change = new ReorderChildrenChange(parent, oldUids);
        if (isChainedWithPrevious) change.setLinkedToPreviousChange(true);
        changeManager.addChange(change);

        recomputeIdsForWbsIfChanged(parent);
        fireStructureChanged();
        
        return change;
    }
    
    /**
     * Returns the requested start date unchanged; the method is public and not final, so a
     * subclass can adjust it.
     */
    public Date adjustStartDateForTask(GanttTask targetTask, Date startDate) {
        return startDate;
    }
    /**
     * Adds deltaInMillis to date and drops seconds and milliseconds in the global context's time
     * zone. It returns null when the shift does not count as a move. With allowAtSameDate, the
     * result is rounded to the nearest hour (10:29 becomes 10:00, 10:31 becomes 11:00), and null
     * is returned when that equals the original date. Otherwise the result is cut to midnight, and
     * null is returned when the original date lies in the 24 hours after that midnight. For
     * example, Monday 09:00 shifted by +5h gives Monday 00:00, 9h before the original, so null.
     */
    public Date shiftDate(Date date, long deltaInMillis, boolean allowAtSameDate) {
        Date requestedDate = new Date(date.getTime()+deltaInMillis);
        
        Calendar calendar = Calendar.getInstance(getGlobalContext().getTimeZone()); // todo: check, hour seems to be always set in GMT 
        calendar.setTime(requestedDate);
        
        calendar.set(Calendar.SECOND, 0); 
        calendar.set(Calendar.MILLISECOND, 0); 
        
        if (allowAtSameDate) {
            // allow half hour shift
            calendar.add(Calendar.MINUTE, 30);
            calendar.set(Calendar.MINUTE, 0);
            if (date.getTime() == calendar.getTimeInMillis())
                return null; // do not update if only seconds were modified            
        } else {
            // do not allow shift on same day
            calendar.set(Calendar.HOUR_OF_DAY, 0); 
            calendar.set(Calendar.MINUTE, 0);
            
            long diffInMillis = date.getTime() - calendar.getTimeInMillis(); 
            if (diffInMillis >= 0 && diffInMillis < 1000L * 3600 * 24) {
                return null;
            }
        }
        return calendar.getTime();
    }
    
    /**
     * Copies the task, gives the copy an id under newWBS after its last non-empty child (e.g.
     * "1.3" with two children gives "1.3.3"), and hands the original and the copy to the task hook
     * without interactive feedback. Any failure other than a ChangeException is wrapped in
     * UnexpectedChangeException, so callers only have to handle ChangeException.
     */
    public void changeParentTask(GanttTask task, GanttWBS newWBS, Component feedbackWindowParent, boolean isChainedWithPrevious) throws ChangeException {
        String newParentId = newWBS.getHierarchicalId();
        int newParentSubTaskCount = getNextTaskSubId(newWBS);
        try {
            GanttTask clone = task.clone();
            clone.setHierarchicalId(newParentId + '.' + newParentSubTaskCount);
            checkComputeAndUpdateTaskValues(task, clone, feedbackWindowParent, INTERACTIVE_MODE_NONE, isChainedWithPrevious);            

        } catch (ChangeException ex) {
            // Rethrown as is, so the generic handler below does not wrap it a second time.
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedChangeException(ex);
        }
    }
    /**
     * WBS counterpart of changeParentTask, with the same id rule. It has no chaining flag, so
     * callers mark the resulting change as linked afterwards, as indentNodes and outdentNodes do.
     */
    public void changeParentWBS(GanttWBS oldNode, GanttWBS newParent, Component feedbackWindowParent) throws ChangeException {
        String newParentId = newParent.getHierarchicalId();
        int newParentSubTaskCount = getNextTaskSubId(newParent);

        GanttWBS clone = oldNode.clone();
        clone.setHierarchicalId(newParentId + '.' + newParentSubTaskCount);
        checkComputeAndUpdateWBSValues(oldNode, clone, feedbackWindowParent);            
    }
    /**
     * Only a pending task with no predecessors and no successors in its own project can become a
     * WBS, so no dependency links are lost by the conversion.
     */
    public boolean canTransformTaskIntoWbs(GanttTask task) {
        return
            isEditable() &&
            task != null && // must be readable
            task.isPending() &&
            ! task.hasPredecessors() &&
            ! hasSuccessor(task); 
    }
    /**
     * Only an empty WBS that is neither the chart root, a project root nor a subproject can become
     * a task.
     */
    public boolean canTransformWbsIntoTask(GanttWBS wbs) {
        return
            isEditable() &&
            wbs != null &&
            ! wbs.isProjectRoot() &&
            wbs.getParent() != null &&
            wbs.getAllSubTaskCount() == 0 &&
            ! wbs.isSubProject();
    }
    /**
     * Indent makes the previous sibling the new parent. With several nodes selected, they must be
     * contiguous siblings; the check sorts the array in place, so nodes[0] is then the lowest id.
     * A first child (subId 1) has no previous sibling, so only a single WBS that can be turned
     * into a task passes; indentNodes then converts it. Otherwise the previous sibling must be a
     * WBS, or a task that can become one; a subproject link is refused.
     */
    public boolean canIndentNodes(GanttNode[] nodes) {
        if (! isEditable())
            return false;
        if (nodes == null || nodes.length == 0)
            return false;
        
        // multi selection mode => nodes can not be a subproject link
        if (nodes.length > 1) {
            if (! areOnlyContiguousSiblingTasksOrWBSAndNotRoot(nodes))
                return false;
        }

        // if node is a subproject root, only the top parent (link) should be done
        if (nodes[0].isProjectRoot())
            return false;
        int nodeSubId = nodes[0].getSubId();
        
        if (nodeSubId == 1) {
            // create subtask (we need to have a parent WBS!)
            if (nodes.length == 1 && nodes[0] instanceof GanttWBS && canTransformWbsIntoTask((GanttWBS) nodes[0]))
                return true;
            return false;
        }
        // Sub ids are 1-based, so subId - 2 is the list index of the previous sibling, e.g. subId
        // 3 gives index 1, the sibling with subId 2.
        TGNode previousNode = nodes[0].getParent().getSubtaskInAll(nodeSubId-2);
        if (previousNode instanceof GanttTask) {
            if (! canTransformTaskIntoWbs((GanttTask) previousNode))
                return false;
        } else if (GanttNode.isSubprojectLink(previousNode)) {
            return false; // can not add it in a subproject link
        }
        return true;
    }
    /**
     * Outdent moves nodes up to their grandparent. Children of the root cannot move up, and
     * project roots (or nodes whose parent is one) are refused. When siblings follow the last
     * selected node, they will be moved under it. So that node must then be a task that can become
     * a WBS, or a WBS that is not a subproject link.
     */
    public boolean canOutdentNodes(GanttNode[] nodes) {
        if (! isEditable())
            return false;
        if (nodes == null || nodes.length == 0)
            return false;
        
        // multi selection mode => nodes can not be a subproject link
        if (nodes.length > 1) {
            if (! areOnlyContiguousSiblingTasksOrWBSAndNotRoot(nodes))
                return false;
        }

        TGNode parent = nodes[0].getParent();
        if (parent == null || parent.getParent() == null)
            return false; // can not outdent direct children of root
        
        // if node is a subproject root, only the top parent (link) should be done
        if (nodes[0].isProjectRoot() || ((GanttNode) parent).isProjectRoot())
            return false;

        GanttNode node = nodes[nodes.length-1];
        
        int nodeSubId = node.getSubId();
        // True when siblings follow the last node, e.g. 5 children with the last selected at subId
        // 3 leaves children 4 and 5 to move.
        if (parent.getAllSubTaskCount() > nodeSubId) {
            // transform into wbs
            if (node instanceof GanttTask) {
                if (! canTransformTaskIntoWbs((GanttTask) node))
                    return false;
                
            } else if (GanttNode.isSubprojectLink(node)) {
                return false; // can not outdent last child of a subproject link
            }
        }

        return true;
    }

    /**
     * When a root node of a subproject is received, try to replace it by the corresponding link
     */
    public GanttNode[] replaceSubprojectRootsByHiddenSubprojectLink(GanttNode[] nodes) {
        // The input array is copied only on the first replacement, so when nothing is replaced the
        // caller gets its own array back untouched.
        if (nodes == null) return null;
        GanttNode[] newNodes = null;
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i].isProjectRoot() && GanttNode.isHiddenSubprojectLink(nodes[i].getParent())) {
                if (newNodes == null) newNodes = nodes.clone();
                newNodes[i] = (GanttNode) nodes[i].getParent();
            }
        }
        return newNodes == null ? nodes : newNodes;
    }
    public boolean areAllNodesOnEditableProject(GanttNode[] nodes) {
        // A null or empty array yields false; otherwise every node's project schedule must be
        // editable.
        if (nodes == null || nodes.length == 0)
            return false;
        for (GanttNode node : nodes)
            if (! isProjectScheduleEditable(node))
                return false;
        return true;
    }
    /**
     * Sorts the caller's array in place by sortedIdComparator and then checks the run. Every node
     * must be a task or WBS under the same parent as the first, with sub ids rising by exactly
     * one: ids 2, 3, 4 pass, while 2, 4 fail. Only the first node after sorting is tested for
     * being a project root.
     */
    public boolean areOnlyContiguousSiblingTasksOrWBSAndNotRoot(GanttNode[] nodes) {
        if (nodes == null || nodes.length == 0)
            return false;
        if (nodes.length > 0) {
            Arrays.sort(nodes, TGNode.sortedIdComparator);
            // multi selection mode => nodes can not be a subproject link
            if (nodes[0].isProjectRoot())
                return false;
            GanttWBS firstParent = null;
            int previousId = -1;
            for (TGNode node : nodes) {
                if (! (node instanceof GanttTask || node instanceof GanttWBS))
                    return false;
                if (firstParent == null) {
                    firstParent = (GanttWBS) node.getParent();
                    previousId = node.getSubId();
                } else {
                    if (previousId != node.getSubId()-1 || firstParent != node.getParent())
                        return false;
                    previousId = node.getSubId();
                }
            }
        }
        return true;
    }

    /**
     * Replaces a task by a WBS with the same hierarchical id, name, context, description,
     * resources, additional costs and social summary. The WBS starts as a zero-length span at the
     * parent's start until rescheduling. The change is returned without being added to the change
     * manager, so the caller records it, as indentNodes and outdentNodes do. Selection moves from
     * the task to the new WBS.
     */
    public TransformTaskIntoWBSChange transformTaskIntoWBS(GanttTask task) throws ChangeException {
        
        //transform into wbs
        String id = task.getUid();
        // The WBS uid is "Wbs" plus the task uid from its first '_' on. The task uid must contain
        // '_', otherwise substring(-1) throws.
        String wbsId = "Wbs" + id.substring(id.indexOf('_'));
        GanttWBS parent = (GanttWBS) task.getParent();
        Date parentStart = (Date) parent.getDuration().getStart().clone();
        Date parentFinish = (Date) parentStart.clone();
        GanttWBS wbs = new GanttWBS(null, task.getHierarchicalId(), task.getName(), wbsId, parentStart, parentFinish);
        wbs.setNodeContext(task.getNodeContext());
        wbs.setParent(parent);
        wbs.setNodeDescription(task.getNodeDescription());
         
        // transform selected resources
        TaskResource[] taskResources = task.getResources();
        Resource[] resources = new Resource[taskResources.length];
        for (int i = 0; i < resources.length; i++)
            resources[i] = taskResources[i].getResource();         
        wbs.setResources(resources);
        
        wbs.setAdditionalCost(task.getAdditionalCost());
        wbs.setAdditionalCostDescription(task.getAdditionalCostDescription());
        wbs.setSpecifiedActualAdditionalCost(task.getSpecifiedActualAdditionalCost());
        
        NodeSocialData socialData = task.getSocialData();
        wbs.getSocialData().updateSummary(socialData.getBookmarkCount(), socialData.getCommentCount(), socialData.getLastCommentDate(), socialData.getDeliverableCount());
        
        AppProjectModel projectModel = getProjectModel(task);
        // The lists are updated before the tree swap, following the same rule as deleteNode.
        projectModel.addNodeToInternalLists(wbs);
        projectModel.removeNodeOfInternalLists(task);

        parent.removeSubtask(task);
        parent.addSubtask(wbs);
        
        TransformTaskIntoWBSChange change = new TransformTaskIntoWBSChange(task, wbs);
        // The new WBS and its ancestors are rescheduled before the backward schedule runs for the
        // change.
        projectModel.rescheduleWBSAndParents(wbs);
        projectModel.updateBackwardSchedule(change);
        if (isSelectedNode(task)) {
            TGNode[] selectedNodes = getSelectedNodes();
            // With several nodes selected, only the task's entry is swapped, so the rest of the
            // multi-selection stays as it was.
            if (selectedNodes.length > 1) {
                // selection mode should be kept!
                for (int i = 0; i < selectedNodes.length; i++) {
                    if (task == selectedNodes[i]) {
                        selectedNodes[i] = wbs;
                        break;
                    }
                }
                setSelectedNodes(selectedNodes);
            } else {
                setSelectedNodes(wbs);
            }
        }
        fireStructureChanged();
        return change;
    }
    /**
     * Used by indentNodes for a first child; the resulting change is added to the manager there.
     */
    public abstract TransformWBSIntoTaskChange transformWBSIntoTask(GanttWBS wbs) throws ChangeException;
    
    public void indentNodes(GanttNode[] nodes) throws ChangeException { // when an WBS is found as previous task (not sibling!), we will move all nodes to this wbs
        if (! canIndentNodes(nodes))
            throw new ChangeException("Can not indent node(s) " + nodes);

        // Indent follows one of two paths. A first child must be a single WBS, which
        // transformWBSIntoTask turns into a task. Otherwise the previous sibling becomes the
        // parent, first turned into a WBS if it is a task, and each node is moved under it. The
        // first recorded change carries the label ("indent", plus the node name for a single
        // node), and each later change is linked to the one before.
        boolean isChainedWithPrevious = false;
        String nodesText = AppGanttChart.NLS_BUNDLE.getString("indent");
        if (nodes.length == 1)
            nodesText += ' ' + nodes[0].toString();
        
        int nodeSubId = nodes[0].getSubId();
        if (nodeSubId == 1) { 
            // * create subtask in parent wbs (we need to have a parent WBS!: parent will be also this WBS!) *
            if (nodes.length > 1)
                throw new IllegalStateException("Unexpected nodes length: " + nodes.length);
            if (! (nodes[0] instanceof GanttWBS))
                throw new IllegalStateException("Unexpected node type: " + nodes[0]);
            
            TransformWBSIntoTaskChange change = transformWBSIntoTask((GanttWBS)nodes[0]); // this can convert the current node into a tasks and change its position in tree!
            change.setText(nodesText);
            changeManager.addChange(change);
            return; 
        }
        
        TGNode parent = null;
        TGNode previousNode = nodes[0].getParent().getSubtaskInAll(nodeSubId-2);
        if (previousNode instanceof GanttTask) {
            // The task-to-WBS change comes first and takes the label, so every move below is
            // linked to it.
            TransformTaskIntoWBSChange transformIntoWbs = transformTaskIntoWBS((GanttTask) previousNode);
            parent = transformIntoWbs.getWBS();
            transformIntoWbs.setText(nodesText);
            // moves will/can change position in tree! => make next change linked to this one
            changeManager.addChange(transformIntoWbs);
            isChainedWithPrevious |= true;
            
        } else { // parent has not been changed by outdent (already a wbs)
            parent = previousNode;
        }

        parent.setHiddenByFilter(false); // make visible if hidden!
        
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i] instanceof GanttTask)
                changeParentTask((GanttTask) nodes[i], (GanttWBS) parent, null, isChainedWithPrevious);
            else
                changeParentWBS((GanttWBS) nodes[i], (GanttWBS) parent, null);
            // The most recent change on the manager is taken as the one made by the move just
            // done, and is labelled or chained accordingly.
            Change lastChange = changeManager.getLastChange();
            if (isChainedWithPrevious)
                lastChange.setLinkedToPreviousChange(true);
            else
                lastChange.setText(nodesText);
            isChainedWithPrevious |= true;
        }
        changeManager.fireChange();
    }
    // nodes are sorted using their position id, just after a folder or task
    public void outdentNodes(GanttNode[] nodes) throws ChangeException {
        // Outdent works on the last selected node L, with sub id s under parent P. If siblings
        // follow L, L is turned into a WBS when it is a task, and those siblings are moved under
        // it. Then every selected node is moved to P's parent, where it gets the id after the last
        // child. Finally the moved nodes are reordered to sit just after P. Example: under 1 =
        // [1.1, 1.2, 1.3], outdenting 1.2.2 (children of 1.2 up to 1.2.4) moves 1.2.3 and 1.2.4
        // under it. It lands at 1.4 and is then reordered to position 3.
        if (! canOutdentNodes(nodes))
            throw new ChangeException("Can not outdent node ");
        
        boolean isChainedWithPrevious = false;
        String nodesText = AppGanttChart.NLS_BUNDLE.getString("outdent");
        if (nodes.length == 1)
            nodesText += ' ' + nodes[0].toString();
        
        int currentSubId = nodes[nodes.length-1].getSubId();
        GanttWBS parent = (GanttWBS) nodes[nodes.length-1].getParent();
        
        // The sub id must match the node's actual slot in its parent, because the loop below reads
        // siblings by index.
        if (parent.getSubtaskInAll(currentSubId-1) != nodes[nodes.length-1])
            throw new IllegalStateException("Invalid subid for task " + nodes[nodes.length-1] + ": " + currentSubId);
        
        if (parent.getAllSubTaskCount() > currentSubId) {
            // transform into wbs
            if (nodes[nodes.length-1] instanceof GanttTask) {
                TransformTaskIntoWBSChange transform = transformTaskIntoWBS((GanttTask) nodes[nodes.length-1]);
                // The array entry now points at the new WBS, so the moves below target it and the
                // final reorder moves it.
                nodes[nodes.length-1] = transform.getWBS();
                transform.setText(nodesText);
                // moves will/can change position in tree! => make next change linked to this one
                changeManager.addChange(transform);
                isChainedWithPrevious |= true;
            }

            // move all following sibling to last children position
            while (parent.getAllSubTaskCount() > currentSubId) {
                GanttNode child = parent.getSubtaskInAll(currentSubId);
                if (child instanceof GanttTask)
                    changeParentTask((GanttTask) child, (GanttWBS) nodes[nodes.length-1], null, isChainedWithPrevious);
                else
                    changeParentWBS((GanttWBS) child, (GanttWBS) nodes[nodes.length-1], null);
                Change lastChange = changeManager.getLastChange();
                if (isChainedWithPrevious)
                    lastChange.setLinkedToPreviousChange(true);
                else
                    lastChange.setText(nodesText);
                isChainedWithPrevious |= true;
            }
        }
        
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i] instanceof GanttTask)
                changeParentTask((GanttTask) nodes[i], (GanttWBS) parent.getParent(), null, isChainedWithPrevious);
            else
                changeParentWBS((GanttWBS) nodes[i], (GanttWBS) parent.getParent(), null);
            Change lastChange = changeManager.getLastChange();
            if (isChainedWithPrevious)
                lastChange.setLinkedToPreviousChange(true);
            else
                lastChange.setText(nodesText);
            isChainedWithPrevious |= true;
        }
        
        // usually, all following siblings will be moved to last task of this new WBS
        int idPos = parent.getSubId();
        
        // if it is not the case, reorder
        if (nodes[0].getSubId() != idPos+1) {
            for (int i = 0; i < nodes.length; i++)
                reorderNodeToPosition(nodes[i], idPos + 1 + i, true);
        } else {
            changeManager.fireChange();
        }
    }
    
    /**
     * The full hook. isBatchSave is true only for the successor repair in
     * updateSuccessorsOfDeletedTasksAndSchedule. The overloads below default isChainedWithPrevious
     * and isBatchSave to false.
     */
    protected abstract boolean checkComputeAndUpdateTaskValues(GanttTask currentTask, GanttTask clone, 
        Component feedbackWindowParent, int interactiveOperationMode, boolean isChainedWithPrevious, boolean isBatchSave) throws ChangeException;
    
    public boolean checkComputeAndUpdateTaskValues(GanttTask currentTask, GanttTask clone,
            Component feedbackWindowParent, int interactiveOperationMode, boolean isChainedWithPrevious) throws ChangeException {
        return checkComputeAndUpdateTaskValues(currentTask, clone, feedbackWindowParent, interactiveOperationMode, isChainedWithPrevious, false);
    }
    
    public boolean checkComputeAndUpdateTaskValues(GanttTask currentTask, GanttTask clone,
            Component feedbackWindowParent, int interactiveOperationMode) throws ChangeException {
        return checkComputeAndUpdateTaskValues(currentTask, clone, feedbackWindowParent, interactiveOperationMode, false);
    }
    public abstract void checkComputeAndUpdateWBSValues(GanttWBS currentWbs, GanttWBS clone, Component feedbackWindowParent) throws ChangeException;

    public abstract boolean touchSession() throws Exception;

    public abstract EmptyNode newEmptyNode();
    
    public abstract String newTaskUid();
    public abstract String newWBSUid();
    public abstract GanttTask newGanttTask(GanttWBS parent, GanttNode reorderAfter);
    /**
     * A milestone is a new task with the localized milestone name, zero duration and zero work.
     * Force-dates scheduling is switched to effort-driven; any other scheduling mode is kept.
     */
    public GanttTask newMilestone(GanttWBS parent, GanttNode reorderAfter) {
        GanttTask task = newGanttTask(parent, reorderAfter);
        
        task.setName(AppGanttChart.NLS_BUNDLE.getString("newMilestoneName"));
        if (task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES)
            task.setSchedulingMode(ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN);
        task.setDurationDisplay(0d);
        task.setWorkDisplay(0d);
        return task;        
    }
    /**
     * Builds an unattached WBS. A null parent means the root. The id goes right after
     * reorderAfter, or after the parent's last non-empty child. The node is a zero-length span at
     * the parent's start. Only the parent link is set; the WBS is not added to the parent's
     * children or to a project model here.
     */
    public GanttWBS newGantWBS(GanttWBS parent, GanttNode reorderAfter) {
        if (parent == null)
            parent = (GanttWBS) getRootNode();
        
        String id = newWBSUid();
        
        String parentId = parent.getHierarchicalId();
        int subId = reorderAfter != null ? (reorderAfter.getSubId() + 1) : getNextTaskSubId(parent);

        String hid = parentId + '.' + subId;
        Date start = (Date) parent.getDuration().getStart().clone();
        Date finish = (Date) start.clone();
        String name = AppGanttChart.NLS_BUNDLE.getString("newWBSName");
        GanttWBS wbs = new GanttWBS(null, hid, name, id, start, finish);
        wbs.setNodeContext(parent.getNodeContext());
        wbs.setParent(parent);
        return wbs;        
    }
    /**
     * 
     * @param reorderAfter if null, tasks will be added as last child of parent
     * @throws ChangeException
     */
    public void cloneNodes(GanttNode[] nodes, GanttWBS parent, GanttNode reorderAfter) throws ChangeException {
        Change lastChange = getChangeManager().getLastChange();

        try {
            for (int i = nodes.length - 1; i >= 0; i--) {
                GanttNode node = nodes[i];

                // For a target in another project, resources used anywhere in the node's subtree
                // are first copied there, but only when that project allows resource edits, so the
                // clones can map their assignments by dn.
                if (parent.getProjectContext() != node.getProjectContext()) {
                    AppProjectModel targetProjectModel = getProjectModel(parent);
                    
                    if (targetProjectModel.isResourceEditable()) {
                        // check all resources of this node and copy them to target project if edition of resources is possible
                        String[] dnsToCopy = getMissingResourcesOnProject(node, targetProjectModel);
                        if (dnsToCopy.length > 0) {
                            AppProjectModel sourceProjectModel = getProjectModel(node);
                            for (String dn : dnsToCopy)
                                copyResourceToProject(sourceProjectModel.getProjectResource(dn), targetProjectModel);
                        }
                    }
                }
                
                if (node instanceof GanttTask) {
                    // do not use callback for cloneTask not to call back the reset reorder!
                    GanttTask task = (GanttTask) node;
                    cloneTask(task, parent, AppGanttChart.NLS_BUNDLE.getString("clonedTaskName", task.getName()), reorderAfter, true);
                } else {
                    GanttWBS wbs = (GanttWBS)node;
                    cloneWBS(wbs, parent, AppGanttChart.NLS_BUNDLE.getString("clonedWBSName", wbs.getName()), reorderAfter, true);
                }
            }
        }  finally {            
            String name = null;
            if (nodes.length > 0) {
                name = AppGanttChart.NLS_BUNDLE.getString("clone", nodes[0].getName());
                // The undo label uses the first node's name, with " ..." added when more nodes
                // were cloned.
                if (nodes.length > 1) name += " ...";
            }
            // lastChange was taken before any clone, so every change recorded after it (resource
            // copies, clones, reorders) becomes one unit.
            getChangeManager().linkChangesAfter(lastChange, name);
            fireStructureChanged();
            getProjectModel(parent).runFullBackwardSchedule(true);
        }
    }
    
    /**
     * Looks up the resource by dn and returns the target's existing resource when there is one.
     * Otherwise it adds a resource with the same name, dn, email, profile URL and flags, but with
     * default cost rates. Adding it records a change, which cloneNodes then links into its unit.
     */
    public ProjectResource copyResourceToProject(ProjectResource sourceResource, AppProjectModel projectModel) {
        String dn = sourceResource.getDn();
        ProjectResource existingResource = projectModel.getProjectResource(dn);
        if (existingResource != null)
            return existingResource;

        ProjectResource clonedResource = new ProjectResource(sourceResource.getCn(), dn, null, projectModel.getProjectContext());
        clonedResource.setEmail(sourceResource.getEmail());
        clonedResource.setProfileUrl(sourceResource.getProfileUrl());
        clonedResource.setRegistered(sourceResource.isRegistered());
        clonedResource.setEnabled(sourceResource.isEnabled());
        clonedResource.setCostRates(ProjectResource.createDefaultCostRates()); // todo ? use another strategy?
        Change change = projectModel.addResourceForChange(clonedResource);
        getChangeManager().addChange(change);
        return clonedResource;
    }
    /**
     * Returns the dns used in the node's subtree that the target project lacks; a subtree without
     * resources yields an empty array.
     */
    private String[] getMissingResourcesOnProject(GanttNode node, AppProjectModel projectModel) {
        HashSet resourceDnsToCheck = new HashSet();
        addAllResources(node, resourceDnsToCheck);
        if (resourceDnsToCheck.isEmpty()) return new String[0];
        
        ArrayList resourceDnsToCopy = new ArrayList();
        for (Iterator it = resourceDnsToCheck.iterator(); it.hasNext();) {
            String dn = (String) it.next();
            ProjectResource targetResource = projectModel.getProjectResource(dn);
            if (targetResource == null)
                resourceDnsToCopy.add(dn);
        }
        return (String[]) resourceDnsToCopy.toArray(new String[resourceDnsToCopy.size()]);
    }
    /**
     * Collects dns recursively: a WBS adds its own resources and those of every child, and a task
     * adds its assignments. The set removes duplicates.
     */
    private void addAllResources(GanttNode node, HashSet dns) {
        if (node instanceof GanttWBS) {
            Resource[] resources = ((GanttWBS) node).getResources();
            for (Resource resource : resources) 
                dns.add(resource.getDn());
            for (int i = 0; i < node.getAllSubTaskCount(); i++) 
                addAllResources(node.getSubtaskInAll(i), dns);
            
        } else if (node instanceof GanttTask) {
            TaskResource[] resources = ((GanttTask) node).getResources();
            for (TaskResource resource : resources) 
                dns.add(resource.getDn());
        }
    }

    /**
     * Clones one task under parent, optionally renames it, and records a CloneChange with the
     * single old-to-new uid pair. With reorderAfter, the clone is moved right after it as a
     * chained reorder. That reorder fires the structure event itself, so this method fires only
     * when nothing moved. batchClone skips firing and scheduling and leaves them to the caller.
     */
    protected GanttTask cloneTask(GanttTask task, GanttWBS parent, String cloneName, GanttNode reorderAfter, boolean batchClone) throws ChangeException {
        GanttTask clone = cloneTaskInternal(task, parent, null);
        
        if (cloneName != null)
            clone.setName(cloneName);

        CloneChange change = new CloneChange(task, parent, clone, cloneName, new String[][]{{task.getUid(), clone.getUid()}});
        changeManager.addChange(change);

        if (reorderAfter != null) {
            Change reorderChange = reorderNodeToPosition(clone, reorderAfter.getSubId() + 1, true);
            if (reorderChange == null && ! batchClone) fireStructureChanged();
        } else if (! batchClone) {
            fireStructureChanged();
        }

        if (! batchClone)
            getProjectModel(clone).updateBackwardSchedule(change);
        return clone;
    }
    /**
     * Copies a task as a new, unstarted task. Doc id, actual dates and modification time are
     * cleared, completion is set to 0 and status to pending. cloneUid is used when given,
     * otherwise a fresh task uid. In another project, the copy takes the target context, loses its
     * predecessors and calendar id, and keeps only the resources the target knows by dn, with
     * their units. The copy is registered in the target model's lists.
     */
    protected GanttTask cloneTaskInternal(GanttTask task, GanttWBS parent, String cloneUid) throws ChangeException {
        String parentId = parent.getHierarchicalId();
        int subId = getNextTaskSubId(parent);

        GanttTask clone = task.clone();
        clone.setHierarchicalId(parentId + '.' + subId);
        clone.setDocId(null); // new task => new doc id
        clone.setPercentComplete(0);
        clone.setStatus(Status.PENDING.getCode());
        clone.setActualStartDate(null); // note: must ignore actual fields!
        clone.setActualFinishDate(null);
        clone.setLastModificationTime(0);
        if (cloneUid == null) cloneUid = newTaskUid();
        clone.setUid(cloneUid);
        AppProjectModel parentProjectModel = getProjectModel(parent);
        if (getProjectModel(task) != parentProjectModel) {
            clone.setNodeContext(parent.getNodeContext());
            if (clone.getPredecessorsCount() > 0)
                clone.getPredecessorsList().clear(); // by now, links between projects will not be supported
            clone.setCalendarId(null);
            
            TaskResource[] resources = clone.getResources();
            if (resources.length > 0) {
                ArrayList list = new ArrayList();
                for (int i = 0; i < resources.length; i++) {
                    ProjectResource newResource = parentProjectModel.getProjectResource(resources[i].getDn());
                    if (newResource != null)
                        list.add(new TaskResource(newResource, resources[i].getUnit()));
                }
                clone.setResources((TaskResource[]) list.toArray(new TaskResource[list.size()]));
            }
        }
        parentProjectModel.addNodeToInternalLists(clone);
        return clone;
    }
    
    // sub ids start at 1, not 0
    public int getNextTaskSubId(GanttWBS parent) {
        // Counts only non-empty children, e.g. 3 non-empty children give 4. A null parent gives 1.
        return parent != null ? parent.getAllNonEmptySubTaskCount() + 1 : 1;
    }
    /**
     * Refuses to clone a node into itself or into any of its descendants by walking up from the
     * target parent; cloning W into a child of W returns false.
     */
    public boolean canCloneNode(GanttNode node, GanttWBS parent) {
        TGNode wbs = parent;
        while (wbs != null) {
            if (wbs == node)
                return false;
            wbs = wbs.getParent();
        }
        return true;
    }
    public boolean canCloneNodes(GanttNode[] nodes, GanttWBS parent) {
        // The target must be a real, editable WBS that is not a subproject, and every node must
        // pass canCloneNode.
        if (parent == null || parent.isSubProject()) // we may have unauthorized roots nodes!
            return false;
        
        if (! isProjectScheduleEditable(parent))
            return false;
        
        if (nodes == null || nodes.length == 0)
            return false;
        
        for (int i = 0; i < nodes.length; i++) {
            if (! canCloneNode(nodes[i], parent))
                return false;
        }
        return true;
    }
    
    /**
     * Clones a whole WBS subtree. The old-to-new uid map is turned into a two-column array for the
     * CloneChange, so undo can match clones to originals. Renaming, reordering and firing follow
     * the same rules as cloneTask.
     */
    private GanttWBS cloneWBS(GanttWBS wbs, GanttWBS newParent, String cloneName, GanttNode reorderAfter, boolean batchClone) throws ChangeException {
        if (! canCloneNode(wbs, newParent))
            throw new IllegalStateException("Invalid clone operation");
        
        HashMap cloneUids = new HashMap();
        GanttWBS clone = cloneWBS(wbs, newParent, cloneUids);
        if (cloneName != null)
            clone.setName(cloneName);
        
        String[][] uidsChanges = new String[cloneUids.size()][2];
        int i = 0;
        for (Iterator it = cloneUids.keySet().iterator(); it.hasNext();) {
            String uid = (String) it.next();
            uidsChanges[i][0] = uid;
            uidsChanges[i][1] = (String) cloneUids.get(uid);
            i++;
        }

        CloneChange change = new CloneChange(wbs, newParent, clone, cloneName, uidsChanges);
        changeManager.addChange(change);

        if (reorderAfter != null) {
            Change reorderChange = reorderNodeToPosition(clone, reorderAfter.getSubId() + 1, true);
            if (reorderChange == null && ! batchClone) fireStructureChanged();
        } else if (! batchClone) {            
            fireStructureChanged();
        }
        
        // todo later better (check also all nodes in project model...)
        if (! batchClone)
            getProjectModel(newParent).updateBackwardSchedule(change);
        return clone;
    }    
    /**
     * Copies the tree first, because predecessors can only be rewritten once every clone exists
     * and the uid map is complete. For a clone into another project, successor links and the
     * clone's schedule are then recomputed there. Every WBS of the target project is rescheduled
     * in all cases.
     */
    protected GanttWBS cloneWBS(GanttWBS node, GanttWBS newParent, Map<String, String> cloneUidsByOldUid) throws ChangeException {
        AppProjectModel parentProjectModel = getProjectModel(newParent);
        boolean isTargetExternalProject = getProjectModel(node) != parentProjectModel;
        
        GanttWBS clone = doCloneWBS(node, newParent, cloneUidsByOldUid, isTargetExternalProject);

        updatePredecessors(node, parentProjectModel, cloneUidsByOldUid, isTargetExternalProject);
        if (isTargetExternalProject) {
            // Successor links of the cloned tasks are recomputed in the target project. A failure
            // for one task stops the clone and is thrown to the caller.
            updateTasksAfterWBSClone(node, parentProjectModel, cloneUidsByOldUid, isTargetExternalProject);
            parentProjectModel.rescheduleWBSAndParents(clone); // todo: later (and needs more memory), we we could replacy this call by computing extract of whole schedule needed for the clone
        }
        getProjectModel(newParent).rescheduleAllWBS();
        return clone;
    }
    
    private void updateTasksAfterWBSClone(GanttWBS node, ProjectModel parentProjectModel, Map cloneUidsByOldUid, boolean isTargetExternalProject) throws ChangeException {
        // The uid map holds WBS uids as well as task uids; only tasks are passed to
        // updateTaskSuccessors.
        if (! isTargetExternalProject) return;
        // successor targets are on the new project
        for (Iterator it = cloneUidsByOldUid.values().iterator(); it.hasNext();) {
            String uid = (String) it.next();
            TGNode newTask = parentProjectModel.getNodeByUid(uid);
            if (! (newTask instanceof GanttTask))
                continue;
            
            try {
                getProjectModel((GanttNode) newTask).getScheduleComputation().updateTaskSuccessors((GanttTask) newTask);
            } catch (Exception ex) {
                if (ex instanceof ChangeException)
                    throw (ChangeException) ex;
                throw new UnexpectedChangeException(ex);
            } 
        }
    }
    
    /**
     * Recursively copies a WBS and its children under newParent; a subproject is refused. A uid
     * already in the map is reused, otherwise a new WBS uid is created and recorded. The copy is
     * attached to newParent and registered before its children are cloned into it. In another
     * project, the copy takes the target context and keeps only the resources known there by dn.
     */
    private GanttWBS doCloneWBS(GanttWBS node, GanttWBS newParent, Map cloneUidsByOldUid, boolean isTargetExternalProject) throws ChangeException {
        if (node.isSubProject())
            throw new IllegalStateException("Can not clone a subproject");
        
        String parentId = newParent.getHierarchicalId();
        int subId = getNextTaskSubId(newParent);
        
        GanttWBS clone = node.copyWithoutChildren();
        clone.setHierarchicalId(parentId + '.' + subId);

        String uid = (String) cloneUidsByOldUid.get(node.getUid());
        if (uid == null) {
            uid = newWBSUid();
            cloneUidsByOldUid.put(node.getUid(), uid);
        }
        clone.setUid(uid);
        
        clone.setDocId(null); // new task => new doc id
        clone.setLastModificationTime(0);
        newParent.addSubtask(clone);
        AppProjectModel parentProjectModel = getProjectModel(newParent);

        if (isTargetExternalProject) {
            clone.setNodeContext(newParent.getNodeContext());
            Resource[] resources = clone.getResources();
            if (resources.length > 0) {
                ArrayList list = new ArrayList();
                for (int i = 0; i < resources.length; i++) {
                    ProjectResource newResource = parentProjectModel.getProjectResource(resources[i].getDn());
                    if (newResource != null)
                        list.add(newResource);
                }
                clone.setResources((Resource[]) list.toArray(new Resource[list.size()]));
            }
        }
        parentProjectModel.addNodeToInternalLists(clone);
        
        for (int i = 0; i < node.getAllSubTaskCount(); i++) {
            GanttNode child = node.getSubtaskInAll(i);
            if (child instanceof GanttWBS) {
                doCloneWBS((GanttWBS) child, clone, cloneUidsByOldUid, isTargetExternalProject);
            } else {
                // A task uid already in the map is reused; otherwise cloneTaskInternal creates one
                // and the result is stored.
                String cloneUid = (String) cloneUidsByOldUid.get(child.getUid());
                GanttTask cloneTask = cloneTaskInternal((GanttTask)child, clone, cloneUid);
                cloneUidsByOldUid.put(child.getUid(), cloneTask.getUid());
            }
        }
        return clone;
    }
    /**
     * Rewrites the predecessors of each cloned task. In another project, the clone starts from a
     * copy of the original's links: links to tasks inside the cloned set point at their clones,
     * and every other link is dropped. For example, T2 with predecessors T1 (cloned) and X ends
     * with T1' only. In the same project, the clone's own list is edited in place: links into the
     * cloned set are redirected, and links to outside tasks such as X are kept.
     */
    private void updatePredecessors(GanttWBS node, ProjectModel parentProjectModel, Map cloneUidsByOldUid, boolean isTargetExternalProject) {
        ProjectModel model = getProjectModel(node); // source project model
        
        for (Iterator it2 = cloneUidsByOldUid.entrySet().iterator(); it2.hasNext();) {
            Map.Entry entry = (Map.Entry) it2.next();
            GanttNode tmpNode = model.getNodeByUid((String) entry.getKey());
            
            if (! (tmpNode instanceof GanttTask))
                continue;
            
            GanttTask originalTask = (GanttTask) tmpNode;
            GanttTask cloneTask = (GanttTask) parentProjectModel.getNodeByUid((String) entry.getValue());

            if (isTargetExternalProject) {
                ArrayList copy = originalTask.getPredecessorsCopy();
                if (copy != null) {
                    for (int i = 0; i < copy.size(); i++) {
                        Predecessor p = (Predecessor) copy.get(i);
                        String newPredUid = (String) cloneUidsByOldUid.get(p.getId());
                        if (newPredUid != null)
                            copy.set(i, new Predecessor(newPredUid, p.getType(), p.getLag(), p.getLagFormat()));
                        else {
                            // Removing the entry and stepping i back makes the next iteration read
                            // the element that moved into this slot.
                            copy.remove(i);
                            i--;
                        }
                    }
                    if (copy.size() > 0)
                        cloneTask.setPredecessors(copy);
                }
            } else {
                ArrayList predecessors = cloneTask.getPredecessorsList();
                if (predecessors != null) {
                    for (int i = 0; i < predecessors.size(); i++) {
                        Predecessor p = (Predecessor) predecessors.get(i);
                        String newPredUid = (String) cloneUidsByOldUid.get(p.getId());
                        if (newPredUid != null)
                            predecessors.set(i, new Predecessor(newPredUid, p.getType(), p.getLag(), p.getLagFormat()));
                    }
                }
            }
        }
    }
    /**
     * Does nothing when the value is unchanged and rejects values outside 0..1 with a message-key
     * ChangeException. It applies the value on a copy through the task hook, e.g. 0.5 for half
     * done.
     */
    public void setTaskCompletion(GanttTask currentTask, double completion,
            Component feedbackWindowParent) throws ChangeException {
        
        if (currentTask.getProgress() == completion) return;
        if (completion < 0 || completion > 1)
            throw new ChangeException("percentCompleteNumberError");
        GanttTask clone = currentTask.clone();
        clone.setPercentComplete(completion);
        checkComputeAndUpdateTaskValues(currentTask, clone, feedbackWindowParent, INTERACTIVE_MODE_NONE);
    }    
    // return message key not possible message, or null if possible
    public String getCreatePredecessorNotPossibleMsgKey(GanttTask task, GanttTask newPredecessor) {
        // Checks run in order and the first failure wins: an editable chart, the same project, a
        // task that is not done, effort- or duration-driven scheduling, no existing link, and no
        // cycle through isSuccessor.
        if (! isEditable())
            return "operation_not_available";
        if (task.getProjectContext() != newPredecessor.getProjectContext())
            return "operation_not_available";
        if (task.isDone())
            return "operation_not_available_status_done";
        if (task.getSchedulingMode() != ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN && 
                task.getSchedulingMode() != ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN)
            return "predecessor_invalid_bad_scheduling_mode";
        if (isDirectSuccessor(newPredecessor, task))
            return "predecessor_invalid_already_predecessor";
        if (isSuccessor(task, newPredecessor))
            return "predecessor_invalid_already_successor";
        return null;
    }
    // can be a subproject or not, but it must have same parent project of task
    public GanttTask[] getAvailablePredecessors(GanttTask task) {
        // Tasks in any other scheduling mode get no candidates. The others get readable tasks of
        // their own project that pass the same link and cycle checks as
        // getCreatePredecessorNotPossibleMsgKey, sorted by hierarchical id.
        if (task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN || 
                task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN) {            
        } else {
            return new GanttTask[0];
        }
        AppProjectModel projectModel = getProjectModel(task);
        final Iterator it = projectModel.getAllNodes().iterator();
        
        ArrayList predecessors = new ArrayList();
        while (it.hasNext()) {
            GanttNode node = (GanttNode) it.next();
            if (node == task || node.getHierarchicalId() == task.getHierarchicalId() || 
                !node.isReadeable())
                continue;
            if (node instanceof GanttTask) {
                if (isDirectSuccessor((GanttTask) node, task))
                    continue;
                if (isSuccessor(task, (GanttTask) node))
                    continue;
                predecessors.add(node);
            }
        }

        GanttTask[] array = (GanttTask[]) predecessors.toArray(new GanttTask[predecessors.size()]);
        Arrays.sort(array, TGNode.sortedIdComparator);
        return array;
    }
    public void addPredecessor(GanttTask currentTask, GanttTask newPredecessor, 
            int relationType, Component feedbackWindowParent) throws ChangeException {
        // The new link has the given relation type and no lag. It is added on a copy, and the task
        // hook applies it.
        Predecessor p = new Predecessor(newPredecessor.getUid(), relationType);
        GanttTask clone = currentTask.clone();
        clone.addPredecessor(p);
        checkComputeAndUpdateTaskValues(currentTask, clone, feedbackWindowParent, INTERACTIVE_MODE_NONE);
    }

    public void removePredecessor(TaskPredecessor taskPred, Component feedbackWindowParent) throws ChangeException {
        // taskPred.task is the task that owns the link; the link is removed from a copy of that
        // task by its predecessor id.
        GanttTask predecessor = taskPred.task;
        
        GanttTask clone = predecessor.clone();
        clone.removePredecessor(taskPred.predecessor.getId());
        checkComputeAndUpdateTaskValues(predecessor, clone, feedbackWindowParent, INTERACTIVE_MODE_NONE);
    }
    
        
    /**
     * Returns true when other's predecessor list has an entry whose id equals
     * task.getDescription().
     */
    public boolean isDirectSuccessor(GanttTask task, GanttTask other) {
        List predecessors = other.getPredecessorsList();
        if (predecessors == null)
            return false;
        String uid = task.getDescription();
        for (int i = 0; i < predecessors.size(); i++) {
            if (((Predecessor) predecessors.get(i)).getId().equals(uid))
                return true;
        }
        return false;
    }
    /**
     * Depth-first walk backwards from onTask through predecessor links within onTask's project. It
     * returns true as soon as a reached predecessor id equals task.getDescription(). doneIds makes
     * each id pushed at most once, so shared or cyclic links do not loop forever.
     */
    public boolean isSuccessor(GanttTask task, GanttTask onTask) {
        String uid = task.getDescription();
        // check all other tasks with this task as predecessor
        
        Set doneIds = new HashSet();
        
        Stack stack = new Stack();
        if (onTask != null) stack.push(onTask);
        AppProjectModel projectModel = getProjectModel(onTask);
        while (! stack.isEmpty()) {
            GanttTask t = (GanttTask) stack.pop();
            List predecessors = t.getPredecessorsList();
            if (predecessors == null || predecessors.isEmpty())
                continue;
            
            for (int i = 0; i < predecessors.size(); i++) {
                String id = ((Predecessor) predecessors.get(i)).getId();
                if (id.equals(uid))
                    return true;
                if (! doneIds.contains(id)) {
                    doneIds.add(id);
                    t = (GanttTask) projectModel.getNodeByUid(id);
                    if (t != null)
                        stack.push(t);
                }
            }
        }
        return false;
    }
    public boolean hasSuccessor(GanttTask task) {
        // Scans every node of the task's project for another task that lists this task's uid among
        // its predecessors; the cost grows with the number of nodes times their links.
        final Iterator it = getProjectModel(task).getAllNodes().iterator();
        String uid = task.getUid();
        while (it.hasNext()) {
            TGNode node = (TGNode) it.next();
            if (task == node || !(node instanceof GanttTask))
                continue;
            GanttTask otherTask = (GanttTask) node;
            if (otherTask.hasPredecessors()) {
                List predecessors = otherTask.getPredecessorsList();
                for (Iterator it2 = predecessors.iterator(); it2.hasNext();) {
                    Predecessor successor = (Predecessor) it2.next();
                    if (uid.equals(successor.getId()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Repairs links to the deleted tasks and then reschedules as little as the repairs allow. The
     * pre-sub-changes are counted before and after the repair. With no new repair, only the parent
     * chain is rescheduled. With exactly one, that task is pushed through the task hook in
     * batch-save mode, and then the parent chain is rescheduled. With more than one, the whole
     * project is rescheduled.
     */
    protected void updateSuccessorsOfDeletedTasksAndSchedule(HashMap<String, GanttNode> deletedNodesByUid, GanttWBS parentOfDeletedTaskOrWBS, Change parentChange) throws ChangeException {
        int changesCount = parentChange.getPreSubChanges().size();
        updateSuccessorsOfDeletedTasks(deletedNodesByUid, parentChange);
        AppProjectModel projectModel = getProjectModel(parentOfDeletedTaskOrWBS);
        if (parentChange.getPreSubChanges().size() == changesCount) {
            // no successor or predecessor modified!
            projectModel.rescheduleWBSAndParents(parentOfDeletedTaskOrWBS);
        } else if (parentChange.getPreSubChanges().size() == changesCount + 1) {
            // only one modification of a successor (if connected to more successors or predecessors the parent change would be merged already...)  
            Change preChange = parentChange.getPreSubChanges().get(changesCount); 
            GanttTask task = (GanttTask) preChange.getTarget();
            try {
                GanttTask clone = task.clone();
                // The copy is unchanged, so the hook is run only to recompute the repaired task's
                // values.
                checkComputeAndUpdateTaskValues(task, clone, null, INTERACTIVE_MODE_NONE, false, true);
            } catch (ChangeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new UnexpectedChangeException(ex);
            }
            projectModel.rescheduleWBSAndParents(parentOfDeletedTaskOrWBS);
        } else {
            projectModel.runFullReschedule();
        }
    }
    /**
     * For each surviving task, every link to a deleted task is replaced by copies of that task's
     * own links to tasks that were not deleted. The chain A→B→C with B deleted leaves C linked to
     * A, with the type and lag of B's link to A. Links of a deleted task that point at other
     * deleted tasks are dropped, not followed further. Each touched task gets an update change
     * holding the old and new link lists.
     */
    private void updateSuccessorsOfDeletedTasks(HashMap deletedNodesByUid, Change parentChange) {
        if (deletedNodesByUid.isEmpty())
            return;
        // The project is taken from any deleted node, since all nodes deleted in one call share a
        // project.
        for (TGNode nodeObject : getProjectModel((GanttNode) deletedNodesByUid.values().iterator().next()).getAllNodes()) {
            if (!(nodeObject instanceof GanttTask))
                continue;
            
            GanttTask node = (GanttTask) nodeObject;
            if (deletedNodesByUid.get(node.getUid()) != null || ! node.hasPredecessors())
                continue;

            ArrayList predecessors = node.getPredecessorsList();
            ArrayList copy = null; // initialized only if we find at least one predecessor to remove (in case of linked taks, there are many!)
            ArrayList predecessorToAddOnThisTask = null;
            
            // check predecessors
            PredecessorLoop: for (int i = 0; i < predecessors.size(); ) {
                Predecessor predecessor = (Predecessor) predecessors.get(i);
                GanttTask taskPredecessor = (GanttTask) deletedNodesByUid.get(predecessor.getId());
                if (taskPredecessor == null) {
                    i++;
                    continue; // ok, task has not been deleted
                }
               
                // The copy is taken before the first removal, so it keeps the original list for
                // undo.
                if (copy == null) copy = node.getPredecessorsCopy();
                
                // i is not advanced after a removal, because the next link shifts into slot i.
                predecessors.remove(i);
                // search for all tasks preeceding the deleted task
                if (taskPredecessor.hasPredecessors()) {
                    ArrayList predecessorsOfThePredecessor = taskPredecessor.getPredecessorsList();
                    PredecessorsOfPredecessorLoop: for (int i2 = 0; i2 < predecessorsOfThePredecessor.size(); i2++) {
                        Predecessor predecessorOfThePredecessor = (Predecessor) predecessorsOfThePredecessor.get(i2);
                        GanttTask predecessorTaskOfThePredecessor = (GanttTask) deletedNodesByUid.get(predecessorOfThePredecessor.getId());
                        if (predecessorTaskOfThePredecessor == null) {
                            if (predecessorToAddOnThisTask == null)
                                predecessorToAddOnThisTask = new ArrayList();
                            predecessorToAddOnThisTask.add(predecessorOfThePredecessor.clone());
                            continue PredecessorsOfPredecessorLoop; // ok, task has not been deleted
                        }
                    }
                }               
            }
            if (copy != null) {
                if (predecessorToAddOnThisTask != null)
                    predecessors.addAll(predecessorToAddOnThisTask);
                Change preSubChange = Change.newUpdateChange(node);
                preSubChange.addModification("taskPredecessors", copy, node.getPredecessorsCopy());
                parentChange.addPreSubChange(preSubChange); // will be executed by pre change to manage Exception handling + when running undo: !!!
            }
        }
    }
        
    public void recomputeIdsForWbsIfChanged(GanttWBS wbs) {
        recomputeIdsForWbs(wbs, true);
    }
    public void recomputeIdsForWbs(GanttWBS wbs) {
        recomputeIdsForWbs(wbs, false);
    }
    /**
     * Child i gets the parent's id plus "." plus (i + 1). With updateIfChanged, children whose id
     * already matches are skipped along with their subtrees, since their prefix is unchanged. A
     * renamed WBS updates the model's WBS map under its old id, and then every descendant is
     * rewritten. Example: [1.2.1, 1.2.3] becomes [1.2.1, 1.2.2], and the descendants of 1.2.3
     * become 1.2.2.x.
     */
    private void recomputeIdsForWbs(GanttWBS wbs, boolean updateIfChanged) {
        if (wbs == null) return;
        if (wbs.isSubProject())
            return; // don't change children of subproject, they will be loaded independently of their this 
        String hid = wbs.getHierarchicalId();
        AppProjectModel projectModel = getProjectModel(wbs);
        for (int i = 0, j = wbs.getAllSubTaskCount(); i < j; i++) {
            TGNode child = wbs.getSubtaskInAll(i);
            String newHid = hid + '.' + (i+1);
            if (! updateIfChanged || ! newHid.equals(child.getHierarchicalId())) {
                String oldHid = child.getHierarchicalId();
                child.setHierarchicalId(newHid);
                if (child instanceof GanttWBS) {
                    projectModel.updateWBSMap((GanttWBS) child, oldHid);
                    recomputeIdsForWbs((GanttWBS) child, false); // no need to check children, they will have same hierarchical id
                }
            }
        }
    }
    
    /**
     * Does not call fireScheduleChange()!
     */
    public void runFullBackwardSchedule() throws ChangeException {
        // Runs each loaded project model's full backward schedule, passing false to each.
        for (Iterator it = projectModels.values().iterator(); it.hasNext();) {
            AppProjectModel projectModel = (AppProjectModel) it.next();
            projectModel.runFullBackwardSchedule(false);
        }
    }
}
