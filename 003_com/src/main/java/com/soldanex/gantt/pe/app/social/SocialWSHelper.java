/*
 * Builds SOAP requests for social features (bookmarks, comments, notification settings), sends
 * them through the inherited callWebService, and turns the result XML into Bookmark, CommentEntry
 * and NotificationConfig objects. Every public operation follows the same order: createSOAPDoc,
 * then sessionId and the operation's parameters, then the call, then either parse the result or
 * throw GanttChartException when the result is null. Private read methods decode response
 * elements, and private write methods encode objects as request children. Operations that change
 * data also send the node's last modification time as lastModifiedRef.
 */
package com.soldanex.gantt.pe.app.social;

import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.app.social.ISocialDataProvider;
import com.soldanex.gantt.pe.app.PEAppProjectContext;
import com.soldanex.gantt.pe.app.ws.WebServiceHelper;
import com.soldanex.project.social.Bookmark;
import com.soldanex.project.social.BookmarksAndComments;
import com.soldanex.project.social.CommentEntry;
import com.soldanex.project.social.CustomBookmark;
import com.soldanex.project.social.NotificationConfig;
import com.soldanex.project.social.NotificationItem;

import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Needed because JDOM's getChildren returns a raw List whose items are cast to Element below.
 */
@SuppressWarnings({"unchecked"})
public class SocialWSHelper extends WebServiceHelper implements ISocialDataProvider {
	private static final String xsiNs_prefix = "xsi";
	private static final String xsiNs_uri = "http://www.w3.org/2001/XMLSchema-instance";
	// Used for the xsi:type and xsi:nil attributes that the write methods put on array and config
	// elements.
	protected final static Namespace xsiNs = Namespace.getNamespace(xsiNs_prefix, xsiNs_uri); // for XSi attributes
	// This prefix is placed inside attribute values such as pesocial:Bookmark[3], so it must match
	// the namespace declared on every request root.
	private static final String socialNs_prefix = "pesocial";
	private static final String socialNs_uri = "http://social.project.soldanex.com";
	private final static Namespace socialNs = Namespace.getNamespace(socialNs_prefix, socialNs_uri); // for social related attributes

	public SocialWSHelper(PEAppProjectContext ppc) {
		super(ppc, "SocialWS");
	}

	// Declares the social namespace on the request root so that the prefixed type names written as
	// attribute values can be resolved by the receiver.
	@Override
	protected Element createSOAPDoc(String operation) {
		Element e = super.createSOAPDoc(operation);
		e.addNamespaceDeclaration(socialNs);
		return e;
	}

