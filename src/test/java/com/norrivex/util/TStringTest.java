package com.norrivex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Message formatting and java-string escaping, written through the pooled string buffers.
 */
public class TStringTest {

    @Test
    public void formatReplacesNumberedParameters() {
        assertEquals("File Dr STRANGE was sent by FRANCE in fr language, 100%",
                TString.format("File %2 was sent by %1 in %3 language, 100%%", "FRANCE", "Dr STRANGE", "fr"));
        assertEquals("Invalid boolean 'yes'", TString.format("Invalid boolean '%1'", "yes"));
        assertEquals("abab", TString.repeat("ab", 2));
    }

    @Test
    public void javaStringEscapingIsUndoneByFromJavaString() {
        String text = "say \"hi\"\n\tC:\\dir \u00e9\u0001";
        String escaped = TString.toJavaString(text, false);
        assertEquals("say \\\"hi\\\"\\n\\tC:\\\\dir \\u00e9\\u0001", escaped);
        assertEquals(text, TString.fromJavaString(escaped));
        assertEquals("\"ab\"", TString.toJavaString("ab\0cd", true));
    }
}
