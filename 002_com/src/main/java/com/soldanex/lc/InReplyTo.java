/*
 * Holds the ref, href and source attributes of one XML element, filled through readInReplyTo or
 * initInReplyToFromXml, and prints them with dump.
 */
package com.soldanex.lc;

import java.io.PrintWriter;

import org.jdom.Element;

public class InReplyTo {
	public String ref;
	public String href;
	public String source;

	public static InReplyTo readInReplyTo(Element elInReplyTo) {
		InReplyTo inReplyTo = new InReplyTo();
		inReplyTo.initInReplyToFromXml(elInReplyTo);
		return inReplyTo;
	}

	public void initInReplyToFromXml(Element elInReplyTo) {
		// A null element leaves all three fields null instead of failing.
		if (elInReplyTo != null) {
			ref = elInReplyTo.getAttributeValue("ref");
			href = elInReplyTo.getAttributeValue("href");
			source = elInReplyTo.getAttributeValue("source");
		}
	}

	/***********************************************************
	 * dump
	 ***********************************************************/
	public void dump(String prefix) {
		// Wraps System.out; the flush in the other overload is what makes output appear, since
		// this writer is never closed.
		PrintWriter out = new PrintWriter(System.out);
		dump(out, prefix);
	}

	public void dump(PrintWriter out, String prefix) {
		if (prefix == null) {
			prefix = "";
		}
		out.println(prefix + "ref = " + ref);
		out.println(prefix + "href = " + href);
		out.println(prefix + "source = " + source);
		out.flush();
	}
}
