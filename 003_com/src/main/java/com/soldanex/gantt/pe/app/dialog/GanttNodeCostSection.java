/*
 * Edits a Gantt node's planned additional cost, its actual additional cost and a cost description
 * inside an expandable dialog section. updateFieldsFromNode copies node values into the fields.
 * updateNodefromFields validates the fields and writes them back, throwing ChangeException with
 * the key of the first bad field. The actual cost is either computed (italic, read-only) or
 * specified (plain, editable). The button switches between the two modes, and the
 * actualAdditionalCostSpecified flag is read by every sync, edit and event method.
 * registerListeners must be called for the computed actual cost to follow edits of the planned
 * cost.
 */
package com.soldanex.gantt.pe.app.dialog;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.ui.LineWrapTextArea;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDExpandableSection;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.PEAppGanttChart;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.util.format.FormatUtil;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.ui.DoubleTextField;
import com.soldanex.util.NLSBundle;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

class GanttNodeCostSection extends WDExpandableSection implements
		ActionListener {

	// //////////////////////////////////////////////////
	// MEMBERS
	// //////////////////////////////////////////////////

	private GanttNode node;

	DoubleTextField tfAdditionalCost;
	DoubleTextField tfActualAdditionalCost;
	/**
	 * True means the typed actual cost is stored on the node; false means the node gets null and
	 * the field only shows the computed value.
	 */
	private boolean actualAdditionalCostSpecified;

	private WDButton btActualAdditionalCost;
	JTextArea additionCostDescriptionTA;

	// //////////////////////////////////////////////////
	// CONSTRUCTION
	// //////////////////////////////////////////////////

	GanttNodeCostSection(PEAppGanttChart chart, GanttNode node, NLSBundle nls) {
		super(nls.getString("costs"), new JPanel(new GridBagLayout()));
		this.node = node;

		FinancialSettings fs = chart.getModel().getProjectModel(node.getProjectId()).getProjectContext().getFinancialSettings();
		DecimalFormat format = FormatUtil.getCostFormat(chart.getLocale(), fs);
		
		// size the field for a large value, then clear it
		tfAdditionalCost = new DoubleTextField(format);
		tfAdditionalCost.setValue(9999999999.0);
		Dimension d = tfAdditionalCost.getPreferredSize();
		tfAdditionalCost.setPreferredSize(d);
		tfAdditionalCost.setValue(null);

		
		Insets sepInsets = new Insets(5, 0, 0, 0);
		Insets labInsets = new Insets(5, 0, 0, 5);
		// A gridy of -1 is GridBagConstraints.RELATIVE, so rows follow the order of the add calls:
		// labels take column 0, fields take column 1, and leftCt spans all three columns.
		GridBagConstraints labCt = new GridBagConstraints(0, -1, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				labInsets, 0, 0);
		GridBagConstraints tfCt = new GridBagConstraints(1, -1, 1, 1, 0.25,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				labInsets, 0, 0);
		GridBagConstraints leftCt = new GridBagConstraints(0, -1, 3, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				sepInsets, 0, 0);

		String cost_postfix = nls.getString("AdditionalCost");
		// The currency symbol is appended only when financial settings exist, so the label reads
		// like "<label> ($)".
		if (fs!=null){
			cost_postfix+=" ("+fs.getCurrencySymbol()+')';
		}
		
		JLabel bf_lab = new JLabel(cost_postfix);
		content.add(bf_lab, labCt);
		content.add(tfAdditionalCost, tfCt);

		JLabel af_lab = new JLabel(nls.getString("ActualAdditionalCost"));
		content.add(af_lab, labCt);

		tfActualAdditionalCost = new DoubleTextField(format);

		btActualAdditionalCost = new WDButton();
		btActualAdditionalCost.addActionListener(this);

		content.add(tfActualAdditionalCost, tfCt);
		// The fixed gridy of 1 puts the toggle button on the second row, next to the actual-cost
		// field.
		content.add(btActualAdditionalCost, new GridBagConstraints(2, 1, 1, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				sepInsets, 0, 0));

		JLabel an_lab = new JLabel(nls.getString("AdditionalCostDescription"));
		content.add(an_lab, leftCt);

		additionCostDescriptionTA = new LineWrapTextArea();
		// The document caps the description at 512 characters.
		WDUtil.setDocumentWithMaxLength(additionCostDescriptionTA, 512);
		content.add(additionCostDescriptionTA, leftCt);

	}

	// //////////////////////////////////////////////////
	// SYNC
	// //////////////////////////////////////////////////

	protected void updateNodefromFields() throws ChangeException {

		// isEditValid is false when the text cannot be parsed by the cost format; the exception
		// names the field key instead of a value.
		if (!tfAdditionalCost.isEditValid())
			throw new ChangeException(null, "additionalcost");

		double d = tfAdditionalCost.getDoubleValue();
		node.setAdditionalCost(d);

		// In computed mode null is stored, so the node keeps no user-specified actual cost.
		if (actualAdditionalCostSpecified) {
			if (!tfActualAdditionalCost.isEditValid())
				throw new ChangeException(null, "actualadditionalcost");

			node.setSpecifiedActualAdditionalCost(tfActualAdditionalCost.getValue());
		} else {
			node.setSpecifiedActualAdditionalCost(null);
		}

		String additionCostDescription = additionCostDescriptionTA.getText();
		// A non-null result names the offending character; the description is written to the node
		// only after this check passes.
		String invalidCharName = Workbench.checkInvalidCharacters(additionCostDescription);
		if (invalidCharName != null) {
			throw new ChangeException(invalidCharName, "additionalcostdescription");
		}
		
		node.setAdditionalCostDescription(additionCostDescription);
	}

	protected void updateFieldsFromNode() {

		// This must run before setActualCostComputed, because the computed value is read back from
		// this field.
		tfAdditionalCost.setValue(node.getAdditionalCost());

		if (node.getSpecifiedActualAdditionalCost() == null)
			setActualCostComputed();
		else {
			tfActualAdditionalCost.setValue(node.getSpecifiedActualAdditionalCost());
			setActualCostSpecified();
		}

		additionCostDescriptionTA.setText(node.getAdditionalCostDescription());

	}

	protected void setEditable(boolean editable) {

		tfAdditionalCost.setEditable(editable);
		// The actual-cost field is editable only when the section is editable and the cost is in
		// specified mode.
		tfActualAdditionalCost.setEditable(editable
				&& actualAdditionalCostSpecified);

		// Hiding the button in read-only mode stops the user from switching modes.
		btActualAdditionalCost.setVisible(editable);

		additionCostDescriptionTA.setEditable(editable);

	}

	/**
	 * The section's editability is read from the planned-cost field, which setEditable keeps in
	 * step.
	 */
	private boolean isEditable() {
		return tfAdditionalCost.isEditable();
	}

	// //////////////////////////////////////////////////
	// TOOLS
	// //////////////////////////////////////////////////

	private void setActualCostComputed() {
		actualAdditionalCostSpecified = false;

		// The computed value overwrites whatever the user typed, and the italic font marks it as
		// derived.
		tfActualAdditionalCost.setValue(getComputedActualCost(node));

		Font f = tfActualAdditionalCost.getFont();
		f = f.deriveFont(Font.ITALIC);
		tfActualAdditionalCost.setFont(f);

		tfActualAdditionalCost.setEditable(false);

		// The button label offers the opposite mode and is padded with a space on each side.
		btActualAdditionalCost.setText(' '
				+ AppGanttChart.NLS_BUNDLE.getString("remainWorkSpecify") + ' ');
	}

	private void setActualCostSpecified() {
		actualAdditionalCostSpecified = true;

		Font f = tfActualAdditionalCost.getFont();
		f = f.deriveFont(Font.PLAIN);
		tfActualAdditionalCost.setFont(f);

		// Switching to specified mode does not make a read-only section editable.
		if (isEditable())
			tfActualAdditionalCost.setEditable(true);

		btActualAdditionalCost.setText(' '
				+ AppGanttChart.NLS_BUNDLE.getString("remainWorkAuto") + ' ');
	}

	/**
	 * A pending node has no actual cost yet, so this returns 0; otherwise it mirrors the planned
	 * cost, e.g. planned 1200.0 gives actual 1200.0.
	 */
	private double getComputedActualCost(GanttNode node) {
		if (node.isPending())
			return 0;
		return tfAdditionalCost.getDoubleValue();
	}

	// //////////////////////////////////////////////////
	// EVENTS
	// //////////////////////////////////////////////////

	protected void registerListeners() {
		tfAdditionalCost.addValueChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {

				// In specified mode the user's own value is left untouched.
				if (!actualAdditionalCostSpecified)
					tfActualAdditionalCost.setValue(getComputedActualCost(node));

			}
		});
	}

	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == btActualAdditionalCost) {
			if (actualAdditionalCostSpecified) {
				setActualCostComputed();
			} else {
				setActualCostSpecified();

				// The computed value stays in the field as a starting point, and selecting it lets
				// the user type over it at once.
				tfActualAdditionalCost.selectAll();
				tfActualAdditionalCost.requestFocusInWindow();
			}
		}

	}
}
