package com.norrivex.xsp.page;

import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;

import java.util.HashMap;
import java.util.Map;

import org.jdom.Document;

// Stand-in for the XSP engine's page base class. A generated page builds its tree of containers
// here; render() then builds the HTML document from that tree.
public abstract class XSPPage {
	protected Document htmlDocument;
	protected String javaClassPackage;
	protected String charset;
	protected XSPContainer rootContainer;

	private final Map<String, XSPContainer> containerMap = new HashMap<String, XSPContainer>();

	public abstract int getVersionNumber();

	public abstract String getSourcePageName();

	public abstract String getFormName();

	public abstract String getUID();

	public abstract String getTagId(int tagIndex);

	public abstract String getTranslationByIndex(int index);

	protected abstract XSPContainer buildXSPContainers(String loopSuffix);

	/**
	 * The tag containers built so far, keyed by loop suffix followed by id (the bare id when
	 * there is no suffix).
	 */
	public Map<String, XSPContainer> getContainerMap() {
		return containerMap;
	}

	protected XSPContainer initXSPPageContainer(String loopSuffix, BaseElementBuilder builder, boolean build) {
		return new XSPContainer(this, builder);
	}

	protected XSPContainer initXSPTagContainer(String id, String loopSuffix, BaseElementBuilder builder, boolean build) {
		XSPContainer container = new XSPContainer(this, builder);
		containerMap.put(loopSuffix == null ? id : loopSuffix + id, container);
		return container;
	}

	/**
	 * Builds the page's containers and renders them, from the root container down, into the
	 * page's HTML document.
	 */
	public Document render(MainHtmlEvent event) {
		buildXSPContainers(null);
		rootContainer.render(event, htmlDocument, null);
		return htmlDocument;
	}
}
