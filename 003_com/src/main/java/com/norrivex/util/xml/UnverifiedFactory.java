/*
 * Each factory method builds one of the private subclasses below, whose constructors write JDOM's
 * protected fields directly instead of calling the checking setters, so any name or text is
 * accepted; elements and attributes always get no namespace, and null text or attribute values
 * become empty strings.
 */
package com.norrivex.util.xml;

import org.jdom.Attribute;
import org.jdom.Comment;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.Text;

/**
 * Builds JDOM nodes without the name and character checks of JDOM's constructors: the HTML
 * that pages write is taken as it is (upper-case and prefixed names, any attribute text).
 */
public class UnverifiedFactory {

	public static Element createElement(String name) {
		return new UnverifiedElement(name);
	}

	public static Comment createComment(String text) {
		return new UnverifiedComment(text);
	}

	public static void addAttribute(Element element, String name, String value) {
		element.setAttribute(new UnverifiedAttribute(name, value));
	}

	public static void addContent(Element element, String text) {
		element.addContent(new UnverifiedText(text));
	}

	public static void addContent(Element element, Element child) {
		element.addContent(child);
	}

	public static void addContent(Element element, Comment comment) {
		element.addContent(comment);
	}

	private static class UnverifiedElement extends Element {
		private static final long serialVersionUID = 1L;

		UnverifiedElement(String name) {
			// Setting the protected field skips the name check that Element's setName would make,
			// so names such as "DIV" or "x:y" stay as given.
			this.name = name;
			this.namespace = Namespace.NO_NAMESPACE;
		}
	}

	private static class UnverifiedAttribute extends Attribute {
		private static final long serialVersionUID = 1L;

		UnverifiedAttribute(String name, String value) {
			this.name = name;
			this.namespace = Namespace.NO_NAMESPACE;
			this.value = value == null ? "" : value;
		}
	}

	private static class UnverifiedText extends Text {
		private static final long serialVersionUID = 1L;

		UnverifiedText(String text) {
			this.value = text == null ? "" : text;
		}
	}

	private static class UnverifiedComment extends Comment {
		private static final long serialVersionUID = 1L;

		/**
		 * Unlike text and attribute values, a null comment text is kept as null.
		 */
		UnverifiedComment(String text) {
			this.text = text;
		}
	}
}
