package com.norrivex.xsp.servlet;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.norrivex.xsp.XSPApplicationEvent;
import com.norrivex.xsp.XSPApplicationEventHandler;

/**
 * Stand-in for the XSP engine of the platform (not in the repository): what the engine tells
 * pages about the request it serves, and the application event handlers it calls. The pages
 * themselves are run by the page engine of com.norrivex.xsp.page.
 */
public class XSPEngine {

	private static final ThreadLocal<String> TARGET_COMPONENT = new ThreadLocal<String>();
	private static final List<XSPApplicationEventHandler> HANDLERS = new ArrayList<XSPApplicationEventHandler>();

	/**
	 * Sets the component that the current thread's request renders alone (an AJAX refresh of a
	 * part of a page), null for a whole page.
	 */
	public static void setTargetComponent(String component) {
		TARGET_COMPONENT.set(component);
	}

	/**
	 * @return whether the current request renders only that component
	 */
	public static boolean isTargetNonEmpyComponent(String component) {
		return component != null && component.equals(TARGET_COMPONENT.get());
	}

	/**
	 * Makes and initializes the handlers of the setting xsp.applicationEventHandlers (class
	 * names separated by commas).
	 */
	public static synchronized void initApplicationEventHandlers(Properties settings) throws XSPException {
		HANDLERS.clear();
		for (String name : settings.getProperty("xsp.applicationEventHandlers", "").split(",")) {
			if (name.trim().length() > 0) {
				try {
					XSPApplicationEventHandler handler = (XSPApplicationEventHandler) Class.forName(name.trim()).getConstructor().newInstance();
					handler.initialize(settings);
					HANDLERS.add(handler);
				} catch (ReflectiveOperationException | ClassCastException e) {
					throw new XSPException("Cannot make the application event handler " + name, e);
				}
			}
		}
	}

	/**
	 * Hands the event to each handler, in the order of the setting.
	 */
	public static void fireApplicationEvent(XSPApplicationEvent event) throws XSPException {
		List<XSPApplicationEventHandler> handlers;
		synchronized (XSPEngine.class) {
			handlers = new ArrayList<XSPApplicationEventHandler>(HANDLERS);
		}
		for (XSPApplicationEventHandler handler : handlers) {
			handler.handleEvent(event);
		}
	}
}
