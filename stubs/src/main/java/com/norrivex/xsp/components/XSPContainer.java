package com.norrivex.xsp.components;

import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

// Stand-in for the XSP engine's container: one node of a page's tree, with its builder and beans.
// Rendering a container applies its beans, calls its builder for the element and the inner tags,
// and places the element under its parent.
public class XSPContainer {
	private final XSPPage page;
	private final BaseElementBuilder builder;
	private final List<XSPBean> beans = new ArrayList<XSPBean>();

	public XSPContainer(XSPPage page, BaseElementBuilder builder) {
		this.page = page;
		this.builder = builder;
	}

	/**
	 * The page's builders reach their children through the page's container map, so the stand-in
	 * keeps no list of them.
	 */
	public void addChild(XSPContainer child) {
	}

	public void addLocalBean(XSPBean bean) {
		beans.add(bean);
	}

	/**
	 * The stand-in keeps the beans in the order they were added.
	 */
	public void setSorted(boolean sorted) {
	}

	/**
	 * Bean event listeners serve the script runtime, which the stand-in does not run.
	 */
	public void loadBeanEventListeners() {
	}

	/**
	 * Renders a child container under the given parent element.
	 */
	public void rethrowMainHtmlEvent(MainHtmlEvent event, XSPContainer child, Document document, Element parent) {
		if (child != null)
			child.render(event, document, parent);
	}

	/**
	 * Renders this container under the parent element (under the document when the parent is
	 * null), unless one of its beans hides it. A content bean's value replaces the inner tags of
	 * the page source, or the whole element.
	 */
	public void render(MainHtmlEvent event, Document document, Element parent) {
		for (XSPBean bean : beans) {
			if (bean.hides(page))
				return;
		}
		Element element = builder.doBuildElement(event, document, parent, this);
		if (element == null) {
			builder.doBuildInnerTags(event, document, parent, this);
			return;
		}
		String content = null;
		boolean replaceTag = false;
		for (XSPBean bean : beans) {
			bean.applyTo(element, page);
			String beanContent = bean.getContent(page);
			if (beanContent != null) {
				content = beanContent;
				replaceTag = bean.replacesTag();
			}
		}
		if (content != null && replaceTag) {
			element.detach();
			if (parent != null)
				parent.addContent(content);
			return;
		}
		if (content != null)
			element.addContent(content);
		else
			builder.doBuildInnerTags(event, document, element, this);
		for (XSPBean bean : beans)
			bean.include(event, element);
		place(element, document, parent);
	}

	/**
	 * Puts a rendered element under its parent, unless the page's builder placed it already.
	 */
	private static void place(Element element, Document document, Element parent) {
		if (element.isRootElement() || element.getParent() != null)
			return;
		if (parent != null)
			parent.addContent(element);
		else if (!document.hasRootElement())
			document.setRootElement(element);
	}
}
