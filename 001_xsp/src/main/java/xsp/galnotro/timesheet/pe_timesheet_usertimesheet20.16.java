package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaRepeat;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

// Page dispatcher for the user timesheet page. Xsp_def builds its tag containers:
// inputs, a legend, task and project rows, and their formula and script content.
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

/**
 * Each buildXSPContainer_<name> method creates the tag container of that name, attaches its beans,
 * and then builds its children. Every child is built with skipMain false and hideOne true, so for
 * children the flag "hideOne || !skipMain" is always true.
 */
public static class Xsp_def extends XSPPage {
public XSPContainer buildXSPContainer_input27(String id, boolean skipMain, boolean hideOne) {
	// The second SwitchElementBuilder argument is different in every method shown, running from 77
	// to 101 in method order.
	XSPContainer container = initXSPTagContainer("input27",id, new SwitchElementBuilder(id,77),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("value");
	// The value is the week's first day as an ISO 8601 string from the JavaScript Date method
	// toISOString, so it is always in UTC.
	w0.setValue("pageData.weekFirstDayDate.toISOString()");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("id");
	// The id and the name are the same literal, so the element can be looked up and submitted
	// under one key.
	w1.setValue("return \"pe_weeklytimesheet_weekFirstDayDate\";");
	container.addLocalBean(w1);
	XSPBeanAttribute w2 = new XSPBeanAttribute();
	w2.setName("name");
	w2.setValue("return \"pe_weeklytimesheet_weekFirstDayDate\";");
	container.addLocalBean(w2);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_input11(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("input11",id, new SwitchElementBuilder(id,78),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("id");
	// This formula is a bare quoted expression, while input27 uses a return statement. Both forms
	// set the attribute to a plain string.
	w0.setValue("\"pe_timesheet_projectidlist\"");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("name");
	w1.setValue("\"pe_timesheet_projectidlist\"");
	container.addLocalBean(w1);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_input13(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("input13",id, new SwitchElementBuilder(id,79),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("id");
	w0.setValue("\"pe_timesheet_sideidlist\"");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("name");
	w1.setValue("\"pe_timesheet_sideidlist\"");
	container.addLocalBean(w1);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_legend(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("legend",id, new SwitchElementBuilder(id,80),
			hideOne || !skipMain);
	XSPBeanHideWhen w0 = new XSPBeanHideWhen();
	// The first statement returns true unconditionally, so the legend and its xsp14 child are
	// always hidden. The line after it is a script comment and never runs.
	w0.setHideWhen("return true;\r\n" + 
	"//usertimesheet.nodes(\"/usertimesheet/weeklytimesheet\").length == 0\r\n");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_xsp14(id,false,true);
	container.addChild(c0);
	return container;
}
public XSPContainer buildXSPContainer_xsp14(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("xsp14",id, new SwitchElementBuilder(id,81),
			hideOne || !skipMain);
	XSPBeanComponent w0 = new XSPBeanComponent();
	w0.setComponentName("pe_iconlegend");
	w0.setFreeFormula("function fillProperties(componentData) {\r\n" + 
	"\t// >>>Insert your code here ...<<<\r\n" + 
	"}\r\n");
	RuntimeCollectionProperty w1 = new RuntimeCollectionProperty(null);
	// The legend has three entries, and each entry is an icon, a label and a hide flag set to
	// false. They are added to IconLegend in this order, and that is the order of the list.
	RuntimeMultipleProperty w2 = new RuntimeMultipleProperty("IconLegend");
	RuntimeCollectionProperty w3 = new RuntimeCollectionProperty(null);
	RuntimeFilePathProperty w4 = new RuntimeFilePathProperty();
	w4.setName("icon");
	w4.setValue("/galnotro/media/WTSschedule.gif");
	w3.addChild(w4);
	RuntimeFormulaProperty w5 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',52)");
	w3.addChild(w5);
	RuntimeBooleanProperty w6 = new RuntimeBooleanProperty("hide", false);
	w3.addChild(w6);
	w2.addValue(w3);
	RuntimeCollectionProperty w7 = new RuntimeCollectionProperty(null);
	RuntimeFilePathProperty w8 = new RuntimeFilePathProperty();
	w8.setName("icon");
	w8.setValue("/galnotro/media/WTSsupport.gif");
	w7.addChild(w8);
	RuntimeFormulaProperty w9 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',53)");
	w7.addChild(w9);
	RuntimeBooleanProperty w10 = new RuntimeBooleanProperty("hide", false);
	w7.addChild(w10);
	w2.addValue(w7);
	RuntimeCollectionProperty w11 = new RuntimeCollectionProperty(null);
	RuntimeFilePathProperty w12 = new RuntimeFilePathProperty();
	w12.setName("icon");
	w12.setValue("/galnotro/media/ToDo.gif");
	w11.addChild(w12);
	RuntimeFormulaProperty w13 = new RuntimeFormulaProperty("label", "_ti('50bbec867c950',18)");
	w11.addChild(w13);
	RuntimeBooleanProperty w14 = new RuntimeBooleanProperty("hide", false);
	w11.addChild(w14);
	w2.addValue(w11);
	w1.addChild(w2);
	w0.setProperties(w1);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_selectedtaskandissuesandother(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("selectedtaskandissuesandother",id, new SwitchElementBuilder(id,82),
			hideOne || !skipMain);
	XSPBeanScriptEvent event0 = new XSPBeanScriptEvent();
	// The three pageData fields are reset to empty strings before the inner tags run. Values from
	// an earlier pass therefore do not carry into this one.
	event0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
	"\tpageData.typeTasksList  = \"\";\r\n" + 
	"\tpageData.typeIssuesList = \"\";\r\n" + 
	"\tpageData.other = \"\";\r\n" + 
	"}\r\n");
	event0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
	container.addLocalBean(event0);
	container.setSorted(true);
	// This call comes after every local bean is added, so the script event bean above is already
	// on the container when listeners are loaded.
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_tr6(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("tr6",id, new SwitchElementBuilder(id,83),
			hideOne || !skipMain);
	XSPBeanScriptEvent event0 = new XSPBeanScriptEvent();
	event0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
	"\t// >>>Insert your code here ...<<<\r\n" + 
	"\tpageData.timesheetType = \"usertimesheet\";\r\n" + 
	"}\r\n");
	event0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
	container.addLocalBean(event0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_div1(id,false,true);
	container.addChild(c0);
	return container;
}
public XSPContainer buildXSPContainer_div1(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("div1",id, new SwitchElementBuilder(id,84),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("style");
	// The block is capped at 460px high and scrolls vertically. Horizontal overflow is hidden and
	// the width never drops below 800px.
	w0.setValue("\"width:100%;display:block;max-height:460px;min-width:800px;overflow-y: auto;overflow-x: hidden;padding-right:0.5%;margin-right:5px\";\r\n");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("id");
	w1.setValue("\"pe_timesheet_maindivtable\"");
	container.addLocalBean(w1);
	container.setSorted(true);
	container.loadBeanEventListeners();
	// The repeated rows come first, and script6 and script7 are emitted after them.
	XSPContainer c0 = buildXSPContainer_tr4(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_script6(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_script7(id,false,true);
	container.addChild(c2);
	return container;
}
public XSPContainer buildXSPContainer_tr4(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("tr4",id, new SwitchElementBuilder(id,85),
			hideOne || !skipMain);
	XSPBeanXmlRepeat w0 = new XSPBeanXmlRepeat();
	// This repeats once per weeklytimesheet node. An empty timesheet produces no rows, and then
	// setportleturl, table3 and xsp5 are never built.
	w0.setXmlDocumentAlias("usertimesheet");
	w0.setXmlPath("usertimesheet/weeklytimesheet");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_setportleturl(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_table3(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_xsp5(id,false,true);
	container.addChild(c2);
	return container;
}
public XSPContainer buildXSPContainer_setportleturl(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("setportleturl",id, new SwitchElementBuilder(id,86),
			hideOne || !skipMain);
	XSPBeanComponent w0 = new XSPBeanComponent();
	w0.setComponentName("pe_portalUrlGenerator20");
	w0.setFreeFormula("function fillProperties(componentData) {\r\n" + 
	"\t// >>>Insert your code here ...<<<\r\n" + 
	"}\r\n");
	RuntimeCollectionProperty w1 = new RuntimeCollectionProperty(null);
	RuntimeFormulaProperty w2 = new RuntimeFormulaProperty("rootXpath",
			"var idx = context.getLoopIndex()+1;\r\n" + 
	"return \"/usertimesheet/weeklytimesheet[\"+idx+\"]\";");
	w1.addChild(w2);
	w0.setProperties(w1);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_table3(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("table3",id, new SwitchElementBuilder(id,87),
			hideOne || !skipMain);
	XSPBeanAttribute w0 = new XSPBeanAttribute();
	w0.setName("id");
	// The id depends only on projectid. Two weekly timesheets with the same projectid would
	// produce two tables with the same id and name.
	w0.setValue("return \"tableproject_\"+currentDocument.getStringValue(\"projectid\");");
	container.addLocalBean(w0);
	XSPBeanAttribute w1 = new XSPBeanAttribute();
	w1.setName("name");
	w1.setValue("return \"tableproject_\"+currentDocument.getStringValue(\"projectid\");");
	container.addLocalBean(w1);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_weeklytimesheetprojectlabel(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_weeklytimesheetprojectname(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_weeklytimesheetstatuslabel(id,false,true);
	container.addChild(c2);
	XSPContainer c3 = buildXSPContainer_weeklytimesheetstatusname(id,false,true);
	container.addChild(c3);
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetprojectlabel(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetprojectlabel",id, new SwitchElementBuilder(id,88),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	// A colon is appended to the translated text.
	w0.setContentFormula("_ti('50bbec867c950',12)+\":\"");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetprojectname(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetprojectname",id, new SwitchElementBuilder(id,89),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	// The lookup key joins siteid and projectid with an underscore. For example, siteid "S1" and
	// projectid "42" give "S1_42", and the "name" value for that key comes from the
	// allprojectnamebysiteid_projectid lookup.
	w0.setContentFormula("var key = currentDocument.getStringValue(\"siteid\")+\"_\"+currentDocument.getStringValue(\"projectid\");\r\n" + 
	"return session.getLookupValue(\"tg_pe_project\",\"allprojectnamebysiteid_projectid\",key,\"name\");");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetstatuslabel(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetstatuslabel",id, new SwitchElementBuilder(id,90),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	w0.setContentFormula("_ti('50bbec867c950',3)+\":\"");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetstatusname(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetstatusname",id, new SwitchElementBuilder(id,91),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	// getStatusLabel comes from the pe_util import. statusdocument is not declared in this formula
	// and has to be in scope when it runs.
	w0.setContentFormula("import pe_util;\r\n" + 
	"var statusName = currentDocument.getStringValue(\"status\");\r\n" + 
	"return getStatusLabel(statusdocument, statusName, pageData.language);");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_xsp5(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("xsp5",id, new SwitchElementBuilder(id,92),
			hideOne || !skipMain);
	XSPBeanInclude w0 = new XSPBeanInclude();
	// Only the part of the weekly timesheet page starting at the element div5 is included. The
	// include is made once for each repeated weekly timesheet.
	w0.setFromHtmlId("div5");
	w0.setXspPageName("galnotro/timesheet/pe_timesheet_weeklytimesheet20.xsp");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_script6(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("script6",id, new SwitchElementBuilder(id,93),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	// This builds the client-side function fillWeeklyTimeSheetInputs as a string. Each
	// weeklyTimeSheetGrid entry is a pair of [projectId, grid], and the grid's getData() result is
	// written into the element with id 'pe_weeklytimesheet_grid_'+projectId. That element has to
	// exist for every projectId in the array, or getElementById returns null and the assignment
	// throws.
	w0.setContentFormula("var code = \"\";\r\n" + 
	"code += \"function fillWeeklyTimeSheetInputs(){\";\r\n" + 
	"code += \"for(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\n" + 
	"code += \"\tvar projectId = weeklyTimeSheetGrid[k][0];\";\t\r\n" + 
	"code += \"\tdocument.getElementById('pe_weeklytimesheet_grid_'+projectId).value = weeklyTimeSheetGrid[k][1].getData();\";\t\r\n" + 
	"code += \"}\";\t\r\n" + 
	"code += \"document.getElementById('pe_weeklytimesheet_grid_length').value = weeklyTimeSheetGrid.length;\";\r\n" + 
	"code += \"}\";\r\n" + 
	"return code;");
	w0.setContentParseHtml(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_script7(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("script7",id, new SwitchElementBuilder(id,94),
			hideOne || !skipMain);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_table2(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("table2",id, new SwitchElementBuilder(id,95),
			hideOne || !skipMain);
	XSPBeanHideWhen w0 = new XSPBeanHideWhen();
	// The whole table is hidden when the document has no weeklytimesheet node.
	w0.setHideWhen("if(currentDocument.nodes(\"/usertimesheet/weeklytimesheet\").length == 0){\r\n" + 
	"\treturn true;\r\n" + 
	"}\r\n" + 
	"return false;");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	// Children are added in this order, and that order is the order in which they are built.
	XSPContainer c0 = buildXSPContainer_weeklytimesheetprojectlabel1(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_td2(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_script3(id,false,true);
	container.addChild(c2);
	XSPContainer c3 = buildXSPContainer_input21(id,false,true);
	container.addChild(c3);
	XSPContainer c4 = buildXSPContainer_xsp8(id,false,true);
	container.addChild(c4);
	XSPContainer c5 = buildXSPContainer_xsp6(id,false,true);
	container.addChild(c5);
	XSPContainer c6 = buildXSPContainer_input1(id,false,true);
	container.addChild(c6);
	XSPContainer c7 = buildXSPContainer_script2(id,false,true);
	container.addChild(c7);
	XSPContainer c8 = buildXSPContainer_div4(id,false,true);
	container.addChild(c8);
	return container;
}
public XSPContainer buildXSPContainer_weeklytimesheetprojectlabel1(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weeklytimesheetprojectlabel1",id, new SwitchElementBuilder(id,96),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	w0.setContentFormula("_ti('50bbec867c950',42)");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_td2(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("td2",id, new SwitchElementBuilder(id,97),
			hideOne || !skipMain);
	XSPBeanHideWhen w0 = new XSPBeanHideWhen();
	// This always returns true, so td2 is always hidden. Its tasks subtree is still built.
	w0.setHideWhen("true");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_tasks(id,false,true);
	container.addChild(c0);
	return container;
}
public XSPContainer buildXSPContainer_tasks(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("tasks",id, new SwitchElementBuilder(id,98),
			hideOne || !skipMain);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_xsp4(id,false,true);
	container.addChild(c0);
	XSPContainer c1 = buildXSPContainer_span14(id,false,true);
	container.addChild(c1);
	XSPContainer c2 = buildXSPContainer_span19(id,false,true);
	container.addChild(c2);
	XSPContainer c3 = buildXSPContainer_dailyTotal(id,false,true);
	container.addChild(c3);
	XSPContainer c4 = buildXSPContainer_total1(id,false,true);
	container.addChild(c4);
	return container;
}
public XSPContainer buildXSPContainer_xsp4(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("xsp4",id, new SwitchElementBuilder(id,99),
			hideOne || !skipMain);
	XSPBeanFormulaRepeat w0 = new XSPBeanFormulaRepeat();
	// The repeat always covers 7 entries of pageData.daysArray, starting at index
	// pageData.weekFirstDay.
	w0.setRepeatLength("7");
	w0.setRepeatStartIndex("pageData.weekFirstDay");
	w0.setFormula("pageData.daysArray");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	XSPContainer c0 = buildXSPContainer_weekdays(id,false,true);
	container.addChild(c0);
	return container;
}
public XSPContainer buildXSPContainer_weekdays(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("weekdays",id, new SwitchElementBuilder(id,100),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	w0.setContentFormula("import pe_util;\r\n" + 
	"var date = addDays( pageData.weekFirstDayDate, context.getLoopIndex() - pageData.weekFirstDay);\r\n" + 
	"return context.getLoopValue() + \" \\n \" + date.getDate();\r\n");
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
public XSPContainer buildXSPContainer_span14(String id, boolean skipMain, boolean hideOne) {
	XSPContainer container = initXSPTagContainer("span14",id, new SwitchElementBuilder(id,101),
			hideOne || !skipMain);
	XSPBeanFormulaTagContent w0 = new XSPBeanFormulaTagContent();
	w0.setContentFormula("_ti('50bbec867c950',1)");
	w0.setContentReplaceTag(true);
	container.addLocalBean(w0);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
}
}
}
