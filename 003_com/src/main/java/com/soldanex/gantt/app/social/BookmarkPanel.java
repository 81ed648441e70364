/*
 * Builds the row that shows one bookmark in a GridBagLayout: an icon spanning both rows on the
 * left, the title on the top row, and below it a subtitle and an optional delete icon. Task
 * bookmarks are resolved to their Gantt node first, which sets isTargetValid and overwrites the
 * bookmark's title and date with the node's name and start date. When the target is valid,
 * clicking the icon or title calls the dialog's openBookmark; otherwise the title is struck
 * through. Deleting is passed to the IDeleteBookmark callback given at construction.
 */
package com.soldanex.gantt.app.social;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.ui.ULabel;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.ui.DoubleIcon;
import com.soldanex.project.social.Bookmark;
import com.soldanex.util.UString;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Panel displaying a single bookmark.
 */
class BookmarkPanel extends JPanel {

    /**
     * Callback given the panel whose delete icon was clicked; with a null deleter no delete icon
     * is shown.
     */
    interface IDeleteBookmark {
        void deleteBookmark(BookmarkPanel b);
    }

    private static final GridBagConstraints pictureCst;
    private static final GridBagConstraints titleCst;
    private static final GridBagConstraints subtitleCst;
    private static final GridBagConstraints deleteCst;

