/*
 * Menu action that expands or collapses the chart tree to a level, for one node or, when the node
 * is null, the whole chart. A level of 0 collapses, a negative level expands everything, and a
 * positive level n is labelled to the user as n + 1. For a node linking to a subproject that is
 * not loaded, any expanding level loads it through the controller instead.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ExpandCollapseAction extends AbstractAction {
  private int toLevel;
  private TGNode node;
  private AppGanttChart ganttCtrl;

  public ExpandCollapseAction(int toLevel, AppGanttChart ganttCtrl) {
    this(null, toLevel, ganttCtrl);
  }
  
  public ExpandCollapseAction(TGNode node, int toLevel, AppGanttChart ganttCtrl) {
    this.node = node;
    this.toLevel = toLevel;
    this.ganttCtrl = ganttCtrl;
    String title;
    if (toLevel == 0) {
      title = AppGanttChart.NLS_BUNDLE.getString("collapse_node");
    } else if (toLevel < 0) {
      title = AppGanttChart.NLS_BUNDLE.getString("expand_all");
    } else {
      title = AppGanttChart.NLS_BUNDLE.getString("expand_to_level", new Integer(toLevel + 1));
    }
    putValue(NAME, title);
  }

  public void actionPerformed(ActionEvent e) {
    
    if (toLevel != 0 && GanttNode.isSubprojectLinkNotLoaded(node)) {
      ganttCtrl.loadSubproject((GanttWBS) node, toLevel);
    } else {
      ganttCtrl.expandNodeToLevel(node, toLevel, true);
      // Only whole-chart or root-node changes are saved as the preferred WBS level.
      if (node == null || node == ganttCtrl.getModel().getRootNode()) {
        ganttCtrl.getUserPreferences().setWbsLevel(toLevel);
      }
    }
  }
}
