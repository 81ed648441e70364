/*
 * Lets the user copy chosen fields from one Gantt node onto several target nodes. The constructor
 * builds a scrollable column of check boxes, each tagged with a field key. It offers only the
 * fields that fit the selection: WBS parent and calendar are hidden when any target lies in
 * another project, task-only fields appear only when the source and every target are tasks, and
 * cost fields need the financial checks to pass. On OK, each target other than the source is
 * cloned and the checked fields are written onto the clone. The original and the clone then go to
 * the model to check and commit. Resources that cross projects are first mapped into the target
 * project.
 */
package com.soldanex.gantt.app.dialog;

import com.norrivex.util.TString;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.Status;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.SchedulingMode;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.util.NLSBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

public class PasteNodeFieldsDialog extends WDDialog implements ActionListener
{
 private AppGanttChart ganttCtrl;
 private GanttNode sourceNode;
 /**
  * May contain the source node itself; actionPerformed skips it by reference.
  */
 private GanttNode[] targetsNodes;

 private JPanel mainPanel;
 private WDButton okButton;

 /**
  * Takes the owner window and screen configuration from the chart's view, so the dialog opens on
  * the same screen as the chart.
  */
 public static void showDialog( AppGanttChart ganttCtrl,
                                GanttNode sourceNode, GanttNode[] targetsNodes )
 {
  Window parentWindow = SwingUtilities.getWindowAncestor( ganttCtrl.getView() );
  GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration( ganttCtrl.getView() );
  
  PasteNodeFieldsDialog dlg = new PasteNodeFieldsDialog( parentWindow, gc, ganttCtrl, sourceNode, targetsNodes );
  
  dlg.setVisible(-1, -1, -1, -1, ganttCtrl.getView());  
 }

 protected PasteNodeFieldsDialog( Window parentWindow, GraphicsConfiguration gc,
                                  AppGanttChart ganttCtrl,
                                  GanttNode sourceNode, GanttNode[] targetsNodes )
 {
  super( parentWindow, gc );
  this.ganttCtrl = ganttCtrl;
  
  init( sourceNode, targetsNodes );
 }
 
