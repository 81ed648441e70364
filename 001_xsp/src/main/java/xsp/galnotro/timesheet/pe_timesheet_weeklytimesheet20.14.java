package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.DataFormatDateTime;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaRepeat;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

/**
 * Each build method creates one tag container, attaches its beans, loads their listeners, then
 * builds and adds its children in order.
 */
public static class Xsp_def extends XSPPage {

	public XSPContainer buildXSPContainer_input19(String parentId, boolean isReloading, boolean mustLoad)
	{
		// The container loads on a first build, or whenever the caller forces it with mustLoad.
		XSPContainer localContainer = initXSPTagContainer("input19",parentId,new SwitchElementBuilder(parentId,126), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// Id and name derive from projectid, not the loop index, so each project gets its own grid
		// name. The id and name formulas must stay identical.
		xspBeanAttribute.setValue("/*var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_grid_\"+loopIndex;*/\r\nreturn \"pe_weeklytimesheet_grid_\"+currentDocument.getStringValue(\"projectid\");\r\n");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("name");
		xspBeanAttribute1.setValue("/*var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_grid_\"+loopIndex;*/\r\nreturn \"pe_weeklytimesheet_grid_\"+currentDocument.getStringValue(\"projectid\");\r\n");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input26(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input26",parentId,new SwitchElementBuilder(parentId,127), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// Outside any loop, getLoopIndex() returns -1, which is mapped to 0 so the id is always
		// pe_weeklytimesheet_days_count_ followed by a non-negative number.
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_days_count_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input21(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input21",parentId,new SwitchElementBuilder(parentId,128), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// A single fixed id shared by every iteration; script7 writes the current loop index into
		// it.
		xspBeanAttribute.setValue("return \"pe_weeklytimesheet_loopIndex\";");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("name");
		xspBeanAttribute1.setValue("return \"pe_weeklytimesheet_loopIndex\";");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_script7(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("script7",parentId,new SwitchElementBuilder(parentId,129), mustLoad || !isReloading);
		XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
		// Rendered as HTML script content that sets the hidden loop-index field on the client.
		xspBeanFormulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"document.getElementById('pe_weeklytimesheet_loopIndex').value='\"+context.getLoopIndex()+\"';\";");
		xspBeanFormulaTagContent.setContentParseHtml(true);
		localContainer.addLocalBean(xspBeanFormulaTagContent);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_xsp8(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("xsp8",parentId,new SwitchElementBuilder(parentId,130), mustLoad || !isReloading);
		XSPBeanFormulaRepeat xspBeanFormulaRepeat = new XSPBeanFormulaRepeat();
		// Seven iterations over pageData.daysArray, starting at pageData.weekFirstDay rather than
		// at 0. input20's date offset depends on this start index.
		xspBeanFormulaRepeat.setRepeatLength("7");
		xspBeanFormulaRepeat.setRepeatStartIndex("pageData.weekFirstDay");
		xspBeanFormulaRepeat.setFormula("pageData.daysArray");
		localContainer.addLocalBean(xspBeanFormulaRepeat);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		// Children receive this method's parentId, not this container's id. They are always built
		// with isReloading false and mustLoad true, so they always load.
		XSPContainer xspcontainer = buildXSPContainer_input20(parentId,false,true);
		localContainer.addChild(xspcontainer);
		XSPContainer xspcontainer1 = buildXSPContainer_script4(parentId,false,true);
		localContainer.addChild(xspcontainer1);
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input20(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input20",parentId,new SwitchElementBuilder(parentId,131), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// Inside the seven-day repeat, getLoopIndex() is the day index and getLoopIndex(1) is the
		// enclosing row index. The enclosing index falls back to 0 when there is no outer loop.
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"pe_timesheet_header_days_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("value");
		// The date is weekFirstDayDate shifted by the day index minus weekFirstDay. With
		// weekFirstDay 1, index 1 gives the first date itself and index 4 gives three days later.
		// The value is the day's loop value, then " \n ", then the day of the month.
		xspBeanAttribute1.setValue("import pe_util;\r\nvar date = addDays( pageData.weekFirstDayDate, context.getLoopIndex() - pageData.weekFirstDay);\r\nreturn context.getLoopValue() + \" \\n \" + date.getDate();");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_script4(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("script4",parentId,new SwitchElementBuilder(parentId,132), mustLoad || !isReloading);
		XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
		// Writes into the field built by input26, whose id ends with the same outer index. That
		// index is read here as getLoopIndex(1) and there as getLoopIndex(), so both must refer to
		// the same loop. Every day overwrites the field in turn, so it ends up holding the index
		// of the last day rendered.
		xspBeanFormulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"document.getElementById('pe_weeklytimesheet_days_count_\"+loopIndex+\"').value='\"+context.getLoopIndex()+\"';\";");
		xspBeanFormulaTagContent.setContentParseHtml(true);
		localContainer.addLocalBean(xspBeanFormulaTagContent);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_weeklytimesheetxpath1(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("weeklytimesheetxpath1",parentId,new SwitchElementBuilder(parentId,133), mustLoad || !isReloading);
		XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
		// The hide-when is the constant true, so this element is never displayed; it only binds
		// the weeklytimesheet path.
		xspBeanHideWhen.setHideWhen("true");
		localContainer.addLocalBean(xspBeanHideWhen);
		XSPBeanXmlPath xspBeanXmlPath = new XSPBeanXmlPath();
		xspBeanXmlPath.setXmlDocumentAlias("currentDocument");
		xspBeanXmlPath.setXmlPath("weeklytimesheet");
		localContainer.addLocalBean(xspBeanXmlPath);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_body2(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("body2",parentId,new SwitchElementBuilder(parentId,134), mustLoad || !isReloading);
		XSPBeanXmlRepeat xspBeanXmlRepeat = new XSPBeanXmlRepeat();
		xspBeanXmlRepeat.setXmlDocumentAlias("currentDocument");
		// One iteration per taskentry; tr1 builds one row per entry.
		xspBeanXmlRepeat.setXmlPath("taskentry");
		localContainer.addLocalBean(xspBeanXmlRepeat);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		XSPContainer xspcontainer = buildXSPContainer_tr1(parentId,false,true);
		localContainer.addChild(xspcontainer);
		return localContainer;
	}

	public XSPContainer buildXSPContainer_tr1(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("tr1",parentId,new SwitchElementBuilder(parentId,135), mustLoad || !isReloading);
		XSPBeanScriptEvent xspBeanScriptEvent = new XSPBeanScriptEvent();
		// Runs once per task entry before its inner tags are built. It appends a pipe-terminated
		// key to one pageData list. Issues go to typeIssuesList and others to other, and every
		// remaining type, including an empty one, goes to typeTasksList. Issue and task keys are
		// joined with "_", while other keys are joined with ",". For example, site S1, project 7
		// and id 12 append "S1_7_12|" to the task list.
		xspBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tswitch(currentDocument.getStringValue(\"type\")){\r\n\t\tcase \"issue\" : pageData.typeIssuesList = pageData.typeIssuesList + currentDocument.getStringValue(\"../siteid\") + \"_\" + currentDocument.getStringValue(\"../projectid\") +\"_\"+ currentDocument.getStringValue(\"id\") + \"|\"; return;\r\n\t\tcase \"other\" : pageData.other = pageData.other + currentDocument.getStringValue(\"../siteid\") + \",\" + currentDocument.getStringValue(\"../projectid\") +\",\"+ currentDocument.getStringValue(\"id\") + \"|\"; return;\r\n\t}\r\n\tpageData.typeTasksList = pageData.typeTasksList +  currentDocument.getStringValue(\"../siteid\") + \"_\" +  currentDocument.getStringValue(\"../projectid\") + \"_\" + currentDocument.getStringValue(\"id\") + \"|\" ;\r\n\r\n}\r\n");
		xspBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
		localContainer.addLocalBean(xspBeanScriptEvent);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		XSPContainer xspcontainer = buildXSPContainer_input14(parentId,false,true);
		localContainer.addChild(xspcontainer);
		XSPContainer xspcontainer1 = buildXSPContainer_input15(parentId,false,true);
		localContainer.addChild(xspcontainer1);
		XSPContainer xspcontainer2 = buildXSPContainer_input16(parentId,false,true);
		localContainer.addChild(xspcontainer2);
		XSPContainer xspcontainer3 = buildXSPContainer_span22(parentId,false,true);
		localContainer.addChild(xspcontainer3);
		XSPContainer xspcontainer4 = buildXSPContainer_xsp6(parentId,false,true);
		localContainer.addChild(xspcontainer4);
		XSPContainer xspcontainer5 = buildXSPContainer_input22(parentId,false,true);
		localContainer.addChild(xspcontainer5);
		XSPContainer xspcontainer6 = buildXSPContainer_input23(parentId,false,true);
		localContainer.addChild(xspcontainer6);
		XSPContainer xspcontainer7 = buildXSPContainer_input24(parentId,false,true);
		localContainer.addChild(xspcontainer7);
		XSPContainer xspcontainer8 = buildXSPContainer_input25(parentId,false,true);
		localContainer.addChild(xspcontainer8);
		XSPContainer xspcontainer9 = buildXSPContainer_script5(parentId,false,true);
		localContainer.addChild(xspcontainer9);
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input14(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input14",parentId,new SwitchElementBuilder(parentId,136), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_activity_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("value");
		// Issue and task lookups take their keys in different orders: id|siteid|projectid for the
		// support view and siteid|projectid|id for the schedule view. Each order must match its
		// view. The task lookup returns "wbsid|wbssubid|name", which is split and rebuilt, so
		// 1|2|Design shows as "1.2 - Design". Values are XML-encoded because they end up in an
		// attribute.
		xspBeanAttribute1.setValue("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\n\tcase \"issue\" : var keys =  currentDocument.getStringValue(\"id\") + \"|\" + currentDocument.getStringValue(\"../siteid\") + \"|\" + currentDocument.getStringValue(\"../projectid\"); return StringUtil.encodeToXMLString(session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"title\"));\r\n\tcase \"other\" : return StringUtil.encodeToXMLString(currentDocument.getStringValue(\"title\"));\r\n\t}\r\nvar keys =  currentDocument.getStringValue(\"../siteid\") + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar res = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"wbsid|wbssubid|name\");\r\nres = res.split(\"|\");\r\nreturn StringUtil.encodeToXMLString(res[0] + \".\" + res[1] + \" - \" + res[2]);");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input15(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input15",parentId,new SwitchElementBuilder(parentId,137), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_complete_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("value");
		// Completion applies only to tasks, so issue and other rows return empty. The stored
		// percentage is scaled by 100, rounded to one decimal, then rounded to a whole number. For
		// example, 0.4567 becomes 45.67, then 456.7, then 457, then 45.7, then 46. The two steps
		// can differ from one rounding: 0.4449 gives 44.49, then 445, then 44.5, then 45.
		xspBeanAttribute1.setValue("if(currentDocument.getStringValue(\"type\") == \"issue\" || currentDocument.getStringValue(\"type\") == \"other\"){\r\n\treturn \"\";\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar res = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"percentage\") * 100;\r\nif(res == \"\"){\r\n\treturn \"\";\r\n}\r\nres = Math.round(Math.round(res*10.0)/10.0);\r\n//return res + \"%\";\r\nreturn res;\r\n");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input16(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input16",parentId,new SwitchElementBuilder(parentId,138), mustLoad || !isReloading);
		XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
		// Always hidden; span22 carries the same due date as visible content.
		xspBeanHideWhen.setHideWhen("true");
		localContainer.addLocalBean(xspBeanHideWhen);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_duedate_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("value");
		// A date whose part before "+" is 1900-01-01T00:00:00 counts as no date and yields an
		// empty value. Issues read the deadline from the support view, while tasks read enddate
		// from the schedule view. Both keys use sessionData.siteId, not the row's ../siteid.
		xspBeanAttribute1.setValue("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\ncase \"other\" : return \"\";\r\ncase \"issue\" : {var keys =  currentDocument.getStringValue(\"id\") + \"|\" + sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\");\r\n\t\t\t\tvar date = session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"deadline\");\r\n\t\t\t\tif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\t\t\t\t\treturn \"\";\t\r\n\t\t\t\t}\t\t\t\t\r\n\t\t\t\treturn date;\r\n\t\t\t\t\r\n\t\t\t\t}\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar date = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"enddate\");\r\nif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\treturn \"\";\t\r\n}\r\nreturn date;\r\n\t\t\t\t");
		localContainer.addLocalBean(xspBeanAttribute1);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_span22(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("span22",parentId,new SwitchElementBuilder(parentId,139), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("style");
		xspBeanAttribute.setValue("\"display:none\"");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
		xspBeanFormulaTagContent.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\ncase \"other\" : return \"\";\r\ncase \"issue\" : {var keys =  currentDocument.getStringValue(\"id\") + \"|\" + sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\");\r\n\t\t\t\tvar date = session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"deadline\");\r\n\t\t\t\tif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\t\t\t\t\treturn \"\";\t\r\n\t\t\t\t}\t\t\t\t\r\n\t\t\t\treturn date;\r\n\t\t\t\t\r\n\t\t\t\t}\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar date = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"enddate\");\r\nif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\treturn \"\";\t\r\n}\r\nreturn date;\r\n\t\t\t\t");
		xspBeanFormulaTagContent.setContentParseHtml(true);
		DataFormatDateTime dataFormatDateTime = new DataFormatDateTime();
		// The hidden span shows the same due date through a date display format.
		dataFormatDateTime.setFormat("<date>");
		xspBeanFormulaTagContent.setDisplayFormat(dataFormatDateTime);
		localContainer.addLocalBean(xspBeanFormulaTagContent);
		XSPBeanAttribute xspBeanAttribute1 = new XSPBeanAttribute();
		xspBeanAttribute1.setName("id");
		xspBeanAttribute1.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_duedate_\"+context.getLoopIndex()+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute1);
		XSPBeanAttribute xspBeanAttribute2 = new XSPBeanAttribute();
		xspBeanAttribute2.setName("value");
		// Id and value formulas repeat input16's, so the due date is emitted both as the span
		// content and as its value attribute.
		xspBeanAttribute2.setValue("var type = currentDocument.getStringValue(\"type\");\r\nswitch(type){\r\ncase \"other\" : return \"\";\r\ncase \"issue\" : {var keys =  currentDocument.getStringValue(\"id\") + \"|\" + sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\");\r\n\t\t\t\tvar date = session.getLookupValue(\"tg_pe_support\", \"allrequestsdescbyid\", keys , \"deadline\");\r\n\t\t\t\tif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\t\t\t\t\treturn \"\";\t\r\n\t\t\t\t}\t\t\t\t\r\n\t\t\t\treturn date;\r\n\t\t\t\t\r\n\t\t\t\t}\r\n}\r\nvar keys =  sessionData.siteId + \"|\" + currentDocument.getStringValue(\"../projectid\") + \"|\" + currentDocument.getStringValue(\"id\");\r\nvar date = session.getLookupValue(\"tg_pe_schedule\", \"alltasksbysiteidprojectidandid\", keys , \"enddate\");\r\nif (date.split(\"+\")[0] == \"1900-01-01T00:00:00\"){\r\n\treturn \"\";\t\r\n}\r\nreturn date;\r\n\t\t\t\t");
		localContainer.addLocalBean(xspBeanAttribute2);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

	public XSPContainer buildXSPContainer_xsp6(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("xsp6",parentId,new SwitchElementBuilder(parentId,140), mustLoad || !isReloading);
		XSPBeanXmlRepeat xspBeanXmlRepeat = new XSPBeanXmlRepeat();
		xspBeanXmlRepeat.setXmlDocumentAlias("currentDocument");
		// One iteration per timeentry of the current task entry.
		xspBeanXmlRepeat.setXmlPath("timeentry");
		localContainer.addLocalBean(xspBeanXmlRepeat);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		XSPContainer xspcontainer = buildXSPContainer_input17(parentId,false,true);
		localContainer.addChild(xspcontainer);
		return localContainer;
	}

	public XSPContainer buildXSPContainer_input17(String parentId, boolean isReloading, boolean mustLoad)
	{
		XSPContainer localContainer = initXSPTagContainer("input17",parentId,new SwitchElementBuilder(parentId,141), mustLoad || !isReloading);
		XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
		xspBeanAttribute.setName("id");
		// The id carries three indices, innermost first: time entry, task entry, then the
		// enclosing loop, which defaults to 0. An example is pe_timesheet_duration_3_2_0.
		xspBeanAttribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_timesheet_duration_\"+context.getLoopIndex()+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
		localContainer.addLocalBean(xspBeanAttribute);
		XSPBeanInputField xspBeanInputField = new XSPBeanInputField();
		xspBeanInputField.setXmlDocumentAlias("currentDocument");
		xspBeanInputField.setXmlPath("duration");
		xspBeanInputField.setDataTypes(3);
		xspBeanInputField.setDateFormat("<date>");
		xspBeanInputField.setDecimalDigits("2");
		// One time entry accepts 0 to 24 with two decimals, using the user's locale decimal
		// separator.
		xspBeanInputField.setDecimalMaximum("24");
		xspBeanInputField.setDecimalMinimum("0");
		xspBeanInputField.setDecimalUseUserLocale(true);
		xspBeanInputField.setErrorMessage("{_ti('50bbecae0d001',48)}");
		xspBeanInputField.setRequiredFieldMessage(getTranslationByIndex(49));
		localContainer.addLocalBean(xspBeanInputField);
		localContainer.setSorted(true);
		localContainer.loadBeanEventListeners();
		return localContainer;
	}

}

}
