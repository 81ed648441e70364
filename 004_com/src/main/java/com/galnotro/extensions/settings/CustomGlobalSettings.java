package com.galnotro.extensions.settings;

/**
 * Extend this class to add a new global Settings to galnotro.
 *
 */
public abstract class CustomGlobalSettings extends BaseSettings {
	/**
	 * returns SCOPE_GLOBAL.  sub classes cannot override.
	 */
	final public int getScope() {
	    // Final so every global settings subclass reports SCOPE_GLOBAL, value 0.
	    return BaseSettings.SCOPE_GLOBAL;
	}
}
