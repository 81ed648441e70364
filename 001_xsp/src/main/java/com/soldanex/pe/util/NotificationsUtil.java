package com.soldanex.pe.util;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.XMLException;

/**
 * The notification options of the sites (tg_pe_galnotro): how often the alert notifications of a
 * site are checked (/notificationoptions/alerts/frequencyMinute, 0 for the global setting) and
 * when they were last sent (lastSentTime, in ms).
 */
public class NotificationsUtil {

	private static final NotificationsUtil INSTANCE = new NotificationsUtil();

	public static NotificationsUtil get() {
		return INSTANCE;
	}

	/**
	 * Creates and saves the options of a site that has none: the global frequency, never sent.
	 */
	public TDBDocument createNotificationOptionsDocument(TDBDatabase database, String siteId) throws XMLException {
		TDBDocument document = database.createNewDocument("pe_notificationoptions");
		JDom.setStringValue(document.getDOM(), "/notificationoptions/siteid", siteId);
		JDom.setIntValue(document.getDOM(), "/notificationoptions/alerts/frequencyMinute", 0);
		JDom.setIntValue(document.getDOM(), "/notificationoptions/alerts/lastSentTime", 0);
		document.save();
		return document;
	}
}
