/*
 * Pairs bookmarks with comments; both fields start as shared empty arrays rather than null.
 */
package com.soldanex.project.social;

public class BookmarksAndComments {
	private static final Bookmark[] NO_BOOKMARK = new Bookmark[0];
	private static final CommentEntry[] NO_COMMENT = new CommentEntry[0];

	public Bookmark[] bookmarks = NO_BOOKMARK;
	public CommentEntry[] comments = NO_COMMENT;
}
