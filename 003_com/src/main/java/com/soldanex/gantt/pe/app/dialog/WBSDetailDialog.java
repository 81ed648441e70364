/*
 * Shows a window for viewing and editing one WBS entry of the Gantt chart, either an existing
 * entry or a new one inserted after a given node. All edits go to a working copy (clonedWBS), and
 * the original is only changed when OK is pressed and the copy is handed to the model's
 * checkComputeAndUpdateWBSValues. updateFieldsFromWBS copies the copy into the widgets and
 * updateWBSfromFields copies the widgets back, while the updating flag keeps the parent combo's
 * listener quiet during the first. For a subproject root whose parent is a subproject link, the
 * ID, parent and rollup fields describe that parent, and their edits are held in override fields
 * until OK applies them to a clone of the parent.
 */
package com.soldanex.gantt.pe.app.dialog;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.IActionCallback;
import com.soldanex.gantt.app.WBSSupervisorsPanel;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.social.NodeSocialData;
import com.soldanex.gantt.app.ui.AsyncActionRunner;
import com.soldanex.gantt.app.ui.CancelAsyncActionException;
import com.soldanex.gantt.app.ui.IAsyncAction;
import com.soldanex.gantt.app.ui.LineWrapTextArea;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDExpandableSection;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.PEAppGanttChart;
import com.soldanex.gantt.pe.app.PEAppProjectContext;
import com.soldanex.gantt.pe.app.WBSUpdater;
import com.soldanex.project.NameId;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.schedule.SubprojectOptions;
import com.soldanex.ui.DatePicker;
import com.soldanex.util.NLSBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class WBSDetailDialog  extends WDDialog implements ActionListener {
	
	/**
	 * Minimum width passed to setVisible by both static openers.
	 */
	private static final int MIN_WIDTH = 340;
	/**
	 * Entry being edited; it stays null when the dialog creates a new entry, and several branches
	 * use that null to tell "add" from "edit".
	 */
	private GanttWBS originalWBS;
	/**
	 * Working copy that every field reads from and writes to; for a new entry it is the node built
	 * by the model.
	 */
	private GanttWBS clonedWBS;
	/**
	 * Node after which a new entry is placed; null when editing an existing entry.
	 */
	private GanttNode insertAfter;
	
	private PEAppGanttChart ganttCtrl;
	private IActionCallback callback;
	
	private WDButton okButton;
	private JTextField nameTxtField;
	private JTextField idTxtField;
	private JComboBox wbsParentCombo;
	private DatePicker startDatePicker;
	private DatePicker endDatePicker;
	private JTextArea descriptionTA;
	private SubProjectPicker subProjectPicker;
	private JCheckBox subProjectFinancialRollup;
	
	/**
	 * Pending ID, parent and subproject options for the hidden parent of a subproject root, kept
	 * apart because that parent is not the node held in clonedWBS.
	 */
	private String overrideHierarchicalId;
	private GanttWBS overrideParent;
	private SubprojectOptions overrideSubprojectOptions;
	private WBSSupervisorsPanel supervisorsPanel;
	private GanttNodeCostSection costsSection;
	
	/**
	 * True while updateFieldsFromWBS fills the widgets, so the parent combo's listener does not
	 * recompute the ID from programmatic selections.
	 */
	private boolean updating;
	
	/**
	 * Opens the dialog for an existing entry at screen point p, on the screen that contains p; the
	 * optional callback is told when the dialog ends with OK or cancel.
	 */
	public static void showDetail(GanttWBS wbs, PEAppGanttChart taskDetailCtrl, Point p, IActionCallback callBack) {
		
		Window topParent = SwingUtilities.getWindowAncestor(taskDetailCtrl.getView());
		GraphicsConfiguration gfxConfig = WDUtil.getGraphicsConfiguration(p);
		WBSDetailDialog dlg = new WBSDetailDialog(wbs, topParent, taskDetailCtrl, gfxConfig);
		if (callBack != null) {
			dlg.setCallBack(callBack);
		}
		dlg.setLocation(p);
		dlg.setVisible(MIN_WIDTH, -1, -1, -1, null);
	}
	
	/**
	 * Opens the dialog for a new entry under insertAfter's position; when asNewSubProject is set,
	 * the entry starts as an empty subproject link. The dialog is packed before the name field
	 * asks for focus, so that it has a size when the focus is requested.
	 */
	public static void showNewWBSDetail(GanttWBS wbs, boolean asNewSubProject, PEAppGanttChart taskDetailCtrl, Point p, GanttNode insertAfter) {
		
		Window topParent = SwingUtilities.getWindowAncestor(taskDetailCtrl.getView());
		GraphicsConfiguration gfxConfig = WDUtil.getGraphicsConfiguration(p);
		WBSDetailDialog dlg = new WBSDetailDialog(wbs, asNewSubProject, topParent, taskDetailCtrl, insertAfter, gfxConfig);
		dlg.pack();
		dlg.nameTxtField.requestFocusInWindow();
		dlg.setLocation(p);
		dlg.setVisible(MIN_WIDTH, -1, -1, -1, null);
	}

	/**
	 * Edits an existing entry: the widgets are built first, then locked per permissions, then
	 * filled, then capped in width, because each step needs the widgets made by createUI.
	 */
	protected WBSDetailDialog(GanttWBS wbs, Window topParent, PEAppGanttChart ganttCtrl, GraphicsConfiguration gfxConfig) {
		
		super(topParent, gfxConfig);
		this.setDragHeader(true);
		this.setResizable(true);
		this.ganttCtrl = ganttCtrl;
		clonedWBS = wbs.clone();
		originalWBS = wbs;
		
		createUI();
		setReadonlyFields();
		updateFieldsFromWBS();
		restrictPreferredSizes();
	}
	
	/**
	 * Builds a new entry through the model. originalWBS stays null, which actionPerformed treats
	 * as the add case.
	 */
	protected WBSDetailDialog(GanttWBS wbs, boolean asNewSubProject, Window topParent, PEAppGanttChart ganttCtrl, GanttNode insertAfter, GraphicsConfiguration gfxConfig) {
		
		super(topParent, gfxConfig);
		this.setDragHeader(true);
		this.setResizable(true);
		this.ganttCtrl = ganttCtrl;
		this.insertAfter = insertAfter;
		clonedWBS = ganttCtrl.getModel().newGantWBS(wbs, insertAfter);
		
		if (asNewSubProject) {
			// A new subproject link starts on the placeholder subproject with default options and
			// a blank name, until a real project is picked.
			clonedWBS.setSubProject(WBSUpdater.DUMMY_SUBPROJECT);
			clonedWBS.setSubprojectOptions(new SubprojectOptions());
			clonedWBS.setName("");
		}
		
		createUI();
		setReadonlyFields();
		updateFieldsFromWBS();
		restrictPreferredSizes();
	}

	public IActionCallback getCallback() {
		return callback;
	}

	public void setCallBack(IActionCallback closeCallback) {
		this.callback = closeCallback;
	}

	/**
	 * Places the buttons in the top row and a scrollable form below it. The form has a label
	 * column without stretch and a field column that takes all extra width, with each row added at
	 * the next relative y.
	 */
	private void createUI() {   
		this.getContentPane().setLayout(new GridBagLayout());
		this.getContentPane().add(createButtonsPanel(), new GridBagConstraints(0, 0, 1, 1, 1, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0 ));

		JPanel displayPanel = new JPanel(new GridBagLayout());
		JScrollPane scrollPanel = new JScrollPane(displayPanel);
		this.getContentPane().add(scrollPanel, new GridBagConstraints(0, 1, 1, 1, 1, 1,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ));
		
		NLSBundle bundle = AppGanttChart.NLS_BUNDLE;
		final Insets LABEL_INSETS = new Insets(5, 0, 0, 5);
	    final Insets FIELD_INSETS = new Insets(5, 0, 0, 0);

		GridBagConstraints l0gbc = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, LABEL_INSETS, 0, 0 );
	    GridBagConstraints f0gbc = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 1, 0,
	    		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0, 0 );
		
	    displayPanel.setBorder(BorderFactory.createEmptyBorder( 5, 5, 5, 5 ) );
	    
	    // Plain WBS entries and the top root get the "wbsName" label; subproject links and nested
	    // project roots get the subproject link label.
	    String lblId = !clonedWBS.isSubProject() && (!clonedWBS.isProjectRoot() || clonedWBS.getParent() == null)? "wbsName" : "subprojectLinkName"; 
	    displayPanel.add( new JLabel(bundle.getString(lblId)), l0gbc );
	    
	    nameTxtField = new JTextField();
	    WDUtil.setDocumentWithMaxLength(nameTxtField, 256);
	    displayPanel.add(nameTxtField, f0gbc);
	    
	    // The subproject picker appears for a subproject link, and also, read-only, for a
	    // subproject root whose parent is hidden.
	    if (clonedWBS.isSubProject() || isSubprojectRootAndParentHidden()) {
	    	displayPanel.add( new JLabel(bundle.getString("subprojectField")), l0gbc );
	    	
	    	subProjectPicker = new SubProjectPicker((PEAppProjectContext)clonedWBS.getProjectContext());
	    	subProjectPicker.setProject(clonedWBS.getSubProject());
	    	displayPanel.add(subProjectPicker, f0gbc);
	    	
	    	if (clonedWBS.isSubProject()) { 
		    	// Choosing the placeholder only clears the name. Any other project loads that
		    	// project's root in the background and then copies its name, dates, progress,
		    	// costs, social summary and resources onto the working copy.
		    	subProjectPicker.addPropertyChangeListener("project", new PropertyChangeListener() {
					
					public void propertyChange(PropertyChangeEvent evt) {
						final NameId subproject = (NameId)evt.getNewValue();
						if (subproject == WBSUpdater.DUMMY_SUBPROJECT)
							nameTxtField.setText("");
						else {
							IAsyncAction action = new IAsyncAction() {
								public Object awtBeforeRun() throws CancelAsyncActionException { return null; }
							
								public Object asyncRun(Object input) throws Throwable {
	
									return ganttCtrl.getModel().getProjectModel(clonedWBS.getProjectId()).loadSubprojectRoot(subproject.getId());
								}
								public void awtAfterRun(Object result, Throwable exception) {
									
									try {
										// Rethrowing the background failure lets one catch block
										// handle it. That block resets the link to the
										// placeholder, refreshes the fields and shows the error.
										if (exception != null) {
											throw exception;
									    }
									    else {
											GanttWBS subprojectWbsRoot = (GanttWBS)result;
											clonedWBS.setName(subprojectWbsRoot.getName());
		
											clonedWBS.setSubProject(subproject);
											clonedWBS.setDates(subprojectWbsRoot.getStartDate(), subprojectWbsRoot.getFinishDate());
											clonedWBS.setDurationDisplay(subprojectWbsRoot.getDurationDisplay());
											clonedWBS.setWorkDisplay(subprojectWbsRoot.getWorkDisplay());
											clonedWBS.setNodeDescription(subprojectWbsRoot.getNodeDescription());
											clonedWBS.setProgress(subprojectWbsRoot.getProgress());
											clonedWBS.setPlannedProgress(subprojectWbsRoot.getPlannedProgress());
											clonedWBS.setComputedWorkedHours(subprojectWbsRoot.getComputedWorkedHours());
											clonedWBS.setPlannedWorkedHours(subprojectWbsRoot.getPlannedWorkedHours());
											clonedWBS.setStatus(subprojectWbsRoot.getStatus());
											
											NodeSocialData subprojectSocData = subprojectWbsRoot.getSocialData();								
											clonedWBS.getSocialData().updateSummary(subprojectSocData);		
											
											clonedWBS.setActualAdditionalCost(subprojectWbsRoot.getActualAdditionalCost());
											clonedWBS.setActualResourceCost(subprojectWbsRoot.getActualResourceCost());
											clonedWBS.setAdditionalCost(subprojectWbsRoot.getAdditionalCost());
											clonedWBS.setAdditionalCostDescription(subprojectWbsRoot.getAdditionalCostDescription());
											clonedWBS.setProjectedAdditionalCost(subprojectWbsRoot.getProjectedAdditionalCost());
											clonedWBS.setProjectedResourceCost(subprojectWbsRoot.getProjectedResourceCost());
											clonedWBS.setSpecifiedActualAdditionalCost(subprojectWbsRoot.getSpecifiedActualAdditionalCost());
											clonedWBS.setInitiallyPlannedAdditionalCost(subprojectWbsRoot.getInitiallyPlannedAdditionalCost());
											clonedWBS.setInitiallyPlannedResourceCost(subprojectWbsRoot.getInitiallyPlannedResourceCost());
											
											clonedWBS.setResources(subprojectWbsRoot.getResources());
											updateFieldsFromWBS();
										}
									}
									catch (Throwable t) {
										t.printStackTrace();
										
										clonedWBS.setSubProject(WBSUpdater.DUMMY_SUBPROJECT);
										updateFieldsFromWBS();
										WDDialog.showErrorMsgDialog(WBSDetailDialog.this, t instanceof Exception ? (Exception) t : new Exception(t));
									}
								}
			    			};
			
			    			// The wait indicator covers the dialog's current bounds while the load
			    			// runs.
			    			AsyncActionRunner runner = new AsyncActionRunner(action, WBSDetailDialog.this,  null);
				    		Rectangle bounds = WBSDetailDialog.this.getBounds();
				    		runner.setWaitUIBounds(bounds);
				    		runner.runAction();
						}
					}
				});
	    	}
	    	else
	    		subProjectPicker.setEditable(false);//field shouldn't be changed for subproject root
	    		
	    	// The rollup check box exists only when the financial module is present, so later code
	    	// checks it for null.
	    	if (showFinancial()) {
	    		subProjectFinancialRollup = new JCheckBox(bundle.getString("financial_rollupSubprojectCosts"));
	    		
	    		GridBagConstraints fullSGbc = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 2, 1, 1, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0, 0 );
	    		displayPanel.add(subProjectFinancialRollup, fullSGbc);
	    	}
	    }
	    
	    displayPanel.add( new JLabel(bundle.getString("id")), l0gbc );
	    idTxtField = new JTextField();
	    // The ID is not typed by the user; the parent combo's listener sets it.
	    idTxtField.setEditable(false);
	    displayPanel.add(idTxtField, f0gbc);
	    
	    displayPanel.add( new JLabel(bundle.getString("wbsEntry")), l0gbc );
	    createWbsParentCombo();
	    displayPanel.add(wbsParentCombo, f0gbc);
	    
	    boolean isTimePrecision = ganttCtrl.getModel().getGlobalContext().isTimePrecision();
	    JLabel startDateLabel = new JLabel(bundle.getString("startDate"));
	    startDatePicker = createDatePicker();
	    startDatePicker.setShowTime(isTimePrecision);
	    // Dates are shown but not editable here; they come from the working copy or from a loaded
	    // subproject root.
	    startDatePicker.setEditable(false);
	    displayPanel.add(startDateLabel, l0gbc);
	    displayPanel.add(startDatePicker, f0gbc);
	    
	    JLabel endDateLabel = new JLabel(bundle.getString("endDate"));
	    endDatePicker = createDatePicker();
	    endDatePicker.setShowTime(isTimePrecision);
	    endDatePicker.setEditable(false);
	    displayPanel.add(endDateLabel, l0gbc);
	    displayPanel.add(endDatePicker, f0gbc);
	    
	    displayPanel.add( new JLabel(bundle.getString("description")), l0gbc );
	    descriptionTA = new LineWrapTextArea();
	    WDUtil.setDocumentWithMaxLength(descriptionTA, 512);

	    displayPanel.add(descriptionTA, f0gbc);
	    
	    GridBagConstraints fullSGbc = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 2, 1, 1, 0,
	    		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0, 0 );
	    
	    supervisorsPanel = new WBSSupervisorsPanel(ganttCtrl, clonedWBS);
	    displayPanel.add(new WDExpandableSection(bundle.getString("wbsSupervisors"), supervisorsPanel), fullSGbc);

	    if (showFinancial()) {
			costsSection = new GanttNodeCostSection(ganttCtrl, clonedWBS,  bundle);
			displayPanel.add(costsSection, fullSGbc);
	    }
	    
	    // The glue row takes all extra height, so the fields stay packed at the top when the
	    // window is enlarged.
	    displayPanel.add(Box.createVerticalGlue(), new GridBagConstraints(0, GridBagConstraints.RELATIVE, 2, 1, 0, 1,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ));
	}
	
	/**
	 * Caret position 0 shows the start of long names and IDs once their width has been capped.
	 */
	protected void restrictPreferredSizes() {
		restrictPreferredSize(nameTxtField);
		nameTxtField.setCaretPosition(0);
		restrictPreferredSize(idTxtField);
		idTxtField.setCaretPosition(0);
		restrictPreferredSize(wbsParentCombo);
	}
	
	/**
	 * Caps only the preferred width, at 600 pixels, and keeps the height; for example 750x22
	 * becomes 600x22, while 420x22 is left alone.
	 */
	protected void restrictPreferredSize(JComponent c) {
		Dimension d = c.getPreferredSize();
		if (d.width > 600) {
			c.setPreferredSize(new Dimension(600, d.height));
		}
	}
	
	/**
	 * Validates and copies the fields into the working copy, throwing ChangeException with the
	 * name of the bad field. The name is checked and stored before the description is checked, so
	 * a bad description leaves the new name already on the copy.
	 */
	protected void updateWBSfromFields() throws ChangeException {
		
		String name = nameTxtField.getText().trim();
		String errStr = Workbench.checkInvalidCharacters(name);
		if (errStr != null)
			throw new ChangeException(errStr, "name");
		clonedWBS.setName(name);
		
		boolean isParentHidden = isSubprojectRootAndParentHidden(); 
		if (subProjectPicker != null) {
			// In the hidden-parent case the picker is read-only, so its value is not copied back.
			// An empty picker is stored as the placeholder subproject, never as null.
			if (!isParentHidden) {
				NameId subproject = subProjectPicker.getProject();
				clonedWBS.setSubProject(subproject == null? WBSUpdater.DUMMY_SUBPROJECT : subproject);
			}
			
			// Rollup edits for a hidden parent go into the override options, created on first use,
			// so the parent's own options stay untouched until OK.
			if (subProjectFinancialRollup != null) {
				if (isParentHidden) {
					if (overrideSubprojectOptions == null)
						overrideSubprojectOptions = new SubprojectOptions();
						
					overrideSubprojectOptions.setFinancialRollup(subProjectFinancialRollup.isSelected());
				}
				else {
					clonedWBS.getSubprojectOptions().setFinancialRollup(subProjectFinancialRollup.isSelected());
				}
			}
		}

		String description = descriptionTA.getText().trim();
		errStr = Workbench.checkInvalidCharacters(description);
		if (errStr != null)
			throw new ChangeException(errStr, "description");
		clonedWBS.setNodeDescription(description);
		
		GanttWBS selectedParentNode = (GanttWBS)wbsParentCombo.getSelectedItem();
		
		if (isParentHidden) {
			overrideHierarchicalId = hidFromText(idTxtField.getText());
			overrideParent = selectedParentNode;
		}
		else {
			// The ID is rewritten only when the parent changed, with any "/1" suffix removed
			// first. A node that keeps its parent keeps its current hierarchical ID even if the
			// text differs.
			if (selectedParentNode != clonedWBS.getParent()) {
				clonedWBS.setHierarchicalId(hidFromText(idTxtField.getText()));	//id text might be changed
				clonedWBS.setParent(selectedParentNode);
			}
		}
		
		if (costsSection != null)
			costsSection.updateNodefromFields();
	}
	
	/**
	 * Override values win over the node's own values, so that a failed OK that calls this again
	 * does not wipe the pending parent changes. The flag is reset in finally, so an exception here
	 * cannot leave the combo listener switched off.
	 */
	protected void updateFieldsFromWBS() {
	
		try {
			updating = true;
			nameTxtField.setText(clonedWBS.getName());
			descriptionTA.setText(clonedWBS.getNodeDescription());
			// For a subproject root with a hidden parent, the ID, parent and rollup shown belong
			// to that parent.
			GanttWBS wbsToUseForFields = isSubprojectRootAndParentHidden()? (GanttWBS)clonedWBS.getParent() : clonedWBS;
			if (overrideHierarchicalId != null) {
				idTxtField.setText(hidToText(overrideHierarchicalId));	//id text might be changed
				wbsParentCombo.setSelectedItem(overrideParent);
			}
			else {
				idTxtField.setText(hidToText(wbsToUseForFields.getHierarchicalId()));
				wbsParentCombo.setSelectedItem(wbsToUseForFields.getParent());
			}
			
			if (subProjectFinancialRollup != null) {
				boolean financialRollup;
				if (overrideSubprojectOptions != null) {
					financialRollup = overrideSubprojectOptions.isFinancialRollup();
				}
				else {
					financialRollup = wbsToUseForFields.getSubprojectOptions().isFinancialRollup();
				}
				subProjectFinancialRollup.setSelected(financialRollup);
			}
	
			startDatePicker.setDate(clonedWBS.getDuration().getStart());
			endDatePicker.setDate(clonedWBS.getDuration().getEnd());
			
			if (subProjectPicker != null) {
				// The picker shows the link itself, or the hidden parent link when the working
				// copy is its root.
				GanttWBS subprojectRootWBS = clonedWBS.isSubProject()? clonedWBS : (GanttWBS)clonedWBS.getParent();
				subProjectPicker.setProject(subprojectRootWBS.getSubProject());
				if (subProjectFinancialRollup != null && overrideSubprojectOptions == null) {
					subProjectFinancialRollup.setSelected(subprojectRootWBS.getSubprojectOptions().isFinancialRollup());
				}
			}
	
			supervisorsPanel.getTableModel().fireTableDataChanged();

			if (costsSection != null)
				costsSection.updateFieldsFromNode();
		}
		finally {
			updating = false;
		}
	}
	
	/**
	 * Sets which widgets can be changed. Costs are locked for subproject links or projects without
	 * financial edit rights; otherwise the cost section starts its listeners. For an editable
	 * plain entry nothing else is locked.
	 */
	protected void setReadonlyFields() {
		boolean isSubProject = clonedWBS.isSubProject();
		boolean isEditable = isEditable();
		
		if (costsSection != null) {
			if (isSubProject || !ganttCtrl.getModel().getProjectModel(clonedWBS.getProjectId()).getProjectContext().isFinancialEditable())
				costsSection.setEditable(false);
			else
				costsSection.registerListeners();
		}
		
		if (isEditable && !isSubProject)
			return;
		
		nameTxtField.setEditable(false);
		descriptionTA.setEditable(false);
	
		// A subproject link can still be moved to another parent when the schedule is editable,
		// though its name, description and supervisors are fixed.
		wbsParentCombo.setEnabled(isEditable);
		supervisorsPanel.setEnabled(false);
		
		if (isSubProject) {
			subProjectPicker.setEditable(isEditable && !isSubprojectRootAndParentHidden());
			
			if (subProjectFinancialRollup != null) {
				subProjectFinancialRollup.setEnabled(isEditable);
			}
		}
	}
	
	/**
	 * Cancel is only offered when editing is allowed; in read-only mode OK alone closes the dialog
	 * through the cancel path of actionPerformed.
	 */
	private JPanel createButtonsPanel() {
		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		okButton =  WDUtil.createOkButton();
		buttonsPanel.add(okButton);
		okButton.addActionListener(this);
		if (isEditable()) {
			JButton cancelButton = WDUtil.createCancelButton();
			buttonsPanel.add(cancelButton);
			cancelButton.addActionListener(this);
		}
		return buttonsPanel;
	}
	
	private DatePicker createDatePicker() {
		return new DatePicker(ganttCtrl.getDateLocale());
	}

	/**
	 * Fills the parent choices with readable, non-subproject WBS entries from the moved node's
	 * project, sorted by ID. The rows are shown as "ID - name".
	 */
	protected void createWbsParentCombo() {
		wbsParentCombo = new JComboBox();
		wbsParentCombo.setRenderer(new DefaultListCellRenderer() {

			public Component getListCellRendererComponent(JList list, Object value,
					int index, boolean isSelected, boolean cellHasFocus) {
				
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof GanttWBS) {
					setText(((GanttWBS) value).getHierarchicalId() + " - " + ((GanttWBS) value).getName());
				}
				return this;
			}

		});
		GanttNode movedNode = isSubprojectRootAndParentHidden()? (GanttWBS)clonedWBS.getParent() : clonedWBS;
		Iterator iter = ganttCtrl.getModel().getProjectModel(movedNode.getProjectId()).getAllWBS().iterator();    
		ArrayList<GanttWBS> availableWbsEntries = new ArrayList();
		
		while (iter.hasNext()) {
			GanttWBS wbs = (GanttWBS)iter.next();
			if(wbs.isReadeable() && !wbs.isSubProject()) {
				// skip the edited WBS itself and its descendants
				GanttNode node = wbs;
				while (node != null && node != originalWBS)
					node = (GanttNode) node.getParent();

				if (node == null) {
					availableWbsEntries.add(wbs);
				}
			}
		}
		
		Collections.sort(availableWbsEntries, TGNode.sortedIdComparator);
		for(int i=0; i<availableWbsEntries.size(); i++) {
			wbsParentCombo.addItem(availableWbsEntries.get(i));
		}
		
		// Proposes an ID for the newly chosen parent. Under insertAfter's own parent it takes
		// insertAfter's sub ID plus one, for example sub ID 4 under "2" gives "2.5". Going back to
		// the original parent restores the original ID; any other parent gets the model's next
		// free sub ID.
		wbsParentCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (updating)	
					return;
				if (e.getStateChange() == ItemEvent.SELECTED) {
					GanttWBS parent = (GanttWBS)e.getItem();
					if (parent != null) {
						int subProjectId;
						if (insertAfter != null && insertAfter.getParent() == parent) {
							subProjectId = insertAfter.getSubId()+1;
						}
						else if (originalWBS != null) {
							GanttNode nodeToUseForId = isSubprojectRootAndParentHidden()? (GanttNode)originalWBS.getParent() : originalWBS;
							if(parent == nodeToUseForId.getParent()) {
								idTxtField.setText(hidToText(nodeToUseForId.getHierarchicalId()));
								return;
							}
							
							subProjectId = ganttCtrl.getModel().getNextTaskSubId(parent);
						}
						else {
							subProjectId = ganttCtrl.getModel().getNextTaskSubId(parent);
						}
						
						idTxtField.setText(hidToText( parent.getHierarchicalId() + '.' + subProjectId));
					}
				}
			}
		});
	}
	
	/**
	 * OK only applies changes when editing is allowed; every other source, including OK in
	 * read-only mode, disposes the dialog and reports a cancel.
	 */
	public void actionPerformed(ActionEvent e) {
		
		if (e.getSource() == okButton && isEditable()){
			boolean isValueUpdated = false;
			try {
				updateWBSfromFields();
				isValueUpdated = true;
				
				// Compared before the update, so the old subproject can be unloaded after it has
				// been replaced.
				boolean subProjectChanged = originalWBS != null && clonedWBS.getSubProject() != null && 
						!clonedWBS.getSubProject().equals(originalWBS.getSubProject());
				
				// A new entry that stays under insertAfter's parent first takes the next free sub
				// ID and then moves to insertAfter's sub ID plus one; for example, after sub ID 3
				// it lands at position 4.
				if (insertAfter != null && clonedWBS.getParent() == insertAfter.getParent()) {//for add only
					GanttWBS parent = (GanttWBS)clonedWBS.getParent();
					int nextTaskSubId = ganttCtrl.getModel().getNextTaskSubId(parent);
					clonedWBS.setHierarchicalId(parent.getHierarchicalId() + '.' + nextTaskSubId);
					ganttCtrl.getModel().checkComputeAndUpdateWBSValues(originalWBS, clonedWBS, this);
					
					int req_position = insertAfter.getSubId()+1;
					ganttCtrl.getModel().reorderNodeToPosition(clonedWBS, req_position, true);
				}
				else {
					
					boolean refreshSubprojectAggregatesOnly = false;
					GanttWBS originalParent = (GanttWBS)clonedWBS.getParent();
					GanttWBS extraUpdateForParent = null;

					// Pending parent edits are applied to a clone of the hidden parent before the
					// root itself is updated. A parent change or options change then limits the
					// root's update to refreshing subproject aggregates.
					if (isSubprojectRootAndParentHidden()) {
						if (overrideParent != null && overrideParent != originalParent.getParent()) {
							extraUpdateForParent = originalParent.clone();
							extraUpdateForParent.setHierarchicalId(overrideHierarchicalId);						
							extraUpdateForParent.setParent(overrideParent);
						}
						
						if (overrideSubprojectOptions != null && !overrideSubprojectOptions.equals(originalParent.getSubprojectOptions())) {
							if (extraUpdateForParent == null)
								extraUpdateForParent = originalParent.clone();
							
							extraUpdateForParent.setSubprojectOptions(overrideSubprojectOptions);
						}
						
						if (extraUpdateForParent != null) {
							ganttCtrl.getModel().checkComputeAndUpdateWBSValues(originalParent, extraUpdateForParent, WBSDetailDialog.this);
							refreshSubprojectAggregatesOnly = true;
						}
					}
					
					ganttCtrl.getModel().checkComputeAndUpdateWBSValues(originalWBS, clonedWBS, WBSDetailDialog.this, refreshSubprojectAggregatesOnly, false);
				}
				
				// A new entry dated wholly outside the visible range is centred first, then
				// scrolled into view.
				if (originalWBS == null) {
					if (clonedWBS.getStartDate().after(ganttCtrl.getDisplayEndDate()) || 
							clonedWBS.getFinishDate().before(ganttCtrl.getDisplayStartDate())) {
						ganttCtrl.centerGraphOnNode(clonedWBS);
					}
					ganttCtrl.scrollToNode(clonedWBS);
				}
					
				else if (subProjectChanged) {
					ganttCtrl.getModel().unloadSubproject(originalWBS);
				}
			}
			catch (ChangeException e1) {
				// isValueUpdated is true only when the fields had reached the copy and a later
				// model step failed; the fields are then reloaded from the copy.
				if (isValueUpdated)
					updateFieldsFromWBS();
				// Focus moves to the widget named by the exception. The two additional-cost amount
				// fields return right after focusing, so no error dialog is shown for them here.
				if (e1.getField() == "name") {
					nameTxtField.requestFocus();
				}
				else if (e1.getField() == "subproject") {
					subProjectPicker.requestFocus();
				}
				else if (e1.getField() == "description") {
					descriptionTA.requestFocus();
				}
				else if (e1.getField() == "parentInternalId") {
					wbsParentCombo.requestFocus();
				}
				else if (e1.getField() == "additionalcost") {
					costsSection.expand();
					costsSection.tfAdditionalCost.requestFocus();
					return;
				}
				else if (e1.getField() == "actualadditionalcost") {
					costsSection.expand();
					costsSection.tfActualAdditionalCost.requestFocus();
					return;
				}
				else if (e1.getField() == "additionalcostdescription") {
					costsSection.expand();
					costsSection.additionCostDescriptionTA.requestFocus();
				}
				WDDialog.showErrorMsgDialog(this, e1);
				return;
			}
			catch (Exception e1) {
				if (isValueUpdated)
					updateFieldsFromWBS();
				WDDialog.showErrorMsgDialog(this, e1);
				return;
			}
			// After a successful OK the dialog closes and reports done, and selection of the
			// changed or new node is queued until after the current event has finished.
			dispose();
			if (callback != null)
				callback.actionDone();
			
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (originalWBS != null)
						ganttCtrl.setSelectedNode(originalWBS);
					else
						ganttCtrl.setSelectedNode(clonedWBS);
				}
			});
		}
		else {
			dispose();
			if (callback != null)
				callback.actionCancelled();
		}
	}
	
	/**
	 * Closing the window by other means also reports a cancel to the callback.
	 */
	public void close() {
		super.close();
		if (callback != null)
			callback.actionCancelled();
	}

	protected boolean isEditable() {
		return ganttCtrl.isEditable() && ganttCtrl.getModel().isProjectScheduleEditable(clonedWBS);
	}
	
	/**
	 * True for a project root whose parent is a subproject link, that is, the root of a loaded
	 * subproject shown beneath its link.
	 */
	private boolean isSubprojectRootAndParentHidden() {
		return clonedWBS.isProjectRoot() && clonedWBS.getParent() != null && ((GanttWBS)clonedWBS.getParent()).isSubProject();
	}
	
	private boolean showFinancial() {
		return ganttCtrl.getModel().getGlobalContext().hasFinancialModule();
	}

	/**
	 * Subproject links and such roots show their ID with the "/1" suffix, for example "2.3"
	 * becomes "2.3/1"; other entries show the ID unchanged.
	 */
	private String hidToText(String hidValue) {
		if (!clonedWBS.isSubProject() && !isSubprojectRootAndParentHidden())
			return hidValue;
		
		return hidValue + "/1";
	}
	
	/**
	 * Drops everything from the first slash on, so "2.3/1" gives back "2.3"; text without a slash
	 * is returned unchanged.
	 */
	private String hidFromText(String hidText) {
		int slashIn = hidText.indexOf('/');//subproject space separator
		return slashIn < 0? hidText : hidText.substring(0, slashIn);
	}
}
