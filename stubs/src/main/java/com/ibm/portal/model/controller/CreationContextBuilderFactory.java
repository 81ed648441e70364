// Stand-in for the WebSphere Portal API type: builds the creation contexts of pages, containers
// and portlets; the contexts carry nothing in this stand-in.
package com.ibm.portal.model.controller;

import com.ibm.portal.content.ContentNodeCreationContext;
import com.ibm.portal.content.ContentPageCreationContext;
import com.ibm.portal.content.LayoutControlCreationContext;
import com.ibm.portal.portletmodel.PortletDefinition;

public class CreationContextBuilderFactory {

	private static final CreationContextBuilderFactory INSTANCE = new CreationContextBuilderFactory();

	public static CreationContextBuilderFactory getInstance() {
		return INSTANCE;
	}

	public ContentPageCreationContext newContentPageCreationContext(boolean isPrivate) {
		return new ContentPageCreationContext() { };
	}

	public ContentNodeCreationContext newContentNodeCreationContext(boolean isPrivate) {
		return new ContentNodeCreationContext() { };
	}

	public LayoutControlCreationContext newLayoutControlCreationContext(PortletDefinition definition, Object entity) {
		return new LayoutControlCreationContext() { };
	}
}
