/*
 * Holds a mutable name and id pair; equals and hashCode use both fields, whereas compareTo orders
 * by name alone, ignoring case, so two objects can compare as 0 and still be unequal.
 */
package com.soldanex.project;

import com.soldanex.util.UString;

/**
 * A simple class implementing {@link INameId}
 */
public class NameId implements INameId, Comparable<INameId>, Cloneable {
	
	private String name;
	private String id;
	
	public NameId() {
	}
	
	public NameId(String name, String id) {
		this.name = name;
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	public String toString() {
		return name == null ? "" : name;
	}
	
	public boolean equals(Object obj) {
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		
		NameId other = (NameId) obj;
		return UString.equals(this.id, other.id) && UString.equals(this.name, other.name);
	}
	
	public int hashCode() {
		int ret = 0;		
		if (id != null) ret += id.hashCode();
		if (name != null) ret += name.hashCode();
		return ret;
	}
	
	@Override
	public int compareTo(INameId other) {
		// A null argument returns -1, which places this object before it. A null own name sorts
		// after any non-null name, and two null names compare as 0.
		if (other == null) return -1;

		String otherName = other.getName();
		
		if (name == null) {
			return otherName == null ? 0 : 1;
		}
		
		return otherName == null ? -1 : name.compareToIgnoreCase(otherName);
	}
	
	public NameId clone() {
		try {
			return (NameId) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
}
