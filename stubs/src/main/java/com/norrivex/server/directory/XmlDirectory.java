/*
 * Reads the users and groups from the XML file once, in the constructor, into maps keyed by the
 * lower-cased distinguished name, so lookups ignore case; group members live in a separate map
 * under the same key. searchUsers turns the filter into a tree of conditions with the nested
 * Filter class and tests each user, and on request each group, against it, then cuts the entries
 * down to the attributes asked for. getDirectoryUser tries the distinguished name first, then the
 * uid attribute. registerUserWithId and addGroupMembers change only these maps, and nothing is
 * written back to the file.
 */
package com.norrivex.server.directory;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Stand-in for the LDAP directory of the platform (not in the repository): the users and groups
 * of an XML file, held in memory:
 * <pre>
 * &lt;directory&gt;
 *   &lt;user dn="uid=jdoe,o=sample" uid="jdoe" cn="John Doe" mail="jdoe@localhost"/&gt;
 *   &lt;group dn="cn=managers,o=sample" cn="managers"&gt;&lt;member dn="uid=jdoe,o=sample"/&gt;&lt;/group&gt;
 * &lt;/directory&gt;
 * </pre>
 * Each attribute of an element is an LDAP attribute of its entry. Distinguished names compare in
 * any case.
 */
public class XmlDirectory implements IDirectory {

	private final Map<String, DirectoryEntry> users = new LinkedHashMap<String, DirectoryEntry>();
	private final Map<String, DirectoryEntry> groups = new LinkedHashMap<String, DirectoryEntry>();
	private final Map<String, Set<String>> members = new LinkedHashMap<String, Set<String>>();
	private final LDAPSchema schema = new LDAPSchema();

	public XmlDirectory(File file) {
		Element root;
		try {
			root = new SAXBuilder().build(file).getRootElement();
		} catch (JDOMException e) {
			throw new DirectoryException(e, "Cannot read the directory " + file);
		}
		for (Object u : root.getChildren("user")) {
			DirectoryEntry user = entryOf((Element) u);
			users.put(user.getDn().toLowerCase(), user);
		}
		for (Object g : root.getChildren("group")) {
			DirectoryEntry group = entryOf((Element) g);
			groups.put(group.getDn().toLowerCase(), group);
			Set<String> dns = new LinkedHashSet<String>();
			for (Object m : ((Element) g).getChildren("member")) {
				dns.add(((Element) m).getAttributeValue("dn"));
			}
			members.put(group.getDn().toLowerCase(), dns);
		}
	}

	private static DirectoryEntry entryOf(Element element) {
		Map<String, String> attributes = new LinkedHashMap<String, String>();
		for (Object a : element.getAttributes()) {
			attributes.put(((Attribute) a).getName(), ((Attribute) a).getValue());
		}
		return new DirectoryEntry(element.getAttributeValue("dn"), attributes);
	}

	public LDAPSchema getLDAPSchema() {
		return schema;
	}

	public String getDirectoryManufacturer() {
		return "XML file";
	}

	public synchronized DirectoryEntry[] searchUsers(String filter, String[] attributes, boolean includeGroups) {
		Filter condition = new Filter(filter);
		List<DirectoryEntry> found = new ArrayList<DirectoryEntry>();
		List<DirectoryEntry> all = new ArrayList<DirectoryEntry>(users.values());
		if (includeGroups) {
			all.addAll(groups.values());
		}
		for (DirectoryEntry entry : all) {
			if (condition.matches(entry)) {
				found.add(attributes == null ? entry : restrict(entry, attributes));
			}
		}
		return found.toArray(new DirectoryEntry[found.size()]);
	}

	private static DirectoryEntry restrict(DirectoryEntry entry, String[] names) {
		Map<String, String> attributes = new LinkedHashMap<String, String>();
		for (String name : names) {
			if (entry.getAttribute(name) != null) {
				attributes.put(name, entry.getAttribute(name));
			}
		}
		return new DirectoryEntry(entry.getDn(), attributes);
	}

