package com.soldanex.gantt.app.change;

/**
 * Holds the parent UID of a node, together with the hierarchical id
 * of the node within its parent.
 */
public class ParentFieldValue
{
    public final String parentUid;
    public final String childHierarchicalId;

    public ParentFieldValue(String parentUid, String childHierarchicalId)
    {
        this.parentUid = parentUid;
        this.childHierarchicalId = childHierarchicalId;
    }

    /**
     * Leaves childHierarchicalId null, for when only the parent is known.
     */
    public ParentFieldValue(String parentUid)
    {
        this(parentUid, null);
    }
}
