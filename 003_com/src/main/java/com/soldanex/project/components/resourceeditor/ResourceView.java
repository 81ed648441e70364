/*
 * Shows the current project's resources in a scrolling table and turns user edits (add, replace,
 * delete, enable, teams, roles, invitations) into Change objects recorded on the chart model's
 * ChangeManager. The view listens to one project model at a time and rebuilds or repaints the
 * table when that model reports resource events. Resources are identified by dn: lookups,
 * selection and scrolling all go through it, and resources without a dn get a generated one that
 * is unused in the project. Resource details and security profiles come from ResourcesWSHelper;
 * the profiles are fetched on a background thread started by the constructor.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.GanttWorkbenchPage;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.ChangeManager;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.pe.app.PEAppProjectContext;
import com.soldanex.project.SecurityProfile;
import com.soldanex.project.components.IProjectListener;
import com.soldanex.project.components.IProjectResourceModel;
import com.soldanex.project.components.resourceeditor.change.DeleteResourceChange;
import com.soldanex.project.components.resourceeditor.change.ReplaceOptions;
import com.soldanex.project.components.resourceeditor.change.ReplaceResourceChange;
import com.soldanex.project.components.resourceeditor.change.ResourceChangeHandler;
import com.soldanex.project.components.resourceeditor.invitation.InvitationDialog;
import com.soldanex.project.components.resourceeditor.table.ResourceTable;
import com.soldanex.project.components.resourceeditor.table.ResourceTableModel;
import com.soldanex.project.components.resourceeditor.table.SearchedResource;
import com.soldanex.project.components.st.SametimeSupport;
import com.soldanex.project.components.ui.AbstractView;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.UString;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * The constructor registers as a listener on its first model, and setProject moves that
 * registration to the new one.
 */
public class ResourceView extends AbstractView implements IProjectListener {
	private ResourceTable table;
	/**
	 * Every dn lookup, add, delete and replace goes through this model; only setProject replaces
	 * it.
	 */
	private IProjectResourceModel currentPrjModel;
	protected ResourceActions actions;
	/**
	 * Set by loadSecurityProfiles on a background thread, so getSecurityProfiles returns null
	 * until that fetch has finished.
	 */
	protected SecurityProfile[] securityProfiles;
	/**
	 * Null until setSametimeSupport is called; isSametimeActive treats null as inactive.
	 */
	private SametimeSupport stSupport;
	private AppGanttChartModel chartModel;

	public ResourceView(AppGanttChartModel chartModel, IProjectResourceModel currentPrjModel
	) {
		super(Workbench.getNLSString("resources_view_title")
			+ " - " + currentPrjModel.getProjectContext().getProjectName());
		this.chartModel = chartModel;
		this.currentPrjModel = currentPrjModel;
		currentPrjModel.addProjectListener(this);
		// Starts the fetch without waiting for it, so the view is built while the profiles load.
		loadSecurityProfilesAsync();

		ResourceTableModel tableModel = new ResourceTableModel(this, Workbench.get().getNLSBundle());
		table = new ResourceTable(this, tableModel);

		ResourceChangeHandler changeHandler = new ResourceChangeHandler(this);
		// The handler goes on the same change manager that every change made in this view is added
		// to.
		getChangeManager().registerHandler(changeHandler);

		body = new JScrollPane(table);
		body.setBackground(UIConstants.BACKGROUND_HEADER_COLOR);
		mainComponent.add(body, BorderLayout.CENTER);

		actions = new ResourceActions(this);
		// Fills actions.toolbarItems, which getToolBarItems returns as is.
		actions.initToolBarItems();
	}

	public void setProject(IProjectResourceModel currentPrjModel) {
		// Identity check: passing the model already shown does nothing, so the listener is never
		// added twice.
		if (currentPrjModel == this.currentPrjModel) {
			return;
		}

		// Detaching from the old model stops its events from reaching this view after the switch.
		if (this.currentPrjModel != null) {
			this.currentPrjModel.removeProjectListener(this);
		}
		
		this.currentPrjModel = currentPrjModel;
		// set the title and register as listener on the new project model
		this.setTitle(Workbench.getNLSString("resources_view_title") + " - " + currentPrjModel.getProjectContext().getProjectName());
		currentPrjModel.addProjectListener(this);
		
		// Table and actions are refreshed only after the field and listener point at the new
		// model.
		table.getModel().projectChanged();
		actions.updateActions();
	}

