/*
 * Edits a single CostRate as a right-aligned amount text field plus a rate-unit combo box, which
 * the parent holds as its label. stopCellEditing parses the text with the cost format and rejects
 * unparseable or negative input by showing the error border and keeping the editor open. Otherwise
 * it stores a new CostRate for getCellEditorValue. Choosing a unit in the combo commits right
 * away.
 */
package com.soldanex.project.components.resourceeditor.table.costrate;

import com.soldanex.project.components.resourceeditor.CostRate;
import com.soldanex.project.components.resourceeditor.CostRateUnit;
import com.soldanex.project.components.ui.table.CellEditorWithLabel;
import com.soldanex.project.components.util.format.FormatUtil;
import com.soldanex.project.components.util.format.TGDecimalFormat;
import com.soldanex.project.financial.FinancialSettings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class SimpleCostRateEditor extends CellEditorWithLabel {

	private NumberFormat fmt;
	private JComboBox cbRateUnit; // same component as the parent's label

	private CostRate newValue;

	public SimpleCostRateEditor(Locale locale, FinancialSettings settings) {
		super(new JComboBox(CostRateUnit.getAll()), true);
		// The combo box passed to super is the parent's label, so this cast recovers it.
		cbRateUnit = (JComboBox) label;
		cbRateUnit.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
		cbRateUnit.addActionListener((new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				stopCellEditing();
			}
		}));
		fmt = FormatUtil.getCostFormat(locale, settings);
		getTextComponent().setHorizontalAlignment(SwingConstants.RIGHT);
	}

	@Override
	protected String getTextValue(JTable table, Object value, boolean isSelected, int row, int col) {
		// A null value, as on a new row, starts with empty text and leaves the combo selection as
		// it was.
		if (value == null)
			return ""; // new row

		CostRate costRate = (CostRate) value;
		cbRateUnit.setSelectedItem(costRate.getRateUnit());
		return fmt.format(costRate.getCost());
	}

	@Override
	public boolean stopCellEditing() {
		try {
			CostRateUnit rateUnit = (CostRateUnit) cbRateUnit.getSelectedItem();
			Number num = TGDecimalFormat.parseFullString(getTextComponent().getText(), fmt);

			// Written as a negated comparison so that NaN is rejected along with negative amounts.
			if (!(num.doubleValue() >= 0)) {
				throw new Exception();
			}
			newValue = new CostRate(num.doubleValue(), rateUnit);

			return super.stopCellEditing();
		} catch (Exception e) {
			// Something went wrong with the input
			panel.setBorder(ERROR_BORDER);
			// Returning false keeps the editor open so the user can correct the input.
			return false;
		}
	}

	@Override
	public Object getCellEditorValue() {
		// Stays null until a stop succeeds, and after that keeps the last committed value.
		return newValue;
	}
}
