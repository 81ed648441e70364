package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.Debug;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.CloneChange;
import com.soldanex.gantt.app.change.FieldModification;
import com.soldanex.gantt.app.change.IChangeHandler;
import com.soldanex.gantt.app.change.ParentFieldValue;
import com.soldanex.gantt.app.change.ReorderChildrenChange;
import com.soldanex.gantt.app.change.TransformTaskIntoWBSChange;
import com.soldanex.gantt.app.change.TransformWBSIntoTaskChange;
import com.soldanex.gantt.app.social.NodeSocialData;
import com.soldanex.project.NameId;
import com.soldanex.project.components.ObjectType;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.schedule.SubprojectOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

class GanttChangeHandler implements IChangeHandler {

  private final static boolean CHECK_CHANGE = true;

  /**
   * Chart model that owns the project models, the selection and the structure events; every
   * operation here reads from and writes to it, and the handler holds no other instance state.
   */
  private PEAppGanttChartModel model;

  GanttChangeHandler(PEAppGanttChartModel model) {
    this.model = model;
  }

  @Override
  public boolean canHandleChange(Change change) {
    ObjectType targetType = change.getTargetType();
    return targetType == GanttTask.TYPE || targetType == GanttWBS.TYPE;
  }

  @Override
  public void applyChange(Change change, boolean undo, boolean applyingHistory, List<Change> newChanges) throws ChangeException {
    // When newChanges is null, no branch below adds a reverse change to it.
    final int operation = change.getOperation();
    GanttNode node = (GanttNode) change.getTarget();

    if(applyingHistory && (undo && operation != Change.OPERATION_DELETE || !undo && operation != Change.OPERATION_CREATE)) {
      // an undone delete or a created node does not exist in the model yet,
      // so it is not looked up
      String uid = change.getTarget().getUid();
      // The node is taken from the project model by uid, so the operation acts on the instance the
      // model holds rather than on the change's target object; a missing node means the history no
      // longer matches the model.
      node = model.getProjectModel(change.getTarget().getProjectId()).getNodeByUid(uid);
      if(node == null)
        throw new IllegalStateException("Node does not exist: " + uid);
    }

    // Expected-old-value checks run only when the debug flag is on and history is not being
    // replayed; create, delete, clone and transform do not receive this flag.
    final boolean checkUndo = Debug.CHECK_UNDO && !applyingHistory;
    switch(operation) {
    case Change.OPERATION_CREATE: // create
      applyCreateChange(change, undo, node, newChanges);
      break;

    case Change.OPERATION_DELETE: // delete
      applyDeleteChange(change, undo, node, newChanges);
      break;

    case Change.OPERATION_UPDATE: // update
      applyUpdateChange(change, undo, node, checkUndo, newChanges);
      break;

    case Change.OPERATION_REORDER_CHILDREN: // reorder children
      applyReorderChildrenChange((ReorderChildrenChange) change, undo, node, checkUndo, newChanges);
      break;

    case Change.OPERATION_CLONE: // clone
      applyCloneChange((CloneChange) change, undo, node, newChanges);
      break;

    case Change.OPERATION_TRANSFORM_TASK_INTO_WBS: // transform task into WBS
      applyTransformTaskIntoWBSChange((TransformTaskIntoWBSChange) change, undo, node, newChanges);
      break;

    case Change.OPERATION_TRANSFORM_WBS_INTO_TASK: // transform WBS into task
      applyTransformWBSIntoTaskChange((TransformWBSIntoTaskChange) change, undo, node, newChanges);
      break;

    // Unknown operations are silently ignored and produce no reverse change.
    default:
      break;
    }

  }

