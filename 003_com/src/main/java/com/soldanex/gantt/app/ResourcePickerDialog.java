/*
 * Shows resources in a list so the user can pick one or several, and returns the picks through
 * getSelection. Call create first, then one of the init methods to build the list and buttons,
 * before selectResources or showing the dialog. OK copies the list selection into the selection
 * field, and both OK and Cancel dispose the dialog. Call setExcludeDisabled before the
 * project-based init to leave out disabled resources.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.Resource;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.resourceeditor.ProjectResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

public class ResourcePickerDialog extends WDDialog implements ActionListener {

	private JList list;
	private WDButton okButton;
	/**
	 * Stays null until OK is pressed; Cancel leaves it as it was.
	 */
	private Resource[] selection;

	private boolean excludeDisabled = false;

	public static ResourcePickerDialog create(Component parentComponent) {
		Window w = SwingUtilities.getWindowAncestor(parentComponent);
		GraphicsConfiguration gc = WDUtil
				.getGraphicsConfiguration(parentComponent);
		return new ResourcePickerDialog(w, gc);
	}

	protected ResourcePickerDialog(Window owner, GraphicsConfiguration gc) {
		super(owner, gc);
	}

	public void setExcludeDisabled(boolean excludeDisabled) {
		this.excludeDisabled = excludeDisabled;
	}

	public void init(AppProjectModel project, boolean enableMultiSelection) {
		init(project, null, enableMultiSelection);
	}

	public void init(AppProjectModel project, Resource[] excludedResources,
			boolean enableMultiSelection) {
		ProjectResource[] res = project.getProjectResources();
		HashSet<Resource> resourcesSet = null;
		if (excludedResources != null) {
			resourcesSet = new HashSet<Resource>(
					excludedResources.length);
			Collections.addAll(resourcesSet, excludedResources);
		}
		// Excluded entries are set to null in place and counted, so the array keeps its length
		// until the trim below. For example, 5 resources with 2 excluded give ndel 2 and a 3-entry
		// list.
		int ndel = 0;
		for (int i = 0; i < res.length; i++) {
			if ((excludeDisabled && !res[i].isEnabled())
					|| (resourcesSet != null && resourcesSet.contains(res[i]))) {
				res[i] = null;
				ndel++;
			}
		}
		// The trim copies from index ndel onward, so it relies on Resource.COMPARATOR ordering the
		// nulled entries first.
		Arrays.sort(res, Resource.COMPARATOR);
		if (ndel > 0) {
			ProjectResource[] r = new ProjectResource[res.length - ndel];
			System.arraycopy(res, ndel, r, 0, r.length);
			res = r;
		}
		init(res, enableMultiSelection);
	}

	/**
	 * Builds the list with single or multiple selection as requested, a tooltip renderer, OK and
	 * Cancel buttons, and a scroll pane that scrolls vertically only.
	 */
	public void init(Resource[] resources, boolean enableMultiSelection) {
		JPanel listPanel = new JPanel(new GridBagLayout());
		listPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		list = new JList(resources);
		list.setSelectionMode(enableMultiSelection ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
				: ListSelectionModel.SINGLE_SELECTION);
		list.setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				Resource res = (Resource) value;
				String email = res == null ? null : res.getEmail();
				// An empty email is turned into null, so the cell shows no tooltip rather than an
				// empty one.
				if ("".equals(email)) {
					email = null;
				}
				setToolTipText(email);
				return super.getListCellRendererComponent(list, value, index,
						isSelected, cellHasFocus);
			}
		});
		listPanel.add(list);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
		okButton = WDUtil.createOkButton();
		buttons.add(okButton);
		okButton.addActionListener(this);
		WDButton cancelButton = WDUtil.createCancelButton();
		buttons.add(cancelButton);
		cancelButton.addActionListener(this);
		getContentPane().add(buttons, BorderLayout.SOUTH);

		getContentPane().add(
				new JScrollPane(listPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), BorderLayout.CENTER);
		setDragHeader(true);
		setMaximizable(false);
	}

	public Resource[] getSelection() {
		return selection;
	}

	public void selectResources(Resource[] res) {
		if (res == null) {
			list.clearSelection();
			return;
		}
		// Matches by identity against the list model; a resource that is not in the list keeps
		// index -1.
		int[] indexes = new int[res.length];
		ListModel model = list.getModel();
		for (int i = 0; i < res.length; i++) {
			indexes[i] = -1;
			for (int j = 0; j < model.getSize(); j++) {
				if (res[i] == model.getElementAt(j)) {
					indexes[i] = j;
					break;
				}
			}
		}
		list.setSelectedIndices(indexes);
	}

	public void actionPerformed(ActionEvent e) {
		// Only OK records a selection. The selected values are copied into a Resource array, which
		// is empty when nothing was picked.
		if (e.getSource() == okButton) {
			Object[] r = list.getSelectedValues();
			selection = new Resource[r.length];
			System.arraycopy(r, 0, selection, 0, r.length);
		}
		dispose();
	}
}
