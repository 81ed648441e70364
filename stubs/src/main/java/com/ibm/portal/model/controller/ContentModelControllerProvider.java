// Stand-in for the WebSphere Portal API type: makes controllers of a content model.
package com.ibm.portal.model.controller;

import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentModelController;

public interface ContentModelControllerProvider {

	ContentModelController createContentModelController(ContentModel model) throws Exception;
}
