/*
 * Identifies a Gantt node by site id, project id and node uid, so the node can be found again in a
 * ProjectModel. isOnProject checks the two ids, and existsOnProject also looks up the uid. The
 * label captured at construction drives both toString and the sort order.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.project.ObjectRef;
import com.soldanex.util.UString;

public class NodeRef extends ObjectRef implements Comparable<NodeRef> {

	/**
	 * Holds the node name taken at construction. It is null for refs built from ids alone, which
	 * then print as NodeRef# followed by the uid.
	 */
	public String toStringLabel;

	public NodeRef(GanttNode node) {
		super(node.getGlobalContext().getSiteId(),
				node.getProjectContext().getProjectId(), node.getUid());
		this.toStringLabel = node.getName();
	}

	public NodeRef(String siteId, String projectId, String uid) {
		super(siteId, projectId, uid);
	}

	public boolean isOnProject(ProjectModel project) {
		return UString.equals(siteId, project.getSiteId())
				&& UString.equals(projectId, project.getProjectContext()
						.getProjectId());
	}

	public boolean existsOnProject(ProjectModel project) {
		return isOnProject(project) && project.getNodeByUid(id) != null;
	}

	public String toString() {
		if (toStringLabel != null) {
			return toStringLabel;
		}
		return "NodeRef#" + id;
	}

	public String toString(ProjectModel project) {
		if (isOnProject(project)) {
			TGNode node = project.getNodeByUid(id);
			if (node != null) {
				return node.toString();
			}
		}
		return "?";
	}

	public int compareTo(NodeRef o) {
		return this.toString().compareTo(o.toString());
	}

}
