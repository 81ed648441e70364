package com.galnotro.extensions.bookmarks;

import com.galnotro.extensions.Extension;
import com.galnotro.ui.UIActionContribution;

/**
 * Extend this class to add a bookmark to the project wall page.
 * Note: this class must have a default (no argument) constructor to be loaded correctly as an extension
 */
public abstract class Bookmark extends Extension {
    /**
     * Attribute names for a bookmark's target: its type, database, document id and project.
     */
    public static final String TARGET_TYPE_ATTRIBUTE = "BOOKMARK_TARGET_TYPE";
    public static final String TARGET_DATABASE_ATTRIBUTE = "BOOKMARK_TARGET_DATABASE";
    public static final String TARGET_DOCID_ATTRIBUTE = "BOOKMARK_TARGET_DOCID";
    public static final String TARGET_PROJECT_ATTRIBUTE = "BOOKMARK_TARGET_PROJECT";
    
    public static enum TARGET_TYPE { WALL, TASK, ISSUE, CHANGE }
    
    /**
     * the type of bookmark.
     */
    abstract public int getType();
	
	/**
	 * Returns the position weight.
	 * Bookmarks are ordered by ascending position weight.
	 */
	public int getPositionWeight() {
	    return 0;
	}
	
	/**
	 * the text to display in the tab/bookmark
	 */
    public String getLabel() {
        // Class.toString prefixes "class ", so an unlabelled subclass shows e.g. "Unknown
        // Bookmark, class:class com.example.MyBookmark".
        return "Unknown Bookmark, class:" + this.getClass().toString();
    }
	
	/**
	 * Return the icon to display for the bookmark's action.
	 */
	public String getActionIcon() {
	    return "";
	}
	
	/**
	 * returns the state of the corner action:
	 * isEnabled == does the action appear enabled.
	 * getLabel == text of the action.
	 * Defaults to "ActionDescriptor.ENABLED".
	 */
	public IActionDescriptor getActionDescriptor() {
	    return ActionDescriptor.ENABLED;
	}
	
	/**
	 * This contribution is used to create a new bookmark.
	 */
	public UIActionContribution getAddUIContribution() {
	    // Null by default, so callers must allow for no add contribution.
	    return null;
	}
	
	/**
	 * This contribution is triggered when a user opens the bookmark.
	 */
	public UIActionContribution getOpenUIContribution() {
	    // Also null by default.
	    return null;
	}
	
    /**
     * The type is the key, so bookmarks returning the same getType() share one key.
     */
    @Override
    final protected Object _getKey() {
        return getType();
    }

    @Override
    public int compareTo(final Extension e) {
        return getPositionWeight() - ((Bookmark)e).getPositionWeight();
    }
}
