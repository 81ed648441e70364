package com.soldanex.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Properties read from a file (the base values). When loaded as overridable, a JVM system property
 * of the same name takes the place of the file's value in getProperty, so a running server can be
 * pointed elsewhere without changing its file; getPropertyInBase always gives the file's value.
 */
public class UProperties extends Properties {

	private static final long serialVersionUID = 3918273645019283746L;

	private boolean overridable;

	/**
	 * Adds the file's properties to those already held.
	 */
	public void load(File file, boolean overridable) throws IOException {
		this.overridable = overridable;
		InputStream is = new FileInputStream(file);
		try {
			load(is);
		} finally {
			is.close();
		}
	}

	public String getProperty(String key) {
		String override = overridable ? System.getProperty(key) : null;
		return override != null ? override : getPropertyInBase(key);
	}

	public String getPropertyInBase(String key) {
		return super.getProperty(key);
	}
}
