package com.norrivex.xsp.components;

import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.servlet.XSPEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

// Stand-in for the XSP engine's include bean: puts the element with the given HTML id of another
// page into the container's element (or only that element's content). A page the stand-in does
// not hold includes nothing.
public class XSPBeanInclude extends XSPBean {
	private String xspPageName;
	private String fromHtmlId;
	private boolean childrenOnly;
	private boolean samePage;

	public void setXspPageName(String xspPageName) {
		this.xspPageName = xspPageName;
	}

	public void setFromHtmlId(String fromHtmlId) {
		this.fromHtmlId = fromHtmlId;
	}

	public void setChildrenOnly(boolean childrenOnly) {
		this.childrenOnly = childrenOnly;
	}

	public void setSamePage(boolean samePage) {
		this.samePage = samePage;
	}

	@Override
	public void include(MainHtmlEvent event, Element element) {
		if (xspPageName == null)
			return;
		Document page = XSPEngine.renderPage(xspPageName, event.getLocale());
		Element source = page == null || !page.hasRootElement() ? null : findById(page.getRootElement(), fromHtmlId);
		if (source == null)
			return;
		if (childrenOnly) {
			List<Object> content = new ArrayList<Object>(source.getContent());
			source.getContent().clear();
			element.getContent().addAll(content);
		} else {
			element.addContent(source.detach());
		}
	}

	private static Element findById(Element element, String id) {
		if (id.equalsIgnoreCase(element.getAttributeValue("ID")) || id.equalsIgnoreCase(element.getAttributeValue("id")))
			return element;
		for (Iterator<?> it = element.getChildren().iterator(); it.hasNext();) {
			Element found = findById((Element)it.next(), id);
			if (found != null)
				return found;
		}
		return null;
	}
}
