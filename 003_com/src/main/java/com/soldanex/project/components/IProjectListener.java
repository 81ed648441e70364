/*
 * Declares the callback interface for resource and node changes, with a ProjectEvent that carries
 * the source, an optional list of affected items and a change code.
 */
package com.soldanex.project.components;

import java.util.EventListener;
import java.util.EventObject;

/**
 * An interface for receiving notification of changes to resource model (resources, roles, teams).
 */
public interface IProjectListener extends EventListener {

	/**
	 * Each change code is a single bit, apart from DATA_CHANGED, which sets the low sixteen bits
	 * and so includes every other code.
	 */
	public static int RESOURCE_ADDED_OR_REMOVED = 1;
	public static int RESOURCE_UPDATED = 4;
	public static int ALLOCATIONS_CHANGED = 8;

	public static int NODES_UPDATED = 16;
	public static int NODES_ADDED_OR_REMOVED = 32;

	public static int DATA_CHANGED = 0xffff;

	public static class ProjectEvent extends EventObject {
		public int change;
		public Object[] items;
		public ProjectEvent(Object source, Object[] items, int change) {
			super(source);
			this.items = items;
			this.change = change;
		}
		/**
		 * Leaves items null, so listeners must allow for events with no item list.
		 */
		public ProjectEvent(Object source, int change) {
			this(source, null, change);
		}
	}

	public void resourcesUpdated(ProjectEvent projectEvent);

	public void nodesUpdated(ProjectEvent projectEvent);

}