  /**
   * Reorders the parent's children into the uid order of the change, or into its old order when
   * undoing. Children whose position already matches are left in place; from the first mismatch
   * on, all remaining children are removed and re-appended in target order. Example: children
   * A,B,C,D with target A,C,B,D give stopIndex 1, so B,C,D are removed and C,B,D re-added. The
   * reverse change holds the order found before the call, here A,B,C,D.
   */
  protected void applyReorderChildrenChange(ReorderChildrenChange change, boolean undo, GanttNode node, boolean checkChange, List<Change> newChanges)
      throws ChangeException {
    GanttWBS parent = (GanttWBS) node;
    // getAllSubTaskCount and getSubtaskInAll are used together so the count and the indexing cover
    // the same set of children.
    int childCount = parent.getAllSubTaskCount();
    final String[] newUids = undo ? change.getOldUids() : change.getUids();
    String[] oldUids = undo ? change.getUids() : change.getOldUids();

    // With checking on, both uid lists must have exactly one entry per current child.
    if(checkChange && (childCount != newUids.length || childCount != oldUids.length))
      throw new IllegalStateException("Invalid number of nodes: childCount=" + childCount + '/' + "old=" + oldUids.length + " /new=" + newUids.length);

    // Check that list of nodes is valid
    String oldUids2[] = null;
    int stopIndex = -1;
    // The pre-call order is recorded only when a reverse change will be built.
    if(newChanges != null)
      oldUids2 = new String[childCount];
    for(int i = 0; i < childCount; i++) {
      GanttNode child = parent.getSubtaskInAll(i);
      String uid = child.getUid();
      // Each child is compared with the expected old order and with the target order: the first
      // tells whether the model matches the change, the second finds where reordering must start.
      if(checkChange && !uid.equals(oldUids[i]))
        throw new IllegalStateException("Invalid node at position " + i + ": " + uid + " /Expected: " + oldUids[i]);
      if(uid.equals(newUids[i]) == false) {
        stopIndex = i;
        break;
      } else if(oldUids2 != null)
        oldUids2[i] = uid;
    }

    // Already in target order, so it returns without firing events or adding a reverse change.
    if(stopIndex == -1) // Nothing to do
      return;
    // A mismatch only at the last position cannot be resolved by reordering the same set of
    // children, so it is reported when checking and otherwise left as is.
    if(stopIndex == childCount - 1) {
      // Only last task unexpected, not normal
      if(checkChange)
        throw new IllegalStateException("the last node is unexpected");
      return;
    }

    // Remove all children
    HashMap hm = new HashMap(); // map uid->child
    for(int i = stopIndex; i < childCount; i++) {
      // Always reads index stopIndex because each removal shifts the following children down by
      // one; i only counts iterations and indexes the uid arrays.
      GanttNode child = parent.getSubtaskInAll(stopIndex);

      String uid = child.getUid();
      if(checkChange && !uid.equals(oldUids[i]))
        throw new IllegalStateException("Invalid node at position " + i + ": " + uid + " /Expected: " + oldUids[i]);
      if(oldUids2 != null)
        oldUids2[i] = uid;

      // Children are keyed by uid so they can be re-added in the order of newUids.
      hm.put(uid, child);
      parent.removeSubtask(child);
    }

    // Add all children in the correct order
    for(int i = stopIndex; i < newUids.length; i++) {
      // addSubtaskWithoutReorder appends after the kept prefix, so adding in newUids order
      // rebuilds the tail; uids that are not among the removed children are skipped unless
      // checking.
      TGNode child = (TGNode) hm.get(newUids[i]);
      if(child == null) {
        if(checkChange)
          throw new IllegalStateException("Node not found: " + newUids[i]);
      } else {
        // Removing the entry leaves in the map only the children that newUids did not name.
        hm.remove(newUids[i]);
        parent.addSubtaskWithoutReorder(child);
      }
    }
    if(!hm.isEmpty()) { // Should never happen, but if it happens, just put missing nodes at the bottom
      if(checkChange)
        throw new IllegalStateException("Some nodes ar enot listed (" + hm.size() + ')');
      for(TGNode child : (Collection<TGNode>) hm.values()) {
        parent.addSubtaskWithoutReorder(child);
      }
    }

    // Ids are recomputed for the parent before the structure event, so listeners see them already
    // updated.
    model.recomputeIdsForWbsIfChanged(parent);
    model.fireStructureChanged();

    if(newChanges != null) {
      // The reverse change's target order is the order found before this call, so applying it
      // restores that order.
      ReorderChildrenChange reverseChange = new ReorderChildrenChange(parent, oldUids2);
      reverseChange.copyLinkedToPreviousAndTextFromOtherChange(change);
      newChanges.add(reverseChange);
    }
  }

  /**
   * Creates the node from scratch rather than inserting the change's target object. A fresh
   * GanttTask or GanttWBS is built from the target's doc id, hierarchical id, name, uid and dates,
   * bound to the root's node context, and every recorded field value is then written through
   * addNewChangeModification. Undoing a create runs the delete path forward on the target.
   */
  protected void applyCreateChange(Change change, boolean undo, GanttNode node, List<Change> newChanges) throws ChangeException {
    if(change.getOperation() != Change.OPERATION_CREATE)
      throw new IllegalStateException();

    if(undo) {
      // The fresh delete change with undo false makes applyDeleteChange take its removal branch,
      // which also records a delete change as the reverse.
      applyDeleteChange(Change.newDeleteChange(node), false, node, newChanges);
    } else {
      GanttNode newNode = null;
      if(node instanceof GanttTask) {
        newNode = new GanttTask(node.getDocId(), node.getHierarchicalId(), node.getName(), node.getUid(),
            node.getStartDate(), node.getFinishDate());
      } else if(node instanceof GanttWBS) {
        newNode = new GanttWBS(node.getDocId(), node.getHierarchicalId(), node.getName(), node.getUid(),
            node.getStartDate(), node.getFinishDate());
      } else {
        // This branch is also reached for a null target, which is why the type is read
        // null-safely.
        ObjectType type = node == null ? null : node.getType();
        throw new IllegalArgumentException("Invalid node type: " + type + " (" + node + ')');
      }

      // The new node takes the node context of the chart's root node, not that of the change's
      // target.
      newNode.setNodeContext(model.getRootNode().getNodeContext()); // Change context

      // Update children
      Change newChange = null;
      if(newChanges != null) {
        // Create new Change that can be undone
        newChange = Change.newCreateChange(newNode);
        newChange.copyLinkedToPreviousAndTextFromOtherChange(change);
      }

      List fieldModifications = change.getFieldModifications();
      for(int i = 0; i < fieldModifications.size(); i++) {
        FieldModification mod = (FieldModification) fieldModifications.get(i);
        // Values are written with checking off and a null expected value, since a new node has
        // nothing to compare against; the node's actual prior value is still what gets recorded
        // into newChange.
        addNewChangeModification(newNode, mod.field, false, newChange, null, mod.newValue, null);
      }

      // Recompute values of tasks
      if(newNode instanceof GanttTask) {
        GanttTask updatedTask = (GanttTask) newNode;
        // No existing node is passed, only the newly built one; applyUpdateChange makes the same
        // call with the existing node as first argument.
        model.checkComputeAndUpdateTaskValues(null, updatedTask, null, 0, false, true);
      } else if(newNode instanceof GanttWBS) {
        GanttWBS updatedWBS = (GanttWBS) newNode;
        model.checkComputeAndUpdateWBSValues(null, updatedWBS, null, false, true);
      }

      if(newChanges != null)
        newChanges.add(newChange);
      return;
    }

  }

