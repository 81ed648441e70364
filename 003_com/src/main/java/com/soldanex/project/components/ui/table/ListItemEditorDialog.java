/*
 * Builds and runs the popup that lets a user tick any number of values for a ListItemsEditor.
 * create takes the owner window and graphics configuration from the editor's label; init then
 * copies the editor's current values into per-row boolean arrays, builds a one-column table of
 * check boxes over them and adds OK and Cancel buttons. The renderer and the editor both fill
 * their check box through prepareCheckBoxForRow, and the table model reads and writes the same
 * arrays. When OK closes the dialog, the ticked values are collected into result, which
 * getSelectedValue hands back; after Cancel it stays null.
 */
package com.soldanex.project.components.ui.table;

import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.treetable.TGTreeTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * 用于将列表类型数据显示为以checkbox的形式显示，并且允许多选的编辑器
 *  
 */
class ListItemEditorDialog extends WDDialog implements ActionListener {
    protected ListItemsEditor editor;

    protected JTable table;

    /**
     * Values from editor.currentValue that are absent from editor.allValues. It is null unless the
     * editor allows such values and at least one exists, and these values are shown as rows after
     * all of allValues.
     */
    private Object[] extra;

    /**
     * Tick state for each entry of editor.allValues, with the same index and length; these are
     * rows 0 to length-1 of the table.
     */
    protected boolean[] tableSelection;

    /**
     * Tick state for extra, with the same length; it is null whenever extra is null.
     */
    private boolean[] extraSelection;

    private WDButton okButton;

    /**
     * Ticked values collected when OK is pressed; null until then, and still null if the dialog
     * closes any other way.
     */
    protected Object[] result;

    /**
     * The popup's owner window and graphics configuration are taken from the editor's label. init
     * must be called before the dialog is shown, since it builds the table and buttons.
     */
    static ListItemEditorDialog create(ListItemsEditor editor) {
        Window wd = SwingUtilities.getWindowAncestor(editor.lb);
        GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(editor.lb);
        return new ListItemEditorDialog(wd, editor, gc);
    }

    protected ListItemEditorDialog(Window wd, ListItemsEditor editor,
            GraphicsConfiguration gc) {
        super(wd, gc);
        this.editor = editor;
    }

    /**
     * Must run after table is assigned, because the ItemEditor constructor reads the table's
     * selection background.
     */
    protected void updateTableUI() {

        TableColumn column = table.getColumnModel().getColumn(0);
        column.setCellRenderer(new ItemRenderer());
        ItemEditor itemEditor = new ItemEditor();
        column.setCellEditor(itemEditor);

        // Column width is the widest of the header and every row's check box as laid out by the
        // editor, plus 5 pixels. One editor component is reused for each row, and
        // prepareCheckBoxForRow sets its text before each measurement.
        int width = table.getTableHeader().getDefaultRenderer()
                .getTableCellRendererComponent(table, column.getHeaderValue(),
                        false, false, -1, 1).getPreferredSize().width;
        for (int i = 0; i < table.getRowCount(); i++) {
            width = Math.max(width, itemEditor.getTableCellEditorComponent(
                    table, null, true, i, 0).getPreferredSize().width);
        }
        column.setPreferredWidth(width + 5);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // When a keystroke starts editing, the check box editor receives the focus.
        table.setSurrendersFocusOnKeystroke(true);
        table.setShowGrid(false);
        table.getTableHeader().setReorderingAllowed(false);
    }

