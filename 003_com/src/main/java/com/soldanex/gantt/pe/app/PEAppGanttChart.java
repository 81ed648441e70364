/*
 * Specializes the application Gantt chart: it builds the tree-table model from user preferences,
 * opens detail dialogs for tasks, milestones, WBS nodes and subprojects, and creates those nodes
 * for inline editing. Loading a subproject, saving and reloading each run as an IAsyncAction,
 * whose asyncRun work is bracketed by the awtBeforeRun and awtAfterRun hooks. Save and reload
 * capture a ChartState in awtBeforeRun (selection, collapsed nodes, filter, project dates) and
 * restore it in awtAfterRun, matching nodes again through their description strings because the
 * nodes may have been replaced. Reload can also re-apply the pending undoable changes onto the
 * freshly loaded data.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.CriticalPathRuntimeConf;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.INodeFilter;
import com.soldanex.gantt.ProjectContext;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskPredecessor;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.GanttWorkbenchPage;
import com.soldanex.gantt.app.IActionCallback;
import com.soldanex.gantt.app.SaveResult;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.ChangeManager;
import com.soldanex.gantt.app.social.ISocialDataProvider;
import com.soldanex.gantt.app.ui.AsyncActionRunner;
import com.soldanex.gantt.app.ui.CancelAsyncActionException;
import com.soldanex.gantt.app.ui.IAsyncAction;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.app.xsp.XSPActions;
import com.soldanex.gantt.pe.app.dialog.TaskDetailDialog;
import com.soldanex.gantt.pe.app.dialog.WBSDetailDialog;
import com.soldanex.gantt.pe.app.social.SocialWSHelper;
import com.soldanex.gantt.pe.app.treetable.PEAppGanttTreeTableModel;
import com.soldanex.gantt.treetable.TGTreeTableModel;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.ui.ErrorDialog;
import com.soldanex.util.Message;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class PEAppGanttChart extends AppGanttChart {

	@Override
	protected TGTreeTableModel createTreeTableModel() {
		// Stays null if the preferences cannot be read, and the model is then built with null
		// columns.
		String [] tableColumns = null;
		try{
			UserPreferences prefs = getUserPreferences();
			tableColumns = prefs.getTableColumns();
		}catch(Exception e){
			System.out.println("Unable to load default visible columns");
			e.printStackTrace();
		}

		return new PEAppGanttTreeTableModel(getModel(),locale,tableColumns);
	}

	@Override
	protected void loadUserPreferences() {
		try{
			userPreferences = getModel().getMainProjectModel().getProjectContext().getWSHelper().getUserPreferences(((PEAppGanttChartModel)model).getMainProjectModel());
			// Fonts are updated only when the preferred size differs from 11.
			if(userPreferences.getFontSize()!=11){
				updateFonts();
			}
		}catch(Exception e){
			// Any failure, including a null result from the helper, falls back to fresh defaults
			// with a new critical-path configuration, so userPreferences is set when this method
			// returns.
			e.printStackTrace();
			userPreferences = new UserPreferences();
			userPreferences.setCriticalPathConf(new CriticalPathRuntimeConf());
		}
	}

	@Override
	public ISocialDataProvider getSocialDataProvider(ProjectContext context) {
		return new SocialWSHelper((PEAppProjectContext )context);
	}

	@Override
	public AsyncActionRunner loadSubproject(final GanttWBS wbs, final int expandLevel) {
		// A broken subproject link gets a runner with no action, and that runner is not run.
		if(wbs.isBrokenSubprojectLink())
			return new AsyncActionRunner(null);

		IAsyncAction expandAction = new IAsyncAction(){

			public Object asyncRun(Object acdata) throws Throwable {
				return getModel().loadSubproject(wbs);
			}

			public void awtAfterRun(Object data, Throwable acException) {
				if(acException!= null){
					WDDialog.showErrorMsgDialog(getView(), acException);
					return;
				}

				GanttWBS wbs2  =(GanttWBS)data;
				// If the loaded node has no subnodes, the original wbs is expanded plainly;
				// otherwise the original is marked expanded and the loaded node is expanded down
				// to expandLevel.
				if(wbs2.getAllSubTaskCount() ==  0){
					expandNode(wbs);
				}else{
					wbs.setExpanded(true);
					expandNodeToLevel(wbs2, expandLevel, true);
				}
				setSelectedNode(wbs2);
			}

			public Object awtBeforeRun() throws CancelAsyncActionException {
				return null;
			}

		};


		// Places the wait indicator over the node's row in screen coordinates: the cell rectangle
		// is shifted by the table's screen origin plus one row height, widened to the whole view
		// and doubled in height.
		int row = getIndexOfNodeInTaskSeries(wbs);
		/*
		 * Gets the location of the wbs node
		 */

		Rectangle rect = getTreeTable().getCellRect(row, 0, true);
		Point p = new Point(0, getRowHeight());
		SwingUtilities.convertPointToScreen(p, getTreeTable());
		rect.x += p.x;
		rect.y += p.y;
		rect.width = getView().getWidth();
		rect.height *= 2;

		AsyncActionRunner runner = new AsyncActionRunner(expandAction, getView(), nlsBundle.getString("loading"));
		runner.setWaitUIBounds(rect);
		runner.runAction();
		return runner;
	}

	@Override
	public void showNodeDetail(GanttNode node, Point p, IActionCallback callback) {
		// The point is first moved onto a visible display so the dialog opens where it can be
		// seen.
		p = adjustPointOnScreen(p);
		if(node instanceof GanttWBS){
			WBSDetailDialog.showDetail((GanttWBS )node, this, p, callback);
		}else{
			TaskDetailDialog.showDetail((GanttTask )node, this, p, callback);
		}
	}


	@Override
	public void showNewTaskDetail(GanttWBS parent, Point location, GanttNode selectedNode) {
		TaskDetailDialog.showNewTaskDetail(parent, this, adjustPointOnScreen(location), selectedNode, false);
	}

	@Override
	public void createNewTask(GanttWBS wbs, GanttNode selectedNode) {
		try{
			GanttTask newTask = getModel().newGanttTask(wbs, null);
			// The new task is computed first; when a node is selected, the task is then moved just
			// after it, so a selected node with subId 3 puts the task at index 4.
			getModel().checkComputeAndUpdateTaskValues(null, newTask, null, 100);
			if(selectedNode != null){
				int index = selectedNode.getSubId() + 1;
				getModel().reorderNodeToPosition(newTask, index, true);
			}
			selectAndEditNodeInline(newTask);
		}catch (ChangeException ce) {
			ce.printStackTrace();
			ErrorDialog.showError(getView(), ce);
		}
	}

	@Override
	public void showNewMilestoneDetail(GanttWBS parent, Point location, GanttNode selectedNode) {
		TaskDetailDialog.showNewTaskDetail(parent, this, adjustPointOnScreen(location), selectedNode, true);
	}

	@Override
	public void createNewMilestone(GanttWBS wbs, GanttNode selectedNode) {
		try{
			GanttTask newMilestone = getModel().newMilestone(wbs, null);
			getModel().checkComputeAndUpdateTaskValues(null, newMilestone, null, 100);
			if(selectedNode != null){
				int index = selectedNode.getSubId() + 1;
				getModel().reorderNodeToPosition(newMilestone, index, true);
			}
			selectAndEditNodeInline(newMilestone);
		}catch (ChangeException ce) {
			ce.printStackTrace();
			ErrorDialog.showError(getView(), ce);
		}
	}

	@Override
	public void showNewWBSDetail(GanttWBS parent, Point location, GanttNode selectedNode) {
		WBSDetailDialog.showNewWBSDetail(parent, false, this, adjustPointOnScreen(location), selectedNode);
	}

	@Override
	public void createNewWBS(GanttWBS wbs, GanttNode selectedNode) {
		try{
			GanttWBS newTask = getModel().newGantWBS(wbs, null);
			getModel().checkComputeAndUpdateWBSValues(null, newTask, null);
			if(selectedNode != null){
				int index = selectedNode.getSubId() + 1;
				getModel().reorderNodeToPosition(newTask, index, true);
			}
			selectAndEditNodeInline(newTask);
		}catch (ChangeException ce) {
			ce.printStackTrace();
			ErrorDialog.showError(getView(), ce);
		}
	}

	@Override
	public void showNewSubprojectDetail(GanttWBS parent, Point location, GanttNode selectedNode) {
		WBSDetailDialog.showNewWBSDetail(parent, true, this, adjustPointOnScreen(location), selectedNode);
	}

	/**
	 * Adjust a point to be always on an available screen.
	 * null is allowed.
	 */
	protected Point adjustPointOnScreen(Point p){
		if(p == null){
			/*
			 * No point given: a default point is computed,
			 * translated relative to the UI Component origin.
			 */
			p = new Point(10, 10);
			// Inside a scroll viewport the viewport is used, so the default point sits 10 pixels
			// into the visible area rather than into the scrolled content.
			Component c = getView();
			if(c.getParent() instanceof JViewport) {
				c = c.getParent();
			}
			SwingUtilities.convertPointToScreen(p, c);
		}else{
			/*
			 * Moves the point 20 pixels up and left, kept inside the display bounds.
			 */
			Rectangle r;
			// The caller's Point is changed in place. For example, (105, 300) on a display
			// starting at (100, 0) becomes (100, 280).
			r = WDUtil.getDisplayBounds(p);
			p.x = Math.max(( p.x - 20), r.x);
			p.y = Math.max(( p.y - 20), r.y);
		}
		return p;
	}

	@Override
	public PEAppGanttChartModel getModel() {
		return (PEAppGanttChartModel )model;
	}

	@Override
	public AsyncActionRunner saveChanges() {
		IAsyncAction saveAction = new IAsyncAction(){
			// Set in awtBeforeRun and read in awtAfterRun, so the action object carries the
			// snapshot between the two hooks.
			ChartState state;
			public Object asyncRun(Object acdata) throws Throwable {
				return getModel().saveChanges();
			}

			public void awtAfterRun(Object data, Throwable acException) {
				if(acException!= null){
					WDDialog.showErrorMsgDialog(getView(), acException);
					return;
				}
				// The view is restored before any result dialog appears, so the dialogs show over
				// the restored chart.
				restoreChartState(state);
				ensureVisibleNode();

				/*
				 * Checks if the saving operation was successful
				 */
				SaveResult result = (SaveResult )data;
				showSaveResultDialog(result);
				// Only status 0 counts as success: the page is notified through XSPActions and the
				// new project end date is checked.
				if(result.getStatus() == 0){
					GanttWorkbenchPage page = getWorkbenchPage();
					XSPActions xspActions = new XSPActions(
							getView(), page.getApplet());
					PEAppProjectModel ganttModel = getModel().getMainProjectModel();
					xspActions.ganttSaveCompleted(getModel().getSiteId(),ganttModel.getProjectContext().getProjectId());
					/**
					 * Checks project end date
					 */
					String status = ganttModel.getProjectContext().getProjectStatus();
					// Compared against the end date captured before saving; the delay message
					// appears only for projects whose status is "In Progress" or "Done".
					if(ganttModel.getProjectEndDate().after(state.prjEnd) &&
							("In Progress".equals(status) || "Done".equals(status))){
						WDDialog.showMsgDialog(getView(),nlsBundle.getString("projectEndDelayed"));
					}
				}
				// Integrity errors are reported whatever the status.
				if(result.isIntegrityError()){
					WDDialog.showMsgDialog(getView(),nlsBundle.getString("integrityErrorDetected"));
				}
			}

			public Object awtBeforeRun() throws CancelAsyncActionException {
				setClipboardData(null);
				state = getChartState();
				return null;
			}

		};

		AsyncActionRunner runner = new AsyncActionRunner(saveAction, getView(),nlsBundle.getString("saving"));
		runner.runAction();

		return runner;
	}

	/**
	 * Reloads all the data from the server
	 */
	@Override
	public AsyncActionRunner reloadData() {
		IAsyncAction reloadAction = new IAsyncAction(){
			// Captured when the action object is built; the re-apply loop fetches the manager from
			// the model again, while setAllChanges uses this captured reference.
			ChangeManager changeManager = getModel().getChangeManager();
			List<Change> changesToReapply = null;
			ChartState state;
			public Object asyncRun(Object acdata) throws Throwable {
				getModel().rebuildAllFromServer();
				return null;
			}

			public void awtAfterRun(Object data, Throwable acException) {
				if(acException!= null){
					WDDialog.showErrorMsgDialog(getView(), acException);
					return;
				}

				// Non-null only when the user agreed to re-apply the changes in awtBeforeRun.
				if(changesToReapply != null){
					/**
					 * It has changes to re-apply.
					 */
					List<Change> failedChanges = new ArrayList<Change>();

					// Changes are applied in their original order. A failing change is collected
					// and skipped so that later ones are still tried, and newList, which is passed
					// to applyChange, then becomes the manager's whole change list.
					ArrayList<Change> newList = new ArrayList<Change>();
					for(int i = 0; i < changesToReapply.size(); i++){
						Change ch = changesToReapply.get(i);

						try{
							getModel().getChangeManager().applyChange(ch, false, true, newList);
						}catch(ChangeException ce){
							ce.printStackTrace();

							failedChanges.add(ch);
						}
					}

					changeManager.setAllChanges(newList);
					if(!failedChanges.isEmpty()){
						// The localized header comes first, then one " - " line for each failed
						// change, so two failures give an array of three strings.
						String[] s = new String[failedChanges.size() + 1];
						s[0] = nlsBundle.getString("error_reapply_changes");
						for(int i = 0; i < failedChanges.size(); i++){
							s[i + 1] = " - " + failedChanges.get(i).getText();
						}

						WDDialog.showMultilineMsgDialog(getView(), s);
					}
				}
				restoreChartState(state);
				ensureVisibleNode();
			}

			public Object awtBeforeRun() throws CancelAsyncActionException {
				// Pending cell edits are stopped first, and the question is asked only when there
				// is something to undo.
				stopCellEditing(true);
				if(changeManager.canUndo()){
					boolean r = WDDialog.showYesNoDialog(
							getView(),
							NLS_BUNDLE.getString("reapply_changes_question"));
					if(r){
						changesToReapply = changeManager.getAllChanges();
					}
				}
				setClipboardData(null);
				state = getChartState();
				return null;
			}
		};

		AsyncActionRunner runner = new AsyncActionRunner(reloadAction, getView(), nlsBundle.getString("loading"));
		runner.runAction();

		return runner;
	}

	public void showSaveResultDialog(SaveResult result){
		// Status 0 means an OK-only dialog, and that dialog is skipped entirely when there are no
		// messages either.
		boolean showOkOnly = result.getStatus() == 0 ? true : false;

		if(showOkOnly  && !result.getMessages().hasMessage())
			return;

		/**
		 * Else: show the dialog.
		 */
		WDDialog dlg = WDDialog.createWDDialog(getView(), true, !showOkOnly);
		dlg.setTitle(NLS_BUNDLE.getString("save_button"));
		// create_layout:
		dlg.getContentPane().setLayout(new BorderLayout());


		JPanel pnl = new JPanel(new BorderLayout());
		JScrollPane spnl = new JScrollPane(pnl);
		dlg.getContentPane().add(spnl, BorderLayout.CENTER);

		@SuppressWarnings("unchecked")
		List<Message> messages = result.getMessages().getAllMessages();
		if(!messages.isEmpty()){
			Box box = Box.createVerticalBox();
			box.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

			for(Message m : messages){
				JLabel lbl = new JLabel();
				// Each message reads "data: text" when data is set and just the text otherwise;
				// errors and warnings get an icon, other messages get none.
				lbl.setText((m.data == null ? "" : (m.data.toString() + ": ")) + m.text);
				Icon icon = null;
				if(m.isError()){
					icon = WDUtil.getIcon("msg_error.gif");
				}else if(m.isWarning()){
					icon = WDUtil.getIcon("msg_warning.gif");
				}
				lbl.setIcon(icon);
				box.add(lbl);
			}
			pnl.add(box, BorderLayout.NORTH);
		}

		/*
		 * Check for not saved nodes.
		 */
		if(result.getNotSavedNodes() != null){
			JTextArea ta = new JTextArea();
			ta.setEditable(false);
			ta.setWrapStyleWord(true);
			ta.setLineWrap(false);
			ta.setBackground(dlg.getContentPane().getBackground());
			ta.setFont((Font )UIManager.get("Label.font"));
			ta.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

			StringBuilder sb = new StringBuilder();
			sb.append(nlsBundle.getString("error_save_node_list"));
			List<?> notSavedNodes = result.getNotSavedNodes();
			for(int i = 0; i < notSavedNodes.size(); i++){
				sb.append(" \n - ");
				sb.append(notSavedNodes.get(i));
			}

			List<Change> notAppliedChanges = result.getChangesNotReaplied();
			if(notAppliedChanges != null && !notAppliedChanges.isEmpty()){
				sb.append("\n\n");
				sb.append(nlsBundle.getString("error_reapply_changes"));
				for(int i = 0; i < notAppliedChanges.size(); i++){
					sb.append("\n - ");
					sb.append(notAppliedChanges.get(i).getText());
				}
			}

			ta.setText(sb.toString());

			pnl.add(ta, BorderLayout.CENTER);
		}
		WDButton okButton = WDUtil.createOkButton();
		okButton.addActionListener(dlg.new DisposeActionListener());
		JPanel buttonsPanel = WDDialog.createButtonPanel(okButton);
		dlg.getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

		dlg.setVisible(300, 120, 1000, 800, getView());
		dlg.dispose();
	}

	/**
	 * Keeps selection and collapse state as description strings so it can be matched against nodes
	 * rebuilt after a save or reload. The selected predecessor holds the old objects, and
	 * restoreChartState resolves them again by description and id.
	 */
	protected static class ChartState {
		Date prjStart;
		Date prjEnd;
		ArrayList<String> selectedNodeDescriptions;
		TaskPredecessor selectedPredecessor;
		HashSet<String> collpasedNodeDescriptions;
		INodeFilter filter;
	}

	protected ChartState getChartState(){
		ChartState state = new ChartState();
		TGNode[] selectedNodes = this.getSelectedNodes();
		// Records either the node selection or, when getSelectedNodes returns null, the selected
		// predecessor, never both.
		if(selectedNodes != null){
			state.selectedNodeDescriptions = new ArrayList<String>();
			for(int i = 0; i < selectedNodes.length; i++){
					state.selectedNodeDescriptions.add(selectedNodes[i].getDescription());
			}
		}else{
			TaskPredecessor selectedPredecessor = this.getSelectedPredecessor();
			state.selectedPredecessor = selectedPredecessor;
		}

		PEAppGanttChartModel model = getModel();
		state.prjStart = model.getMainProjectModel().getProjectStartDate();
		state.prjEnd = model.getMainProjectModel().getProjectEndDate();
		state.collpasedNodeDescriptions = new HashSet<String>();
		if(this.model.getRootNode() != null){
			getCollapsedNodes(state.collpasedNodeDescriptions, this.model.getRootNode());
		}

		state.filter = this.getFilter();
		return state;
	}
	
	/**
	 * Post-order walk that descends only into non-leaf subnodes, so only the root and non-leaf
	 * nodes that are not expanded are recorded.
	 */
	private void getCollapsedNodes(HashSet<String> list, TGNode node){
		int c = node.getAllSubTaskCount();
		for(int i = 0; i < c; i++){
			TGNode sub = node.getSubtaskInAll(i);
			if(!sub.isLeaf()){
				getCollapsedNodes(list, sub);
			}
		}
		if(!node.isExpanded())
			list.add(node.getDescription());
	}

	protected void restoreChartState(ChartState state){
		// Every step sits in one try, so a failure is printed and the remaining steps are skipped.
		if(state == null)
			return;
		try{
			/*
			 * Restores the filter.
			 */
			if(state.filter != null){
				applyFilter(state.filter);
			}


			PEAppGanttChartModel model = getModel();
			/**
			 * Extends the visible date range to the project dates when it covered the previous project range.
			 */
			boolean needsResetDates = false;
			Date start = getDisplayStartDate();
			Date end = getDisplayEndDate();
			// For example, a display spanning days 0–90 that covered an old project on days 10–80
			// grows to 0–100 if the project now ends on day 100. A display that showed only part
			// of the old project is left as it is.
			if(!start.after(state.prjStart)
					&& !end.before(state.prjEnd)){
				if(model.getMainProjectModel().getProjectStartDate().before(start)){
					needsResetDates = true;
					start = model.getMainProjectModel().getProjectStartDate();
				}
				if(model.getMainProjectModel().getProjectEndDate().after(end)){
					needsResetDates = true;
					end = model.getMainProjectModel().getProjectEndDate();
				}
			}

			if(needsResetDates){
				setGraphDates(start.getTime(), end.getTime());
			}

			// Every node is expanded unless its description was recorded as collapsed, so nodes
			// that are new since the snapshot come back expanded; the expansion event is then
			// fired once for the root.
			restoreCollapsedNodes(model.getRootNode(), state.collpasedNodeDescriptions);
			model.fireNodeExpanded(model.getRootNode());

			if(state.selectedNodeDescriptions != null){
				ArrayList<TGNode> newSelectedNodes = new ArrayList<TGNode>();
				for(int i = 0; i < state.selectedNodeDescriptions.size(); i++){
					String desc = state.selectedNodeDescriptions.get(i);
					// Nodes are looked up by description in the task series, and descriptions that
					// no longer match a node are dropped.
					TGNode node = (TGNode )getTaskSeries().get(desc);
					if(node != null){
						newSelectedNodes.add(node);
					}
				}
				// The selection is deferred with invokeLater, so it runs after the UI events
				// already queued.
				final TGNode[] nodesToSelect = newSelectedNodes.toArray(new TGNode[0]);
				if(nodesToSelect != null){
					SwingUtilities.invokeLater(new Runnable(){

						public void run() {
							setSelectedNodes(nodesToSelect);
						}

					});
				}
			}else if(state.selectedPredecessor != null){
				// The task is found again by description and the predecessor by id on that task;
				// the pair is selected only if both still exist.
				GanttTask t = (GanttTask )getTaskSeries().get(state.selectedPredecessor.task.getDescription());
				Predecessor p = t == null ? null : (Predecessor )t.getPredecessor(state.selectedPredecessor.predecessor.getId());

				if(t != null && p != null){
					setSelectedPredecessor(new TaskPredecessor(t, p));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Recurses into every subnode, leaves included, unlike getCollapsedNodes.
	 */
	private void restoreCollapsedNodes(TGNode node, HashSet<String> set){
		boolean shouldBeExpanded = !set.contains(node.getDescription());
		node.setExpanded(shouldBeExpanded);

		int c = node.getAllSubTaskCount();
		for(int i = 0; i < c; i++){
			restoreCollapsedNodes(node.getSubtaskInAll(i), set);
		}
	}
}
