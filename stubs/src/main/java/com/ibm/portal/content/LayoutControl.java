// Stand-in for the WebSphere Portal API type: a portlet placed on a page.
package com.ibm.portal.content;

public interface LayoutControl extends LayoutNode {
}
