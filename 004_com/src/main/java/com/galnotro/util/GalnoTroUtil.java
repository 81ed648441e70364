/*
 * Static string helpers: a null-or-empty test, and a positional {n} formatter that builds its
 * result in one left-to-right pass over the format.
 */
package com.galnotro.util;

public final class GalnoTroUtil {
    /**
     * Private, so the class is never instantiated.
     */
    private GalnoTroUtil() {
    }

    public static boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }
    
    /**
     * Replaces {n} placeholders with the n-th parameter; a '{' not followed
     * by digits is copied as is.
     */
    public static final String format(final String format, final Object... parameters) {
        // A null format yields an empty string rather than an exception.
        if (format != null) {
            final StringBuilder buffer = new StringBuilder();
            for (int i = 0, formatLength = format.length(); i < formatLength;) {
                char c = format.charAt(i++);
                if (c == '{') {
                    int idx = 0;
                    boolean ok = false;
                    // j scans ahead without moving i, so an invalid placeholder falls back to
                    // copying '{' and rescanning what follows as plain text.
                    int j = i;
                    // Digits build the index in base ten, e.g. "12" gives 1 then 12; a '}' ends
                    // the scan, and any other character marks it invalid.
                    scan:
                    while (j < formatLength) {
                        switch(format.charAt(j++)) {
                        case '}':
                            break scan;
                        case '0':
                            ok = true;
                            idx *= 10;
                            break;
                        case '1':
                            ok = true;
                            idx = (idx * 10) + 1;
                            break;
                        case '2':
                            ok = true;
                            idx = (idx * 10) + 2;
                            break;
                        case '3':
                            ok = true;
                            idx = (idx * 10) + 3;
                            break;
                        case '4':
                            ok = true;
                            idx = (idx * 10) + 4;
                            break;
                        case '5':
                            ok = true;
                            idx = (idx * 10) + 5;
                            break;
                        case '6':
                            ok = true;
                            idx = (idx * 10) + 6;
                            break;
                        case '7':
                            ok = true;
                            idx = (idx * 10) + 7;
                            break;
                        case '8':
                            ok = true;
                            idx = (idx * 10) + 8;
                            break;
                        case '9':
                            ok = true;
                            idx = (idx * 10) + 9;
                            break;
                        default:
                            ok = false;
                            break scan;
                        }
                    }
                    // Needs at least one digit and a closing '}' as the last character read, so
                    // "{}", "{1x}" or a trailing "{12" are copied literally; e.g. "{1}" with
                    // ("a","b") yields "b".
                    if (ok && format.charAt(j - 1) == '}') {
                        // An index past the last parameter drops the placeholder instead of
                        // throwing.
                        if (idx < parameters.length) {
                            buffer.append(parameters[idx]);
                        }
                        // Resume after the '}' so the placeholder text itself is not copied.
                        i = j;
                        continue;
                    }
                }
                buffer.append(c);
            }
            return buffer.toString();
        }
        return "";
    }
}
