// Stand-in for the WebSphere Portal API type: a node of a page layout.
package com.ibm.portal.content;

public interface LayoutNode {
}
