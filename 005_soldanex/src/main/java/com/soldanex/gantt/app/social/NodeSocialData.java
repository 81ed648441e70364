/*
 * Holds a node's social summary (bookmark, deliverable and comment counts, last comment date)
 * along with cached bookmarks and comments, which any change to the summary clears.
 */
package com.soldanex.gantt.app.social;

import com.soldanex.project.social.BookmarksAndComments;

import java.util.Date;

public class NodeSocialData 
{
	public static final String SOCIAL_FIELDS = "Social";
	
	protected int bookmarkCount=0;
	protected int deliverableCount=0;
	protected int commentCount=0;
	protected Date lastComment=null;
	protected BookmarksAndComments bookmarksAndComments; // cached bookmarks and comments, reset whenever the summary changes.
	
	public int getBookmarkCount()
	{
		return bookmarkCount;
	}
	public int getDeliverableCount() 
	{
		return deliverableCount;
	}
	
	public int getCommentCount()
	{
		return commentCount;
	}
	
	public Date getLastCommentDate()
	{
		return lastComment;
	}
	
	/**
	 * Each value that differs from the stored one replaces it and clears the cache, so identical
	 * values keep the cache.
	 */
	public void updateSummary(int newBookmarkCount, int newCommentCount, Date inLastComment, int newDeliverableCount)
	{
		if (bookmarkCount != newBookmarkCount)
		{
			bookmarkCount = newBookmarkCount;
			bookmarksAndComments = null;
		}

		if (deliverableCount != newDeliverableCount)
		{
			deliverableCount = newDeliverableCount;
			bookmarksAndComments = null;
		}

		if (commentCount != newCommentCount)
		{
			commentCount = newCommentCount;
			bookmarksAndComments = null;
		}

		// The dates are compared by reference, so an equal date held in a different Date object
		// still clears the cache.
		if (lastComment != inLastComment)
		{
			lastComment = inLastComment;
			bookmarksAndComments = null;
		}
	}
	
	public void updateSummary(NodeSocialData socialData)
	{
		updateSummary(socialData.getBookmarkCount(), socialData.getCommentCount(), socialData.getLastCommentDate(), socialData.getDeliverableCount());
		// Unlike the other overload, this one clears the cache even when nothing changed.
		bookmarksAndComments = null;
	}
}
