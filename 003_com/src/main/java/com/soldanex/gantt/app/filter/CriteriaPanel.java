/*
 * Edits a list of filter criteria as a five-column table: combinator, negation flag, field
 * definition, operator and value. The panel keeps clones of the criteria it is given, and the
 * inner table model reads and writes that list directly, resetting dependent columns when the
 * field or operator changes. The anonymous TGTable picks each cell's editor and renderer from the
 * row's criterion: the field's value type and whether the operator takes several values decide the
 * value editor. The add and delete buttons drive row insertion and removal on the model, and
 * getCriteria hands the edited list back.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.NodeRef;
import com.soldanex.gantt.app.Status;
import com.soldanex.gantt.app.TablePanel;
import com.soldanex.gantt.app.treetable.DateEditor;
import com.soldanex.gantt.app.treetable.DurationEditor2;
import com.soldanex.gantt.app.treetable.StatusEditor;
import com.soldanex.gantt.treetable.DurationRenderer;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.ComboEditor;
import com.soldanex.project.components.ui.table.DateTableCellRenderer;
import com.soldanex.project.components.ui.table.DoubleCellEditor;
import com.soldanex.project.components.ui.table.ITGTableModel;
import com.soldanex.project.components.ui.table.IntegerCellEditor;
import com.soldanex.project.components.ui.table.LabelBooleanEditor;
import com.soldanex.project.components.ui.table.LabelBooleanRenderer;
import com.soldanex.project.components.ui.table.ListItemsEditor;
import com.soldanex.project.components.ui.table.TGTable;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;
import com.soldanex.project.components.ui.table.TextCellEditor;
import com.soldanex.util.NLSBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class CriteriaPanel extends TablePanel {

    /**
     * Working list of criteria, one per table row; the table model indexes into it by row number
     * and mutates its elements in place.
     */
    private ArrayList<Criteria> criteria = new ArrayList<Criteria>();

    /**
     * Locale for the number and date editors and the date renderer; null falls back to the JVM
     * default in getFormatLocale.
     */
    private Locale formatLocale;

    /**
     * Stores a clone of each given criterion rather than the caller's instances, and a null list
     * starts the panel empty; delete is enabled only when at least one row exists.
     */
    public CriteriaPanel(AppGanttChart ganttChart, List<Criteria> criterias) {
        super(ganttChart, null);
        if (criterias != null) {
            for (Criteria c : criterias) {
                this.criteria.add(c.clone());
            }
        }
        addButton.setEnabled(true);
        deleteButton.setEnabled(!this.criteria.isEmpty());
    }

    void setFormatLocale(Locale locale) {
        formatLocale = locale;
    }

    private Locale getFormatLocale() {
        return formatLocale == null ? Locale.getDefault() : formatLocale;
    }

    protected boolean isUseScrollPane() {
        return true;
    }

    /**
     * Builds the model and table, then sizes the combinator, negation, field and operator columns
     * to their widest possible label, and gives the value column a fixed width.
     */
    protected void initTable() {
        CriteriaTableModel model = new CriteriaTableModel();

        JTable table = new TGTable(model) {
            {
                this.editCellOnlyWhenFocused = false;
            }

            // Builds a new editor on every call, so lists such as available criteria, project
            // resources or WBS nodes reflect the model when editing starts. Columns 0 to 2 do not
            // depend on the row; columns 3 and 4 read the row's criterion.
            public TableCellEditor getCellEditor(int row, int column) {
                if (column == 0) {
                    return new ComboEditor(new Object[] { AndOr.AND, AndOr.OR });
                }
                if (column == 1) {
                    return new LabelBooleanEditor();
                }
                if (column == 2) {
                    return new ComboEditor(
                            CriteriaDef.getAvailableCriteria(ganttChart
                                    .getModel().getGlobalContext()));
                }
                // Reached only for columns 3 and 4, which isCellEditable opens only once a field
                // is set, so def is non-null here.
                Criteria criterias = criteria.get(row);

                if (column == 3) {
                    return new ComboEditor(criterias.def.getAvailableOperators());
                }
                // A null operator counts as single-valued; in practice the value cell is locked
                // until an operator is chosen.
                boolean useMultiple = criterias.operator != null
                        && criterias.operator.isMultiple;
                // For STATUS, PROGRESS_HEALTH, FINANCIAL_HEALTH, RESOURCE and WBS a list editor
                // replaces the single-choice combo when the operator is multiple; value types not
                // handled here fall through to TGTable's default editor.
                switch (criterias.def.getValueType()) {
                case STRING:
                    return new TextCellEditor();
                case STATUS:
                    if (useMultiple) {
                        ListItemsEditor editor = new ListItemsEditor(new Object[] {
                                Status.PENDING, Status.IN_PROGRESS, Status.DONE });
                        editor.setTitle(AppGanttChart.NLS_BUNDLE.getString("Status"));
                        return editor;
                    }
                    return StatusEditor.getStatusEditor();
                case INT:
                    return new IntegerCellEditor(getFormatLocale(), true);
                case DOUBLE:
                    return new DoubleCellEditor(getFormatLocale(), true);
                case DATE:
                    return new DateEditor(getFormatLocale());
                case PROGRESS_HEALTH:
                    if (useMultiple) {
                        ListItemsEditor editor = new ListItemsEditor(ProgressHealth.values());
                        editor.setTitle(AppGanttChart.NLS_BUNDLE.getString("progressHealth"));
                        return editor;
                    }
                    return new ComboEditor(ProgressHealth.values());
                case FINANCIAL_HEALTH:
                    if (useMultiple) {
                        return new ListItemsEditor(FinancialHealth.values());
                    }
                    return new ComboEditor(FinancialHealth.values());
                case NULLABLE_RESOURCE:
                case RESOURCE:
                    Resource[] allProjectResources = ganttChart.getModel()
                            .getMainProjectModel().getProjectResources();
                    // Sorting happens before any extra entry is added, so NO_RESOURCE always stays
                    // first and an appended unknown value stays last.
                    Arrays.sort(allProjectResources);
                    // For a nullable resource the array grows by one and the sorted resources
                    // shift right; e.g. three resources become four slots with NO_RESOURCE at
                    // index 0.
                    if (criterias.def.getValueType() == ValueType.NULLABLE_RESOURCE) {
                        // add one element to show empty selection
                        Resource[] newRes = new Resource[allProjectResources.length + 1];
                        System.arraycopy(allProjectResources, 0, newRes, 1,
                                allProjectResources.length);
                        allProjectResources = newRes;
                        allProjectResources[0] = ValueType.NO_RESOURCE;
                    }
                    if (useMultiple) {
                        ListItemsEditor editor = new ListItemsEditor(allProjectResources);
                        editor.setTitle(AppGanttChart.NLS_BUNDLE.getString("Name"));
                        editor.setAllowSelectValueNotInAllValues(true);
                        return editor;
                    }
                    // 1 seule ressource
                    // keep the current value selectable when the project does not know it
                    Object val = getModel().getValueAt(row, column);
                    if (val != null && val instanceof Resource) {
                        String dn = ((Resource) val).getDn();
                        if (dn != null) {
                            boolean found = false;
                            for (Resource r : allProjectResources) {
                                if (dn.equals(r.getDn())) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                Resource[] newRes = new Resource[allProjectResources.length + 1];
                                System.arraycopy(allProjectResources, 0, newRes, 0,
                                                 allProjectResources.length);
                                newRes[allProjectResources.length] = (Resource) val;
                                allProjectResources = newRes;
                            }
                        }
                    }
                    return new ComboEditor(allProjectResources);
                case WBS:
                    // Each WBS node is wrapped in a NodeRef and the wrappers are sorted by
                    // NodeRef's natural ordering, so values chosen here are NodeRef instances,
                    // which the WBS renderer casts back.
                    GanttNode[] nodes = ganttChart.getModel().getMainProjectModel().getAllWBS().toArray(new GanttNode[0]);
                    Object[] items = new Object[nodes.length];
                    for (int index = 0; index < nodes.length; index++) {
                        items[index] = new NodeRef(nodes[index]);
                    }
                    Arrays.sort(items);
                    if (useMultiple) {
                        ListItemsEditor editor = new ListItemsEditor(items);
                        editor.setTitle(AppGanttChart.NLS_BUNDLE.getString("Name"));
                        return editor;
                    }
                    return new ComboEditor(items);
                case DURATION:
                    // Duration editing uses the time units of the chart's global context.
                    return new DurationEditor2(ganttChart.getModel().getGlobalContext().getTimeUnits());
                }

                return super.getCellEditor(row, column);
            }

            // Value-column renderers are created lazily on first need and then shared by every row
            // of that value type.
            private DurationRenderer durationRenderer;

            private DateTableCellRenderer dateTableCellRenderer;

            private TGTableCellRenderer wbsRenderer;

            // Built with the localized NOT label and an empty string, and used for every row of
            // column 1.
            private TGTableCellRenderer negationRenderer = 
                new LabelBooleanRenderer(
                        AppGanttChart.NLS_BUNDLE.getString("filter_NOT"), "");

            // Only column 1 and the value column get custom renderers; for column 4 the choice
            // follows the row's value type (DATE, WBS, DURATION), and a row without a field, like
            // every other column, uses the default renderer.
            public TableCellRenderer getCellRenderer(int row, int column) {
                if (column == 1) {
                    return negationRenderer;
                }
                if (column == 4) {
                    Criteria criteria1 = criteria.get(row);
                    if (criteria1 != null && criteria1.def != null) {
                        ValueType type = criteria1.def.getValueType();
                        if (type == ValueType.DATE) {
                            // Locale and time zone are captured when the renderer is first built,
                            // so a later setFormatLocale call does not change an existing date
                            // renderer.
                            if (dateTableCellRenderer == null) {
                                dateTableCellRenderer = 
                                    new DateTableCellRenderer(
                                            getFormatLocale(),
                                            Workbench.get().getTimeZone());
                            }
                            return dateTableCellRenderer;
                        }
                        if (type == ValueType.WBS) {
                            if (wbsRenderer == null) {
                                wbsRenderer = new TGTableCellRenderer() {
                                    // Joins with commas the names of referenced nodes that still
                                    // exist in the main project; missing nodes are left out of the
                                    // text and only trigger the tooltip. A null or empty array
                                    // shows blank.
                                    protected void setValue(Object v) {
                                        // The renderer component is reused across cells, so the
                                        // tooltip from a previous cell is cleared first.
                                        setToolTipText(null);
                                        if (v == null) {
                                            setText("");
                                        } else {
                                            Object[] filterValues = (Object[]) v;
                                            int count = filterValues.length;
                                            if (count == 0) {
                                                setText("");
                                            } else {
                                            StringBuilder str = new StringBuilder();
                                            
                                            boolean isOldProject = false;
                                            AppProjectModel model = ganttChart.getModel().getMainProjectModel();
                                            for (int index = 0; index < count; index++) {
                                                NodeRef node = (NodeRef) filterValues[index];
                                                if (node.existsOnProject(model)) {
                                                    if (str.length() > 0) {
                                                        str.append(", ");
                                                    }
                                                    str.append(node.toString(model));
                                                } else {
                                                    isOldProject = true;
                                                }
                                            }
                                            setText(str.toString());
                                            if (isOldProject) {
                                                setToolTipText(AppGanttChart.NLS_BUNDLE.getString("filter_wbsNotExistInProject"));
                                            }
                                            }
                                        }
                                    }
                                };
                            }
                            return wbsRenderer;
                        }
                        if (type == ValueType.DURATION) {
                            if (durationRenderer == null) {
                                // Durations are formatted with the chart's date locale, not the
                                // panel's format locale.
                                durationRenderer = new DurationRenderer(ganttChart.getDateLocale());
                            }
                            return durationRenderer;
                        }
                    }
                }
                return super.getCellRenderer(row, column);
            }

            // Light red tint marking cells of negated criteria.
            private final Color NEGATION_COLOR = new Color(255, 235, 235);

            public Component prepareRenderer(TableCellRenderer renderer,
                    int row, int column) {
                Component component = super.prepareRenderer(renderer, row,
                        column);
                // Only the field, operator and value columns are tinted; the combinator and NOT
                // columns keep the renderer's background, and the tint is applied after the
                // renderer has set its own.
                if (column > 1) {// in case of negation use background color
                    Criteria criteria1 = criteria.get(row);
                    if (criteria1 != null && criteria1.negation) {
                        component.setBackground(NEGATION_COLOR);
                    }
                }
                return component;
            }
        };
        super.initTable(table);
        TableColumnModel colModel = table.getColumnModel();

        // One JLabel measures every candidate text; the 20-pixel margin is added to the combo
        // columns but not to the NOT column.
        JLabel renderer = new JLabel();
        int margin = 20;

        int width = getPreferredColWidth(renderer, AndOr.values()) + margin;
        colModel.getColumn(0).setPreferredWidth(width);

        width = 
            getPreferredColWidth(renderer, new Object[] { AppGanttChart.NLS_BUNDLE.
                    getString("filter_NOT")});
        colModel.getColumn(1).setPreferredWidth(width);

        width = getPreferredColWidth(renderer,
                CriteriaDef.getAvailableCriteria(ganttChart.getModel().getGlobalContext()))
                + margin;
        colModel.getColumn(2).setPreferredWidth(width);

        width = getPreferredColWidth(renderer, Operator.values()) + margin;
        colModel.getColumn(3).setPreferredWidth(width);

        colModel.getColumn(4).setPreferredWidth(200);
        Dimension preferredSize = table.getPreferredSize();
        // Viewport shows five rows at the table's preferred width.
        preferredSize.height = table.getRowHeight() * 5;
        table.setPreferredScrollableViewportSize(preferredSize);
    }

    /**
     * Returns the largest preferred label width over the values' toString texts, skipping nulls;
     * an empty array gives 0. The label keeps the last text measured.
     */
    protected int getPreferredColWidth(JLabel renderer, Object[] values) {
        int width = 0;
        for (Object val : values) {
            if (val != null) {
                renderer.setText(val.toString());
                Dimension size = renderer.getPreferredSize();
                width = Math.max(width, size.width);
            }
        }
        return width;
    }

    /**
     * Appends a row, selects it, and enables delete, since at least one row now exists.
     */
    protected void doAdd() {
        CriteriaTableModel model = (CriteriaTableModel) table.getModel();
        model.addRow();
        selectRow(model.getRowCount() - 1);
        deleteButton.setEnabled(true);
    }

    /**
     * Rows are removed from the highest selected index down, so each removal leaves the lower
     * indices still to be removed valid. After a single-row delete, selection moves to the row
     * that took its place or, if it was last, to the new last row; e.g. deleting row 2 of 3 leaves
     * two rows and selects row 1. After a multi-row delete no row is selected.
     */
    protected void doDelete() {
        int[] selectedRows = table.getSelectedRows();
        if (selectedRows.length == 0) {
            return;
        }
        CriteriaTableModel model = (CriteriaTableModel) table.getModel();
        for (int i = selectedRows.length - 1; i > -1; i--) {
            model.removeRow(selectedRows[i]);
        }
        int rowCount = model.getRowCount();
        if (rowCount == 0) {
            deleteButton.setEnabled(false);
        } else if (selectedRows.length == 1) {
            int row = selectedRows[0];
            if (rowCount > row) {
                selectRow(row);
            } else {
                selectRow(row - 1);
            }
        }
    }

    /**
     * Maps each criterion to the columns combinator, negation, field, operator and value, reading
     * and writing the panel's list directly, so the list and the table must stay in step through
     * the fire calls.
     */
    private class CriteriaTableModel extends AbstractTableModel implements ITGTableModel {

        NLSBundle nls = AppGanttChart.NLS_BUNDLE;

        /**
         * The combinator and negation columns have blank headers.
         */
        private String[] columnNames = new String[] {
                "",
                "",
                nls.getString("filter_field"),
                nls.getString("filter_operator"),
                nls.getString("filter_value"), };

        public CriteriaTableModel() {
        }

        public int getColumnCount() {
            return 5;
        }

        public int getRowCount() {
            return criteria == null ? 0 : criteria.size();
        }

        public String getColumnName(int column) {
            return columnNames[column];
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            Criteria criterias = criteria.get(rowIndex);
            switch (columnIndex) {
            case 0:
                // The first row has nothing before it to combine with, so its combinator is shown
                // blank and isCellEditable locks it.
                return rowIndex == 0 ? null : criterias.andOr;
            case 1:
                return criterias.negation;
            case 2:
                return criterias.def == null ? null : criterias.def;
            case 3:
                return criterias.operator;
            case 4:
                // A single-value operator shows only the first stored value; a multiple or null
                // operator shows the whole array.
                if (criterias.operator != null && !criterias.operator.isMultiple) {
                    return criterias.getFirstValue();
                }
                return criterias.value;
            }
            return null;
        }

        /**
         * Row 0's combinator is locked; operator and value stay locked until a field is chosen,
         * and value also until an operator is chosen.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            if (columnIndex == 0 && rowIndex == 0) {
                return false;
            }
            if (columnIndex > 2) {
                Criteria row = criteria.get(rowIndex);
                if (row.def == null) {
                    return false;
                }
                if (columnIndex == 4 && row.operator == null) {
                    return false;
                }
            }
            return true;
        }

        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            Criteria row = criteria.get(rowIndex);
            switch (columnIndex) {
            case 0:
                // Clearing the combinator falls back to AND.
                if (aValue == null) {
                    aValue = AndOr.AND;
                }
                row.andOr = (AndOr) aValue;
                break;
            case 1:
                row.negation = (Boolean) aValue;
                break;
            case 2:
                // Choosing a new field clears the value because the old one may not fit the new
                // type, and auto-selects the operator when the field allows exactly one, otherwise
                // clears it. Clearing the field to null clears the value but keeps the operator.
                if (row.def != aValue) {
                    row.def = (CriteriaDef) aValue;
                    if (aValue != null) {
                        Operator[] availableOperators = row.def.getAvailableOperators();
                        if (availableOperators.length == 1) {
                            row.operator = availableOperators[0];
                        } else {
                            row.operator = null;
                        }
                    }
                    row.value = null;
                }
                break;
            case 3:
                // Switching from a multiple to a single operator keeps only the first value, e.g.
                // IN with {A, B, C} then EQUAL leaves {A}; other switches leave the value as is.
                if (row.operator != aValue) {
                    boolean isMultiple = row.operator != null && row.operator.isMultiple;
                    row.operator = (Operator) aValue;
                    if (isMultiple && row.operator != null && !row.operator.isMultiple && row.value != null
                            && row.value.length > 1) {
                        row.value = new Object[] { row.value[0] };
                    }
                }
                break;
            case 4:
                // The value is always stored as an array or null; a single editor result is
                // wrapped, e.g. 5 becomes {5}.
                if (aValue == null || aValue.getClass().isArray()) {
                    row.value = (Object[]) aValue;
                } else {
                    row.value = new Object[] { aValue };
                }
                break;
            }
            // Each change fires an update for the whole row, because changing the field or
            // operator can alter the other cells and the value renderer.
            fireTableRowsUpdated(rowIndex, rowIndex);
        }

        public void removeRow(int rowIndex) {
            criteria.remove(rowIndex);
            fireTableRowsDeleted(rowIndex, rowIndex);
        }

        public void addRow() {
            // New rows start as AND with no field, operator or value, so their operator and value
            // cells stay locked until a field is picked.
            Criteria row = new Criteria();
            row.andOr = AndOr.AND;
            criteria.add(row);
            fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
        }

        public boolean isEditable() {
            return true;
        }

        public boolean isLeaf(int row) {
            return true;
        }

        public boolean isValidElement(int row) {
            return true;
        }
    }

    /**
     * Returns the live list rather than a copy, so the caller sees every edit made in the table.
     */
    ArrayList<Criteria> getCriteria() {
        return criteria;
    }

}
