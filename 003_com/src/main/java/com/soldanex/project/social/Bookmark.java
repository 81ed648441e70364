/*
 * Holds a bookmark's target and metadata as public fields and serializes them to JSON; the type
 * code decides whether docId is a repository file id or an object item id, and which database and
 * schema names apply.
 */
package com.soldanex.project.social;

import com.norrivex.util.JSONUtil;

import java.io.IOException;
import java.util.Date;

public class Bookmark {
	public static final int TYPE_DOCUMENT = 1;
	public static final int TYPE_TASK = 3;
	public static final int TYPE_SUPPORT_REQUEST = 4;
	public static final int TYPE_CHANGE_REQUEST = 5;
	public static final int TYPE_URL = 6;
	public static final int TYPE_ACTIVITY = 7;

	public int type;
	public String docId; // If type is set to TYPE_DOCUMENT: the file id in the
							// repository
							// If type is set to TYPE_TASK, TYPE_SUPPORT_REQUEST
							// or TYPE_CHANGE_REQUEST: the object item id
	public String peId;
	public String contentUrl;

	// Metadata
	public String title;
	public String authorCn;
	public String authorDn;
	public Date date;
	public boolean deliverable; // Not set by default

	public boolean isTargetValid = true; // By default
	public String entryUrl;
	public String url; // Bookmark's URL.

	/**
	 * True only for the task, support request and change request types, the same three that
	 * getDatabase and getSchema map to names.
	 */
	public boolean isPEObject() {
		return type == TYPE_TASK || type == TYPE_SUPPORT_REQUEST || type == TYPE_CHANGE_REQUEST;
	}

	public String getDatabase() {
		switch (type) {
		case TYPE_TASK:
			return "tg_pe_schedule";
		case TYPE_SUPPORT_REQUEST:
			return "tg_pe_support";
		case TYPE_CHANGE_REQUEST:
			return "tg_pe_change";
		// Document, URL, activity and unknown type codes have no database.
		default:
			return null;
		}
	}

	public String getSchema() {
		switch (type) {
		case TYPE_TASK:
			return "pe_task";
		case TYPE_SUPPORT_REQUEST:
			return "pe_support_request";
		case TYPE_CHANGE_REQUEST:
			return "pe_changerequest";
		default:
			return null;
		}
	}

	public String toJSON() {
		return toJSON(false);
	}

	/**
	 * With metadataOnly set, only type, docId, url and entryUrl are written; otherwise a null peId
	 * is written as an empty string. The date and deliverable fields are never written. An
	 * IOException from the writer is rethrown unchecked.
	 */
	public String toJSON(boolean metadataOnly) {
		StringBuilder sb = new StringBuilder();
		JSONUtil json = new JSONUtil(sb);

		try {
			json.appendObjDeclaration(null);
			json.appendValue("type", type);
			json.appendValue("docId", docId);
			json.appendValue("url", url);
			json.appendValue("entryUrl", entryUrl);

			if (!metadataOnly) {
				json.appendValue("peId", (peId == null ? "" : peId));
				json.appendValue("authorCn", authorCn);
				json.appendValue("authorDn", authorDn);
				json.appendValue("contentUrl", contentUrl);
				json.appendValue("title", title);
				json.appendValue("isTargetValid", isTargetValid);
			}

			json.closeObjDeclaration();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		return sb.toString();
	}
}
