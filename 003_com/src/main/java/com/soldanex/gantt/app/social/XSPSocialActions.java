/*
 * Bridges the Gantt chart's social features to JavaScript in the hosting page. Each public method
 * leaves full-screen mode and calls a tg_ function through the applet. Picker flows register a
 * callback that receives the page's reply as a string. AddBookmarkCallBack subclasses parse that
 * reply, either as '|'-separated fields or as JSON, into a Bookmark, send it to the social manager
 * on the server, then repaint the tree table. They then either reload the optional
 * BookmarksAndCommentsDialog or show the node's social data. The dialog is hidden before a picker
 * opens and shown again on cancel or on an empty reply.
 */
package com.soldanex.gantt.app.social;

import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGlobalContext;
import com.soldanex.gantt.app.applet.GanttAppletBase;
import com.soldanex.gantt.app.applet.IJSCallBack;
import com.soldanex.gantt.app.applet.JSCallBack;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.xsp.XSPActions;
import com.soldanex.project.social.Bookmark;
import com.soldanex.util.UString;

import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.json.JSONException;
import org.json.JSONObject;

public class XSPSocialActions extends XSPActions {

	public XSPSocialActions(JComponent component_, GanttAppletBase applet_) {
		super( component_, applet_ );
	}
	
	/**
	 * Returns false and does nothing when there is no applet. Otherwise the type and label are
	 * inserted into the script text as double-quoted strings.
	 */
	public boolean showBookmarkForm( final int type_, final String addCommentLabelText_ ) {
		final GanttAppletBase applet_ = getApplet(); 
		if( applet_ == null ) return false;
		exitFullScreenMode();
		applet_.callJS( "tg_showBookmarkForm(\""+type_+"\", \""+addCommentLabelText_+"\");" );
		return true;
	}

	/**
	 * Passes the bookmark as JSON and the label as separate arguments through callJSWithResult;
	 * the result is not read here, and true only means the call was made.
	 */
	public boolean showCustomBookmark( final Bookmark bookmark_, final String addCommentLabel_ ) {
		final GanttAppletBase applet_ = getApplet(); 
		if( applet_ == null ) return false;
		exitFullScreenMode();
		applet_.callJSWithResult( "tg_showCustomBookmark", bookmark_.toJSON(), addCommentLabel_ );
		return true;
	}

	/**
	 * The page replies with at least seven '|'-separated fields: author cn, author dn, title,
	 * peId, date, docId and the reverse-bookmark flag. A shorter reply throws
	 * IllegalArgumentException out of actionPerformed, because loadBookmark runs outside its try
	 * block.
	 */
	public void addChangeBookmark( final GanttNode node_, final BookmarksAndCommentsDialog dialog_ ) {
		AddBookmarkCallBack callback_ = new AddBookmarkCallBack( node_, dialog_ ) {
			protected Bookmark loadBookmark( String data_ ) {
				final String[] fields_ = UString.splitString( data_, '|' );
			    if( fields_.length < 7 ) throw new IllegalArgumentException( "Invalid Change data" );
			    final Bookmark bookmark_ = new Bookmark();
			    bookmark_.type = Bookmark.TYPE_CHANGE_REQUEST;
			    bookmark_.authorCn = fields_[0];
			    bookmark_.authorDn = fields_[1];
			    bookmark_.title = fields_[2];
			    bookmark_.peId = fields_[3];
			    bookmark_.date = JDOMUtil.parseUtilDate( fields_[4] );
			    bookmark_.docId = fields_[5];
			    // Stored on the callback so that actionPerformed can forward it to
			    // addBookmarksOnServer; Boolean.valueOf yields true only for "true", ignoring
			    // case.
			    addReverseBookmark = Boolean.valueOf( fields_[6] );
			    return bookmark_;
			}
		};
		if( dialog_ != null ) dialog_.setVisible( false );
		showBookmarkPickerForm( node_, Bookmark.TYPE_CHANGE_REQUEST, callback_ );
	}