 protected void init( GanttNode sourceNode, GanttNode[] targetsNodes )
 {
  // These fields must be set before the helper calls below, because iAllTargetsAreTasks,
  // isCrossProject and canPasteFinancial all read them.
  this.sourceNode = sourceNode;
  this.targetsNodes = targetsNodes;
  
  boolean bSourceIsTask = sourceNode instanceof GanttTask;
  boolean bTargetAreTasks = iAllTargetsAreTasks();
  NLSBundle nlsBundle = AppGanttChart.NLS_BUNDLE;
  boolean bCrossProject = isCrossProject();
  
  setDragHeader( true );
  setResizable( true );

  getContentPane().setLayout( new BorderLayout() );
  // Buttons sit above the scroll pane, so OK and Cancel stay reachable however long the field list
  // grows.
  getContentPane().add( createButtonsPanel(), BorderLayout.NORTH );
  mainPanel = new JPanel( new GridBagLayout() );
  mainPanel.setBorder( BorderFactory.createEmptyBorder( 5, 5, 5, 5 ));
  JScrollPane scrollPane = new JScrollPane( mainPanel );
  getContentPane().add( scrollPane, BorderLayout.CENTER );
  
  Insets compInsets = new Insets( 0, 2, 2, 2 );
  Insets titleInsets = new Insets( 5, 2, 2, 2 );
  // gridx 0 with RELATIVE gridy puts each added component on its own new row, and weightx 1.0 with
  // HORIZONTAL fill stretches it to the panel width.
  GridBagConstraints gbc = new GridBagConstraints( 0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
                                                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                   compInsets, 0, 0 );
  // Same as gbc except for a 5-pixel top inset, which separates section headings from the rows
  // above them.
  GridBagConstraints gbcTitle = new GridBagConstraints( 0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
                                                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                        titleInsets, 0, 0 );

  FieldCheckBox fcb;
  JLabel label;
  
  // The second argument is the key that actionPerformed compares with ==. That works only because
  // both sides are string literals in this class, and Java interns those. A key built at runtime
  // would never match.
  fcb = new FieldCheckBox( nlsBundle.getString( "Name" ), "name" );
  mainPanel.add( fcb, gbc );
  fcb = new FieldCheckBox( nlsBundle.getString( "description" ), "description" );
  mainPanel.add( fcb, gbc );
  // A parent link in another project would be meaningless, so the WBS entry is offered only when
  // all targets share the source's project.
  if( !bCrossProject )
  {
   fcb = new FieldCheckBox( nlsBundle.getString( "wbsEntry" ), "parentInternalId" );
   mainPanel.add( fcb, gbc );
  }
  fcb = new FieldCheckBox( nlsBundle.getString( "resources" ), "taskResources" );
  mainPanel.add( fcb, gbc );
  // Status, progress and the advanced scheduling fields exist only on tasks, so both the source
  // and every target must be tasks.
  if( bSourceIsTask && bTargetAreTasks )
  {
   fcb = new FieldCheckBox( nlsBundle.getString( "status" ), "status" );
   mainPanel.add( fcb, gbc );
   fcb = new FieldCheckBox( nlsBundle.getString( "percentComplete" ), "percentComplete" );
   mainPanel.add( fcb, gbc );
   
   label = new JLabel( nlsBundle.getString( "advanced" ));
   mainPanel.add( label, gbcTitle );
   JSeparator s = new JSeparator();
   mainPanel.add( s, gbc );
   
   fcb = new FieldCheckBox( nlsBundle.getString( "Priority" ), "priority" );
   mainPanel.add( fcb, gbc );
   fcb = new FieldCheckBox( nlsBundle.getString( "schedulingConstraint" ), "schedulingmode" );
   mainPanel.add( fcb, gbc );
   // Calendar ids are project-scoped, so this is hidden for cross-project pastes just like the WBS
   // entry.
   if( !bCrossProject )
   {
    fcb = new FieldCheckBox( nlsBundle.getString( "calendar" ), "calendarid" );
    mainPanel.add( fcb, gbc ); 
   }
   fcb = new FieldCheckBox( nlsBundle.getString( "ignoreUserCalendar" ), "ignoreresourcecalendar" );
   mainPanel.add( fcb, gbc );
  }

  // The cost section needs the financial module and a matching currency; see canPasteFinancial.
  if( canPasteFinancial() )
  {
   label = new JLabel( nlsBundle.getString( "costs" ));
   mainPanel.add( label, gbcTitle );
   JSeparator s = new JSeparator();
   mainPanel.add( s, gbc );
   
   fcb = new FieldCheckBox( nlsBundle.getString( "AdditionalCost" ), "additionalcost" );
   mainPanel.add( fcb, gbc );
   fcb = new FieldCheckBox( nlsBundle.getString( "ActualAdditionalCost" ), "actualadditionalcost" );
   mainPanel.add( fcb, gbc );
   fcb = new FieldCheckBox( nlsBundle.getString( "AdditionalCostDescription" ), "additionalcostdescription" );
   mainPanel.add( fcb, gbc );
  }
 }

 private JPanel createButtonsPanel()
 {
  JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
  okButton = WDUtil.createOkButton();
  buttonPanel.add( okButton );
  okButton.addActionListener( this );

  WDButton b = WDUtil.createCancelButton();
  buttonPanel.add( b );
  b.addActionListener( this );

  return buttonPanel;
 }

 /**
  * Returns true for an empty target array.
  */
 private boolean iAllTargetsAreTasks()
 {
  for( int i = 0; i < targetsNodes.length; i++ )
  {
   if( !(targetsNodes[ i ] instanceof GanttTask )) return false;
  }

  return true;
 }

 /**
  * Returns true as soon as one target's project id differs from the source's, and false for an
  * empty array.
  */
 private boolean isCrossProject()
 {
  String src = sourceNode.getProjectId();

  for( GanttNode node : targetsNodes )
  {
   if( !src.equals( node.getProjectId() ))
    return true;
  }

  return false;
 }

