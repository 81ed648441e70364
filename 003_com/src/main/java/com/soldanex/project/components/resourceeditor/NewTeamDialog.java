/*
 * Modal dialog for creating a project team, placed by the static showDialog overloads. The
 * constructor lays out OK and Cancel above a labelled name field. On OK, actionPerformed checks
 * the trimmed name with isValidTeamName, then adds a ProjectTeam with a fresh id to the
 * ResourceView. An invalid name keeps the dialog open with a message; cancelling or success
 * disposes it.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.AppScheduleComputation;
import com.soldanex.project.components.IProjectResourceModel;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.UString;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class NewTeamDialog extends WDDialog implements ActionListener {
	private ResourceView view;
	private WDButton okButton;
	private JTextField tfName;

	/**
	 * Displays a new team dialog below the resource view
	 */
	public static void showDialog(ResourceView resTable, Point pos) {
		showDialog(resTable, null, pos);
	}
	/**
	 * Displays a new team dialog below the component, centered
	 */
	public static void showDialog(ResourceView resTable, Component c) {
		showDialog(resTable, c, null);
	}
	private static void showDialog(ResourceView resTable, Component c, Point pos) {
		// With no component given, the dialog is anchored to the resource view's component, at its
		// on-screen center unless a point is passed. Example: a component at (0,0) sized 200x100
		// gives (100,50).
		if (c == null) c = resTable.getComponent();
		if (pos == null) {
			pos = c.getLocationOnScreen();
			pos.y += c.getHeight()/2;
			pos.x += c.getWidth()/2;
		}
		GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(pos);

		Window parent = SwingUtilities.getWindowAncestor(c);
		NewTeamDialog dialog = new NewTeamDialog(resTable, parent, gc);
		dialog.setLocation(pos);
		// Modal, so setVisible blocks the caller until the dialog is disposed.
		dialog.setModal(true);
		dialog.setVisible(true);
	}

	/**
	 * Constructor.
	 * @param parent Parent window.
	 */
	protected NewTeamDialog(ResourceView resTable, Window parent, GraphicsConfiguration gc) {
		super(parent, gc);
		this.view = resTable;
		createUI();
	}

	/**
	 * Creates the UI
	 */
	protected void createUI() {
		// BorderLayout with 10-pixel gaps: buttons north, label west, and the name field in the
		// center, taking the remaining width.
		JPanel content = new JPanel(new BorderLayout(10, 10));
		content.setBorder(new EmptyBorder(0, 5, 5, 5));

		//- Panel with OK and Cancel buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		okButton = WDUtil.createOkButton();
		buttonPanel.add(okButton);
		WDButton cancelButton = WDUtil.createCancelButton();
		buttonPanel.add(cancelButton);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		content.add(buttonPanel, BorderLayout.NORTH);

		//- Team name
		JLabel label = new JLabel(Workbench.getNLSString("teamName"));
		content.add(label, BorderLayout.WEST);
		tfName = new JTextField(30);
		content.add(tfName, BorderLayout.CENTER);

		getContentPane().add(content);
		setDragHeader(true);
		setMaximizable(false);
		pack();
		tfName.requestFocusInWindow();
	}

	public void actionPerformed(ActionEvent evt) {
		// Any other source, that is Cancel, skips creation and disposes.
		if(evt.getSource() == okButton) {
			String name = UString.trim(tfName.getText());
			String error = isValidTeamName(name, view.getProjectModel());
			if(error != null) {
				WDDialog.showMsgDialog(this, error);
				tfName.requestFocus();
				// Returning before dispose keeps the dialog open so the name can be corrected.
				return;
			}
			ProjectTeam f = new ProjectTeam(generateTeamId(), name,
					view.getProjectModel().getProjectContext());
			view.addProjectTeam(f);
		}
		dispose();
	}

	/**
	 * Returns null when the name is acceptable, otherwise a localized message. The checks run in
	 * order: empty, over 120 characters, invalid characters, then an exact match with an existing
	 * team label.
	 */
	public static String isValidTeamName(String name, IProjectResourceModel resModel) {
		if(UString.isEmpty(name)) {
			return Workbench.getNLSString("name_empty");
		}
		if(name.length() > 120) {
			return Workbench.getNLSString("nameTooLong");
		}
		String invalidMsg = Workbench.checkInvalidCharacters(name);
		if (invalidMsg != null) return invalidMsg;
		
		ProjectTeam[] teams = resModel.getProjectTeams();
		// A null team array counts as no teams.
		if(teams != null) {
			for(int i=0; i<teams.length; i++) {
				if(UString.equals(teams[i].getLabel(), name)) {
					return Workbench.getNLSString("nameAlreadyExist");
				}
			}
		}
		return null;
	}


	/**
	 * A new id built from the "Team_" prefix.
	 */
	public static String generateTeamId() {
		return AppScheduleComputation.newObjectId("Team_");
	}

}
