package com.soldanex.reporting.util;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.XMLException;

import java.util.HashMap;

import org.jdom.Element;

/**
 * The labels of the reports in one language: the document of tg_reporting/allreportnls of that
 * language (/reportNls/label, each with its key and value).
 */
public class NLSLoader {

	private final HashMap<String, String> labels = new HashMap<String, String>();

	public NLSLoader(TDBSession session, String language) throws XMLException {
		TDBDatabase database = session.openDatabase("tg_reporting");
		try {
			TDBDocument nls = database.getDocumentByKey("allreportnls", language);
			if (nls != null) {
				for (Object label : JDom.nodes(nls.getDOM(), "/reportNls/label"))
					labels.put(((Element) label).getChildText("key"), ((Element) label).getChildText("value"));
			}
		} finally {
			database.close();
		}
	}

	/**
	 * @return the label of the key, the key itself when the language has none
	 */
	public String getLabel(String key) {
		String label = labels.get(key);
		return label == null || label.length() == 0 ? key : label;
	}
}
