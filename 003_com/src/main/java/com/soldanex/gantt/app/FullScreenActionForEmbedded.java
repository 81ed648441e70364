/*
 * Toggles full screen for the window holding a workbench page by resizing that window instead of
 * moving components. The window's bounds are stored on entry, and their presence is what marks
 * full-screen mode. Leaving restores those bounds and clears the field, and each switch swaps the
 * icon and tooltip to offer the opposite step.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.ui.WorkbenchPage;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

public class FullScreenActionForEmbedded extends AbstractAction {
	private WorkbenchPage page;
	protected Rectangle storedBounds;
	
	public FullScreenActionForEmbedded(WorkbenchPage page) {
		this.page = page;
		putValue(SMALL_ICON, FullScreenAction.MAXIMIZE_ICON);
		putValue(SHORT_DESCRIPTION, AppGanttChart.NLS_BUNDLE.getString(
        "enter_fullscreen_button"));
	}

  public void actionPerformed(ActionEvent e) {
  	Window projectExecuterWin = SwingUtilities.getWindowAncestor(
  			page.getComponent());
  	if (isFullScreen()) {
  		projectExecuterWin.setBounds(storedBounds);
  		storedBounds = null;
  		putValue(SMALL_ICON, FullScreenAction.MAXIMIZE_ICON);
  		putValue(SHORT_DESCRIPTION, AppGanttChart.NLS_BUNDLE.getString(
      "enter_fullscreen_button"));
  	} else {
  		// Bounds are saved before resizing so the restore step returns the window to its size
  		// before full screen.
  		storedBounds = projectExecuterWin.getBounds();
    	projectExecuterWin.setBounds(WDUtil.getDisplayBounds(projectExecuterWin));
    	putValue(SMALL_ICON, FullScreenAction.RESTORE_ICON);
    	putValue(SHORT_DESCRIPTION, AppGanttChart.NLS_BUNDLE.getString(
      "exit_fullscreen_button"));
  	}
  }
  
  protected boolean isFullScreen() {
  	return storedBounds != null;
  }
}
