/*
 * Settings at global scope, so defaults are looked up with scope 0.
 */
package com.galnotro.context.settings;

public abstract class GlobalSettings extends AbstractSettings {
	
    @Override
    public int getScope() {
        return SCOPE_GLOBAL;
    }

}
