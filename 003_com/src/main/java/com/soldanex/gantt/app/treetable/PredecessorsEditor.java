/*
 * Edits a task's predecessor list as text, with entries separated by ';' or ','. getTextValue
 * records the original list, the table and the edited row's task, and shows the list as
 * PredecessorsRenderer formats it. stopCellEditing sends the text through parse, which splits it
 * into segments and hands each one to parsePredecessor. parsePredecessor resolves the line id to a
 * node, checks it with checkNodeCanBePredecessor, then reads an optional type and a signed lag
 * with its unit. On failure the caret moves to the error offset and the tooltip shows either a
 * translated reason or examples from createErrorTooltipText.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.ui.table.TextCellEditor;
import com.soldanex.project.schedule.IPredecessor;
import com.soldanex.project.schedule.Predecessor;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.JTable;

/**
 * Cell editor to edit the predecessors of a task.
 */

public class PredecessorsEditor extends TextCellEditor {
	/**
	 * The list shown when editing began. parse uses it to keep the existing order and lag formats.
	 */
	private ArrayList<IPredecessor> originalValue;

    /**
     * Result of the last successful parse; null when the text was empty.
     */
    private ArrayList<Predecessor> newValue;

    private AppGanttTreeTable ganttTable;

    /**
     * Task on the edited row, or null when that row is not a task. It is compared against
     * candidates so a task cannot precede itself or one of its successors.
     */
    private GanttTask editedNode;

    /**
     * Returns a list of {@link Predecessor}, edited by this editor.
     * 
     * @return a list of predecessors
     */
    @Override
    public Object getCellEditorValue() {
        return newValue;
    }

    @Override
    protected String getTextValue(JTable table, Object value, boolean isSelected, int row, int column) {
        // getTextValue must run before stopCellEditing, because parsing relies on ganttTable and
        // editedNode set here.
        this.originalValue = (ArrayList) value;
        ganttTable = (AppGanttTreeTable) table;
        TGNode node = ganttTable.getModel().nodeForRow(row);
        this.editedNode = node instanceof GanttTask ? (GanttTask) node : null;
        return PredecessorsRenderer.format(originalValue, ganttTable, (GanttNode) node);
    }

    @Override
    public boolean stopCellEditing() {
        String txt = getTextComponent().getText();
        try {
            newValue = parse(txt);
        } catch (ParseException e) {
            getTextComponent().setBorder(ERROR_BORDER);
            // The offset is absolute within the whole text, because parse adds the segment start
            // to each inner offset.
            getTextComponent().setCaretPosition(e.getErrorOffset());
            String msg = null;
            if (e.getCause() != null) {
                msg = e.getCause().getMessage();
                if (msg != null) {
                    // The cause message is a bundle key set by checkNodeCanBePredecessor. A lookup
                    // that hands back the key's own string object counts as untranslated, and the
                    // generic help is used instead.
                    msg = AppGanttChart.NLS_BUNDLE.getString(e.getCause().getMessage());
                    if (msg == e.getCause().getMessage()) {
                        msg = null;
                    }
                }
            }
            if (msg == null) {
                msg = createErrorTooltipText();
            }
            getTextComponent().setToolTipText(msg);
            return false;
        }
        // Editing ends directly with fireEditingStopped instead of calling the superclass, and
        // newValue becomes the cell value.
        fireEditingStopped();
        return true;
    }

