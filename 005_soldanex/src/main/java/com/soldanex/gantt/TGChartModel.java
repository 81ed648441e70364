/*
 * Holds the data behind a Gantt chart view: a hierarchical node set built on a shared global
 * context, a dataset that maps nodes to chart rows, the current selection, and two listener lists.
 * Filtering reads the filter from the global context, walks the node tree to set each node's
 * hidden flag and count accepted nodes, then tells model listeners that the structure changed.
 * Selection changes, node changes and expand or collapse actions are pushed to the registered
 * listeners. Structure and node-change events are moved to the Swing event thread unless the chart
 * runs in server mode. The dataset must be set before any row-based lookup is used.
 */
package com.soldanex.gantt;

import com.soldanex.gantt.event.GanttModelEvent;
import com.soldanex.gantt.event.GanttModelListener;
import com.soldanex.gantt.event.GanttModelSelectionEvent;
import com.soldanex.gantt.event.GanttModelSelectionListener;
import com.soldanex.gantt.util.Intervals;

import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Model listeners and selection listeners are kept in separate lists, so a view can follow the
 * selection without receiving structural events, and the other way round.
 */
@SuppressWarnings("serial")
public class TGChartModel implements ICategoryPlotModel {

    /**
     * Zero-length arrays passed to Vector.toArray only to give the result its element type; each
     * fire method loops over that snapshot, so listeners added or removed during delivery do not
     * disturb the loop.
     */
    private static final GanttModelListener[] EMPTY_MODEL_LSNR_ARRAY = new GanttModelListener[0];
    private static final GanttModelSelectionListener[] EMPTY_MODEL_SELECTION_LSNR_ARRAY = new GanttModelSelectionListener[0];

    /**
     * Created once by the constructor and handed to the node set model, so both share the same
     * filter and site id.
     */
    protected GlobalContext globalContext;

    /** The hierarchical data model */
    protected NodeSetModel nodeSetModel;

    /**
     * Source of the chart rows; the row methods read its series 0 and throw NullPointerException
     * until setGanttDataset has been called.
     */
    private GanttDataset ganttDataset;

    /** Number of nodes accepted by the current filter */
    private int nbEntriesAcceptedByFilter;

    /* ---  Selection management --- */
    /** True for the duration of a update of selection, to prevent reentrant updates */
    protected boolean updatingselection = false;

    /** The list of the currently selected nodes */
    protected TGNode[] selectedNodes;

    /** List of ModelSelectionListeners */
    private Vector<GanttModelSelectionListener> selectionListeners;

    /** List of ModelListeners */
    private @SuppressWarnings("unchecked")
    Vector<GanttModelListener> modelListeners;

    /**
     * Creates Model of tasks.
     *
     */
    public TGChartModel(String siteId) {
        super();
        // createGlobalContext can be overridden by a subclass; it runs before nodeSetModel exists,
        // so an override must not rely on that model.
        globalContext = createGlobalContext(siteId);
        nodeSetModel = new NodeSetModel(globalContext);
        selectionListeners = new Vector<GanttModelSelectionListener>();
        modelListeners = new Vector<GanttModelListener>();
    }

    protected GlobalContext createGlobalContext(String siteId) {
        return new GlobalContext(siteId);
    }

    public GlobalContext getGlobalContext() {
        return globalContext;
    }

    public Intervals getOffPeriods(long start, long finish) {
        return null;
    }

    public String getSiteId() {
        return globalContext.getSiteId();
    }

    public NodeSetModel getNodeSetModel() {
        return nodeSetModel;
    }

    public TGNode getRootNode() {
        return nodeSetModel.getRootNode();
    }


    protected GanttDataset getGanttDataset() {
        return ganttDataset;
    }

    public void setGanttDataset(GanttDataset ganttDataset) {
        this.ganttDataset = ganttDataset;
    }

    protected void resetTaskSeriesForInit() {
        nodeSetModel.resetTaskSeriesForInit();
        // -1 marks the count as not computed; the next setFilter starts it again from zero.
        nbEntriesAcceptedByFilter = -1;
    }

    public Date getDataStartDate() {
        return nodeSetModel.getDataStartDate();
    }

    public Date getDataEndDate() {
        return nodeSetModel.getDataEndDate();
    }

    public void setFilter(INodeFilter filter) {
        globalContext.setFilter(filter);
        // The counter is zeroed before the walk because applyFilter only increments and decrements
        // it; listeners are then told the whole structure changed, since any node's visibility may
        // have flipped.
        nbEntriesAcceptedByFilter = 0;
        applyFilter(getRootNode());
        fireStructureChanged();
    }

    public void reapplyCurrentFilter() {
        // Runs the filter walk again with the same filter, so nodes added or changed since the
        // last call get their hidden flags and the count recomputed.
        setFilter(globalContext.getFilter());
    }

    public INodeFilter getFilter() {
        return globalContext.getFilter();
    }

