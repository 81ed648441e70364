package com.soldanex.pe.util;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.norrivex.util.TString;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The resources (tg_pe_resource): what the projects know of a user, kept after the user has left.
 */
public class ResourceUtil {

	private static final String RESOURCE_DB = "tg_pe_resource";

	public static void createResourceDocumentForUser(TDBSession session, String userDn, String name, String email) throws Exception {
		createResourceDocumentForUser(session, userDn, name, email, PEUtil.newObjectId("R"));
	}

	/**
	 * Creates the resource of the user, unless the user has one already.
	 */
	public static void createResourceDocumentForUser(TDBSession session, String userDn, String name, String email, String resourceId) throws Exception {
		TDBDatabase db = session.openDatabase(RESOURCE_DB);
		try {
			if (db.getDocumentByKey("allresouresbydn", userDn) != null)
				return;
			TDBDocument doc = db.createNewDocument("pe_resource");
			Element resource = new Element("resource");
			JDom.setStringValue(resource, "id", resourceId);
			JDom.setStringValue(resource, "user/dn", userDn);
			JDom.setStringValue(resource, "user/cn", name);
			JDom.setStringValue(resource, "user/email", email);
			doc.getDOM().setRootElement(resource);
			doc.save();
		} finally {
			db.close();
		}
	}

	/**
	 * Gives the user's resource the name, and the email when there is one.
	 */
	public static void updateResourceDocumentForUser(TDBSession session, String userDn, String name, String email) throws Exception {
		TDBDatabase db = session.openDatabase(RESOURCE_DB);
		try {
			TDBDocument doc = db.getDocumentByKey("allresouresbydn", userDn);
			if (doc == null)
				return;
			Document dom = doc.getDOM();
			JDom.setStringValue(dom, "/resource/user/cn", name);
			if (!TString.isEmpty(email))
				JDom.setStringValue(dom, "/resource/user/email", email);
			doc.save();
		} finally {
			db.close();
		}
	}
}
