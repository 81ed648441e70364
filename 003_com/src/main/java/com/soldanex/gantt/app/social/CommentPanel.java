/*
 * Shows one comment in the bookmarks-and-comments dialog as a Swing panel, or, when built with a
 * null comment, the composer for a new one. After construction, init lays out the author picture,
 * author and date header, body, attachments and bookmarks, and a row of action links on a shared
 * grid of constraints. Edit and Reply work on a separate editedComment copy shown in a hidden
 * editor. mousePressed routes every link click by comparing the event source with the label
 * fields. Submit hands the copy to the dialog's post or update call, whose Runnable resets the
 * panel once the call finishes.
 */
package com.soldanex.gantt.app.social;

import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.GanttWorkbenchPage;
import com.soldanex.gantt.app.ui.LineWrapTextArea;
import com.soldanex.gantt.app.ui.ULabel;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ProjectRole;
import com.soldanex.project.social.Bookmark;
import com.soldanex.project.social.CommentEntry;
import com.soldanex.project.social.NotificationConfig;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URLEncoder;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

/**
 * Acts as its own mouse listener for the action links and as the delete handler for bookmark
 * panels shown in edit mode.
 */
class CommentPanel extends BookmarksAndCommentsDialog.PanelForComment implements MouseListener, BookmarkPanel.IDeleteBookmark {
    /**
     * While false, bodies longer than 512 characters are cut short and get a more/less toggle
     * link.
     */
    private static final boolean SHOW_FULL_COMMENTS = false;
    /**
     * Placeholder text is told apart from typed text by comparing the editor's foreground with
     * this exact instance by reference, so only this constant may mark hint text.
     */
    private static final Color NEW_COMMENT_HINT_TEXT_COLOR = new Color(0x99, 0x99, 0x99);
    /**
     * Built once and shared by every instance; each constraint fixes one grid row, so a component
     * can be hidden or re-added without moving the others.
     */
    private final static GridBagConstraints pictureCst, authorCst, dateCst, bodyCst, moreBodyCst, attachmentsCst, editBodyCst,
                    editAttachmentsCst, notifsCst, postWallCst, actionsPanelCst;
    static {
        final Insets insets = new Insets(2, 2, 2, 2);
        // y is pre-incremented for each row, giving row 0 for the header, then body 1, more link
        // 2, attachments 3, editor 4, edit attachments 5, notifications 6, post-on-wall 7 and
        // actions 8.
        int y = 0;
        // The picture occupies column 0 and spans rows 0 to 7, so every other component starts at
        // column 1 beside it.
        pictureCst = new GridBagConstraints(0, y, 1, 8, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets, 0, 0);
        authorCst = new GridBagConstraints(1, y, 1, 1, 0, 0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, insets, 0, 0);
        // weightx 1 on the date cell in column 3 takes up the spare width, pushing the date to the
        // right edge while the author stays at column 1.
        dateCst = new GridBagConstraints(3, y, 1, 1, 1d, 0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, insets, 0, 0);

        bodyCst = new GridBagConstraints(1, ++y, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, insets, 0, 0);
        moreBodyCst = new GridBagConstraints(1, ++y, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                        new Insets(0, 2, 2, 2), 0, 0);
        attachmentsCst = new GridBagConstraints(1, ++y, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                        new Insets(2, 10, 2, 2), 0, 0);
        editBodyCst = new GridBagConstraints(1, ++y, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, insets, 0, 0);
        editAttachmentsCst = new GridBagConstraints(1, ++y, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                        new Insets(2, 10, 2, 2), 0, 0);
        // The notification row spans four columns, one more than the other body rows.
        notifsCst = new GridBagConstraints(1, ++y, 4, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        insets, 0, 0);
        postWallCst = new GridBagConstraints(1, ++y, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 0);
        actionsPanelCst = new GridBagConstraints(1, ++y, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 2, 2, 2), 0, 0);
    }
    /**
     * Owning dialog; supplies the chart, permissions, localized strings and the post, update and
     * delete calls.
     */
    private final BookmarksAndCommentsDialog dialog;
    /**
     * The displayed comment, or null for the composer; it is never edited directly.
     */
    final CommentEntry comment;
    /**
     * Working copy for the current edit, reply or new comment; null while no edit is active and in
     * the read-only composer.
     */
    private CommentEntry editedComment;
    private JTextArea body;
    private JLabel moreLabel;
    private Container attachmentsPanel;
    JTextArea editTextArea;
    private Container editAttachmentsPanel;
    private JLabel lbReply, lbEdit, lbDelete, lbSubmit, lbCancel, lbNotif, lbAttachFile;
    private JPanel actionsPanel;
    private JCheckBox cbPostOnWall;
    NotificationsPanel notificationPanel;

    /**
     * Only stores its arguments; init must run before the panel is shown. The superclass receives
     * the parent id, which is null for the composer and for top-level comments.
     */
    CommentPanel(BookmarksAndCommentsDialog dialog, CommentEntry comment) {
        super(comment != null ? comment.parentId : null);
        this.dialog = dialog;
        this.comment = comment;
    }

    /**
     * Reports true only when the editor exists, is editable and visible, and holds typed text
     * rather than the placeholder. The read-only notice shown for an unsaved node is not editable
     * and uses the hint colour, so it counts as no edit.
     */
    public boolean isEditInProgress() {
        if (editTextArea == null) {
            return false;
        }
        if (!editTextArea.isEditable() || !editTextArea.isVisible()) {
            return false;
        }
        if (editTextArea.getForeground() == NEW_COMMENT_HINT_TEXT_COLOR) {
            return false;
        }
        return true;
    }

    void init(boolean firstItemInDialog) {
        GridBagLayout gb = new GridBagLayout();
        setLayout(gb);
        setBackground(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
        // The border style depends on whether this is the first item in the dialog and whether the
        // comment is a reply, meaning it has a parent id.
        setBorder(CommentBorder.create(firstItemInDialog, comment != null && comment.parentId != null));

        AppGanttChartModel gcm = dialog.gantt.getModel();
        // The composer has no author, so it shows the current user's picture.
        String authorDn = comment != null ? comment.authorDn : gcm.getGlobalContext().getCurrentUserDn();
        ImageIcon pictureIcon = dialog.gantt.getSocialManager().getUserIcon(authorDn);
        JLabel lbIcon = new JLabel(pictureIcon);
        gb.setConstraints(lbIcon, pictureCst);
        add(lbIcon);

        // The editor and its attachment box are always created, because existing comments reuse
        // them for Edit and Reply; for those they stay hidden until needed.
        editTextArea = new LineWrapTextArea();
        editTextArea.setRows(3);
        editTextArea.setBorder(new LineBorder(BookmarksAndCommentsDialog.GRAY_TEXT_COLOR));
        gb.setConstraints(editTextArea, editBodyCst);
        add(editTextArea);
        editAttachmentsPanel = Box.createVerticalBox();
        gb.setConstraints(editAttachmentsPanel, editAttachmentsCst);
        add(editAttachmentsPanel);
        if (comment != null) {//Existing comment
            String authorLabel = null;
            AppProjectModel prjModel = gcm.getProjectModel(dialog.getNode().getProjectId());
            // When the author is a resource of the project, the label becomes the resource name
            // followed by ", " and the role label if a role exists; otherwise it falls back to the
            // name stored with the comment.
            ProjectResource rc = prjModel.getProjectResource(comment.authorDn);
            if (rc == null) {
                authorLabel = comment.authorCn;
            } else {
                authorLabel = rc.getCn();
                ProjectRole role = prjModel.getProjectRoleById(rc.getRoleId());
                if (role != null) {
                    authorLabel += ", " + role.getLabel();
                }
            }
            JLabel lbAuthor = new JLabel(authorLabel);
            gb.setConstraints(lbAuthor, authorCst);
            add(lbAuthor);
            if (comment.date != null) {
                JLabel lbDate = dialog.createSubtitleJLabel(dialog.messageDateFormat.format(comment.date));
                gb.setConstraints(lbDate, dateCst);
                add(lbDate);
            }
            body = new LineWrapTextArea();
            body.setEditable(false);
            body.setBackground(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
            body.setBorder(null);
            gb.setConstraints(body, bodyCst);
            add(body);
            // A body of 600 characters shows its first 509 characters plus "...", 512 in all; a
            // body of exactly 512 is shown whole.
            if (!SHOW_FULL_COMMENTS && comment.body.length() > 512) {
                body.setText(comment.body.substring(0, 509) + "...");
                moreLabel = ULabel.createLinkJLabel(dialog.nls().getString("more") + " >>", false);
                gb.setConstraints(moreLabel, moreBodyCst);
                add(moreLabel);
                // Each press flips the state between the full and the cut text and swaps the link
                // between "less <<" and "more >>".
                moreLabel.addMouseListener(new ULabel.LinkHoverMouseAdapter(true) {
                    boolean isFullComment;

                    @Override
                    public void mousePressed(MouseEvent e) {
                        isFullComment = !isFullComment;
                        body.setText(isFullComment ? comment.body : comment.body.substring(0, 509) + "...");
                        final String moreText = isFullComment ? dialog.nls().getString("less") + " <<" : dialog.nls().getString("more") + " >>";
                        ((JLabel) e.getComponent()).setText(moreText);
                    }
                });
            } else {
                body.setText(comment.body);
            }
            attachmentsPanel = Box.createVerticalBox();
            gb.setConstraints(attachmentsPanel, attachmentsCst);
            add(attachmentsPanel);
            addBookmarksAndAttachments(comment, attachmentsPanel);
            // Existing comments open in read mode with the normal link bar, and their edit widgets
            // are hidden.
            showActionBar(false);
            editTextArea.setVisible(false);
            editAttachmentsPanel.setVisible(false);
        } else if (!dialog.gantt.getSocialManager().isOnServer(dialog.getNode())) {
            editTextArea.setEditable(false);
            editTextArea.setBackground(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
            editTextArea.setForeground(NEW_COMMENT_HINT_TEXT_COLOR);
            editTextArea.setBorder(null);
            editTextArea.setText(dialog.nls().getString("socialNeedSavingPendingChanges"));
        } else {
            //New comment
            editedComment = new CommentEntry();
            updateBodyForNewComment(false);
            editTextArea.addFocusListener(new FocusListener() {
                @Override
                public void focusLost(FocusEvent e) {
                    updateBodyForNewComment(false);
                }

                @Override
                public void focusGained(FocusEvent e) {
                    updateBodyForNewComment(true);
                }
            });
            showPostOnWall(true);
            showActionBar(true);
        }
    }

    /**
     * On focus gain the text is cleared only if it is the placeholder; on focus loss the
     * placeholder returns only if the text is empty. Text that merely matches the placeholder
     * wording, typed in black, is kept as user text.
     */
    private void updateBodyForNewComment(boolean isFocused) {
        if (isFocused) {
            if (editTextArea.getForeground() == NEW_COMMENT_HINT_TEXT_COLOR) {
                editTextArea.setText("");
                editTextArea.setForeground(Color.BLACK);
            }
        } else {
            if (editTextArea.getText().length() == 0) {
                editTextArea.setText(dialog.nls().getString("addCommentHere"));
                editTextArea.setForeground(NEW_COMMENT_HINT_TEXT_COLOR);
            }
        }
    }

    /**
     * Dereferences comment, so it serves only existing comments. Reply is offered only on
     * top-level comments, which keeps replies one level deep. Returns null when the user may
     * neither reply nor edit, and showActionBar then adds no bar.
     */
    private JPanel createActionsPanel() {
        final boolean canAddComment = dialog.canAddComment() && comment.parentId == null, canEdit = dialog.canEdit(comment);
        if (!canAddComment && !canEdit) {
            return null;
        }
        JPanel ap = new JPanel();
        ap.setOpaque(false);
        ap.setLayout(new BoxLayout(ap, BoxLayout.X_AXIS));
        if (canAddComment) {
            lbReply = ULabel.createLinkJLabel(dialog.nls().getString("addComment"), true);
            lbReply.addMouseListener(this);
            ap.add(lbReply);
        }
        if (canEdit) {
            if (canAddComment) {
                ap.add(createLabelSeparator());
            }
            lbEdit = ULabel.createLinkJLabel(dialog.nls().getString("edit"), true);
            lbEdit.addMouseListener(this);
            ap.add(lbEdit);
            ap.add(createLabelSeparator());
            lbDelete = ULabel.createLinkJLabel(dialog.nls().getString("delete_button"), true);
            lbDelete.addMouseListener(this);
            ap.add(lbDelete);
        }
        return ap;
    }

    /**
     * The second link reads "clear" for the composer and "cancel" otherwise. Glue pushes the
     * notification link to the right, and file attachment is offered only when the workbench page
     * runs as an applet.
     */
    private JPanel createEditActionsPanel() {
        JPanel ap = new JPanel();
        ap.setOpaque(false);
        ap.setLayout(new BoxLayout(ap, BoxLayout.X_AXIS));
        lbSubmit = ULabel.createLinkJLabel(dialog.nls().getString("submit"), true);
        lbSubmit.addMouseListener(this);
        ap.add(lbSubmit);
        ap.add(createLabelSeparator());
        lbCancel = ULabel.createLinkJLabel(dialog.nls().getString(comment != null ? "cancel_button" : "clear"), true);
        lbCancel.addMouseListener(this);
        ap.add(lbCancel);
        ap.add(Box.createHorizontalGlue());
        lbNotif = ULabel.createLinkJLabel(dialog.nls().getString("notificationList"), true);
        lbNotif.addMouseListener(this);
        ap.add(lbNotif);
        if (dialog.gantt.getWorkbenchPage().isApplet()) {
            ap.add(createLabelSeparator());
            lbAttachFile = ULabel.createLinkJLabel(dialog.nls().getString("attachFile"), true);
            lbAttachFile.addMouseListener(this);
            ap.add(lbAttachFile);
        }
        return ap;
    }

    private JComponent createLabelSeparator() {
        JLabel label = new JLabel("    |    ");
        label.setForeground(BookmarksAndCommentsDialog.GRAY_TEXT_COLOR);
        return label;
    }

    /**
     * Empties the container and rebuilds it, attachments first and then bookmarks. Edit mode is
     * chosen by reference: only the edit box gets delete icons and this panel as the bookmark
     * delete handler. Null or empty arrays add nothing.
     */
    private void addBookmarksAndAttachments(final CommentEntry comment, Container attachmentsPanel) {
        attachmentsPanel.removeAll();
        final boolean isEditable = attachmentsPanel == editAttachmentsPanel;
        if (comment != null && comment.attachments != null && comment.attachments.length > 0) {
            for (final String attachment : comment.attachments) {
                final JLabel lb = ULabel.createLinkJLabel(attachment, false);
                lb.addMouseListener(new ULabel.LinkHoverMouseAdapter(true) {
                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        try {
                            // The download URL joins the server base URL, a fixed download path,
                            // the comment id and the UTF-8 URL-encoded attachment name.
                            String url = dialog.gantt.getModel().getGlobalContext().getServerBaseUrl()
                                            + "/$$download.xsp/tg_pe_schedule/" + comment.id + '/' + URLEncoder.encode(attachment, "UTF-8");
                            dialog.getXSPSocialActions().downloadDocument(url);
                        } catch (Exception e) {
                            // A failed download is printed and reported in an error dialog.
                            e.printStackTrace();
                            WDDialog.showErrorMsgDialog(CommentPanel.this, e);
                        }
                    }
                });
                final JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER));
                p.add(lb);
                p.setOpaque(false);
                if (isEditable) {
                    JLabel lbDeleteXsp = new JLabel(BookmarkPanel.getDeleteBookmarkIcon());
                    lbDeleteXsp.setToolTipText(dialog.nls().getString("delete_button"));
                    lbDeleteXsp.setCursor(ULabel.HAND_CURSOR);
                    lbDeleteXsp.addMouseListener(new ULabel.LinkHoverMouseAdapter(true) {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            // Removes the name from the working copy and drops its row p from the
                            // edit box.
                            deleteXspAttachment(attachment, p);
                        }
                    });
                    p.add(lbDeleteXsp);
                }
                attachmentsPanel.add(p);
            }
        }
        if (comment != null && comment.bookmarks != null && comment.bookmarks.length > 0) {
            for (Bookmark b : comment.bookmarks) {
                attachmentsPanel.add(new BookmarkPanel(dialog, b, isEditable ? this : null));
            }
        }
    }

    /**
     * Loads the working copy into the editor and its attachments, switches to the edit link bar,
     * and revalidates the root pane so the newly shown rows get laid out before the editor asks
     * for focus.
     */
    private void prepareEdit() {
        editTextArea.setText(editedComment.body);
        addBookmarksAndAttachments(editedComment, editAttachmentsPanel);
        editTextArea.setVisible(true);
        editAttachmentsPanel.setVisible(true);
        showActionBar(true);
        getRootPane().validate();
        editTextArea.requestFocusInWindow();
    }

    /**
     * Reverses the Edit branch: the read view and the more link come back, and the editor is
     * cleared, hidden and emptied of attachment rows. The notification panel is hidden as well.
     */
    private void hideEdit() {
        body.setVisible(true);
        attachmentsPanel.setVisible(true);
        if (moreLabel != null) {
            moreLabel.setVisible(true);
        }
        editTextArea.setText("");
        editTextArea.setVisible(false);
        editAttachmentsPanel.setVisible(false);
        editAttachmentsPanel.removeAll();
        showActionBar(false);
        showNotificationPanel(false);
    }

    /**
     * Rejects bodies that are empty or only whitespace. It needs updateEditedComment to have run
     * first, so the body is never null here.
     */
    private boolean checkCommentValid() {
        if (editedComment.body.trim().length() == 0) {
            WDDialog.showMsgDialog(this, dialog.nls().getString("messageEmpty"));
            return false;
        }
        return true;
    }

    /**
     * Placeholder text counts as an empty body, which checkCommentValid then rejects.
     */
    private void updateEditedComment() {
        editedComment.body = editTextArea.getForeground() == NEW_COMMENT_HINT_TEXT_COLOR ? "" : editTextArea.getText();
    }

    /**
     * The checkbox is created once, checked by default, and given its constraints; later calls add
     * or remove that same instance. Hiding before it exists does nothing.
     */
    void showPostOnWall(boolean show) {
        if (cbPostOnWall == null && !show) {
            return;
        }
        if (show) {
            if (cbPostOnWall == null) {
                cbPostOnWall = new JCheckBox(dialog.nls().getString("postOnPrjWall"));
                cbPostOnWall.setFont(cbPostOnWall.getFont().deriveFont(Font.PLAIN));
                cbPostOnWall.setBackground(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
                cbPostOnWall.setSelected(true);
                ((GridBagLayout) getLayout()).setConstraints(cbPostOnWall, postWallCst);
            }
            add(cbPostOnWall);
        } else {
            remove(cbPostOnWall);
        }
    }

    /**
     * False for panels that never created the checkbox, which covers every existing comment.
     */
    boolean isPostCommentOnWall() {
        return cbPostOnWall != null && cbPostOnWall.isSelected();
    }

    /**
     * The old bar is taken off its parent and a new one is built on each switch, which reassigns
     * the label fields that mousePressed compares against.
     */
    private void showActionBar(boolean isEdit) {
        if (actionsPanel != null) {
            actionsPanel.getParent().remove(actionsPanel);
        }
        if (isEdit) {
            actionsPanel = createEditActionsPanel();
        } else {
            actionsPanel = createActionsPanel();
        }
        if (actionsPanel != null) {
            GridBagLayout layout = (GridBagLayout) getLayout();
            layout.setConstraints(actionsPanel, actionsPanelCst);
            add(actionsPanel);
        }
    }

    /**
     * On first show the dialog loads the notification settings and its callback adds the panel and
     * resizes the dialog; later calls only toggle visibility. The notification link text then
     * follows the panel's visibility.
     */
    private void showNotificationPanel(boolean show) {
        if (notificationPanel == null) {
            if (!show) {
                return;
            }
            dialog.loadCommentNotificationConfig(this, new Runnable() {
                @Override
                public void run() {
                    ((GridBagLayout) getLayout()).setConstraints(notificationPanel, notifsCst);
                    add(notificationPanel);
                    updateDialogHeight();
                }
            });
        } else {
            notificationPanel.setVisible(show);
            updateDialogHeight();
        }
        if (notificationPanel.isVisible()) {
            lbNotif.setText(dialog.nls().getString("hideNotificationList"));
        } else {
            lbNotif.setText(dialog.nls().getString("notificationList"));
        }
        lbNotif.repaint();
    }

    /**
     * Finds the bookmark by reference and builds a shorter array instead of changing the old one,
     * because cloneComment shares its arrays with comment. With 3 bookmarks and i = 1, old[0] is
     * copied to index 0 and old[2] to index 1, one element each.
     */
    @Override
    public void deleteBookmark(BookmarkPanel panel) {
        Bookmark b = panel.bookmark;
        for (int len = editedComment.bookmarks.length, i = 0; i < len; i++) {
            if (editedComment.bookmarks[i] == b) {
                Bookmark[] old = editedComment.bookmarks;
                editedComment.bookmarks = new Bookmark[len - 1];
                if (i > 0) {
                    System.arraycopy(old, 0, editedComment.bookmarks, 0, i);
                }
                if (i < editedComment.bookmarks.length) {
                    System.arraycopy(old, i + 1, editedComment.bookmarks, i, editedComment.bookmarks.length - i);
                }
                editAttachmentsPanel.remove(panel);
                updateDialogHeight();
                return;
            }
        }
    }

    /**
     * Same removal for attachment names. Comparing by reference works here because each row's name
     * came from the same array element, which the clone shares.
     */
    private void deleteXspAttachment(String attachment, Component xspPanel) {
        for (int len = editedComment.attachments.length, i = 0; i < len; i++) {
            if (editedComment.attachments[i] == attachment) {
                String[] old = editedComment.attachments;
                editedComment.attachments = new String[len - 1];
                if (i > 0) {
                    System.arraycopy(old, 0, editedComment.attachments, 0, i);
                }
                if (i < editedComment.attachments.length) {
                    System.arraycopy(old, i + 1, editedComment.attachments, i, editedComment.attachments.length - i);
                }
                editAttachmentsPanel.remove(xspPanel);
                updateDialogHeight();
                return;
            }
        }
    }

    /**
     * Revalidates the dialog before fixHeight so the height is computed from the new layout after
     * rows are added or removed.
     */
    private void updateDialogHeight() {
        dialog.invalidate();
        dialog.validate();
        dialog.fixHeight();
    }

    @Override
    public void mouseClicked(MouseEvent arg0) {
    }

    /**
     * Actions fire on press, and mouseClicked is left empty. A null source is ignored, and sources
     * that match no label do nothing.
     */
    @Override
    public void mousePressed(MouseEvent evt) {
        Object component = evt.getSource();
        if (component == null) {
            return;
        }
        if (component == lbDelete) {
            // Deletes only after a yes answer; any exception from the dialog is shown in an error
            // box.
            if (WDDialog.showYesNoDialog(this, dialog.nls().getString("deleteItemQuestion"))) {
                try {
                    dialog.deleteComment(this, null);
                } catch (Exception e) {
                    WDDialog.showErrorMsgDialog(this, e);
                }
            }
        } else if (component == lbEdit) {
            // Edit works on a shallow copy, so Cancel leaves the shown comment unchanged. The read
            // view is hidden while the editor takes its place.
            editedComment = cloneComment(comment);
            body.setVisible(false);
            attachmentsPanel.setVisible(false);
            if (moreLabel != null) {
                moreLabel.setVisible(false);
            }
            prepareEdit();
        } else if (component == lbReply) {
            // A reply is a new entry whose parent is this comment; the read view stays visible
            // above the editor.
            editedComment = new CommentEntry();
            editedComment.parentId = comment.id;
            prepareEdit();
        } else if (component == lbSubmit) {
            try {
                // The editor text is copied into the working copy before validation, and an
                // invalid body stops the submit.
                updateEditedComment();
                if (!checkCommentValid()) {
                    return;
                }
                // A post from the composer keeps the panel: the completion starts a fresh working
                // copy, restores or clears the placeholder depending on focus, and empties
                // attachments and notifications.
                if (comment == null) {
                    NotificationConfig nc = null;
                    if (notificationPanel != null) {
                        nc = notificationPanel.getNotificationConfig();
                    }
                    dialog.postComment(editedComment, nc, this, new Runnable() { //create new one here
                                @Override
                                public void run() {
                                    editedComment = new CommentEntry();
                                    editTextArea.setText("");
                                    updateBodyForNewComment(editTextArea.hasFocus());
                                    editAttachmentsPanel.removeAll();
                                    showNotificationPanel(false);
                                    updateDialogHeight();
                                }
                            });
                } else if (editedComment.parentId != comment.parentId) {
                    NotificationConfig nc = null;
                    if (notificationPanel != null) {
                        nc = notificationPanel.getNotificationConfig();
                    }
                    dialog.postComment(editedComment, nc, this, new Runnable() {
                                @Override
                                public void run() {
                                    editedComment = null;
                                    hideEdit();
                                }
                            });
                } else {
                    // For an update, the completion redraws the read view's body and attachments
                    // from comment, then leaves edit mode.
                    dialog.updateComment(editedComment, this, new Runnable() {
                                @Override
                                public void run() {
                                    body.setText(comment.body);
                                    addBookmarksAndAttachments(comment, attachmentsPanel);
                                    editedComment = null;
                                    hideEdit();
                                }
                            });
                }
            } catch (Exception e) {
                WDDialog.showErrorMsgDialog(this, e);
            }
        } else if (component == lbCancel) {
            // The composer keeps its working copy but drops its text, bookmarks and attachments;
            // an edit or reply drops the copy and returns to read mode.
            if (comment == null) {
                editTextArea.setText("");
                updateBodyForNewComment(editTextArea.hasFocus());
                editedComment.bookmarks = null;
                editedComment.attachments = null;
                editAttachmentsPanel.removeAll();
            } else {
                editedComment = null;
                hideEdit();
            }
            getRootPane().validate();
        } else if (component == lbNotif) {
            // A null panel means the list was never opened, so the first click shows it; later
            // clicks toggle it.
            boolean shown = notificationPanel == null ? true : !notificationPanel.isVisible();
            showNotificationPanel(shown);
        } else if (component == lbAttachFile) {
            // The dialog is hidden while the document picker is open and shown again in the
            // callback. Picked bookmarks are appended in a new array, so 2 existing and 3 picked
            // give 5 with the existing ones first, and each pick gets a deletable panel.
            dialog.setVisible(false);
            final XSPSocialActions.DocPickerCallback callback = new XSPSocialActions.DocPickerCallback() {
                @Override
                public void documentSelected(Bookmark[] selectedBookmarks) throws Exception {
                    int len = editedComment.bookmarks == null ? 0 : editedComment.bookmarks.length;
                    if (len == 0) {
                        editedComment.bookmarks = selectedBookmarks;
                    } else {
                        Bookmark[] newBookmarks = new Bookmark[len + selectedBookmarks.length];
                        System.arraycopy(editedComment.bookmarks, 0, newBookmarks, 0, len);
                        System.arraycopy(selectedBookmarks, 0, newBookmarks, len, selectedBookmarks.length);
                        editedComment.bookmarks = newBookmarks;
                    }
                    for (Bookmark b : selectedBookmarks) {
                        BookmarkPanel bookmarkPanel = new BookmarkPanel(dialog, b, CommentPanel.this);
                        editAttachmentsPanel.add(bookmarkPanel);
                    }
                    dialog.setVisible(true);
                }
            };
            // A new actions object is made for each pick from the chart view and the page's
            // applet.
            createXSPSociaActions().selectDocument(dialog.getNode(), callback, dialog);
        }
    }

    @Override
    public void mouseReleased(MouseEvent arg0) {
    }

    @Override
    public void mouseEntered(MouseEvent arg0) {
    }

    @Override
    public void mouseExited(MouseEvent arg0) {
    }

    private XSPSocialActions createXSPSociaActions() {
        GanttWorkbenchPage prn = dialog.gantt.getWorkbenchPage();
        return new XSPSocialActions(dialog.gantt.getView(), prn.getApplet());
    }

    /**
     * Copies fields one by one; the attachment and bookmark arrays are shared, not duplicated,
     * which is why removal and appending always build new arrays.
     */
    private CommentEntry cloneComment(CommentEntry original) {
        final CommentEntry c = new CommentEntry();
        c.id = original.id;
        c.parentId = original.parentId;
        c.date = original.date;
        c.authorCn = original.authorCn;
        c.authorDn = original.authorDn;
        c.body = original.body;
        c.attachments = original.attachments;
        c.bookmarks = original.bookmarks;
        return c;
    }
}
