package com.soldanex.pe.custom;

import com.norrivex.docdb.TDBDocument;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.XMLException;

/**
 * A custom scheduling of a site (a document of tg_pe_galnotro): the class of custom code that runs
 * on the site's projects, or on one project of it, when a project is rescheduled.
 */
public class CustomSchedulingInfo {

	private final String projectId;
	private final String className;
	private final boolean executableAtSchedulingEnd;

	CustomSchedulingInfo(TDBDocument document) throws XMLException {
		projectId = JDom.getStringValue(document.getDOM(), "/customscheduling/projectid");
		className = JDom.getStringValue(document.getDOM(), "/customscheduling/classname");
		executableAtSchedulingEnd = JDom.getBooleanValue(document.getDOM(), "/customscheduling/atschedulingend");
	}

	/**
	 * @return the project it runs on, "" for all the projects of the site
	 */
	String getProjectId() {
		return projectId;
	}

	String getClassName() {
		return className;
	}

	/**
	 * @return whether it runs once the reschedule of the project has ended
	 */
	public boolean isExecutableAtSchedulingEnd() {
		return executableAtSchedulingEnd;
	}
}
