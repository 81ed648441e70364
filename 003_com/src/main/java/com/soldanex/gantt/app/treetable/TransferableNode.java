/*
 * Carries one Gantt node through a drag as a one-element ObjectRef array under a node flavor, so
 * receivers look up the live node by project and uid.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.GanttNode;
import com.soldanex.project.ObjectRef;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

class TransferableNode implements Transferable
{
  /**
   * getTransferData checks identity, so the data is returned only for this exact flavor instance,
   * while isDataFlavorSupported uses equals.
   */
  public static final DataFlavor NODE_FLAVOR =
      new DataFlavor(GanttNode.class, "Gantt Node");
  private static final DataFlavor[] flavors = {NODE_FLAVOR};
  private ObjectRef[] nodesRefs;

  public TransferableNode(GanttNode node)
  {
    nodesRefs = new ObjectRef[]{node.toObjectRef()};
  }

  // /////////// Transferable Interface ///////////
  public synchronized Object getTransferData(DataFlavor flavor)
      throws UnsupportedFlavorException
  {

    if (flavor == NODE_FLAVOR)
    {
      return nodesRefs;
    }
    else
    {
      throw new UnsupportedFlavorException(flavor);
    }
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return flavors;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return NODE_FLAVOR.equals(flavor);
  }
}