	public ResourcesWSHelper getWSHelper() {
		// Builds a new helper on each call from the current project's context; the cast throws
		// ClassCastException if that context is not a PEAppProjectContext.
		return new ResourcesWSHelper((PEAppProjectContext) currentPrjModel.getProjectContext());
	}

	public ChangeManager getChangeManager() {
		return chartModel.getChangeManager();
	}

	public AppGanttChartModel getChartModel() {
		return chartModel;
	}

	public boolean isSametimeActive() {
		SametimeSupport ss = getSametimeSupport();
		return ss != null && ss.isEnabled();
	}

	public SametimeSupport getSametimeSupport() {
		return stSupport;
	}

	public void setSametimeSupport(SametimeSupport stSupport) {
		this.stSupport = stSupport;
	}

	public IProjectResourceModel getProjectModel() {
		return currentPrjModel;
	}

	public JComponent getMainFocusableComponent() {
		return table;
	}

	public JComponent[] getToolBarItems() {
		return actions.toolbarItems;
	}

	/**
	 * Returns actions used in this view. 
	 * Edit actions with common values:
	 * (1) delete, (2) new
	 */
	@Override
	public Action getAction(int actionType) {
		if (actionType == 1) {
			return actions.deleteAction;
		}
		if (actionType == 2) {
			return actions.newAction;
		}
		// Any type other than 1 or 2 has no action here.
		return null;
	}

	void deleteSelectedResources() throws ChangeException {
		// Ends any cell edit in progress before the selection is read.
		getWorkbenchPage().stopEditInProgress(true);

		ProjectResource[] toBeDeleted = table.getSelectedResources();
		// With nothing selected, no confirmation dialog is shown.
		if (toBeDeleted.length == 0) {
			return;
		}

		if (!WDDialog.showOkCancelDialog(
			getComponent(), Workbench.getNLSString("deleteRes_confirm"), null)) {
			return;
		}

		// The model deletes the resources and returns one change per resource, indexed like
		// toBeDeleted.
		DeleteResourceChange[] changes = currentPrjModel.deleteResources(toBeDeleted);
		boolean multiple = toBeDeleted.length > 1;
		for (int i = 0; i < toBeDeleted.length; i++) {
			// Every change after the first is linked to the one before it; for three resources,
			// changes 1 and 2 are linked and change 0 starts the chain.
			if (multiple && i > 0) {
				changes[i].setLinkedToPreviousChange(true);
			}
			getChangeManager().addChange(changes[i]);
		}
	}

	public ResourceTable getMainTable() {
		return table;
	}

	@Override
	public void nodesUpdated(ProjectEvent event) {
	}

	@Override
	public void resourcesUpdated(ProjectEvent event) {
		resourcesUpdated(event.change);
	}

	/**
	 * Ids not listed are ignored: 65535 rebuilds the whole table, 1 rebuilds it but keeps the row
	 * order, 4 and 8 only repaint.
	 */
	public void resourcesUpdated(int eventId) {
		switch (eventId) {
		case 65535:
			table.rebuildTable();
			break;
		case 1:
			table.rebuildTableKeepOrder();
			break;
		case 4:
		case 8:
			table.repaint();
			break;
		}
	}

	public void replaceResource(ProjectResource currRes, String newDn) {
		if (currRes.getDn().equals(newDn)) {
			return; // same resource
		}

		// Any failure, including a ChangeException from the overload below, is shown in an error
		// dialog instead of being thrown.
		try {
			SearchedResource searchRes = createSearchedResource(newDn);
			replaceResource(currRes, searchRes);
		} catch (Exception e) {
			WDDialog.showErrorMsgDialog(mainComponent, e);
		}
	}

