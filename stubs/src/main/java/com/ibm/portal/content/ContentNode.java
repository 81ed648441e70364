// Stand-in for the WebSphere Portal API type: a node (label or page) of the content model.
package com.ibm.portal.content;

import com.ibm.portal.ObjectID;

import java.util.Locale;

public interface ContentNode {

	ObjectID getObjectID();

	ContentNodeType getContentNodeType();

	String getTitle(Locale locale);
}
