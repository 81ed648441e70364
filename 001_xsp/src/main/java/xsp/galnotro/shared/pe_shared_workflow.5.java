package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanComponent;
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

public class pe_shared_workflow implements XSPPageDispatcher {

	public static class Xsp_def extends XSPPage {
		public XSPContainer buildXSPContainer_approversactionbar(String containerName, boolean readOnly, boolean editable) {
			// Builds the approvers action bar. The last argument keeps the container live when it
			// is editable even if readOnly is set. The 36 passed to SwitchElementBuilder is kept
			// as given.
			XSPContainer ctnr = initXSPTagContainer("approversactionbar", containerName, new SwitchElementBuilder(containerName, 36),
					editable || !readOnly);
			XSPBeanComponent ldpc0 = new XSPBeanComponent();
			ldpc0.setComponentName("TG_LWP_ActionBar");
			// The free formula is an empty stub and fills no properties.
			ldpc0.setFreeFormula(
					"function fillProperties(componentData) {\r\n" + 
					"\t// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n" + 
					"");
			RuntimeCollectionProperty rcp0 = new RuntimeCollectionProperty(null);
			rcp0.addChild(new RuntimeStringProperty("actionBarId", ""));
			RuntimeMultipleProperty rmp0 = new RuntimeMultipleProperty("actionDefinitions");
			RuntimeCollectionProperty rcp1 = new RuntimeCollectionProperty(null);
			rcp1.addChild(new RuntimeStringProperty("buttonId", ""));
			rcp1.addChild(new RuntimeBooleanProperty("subActionButton", false));
			// This hidden formula is the exact inverse of the one on the drop-down button below,
			// except that both return true when read-only or noaccess. So at most one "add" button
			// ever shows. For a change request at its final approval step, and for a weekly
			// timesheet inside Connections, the drop-down shows instead of this plain button. Keep
			// the two formulas in step.
			rcp1.addChild(new RuntimeFormulaProperty("hidden",
					"if (context.isReadOnly() || pageData.noaccess) {\r\n" + 
					"\treturn true;\r\n" + 
					"}\t\r\n" + 
					"if (currentDocument.getSchema() == \"pe_defaultworkflow\") {\r\n" + 
					"\tvar typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"\tif (typeSchema == \"pe_changerequest\") {\r\n" + 
					"\t\tvar stepId = currentDocument.getStringValue(\"id\");\t\r\n" + 
					"\t\tif (stepId == \"pe.changerequest.finalapproval\"){\r\n" + 
					"\t\t\treturn true;\r\n" + 
					"\t\t}\t\r\n" + 
					"\t}\r\n" + 
					"\telse if (typeSchema == \"pe_weekly_timesheet\") {\r\n" + 
					"\t\t// only show the supervisor option in Connections\r\n" + 
					"\t\treturn com.soldanex.pe.util.PEUtil.isGalnoTroConnections();\r\n" + 
					"\t}\t\r\n" + 
					"}\r\n" + 
					"return false;"));
			// Both add buttons use the same text entry, so the caption stays the same whichever
			// one is shown.
			rcp1.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',21);"));
			RuntimeFilePathProperty rfpp0 = new RuntimeFilePathProperty();
			rfpp0.setName("icon");
			rfpp0.setValue("/lwpbeans/images/icons/New_Task.gif");
			rcp1.addChild(rfpp0);
			rcp1.addChild(new RuntimeStringProperty("toolTip", ""));
			rcp1.addChild(new RuntimeStringProperty("formAction",
					"Client Action"));
			rcp1.addChild(new RuntimeBooleanProperty("processFormBean", false));
			rcp1.addChild(new RuntimeBooleanProperty("validateFormData", true));
			RuntimeFilePathProperty rfpp1 = new RuntimeFilePathProperty();
			rfpp1.setName("nextPage");
			rcp1.addChild(rfpp1);
			rcp1.addChild(new RuntimeBooleanProperty("reload", false));
			rcp1.addChild(new RuntimeBooleanProperty("removeParameters", false));
			rcp1.addChild(new RuntimeBooleanProperty("openInSolo", false));
			rcp1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			// getLoopIndex(1) is -1 outside a nested loop. The script then clicks
			// "openApproversViewPicker_<i>"; inside a nested loop it clicks
			// "openApproversViewPicker_<i>_<j>". The picker element must be rendered with the same
			// id pattern, or the click does nothing.
			rcp1.addChild(new RuntimeFormulaProperty("clientScript",
					"if (context.getLoopIndex(1) != -1)\r\n" + 
					"\treturn \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1) + \"').click();\";\r\n" + 
					"else\r\n" + 
					"\treturn \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"').click();\"\t\r\n" + 
					"\t"));
			RuntimeNullProperty rnp0 = new RuntimeNullProperty();
			rnp0.setName("onClick");
			rcp1.addChild(rnp0);
			rcp1.addChild(new RuntimeMultipleProperty("urlParameters"));
			// Entries are added in display order: plain add, add with menu, then remove.
			rmp0.addValue(rcp1);
			RuntimeCollectionProperty rcp2 = new RuntimeCollectionProperty(null);
			rcp2.addChild(new RuntimeStringProperty("buttonId", ""));
			// subActionButton true makes this entry carry the subAction menu built below.
			rcp2.addChild(new RuntimeBooleanProperty("subActionButton", true));
			// This is the inverse of the plain add button's hidden formula. It shows only for a
			// change request at "pe.changerequest.finalapproval", or for a weekly timesheet
			// outside Connections, and in every other case it falls through to true.
			rcp2.addChild(new RuntimeFormulaProperty("hidden",
					"if (context.isReadOnly() || pageData.noaccess) {\r\n" + 
					"\treturn true;\r\n" + 
					"}\t\r\n" + 
					"if (currentDocument.getSchema() == \"pe_defaultworkflow\") {\r\n" + 
					"\tvar typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"\tif (typeSchema == \"pe_changerequest\") {\r\n" + 
					"\t\tvar stepId = currentDocument.getStringValue(\"id\");\t\r\n" + 
					"\t\tif (stepId == \"pe.changerequest.finalapproval\"){\r\n" + 
					"\t\t\treturn false;\r\n" + 
					"\t\t}\t\r\n" + 
					"\t}\r\n" + 
					"\telse if (typeSchema == \"pe_weekly_timesheet\") {\r\n" + 
					"\t\t// only show the supervisor option in Connections\r\n" + 
					"\t\treturn !com.soldanex.pe.util.PEUtil.isGalnoTroConnections();\r\n" + 
					"\t}\r\n" + 
					"}\t\r\n" + 
					"return true;"));
			rcp2.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',21);"));
			RuntimeFilePathProperty rfpp2 = new RuntimeFilePathProperty();
			rfpp2.setName("icon");
			rfpp2.setValue("/lwpbeans/images/icons/New_Task.gif");
			rcp2.addChild(rfpp2);
			rcp2.addChild(new RuntimeStringProperty("toolTip", ""));
			RuntimeMultipleProperty rmp1 = new RuntimeMultipleProperty("subAction");
			RuntimeCollectionProperty rcp3 = new RuntimeCollectionProperty(null);
			// The first menu entry is never hidden, so the drop-down always offers the picker.
			rcp3.addChild(new RuntimeBooleanProperty("hidden", false));
			rcp3.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',20)"));
			RuntimeFilePathProperty rfpp3 = new RuntimeFilePathProperty();
			rfpp3.setName("icon");
			rcp3.addChild(rfpp3);
			rcp3.addChild(new RuntimeStringProperty("formAction",
					"Client Action"));
			rcp3.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			// This is the same picker-click script as the plain add button, so the first menu
			// entry behaves like that button.
			rcp3.addChild(new RuntimeFormulaProperty("clientScript",
					"if (context.getLoopIndex(1) != -1)\r\n" + 
					"\treturn \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1) + \"').click();\";\r\n" + 
					"else\r\n" + 
					"\treturn \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"').click();\"\t\r\n" + 
					"\t"));
			RuntimeMultipleProperty rmp2 = new RuntimeMultipleProperty("urlParameters");
			rcp3.addChild(rmp2);
			rmp1.addValue(rcp3);
			RuntimeCollectionProperty rcp4 = new RuntimeCollectionProperty(null);
			// This entry shows only on change requests. It adds TG_PE_REQUESTER as an approver and
			// as a mandatory notified user. It expects a notification list with a field named
			// 'user' to exist, because it indexes [0] on that lookup.
			rcp4.addChild(new RuntimeFormulaProperty("hidden",
					"var typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"return (typeSchema != \"pe_changerequest\");"));
			rcp4.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',2)"));
			RuntimeFilePathProperty rfpp4 = new RuntimeFilePathProperty();
			rfpp4.setName("icon");
			rcp4.addChild(rfpp4);
			rcp4.addChild(new RuntimeStringProperty("formAction", "Post"));
			rcp4.addChild(new RuntimeBooleanProperty("processFormBean", false));
			rcp4.addChild(new RuntimeBooleanProperty("validateFormData", true));
			RuntimeFilePathProperty rfpp5 = new RuntimeFilePathProperty();
			rfpp5.setName("nextPage");
			rcp4.addChild(rfpp5);
			rcp4.addChild(new RuntimeBooleanProperty("reload", false));
			rcp4.addChild(new RuntimeBooleanProperty("removeParameters", false));
			rcp4.addChild(new RuntimeBooleanProperty("openInSolo", true));
			rcp4.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp4.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeEventProperty rep0 = new RuntimeEventProperty();
			rep0.setName("onClick");
			// The @IsNotMember checks keep repeated clicks from adding a second approver or
			// notification entry. If the requester is already notified, only its mandatory flag is
			// forced to true.
			rep0.setFormula(
					"function handleEvent(event) {\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\tvar root = currentDocument.nodes(currentDocument.getPath())[0];\r\n" + 
					"\tvar approvers = currentDocument.getStringValues(\"approver/dn\");\r\n" + 
					"\t\r\n" + 
					"\tvar notificationRoot = currentDocument.nodes(\"//workflow/notificationlist/field[name='user']\")[0];\r\n" + 
					"\tvar notifiedUsers = currentDocument.getStringValues(\"//workflow/notificationlist/field[name='user']/entry/value\");\r\n" + 
					"\r\n" + 
					"\t//add to approvers\r\n" + 
					"\tif (@IsNotMember(\"TG_PE_REQUESTER\",approvers)){\r\n" + 
					"\t\tvar entry = new DOMElement(\"approver\");\r\n" + 
					"\t\tentry.setStringValue(\"dn\", \"TG_PE_REQUESTER\");\r\n" + 
					"\t\tentry.setStringValue(\"cn\", \"TG_PE_REQUESTER\");\t\r\n" + 
					"\t\troot.addContent(entry);\r\n" + 
					"\t}\r\n" + 
					"\r\n" + 
					"\t\r\n" + 
					"\t//add approvers to notification list if issue or change request\r\n" + 
					"\tif (@IsNotMember(\"TG_PE_REQUESTER\",notifiedUsers)){\r\n" + 
					"\t\tvar entry = new DOMElement(\"entry\");\r\n" + 
					"\t\tentry.setStringValue(\"type\", \"user\");\r\n" + 
					"\t\tentry.setStringValue(\"value\", \"TG_PE_REQUESTER\");\r\n" + 
					"\t\tentry.setStringValue(\"label\",\"TG_PE_REQUESTER\");\r\n" + 
					"\t\tentry.setBooleanValue(\"inherited\",false);\r\n" + 
					"\t\tentry.setBooleanValue(\"mandatory\",true);\r\n" + 
					"\t\tnotificationRoot.addContent(entry);\r\n" + 
					"\t}else{\r\n" + 
					"\t\tvar entry = notificationRoot.nodes(\"entry[value='\"+\"TG_PE_REQUESTER\"+\"']\")[0];\r\n" + 
					"\t\tentry.setBooleanValue(\"mandatory\",true);\r\n" + 
					"\t}\r\n" + 
					"\r\n" + 
					"}\r\n" + 
					"");
			rcp4.addChild(rep0);
			RuntimeMultipleProperty rmp3 = new RuntimeMultipleProperty("urlParameters");
			rcp4.addChild(rmp3);
			rmp1.addValue(rcp4);
			RuntimeCollectionProperty rcp5 = new RuntimeCollectionProperty(null);
			// This entry shows only on weekly timesheets. It adds TG_PE_SUPERVISOR as an approver
			// if absent and leaves the notification list untouched.
			rcp5.addChild(new RuntimeFormulaProperty("hidden",
					"var typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"return \t(typeSchema != \"pe_weekly_timesheet\");"));
			rcp5.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',30)"));
			RuntimeFilePathProperty rfpp6 = new RuntimeFilePathProperty();
			rfpp6.setName("icon");
			rcp5.addChild(rfpp6);
			rcp5.addChild(new RuntimeStringProperty("formAction", "Post"));
			rcp5.addChild(new RuntimeBooleanProperty("processFormBean", false));
			rcp5.addChild(new RuntimeBooleanProperty("validateFormData", true));
			RuntimeFilePathProperty rfpp7 = new RuntimeFilePathProperty();
			rfpp7.setName("nextPage");
			rcp5.addChild(rfpp7);
			rcp5.addChild(new RuntimeBooleanProperty("reload", false));
			rcp5.addChild(new RuntimeBooleanProperty("removeParameters", false));
			rcp5.addChild(new RuntimeBooleanProperty("openInSolo", true));
			rcp5.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp5.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeEventProperty rep1 = new RuntimeEventProperty();
			rep1.setName("onClick");
			rep1.setFormula(
					"function handleEvent(event) {\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\tvar root = currentDocument.nodes(currentDocument.getPath())[0];\r\n" + 
					"\tvar approvers = currentDocument.getStringValues(\"approver/dn\");\r\n" + 
					"\t\r\n" + 
					"\tvar notificationRoot = currentDocument.nodes(\"//workflow/notificationlist/field[name='user']\")[0];\r\n" + 
					"\tvar notifiedUsers = currentDocument.getStringValues(\"//workflow/notificationlist/field[name='user']/entry/value\");\r\n" + 
					"\r\n" + 
					"\t//add supervisor to approvers\r\n" + 
					"\tif (@IsNotMember(\"TG_PE_SUPERVISOR\",approvers)){\r\n" + 
					"\t\tvar entry = new DOMElement(\"approver\");\r\n" + 
					"\t\tentry.setStringValue(\"dn\", \"TG_PE_SUPERVISOR\");\r\n" + 
					"\t\tentry.setStringValue(\"cn\", \"TG_PE_SUPERVISOR\");\t\r\n" + 
					"\t\troot.addContent(entry);\r\n" + 
					"\t}\r\n" + 
					"}\r\n" + 
					"");
			rcp5.addChild(rep1);
			RuntimeMultipleProperty rmp4 = new RuntimeMultipleProperty("urlParameters");
			rcp5.addChild(rmp4);
			rmp1.addValue(rcp5);
			rcp2.addChild(rmp1);
			rmp0.addValue(rcp2);
			RuntimeCollectionProperty rcp6 = new RuntimeCollectionProperty(null);
			rcp6.addChild(new RuntimeStringProperty("buttonId", ""));
			rcp6.addChild(new RuntimeBooleanProperty("subActionButton", false));
			// The remove button only hides for read-only or noaccess, so it shows whichever add
			// button is visible.
			rcp6.addChild(new RuntimeFormulaProperty("hidden",
					"context.isReadOnly() || pageData.noaccess;"));
			rcp6.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',22);"));
			RuntimeFilePathProperty rfpp8 = new RuntimeFilePathProperty();
			rfpp8.setName("icon");
			rfpp8.setValue("/lwpbeans/images/icons/Delete_Task.gif");
			rcp6.addChild(rfpp8);
			rcp6.addChild(new RuntimeStringProperty("toolTip", ""));
			rcp6.addChild(new RuntimeStringProperty("formAction", "Post"));
			rcp6.addChild(new RuntimeBooleanProperty("processFormBean", false));
			// Unlike the add entries, removal posts with validateFormData false.
			rcp6.addChild(new RuntimeBooleanProperty("validateFormData", false));
			RuntimeFilePathProperty rfpp9 = new RuntimeFilePathProperty();
			rfpp9.setName("nextPage");
			rcp6.addChild(rfpp9);
			rcp6.addChild(new RuntimeBooleanProperty("reload", false));
			rcp6.addChild(new RuntimeBooleanProperty("removeParameters", false));
			rcp6.addChild(new RuntimeBooleanProperty("openInSolo", true));
			rcp6.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			// The formula's result is client script of the form if(!confirm("<text>")){ return
			// false;}. Cancelling the dialog returns false before the post is sent.
			rcp6.addChild(new RuntimeFormulaProperty("clientScript",
					"\"if(!confirm(\\\"\"+_ti('50ba70f89f280',23)+\"\\\")){\" +\r\n" + 
					"\"\treturn false;\" +\r\n" + 
					"\"}\"\r\n" + 
					""));
			RuntimeEventProperty rep2 = new RuntimeEventProperty();
			rep2.setName("onClick");
			// A loop level below 3 is raised by one, and the checkbox name is built from the loop
			// indexes at level-2 and level-1. Example: level 1 becomes 2, giving "checked_" +
			// index(0) + "_" + index(1). Level 3 stays 3, giving index(1) and index(2).
			rep2.setFormula(
					"function handleEvent(event) {\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\tvar level = context.getLoopLevel();\r\n" + 
					"\tif (level < 3)\r\n" + 
					"\t\tlevel = level + 1;\r\n" + 
					"\r\n" + 
					"\tvar ps = parameters.getStringValues(\"/ROOT/workflow/approvers/checked_\" + context.getLoopIndex(level - 2) + \"_\" + context.getLoopIndex(level - 1));\r\n" + 
					"\tvar nodes= currentDocument.nodes(\"approver\");\r\n" + 
					"\r\n" + 
					"\t//get notified users\r\n" + 
					"\tvar notificationRoot = currentDocument.nodes(\"//workflow/notificationlist/field[name='user']\")[0];\r\n" + 
					"\tvar notifiedUsers = currentDocument.getStringValues(\"//workflow/notificationlist/field[name='user']/entry/value\");\r\n" + 
					"\t\r\n" + 
					"\tvar schema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"\tif (schema == null || schema == \"\")\r\n" + 
					"\t\tschema = currentDocument.getSchema();\r\n" + 
					"\t\t\r\n" + 
					"\tfor (var i=0; i<ps.length; i++){\r\n" + 
					"\t\tif (ps[i]!=\"false\"){\r\n" + 
					"\t\t\tvar value = nodes[ps[i]-1].getStringValue(\"dn\");\r\n" + 
					"\t\t\tnodes[ps[i]-1].detach();\r\n" + 
					"\t\t\tif (schema == \"pe_changerequest\" || schema == \"pe_support_request\" || schema == \"pe_issue_type\"){\r\n" + 
					"\t\t\t\tvar requester = \"\";\r\n" + 
					"\t\t\t\tvar wc = currentDocument.getWorkflowContext();\r\n" + 
					"\t\t\t\tif (wc != null){\r\n" + 
					"\t\t\t\t\tvar requester = wc.getRequester().getDN();\r\n" + 
					"\t\t\t\t}\r\n" + 
					"\t\t\t\t\r\n" + 
					"\t\t\t\tif (schema != \"pe_support_request\" || requester != value){\t\t\t\r\n" + 
					"\t\t\t\t\t//remove approver from notified users\r\n" + 
					"\t\t\t\t\tvar entry = notificationRoot.nodes(\"entry[value=\\\"\"+value+\"\\\"]\")[0];\r\n" + 
					"\t\t\t\t\tif (entry != null) {\r\n" + 
					"\t\t\t\t\t\tentry.detach();\r\n" + 
					"\t\t\t\t\t}\r\n" + 
					"\t\t\t\t}\r\n" + 
					"\t\t\t}\r\n" + 
					"\t\t}\r\n" + 
					"\t\tparameters.nodes(\"/ROOT/workflow/approvers/checked_\" + context.getLoopIndex(level - 2) + \"_\" + context.getLoopIndex(level -  1))[0].detach();\r\n" + 
					"\t}\r\n" + 
					"}\r\n" + 
					"");
			rcp6.addChild(rep2);
			RuntimeMultipleProperty rmp5 = new RuntimeMultipleProperty("urlParameters");
			rcp6.addChild(rmp5);
			rmp0.addValue(rcp6);
			rcp0.addChild(rmp0);
			// The built-in edit, save, deleteDocument, cancel and close actions all have
			// hiddenFormula "true;". The bar therefore only ever shows the custom entries in
			// actionDefinitions.
			RuntimeCollectionProperty rcp7 = new RuntimeCollectionProperty("edit");
			rcp7.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp10 = new RuntimeFilePathProperty();
			rfpp10.setName("icon");
			rfpp10.setValue("/lwpbeans/images/icons/Edit_Task.gif");
			rcp7.addChild(rfpp10);
			rcp7.addChild(new RuntimeBooleanProperty("openInSolo", true));
			rcp7.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp7.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty rnp10 = new RuntimeNullProperty();
			rnp10.setName("onClick");
			rcp7.addChild(rnp10);
			RuntimeMultipleProperty rmp6 = new RuntimeMultipleProperty("urlParameters");
			rcp7.addChild(rmp6);
			rcp0.addChild(rcp7);
			RuntimeCollectionProperty rcp8 = new RuntimeCollectionProperty("save");
			rcp8.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp11 = new RuntimeFilePathProperty();
			rfpp11.setName("icon");
			rfpp11.setValue("/lwpbeans/images/icons/Save_Task.gif");
			rcp8.addChild(rfpp11);
			RuntimeFilePathProperty rfpp12 = new RuntimeFilePathProperty();
			rfpp12.setName("nextPage");
			rcp8.addChild(rfpp12);
			rcp8.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			rcp8.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp8.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty rnp11 = new RuntimeNullProperty();
			rnp11.setName("onClick");
			rcp8.addChild(rnp11);
			RuntimeMultipleProperty rmp7 = new RuntimeMultipleProperty("urlParameters");
			rcp8.addChild(rmp7);
			rcp0.addChild(rcp8);
			RuntimeCollectionProperty rcp9 = new RuntimeCollectionProperty("deleteDocument");
			rcp9.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp13 = new RuntimeFilePathProperty();
			rfpp13.setName("icon");
			rfpp13.setValue("/lwpbeans/images/icons/Delete_Task.gif");
			rcp9.addChild(rfpp13);
			RuntimeFilePathProperty rfpp14 = new RuntimeFilePathProperty();
			rfpp14.setName("nextPage");
			rcp9.addChild(rfpp14);
			rcp9.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			rcp9.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp9.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeNullProperty rnp12 = new RuntimeNullProperty();
			rnp12.setName("onClick");
			rcp9.addChild(rnp12);
			RuntimeMultipleProperty rmp8 = new RuntimeMultipleProperty("urlParameters");
			rcp9.addChild(rmp8);
			rcp0.addChild(rcp9);
			RuntimeCollectionProperty rcp10 = new RuntimeCollectionProperty("cancel");
			rcp10.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp15 = new RuntimeFilePathProperty();
			rfpp15.setName("icon");
			rfpp15.setValue("/lwpbeans/images/icons/Close_Task.gif");
			rcp10.addChild(rfpp15);
			RuntimeFilePathProperty rfpp16 = new RuntimeFilePathProperty();
			rfpp16.setName("nextPage");
			rcp10.addChild(rfpp16);
			rcp10.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			rcp10.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp10.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty rnp13 = new RuntimeNullProperty();
			rnp13.setName("onClick");
			rcp10.addChild(rnp13);
			RuntimeMultipleProperty rmp9 = new RuntimeMultipleProperty("urlParameters");
			rcp10.addChild(rmp9);
			rcp0.addChild(rcp10);
			RuntimeCollectionProperty rcp11 = new RuntimeCollectionProperty("close");
			rcp11.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp17 = new RuntimeFilePathProperty();
			rfpp17.setName("icon");
			rfpp17.setValue("/lwpbeans/images/icons/Close_Task.gif");
			rcp11.addChild(rfpp17);
			RuntimeFilePathProperty rfpp18 = new RuntimeFilePathProperty();
			rfpp18.setName("nextPage");
			rcp11.addChild(rfpp18);
			rcp11.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			rcp11.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp11.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeNullProperty rnp14 = new RuntimeNullProperty();
			rnp14.setName("onClick");
			rcp11.addChild(rnp14);
			RuntimeMultipleProperty rmp10 = new RuntimeMultipleProperty("urlParameters");
			rcp11.addChild(rmp10);
			rcp0.addChild(rcp11);
			// Properties are attached only after the whole tree is built. Every child added above
			// is part of it by then.
			ldpc0.setProperties(rcp0);
			ctnr.addLocalBean(ldpc0);
			ctnr.setSorted(true);
			// This runs last, after the bean with its onClick event properties has been added to
			// the container.
			ctnr.loadBeanEventListeners();
			return ctnr;
		}
	}
}