  /**
   * With undo false it removes the node, and for a WBS its whole subtree, from the parent and from
   * the project model's internal lists. With undo true it puts the same node object back under the
   * WBS whose hierarchical id is the node's parent id. Both branches recompute ids on the parent,
   * reschedule, update financials and fire a structure event.
   */
  protected void applyDeleteChange(Change change, boolean undo, GanttNode node, List<Change> newChanges) throws ChangeException {
    if(change.getOperation() != Change.OPERATION_DELETE)
      throw new IllegalStateException();

    PEAppProjectModel projectModel = model.getProjectModel(node.getProjectId());

    if(undo) {
      // Add node to parent
      GanttWBS parent = projectModel.getWBSByHierarchicalId(node.getParentHierarchicalId());
      parent.addSubtask(node);
      projectModel.addNodeToInternalLists(node);

      // Add all nodes
      if(node instanceof GanttWBS) {
        // The subtree stays attached to the WBS, so only the project model's lists need its
        // descendants added again.
        ArrayList children = ((GanttWBS) node).getAllChildrenAndSubChildren(false);
        for(int i = 0; i < children.size(); i++) {
          GanttNode child = (GanttNode) children.get(i);
          projectModel.addNodeToInternalLists(child);
        }
      }

      model.recomputeIdsForWbsIfChanged(parent);
      // Reschedules the parent and its ancestors, then refreshes the backward schedule and the
      // financial totals from the result.
      projectModel.rescheduleWBSAndParents(parent);
      projectModel.updateBackwardSchedule(change);

      // Update financial values
      projectModel.updateFinancial();

      model.fireStructureChanged();

      // Change newChange computed to undo (for redo) and is based on made change
      if(newChanges != null) {
        Change newChange = null;
        if(node instanceof GanttTask) {
          // The reverse change for a re-inserted node comes from the task or WBS updater run
          // against the node; its result is used as returned and tagged with this change's link
          // and text.
          TaskUpdater taskUpdater = new TaskUpdater(null, (GanttTask) node, model, null, 0);
          newChange = taskUpdater.updateTask();
        } else if(node instanceof GanttWBS) {
          WBSUpdater wbsUpdater = new WBSUpdater(null, (GanttWBS) node, model, null);
          newChange = wbsUpdater.updateWBS();
        } else {
          ObjectType type = node == null ? null : node.getType();
          throw new IllegalArgumentException("Invalid node type: " + type + " (" + node + ')');
        }

        newChange.copyLinkedToPreviousAndTextFromOtherChange(change);
        newChanges.add(newChange);
      }
    } else { // Redo
      // Remove node fromo parent
      GanttWBS parent = (GanttWBS) node.getParent();
      parent.removeSubtask(node);
      projectModel.removeNodeOfInternalLists(node);

      Change newChange = null;

      // Map from uid to deleted task whose successors the model must update; for a WBS, only the
      // tasks inside it are collected, not nested WBS nodes.
      HashMap predecessorsToDelete = new HashMap();
      if(node instanceof GanttWBS) {
        // Remove all nodes
        ArrayList children = ((GanttWBS) node).getAllChildrenAndSubChildren(false);
        for(int i = 0; i < children.size(); i++) {
          GanttNode child = (GanttNode) children.get(i);
          projectModel.removeNodeOfInternalLists(child);
          if(child instanceof GanttTask)
            predecessorsToDelete.put(child.getUid(), child);
        }
      } else
        predecessorsToDelete.put(node.getUid(), node);

      model.recomputeIdsForWbsIfChanged(parent);

      // Change newChange computed to undo (for redo)
      if(newChanges != null) {
        // The reverse change is itself a delete change for this node, which applyDeleteChange with
        // undo true turns back into an insert; without a list, the incoming change is passed on to
        // scheduling instead.
        newChange = Change.newDeleteChange(node);
        newChange.copyLinkedToPreviousAndTextFromOtherChange(change);
        newChanges.add(newChange);
      } else
        newChange = change;

      // Successor links to the deleted tasks are updated and the parent rescheduled only after the
      // ids have been recomputed.
      model.updateSuccessorsOfDeletedTasksAndSchedule(predecessorsToDelete, parent, newChange);

      // Update financial values
      projectModel.updateFinancial();

      model.fireStructureChanged();
    }

  }

