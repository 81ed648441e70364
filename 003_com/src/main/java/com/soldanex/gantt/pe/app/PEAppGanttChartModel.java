/*
 * Client-side Gantt chart model that loads a main project's schedule from a web service, lets the
 * user edit tasks and WBS nodes, and sends those edits back to the server. The public init must
 * run first: it sets the server URL and session on the shared global context, and every later call
 * goes through each project model's WS helper. Expanded subprojects get their own project models,
 * registered in projectModels by project id. Edits pass through TaskUpdater or WBSUpdater and are
 * queued in changeManager. saveChanges turns the queue into server changes, refreshes part or all
 * of the data from the server, and requeues any changes the server did not accept.
 */
package com.soldanex.gantt.pe.app;

import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.soldanex.gantt.EmptyNode;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.GlobalContext;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.ChangeCanceledException;
import com.soldanex.gantt.app.NodeRef;
import com.soldanex.gantt.app.SaveResult;
import com.soldanex.gantt.app.Status;
import com.soldanex.gantt.app.UnexpectedChangeException;
import com.soldanex.gantt.app.applet.GanttAppletBase;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.TransformWBSIntoTaskChange;
import com.soldanex.gantt.app.social.NodeSocialData;
import com.soldanex.gantt.event.GanttModelSelectionEvent;
import com.soldanex.gantt.pe.PETimeUnits;
import com.soldanex.gantt.pe.app.alerts.AlertManager;
import com.soldanex.project.ObjectRef;
import com.soldanex.project.components.resourceeditor.CostRateUnit;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ProjectRole;
import com.soldanex.project.components.resourceeditor.ProjectTeam;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.schedule.CalendarUtil;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.util.Message;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.jdom.Element;

public class PEAppGanttChartModel extends AppGanttChartModel {

	/**
	 * Created and loaded in the public init, so it is null until that method has run.
	 */
	private AlertManager alertManager;

	/**
	 * The handler is registered with the inherited changeManager as soon as the model is built, so
	 * changes can be handled before init loads any data.
	 */
	public PEAppGanttChartModel(String name, String scheduleType) {
		super(name, scheduleType);
		changeManager.registerHandler(new GanttChangeHandler(this));
	}
	
	/**
	 * Factory hook that makes the global context the PE variant; the cast in getGlobalContext
	 * depends on it.
	 */
	protected GlobalContext createGlobalContext(String scheduleType) {
		return new PEAppGlobalContext(scheduleType);
	}
	
	/**
	 * Factory hook for the main project model; the casts in getProjectModel and
	 * getMainProjectModel depend on models being PEAppProjectModel.
	 */
	protected ProjectModel createProjectModel(String scheduleType) {
		return new PEAppProjectModel(globalContext, scheduleType, this);
	}

	@Override
	public PEAppProjectModel getProjectModel(String uid) {
		return (PEAppProjectModel)super.getProjectModel(uid);
	}

	@Override
	public PEAppProjectModel getMainProjectModel() {
		return (PEAppProjectModel)super.getMainProjectModel();
	}
	
	@Override
	public PEAppGlobalContext getGlobalContext() {
		return (PEAppGlobalContext)globalContext;
	}
	
	/**
	 * Refresh the model.
	 */
	protected void refresh() {
		fireNodesChanged(null);
	}

	/**
	 * 
	 * @param applet
	 * @param baseUrl
	 * @param wsSessionId
	 * @param winLoadTime
	 * @throws XMLException
	 * @throws GanttChartException
	 */
	public void init(GanttAppletBase applet, 
			String baseUrl, 
			String wsSessionId,
			Date winLoadTime) throws XMLException, GanttChartException {
		// Cost rate units are initialised from the workbench bundle before any schedule data is
		// parsed.
		CostRateUnit.init(Workbench.get().getNLSBundle());

		PEAppGlobalContext globalContext = getGlobalContext();
		globalContext.setServerBaseUrl(baseUrl);
		globalContext.setWSSessionId(wsSessionId);

		globalContext.setApplet(applet);

		// Alerts load asynchronously through the main project's WS helper, so the schedule load
		// below does not wait for them.
		alertManager = new AlertManager();
		alertManager.loadAsync(getMainProjectModel().getProjectContext().getWSHelper());

		init(winLoadTime, 256);
	}

