package com.soldanex.gantt.app.social;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.TransformTaskIntoWBSChange;
import com.soldanex.gantt.app.change.TransformWBSIntoTaskChange;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.ui.NetworkImageIcon;
import com.soldanex.project.social.Bookmark;
import com.soldanex.project.social.BookmarksAndComments;
import com.soldanex.project.social.CommentEntry;
import com.soldanex.project.social.NotificationConfig;
import com.soldanex.util.UString;

import java.awt.Image;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SocialManager implements ChangeListener {

	public static Icon MESSAGE_ICON = WDUtil.getIcon("social/comment.png");
	public static Icon MESSAGE_HIGHLIGHT_ICON =WDUtil.getIcon("social/commentHighlight.png");
	public static Icon BOOKMARK_ICON =WDUtil.getIcon("social/bookmark.gif");
	public static Icon DELIVERABLE_ICON =WDUtil.getIcon("social/deliverable.gif");
	
	private HashMap<String, ImageIcon> userPicturesCache = null;
	private AppGanttChart gantt = null;
	//If not null, notified when some change ocurred in the user pictures cache
	private ChangeListener userIconChangeListener = null;
	
	public SocialManager(AppGanttChart gantt) {
		this.gantt=gantt;
		userPicturesCache=new HashMap<String, ImageIcon>();
	}
	
	public BookmarksAndComments getBookmarksAndCommentsForNode(GanttNode node) throws Exception {
		// Locks on the node so concurrent callers load a node's data only once. Unsaved nodes that
		// are not subproject links cannot be loaded by doc id, so they either inherit data through
		// a transform change or start empty.
		synchronized(node) {
			NodeSocialData sd = node.getSocialData();
			if(sd.bookmarksAndComments == null) {
				if(node.getDocId() == null && !GanttNode.isSubprojectLink(node)) {
					BookmarksAndComments bc = getBookmarksAndCommentsForPotentiallyTransformedNode(node);
					if(bc != null) {
						//the unsaved node was transformed from another node
						return bc;
					}
					sd.bookmarksAndComments = new BookmarksAndComments();
				} else {
					sd.bookmarksAndComments = loadBookmarksAndThreadsForNode(node);
				}
				bookmarksAndCommentsModified(sd);
			}
			return sd.bookmarksAndComments;
		}
	}
	
	/**
	 * Asks for bookmarks and comments for a task transformed into wbs, or a wbs
	 * transformed into task, using the transform change
	 * @throws Exception 
	 */
	private BookmarksAndComments getBookmarksAndCommentsForPotentiallyTransformedNode(GanttNode node) throws Exception {
		ArrayList changes = gantt.getModel().getChangeManager().getAllChanges();
		if(node instanceof GanttWBS) {
			for(Iterator it = changes.iterator();it.hasNext();) {
				Change change = (Change) it.next();
				// Operation 6 is the one cast to TransformTaskIntoWBSChange here; the casts hold
				// only while the codes and classes stay paired this way.
				if(change.getOperation() == Change.OPERATION_TRANSFORM_TASK_INTO_WBS) {
					TransformTaskIntoWBSChange ch = (TransformTaskIntoWBSChange) change;
					if(ch.getWBS() == node) {
						return getBookmarksAndCommentsForTransformedNode(node, (GanttTask) change.getTarget());
					}
				}
			}
		} else if(node instanceof GanttTask) {
			for(Iterator it = changes.iterator();it.hasNext();) {
				Change change = (Change) it.next();
				if(change.getOperation() == Change.OPERATION_TRANSFORM_WBS_INTO_TASK) {
					TransformWBSIntoTaskChange ch = (TransformWBSIntoTaskChange) change;
					if(ch.getTask() == node) {
						return getBookmarksAndCommentsForTransformedNode(node, (GanttWBS) change.getTarget());
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Gets bookmarks and comments from source. If it is in memory in source SocialData,
	 * it is used in the destination node (sharing the same objects), otherwise it is loaded
	 * from server into destination
	 * @throws Exception 
	 */
	private BookmarksAndComments getBookmarksAndCommentsForTransformedNode(GanttNode destination, GanttNode source) throws Exception {
		// Reusing the source's in-memory object means later edits through either node show up in
		// both.
		BookmarksAndComments bc = source.getSocialData().bookmarksAndComments;
		if(bc != null) {
			destination.getSocialData().bookmarksAndComments = bc;
			bookmarksAndCommentsModified(destination.getSocialData());
			return bc;
		} 
		if(source.getDocId() != null) {
			bc = loadBookmarksAndThreadsForNode(source);
			destination.getSocialData().bookmarksAndComments = bc;
			bookmarksAndCommentsModified(destination.getSocialData());
			return bc;
		}
		// The source may itself be unsaved and transformed, so this walks the chain of transforms
		// back to a saved or loaded node. It returns null if the chain ends without a matching
		// change.
		bc = getBookmarksAndCommentsForPotentiallyTransformedNode(source);
		if(bc != null) {
			destination.getSocialData().bookmarksAndComments = bc;
			bookmarksAndCommentsModified(destination.getSocialData());
		}
		return bc;
	}
	
	/**
	 * Gets the user icon from the cache, or loads it from server,
	 * falling back to a default icon.
	 */
	public ImageIcon getUserIcon(String username) {
		// Entries are never evicted, and a failed load caches the default icon, so that user is
		// not retried.
		ImageIcon icon = userPicturesCache.get(username);
		if(icon == null) {
			icon=loadUserIcon(username);
			if(icon==null) icon = getDefaultUserIcon();
			userPicturesCache.put(username, icon);
		}
		return icon;
	}
	
	private ImageIcon loadUserIcon(String username) {
		try {
			String url = gantt.getModel().getGlobalContext().getServerBaseUrl() +
				"/galnotro/shared/pe_shared_ajaxdatadispatcher.xsp?"+
				"javaHandlerClass=com.soldanex.pe.user.UserImage&dn=";
			
			// The user name is URL-encoded as UTF-8 because it is passed as a query parameter.
			url +=URLEncoder.encode(username,"UTF-8");
			Image defaultImage = getDefaultUserIcon().getImage();
			String cookies = gantt.getModel().getGlobalContext().getCookies();
			// Shows the default image until the network image arrives, then reports through
			// stateChanged.
			NetworkImageIcon icon = new NetworkImageIcon(new URL(url), defaultImage, true, cookies);
			icon.setChangeListener(this);
			return icon;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static ImageIcon defaultUserIcon = null;
	
	private ImageIcon getDefaultUserIcon() {
		if(defaultUserIcon == null)
			synchronized(this) {
				if(defaultUserIcon == null)
					defaultUserIcon = WDUtil.getIcon("social/photo35.png");
			}
		return defaultUserIcon;
	}
	
	private BookmarksAndComments loadBookmarksAndThreadsForNode(GanttNode node) throws Exception {
		return gantt.getSocialDataProvider(node.getProjectContext()).
			getBookmarksAndComments(node);
	}
	
	/**
	 * True if comments may be added to the gantt chart
	 */
	public boolean canAddComment() {
		return true;
	}

	/**
	 * True if bookmarks may be added to the gantt chart
	 */
	public boolean canAddBookmark() {
		return true;
	}

	void postCommentOnServer(CommentEntry entry, NotificationConfig config, GanttNode node, boolean sendNotification) 
		throws Exception 
	{
		if(node.getDocId() == null) throw new IllegalStateException("Node has no doc id");
		NodeSocialData sd = node.getSocialData();
		if(sd.bookmarksAndComments == null) throw new IllegalStateException(
			"Comments not loaded for node "+node);
		entry.date=new Date();
		entry.authorDn=gantt.getModel().getGlobalContext().getCurrentUserDn();
		entry.authorCn=gantt.getModel().getGlobalContext().getCurrentUserCn();
		
		// The provider answers "id|modTime"; for example "X1|12345" gives entry id "X1" and
		// modification time 12345.
		String answers[]=UString.splitString(
			gantt.getSocialDataProvider(node.getProjectContext()).postComment(entry,config,node,sendNotification),
			'|');
		entry.id=answers[0];
		node.setLastModificationTime(Long.parseLong(answers[1]));
		CommentEntry oldEntries[]=sd.bookmarksAndComments.comments;
		// Appends to a copy instead of growing in place; with 3 comments the new array has 4 and
		// the entry goes at index 3.
		CommentEntry newEntries[]=new CommentEntry[oldEntries.length+1];
		System.arraycopy(oldEntries,0,newEntries,0,oldEntries.length);
		newEntries[newEntries.length-1]=entry;
		sd.bookmarksAndComments.comments=newEntries;
		sd.commentCount=newEntries.length; //update the comment count
		//update the last comment date
		if(sd.getLastCommentDate()==null || sd.getLastCommentDate().before(entry.date))
			sd.lastComment=entry.date;
	}

	void updateCommentOnServer(CommentEntry entry, CommentEntry commentWithChanges, GanttNode node) 
		throws Exception 
	{
		if(node.getDocId() == null) throw new IllegalStateException("Node has no doc id");
		NodeSocialData sd = node.getSocialData();
		if(sd.bookmarksAndComments == null) throw new IllegalStateException(
			"Comments not loaded for node "+node);
		long newModDate = gantt.getSocialDataProvider(node.getProjectContext()).
			updateComment(commentWithChanges, node);
		node.setLastModificationTime(newModDate);
		//update the date to report when it was modified
		entry.date=new Date();
		entry.body=commentWithChanges.body;
		entry.attachments=commentWithChanges.attachments;
		entry.bookmarks=commentWithChanges.bookmarks;
		//update the last comment date
		if(sd.getLastCommentDate()==null || sd.getLastCommentDate().before(entry.date))
			sd.lastComment=entry.date;
	}
	
	void deleteCommentOnServer(CommentEntry entry, GanttNode node) throws Exception {
		if(node.getDocId() == null) throw new IllegalStateException("Node has no doc id");
		NodeSocialData sd = node.getSocialData();
		BookmarksAndComments bac = sd.bookmarksAndComments;
		if(bac == null) throw new IllegalStateException(
			"Comments not loaded for node "+node);
		//find and remove the comment and its children from the bac list
		ArrayList remainingEntries = new ArrayList();
		Date lastCommentDate = null;
		for(int i = 0; i < bac.comments.length; i++) {
			CommentEntry ce = bac.comments[i];
			// Removes the entry and the entries whose parentId is its id; deeper descendants are
			// not matched.
			if(ce == entry || (ce.parentId != null && ce.parentId.equals(entry.id))) {
				//deleted entry, or child of the deleted entry
				continue;
			}
			remainingEntries.add(ce);
			if(lastCommentDate == null || ce.date.after(lastCommentDate)) {
				lastCommentDate = ce.date;
			}
		}
		// Nothing was removed, so the server is not called for a comment this node does not hold.
		if(remainingEntries.size() >= bac.comments.length) {
			throw new IllegalStateException("Comment to delete not found");
		}
		// The server call comes before the local list changes, so a failing call leaves memory
		// unchanged.
		long newModDate = gantt.getSocialDataProvider(node.getProjectContext()).deleteComment(entry, node);
		node.setLastModificationTime(newModDate);
		bac.comments = (CommentEntry[])remainingEntries.toArray(new CommentEntry[0]);
		sd.commentCount = bac.comments.length; //update the comment count
		sd.lastComment = lastCommentDate; //new last comment date
	}

	void deleteBookmarkOnServer(Bookmark bookmark, GanttNode node) throws Exception {
		if(node.getDocId() == null) throw new IllegalStateException("Node has no doc id");
		NodeSocialData sd = node.getSocialData();
		BookmarksAndComments bac = sd.bookmarksAndComments;
		if(bac == null) throw new IllegalStateException(
			"bookmarks not loaded for node "+node);
		//find and remove the bookmark from the bac list
		ArrayList remainingEntries = new ArrayList();
		for(int i = 0; i < bac.bookmarks.length; i++) {
			Bookmark b = bac.bookmarks[i];
			if(b == bookmark) {//deleted bookmark
				continue;
			}
			remainingEntries.add(b);
		}
		if(remainingEntries.size() >= bac.bookmarks.length) {
			throw new IllegalStateException("bookmark to delete not found");
		}
		long newModDate = gantt.getSocialDataProvider(node.getProjectContext()).deleteBookmark(bookmark, node);
		// -1 means the server did not delete it; throwing here keeps the local list intact.
		if(newModDate==-1) {
			throw new Exception("Bookmark not deleted on server");
		}
		node.setLastModificationTime(newModDate);
		bac.bookmarks = (Bookmark[])remainingEntries.toArray(new Bookmark[0]);
		bookmarksModified(sd); //update the bookmark and deliverable counts
	}

	
	/**
	 * Loads the config from the server, and returns the config parsed.
	 * @throws Exception
	 */
	NotificationConfig loadNotificationConfig(GanttNode node) throws Exception {
		return gantt.getSocialDataProvider(node.getProjectContext()).
			getNotificationConfig(node);
	}

	/**
	 * Adds the selected bookmarks on server. If the comments dialog parameter is
	 * non-null, shows it when done. If it is null, opens a bookmarks and comments
	 * dialog showing the comments for the node. Comments and bookmarks are loaded
	 * from the provider and the local node is updated.
	 * 
	 * @throws Exception 
	 */
	public void addBookmarksAndShow(GanttNode node, Bookmark[] bookmarks, boolean selected[], 
		BookmarksAndCommentsDialog dialog)
		throws Exception 
	{
		boolean dialogShown = addBookmarksOnServer(node,bookmarks, selected, false);
		for(int i = 0; i < bookmarks.length; i++) {
			// For each selected type 3 bookmark, the related node's summary count grows by one
			// unless it already has a type 3 bookmark pointing back at this node. Only the summary
			// changes, not its loaded list.
			if(selected[i] && bookmarks[i].type == Bookmark.TYPE_TASK) {
				GanttNode related = gantt.getModel().
					getProjectModel(node.getProjectId()).getNodeByUid(bookmarks[i].peId);
				if(related != null) {
					NodeSocialData sd = related.getSocialData();
					if(sd != null) {
						boolean found = false;
						for(int j = 0; sd.bookmarksAndComments != null && sd.bookmarksAndComments.bookmarks != null
							&& j < sd.bookmarksAndComments.bookmarks.length; j++) {
							if(sd.bookmarksAndComments.bookmarks[j].type == 
								Bookmark.TYPE_TASK && UString.equals(
								sd.bookmarksAndComments.bookmarks[j].peId,node.getUid())) 
							{
								found = true;
								break;
							}
						}
						if(!found) {
							sd.updateSummary(sd.getBookmarkCount()+1, sd.getCommentCount(), 
								sd.lastComment, sd.deliverableCount);
						}
					}
				}
			}
		}
		// dialogShown is the result of addBookmarksOnServer, so the repaint and dialog update
		// happen only when the server added the bookmarks.
		if(dialogShown) gantt.getTreeTable().repaint();
		if(dialog == null) {
			gantt.getActions().showSocialData(node, false);
		} else if(dialogShown) {
			dialog.bookmarksAdded(bookmarks);
			if(!dialog.isShowing()) dialog.setVisible(true);
		}
	}
	
	/**
	 * Adds the selected bookmarks on server, returning true if added
	 * @throws Exception
	 */
	boolean addBookmarksOnServer(GanttNode node, Bookmark bookmarks[], 
		boolean selected[], boolean loadNewBookmarks) throws Exception 
	{
		if(node.getDocId() == null) throw new IllegalStateException("Node has no doc id");
		BookmarksAndComments bac = null;
		if(loadNewBookmarks) {
			// Drops the cached data so the next getBookmarksAndCommentsForNode reloads from the
			// server. Counts are adjusted by hand meanwhile.
			node.getSocialData().bookmarksAndComments = null;
		} else {
			//load bookmarks into node, to be able to add them to loaded ones
			bac=getBookmarksAndCommentsForNode(node);
		}
		long dateModified = gantt.getSocialDataProvider(node.getProjectContext()).
			addBookmarks(bookmarks, selected, node);
		// A negative date means nothing was added; the node is left untouched.
		if(dateModified < 0) return false;
		//update date modified
		node.setLastModificationTime(dateModified);
		NodeSocialData sd = node.getSocialData();
		if(loadNewBookmarks) {
			//only update the counts, the bookmarks are not kept in memory
			int ndeliverables=0;
			for(Bookmark bookmark : bookmarks) {
				if(bookmark.deliverable) ndeliverables++;
			}
			sd.deliverableCount+=ndeliverables;
			sd.bookmarkCount+=bookmarks.length;
		} else {
			//add the new bookmarks to the loaded ones
			if(bac.bookmarks == null || bac.bookmarks.length == 0) {
				bac.bookmarks = bookmarks;
			} else {
				Bookmark newBookmarks[] = new Bookmark[bac.bookmarks.length + bookmarks.length];
				System.arraycopy(bac.bookmarks, 0, newBookmarks, 0, bac.bookmarks.length);
				System.arraycopy(bookmarks, 0, newBookmarks, bac.bookmarks.length, bookmarks.length);
				bac.bookmarks = newBookmarks;			
			}
			bookmarksModified(sd);
		}
		return true;
	}

	public boolean checkOnServer(TGNode node) {
		return checkOnServer(node, null);
	}

	/**
	 * Returns false even when the user agrees to save, so the caller must retry afterwards.
	 * actionAfterSave runs before saveChanges and only on a yes.
	 */
	public boolean checkOnServer(TGNode node, Runnable actionAfterSave) {
		if(isOnServer(node)) {
			return true;
		}
		if(WDDialog.showYesNoDialog(gantt.getView(),
			AppGanttChart.NLS_BUNDLE.getString("socialNeedSavingPendingChangesQuestion"))) 
		{
			if(actionAfterSave!=null) actionAfterSave.run();
			gantt.saveChanges();
		}
		return false;
	}

	public boolean isOnServer(TGNode node) {
		return node.getDocId() != null;
	}
	
	/**
	 * Newest first; both dates must be non-null or compareTo throws.
	 */
	static Comparator<CommentEntry> COMMENT_DATE_COMPARATOR = new Comparator<CommentEntry>() {
		public int compare(CommentEntry o1, CommentEntry o2) {
			return o2.date.compareTo(o1.date);
		}
	};

	public void stateChanged(ChangeEvent e) {
		//a request to cache image icons from network has changed state
		if(userIconChangeListener!=null) {
			synchronized(this) {
				// Checked again under the lock because setIconChangeListener may replace or clear
				// the listener between the first check and the call.
				if(userIconChangeListener!=null) userIconChangeListener.stateChanged(e);
			}
		}
	}
	
	/**
	 * Sets a change listener that will be notified when the state of 
	 * a cache image icon request changes.
	 */
	synchronized void setIconChangeListener(ChangeListener changeListener) {
		this.userIconChangeListener=changeListener;
	}

	/**
	 * Recomputes counts from the full array instead of adjusting them; the bookmarks array must be
	 * non-null.
	 */
	private void bookmarksModified(NodeSocialData sd) {
		int deliverableCount = 0;
		for(Bookmark bookmark : sd.bookmarksAndComments.bookmarks) {
			if(bookmark.deliverable) deliverableCount++;
		}
		sd.deliverableCount=deliverableCount;
		sd.bookmarkCount=sd.bookmarksAndComments.bookmarks.length;
	}
	
	/**
	 * An empty comment array gives count 0 and a null last comment date.
	 */
	private void bookmarksAndCommentsModified(NodeSocialData sd) {
		bookmarksModified(sd);
		int commentCount = sd.bookmarksAndComments.comments.length;
		Date lastCommentDate = null;
		for(CommentEntry comment : sd.bookmarksAndComments.comments) {
			if(lastCommentDate == null || 
				(comment.date!=null && lastCommentDate.before(comment.date)))
			{
				lastCommentDate = comment.date;
			}
		}
		sd.commentCount=commentCount;
		sd.lastComment=lastCommentDate;
	}
	
}
