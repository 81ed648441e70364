// Stand-in for the project server's ResourcesWS web service: the site's directory (search,
// resource information, security profiles), invitations, and a user's allocations in the other
// projects, over SiteData.
package stubs.pservices;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

class ResourcesService {

  private final SiteData site;

  ResourcesService(SiteData site) {
    this.site = site;
  }

  void call(String op, Element req, Element user, Element ret) throws Exception {
    if ("searchResources".equals(op)) {
      String text = req.getChildText("text").toLowerCase();
      for (Element found : SiteData.children(site.site, "user")) {
        String row = found.getChildText("cn") + '|' + found.getChildText("dn") + '|' + found.getChildText("email") + '|' + found.getChildText("registered");
        if (row.toLowerCase().contains(text)) ret.addContent(new Element(op + "Return").setText(row));
      }
    } else if ("getResourceInfo".equals(op)) {
      String dn = req.getChildText("dn");
      Element found = site.getUserByDn(dn);
      if (found == null) throw new ProjectServer.ServiceException(0, "Unknown user " + dn);
      ret.setText(found.getChildText("cn") + '|' + dn + '|' + found.getChildText("email") + '|' + found.getChildText("registered") + '|');
    } else if ("getSecurityProfiles".equals(op)) {
      for (Element profile : SiteData.children(site.site, "securityProfile")) {
        ret.addContent(((Element)profile.clone()).setName(op + "Return"));
      }
    } else if ("inviteResources".equals(op)) {
      Element project = site.getProject(req.getChildText("projetId"));
      for (String dn : SiteData.items(req.getChild("dns"))) {
        Element res = SiteData.getResource(project, dn);
        if (res == null) throw new ProjectServer.ServiceException(0, dn + " is not a resource of the project");
        SiteData.setChild(res, "invitationDate", SiteData.now());
        SiteData.setChild(res, "invitedBy", user.getChildText("cn"));
      }
      ret.addContent(new Element("result").addContent(new Element("status").setText("ok")));
    } else if ("getUserAllocationsForOtherProjects".equals(op)) {
      ret.setText(allocations(req.getChildText("projetId"), req.getChildText("dn"),
          SiteData.parseDate(req.getChildText("from")), SiteData.parseDate(req.getChildText("to"))));
    } else {
      throw new ProjectServer.ServiceException(0, "Unknown operation " + op);
    }
  }

  /**
   * The units the user is assigned in the tasks of the other projects that overlap the period,
   * in the form ValueIntervals reads: "Intervals([start,end[:units,...)".
   */
  private String allocations(String projectId, String dn, long from, long to) {
    StringBuilder sb = new StringBuilder("Intervals(");
    for (Element project : SiteData.children(site.site, "project")) {
      if (project.getAttributeValue("id").equals(projectId)) continue;
      for (Element node : SiteData.allNodes(project.getChild("e"), new ArrayList<Element>())) {
        if (!node.getChildText("inId").startsWith("Task_")) continue;
        long start = SiteData.parseDate(node.getChildText("startDa"));
        long end = SiteData.parseDate(node.getChildText("endDa"));
        if (end <= from || start >= to || end <= start) continue;
        List<Element> dns = SiteData.children(node, "resDn");
        List<Element> units = SiteData.children(node, "resU");
        for (int i = 0; i < dns.size(); i++) {
          if (!dns.get(i).getText().equalsIgnoreCase(dn)) continue;
          if (sb.length() > "Intervals(".length()) sb.append(',');
          sb.append('[').append(start).append(',').append(end).append("[:").append(units.get(i).getText());
        }
      }
    }
    return sb.append(')').toString();
  }
}
