package com.norrivex.docdb.sql;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBServer;
import com.norrivex.docdb.TDBSession;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.server.directory.IDirectory;
import com.norrivex.util.jdbc.SQLDriver;

/**
 * Stand-in for the SQL document database server of the platform (not in the repository, no
 * package serves it). It keeps the documents in memory, one DatabaseStore a database, each
 * loaded from and saved to the folder of the same name under the data folder. The databases and
 * their views are those of the view definitions file (see DatabaseDef).
 */
public class TDBSQLServer extends TDBServer {

	private final Map<String, DatabaseDef> definitions;
	private final File folder;
	private final IDirectory directory;
	private final DirectoryUser serverUser;
	private final Map<String, DatabaseStore> stores = new HashMap<String, DatabaseStore>();
	private final SQLDriver sqlDriver = new SQLDriver();

	/**
	 * @param viewsFile - the view definitions file
	 * @param folder - the data folder, with a folder of documents a database
	 * @param directory - the directory that knows the users of the sessions
	 * @param serverUser - the server's own user
	 */
	public TDBSQLServer(File viewsFile, File folder, IDirectory directory, DirectoryUser serverUser) {
		this.definitions = DatabaseDef.load(viewsFile);
		this.folder = folder;
		this.directory = directory;
		this.serverUser = serverUser;
	}

	public TDBSession createSession(boolean anonymous) {
		return new TDBSession(this, anonymous ? new DirectoryUser("Anonymous", null) : serverUser);
	}

	public TDBSession createSession(DirectoryUser user) {
		DirectoryUser known = directory.getDirectoryUser(user.getName(), false);
		return new TDBSession(this, known != null ? known : user);
	}

	public SQLDriver getSQLDriver() {
		return sqlDriver;
	}

	/**
	 * @return the store of the database, loaded on first use
	 */
	public synchronized DatabaseStore getStore(String database) {
		DatabaseStore store = stores.get(database);
		if (store == null) {
			DatabaseDef definition = definitions.get(database);
			if (definition == null) {
				throw new TDBException("Unknown database: " + database);
			}
			store = new DatabaseStore(definition, new File(folder, database));
			stores.put(database, store);
		}
		return store;
	}
}
