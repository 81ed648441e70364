/*
 * Edits a duration and its time unit as one piece of text, such as a number followed by a unit
 * label. getTextValue keeps the incoming duration and shows it through toString. stopCellEditing
 * turns the edited text back into a duration through parseDuration and keeps that duration for
 * getCellEditorValue. When the text has no unit, the unit of the duration being edited is kept, or
 * defaultUnit if that duration has none.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.TGComputableDuration;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.TextCellEditor;
import com.soldanex.project.components.util.format.TGDecimalFormat;
import com.soldanex.util.UString;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * A cell editor for adjusting duration values.
 * <p>
 * 
 * The value and its time unit are edited together in a single text field.
 */
public class DurationEditor2 extends TextCellEditor {
    
    /**
     * The duration being edited; it is replaced when editing stops and is returned as the editor's
     * value.
     */
    protected TGDuration duration;
    
    /**
     * Source of the units the typed label is matched against, and of the initial default unit.
     */
    protected ITimeUnits units;
    
    /**
     * Locale-aware number format used both to show the value and to parse it back, so both sides
     * agree on separators.
     */
    protected NumberFormat format;

    /** The unit which should be assigned to durations with no time unit */
    protected TimeUnit defaultUnit;
    
    /**
     * Starts with the hour unit as default; setDefaultUnit can change it later.
     */
    public DurationEditor2(ITimeUnits units) {
        this.units = units;
        defaultUnit = units.getHourTimeUnit();
        format = TGDecimalFormat.getTGInstance(Workbench.get().getFormatLocale());
        getTextComponent().setHorizontalAlignment(JTextField.RIGHT);
    }

    @Override
    protected String getTextValue(JTable table, Object value, boolean isSelected, int row, int column) {
        duration = (TGDuration) value;
        return toString(duration);
    }

    /**
     * Uses the plural short label only for values above 1, so 2 gets the plural label while 1 or
     * 0.5 get the singular one. The number and the label are separated by a single space, which
     * parseDuration skips when reading the text back.
     */
    protected String toString(TGDuration duration) {
        if (duration == null) {
            return "";
        }
        final double d = duration.getValue();
        String units = d > 1 ? this.duration.getUnit().getShortLabelPlural() : this.duration.getUnit()
                .getShortLabel();
        return format.format(d) + ' ' + units;
    }

    /**
     * Returns the value elaborated by this editor.
     * 
     * @return the <code>Duration</code>
     */
    @Override
    public Object getCellEditorValue() {
        return duration;
    }

    @Override
    public boolean stopCellEditing() {
        String text = getTextComponent().getText();
        try {
            // Clearing the text of a computable duration removes the value. A plain duration with
            // blank text also ends up null, because parseDuration returns null for empty trimmed
            // text.
            if (UString.isEmpty(text) && (duration instanceof TGComputableDuration)) {
                duration = null;
            } else if (duration == null || !text.equals(toString(duration))) {
                duration = parseDuration(text.trim());
            }
        } catch (Exception e) {
            // Any parse failure marks the field and returns false, so the table keeps the editor
            // open.
            getTextComponent().setBorder(ERROR_BORDER);
            return false;
        }
        return super.stopCellEditing();
    }

    /**
     * Instantiates a <code>TGDuration</code> from a <code>String</code> made of
     * a number optionally followed by a time unit. Returns null for an empty
     * text.
     */
    private TGDuration parseDuration(String text) throws ParseException {
        if (text == null || text.length() == 0) {
            return null;
        }
        // Unit precedence: an explicit label in the text wins, then the unit of the edited
        // duration, then defaultUnit.
        TimeUnit unit = null;
        if (duration != null) {
            unit = duration.getUnit();
        }
        if (unit == null) {
            unit = defaultUnit;
        }
        ParsePosition pos = new ParsePosition(0);
        // Parses only the leading number. For "3 <label>" the position stops after "3", and the
        // rest is read as a unit.
        Number number = format.parse(text, pos);
        int index = pos.getIndex();
        // An index of 0 means no digits were consumed, as in text that starts with a letter.
        if (index == 0) {
            throw new ParseException("Unparseable number: \"" + text.toString() + "\"", pos.getErrorIndex());
        }
        while (index < text.length() && Character.isWhitespace(text.charAt(index))) {
            index++;
        }
        if (index < text.length()) {
            String strUnit = text.substring(index);
            try {
                // The trailing text must match one of all known units. Any other label is reported
                // as a ParseException at the start of the label.
                unit = TimeUnit.readUnit(strUnit, units.getAllTimeUnits());
            } catch (IllegalArgumentException e) {
                throw new ParseException(text, index);
            }
        }
        return new TGDuration(number.doubleValue(), unit);
    }

    public TimeUnit getDefaultUnit() {
        return defaultUnit;
    }

    public void setDefaultUnit(TimeUnit defaultUnit) {
        this.defaultUnit = defaultUnit;
    }
}
