package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

	/**
	 * Each builder creates one tagged element, attaches its beans, then builds and adds its
	 * children in the order they appear.
	 */
	public static class Xsp_def extends XSPPage {

		public XSPContainer buildXSPContainer_repeatbyproject(String initId, boolean xExpr, boolean parent) {
			// The number given to SwitchElementBuilder is unique to each builder in this class
			// (135 to 145). Children are always built with xExpr false and parent true, so their
			// last argument is always true.
			XSPContainer xspContainer = initXSPTagContainer("repeatbyproject", initId, new SwitchElementBuilder(initId, 135), parent || !xExpr);
			XSPBeanXmlRepeat bean_xmlrepeat1 = new XSPBeanXmlRepeat();
			// Repeats table4 once per weeklytimesheet node of the usertimesheet document. An empty
			// list produces no rows.
			bean_xmlrepeat1.setXmlDocumentAlias("usertimesheet");
			bean_xmlrepeat1.setXmlPath("usertimesheet/weeklytimesheet");
			xspContainer.addLocalBean(bean_xmlrepeat1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				// Child order sets the order in which the children are built and added.
				XSPContainer newXspContainer = buildXSPContainer_table4(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_table4(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("table4", initId, new SwitchElementBuilder(initId, 136), parent || !xExpr);
			XSPBeanAttribute bean_attribute2 = new XSPBeanAttribute();
			bean_attribute2.setName("id");
			// The id is a formula, not a literal. For projectid "P7" it evaluates to
			// "pe_timesheet_workflow_P7", so repeated tables get distinct ids only when their
			// projectids differ.
			bean_attribute2.setValue("\"pe_timesheet_workflow_\"+currentDocument.getStringValue(\"projectid\")");
			xspContainer.addLocalBean(bean_attribute2);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				XSPContainer newXspContainer = buildXSPContainer_weeklytimesheetprojectlabel2(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};{
				XSPContainer newXspContainer = buildXSPContainer_weeklytimesheetprojectname1(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};{
				XSPContainer newXspContainer = buildXSPContainer_workflowdata(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};{
				XSPContainer newXspContainer = buildXSPContainer_setxpath(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_weeklytimesheetprojectlabel2(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("weeklytimesheetprojectlabel2", initId, new SwitchElementBuilder(initId, 137), parent || !xExpr);
			XSPBeanFormulaTagContent bean_formulacontent1 = new XSPBeanFormulaTagContent();
			bean_formulacontent1.setContentFormula("_ti('50bbec867c950',12)+\":\"");
			bean_formulacontent1.setContentReplaceTag(true);
			xspContainer.addLocalBean(bean_formulacontent1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_weeklytimesheetprojectname1(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("weeklytimesheetprojectname1", initId, new SwitchElementBuilder(initId, 138), parent || !xExpr);
			XSPBeanFormulaTagContent bean_formulacontent2 = new XSPBeanFormulaTagContent();
			// The lookup key joins siteid and projectid with an underscore. For example, siteid
			// "S1" and projectid "P7" give "S1_P7", and that form must match the keys of
			// allprojectnamebysiteid_projectid.
			bean_formulacontent2.setContentFormula("var key = currentDocument.getStringValue(\"siteid\")+\"_\"+currentDocument.getStringValue(\"projectid\");\r\nreturn session.getLookupValue(\"tg_pe_project\",\"allprojectnamebysiteid_projectid\",key,\"name\");");
			bean_formulacontent2.setContentReplaceTag(true);
			xspContainer.addLocalBean(bean_formulacontent2);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_workflowdata(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("workflowdata", initId, new SwitchElementBuilder(initId, 139), parent || !xExpr);
			XSPBeanScriptEvent bean_scriptevent1 = new XSPBeanScriptEvent();
			// Runs before inner tags and fills pageData for this project row: workflowReadOnly is
			// true when the timesheet is not new or edit access to timesheet_workflow is missing.
			// In table4 this container is added ahead of setxpath, so these values are set before
			// the workflow include is built.
			bean_scriptevent1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_security;\r\n\tpageData.workflowReadOnly = (usertimesheet.getBooleanValue(\"/usertimesheet/isnew\") == false) || !hasEditAccess(\"timesheet_workflow\");\r\n\tpageData.notificationReadOnly = false;\r\n\tpageData.pickerSubquery = \"siteid = '\"+ currentDocument.getStringValue(\"siteid\") +\"' and projectid = '\" + currentDocument.getStringValue(\"projectid\") + \"'\";\r\n\tpageData.projectId = currentDocument.getStringValue(\"projectid\");\r\n}\r\n");
			bean_scriptevent1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			xspContainer.addLocalBean(bean_scriptevent1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_setxpath(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("setxpath", initId, new SwitchElementBuilder(initId, 140), parent || !xExpr);
			XSPBeanXmlPath bean_xmlpath1 = new XSPBeanXmlPath();
			bean_xmlpath1.setXmlDocumentAlias("currentDocument");
			// Points currentDocument at metadata/workflow for the include below.
			bean_xmlpath1.setXmlPath("metadata/workflow");
			xspContainer.addLocalBean(bean_xmlpath1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				XSPContainer newXspContainer = buildXSPContainer_includeworkflowform(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_includeworkflowform(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("includeworkflowform", initId, new SwitchElementBuilder(initId, 141), parent || !xExpr);
			XSPBeanInclude bean_include1 = new XSPBeanInclude();
			// Only the children of the workflowform element on the shared page are included, not
			// that element itself.
			bean_include1.setChildrenOnly(true);
			bean_include1.setFromHtmlId("workflowform");
			bean_include1.setXspPageName("galnotro/shared/pe_shared_workflow20.xsp");
			xspContainer.addLocalBean(bean_include1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_message(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("message", initId, new SwitchElementBuilder(initId, 142), parent || !xExpr);
			XSPBeanHideWhen bean_hidewhen2 = new XSPBeanHideWhen();
			// Shown only when WTSerror equals 1. Any other value keeps the message hidden.
			bean_hidewhen2.setHideWhen("transactionData.WTSerror != 1");
			xspContainer.addLocalBean(bean_hidewhen2);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				XSPContainer newXspContainer = buildXSPContainer_span21(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_span21(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("span21", initId, new SwitchElementBuilder(initId, 143), parent || !xExpr);
			XSPBeanFormulaTagContent bean_formulacontent3 = new XSPBeanFormulaTagContent();
			// Setting WTSError_cleanStack is a side effect of evaluating this content. A null or
			// empty WTSerrorMessage falls back to the _ti entry.
			bean_formulacontent3.setContentFormula("sessionData.WTSError_cleanStack = true; \r\nif (transactionData.WTSerrorMessage != null && transactionData.WTSerrorMessage != \"\")\r\n\treturn transactionData.WTSerrorMessage;\r\nreturn _ti('50bbec867c950',51);");
			xspContainer.addLocalBean(bean_formulacontent3);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_userhasnoprojectmessage(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("userhasnoprojectmessage", initId, new SwitchElementBuilder(initId, 144), parent || !xExpr);
			XSPBeanHideWhen bean_hidewhen1 = new XSPBeanHideWhen();
			// Shown only when userNotOnAnyProject equals 1.
			bean_hidewhen1.setHideWhen("transactionData.userNotOnAnyProject!=1");
			xspContainer.addLocalBean(bean_hidewhen1);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			{
				XSPContainer newXspContainer = buildXSPContainer_span1(initId, false, true);
				xspContainer.addChild(newXspContainer);
			};
			return xspContainer;
		}


		public XSPContainer buildXSPContainer_span1(String initId, boolean xExpr, boolean parent) {
			XSPContainer xspContainer = initXSPTagContainer("span1", initId, new SwitchElementBuilder(initId, 145), parent || !xExpr);
			XSPBeanFormulaTagContent bean_formulacontent2 = new XSPBeanFormulaTagContent();
			// Sets the same session flag as span21.
			bean_formulacontent2.setContentFormula("sessionData.WTSError_cleanStack = true;_ti('50bbec867c950',41);");
			xspContainer.addLocalBean(bean_formulacontent2);
			xspContainer.setSorted(true);
			xspContainer.loadBeanEventListeners();
			return xspContainer;
		}

	}

}
