package com.soldanex.lotus.atom;

import com.norrivex.lib.NamespaceContext;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.soldanex.lotus.UService;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class Profile extends Entry  implements Serializable{


	private static final String XHTML_NS_URI = "http://www.w3.org/1999/xhtml";

	/** We always expect VCard div to be assigned to the XHTML namespace */
	private static final NamespaceContext NS_CONTEXT = new NamespaceContext();

	static {
		NS_CONTEXT.addNamespace("xhtml", XHTML_NS_URI);
	}
	
	public String summary;

	public String selfUrl;
	public String viewUrl;

	public String vcardUrl;
	public String photoUrl;
	public String audioUrl;

	private String managerUid;
	private boolean isManager;

	public Profile() {
		super();
	}

	public Member toMember(){
		Member m = new Member();
		m.name = this.title;
		m.userId = (this.contributor==null)? null :this.contributor.userId;
		m.category = "person";
		return m;
	}



	public static Profile readProfile(Element entryElement) {
		Profile result = new Profile();
		result.initProfileFromXml(entryElement);
		return result;
	}

	/**
	 * The base entry is parsed first. Without a content element both vCard values stay null, and
	 * isManager is true only for the exact text Y.
	 */
	public void initProfileFromXml(Element entryElement) {
		super.initEntryFromXml(entryElement);
		
		this.summary = UService.getChildText(entryElement, "summary", UService.atomNs);

		Element elm = entryElement.getChild("content", UService.atomNs);
		this.managerUid = getVCardDivText(elm, "x-manager-uid");
		this.isManager = "Y".equals(getVCardDivText(elm, "x-is-manager"));
	}

	/**
	 * XHTML div element for a VCard element - we always assume namespace is assigned to XHTML namespace on rendering, so that
	 * we can leverage XPath.
	 * @param content {@link Element} XHTML content element
	 * @param divClass CSS class of the VCard div to find
	 * @return {@link String} text of a VCard div element if one exists; {@code null} otherwise
	 */
	private String getVCardDivText(Element content, String divClass){
		if(content==null)
			return null;

		try {
			// The leading .// limits the search to descendants of content. divClass sits
			// inside single quotes, so it must not contain one, and must equal the whole class
			// attribute.
			Element div = (Element) JDOMUtil.node(content, ".//xhtml:div[@class='" + divClass + "']", NS_CONTEXT);

			return div != null ? div.getText() : null;
		}
		catch (XMLException xmle)	{
			xmle.printStackTrace();
			return null;
		}
	}



	/**
	 * Runs the base mapping first, so rel self also sets Entry.selfUrl and an alternate text/html
	 * link sets both viewHtmlUrl and vcardUrl.
	 */
	@Override
	protected void setLinkUrl( String url, String rel, String type){

		super.setLinkUrl( url, rel, type);

		if(TString.equals(rel,"alternate"))
			vcardUrl = url;
		else if(TString.equals(rel,"self"))
			selfUrl = url;
		else if(TString.equals(rel,"related"))
			viewUrl = url;
		else if(TString.equals(rel,"http://www.ibm.com/xmlns/prod/sn/image"))
			photoUrl = url;
		else if(TString.equals(rel,"http://www.ibm.com/xmlns/prod/sn/pronunciation"))
			audioUrl = url;
	}

	@Override
	public void dump(PrintWriter out, String prefix) {
		super.dump( out, prefix);

		if (prefix == null)
			prefix = "";
		out.println( prefix + "summary = " + this.summary);
		out.println( prefix + "   vcardUrl = " + this.vcardUrl);
		out.println( prefix + "   selfUrl = " + this.selfUrl);
		out.println( prefix + "   viewUrl = " + this.viewUrl);
		out.println( prefix + "   photoUrl = " + this.photoUrl);
		out.println( prefix + "   audioUrl = " + this.audioUrl);
	}

	public String getManagerUid() {
		return managerUid;
	}

	public boolean isManager() {
		return isManager;
	}

}
