/*
 * Immutable pairing of a cost amount with an optional CostRateUnit, with value equality, a text
 * form and a shallow clone.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.project.financial.ICostRate;

public class CostRate implements ICostRate, Cloneable {

	private final double cost;
	private final CostRateUnit rateUnit;
	
	public CostRate(double cost, CostRateUnit rateUnit) {
		this.cost = cost; 
		this.rateUnit = rateUnit; 
	}
	
	public double getCost() { return cost; }
	public CostRateUnit getRateUnit() { return rateUnit; }
	/**
	 * A null unit gives a null code rather than an empty one.
	 */
	public String getRateUnitCode() { return rateUnit == null ? null : rateUnit.code; }
	
	public String toString() {
		// Example: 12.5 with no unit prints "12.5"; with a unit, that unit's label is appended
		// directly after the number.
		if (rateUnit == null) return String.valueOf(cost);
		else return String.valueOf(cost)+rateUnit.label;
	}
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!(obj instanceof CostRate)) return false;
		CostRate other = (CostRate) obj;
		// Units are compared by reference; CostRateUnit defines no equals of its own, and its
		// instances come only from init.
		return other.cost == cost && other.rateUnit == rateUnit;
	}
	public int hashCode() {
		System.out.println("hashcode cost rate");
		return new Double(cost).hashCode()+(rateUnit == null ? 0 : rateUnit.hashCode());
	}

	/**
	 * The copy shares the same CostRateUnit instance.
	 */
	public CostRate clone() {
		try{ return (CostRate) super.clone(); }
		catch(CloneNotSupportedException e) { throw new IllegalStateException(e); }
	}
	
}
