package com.soldanex.lwpbeans.mail;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.norrivex.lib.JDom;
import com.norrivex.util.mail.TMessage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A mail made from a message template of tg_pe_galnotro (/message/name, subject and body), whose
 * macros %Name% are replaced by the values set with setMacro.
 */
public class GalnoTroMessage {

	private final String subject;
	private final String body;
	private final Map<String, String> macros = new LinkedHashMap<String, String>();

	public GalnoTroMessage(TDBSession session, String messageName) throws Exception {
		TDBDatabase database = session.openDatabase("tg_pe_galnotro");
		try {
			TDBDocument template = database.getDocumentByKey("allmessagesbyname", messageName);
			if (template == null)
				throw new TDBException("Message template " + messageName + " not found");
			subject = JDom.getStringValue(template.getDOM(), "/message/subject");
			body = JDom.getStringValue(template.getDOM(), "/message/body");
		} finally {
			database.close();
		}
	}

	public void setMacro(String name, String value) {
		macros.put(name, value);
	}

	private String apply(String text) {
		for (Map.Entry<String, String> macro : macros.entrySet())
			text = text.replace("%" + macro.getKey() + "%", macro.getValue() == null ? "" : macro.getValue());
		return text;
	}

	/**
	 * Sends the message, as HTML, with the macros set so far.
	 */
	public void send(String address, String returnAddress) throws Exception {
		TMessage message = new TMessage(address, apply(subject), apply(body));
		message.setReturnAddress(returnAddress);
		message.setContentToHTML();
		Application.getMailClient(null).sendMessage(message);
	}
}
