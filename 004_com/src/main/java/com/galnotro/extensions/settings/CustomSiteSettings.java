package com.galnotro.extensions.settings;

/**
 * Extend this class to add a new site Settings to galnotro.
 *
 */
public abstract class CustomSiteSettings extends BaseSettings {
	/**
	 * returns SCOPE_SITE.  sub classes cannot override.
	 */
	final public int getScope() {
	    // Final so every site settings subclass reports SCOPE_SITE, value 1.
	    return BaseSettings.SCOPE_SITE;
	}
}
