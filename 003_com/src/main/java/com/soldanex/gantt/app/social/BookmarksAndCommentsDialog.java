/*
 * Shows a Gantt node's bookmarks and threaded comments in a resizable dialog and lets the user add
 * or delete bookmarks and post, edit or delete comments. createDialog builds the dialog and init
 * calls load, which shows a loading icon, fetches the data through the social manager and hands it
 * to setBookmarksAndComments to build the panels. Comments are split into a sorted top-level list
 * and a map of replies by parent id. The panel building, the "view all" expansion, posting and
 * deleting all keep this map in step with the child order of commentsPanel. Each server call runs
 * as an IAsyncAction through AsyncActionRunner and changes the panels only in awtAfterRun, and
 * only when there is no error.
 */
package com.soldanex.gantt.app.social;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.ui.AsyncActionRunner;
import com.soldanex.gantt.app.ui.CancelAsyncActionException;
import com.soldanex.gantt.app.ui.IAsyncAction;
import com.soldanex.gantt.app.ui.ULabel;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.PEAppProjectContext;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.social.Bookmark;
import com.soldanex.project.social.BookmarksAndComments;
import com.soldanex.project.social.CommentEntry;
import com.soldanex.project.social.NotificationConfig;
import com.soldanex.util.NLSBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.metal.MetalScrollBarUI;

/**
 * Shows the bookmarks of a node on top and a list of comments with replies below.
 * The new comment field appears only if posting comments is allowed for the current node.
 */
@SuppressWarnings("serial")
class BookmarksAndCommentsDialog extends WDDialog implements ChangeListener, BookmarkPanel.IDeleteBookmark {
    /**
     * Every AsyncActionRunner below gets setUseNewUI(USE_IC4_UI == false), so while this is true
     * the runners are passed false.
     */
    static final boolean USE_IC4_UI = true;

    static final Color COMMENT_BACKGROUND_COLOR = new Color(242, 242, 242);
    static final Color GRAY_TEXT_COLOR = new Color(102, 102, 102);
    /**
     * fixHeight keeps the dialog at least MIN_HEIGHT tall and grows it past PREF_MAX_HEIGHT only
     * if it is already taller.
     */
    static final int MIN_HEIGHT = 100;
    static final int PREF_MAX_HEIGHT = 500;
    static final int MIN_WIDTH = 200;
    static final int PREF_WIDTH = 500;
    /**
     * Created in setBookmarksAndComments; fixHeight reads its viewport, so fixHeight can run only
     * after the data has been applied.
     */
    private JScrollPane scroll;
    /**
     * Vertical box of BookmarkPanels, optionally ending with the "add bookmark" link row;
     * bookmarksAdded inserts new panels before the last child.
     */
    private JComponent bookmarksPanel;
    /**
     * Child order is: an optional top-level "view all" panel, then each shown top-level comment
     * followed by its optional reply "view all" panel and its replies, and finally the entry panel
     * for a new comment when posting is allowed. deleteComment and postComment cast every child to
     * PanelForComment.
     */
    private JComponent commentsPanel;
    private GanttNode node;
    /**
     * Sorted ascending by the date of each comment's last reply in its reply list, or by its own
     * date when it has none.
     */
    private ArrayList<CommentEntry> topLevelComments;
    /**
     * Replies keyed by the id of their parent comment; each list is sorted in reverse of
     * SocialManager.COMMENT_DATE_COMPARATOR.
     */
    private HashMap<String, ArrayList<CommentEntry>> childrenByParentId;
    /**
     * Formats comment dates with the localized "today" and "yesterday" words; created in
     * setBookmarksAndComments.
     */
    DateFormat messageDateFormat;
    DateFormat bookmarkDateFormat;
    DateFormat scheduleBookmarkDateFormat; // same as bookmarkDateFormat unless the client time zone differs from the Workbench time zone
    AppGanttChart gantt;
    /**
     * Bookmark and comment data of the node.
     * To check if the user is allowed to add a bookmark use {@link SocialManager#canAddBookmark()}.
     * To check if the user can add comments use {@link SocialManager#canAddComment()}.
     */
    private BookmarksAndComments bookmarksAndComments;

    /**
     * Factory method. The dialog uses the window and graphics configuration of the chart's view.
     *
     * @param chart
     *            - the gantt to which this dialog belongs
     * @param node
     *            - the node owning the data that will be edited in the dialog
     */
    public static BookmarksAndCommentsDialog createDialog(AppGanttChart chart, GanttNode node) {
        JComponent view = chart.getView();
        Window win = SwingUtilities.getWindowAncestor( view );
        GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(view);
        BookmarksAndCommentsDialog dlg = new BookmarksAndCommentsDialog(win, gc);
        dlg.init(chart, node);
        return dlg;
    }

