/*
 * Builds the toolbar controls and keyboard action of the resource view and keeps their enabled
 * state in line with the table selection. initToolBarItems always adds the categorize button. It
 * creates the edit actions only if the project's resources are editable at that moment, so those
 * fields stay null otherwise, and every later update checks them for null. A selection listener on
 * the main table and updateActions both go through updateActionsForSelectionChanged, which decides
 * whether delete and invite are enabled.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.gantt.Debug;
import com.soldanex.gantt.app.GanttKeyStrokes;
import com.soldanex.gantt.app.ui.UToolBar;
import com.soldanex.gantt.app.ui.WDCmdButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.ui.Workbench;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ResourceActions {
	
	/**
	 * Filled by initToolBarItems with focus disabled, so clicking a toolbar button does not take
	 * focus away from the table.
	 */
	protected JComponent[] toolbarItems;
	
	protected Action deleteAction; 
	protected Action newAction; 
	protected Action addResourceInlineAction; 
	protected Action addResourceWithPicker;
	protected Action inviteAction; 
	
	private ResourceView view;

	ResourceActions(ResourceView view){
		this.view = view; 
	}
	
	
	protected void initToolBarItems(){ 
		//ToolBar
		ArrayList<JComponent> list = new ArrayList<JComponent>();
		
		ImageIcon expandCollapse = WDUtil.getIcon("expandcollapse.png");
		// The category popup is built fresh on each click, so each radio reads the table's current
		// categorization when it is created.
		final WDCmdButton catButton = new WDCmdButton(expandCollapse);
		catButton.setToolTipText(Workbench.getNLSString("categorize"));
		catButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				JPopupMenu catPopup = new JPopupMenu(); 
				catPopup.add(new CategoryRadio("byRole", "Role", "resources_view_title_by_role"));
				catPopup.add(new CategoryRadio("byTeam", "Team", "resources_view_title_by_team"));
				// "noCategory" passes a null category, which removes the grouping.
				catPopup.add(new CategoryRadio("noCategory", null, "resources_view_title"));
				catPopup.show(catButton, 0, catButton.getHeight());
			}
		});
		list.add(catButton);
			
		if(view.getProjectModel().isResourceEditable()){
		
			//Delete action 
			ImageIcon deleteIcon =  WDUtil.getIcon("delete.png");
			this.deleteAction = new AbstractAction(null, deleteIcon) {
				public void actionPerformed(ActionEvent event) {
					try {
						view.deleteSelectedResources();
					} catch (Exception ex) {
						// Any failure while deleting is shown in an error dialog instead of
						// escaping the action.
						WDDialog.showErrorMsgDialog(view.getMainFocusableComponent(), ex);
					}
				}
			};
			// Delete starts disabled until the selection listener sees a valid selection.
			deleteAction.setEnabled(false);
			UToolBar.setActionText(deleteAction, "deleteResource", GanttKeyStrokes.DELETE);
			
			view.getMainTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					updateActionsForSelectionChanged();
				}
			});
			
			//New action 
			ImageIcon newIcon =  WDUtil.getIcon("new.png");
			this.newAction = new AbstractAction(null, newIcon) {
				public void actionPerformed(ActionEvent event) {
					// The source is kept so the team and role dialogs can be placed relative to
					// the button that opened the menu.
					final JComponent source = (event.getSource() instanceof JComponent) ? (JComponent)event.getSource() : null; 
					JPopupMenu popup = new JPopupMenu(); 
					JMenuItem teamMI = new JMenuItem(Workbench.getNLSString("newTeam")); 
					teamMI.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent event){
							// The edit in progress is stopped before the dialog opens, so a
							// pending cell edit is finished before the new team or role is
							// created.
							view.getWorkbenchPage().stopEditInProgress(true);
							NewTeamDialog.showDialog(view, source);
						}
					});
					popup.add(teamMI);
					
					JMenuItem roleMI = new JMenuItem(Workbench.getNLSString("newRole")); 
					roleMI.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent event){
							view.getWorkbenchPage().stopEditInProgress(true);
							NewRoleDialog.showDialog(view, source);
						}
					});
					popup.add(roleMI);

					JComponent comp = (JComponent)event.getSource();
					// The popup opens directly below the button.
					popup.show(comp, 0, comp.getHeight());
				}
			};
			UToolBar.setActionText(newAction, "new_button", null);
			
			
			//Add resource button 
			ImageIcon resourceIcon = WDUtil.getIcon("add_resource.gif");
			this.addResourceWithPicker = new AbstractAction(null, resourceIcon){
				public void actionPerformed(ActionEvent event){
					addResourceWithUserFinder();
				}
			};
			UToolBar.setActionText(addResourceWithPicker, "addResource", null);
			WDCmdButton addButton = new WDCmdButton(addResourceWithPicker);
			list.add(addButton);
			
			//Invite user button 
			ImageIcon inviteUserIcon = WDUtil.getIcon("invite_users.gif");	
			this.inviteAction = new AbstractAction(null, inviteUserIcon){
				public void actionPerformed(ActionEvent event){
					view.inviteUsers(null);
				}
			};
			UToolBar.setActionText(inviteAction, "inviteResource", null);
			WDCmdButton inviteButton = new WDCmdButton(inviteAction);
			list.add(inviteButton);
		

			
			//Add resource inline 
			this.addResourceInlineAction = new AbstractAction(){
				public void actionPerformed(ActionEvent event){
					addResourceInline();
				}
			};
			
			// Binding through the view component's action map with
			// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets the NEW_TASK keystroke add a resource while
			// focus is anywhere inside the view.
			ActionMap map  = view.getComponent().getActionMap(); 
			InputMap inputMap = view.getComponent().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			map.put("newInlineResource", addResourceInlineAction);
			inputMap.put(GanttKeyStrokes.NEW_TASK, "newInlineResource");
			
		} //if the resources are editable 
		
		initTestAction(list);
		
		this.toolbarItems = UToolBar.disableFocus(list);				
	}
	
	
	protected void addResourceWithUserFinder(){
		// A new XSPResourceActions is created on each call, so no state carries over between
		// additions.
		XSPResourceActions actions = new XSPResourceActions(view);	
		actions.addResource();		
	}
	
	protected void addResourceInline(){
		view.getMainTable().addResourceInline();
	}
	
	
	private void initTestAction(ArrayList<JComponent> list){
		if(!Debug.DEBUG){
			return; 
		}
	}


	protected class CategoryRadio extends JRadioButtonMenuItem implements ActionListener {
	
		private String category;
		private String viewNameKey;
		
		CategoryRadio(String labelKey, String category, String viewNameKey){
			super(Workbench.getNLSString(labelKey));
			this.category = category;
			this.viewNameKey = viewNameKey; 
			// The radio starts selected when the table's categorization and this category are the
			// same object, so the current grouping shows as checked.
			setSelected(view.getMainTable().getCategorization() == category); 
			addActionListener(this);
		}
		
		public void actionPerformed(ActionEvent event){
			// Picking a category regroups the table and changes the view title to match, for
			// example "byTeam" uses the key "resources_view_title_by_team".
			view.getMainTable().categorizeBy(category);
			view.setTitle(Workbench.getNLSString(viewNameKey));
		}
	}
	
	
	void updateActions(){
		// New and add are checked for null because they exist only if resources were editable when
		// the toolbar was built.
		boolean editable = view.getProjectModel().isResourceEditable(); 
		if(newAction != null){ 
			newAction.setEnabled(editable);
		}
		if(addResourceWithPicker != null){ 
			addResourceWithPicker.setEnabled(editable);
		}
		updateActionsForSelectionChanged();
	}
	
	private void updateActionsForSelectionChanged(){
		boolean enableDelete = false;
		boolean enableInvite = false; 
		// Both actions need editable resources, a non-null WS helper and at least one selected
		// row; with 3 resources in the project and all 3 selected, invite stays on but delete
		// turns off, so the project never loses its last resource.
		if(view.getProjectModel().isResourceEditable() && view.getWSHelper() != null){
			ProjectResource[] resources = view.getMainTable().getSelectedResources(); 
			if(resources.length > 0){
				enableDelete = true;
				enableInvite = true; 
				// deleting every resource of the project is not allowed
				if(view.getProjectModel().getProjectResources().length == resources.length){
					enableDelete = false;
				}
			}
		}
		if(deleteAction != null){
			deleteAction.setEnabled(enableDelete);
		}
		if(inviteAction != null){
			inviteAction.setEnabled(enableInvite);
		}
	}
	

}
