/*
 * Turns a client-side list of changes into the ordered list to send to the server, merging and
 * dropping redundant steps. Changes to Gantt nodes collect in a pending batch, currentSrvChanges,
 * in which repeated updates to one node are folded together, a new reorder replaces an older one,
 * and a delete cancels a create made earlier in the batch. addAllCurrentChanges moves the batch
 * into srvChanges whenever a change must not be merged across, such as a node create, a resource
 * delete or replace, or a clone. Resource creates, team and role creates and first resource
 * updates go to an instant list that is placed ahead of everything else at the end. The per-run
 * state lives in fields, so createSrvChanges makes a new instance on each call.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.FieldModification;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ProjectRole;
import com.soldanex.project.components.resourceeditor.ProjectTeam;
import com.soldanex.project.components.resourceeditor.change.ReplaceResourceChange;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

class ServerChangesCreator
{
    static ArrayList<Change> createSrvChanges(List<Change> changes) {
        return new ServerChangesCreator()._createSrvChanges(changes);
    }

    /**
     * Result list; flushed batches are appended to it in order.
     */
    private ArrayList<Change> srvChanges;
    /**
     * Pending node changes that later changes may still merge into or remove.
     */
    private ArrayList<Change> currentSrvChanges = new ArrayList<Change>();
    /** Keep a reference to the reorder Change inside currentSrvChanges for each node. */
    private HashMap<GanttNode, Change> currentReorders = new HashMap<GanttNode, Change>();
    /** Keep a reference to the I/U Change inside currentSrvChanges for each node. */
    private HashMap<GanttNode, Change> currentCreateOrUpdates = new HashMap<GanttNode, Change>();

    private ServerChangesCreator() {
    }

    private ArrayList<Change> _createSrvChanges(List<Change> changes) {
        srvChanges = new ArrayList<Change>();

        // Maps a resource key to the cloned create or update that later updates of that resource
        // are merged into.
        HashMap createChanges = new HashMap();
        // Keys of resources that a replace brought in; an update of such a resource goes to
        // srvChanges after the flushed replace, not to the instant list.
        HashMap addChanges = new HashMap();
        // Sent before all other changes; team and role creates are pushed to its front.
        LinkedList instantChanges = new LinkedList();
        // Keys of resources deleted or replaced in this run; a later create with that key must
        // keep its place after the delete.
        HashSet dontMergeChanges = new HashSet();


        for (int i = 0; i < changes.size(); i++) {
            Change change = changes.get(i);

            if (change.getTargetType() == ProjectResource.TYPE) {
                String rUid = change.getTarget().getUid();
                String rProjId = change.getTarget().getProjectId();
                
                // Key is uid followed by project id, for example "r1" and "p2" give "r1p2".
                String rKey = rUid +rProjId;
                if (change.getOperation() == ReplaceResourceChange.OPERATION_REPLACE) {
                    // resource replaced
                    currentSrvChanges.add(change);
                    // Flushing keeps the replace after all earlier node changes and starts a fresh
                    // batch.
                    addAllCurrentChanges();
                    dontMergeChanges.add(rKey);
					// add to addChanges, so later on, an update of the new resource
					// goes with the server changes instead of the instant ones
                    String newRUid = ((ReplaceResourceChange) change).getNewResource().getDn();
                    addChanges.put(newRUid+rProjId, change);
                } else if (change.getOperation() == Change.OPERATION_DELETE) {
                    currentSrvChanges.add(change);
                    addAllCurrentChanges();
                    dontMergeChanges.add(rKey);                 
                } else if (change.getOperation() == Change.OPERATION_CREATE) {
                    // The clone is recorded so later updates of the same resource merge into it
                    // instead of being sent separately.
                    Change modifClone = change.deepClone();
                    createChanges.put(rKey, modifClone);
                    // After a delete or replace of the same key the create is sent in order;
                    // otherwise it goes to the front with the instant changes. Removing the key
                    // means a further create of that key goes to the instant list again.
                    if (dontMergeChanges.contains(rKey)) {
                        currentSrvChanges.add(modifClone);
                        addAllCurrentChanges();
                        dontMergeChanges.remove(rKey);
                    } else {
                        instantChanges.add(modifClone);
                    }
                } else {
                    // Any other resource operation: the first one for a key is cloned and queued,
                    // and later ones merge into it. Because the queued list holds the same object,
                    // merging changes the already queued change. Example: replace r1 by r2, then
                    // update r2 puts the update in srvChanges right after the replace.
                    Change addCh = (Change) createChanges.get(rKey);
                    if (addCh == null) {
                        addCh = change.deepClone();
                        createChanges.put(rKey, addCh);
                        if (addChanges.get(rKey) == null) {
                            instantChanges.add(addCh);
                        } else {
                            srvChanges.add(addCh);
                        }
                    } else {
                        mergeModifs(change.getFieldModifications(), addCh.getFieldModifications());
                    }
                }
            } else if (change.getTargetType() == ProjectTeam.TYPE || change.getTargetType() == ProjectRole.TYPE) {
                // Only creates of teams and roles are forwarded; with addFirst the last such
                // create in the input ends up first.
                if (change.getOperation() == Change.OPERATION_CREATE){
                    instantChanges.addFirst(change.deepClone());
                }
            } else {
                GanttNode target = (GanttNode) change.getTarget();

                switch (change.getOperation()) {
                case Change.OPERATION_CREATE: // add task
                    // Flushing first means no later update can merge across this create into
                    // changes made before it.
                    addAllCurrentChanges();
                    Change changeClone = change.deepClone();
                    currentSrvChanges.add(changeClone);
                    currentCreateOrUpdates.put(target, changeClone);
                    break;
                case Change.OPERATION_UPDATE: // update properties
                    boolean mergeModifs = true;
                    
                    // if any predecessor is removed in updates, we should not merge
                    List newModifs = change.getFieldModifications();
                    for (int j = 0; j < newModifs.size(); ++j) {
                        FieldModification modif = (FieldModification) newModifs.get(j);
                        if ("taskPredecessors" == modif.field) {
                            mergeModifs = !hasPredecessorRemoved((List)modif.oldValue, (List)modif.newValue);
                            break;
                        }
                    }
                    
                    if (! mergeModifs) {
                        // not possible to merge property updates,
                        // the pending changes are flushed first
                        addAllCurrentChanges();
                        
                        changeClone = change.deepClone();
                        currentSrvChanges.add(changeClone);
                        currentCreateOrUpdates.put(target, changeClone);
                    } else {
                        // Folds into the node's create or update already in the batch; for example
                        // update {start=1} then update {start=2, duration=3} leave one change
                        // holding start=2 and duration=3.
                        Change updChange = currentCreateOrUpdates.get(target);
                        if (updChange != null) {
                            mergeModifs(newModifs, updChange.getFieldModifications());
                        } else {
                            updChange = change.deepClone();
                            currentSrvChanges.add(updChange);
                            currentCreateOrUpdates.put(target, updChange);
                        }
                    }
                    break;
                case Change.OPERATION_REORDER_CHILDREN: // reorder
                    // a previous reorder of the same node is replaced by the new one
                    Change prevReorder = currentReorders.get(target);
                    // Removing the older reorder keeps only the latest order for the node, placed
                    // at the current position in the batch.
                    if (prevReorder != null) {
                        currentSrvChanges.remove(prevReorder);
                    }
                    Change reorderClone = change.deepClone();
                    currentSrvChanges.add(reorderClone);
                    currentReorders.put(target, reorderClone);
                    break;
                case Change.OPERATION_DELETE: // remove task
                    // Looks only at the last change in the batch. If it targets the same node (by
                    // reference) and is a create, update or reorder, that one entry is removed; a
                    // change for another node stops the check.
                    while (!currentSrvChanges.isEmpty()) {
                        int idx = currentSrvChanges.size() - 1;
                        Change lastCh = currentSrvChanges.get(idx);
                        if (lastCh.getTarget() != change.getTarget()) {
                            break;
                        }
                        int oper = lastCh.getOperation();
                        if (oper == Change.OPERATION_CREATE) {
                            // the node was added in this batch: drop both the add and the remove
                            currentSrvChanges.remove(idx);
                            currentCreateOrUpdates.remove(target);
                            // A node created and deleted within the same batch produces nothing:
                            // batch [create N] followed by delete N leaves an empty batch and
                            // sends no delete.
                            change = null;
                            break;
                        } else if (oper == Change.OPERATION_UPDATE) {
                            // A pending update is dropped but the delete is still sent, since the
                            // node existed before this batch.
                            currentSrvChanges.remove(idx);
                            currentCreateOrUpdates.remove(target);
                            break;
                        } else if (oper == Change.OPERATION_REORDER_CHILDREN) {
                            currentSrvChanges.remove(idx);
                            currentReorders.remove(target);
                            break;
                        }
                    }
                    if(change != null)
                        currentSrvChanges.add(change.deepClone());
                    break;
                case Change.OPERATION_CLONE:
                case Change.OPERATION_TRANSFORM_TASK_INTO_WBS:
                case Change.OPERATION_TRANSFORM_WBS_INTO_TASK:
                    // Appending and then flushing makes these changes close the batch, so nothing
                    // after them merges into earlier changes.
                    currentSrvChanges.add(change.deepClone());
                    addAllCurrentChanges();
                    break;
                default:
                    break;
                }
            }
        }

        if (!currentSrvChanges.isEmpty()) {
            srvChanges.addAll(currentSrvChanges);
        }
        // Instant changes are inserted at index 0 in their own order, ahead of all resource and
        // node changes.
        srvChanges.addAll(0, instantChanges);
        return srvChanges;
    }

    /** Moves all the current changes to srvChanges and clears the current state. */
    private void addAllCurrentChanges() {
        // The maps are cleared along with the batch so later changes cannot merge into or remove
        // changes that have already been flushed.
        srvChanges.addAll(currentSrvChanges);
        currentSrvChanges.clear();
        currentReorders.clear();
        currentCreateOrUpdates.clear();
    }
    
    /**
     * Appends each item of newModifs to upModifs, replacing the existing
     * item of upModifs for the same field, if any.
     */

    private void mergeModifs(List newModifs, List upModifs)
    {
        // For each new item, the first existing item with the same field is removed and the new
        // one is appended, so upModifs [a, b] merged with [a'] becomes [b, a'].
        for (int i = 0; i < newModifs.size(); i++) {
            FieldModification uCh = (FieldModification)newModifs.get(i);

            for (int j = 0; j < upModifs.size(); j++) {
                FieldModification oCh = (FieldModification)upModifs.get(j);
                if (UString.equals(oCh.field, uCh.field)) {
                    upModifs.remove(j);
                    break;
                }
            }
            upModifs.add(uCh);
        }
    }

    /**
     * Returns true when it is impossible to determine with the given information (old/new lists of
     * predecessors) that there is no predecessor removed.
     */
    private boolean hasPredecessorRemoved(List oldList, List newList)
    {
        // With no old predecessors nothing can have been removed, so the caller may merge.
        if (oldList == null || oldList.isEmpty()) {
            return false;
        }
        if (newList == null || newList.isEmpty()) {
            return true;
        }
        // More old entries than new ones means at least one was removed, without comparing ids.
        if (oldList.size() > newList.size()) {
            return true;
        }
        for (int i = 0; i < oldList.size(); i++) {
            // Each old id must appear among the new ids: old [A, B] with new [B, C, A] gives
            // false, and old [A, B] with new [A, C] gives true.
            String oldPId = ((Predecessor) oldList.get(i)).getId();
            boolean found = false;
            for (int j = 0; j < newList.size(); j++) {
                if (((Predecessor) newList.get(j)).getId().equals(oldPId)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return true;
            }
        }
        return false;
    }
}
