/*
 * Adds project identity to a Role: the uid is the role id, and the project id comes from the
 * context given at construction.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.project.Role;
import com.soldanex.project.components.IProjectContext;
import com.soldanex.project.components.IdentifiableObject;
import com.soldanex.project.components.ObjectType;

public class ProjectRole extends Role implements IdentifiableObject {

	public static final ObjectType TYPE = new ObjectType("role"); 
	
	protected IProjectContext projectContext; 
	
	public ProjectRole(String id, String name, boolean predefined, IProjectContext context) {
		super(id, name, predefined);
		this.projectContext = context;
		
	}
	
	@Override
	public String getId(){
		return this.id;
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
