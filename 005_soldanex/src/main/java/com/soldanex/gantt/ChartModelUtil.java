/*
 * Builds and refreshes Gantt task and WBS nodes from either an XML element or a NodeData record,
 * and checks JVM memory headroom before work. The uid prefix decides the node kind. Both create
 * methods fill in missing dates and fix an inverted range before building the node. Both update
 * methods rewrite an existing node in place, replacing its predecessors, resources and subproject
 * data with what the source holds. Resources are looked up in the NodeSetModel by their DN
 * strings.
 */
package com.soldanex.gantt;

import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.soldanex.gantt.loading.NodeData;
import com.soldanex.project.NameId;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.SubprojectOptions;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

/**
 * Utility methods for the model classes
 */


public class ChartModelUtil {
    /**
     * Minimum headroom in bytes (5,000,000, about 5 MB) that checkEnoughAvailableMemory demands.
     */
    private static final long MIN_MEMORY_REQUIRED = 5000000;
    
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ChartModelUtil() { }
    
    /**
     * Throws GanttChartException with code INSUFFICIENT_MEMORY when headroom falls below
     * MIN_MEMORY_REQUIRED; otherwise it returns without effect.
     */
    public static void checkEnoughAvailableMemory(NLSBundle nlsBundle) throws GanttChartException {
        // Headroom is what the heap can still grow by (max minus total) plus what is free inside
        // the current heap; e.g. max 256 MB, total 200 MB and free 10 MB give 66 MB.
        long availableMemory
            = Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + 
                Runtime.getRuntime().freeMemory();
        if (availableMemory < ChartModelUtil.MIN_MEMORY_REQUIRED) {
            System.out.println("Insufficient memory to process this request - Available memory = " + availableMemory);
            // Falls back to a fixed English text when no bundle is given.
            String strMsg = (nlsBundle != null) ? nlsBundle.getString("InsufficientMemory") : "Insufficient memory to process ";
            // Reports the headroom in thousands of bytes, e.g. 4,200,000 bytes appears as 4200kb.
            throw new GanttChartException(GanttChartException.INSUFFICIENT_MEMORY, strMsg+" "+(availableMemory/1000)+"kb");
        }
    }
    
