/*
 * Describes whether a bookmark's corner action appears enabled, and its label.
 */
package com.galnotro.extensions.bookmarks;

public interface IActionDescriptor {
    boolean isEnabled();
    String getLabel();
}