    protected void init() {
        tableSelection = new boolean[editor.allValues.length];
        extra = null;
        extraSelection = null;

        // Rows whose value appears in the current value start ticked, with the set lookup using
        // equals and hashCode. Example: allValues {A,B,C} and currentValue {B,D} give
        // tableSelection {false,true,false}.
        if (editor.currentValue != null) {
            HashSet set = new HashSet();
            for (Object o : editor.currentValue) {
                set.add(o);
            }
            for (int i = 0; i < tableSelection.length; i++) {
                if (set.contains(editor.allValues[i])) {
                    tableSelection[i] = true;
                }
            }
            // With the option on, the same example yields extra {D}, already ticked, so the table
            // has four rows and row 3 maps to extra[0]. With the option off, D appears neither in
            // the dialog nor in any result.
            if (editor.isAllowSelectValueNotInAllValues()) {
                HashSet s2 = new HashSet();
                for (Object o : editor.allValues) {
                    s2.add(o);
                }
                ArrayList list = null;
                for (Object o : editor.currentValue) {
                    if (!s2.contains(o)) {
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.add(o);
                    }
                }
                if (list != null) {
                    extra = list.toArray();
                    extraSelection = new boolean[extra.length];
                    Arrays.fill(extraSelection, true);
                }
            }
        }

        // Single-column model with no storage of its own: rows below tableSelection.length address
        // tableSelection, and the remaining rows address extraSelection at row minus that length.
        AbstractTableModel m = new AbstractTableModel() {
            public String getColumnName(int col){
                return editor.title;
            }

            public int getRowCount() {
                int n = editor.allValues.length;
                if (extra != null) {
                    n += extra.length;
                }
                return n;
            }

            public int getColumnCount() {
                return 1;
            }

            public Object getValueAt(int row, int col) {
                return row < tableSelection.length ? tableSelection[row]
                        : extraSelection[row - tableSelection.length];
            }

            public boolean isCellEditable(int row, int col) {
                return true;
            };

            public void setValueAt(Object aValue, int row, int column) {
                // The value arrives as the Boolean returned by ItemEditor.getCellEditorValue.
                boolean v = (Boolean) aValue;
                if (row < tableSelection.length) {
                    tableSelection[row] = v;
                } else {
                    extraSelection[row - tableSelection.length] = v;
                }
            };
        };

        table = new JTable(m);
        updateTableUI();

        // The viewport starts at the table's full preferred size, so the scroll pane only scrolls
        // if the dialog is made smaller.
        Dimension dim = new Dimension(table.getPreferredSize());
        table.setPreferredScrollableViewportSize(dim);
        JScrollPane scroll = new JScrollPane(table);
        scroll.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        okButton = WDUtil.createOkButton();
        buttonPanel.add(okButton);
        okButton.addActionListener(this);
        WDButton cancelButton = WDUtil.createCancelButton();
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        getContentPane().add(scroll, BorderLayout.CENTER);

        setDragHeader(false);
        setDialogDecoration(false);
        setMaximizable(false);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            // An edit still in progress is committed first so that its tick reaches the arrays; if
            // the edit refuses to stop, the dialog stays open.
            TableCellEditor editor = table.getCellEditor();
            if (editor != null) {

                if (!editor.stopCellEditing()) {
                    return;
                }
            }

            // Result order is allValues order followed by extra order, not the order of the
            // original current value. With nothing ticked the result is an empty array, not null.
            ArrayList list = new ArrayList();
            for (int i = 0; i < tableSelection.length; i++) {
                if (tableSelection[i]) {
                    list.add(this.editor.allValues[i]);
                }
            }

            if (extraSelection != null) {
                for (int i = 0; i < extraSelection.length; i++) {
                    if (extraSelection[i]) {
                        list.add(extra[i]);
                    }
                }
            }
            result = list.toArray();
        }
        // Cancel reaches this line without touching result.
        dispose();
    }

    protected Object[] getSelectedValue() {
        return result;
    }

    private final static Border NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);
    private final static Border FOCUS_BORDER = new LineBorder(
            TGTreeTable.EDITABLE_CELL_BORDER_COLOR);

    /**
     * Rows backed by allValues are drawn in black and extra rows in red; a null value gets empty
     * text.
     */
    private void prepareCheckBoxForRow(JCheckBox cb, int row) {
        Object value;
        if (row < tableSelection.length) {
            value = editor.allValues[row];
            cb.setSelected(tableSelection[row]);
            cb.setForeground(Color.BLACK);
        } else {
            int j = row - tableSelection.length;
            value = extra[j];
            cb.setSelected(extraSelection[j]);
            cb.setForeground(Color.RED);
        }
        if (value == null) {
            cb.setText("");
        } else {
            cb.setText(value.toString());
        }
    }

    /**
     * Draws a row by repainting one shared check box for each cell, with the selection background
     * and a line border on the focused cell.
     */
    class ItemRenderer implements TableCellRenderer {
        JCheckBox cb = new JCheckBox();

        ItemRenderer() {
            cb.setFont(cb.getFont().deriveFont(Font.PLAIN));
            cb.setBorderPainted(true);
            cb.setBorderPaintedFlat(true);
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean cellHasFocus,
                int row, int column) {
            prepareCheckBoxForRow(cb, row);
            cb.setBackground(isSelected ? table.getSelectionBackground()
                    : table.getBackground());
            cb.setBorder(cellHasFocus ? FOCUS_BORDER : NO_FOCUS_BORDER);
            return cb;
        }
    }

    /**
     * Each click on the check box fires its action, which stops editing at once. JTable then reads
     * cb.isSelected through getCellEditorValue and writes it through the model's setValueAt.
     */
    class ItemEditor extends AbstractCellEditor implements TableCellEditor,
            ActionListener {
        JCheckBox cb = new JCheckBox();

        ItemEditor() {
            cb.setFont(cb.getFont().deriveFont(Font.PLAIN));
            cb.setOpaque(true);
            cb.setBackground(table.getSelectionBackground());
            cb.setBorderPaintedFlat(true);
            cb.addActionListener(this);
        }

        public Object getCellEditorValue() {
            return cb.isSelected();
        }

        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {
            prepareCheckBoxForRow(cb, row);
            return cb;
        }

        public void actionPerformed(ActionEvent e) {
            fireEditingStopped();
        }
    }

}