	/**
	 * Same seven-field layout and checks as change bookmarks, but the bookmark is typed as a
	 * support request.
	 */
	public void addIssueBookmark( final GanttNode node_, final BookmarksAndCommentsDialog dialog_ ) {
		AddBookmarkCallBack callback_ = new AddBookmarkCallBack( node_, dialog_ ) {
			protected Bookmark loadBookmark( String data_ ) {
				final String[] fields_ = UString.splitString( data_, '|' );
			    if( fields_.length < 7 ) throw new IllegalArgumentException( "Invalid Issue data" );
			    final Bookmark bookmark_ = new Bookmark();
			    bookmark_.type = Bookmark.TYPE_SUPPORT_REQUEST;
			    bookmark_.authorCn = fields_[0];
			    bookmark_.authorDn = fields_[1];
			    bookmark_.title = fields_[2];
			    bookmark_.peId = fields_[3];
			    bookmark_.date = JDOMUtil.parseUtilDate( fields_[4] );
			    bookmark_.docId = fields_[5];
			    addReverseBookmark = Boolean.valueOf( fields_[6] );
			    return bookmark_;
			}
		};
		if( dialog_ != null ) dialog_.setVisible( false );
		showBookmarkPickerForm( node_, Bookmark.TYPE_SUPPORT_REQUEST, callback_ );
	}

	/**
	 * Activity replies need eight fields, but only fields 0 to 3, 5 and 7 are read (date at index
	 * 3, url at index 7). addReverseBookmark keeps its default of false.
	 */
	public void addActivityBookmark( final GanttNode node_, final BookmarksAndCommentsDialog dialog_ ) {
		AddBookmarkCallBack callback_ = new AddBookmarkCallBack( node_, dialog_ ) {
			protected Bookmark loadBookmark( String data_ ) {
				final String[] fields_ = UString.splitString( data_, '|' );
			    if( fields_.length < 8 ) throw new IllegalArgumentException( "Invalid Activity data" );
			    final Bookmark bookmark_ = new Bookmark();
			    bookmark_.type = Bookmark.TYPE_ACTIVITY;
			    bookmark_.authorCn = fields_[0];
			    bookmark_.authorDn = fields_[1];
			    bookmark_.title = fields_[2];
			    bookmark_.date = JDOMUtil.parseUtilDate( fields_[3] );
			    bookmark_.docId = fields_[5];
			    bookmark_.url = fields_[7];
			    return bookmark_;
			}
		};
		if( dialog_ != null ) dialog_.setVisible( false );
		showBookmarkPickerForm( node_, Bookmark.TYPE_ACTIVITY, callback_ );
	}

	/**
	 * Every picked document is added without a reverse bookmark, since a new boolean array is all
	 * false. The dialog is passed on to addBookmarksAndShow.
	 */
	public void addDocumentBookmark( final GanttNode node_, final BookmarksAndCommentsDialog dialog_ ) {
		if( dialog_ != null ) dialog_.setVisible( false );
		selectDocument( node_, new DocPickerCallback() {
			public void documentSelected( Bookmark[] docs_ ) throws Exception {
				boolean[] addReverseBookmark_ = new boolean[ docs_.length ];  
				applet.getGanttChart().getSocialManager().addBookmarksAndShow( node_, docs_, addReverseBookmark_, dialog_ );
			}
		}, dialog_ );
	}

    /**
     * Receives every document chosen in one picker session, in the order of the reply's entry
     * elements.
     */
    public static interface DocPickerCallback {
        public void documentSelected( Bookmark[] doc_ ) throws Exception;
    }

