/*
 * Shows a date in a text field, with an optional read-only time field to its right, and turns the
 * typed text into a Date using a locale-specific date format. Two paths write currentValue:
 * setDate formats a given value into both fields, and the inner verifier parses the date field
 * when focus leaves it. getDate returns whatever either path stored last. On a successful parse
 * the text is rewritten in the format's own style, and a two-digit year is moved into the 2000s.
 */
package com.soldanex.ui;

import com.soldanex.util.date.UDateFormat;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A DatePicker formatting between Date and String, internationalization with Locale
 */
public class DatePicker extends JPanel {
    private JTextField dateField;
    private JTextField timeField;
    private DateFormat dateFormat, timeFormat;
    private Date currentValue;

    public DatePicker() {
        this(null, null);
    }

    public DatePicker(Locale locale) {
        this(locale, null);
    }

    /**
     * Null locale or zone falls back to the JVM defaults. Both formats get the same zone, so the
     * date text and the time text describe the same instant.
     */
    public DatePicker(Locale locale, TimeZone timeZone) {
        super(new BorderLayout(5, 5));

        if (locale == null) {
            locale = Locale.getDefault();
        }
        if (timeZone == null){
            timeZone = TimeZone.getDefault();
        }

        dateFormat = UDateFormat.getDateInstance(locale);
        dateFormat.setTimeZone(timeZone);
        timeFormat = UDateFormat.getTimeInstance(locale);
        timeFormat.setTimeZone(timeZone);

        dateField = new JTextField();
        dateField.setInputVerifier(new DateTextFieldVerifier());
        add(dateField, BorderLayout.CENTER);
    }

    public boolean isShowTime() {
        return timeField != null;
    }

    /**
     * The time field exists only while it is shown, and its presence is what isShowTime reports. A
     * newly added time field stays empty until the next setDate call.
     */
    public void setShowTime(boolean showTime) {
        if (showTime == isShowTime()) {
            return;
        }
        if (showTime) {
            timeField = new JTextField();
            updateTimeFieldSize();
            timeField.setEditable(false);
            add(timeField, BorderLayout.EAST);
        } else {
            remove(timeField);
            timeField = null;
        }
    }

    /**
     * Stores the value without parsing; null clears both fields.
     */
    public void setDate(Date date) {
        currentValue = date;
        if (date == null) {
            dateField.setText("");
            if (timeField != null) {
                timeField.setText("");
            }
        } else {
            dateField.setText(dateFormat.format(date));
            if (timeField != null) {
                timeField.setText(timeFormat.format(date));
            }
        }
    }

    public Date getDate() {
        return currentValue;
    }

    public void setEditable(boolean b) {
        dateField.setEditable(b);
    }

    public boolean isEditable() {
        return dateField.isEditable();
    }

    /**
     * Parses the date field in place. Empty text parses to null with index 0 equal to length 0, so
     * a cleared field is accepted and the value becomes null. Text that parses only partly, such
     * as a date followed by "x", stops before the "x", so it is rejected and the value is also set
     * to null.
     */
    class DateTextFieldVerifier extends InputVerifier {
        public boolean verify(JComponent component) {
            JTextField tf = (JTextField) component;
            String text = tf.getText();
            ParsePosition pos = new ParsePosition(0);
            currentValue = dateFormat.parse(text, pos);

            if (pos.getIndex() != text.length()) {
                currentValue = null;
                return false;
            }

            return true;
        }

        /**
         * Focus stays in the field while its text is invalid. A valid non-null date is then
         * normalised.
         */
        public boolean shouldYieldFocus(JComponent component) {
            if (verify(component)) {
                if (currentValue != null) {
                    // take care of the case that the user entered a two-digit
                    // year
                    Calendar cal = dateFormat.getCalendar();
                    // The year is read from the format's calendar, which the preceding parse in
                    // verify used. Typing year 24 gives 24, which becomes 2024; 99 becomes 2099.
                    int year = cal.get(Calendar.YEAR);
                    if (year < 100) {
                        cal.set(Calendar.YEAR, 2000 + year);
                        currentValue = cal.getTime();
                    }

                    dateField.setText(dateFormat.format(currentValue));
                }

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Hour 22 prints as two digits in both 24-hour and 12-hour styles (22 or 10), so the column
     * count fits the widest hour.
     */
    private void updateTimeFieldSize() {
        Date date = new Date();
        date.setHours(22);
        String text = timeFormat.format(date);
        timeField.setColumns(text.length());
    }

}
