/*
 * Edits description cells as a single line of text. The field shows only the text before the first
 * newline. When the stored value had more lines, stopCellEditing asks for confirmation, and a no
 * answer cancels the edit.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.project.components.ui.table.TextCellEditor;

import javax.swing.JTable;

public class DescriptionEditor extends TextCellEditor {
    // Decide if the string is multi-line.
    // If so, warn the user about data truncation.
    protected boolean multiLine;

    public DescriptionEditor() {
        // Enables the superclass's invalid-character check for this editor.
        setCheckInvlaidCharacters(true);
    }

    protected String getTextValue(JTable table, Object value,
                                  boolean isSelected,
                                  int row, int column) {
        // Reset for each edit, so the flag only reflects the cell now being edited.
        multiLine = false;
        if(value==null) return "";
        String str = value.toString();
        int index = str.indexOf('\n');
        // For example, "a\nb" shows "a" and sets multiLine.
        if(index>-1) {
            multiLine = true;
            return str.substring(0, index);
        }
        return str;
    }

    public boolean stopCellEditing() {
        if(multiLine && WDDialog.showYesNoDialog(getTextComponent(),
                   AppGanttChart.NLS_BUNDLE.getString("multiLineDescWarning"), false)==false) {
            // On a no answer, the edit is cancelled and the cell keeps its stored value.
            cancelCellEditing();
            return false;
        }
        return super.stopCellEditing();
    }
}
