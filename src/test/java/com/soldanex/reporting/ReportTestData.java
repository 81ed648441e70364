package com.soldanex.reporting;

import java.io.StringReader;
import java.util.Locale;
import java.util.TimeZone;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.norrivex.server.directory.DirectoryUser;
import com.soldanex.SampleData;
import com.soldanex.lwpbeans.datatype.Site;
import com.soldanex.reporting.util.NLSLoader;
import com.soldanex.reporting.xml.ReportDef;

/**
 * The sample report of the sample site (tg_reporting/REPORT_TASKS) on project p1: the section
 * "task" repeats the data source reportDataSrcDef_Doc_Task for the tasks Task_1, Task_2 and
 * Task_3; the section "open" lists the open tasks (reportDataSrcDef_View_Tasks).
 */
class ReportTestData {

	/**
	 * @param taskFields fields added to the section "task" (&lt;field&gt;...&lt;/field&gt;)
	 */
	static DataLoader loader(String... taskFields) throws Exception {
		TDBSession session = SampleData.session();
		TDBDatabase reporting = session.openDatabase("tg_reporting");
		Document report = reporting.getDocumentById("REPORT_TASKS").getDOM();
		Element task = (Element) JDom.node(report, "/reportDef/section[id='task']");
		for (String field : taskFields)
			task.addContent(new SAXBuilder().build(new StringReader(field)).detachRootElement());
		Site site = new Site();
		site.id = "s1";
		site.name = "Sample Site";
		return new DataLoader(new ReportDef(report, site, Locale.ENGLISH, TimeZone.getDefault()), session,
			reporting.openView("alldatasrcdef"), new NLSLoader(session, "en"), (DirectoryUser) null);
	}
}
