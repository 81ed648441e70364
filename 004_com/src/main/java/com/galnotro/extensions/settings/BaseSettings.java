package com.galnotro.extensions.settings;

import com.galnotro.extensions.Extension;
import com.galnotro.ui.UIActionContribution;
import com.galnotro.ui.UIContribution;

/**
 * Extend this class to add a new Settings to galnotro.
 *
 */
public abstract class BaseSettings extends Extension {

    /**
     * Same numbers as the scope constants in SettingsProperties; change both together.
     */
    public static final int SCOPE_GLOBAL = 0;
    public static final int SCOPE_SITE = 1;
    public static final int SCOPE_PROJECT = 2;
    
    /**
     * the global type of settings.
     */
    abstract public String getId();
	
	/**
	 * returns one of SCOPE_GLOBAL, SCOPE_SITE, or SCOPE_PROJECT;
	 */
	abstract public int getScope();
	
	/**
	 * The id is the key, so settings sharing an id share one key.
	 */
	@Override
	protected Object _getKey() {
	    return getId();
	}
	
	/**
	 * Return the icon to display for these settings.
	 */
	public String getActionIcon() {
	    return "";
	}
	
	/**
	 * returns the string to display in this setting's custom tab
	 */
    public String getLabel() {
        return "Unknown Settings, class:" + this.getClass().toString();
    }
	
	/**
	 * This contribution is used to show the settings UI.
	 */
	public UIContribution getSettingsPanel() {
        // Null by default, as is getSaveAction; callers must allow for null.
        return null;
    }

    /**
	 * This contribution is used to save the values of the settings UI.
	 */
    public UIActionContribution getSaveAction() {
        return null;
    }

}
