/*
 * Toggles a full-screen chart by moving the window's first content component into a modal dialog
 * sized to the display, then moving it back once the dialog closes. Meanwhile the window shows a
 * grey, slightly darkened snapshot of that component in its place. Because the dialog is modal,
 * actionPerformed blocks in setVisible and does all restoring after it returns. A second
 * invocation, the window-close listener and hideFullScreen only dispose the dialog, which lets
 * that restore code run.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class FullScreenAction extends AbstractAction {
	private JDialog fullScreenDialog;
	private Component mainComponent;
	private Container contentPane;

	protected AppGanttChart ganttCtrl;
	protected static final Icon MAXIMIZE_ICON = WDUtil.getIcon("maximize.png");
	protected static final Icon RESTORE_ICON = WDUtil.getIcon("restore.png");

	public FullScreenAction(AppGanttChart ganttCtrl) {
		putValue(SMALL_ICON, MAXIMIZE_ICON);
		putValue(SHORT_DESCRIPTION, AppGanttChart.NLS_BUNDLE
				.getString("enter_fullscreen_button"));
		this.ganttCtrl = ganttCtrl;
	}

	public void actionPerformed(ActionEvent e) {
		if (fullScreenDialog != null) {
			undoFullScreenMode();
			return;
		}
		// The content pane and its first component are captured on the first call and reused
		// afterwards.
		if (contentPane == null) {
			contentPane = SwingUtilities.getRootPane(ganttCtrl.getView())
					.getContentPane();
			mainComponent = contentPane.getComponent(0);
		}

		// Take a snapshot and paste it back, while showing the full screen
		// dialog

		Dimension dim = mainComponent.getSize();
		BufferedImage bufimg = new BufferedImage(dim.width, dim.height,
				BufferedImage.TYPE_BYTE_GRAY);
		Graphics2D g = bufimg.createGraphics();
		mainComponent.printAll(g);

		// Black at alpha 20 of 255 lays a faint dark tint over the grey snapshot.
		g.setColor(new Color(0, 0, 0, 20));
		g.fillRect(0, 0, dim.width, dim.height);
		JLabel snapshotLabel = new JLabel(new ImageIcon(bufimg));

		Window topWindow = SwingUtilities.getWindowAncestor(mainComponent);
		// The snapshot takes the component's place so it can be reparented into the dialog.
		contentPane.remove(mainComponent);
		contentPane.add(snapshotLabel);
		topWindow.validate();

		// create full screen dialog
		String projName = ganttCtrl.getModel().getMainProjectModel().getProjectContext()
				.getProjectName();
		if (projName == null ){
		  projName = ganttCtrl.getModel().getRootNode().getName();
		}
		String title = "GalnoTro Gantt - " + projName;
		JDialog dlg;
		if (topWindow instanceof Dialog) {
			dlg = new JDialog((Dialog) topWindow, title, true);
		} else {
			dlg = new JDialog((Frame) topWindow, title, true);
		}
		ImageIcon icon = WDUtil.getIcon("pe16x16.jpg");
		if (icon != null) {
			WDUtil.setDialogIcon(dlg, icon.getImage());
		}
		dlg.getContentPane().add(mainComponent);

		dlg.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				undoFullScreenMode();
			}
		});
		dlg.pack();
		dlg.setBounds(WDUtil.getDisplayBounds(contentPane));
		fullScreenDialog = dlg;
		putValue(SMALL_ICON, RESTORE_ICON);
		putValue(SHORT_DESCRIPTION, AppGanttChart.NLS_BUNDLE
				.getString("exit_fullscreen_button"));
		// Blocks here until the dialog is disposed, since it was created modal.
		dlg.setVisible(true);
		putValue(SMALL_ICON, MAXIMIZE_ICON);
		putValue(SHORT_DESCRIPTION, AppGanttChart.NLS_BUNDLE
				.getString("enter_fullscreen_button"));
		// Restore order: take the component out of the dialog, drop the snapshot, put the
		// component back and clear fullScreenDialog so the next call enters full screen again.
		fullScreenDialog.getContentPane().remove(mainComponent);
		contentPane.removeAll();
		contentPane.add(mainComponent);
		contentPane.validate();
		fullScreenDialog = null;
	}

	protected void undoFullScreenMode() {
		fullScreenDialog.dispose();
	}
	
	public void hideFullScreen() {
		if (fullScreenDialog != null) {
			fullScreenDialog.dispose();
		}
	}
}
