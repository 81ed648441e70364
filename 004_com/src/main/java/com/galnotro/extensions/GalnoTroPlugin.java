package com.galnotro.extensions;

import com.pelmerio.commons.Plugin;
import com.pelmerio.commons.util.Version;

import java.util.List;

/**
 * Base plug-in. Subclasses override findExtensions to add their instances for requested classes.
 */
public abstract class GalnoTroPlugin implements Plugin {

    @Override
    public String getName() {
        return "Unknown plug-in, class: "+this.getClass();
    }

    @Override
    public Version getVersion() {
        return new Version(1,0,0);
    }

	public boolean isEnabled() {
        try {
            // Disabled by setting the system property galnotro.plugin.<SimpleClassName> to exactly
            // "false".
            String prop = "galnotro.plugin."+getClass().getSimpleName();
			String enabled = System.getProperty(prop);
			return (enabled == null || !enabled.equals("false"));
		} catch (Throwable t) {
			t.printStackTrace();
			return true;
		}
	}

    /**
	 * Initialize this plug-in before using it. 
	 */
	public void init() {}
	
	/**
	 * Destroy this plug-in after using it.
	 */
	public void destroy() {}
	
	/**
	 * Find extensions matching an extension type.
	 */
    @Override
    public void findExtensions(Class<?> serviceClass, List<Object> extensions) {
    }
}
