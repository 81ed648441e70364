/*
 * Provides a table cell editor that picks a project team from a combo box and lets the user create
 * a team by name in an inline panel. The list holds the project's teams sorted by natural order,
 * followed by one extra null entry. Saving validates the trimmed name, builds a ProjectTeam with a
 * generated id, registers it with the resource view, puts it at the top of the combo as the
 * selection and ends cell editing. A rejected name leaves the panel open with the field marked in
 * red.
 */
package com.soldanex.project.components.resourceeditor.table;

import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.resourceeditor.NewTeamDialog;
import com.soldanex.project.components.resourceeditor.ProjectTeam;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.ComboEditorWithEditLink;
import com.soldanex.util.UString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TeamEditor extends ComboEditorWithEditLink
{
  private ResourceView                    resourceView;

  private JPanel      								editPanel;

  private JTextField     							textfield;

  /**
   * Border used when a text field is in default state.
   */
  private Border                          defaultTextBorder;

  /**
   * Border used when a text field is in error state.
   */
  private Border                          errorTextBorder = new LineBorder(Color.red);

  /**
   * Copies the sorted teams into an array one slot longer, so the last slot stays null; three
   * teams give a four-entry list ending in null.
   */
  private static ProjectTeam[] computeTeamList(ResourceView resourceView)
  {
    ProjectTeam[] teamList = resourceView.getProjectModel().getProjectTeams();
    Arrays.sort(teamList);

    ProjectTeam[] newTeamList = new ProjectTeam[teamList.length + 1];
    System.arraycopy(teamList,0,newTeamList,0,teamList.length);

    return newTeamList;
  }

  public TeamEditor(ResourceView resourceView)
  {
    super(computeTeamList(resourceView),Workbench.getNLSString("newTeam"));
    this.resourceView = resourceView;
  }

	protected JComponent getEditionPanel()
  {
    // Built on the first call only; later calls clear the name, the error tooltip and the red
    // border, so each creation starts empty.
    if (editPanel == null)
    {
      editPanel = new JPanel();

      JLabel label = new JLabel(Workbench.getNLSString("teamName"));
      editPanel.add(label,BorderLayout.WEST);

      textfield = new JTextField(30);
      editPanel.add(textfield,BorderLayout.CENTER);

      defaultTextBorder = textfield.getBorder();
      // Only a failed validation sets the tooltip, so a tooltip tells the listener to restore the
      // default border on the next edit.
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

      ImageIcon icon = WDUtil.getIcon("saveSmall.gif");
      WDButton saveButton = new WDButton(icon);
      editPanel.add(saveButton,BorderLayout.EAST);
      saveButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          setNewCreatedValue(createNewTeamObject());
        }
      });

      // Enter always tries to save and Escape always cancels, whether focus is in the name field
      // or on the save button, and both consume the key.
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
              ke.consume();
              setNewCreatedValue(createNewTeamObject());
              break;

            case KeyEvent.VK_ESCAPE:
              ke.consume();
							cancelEditionPanel();
              break;
          }
        }
        public void keyReleased(KeyEvent ke)
        {
        }
      };

      textfield.addKeyListener(kl);
      saveButton.addKeyListener(kl);
    }
    else
    {
      textfield.setText("");
      textfield.setToolTipText(null);
      textfield.setBorder(defaultTextBorder);
    }

    return editPanel;
  }

  protected void setNewCreatedValue(Object newValue)
  {
    // A null value from a rejected name is ignored, leaving the dialog up with the error shown.
    if (newValue != null && newValue instanceof ProjectTeam)
    {
      creationDialog.setVisible(false);
      resourceView.addProjectTeam((ProjectTeam) newValue);

			// The team is inserted at index 0 and selected before stopCellEditing, so it is the
			// combo's selection when editing ends.
			DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) editorComponent).getModel();
			model.insertElementAt(newValue,0);
			model.setSelectedItem(newValue);
			((InternalComboBox) editorComponent).hidePopup();
      stopCellEditing();
    }
  }

  /**
   * Creates a new ProjectTeam using data entered in the panel.
   *
   * @return Returns the new created ProjectTeam or null if the panel was not validated.
   */
  protected ProjectTeam createNewTeamObject()
  {
    ProjectTeam newTeam = null;

    // Trimmed so surrounding spaces neither affect validation nor end up in the team name.
    String name = UString.trim(textfield.getText());

    // If the name is valid, then create the team
    String nameError = NewTeamDialog.isValidTeamName(name,resourceView.getProjectModel());
    // On error the field turns red, takes focus and shows the message as its tooltip, and null is
    // returned, so setNewCreatedValue does nothing.
    if (nameError != null)
    {
      textfield.setBorder(errorTextBorder);
      textfield.requestFocus();
      textfield.setToolTipText(nameError);
    }
    else
    	newTeam = new ProjectTeam(NewTeamDialog.generateTeamId(),name,resourceView.getProjectModel().getProjectContext());

    return newTeam;
  }
}
