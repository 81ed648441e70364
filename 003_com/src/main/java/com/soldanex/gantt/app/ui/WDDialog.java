/*
 * Provides an undecorated Swing dialog that paints its own frame, title bar and close, maximize
 * and restore icons, plus static helpers that build, show and dispose message, error, yes/no and
 * text-input dialogs. A DialogBorder on the root pane supplies the insets and the painting. The
 * dialog itself listens to the root pane's mouse events: a press records a DragHeaderInfo, the
 * first drag marks it as started, and the release applies the whole move or resize in one step.
 * The helpers use the default modality, so setVisible(true) returns only after the dialog closes,
 * and the pressed button is then read from a DisposeActionListener. An optional ModalityGlassPane
 * replaces modality by covering the owner's root pane and disposing the dialog when the user
 * presses outside it.
 */
package com.soldanex.gantt.app.ui;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.GanttExceptionWS;
import com.soldanex.gantt.app.UnexpectedChangeException;
import com.soldanex.gantt.app.applet.GanttAppletBase;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Rectangle2D;
import java.net.ConnectException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Acts as its own mouse and motion listener on the root pane, so every hit test below compares
 * root-pane coordinates with the dialog's own size.
 */
public class WDDialog extends JDialog implements MouseListener, MouseMotionListener {

    /**
     * Paints the frame and header, and answers the header height and resize-handle hit tests used
     * by the mouse handlers.
     */
    private DialogBorder dlgBorder;
    /**
     * When true, the top inset becomes the header image height and presses in that strip move the
     * dialog; turning it on also turns on the icon decoration.
     */
    private boolean dragHeader = false;
    /**
     * Holds the gesture pending since mousePressed; it is null when no move or resize is in
     * progress and is reset to null on every release.
     */
    private DragHeaderInfo dragInfo;
    private boolean hasDialogDecoration = false;
    /**
     * Holds the bounds saved by maximize(); a non-null value means the dialog is maximized, which
     * switches the painted and clickable icon from maximize to restore.
     */
    private Rectangle restoreRect = null;
    private boolean isClosable = true;
    private boolean isMaximizable = true;
    /**
     * Set by pack(); the sizing and positioning methods pack only while this is false, so a later
     * explicit setSize is not replaced by a fresh pack.
     */
    private boolean isPacked = false;
    
    /**
     * Holds the look and feel's scroll bar width, added to the preferred and minimum widths and,
     * when a dialog is clamped to the screen width, to its height.
     */
    protected int scrollWidth = UIManager.getInt("ScrollBar.width");
    
    /**
     * Non-null only from setModalityGlassPane(true) until the pane is removed.
     */
    private ModalityGlassPane modalityGlassPane;

    /**
     * Holds the header artwork shared by all instances: left cap, tiled middle bar and right cap,
     * each in a normal and a highlighted set, plus the window icons; the normal middle bar's
     * height sets the header height.
     */
    private static Icon barIcon = WDUtil.getIcon("windowbar.gif");
    private static Icon leftBarIcon = WDUtil.getIcon("windowbarleft.gif");
    private static Icon rightBarIcon = WDUtil.getIcon("windowbarright.gif");
    private static Color borderColor = new Color(203, 218, 241);
    private static Icon barIcon_highlight = WDUtil.getIcon("windowbar_highlight.gif");
    private static Icon leftBarIcon_highlight = WDUtil.getIcon("windowbarleft_highlight.gif");
    private static Icon rightBarIcon_highlight = WDUtil.getIcon("windowbarright_highlight.gif");
    private static Color borderColor_highlight = new Color(254, 205, 6);
    private static Icon barIcon_close = WDUtil.getIcon("window_close.gif");
    private static Icon barIcon_maximize = WDUtil.getIcon("window_maximize.gif");
    private static Icon barIcon_restore = WDUtil.getIcon("window_restore.gif");
    private static Icon barIcon_close_highlight = WDUtil.getIcon("window_close_highlight.gif");
    private static Icon barIcon_maximize_highlight = WDUtil.getIcon("window_maximize_highlight.gif");
    private static Icon barIcon_restore_highlight = WDUtil.getIcon("window_restore_highlight.gif");
    /**
     * Gives the pixel spacing between the header icons and the right and top edges, used by both
     * painting and the icon hit tests.
     */
    private static int DECORATION_WIDTH_GAP = 5;
    private static int DECORATION_HEIGHT_GAP = 3;

    /**
     * Defines bit flags for resize edges; corners are the OR of two edges, so RESIZE_SE is 2|8 =
     * 10 and mouseReleased can test each edge with a mask.
     */
    private static final int RESIZE_N = 1;
    private static final int RESIZE_S = 2;
    private static final int RESIZE_W = 4;
    private static final int RESIZE_E = 8;
    private static final int RESIZE_NW = RESIZE_N | RESIZE_W;
    private static final int RESIZE_SW = RESIZE_S | RESIZE_W;
    private static final int RESIZE_NE = RESIZE_N | RESIZE_E;
    private static final int RESIZE_SE = RESIZE_S | RESIZE_E;
    
    /**
     * Creates a title-less dialog with the default modality type, which is application-modal; the
     * owner may be null.
     */
    protected WDDialog(Window owner, GraphicsConfiguration config) {
	super(owner, (String) null, JDialog.DEFAULT_MODALITY_TYPE, config);
	
	initLook();
    }

    /**
     * Turns off native decorations so the root-pane border draws the frame, starts non-resizable
     * and disposes on close. setUndecorated is only allowed while the dialog is not yet
     * displayable, which is why this runs from the constructor.
     */
    protected void initLook() {
	super.setUndecorated(true);
	setResizable(false);
	
	setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	
	dlgBorder = new DialogBorder();
	getRootPane().setBorder(dlgBorder);
	
	// Capture mouse events for JDialog.
	getRootPane().addMouseListener(this);
	getRootPane().addMouseMotionListener(this);
    }

    
    /**
     * With true, drops modality and covers the owner with a glass pane; a repeated true reuses the
     * existing pane. With false, removes the pane and puts the owner's previous glass pane back.
     */
    public void setModalityGlassPane(boolean yes) {
	if (yes) {
	    setModal(false);
	    if (modalityGlassPane == null) {
		modalityGlassPane = new ModalityGlassPane(getParent());
	    }
	} else if (modalityGlassPane != null) {
	    modalityGlassPane.removeGlassPane();
	    modalityGlassPane = null;
	}
    }
    
    /**
     * Read by the glass pane's mousePressed; a subclass returning false makes outside presses be
     * consumed instead of closing the dialog.
     */
    public boolean canDisposeByClickingOutside() {
	return true;
    }
    
    /**
     * Enabling the drag header also forces decoration on, but disabling it leaves decoration as it
     * was.
     */
    public void setDragHeader(boolean canDrag) {
	dragHeader = canDrag;
	
	if (dragHeader) {
	    hasDialogDecoration = true;
	}
    }
    
