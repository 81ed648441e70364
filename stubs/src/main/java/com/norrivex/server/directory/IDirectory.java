package com.norrivex.server.directory;

/**
 * Stand-in for the directory server of the platform (an LDAP directory, not in the repository):
 * the directory of users and groups. The working directory is XmlDirectory.
 */
public interface IDirectory {

	LDAPSchema getLDAPSchema();

	/**
	 * @return the name of the directory product
	 */
	String getDirectoryManufacturer();

	/**
	 * @param filter - an LDAP filter: attribute=value (* for any text), or (&amp;...) and (|...)
	 *        of filters in parentheses; names and values in any case
	 * @param attributes - the attributes to read, all when null
	 * @param includeGroups - true to search the groups too
	 * @return the entries found, an empty array when none is
	 */
	DirectoryEntry[] searchUsers(String filter, String[] attributes, boolean includeGroups);

	/**
	 * @param nameOrDn - the distinguished name or the uid of the user
	 * @param withGroups - true to read the groups of the user too; the users hold none here
	 * @return the user, null when the directory has none of that name
	 */
	DirectoryUser getDirectoryUser(String nameOrDn, boolean withGroups);

	/**
	 * @return the mail of the user, null when the directory has no such user
	 */
	String getDirectoryUserMail(String dn);

	/**
	 * Adds a user under the root.
	 * @return the new user, whose distinguished name is uid=id,root
	 */
	DirectoryUser registerUserWithId(String id, String firstName, String displayName, String lastName, String mail, String password, String root);

	void addGroupMembers(String groupDn, String[] memberDns);

	void close();
}
