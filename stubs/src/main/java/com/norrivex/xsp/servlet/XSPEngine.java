package com.norrivex.xsp.servlet;

import com.norrivex.xsp.XSPApplicationEvent;
import com.norrivex.xsp.XSPApplicationEventHandler;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import org.jdom.Comment;
import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Text;

/**
 * Stand-in for the XSP engine of the platform, the host the generated pages run in (not in the
 * repository). It maps the path of a page, such as "/galnotro/shared/pe_shared_workflow.xsp", to
 * its class in the package xsp, asks that dispatcher for the page of a locale, renders the page and
 * writes it as HTML; it tells pages about the request it serves and calls the application event
 * handlers. The engine's script language is not rebuilt (see XSPFormula).
 */
public class XSPEngine {

	private static final List<XSPApplicationEventHandler> HANDLERS = new ArrayList<XSPApplicationEventHandler>();

	/**
	 * The stand-in renders whole pages only, so no request targets a single component.
	 */
	public static boolean isTargetNonEmpyComponent(String component) {
		return false;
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

	private static final Set<String> VOID_ELEMENTS = new HashSet<String>(Arrays.asList("area", "base", "br",
			"col", "embed", "hr", "img", "input", "link", "meta", "param", "source", "track", "wbr"));

	/** The pages being rendered by this thread, so that a page that includes itself stops. */
	private static final ThreadLocal<Set<String>> RENDERING = ThreadLocal.withInitial(HashSet::new);

	/**
	 * The dispatcher of the page at the path, or null when there is no such page.
	 */
	public static XSPPageDispatcher getDispatcher(String path) {
		String name = path.startsWith("/") ? path.substring(1) : path;
		if (!name.matches("\\w+(/\\w+)*\\.xsp"))
			return null;
		try {
			Class<?> pageClass = Class.forName("xsp." + name.substring(0, name.length() - 4).replace('/', '.'));
			if (!XSPPageDispatcher.class.isAssignableFrom(pageClass))
				return null;
			return (XSPPageDispatcher)pageClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/**
	 * Renders the page at the path for the locale, or returns null when there is no such page or
	 * it is already being rendered.
	 */
	public static Document renderPage(String path, Locale locale) {
		XSPPageDispatcher dispatcher = getDispatcher(path);
		String key = path.startsWith("/") ? path.substring(1) : path;
		if (dispatcher == null || !RENDERING.get().add(key))
			return null;
		try {
			XSPPage page = dispatcher.getXSPPage(locale);
			return page.render(new MainHtmlEvent(locale));
		} finally {
			RENDERING.get().remove(key);
		}
	}

	/**
	 * The document as HTML. Its text is HTML source already (the pages copy it from their source,
	 * and the beans escape the values they add), so it is written as it is. An xsp element only
	 * marks a part of the page source, so its content stands in its place. Elements without
	 * content such as br have no end tag.
	 */
	public static String toHtml(Document document) {
		StringBuilder html = new StringBuilder();
		DocType docType = document.getDocType();
		if (docType != null) {
			html.append("<!DOCTYPE ").append(docType.getElementName());
			if (docType.getPublicID() != null)
				html.append(" PUBLIC \"").append(docType.getPublicID()).append('"');
			if (docType.getSystemID() != null)
				html.append(" \"").append(docType.getSystemID()).append('"');
			html.append(">\n");
		}
		if (document.hasRootElement())
			writeElement(document.getRootElement(), html);
		return html.toString();
	}

	private static void writeElement(Element element, StringBuilder html) {
		String name = element.getName();
		boolean tag = !name.equalsIgnoreCase("xsp");
		if (tag)
			html.append('<').append(name);
		for (Iterator<?> it = element.getAttributes().iterator(); tag && it.hasNext();) {
			org.jdom.Attribute attribute = (org.jdom.Attribute)it.next();
			html.append(' ').append(attribute.getName()).append("=\"").append(attribute.getValue().replace("\"", "&quot;")).append('"');
		}
		if (tag)
			html.append('>');
		if (VOID_ELEMENTS.contains(name.toLowerCase()))
			return;
		for (Iterator<?> it = element.getContent().iterator(); it.hasNext();) {
			Object node = it.next();
			if (node instanceof Element)
				writeElement((Element)node, html);
			else if (node instanceof Text)
				html.append(((Text)node).getText());
			else if (node instanceof Comment)
				html.append("<!--").append(((Comment)node).getText()).append("-->");
		}
		if (tag)
			html.append("</").append(name).append('>');
	}
}
