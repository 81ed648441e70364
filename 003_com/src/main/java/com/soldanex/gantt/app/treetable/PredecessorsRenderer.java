/*
 * Shows a predecessor list as one text, in the same syntax PredecessorsEditor parses.
 * getTableCellRendererComponent records the node on the rendered row, and setValue passes it to
 * the static format. That node picks which project model resolves each predecessor uid to a node
 * with a line id. Entries are sorted by line id and joined with SEPARATOR. The single-entry format
 * also builds the editor's text and its error help examples.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;
import com.soldanex.project.schedule.IPredecessor;
import com.soldanex.project.schedule.Predecessor;

import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Renderer to display predecessors.
 */
public class PredecessorsRenderer extends TGTableCellRenderer {

    private AppGanttTreeTable table;
    
    /**
     * Also one of the two separators the editor accepts when splitting text.
     */
    static final char SEPARATOR = ';';
    
    private GanttNode renderedNode;
	
	/**
     * Creates a renderer for the predecessors of the specified table.
     * 
     * @param table the ganttTable
     */
    public PredecessorsRenderer(AppGanttTreeTable table){
        this.table = table;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    @Override
    public JComponent getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // setValue reads renderedNode, so it is set before delegating to the superclass.
        if (value == null) {
            renderedNode = null;
        } else {
            TGNode node = ((AppGanttTreeTableModel) table.getModel()).nodeForRow(row);
            renderedNode = node instanceof GanttNode ? (GanttNode) node : null;
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
    
    /**
     * Sets the value for this cell.
     * 
     * @param value a list of predecessors to display
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void setValue(Object value) {
        setText(format((List) value, table, renderedNode));
    }
    
    static String format(List<IPredecessor> preds, AppGanttTreeTable table, GanttNode renderedNode){
        if (preds == null || preds.size() == 0) {
            return "";
        }
        int nbPreds = preds.size();
        AppGanttChartModel model = table.getGanttControler().getModel();
        AppProjectModel projectModel;
        // Without a rendered node, uids are resolved in the main project model.
        if (renderedNode == null) {
            projectModel = model.getMainProjectModel();
        } else {
            projectModel = model.getProjectModel(renderedNode.getProjectId());
        }
        PredecessorData[] pd = new PredecessorData[nbPreds];
        for (int i = 0; i < nbPreds; i++) {
            IPredecessor pred = preds.get(i);
            pd[i] = new PredecessorData(pred, projectModel.getNodeByUid(pred.getId()));
        }
        // Sorting shows entries by ascending line id, with unresolved entries first.
        Arrays.sort(pd);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < nbPreds; i++) {
            if (i > 0) {
                result.append(SEPARATOR);
            }
            format(pd[i], model, result, false);
        }
        return result.toString();
    }

    /**
     * Writes a line id, an optional type abbreviation and an optional signed lag with its unit.
     * The type is left out only for a finish-to-start link with no lag. A lag of 3 shows as "+3"
     * followed by the plural short unit label. Lags from -1 to 1 use the singular label.
     */
    static void format(PredecessorData d, AppGanttChartModel model, StringBuilder sb, boolean forceShowId) {
        GanttNode node = d.node;
        IPredecessor pred = d.pred;
        // Append predecessor lineId
        if (node == null) {
            if (forceShowId) {
                sb.append(pred.getId());
            } else {
                // A uid with no node in the project shows as '?', unless the caller forces the raw
                // id.
                sb.append('?');
            }
        } else {
            sb.append(node.getLineId());
        }
        if (pred.getType() != Predecessor.CONSTRAINT_FS || pred.getLag() != 0) {
            String s = Predecessor.predecessorTypeAsString(pred.getType()) + "Abbr";
            sb.append(AppGanttChart.NLS_BUNDLE.getString(s));
        }
        // Append lag
        int lag = pred.getLag();
        if (lag != 0) {
            if (lag > 0) {
                sb.append('+');
            }
            sb.append(lag);
            TimeUnit format = model.getGlobalContext().getTimeUnits().fromCode(
                    pred.getLagFormat());
            sb.append(' ');
            if (lag >= -1 && lag <= 1) {
                sb.append(format.getShortLabel());
            } else {
                sb.append(format.getShortLabelPlural());
            }
        }
    }

    
    static class PredecessorData implements Comparable<PredecessorData> {
        
        IPredecessor pred;
        GanttNode node;
        
        PredecessorData(IPredecessor pred, GanttNode node){
            this.pred = pred;
            this.node = node;
        }
        
        public int compareTo(PredecessorData arg0) {
            GanttNode node1 = this.node;
            GanttNode node2 = arg0.node;
            if (node1 == null) {
                return node2 == null ? 0 : -1;
            } else if (node2 == null) {
                return 1;
            } else {
                // Line ids are compared by subtraction, giving ascending order.
                return node1.getLineId() - node2.getLineId();
            }
        }
        
    }
}
