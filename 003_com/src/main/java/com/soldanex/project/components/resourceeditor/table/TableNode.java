package com.soldanex.project.components.resourceeditor.table;

/**
 * A category row of the resource table (a team or a role, or null for the resources with
 * none); it has children rows.
 */
public class TableNode implements ITableItem {

    protected final ITableItem parent;

    protected final Object value;

    public TableNode(ITableItem parent, Object value) {
        this.parent = parent;
        this.value = value;
    }

    public boolean isLeaf() {
        return false;
    }

    public ITableItem getParent() {
        return parent;
    }

    public Object getValue() {
        return value;
    }
}
