package com.norrivex.server.util;

import com.norrivex.docdb.TDBServer;
import com.norrivex.docdb.TDBSession;

/**
 * Stand-in for the resources pool of the platform (not in the repository): a connection to the
 * document database server, taken from the pool by name.
 */
public class DocAPIServerResource {

	private final String name;
	private final TDBServer server;
	private TDBSession session;

	public DocAPIServerResource(String name, TDBServer server) {
		this.name = name;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	/**
	 * Checks that the server answers, by opening a session on it.
	 */
	public void checkPhysicalConnection() {
		if (session == null) {
			session = server.createSession();
		}
	}

	public void close() {
		if (session != null) {
			session.close();
			session = null;
		}
	}
}