    /**
     * A highlighted dialog with a drag header loses maximizing, and un-highlighting does not bring
     * it back. dragHeader is read here, so setDragHeader must be called first.
     */
    public void setHighlightBorder(boolean highlighted) {
	dlgBorder.setHighlightBorder(highlighted);
	
	if (dragHeader && highlighted) {
	    isMaximizable = false;
	}
    }
    
    /**
     * A press starts a header drag only above the header image's bottom, right of the first 5
     * pixels (half the handle size), and outside the close icon, so clicking that icon does not
     * start a move.
     */
    private boolean isInDragHeader(Point pt) {
	return dragHeader && pt.y < dlgBorder.getHeaderHeight() && pt.x > DialogBorder.RESIZE_HANDLE_SIZE/2 && !isInCloseIcon(pt);
    }
    
    public void setDialogDecoration(boolean hasDecoration) {
	hasDialogDecoration = hasDecoration;
    }
    
    public void setClosable(boolean closable) {
	isClosable = closable;
    }
    
    public boolean isClosable() {
	return isClosable;
    }
    
    public void setMaximizable(boolean b) {
	isMaximizable = b;
    }
    
    public boolean isMaximizable() {
	return isMaximizable;
    }
    
    /**
     * Before showing, packs if needed and pulls the dialog back onto its screen; hiding skips that
     * work.
     */
    public void setVisible(boolean b) {
	if (b) {
	    ensureFullyVisible();
	}
	
	super.setVisible(b);
    }
    
    /**
     * A glass pane with an empty mouse listener absorbs clicks for msDelay milliseconds, after
     * which a background thread hides it. The thread starts before setVisible because a modal show
     * blocks this call until the dialog closes. A delay of 0 or less just shows the dialog.
     */
    public void setVisibleDisableMouseEvents(final long msDelay) {
	if (msDelay > 0) {
	    new Thread() {
		public void run() {
		    try {
			Thread.sleep(msDelay);
		    } catch (InterruptedException e) {
			// ignore
		    }
		    glassPaneEnableMouseEvents();
		}
	    }.start();
	    
	    getGlassPane().addMouseListener(new MouseAdapter() {});
	    getGlassPane().setVisible(true);
	}
	
	setVisible(true);
    }

    /**
     * Swing components must be changed on the event dispatch thread, so a call from another thread
     * posts itself there and returns.
     */
    private void glassPaneEnableMouseEvents() {
	if (!SwingUtilities.isEventDispatchThread()) {
	    SwingUtilities.invokeLater(new Runnable() {
		public void run() {
		    glassPaneEnableMouseEvents();
		}
	    });
	    return;
	}
	
	getGlassPane().setVisible(false);
    }
    
    /**
     * Applies the size limits first so centering on the parent uses the final size; a null parent
     * keeps the current location.
     */
    public void setVisible(int minWidth, int minHeight, int maxWidth, int maxHeight, Component parentComponent) {
	ensureMinMaxSize(minWidth, minHeight, maxWidth, maxHeight);
	if (parentComponent != null) {
	    setLocationRelativeTo(parentComponent);
	}
	setVisible(true);
    }

    /**
     * Shifts the top-left corner so the packed size is centered on pt, changing the caller's Point
     * in place. Example: a 200x100 dialog at (500,400) is placed at (400,350).
     */
    public void setVisibleCenteredAtScreenPoint(Point pt) {
	if (!isPacked) {
	    pack();
	}

	Dimension sz = getSize();
	pt.x -= sz.width / 2;
	pt.y -= sz.height / 2;
	setLocation(pt);
	setVisible(true);
    }

    /**
     * Per axis, a positive minimum is checked first, and a positive maximum only when the minimum
     * did not apply; zero or negative means no limit, which is why the helpers pass -1. Example:
     * packed width 300 becomes 400 with minWidth 400, or 250 with maxWidth 250 instead.
     */
    public void ensureMinMaxSize(int minWidth, int minHeight, int maxWidth, int maxHeight) {
	if (!isPacked) {
	    pack();
	}

	Dimension sz = getSize();
	boolean setSize = false;
	if (minWidth > 0 && minWidth > sz.width) {
	    sz.width = minWidth;
	    setSize = true;
	} else if (maxWidth > 0 && maxWidth < sz.width) {
	    sz.width = maxWidth;
	    setSize = true;
	}

	if (minHeight > 0 && minHeight > sz.height) {
	    sz.height = minHeight;
	    setSize = true;
	} else if (maxHeight > 0 && maxHeight < sz.height) {
	    sz.height = maxHeight;
	    setSize = true;
	}

	if (setSize) {
	    setSize(sz);
	}
    }

    /**
     * Moves the dialog without resizing it so it lies inside the display bounds; when it is wider
     * or taller than the display, its left or top edge is kept visible.
     */
    public void ensureFullyVisible() {
	if (!isPacked) {
	    pack();
	}
	Rectangle oldBounds = getBounds();
	Rectangle displayBounds = getDisplayBounds();
	boolean setBounds = false;
	
	if (oldBounds.x < displayBounds.x) {
	    oldBounds.x = displayBounds.x;
	    setBounds = true;
	} else if (oldBounds.x + oldBounds.width > displayBounds.width + displayBounds.x) {
	    // Example: on a display at x 0 and 1920 wide, a 400-wide dialog at x 1800 moves to 1520,
	    // while a 2000-wide dialog gets max(-80, 0) = 0.
	    oldBounds.x = Math.max(displayBounds.width + displayBounds.x - oldBounds.width, displayBounds.x);
	    setBounds = true;
	}
	
	if (oldBounds.y < displayBounds.y) {
	    oldBounds.y = displayBounds.y;
	    setBounds = true;
	} else if(oldBounds.y + oldBounds.height > displayBounds.height + displayBounds.y) {
	    oldBounds.y = Math.max(displayBounds.height + displayBounds.y - oldBounds.height, displayBounds.y);
	    setBounds = true;
	}
	
	if (setBounds) {
	    setBounds(oldBounds);
	}
    }
    
    /**
     * Over ride this to make sure the Dialog is not too large.
     * @see java.awt.Container#getPreferredSize()
     */
    public Dimension getPreferredSize() {
	// Adds the scroll bar width to leave room for a vertical bar, then clamps the result to the
	// screen.
	Dimension result = super.getPreferredSize();
	result.width += scrollWidth;
	ensureDimensionFitsScreen(result);
	return result;
    }
    
