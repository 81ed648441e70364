// Stand-in for the data of the Connections and Quickr servers: users and profiles, communities,
// activities, files, Quickr templates, places and document libraries, held in memory and seeded
// from a JSON data file (stubs/lcquickr-data.json).
package stubs.lcquickr;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class Store {

	public static class User {
		public String id, uid, name, email, password, dn, title, role, manager;
		public List<String> tags = new ArrayList<String>();
	}

	public static class Community {
		public String uuid, title, summary, type, handle, owner, parent;
		public List<String> tags = new ArrayList<String>();
		public Map<String, String> members = new LinkedHashMap<String, String>();
		public Date published = new Date(), updated = new Date();
	}

	public static class ActivityNode {
		public String uuid, title, content, author;
		public List<String> tags = new ArrayList<String>();
		public Date published = new Date();
	}

	public static class Activity {
		public String uuid, title, summary, owner;
		public Date dueDate;
		public boolean completed, template;
		public List<String> tags = new ArrayList<String>();
		public Map<String, String> members = new LinkedHashMap<String, String>();
		public List<ActivityNode> nodes = new ArrayList<ActivityNode>();
		public Date published = new Date(), updated = new Date();
	}

	/** A Connections file; library is "p!userId" (personal) or "co!file!communityUuid". */
	public static class LcFile {
		public String id, name, mimeType, owner, library;
		public byte[] content;
		public boolean isPublic;
		public Map<String, String> sharedWith = new LinkedHashMap<String, String>();
		public Set<String> communities = new LinkedHashSet<String>();
		public Date published = new Date(), updated = new Date();
	}

	public static class Role {
		public String id, title;
	}

	public static class Template {
		public String id, title, description, createdBy;
		public Date created = new Date();
		public List<Role> roles = new ArrayList<Role>();
		public byte[] archive = new byte[0];
	}

	public static class PlaceMember {
		public String id, dn, name, email, type = "person", role;
	}

	public static class Place {
		public String id, title, summary, template, author, libraryId;
		public boolean deleted;
		public List<Role> roles = new ArrayList<Role>();
		public List<PlaceMember> members = new ArrayList<PlaceMember>();
	}

	/** A folder or a document of a Quickr library. */
	public static class Item {
		public String id, title, fileName, summary, mimeType, author, libraryId;
		public boolean folder, locked;
		public byte[] content;
		public Item parent;
		public List<Item> children = new ArrayList<Item>();
		public Date created = new Date(), modified = new Date();
	}

	public static class Library {
		public String id, title, placeId;
		public Item root = new Item();
	}

	public final Map<String, User> users = new LinkedHashMap<String, User>();
	public final Map<String, Community> communities = new LinkedHashMap<String, Community>();
	public final Map<String, Activity> activities = new LinkedHashMap<String, Activity>();
	public final Map<String, LcFile> files = new LinkedHashMap<String, LcFile>();
	public final Map<String, Template> templates = new LinkedHashMap<String, Template>();
	public final Map<String, Place> places = new LinkedHashMap<String, Place>();
	public final Map<String, Library> libraries = new LinkedHashMap<String, Library>();
	/** Folders and documents of all libraries by id. */
	public final Map<String, Item> items = new HashMap<String, Item>();

	public static String newId() {
		return UUID.randomUUID().toString();
	}

	public static Store load(File dataFile) throws Exception {
		Store s = new Store();
		JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
		for (Object o : array(data, "users")) {
			JSONObject j = (JSONObject) o;
			User u = new User();
			u.id = j.getString("id");
			u.uid = j.optString("uid", null);
			u.name = j.getString("name");
			u.email = j.getString("email");
			u.password = j.getString("password");
			u.dn = j.optString("dn", "uid=" + u.uid + ",o=default organization");
			u.title = j.optString("title", null);
			u.role = j.optString("role", null);
			u.manager = j.optString("manager", null);
			u.tags = strings(j, "tags");
			s.users.put(u.id, u);
		}
		for (Object o : array(data, "communities")) {
			JSONObject j = (JSONObject) o;
			Community c = new Community();
			c.uuid = j.getString("uuid");
			c.title = j.getString("title");
			c.summary = j.optString("summary", "");
			c.type = j.optString("type", "public");
			c.handle = j.optString("handle", null);
			c.owner = j.getString("owner");
			c.parent = j.optString("parent", null);
			c.tags = strings(j, "tags");
			c.members.put(c.owner, "owner");
			putAll(c.members, j.optJSONObject("members"));
			s.communities.put(c.uuid, c);
		}
		for (Object o : array(data, "activities")) {
			JSONObject j = (JSONObject) o;
			Activity a = new Activity();
			a.uuid = j.getString("uuid");
			a.title = j.getString("title");
			a.summary = j.optString("summary", "");
			a.owner = j.getString("owner");
			a.completed = j.optBoolean("completed");
			a.template = j.optBoolean("template");
			a.tags = strings(j, "tags");
			if (j.has("dueDate"))
				a.dueDate = Xml.parseDate(j.getString("dueDate"));
			a.members.put(a.owner, "owner");
			putAll(a.members, j.optJSONObject("members"));
			for (Object n : array(j, "nodes")) {
				JSONObject jn = (JSONObject) n;
				ActivityNode node = new ActivityNode();
				node.uuid = jn.getString("uuid");
				node.title = jn.getString("title");
				node.content = jn.optString("content", "");
				node.author = jn.optString("author", a.owner);
				node.tags = strings(jn, "tags");
				a.nodes.add(node);
			}
			s.activities.put(a.uuid, a);
		}
		for (Object o : array(data, "files")) {
			JSONObject j = (JSONObject) o;
			LcFile f = new LcFile();
			f.id = j.getString("id");
			f.name = j.getString("name");
			f.mimeType = j.optString("mimeType", "application/octet-stream");
			f.content = j.optString("content", "").getBytes(StandardCharsets.UTF_8);
			f.owner = j.getString("owner");
			f.library = j.optString("library", "p!" + f.owner);
			f.isPublic = j.optBoolean("public");
			putAll(f.sharedWith, j.optJSONObject("sharedWith"));
			f.communities.addAll(strings(j, "communities"));
			s.files.put(f.id, f);
		}
		for (Object o : array(data, "templates")) {
			JSONObject j = (JSONObject) o;
			Template t = new Template();
			t.id = j.getString("id");
			t.title = j.getString("title");
			t.description = j.optString("description", "");
			t.createdBy = j.optString("createdBy", "wpsadmin");
			for (Object r : array(j, "roles")) {
				JSONObject jr = (JSONObject) r;
				t.roles.add(role(jr.getString("id"), jr.getString("title")));
			}
			s.templates.put(t.id, t);
		}
		for (Object o : array(data, "places")) {
			JSONObject j = (JSONObject) o;
			Place p = s.newPlace(j.getString("id"), j.getString("title"), j.optString("summary", ""), j.getString("template"),
					j.getString("author"), j.getJSONObject("library").getString("id"));
			p.deleted = j.optBoolean("deleted");
			for (Object m : array(j, "members")) {
				JSONObject jm = (JSONObject) m;
				User u = s.users.get(jm.optString("user"));
				if (u != null)
					s.addPlaceMember(p, u.dn, u.name, u.email, jm.getString("role"));
				else
					s.addPlaceMember(p, jm.getString("dn"), jm.optString("name", null), jm.optString("email", null), jm.getString("role"));
			}
			s.loadItems(s.libraries.get(p.libraryId).root, array(j.getJSONObject("library"), "items"));
		}
		for (Object o : array(data, "libraries")) {
			JSONObject j = (JSONObject) o;
			Library lib = s.newLibrary(j.getString("id"), j.getString("title"), null, j.optString("author", null));
			s.loadItems(lib.root, array(j, "items"));
		}
		return s;
	}

	private void loadItems(Item parent, JSONArray list) {
		for (Object o : list) {
			JSONObject j = (JSONObject) o;
			if (j.has("folder")) {
				Item f = addItem(parent, j.optString("id", newId()), true, j.getString("folder"), null, j.optString("summary", ""),
						null, null, j.optString("author", parent.author));
				loadItems(f, array(j, "items"));
			} else {
				String fileName = j.getString("document");
				addItem(parent, j.optString("id", newId()), false, j.optString("title", fileName), fileName,
						j.optString("summary", ""), j.optString("mimeType", "application/octet-stream"),
						j.optString("content", "").getBytes(StandardCharsets.UTF_8), j.optString("author", parent.author));
			}
		}
	}

	private static JSONArray array(JSONObject j, String key) {
		JSONArray a = j.optJSONArray(key);
		return a == null ? new JSONArray() : a;
	}

	private static List<String> strings(JSONObject j, String key) {
		List<String> list = new ArrayList<String>();
		for (Object o : array(j, key))
			list.add((String) o);
		return list;
	}

	private static void putAll(Map<String, String> map, JSONObject j) {
		if (j != null)
			for (Iterator<String> it = j.keys(); it.hasNext();) {
				String k = it.next();
				map.put(k, j.getString(k));
			}
	}

	static Role role(String id, String title) {
		Role r = new Role();
		r.id = id;
		r.title = title;
		return r;
	}

	// ---- look-ups

	/** Finds a user by login name, email or full name, ignoring case. */
	public User findUser(String login) {
		for (User u : users.values())
			if (login.equalsIgnoreCase(u.uid) || login.equalsIgnoreCase(u.email) || login.equalsIgnoreCase(u.name))
				return u;
		return null;
	}

	public User findUserByDn(String dn) {
		for (User u : users.values())
			if (u.dn.equalsIgnoreCase(dn))
				return u;
		return null;
	}

	public Template findTemplate(String title) {
		for (Template t : templates.values())
			if (t.title.equalsIgnoreCase(title) || t.id.equals(title))
				return t;
		return null;
	}

	// ---- changes

	/**
	 * A place gets the roles of its template (a single "Members" role without one) and its own
	 * document library.
	 */
	public Place newPlace(String id, String title, String summary, String templateTitle, String authorId, String libraryId) {
		Place p = new Place();
		p.id = id;
		p.title = title;
		p.summary = summary;
		p.template = templateTitle;
		p.author = authorId;
		Template t = findTemplate(templateTitle);
		if (t != null) {
			for (Role r : t.roles)
				p.roles.add(role(r.id, r.title));
		} else {
			p.roles.add(role("members", "Members"));
		}
		p.libraryId = libraryId;
		newLibrary(libraryId, title, p.id, authorId);
		places.put(p.id, p);
		return p;
	}

	public Library newLibrary(String id, String title, String placeId, String authorId) {
		Library lib = new Library();
		lib.id = id;
		lib.title = title;
		lib.placeId = placeId;
		lib.root.id = id;
		lib.root.title = title;
		lib.root.folder = true;
		lib.root.libraryId = id;
		lib.root.author = authorId;
		libraries.put(id, lib);
		return lib;
	}

	public PlaceMember addPlaceMember(Place p, String dn, String name, String email, String roleId) {
		PlaceMember m = new PlaceMember();
		m.id = newId();
		m.dn = dn;
		m.name = name;
		m.email = email;
		m.role = roleId;
		p.members.add(m);
		return m;
	}

	public Item addItem(Item parent, String id, boolean folder, String title, String fileName, String summary, String mimeType,
			byte[] content, String author) {
		Item i = new Item();
		i.id = id;
		i.folder = folder;
		i.title = title;
		i.fileName = fileName;
		i.summary = summary;
		i.mimeType = mimeType;
		i.content = content;
		i.author = author;
		i.parent = parent;
		i.libraryId = parent.libraryId;
		parent.children.add(i);
		items.put(i.id, i);
		return i;
	}
}