    private ArrayList<Predecessor> parse(String txt) throws ParseException {
        if (txt == null || txt.length() == 0) {
            return null;
        }

        // Keyed by predecessor id and kept in insertion order, so duplicates can be found and new
        // entries keep the order they were typed in.
        LinkedHashMap<String, Predecessor> map = new LinkedHashMap<String, Predecessor>();
        int start = 0;
        do {
            int end = start;
            // A segment runs up to the next ';' (the renderer's separator) or ','. The final
            // segment runs to the end of the text.
            while (end < txt.length() && txt.charAt(end) != PredecessorsRenderer.SEPARATOR
                    && txt.charAt(end) != ',') {
                end++;
            }
            String spec = txt.substring(start, end);
            try {
                Predecessor pred = parsePredecessor(spec);
                // Naming the same task twice is rejected with an error at the start of the
                // repeated segment.
                Predecessor previous = map.put(pred.getId(), pred);
                if (previous != null) {
                    throw new ParseException(spec, 0);
                }
            } catch (ParseException e) {
                ParseException e2 = new ParseException(txt, start + e.getErrorOffset());
                if (e.getCause() != null) {
                    e2.initCause(e.getCause());
                }
                throw e2;
            }
            // Text ending in a separator leaves start equal to the length, so one more empty
            // segment is parsed, and parsePredecessor rejects it.
            start = end + 1;
        } while (start > 0 && start <= txt.length());
        // the loop ends once the last segment has been read

        ArrayList<Predecessor> result = new ArrayList<Predecessor>();
        // Entries that were already there come first, in their old order. Entries typed for the
        // first time follow in typed order, and old entries missing from the text are dropped.
        if (originalValue != null) { // keep predecessor order
            for (IPredecessor ancien : originalValue) {
                Predecessor p = map.remove(ancien.getId());
                if (p != null) {
                    // if lag equal 0, respect original lag format
                    if (p.getLag() == 0 && p.getLagFormat() != ancien.getLagFormat()) {
                        // With a zero lag the text carries no unit, so the hour default from
                        // parsing would replace the stored format. Reusing the old format avoids a
                        // change that cannot be seen.
                        p = new Predecessor(p.getId(), p.getType(), 0, ancien.getLagFormat());
                    }
                    result.add(p);
                }
            }
        }
        result.addAll(map.values());
        return result;
    }

    /**
     * Each failure is an IllegalStateException whose message is a bundle key for the tooltip. A
     * null node fails the first check.
     */
    private void checkNodeCanBePredecessor(GanttNode n, AppGanttChartModel model) {
        if (!(n instanceof GanttTask)) {
            throw new IllegalStateException("predecessor_invalid_not_task");
        }
        if (n == editedNode) {
            throw new IllegalStateException("predecessor_invalid_itself");
        }
        if (!n.isReadeable()) {
            // With no message, the caller attaches no cause, and the user sees only the generic
            // help.
            throw new IllegalStateException(); // do not give any hint in this case
        }
        if (model.isSuccessor(editedNode, (GanttTask) n)) {
            throw new IllegalStateException("predecessor_invalid_already_successor");
        }
    }

    /**
     * Parse a IPredecessor.
     * <p>
     * Format is: line id, then optional type, then optional signed lag with its
     * unit. Only the line id is mandatory.
     * 
     * @param s
     *            the text of one predecessor
     * @return parsed IPredecessor
     * @throws ParseException
     *             if the text is not a valid predecessor
     */
    private Predecessor parsePredecessor(String s) throws ParseException {
        AppGanttChartModel model = ganttTable.getGanttControler().getModel();
        ITimeUnits timeUnits = model.getGlobalContext().getTimeUnits();
        // Defaults apply when parts are left out: type 1, lag 0, lag unit in hours.
        int type = 1;
        int lag = 0;
        int format = timeUnits.getHourTimeUnit().getCode();
        int i, l = s.length();
        // Skip initial white spaces
        for (i = 0; i < l && s.charAt(i) == ' '; i++) {
        }
        // Parse line
        int start = i;
        boolean wasDot = false;

        // The line id is digits with dots allowed only between digits. A dot selects hierarchical
        // lookup, and plain digits select lookup by line number.
        for (; i < l; i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                continue;
            }
            if (c == '.') {
                if (i == start || s.charAt(i - 1) == '.') {
                    throw new ParseException(s, i);
                }
                wasDot = true;
                continue;
            }
            break;
        }
        if (i == start) {
            throw new ParseException(s, i);
        }
        String lineIdString = s.substring(start, i);

        // Make sure line exists and is a ganttNode
        ProjectModel projectModel = model.getProjectModel(editedNode.getProjectId());
        GanttNode n;
        if (wasDot) {
            n = projectModel.getNodeByHierarchicalId(lineIdString);
        } else {
            n = projectModel.getNodeByLineId(Integer.parseInt(lineIdString));
        }
        try {
            checkNodeCanBePredecessor(n, model);
        } catch (IllegalStateException exc) {
            // Any rejection points at the start of the line id.
            ParseException pe = new ParseException(s, start);
            if (exc.getMessage() != null) {
                pe.initCause(exc);
            }
            throw pe;
        }

        // Parse type
        while (i < l && s.charAt(i) == ' ') {
            i++;
        }
        start = i;
        
