/*
 * Adds drag and drop to the Gantt tree table and to any row header passed to setRowHeader. A
 * left-button drag on an editable node moves that node, and a drop either reorders or reparents
 * the dragged Gantt nodes or assigns dragged resources to a task or WBS. During a node drag,
 * dragOver asks getDropActionAvailableAt for the action under the pointer and stores a cursor,
 * which the drag-source dragOver then applies. It also places three feedback labels on the root
 * pane's drag layer. The labels are added when each drag starts and removed in dragDropEnd. The
 * drop handler works out the action again and passes the change to the chart model.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.EmptyNode;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.Cursors;
import com.soldanex.gantt.app.DropAction;
import com.soldanex.gantt.app.TransferableResource;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.project.ObjectRef;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.InputEvent;
import java.util.Iterator;
import java.util.LinkedHashSet;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

class TableDnDManager
    implements DropTargetListener, DragSourceListener, DragGestureListener
{
  /**
   * Margin in pixels inside the visible rectangle. When the pointer comes within 20 pixels of any
   * edge, autoscroll brings a 40-by-40 area around the pointer into view.
   */
  private final Insets autoscrollInsets = new Insets(20, 20, 20, 20);

  private final AppGanttTreeTable table;
  /**
   * Written by the drop-target dragOver and read by the drag-source dragOver, which pushes it to
   * the drag context. It is null when the transfer carries no data.
   */
  private Cursor cursor;
  /**
   * Filled lazily by initDragLabels on the first drag and kept afterwards. Label positions are
   * converted into its coordinate space.
   */
  private JLayeredPane dragPane;
  /**
   * Floating label that shows the target hierarchical id beside the pointer during an available
   * reorder.
   */
  private JLabel draggedLabel;
  /**
   * Thin white bar with a black line border, drawn between rows where a reordered node would be
   * inserted.
   */
  private JLabel interRowHighlightLabel;
  /**
   * Transparent outlined box over the whole row of a WBS that would become the new parent.
   */
  private JLabel rowHighlightLabel;

  TableDnDManager(final AppGanttTreeTable table)
  {
    this.table = table;

    // With the Swing transfer handler removed, the AWT gesture recognizer and drop target below
    // handle drag and drop for the table.
    table.setTransferHandler(null);

    // The recognizer reports move gestures on the table to dragGestureRecognized, and the drop
    // target routes every drop-side event to this manager.
    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
        table,
        DnDConstants.ACTION_MOVE,
        this);

    table.setDropTarget(new DropTarget(table, this));
  }

  /**
   * Sets the drag and drop on a component.
   */
  void setRowHeader(JComponent c)
  {
    // Gives the component the same gesture recognizer and drop target as the table, so drags
    // started or dropped on it go through the same handlers and the same row lookups.
    c.setTransferHandler(null);

    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
        c,
        DnDConstants.ACTION_MOVE,
        this);

    c.setDropTarget(new DropTarget(c, this));

  }

  // /////////// DragGestureListener Interface ///////////
  public void dragGestureRecognized(DragGestureEvent e)
  {
    // Only a drag that includes the left button starts a transfer. Every early return below leaves
    // the drag unstarted.
    if ((e.getTriggerEvent().getModifiers() & InputEvent.BUTTON1_MASK) == 0) {return;}

    try
    {
      // No drag starts when the chart is read-only or the pointer is not over a real node; the
      // placeholder empty rows are excluded.
      if (!table.ganttCtrl.isEditable()) {return;}

      TGNode node = table.getNodeAtPoint(e.getDragOrigin());
      if (node == null || node instanceof EmptyNode) {return;}

      // An open cell editor must close first. If stopCellEditing returns false, the drag is
      // abandoned.
      if (!table.stopCellEditing(false)) {return;}

      // The clicked node is selected first. If it is a project root WBS that has a parent, the
      // parent is what gets checked and transferred.
      table.ganttCtrl.setSelectedNode(node);
      if (node instanceof GanttWBS && ((GanttWBS) node).isProjectRoot() && node.getParent() != null)
      {
        node = node.getParent();
      }
      // The drag is refused when the chart model says this node's project schedule cannot be
      // edited.
      if (!((AppGanttChartModel) table.getModel().getChartModel()).isProjectScheduleEditable(
          (GanttNode) node))
      {
        return;
      }

      // The transferable holds only an ObjectRef of the node. getNodes turns it back into the live
      // node on the drop side.
      Transferable t = new TransferableNode((GanttNode) node);
      initDragLabels();
      // The row box is 3 pixels taller than a row, and dragOver places it 2 pixels above the row
      // top, so its outline overlaps the neighbouring rows. The insertion bar is 5 pixels high.
      rowHighlightLabel.setSize(table.getWidth(), table.getRowHeight() + 3);
      interRowHighlightLabel.setSize(table.getWidth(), 5);
      // The drag starts with the not-available cursor. The first evaluated dragOver replaces it.
      e.startDrag(Cursors.dropNotAvailableCursor, t, this);
    }
    catch (InvalidDnDOperationException ex)
    {
      System.err.println(ex);
    }
  }

  /**
   * Initializes the drag labels
   */
  private void initDragLabels()
  {
    // The labels and the layered pane are created only once per manager. Later calls just attach
    // them again.
    if (dragPane == null)
    {
      dragPane = table.getRootPane().getLayeredPane();
      draggedLabel = new JLabel();
      draggedLabel.setOpaque(true);
      draggedLabel.setBackground(Color.WHITE);
      draggedLabel.setFont(table.getFont());
      draggedLabel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

      interRowHighlightLabel = new JLabel();
      interRowHighlightLabel.setOpaque(true);
      interRowHighlightLabel.setBackground(Color.WHITE);
      interRowHighlightLabel.setBorder(LineBorder.createBlackLineBorder());

      rowHighlightLabel = new JLabel();
      rowHighlightLabel.setOpaque(false);
      // Nesting black, white and black line borders gives a 3-pixel outline around the highlighted
      // row.
      Border b1 = LineBorder.createBlackLineBorder();
      Border b2 = BorderFactory.createLineBorder(Color.WHITE);
      Border b3 = LineBorder.createBlackLineBorder();
      Border b4 = new CompoundBorder(b1, b2);
      Border b5 = new CompoundBorder(b4, b3);
      rowHighlightLabel.setBorder(b5);
    }
    // The labels are attached on every drag because dragDropEnd detaches them. The drag layer
    // paints above the table.
    dragPane.add(draggedLabel, JLayeredPane.DRAG_LAYER);
    dragPane.add(interRowHighlightLabel, JLayeredPane.DRAG_LAYER);
    dragPane.add(rowHighlightLabel, JLayeredPane.DRAG_LAYER);
  }

  // /////////// DropTargetListener Interface ///////////
  public void dragOver(DropTargetDragEvent e)
  {
    // A resource drag is accepted as a copy only over a Gantt node that is not a finished task.
    // The node's project must also match the project of the first dragged resource.
    Point location = e.getLocation();
    if (e.isDataFlavorSupported(TransferableResource.RESOURCE_FLAVOR))
    {
      TGNode node = table.getNodeAtPoint(location);
      if (node == null || !(node instanceof GanttNode))
      {
        e.rejectDrag();
        return;
      }
      if (node instanceof GanttTask) // Cannot drop on ended tasks
      {
        if (((GanttTask) node).isDone())
        {
          e.rejectDrag();
          return;
        }
      }
      // check that the dragged resource is from the same project
      Transferable tr = e.getTransferable();
      try
      {
        // Only the first reference's project is compared. Any failure while reading the transfer
        // data rejects the drag.
        ObjectRef[] resourceRefs = (ObjectRef[]) tr.getTransferData(TransferableResource.RESOURCE_FLAVOR);
        String projectId = ((GanttNode) node).getProjectId();
        if (!resourceRefs[0].projectId.equals(projectId))
        {
          e.rejectDrag();
          return;
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        e.rejectDrag();
        return;
      }

      e.acceptDrag(DnDConstants.ACTION_COPY);
      autoscroll(location);
      return;
    }

    // From here on the transfer is treated as a node move.
    Transferable tr = e.getTransferable();
    if (tr == null)
    {
      cursor = null;
      return;
    }
    // If reading or resolving the nodes throws, a fresh action with row -1 is used instead.
    DropActionWithRow ds = null;
    try
    {
      ObjectRef[] nodeRefs = (ObjectRef[]) tr.getTransferData(TransferableNode.NODE_FLAVOR);
      TGNode[] nodes = getNodes(nodeRefs);
      ds = getDropActionAvailableAt(location, nodes);
    }
    catch (Exception ex)
    {
      ds = new DropActionWithRow();
      ex.printStackTrace();
    }


    // Dispatches on the action code set by getDropActionAvailableAt. Each case shows exactly one
    // highlight and hides the others.
    switch (ds.code)
    {
      case 32 : // drop into a WBS
      {
        cursor = Cursors.getCursor(Cursors.changeParentCursor, ds.available);
        interRowHighlightLabel.setVisible(false);
        draggedLabel.setVisible(false);
        // show overview highlight
        Point p = new Point(0, ds.rowIdx * table.getRowHeight() - 2);
        Point p2 = SwingUtilities.convertPoint(table, p, dragPane);
        rowHighlightLabel.setLocation(p2);
        rowHighlightLabel.setVisible(true);
        break;
      }

      case 144 : // move between rows
      {
        cursor = Cursors.getCursor(Cursors.reorderCursor, ds.available);
        // show overview highlight
        Point p = new Point(0, ds.rowIdx * table.getRowHeight() - 2);
        Point p2 = SwingUtilities.convertPoint(table, p, dragPane);
        interRowHighlightLabel.setLocation(p2);
        interRowHighlightLabel.setVisible(true);
        rowHighlightLabel.setVisible(false);

        if (ds.available)
        {
          // The text is the target hierarchical id, such as "1.2.3". The label is drawn 15 pixels
          // right of and 15 pixels above the pointer.
          draggedLabel.setText((String) ds.data);
          draggedLabel.setSize(draggedLabel.getPreferredSize());
          Component treeTable = e.getDropTargetContext().getComponent();
          p = SwingUtilities.convertPoint(treeTable, location, dragPane);
          p.x += 15;
          p.y -= 15;
          draggedLabel.setLocation(p);
          draggedLabel.setVisible(true);
        }
        break;
      }

      default :
        cursor = Cursors.dropNotAvailableCursor;
        interRowHighlightLabel.setVisible(false);
        rowHighlightLabel.setVisible(false);
        draggedLabel.setVisible(false);
    }

    //should scroll to see when down to the last row
    autoscroll(location);
  }

  public void drop(DropTargetDropEvent e)
  {
    // The action is computed again from the final pointer position instead of reusing dragOver's
    // result.
    Point location = e.getLocation();
    try
    {
      if (e.isDataFlavorSupported(TransferableResource.RESOURCE_FLAVOR))
      {
        Transferable resourceData = e.getTransferable();
        // unserialize from resource ref
        ObjectRef[] resourceRefs = (ObjectRef[]) resourceData.getTransferData(TransferableResource.RESOURCE_FLAVOR);
        // The linked set keeps the drag order, drops duplicate references and lets already
        // assigned resources be subtracted.
        LinkedHashSet<Resource> dragedResources = new LinkedHashSet<Resource>();
        for (ObjectRef resourceRef : resourceRefs)
        {
          Resource resource = table.getGanttControler().getModel()
                                   .getProjectModel(resourceRef.projectId).getProjectResource(resourceRef.id);
          dragedResources.add(resource);
        }

        TGNode node = table.getNodeAtPoint(location);
        if (node instanceof GanttTask)
        {
          // assign resources to a GanttTask and keep the already assigned ones
          GanttTask task = (GanttTask) node;
          // Task assignments wrap a Resource, so each assigned resource is unwrapped before it is
          // removed from the dragged set.
          TaskResource[] assignedResources = task.getResources();
          TaskResource[] taskResources;
          // check that all selected resources are not already assigned
          for (int i = 0; i < assignedResources.length; i++)
          {
            dragedResources.remove(assignedResources[i].getResource());
          }
          // If every dragged resource is already assigned, nothing changes and the drop is
          // reported as failed.
          if (dragedResources.isEmpty())
          {
            e.dropComplete(false);
            return;
          }
          // Example: 2 existing assignments and 3 new resources give 5 slots. Slots 0 and 1 hold
          // clones of the existing assignments, and slots 2 to 4 hold new assignments at 100.
          taskResources = new TaskResource[assignedResources.length + dragedResources.size()];
          
          // keep the already assigned resource assignments
          for (int i = 0; i < assignedResources.length; i++)
          {
            taskResources[i] = assignedResources[i].clone();
          }
           
          Iterator<Resource> iterator = dragedResources.iterator();
          // assign at 100%
          for (int i = assignedResources.length; i < taskResources.length; i++)
          {
            taskResources[i] = new TaskResource(iterator.next(), 100);
          }
          
          // The model receives the original task together with an edited clone that carries the
          // merged assignments. The last argument is 0.
          GanttTask newTask = task.clone();
          newTask.setResources(taskResources);
          
          table.getGanttControler().getModel().
            checkComputeAndUpdateTaskValues(task, newTask, table, 0);
          e.dropComplete(true);
          return;
        }
        else if (node instanceof GanttWBS)
        {
          // assign resources to a GanttWBS and keep the already assigned ones
          GanttWBS wbs = (GanttWBS) node;
          // WBS resources are plain Resource objects with no percentage, so the existing ones are
          // copied as they are.
          Resource[] assignedResources = wbs.getResources();
          Resource[] wbsResources;
          // check that all selected resources are not already assigned
          for (int i = 0; i < assignedResources.length; i++)
          {
            dragedResources.remove(assignedResources[i]);
          }
          if (dragedResources.isEmpty())
          {
            e.dropComplete(false);
            return;
          }
          wbsResources = new Resource[assignedResources.length + dragedResources.size()];
          
          // keep the already assigned resource assignments
          System.arraycopy(assignedResources, 0, wbsResources,  0, assignedResources.length);
          
          Iterator<Resource> iterator = dragedResources.iterator();
          for (int i = assignedResources.length; i < wbsResources.length; i++)
          {
            wbsResources[i] = iterator.next();
          }
          
          GanttWBS newWbs = wbs.clone();
          newWbs.setResources(wbsResources);
          
          table.getGanttControler().getModel().
            checkComputeAndUpdateWBSValues(wbs, newWbs, table);
          e.dropComplete(true);
          return;
        }
        else
        {
          e.dropComplete(false);
          return;
        }
      }
      else if (!e.isDataFlavorSupported(TransferableNode.NODE_FLAVOR))
      {
        e.dropComplete(false);
        return;
      }

      // the transferable is a TransferableNode
      Transferable t = e.getTransferable();
      ObjectRef[] nodeRefs = (ObjectRef[]) t.getTransferData(TransferableNode.NODE_FLAVOR);
      GanttNode[] nodes = getNodes(nodeRefs);
      DropActionWithRow ds = getDropActionAvailableAt(location, nodes);

      // An unavailable action fails the drop. A message dialog is shown only when the action
      // carries a message key.
      if (!ds.available)
      {
        if (ds.messageKeyNotAvailable != null)
        {
          String message =
              AppGanttChart.NLS_BUNDLE
                  .getString(ds.messageKeyNotAvailable);
          WDDialog dialog = WDDialog.createMsgDialog(table, message);
          // This converts location in place to screen coordinates, where the dialog is centred.
          SwingUtilities.convertPointToScreen(location, table);
          dialog.setVisibleCenteredAtScreenPoint(location);
        }

        e.dropComplete(false);
        return;
      }

      int i;
      AppGanttChart ganttCtrl = table.ganttCtrl;
      // For a reorder, data holds the parent id and the new position joined by the last dot. For
      // example, "2.3.4" splits into parent "2.3" and sub-id 4.
      if (ds.code == DropAction.ACTION_REORDER_CHILDREN)
      {
        String newHierarchicalId = (String) ds.data;
        i = newHierarchicalId.lastIndexOf('.');
        String parentHierarchicalId = newHierarchicalId.substring(0, i);
        int newSubId = Integer.parseInt(newHierarchicalId.substring(i + 1));
        GanttNode node = nodes[0];
        // Under the same parent, only the position changes.
        if (node.getParentHierarchicalId().equals(parentHierarchicalId)) // same parent
        {
          ganttCtrl.getModel().reorderNodeToPosition(node, newSubId, false);
        }
        else
        {
          // Otherwise the node first moves to the destination WBS, found by hierarchical id in the
          // node's own project.
          String refProjectId = node.getProjectId();
          AppGanttChartModel chartModel = table.getGanttControler().getModel();
          GanttWBS destWBS = chartModel.getProjectModel(refProjectId).
            getWBSByHierarchicalId(parentHierarchicalId);
          if (node instanceof GanttTask)
          {
            ganttCtrl.getModel()
                .changeParentTask((GanttTask) node, destWBS, table, false);
          }
          else
          {
            ganttCtrl.getModel()
                .changeParentWBS((GanttWBS) node, destWBS, table);
          }

          // The reorder runs only when the destination has more non-empty children than newSubId.
          // Its last argument is true, unlike the same-parent reorder.
          if (destWBS.getAllNonEmptySubTaskCount() > newSubId)
          {
            ganttCtrl.getModel().reorderNodeToPosition(node, newSubId, true);
          }
        }

        e.dropComplete(true);
        return;
      }
      else if (ds.code == DropAction.ACTION_CHANGE_PARENT)
      {
        // Only a WBS row is given this action code, so the recorded row always holds the target
        // WBS.
        GanttWBS usernode = (GanttWBS) table.getModel().nodeForRow(ds.rowIdx);
        AppGanttChartModel model = ganttCtrl.getModel();
        // Every node after the first is flagged as linked to the previous change. Tasks pass the
        // flag through the last argument, and WBS nodes set it on the change manager's last
        // change, so a multi-node move forms one group.
        for (i = 0; i < nodes.length; i++)
        {
        	GanttNode node = nodes[i];
        	if (node instanceof GanttTask)
            model.changeParentTask((GanttTask) node, usernode, table, i > 0);
          else
          {
            model.changeParentWBS((GanttWBS) node, usernode, table);
            // group the following changes with the first one
            if (i > 0)
              model.getChangeManager().getLastChange().setLinkedToPreviousChange(true);
          }
        }
        e.dropComplete(true);
        return;
      }
    }
    catch (Exception ex)
    {
      // Any exception is shown in an error dialog at the drop point, and the code then falls
      // through to report a failed drop.
      SwingUtilities.convertPointToScreen(location, table);
      WDDialog.showErrorMsgDialog(table, ex, location, true);
    }

    e.dropComplete(false);
  }

  /**
   * Entering accepts only the node flavor, as a move.
   */
  public void dragEnter(DropTargetDragEvent e)
  {
    if (e.isDataFlavorSupported(TransferableNode.NODE_FLAVOR))
      e.acceptDrag(DnDConstants.ACTION_MOVE);
    else
      e.rejectDrag();
  }

  public void dragExit(DropTargetEvent e)
  {
  }

  public void dropActionChanged(DropTargetDragEvent e)
  {
  }

  // /////////// DragSourceListener Interface ///////////
  public void dragDropEnd(DragSourceDropEvent e)
  {
    // Detaches the feedback labels added in initDragLabels, whatever the outcome. The repaint
    // erases their last image.
    dragPane.remove(draggedLabel);
    dragPane.remove(interRowHighlightLabel);
    dragPane.remove(rowHighlightLabel);
    dragPane.repaint();
  }

  public void dragEnter(DragSourceDragEvent e)
  {
  }

  public void dragExit(DragSourceEvent e)
  {
    // When the pointer leaves a target, the default cursor returns and all feedback is hidden.
    DragSourceContext dsc = e.getDragSourceContext();

    dsc.setCursor(null);
    draggedLabel.setVisible(false);
    interRowHighlightLabel.setVisible(false);
    rowHighlightLabel.setVisible(false);
  }

  public void dragOver(DragSourceDragEvent e)
  {
    DragSourceContext dsc = e.getDragSourceContext();
    // The cursor is pushed only when it differs from the one chosen by the last drop-target
    // dragOver.
    if (dsc.getCursor() != cursor)
    {
      dsc.setCursor(cursor);
    }
  }

  public void dropActionChanged(DragSourceDragEvent e)
  {
  }

  /**
   * Scrolls the rectangle into view if necessary.
   */
  private void autoscroll(Point cursorLocation)
  {
    // Example: for a visible rectangle of (0,0,400,300), the inner rectangle is (20,20,360,260). A
    // pointer at y = 290 is outside it, so the area from y = 270 to 310 is scrolled into view.
    Insets insets = autoscrollInsets;
    Rectangle outer = table.getVisibleRect();
    Rectangle inner =
        new Rectangle(
            outer.x + insets.left,
            outer.y + insets.top,
            outer.width - (insets.left + insets.right),
            outer.height - (insets.top + insets.bottom));
    if (!inner.contains(cursorLocation))
    {
      Rectangle scrollRect =
          new Rectangle(
              cursorLocation.x - insets.left,
              cursorLocation.y - insets.top,
              insets.left + insets.right,
              insets.top + insets.bottom);
      table.scrollRectToVisible(scrollRect);
    }
  }

  /**
   * Resolves each reference through the project model named by its projectId, then by uid. The
   * order of the references is kept.
   */
  private GanttNode[] getNodes(ObjectRef[] nodeRefs)
  {
    AppGanttChartModel chartModel = table.getGanttControler().getModel();
    GanttNode[] nodes = new GanttNode[nodeRefs.length];
    for (int i = 0; i < nodeRefs.length; i++)
    {
      nodes[i] = chartModel.getProjectModel(nodeRefs[i].projectId).
          getNodeByUid(nodeRefs[i].id);
    }
    return nodes;
  }

  /**
   * An action that also records the table row it applies to, or -1 when no row was found.
   */
  private class DropActionWithRow extends DropAction
  {
    int rowIdx = -1; // row ref
  }

  /**
   * Works out the drop action for the given nodes at a point in table coordinates. Each rejection
   * returns a fresh action with no code set. A code is set only for a valid insert between rows or
   * a drop into a WBS row, and checkCanChangeParent may then mark that action unavailable.
   */
  protected DropActionWithRow getDropActionAvailableAt(
      Point location, TGNode[] nodes)
  {
    DropActionWithRow ds = new DropActionWithRow();

    if (nodes == null || nodes.length == 0) {return ds;}

    // Get the node matching the drop position
    int p_y = location.y;
    int h = table.getRowHeight();
    // The row is found by integer division, which assumes rows of equal height. For example, y =
    // 87 with 20-pixel rows gives row 4.
    int rowIdx = p_y / h;
    if (rowIdx < 0 || rowIdx >= table.getRowCount()) {return ds;}

    TGNode refNode = table.getModel().nodeForRow(rowIdx);

    if (refNode == null) {return ds;}

    // check moving nodes have the same parent
    if (nodes.length > 1)
    {
      // Several nodes may move together only if they share one parent. The project root is never
      // moved, and no node may be dropped onto a node that is being dragged.
      TGNode firstNodeParent = nodes[0].getParent();
      for (int i = 1; i < nodes.length; i++)
      {
        if (firstNodeParent != nodes[i].getParent())
          return ds;
      }
    }
    if (((GanttNode) nodes[0]).isProjectRoot()) return ds;
    
    for (TGNode node : nodes)
    {
      if (node == refNode)// can't drop on a selected node
      {
        return ds;
      }
    }

    // Directions :
    // -1 : insert before
    // 0 : insert in node
    // 1 : insert after
    int insertIdx = 0;
    // The top 3 pixels of a row mean insert before, and the bottom 3 pixels mean insert after. For
    // example, row 4 with 20-pixel rows spans y 80 to 99: 80 to 82 is before, 98 and 99 are after,
    // and the rest is into.
    int maxvar = 3;
    if (p_y < rowIdx * h + maxvar)
    {
      insertIdx = -1;
    }
    else if (p_y > (rowIdx + 1) * h - maxvar)
    {
      insertIdx = 1;
    }

    if (insertIdx != 0) // insert before / after
    {
      // reordering is only available for a single node
      if (nodes.length > 1)
        return ds;
      // Insertion between rows is allowed only for a single node.
      TGNode node = nodes[0];
      TGNode prevNode;
      TGNode nextNode;
      if (insertIdx < 0)
      {
        prevNode = table.getModel().nodeForRow(rowIdx - 1);
        nextNode = refNode;
      }
      else
      {
        prevNode = refNode;
        rowIdx++;
        // Dropping after the last row gives no next node.
        if (rowIdx == table.getRowCount()) // end of the list
          nextNode = null;
        else
          nextNode = table.getModel().nodeForRow(rowIdx);
      }

      // A real previous row is required. An empty next row counts as the end of the list.
      if (prevNode == null || prevNode instanceof EmptyNode) return ds;

      if (nextNode instanceof EmptyNode) nextNode = null;

      // Dropping right before or right after the node itself gives no action.
      if (nextNode != node && prevNode != node)// can't drop just before or
      // just after myself
      {
        TGNode oldParent = node.getParent();
        TGNode newParent = null;
        int newSubId;

        // Insert relative to another node
        if (prevNode.getParent() == oldParent)// previous node has the same parent
        {
          // At the end, the position is the parent's total child count. The dragged node is one of
          // those children, so this is the last position.
          if (nextNode == null) // dragged last in
            newSubId = ((GanttWBS) oldParent).getAllSubTaskCount();
          else if (nextNode.getParent() == prevNode)// draged first child
          {
            // If the next row is a child of the previous node, the dragged node becomes that
            // node's first child.
            newSubId = 1;
            newParent = prevNode;
          }
          else
          {
            newSubId = prevNode.getSubId();
            // Example: a node at sub-id 5 dropped after its sibling at 2 gets 3. A node at 2
            // dropped after the sibling at 5 gets 5, because removing it shifts that sibling up.
            if (newSubId <= node.getSubId()) // move after -> add 1 to make 0 in 1 for example
              newSubId++;
          }
        }
        else // prevNode.getParent() != oldParent
        {
          // Here the previous row belongs to another parent. If the previous row is the node's own
          // parent, the node becomes its first child and keeps that parent.
          if (prevNode == oldParent)// First child of the node
            newSubId = 1;
          else if (nextNode == null)// last subtask of prevNode.getParent()
          {
            // At the end of the list, the node is appended under the UI parent of the previous
            // row.
            newParent = TGChart.getUIParentNode(prevNode);
            newSubId = newParent.getAllNonEmptySubTaskCount() + 1;
          }
          else if (TGChart.getUIParentNode(nextNode) == TGChart.getUIParentNode(prevNode))// TGChart.getUIParentNode(prevNode) is the future parent
          {
            // When both neighbours share a UI parent, the node goes right after the previous row
            // under that parent.
            newParent = TGChart.getUIParentNode(prevNode);
            newSubId = prevNode.getSubId() + 1;
          }
          else if (TGChart.getUIParentNode(nextNode) == prevNode)// insert under prevNode
          {
            newSubId = 1;
            newParent = prevNode;
          }
          else
          {
            // In any other case, the node is appended as the last non-empty child of the previous
            // row's UI parent.
            newParent = TGChart.getUIParentNode(prevNode);
            newSubId = newParent.getAllNonEmptySubTaskCount() + 1;
          }
        }

        // If no new parent was chosen, the move stays under the old parent and skips the parent
        // checks.
        ds.setAction(144);
        if (newParent == null)
          newParent = oldParent; // same parent
        else
          checkCanChangeParent(nodes, (GanttWBS) newParent, ds);
        // Example: parent "1.2" with sub-id 3 becomes "1.2.3", the format that drop splits at the
        // last dot.
        ds.data = newParent.getHierarchicalId() + '.' + newSubId;
        ds.rowIdx = rowIdx;
      }
    }
    else // insert in
    {
      // Dropping into the middle of a row is valid only on a WBS row.
      if (refNode instanceof GanttWBS)
      {
        ds.setAction(32);
        ds.rowIdx = rowIdx;

        checkCanChangeParent(nodes, (GanttWBS) refNode, ds);
      }
    }

    return ds;
  }

  /**
   * Set the "not available" state if a change of parent would be forbidden
   */
  private void checkCanChangeParent(TGNode[] nodes, GanttWBS parent, DropActionWithRow ds)
  {
    // Marks the action unavailable, passing a message key or null for no message. A sub-project
    // target is always refused without a message. Otherwise the first node that breaks a rule
    // decides: the target is already its parent, it is a non-task and the target lies inside its
    // subtree, or it comes from another project.
    if (parent.isSubProject())
    {
      ds.setNotAvailable(null);
      return;
    }
    else
    {
      for (TGNode node : nodes)
      {
        if (node.getParent() == parent) // already is the parent
        {
          ds.setNotAvailable("operation_not_available_same_parent");
          break;
        }
        else if (!(node instanceof GanttTask) && isDescendant(parent, node)) // can't move into child
        {
          ds.setNotAvailable("operation_not_available_child_node");
          break;
        }
        else if (!parent.isSameProject((GanttNode) node)) // cross project move
        {
          ds.setNotAvailable(null);
          break;
        }
      }
    }
  }

  /**
   * Walks up the parent chain from parentNode. It returns true when childNode is parentNode itself
   * or one of its ancestors, meaning parentNode lies inside childNode's subtree.
   */
  private boolean isDescendant(TGNode parentNode, TGNode childNode)
  {
    TGNode currentNode = parentNode;
    while (currentNode != null)
    {
      if (currentNode == childNode)
      {
        return true;
      }
      currentNode = currentNode.getParent();
    }
    return false;
  }
}
