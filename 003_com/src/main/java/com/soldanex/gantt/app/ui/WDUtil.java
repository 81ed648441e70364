package com.soldanex.gantt.app.ui;

import com.soldanex.gantt.app.GanttKeyStrokes;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.UString;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Utility class for icons, standard buttons, display bounds and text handling.
 */
public class WDUtil {

  /**
   * Background colour of the loading animation label in WDWaitDialog2.
   */
  public static Color PE_BLUE = new Color(235, 241, 249);

  // Cache of loaded icons, keyed by resource path.
  private static final HashMap<String, ImageIcon> iconCache = new HashMap<String, ImageIcon>();

  /**
   * Names are resolved under the application's resources folder. Returns null for a null name or a
   * resource that cannot be found.
   */
  public static ImageIcon getIcon(String name) {
    return getIcon(name, true);
  }

  
  private static ImageIcon getIcon(String name, boolean inAppFolder) {
    if(name == null){
      return null;
    }

    String path;
    if(inAppFolder){
      path = "com/soldanex/gantt/app/resources/"+ name;
    }else{
      path = name;
    }
    
    // Cache lookup is keyed by the full resource path. Only found icons are stored, so a missing
    // resource is searched for again on every call. A hit returns the same ImageIcon instance to
    // every caller.
    ImageIcon cache = iconCache.get(path);
    if(cache != null){
      return cache;
    }
    
    URL sURL = null;
    // getClassLoader() returns null for classes loaded by the bootstrap loader, so the thread's
    // context loader is used instead.
    if(WDUtil.class.getClassLoader() != null){
      sURL = WDUtil.class.getClassLoader().getResource(path);
    } else {
      sURL = Thread.currentThread().getContextClassLoader().getResource(path);
    }
    if(sURL == null){
      return null;
    } else {
      ImageIcon sIcon = new ImageIcon(sURL);
      iconCache.put(path, sIcon);
      return sIcon;
    }
  }

  
  private static String nls(String key){
    return Workbench.getNLSString(key);
  }

  //////////////////////
  //// § BUTTONS ////
  //////////////////////

