/*
 * Edits the resources assigned to one GanttWBS node through a one-column table whose model reads
 * and writes the node's resource array directly instead of keeping its own rows. The inherited add
 * and delete buttons call doAdd and doDelete, which go through the inner model; its addRow and
 * removeRow build a new array, store it with setResources and fire the matching table event. Every
 * model method casts node to GanttWBS, so the panel needs such a node.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.Resource;

import javax.swing.table.AbstractTableModel;

public class WBSSupervisorsPanel extends com.soldanex.gantt.app.TablePanel {
    public WBSSupervisorsPanel(AppGanttChart ganttChart, GanttWBS node) {
        super(ganttChart, node);
    }

    protected void init() {
        super.init();
        addButton.setToolTipText(nlsBundle.getString("add_resource"));
        deleteButton.setToolTipText(nlsBundle.getString("remove_resource"));
    }

    protected void initTable() {
        super.initTable();
        // The model is installed here so doAdd and doDelete can cast table.getModel() to
        // ResourcesTableModel.
        ResourcesTableModel model = new ResourcesTableModel();
        table.setModel(model);
        table.validate();
    }

    protected void doAdd() {
        ResourcesTableModel model = (ResourcesTableModel) table.getModel();
        ResourcePickerDialog dialog = ResourcePickerDialog.create(table);
        // Resources already on the node are handed to the picker as its disabled set, with
        // exclusion of disabled entries switched on before init.
        Resource[] disabled = ((GanttWBS) node).getResources();
        dialog.setExcludeDisabled(true);
        dialog
                .init(ganttChart.getModel().getProjectModel(node.getProjectId()),
                        disabled, true);
        dialog.setVisible(-1, -1, -1, 600, table);

        Resource[] resources = dialog.getSelection();
        // A null or empty selection changes nothing; otherwise each chosen resource is appended in
        // order and the last new row is selected.
        if (resources != null && resources.length > 0) {
            for (int i = 0; i < resources.length; i++)
                model.addRow(resources[i]);
            selectRow(model.getRowCount() - 1);
            deleteButton.setEnabled(true);
        }
    }

    protected void doDelete() {
        int[] selectedRows = table.getSelectedRows();
        if (selectedRows.length == 0)
            return;
        ResourcesTableModel model = (ResourcesTableModel) table.getModel();
        // Rows are removed from the highest selected index down because each removal shifts later
        // rows up: with rows 1 and 3 selected, removing 1 first would turn row 3 into row 2.
        for (int i = selectedRows.length - 1; i > -1; i--)
            model.removeRow(selectedRows[i]);
        int rowCount = model.getRowCount();
        if (rowCount == 0)
            deleteButton.setEnabled(false);
        else if (selectedRows.length == 1) {
            int row = selectedRows[0];
            if (rowCount > row)
                selectRow(row);
            else
                selectRow(row - 1);
        }
    }

    /**
     * Holds no data of its own: row count and values are read from the node's resource array on
     * every call.
     */
    private class ResourcesTableModel extends AbstractTableModel {
        private String[] columnNames = {AppGanttChart.NLS_BUNDLE
                .getString("Name")};

        public ResourcesTableModel() {
        }

        public int getColumnCount() {
            return 1;
        }

        public int getRowCount() {
            return ((GanttWBS) node).getResources().length;
        }

        public String getColumnName(int columnIndex) {
            return columnNames[columnIndex];
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            if (columnIndex == 0)
                return ((GanttWBS) node).getResources()[rowIndex];
            return null;
        }

        public Class getColumnClass(int columnIndex) {
            // The column class comes from the first row's value, or Object when that value is
            // null.
            Object value = getValueAt(0, columnIndex);
            if (value != null)
                return value.getClass();
            else
                return Object.class;
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            Resource[] resources = ((GanttWBS) node).getResources();
            if (columnIndex == 0 && aValue instanceof Resource) {
                resources[rowIndex] = (Resource) aValue;
            }
            fireTableCellUpdated(rowIndex, columnIndex);

        }

        /**
         * Out-of-range rows are ignored and fire no event; a one-element array becomes empty, and
         * otherwise the array is rebuilt without the row, with first and last rows each needing
         * one copy.
         */
        public void removeRow(int row) {
            if (((GanttWBS) node).getResources().length > row) {
                if (((GanttWBS) node).getResources().length == 1)
                    ((GanttWBS) node).setResources(new Resource[0]);
                else {
                    Resource[] resources = ((GanttWBS) node).getResources();
                    Resource[] newResources = new Resource[resources.length - 1];
                    if (row == 0)
                        System.arraycopy(resources, 1, newResources, 0,
                                newResources.length);
                    else if (row == resources.length - 1)
                        System.arraycopy(resources, 0, newResources, 0,
                                newResources.length);
                    else {
                        // Middle row: for length 4 and row 2, elements 0 and 1 are copied, then
                        // element 3 moves to index 2 (4 - 3 = 1 element).
                        System.arraycopy(resources, 0, newResources, 0, row);
                        System.arraycopy(resources, row + 1, newResources, row,
                                resources.length - (row + 1));
                    }
                    ((GanttWBS) node).setResources(newResources);
                }
                fireTableRowsDeleted(row, row);
            }
        }

        /**
         * The insert event uses the old length, which is the index of the appended last row.
         */
        public void addRow(Resource aValue) {
            Resource[] resources = ((GanttWBS) node).getResources();
            Resource[] newResources = new Resource[resources.length + 1];
            System.arraycopy(resources, 0, newResources, 0, resources.length);
            newResources[resources.length] = aValue;
            ((GanttWBS) node).setResources(newResources);
            fireTableRowsInserted(resources.length, resources.length);
        }
    }
}
