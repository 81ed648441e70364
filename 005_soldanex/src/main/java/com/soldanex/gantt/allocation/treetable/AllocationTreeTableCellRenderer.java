/*
 * Picks tree icons for allocation nodes. The three images are loaded once, as class-level
 * constants shared by every renderer instance, and any other node type falls back to the inherited
 * icon choice.
 */
package com.soldanex.gantt.allocation.treetable;

import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.allocation.AllProjectsAllocationsNode;
import com.soldanex.gantt.allocation.ProjectAllocationsNode;
import com.soldanex.gantt.allocation.ResourceAllocationsNode;
import com.soldanex.gantt.treetable.TGTreeTableCellRenderer;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AllocationTreeTableCellRenderer extends TGTreeTableCellRenderer {

	

	  private static final Icon resourceIcon = new ImageIcon(AllocationTreeTableCellRenderer.class.getResource("/com/soldanex/gantt/resources/user.gif"));
	  private static final Icon prjIcon = new ImageIcon(AllocationTreeTableCellRenderer.class.getResource("/com/soldanex/gantt/resources/project.gif"));
	  private static final Icon allPrjsIcon = new ImageIcon(AllocationTreeTableCellRenderer.class.getResource("/com/soldanex/gantt/allocation/resources/allprojects.gif"));

	  /**
	   * The checks run in a fixed order, so a node that is an instance of more than one of these
	   * types gets the first matching icon.
	   */
	  protected Icon getIconForNode(TGNode node){
		  if ( node instanceof ProjectAllocationsNode)
			return prjIcon;
		  else if ( node instanceof ResourceAllocationsNode)
			  return resourceIcon;
		  else if ( node instanceof AllProjectsAllocationsNode)
		  	return allPrjsIcon;

		  // Every other node type gets whatever icon the base renderer assigns.
		  return super.getIconForNode(node);  
	  }
	  
	  
}
