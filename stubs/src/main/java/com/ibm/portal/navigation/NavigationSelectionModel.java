// Stand-in for the WebSphere Portal API type: the page selected by a request.
package com.ibm.portal.navigation;

import com.ibm.portal.ModelException;

public interface NavigationSelectionModel {

	Object getSelectedNode() throws ModelException;
}