    public int getNbEntriesAcceptedByFilter() {
        // With no filter, applyFilter does not keep the count current, so it is recomputed here:
        // every readable node reached through readable parents, minus the fake root. Example: a
        // fake root with three readable children, one of which has two readable children, counts 6
        // and returns 5.
        if (globalContext.getFilter() == null) {
            TGNode rootNode = getRootNode();
            int result = countReadableNodes(rootNode);
            return rootNode.isFakeRoot() ? result - 1 : result;
        }
        return nbEntriesAcceptedByFilter;
    }

    private int countReadableNodes( TGNode ganttNode ) {
        int result = 0;
        // An unreadable node counts zero and its subtree is not visited, even where descendants
        // are readable.
        if (ganttNode.isReadeable()) {
            result++;
            for (int i = 0; i < ganttNode.getAllSubTaskCount(); i++) {
                result += countReadableNodes(ganttNode.getSubtaskInAll(i));
            }
        }
        return result;
    }

    /**
     * Returns true for an accepted leaf, and for an accepted inner node only when some child
     * returned true; a rejected node returns false and its subtree is not visited, so descendants
     * keep the flags they had.
     */
    private boolean applyFilter(TGNode node) {
        INodeFilter filter = globalContext.getFilter();

        boolean process, hasChildren;
        // A null filter accepts everything, and acceptAll skips the per-node test.
        process = (filter == null || filter.acceptAll() || filter.accept(node));
        node.setHiddenByFilter(! process);
        if (process) {

            // The fake root is shown but never counted.
            if (! node.isFakeRoot()) nbEntriesAcceptedByFilter++;
            if (node.isLeaf()) return true;

            hasChildren = false;
            for (int i = 0; i < node.getAllSubTaskCount(); i++) {
                hasChildren |= applyFilter(node.getSubtaskInAll(i));
            }

            // With hide-empty-WBS on, an accepted inner node whose children all returned false is
            // hidden again and taken out of the count; a node without a parent is exempt. Example:
            // a summary whose two leaves are both rejected becomes hidden, and its own parent then
            // receives false from it.
            if (filter != null && filter.isHideEmptyWBS() && (! hasChildren) &&
                node.getParent() != null) {
                node.setHiddenByFilter(true);
                nbEntriesAcceptedByFilter--;
            }
            return hasChildren;
        }
        return false;
    }

    public TGNode getNodeByDocId(String docId) {
        return getNodeSetModel().getNodeByDocId(docId);
    }

    public int getRowCount() {
        // Rows are the items of the dataset's first series.
        return getGanttDataset().getSeries(0).getItemCount();
    }

    public int getRowIndex(TGNode ganttNode) {
        if (ganttNode != null) {
            // The lookup key is the node's description, not the node itself.
            return getGanttDataset().getColumnIndex(ganttNode.getDescription());
        }
        return -1;
    }

    public TGNode getNodeByRowIndex(int rowIndex) {
        // Negative indexes give null without touching the dataset; the item stored in series 0 is
        // cast to TGNode.
        if (rowIndex >= 0) {
            return (TGNode) getGanttDataset().getSeries(0).get(rowIndex);
        }
        return null;
    }

    /* -------------------
     * Selection management
     * ------------------- */

    public TGNode [] getSelectedNodes() {
        return selectedNodes;
    }

    public synchronized void setSelectedNodes(TGNode... nodes) {

        // If updatingselection, return so that listeners reacting to the
        // selection change cannot trigger a recursive update
        if(updatingselection) return;

        try {
            updatingselection = true;
            // The event is built before selectedNodes is replaced because
            // createModelSelectionEvent compares against the old selection; when it returns null
            // the new array is still stored, but no listener is called.
            GanttModelSelectionEvent modelEvent = createModelSelectionEvent(1, nodes);
            this.selectedNodes = nodes;
            fireSelectionChanged(modelEvent);
        } finally {
            // Cleared in finally so a listener that throws does not block selection updates for
            // good.
            updatingselection = false;
        }
    }

    public boolean isSelectedNode( TGNode node ) {
        // Matches by identity, unlike the equals-based comparison in createModelSelectionEvent.
        if (selectedNodes == null) return false;
        for (int i = 0; i < selectedNodes.length; i++) {
            if (selectedNodes[i] == node) return true;
        }
        return false;
    }

    public boolean isEditable() {
        return false;
    }

    public boolean collapseNode( TGNode node ) {
        // Fires nodeCollapsed only for a non-leaf node that was expanded and whose setExpanded
        // reported success; the return value tells whether the event went out.
        if (!node.isLeaf()) {
            if (node.isExpanded()) {
                if (node.setExpanded(false)) {
                    fireNodeCollapsed(node);
                    return true;
                }
            }
        }
        return false;
    }

    public boolean expandNode( TGNode node ) {
        // Same rules as collapseNode: a non-leaf node that was collapsed, with success reported by
        // setExpanded.
        if (!node.isLeaf()) {
            if (!node.isExpanded()) {
                if (node.setExpanded(true)) {
                    fireNodeExpanded(node);
                    return true;
                }
            }
        }
        return false;
    }

    /* -------------------------------------
     * Synchronize selection with other views
     * ------------------------------------- */

