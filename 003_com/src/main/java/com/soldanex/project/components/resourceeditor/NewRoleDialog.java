/*
 * Modal dialog for creating a project role. The static showDialog overloads place it, and the
 * constructor builds a form with OK and Cancel, a name field and a security profile combo. On OK,
 * actionPerformed checks the trimmed name with isValidRoleName, then builds a ProjectRole with a
 * fresh id and the selected profile and hands it to the ResourceView. An invalid name keeps the
 * dialog open with a message; cancelling or a successful OK disposes it.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.AppScheduleComputation;
import com.soldanex.project.SecurityProfile;
import com.soldanex.project.components.IProjectResourceModel;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.UString;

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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class NewRoleDialog extends WDDialog implements ActionListener {
	private ResourceView view;
	private WDButton okButton;
	private JTextField tfName;
	private JComboBox securityProfileCombo;

	/**
	 * Displays a new role dialog below the resource view
	 */
	public static void showDialog(ResourceView resTable, Point pos) {
		showDialog(resTable, null, pos);
	}
	/**
	 * Displays a new role dialog below the component, centered
	 */
	public static void showDialog(ResourceView resTable, Component c) {
		showDialog(resTable, c, null);
	}
	private static void showDialog(ResourceView resTable, Component c, Point pos) {
		// With no component given, the resource view's own component is used as the anchor.
		if (c == null) c = resTable.getComponent();
		// Without an explicit point, the dialog's top-left goes to the component's on-screen
		// center: a component at (100,200) sized 400x300 gives (300,350).
		if (pos == null) {
			pos = c.getLocationOnScreen();
			pos.y += c.getHeight()/2;
			pos.x += c.getWidth()/2;
		}
		GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(pos);

		Window parent = SwingUtilities.getWindowAncestor(c);
		NewRoleDialog dialog = new NewRoleDialog(resTable, parent, gc);
		dialog.setLocation(pos);
		// Set as modal before being shown, so setVisible blocks the caller until dispose runs.
		dialog.setModal(true);
		dialog.setVisible(true);
	}

	/**
	 * Constructor.
	 * @param parent Parent window.
	 */
	protected NewRoleDialog(ResourceView resTable, Window parent, GraphicsConfiguration gc) {
		super(parent, gc);
		this.view = resTable;
		createUI();
	}

	/**
	 * Creates the UI
	 */
	protected void createUI() {
		JPanel content = new JPanel(new GridBagLayout());
		content.setBorder(new EmptyBorder(0, 5, 5, 5));

		//- Panel with OK and Cancel buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		okButton = WDUtil.createOkButton();
		buttonPanel.add(okButton);
		WDButton cancelButton = WDUtil.createCancelButton();
		buttonPanel.add(cancelButton);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		// Grid: row 0 holds the buttons across both columns; rows 1 and 2 put a label in column 0
		// and a field in column 1, which takes all extra width (weightx 1).
		content.add(buttonPanel, new GridBagConstraints(0, 0,
				2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));

		//- Role name
		JLabel label = new JLabel(Workbench.getNLSString("roleName"));
		content.add(label, new GridBagConstraints(0, 1,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				new Insets(5, 5, 5, 5), 0, 0));
		tfName = new JTextField(30);
		content.add(tfName, new GridBagConstraints(1, 1,
				1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 5, 5), 0, 0));

		//- Role profile
		label = new JLabel(Workbench.getNLSString("roleProfile"));
		content.add(label, new GridBagConstraints(0, 2,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				new Insets(0, 5, 5, 5), 0, 0));
		// Filled from the view's security profiles; actionPerformed casts the selected item to
		// SecurityProfile.
		securityProfileCombo = new JComboBox(view.getSecurityProfiles());
		content.add(securityProfileCombo, new GridBagConstraints(1, 2,
				1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 5, 5), 0, 0));


		getContentPane().add(content);
		setDragHeader(true);
		setMaximizable(false);
		pack();
		// Requested after pack, so the name field has focus once the dialog appears.
		tfName.requestFocusInWindow();
	}

	public void actionPerformed(ActionEvent evt) {
		// Any other source, that is Cancel, falls through to dispose without creating anything.
		if(evt.getSource() == okButton) {
			String name = UString.trim(tfName.getText());
			String error = isValidRoleName(name, view.getProjectModel());
			if(error != null) {
				WDDialog.showMsgDialog(this, error);
				tfName.requestFocus();
				// Returning here skips dispose, so the dialog stays open for correction.
				return;
			}
			ProjectRole f = new ProjectRole(generateRoleId(), name, false, view.getProjectModel().getProjectContext());
			f.setSecurityProfileId(((SecurityProfile)securityProfileCombo.getSelectedItem()).getId());
			view.addProjectRole(f);
		}
		dispose();
	}

	/**
	 * Returns null when the name is acceptable, otherwise a localized message. The checks run in
	 * order: empty, longer than 120 characters, invalid characters, then an exact, case-sensitive
	 * match with an existing role label. Example: a 121-character name returns the "nameTooLong"
	 * text.
	 */
	public static String isValidRoleName(String name, IProjectResourceModel resModel) {
		if(UString.isEmpty(name)) {
			return Workbench.getNLSString("name_empty");
		}
		if(name.length() > 120) {
			return Workbench.getNLSString("nameTooLong");
		}
		String invalidMsg = Workbench.checkInvalidCharacters(name);
		if (invalidMsg != null) return invalidMsg;
		
		ProjectRole[] roles = resModel.getProjectRoles();
		// A null role array is treated as having no roles.
		if(roles != null) {
			for(int i=0; i<roles.length; i++) {
				if(UString.equals(roles[i].getLabel(), name)) {
					return Workbench.getNLSString("nameAlreadyExist");
				}
			}
		}
		return null;
	}


	/**
	 * A new id built from the "Role_" prefix.
	 */
	public static String generateRoleId() {
		return AppScheduleComputation.newObjectId("Role_");
	}

}
