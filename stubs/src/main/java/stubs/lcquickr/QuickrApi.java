// Stand-in for the Quickr server, as part of the replacement server LcQuickrServer: the places
// REST service (places, roles, members), the document library Atom service (libraries, folders,
// documents, upload, lock), the search feed and the nonce, over the in-memory Store.
package stubs.lcquickr;

import static stubs.lcquickr.LcQuickrServer.enc;
import static stubs.lcquickr.Xml.el;
import static stubs.lcquickr.Xml.esc;
import static stubs.lcquickr.Xml.link;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.mail.internet.MimeUtility;

import org.jdom.Element;

import stubs.lcquickr.LcQuickrServer.Req;
import stubs.lcquickr.Store.Item;
import stubs.lcquickr.Store.Library;
import stubs.lcquickr.Store.Place;
import stubs.lcquickr.Store.PlaceMember;
import stubs.lcquickr.Store.Role;
import stubs.lcquickr.Store.User;

public class QuickrApi implements LcQuickrServer.Api {

	private static final String REST = "myqcs/rest/";
	private static final String DM = "dm/atom/";
	private static final String TD_TYPE = "tag:ibm.com,2006:td/type";

	private final Store store;

	public QuickrApi(Store store) {
		this.store = store;
	}

	public boolean handle(Req r) throws Exception {
		if (r.at("myqcs", "rest", "places", "feed"))
			return places(r);
		if (r.at("myqcs", "rest", "place") && r.path.size() >= 5)
			return place(r);
		if (r.at("dm", "atom"))
			return library(r);
		if (r.at("dm", "nonce")) {
			// The nonce is a fresh random value on each call, and no request here checks it.
			// Quickr expects the nonce back on later changes.
			r.send(200, "text/plain", UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
			return true;
		}
		if (r.at("searchfeed", "myserver") && r.path.size() == 3)
			return search(r);
		return false;
	}

	private static String author(String element, User u) {
		if (u == null)
			return "";
		return "<" + element + ">" + el("name", u.name) + el("uri", enc(u.dn)) + el("email", u.email) + "</" + element + ">";
	}

	/** The request URL asking for another page. */
	private static String pageUrl(Req r, int page) {
		String query = r.ex.getRequestURI().getRawQuery();
		query = query == null ? "" : query.replaceAll("(^|&)page=[^&]*", "");
		return r.base + r.ex.getRequestURI().getRawPath().substring(1) + "?page=" + page + (query.startsWith("&") ? query : "&" + query);
	}

	private static String feed(Req r, String title, List<String> entries, String nextUrl) {
		StringBuilder sb = new StringBuilder("<feed" + Xml.NS + " xml:base=\"" + esc(r.base + DM) + "\">");
		sb.append(el("id", r.base + r.ex.getRequestURI().toString().substring(1)));
		// The generator version is fixed here, whereas a real server reports its own.
		sb.append("<generator version=\"8.5.0\">Places 8.5.0</generator>");
		sb.append(el("title", title)).append(el("updated", Xml.date(new Date())));
		if (nextUrl != null)
			sb.append(link("next", nextUrl));
		for (String e : entries)
			sb.append(e);
		return sb.append("</feed>").toString();
	}

	// ------------------------------------------------------------------ places

	private String placeEntry(Req r, Place p, boolean root) {
		String self = r.base + REST + "place/" + enc(p.id) + "/entry";
		return "<entry" + (root ? Xml.NS : "") + ">" + el("id", "urn:lsid:ibm.com:td:" + p.id)
				+ "<title type=\"text\">" + esc(p.title) + "</title><summary type=\"text\">" + esc(p.summary) + "</summary>"
				+ el("updated", Xml.date(new Date())) + author("author", store.users.get(p.author)) + el("td:template", p.template)
				+ el("td:isdeleted", String.valueOf(p.deleted)) + link("self", self) + link("edit", self)
				+ link("alternate", "text/html", r.base + "lotus/myquickr/" + enc(p.id))
				+ link("documentLibraries", r.base + DM + "libraries/feed?placeId=" + enc(p.id))
				+ link("roles", r.base + REST + "place/" + enc(p.id) + "/roles")
				+ link("members", r.base + REST + "place/" + enc(p.id) + "/members") + "</entry>";
	}

	private boolean places(Req r) throws Exception {
		if (r.method.equals("POST")) {
			Element e = Xml.parse(r.body).getRootElement();
			String template = e.getChildTextTrim("template", Xml.TD);
			Place p = store.newPlace(Store.newId().replace("-", ""), e.getChildTextTrim("title", Xml.ATOM),
					e.getChildTextTrim("summary", Xml.ATOM), template, r.user.id, Store.newId().replace("-", ""));
			store.addPlaceMember(p, r.user.dn, r.user.name, r.user.email, p.roles.get(0).id);
			r.created(r.base + REST + "place/" + enc(p.id) + "/entry", placeEntry(r, p, true));
			return true;
		}
		int size = Math.max(r.intParam("pageSize", 10), 1);
		int page = Math.max(r.intParam("page", 1), 1);
		List<Place> visible = new ArrayList<Place>();
		for (Place p : store.places.values())
			if ("admin".equals(r.param("mode")) || isMember(p, r.user) || "all".equals(r.param("filter")))
				visible.add(p);
		List<String> entries = new ArrayList<String>();
		for (int i = (page - 1) * size; i < Math.min(visible.size(), page * size); i++)
			entries.add(placeEntry(r, visible.get(i), false));
		r.xml(200, feed(r, "Places", entries, visible.size() > page * size ? pageUrl(r, page + 1) : null));
		return true;
	}

	private static boolean isMember(Place p, User u) {
		for (PlaceMember m : p.members)
			if (m.dn.equalsIgnoreCase(u.dn))
				return true;
		return false;
	}

	private String memberEntry(Req r, Place p, PlaceMember m, boolean root) {
		return "<entry" + (root ? Xml.NS : "") + ">" + el("id", "urn:lsid:ibm.com:td:" + m.id) + "<title type=\"text\">" + esc(m.name == null ? m.dn : m.name)
				+ "</title>" + link("self", r.base + REST + "place/" + enc(p.id) + "/members/" + enc(m.id) + "/entry")
				+ "<content type=\"application/xml\"><td:member DN=\"" + esc(m.dn) + "\" display-name=\"" + esc(m.name)
				+ "\" email=\"" + esc(m.email) + "\" type=\"" + esc(m.type) + "\" role=\"" + esc(m.role) + "\"/></content></entry>";
	}

	private boolean place(Req r) throws Exception {
		Place p = store.places.get(r.seg(3));
		if (p == null) {
			r.error(404, "No place " + r.seg(3));
			return true;
		}
		String what = String.join("/", r.path.subList(4, r.path.size()));
		List<String> entries = new ArrayList<String>();
		if (what.equals("entry")) {
			if (r.method.equals("PUT")) {
				Element e = Xml.parse(r.body).getRootElement();
				if (e.getChildTextTrim("title", Xml.ATOM) != null)
					p.title = e.getChildTextTrim("title", Xml.ATOM);
				if (e.getChildTextTrim("summary", Xml.ATOM) != null)
					p.summary = e.getChildTextTrim("summary", Xml.ATOM);
			} else if (r.method.equals("DELETE")) {
				p.deleted = true;
			}
			r.xml(200, placeEntry(r, p, true));
		} else if (what.equals("roles")) {
			for (Role role : p.roles)
				entries.add("<entry>" + el("id", "urn:lsid:ibm.com:td:" + role.id) + "<title type=\"text\">" + esc(role.title)
						+ "</title>" + link("members", r.base + REST + "place/" + enc(p.id) + "/roles/" + enc(role.id) + "/members")
						+ "</entry>");
			r.xml(200, feed(r, "Roles of " + p.title, entries, null));
		} else if (r.path.size() == 7 && r.seg(4).equals("roles") && r.seg(6).equals("members")) {
			String roleId = r.seg(5);
			if (p.roles.stream().noneMatch(role -> role.id.equals(roleId))) {
				r.error(404, "No role " + roleId + " in place " + p.id);
			} else if (r.method.equals("POST")) {
				String dn = Xml.parse(r.body).getRootElement().getChildTextTrim("title", Xml.ATOM);
				PlaceMember m = p.members.stream().filter(pm -> pm.dn.equalsIgnoreCase(dn)).findFirst().orElse(null);
				if (m == null) {
					User u = store.findUserByDn(dn);
					m = store.addPlaceMember(p, dn, u == null ? null : u.name, u == null ? null : u.email, roleId);
				}
				m.role = roleId;
				r.created(r.base + REST + "place/" + enc(p.id) + "/members/" + enc(m.id) + "/entry", memberEntry(r, p, m, true));
			} else {
				for (PlaceMember m : p.members)
					if (m.role.equals(roleId))
						entries.add(memberEntry(r, p, m, false));
				r.xml(200, feed(r, "Members", entries, null));
			}
		} else if (what.equals("members")) {
			for (PlaceMember m : p.members)
				entries.add(memberEntry(r, p, m, false));
			r.xml(200, feed(r, "Members of " + p.title, entries, null));
		} else if (r.path.size() == 7 && r.seg(4).equals("members") && r.seg(6).equals("entry")) {
			PlaceMember m = p.members.stream().filter(pm -> pm.id.equals(r.seg(5))).findFirst().orElse(null);
			if (m == null) {
				r.error(404, "No member " + r.seg(5));
				return true;
			}
			if (r.method.equals("DELETE"))
				p.members.remove(m);
			r.xml(200, memberEntry(r, p, m, true));
		} else {
			return false;
		}
		return true;
	}

	// ------------------------------------------------------------------ document libraries

	private String libUrl(Req r, String libraryId) {
		return r.base + DM + "library/" + enc(libraryId) + "/";
	}

	private String libraryEntry(Req r, Library lib) {
		String feed = libUrl(r, lib.id) + "feed";
		return "<entry>" + el("id", "urn:lsid:ibm.com:td:" + lib.id) + "<title type=\"text\">" + esc(lib.title) + "</title>"
				+ "<category term=\"library\" label=\"library\" scheme=\"" + TD_TYPE + "\"/>" + el("updated", Xml.date(new Date()))
				+ link("self", libUrl(r, lib.id) + "entry") + link("files", feed)
				+ "<content type=\"application/atom+xml\" src=\"" + esc(feed) + "\"/></entry>";
	}

	/** Folder entries link the feed of their children, document entries their content. */
	private String itemEntry(Req r, Item i, boolean root) {
		String kind = i.folder ? "folder" : "document";
		String url = libUrl(r, i.libraryId) + kind + "/" + enc(i.id) + "/";
		StringBuilder sb = new StringBuilder("<entry" + (root ? Xml.NS + " xml:base=\"" + esc(r.base + DM) + "\"" : "") + ">");
		sb.append(el("id", "urn:lsid:ibm.com:td:" + i.id));
		sb.append("<category term=\"" + kind + "\" label=\"" + kind + "\" scheme=\"" + TD_TYPE + "\"/>");
		sb.append("<title type=\"text\">").append(esc(i.title)).append("</title>");
		sb.append("<summary type=\"text\">").append(esc(i.summary)).append("</summary>");
		sb.append(el("td:uuid", i.id)).append(el("td:created", Xml.date(i.created))).append(el("td:modified", Xml.date(i.modified)));
		sb.append(el("published", Xml.date(i.created))).append(el("updated", Xml.date(i.modified)));
		User u = store.users.get(i.author);
		sb.append(author("author", u));
		if (u != null)
			sb.append("<td:modifier>" + el("td:name", u.name) + el("td:uri", enc(u.dn)) + el("td:email", u.email) + "</td:modifier>");
		sb.append(link("self", url + "entry")).append(link("edit", url + "entry"));
		sb.append(link("alternate", "text/html", r.base + "lotus/myquickr/" + kind + "/" + enc(i.id)));
		if (i.folder) {
			sb.append(link("files", url + "feed"));
			sb.append("<content type=\"application/atom+xml\" src=\"").append(esc(url + "feed")).append("\"/>");
		} else {
			sb.append(el("td:label", i.fileName)).append(el("td:lock", String.valueOf(i.locked)));
			sb.append(link("edit-media", url + "media"));
			sb.append("<link rel=\"enclosure\" type=\"" + esc(i.mimeType) + "\" title=\"" + esc(i.fileName) + "\" length=\""
					+ i.content.length + "\" href=\"" + esc(url + "media") + "\"/>");
			sb.append("<content type=\"").append(esc(i.mimeType)).append("\" src=\"").append(esc(url + "media")).append("\"/>");
		}
		return sb.append("</entry>").toString();
	}

	/** One page of the items, by title; page counts from 1 (0 is read as 1). */
	private void listItems(Req r, String title, List<Item> list) throws Exception {
		List<Item> sorted = new ArrayList<Item>(list);
		Comparator<Item> byTitle = Comparator.comparing(i -> i.title.toLowerCase());
		sorted.sort("dsc".equals(r.param("sO")) ? byTitle.reversed() : byTitle);
		int size = r.intParam("pagesize", r.intParam("pageSize", 10));
		if (size <= 0)
			size = Math.max(sorted.size(), 1);
		int page = Math.max(r.intParam("page", 1), 1);
		List<String> entries = new ArrayList<String>();
		for (int i = (page - 1) * size; i < Math.min(sorted.size(), page * size); i++)
			entries.add(itemEntry(r, sorted.get(i), false));
		r.xml(200, feed(r, title, entries, sorted.size() > page * size ? pageUrl(r, page + 1) : null));
	}

	private boolean library(Req r) throws Exception {
		List<String> entries = new ArrayList<String>();
		if (r.path.size() == 4 && r.at("dm", "atom", "libraries", "feed")) {
			for (Library lib : store.libraries.values())
				if (r.param("placeId") == null || r.param("placeId").equals(lib.placeId))
					entries.add(libraryEntry(r, lib));
			r.xml(200, feed(r, "Libraries", entries, null));
			return true;
		}
		if (r.path.size() < 5 || !r.seg(2).equals("library"))
			return false;
		Library lib = store.libraries.get(r.seg(3));
		if (lib == null && r.path.size() == 7 && r.seg(4).equals("document"))
			lib = store.libraries.get(store.items.containsKey(r.seg(5)) ? store.items.get(r.seg(5)).libraryId : "");
		if (lib == null) {
			r.error(404, "No library " + r.seg(3));
			return true;
		}
		if (r.path.size() == 5 && r.seg(4).equals("entry")) {
			r.xml(200, "<entry" + Xml.NS + libraryEntry(r, lib).substring("<entry".length()));
			return true;
		}
		if (r.path.size() == 5 && r.seg(4).equals("feed"))
			return folder(r, lib.root, lib.title);
		if (r.path.size() == 7 && r.seg(4).equals("view") && r.seg(6).equals("feed")) {
			List<Item> documents = new ArrayList<Item>();
			for (Item i : store.items.values())
				if (!i.folder && i.libraryId.equals(lib.id) && (i.locked || !"CheckedOut".equals(r.seg(5))))
					documents.add(i);
			listItems(r, r.seg(5), documents);
			return true;
		}
		if (r.path.size() != 7)
			return false;
		Item item = store.items.get(r.seg(5));
		if (item == null || item.folder != r.seg(4).equals("folder")) {
			r.error(404, "No " + r.seg(4) + " " + r.seg(5));
			return true;
		}
		if (r.seg(6).equals("feed"))
			return folder(r, item, item.title);
		if (r.seg(6).equals("media") && !item.folder) {
			r.send(200, item.mimeType, item.content);
		} else if (r.seg(6).equals("entry") && r.method.equals("PUT")) {
			Element e = Xml.parse(r.body).getRootElement();
			if (e.getChildTextTrim("title", Xml.ATOM) != null)
				item.title = e.getChildTextTrim("title", Xml.ATOM);
			if (e.getChildTextTrim("summary", Xml.ATOM) != null)
				item.summary = e.getChildTextTrim("summary", Xml.ATOM);
			item.modified = new Date();
			r.xml(200, itemEntry(r, item, true));
		} else if (r.seg(6).equals("entry") && r.method.equals("DELETE")) {
			item.parent.children.remove(item);
			store.items.remove(item.id);
			r.send(204, null, new byte[0]);
		} else if (r.seg(6).equals("entry")) {
			if (r.param("lock") != null && !item.folder)
				item.locked = Boolean.parseBoolean(r.param("lock"));
			r.xml(200, itemEntry(r, item, true));
		} else {
			return false;
		}
		return true;
	}

	/**
	 * GET lists the children; POST of an Atom entry creates a folder, POST of anything else uploads a
	 * document named by the Slug header, replacing a document of the same name when replace=true.
	 */
	private boolean folder(Req r, Item folder, String title) throws Exception {
		if (r.method.equals("GET")) {
			listItems(r, title, folder.children);
			return true;
		}
		String contentType = String.valueOf(r.header("Content-Type"));
		if (contentType.startsWith("application/atom+xml")) {
			Element e = Xml.parse(r.body).getRootElement();
			String name = e.getChildTextTrim("title", Xml.ATOM);
			for (Item i : folder.children)
				if (i.folder && i.title.equalsIgnoreCase(name)) {
					r.error(409, "Folder " + name + " already exists");
					return true;
				}
			Item f = store.addItem(folder, Store.newId().replace("-", ""), true, name, null, e.getChildTextTrim("summary", Xml.ATOM),
					null, null, r.user.id);
			r.created(libUrl(r, f.libraryId) + "folder/" + enc(f.id) + "/entry", itemEntry(r, f, true));
			return true;
		}
		String fileName = MimeUtility.decodeText(String.valueOf(r.header("Slug")));
		Item doc = null;
		for (Item i : folder.children)
			if (!i.folder && i.fileName.equalsIgnoreCase(fileName))
				doc = i;
		if (doc != null && !"true".equals(r.param("replace"))) {
			r.error(409, "Document " + fileName + " already exists");
			return true;
		}
		if (doc == null)
			doc = store.addItem(folder, Store.newId().replace("-", ""), false, fileName, fileName, "", null, null, r.user.id);
		doc.mimeType = contentType.equals("null") ? "application/octet-stream" : contentType;
		doc.content = r.body;
		doc.locked = "true".equals(r.param("lock"));
		if (r.param("created") != null)
			doc.created = new Date(Long.parseLong(r.param("created")));
		doc.modified = r.param("modified") != null ? new Date(Long.parseLong(r.param("modified"))) : new Date();
		r.created(libUrl(r, doc.libraryId) + "document/" + enc(doc.id) + "/entry", itemEntry(r, doc, true));
		return true;
	}

	// ------------------------------------------------------------------ search

	/**
	 * Searches the title, file name and summary of the documents, '%' and '*' matching any text; a
	 * scope narrows the search to the library (or place) named by its location path.
	 */
	private boolean search(Req r) throws Exception {
		List<String> entries = new ArrayList<String>();
		if (r.seg(2).equals("scopes")) {
			for (Library lib : store.libraries.values())
				entries.add("<entry>" + el("id", "urn:lsid:ibm.com:td:" + lib.id) + el("title", lib.title) + el("summary", lib.title)
						+ "</entry>");
			r.xml(200, feed(r, "Scopes", entries, null));
			return true;
		}
		if (!r.seg(2).equals("search"))
			return false;
		String scope = null;
		String scopeXml = r.param("scope");
		if (scopeXml != null && !scopeXml.isEmpty()) {
			Element location = Xml.parse(scopeXml.getBytes(StandardCharsets.UTF_8)).getRootElement()
					.getChild("scopeelement").getChild("location");
			scope = location.getAttributeValue("path");
		}
		String query = String.valueOf(r.param("query"));
		StringBuilder regex = new StringBuilder(".*");
		for (String part : query.split("[%*]", -1))
			regex.append(Pattern.quote(part)).append(".*");
		Pattern pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		List<Item> found = new ArrayList<Item>();
		for (Item i : store.items.values()) {
			Library lib = store.libraries.get(i.libraryId);
			boolean inScope = scope == null || scope.equals(lib.id) || scope.equals(lib.placeId);
			if (!i.folder && inScope && (pattern.matcher(i.title).matches() || pattern.matcher(i.fileName).matches()
					|| pattern.matcher(String.valueOf(i.summary)).matches()))
				found.add(i);
		}
		found.sort(Comparator.comparing(i -> i.title));
		int start = Math.max(r.intParam("start", 0), 0);
		int results = Math.max(r.intParam("results", 10), 1);
		for (int n = start; n < Math.min(found.size(), start + results); n++) {
			Item i = found.get(n);
			// The relevance is always 1.0 here, and results are sorted by title, not by a computed
			// relevance score as on a real search server.
			entries.add("<entry>" + el("id", "urn:lsid:ibm.com:td:" + i.id) + el("title", i.title)
					+ "<category term=\"document\" label=\"document\" scheme=\"" + TD_TYPE + "\"/>"
					+ link("alternate", r.base + DM + "document?uri=" + enc("dm:" + i.id)) + el("summary", i.summary)
					+ el("opensearch:relevance", "1.0") + "</entry>");
		}
		StringBuilder sb = new StringBuilder("<feed" + Xml.NS + ">");
		sb.append(el("title", "Search results")).append(link("self", r.base + r.ex.getRequestURI().toString().substring(1)));
		sb.append(el("opensearch:totalResults", String.valueOf(found.size())));
		sb.append(el("opensearch:startIndex", String.valueOf(start)));
		sb.append(el("opensearch:itemsPerPage", String.valueOf(results)));
		for (String e : entries)
			sb.append(e);
		r.xml(200, sb.append("</feed>").toString());
		return true;
	}
}