 /**
  * Checks the module first and then the source project's currency. Every target project must be
  * financially editable, have settings and use the same ISO code, compared with TString.equals.
  * Only the targets are checked for editability. Example: a EUR source with one EUR target and one
  * USD target returns false, and the cost section is not shown.
  */
 private boolean canPasteFinancial()
 {
  if( !ganttCtrl.getModel().getGlobalContext().hasFinancialModule() ) return false;

  AppProjectModel pModel = ganttCtrl.getModel().getProjectModel( sourceNode );
  FinancialSettings aSettings = pModel.getFinancialSettings();
  if( aSettings == null ) return false;
  String iso1 = aSettings.getCurrencyISOCode();

  for( GanttNode node2 : targetsNodes )
  {
   pModel = ganttCtrl.getModel().getProjectModel( node2 );
   if( !pModel.isFinancialEditable() ) return false;

   aSettings = pModel.getFinancialSettings();
   if( aSettings == null ) return false;
   if( !TString.equals( iso1, aSettings.getCurrencyISOCode())) return false;
  }
  
  return true;
 }
 
 /**
  * Within one project the array is returned unchanged. Otherwise each assignment's resource is
  * looked up in the target project by DN. If it is missing and the target's resources are
  * editable, it is copied there first. Assignments that still have no resource are dropped, and
  * units are kept. Example: three assignments, one of them missing from a non-editable target,
  * give two.
  */
 private TaskResource[] validateResources( TaskResource[] trList, GanttNode target )
 {
  if( sourceNode.getProjectId().equals( target.getProjectId() ))
   return trList;
  
  ArrayList resources = new ArrayList();
  AppProjectModel targetPModel = ganttCtrl.getModel().getProjectModel( target );
  
  for( int i = 0;  i < trList.length; i++ )
  {
   ProjectResource targetPR = targetPModel.getProjectResource( trList[ i ].getDn() );
   if( targetPR == null && targetPModel.isResourceEditable() )
   {
    targetPR = ganttCtrl.getModel().copyResourceToProject( (ProjectResource)trList[ i ].getResource(), targetPModel );
   }
   if( targetPR != null ) resources.add( new TaskResource( targetPR, trList[ i ].getUnit() ));
  }
  
  return (TaskResource[])resources.toArray( new TaskResource[ resources.size() ]);
 }
 
 /**
  * WBS counterpart of the method above. It works on plain Resource arrays, so no units are
  * carried.
  */
 private Resource[] validateResources( Resource[] resList, GanttNode target )
 {
  if( sourceNode.getProjectId().equals( target.getProjectId() ))
   return resList;
  
  ArrayList resources = new ArrayList();
  AppProjectModel targetPModel = ganttCtrl.getModel().getProjectModel( target );
  
  for( int i = 0;  i < resList.length; i++ )
  {
   ProjectResource targetPR = targetPModel.getProjectResource( resList[ i ].getDn() );
   if( targetPR == null && targetPModel.isResourceEditable() )
   {
    targetPR = ganttCtrl.getModel().copyResourceToProject( (ProjectResource)resList[ i ], targetPModel );
   }
   if( targetPR != null ) resources.add( targetPR );
  }
  
  return (Resource[])resources.toArray( new Resource[ resources.size() ]);
 }

