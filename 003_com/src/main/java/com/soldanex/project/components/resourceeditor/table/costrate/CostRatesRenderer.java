/*
 * Renders a CostRates cell as the rate in effect at a reference date, or now, formatted with the
 * currency symbol and the rate unit. When dated rates exist, the total number of rates is
 * appended. When financial editing is on and the cell has focus, an edit-hint icon is shown at the
 * right edge. setValue stores the value that getToolTipText later reads to build an HTML table of
 * the default and dated rates, with the applied one in bold. isLocationInEditHint lets
 * CostRatesEditor test whether a click hit that icon.
 */
package com.soldanex.project.components.resourceeditor.table.costrate;

import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.resourceeditor.CostRate;
import com.soldanex.project.components.resourceeditor.CostRateUnit;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;
import com.soldanex.project.components.util.format.FormatUtil;
import com.soldanex.project.financial.CostRates;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.financial.ICostRate;
import com.soldanex.project.financial.VariableCost;

import java.awt.Rectangle;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JComponent;
import javax.swing.JTable;

public class CostRatesRenderer extends TGTableCellRenderer {

	// class attributes
	private static final boolean IS_ICON_LEFT = false;
	/**
	 * Shared by the painted icon and the hit test in isLocationInEditHint, so the clickable area
	 * matches the drawn icon.
	 */
	private static final String ICON_NAME = "dots.gif";

	// instance attributes
    private NumberFormat fmt;
	private boolean financialEditable;
	private FinancialSettings financialSettings;
	/**
	 * Null means the current time is taken on every render and tooltip.
	 */
	private Date now;
	private CostRates currentValue;

	public CostRatesRenderer(Locale locale, FinancialSettings settings) {
		fmt = FormatUtil.getCostFormat(locale, settings);
		financialSettings = settings;
		// Right-aligned text with the icon placed after it is why the hit test measures the icon
		// from the cell's right edge.
		setHorizontalAlignment(RIGHT);
		setHorizontalTextPosition(LEFT);
	}

	@Override
	public JComponent getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		// The renderer is reused across cells, so the icon is cleared before it is conditionally
		// set again.
		setIcon(null);
		if (value == null) {
			setText("");
		}
		else {
			CostRates vcs = (CostRates) value;
			ICostRate toShow = vcs.getCostRate(now != null ? now : new Date());

			StringBuilder sSB = new StringBuilder();
			format((CostRate) toShow, sSB, false);

			// if several rate are defined, suffix the modified value with the
			// number of defined rates
			if (vcs.hasVariableCostRateDefined()) {
				// Counts the default rate as well: two dated rates give the suffix "(3)".
				sSB.append(" (").append(vcs.variableCosts.length + 1).append(')');
			}

			if (financialEditable && hasFocus) {
				setIcon(WDUtil.getIcon(ICON_NAME));
			}
			setText(sSB.toString());
		}

		return this;
	}

	@Override
	protected void setValue(Object value) {
		// Only records the value for the tooltip; the text is set in getTableCellRendererComponent
		// instead.
		currentValue = (CostRates) value;
	}

	// instance methods

	/**
	 * Set  the date which will be used to compute the cost to show in this table cell.
	 *
	 * Only the variable cost effective at that date will be shown.
	 * @param date
	 */
	public void setReferenceDate(Date date) {
		now = date;
	}

	public void setFinancialEditable(boolean editable) {
		financialEditable = editable;
	}

	@Override
	public void updateUI() {
		super.updateUI();
	}

	@Override
	public String getToolTipText() {
		StringBuilder sSB;
		if (currentValue != null && currentValue.hasVariableCostRateDefined()) {
			ICostRate toShow = currentValue.getCostRate(now != null ? now : new Date());
			sSB = new StringBuilder();
			sSB.append("<html><table><tr><td></td><td>");
			// Compared by identity, so only the very instance returned by getCostRate is bolded.
			boolean isDefault = (currentValue.defaultCost == toShow);
			if (isDefault) {
				sSB.append("<b>");
			}
			format((CostRate) currentValue.defaultCost, sSB, true);
			if (isDefault) {
				sSB.append("</b>");
			}
			sSB.append("</td></tr>");

			Locale usr_locale = Workbench.get().getFormatLocale();
			TimeZone timeZone = Workbench.get().getTimeZone();
			// A short date in the user's locale and time zone, so the dates match the rest of the
			// workbench.
			DateFormat fmtDate = DateFormat.getDateInstance(DateFormat.SHORT, usr_locale);
			fmtDate.setTimeZone(timeZone);

			for (int i = 0; i < currentValue.variableCosts.length; i++) {
				VariableCost vc = currentValue.variableCosts[i];
				boolean isApplied = (vc.costRate == toShow);
				sSB.append("<tr><td>");
				if (isApplied) {
					sSB.append("<b>");
				}
				sSB.append(WDUtil.swingHtmlEscape(Workbench.getNLSString("fromDate"))).append(' ')
						.append(WDUtil.swingHtmlEscape(fmtDate.format(vc.from))).append(':');
				if (isApplied) {
					sSB.append("</b>");
				}
				sSB.append("</td><td>");
				if (isApplied) {
					sSB.append("<b>");
				}
				format((CostRate) vc.costRate, sSB, true);
				if (isApplied) {
					sSB.append("</b>");
				}
				sSB.append("</td></tr>");
			}
			sSB.append("</table></html>");
		} else {
			sSB = null;
		}
		return (sSB != null) ? (sSB.toString()) : null;
	}

	/**
	 * With placement "before" the output is symbol, space, amount; with any other placement it is
	 * amount, space, symbol. The unit label follows when present. With no settings, no symbol is
	 * written at all.
	 */
	private void format(CostRate cost, StringBuilder sSB, boolean escapeHtml) {
		String amountSuffix = null;
		if (financialSettings != null) {
			String symbolPlacement = financialSettings.getCurrencySymbolPlacement();
			if ("before".equals(symbolPlacement)) {
				append(sSB, financialSettings.getCurrencySymbol(), escapeHtml);
				sSB.append(' ');
			}
			else {
				amountSuffix = financialSettings.getCurrencySymbol();
			}
		}
		String amount = fmt.format(cost.getCost());
		append(sSB, amount, escapeHtml);
		if (amountSuffix != null) {
			sSB.append(' ');
			append(sSB, financialSettings.getCurrencySymbol(), escapeHtml);
		}
		CostRateUnit rateUnit = cost.getRateUnit();
		if (rateUnit != null) {
			sSB.append(' ');
			append(sSB, rateUnit.label, escapeHtml);
		}
	}

	private void append(StringBuilder sSB, String text, boolean escapeHtml) { // plain text for the cell, escaped HTML for the tooltip
		sSB.append(escapeHtml ? WDUtil.swingHtmlEscape(text) : text);
	}

	/**
	 * Only the x coordinate and the right edge are tested, so y and the left edge of rect do not
	 * matter. For maxX 200 and a 16-pixel icon, any x of 184 or more counts as a hit.
	 */
	static boolean isLocationInEditHint(int x, int y, Rectangle rect) {
		int iconWidth = WDUtil.getIcon(ICON_NAME).getIconWidth();
		int iconMinX = (int) rect.getMaxX() - iconWidth;
		return (x >= iconMinX);
	}
}
