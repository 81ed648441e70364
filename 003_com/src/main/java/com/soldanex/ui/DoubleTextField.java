/*
 * Edits a Double through NumberTextField, using the locale's number format. When the locale's
 * decimal separator is not '.', a second English-locale format acts as a fallback, so input like
 * "1.5" still works. parse first tries the locale format, rejects its result if the grouping
 * separators sit in the wrong places, and then tries the fallback. Every accepted value is stored
 * as a Double, so getValue's cast holds.
 */
package com.soldanex.ui;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

public class DoubleTextField extends NumberTextField {
    private NumberFormat format2;

    public DoubleTextField() {
        this((Locale) null);
    }

    /**
     * format2 is set only when the decimal separator differs from '.'. Otherwise the locale format
     * alone decides.
     */
    public DoubleTextField(Locale locale) {
        if (locale == null)
            locale = Locale.getDefault();
        format = NumberFormat.getNumberInstance(locale);
        if (format instanceof DecimalFormat) {
            DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
            if (symbols.getDecimalSeparator() != '.') {
                format2 = NumberFormat.getNumberInstance(Locale.ENGLISH);
            }
        }
        init(format);
    }

    /**
     * With a caller-supplied format there is no fallback format and no grouping check.
     */
    public DoubleTextField(DecimalFormat format) {
        init(format);
    }

    public Double getValue() {
        return (Double) getNumberValue();
    }

    public void setValue(Double newValue) {
        setNumberValue(newValue);
    }

    public double getDoubleValue() {
        return getDoubleValue(0);
    }

    /**
     * The default is returned both for an empty field and for a field whose last edit was invalid,
     * because getNumberValue yields null in both cases.
     */
    public double getDoubleValue(double defaultValue) {
        Double d = getValue();
        return d == null ? defaultValue : d.doubleValue();
    }

    public void setValue(double d) {
        setValue(new Double(d));
    }

    protected String format(Number value) {
        if (value == null) {
            return "";
        } else {
            return format.format(value.doubleValue());
        }
    }

    /**
     * If the text still equals the formatted current value, that value is kept unchanged. The
     * default number format shows at most three fraction digits, so 1.23456789 displays as
     * "1.235". Without this check, leaving the field would round the value to 1.235.
     */
    protected DoubleTextField.ParseResult parse(String text) {
        DoubleTextField.ParseResult result = new DoubleTextField.ParseResult();
        Number oldValue = getValue();
        if (oldValue != null && text.equals(format(oldValue))) {
            result.valid = true;
            result.value = oldValue;
            return result;
        }

        boolean valid = false;
        ParsePosition pos = new ParsePosition(0);
        Number number = format.parse(text, pos);
        // In a German locale "1.5" parses fully as 15, because '.' is the grouping separator
        // there. groupingMisplaced flags the one-digit group, so the English fallback reads it as
        // 1.5.
        if (pos.getIndex() == text.length() && (format2 == null || !groupingMisplaced(text))) {
            valid = true;
        } else if (format2 != null) {
            pos = new ParsePosition(0);
            number = format2.parse(text, pos);
            if (pos.getIndex() == text.length()) {
                valid = true;
            }
        }

        if (!valid) {
            return result;
        }

        // number is null only for empty text, which clears the value.
        if (number == null) {
            result.value = null;
        } else if (!(number instanceof Double)) {
            result.value = new Double(number.doubleValue());
        } else {
            result.value = number;
        }
        result.valid = true;
        return result;
    }

    /**
     * Checks that every group after the first grouping separator in the integer part has exactly
     * the grouping size. The leading group is not checked. With size 3, "1.234.56" has groups of 3
     * and then 2, so it returns true. Text with no separator, or a size of zero or less, is never
     * flagged.
     */
    private boolean groupingMisplaced(String text) {
        if (!(format instanceof DecimalFormat)) {
            return false;
        }
        DecimalFormat df = (DecimalFormat) format;
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        int size = df.getGroupingSize();
        char sep = symbols.getGroupingSeparator();
        int dec = text.indexOf(symbols.getDecimalSeparator());
        String intPart = dec >= 0 ? text.substring(0, dec) : text;
        int last = intPart.indexOf(sep);
        if (last < 0 || size <= 0) {
            return false;
        }
        for (int i = last + 1; i <= intPart.length(); i++) {
            if (i == intPart.length() || intPart.charAt(i) == sep) {
                if (i - last - 1 != size) {
                    return true;
                }
                last = i;
            }
        }
        return false;
    }
}
