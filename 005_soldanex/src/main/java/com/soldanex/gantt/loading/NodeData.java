/*
 * Plain mutable holder for one loaded Gantt node: its identifiers, name, start and end dates,
 * percent complete, resource DN and unit arrays, subproject, predecessors and status.
 */
package com.soldanex.gantt.loading;

import com.soldanex.project.NameId;
import com.soldanex.project.schedule.Predecessor;

import java.util.ArrayList;
import java.util.Date;

public class NodeData {

	public String docId;
	public String hierarchicalId;
	public String uid;

	public String name;

	public Date startDate;
	
	public Date endDate;

	public double percentComplete;

	public String[] resourceDns;

	public int[] resourceUnits;

	public NameId subProject;

	public String subprojectOptions;
	
	public ArrayList<Predecessor> predecessors;
	
	public String status;
	
}
