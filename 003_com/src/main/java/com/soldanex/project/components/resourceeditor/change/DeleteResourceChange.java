package com.soldanex.project.components.resourceeditor.change;

import com.soldanex.gantt.app.change.Change;
import com.soldanex.project.components.resourceeditor.ProjectResource;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Change deleting a resource from the project
 */
public class DeleteResourceChange extends Change {

    /**
     * Wbs and tasks the deleted resource was removed from
     */
    public Removals removals;

    /**
     * Constructor with a single resource
     */
    public DeleteResourceChange(ProjectResource res) {
        // Operation 2 is the code ResourceChangeHandler routes to its delete path.
        super(OPERATION_DELETE, res);
    }

    /**
     * @return the deleted resource
     */
    public ProjectResource getResource() {
        return (ProjectResource) target;
    }

    /**
     * Uids of all wbs and tasks using the deleted resource, with the task units
     */
    public static class Removals {
        public HashSet<String> wbs = new HashSet<String>();
        /**
         * Task uid to the units the resource had on that task, restored when the delete is undone.
         */
        public HashMap<String, Integer> tasks = new HashMap<String, Integer>();

        public boolean isEmpty() {
            return wbs.isEmpty() && tasks.isEmpty();
        }
    }
}