    /**
     * Over ride this to make sure the Dialog is not too large.
     * @see java.awt.Container#getMinimumSize()
     */
    public Dimension getMinimumSize() {
	// Shares the preferred size's adjustments, so drag-resizing in mouseReleased also keeps this
	// widened minimum.
	Dimension result = super.getMinimumSize();
	result.width += scrollWidth;
	ensureDimensionFitsScreen(result);
	return result;
    }
    
    
    /**
     * Only sizes over 500 high or 750 wide are checked, and only once a graphics configuration
     * exists. Height is capped at the display height; when width is capped, height gains the
     * scroll bar width for a horizontal bar, still within the display. The Dimension is changed in
     * place.
     */
    private void ensureDimensionFitsScreen(Dimension oldDim) {
	if (oldDim.height > 500 || oldDim.width > 750) {
	    // big dialog, check to see if we have to shrink it to fit in the current screen
	    GraphicsConfiguration config = getGraphicsConfiguration();
	    if (config != null) {
		Rectangle displayBounds = WDUtil.getDisplayBounds(config);
		if (oldDim.height > displayBounds.height)
		    oldDim.height = displayBounds.height;
		if (oldDim.width > displayBounds.width) {
		    oldDim.width = displayBounds.width;
		    oldDim.height = Math.min(displayBounds.height, oldDim.height+scrollWidth);
		}
	    }
	}
    }

    /**
     * Follows the default close operation, which initLook sets to dispose; any other operation
     * leaves the dialog as it is. The close icon ends up here.
     */
    public void close() {
	switch (getDefaultCloseOperation()) {
	case JDialog.HIDE_ON_CLOSE:
	    setVisible(false);
	    break;
	case JDialog.DISPOSE_ON_CLOSE:
	    dispose();
	    break;
	default:
	    break;
	}
    }
    
    /**
     * Saves the current bounds for restore() and fills the display chosen by getDisplayBounds;
     * does nothing while maximizing is off.
     */
    public void maximize() {
	if (isMaximizable()) {
	    restoreRect = new Rectangle(getLocation(), getSize());
	    
	    setBounds(getDisplayBounds());
	    validate();
	}
    }
    
    /**
     * Clearing restoreRect switches the header back to the maximize icon; with no saved bounds
     * nothing happens.
     */
    public void restore() {
	if (restoreRect != null) {
	    setBounds(restoreRect);
	    restoreRect = null;
	    validate();
	}
    }
    
    /**
     * Before the dialog is shown, a non-zero location selects the screen containing that point;
     * (0,0) counts as not placed yet, and then, as for a showing dialog, the screen is found from
     * the window itself.
     */
    protected Rectangle getDisplayBounds() {
	if (!isShowing()) {
	    Point pt = getLocation();
	    if (pt.x != 0 || pt.y != 0) {
		return WDUtil.getDisplayBounds(pt);
	    }
	}
	
	return WDUtil.getDisplayBounds(this);
    }
    
    /**
     * The close zone spans the icon width plus one gap from the right edge, and runs from the top
     * to the icon height plus one gap. Example: a 16x16 icon on a 300-wide dialog gives x between
     * 279 and 300 and y below 19.
     */
    protected boolean isInCloseIcon(Point pt) {
	if (hasDialogDecoration && isClosable) {
	    Dimension sz = getSize();
	    if (pt.x < sz.width && pt.x > sz.width - (barIcon_close.getIconWidth()+DECORATION_WIDTH_GAP) &&
		    pt.y < barIcon_close.getIconHeight()+DECORATION_HEIGHT_GAP) {
		return true;
	    }
	}
	return false;
    }
    
    /**
     * The zone's right edge lies two gaps plus the close icon's height left of the dialog's right
     * side, or one gap when not closable. It spans one icon width to the left and one icon height
     * below the top gap, and applies only while not maximized.
     */
    protected boolean isInMaximizeIcon(Point pt) {
	if (hasDialogDecoration && isMaximizable && restoreRect == null) {
	    Dimension sz = getSize();
	    int x = sz.width - 2*DECORATION_WIDTH_GAP - barIcon_close.getIconHeight();
	    if (!isClosable) {
		x = sz.width - DECORATION_WIDTH_GAP;
	    }
	    
	    if (pt.x < x && pt.x > x - barIcon_maximize.getIconWidth() &&
		    pt.y > DECORATION_HEIGHT_GAP && pt.y < DECORATION_HEIGHT_GAP+barIcon_maximize.getIconHeight()) {
		return true;
	    }
	}
	return false;
    }
    
    /**
     * Uses the same position as the maximize zone, sized by the restore icon and active only while
     * saved bounds exist.
     */
    protected boolean isInRestoreIcon(Point pt) {
	if (hasDialogDecoration && isMaximizable && restoreRect != null) {
	    Dimension sz = getSize();
	    int x = sz.width - 2*DECORATION_WIDTH_GAP - barIcon_close.getIconHeight();
	    if (!isClosable) {
		x = sz.width - DECORATION_WIDTH_GAP;
	    }
	    
	    if (pt.x < x && pt.x > x - barIcon_restore.getIconWidth() &&
		    pt.y > DECORATION_HEIGHT_GAP && pt.y < DECORATION_HEIGHT_GAP+barIcon_restore.getIconHeight()) {
		return true;
	    }
	}
	return false;
    }
    
    /**
     * Records which component fired before disposing, so a caller blocked in a modal setVisible
     * can afterwards tell which button closed the dialog; source stays null when the dialog closes
     * another way.
     */
    public class DisposeActionListener implements ActionListener {
	public Object source;
	
	public void actionPerformed(ActionEvent e) {
	    source = e.getSource();
	    dispose();
	}
    }
    
    /**
     * Marking the dialog as packed stops later sizing calls from packing again over an explicit
     * size.
     */
    public void pack() {
	isPacked = true;
	super.pack();
    }

    /**
     * Swaps a component inside a scroll pane for its nearest enclosing JViewport, so dialogs
     * center on the visible area rather than on a possibly much larger scrolled view; a null
     * component stays null.
     */
    protected static Component adjustParentComponent(Component parentComponent) {
	if (parentComponent == null) return null;
	
	// see if contained within a viewport.
	for(Container p = parentComponent.getParent(); p != null; p = p.getParent()) {
	    if (p instanceof JViewport) {
		parentComponent = p;
		break;
	    }
	}
	return parentComponent;
    }

