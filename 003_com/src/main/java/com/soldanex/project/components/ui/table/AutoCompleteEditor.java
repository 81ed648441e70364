package com.soldanex.project.components.ui.table;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;

/**
 * Cell editor made of an editable combo box whose list offers the values matching the typed
 * text. The values come from search(), run once the typing pauses. With client search enabled,
 * a text that extends the text of the last search is matched with filter() against that
 * search's values instead of searching again.
 * <p>
 * Editing ends with a value picked in the list, or with the typed text: the listed value
 * equivalent to it, else the only listed value if acceptUniqueValue() takes it, else what
 * selectValueForText() selects. With no value selected, the edit is cancelled, unless the last
 * search failed: then editing goes on with the typed text.
 */
public abstract class AutoCompleteEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {

    /** When true, the typed text is trimmed before it is searched or matched. */
    protected boolean trimText = false;

    private boolean clientSearchEnabled = false;

    private final JComboBox combo;

    private final AutoCompleteComboBoxModel model = new AutoCompleteComboBoxModel();

    private final JTextComponent textField;

    /** Searches once the user has stopped typing for this delay. */
    private final Timer searchTimer = new Timer(300, new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            updateList();
        }
    });

    /** The text and the values of the last search(), for the client-side filter. */
    private String lastSearchText;
    private Object[] lastSearchValues;

    /** The value selected, null until one is. */
    private Object value;

    /** Set while the text is changed here rather than typed. */
    private boolean updating = false;

    /** Set when the last search() for the typed text failed. */
    private boolean searchFailed = false;

    public AutoCompleteEditor() {
        combo = new JComboBox(model);
        combo.setEditable(true);
        // Arrow keys then move in the list without selecting; Enter or a click selects.
        combo.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
        combo.setRenderer(createRenderer());
        combo.addActionListener(this);
        searchTimer.setRepeats(false);
        textField = (JTextComponent) combo.getEditor().getEditorComponent();
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                textTyped();
            }

            public void removeUpdate(DocumentEvent e) {
                textTyped();
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    /**
     * Searches the values that match the text, e.g. on a server.
     */
    protected abstract Object[] search(String toSearch) throws Exception;

    /**
     * Returns the values of source that match newText, source being the values found for
     * textToMatch. This keeps the values whose string starts with newText, ignoring case.
     */
    protected Object[] filter(Object[] source, String textToMatch, String newText) {
        ArrayList<Object> ret = new ArrayList<Object>();
        for (int i = 0; i < source.length; i++) {
            if (getStringValue(source[i]).toLowerCase().startsWith(newText.toLowerCase())) {
                ret.add(source[i]);
            }
        }
        return ret.toArray();
    }

    /**
     * Called when editing ends on a text that no listed value takes: selects the value for the
     * text with selectValue(), if there is one. This one selects nothing.
     */
    protected void selectValueForText(String text) {
    }

    /**
     * Tells whether the only listed value is taken for the typed text; this one always takes it.
     */
    protected boolean acceptUniqueValue(Object v, String typedText) {
        return v != null;
    }

    /**
     * Tells whether the text stands for the value: its string, ignoring case.
     */
    protected boolean equivalent(Object itemValue, String text) {
        return text != null && text.equalsIgnoreCase(getStringValue(itemValue));
    }

    /**
     * The text shown for a value.
     */
    protected String getStringValue(Object userObject) {
        return userObject == null ? "" : userObject.toString();
    }

    protected ListCellRenderer createRenderer() {
        return new DefaultListCellRenderer();
    }

    public JComboBox getCombo() {
        return combo;
    }

    public void setClientSearchEnabled(boolean clientSearchEnabled) {
        this.clientSearchEnabled = clientSearchEnabled;
    }

    /**
     * Selects the value and shows its text.
     */
    protected void selectValue(Object v) {
        value = v;
        updating = true;
        try {
            textField.setText(getStringValue(v));
        } finally {
            updating = false;
        }
    }

    private String getText() {
        String text = textField.getText();
        return trimText ? text.trim() : text;
    }

    private void textTyped() {
        if (!updating) {
            value = null;
            searchTimer.restart();
        }
    }

    /**
     * Fills the list with the values matching the text, and shows it when it is not empty.
     */
    private void updateList() {
        searchTimer.stop();
        searchFailed = false;
        String text = getText();
        Object[] values = new Object[0];
        if (text.length() > 0) {
            if (clientSearchEnabled && lastSearchValues != null
                    && text.toLowerCase().startsWith(lastSearchText.toLowerCase())) {
                values = filter(lastSearchValues, lastSearchText, text);
            } else {
                try {
                    values = search(text);
                    lastSearchText = text;
                    lastSearchValues = values;
                } catch (Exception e) {
                    e.printStackTrace();
                    searchFailed = true;
                    UIManager.getLookAndFeel().provideErrorFeedback(textField);
                }
            }
        }
        updating = true;
        try {
            // The typed text stays the combo's selection, so the editor keeps it as it is.
            model.setItems(values, text, textField.getText());
        } finally {
            updating = false;
        }
        if (combo.isShowing()) {
            combo.setPopupVisible(values.length > 0);
        }
    }

    /**
     * A value picked in the list, or Enter in the text, ends the edit.
     */
    public void actionPerformed(ActionEvent e) {
        if (updating) {
            return;
        }
        Object item = combo.getSelectedItem();
        if (item != null && !(item instanceof String)) {
            searchTimer.stop();
            selectValue(item);
            stopCellEditing();
        } else if ("comboBoxEdited".equals(e.getActionCommand())) {
            stopCellEditing();
        }
    }

    public Object getCellEditorValue() {
        return value;
    }

    /**
     * A plain click or a key that types starts editing.
     */
    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof MouseEvent) {
            MouseEvent me = (MouseEvent) anEvent;
            return !me.isControlDown() && !me.isShiftDown() && me.getClickCount() == 1;
        } else if (anEvent instanceof KeyEvent) {
            return TextCellEditor.isKeyEventTriggerEdit((KeyEvent) anEvent);
        }
        return true;
    }

    public Component getTableCellEditorComponent(JTable table, Object cellValue, boolean isSelected, int row,
            int column) {
        searchTimer.stop();
        lastSearchText = null;
        lastSearchValues = null;
        searchFailed = false;
        updating = true;
        try {
            model.setItems(new Object[0], "", getStringValue(cellValue));
            textField.setText(getStringValue(cellValue));
        } finally {
            updating = false;
        }
        value = null;
        return combo;
    }

    public boolean stopCellEditing() {
        if (searchTimer.isRunning()) {
            updateList();
        }
        if (value == null) {
            String text = getText();
            for (int i = 0; i < model.getSize() && value == null; i++) {
                if (equivalent(model.getElementAt(i), text)) {
                    selectValue(model.getElementAt(i));
                }
            }
            if (value == null && model.getSize() == 1 && acceptUniqueValue(model.getElementAt(0), text)) {
                selectValue(model.getElementAt(0));
            }
            if (value == null) {
                selectValueForText(text);
            }
        }
        combo.setPopupVisible(false);
        if (value == null) {
            if (searchFailed) {
                UIManager.getLookAndFeel().provideErrorFeedback(textField);
                return false;
            }
            cancelCellEditing();
            return true;
        }
        return super.stopCellEditing();
    }

    public void cancelCellEditing() {
        searchTimer.stop();
        combo.setPopupVisible(false);
        super.cancelCellEditing();
    }

    /**
     * The list of the combo: the values found for the search text.
     */
    protected static class AutoCompleteComboBoxModel extends AbstractListModel implements ComboBoxModel {

        private Object[] items = new Object[0];

        private Object selectedItem;

        private String searchText = "";

        /**
         * Replaces the values; selectedItem is the text being typed.
         */
        void setItems(Object[] items, String searchText, Object selectedItem) {
            this.items = items;
            this.searchText = searchText;
            this.selectedItem = selectedItem;
            fireContentsChanged(this, -1, -1);
        }

        /**
         * The text the listed values were found for.
         */
        public String getSearchText() {
            return searchText;
        }

        public int getSize() {
            return items.length;
        }

        public Object getElementAt(int index) {
            return items[index];
        }

        public Object getSelectedItem() {
            return selectedItem;
        }

        public void setSelectedItem(Object anItem) {
            selectedItem = anItem;
            fireContentsChanged(this, -1, -1);
        }
    }
}
