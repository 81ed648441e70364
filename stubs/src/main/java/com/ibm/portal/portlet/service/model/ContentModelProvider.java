// Stand-in for the WebSphere Portal API type: the content model seen by a portlet request.
package com.ibm.portal.portlet.service.model;

import com.ibm.portal.ModelException;
import com.ibm.portal.content.ContentModel;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public interface ContentModelProvider {

	ContentModel getContentModel(PortletRequest request, PortletResponse response) throws ModelException;
}
