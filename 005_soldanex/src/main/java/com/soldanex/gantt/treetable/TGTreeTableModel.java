package com.soldanex.gantt.treetable;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.project.components.ui.table.ITGTableModel;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

import org.jfree.data.time.TimePeriod;

/**
 * Table model whose columns are identified by interned key names, so key comparisons use ==
 * throughout; each row is the chart node that the chart model gives for that row index.
 */
public class TGTreeTableModel extends AbstractTableModel implements ITGTableModel {
    public static final String NAME_TABLECOL      = "Name";
    public static final String START_TABLECOL     = "StartDate";
    public static final String END_TABLECOL       = "EndDate";
    public static final String ID_TABLECOL        = "Id";
    public static final String RESOURCES_TABLECOL = "Resources";

    protected String[] columnNames;           // Localized names
    /**
     * Every entry is interned in setVisibleColumns, so callers may pass the *_TABLECOL constants
     * or any interned string, and the == lookups still match.
     */
    protected String[] columnKeyNames;        // Interned key names

    protected TGChartModel chartModel;
    protected NLSBundle nlsBundle;

    protected boolean showName;

    public TGTreeTableModel(TGChartModel chartModel, NLSBundle nlsBundle, Locale locale) {
        this(chartModel, nlsBundle, locale, null);
    }

    public TGTreeTableModel(TGChartModel chartModel,
                            NLSBundle nlsBundle,
                            Locale locale,
                            String[] visibleColKeyNames) {
        this.chartModel = chartModel;
        this.nlsBundle = nlsBundle;

        // A null or empty selection falls back to the default columns, so setVisibleColumns never
        // receives null from here.
        if (visibleColKeyNames == null || visibleColKeyNames.length == 0)
            visibleColKeyNames = getDefaultColumnKeyNames(chartModel);

        setVisibleColumns(visibleColKeyNames);
    }

    public String[] getDefaultColumnKeyNames(TGChartModel chartModel) {
        return new String[] { NAME_TABLECOL, ID_TABLECOL, START_TABLECOL, END_TABLECOL, RESOURCES_TABLECOL };
    }

    /**
     * Moves Name, or else Id, to index 0 by shifting the earlier entries right, and does so in the
     * caller's array. For example, {Start, Id, Name} becomes {Name, Start, Id}. If neither Name
     * nor Id is present, the order is kept and showName keeps its previous value.
     */
    public void setVisibleColumns(String[] visibleColKeyNames) {
        // An empty selection still shows the Name column. A null array throws here, since only the
        // constructor checks for null.
        if (visibleColKeyNames.length == 0)
            visibleColKeyNames = new String[]{ NAME_TABLECOL };

        if (NAME_TABLECOL.equals(visibleColKeyNames[0]))          // Name is always  first
            showName = true;
        else if (ID_TABLECOL.equals(visibleColKeyNames[0]))       // Id is always first, only if hidden name
            showName = false;

        else {
            // The scan stops at the first Name. Id is only tracked before that point, and it is
            // used only when no Name was found.
            int iColName = -1, iColId = -1;

            // Move Name/Id to the beginning
            for (int i = 0; i < visibleColKeyNames.length; i++) {
                if (NAME_TABLECOL.equals(visibleColKeyNames[i])) {
                    iColName = i;
                    break;
                }
                if (ID_TABLECOL.equals(visibleColKeyNames[i]))
                    iColId = i;
            }
            if (iColName > 0) {
                showName = true;
                for (int i = iColName; i > 0; i--)
                    visibleColKeyNames[i] = visibleColKeyNames[i - 1];
                visibleColKeyNames[0] = NAME_TABLECOL;
            } else if (iColId > 0) {
                showName = false;
                for (int i = iColId; i > 0; i--)
                    visibleColKeyNames[i] = visibleColKeyNames[i - 1];
                visibleColKeyNames[0] = ID_TABLECOL;
            }
        }

        final int ncol = visibleColKeyNames.length;
        columnNames = new String[ncol];
        columnKeyNames = new String[ncol];
        for (int i = 0; i < ncol; i++) {
            final String keyName = visibleColKeyNames[i].intern();
            columnKeyNames[i] = keyName;
            // Column headers are the bundle's localized text for each key name.
            columnNames[i] = nlsBundle.getString(keyName);
        }

        // Tells listeners to rebuild their columns, because the count and order may have changed.
        fireTableStructureChanged();
    }

    public TGChartModel getChartModel() {
        return chartModel;
    }

    public boolean isEditable() {
        return chartModel.isEditable();
    }

