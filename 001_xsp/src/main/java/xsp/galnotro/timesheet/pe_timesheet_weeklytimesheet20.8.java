package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeEventProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * XSP Dispatcher : pe_timesheet_weeklytimesheet20
 */

public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {	

	/**
	 * Each buildXSPContainer_ method creates one tag container and attaches its local beans. It
	 * then sets sorting and loads bean listeners, and finally attaches any child containers.
	 */
	public static class Xsp_def extends XSPPage {
		public XSPContainer buildXSPContainer_weekperiod(String idPrefix, boolean recursively, boolean main) {
		 // Children are always built with recursively false and main true, so their last
		 // initXSPTagContainer argument is always true.
		 XSPContainer container = initXSPTagContainer("weekperiod", idPrefix, new SwitchElementBuilder(idPrefix,53), main || !recursively);
		 		XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
		 		// The displayed range runs from pageData.weekFirstDayDate to that date plus 6
		 		// days, seven days inclusive. It assumes weekFirstDayDate already holds the first
		 		// day of the week, since no alignment is done here.
		 		bean.setContentFormula("import pe_util;\r\n//var weekFirstDayDate = getFirstDayOfTheWeek( pageData.weekFirstDayDate, pageData.weekFirstDay );\r\n//return weekDate( weekFirstDayDate, addDays( weekFirstDayDate, 6 ) );\r\nreturn weekDate( pageData.weekFirstDayDate, addDays( pageData.weekFirstDayDate, 6 ) );");
		 		bean.setContentHtmlSpace(true);
		 		bean.setContentParseHtml(true);
		 		bean.setContentReplaceTag(true);
		 		container.addLocalBean(bean);
		 container.setSorted(true);
		 container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_xsp2(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("xsp2", idPrefix, new SwitchElementBuilder(idPrefix,54), main || !recursively);
		 		XSPBeanHideWhen bean = new XSPBeanHideWhen();
		 		// Shown only for a new document while sessionData.WTSHideGrid is true. WTSerror
		 		// hides on that same flag being true, so the week picker and the grid section
		 		// never show together.
		 		bean.setHideWhen("!currentDocument.isNewDocument() || sessionData.WTSHideGrid == false;");
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 		XSPContainer subContainer = null;
		 		// The picker is added before the refreshDates server action, and the two are
		 		// siblings under the same hide rule.
		 		subContainer = buildXSPContainer_weekpicker(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input1(idPrefix, false, true);
		 		container.addChild(subContainer);
		 return container;
		}

		public XSPContainer buildXSPContainer_weekpicker(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("weekpicker", idPrefix, new SwitchElementBuilder(idPrefix,55), main || !recursively);
		 		XSPBeanComponent bean = new XSPBeanComponent();
		 		bean.setComponentName("TG_LWP_DatePicker");
		 		bean.setFreeFormula("function fillProperties(componentData) {\r\n\t\r\n}\r\n\r\n");
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			property0.addChild(new RuntimeStringProperty("datePickerId", ""));
			property0.addChild(new RuntimeBooleanProperty("isOpenedInDiv", false));
			property0.addChild(new RuntimeStringProperty("formName", ""));
			property0.addChild(new RuntimeStringProperty("document", "parameters"));
			property0.addChild(new RuntimeStringProperty("dateFormat", "<date>"));
			// The picked date is written into the parameters document at /ROOT/chosenDate, not
			// into the timesheet itself.
			property0.addChild(new RuntimeFormulaProperty("xpath", "\"/ROOT/chosenDate\""));
			property0.addChild(new RuntimeStringProperty("defaultValue", ""));
			// Messages come from the translation table through _ti with a key and index rather
			// than from literal text.
			property0.addChild(new RuntimeFormulaProperty("validationMessage", "_ti('50bbecae0d001',39)"));
			property0.addChild(new RuntimeBooleanProperty("required", false));
			property0.addChild(new RuntimeFormulaProperty("requiredFieldMessage", "_ti('50bbecae0d001',40)"));
			property0.addChild(new RuntimeStringProperty("style", ""));
			property0.addChild(new RuntimeBooleanProperty("showInputField", false));
			property0.addChild(new RuntimeBooleanProperty("alignWithInput", false));
			property0.addChild(new RuntimeBooleanProperty("useDefaultIcon", true));
			property0.addChild(new RuntimeBooleanProperty("addTooltipText", false));
			property0.addChild(new RuntimeBooleanProperty("validateDate", true));
			property0.addChild(new RuntimeBooleanProperty("readOnly", false));
			property0.addChild(new RuntimeStringProperty("afterOpenClientScript", ""));
			property0.addChild(new RuntimeStringProperty("afterCloseClientScript", ""));
					RuntimeCollectionProperty property1 = new RuntimeCollectionProperty("callBackMethod");
					// calculateWeekPeriod is called after a date is picked, and it receives no
					// parameters.
					property1.addChild(new RuntimeStringProperty("name", "calculateWeekPeriod"));
					property1.addChild(new RuntimeStringProperty("separator", ","));
					property1.addChild(new RuntimeMultipleProperty("param"));
					property0.addChild(property1);
			bean.setProperties(property0);
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_input1(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("input1", idPrefix, new SwitchElementBuilder(idPrefix,56), main || !recursively);
		 		XSPBeanServerAction bean = new XSPBeanServerAction();
		 		// Sets transactionData.refreshDates to 1, then reopens this page as a new document
		 		// in SOLO mode. Form validation is off, so the reload goes ahead even when entered
		 		// data is invalid.
		 		bean.setFormula("function handleEvent(event : XEVClient) {\r\n\t// this code should be removed\r\n\timport lwp_util;\r\n\ttransactionData.refreshDates = 1;\r\n\topenInSamePortlet(\"/galnotro/timesheet/pe_timesheet_weeklytimesheet20.xsp?action=newDocument\",\"SOLO\");\r\n}\r\n");
		 		bean.setType(2);
		 		bean.setValidateForm(false);
		 		container.addLocalBean(bean);
		 		XSPBeanAttribute attribute4 = new XSPBeanAttribute();
		 		attribute4.setName("id");
		 		// The value is a quoted literal in formula syntax, so the element id is the plain
		 		// string refreshDates.
		 		attribute4.setValue("\"refreshDates\"");
		 		container.addLocalBean(attribute4);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_weeklytimesheetprojectlabel(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("weeklytimesheetprojectlabel", idPrefix, new SwitchElementBuilder(idPrefix,57), main || !recursively);
		 		XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
		 		bean.setContentFormula("_ti('50bbecae0d001',33)+\":\"");
		 		bean.setContentReplaceTag(true);
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_weeklytimesheetprojectname(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("weeklytimesheetprojectname", idPrefix, new SwitchElementBuilder(idPrefix,58), main || !recursively);
		 		XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
		 		// The lookup key is siteid, then "_", then projectid: site "S1" and project "42"
		 		// give "S1_42". It must keep the same shape as the keys of the
		 		// allprojectnamebysiteid_projectid view, and the name column is returned.
		 		bean.setContentFormula("var key = currentDocument.getStringValue(\"/weeklytimesheet/siteid\")+\"_\"+currentDocument.getStringValue(\"/weeklytimesheet/projectid\");\r\nreturn session.getLookupValue(\"tg_pe_project\",\"allprojectnamebysiteid_projectid\",key,\"name\");");
		 		bean.setContentReplaceTag(true);
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}

		public XSPContainer buildXSPContainer_WTSerror(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("WTSerror", idPrefix, new SwitchElementBuilder(idPrefix,59), main || !recursively);
		 		XSPBeanHideWhen bean = new XSPBeanHideWhen();
		 		// Hidden when transactionData.WTSerror is 1 or when the grid is switched off by
		 		// WTSHideGrid. Either condition also hides every child added below.
		 		bean.setHideWhen("(transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true)");
		 		container.addLocalBean(bean);
		 		XSPBeanScriptEvent bean1 = new XSPBeanScriptEvent();
		 		// Runs before the nested tags, so the rows, legend and totals below see freshly
		 		// computed values. It first detaches the first /ROOT/weeklytimesheet/activity node
		 		// from parameters, if there is one. It then recomputes the totals and resets
		 		// totalExceed to seven zeros and dailyTotalError to 0, so flags from a previous
		 		// render never carry over. The loop reads indexes 0 to 6 and expects at least
		 		// seven day nodes. The test is strictly greater than 24, so 24.0 hours passes and
		 		// 24.5 sets both the day flag and dailyTotalError.
		 		bean1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_tracking_timesheet;\r\n\t//updating totals calculation;\r\n\tvar checked = parameters.nodes(\"/ROOT/weeklytimesheet/activity\")[0];\r\n\tif(checked != null){\r\n\t\tchecked.detach();\r\n\t}\r\n\ttotalCalculation(weeklytimesheet);\r\n\tpageData.totalExceed = new Array(0, 0, 0, 0, 0, 0, 0);\r\n\tpageData.dailyTotalError = 0;\r\n\tvar dailyTotal = weeklytimesheet.nodes(\"/weeklytimesheet/total/day\");\r\n\tif(dailyTotal != null){\r\n\t\tfor(var i=0; i<7; i++){\r\n\t\t\tif (dailyTotal[i].getDoubleValue() > 24){\r\n\t\t\t\tpageData.totalExceed[i] = 1;\r\n\t\t\t\tpageData.dailyTotalError = 1;\r\n\t\t\t}\r\n\t\t}\r\n\t}else{\r\n\t\tprintln(\"ERROR : weeklytimesheet document is null! error while getting day elements.\");\t\r\n\t}\r\n}");
		 		// The event is bound by its fully qualified class name, so this string must match
		 		// the event class exactly.
		 		bean1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
		 		container.addLocalBean(bean1);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 		XSPContainer subContainer = null;
		 		// Children are added in this fixed order. The action bar row comes first and the
		 		// refresh action input12 comes last.
		 		subContainer = buildXSPContainer_tr5(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_legend(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_tr2(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_weeklytimesheetxpath(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_tables(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_add(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input12(idPrefix, false, true);
		 		container.addChild(subContainer);
		 return container;
		}

		public XSPContainer buildXSPContainer_tr5(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("tr5", idPrefix, new SwitchElementBuilder(idPrefix,60), main || !recursively);
		 		XSPBeanHideWhen bean = new XSPBeanHideWhen();
		 		// The action bar and both view pickers appear only when the page is editable and
		 		// the document ACL allows editing.
		 		bean.setHideWhen("(pageData.notEditable || !weeklytimesheet.isACLEditable())");
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 		XSPContainer subContainer = null;
		 		subContainer = buildXSPContainer_displayActionBar(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_issuesviewpicker_bookmarks(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_tasksviewpicker_bookmarks1(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input27(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input28(idPrefix, false, true);
		 		container.addChild(subContainer);
		 		subContainer = buildXSPContainer_input29(idPrefix, false, true);
		 		container.addChild(subContainer);
		 return container;
		}

		public XSPContainer buildXSPContainer_displayActionBar(String idPrefix, boolean recursively, boolean main) {
		 XSPContainer container = initXSPTagContainer("displayActionBar", idPrefix, new SwitchElementBuilder(idPrefix,61), main || !recursively);
		 		XSPBeanComponent bean = new XSPBeanComponent();
		 		bean.setComponentName("TG_LWP_ActionBar20");
		 		bean.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty property2 = new RuntimeCollectionProperty(null);
			property2.addChild(new RuntimeStringProperty("actionBarId", ""));
			property2.addChild(new RuntimeBooleanProperty("displayBackground", false));
			property2.addChild(new RuntimeBooleanProperty("enableCellSpacing", false));
			property2.addChild(new RuntimeBooleanProperty("enableSubactionIframe", false));
					RuntimeMultipleProperty property3 = new RuntimeMultipleProperty("actionDefinitions");
						RuntimeCollectionProperty property4 = new RuntimeCollectionProperty(null);
						property4.addChild(new RuntimeStringProperty("buttonId", ""));
						// This entry is a drop-down whose three sub actions are listed in
						// property6. The second action definition is a plain button.
						property4.addChild(new RuntimeBooleanProperty("subActionButton", true));
						property4.addChild(new RuntimeBooleanProperty("hidden", false));
						property4.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',14)"));
						property4.addChild(new RuntimeStringProperty("containerDivId", "main"));
					RuntimeFilePathProperty path5 = new RuntimeFilePathProperty();
					path5.setName("dropdownicon");
					property4.addChild(path5);
						property4.addChild(new RuntimeStringProperty("style", "default"));
						property4.addChild(new RuntimeStringProperty("toolTip", ""));
								RuntimeMultipleProperty property6 = new RuntimeMultipleProperty("subAction");
									RuntimeCollectionProperty property7 = new RuntimeCollectionProperty(null);
									property7.addChild(new RuntimeBooleanProperty("hidden", false));
									property7.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',15)"));
									property7.addChild(new RuntimeStringProperty("formAction", "Client Action"));
									property7.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
									// Clicks an element by id. The id must stay in step with the
									// element it targets, or the menu entry does nothing.
									property7.addChild(new RuntimeFormulaProperty("clientScript", "return \"document.getElementById('openTasksViewPickerbookmarksactions').click();\";\r\n\r\n"));
									property7.addChild(new RuntimeMultipleProperty("urlParameters"));
									property6.addValue(property7);
									RuntimeCollectionProperty property8 = new RuntimeCollectionProperty(null);
									property8.addChild(new RuntimeBooleanProperty("hidden", false));
									property8.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',16)"));
									property8.addChild(new RuntimeStringProperty("formAction", "Client Action"));
									property8.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
									// Same pattern as the previous entry, aimed at the issues view
									// picker element.
									property8.addChild(new RuntimeFormulaProperty("clientScript", "return \"document.getElementById('openIssuesViewPickerbookmarksactions').click();\";"));
									property8.addChild(new RuntimeMultipleProperty("urlParameters"));
									property6.addValue(property8);
									RuntimeCollectionProperty property9 = new RuntimeCollectionProperty(null);
									property9.addChild(new RuntimeBooleanProperty("hidden", false));
									property9.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',17)"));
									property9.addChild(new RuntimeStringProperty("formAction", "Client Action"));
									property9.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
									// Joins the projectid of every weeklytimesheet node with "|",
									// with no leading separator: ids A, B and C give "A|B|C", and
									// no nodes give an empty string. The list, user DN and siteId
									// are put into the popup URL, the popup opens at 500 by 300,
									// and then the action bar submenu is hidden.
									property9.addChild(new RuntimeFormulaProperty("clientScript", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar stringOfProjectId = \"\";\r\nfor(var i=0;i<projectsTimeSheetNodes.length;i++){\r\n\tif(i==0)\r\n\t\tstringOfProjectId += projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n\telse\r\n\t\tstringOfProjectId += \"|\"+projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n}\r\n\"openSubFloatingPane('\"+_ti('50bbecae0d001',17)+\"',500,300,'/galnotro/timesheet/pe_timesheet_otheractivitypopup20.xsp?timesheettype=weeklytimesheet&XSP_NoHtmlHead=true&projectlist=\"+stringOfProjectId+\"&userDn=\"+session.getDistinguishedUserName()+\"&siteId=\"+sessionData.siteId+\"');\"+\r\n\"var menuDiv_id=tg_lwp_actionBarMenu_id+\\\"_subMenu_tg_lwp_hideActionBarBox\\\";\"+\r\n\"hideLwpActionBarMenu(menuDiv_id);\";\r\n\r\n\r\n"));
									property9.addChild(new RuntimeMultipleProperty("urlParameters"));
									property6.addValue(property9);
						property4.addChild(property6);
						property3.addValue(property4);
						RuntimeCollectionProperty property10 = new RuntimeCollectionProperty(null);
						property10.addChild(new RuntimeStringProperty("buttonId", ""));
						property10.addChild(new RuntimeBooleanProperty("subActionButton", false));
						property10.addChild(new RuntimeBooleanProperty("hidden", false));
						property10.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',18)"));
						property10.addChild(new RuntimeStringProperty("style", "default"));
						property10.addChild(new RuntimeStringProperty("toolTip", ""));
						property10.addChild(new RuntimeStringProperty("formAction", "Client Action"));
						property10.addChild(new RuntimeBooleanProperty("processFormBean", false));
						property10.addChild(new RuntimeBooleanProperty("validateFormData", false));
					RuntimeFilePathProperty path11 = new RuntimeFilePathProperty();
					path11.setName("nextPage");
					property10.addChild(path11);
						property10.addChild(new RuntimeBooleanProperty("reload", false));
						property10.addChild(new RuntimeBooleanProperty("removeParameters", false));
						property10.addChild(new RuntimeBooleanProperty("openInSolo", false));
						property10.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
						// The client handler returns the result of timesheetRefreshTotal. The form
						// is neither processed nor validated, and on the server side only
						// usertimeSheetIsValid runs.
						property10.addChild(new RuntimeFormulaProperty("clientScript", "return \"return timesheetRefreshTotal();\";"));
								RuntimeEventProperty event13 = new RuntimeEventProperty();
								event13.setName("onClick");
								event13.setFormula("function handleEvent(event) {\r\n\timport pe_tracking_timesheet;\r\n\tusertimeSheetIsValid(usertimesheet);\r\n}\r\n");
						property10.addChild(event13);
						property10.addChild(new RuntimeMultipleProperty("urlParameters"));
						property3.addValue(property10);
			property2.addChild(property3);
			// Each built-in button below has a hiddenFormula that returns true. Only the custom
			// actionDefinitions above are meant to be offered.
			RuntimeCollectionProperty property14 = new RuntimeCollectionProperty("edit");
			property14.addChild(new RuntimeStringProperty("hiddenFormula", "return true;;"));
			property14.addChild(new RuntimeStringProperty("style", "default"));
			property14.addChild(new RuntimeBooleanProperty("openInSolo", true));
			property14.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property14.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty onClick15 = new RuntimeNullProperty();
			onClick15.setName("onClick");
			property14.addChild(onClick15);
			property14.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property14);
			RuntimeCollectionProperty property16 = new RuntimeCollectionProperty("save");
			property16.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
			property16.addChild(new RuntimeStringProperty("style", "default"));
					RuntimeFilePathProperty nextPage17 = new RuntimeFilePathProperty();
					nextPage17.setName("nextPage");
			property16.addChild(nextPage17);
			property16.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			property16.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property16.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty onClick18 = new RuntimeNullProperty();
			onClick18.setName("onClick");
			property16.addChild(onClick18);
			property16.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property16);
			RuntimeCollectionProperty property19 = new RuntimeCollectionProperty("deleteDocument");
			property19.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
			property19.addChild(new RuntimeStringProperty("style", ""));
					RuntimeFilePathProperty nextPage20 = new RuntimeFilePathProperty();
					nextPage20.setName("nextPage");
			property19.addChild(nextPage20);
			property19.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			property19.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property19.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeNullProperty onClick21 = new RuntimeNullProperty();
			onClick21.setName("onClick");
			property19.addChild(onClick21);
			property19.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property19);
			RuntimeCollectionProperty property22 = new RuntimeCollectionProperty("cancel");
			property22.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
			property22.addChild(new RuntimeStringProperty("style", "default"));
					RuntimeFilePathProperty nextPage23 = new RuntimeFilePathProperty();
					nextPage23.setName("nextPage");
			property22.addChild(nextPage23);
			property22.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			property22.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property22.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty onClick24 = new RuntimeNullProperty();
			onClick24.setName("onClick");
			property22.addChild(onClick24);
			property22.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property22);
			RuntimeCollectionProperty property25 = new RuntimeCollectionProperty("close");
			property25.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
			property25.addChild(new RuntimeStringProperty("style", "default"));
					RuntimeFilePathProperty nextPage26 = new RuntimeFilePathProperty();
					nextPage26.setName("nextPage");
			property25.addChild(nextPage26);
			property25.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			property25.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			property25.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeNullProperty onClick27 = new RuntimeNullProperty();
			onClick27.setName("onClick");
			property25.addChild(onClick27);
			property25.addChild(new RuntimeMultipleProperty("urlParameters"));
			property2.addChild(property25);
			bean.setProperties(property2);
		 		container.addLocalBean(bean);
		 		container.setSorted(true);
		 		container.loadBeanEventListeners();
		 return container;
		}
	}
}
