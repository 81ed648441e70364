/*
 * A named, user-defined task filter built from an ordered list of Criteria. Each time setCriteria
 * runs, build compiles the list into a tree of IRuntimeFilterNode. In that tree the Criteria
 * themselves are the leaves and ConditionFilterNode objects join them. accept runs the tree
 * against each task. loadCriteria and saveCriteria convert the list to and from encoded strings
 * for storage.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.INodeFilter;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.AppProjectModel;

import java.util.ArrayList;

/**
 * User definable advanced filter (built out of criteria).
 */
public class AdvancedFilter implements INodeFilter {

	private final String id;
	
	public AdvancedFilter(String id) {
		this.id = id;
	}
	
	public AdvancedFilter() {
		// The id is the hex form of the current time in milliseconds. Two filters created in the
		// same millisecond get the same id.
		id = "filter_" + Long.toHexString(System.currentTimeMillis());
	}
	
	public String getId() {
		return id;
	}
	
	private String name;
	private boolean hideEmptyWBS;
	private boolean sharedAcrossProjects;
	private ArrayList<Criteria> criteria;
	private IRuntimeFilterNode filterTree;
	
	public String getName() {
		return name;
	}

	public void setName(String s) {
		name = s;
	}
	
	public boolean isHideEmptyWBS() {
		return hideEmptyWBS;
	}

	public void setHideEmptyWBS(boolean b) {
		hideEmptyWBS = b;
	}

	public boolean isSharedAcrossProjects() {
		return sharedAcrossProjects;
	}

	public void setSharedAcrossProjects(boolean b) {
		sharedAcrossProjects = b;
	}

	public ArrayList<Criteria> getCriteria() {
		return criteria;
	}
	
	public void setCriteria(ArrayList<Criteria> c) {
		criteria = c;
		build();
	}
	
	/**
	 * Example with A, OR B, AND C. A becomes the tree. OR gives or(A,B). AND then builds and(B,C)
	 * from or.rightNode and puts it back as the right operand, giving or(A, and(B,C)). An empty
	 * list leaves filterTree null.
	 */
	public void build() {
		// AND binds tighter than OR: an OR wraps the whole tree built so far,
		// while an AND is nested into the right operand of the most recently
		// created node (or wraps the whole tree if there is none yet).
		
		filterTree = null;
		ConditionFilterNode or = null;
		// The andOr value of the first criterion has no effect, because it only becomes the
		// starting tree.
		for (Criteria c : criteria) {
			if (filterTree == null) {
				filterTree = c;
			} else if (c.andOr == AndOr.OR) {
				or = ConditionFilterNode.or(filterTree, c);
				filterTree = or;
			} else {
				ConditionFilterNode and = null;
				and = ConditionFilterNode.and(or != null ? or.rightNode : filterTree, c);
				if (or != null) {
					or.rightNode = and;
				} else {
					filterTree = and;
				}
				// The new AND node becomes the nesting point for the next AND. For example, A AND
				// B AND C gives and(A,B) and then and(A, and(B,C)).
				or = and;
			}
		}
	}
	
	public void loadCriteria(AppProjectModel projectModel, String[] encodedCriteria) {
		ArrayList<Criteria> a = new ArrayList<Criteria>();
		for (String s : encodedCriteria) {
			a.add(Criteria.decode(projectModel, s));
		}
		setCriteria(a);		
	}
	
	public String[] saveCriteria() {
		String[] saved = new String[criteria.size()];
		for (int i = 0; i < criteria.size(); i++) {
			saved[i] = criteria.get(i).encode();
		}
		return saved;
	}
	
	/**
	 * Nodes that are not GanttTask instances always pass. When there is no tree, every node
	 * passes.
	 */
	public boolean accept(TGNode n) {
		if (filterTree != null && n instanceof GanttTask) {
			return filterTree.accept((GanttTask) n);
		}
		return true;
	}

	/**
	 * Returns true only when build produced no tree, that is, when there are no criteria.
	 */
	public boolean acceptAll() {
		return filterTree == null;
	}

}