    /**
     * Returns a GanttTask for a uid starting with Task_, a GanttWBS for Wbs_, and null for any
     * other uid.
     */
    public static GanttNode createGanttNode(NodeSetModel model, Element nodeElem, ProjectContext nodeContext)
    throws XMLException {
        GanttNode result = null;
        // Read once so that a missing start date falls back to the current moment.
        Date today = new Date();
        String docId = JDOMUtil.getString(nodeElem, "docId");
        String hId = JDOMUtil.getString(nodeElem,"hId");
        String name = JDOMUtil.getString(nodeElem, "name");
        String uid = JDOMUtil.getString(nodeElem, "inId");
        Date startDate = parseDate(nodeElem.getChildText("startDa"));
        Date endDate = parseDate(nodeElem.getChildText("endDa"));
        // A missing start means now and a missing end gives a zero-length span; an end before the
        // start is pulled up to it, e.g. start 5000 ms and end 3000 ms yield end 5000 ms.
        if (startDate == null) startDate = today;
        if (endDate == null) endDate = startDate;
        if (startDate.getTime() > endDate.getTime()) { // if start date > end date, set the same value
            endDate = startDate;
        }
        if (uid.startsWith("Task_")) {
            GanttTask newTask = new GanttTask(docId, hId, name, uid, startDate, endDate);
            // Predecessor fields arrive as parallel lists; liT, lag and lagF are read at the same
            // index as predId, so each needs at least as many entries.
            String[] arrPredIds = JDOMUtil.getStrings(nodeElem, "predId");
            if (arrPredIds != null && arrPredIds.length > 0) {
                String[] arrPredTypes = JDOMUtil.getStrings(nodeElem, "liT");
                String[] arrPredLags = JDOMUtil.getStrings(nodeElem, "lag");
                String[] arrPredLagFormats = JDOMUtil.getStrings(nodeElem, "lagF");
                ArrayList predecessors = new ArrayList();
                for (int p=0; p<arrPredIds.length; p++) {
                    int type = Predecessor.predecessorTypeAsInt(arrPredTypes[p]);
                    // Lag and lag format are parsed as long and narrowed to int.
                    int lag = (int)JDOMUtil.parseLong(arrPredLags[p]); 
                    int format = (int)JDOMUtil.parseLong(arrPredLagFormats[p]);
                    Predecessor pred = new Predecessor(arrPredIds[p], type, lag, format);
                    predecessors.add(pred);
                }
                newTask.setPredecessors(predecessors);
            }
            newTask.setPercentComplete(JDOMUtil.getDouble(nodeElem, "perc"));
            // With no resDn entries, the task's resources are left unset here.
            String[] resourceDns = JDOMUtil.getStrings(nodeElem, "resDn");
            if (resourceDns.length > 0) {
                // resU, resW and resWS are read at the index of each resolved resource, so they
                // must be at least as long as the array the model returns.
                Resource[] resources = model.getResources(resourceDns);
                TaskResource[] taskResources = new TaskResource[resources.length]; 
                long[] iUnits = JDOMUtil.getLongs(nodeElem, "resU");
                double[] dWork = JDOMUtil.getDoubles(nodeElem, "resW");
                boolean[] bWorkSpecified = JDOMUtil.getBooleans(nodeElem, "resWS");
                for (int i=0; i<resources.length; i++) {
                    taskResources[i] = new TaskResource(resources[i], (int)iUnits[i]);
                    taskResources[i].setWork(dWork[i]);
                    taskResources[i].setWorkSpecified(bWorkSpecified[i]);
                }
                newTask.setResources(taskResources);
            }
            newTask.setNodeContext(nodeContext);
            // The readable flag changes only when the canRead attribute has text; otherwise the
            // node keeps its default.
            String strCanRead = nodeElem.getAttributeValue("canRead");
            if (!UString.isEmpty(strCanRead)) {
                boolean bCanRead = JDOMUtil.parseBoolean(strCanRead);
                newTask.setReadeable(bCanRead);
            }
            long lastModTime = JDOMUtil.parseLong(nodeElem.getAttributeValue("lastMT"));
            newTask.setLastModificationTime(lastModTime);
            newTask.setStatus(JDOMUtil.getString(nodeElem, "stat"));
            result = newTask;
        }
        else if (uid.startsWith("Wbs_")) {
            GanttWBS newWbs = new GanttWBS(docId, hId, name, uid, startDate, endDate);
            newWbs.setNodeContext(nodeContext);
            String[] resourceDns = JDOMUtil.getStrings(nodeElem, "resDn");
            if (resourceDns.length > 0) {
                newWbs.setResources(model.getResources(resourceDns));
            }
            // The subproject link and its options are set only when subprjid has text.
            String strSubProjId = nodeElem.getChildText("subprjid");
            if (!UString.isEmpty(strSubProjId)) {
                String strSubProjectName = nodeElem.getChildText("subprjname");
                newWbs.setSubProject(new NameId(strSubProjectName, strSubProjId));
                String strSubProjectOptions = nodeElem.getChildText("subprjopt");
                newWbs.setSubprojectOptions(new SubprojectOptions(strSubProjectOptions));
            }
            String strCanRead = nodeElem.getAttributeValue("canRead");
            if (!UString.isEmpty(strCanRead)) {
                boolean bCanRead = JDOMUtil.parseBoolean(strCanRead);
                newWbs.setReadeable(bCanRead);
            }
            long lastModTime = JDOMUtil.parseLong(nodeElem.getAttributeValue("lastMT"));
            newWbs.setLastModificationTime(lastModTime);
            result = newWbs;
        }
        return result;
    }
    
