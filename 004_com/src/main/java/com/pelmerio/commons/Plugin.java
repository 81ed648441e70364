package com.pelmerio.commons;

import com.pelmerio.commons.util.Version;

import java.util.List;

/**
 * Contract for plug-ins found through META-INF/services; each adds its extensions for a requested
 * class.
 */
public interface Plugin {
	
	/**
	 * Returns the name of this plug-in.
	 */
	String getName();
	
	/**
	 * Returns the version of this plug-in.
	 */
	Version getVersion();
	
	/**
	 * Adds to the given list the extensions of this plug-in that match a given extension class.
	 * @param serviceClass
	 * @param extensions
	 */
	void findExtensions(Class<?> serviceClass, List<Object> extensions);
}
