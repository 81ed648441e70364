package com.soldanex.project.components.resourceeditor.table;

/**
 * A resource row of the resource table, under its category row if any.
 */
public class TableLeaf extends TableNode {

    public TableLeaf(ITableItem parent, Object value) {
        super(parent, value);
    }

    public boolean isLeaf() {
        return true;
    }
}
