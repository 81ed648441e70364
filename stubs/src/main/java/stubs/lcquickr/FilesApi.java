// Stand-in for the Files service of the Connections server and its CMIS binding, as part of the
// replacement server LcQuickrServer: personal and community file libraries, sharing and content
// held in the in-memory Store.
package stubs.lcquickr;

import static stubs.lcquickr.LcQuickrServer.enc;
import static stubs.lcquickr.Xml.el;
import static stubs.lcquickr.Xml.esc;
import static stubs.lcquickr.Xml.link;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeUtility;

import org.jdom.Element;

import stubs.lcquickr.LcQuickrServer.Req;
import stubs.lcquickr.Store.Community;
import stubs.lcquickr.Store.LcFile;
import stubs.lcquickr.Store.User;

public class FilesApi implements LcQuickrServer.Api {

	private static final String API = "files/basic/api/";
	private static final String CMIS = "files/basic/cmis/";
	private static final String FILE_ID_PREFIX = "snx:file!";
	/** The workspace and view titles of the introspection document in French; English otherwise. */
	private static final Map<String, String> FRENCH_TITLES = Map.of("Files", "Fichiers", "My Files", "Mes fichiers",
			"Shared with me", "Partagés avec moi", "Shared by me", "Partagés par moi", "Folders", "Dossiers", "My Folders",
			"Mes dossiers", "Libraries", "Bibliothèques", "Libraries Feed", "Flux des bibliothèques");

	private final Store store;

	public FilesApi(Store store) {
		this.store = store;
	}

	public boolean handle(Req r) throws Exception {
		if (r.at("files", "basic", "api"))
			return api(r);
		if (r.at("files", "basic", "cmis"))
			return cmis(r);
		return false;
	}

	/** Owner, a user the file is shared with, a member of a community holding it, or anyone for a public file. */
	private boolean canRead(LcFile f, User u) {
		if (f.owner.equals(u.id) || f.isPublic || f.sharedWith.containsKey(u.id))
			return true;
		for (Community c : store.communities.values())
			if (holds(c, f) && (c.type.startsWith("public") || c.members.containsKey(u.id)))
				return true;
		return false;
	}

	private boolean holds(Community c, LcFile f) {
		return f.library.equals("co!file!" + c.uuid) || f.communities.contains(c.uuid);
	}

	private LcFile findByName(String library, String name) {
		for (LcFile f : store.files.values())
			if (f.library.equals(library) && f.name.equalsIgnoreCase(name))
				return f;
		return null;
	}

	// ------------------------------------------------------------------ Files API

	private String fileEntry(Req r, LcFile f) {
		String media = r.base + API + "document/" + f.id + "/media";
		return "<entry>" + el("id", "urn:lsid:ibm.com:td:" + f.id) + "<title type=\"text\">" + esc(f.name) + "</title>"
				+ ConnectionsApi.person("author", store.users.get(f.owner)) + el("published", Xml.date(f.published))
				+ el("updated", Xml.date(f.updated))
				+ "<category term=\"document\" label=\"document\" scheme=\"tag:ibm.com,2006:td/type\"/>"
				+ el("td:label", f.name) + link("self", r.base + API + "document/" + f.id + "/entry")
				+ link("alternate", "text/html", r.base + "files/app/file/" + f.id) + link("edit-media", media)
				+ "<link rel=\"enclosure\" type=\"" + esc(f.mimeType) + "\" title=\"" + esc(f.name) + "\" length=\""
				+ f.content.length + "\" href=\"" + esc(media) + "\"/>" + "<content type=\"" + esc(f.mimeType) + "\" src=\""
				+ esc(media) + "\"/></entry>";
	}

	private String libraryEntry(Req r, String id, String title) {
		String feed = r.base + API + "library/" + enc(id) + "/feed";
		return "<entry>" + el("id", "urn:lsid:ibm.com:td:" + id) + "<title type=\"text\">" + esc(title) + "</title>"
				+ "<category term=\"library\" label=\"library\" scheme=\"tag:ibm.com,2006:td/type\"/>"
				+ link("self", r.base + API + "library/" + enc(id) + "/entry") + link("files", feed)
				+ "<content type=\"application/atom+xml\" src=\"" + esc(feed) + "\"/></entry>";
	}

