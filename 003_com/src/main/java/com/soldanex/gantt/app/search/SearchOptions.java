/*
 * Holds the search text, replacement and flags read by SearchEngine; text must be non-empty, and a
 * null text throws from isEmpty.
 */
package com.soldanex.gantt.app.search;

public class SearchOptions {
    public boolean caseSensitive = false;
    public boolean wholeWord = false;
    public boolean selectionOnly = false;
    public boolean includeSubprojects = false;
    public String text = null;
    public String replace;

    public SearchOptions(String text){
        if(text.isEmpty()) throw new IllegalArgumentException();
        this.text = text;
    }
}
