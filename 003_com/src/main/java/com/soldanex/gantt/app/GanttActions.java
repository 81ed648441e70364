package com.soldanex.gantt.app;

import com.soldanex.gantt.CriticalPathRuntimeConf;
import com.soldanex.gantt.Debug;
import com.soldanex.gantt.EmptyNode;
import com.soldanex.gantt.GanttGlobalContext;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.INodeFilter;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskPredecessor;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.dialog.ColumnsDialog;
import com.soldanex.gantt.app.dialog.CriticalPathSettingsDialog;
import com.soldanex.gantt.app.dialog.FindAndReplaceDialog;
import com.soldanex.gantt.app.dialog.PasteNodeFieldsDialog;
import com.soldanex.gantt.app.filter.AdvancedFilter;
import com.soldanex.gantt.app.filter.AdvancedFilterDialog;
import com.soldanex.gantt.app.print.PrintableChart;
import com.soldanex.gantt.app.ui.UToolBar;
import com.soldanex.gantt.app.ui.WDCmdButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.event.GanttModelEvent;
import com.soldanex.gantt.event.GanttModelListener;
import com.soldanex.gantt.event.GanttModelSelectionEvent;
import com.soldanex.gantt.event.GanttModelSelectionListener;
import com.soldanex.gantt.renderer.GanttNodeRenderer;
import com.soldanex.gantt.treetable.TGTreeTable;
import com.soldanex.gantt.treetable.TGTreeTableModel;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.NLSBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jfree.chart.plot.CategoryPlot;

/**
 * This class manages the available user operations on the Gantt Chart.
 *  For each user action, it provides the corresponding Action and creates toolbar items to
 * trigger them.
 */
public class GanttActions implements GanttModelSelectionListener, GanttModelListener {

	/**
	 * Chart whose selection, model, clipboard, preferences and commands the actions read or drive;
	 * its isEditable answer decides which editing actions are created at all.
	 */
	protected AppGanttChart chart;
	
	/**
	 * Component whose ActionMap and WHEN_ANCESTOR_OF_FOCUSED_COMPONENT InputMap receive the
	 * bindings made in init, so the shortcuts fire while any descendant of it has focus.
	 */
	private JComponent mainComponent;
	/**
	 * Toolbar components in display order, separators included, built once at the end of
	 * initActions and handed out by getItems.
	 */
	private JComponent[] ganttItems;
	
	/**
	 * Navigation and columns actions are kept as fields so init can bind key strokes to the same
	 * behaviour as their buttons; initActions sets them on every chart.
	 */
	protected Action previousAction;
	protected Action zoomOutAction;
	protected Action zoomInAction;
	protected Action nextAction;
	protected Action columnsAction;
	
	/**
	 * Non-inline creation actions open a detail dialog, inline ones create the node at once; all
	 * stay null on a read-only chart because initNewAction only runs for an editable one.
	 */
	protected Action newAction;
	protected Action newTaskAction;
	protected Action newInlineTaskAction;
	protected Action newMilestoneAction;
	protected Action newInlineMilestoneAction;
	protected Action newWBSAction;
	protected Action newInlineWBSAction;
	protected Action newSubProjectAction;
	
	/**
	 * Created by initDeleteAction for editable charts only; selectionChanged rewrites its text and
	 * enabled state, and nodesChanged its enabled state.
	 */
	protected Action deleteAction;
	
	/**
	 * Null on a read-only chart; copy and paste are created by their button builders,
	 * pasteFieldsAction in initAdditionalActions.
	 */
	protected Action copyAction;
	protected Action pasteAction;
	protected Action pasteFieldsAction;
	
	/**
	 * Keyboard actions without toolbar buttons, created in initAdditionalActions whether or not
	 * the chart is editable.
	 */
	protected Action detailsAction;
	protected Action scrollToNodeAction;
	protected Action expandAction;
	protected Action collapseAction;
	
	/**
	 * Filter button and its two icons; updateFilterIcon swaps between them after a filter is
	 * applied, cleared, edited, created or deleted through the filter menu.
	 */
	private WDCmdButton filterButton;
	private Icon filterIcon;
	private Icon activeFilterIcon;
	
	/**
	 * Created only for editable charts; they override isEnabled so their state is computed from
	 * the selection whenever it is asked for, not pushed by selectionChanged.
	 */
	protected Action indentAction;
	protected Action outdentAction;
	protected Action moveUpAction;
	protected Action moveDownAction;
	
	/**
	 * findAction also gets a toolbar button; replaceAction is null on a read-only chart.
	 */
	protected Action findAction;
	protected Action findNextAction;
	protected Action replaceAction;
	
	/**
	 * Creates the GanttActions.
	 * 
	 * @param chart the chart which manages user events and open dialogs
	 * @param mainComponent the main component of the Gantt UI
	 */
	public GanttActions(AppGanttChart chart, JComponent mainComponent) {
		this.chart = chart;
		this.mainComponent = mainComponent;
		// init runs inside the constructor, so getItems and getActionByKey can be used as soon as
		// construction returns.
		init();
	}

	/**
	 * Returns the main operation buttons.
	 */
	public JComponent[] getItems() {
		return ganttItems;
	}
	
	/**
	 * Global and node-specific keyboard shortcuts are registered.
	 */
	protected void init() {		
		// Actions must exist before binding: registerAction skips null actions, so binding before
		// initActions would leave the shortcuts unbound.
		initActions();
		
		ActionMap actionMap = mainComponent.getActionMap();
		InputMap inputMap = mainComponent.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		
		registerAction(actionMap, inputMap, "copy", copyAction, GanttKeyStrokes.COPY);
		registerAction(actionMap, inputMap, "paste", pasteAction, GanttKeyStrokes.PASTE);
		// A null key stroke still puts the action into the action map, where getActionByKey can
		// find it by name.
		registerAction(actionMap, inputMap, "pasteFields", pasteFieldsAction, null);
		
		// The creation shortcuts trigger the inline variants, which create the node without
		// opening a dialog.
		registerAction(actionMap, inputMap, "newInlineTask", newInlineTaskAction, 
				GanttKeyStrokes.NEW_TASK);
		registerAction(actionMap, inputMap, "newInlineMilestone",
				newInlineMilestoneAction, GanttKeyStrokes.NEW_MILESTONE);
		registerAction(actionMap, inputMap, "newInlineWbs",
				newInlineWBSAction, GanttKeyStrokes.NEW_WBS);
		
		registerAction(actionMap, inputMap, "zoomIn", zoomInAction, GanttKeyStrokes.ZOOM_IN);
		// Several key strokes can share one action-map key: each extra call maps one more stroke
		// to the same name and action.
		registerAction(actionMap, inputMap, "zoomIn", zoomInAction, GanttKeyStrokes.ZOOM_IN2);
		
		registerAction(actionMap, inputMap, "zoomOut", zoomOutAction, GanttKeyStrokes.ZOOM_OUT);
		registerAction(actionMap, inputMap, "zoomOut", zoomOutAction, GanttKeyStrokes.ZOOM_OUT2);
		registerAction(actionMap, inputMap, "zoomOut", zoomOutAction, GanttKeyStrokes.ZOOM_OUT3);
		
		registerAction(actionMap, inputMap, "next", nextAction, GanttKeyStrokes.NEXT);
		registerAction(actionMap, inputMap, "previous", previousAction, GanttKeyStrokes.PREVIOUS);
		registerAction(actionMap, inputMap, "columns", columnsAction, GanttKeyStrokes.COLUMNS);
		
		registerAction(actionMap, inputMap, "details", detailsAction, GanttKeyStrokes.SHOW_NODE_DETAIL);
		registerAction(actionMap, inputMap, "scrollToNode", scrollToNodeAction, GanttKeyStrokes.SCROLL_TO_NODE);		
		
		registerAction(actionMap, inputMap, "expand", expandAction, GanttKeyStrokes.EXPAND);
		registerAction(actionMap, inputMap, "expand", expandAction, GanttKeyStrokes.EXPAND2);
		registerAction(actionMap, inputMap, "collapse", collapseAction, GanttKeyStrokes.COLLAPSE);
		registerAction(actionMap, inputMap, "collapse", collapseAction, GanttKeyStrokes.COLLAPSE2);
		registerAction(actionMap, inputMap, "collapse", collapseAction, GanttKeyStrokes.COLLAPSE3);

		// On a read-only chart indent, outdent, move, paste-fields, copy, paste and replace are
		// null, so their calls register nothing.
		registerAction(actionMap, inputMap, "indent", indentAction, GanttKeyStrokes.INDENT);
		registerAction(actionMap, inputMap, "outdent", outdentAction, GanttKeyStrokes.OUTDENT);
		registerAction(actionMap, inputMap, "moveUp", moveUpAction, null);
		registerAction(actionMap, inputMap, "moveDown", moveDownAction, null);
		
		registerAction(actionMap, inputMap, "find", findAction, GanttKeyStrokes.FIND);
		registerAction(actionMap, inputMap, "findNext", findNextAction, GanttKeyStrokes.FIND_NEXT);
		registerAction(actionMap, inputMap, "replace", replaceAction, GanttKeyStrokes.REPLACE);
	}
	
