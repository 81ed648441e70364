/*
 * Lets the user type a message and send invitations to a set of project resources, then reports
 * the server's answer. The static show method finds the owner window and graphics configuration
 * from a parent component, builds the dialog, stores the ResourceView and the resources, and makes
 * it visible. The view and resources must be set before sending, because the background work reads
 * both. Pressing send starts an asynchronous action that calls the view's web-service helper,
 * reloads the invited resources, and then reads the returned XML status on the UI side. A warning
 * asks the user whether to continue and, on yes, repeats the send with force set to true; other
 * outcomes close the dialog, except errors, which leave it open.
 */
package com.soldanex.project.components.resourceeditor.invitation;

import com.soldanex.gantt.app.ui.AsyncActionRunner;
import com.soldanex.gantt.app.ui.CancelAsyncActionException;
import com.soldanex.gantt.app.ui.IAsyncAction;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.ui.Workbench;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import org.jdom.Element;

/**
 * This dialog allows a user to send community invitations to the selected
 * resources.
 */
public class InvitationDialog extends WDDialog implements ActionListener {

    /**
     * Send button; actionPerformed compares the event source with this field to tell sending from
     * cancelling, because both buttons share this listener.
     */
    private WDButton okButton;

    /**
     * Message text, read when the background send runs, so it holds whatever was typed at that
     * moment.
     */
    private JTextArea messageTA;

    /**
     * Shows the invited resources' names as Swing HTML; filled by setResources.
     */
    private JLabel usersLabel;

    /**
     * Resources to invite; their DNs are also the ones reloaded from the server after sending.
     */
    private ProjectResource[] resources;

    /**
     * Supplies the web-service helper and the project model; show assigns it right after
     * construction, so a dialog built any other way needs it set before sending.
     */
    private ResourceView view;

    public static void show(Component parent, ProjectResource[] resources,
            ResourceView view) {
        // The adjusted parent is used from here on for the owner, the graphics configuration and
        // the positioning.
        parent = adjustParentComponent(parent);
        Window topWindow = null;
        // A null parent gives no owner, a Window parent is the owner itself, and any other
        // component gives its window ancestor.
        if (parent == null) {
            topWindow = null;
        } else if (parent instanceof Window) {
            topWindow = (Window) parent;
        } else {
            topWindow = SwingUtilities.getWindowAncestor(parent);
        }

        GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(parent);

        InvitationDialog dialog = new InvitationDialog(topWindow, gc);
        dialog.view = view;
        dialog.setResources(resources);
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
    }

    protected InvitationDialog(Window owner, GraphicsConfiguration gc) {
        super(owner, gc);
        init();
    }

    private void init() {
        // Builds one GridBag column from top to bottom: buttons, invite title, user list, message
        // caption, help line, then the message area. Every constraint after the first uses
        // RELATIVE for gridy, so rows stack in the order they are added.
        setDragHeader(true);
        setResizable(true);
        JPanel mainPanel = new JPanel(new GridBagLayout());
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        okButton = WDUtil.createOkButton();
        // The standard OK button gets the localized send text; actionPerformed checks the button
        // itself, not its label.
        okButton.setText(Workbench.getNLSString("send"));
        buttonPanel.add(okButton);
        okButton.addActionListener(this);
        JButton cancelButton = WDUtil.createCancelButton();
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);

        // The button row has zero vertical weight, so it keeps its height when the dialog grows.
        mainPanel.add(buttonPanel, new GridBagConstraints(0, 0, 1, 1, 1.0,
                0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        mainPanel.add(
                new JLabel(Workbench.getNLSString("inviteTitle") + ':'),
                new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5),
                        0, 0));

