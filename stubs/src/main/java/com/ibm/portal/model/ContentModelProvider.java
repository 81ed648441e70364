// Stand-in for the WebSphere Portal API type: the content model seen by a servlet request.
package com.ibm.portal.model;

import com.ibm.portal.ModelException;
import com.ibm.portal.content.ContentModel;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public interface ContentModelProvider {

	ContentModel getContentModel(ServletRequest request, ServletResponse response) throws ModelException;
}
