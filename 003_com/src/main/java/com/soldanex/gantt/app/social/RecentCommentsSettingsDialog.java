/*
 * Modal dialog that edits two user preferences for recent comments: whether to highlight them, and
 * the number of days. showDialog places it at the centre of the source component and picks the
 * screen there. initUI builds the controls and loads the stored values. OK checks the day count
 * and writes both values through updateRecentComments. Cancel only closes the dialog.
 */
package com.soldanex.gantt.app.social;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.ui.IntTextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The recent comments setting dialog. You use it to control the display of the recent comment
 * indicator in the timescale; set the number of days in the call-out display of recent comments.
 */
class RecentCommentsSettingsDialog extends WDDialog implements ActionListener {

    /**
     * Supplies the user preferences that are read and written, and the locale used by the days
     * field.
     */
    private AppGanttChart ganttCtrl;
    private WDButton okButton;
    private JCheckBox cbHighlight;
    private JLabel lbDays;
    private IntTextField tfDays;


    /**
     * Show the dialog
     */
    static void showDialog(AppGanttChart ganttCtrl, Component source){
        // The top-left corner of the dialog goes at the centre of the source. For example, a
        // source at (100, 200) of size 40×20 gives the point (120, 210), which also selects the
        // graphics configuration.
        Point pt = source.getLocationOnScreen();
        pt.y += source.getHeight()/2;
        pt.x += source.getWidth()/2;
        GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(pt);
        Window owner = SwingUtilities.getWindowAncestor(source);
        RecentCommentsSettingsDialog dialog = new RecentCommentsSettingsDialog(owner, ganttCtrl, gc);
        dialog.setLocation(pt);
        // Made modal before it is shown, so setVisible blocks until dispose is called.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    private RecentCommentsSettingsDialog(Window owner, AppGanttChart ganttCtrl, GraphicsConfiguration gc){
        super(owner, gc);
        this.ganttCtrl = ganttCtrl;
        initUI();
    }

    private void initUI(){
        GridBagLayout gbl = new GridBagLayout();
        Insets insets = new Insets(2, 2, 2, 2);
        // The checkbox gets 12 pixels above it. The hint and the days label are indented 25 pixels
        // so they sit under the checkbox.
        Insets cbInsets = new Insets(12, 2, 2, 2);
        Insets labelInsets = new Insets(2, 25, 2, 2);
        JPanel panel = new JPanel(gbl);
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        // Highlight recent comments
        cbHighlight = new JCheckBox(AppGanttChart.NLS_BUNDLE.getString("recentcomment_highlight"));
        cbHighlight.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                setFieldsState();
            }
        });
        // The checkbox and the hint span four columns, and each goes on a new row because gridy is
        // RELATIVE.
        panel.add(cbHighlight, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 4, 1, 1, 1, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, cbInsets, 0, 0));
        JLabel hintLabel = new JLabel(AppGanttChart.NLS_BUNDLE.getString("recentcomment_callout"));
        ImageIcon icon = WDUtil.getIcon("UserAssistance.gif");
        // The icon is optional; the text is top-aligned only when there is an icon.
        if(icon != null){
            hintLabel.setIcon(icon);
            hintLabel.setVerticalTextPosition(SwingConstants.TOP);
        }
        panel.add(hintLabel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 4, 1, 1, 1,
                                                       GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, labelInsets, 0, 0));
        // Number Of Days field
        lbDays = new JLabel(AppGanttChart.NLS_BUNDLE.getString("recentcomment_numberOfDays"));
        panel.add(lbDays, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0, 1, GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL, labelInsets, 0, 0));
        // Parses and shows numbers in the chart's date locale.
        tfDays = new IntTextField(ganttCtrl.getDateLocale());
        tfDays.setColumns(10);
        tfDays.setHorizontalAlignment(SwingConstants.RIGHT);
        panel.add(tfDays, new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 0, 1, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));

        // OK and Cancel buttons
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        okButton = WDUtil.createOkButton();
        buttonPanel.add(okButton);
        WDButton cancelButton = WDUtil.createCancelButton();
        buttonPanel.add(cancelButton);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        // Main container
        getContentPane().setLayout(new BorderLayout());
        // The OK and Cancel buttons sit above the settings, not below them.
        getContentPane().add(buttonPanel, BorderLayout.NORTH);
        getContentPane().add(panel, BorderLayout.CENTER);
        setDragHeader(true);
        setMaximizable(false);

        // Initialize the fields
        UserPreferences preferences = ganttCtrl.getUserPreferences();
        cbHighlight.setSelected(preferences.getRecentCommentsHighlight());
        tfDays.setValue(preferences.getRecentCommentsDays());
        // setSelected fires no item event when the state does not change, so the enabled state is
        // set here directly.
        setFieldsState();
    }

    /**
     * The days label and field are enabled only while highlighting is checked; the checkbox
     * listener runs this on every change.
     */
    private void setFieldsState(){
        boolean enabled = cbHighlight.isSelected();
        lbDays.setEnabled(enabled);
        tfDays.setEnabled(enabled);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == okButton){
            boolean enabled = cbHighlight.isSelected();
            int days = tfDays.getIntValue();
            // A value of 0 or less is refused only when highlighting is on. Then a message is
            // shown, focus goes back to the field, and the return keeps the dialog open. When
            // highlighting is off, the stored day count is kept instead. For example, with the box
            // unchecked and 0 typed, the saved value stays unchanged.
            if(days <= 0){
                if(enabled){
                    WDDialog.showMsgDialog(this, AppGanttChart.NLS_BUNDLE.getString("valueGreaterThan0"));
                    tfDays.requestFocusInWindow();
                    return;
                } else {
                    days = ganttCtrl.getUserPreferences().getRecentCommentsDays();
                }
            }
            ganttCtrl.getUserPreferences().updateRecentComments(enabled, days);
        }
        // Reached by Cancel and by an accepted OK.
        dispose();
    }

}
