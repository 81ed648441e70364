/*
 * Provides a table cell editor that picks a project role from a combo box and lets the user create
 * a new role in an inline panel. The role list is built once from the project model, with hidden
 * roles dropped and a fixed order applied, and the constructor copies it into availableValues.
 * While editing, a cell value that is not in that set is added to the combo for that edit only and
 * removed on the next edit. The creation panel validates the typed name, builds a ProjectRole with
 * the chosen security profile, registers it with the resource view, puts it at the top of the
 * combo and ends cell editing.
 */
package com.soldanex.project.components.resourceeditor.table;

import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.SecurityProfile;
import com.soldanex.project.components.resourceeditor.NewRoleDialog;
import com.soldanex.project.components.resourceeditor.ProjectRole;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.ComboEditorWithEditLink;
import com.soldanex.util.UString;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RoleEditor extends ComboEditorWithEditLink
{
  /**
   * Roles the combo offers on its own; any other value in the combo is a cell value added for the
   * current edit only.
   */
  private HashSet<ProjectRole> availableValues;

  private ResourceView         resourceView;

	/**
	 * Cell value added to the combo for the current edit, or null; it is removed at the start of
	 * the next edit, so such values never pile up in the list.
	 */
	private Object valueToRemove;

	private JPanel      				editPanel;

  private JTextField 					textfield;

  private JComboBox         	securityProfileCombo;

  private WDButton     				saveButton;

  private Border      				defaultTextBorder;

  /**
   * Red border that marks a rejected name; the tooltip holding the error message doubles as the
   * flag that the field is in error.
   */
  private Border      				errorTextBorder = new LineBorder(Color.red);

  private static ProjectRole[] computeRoleList(ResourceView resourceView)
  {
    ProjectRole[] roleList = resourceView.getProjectModel().getProjectRoles();


    // Remove hidden roles from the list.
    int hiddenRoleCount = 0;
    // Compacts visible roles toward the front in place: for [A, H, B] with H hidden, H raises the
    // count to 1 and B moves from index 2 to index 1.
    for (int i = 0; i < roleList.length; i++)
    {
      ProjectRole role = roleList[i];
      if (role.isHidden())
        hiddenRoleCount++;
      else if (hiddenRoleCount > 0)
        roleList[i - hiddenRoleCount] = role;
    }
    // Drops the unused tail, so the example becomes [A, B].
    if (hiddenRoleCount > 0)
    {
      ProjectRole[] newRoleList = new ProjectRole[roleList.length - hiddenRoleCount];
      System.arraycopy(roleList, 0, newRoleList, 0, roleList.length - hiddenRoleCount);
      roleList = newRoleList;
    }


    // Sort the role list according to some rules.
    Arrays.sort(roleList,ROLE_COMPARATOR_FOR_SELECT);

    return roleList;
  }


  public RoleEditor(ResourceView resourceView)
  {
    super(computeRoleList(resourceView),Workbench.getNLSString("newRole"));
    this.resourceView = resourceView;
    // Reads the values back from the combo model, so the set holds what the combo actually lists
    // after the superclass built it.
    ComboBoxModel model = (ComboBoxModel) ((InternalComboBox) editorComponent).getModel();
    ProjectRole[] availableValuesArray = (ProjectRole[]) model.getValues(new ProjectRole[model.getSize()]);
    availableValues = new HashSet<ProjectRole>(availableValuesArray.length);
		Collections.addAll(availableValues,availableValuesArray);
  }

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // Temporarily add a value that is not in the role list.
  	if (valueToRemove != null)
  	{
  		((JComboBox) editorComponent).removeItem(valueToRemove);
  		valueToRemove = null;
  	}
  	// A role the combo does not offer, such as a hidden one, is added so the combo can still show
  	// the cell's current value.
  	if (value != null && !availableValues.contains(value))
  	{
		((JComboBox) editorComponent).addItem(value);
    	valueToRemove = value;
  	}
    return super.getTableCellEditorComponent(table,value,isSelected,row,column);
  }

  protected JComponent getEditionPanel()
  {
    // Built once and reused; later calls only clear the name field and its error state, and the
    // security profile combo keeps its last choice.
    if (editPanel == null)
    {
      editPanel = new JPanel();
      editPanel.setLayout(new GridBagLayout());

      JLabel roleNameLabel = new JLabel(Workbench.getNLSString("roleName"));
      editPanel.add(roleNameLabel,new GridBagConstraints(0,0,1,1,0.0d,0.0d
        ,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,5,5)
        ,0,0));
      textfield = new JTextField(30);
      editPanel.add(textfield,new GridBagConstraints(1,0,1,1,1.0d,0.0d,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,new Insets(5,0,5,5),0,0));

     JLabel securityProfileLabel = new JLabel(Workbench.getNLSString("roleProfile"));
      editPanel.add(securityProfileLabel,new GridBagConstraints(0,1,1,1,0.0d,0.0d,
          GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0,5,5,5),0,0));
      securityProfileCombo = new JComboBox(resourceView.getSecurityProfiles());
      editPanel.add(securityProfileCombo,new GridBagConstraints(1,1,1,1,1.0d,0.0d
        ,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,5,5),0,0));

      ImageIcon icon = WDUtil.getIcon("saveSmall.gif");
      saveButton = new WDButton(icon);
      // The save button spans both rows in the third column, beside the name and profile fields.
      editPanel.add(saveButton,new GridBagConstraints(2,0,1,2,0.0d,0.0d,
        GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(5,0,5,5),0,0));
      saveButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          setNewCreatedValue(createNewRoleObject());
        }
      });

      defaultTextBorder = textfield.getBorder();
      // Any edit of the name clears the red border, but only when a tooltip is set, which happens
      // only after a failed validation.
      textfield.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          resetTextFieldError();
        }
        public void removeUpdate(DocumentEvent e)
        {
          resetTextFieldError();
        }
        public void changedUpdate(DocumentEvent e)
        {
          resetTextFieldError();
        }

        protected void resetTextFieldError()
        {
          if (!UString.isEmpty(textfield.getToolTipText()))
          {
            textfield.setBorder(defaultTextBorder);
            textfield.setToolTipText(null);
          }
        }
      });

      KeyListener kl = new KeyListener()
      {
        public void keyTyped(KeyEvent ke)
        {
        }
        public void keyPressed(KeyEvent ke)
        {
          switch (ke.getKeyCode())
          {
            case KeyEvent.VK_ENTER:
              // While the profile popup is open, Enter and Escape are left to the combo to pick or
              // close its list instead of saving or cancelling.
              if (!securityProfileCombo.isPopupVisible())
              {
                ke.consume();
                setNewCreatedValue(createNewRoleObject());
              }
              break;

            case KeyEvent.VK_ESCAPE:
              if (!securityProfileCombo.isPopupVisible())
              {
                ke.consume();
								cancelEditionPanel();
              }
              break;
          }
        }
        public void keyReleased(KeyEvent ke)
        {
        }
      };

      // The same listener on all three controls lets Enter save and Escape cancel from wherever
      // focus is.
      textfield.addKeyListener(kl);
      saveButton.addKeyListener(kl);
      securityProfileCombo.addKeyListener(kl);

    }
    else
    {
      textfield.setText("");
      textfield.setToolTipText(null);
      textfield.setBorder(defaultTextBorder);
    }

    return editPanel;
  }

  protected void showCreationPanel()
  {
		super.showCreationPanel();
    // Set after super.showCreationPanel() so the dialog's content pane becomes its own focus
    // cycle, with Tab moving among the three controls and focus starting in the name field.
    creationDialog.getContentPane().setFocusCycleRoot(true);
    creationDialog.getContentPane().setFocusTraversalPolicy(new PageFocusTraversalPolicy());
    textfield.requestFocus();
  }

  protected void setNewCreatedValue(Object newValue)
  {
    // A null value, from a rejected name, leaves the dialog open with the error still shown.
    if (newValue != null && newValue instanceof ProjectRole)
    {
      creationDialog.setVisible(false);
      resourceView.addProjectRole((ProjectRole) newValue);
			// Recording the new role here keeps getTableCellEditorComponent from treating it as a
			// temporary value and removing it on the next edit.
			availableValues.add((ProjectRole) newValue);

			ComboBoxModel model = (ComboBoxModel) ((InternalComboBox) editorComponent).getModel();
			// The new role goes to the top of the list and is selected before stopCellEditing, so
			// it is the combo's selection when editing ends.
			model.insertElementAt(newValue,0);
			model.setSelectedItem(newValue);
			((InternalComboBox) editorComponent).hidePopup();
      stopCellEditing();
    }
  }

  /**
   * Creates a new ProjectRole using data entered in the panel.
   *
   * @return Returns the new created ProjectRole or null if the panel was not validated.
   */
  protected ProjectRole createNewRoleObject()
  {
    ProjectRole newRole = null;

    // Trimmed so surrounding spaces neither affect validation nor end up in the stored name.
    String name = UString.trim(textfield.getText());

    // If the name is valid, then create the role
    String nameError = NewRoleDialog.isValidRoleName(name,resourceView.getProjectModel());
    // On error the field turns red, takes focus and shows the message as its tooltip, and null is
    // returned.
    if (nameError != null)
    {
      textfield.setBorder(errorTextBorder);
      textfield.requestFocus();
      textfield.setToolTipText(nameError);
    }
    else
    {
      newRole = new ProjectRole(NewRoleDialog.generateRoleId(),name,false,
        resourceView.getProjectModel().getProjectContext());
      // The role takes the id of the security profile currently selected in the combo.
      newRole.setSecurityProfileId(((SecurityProfile) securityProfileCombo.getSelectedItem()).getId());
    }
    return newRole;
  }

  /**
   * Orders roles for the combo: nulls last, the role with id pe_teammember first,
   * pe_projectmanager second, and the rest by ProjectRole's own compareTo. For example, [X,
   * pe_projectmanager, pe_teammember] sorts to [pe_teammember, pe_projectmanager, X].
   */
  private static Comparator<ProjectRole> ROLE_COMPARATOR_FOR_SELECT = new Comparator<ProjectRole>()
  {
    public int compare(ProjectRole o1, ProjectRole o2)
    {
      if (o1 == null)
        return o2 == null ? 0 : 1;

      if (o2 == null)
        return -1;

      String id1 = o1.getId();
      String id2 = o2.getId();

      // Put "Team Member" first
      if ("pe_teammember".equals(id1))
        return "pe_teammember".equals(id2) ? 0 : -1;

      if ("pe_teammember".equals(id2))
        return 1;

      // Put "Project Manager" second
      if ("pe_projectmanager".equals(id1))
        return "pe_projectmanager".equals(id2) ? 0 : -1;

      if ("pe_projectmanager".equals(id2))
        return 1;

      // Other roles use their natural order
      return o1.compareTo(o2);
    }
  };


  /**
   * A special focus traversal policy in order to manage the tab/shift-tab keys.
   */
  private class PageFocusTraversalPolicy extends FocusTraversalPolicy
  {
    /**
     * Forward order is name field, then profile combo, then save button, then back to the name
     * field; any other component continues at the name field.
     */
    public Component getComponentAfter(Container cyclePolicy, Component aComponent)
    {
      if (aComponent == textfield)
        return securityProfileCombo;

      if (aComponent == securityProfileCombo)
        return saveButton;

      return textfield;
    }

    /**
     * Reverse of the forward cycle; any other component steps back to the profile combo.
     */
    public Component getComponentBefore(Container cyclePolicy, Component aComponent)
    {
      if (aComponent == textfield)
        return saveButton;

      if (aComponent == securityProfileCombo)
        return textfield;

      return securityProfileCombo;
    }

    public Component getDefaultComponent(Container cyclePolicy)
    {
      return textfield;
    }

    public Component getFirstComponent(Container cyclePolicy)
    {
      return textfield;
    }

    public Component getLastComponent(Container cyclePolicy)
    {
      return saveButton;
    }
  }
}