	private static String title(Req r, String english) {
		return "fr".equals(r.language) ? FRENCH_TITLES.get(english) : english;
	}

	private boolean api(Req r) throws Exception {
		String what = String.join("/", r.path.subList(3, r.path.size()));
		List<String> entries = new ArrayList<String>();
		if (what.equals("introspection")) {
			String b = r.base + API;
			r.xml(200, "<service xmlns=\"http://www.w3.org/2007/app\" xmlns:atom=\"http://www.w3.org/2005/Atom\">"
					+ "<workspace><atom:title type=\"text\">" + title(r, "Files") + "</atom:title>"
					+ collection(b + "myuserlibrary/feed", title(r, "My Files"))
					+ collection(b + "documents/shared/feed?direction=inbound", title(r, "Shared with me"))
					+ collection(b + "documents/shared/feed?direction=outbound", title(r, "Shared by me")) + "</workspace>"
					+ "<workspace><atom:title type=\"text\">" + title(r, "Folders") + "</atom:title>"
					+ collection(b + "collections/feed", title(r, "My Folders")) + "</workspace><workspace><atom:title type=\"text\">"
					+ title(r, "Libraries") + "</atom:title>" + collection(b + "libraries/feed", title(r, "Libraries Feed"))
					+ "</workspace></service>");
			return true;
		}
		if (what.equals("collections/feed")) {
			// Always an empty feed, because this stub keeps no folders, whereas the real Files
			// service lists the user's folders here.
			r.xml(200, ConnectionsApi.feed(r, "My Folders", entries));
			return true;
		}
		if (what.equals("libraries/feed")) {
			entries.add(libraryEntry(r, "p!" + r.user.id, r.user.name));
			for (Community c : store.communities.values())
				if (c.members.containsKey(r.user.id))
					entries.add(libraryEntry(r, "co!file!" + c.uuid, c.title));
			r.xml(200, ConnectionsApi.feed(r, "Libraries", entries));
			return true;
		}
		if (r.path.size() == 6 && r.at("files", "basic", "api", "document") && r.seg(5).equals("media")) {
			LcFile f = store.files.get(r.seg(4));
			if (f == null || !canRead(f, r.user))
				r.error(404, "No file " + r.seg(4));
			else
				r.send(200, f.mimeType, f.content);
			return true;
		}
		for (LcFile f : store.files.values()) {
			boolean match;
			if (what.equals("myuserlibrary/feed"))
				match = f.library.equals("p!" + r.user.id);
			else if (what.equals("documents/shared/feed"))
				match = "outbound".equals(r.param("direction")) ? f.owner.equals(r.user.id) && !f.sharedWith.isEmpty()
						: f.sharedWith.containsKey(r.user.id);
			else if (r.path.size() == 6 && r.at("files", "basic", "api", "communitycollection"))
				match = store.communities.containsKey(r.seg(4)) && holds(store.communities.get(r.seg(4)), f);
			else if (r.path.size() == 6 && r.at("files", "basic", "api", "library"))
				match = f.library.equals(r.seg(4));
			else
				return false;
			if (match && canRead(f, r.user))
				entries.add(fileEntry(r, f));
		}
		r.xml(200, ConnectionsApi.feed(r, "Files", entries));
		return true;
	}

	private static String collection(String href, String title) {
		return "<collection href=\"" + esc(href) + "\"><atom:title type=\"text\">" + esc(title) + "</atom:title></collection>";
	}

	// ------------------------------------------------------------------ CMIS

	private String repo(Req r, String repository) {
		return r.base + CMIS + "repository/" + repository + "/";
	}