	public synchronized DirectoryUser getDirectoryUser(String nameOrDn, boolean withGroups) {
		if (nameOrDn == null) {
			return null;
		}
		DirectoryEntry entry = users.get(nameOrDn.toLowerCase());
		if (entry == null) {
			for (DirectoryEntry user : users.values()) {
				if (nameOrDn.equalsIgnoreCase(user.getAttribute(LDAPSchema.UID))) {
					entry = user;
				}
			}
		}
		return entry == null ? null : new DirectoryUser(entry.getAttribute(LDAPSchema.UID), entry.getDn(),
			entry.getAttribute(LDAPSchema.CN), entry.getAttribute(LDAPSchema.MAIL));
	}

	public String getDirectoryUserMail(String dn) {
		DirectoryUser user = getDirectoryUser(dn, false);
		return user == null ? null : user.getMail();
	}

	public synchronized DirectoryUser registerUserWithId(String id, String firstName, String displayName, String lastName,
		String mail, String password, String root) {
		String dn = LDAPSchema.UID + "=" + id + "," + root;
		if (users.containsKey(dn.toLowerCase())) {
			throw new DirectoryException(null, "The directory already has the user " + dn);
		}
		Map<String, String> attributes = new LinkedHashMap<String, String>();
		attributes.put(LDAPSchema.UID, id);
		attributes.put(LDAPSchema.CN, displayName);
		attributes.put("givenName", firstName);
		attributes.put("sn", lastName);
		attributes.put(LDAPSchema.MAIL, mail);
		attributes.put("userPassword", password);
		users.put(dn.toLowerCase(), new DirectoryEntry(dn, attributes));
		return getDirectoryUser(dn, false);
	}

	public synchronized void addGroupMembers(String groupDn, String[] memberDns) {
		Set<String> dns = members.get(groupDn.toLowerCase());
		if (dns == null) {
			throw new DirectoryException(null, "No group " + groupDn + " in the directory");
		}
		for (String dn : memberDns) {
			dns.add(dn);
		}
	}

	public void close() {
	}

	/**
	 * An LDAP filter: attribute=value with * for any text, (&amp;(...)(...)), (|(...)(...)) and
	 * (!(...)).
	 */
	private static final class Filter {
		private final String text;
		private int position;
		private final Condition condition;

		private interface Condition {
			boolean test(DirectoryEntry entry);
		}

		Filter(String text) {
			this.text = text.trim();
			this.condition = parse();
			if (position != this.text.length()) {
				throw new DirectoryException(null, "Invalid filter: " + text);
			}
		}

		boolean matches(DirectoryEntry entry) {
			return condition.test(entry);
		}

		private Condition parse() {
			if (position < text.length() && text.charAt(position) == '(') {
				position++;
				Condition condition;
				char operator = position < text.length() ? text.charAt(position) : ')';
				if (operator == '&' || operator == '|' || operator == '!') {
					position++;
					List<Condition> parts = new ArrayList<Condition>();
					while (position < text.length() && text.charAt(position) == '(') {
						parts.add(parse());
					}
					condition = operator == '&' ? e -> parts.stream().allMatch(p -> p.test(e))
						: operator == '|' ? e -> parts.stream().anyMatch(p -> p.test(e))
						: e -> parts.stream().noneMatch(p -> p.test(e));
				} else {
					condition = parseComparison(text.indexOf(')', position));
				}
				if (position >= text.length() || text.charAt(position) != ')') {
					throw new DirectoryException(null, "Invalid filter: " + text);
				}
				position++;
				return condition;
			}
			return parseComparison(text.length());
		}

		private Condition parseComparison(int end) {
			if (end < 0) {
				throw new DirectoryException(null, "Invalid filter: " + text);
			}
			String comparison = text.substring(position, end);
			position = end;
			int equal = comparison.indexOf('=');
			if (equal <= 0) {
				throw new DirectoryException(null, "Invalid filter: " + text);
			}
			String name = comparison.substring(0, equal).trim();
			List<String> parts = new ArrayList<String>();
			for (String part : comparison.substring(equal + 1).trim().split("\\*", -1)) {
				parts.add(Pattern.quote(part));
			}
			String regex = String.join(".*", parts);
			Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
			return entry -> {
				String value = name.equalsIgnoreCase("dn") ? entry.getDn() : entry.getAttribute(name);
				return value != null && pattern.matcher(value).matches();
			};
		}
	}
}