    /**
     * Will center the dialog relative to the component passed
     * in if the component is showing.  If that component isn't
     * currently showing, we will center the frame on the screen.
     *
     * @param c  the Component in which to display the message,
     *           may be null
     * @see javax.swing.JDialog#setLocationRelativeTo(Component)
     */    
    public void setLocationRelativeTo(Component c) {

	c = adjustParentComponent(c);
	
	// need to pack first to compute the size we're going to use.
	if (!isPacked) {
	    pack();
	}

	Component topLevel = c == null ? null : SwingUtilities.getRoot(c);
	// Centers on the dialog's own screen when c is hidden or its root is not showing; a null c
	// always lands here because topLevel is then null.
	if ((c != null && !c.isShowing()) || (topLevel == null) || !topLevel.isShowing()) {
	    Dimension sz = this.getSize();
	    Rectangle screenBounds = WDUtil.getDisplayBounds(getGraphicsConfiguration());
	    setLocation(screenBounds.x + (screenBounds.width - sz.width) / 2,
		    screenBounds.y + (screenBounds.height - sz.height) / 2);
	} else {
	    Dimension compSize = c.getSize();
	    Point compCord = c.getLocationOnScreen();
	    // A viewport contributes only its visible extent, matching the viewport chosen above.
	    if ( c instanceof JViewport ) {
		compSize = ((JViewport) c).getExtentSize();
	    }
	    Rectangle dRect = this.getBounds();
	    // The right shift halves and rounds toward negative infinity, so a dialog larger than c
	    // starts left of or above it. Example: c 200 wide and dialog 300 wide gives an offset of
	    // -50.
	    setLocation(compCord.x + ((compSize.width - dRect.width) >> 1),
		    compCord.y + ((compSize.height - dRect.height) >> 1) );
	    // Only a showing dialog is corrected here; a hidden one is corrected when setVisible(true)
	    // runs.
	    if (isShowing()) {
		ensureFullyVisible();
	    }
	}
    }

    /**
     * Blocks until the modal message closes, then disposes it; the -1 limits leave the packed size
     * unchanged.
     */
    public static void showMsgDialog(Component parent, String msg) {
	WDDialog theMsg = createMsgDialog(parent, msg);
	theMsg.setVisible(-1,-1,-1,-1, parent);
	theMsg.dispose();
    }
    public static WDDialog createMsgDialog(Component parent, String msg) {
	return createMsgDialog(parent, new JLabel(msg));
    }

    /**
     * Builds a draggable, highlighted dialog, so it has no maximize icon, with cmp above a
     * centered OK button that disposes it; it is packed but not shown.
     */
    private static WDDialog createMsgDialog(Component parent, JComponent cmp) {
	WDDialog theMsg = createWDDialog(parent, true, true);
	theMsg.getContentPane().setLayout(new BorderLayout());
	cmp.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
	theMsg.getContentPane().add(cmp, BorderLayout.CENTER);

	WDButton okButton = WDUtil.createOkButton();
	JPanel buttonsPane = createButtonPanel(okButton);
	theMsg.getContentPane().add(buttonsPane, BorderLayout.SOUTH);
	okButton.addActionListener(theMsg.new DisposeActionListener());

	theMsg.pack();
	return theMsg;
    }

    public static void showHelpMsgDialog(Component parent, String msg) {
	WDDialog theMsg = createHelpMsgDialog(parent, msg);
	theMsg.setVisible(-1,-1,-1,-1, parent);
	theMsg.dispose();
    }
    /**
     * Unlike createMsgDialog this border is not highlighted, so maximizing is turned off
     * explicitly, since only a highlighted drag-header dialog drops it automatically.
     */
    private static WDDialog createHelpMsgDialog(Component parent, String msg) {
	WDDialog theMsg = createWDDialog(parent, true, false);
	theMsg.setMaximizable(false);
	theMsg.getContentPane().setLayout(new BorderLayout());
	JLabel msgLabel = new JLabel(msg);
	msgLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
	theMsg.getContentPane().add(msgLabel, BorderLayout.CENTER);

	WDButton okButton = WDUtil.createOkButton();
	JPanel buttonsPane = createButtonPanel(okButton);
	theMsg.getContentPane().add(buttonsPane, BorderLayout.SOUTH);
	okButton.addActionListener(theMsg.new DisposeActionListener());

	theMsg.pack();
	return theMsg;
    }

    public static void showMultilineMsgDialog(Component parent, String[] msgs) {
	// Each string becomes its own row in a one-column grid, so all rows share one cell size.
	JPanel msgPanel = new JPanel(new GridLayout(0,1));
	for (int i=0; i<msgs.length; i++) {
	    JLabel l = new JLabel(msgs[i]);
	    msgPanel.add(l);
	}
	WDDialog theMsg = createMsgDialog(parent, msgPanel);
	theMsg.setVisible(-1,-1,-1,-1, parent);
	theMsg.dispose();
    }

    /**
     * @param parent       the parent container
     * @param e            the exception
     * @param location     (optional) location to show this dialog. If null, shows relative to parent component,
     * @param centerAtPt   (true) means location represents a center point, (false) means location represents upper left corner
     */
    public static void showErrorMsgDialog(Component parent, Throwable e, Point location, boolean centerAtPt) {
	WDDialog theMsg = createErrorMsgDialog(parent, e);
	
	if (theMsg != null) {
	    if (location == null) {
		theMsg.setVisible(-1,-1,-1,-1, parent);
	    } else {
		// centerAtPt decides whether location is the dialog's center or its top-left corner;
		// either way setVisible then pulls it back onto the screen.
		if (centerAtPt) {
		    theMsg.setVisibleCenteredAtScreenPoint(location);
		} else {
		    theMsg.setLocation(location);
		    theMsg.setVisible(true);
		}
	    }
	    
	    theMsg.dispose();
	}
    }
    
    public static void showErrorMsgDialog(Component parent, Throwable e) {
	showErrorMsgDialog(parent, e, null, false);
    }
    
    private static WDDialog createErrorMsgDialog(Component parent, Throwable e) {
	// Stack traces are printed unless e is a ChangeException, and always when it is an
	// UnexpectedChangeException.
	if (!(e instanceof ChangeException) || (e instanceof UnexpectedChangeException)) {
	    e.printStackTrace();
	}

	// Determine if exception indicates some sort of connection error, namely a
	// ConnectException, OR a GanttExceptionWS (which would be a server-generated exception),
	// somewhere in the cause chain. If it's one of these, then the user is
	// going to be presented an option to relogin.
	boolean reloginCondition = false;
	if (e instanceof GanttExceptionWS) {
	    reloginCondition = true;
	} else {
	    // Walks the cause chain, starting with e itself, until it ends in null. Example: a
	    // RuntimeException caused by a ConnectException offers relogin.
	    Throwable t = e;
	    while (t != null) {
		if ((t instanceof ConnectException) || (t instanceof GanttExceptionWS)) {
		    reloginCondition = true;
		    break;
		}
		t = t.getCause();
	    }
	}

	String errMsg;
	if (e instanceof ChangeException ||
		(e instanceof GanttExceptionWS && ((GanttExceptionWS)e).getCode() == 10050)) {
	    // These messages are shown as they are, without the "unexpected error" wrapper.
	    errMsg = e.getLocalizedMessage();
	} else if (AppGanttChart.NLS_BUNDLE != null) {
	    // The localized message becomes the argument of the unexpected_error bundle entry; when no
	    // bundle is loaded the raw message is shown.
	    errMsg = AppGanttChart.NLS_BUNDLE.getString("unexpected_error", e.getLocalizedMessage());
	} else {
	    errMsg = e.getLocalizedMessage();
	}
	if (reloginCondition) {
	    System.out.println("-----Connection or Server error-----");
	    // The relogin link needs a GanttAppletBase above parent; when none is found, connection
	    // errors fall through to the plain message dialog below.
	    final GanttAppletBase ganttApplet = getParentGanttApplet(parent);
	    if (ganttApplet != null) {
		JLabel reloginLabel = ULabel.createLinkJLabel(Workbench.getNLSString("relogin"), false);
		reloginLabel.addMouseListener(new ULabel.LinkHoverMouseAdapter(true) {
		    public void mouseClicked(MouseEvent e) {
			// Closes the error dialog holding the clicked link before asking the applet captured
			// above to log in again.
			SwingUtilities.getWindowAncestor((Component)e.getSource()).dispose();
			ganttApplet.relogin();
		    }
		});

		// Puts the message in the center and the link 10 pixels below it, aligned left.
		JPanel errPanel = new JPanel();
		errPanel.setLayout(new BorderLayout());
		errPanel.add(new JLabel(errMsg), BorderLayout.CENTER);
		JPanel spacerAndReloginPanel = new JPanel(new BorderLayout());
		spacerAndReloginPanel.add(reloginLabel, BorderLayout.WEST);
		spacerAndReloginPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
		errPanel.add(spacerAndReloginPanel, BorderLayout.SOUTH);

		return createMsgDialog(parent, errPanel);
	    }
	}

	return createMsgDialog(parent, errMsg);
    }