    public TGNode getRoot() {
        return chartModel.getRootNode();
    }

   /*
    *  Some convenience methods.
    */
    public Class<?> getColumnClass(int column) {
        final String keyName = columnKeyNames[column];
        // Identity comparison works because columnKeyNames holds only interned strings.
        if (keyName == START_TABLECOL || keyName == END_TABLECOL)
            return Date.class;
        return String.class;
    }

    public boolean isCellEditable(Object node, int column) {
        return false;
    }

    public void setValueAt(Object aValue, Object node, int row, int column) {
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    public String getColumnKeyName(int column) {
        return columnKeyNames[column];
    }

    /**
     * Returns true if the column is visible (not hidden).
     * @param keyName key name of the column (START_TABLECOL, ...)
     */
    public boolean isColumnVisible(String keyName) {
        return getColumnIndex(keyName) >= 0;
    }

    /**
     * Returns the index of the column of the visible list, -1 if not visible.
     * @param keyName key name of the column (START_TABLECOL, ...)
     */
    public int getColumnIndex(String keyName) {
        for (int i = 0; i < columnKeyNames.length; i++)
            if (columnKeyNames[i] == keyName)
                return i;
        return -1;
    }

    /**
     * Returns the list of key column names corresponding to the arguments.
     * @param showName show the name column
     * @param showId   show the id column (ignored if name column is not visible)
     * @param showDateColumns show the date columns
     * @param showResourcesColumn show the column of resources/allocation
     */
    public static String[] getColumnKeyNames(boolean showName, boolean showId,
                                             boolean showDateColumns, boolean showResourcesColumn) {
        // Whenever Name is hidden, Id is forced on, so the first column always identifies the
        // node.
        if (! showName) showId = true;

        ArrayList<String> list = new ArrayList<String>();
        if (showName)
            list.add(NAME_TABLECOL);
        if (showId)
            list.add(ID_TABLECOL);
        if (showDateColumns) {
            list.add(START_TABLECOL);
            list.add(END_TABLECOL);
        }
        if (showResourcesColumn)
            list.add(RESOURCES_TABLECOL);
        return list.toArray(new String[list.size()]);
    }

    public Object getValueAt(Object node0, int column) {
        TGNode node = (TGNode) node0;
        // A column index past the visible columns yields null instead of throwing.
        if (column < columnKeyNames.length) {
            final String keyName = columnKeyNames[column];
            if (keyName == NAME_TABLECOL)
                return node.getName();
            if (keyName == ID_TABLECOL) {
                String id = node.getHierarchicalId();
                if (! showName && UString.isEmpty(id))  // Without a name column, fall back to the name
                    return node.getName();
                return id;
            }
            if (keyName == START_TABLECOL) {
                TimePeriod period = node.getDuration();
                return (period != null) ? period.getStart() : null;
            }
            if (keyName == END_TABLECOL) {
                TimePeriod period = node.getDuration();
                return (period != null) ? period.getEnd() : null;
            }
            if (keyName == RESOURCES_TABLECOL) {
                // Only tasks and WBS nodes have resources. Any other node type shows an empty
                // cell.
                return (node instanceof GanttTask) ? ((GanttTask) node).getResources() :
                       (node instanceof GanttWBS) ? ((GanttWBS) node).getResources() : // WBS/subproject resources
                       null;
            }
        }
        return null;
    }

// TableModel interface (override default implementation of AbstractTableModel)

    public int getRowCount() {
        return chartModel.getRowCount();
    }

    public TGNode nodeForRow(int row) {
        return chartModel.getNodeByRowIndex(row);
    }

    @Override
    public Object getValueAt(int row, int column) {
        return getValueAt(nodeForRow(row), column);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return isCellEditable(nodeForRow(row), column);
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        setValueAt(aValue, nodeForRow(row), row, column);
    }

    /**
     * Is the row a leaf row?
     * @param row
     * @return true if the row is a leaf.
     */
    public boolean isLeaf(int row) {
        return nodeForRow(row).isLeaf();
    }

    /**
     * Returns true if the row has a valid child element, or false if this is a WBS/subproject which cannot be expanded.
     * @param row   row index
     */
    public boolean isValidElement(int row) {
        TGNode node = nodeForRow(row);

        // A node is invalid only when it is a subproject link whose link is broken. The cast is
        // reached only when isSubprojectLink returned true.
        return ! GanttNode.isSubprojectLink(node) ||
               ! ((GanttWBS) node).isBrokenSubprojectLink();
    }

}
