package com.galnotro.extensions.settings;

/**
 * Extend this class to add a new project Settings to galnotro.
 *
 */
public abstract class CustomProjectSettings extends BaseSettings {
	/**
	 * returns SCOPE_PROJECT.  sub classes cannot override.
	 */
	final public int getScope() {
	    // Final so every project settings subclass reports SCOPE_PROJECT, value 2.
	    return BaseSettings.SCOPE_PROJECT;
	}
}
