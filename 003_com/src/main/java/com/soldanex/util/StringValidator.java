package com.soldanex.util;

import java.util.regex.Pattern;

/**
 * Checks the form of strings typed by the user.
 */
public class StringValidator {

    /**
     * A local part, '@', then a domain made of dot-separated labels with at least one dot; no
     * space anywhere.
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*"
            + "@[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)+");

    private StringValidator() {
    }

    /**
     * @return true if email has the form of an e-mail address; false for null
     */
    public static boolean isValidEmailAddress(final String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }
}
