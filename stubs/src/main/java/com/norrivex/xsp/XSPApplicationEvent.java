package com.norrivex.xsp;

/**
 * Stand-in for the XSP engine of the platform (not in the repository): an event of the
 * application, which XSPEngine hands to the event handlers of the settings.
 */
public abstract class XSPApplicationEvent {
}
