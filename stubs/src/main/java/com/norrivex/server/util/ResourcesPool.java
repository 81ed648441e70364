package com.norrivex.server.util;

import java.util.Map;

import com.norrivex.docdb.TDBServer;

/**
 * Stand-in for the resources pool of the platform (not in the repository): the named document
 * database servers of the application's settings.
 */
public class ResourcesPool {

	private final Map<String, TDBServer> servers;

	public ResourcesPool(Map<String, TDBServer> servers) {
		this.servers = servers;
	}

	/**
	 * @throws ResourcesPoolException when the settings name no such server
	 */
	public DocAPIServerResource getDocAPIServerResource(String name) {
		TDBServer server = servers.get(name);
		if (server == null) {
			throw new ResourcesPoolException("No document database resource " + name);
		}
		return new DocAPIServerResource(name, server);
	}
}
