package com.soldanex.project;

/**
 * Represents a team, name-id pair.
 */
public class Team implements Comparable {

	/**
	 * Id and label are fixed once constructed.
	 */
	protected final String id;
	protected final String label;

	public Team(String id, String label) {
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

	/**
	 * Compare to other {@link Team} alphabetically by label.
	 * @return the label comparison result, or 1 if the other {@link Team} is <code>null</code>.
	 */
	public int compareTo(Object object) {
		if (object == null) {
			return 1;
		}
		return label.compareTo(((Team) object).label);
	}
}
