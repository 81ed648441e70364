package com.soldanex.reporting;

import java.io.StringReader;
import java.util.Locale;
import java.util.TimeZone;

import org.jdom.input.SAXBuilder;

import com.norrivex.docdb.TDBSession;
import com.norrivex.server.directory.DirectoryUser;
import com.soldanex.SampleData;
import com.soldanex.lwpbeans.datatype.Site;
import com.soldanex.reporting.util.NLSLoader;
import com.soldanex.reporting.xml.ReportDef;

/**
 * A report of the sample site on project p1: the section "task" repeats the data source
 * reportDataSrcDef_Doc_Task for the tasks Task_1 and Task_2; the section "open" lists the open tasks
 * (reportDataSrcDef_View_Tasks).
 */
class ReportTestData {

	static final String TASK_FIELDS = "<field><id>name</id></field><field><id>startdate</id><format>yyyy-MM-dd</format></field>"
		+ "<field><id>resources</id></field><field><id>site</id></field><field><id>percentage</id><format>0'%'</format></field>";

	static DataLoader loader(String taskFields) throws Exception {
		TDBSession session = SampleData.session();
		String xml = "<reportDef><var><id>projectId</id><type>1</type><value>p1</value></var>"
			+ "<var><id>taskIds</id><type>1</type><multiple>true</multiple><value><list><text>Task_1</text><text>Task_2</text></list></value></var>"
			+ "<section><id>task</id><dataDefSrc>reportDataSrcDef_Doc_Task</dataDefSrc><iterateVarId>taskIds</iterateVarId><subQueryDef>"
			+ "<queryParam><id>siteid</id><operator>=</operator><value>TG_{report.site.id}</value></queryParam>"
			+ "<queryParam><id>projectid</id><operator>=</operator><value>TG_{report.var.projectId}</value></queryParam>"
			+ "<queryParam><id>id</id><operator>=</operator><value>TG_{report.var.taskIds}</value></queryParam></subQueryDef>"
			+ taskFields + "</section>"
			+ "<section><id>open</id><dataDefSrc>reportDataSrcDef_View_Tasks</dataDefSrc><subQueryDef>"
			+ "<queryParam><id>projectid</id><operator>=</operator><value>TG_{report.var.projectId}</value></queryParam></subQueryDef></section>"
			+ "</reportDef>";
		Site site = new Site();
		site.id = "s1";
		site.name = "Sample Site";
		ReportDef def = new ReportDef(new SAXBuilder().build(new StringReader(xml)), site, Locale.ENGLISH, TimeZone.getDefault());
		return new DataLoader(def, session, session.openDatabase("tg_reporting").openView("alldatasrcdef"),
			new NLSLoader(session, "en"), (DirectoryUser) null);
	}
}
