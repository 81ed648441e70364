package com.soldanex.project;

/**
 * A security profile that a role can be given, id-label pair; shown by its label.
 */
public class SecurityProfile {

	protected final String id;
	protected final String label;

	public SecurityProfile(String id, String label) {
		this.id = id;
		this.label = label;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String toString() {
		return label;
	}
}
