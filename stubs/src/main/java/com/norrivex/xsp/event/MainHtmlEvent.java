package com.norrivex.xsp.event;

import java.util.Locale;

// Stand-in for the XSP engine's HTML rendering event, handed from container to container while a
// page is rendered for a request's locale.
public class MainHtmlEvent {
	private final Locale locale;

	public MainHtmlEvent(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * The HTML id of an element: its id, followed by the loop suffix of the repetition it is
	 * rendered in, if any.
	 */
	public String appendLoopSuffix(String loopSuffix, String id) {
		return loopSuffix == null ? id : id + loopSuffix;
	}
}