	public void replaceResource(ProjectResource currRes, SearchedResource searchRes) throws ChangeException {
		ReplaceOptions options;
		// For registered resources, cancelling the options dialog (null) stops before any change
		// is made; unregistered ones get default options with history included.
		if (currRes.isRegistered()) {
			options = ReplaceUserOptionsDialog.show(getComponent());
			if (options == null) {
				return;
			}
		} else {
			options = new ReplaceOptions();
			options.includeHistory = true;
		}

		// A null dn means the replacement is not on the project yet; otherwise the project is
		// searched for a resource with that dn.
		boolean isNewRes = searchRes.dn == null;
		ProjectResource newRes = isNewRes ? null : currentPrjModel.getProjectResource(searchRes.dn);
		// A new resource is built when the dn is null or not yet on the project, but only the
		// null-dn case records an add change before the replace.
		if (newRes == null) {
			if (isNewRes) {
				// Writes the generated dn back into the caller's searchRes.
				searchRes.dn = generatedDummyDn();
			}

			// create the new resource with default cost rates, keeping the role and team of the current one
			newRes = new ProjectResource(searchRes.cn, searchRes.dn, null, currentPrjModel.getProjectContext());
			newRes.setRegistered(searchRes.registered);
			newRes.setEnabled(true);
			newRes.setEmail(searchRes.email);
			newRes.setProfileUrl(searchRes.profileUrl);
			newRes.setCostRates(ProjectResource.createDefaultCostRates());
			newRes.setRoleId(currRes.getRoleId());
			newRes.setTeamId(currRes.getTeamId());

			if (isNewRes) {
				Change addResChange = addResource(newRes);
				getChangeManager().addChange(addResChange);
			}
		}

		// replace the resource; linked to the add change when the resource is new
		ReplaceResourceChange replaceResChange = currentPrjModel.replaceResource(currRes, newRes, options);
		if (isNewRes) {
			replaceResChange.setLinkedToPreviousChange(true);
		}
		getChangeManager().addChange(replaceResChange);

		// select the new row right now
		table.selectAndScroll(newRes.getDn());

		// Costs are recomputed only after the replace change is recorded.
		currentPrjModel.updateResourcesCost();
		table.requestFocus();
	}

	/**
	 * A duplicate dn stops with a message. Fetch errors go to an error dialog, and the new
	 * resource gets no team or role.
	 */
	public void addResource(String resDn) {
		// ensure the resource is not already on the project
		if (currentPrjModel.getProjectResource(resDn) != null) {
			WDDialog.showMsgDialog(getComponent(), Workbench.getNLSString("resourceExists"));
			return;
		}
		try {
			SearchedResource resInfo = this.createSearchedResource(resDn);
			addResource(resInfo, null, null);
		} catch (Exception e) {
			WDDialog.showErrorMsgDialog(mainComponent, e);
		}
	}

	public void addResource(SearchedResource resInfo, String teamId, String roleId) {
		String resDn = resInfo.dn;
		// A null or empty dn gets a generated one, so the row can still be found by dn.
		if (resDn == null || resDn.length() == 0) {
			resDn = this.generatedDummyDn();
		}
		ProjectResource res = new ProjectResource(
			resInfo.cn, resDn, null, currentPrjModel.getProjectContext());
		res.setRegistered(resInfo.registered);
		res.setEnabled(true);
		res.setEmail(resInfo.email);
		res.setCostRates(ProjectResource.createDefaultCostRates());
		res.setTeamId(teamId);
		res.setRoleId(roleId);
		res.setProfileUrl(resInfo.profileUrl);

		// The model add comes before scrollTo, which finds the row by dn.
		Change addResChange = addResource(res);
		getChangeManager().addChange(addResChange);

		currentPrjModel.updateResourcesCost();
		table.scrollTo(resDn);
	}

	/**
	 * Throws IllegalStateException on a duplicate dn instead of showing a dialog. After the model
	 * add, the new row is looked up by dn and selected.
	 */
	public Change addResource(ProjectResource res) {
		if (currentPrjModel.getProjectResource(res.getDn()) != null) {
			// ensure we don't already have this resource
			throw new IllegalStateException("Resource already on the project: " + res.getDn());
		}
		Change change = currentPrjModel.addResourceForChange(res);

		int rowIndex = table.getModel().getIndexForResourceDn(res.getDn());
		table.getSelectionModel().setSelectionInterval(rowIndex, rowIndex);
		table.requestFocus();
		return change;
	}

	/**
	 * Tries uid=0, uid=1 and so on until a dn is free; if uid=0 and uid=1 are taken, it returns
	 * "uid=2,dc=new,dc=resourceseditor".
	 */
	private String generatedDummyDn() {
		/*
		 * For resources without a dn, use an incrementing ID
		 * that is not yet used in the project.
		 */
		int idCount = 0;
		String dn;
		do {
			dn = "uid=" + (idCount++) + ",dc=new,dc=resourceseditor";
		} while (currentPrjModel.getProjectResource(dn) != null);
		return dn;
	}

