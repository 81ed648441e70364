// Stand-in for the WebSphere Portal API type: a folder of the template catalog.
package com.ibm.portal.app.model;

import com.ibm.portal.ObjectID;

import java.util.Locale;

public interface Folder {

	ObjectID getObjectID();

	String getTitle(Locale locale);

	String getDescription(Locale locale);
}