	// Collects both lists in one call; for a subproject link the request targets the linked
	// subproject instead of the node.
	public BookmarksAndComments getBookmarksAndComments(GanttNode n) throws Exception {
		// prepare request
		Element e = createSOAPDoc("getBookmarksAndComments");

		String projectDocId = getProjectId();
		String nodeDocId = n.getUid();
		// override if it is a project link
		if (GanttNode.isSubprojectLink(n)) {
			projectDocId = ((GanttWBS)n).getSubProject().getId();
			nodeDocId = null;
		}

		e.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
		e.addContent(createStringSOAPParamElt("siteId", getSiteId()));
		e.addContent(createStringSOAPParamElt("projectId", projectDocId));
		e.addContent(createStringSOAPParamElt("nodeUid", nodeDocId));

		// execute request
		Element result = callWebService(e);
		// extract SOAP results
		if (result != null) {
			BookmarksAndComments bc = new BookmarksAndComments();

			// Each repeated bookmarks child is one array item; with no such children the result is
			// a zero-length array, never null.
			List l = result.getChildren("bookmarks");
			Bookmark[] bookmarks = new Bookmark[l.size()]; 
			for (int i = 0; i < bookmarks.length; i++) {
				Element b = (Element) l.get(i);
				bookmarks[i] = readBookmark(b);
			}
			bc.bookmarks = bookmarks;

			// Comments are read the same way, each through readComment, so their nested bookmarks
			// are decoded too.
			l = result.getChildren("comments");
			CommentEntry[] comments = new CommentEntry[l.size()];
			for (int i = 0; i < comments.length; i++) {
				Element b = (Element) l.get(i);
				comments[i] = readComment(b);
			}
			bc.comments = comments;

			return bc;
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	// Returns the long parsed from the response text, following the same lastModifiedRef pattern
	// as the other changes.
	public long deleteComment(CommentEntry comment, GanttNode node) throws Exception {
		// prepare request
		Element e = createSOAPDoc("deleteComment");

		e.addContent(createStringSOAPParamElt("sessionId", getSessionId()));

		// comment document id
		e.addContent(createStringSOAPParamElt("commentDocId", comment.id));

		// node's latest known last modification time
		e.addContent(createLongSOAPParamElt("lastModifiedRef", node.getLastModificationTime()));

		// execute request
		Element result = callWebService(e);
		// extract SOAP results
		if (result != null) {
			// Long.parseLong throws NumberFormatException on empty or non-numeric text, so an
			// empty result element fails instead of yielding 0.
			return Long.parseLong(result.getText());
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	// Sends the whole comment, id included, but unlike postComment no parentDocId.
	public long updateComment(CommentEntry comment, GanttNode node) throws Exception {
		// prepare request
		Element e = createSOAPDoc("updateComment");

		e.addContent(createStringSOAPParamElt("sessionId", getSessionId()));

		// comment
		writeComment(comment, e);

		// node's latest known last modification time
		e.addContent(createLongSOAPParamElt("lastModifiedRef", node.getLastModificationTime()));

		// execute request
		Element result = callWebService(e);
		// extract SOAP results
		if (result != null) {
			return Long.parseLong(result.getText());
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	// Unlike the other changes, this returns the raw response text as a String instead of parsing
	// a number.
	public String postComment(CommentEntry comment, NotificationConfig notifConfig, GanttNode node, boolean postOnWall) throws Exception {
		// prepare request
		Element e = createSOAPDoc("postComment");

		// A null parentId makes the node's document the parent, so a top-level comment hangs off
		// the node while a reply names its parent comment.
		String parentDocId = comment.parentId;
		if (parentDocId == null) {
			// if no parent id provided, default is node doc id !
			parentDocId = node.getDocId();
		}

		e.addContent(createStringSOAPParamElt("sessionId", getSessionId()));

		// parent document id
		e.addContent(createStringSOAPParamElt("parentDocId", parentDocId));

		// comment
		writeComment(comment, e);
		// notification config
		writeNotificationConfig(notifConfig, e);

		// node's latest known last modification time
		e.addContent(createLongSOAPParamElt("lastModifiedRef", node.getLastModificationTime()));

		// post on wall ?
		e.addContent(createBooleanSOAPParamElt("postOnWall", postOnWall));

		// execute request
		Element result = callWebService(e);
		// extract SOAP results
		if (result != null) {
			return result.getText();
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	// The boolean array is sent as its own parameter next to the bookmark array, not inside each
	// bookmark.
	public long addBookmarks(Bookmark[] bookmarks, boolean[] addReverseBookmarks, GanttNode node) throws Exception {
		// prepare request
		Element e = createSOAPDoc("addBookmarks");

		e.addContent(createStringSOAPParamElt("sessionId", getSessionId()));

		e.addContent(createStringSOAPParamElt("docId", node.getDocId()));

		// Wrapped as a SOAP-encoded array whose arrayType carries the bookmark count.
		e.addContent(writeBookmarks(bookmarks));

		e.addContent(createBooleanArraySOAPParamElt("addReverseBms", addReverseBookmarks));

		// node's latest known last modification time
		e.addContent(createLongSOAPParamElt("lastModifiedRef", node.getLastModificationTime()));

		// execute request
		Element result = callWebService(e);
		// extract SOAP results
		if (result != null) {
			return Long.parseLong(result.getText());
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	public long deleteBookmark(Bookmark b, GanttNode node) throws Exception {
		// prepare request
		Element e = createSOAPDoc("deleteBookmark");

		e.addContent(createStringSOAPParamElt("sessionId", getSessionId()));

		e.addContent(createStringSOAPParamElt("docId", node.getDocId()));

		// Sends the full bookmark content under a single bookmark element, not an array.
		e.addContent(writeBookmark(b));

		// node's latest known last modification time
		e.addContent(createLongSOAPParamElt("lastModifiedRef", node.getLastModificationTime()));

		// execute request
		Element result = callWebService(e);
		// extract SOAP results
		if (result != null) {
			return Long.parseLong(result.getText());
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	// Only notify and items are read from the response; sendBookmarks is left as
	// NotificationConfig's constructor leaves it.
	public NotificationConfig getNotificationConfig(GanttNode n) throws Exception {
		// prepare request
		Element e = createSOAPDoc("getNotificationConfig");

		e.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
		e.addContent(createStringSOAPParamElt("docId", n.getDocId()));

		// execute request
		Element result = callWebService(e);
		// extract SOAP results
		if (result != null) {
			NotificationConfig conf = new NotificationConfig();
			conf.notify = JDOMUtil.getBoolean(result, "notify");
			List l = result.getChildren("items");
			conf.items = new NotificationItem[l.size()];
			for (int i = 0; i < conf.items.length; i++) {
				Element itemE = (Element) l.get(i);
				conf.items[i] = new NotificationItem();
				conf.items[i].type = JDOMUtil.getInteger(itemE, "type");
				conf.items[i].value = itemE.getChildText("value");
				conf.items[i].label = itemE.getChildText("label");
			}

			return conf;
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	// Only the exact child text "true" selects CustomBookmark; a missing custom child or any other
	// value gives a plain Bookmark.
	private Bookmark readBookmark(Element element) {
		Bookmark bm;
		if ("true".equals(element.getChildText("custom"))) {
			bm = new CustomBookmark();
			((CustomBookmark)bm).iconPath = element.getChildText("icon");
			((CustomBookmark)bm).jsOpenCode = element.getChildText("jsOpenCode");
		} else {
			bm = new Bookmark();
		}
		bm.title = element.getChildText("title");
		// The date is parsed as xsd:dateTime, so a malformed value makes the whole response read
		// throw.
		bm.date = DatatypeConverter.parseDateTime(element.getChildText("date")).getTime();
		bm.authorDn = element.getChildText("authorDn");
		bm.authorCn = element.getChildText("authorCn");
		bm.type = JDOMUtil.getInteger(element, "type");
		bm.isTargetValid = JDOMUtil.getBoolean(element, "isTargetValid");
		bm.peId = element.getChildText("peId");
		bm.docId = element.getChildText("docId");
		bm.url = element.getChildText("url");
		bm.entryUrl = element.getChildText("entryUrl");
		bm.contentUrl = element.getChildText("contentUrl");
		bm.deliverable = JDOMUtil.getBoolean(element, "deliverable");
		return bm;
	}

	private CommentEntry readComment(Element element) {
		CommentEntry comment = new CommentEntry();
		comment.id = element.getChildText("id");
		comment.parentId = element.getChildText("parentId");
		// An empty parentId is turned into null so that a top-level comment reads the same as one
		// built locally, which is the null test postComment relies on.
		if ("".equals(comment.parentId))
			comment.parentId = null;
		comment.body = element.getChildText("body");
		comment.date = DatatypeConverter.parseDateTime(element.getChildText("date")).getTime();
		comment.authorCn = element.getChildText("authorCn");
		comment.authorDn = element.getChildText("authorDn");
		comment.attachments = JDOMUtil.getStrings(element, "attachments");
		// extract bookmarks
		List l = element.getChildren("bookmarks");
		Bookmark[] bms = new Bookmark[l.size()]; 
		for (int i = 0; i < bms.length; i++) {
			Element b = (Element) l.get(i);
			bms[i] = readBookmark(b);
		}
		comment.bookmarks = bms;
		return comment;
	}

	private Element writeBookmarks(Bookmark[] bms) {
		// The wrapper and each item share the element name bookmarks, as in the response format
		// that readBookmark reads.
		Element bmsE = new Element("bookmarks"); // array just like a list element...
		// add arrays attributes
		bmsE.setAttribute("type", "xsoapenc:Array", xsiNs);
		// The count in arrayType comes from the array length; for example, three bookmarks give
		// pesocial:Bookmark[3] with three item children.
		bmsE.setAttribute("arrayType", socialNs_prefix + ":" + "Bookmark[" + bms.length + "]", soapEncNs);

		// create items
		for (int i = 0; i < bms.length; i++) {
			Element itemE = new Element("bookmarks");
			writeBookmarkContent(bms[i], itemE);
			bmsE.addContent(itemE);
		}

		return bmsE;
	}

	// Used for single-bookmark parameters, where the element is named bookmark.
	private Element writeBookmark(Bookmark b) {
		Element bE = new Element("bookmark");
		return writeBookmarkContent(b, bE);
	}

	// Fills the given element and returns it for chaining. isTargetValid is always written as true
	// whatever the bookmark holds, and the custom flag, icon and jsOpenCode of a CustomBookmark
	// are not written.
	private Element writeBookmarkContent(Bookmark b, Element bE) {
		bE.addContent(createStringSOAPParamElt("title", b.title));
		bE.addContent(createDateTimeSOAPParamElt("date", b.date));

		bE.addContent(createStringSOAPParamElt("authorDn", b.authorDn));
		bE.addContent(createStringSOAPParamElt("authorCn", b.authorCn));
		bE.addContent(createIntSOAPParamElt("type", b.type));
		bE.addContent(createBooleanSOAPParamElt("isTargetValid", true));

		bE.addContent(createStringSOAPParamElt("peId", b.peId));
		bE.addContent(createStringSOAPParamElt("docId", b.docId));
		bE.addContent(createStringSOAPParamElt("url", b.url));
		bE.addContent(createStringSOAPParamElt("entryUrl", b.entryUrl));
		bE.addContent(createStringSOAPParamElt("contentUrl", b.contentUrl));
		bE.addContent(createBooleanSOAPParamElt("deliverable", b.deliverable));
		return bE;
	}

	// The comment element is attached to the request first and then filled in; attachments and
	// bookmarks are written as repeated children without the array attributes that writeBookmarks
	// adds.
	private void writeComment(CommentEntry comment, Element e) {
		Element cE = new Element("comment");
		e.addContent(cE);
		cE.addContent(createStringSOAPParamElt("id", comment.id));
		cE.addContent(createStringSOAPParamElt("parentId", comment.parentId));
		cE.addContent(createStringSOAPParamElt("body", comment.body));
		cE.addContent(createDateTimeSOAPParamElt("date", comment.date));
		cE.addContent(createStringSOAPParamElt("authorDn", comment.authorDn));
		cE.addContent(createStringSOAPParamElt("authorCn", comment.authorCn));
		// A null attachments or bookmarks list writes no children, the same as an empty one.
		if (comment.attachments != null) {
			for (String attachment : comment.attachments) {
				cE.addContent(createStringSOAPParamElt("attachments", attachment));
			}
		}
		if (comment.bookmarks != null) {
			for (Bookmark b : comment.bookmarks) {
				Element bmE = new Element("bookmarks");
				writeBookmarkContent(b, bmE);
				cE.addContent(bmE);
			}
		}
	}

	// The notifConfig element is always added to the request, so the parameter is present even
	// when no config is given.
	private void writeNotificationConfig(NotificationConfig cfg, Element e) {
		Element configE = new Element("notifConfig");
		configE.setAttribute("type", socialNs_prefix + ":" + "NotificationConfig", xsiNs);
		e.addContent(configE);

		// With a null config the element is marked xsi:nil="true" and gets no children at all.
		if (cfg == null) {
			configE.setAttribute("nil", "true", xsiNs);
		} else {
			// The items array is written only when there is at least one item; for example, two
			// items give arrayType pesocial:NotificationItem[2], and each item child carries its
			// own xsi:type.
			if (cfg.items != null && cfg.items.length > 0) {
				Element itemsE = new Element("items");
				itemsE.setAttribute("arrayType", socialNs_prefix+":" + "NotificationItem["+cfg.items.length+"]", soapEncNs);
				itemsE.setAttribute("type", "soapenc:Array", xsiNs);
				for (int i = 0; i < cfg.items.length; i++) {
					Element itemE = new Element("items");
					itemE.setAttribute("type", socialNs_prefix+":"+"NotificationItem", xsiNs);
					itemE.addContent(createIntSOAPParamElt("type", cfg.items[i].type));
					itemE.addContent(createStringSOAPParamElt("value", cfg.items[i].value));
					itemE.addContent(createStringSOAPParamElt("label", cfg.items[i].label));

					itemsE.addContent(itemE);
				}
				configE.addContent(itemsE);
			}

			// notify and sendBookmarks are written for every non-null config, even when it has no
			// items.
			configE.addContent(createBooleanSOAPParamElt("notify", cfg.notify));
			configE.addContent(createBooleanSOAPParamElt("sendBookmarks", cfg.sendBookmarks));
		}
	}

	// Returns the result element unparsed, so callers must read it themselves. Unlike
	// getBookmarksAndComments, this sends n.getDocId() as nodeUid and has no subproject-link
	// override.
	public Element getAvailableCustomBookmarks(GanttNode n) throws Exception {
		// prepare request
		Element e = createSOAPDoc("getAvailableCustomBookmarks");

		e.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
		e.addContent(createStringSOAPParamElt("siteId", getSiteId()));
		e.addContent(createStringSOAPParamElt("projectId", getProjectId()));
		e.addContent(createStringSOAPParamElt("nodeUid", n.getDocId()));

		// execute request
		Element result = callWebService(e);
		// extract SOAP results
		if (result != null) {
			return result;
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}
}
