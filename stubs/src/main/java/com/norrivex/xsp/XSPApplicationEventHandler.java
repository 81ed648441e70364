package com.norrivex.xsp;

import java.util.Map;

import com.norrivex.xsp.servlet.XSPException;

/**
 * Stand-in for the XSP engine of the platform: a handler of application events, named in the
 * setting xsp.applicationEventHandlers and made with its no-argument constructor.
 */
public interface XSPApplicationEventHandler {

	/**
	 * @param settings - the settings of the application
	 */
	void initialize(Map settings) throws XSPException;

	void handleEvent(XSPApplicationEvent event) throws XSPException;
}
