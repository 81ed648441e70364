// Stand-in for the WebSphere Portal API type: changes the layout of one page.
package com.ibm.portal.content;

public interface LayoutModelController {

	Object getRoot() throws Exception;

	Object create(Class<?> type, Object creationContext) throws Exception;

	void insert(Object node, Object parent, Object nextSibling) throws Exception;

	void delete(Object node) throws Exception;
}