    /**
     * Uses the same node choice and date clamping as the XML variant, but takes prepared fields
     * from NodeData. Unlike that variant, an absent resource list gives an empty array instead of
     * leaving resources unset.
     */
    public static GanttNode createGanttNode(NodeSetModel model, NodeData nodeData, ProjectContext nodeContext) {
        GanttNode result = null;
        Date today = new Date();
        Date startDate = nodeData.startDate;
        Date endDate = nodeData.endDate;
        if (startDate == null) startDate = today;
        if (endDate == null) endDate = startDate;
        if (startDate.getTime() > endDate.getTime()) { // if start date > end date, set the same value
            endDate = startDate;
        }
        if (nodeData.uid.startsWith("Task_")) {
            GanttTask newTask = 
                new GanttTask(nodeData.docId, nodeData.hierarchicalId, nodeData.name, nodeData.uid, startDate, endDate);
            // The predecessor list is passed through as given, possibly null.
            newTask.setPredecessors(nodeData.predecessors);
            newTask.setPercentComplete(nodeData.percentComplete);
            
            if (nodeData.resourceDns != null && nodeData.resourceDns.length > 0) {
                Resource[] resources = model.getResources(nodeData.resourceDns);
                TaskResource[] taskResources = new TaskResource[resources.length]; 
                for (int i=0; i<resources.length; i++) {
                    // resourceUnits is read by resource index and must be at least as long as the
                    // resolved array; work values are not set on this path.
                    taskResources[i] = new TaskResource(resources[i], nodeData.resourceUnits[i]);
                }
                newTask.setResources(taskResources);
            }
            else {
                newTask.setResources(new TaskResource[0]);
            }
            newTask.setNodeContext(nodeContext);
            newTask.setStatus(nodeData.status);
            result = newTask;
        }
        else if (nodeData.uid.startsWith("Wbs_")) {
            GanttWBS newWbs = 
                new GanttWBS(nodeData.docId, nodeData.hierarchicalId, nodeData.name, nodeData.uid, startDate, endDate);
            newWbs.setNodeContext(nodeContext);
            if (nodeData.resourceDns != null && nodeData.resourceDns.length > 0) {
                newWbs.setResources(model.getResources(nodeData.resourceDns));
            }
            else {
                newWbs.setResources(new Resource[0]);
            }
            // The subproject is always assigned, possibly null, and options are built only when it
            // is present.
            newWbs.setSubProject(nodeData.subProject);
            if (nodeData.subProject != null) {
                newWbs.setSubprojectOptions(new SubprojectOptions(nodeData.subprojectOptions));
            }
            result = newWbs;
        }
        return result;
    }
    
