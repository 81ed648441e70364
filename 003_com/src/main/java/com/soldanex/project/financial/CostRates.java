package com.soldanex.project.financial;

import java.util.Date;

public class CostRates {
	
	public ICostRate defaultCost;
	public VariableCost[] variableCosts;
	
	public CostRates(ICostRate defaultCost, VariableCost[] variableCosts){
		this.defaultCost = defaultCost;
		this.variableCosts = variableCosts;
	}

	public boolean hasVariableCostRateDefined() {
		return  variableCosts != null && variableCosts.length > 0;
	}

	/**
	 * Expects variableCosts in ascending order of from. d must be non-null when variable costs
	 * exist.
	 */
	public ICostRate getCostRate(Date d) {
		
		if( variableCosts == null ) return defaultCost;
		
		// from the last variable cost, take the first one already in effect at the date
		for(int i = variableCosts.length-1;i>=0;--i) {
			// Start dates are inclusive: a rate whose from equals d applies.
			if( !d.before(variableCosts[i].from) ) return variableCosts[i].costRate;
		}
		
		return defaultCost;
	}
	
}
