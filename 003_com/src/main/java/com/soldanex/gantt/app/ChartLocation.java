/*
 * Records a mouse point on the chart and, once initialize runs, the rendered entity under it with
 * that entity's type and zone. Drag code then measures later x positions against that entity's
 * bounds, either as a completion fraction snapped to steps of 0.05 or as a signed ratio of the
 * bar's usable width.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.renderer.TGEntity;

import java.awt.Rectangle;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.EntityCollection;

/**
 * Internal location on Gantt chart, can be a point in an entity etc.
 *
 */
class ChartLocation {
	/**
	 * chart pane relative coordinates
	 */
	int x, y;
	int entityType = 0;
	int zone = 0;
	TGEntity entity;
	
	ChartLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	/**
	 * When no entity lies under the point, entityType and zone stay 0 and entity stays null, so
	 * callers must check entity before the methods below.
	 */
	void initialize(ChartRenderingInfo chartInfo) {
		if ((entity = getEntity(x, y, chartInfo)) == null)
			return;
		entityType = entity.getEntityType();
		zone = entity.getZone(x, y);
	}
	
	private TGEntity getEntity(int x, int y, ChartRenderingInfo info) {
		EntityCollection entities;
		ChartEntity entity = null;
		if ((entities = info.getEntityCollection()) != null) {
			entity = entities.getEntity(x, y);
		}
		return (TGEntity) entity;
	}
	
	double getCompletion(int x) {
		Rectangle dr = entity.getArea().getBounds();
		double c = ((double) (x - dr.x - 8)) / Math.max(1, dr.width - 16);
		if (c < 0) return 0;
		if (c > 1) return 1;
		return Math.floor(c * 20 + 0.5) / 20;
	}
	
	double getCoeff(int x) {
		// Horizontal distance from the recorded point over the inset width; for example, start x
		// 100, now 150, width 116 gives 0.5.
		double coeff = x - this.x ;
		int w = entity.getArea().getBounds().width - 16;
		if (w <= 0) w = 1;
		coeff /= w;
		// dragging the start handle moves in the opposite direction
		return (zone & ~TGEntity.ZONE_PREDECESSOR_MASK) == TGEntity.ZONE_START ? -coeff : coeff;
	}

	
}
