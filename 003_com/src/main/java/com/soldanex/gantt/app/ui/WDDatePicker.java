/*
 * Edits a date, and optionally a time of day, through a text field plus a calendar button, with a
 * time field added on the east side when shown. Typed text is parsed by input verifiers when a
 * field tries to give up focus, and calendar picks arrive through dateSelected. Date edits and
 * picks merge in a time of day through updateTime, while time edits apply currentTime directly,
 * and all of them end in setDateWithEvent, which fires a "Date" property change only on a real
 * change. A failed parse sets valid to false, so getDate returns null until a later successful
 * setDate.
 */
package com.soldanex.gantt.app.ui;

import com.soldanex.util.date.TGTime;
import com.soldanex.util.date.UDateFormat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class WDDatePicker extends JPanel implements WDCalendarDialog.CallBack {
    public static final String DATE_PROPERTY = "Date";
    /**
     * Shared by every picker; the verifiers compare borders against this exact instance to tell
     * whether a field is currently marked invalid.
     */
    protected static Border INVALID_BORDER = BorderFactory.createLineBorder(Color.RED);
    private final static int MIN_WIDTH = 75;
    private final static int MIN_WIDTH_SHOW_TIME = 100;
    private JTextField dateTxtField, timeTxtField;
    private WDCmdButton button;
    private WDCalendarDialog dialog;
    private JPanel datePanel;
    private DateFormat dateFormat, timeFormat;
    private Locale locale;
    private TimeZone timeZone;
    /**
     * Last accepted value, kept even while valid is false so the calendar dialog can still open on
     * it.
     */
    private Date currentValue;
    private boolean valid;
    /**
     * currentTime is the time of day taken from the time field and is only set while that field is
     * shown; defaultTime is applied to dates that have no time of their own.
     */
    private TGTime defaultTime, currentTime;

    public WDDatePicker() {
        this(null, null);
    }

    public WDDatePicker(Locale locale) {
        this(locale, null);
    }

    public WDDatePicker(Locale locale, TimeZone timeZone) {
        dateTxtField = new JTextField();
        button = new WDCmdButton(WDUtil.getIcon("calendar.gif"));
        // Null arguments fall back to the JVM defaults, so the formats below always get a concrete
        // locale and zone.
        if (locale == null) locale = Locale.getDefault();
        if (timeZone == null) timeZone = TimeZone.getDefault();
        this.locale = locale;
        this.timeZone = timeZone;
        valid = true;
        dateFormat = UDateFormat.getDateInstance(locale);
        dateFormat.setTimeZone(timeZone);
        dateTxtField.setInputVerifier(new DateTextFieldVerifier());
        initUI();
    }

    /**
     * Created on first use, since the time format is only needed once a time is shown or parsed.
     */
    protected DateFormat getTimeFormat() {
        if (timeFormat == null) {
            timeFormat = UDateFormat.getTimeInstance(locale);
            timeFormat.setTimeZone(timeZone);
        }
        return timeFormat;
    }

    protected void initUI() {
        datePanel = new JPanel(new BorderLayout());
        datePanel.add(dateTxtField, BorderLayout.CENTER);
        datePanel.add(button, BorderLayout.EAST);
        setLayout(new BorderLayout());
        add(datePanel, BorderLayout.CENTER);
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showDialogCalendar();
            }
        });
    }

    public void setDefaultTime(TGTime defaultTime) {
        this.defaultTime = defaultTime;
    }

    public TGTime getDefaultTime() {
        return defaultTime;
    }

    @Override
    public void setFont(Font font) {
        if (dateTxtField != null) {
            dateTxtField.setFont(font);
        }
        if (timeTxtField != null) {
            timeTxtField.setFont(font);
        }
        super.setFont(font);
    }

    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        // E.g. a preferred width of 60 from super becomes 75 without the time field and 100 with
        // it; wider values pass through unchanged.
        int minWidth = isShowTime() ? MIN_WIDTH_SHOW_TIME : MIN_WIDTH;
        if (dim.width < minWidth) {
            dim.width = minWidth;
        }
        return dim;
    }

    public void setEditable(boolean b) {
        dateTxtField.setEditable(b);
        if (timeTxtField != null) {
            timeTxtField.setEditable(b);
        }
        button.setEnabled(b);
    }

    public boolean isEditable() {
        return dateTxtField.isEditable();
    }

    public boolean isShowTime() {
        return timeTxtField != null;
    }

    public void setShowTime(boolean b) {
        if (b == isShowTime())
            return;
        if (b) {
            timeTxtField = new JTextField();
            timeTxtField.setInputVerifier(new TimeTextFieldVerifier());
            // An hour of 22 formats with a two-digit hour, so the column count leaves room for
            // two-digit hours.
            Date d = new Date();
            d.setHours(22);
            int columns = getTimeFormat().format(d).length();
            timeTxtField.setColumns(columns);
            timeTxtField.setEditable(isEditable());
            add(timeTxtField, BorderLayout.EAST);
            // Re-applies the current value so the new field shows its time and currentTime is
            // filled.
            setDate(currentValue);
        } else {
            remove(timeTxtField);
            timeTxtField = null;
            // Without currentTime, updateTime falls back to defaultTime for later picks.
            currentTime = null;
        }
    }

    public void setDate(Date date) {
        currentValue = date;
        // Any programmatic set clears an earlier invalid state, though a red border set by a
        // verifier stays until that field verifies again.
        valid = true;
        if (date == null) {
            dateTxtField.setText("");
            currentTime = null;
            if (timeTxtField != null) {
                timeTxtField.setText("");
            }
        } else {
            dateTxtField.setText(dateFormat.format(date));
            if (timeTxtField != null) {
                // currentTime is captured only when the time field exists, so later calendar picks
                // keep this time of day.
                currentTime = new TGTime(date, timeZone);
                timeTxtField.setText(getTimeFormat().format(date)) ;
            }
        }
    }

    public Date getDate() {
        // While a field holds unparsable text, callers get null rather than the last accepted
        // value.
        return valid ? currentValue : null;
    }

    protected void setDateWithEvent(Date date) {
        Date old = currentValue;
        setDate(date);
        // Null to null and equal dates are silent, while null to a date or a date to null fire
        // with the old and new values.
        if (date == null && old == null) return;
        if (date != null && date.equals(old)) return;
        fireDateChange(old, date);
    }

    protected Date updateTime(Date date) {
        if (date != null) {
            if (currentTime != null) {
                // The time from the time field wins, then defaultTime; with neither the date is
                // returned as given, and null stays null.
                date = currentTime.applyTime(date, timeZone);
            } else if (defaultTime != null) {
                date = defaultTime.applyTime(date, timeZone);
            }
        }
        return date;
    }

    public boolean isEditValid() {
        return valid;
    }

    public void requestFocus() {
        dateTxtField.requestFocus();
    }

    protected void showDialogCalendar() {
        if (dialog == null) {
            // Built on first use and reused; this picker is both the dialog's parent component and
            // its callback.
            dialog = WDCalendarDialog.create(this, locale, this);
        }
        dialog.showDialog(currentValue, this);
    }

    @Override
    public void dateSelected(Date date) {
        // A null pick is ignored, so the calendar cannot clear the value.
        if (date != null) {
            date = updateTime(date);
            setDateWithEvent(date);
        }
    }

    public void addDateChangeListener(PropertyChangeListener lis) {
        addPropertyChangeListener(DATE_PROPERTY, lis);
    }

    protected void fireDateChange(Date oldDate, Date newDate) {
        firePropertyChange(DATE_PROPERTY, oldDate, newDate);
    }


    class DateTextFieldVerifier extends InputVerifier {
        /**
         * tmp carries the result of the last verify call into shouldYieldFocus; ok holds the
         * field's own border while the red one is shown.
         */
        private Date tmp;
        private Border ok;

        @Override
        public boolean verify(JComponent input) {
            JTextField tf = (JTextField) input;
            String text = tf.getText();
            ParsePosition pos = new ParsePosition(0);
            // Parsing starts at 0 and must consume the whole text, so trailing characters leave
            // the index short and fail. Empty text stops at index 0, which equals its length 0, so
            // it passes with tmp null and clears the date.
            tmp = dateFormat.parse(text, pos);
            if (pos.getIndex() != text.length()) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public boolean shouldYieldFocus(JComponent input) {
            // A read-only picker never holds focus and never changes its value here.
            if (!isEditable()) return true;

            if (verify(input)) {
                // Restores the border saved when the field was first marked invalid.
                if (dateTxtField.getBorder() == INVALID_BORDER) {
                    dateTxtField.setBorder(ok);
                    ok = null;
                }
                tmp = updateTime(tmp);
                setDateWithEvent(tmp);
                return true;
            } else {
                // Keeps focus in the field; the original border is saved only on the first
                // failure, so repeated failures never save the red border as ok.
                valid = false;
                if (dateTxtField.getBorder() != INVALID_BORDER) {
                    ok = dateTxtField.getBorder();
                    dateTxtField.setBorder(INVALID_BORDER);
                }
                return false;
            }
        }
    }



    class TimeTextFieldVerifier extends InputVerifier {
        private TGTime tmp;
        private Border ok;

        @Override
        public boolean verify(JComponent input) {
            // Reset first, so an empty field yields null rather than a time left from an earlier
            // parse.
            tmp = null;
            JTextField tf = (JTextField) input;
            String text = tf.getText();
            ParsePosition pos = new ParsePosition(0);
            Date date = getTimeFormat().parse(text, pos);
            if (pos.getIndex() != text.length()) {
                return false;
            } else {
                if (date != null) {
                    tmp = new TGTime(date, timeZone);
                }
                return true;
            }
        }

        @Override
        public boolean shouldYieldFocus(JComponent input) {
            if (!isEditable()) return true;

            if (verify(input)) {
                if (timeTxtField.getBorder() == INVALID_BORDER) {
                    timeTxtField.setBorder(ok);
                    ok = null;
                }
                // An empty time field clears currentTime; with no current date nothing more
                // happens, and the time only takes effect through updateTime on the next date
                // entry or pick.
                currentTime = tmp;

                Date date = currentValue;
                if (date == null) return true;
                if (currentTime == null) {
                    // With a date present but no time typed, defaultTime is used, or else a TGTime
                    // built from (0, 0), and it stays in currentTime for later picks.
                    currentTime = defaultTime != null ? defaultTime : new TGTime(0, 0);
                }
                date = currentTime.applyTime(date, timeZone);
                setDateWithEvent(date);
                return true;
            } else {
                valid = false;
                if (timeTxtField.getBorder() != INVALID_BORDER) {
                    ok = timeTxtField.getBorder();
                    timeTxtField.setBorder(INVALID_BORDER);
                }
                return false;
            }
        }
    }


}
