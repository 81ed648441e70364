/*
 * Shows items in a scrollable list and records which ones are picked when OK is pressed.
 * initWaiting can first show a loading animation with a cancel button, and init later replaces
 * that content with the list and OK/Cancel buttons. Subclasses override getLabel to set each row's
 * text. Once the dialog is disposed, callers read getSelection or getSingleSelection, and
 * selection stays null if OK was never pressed.
 */
package com.soldanex.gantt.app.dialog;

import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/**
 * Generic dialog to select an item in a list.
 */
public class ItemPickerDialog<T> extends WDDialog implements ActionListener {

    /**
     * Assigned only in createButtonsPanel. actionPerformed compares the event source with it to
     * tell OK from any other button, so an override must set it for OK to record a selection.
     */
    protected WDButton okButton;

    /**
     * Selection: an array of selected items.
     */
    protected Object[] selection;

    /**
     * List of items.
     */
    protected JList list;


    public ItemPickerDialog(Window parent, GraphicsConfiguration config) {
        super(parent, config);
        setDragHeader(true);
        setMaximizable(false);
    }

    /**
     * This cancel button is not okButton, so actionPerformed just disposes the dialog and leaves
     * the selection null.
     */
    public void initWaiting() {
        JPanel wp = new JPanel(new BorderLayout());
        wp.setBackground(WDUtil.PE_BLUE);
        ImageIcon gif = WDUtil.getIcon("loading.gif"); //$NON-NLS-1$
        wp.add(new JLabel(gif), BorderLayout.CENTER);
        WDButton cancelButton = WDUtil.createCancelButton();
        cancelButton.addActionListener(this);
        wp.add(cancelButton, BorderLayout.SOUTH);
        getContentPane().add(wp);
    }

    @SuppressWarnings("unchecked")
    public void init(final T[] values, boolean multipleSelection) {
        // Removing all content first discards the loading panel that initWaiting may have added.
        getContentPane().removeAll();

        JPanel dialogPanel = new JPanel(new GridBagLayout());
        dialogPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        list = new JList(values);
        // Repeats the default renderer's colours, font and focus border, but takes the text from
        // getLabel. A null value shows as empty text.
        list.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                this.setComponentOrientation(list.getComponentOrientation());
                if (isSelected) {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                } else {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }
                if (value == null) {
                    setText("");
                } else {
                    setText(getLabel((T)value));
                }
                setEnabled(list.isEnabled());
                setFont(list.getFont());
                setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder); //$NON-NLS-1$
                return this;
}
        });
        list.setSelectionMode(multipleSelection ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        // Horizontal scrolling is disabled on the scroll pane, so long labels are clipped and only
        // vertical scrolling appears when needed.
        dialogPanel.add(list);

        JPanel buttonsPanel = createButtonsPanel();

        getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

        JScrollPane dialogScroll = new JScrollPane(
                dialogPanel,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        getContentPane().add(dialogScroll, BorderLayout.CENTER);
        // Needed because the content is replaced after the dialog may already be on screen, so the
        // layout must be redone.
        validate();
    }

    protected JPanel createButtonsPanel() {
        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        okButton = WDUtil.createOkButton();
        buttonsPanel.add(okButton);
        okButton.addActionListener(this);

        WDButton cancelButton = WDUtil.createCancelButton();
        buttonsPanel.add(cancelButton);
        cancelButton.addActionListener(this);
        return buttonsPanel;
    }

    protected String getLabel(T value) {
        return value.toString();
    }


    /**
     * Get the selected items.
     */
    public Object[] getSelection() {
        return selection;
    }

    /**
     * @return The selected item if only one is selected, null otherwise.
     */
    @SuppressWarnings("unchecked")
    public T getSingleSelection() {
        // For example, two picked items or a cancelled dialog both give null.
        return selection == null || selection.length != 1 ? null : (T)selection[0];
    }

    /**
     * Must be called after init, because list is created there. Items are matched by identity, not
     * equals. For example, with a model [a, b, c] and items [b], the selected indices are [1]. An
     * item that is not found leaves -1, which setSelectedIndices ignores as out of range.
     */
    public void selectItems(T items[]) {
        if (items == null) {
            list.clearSelection();
        } else {
            int[] sel = new int[items.length];
            ListModel model = list.getModel();
            for (int i = 0; i < items.length; i++) {
                sel[i] = -1;
                for (int j = 0; j < model.getSize(); j++) {
                    if (items[i] == model.getElementAt(j)) {
                        sel[i] = j;
                        break;
                    }
                }
            }
            list.setSelectedIndices(sel);
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == okButton) {
            // The selection is taken only on OK. Cancel and any other button dispose the dialog
            // without touching it.
            Object[] sel = list.getSelectedValues();
            selection = new Object[sel.length];
            System.arraycopy(sel, 0, selection, 0, sel.length);
        }
        dispose();
    }
}
