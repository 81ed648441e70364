/*
 * Shows a dialog that asks the user to confirm replacing a resource and whether to include its
 * history. It returns the chosen options, or null when the dialog is left by any means other than
 * OK.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.resourceeditor.change.ReplaceOptions;
import com.soldanex.project.components.ui.Workbench;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class ReplaceUserOptionsDialog {
	
	static ReplaceOptions show(Component parent){
		WDDialog dialog = WDDialog.createWDDialog(parent, true ,true);
		
		dialog.getContentPane().setLayout(new BorderLayout());
		String msg = Workbench.getNLSString("replaceRes_confirm") ;
		JLabel label = new JLabel(msg);
		
		JCheckBox historyCheck = new JCheckBox(Workbench.getNLSString("replaceRes_replaceHistory"));
		Box box = Box.createVerticalBox();
		box.add(label);
		box.add(historyCheck);
		box.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
		dialog.getContentPane().add(box, BorderLayout.CENTER);
		
		
		WDButton okButton = WDUtil.createOkButton();
		WDButton cancelButton = WDUtil.createCancelButton();
		JPanel panel = WDDialog.createButtonPanel(okButton, cancelButton);
		dialog.getContentPane().add(panel, BorderLayout.SOUTH);
		
		// One listener serves both buttons and records which one was pressed, and the result is
		// read from it after the dialog closes.
		WDDialog.DisposeActionListener listener = dialog.new DisposeActionListener();
		okButton.addActionListener(listener);
		cancelButton.addActionListener(listener);
		
		dialog.pack();
		dialog.setLocationRelativeTo(parent);
		// The listener is read right after this call, so the code relies on the dialog blocking
		// here until a button or the window close ends it.
		dialog.setVisible(true);
		dialog.dispose();
		
		// Closing the window leaves source as neither button, so it is treated as cancel and
		// returns null.
		if(listener.source != okButton){
			return null; 
		} else {
			ReplaceOptions opts = new ReplaceOptions();
			opts.includeHistory = historyCheck.isSelected();
			return opts; 
		}
	}

}
