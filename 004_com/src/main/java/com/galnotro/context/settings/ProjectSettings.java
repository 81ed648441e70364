/*
 * Project-scope settings (scope 2) that also expose site and project ids; getAdditionalField
 * returns null unless overridden.
 */
package com.galnotro.context.settings;

public abstract class ProjectSettings extends AbstractSettings {
	
    @Override
    public int getScope() {
        return SCOPE_PROJECT;
    }

    public abstract String getSiteId();
    public abstract String getProjectId();

    public String getAdditionalField(String name) {
        return null;
    }
    
}
