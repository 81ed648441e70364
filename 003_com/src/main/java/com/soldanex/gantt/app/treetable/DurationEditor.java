package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.TGComputableDuration;
import com.soldanex.gantt.TGDuration;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.CellEditorWithLabel;
import com.soldanex.project.components.util.format.TGDecimalFormat;
import com.soldanex.util.UString;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Class used for the editing of cell containing durations (objects of type
 * {@link TGDuration}).
 * <p>
 * 
 * <b>Note:</b> Only objects of type {@link TGDuration} are handled.
 */

public class DurationEditor extends CellEditorWithLabel {

    /**
     * The edited duration. A successful stop replaces it with a new TGDuration that keeps the old
     * unit. It becomes null when a computable duration is cleared.
     */
    protected TGDuration value;

    protected NumberFormat format;

    /**
     * Instantiates a new duration editor.
     */
    public DurationEditor() {
        super("");
        getTextComponent().setHorizontalAlignment(JTextField.RIGHT);
        format = TGDecimalFormat.getTGInstance(Workbench.get().getFormatLocale());
    }

    @Override
    protected String getTextValue(JTable table, Object value, boolean isSelected, int row, int column) {
        if (value == null) {
            this.value = null;
            setLabelText("");
            return "";
        }
        getTextComponent().setEnabled(true);
        TGDuration dt = (TGDuration) value;
        this.value = dt;
        double val = dt.getValue();
        // The plural label is used only above 1, so 0 and 1 take the singular and 1.5 takes the
        // plural.
        setLabelText(val > 1 ? dt.getUnit().getShortLabelPlural() : dt.getUnit().getShortLabel());
        return format.format(val);
    }

    /**
     * Get the value elaborated by this editor.
     * 
     * @return the Duration
     */
    @Override
    public Object getCellEditorValue() {
        return value;
    }

    @Override
    public boolean stopCellEditing() {
        String txt = getTextComponent().getText();
        try {
            // Empty text clears the value only for a computable duration. For any other duration,
            // empty text goes on to parsing.
            if (UString.isEmpty(txt) && (value instanceof TGComputableDuration)) {
                value = null;
            } else {
                // NEGATIVE_INFINITY marks that the text has not been parsed yet.
                double parsedValue = Double.NEGATIVE_INFINITY;
                if (value != null) {
                    double original = value.getValue();
                    // If the text still equals the formatted original, the original is reused.
                    // This keeps decimals the format does not show from being rounded away.
                    if (txt.equals(format.format(original))) {
                        parsedValue = original;
                    }
                }
                if (parsedValue == Double.NEGATIVE_INFINITY) {
                    Number m = TGDecimalFormat.parseFullString(txt, format);
                    parsedValue = m.doubleValue();
                }
                if (acceptValue(parsedValue)) {
                    if (value != null) {
                        value = new TGDuration(parsedValue, value.getUnit());
                    } else {
                        // With no previous value there is no unit to keep, so the new duration
                        // gets a null unit.
                        value = new TGDuration(parsedValue, null);
                    }
                } else {
                    panel.setBorder(new LineBorder(Color.red));
                    return false;
                }
            }
        } catch (Exception e) {
            // Any failure keeps the editor open with a red border instead of committing.
            panel.setBorder(new LineBorder(Color.red));
            return false;
        }
        return super.stopCellEditing();
    }

    /**
     * Tells if the provided value is valid or not.
     * 
     * @param value
     *            the new edited value of the duration
     * @return true if the value is acceptable, false otherwise
     */
    protected boolean acceptValue(double value) {
        // Zero is accepted. Subclasses can narrow the range.
        return (value >= 0);
    }
}
