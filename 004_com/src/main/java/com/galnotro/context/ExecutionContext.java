/*
 * Defines the per-thread context that extensions reach through ExecutionContextFactory. It reports
 * the platform, the current site and project ids, and the user and project objects. It also offers
 * settings at global, site and project scope, a pattern-based log, named properties, and two
 * key-value stores: attributes and session data values. Extension.getContext throws
 * IllegalStateException when the calling thread has no context.
 */
package com.galnotro.context;

import com.galnotro.context.objects.Project;
import com.galnotro.context.objects.User;
import com.galnotro.context.settings.GlobalSettings;
import com.galnotro.context.settings.ProjectSettings;
import com.galnotro.context.settings.SiteSettings;

public interface ExecutionContext {
    public static final String PROP_EDITABLE = "exec:editable";

    /**
     * The platforms a context can report from getPlatform.
     */
    public static enum Platform {WEB, APPLET, MOBILE};

    //---------------------------------------------------------------------------
	// Platform
	//---------------------------------------------------------------------------
    public Platform getPlatform();
	
	//---------------------------------------------------------------------------
	// Current id and access
	//---------------------------------------------------------------------------
	
	public String getCurrentSiteId();
	public String getCurrentProjectId();
	
	// Current access
	public User getUser();
    public Project getProject();

    //---------------------------------------------------------------------------
	// Settings
	//---------------------------------------------------------------------------
	public GlobalSettings getGlobalSettings();
    public SiteSettings getSiteSettings();
    /**
     * Each settings object reports its own scope, which AbstractSettings passes to default-value
     * lookup, so the three getters can return different defaults for the same name.
     */
    public ProjectSettings getProjectSettings();

	//---------------------------------------------------------------------------
	// Log
	//---------------------------------------------------------------------------
    public void log(String pattern, Object... parameters);
	
	//---------------------------------------------------------------------------
	// Properties
	//---------------------------------------------------------------------------
    public Object getProperty(String name);
	
	//---------------------------------------------------------------------------
	// Attributes
	//---------------------------------------------------------------------------
    public Object getAttribute(String key);
    public void putAttribute(String key, Object value);

	//---------------------------------------------------------------------------
	// Session data
	//---------------------------------------------------------------------------
    public Object getSessionDataValue(String key);
    public void setSessionDataValue(String key, Object value);

}
