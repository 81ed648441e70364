package com.soldanex.project.components.resourceeditor.change;

import com.soldanex.gantt.app.change.Change;
import com.soldanex.project.components.resourceeditor.ProjectResource;

import java.util.HashMap;

/**
 * Change replacing a resource by another resource
 */
public class ReplaceResourceChange extends Change {

    /**
     * Operation code ResourceChangeHandler routes to its replace path; it must differ from 0, 1
     * and 2, which are update, create and delete.
     */
    public static final int OPERATION_REPLACE = 5;

    /**
     * Resource to use for replacement
     */
    protected final ProjectResource newResource;

    /**
     * True if the new resource is already assigned to the project
     */
    public final boolean newResourceAlreadyOnProject;

    /**
     * References of all wbs/tasks using the replaced resource
     */
    protected Replacements replacements;

    /**
     * Options for replacements
     */
    protected ReplaceOptions options;

    /**
     * Constructor with the 2 resources
     * 
     * @param newResourceAlreadyOnProject True if the new resource is already assigned to the project
     */
    public ReplaceResourceChange(ProjectResource oldRes, ProjectResource newRes, boolean newResourceAlreadyOnProject) {
        super(OPERATION_REPLACE, oldRes);
        newResource = newRes;
        // When false, undoing the replacement deletes the new resource from the project again.
        this.newResourceAlreadyOnProject = newResourceAlreadyOnProject;
    }

    /**
     * @return the newResource
     */
    public ProjectResource getNewResource() {
        return newResource;
    }

    /**
     * @return the previous ProjectResource
     */
    public ProjectResource getOldResource() {
        return (ProjectResource) getTarget();
    }

    /**
     * @return replaceOptions
     */
    public ReplaceOptions getReplaceOptions() {
        return options;
    }

    /**
     * Set the replace options
     */
    public void setReplaceOptions(ReplaceOptions options) {
        this.options = options;
    }

    /**
     * @return replacements
     */
    public Replacements getReplacements() {
        return replacements;
    }

    /**
     * Set the replacements
     */
    public void setReplacements(Replacements replacements) {
        this.replacements = replacements;
    }

    /**
     * Get the options as a string
     */
    public String getOptionsAsString() {
        if (options == null) {
            // No options gives the same empty string as options with nothing set.
            return "";
        }
        StringBuffer str = new StringBuffer();
        if (options.includeHistory) {
            // Each enabled option ends with a pipe, e.g. "history|".
            str.append("history|");
        }
        return str.toString();
    }

    public static class Replacements {
        /**
         * Wbs uid to true when the wbs already held the new resource, so undo adds the old one
         * back instead of swapping it in.
         */
        public HashMap<String, Boolean> wbs = new HashMap<String, Boolean>();
        /**
         * Units of the old resource per task; tasksNewRes holds earlier units of the new resource
         * only for tasks that already had it.
         */
        public HashMap<String, Integer> tasksOldRes = new HashMap<String, Integer>();
        public HashMap<String, Integer> tasksNewRes = new HashMap<String, Integer>();
    }
}