  /**
   * Creates and returns an OK button.
   * @return ok button
   */
  public static WDButton createOkButton() {
    // WHEN_IN_FOCUSED_WINDOW lets the keystroke trigger the button from anywhere in its window.
    // Both the pressed and released strokes are mapped because the button only fires once a press
    // is followed by a release.
    WDButton result = new WDButton(nls("ok_button"),
                                   getIcon("ok.gif"));
    InputMap sInputMap = result.getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW);
    sInputMap.put(GanttKeyStrokes.OK_PRESSED, "pressed");
    sInputMap.put(GanttKeyStrokes.OK_RELEASED, "released");
    return result;
  }

  /**
   * Creates a Cancel button
   * @return a Cancel button
   */
  public static WDButton createCancelButton() {
    // Bound the same way as the OK button, using the cancel keystrokes.
    WDButton result = new WDButton(nls("cancel_button"),
                                   getIcon("close.gif"));
    InputMap sInputMap = result.getInputMap(JButton.WHEN_IN_FOCUSED_WINDOW);
    sInputMap.put(GanttKeyStrokes.CANCEL_PRESSED, "pressed");
    sInputMap.put(GanttKeyStrokes.CANCEL_RELEASED, "released");
    return result;
  }

  /**
   * Creates an Apply Button
   * @return a Apply Button
   */
  public static WDButton createApplyButton() {
    // Unlike OK and Cancel, this button gets no keystroke binding. It reuses the OK icon.
    return new WDButton(nls("apply_button"),
                        getIcon("ok.gif"));
  }

  
  /////////////////////
  //// § DISPLAYS ////
  /////////////////////
  
  /**
   * Returns bounds of the graphic configuration of the specified component.
   * The bounds are adjusted to include only the screen area available to the
   * application, according to {@link Toolkit#getScreenInsets}.
   *
   * @param component The component to get the bounds of.
   * @return The bounds of the graphic configuration that this component is on.
   */
  public static Rectangle getDisplayBounds(Component component) {
    return getDisplayBounds(getGraphicsConfiguration(component));
  }

  
  /**
   * Returns bounds of the graphic configuration which bounds include the
   * location at the given point. If no graphic configuration can be found,
   * GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration()
   * bounds are returned.
   *
   * The bounds are adjusted to include only the screen area available to the
   * application, according to {@link Toolkit#getScreenInsets}.
   *
   * @param point The location for which the graphic configuration bounds are
   * desired.
   * @return the bounds of the graphic configuration which bounds include the
   * location at the given point.
   */
  public static Rectangle getDisplayBounds(Point point) {
    return getDisplayBounds(getGraphicsConfiguration(point));
  }

  
  /**
   * Returns bounds of the specified graphic configuration.
   * The bounds are adjusted to include only the screen area available to the
   * application, according to {@link Toolkit#getScreenInsets}.
   *
   * @param graphicConfiguration  The graphic configuration to get the bounds of.
   * @return A <code>Rectangle</code> of the graphic configuration appropriate to the screen.
   */
  public static Rectangle getDisplayBounds(GraphicsConfiguration graphicConfiguration) {
    // Screen insets (for example a taskbar) are cut off on every side. A 1920x1080 screen with a
    // 40-pixel bottom inset gives height 1040.
    Rectangle result = graphicConfiguration.getBounds();
    Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(graphicConfiguration);
    result.x += insets.left;
    result.y += insets.top;
    result.width -= insets.left + insets.right;
    result.height -= insets.top + insets.bottom;
    return result;
  }

  
  /**
   * Computes and returns the graphic configuration the given component is on.
   * A showing component is located by its location on screen, otherwise its own
   * graphic configuration is used. Will return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration()
   * if the component has no configuration or if the given component is null.
   *
   * @param component The component to find the graphic configuration of.
   * @return The graphic configuration of the given component.
   */
  public static GraphicsConfiguration getGraphicsConfiguration(Component component) {
    GraphicsConfiguration result;
    if(component != null) {
      // getLocationOnScreen() can only be called while the component is showing. The screen
      // holding its top-left corner is the one chosen.
      if(component.isShowing()) {
        return getGraphicsConfiguration(component.getLocationOnScreen());
      } else {
        result = component.getGraphicsConfiguration();
        if(result != null) {
          return result;
        }
      }
    }
    // Used for a null component, or a component that is not showing and has no configuration of
    // its own.
    result = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
    return result;
  }
  
  
  /**
   * Computes and returns the graphic configuration which bounds include the
   * given point. If no configuration bounds include the point, the closest
   * configuration from the given point is returned. If no configuration bounds
   * are found such as the point is null, GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration()
   * is returned.
   *
   * @param point The point to get configuration for
   * @return the computed graphic configuration
   */
  public static GraphicsConfiguration getGraphicsConfiguration(Point point) {
    GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    if(point == null) {
      return graphicsEnvironment.getDefaultScreenDevice().getDefaultConfiguration();
    }
    // First pass: the first screen whose bounds contain the point wins.
    GraphicsDevice[] graphicsDevices = graphicsEnvironment.getScreenDevices();
    for(int i = 0; i < graphicsDevices.length; i++) {
      GraphicsConfiguration graphicsConfiguration = graphicsDevices[i].getDefaultConfiguration();
      if(graphicsConfiguration.getBounds().contains(point)) {
        return graphicsConfiguration;
      }
    }
    // Second pass: the point lies off every screen, so the nearest screen by squared distance is
    // chosen. If there are no devices at all, the default configuration is used.
    int minDistance = Integer.MAX_VALUE;
    GraphicsConfiguration resultGraphicsConfiguration = null;
    for(int i = 0; i < graphicsDevices.length; i++) {
      GraphicsConfiguration graphicsConfiguration = graphicsDevices[i].getDefaultConfiguration();
      Rectangle graphicsBounds = graphicsConfiguration.getBounds();
      int distance = computeDistanceSq(graphicsBounds, point);
      if(distance < minDistance) {
        minDistance = distance;
        resultGraphicsConfiguration = graphicsConfiguration;
      }
    }
    return resultGraphicsConfiguration != null ? resultGraphicsConfiguration
                                               : graphicsEnvironment.getDefaultScreenDevice().getDefaultConfiguration();
  }
  
  
  /**
   * Computes and returns the distance squared (uses distance squared instead of distance to avoid
   * square root computations) between the given rectangle and the given point.
   *
   * @param rectangle The rectangle to compute distance to
   * @param point The point to compute distance from
   * @return the computed distance squared
   */
  private static int computeDistanceSq(Rectangle rectangle, Point point) {
    // Returns 0 when the point lies inside the rectangle or on its right or bottom edge. For x=0,
    // width=1920 and point (2000, -50): 80*80 + 50*50 = 8900.
    int result = 0;
    if(point.x < rectangle.x) {
      int xDistance = rectangle.x - point.x;
      result += xDistance * xDistance;
    } else if(point.x > rectangle.x + rectangle.width) {
      int xDistance = point.x - (rectangle.x + rectangle.width);
      result += xDistance * xDistance;
    }
    if(point.y < rectangle.y) {
      int yDistance = rectangle.y - point.y;
      result += yDistance * yDistance;
    } else if(point.y > rectangle.y + rectangle.height) {
      int yDistance = point.y - (rectangle.y + rectangle.height);
      result += yDistance * yDistance;
    }
    return result;
  }
 
  
  /**
   * Return <code>true</code> if current machine has multiple screens,
   * <code>false</code> otherwise.
   * @return <code>true</code> if current machine has multiple screens,
   * <code>false</code> otherwise.
   */
  public static boolean isMultiScreen() {
    GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] graphicsDevices = graphicsEnvironment.getScreenDevices();
    return graphicsDevices.length > 1;
  }
  
  
  /**
   * Escape HTML text for Swing.
   * @param text HTMLd text to escape
   * @return HTML escaped text
   */
  public static String swingHtmlEscape(String text){
    // Text that UString.isEmpty accepts is returned unchanged.
    if(UString.isEmpty(text)){
      return text;
    }
    // The builder is only created at the first character that needs escaping. It then copies the
    // untouched prefix. If nothing is escaped, the original instance is returned.
    StringBuilder sbResult = null;
    char[] aChars = text.toCharArray();
    int iLength = aChars.length;
    for(int iIdx = 0; iIdx < iLength; iIdx++){
      char cChar = aChars[iIdx];
      String sReplaceChar = getSwingHtmlReplaceChar(cChar);
      if(sReplaceChar != null){
        if(sbResult == null){
          sbResult = new StringBuilder();
          sbResult.append(aChars, 0, iIdx);
        }
        sbResult.append(sReplaceChar);
      } else if(sbResult != null){
        sbResult.append(cChar);
      }
    }
    return sbResult != null ? sbResult.toString() : text;
  }
  
  
  /**
   * Gets and returns the Swing HTML escape replace char for the given char.
   * It is return null if no replacing char need to be used.
   * @param charToReplace char to find the replacement for
   * @return the Swing HTML escape replace char for the given char
   */
  public static String getSwingHtmlReplaceChar(char charToReplace){
    // Spaces become &nbsp; so that runs of spaces survive HTML rendering, and newlines become line
    // breaks. For example, "a b" becomes "a&nbsp;b". Returns null for every other character.
    switch(charToReplace){
      case '&':
        return "&amp;";
      case '<':
        return "&lt;";
      case ' ':
        return "&nbsp;";
      case '\n':
        return "<br>";
    } 
    return null;   
  }
  
  
  /**
   * Set a {@link PlainDocument} limiting the text length to the given maximum
   * for the given textField. Insertions beyond the limit beep and are truncated.
   * 
   * @param textField text field (JTextField or JTextArea) to set document of
   * @param maxLength maximum length
   */
  public static void setDocumentWithMaxLength(JTextComponent textField, final int maxLength){
    final PlainDocument document = new PlainDocument(){
      @Override
      public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        // An insert that would exceed maxLength always beeps, even when part of it is kept. With
        // maxLength 10, current length 8 and "abcd" inserted, only "ab" is added.
        int iOldLength = getLength();
        if(iOldLength + str.length() > maxLength){
          Toolkit.getDefaultToolkit().beep();
          // The document is already full, so nothing is inserted.
          if(iOldLength >= maxLength){
            return;
          }
          int iDiffLength = maxLength - iOldLength;
          String sUntinyString = str.substring(0, iDiffLength);
          super.insertString(offset, sUntinyString, attr);
        } else {
          super.insertString(offset, str, attr);
        }
      }
    };
    textField.setDocument(document); 
  }
  
  
  /**
   * Sets given dialog's icon if possible.
   * @param dialog dialog to set image of
   * @param image image to set
   */
  public static void setDialogIcon(JDialog dialog, Image image) {
      try {
        // Called through reflection. Any failure is swallowed and leaves the dialog's icon as it
        // was.
        Method setIconMethod = JDialog.class.getMethod("setIconImage", new Class[]{Image.class});
        setIconMethod.invoke(dialog, new Object[]{image});
      } catch(Exception e) {
      }
    }

}
