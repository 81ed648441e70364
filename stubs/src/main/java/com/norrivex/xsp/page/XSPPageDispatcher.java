package com.norrivex.xsp.page;

import java.util.Locale;

// Stand-in for the XSP engine's page dispatcher type: each generated page class implements it, and
// the engine asks it for the page object of a request's locale.
public interface XSPPageDispatcher {
	XSPPage getXSPPage(Locale locale);

	boolean isNonEmptyComponent();
}
