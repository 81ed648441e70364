/*
 * Table cell editor whose cell value is an array of items, edited by ticking entries in a
 * ListItemEditorDialog. getTableCellEditorComponent stores the cell value in currentValue and
 * returns a focusable label; gaining focus, a key press or a mouse press on that label calls
 * showDialog. showDialog builds the dialog from allValues, title and currentValue and places it at
 * the label's screen position. Once setVisibleDisableMouseEvents returns, it takes the dialog's
 * result as the new value and stops or cancels editing.
 */
package com.soldanex.project.components.ui.table;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

/**
 * 用于将列表类型数据显示为以checkbox的形式显示，并且允许多选的编辑器
 *  
 */
public class ListItemsEditor extends AbstractCellEditor implements TableCellEditor{
    protected JLabel lb;
    protected String title;
    protected Object[] allValues;
    protected Object[] currentValue;
    private int clickCountToStart = 1;
    /**
     * When true, current values not found in allValues are still listed in the dialog, shown in
     * red, and kept unless the user unticks them.
     */
    private boolean allowSelectValueNotInAllValues = false;

    public ListItemsEditor(Object[] allValues) {
        this.allValues = allValues;
        lb = new JLabel();
        lb.setFocusable(true);
        lb.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                showDialog();
            }

            public void focusLost(FocusEvent e) {

            }
        });

        lb.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent ke) {
                showDialog();
            }
        });

        lb.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                showDialog();
            }
        });

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAllowSelectValueNotInAllValues(
            boolean allowSelectValueNotInAllValues) {
        this.allowSelectValueNotInAllValues = allowSelectValueNotInAllValues;
    }

    public boolean isAllowSelectValueNotInAllValues() {
        return allowSelectValueNotInAllValues;
    }

    protected void showDialog() {
        ListItemEditorDialog dialog = ListItemEditorDialog.create(this);
        dialog.init();
        dialog.ensureMinMaxSize(lb.getWidth(), -1, -1, 600);
        Point location = new Point(0, 0);
        SwingUtilities.convertPointToScreen(location, lb);
        dialog.setLocation(location);
        dialog.setVisibleDisableMouseEvents(500);
        // A null result, meaning OK was not pressed, cancels the edit. Any array, even an empty
        // one, stops the edit, and the table then reads currentValue through getCellEditorValue.
        currentValue = dialog.getSelectedValue();
        if (currentValue == null) {
            cancelCellEditing();
        } else {
            stopCellEditing();
        }
    }

    public Object getCellEditorValue() {
        return currentValue;
    }

    /**
     * A mouse event starts editing only on exactly one click, and keys follow
     * TextCellEditor.isKeyEventTriggerEdit; any other event is accepted.
     */
    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof MouseEvent) {
            return ((MouseEvent) anEvent).getClickCount() == clickCountToStart;
        } else if (anEvent instanceof KeyEvent) {
            return TextCellEditor.isKeyEventTriggerEdit((KeyEvent)anEvent);
        }
        return true;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {

        // A single non-array value is wrapped as a one-element array; null stays null, and an
        // array value is used as it is.
        if (value != null && !value.getClass().isArray() ){
            currentValue = new Object[] {value };
        }else{
            currentValue =  (Object[])value;
        }
        return lb;
    }

 

}
