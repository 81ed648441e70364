/*
 * Checks reading and writing of XMI dates: offsets are applied, the fraction of a second is not
 * counted, text without an offset is taken in the default zone, and malformed text is rejected.
 */
package com.norrivex.util.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * Dates as the Gantt server writes them.
 */
public class JDOMUtilTest {

    @Test
    public void readsDatesWithTheirOffsetAndWritesThemBack() {
        // Date.UTC counts years from 1900 and months from 0.
        long noon = Date.UTC(111, 2, 14, 12, 0, 0); // 2011-03-14T12:00:00Z
        assertEquals(noon, JDOMUtil.readXMIDate("2011-03-14T12:00:00Z"));
        assertEquals(noon, JDOMUtil.readXMIDate("2011-03-14T14:30:00+02:30"));
        assertEquals(noon, JDOMUtil.readXMIDate("2011-03-14T07:00:00.250-05:00"));
        assertEquals(noon, JDOMUtil.parseUtilDate(JDOMUtil.composeDate(noon)).getTime());
        int rawOffset = TimeZone.getDefault().getRawOffset();
        // Shifted by the raw offset of the default zone, e.g. in UTC+1 12:00 local reads as
        // 11:00Z.
        assertEquals(noon - rawOffset, JDOMUtil.readXMIDate("2011-03-14T12:00:00"));
    }

    @Test
    public void rejectsTextThatIsNotADate() {
        // Long.MIN_VALUE marks text that is not a date.
        assertEquals(Long.MIN_VALUE, JDOMUtil.readXMIDate("2011-03-14 12:00:00"));
        assertEquals(Long.MIN_VALUE, JDOMUtil.readXMIDate("2011-03-14T12:00"));
        assertEquals(Long.MIN_VALUE, JDOMUtil.readXMIDate("2011/03/14"));
        assertNull(JDOMUtil.parseUtilDate(""));
    }
}
