/*
 * Builds SOAP requests for the ResourcesWS service, calls it and turns each reply into strings,
 * security profiles or value intervals. Every request carries the session and site ids, and most
 * also carry the project id. A null reply throws GanttChartException, except in sendInvitations,
 * which returns the reply as is.
 */
package com.soldanex.project.components.resourceeditor;

import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.pe.app.PEAppProjectContext;
import com.soldanex.gantt.pe.app.ws.WebServiceHelper;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.project.SecurityProfile;

import java.util.Date;
import java.util.List;

import org.jdom.Element;

/**
 * A helper for resource metadata web services.
 */
public class ResourcesWSHelper extends WebServiceHelper {

	/**
	 * Every call made by this helper goes to the ResourcesWS service for the given project
	 * context.
	 */
	public ResourcesWSHelper(PEAppProjectContext projectContext) {
		super(projectContext, "ResourcesWS");
	}

	/**
	 * Sends the keyword with session, site and project ids, and returns the strings found under
	 * searchResourcesReturn elements.
	 */
	public String[] searchResources(String keyword) throws Exception {
		Element req = createSOAPDoc("searchResources");
		req.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
		req.addContent(createStringSOAPParamElt("siteId", getSiteId()));
		req.addContent(createStringSOAPParamElt("projectId", getProjectId()));
		req.addContent(createStringSOAPParamElt("text", keyword));

		Element resp = callWebService(req);
		if (resp != null) {
			return JDOMUtil.getStrings(resp, "searchResourcesReturn");
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	/**
	 * Get resource info, ie: cn etc. as a string separated by |
	 */
	public String getResourceInfo(String dn) throws Exception {
		// Unlike searchResources, no project id is sent; the '|' separated reply is returned as
		// the response element's text, unparsed.
		Element req = createSOAPDoc("getResourceInfo");
		req.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
		req.addContent(createStringSOAPParamElt("siteId", getSiteId()));
		req.addContent(createStringSOAPParamElt("dn", dn));

		Element resp = callWebService(req);
		if (resp != null) {
			return resp.getText();
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	public SecurityProfile[] getSecurityProfiles() throws Exception {
		Element req = createSOAPDoc("getSecurityProfiles");
		req.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
		req.addContent(createStringSOAPParamElt("siteId", getSiteId()));
		Element resp = callWebService(req);
		if (resp != null) {
			// Each getSecurityProfilesReturn child becomes one profile from its id and label
			// children, in document order; with no such children the array is empty.
			List<Element> eltList = resp.getChildren("getSecurityProfilesReturn");
			SecurityProfile[] profiles = new SecurityProfile[eltList.size()];
			for(int i = 0; i < profiles.length; i++) {
				Element elt = eltList.get(i);
				profiles[i] = new SecurityProfile(elt.getChildText("id"), elt.getChildText("label"));
			}
			return profiles;
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

	/**
	 * Send invitations to given resources to join the project.
	 */
	public Element sendInvitations(ProjectResource[] resources, String invitationText, boolean ignoreWarnings) throws Exception {
		Element req = createSOAPDoc("inviteResources");
		req.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
		req.addContent(createStringSOAPParamElt("siteId", getSiteId()));
		req.addContent(createStringSOAPParamElt("projetId", getProjectId()));
		// Only the dns are sent, in the same order as the resources.
		final String[] resDns = new String[resources.length];
		for (int i = 0; i < resDns.length; i++) {
			resDns[i] = resources[i].getDn();
		}
		req.addContent(createStringArraySOAPParamElt("dns", resDns));
		req.addContent(createStringSOAPParamElt("invitationText", invitationText));
		req.addContent(createBooleanSOAPParamElt("ignoreWarnings", ignoreWarnings));
		// A null reply is passed back to the caller here instead of raising an exception.
		return callWebService(req);
	}

	public ValueIntervals getUserAllocationsForOtherProjects(String dn, Date start, Date finish) throws Exception {
		Element req = createSOAPDoc("getUserAllocationsForOtherProjects");
		req.addContent(createStringSOAPParamElt("sessionId", getSessionId()));
		req.addContent(createStringSOAPParamElt("siteId", getSiteId()));
		req.addContent(createStringSOAPParamElt("projetId", getProjectId()));
		req.addContent(createStringSOAPParamElt("dn", dn));
		// The start and finish dates are sent as the from and to date-time parameters.
		req.addContent(createDateTimeSOAPParamElt("from", start));
		req.addContent(createDateTimeSOAPParamElt("to", finish));
		
		Element resp = callWebService(req);
		// Besides being non-null, the reply must be named
		// getUserAllocationsForOtherProjectsReturn; its text is then parsed by
		// ValueIntervals.loadFromString.
		if (resp != null && "getUserAllocationsForOtherProjectsReturn".equals(resp.getName())) { 
			return ValueIntervals.loadFromString(resp.getText());
		} else {
			throw new GanttChartException("No valid data in web service response");
		}
	}

}
