// Stand-in for the WebSphere Portal API type: the kinds of content nodes.
package com.ibm.portal.content;

public final class ContentNodeType {

	public static final ContentNodeType LABEL = new ContentNodeType();
	public static final ContentNodeType PAGE = new ContentNodeType();

	private ContentNodeType() {
	}
}
