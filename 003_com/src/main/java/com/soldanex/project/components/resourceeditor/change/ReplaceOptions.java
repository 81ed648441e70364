package com.soldanex.project.components.resourceeditor.change;

/**
 * Options when replacing resources
 */
public class ReplaceOptions {

    /**
     * True if the history is also included in the replacement
     */
    public boolean includeHistory = false;
}