    /**
     * The page replies with XML whose root holds one "entry" element per document. Each entry
     * becomes a TYPE_DOCUMENT Bookmark built from its child elements. An empty reply counts as a
     * cancel.
     */
    public void selectDocument( final GanttNode node_, final DocPickerCallback callback_, final BookmarksAndCommentsDialog dialog_ ) {
		showBookmarkPickerForm( node_, Bookmark.TYPE_DOCUMENT, new JSCallBack() {  
			public void actionCancelled() {
				if( dialog_ != null  &&  !dialog_.isShowing() ) dialog_.setVisible( true ); 
			}

			public void actionPerformed( final String docInfo_ ) {
				// An empty result is treated like a cancel, so the dialog is shown again.
				if( UString.isEmpty( docInfo_ ) ) { actionCancelled(); return; }
				// Parsing and the callback run later on the Swing event thread. Any exception,
				// including one thrown by the callback, is shown in an error dialog.
				SwingUtilities.invokeLater( new Runnable() {
					public void run() {
						try {
							final Element rootElement_ = JDOMUtil.read( docInfo_ ).getRootElement();
							final List l_ = rootElement_.getChildren( "entry" );
							final Bookmark[] docs_ = new Bookmark[ l_.size() ];
							for( int i_ = 0;  i_ < docs_.length;  ++ i_ ) {
								final Element e_ = (Element) l_.get( i_ );
								docs_[i_] = new Bookmark();
								docs_[i_].type = Bookmark.TYPE_DOCUMENT;
								docs_[i_].authorCn = e_.getChildText( "authorName" );
				                // A missing or non-numeric publishedDateTime falls back to the
				                // current time, so one bad entry does not drop the whole
				                // selection.
				                try {
				                    docs_[i_].date = new Date( JDOMUtil.getLong( e_, "publishedDateTime" ) );
				                } catch( Throwable t_ ) {
				                    System.out.println( "Error to parse date time "+e_.getChildText( "publishedDateTime" ) );  
				                    docs_[i_].date = new Date();
				                }
								docs_[i_].docId = e_.getChildText( "id" );
								docs_[i_].title = e_.getChildText( "title" );
								docs_[i_].url = e_.getChildText( "viewHtmlUrl" );
								docs_[i_].entryUrl = e_.getChildText( "entryUrl" );
								docs_[i_].contentUrl = e_.getChildText( "contentUrl" );
							}
							callback_.documentSelected( docs_ );
						} catch( Exception x_ ) {
							WDDialog.showErrorMsgDialog( applet, x_ );
						}
					}
				} );
			}
		} );
    }

	/**
	 * Sends the type, site id, project id, node uid and the applet's HTML tag id to the page; the
	 * page's answer goes to the given callback. With no applet it returns before the call, so the
	 * callback is never invoked.
	 */
	private void showBookmarkPickerForm( GanttNode node_, int type_, IJSCallBack callback_ ) {
		final GanttAppletBase applet_ = getApplet(); 
		if( applet_ == null ) return;
		exitFullScreenMode();
		final String siteId_ = node_.getGlobalContext().getSiteId();
		final String projectId_ = node_.getProjectContext().getProjectId();
		applet_.callJS( "tg_showBookmarkPickerForm("+type_+", '"+siteId_+"', '"+projectId_+"', '"+node_.getUid()+"', '"+applet_.getHtmlTagId()+"');", callback_ );
	}