        // The type token runs until a sign or a space. In "5-2 <unit>" it is empty, so the type
        // stays at its default and the lag is -2.
        while (i < l) {
            char ch = s.charAt(i);
            if (ch == '+' || ch == '-' || ch == ' ') {
                break;
            }
            i++;
        }
        if (i > start) {
            String t = s.substring(start, i);
            try {
                type = getType(t);
            } catch (IllegalArgumentException e) {
                throw new ParseException(s, start);
            }
        }
        
        // Parse delta
        while (i < l && s.charAt(i) == ' ') {
            i++;
        }
        // Anything left after the type must start with '+' or '-'. Any other character is an error
        // at that position.
        if (i < l) {
            boolean negativeLag;
            char c = s.charAt(i);
            if (c == '+') {
                negativeLag = false;
            } else if (c == '-') {
                negativeLag = true;
            } else {
                throw new ParseException(s, i);
            }
            i++;
            start = i;
            for (; i < l; i++) {
                c = s.charAt(i);
                if (c<'0' || c>'9') {
                    break;
                }
            }
            // A sign with no digits after it gives an empty string, and the NumberFormatException
            // becomes a ParseException at the digit position.
            String str = s.substring(start, i);
            try {
                lag = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                throw new ParseException(s, start);
            }
            if (negativeLag) {
                lag = -lag;
            }
            // Skip spaces
            while (i < l && s.charAt(i) == ' ') {
                i++;
            }
            // Parse format
            String lagFormat = s.substring(i);
            try {
                format = getUnit(lagFormat.trim(), timeUnits).getCode();
            } catch (IllegalArgumentException e) {
                throw new ParseException(s, i);
            }
        }
        // The predecessor is stored by the task's uid rather than the typed line id, so it still
        // refers to the same task when lines are renumbered.
        return new Predecessor(n.getUid(), type, lag, format);
    }

    /**
     * Parses a dependency type from its localized abbreviation or its name.
     * 
     * @param strType
     *            a <code>String</code> representing one of the predecessor
     *            types
     * @return the type as an <code>int</code>
     */
    private int getType(String strType) throws IllegalArgumentException {
        // The localized abbreviations are tried before the plain type names, case-insensitively in
        // both passes. The first match wins.
        String[] values = Predecessor.getPredecessorTypesAsString();
        for (int i = 0; i < values.length; i++) {
            if (AppGanttChart.NLS_BUNDLE.getString(values[i] + "Abbr").equalsIgnoreCase(strType)) {
                return Predecessor.predecessorTypeAsInt(values[i]);
            }
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i].equalsIgnoreCase(strType)) {
                return Predecessor.predecessorTypeAsInt(values[i]);
            }
        }
        throw new IllegalArgumentException(strType);
    }

    private TimeUnit getUnit(String strUnit, ITimeUnits timeUnits) throws IllegalArgumentException {
        return TimeUnit.readUnit(strUnit, timeUnits.getAllTimeUnitsForLag());
    }

    /**
     * Returns the <code>String</code> to show in the predecessor editor when the
     * edited text can't be parsed, with some examples of valid input.
     * 
     * @return a <code>String</code> intended as an error tooltip
     */
    private String createErrorTooltipText() {
        StringBuilder sb = new StringBuilder();
        AppGanttChartModel model = ganttTable.getGanttControler().getModel();
        // Each example uses an id that no node resolves, so format is forced to print the raw id.
        // The first two are joined with the separator to show a multi-entry list.
        appendExample("12", 1, 0, 0, model, sb);
        sb.append(PredecessorsRenderer.SEPARATOR);
        appendExample("13", 1, 0, 0, model, sb);
        sb.append('\n');
        appendExample("12", 3, 3, 7, model, sb);
        sb.append('\n');
        appendExample("8", 1, -5, 8, model, sb);
        sb.append('\n');

        // The examples are escaped before they go into the localized help text, which may be HTML.
        String help = WDUtil.swingHtmlEscape(sb.toString());
        return AppGanttChart.NLS_BUNDLE.getString("predecessors_editHelp", help);
    }

    /**
     * Append an example to the tip.
     */
    private void appendExample(String id, int type, int lag, int format, AppGanttChartModel model,
            StringBuilder sb) {
        Predecessor p = new Predecessor(id, type, lag, format);
        PredecessorsRenderer
                .format(new PredecessorsRenderer.PredecessorData(p, null), model, sb, true);
    }

}