	/**
	 * Reloads everything from the server, and is also the path for a full rebuild;
	 * scheduleDataType is passed unchanged to getScheduleDataFromWS.
	 */
	protected void init(Date winLoadTime, int scheduleDataType) throws GanttChartException{
		TGNode root = getRootNode();
		// Refs to expanded subprojects are taken from the current tree before the main model is
		// re-initialised, so those subprojects can be expanded again at the end; on first load
		// there is no root and the list stays null.
		ArrayList<NodeRef> loadedSubprojectRefs = root == null ? null : new ArrayList<NodeRef>();
		if (root != null) {
			getLoadedSubprojects(root, loadedSubprojectRefs);
		}
		// The pending changes and task series are cleared before new data is fetched, so nothing
		// from the old tree survives into the reloaded one.
		changeManager.clear();
		resetTaskSeriesForInit();

		try {
			Element xmlScheduleData = getMainProjectModel().getProjectContext().getWSHelper().getScheduleDataFromWS(scheduleDataType);
			PEAppGlobalContext globalContext = getGlobalContext();
			NLSBundle bundle = Workbench.get().getNLSBundle();
			PETimeUnits timeUnits = Workbench.get().getTimeUnits();

			getGlobalContext().init(winLoadTime, bundle, timeUnits, globalContext);
			getGlobalContext().additionalInit(xmlScheduleData);
			getGlobalContext().computeClientServerTimeOffset(getMainProjectModel().getProjectContext().getWSHelper().getServerTime());

			// An empty selection event is sent before the tree is rebuilt, so listeners drop any
			// selection that points into the old nodes.
			fireSelectionChanged(new GanttModelSelectionEvent(this, 0, null, 0, null));

			
			getMainProjectModel().init(xmlScheduleData);
			// A schedule without a "global" element fails here with a NullPointerException, which
			// the generic catch wraps in a GanttChartException; a missing "properties" child is
			// simply skipped.
			Element globalAttributes = xmlScheduleData.getChild("global");
			Element properties = globalAttributes.getChild("properties");
			if(properties != null)
			{
				Workbench wb = Workbench.get();

				// Each prop element is copied to the workbench as a name/value pair, using the
				// element text as the value.
				List pList = properties.getChildren("prop");
				for(Iterator ipList = pList.iterator(); ipList.hasNext();)
				{
					Element property = (Element) ipList.next();
					String propertyName = property.getAttributeValue("name");
					String propertyValue = property.getText();
					wb.addProperty(propertyName, propertyValue);
				}
			}
			// Refs whose project model or node no longer exists after the reload are skipped, so
			// subprojects removed on the server are dropped without error.
			if (loadedSubprojectRefs != null) {
				for (NodeRef ref : loadedSubprojectRefs) {
					ProjectModel projectModel = getProjectModel(ref.projectId);
					if (projectModel == null)
						continue;
					GanttNode node = projectModel.getNodeByUid(ref.id);
					if (node != null) {
						loadSubproject((GanttWBS)node);
					}
				}
			}
		} catch (GanttChartException e) {
			throw e;
		} catch (Exception ex) {
			throw new GanttChartException("Error during initialization of the Gantt chart model", ex);
		}
	}

	public AlertManager getAlertManager() {
		return alertManager;
	}

	/**
	 * Loads a subproject's schedule into a new project model and hangs that model's root under the
	 * given WBS node; returns that root, or null when the link is broken.
	 */
	public GanttWBS loadSubproject(GanttWBS node) throws GanttChartException {
		if (node.isBrokenSubprojectLink())
			return null;

		try {
			String projectId = node.getSubProject().getId();
			PEAppProjectModel projectModel = new PEAppProjectModel(getGlobalContext(), projectId, this);
			Element xmlScheduleData = projectModel.getProjectContext().getWSHelper().getScheduleDataFromWS(256);
			projectModel.init(xmlScheduleData);
			// The model is registered under the subproject id before the node is changed, so
			// getProjectModel can find it for nodes in the subproject tree.
			projectModels.put(projectId, projectModel);

			// The node's own additional cost is zeroed and its specified actual additional cost
			// cleared once the subproject root is attached beneath it.
			node.setAdditionalCost(0.0);
			node.setSpecifiedActualAdditionalCost(null);
			node.addSubtask(projectModel.getRootNode());
			return projectModel.getRootNode();

		} catch (GanttChartException e) {
			throw e;
		} catch (Exception ex) {
			throw new GanttChartException("Error loading subproject", ex);
		}
	}

	public void unloadSubproject(GanttWBS node) {
		// A node with no children has no subproject loaded, so there is nothing to remove.
		if (node.getAllSubTaskCount() == 0) {
			return;
		}
		collapseNode(node);
		String projectId = node.getSubProject().getId();
		projectModels.remove(projectId);
		// Child 0 is removed as the subproject root; loadSubproject attaches that root as the
		// node's subtask.
		node.removeSubtask(node.getSubtaskInAll(0));
	}

