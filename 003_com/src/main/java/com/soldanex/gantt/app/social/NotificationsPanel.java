/*
 * Edits a NotificationConfig in place. Two checkboxes write its notify and sendBookmarks flags on
 * every click. A selection row shows only the input that matches the chosen recipient kind. The
 * Add link reads that input, builds a NotificationItem and hands it to addItem. The row of
 * removable labels below is rebuilt from the config's items array. Layout changes that alter
 * height call dialog.fixHeight, so the owning dialog must already answer nls(), gantt, getNode()
 * and fixHeight() while this panel is being constructed.
 */
package com.soldanex.gantt.app.social;

import com.soldanex.gantt.app.ui.ULabel;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ProjectTeam;
import com.soldanex.project.components.ui.WrapLayout;
import com.soldanex.project.social.NotificationConfig;
import com.soldanex.project.social.NotificationItem;
import com.soldanex.util.StringValidator;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/*
 * Scheduler notification UI panel
 */
public class NotificationsPanel extends JPanel implements MouseListener {

    /**
     * Owning dialog, used for the text bundle, the project model of the current node, and resizing
     * through fixHeight.
     */
    private BookmarksAndCommentsDialog dialog;
    /**
     * The config object is changed directly by the checkboxes, the Add link and the close icons;
     * getNotificationConfig hands back this same instance.
     */
    private NotificationConfig notificationConfig;
    // Notification types: 0 = everyone, 1 = team, 2 = single user, 3 = custom email address
    private NotifType[] notifTypes = new NotifType[] { new NotifType(NotificationItem.EVERYONE_TYPE),
                                                       new NotifType(NotificationItem.TEAM_TYPE),
                                                       new NotifType(NotificationItem.USER_TYPE),
                                                       new NotifType(NotificationItem.EMAIL_TYPE)
    };

    /**
     * Holds one NotificationItemLabel per entry of notificationConfig.items, in array order;
     * updateNotifItemsPanel rebuilds its content.
     */
    private JPanel notifItemsPanel;
    /**
     * One-pixel gap shared by every cell of both grid layouts in this panel.
     */
    private Insets insets = new Insets(1, 1, 1, 1);
    private JPanel notifSelectionPanel;
    /**
     * Its selected NotifType decides which input is visible and which one mousePressed reads.
     */
    private JComboBox cbNotif;
    private JTextField txtFieldEmail;
    /**
     * Both combos are filled once, from the project model of the dialog's node at construction,
     * and are not reloaded later.
     */
    private JComboBox cbUser, cbTeam;

    /**
     * Fields are stored before init because init and the helpers it calls read both of them.
     */
    public NotificationsPanel(NotificationConfig notificationConfig, BookmarksAndCommentsDialog dialog){
        this.notificationConfig = notificationConfig;
        this.dialog = dialog;
        init();
    }