    /**
     * Read only when the loaded data is applied, so setAutoEditNewComment must be called before
     * that point to take effect.
     */
    private boolean autoEditNewComment = false;

    /**
     * Protected; callers use createDialog so that init runs and the load starts.
     */
    protected BookmarksAndCommentsDialog(Window owner, GraphicsConfiguration graphicsConfig) {
        super(owner, graphicsConfig);
        setModalityGlassPane(true);
    }

    /**
     * Refuses to close on an outside click while any CommentPanel in the comments list has an edit
     * in progress; before the data is loaded commentsPanel is null and closing is allowed.
     */
    @Override
    public boolean canDisposeByClickingOutside() {
        if (commentsPanel != null) {
            int count = commentsPanel.getComponentCount();
            for (int nInd = 0; nInd < count; ++nInd) {
                Component comp = commentsPanel.getComponent(nInd);
                if ((comp instanceof CommentPanel) && ((CommentPanel) comp).isEditInProgress()) {
                    return false;
                }
            }
        }
    	return true;
    }

    /**
     * Resets the inherited scrollWidth and enables dragging by the header before starting the
     * asynchronous load.
     */
    private void init(AppGanttChart gantt, GanttNode node) {
        this.gantt = gantt;
        this.node = node;
        scrollWidth = 0;
        setDragHeader(true);
        load();
    }

    /**
     * Runs in three steps: awtBeforeRun replaces the content with a loading icon, asyncRun fetches
     * the node's data through the social manager, and awtAfterRun either disposes the dialog and
     * shows the error over the tree table or applies the result.
     */
    void load() {
        IAsyncAction action = new IAsyncAction() {

            @Override
            public Object awtBeforeRun() throws CancelAsyncActionException {
                // show loading icon
                BookmarksAndCommentsDialog.this.getContentPane().removeAll();
                ImageIcon icon = WDUtil.getIcon("loading.gif");
                JLabel label = new JLabel(icon);
                label.setPreferredSize(new Dimension( 100, 100));
                BookmarksAndCommentsDialog.this.getContentPane().add(label, BorderLayout.CENTER);
                return null;
            }

            @Override
            public Object asyncRun(Object previousResult) throws Throwable {
                return gantt.getSocialManager().getBookmarksAndCommentsForNode(node);
            }

            @Override
            public void awtAfterRun(Object result, Throwable error) {
                if (error != null) {
                    BookmarksAndCommentsDialog.this.dispose();
                    showErrorMsgDialog(BookmarksAndCommentsDialog.this.gantt.getTreeTable(),error);
                } else {
                    // Do not display if the dialog is no longer visible.
                    if (BookmarksAndCommentsDialog.this.isVisible()) {
                        setBookmarksAndComments((BookmarksAndComments)result);
                    }
                }
            }
        };
        AsyncActionRunner actionRunner = new AsyncActionRunner(action);
        actionRunner.runAction();
    }

    public GanttNode getNode() {
        return node;
    }

