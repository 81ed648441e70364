package com.soldanex.gantt.renderer;

import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.StandardEntityCollection;

/**
 * Lets callers look up an entity by a point in chart space rather than by its index in the
 * collection.
 */
public class TGEntityCollection extends StandardEntityCollection {

	
	
	public TGEntityCollection() {
		super();
	}
	
	
	/**
	 * Returns the first node's entity (TGEntity) whose area contains the point defined by (x, y)
	 * or null if there is none; the chart's and the plot's own entities are skipped
	 */
	public ChartEntity getEntity(double x, double y) {
		int i = 0;
		int count = this.getEntityCount();
        // Entities are tested in insertion order, so where areas overlap, the one added earliest
        // is returned.
        while (i < count) {
            ChartEntity e2 = super.getEntity(i);
            if (e2 instanceof TGEntity && e2.getArea().contains(x, y)) {
                return e2;
            }
            i++;
        }
        return null;
	}

}
