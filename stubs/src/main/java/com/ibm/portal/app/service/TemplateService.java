// Stand-in for the WebSphere Portal API type: one application template.
package com.ibm.portal.app.service;

import java.util.Date;
import java.util.Locale;

public interface TemplateService {

	String getTitle(Locale locale);

	String getDescription(Locale locale);

	String getCreatedBy();

	Date getCreated();

	void unlockTemplate() throws Exception;

	void dispose();
}
