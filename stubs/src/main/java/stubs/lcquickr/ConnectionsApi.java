// Stand-in for the Communities, Profiles and Activities services of the Connections server, as
// part of the replacement server LcQuickrServer: Atom feeds and entries read from and written to
// the in-memory Store.
package stubs.lcquickr;

import static stubs.lcquickr.Xml.el;
import static stubs.lcquickr.Xml.esc;
import static stubs.lcquickr.Xml.link;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

import stubs.lcquickr.LcQuickrServer.Req;
import stubs.lcquickr.Store.Activity;
import stubs.lcquickr.Store.ActivityNode;
import stubs.lcquickr.Store.Community;
import stubs.lcquickr.Store.User;

public class ConnectionsApi implements LcQuickrServer.Api {

	private static final String TYPE_SCHEME = "http://www.ibm.com/xmlns/prod/sn/type";
	private static final String COMMUNITIES = "communities/service/atom/";
	private static final String ACTIVITIES = "activities/service/atom2/";

	private final Store store;

	public ConnectionsApi(Store store) {
		this.store = store;
	}

	public boolean handle(Req r) throws Exception {
		if (r.at("communities", "service", "atom"))
			return communities(r, r.path.size() > 3 ? String.join("/", r.path.subList(3, r.path.size())) : "");
		if (r.at("profiles"))
			return profiles(r, r.seg(1) + "/" + r.seg(2));
		if (r.at("activities", "service", "atom2") && r.path.size() == 4)
			return activities(r, r.seg(3));
		return false;
	}

	// ------------------------------------------------------------------ feeds and entries

	static String feed(Req r, String title, List<String> entries, int total, int start, int perPage) {
		StringBuilder sb = new StringBuilder("<feed" + Xml.NS + ">");
		sb.append(el("id", r.base + r.ex.getRequestURI().toString().substring(1)));
		sb.append(el("title", title)).append(el("updated", Xml.date(new Date())));
		sb.append(el("opensearch:totalResults", String.valueOf(total)));
		sb.append(el("opensearch:startIndex", String.valueOf(start)));
		sb.append(el("opensearch:itemsPerPage", String.valueOf(perPage)));
		for (String e : entries)
			sb.append(e);
		return sb.append("</feed>").toString();
	}

	/** A whole list in one page. */
	static String feed(Req r, String title, List<String> entries) {
		return feed(r, title, entries, entries.size(), 1, Math.max(entries.size(), 1));
	}

	static String person(String element, User u) {
		if (u == null)
			return "";
		// In this stub every person element carries snx:userState "active". Connections reports
		// "inactive" for users whose profiles have been deactivated.
		return "<" + element + ">" + el("name", u.name) + el("email", u.email) + el("snx:userid", u.id)
				+ el("snx:userState", "active") + "</" + element + ">";
	}

	private static String tags(List<String> tags) {
		StringBuilder sb = new StringBuilder();
		for (String t : tags)
			sb.append("<category term=\"").append(esc(t)).append("\"/>");
		return sb.toString();
	}

	/** The terms of the categories of an entry that are not in the type scheme. */
	private static List<String> readTags(Element entry) {
		List<String> tags = new ArrayList<String>();
		for (Object o : entry.getChildren("category", Xml.ATOM)) {
			Element c = (Element) o;
			if (!TYPE_SCHEME.equals(c.getAttributeValue("scheme")) && c.getAttributeValue("term") != null)
				tags.add(c.getAttributeValue("term"));
		}
		return tags;
	}

	private static String text(Element entry, String name) {
		String s = entry.getChildTextTrim(name, Xml.ATOM);
		return s == null ? "" : s;
	}

	/** The user an Atom member entry names by its user id or its email. */
	private User readMember(Element entry) {
		Element c = entry.getChild("contributor", Xml.ATOM);
		if (c == null)
			return null;
		String id = c.getChildTextTrim("userid", Xml.SNX);
		if (id != null && store.users.containsKey(id))
			return store.users.get(id);
		String email = c.getChildTextTrim("email", Xml.ATOM);
		return email == null ? null : store.findUser(email);
	}

	private static String readRole(Element entry, String defaultRole) {
		String role = entry.getChildTextTrim("role", Xml.SNX);
		if (role == null && entry.getChild("contributor", Xml.ATOM) != null)
			role = entry.getChild("contributor", Xml.ATOM).getChildTextTrim("role", Xml.SNX);
		return role == null || role.isEmpty() ? defaultRole : role;
	}

