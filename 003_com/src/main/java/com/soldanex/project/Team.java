package com.soldanex.project;

/**
 * Represents a team, name-id pair: its name is its label. Teams sort by label, ignoring case.
 */
public class Team extends NameId {

	public Team(String id, String label) {
		super(label, id);
	}

	public String getLabel() {
		return getName();
	}
}
