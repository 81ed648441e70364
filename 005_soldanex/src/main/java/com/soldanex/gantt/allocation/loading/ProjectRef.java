/*
 * Project reference with a display name, ordered by that name; any instance sorts after null.
 */
package com.soldanex.gantt.allocation.loading;

public class ProjectRef extends com.soldanex.project.ProjectRef implements Comparable<ProjectRef>
	{
	public String name;
	
	public ProjectRef(String id, String description, String name)
		{
		super(id, description);
		this.name = name;
		}

	public int compareTo(ProjectRef p2)
		{
		if (p2 == null)
			return 1;
		return name.compareTo(p2.name);
		}
	}