    private void init(){
        setBackground(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
        // Four grid rows: the notify box in row 0, the send-files box in row 1, the selection row
        // in row 2 and the chip row in row 3; only row 3 has vertical weight, so it takes any
        // extra height.
        setLayout(new GridBagLayout());

        // Do you want to send notification
        JCheckBox notifyCB = new JCheckBox(dialog.nls().getString("sendNotification"));
        notifyCB.setFont(notifyCB.getFont().deriveFont(Font.PLAIN));
        // The box starts from the config, and the listener writes each click straight back, so no
        // separate save step exists.
        notifyCB.setSelected(notificationConfig.notify);
        notifyCB.setBackground(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
        notifyCB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JCheckBox cb = (JCheckBox)e.getSource();
                notificationConfig.notify = cb.isSelected();
            }
        });
        add(notifyCB, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                                             GridBagConstraints.NONE, insets, 0, 0));

        // Do you want to upload and send attached files ?
        JCheckBox sendFilesCB = new JCheckBox(dialog.nls().getString("sentAttachedFiles"));
        sendFilesCB.setFont(sendFilesCB.getFont().deriveFont(Font.PLAIN));
        sendFilesCB.setSelected(notificationConfig.sendBookmarks);
        sendFilesCB.setBackground(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
        sendFilesCB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JCheckBox cb = (JCheckBox)e.getSource();
                notificationConfig.sendBookmarks = cb.isSelected();
            }
        });
        add(sendFilesCB, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.NONE, insets, 0, 0));

        notifSelectionPanel = createNotificationSelectionPanel();
        add(notifSelectionPanel, new GridBagConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                                                        GridBagConstraints.BOTH, insets, 0, 0));

        notifItemsPanel = new JPanel();
        notifItemsPanel.setOpaque(false);
        // Left-aligned with 2-pixel gaps; chips that do not fit on one line wrap to the next,
        // which changes the panel height.
        WrapLayout layout = new WrapLayout(WrapLayout.LEFT, 2, 2);
        notifItemsPanel.setLayout(layout);
        // Shows the items already in the config before the panel is added.
        updateNotifItemsPanel();
        add(notifItemsPanel, new GridBagConstraints(0, 3, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
                                                    GridBagConstraints.BOTH, insets, 0, 0));

        validate();
    }

    /**
     * Also assigns the notifSelectionPanel field; init then stores the returned panel in the same
     * field again.
     */
    private JPanel createNotificationSelectionPanel(){
        notifSelectionPanel = new JPanel();
        notifSelectionPanel.setBackground(BookmarksAndCommentsDialog.COMMENT_BACKGROUND_COLOR);
        GridBagLayout gbl = new GridBagLayout();
        notifSelectionPanel.setLayout(gbl);
        // Incremented after each add, so the components take columns 0 to 5 of row 0: label, type
        // combo, email field, user combo, team combo, Add link.
        int x = 0;

        // Label "Notification List ..."
        JLabel lblNotifList = new JLabel(dialog.nls().getString("notificationList")+":");
        lblNotifList.setFont(lblNotifList.getFont().deriveFont(Font.PLAIN));
        notifSelectionPanel.add(lblNotifList, new GridBagConstraints(x++, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                                     GridBagConstraints.NONE, insets, 0, 0));

        // Combo to select the notification type
        cbNotif = new JComboBox(notifTypes);
        notifSelectionPanel.add(cbNotif, new GridBagConstraints(x++, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                                                                GridBagConstraints.HORIZONTAL, insets, 0, 0));
        // A selection change fires a DESELECTED and a SELECTED event; only SELECTED is handled, so
        // the inputs switch once per change.
        cbNotif.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    NotifType notifType = (NotifType) e.getItem();
                    showInputNotifySelectorForType(notifType.type);
                }
            }
        });

        // Textfield for custom email address
        txtFieldEmail = new JTextField(30);
        notifSelectionPanel.add(txtFieldEmail, new GridBagConstraints(x++, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));

        // User combobox
        cbUser = new JComboBox(dialog.gantt.getModel().getProjectModel(dialog.getNode().getProjectId())
                .getProjectResources());
        notifSelectionPanel.add(cbUser, new GridBagConstraints(x++, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                                                               GridBagConstraints.BOTH, insets, 0, 0));
        // Team combobox
        cbTeam = new JComboBox(dialog.gantt.getModel().getProjectModel(dialog.getNode().getProjectId())
                .getProjectTeams());
        notifSelectionPanel.add(cbTeam, new GridBagConstraints(x++, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                                                               GridBagConstraints.BOTH, insets, 0, 0));

        // Every press on this link runs the outer mousePressed, which adds an item.
        JLabel lblAdd = ULabel.createLinkJLabel(dialog.nls().getString("Add"), true);
        notifSelectionPanel.add(lblAdd, new GridBagConstraints(x++, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                               GridBagConstraints.NONE, insets, 0, 0));
        lblAdd.addMouseListener(this);

        // Initially display notification everyone
        cbNotif.setSelectedIndex(0);
        // Item 0 is already selected when the combo is built from the array, so
        // setSelectedIndex(0) fires no event; this direct call is what hides the email field and
        // both combos at start.
        showInputNotifySelectorForType(NotificationItem.EVERYONE_TYPE);

        return notifSelectionPanel;
    }

    /**
     * The preferred size is saved before the rebuild and compared after it. The dialog is only
     * revalidated and resized when the height changed, for example when a new chip wraps onto a
     * new line; a chip that fits on an existing line leaves the dialog alone.
     */
    private void updateNotifItemsPanel(){
        Dimension size = notifItemsPanel.getPreferredSize();
        // Removing everything and re-adding from the array keeps the chip order equal to the array
        // order.
        notifItemsPanel.removeAll();
        for (int i=0; i<notificationConfig.items.length; i++){
            notifItemsPanel.add(new NotificationItemLabel(notificationConfig.items[i]));
        }
        notifItemsPanel.validate();
        if(notifItemsPanel.getPreferredSize().height != size.height){
            dialog.invalidate();
            dialog.validate();
            dialog.fixHeight();
        }
    }

    /**
     * Matches by reference (==), not equals, and replaces the array with a copy one shorter.
     * Example with length 4 and a match at i = 1: element 0 is copied to slot 0, then elements 2
     * and 3 (count 4 - 1 - 1 = 2) go to slots 1 and 2. If no entry matches, nothing changes.
     */
    protected void removeNotificationItem(NotificationItemLabel itemLabel){
        for(int i=0; i<notificationConfig.items.length; i++){
            if(notificationConfig.items[i] == itemLabel.notifItem){
                NotificationItem[] newList = new NotificationItem[notificationConfig.items.length-1];
                // The two guards skip an empty copy when the match is the first or the last
                // element.
                if(i > 0)
                    System.arraycopy(notificationConfig.items, 0, newList, 0, i);
                if(i < notificationConfig.items.length-1){
                    System.arraycopy(notificationConfig.items, i+1, newList, i,
                                    notificationConfig.items.length - i - 1);
                }
                notificationConfig.items = newList;
                // Only this chip is removed and the chip panel revalidated and repainted; the chip
                // panel is not rebuilt from the array.
                notifItemsPanel.remove(itemLabel);
                notifItemsPanel.validate();
                notifItemsPanel.repaint();
                // Stops at the first match, so only one array entry is dropped.
                break;
            }
        }
    }

    /**
     * At most one input is visible afterwards. EMAIL_TYPE and any unknown value show the email
     * field. Showing or hiding an input changes the preferred size, so the panel is revalidated
     * and the dialog refits its height.
     */
    private void showInputNotifySelectorForType(int notifType) {
        switch (notifType){
            case NotificationItem.EVERYONE_TYPE: // everyone
                txtFieldEmail.setVisible(false);
                cbUser.setVisible(false);
                cbTeam.setVisible(false);
                break;

            case NotificationItem.TEAM_TYPE: // team
                txtFieldEmail.setVisible(false);
                cbUser.setVisible(false);
                cbTeam.setVisible(true);
                break;

            case NotificationItem.USER_TYPE: // single user
                txtFieldEmail.setVisible(false);
                cbUser.setVisible(true);
                cbTeam.setVisible(false);
                break;

            case NotificationItem.EMAIL_TYPE: // custom email address
            default:
                txtFieldEmail.setVisible(true);
                cbUser.setVisible(false);
                cbTeam.setVisible(false);
                break;
        }
        invalidate();
        validate();
        dialog.fixHeight();
    }

    public NotificationConfig getNotificationConfig(){
        return notificationConfig;
    }

    /**
     * Combo box entry for a notification type.
     */
    private class NotifType {
        /**
         * Holds one of the NotificationItem type constants.
         */
        private int type;
        private NotifType(final int type){ this.type = type; }

        @Override
        public String toString(){
            // The combo shows this text. The bundle key is the type name from
            // NotificationItem.getTypeName with "Notif" appended.
            return dialog.nls().getString(NotificationItem.getTypeName(type) + "Notif");
        }
    }

    /**
     * Chip for one item: its label as link-coloured text, followed by a close icon that removes
     * the item.
     */
    private class NotificationItemLabel extends JPanel implements MouseListener{
        private NotificationItem notifItem;
        public NotificationItemLabel(NotificationItem notifItem) {
            this.notifItem = notifItem;
            setOpaque(true);
            setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
            setBorder(new LineBorder(NOTIFITEM_BORDER_COLOR, 1, true));
            setBackground(NOTIFITEM_BACKGROUND_COLOR);

            JLabel label = new JLabel(notifItem.label);
            label.setOpaque(false);
            label.setFont(label.getFont().deriveFont(Font.PLAIN));
            label.setForeground(ULabel.LINK_TEXT_COLOR);
            add(label);
            JLabel closeLabel = new JLabel(WDUtil.getIcon("window_close.gif"));
            closeLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // Only the icon has the listener, so pressing the text does nothing.
            closeLabel.addMouseListener(this);
            closeLabel.setOpaque(false);
            add(closeLabel);
        }

        @Override
        public void mousePressed(MouseEvent e) {
            // Removal happens as soon as the mouse button goes down on the icon.
            removeNotificationItem(this);
        }

        @Override public void mouseClicked(MouseEvent e) {}
        @Override public void mouseReleased(MouseEvent e) {}
        @Override public void mouseEntered(MouseEvent e) {}
        @Override public void mouseExited(MouseEvent e) {}
    }

    /**
     * Border and fill colours for every chip, read in the NotificationItemLabel constructor.
     */
    static final Color NOTIFITEM_BORDER_COLOR = new Color(0xc4d8f2);
    static final Color NOTIFITEM_BACKGROUND_COLOR = new Color(0xf4f7fc);

    @Override
    public void mousePressed(MouseEvent event) {
        // The selected type decides which visible input is read. Cases 1 and 2 add nothing when
        // their combo holds no selection.
        NotifType selectedNotifType = (NotifType) cbNotif.getSelectedItem();
        // The chip row is rebuilt only when this is true.
        boolean notifItemAdded = false;
        switch (selectedNotifType.type) {
            case NotificationItem.EVERYONE_TYPE: {
                // The everyone entry uses "*" as its value. Whether a repeat press adds a second
                // entry depends on addItem's return value.
                notifItemAdded = notificationConfig.addItem(
                        new NotificationItem(NotificationItem.EVERYONE_TYPE, "*", "Everyone"));
            }
            break;

            case NotificationItem.USER_TYPE: {
                ProjectResource projectResource = (ProjectResource) cbUser.getSelectedItem();
                if (projectResource == null) break;
                NotificationItem item = new NotificationItem(NotificationItem.USER_TYPE,
                                                             projectResource.getDn(), projectResource.getCn());
                // notifItemAdded is still false here, so the result is just the value addItem
                // returns.
                notifItemAdded = notificationConfig.addItem(item) || notifItemAdded;
            }
            break;

            case NotificationItem.TEAM_TYPE: {
                ProjectTeam team = (ProjectTeam) cbTeam.getSelectedItem();
                if (team == null) break;
                NotificationItem item = new NotificationItem(NotificationItem.TEAM_TYPE, team.getId(), team.getLabel());
                notifItemAdded = notificationConfig.addItem(item) || notifItemAdded;
            }
            break;

            case NotificationItem.EMAIL_TYPE: {
                String email = txtFieldEmail.getText();
                // An invalid address shows a message and adds nothing. A valid one stays in the
                // text field after it is added.
                if (StringValidator.isValidEmailAddress(email)) {
                    NotificationItem item = new NotificationItem(NotificationItem.EMAIL_TYPE, email, email);
                    notifItemAdded = notificationConfig.addItem(item);
                } else {
                    WDDialog.showMsgDialog(this, dialog.nls().getString("email_invalid"));
                }
            }
            break;
        }
        // Skipped when addItem returns false or no input was usable, so the panel and the dialog
        // height stay as they are.
        if(notifItemAdded)
            updateNotifItemsPanel();
    }

    @Override public void mouseClicked(MouseEvent event) {}
    @Override public void mouseReleased(MouseEvent event) {}
    @Override public void mouseEntered(MouseEvent event) {}
    @Override public void mouseExited(MouseEvent event) {}
}