        usersLabel = new JLabel();
        mainPanel.add(usersLabel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1,
                1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));

        mainPanel.add(new JLabel(Workbench.getNLSString("inviteMessage") + ':'),
                new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5),
                        0, 0));

        JLabel helpLabel = new JLabel(
                Workbench.getNLSString("inviteMessageHelp"));
        ImageIcon helpIcon = WDUtil.getIcon("UserAssistance.gif");
        // The icon is optional. Without it the help line is text only; with it the text sits at
        // the top of the icon.
        if (helpIcon != null) {
            helpLabel.setIcon(helpIcon);
            helpLabel.setVerticalTextPosition(SwingConstants.TOP);
        }

        // The left inset of 15, against 5 for the caption, indents the help line under the message
        // caption.
        mainPanel.add(helpLabel,
                new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 5),
                        0, 0));
        messageTA = new JTextArea();
        messageTA.setWrapStyleWord(true);
        messageTA.setLineWrap(true);
        // The text area's own border moves onto the scroll pane, so the outline surrounds the
        // visible viewport and not the scrolling content.
        Border border = messageTA.getBorder();
        messageTA.setBorder(null);
        JScrollPane messageScroll = new JScrollPane(messageTA);
        messageScroll.setBorder(border);
        // Only this row has weighty 1.0 and fills BOTH, so all extra space from resizing goes to
        // the message area.
        mainPanel.add(messageScroll, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1,
                1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
        getContentPane().add(mainPanel);
        setMinimumSize(new Dimension(400, 250));
    }

    public void setResources(ProjectResource[] resources) {
        // Joins each resource's cn, escaped for Swing HTML, with ", ". Resources named A and B
        // give <html>A, B</html>, and an empty array gives <html></html>.
        this.resources = resources;

        StringBuilder sbUsers = new StringBuilder();
        sbUsers.append("<html>");
        for (int i = 0; i < resources.length; i++) {
            if (i > 0) {
                sbUsers.append(", ");
            }
            sbUsers.append(WDUtil.swingHtmlEscape(resources[i].getCn()));
        }
        sbUsers.append("</html>");
        usersLabel.setText(sbUsers.toString());
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Any other source, here the cancel button, closes the dialog without sending anything.
        if (e.getSource() == okButton) {
            sendInvitations(false);
        } else {
            dispose();
        }
    }

    /**
     * The first send passes false for force. After the user accepts a warning, the whole send runs
     * again through this method with true.
     */
    private void sendInvitations(final boolean force) {
        IAsyncAction async = new IAsyncAction() {

            // Nothing needs preparing on the UI side before the background work starts.
            public Object awtBeforeRun() throws CancelAsyncActionException {
                return null;
            }

            public Object asyncRun(Object param) throws Throwable {
                // Background work: sends the invitations with the current message text, then
                // reloads each invited resource by DN so the project model matches the server. The
                // XML reply from the send is returned for awtAfterRun.
                Element elt = view.getWSHelper().sendInvitations(resources,
                        messageTA.getText(), force);
                // reload resources
                String[] dns = new String[resources.length];
                for (int i = 0; i < dns.length; i++) {
                    dns[i] = resources[i].getDn();
                }
                view.getProjectModel().refreshResourcesFromServer(dns);
                return elt;
            }

            public void awtAfterRun(Object result, Throwable error) {
                // An error is shown in a message dialog, and the early return keeps this dialog
                // open so the user can retry or cancel.
                if (error != null) {
                    error.printStackTrace();
                    showErrorMsgDialog(InvitationDialog.this, error);
                    return;
                }
                // Expects a reply whose result child holds a status and, for warnings, a code and
                // an optional values list. A missing reply or result is only logged, and the
                // dialog still closes.
                Element e = result == null ? null : ((Element) result)
                        .getChild("result");
                if (e == null) {
                    System.out.println("sendInvitations did not return data");
                } else {
                    String status = e.getChildText("status");
                    if ("ok".equals(status)) {
                        // no problem
                    } else if ("warning".equals(status)) {
                        String code = e.getChildText("code");
                        // The warning code picks the localized text by key suffix, so code X looks
                        // up inviteWarningX.
                        String msg = Workbench
                                .getNLSString("inviteWarning" + code);
                        // For this code the text is a MessageFormat pattern whose {0} gets the
                        // value texts joined by ", ". Values a and b give "a, b", and a missing
                        // values element gives an empty string.
                        if ("UsersNotCommunityMembers"
                                .equals(code)) {
                            StringBuilder sb = new StringBuilder();
                            Element values = e.getChild("values");
                            if (values != null) {
                                List list = values
                                        .getChildren("value");
                                for (int i = 0; i < list.size(); i++) {
                                    if (i > 0) {
                                        sb.append(", ");
                                    }
                                    sb.append(((Element) list.get(i)).getText());
                                }
                            }
                            msg = MessageFormat.format(msg, sb);
                        }
                        // Every warning ends with the localized continue question on a new line.
                        msg += '\n' + Workbench.getNLSString("continueAnyway")
                                + '?';
                        // Yes resends with force and returns, so this dialog stays open until the
                        // forced attempt reports back. No falls through and closes the dialog.
                        if (showYesNoDialog(InvitationDialog.this, msg)) {
                            InvitationDialog.this.sendInvitations(true);
                            return;
                        }
                    } else {
                        // An unknown status is only logged, and the dialog closes as if the send
                        // had succeeded.
                        System
                                .out
                                .println("sendInvitations returned invalid result status: "
                                        + status);
                    }
                }
                InvitationDialog.this.dispose();
            }

        };
        // A new runner is built for every send, including the forced retry, with this dialog as
        // its component and a localized in-progress text.
        AsyncActionRunner runner = new AsyncActionRunner(async, this,
                Workbench.getNLSString("inviteInProgress"));
        runner.setUseNewUI(false);
        runner.runAction();
    }
}
