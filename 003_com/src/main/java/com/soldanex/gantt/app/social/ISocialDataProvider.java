/*
 * Contract for reading and changing a node's bookmarks, comments and notification settings. The
 * get methods fetch data for a node, and the post methods add, update or delete bookmarks and
 * comments on it. Every method may throw.
 */
package com.soldanex.gantt.app.social;

import com.soldanex.gantt.GanttNode;
import com.soldanex.project.social.Bookmark;
import com.soldanex.project.social.BookmarksAndComments;
import com.soldanex.project.social.CommentEntry;
import com.soldanex.project.social.NotificationConfig;

public interface ISocialDataProvider {

  // get
  BookmarksAndComments getBookmarksAndComments(GanttNode node) throws Exception;
  NotificationConfig getNotificationConfig(GanttNode node) throws Exception;


  // post
  long addBookmarks(Bookmark[] bookmarks, boolean[] addInReverse, GanttNode node) throws Exception;
  long deleteBookmark(Bookmark bookmark, GanttNode node) throws Exception;

  String postComment(CommentEntry entry, NotificationConfig config, GanttNode node, boolean newFile) throws Exception;
  long updateComment(CommentEntry entry, GanttNode node) throws Exception;
  long deleteComment(CommentEntry entry, GanttNode node) throws Exception;

}