	/**
	 * Reloads the whole model while the main project model is flagged as updating resources.
	 */
	public void rebuildAllFromServer() throws GanttChartException {
		getMainProjectModel().setUpdatingResources(true);

		Date winLoadTime = globalContext.getCurrentDate();

		// On failure the flag is cleared at once in the finally block. On success it stays set
		// until the Swing event thread runs the task below, which also fires the structure change
		// and resources-updated event.
		boolean initDone = false;
		try {
			init(winLoadTime, 256);
			initDone = true;
		} finally {
			if (!initDone) {
				getMainProjectModel().setUpdatingResources(false);
			}
		}

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				PEAppGanttChartModel.this.getMainProjectModel().setUpdatingResources(false);
				PEAppGanttChartModel.this.fireStructureChanged();
				PEAppGanttChartModel.this.getMainProjectModel().fireResourcesUpdated(65535);
			}
		});
	}

	/**
	 * Reloads the given node uids of one project from the server, reschedules that project and
	 * fires changes for the updated nodes; null or empty input returns null and does no server
	 * call.
	 */
	private GanttNode[] refreshNodesFromServer(String projectId, String[] uids) throws GanttChartException {
		if ((uids == null) || (uids.length == 0))
			return null;

		try {
			Element response = getProjectModel(projectId).getProjectContext().getWSHelper().getNodesDataFromWS(uids, getProjectModel(projectId).getTimesheetLevel());
			List elems = response.getChildren("e");
			// The server must return one "e" element per uid; otherwise a GanttChartException asks
			// for a full refresh, e.g. 2 elements for 3 uids gives "(2/3)".
			if ((elems == null) || (elems.size() != uids.length)) {

				int num = elems == null ? 0 : elems.size();
				throw new GanttChartException(
						"Refresh nodes uncomplete (" + num + '/' + uids.length + "). Full resfresh is needed");
			}

			ArrayList<GanttNode> updatedNodes = new ArrayList<GanttNode>();
			for (Iterator i = elems.iterator(); i.hasNext();) {
				Element elem = (Element) i.next();
				String uid = JDOMUtil.getString(elem, "inId");

				GanttNode node = getProjectModel(projectId).getNodeByUid(uid);
				// The parent's hierarchical id is captured before updateNode, so a move to another
				// parent can be detected afterwards.
				String oldParentHierId = node.getParentHierarchicalId();

				getProjectModel(projectId).updateNode(node, elem);

				// A non-root node whose parent changed cannot be patched in place. Nodes already
				// updated in this loop keep their new values, and the caller falls back to a full
				// rebuild.
				if ((node != getRootNode()) && !UString.equals(oldParentHierId, node.getParentHierarchicalId())) {

					throw new GanttChartException("Refresh of node " + node.getName() + " not supported. Full resfresh is needed");
				}

				updatedNodes.add(node);
			}
			GanttNode[] updatedNodesTab = updatedNodes.toArray(new GanttNode[updatedNodes.size()]);
			// The backward schedule runs once after every node is updated, not once per node.
			getProjectModel(projectId).runFullBackwardSchedule(true);
			fireNodesChanged(updatedNodesTab);

			return updatedNodesTab;

		} catch (GanttChartException e) {
			throw e;
		} catch (Exception ex) {
			// Any other failure is wrapped with code 2, the same code used in saveChanges for a
			// failed apply.
			throw new GanttChartException(2, "Error in refresh Nodes FromServer", ex);
		}
	}

    /**
     * Sends all queued changes to the server and sorts each result by its code. Accepted objects
     * are refreshed or the model is rebuilt, and the status and messages are set on the result.
     * Changes that were not accepted are applied again locally and kept queued.
     */
    public SaveResult saveChanges() throws GanttChartException {

        SaveResult result = new SaveResult();
        if (!changeManager.hasChange()) {
            return result;
        }
        // resultTab is read by index against srvChanges, so the server must return one result per
        // server change, in the same order.
        ArrayList<Change> srvChanges = createSrvChanges(changeManager.getAllChanges());
        ChangeResult[] resultTab = null;
        try {
            resultTab = getMainProjectModel().getProjectContext().getWSHelper().applyChangesByWS(
                    srvChanges);
        } catch (Throwable t) {
            if (t instanceof GanttChartException) {
                throw (GanttChartException) t;
            }
            throw new GanttChartException(2,
                    "Error in applyChanges", t);
        }
        // A null result array returns the empty result and leaves the queued changes in place.
        if (resultTab == null) {
            return result;
        }

        ArrayList<Change> changesApplied = new ArrayList(srvChanges.size());
        ObjectsRefByProjetId refGoodApply = new ObjectsRefByProjetId();
        ObjectsRefByProjetId refWarningRefresh = new ObjectsRefByProjetId();
        HashSet<ObjectRef> refApplyInCheckError = new HashSet<ObjectRef>();
        boolean rebuildAll = false;
        boolean isInCheckError = false;
        for (int i = 0; i < resultTab.length; i++) {
            ChangeResult changeResult = resultTab[i];
            // A result with this code only sets the integrity-error flag and is otherwise skipped:
            // no refresh, no message, no reapply.
            if (changeResult.getResultCode() == -2147483548) {
                result.setIntegrityError(true);
                continue;
            }
            // Codes Integer.MIN_VALUE and -2147483647 mark the object for a partial refresh:
            // resources are refreshed, teams and roles need nothing, and other targets get a node
            // refresh. Every other code adds the object to refApplyInCheckError and keeps its
            // change for reapplication.
            isInCheckError = changeResult.getResultCode() == Integer.MIN_VALUE
                    || changeResult.getResultCode() == -2147483647;

            if (isInCheckError) {
                if (ProjectResource.TYPE.code.equals(changeResult.getTargetType())) {
                    refWarningRefresh.add(new ObjectRef(null, changeResult.getProjectId(), changeResult.getId()));
                } else if (ProjectTeam.TYPE.code.equals(changeResult.getTargetType())
                        || ProjectRole.TYPE.code.equals(changeResult.getTargetType())) {
                    // nothing to refresh
                } else {
                    refGoodApply.add(new ObjectRef(null, changeResult.getProjectId(), changeResult.getId()));
                }
            } else {
                refApplyInCheckError.add(new ObjectRef(null, changeResult.getProjectId(), changeResult.getId()));
                changesApplied.add(srvChanges.get(i));
            }
            if (changeResult.getMessage() != null) {
                String msgTxt = changeResult.getMessage();
                // Messages on the refresh codes become warnings, and those on any other code
                // become errors; each one carries the target of the matching server change.
                Message msg = isInCheckError ? Message.newWarning(msgTxt) : Message.newError(msgTxt);
                msg.data = srvChanges.get(i).getTarget();
                result.getMessages().addMessage(msg);
            }

            // This code both queues a partial refresh and forces a full rebuild.
            if (changeResult.getResultCode() == -2147483647) {
                rebuildAll = true;
            }
        }

        // if one or more object didn't applied we must refresh data
        if (!refApplyInCheckError.isEmpty()) {
            // Example: result 1 is Integer.MIN_VALUE for task T1 in project P and result 2 is
            // another code for T2. T1 is queued for refresh and T2's change is kept, so the model
            // is fully rebuilt and the status is 1.
            rebuildAll = true;
        }

        // build/rebuild all data from server
        String projetId = null;
        // Partial refresh runs per loaded project, resources first and then nodes; a failure in
        // one project sets rebuildAll, and the remaining projects are still processed.
        if (!rebuildAll) {
            Iterator itProjectId = projectModels.keySet().iterator();
            while (itProjectId.hasNext()) {
                projetId = (String) itProjectId.next();
                try {
                    // refresh resources
                    if (!refWarningRefresh.isObjectsRefForProjectIdEmpty(projetId)) {
                        getProjectModel(projetId).refreshResourcesFromServer(
                                refWarningRefresh.getObjectIdsArrayForProjectId(projetId));
                    }
                    // refresh nodes
                    if (!refGoodApply.isObjectsRefForProjectIdEmpty(projetId)) {
                        refreshNodesFromServer(projetId, refGoodApply
                                .getObjectIdsArrayForProjectId(projetId));
                    }
                } catch (GanttChartException e) {
                    e.printStackTrace();
                    System.out.println("Cannot partially refresh server so rebuildAllFromServer");
                    rebuildAll = true;
                }
            }
        }
        if (rebuildAll) {
            rebuildAllFromServer();
        }

        if (refApplyInCheckError.isEmpty()) {
            result.setStatus(0);
            // Every change was accepted, so the queue is emptied.
            changeManager.clear();
        } else {
            // Status 2 when no object was accepted at all, and 1 when some were.
            if (refGoodApply.isEmpty() && refWarningRefresh.isEmpty()) {
                result.setStatus(2);
            } else {
                result.setStatus(1);
            }
            // recompute list of changes in alert
            ArrayList notSavedNodes = new ArrayList(refApplyInCheckError.size());
            ArrayList<Change> previousChanges = new ArrayList<Change>();
            ArrayList<Change> changesNotReapply = new ArrayList<Change>();

            for (int i = 0; i < changesApplied.size(); i++) {
                Change appliedChange = changesApplied.get(i);
                try {
                    // Each kept change is unlinked and applied again on the rebuilt model;
                    // previousChanges collects what the change manager records, and it becomes the
                    // new queue.
                    appliedChange.setLinkedToPreviousChange(false);
                    changeManager.applyChange(appliedChange, false, true, previousChanges);

                } catch (ChangeException e) {
                    e.printStackTrace();
                    changesNotReapply.add(appliedChange);
                }
                // An object appears in notSavedNodes only once, because its ref is removed from
                // the set the first time a change targets it.
                if (refApplyInCheckError.remove(new ObjectRef(null, appliedChange.getTarget().getProjectId(), appliedChange.getTarget().getUid()))) {
                    notSavedNodes.add(appliedChange.getTarget());
                }
            }
            result.setNotSavedNodes(notSavedNodes);
            result.setChangesNotReaplied(changesNotReapply);

            changeManager.setAllChanges(previousChanges);

        }

        return result;
    }

    protected ArrayList<Change> createSrvChanges(List<Change> changes) {
        return ServerChangesCreator.createSrvChanges(changes);
    }
    
    @Override
    protected boolean checkComputeAndUpdateTaskValues(GanttTask originalTask, GanttTask clonedTask, Component parent, int defaultOperationIfNull, boolean linkPreviousChange, boolean noAddChange) throws ChangeException {
    	TaskUpdater taskUpdater = new TaskUpdater(originalTask, clonedTask, this, parent, defaultOperationIfNull);
    	PEAppProjectModel projectModel = getProjectModel(clonedTask.getProjectId());
    	
        // The original parent and the task's old dates, resources and status are read before the
        // updater runs, because checkComputeAndUpdateOriginal changes the original task.
        GanttWBS originalParent = originalTask != null ? (GanttWBS)originalTask.getParent() : null;
        // An empty parent hierarchical id on the clone resolves to no parent.
        GanttWBS clonedParent = UString.isEmpty(clonedTask.
                getParentHierarchicalId()) ? null : projectModel.getWBSByHierarchicalId(clonedTask.getParentHierarchicalId());

        long originalTaskOldStartTime = 0;
        long originalTaskOldFinishTime = 0;
        TaskResource[] originalTaskOldResources = null;
        String originalTaskOldStatus = null;
        if(originalTask != null) {
        	originalTaskOldStartTime = originalTask.getStartDate().getTime();
        	originalTaskOldFinishTime = originalTask.getFinishDate().getTime();
        	originalTaskOldResources = originalTask.getResources();
        	originalTaskOldStatus = originalTask.getStatus();
        }

        // check parameters and compute values and record the changes to apply
        try {
			Change change = taskUpdater.checkComputeAndUpdateOriginal();

			// apply change in the UI
			if (!Change.isNullOperation(change)) {
				if (linkPreviousChange) {
					change.setLinkedToPreviousChange(true);
				}
				if (!noAddChange) {
					changeManager.addChange(change);
				}
				// A created task is added to the project's lists and the whole tree is refreshed.
				// For an update, the resource maps are fixed using the old values captured above.
				if (change.getOperation() == Change.OPERATION_CREATE) {
					projectModel.addNodeToInternalLists(clonedTask);
					fireStructureChanged();
				} else {
					if (change.getOperation() == Change.OPERATION_UPDATE) {
						projectModel.updateResourceMaps(originalTask,
								originalTaskOldStartTime,
								originalTaskOldFinishTime,
								originalTaskOldResources,
								originalTaskOldStatus);
					}
					// A move to another parent refreshes the whole tree; any other change repaints
					// only this node.
					if ((originalParent != null) && (originalParent != clonedParent)) {
						// The parent has changed, we must refresh all the tree
						fireStructureChanged();
					} else {
						fireNodeChanged(originalTask);
					}
				}

				// Every change that is not a null operation updates the backward schedule,
				// including creations.
				projectModel.updateBackwardSchedule(change);
			}
        } catch (ChangeCanceledException e) {
            return false;
        }

        return true;
    }
    
    /**
     * Same as the five-argument form, with the change unlinked and added to the queue.
     */
    public void checkComputeAndUpdateWBSValues(GanttWBS originalWBS, GanttWBS clonedWBS, Component parent) throws ChangeException {
        checkComputeAndUpdateWBSValues(originalWBS, clonedWBS, parent, false, false);
    }
    
    /**
     * For WBS nodes, unlike tasks, a cancel is silently ignored and the method returns no result.
     */
    public void checkComputeAndUpdateWBSValues(GanttWBS originalWBS, GanttWBS clonedWBS, Component parent, boolean linkedPreviousChange, boolean noAddChange) throws ChangeException {
    	WBSUpdater wbsUpdater = new WBSUpdater(originalWBS, clonedWBS, this, parent);
    	PEAppProjectModel projectModel = getProjectModel(clonedWBS.getProjectId());
    	

        GanttWBS clonedParent = UString.isEmpty(clonedWBS.
                getParentHierarchicalId()) ? null : projectModel.getWBSByHierarchicalId(clonedWBS.getParentHierarchicalId());
        GanttWBS originalParent = originalWBS != null ? (GanttWBS)originalWBS.getParent() : null;
        // The old hierarchical id is kept before the updater runs, so updateWBSMap can rekey the
        // map from the old id after a move.
        String wbsOriginalHierarchicalID = originalWBS == null ? null : originalWBS.getHierarchicalId();

        // check parameters and compute values and record the changes to apply
        try {
			Change change = wbsUpdater.checkComputeAndUpdateOriginal();

			if (Change.isNullOperation(change)) {
			    return;
			}
			if (linkedPreviousChange) {
				change.setLinkedToPreviousChange(true);
			}
			if (!noAddChange) {
				changeManager.addChange(change);
			}
			
			// apply change in the UI
			if (change.getOperation() == Change.OPERATION_CREATE) {
				projectModel.addNodeToInternalLists(clonedWBS);
				// A created WBS is added to the project's lists together with every GanttNode
				// below it, and then the whole tree is refreshed.
				ArrayList<TGNode> brothers = clonedWBS.getAllChildrenAndSubChildren(false);
				for (int i = 0; i < brothers.size(); i++) {
					TGNode brother = brothers.get(i);
					if (brother instanceof GanttNode) {
						projectModel.addNodeToInternalLists((GanttNode)brother);
					}
				}
				fireStructureChanged();
			} else if (((change.getOperation() == Change.OPERATION_UPDATE) && change.getFieldModifications().isEmpty())
					|| (originalParent == null) || (originalParent == clonedParent)) {
			    fireNodeChanged(originalWBS);
			} else{
				projectModel.updateWBSMap(originalWBS, wbsOriginalHierarchicalID);
				// The parent has changed, we must refresh all the tree
				fireStructureChanged();
			} 
        } catch (ChangeCanceledException e) {
            // nothing to do
        }

    }
	
	@Override
	public EmptyNode newEmptyNode() {
		// Placeholder nodes get a "Dummy_" id and always use the main project's context, even
		// inside a subproject.
		String uid = AppScheduleComputation.newObjectId("Dummy_");
		EmptyNode node = new EmptyNode(uid);
		node.setNodeContext(getMainProjectModel().getProjectContext());
		return node;
	}

	public String newTaskUid() {
		return AppScheduleComputation.newObjectId("Task_");
	}
	public String newWBSUid() {
		return AppScheduleComputation.newObjectId("Wbs_");
	}
	
	/**
	 * Create a new GanttTask to add in parentWbs 
	 * after the sibling
	 * 
	 * @param parentWbs
	 * @param sibling
	 * @return the new task
	 */
	public GanttTask newGanttTask(GanttWBS parentWbs, GanttNode sibling) {
				
		if (parentWbs == null) {
			// Only the parent reference is set here: the task is not added to the parent's
			// subtasks, and the caller must attach it.
			parentWbs = (GanttWBS)getRootNode();
		}
		PEAppProjectModel projectModel = getProjectModel(parentWbs.getProjectId());
		GanttTask task;
		String uid = newTaskUid();
		
		int childHIndex;
		String hierarchicalId = parentWbs.getHierarchicalId();
		if (sibling != null) {
			childHIndex = sibling.getSubId()+1;
		} else {
			childHIndex = getNextTaskSubId(parentWbs);
		}
		String nodeHierarchicalId = hierarchicalId+"." + childHIndex;
		
		// The start is tomorrow at midnight, moved to the first start allowed by the project
		// calendar, or to the parent's start when the parent begins later. Hours are then cleared
		// again, and the finish equals the start.
		Calendar cal = new GregorianCalendar();
		cal.add(Calendar.DAY_OF_MONTH, 1);
		resetHours(cal);
		Date startDate = cal.getTime();
		ScheduleCalendar cals[] = new ScheduleCalendar[] {projectModel.getProjectContext().getProjectCalendar()};
		Date firstStartDate = CalendarUtil.getFirstStartDate(startDate, cals);
		if (parentWbs != null && parentWbs.getStartDate().after(firstStartDate)) {
			firstStartDate = CalendarUtil.getFirstStartDate((Date)parentWbs.getStartDate().clone(), cals);
		}
		cal.setTime(firstStartDate);
		resetHours(cal);
		startDate = cal.getTime();
		Date endDate = (Date)startDate.clone();
		String name = AppGanttChart.NLS_BUNDLE.getString("newTaskName");
		task = new GanttTask(null, nodeHierarchicalId, name, uid, startDate, endDate);
		task.setNodeContext(parentWbs.getNodeContext());
        task.setStatus(Status.PENDING.getCode());
		task.setSchedulingMode(projectModel.getProjectSchedulingMode());

		ITimeUnits timeUnits = Workbench.get().getTimeUnits();
		// The duration shows 1 day, and the work is one project working day expressed in hours.
		task.setDurationFormat(timeUnits.getDayTimeUnit().getCode());
		task.setDurationDisplay(1);
		task.setWorkFormat(timeUnits.getHourTimeUnit().getCode());
		task.setWorkDisplay(projectModel.getProjectHoursPerDay());
		task.setParent(parentWbs);
		return task;
	}
	
	@Override
	public TransformWBSIntoTaskChange transformWBSIntoTask(GanttWBS wbs) throws ChangeException {
		try {
	        String taskUid = wbs.getUid();
	        // The new uid keeps the WBS uid from its first underscore, e.g. "Wbs_42" becomes
	        // "Task_42". A uid with no underscore throws in substring, and that is wrapped as
	        // UnexpectedChangeException.
	        taskUid = "Task" + taskUid.substring(taskUid.indexOf('_'));

			GanttWBS parent = (GanttWBS)wbs.getParent();
			Date date = (Date)wbs.getStartDate().clone();
			Calendar cal = new GregorianCalendar();
			cal.setTime(date);
			resetHours(cal);
			Date startDate = cal.getTime();
			GanttTask task = newGanttTask(parent, null); 
			task.setUid(taskUid);
			task.setName(wbs.getName());
			task.setHierarchicalId(wbs.getHierarchicalId());
			task.setStartDate(startDate);
			task.setFinishDate((Date)startDate.clone());
			task.setNodeDescription(wbs.getNodeDescription());
			
			Resource resources[] = wbs.getResources();
			TaskResource taskResources[] = new TaskResource[resources.length];
			for (int i=0; i<taskResources.length; i++) {
				taskResources[i] = new TaskResource(resources[i], 100);
			}
			task.setResources(taskResources);
			task.setAdditionalCost(wbs.getAdditionalCost());
			task.setAdditionalCostDescription(wbs.getAdditionalCostDescription());
			task.setSpecifiedActualAdditionalCost(wbs.getSpecifiedActualAdditionalCost());
			
			NodeSocialData social = wbs.getSocialData();
			task.getSocialData().updateSummary(social.getBookmarkCount(), social.getCommentCount(), social.getLastCommentDate(), social.getDeliverableCount());
			
			// The task is computed and prepared without an original, so its values are worked out
			// before it enters the project lists.
			TaskUpdater taskUpdater = new TaskUpdater(null, task, this, null, 0);
			taskUpdater.checkAndCompute();
			taskUpdater.beforeUpdate();
			
			PEAppProjectModel projectModel = getProjectModel(wbs.getProjectId());
			// The task is registered before the WBS is removed and swapped into the parent, and it
			// is rescheduled only after the swap.
			projectModel.addNodeToInternalLists(task);
			
			
			projectModel.removeNodeOfInternalLists(wbs);
			parent.removeSubtask(wbs);
			parent.addSubtask(task);	   
			
			projectModel.getScheduleComputation().onPostUpdateTaskValues(task, false, null);
			TransformWBSIntoTaskChange change = new TransformWBSIntoTaskChange(wbs, task);
			projectModel.updateBackwardSchedule(change);
			
			// If the WBS was selected, the task takes its slot in a multiple selection, or becomes
			// the only selection.
			if (isSelectedNode(wbs)) {
				TGNode nodes[] = getSelectedNodes();
				if (nodes.length > 1) {
					for (int i=0; i<nodes.length; i++) {
						if (wbs == nodes[i]) {
							nodes[i] = task;
							break;
						}
					}
					setSelectedNodes(nodes);
				} else {
					setSelectedNodes(task);
				}
			}
			
			fireStructureChanged();
			return change;
		} catch (ChangeException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedChangeException(ex);
		}
	}
	
	/**
	 * Sets the calendar to midnight in its own time zone, leaving the date unchanged.
	 */
	private void resetHours(Calendar cal) {
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
	}

	@Override
	protected void updateSuccessorsOfDeletedTasksAndSchedule(HashMap<String, GanttNode> nodesDeleted, GanttWBS nodeRef, Change change) throws ChangeException {
		super.updateSuccessorsOfDeletedTasksAndSchedule(nodesDeleted, nodeRef, change);
	}

	protected GanttWBS cloneWBS(GanttWBS parent, GanttWBS nodeRef, Map<String, String> clonedObjectIds) throws ChangeException {
		return super.cloneWBS(parent, nodeRef, clonedObjectIds);
	}

	/**
	 * Structure-change notifications are made under this model's monitor.
	 */
	protected synchronized void fireStructureChanged() {
		super.fireStructureChanged();
	}
	
	/**
	 * The clone's values are computed with no original task. A cancel at this point is not
	 * expected, so it is rethrown as UnexpectedChangeException.
	 */
	protected GanttTask cloneTaskInternal(GanttTask nodeRef, GanttWBS parentClonedTask, String clonedTaskId) throws ChangeException {
		GanttTask clonedTask = super.cloneTaskInternal(nodeRef, parentClonedTask, clonedTaskId);
		TaskUpdater taskUpdater = new TaskUpdater(null, clonedTask, this, null, 0);
		try {
			taskUpdater.checkComputeAndUpdateOriginal();
		} catch (ChangeCanceledException e) {
			throw new UnexpectedChangeException(e);
		}
		
		return clonedTask;
	}

	public boolean touchSession() throws Exception {
		return getMainProjectModel().getProjectContext().getWSHelper().touchSession();
	}

	/**
	 * Returns newStart when it is a working day for all of the task's calendars, or for the
	 * project calendar alone.
	 */
	public Date adjustStartDateForTask(GanttTask task, Date newStart) {
		CalendarAccessor ca = getProjectModel(task.getProjectId()).getCalendarAccessor();
		ScheduleCalendar prjCal = ca.getProjectCalendar();
		ScheduleCalendar taskCal = ca.getTaskCalendar(task);
		ScheduleCalendar[] additionalCalendars = ca.getTaskCalendars(task);
		if (AppScheduleComputation.isWorkingDay(newStart, prjCal, taskCal, additionalCalendars)) {
			// newStart is a working day
			return newStart;
		}
		if (prjCal.isWorkingDay(newStart)) {
			return newStart;
		}
		// newStart is not a working day
		Date result = (Date)newStart.clone();
		for (int i=0; i<3; i++) {
			result.setDate(result.getDate() + 1);
			if (AppScheduleComputation.isWorkingDay(result, prjCal, taskCal, additionalCalendars)) {
				return result;
			}
			if (prjCal.isWorkingDay(result)) {
				return newStart;
			}
		}
		return newStart;
	}
	
	/**
	 * Groups object refs by project id, with one hash set per project, so equal refs are stored
	 * once.
	 */
	private class ObjectsRefByProjetId {
		private HashMap<String, HashSet<ObjectRef>> objectsRefByPrjId = new HashMap<String, HashSet<ObjectRef>>();
		
		protected ObjectsRefByProjetId() {
		}
		public void add(ObjectRef objectRef) {
			HashSet<ObjectRef> objectsRef = (HashSet)objectsRefByPrjId.get(objectRef.projectId);
			if (objectsRef == null) {
				objectsRef = new HashSet<ObjectRef>();
			}
			objectsRef.add(objectRef);
			// The set is put back every time, so a newly created set is stored.
			objectsRefByPrjId.put(objectRef.projectId, objectsRef);
		}
		public boolean isObjectsRefForProjectIdEmpty(String projectId) {
			HashSet<ObjectRef> objectsRef = (HashSet)objectsRefByPrjId.get(projectId);
			return (objectsRef == null) || objectsRef.isEmpty();
		}
		/**
		 * Returns the ids in hash-set order, or an empty array for a project with no refs.
		 */
		public String[] getObjectIdsArrayForProjectId(String projectId) {
			String[] result = null;
			HashSet<ObjectRef> objectsRef = (HashSet)objectsRefByPrjId.get(projectId);
			if ((objectsRef == null) || objectsRef.isEmpty()) {
				result = new String[0];
			} else {
				result = new String[objectsRef.size()];

				Iterator<ObjectRef> it = objectsRef.iterator();
				int iObj = 0;
				while (it.hasNext()) {
					ObjectRef nodeRef = it.next();
					result[iObj] = nodeRef.id;
					iObj++;
				}
			}
			return result;
		}
		/**
		 * True only while nothing has been added, because add never stores an empty set.
		 */
		public boolean isEmpty() {
			return objectsRefByPrjId.isEmpty();
		}
	}
	
	/**
	 * Walks the tree depth first, recording each subproject WBS that has children, which means it
	 * is loaded. A parent comes before nested subprojects, so init reloads the enclosing
	 * subproject before it looks up nodes inside it.
	 */
	private void getLoadedSubprojects(TGNode root, Collection<NodeRef> result) {
		int count = root.getAllSubTaskCount();
		if (root instanceof GanttWBS) {
			GanttWBS wbs = (GanttWBS)root;
			if (wbs.isSubProject() && count > 0) {
				result.add(new NodeRef(wbs));
			}
		}
		if (count > 0) {
			for (int i=0; i<count; i++) {
				getLoadedSubprojects(root.getSubtaskInAll(i), result);
			}
		}
	}
}
