package com.norrivex.lib;

import com.norrivex.docdb.TDBServer;
import com.norrivex.server.directory.server.DirectoryServer;
import com.norrivex.server.preferences.PreferencesServer;
import com.norrivex.server.util.ResourcesPool;
import com.norrivex.util.mail.IMailClient;
import com.norrivex.webservice.WebServiceInstance;

/**
 * Stand-in for the application server of the platform (not in the repository): the servers of
 * the running com.norrivex.Application, by name (null for the default one).
 */
public class Application {

	public static TDBServer getDBServer(String name) {
		return com.norrivex.Application.get().getDBServer(name);
	}

	public static DirectoryServer getDirectoryServer(String name) {
		return com.norrivex.Application.get().getDirectoryServer(name);
	}

	public static PreferencesServer getPreferencesServer(String name) {
		return com.norrivex.Application.get().getPreferencesServer(name);
	}

	public static IMailClient getMailClient(String name) {
		return com.norrivex.Application.get().getMailClient(name);
	}

	public static ResourcesPool getResourcesPool() {
		return com.norrivex.Application.get().getResourcesPool();
	}

	/**
	 * @return a new call of the named web service (see WebServiceInstance)
	 */
	public static WebServiceInstance getWebServiceInstance(String name) {
		return new WebServiceInstance(name);
	}
}
