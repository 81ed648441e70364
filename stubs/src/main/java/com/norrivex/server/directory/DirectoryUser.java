package com.norrivex.server.directory;

/**
 * Stand-in for the directory server of the platform (an LDAP directory, not in the repository):
 * a user, known by its login name and, once found in the directory, its distinguished name,
 * common name and mail.
 */
public class DirectoryUser {

	public static final String ANONYMOUS = "Anonymous";

	private final String name;
	private String distinguishedName;
	private String commonName;
	private String mail;

	/**
	 * A user as it signs in, before the directory is asked.
	 */
	public DirectoryUser(String name, String password) {
		this.name = name;
	}

	public DirectoryUser(String name, String distinguishedName, String commonName, String mail) {
		this(name, null);
		this.distinguishedName = distinguishedName;
		this.commonName = commonName;
		this.mail = mail;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the distinguished name, the login name of a user not found in the directory
	 */
	public String getDistinguishedName() {
		return distinguishedName != null ? distinguishedName : name;
	}

	/**
	 * Sets the full (distinguished) name.
	 */
	public void setFullName(String fullName) {
		this.distinguishedName = fullName;
	}

	public String getCommonName() {
		return commonName != null ? commonName : getDistinguishedName();
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public boolean isAnonymous() {
		return ANONYMOUS.equals(getDistinguishedName());
	}
}
