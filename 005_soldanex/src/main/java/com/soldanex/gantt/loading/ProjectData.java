package com.soldanex.gantt.loading;

import java.util.ArrayList;

public class ProjectData {
	
	public String siteId;
	
	public String projectId;
	
	public String name;
	
	public ArrayList<NodeData> nodes;
	
	/* True : the project can be edited. */
	public boolean canEdit;
	
}
