/*
 * Provides a split-pane divider whose one-touch buttons place the divider using the owning
 * WDSplitPane's default divider proportion and the components' minimum and preferred sizes. It
 * also fills its background with a focus color while the split pane has focus. When one-touch
 * expansion is on, oneTouchExpandableChanged creates the two buttons once and gives each an
 * OneTouchActionHandler: the left one moves toward the minimum, the right one toward the maximum.
 * A click either collapses the divider to one side or, if it already sits there, restores a
 * remembered or proportion-based location, and it stores the old location as the pane's last
 * divider location for the next click.
 */
package com.soldanex.project.components.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class WDSplitPaneDivider extends BasicSplitPaneDivider {

	public WDSplitPaneDivider(BasicSplitPaneUI ui) {
		super(ui);
	}

	@Override
	protected void oneTouchExpandableChanged() {
		// The buttons are created only when both are still null, so repeated property changes
		// never add a second pair; revalidate runs in every case so layout picks up the change.
		if (splitPane.isOneTouchExpandable()
				&& (leftButton == null && rightButton == null)) {
			leftButton = createLeftOneTouchButton();
			if (leftButton != null) {
				// The left button's handler is built with toMinimum true and the right button's
				// with false, so each click moves the divider toward that button's side.
				leftButton.addActionListener(new OneTouchActionHandler(true));
				add(leftButton);
			}
			rightButton = createRightOneTouchButton();
			if (rightButton != null) {
				rightButton.addActionListener(new OneTouchActionHandler(false));
				add(rightButton);
			}
		}
		revalidate();
	}
	
	@Override
	public void revalidate() {
		invalidate();
		// The guard skips the pane when the divider has none; otherwise the split pane is
		// revalidated as well, so the divider's new size or buttons reach the pane's layout.
		if (splitPane != null) {
			splitPane.revalidate();
		}
	}

	private class OneTouchActionHandler implements ActionListener {
		private boolean toMinimum;

		OneTouchActionHandler(boolean toMinimum) {
			this.toMinimum = toMinimum;
		}

		public void actionPerformed(ActionEvent e) {
			// The handler requires the split pane to be a WDSplitPane. A proportion outside the
			// open range (0, 1), such as 0 or 1, falls back to the plain collapse and restore
			// logic.
			double proportional = ((WDSplitPane) splitPane).getDefaultDividerProportional();
			if (proportional <= 0 || proportional >= 1)
				defaultOneTouchactionPerformed(e);
			else {
				Insets insets = splitPane.getInsets();
				int location = splitPaneUI.getDividerLocation(splitPane);
				int lastLocation = splitPane.getLastDividerLocation();
				int paneHeight = splitPane.getHeight();
				int paneWidth = splitPane.getWidth();
				int newLoc;
				if (toMinimum) {
					Dimension d = splitPane.getRightComponent()
							.getPreferredSize();
					Dimension minD = splitPane.getRightComponent().getMinimumSize();
					Dimension leftD = splitPane.getLeftComponent().getMinimumSize();
					if (orientation == JSplitPane.VERTICAL_SPLIT) {
						// The divider counts as collapsed toward the bottom when it is within the
						// right component's minimum height of the bottom edge; a click then
						// restores it rather than collapsing it to the top.
						if (location >= (paneHeight - insets.bottom
								- getHeight() - minD.height)) {
							if (isInAllowedDividerArea(lastLocation)) {
								newLoc = lastLocation;
							} else {
								// Example: paneHeight 500 and proportional 0.7 give 350; with a
								// right preferred height of 200 the cap is 300, so newLoc becomes
								// 300.
								newLoc = (int) (paneHeight * proportional);
								// Cap so the right component keeps its preferred height.
								if ((paneHeight - d.height) > 0)
									newLoc = Math.min(newLoc, paneHeight
											- d.height);
							}
						} else {
							// Collapsing to the top still leaves room for the left component's
							// minimum height below the top inset.
							newLoc = insets.top + leftD.height;
						}
					} else {
						if (location >= (paneWidth - insets.right - getWidth() - minD.width)) {
							if (isInAllowedDividerArea(lastLocation)) {
								newLoc = lastLocation;
							} else {
								newLoc = (int) (paneWidth * proportional);
								// As above, the cap keeps the right component's preferred width.
								if ((paneWidth - d.width) > 0)
									newLoc = Math.min(newLoc, paneWidth
											- d.width);
							}
						} else {
							newLoc = insets.left + leftD.width;
						}
					}

				} else {
					Dimension leftD = splitPane.getLeftComponent().getMinimumSize();
					Dimension minD = splitPane.getRightComponent().getMinimumSize();
					if (orientation == JSplitPane.VERTICAL_SPLIT) {
						// The divider counts as collapsed at the top when it is at or above the
						// top inset plus the left component's minimum height.
						if (location <= (insets.top + leftD.height)) {
							if (isInAllowedDividerArea(lastLocation)) {
								newLoc = lastLocation;
							} else {
								// The restored location takes the proportional position but never
								// goes past the collapsed-bottom position, so the right component
								// keeps its minimum height.
								newLoc = Math.min((paneHeight - (insets.bottom
										+ minD.height + getHeight())),
										(int) (paneHeight * proportional));
							}
						} else {
							// Example: paneHeight 500, bottom inset 0, right minimum height 50 and
							// divider height 10 give 500 - (0 + 50 + 10) = 440.
							newLoc = paneHeight
									- (insets.bottom + minD.height + getHeight());
						}
					} else {
						if (location <= (insets.left + leftD.width)) {
							if (isInAllowedDividerArea(lastLocation)) {
								newLoc = lastLocation;
							} else {
								newLoc = Math
										.min((paneWidth - (insets.right
												+ minD.width + getWidth())),
												(int) (paneWidth * proportional));
							}
						} else {
							newLoc = paneWidth
									- (insets.right + minD.width + getWidth());
						}
					}
				}
				// The pane is only updated when the location changes. The old location is saved as
				// the last location so that the next click on the opposite button can restore it.
				if (location != newLoc) {
					splitPane.setDividerLocation(newLoc);
					splitPane.setLastDividerLocation(location);
				}
			}
			
		}
		
		/**
		 * A location is allowed only when it lies strictly between the two collapsed positions
		 * used above, so a remembered collapsed position is never restored.
		 */
		protected boolean isInAllowedDividerArea(int location) {
			Dimension leftD = splitPane.getLeftComponent().getMinimumSize();
			Dimension minD = splitPane.getRightComponent().getMinimumSize();
			Insets insets = splitPane.getInsets();
			int paneHeight = splitPane.getHeight();
			int paneWidth = splitPane.getWidth();
			if (orientation == JSplitPane.VERTICAL_SPLIT)
				return location < (paneHeight - insets.bottom - getHeight()
						- minD.height) && location > (insets.top + leftD.height);
			else
				return location < (paneWidth - insets.right - getWidth()
						- minD.width) && location > (insets.left + leftD.width); 
		}
		
		/**
		 * Handles the case where no usable proportion is set: it collapses to the raw inset edge,
		 * and when already collapsed it restores the last location, limited by the pane's maximum
		 * divider location.
		 */
		protected void defaultOneTouchactionPerformed(ActionEvent e) {
			Insets insets = splitPane.getInsets();
			int newLoc;
			int lastLocation = splitPane.getLastDividerLocation();
			int location = splitPaneUI.getDividerLocation(splitPane);
			if (toMinimum) {
				if (orientation == JSplitPane.VERTICAL_SPLIT) {
					if (location >= (splitPane.getHeight() - insets.bottom
							- getHeight())) {
						newLoc = Math.min(lastLocation, splitPane.
								getMaximumDividerLocation());
					} else {
						newLoc = insets.top;
					}
				} else {
					if (location >= (splitPane.getWidth() - insets.right
							- getWidth())) {
						newLoc = Math.min(lastLocation, splitPane.
								getMaximumDividerLocation());
					} else {
						newLoc = insets.left;
					}
				}
			} else {
				if (orientation == JSplitPane.VERTICAL_SPLIT) {
					// The test needs exact equality with the top inset, so a divider near but not
					// at the top is collapsed to the bottom instead of being restored.
					if (location == insets.top) {
						newLoc = Math.min(lastLocation, splitPane.
								getMaximumDividerLocation());
					} else {
						newLoc = splitPane.getHeight() - getHeight() -
								insets.top;
					}
				} else {
					if (location == insets.left) {
						newLoc = Math.min(lastLocation, splitPane.
								getMaximumDividerLocation());
					} else {
						newLoc = splitPane.getWidth() - getWidth() -
								insets.left;
					}
				}
			}
			if (location != newLoc) {
				splitPane.setDividerLocation(newLoc);
				splitPane.setLastDividerLocation(location);
			}
		}
	}
	/**
	 * Both colors are read once when the divider is created. The focus color comes from the
	 * UIManager key shown.
	 */
	private Color controlColor = MetalLookAndFeel.getControl();
	private Color primaryControlColor = UIManager.getColor("SplitPane.dividerFocusColor");
    
	@Override
	public void paint(Graphics g) {
		// The focus color fills the clip area only while the split pane itself has focus;
		// super.paint then draws the child buttons on top.
		if (splitPane.hasFocus()) {
			g.setColor(primaryControlColor);
		} else {
			g.setColor(controlColor);
		}
		Rectangle clipRect = g.getClipBounds();
		g.fillRect(clipRect.x, clipRect.y, clipRect.width, clipRect.height);
		
		super.paint(g);
	}
    @Override
	protected JButton createLeftOneTouchButton() {
        JButton b = new JButton() {
                int[][] buffer = {
		    { 0, 0, 0, 2, 2, 0, 0, 0, 0 },
		    { 0, 0, 2, 1, 1, 1, 0, 0, 0  },
		    { 0, 2, 1, 1, 1, 1, 1, 0, 0  },
		    { 2, 1, 1, 1, 1, 1, 1, 1, 0  },
		    { 0, 3, 3, 3, 3, 3, 3, 3, 3 }};

                // Borders are ignored
		@Override
		public void setBorder(Border b) {
		}

		@Override
		public void paint(Graphics g) {
		    if (getSplitPaneFromSuper() != null) {
			int blockSize = getOneTouchSizeFromSuper();
			int orientation = getOrientationFromSuper();
			// bsize is the smaller of the divider size and 6, and the row loop stops below bsize,
			// so at most five table rows are drawn. A thinner divider draws fewer rows.
			int bsize = Math.min(getDividerSize(), blockSize);
			// Each nonzero table value is an index into this array, so a pressed button draws its
			// index 1 cells in the index 2 color. Zero cells are skipped, which leaves the
			// background visible.
			Color [] colors = {
			    getBackground(),
			    MetalLookAndFeel.getPrimaryControlDarkShadow(),
			    MetalLookAndFeel.getPrimaryControlInfo(),
			    MetalLookAndFeel.getPrimaryControlHighlight()
			};
			g.setColor(getBackground());
			if (isOpaque()) {
			    g.fillRect(0, 0, getWidth(), getHeight());
			}
			if (getModel().isPressed()) {
			    colors[1] = colors[2];
			}
			// A vertical split draws each table cell at (column, row); a horizontal split swaps
			// the coordinates so the same table is drawn transposed.
			if (orientation == JSplitPane.VERTICAL_SPLIT) {
			    for (int counter = 1; counter <= buffer[0].length; counter++) {
				for (int counter2 = 1; counter2 < bsize; counter2++) {
				    if (buffer[counter2 - 1][counter - 1] != 0) {
					g.setColor(colors[buffer[counter2 - 1][counter - 1]]);
					g.drawLine(counter, counter2, counter, counter2);
				    }
				}
			    }
			} else {
			    for (int counter = 1; counter <= buffer[0].length; counter++) {
				for (int counter2 = 1; counter2 < bsize; counter2++) {
				    if (buffer[counter2 - 1][counter - 1] != 0) {
					g.setColor(colors[buffer[counter2 - 1][counter - 1]]);
					g.drawLine(counter2, counter, counter2, counter);
				    }
				}
			    }
			}
		    }
		}

		@Override
		public boolean isFocusTraversable() {
		    return false;
		}
	    };

		b.setRequestFocusEnabled(false);
		b.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		b.setFocusPainted(false);
		b.setBorderPainted(false);
		maybeMakeButtonOpaque(b);
	    
		return b;
    }
    
    /**
     * Applies the look and feel's opaque setting for one-touch buttons, if one is set.
     */
    private void maybeMakeButtonOpaque(JComponent b) {
    	Object opaque = UIManager.get("SplitPane.oneTouchButtonsOpaque");
    	// The look and feel setting is applied only when the key is present, and it must hold a
    	// Boolean; otherwise the button keeps its default opacity.
    	if (opaque != null) {
    		b.setOpaque(((Boolean)opaque).booleanValue());
    	}
    }    

    /**
     * Creates and returns an instance of JButton that can be used to
     * collapse the right component in the JSplitPane.
     */
    @Override
	protected JButton createRightOneTouchButton() {
        JButton b = new JButton() {
                int[][] buffer = {
		    { 2, 2, 2, 2, 2, 2, 2, 2 },
		    { 0, 1, 1, 1, 1, 1, 1, 3  },
		    { 0, 0, 1, 1, 1, 1, 3, 0  },
		    { 0, 0, 0, 1, 1, 3, 0, 0  },
		    { 0, 0, 0, 0, 3, 0, 0, 0 }};
            
                // Borders are ignored
		@Override
		public void setBorder(Border border) {
		}	    

		@Override
		public void paint(Graphics g) {
		    if (getSplitPaneFromSuper() != null) {
			int blockSize = getOneTouchSizeFromSuper();
			int orientation = getOrientationFromSuper();
			// The size limit, color table and pressed-state swap work the same way as in the left
			// button.
			int bsize = Math.min(getDividerSize(), blockSize);
			Color [] colors = {
			    getBackground(),
			    MetalLookAndFeel.getPrimaryControlDarkShadow(),
			    MetalLookAndFeel.getPrimaryControlInfo(),
			    MetalLookAndFeel.getPrimaryControlHighlight()
			};
			
			g.setColor(getBackground());
			if (isOpaque()) {
			    g.fillRect(0, 0, getWidth(), getHeight());
			}
			if (getModel().isPressed()) {
			    colors[1] = colors[2];
			}
			if (orientation == JSplitPane.VERTICAL_SPLIT) {
			    for (int counter = 1; counter <= buffer[0].length; counter++) {
				for (int counter2 = 1; counter2 < bsize; counter2++) {
				    if (buffer[counter2 - 1][counter - 1] != 0) {
					g.setColor(colors[buffer[counter2 - 1][counter - 1]]);
					g.drawLine(counter, counter2, counter, counter2);
				    }
				}
			    }
			} else {
			    for (int counter = 1; counter <= buffer[0].length; counter++) {
				for (int counter2 = 1; counter2 < bsize; counter2++) {
				    if (buffer[counter2 - 1][counter - 1] != 0) {
					g.setColor(colors[buffer[counter2 - 1][counter - 1]]);
					g.drawLine(counter2, counter, counter2, counter);
				    }
				}
			    }
			}

		    }
		}

		@Override
		public boolean isFocusTraversable() {
		    return false;
		}
	    };
	
	
		b.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		b.setFocusPainted(false);
		b.setBorderPainted(false);
		b.setRequestFocusEnabled(false);
		maybeMakeButtonOpaque(b);
		return b;
    }

    // Accessors used by the one-touch buttons

    int getOneTouchSizeFromSuper() {
	// This block size caps bsize in both button paint methods.
	return 6; // super.ONE_TOUCH_SIZE
    }
    int getOneTouchOffsetFromSuper() {
	return 2; // super.ONE_TOUCH_OFFSET;
    }

    int getOrientationFromSuper() {
	return orientation;
    }
    JSplitPane getSplitPaneFromSuper() {
	return splitPane;
    }
    JButton getLeftButtonFromSuper() {
	return leftButton;
    }
    JButton getRightButtonFromSuper() {
	return rightButton;
    }
}
