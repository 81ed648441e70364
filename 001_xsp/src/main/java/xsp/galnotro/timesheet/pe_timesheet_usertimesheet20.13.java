package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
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
 * Dispatcher for the user timesheet page. The nested Xsp_def builds the page's tag tree.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher{

	/**
	 * Each buildXSPContainer_ method creates one tag container, attaches its local beans, loads
	 * their listeners and then appends its child tags in render order.
	 */
	public static class Xsp_def extends XSPPage{

		public XSPContainer buildXSPContainer_tr8(final String idPrefix, boolean hideWhen, boolean prepender){
			// Every caller passes prepender as true, so the last argument is true whatever
			// hideWhen holds. The hiding itself comes from the XSPBeanHideWhen bean.
			XSPContainer container = this.initXSPTagContainer("tr8", idPrefix,
					new SwitchElementBuilder(idPrefix, 69), (prepender || !hideWhen));
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// Shown only for a saved timesheet whose user dn differs from its createdby dn; a new
			// document always hides this row, whatever the dn values.
			xspBeanHideWhen.setHideWhen("return (usertimesheet.isNewDocument() || (usertimesheet.getStringValue(\"/usertimesheet/user/dn\") == usertimesheet.getStringValue(\"/usertimesheet/createdby/dn\")))");
			container.addLocalBean(xspBeanHideWhen);
			container.setSorted(true);
			// Called only after all local beans of this tag are attached, so the listener load
			// includes each of them.
			container.loadBeanEventListeners();
			boolean Tagspan11042 = false;
			// The children are appended in display order: the label text first, then the user
			// name.
			container.addChild(buildXSPContainer_span2(idPrefix, Tagspan11042, true));
			boolean Taglabel11043 = false;
			container.addChild(buildXSPContainer_label1(idPrefix, Taglabel11043, true));
			return container;
		}

		public XSPContainer buildXSPContainer_span2(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("span2", idPrefix,
					new SwitchElementBuilder(idPrefix, 70), (prepender || !hideWhen));
			XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			// The label text is the _ti entry with index 40 followed by a colon.
			xspBeanFormulaTagContent.setContentFormula("_ti('50bbec867c950',40)+\":\"");
			container.addLocalBean(xspBeanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_label1(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("label1", idPrefix,
					new SwitchElementBuilder(idPrefix, 71), (prepender || !hideWhen));
			XSPBeanFormulaTagContent xspBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			xspBeanFormulaTagContent.setContentFormula("var dn=currentDocument.getStringValue(\"usertimesheet/user/dn\");\r\ncom.soldanex.pe.user.UserCache.getUserCn(session,dn);");
			// The user cn returned by the formula is parsed as HTML rather than shown as literal
			// text.
			xspBeanFormulaTagContent.setContentParseHtml(true);
			container.addLocalBean(xspBeanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_WTSerror(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("WTSerror", idPrefix,
					new SwitchElementBuilder(idPrefix, 72), (prepender || !hideWhen));
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// Hides the whole grid block when the transaction flagged WTSerror as 1 or the session
			// asked to hide the grid.
			xspBeanHideWhen.setHideWhen("(transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true)\r\n");
			container.addLocalBean(xspBeanHideWhen);
			XSPBeanScriptEvent xspBeanScriptEvent = new XSPBeanScriptEvent();
			// Runs before the inner tags are built, so none of the children below see the first
			// /ROOT/weeklytimesheet/activity node of parameters. Only that first match is
			// detached, and the null check makes a missing node a no-op.
			xspBeanScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_tracking_timesheet;\t\r\n\tvar checked = parameters.nodes(\"/ROOT/weeklytimesheet/activity\")[0];\r\n\tif(checked != null){\r\n\t\tchecked.detach();\r\n\t}\r\n}\r\n");
			xspBeanScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(xspBeanScriptEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Child order below is render order: the actions row, legend, selection, header row,
			// table, add control and a hidden input.
			boolean Tagtr51036 = false;
			container.addChild(buildXSPContainer_tr5(idPrefix, Tagtr51036, true));
			boolean Taglegend1047 = false;
			container.addChild(buildXSPContainer_legend(idPrefix, Taglegend1047, true));
			boolean Tagselectedtaskandissuesandother1048 = false;
			container.addChild(buildXSPContainer_selectedtaskandissuesandother(idPrefix, Tagselectedtaskandissuesandother1048, true));
			boolean Tagtr61039 = false;
			container.addChild(buildXSPContainer_tr6(idPrefix, Tagtr61039, true));
			boolean Tagtable21049 = false;
			container.addChild(buildXSPContainer_table2(idPrefix, Tagtable21049, true));
			boolean Tagadd1050 = false;
			container.addChild(buildXSPContainer_add(idPrefix, Tagadd1050, true));
			boolean Taginput121051 = false;
			container.addChild(buildXSPContainer_input12(idPrefix, Taginput121051, true));
			return container;
		}

		public XSPContainer buildXSPContainer_tr5(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("tr5", idPrefix,
					new SwitchElementBuilder(idPrefix, 73), (prepender || !hideWhen));
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// The action bar, the pickers and the hidden inputs are only shown when the page is
			// editable and the document ACL allows editing.
			xspBeanHideWhen.setHideWhen("(pageData.notEditable || !usertimesheet.isACLEditable())");
			container.addLocalBean(xspBeanHideWhen);
			container.setSorted(true);
			container.loadBeanEventListeners();
			boolean TagdisplayActionBar1053 = false;
			container.addChild(buildXSPContainer_displayActionBar(idPrefix, TagdisplayActionBar1053, true));
			boolean Tagissuesviewpicker_bookmarks1054 = false;
			container.addChild(buildXSPContainer_issuesviewpicker_bookmarks(idPrefix, Tagissuesviewpicker_bookmarks1054, true));
			boolean Tagtasksviewpicker_bookmarks11055 = false;
			container.addChild(buildXSPContainer_tasksviewpicker_bookmarks1(idPrefix, Tagtasksviewpicker_bookmarks11055, true));
			boolean Taginput271056 = false;
			container.addChild(buildXSPContainer_input27(idPrefix, Taginput271056, true));
			boolean Taginput111057 = false;
			container.addChild(buildXSPContainer_input11(idPrefix, Taginput111057, true));
			boolean Taginput131058 = false;
			container.addChild(buildXSPContainer_input13(idPrefix, Taginput131058, true));
			return container;
		}

		public XSPContainer buildXSPContainer_displayActionBar(final String idPrefix, boolean hideWhen, boolean prepender){
			XSPContainer container = this.initXSPTagContainer("displayActionBar", idPrefix,
					new SwitchElementBuilder(idPrefix, 74), (prepender || !hideWhen));
			// The action bar is configured through a property tree. Each RuntimeCollectionProperty
			// groups named settings, and each RuntimeMultipleProperty holds a list of such groups.
			XSPBeanComponent xspBeanComponent = new XSPBeanComponent();
			xspBeanComponent.setComponentName("TG_LWP_ActionBar20");
			xspBeanComponent.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty test11060 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty test21061 = new RuntimeStringProperty("actionBarId","");
			test11060.addChild(test21061);
			RuntimeBooleanProperty test21062 = new RuntimeBooleanProperty("displayBackground",false);
			test11060.addChild(test21062);
			RuntimeBooleanProperty test21063 = new RuntimeBooleanProperty("enableCellSpacing",false);
			test11060.addChild(test21063);
			RuntimeBooleanProperty test21064 = new RuntimeBooleanProperty("enableSubactionIframe",false);
			test11060.addChild(test21064);
			// The three actionDefinitions entries are, in order, a dropdown with three
			// sub-actions, a total-refresh button and a save-style Post button.
			RuntimeMultipleProperty test21065 = new RuntimeMultipleProperty("actionDefinitions");
			RuntimeCollectionProperty test31066 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty test41067 = new RuntimeStringProperty("buttonId","");
			test31066.addChild(test41067);
			// subActionButton true makes this entry a dropdown. Its clicks come from the subAction
			// list below, not from a clientScript of its own.
			RuntimeBooleanProperty test41068 = new RuntimeBooleanProperty("subActionButton",true);
			test31066.addChild(test41068);
			RuntimeBooleanProperty test41069 = new RuntimeBooleanProperty("hidden",false);
			test31066.addChild(test41069);
			RuntimeFormulaProperty test41070 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',15)");
			test31066.addChild(test41070);
			RuntimeStringProperty test41071 = new RuntimeStringProperty("containerDivId","main");
			test31066.addChild(test41071);
			RuntimeFilePathProperty test41072 = new RuntimeFilePathProperty();
			test41072.setName("dropdownicon");
			test31066.addChild(test41072);
			RuntimeStringProperty test41073 = new RuntimeStringProperty("style","default");
			test31066.addChild(test41073);
			RuntimeStringProperty test41074 = new RuntimeStringProperty("toolTip","");
			test31066.addChild(test41074);
			// The order of sub-actions here is the order of the menu items: tasks picker, issues
			// picker, then the other-activity popup.
			RuntimeMultipleProperty test41075 = new RuntimeMultipleProperty("subAction");
			RuntimeCollectionProperty test51076 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty test61077 = new RuntimeBooleanProperty("hidden",false);
			test51076.addChild(test61077);
			RuntimeFormulaProperty test61078 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',16)");
			test51076.addChild(test61078);
			RuntimeStringProperty test61079 = new RuntimeStringProperty("formAction","Client Action");
			test51076.addChild(test61079);
			RuntimeBooleanProperty test61080 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test51076.addChild(test61080);
			// The id clicked here must match an element rendered on this page. Renaming the target
			// element silently turns this menu entry into a no-op.
			RuntimeFormulaProperty test61081 = new RuntimeFormulaProperty("clientScript","return \"document.getElementById('openTasksViewPickerbookmarksactions').click();\";\r\n\r\n");
			test51076.addChild(test61081);
			RuntimeMultipleProperty test61082 = new RuntimeMultipleProperty("urlParameters");
			test51076.addChild(test61082);
			test41075.addValue(test51076);
			RuntimeCollectionProperty test51083 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty test61084 = new RuntimeBooleanProperty("hidden",false);
			test51083.addChild(test61084);
			RuntimeFormulaProperty test61085 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',17)");
			test51083.addChild(test61085);
			RuntimeStringProperty test61086 = new RuntimeStringProperty("formAction","Client Action");
			test51083.addChild(test61086);
			RuntimeBooleanProperty test61087 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test51083.addChild(test61087);
			// Same rule as the tasks entry above: the clicked id has to exist on the page.
			RuntimeFormulaProperty test61088 = new RuntimeFormulaProperty("clientScript","return \"document.getElementById('openIssuesViewPickerbookmarksactions').click();\";");
			test51083.addChild(test61088);
			RuntimeMultipleProperty test61089 = new RuntimeMultipleProperty("urlParameters");
			test51083.addChild(test61089);
			test41075.addValue(test51083);
			RuntimeCollectionProperty test51090 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty test61091 = new RuntimeBooleanProperty("hidden",false);
			test51090.addChild(test61091);
			RuntimeFormulaProperty test61092 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',18)");
			test51090.addChild(test61092);
			RuntimeStringProperty test61093 = new RuntimeStringProperty("formAction","Client Action");
			test51090.addChild(test61093);
			RuntimeBooleanProperty test61094 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test51090.addChild(test61094);
			// Joins the projectid of every weeklytimesheet node with "|", for example ids A, B, C
			// give "A|B|C", and no nodes give "". The final concatenated string is the formula's
			// result: it opens a 500x300 floating pane with that list, the session user and the
			// site id, then hides the action bar submenu.
			RuntimeFormulaProperty test61095 = new RuntimeFormulaProperty("clientScript","var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar stringOfProjectId = \"\";\r\nfor(var i=0;i<projectsTimeSheetNodes.length;i++){\r\n\tif(i==0)\r\n\t\tstringOfProjectId += projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n\telse\r\n\t\tstringOfProjectId += \"|\"+projectsTimeSheetNodes[i].getStringValue(\"projectid\");\r\n}\r\n\"openSubFloatingPane('\"+_ti('50bbec867c950',18)+\"',500,300,'/galnotro/timesheet/pe_timesheet_otheractivitypopup20.xsp?timesheettype=usertimesheet&XSP_NoHtmlHead=true&projectlist=\"+stringOfProjectId+\"&userDn=\"+session.getDistinguishedUserName()+\"&siteId=\"+sessionData.siteId+\"');\"+\r\n\"var menuDiv_id=tg_lwp_actionBarMenu_id+\\\"_subMenu_tg_lwp_hideActionBarBox\\\";\"+\r\n\"hideLwpActionBarMenu(menuDiv_id);\";\r\n\r\n\r\n");
			test51090.addChild(test61095);
			RuntimeMultipleProperty test61096 = new RuntimeMultipleProperty("urlParameters");
			test51090.addChild(test61096);
			test41075.addValue(test51090);
			test31066.addChild(test41075);
			test21065.addValue(test31066);
			RuntimeCollectionProperty test31097 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty test41098 = new RuntimeStringProperty("buttonId","");
			test31097.addChild(test41098);
			RuntimeBooleanProperty test41099 = new RuntimeBooleanProperty("subActionButton",false);
			test31097.addChild(test41099);
			RuntimeBooleanProperty test41100 = new RuntimeBooleanProperty("hidden",false);
			test31097.addChild(test41100);
			RuntimeFormulaProperty test41101 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',19)");
			test31097.addChild(test41101);
			RuntimeStringProperty test41102 = new RuntimeStringProperty("style","default");
			test31097.addChild(test41102);
			RuntimeStringProperty test41103 = new RuntimeStringProperty("toolTip","");
			test31097.addChild(test41103);
			RuntimeStringProperty test41104 = new RuntimeStringProperty("formAction","Client Action");
			test31097.addChild(test41104);
			RuntimeBooleanProperty test41105 = new RuntimeBooleanProperty("processFormBean",false);
			test31097.addChild(test41105);
			RuntimeBooleanProperty test41106 = new RuntimeBooleanProperty("validateFormData",false);
			test31097.addChild(test41106);
			RuntimeFilePathProperty test41107 = new RuntimeFilePathProperty();
			test41107.setName("nextPage");
			test31097.addChild(test41107);
			RuntimeBooleanProperty test41108 = new RuntimeBooleanProperty("reload",false);
			test31097.addChild(test41108);
			RuntimeBooleanProperty test41109 = new RuntimeBooleanProperty("removeParameters",false);
			test31097.addChild(test41109);
			RuntimeBooleanProperty test41110 = new RuntimeBooleanProperty("openInSolo",false);
			test31097.addChild(test41110);
			RuntimeBooleanProperty test41111 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test31097.addChild(test41111);
			// The formula returns client code that itself returns timesheetRefreshTotal(), so that
			// function's result decides whether the click goes on.
			RuntimeFormulaProperty test41112 = new RuntimeFormulaProperty("clientScript","return \"return timesheetRefreshTotal();\";");
			test31097.addChild(test41112);
			RuntimeNullProperty test41113 = new RuntimeNullProperty();
			test41113.setName("onClick");
			test31097.addChild(test41113);
			RuntimeMultipleProperty test41114 = new RuntimeMultipleProperty("urlParameters");
			test31097.addChild(test41114);
			test21065.addValue(test31097);
			RuntimeCollectionProperty test31115 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty test41116 = new RuntimeStringProperty("buttonId","");
			test31115.addChild(test41116);
			RuntimeBooleanProperty test41117 = new RuntimeBooleanProperty("subActionButton",false);
			test31115.addChild(test41117);
			RuntimeBooleanProperty test41118 = new RuntimeBooleanProperty("hidden",false);
			test31115.addChild(test41118);
			RuntimeFormulaProperty test41119 = new RuntimeFormulaProperty("label","_ti('50bbec867c950',20)");
			test31115.addChild(test41119);
			RuntimeStringProperty test41120 = new RuntimeStringProperty("style","default");
			test31115.addChild(test41120);
			RuntimeStringProperty test41121 = new RuntimeStringProperty("toolTip","");
			test31115.addChild(test41121);
			// Unlike the other buttons this one posts to the server, and openInSolo is true for
			// it.
			RuntimeStringProperty test41122 = new RuntimeStringProperty("formAction","Post");
			test31115.addChild(test41122);
			RuntimeBooleanProperty test41123 = new RuntimeBooleanProperty("processFormBean",false);
			test31115.addChild(test41123);
			RuntimeBooleanProperty test41124 = new RuntimeBooleanProperty("validateFormData",false);
			test31115.addChild(test41124);
			RuntimeFilePathProperty test41125 = new RuntimeFilePathProperty();
			test41125.setName("nextPage");
			test31115.addChild(test41125);
			RuntimeBooleanProperty test41126 = new RuntimeBooleanProperty("reload",false);
			test31115.addChild(test41126);
			RuntimeBooleanProperty test41127 = new RuntimeBooleanProperty("removeParameters",false);
			test31115.addChild(test41127);
			RuntimeBooleanProperty test41128 = new RuntimeBooleanProperty("openInSolo",true);
			test31115.addChild(test41128);
			RuntimeBooleanProperty test41129 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test31115.addChild(test41129);
			// The generated click code shows the loading indicator and stops with false when
			// validationGridsData() returns true. Otherwise it submits the weeklytimesheet form
			// and clears weeklyTimeSheetGrid. It always ends with return false, so the button's
			// default action never runs as well.
			RuntimeFormulaProperty test41130 = new RuntimeFormulaProperty("clientScript","var clientscript = \"\";\r\n//clientscript+=\"dialogFormAjaxCall('\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp?action=newDocument&XSP_NoHtmlHead=true&refreshDates=1');\";\r\nclientscript+=\"dialogFormAjaxCall('\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp?reload=false&action=openDocument&XSP_NoHtmlHead=true&refreshDates=1&id=\"+currentDocument.getId()+\"');\";\r\nclientscript+=\"window.top.hideLoading();\";\r\n\r\nvar code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"submitForm('mytimesheetshome',this.getAttribute('name'),'weeklytimesheet', true, \\\"\"+clientscript+\"\\\");\";\r\ncode+=\"weeklyTimeSheetGrid = new Array();\";\r\ncode+=\"return false;\";\r\nreturn code;\r\n");
			test31115.addChild(test41130);
			RuntimeEventProperty test41131 = new RuntimeEventProperty();
			test41131.setName("onClick");
			// Server-side handler for this Post button. It hands the session and the timesheet DOM
			// to ScheduleUtil.getDefaultHours.
			test41131.setFormula("function handleEvent(event) {\r\n\tcom.soldanex.pe.schedule.ScheduleUtil.getDefaultHours(session, usertimesheet.getDOM());\r\n}\r\n");
			test31115.addChild(test41131);
			RuntimeMultipleProperty test41132 = new RuntimeMultipleProperty("urlParameters");
			test31115.addChild(test41132);
			test21065.addValue(test31115);
			test11060.addChild(test21065);
			RuntimeCollectionProperty test21133 = new RuntimeCollectionProperty("edit");
			// A hiddenFormula returning true hides this standard action. Edit, save, delete,
			// cancel and close are all hidden this way, so only the custom actionDefinitions
			// appear.
			RuntimeStringProperty test31134 = new RuntimeStringProperty("hiddenFormula","return true;;");
			test21133.addChild(test31134);
			RuntimeStringProperty test31135 = new RuntimeStringProperty("style","default");
			test21133.addChild(test31135);
			RuntimeBooleanProperty test31136 = new RuntimeBooleanProperty("openInSolo",true);
			test21133.addChild(test31136);
			RuntimeBooleanProperty test31137 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21133.addChild(test31137);
			RuntimeStringProperty test31138 = new RuntimeStringProperty("clientscript","");
			test21133.addChild(test31138);
			RuntimeNullProperty test31139 = new RuntimeNullProperty();
			test31139.setName("onClick");
			test21133.addChild(test31139);
			RuntimeMultipleProperty test31140 = new RuntimeMultipleProperty("urlParameters");
			test21133.addChild(test31140);
			test11060.addChild(test21133);
			RuntimeCollectionProperty test21141 = new RuntimeCollectionProperty("save");
			RuntimeStringProperty test31142 = new RuntimeStringProperty("hiddenFormula","return true;");
			test21141.addChild(test31142);
			RuntimeStringProperty test31143 = new RuntimeStringProperty("style","default");
			test21141.addChild(test31143);
			RuntimeFilePathProperty test31144 = new RuntimeFilePathProperty();
			test31144.setName("nextPage");
			test21141.addChild(test31144);
			RuntimeStringProperty test31145 = new RuntimeStringProperty("windowState","NORMAL");
			test21141.addChild(test31145);
			RuntimeBooleanProperty test31146 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21141.addChild(test31146);
			RuntimeStringProperty test31147 = new RuntimeStringProperty("clientscript","");
			test21141.addChild(test31147);
			RuntimeNullProperty test31148 = new RuntimeNullProperty();
			test31148.setName("onClick");
			test21141.addChild(test31148);
			RuntimeMultipleProperty test31149 = new RuntimeMultipleProperty("urlParameters");
			test21141.addChild(test31149);
			test11060.addChild(test21141);
			RuntimeCollectionProperty test21150 = new RuntimeCollectionProperty("deleteDocument");
			RuntimeStringProperty test31151 = new RuntimeStringProperty("hiddenFormula","return true;");
			test21150.addChild(test31151);
			RuntimeStringProperty test31152 = new RuntimeStringProperty("style","");
			test21150.addChild(test31152);
			RuntimeFilePathProperty test31153 = new RuntimeFilePathProperty();
			test31153.setName("nextPage");
			test21150.addChild(test31153);
			RuntimeStringProperty test31154 = new RuntimeStringProperty("windowState","NORMAL");
			test21150.addChild(test31154);
			RuntimeBooleanProperty test31155 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21150.addChild(test31155);
			RuntimeStringProperty test31156 = new RuntimeStringProperty("clientScript","");
			test21150.addChild(test31156);
			RuntimeNullProperty test31157 = new RuntimeNullProperty();
			test31157.setName("onClick");
			test21150.addChild(test31157);
			RuntimeMultipleProperty test31158 = new RuntimeMultipleProperty("urlParameters");
			test21150.addChild(test31158);
			test11060.addChild(test21150);
			RuntimeCollectionProperty test21159 = new RuntimeCollectionProperty("cancel");
			RuntimeStringProperty test31160 = new RuntimeStringProperty("hiddenFormula","return true;");
			test21159.addChild(test31160);
			RuntimeStringProperty test31161 = new RuntimeStringProperty("style","default");
			test21159.addChild(test31161);
			RuntimeFilePathProperty test31162 = new RuntimeFilePathProperty();
			test31162.setName("nextPage");
			test21159.addChild(test31162);
			RuntimeStringProperty test31163 = new RuntimeStringProperty("windowState","NORMAL");
			test21159.addChild(test31163);
			RuntimeBooleanProperty test31164 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21159.addChild(test31164);
			RuntimeStringProperty test31165 = new RuntimeStringProperty("clientscript","");
			test21159.addChild(test31165);
			RuntimeNullProperty test31166 = new RuntimeNullProperty();
			test31166.setName("onClick");
			test21159.addChild(test31166);
			RuntimeMultipleProperty test31167 = new RuntimeMultipleProperty("urlParameters");
			test21159.addChild(test31167);
			test11060.addChild(test21159);
			RuntimeCollectionProperty test21168 = new RuntimeCollectionProperty("close");
			RuntimeStringProperty test31169 = new RuntimeStringProperty("hiddenFormula","return true;");
			test21168.addChild(test31169);
			RuntimeStringProperty test31170 = new RuntimeStringProperty("style","default");
			test21168.addChild(test31170);
			RuntimeFilePathProperty test31171 = new RuntimeFilePathProperty();
			test31171.setName("nextPage");
			test21168.addChild(test31171);
			RuntimeStringProperty test31172 = new RuntimeStringProperty("windowState","NORMAL");
			test21168.addChild(test31172);
			RuntimeBooleanProperty test31173 = new RuntimeBooleanProperty("enableClicksHandling",true);
			test21168.addChild(test31173);
			RuntimeStringProperty test31174 = new RuntimeStringProperty("clientScript","");
			test21168.addChild(test31174);
			RuntimeNullProperty test31175 = new RuntimeNullProperty();
			test31175.setName("onClick");
			test21168.addChild(test31175);
			RuntimeMultipleProperty test31176 = new RuntimeMultipleProperty("urlParameters");
			test21168.addChild(test31176);
			test11060.addChild(test21168);
			// The finished property tree is attached to the component before the component is
			// added as a local bean.
			xspBeanComponent.setProperties(test11060);
			container.addLocalBean(xspBeanComponent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

	}
}
