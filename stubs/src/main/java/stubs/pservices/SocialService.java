// Stand-in for the project server's SocialWS web service: the bookmarks and comments of the
// schedule's nodes and their notification settings, over SiteData.
package stubs.pservices;

import java.util.ArrayList;

import org.jdom.Element;

class SocialService {

  private final SiteData site;

  SocialService(SiteData site) {
    this.site = site;
  }

  void call(String op, Element req, Element user, Element ret) throws Exception {
    if ("getBookmarksAndComments".equals(op)) {
      // A subproject link asks for its project without a node: the project's root answers.
      Element project = site.getProject(req.getChildText("projectId"));
      String uid = req.getChildText("nodeUid");
      Element node = uid == null || uid.length() == 0 ? project.getChild("e") : node(SiteData.findNode(project, uid), uid);
      for (Element item : SiteData.children(SiteData.social(node), null)) {
        if (!"notifConfig".equals(item.getName())) ret.addContent((Element)item.clone());
      }
    } else if ("getAvailableCustomBookmarks".equals(op)) {
      for (Element custom : SiteData.children(site.site, "customBookmark")) {
        ret.addContent(((Element)custom.clone()).setName("bookmark"));
      }
    } else if ("getNotificationConfig".equals(op)) {
      notificationConfig(nodeByDocId(req.getChildText("docId")), ret);
    } else if ("postComment".equals(op)) {
      // The parent is the node itself, or a comment of the node for a reply.
      String parentDocId = req.getChildText("parentDocId");
      Element node = site.findNodeByDocId(parentDocId);
      boolean reply = node == null;
      if (reply) node = commentNode(parentDocId);
      Element comment = comment(req.getChild("comment"));
      String id = site.newId("C");
      SiteData.setChild(comment, "id", id);
      SiteData.setChild(comment, "parentId", reply ? parentDocId : "");
      SiteData.setChild(comment, "date", SiteData.now());
      SiteData.setChild(comment, "authorDn", user.getChildText("dn"));
      SiteData.setChild(comment, "authorCn", user.getChildText("cn"));
      Element social = SiteData.social(node);
      social.addContent(comment);
      Element notifConfig = req.getChild("notifConfig");
      if (notifConfig != null && notifConfig.getChild("notify") != null) {
        social.removeChild("notifConfig");
        social.addContent((Element)notifConfig.clone());
      }
      SiteData.touch(node);
      // The new comment's id and the node's new modification time: "id|lastMT".
      ret.setText(id + '|' + node.getAttributeValue("lastMT"));
    } else if ("updateComment".equals(op)) {
      Element update = req.getChild("comment");
      Element node = commentNode(update.getChildText("id"));
      Element comment = findComment(node, update.getChildText("id"));
      Element replaced = comment(update);
      for (String field : new String[] {"id", "parentId", "date", "authorDn", "authorCn"}) {
        SiteData.setChild(replaced, field, comment.getChildText(field));
      }
      SiteData.social(node).addContent(replaced);
      comment.detach();
      SiteData.touch(node);
      ret.setText(node.getAttributeValue("lastMT"));
    } else if ("deleteComment".equals(op)) {
      String id = req.getChildText("commentDocId");
      Element node = commentNode(id);
      // Replies go with the comment they answer.
      for (Element comment : SiteData.children(SiteData.social(node), "comments")) {
        if (id.equals(comment.getChildText("id")) || id.equals(comment.getChildText("parentId"))) comment.detach();
      }
      SiteData.touch(node);
      ret.setText(node.getAttributeValue("lastMT"));
    } else if ("addBookmarks".equals(op)) {
      Element node = nodeByDocId(req.getChildText("docId"));
      for (Element bookmark : SiteData.children(req.getChild("bookmarks"), "bookmarks")) {
        SiteData.social(node).addContent((Element)bookmark.clone());
      }
      SiteData.touch(node);
      ret.setText(node.getAttributeValue("lastMT"));
    } else if ("deleteBookmark".equals(op)) {
      Element node = nodeByDocId(req.getChildText("docId"));
      Element bookmark = req.getChild("bookmark");
      for (Element held : SiteData.children(SiteData.social(node), "bookmarks")) {
        if (same(held, bookmark, "title") && same(held, bookmark, "url") && same(held, bookmark, "docId") && same(held, bookmark, "type")) {
          held.detach();
          break;
        }
      }
      SiteData.touch(node);
      ret.setText(node.getAttributeValue("lastMT"));
    } else {
      throw new ProjectServer.ServiceException(0, "Unknown operation " + op);
    }
  }

  /**
   * The settings last posted with a comment on the node; without them, the node's resources are
   * notified.
   */
  private void notificationConfig(Element node, Element ret) {
    Element held = SiteData.social(node).getChild("notifConfig");
    if (held != null) {
      ret.addContent(new Element("notify").setText(held.getChildText("notify")));
      Element items = held.getChild("items");
      if (items != null) {
        for (Element item : SiteData.children(items, "items")) {
          ret.addContent((Element)item.clone());
        }
      }
      return;
    }
    ret.addContent(new Element("notify").setText("true"));
    for (Element resDn : SiteData.children(node, "resDn")) {
      Element user = site.getUserByDn(resDn.getText());
      Element item = new Element("items");
      item.addContent(new Element("type").setText("2"));
      item.addContent(new Element("value").setText(resDn.getText()));
      item.addContent(new Element("label").setText(user == null ? resDn.getText() : user.getChildText("cn")));
      ret.addContent(item);
    }
  }

  /** A comment to hold: the fields of the one sent, under the name the client reads. */
  private static Element comment(Element sent) {
    return ((Element)sent.clone()).setName("comments");
  }

  private static boolean same(Element a, Element b, String field) {
    return String.valueOf(a.getChildText(field)).equals(String.valueOf(b.getChildText(field)));
  }

  private Element nodeByDocId(String docId) throws ProjectServer.ServiceException {
    return node(site.findNodeByDocId(docId), docId);
  }

  /** The node that holds the comment of that id. */
  private Element commentNode(String commentId) throws ProjectServer.ServiceException {
    for (Element project : SiteData.children(site.site, "project")) {
      for (Element node : SiteData.allNodes(project.getChild("e"), new ArrayList<Element>())) {
        if (node.getChild("social") != null && findComment(node, commentId) != null) return node;
      }
    }
    throw new ProjectServer.ServiceException(0, "The comment " + commentId + " does not exist any more");
  }

  private static Element findComment(Element node, String commentId) {
    for (Element comment : SiteData.children(SiteData.social(node), "comments")) {
      if (commentId.equals(comment.getChildText("id"))) return comment;
    }
    return null;
  }

  private static Element node(Element node, String id) throws ProjectServer.ServiceException {
    if (node == null) throw new ProjectServer.ServiceException(0, "The node " + id + " does not exist any more");
    return node;
  }
}