	private void memberEntries(Map<String, String> members, String component, List<String> out) {
		for (Map.Entry<String, String> m : members.entrySet()) {
			User u = store.users.get(m.getKey());
			if (u != null)
				out.add("<entry>" + el("id", "urn:lsid:ibm.com:member:" + u.id) + el("title", u.name) + person("contributor", u)
						+ "<category term=\"person\" scheme=\"" + TYPE_SCHEME + "\"/><snx:role component=\"" + component + "\">"
						+ esc(m.getValue()) + "</snx:role></entry>");
		}
	}

	// ------------------------------------------------------------------ communities

	private String communityUrl(Req r, String what, Community c) {
		return r.base + COMMUNITIES + "community/" + what + "?communityUuid=" + c.uuid;
	}

	private String communityEntry(Req r, Community c, boolean root) {
		StringBuilder sb = new StringBuilder("<entry" + (root ? Xml.NS : "") + ">");
		sb.append(el("id", communityUrl(r, "instance", c)));
		sb.append("<title type=\"text\">").append(esc(c.title)).append("</title>");
		sb.append("<summary type=\"text\">").append(esc(c.summary)).append("</summary>");
		sb.append("<content type=\"html\">").append(esc(c.summary)).append("</content>");
		sb.append(person("author", store.users.get(c.owner)));
		sb.append(el("published", Xml.date(c.published))).append(el("updated", Xml.date(c.updated)));
		sb.append("<category term=\"community\" scheme=\"" + TYPE_SCHEME + "\"/>").append(tags(c.tags));
		sb.append(el("snx:communityType", c.type));
		if (c.handle != null)
			sb.append(el("snx:handle", c.handle));
		sb.append(el("snx:membercount", String.valueOf(c.members.size())));
		sb.append(el("snx:preModeration", "false")).append(el("snx:postModeration", "false"));
		sb.append(link("self", communityUrl(r, "instance", c))).append(link("edit", communityUrl(r, "instance", c)));
		sb.append(link("alternate", "text/html", r.base + "communities/service/html/communityview?communityUuid=" + c.uuid));
		sb.append(link("http://www.ibm.com/xmlns/prod/sn/member-list", communityUrl(r, "members", c)));
		sb.append(link("http://www.ibm.com/xmlns/prod/sn/subcommunities", communityUrl(r, "subcommunities", c)));
		if (c.parent != null && store.communities.containsKey(c.parent))
			sb.append(link("http://www.ibm.com/xmlns/prod/sn/parentcommunity",
					communityUrl(r, "instance", store.communities.get(c.parent))));
		return sb.append("</entry>").toString();
	}

	private boolean visible(Community c, User u) {
		return !"private".equals(c.type) || c.members.containsKey(u.id);
	}