    static {
        Insets i = new Insets(2, 2, 2, 2);
        pictureCst = new GridBagConstraints(0, 0, 1, 2, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, i, 0, 0);
        titleCst   = new GridBagConstraints(1, 0, 2, 1, 1, 0, GridBagConstraints.WEST,  GridBagConstraints.NONE, i, 0, 0);
        subtitleCst = new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST,  GridBagConstraints.NONE, i, 0, 0);
        deleteCst = new GridBagConstraints(2, 1, 1, 1, 1, 0, GridBagConstraints.WEST,  GridBagConstraints.NONE, i, 0, 0);
    }

    private final BookmarksAndCommentsDialog dialog;
    /**
     * Package-visible; for task bookmarks init writes isTargetValid, title and date on this
     * object, which the caller also holds.
     */
    final Bookmark bookmark;
    /**
     * Cached delete icon shared by all panels, loaded on the first call to getDeleteBookmarkIcon.
     */
    private static ImageIcon deleteIcon;

    BookmarkPanel(BookmarksAndCommentsDialog d, Bookmark b, IDeleteBookmark deleter){
        dialog = d;
        bookmark = b;
        init(deleter);
    }

    private void init(final IDeleteBookmark deleter){
        GridBagLayout gridbag = new GridBagLayout();
        this.setLayout(gridbag);
        setOpaque(false);
        setBorder(new EmptyBorder(2, 2, 2, 2));

        // picture + subtitle panel

        String subtitle = null;
        Icon icon = null;

        // if a task bookmark does not point to a valid node
        // we need to flag that on the bookmark itself

        if(bookmark.type == Bookmark.TYPE_TASK){ // task
            // A task bookmark is valid only while its node is found in the project model; for
            // other types isTargetValid is read as already set.
            GanttNode node = getBookmarkedGanttNode(bookmark);
            bookmark.isTargetValid = node != null;
            if(node != null){
                bookmark.title = node.getName();
                bookmark.date = node.getStartDate();
                // The node's health icon replaces the per-type icon; getIcon is used only when
                // this is null or the node is missing.
                icon = dialog.gantt.getTreeTable().getTreeCellRenderer().getHealthIconForNode(node);
            }
        }

        if(icon == null) icon = getIcon(bookmark);

        // if this bookmark has been flagged as deliverable combine with an icon
        if(bookmark.deliverable){
            // Wraps the icon so the deliverable marker is drawn together with it.
            icon = new DoubleIcon(WDUtil.getIcon("social/deliverable.gif"), icon);
        }

        // The type tooltip is shared by the icon and the title label.
        String iconTooltip = getTooltip(bookmark);
        JLabel l = new JLabel(icon);
        l.setToolTipText(iconTooltip);
        gridbag.setConstraints(l, pictureCst);
        add(l);

        JLabel downloadLabel = null;

        if(bookmark.isTargetValid){
            // Tasks show their start date in the schedule format; other types show author and
            // creation date in the bookmark format.
            if(bookmark.type == Bookmark.TYPE_TASK){ // task
                String sd = dialog.scheduleBookmarkDateFormat.format(bookmark.date);
                subtitle = dialog.nls().getString("startsOn", sd);
            }
            else{
                String sd = dialog.bookmarkDateFormat.format(bookmark.date);

                // resolve the name of the author from its DN

                String userCn = null;

                AppProjectModel projectModel = dialog.gantt.getModel().getProjectModel(dialog.getNode().getProjectId());

                // The author's name comes from the project resource matching authorDn, falling
                // back to the stored authorCn when the DN is empty or has no resource.
                ProjectResource res = UString.isEmpty(bookmark.authorDn)? null : projectModel.getProjectResource(bookmark.authorDn);

                if (res==null) userCn = bookmark.authorCn;
                else userCn = res.getCn();

                String key;
                // Types without a case use the generic createdByOn text.
                switch (bookmark.type) {
                case Bookmark.TYPE_ACTIVITY: key = "activityCreatedByOn"; break; // activity
                case Bookmark.TYPE_SUPPORT_REQUEST: key = "issueCreatedByOn"; break;    // issue
                case Bookmark.TYPE_CHANGE_REQUEST: key = "changeCreatedByOn"; break;   // change
                case Bookmark.TYPE_DOCUMENT: key = "documentCreatedByOn"; break; // document
                default: key = "createdByOn"; break;
                }
                subtitle = dialog.nls().getString(key, userCn, sd);
            }
            JLabel l2 = dialog.createSubtitleJLabel(subtitle);
            gridbag.setConstraints(l2, subtitleCst);
            add(l2);

            // in case of a document bookmark add the download/view button
            if(bookmark.type == Bookmark.TYPE_DOCUMENT && !UString.isEmpty(bookmark.contentUrl)){
                downloadLabel = new JLabel(WDUtil.getIcon("social/downloadfile.png"));
                downloadLabel.setCursor(ULabel.HAND_CURSOR);
                downloadLabel.addMouseListener(new ULabel.LinkHoverMouseAdapter(true){
                    public void mouseClicked(MouseEvent ev){
                        // The dialog closes only when downloadDocument reports success.
                        if(dialog.getXSPSocialActions().downloadDocument(bookmark.contentUrl)){
                            dialog.close();
                        }
                    }
                });
            }
        }

        // bookmark title

        JLabel l1 = ULabel.createLinkJLabel(bookmark.title, false);
        l1.setToolTipText(iconTooltip);

        // Only a valid target gets link behaviour; one mouse adapter is shared by the icon and the
        // title so both open the bookmark.
        if(bookmark.isTargetValid){
            l.setCursor(ULabel.HAND_CURSOR);
    
            // make the icon and the title a link
            ULabel.LinkHoverMouseAdapter openLink = new ULabel.LinkHoverMouseAdapter(true){
                public void mouseClicked(MouseEvent evt){
                    dialog.openBookmark(bookmark, evt);
                }
            };
            l.addMouseListener(openLink);
            l1.addMouseListener(openLink);
        }
        else{
            // bookmark link not valid
            // we just display the text struck through and set the cursor accordingly

            l1.setCursor(Cursor.getDefaultCursor());
            ULabel.setStriked(l1, true);
        }

        JComponent comp = l1;

        // in case of a document bookmark add the download button

        if(downloadLabel != null){
            // The title and the download icon sit side by side in a transparent panel that takes
            // the title cell.
            comp = new JPanel(new BorderLayout(5, 5));
            comp.setOpaque(false);
            comp.add(l1, BorderLayout.CENTER);
            comp.add(downloadLabel, BorderLayout.EAST);
        }

        gridbag.setConstraints(comp, titleCst);
        add(comp);

        if(deleter != null){
            // delete bookmark icon

            JLabel deleteIcon = new JLabel(getDeleteBookmarkIcon());
            // This local label named deleteIcon shadows the static icon field; its image comes
            // from getDeleteBookmarkIcon.
            deleteIcon.setToolTipText(dialog.nls().getString("delete_button"));
            deleteIcon.setCursor(ULabel.HAND_CURSOR);
            deleteIcon.addMouseListener(new ULabel.LinkHoverMouseAdapter(true){
                public void mouseClicked(MouseEvent ev){
                    // Passes this panel, not just the bookmark, to the callback.
                    deleter.deleteBookmark(BookmarkPanel.this);
                }
            });
            gridbag.setConstraints(deleteIcon, deleteCst);
            add(deleteIcon);
        }
    }

    /**
     * Documents are matched on the title's extension after the last dot, compared
     * case-sensitively. So "plan.docx" gets doc.gif, while "plan.PDF" or a title with no dot falls
     * through to the checks below. Types of 100 and above get their icon from
     * CustomBookmarkSupport, anything else the default icon.
     */
    private Icon getIcon(Bookmark b){
        switch(b.type){
        case Bookmark.TYPE_ACTIVITY: return WDUtil.getIcon("social/activity.gif"); // activity
        case Bookmark.TYPE_SUPPORT_REQUEST: return WDUtil.getIcon("social/issue.gif");    // issue
        case Bookmark.TYPE_CHANGE_REQUEST: return WDUtil.getIcon("social/change.gif");   // change
        case Bookmark.TYPE_URL: return WDUtil.getIcon("social/url.gif");      // url

        case Bookmark.TYPE_DOCUMENT: // document
            int ii = b.title.lastIndexOf('.');
            if(ii >= 0){
                String ext=b.title.substring(ii+1);
                if(ext.equals("doc") || ext.equals("docx")) return WDUtil.getIcon("social/doc.gif");
                if(ext.equals("xls") || ext.equals("xlsx") || ext.equals("csv")) return WDUtil.getIcon("social/xls.gif");
                if(ext.equals("ort")) return WDUtil.getIcon("social/ort.gif");
                if(ext.equals("ppt") || ext.equals("pps")) return WDUtil.getIcon("social/ppt.gif");
                if(ext.equals("pdf")) return WDUtil.getIcon("social/pdf.gif");
            }
            break;

        case Bookmark.TYPE_TASK: return WDUtil.getIcon("social/task.gif"); // task
        }

        // custom bookmark types
        if(b.type >= 100){
            return new CustomBookmarkSupport(dialog.getNode()).getBookmarkIcon(b);
        }

        return WDUtil.getIcon("social/default.gif");
    }

    static Icon getDeleteBookmarkIcon(){
        if(deleteIcon == null){
            deleteIcon = WDUtil.getIcon("social/deleteicon.gif");
        }
        return deleteIcon;
    }

    /**
     * Looks up the node by peId in the project model of the dialog's node; a null result marks the
     * bookmark invalid in init.
     */
    private GanttNode getBookmarkedGanttNode(Bookmark b){
        AppProjectModel projectModel = dialog.gantt.getModel().getProjectModel(dialog.getNode().getProjectId());
        return projectModel.getNodeByUid(b.peId);
    }

    /**
     * URL bookmarks add the link target to their tooltip; types without a case get null, which
     * leaves the labels without a tooltip.
     */
    private String getTooltip(Bookmark b){
        switch(b.type){
        case Bookmark.TYPE_ACTIVITY:   return dialog.nls().getString("activity");
        case Bookmark.TYPE_SUPPORT_REQUEST:   return dialog.nls().getString("issue");
        case Bookmark.TYPE_CHANGE_REQUEST:   return dialog.nls().getString("changeRequest");
        case Bookmark.TYPE_DOCUMENT:   return dialog.nls().getString("document");
        case Bookmark.TYPE_TASK:   return dialog.nls().getString("task");
        case Bookmark.TYPE_URL:   return dialog.nls().getString("link")+": "+b.url;

        default:
            return null;
        }
    }
}
