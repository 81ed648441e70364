/*
 * Applies and undoes changes whose target is a project resource, team or role. applyChange picks a
 * method by target type and operation. Forward application mostly delegates to the project model;
 * the change the model returns gets the incoming change's linked-to-previous flag and text copied
 * onto it and is appended to changesToNotify. Undoing a delete or replace rebuilds wbs and task
 * resource arrays from the Removals or Replacements recorded on the change, inside a
 * setUpdatingResources(true/false) bracket. The model is looked up per change by the target's
 * project id, so changes for a project other than the one shown in the view reach the model only,
 * and the view is refreshed only when isCurrentViewProject holds.
 */
package com.soldanex.project.components.resourceeditor.change;

import com.soldanex.gantt.Debug;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.FieldModification;
import com.soldanex.gantt.app.change.IChangeHandler;
import com.soldanex.project.components.IProjectListener;
import com.soldanex.project.components.IProjectResourceModel;
import com.soldanex.project.components.ObjectType;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ProjectRole;
import com.soldanex.project.components.resourceeditor.ProjectTeam;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.financial.CostRates;

import java.util.List;

public class ResourceChangeHandler implements IChangeHandler {

    /**
     * Supplies the chart model used to find any project's model, the currently displayed project
     * model and the main resource table; it is only assigned in the constructor.
     */
    private ResourceView view;

    public ResourceChangeHandler(ResourceView view) {
        this.view = view;
    }

    /**
     * ObjectType values are compared by reference, so only the exact TYPE constants of the three
     * classes match.
     */
    @Override
    public boolean canHandleChange(Change change) {
        ObjectType type = change.getTargetType();
        return type == ProjectResource.TYPE || type == ProjectTeam.TYPE || type == ProjectRole.TYPE;
    }

    /**
     * Resources support update, create, delete and replace; teams and roles support only create
     * and throw for anything else. A target type outside these three does nothing.
     */
    @Override
    public void applyChange(Change change, boolean undo, boolean fromStorage, List<Change> changesToNotify)
            throws ChangeException {
        int op = change.getOperation();
        ObjectType type = change.getTargetType();
        if (type == ProjectResource.TYPE) {
            ProjectResource res = (ProjectResource) change.getTarget();

            // When applying from storage, retrieve the resource using the current project reference
            if (fromStorage && !undo && op != Change.OPERATION_CREATE) {
                String dn = res.getDn();
                res = getProjectModel(change).getProjectResource(dn);
                if (res == null) {
                    throw new IllegalStateException("Resource does not exist anymore: " + dn);
                }
            }

            // Value checks against the resource's current state run only when Debug.CHECK_UNDO is
            // on, and never for changes loaded from storage.
            boolean debug = Debug.CHECK_UNDO && !fromStorage;
            if (op == Change.OPERATION_UPDATE) {
                applyUpdateChange(change, undo, res, debug, changesToNotify);
            } else if (op == Change.OPERATION_CREATE) {
                applyCreateChange(change, undo, res, debug, changesToNotify);
            } else if (op == Change.OPERATION_DELETE) {
                applyDeleteChange((DeleteResourceChange) change, undo, res, debug, changesToNotify);
            } else if (op == ReplaceResourceChange.OPERATION_REPLACE) {
                applyReplaceChange((ReplaceResourceChange) change, undo, res, debug, changesToNotify);
            } else {
                throw new UnsupportedOperationException("Change operation not supported: " + op);
            }
        } else if (type == ProjectTeam.TYPE) {
            ProjectTeam team = (ProjectTeam) change.getTarget();
            boolean debug = Debug.CHECK_UNDO && !fromStorage;
            if (op == Change.OPERATION_CREATE) {
                applyTeamCreateChange(change, undo, team, debug, changesToNotify);
            } else {
                throw new UnsupportedOperationException("Change operation not supported: " + op);
            }
        } else if (type == ProjectRole.TYPE) {
            ProjectRole role = (ProjectRole) change.getTarget();
            boolean debug = Debug.CHECK_UNDO && !fromStorage;
            if (op == Change.OPERATION_CREATE) {
                applyRoleCreateChange(change, undo, role, debug, changesToNotify);
            } else {
                throw new UnsupportedOperationException("Change operation not supported: " + op);
            }
        }
    }

