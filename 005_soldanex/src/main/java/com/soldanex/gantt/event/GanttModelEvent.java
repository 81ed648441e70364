package com.soldanex.gantt.event;

import com.soldanex.gantt.TGNode;

import java.util.EventObject;

/**
 * This event is delivered from GanttModel to notify listeners of nodes changes.
 */
public class GanttModelEvent extends EventObject {
	
	/**
	 * An array of nodes that are affected by the event.
	 * "null" means the root node (applies to {@link GanttModelListener#structureChanged(com.soldanex.gantt.event.GanttModelEvent)}).
	 * Never of length 0 (an empty array is stored as null).
	 */
	private TGNode[] nodes;
	
	
	/**
	 * Constructs a new GanttModelEvent.
	 * @param source The source of the event, typically the GanttModel object.
	 * @param nodes The nodes that are affected by the event. Null (or length of 0) means that the root of the model has changed.
	 * @see #getNodes()
	 */
	public GanttModelEvent(Object source, TGNode[] nodes) {
		super(source);
		if (nodes == null || nodes.length == 0) {
			// An empty or null nodes array is stored as "null" (root):
			nodes = null;
		}
		this.nodes = nodes;
	}
	
	/**
	 * Constructs a new GanttModelEvent.
	 * @param source The source of the event, typically the GanttModel object.
	 * @param node The node that is affected by the event. Null means that the root node has changed.
	 * @see #getNodes()
	 */
	public GanttModelEvent(Object source, TGNode node) {
		this(source, node == null ? null : new TGNode[]{node});
	}
	
	/**
	 * Returns the nodes affected by the event.
	 * "null" means the root node.
	 * @return The nodes.
	 */
	public TGNode[] getNodes() {
		return nodes;
	}
	
	/**
	 * Returns the first affected node by the event.
	 * @return The first node if {@link #getNodes()} is a non null array with a length > 0, null otherwise.
	 */
	public TGNode getFirstNode() {
		return nodes == null || nodes.length == 0 ? null : nodes[0];
	}
}