    /**
     * Rewrites an existing node in place from an XML element; its uid and kind are kept, and the
     * kind decides which extra fields are read.
     */
    public static void updateGanttNode(NodeSetModel model, GanttNode node, 
            Element nodeElem) throws XMLException {
        node.setDocId(JDOMUtil.getString(nodeElem, "docId"));
        node.setHierarchicalId(JDOMUtil.getString(nodeElem, "hId"));
        node.setName(JDOMUtil.getString(nodeElem, "name"));
        
        // Unlike createGanttNode, the parsed dates go to setDuration without defaults or
        // reordering.
        Date startDate = JDOMUtil.parseUtilDate(nodeElem.getChildText("startDa"));
        Date endDate = JDOMUtil.parseUtilDate(nodeElem.getChildText("endDa"));

        node.setDuration(startDate, endDate);
        String strCanRead = nodeElem.getAttributeValue("canRead");
        if (!UString.isEmpty(strCanRead)) {
            boolean bCanRead = JDOMUtil.parseBoolean(strCanRead);
            node.setReadeable(bCanRead);
        }
        long lastModTime = JDOMUtil.parseLong(nodeElem.getAttributeValue("lastMT"));
        node.setLastModificationTime(lastModTime);
        if (node instanceof GanttTask) {
            GanttTask task = (GanttTask)node;
            String[] arrPredIds = JDOMUtil.getStrings(nodeElem, "predId");
            if (arrPredIds != null && arrPredIds.length > 0) {
                String[] arrPredTypes = JDOMUtil.getStrings(nodeElem, "liT");
                String[] arrPredLags = JDOMUtil.getStrings(nodeElem, "lag");
                String[] arrPredLagFormats = JDOMUtil.getStrings(nodeElem, "lagF");
                ArrayList predecessors = new ArrayList();
                for (int p=0; p<arrPredIds.length; p++) {
                    int type = Predecessor.predecessorTypeAsInt(arrPredTypes[p]);
                    int lag = (int)JDOMUtil.parseLong(arrPredLags[p]); 
                    int format = (int)JDOMUtil.parseLong(arrPredLagFormats[p]);
                    Predecessor pred = new Predecessor(arrPredIds[p], type, lag, format);
                    predecessors.add(pred);
                }
                task.setPredecessors(predecessors);
            }
            else {
                // Clears predecessors when the element lists none, so removed links disappear from
                // the task.
                task.setPredecessors(null);
            }
            task.setPercentComplete(JDOMUtil.getDouble(nodeElem, "perc"));
            String[] resourceDns = JDOMUtil.getStrings(nodeElem, "resDn");
            if (resourceDns.length > 0) {
                Resource[] resources = model.getResources(resourceDns);
                TaskResource[] taskResources = new TaskResource[resources.length]; 
                long[] iUnits = JDOMUtil.getLongs(nodeElem, "resU");
                double[] dWork = JDOMUtil.getDoubles(nodeElem, "resW");
                boolean[] bWorkSpecified = JDOMUtil.getBooleans(nodeElem, "resWS");
                for (int i=0; i<resources.length; i++) {
                    taskResources[i] = new TaskResource(resources[i], (int)iUnits[i]);
                    taskResources[i].setWork(dWork[i]);
                    taskResources[i].setWorkSpecified(bWorkSpecified[i]);
                }
                task.setResources(taskResources);
            }
            else {
                // An empty array, not null, marks a task without resources.
                task.setResources(new TaskResource[0]);
            }
            task.setStatus(JDOMUtil.getString(nodeElem, "stat"));
        }
        else if (node instanceof GanttWBS) {
            GanttWBS wbs = (GanttWBS)node;
            String[] resourceDns = JDOMUtil.getStrings(nodeElem, "resDn");
            // Resources are always replaced, even when resDn is empty.
            wbs.setResources(model.getResources(resourceDns));
            String strSubProjId = nodeElem.getChildText("subprjid");
            // A missing subproject id removes both the link and its options.
            if (UString.isEmpty(strSubProjId)) {
                wbs.setSubProject(null);
                wbs.setSubprojectOptions(null);
            }
            else {
                String strSubProjectName = nodeElem.getChildText("subprjname");
                wbs.setSubProject(new NameId(strSubProjectName, strSubProjId));
                String strSubProjectOptions = nodeElem.getChildText("subprjopt");
                wbs.setSubprojectOptions(new SubprojectOptions(strSubProjectOptions));
            }
        }
    }
    
    /**
     * NodeData counterpart of the XML update; docId is left as it is, dates go unchanged to
     * setDuration, and missing resources or subproject become an empty array or null.
     */
    public static void updateGanttNode(NodeSetModel model, GanttNode node, NodeData nodeData) {
        node.setHierarchicalId(nodeData.hierarchicalId);
        node.setName(nodeData.name);
        node.setDuration(nodeData.startDate, nodeData.endDate);
        
        if (node instanceof GanttTask) {
            GanttTask task = (GanttTask)node;
            
            task.setPredecessors(nodeData.predecessors);
            task.setPercentComplete(nodeData.percentComplete);
            
            if (nodeData.resourceDns != null && nodeData.resourceDns.length > 0) {
                Resource[] resources = model.getResources(nodeData.resourceDns);
                TaskResource[] taskResources = new TaskResource[resources.length]; 
                for (int i=0; i<resources.length; i++) {
                    taskResources[i] = new TaskResource(resources[i], nodeData.resourceUnits[i]);
                }
                task.setResources(taskResources);
            }
            else {
                task.setResources(new TaskResource[0]);
            }
            task.setStatus(nodeData.status);
        }
        else if (node instanceof GanttWBS) {
            GanttWBS wbs = (GanttWBS)node;
            if (nodeData.resourceDns != null && nodeData.resourceDns.length > 0) {
                wbs.setResources(model.getResources(nodeData.resourceDns));
            }
            else {
                wbs.setResources(new Resource[0]);
            }
            wbs.setSubProject(nodeData.subProject);
            if (nodeData.subProject != null) {
                wbs.setSubprojectOptions(new SubprojectOptions(nodeData.subprojectOptions));
            }
            else {
                wbs.setSubprojectOptions(null);
            }
        }    
    }

    /**
     * Thin wrapper over JDOMUtil.parseUtilDate, used by the XML create path.
     */
    private static Date parseDate(String strDate) {
        return JDOMUtil.parseUtilDate(strDate);
    }
}
