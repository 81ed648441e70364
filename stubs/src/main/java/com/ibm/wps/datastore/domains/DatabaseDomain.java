// Stand-in for the WebSphere Portal datastore type: the database domains of the portal.
package com.ibm.wps.datastore.domains;

public final class DatabaseDomain {

	public static final DatabaseDomain DOMAIN_COMMUNITY = new DatabaseDomain();

	private DatabaseDomain() {
	}
}