	private boolean communities(Req r, String what) throws Exception {
		List<String> entries = new ArrayList<String>();
		if (what.equals("service")) {
			String href = r.base + COMMUNITIES + "communities/";
			r.xml(200, "<service xmlns=\"http://www.w3.org/2007/app\" xmlns:atom=\"http://www.w3.org/2005/Atom\">"
					+ "<atom:generator version=\"5.0.0.0\">Communities</atom:generator><workspace>"
					+ "<atom:title>Communities</atom:title>"
					+ "<collection href=\"" + href + "all\"><atom:title>Public Communities</atom:title><atom:category term=\"public\"/></collection>"
					+ "<collection href=\"" + href + "my\"><atom:title>My Communities</atom:title><atom:category term=\"personal\"/></collection>"
					+ "<collection href=\"" + href + "my-invitations\"><atom:title>My Invitations</atom:title><atom:category term=\"my-invitations\"/></collection>"
					+ "</workspace></service>");
			return true;
		}
		// In this stub "communities/my-invitations" always gives an empty feed, because it ends
		// neither with "all" nor with "my" and no invitations are stored. Connections lists the
		// communities that the user has been invited to.
		if (what.equals("communities/all") || what.equals("communities/my-invitations")
				|| (what.equals("communities/my") && r.method.equals("GET"))) {
			for (Community c : store.communities.values())
				if (what.endsWith("all") ? c.type.startsWith("public") : what.endsWith("my") && c.members.containsKey(r.user.id))
					entries.add(communityEntry(r, c, false));
			r.xml(200, feed(r, "Communities", entries));
			return true;
		}
		if (what.equals("communities/my") && r.method.equals("POST")) {
			Element e = Xml.parse(r.body).getRootElement();
			Community c = new Community();
			c.uuid = Store.newId();
			c.title = text(e, "title");
			c.summary = text(e, "content").isEmpty() ? text(e, "summary") : text(e, "content");
			String type = e.getChildTextTrim("communityType", Xml.SNX);
			c.type = type == null ? "public" : type;
			c.handle = e.getChildTextTrim("handle", Xml.SNX);
			c.owner = r.user.id;
			c.members.put(r.user.id, "owner");
			for (String t : readTags(e))
				if (!t.equals("community"))
					c.tags.add(t);
			store.communities.put(c.uuid, c);
			r.created(communityUrl(r, "instance", c), communityEntry(r, c, true));
			return true;
		}
		Community c = store.communities.get(r.param("communityUuid"));
		if (c == null || !visible(c, r.user)) {
			r.error(404, "No community " + r.param("communityUuid"));
			return true;
		}
		if (what.equals("community/instance")) {
			// In this stub any user who can see the community may delete it: a member, or anyone
			// at all for a public one. The community is removed from the store at once.
			// Connections lets only an owner delete a community.
			if (r.method.equals("DELETE")) {
				store.communities.remove(c.uuid);
				r.send(204, null, new byte[0]);
			} else {
				r.xml(200, communityEntry(r, c, true));
			}
		} else if (what.equals("community/members") && r.method.equals("POST")) {
			Element e = Xml.parse(r.body).getRootElement();
			User u = readMember(e);
			if (u == null) {
				r.error(400, "Unknown member");
				return true;
			}
			c.members.put(u.id, readRole(e, "member"));
			c.updated = new Date();
			r.created(communityUrl(r, "members", c) + "&userid=" + u.id, "<entry" + Xml.NS + ">" + el("title", u.name)
					+ person("contributor", u) + "</entry>");
		} else if (what.equals("community/members")) {
			memberEntries(c.members, "http://www.ibm.com/xmlns/prod/sn/communities", entries);
			r.xml(200, feed(r, "Members of " + c.title, entries));
		} else if (what.equals("community/subcommunities")) {
			for (Community sub : store.communities.values())
				if (c.uuid.equals(sub.parent) && visible(sub, r.user))
					entries.add(communityEntry(r, sub, false));
			r.xml(200, feed(r, "Subcommunities of " + c.title, entries));
		} else {
			return false;
		}
		return true;
	}

	// ------------------------------------------------------------------ profiles

	private String profileEntry(Req r, User u) {
		String self = r.base + "profiles/atom/profileEntry.do?userid=" + u.id;
		StringBuilder sb = new StringBuilder("<entry>");
		sb.append(el("id", "urn:lsid:ibm.com:profiles:person-" + u.id));
		sb.append("<title type=\"text\">").append(esc(u.name)).append("</title>");
		// In this stub the profile entry's updated element is always the time of the request.
		// Connections gives the time the profile was last changed.
		sb.append(el("updated", Xml.date(new Date()))).append(person("contributor", u));
		sb.append("<summary type=\"text\">").append(esc(u.title)).append("</summary>");
		sb.append("<content type=\"xhtml\"><div xmlns=\"http://www.w3.org/1999/xhtml\"><div class=\"vcard\">");
		sb.append("<span class=\"fn\">").append(esc(u.name)).append("</span>");
		sb.append("<a class=\"email\" href=\"mailto:").append(esc(u.email)).append("\">").append(esc(u.email)).append("</a>");
		sb.append("<div class=\"title\">").append(esc(u.title)).append("</div>");
		if (u.manager != null)
			sb.append("<div class=\"x-manager-uid\">").append(esc(u.manager)).append("</div>");
		boolean isManager = false;
		for (User other : store.users.values())
			isManager |= u.id.equals(other.manager);
		sb.append("<div class=\"x-is-manager\">").append(isManager ? "Y" : "N").append("</div>");
		sb.append("</div></div></content>");
		sb.append(link("self", self)).append(link("edit", self));
		sb.append(link("alternate", "text/directory", r.base + "profiles/vcard/profile.do?userid=" + u.id));
		sb.append(link("related", "text/html", r.base + "profiles/html/profileView.do?userid=" + u.id));
		sb.append(link("http://www.ibm.com/xmlns/prod/sn/image", r.base + "profiles/photo.do?userid=" + u.id));
		return sb.append("</entry>").toString();
	}

