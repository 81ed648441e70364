package com.norrivex.docdb;

import java.util.List;

/**
 * Stand-in for the document database of the platform: documents read one after the other.
 */
public class TDBDocumentCollection {

	private final TDBDatabase database;
	private final List<String> ids;
	private int next;

	TDBDocumentCollection(TDBDatabase database, List<String> ids) {
		this.database = database;
		this.ids = ids;
	}

	public TDBDocument getFirstDocument() {
		next = 0;
		return getNextDocument();
	}

	/**
	 * @return the next document, null after the last one
	 */
	public TDBDocument getNextDocument() {
		while (next < ids.size()) {
			TDBDocument document = database.getDocumentById(ids.get(next++));
			if (document != null) {
				return document;
			}
		}
		return null;
	}

	public void close() {
	}
}
