/*
 * Shows a cost rate in a table cell as the cost, formatted with a number format built from the
 * locale and financial settings, then a space and the unit label when a unit is set; a null cell
 * shows no text.
 */
package com.soldanex.project.components.resourceeditor.table.costrate;

import com.soldanex.project.components.resourceeditor.CostRate;
import com.soldanex.project.components.resourceeditor.CostRateUnit;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;
import com.soldanex.project.components.util.format.FormatUtil;
import com.soldanex.project.financial.FinancialSettings;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Renderer for the cost cells, displays the cost followed by the unit of the cost
 */
public class SimpleCostRateRenderer extends TGTableCellRenderer {
	private NumberFormat fmt;

	public SimpleCostRateRenderer(Locale locale, FinancialSettings finSetting) {
		fmt = FormatUtil.getCostFormat(locale, finSetting);
		setHorizontalAlignment(RIGHT);
	}

	protected void setValue(Object value) {
		if (value == null) 
			setText("");
		else {
			String val = null;
			CostRateUnit unit = null;
			CostRate rate = (CostRate)value;
			double cost = rate.getCost();
			unit = rate.getRateUnit();
			// A rate with no unit shows only the formatted cost.
			val = fmt.format(cost);
			if (unit != null)
				val += ' ' + unit.label;
			setText(val);
		}
	}
}
