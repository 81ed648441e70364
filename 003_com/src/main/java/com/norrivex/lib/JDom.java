package com.norrivex.lib;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.jdom.Attribute;
import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Text;
import org.jdom.output.XMLOutputter;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.norrivex.util.io.vfs.VFSException;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;

/**
 * Reads and writes the values of a JDOM document or element by XPath.
 *
 * The context (a Document or an Element) is copied to a W3C DOM on each call, the JDK's XPath
 * evaluates the expression there, and the nodes found are mapped back to the JDOM elements,
 * attributes and texts they were copied from. Absolute paths start at the root of the context's
 * document. Dates are XMI dates (see JDOMUtil), booleans "true" or "false". An invalid expression
 * raises an XMLException.
 */
public class JDom {

	private static final ThreadLocal<XPathFactory> XPATH_FACTORY = ThreadLocal.withInitial(XPathFactory::newInstance);

	/**
	 * The W3C copy of a JDOM tree, and the JDOM object of each copied node.
	 */
	private static final class Mirror {
		final org.w3c.dom.Document dom;
		final Map<Node, Object> jdomByNode = new IdentityHashMap<Node, Object>();
		Node context;

		Mirror(Object context) {
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				dom = factory.newDocumentBuilder().newDocument();
			} catch (ParserConfigurationException e) {
				throw new IllegalStateException(e);
			}
			Element root = null;
			if (context instanceof Document) {
				root = rootElement((Document) context);
				this.context = dom;
			} else if (context instanceof Element) {
				root = (Element) context;
				while (root.getParent() != null) {
					root = root.getParent();
				}
			} else {
				throw new IllegalArgumentException("Not a JDOM document or element: " + context);
			}
			if (root != null) {
				dom.appendChild(copy(root, context));
			}
		}

