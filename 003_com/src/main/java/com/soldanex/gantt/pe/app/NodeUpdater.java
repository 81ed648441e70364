/*
 * Writes the edits made on a working copy of a Gantt node back onto the original node and records
 * each difference in a Change. When there is no original, updateNode builds a create change that
 * lists every tracked field with the copy's value. Otherwise it builds an update change holding
 * only the fields that differ, and it sets each differing value on the original as it goes, so the
 * original is changed in place. The chart model and UI component are only stored here for
 * subclasses; getSourceName and getUIComponent hand out the node name and the component.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.util.UString;

import java.awt.Component;

abstract class NodeUpdater<T extends GanttNode> {
	protected final T original;
	protected final T copy;
	protected PEAppGanttChartModel ganttModel;
	protected Component component;

	protected NodeUpdater(T original, T copy,
			PEAppGanttChartModel ganttModel, Component component) {
		this.original = original;
		this.copy = copy;
		this.ganttModel = ganttModel;
		this.component = component;
	}

	public T getOriginal() {
		return original;
	}

	public T getCopy() {
		return copy;
	}

	/**
	 * The copy must be non-null in both branches. Name, description and the two additional-cost
	 * descriptions are compared with UString.equals, the actual additional cost with the
	 * null-tolerant equals below, and the plain additional cost with !=.
	 */
	protected Change updateNode() {
		Change ch = null;
		if(original == null)
			ch = Change.newCreateChange(copy);
		else
			ch = Change.newUpdateChange(original);

		if(original!=null){
			if(!UString.equals(copy.getName(), original.getName())){
				ch.addModification("name", original.getName(), copy.getName());
				original.setName(copy.getName());
			}
		}else{
			ch.addModification("name", null, copy.getName());
		}

		if(original!=null){
			if(!UString.equals(copy.getNodeDescription(), original.getNodeDescription())){
				ch.addModification("description",original.getNodeDescription(), copy.getNodeDescription());
				original.setNodeDescription(copy.getNodeDescription());
			}
		}else{
			ch.addModification("description",null, copy.getNodeDescription());
		}


		if(original!=null){
			if(copy.getAdditionalCost() != original.getAdditionalCost()){
				ch.addDoubleModification("additionalcost", original.getAdditionalCost(), copy.getAdditionalCost());
				original.setAdditionalCost(copy.getAdditionalCost());
			}
		}else{
			// A new node records 0 as the previous cost, where the other fields of a new node
			// record null.
			ch.addDoubleModification("additionalcost",0, copy.getAdditionalCost());
		}


		if(original != null){
			Double copyActualAC = copy.getSpecifiedActualAdditionalCost();
			Double originalActualAC = original.getSpecifiedActualAdditionalCost();
			// Uses the local equals, so two null actual costs count as unchanged and no
			// modification is recorded.
			if(!equals(copyActualAC, originalActualAC)){
				ch.addModification("actualadditionalcost",originalActualAC, copyActualAC);
				original.setSpecifiedActualAdditionalCost(copy.getSpecifiedActualAdditionalCost());
			}
		}else{
			ch.addModification("actualadditionalcost",null, copy.getSpecifiedActualAdditionalCost());
		}

		if(original!=null){
			if(!UString.equals(copy.getAdditionalCostDescription(),original.getAdditionalCostDescription())){
				ch.addModification("additionalcostdescription", original.getAdditionalCostDescription(), copy.getAdditionalCostDescription());
				original.setAdditionalCostDescription(copy.getAdditionalCostDescription());
			}
		}else{
			ch.addModification("additionalcostdescription", null, copy.getAdditionalCostDescription());
		}

		return ch;
	}

	protected String getSourceName() {
		// A new node has no original, so its name comes from the copy.
		return original == null ? copy.getName() : original.getName();
	}

	protected Component getUIComponent() {
		return component;
	}

	/**
	 * Two nulls are equal and null against a value is not; for example equals(null, 5.0) is false,
	 * and equals(5.0, 5.0) defers to Double.equals and is true.
	 */
	protected boolean equals(Object o1, Object o2) {
		if (o1 == null)
			return o2 == null;
		return o1.equals(o2);
	}
}