	private String cmisEntry(Req r, LcFile f, boolean root) {
		String objectId = FILE_ID_PREFIX + f.id;
		String repository = repo(r, f.library);
		String self = repository + "object?id=" + enc(objectId);
		String stream = repository + "stream?id=" + enc(objectId);
		User owner = store.users.get(f.owner);
		return "<entry" + (root ? Xml.NS : "") + ">" + el("id", "urn:lsid:ibm.com:snx:file!" + f.id)
				+ "<title type=\"text\">" + esc(f.name) + "</title>" + ConnectionsApi.person("author", owner)
				+ el("published", Xml.date(f.published)) + el("updated", Xml.date(f.updated))
				+ "<content type=\"" + esc(f.mimeType) + "\" src=\"" + esc(stream) + "\"/>" + link("self", self) + link("edit", self)
				+ link("edit-media", stream) + link("alternate", "text/html", r.base + "files/app/file/" + f.id)
				+ link("http://docs.oasis-open.org/ns/cmis/link/200908/acl", repository + "acl?id=" + enc(objectId))
				+ "<cmisra:object><cmis:properties>" + property("Id", "cmis:objectId", objectId)
				+ property("Id", "cmis:objectTypeId", "snx:file") + property("Id", "cmis:baseTypeId", "cmis:document")
				+ property("String", "cmis:name", f.name) + property("String", "cmis:contentStreamFileName", f.name)
				+ property("String", "cmis:contentStreamMimeType", f.mimeType)
				+ property("Integer", "cmis:contentStreamLength", String.valueOf(f.content.length))
				+ property("String", "cmis:createdBy", owner == null ? "" : owner.name)
				+ "</cmis:properties></cmisra:object></entry>";
	}

	private static String property(String kind, String name, String value) {
		return "<cmis:property" + kind + " propertyDefinitionId=\"" + name + "\"><cmis:value>" + esc(value)
				+ "</cmis:value></cmis:property" + kind + ">";
	}

	/** The CMIS error the clients tell apart by its lcmis:code. */
	private static void cmisError(Req r, int status, String code, String message) throws Exception {
		r.send(status, "application/xml; charset=UTF-8", ("<lcmis:error xmlns:lcmis=\"" + Xml.LCMIS.getURI()
				+ "\"><lcmis:code>" + code + "</lcmis:code><lcmis:message>" + esc(message) + "</lcmis:message></lcmis:error>")
				.getBytes("UTF-8"));
	}

	/** The file library behind a repository: "p!user", "co!file!community"; "cs!community" shares into "co!file!community". */
	private static String library(String repository) {
		return repository.startsWith("cs!") ? "co!file!" + repository.substring(3) : repository;
	}

	private static String cmisProperty(Element entry, String name) {
		Element object = entry.getChild("object", Xml.CMISRA);
		Element properties = object == null ? null : object.getChild("properties", Xml.CMIS);
		if (properties != null)
			for (Object o : properties.getChildren()) {
				Element p = (Element) o;
				if (name.equals(p.getAttributeValue("propertyDefinitionId")))
					return p.getChildTextTrim("value", Xml.CMIS);
			}
		return null;
	}

	private LcFile fileOfObjectId(String objectId) {
		if (objectId == null)
			return null;
		return store.files.get(objectId.startsWith(FILE_ID_PREFIX) ? objectId.substring(FILE_ID_PREFIX.length()) : objectId);
	}

