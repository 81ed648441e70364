package xsp.galnotro.timesheet;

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

public class pe_timesheet_weeklytimesheet20
  implements XSPPageDispatcher
{

  public static class Xsp_def extends XSPPage
  {
    public XSPContainer buildXSPContainer_actionbar1(String parentNodePath, boolean appInitMode, boolean standaloneMode)
    {
      XSPContainer containerTag = initXSPTagContainer("actionbar1", parentNodePath, new SwitchElementBuilder(parentNodePath, 173), (standaloneMode) || (!appInitMode));

      XSPBeanComponent componentTag = new XSPBeanComponent();
      componentTag.setComponentName("TG_LWP_ActionBar20");

      componentTag.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");

      RuntimeCollectionProperty comp_personalized_properties1 = new RuntimeCollectionProperty(null);

      comp_personalized_properties1.addChild(new RuntimeStringProperty("actionBarId", ""));

      comp_personalized_properties1.addChild(new RuntimeBooleanProperty("displayBackground", true));

      comp_personalized_properties1.addChild(new RuntimeBooleanProperty("enableCellSpacing", true));

      comp_personalized_properties1.addChild(new RuntimeBooleanProperty("enableSubactionIframe", false));

      RuntimeMultipleProperty comp_multi_prop1 = new RuntimeMultipleProperty("actionDefinitions");

      RuntimeCollectionProperty comp_multi_prop_col1 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col1.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col1.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nimport pe_util;\r\nif (pageData.isRestart)\r\n\treturn false;\r\nelse\r\n\treturn isWorkflowPending(weeklytimesheet) || !isActionUser(weeklytimesheet.getWorkflowContext(),context.getUser().getDistinguishedName()) || isProjectClosed(weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\")) || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"submit\") || !weeklytimesheet.isEditable() || (transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true) || pageData.noaccess || pageData.notEditable;"));

      comp_multi_prop_col1.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',41)"));

      comp_multi_prop_col1.addChild(new RuntimeStringProperty("style", "special"));

      comp_multi_prop_col1.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col1.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath1 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath1.setName("nextPage");

      comp_multi_prop_col1.addChild(comp_multi_prop_filepath1);

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col1.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode += \"if(wfApproversGrid0_0){\";\t\t\r\ncode += \"document.getElementById('pe_wf_approvers_grid0_0').value = wfApproversGrid0_0.getData();\";\r\ncode += \"}\";\r\n\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event1 = new RuntimeEventProperty();
      comp_multi_prop_event1.setName("onClick");
      comp_multi_prop_event1.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\t\r\n\timport pe_tracking_timesheet;\r\n\timport pe_workflow;\r\n\t\r\n\t//Saving Workflow Grid --- Start\r\n\t///Step\r\n\t\tvar steps = currentDocument.getRootElement().nodes(\"metadata/workflow/step\");\r\n\t\tfor(var x=0;x<steps.length;x++){\r\n\t\t\tvar approvers = steps[x].nodes(\"approver\");\r\n\t\t\tif(approvers!=null && approvers.length>0){\r\n\t\t\t\tfor(var k=0;k<approvers.length;k++){\r\n\t\t\t\t\tvar databaseapproversNode = approvers[k];\r\n\t\t\t\t\tif(databaseapproversNode!=null){\r\n\t\t\t\t\t\tdatabaseapproversNode.detach();\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\tstep = currentDocument.getRootElement().nodes(\"metadata/workflow/step\")[x];\r\n\t\tvar doc = new DOMDocument();\r\n\t\tvar approversString = context.getCgiParameter(\"pe_wf_approvers_grid\"+x+\"_\"+0);\r\n\t\tif(approversString && approversString != ''){\r\n\r\n\t\t\tcom.flowbuilder.lib.JDom.setXMLString(doc, approversString);\t\r\n\t\t\tvar notificationsNodes = doc.nodes(\"/grid/row\");\r\n\r\n\t\t\tfor (var j=0; j<notificationsNodes.length;j++){\r\n\t\t\t\tvar entryNode = new DOMElement(\"approver\");\r\n\t\t\t\tvar cn = notificationsNodes[j].getStringValues(\"value\")[0];\r\n\t\t\t\tvar dn = notificationsNodes[j].getStringValues(\"value\")[2];\r\n\t\t\t\tentryNode.setStringValue(\"cn\", cn);\r\n\t\t\t\tentryNode.setStringValue(\"dn\", dn);\t\r\n\t\t\t\tstep.addContent(entryNode);\t\t\r\n\t\t\t}\t\t\r\n\t\t}\r\n\t}\r\n\t//Saving Workflow Grid --- End\t\r\n\ttransactionData.action = \"submit\";\r\n\tif (!timeSheetIsValid(weeklytimesheet)){\r\n\t\ttransactionData.errorSaving = 1;\r\n\t}else{\r\n\t\tif (!weeklytimesheet.isEditable()){\r\n\t\t\tvar id = weeklytimesheet.getId();\r\n\t\t\tvar workflowNode = weeklytimesheet.nodes(\"//metadata/workflow\")[0];\r\n\t\t\tworkflowNode.detach();\r\n\t\t\ttry{\r\n\t\t\t\tvar actionLabel = _ti('50bbecae0d001',42);\r\n\t\t\t\tvar db = session.openDatabase(\"tg_pe_timesheet\");\r\n\t\t\t\tdb.setAdministrationMode(true);\r\n\t\t\t\tvar doc = db.getDocumentById(id);\r\n\t\t\t\tvar metadataNode = doc.nodes(\"//metadata\")[0];\r\n\t\t\t\tvar oldWorkflowNode = metadataNode.nodes(\"workflow\")[0];\r\n\t\t\t\toldWorkflowNode.detach();\r\n\t\t\t\tmetadataNode.addContent(workflowNode);\r\n\t\t\t\t\r\n\t\t\t\trestartWorkflowCycle(doc,transitionMatrix,actionLabel);\r\n\t\t\t\tdoc.save();\r\n\t\t\t}catch(e){\r\n\t\t\t\tprint(e.toString());\r\n\t\t\t}finally{\r\n\t\t\t\tif(db != null){\r\n\t\t\t\t\tdb.close();\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\t\r\n\r\n}\r\n");

      comp_multi_prop_col1.addChild(comp_multi_prop_event1);

      comp_multi_prop_col1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col1);

      RuntimeCollectionProperty comp_multi_prop_col2 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col2.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col2.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nreturn isWorkflowPending(weeklytimesheet) || pageData.isRestart || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"save\") || !weeklytimesheet.isEditable() || (transactionData.WTSerror == 1) || pageData.notEditable;"));

      comp_multi_prop_col2.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',43)"));

      comp_multi_prop_col2.addChild(new RuntimeStringProperty("style", "special"));

      comp_multi_prop_col2.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col2.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath2 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath2.setName("nextPage");

      comp_multi_prop_col2.addChild(comp_multi_prop_filepath2);

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col2.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event2 = new RuntimeEventProperty();
      comp_multi_prop_event2.setName("onClick");
      comp_multi_prop_event2.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\ttransactionData.action = \"save\";\r\n}\r\n");

      comp_multi_prop_col2.addChild(comp_multi_prop_event2);

      comp_multi_prop_col2.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col2);

      RuntimeCollectionProperty comp_multi_prop_col3 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col3.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col3.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nreturn isWorkflowPending(weeklytimesheet) || pageData.isRestart || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"saveasdraft\") || !weeklytimesheet.isEditable() || (transactionData.WTSerror == 1) || (sessionData.WTSHideGrid == true) || pageData.noaccess || pageData.notEditable;"));

      comp_multi_prop_col3.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',43)"));

      comp_multi_prop_col3.addChild(new RuntimeStringProperty("style", "special"));

      comp_multi_prop_col3.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col3.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath3 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath3.setName("nextPage");

      comp_multi_prop_col3.addChild(comp_multi_prop_filepath3);

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col3.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col3.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event3 = new RuntimeEventProperty();
      comp_multi_prop_event3.setName("onClick");
      comp_multi_prop_event3.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\ttransactionData.action = \"saveasdraft\";\r\n}\r\n");

      comp_multi_prop_col3.addChild(comp_multi_prop_event3);

      comp_multi_prop_col3.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col3);

      RuntimeCollectionProperty comp_multi_prop_col4 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col4.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col4.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nimport pe_util;\r\nreturn pageData.isRestart || !isActionUser(weeklytimesheet.getWorkflowContext(),context.getUser().getDistinguishedName()) || isProjectClosed(weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\")) || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"approve\") || !weeklytimesheet.isEditable() || pageData.noaccess || pageData.notEditable;"));

      comp_multi_prop_col4.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',44)"));

      comp_multi_prop_col4.addChild(new RuntimeStringProperty("style", "special"));

      comp_multi_prop_col4.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col4.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath4 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath4.setName("nextPage");

      comp_multi_prop_col4.addChild(comp_multi_prop_filepath4);

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col4.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col4.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event4 = new RuntimeEventProperty();
      comp_multi_prop_event4.setName("onClick");
      comp_multi_prop_event4.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\ttransactionData.action = \"approve\";\r\n}\r\n\r\n\r\n\t\t");

      comp_multi_prop_col4.addChild(comp_multi_prop_event4);

      comp_multi_prop_col4.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col4);

      RuntimeCollectionProperty comp_multi_prop_col5 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col5.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col5.addChild(new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\nimport pe_util;\r\nreturn pageData.isRestart || !isActionUser(weeklytimesheet.getWorkflowContext(),context.getUser().getDistinguishedName()) || isProjectClosed(weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\")) || !isActionAvailable(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),\"reject\") || !weeklytimesheet.isEditable() || pageData.noaccess || pageData.notEditable;"));

      comp_multi_prop_col5.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',45)"));

      comp_multi_prop_col5.addChild(new RuntimeStringProperty("style", "default"));

      comp_multi_prop_col5.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col5.addChild(new RuntimeStringProperty("formAction", "Post"));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("processFormBean", true));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath5 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath5.setName("nextPage");

      comp_multi_prop_col5.addChild(comp_multi_prop_filepath5);

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_multi_prop_col5.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col5.addChild(new RuntimeFormulaProperty("clientScript", "var code = \"\";\r\ncode+=\"window.top.displayLoading();\";\r\ncode+=\"if(validationGridsData())\";\r\ncode+=\"return false;\";\r\ncode+=\"fillWeeklyTimeSheetInputs();\";\r\ncode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'weeklytimesheet', true, 'tgTimesheetFormDispose(\\\"tracking\\\")');\";\r\ncode+=\"return false;\";\r\nreturn code;"));

      RuntimeEventProperty comp_multi_prop_event5 = new RuntimeEventProperty();
      comp_multi_prop_event5.setName("onClick");
      comp_multi_prop_event5.setFormula("function handleEvent(event) {\r\n\ttransactionData.save = \"yes\";\r\n\ttransactionData.action = \"reject\";\r\n}\r\n");

      comp_multi_prop_col5.addChild(comp_multi_prop_event5);

      comp_multi_prop_col5.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col5);

      RuntimeCollectionProperty comp_multi_prop_col6 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col6.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col6.addChild(new RuntimeFormulaProperty("hidden", "if (typeof(currentDocument) == \"XDBDocument\") return !pageData.notEditable; else return true;"));

      comp_multi_prop_col6.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',46);"));

      comp_multi_prop_col6.addChild(new RuntimeStringProperty("style", "action"));

      comp_multi_prop_col6.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col6.addChild(new RuntimeStringProperty("formAction", "Client Action"));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("processFormBean", false));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath6 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath6.setName("nextPage");

      comp_multi_prop_col6.addChild(comp_multi_prop_filepath6);

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("openInSolo", false));

      comp_multi_prop_col6.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col6.addChild(new RuntimeFormulaProperty("clientScript", "\"closeDialog();\""));

      RuntimeNullProperty comp_multi_prop_null6 = new RuntimeNullProperty();
      comp_multi_prop_null6.setName("onClick");

      comp_multi_prop_col6.addChild(comp_multi_prop_null6);

      comp_multi_prop_col6.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col6);

      RuntimeCollectionProperty comp_multi_prop_col7 = new RuntimeCollectionProperty(null);

      comp_multi_prop_col7.addChild(new RuntimeStringProperty("buttonId", ""));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("subActionButton", false));

      comp_multi_prop_col7.addChild(new RuntimeFormulaProperty("hidden", "if (typeof(currentDocument) == \"XDBDocument\") return pageData.notEditable; else return true;"));

      comp_multi_prop_col7.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',47);"));

      comp_multi_prop_col7.addChild(new RuntimeStringProperty("style", "action"));

      comp_multi_prop_col7.addChild(new RuntimeStringProperty("toolTip", ""));

      comp_multi_prop_col7.addChild(new RuntimeStringProperty("formAction", "Client Action"));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("processFormBean", false));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("validateFormData", false));

      RuntimeFilePathProperty comp_multi_prop_filepath7 = new RuntimeFilePathProperty();
      comp_multi_prop_filepath7.setName("nextPage");

      comp_multi_prop_col7.addChild(comp_multi_prop_filepath7);

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("reload", false));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("removeParameters", false));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("openInSolo", false));

      comp_multi_prop_col7.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_multi_prop_col7.addChild(new RuntimeFormulaProperty("clientScript", "\"closeDialog();\""));

      RuntimeNullProperty comp_multi_prop_null7 = new RuntimeNullProperty();
      comp_multi_prop_null7.setName("onClick");

      comp_multi_prop_col7.addChild(comp_multi_prop_null7);

      comp_multi_prop_col7.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_multi_prop1.addValue(comp_multi_prop_col7);

      comp_personalized_properties1.addChild(comp_multi_prop1);

      RuntimeCollectionProperty comp_predefined_edit_action_prop1 = new RuntimeCollectionProperty("edit");

      comp_predefined_edit_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_edit_action_prop1.addChild(new RuntimeStringProperty("style", "default"));

      comp_predefined_edit_action_prop1.addChild(new RuntimeBooleanProperty("openInSolo", true));

      comp_predefined_edit_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_edit_action_prop1.addChild(new RuntimeStringProperty("clientscript", ""));

      RuntimeNullProperty comp_predefined_edit_null_prop1 = new RuntimeNullProperty();
      comp_predefined_edit_null_prop1.setName("onClick");

      comp_predefined_edit_action_prop1.addChild(comp_predefined_edit_null_prop1);

      comp_predefined_edit_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_edit_action_prop1);

      RuntimeCollectionProperty comp_predefined_save_action_prop1 = new RuntimeCollectionProperty("save");

      comp_predefined_save_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_save_action_prop1.addChild(new RuntimeStringProperty("style", "default"));

      RuntimeFilePathProperty comp_predefined_save_filepath_prop1 = new RuntimeFilePathProperty();
      comp_predefined_save_filepath_prop1.setName("nextPage");

      comp_predefined_save_action_prop1.addChild(comp_predefined_save_filepath_prop1);

      comp_predefined_save_action_prop1.addChild(new RuntimeStringProperty("windowState", "NORMAL"));

      comp_predefined_save_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_save_action_prop1.addChild(new RuntimeStringProperty("clientscript", ""));

      RuntimeNullProperty comp_predefined_save_null_prop1 = new RuntimeNullProperty();
      comp_predefined_save_null_prop1.setName("onClick");

      comp_predefined_save_action_prop1.addChild(comp_predefined_save_null_prop1);

      comp_predefined_save_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_save_action_prop1);

      RuntimeCollectionProperty comp_predefined_delete_action_prop1 = new RuntimeCollectionProperty("deleteDocument");

      comp_predefined_delete_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_delete_action_prop1.addChild(new RuntimeStringProperty("style", ""));

      RuntimeFilePathProperty comp_predefined_delete_filepath_prop1 = new RuntimeFilePathProperty();
      comp_predefined_delete_filepath_prop1.setName("nextPage");

      comp_predefined_delete_action_prop1.addChild(comp_predefined_delete_filepath_prop1);

      comp_predefined_delete_action_prop1.addChild(new RuntimeStringProperty("windowState", "NORMAL"));

      comp_predefined_delete_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_delete_action_prop1.addChild(new RuntimeStringProperty("clientScript", ""));

      RuntimeNullProperty comp_predefined_delete_null_prop1 = new RuntimeNullProperty();
      comp_predefined_delete_null_prop1.setName("onClick");

      comp_predefined_delete_action_prop1.addChild(comp_predefined_delete_null_prop1);

      comp_predefined_delete_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_delete_action_prop1);

      RuntimeCollectionProperty comp_predefined_cancel_action_prop1 = new RuntimeCollectionProperty("cancel");

      comp_predefined_cancel_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_cancel_action_prop1.addChild(new RuntimeStringProperty("style", "default"));

      RuntimeFilePathProperty comp_predefined_cancel_filepath_prop1 = new RuntimeFilePathProperty();
      comp_predefined_cancel_filepath_prop1.setName("nextPage");

      comp_predefined_cancel_action_prop1.addChild(comp_predefined_cancel_filepath_prop1);

      comp_predefined_cancel_action_prop1.addChild(new RuntimeStringProperty("windowState", "NORMAL"));

      comp_predefined_cancel_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_cancel_action_prop1.addChild(new RuntimeStringProperty("clientscript", ""));

      RuntimeNullProperty comp_predefined_cancel_null_prop1 = new RuntimeNullProperty();
      comp_predefined_cancel_null_prop1.setName("onClick");

      comp_predefined_cancel_action_prop1.addChild(comp_predefined_cancel_null_prop1);

      comp_predefined_cancel_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_cancel_action_prop1);

      RuntimeCollectionProperty comp_predefined_close_action_prop1 = new RuntimeCollectionProperty("close");

      comp_predefined_close_action_prop1.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));

      comp_predefined_close_action_prop1.addChild(new RuntimeStringProperty("style", "default"));

      RuntimeFilePathProperty comp_predefined_close_filepath_prop1 = new RuntimeFilePathProperty();
      comp_predefined_close_filepath_prop1.setName("nextPage");

      comp_predefined_close_action_prop1.addChild(comp_predefined_close_filepath_prop1);

      comp_predefined_close_action_prop1.addChild(new RuntimeStringProperty("windowState", "NORMAL"));

      comp_predefined_close_action_prop1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));

      comp_predefined_close_action_prop1.addChild(new RuntimeStringProperty("clientScript", ""));

      RuntimeNullProperty comp_predefined_close_null_prop1 = new RuntimeNullProperty();
      comp_predefined_close_null_prop1.setName("onClick");

      comp_predefined_close_action_prop1.addChild(comp_predefined_close_null_prop1);

      comp_predefined_close_action_prop1.addChild(new RuntimeMultipleProperty("urlParameters"));

      comp_personalized_properties1.addChild(comp_predefined_close_action_prop1);

      componentTag.setProperties(comp_personalized_properties1);

      containerTag.addLocalBean(componentTag);

      containerTag.setSorted(true);

      containerTag.loadBeanEventListeners();
      return containerTag;
    }
  }
}
