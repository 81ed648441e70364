package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {
	public static class Xsp_def extends XSPPage
	{
		/**
		 * Builds the hidden "refreshItems" element whose server action appends the items chosen in
		 * the popup to weeklytimesheet.
		 */
		public XSPContainer buildXSPContainer_add (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			// Each builder passes xeveMode || !xeveTestMode. Children here are built with (false,
			// true), so the flag they receive is always true.
			XSPContainer _obj = initXSPTagContainer("add", idSuffix, new SwitchElementBuilder(idSuffix,153), (xeveMode || !xeveTestMode));

			XSPBeanServerAction _sub = new XSPBeanServerAction();
			// Reads the popup's result from the CGI parameters named by the ids of input9 and
			// input10. Items are separated by "|" and fields by ",". Every field from index 3 on
			// is joined back onto key[2] with commas, so a value containing commas stays whole:
			// "x,y,Fix,test" gives key[2] "Fix,test". For every item with a non-empty key[2], one
			// taskentry is appended. Its id is key[2], its status is "New" and its total is "0".
			// Seven timeentry children follow, dated startdate plus 0 to 6 days, each with
			// duration 0 and status "Approved". The title is key[2] only for popup type "other"
			// and stays "" for every other type. Nothing is added when the returned-values
			// parameter is absent.
			_sub.setFormula("function handleEvent(event : XEVClient) {\r\n\timport pe_util;\r\n\tvar listOfItems = context.getCgiParameter(\"tg_galnotro_tracking_timesheet_returnedValuesFromPopup\");\r\n\tvar itemType = context.getCgiParameter(\"tg_galnotro_tracking_timesheet_popupType\");\r\n\tvar itemTitle = \"\";\r\n\tif(listOfItems != null){\r\n\t\tlistOfItems = @Explode(listOfItems, \"|\" , 1);\r\n\t\tcountOfItems = listOfItems.length;\r\n\t\tvar key\t\t= \"\";\r\n\t\tfor(i = 0; i < countOfItems; i++){\r\n\t\t\tkey  \t= @Explode(listOfItems[i],\",\",1);\t\t\t\t\r\n\t\t\tif(key.length>3){\t\t\t\t\t\t\r\n\t\t\t\tfor(j=3;j<key.length;j++){\r\n\t\t\t\t\t\tkey[2] += \",\"+key[j];\r\n\t\t\t\t}\r\n\t\t\t}\t\t\t\t\r\n\t\t\tif(itemType == \"other\"){\r\n\t\t\t\t//itemTitle = @Explode(listOfItems[0], \",\" ,1)[2];\r\n\t\t\t\titemTitle = key[2];\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t//getting the new Task\t\t\t\r\n\t\t\t//var newTask = @Explode(listOfItems[i], \",\" , 1)[2];\r\n\t\t\tvar newTask = key[2];\r\n\t\t\tif( (newTask != null) && (newTask != \"\")){\r\n\t\t\t\t//adding a new taskentry element to the weeklytimesheet document.\r\n\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n\t\t\t\tvar root = weeklytimesheet.getRootElement();\r\n\t\t\t\troot.addContent(task);\r\n\t\t\t\tvar id = new DOMElement(\"id\");\r\n\t\t\t\tid.addContent(newTask);\r\n\t\t\t\ttask.addContent(id);\r\n\t\t\t\tvar type = new DOMElement(\"type\");\r\n\t\t\t\ttype.addContent(itemType);\r\n\t\t\t\ttask.addContent(type);\r\n\t\t\t\tvar title = new DOMElement(\"title\");\r\n\t\t\t\ttitle.addContent(itemTitle);\r\n\t\t\t\ttask.addContent(title);\r\n\t\t\t\tvar status = new DOMElement(\"status\");\r\n\t\t\t\tstatus.addContent(\"New\");\r\n\t\t\t\ttask.addContent(status);\r\n\t\t\t\tvar total = new DOMElement(\"total\");\r\n\t\t\t\ttotal.addContent(\"0\");\r\n\t\t\t\ttask.addContent(total);\r\n\t\t\t\t//creation of the 7 possible task time entries.\r\n\t\t\t\tfor (var j = 0; j < 7; j++){\r\n\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n\t\t\t\t\ttask.addContent(timeentry);\r\n\t\t\t\t\ttimeentry.setStringValue(\"type\", itemType);\r\n\t\t\t\t\ttimeentry.setStringValue(\"title\", itemTitle);\r\n\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n\t\t\t\t\tduration.setIntValue(0);\r\n\t\t\t\t\ttimeentry.addContent(duration);\r\n\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n\t\t\t\t\ttimeentry.addContent(activity);\r\n\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n\t\t\t\t\ttimeentry.addContent(comments);\r\n\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n\t\t\t\t\ttimeentry.addContent(status);\r\n\t\t\t\t\ttimeentryDate = addDays(weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\") , j);\r\n\t\t\t\t\ttimeentry.setDateValue(\"date\",timeentryDate);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}");
			_sub.setNocheck(true);
			_sub.setType(2);
			_sub.setValidateForm(false);
			_obj.addLocalBean(_sub);

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			// Attribute values are script expressions, so the inner quotes make the id a string
			// literal.
			_xb.setValue("\"refreshItems\"");
			_obj.addLocalBean(_xb);

			_xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("_ti('50bbecae0d001',14)");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input12 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input12", idSuffix, new SwitchElementBuilder(idSuffix,154), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			_xb.setValue("\"tg_pe_weeklytimesheet_allTaskCheckboxes\"");
			_obj.addLocalBean(_xb);

			_xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("pageData.WTSCheckboxIds;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input4 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input4", idSuffix, new SwitchElementBuilder(idSuffix,155), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.typeTasksList;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input5 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input5", idSuffix, new SwitchElementBuilder(idSuffix,156), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.typeIssuesList;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input3 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input3", idSuffix, new SwitchElementBuilder(idSuffix,157), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.other;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input6 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input6", idSuffix, new SwitchElementBuilder(idSuffix,158), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return sessionData.siteId;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input7 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input7", idSuffix, new SwitchElementBuilder(idSuffix,159), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return weeklytimesheet.getStringValue(\"weeklytimesheet/projectid\");");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input8 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input8", idSuffix, new SwitchElementBuilder(idSuffix,160), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.userDn;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input9 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input9", idSuffix, new SwitchElementBuilder(idSuffix,161), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			// This id is the CGI parameter name the "add" action reads its item list from.
			// Renaming it here without changing that script leaves the action with nothing to add.
			_xb.setValue("\"tg_galnotro_tracking_timesheet_returnedValuesFromPopup\"");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input10 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input10", idSuffix, new SwitchElementBuilder(idSuffix,162), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			// This id is the parameter the "add" action reads the item type from. The action
			// compares it against "other" to decide whether to fill in titles.
			_xb.setValue("\"tg_galnotro_tracking_timesheet_popupType\"");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_selecteditems (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("selecteditems", idSuffix, new SwitchElementBuilder(idSuffix,163), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			_xb.setValue("\"selecteditems\"");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_input11 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("input11", idSuffix, new SwitchElementBuilder(idSuffix,164), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("value");
			_xb.setValue("return pageData.durationcount;");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_div4 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("div4", idSuffix, new SwitchElementBuilder(idSuffix,165), (xeveMode || !xeveTestMode));

			XSPBeanHideWhen _hide = new XSPBeanHideWhen();
			// The hide-when is the constant true, so this container is always hidden, whatever its
			// style evaluates to.
			_hide.setHideWhen("true");
			_obj.addLocalBean(_hide);

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			_xb.setValue("\"workflowprocess\"");
			_obj.addLocalBean(_xb);

			_xb = new XSPBeanAttribute();
			_xb.setName("style");
			// The style is visible only on tab "3" for old data that is neither restarted nor has
			// a restart in its history, and whose status is not "New". Every other case gets
			// display:none.
			_xb.setValue("import pe_util;\r\nimport pe_util;\r\nimport pe_workflow;\r\nvar status = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n\r\nif(transactionData.tabStatus ==\"3\" && isOldData(weeklytimesheet) && !pageData.isRestart && !restartInHistory(weeklytimesheet) && status != \"New\")\r\n{\r\n\"display:visible\";\t\r\n}\r\nelse\r\n{\r\n\"display:none\";\r\n}");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			// Nesting runs div4, then hideifnoaccess2, then setxpath1, then includeworkflowform1.
			// Each builder adds exactly one child.
			XSPContainer _child = buildXSPContainer_hideifnoaccess2(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_hideifnoaccess2 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("hideifnoaccess2", idSuffix, new SwitchElementBuilder(idSuffix,166), (xeveMode || !xeveTestMode));

			XSPBeanHideWhen _hide = new XSPBeanHideWhen();
			// Hidden when access is denied, when the workflow process has an empty code, or when
			// the timesheet's site differs from the session's site.
			_hide.setHideWhen("var processCode = currentDocument.getWorkflowContext().getProcess().getCode();\r\npageData.noaccess || processCode == \"\" || weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId");
			_obj.addLocalBean(_hide);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_setxpath1(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_setxpath1 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("setxpath1", idSuffix, new SwitchElementBuilder(idSuffix,167), (xeveMode || !xeveTestMode));

			XSPBeanXmlPath _xpath = new XSPBeanXmlPath();
			// No path is set, so the include below binds to the document's root context, unlike
			// setxpath.
			_xpath.setXmlDocumentAlias("currentDocument");
			_obj.addLocalBean(_xpath);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_includeworkflowform1(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_includeworkflowform1 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("includeworkflowform1", idSuffix, new SwitchElementBuilder(idSuffix,168), (xeveMode || !xeveTestMode));

			XSPBeanInclude _child = new XSPBeanInclude();
			_child.setFromHtmlId("include");
			// Pulls the element with html id "include" from the shared workflow history page.
			_child.setXspPageName("lwpbeans/workflow/TG_LWP_WorkflowHistory.xsp");
			_obj.addLocalBean(_child);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

		public XSPContainer buildXSPContainer_div3 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("div3", idSuffix, new SwitchElementBuilder(idSuffix,169), (xeveMode || !xeveTestMode));

			XSPBeanAttribute _xb = new XSPBeanAttribute();
			_xb.setName("id");
			_xb.setValue("\"workflow\"");
			_obj.addLocalBean(_xb);

			_xb = new XSPBeanAttribute();
			_xb.setName("style");
			// Both branches share every style rule except display, which is block only on tab "3".
			_xb.setValue("if(transactionData.tabStatus ==\"3\")\r\n{\t\r\n\treturn \"width:98%;display:block;margin: 0px 5px;max-height:460px;overflow-y: auto;overflow-x: hidden;margin-right:25px\";\r\n}\r\nelse\r\n{\r\n\treturn \"width:98%;display:none;margin: 0px 5px;max-height:460px;overflow-y: auto;overflow-x: hidden;margin-right:25px\";\r\n}");
			_obj.addLocalBean(_xb);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_hideifnoaccess1(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_hideifnoaccess1 (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("hideifnoaccess1", idSuffix, new SwitchElementBuilder(idSuffix,170), (xeveMode || !xeveTestMode));

			XSPBeanHideWhen _hide = new XSPBeanHideWhen();
			// Same rule as hideifnoaccess2 but without the process-code check, so this branch
			// shows even when the process code is empty.
			_hide.setHideWhen("pageData.noaccess || weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId");
			_obj.addLocalBean(_hide);

			XSPBeanReadOnlyWhen _read = new XSPBeanReadOnlyWhen();
			// Forced to never be read-only at this level; read-only handling is left to the flags
			// set in setxpath.
			_read.setReadOnlyWhen("false");
			_obj.addLocalBean(_read);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_setxpath(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_setxpath (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("setxpath", idSuffix, new SwitchElementBuilder(idSuffix,171), (xeveMode || !xeveTestMode));

			XSPBeanXmlPath _xpath = new XSPBeanXmlPath();
			_xpath.setXmlDocumentAlias("currentDocument");
			// The included workflow form binds under weeklytimesheet/metadata/workflow of the
			// current document.
			_xpath.setXmlPath("weeklytimesheet/metadata/workflow");
			_obj.addLocalBean(_xpath);

			XSPBeanScriptEvent _sub = new XSPBeanScriptEvent();
			// Runs before the inner tags, so these flags are already set when the included
			// workflow form below is processed.
			_sub.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.workflowReadOnly = true;\r\n\tpageData.showUtilities = true;\r\n\tpageData.notificationReadOnly = true;\r\n}\r\n");
			_sub.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			_obj.addLocalBean(_sub);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			XSPContainer _child = buildXSPContainer_includeworkflowform(idSuffix, false, true);
			_obj.addChild(_child);

			return _obj;
		}

		public XSPContainer buildXSPContainer_includeworkflowform (String idSuffix, boolean xeveTestMode, boolean xeveMode) {

			XSPContainer _obj = initXSPTagContainer("includeworkflowform", idSuffix, new SwitchElementBuilder(idSuffix,172), (xeveMode || !xeveTestMode));

			XSPBeanInclude _child = new XSPBeanInclude();
			// Unlike includeworkflowform1, only the children of "workflowform" are included, not
			// the element itself.
			_child.setChildrenOnly(true);
			_child.setFromHtmlId("workflowform");
			_child.setXspPageName("galnotro/shared/pe_shared_workflow20.xsp");
			_obj.addLocalBean(_child);

			_obj.setSorted(true);
			_obj.loadBeanEventListeners();

			return _obj;
		}

	}
}
