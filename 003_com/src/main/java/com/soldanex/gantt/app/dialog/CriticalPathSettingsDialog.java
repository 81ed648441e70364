/*
 * Modal dialog that edits the critical-path settings held in the global context's
 * CriticalPathRuntimeConf. initUI builds the controls and fills them from that configuration. It
 * enables the slack fields only while the near-critical box is checked. On OK, actionPerformed
 * validates the slack, writes the values back into the same configuration object and passes it to
 * the user preferences; Cancel just closes.
 */
package com.soldanex.gantt.app.dialog;

import com.soldanex.gantt.CriticalPathRuntimeConf;
import com.soldanex.gantt.GanttGlobalContext;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.ui.IntTextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Dialog to edit the critical path settings.
 */
public class CriticalPathSettingsDialog extends WDDialog implements ActionListener {

	private AppGanttChart ganttCtrl;

	private WDButton okButton;

	/**
	 * Turns near-critical display on or off and drives the enabled state of the slack label, field
	 * and unit combo.
	 */
	private JCheckBox cbNearCritical;

	private JLabel lbMaxSlack;

	private IntTextField tfMaxSlack;

	/**
	 * Lists the same time units as cbSlackDisplayUnit, both read from the global context.
	 */
	private JComboBox cbMaxSlackUnit;

	private JCheckBox cbShowLateDates;

	private JComboBox cbSlackDisplayUnit;

	public static void
		showDialog(AppGanttChart ganttCtrl, Component parentComp)
	{
		Point location = parentComp.getLocationOnScreen();
		location.y += parentComp.getHeight() / 2;
		location.x += parentComp.getWidth() / 2;

		GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(location);
		Window parent = SwingUtilities.getWindowAncestor(parentComp);
		CriticalPathSettingsDialog dlg =
				new CriticalPathSettingsDialog(parent, ganttCtrl, gc);
		dlg.setLocation(location);
		// Set before setVisible, so the call blocks until the dialog is disposed.
		dlg.setModal(true);
		dlg.setVisible(true);
	}

	private CriticalPathSettingsDialog(Window parent, AppGanttChart ganttCtrl,
			GraphicsConfiguration gc)
	{
		super(parent, gc);
		this.ganttCtrl = ganttCtrl;
		initUI();
	}

