package com.norrivex.util.xml;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.TimeZone;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.Test;

/**
 * Dates as the Gantt server writes them, and the XPath access the server utilities use.
 */
public class JDOMUtilTest {

    @Test
    public void readsDatesWithTheirOffsetAndWritesThemBack() {
        long noon = Date.UTC(111, 2, 14, 12, 0, 0); // 2011-03-14T12:00:00Z
        assertEquals(noon, JDOMUtil.readXMIDate("2011-03-14T12:00:00Z"));
        assertEquals(noon, JDOMUtil.readXMIDate("2011-03-14T14:30:00+02:30"));
        assertEquals(noon, JDOMUtil.readXMIDate("2011-03-14T07:00:00.250-05:00"));
        assertEquals(noon, JDOMUtil.parseUtilDate(JDOMUtil.composeDate(noon)).getTime());
        int rawOffset = TimeZone.getDefault().getRawOffset();
        assertEquals(noon - rawOffset, JDOMUtil.readXMIDate("2011-03-14T12:00:00"));
    }

    @Test
    public void rejectsTextThatIsNotADate() {
        assertEquals(Long.MIN_VALUE, JDOMUtil.readXMIDate("2011-03-14 12:00:00"));
        assertEquals(Long.MIN_VALUE, JDOMUtil.readXMIDate("2011-03-14T12:00"));
        assertEquals(Long.MIN_VALUE, JDOMUtil.readXMIDate("2011/03/14"));
        assertNull(JDOMUtil.parseUtilDate(""));
    }

    @Test
    public void getsAndSetsValuesByXPath() throws Exception {
        Document doc = JDOMUtil.read("<menubar><menu><menuitems><id>a</id><language locale=\"en\"><label>A</label></language></menuitems>"
                + "<menuitems><id>b</id><n>2</n></menuitems></menu></menubar>");
        Object[] items = JDOMUtil.nodes(doc, "/menubar/menu/menuitems");
        assertEquals(2, items.length);
        assertEquals("A", JDOMUtil.getStringValue(items[0], "language[@locale=\"en\"]/label"));
        assertEquals("", JDOMUtil.getStringValue(items[0], "language[@locale=\"fr\"]/label"));
        assertEquals("en", JDOMUtil.getStringValue(doc, "//language/@locale"));
        assertArrayEquals(new String[] { "a", "b" }, JDOMUtil.getStringValues(doc.getRootElement(), "menu/menuitems/id"));
        assertArrayEquals(new long[] { 2 }, JDOMUtil.getIntValues(doc, "//n"));
        assertEquals(items[1], JDOMUtil.node(doc, "//menuitems[id='b']"));

        // set: the found node is changed, a missing path of names is created
        JDOMUtil.setIntValue(doc, "/menubar/menu/menuitems[2]/n", 3);
        JDOMUtil.setStringValue(doc, "/menubar/alerts/lastSentTime", "7");
        Element entry = new Element("entry");
        JDOMUtil.setStringValue(entry, "author/name", "Ann");
        JDOMUtil.setDateValue(entry, "creationDate", new Date(0));
        assertEquals("3", ((Element) items[1]).getChildText("n"));
        assertEquals("7", doc.getRootElement().getChild("alerts").getChildText("lastSentTime"));
        assertEquals("Ann", entry.getChild("author").getChildText("name"));
        assertEquals(new Date(0), JDOMUtil.getDateValue(entry, "creationDate"));
    }
}
