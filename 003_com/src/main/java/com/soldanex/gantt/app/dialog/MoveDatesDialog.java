/*
 * Asks the user how many days to shift dates by and returns that count. Without a reference date
 * the dialog shows an integer field. With one, it shows a date picker preset to that date and
 * turns the chosen date into a day difference from it. The dialog is modal, so showDialog blocks
 * in setVisible until OK or Cancel disposes it, and then reads the stored result.
 */
package com.soldanex.gantt.app.dialog;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDatePicker;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.ui.IntTextField;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class MoveDatesDialog extends WDDialog implements ActionListener {

    /**
     * The result. It stays 0 unless OK is pressed with valid input, so cancelling yields no shift.
     */
    private int numberOfDays = 0;

    private WDButton okButton;
    private IntTextField daysTf;
    private WDDatePicker datePicker;
    private Date refDate;

    /**
     * Blocks until the dialog closes, because setUI makes it modal, and returns 0 after a cancel.
     */
    public static int showDialog(Component comp, Date refDate) {
        Window w = SwingUtilities.getWindowAncestor(comp);
        GraphicsConfiguration config = WDUtil.getGraphicsConfiguration(comp);
        MoveDatesDialog mdd = new MoveDatesDialog(w, config, refDate);
        mdd.pack();
        mdd.setLocationRelativeTo(comp);
        mdd.setVisible(true);
        return mdd.getNumberOfDays();
    }

    protected MoveDatesDialog(Window parent, GraphicsConfiguration config, Date refDate) {
        super(parent, config);
        this.refDate = refDate;
        setUI();
    }

    /**
     * Set the user interface.
     */
    protected void setUI() {
        setModal(true);
        setDragHeader(true);

        JPanel content = new JPanel(new GridBagLayout());
        content.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5)); // empty insets

        GridBagConstraints gbcTitle = new GridBagConstraints(0, 0, 2, 1, 1, 1,
                GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0);

        GridBagConstraints gbcLabel = new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);

        GridBagConstraints gbcInput = new GridBagConstraints(1, 1, 1, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0);

        GridBagConstraints gbcButtons = new GridBagConstraints(0, 2, 2, 1, 1, 1,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);

        JLabel lbTitle = new JLabel(Workbench.getNLSString("moveDates")); //$NON-NLS-1$

        JComponent widget;
        String label;
        // refDate decides which widget is built. Exactly one of daysTf and datePicker is non-null,
        // and actionPerformed relies on this to pick its branch.
        if (refDate == null) {
            widget = daysTf = new IntTextField();
            daysTf.setValue(0);
            label = AppGanttChart.NLS_BUNDLE.getString("recentcomment_numberOfDays"); //$NON-NLS-1$
        } else {
            Locale locale = Workbench.get().getFormatLocale();
            widget = datePicker = new WDDatePicker(locale);
            datePicker.setDate(refDate);
            label = AppGanttChart.NLS_BUNDLE.getString("startDate");
        }
        JLabel lbInput = new JLabel(label);

        okButton = WDUtil.createOkButton();
        WDButton cancelButton = WDUtil.createCancelButton();

        JPanel pButtons = createButtonPanel(okButton, cancelButton);

        content.add(lbTitle, gbcTitle);
        content.add(lbInput, gbcLabel);
        content.add(widget , gbcInput);
        content.add(pButtons, gbcButtons);

        getContentPane().add(content);

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
    }

    /**
     * Action performed: OK clicked or Cancel clicked.
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == okButton) {
            if (daysTf != null) {
                // Invalid input keeps the dialog open and returns focus to the field rather than
                // closing with a bad value.
                if (daysTf.isEditValid()) {
                    numberOfDays = daysTf.getIntValue();
                    dispose();
                } else {
                    daysTf.grabFocus();
                }
            } else {
                if (datePicker.isEditValid()) {
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTime(datePicker.getDate());

                    // Only the hour is cleared; minutes, seconds and milliseconds stay. Rounding
                    // later absorbs what is left. For example, 08:15 four days ahead against a
                    // reference at 14:40 becomes 00:15 against 00:40, which is 4 days minus 25
                    // minutes, so the result rounds to 4.
                    cal1.set(Calendar.HOUR_OF_DAY, 0);
                    long d1 = cal1.getTimeInMillis();

                    // Reusing the same Calendar puts both dates in the same time zone before
                    // subtracting.
                    cal1.setTime(refDate);
                    cal1.set(Calendar.HOUR_OF_DAY, 0);
                    long d = cal1.getTimeInMillis();

                    // Divides by the milliseconds in a day and rounds, so a span crossing a
                    // daylight-saving change still counts whole days. For example, 71 hours is
                    // 2.958 days, which rounds to 3. An earlier picked date gives a negative
                    // count.
                    numberOfDays = (int) Math.round((d1 - d) / 86400000.0);
                    dispose();
                } else {
                    datePicker.grabFocus();
                }
            }
        } else {
            dispose();
        }
    }

    /**
     * Get the number of days.
     */
    public int getNumberOfDays() {
        return numberOfDays;
    }
}
