/*
 * An AND or OR node of the runtime filter tree, created through the or and and factories. Its
 * children are public so that AdvancedFilter.build can replace the right operand while nesting.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.GanttTask;

class ConditionFilterNode implements IRuntimeFilterNode {

	public IRuntimeFilterNode leftNode;
	public IRuntimeFilterNode rightNode;
	private boolean isOr;

	static ConditionFilterNode or
		(IRuntimeFilterNode leftNode, IRuntimeFilterNode rightNode)
	{
		return new ConditionFilterNode(leftNode, rightNode, true);
	}

	static ConditionFilterNode and
		(IRuntimeFilterNode leftNode, IRuntimeFilterNode rightNode)
	{
		return new ConditionFilterNode(leftNode, rightNode, false);
	}
	
	private ConditionFilterNode
		(IRuntimeFilterNode leftNode, IRuntimeFilterNode rightNode, boolean isOr)
	{
		this.leftNode = leftNode;
		this.rightNode = rightNode;
		this.isOr = isOr;
	}

	/**
	 * Evaluation short-circuits: the right operand is not evaluated when the left one already
	 * decides the result.
	 */
	@Override
	public boolean accept(GanttTask n) {
		if (this.isOr) {
			return this.leftNode.accept(n) || this.rightNode.accept(n);
		}
		return this.leftNode.accept(n) && this.rightNode.accept(n);
	}
	
}
