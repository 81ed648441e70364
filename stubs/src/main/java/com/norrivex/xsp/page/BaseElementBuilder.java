package com.norrivex.xsp.page;

import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;

import org.jdom.Document;
import org.jdom.Element;

// Stand-in for the XSP engine's element builder: a page gives one to each container, and the
// engine calls it to create the container's element and then to fill it.
public abstract class BaseElementBuilder {
	public abstract Element doBuildElement(MainHtmlEvent event, Document document, Element parent, XSPContainer container);

	public abstract void doBuildInnerTags(MainHtmlEvent event, Document document, Element parent, XSPContainer container);
}
