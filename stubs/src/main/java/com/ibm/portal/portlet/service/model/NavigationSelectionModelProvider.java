// Stand-in for the WebSphere Portal API type: the navigation selection of a portlet request.
package com.ibm.portal.portlet.service.model;

import com.ibm.portal.ModelException;
import com.ibm.portal.navigation.NavigationSelectionModel;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public interface NavigationSelectionModelProvider {

	NavigationSelectionModel getNavigationSelectionModel(PortletRequest request, PortletResponse response)
			throws ModelException;
}
