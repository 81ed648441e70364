package com.soldanex.project;

import com.soldanex.util.UString;

import java.io.Serializable;

/**
 * Identifies a project by its <code>siteId</code> and <code>projectId</code>.<br><br>
 *
 */
public class ProjectRef implements Serializable {
	public final String siteId;
	public final String projectId;
	
	public ProjectRef(String siteId, String projectId) {
		this.siteId = siteId;
		this.projectId = projectId;
	}

	public String toString() {
		return "ProjectRef(" + siteId + ',' + projectId + ')';
	}

	/**
	 * Any subclass instance, such as ObjectRef, is compared on siteId and projectId only.
	 */
	public boolean equals(Object obj) {
		return obj instanceof ProjectRef &&
			   UString.equals(siteId, ((ProjectRef)obj).siteId) &&
			   UString.equals(projectId, ((ProjectRef)obj).projectId);
	}

	public int hashCode() {
		// Null fields join as the text "null", so a null siteId hashes like the id "null"; equals
		// still separates them.
		return (siteId + projectId).hashCode();
	}
	
	/**
	 * Returns the projectId fields for each ProjectRef.
	 * @param projectsRefs array of ProjectRef instances.
	 * @return array of project ids, parallel to <code>projectsRefs</code> array.
	 */
	public static String[] toProjectIds(ProjectRef[] projectsRefs) {
		// Null in gives null out and empty gives empty; a null element throws
		// NullPointerException.
		if (projectsRefs != null) {
			String[] ret = new String[projectsRefs.length];
			for (int i = 0; i < projectsRefs.length; i++) {
				ret[i] = projectsRefs[i].projectId;
			}
			return ret;
		}
		return null;
	}
	
	/**
	 * Returns the siteId|projectId  for each ProjectRef.
	 * @param projectsRefs array of project references.
	 * @return array of strings, parallel to <code>projectsRefs</code> array with siteId|projectId format.
	 */
	public static String[] toSiteIdsPipeProjectIds(ProjectRef[] projectsRefs) {
		if (projectsRefs != null) {
			String[] ret = new String[projectsRefs.length];
			for (int i = 0; i < projectsRefs.length; i++) {
				// Example: siteId "s1" and projectId "p2" give "s1|p2"; a null field is written as
				// the text "null".
				ret[i] = projectsRefs[i].siteId + "|" + projectsRefs[i].projectId;
			}
			return ret;
		}
		return null;
	}
	
	/**
	 * transform an array of parametrized IDs (siteId|projectId) into an array of ProjectRef
	 * @param projectsIds array of parametrized IDs (siteId|projectId)
	 * @return array of ProjectRef, parallel to <code>projectIds</code>
	 */
	public static ProjectRef[] fromSiteIdsPipeProjectIds(String[] projectsIds) {
		if (projectsIds == null) {
			return null;
		}
		ProjectRef[] ret = new ProjectRef[projectsIds.length];
		for (int i = 0; i < ret.length; i++) {
			// Each entry must split into at least two parts, or ids[1] throws
			// ArrayIndexOutOfBoundsException; parts after the second are ignored.
			String[] ids = UString.splitString(projectsIds[i], '|');
			ret[i] = new ProjectRef(ids[0], ids[1]);
		}
		return ret;
	}

	/**
	 * creates an array of ProjectRef from an array of projectIds and a siteId
	 * @param siteId -- the siteId
	 * @param projectIds -- the array of project ids
	 * @return array of ProjectRef, containing siteId and projectId (like new ProjectRef(siteId, <i>project id</i>))
	 */
	public static ProjectRef[] fromSiteIdAndProjectIds(String siteId, String[] projectIds) {
		// Every resulting reference shares the one siteId passed in; a null array gives null.
		if (projectIds == null) {
			return null;
		}
		ProjectRef[] ret = new ProjectRef[projectIds.length];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = new ProjectRef(siteId, projectIds[i]);
		}
		return ret;
	}
}