	private static boolean contains(String s, String part) {
		return s != null && s.toLowerCase().contains(part.toLowerCase());
	}

	private boolean profiles(Req r, String what) throws Exception {
		List<String> entries = new ArrayList<String>();
		if (what.equals("atom/profileService.do")) {
			r.xml(200, "<service xmlns=\"http://www.w3.org/2007/app\" xmlns:atom=\"http://www.w3.org/2005/Atom\" xmlns:snx=\""
					+ Xml.SNX.getURI() + "\"><workspace><atom:title>Profiles</atom:title><collection href=\"" + r.base
					+ "profiles/atom/profileEntry.do?userid=" + r.user.id + "\"><atom:title>" + esc(r.user.name)
					+ "</atom:title>" + el("snx:userid", r.user.id) + "</collection></workspace></service>");
		} else if (what.equals("atom/profileEntry.do")) {
			for (User u : store.users.values())
				if (u.id.equals(r.param("userid")) || u.email.equalsIgnoreCase(String.valueOf(r.param("email")))
						|| u.name.equalsIgnoreCase(String.valueOf(r.param("name"))))
					entries.add(profileEntry(r, u));
			if (entries.isEmpty())
				r.error(404, "No such profile");
			else
				r.xml(200, feed(r, "Profiles", entries));
		} else if (what.equals("atom/search.do")) {
			String search = r.param("search");
			String tagsParam = r.param("profileTags");
			List<User> found = new ArrayList<User>();
			for (User u : store.users.values()) {
				boolean match = search == null || contains(u.name, search) || contains(u.email, search) || contains(u.title, search)
						|| u.tags.stream().anyMatch(t -> t.equalsIgnoreCase(search));
				if (tagsParam != null)
					for (String t : tagsParam.split(","))
						match &= u.tags.stream().anyMatch(ut -> ut.equalsIgnoreCase(t));
				if (match)
					found.add(u);
			}
			int page = Math.max(r.intParam("page", 1), 1);
			int ps = Math.max(r.intParam("ps", 10), 1);
			for (int i = (page - 1) * ps; i < Math.min(found.size(), page * ps); i++)
				entries.add(profileEntry(r, found.get(i)));
			r.xml(200, feed(r, "Profile search", entries, found.size(), (page - 1) * ps + 1, ps));
		} else if (what.equals("atom/profileTags.do")) {
			User u = store.findUser(String.valueOf(r.param("targetEmail")));
			if (u == null) {
				r.error(404, "No such profile");
				return true;
			}
			r.xml(200, "<app:categories xmlns:app=\"http://www.w3.org/2007/app\" xmlns=\"http://www.w3.org/2005/Atom\">"
					+ tags(u.tags) + "</app:categories>");
		} else if (what.equals("vcard/profile.do")) {
			User u = store.users.get(r.param("userid"));
			if (u == null) {
				r.error(404, "No such profile");
				return true;
			}
			String vcard = "BEGIN:VCARD\nVERSION:2.1\nFN:" + u.name + "\nEMAIL;INTERNET:" + u.email + "\nTITLE:"
					+ (u.title == null ? "" : u.title) + "\nROLE:" + (u.role == null ? "" : u.role) + "\nUID:" + u.id
					+ "\nEND:VCARD\n";
			r.send(200, "text/directory; charset=UTF-8", vcard.getBytes(StandardCharsets.UTF_8));
		} else {
			return false;
		}
		return true;
	}

	// ------------------------------------------------------------------ activities

