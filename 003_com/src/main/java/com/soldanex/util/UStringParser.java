package com.soldanex.util;

/**
 * Reads a string from left to right: single characters and integers.
 */
public class UStringParser {

    private final String source;

    private int pos;

    public UStringParser(final String source) {
        this.source = source;
        this.pos = 0;
    }

    /**
     * @return true if the whole string has been read
     */
    public boolean isEOF() {
        return pos >= source.length();
    }

    /**
     * Reads the character c if it is the next one.
     *
     * @return true if it was read, false if the next character is another one or there is none
     */
    public boolean match(final char c) {
        if (!isEOF() && source.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    /**
     * Reads the integer that starts at the current position: a '-' sign, then digits.
     *
     * @return the integer read, or Integer.MIN_VALUE with nothing read if there is no digit
     *         there or the number does not fit in an int
     */
    public int getNextInteger() {
        int start = pos;
        int end = pos;
        if (end < source.length() && source.charAt(end) == '-') {
            end++;
        }
        int digitsStart = end;
        while (end < source.length() && Character.isDigit(source.charAt(end))) {
            end++;
        }
        if (end == digitsStart) {
            return Integer.MIN_VALUE;
        }
        try {
            int value = Integer.parseInt(source.substring(start, end));
            pos = end;
            return value;
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }
}
