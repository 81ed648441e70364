package com.norrivex.docdb;

import com.norrivex.server.directory.DirectoryUser;

/**
 * Stand-in for the document database of the platform (not in the repository, no package serves
 * it): the server, which opens sessions. The working server is docdb.sql.TDBSQLServer, which
 * com.norrivex.lib.Application starts.
 */
public abstract class TDBServer {

	/**
	 * @return a session of the server's own user
	 */
	public TDBSession createSession() {
		return createSession(false);
	}

	/**
	 * @param anonymous - true for a session of the anonymous user, false for the server's own user
	 */
	public abstract TDBSession createSession(boolean anonymous);

	/**
	 * @return a session of the user, known by its name or distinguished name
	 */
	public abstract TDBSession createSession(DirectoryUser user);

	/**
	 * Ends the use of the server by the caller. The server stays up for its other users.
	 */
	public void close() {
	}
}
