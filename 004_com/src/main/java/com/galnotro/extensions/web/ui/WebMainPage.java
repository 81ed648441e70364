package com.galnotro.extensions.web.ui;

import com.galnotro.extensions.Extension;

/**
 * Extend this class to add a page to the main menu of the web client.
 * Note: this class must have a default (no argument) constructor to be loaded correctly as an extension
 */
public abstract class WebMainPage extends Extension {

    /**
     * the id of the menu item.
     */
    abstract public String getId();

    /**
     * the text to display in the menu.
     */
    abstract public String getLabel();

    /**
     * the url of the page, loaded with Ajax when the menu item is chosen.
     */
    abstract public String getPageUrl();

    /**
     * Returns the place of the page in the menu: n > 0 puts it in the n-th free slot from the
     * start, n < 0 in the -n-th free slot from the end. 0, the default, puts it last.
     */
    public int getPosition() {
        return 0;
    }
}
