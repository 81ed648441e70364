package com.norrivex.server.preferences;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the preferences server of the platform (not in the repository): a node of a
 * user's preferences tree, with its values and child nodes, kept in memory.
 */
public class PreferencesNode {

	private final PreferencesNode root;
	private final Map<String, String> values = new LinkedHashMap<String, String>();
	private final Map<String, PreferencesNode> children = new LinkedHashMap<String, PreferencesNode>();

	PreferencesNode(PreferencesNode root) {
		this.root = root == null ? this : root;
	}

	/**
	 * @param path - names joined by '/', from the root of the tree when it starts with '/', else
	 *        from this node
	 * @return the node, made with the missing nodes on the way
	 */
	public synchronized PreferencesNode node(String path) {
		PreferencesNode node = path.startsWith("/") ? root : this;
		for (String name : path.split("/")) {
			if (name.length() > 0) {
				node = node.child(name);
			}
		}
		return node;
	}

	private synchronized PreferencesNode child(String name) {
		PreferencesNode child = children.get(name);
		if (child == null) {
			child = new PreferencesNode(root);
			children.put(name, child);
		}
		return child;
	}

	/**
	 * @return the value of the key, the default when the node has none
	 */
	public synchronized String get(String key, String defaultValue) {
		String value = values.get(key);
		return value == null ? defaultValue : value;
	}

	public synchronized void put(String key, String value) {
		values.put(key, value);
	}

	public synchronized void remove(String key) {
		values.remove(key);
	}

	/**
	 * The tree lives in memory: each change is kept at once, and flush has nothing left to write.
	 */
	public void flush() {
	}

	/**
	 * Changes are kept at once whatever the mode (see flush).
	 */
	public void setAutoCommit(boolean autoCommit) {
	}
}
