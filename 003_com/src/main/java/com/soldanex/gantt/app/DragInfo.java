/*
 * Decides what a drag on the Gantt chart would do at the current pointer position. It keeps the
 * ChartLocation where the drag began, resolved when initialize runs, and each call to
 * getDropActionAvailableAt builds a new DropAction. Staying within the source bar's vertical band
 * edits that task's dates, work, duration or completion by zone and scheduling mode. Landing on a
 * WBS bar changes the parent, landing on another task bar adds a predecessor link, and landing in
 * a gap between rows reorders siblings. lastTarget is reset on each call and set only once the
 * pointer leaves the source band.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.EmptyNode;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.renderer.TGEntity;
import com.soldanex.project.schedule.ScheduleCst;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.data.gantt.TaskSeries;

class DragInfo {
	private AppGanttChart controller;
	private ChartRenderingInfo chartInfo;
	/**
	 * Until initialize is called, getDropActionAvailableAt returns a result with code NO_ACTION
	 * and available false.
	 */
	boolean initialized = false;
	ChartLocation source = null;
	ChartLocation lastTarget = null;
	boolean hourPrecision;
	
	DragInfo(AppGanttChart controller, ChartRenderingInfo chartInfo, int x, int y,
			boolean hourPrecision) {
		this.controller = controller;
		this.chartInfo = chartInfo;
		source = new ChartLocation(x, y);
		this.hourPrecision = hourPrecision;
	}
	
	void initialize() {
		initialized = true;
		source.initialize(chartInfo);
	}
	
	double getCompletion(int x) {
		return source.getCompletion(x);
	}
	
	DropAction getDropActionAvailableAt(int x, int y) {
		DropAction result = new DropAction();
		if (! initialized)
			return result;
		
		// only tasks (1) and WBS nodes (2) can be dragged
		if (source.entityType != TGEntity.TYPE_TASK
				&& source.entityType != TGEntity.TYPE_WBS) {
			return result;
		}
		TGEntity entity;
		lastTarget = null;
		entity = source.entity;
		Rectangle rect = entity.getArea().getBounds();
		
		// VIC widens the source bar's band by 2 pixels above and below; a pointer strictly inside
		// it means editing the source bar itself.
		int VIC = 2;
		int TOP = rect.y - VIC;
		int BOT = rect.y + rect.height + VIC;
		
		if (y > TOP && y < BOT) {
			if (source.entityType != TGEntity.TYPE_TASK)
				return result;
			if (source.zone == TGEntity.ZONE_COMPLETION) {
				result.setAction(DropAction.ACTION_CHANGE_COMPLETION);
				return result;
			}
			GanttTask srcTask = (GanttTask) source.entity.getNode();
			
			// Milestones move as a whole whatever zone was grabbed.
			if (srcTask.isMilestone()) {
				result.setAction(DropAction.ACTION_MOVE_TASK_DATES);
			} else {
				// The zone picks which edge is dragged and the scheduling mode picks what that
				// edge changes; a mode not listed leaves the result with no action.
				switch (source.zone) {
				case TGEntity.ZONE_DEFAULT:
					result.setAction(DropAction.ACTION_MOVE_TASK_DATES);
					break;
				case TGEntity.ZONE_START:
				case TGEntity.ZONE_PREDECESSOR_START:
					// mode is impacted
					switch (srcTask.getSchedulingMode()) {
					case ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN:
					case ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN:
						result.setAction(DropAction.ACTION_MOVE_TASK_DATES);
						break;
					case ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES:
						result.setAction(DropAction.ACTION_MOVE_TASK_START_DATE);
						break;
					case ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN:
						result.setAction(DropAction.ACTION_CHANGE_WORK);
						break;
					}
					break;
				case TGEntity.ZONE_END:
				case TGEntity.ZONE_PREDECESSOR_FINISH:
					// mode is impacted
					switch (srcTask.getSchedulingMode()) {
					case ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN:
						result.setAction(DropAction.ACTION_CHANGE_WORK);
						break;
					case ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN:
						result.setAction(DropAction.ACTION_CHANGE_DURATION);
						break;
					case ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES:
						result.setAction(DropAction.ACTION_MOVE_TASK_END_DATE);
						break;
					case ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN:
						result.setAction(DropAction.ACTION_MOVE_TASK_DATES);
						break;
					}
					break;
				}
			}
			// A task with status "Done" keeps the computed code but is marked unavailable with a
			// message key.
			if ("Done".equals(srcTask.getStatus())) {
				result.setNotAvailable("operation_not_available_status_done");
			}
			return result;
		}
		// Dragging the completion handle outside the bar band yields no action.
		if (source.zone == TGEntity.ZONE_COMPLETION)
			return result;
		
		lastTarget = new ChartLocation(x, y);
		lastTarget.initialize(chartInfo);
		// No entity under the pointer: treat the position as a gap between rows and try to reorder
		// the source among its siblings.
		if (lastTarget.entity == null) {
			GanttNode srcNode = (GanttNode) source.entity.getNode();
			if (srcNode.isProjectRoot())
				return result;
			int ROW_HEIGHT = TGChart.getRowHeight();
			Rectangle2D dataArea = chartInfo.getPlotInfo().getDataArea();
			// relY is measured from the data area top and shifted by VIC_ROW, so only positions
			// within 3 pixels of a row boundary pass. For example, ROW_HEIGHT 20 and a pointer 42
			// px below the top give relY 45, 45 % 20 = 5 ≤ 6, so modelIndex is 2; at 50 px, 53 %
			// 20 = 13 is rejected.
			int relY = y - (int) dataArea.getY();
			int VIC_ROW = 3;
			relY += VIC_ROW;
			if (relY % ROW_HEIGHT > VIC_ROW * 2)
				return result;
			int modelIndex = relY / ROW_HEIGHT;
			TaskSeries taskSeries = controller.getTaskSeries();
			// Index 0 lies above the first row and is refused; an index equal to the item count
			// means the gap below the last row.
			if (modelIndex < 1 || modelIndex > taskSeries.getItemCount())
				return result;
			
			// trgtNode is the row just below the gap, or null past the last row.
			TGNode trgtNode = modelIndex == taskSeries.getItemCount() ? null
					: (TGNode) taskSeries.get(modelIndex);
			if (trgtNode == srcNode) {
				return result;
			}
			
			int posi;
			TGNode parent = srcNode.getParent();
			
			// When no sibling sits below the gap, the drop is accepted only if the pointer moved
			// down and the gap closes the parent's visible subtree, which puts the source last
			// among its siblings.
			if (trgtNode == null 
					|| trgtNode.getParent() != parent
					|| trgtNode instanceof EmptyNode) {
        if (y < source.y) {
          // can't move up.
          return result;
        }
				// scan up to find somewhere in the common parent to drop.
				if (parent.getLastVisibleSubtask() == srcNode)
					return result;
				// This is the row at modelIndex - 1, just above the gap. The loop climbs while
				// each node is its parent's last visible subtask and succeeds on reaching the
				// source's parent.
				TGNode belowNode = (TGNode) taskSeries.get(modelIndex - 1);
				if (belowNode.hasVisibleSubtask())
					return result;
				if (belowNode == srcNode)
					return result;
				for (;;) {
					TGNode belowParent = belowNode.getParent();
					if (belowParent == null)
						return result;
					if (belowParent.getLastVisibleSubtask() != belowNode)
						return result;
					if (belowParent == parent) {
						posi = ((GanttWBS)parent).getAllNonEmptySubTaskCount();
						break;
					}
					belowNode = belowParent;
				}
			} else {
				// A gap directly under the source (trgtPosi == srcPosi + 1) would not move it.
				// Moving down subtracts one because later siblings shift up once the source is
				// removed; for example, a source at 2 dropped above sibling 5 goes to 4.
				int srcPosi = srcNode.getSubId();
				int trgtPosi = trgtNode.getSubId();
				if (trgtPosi == srcPosi + 1)
					return result;
				posi = (trgtPosi > srcPosi ? trgtPosi - 1 : trgtPosi);
			}
			result.setAction(DropAction.ACTION_REORDER_CHILDREN);
			// data holds the destination as the parent's hierarchical id, a '.', and the new
			// position.
			result.data = parent.getHierarchicalId() + '.' + posi;

			return result;
		} 
		if (lastTarget.entityType == TGEntity.TYPE_WBS) {
			// parent change or error
			GanttWBS trgtWBS = (GanttWBS) lastTarget.entity.getNode();
			GanttNode srcNode = (GanttNode) source.entity.getNode();
			result.setAction(DropAction.ACTION_CHANGE_PARENT);
			if (srcNode.isProjectRoot()) {
				result.setNotAvailable("operation_not_available_child_node");
				return result;
			}
			
			// Different projects or a subproject target mark the drop unavailable with no message
			// key.
			if (!srcNode.isSameProject(trgtWBS) || trgtWBS.isSubProject()) {
				result.setNotAvailable(null);
				return result;
			}
			
			if (trgtWBS == srcNode.getParent()) {
				result.setNotAvailable("operation_not_available_same_parent");
				return result;
			}

			// Only a WBS source can create a cycle, so the walk up from the target runs only for
			// one and refuses a target that is the source or lies below it.
			if (source.entityType != TGEntity.TYPE_WBS) {
				return result;
			}
			
			// cycle
			TGNode node = trgtWBS;
			while (node != null) {
				if (node == srcNode) {
					result.setNotAvailable("operation_not_available_child_node");
					return result;
				}
				node = node.getParent();
			}
			return result;
		}
		
		if (source.entityType != TGEntity.TYPE_TASK)
			return result;
		
		if (lastTarget.entityType != TGEntity.TYPE_TASK)
			return result;
		
		GanttTask trgtTask = (GanttTask) lastTarget.entity.getNode();
		
		// Predecessor bits are masked out, so a zone and its predecessor variant give the same
		// link. Start to end gives SF, start to other gives SS, other to end gives FF, and
		// anything else gives FS.
		int srcZone = (source.zone & ~TGEntity.ZONE_PREDECESSOR_MASK);
		int trgtZone = (lastTarget.zone & ~TGEntity.ZONE_PREDECESSOR_MASK);
		int linkType;
		
		if (
			srcZone ==
		 		TGEntity.ZONE_START) {
			if (trgtZone == TGEntity.ZONE_END)
				linkType = DropAction.ACTION_ADD_PREDECESSOR_SF;
			else
				linkType = DropAction.ACTION_ADD_PREDECESSOR_SS;
		} else {
			if (trgtZone ==
				TGEntity.ZONE_END)
				linkType = DropAction.ACTION_ADD_PREDECESSOR_FF;
			else
				linkType = DropAction.ACTION_ADD_PREDECESSOR_FS;
		}
		result.setAction(linkType);
		
		// A non-null key from the model means the link cannot be created; the link code stays but
		// available becomes false.
		String msgKey = controller.getModel()
				.getCreatePredecessorNotPossibleMsgKey(trgtTask, 
						(GanttTask) source.entity.getNode());
		if (msgKey != null) {
			result.setNotAvailable(msgKey);
		}
		
		return result;
	}
	
}