	public void setResourceEnabled(ProjectResource res, boolean enabled) {
		// No change is recorded when the flag already has the requested value.
		if (res.isEnabled() == enabled) {
			return;
		}

		res.setEnabled(enabled);
		// The resource is updated first, and the change records old and new values; disabling, for
		// example, records true to false.
		final Change change = Change.newUpdateChange(res);
		// record the old and the new value of the property
		change.addBooleanModification("Enabled", !enabled, enabled);
		getChangeManager().addChange(change);
	}

	private SearchedResource createSearchedResource(String resDn) throws Exception {
		String wsout = getWSHelper().getResourceInfo(resDn);
		// Field 0 is the cn, field 2 goes to the SearchedResource constructor, field 3 equal to
		// "true" marks it registered, and field 4 is the profile url; field 1 is not read.
		String[] values = UString.splitString(wsout, '|');
		String cn = values[0];
		SearchedResource resInfo = new SearchedResource(cn, resDn, values[2]);
		resInfo.registered = "true".equals(values[3]);
		resInfo.profileUrl = values[4];
		return resInfo;
	}

	/**
	 * A failure is only printed, so securityProfiles keeps its previous value.
	 */
	protected void loadSecurityProfilesAsync() {
		new Thread() {
			@Override
			public void run() {
				try {
					loadSecurityProfiles();
				} catch (GanttChartException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Read and set under this view's monitor so only one load runs at a time.
	 */
	protected boolean securityProfilesLoading = false;

	protected void loadSecurityProfiles() throws GanttChartException {
		synchronized (this) {
			// A second caller returns at once while a load is running and does not wait for its
			// result.
			if (securityProfilesLoading) {
				return;
			}
			securityProfilesLoading = true;
		}
		try {
			securityProfiles = getWSHelper().getSecurityProfiles();
			synchronized (this) {
				// Wakes any thread waiting on this view's monitor once the profiles are stored.
				notifyAll();
			}
		} catch (Exception ex) {
			if(ex instanceof GanttChartException) {
				throw (GanttChartException) ex;
			} else {
				throw new GanttChartException(2,
						"Error to get task alerts metadata", ex);
			}
		} finally {
			// Cleared even on failure, so a later call can load again.
			securityProfilesLoading = false;
		}
	}

	public SecurityProfile[] getSecurityProfiles() {
		return securityProfiles;
	}

	public void addProjectTeam(ProjectTeam team) {
		// The model creates the team and returns its change, which is recorded here.
		Change change = currentPrjModel.addProjectTeam(team);
		getChangeManager().addChange(change);
	}

	public void addProjectRole(ProjectRole role) {
		Change change = currentPrjModel.addProjectRole(role);
		getChangeManager().addChange(change);
	}

	public void inviteUsers(ProjectResource[] resources) {
		// A null array means the table selection is used.
		table.cancelCellEditing();

		if (resources == null) {
			resources = table.getSelectedResources();
		}

		// refuse to invite if any doesn't have email set
		for (ProjectResource res : resources) {
			if (UString.isEmpty(res.getEmail())) {
				WDDialog.showMsgDialog(mainComponent, Workbench.getNLSString("inviteNoEmail"));
				return;
			}
		}

		// refuse to invite if any modified but not saved (existing resources only)
		for (ProjectResource res : resources) {
			if (isResourceModifiedLocally(res)) {
				WDDialog.showMsgDialog(mainComponent, Workbench.getNLSString("inviteNeedSaving"));
				return;
			}
		}
		InvitationDialog.show(mainComponent, resources, this);
	}

	/**
	 * Resources whose dn is not on the project return false; otherwise any recorded change whose
	 * target is this same object (identity, not dn) counts as a local modification.
	 */
	private boolean isResourceModifiedLocally(ProjectResource resource) {
		// only handles existing resources
		String dn = resource.getDn();
		if (currentPrjModel.getProjectResource(dn) == null) {
			return false;
		}

		for (Change c : getChangeManager().getAllChanges()) {
			if (c.getTarget() == resource) {
				return true;
			}
		}
		return false;
	}

	@Override
	public GanttWorkbenchPage getWorkbenchPage() {
		// Narrows the inherited page and throws ClassCastException if it is not a
		// GanttWorkbenchPage.
		return (GanttWorkbenchPage) super.getWorkbenchPage();
	}

}
