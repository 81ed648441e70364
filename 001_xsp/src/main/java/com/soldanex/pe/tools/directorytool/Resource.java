package com.soldanex.pe.tools.directorytool;

/**
 * A user as the databases or the directory know it.
 */
public class Resource {

	public String dn;
	public String cn;
	public String email;
	public String userId;
	public boolean unregistered;

	public String toString() {
		return cn + " <" + email + "> " + dn + (unregistered ? " (unregistered)" : "");
	}
}
