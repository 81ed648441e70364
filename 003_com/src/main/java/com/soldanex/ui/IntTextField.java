/*
 * Edits an Integer through NumberTextField with the locale's integer format. A parse succeeds only
 * when the whole text is consumed, and its result is converted to Integer so getValue's cast
 * holds.
 */
package com.soldanex.ui;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

public class IntTextField extends NumberTextField {

    public IntTextField() {
        this(null);
    }

    public IntTextField(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        init(NumberFormat.getIntegerInstance(locale));
    }

    public void setValue(Integer newValue) {
        setNumberValue(newValue);
    }

    public void setValue(int newValue) {
        setValue(new Integer(newValue));
    }

    public Integer getValue() {
        return (Integer) getNumberValue();
    }

    public int getIntValue() {
        return getIntValue(0);
    }

    public int getIntValue(int defaultValue) {
        Number n = getValue();
        return n == null ? defaultValue : n.intValue();
    }

    protected String format(Number value) {
        if (value == null) {
            return "";
        } else {
            return format.format(value.intValue());
        }
    }

    /**
     * The integer format stops at a decimal separator, so "12.7" ends at index 2 of 4 and is
     * rejected. Empty text yields a valid null. The parsed Long is narrowed with intValue, so
     * 3000000000 becomes -1294967296.
     */
    protected IntTextField.ParseResult parse(String text) {
        IntTextField.ParseResult result = new IntTextField.ParseResult();
        ParsePosition pos = new ParsePosition(0);
        Number number = format.parse(text, pos);
        if (pos.getIndex() != text.length()) {
            return result;
        }
        result.valid = true;
        if (number instanceof Integer || number == null) {
            result.value = number;
        } else {
            result.value = new Integer(number.intValue());
        }
        return result;
    }

}
