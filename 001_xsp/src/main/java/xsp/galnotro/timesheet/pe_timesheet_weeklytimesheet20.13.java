package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.DataFormatDecimal;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanSelect;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.XSPBeanXmlTagContent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * Page dispatcher for the weekly timesheet; the nested Xsp_def builds the page's container tree,
 * one builder per tagged element.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher 
{
	/**
	 * xsp page class
	 */
	public static class Xsp_def extends XSPPage
	{
		
		/**
		 * Status cell shown only once the timesheet has left "New"; the status is read two levels
		 * up from the current node.
		 */
		public XSPContainer buildXSPContainer_td5(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Every child here is built with (false, true), so the last argument,
			// ignoreReadOnlyState || !ignoreHiddenState, is always true for them.
			XSPContainer container = initXSPTagContainer("td5",nid,new SwitchElementBuilder(nid, 103), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanHideWhen hideWhen = new XSPBeanHideWhen();
			hideWhen.setHideWhen("(currentDocument.getStringValue(\"../../status\") == \"New\")");
			container.addLocalBean(hideWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// img3 must be added before xsp11: its before-inner-tags event stores the icon id in
			// pageData.iconId, which the select's onChange in select1 reads when it renders.
			container.addChild(buildXSPContainer_img3(nid,false, true));
			container.addChild(buildXSPContainer_xsp11(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_img3(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Status icon: the approve image only for "Approved", the reject image for any other
			// status, including empty.
			XSPContainer container = initXSPTagContainer("img3",nid,new SwitchElementBuilder(nid, 104), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			scriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.iconId = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n}\r\n");
			scriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptEvent);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("src");
			attribute.setValue("var status = currentDocument.getStringValue(\"status\");\r\nif(status == \"Approved\")\r\n\treturn\"/lwpbeans/images/icons/Approve_Task.gif\";\r\nreturn\"/lwpbeans/images/icons/Reject_Task.gif\";");
			container.addLocalBean(attribute);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("title");
			attribute1.setValue("import pe_util;\r\nvar statusName = currentDocument.getStringValue(\"status\");\r\nreturn getStatusLabel(statusdocument, statusName, pageData.language);");
			container.addLocalBean(attribute1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		/**
		 * Wraps the approve/reject select; hidden when the workflow matrix gives no "approve"
		 * action for this status, or when pageData.notEditable is set.
		 */
		public XSPContainer buildXSPContainer_xsp11(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("xsp11",nid,new SwitchElementBuilder(nid, 105), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanHideWhen hideWhen = new XSPBeanHideWhen();
			hideWhen.setHideWhen("import pe_workflow;\r\nreturn !isActionAvailable(transitionMatrix, \"pe_weekly_timesheet\" , currentDocument.getStringValue(\"../../status\"),\"approve\") || pageData.notEditable;");
			container.addLocalBean(hideWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_select1(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_select1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Select bound to the "status" field, limited to the two values "Approved" and
			// "Rejected"; each entry is "value|label".
			XSPContainer container = initXSPTagContainer("select1",nid,new SwitchElementBuilder(nid, 106), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanSelect select = new XSPBeanSelect();
			select.setXmlDocumentAlias("currentDocument");
			select.setXmlPath("status");
			select.setLookupOrder(0);
			select.setLookupValues("{\n var values = new Array();\nvalues.push('Approved|'+_ti('50bbecae0d001',53));\nvalues.push('Rejected|'+_ti('50bbecae0d001',54));\nreturn values;}");
			container.addLocalBean(select);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("onChange");
			// The onChange handler is built as a string at render time, so pageData.iconId and
			// pageData.problemIconId must be set before this tag renders. The second raiseProblem
			// argument matches the id given to input2.
			attribute.setValue("\"setIcon(this,'\"+pageData.iconId+\"');raiseProblem('\" + pageData.problemIconId + \"','\" + pageData.problemIconId + \"_selectIds');\"");
			container.addLocalBean(attribute);
			XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			// Collects the id of every select rendered into one comma-separated list in
			// pageData.selectId, e.g. "s1" then "s2" gives "s1,s2". An empty or null value starts
			// a new list, so there is no leading comma.
			scriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tif(pageData.selectId==\"\" || pageData.selectId==null){\r\n\t\tpageData.selectId = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\t}else{\r\n\t\tpageData.selectId = pageData.selectId + \",\" + event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n\t}\r\n}\r\n");
			scriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_span1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("span1",nid,new SwitchElementBuilder(nid, 107), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanFormulaTagContent formulaTagContent = new XSPBeanFormulaTagContent();
			// Day heading: the loop index is shifted by pageData.weekFirstDay before indexing
			// pageData.daysArray, so the array must reach loop index + weekFirstDay. For example,
			// loop index 2 with weekFirstDay 1 gives daysArray[3] followed by the date's day of
			// the month.
			formulaTagContent.setContentFormula("import pe_util;\r\nvar date = currentDocument.getDateValue(\"date\");\r\nvar index = context.getLoopIndex(0) + pageData.weekFirstDay;\r\nreturn pageData.daysArray[index] + \" \" + date.getDate();\r\n");
			formulaTagContent.setContentHtmlSpace(true);
			formulaTagContent.setContentParseHtml(true);
			formulaTagContent.setContentReplaceTag(true);
			container.addLocalBean(formulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_td3(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// The read-only rule for the comments cell; it is evaluated against the status two
			// levels up.
			XSPContainer container = initXSPTagContainer("td3",nid,new SwitchElementBuilder(nid, 108), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanReadOnlyWhen readOnlyWhen = new XSPBeanReadOnlyWhen();
			readOnlyWhen.setReadOnlyWhen("import pe_workflow;\r\nreturn isActionAvailable(transitionMatrix, \"pe_weekly_timesheet\" , currentDocument.getStringValue(\"../../status\"),\"approve\") || pageData.notEditable;");
			container.addLocalBean(readOnlyWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_textarea1(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_textarea1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("textarea1",nid,new SwitchElementBuilder(nid, 109), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanInputField inputField = new XSPBeanInputField();
			inputField.setXmlDocumentAlias("currentDocument");
			inputField.setXmlPath("comments");
			// The CGI name must stay unique on the page; textarea3 binds the same "comments" path
			// under the name "textfield".
			inputField.setCgiParamName("textfield1");
			container.addLocalBean(inputField);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_td8(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Approver comments are editable only while the workflow allows "approve" for the
			// current status and the page is not flagged notEditable.
			XSPContainer container = initXSPTagContainer("td8",nid,new SwitchElementBuilder(nid, 110), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanReadOnlyWhen readOnlyWhen = new XSPBeanReadOnlyWhen();
			readOnlyWhen.setReadOnlyWhen("import pe_workflow;\r\nreturn !isActionAvailable(transitionMatrix, \"pe_weekly_timesheet\", currentDocument.getStringValue(\"../../status\"),\"approve\") || pageData.notEditable;");
			container.addLocalBean(readOnlyWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_textarea2(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_textarea2(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("textarea2",nid,new SwitchElementBuilder(nid, 111), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanInputField inputField = new XSPBeanInputField();
			inputField.setXmlDocumentAlias("currentDocument");
			inputField.setXmlPath("approvercomments");
			inputField.setCgiParamName("textfield2");
			container.addLocalBean(inputField);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_td6(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("td6",nid,new SwitchElementBuilder(nid, 112), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("colspan");
			// The column span depends on the status one level up: 3 columns for "New", 5 for any
			// other status.
			attribute.setValue("if (currentDocument.getStringValue(\"../status\") == \"New\"){\r\n\treturn 3;\r\n}\r\nreturn 5;");
			container.addLocalBean(attribute);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_input2(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_input2(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Hidden field that carries the comma-separated select id list built by select1. Its
			// id, problemIconId + "_selectIds", is the element that select1's onChange passes to
			// raiseProblem.
			XSPContainer container = initXSPTagContainer("input2",nid,new SwitchElementBuilder(nid, 113), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("value");
			attribute.setValue("pageData.selectId");
			container.addLocalBean(attribute);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("id");
			attribute1.setValue("pageData.problemIconId + \"_selectIds\"");
			container.addLocalBean(attribute1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_span19(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("span19",nid,new SwitchElementBuilder(nid, 114), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanFormulaTagContent formulaTagContent = new XSPBeanFormulaTagContent();
			formulaTagContent.setContentFormula("_ti('50bbecae0d001',5)");
			formulaTagContent.setContentReplaceTag(true);
			container.addLocalBean(formulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_dailyTotal(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Repeats once per total/day node, giving one total cell per day.
			XSPContainer container = initXSPTagContainer("dailyTotal",nid,new SwitchElementBuilder(nid, 115), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanXmlRepeat xmlRepeat = new XSPBeanXmlRepeat();
			xmlRepeat.setXmlDocumentAlias("currentDocument");
			xmlRepeat.setXmlPath("total/day");
			container.addLocalBean(xmlRepeat);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_td1(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_td1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("td1",nid,new SwitchElementBuilder(nid, 116), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("style");
			// More than 24 hours in one day is shown in red; otherwise the style depends on the
			// hosting context check.
			attribute.setValue("if ( currentDocument.getDoubleValue(\".\") > 24 ){\r\n\treturn \"color:red;text-align:center\";\r\n}else{\r\n\tif(com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context))\r\n\t\treturn \"text-align:center\";\r\n\telse\r\n\t\treturn \"wpsRequiredLabelText\";\r\n}");
			container.addLocalBean(attribute);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_xsp10(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_xsp10(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("xsp10",nid,new SwitchElementBuilder(nid, 117), ignoreReadOnlyState || !ignoreHiddenState);
			// No XML path is set, so this shows the current total/day node from the enclosing
			// repeat.
			XSPBeanXmlTagContent xmlTagContent = new XSPBeanXmlTagContent();
			xmlTagContent.setXmlDocumentAlias("currentDocument");
			xmlTagContent.setContentHtmlSpace(true);
			xmlTagContent.setContentParseHtml(true);
			xmlTagContent.setContentReplaceTag(true);
			// Empty values show as "0"; numbers are grouped with two decimals, e.g. 1234.5 shows
			// as "1,234.50".
			DataFormatDecimal dataFormatDecimal = new DataFormatDecimal();
			dataFormatDecimal.setEmptyString("0");
			dataFormatDecimal.setFormat("#,##0.00");
			xmlTagContent.setDisplayFormat(dataFormatDecimal);
			container.addLocalBean(xmlTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_total1(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Grand total for the week, formatted the same way as the daily totals.
			XSPContainer container = initXSPTagContainer("total1",nid,new SwitchElementBuilder(nid, 118), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanXmlTagContent xmlTagContent = new XSPBeanXmlTagContent();
			xmlTagContent.setXmlDocumentAlias("currentDocument");
			xmlTagContent.setXmlPath("total/total");
			xmlTagContent.setContentHtmlSpace(true);
			xmlTagContent.setContentParseHtml(true);
			xmlTagContent.setContentReplaceTag(true);
			DataFormatDecimal dataFormatDecimal = new DataFormatDecimal();
			dataFormatDecimal.setEmptyString("0");
			dataFormatDecimal.setFormat("#,##0.00");
			xmlTagContent.setDisplayFormat(dataFormatDecimal);
			container.addLocalBean(xmlTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_span20(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("span20",nid,new SwitchElementBuilder(nid, 119), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanFormulaTagContent formulaTagContent = new XSPBeanFormulaTagContent();
			// The translated label is followed by a colon.
			formulaTagContent.setContentFormula("_ti('50bbecae0d001',56)+\":\"");
			formulaTagContent.setContentReplaceTag(true);
			container.addLocalBean(formulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_textarea3(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("textarea3",nid,new SwitchElementBuilder(nid, 120), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanInputField inputField = new XSPBeanInputField();
			inputField.setXmlDocumentAlias("currentDocument");
			inputField.setXmlPath("comments");
			inputField.setCgiParamName("textfield");
			container.addLocalBean(inputField);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_tables(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Moves the document context to "weeklytimesheet", so the children read their fields
			// relative to that node.
			XSPContainer container = initXSPTagContainer("tables",nid,new SwitchElementBuilder(nid, 121), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanXmlPath xmlPath = new XSPBeanXmlPath();
			xmlPath.setXmlDocumentAlias("currentDocument");
			xmlPath.setXmlPath("weeklytimesheet");
			container.addLocalBean(xmlPath);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// xsp9 comes before div5 so the grid flags in pageData are set before the grid markup
			// renders.
			container.addChild(buildXSPContainer_xsp9(nid,false, true));
			container.addChild(buildXSPContainer_div5(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_xsp9(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("xsp9",nid,new SwitchElementBuilder(nid, 122), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			// Marks the grid as editable and sets the timesheet type that later tags on this page
			// read from pageData.
			scriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\t// >>>Insert your code here ...<<<\r\n\tpageData.weeklyTimeSheetPageGridEditable = true;\r\n\tpageData.timesheetType = \"weeklytimesheet\";\r\n}\r\n");
			scriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_div5(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			// Children render in the order they are added; script3 creates the client-side grid
			// entry that the later grid scripts in this div work with.
			XSPContainer container = initXSPTagContainer("div5",nid,new SwitchElementBuilder(nid, 123), ignoreReadOnlyState || !ignoreHiddenState);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_script3(nid,false, true));
			container.addChild(buildXSPContainer_input18(nid,false, true));
			container.addChild(buildXSPContainer_input19(nid,false, true));
			container.addChild(buildXSPContainer_input26(nid,false, true));
			container.addChild(buildXSPContainer_input21(nid,false, true));
			container.addChild(buildXSPContainer_script7(nid,false, true));
			container.addChild(buildXSPContainer_xsp8(nid,false, true));
			container.addChild(buildXSPContainer_weeklytimesheetxpath1(nid,false, true));
			container.addChild(buildXSPContainer_body2(nid,false, true));
			container.addChild(buildXSPContainer_weeklyTimeSheetGrid(nid,false, true));
			container.addChild(buildXSPContainer_script1(nid,false, true));
			container.addChild(buildXSPContainer_script10(nid,false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_script3(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("script3",nid,new SwitchElementBuilder(nid, 124), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanFormulaTagContent formulaTagContent = new XSPBeanFormulaTagContent();
			// A loop index of -1 means the tag is outside any repeat, so 0 is used. The script
			// runs only when dojo is loaded on the client and expects a global weeklyTimeSheetGrid
			// array to exist. Each project and site id is appended to its hidden list with "|" as
			// separator; the first entry gets none, e.g. "p1" then "p2" gives "p1|p2".
			formulaTagContent.setContentFormula("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"if(typeof dojo != 'undefined'){\"+\r\n\"dojo.require(\\\"dojo.parser\\\");\"+\r\n\"dojo.require(\\\"dijit.layout.AccordionContainer\\\");\"+\r\n\"dojo.require(\\\"dijit.Dialog\\\");\"+\r\n\"dojo.require(\\\"dijit.form.TextBox\\\");\"+\r\n\"dojo.require(\\\"dijit.form.TimeTextBox\\\");\"+\r\n\"dojo.require(\\\"dijit.form.Button\\\");\"+\r\n\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n\"dojo.require(\\\"dojo.behavior\\\");\"+\r\n\"dojo.require(\\\"dijit.form.DateTextBox\\\");\"+\r\n\"dojo.require(\\\"dojox.widget.Calendar\\\");\"+\r\n\"dojo.require(\\\"dojo.i18n\\\");\"+\r\n//\"var weeklyTimeSheetGrid\"+loopIndex+\" = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','weeklytimesheet\"+loopIndex+\"');\"+\r\n\"weeklyTimeSheetGrid[\"+loopIndex+\"] = new Array();\"+\r\n\"weeklyTimeSheetGrid[\"+loopIndex+\"][0] = '\"+currentDocument.getStringValue(\"projectid\")+\"';\"+\r\n\"weeklyTimeSheetGrid[\"+loopIndex+\"][1] = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','weeklytimesheet'+'\"+currentDocument.getStringValue(\"projectid\")+\"');\"+\r\n\"var projectidlist = document.getElementById('pe_timesheet_projectidlist');\"+\r\n\"var siteidlist = document.getElementById('pe_timesheet_siteidlist');\"+\r\n\"if(projectidlist){\"+\r\n\"\tif(projectidlist.value==''){\"+\r\n\"\t\tprojectidlist.value = '\"+currentDocument.getStringValue(\"projectid\")+\"';\"+\r\n\"\t}else {\"+\r\n\"\t\tprojectidlist.value += '|\"+currentDocument.getStringValue(\"projectid\")+\"';\"+\t\r\n\"\t}\"\t+\r\n\"}\"\t+\r\n\"if(siteidlist){\"+\r\n\"\tif(siteidlist.value==''){\"+\r\n\"\t\tsiteidlist.value = '\"+currentDocument.getStringValue(\"siteid\")+\"';\"+\r\n\"\t}else {\"+\r\n\"\t\tsiteidlist.value += '|\"+currentDocument.getStringValue(\"siteid\")+\"';\"+\t\r\n\"\t}\"+\r\n\"}\"\t+\r\n\"}\";\r\n\r\n");
			formulaTagContent.setContentParseHtml(true);
			container.addLocalBean(formulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_input18(String nid, boolean ignoreHiddenState, boolean ignoreReadOnlyState)
		{
			XSPContainer container = initXSPTagContainer("input18",nid,new SwitchElementBuilder(nid, 125), ignoreReadOnlyState || !ignoreHiddenState);
			XSPBeanAttribute attribute = new XSPBeanAttribute();
			attribute.setName("id");
			// Outside a repeat the loop index is -1 and falls back to 0, so the id becomes
			// "pe_weeklytimesheet_row_count_0"; loop index 2 gives "..._row_count_2".
			attribute.setValue("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_row_count_\"+loopIndex;\r\n");
			container.addLocalBean(attribute);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("name");
			// The name must match the id above, since the row count is read back both by element
			// id and by form parameter name.
			attribute1.setValue("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"pe_weeklytimesheet_row_count_\"+loopIndex;");
			container.addLocalBean(attribute1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
	}
}