    /**
     * Starts at comp's parent, so comp itself is never tested; the nearest GanttAppletBase
     * ancestor wins, and at a parentless Window the search moves to that window's direct children.
     * Returns null for a null comp or when nothing matches.
     */
    private static GanttAppletBase getParentGanttApplet(Component comp) {
	Component temp;
	GanttAppletBase gAppletBase = null;
	if (comp != null) {
	    // Walk up the parents; at the top-level Window, search its direct children
	    temp = comp.getParent();
	    while (temp != null) {
		if (temp instanceof GanttAppletBase) {
		    gAppletBase = (GanttAppletBase) temp;
		    break;
		} else {
		    if (temp.getParent() == null && temp instanceof Window) {
			gAppletBase = findGanttAppletInWindow((Window) temp);
			break;
		    } else {
			temp = temp.getParent();
		    }
		}
	    }
	}

	return gAppletBase;
    }
    
    /**
     * Searches direct children only and returns the first GanttAppletBase; deeper nesting is not
     * searched.
     */
    private static GanttAppletBase findGanttAppletInWindow(Window windowComp) {
	// Looks through the direct children of the window for a component
	// of type GanttAppletBase.
	GanttAppletBase gAppletBase = null;
	if (windowComp != null) {
	    int componentCount = windowComp.getComponentCount();
	    Component currentComp;
	    for (int i = 0; i < componentCount; i++) {
		currentComp = windowComp.getComponent(i);
		if (currentComp instanceof GanttAppletBase) {
		    gAppletBase = (GanttAppletBase) currentComp;
		} 
		if (gAppletBase != null) {
		    break;
		}
	    }
	}

	return gAppletBase;
    }

    /**
     * The shorter overloads default to no title and to the yes button being first in focus order.
     */
    public static boolean showYesNoDialog(Component parent, String msg) {
	return showYesNoDialog(parent, msg, true);
    }
    public static boolean showYesNoDialog(Component parent, String title, String msg) {
	return showYesNoDialog(parent, title, msg, true);
    }
    public static boolean showYesNoDialog(Component parent, String msg, boolean isYesFirst) {
	return showYesNoDialog(parent, null, msg, isYesFirst);
    }
    /**
     * Button labels come from AppGanttChart.NLS_BUNDLE; the result is true only when the yes
     * button was pressed.
     */
    public static boolean showYesNoDialog(Component parent, String title, String msg, boolean isYesFirst) {
	NLSBundle nlsb = AppGanttChart.NLS_BUNDLE;
	WDButton yesButton = new WDButton(nlsb.getString("yes_button"), WDUtil.getIcon("ok.gif"));
	WDButton noButton = new WDButton(nlsb.getString("no_button"), WDUtil.getIcon("close.gif"));
	return showTrueFalseDialog(parent, title, msg, yesButton, noButton, null, isYesFirst);
    }
    /**
     * Shows with its top-left at location when that is non-null, otherwise centered on parent;
     * returns true only for OK.
     */
    public static boolean showOkCancelDialog(Component parent, String msg, Point location) {
	WDButton okButton = WDUtil.createOkButton();
	WDButton cancelButton = WDUtil.createCancelButton();
	return showTrueFalseDialog(parent, null, msg, okButton, cancelButton, location, true);
    }

    /**
     * @param parent      the parent component
     * @param title       not typically used. Null is valid.
     * @param msg         the html text
     * @param trueButton  true button
     * @param falseButton false button
     * @param location    location to show this dialog. If null, show relative to parent, otherwise shows at this point.
     * @return            true if the trueButton clicked, false if falseButton or close button clicked
     */
    private static boolean showTrueFalseDialog(Component parent, String title, String msg,
	    				       WDButton trueButton, WDButton falseButton, Point location, boolean isYesFirst) {
	// Draggable and highlighted, so there is no maximize icon; a non-empty title is drawn in the
	// header by DialogBorder.
	WDDialog theMsg = createWDDialog(parent, true, true);
	theMsg.getContentPane().setLayout(new BorderLayout());
	theMsg.setTitle(title);

	// check if multiple lines, convert to html
	if (msg != null && msg.indexOf('\n') >= 0 && !(msg.startsWith("<") && msg.toLowerCase().startsWith("<html>")))
	    msg = "<html>" + WDUtil.swingHtmlEscape(msg) + "</html>";

	// JLabel spreads HTML text over several lines but shows plain text on one, which is why
	// multi-line plain text is wrapped above.
	JLabel msgLabel = new JLabel(msg);
	msgLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
	// Uses the same 500 by 750 thresholds as ensureDimensionFitsScreen; larger text goes into a
	// scroll pane whose viewport takes the content pane's background.
	if (msgLabel.getPreferredSize().height > 500 || msgLabel.getPreferredSize().width > 750) {
	    JScrollPane scrollPane = new JScrollPane(msgLabel);
	    scrollPane.getViewport().setBackground(theMsg.getContentPane().getBackground());
	    theMsg.getContentPane().add(scrollPane, BorderLayout.CENTER);
	} else {
	    theMsg.getContentPane().add(msgLabel, BorderLayout.CENTER);
	}

	JPanel buttonsPane = createButtonPanel(trueButton, falseButton);
	theMsg.getContentPane().add(buttonsPane, BorderLayout.SOUTH);

	// One shared listener records whichever button was pressed, and either button disposes the
	// dialog.
	DisposeActionListener al = theMsg.new DisposeActionListener();
	trueButton.addActionListener(al);
	falseButton.addActionListener(al);

	theMsg.pack();
	if (isYesFirst == false) {
	    // focus on the second button
	    falseButton.requestFocus();
	}

	if (location != null) {
	    theMsg.setLocation(location);
	} else {
	    theMsg.setLocationRelativeTo(parent);
	}
	
	// Blocks until a button, the close icon or an outside press closes the dialog; any way other
	// than the true button leaves source null or set to the false button, so the result is false.
	theMsg.setVisible(true);
	theMsg.dispose();

	return al.source == trueButton;
    }

