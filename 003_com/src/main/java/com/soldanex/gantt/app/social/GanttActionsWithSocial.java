/*
 * Adds bookmark and comment features for tree nodes to the Gantt chart actions. showSocialData
 * opens the bookmarks-and-comments dialog under a node's row, and the view-options popup gains
 * entries for highlighting recent comments. createNewBookmarkMenu builds the add-bookmark submenu,
 * where every item runs through CreateBookmarkActionListener. That listener checks the node on the
 * server and checks that its subproject is loaded before the bookmark is created. Task and link
 * bookmarks are built here and passed to the social manager. Online-only kinds go to a new
 * XSPSocialActions on each click, and custom kinds are appended after an asynchronous server
 * query.
 */
package com.soldanex.gantt.app.social;

import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGlobalContext;
import com.soldanex.gantt.app.GanttActions;
import com.soldanex.gantt.app.GanttWorkbenchPage;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.app.ui.AsyncActionRunner;
import com.soldanex.gantt.app.ui.CancelAsyncActionException;
import com.soldanex.gantt.app.ui.IAsyncAction;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.PEAppProjectContext;
import com.soldanex.gantt.pe.app.social.SocialWSHelper;
import com.soldanex.gantt.treetable.TGTreeTable;
import com.soldanex.project.social.Bookmark;
import com.soldanex.project.social.BookmarksAndComments;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdom.Element;

public class GanttActionsWithSocial extends GanttActions {

  public GanttActionsWithSocial(AppGanttChart chart, JComponent view) {
    super(chart, view);
  }

  @Override
  protected void initAdditionalActions() {
    super.initAdditionalActions();
  }




  /*************************** BOOKMARKS AND COMMENTS ***********************************/

  public void showSocialData(GanttNode node, boolean newComment) {
    try {

      // Only a request to start a new comment is refused for an unloaded subproject link; plain
      // viewing goes ahead.
      if (newComment) {
        if (checkSubprojetNotLoaded(node)) {
          return;
        }
      }

      // show the data view below the node

      TGTreeTable treeTable = chart.getTreeTable();

      // A negative row means the node has no row in the current model. The exception is caught
      // below and only printed, so no dialog appears.
      int row = chart.getModel().getRowIndex(node);
      if (row < 0) {
        throw new Exception("Node is not visible");
      }

      // Takes the bounds of the node's cell in model column 0, converted to its view index so that
      // reordered columns still give the right cell.
      Rectangle visRect = treeTable.getCellRect(row, treeTable.convertColumnIndexToView(0), false);

      BookmarksAndCommentsDialog dialog = BookmarksAndCommentsDialog.createDialog(chart, node);

      dialog.setAutoEditNewComment(newComment);

      // position just below the node
      Point p = visRect.getLocation();
      // Adding the cell height puts the dialog's corner on the bottom edge of the row; that point
      // is then converted from table coordinates to screen coordinates.
      p.y += visRect.height;
      SwingUtilities.convertPointToScreen(p, treeTable);
      dialog.setLocation(p);

      // width
      int dialogWidth = Math.max(200, visRect.width);
      dialog.setMinimumSize(new java.awt.Dimension(dialogWidth, 100));
      dialog.pack();
      // A cell narrower than 500 px gives min(500, table width): a 300 px cell in an 800 px table
      // gives 500, and in a 400 px table gives 400. A cell of 500 px or more keeps its own width.
      // The height is the preferred height after pack.
      dialog.setSize(dialogWidth<500 ? Math.min(500, treeTable.getWidth()) : dialogWidth, dialog.getPreferredSize().height);
      dialog.setVisible(true);

    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected JPopupMenu createViewOptionsPopupMenu(ActionEvent e, final Component src) {
    // Appends a separator, a highlight toggle and a settings item to the inherited view-options
    // menu.
    JPopupMenu menu = super.createViewOptionsPopupMenu(e, src);


    menu.addSeparator();


    final UserPreferences prefs = chart.getUserPreferences();
    String label = AppGanttChart.NLS_BUNDLE.getString("recentcomment_highlight");
    // With a positive day count, the label becomes Swing HTML with the count in italics. A count
    // of 3 appends "(3 " plus the plural short day label, and a count of 1 uses the singular. Both
    // texts are escaped for Swing HTML.
    if (prefs.getRecentCommentsDays() > 0) {
      int val = prefs.getRecentCommentsDays();
      TimeUnit tu = chart.getModel().getGlobalContext().getTimeUnits().getDayTimeUnit();
      label = "<html>"+
              WDUtil.swingHtmlEscape(label)+
              " <i>("+val+' '+WDUtil.swingHtmlEscape(val > 1 ? tu.getShortLabelPlural() : tu.getShortLabel())+")</i>"+
              "</html>";
    }

    JCheckBoxMenuItem cbmi  = new JCheckBoxMenuItem(label);
    final boolean selected = prefs.getRecentCommentsHighlight();
    cbmi.setSelected(selected);
    cbmi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Writes the negation of the value read when the menu was built, not the checkbox state.
        // The repaint shows or hides the highlighting at once.
        chart.getUserPreferences().setRecentCommentsHighlight(!selected);
        chart.getTreeTable().repaint();
      }
    });
    menu.add(cbmi);

