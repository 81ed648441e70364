/*
 * Modal dialog that asks the user either to remove a predecessor link or to do nothing. A caller
 * gets it from create, shows it, and reads getResult after it closes. The only button is OK, and
 * the radio button selected at that moment sets the result.
 */
package com.soldanex.gantt.app.dialog;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class StartEditWithPredecessorQuestionDialog extends WDDialog implements ActionListener
{
 /**
  * Result codes returned by getResult; choosing do-nothing also yields OPTION_CANCEL.
  */
 public static final int OPTION_CANCEL = 0;
 public static final int OPTION_REMOVE_PREDECESSOR = 1;

 /**
  * Stays OPTION_CANCEL unless OK is pressed, so closing the window any other way reads as cancel.
  */
 private int result = OPTION_CANCEL;

 private JRadioButton rdRemove;

 public static StartEditWithPredecessorQuestionDialog create( Component owner )
 {
  Window parentWindow = SwingUtilities.getWindowAncestor( owner );
  GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration( owner );

  return new StartEditWithPredecessorQuestionDialog( parentWindow, gc );
 }

 StartEditWithPredecessorQuestionDialog( Window parentWindow, GraphicsConfiguration gc )
 {
  super( parentWindow, gc );
  setUI();
 }

 protected void setUI()
 {
  // Modal, so showing the dialog holds the caller until it is disposed, and getResult is ready
  // right afterwards.
  setModal( true );

  setDragHeader( true );
  JPanel tmp = new JPanel( new GridBagLayout() );
  tmp.setBorder( BorderFactory.createEmptyBorder( 5, 5, 5, 5 ));
  GridBagConstraints gbcSimple = new GridBagConstraints( 0,
                                                         GridBagConstraints.RELATIVE,
                                                         1, 1,
                                                         1.0, 0.0,
                                                         GridBagConstraints.NORTHWEST,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets( 0, 0, 0, 0 ), 0, 0 );
  // The 20-pixel left inset indents the radio buttons under the question label.
  GridBagConstraints gbcIndent = new GridBagConstraints( 0,
                                                         GridBagConstraints.RELATIVE,
                                                         1, 1,
                                                         1.0, 0.0,
                                                         GridBagConstraints.NORTHWEST,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets( 0, 20, 0, 0 ), 0, 0 );
  // CENTER with no fill keeps the OK button at its natural size in the middle of its row.
  GridBagConstraints gbcButton = new GridBagConstraints( 0,
                                                         GridBagConstraints.RELATIVE,
                                                         1, 1,
                                                         1.0, 0.0,
                                                         GridBagConstraints.CENTER,
                                                         GridBagConstraints.NONE,
                                                         new Insets( 0, 0, 0, 0 ), 0, 0 );

  JLabel lActions = new JLabel( AppGanttChart.NLS_BUNDLE.getString( "what_to_do" ));
  rdRemove = createRadio( "remove_predecessor_link" );
  JRadioButton rdNothing = createRadio( "do_nothing" );
  // Removing the link is the preselected choice, so pressing OK at once gives
  // OPTION_REMOVE_PREDECESSOR.
  rdRemove.setSelected( true );
  
  ButtonGroup g = new ButtonGroup();
  g.add( rdRemove );
  g.add( rdNothing );

  JButton okButton = WDUtil.createOkButton();

  tmp.add( lActions, gbcSimple );
  tmp.add( rdRemove, gbcIndent );
  tmp.add( rdNothing, gbcIndent );
  tmp.add( okButton, gbcButton );

  getContentPane().add( tmp );
  okButton.addActionListener( this );
 }

 /**
  * Gets the label text from the localized bundle. Turning off opacity lets the panel background
  * show behind the radio button.
  */
 private JRadioButton createRadio( String locTagName )
 {
  JRadioButton rd = new JRadioButton( AppGanttChart.NLS_BUNDLE.getString( locTagName ));
  rd.setOpaque( false );
  return rd;
 }

 /**
  * Only OK is wired here; the radio state is read when it is pressed.
  */
 public void actionPerformed( ActionEvent evt )
 {
  dispose();
  if( rdRemove.isSelected() )
   result = OPTION_REMOVE_PREDECESSOR;
  else
   result = OPTION_CANCEL;
 }

 public int getResult()
 {
  return result;
 }
}
