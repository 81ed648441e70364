// Stand-in helper of the replacement Connections and Quickr server: writes and reads the XML and
// the dates of its Atom documents.
package stubs.lcquickr;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.jdom.Document;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

public class Xml {

	public static final Namespace ATOM = Namespace.getNamespace("http://www.w3.org/2005/Atom");
	public static final Namespace SNX = Namespace.getNamespace("snx", "http://www.ibm.com/xmlns/prod/sn");
	public static final Namespace TD = Namespace.getNamespace("td", "urn:ibm.com/td");
	public static final Namespace CMIS = Namespace.getNamespace("cmis", "http://docs.oasis-open.org/ns/cmis/core/200908/");
	public static final Namespace CMISRA = Namespace.getNamespace("cmisra", "http://docs.oasis-open.org/ns/cmis/restatom/200908/");
	public static final Namespace LCMIS = Namespace.getNamespace("lcmis", "http://www.ibm.com/xmlns/prod/sn/cmis");

	/** Namespace declarations of the feeds and entries written by the server. */
	public static final String NS = " xmlns=\"http://www.w3.org/2005/Atom\" xmlns:app=\"http://www.w3.org/2007/app\""
			+ " xmlns:snx=\"http://www.ibm.com/xmlns/prod/sn\" xmlns:td=\"urn:ibm.com/td\""
			+ " xmlns:opensearch=\"http://a9.com/-/spec/opensearch/1.1/\" xmlns:thr=\"http://purl.org/syndication/thread/1.0\""
			+ " xmlns:cmis=\"http://docs.oasis-open.org/ns/cmis/core/200908/\""
			+ " xmlns:cmisra=\"http://docs.oasis-open.org/ns/cmis/restatom/200908/\""
			+ " xmlns:lcmis=\"http://www.ibm.com/xmlns/prod/sn/cmis\"";

	private static SimpleDateFormat format() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f;
	}

	public static String date(Date d) {
		return d == null ? "" : format().format(d);
	}

	/** Reads "2011-05-04" or "2011-05-04T10:00:00.000Z". */
	public static Date parseDate(String s) throws Exception {
		if (s.length() == 10)
			s += "T00:00:00.000Z";
		return format().parse(s);
	}

	public static String esc(String s) {
		if (s == null)
			return "";
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/** An element with escaped text. */
	public static String el(String name, String text) {
		return "<" + name + ">" + esc(text) + "</" + name + ">";
	}

	public static String link(String rel, String href) {
		return "<link rel=\"" + esc(rel) + "\" href=\"" + esc(href) + "\"/>";
	}

	public static String link(String rel, String type, String href) {
		return "<link rel=\"" + esc(rel) + "\" type=\"" + esc(type) + "\" href=\"" + esc(href) + "\"/>";
	}

	public static Document parse(byte[] body) throws Exception {
		return new SAXBuilder().build(new ByteArrayInputStream(body));
	}
}