  /**
   * Clones a task or WBS under a new parent using uid pairs from the change. Each row maps an
   * original uid (index 0) to the clone's uid (index 1), so replaying the change gives the clones
   * the same uids each time. Undo deletes the clone through the forward delete path.
   */
  protected void applyCloneChange(CloneChange change, boolean undo, GanttNode node, List<Change> newChanges) throws ChangeException {
    if(undo) {
      // The clone is taken from the change itself; deleting it records a delete change as the
      // reverse.
      GanttNode node2 = change.getClonedNode();
      Change change2 = Change.newDeleteChange(node2);
      applyDeleteChange(change2, false, node2, newChanges);
      return;
    }

    GanttNode newNode = null;
    GanttWBS newParent = change.getNewParent();
    // The parent held by the change is swapped for the model's instance with the same uid, so the
    // clone is attached to the tree the model holds.
    GanttWBS newParent2 = (GanttWBS) model.getProjectModel(newParent.getProjectId()).getNodeByUid(newParent.getUid());
    if(!model.canCloneNode(node, newParent2))
      throw new IllegalStateException("Node can not be cloned");

    String uids[][] = change.getUids();

    if(node instanceof GanttTask) {
      //
      // Clone task
      //
      if(!node.getUid().equals(uids[0][0]))
        throw new IllegalStateException("Invalid id: " + uids[0][0] + "/ " + node.getUid());
      // For a task only the first pair is used, and its original uid must be this node's uid.
      String newUid = uids[0][1];

      newNode = model.cloneTaskInternal((GanttTask) node, newParent2, newUid);

    } else {
      //
      // Clone a WBS
      //
      HashMap uids2 = new HashMap();
      // Every pair goes into the map so cloneWBS can find the new uid for each original uid.
      for(int i = 0; i < uids.length; i++)
        uids2.put(uids[i][0], uids[i][1]);

      newNode = model.cloneWBS((GanttWBS) node, newParent2, uids2);
    }

    // A null new name keeps whatever name the clone was given by the model.
    if(change.getNewName() != null)
      newNode.setName(change.getNewName());

    model.fireStructureChanged();

    if(newChanges != null) {
      // The reverse change carries the clone, so undoing it deletes exactly the node made here.
      Change newChange = new CloneChange(node, newParent2, newNode, change.getNewName(), change.getUids());
      newChange.copyLinkedToPreviousAndTextFromOtherChange(change);
      newChanges.add(newChange);
    }

  }

  /**
   * Forward, the model performs the transformation and returns the change that reverses it. Undo
   * swaps the WBS held by the change back out for the original task object: the internal lists,
   * the parent's child list and the selection are updated, then scheduling and financials are
   * recomputed.
   */
  protected void applyTransformTaskIntoWBSChange(TransformTaskIntoWBSChange change, boolean undo, GanttNode node, List<Change> newChanges)
      throws ChangeException {
    GanttTask task = (GanttTask) node;
    if(undo) {

      // Transform WBS into task
      GanttWBS wbs = change.getWBS();
      // A WBS that has gained children since the transformation is refused.
      if(wbs.getAllSubTaskCount() > 0)
        throw new IllegalStateException("WBS " + wbs + " has a least one child: " + wbs.getAllSubTaskCount());

      PEAppProjectModel projectModel = model.getProjectModel(node.getProjectId());

      // The task is registered and the WBS dropped in the project model's lists before the
      // parent's child list changes; rescheduling runs only once both steps are done.
      projectModel.addNodeToInternalLists(task);
      projectModel.removeNodeOfInternalLists(wbs);

      GanttWBS parent = (GanttWBS) wbs.getParent();
      parent.removeSubtask(wbs);
      parent.addSubtask(task);

      projectModel.rescheduleWBSAndParents((GanttWBS) task.getParent());

      projectModel.updateFinancial();
      projectModel.updateBackwardSchedule(change);

      // Select changes
      if(model.isSelectedNode(wbs)) {
        TGNode[] selection = model.getSelectedNodes();
        if(selection.length > 1) {
          for(int i = 0; i < selection.length; i++)
            if(wbs == selection[i]) {
              selection[i] = task;
              break;
            }
          model.setSelectedNodes(selection);
        } else
          model.setSelectedNodes(task);
      }

      model.fireStructureChanged();

      if(newChanges != null) {
        // The reverse change is a WBS-to-task change over the same pair of objects, handled by
        // applyTransformWBSIntoTaskChange.
        Change newChange = new TransformWBSIntoTaskChange(wbs, task);
        newChange.copyLinkedToPreviousAndTextFromOtherChange(change);
        newChanges.add(newChange);
      }
    } else {
      // Transform task into WBS
      if(!model.canTransformTaskIntoWbs(task))
        throw new ChangeException("Task can not be transformed into WBS");

      // The returned change is recorded only when a list was given; the transformation itself
      // happens either way.
      Change newChange = model.transformTaskIntoWBS(task);
      if(newChanges != null) {
        newChange.copyLinkedToPreviousAndTextFromOtherChange(change);
        newChanges.add(newChange);
      }
    }
  }

  /**
   * Mirror of applyTransformTaskIntoWBSChange with the roles swapped: undo puts the original WBS
   * object back in place of the task held by the change, without the empty-children test used in
   * the other direction.
   */
  protected void applyTransformWBSIntoTaskChange(TransformWBSIntoTaskChange change, boolean undo, GanttNode node, List<Change> newChanges)
      throws ChangeException {
    GanttWBS wbs = (GanttWBS) node;
    PEAppProjectModel projectModel = model.getProjectModel(node.getProjectId());

    if(undo) {
      // Transform task into WBS
      GanttTask task = change.getTask();

      projectModel.addNodeToInternalLists(wbs);
      projectModel.removeNodeOfInternalLists(task);

      GanttWBS parent = (GanttWBS) task.getParent();
      parent.removeSubtask(task);
      parent.addSubtask(wbs);

      projectModel.rescheduleWBSAndParents((GanttWBS) wbs.getParent());

      projectModel.updateFinancial();
      projectModel.updateBackwardSchedule(change);

      // Select changes
      if(model.isSelectedNode(task)) {
        TGNode[] selection = model.getSelectedNodes();
        if(selection.length > 1) {
          for(int i = 0; i < selection.length; i++)
            if(task == selection[i]) {
              selection[i] = wbs;
              break;
            }
          model.setSelectedNodes(selection);
        } else
          model.setSelectedNodes(wbs);
      }

      model.fireStructureChanged();

      if(newChanges != null) {
        Change newChange = new TransformTaskIntoWBSChange(task, wbs);
        newChange.copyLinkedToPreviousAndTextFromOtherChange(change);
        newChanges.add(newChange);
      }
    } else {
      // Transform WBS into task
      if(!model.canTransformWbsIntoTask(wbs))
        throw new ChangeException("WBS can not be transformed into a task");

      Change newChange = model.transformWBSIntoTask(wbs);
      if(newChanges != null) {
        newChange.copyLinkedToPreviousAndTextFromOtherChange(change);
        newChanges.add(newChange);
      }
    }
  }

