package com.soldanex.gantt.app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Concrete implementation of {@link WDDialog} that can be used to wait while a 
 * task is being executed. Unlike {@link WDWaitDialog2}, the class displays a progress and
 * optionally a cancel button.
 */
class WDWaitDialog extends WDDialog {
  /** Dialog's progress bar */
  JProgressBar progressBar;
  /** Dialog's cancel button */
  JButton cancelButton;

  
  ///////////////////
  //// §CREATORS ////
  ///////////////////
  
  /**
   * Creates and returns a WDWaitDialog owned by the Window that contains the given component.
   * @param component component that will own the dialog
   * @param labelText text to show on the dialog
   * @param hasCancelButton <code>true</code> if the returned wait dialog should display a cancel button,
   * <code>false</code> otherwise.
   * @return the newly created wait dialog
   */
  static WDWaitDialog createWDDialog(Component component, String labelText, boolean hasCancelButton){
    // The component may itself be the owner window. Otherwise its window ancestor is used, which
    // is null for a component not yet placed in a window.
    Window window = component instanceof Window ? (Window)component : SwingUtilities.getWindowAncestor(component);
    // A null component, or one without a configuration, falls back to the default screen.
    GraphicsConfiguration graphicConfiguration = WDUtil.getGraphicsConfiguration(component);
    return new WDWaitDialog(window, labelText, hasCancelButton, graphicConfiguration);
  }
  

  ////////////////////////////
  //// §DIALOG INTERFACES ////
  ////////////////////////////
  
  /**
   * Constructor.
   * @param parent The parent window
   * @param labelText dialog's textual label text 
   * @param hasCancelButton <code>true</code> if the wait dialog should display a cancel button,
   * <code>false</code> otherwise.
   * @param graphicConfiguration the graphic configuration of the screen to show the dialog on
   */
  protected WDWaitDialog(Window parent, String labelText, boolean hasCancelButton, GraphicsConfiguration graphicConfiguration){
    super(parent, graphicConfiguration);
    setHighlightBorder(true);
    initUI(labelText, hasCancelButton);
  }
  
  
  /**
   * Initializes this dialog's UI
   * @param labelText dialog's textual label text 
   * @param hasCancelButton <code>true</code> if the wait dialog should display a cancel button,
   * <code>false</code> otherwise.
   */
  private void initUI(String labelText, boolean hasCancelButton){
    JPanel mainPanel = new JPanel(new BorderLayout(10, 10));
    mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    getContentPane().add(mainPanel);
    
    JLabel waitLabel = new JLabel(labelText);
    waitLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
    mainPanel.add(waitLabel, BorderLayout.NORTH);
    // The range is 0 to 100, so progress is set as a percentage.
    progressBar = new JProgressBar(JProgressBar.HORIZONTAL, 0, 100);
    mainPanel.add(progressBar, BorderLayout.CENTER);
    // cancelButton stays null when no cancel button is requested, so code reading the field must
    // check for null. The created button carries the cancel keystroke bindings for the whole
    // window.
    if(hasCancelButton){
      cancelButton = WDUtil.createCancelButton();
      mainPanel.add(cancelButton, BorderLayout.SOUTH);
    }
  }
}
