/*
 * A dialog that creates a filter (when filter is null) or edits an existing one. showFilterDialog
 * opens it at the centre of the triggering component. init stores the chart's currently applied
 * filter before building the UI. Save validates the input, writes it into the filter, stores it in
 * user preferences and applies it. Preview applies a temporary filter and sets reapplyFilter, so
 * dispose later restores the stored filter. Delete asks for confirmation, clears the applied
 * filter if it was the deleted one, and removes it from preferences.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.INodeFilter;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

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

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Dialog to edit or create advanced filters.
 */
public class AdvancedFilterDialog extends WDDialog implements ActionListener {

	public static void showFilterDialog(AppGanttChart gantt, Component cause) {
		showFilterDialog(null, gantt, cause);
	}
	
	public static void showFilterDialog(AdvancedFilter filter, AppGanttChart gantt, Component cause) {
		// The point is the screen coordinate of the centre of the cause component.
		Point p = cause.getLocationOnScreen();
		p.y += cause.getHeight() / 2;
		p.x += cause.getWidth() / 2;
		showFilterDialog(filter, gantt, p);
	}
	
	private static void showFilterDialog(AdvancedFilter filter, AppGanttChart gantt, Point p) {
		Window w = SwingUtilities.getWindowAncestor(gantt.getView());
		// Taking the graphics configuration from the point opens the dialog on the screen that
		// contains the cause component.
		GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(p);
		AdvancedFilterDialog dlg = new AdvancedFilterDialog(w, gc);
		dlg.init(gantt, filter);
		if (p != null) {
			dlg.setLocation(p);
		}
		dlg.setDragHeader(true);
		dlg.setMaximizable(false);
		dlg.setVisible(true);
	}
	
	private AppGanttChart ganttCtrl;
	private AdvancedFilter filter;
	private INodeFilter previouslyAppliedFilter;
	
	protected AdvancedFilterDialog(Window owner, GraphicsConfiguration gc) {
		super(owner, gc);
	}

	protected void init(AppGanttChart gantt, AdvancedFilter filter) {
		this.ganttCtrl = gantt;
		this.filter = filter;
		// This is captured before any preview, so dispose can revert to it and delete can tell
		// whether the filter being deleted is the one applied.
		this.previouslyAppliedFilter = gantt.getFilter();
		initUI();
	}
	
