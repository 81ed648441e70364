/*
 * Site-scope settings (scope 1) that also expose their site id.
 */
package com.galnotro.context.settings;

public abstract class SiteSettings extends AbstractSettings {
	
    @Override
    public int getScope() {
        return SCOPE_SITE;
    }

    public abstract String getSiteId();

}