	private boolean cmis(Req r) throws Exception {
		if (r.path.size() == 5 && r.at("files", "basic", "cmis", "my", "servicedoc")) {
			String repository = "p!" + r.user.id;
			String b = repo(r, repository);
			String options = "&amp;filter={filter}&amp;includeAllowableActions={includeAllowableActions}"
					+ "&amp;includePolicyIds={includePolicyIds}&amp;includeRelationships={includeRelationships}"
					+ "&amp;includeACL={includeACL}&amp;renditionFilter={renditionFilter}";
			r.xml(200, "<app:service" + Xml.NS + "><app:workspace><title>" + esc(r.user.name) + "</title>"
					+ "<cmisra:repositoryInfo>" + el("cmis:repositoryId", repository) + el("cmis:repositoryName", r.user.name)
					+ el("cmis:rootFolderId", "snx:files") + "</cmisra:repositoryInfo>"
					+ "<app:collection href=\"" + esc(b + "folderc/snx:files") + "\"><title>My Files</title>"
					+ "<cmisra:collectionType>root</cmisra:collectionType></app:collection>"
					+ "<app:collection href=\"" + esc(b + "query") + "\"><title>Query</title>"
					+ "<cmisra:collectionType>query</cmisra:collectionType></app:collection>"
					+ uriTemplate(esc(b) + "object?id={id}" + options, "objectbyid")
					+ uriTemplate(esc(b) + "objectp?p={path}" + options, "objectbypath")
					+ uriTemplate(esc(b) + "query?q={q}&amp;maxItems={maxItems}", "query") + "</app:workspace></app:service>");
			return true;
		}
		if (r.path.size() < 6 || !r.at("files", "basic", "cmis", "repository"))
			return false;
		String repository = r.seg(4);
		String library = library(repository);
		String what = String.join("/", r.path.subList(5, r.path.size()));
		List<String> entries = new ArrayList<String>();
		if (what.startsWith("folderc/") && r.method.equals("GET")) {
			String folder = what.substring("folderc/".length());
			String owner = repository.startsWith("p!") ? repository.substring(2) : null;
			for (LcFile f : store.files.values()) {
				boolean match;
				if (folder.equals("snx:community"))
					match = store.communities.containsKey(repository.substring(3)) && holds(store.communities.get(repository.substring(3)), f);
				else if (folder.equals("snx:virtual!.!filessharedwith"))
					match = f.sharedWith.containsKey(owner);
				else if (folder.equals("snx:virtual!.!filessharedby"))
					match = f.owner.equals(owner) && !f.sharedWith.isEmpty();
				else if (folder.equals("snx:virtual!.!filespublic"))
					match = f.isPublic;
				else
					match = f.library.equals(library);
				// Only maxItems limits the feed, with 500 when it is not given. A skipCount is
				// ignored, so every request starts from the first matching file, whereas CMIS
				// pages children with skipCount.
				if (match && canRead(f, r.user) && entries.size() < r.intParam("maxItems", 500))
					entries.add(cmisEntry(r, f, false));
			}
			r.xml(200, ConnectionsApi.feed(r, folder, entries));
			return true;
		}
		if (what.startsWith("folderc/") && r.method.equals("POST")) {
			Element e = Xml.parse(r.body).getRootElement();
			if (what.equals("folderc/snx:community")) {
				LcFile f = fileOfObjectId(cmisProperty(e, "cmis:objectId"));
				Community c = store.communities.get(repository.substring(3));
				if (f == null || c == null)
					cmisError(r, 404, "objectNotFound", "No such file or community");
				else if (!f.owner.equals(r.user.id))
					cmisError(r, 403, "permissionDenied", "Only the owner shares " + f.name);
				else if (holds(c, f))
					cmisError(r, 409, "contentAlreadyExists", f.name + " is already in " + c.title);
				else {
					f.communities.add(c.uuid);
					r.created(repo(r, f.library) + "object?id=" + enc(FILE_ID_PREFIX + f.id), cmisEntry(r, f, true));
				}
				return true;
			}
			if (library.startsWith("co!file!") && !store.communities.containsKey(library.substring(8))) {
				cmisError(r, 404, "objectNotFound", "No community library " + library);
				return true;
			}
			String name = cmisProperty(e, "cmis:contentStreamFileName");
			if (name == null)
				name = r.header("Slug") != null ? MimeUtility.decodeText(r.header("Slug")) : e.getChildTextTrim("title", Xml.ATOM);
			if (findByName(library, name) != null) {
				cmisError(r, 409, "contentAlreadyExists", name + " already exists");
				return true;
			}
			Element content = e.getChild("content", Xml.CMISRA);
			LcFile f = new LcFile();
			f.id = Store.newId();
			f.name = name;
			f.owner = r.user.id;
			f.library = library;
			f.mimeType = content == null ? "application/octet-stream" : content.getChildTextTrim("mediatype", Xml.CMISRA);
			f.content = content == null ? new byte[0] : Base64.getMimeDecoder().decode(content.getChildTextTrim("base64", Xml.CMISRA));
			store.files.put(f.id, f);
			r.created(repo(r, f.library) + "object?id=" + enc(FILE_ID_PREFIX + f.id), cmisEntry(r, f, true));
			return true;
		}
		if (what.equals("objectp")) {
			String path = String.valueOf(r.param("p"));
			LcFile f = path.startsWith("/files/") ? findByName(library, path.substring("/files/".length())) : null;
			if (f == null || !canRead(f, r.user))
				cmisError(r, 404, "objectNotFound", "Nothing at " + path);
			else
				r.xml(200, cmisEntry(r, f, true));
			return true;
		}
		if (what.equals("object") && "snx:files".equals(r.param("id"))) {
			String folder = repo(r, repository) + "folderc/snx:files";
			r.xml(200, "<entry" + Xml.NS + ">" + el("id", "urn:lsid:ibm.com:snx:" + repository) + "<title>Files</title>"
					+ link("self", repo(r, repository) + "object?id=snx%3Afiles")
					+ link("down", "application/atom+xml;type=feed", folder) + "<cmisra:object><cmis:properties>"
					+ property("Id", "cmis:objectId", "snx:files") + property("Id", "cmis:objectTypeId", "snx:collection")
					+ property("Id", "cmis:baseTypeId", "cmis:folder") + property("String", "cmis:path", "/files")
					+ "</cmis:properties></cmisra:object></entry>");
			return true;
		}
		// Every other request lands here, including a query at the query collection that the
		// service document advertises. Without an id parameter it gets objectNotFound, whereas a
		// CMIS repository runs the query.
		LcFile f = fileOfObjectId(r.param("id"));
		if (f == null || !canRead(f, r.user)) {
			cmisError(r, 404, "objectNotFound", "No object " + r.param("id"));
			return true;
		}
		boolean owner = f.owner.equals(r.user.id);
		if (what.equals("object") && r.method.equals("GET")) {
			r.xml(200, cmisEntry(r, f, true));
		} else if (what.equals("object") && r.method.equals("DELETE")) {
			if (!owner) {
				cmisError(r, 403, "permissionDenied", "Only the owner deletes " + f.name);
				return true;
			}
			store.files.remove(f.id);
			r.send(204, null, new byte[0]);
		} else if (what.equals("object") && r.method.equals("PUT")) {
			if (!owner && !"cmis:write".equals(f.sharedWith.get(r.user.id))) {
				cmisError(r, 403, "permissionDenied", "No right to change " + f.name);
				return true;
			}
			// Only the content stream is replaced. The name and other properties in the sent entry
			// are ignored, and the MIME type stays as it was, whereas a CMIS update also applies
			// changed properties such as cmis:name.
			Element content = Xml.parse(r.body).getRootElement().getChild("content", Xml.CMISRA);
			if (content != null)
				f.content = Base64.getMimeDecoder().decode(content.getChildTextTrim("base64", Xml.CMISRA));
			f.updated = new Date();
			r.xml(200, cmisEntry(r, f, true));
		} else if (what.equals("stream")) {
			r.send(200, f.mimeType, f.content);
		} else if (what.equals("acl") && r.method.equals("PUT")) {
			if (!owner) {
				cmisError(r, 403, "permissionDenied", "Only the owner shares " + f.name);
				return true;
			}
			f.sharedWith.clear();
			for (Object o : Xml.parse(r.body).getRootElement().getChildren("permission", Xml.CMIS)) {
				Element p = (Element) o;
				Element principal = p.getChild("principal", Xml.CMIS);
				String id = principal == null ? null : principal.getChildTextTrim("principalId", Xml.CMIS);
				String email = principal == null ? null : principal.getChildTextTrim("email", Xml.LCMIS);
				User u = id != null ? store.users.get(id) : email != null ? store.findUser(email) : null;
				if (id != null && store.communities.containsKey(id))
					f.communities.add(id);
				else if (u != null && !u.id.equals(f.owner))
					f.sharedWith.put(u.id, p.getChildTextTrim("permission", Xml.CMIS));
			}
			r.xml(200, acl(f));
		} else if (what.equals("acl")) {
			r.xml(200, acl(f));
		} else {
			return false;
		}
		return true;
	}

	private static String uriTemplate(String template, String type) {
		return "<cmisra:uritemplate><cmisra:template>" + template + "</cmisra:template><cmisra:type>" + type
				+ "</cmisra:type><cmisra:mediatype>application/atom+xml;type=entry</cmisra:mediatype></cmisra:uritemplate>";
	}

	private static String acl(LcFile f) {
		StringBuilder sb = new StringBuilder("<cmis:acl xmlns:cmis=\"" + Xml.CMIS.getURI() + "\">");
		sb.append(permission(f.owner, "cmis:all"));
		for (Map.Entry<String, String> e : f.sharedWith.entrySet())
			sb.append(permission(e.getKey(), e.getValue()));
		for (String c : f.communities)
			sb.append(permission(c, "cmis:read"));
		return sb.append("</cmis:acl>").toString();
	}

	private static String permission(String principalId, String permission) {
		return "<cmis:permission><cmis:principal>" + el("cmis:principalId", principalId) + "</cmis:principal>"
				+ el("cmis:permission", permission) + "<cmis:direct>true</cmis:direct></cmis:permission>";
	}
}
