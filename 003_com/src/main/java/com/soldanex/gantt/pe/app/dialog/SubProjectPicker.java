/*
 * Shows the chosen subproject's name in a read-only text field, with a "..." button that opens an
 * ItemPickerDialog. Pressing the button shows the dialog in a waiting state and starts run on a
 * new thread. run gathers subproject ids from the whole WBS tree, asks the web-service helper for
 * the available subprojects, and returns the sorted list or the error to the event thread. A
 * selection made when the dialog closes goes through setProject, which updates the text and fires
 * a "project" property change. The dialog field both blocks a second dialog and tells the
 * background result whether the dialog is still open.
 */
package com.soldanex.gantt.pe.app.dialog;

import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.dialog.ItemPickerDialog;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.pe.app.PEAppProjectContext;
import com.soldanex.gantt.pe.app.WBSUpdater;
import com.soldanex.project.NameId;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.UString;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

class SubProjectPicker extends JPanel implements ActionListener, Runnable {
	private static final int MIN_DIALOG_WIDTH = 250;
	private static final int MIN_DIALOG_HEIGHT = 150;

	static final String PROJECT_PROPERTY_NAME = "project";

	// ////////////////////////////////////////////////
	// MEMBERS
	// ////////////////////////////////////////////////

	private JTextField nameTf;
	private WDButton bt;

	private PEAppProjectContext prjContext;

	private NameId project;

	private ItemPickerDialog<NameId> dialog;

	// ////////////////////////////////////////////////
	// CONSTRUCTION
	// ////////////////////////////////////////////////

	SubProjectPicker(PEAppProjectContext prjContext) {
		super(new BorderLayout(2, 2));

		this.prjContext = prjContext;

		this.nameTf = new JTextField();
		nameTf.setEditable(false);

		this.bt = new WDButton(" ... ");
		Dimension d = bt.getPreferredSize();
		d.height = nameTf.getPreferredSize().height;
		bt.setPreferredSize(d);
		bt.addActionListener(this);

		add(nameTf, BorderLayout.CENTER);
		add(bt, BorderLayout.EAST);
	}

	// ////////////////////////////////////////////////
	// ACCESS
	// ////////////////////////////////////////////////

	public void setProject(NameId newPrj) {

		// Instances are compared by identity, so passing the same instance again fires no event.
		if (newPrj == project)
			return;

		NameId oldPrj = project;
		project = newPrj;

		// Both null and the dummy subproject show an empty field, but the property change still
		// fires.
		if (newPrj == null || newPrj == WBSUpdater.DUMMY_SUBPROJECT) {
			nameTf.setText("");
		} else {
			if (UString.isEmpty(newPrj.getName())){
	        	// A subproject without a name shows a localized placeholder, upper-cased for the
	        	// workbench locale and wrapped in angle brackets.
	        	String text = Workbench.getNLSString("unknowProject");
	        	text =  '<' + text.toUpperCase(Workbench.get().getLocale()) + '>';
	        	nameTf.setText(text);
			} else {
				nameTf.setText(newPrj.getName());
			}
		}

		firePropertyChange(PROJECT_PROPERTY_NAME, oldPrj, newPrj);
	}

	public NameId getProject() {
		return project;
	}

	public boolean isEditable() {
		return bt.isEnabled();
	}

	public void setEditable(boolean editable) {
		bt.setEnabled(editable);
	}

	public void requestFocus() {
		bt.requestFocus();
	}

	// ////////////////////////////////////////////////
	// EVENTS
	// ////////////////////////////////////////////////

	public void actionPerformed(ActionEvent e) {
		// Only one picker dialog can be open at a time.
		if (dialog != null)
			return;

		Window parent = SwingUtilities.getWindowAncestor(this);
		dialog = new ItemPickerDialog<>(parent, getGraphicsConfiguration());
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				// Close events from any earlier dialog instance are ignored.
				if (dialog != e.getSource())
					return;

				NameId item = dialog.getSingleSelection();
				if (item != null) {
					setProject(item);
				}

				// Clearing the field allows the next button press to open a new dialog.
				dialog = null;
			}
		});

		dialog.initWaiting();
		// the available subprojects are loaded in the background
		new Thread(this).start();
		dialog.setVisible(MIN_DIALOG_WIDTH, MIN_DIALOG_HEIGHT, -1, -1, this);
	}

	public void run() {
		Throwable err = null;
		NameId[] prjs = null;
		try {

			ArrayList longIds = new ArrayList();
			ArrayList longNumbers = new ArrayList();

			TGNode root = prjContext.getModel().getRootNode();
			// The walk starts at the topmost ancestor, so subprojects anywhere in the model are
			// collected.
			while (root.getParent() != null)
				root = root.getParent();

			walkNodes(root, longIds, longNumbers);

			prjs = prjContext.getWSHelper().getAvailableSubprojects(
					(String[]) longIds.toArray(new String[0]),
					(String[]) longNumbers.toArray(new String[0]));

			// NameId values are sorted by their natural ordering before they are shown.
			Arrays.sort(prjs);

		} catch (Throwable e) {
			// Any failure is caught here so it can be reported in the dialog instead of being lost
			// on the background thread.
			err = e;
			e.printStackTrace();
		}

		final Throwable f_err = err;
		final NameId[] f_prjs = prjs;
		// The dialog is touched only on the event thread; if the user closed it meanwhile, the
		// result is dropped.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (dialog == null)
					return;

				if (f_err != null) {
					WDDialog.showErrorMsgDialog(SubProjectPicker.this, f_err);
					// On error the dialog is disposed, which runs its windowClosed handler and
					// clears the dialog field.
					dialog.dispose();
				} else {
					dialog.setResizable(true);
					dialog.init(f_prjs, false);
				}
			}
		});
	}

	/**
	 * Recursion stops at any node that is not a GanttWBS, so its children are skipped. Each
	 * subproject id goes into longId, and ids of subprojects that have subtasks also go into
	 * longNumbers. The walk continues below subprojects as well.
	 */
	private void walkNodes(TGNode node, ArrayList longId, ArrayList longNumbers) {
		if (!(node instanceof GanttWBS))
			return;

		GanttWBS wbs = (GanttWBS) node;
		if (wbs.isSubProject()) {
			String longId_ = wbs.getSubProject().getId();

			longId.add(longId_);
			if (wbs.getAllSubTaskCount() > 0)
				longNumbers.add(longId_);
		}

		for (int i = 0; i < node.getAllSubTaskCount(); i++)
			walkNodes(node.getSubtaskInAll(i), longId, longNumbers);
	}
}
