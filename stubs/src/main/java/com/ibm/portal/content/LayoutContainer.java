// Stand-in for the WebSphere Portal API type: a row or column of a page layout.
package com.ibm.portal.content;

public interface LayoutContainer extends LayoutNode {
}
