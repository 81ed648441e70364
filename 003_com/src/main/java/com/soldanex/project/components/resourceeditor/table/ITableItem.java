package com.soldanex.project.components.resourceeditor.table;

/**
 * Item in the rows of a resource table editor.
 */
public interface ITableItem {

    /**
     * Indicates whether this item is a leaf, i.e. it does not have 
     * children.
     * 
     * @return true if this item is a leaf.
     */
    public boolean isLeaf();

    /**
     * Returns the parent item. 
     * 
     * @return the parent item or null.
     */
    ITableItem getParent();

    /**
     * Generic way to access the value of a leaf item.
     * 
     * @return the value for this item.
     */
    public Object getValue();

}
