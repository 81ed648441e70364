package com.norrivex;

import java.io.File;
import java.io.IOException;

import com.norrivex.xsp.servlet.XSPException;

/**
 * Stand-in for the launcher of the platform's application server (not in the repository), for
 * programs that run outside the server.
 */
public class FlowBuilder {

	/** The system property that names the settings file, whatever the caller's folder. */
	public static final String SETTINGS_PROPERTY = "norrivex.settings";

	/**
	 * Starts the application (see Application.start) from the settings file that the system
	 * property norrivex.settings names, else from the file applicationName.properties of the
	 * application folder.
	 */
	public static Application initFromApplication(String applicationFolder, String applicationName) throws IOException, XSPException {
		String settings = System.getProperty(SETTINGS_PROPERTY);
		return Application.start(settings != null ? new File(settings) : new File(applicationFolder, applicationName + ".properties"));
	}
}
