// Stand-in for the WebSphere Portal API type: one composite application (place).
package com.ibm.portal.app.service;

import com.ibm.portal.ObjectID;

import java.util.List;
import java.util.Locale;

public interface ApplicationService {

	ObjectID getObjectID();

	String getTitle(Locale locale);

	String getDescription(Locale locale);

	List<Locale> getLocales();

	ObjectID getTemplateID() throws Exception;

	ObjectID getRootContentNodeID() throws Exception;

	ObjectID getCommunityID() throws Exception;

	void dispose();
}