    public static String showInputDialog(Component parent, String message) {
	WDDialog theInput = createWDDialog(parent, true, false);
	// Being resizable adds the bottom grip, so the user can widen the field; the result is the
	// text on OK and null on cancel or close.
	theInput.setResizable(true);

	DisposeActionListener al = theInput.new DisposeActionListener();
	WDButton okButton = WDUtil.createOkButton();
	WDButton cancelButton = WDUtil.createCancelButton();
	okButton.addActionListener(al);
	cancelButton.addActionListener(al);

	JTextField textField = new JTextField(30);
	JPanel textPane = new JPanel(new BorderLayout(5,5));
	textPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
	textPane.add(new JLabel(message+": "), BorderLayout.WEST);
	textPane.add(textField, BorderLayout.CENTER);
	// JDialog.add forwards to the content pane, whose default layout is BorderLayout.
	theInput.add(textPane, BorderLayout.NORTH);
	theInput.add(createButtonPanel(okButton, cancelButton), BorderLayout.SOUTH);
	theInput.pack();
	theInput.setLocationRelativeTo(parent);
	theInput.setVisible(true);
	theInput.dispose();

	if (al.source == okButton) {
	    return textField.getText();
	}
	return null;
    }

    /**
     * Create a panel with the given JButtons
     * @param buttons buttons
     * @return a panel containing the Buttons
     */
    public static JPanel createButtonPanel(WDButton ... buttons) {
	// Skips null entries; buttons are centered with 5 pixels between them and 10 above and below.
	JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,10));
	for (int i=0; i<buttons.length; i++) {
	    if (buttons[i] != null) {
		leftPanel.add(buttons[i]);
	    }
	}
	return leftPanel;
    }

    /**
     * The owner is the parent itself when it is a Window, otherwise its window ancestor, after
     * mapping the parent to an enclosing viewport. setDragHeader runs before setHighlightBorder so
     * a highlighted draggable dialog drops its maximize icon.
     */
    public static WDDialog createWDDialog(Component parent, boolean hasDragHeader, boolean isHighlighted) {
	parent = adjustParentComponent(parent);
	final Window parentWin = (parent == null) ? null : (parent instanceof Window) ? (Window)parent : SwingUtilities.getWindowAncestor(parent);
	GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(parent);
	WDDialog theWDDialog = new WDDialog(parentWin, gc);
	theWDDialog.setDragHeader(hasDragHeader);
	theWDDialog.setHighlightBorder(isHighlighted);
	return theWDDialog;
    }

    /**
     * Reads the dialog's flags on every paint, so changes to the header, decoration, closability,
     * maximized state or resizability appear on the next repaint.
     */
    private class DialogBorder implements Border {
	/**
	 * Gives the resize grip size and the frame thickness in pixels; the bottom inset grows by the
	 * grip size when the dialog is resizable.
	 */
	private static final int RESIZE_HANDLE_SIZE = 10;
	private static final int BORDER_WIDTH = 2;
	
	private boolean hightlighted = false;
	
	public DialogBorder() {}
	
	public void setHighlightBorder(boolean highlighted) {
	    hightlighted = highlighted;
	}

	/**
	 * Paints the frame, header images, icons, title and resize grip in that order inside the inset
	 * area. With a header the top is made of images, so only the sides and bottom get two-pixel
	 * lines; without one, two nested rectangles form the frame.
	 */
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
	    Icon leftBarIcon = null;
	    Icon barIcon = null;
	    Icon rightBarIcon = null;
	    Icon closeIcon = null;
	    Icon maxIcon = null;
	    Icon restoreIcon = null;
	    
	    // Determine border colors and icons based on whether hightlighted.
	    if (hightlighted) {
		g.setColor(borderColor_highlight);
		leftBarIcon = WDDialog.leftBarIcon_highlight;
		barIcon = WDDialog.barIcon_highlight;
		rightBarIcon = WDDialog.rightBarIcon_highlight;
		closeIcon = WDDialog.barIcon_close_highlight;
		maxIcon = WDDialog.barIcon_maximize_highlight;
		restoreIcon = WDDialog.barIcon_restore_highlight;
	    } else {
		g.setColor(borderColor);
		leftBarIcon = WDDialog.leftBarIcon;
		barIcon = WDDialog.barIcon;
		rightBarIcon = WDDialog.rightBarIcon;
		closeIcon = WDDialog.barIcon_close;
		maxIcon = WDDialog.barIcon_maximize;
		restoreIcon = WDDialog.barIcon_restore;
	    }

	    // create the decorative title bar if necessary.
	    if (dragHeader) {
		// Draw border. Top border is part of drag header.
		g.drawLine(x, y+4, x, y+height-3);
		g.drawLine(x+1, y+3, x+1, y+height-2);
		g.drawLine(x+width-1, y+5, x+width-1, y+height-4);
		g.drawLine(x+width-2, y+3, x+width-2, y+height-2);
		g.drawLine(x, y+height-1, x+width-1, y+height-1);
		g.drawLine(x, y+height-2, x+width-1, y+height-2);
		
		// Paint the drag header: left icon, tiled bar icon, right icon.
		leftBarIcon.paintIcon(c, g, x+2, y);
		
		// Middle tiles stop once one more tile plus the right cap would reach width - 1. Example
		// with x 0, width 300, caps 10 wide and tiles 20 wide: tiles start at 12, the last sits at
		// 252, and the right cap goes at 272.
		int curX = x + leftBarIcon.getIconWidth()+2;
		int barWidth = barIcon.getIconWidth();
		int rightBarWidth = rightBarIcon.getIconWidth();
		while (curX + barWidth + rightBarWidth < width - 1) {
		    barIcon.paintIcon(c, g, curX, y);
		    curX += barWidth;
		}
		rightBarIcon.paintIcon(c, g, curX, y);
	    } else {
		g.drawRect(x, y, width-1, height-1);
		g.drawRect(x+1, y+1, width-3, height-3);
	    }

	    // create the decoration if necessary.
	    if (hasDialogDecoration) {
		// Lays icons out right to left: the close icon one gap from the right edge, then maximize
		// or restore one gap further left.
		int curX = 0;
		
		// Draw close icon, if closable
		if (isClosable) {
		    curX = width - DECORATION_WIDTH_GAP - barIcon_close.getIconWidth();
		    closeIcon.paintIcon(c, g, curX, y+DECORATION_HEIGHT_GAP);
		    curX -= DECORATION_WIDTH_GAP;
		} else {
		    curX = width - DECORATION_WIDTH_GAP;
		}
		
		// Draw maximize icon, if maximizable
		if (isMaximizable) {
		    if (restoreRect == null) {
			curX -= maxIcon.getIconWidth();
			maxIcon.paintIcon(c, g, curX, y+DECORATION_HEIGHT_GAP);
		    } else {
			curX -= restoreIcon.getIconWidth();
			restoreIcon.paintIcon(c, g, curX, y+DECORATION_HEIGHT_GAP);
		    }
		    curX -= DECORATION_WIDTH_GAP;
		}
	    }

	    // create Title String.
	    if (dragHeader) {
		// The title is centered in the header width left after the close and maximize slots and
		// drawn in a darker shade of the border color; its baseline is the header height plus one
		// gap minus half the text height.
		String title = getTitle();
		if (!UString.isEmpty(title)) {
		    FontMetrics fm = g.getFontMetrics();
		    Rectangle2D fontRec = fm.getStringBounds(title, g);
		    
		    int curX = width - x;
		    if (hasDialogDecoration) {
			if (isClosable) {
			    curX -= DECORATION_WIDTH_GAP + barIcon_close.getIconWidth();
			}
			
			if (isMaximizable) {
			    curX -= DECORATION_WIDTH_GAP + maxIcon.getIconWidth();
			}
		    }
		    
		    Color oldColor = g.getColor();
		    g.setColor(oldColor.darker());
		    
		    int stringX = (int)(x + (curX - fontRec.getWidth())/2);
		    int stringY = (int)(y + (barIcon.getIconHeight()+DECORATION_HEIGHT_GAP - fontRec.getHeight()/2));
		    g.drawString(title, stringX, stringY);
		    g.setColor(oldColor);
		}
	    }
	    
	    // Covers the strip above the bottom border with the content background, then fills a right
	    // triangle with RESIZE_HANDLE_SIZE sides in the border color at the bottom-right corner.
	    if (isResizable()) {
		Color oldColor = g.getColor();
		
		// Cover up content pane and panel borders.
		g.setColor(getContentPane().getBackground());
		g.fillRect(x+BORDER_WIDTH, y+height-BORDER_WIDTH-RESIZE_HANDLE_SIZE,
			width-(2*BORDER_WIDTH)-1, RESIZE_HANDLE_SIZE);
		
		Polygon p = new Polygon(new int[] {
			x+width-BORDER_WIDTH, x+width-BORDER_WIDTH, x+width-BORDER_WIDTH-RESIZE_HANDLE_SIZE },
			new int[] {y+height-BORDER_WIDTH-RESIZE_HANDLE_SIZE, y+height-BORDER_WIDTH, y+height-BORDER_WIDTH }, 3);
		
		g.setColor(oldColor);
		g.fillPolygon(p);
	    }
	}
	
	/**
	 * With a header, the top inset equals the header image height so content starts right below
	 * it, and the bottom adds the grip height when resizable. Example: with neither, every side is
	 * 2.
	 */
	public Insets getBorderInsets(Component c) {
	    Insets result = new Insets(BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH);
	    if (dragHeader) {
		result.top = barIcon.getIconHeight();
	    }
	    
	    if (isResizable()) {
		result.bottom += RESIZE_HANDLE_SIZE;
	    }
	    
	    return result;
	}
	
	public boolean isBorderOpaque() {
	    return true;
	}
	
	/**
	 * Uses the normal bar image, the same height getBorderInsets uses for the top inset.
	 */
	public int getHeaderHeight() {
	    return barIcon.getIconHeight();
	}
	
	/**
	 * Only the bottom and right edges resize. Within 12 pixels of the bottom, the result is
	 * RESIZE_SE near the right edge and RESIZE_S elsewhere; the last 2 pixels on the right give
	 * RESIZE_E. 0 means no handle or not resizable.
	 */
	private int getResizeHandle(Point pt) {
	    if (!isResizable()) {
		return 0;
	    }
	    
	    Dimension sz = WDDialog.this.getSize();
	    if (pt.y > sz.height-RESIZE_HANDLE_SIZE-BORDER_WIDTH) {
		if (pt.x > sz.width-RESIZE_HANDLE_SIZE-BORDER_WIDTH) {
		    return RESIZE_SE;
		} else {
		    return RESIZE_S;
		}
	    } else if (pt.x > sz.width-BORDER_WIDTH) {
		return RESIZE_E;
	    }
	    return 0;
	}
    }

    /**
     * Stores the press position in root-pane coordinates, the resize flags (0 for a move) and
     * whether a drag has started; a press and release with no drag between changes nothing.
     */
    private class DragHeaderInfo {
	/* leave default access */
	int resize;
	int x;
	int y;
	boolean startDrag;
	DragHeaderInfo(int cx, int cy) {
	    x = cx;
	    y = cy;
	}
    }
    
    /**
     * Icons are checked in the order close, maximize, restore; the maximize and restore zones
     * never both apply, because each depends on whether restoreRect is set.
     */
    public void mouseClicked(MouseEvent e) {
	if (hasDialogDecoration) {
	    final Point pt = e.getPoint();
	    if (isInCloseIcon(pt)) {
		close();
	    } else if (isInMaximizeIcon(pt)) {
		maximize();
	    } else if (isInRestoreIcon(pt)) {
		restore();
	    }
	}
    }

    /**
     * Header presses take priority over resize handles; a press anywhere else leaves dragInfo
     * null, as set by the previous release.
     */
    public void mousePressed(MouseEvent e) {
	final Point pt = e.getPoint();
	if (dragHeader && isInDragHeader(pt)) {
	    dragInfo = new DragHeaderInfo(e.getX(), e.getY());
	} else {
	    int res = dlgBorder.getResizeHandle(pt);
	    if (res != 0) {
		dragInfo = new DragHeaderInfo(e.getX(), e.getY());
		dragInfo.resize = res;
	    }
	}
    }
    
    /**
     * Applies the move or resize once, on release, from the distance travelled since the press;
     * the dialog does not follow the mouse while dragging.
     */
    public void mouseReleased(MouseEvent e) {
	if (dragInfo != null && dragInfo.startDrag) {
	    setCursor(Cursor.getDefaultCursor());
	    if (dragInfo.resize != 0) {
		Dimension sz = getSize();
		Dimension minDim = getMinimumSize();
		int w = sz.width;
		int h = sz.height;
		// Tests edges with masks, so RESIZE_SE changes both width and height, and never goes below
		// the minimum size or 50 pixels. Example: width 300 dragged 40 pixels right becomes 340.
		if ((dragInfo.resize & RESIZE_E) == RESIZE_E) {
		    w = Math.max(sz.width + (e.getX() - dragInfo.x), Math.max(minDim.width,50));
		}
		if ((dragInfo.resize & RESIZE_S) == RESIZE_S) {
		    h = Math.max(sz.height + (e.getY() - dragInfo.y), Math.max(minDim.height,50));
		}
		setSize(w, h);
	    } else {
		// Adds the mouse travel to the old location, then clamps against the screen containing the
		// new point so at least 20 pixels stay reachable.
		Point pt = getLocation();
		pt.x -= (dragInfo.x - e.getX());
		pt.y -= (dragInfo.y - e.getY());
		final Rectangle cBounds = WDUtil.getDisplayBounds(pt);
		if (pt.x < cBounds.x) {
		    // Example: on a display starting at x 0 with a 400-wide dialog, a target x of -500
		    // becomes max(-500, 20 - 400) = -380, leaving 20 pixels visible.
		    pt.x = Math.max(pt.x, cBounds.x + 20 - e.getComponent().getSize().width);
		} else {
		    pt.x = Math.min(pt.x, cBounds.width + cBounds.x - 20);
		}
		// Vertically the top edge stays between the display top and 20 pixels above its bottom, so
		// the header stays on screen.
		pt.y = Math.min(pt.y, cBounds.height + cBounds.y - 20);
		pt.y = Math.max(pt.y, cBounds.y);
		setLocation(pt);
	    }
	}
	dragInfo = null;
    }

    public void mouseEntered(MouseEvent e) {}

    /**
     * During a pending drag the cursor is left alone, so a move that leaves the dialog keeps its
     * cursor until release.
     */
    public void mouseExited(MouseEvent e) {
	if (dragInfo == null) {
	    setCursor(Cursor.getDefaultCursor());
	}
    }

    public void mouseDragged(MouseEvent e) {
	// Only the first drag event counts: it marks the gesture as started and, for moves, shows the
	// move cursor; resizes keep the cursor set by mouseMoved.
	if (dragInfo != null && !dragInfo.startDrag) {
	    if (dragInfo.resize == 0) {
		setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
	    }
	    dragInfo.startDrag = true;
	}
    }

    /**
     * Shows the matching resize cursor over a handle and the default cursor everywhere else.
     */
    public void mouseMoved(MouseEvent e) {
	final Point pt = e.getPoint();
	int res = dlgBorder.getResizeHandle(pt);
	if (res != 0) {
	    // setup cursor
	    int crsr;
	    switch (res) {
	    case RESIZE_N:
		crsr = Cursor.N_RESIZE_CURSOR;
		break;
	    case RESIZE_S:
		crsr = Cursor.S_RESIZE_CURSOR;
		break;
	    case RESIZE_E:
		crsr = Cursor.E_RESIZE_CURSOR;
		break;
	    case RESIZE_W:
		crsr = Cursor.W_RESIZE_CURSOR;
		break;
	    case RESIZE_NE:
		crsr = Cursor.NE_RESIZE_CURSOR;
		break;
	    case RESIZE_NW:
		crsr = Cursor.NW_RESIZE_CURSOR;
		break;
	    case RESIZE_SE:
		crsr = Cursor.SE_RESIZE_CURSOR;
		break;
	    case RESIZE_SW:
		crsr = Cursor.SW_RESIZE_CURSOR;
		break;
	    default:
		crsr = Cursor.DEFAULT_CURSOR;
	    }
	    setCursor(Cursor.getPredefinedCursor(crsr));
	} else {
	    setCursor(Cursor.getDefaultCursor());
	}
    }

    /**
     * Glass pane installed on the parent's root pane while this dialog is shown.
     * It removes itself when the dialog is closed.
     */
    private class ModalityGlassPane extends JPanel implements MouseListener{
	/**
	 * Removes the pane once the dialog is disposed, so the owner does not stay covered.
	 */
	protected WindowAdapter windowAdapter;
	/**
	 * Holds the owner's glass pane from before this one was installed, put back on removal.
	 */
	protected Component previousGlassPane;
	/**
	 * Stays null when the owner is not a JFrame, JDialog, JApplet or a Frame whose first child is
	 * a JApplet, and then nothing is covered.
	 */
	protected JRootPane rootPane;

	public ModalityGlassPane(Container parent){
	    // Non-opaque, so the owner stays visible underneath while this pane still gets its mouse
	    // events. The window listener is added even when no root pane is found.
	    setOpaque(false);

	    //initialize window adapter
	    windowAdapter = new WindowAdapter(){
		public void windowClosed(WindowEvent e) {
		    // remove listener
		    removeGlassPane();
		}
	    };
	    WDDialog.this.addWindowListener(windowAdapter);

	    //find the root pane of the parent
	    if(parent instanceof JFrame){
		rootPane = ((JFrame)parent).getRootPane();
	    }else if(parent instanceof JDialog){
		rootPane = ((JDialog)parent).getRootPane();
	    }else if(parent instanceof JApplet){
		rootPane = ((JApplet)parent).getRootPane();
	    }else if((parent instanceof Frame) && (parent.getComponentCount()>0)
		    	   && (parent.getComponent(0) instanceof JApplet)){
		//a Frame whose first child is a JApplet
		rootPane = ((JApplet) parent.getComponent(0)).getRootPane();
	    }

	    // Installs itself only when a root pane was found, and listens so presses on the owner
	    // reach mousePressed below.
	    if(rootPane != null){
		//set glass pane
		previousGlassPane = rootPane.getGlassPane();
		rootPane.setGlassPane(this);
		//make visible
		setVisible(true);
		addMouseListener(this);
	    }
	}

	/**
	 * remove this glass pane and restore previous glass pane
	 * from root pane.
	 */
	void removeGlassPane(){
	    // Hides whichever glass pane the root pane currently has and puts back the saved one if
	    // there was one; detaching the window listener keeps a later windowClosed from running
	    // this again.
	    if(rootPane != null){
		rootPane.getGlassPane().setVisible(false);
		if(previousGlassPane!=null)rootPane.setGlassPane(previousGlassPane);
	    }
	    removeMouseListener(this);
	    WDDialog.this.removeWindowListener(windowAdapter);
	}
	
	public void mouseClicked(MouseEvent e) {

	}

	/**
	 * A press outside the dialog disposes it if allowed, otherwise the event is consumed.
	 */
	public void mousePressed(MouseEvent e) {
	    // Disposing fires windowClosed, which removes this pane through the adapter registered in
	    // the constructor.
	    if (canDisposeByClickingOutside()) {
		WDDialog.this.dispose();
	    } else {
		e.consume();
	    }
	}

	public void mouseReleased(MouseEvent e) {
	    e.consume();
	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {
	    
	}
    }
}