	private String activityEntry(Req r, Activity a, boolean root) {
		String node = r.base + ACTIVITIES + "activitynode?activityNodeUuid=" + a.uuid;
		StringBuilder sb = new StringBuilder("<entry" + (root ? Xml.NS : "") + ">");
		sb.append(el("id", "urn:lsid:ibm.com:oa:" + a.uuid));
		sb.append("<title type=\"text\">").append(esc(a.title)).append("</title>");
		sb.append(el("published", Xml.date(a.published))).append(el("updated", Xml.date(a.updated)));
		sb.append(person("author", store.users.get(a.owner)));
		sb.append("<category scheme=\"" + TYPE_SCHEME + "\" term=\"activity\" label=\"Activity\"/>").append(tags(a.tags));
		if (a.completed)
			sb.append("<category scheme=\"http://www.ibm.com/xmlns/prod/sn/flags\" term=\"completed\"/>");
		if (a.template)
			sb.append("<category scheme=\"http://www.ibm.com/xmlns/prod/sn/flags\" term=\"template\"/>");
		sb.append(el("snx:activity", a.uuid));
		if (a.dueDate != null)
			sb.append(el("snx:duedate", Xml.date(a.dueDate)));
		sb.append("<content type=\"html\">").append(esc(a.summary)).append("</content>");
		sb.append(link("self", node)).append(link("edit", node));
		sb.append(link("alternate", "text/html", r.base + "activities/service/html/mainpage#activitypage," + a.uuid));
		sb.append(link("http://www.ibm.com/xmlns/prod/sn/member-list", r.base + ACTIVITIES + "acl?activityUuid=" + a.uuid));
		sb.append(link("http://www.ibm.com/xmlns/prod/sn/history", r.base + ACTIVITIES + "history?activityUuid=" + a.uuid));
		sb.append("<app:collection href=\"").append(esc(r.base + ACTIVITIES + "activity?activityUuid=" + a.uuid))
				.append("\"><title>").append(esc(a.title)).append("</title></app:collection>");
		return sb.append("</entry>").toString();
	}

	private String nodeEntry(Req r, Activity a, ActivityNode n, boolean root) {
		String self = r.base + ACTIVITIES + "activitynode?activityNodeUuid=" + n.uuid;
		return "<entry" + (root ? Xml.NS : "") + ">" + el("id", "urn:lsid:ibm.com:oa:" + n.uuid)
				+ "<title type=\"text\">" + esc(n.title) + "</title>" + el("published", Xml.date(n.published))
				+ el("updated", Xml.date(n.published)) + person("author", store.users.get(n.author))
				+ "<category scheme=\"" + TYPE_SCHEME + "\" term=\"entry\" label=\"Entry\"/>" + tags(n.tags)
				+ el("snx:activity", a.uuid) + "<content type=\"html\">" + esc(n.content) + "</content>"
				+ "<thr:in-reply-to ref=\"urn:lsid:ibm.com:oa:" + a.uuid + "\"/>" + link("self", self) + link("edit", self)
				+ "</entry>";
	}

