package com.soldanex.gantt.treetable;

import com.soldanex.project.components.ui.table.TGTableCellRenderer;

/**
 * Renderer that shows the cell value with a fixed label after it, or before it when append is
 * false.
 */
public class TableCellRendererWithLabel extends TGTableCellRenderer {
    protected String  addLabel;
    protected boolean append = true;
    protected boolean hideLabelIfNull = false;

    /**
     * Creates a new cell renderer that appends the label to the value of the cell.
     * @param label text to append after (or before) the value
     */
    public TableCellRendererWithLabel(String label) {
        this(label, true, TRAILING);
    }

   /**
    * Creates a new cell renderer.
    * @param label  text to append after (or before) the value
    * @param append true: label after the value; false: label before the value
    */
    public TableCellRendererWithLabel(String label, boolean append) {
        this(label, append, TRAILING);
    }

    public TableCellRendererWithLabel(String label, int horizontalAlignment) {
        this(label, true, horizontalAlignment);
    }

    public TableCellRendererWithLabel(String label, boolean append, int horizontalAlignment) {
        addLabel = label;
        this.append = append;
        setHorizontalAlignment(horizontalAlignment);
    }

   /**
    * If true, hide the label if there is no value
    */
    public void setHideLabelIfNull(boolean hide) {
        hideLabelIfNull = hide;
    }

    public boolean isHideLabelIfNull() {
        return hideLabelIfNull;
    }

    /**
     * With the label " h", the value 5 shows "5 h", or " h5" with append false. A null value shows
     * the label alone, or empty text when hideLabelIfNull is set.
     */
    protected void setValue(Object value) {
        String text = addLabel;
        if (value != null) {
            if (append)
                text = value.toString() + addLabel;
            else
                text = addLabel + value.toString();

        } else if (hideLabelIfNull)
            text = "";

        setText(text);
    }
}
