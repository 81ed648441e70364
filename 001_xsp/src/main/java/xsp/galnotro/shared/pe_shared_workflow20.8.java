package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_shared_workflow20 implements XSPPageDispatcher
{
	public static class Xsp_def extends XSPPage
	{
		public XSPContainer buildXSPContainer_script2(String id, boolean doEditable, boolean buildChildNodes) {
			// Children are built when the caller asks for them or when this call is not editable.
			// So doEditable false alone is enough to build the subtree.
			XSPContainer container = initXSPTagContainer("script2", 
																id, 
																new SwitchElementBuilder(id, 60), 
																buildChildNodes || !doEditable);
			XSPBeanFormulaTagContent formulaBean = new XSPBeanFormulaTagContent();
			// This formula returns client script as a string, all wrapped in a dojo check, so
			// nothing runs where dojo is undefined. The suffix is context.getLoopIndex() plus "_"
			// plus the outer loop index (getLoopIndex(1), with -1 becoming 0). For example, inner
			// 2 and no outer loop gives wfApproversGrid2_0. The grid, the row count field, the row
			// fields and modeselect_ must all be looked up with that same suffix. The row count
			// field holds the last row index, so a value of 2 loads rows 0 to 2. If the field is
			// missing or empty, the length stays '' and the loop runs zero times, drawing an empty
			// grid. Move icons show only when the mode select exists and reads 'serial'; otherwise
			// they are hidden.
			formulaBean.setContentFormula(
			"var loopIndex = context.getLoopIndex(1);\r\n" + 
			"if(loopIndex == -1)\r\n" + 
			"\tloopIndex = 0;\r\n" + 
			"var code=\"\";\r\n" + 
			"code += \"if(typeof dojo != 'undefined'){\";\r\n" + 
			"code += \"var wfApproversLength = '';\";\r\n" + 
			"code += \"if(document.getElementById('wf_approvers_row_count\"+context.getLoopIndex() + \"_\" + loopIndex+\"') && document.getElementById('wf_approvers_row_count\"+context.getLoopIndex() + \"_\" +loopIndex+\"').value != ''){\";\r\n" + 
			"code += \"\twfApproversLength = parseInt(document.getElementById('wf_approvers_row_count\"+context.getLoopIndex() + \"_\" + loopIndex+\"').value) + 1 ;\";\r\n" + 
			"code += \"}\";\t\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addColumn('arg_1','\"+_ti('50ba710455341',26)+\"','','label',195,false,'', 30,'','block',false);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addColumn('arg_2','\"+_ti('50ba710455341',38)+\"','','label',150,false,'', 120,'','block',false);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addColumn('arg_3','dn','','text',0,true,'', 0,'','none');\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setRowAlternationMode(true);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addActionColumn('arg_6', '', '', 'delete', 30, 16, 16);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addActionColumn('arg_7', '', '', 'moveDown', 25, 16, 16);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addActionColumn('arg_8', '', '', 'moveUp', 25, 16, 16);\";\r\n" + 
			"code+= \"var gridContent = '';\";\r\n" + 
			"code+= \"for(var i=0;i < wfApproversLength; i++){\";\r\n" + 
			"code += \"\tgridContent += \\\"<row><value>\\\"+document.getElementById('wf_approvers_name_'+i+'_\"+context.getLoopIndex(0) + \"_\" + loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_approvers_role_'+i+'_\"+context.getLoopIndex(0) + \"_\" + loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_approvers_dn_'+i+'_\"+context.getLoopIndex(0) + \"_\" + loopIndex+\"').value+\\\"</value></row>\\\";\";\r\n" + 
			"code+= \"}\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setFooterHtml(\\\"\\\");\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".draw('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\t\r\n" + 
			"if(context.isReadOnly())\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".editable(false);\";\r\n" + 
			"else\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".editable(true);\";\r\n" + 
			"/*if (currentDocument.getStringValue(\"../options/mode\") != \"serial\"){\r\n" + 
			"code+=\"hideMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"hideMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"}*/\r\n" + 
			"code+=\"var modeSelectObj = document.getElementById('modeselect_\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"if(modeSelectObj && modeSelectObj.value == 'serial'){\";\t\r\n" + 
			"code+=\"displayMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"displayMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"}else{\";\r\n" + 
			"code+=\"hideMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"hideMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"}\";\r\n" + 
			"code+=\"}\";\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"");
			formulaBean.setContentParseHtml(true);
			container.addLocalBean(formulaBean);
			container.setSorted(true);
			// In every builder, local beans are added and setSorted is called before
			// loadBeanEventListeners, and children are added only after it.
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_hidespacer(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("hidespacer", 
																id, 
																new SwitchElementBuilder(id, 61), 
																buildChildNodes || !doEditable);
			XSPBeanHideWhen hideWhenBean = new XSPBeanHideWhen();
			// The spacer is hidden for the issue type, support request and both timesheet schemas.
			// The comparison is exact, so any other schema value shows it.
			hideWhenBean.setHideWhen(
			"pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\"");
			container.addLocalBean(hideWhenBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_notificationsection(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("notificationsection", 
																id, 
																new SwitchElementBuilder(id, 62), 
																buildChildNodes || !doEditable);
			XSPBeanHideWhen hideWhenBean = new XSPBeanHideWhen();
			// Only the two timesheet schemas hide the notification section. Issue types and
			// support requests still show it, although the spacer is hidden for them.
			hideWhenBean.setHideWhen(
			"pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\" ");
			container.addLocalBean(hideWhenBean);
			XSPBeanReadOnlyWhen readOnlyWhenBean = new XSPBeanReadOnlyWhen();
			// A restart always leaves the section editable. Otherwise
			// pageData.notificationReadOnly decides, so a missing flag is returned as is.
			readOnlyWhenBean.setReadOnlyWhen(
			"import pe_workflow;\r\n" + 
			"var schema = currentDocument.getSchema();\r\n" + 
			"if (pageData.isRestart){\r\n" + 
			"\treturn false;\r\n" + 
			"}\t\r\n" + 
			"\r\n" + 
			"return pageData.notificationReadOnly;\r\n" + 
			"");
			container.addLocalBean(readOnlyWhenBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Every child is built with doEditable false and buildChildNodes true, so each one
			// builds its full subtree whatever flags this section was called with. Children are
			// added in this order, with the grid before its script.
			container.addChild(buildXSPContainer_notlistlabel1(id, false, true));/*notlistlabel1*/
			container.addChild(buildXSPContainer_input9(id, false, true));/*input9*/
			container.addChild(buildXSPContainer_input28(id, false, true));/*input28*/
			container.addChild(buildXSPContainer_table4(id, false, true));/*table4*/
			container.addChild(buildXSPContainer_wfNotificationGrid(id, false, true));/*wfNotificationGrid*/
			container.addChild(buildXSPContainer_script1(id, false, true));/*script1*/
			return container;
		}
		public XSPContainer buildXSPContainer_notlistlabel1(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("notlistlabel1", 
																id, 
																new SwitchElementBuilder(id, 63), 
																buildChildNodes || !doEditable);
			XSPBeanFormulaTagContent formulaBean = new XSPBeanFormulaTagContent();
			// The label text comes from _ti with the same first argument the other labels in this
			// page use.
			formulaBean.setContentFormula("_ti('50ba710455341',23)");
			container.addLocalBean(formulaBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_input9(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("input9", 
																id, 
																new SwitchElementBuilder(id, 64), 
																buildChildNodes || !doEditable);
			XSPBeanAttribute idAttribBean = new XSPBeanAttribute();
			idAttribBean.setName("id");
			// With no enclosing loop, getLoopIndex() gives -1 and the id becomes
			// wf_notification_row_count0. This id uses a single index, unlike the two-part suffix
			// of the approver fields.
			idAttribBean.setValue(
			"var loopIndex = context.getLoopIndex();\r\n" + 
			"if(loopIndex == -1)\r\n" + 
			"\tloopIndex = 0;\r\n" + 
			"return \"wf_notification_row_count\"+loopIndex;");
			container.addLocalBean(idAttribBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_input28(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("input28", 
																id, 
																new SwitchElementBuilder(id, 65), 
																buildChildNodes || !doEditable);
			XSPBeanAttribute idAttribBean = new XSPBeanAttribute();
			idAttribBean.setName("id");
			// The id and name come from the same expression, so both read pe_wf_notification_grid
			// plus the loop index, for example pe_wf_notification_grid3. Change them together.
			idAttribBean.setValue(
			"var loopIndex = context.getLoopIndex();\r\n" + 
			"if(loopIndex == -1)\r\n" + 
			"\tloopIndex = 0;\r\n" + 
			"return \"pe_wf_notification_grid\"+loopIndex;");
			container.addLocalBean(idAttribBean);
			XSPBeanAttribute nameAttribBean = new XSPBeanAttribute();
			nameAttribBean.setName("name");
			nameAttribBean.setValue(
			"var loopIndex = context.getLoopIndex();\r\n" + 
			"if(loopIndex == -1)\r\n" + 
			"\tloopIndex = 0;\r\n" + 
			"return \"pe_wf_notification_grid\"+loopIndex;");
			container.addLocalBean(nameAttribBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_table4(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("table4", 
																id, 
																new SwitchElementBuilder(id, 66), 
																buildChildNodes || !doEditable);
			XSPBeanXmlPath xmlPathBean = new XSPBeanXmlPath();
			xmlPathBean.setXmlDocumentAlias("currentDocument");
			// The table binds to the notificationlist path of currentDocument.
			xmlPathBean.setXmlPath("notificationlist");
			container.addLocalBean(xmlPathBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_xsp5(id, false, true));/*xsp5*/
			container.addChild(buildXSPContainer_notifiedusersviewpicker1(id, false, true));
			container.addChild(buildXSPContainer_notifiedteamsviewpicker1(id, false, true));
			container.addChild(buildXSPContainer_setnumberofentries1(id, false, true));
			return container;
		}
		public XSPContainer buildXSPContainer_xsp5(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("xsp5", 
																id, 
																new SwitchElementBuilder(id, 67), 
																buildChildNodes || !doEditable);
			XSPBeanHideWhen hideWhenBean = new XSPBeanHideWhen();
			// The action bar is not rendered at all in read-only mode.
			hideWhenBean.setHideWhen("context.isReadOnly()");
			container.addLocalBean(hideWhenBean);
			XSPBeanComponent actionBarComponent = new XSPBeanComponent();
			actionBarComponent.setComponentName("TG_LWP_ActionBar20");
			actionBarComponent.setFreeFormula("function fillProperties(componentData) {\r\n" + 
			"\t// >>>Insert your code here ...<<<\r\n" + 
			"}\r\n" + 
			"");
	// The top-level collection is unnamed. The standard actions added below are named collections:
	// edit, save, deleteDocument, cancel and close.
	RuntimeCollectionProperty actionBarProperties = new RuntimeCollectionProperty(null);
	actionBarProperties.addChild(new RuntimeStringProperty("actionBarId", "notifiedusersactionbar"));
	actionBarProperties.addChild(new RuntimeBooleanProperty("displayBackground", false));
	actionBarProperties.addChild(new RuntimeBooleanProperty("enableCellSpacing", false));
	actionBarProperties.addChild(new RuntimeBooleanProperty("enableSubactionIframe", false));
	RuntimeMultipleProperty actionDefinitions = new RuntimeMultipleProperty("actionDefinitions");
	RuntimeCollectionProperty buttonDefinition = new RuntimeCollectionProperty(null);
	buttonDefinition.addChild(new RuntimeStringProperty("buttonId", "notifiedusersactionbarbutton"));
	buttonDefinition.addChild(new RuntimeBooleanProperty("subActionButton", true));
	// The button hides in read-only mode or when pageData.noaccess is set, on top of the whole bar
	// hiding in read-only mode.
	buttonDefinition.addChild(new RuntimeFormulaProperty("hidden", "context.isReadOnly() || pageData.noaccess;"));
	buttonDefinition.addChild(new RuntimeFormulaProperty("label", "_ti('50ba710455341',3);"));
	buttonDefinition.addChild(new RuntimeStringProperty("containerDivId", "workflow"));
	RuntimeFilePathProperty dropdownIcon = new RuntimeFilePathProperty();
	dropdownIcon.setName("dropdownicon");
	buttonDefinition.addChild(dropdownIcon);
	buttonDefinition.addChild(new RuntimeStringProperty("style", "action"));
	buttonDefinition.addChild(new RuntimeStringProperty("toolTip", ""));
	RuntimeMultipleProperty subActions = new RuntimeMultipleProperty("subAction");
	RuntimeCollectionProperty addEveryoneAction = new RuntimeCollectionProperty(null);
	addEveryoneAction.addChild(new RuntimeBooleanProperty("hidden", false));
	addEveryoneAction.addChild(new RuntimeFormulaProperty("label", "_ti('50ba710455341',4);"));
	addEveryoneAction.addChild(new RuntimeStringProperty("formAction", "Client Action"));
	addEveryoneAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	// The script first closes the open sub-menu. It then scans column 4 of wfNotficationGrid plus
	// loop index, with the name spelled as it stands, and must match the grid's script variable.
	// If any row already holds 'everyone', it alerts and returns before adding, so that entry is
	// never duplicated. A new row is filled at getNumofRows()-1, which is the row just appended:
	// three rows before addRow gives index 3. Columns 0 to 4 get the label, '', '*', 'false' and
	// 'everyone'.
	addEveryoneAction.addChild(new RuntimeFormulaProperty("clientScript", "var loopIndex = context.getLoopIndex();\r\n" + 
	"if(loopIndex == -1)\r\n" + 
	"\tloopIndex = 0;\r\n" + 
	"var code=\"\";\r\n" + 
	"code +=\"var menuDiv_id=tg_lwp_actionBarMenu_id+\\\"_subMenu_tg_lwp_hideActionBarBox\\\";\";\r\n" + 
	"code +=\"hideLwpActionBarMenu(menuDiv_id);\";\r\n" + 
	"code += \"var rowDns = wfNotficationGrid\"+loopIndex+\".getColumnData(4);\";\r\n" + 
	"code += \"for(i=0;i<rowDns.length;i++){\";\r\n" + 
	"code += \"\tif(rowDns[i] == 'everyone'){\";\r\n" + 
	"code += \"\t\talert('\"+_ti('50ba710455341',5)+\"');\";\t\r\n" + 
	"code += \"\t\treturn true;\";\t\r\n" + 
	"code += \"\t}\";\r\n" + 
	"code += \"}\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".addRow();\";\t\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,0,\\\"\"+_ti('50ba710455341',4)+\"\\\");\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,1,'');\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,2,'*');\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,3,'false');\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,4,'everyone');\";\r\n" + 
	"return code;\r\n" + 
	"\r\n" + 
	""));
	addEveryoneAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	// Sub-actions are added in the order everyone, users, teams.
	subActions.addValue(addEveryoneAction);
	RuntimeCollectionProperty addUsersAction = new RuntimeCollectionProperty(null);
	addUsersAction.addChild(new RuntimeBooleanProperty("hidden", false));
	addUsersAction.addChild(new RuntimeFormulaProperty("label", "_ti('50ba710455341',6);"));
	addUsersAction.addChild(new RuntimeStringProperty("formAction", "Client Action"));
	addUsersAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	// This sub-action only clicks the element with id openNotifiedUsersViewPicker. It depends on
	// that element being on the page, and the id carries no loop index.
	addUsersAction.addChild(new RuntimeFormulaProperty("clientScript", "return \"document.getElementById('openNotifiedUsersViewPicker').click();\";"));
	addUsersAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	subActions.addValue(addUsersAction);
	RuntimeCollectionProperty addTeamsAction = new RuntimeCollectionProperty(null);
	addTeamsAction.addChild(new RuntimeBooleanProperty("hidden", false));
	addTeamsAction.addChild(new RuntimeFormulaProperty("label", "_ti('50ba710455341',7);"));
	addTeamsAction.addChild(new RuntimeStringProperty("formAction", "Client Action"));
	addTeamsAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	// This works the same way as the users entry, through the element with id
	// openNotifiedTeamsViewPicker.
	addTeamsAction.addChild(new RuntimeFormulaProperty("clientScript", "return \"document.getElementById('openNotifiedTeamsViewPicker').click();\";\t"));
	addTeamsAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	subActions.addValue(addTeamsAction);
	buttonDefinition.addChild(subActions);
	actionDefinitions.addValue(buttonDefinition);
	actionBarProperties.addChild(actionDefinitions);
	RuntimeCollectionProperty editAction = new RuntimeCollectionProperty("edit");
	// The edit, save, delete, cancel and close actions are all hidden by a formula that always
	// returns true. Only the notified-users button ever shows on this bar.
	editAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	editAction.addChild(new RuntimeStringProperty("style", "default"));
	editAction.addChild(new RuntimeBooleanProperty("openInSolo", true));
	editAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	editAction.addChild(new RuntimeStringProperty("clientscript", ""));
	RuntimeNullProperty editOnClick = new RuntimeNullProperty();
	editOnClick.setName("onClick");
	editAction.addChild(editOnClick);
	editAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	actionBarProperties.addChild(editAction);
	RuntimeCollectionProperty saveAction = new RuntimeCollectionProperty("save");
	saveAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	saveAction.addChild(new RuntimeStringProperty("style", "default"));
	RuntimeFilePathProperty saveNextPage = new RuntimeFilePathProperty();
	saveNextPage.setName("nextPage");
	saveAction.addChild(saveNextPage);
	saveAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
	saveAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	saveAction.addChild(new RuntimeStringProperty("clientscript", ""));
	RuntimeNullProperty saveOnClick = new RuntimeNullProperty();
	saveOnClick.setName("onClick");
	saveAction.addChild(saveOnClick);
	saveAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	actionBarProperties.addChild(saveAction);
	RuntimeCollectionProperty deleteAction = new RuntimeCollectionProperty("deleteDocument");
	deleteAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	deleteAction.addChild(new RuntimeStringProperty("style", ""));
	RuntimeFilePathProperty deleteNextPage = new RuntimeFilePathProperty();
	deleteNextPage.setName("nextPage");
	deleteAction.addChild(deleteNextPage);
	deleteAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
	deleteAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	deleteAction.addChild(new RuntimeStringProperty("clientScript", ""));
	RuntimeNullProperty deleteOnClick = new RuntimeNullProperty();
	deleteOnClick.setName("onClick");
	deleteAction.addChild(deleteOnClick);
	deleteAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	actionBarProperties.addChild(deleteAction);
	RuntimeCollectionProperty cancelAction = new RuntimeCollectionProperty("cancel");
	cancelAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	cancelAction.addChild(new RuntimeStringProperty("style", "default"));
	RuntimeFilePathProperty cancelNextPage = new RuntimeFilePathProperty();
	cancelNextPage.setName("nextPage");
	cancelAction.addChild(cancelNextPage);
	cancelAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
	cancelAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	cancelAction.addChild(new RuntimeStringProperty("clientscript", ""));
	RuntimeNullProperty cancelOnClick = new RuntimeNullProperty();
	cancelOnClick.setName("onClick");
	cancelAction.addChild(cancelOnClick);
	cancelAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	actionBarProperties.addChild(cancelAction);
	RuntimeCollectionProperty closeAction = new RuntimeCollectionProperty("close");
	closeAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	closeAction.addChild(new RuntimeStringProperty("style", "default"));
	RuntimeFilePathProperty closeNextPage = new RuntimeFilePathProperty();
	closeNextPage.setName("nextPage");
	closeAction.addChild(closeNextPage);
	closeAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
	closeAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	closeAction.addChild(new RuntimeStringProperty("clientScript", ""));
	RuntimeNullProperty closeOnClick = new RuntimeNullProperty();
	closeOnClick.setName("onClick");
	closeAction.addChild(closeOnClick);
	closeAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	actionBarProperties.addChild(closeAction);
	actionBarComponent.setProperties(actionBarProperties);
			container.addLocalBean(actionBarComponent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
	}
}
