package com.soldanex.gantt;

import com.soldanex.gantt.event.GanttModelSelectionEvent;
import com.soldanex.gantt.util.Intervals;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Do not confuse ProjectModels (one for each fetched sub-project) and this class, which 
 * is only one and is the abstract entry point for the entire system.
 */
public abstract class GanttChartModel extends TGChartModel
{

	/**
	 * A map with all modelized Projects, mapped by docId
	 */
	protected HashMap<String, ProjectModel> projectModels = new HashMap<String, ProjectModel>();

	/**
	 * The main project model is also registered under its docId, so the lookups across all
	 * projects include it.
	 */
	public GanttChartModel(String mainProjectDocId, String url)
	{
		super(url);
		nodeSetModel = createProjectModel(mainProjectDocId);
		projectModels.put(mainProjectDocId, (ProjectModel) nodeSetModel);
	}

	@Override
	protected GlobalContext createGlobalContext(String url)
	{
		return new GanttGlobalContext(url);
	}

	protected abstract ProjectModel createProjectModel(String docId);

	@Override
	public GanttGlobalContext getGlobalContext()
	{
		return (GanttGlobalContext) globalContext;
	}

	public ProjectModel getMainProjectModel()
	{
		return (ProjectModel) nodeSetModel;
	}

	public ProjectModel getProjectModel(String docId)
	{
		return projectModels.get(docId);
	}

	/**
	 * Returns the first found node with the given docId in all the nodes
	 * iterating with all projectModels
	 */
	@Override
	public TGNode getNodeByDocId(String docId)
	{
		// HashMap iteration order is unspecified, so if a docId exists in several projects, which
		// node is returned is not fixed.
		for (ProjectModel nodeSetModel : projectModels.values())
		{
			TGNode node = nodeSetModel.getNodeByDocId(docId);
			if (node != null)
				return node;
		}

		return null;
	}

	/**
	 * Returns the off periods of the main project model.
	 */
	@Override
	public Intervals getOffPeriods(long startDate, long endDate)
	{
		return getMainProjectModel().getOffPeriods(startDate, endDate);
	}

	/**
	 * cleans predecessor selection
	 */
	@Override
	public synchronized void setSelectedNodes(TGNode... selectedNodes)
	{
		// Re-entrant calls made while a predecessor selection event is being fired are ignored.
		if (updatingselection)
			return;

		super.setSelectedNodes(selectedNodes);
		// Node and predecessor selections are exclusive, so selecting nodes drops the predecessor.
		selectedPredecessor = null;
	}

	private TaskPredecessor selectedPredecessor;

	/**
	 * The selected predecessor, in case it is selected, or null otherwise. 
	 */
	public synchronized void setSelectedPredecessor(TaskPredecessor selectedPredecessor)
	{
		if (updatingselection)
			return;

		try
		{
			updatingselection = true;

			// The event is built before the fields are assigned, so it compares the current
			// selection with the given predecessor.
			GanttModelSelectionEvent event = createModelSelectionEvent(2,
					selectedPredecessor == null ? null : new Object[] { selectedPredecessor });
			this.selectedPredecessor = selectedPredecessor;
			this.selectedNodes = null;

			fireSelectionChanged(event);

		}
		finally
		{
			// The flag is reset even if a listener throws, or every later selection would be
			// ignored.
			updatingselection = false;
		}

	}

	public TaskPredecessor getSelectedPredecessor()
	{
		return selectedPredecessor;
	}

	@Override
	protected GanttModelSelectionEvent createModelSelectionEvent(int eventType, Object[] oldSelection)
	{
		// 0: nothing selected, 1: nodes selected, 2: a predecessor link selected
		int newSelectionType = 0;
		Object[] newSelection = getSelectedNodes();
		if (newSelection != null)
			newSelectionType = 1;
		else
		{
			TaskPredecessor predecessor = getSelectedPredecessor();
			if (predecessor != null)
			{
				newSelection = new Object[] { predecessor };
				newSelectionType = 2;
			}

		}
		boolean newSelectionEmpty = newSelection == null || newSelection.length == 0;
		boolean oldSelectionEmpty = oldSelection == null || oldSelection.length == 0;

		// Nothing to nothing produces no event (null).
		if (newSelectionEmpty && oldSelectionEmpty)
			return null;

		// Arrays.equals compares element by element with equals, so an unchanged selection also
		// yields null.
		return Arrays.equals(newSelection, oldSelection) ? null : new GanttModelSelectionEvent(this, newSelectionType, newSelection,
				eventType, oldSelection);
	}

	public void updateLineIds()
	{
		GanttNode rootNode = (GanttNode) getRootNode();
		// The header colours restart from the first entry on every renumbering.
		headerColorIdx = 0;
		updateLineIds(rootNode, 1, null);
	}

	private static final Color[] HEADER_COLORS = { new Color(250, 250, 220), new Color(245, 235, 225), new Color(230, 230, 210),
			new Color(230, 210, 230), new Color(210, 210, 210) };

	private int headerColorIdx = 0;

	private int updateLineIds(GanttNode node, int localId, String pId)
	{
		// The parts are joined without a separator, so pId "2" and localId 3 give "23". pId is
		// forwarded unchanged to children; only a subproject's subtree gets id and a dot.
		String id = pId == null ? String.valueOf(localId) : pId + String.valueOf(localId);
		node.setFullLineId(id);
		node.setLineId(localId++);

		int cc = node.getAllSubTaskCount();

		// A node with exactly one child must be a GanttWBS here, or the cast fails.
		if (cc == 1 && ((GanttWBS) node).isSubProject())
		{
			// A subproject header: its single child gets its own header colour
			// and is numbered afresh from 1
			GanttNode firstChild = node.getSubtaskInAll(0);
			// Colours cycle through the five entries, so the sixth subproject reuses the first.
			firstChild.getProjectContext().setHeaderColor(HEADER_COLORS[headerColorIdx++ % HEADER_COLORS.length]);
			// The child's returned counter is discarded, so the subproject takes one number in the
			// parent sequence while its subtree restarts at 1 under the header's id.
			updateLineIds(firstChild, 1, id + ".");
		}
		else
		{
			for (int i = 0; i < cc; ++i)
			{
				final GanttNode subTask = node.getSubtaskInAll(i);
				localId = updateLineIds(subTask, localId, pId);
			}
		}
		// Numbering is a flat pre-order count: a node given 1 with two leaf children gives them 2
		// and 3 and returns 4.
		return localId;
	}

}
