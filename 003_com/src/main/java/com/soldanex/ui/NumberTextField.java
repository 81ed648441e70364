/*
 * Abstract base for right-aligned numeric text fields. A subclass supplies the format through init
 * and implements format and parse. When focus leaves an editable field, the installed verifier
 * parses the text. A valid result is stored and reported as a "Value" property change. An invalid
 * result keeps focus in the field, draws a red border, sets the tooltip to the error message and
 * marks the value invalid, so getNumberValue returns null until a valid value is set.
 */
package com.soldanex.ui;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public abstract class NumberTextField extends JTextField {
    public static final String VALUE_PROPERTY = "Value";
    /**
     * One shared instance, compared by identity with getBorder to tell whether this field is
     * currently marked invalid.
     */
    protected static Border INVALID_BORDER = BorderFactory.createLineBorder(Color.RED);

    /**
     * The border that was in place before the field was marked invalid; it is restored and cleared
     * by setNumberValue.
     */
    private Border okBorder;
    protected NumberFormat format;
    private Number currentValue;


    private boolean valid;

    protected NumberTextField() {
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    /**
     * Subclass constructors must call this, because it is the only place the verifier is installed
     * and the format assigned.
     */
    protected void init(NumberFormat format) {
        this.format = format;
        valid = true;

        setInputVerifier(new InputVerifier() {
            private NumberTextField.ParseResult parseResult;

            public boolean verify(JComponent component) {
                String text = getText();
                parseResult = parse(text);
                return parseResult.valid;
            }

            public boolean shouldYieldFocus(JComponent component) {
                // A read-only field always gives up focus without parsing.
                if (!isEditable()) {
                    return true;
                }
                // verify refreshes parseResult before it is handed on.
                verify(component);
                return NumberTextField.this.shouldYieldFocus(parseResult);
            }
        });

    }

    public NumberFormat getNumberFormat() {
        return format;
    }

    public void setNumberFormat(NumberFormat format) {
        this.format = format;
    }

    public boolean isGroupingUsed() {
        return format.isGroupingUsed();
    }

    public void setGroupingUsed(boolean newValue) {
        format.setGroupingUsed(newValue);
    }

    public boolean isEditValid() {
        return valid;
    }

    protected Number getNumberValue() {
        return valid ? currentValue : null;
    }

    /**
     * Sets the value and text without firing an event, and clears any invalid marking.
     */
    protected void setNumberValue(Number n) {
        currentValue = n;
        valid = true;
        if (getBorder() == INVALID_BORDER) {
            setBorder(okBorder);
            setToolTipText(null);
            okBorder = null;
        }

        setText(n == null ? "" : format(n));
    }

    /**
     * No event is fired when the value stays null or equals the old value.
     */
    protected void setValueWithEvent(Number n) {
        Number oldValue = currentValue;
        setNumberValue(n);
        if (n == null && oldValue == null) {
            return;
        }
        if (n != null && n.equals(oldValue)) {
            return;
        }

        fireValueChange(oldValue, n);
    }

    public void addValueChangeListener(PropertyChangeListener listener) {
        addPropertyChangeListener(VALUE_PROPERTY, listener);
    }

    protected void fireValueChange(Number oldValue, Number n) {
        firePropertyChange(VALUE_PROPERTY, oldValue, n);
    }

    abstract protected String format(Number n);
    abstract protected ParseResult parse(String text);

    /**
     * Empty text counts as valid and stores null. The parsers in DoubleTextField and IntTextField
     * leave errorMessage null, so their invalid input sets no tooltip text.
     */
    protected boolean shouldYieldFocus(ParseResult parseResult) {
        if (parseResult.valid) {
            setValueWithEvent(parseResult.value);
            return true;
        }

        valid = false;
        if (getBorder() != INVALID_BORDER) {
            okBorder = getBorder();
            setBorder(INVALID_BORDER);
        }
        setToolTipText(parseResult.errorMessage);

        return false;
    }

    /**
     * valid starts false, so a parser that returns a fresh result early reports a failure.
     */
    protected class ParseResult {
        public boolean valid;
        public Number value;
        public String errorMessage;
    }

}