	private void initUI() {
		NLSBundle nls = AppGanttChart.NLS_BUNDLE;
		
		// Button bar at top
		JPanel commandBar = new JPanel(new FlowLayout(FlowLayout.LEFT));
		saveButton = new WDButton(nls.getString("saveAndApply_button"), WDUtil.getIcon("ok.gif"));
		commandBar.add(saveButton);
		saveButton.addActionListener(this);
		previewButton = new WDButton(nls.getString("preview_button"));
		commandBar.add(previewButton);
		previewButton.addActionListener(this);
		// Delete is offered only when editing. Otherwise deleteButton stays null, which is why
		// actionPerformed checks it for null.
		if (this.filter != null) {
			deleteButton = new WDButton(nls.getString("delete_button"), WDUtil.getIcon("delete.png")); 
			commandBar.add(deleteButton);
			deleteButton.addActionListener(this);
		}
		// Cancel has no branch of its own in actionPerformed. It falls through to dispose, which
		// also reverts any preview.
		WDButton cancelButton = WDUtil.createCancelButton();
		commandBar.add(cancelButton);
		cancelButton.addActionListener(this);
		getContentPane().add(commandBar, BorderLayout.NORTH);
		
		JPanel main = new JPanel(new GridBagLayout());
		main.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		
		Insets labeledFieldInsets = new Insets(5, 0, 0, 0);
		
		main.add(new JLabel(nls.getString("filter_name")),
				new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0, 0,
						GridBagConstraints.WEST, 0, new Insets(5, 0, 0, 5), 0, 0));
		tfName = new JTextField();
		main.add(tfName,
				new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 1, 0,
						GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, labeledFieldInsets, 0, 0));
		
		cbSharedAcrossProjects = new JCheckBox(nls.getString("filter_sharedAcrossProjects"));
		main.add(cbSharedAcrossProjects, 
				new GridBagConstraints(0, GridBagConstraints.RELATIVE, 2, 1, 1, 0,
						GridBagConstraints.NORTHWEST, 0, labeledFieldInsets, 0, 0));
		
		// This checkbox shows the inverse of hideEmptyWBS.
		cbShowEmptyWBS = new JCheckBox(nls.getString("filter_showEmptyWBS"));
		main.add(cbShowEmptyWBS, 
				new GridBagConstraints(0, GridBagConstraints.RELATIVE, 2, 1, 1, 0,
						GridBagConstraints.NORTHWEST, 0, labeledFieldInsets, 0, 0));
		
		criteriaPanel =
			new CriteriaPanel(ganttCtrl, filter == null ? null : filter.getCriteria());
		criteriaPanel.setFormatLocale(ganttCtrl.getDateLocale());
		main.add(criteriaPanel,
				new GridBagConstraints(0, GridBagConstraints.RELATIVE, 2, 1, 1, 1,
						GridBagConstraints.EAST, GridBagConstraints.BOTH, labeledFieldInsets, 0, 0));
		
		getContentPane().add(main, BorderLayout.CENTER);

		UserPreferences prefs = ganttCtrl.getUserPreferences();
		if (filter == null) {
			// Picks a default name that no stored filter uses. Example: with "Filter" and
			// "Filter1" already stored, the first pass changes the name to "Filter1" and restarts.
			// The next pass changes it to "Filter2" and restarts. The last pass finds no match and
			// breaks. Each rename restarts the scan, because a new suffix may match a filter that
			// was already checked.
			int c = 0;
			String defaultName = nls.getString("filter_defaultName");
			String name = defaultName;
			AdvancedFilter[] allFilters = prefs.getAllFilters();
			fl:
			for (;;) {
				for (AdvancedFilter existingFilter : allFilters) {
					if (name.equals(existingFilter.getName())) {
						name = defaultName + ++c;
						continue fl;
					}
				}
				break;
			}
			tfName.setText(name);
		} else {
			tfName.setText(filter.getName());
			cbSharedAcrossProjects.setSelected(filter.isSharedAcrossProjects());
			// The checkbox is inverted again here, matching the line above.
			cbShowEmptyWBS.setSelected(!filter.isHideEmptyWBS());
		}

		// Settings
		setDragHeader(true);
		setMaximizable(false);
		setResizable(true);
	}
	
	private JTextField tfName;
	private JCheckBox cbSharedAcrossProjects;
	private JCheckBox cbShowEmptyWBS;
	private CriteriaPanel criteriaPanel;
	private WDButton saveButton;
	private WDButton previewButton;
	private WDButton deleteButton;
	/**
	 * True while a preview is showing that a save or delete has not replaced.
	 */
	private boolean reapplyFilter = false;

	/**
	 * Returns null, and leaves the dialog open, when the name is empty, when any criterion lacks a
	 * definition, operator or value, or when the user declines the sharing warning. Only after all
	 * checks pass does it write the fields into the given filter, or into a new one with a fresh
	 * id.
	 */
	private AdvancedFilter getEditedFilter(AdvancedFilter filter, boolean checkSharingWarning) {
		String name = tfName.getText();
		
		if (UString.isEmpty(name)) {
			WDDialog.showMsgDialog(this, AppGanttChart.NLS_BUNDLE.getString("name_empty"));
			tfName.requestFocus();
			return null;
		}

		boolean projectSpecific = false;
		for (Criteria c : criteriaPanel.getCriteria()) {
			if (c.def == null || c.operator == null || c.value == null) {
				WDDialog.showMsgDialog(this, AppGanttChart.NLS_BUNDLE.getString("filter_criteriaInvalid"));
				return null;
			}
			// Becomes true if any single criterion's definition is project-specific.
			projectSpecific |= c.def.isProjectSpecific();
		}
		
		if (checkSharingWarning && cbSharedAcrossProjects.isSelected() && projectSpecific) {
			if (!WDDialog.showYesNoDialog(saveButton, AppGanttChart.NLS_BUNDLE.getString("filter_sharedAcrossProjectsWarning"))) {
				return null;
			}
		}

		if (filter == null) {
			filter = new AdvancedFilter();
		}
		filter.setName(name);
		filter.setSharedAcrossProjects(cbSharedAcrossProjects.isSelected());
		filter.setHideEmptyWBS(!cbShowEmptyWBS.isSelected());
		filter.setCriteria(criteriaPanel.getCriteria());
		return filter;
	}
	
	public void actionPerformed(ActionEvent e) {
		Object c = e.getSource();
		if (c == saveButton) {
			// Save edits the stored filter object in place, or creates a new one, and runs the
			// sharing warning.
			AdvancedFilter saved = getEditedFilter(filter, true);
			if (saved == null) {
				return;
			}
			filter = saved;
			ganttCtrl.getUserPreferences().saveFilter(filter);
			ganttCtrl.applyFilter(filter);
			// Cleared so that dispose does not revert to the old filter after a save.
			reapplyFilter = false;
		} else if (c == previewButton) {
			// Preview builds a separate filter, so the stored one is unchanged until Save. It
			// skips the sharing warning and returns without disposing, so the dialog stays open.
			AdvancedFilter edited = getEditedFilter(null, false);
			if (edited == null) {
				return;
			}
			reapplyFilter = true;
			ganttCtrl.applyFilter(edited);
			return;
		} else if (deleteButton != null && c == deleteButton) {
			if (!WDDialog.showYesNoDialog(this, AppGanttChart.NLS_BUNDLE.getString("filter_confirmDelete"))) {
				return;
			}
			// This is an identity check against the filter applied when the dialog opened.
			// Clearing reapplyFilter stops dispose from re-applying the deleted filter.
			if (previouslyAppliedFilter == filter) {
				ganttCtrl.applyFilter(null);
				reapplyFilter = false;
			}
			ganttCtrl.getUserPreferences().deleteFilter(filter);
		}
		dispose();
	}
	
	@Override
	public void dispose() {
		// Every close that goes through dispose undoes an unsaved preview.
		if (reapplyFilter) {
			// Revert filter preview
			ganttCtrl.applyFilter(previouslyAppliedFilter);
		}
		super.dispose();
	}

}
