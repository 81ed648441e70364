// Stand-in for the WebSphere Portal API type: a node of the navigation.
package com.ibm.portal.navigation;

import com.ibm.portal.content.ContentNode;

public interface NavigationNode {

	ContentNode getContentNode();
}
