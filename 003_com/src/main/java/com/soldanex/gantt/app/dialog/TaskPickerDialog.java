/*
 * Picker that offers only the readable tasks of one project model, sorted by
 * TGNode.sortedIdComparator. The list is then passed to the inherited init together with the
 * multi-selection flag.
 */
package com.soldanex.gantt.app.dialog;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.SwingUtilities;

public class TaskPickerDialog extends GanttNodePickerDialog
{
 public static TaskPickerDialog createTaskPicker( Component owner )
 {
  Window parentWindow = SwingUtilities.getWindowAncestor( owner );
  GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration( owner );
  
  return new TaskPickerDialog( parentWindow, gc );
 }
 
 protected TaskPickerDialog( Window parentWindow, GraphicsConfiguration gc )
 {
  super( parentWindow, gc );
 }
 
 /**
  * WBS nodes and unreadable nodes are left out; a model with no readable tasks yields an empty
  * array.
  */
 public void init( AppProjectModel model, boolean bMultiSelection )
 {
  Iterator it = model.getAllNodes().iterator();
  ArrayList list = new ArrayList();
  
  while( it.hasNext() )
  {
   GanttNode node = (GanttNode)it.next();
   if( node.isReadeable() && node instanceof GanttTask ) list.add( (GanttTask)node );
  }
  
  GanttTask[] array = (GanttTask[])list.toArray( new GanttTask[ list.size() ] );
  Arrays.sort( array, TGNode.sortedIdComparator );
  init( array, bMultiSelection );
 }
}
