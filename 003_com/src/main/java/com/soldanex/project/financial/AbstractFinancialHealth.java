package com.soldanex.project.financial;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class AbstractFinancialHealth {
	
	public static final int STATUS_INBUDGET = 1;

	public static final int STATUS_WARNING = 2;

	public static final int STATUS_CRITICAL = 3;

	protected double actualCost = 0.0;

	protected double projectedCost = 0.0;

	/**
	 * Stays 0 until initStatus runs; getHealthColor shows 0 with the in-budget colour.
	 */
	private int status = 0;
	
	public abstract boolean isBudgetComputed();
	
	public abstract double getBudget();

	protected abstract String getCostLabel(double cost, Locale locale);

	public abstract String getCurrencySymbol();
	
	public String getHealthColor() {
		if(status == STATUS_INBUDGET) return "#66CC99";
		if(status == STATUS_WARNING) return "#FFCC66";
		if(status == STATUS_CRITICAL) return "#FF3333";
		return "#66CC99";
	}

	public int getStatus() {
		return status;
	}

	public double getActualCost() {
		return actualCost;
	}

	public double getProjectedCost() {
		return projectedCost;
	}

	public String getActualCostLabel(Locale locale) {
		return getCostLabel(actualCost, locale);
	}

	public String getProjectedCostLabel(Locale locale) {
		return getCostLabel(projectedCost, locale);
	}

	public String getBudgetLabel(Locale locale) {
		return getCostLabel(getBudget(), locale);
	}

	protected String getCostLabelForFinancialSettings(double cost, FinancialSettings s, Locale l) {
		NumberFormat format;
		
		format = NumberFormat.getInstance(l);
		// Cost labels are rounded to whole units.
		int fractionDigit = 0;
		format.setMaximumFractionDigits(fractionDigit);
		format.setMinimumFractionDigits(fractionDigit);

		return format.format(cost);
	}
	
	protected void initStatus(double actualCost, double projectedCost, FinancialSettings s) {
		status = computeStatus(actualCost, projectedCost, s);
	}

	/**
	 * Example: actual 100, projected 108 gives ratio 0.08; with warning 0.05 and critical 0.10
	 * this is STATUS_WARNING.
	 */
	public static int computeStatus(double actualCost, double projectedCost, FinancialSettings s) {
		
		// si le coût est nul, on est critique dès que la projection est positive
		if( actualCost == 0 ) return ( projectedCost > 0 ? STATUS_CRITICAL : STATUS_INBUDGET);
		
		// first compute the ratio projected/actual cost minus 1, which represents the % over budget
		// a value of 0.05 means we are 5% over budget
		double ratio;
		if( actualCost < 0 ) {
			// le coût auquele le projet est évalué est négatif
			// si le forecast est positif, on est en mauvais cas. Sinon, la ratio est justement le dépassement du budget
			if( projectedCost >= 0 ) return STATUS_CRITICAL;
			// Both negative: actual -100, projected -80 gives 0.25, so a smaller negative
			// projection counts as over budget.
			ratio = (actualCost  / projectedCost) -1;
		} else {
			// la ratio est le dépassement du budget 
			ratio = (projectedCost / actualCost) - 1;
		}
		
		// s must be non-null whenever actualCost is nonzero. Critical is tested first, so it wins
		// when both thresholds are exceeded.
		if( ratio > s.getCriticalThreshold() ) return STATUS_CRITICAL;
		if( ratio > s.getWarningThreshold() ) return STATUS_WARNING;
		return STATUS_INBUDGET;
	}
}
