package com.soldanex.project;

/**
 * Represents a role, name-id pair.
 *
 */
public class Role implements Comparable {

	/*
	 * Well known roles:
	 */
	
	/**
	 * The Team Member role identifier
	 */
	public static final String TEAM_MEMBER_ROLE_ID = "pe_teammember";
	/**
	 * The Project Manager role identifier
	 */
	public static final String PROJECT_MANAGER_ROLE_ID = "pe_projectmanager";
	
	/**
	 * Id and label are fixed once constructed.
	 */
	protected final String id;
	protected final String label;
	protected boolean hidden;
	/**
	 * Not set by the constructor, so getSecurityProfileId returns null until setSecurityProfileId
	 * is called.
	 */
	protected String securityId;

	/**
	 * Create the basic architecture of a role.
	 * @param id -- role identifier.
	 * @param label -- role name.
	 * @param hidden -- defines if the current role should be visible or not in Role combobox.
	 */
	public Role(String id, String label, boolean hidden) {
		this.id = id;
		this.label = label;
		this.hidden = hidden;
	}
	
	public String getId() {
		return id;	
	}
	
	public String getLabel() {
		return label;
	}

	public boolean isHidden() {
		return hidden;
	}
	
	public void setSecurityProfileId(String securityId) {
		this.securityId = securityId;	
	}
	
	public String getSecurityProfileId() {
		return securityId;
	}
	
	public String toString() {
		return label;
	}

	/**
	 * Compare to other {@link Role} alphabetically by label.
	 * @param object -- the other {@link Role}.
	 * @return the label comparison result, or 1 if the other {@link Role} is <code>null</code>.
	 */
	public int compareTo(Object object) { 
		// A null argument sorts this after it. A non-Role argument throws ClassCastException, and
		// a null label throws NullPointerException; the comparison is case-sensitive.
		if (object == null) {
			return 1;
		}
		return label.compareTo(((Role) object).label);
	}
}
