package com.soldanex.pe.project;

/**
 * What the cache keeps of a project (see CacheUtil.getProjectInfo).
 */
public class ProjectInfo {

	private final String name;

	public ProjectInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