    /**
     * Registers this dialog as the social manager's icon change listener so that stateChanged
     * repaints the comments. It then creates the date formats, builds the bookmark and comment
     * panels, swaps the loading icon for a scroll pane and sizes the dialog.
     */
    private void setBookmarksAndComments(BookmarksAndComments bookmarksAndComments) {
        gantt.getSocialManager().setIconChangeListener(this);
        this.bookmarksAndComments = bookmarksAndComments;
        String todayLink = nls().getString("today_link");
        String yesterday = nls().getString("yesterday");
        messageDateFormat = new SocialDateTimeFormat( todayLink, yesterday);
        bookmarkDateFormat = new SocialDateTimeFormat();
        TimeZone tzClient = gantt.getModel().getGlobalContext().getClientTimeZone();
        // When the client time zone is set and differs from the Workbench zone, comment and
        // bookmark dates are shown in the client zone, and scheduleBookmarkDateFormat is a
        // separate format left in its default zone. Otherwise the schedule format is the same
        // object as bookmarkDateFormat.
        if ((tzClient != null) && (! tzClient.equals( Workbench.get().getTimeZone()))) {
            scheduleBookmarkDateFormat = new SocialDateTimeFormat();
            messageDateFormat.setTimeZone( tzClient);
            bookmarkDateFormat.setTimeZone( tzClient);
        } else {
            scheduleBookmarkDateFormat = bookmarkDateFormat;
        }

        setResizable(true);

        JComponent mainPanel = new MainPanel();
        // add bookmarks
        bookmarksPanel = Box.createVerticalBox();
        // Each BookmarkPanel gets this dialog both as its owner and as its delete callback.
        for (Bookmark bookmark : bookmarksAndComments.bookmarks) {
            bookmarksPanel.add( new BookmarkPanel(this, bookmark, this));
        }
        // The link row is added only when bookmarks may be added and the node is not an unloaded
        // subproject link. It is the last child, so bookmarksAdded can insert new panels before
        // it.
        if (gantt.getSocialManager().canAddBookmark() && ( ! GanttNode.isSubprojectLinkNotLoaded(node))) {
            final JLabel addLink = ULabel.createLinkJLabel(nls().getString("addBookmark"), true);
            addLink.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    // A new popup menu is built on every press and shown at the press point inside
                    // the link.
                    JPopupMenu pm = BookmarksAndCommentsDialog.this.gantt.getActions().createNewBookmarkMenu( BookmarksAndCommentsDialog.this.node, BookmarksAndCommentsDialog.this).getPopupMenu();
                    pm.show( addLink, e.getX(), e.getY());
                }
            });
            Box lb = Box.createHorizontalBox();
            lb.add( Box.createHorizontalGlue());
            lb.add( addLink);
            bookmarksPanel.add( lb);
        }
        mainPanel.add( bookmarksPanel);

        // prepare comments

        topLevelComments = new ArrayList<CommentEntry>();
        childrenByParentId = new HashMap();
        for (CommentEntry ce : bookmarksAndComments.comments) {
            if (ce.parentId == null) {
                topLevelComments.add( ce);
            } else {
                ArrayList<CommentEntry> children = childrenByParentId.get( ce.parentId);
                if (children == null) {
                    children = new ArrayList<CommentEntry>();
                    childrenByParentId.put( ce.parentId, children);
                }
                children.add( ce);
            }
        }
        // sort replies of each parent in reverse order of the comment date comparator
        for (ArrayList<CommentEntry> children : childrenByParentId.values()) {
            if (children.size() > 1) {
                Collections.sort( children, Collections.reverseOrder(SocialManager.COMMENT_DATE_COMPARATOR));
            }
        }
        // sort top-level comments ascending by the date of their last reply, or their own date without replies
        Collections.sort( topLevelComments, new Comparator<CommentEntry>() {
            @Override
            public int compare(CommentEntry o1, CommentEntry o2) {
                Date dt1 = o1.date;
                Date dt2 = o2.date;
                ArrayList<CommentEntry> children = childrenByParentId.get( o1.id);
                if (children != null) {
                    dt1 = children.get( children.size()-1).date;
                }
                children = childrenByParentId.get( o2.id);
                if (children != null) {
                    dt2 = children.get( children.size()-1).date;
                }
                return dt1.compareTo( dt2);
            }
        });

        // comments panel
        commentsPanel = Box.createVerticalBox();
        // with more than 4 comments only the last 3 are displayed
        int topLevelCurInd = (topLevelComments.size() > 4 )? topLevelComments.size()-3 : 0;
        if (topLevelCurInd > 0) {
            // view all
            JPanel viewAllPanel = createViewAllCommentsPanel( null);
            commentsPanel.add( viewAllPanel);
        }
        for (int nInd = topLevelCurInd; nInd < topLevelComments.size(); ++nInd) {
            CommentEntry ce = topLevelComments.get(nInd);
            // Only the very first comment gets first=true, which happens only when no comments are
            // hidden.
            addComment( ce, nInd == 0);
        }
        JComponent focusTarget = null;
        // The entry panel counts as first only when there are no top-level comments above it; its
        // text area becomes the focus target only in auto-edit mode.
        if (canAddComment()) {
            // add comment for entering
            CommentPanel cp = new CommentPanel( this, null);
            cp.init(topLevelComments.size() == 0);
            if (autoEditNewComment) {
                focusTarget = cp.editTextArea;
            }
            commentsPanel.add( cp);
        }
        mainPanel.add( commentsPanel);

        getContentPane().remove( 0); // 0 - loading icon
        scroll = new JScrollPane( mainPanel);
        // Because the bar is always present, it draws nothing and hides its arrow buttons when the
        // thumb height is 0, which leaves the bar area empty.
        scroll.getVerticalScrollBar().setUI(new MetalScrollBarUI() {

            @Override
            public void paint(Graphics g, JComponent c) {
                if (getThumbBounds().height == 0) {
                    decrButton.setVisible(false);
                    incrButton.setVisible(false);
                } else {
                    decrButton.setVisible(true);
                    incrButton.setVisible(true);
                    super.paint( g, c);
                }
            }
        });
        scroll.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        getContentPane().add( scroll, BorderLayout.CENTER);
        // validate lays out the new scroll pane first, because fixHeight compares the view's
        // preferred height with the current viewport size.
        validate();
        fixHeight();
        if (focusTarget != null) { // new comment is being edited
            // A 1x1 rectangle at the panel's full height scrolls to the bottom, where the entry
            // field is.
            Rectangle rect = new Rectangle( 0, mainPanel.getHeight(), 1, 1); // scroll to bottom
            scroll.getViewport().scrollRectToVisible( rect);
            focusTarget.requestFocusInWindow();
        } else {
            // scroll to top once the pending layout is done
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    scroll.getViewport().setViewPosition( new Point( 0, 0));
                }
            });
        }
    }

    /**
     * Example: view preferred height 350, viewport 200, dialog 260 gives 410, which is kept. With
     * a view of 700 the result is 760, which is clamped to max(500, 260) = 500. If the dialog is
     * already 600 tall it stays at 600. Any result under 100 becomes 100. The width is never
     * changed.
     */
    void fixHeight() {
        // Resize the dialog so that the view fits its preferred height, within the height limits.
        Dimension mainPnfSize = scroll.getViewport().getView().getPreferredSize();
        Dimension nowSize = scroll.getViewport().getSize();
        boolean fix = mainPnfSize.height != nowSize.height;
        if (fix) {
            int nDelta = mainPnfSize.height - nowSize.height;
            int nHeight = getHeight() + nDelta;
            if (nHeight < MIN_HEIGHT) {
                nHeight = MIN_HEIGHT;
            } else if (nHeight > PREF_MAX_HEIGHT) {
                // Above the preferred maximum the dialog keeps its current height when that is
                // larger, so it never shrinks down to the limit.
                nHeight = Math.max( PREF_MAX_HEIGHT, getHeight());
            }
            setSize( getWidth(), nHeight);
        }
    }

    /**
     * Each new panel goes before the current last child, so the add-link row stays at the bottom
     * and the bookmarks stay in the order given.
     */
    void bookmarksAdded(Bookmark[] bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            BookmarkPanel bPanel  = new BookmarkPanel( this, bookmark, this);
            bookmarksPanel.add( bPanel, bookmarksPanel.getComponentCount() - 1);
        }
        getContentPane().validate();
    }

     // callback
    public void deleteBookmark(final BookmarkPanel bmPanel) {
        IAsyncAction action = new IAsyncAction() {

            @Override
            public Object awtBeforeRun() throws CancelAsyncActionException {
                return null;
            }

            @Override
            public Object asyncRun(Object previousResult) throws Throwable {
                gantt.getSocialManager().deleteBookmarkOnServer( bmPanel.bookmark, node);
                return null;
            }

            @Override
            public void awtAfterRun(Object result, Throwable error) {
                if (error != null) {
                    error.printStackTrace();
                    showErrorMsgDialog( bmPanel, error);
                } else {
                    bookmarksPanel.remove(bmPanel);
                    BookmarksAndCommentsDialog.this.validate();
                }
            }
        };
        // The runner is given this dialog and the localized "saving" text; the other server
        // actions below follow the same pattern with their own component and text.
        AsyncActionRunner actionRunner = new AsyncActionRunner(action, this, nls().getString("saving"));
        actionRunner.setUseNewUI(USE_IC4_UI == false);
        actionRunner.runAction();
    }

    /**
     * After any successful open the dialog is closed. If opening a browser tab or a form reports
     * false, the method returns early and the dialog stays open. A task bookmark shows the node
     * detail near the click point and never closes the dialog.
     */
    void openBookmark(Bookmark bookmark, MouseEvent e) {
        switch (bookmark.type) {
            case Bookmark.TYPE_DOCUMENT :
            case Bookmark.TYPE_URL :
            case Bookmark.TYPE_ACTIVITY : {
                if (! getXSPSocialActions().openBrowserTab( bookmark.url)) {
                    return;
                }
            }
            break;
            case Bookmark.TYPE_TASK : {
                // The target node is looked up by the bookmark's peId in the project of this
                // dialog's node; the local variable shadows the node field.
                GanttNode node = gantt.getModel().getProjectModel( getNode().getProjectId()).getNodeByUid( bookmark.peId);
                gantt.showNodeDetail( node, getScreenPoint( e));
            }
                // no close
                return;
            case Bookmark.TYPE_SUPPORT_REQUEST :
            case Bookmark.TYPE_CHANGE_REQUEST : {
                if (! getXSPSocialActions().showBookmarkForm(bookmark.type, bookmark.docId)) {
                    return;
                }
            }
            break;
            default: { // custom bookmark
                // Custom bookmarks close the dialog before the script code for the bookmark is
                // built and shown.
                close();
                String jsCode = new CustomBookmarkSupport(getNode()).getOpenBookmarkJsCode( bookmark);
                getXSPSocialActions().showCustomBookmark( bookmark, jsCode);
            }
            break;
        }
        close();
    }

    /**
     * Creates the actions used to open bookmarks.
     */
    protected XSPSocialActions getXSPSocialActions() {
        return gantt.getActions().createXSPSociaActions();
    }

    /**
     * Converts the event point from the source component's coordinates to screen coordinates; a
     * null event gives a null point.
     */
    protected Point getScreenPoint(MouseEvent e) {
        if (e != null) {
            Point p = e.getPoint();
            SwingUtilities.convertPointToScreen( p, (Component)e.getSource());
            return p;
        }
        return null;
    }

    /**
     * Adds comments (with replies) in order, starting at given index.
     */
    private void addComment(CommentEntry ce, boolean first) {
        addComment( ce, first, -1);
    }
    /**
     * With addIndex -1 every panel is appended; otherwise the panels go at successive indexes.
     * Example: a top-level comment with 6 replies inserted at index 2 puts its panel at 2, the
     * "view all" panel at 3 and replies 3, 4 and 5 at indexes 4, 5 and 6.
     */
    private void addComment(CommentEntry ce, boolean first, int addIndex) {
        CommentPanel panel = new CommentPanel(this, ce);
        panel.init(first);
        commentsPanel.add( panel, addIndex);
        if (ce.parentId != null) {
            return; // replies are not added with replies of their own
        }
        ArrayList<CommentEntry> children = childrenByParentId.get( ce.id);
        if (children != null) {
            // The same rule as for top-level comments applies: with more than 4 replies only the
            // last 3 are shown after a "view all" panel.
            int nIndRepInc = (children.size() > 4)? children.size()-3 : 0;
            if (nIndRepInc > 0) {
                // view all
                JPanel viewAllPanel = createViewAllCommentsPanel( ce.id);
                if (addIndex > -1) {
                    addIndex += 1;
                }
                commentsPanel.add( viewAllPanel, addIndex);
            }
            for (int nInd1 = nIndRepInc; nInd1 < children.size(); ++nInd1) {
                if (addIndex > -1) {
                    addIndex += 1;
                }
                addComment( children.get( nInd1), false, addIndex);
            }
        }
    }

    /**
     * Bundle of the localized texts.
     */
    NLSBundle nls() {
        return AppGanttChart.NLS_BUNDLE;
    }

    /**
     * @param parentId is not null when the panel is generated for a reply - to the comment with the id
     */
    JPanel createViewAllCommentsPanel(String parentId) {
        boolean isOnReply = parentId != null;
        JPanel root = new PanelForComment( parentId);
        root.setLayout( new BorderLayout());
        root.setBorder( CommentBorder.create( ! isOnReply, isOnReply));
        root.setBackground(COMMENT_BACKGROUND_COLOR);
        JLabel viewAll = ULabel.createLinkJLabel(nls().getString("viewAllComments"), true);
        viewAll.setIcon( SocialManager.MESSAGE_ICON);
        viewAll.setBorder( new EmptyBorder( 5, 5, 5, 5));
        viewAll.addMouseListener( viewAllCommentsLsnr);
        root.add( viewAll, BorderLayout.WEST);
        return root;
    }

    /**
     * Example: with a 12-point default font the subtitle becomes plain 11-point gray text.
     */
    JLabel createSubtitleJLabel(String text) {
        JLabel label = new JLabel( text);
        label.setForeground( GRAY_TEXT_COLOR);
        Font font = label.getFont();
        label.setFont( font.deriveFont( Font.PLAIN, font.getSize2D() - 1));
        return label;
    }

    /**
     * Requires the social manager's permission and a node that is not an unloaded subproject link.
     */
    boolean canAddComment() {
        return gantt.getSocialManager().canAddComment() &&
            ( ! GanttNode.isSubprojectLinkNotLoaded(node));
    }

    /**
     * True only when the current user is project manager in the node's project context, which must
     * be a PEAppProjectContext for the cast, and the node is not an unloaded subproject link.
     */
    boolean canEdit(CommentEntry comment) {
        return
            ((PEAppProjectContext)node.getProjectContext()).isCurrentUserPM() &&
            ( ! GanttNode.isSubprojectLinkNotLoaded(node));
    }

    // icon change listener
    @Override
    public void stateChanged(ChangeEvent e) {
        // invokeLater puts the repaint on the event dispatch thread, whatever thread fires the
        // change.
        SwingUtilities.invokeLater( new Runnable() {

            @Override
            public void run() {
                commentsPanel.repaint();
            }
        });
    }

    /**
     * asyncRun deletes the comment on the server and then updates the local lists; deleting a
     * top-level comment also drops its reply list. On success awtAfterRun removes the panel, then
     * every panel whose parentId is the deleted id, fixes the first panel's border and runs the
     * callback.
     */
    void deleteComment(final CommentPanel commentPanel, Runnable callBack) throws Exception {
        final CommentEntry ce = commentPanel.comment;
        IAsyncAction action = new IAsyncAction() {

            @Override
            public Object awtBeforeRun() throws CancelAsyncActionException {
                return null;
            }

            @Override
            public Object asyncRun(Object previousResult) throws Throwable {
                gantt.getSocialManager().deleteCommentOnServer( ce, node);
                if (ce.parentId == null) {
                    topLevelComments.remove( ce);
                    childrenByParentId.remove(ce.id);
                } else {
                    ArrayList<CommentEntry> children = childrenByParentId.get( ce.parentId);
                    children.remove( ce);
                }
                return null;
            }

            @Override
            public void awtAfterRun(Object result, Throwable error) {
                if (error != null) {
                    showErrorMsgDialog(commentPanel, error);
                } else {
                    commentsPanel.remove( commentPanel);
                    // getComponents returns an array, so removing children during the loop does
                    // not shift the entries being visited.
                    for (Component comp : commentsPanel.getComponents()) {
                        String str = ((PanelForComment)comp).parentId;
                        if ((str != null) && str.equals( ce.id)) {
                            commentsPanel.remove( comp);
                        }
                    }
                    // The panel now at index 0 may not have been first before, so its
                    // CommentBorder is switched to the first style and relaid out.
                    if (commentsPanel.getComponentCount() > 0) {
                        JComponent firstComp = (JComponent)commentsPanel.getComponent( 0);
                        ((CommentBorder)firstComp.getBorder()).setFirst(true);
                        firstComp.invalidate();
                        if (commentsPanel.getComponentCount() == 1) {
                            // Only one panel remains; "post on wall" is shown if it is the new comment panel.
                            ((CommentPanel)firstComp).showPostOnWall( ((CommentPanel)firstComp).comment == null);
                        }
                    }
                    BookmarksAndCommentsDialog.this.validate();
                    fixHeight();
                    if (callBack != null) {
                        callBack.run();
                    }
                }
            }
        };
        AsyncActionRunner actionRunner = new AsyncActionRunner(action, this, nls().getString("saving"));
        actionRunner.setUseNewUI(USE_IC4_UI == false);
        actionRunner.runAction();
    }

    /**
     * Progress and errors are shown over the parent panel for a reply, or over the dialog
     * otherwise. asyncRun posts the comment and adds it to the top-level list or its parent's
     * reply list. awtAfterRun then inserts a new panel.
     */
    void postComment(final CommentEntry ce, final NotificationConfig notifConfig, final CommentPanel parentCPanel, final Runnable callBack) {
        final Container ui = (parentCPanel != null)? parentCPanel : this;
        IAsyncAction action = new IAsyncAction() {

            @Override
            public Object awtBeforeRun() throws CancelAsyncActionException {
                return null;
            }

            @Override
            public Object asyncRun(Object previousResult) throws Throwable {
                gantt.getSocialManager().postCommentOnServer( ce, notifConfig, node, parentCPanel.isPostCommentOnWall());
                if (ce.parentId == null) {
                    topLevelComments.add( ce);
                } else {
                    ArrayList<CommentEntry> children = childrenByParentId.get( ce.parentId);
                    if (children == null) {
                        children = new ArrayList<CommentEntry>();
                        childrenByParentId.put( ce.parentId, children);
                    }
                    children.add( ce);
                }
                return null;
            }

            @Override
            public void awtAfterRun(Object result, Throwable error) {
                if (error != null) {
                    showErrorMsgDialog(ui, error);
                } else {
                    // The count comes from the comment array loaded at open time, which posting
                    // and deleting do not change.
                    boolean shouldFixFirst = bookmarksAndComments.comments.length < 2;
                    if (shouldFixFirst) {
                        JComponent firstComp = (JComponent)commentsPanel.getComponent( 0);
                        ((CommentBorder)firstComp.getBorder()).setFirst(false);
                    }
                    CommentPanel cPanel = new CommentPanel(BookmarksAndCommentsDialog.this, ce);
                    cPanel.init(shouldFixFirst);
                    if (ce.parentId != null) {
                        // must add it after the parent panel and its replies
                        int nInd = -1;
                        Component[] comps = commentsPanel.getComponents();
                        for (int nInd1 = 0; nInd1 < comps.length; ++nInd1) {
                            if (parentCPanel == comps[nInd1]) {
                                nInd = nInd1;
                                break;
                            }
                        }
                        if (nInd < 0) {
                            // The reply's parent panel must still be in the comments list.
                            throw new IllegalStateException( "parent comment panel not found");
                        }
                        for (nInd+=1; nInd < comps.length; ++nInd) {
                            String strId = ((PanelForComment)comps[nInd]).parentId;
                            if (! ce.parentId.equals( strId)) { // stop after the last panel belonging to the parent
                                --nInd;
                                break;
                            }
                        }
                        commentsPanel.add( cPanel, nInd+1);
                    } else {
                        // A new top-level comment goes just before the last child, the entry
                        // panel.
                        commentsPanel.add( cPanel, commentsPanel.getComponentCount()-1);
                    }
                    BookmarksAndCommentsDialog.this.validate();
                    fixHeight();
                    if (callBack != null) {
                        callBack.run();
                    }
                }
            }
        };
        AsyncActionRunner actionRunner = new AsyncActionRunner(action, ui, nls().getString("saving"));
        actionRunner.setUseNewUI(USE_IC4_UI == false);
        actionRunner.runAction();
    }

    /**
     * Sends the panel's current comment and the new entry ce to the server without changing the
     * local lists; the callback runs only on success.
     */
    void updateComment(final CommentEntry ce, final CommentPanel cPanel, final Runnable callBack) {
        IAsyncAction action = new IAsyncAction() {

            @Override
            public Object awtBeforeRun() throws CancelAsyncActionException {
                return null;
            }

            @Override
            public Object asyncRun(Object previousResult) throws Throwable {
                gantt.getSocialManager().updateCommentOnServer( cPanel.comment, ce, node);
                return null;
            }

            @Override
            public void awtAfterRun(Object result, Throwable error) {
                if (error != null) {
                    showErrorMsgDialog(cPanel, error);
                } else {
                    if (callBack != null) {
                        callBack.run();
                    }
                }
            }
        };
        AsyncActionRunner actionRunner = new AsyncActionRunner(action, cPanel, nls().getString("saving"));
        actionRunner.setUseNewUI(USE_IC4_UI == false);
        actionRunner.runAction();
    }

    /**
     * asyncRun loads the node's notification config and stores a NotificationsPanel built from it
     * on the comment panel; the callback, which can then use that panel, runs only on success.
     */
    void loadCommentNotificationConfig( final CommentPanel commentPanel, final Runnable callBack) {
        IAsyncAction action = new IAsyncAction() {

            @Override
            public Object awtBeforeRun() throws CancelAsyncActionException {
                return null;
            }

            @Override
            public Object asyncRun(Object previousResult) throws Throwable {
                commentPanel.notificationPanel = new NotificationsPanel(
                    gantt.getSocialManager().loadNotificationConfig(node),
                    BookmarksAndCommentsDialog.this);
                return null;
            }

            @Override
            public void awtAfterRun(Object result, Throwable error) {
                if (error != null) {
                    showErrorMsgDialog(commentPanel, error);
                } else {
                    if (callBack != null) {
                        callBack.run();
                    }
                }
            }
        };
        AsyncActionRunner actionRunner = new AsyncActionRunner(action, commentPanel, nls().getString("loading"));
        actionRunner.setUseNewUI(USE_IC4_UI == false);
        actionRunner.runAction();
    }

    /**
     * A single instance is shared by every "view all" link.
     */
    private ViewAllCommentsMouseListener viewAllCommentsLsnr = new ViewAllCommentsMouseListener();
    private class ViewAllCommentsMouseListener extends ULabel.LinkHoverMouseAdapter {

        ViewAllCommentsMouseListener() {
            super(false);
        }

        /**
         * The clicked label's parent is the "view all" panel, which is removed, and its index in
         * the snapshot is found. The panel after it holds the first comment already shown. The
         * loop walks the list from the end, skips comments until it reaches that one, and inserts
         * each earlier comment at the freed index. Each insert pushes the later ones down, so the
         * order stays ascending.
         */
        @Override
        public void mousePressed(MouseEvent e) {
            Container viewAllPanel = e.getComponent().getParent();
            Component[] comps = commentsPanel.getComponents();
            int viewAllNInd = -1;
            for (int nInd = 0; nInd < comps.length; ++nInd) {
                if (comps[nInd] == viewAllPanel) {
                    viewAllNInd = nInd;
                    break;
                }
            }
            commentsPanel.remove( viewAllPanel);
            if (viewAllNInd < 0) {
                return;
            }
            CommentEntry currRootSatted = null;
            if (comps.length > (viewAllNInd+1)) {
                // Assumes the child after the "view all" panel is a CommentPanel.
                currRootSatted = ((CommentPanel)comps[viewAllNInd+1]).comment;
            }
            if (viewAllNInd == 0) { // at root
                // Example: with 6 top-level comments and 3, 4, 5 shown, the loop skips 5 and 4,
                // clears the marker at 3, then inserts 2, 1 and 0 at index 0, each with its
                // replies after it.
                for (int nInd2 = topLevelComments.size()-1; nInd2 >= 0; --nInd2) {
                    CommentEntry ce = topLevelComments.get(nInd2);
                    if (currRootSatted == null) {
                        addComment( ce, nInd2 == 0, 0);
                    } else if (currRootSatted == ce) {
                        currRootSatted = null;
                    }
                }
            } else { // below root
                // A reply "view all" panel always directly follows its parent's panel, so the
                // parent is at the index before it.
                CommentEntry parentCE = ((CommentPanel)comps[viewAllNInd-1]).comment;
                ArrayList<CommentEntry> rootChildren = childrenByParentId.get( parentCE.id); // replaces topLevelComments
                if (rootChildren != null) {
                    if ((currRootSatted != null) && ( ! currRootSatted.parentId.equals( parentCE.id))) {
                        // the following panel is not a reply to this parent
                        currRootSatted = null;
                    }
                    for (int nInd2 = rootChildren.size()-1; nInd2 >= 0; --nInd2) {
                        CommentEntry ce = rootChildren.get(nInd2);
                        if (currRootSatted == null) {
                            addComment( ce, false, viewAllNInd);
                        } else if (currRootSatted == ce) {
                            currRootSatted = null;
                        }
                    }
                }
            }
            commentsPanel.validate();
        }
    }
    /**
     * Takes effect only if called before the loaded data is applied in setBookmarksAndComments.
     */
    public void setAutoEditNewComment(boolean autoEditNewComment) {
        this.autoEditNewComment = autoEditNewComment;
    }

    /**
     * To indicate that created by {@link #createViewAllCommentsPanel(String)} and to detect replies
     */
    static class PanelForComment extends JPanel {
        /**
         * Null for top-level panels; otherwise the id of the parent comment. deleteComment and
         * postComment read it directly to find a parent's group.
         */
        private String parentId;

        PanelForComment(String parentId) {
            super();
            this.parentId = parentId;
        }
    }
    /**
     * Vertical box view of the scroll pane with a 4-pixel white border on the left and right. It
     * scrolls 20 pixels per unit and a full visible extent per block.
     */
    private static class MainPanel extends Box implements Scrollable {

        MainPanel() {
            super(BoxLayout.Y_AXIS);
            setBorder( new MatteBorder( 0, 4, 0, 4, Color.white));
        }

        @Override
        public Dimension getPreferredScrollableViewportSize() {
            return super.getPreferredSize();
        }

        @Override
        public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
            return 20;
        }

        @Override
        public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
            return (orientation == SwingConstants.HORIZONTAL)? visibleRect.width : visibleRect.height;
        }

        /**
         * @see javax.swing.Scrollable#getScrollableTracksViewportWidth()
         */
        @Override
        public boolean getScrollableTracksViewportWidth() {
            // Example: a panel 480 wide in a 500-wide parent tracks the viewport width and is
            // stretched to it; height is never tracked, so tall content scrolls vertically.
            return getWidth() <= getParent().getWidth();
        }

        /**
         * @see javax.swing.Scrollable#getScrollableTracksViewportHeight()
         */
        @Override
        public boolean getScrollableTracksViewportHeight() {
            return false;
        }
    }
}