 public void actionPerformed( ActionEvent e )
 {
  if( e.getSource() == okButton )
  {
   // The set collects the keys of the checked boxes; key order plays no part in which fields get
   // applied.
   HashSet fieldList = new HashSet();
   // Only direct children of mainPanel are scanned; the instanceof test skips the section labels
   // and separators.
   Component[] comps = mainPanel.getComponents();
   for( int i = 0; i < comps.length; i++ )
   {
    if( comps[ i ] instanceof FieldCheckBox && 
        ((FieldCheckBox)comps[ i ]).isSelected() )
    {
     fieldList.add( ((FieldCheckBox)comps[ i ]).fieldName );
    }
   }
   
   // With nothing checked, no node is touched and the dialog simply closes.
   if( !fieldList.isEmpty() )
   {
    boolean bSourceIsTask = sourceNode instanceof GanttTask;
    
    for( GanttNode node : targetsNodes )
    {
     if( sourceNode != node )
     {
      // Changes go onto a clone so the model can compare the untouched node with the edited one in
      // checkComputeAndUpdate*Values.
      GanttNode cloneNode = node.clone();
      boolean bCloneIsTask = cloneNode instanceof GanttTask;
      Iterator it = fieldList.iterator();

      while( it.hasNext() )
      {
       String fieldName = (String)it.next();

       if( fieldName == "name" )
       {
        cloneNode.setName( sourceNode.getName() );
       }
       else if( fieldName == "description" )
       {
        cloneNode.setNodeDescription( sourceNode.getNodeDescription() );
       }
       else if( fieldName == "parentInternalId" )
       {
        // Only offered within one project. When the parent changes, a new hierarchical id is built
        // under the source's parent; for example, parent id 2.3 with next sub id 4 gives 2.3.4.
        GanttWBS srcParent = (GanttWBS)sourceNode.getParent();
        if( srcParent != cloneNode.getParent() )
        {
         String parentHId = srcParent.getHierarchicalId();
         int nextWBSSubId = ganttCtrl.getModel().getNextTaskSubId( srcParent );
         cloneNode.setHierarchicalId( parentHId + '.' + nextWBSSubId );
         cloneNode.setParent( srcParent );
        }
       }
       else if( fieldName == "taskResources" )
       {
        // Four cases: task to task copies the assignments, task to WBS keeps only the resources,
        // WBS to task assigns each resource at unit 100, and WBS to WBS copies directly.
        if( bSourceIsTask )
        {
         TaskResource[] resources = validateResources( ((GanttTask)sourceNode).getResourcesCopy(), cloneNode );
         if( bCloneIsTask )
          ((GanttTask)cloneNode).setResources( resources );
         else
         {
          Resource[] tmpRes = null;
          if( resources != null )
          {
           tmpRes = new Resource[ resources.length ];
           for( int i = 0; i < resources.length; i++ )
            tmpRes[ i ] = resources[ i ].getResource();
          }
          ((GanttWBS)cloneNode).setResources( tmpRes );
         }
        }
        else
        {
         Resource[] resources = validateResources( ((GanttWBS)sourceNode).getResourcesCopy(), cloneNode );
         if( bCloneIsTask )
         {
          TaskResource[] tmpRes = null;
          if( resources != null )
          {
           // Each WBS resource becomes a task assignment with a unit of 100.
           tmpRes = new TaskResource[ resources.length ];
           for( int i = 0; i < resources.length; i++ )
            tmpRes[ i ] = new TaskResource( resources[ i ], 100 );
          }
          ((GanttTask)cloneNode).setResources( tmpRes );
         }
         else
          ((GanttWBS)cloneNode).setResources( resources );
        }
       }
       else if( fieldName == "additionalcost" )
       {
        cloneNode.setAdditionalCost( sourceNode.getAdditionalCost() );
       }
       else if( fieldName == "actualadditionalcost" )
       {
        cloneNode.setSpecifiedActualAdditionalCost( sourceNode.getSpecifiedActualAdditionalCost() );
       }
       else if( fieldName == "additionalcostdescription" )
       {
        cloneNode.setAdditionalCostDescription( sourceNode.getAdditionalCostDescription() );
       }
       // Checked for every key, apart from the chain above. A key handled there, such as name,
       // simply matches nothing here.
       if( bSourceIsTask && bCloneIsTask )
       {
        GanttTask srcTask = (GanttTask)sourceNode;
        GanttTask dstTask = (GanttTask)cloneNode;

        // After copying the status, the progress is made consistent with it. PENDING resets
        // progress to 0 and clears the actual dates. DONE sets progress to 1.0. Any other status
        // is handled below.
        if( fieldName == "status" )
        {
         dstTask.setStatus( srcTask.getStatus() );
         Status status = Status.fromCode( dstTask.getStatus() );
         if( status == Status.PENDING )
         {
          dstTask.setPercentComplete( 0 );
          dstTask.setActualStartDate( null );
          dstTask.setActualFinishDate( null );
          dstTask.setStatus( status.getCode() );
         }
         else if( status == Status.DONE )
          dstTask.setPercentComplete( 1.0 );
         else
         {
          // A task at full progress is pulled back to 0.99 so it does not read as done. A task at
          // 0 with no actual start gets one: its planned start when the project reschedules
          // automatically, otherwise the current server time.
          double progress = dstTask.getProgress();
          if( progress == 1.0 )
           dstTask.setPercentComplete( 1.0 - 1.e-2 );
          else if( progress == 0 && dstTask.getActualStartDate() == null )
          {
           Date actualStart;
           if( ganttCtrl.getModel().getProjectModel( dstTask.getProjectId() ).isAutomaticReschedule() )
            actualStart = (Date)dstTask.getStartDate().clone();
           else
            actualStart = ganttCtrl.getModel().getGlobalContext().convertToServerTimeZone(
             ganttCtrl.getModel().getGlobalContext().getServerTime() );
           dstTask.setActualStartDate( actualStart );
          }
         }
        }
        else if( fieldName == "percentComplete" )
        {
         dstTask.setPercentComplete( srcTask.getPercentComplete() );
        }
        else if( fieldName == "priority" )
        {
         dstTask.setPriority( srcTask.getPriority() );
        }
        else if( fieldName == "schedulingmode" )
        {
         // A deadline-driven or forced-dates mode on a target that has predecessors needs
         // confirmation. No keeps the target's own mode, read from the original node because the
         // clone may already hold changes. Yes clears the clone's predecessors and applies the
         // source mode.
         int modDst = srcTask.getSchedulingMode();
         if( ( modDst == SchedulingMode.DEADLINE_DRIVEN.getCode() || modDst == SchedulingMode.FORCE_DATES.getCode() ) && dstTask.hasPredecessors() )
         {
          String msg = "<html>" + node.getName() + "<br>";
          String expl = AppGanttChart.NLS_BUNDLE.getString( "scheduling_constraint_no_predecessor" );

          // The explanation may already be an HTML fragment; its leading six-character <html> tag
          // is cut so the message has only one opening tag.
          if( expl.startsWith( "<html>" ) )
           msg += expl.substring( 6 );
          else
           msg += expl + "</html>";

          if( !WDDialog.showYesNoDialog( this, msg ))
           dstTask.setSchedulingMode( ((GanttTask)node).getSchedulingMode() );
          else
          {
           dstTask.getPredecessorsList().clear();
           dstTask.setSchedulingMode( srcTask.getSchedulingMode() );
          }
         }
         else
          dstTask.setSchedulingMode( srcTask.getSchedulingMode() );
        }
        else if( fieldName == "calendarid" )
        {
         dstTask.setCalendarId( srcTask.getCalendarId() );
        }
        else if( fieldName == "ignoreresourcecalendar" )
        {
         dstTask.setIgnoreResourcesCalendar( srcTask.isIgnoreResourcesCalendar() );
        }
       }
      }

      // Each target is committed separately, so a failure shows an error for that node and the
      // loop moves on to the rest.
      try
      {
       if( bCloneIsTask )
        ganttCtrl.getModel().checkComputeAndUpdateTaskValues( (GanttTask)node, (GanttTask)cloneNode, this, 0, true );
       else
        ganttCtrl.getModel().checkComputeAndUpdateWBSValues( (GanttWBS)node, (GanttWBS)cloneNode, this );
      }
      catch( Exception ex )
      {
       WDDialog.showErrorMsgDialog( this, ex );
      }
     }
    }
   }
   
   // Runs after all targets are processed; Cancel only closes.
   dispose();
  }
  else
  {
   dispose();
  }
 }

 /**
  * A check box that carries the field key matched in actionPerformed. The outer class reads
  * fieldName directly, which Java allows for a nested class.
  */
 private static class FieldCheckBox extends JCheckBox
 {
  private String fieldName;

  public FieldCheckBox( String title, String fieldName )
  {
   super( title );
   this.fieldName = fieldName;
  }
 }
}