	private boolean activities(Req r, String what) throws Exception {
		List<String> entries = new ArrayList<String>();
		if (what.equals("service")) {
			r.xml(200, "<service xmlns=\"http://www.w3.org/2007/app\" xmlns:atom=\"http://www.w3.org/2005/Atom\"><workspace>"
					+ "<atom:title>Activities</atom:title><collection href=\"" + r.base + ACTIVITIES + "activities\">"
					+ "<atom:title>Overview</atom:title></collection><collection href=\"" + r.base + ACTIVITIES + "everything\">"
					+ "<atom:title>Everything</atom:title></collection></workspace></service>");
			return true;
		}
		if (what.equals("activities") && r.method.equals("POST")) {
			Element e = Xml.parse(r.body).getRootElement();
			Activity a = new Activity();
			a.uuid = Store.newId();
			a.title = text(e, "title");
			a.summary = text(e, "content");
			a.owner = r.user.id;
			a.members.put(r.user.id, "owner");
			a.tags = readTags(e);
			try {
				a.dueDate = Xml.parseDate(e.getChildTextTrim("duedate", Xml.SNX));
			} catch (Exception ex) {
				// no or unreadable due date
			}
			store.activities.put(a.uuid, a);
			r.created(r.base + ACTIVITIES + "activitynode?activityNodeUuid=" + a.uuid, activityEntry(r, a, true));
			return true;
		}
		if (what.equals("activities") || what.equals("completed") || what.equals("everything")) {
			User who = r.user;
			if (r.param("email") != null || r.param("userid") != null)
				who = store.findUser(r.param("email") != null ? r.param("email") : r.param("userid"));
			String templates = r.param("templates");
			List<Activity> found = new ArrayList<Activity>();
			for (Activity a : store.activities.values()) {
				boolean match = who != null && a.members.containsKey(who.id);
				if (what.equals("completed"))
					match &= a.completed;
				else if (what.equals("activities"))
					match &= !a.completed;
				match &= "only".equals(templates) ? a.template : "yes".equals(templates) || !a.template;
				if (r.param("tag") != null)
					match &= a.tags.contains(r.param("tag"));
				if (r.param("search") != null)
					match &= contains(a.title, r.param("search")) || contains(a.summary, r.param("search"));
				if (match)
					found.add(a);
			}
			int page = Math.max(r.intParam("page", 1), 1);
			int ps = Math.max(r.intParam("ps", 10), 1);
			for (int i = (page - 1) * ps; i < Math.min(found.size(), page * ps); i++)
				entries.add(activityEntry(r, found.get(i), false));
			r.xml(200, feed(r, "Activities", entries, found.size(), (page - 1) * ps + 1, ps));
			return true;
		}
		if (what.equals("todos")) {
			User assigned = r.param("assignedto") == null ? null : store.findUser(r.param("assignedto"));
			for (Activity a : store.activities.values())
				for (ActivityNode n : a.nodes)
					if (n.tags.contains("todo") && (assigned == null ? "yes".equals(r.param("includeunassigned"))
							|| n.author.equals(r.user.id) : n.author.equals(assigned.id)))
						entries.add(nodeEntry(r, a, n, false));
			r.xml(200, feed(r, "To Do Items", entries));
			return true;
		}
		if (what.equals("activitynode")) {
			String uuid = r.param("activityNodeUuid");
			Activity a = store.activities.get(uuid);
			if (a != null && a.members.containsKey(r.user.id)) {
				if (r.method.equals("DELETE")) {
					// In this stub a deleted activity is removed from the store for good.
					// Connections moves a deleted activity to the trash, where it can be restored.
					store.activities.remove(uuid);
					r.send(204, null, new byte[0]);
				} else {
					r.xml(200, activityEntry(r, a, true));
				}
				return true;
			}
			for (Activity act : store.activities.values())
				for (ActivityNode n : act.nodes)
					if (n.uuid.equals(uuid) && act.members.containsKey(r.user.id)) {
						if (r.method.equals("DELETE")) {
							act.nodes.remove(n);
							r.send(204, null, new byte[0]);
						} else {
							r.xml(200, nodeEntry(r, act, n, true));
						}
						return true;
					}
			r.error(404, "No activity node " + uuid);
			return true;
		}
		Activity a = store.activities.get(r.param("activityUuid"));
		if (a == null || !a.members.containsKey(r.user.id)) {
			r.error(404, "No activity " + r.param("activityUuid"));
			return true;
		}
		if (what.equals("activity") && r.method.equals("POST")) {
			Element e = Xml.parse(r.body).getRootElement();
			ActivityNode n = new ActivityNode();
			n.uuid = Store.newId();
			n.title = text(e, "title");
			n.content = text(e, "content");
			n.author = r.user.id;
			for (String t : readTags(e))
				if (!t.equals("entry"))
					n.tags.add(t);
			a.nodes.add(n);
			a.updated = new Date();
			r.created(r.base + ACTIVITIES + "activitynode?activityNodeUuid=" + n.uuid, nodeEntry(r, a, n, true));
		} else if (what.equals("activity") || what.equals("history")) {
			for (ActivityNode n : a.nodes)
				entries.add(nodeEntry(r, a, n, false));
			r.xml(200, feed(r, a.title, entries));
		} else if (what.equals("acl") && r.method.equals("POST")) {
			Element e = Xml.parse(r.body).getRootElement();
			User u = readMember(e);
			if (u == null) {
				r.error(400, "Unknown member");
				return true;
			}
			a.members.put(u.id, readRole(e, "member"));
			r.created(r.base + ACTIVITIES + "acl?activityUuid=" + a.uuid + "&memberid=" + u.id, "<entry" + Xml.NS + ">"
					+ el("title", u.name) + person("contributor", u) + "</entry>");
		} else if (what.equals("acl")) {
			memberEntries(a.members, "http://www.ibm.com/xmlns/prod/sn/activities", entries);
			r.xml(200, feed(r, "Members of " + a.title, entries));
		} else {
			return false;
		}
		return true;
	}
}
