package com.soldanex.project.exceptions;

/**
 * Thrown when a site holds no project of the given id.
 */
public class ProjectNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public ProjectNotFoundException(String siteId, String projectId) {
		super("Project " + projectId + " not found in site " + siteId);
	}
}
