package com.norrivex;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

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

	/**
	 * Runs a tool of the application, as the platform's command does: FlowBuilder settings
	 * toolClass [arguments]. The application starts from the settings file, then the tool (a class
	 * with a no-argument constructor and a method String execute(String[])) runs with the
	 * arguments; its report is printed.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.out.println("Usage: FlowBuilder settings toolClass [arguments]");
			return;
		}
		Application.start(new File(args[0]));
		Object tool = Class.forName(args[1]).getConstructor().newInstance();
		Object report = tool.getClass().getMethod("execute", String[].class).invoke(tool, (Object) Arrays.copyOfRange(args, 2, args.length));
		System.out.println(report);
	}
}
