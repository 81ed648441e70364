package com.norrivex.xsp.components;

import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;

import org.jdom.Element;

// Stand-in for the XSP engine's bean base type. A bean set on a container changes how the
// container renders; a bean that only serves the engine's script runtime (events, fields, forms)
// keeps its settings and changes nothing here.
public abstract class XSPBean {
	/**
	 * True when this bean keeps its container, and everything inside it, out of the page.
	 */
	public boolean hides(XSPPage page) {
		return false;
	}

	/**
	 * Gives the container's element what this bean sets on it, such as an attribute.
	 */
	public void applyTo(Element element, XSPPage page) {
	}

	/**
	 * The text that replaces the element's own inner tags, or null to keep them.
	 */
	public String getContent(XSPPage page) {
		return null;
	}

	/**
	 * True when the content this bean gives replaces the element itself, not only its inner tags.
	 */
	public boolean replacesTag() {
		return false;
	}

	/**
	 * Adds to the element what this bean brings in from another page.
	 */
	public void include(MainHtmlEvent event, Element element) {
	}
}