	/**
	 * Registers a new action for a key stroke.
	 * 
	 * @param actionMap the app global list of action
	 * @param inputMap the mapping beteen key strokes and the triggered actions
	 * @param key the action key
	 * @param action the triggered action
	 * @param accelerator the key stroke
	 */
	protected void registerAction(ActionMap actionMap, InputMap inputMap, Object key,
			Action action, KeyStroke accelerator) {
		// Null actions belong to features not created for this chart, such as editing on a
		// read-only chart; neither map is touched for them.
		if (action == null) {
			return;
		}
		actionMap.put(key, action);
		inputMap.put(accelerator, key);
	}

	/**
	 * Returns the Action registered under the given key.
	 */
	public Action getActionByKey(String key) {
		// Keys are the names used in init, such as "zoomIn" or "copy"; a name whose action was
		// null on this chart was never put into this map.
		return mainComponent.getActionMap().get(key);
	}

	/**
	 * Manages to listen to new model and react to its events.
	 */
	public void updateModel(AppGanttChartModel oldModel, AppGanttChartModel newModel) {
		// Detaching from the old model first keeps events of a replaced model from updating these
		// actions; either argument may be null, for example a null old model on the first attach.
		if (oldModel != null) {
			oldModel.removeSelectionListener(this);
			oldModel.removeGanttModelListener(this);
		}
		if (newModel != null) {
			newModel.addSelectionListener(this);
			newModel.addGanttModelListener(this);
		}
	}
	
	/**
	 * Refreshes the paste action text and status for new clipboard data.
	 */
	public void clipboardDataChanged(GanttNode[] oldData, GanttNode[] newData) {
		// Null on a read-only chart, where there is no paste action to update.
		if (pasteAction == null) {
			return;
		}
		
		// The label names the clipboard content: a single task gives "paste_task", a single WBS
		// "paste_wbs", and null, several nodes or any other kind keep the generic "paste_node".
		String key = "paste_node";
		if (newData != null && newData.length == 1) {
			GanttNode node = newData[0];
			if (node instanceof GanttTask) {
				key = "paste_task";
			} else if (node instanceof GanttWBS) {
				key = "paste_wbs";
			}
		}
		
		UToolBar.setActionText(pasteAction, key, GanttKeyStrokes.PASTE);
		// Enablement depends on the current selection as well as on the new clipboard data, so
		// isPasteEnabled re-reads both.
		pasteAction.setEnabled(isPasteEnabled());
	}


	/**
	 * Called by model when a change in selection has occurred.
	 * Updates the delete action status.
	 */
	public void selectionChanged(GanttModelSelectionEvent e) {
		// Delete, copy, paste and the creation actions updated below exist only on an editable
		// chart, so a read-only chart returns before touching these null fields.
		if (!chart.isEditable()) {
			return;
		}
		
		String deleteKey;
		// The type-2 branch works on the selected predecessor link, the type-1 branch on the
		// selected rows; any other type disables delete and keeps the generic label.
		if (e.getNewSelectionType() == 2) {
			TaskPredecessor predecessor = chart.getSelectedPredecessor();
			// Predecessors of done tasks cannot be deleted.
			boolean isDeleteEnabled = predecessor != null
			   && !predecessor.task.isDone()
			   && chart.getModel().isProjectScheduleEditable(predecessor.task);
			deleteAction.setEnabled(isDeleteEnabled);
			deleteKey = "delete_predecessor";
		} else if (e.getNewSelectionType() == 1) {
			// Delete is allowed only if the model accepts the whole selection; a single task or
			// WBS gets a specific label, several nodes or other kinds keep the generic one.
			TGNode[] nodes = chart.getSelectedNodes();
			deleteAction.setEnabled(chart.getModel().canDeleteNodes(nodes));
			deleteKey = "delete_button";
			if (nodes != null && nodes.length == 1) {
				TGNode node = nodes[0];
				if (node instanceof GanttTask) {
					deleteKey = "delete_task";
				} else if (node instanceof GanttWBS) {
					deleteKey = "delete_wbs";
				}
			}
		} else {
			deleteAction.setEnabled(false);
			deleteKey = "delete_button";
		}
		
		// The text is set once after the branches, so each case only chooses its key; all of them
		// show the same delete key stroke.
		UToolBar.setActionText(deleteAction, deleteKey, GanttKeyStrokes.DELETE);
		
		// Copy, paste and creation also depend on the selection, so they are recomputed on each
		// selection change.
		copyAction.setEnabled(isCopyEnabled());
		pasteAction.setEnabled(isPasteEnabled());
		
		// One computed value drives all eight creation actions, dialog and inline alike, so they
		// always share one state.
		boolean isCreateEnabled = isCreateNodeEnabled();
		newAction.setEnabled(isCreateEnabled);
		newTaskAction.setEnabled(isCreateEnabled);
		newWBSAction.setEnabled(isCreateEnabled);
		newMilestoneAction.setEnabled(isCreateEnabled);
		newSubProjectAction.setEnabled(isCreateEnabled);
		
		newInlineTaskAction.setEnabled(isCreateEnabled);
		newInlineWBSAction.setEnabled(isCreateEnabled);
		newInlineMilestoneAction.setEnabled(isCreateEnabled);
	}
	
	/**
	 * Returns whether nodes can be created from the selected cells.
	 */
	private boolean isCreateNodeEnabled() {		
		// A read-only chart allows no creation, whatever the selection.
		if (!chart.isEditable()) {
			return false;
		}

		// Only one node selection or an empty selection allows to create a new node.
		TGNode[] selection = chart.getSelectedNodes();
		// Worked cases: no selection gives true; two rows give false; an EmptyNode cell gives true
		// through the last return; a subproject link node gives false; any other single node gives
		// true only if its project schedule is editable.
		if (selection == null || selection.length == 0) {
			return true;
		} else if (selection.length > 1) {
			return false;
		}
		// EmptyNode is an emty cell in the gantt chart not bound to any node.
		if (selection[0] instanceof GanttNode) {
			// No node can be created in a subproject link node.
			GanttNode selectedNode = (GanttNode) selection[0];
			if (GanttNode.isSubprojectLink(selectedNode)) {
				return false;
			}
			return chart.getModel().isProjectScheduleEditable(selectedNode);
		}
		return true;
	}
	