    /**
     * @return the project to look for the change
     */
    private IProjectResourceModel getProjectModel(Change change) {
        // The target's project id selects the model, which may differ from the project displayed
        // in the view.
        String projectId = change.getTarget().getProjectId();
        return view.getChartModel().getProjectModel(projectId);
    }

    /**
     * False when the view has no project open; otherwise compares the target's project id with the
     * displayed project's id using equals.
     */
    private boolean isCurrentViewProject(Change change) {
        IProjectResourceModel model = view.getProjectModel();
        if (model == null) {
            return false;
        }
        return change.getTarget().getProjectId().equals(model.getProjectContext().getProjectId());
    }

    /**
     * Applies or undoes the creation of a resource
     */
    protected void applyCreateChange(Change change, boolean undo, ProjectResource resource, boolean debug,
            List<Change> changesToNotify) throws ChangeException {
        // Undoing a creation deletes the resource; the assertion checks that no wbs or task was
        // using it at that point.
        if (undo) {
            // delete the resource but check that no objects were using it
            DeleteResourceChange.Removals removals = getProjectModel(change).deleteResource(resource).removals;
            Debug.assertTrue(removals.isEmpty());
        } else {
            Change createChange = null;
            // The displayed project goes through the view so its table shows the resource; any
            // other project is updated through its model only.
            if (isCurrentViewProject(change)) {
                createChange = view.addResource(resource);
            } else {
                // not visible model
                createChange = getProjectModel(change).addResourceForChange(resource);
            }

            if (change != null && changesToNotify != null) {
                createChange.copyLinkedToPreviousAndTextFromOtherChange(change);
                changesToNotify.add(createChange);
            }
        }
    }

    /**
     * Applies or undoes the field modifications of a resource
     */
    protected void applyUpdateChange(Change change, boolean undo, ProjectResource resource, boolean debug,
            List<Change> changesToNotify) throws ChangeException {
        // The outgoing change is built only when a caller collects notifications; it records the
        // values actually found on the resource before each write.
        Change outchange = null;
        if (changesToNotify != null) {
            outchange = Change.newUpdateChange(resource);
            outchange.copyLinkedToPreviousAndTextFromOtherChange(change);
        }

        List modifications = change.getFieldModifications();
        String categorization = view.getMainTable().getCategorization();
        boolean categorizationModified = false;
        boolean costRatesChanged = false;

        for (int i = 0; i < modifications.size(); i++) {
            FieldModification fmod = (FieldModification) modifications.get(i);
            // On redo the value expected on the resource is fmod.oldValue and fmod.newValue is
            // written; on undo they swap. Example: Email changed "a" to "b"; undo expects "b" and
            // writes "a".
            Object value = undo ? fmod.newValue : fmod.oldValue;
            Object oldValue = undo ? fmod.oldValue : fmod.newValue;
            applyFieldModification(resource, fmod.field, value, oldValue, outchange, debug);
            // Field names are compared with ==, so a match needs the very same String instance as
            // the categorization field or the literal used here.
            if (categorization == fmod.field) {
                categorizationModified = true;
            } else if (fmod.field == "CostRate") {
                costRatesChanged = true;
            }
        }

        // Costs are recomputed once after all modifications instead of after each cost-rate write.
        if (costRatesChanged) {
            getProjectModel(change).updateResourcesCost();
        }

        // A change to the field the table groups by needs a full rebuild to move the row into its
        // new group; any other field needs only a repaint.
        if (isCurrentViewProject(change)) {
            if (categorizationModified) {
                // rebuild the table to group the resources in the correct category
                view.getMainTable().rebuildTable();
            } else {
                view.getMainTable().repaint();
            }
        }

        if (changesToNotify != null) {
            changesToNotify.add(outchange);
        }
    }

