// Stand-in for the WebSphere Portal API type: creation settings of a portlet on a page.
package com.ibm.portal.content;

public interface LayoutControlCreationContext {
}