  /**
   * Field updates are applied to a clone of the node, then the original and the edited clone are
   * both handed to the model's checkComputeAndUpdate method for the node's type. The reverse
   * change is built from the values the clone actually had before each write.
   */
  protected void applyUpdateChange(Change change, boolean undo, GanttNode node, boolean checkChange, List<Change> newChanges)
      throws ChangeException {
    if(change.getOperation() != Change.OPERATION_UPDATE)
      throw new IllegalStateException();

    // Create new Change that can be undone
    Change newChange = null;
    if(newChanges != null) {
      newChange = Change.newUpdateChange(node);
      newChange.copyLinkedToPreviousAndTextFromOtherChange(change);
    }

    // Values of subproject links are not checked
    if(GanttNode.isSubprojectLink(node))
      checkChange = false;

    List fieldModifications = change.getFieldModifications();

    // Edits go to a clone so the original keeps its values until the model call below receives
    // both versions.
    GanttNode updatedNode = node.clone();
    for(int i = 0; i < fieldModifications.size(); i++) {
      FieldModification mod = (FieldModification) fieldModifications.get(i);

      String text = null;
      // The description for a failing check is built only when checks run.
      if(checkChange)
        text = change.getText() + ' ' + mod.field;

      // The locals are swapped and then passed in swapped order, so the net effect is: forward,
      // expect mod.oldValue and write mod.newValue; undo, expect mod.newValue and write
      // mod.oldValue. Example: a name change from A to B checks A and sets B when applied, and
      // checks B and sets A when undone.
      Object oldValue = undo ? mod.oldValue : mod.newValue;
      Object newValue = undo ? mod.newValue : mod.oldValue;

      addNewChangeModification(updatedNode, mod.field, checkChange, newChange, newValue, oldValue, text);
    }

    // Recompute values of tasks
    if(updatedNode instanceof GanttTask) {
      GanttTask node2 = (GanttTask) node;

      model.checkComputeAndUpdateTaskValues(node2, (GanttTask) updatedNode, null, 0, false, true);

    } else if(updatedNode instanceof GanttWBS) {
      GanttWBS node2 = (GanttWBS) node;
      GanttWBS updatedWBS = (GanttWBS) updatedNode;
      // The child count is read before the model call because that call can change the original
      // WBS's children; a difference triggers a structure event, which plain field updates
      // otherwise do not fire.
      int childCount = node2.getAllSubTaskCount();
      model.checkComputeAndUpdateWBSValues(node2, updatedWBS, null, false, true);
      if(childCount != node2.getAllSubTaskCount()) {
        // Child count changed
        model.fireStructureChanged();
      }
    }

    if(newChanges != null)
      newChanges.add(newChange);
  }

