package com.soldanex.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The e-mail check made before an address is added to the people notified of a comment.
 */
public class StringValidatorTest {

    @Test
    public void acceptsOnlyAddressesWithALocalPartAndADottedDomain() {
        assertTrue(StringValidator.isValidEmailAddress("ann.lee+pm@mail.example.com"));
        assertFalse(StringValidator.isValidEmailAddress("ann.lee@localhost"));
        assertFalse(StringValidator.isValidEmailAddress("ann lee@example.com"));
        assertFalse(StringValidator.isValidEmailAddress("@example.com"));
        assertFalse(StringValidator.isValidEmailAddress(null));
    }
}
