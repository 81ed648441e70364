// Stand-in for the WebSphere Portal API type: creation settings of a layout container.
package com.ibm.portal.content;

public interface ContentNodeCreationContext {
}
