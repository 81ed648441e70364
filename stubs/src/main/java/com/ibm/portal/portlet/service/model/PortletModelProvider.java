// Stand-in for the WebSphere Portal API type: the portlet model of a portlet request.
package com.ibm.portal.portlet.service.model;

import com.ibm.portal.ModelException;
import com.ibm.portal.portletmodel.PortletModel;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public interface PortletModelProvider {

	PortletModel getPortletModel(PortletRequest request, PortletResponse response) throws ModelException;
}
