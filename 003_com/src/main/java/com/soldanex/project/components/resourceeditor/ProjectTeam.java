/*
 * Adds project identity to a Team: the uid is the team id, and the project id is read from the
 * context given at construction.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.project.Team;
import com.soldanex.project.components.IProjectContext;
import com.soldanex.project.components.IdentifiableObject;
import com.soldanex.project.components.ObjectType;

public class ProjectTeam extends Team implements IdentifiableObject {
	
	public static final ObjectType TYPE = new ObjectType("team"); 
	
	protected IProjectContext projectContext; 
	
	public ProjectTeam(String id, String name, IProjectContext context) {
		super(id, name);
		this.projectContext = context;
	}

	public ObjectType getType() {
		return TYPE;
	}

	public String getUid() {
		return getId();
	}

	public String getProjectId() {
		return this.projectContext.getProjectId(); 
	}

}
