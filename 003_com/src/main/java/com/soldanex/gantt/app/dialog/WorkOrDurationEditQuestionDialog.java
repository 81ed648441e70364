/*
 * A modal question dialog that offers three choices as radio buttons. Its texts come from the
 * resource bundle, and the boolean passed to the constructor picks the work-based or
 * duration-based wording. The static create method finds the window ancestor and graphics
 * configuration of a component, and the constructor builds the whole UI. The caller shows the
 * dialog. Because it is modal, the caller reads getResult once the dialog closes. Pressing OK
 * disposes the dialog and turns the selected radio into one of the OPTION codes.
 */
package com.soldanex.gantt.app.dialog;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class WorkOrDurationEditQuestionDialog extends WDDialog implements ActionListener {

	/**
	 * OPTION_CANCEL equals the initial value of result. So closing the dialog without OK, or
	 * choosing "do nothing", both report cancel.
	 */
	static public final int OPTION_CANCEL            = 0;
	static public final int OPTION_CHANGE_SCHED_MODE = 1;
	static public final int OPTION_PROCEED           = 2;

	static public WorkOrDurationEditQuestionDialog create(Component c, boolean workDriven) {
		Window w = SwingUtilities.getWindowAncestor(c);
		GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(c);
		return new WorkOrDurationEditQuestionDialog(w, workDriven, gc);
	}
	
	
	private int result = 0;
	private JRadioButton rdProceed, rdChangeSchedMode;

	
	/**
	 * When workOrDuration is true, the question and the first two radio labels use the
	 * work-instead-of-duration keys. When it is false, they use the duration-instead-of-work keys.
	 */
	protected WorkOrDurationEditQuestionDialog(Window parent, boolean workOrDuration, GraphicsConfiguration gc) {
		super(parent, gc);
		
		setUI(workOrDuration);
	}
	
	protected void setUI(boolean workOrDuration) {
		setModal(true);
		setDragHeader(true);
		
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		
		// All three constraint sets use column 0 and a RELATIVE row, so each add goes on the next
		// row. The radio set indents 20 pixels. The OK set centres the button without stretching
		// it.
		GridBagConstraints constr = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
		GridBagConstraints constrRadio = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0);
		GridBagConstraints constrOk = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		
		JLabel lblQuestion = new JLabel(AppGanttChart.NLS_BUNDLE.getString(workOrDuration ? "work_instead_of_duration" : "duration_instead_of_work" ));
		JLabel lblAction = new JLabel(AppGanttChart.NLS_BUNDLE.getString("what_to_do"));
		rdProceed = createRadio(workOrDuration ? "keep_duration_driven" : "keep_effort_driven");
		rdChangeSchedMode = createRadio(workOrDuration ? "switch_to_effort_driven" : "switch_to_duration_driven");
		JRadioButton rdNothing = createRadio("do_nothing");
		// The proceed option is preselected, so pressing OK with no change gives OPTION_PROCEED.
		rdProceed.setSelected(true);
		
		ButtonGroup group = new ButtonGroup();
		group.add(rdProceed);
		group.add(rdChangeSchedMode);
		group.add(rdNothing);

		JButton btOk = WDUtil.createOkButton();

		panel.add(lblQuestion, constr);
		panel.add(lblAction, constr);
		panel.add(rdProceed, constrRadio);
		panel.add(rdChangeSchedMode, constrRadio);
		panel.add(rdNothing, constrRadio);
		panel.add(btOk, constrOk);
		
		getContentPane().add(panel);
		
		btOk.addActionListener(this);
	}
	
	/**
	 * The radio is not opaque, so the panel background shows through it.
	 */
	private JRadioButton createRadio(String key) {
		JRadioButton rd = new JRadioButton(AppGanttChart.NLS_BUNDLE.getString(key));
		rd.setOpaque(false);
		return rd;
	}
	
	/**
	 * The radio states can still be read after dispose. If "do nothing" is selected, neither
	 * branch matches and result stays at OPTION_CANCEL.
	 */
	public void actionPerformed(ActionEvent e) {
		dispose();
		if (rdProceed.isSelected()) {
			result = OPTION_PROCEED;
		} else if (rdChangeSchedMode.isSelected()) {
			result = OPTION_CHANGE_SCHED_MODE;
		}
	}
	
	public int getResult() {
		return result;
	}

}
