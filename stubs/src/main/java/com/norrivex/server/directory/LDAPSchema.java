package com.norrivex.server.directory;

/**
 * Stand-in for the directory server of the platform: the names of the LDAP attributes of users.
 */
public class LDAPSchema {

	public static final String CN = "cn";
	public static final String MAIL = "mail";
	public static final String UID = "uid";

	public String getUserCnAttribute() {
		return CN;
	}

	public String getUserMailAttribute() {
		return MAIL;
	}

	public String getUserUidAttribute() {
		return UID;
	}
}