	/**
	 * Returns whether the selected nodes can be copied to clipboard.
	 */
	public boolean isCopyEnabled() {		
		// Every selected node must pass all checks below; the first failing node makes the whole
		// copy unavailable, and an empty or null selection gives false.
		TGNode[] selection = chart.getSelectedNodes();
		if (selection == null || selection.length == 0) {
			return false;
		}
		for (TGNode node : selection) {
			// empty chart cells cannot be copied
			if (node instanceof EmptyNode) {
				return false;
			}
			
			// The root and the node with hierarchical id "1" cannot be copied.
			if (node.getParent() == null || "1".equals(node.getHierarchicalId())) {
				return false;
			}
			// Check that the schedule of the project containing the selected node is
			// editable.
			if (!chart.getModel().isProjectScheduleEditable((GanttNode) node)) {
				return false;
			}
			
			// Copies containing a subproject are disabled.
			if (hasSubProject(node)) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Looks recursively for subprojects
	 */
	private boolean hasSubProject(TGNode node) {
		// Depth-first over getSubtaskInAll, returning true at the first link found; a node without
		// children and without a link ends its branch with false.
		if (GanttNode.isSubprojectLink(node)) {
			return true;
		}
		for (int i = 0; i < node.getAllSubTaskCount(); i++) {
			TGNode child = node.getSubtaskInAll(i);
			if (hasSubProject(child)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns whether the paste action is enabled.
	 */
	boolean isPasteEnabled() {
		// Paste needs exactly one target row; no row or several rows disable it.
		TGNode selectedNode = getSingleSelectedNode();
		if (selectedNode == null) {
			return false;
		}
		
		// The parent WBS is determined from the selection
		GanttWBS parent = null;
		// Same parent rules as the paste action: a task gives its parent WBS, a WBS is its own
		// parent, an empty cell gives the root; any other node kind leaves parent null and
		// disables paste.
		if (selectedNode instanceof GanttTask) {
			parent = (GanttWBS) selectedNode.getParent();
		} else if (selectedNode instanceof GanttWBS) {
			parent = (GanttWBS) selectedNode;
		} else if (selectedNode instanceof EmptyNode) {
			parent = (GanttWBS) chart.getModel().getRootNode();
		}
		
		if (parent == null) {
			return false;
		}
		GanttNode[] data = chart.getClipboardData();
		// The model decides whether the clipboard nodes may be cloned under that parent; a null
		// clipboard disables paste.
		return (data != null && chart.getModel().canCloneNodes(data, parent));
	}

	public void nodeCollapsed(GanttModelEvent e) {
	}

	public void nodeExpanded(GanttModelEvent e) {
	}

	/**
	 * Called when nodes have changed.
	 * Checks whether a selected node is impacted.
	 */
	public void nodesChanged(GanttModelEvent e) {
		// Without a selection the delete state cannot depend on which nodes changed.
		TGNode[] selectedNodes = chart.getSelectedNodes();
		if (selectedNodes == null || selectedNodes.length == 0) {
			return;
		}
		
		TGNode[] nodes = e.getNodes();
		if (nodes != null && deleteAction != null) {
			for (int i = 0; i < nodes.length; i++) {
				// Only a change to a selected node can alter whether the selection is deletable;
				// one match is enough, so the method returns after recomputing.
				if (chart.getModel().isSelectedNode(nodes[i])) {
					deleteAction.setEnabled(chart.getModel().canDeleteNodes(
							selectedNodes));
					return;
				}
			}
		}
	}

	public void structureChanged(GanttModelEvent e) {
	}	
	
	/**
	 * Initializes all action buttons of the environment.
	 */
	protected void initActions() {
		// The order of the add calls is the toolbar order; copy, paste and a separator lead the
		// bar only on editable charts.
		ArrayList<JComponent> buttons = new ArrayList<JComponent>();
		NLSBundle bundle = AppGanttChart.NLS_BUNDLE;
		
		if (chart.isEditable()) {
			// initNewAction and initDeleteAction only create actions; no button for them is added
			// to this list.
			initNewAction(bundle);
			initDeleteAction(bundle);
			buttons.add(initCopyButton(bundle));
			buttons.add(initPasteButton(bundle));
			buttons.add(UToolBar.createSeparator());
		}
		buttons.add(initFirstButton(bundle));
		buttons.add(initPreviousButton(bundle));
		buttons.add(initZoomOutButton(bundle));
		buttons.add(initZoomInButton(bundle));
		buttons.add(initCenterButton(bundle));
		buttons.add(initTodayButton(bundle));		
		buttons.add(initNextButton(bundle));
		buttons.add(initLastButton(bundle));
		buttons.add(UToolBar.createSeparator());
		// Its result is not added to the list; in this class the method does nothing.
		initPrintButton(bundle);
		buttons.add(initExpandCollapseButton(bundle));
		buttons.add(initFilterButton(bundle));
		buttons.add(initColumnsButton(bundle));		
		buttons.add(initViewOptionsButton(bundle));
		
		// The find actions must exist before the find button is built from findAction.
		initFindReplaceActions();		
		buttons.add(new WDCmdButton(findAction));
		
		JComponent testButton = initTestButton();
		if (testButton != null) {
			buttons.add(testButton);
		}
		
		// Creates the keyboard-only actions, which need no toolbar entry; init binds them after
		// this method returns.
		initAdditionalActions();

		// The stored array is what getItems returns to the caller that lays out the toolbar.
		this.ganttItems = UToolBar.disableFocus(buttons);
	}
	
	/**
	 * Returns the single selected node in the chart or null.
	 * @return the GanttNode of the single selected row or null is
	 * the selection is empty or several rows are selected.
	 */
	protected TGNode getSingleSelectedNode() {
		TGNode[] nodes = chart.getSelectedNodes();
		if (nodes == null || nodes.length != 1) {
			return null;
		}		
		return nodes[0];
	}
	
	/**
	 * Returns the selected nodes if they are all GanttNodes, otherwise null.
	 */
	GanttNode[] getSelectedNodes() {
		// All or nothing: one EmptyNode in the selection makes the result null, while an empty
		// selection yields an empty array, so callers test for both.
		TGNode[] selectedNodes = chart.getSelectedNodes();
		if (selectedNodes == null) {
			return null;
		}

		GanttNode[] nodes = new GanttNode[selectedNodes.length];
		for (int i = 0; i < selectedNodes.length; i++) {
			if (!(selectedNodes[i] instanceof GanttNode)) {
				return null;
			}
			nodes[i] = (GanttNode) selectedNodes[i];
		}
		
		return nodes;
	}
	
	/**
	 * Builds the button that displays the beginning of the planning in the viewport.
	 */
	protected WDCmdButton initFirstButton(NLSBundle bundle){
		ImageIcon icon = WDUtil.getIcon("first.png");
		// First, center, today and last use plain listeners with no Action field, so they get no
		// key binding; previous, next and zoom are Actions so init can bind them.
		WDCmdButton firstButton = new WDCmdButton(icon);
		firstButton.setToolTipText(bundle.getString("first_button"));
		
		firstButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chart.applyDatesChangeCommand("first");
			}
		});
		return firstButton;
	}
	
	/**
	 * Builds the button that displays the previous time range.
	 */
	protected WDCmdButton initPreviousButton(NLSBundle bundle){
		ImageIcon icon = WDUtil.getIcon("previous.png");
		// Kept in a field so init can bind the PREVIOUS key stroke to the same command string as
		// the button.
		previousAction = new AbstractAction(null, icon) {
			public void actionPerformed(ActionEvent e) {
				chart.applyDatesChangeCommand("previous");
			}
		};
		UToolBar.setActionText(previousAction, "previous_button", GanttKeyStrokes.PREVIOUS);
		
		return new WDCmdButton(previousAction);
	}
	
	/**
	 * Builds the button that zooms in on the time range.
	 */
	protected WDCmdButton initZoomInButton(NLSBundle bundle){
		ImageIcon icon = WDUtil.getIcon("zoomin.png");
		// The command string "zoomIn" is interpreted by chart.applyDatesChangeCommand, like the
		// other navigation strings in these builders.
		zoomInAction = new AbstractAction(null, icon) {
			public void actionPerformed(ActionEvent e) {
				chart.applyDatesChangeCommand("zoomIn");
			}
		};
		UToolBar.setActionText(zoomInAction, "zoomIn_button", GanttKeyStrokes.ZOOM_IN);

		return new WDCmdButton(zoomInAction);
	}
	
	/**
	 * Builds the button that zooms out of the time range.
	 */
	protected WDCmdButton initZoomOutButton(NLSBundle bundle){
		ImageIcon icon = WDUtil.getIcon("zoomout.png");
		zoomOutAction = new AbstractAction(null, icon) {
			public void actionPerformed(ActionEvent e) {
				chart.applyDatesChangeCommand("zoomOut");
			}
		};
		UToolBar.setActionText(zoomOutAction, "zoomOut_button", GanttKeyStrokes.ZOOM_OUT);
		
		return new WDCmdButton(zoomOutAction);
	}
	
	/**
	 * Builds the button that centers the viewport horizontally.
	 */
	protected WDCmdButton initCenterButton(NLSBundle bundle){
		ImageIcon icon = WDUtil.getIcon("center.png");
		WDCmdButton centerButton = new WDCmdButton(icon);
		centerButton.setToolTipText(bundle.getString("center_button"));
		
		centerButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chart.applyDatesChangeCommand("center");
			}
		});
		