    /**
     * Apply a field modification with the corresponding value to a resource
     * 
     * @param newValue value expected on the resource before the modification
     * @param oldValue value to set on the resource
     * @param outChange change will be completed by the new value (last value)
     * @param debuggable true to check the current value of the resource
     */
    public void applyFieldModification(ProjectResource resource, String field, Object newValue, Object oldValue,
            Change outChange, boolean debuggable) {
        // Each branch optionally checks that the resource's current value equals newValue, records
        // current and new value in outChange, then writes oldValue. A field matching no branch is
        // neither written nor recorded.
        if (field == "CostRate") {
            CostRates costRate = resource.getCostRates();
            // CostRates are compared with ProjectResource.costRatesEquals rather than checkEquals.
            if (debuggable && !ProjectResource.costRatesEquals(costRate, (CostRates) newValue)) {
                throw new IllegalStateException(field + ": values not equal");
            }

            if (outChange != null) {
                outChange.addModification(field, costRate, oldValue);
            }
            resource.setCostRates((CostRates) oldValue);
        } else if (field == "Team") {
            String old = resource.getTeamId();
            if (debuggable) {
                checkEquals(old, newValue, field);
            }

            if (outChange != null) {
                outChange.addModification(field, old, oldValue);
            }
            resource.setTeamId((String) oldValue);
        } else if (field == "Role") {
            String old = resource.getRoleId();
            if (debuggable) {
                checkEquals(old, newValue, field);
            }

            if (outChange != null) {
                outChange.addModification(field, old, oldValue);
            }
            resource.setRoleId((String) oldValue);
        } else if (field == "Email") {
            String old = resource.getEmail();
            if (debuggable) {
                checkEquals(old, newValue, field);
            }

            if (outChange != null) {
                outChange.addModification(field, old, oldValue);
            }
            resource.setEmail((String) oldValue);
        } else if (field == "Enabled") {
            boolean old = resource.isEnabled();
            // oldValue is unboxed here, so it must be a non-null Boolean; the boxed current value
            // is compared with newValue through equals.
            boolean oldEnabled = ((Boolean) oldValue).booleanValue();
            if (debuggable) {
                checkEquals(old, newValue, field);
            }

            if (outChange != null) {
                outChange.addBooleanModification(field, old, oldEnabled);
            }
            resource.setEnabled(oldEnabled);
        } else if (field == "Name") {
            String old = resource.getCn();
            if (debuggable) {
                checkEquals(old, newValue, field);
            }

            if (outChange != null) {
                outChange.addModification(field, old, oldValue);
            }
            resource.setCn((String) oldValue);
        }
    }

    /**
     * Undo removes the team from the model; redo adds it and notifies the change the model
     * returns, skipping a null one.
     */
    protected void applyTeamCreateChange(Change change, boolean undo, ProjectTeam projectTeam, boolean debug,
            List<Change> changesToNotify) throws ChangeException {
        if (undo) {
            getProjectModel(change).removeProjectTeam(projectTeam);
        } else {
            Change chg = getProjectModel(change).addProjectTeam(projectTeam);
            if (changesToNotify != null && chg != null) {
                chg.copyLinkedToPreviousAndTextFromOtherChange(change);
                changesToNotify.add(chg);
            }
        }
    }

    /**
     * Same pattern as team creation, applied to roles.
     */
    protected void applyRoleCreateChange(Change change, boolean undo, ProjectRole projectRole, boolean debug,
            List<Change> changesToNotify) throws ChangeException {
        if (undo) {
            getProjectModel(change).removeProjectRole(projectRole);
        } else {
            Change chg = getProjectModel(change).addProjectRole(projectRole);
            if (changesToNotify != null && chg != null) {
                chg.copyLinkedToPreviousAndTextFromOtherChange(change);
                changesToNotify.add(chg);
            }
        }
    }

    /**
     * checks if the 2 given objects are equal. If they are not, throw an IllegalStateException
     */
    private void checkEquals(Object o1, Object o2, String msg) throws RuntimeException {
        // Two nulls count as equal, and a non-null first value uses equals. Example: ("x", null,
        // "Team") throws "Team - Objects not equal: [x]/[null]".
        if ((o1 == null && o2 != null) || (o1 != null && !o1.equals(o2))) {
            String m = msg != null ? msg + " - " : "";
            m += "Objects not equal: [" + o1 + "]/[" + o2 + ']';
            throw new IllegalStateException(m);
        }
    }

