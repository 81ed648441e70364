/*
 * Extends the node-set model with project lookups over a tree of Gantt nodes: by uid, by
 * hierarchical id through a WBS index or a tree walk, and by line id. It also keeps a one-entry
 * cache of calendar off-periods. The constructor gets its project context from the overridable
 * createProjectContext. That context is then passed to ChartModelUtil whenever a node is created
 * from XML or from NodeData. resetTaskSeriesForInit rebuilds the WBS index after the superclass
 * reset, and getAllWBS exposes its values read-only.
 */
package com.soldanex.gantt;

import com.norrivex.util.xml.XMLException;
import com.soldanex.gantt.loading.NodeData;
import com.soldanex.gantt.util.GanttCalendarUtil;
import com.soldanex.gantt.util.Intervals;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.util.UString;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import org.jdom.Element;

public abstract class ProjectModel extends NodeSetModel {
    protected ProjectContext prjContext;

    // cache variables
    private long cachedRangeStart = -1;

    /**
     * Together with cachedRangeStart, -1 means no range has been cached yet.
     */
    private long cachedRangeEnd = -1;

    /**
     * Off-periods for the last requested range; recomputed only when either bound changes.
     */
    private Intervals cachedIntervals;

    // index of WBS nodes by hierarchical id
    protected HashMap<String, TGNode> wbsNodes;

    public ProjectModel(GlobalContext context, String projectId) {
        super(context);

        // createProjectContext runs inside this constructor, so an override in a subclass runs
        // before that subclass's own field initializers.
        prjContext = createProjectContext(projectId);
    }

    /**
     * A read-only view over the live map, not a copy, so later changes to the index show through
     * it.
     */
    public Collection<TGNode> getAllWBS() {
        return Collections.unmodifiableCollection(wbsNodes.values());
    }

    @Override
    protected void resetTaskSeriesForInit() {
        super.resetTaskSeriesForInit();

        wbsNodes = clearMap(wbsNodes);
    }

    public abstract ScheduleCalendar getProjectCalendar();

    /**
     * Default factory builds a GanttProjectContext on the global context; subclasses may return
     * another ProjectContext.
     */
    protected ProjectContext createProjectContext(String projectId) {
        return new GanttProjectContext(globalContext, projectId);
    }
    
    public ProjectContext getProjectContext() {
        return prjContext;
    }

    public String getProjectId() {
        return getProjectContext().getProjectId();
    }

    @Override
    public GanttNode getNodeByUid(String uid) {
        return (GanttNode) super.getNodeByUid(uid);
    }

    /**
     * Null or empty ids give null. "1" maps straight to the root node without using the index. Any
     * other id is looked up in wbsNodes, and an unknown id gives null.
     */
    public GanttWBS getWBSByHierarchicalId(String hierarchicalId) {
        if (UString.isEmpty(hierarchicalId)) {
            return null;
        }

        if (hierarchicalId.equals("1")) {
            return (GanttWBS) rootNode;
        }

        return (GanttWBS) wbsNodes.get(hierarchicalId);
    }

    /**
     * Finds node with given hierarchical id in this model
     * 
     * @param hierarchicalId
     *            hierarchical id of the searched node
     * @return node with given hierarchical id, null if not found
     */
    public GanttNode getNodeByHierarchicalId(String hierarchicalId) {
        return getNodeByHierarchicalId(hierarchicalId, (GanttNode) getRootNode());
    }

    /**
     * Finds node with given hierarchical id in subtree of baseGanttNode
     * 
     * @param hierarchicalId
     *            hierarchical id of the node searched in this subtree
     * @param baseGanttNode
     *            top node of searched subtree
     * @return node with given hierarchical id, null if not found
     */
    private GanttNode getNodeByHierarchicalId(String hierarchicalId, GanttNode baseGanttNode) {

        // The id must be non-null, since equals is called on it.
        if (hierarchicalId.equals(baseGanttNode.getHierarchicalId())) {
            return baseGanttNode;
        } else { // Check subtree under this node

            int subTaskCount = baseGanttNode.getAllSubTaskCount();

            for (int i = 0; i < subTaskCount; i++) {

                GanttNode theTask = baseGanttNode.getSubtaskInAll(i);

                // Only traverses the subtree under baseGanttNode where the ID
                // can be. Prevents unneeded iterations
                if (hierarchicalId.startsWith(theTask.getHierarchicalId())) {
                    GanttNode result = getNodeByHierarchicalId(hierarchicalId, theTask);
                    if (result != null) {
                        return result;
                    }
                }

            }
        }
        return null;
    }

    public GanttNode getNodeByLineId(int lineId) {
        return getNodeByLineId(lineId, (GanttNode) getRootNode());
    }

    private GanttNode getNodeByLineId(int lineId, GanttNode node) {
        if (lineId == node.getLineId()) {
            return node;
        }

        // Children are scanned last to first, and a subtree is entered only if its line id is at
        // most the target. With siblings at 3, 7 and 12 and target 9, 12 is skipped and 7 is
        // searched; if that finds nothing, 3 is searched too.
        for (int i = node.getAllSubTaskCount() - 1; i >= 0; i--) {
            GanttNode subtask = node.getSubtaskInAll(i);

            if (subtask.getLineId() <= lineId) {
                GanttNode nodeFound = getNodeByLineId(lineId, subtask);
                if (nodeFound != null) {
                    return nodeFound;
                }
            }
        }

        return null;
    }

    protected GanttNode createNode(Element element) throws XMLException {
        return ChartModelUtil.createGanttNode(this, element, prjContext);
    }

    protected GanttNode createNode(NodeData nodeData) {
        return ChartModelUtil.createGanttNode(this, nodeData, prjContext);
    }

    protected void updateNode(GanttNode node, Element element) throws XMLException {
        ChartModelUtil.updateGanttNode(this, node, element);
    }

    protected void updateNode(GanttNode node, NodeData nodeData) {
        ChartModelUtil.updateGanttNode(this, node, nodeData);
    }

    public Intervals getOffPeriods(long rangeStart, long rangeEnd) {
        // The cache key is only the two bounds. Repeated calls with the same range return the same
        // Intervals object. Alternating between two ranges recomputes on every call, and a new
        // project calendar is not read until a bound changes.
        if (this.cachedRangeStart != rangeStart || this.cachedRangeEnd != rangeEnd) {
            this.cachedRangeStart = rangeStart;
            this.cachedRangeEnd = rangeEnd;

            cachedIntervals = GanttCalendarUtil.getOffPeriods(getProjectCalendar(), rangeStart, rangeEnd);
        }

        return cachedIntervals;
    }
}
