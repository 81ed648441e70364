package com.galnotro.extensions.bookmarks;

/**
 * Plain state of a bookmark's corner action.
 */
public class ActionDescriptor implements IActionDescriptor {
    /**
     * An enabled action with no text of its own; the default of Bookmark.getActionDescriptor().
     */
    public static final ActionDescriptor ENABLED = new ActionDescriptor(true, "");

    private final boolean enabled;
    private final String label;

    public ActionDescriptor(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }
}