    /**
     * Applies or undoes the deletion of a resource
     */
    protected void applyDeleteChange(DeleteResourceChange change, boolean undo, ProjectResource res, boolean debug,
            List<Change> changesToNotify) throws ChangeException {
        ProjectResource oldRes = res;
        if (undo) {
            IProjectResourceModel model = getProjectModel(change);
            // The resource is put back into the project before any wbs or task refers to it again.
            model.addResource(oldRes);

            DeleteResourceChange.Removals removals = change.removals;
            if (removals != null) {
                boolean reschedule = false;
                try {
                    // The finally block always clears the updating flag and refreshes the model,
                    // even if a node lookup or cast fails halfway.
                    model.setUpdatingResources(true);
                    // add the resource to all wbs using it
                    for (String wbsUid : removals.wbs) {
                        // The resource is appended at the end of each wbs's array, not at its
                        // former position: [A, B] becomes [A, B, R].
                        GanttWBS wbs = (GanttWBS) model.getNodeByUid(wbsUid);
                        Resource[] resources = wbs.getResources();
                        Resource[] newResources = new Resource[resources.length + 1];
                        System.arraycopy(resources, 0, newResources, 0, resources.length);
                        newResources[resources.length] = res;
                        wbs.setResources(newResources);
                    }

                    // add the resource to all tasks using it
                    for (String taskUid : removals.tasks.keySet()) {
                        GanttTask task = (GanttTask) model.getNodeByUid(taskUid);
                        // Each task gets back the units recorded for it when the resource was
                        // removed.
                        int units = removals.tasks.get(taskUid).intValue();
                        TaskResource[] resources = task.getResources();
                        TaskResource[] newResources = new TaskResource[resources.length + 1];
                        System.arraycopy(resources, 0, newResources, 0, resources.length);
                        newResources[resources.length] = new TaskResource(oldRes, units);
                        task.setResources(newResources);

                        // Restoring an assignment on a done task alone does not trigger the full
                        // reschedule.
                        if (!task.isDone()) {
                            // only a change on tasks not done requires a reschedule
                            reschedule = true;
                        }
                    }

                    if (reschedule) {
                        model.runFullReschedule();
                    }
                    // Costs are recomputed after all assignments are restored, whether or not a
                    // reschedule ran.
                    model.updateResourcesCost();
                } finally {
                    model.setUpdatingResources(false);
                    model.refresh();
                }
            }

            // Only the displayed project's view is told that resources were added or removed.
            if (isCurrentViewProject(change)) {
                view.resourcesUpdated(IProjectListener.RESOURCE_ADDED_OR_REMOVED);
            }
        } else {
            // Forward deletion is done by the model, whose returned change carries the Removals
            // later needed to undo it.
            Change chg = getProjectModel(change).deleteResource(res);
            if (changesToNotify != null && chg != null) {
                chg.copyLinkedToPreviousAndTextFromOtherChange(change);
                changesToNotify.add(chg);
            }
        }
    }