	/**
	 * Unlike the picker flows, author and date come from the current user and the current time,
	 * not from the page's reply. Only title, url, id and deliverable are read from the JSON.
	 */
	public void addCustomBookmark( final GanttNode node_, final BookmarksAndCommentsDialog dialog_, final int bookmarkType_, final String inputType_ ) {
		final GanttAppletBase applet_ = getApplet(); 
		if( applet_ == null ) return;
		exitFullScreenMode();
		final AppGlobalContext gctx_ = (AppGlobalContext) node_.getGlobalContext();
		final String siteId_ = gctx_.getSiteId();
		final String projectId_ = node_.getProjectContext().getProjectId();
		final String cn_ = gctx_.getCurrentUserCn();
		final String dn_ = gctx_.getCurrentUserDn();
		AddBookmarkCallBack callback_ = new AddBookmarkCallBack( node_, dialog_ ) {
			{forceRefresh = true;}
			protected Bookmark loadBookmark( String data_ ) {
		        try {
		            final JSONObject bookmarkAttributes_ = new JSONObject( data_ );
		            final Bookmark bookmark_ = new Bookmark();
				    bookmark_.type = bookmarkType_;
				    bookmark_.authorCn = cn_;
				    bookmark_.authorDn = dn_;
				    bookmark_.date = new Date();
				    bookmark_.title = getString( bookmarkAttributes_, "title" );
				    bookmark_.url = getString( bookmarkAttributes_, "url" );
				    bookmark_.docId = getString( bookmarkAttributes_, "id" );
				    bookmark_.deliverable = getBoolean( bookmarkAttributes_, "deliverable" );
				    return bookmark_;
		        } catch( JSONException x_ ) {
		            throw new IllegalArgumentException( "Invalid custom bookmark string: "+data_, x_ );
		        }
			}
			// A missing or non-string key yields an empty string rather than failing the whole
			// bookmark; getBoolean does the same with false.
			private String getString( JSONObject json_, String key_ ) {
			    try {
			        return json_.getString( key_ );
			    } catch( JSONException x_ ) {
			        return "";
			    }
			}
            private boolean getBoolean( JSONObject json_, String key_ ) {
                try {
                    return json_.getBoolean( key_ );
                } catch( JSONException x_ ) {
                    return false;
                }
            }
		};
		// inputType is sent as a quoted literal built by TString.toJavaString. bookmarkType
		// appears as both the first and the last argument.
		applet_.callJS( "tg_createCustomBookmark("+bookmarkType_+",'"+siteId_+"','"+projectId_+"','"+node_.getUid()+"','"+applet_.getHtmlTagId()+"',"
				+TString.toJavaString( inputType_, true )+','+bookmarkType_+");", callback_ );
	}

	/**
	 * Shared flow for single-bookmark pickers. Subclasses supply only loadBookmark and may set
	 * forceRefresh or addReverseBookmark, which are read when the bookmark is sent to the server.
	 */
	private abstract class AddBookmarkCallBack implements IJSCallBack {

		GanttNode node;
		BookmarksAndCommentsDialog dialog;
		boolean forceRefresh = false;
		boolean addReverseBookmark = false;

		AddBookmarkCallBack( GanttNode node_, BookmarksAndCommentsDialog dialog_ ) {
			node = node_;
			dialog = dialog_;
		}

		public void actionCancelled() {
			showDialog();
		}

		/**
		 * Posted to the event thread because page callbacks may arrive on another thread. It only
		 * reopens a dialog that exists and is not already showing.
		 */
		private void showDialog() {
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					if( dialog != null  &&  !dialog.isShowing() ) dialog.setVisible( true );
				}
			} );
		}

		private void showError( final Exception x_ ) {
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					WDDialog.showErrorMsgDialog( applet, x_ );
				}
			} );
		}

		/**
		 * An empty reply, or loadBookmark returning null, just reopens the dialog. A server
		 * failure is reported, but the refresh below is still scheduled.
		 */
		public void actionPerformed( String data_ ) {
			if( UString.isEmpty( data_ ) ) {
				showDialog();
				return;
			}
			Bookmark bookmark_ = loadBookmark( data_ );
			if( bookmark_ == null ) {
				showDialog();
				return;
			}
			try {
				applet.getGanttChart().getSocialManager().addBookmarksOnServer( node, new Bookmark[] {bookmark_}, new boolean[] {addReverseBookmark}, forceRefresh );
			} catch( Exception x_ ) {
				showError( x_ );
			}
			// Reloads the dialog when there is one; otherwise shows the node's social data with
			// false as its second argument.
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					final AppGanttChart chart_ = applet.getGanttChart();
					chart_.getTreeTable().repaint();
					if( dialog != null ) dialog.load();
					else chart_.getActions().showSocialData( node, false );
				}
			} );
		}

		protected abstract Bookmark loadBookmark( String data_ );
	}
}
