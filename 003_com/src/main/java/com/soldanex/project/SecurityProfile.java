package com.soldanex.project;

/**
 * A security profile that a role can be given, name-id pair: its name is its label.
 */
public class SecurityProfile extends NameId {

	public SecurityProfile(String id, String label) {
		super(label, id);
	}
}
