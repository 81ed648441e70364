/*
 * Holds one resource allocated to a task with an integer unit, plus an optional work amount and a
 * flag telling whether it was specified. Equality and hash code use only the resource and the
 * unit. Cloning is shallow.
 */
package com.soldanex.gantt;

import com.soldanex.project.schedule.ITaskResource;

/**
 * Ressource + unité alloué à une tâche.
 */
public class TaskResource implements ITaskResource, Cloneable {

	/**
	 * Shared zero-length array, usable where an empty result is needed instead of null.
	 */
	public final static TaskResource EMPTY_ARRAY[] = new TaskResource[0];

	/** Ressource */
	protected Resource resource;
	/** Unité allouée */
	protected int unit;
	
	private double work;

	private boolean workSpecified;

	public TaskResource(Resource resource, int unit) {
		
		// -1 means no work value has been set yet; setWork does not change workSpecified.
		this.work = -1;
		this.workSpecified = false;
		
		// The resource must never be null, because getCn, getDn, equals and hashCode dereference
		// it without a check.
		if (resource == null) {
			throw new IllegalArgumentException("Resource is null");
		}

		this.resource = resource;
		this.unit = unit;
	}

	/**
	 * @param unit
	 *                Unité allouée
	 */
	public void setUnit(int unit) {
		this.unit = unit;
	}

	/**
	 * @return Unité allouée
	 */
	public int getUnit() {
		return unit;
	}

	public String getCn() {
		return resource.getCn();
	}

	/**
	 * @return DN de la ressource (lightweight identifiant)
	 */
	public String getDn() {
		return resource.getDn();
	}

	/**
	 * @return Ressource
	 */
	public Resource getResource() {
		return resource;
	}

	/**
	 * @param resource
	 *                Ressource
	 */
	public void setResource(Resource resource) {

		if (resource == null) {
			throw new IllegalArgumentException("Resource is null");
		}

		this.resource = resource;
	}

	public TaskResource clone() {
		try {
			// The copy shares the same Resource object but has its own unit and work values.
			return (TaskResource) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

	public boolean equals(Object o) {

		if (this == o)
			return true;
		if (!(o instanceof TaskResource))
			return false;

		TaskResource tr = (TaskResource) o;
		// The same resource at units 50 and 100 gives two unequal entries; work is not compared.
		return tr.unit == unit && tr.resource.equals(resource);
	}

	public int hashCode() {
		return resource.hashCode() + unit;
	}

	public boolean isModified() {
		return false;
	}

	public double getWork() {
		return this.work ;
	}
	
	public void setWork (double work) {
		this.work = work ;
	}

	public boolean isWorkSpecified() {
		return this.workSpecified;
	}

	public void setWorkSpecified(boolean workSpecified) {
		this.workSpecified = workSpecified;
	}
}