	private void initUI() {
		GanttGlobalContext ctx = ganttCtrl.getModel().getGlobalContext();

		// Create UI
		GridBagLayout gl = new GridBagLayout();
		Insets BOTTOM_INSETS = new Insets(2, 2, 2, 2);
		Insets TOP_BOTTOM_INSETS = new Insets(12, 2, 2, 2);
		Insets LEFT_INSETS = new Insets(2, 25, 2, 2);

		// Full-width row spanning four grid columns, with a 12 px top gap that separates the
		// option groups. The same instance is reused for several components because GridBagLayout
		// copies the constraints on add.
		GridBagConstraints defaultConstraints =
				new GridBagConstraints(0, GridBagConstraints.RELATIVE, 4, 1, 1.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						TOP_BOTTOM_INSETS, 0, 0);
		JPanel pCenter = new JPanel(gl);
		pCenter.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		cbNearCritical =
				new JCheckBox(AppGanttChart.NLS_BUNDLE
						.getString("criticalPath_nearCritical"));
		// Any change of the near-critical box, by the user or by setSelected, re-evaluates which
		// slack controls are enabled.
		cbNearCritical.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				setFieldsState();
			}
		});
		pCenter.add(cbNearCritical, defaultConstraints);

		JLabel help =
				new JLabel(AppGanttChart.NLS_BUNDLE
						.getString("criticalPath_nearCritical_help"));
		ImageIcon icon = WDUtil.getIcon("UserAssistance.gif");
		if (icon != null) {
			help.setIcon(icon);
			help.setVerticalTextPosition(JLabel.TOP);
		}
		pCenter.add(help, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 4,
				1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				LEFT_INSETS, 0, 0));

		lbMaxSlack =
				new JLabel(AppGanttChart.NLS_BUNDLE
						.getString("criticalPath_nearCriticalSlack"));
		pCenter.add(lbMaxSlack, new GridBagConstraints(0,
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, LEFT_INSETS, 0, 0));

		// The date locale decides how the typed number is parsed.
		tfMaxSlack = new IntTextField(ganttCtrl.getDateLocale());
		tfMaxSlack.setColumns(10);
		tfMaxSlack.setHorizontalAlignment(JTextField.RIGHT);
		pCenter.add(tfMaxSlack,
				new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 0.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						BOTTOM_INSETS, 0, 0));

		cbMaxSlackUnit = new JComboBox();
		TimeUnit[] timeUnits = ctx.getTimeUnits().getAllTimeUnits();
		for (int i = 0; i < timeUnits.length; i++) {
			cbMaxSlackUnit.addItem(timeUnits[i]);
		}
		pCenter.add(cbMaxSlackUnit,
				new GridBagConstraints(2, GridBagConstraints.RELATIVE, 1, 1, 0.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						BOTTOM_INSETS, 0, 0));

		// Show late dates checkbox
		cbShowLateDates =
				new JCheckBox(AppGanttChart.NLS_BUNDLE
						.getString("criticalPath_lateDates"));
		pCenter.add(cbShowLateDates, defaultConstraints);

		JPanel slackStylePanel = new JPanel(new BorderLayout(4, 4));
		slackStylePanel.add(new JLabel(AppGanttChart.NLS_BUNDLE
				.getString("criticalPath_slackDisplayUnit")), BorderLayout.WEST);
		cbSlackDisplayUnit = new JComboBox();
		for (TimeUnit unit : timeUnits) {
			cbSlackDisplayUnit.addItem(unit);
		}
		slackStylePanel.add(cbSlackDisplayUnit, BorderLayout.CENTER);
		pCenter.add(slackStylePanel, defaultConstraints);

		// Buttons
		JPanel pButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));

		okButton = WDUtil.createOkButton();
		pButtons.add(okButton);
		WDButton cancelButton = WDUtil.createCancelButton();
		pButtons.add(cancelButton);

		okButton.addActionListener(this);
		cancelButton.addActionListener(this);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(pButtons, BorderLayout.NORTH);
		getContentPane().add(pCenter, BorderLayout.CENTER);

		setDragHeader(true);
		setMaximizable(false);

		// fill the fields with current values
		CriticalPathRuntimeConf pathConf = ctx.getCriticalPathConf();

		cbShowLateDates.setSelected(pathConf.getDisplayLateDates());
		cbNearCritical.setSelected(pathConf.getDisplayNearCritical());
		tfMaxSlack.setValue(pathConf.getNearCriticalSlackValue());
		// When a stored code resolves to no unit, the combo keeps its first unit, which JComboBox
		// selects automatically when the first item is added.
		TimeUnit unit = ctx.getTimeUnits().fromCode(pathConf.getNearCriticalSlackUnitCode());
		if(unit!=null)
			cbMaxSlackUnit.setSelectedItem(unit);
		TimeUnit slackDisplayTimeUnit = ctx.getTimeUnits().fromCode(pathConf.getSlackDisplayUnitCode());
		if(slackDisplayTimeUnit!=null)
			cbSlackDisplayUnit.setSelectedItem(slackDisplayTimeUnit);

		// setSelected fires the item listener only when the state changes, so this call is still
		// needed when near-critical stays unchecked.
		setFieldsState();
	}

	private void setFieldsState() {
		boolean on = cbNearCritical.isSelected();
		lbMaxSlack.setEnabled(on);
		tfMaxSlack.setEnabled(on);
		cbMaxSlackUnit.setEnabled(on);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			// save in the model
			CriticalPathRuntimeConf pathConf =
					ganttCtrl.getModel().getGlobalContext().getCriticalPathConf();
			// The slack must be a positive integer. If it is not, the dialog stays open with focus
			// on the field, and nothing has been written to the conf yet.
			if (cbNearCritical.isSelected()) {
				Number slackNum = tfMaxSlack.getValue();
				// An empty field or 0 is rejected, while 3 passes.
				if (slackNum == null || slackNum.intValue() <= 0) {
					WDDialog.showMsgDialog(this, AppGanttChart.NLS_BUNDLE
							.getString("criticalPath_nearCriticalError"));
					tfMaxSlack.requestFocusInWindow();
					return;
				}

				// The number and unit are converted to hours for the conf. The raw value and unit
				// code are also stored so the dialog can show them again.
				TimeUnit slackUnit = (TimeUnit) cbMaxSlackUnit.getSelectedItem();
				double slackHours = 0;
				try {
					slackHours =
							ganttCtrl.getModel().getMainProjectModel()
									.getDurationInHours(slackNum.intValue(), slackUnit);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				pathConf.setNearCriticalSlackHours(slackHours);
				pathConf.setNearCriticalSlackValue(slackNum.intValue());
				pathConf.setNearCriticalSlackUnitCode(slackUnit.getCode());
			} else {
				// Only the hours are cleared. The previous value and unit code stay in the conf
				// and reappear the next time the dialog opens.
				pathConf.setNearCriticalSlackHours(0);
			}
			pathConf.setDisplayLateDates(cbShowLateDates.isSelected());
			pathConf.setDisplayNearCritical(cbNearCritical.isSelected());
			TimeUnit slackDisplayUnit = (TimeUnit) cbSlackDisplayUnit.getSelectedItem();
			pathConf.setSlackDisplayUnitCode(slackDisplayUnit.getCode());
			// Passes the same conf object updated above, so the model and the preferences hold
			// identical settings.
			ganttCtrl.getUserPreferences().setCriticalPathConf(pathConf);
		}
		// Reached after a valid OK or on Cancel; the invalid-slack path returns earlier and keeps
		// the dialog open.
		dispose();
	}
}