		return centerButton;
	}

	/**
	 * Builds the button that centers the viewport horizontally around today.
	 */
	protected WDCmdButton initTodayButton(NLSBundle bundle) {
		ImageIcon icon = WDUtil.getIcon("today.png");
		WDCmdButton todayButton = new WDCmdButton(icon);
		todayButton.setToolTipText(bundle.getString("today_button"));

		todayButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chart.applyDatesChangeCommand("today");
			}
		});

		return todayButton;
	}

	/**
	 * Builds the button that displays the following time range.
	 */
	protected WDCmdButton initNextButton(NLSBundle bundle){
		ImageIcon icon = WDUtil.getIcon("next.png");
		nextAction = new AbstractAction(null, icon) {
			public void actionPerformed(ActionEvent e) {
				chart.applyDatesChangeCommand("next");
			}
		};
		UToolBar.setActionText(nextAction, "next_button", GanttKeyStrokes.NEXT);
		
		return new WDCmdButton(nextAction);
	}
	
	/**
	 * Builds the button that displays the utmost end of the planning in the viewport.
	 */
	protected WDCmdButton initLastButton(NLSBundle bundle){
		ImageIcon icon = WDUtil.getIcon("last.png");
		WDCmdButton lastButton = new WDCmdButton(icon);
		lastButton.setToolTipText(bundle.getString("last_button"));
		
		lastButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chart.applyDatesChangeCommand("last");
			}
		});
		return lastButton;
	}

	/**
	 * Builds the visibility tasks control.
	 */
	protected WDCmdButton initExpandCollapseButton(NLSBundle bundle){
		final ImageIcon icon = WDUtil.getIcon("expandcollapse.png");
		final WDCmdButton bt = new WDCmdButton(icon);
		bt.setToolTipText(bundle.getString("expandcollapse_button"));
		
		bt.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionevent) {
				// The menu is rebuilt on each click; the first entry is given -1 and the loop adds
				// entries for 1 to 8, each passing its number to ExpandCollapseAction.
				JPopupMenu menu = new JPopupMenu();
				menu.add(new JMenuItem(new ExpandCollapseAction(-1, chart)));
				for (int i=1; i<9; i++)  {
					menu.add(new JMenuItem(new ExpandCollapseAction(i, chart)));
				}
				// Using the button height as the y offset opens the popup just below the button.
				menu.show(bt, 0, bt.getHeight());
			}
		});
		return bt;
	}
	
	protected void initPrintButton(NLSBundle bundle){}

	/**
	 * Each click builds a new PrintableChart from the chart and the option fixed at construction,
	 * then prints it, so no print state is kept between clicks.
	 */
	protected class PrintActionListener implements ActionListener {
		private int printOption;
		
		PrintActionListener(int printOption) {
			this.printOption = printOption;
		}
		
		public void actionPerformed(ActionEvent e) {
			new PrintableChart(chart, printOption).print();
		}
	}

	/**
	 * Builds the filterButton button that shows a menu to apply, edit and create display filters.
	 */
	protected WDCmdButton initFilterButton(final NLSBundle bundle) {
		filterIcon = WDUtil.getIcon("filter.png");
		activeFilterIcon = WDUtil.getIcon("activefilter.png");
		
		filterButton = new WDCmdButton();
		// Sets the starting icon from the chart's current filter before any menu has been opened.
		updateFilterIcon();
		filterButton.setToolTipText(bundle.getString("filter_button"));
		
		filterButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// These values are read when the button is clicked and captured by the listeners
				// below, so each item acts on the active and default filters as they were when the
				// menu opened.
				final INodeFilter filter = chart.getFilter();
				final UserPreferences prefs = chart.getUserPreferences();
				final AdvancedFilter defaultFilter = prefs.getDefaultFilter();
				AdvancedFilter[] filters = prefs.getAllFilters();
				
				// Sorts filters alphabetically
				Arrays.sort(filters, new Comparator<AdvancedFilter>() {
					public int compare(AdvancedFilter f1, AdvancedFilter f2) {
						return f1.getName().compareToIgnoreCase(f2.getName());
					}
				});
				
				JPopupMenu menu = new JPopupMenu();
				
				// Corresponds to the "no filter" action
				JMenu nullFilterMenu = new JMenu('<' + bundle.getString("none") + '>');
				// The ok icon marks the active entry; here that is "none" when no filter is
				// applied.
				if (filter == null) {
					nullFilterMenu.setIcon(WDUtil.getIcon("ok.gif"));
				}
				if (defaultFilter == null) {
					nullFilterMenu.setText(nullFilterMenu.getText() + " ("
							+ bundle.getString("filter_default") + ')');
				}

				// all the menu items get at least the height of the "no filter" submenu
				int fixedItemHeight = nullFilterMenu.getPreferredSize().height;
				
				JMenuItem applyItem = new JMenuItem(bundle.getString("apply_button"));
				// Applying "no filter" while none is active would change nothing, so the item is
				// disabled.
				if (filter == null) {
					applyItem.setEnabled(false);
				} else {
					applyItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							chart.applyFilter(null);
							updateFilterIcon();
						}
					});
				}
				resizeMenuItem(applyItem, fixedItemHeight);
				nullFilterMenu.add(applyItem);

				JMenuItem defaultItem = new JMenuItem(bundle.getString("filter_applyByDefault"));
				// Disabled when there is no default; otherwise it clears the default and also
				// drops the active filter, if any, so the view matches the new default of no
				// filter.
				if (defaultFilter == null) {
					defaultItem.setEnabled(false);
				} else {
					defaultItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							chart.getUserPreferences().setDefaultFilter(null);
							if (filter != null) {
								// Switches to no filter as well:
								chart.applyFilter(null);
								updateFilterIcon();
							}
						}
					});
				}
				resizeMenuItem(defaultItem, fixedItemHeight);
				nullFilterMenu.add(defaultItem);
				menu.add(nullFilterMenu);
							
				// Then, offers all saved filters
				for (final AdvancedFilter aFilter : filters) {
					String name = aFilter.getName();
					
					JMenu filterMenu = new JMenu();
					// Long names are cut for display: a 70-character name shows its first 60
					// characters plus "...", and the tooltip keeps the full name; names up to 64
					// characters are shown whole.
					if (name.length() > 64) {
						filterMenu.setToolTipText(name);
						name = name.substring(0, 60) + "...";
					}						
					// Marks the current and the default filter:
					if (aFilter == filter) {
						filterMenu.setIcon(WDUtil.getIcon("ok.gif"));
					}
					if (aFilter == defaultFilter) {
						name += " (" + bundle.getString("filter_default") + ')';
					}
					filterMenu.setText(name);
					
					// For the active filter the first item clears it; for any other filter it
					// applies that filter.
					if (aFilter == filter) {
						applyItem = new JMenuItem(bundle.getString("filter_clear"));
						applyItem.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								chart.applyFilter(null);
								updateFilterIcon();
							}
						});
					} else {
						applyItem = new JMenuItem(bundle.getString("apply_button"));
						applyItem.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								chart.applyFilter(aFilter);
								updateFilterIcon();
							}
						});
					}
					resizeMenuItem(applyItem, fixedItemHeight);
					filterMenu.add(applyItem);

					JMenuItem defaultItem2;
					// Resetting the default also clears the active filter when this filter is both
					// default and active; making it the default applies it unless it is already
					// active.
					if (aFilter == defaultFilter) {
						defaultItem2 = new JMenuItem(bundle.getString("filter_resetDefault"));
						defaultItem2.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								chart.getUserPreferences().setDefaultFilter(null);
								// The current filter is cleared too:
								if (aFilter == filter) {
									chart.applyFilter(null);
									updateFilterIcon();
								}
							}
						});
					} else {
						defaultItem2 = new JMenuItem(bundle.getString("filter_applyByDefault"));
						defaultItem2.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								chart.getUserPreferences().setDefaultFilter(aFilter);
								if (aFilter != filter) {
									chart.applyFilter(aFilter);
									updateFilterIcon();
								}
							}
						});
					}
					resizeMenuItem(defaultItem2, fixedItemHeight);
					filterMenu.add(defaultItem2);
					
					JMenuItem editItem = new JMenuItem(bundle.getString("edit"));
					editItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// The dialog works on this filter; the icon is refreshed afterwards
							// from the chart's current filter.
							AdvancedFilterDialog.showFilterDialog(
									aFilter, chart, filterButton);
							updateFilterIcon();
						}
					});
					resizeMenuItem(editItem, fixedItemHeight);
					filterMenu.add(editItem);
					
					JMenuItem deleteItem = new JMenuItem(bundle.getString("delete_button"));
					deleteItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// The user is asked first; an active filter is cleared before it is
							// removed from the preferences, so the chart does not keep applying a
							// deleted filter.
							String query = bundle.getString("confirm_delete_question",
									aFilter.getName());
							if (!WDDialog.showYesNoDialog(filterButton, query)) {
								return;
							}
							if (filter == aFilter) {
								chart.applyFilter(null);
								updateFilterIcon();
							}
							chart.getUserPreferences().deleteFilter(aFilter);
						}
					});
					resizeMenuItem(deleteItem, fixedItemHeight);
					filterMenu.add(deleteItem);

					menu.add(filterMenu);
				}
				
				// At last, new filter creation action:
				JMenuItem newFilterItem = new JMenuItem();
				// The angle brackets set this entry apart from saved filter names, like the "none"
				// entry at the top.
				newFilterItem.setText('<' + bundle.getString("filter_new") + '>');
				newFilterItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						AdvancedFilterDialog.showFilterDialog(chart, filterButton);
						updateFilterIcon();
					}
				});
				resizeMenuItem(newFilterItem, fixedItemHeight);
				menu.add(newFilterItem);
				
				menu.show(filterButton, 0, filterButton.getHeight());
			}
		});
		
		return filterButton;
	}
	
	private void resizeMenuItem(JMenuItem item, int expectedHeight) {
		// Only grows: with an expected height of 24, a 20-pixel item becomes 24 high while a
		// 26-pixel one keeps its size.
		Dimension dim = item.getPreferredSize();
		if (dim.height < expectedHeight) {
			dim.height = expectedHeight;
			item.setPreferredSize(dim);
		}
	}
	
	private void updateFilterIcon() {
		// Reads the chart's filter instead of tracking state here, so the icon stays right
		// whichever menu item or dialog changed the filter.
		INodeFilter filter = chart.getFilter();
		filterButton.setIcon(filter == null ? filterIcon : activeFilterIcon);
	}
	
	/**
	 * Builds the button that opens a dialog to edit the table columns.
	 */
	protected WDCmdButton initColumnsButton(NLSBundle bundle) {
		// The button is created before the action so the action's listener can pass it to the
		// dialog.
		final WDCmdButton bt = new WDCmdButton();
		ImageIcon icon = WDUtil.getIcon("columns.png");
		columnsAction = new AbstractAction(null, icon) {
			public void actionPerformed(ActionEvent e) {
				// The modifier keys of the triggering event decide, through ColumnsDialog.isDebug,
				// the flag handed to the dialog as save.
				boolean save = ColumnsDialog.isDebug(e.getModifiers());
				ColumnsDialog.showDialog(chart, bt, null, save);
			}
		};
		UToolBar.setActionText(columnsAction, "columns_button", GanttKeyStrokes.COLUMNS);
		
		bt.setAction(columnsAction);
		return bt;
	}
	
	/**
	 * Builds the button that shows a popup menu to edit the view options
	 */
	protected WDCmdButton initViewOptionsButton(NLSBundle bundle){
		ImageIcon icon = WDUtil.getIcon("display.png");
		final WDCmdButton bt = new WDCmdButton(icon);
		bt.setToolTipText(bundle.getString("displayoptions_button"));
		
		bt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A fresh menu is built on each click, so its check boxes show the settings as
				// they are at that moment.
				createViewOptionsPopupMenu(e, bt).show(bt, 0, bt.getHeight());
			}
		});
		
		return bt;
	}
	
	/**
	 * Builds the view options popup menu. Subclasses can override it.
	 */
	protected JPopupMenu createViewOptionsPopupMenu(ActionEvent windowEvent, final Component src) {
		JPopupMenu menu = new JPopupMenu();
					
		final String criticalPathNLS = AppGanttChart.NLS_BUNDLE.getString("criticalPath_show");
		String text = criticalPathNLS;

		GanttGlobalContext context = chart.getModel().getGlobalContext();
		final CriticalPathRuntimeConf confOfMainProject = context.getCriticalPathConf();
		// Tells whether some slack has been set.
		if(confOfMainProject.getNearCriticalSlackHours() > 0) {
			int slackValue = confOfMainProject.getNearCriticalSlackValue();
			int slackCode = confOfMainProject.getNearCriticalSlackUnitCode();
			// The stored unit code is resolved through the context's time units to obtain the
			// labels.
			TimeUnit slackUnit = context.getTimeUnits().fromCode(slackCode);
			text = "<html>"+WDUtil.swingHtmlEscape(criticalPathNLS)+" <i>("+
					WDUtil.swingHtmlEscape(AppGanttChart.NLS_BUNDLE.getString("criticalPath_slack")) +
					" "+slackValue+" "+WDUtil.swingHtmlEscape((slackValue > 1) ? slackUnit.getShortLabelPlural() : slackUnit.getShortLabel())+")</i></html>";
		}
		final JCheckBoxMenuItem miShowCriticalPath = new JCheckBoxMenuItem(text);
		miShowCriticalPath.setSelected(confOfMainProject.getDisplayCriticalPath());
		miShowCriticalPath.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The configuration is re-read on click rather than using the captured one, then
				// saved to the preferences before the chart is repainted.
				CriticalPathRuntimeConf conf = chart.getModel().getGlobalContext().getCriticalPathConf();
				conf.setDisplayCriticalPath(miShowCriticalPath.isSelected());				
				// Updates display settings:
				chart.getUserPreferences().setCriticalPathConf(conf);
				chart.chartPanel.forceRepaint(16);
			}
		});
		
		final JMenuItem miSettings = new JMenuItem(AppGanttChart.NLS_BUNDLE.getString("criticalPath_settings"));
		miSettings.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// After the dialog both the chart panel and the table are refreshed, the table
				// through a data-changed event on its model.
				CriticalPathSettingsDialog.showDialog(chart, src);
				// Refreshes display.
				chart.chartPanel.forceRepaint(16);
				chart.getTreeTable().getModel().fireTableDataChanged();
			}
		});
		
		menu.add(miShowCriticalPath);
		menu.add(miSettings);
		
		final JCheckBoxMenuItem miHighlightOverallocations = new JCheckBoxMenuItem(
			AppGanttChart.NLS_BUNDLE.getString("higlight_overallocations"));
		boolean overallocs = chart.getUserPreferences().getHighlightOverallocationsMode() 
				== UserPreferences.HighlightOverallocationsMode.PROJECT;
		miHighlightOverallocations.setSelected(overallocs);
		miHighlightOverallocations.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The new mode is derived from the state when the menu was built: PROJECT becomes
				// NONE and any other mode becomes PROJECT; the menu is rebuilt on each opening, so
				// that state is current.
				UserPreferences.HighlightOverallocationsMode newMode =
						overallocs ? UserPreferences.HighlightOverallocationsMode.NONE
							: UserPreferences.HighlightOverallocationsMode.PROJECT; 
				chart.getUserPreferences().setHighlightOverallocationsMode(newMode);
				
				// Refreshes display.
				chart.getModel().getMainProjectModel().fireAllocationsUpdated();
			}
		});
		
		menu.addSeparator();
		menu.add(miHighlightOverallocations);
		
		menu.addSeparator();
		
		boolean renRest = true;
		
		// -- Graphic options (that don't relate to the model)
		
		final String deadlineNLS = AppGanttChart.NLS_BUNDLE.getString("paint_deadline");
		final JCheckBoxMenuItem miShowDeadline = new JCheckBoxMenuItem(deadlineNLS);
		// Deadline and actual-date painting are read from and written to the node renderer
		// directly, then saved to the preferences.
		miShowDeadline.setSelected(getNodeRenderer().isPaintDeadline());
		miShowDeadline.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boolean selected = ((AbstractButton) e.getSource()).isSelected();
				getNodeRenderer().setPaintDeadline(selected);
				chart.chartPanel.forceRepaint(16);
				chart.getUserPreferences().setPaintDeadline(selected);
			}
		});
		menu.add(miShowDeadline);
		
		if(!renRest) {
			menu.addSeparator();
		}
		
		final String actualDatesNLS = AppGanttChart.NLS_BUNDLE.getString("paint_actualdates");
		final JCheckBoxMenuItem miShowActualDates = new JCheckBoxMenuItem(actualDatesNLS);
		miShowActualDates.setSelected(getNodeRenderer().isPaintActualDates());
		miShowActualDates.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boolean selected = ((AbstractButton) e.getSource()).isSelected();
				getNodeRenderer().setPaintActualDates(selected);
				chart.chartPanel.forceRepaint(16);
				chart.getUserPreferences().setPaintActualDates(selected);
			}
		});
		menu.add(miShowActualDates);
		
		// ------
		
		if (chart.getModel().getGlobalContext().hasFinancialModule()) {			
			menu.addSeparator();
			String trackingNLS = AppGanttChart.NLS_BUNDLE.getString("financial_showTracking");
			final JCheckBoxMenuItem miShowFinancialTracking = new JCheckBoxMenuItem(trackingNLS);
			miShowFinancialTracking.setSelected(chart.getUserPreferences().getShowFinancialTracking());
			
			// Adds the tracking columns to the current table view if not already present,
			// or removes them.
			miShowFinancialTracking.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The preference is saved first; the columns are then rebuilt from the table's
					// current view order, each view index being converted to its model index.
					boolean showTracking = miShowFinancialTracking.isSelected();
					chart.getUserPreferences().setShowFinancialTracking(showTracking);
					
					TGTreeTable tree = chart.getTreeTable();
					TGTreeTableModel model = tree.getModel();

					boolean hasActualCost = false;
					boolean hasProjectedCost = false;
					ArrayList<String> newCols = new ArrayList<String>();
					int columnCount = model.getColumnCount();
					// Showing appends whichever cost sums are missing, projected first: [Name,
					// Start, ProjectedCostSum] becomes [Name, Start, ProjectedCostSum,
					// ActualCostSum].
					if (showTracking) {
						for (int viewIndex=0; viewIndex<columnCount; viewIndex++) {
							String colName = model.getColumnKeyName(tree.convertColumnIndexToModel(viewIndex));
							if (colName == "ActualCostSum") {
								hasActualCost = true;
							} else if (colName == "ProjectedCostSum") {
								hasProjectedCost = true;
							}
							newCols.add(colName);
						}
						
						if (!hasProjectedCost || !hasActualCost) {
							// Add first!
							if (!hasProjectedCost) {
								newCols.add("ProjectedCostSum");
							}
							if (!hasActualCost) { // after!
								newCols.add("ActualCostSum");
							}
						} else {
							// Nothing to be done.
							newCols = null;
						}
					} else {
						// Re-creates the whole column set without the tracking columns.
						for (int viewIndex=0; viewIndex<columnCount; viewIndex++) {
							String colName = model.getColumnKeyName(tree.convertColumnIndexToModel(viewIndex));
							if (colName == "ActualCostSum") {
								hasActualCost = true;
							} else if (colName == "ProjectedCostSum") {
								hasProjectedCost = true;
							} else {
								newCols.add(colName);
							}
						}
						
						if (!hasActualCost && ! hasProjectedCost) {
							// Nothing to be done.
							newCols = null;
						}
					}
					
					// The new column set is applied to the table and stored in the preferences so
					// both hold the same list.
					if (newCols != null) {
						String[] cols = newCols.toArray(new String[0]);
						tree.setVisibleColumns(cols);
						chart.getUserPreferences().setTableColumns(cols);						
					} else {
						chart.getTreeTable().repaint();
					}
				}
			});
			menu.add(miShowFinancialTracking);
		}
		
		return menu;
	}
	
	private GanttNodeRenderer getNodeRenderer() {
		// Requires the chart's plot to be a CategoryPlot whose renderer is a GanttNodeRenderer;
		// otherwise the casts throw ClassCastException.
		CategoryPlot categoryPlot = (CategoryPlot)(chart.getChart().getPlot());
		return (GanttNodeRenderer)categoryPlot.getRenderer();
	}
	
	/**
	 * Initializes creation actions.
	 * One creation action opens a creation dialog for a task, milestone, WBS or subproject.
	 * One creation action creates a task, milestone or WBS in one click.
	 */
	protected void initNewAction(NLSBundle bundle) {
		// Each node kind gets a dialog action and an inline action sharing one label; the
		// subproject has only the dialog variant.
		String name = bundle.getString("create_task");
		newTaskAction = new CreateAction(name) {
			protected void doCreate(GanttWBS parentWBS, GanttNode siblingNode) {
				chart.showNewTaskDetail(parentWBS, null, siblingNode);
			}
		};
		newInlineTaskAction = new CreateAction(name) {
			protected void doCreate(GanttWBS parentWBS, GanttNode siblingNode) {
				chart.createNewTask(parentWBS, siblingNode);
			}
		};
		
		name = bundle.getString("create_milestone");
		newMilestoneAction = new CreateAction(name) {
			protected void doCreate(GanttWBS parentWBS, GanttNode siblingNode) {
				chart.showNewMilestoneDetail(parentWBS, null, siblingNode);
			}
		};
		newInlineMilestoneAction = new CreateAction(name) {
			protected void doCreate(GanttWBS parentWBS, GanttNode siblingNode) {
				chart.createNewMilestone(parentWBS, siblingNode);
			}
		};
		
		name = bundle.getString("create_wbs");
		newWBSAction = new CreateAction(name) {
			protected void doCreate(GanttWBS parentWBS, GanttNode siblingNode) {
				chart.showNewWBSDetail(parentWBS, null, siblingNode);
			}
		};
		newInlineWBSAction = new CreateAction(name) {
			protected void doCreate(GanttWBS parentWBS, GanttNode siblingNode) {
				chart.createNewWBS(parentWBS, siblingNode);
			}
		};
		
		name = bundle.getString("create_subproject");
		newSubProjectAction = new CreateAction(name) {
			protected void doCreate(GanttWBS parentWBS, GanttNode siblingNode) {
				chart.showNewSubprojectDetail(parentWBS, null, siblingNode);
			}
		};
		
		ImageIcon icon = WDUtil.getIcon("new.png");
		// The toolbar action opens a menu of the dialog variants; the items display the same key
		// strokes that init binds to the inline variants.
		newAction = new AbstractAction(null, icon) {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				JPopupMenu menu = new JPopupMenu();
				JMenuItem dialogTaskItem = new JMenuItem(newTaskAction);
				dialogTaskItem.setAccelerator(GanttKeyStrokes.NEW_TASK);
				menu.add(dialogTaskItem);
				
				JMenuItem dialogMilestoneItem = new JMenuItem(newMilestoneAction);
				dialogMilestoneItem.setAccelerator(GanttKeyStrokes.NEW_MILESTONE);
				menu.add(dialogMilestoneItem);
				
				JMenuItem dialogWbsItem = new JMenuItem(newWBSAction);
				dialogWbsItem.setAccelerator(GanttKeyStrokes.NEW_WBS);
				menu.add(dialogWbsItem);
				
				JMenuItem dialogSubprojectItem = new JMenuItem(newSubProjectAction);
				menu.add(dialogSubprojectItem);
				
				// The popup is anchored to the component that fired the action, which must be a
				// JComponent for the cast to succeed.
				JComponent bt = (JComponent) e.getSource();
				menu.show(bt, 0, bt.getHeight());
			}
		};
		UToolBar.setActionText(newAction, "new_button", null);		
	}
		
	/**
	 * The node is created in the selected WBS, or next to the
	 * selected task in its parent WBS.
	 */
	protected abstract class CreateAction extends AbstractAction {
		public CreateAction(String name) {
			super(name);
		}
		
		public void actionPerformed(ActionEvent e){
			// Ends any table cell edit before the selection is read and the model changes.
			chart.getTreeTable().stopCellEditing(true);
			
			TGNode selection = getSingleSelectedNode();			
			GanttWBS parentWBS = null;
			GanttTask siblingNode = null;
			// Placement: a selected WBS becomes the parent with no sibling; a selected task gives
			// its parent WBS and itself as sibling; no selection, an empty cell or several rows
			// pass two nulls to doCreate.
			if (selection instanceof GanttWBS) {
				parentWBS = (GanttWBS)selection;
			} else if (selection instanceof GanttTask) {
				parentWBS = (GanttWBS)(selection.getParent());
				siblingNode = (GanttTask)selection;
			}
			
			doCreate(parentWBS, siblingNode);
		}
		
		protected abstract void doCreate(GanttWBS parentWBS, GanttNode siblingNode);
	}
		
	/**
	 * Initializes the delete action for the selected predecessor or the selected nodes.
	 */
	protected void initDeleteAction(NLSBundle bundle) {
		ImageIcon icon = WDUtil.getIcon("delete.png");
		
		deleteAction = new AbstractAction(null, icon) {	
			public void actionPerformed(ActionEvent event) {
				chart.getTreeTable().stopCellEditing(true);
				
				TaskPredecessor predecessor = chart.getSelectedPredecessor();
				// A selected predecessor link takes precedence over any selected rows.
				if (predecessor != null) {
		       	   // asks the user for confirmation
			       try {
			         // The predecessor task is found in the project model of the dependent task by
			         // the predecessor's id, to name both tasks in the question; any exception
			         // during lookup or deletion is shown in an error dialog.
			         TGNode preTask = chart.getModel()
			                 .getProjectModel(predecessor.task.getProjectId())
			   	             .getNodeByUid(predecessor.predecessor.getId());

			         String msg = AppGanttChart.NLS_BUNDLE.getString("confirm_delete_predecessor_question",
		            		 predecessor.task.getName(), preTask.getName());		        			         			        
			    	 if (WDDialog.showOkCancelDialog(chart.getView(), msg, null)) {
			    		 chart.deletePredecessor(predecessor);
			    	 }
				      
			       } catch (Exception e) {
				      WDDialog.showErrorMsgDialog(mainComponent, e);
			       }			   				   
			    
				} else {				
                   TGNode[] selectedNodes = chart.getSelectedNodes();
				   // Checked again when the action runs; a null or undeletable selection does
				   // nothing.
				   if (selectedNodes == null || !chart.getModel().canDeleteNodes(selectedNodes)) {
					   return;	
				   }
				   
				   try {
				       // a project root is replaced by its parent
					   for (int i = 0; i < selectedNodes.length; i++) {
					  	   if (selectedNodes[i] instanceof GanttWBS
					    	   && ((GanttWBS) selectedNodes[i]).isProjectRoot()) {
				    	   
					    	   TGNode parent = selectedNodes[i].getParent();
			                   // can not delete the root
			     		       if (parent == null) {
				     		       throw new ChangeException("The root can not be deleted");
				    	       }
					    	   selectedNodes[i] = parent;
					       }
				       }
				       
				       // Is every candidate pending?
				       boolean pending = true;
				       for (TGNode node : selectedNodes) {
					      if (node instanceof GanttNode && !((GanttNode) node).isPending()) {
						     pending = false;
						     break;
						 }
					   }
	 
                       String msg = null;
                       // Only a single deletion records its row, so that after deleting row 7 the
                       // row before it can be selected; with several nodes the index stays -1.
                       int index = -1;
                       if (selectedNodes.length == 1) {
                    	   // we are able to provide the node index
					 	   index = chart.getModel().getRowIndex(selectedNodes[0]);
					 	   msg = AppGanttChart.NLS_BUNDLE.getString("confirm_delete_question",
										selectedNodes[0].getName());
                       } else {
					 	   msg = AppGanttChart.NLS_BUNDLE.getString("confirm_delete_question_multiple");  
                       }
                       
                       if (!pending) {
                         msg = AppGanttChart.NLS_BUNDLE.getString("confirm_delete_not_pending") + '\n' + msg;
                       }
					 
				       if (!WDDialog.showOkCancelDialog(chart.getView(), msg, null)) {
					       return;
				       }
				       
				       // The previous row is looked up before deleteNodes, because the deletion
				       // changes the row layout.
				       TGNode prevNode = chart.getModel().getNodeByRowIndex(index - 1);
					   
					   chart.getModel().deleteNodes(selectedNodes);
					   
					   if (prevNode != null) {final TGNode previousNode = prevNode;
					       // Selection is restored on a later turn of the event queue, after the
					       // events already queued by the deletion have run.
					       SwingUtilities.invokeLater(new Runnable() {
						       public void run() {
							      chart.setSelectedNode(previousNode);
						       }
					       });
					   }
			       } catch (Exception e) {
				      WDDialog.showErrorMsgDialog(chart.getView(), e);
			       }
				}
			}
		};
		
		// Starts disabled; selectionChanged enables it once a deletable selection exists.
		deleteAction.setEnabled(false);
		UToolBar.setActionText(deleteAction, "delete_button", GanttKeyStrokes.DELETE);
	}
	
	/**
	 * Builds the dedicated button responsible of the Node Copy operation.
	 */
	protected WDCmdButton initCopyButton(NLSBundle bundle) {
		ImageIcon icon = WDUtil.getIcon("copy.png");
		copyAction = new AbstractAction(null, icon) {	
			public void actionPerformed(ActionEvent event) {
				if (!isCopyEnabled()) { // prevent keyboard shortcut usage when not enabled.
					return;
				}
				TGNode[] selectedNodes = chart.getSelectedNodes();
				// A new array typed as GanttNode holds the same node references as the selection;
				// isCopyEnabled has already excluded empty cells.
				GanttNode[] data = new GanttNode[selectedNodes.length];
				System.arraycopy(selectedNodes, 0, data, 0, selectedNodes.length);
				chart.setClipboardData(data);
			}
		};
				
		copyAction.setEnabled(false);
		UToolBar.setActionText(copyAction, "copy_node", GanttKeyStrokes.COPY);
		return new WDCmdButton(copyAction);
	}

	/**
	 * Builds the dedicated button responsible of the Node Paste operation.
	 */
	protected WDCmdButton initPasteButton(NLSBundle bundle) {
		final WDCmdButton pasteButton = new WDCmdButton();		
		ImageIcon icon = WDUtil.getIcon("paste.png");
		pasteAction = new AbstractAction(null, icon) {	
			public void actionPerformed(ActionEvent event) {
				// Conditions are checked again to deal with keyboard
				// shortcuts, manually triggered:				
				if (!isPasteEnabled()) {
					return;
				}

				GanttNode[] data = chart.getClipboardData();
				if (data == null) {
					return;
				}
				
				// Fabricates arguments for the model:
				TGNode selectedNode = getSingleSelectedNode();
				// Same placement as creation except that an empty cell targets the root: the
				// clipboard nodes are cloned into parent, with the selected task passed as before
				// when there is one.
				GanttWBS parent = null;
				GanttTask before = null;
				
				if (selectedNode instanceof GanttWBS) {
					parent = (GanttWBS) selectedNode;
				} else if (selectedNode instanceof GanttTask) {
					parent = (GanttWBS) selectedNode.getParent();
					before = (GanttTask) selectedNode;
				} else if (selectedNode instanceof EmptyNode) {
					// The root node is the parent here.
					parent = (GanttWBS) chart.getModel().getRootNode();
				} else {
					return;
				}

				try {
					chart.cloneNodes(data, parent, before);
				} catch (Exception e) {
					// Cloning errors are reported in a dialog anchored to the paste button.
					WDDialog.showErrorMsgDialog(pasteButton, e);
				}
			}
		};
		pasteAction.setEnabled(false);
		UToolBar.setActionText(pasteAction, "paste_node", GanttKeyStrokes.PASTE);
		pasteButton.setAction(pasteAction);
		
		return pasteButton;
	}
	
	protected void initAdditionalActions() {
		
		detailsAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {				
				// need not to be enabled because of the keyboard binding
				TGNode node = getSingleSelectedNode();
				if (node == null || !(node instanceof GanttNode)) {
					return;
				}
				if (!chart.stopCellEditing(false)) {
					return;
				}
				chart.showNodeDetail((GanttNode)node, null);
			}
		};
				
		
		scrollToNodeAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				TGNode node = getSingleSelectedNode();
				// Empty cells have no place in the graph to centre on.
				if (node == null || node instanceof EmptyNode) {
					return;
				}
				chart.centerGraphOnNode(node);
			}
		};
		
		expandAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				TGNode node = getSingleSelectedNode();
				// Acts only on a collapsed WBS; when expandCollapseNode reports false, a
				// still-collapsed subproject with no visible subtasks is loaded through the chart
				// instead.
				if (node != null && node instanceof GanttWBS) {
					GanttWBS wbs = (GanttWBS) node;
					if (!wbs.isExpanded()) {
						// Expands Gantt nodes.
						if (chart.expandCollapseNode(wbs)) {
							// Restores the single selection.
							chart.setSelectedNode(node);
						} else if (!wbs.isExpanded() && wbs.isSubProject() && !wbs.hasVisibleSubtask()) {
							// Expanding a sub-project without visible subtasks loads it.
							chart.loadSubproject(wbs);							
						}
					}
				}
			}
		};
		
		collapseAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				TGNode node = getSingleSelectedNode();
				if (node != null && node instanceof GanttWBS) {
					// An expanded WBS is collapsed and then selected again as the single
					// selection; other nodes are ignored.
					if (((GanttWBS) node).isExpanded()) {
						chart.expandCollapseNode((GanttWBS) node);
						chart.setSelectedNode(node);
					}
					return;
				}
			}
		};
		
		if (chart.isEditable()) {
			indentAction = new AbstractAction(Workbench.getNLSString("indent"), null) {
				
				public void actionPerformed(ActionEvent e) {
					GanttNode[] nodes = getSelectedNodes();
					if (nodes == null || nodes.length == 0) {
						return;
					}
					
					// The first selected node is kept before subproject roots are replaced by
					// their hidden links, so the user's own row is the one selected afterwards.
					final GanttNode toSelect = nodes[0];
					
					nodes = chart.getModel().replaceSubprojectRootsByHiddenSubprojectLink(nodes);
					if (!chart.getModel().canIndentNodes(nodes)) {
						return;
					}
					
					try {
						chart.getModel().indentNodes(nodes);
						// when the action occurs, the parent is expanded
						if (nodes[0].getParent() != null) {
							chart.expandNode(nodes[0].getParent());
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									chart.setSelectedNode(toSelect);
								}
							});
						}
					} catch (ChangeException e1) {
						WDDialog.showErrorMsgDialog(chart.getView(), e1);
					}
				}
				
				@Override
				public boolean isEnabled () {
					// UI hints
					GanttNode[] nodes = getSelectedNodes();
					nodes = chart.getModel().replaceSubprojectRootsByHiddenSubprojectLink(nodes);
					if (nodes == null || nodes.length == 0) {
						return false;
					}
					
					return chart.getModel().canIndentNodes(nodes);
				}
			};
		
			outdentAction = new AbstractAction(Workbench.getNLSString("outdent"), null) {
				public void actionPerformed(ActionEvent e) {
					GanttNode[] nodes = getSelectedNodes();
					// Replacement runs before the empty check here; the model then decides whether
					// the nodes can move one level up.
					nodes = chart.getModel().replaceSubprojectRootsByHiddenSubprojectLink(nodes);
					if (nodes == null || nodes.length == 0) {
						return;
					}

					if (!chart.getModel().canOutdentNodes(nodes)) {
						return;
					}
					
					try {
						chart.getModel().outdentNodes(nodes);
					} catch (ChangeException e1) {
						WDDialog.showErrorMsgDialog(chart.getView(), e1);
					}			
				}
	
				public boolean isEnabled () {
					// UI hints
					GanttNode[] nodes = getSelectedNodes();
					nodes = chart.getModel().replaceSubprojectRootsByHiddenSubprojectLink(nodes);
					if (nodes == null || nodes.length == 0) {
						return false;
					}

					return chart.getModel().canOutdentNodes(nodes);
				}
			};
			
			moveUpAction = new AbstractAction(Workbench.getNLSString("move_up"), null) {
				public void actionPerformed(ActionEvent e) {
					GanttNode[] nodes = getSelectedNodes();
					nodes = chart.getModel().replaceSubprojectRootsByHiddenSubprojectLink(nodes);
					if (!canMoveUp(nodes)) {
						return;
					}
					// Nodes move top-down, one position each: siblings at subIds 3 and 4 go to 2
					// and then 3; only the first call passes noRefresh as false, all later calls
					// true.
					boolean noRefresh = false;
					for (GanttNode node : nodes) {
						chart.getModel().reorderNodeToPosition(node, node.getSubId() - 1, noRefresh);
						noRefresh = true;
					}
				}
				
				public boolean isEnabled() {				
					// UI hints
					GanttNode[] nodes = getSelectedNodes();
					nodes = chart.getModel().replaceSubprojectRootsByHiddenSubprojectLink(nodes);
					return canMoveUp(nodes);
				}
				
				protected boolean canMoveUp(GanttNode[] nodes) {
					if (nodes == null || nodes.length == 0) {
						return false;
					}
	
					// we must be at the second row at least
					// to be moved upward
					if (nodes[0].getSubId() <= 1) {
						return false;
					}
		
					// if many nodes are selected, they must be contiguous
					if (nodes.length > 1 && !chart.getModel().areOnlyContiguousSiblingTasksOrWBSAndNotRoot(nodes)) {
						return false;
					}
		
					return true;
				}
			};
			
			moveDownAction = new AbstractAction(Workbench.getNLSString("move_down"), null) {
				public void actionPerformed(ActionEvent e) {
					GanttNode[] nodes = getSelectedNodes();
					nodes = chart.getModel().replaceSubprojectRootsByHiddenSubprojectLink(nodes);
					if (!canMoveDown(nodes)) {
						return;
					}
					
					boolean noRefresh = false;
					// selected nodes are processed bottom-up to prevent position conflict in parent
					for (int i = nodes.length - 1; i >= 0; i--) {
						chart.getModel().reorderNodeToPosition(nodes[i], nodes[i].getSubId() + 1, noRefresh);
						noRefresh = true;
					}
				}
				
				public boolean isEnabled() {
					// UI hints
					GanttNode[] nodes = getSelectedNodes();
					nodes = chart.getModel().replaceSubprojectRootsByHiddenSubprojectLink(nodes);
					return canMoveDown(nodes);
				}
				
				protected boolean canMoveDown(GanttNode[] nodes) {
					if (nodes == null || nodes.length == 0) {
						return false;
					}
					
					// we must have a parent
					if (nodes[0].getParent() == null) {
						return false;
					}

					// we must be at the row before last at least
					// to be moved downward:
					if (nodes[nodes.length - 1].getSubId()
							>= nodes[nodes.length - 1].getParent().getAllNonEmptySubTaskCount()) {
						return false;
					}
		
					// if many nodes are selected, they must be contiguous
					if (nodes.length > 1 && !chart.getModel().areOnlyContiguousSiblingTasksOrWBSAndNotRoot(nodes)) {
						return false;
					}
					
					return true;
				}
			};
			
			
			pasteFieldsAction = new AbstractAction(Workbench.getNLSString("paste_fields"), null) {
				
				public void actionPerformed(ActionEvent e) {
					GanttNode[] data = chart.getClipboardData();
					// Only a single-node clipboard is used; a null or multi-node clipboard returns
					// without action.
					if (data == null || data.length > 1) {
						// we suppose at least one WBS or task had been copied
						return;
					}
					
					GanttNode[] nodes = getSelectedNodes();
					if (nodes == null || nodes.length == 0) {
						return;
					}
					// The clipboard node is the source of the field values and the selected nodes
					// are the targets.
					PasteNodeFieldsDialog.showDialog(chart, data[0], nodes);
				}
				
				public boolean isEnabled() {
					// Requires exactly one clipboard node, a non-empty selection of GanttNodes,
					// editable schedules and no done task; one done task among five selected nodes
					// disables it.
					GanttNode[] data = chart.getClipboardData();
					if (data == null || data.length != 1) {
						return false;
					}
					
					GanttNode[] nodes = getSelectedNodes();
					if (nodes == null || nodes.length <= 0) {
						return false;
					}
					
					for (int i = 0; i < nodes.length; i++) {
						// nodes of read-only projects cannot be modified
						if (!chart.getModel().isProjectScheduleEditable(nodes[i])) {
							return false;
						}
						
						// done tasks cannot be modified
						if (nodes[i] instanceof GanttTask && ((GanttTask)nodes[i]).isDone()) {
							return false;
						}
					}
					
					return true;
				}
			};
		}
	}
	
	protected void initFindReplaceActions() {
		ImageIcon icon = WDUtil.getIcon("search.gif");
		// Besides its icon, findAction gets a text and shortcut, since it is the one search action
		// with a toolbar button.
		findAction = new AbstractAction(null, icon) {
			@Override
			public void actionPerformed(ActionEvent e) {
				FindAndReplaceDialog.find(chart);
			}
		};
		UToolBar.setActionText(findAction, "find", GanttKeyStrokes.FIND);
		
		// No icon and no button: this action is reached only through its key binding or
		// getActionByKey.
		findNextAction = new AbstractAction(null, null) {
			@Override
			public void actionPerformed(ActionEvent e) {
				FindAndReplaceDialog.findNext(chart);
			}
		};
		
		// Replace needs an editable chart; otherwise the field stays null and init skips its
		// binding.
		if (chart.isEditable()) {
			replaceAction = new AbstractAction(null, null) {
				@Override
				public void actionPerformed(ActionEvent e) {
					FindAndReplaceDialog.replace(chart);
				}
			};
		}
	}
	
	/**
	 * In debug mode, returns a test button; otherwise null.
	 */
	protected JComponent initTestButton() {
		// Outside debug mode nothing is added, because initActions skips a null result.
		if (!Debug.DEBUG) {
			return null;
		}
		
		return new WDCmdButton("TEST");
	}
}