  /**
   * Most field branches follow the same order: read the node's current value, compare it with the
   * expected old value when checking, record the current value and the new value in change when
   * one is given, then write the new value. The current value, not the caller's old value, is what
   * gets recorded, so the reverse change reflects the node as it was. Unknown field names throw
   * IllegalStateException.
   */
  private void addNewChangeModification(GanttNode node, String fieldName, boolean checkChange, Change change,
      Object oldValue, Object newValue, String changeDescription) throws ChangeException {
    PEAppProjectModel projectModel = model.getProjectModel(node.getProjectId());
    if(fieldName.equals("name")) {
      String oldValue2 = node.getName();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("name", oldValue2, newValue);
      node.setName((String) newValue);
    } else if(fieldName.equals("percentComplete")) {
      Double oldValue2 = node.getPercentComplete();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("percentComplete", oldValue2, newValue);
      node.setPercentComplete((Double) newValue);
    } else if(fieldName.equals("status")) {
      String oldValue2 = node.getStatus();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("status", oldValue2, newValue);
      node.setStatus((String) newValue);
    } else if(fieldName.equals("startDate")) {
      // Start and end dates are read from the node's duration; the new Date object is stored as
      // given.
      Date oldValue2 = node.getDuration().getStart();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("startDate", oldValue2, newValue);
      node.setStartDate((Date) newValue);
    } else if(fieldName.equals("endDate")) {
      Date oldValue2 = node.getDuration().getEnd();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("endDate", oldValue2, newValue);
      node.setFinishDate((Date) newValue);
    } else if(fieldName.equals("taskPredecessors")) {
      GanttTask node2 = (GanttTask) node;
      // The old predecessor list is a copy, and the new list is cloned (shallowly) before writing,
      // so the node does not share the list held in the change.
      ArrayList oldValue2 = node2.getPredecessorsCopy();
      if(checkChange)
        checkChangeForList(oldValue2, (List) oldValue, changeDescription);
      if(change != null)
        change.addModification("taskPredecessors", oldValue2, newValue);
      node2.setPredecessors(newValue == null ? null : (ArrayList) ((ArrayList) newValue).clone());
    } else if(fieldName.equals("taskResources")) {
      GanttTask node2 = (GanttTask) node;
      TaskResource[] oldValue2 = node2.getResourcesCopy();
      if(checkChange)
        checkChangeForArray(oldValue2, (Object[]) oldValue, changeDescription);
      if(change != null)
        change.addModification("taskResources", oldValue2, newValue);

      // Check resources
      TaskResource[] newValue2 = null;
      // Each assignment is cloned and its resource rebound to the project's resource with the same
      // dn; a resource the project no longer has aborts with a ChangeException.
      if(newValue != null) {
        newValue2 = new TaskResource[((TaskResource[]) newValue).length];
        for(int i = 0; i < ((TaskResource[]) newValue).length; i++) {
          newValue2[i] = ((TaskResource[]) newValue)[i].clone();
          Resource parent = newValue2[i].getResource();
          ProjectResource parent2 = projectModel.getProjectResource(parent.getDn());
          // Rebinding happens only when the assignment holds a different Resource instance from
          // the project's own.
          if(parent != parent2) {
            if(parent2 == null)
              throw new ChangeException("Resource does not exist anymore: " + parent.getCn());
            newValue2[i].setResource(parent2);
          }
        }
      }
      node2.setResources(newValue2);
    } else if(fieldName.equals("wbsSupervisors")) {
      GanttWBS node2 = (GanttWBS) node;
      Resource[] oldValue2 = node2.getResourcesCopy();
      if(checkChange)
        checkChangeForArray(oldValue2, (Object[]) oldValue, changeDescription);
      if(change != null)
        change.addModification("wbsSupervisors", oldValue2, newValue);
      // Supervisors of a subproject WBS are stored as given, without a lookup in this project's
      // resources; for other WBS nodes, each supervisor is replaced by the project's resource with
      // the same dn.
      if(node2.isSubProject())
        node2.setResources((Resource[]) newValue);
      else {
        // Check resources
        Resource[] newValue2 = null;
        if(newValue != null) {
          newValue2 = new Resource[((Resource[]) newValue).length];
          for(int i = 0; i < ((Resource[]) newValue).length; i++) {
            Resource parent = ((Resource[]) newValue)[i];
            Resource parent2 = projectModel.getProjectResource(parent.getDn());
            if(parent != parent2) {
              if(parent2 == null)
                throw new ChangeException("Resource does not exist anymore: " + parent.getCn());
              parent = parent2;
            }
            newValue2[i] = parent;
          }
        }
        node2.setResources(newValue2);
      }
    } else if(fieldName.equals("durationInHours")) {
      GanttTask node2 = (GanttTask) node;
      // Primitive values are boxed so they can be compared with equals and stored in the change; a
      // null new value is written as 0 through getDoubleValue or getIntValue.
      Double oldValue2 = new Double(node2.getDurationInHours());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("durationInHours", oldValue2, newValue);
      node2.setDurationInHours(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("durationdisplay")) {
      Double oldValue2 = new Double(node.getDurationDisplay());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("durationdisplay", oldValue2, newValue);
      node.setDurationDisplay(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("durationformat")) {
      GanttTask node2 = (GanttTask) node;
      Integer oldValue2 = new Integer(node2.getDurationFormat());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("durationformat", oldValue2, newValue);
      node2.setDurationFormat(getIntValue((Integer) newValue));
    } else if(fieldName.equals("work")) {
      GanttTask node2 = (GanttTask) node;
      Double oldValue2 = new Double(node2.getWorkInHours());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("work", oldValue2, newValue);
      node2.setWorkInHours(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("workdisplay")) {
      Double oldValue2 = new Double(node.getWorkDisplay());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("workdisplay", oldValue2, newValue);
      node.setWorkDisplay(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("workformat")) {
      GanttTask node2 = (GanttTask) node;
      Integer oldValue2 = new Integer(node2.getWorkFormat());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("workformat", oldValue2, newValue);
      node2.setWorkFormat(getIntValue((Integer) newValue));
    } else if(fieldName.equals("description")) {
      String oldValue2 = node.getNodeDescription();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("description", oldValue2, newValue);
      node.setNodeDescription((String) newValue);
    } else if(fieldName.equals("actualstart")) {
      GanttTask node2 = (GanttTask) node;
      Date oldValue2 = node2.getActualStartDate();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("actualstart", oldValue2, newValue);
      Date newValue2 = (Date) newValue;
      // Deadline, actual start and actual finish store a copy of the new Date, so later edits to
      // the change's value do not reach the node.
      if(newValue2 != null)
        newValue2 = (Date) newValue2.clone();
      node2.setActualStartDate(newValue2);
    } else if(fieldName.equals("actualfinish")) {
      GanttTask node2 = (GanttTask) node;
      Date oldValue2 = node2.getActualFinishDate();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("actualfinish", oldValue2, newValue);
      Date newValue2 = (Date) newValue;
      if(newValue2 != null)
        newValue2 = (Date) newValue2.clone();
      node2.setActualFinishDate(newValue2);
    } else if(fieldName.equals("skipautoreschedule")) {
      GanttTask node2 = (GanttTask) node;
      Boolean oldValue2 = node2.isSkipAutoReschedule();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("skipautoreschedule", oldValue2, newValue);
      node2.setSkipAutoReschedule((Boolean) newValue);
    } else if(fieldName.equals("schedulingmode")) {
      GanttTask node2 = (GanttTask) node;
      Integer oldValue2 = new Integer(node2.getSchedulingMode());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("schedulingmode", oldValue2, newValue);
      node2.setSchedulingMode(getIntValue((Integer) newValue));
    } else if(fieldName.equals("deadline")) {
      GanttTask node2 = (GanttTask) node;
      Date oldValue2 = node2.getDeadlineDate();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("deadline", oldValue2, newValue);
      Date newValue2 = (Date) newValue;
      if(newValue2 != null)
        newValue2 = (Date) newValue2.clone();
      node2.setDeadlineDate(newValue2);
    } else if(fieldName.equals("calendarid")) {
      GanttTask node2 = (GanttTask) node;
      String oldValue2 = node2.getCalendarId();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("calendarid", oldValue2, newValue);
      node2.setCalendarId((String) newValue);
    } else if(fieldName.equals("ignoreresourcecalendar")) {
      GanttTask node2 = (GanttTask) node;
      Boolean oldValue2 = node2.isIgnoreResourcesCalendar();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("ignoreresourcecalendar", oldValue2, newValue);
      node2.setIgnoreResourcesCalendar((Boolean) newValue);
    } else if(fieldName.equals("priority")) {
      GanttTask node2 = (GanttTask) node;
      Integer oldValue2 = new Integer(node2.getPriority());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("priority", oldValue2, newValue);
      node2.setPriority(getIntValue((Integer) newValue));
    } else if(fieldName.equals("remainWork")) {
      GanttTask node2 = (GanttTask) node;
      Double oldValue2 = new Double(node2.getSpecifiedRemainingWork());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("remainWork", oldValue2, newValue);
      node2.setSpecifiedRemainingWork(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("actualWork")) {
      GanttTask node2 = (GanttTask) node;
      Double oldValue2 = new Double(node2.getSpecifiedActualWork());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("actualWork", oldValue2, newValue);
      node2.setSpecifiedActualWork(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("parentInternalId")) {
      // Moves the node under another WBS. The new value names the parent by uid and may carry a
      // hierarchical id for the node; without one, the id is the parent's id plus '.' and the
      // model's next sub-id, so parent 1.2 with next id 4 gives 1.2.4.
      ParentFieldValue oldValue2 = (ParentFieldValue) oldValue;
      ParentFieldValue newValue2 = (ParentFieldValue) newValue;

      // Check parent
      GanttWBS parent = (GanttWBS) projectModel.getNodeByUid(newValue2.parentUid);
      // A parent uid not present in the project aborts with a ChangeException keyed on this field.
      if(parent == null)
        throw new ChangeException("wbs_empty", "parentInternalId");

      GanttWBS oldParent = (GanttWBS) node.getParent();
      // Only the parent uid is checked, and only when the node currently has a parent.
      if(checkChange && oldParent != null)
        checkChange(oldParent.getUid(), oldValue2.parentUid, changeDescription);
      if(change != null) {
        final String uid = oldParent != null ? oldParent.getUid() : null;
        // The recorded old value keeps the node's current hierarchical id only if the expected old
        // value carried one; otherwise undo computes a fresh id under the old parent.
        final String internalId = oldValue2 == null || oldValue2.childHierarchicalId == null ? null : node
            .getHierarchicalId();
        change.addModification("parentInternalId", new ParentFieldValue(uid, internalId), newValue);
      }

      if(newValue2.childHierarchicalId != null) // Copy the internal id
        node.setHierarchicalId(newValue2.childHierarchicalId);
      else {
        // Calculate new internal Id
        int nextId = model.getNextTaskSubId(parent);
        node.setHierarchicalId(parent.getHierarchicalId() + '.' + nextId);
      }

      // Set parent
      node.setParent(parent);

    } else if(fieldName.equals("additionalcost")) {
      Double oldValue2 = new Double(node.getAdditionalCost());
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("additionalcost", oldValue2, newValue);
      node.setAdditionalCost(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("actualadditionalcost")) {
      Double oldValue2 = node.getSpecifiedActualAdditionalCost();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("actualadditionalcost", oldValue2, newValue);
      node.setSpecifiedActualAdditionalCost((Double) newValue);
    } else if(fieldName.equals("additionalcostdescription")) {
      String oldValue2 = node.getAdditionalCostDescription();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("additionalcostdescription", oldValue2, newValue);
      node.setAdditionalCostDescription((String) newValue);
    } else if(fieldName.equals("subproject")) {
      GanttWBS wbs = (GanttWBS) node;
      NameId oldValue2 = wbs.getSubProject();
      // Subprojects are compared by id only, so two NameId values with the same id but different
      // names pass the check.
      if(checkChange)
        checkChange(oldValue2 == null ? null : oldValue2.getId(), oldValue == null ? null
            : ((NameId) oldValue).getId(), changeDescription);
      if(change != null)
        change.addModification("subproject", oldValue2, newValue);
      wbs.setSubProject((NameId) newValue);

    } else if(fieldName.equals("subprojectOptions")) {
      GanttWBS wbs = (GanttWBS) node;
      String oldValue2 = wbs.getSubprojectOptionsAsString();
      if(checkChange)
        checkChange(oldValue2, oldValue, changeDescription);
      if(change != null)
        change.addModification("subprojectOptions", oldValue2, newValue);
      // Options travel as a string: the old value is the node's string form, and the new one is
      // parsed into a SubprojectOptions.
      wbs.setSubprojectOptions(new SubprojectOptions((String) newValue));
    } else if(fieldName.equals("subPrjFinPAC")) {
      GanttWBS wbs = (GanttWBS) node;
      Double oldValue2 = wbs.getProjectedAdditionalCost();
      // The subproject financial and worked-hour fields from here on are written without any check
      // against an expected old value, whatever checkChange says.
      if(change != null)
        change.addModification("subPrjFinPAC", oldValue2, newValue);
      wbs.setProjectedAdditionalCost(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("subPrjFinAAC")) {
      GanttWBS wbs = (GanttWBS) node;
      Double oldValue2 = wbs.getActualAdditionalCost();
      if(change != null)
        change.addModification("subPrjFinAAC", oldValue2, newValue);
      wbs.setActualAdditionalCost(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("subPrjFinPRC")) {
      GanttWBS wbs = (GanttWBS) node;
      Double oldValue2 = wbs.getProjectedResourceCost();
      if(change != null)
        change.addModification("subPrjFinPRC", oldValue2, newValue);
      wbs.setProjectedResourceCost(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("subPrjFinARC")) {
      GanttWBS wbs = (GanttWBS) node;
      Double oldValue2 = wbs.getActualResourceCost();
      if(change != null)
        change.addModification("subPrjFinARC", oldValue2, newValue);
      wbs.setActualResourceCost(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("subPrjFinIPAC")) {
      GanttWBS wbs = (GanttWBS) node;
      Double oldValue2 = wbs.getInitiallyPlannedAdditionalCost();
      if(change != null)
        change.addModification("subPrjFinIPAC", oldValue2, newValue);
      wbs.setInitiallyPlannedAdditionalCost(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("subPrjFinIPRC")) {
      GanttWBS wbs = (GanttWBS) node;
      Double oldValue2 = wbs.getInitiallyPlannedResourceCost();
      if(change != null)
        change.addModification("subPrjFinIPRC", oldValue2, newValue);
      wbs.setInitiallyPlannedResourceCost(getDoubleValue((Double) newValue));
    } else if(fieldName.equals("plW")) {
      GanttWBS wbs = (GanttWBS) node;
      Double oldValue2 = wbs.getPlannedWorkedHours();

      if(change != null)
        change.addModification("plW", oldValue2, newValue);

      wbs.setPlannedWorkedHours((Double) newValue);
      // Planned progress is the share of planned worked hours in the WBS's total work; for
      // example, 30 of 120 hours gives 0.25. With no work it is set to 1.0.
      wbs.setPlannedProgress(wbs.getWorkInHours() > 0.0 ? (wbs.getPlannedWorkedHours() / wbs.getWorkInHours())
          : 1.0);
    } else if(fieldName.equals("cpW")) {
      GanttWBS wbs = (GanttWBS) node;
      Double oldValue2 = wbs.getComputedWorkedHours();
      if(change != null)
        change.addModification("cpW", oldValue2, newValue);
      wbs.setComputedWorkedHours((Double) newValue);
    } else if(fieldName.equals("Social")) {
      NodeSocialData sd = node.getSocialData();
      if(change != null) {
        // The new value is applied through updateSummary on the node's existing social data, not
        // by replacing that object.
        change.addModification("Social", sd, newValue);
      }
      NodeSocialData nsd = (NodeSocialData) newValue;

      node.getSocialData().updateSummary(nsd);
    } else
      throw new IllegalStateException("Unknown field: " + fieldName + " -oldValue=" + oldValue + " /newValue=" + newValue);

  }

  private double getDoubleValue(Double value) {
    // A null value becomes 0.0, so a cleared field is written as zero.
    return value == null ? 0.0 : value.doubleValue();
  }

  private int getIntValue(Integer value) {
    // A null value becomes 0 for the int-valued fields.
    return value == null ? 0 : value.intValue();
  }

  /**
   * Passes when both values are null or equal by the actual value's equals; a null on one side
   * also matches a numeric zero on the other. Example: actual null against expected Double 0.0
   * passes, but actual Double 0.0 against expected Integer 0 fails, since Double.equals needs the
   * same type. A mismatch throws IllegalStateException naming the source, the expected value and
   * the actual value.
   */
  private void checkChange(Object oldValue2, Object oldValue, String text) throws RuntimeException {
    if(!(oldValue2 == null && oldValue == null) && (oldValue2 == null || !oldValue2.equals(oldValue))) {
      if (oldValue2 == null && isEquivalentToNull(oldValue))
        return;
      if (oldValue == null && isEquivalentToNull(oldValue2))
        return;
      throw new IllegalStateException("Source: " + text + " /Expected: " + oldValue + " /Actual: " + oldValue2);
    }
  }

  /**
   * A null list counts as empty, so null against an empty list passes; otherwise the sizes must
   * match and elements are compared pairwise with checkChange.
   */
  private void checkChangeForList(List oldValue2, List oldValue, String text) throws RuntimeException {
    if(oldValue2 == null && oldValue == null)
      return;
    int count1 = oldValue2 == null ? 0 : oldValue2.size();
    int count2 = oldValue == null ? 0 : oldValue.size();
    if(count1 != count2)
      throw new IllegalStateException("Source: " + text + " /Expected: " + oldValue + " /Actual: " + oldValue2);

    for(int i = 0; i < count1; i++)
      checkChange(oldValue2.get(i), oldValue.get(i), text);
  }

  /**
   * Same rule as checkChangeForList, applied to arrays.
   */
  private void checkChangeForArray(Object[] oldValue2, Object[] oldValue, String text) throws RuntimeException {
    if(oldValue2 == null && oldValue == null)
      return;
    int count1 = oldValue2 == null ? 0 : oldValue2.length;
    int count2 = oldValue == null ? 0 : oldValue.length;
    if(count1 != count2)
      throw new IllegalStateException("Source: " + text + " /Expected: " + oldValue + " /Actual: " + oldValue2);

    for(int i = 0; i < count1; i++)
      checkChange(oldValue2[i], oldValue[i], text);
  }

  /**
   * Numbers count as null only when their double value is exactly 0, so 0.0 and Integer 0 qualify,
   * while any other value, including NaN, and any non-number do not.
   */
  private boolean isEquivalentToNull(Object o) {
    if(o == null)
      return true;
    if (o instanceof Number)
      return ((Number)o).doubleValue() == 0;
    return false;
  }

}
