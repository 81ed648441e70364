/*
 * Adds an object id to the site and project reference, and equality requires all three fields to
 * match, each compared through UString.equals.
 */
package com.soldanex.project;

import com.soldanex.util.UString;

import java.io.Serializable;

/**
 * Identifies an object by its <code>siteId</code>, <code>projectId</code> and <code>id</code>.<br><br>
 *
 */
public class ObjectRef extends ProjectRef implements Serializable {
	
	public final String id;
	
	public ObjectRef(String siteId, String projectId, String id) {
		super(siteId, projectId);
		this.id = id;
	}

	public String toString() {
		return getClass().getName() + ':' + siteId + '/' + projectId + '/' + id;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof ObjectRef)) {
			return false;
		}
		ObjectRef other = (ObjectRef) obj; 
		return UString.equals(this.id, other.id) &&
			   UString.equals(this.projectId, other.projectId) &&
			   UString.equals(this.siteId, other.siteId);
	}

	public int hashCode() {
		// The three fields are concatenated, so a null field adds the text "null". Different
		// splits such as "ab","c" and "a","bc" give the same hash.
		return (siteId + projectId + id).hashCode();
	}
}