    /**
     * Add a selection listener.
     * @param listener The GanttModelSelectionListener to add.
     */
    public synchronized void addSelectionListener(GanttModelSelectionListener listener) {
        selectionListeners.addElement(listener);
    }

    /**
     * Remove a selection listener.
     * @param listener The GanttModelSelectionListener to remove.
     */
    public synchronized void removeSelectionListener(GanttModelSelectionListener listener) {
        selectionListeners.removeElement(listener);
    }

    /**
     * Deliver a GanttModelSelectionEvent when selection occurs.
     *
     * @param modelEvent The event.
     */
    protected synchronized void fireSelectionChanged(GanttModelSelectionEvent modelEvent) {
        // A null event means the selection did not change, so nothing is delivered.
        if (modelEvent == null) {
            return;
        }
        GanttModelSelectionListener[] modelListenerArray;
        modelListenerArray = selectionListeners.toArray(EMPTY_MODEL_SELECTION_LSNR_ARRAY);
        for (GanttModelSelectionListener listener : modelListenerArray) {
            listener.selectionChanged(modelEvent);
        }
    }

    /**
     * Creates an event for a selection event.
     *
     * @param nodes The nodes that were selected.
     * @return The newly constructed event, or null if the selection is unchanged.
     */
    protected GanttModelSelectionEvent createModelSelectionEvent(int operation, Object[] nodes) {
        TGNode[] oldselection;
        int eventIndex = 0;

        oldselection = this.getSelectedNodes();

        // Null and empty selections count as the same, so going from null to an empty array gives
        // no event; otherwise Arrays.equals compares the arrays element by element with equals.
        // The event carries the old array, the operation code and the new nodes, and its index is
        // always 0.
        boolean isOldNull = ((oldselection == null) || (oldselection.length == 0));
        boolean isNewNull = ((nodes == null) || (nodes.length == 0));
        if (isOldNull && isNewNull) {
            return null;
        }
        if (Arrays.equals(oldselection, nodes)) {
            return null;
        }

        return new GanttModelSelectionEvent(this, eventIndex, oldselection, operation, nodes);
    }

    /* --------------------------------------------
     * --- GanttModel interface implementation --- *
     * -------------------------------------------- */

    /**
     * Add a task model listener.
     * @param listener The GanttModelListener to add.
     */
    public synchronized void addGanttModelListener(GanttModelListener listener) {
        modelListeners.addElement(listener);
    }

    public synchronized void removeGanttModelListener(GanttModelListener listener) {
        modelListeners.removeElement(listener);
    }

    /**
     * Inform that a node of model has changed.
     */
    public synchronized void fireNodeChanged(TGNode changedNode) {
        fireNodesChanged(new TGNode[]{changedNode});
    }

    protected synchronized void fireNodesChanged(final TGNode[] nodes) {
        // Outside server mode, a call from another thread re-posts itself with invokeLater and
        // returns at once, so listeners run on the event dispatch thread and the caller does not
        // wait for them.
        if (!TGChart.isServerMode && !SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    fireNodesChanged(nodes);
                }
            });
            return;
        }

        GanttModelEvent tme = new GanttModelEvent(this, nodes);
        GanttModelListener[] modelListenerArray
            = modelListeners.toArray(EMPTY_MODEL_LSNR_ARRAY);
        for (GanttModelListener listener : modelListenerArray) {
            listener.nodesChanged(tme);
        }
    }

    /**
     * Inform that the structure of the model has changed.
     */
    protected synchronized void fireStructureChanged() {

        if (!TGChart.isServerMode && !SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    fireStructureChanged();
                }
            });
            return;
        }

        // A null node array marks a change to the whole structure rather than to particular nodes.
        GanttModelEvent tme = new GanttModelEvent(this, (TGNode[])null);
        GanttModelListener[] modelListenerArray
            = modelListeners.toArray(EMPTY_MODEL_LSNR_ARRAY);
        for (GanttModelListener listener : modelListenerArray) {
            listener.structureChanged(tme);
        }
    }

    /**
     * The node 'node' has been collapsed
     */
    public synchronized void fireNodeCollapsed(TGNode node) {
        // Unlike node-change and structure events, this is delivered on the caller's thread and is
        // not moved to the Swing thread.
        GanttModelEvent tme = new GanttModelEvent(this, node);
        GanttModelListener[] modelListenerArray
            = modelListeners.toArray(EMPTY_MODEL_LSNR_ARRAY);
        for (GanttModelListener listener : modelListenerArray) {
            listener.nodeCollapsed(tme);
        }
    }

    /**
     * The node 'node' has been expanded
     */
    public synchronized void fireNodeExpanded(TGNode node) {
        GanttModelEvent tme
            = new GanttModelEvent(this, node);
        GanttModelListener[] modelListenerArray
            = modelListeners.toArray(EMPTY_MODEL_LSNR_ARRAY);
        for (GanttModelListener listener : modelListenerArray) {
            listener.nodeExpanded(tme);
        }
    }
}