    label = AppGanttChart.NLS_BUNDLE.getString("recentcomment_settings");
    JMenuItem mi  = new JMenuItem(label);
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The repaint after the settings dialog returns lets changed settings show in the tree
        // table.
        RecentCommentsSettingsDialog.showDialog(chart, src);
        chart.getTreeTable().repaint();
      }
    });
    menu.add(mi);

    return menu;

  }


  /**
   * Each item's listener is a CreateBookmarkActionListener, so the server and subproject checks
   * run before any bookmark is created. The dialog may be null, in which case there is nothing to
   * close.
   */
  public JMenu createNewBookmarkMenu(final GanttNode node, final BookmarksAndCommentsDialog dialog) {
    NLSBundle nls = AppGanttChart.NLS_BUNDLE;

    JMenu menu = new JMenu(nls.getString("addBookmark"));
    menu.setIcon(SocialManager.BOOKMARK_ICON);
    JMenuItem mi;

    // Running as an applet counts as online. Offline, only the task and link items are added.
    boolean isOnline = chart.getWorkbenchPage().isApplet();
    final AppGlobalContext agc = chart.getModel().getGlobalContext();


    // Documents
    if (isOnline) {
      mi = new JMenuItem(nls.getString("document"), WDUtil.getIcon("social/default.gif"));
      // Document, issue, change and activity bookmarks are delegated to a new XSPSocialActions
      // built from the chart view and the applet.
      mi.addActionListener(new CreateBookmarkActionListener(node, dialog) {
        protected void createBookmark() {
          createXSPSociaActions().addDocumentBookmark(node, dialog) ;
        }
      });
      menu.add(mi);
    }


    // Tasks
    mi = new JMenuItem(nls.getString("task"), WDUtil.getIcon("social/task.gif"));
    mi.addActionListener(new CreateBookmarkActionListener(node, dialog) {
      protected void createBookmark() {
        // The listener itself is passed as the post-check runnable, so the owning dialog can be
        // closed.
        addTaskBookmark(node, dialog, getCloseDialogRunnable());
      }
    });
    menu.add(mi);


    if (isOnline) {
      // Issues
      if (agc.hasIssuesModule()) {
        mi = new JMenuItem(nls.getString("issue"), WDUtil.getIcon("social/issue.gif"));
        mi.addActionListener(new CreateBookmarkActionListener(node, dialog) {
          protected void createBookmark() {
            createXSPSociaActions().addIssueBookmark(node, dialog);
          }
        });
        menu.add(mi);
      }

      // changes
      if (agc.hasChangesModule()) {
        mi = new JMenuItem(nls.getString("changeRequest"), WDUtil.getIcon("social/change.gif"));
        mi.addActionListener(new CreateBookmarkActionListener(node, dialog) {
          protected void createBookmark() {
            createXSPSociaActions().addChangeBookmark(node, dialog);
          }
        });
        menu.add(mi);
      }
    }


    // URL
    mi = new JMenuItem(nls.getString("link"), WDUtil.getIcon("social/url.gif"));
    mi.addActionListener(new CreateBookmarkActionListener(node, dialog) {
      protected void createBookmark() {
        addLinkBookmark(node, dialog);
      }
    });
    menu.add(mi);


    if (isOnline) {

      // Activities
      if (agc.isLCActivityEnabled()) {
        mi = new JMenuItem(nls.getString("activity"), WDUtil.getIcon("social/activity.gif"));
        mi.addActionListener(new CreateBookmarkActionListener(node, dialog) {
          protected void createBookmark() {
            createXSPSociaActions().addActivityBookmark(node, dialog);
          }
        });
        menu.add(mi);
      }


      // custom bookmarks, loaded asynchronously
      if (agc.hasBookmarkExtension()) {
        // Custom items arrive later from the server; the menu is returned now and filled in
        // asynchronously.
        startUpdateBookmarkMenuUpdater(menu, node, dialog);
      }
    }

    return menu;
  }


  /**
   * Tells the user and returns true when the node is a subproject link whose subproject isn't
   * loaded; callers then stop.
   */
  private boolean checkSubprojetNotLoaded(GanttNode node) {
    if (GanttNode.isSubprojectLinkNotLoaded(node)) {
      WDDialog.showMsgDialog(chart.getView(), AppGanttChart.NLS_BUNDLE.getString("actionNotAvailableSubprojectNotLoaded"));
      return true;
    }
    return false;
  }

  /**
   * Lets the user pick a task from the node's project and saves a task bookmark to it on the node.
   * The node itself and the tasks it already bookmarks are excluded from the choice.
   */
  private void addTaskBookmark(final GanttNode node, BookmarksAndCommentsDialog dialog, Runnable postConfigRunnable) {
    BookmarkTaskPickerDialog btpd = BookmarkTaskPickerDialog.createBookmarkTaskPicker(chart.getView(), node instanceof GanttTask);

    HashSet<String> excludeSet = new HashSet<String>();
    excludeSet.add(node.getUid());

    // The server lookup runs only when the node's social data counts at least one bookmark. If the
    // lookup fails, the error is printed and only the node itself is excluded.
    if (node.getSocialData().getBookmarkCount() > 0) {
      // exclude the tasks already bookmarked on the node

      try {
        BookmarksAndComments bc = chart.getSocialManager().getBookmarksAndCommentsForNode(node);
        for (Bookmark b : bc.bookmarks) {
          // 3: task bookmark
          if (b.type == Bookmark.TYPE_TASK) {
            excludeSet.add(b.peId);
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }


    Iterator it = chart.getModel().getProjectModel(node.getProjectId()).getAllNodes().iterator();
    ArrayList<GanttTask> tmp = new ArrayList<GanttTask>();
    while (it.hasNext()) {
      GanttNode n = (GanttNode)it.next();

      // Candidates must be readable tasks that are not in the exclude set; other node kinds are
      // skipped.
      if (n.isReadeable()  &&  n instanceof GanttTask  &&  !excludeSet.contains(n.getUid())) {
        tmp.add((GanttTask)n);
      }

    }

    GanttTask[] tasks = tmp.toArray(new GanttTask[tmp.size()]);
    Arrays.sort(tasks, TGNode.sortedIdComparator);

    btpd.init(tasks, false);
    btpd.setVisible(-1, -1, -1, 600, chart.getView());

    GanttTask bm = (GanttTask)btpd.getSingleSelection();
    // A null selection means nothing was picked, so nothing is saved. The chosen task must also
    // pass the server check, which receives postConfigRunnable; if the check fails, the method
    // returns.
    if (bm != null) {
      if (!chart.getSocialManager().checkOnServer(bm, postConfigRunnable)) {
        return;
      }

      Bookmark[] abookmark = new Bookmark[1];
      abookmark[0] = new Bookmark();
      abookmark[0].type = Bookmark.TYPE_TASK;
      AppGlobalContext agc = chart.getModel().getGlobalContext();
      abookmark[0].authorDn = agc.getCurrentUserDn();
      abookmark[0].authorCn = agc.getCurrentUserCn();
      // The bookmark's date is the target task's start date, and docId and peId identify the
      // target.
      abookmark[0].date = bm.getStartDate();
      abookmark[0].title = bm.getName();
      abookmark[0].docId = bm.getDocId();
      abookmark[0].peId  = bm.getUid();

      try {
        // The single reverse-bookmark flag comes from the picker's checkbox. Failures are shown in
        // an error dialog.
        chart.getSocialManager().addBookmarksAndShow(node, abookmark, new boolean[]{btpd.isAddReverseBookmarkSelected()}, dialog);
      }
      catch (Exception ex) {
        WDDialog.showErrorMsgDialog(chart.getView(), ex);
      }

    }
  }

  /**
   * Asks for a name and a URL in a small dialog and saves a URL bookmark on the node.
   */
  private void addLinkBookmark(final GanttNode node, BookmarksAndCommentsDialog dialog) {

    WDDialog d = WDDialog.createWDDialog(chart.getView(), true, false);
    d.setResizable(true);
    WDDialog.DisposeActionListener dal = d.new DisposeActionListener();
    WDButton okButton     = WDUtil.createOkButton();
    WDButton cancelButton = WDUtil.createCancelButton();
    okButton.addActionListener(dal);
    cancelButton.addActionListener(dal);

    JTextField nameTF = new JTextField(30);
    JTextField urlTF  = new JTextField(30);
    urlTF.setText("http://");

    final int wideness = 0;
    GridBagLayout gridbag = new GridBagLayout();
    // Labels sit in column 0 with no horizontal weight, and fields in column 1 take all extra
    // width. RELATIVE rows put each label and field pair on the next row.
    GridBagConstraints cLabel =  new GridBagConstraints(0, GridBagConstraints.RELATIVE,
                                                        1, 1, 0.0, 0.0,
                                                        GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                                        new Insets(0, 0, 5, 5), 0+wideness, 0);
    GridBagConstraints cField =  new GridBagConstraints(1, GridBagConstraints.RELATIVE,
                                                        1, 1, 1.0, 0.0,
                                                        GridBagConstraints.WEST,
                                                        GridBagConstraints.BOTH,
                                                        new Insets(0, 0, 5, 5), 0, 0);
    JPanel contentPanel = new JPanel(gridbag);
    contentPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 0, 5));

    JLabel label;

    NLSBundle nls = AppGanttChart.NLS_BUNDLE;

    label = new JLabel(nls.getString("Name")+": ");
    gridbag.setConstraints(label, cLabel);
    contentPanel.add(label);

    gridbag.setConstraints(nameTF, cField);
    contentPanel.add(nameTF);

    label = new JLabel(nls.getString("link")+": ");
    gridbag.setConstraints(label, cLabel);
    contentPanel.add(label);

    gridbag.setConstraints(urlTF, cField);
    contentPanel.add(urlTF);

    d.add(contentPanel, BorderLayout.NORTH);
    JPanel buttonPanel = WDDialog.createButtonPanel(okButton, cancelButton);
    d.add(buttonPanel, BorderLayout.SOUTH);


    d.pack();
    d.setLocationRelativeTo(chart.getView());
    d.setVisible(true);
    d.dispose();

    if (dal.source != okButton) {
      return;
    }
    if (UString.isEmpty(urlTF.getText())) {
      return;
    }

    Bookmark[] abookmark = new Bookmark[1];
    abookmark[0] = new Bookmark();
    // 6: link bookmark
    abookmark[0].type = Bookmark.TYPE_URL;
    AppGlobalContext agc = chart.getModel().getGlobalContext();
    abookmark[0].authorDn = agc.getCurrentUserDn();
    abookmark[0].authorCn = agc.getCurrentUserCn();
    abookmark[0].date = new Date();
    abookmark[0].title = nameTF.getText();
    abookmark[0].url  = urlTF.getText();

    // An empty name falls back to the URL as the title.
    if (TString.isEmpty(abookmark[0].title)) {
      abookmark[0].title = abookmark[0].url;
    }

    try {
      // Link bookmarks never request a reverse bookmark.
      chart.getSocialManager().addBookmarksAndShow(node, abookmark, new boolean[]{false}, dialog);
    }
    catch (Exception ex) {
      WDDialog.showErrorMsgDialog(chart.getView(), ex);
    }
  }

  /**
   * Returns a new instance on each call, bound to the chart view and the workbench page's applet.
   */
  public XSPSocialActions createXSPSociaActions() {
    GanttWorkbenchPage ganttWorkbenchPage = chart.getWorkbenchPage();
    return new XSPSocialActions(chart.getView(), ganttWorkbenchPage.getApplet());
  }


  /**
   * Shared wrapper for add-bookmark menu items: actionPerformed runs the checks, then calls the
   * subclass's createBookmark. The listener also serves as the Runnable that closes the owning
   * dialog.
   */
  private abstract class CreateBookmarkActionListener implements ActionListener, Runnable {

    private GanttNode node;
    private BookmarksAndCommentsDialog dialog;

    private CreateBookmarkActionListener(GanttNode node, BookmarksAndCommentsDialog dialog) {
      this.node = node;
      this.dialog = dialog;
    }

    /**
     * A null dialog makes this a no-op.
     */
    public void run() {
      if (dialog != null) {
        dialog.close();
      }
    }

    /**
     * The server check runs first and gets the close runnable; it can end the action. The
     * subproject check follows, and createBookmark is called only if both pass.
     */
    public void actionPerformed(ActionEvent evt)  {
      // check lock
      if (!chart.getSocialManager().checkOnServer(node, getCloseDialogRunnable())) {
        return;
      }

      // check not opened  subproject
      if (checkSubprojetNotLoaded(node)) {
        return;
      }

      createBookmark();

    }

    protected abstract void createBookmark();

    protected Runnable getCloseDialogRunnable() {
      return this;
    }

  }


  /**
   * Adds a separator and a loading item on the event thread, fetches the available custom
   * bookmarks in the background, then replaces the loading item with one menu item per bookmark.
   */
  private void startUpdateBookmarkMenuUpdater(final JMenu menu, final GanttNode node, final BookmarksAndCommentsDialog dialog) {

    IAsyncAction a = new IAsyncAction() {
      public Object awtBeforeRun() throws CancelAsyncActionException {
        menu.addSeparator();
        menu.add(AppGanttChart.NLS_BUNDLE.getString("loading"));
        return null;
      }

      public Object asyncRun(Object arg) throws Throwable {
        return new SocialWSHelper((PEAppProjectContext)node.getProjectContext()).getAvailableCustomBookmarks(node);
      }

      public void awtAfterRun(Object returnValue, Throwable error) {

        // Removes the loading entry added before the fetch. The separator stays even on an error
        // or an empty result.
        menu.remove(menu.getItem(menu.getItemCount()-1));

        if (error != null  ||  returnValue == null) {
          return;
        }

        // The result is an XML element, and each of its bookmark children describes one custom
        // bookmark.
        List list = ((Element)returnValue).getChildren("bookmark");

        if (list.isEmpty()) {
          return;
        }

        AppGlobalContext agc = (AppGlobalContext)node.getGlobalContext();

        Iterator it = list.iterator();
        while (it.hasNext()) {
          Element b = (Element)it.next();

          String addCode = b.getChildText("addCode");
          // Entries with an empty addCode get no menu item.
          if (UString.isEmpty(addCode)) {
            continue;
          }

          final int type = JDOMUtil.getInteger(b, "type");
          String label = b.getChildText("label");
          // The icon falls back to the default when the path is missing or the icon can't be
          // loaded.
          Icon icon = CustomBookmarkSupport.getBookmarkIcon(b.getChildText("icon"), agc);

          JMenuItem mi = new JMenuItem(label, icon);
          mi.addActionListener(new CreateBookmarkActionListener(node, dialog) {
            protected void createBookmark() {
              // type and addCode are captured per entry, so each item adds its own kind of custom
              // bookmark.
              createXSPSociaActions().addCustomBookmark(node, dialog, type, addCode);
            }
          });
          menu.add(mi);
        }

        // resize menu (if too long, the height will be reduced to fit in the screen)
        menu.getPopupMenu().pack();

      }
    };

    AsyncActionRunner aar = new AsyncActionRunner(a);
    aar.runAction();
  }


}
