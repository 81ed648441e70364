package com.soldanex.gantt;

import com.soldanex.util.UString;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public class NodeSetModel {
   protected GlobalContext globalContext;

   // Main data
   protected TGNode rootNode;
   protected Date dataStartDate = null;  // Minimal StartDate of node, not including the fake node
   protected Date dataEndDate = null;    // Max EndDate of node, not including the fake node

   protected HashMap<String, TGNode> allNodes;

   public NodeSetModel(GlobalContext globalContext) {
      this.globalContext = globalContext;
   }

   /**
    * Walks the tree parent-first, keyed by each node's uid (its description, the id the chart's
    * commands reply with); a uid met twice throws. The return value is the next free running
    * index; a root with two leaf children returns 3. The fake root is left out of the date range.
    */
   private int addToAllNodes(TGNode node, int idx) {
      if (!node.isFakeRoot()) {
         if (dataStartDate == null || dataStartDate.after(node.getStartDate())) {
            dataStartDate = node.getStartDate();
         }
         if (dataEndDate == null || dataEndDate.before(node.getFinishDate())) {
            dataEndDate = node.getFinishDate();
         }
      }
      if(allNodes.put(node.getDescription(), node) != null) {
         throw new IllegalStateException("Duplicate node: " + node.getDescription());
      }

      ++idx;
      int subTaskCnt = node.getAllSubTaskCount();
      for (int i = 0; i < subTaskCnt; i++) {
         idx = addToAllNodes(node.getSubtaskInAll(i), idx);
      }
      return idx;
   }

   public GlobalContext getGlobalContext() {
      return globalContext;
   }

   /** For convenience */
   public String getSiteId() {
      return getGlobalContext().getSiteId();
   }

   public TGNode getRootNode() {
      return rootNode;
   }

   public void initRoot(TGNode rootNode) {
      resetTaskSeriesForInit();
      this.rootNode = rootNode;
      // Both dates are cleared before the walk so the minimum and maximum are rebuilt from the new
      // tree only.
      dataEndDate = null;
      dataStartDate = null;
      // Recompute initial dataEnd/dataStart and register all nodes
      addToAllNodes(rootNode, 0);
      if (dataStartDate == null) {
         // When no real node exists, both fields share one Date for the current time.
         dataEndDate = dataStartDate = new Date();
      }
   }


   public Date getDataStartDate() {
      return dataStartDate;
   }

   public void setDataStartDate(Date startDate) {
      dataStartDate = startDate;
   }

   public Date getDataEndDate() {
      return dataEndDate;
   }

   public void setDataEndDate(Date endDate) {
      dataEndDate = endDate;
   }

   public Date getProjectStartDate() {
      return getDataStartDate();
   }

   public Date getProjectEndDate() {
      return getDataEndDate();
   }

   /**
    * Not implemented in this model.
    */
   public Resource[] getResources(String[] resourceDN) {
      throw new UnsupportedOperationException("Not implemented");
   }
   
   /**
    * Reset the root node and the node map before initialization.
    */
   protected void resetTaskSeriesForInit() {
      rootNode = null;
      allNodes = clearMap(allNodes);
   }

   protected HashMap<String, TGNode> clearMap(HashMap<String, TGNode> map) {
      // An existing map is reused and cleared rather than replaced.
      if (map == null) return new HashMap<>();
      if (!map.isEmpty()) map.clear();
      return map;
   }


   /*------------------------ Nodes content ----------------------- */

   /**
    * Get all nodes, including the root.
    *
    * @return all nodes
    */
   public Collection<TGNode> getAllNodes() {
      // A read-only view of the map, so it reflects later initRoot calls.
      return Collections.unmodifiableCollection(allNodes.values());
   }

   public int getAllNodesCount() {
      return allNodes.size();
   }

   public TGNode getNodeByUid(String uid) {
      return allNodes.get(uid);
   }

   public TGNode getNodeByDocId(String docId) {
      // Null or empty gives null. Otherwise this is a linear scan, and with duplicate docIds the
      // match depends on HashMap order.
      if(UString.isEmpty(docId)) return null;
      for(TGNode task : allNodes.values()) {
         if(docId.equals(task.getDocId())) return task;
      }
      return null;
   }
}
