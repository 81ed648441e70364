// Stand-in for the WebSphere Portal API type: the layout tree of one page.
package com.ibm.portal.content;

import com.ibm.portal.ModelException;

import java.util.Iterator;

public interface LayoutModel {

	Object getRoot() throws ModelException;

	Iterator<?> getChildren(Object node) throws ModelException;

	Object getParent(Object node) throws ModelException;

	boolean hasContainerChild(Object node) throws ModelException;
}
