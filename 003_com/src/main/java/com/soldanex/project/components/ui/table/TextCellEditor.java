/*
 * Edits a table cell as plain text in one JTextField that is shared by every edit. isCellEditable
 * decides from the starting event whether editing may begin and records in selectAll whether the
 * text should be selected. getTableCellEditorComponent then fills the field, picks a font by row
 * for ITGTableModel tables and applies that selection. Pressing Enter in the field, or any other
 * stop request, passes through checkValid, which can reject text with invalid characters and keep
 * the editor open.
 */
package com.soldanex.project.components.ui.table;

import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.project.components.ui.Workbench;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class TextCellEditor extends AbstractCellEditor implements
        TableCellEditor, ActionListener {
    private JTextField tf;
    /**
     * Set by isCellEditable just before an edit starts and read by getTableCellEditorComponent;
     * when forceSelectAll is true, the text is selected regardless of this flag.
     */
    protected boolean selectAll;

    private boolean forceSelectAll = false;

    private int clickCountToStart = 1;

    protected boolean checkInvalidCharacters = false;

    protected static Border DEFAULT_BORDER = LineBorder.createBlackLineBorder();
    protected static Border ERROR_BORDER = new LineBorder(Color.RED);
    
    public TextCellEditor() {
        this(new JTextField());
    }

    public TextCellEditor(JTextField tf) {
        this.tf = tf;
        this.tf.addActionListener(this);
    }

    public void setClickCountToStart(int clickCountToStart){
        this.clickCountToStart = clickCountToStart;
    }
    public int getClickCountToStart(){
        return clickCountToStart;
    }

    public void setForceSelectAll(boolean selectAll){
        this.forceSelectAll = selectAll;
    }
    public boolean isForceSelectAll(){
        return forceSelectAll;
    }
    protected JTextField getTextComponent() {
        return tf;
    }

    public Object getCellEditorValue() {
        return tf.getText();
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        // A null event means editing was started from code, so the existing text is selected,
        // ready to be replaced.
        if (anEvent == null) {
            selectAll = true;
            return true;
        }
        if (anEvent instanceof MouseEvent) {
            MouseEvent me = (MouseEvent) anEvent;
            // A plain mouse click places the caret instead of selecting, and it starts editing
            // only when the click count equals clickCountToStart, which is 1 by default. Clicks
            // with Ctrl or Shift held never start editing.
            if (!me.isControlDown() && !me.isShiftDown()) {
                selectAll = false;
                return me.getClickCount() == clickCountToStart;
            } else {
                return false;
            }
        } else if (anEvent instanceof KeyEvent) {
            if (!isKeyEventTriggerEdit((KeyEvent) anEvent)) {
                return false;
            }
            selectAll = true;
        } else {
            selectAll = false;
        }
        return true;
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {

        TableModel model = table.getModel();
        // For an ITGTableModel, leaf rows get DEFAULT_FONT and all other rows get BOLD_FONT.
        if (model instanceof ITGTableModel) {
            boolean isLeaf = ((ITGTableModel) model).isLeaf(row);
            tf.setFont(isLeaf ? UIConstants.DEFAULT_FONT
                    : UIConstants.BOLD_FONT);
        }

        // The border is set again for each edit because the same field serves every cell.
        tf.setBorder(DEFAULT_BORDER);
        tf.setText(getTextValue(table, value, isSelected, row, column));
        if (forceSelectAll || selectAll) {
            tf.selectAll();
        }

        return tf;
    }

    protected String getTextValue(JTable table, Object value,
            boolean isSelected, int row, int column) {
        return value == null ? "" : value.toString();
    }

    public void actionPerformed(ActionEvent e) {
        stopCellEditing();
    }

    @Override
    public boolean stopCellEditing() {
        // checkValid runs first, so invalid text shows a message and leaves editing active without
        // notifying listeners.
        if (checkValid() && super.stopCellEditing()) {
            return true;
        }
        return false;
    }

    protected boolean checkValid() {
        if (checkInvalidCharacters) {
            String error = Workbench.checkInvalidCharacters(tf.getText());
            if (error != null) {
                WDDialog.showMsgDialog(tf, error);
                return false;
            }
        }
        return true;
    }
    public boolean isCheckInvalidCharacters() {
        return checkInvalidCharacters;
    }

    public void setCheckInvlaidCharacters(boolean checkInvalidCharacters) {
        this.checkInvalidCharacters = checkInvalidCharacters;
    }

    /**
     * F2 with no modifier keys starts editing; otherwise the typed character must be a letter,
     * digit, whitespace, period, comma or minus. Example: typing 7 or a space starts an edit, but
     * typing + does not. ListItemsEditor applies the same rule.
     */
    public static boolean isKeyEventTriggerEdit(KeyEvent anEvent) {
        if (anEvent.getKeyCode() == KeyEvent.VK_F2
                && anEvent.getModifiers() == 0) {
            return true;
        } else {
            char ch = anEvent.getKeyChar();
            return Character.isLetterOrDigit(ch) || Character.isWhitespace(ch)
                    || ch == '.' || ch == ',' || ch == '-' ;
        }
    }
}
