/*
 * Checks the JSON written for a bookmark: toJSON(true) writes only type, docId, url and entryUrl,
 * and the full form adds the other fields. Quotes and newlines are escaped; unset fields are
 * written as null, except peId, which is written as an empty string.
 */
package com.soldanex.project.social;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The JSON form of a bookmark handed to the page's JavaScript.
 */
public class BookmarkTest {

    @Test
    public void writesItsFieldsAsAJsonObject() {
        Bookmark bm = new Bookmark();
        bm.type = Bookmark.TYPE_URL;
        bm.docId = "d1";
        bm.url = "http://host/a?b=\"c\"";
        bm.title = "Plan\nv2";
        assertEquals("{\"type\":6,\"docId\":\"d1\",\"url\":\"http://host/a?b=\\\"c\\\"\",\"entryUrl\":null}", bm.toJSON(true));
        assertEquals("{\"type\":6,\"docId\":\"d1\",\"url\":\"http://host/a?b=\\\"c\\\"\",\"entryUrl\":null,\"peId\":\"\","
                + "\"authorCn\":null,\"authorDn\":null,\"contentUrl\":null,\"title\":\"Plan\\nv2\",\"isTargetValid\":true}", bm.toJSON());
    }
}
