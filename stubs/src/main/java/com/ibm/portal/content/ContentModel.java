// Stand-in for the WebSphere Portal API type: the tree of labels and pages.
package com.ibm.portal.content;

import com.ibm.portal.Locator;
import com.ibm.portal.ModelException;

import java.util.Iterator;

public interface ContentModel {

	Object getRoot() throws ModelException;

	Iterator<?> getChildren(Object node) throws ModelException;

	Object getParent(Object node) throws ModelException;

	Locator getLocator();

	LayoutModel getLayoutModel(ContentPage page) throws ModelException;
}
