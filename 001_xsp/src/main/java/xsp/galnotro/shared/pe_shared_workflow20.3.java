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

public class pe_shared_workflow20 implements XSPPageDispatcher {
	public static class Xsp_def extends XSPPage {
		
		/**
		 * Builds the xsp2 container holding one action-bar bean. Pass-through HTML is generated
		 * when genPassthruHTML is set or personalization is not applied.
		 */
		public XSPContainer buildXSPContainer_xsp2(String bean_id, boolean applyP13N, boolean genPassthruHTML) {
		// Create the container 
		XSPContainer container =
		initXSPTagContainer("xsp2", bean_id, new SwitchElementBuilder(bean_id,10), 
		(genPassthruHTML || !applyP13N));
				
		// Create component bean 
		XSPBeanComponent component = new XSPBeanComponent();		
		// Set component name (for example, TG_LWP_Grid10) 
		component.setComponentName("TG_LWP_ActionBar20");
		
		// Set free form 
		component.setFreeFormula("function fillProperties(componentData) {\r\n"
		+"\t// >>>Insert your code here ...<<<\r\n"
		+"}\r\n"
		);

		// This is the root property set of the action bar, created with a null name. Every named
		// group below is attached to it.
		RuntimeCollectionProperty _TG_LWP_ActionBar20 = new RuntimeCollectionProperty(null);
		RuntimeStringProperty rtProp0 = new RuntimeStringProperty("actionBarId", "");
		_TG_LWP_ActionBar20.addChild(rtProp0);
		RuntimeBooleanProperty rtProp1 = new RuntimeBooleanProperty("displayBackground", false);
		_TG_LWP_ActionBar20.addChild(rtProp1);
		RuntimeBooleanProperty rtProp2 = new RuntimeBooleanProperty("enableCellSpacing", false);
		_TG_LWP_ActionBar20.addChild(rtProp2);
		RuntimeBooleanProperty rtProp3 = new RuntimeBooleanProperty("enableSubactionIframe", false);
		_TG_LWP_ActionBar20.addChild(rtProp3);
		// The values of actionDefinitions are added in the order reassign, end cycle, restart.
		// That is the button order in the bar.
		RuntimeMultipleProperty rtProp4 = new RuntimeMultipleProperty("actionDefinitions");
		RuntimeCollectionProperty rt_actionDefinitions = new RuntimeCollectionProperty(null);
		RuntimeStringProperty rtProp5 = new RuntimeStringProperty("buttonId", "");
		rt_actionDefinitions.addChild(rtProp5);
		RuntimeBooleanProperty rtProp6 = new RuntimeBooleanProperty("subActionButton", false);
		rt_actionDefinitions.addChild(rtProp6);
		// The reassign button is hidden when pageData.noaccess is set, or when the document cannot
		// be reassigned. It is also hidden when the user is neither an action user nor holds the
		// schema's reassign right. Both timesheet schemas check the same _ts right. For any other
		// schema, condition stays null, so only noaccess and canBeReassigned decide. The computed
		// condition is also left in pageData.reassignSecurityCondition.
		RuntimeFormulaProperty rtProp7 = new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\n"
		+"import pe_security;\r\n"
		+"var schema = pageData.schema;\r\n"
		+"var condition = null;\r\n"
		+"switch (schema){\r\n"
		+"\tcase \"pe_changerequest\": condition = !hasAccess(\"action\",\"workflow_reassign_ch\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_document\": condition = !hasAccess(\"action\",\"workflow_reassign_doc\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_user_timesheet\":\r\n"
		+"\tcase \"pe_weekly_timesheet\": condition = !hasAccess(\"action\",\"workflow_reassign_ts\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_support_request\": condition = !hasAccess(\"action\",\"workflow_reassign_is\", pageData.projectId);break;\r\n"
		+"}\r\n"
		+"pageData.reassignSecurityCondition = condition;\r\n"
		+"return pageData.noaccess || (!isActionUser(currentDocument.getWorkflowContext(),context.getUser().getDistinguishedName()) && condition) || !canBeReassigned(currentDocument);\r\n"
		+"\r\n"
		+"\r\n");
		rt_actionDefinitions.addChild(rtProp7);
		// The same text id (8) is reused as actionLabel in the onClick history entry, so the
		// button label and the history label always match.
		RuntimeFormulaProperty rtProp8 = new RuntimeFormulaProperty("label", "_ti('50ba710455341',8);");
		rt_actionDefinitions.addChild(rtProp8);
		RuntimeStringProperty rtProp9 = new RuntimeStringProperty("style", "special");
		rt_actionDefinitions.addChild(rtProp9);
		RuntimeStringProperty rtProp10 = new RuntimeStringProperty("toolTip", "");
		rt_actionDefinitions.addChild(rtProp10);
		RuntimeStringProperty rtProp11 = new RuntimeStringProperty("formAction", "Post");
		rt_actionDefinitions.addChild(rtProp11);
		RuntimeBooleanProperty rtProp12 = new RuntimeBooleanProperty("processFormBean", true);
		rt_actionDefinitions.addChild(rtProp12);
		RuntimeBooleanProperty rtProp13 = new RuntimeBooleanProperty("validateFormData", false);
		rt_actionDefinitions.addChild(rtProp13);
		RuntimeFilePathProperty rtProp14 = new RuntimeFilePathProperty();
		rtProp14.setName("nextPage");
		rt_actionDefinitions.addChild(rtProp14);
		RuntimeBooleanProperty rtProp15 = new RuntimeBooleanProperty("reload", false);
		rt_actionDefinitions.addChild(rtProp15);
		RuntimeBooleanProperty rtProp16 = new RuntimeBooleanProperty("removeParameters", false);
		rt_actionDefinitions.addChild(rtProp16);
		RuntimeBooleanProperty rtProp17 = new RuntimeBooleanProperty("openInSolo", true);
		rt_actionDefinitions.addChild(rtProp17);
		RuntimeBooleanProperty rtProp18 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rt_actionDefinitions.addChild(rtProp18);
		// Builds the browser-side click code as a string. It blocks the submit when reassignedtocn
		// is empty, using the same message id 9 as the server-side check. It then copies each
		// workflow step's approver grid into its hidden input. For example, with 3 steps it writes
		// pe_wf_approvers_grid0_0, 1_0 and 2_0. Nothing is submitted when pageData.formId is
		// empty. The trailing "return false;" always cancels the default click. clientscript is
		// embedded as a quoted argument inside the submitForm call, so its quotes carry one more
		// escape level than the surrounding code. Changing the backslash counts breaks the
		// generated script. If no pane matches pageData.paneId, the "widget" pane is redrawn
		// instead.
		RuntimeFormulaProperty rtProp19 = new RuntimeFormulaProperty("clientScript", "var clientscript = \"closeDialog();\"+\r\n"
		+"\t\t\t\t  \"var tg_pe_pane = getPaneInstance(\\\\\\\"\"+pageData.paneId+\"\\\\\\\");\"+\t\t\t\t  \r\n"
		+"\t\t\t\t  \"if  (tg_pe_pane == null) {\"+\r\n"
		+"\t\t\t\t\t\"tg_pe_pane = getPaneInstance(\\\\\\\"widget\\\\\\\");\"+\r\n"
		+"\t\t\t\t  \"}\"+\r\n"
		+"\t\t\t\t  \"if  (tg_pe_pane!= null) {\"+\r\n"
		+"\t\t\t\t\t\"tg_pe_pane.redraw();\"+\r\n"
		+"\t\t\t\t  \"}\";\r\n"
		+"var code = \"\";\r\n"
		+"code += \"var reassignObj = document.getElementById('reassignedtocn');\";\r\n"
		+"code += \"if(reassignObj && reassignObj.value ==''){\";\r\n"
		+"code += \"alert(\\\"\"+_ti('50ba710455341',9)+\"\\\");\";\r\n"
		+"code += \"return false;\";\r\n"
		+"code += \"}\";\r\n"
		+"code += \"window.top.displayLoading();\";\r\n"
		+"var wfStepLength = currentDocument.getRootElement().nodes(\"metadata/workflow/step\").length;\r\n"
		+"for(var i=0;i<wfStepLength;i++){\r\n"
		+"code += \"if(document.getElementById('pe_wf_approvers_grid\"+i+\"_0'))\";\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_approvers_grid\"+i+\"_0').value = wfApproversGrid\"+i+\"_0.getData();\";\r\n"
		+"}\r\n"
		+"code += \"if(document.getElementById('pe_wf_notification_grid0'))\";\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_notification_grid0').value = wfNotficationGrid0.getData();\";\r\n"
		+"\r\n"
		+"if(pageData.formId == \"weeklytimesheet\"){\r\n"
		+"\tcode += \"fillWeeklyTimeSheetInputs();\";\r\n"
		+"}\r\n"
		+"\r\n"
		+"if(pageData.formId && pageData.formId != ''){\r\n"
		+"\tcode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'\"+pageData.formId+\"', true, \\\"\"+clientscript+\"\\\");\";\r\n"
		+"}\r\n"
		+"code+=\"return false;\";\r\n"
		+"return code;\r\n"
		+"");
		rt_actionDefinitions.addChild(rtProp19);
		RuntimeEventProperty rtProp20 = new RuntimeEventProperty();
		// The onClick formula defines handleEvent plus the helpers reassign and reassignTaskToUser
		// in one script, so the helpers are in scope for the handler.
		rtProp20.setName("onClick");
		// Server side of the reassign button. tabStatus is set to "3" before any check, so the
		// error returns below still keep that tab. An empty target DN and any DN containing
		// "unregistered" are rejected with pageData.error = 1 and a message, and nothing is
		// changed. Weekly timesheets are reopened by id from tg_pe_timesheet in administration
		// mode, then reassigned, given a history entry and saved. Any exception there is only
		// printed, and the database is closed in finally. Other schemas change currentDocument in
		// place with no explicit save here. The reassignment notification goes out after either
		// branch, including when the timesheet branch caught an exception. The history entry
		// passes previousStatus as both old and new status, because a reassignment does not move
		// the workflow.
		rtProp20.setFormula("function handleEvent(event) {\r\n"
		+"\timport pe_workflow;\r\n"
		+"\timport pe_util;\r\n"
		+"\timport pe_globaltodo_util;\r\n"
		+"\timport pe_message_util;\t\r\n"
		+"\ttransactionData.tabStatus = \"3\";\r\n"
		+"\tvar reassignedToCn = context.getCgiParameter(\"reassignedtocn\");\r\n"
		+"\tvar reassignedToDn = context.getCgiParameter(\"reassignedtodn\");\r\n"
		+"\t\r\n"
		+"\tif (reassignedToDn == null || reassignedToDn == \"\"){\r\n"
		+"\t\tpageData.error = 1;\r\n"
		+"\t\ttransactionData.workflowMessage = _ti('50ba710455341',9);\r\n"
		+"\t\treturn;\r\n"
		+"\t}\r\n"
		+"\tif (reassignedToDn.indexOf(\"unregistered\") != -1){\r\n"
		+"\t\tpageData.error = 1;\r\n"
		+"\t\ttransactionData.workflowMessage = _ti('50ba710455341',10);\r\n"
		+"\t\treturn;\r\n"
		+"\t\t\r\n"
		+"\t}\r\n"
		+"\tvar reassignedToUser = new BizDAPUser();\r\n"
		+"\treassignedToUser.setName(reassignedToCn);\r\n"
		+"\treassignedToUser.setDN(reassignedToDn);\r\n"
		+"\t\r\n"
		+"\t\r\n"
		+"\tvar requesterDn=workflowContext.getProcessContext().getRequester().getDN();\r\n"
		+"\tvar requesterName=com.soldanex.pe.user.UserCache.getUserCn(session,requesterDn);\r\n"
		+"\r\n"
		+"\t//parameters needed to fill history\r\n"
		+"\tvar actionName = \"reassignrequest\";\r\n"
		+"\tvar actionLabel = _ti('50ba710455341',8);\r\n"
		+"\tvar previousStatus = getStatus(currentDocument);\r\n"
		+"\tvar notifiedUsers = new Array();\r\n"
		+"\tnotifiedUsers.push(reassignedToCn + \"|\" + reassignedToDn);\r\n"
		+"\t\r\n"
		+"\tvar schema = currentDocument.getSchema();\r\n"
		+"\t//if (schema == \"pe_weekly_timesheet\" && !currentDocument.isEditable()){\r\n"
		+"\tif (schema == \"pe_weekly_timesheet\"){\t\t\r\n"
		+"\t\tvar id = currentDocument.getId();\r\n"
		+"\t\ttry{\r\n"
		+"\t\t\tvar db = session.openDatabase(\"tg_pe_timesheet\");\r\n"
		+"\t\t\tdb.setAdministrationMode(true);\r\n"
		+"\t\t\tvar doc = db.getDocumentById(id);\r\n"
		+"\t\t\treassign(doc,reassignedToUser);\r\n"
		+"\t\t\tcreateHistoryNode(doc,actionName,actionLabel,previousStatus,previousStatus,notifiedUsers,\"\");\r\n"
		+"\t\t\tdoc.save();\r\n"
		+"\t\t}catch(e){\r\n"
		+"\t\t\tprint(e.toString());\r\n"
		+"\t\t}finally{\r\n"
		+"\t\t\tif(db != null){\r\n"
		+"\t\t\t\tdb.close();\r\n"
		+"\t\t\t}\r\n"
		+"\t\t}\r\n"
		+"\t}else{\r\n"
		+"\t\treassign(currentDocument,reassignedToUser);\r\n"
		+"\t\tcreateHistoryNode(currentDocument,actionName,actionLabel,previousStatus,previousStatus,notifiedUsers,\"\");\r\n"
		+"\t}\r\n"
		+"\r\n"
		+"\tcom.soldanex.pe.util.GalnoTroWorkflowMessage.sendReassignedNotificationMessage(context,currentDocument, reassignedToDn);\r\n"
		+"}\r\n"
		+"\r\n"
		+"function reassign(doc,reassignedToUser){\r\n"
		+"\tvar actionUsers = doc.getWorkflowContext().getActionUsers();\r\n"
		+"\tvar actionUsersNames = doc.getWorkflowContext().getActionUsersNames();\r\n"
		+"\tvar replaceUser = parameters.getStringValue(\"/ROOT/workflow/doc\" + doc.getId());\r\n"
		+"\tif (!isActionUser(doc.getWorkflowContext(),context.getUser().getDistinguishedName())){\r\n"
		+"\t\tif (actionUsers.length == 1){\r\n"
		+"\t\t\treassignTaskToUser(doc,actionUsers[0],actionUsersNames[0],reassignedToUser);\r\n"
		+"\t\t}else{\r\n"
		+"\t\t\tvar idx = @Member(replaceUser, actionUsers);\r\n"
		+"\t\t\tif (idx > 0) {\r\n"
		+"\t\t\t\tidx--;\r\n"
		+"\t\t\t\tvar replaceUserName = actionUsersNames[idx];\r\n"
		+"\t\t\t\treassignTaskToUser(doc,replaceUser,replaceUserName,reassignedToUser);\r\n"
		+"\t\t\t}\t\r\n"
		+"\t\t}\r\n"
		+"\t}else{\r\n"
		+"\t\tvar replaceUser = parameters.getStringValue(\"/ROOT/workflow/doc\" + doc.getId());\r\n"
		+"\t\tif (replaceUser == null || replaceUser == \"\"){\r\n"
		+"\t\t\treassignTaskToUser(doc,session.getDistinguishedUserName(),session.getCommonUserName(),reassignedToUser);\r\n"
		+"\t\t}else{\r\n"
		+"\t\t\tvar idx = @Member(replaceUser, actionUsers);\r\n"
		+"\t\t\tif (idx > 0) {\r\n"
		+"\t\t\t\tidx--;\r\n"
		+"\t\t\t\tvar replaceUserName = actionUsersNames[idx];\r\n"
		+"\t\t\t\treassignTaskToUser(doc,replaceUser,replaceUserName,reassignedToUser);\r\n"
		+"\t\t\t}\r\n"
		+"\t\t}\r\n"
		+"\t}\r\n"
		+"}\r\n"
		+"\r\n"
		+"function reassignTaskToUser(doc,userDn,userCn,reassignedToUser){\r\n"
		+"\tvar oldUser = new BizDAPUser();\r\n"
		+"\toldUser.setDN(userDn);\r\n"
		+"\toldUser.setName(userCn);\t\r\n"
		+"\tdoc.getWorkflowContext().reassignTask(oldUser ,reassignedToUser,false);\r\n"
		+"\tdoc.getEditors().remove(\"FB_Editors\",userDn);\t\t\t\r\n"
		+"}");
		rt_actionDefinitions.addChild(rtProp20);
		RuntimeMultipleProperty rtProp21 = new RuntimeMultipleProperty("urlParameters");
		rt_actionDefinitions.addChild(rtProp21);
		// This adds the reassign entry as the first value of actionDefinitions. The entry's own
		// children are complete at this point.
		rtProp4.addValue(rt_actionDefinitions);
		RuntimeCollectionProperty rt_actionDefinitions22 = new RuntimeCollectionProperty(null);
		RuntimeStringProperty rtProp23 = new RuntimeStringProperty("buttonId", "");
		rt_actionDefinitions22.addChild(rtProp23);
		RuntimeBooleanProperty rtProp24 = new RuntimeBooleanProperty("subActionButton", false);
		rt_actionDefinitions22.addChild(rtProp24);
		// The end-cycle button uses the same schema-to-right mapping as reassign. It is also
		// hidden once the InternalStatus string equals "99". That comparison is against a string,
		// not a number.
		RuntimeFormulaProperty rtProp25 = new RuntimeFormulaProperty("hidden", "import pe_security;\r\n"
		+"var schema = pageData.schema;\r\n"
		+"var condition = null;\r\n"
		+"switch (schema){\r\n"
		+"\tcase \"pe_changerequest\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_ch\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_document\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_doc\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_user_timesheet\":\r\n"
		+"\tcase \"pe_weekly_timesheet\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_ts\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_support_request\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_is\", pageData.projectId);break;\r\n"
		+"}\r\n"
		+"return pageData.noaccess || condition || currentDocument.getWorkflowContext().getStringValue(\"/WorkflowContext/ProcessContext/InternalStatus\") == \"99\";");
		rt_actionDefinitions22.addChild(rtProp25);
		// Text id 11 is shared with actionLabel in this button's onClick, so history shows the
		// button's label.
		RuntimeFormulaProperty rtProp26 = new RuntimeFormulaProperty("label", "_ti('50ba710455341',11);");
		rt_actionDefinitions22.addChild(rtProp26);
		RuntimeStringProperty rtProp27 = new RuntimeStringProperty("style", "special");
		rt_actionDefinitions22.addChild(rtProp27);
		RuntimeStringProperty rtProp28 = new RuntimeStringProperty("toolTip", "");
		rt_actionDefinitions22.addChild(rtProp28);
		RuntimeStringProperty rtProp29 = new RuntimeStringProperty("formAction", "Post");
		rt_actionDefinitions22.addChild(rtProp29);
		RuntimeBooleanProperty rtProp30 = new RuntimeBooleanProperty("processFormBean", true);
		rt_actionDefinitions22.addChild(rtProp30);
		RuntimeBooleanProperty rtProp31 = new RuntimeBooleanProperty("validateFormData", false);
		rt_actionDefinitions22.addChild(rtProp31);
		RuntimeFilePathProperty rtProp32 = new RuntimeFilePathProperty();
		rtProp32.setName("nextPage");
		rt_actionDefinitions22.addChild(rtProp32);
		RuntimeBooleanProperty rtProp33 = new RuntimeBooleanProperty("reload", false);
		rt_actionDefinitions22.addChild(rtProp33);
		RuntimeBooleanProperty rtProp34 = new RuntimeBooleanProperty("removeParameters", false);
		rt_actionDefinitions22.addChild(rtProp34);
		RuntimeBooleanProperty rtProp35 = new RuntimeBooleanProperty("openInSolo", true);
		rt_actionDefinitions22.addChild(rtProp35);
		RuntimeBooleanProperty rtProp36 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rt_actionDefinitions22.addChild(rtProp36);
		RuntimeFormulaProperty rtProp37 = new RuntimeFormulaProperty("clientScript", "var clientscript = \"closeDialog();\"+\r\n"
		+"\t\t\t\t  \"var tg_pe_pane = getPaneInstance(\\\\\\\"\"+pageData.paneId+\"\\\\\\\");\"+\t\t\t\t  \r\n"
		+"\t\t\t\t  \"if  (tg_pe_pane == null) {\"+\r\n"
		+"\t\t\t\t\t\"tg_pe_pane = getPaneInstance(\\\\\\\"widget\\\\\\\");\"+\r\n"
		+"\t\t\t\t  \"}\"+\r\n"
		+"\t\t\t\t  \"if  (tg_pe_pane!= null) {\"+\r\n"
		+"\t\t\t\t\t\"tg_pe_pane.redraw();\"+\r\n"
		+"\t\t\t\t  \"}\";\r\n"
		+"var code = \"window.top.displayLoading();\";\r\n"
		+"var wfStepLength = currentDocument.getRootElement().nodes(\"metadata/workflow/step\").length;\r\n"
		+"for(var i=0;i<wfStepLength;i++){\r\n"
		+"code += \"if(document.getElementById('pe_wf_approvers_grid\"+i+\"_0'))\";\t\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_approvers_grid\"+i+\"_0').value = wfApproversGrid\"+i+\"_0.getData();\";\r\n"
		+"}\r\n"
		+"code += \"if(document.getElementById('pe_wf_notification_grid0'))\";\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_notification_grid0').value = wfNotficationGrid0.getData();\";\r\n"
		+"\r\n"
		+"if(pageData.formId == \"weeklytimesheet\"){\r\n"
		+"\tcode += \"fillWeeklyTimeSheetInputs();\";\r\n"
		+"}\r\n"
		+"\r\n"
		+"\r\n"
		+"if(pageData.formId && pageData.formId != ''){\r\n"
		+"\tcode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'\"+pageData.formId+\"', true, \\\"\"+clientscript+\"\\\");\";\r\n"
		+"}\r\n"
		+"code+=\"return false;\";\r\n"
		+"return code;\r\n"
		+"");
		rt_actionDefinitions22.addChild(rtProp37);
		RuntimeEventProperty rtProp38 = new RuntimeEventProperty();
		rtProp38.setName("onClick");
		// Weekly timesheets are reopened by id from tg_pe_timesheet in administration mode and
		// passed to endWorkflowCycle with true. All other documents pass currentDocument with
		// false. Exceptions in the timesheet branch are only printed, and the database is always
		// closed.
		rtProp38.setFormula("function handleEvent(event) {\r\n"
		+"\timport pe_workflow;\r\n"
		+"\r\n"
		+"\t//parameters needed to fill history\r\n"
		+"\tvar actionLabel = _ti('50ba710455341',11);\r\n"
		+"\r\n"
		+"\tvar schema = currentDocument.getSchema();\r\n"
		+"\t//if (schema == \"pe_weekly_timesheet\" && !currentDocument.isEditable()){\r\n"
		+"\tif (schema == \"pe_weekly_timesheet\"){\t\t\r\n"
		+"\t\tvar id = currentDocument.getId();\r\n"
		+"\t\ttry{\r\n"
		+"\t\t\tvar db = session.openDatabase(\"tg_pe_timesheet\");\r\n"
		+"\t\t\tdb.setAdministrationMode(true);\r\n"
		+"\t\t\tvar doc = db.getDocumentById(id);\r\n"
		+"\t\t\tendWorkflowCycle(doc,actionLabel,true);\r\n"
		+"\t\t}catch(e){\r\n"
		+"\t\t\tprint(e.toString());\r\n"
		+"\t\t}finally{\r\n"
		+"\t\t\tif(db != null){\r\n"
		+"\t\t\t\tdb.close();\r\n"
		+"\t\t\t}\r\n"
		+"\t\t}\r\n"
		+"\t}else{\r\n"
		+"\t\tendWorkflowCycle(currentDocument,actionLabel,false);\r\n"
		+"\t}\r\n"
		+"}\r\n"
		+"");
		rt_actionDefinitions22.addChild(rtProp38);
		RuntimeMultipleProperty rtProp39 = new RuntimeMultipleProperty("urlParameters");
		rt_actionDefinitions22.addChild(rtProp39);
		// This adds the end-cycle entry as the second value.
		rtProp4.addValue(rt_actionDefinitions22);
		RuntimeCollectionProperty rt_actionDefinitions40 = new RuntimeCollectionProperty(null);
		RuntimeStringProperty rtProp41 = new RuntimeStringProperty("buttonId", "");
		rt_actionDefinitions40.addChild(rtProp41);
		RuntimeBooleanProperty rtProp42 = new RuntimeBooleanProperty("subActionButton", false);
		rt_actionDefinitions40.addChild(rtProp42);
		// The restart button is hidden only on pageData.noaccess or when the schema's restart
		// right is missing. For an unlisted schema, condition stays null and the button shows
		// unless noaccess is set.
		RuntimeFormulaProperty rtProp43 = new RuntimeFormulaProperty("hidden", "import pe_security;\r\n"
		+"var schema = pageData.schema;\r\n"
		+"var condition = null;\r\n"
		+"switch (schema){\r\n"
		+"\tcase \"pe_changerequest\": condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_ch\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_document\": condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_doc\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_user_timesheet\":\r\n"
		+"\tcase \"pe_weekly_timesheet\": condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_ts\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_support_request\": condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_is\", pageData.projectId);break;\r\n"
		+"}\r\n"
		+"return pageData.noaccess || condition;\r\n"
		+"");
		rt_actionDefinitions40.addChild(rtProp43);
		RuntimeFormulaProperty rtProp44 = new RuntimeFormulaProperty("label", "_ti('50ba710455341',12);");
		rt_actionDefinitions40.addChild(rtProp44);
		RuntimeStringProperty rtProp45 = new RuntimeStringProperty("style", "special");
		rt_actionDefinitions40.addChild(rtProp45);
		RuntimeStringProperty rtProp46 = new RuntimeStringProperty("toolTip", "");
		rt_actionDefinitions40.addChild(rtProp46);
		RuntimeStringProperty rtProp47 = new RuntimeStringProperty("formAction", "Post");
		rt_actionDefinitions40.addChild(rtProp47);
		// This is the only one of the three actions with processFormBean false. Reassign and
		// end-cycle both use true.
		RuntimeBooleanProperty rtProp48 = new RuntimeBooleanProperty("processFormBean", false);
		rt_actionDefinitions40.addChild(rtProp48);
		RuntimeBooleanProperty rtProp49 = new RuntimeBooleanProperty("validateFormData", false);
		rt_actionDefinitions40.addChild(rtProp49);
		RuntimeFilePathProperty rtProp50 = new RuntimeFilePathProperty();
		rtProp50.setName("nextPage");
		rt_actionDefinitions40.addChild(rtProp50);
		RuntimeBooleanProperty rtProp51 = new RuntimeBooleanProperty("reload", false);
		rt_actionDefinitions40.addChild(rtProp51);
		RuntimeBooleanProperty rtProp52 = new RuntimeBooleanProperty("removeParameters", false);
		rt_actionDefinitions40.addChild(rtProp52);
		RuntimeBooleanProperty rtProp53 = new RuntimeBooleanProperty("openInSolo", true);
		rt_actionDefinitions40.addChild(rtProp53);
		RuntimeBooleanProperty rtProp54 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rt_actionDefinitions40.addChild(rtProp54);
		// Unlike the other two actions, the script passed to submitForm here only hides the
		// loading indicator. It does not close the dialog or redraw a pane, because the server
		// handler redirects to the validation page instead.
		RuntimeFormulaProperty rtProp55 = new RuntimeFormulaProperty("clientScript", "var clientscript = \"\";\r\n"
		+"//clientscript += \"alert(document.getElementById('tg_lwp_ajaxforms_iframe').contentWindow.document.getElementsByTagName('html')[0].innerHTML);\";\r\n"
		+"//clientscript += \"parent.document.getElementById('tg_lwp_ajaxformdiv').innerHTML = document.getElementById('tg_lwp_ajaxforms_iframe').contentWindow.document.getElementsByTagName('html')[0].innerHTML;\";\r\n"
		+"var url = context.getUrl()+\"&reload=false\"; \r\n"
		+"//clientscript +=\"dialogFormAjaxCall('\"+url+\"');\";\r\n"
		+"clientscript += \"window.top.hideLoading();\";\r\n"
		+"var code = \"window.top.displayLoading();\";\r\n"
		+"var wfStepLength = currentDocument.getRootElement().nodes(\"metadata/workflow/step\").length;\r\n"
		+"for(var i=0;i<wfStepLength;i++){\r\n"
		+"code += \"if(document.getElementById('pe_wf_approvers_grid\"+i+\"_0'))\";\t\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_approvers_grid\"+i+\"_0').value = wfApproversGrid\"+i+\"_0.getData();\";\r\n"
		+"}\r\n"
		+"code += \"if(document.getElementById('pe_wf_notification_grid0'))\";\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_notification_grid0').value = wfNotficationGrid0.getData();\";\r\n"
		+"\r\n"
		+"if(pageData.formId == \"weeklytimesheet\"){\r\n"
		+"\tcode += \"fillWeeklyTimeSheetInputs();\";\r\n"
		+"}\r\n"
		+"\r\n"
		+"if(pageData.formId && pageData.formId != ''){\r\n"
		+"code+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'\"+pageData.formId+\"', true, \\\"\"+clientscript+\"\\\");\";\r\n"
		+"}\r\n"
		+"code+=\"return false;\";\r\n"
		+"return code;\r\n"
		+"\r\n"
		+"");
		rt_actionDefinitions40.addChild(rtProp55);
		RuntimeEventProperty rtProp56 = new RuntimeEventProperty();
		rtProp56.setName("onClick");
		// Server side of the restart button. It flags restartcycle, and for support requests it
		// drops the first assignedto and closingdate nodes. The workflow node is detached before
		// populateDefaultWorkflow runs, and its history nodes are read from the detached copy.
		// After the defaults are rebuilt, only the first generated history node is removed, and
		// every old history node is appended in its original order. With no old history, the
		// generated history stays. The handler ends by redirecting to the form validation page,
		// which runs dialogFormAjaxCall on the current URL with reload=false&tabstatus=3, and it
		// returns false.
		rtProp56.setFormula("function handleEvent(event) {\r\n"
		+"\timport pe_workflow;\r\n"
		+"\tvar root = currentDocument.getRootElement();\r\n"
		+"\troot.setBooleanValue(\"restartcycle\",true);\r\n"
		+"\t\r\n"
		+"\t// remove assigned to user and closing date if issue\r\n"
		+"\tif (currentDocument.getSchema() == \"pe_support_request\") {\r\n"
		+"\t\tvar assignedToNodes = currentDocument.nodes(\"/supportrequest/assignedto\");\r\n"
		+"\t\tif (assignedToNodes != null && assignedToNodes.length > 0) {\r\n"
		+"\t\t\tassignedToNodes[0].detach();\r\n"
		+"\t\t}\r\n"
		+"\t\t\r\n"
		+"\t\tvar closingDateNodes = currentDocument.nodes(\"/supportrequest/closingdate\");\r\n"
		+"\t\tif (closingDateNodes != null && closingDateNodes.length > 0) {\r\n"
		+"\t\t\tclosingDateNodes[0].detach();\r\n"
		+"\t\t}\r\n"
		+"\t}\r\n"
		+"\t\r\n"
		+"\t\r\n"
		+"\t// reload the new workflow and security definition\r\n"
		+"\timport pe_initialization;\r\n"
		+"\t// detach security and workflow metadata nodes to reattach the dafaults\r\n"
		+"\tvar workflowNodes = currentDocument.nodes(\"//metadata/workflow\");\r\n"
		+"\tvar oldHistoryNodes = null;\r\n"
		+"\t\r\n"
		+"\tif (workflowNodes != null && workflowNodes.length > 0)\t{\r\n"
		+"\t\tvar oldWorkflow = workflowNodes[0].detach();\r\n"
		+"\t\toldHistoryNodes = oldWorkflow.nodes(\"history\");\r\n"
		+"\t}\r\n"
		+"\t\r\n"
		+"\tvar securityNodes = currentDocument.nodes(\"//metadata/security\");\r\n"
		+"\tif (securityNodes != null && securityNodes.length > 0)\tsecurityNodes[0].detach();\r\n"
		+"\tpopulateDefaultSecurity(currentDocument);\r\n"
		+"\tpopulateDefaultWorkflow(currentDocument);\r\n"
		+"\t\r\n"
		+"\tif (oldHistoryNodes != null && oldHistoryNodes.length > 0) {\r\n"
		+"\t\t// must reattach the old history to the new workflow node generated\r\n"
		+"\t\tvar newWorkflowNodes = currentDocument.nodes(\"//metadata/workflow\");\r\n"
		+"\t\tif (newWorkflowNodes != null && newWorkflowNodes.length > 0) {\r\n"
		+"\t\t\tvar newHistoryNodes = newWorkflowNodes[0].nodes(\"history\");\r\n"
		+"\t\t\tif (newHistoryNodes != null && newHistoryNodes.length > 0) newHistoryNodes[0].detach();\r\n"
		+"\t\t\tfor (var i = 0 ; i < oldHistoryNodes.length; i++) {\r\n"
		+"\t\t\t\tnewWorkflowNodes[0].addContent(oldHistoryNodes[i].detach());\r\n"
		+"\t\t\t}\r\n"
		+"\t\t}\r\n"
		+"\t}\t\r\n"
		+"\t\r\n"
		+"\ttransactionData.tabStatus = \"3\";\r\n"
		+"\r\n"
		+"\tvar url = context.getUrl().toString()+\"&reload=false&tabstatus=3\"; \r\n"
		+"\t//var actionLabel = _ti('50ba710455341',12);\r\n"
		+"\t//restartWorkflowCycle(document,transitionMatrix,actionLabel);\r\n"
		+"\t//_dump(currentDocument.getXMLString(false));\r\n"
		+"\tvar clientscript =\"dialogFormAjaxCall('\"+url+\"');\";\r\n"
		+"\ttransactionData.formValidationScript = clientscript;\r\n"
		+"\tcontext.redirectUrlOnServer(context.getBaseUrlContextPath()+\"/lwpbeans/shared/TG_LWP_formvalidationpage.xsp\");\r\n"
		+"\treturn false; \r\n"
		+"}");
		rt_actionDefinitions40.addChild(rtProp56);
		RuntimeMultipleProperty rtProp57 = new RuntimeMultipleProperty("urlParameters");
		rt_actionDefinitions40.addChild(rtProp57);
		// This adds the restart entry as the third value. actionDefinitions is attached to the
		// root only after all three entries are in it.
		rtProp4.addValue(rt_actionDefinitions40);
		_TG_LWP_ActionBar20.addChild(rtProp4);
		// edit, save, deleteDocument, cancel and close all have hiddenFormula "return true;". They
		// never show, so the bar displays only the three actionDefinitions buttons.
		RuntimeCollectionProperty rtProp58 = new RuntimeCollectionProperty("edit");
		RuntimeStringProperty rtProp59 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp58.addChild(rtProp59);
		RuntimeStringProperty rtProp60 = new RuntimeStringProperty("style", "default");
		rtProp58.addChild(rtProp60);
		RuntimeBooleanProperty rtProp61 = new RuntimeBooleanProperty("openInSolo", true);
		rtProp58.addChild(rtProp61);
		RuntimeBooleanProperty rtProp62 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp58.addChild(rtProp62);
		RuntimeStringProperty rtProp63 = new RuntimeStringProperty("clientscript", "");
		rtProp58.addChild(rtProp63);
		RuntimeNullProperty rtProp64 = new RuntimeNullProperty();
		rtProp64.setName("onClick");
		rtProp58.addChild(rtProp64);
		RuntimeMultipleProperty rtProp65 = new RuntimeMultipleProperty("urlParameters");
		rtProp58.addChild(rtProp65);
		_TG_LWP_ActionBar20.addChild(rtProp58);
		RuntimeCollectionProperty rtProp66 = new RuntimeCollectionProperty("save");
		RuntimeStringProperty rtProp67 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp66.addChild(rtProp67);
		RuntimeStringProperty rtProp68 = new RuntimeStringProperty("style", "default");
		rtProp66.addChild(rtProp68);
		RuntimeFilePathProperty rtProp69 = new RuntimeFilePathProperty();
		rtProp69.setName("nextPage");
		rtProp66.addChild(rtProp69);
		RuntimeStringProperty rtProp70 = new RuntimeStringProperty("windowState", "NORMAL");
		rtProp66.addChild(rtProp70);
		RuntimeBooleanProperty rtProp71 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp66.addChild(rtProp71);
		RuntimeStringProperty rtProp72 = new RuntimeStringProperty("clientscript", "");
		rtProp66.addChild(rtProp72);
		RuntimeNullProperty rtProp73 = new RuntimeNullProperty();
		rtProp73.setName("onClick");
		rtProp66.addChild(rtProp73);
		RuntimeMultipleProperty rtProp74 = new RuntimeMultipleProperty("urlParameters");
		rtProp66.addChild(rtProp74);
		_TG_LWP_ActionBar20.addChild(rtProp66);
		RuntimeCollectionProperty rtProp75 = new RuntimeCollectionProperty("deleteDocument");
		RuntimeStringProperty rtProp76 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp75.addChild(rtProp76);
		RuntimeStringProperty rtProp77 = new RuntimeStringProperty("style", "");
		rtProp75.addChild(rtProp77);
		RuntimeFilePathProperty rtProp78 = new RuntimeFilePathProperty();
		rtProp78.setName("nextPage");
		rtProp75.addChild(rtProp78);
		RuntimeStringProperty rtProp79 = new RuntimeStringProperty("windowState", "NORMAL");
		rtProp75.addChild(rtProp79);
		RuntimeBooleanProperty rtProp80 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp75.addChild(rtProp80);
		RuntimeStringProperty rtProp81 = new RuntimeStringProperty("clientScript", "");
		rtProp75.addChild(rtProp81);
		RuntimeNullProperty rtProp82 = new RuntimeNullProperty();
		rtProp82.setName("onClick");
		rtProp75.addChild(rtProp82);
		RuntimeMultipleProperty rtProp83 = new RuntimeMultipleProperty("urlParameters");
		rtProp75.addChild(rtProp83);
		_TG_LWP_ActionBar20.addChild(rtProp75);
		RuntimeCollectionProperty rtProp84 = new RuntimeCollectionProperty("cancel");
		RuntimeStringProperty rtProp85 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp84.addChild(rtProp85);
		RuntimeStringProperty rtProp86 = new RuntimeStringProperty("style", "default");
		rtProp84.addChild(rtProp86);
		RuntimeFilePathProperty rtProp87 = new RuntimeFilePathProperty();
		rtProp87.setName("nextPage");
		rtProp84.addChild(rtProp87);
		RuntimeStringProperty rtProp88 = new RuntimeStringProperty("windowState", "NORMAL");
		rtProp84.addChild(rtProp88);
		RuntimeBooleanProperty rtProp89 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp84.addChild(rtProp89);
		RuntimeStringProperty rtProp90 = new RuntimeStringProperty("clientscript", "");
		rtProp84.addChild(rtProp90);
		RuntimeNullProperty rtProp91 = new RuntimeNullProperty();
		rtProp91.setName("onClick");
		rtProp84.addChild(rtProp91);
		RuntimeMultipleProperty rtProp92 = new RuntimeMultipleProperty("urlParameters");
		rtProp84.addChild(rtProp92);
		_TG_LWP_ActionBar20.addChild(rtProp84);
		RuntimeCollectionProperty rtProp93 = new RuntimeCollectionProperty("close");
		RuntimeStringProperty rtProp94 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp93.addChild(rtProp94);
		RuntimeStringProperty rtProp95 = new RuntimeStringProperty("style", "default");
		rtProp93.addChild(rtProp95);
		RuntimeFilePathProperty rtProp96 = new RuntimeFilePathProperty();
		rtProp96.setName("nextPage");
		rtProp93.addChild(rtProp96);
		RuntimeStringProperty rtProp97 = new RuntimeStringProperty("windowState", "NORMAL");
		rtProp93.addChild(rtProp97);
		RuntimeBooleanProperty rtProp98 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp93.addChild(rtProp98);
		RuntimeStringProperty rtProp99 = new RuntimeStringProperty("clientScript", "");
		rtProp93.addChild(rtProp99);
		RuntimeNullProperty rtProp100 = new RuntimeNullProperty();
		rtProp100.setName("onClick");
		rtProp93.addChild(rtProp100);
		RuntimeMultipleProperty rtProp101 = new RuntimeMultipleProperty("urlParameters");
		rtProp93.addChild(rtProp101);
		_TG_LWP_ActionBar20.addChild(rtProp93);

		// The property tree is attached only after it is fully built.
		component.setProperties(_TG_LWP_ActionBar20);
		
		container.addLocalBean(component);
		// Sorting and listener loading run after addLocalBean, so the component just added is
		// present when its event listeners are loaded.
		container.setSorted(true);
		container.loadBeanEventListeners();
		
		return container;
		}
	}
}
