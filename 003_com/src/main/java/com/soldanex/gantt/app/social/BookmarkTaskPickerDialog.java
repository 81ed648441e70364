/*
 * Extends the task picker with a checkbox shown above its buttons. The factory picks a Dialog or
 * Frame owner from the component's window and sets the box's visibility and initial state from
 * showReverse. Callers read the choice through isAddReverseBookmarkSelected.
 */
package com.soldanex.gantt.app.social;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.dialog.TaskPickerDialog;
import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class BookmarkTaskPickerDialog extends TaskPickerDialog {

    protected JCheckBox addReverseBookmark = new JCheckBox();

    public static BookmarkTaskPickerDialog createBookmarkTaskPicker(Component comp, boolean showReverse) {
        Window freeParent = SwingUtilities.getWindowAncestor(comp);
        GraphicsConfiguration gf = WDUtil.getGraphicsConfiguration(comp);

        BookmarkTaskPickerDialog dialog = null;

        // Any window that is not a Dialog is cast to Frame.
        if (freeParent instanceof Dialog) {
            dialog = new BookmarkTaskPickerDialog((Dialog)freeParent, gf);
        }
        else {
            dialog = new BookmarkTaskPickerDialog((Frame)freeParent, gf);
        }

        // A hidden box is also unselected, so isAddReverseBookmarkSelected returns false when
        // showReverse is false.
        dialog.addReverseBookmark.setVisible(showReverse);
        dialog.addReverseBookmark.setSelected(showReverse);

        return dialog;
    }

    protected BookmarkTaskPickerDialog(Dialog parent, GraphicsConfiguration gc) {
        super(parent, gc);
    }

    protected BookmarkTaskPickerDialog(Frame parent, GraphicsConfiguration gc) {
        super(parent, gc);
    }

    /**
     * Wraps the inherited buttons panel, with buttons at SOUTH and the checkbox in CENTER, so the
     * box sits directly above the buttons.
     */
    protected JPanel createButtonsPanel() {
        JPanel buttons = super.createButtonsPanel();

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());

        mainPanel.add(buttons, BorderLayout.SOUTH);
        addReverseBookmark.setText(AppGanttChart.NLS_BUNDLE.getString("addReverseBookmark"));

        mainPanel.add(addReverseBookmark, BorderLayout.CENTER);

        return mainPanel;
    }

    public boolean isAddReverseBookmarkSelected() {
        return addReverseBookmark.isSelected();
    }
}
