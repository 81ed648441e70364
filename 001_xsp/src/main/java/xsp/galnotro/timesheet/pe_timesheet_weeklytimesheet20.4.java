package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPBeanDocumentEvent;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * Page dispatcher for the weekly timesheet page.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

  /**
   * Builds the tag containers for the weekly timesheet page: a client script include, an inline
   * script, and the timesheet document with its event handlers.
   */
  public static class Xsp_def extends XSPPage {

    // "script6" tag
    public XSPContainer buildXSPContainer_script6(String belementid, boolean dontEvalVisibility, boolean isRealTag) {
      // The last argument is false only when the tag is not real and visibility evaluation is
      // suppressed.
      XSPContainer container = initXSPTagContainer("script6", belementid, new SwitchElementBuilder(belementid, 11), isRealTag || !dontEvalVisibility);

      XSPBeanFileReference xspBeanFileReference8 = new XSPBeanFileReference();
      // Loads the timesheet client script as text/javascript.
      xspBeanFileReference8.setFileName("galnotro/timesheet/clientscripts/pe_timesheet.js");
      xspBeanFileReference8.setFileType("text/javascript");

      container.addLocalBean(xspBeanFileReference8);
      // Local beans are added before the listeners are loaded, as in every builder here.
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    // "script9" tag
    public XSPContainer buildXSPContainer_script9(String belementid, boolean dontEvalVisibility, boolean isRealTag) {
      XSPContainer container = initXSPTagContainer("script9", belementid, new SwitchElementBuilder(belementid, 12), isRealTag || !dontEvalVisibility);

      XSPBeanFormulaTagContent xspBeanFormulaTagContent9 = new XSPBeanFormulaTagContent();
      // The escaped quotes make the formula a string literal, so its value is the script text that
      // declares an empty weeklyTimeSheetGrid array.
      xspBeanFormulaTagContent9.setContentFormula("\"var weeklyTimeSheetGrid = new Array();\"");
      xspBeanFormulaTagContent9.setContentParseHtml(true);

      container.addLocalBean(xspBeanFormulaTagContent9);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    // "timesheetdoc" tag
    public XSPContainer buildXSPContainer_timesheetdoc(String belementid, boolean dontEvalVisibility, boolean isRealTag) {
      XSPContainer container = initXSPTagContainer("timesheetdoc", belementid, new SwitchElementBuilder(belementid, 13), isRealTag || !dontEvalVisibility);

      // The main alias "weeklytimesheet" is the variable name the event scripts below use, and
      // "workflowContext" is what the save handler passes to setDraft.
      XSPBeanXmlDocument xspBeanXmlDocument13 = new XSPBeanXmlDocument();
      xspBeanXmlDocument13.setReloadFormula("false");
      xspBeanXmlDocument13.setAutoedit(true);
      xspBeanXmlDocument13.setDatabase("tg_pe_timesheet");
      xspBeanXmlDocument13.setMainAlias("weeklytimesheet");
      xspBeanXmlDocument13.setSchema("pe_weekly_timesheet");
      xspBeanXmlDocument13.setWorkflowAlias("workflowContext");

      container.addLocalBean(xspBeanXmlDocument13);

      XSPBeanDocumentEvent xspBeanDocumentEvent14 = new XSPBeanDocumentEvent();
      // Binds this handler to the document declared above through the same alias.
      xspBeanDocumentEvent14.setDocumentAlias("weeklytimesheet");
      // Before saving, every taskentry under the current document's root is detached and then
      // rebuilt from the CGI grid "pe_weeklytimesheet_grid_" plus the selected project id. If that
      // parameter is missing or empty, the DOMDocument stays empty, no /grid/row is found, and the
      // timesheet is left with no task entries.
      xspBeanDocumentEvent14.setEventFormula("function handleEvent(event : XEVQuerySave) {\r\n" + 
      "\timport lwp_util;\r\n" + 
      "\timport pe_tracking_timesheet;\r\n" + 
      "\timport pe_workflow; \r\n" + 
      "\t\r\n" + 
      "\t//New Saving\t\r\n" + 
      "\t\tvar root = weeklytimesheet.getRootElement();\r\n" + 
      "\t\tvar taskentriesfields = currentDocument.getRootElement().nodes(\"taskentry\");\r\n" + 
      "\t\tvar projectid = context.getCgiParameter(\"pe_timesheet_projectidlist\");\r\n" + 
      "\t\tif(taskentriesfields!=null && taskentriesfields.length>0){\r\n" + 
      "\t\t\tfor(var k=0;k<taskentriesfields.length;k++){\r\n" + 
      "\t\t\t\tvar databasefieldsNode = taskentriesfields[k];\r\n" + 
      "\t\t\t\tif(databasefieldsNode!=null){\r\n" + 
      "\t\t\t\t\tdatabasefieldsNode.detach();\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t}\r\n" + 
      "\t\t}\r\n" + 
      "\t\t\tvar doc = new DOMDocument();\r\n" + 
      "\t\t\tvar activitiesString = context.getCgiParameter(\"pe_weeklytimesheet_grid_\"+projectid);\r\n" + 
      "\t\t\tif(activitiesString && activitiesString != '')\r\n" + 
      "\t\t\t\tcom.flowbuilder.lib.JDom.setXMLString(doc, activitiesString);\r\n" + 
      "\t\t\tvar activitiesNodes = doc.nodes(\"/grid/row\");\r\n" + 
      "\t\t\tfor ( var j = 0 ; j < activitiesNodes.length ;j++ ){\r\n" + 
      "\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n" + 
      "\t\t\t\t//projectsTimeSheetNode.addContent(task);\r\n" + 
      "\t\t\t\troot.addContent(task);\r\n" + 
      "\r\n" + 
      "\t\t\t\tvar id = new DOMElement(\"id\");\r\n" + 
      "\t\t\t\tid.addContent(activitiesNodes[j].getStringValues(\"value\")[3]);\r\n" + 
      "\t\t\t\ttask.addContent(id);\r\n" + 
      "\t\t\t\r\n" + 
      "\t\t\t\tvar status = new DOMElement(\"status\");\r\n" + 
      "\t\t\t\t//status.addContent(activitiesNodes[j].getStringValues(\"value\")[4]);\r\n" + 
      "\t\t\t\tstatus.addContent(\"New\");\r\n" + 
      "\t\t\t\ttask.addContent(status);\r\n" + 
      "\t\t\t\r\n" + 
      "\t\t\t\tvar type = new DOMElement(\"type\");\r\n" + 
      "\t\t\t\ttype.addContent(activitiesNodes[j].getStringValues(\"value\")[5]);\r\n" + 
      "\t\t\t\ttask.addContent(type);\r\n" + 
      "\t\t\t\t\t\t\r\n" + 
      "\t\t\t\tvar title = new DOMElement(\"title\");\r\n" + 
      "\t\t\t\ttitle.addContent(activitiesNodes[j].getStringValues(\"value\")[0]);\r\n" + 
      "\t\t\t\ttask.addContent(title);\r\n" + 
      "\t\t\t\r\n" + 
      "\t\t\t\tvar total = new DOMElement(\"total\");\r\n" + 
      "\t\t\t\ttotal.setDoubleValue(0);\r\n" + 
      "\t\t\t\ttask.addContent(total);\r\n" + 
      "\t\t\t\t\t\t\t\t\r\n" + 
      "\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n" + 
      "\t\t\t\tduration.addContent(activitiesNodes[j].getStringValues(\"value\")[13]); //index 2 is the due date [2]);\r\n" + 
      "\r\n" + 
      "\t\t\t\ttask.addContent(duration);\r\n" + 
      "\t\t\t\t//creation of the 7 possible task time entries.\r\n" + 
      "\t\t\t\tfor ( var l = 0; l < 7 ; l++ ){\r\n" + 
      "\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n" + 
      "\t\t\t\t\ttask.addContent(timeentry);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n" + 
      "\t\t\t\t\tduration.setDoubleValue(parseFloat(activitiesNodes[j].getStringValues(\"value\")[6+l]));\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(duration);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(activity);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(comments);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n" + 
      "\t\t\t\t\tstatus.setStringValue(transactionData.action);\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(status);\r\n" + 
      "\r\n" + 
      "\t\t\t\t\tvar date = new DOMElement(\"date\");\r\n" + 
      "\t\t\t\t\t//date.setDateValue(addDays(pageData.weekFirstDayDate , l));\r\n" + 
      "\t\t\t\t\tdate.setDateValue(addDays(weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\") , l));\r\n" + 
      "\t\t\t\t\ttimeentry.addContent(date);\t\t\t\t\t\r\n" + 
      "\t\t\t\t}\t\r\n" + 
      "\t\t\t}\r\n" + 
      "\tif (pageData.error == 1){\r\n" + 
      "\t\tevent.denyWithoutException();\r\n" + 
      "\t\treturn;\r\n" + 
      "\t}\r\n" + 
      "\r\n" + 
      "\tif (pageData.alreadyexists == 1){\r\n" + 
      "\t\ttransactionData.errorMessage = \"There is already a time sheet for this user for the specified week.\";\r\n" + 
      "\t\tevent.denyWithoutError();\r\n" + 
      "\t}\r\n" + 
      "\tif (!timeSheetIsValid(weeklytimesheet)){\r\n" + 
      "\t\tif (transactionData.errorSaving == 1)\r\n" + 
      "\t\t\ttransactionData.errorMessage = _ti('50bbecae0d001',50);\r\n" + 
      "\t\tevent.denyWithoutError();\r\n" + 
      "\t}\r\n" + 
      "\telse {\r\n" + 
      "\t\tswitch(transactionData.action){\r\n" + 
      "\t\t\tcase \"submit\": {\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\t\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tsetDraft(workflowContext, false);\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tif (weeklytimesheet.getStringValue(\"/weeklytimesheet/status\") == \"New\") {\r\n" + 
      "\t\t\t\t\tcontext.processWorkflowContext(weeklytimesheet);\r\n" + 
      "\t\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"submit\"));\r\n" + 
      "\t\t\t\t} else {\r\n" + 
      "\t\t\t\t\tif (weeklytimesheet.getBooleanValue(\"//restartcycle\") == false){\r\n" + 
      "\t\t\t\t\t\t//fill history\r\n" + 
      "\t\t\t\t\t\tvar actionName = \"submit\";\r\n" + 
      "\t\t\t\t\t\tvar previousStatus = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n" + 
      "\t\t\t\t\t\tvar notifiedUsers = new Array();\r\n" + 
      "\t\t\t\t\t\tvar mode = getMode(weeklytimesheet);\r\n" + 
      "\t\t\t\t\t\tif (mode == \"serial\"){\r\n" + 
      "\t\t\t\t\t\t\tnotifiedUsers.push(getSerialApproverForHistory(weeklytimesheet,true));\r\n" + 
      "\t\t\t\t\t\t}else{\r\n" + 
      "\t\t\t\t\t\t\tnotifiedUsers = getParallelApproversWithCn(weeklytimesheet);\r\n" + 
      "\t\t\t\t\t\t}\r\n" + 
      "\t\t\t\t\t\t\r\n" + 
      "\t\t\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"submit\"));\r\n" + 
      "\t\t\t\t\t\tvar newStatus = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n" + 
      "\t\t\t\t\t\tfillHistory(weeklytimesheet,transitionMatrix,actionName,previousStatus,newStatus,notifiedUsers,mode);\r\n" + 
      "\t\t\t\t\t\r\n" + 
      "\t\t\t\t\t\tapprove(weeklytimesheet);\r\n" + 
      "\t\t\t\t\t}else{\r\n" + 
      "\t\t\t\t\t\tvar actionLabel = _ti('50bbecae0d001',42);\r\n" + 
      "\t\t\t\t\t\tif (weeklytimesheet.isEditable()){\r\n" + 
      "\t\t\t\t\t\t\trestartWorkflowCycle(weeklytimesheet,transitionMatrix,actionLabel);\r\n" + 
      "\t\t\t\t\t\t}\r\n" + 
      "\t\t\t\t\t}\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t} \r\n" + 
      "\t\t\tcase \"saveasdraft\": {\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\t\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"saveasdraft\"));\r\n" + 
      "\t\t\t\tsetDraft(workflowContext, true);\r\n" + 
      "\t\t\t\tcontext.processWorkflowContext(weeklytimesheet);\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t}\t\r\n" + 
      "\t\t\tcase \"save\": {\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\t\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"save\"));\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t}\r\n" + 
      "\t\t\tcase \"reject\": {\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t\tvar actionName = \"reject\";\r\n" + 
      "\t\t\t\tvar previousStatus = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n" + 
      "\t\t\t\tvar mode = \"\";\r\n" + 
      "\t\t\t\tvar notifiedUsers = new Array();\r\n" + 
      "\t\t\t\tnotifiedUsers.push(weeklytimesheet.getStringValue(\"/weeklytimesheet/user/cn\") + \"|\" + weeklytimesheet.getStringValue(\"/weeklytimesheet/user/dn\"));\r\n" + 
      "\t\t\t\t\t\t\t\r\n" + 
      "\t\t\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"reject\"));\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tfillHistory(weeklytimesheet,transitionMatrix,actionName,previousStatus,weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),notifiedUsers,mode);\r\n" + 
      "\r\n" + 
      "\t\t\t\treject(weeklytimesheet);\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t}\r\n" + 
      "\t\t\tcase \"approve\": {\r\n" + 
      "\t\t\t\tvar status = weeklytimesheet.nodes(\"//status\");\r\n" + 
      "\t\t\t\t\t\t\t\r\n" + 
      "\t\t\t\tif (saveWeeklyTimeSheet(weeklytimesheet) == false) {\r\n" + 
      "\t\t\t\t\tevent.denyWithoutError();\r\n" + 
      "\t\t\t\t\ttransactionData.errorMessage = \"The document cannot be saved now because some documents are locked. Please try again later.\";\r\n" + 
      "\t\t\t\t\treturn;\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tvar actionName = \"approve\";\r\n" + 
      "\t\t\t\tvar previousStatus = weeklytimesheet.getStringValue(\"/weeklytimesheet/status\");\r\n" + 
      "\t\t\t\tvar mode = getMode(weeklytimesheet);\r\n" + 
      "\t\t\t\tvar notifiedUsers = new Array();\r\n" + 
      "\t\r\n" + 
      "\t\t\t\tvar isDone = isApprovalDone(weeklytimesheet);\r\n" + 
      "\t\t\t\tif (isDone){\r\n" + 
      "\t\t\t\t\tvar nextStatus = getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"approve\");\t\t\r\n" + 
      "\t\t\t\t\tif (status != null){\r\n" + 
      "\t\t\t\t\t\tstatusCount = status.length;\r\n" + 
      "\t\t\t\t\t\tfor (var i = 0; i < statusCount; i++ ){\r\n" + 
      "\t\t\t\t\t\t\tstatus[i].setStringValue(nextStatus);\r\n" + 
      "\t\t\t\t\t\t}\r\n" + 
      "\t\t\t\t\t}\r\n" + 
      "\t\t\t\t\t//weeklytimesheet.setStringValue(\"/weeklytimesheet/status\", getNextStatus(transitionMatrix, weeklytimesheet.getSchema(), weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"), \"approve\"));\r\n" + 
      "\t\t\t\t}else{\r\n" + 
      "\t\t\t\t\tif (mode == \"serial\"){\r\n" + 
      "\t\t\t\t\t\tnotifiedUsers.push(getSerialApproverForHistory(weeklytimesheet,false));\r\n" + 
      "\t\t\t\t\t}\r\n" + 
      "\t\t\t\t}\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tfillHistory(weeklytimesheet,transitionMatrix,actionName,previousStatus,weeklytimesheet.getStringValue(\"/weeklytimesheet/status\"),notifiedUsers,mode);\r\n" + 
      "\t\t\t\t\r\n" + 
      "\t\t\t\tapprove(weeklytimesheet);\r\n" + 
      "\t\t\t\tbreak;\r\n" + 
      "\t\t\t}\r\n" + 
      "\t\t}\r\n" + 
      "\t\tvar node = weeklytimesheet.nodes(\"/weeklytimesheet/restartcycle\")[0];\r\n" + 
      "\t\tif (node != null)\r\n" + 
      "\t\t\tnode.detach();\r\n" + 
      "\t\t//closeSolo(sessionData.previousPage, \"<h1>Please wait during Portal return</h1>\");\r\n" + 
      "\t}\r\n" + 
      "\tresetParameters();\r\n" + 
      "}");
      // Runs the script above before the document is saved, so a deny stops the save.
      xspBeanDocumentEvent14.setEventName("com.norrivex.xsp.event.QuerySaveDocumentEvent");

      container.addLocalBean(xspBeanDocumentEvent14);

      XSPBeanDocumentEvent xspBeanDocumentEvent15 = new XSPBeanDocumentEvent();
      xspBeanDocumentEvent15.setDocumentAlias("weeklytimesheet");
      // After a save, the parent user timesheet is recalculated, then saved and closed when one
      // exists. Setting transactionData.save to "done" marks the save as successful.
      xspBeanDocumentEvent15.setEventFormula("function handleEvent(event : XEVPostSave) {\r\n" + 
      "\timport pe_tracking_timesheet;\r\n" + 
      "\t//Update the usertimesheet document :Recalculate totals and project nodes\r\n" + 
      "\tvar ParentDoc = weeklytimesheet.getParentDocument();\r\n" + 
      "\tUpdateUserTimesheet(ParentDoc);\r\n" + 
      "\tif( ParentDoc != null ){\r\n" + 
      "\t\tParentDoc.save();\r\n" + 
      "\t\tParentDoc.close();\r\n" + 
      "\t}\r\n" + 
      "\t\r\n" + 
      "\t// if save is ok, we just return an empty document\r\n" + 
      "\ttransactionData.save=\"done\";\t\r\n" + 
      "}\r\n");
      // Runs after a successful save.
      xspBeanDocumentEvent15.setEventName("com.norrivex.xsp.event.PostSaveDocumentEvent");

      container.addLocalBean(xspBeanDocumentEvent15);

      XSPBeanScriptEvent xspBeanScriptEvent16 = new XSPBeanScriptEvent();
      // A new document is marked in the URL with isnewdocument=true. The lookup key for the week's
      // first day is "siteid|projectid", so site "A" and project "B" give "A|B". Portlet sessions
      // take their ids from the portal attributes "site" and "projet".
      xspBeanScriptEvent16.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
      "\tif (weeklytimesheet.isNewDocument()) {\r\n" + 
      "\t\tcontext.setUrlParameter(\"isnewdocument\", \"true\");\r\n" + 
      "\t}\r\n" + 
      "\t\r\n" + 
      "\tpageData.isRestart = weeklytimesheet.getBooleanValue(\"//restartcycle\");\r\n" + 
      "\t\r\n" + 
      "\tvar keys = weeklytimesheet.getStringValue(\"weeklytimesheet/siteid\") + \"|\" + weeklytimesheet.getStringValue(\"weeklytimesheet/projectid\");\r\n" + 
      "\t//getting the current project week starting day. \r\n" + 
      "\tpageData.weekFirstDay = parseInt(session.getLookupValue(\"tg_pe_project\", \"projectweekfirstday\", keys, \"weekfirstday\"));\r\n" + 
      "\t\r\n" + 
      "\tif (context.isPortlet()) {\r\n" + 
      "\t\tsessionData.siteId = com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context,\"site\");\r\n" + 
      "\t\tsessionData.projectId = com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context,\"projet\");\r\n" + 
      "\t}\r\n" + 
      "\tvar forceChangeContext = context.getUrlParameter(\"forcechangecontext\");\r\n" + 
      "\tif (forceChangeContext == \"true\" || sessionData.siteId == null || sessionData.siteId == \"\" || weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId) {\r\n" + 
      "\t\tvar siteId = weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\");\r\n" + 
      "\t\tvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\n" + 
      "\t\t\t\r\n" + 
      "\t\tvar isUserDisabledOnProject = com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserDisabledOnProject(session, siteId, projectId);\r\n" + 
      "\t\tif (!isUserDisabledOnProject) {\r\n" + 
      "\t\t\timport pe_util;\r\n" + 
      "\t\t\tchangeContext(siteId, projectId);\r\n" + 
      "\t\t}\r\n" + 
      "\t}\r\n" + 
      "\t\r\n" + 
      "\t// after doing a restart workflow cycle, pass the tabStatus in the URL to return to the workflow tab\r\n" + 
      "\tvar tabStatus = context.getUrlParameter(\"tabstatus\");\r\n" + 
      "\tif (tabStatus != null && tabStatus != \"\") transactionData.tabStatus = tabStatus;\r\n" + 
      "}\r\n");
      // Runs before the inner tags are built, so the flags and context it sets are ready for the
      // child containers.
      xspBeanScriptEvent16.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");

      container.addLocalBean(xspBeanScriptEvent16);
      container.setSorted(true);
      container.loadBeanEventListeners();
      // Passing false and true makes each child's visibility flag true. The children are attached
      // after this container's own listeners are loaded.
      container.addChild(buildXSPContainer_setportleturl(belementid, false, true));
      container.addChild(buildXSPContainer_tabdefiner(belementid, false, true));
      container.addChild(buildXSPContainer_onlinehelp(belementid, false, true));
      container.addChild(buildXSPContainer_portletmode(belementid, false, true));
      container.addChild(buildXSPContainer_addtabstopage(belementid, false, true));
      return container;
    }
  }
}
