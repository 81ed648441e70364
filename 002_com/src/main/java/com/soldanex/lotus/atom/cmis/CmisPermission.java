package com.soldanex.lotus.atom.cmis;

import com.norrivex.util.TString;
import com.soldanex.lotus.UService;

import java.io.Serializable;

import org.jdom.Element;

/**
 * One access control entry of a CMIS ACL: a principal, given by its id or its email, and the
 * permission it holds.
 * <pre>
 * <cmis:permission>
 *   <cmis:principal><cmis:principalId>...</cmis:principalId></cmis:principal>
 *   <cmis:permission>cmis:read</cmis:permission>
 *   <cmis:direct>true</cmis:direct>
 * </cmis:permission>
 * </pre>
 */
public class CmisPermission implements Serializable {

	public static class Principal implements Serializable {
		public String principalId;
		public String email;
	}

	public Principal principal = new Principal();
	public String permission;

	/**
	 * Reads a cmis:permission element; a principal without an id or email leaves that field null.
	 */
	public static CmisPermission readEntry(Element permissionElement) {
		CmisPermission p = new CmisPermission();
		Element principalElement = permissionElement.getChild("principal", CmisConnection.CMIS_NS);
		if (principalElement != null) {
			p.principal.principalId = UService.getChildText(principalElement, "principalId", CmisConnection.CMIS_NS);
			p.principal.email = UService.getChildText(principalElement, "email", CmisConnection.LCMIS_NS);
		}
		p.permission = UService.getChildText(permissionElement, "permission", CmisConnection.CMIS_NS);
		return p;
	}

	/**
	 * Written inside a cmis:acl element that declares the cmis prefix; the lcmis prefix is declared
	 * here when an email is sent.
	 */
	public String toXmlEntryAtom() {
		StringBuilder sb = new StringBuilder("<cmis:permission><cmis:principal>");
		if (!TString.isEmpty(principal.principalId)) {
			sb.append("<cmis:principalId>").append(TString.toXMLString(principal.principalId)).append("</cmis:principalId>");
		}
		if (!TString.isEmpty(principal.email)) {
			sb.append("<lcmis:email xmlns:lcmis=\"").append(CmisConnection.LCMIS_NS.getURI()).append("\">")
					.append(TString.toXMLString(principal.email)).append("</lcmis:email>");
		}
		sb.append("</cmis:principal><cmis:permission>").append(TString.toXMLString(permission));
		sb.append("</cmis:permission><cmis:direct>true</cmis:direct></cmis:permission>");
		return sb.toString();
	}
}
