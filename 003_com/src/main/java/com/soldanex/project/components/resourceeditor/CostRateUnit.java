/*
 * Defines the six cost rate units, each holding a code and a label read from a localized bundle.
 * init must be called with that bundle first: until then the constants, getAll and fromCode all
 * yield null.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.util.NLSBundle;

public class CostRateUnit
{
	/**
	 * Null until init runs; each init call replaces them with new instances.
	 */
	public static CostRateUnit BY_HOUR, BY_DAY, BY_WEEK, BY_MONTH, PER_USE, FIXED;

	private static CostRateUnit[] ALL_COST_UNITS;
	public static void init(NLSBundle bundle)
	{
		BY_HOUR = new CostRateUnit("byhour",bundle);
		BY_DAY = new CostRateUnit("byday",bundle);
		BY_WEEK = new CostRateUnit("byweek",bundle);
		BY_MONTH = new CostRateUnit("bymonth",bundle);
		PER_USE = new CostRateUnit("peruse",bundle);
		FIXED = new CostRateUnit("fixed",bundle);
		ALL_COST_UNITS = new CostRateUnit[] { BY_HOUR, BY_DAY, BY_WEEK, BY_MONTH, PER_USE, FIXED };
	}
	public static CostRateUnit[] getAll() { return ALL_COST_UNITS; }
	
	public final String code;
	public final String label;

	/**
	 * Codes must match exactly, case included; null or unknown codes resolve to BY_HOUR.
	 */
	public static CostRateUnit fromCode(String code)
	{
		if ("byhour".equals(code)) return BY_HOUR;
		if ("byday".equals(code)) return BY_DAY;
		if ("byweek".equals(code)) return BY_WEEK;
		if ("bymonth".equals(code)) return BY_MONTH;
		if ("peruse".equals(code)) return PER_USE;
		if ("fixed".equals(code)) return FIXED;
		return BY_HOUR;
	}

	private CostRateUnit(String code, NLSBundle bundle)
	{
		this.code = code;
		// The code doubles as the bundle key, and the label is what toString and CostRate.toString
		// show.
		this.label = bundle.getString(code);
	}

	public String toString() { return label; }

}
