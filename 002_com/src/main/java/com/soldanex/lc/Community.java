/*
 * Parses a community Atom entry into public fields and writes some of them back into an entry's
 * XML. readCommunity creates an instance and calls initCommunityFromXml, which runs the inherited
 * entry parsing first, then derives uid from id and reads the snx child elements. The setLinkUrl
 * override stores four relation URLs, two of them protected so that CommunityConnection can follow
 * sub and parent community feeds. dump and insertAdditionalDataXmlEntryAtom extend the superclass
 * output with the community-specific values.
 */
package com.soldanex.lc;

import com.norrivex.util.TString;
import com.soldanex.lotus.UService;
import com.soldanex.lotus.atom.Content;
import com.soldanex.lotus.atom.Entry;

import java.io.PrintWriter;
import java.net.URLDecoder;

import org.jdom.Element;

public class Community extends Entry {

	// computed from the communityUuid parameter of the id field
	public String uid;

	public String type;
	public String handle;
	public int memberCount;
	
	public boolean preModeration;
	public boolean postModeration;

	public String membersUrl;
	public String imageUrl;
	
	// sub community feed URL
	protected String subCommunitiesUrl;
	
	protected String parentCommunityUrl;

	public static final String PRIVATE_TYPE = "private";
	public static final String PUBLIC_TYPE = "public";
	public static final String PUBLIC_INVITE_ONLY_TYPE = "publicInviteOnly";

	
    /**
     * Read a Community from the XML format used for Community in Connections REST APIs
     * 
     */
    public static Community readCommunity(Element el) {
        Community o = new Community();
        o.initCommunityFromXml(el);
        return o;
    }

    public void initCommunityFromXml(Element el) {
		
    	// Must run first, because the uid and description steps below read the id and content it
    	// fills in.
    	initEntryFromXml(el);
    	
		// compute community uid
		int index = id.indexOf("communityUuid=");
		// For an id ending in ?communityUuid=abc&lang=en, the value runs from after the '=' up to
		// the next '&', giving abc; with no '&' it runs to the end of id, and with no
		// communityUuid parameter uid stays null.
		if (index != -1) {
			int index2 = id.indexOf('&', index);
			if (index2 == -1) {
				index2 = id.length();
			}
			uid = URLDecoder.decode(id.substring(index + "communityUuid=".length(), index2));
		}
		
		type = UService.getChildText(el, "communityType", UService.snxNs);
		handle = UService.getChildText(el, "handle", UService.snxNs);
		
		memberCount = UService.getChildTextAsInteger(el, "membercount", UService.snxNs);

		preModeration = UService.getChildTextAsBoolean(el, "preModeration", UService.snxNs);
		postModeration = UService.getChildTextAsBoolean(el, "postModeration", UService.snxNs);
		
		// get description from summary tag when the content is missing
		if ((content == null) || TString.isEmpty(content.value)) {
			// A non-empty content value is never replaced, so summary is only a fallback.
			content = Content.readContent(el.getChild("summary", UService.atomNs));
		}
    }

	/**
	 * The superclass still sees every link; only the four relations matched below are also copied
	 * into fields, and any other rel is ignored here.
	 */
	protected void setLinkUrl(String url, String relStr, String type) {

		super.setLinkUrl(url, relStr, type);

		if (TString.equals(relStr, "http://www.ibm.com/xmlns/prod/sn/member-list")) {
			membersUrl = url;
		} else if (TString.equals(relStr, "http://www.ibm.com/xmlns/prod/sn/logo")) {
			imageUrl = url;
		} else if (TString.equals(relStr, "http://www.ibm.com/xmlns/prod/sn/subcommunities")) {
			subCommunitiesUrl = url;
		} else if (TString.equals(relStr, "http://www.ibm.com/xmlns/prod/sn/parentcommunity")) {
			parentCommunityUrl = url;
		}
	}

	public void dump(PrintWriter out, String indent) {

		super.dump(out, indent);

		// A null indent is treated as no indent, after the superclass has already printed its
		// part.
		if (indent == null) {
			indent = "";
		}
		out.println(indent + "uid    = " + uid);
		out.println(indent + "type   = " + type);
		out.println(indent + "handle = " + handle);
		out.println(indent + "memberCount = " + memberCount);
		out.println(indent + "preModeration = " + preModeration);
		out.println(indent + "postModeration = " + postModeration);
		out.flush();
	}
	
	
	protected void insertAdditionalDataXmlEntryAtom(StringBuffer buff) {

		super.insertAdditionalDataXmlEntryAtom(buff);
		
		// Each element is written only when its field is set, and the value goes through
		// TString.toXMLString before being put between the tags.
		if (type != null) {
			buff.append(" <snx:communityType>").append(TString.toXMLString(type)).append("</snx:communityType>"); 
		}
		
		if (handle != null) {
    		buff.append(" <snx:handle>").append(TString.toXMLString(handle)).append("</snx:handle>"); 
    	}
	}
}
