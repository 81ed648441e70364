// Stand-in for the project server's store: the site of the data file (users, calendars,
// projects and their nodes), held and changed in memory for ProjectServer's web services.
package stubs.pservices;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

class SiteData {

  final Element site;
  private long nextId = System.currentTimeMillis();

  SiteData(Document doc) {
    site = doc.getRootElement();
  }

  Element getUserBySession(String session) {
    for (Element user : children(site, "user")) {
      if (session != null && session.equals(user.getAttributeValue("session"))) return user;
    }
    return null;
  }

  Element getUserByDn(String dn) {
    for (Element user : children(site, "user")) {
      if (user.getChildText("dn").equalsIgnoreCase(dn)) return user;
    }
    return null;
  }

  Element getProject(String projectId) throws ProjectServer.ServiceException {
    for (Element project : children(site, "project")) {
      if (project.getAttributeValue("id").equals(projectId)) return project;
    }
    throw new ProjectServer.ServiceException(0, "Unknown project " + projectId);
  }

  /** The project's resource of that dn, or null. */
  static Element getResource(Element project, String dn) {
    Element resources = project.getChild("Resources");
    if (resources == null) return null;
    for (Element res : children(resources, "Resource")) {
      if (res.getChildText("dn").equalsIgnoreCase(dn)) return res;
    }
    return null;
  }

  /** The node of that uid in the project, or null. */
  static Element findNode(Element project, String uid) {
    for (Element node : allNodes(project.getChild("e"), new ArrayList<Element>())) {
      if (node.getChildText("inId").equals(uid)) return node;
    }
    return null;
  }

  /** The node of that document id in any project, or null. */
  Element findNodeByDocId(String docId) {
    for (Element project : children(site, "project")) {
      for (Element node : allNodes(project.getChild("e"), new ArrayList<Element>())) {
        if (node.getChildText("docId").equals(docId)) return node;
      }
    }
    return null;
  }

  /** The node and all its descendants, parents first. */
  static List<Element> allNodes(Element node, List<Element> result) {
    result.add(node);
    for (Element child : children(node, "e")) {
      allNodes(child, result);
    }
    return result;
  }

  /** "1" for the root, then the rank of each node among its parent's children: "1.3.2". */
  static String hierarchicalId(Element node) {
    Element parent = node.getParent();
    if (!"e".equals(parent.getName())) return "1";
    return hierarchicalId(parent) + '.' + (children(parent, "e").indexOf(node) + 1);
  }

  /**
   * The node as the client reads it: its fields without the nested nodes and social data, with
   * its hierarchical id and the counts of its bookmarks, comments and deliverables.
   */
  static Element toWire(Element node) {
    Element e = new Element("e");
    e.setAttribute("lastMT", node.getAttributeValue("lastMT"));
    e.setAttribute("canRead", "true");
    e.addContent(new Element("hId").setText(hierarchicalId(node)));
    for (Element field : children(node, null)) {
      if (!"e".equals(field.getName()) && !"social".equals(field.getName())) e.addContent((Element)field.clone());
    }
    Element social = node.getChild("social");
    if (social != null) {
      List<Element> bookmarks = children(social, "bookmarks");
      int deliverables = 0;
      for (Element bm : bookmarks) {
        if ("true".equals(bm.getChildText("deliverable"))) deliverables++;
      }
      String lastComment = null;
      for (Element comment : children(social, "comments")) {
        String date = comment.getChildText("date");
        if (lastComment == null || parseDate(date) > parseDate(lastComment)) lastComment = date;
      }
      e.addContent(new Element("bookmarks").setText(String.valueOf(bookmarks.size())));
      e.addContent(new Element("comments").setText(String.valueOf(children(social, "comments").size())));
      e.addContent(new Element("deliverables").setText(String.valueOf(deliverables)));
      if (lastComment != null) e.addContent(new Element("lastcomment").setText(lastComment));
    }
    return e;
  }

  /** The social data of a node, made on first use. */
  static Element social(Element node) {
    Element social = node.getChild("social");
    if (social == null) {
      social = new Element("social");
      node.addContent(social);
    }
    return social;
  }

  static void touch(Element node) {
    node.setAttribute("lastMT", String.valueOf(System.currentTimeMillis()));
  }

  synchronized String newId(String prefix) {
    return prefix + (++nextId);
  }

  /** Sets the text of the first child of that name, adding the child when missing. */
  static void setChild(Element elt, String name, String text) {
    Element child = elt.getChild(name);
    if (child == null) {
      child = new Element(name);
      elt.addContent(child);
    }
    child.setText(text);
  }

  /** Children of that name, or all children for null, as a typed copy of the live list. */
  static List<Element> children(Element elt, String name) {
    List<Element> result = new ArrayList<Element>();
    for (Iterator it = (name == null ? elt.getChildren() : elt.getChildren(name)).iterator(); it.hasNext();) {
      result.add((Element)it.next());
    }
    return result;
  }

  /** The texts of the "item" children of an array parameter. */
  static List<String> items(Element array) {
    List<String> result = new ArrayList<String>();
    if (array != null) {
      for (Element item : children(array, "item")) {
        result.add(item.getText());
      }
    }
    return result;
  }

  /** Epoch milliseconds of an ISO 8601 date; one without an offset is taken as UTC. */
  static long parseDate(String date) {
    try {
      return OffsetDateTime.parse(date).toInstant().toEpochMilli();
    } catch (DateTimeParseException e) {
      return LocalDateTime.parse(date).toInstant(ZoneOffset.UTC).toEpochMilli();
    }
  }

  static String now() {
    return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now(ZoneOffset.UTC).withNano(0));
  }
}
