package com.norrivex.server.preferences;

import java.util.HashMap;
import java.util.Map;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.server.directory.DirectoryUser;

/**
 * Stand-in for the preferences server of the platform (not in the repository): one preferences
 * tree a user, by distinguished name, kept in memory for the life of the application.
 */
public class PreferencesServer {

	private final Map<String, PreferencesNode> roots = new HashMap<String, PreferencesNode>();

	/**
	 * @return the root of the user's tree, null when the user has none yet
	 */
	public synchronized PreferencesNode getRootNode(DirectoryUser user) {
		return roots.get(user.getDistinguishedName().toLowerCase());
	}

	/**
	 * @param database - the database that would hold the tree; the stand-in holds it in memory
	 */
	public PreferencesNode getRootNode(DirectoryUser user, TDBDatabase database) {
		return getRootNode(user);
	}

	/**
	 * @return the root of a new, empty tree of the user, which replaces any tree the user had
	 */
	public synchronized PreferencesNode createRootNodeForUser(DirectoryUser user, TDBDatabase database) {
		PreferencesNode root = new PreferencesNode(null);
		roots.put(user.getDistinguishedName().toLowerCase(), root);
		return root;
	}

	/**
	 * Ends the use of the server by the caller; the trees stay.
	 */
	public void close() {
	}
}