    /**
     * Applies or undoes the replacement of a resource by another one
     */
    protected void applyReplaceChange(ReplaceResourceChange change, boolean undo, ProjectResource res, boolean debug,
            List<Change> changesToNotify) throws ChangeException {
        // The project's own instance of the new resource is used when one exists, so the identity
        // comparisons below match the objects actually held in wbs and task arrays.
        IProjectResourceModel model = getProjectModel(change);
        ProjectResource newResource = change.getNewResource();
        // use the reference from the project to apply changes
        ProjectResource ref = model.getProjectResource(newResource.getDn());
        if (ref != null) {
            newResource = ref;
        }
        ProjectResource oldResource = res;

        if (undo) {
            // add again the old resource first
            model.addResource(oldResource);

            // add again the resource to all wbs/tasks using it
            ReplaceResourceChange.Replacements replacements = change.getReplacements();
            if (replacements != null) {
                boolean reschedule = false;
                try {
                    model.setUpdatingResources(true);

                    // When the flag is true the wbs keeps all its entries and gets the old
                    // resource appended; when false the first entry identical to the new resource
                    // is swapped for the old one.
                    for (String wbsUid : replacements.wbs.keySet()) {
                        GanttWBS wbs = (GanttWBS) model.getNodeByUid(wbsUid);
                        boolean removeNewResource = replacements.wbs.get(wbsUid).booleanValue();
                        Resource[] newResources = null;

                        Resource[] resources = wbs.getResources();
                        if (!removeNewResource) {
                            // just replace the new resource by the old one
                            newResources = resources.clone();
                            for (int i = 0; i < newResources.length; i++) {
                                // Only the first identical entry is swapped; if none matches, the
                                // copied array is set back unchanged.
                                if (newResource == newResources[i]) {
                                    newResources[i] = oldResource;
                                    break;
                                }
                            }
                        } else {
                            // keep the new resource and add the old one back
                            newResources = new Resource[resources.length + 1];
                            System.arraycopy(resources, 0, newResources, 0, resources.length);
                            newResources[resources.length] = oldResource;
                        }
                        wbs.setResources(newResources);
                    }

                    for (String taskUid : replacements.tasksOldRes.keySet()) {
                        GanttTask task = (GanttTask) model.getNodeByUid(taskUid);
                        int oldTaskResUnits = replacements.tasksOldRes.get(taskUid).intValue();
                        // A tasksNewRes entry means the new resource has recorded units on this
                        // task; the old assignment is appended and the new resource's first
                        // assignment is reset to those units. Example: recorded old 50, new 100,
                        // task [new(150)] becomes [new(150), old(50)], then [new(100), old(50)].
                        Integer newTaskResUnits = replacements.tasksNewRes.get(taskUid);
                        TaskResource[] tresources = null;
                        TaskResource[] resources = task.getResources();

                        if (newTaskResUnits != null) {
                            // new resource was already on the task, so we add again the old resource and restore the
                            // previous units of the new one
                            tresources = new TaskResource[resources.length + 1];
                            System.arraycopy(resources, 0, tresources, 0, resources.length);
                            tresources[resources.length] = new TaskResource(oldResource, oldTaskResUnits);

                            // set again the previous units
                            for (int i = 0; i < tresources.length; i++) {
                                if (newResource == tresources[i].getResource()) {
                                    tresources[i] = new TaskResource(newResource, newTaskResUnits.intValue());
                                    break;
                                }
                            }
                        } else {
                            // old resource replaces the new
                            tresources = resources.clone();
                            for (int i = 0; i < tresources.length; i++) {
                                if (newResource == tresources[i].getResource()) {
                                    tresources[i] = new TaskResource(oldResource, oldTaskResUnits);
                                    break;
                                }
                            }
                        }
                        task.setResources(tresources);

                        // As with deletion, only tasks not done cause the full reschedule.
                        if (!task.isDone()) {
                            reschedule = true;
                        }
                    }

                    if (reschedule) {
                        model.runFullReschedule();
                    }
                } finally {
                    model.setUpdatingResources(false);
                    model.refresh();
                }
            }

            // remove the new resource if not present before, else warn of resources updated
            if (!change.newResourceAlreadyOnProject) {
                DeleteResourceChange.Removals removals = model.deleteResource(newResource).removals;
                Debug.assertTrue(removals.isEmpty());
            } else if (isCurrentViewProject(change)) {
                view.resourcesUpdated(IProjectListener.RESOURCE_ADDED_OR_REMOVED);
            }
            // Costs are recomputed after the whole undo, outside the updating bracket.
            model.updateResourcesCost();
        } else {
            // Forward replacement is done by the model using the options stored on the change,
            // which may be null if none were set.
            Change chg = model.replaceResource(oldResource, newResource, change.options);
            if (changesToNotify != null && chg != null) {
                chg.copyLinkedToPreviousAndTextFromOtherChange(change);
                changesToNotify.add(chg);
            }

            // select the new resource in the table
            if (isCurrentViewProject(change)) {
                // Selecting the new resource only makes sense in the displayed project's table.
                view.getMainTable().setSelectedResources(newResource);
            }
        }
    }
}
