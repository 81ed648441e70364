// Stand-in for the WebSphere Portal API type: changes the content model.
package com.ibm.portal.content;

import com.ibm.portal.Locator;

public interface ContentModelController {

	Locator getLocator();

	Object create(Class<?> type, ContentPageCreationContext context) throws Exception;

	void insert(Object node, Object parent, Object nextSibling) throws Exception;

	void delete(Object node) throws Exception;

	LayoutModel getLayoutModel(ContentPage page) throws Exception;

	LayoutModelController getLayoutModelController(ContentPage page) throws Exception;

	void commit() throws Exception;

	void dispose();
}