		private Node copy(Element element, Object context) {
			org.w3c.dom.Element copy = element.getNamespaceURI().length() == 0
				? dom.createElement(element.getName())
				: dom.createElementNS(element.getNamespaceURI(), element.getQualifiedName());
			jdomByNode.put(copy, element);
			if (element == context) {
				this.context = copy;
			}
			for (Object a : element.getAttributes()) {
				Attribute attribute = (Attribute) a;
				org.w3c.dom.Attr attr = attribute.getNamespaceURI().length() == 0
					? dom.createAttribute(attribute.getName())
					: dom.createAttributeNS(attribute.getNamespaceURI(), attribute.getQualifiedName());
				attr.setValue(attribute.getValue());
				copy.setAttributeNodeNS(attr);
				jdomByNode.put(attr, attribute);
			}
			for (Object content : element.getContent()) {
				if (content instanceof Element) {
					copy.appendChild(copy((Element) content, context));
				} else if (content instanceof Text || content instanceof CDATA || content instanceof String) {
					String text = content instanceof Text ? ((Text) content).getText()
						: content instanceof CDATA ? ((CDATA) content).getText() : (String) content;
					Node node = dom.createTextNode(text);
					copy.appendChild(node);
					jdomByNode.put(node, content);
				}
			}
			return copy;
		}
	}

	private static XPath newXPath(NamespaceContext namespaces) {
		XPath xpath = XPATH_FACTORY.get().newXPath();
		if (namespaces != null) {
			xpath.setNamespaceContext(namespaces);
		}
		return xpath;
	}

	private static Object evaluate(Object context, String path, NamespaceContext namespaces, javax.xml.namespace.QName type) throws XMLException {
		Mirror mirror = new Mirror(context);
		try {
			Object result = newXPath(namespaces).evaluate(path, mirror.context, type);
			if (type != XPathConstants.NODESET) {
				return result;
			}
			NodeList list = (NodeList) result;
			Object[] nodes = new Object[list.getLength()];
			for (int i = 0; i < nodes.length; i++) {
				nodes[i] = mirror.jdomByNode.get(list.item(i));
			}
			return nodes;
		} catch (XPathExpressionException e) {
			throw new XMLException(e, "Invalid XPath expression: " + path);
		}
	}

	/**
	 * @return the root element of the document, null when it has none
	 */
	public static Element rootElement(Document document) {
		return document.hasRootElement() ? document.getRootElement() : null;
	}

	/**
	 * @return the elements, attributes and texts that the path selects, in document order
	 */
	public static Object[] nodes(Object context, String path) throws XMLException {
		return (Object[]) evaluate(context, path, null, XPathConstants.NODESET);
	}

	/**
	 * @return the first node that the path, whose prefixes are those of the namespace context,
	 *         selects; null when it selects none
	 */
	public static Object node(Element context, String path, NamespaceContext namespaces) throws XMLException {
		Object[] nodes = (Object[]) evaluate(context, path, namespaces, XPathConstants.NODESET);
		return nodes.length == 0 ? null : nodes[0];
	}

	/**
	 * @return the first node that the path selects; null when it selects none
	 */
	public static Object node(Object context, String path) throws XMLException {
		Object[] nodes = nodes(context, path);
		return nodes.length == 0 ? null : nodes[0];
	}

	/**
	 * @return the string value of the expression (of its first node for a path); "" when the path
	 *         selects nothing
	 */
	public static String getStringValue(Object context, String path) throws XMLException {
		return (String) evaluate(context, path, null, XPathConstants.STRING);
	}

	/**
	 * @return the string value of each node that the path selects
	 */
	public static String[] getStringValues(Object context, String path) throws XMLException {
		return getStringValues(context, new String[] {path})[0];
	}

	/**
	 * Evaluates several expressions on one copy of the context.
	 * @return for each expression, the string value of each node it selects, or its one string
	 *         value when it is not a path (concat(...), count(...))
	 */
	public static String[][] getStringValues(Object context, String[] paths) throws XMLException {
		Mirror mirror = new Mirror(context);
		XPath xpath = newXPath(null);
		String[][] values = new String[paths.length][];
		for (int p = 0; p < paths.length; p++) {
			try {
				NodeList list = (NodeList) xpath.evaluate(paths[p], mirror.context, XPathConstants.NODESET);
				values[p] = new String[list.getLength()];
				for (int i = 0; i < values[p].length; i++) {
					values[p][i] = list.item(i).getTextContent();
				}
			} catch (XPathExpressionException notNodes) {
				try {
					values[p] = new String[] {xpath.evaluate(paths[p], mirror.context)};
				} catch (XPathExpressionException e) {
					throw new XMLException(e, "Invalid XPath expression: " + paths[p]);
				}
			}
		}
		return values;
	}

	/**
	 * @return the numeric value of the expression, 0 when it is empty or not a number
	 */
	public static double getDoubleValue(Object context, String path) throws XMLException {
		Double value = (Double) evaluate(context, path, null, XPathConstants.NUMBER);
		return value.isNaN() ? 0 : value.doubleValue();
	}

	public static long getIntValue(Object context, String path) throws XMLException {
		return (long) getDoubleValue(context, path);
	}

	public static boolean getBooleanValue(Object context, String path) throws XMLException {
		String value = getStringValue(context, path).trim();
		return value.equalsIgnoreCase("true") || value.equals("1");
	}

	/**
	 * @return the XMI date of the expression, null when it is empty
	 */
	public static Date getDateValue(Object context, String path) throws XMLException {
		return I18n.parseDateXMI(getStringValue(context, path));
	}

	public static Date[] getDateValues(Object context, String path) throws XMLException {
		String[] values = getStringValues(context, path);
		Date[] dates = new Date[values.length];
		for (int i = 0; i < values.length; i++) {
			dates[i] = I18n.parseDateXMI(values[i]);
		}
		return dates;
	}

	/**
	 * Sets the text of the first node that the path selects. When it selects none and the path is
	 * a plain list of names (/a/b/c, b/c or b/@attr), the missing elements and attribute are
	 * created.
	 */
	public static void setStringValue(Object context, String path, String value) throws XMLException {
		Object[] nodes = nodes(context, path);
		Object node = nodes.length > 0 ? nodes[0] : create(context, path);
		setStringValue(node, value);
	}

	/**
	 * Sets the text of an element, attribute or text node.
	 */
	public static void setStringValue(Object node, String value) throws XMLException {
		String text = value == null ? "" : value;
		if (node instanceof Element) {
			((Element) node).setText(text);
		} else if (node instanceof Attribute) {
			((Attribute) node).setValue(text);
		} else if (node instanceof Text) {
			((Text) node).setText(text);
		} else {
			throw new XMLException(null, "Not a JDOM element, attribute or text: " + node);
		}
	}

	public static void setBooleanValue(Object context, String path, boolean value) throws XMLException {
		setStringValue(context, path, value ? "true" : "false");
	}

	public static void setDateValue(Object context, String path, Date value) throws XMLException {
		setStringValue(context, path, JDOMUtil.toString(value));
	}

	public static void setDoubleValue(Object context, String path, double value) throws XMLException {
		setStringValue(context, path, value == Math.rint(value) && Math.abs(value) < 1e15
			? Long.toString((long) value) : Double.toString(value));
	}

	public static void setIntValue(Object context, String path, long value) throws XMLException {
		setStringValue(context, path, Long.toString(value));
	}

	private static Object create(Object context, String path) throws XMLException {
		String[] steps = path.split("/", -1);
		int first = 0;
		Element element;
		if (path.startsWith("/")) {
			Document document = context instanceof Document ? (Document) context : ((Element) context).getDocument();
			if (document == null || steps.length < 2 || !steps[1].matches("[\\w.-]+")) {
				throw new XMLException(null, "Cannot create the path " + path);
			}
			element = rootElement(document);
			if (element == null) {
				element = new Element(steps[1]);
				document.setRootElement(element);
			} else if (!element.getName().equals(steps[1])) {
				throw new XMLException(null, "Cannot create the path " + path + " under the root " + element.getName());
			}
			first = 2;
		} else {
			element = context instanceof Document ? rootElement((Document) context) : (Element) context;
		}
		for (int i = first; i < steps.length; i++) {
			String step = steps[i];
			if (i == steps.length - 1 && step.startsWith("@") && step.substring(1).matches("[\\w.-]+")) {
				element.setAttribute(step.substring(1), "");
				return element.getAttribute(step.substring(1));
			}
			if (!step.matches("[\\w.-]+")) {
				throw new XMLException(null, "Cannot create the path " + path);
			}
			Element child = element.getChild(step);
			if (child == null) {
				child = new Element(step);
				element.addContent(child);
			}
			element = child;
		}
		return element;
	}

	public static String getXMLString(Document document) {
		return getXMLString(document, false);
	}

	/**
	 * @param indent - true to write one element a line, indented
	 */
	public static String getXMLString(Document document, boolean indent) {
		StringWriter writer = new StringWriter();
		try {
			outputter(indent).output(document, writer);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return writer.toString();
	}

	public static String getXMLString(Element element) {
		return outputter(false).outputString(element);
	}

	private static XMLOutputter outputter(boolean indent) {
		XMLOutputter outputter = indent ? new XMLOutputter("  ", true, "UTF-8") : new XMLOutputter();
		if (indent) {
			outputter.setTextNormalize(true);
		}
		return outputter;
	}

	/**
	 * Loads a resource of the application (a path of its file system, see
	 * com.norrivex.Application.getVFS) into the document, whose root it replaces.
	 */
	public static void loadResource(Document document, String path) throws XMLException {
		File file;
		try {
			file = com.norrivex.Application.get().getVFS().getFile(path).getSystemFile();
		} catch (VFSException e) {
			throw new XMLException(e, "Cannot read the resource " + path);
		}
		document.setRootElement(JDOMUtil.read(file).detachRootElement());
	}
}
