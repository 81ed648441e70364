/*
 * Placeholder node with empty ids and DUMMY_DATE for both dates; it is always a leaf, allows no
 * children and equals only itself.
 */
package com.soldanex.gantt;

public class EmptyNode extends TGNode {
    
    public EmptyNode(String name) {
        super(null, "", "", name, DUMMY_DATE, DUMMY_DATE);
    }
    
    public EmptyNode() {
        super(null, "", "", "", DUMMY_DATE, DUMMY_DATE);
    }
    
    @Override
    public boolean equals(Object o) {
        return o == this;
    }
    
    public boolean getAllowsChildren() {
        equals(null);
        return false;
    }
    
    @Override
    public boolean isLeaf() {
        return true;
    }
}
