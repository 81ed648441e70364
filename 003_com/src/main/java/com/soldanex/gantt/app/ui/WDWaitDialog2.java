package com.soldanex.gantt.app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Undecorated {@link JDialog} showing a loading animation that can be used to wait while a 
 * task is being executed.
 */
class WDWaitDialog2 extends JDialog {
  ////////////////////////////
  //// §DIALOG INTERFACES ////
  ////////////////////////////
  
  /**
   * Creates and returns a WDWaitDialog2 owned by the Window that contains the given component.
   * @param component component that will own the dialog
   * @param labelText text to show on the dialog
   * @return the newly created wait dialog
   */
  static WDWaitDialog2 createDialog(Component component, String labelText) {
    // With null bounds, the dialog keeps its packed size and the full layout with text.
    return createDialog(component, labelText, null);
  }

  
  /**
   * Creates and returns a WDWaitDialog2 owned by the Window that contains the given component.
   * @param component component that will own the dialog
   * @param labelText text to show on the dialog
   * @param bounds dialog's bounds
   * @return the newly created wait dialog
   */
  static WDWaitDialog2 createDialog(Component component, String labelText, Rectangle bounds){
    Window window = component instanceof Window ? (Window)component : SwingUtilities.getWindowAncestor(component);
    GraphicsConfiguration graphicConfiguration = WDUtil.getGraphicsConfiguration(component);
    return new WDWaitDialog2(window, labelText, bounds, graphicConfiguration);
  }

  
  /**
   * Constructor.
   * @param parent The parent window
   * @param labelText dialog's textual label text 
   * @param bounds dialog's bounds
   * @param graphicConfiguration the graphic configuration of the screen to show the dialog on
   */
  protected WDWaitDialog2(Window parent, String labelText, Rectangle bounds, GraphicsConfiguration graphicConfiguration){
    // The title is null, and DEFAULT_MODALITY_TYPE is application-modal, so showing this dialog
    // blocks the calling thread until it is hidden.
    super(parent, (String) null, Dialog.DEFAULT_MODALITY_TYPE, graphicConfiguration);
    initUI(labelText, bounds);
  }

  
  /**
   * Initializes this dialog's UI
   * @param labelText dialog's textual label text 
   * @param bounds dialog's bounds  
   */
  private void initUI(String labelText, Rectangle bounds) {
    // setUndecorated must be called before the dialog becomes displayable, which is why it comes
    // before pack().
    setUndecorated(true);
    getRootPane().setBorder(null);
    getContentPane().setLayout(new BorderLayout());
    ImageIcon imageIcon = WDUtil.getIcon("loading.gif");
    JLabel loadingLabel = new JLabel(imageIcon);
    loadingLabel.setBackground(WDUtil.PE_BLUE);
    loadingLabel.setOpaque(true);
    // Bounds shorter than 125 pixels show only the animation, with no text. Null bounds always get
    // the full layout.
    if(bounds != null && bounds.height < 125) {
      getContentPane().add(loadingLabel, BorderLayout.CENTER);
    } else {
      loadingLabel.setPreferredSize(new Dimension(100, 100));
      getContentPane().add(loadingLabel, BorderLayout.NORTH);
      JLabel informationLabel = new JLabel(labelText);
      informationLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 0));
      informationLabel.setVerticalAlignment(SwingConstants.TOP);
      getContentPane().add(informationLabel, BorderLayout.CENTER);
    }
    // pack() runs first so that given bounds override the packed size.
    pack();
    if(bounds != null) {
      setBounds(bounds);
    }
  }


  /**
   * Moves the dialog into the display bounds of its screen and, if it had to
   * be moved, highlights it with a blue border.
   */
  public void ensureVisible() {
    Rectangle dialogBounds = getBounds();
    Rectangle displayBounds = WDUtil.getDisplayBounds(this);
    boolean changedBounds = false;
    if (dialogBounds.x < displayBounds.x){
      dialogBounds.x = displayBounds.x;
      changedBounds = true;
    } else if (dialogBounds.x + dialogBounds.width * 0.6 > displayBounds.width + displayBounds.x){
      // Math.max keeps the left edge on screen when the dialog is wider than the display.
      dialogBounds.x = Math.max(displayBounds.width + displayBounds.x - dialogBounds.width, displayBounds.x);
      changedBounds = true;
    }
    if (dialogBounds.y < displayBounds.y){
      dialogBounds.y = displayBounds.y;
      changedBounds = true;
    }else if (dialogBounds.y + dialogBounds.height > displayBounds.height + displayBounds.y){
      dialogBounds.y = Math.max(displayBounds.height + displayBounds.y - dialogBounds.height, displayBounds.y);
      changedBounds = true;
    }
    if(changedBounds){
      setBounds(dialogBounds);
      // The blue border marks a dialog that had to be moved.
      getRootPane().setBorder(BorderFactory.createLineBorder(Color.BLUE, 1));
    }
  }
}
