package com.soldanex.project.social;

import java.util.Date;

/**
 * The array fields have no initializer and stay null unless assigned.
 */
public class CommentEntry {
	public String id;
	public String parentId;
	public String body;
	public Date date;

	public String authorDn;
	public String authorCn;

	public String[] attachments; // List of the target documents' repository ids
	public Bookmark[] bookmarks;
}
