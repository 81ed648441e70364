package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPBeanDocumentEvent;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

// This file is one section of a larger class. It contains the method that builds the
// document-events container for the user timesheet page, along with the event scripts it registers.
// Members used here but declared elsewhere in the class:
//   public XSPContainer buildXSPContainer_tabbar1(String s, boolean z, boolean z1)
//   public XSPContainer buildXSPContainer_noaccessmessage(String s, boolean z, boolean z1)
//   public XSPContainer buildXSPContainer_div2(String s, boolean z, boolean z1)
//   public XSPContainer buildXSPContainer_div3(String s, boolean z, boolean z1)
//   public class SwitchElementBuilder extends BaseElementBuilder
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

	public static class Xsp_def extends XSPPage {

		public XSPContainer buildXSPContainer_documentevents(String resourceName, boolean asChildAlias, boolean detached) {
			XSPContainer container = initXSPTagContainer("documentevents", resourceName, new SwitchElementBuilder(resourceName, 40), detached || !asChildAlias); //$NON-NLS-1$
			XSPBeanDocumentEvent postNewEvent = new XSPBeanDocumentEvent();
			postNewEvent.setDocumentAlias("usertimesheet");
			postNewEvent.setEventFormula("function handleEvent(event : XEVPostNew) {\t\r\n" + //$NON-NLS-1$
					"\timport pe_util; \r\n" + //$NON-NLS-1$
					"\timport pe_initialization;\r\n" + //$NON-NLS-1$
					"\tvar listOfTasksToDisplay = null;\r\n" + //$NON-NLS-1$
					"\tvar listOfProject\t\t = null;\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\tif(context.getUrlParameter(\"refreshDates\")){\r\n" + //$NON-NLS-1$
					"\t\tif(context.getUrlParameter('refreshDates') == 1 || context.getUrlParameter('refreshDates') == '1')\r\n" + //$NON-NLS-1$
					"\t\t\ttransactionData.refreshDates = 1;\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\tparameters.setStringValue(\"/ROOT/crossproject\",\"\");\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t//compute the date query delimiter\r\n" + //$NON-NLS-1$
					"\tvar queryDateStartDelimiter=com.soldanex.lwpbeans.util.DateUtil.getQueryDateStartDelimiter(session);\r\n" + //$NON-NLS-1$
					"\tvar queryDateEndDelimiter=com.soldanex.lwpbeans.util.DateUtil.getQueryDateEndDelimiter(session);\r\n" + //$NON-NLS-1$
					"\tvar queryTimeStampDelimiter =com.soldanex.lwpbeans.util.DateUtil.getQueryTimeStampDelimiter(session);\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t//variable set to 1 when the weekly time sheet page content should be hidden.\r\n" + //$NON-NLS-1$
					"\ttransactionData.WTSerror = 0;\r\n" + //$NON-NLS-1$
					"\ttransactionData.userNotOnAnyProject = 0;\r\n" + //$NON-NLS-1$
					"\tsessionData.WTSHideGrid = true;\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\tvar chosenDate = parameters.nodes(\"/ROOT/chosenDate\")[0];\r\n" + //$NON-NLS-1$
					"\tif( chosenDate != null ){\r\n" + //$NON-NLS-1$
					"\t\tvar date = chosenDate.getDateValue();\r\n" + //$NON-NLS-1$
					"\t\tif(date != null && transactionData.refreshDates == 1){\r\n" + //$NON-NLS-1$
					"\t\t\tpageData.weekFirstDayDate = getFirstDayOfTheWeek( date, pageData.weekFirstDay);\r\n" + //$NON-NLS-1$
					"\t\t}\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\tif((pageData.weekFirstDayDate == null) || (pageData.weekFirstDayDate == \"\")){\r\n" + //$NON-NLS-1$
					"\t\tvar today = new Date();\r\n" + //$NON-NLS-1$
					"\t\tpageData.weekFirstDayDate = getFirstDayOfTheWeek(today, pageData.weekFirstDay);\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t// transactionData.refreshDates = 1 only when \"refreshDates\" hidden button is clicked\r\n" + //$NON-NLS-1$
					"\t//It could be clicked in these two cases:\r\n" + //$NON-NLS-1$
					"\t//\t\t1- end user has selected a new week or\r\n" + //$NON-NLS-1$
					"\t//\t\t2- end user has chosen a new user to create time sheet on behalf of\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\tif( transactionData.refreshDates != 1 ){\r\n" + //$NON-NLS-1$
					"\t\t// creating in parameters: /ROOT/usertimesheet/user/dn  element if not existing.\r\n" + //$NON-NLS-1$
					"\t\tparameters.setStringValue(\"/ROOT/usertimesheet/requester/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t\t// creating in parameters: /ROOT/usertimesheet/user/cn  element if not existing.\r\n" + //$NON-NLS-1$
					"\t\tparameters.setStringValue(\"/ROOT/usertimesheet/requester/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\tif( parameters.getBooleanValue(\"/ROOT/uts/createOnBehalf\") ){\t\r\n" + //$NON-NLS-1$
					"\t\tusertimesheet.setStringValue(\"/usertimesheet/user/cn\", parameters.getStringValue(\"/ROOT/usertimesheet/requester/cn\"));\r\n" + //$NON-NLS-1$
					"\t\tusertimesheet.setStringValue(\"/usertimesheet/user/dn\", parameters.getStringValue(\"/ROOT/usertimesheet/requester/dn\"));\r\n" + //$NON-NLS-1$
					"\t}else{\r\n" + //$NON-NLS-1$
					"\t\tusertimesheet.setStringValue(\"/usertimesheet/user/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\tusertimesheet.setStringValue(\"/usertimesheet/user/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setStringValue(\"/usertimesheet/siteid\", sessionData.siteId);\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setBooleanValue(\"/usertimesheet/isnew\", true);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t//in case end user does not have enough privileges to create time sheets on behalf of another user\r\n" + //$NON-NLS-1$
					"\t//requester node and user node are the same.\r\n" + //$NON-NLS-1$
					"\t//notice that workflow consider the user node and requester node is saved only for tracking purposes.\r\n" + //$NON-NLS-1$
					"\t//document creator is saved in the user node. \r\n" + //$NON-NLS-1$
					"\t// In case a document is created on behalf of another user, the later is saved in requester node.\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setStringValue(\"/usertimesheet/createdby/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setStringValue(\"/usertimesheet/createdby/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setDateValue(\"/usertimesheet/startdate\", pageData.weekFirstDayDate);\r\n" + //$NON-NLS-1$
					"\tusertimesheet.setDateValue(\"/usertimesheet/enddate\", addDays( pageData.weekFirstDayDate, 6));\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t//checking if a weeklytimesheet\tof the selected date already exist.\t\t\r\n" + //$NON-NLS-1$
					"\tvar\tsubQuery = \" siteid = '\" + sessionData.siteId + \"' AND requesterdn = '\" + StringUtil.encodeToJavaString(usertimesheet.getStringValue(\"/usertimesheet/user/dn\")) + \"' AND utsstartdate = \" + queryDateStartDelimiter + I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter;\r\n" + //$NON-NLS-1$
					"\tvar db = usertimesheet.getDatabase();\r\n" + //$NON-NLS-1$
					"\tvar WTSView = null;\r\n" + //$NON-NLS-1$
					"\tvar res = null;\r\n" + //$NON-NLS-1$
					"\ttry {\r\n" + //$NON-NLS-1$
					"\t\tdb.setAdministrationMode(true);\r\n" + //$NON-NLS-1$
					"\t\tWTSView = db.openView(\"allusertimesheetsbysiteidrequesterdnandutsstartdate\",subQuery);\r\n" + //$NON-NLS-1$
					"\t\tres = WTSView.getColumnsValues( \"utsstatus\" );\r\n" + //$NON-NLS-1$
					"\t\tdb.setAdministrationMode(false);\r\n" + //$NON-NLS-1$
					"\t}catch(e){\r\n" + //$NON-NLS-1$
					"\t\tprint(e.toString());\r\n" + //$NON-NLS-1$
					"\t}finally{\t\t\r\n" + //$NON-NLS-1$
					"\t\tif(WTSView!=null){\r\n" + //$NON-NLS-1$
					"\t\t\tWTSView.close();\r\n" + //$NON-NLS-1$
					"\t\t}\t\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\tif((res != null) && (res.length != 0)){\r\n" + //$NON-NLS-1$
					"\t\ttransactionData.WTSerror = 1;\r\n" + //$NON-NLS-1$
					"\t\treturn;\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\t}else{\r\n" + //$NON-NLS-1$
					"\t\tvar errorMessage = com.soldanex.extensions.timesheets.TimesheetsService.get().validateTimesheetDate(usertimesheet, pageData.weekFirstDayDate);\r\n" + //$NON-NLS-1$
					"\t\tif (errorMessage != null && errorMessage != \"\") {\r\n" + //$NON-NLS-1$
					"\t\t\ttransactionData.WTSerror = 1;\r\n" + //$NON-NLS-1$
					"\t\t\ttransactionData.WTSerrorMessage = errorMessage;\r\n" + //$NON-NLS-1$
					"\t\t\treturn;\r\n" + //$NON-NLS-1$
					"\t\t}\t\r\n" + //$NON-NLS-1$
					"\t\t\t//creating time sheet on behalf --> can see all user projects\r\n" + //$NON-NLS-1$
					"\t\t\t//otherwise can see only enabled projects\r\n" + //$NON-NLS-1$
					"\t\t\tvar projectsView = \"allprojectusersbysiteidanddn\";\r\n" + //$NON-NLS-1$
					"\t\t\tvar keys=sessionData.siteId+\"|\"+usertimesheet.getStringValue(\"/usertimesheet/user/dn\");\r\n" + //$NON-NLS-1$
					"\t\t\tif (session.getDistinguishedUserName() == usertimesheet.getStringValue(\"/usertimesheet/user/dn\")){\r\n" + //$NON-NLS-1$
					"\t\t\t\tprojectsView =\"allenabledprojectusersbysiteidanddn\";\r\n" + //$NON-NLS-1$
					"\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\tvar userProjects =  session.getLookupValues(\"tg_pe_project\",projectsView,keys,\"projectid\");\r\n" + //$NON-NLS-1$
					"\t\t\tif ( userProjects.length == 0 || userProjects == null  ){\r\n" + //$NON-NLS-1$
					"\t\t\t\ttransactionData.userNotOnAnyProject = 1;\r\n" + //$NON-NLS-1$
					"\t\t\t}else{\r\n" + //$NON-NLS-1$
					"\t\t\t\t//initialization of the displayed task.\r\n" + //$NON-NLS-1$
					"\t\t\t\t//setting task status.\r\n" + //$NON-NLS-1$
					"\t\t\t\t//var status = \"(status = 'In Progress' OR status = 'Pending')\";\r\n" + //$NON-NLS-1$
					"\t\t\t\t//retrieving all tasks in the week independant of their status or all tasks before the week end day date that are not done.\r\n" + //$NON-NLS-1$
					"\t\t\t\tvar utsEndDate = addDays(pageData.weekFirstDayDate, 6);\r\n" + //$NON-NLS-1$
					"\t\t\t\tutsEndDate = I18n.parseDate( I18n.toString(utsEndDate, \"MM/dd/yyyy\"), \"MM/dd/yyyy\");\r\n" + //$NON-NLS-1$
					"\t\t\t\tvar projectSubquery = \"projectid IN (\";\r\n" + //$NON-NLS-1$
					"\t\t\t\tprojectSubquery += \"'\"+ userProjects[0] +\"'\";\r\n" + //$NON-NLS-1$
					"\t\t\t\tfor (var i = 1; i < userProjects.length; i++) {\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tprojectSubquery += \",'\" + userProjects[i] +\"'\";\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\tprojectSubquery += \")\";\r\n" + //$NON-NLS-1$
					"\t\t\t\tvar subQuery = projectSubquery+ \" AND siteid = '\" + sessionData.siteId + \"' AND istemplate=false AND resourcedn = '\" + StringUtil.encodeToJavaString(usertimesheet.getStringValue(\"/usertimesheet/user/dn\")) + \"' AND ((startdate < \" + queryDateStartDelimiter+ I18n.toString(utsEndDate, \"yyyy-MM-dd\") + queryDateEndDelimiter+\" AND startdate > \" + queryDateStartDelimiter+ I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter+\") OR (startdate < \" + queryDateStartDelimiter+ I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter+\" AND status<>'Done') OR (status='Done' AND actualstart < \" + queryTimeStampDelimiter+ I18n.toString(utsEndDate, \"yyyy-MM-dd\") + queryTimeStampDelimiter+\" AND actualfinish > \" + queryTimeStampDelimiter+ I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryTimeStampDelimiter+\"))\";\r\n" + //$NON-NLS-1$
					"\t\t\t\tvar taskView = null;\r\n" + //$NON-NLS-1$
					"\t\t\t\ttry {\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tvar dbschedule \t\t = session.openDatabase(\"tg_pe_schedule\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\ttaskView \t\t\t = dbschedule.openView(\"alltasksbywbsidandwbssubid\", subQuery);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tlistOfTasksToDisplay = getDistinctValues(taskView.getColumnsValues(\"id|wbsid|wbssubid|name|projectid|duration\",false));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tlistOfProject\t\t = taskView.getColumnsValues(\"projectid\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t}catch(e){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tprint(e.toString());\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\tfinally{\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tif(taskView!=null){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\ttaskView.close();\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tif(dbschedule!=null){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tdbschedule.close();\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\t\r\n" + //$NON-NLS-1$
					"\t\t\t\tif(!(listOfTasksToDisplay == null) && !(listOfTasksToDisplay == \"\") && !(listOfProject == null) && !(listOfProject == \"\") ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t//transforming a java array to a javascipt array (function implemented in pe_util.js file)\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tlistOfTasksToDisplay = toJavaScriptArray(listOfTasksToDisplay);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tlistOfProject\t\t = toJavaScriptArray(listOfProject);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tvar root = usertimesheet.getRootElement();\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tfor ( var i = 0 ; i < listOfProject.length ; i ++ ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tvar weeklytimesheet = new DOMElement(\"weeklytimesheet\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"comments\", \"\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"status\", \"New\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"user/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setDateValue(\"startdate\", pageData.weekFirstDayDate);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setDateValue(\"enddate\", addDays( pageData.weekFirstDayDate, 6));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"requester/cn\", usertimesheet.getStringValue(\"/usertimesheet/user/cn\"));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"requester/dn\", usertimesheet.getStringValue(\"/usertimesheet/user/dn\"));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"projectid\", listOfProject[i]);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.setStringValue(\"siteid\", sessionData.siteId);\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\troot.addContent(weeklytimesheet);\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tvar totalNode = new DOMElement(\"total\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheet.addContent(totalNode);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\ttotal.setDoubleValue(0);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\ttotalNode.addContent(total);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tfor (var j = 0; j < 7; j++){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\tvar day = new DOMElement(\"day\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\tday.setDoubleValue(0);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\ttotalNode.addContent(day);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tfor ( var k = 0 ; k < listOfTasksToDisplay.length ; k++ ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\tif( listOfProject[i] == listOfTasksToDisplay[k].split(\"|\")[4] ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tweeklytimesheet.addContent(task);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar id = new DOMElement(\"id\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tid.addContent(listOfTasksToDisplay[k].split(\"|\")[0]);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(id);\r\n" + //$NON-NLS-1$
					"\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tstatus.addContent(\"New\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(status);\r\n" + //$NON-NLS-1$
					"\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar type = new DOMElement(\"type\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttype.addContent(\"task\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(type);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar title = new DOMElement(\"title\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(title);\r\n" + //$NON-NLS-1$
					"\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttotal.setIntValue(0);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(total);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tduration.addContent(listOfTasksToDisplay[k].split(\"|\")[5]);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\ttask.addContent(duration);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t//creation of the 7 possible task time entries.\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\tfor ( var l = 0; l < 7 ; l++ ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttask.addContent(timeentry);\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tduration.setIntValue(0);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(duration);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(activity);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(comments);\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(status);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tvar date = new DOMElement(\"date\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\tdate.setDateValue(addDays(pageData.weekFirstDayDate , l));\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t\ttimeentry.addContent(date);\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t\t}\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t\t}\t\t\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tpopulateDefaultForWeeklyTimeSheet(weeklytimesheet);\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t}\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\t\r\n" + //$NON-NLS-1$
					"\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\tsessionData.WTSHideGrid = false;\t\r\n" + //$NON-NLS-1$
					"\t\t\t\tif(parameters.nodes(\"/ROOT/uts/createOnBehalf\") != null){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tusertimesheet.setStringValue(\"/usertimesheet/createdby/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tusertimesheet.setStringValue(\"/usertimesheet/createdby/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tvar weeklytimesheetnode\t= usertimesheet.nodes(\"/usertimesheet/weeklytimesheet\");\r\n" + //$NON-NLS-1$
					"\t\t\t\t\tfor( var i = 0 ; i < weeklytimesheetnode.length ; i++ ){\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheetnode[i].setStringValue(\"user/cn\", session.getCommonUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t\tweeklytimesheetnode[i].setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n" + //$NON-NLS-1$
					"\t\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t\t\t}\r\n" + //$NON-NLS-1$
					"\t\t}\r\n" + //$NON-NLS-1$
					"}\r\n" + //$NON-NLS-1$
					""); //$NON-NLS-1$
			postNewEvent.setEventName("com.norrivex.xsp.event.PostNewDocumentEvent");
			container.addLocalBean(postNewEvent);
			XSPBeanDocumentEvent queryOpenEvent = new XSPBeanDocumentEvent();
			queryOpenEvent.setDocumentAlias("usertimesheet");
			queryOpenEvent.setEventFormula("function handleEvent(event : XEVQueryOpen) {\r\n" + //$NON-NLS-1$
					"\tparameters.setStringValue(\"/ROOT/crossproject\",\"\");\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\tpageData.weekFirstDayDate = usertimesheet.getDateValue(\"/usertimesheet/startdate\");\r\n" + //$NON-NLS-1$
					"\tsessionData.WTSHideGrid = false;\r\n" + //$NON-NLS-1$
					"\tif(usertimesheet.nodes(\"/usertimesheet/user/dn\").length != 0 && (usertimesheet.getStringValue(\"/usertimesheet/user/dn\") != usertimesheet.getStringValue(\"/usertimesheet/createdby/dn\"))){\r\n" + //$NON-NLS-1$
					"\t\tparameters.setBooleanValue(\"/ROOT/uts/createOnBehalf\", true);\r\n" + //$NON-NLS-1$
					"\t}else{\r\n" + //$NON-NLS-1$
					"\t\tparameters.setBooleanValue(\"/ROOT/uts/createOnBehalf\", false);\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\ttry{\r\n" + //$NON-NLS-1$
					"\t\tvar responsesCollection = usertimesheet.getResponseDocuments();\t\t\r\n" + //$NON-NLS-1$
					"\t\tvar response\t\t\t= responsesCollection.getFirstDocument();\r\n" + //$NON-NLS-1$
					"\t\twhile( response != null ){\r\n" + //$NON-NLS-1$
					"\t\t\tvar parentRoot   = usertimesheet.getRootElement();\r\n" + //$NON-NLS-1$
					"\t\t\tvar responseProjectId=parentRoot.getStringValue(\"project/id\");\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\tvar responseRoot = response.getRootElement().clone();\r\n" + //$NON-NLS-1$
					"\t\t\tresponseRoot.setStringValue(\"docid\",response.getId());\r\n" + //$NON-NLS-1$
					"\t\t\tparentRoot.addContent(responseRoot);\t\t\t\t\t\r\n" + //$NON-NLS-1$
					"\t\t\tresponse = responsesCollection.getNextDocument();\r\n" + //$NON-NLS-1$
					"\t\t}\r\n" + //$NON-NLS-1$
					"\t}catch(e){\r\n" + //$NON-NLS-1$
					"\t\tprint(\"Error getting response documents :\"+e.toString());\r\n" + //$NON-NLS-1$
					"\t}finally{\r\n" + //$NON-NLS-1$
					"\t\tif( responsesCollection != null ){\r\n" + //$NON-NLS-1$
					"\t\t\tresponsesCollection.close();\t\t\r\n" + //$NON-NLS-1$
					"\t\t}\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"}\r\n" + //$NON-NLS-1$
					""); //$NON-NLS-1$
			queryOpenEvent.setEventName("com.norrivex.xsp.event.QueryOpenDocumentEvent");
			container.addLocalBean(queryOpenEvent);
			XSPBeanScriptEvent beforeInnerTagsEvent = new XSPBeanScriptEvent();
			beforeInnerTagsEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + //$NON-NLS-1$
					"\timport pe_util;\r\n" + //$NON-NLS-1$
					"\timport pe_tracking_timesheet;\r\n" + //$NON-NLS-1$
					"\t// initializing parameters.weekDate value to the current week first day date if not yet done.\r\n" + //$NON-NLS-1$
					"\tif((pageData.weekFirstDayDate == null) || (pageData.weekFirstDayDate == \"\"))\r\n" + //$NON-NLS-1$
					"\tpageData.weekFirstDayDate = usertimesheet.getDateValue(\"/usertimesheet/startdate\");\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t// initializing pageData.daysArray\r\n" + //$NON-NLS-1$
					"\tpageData.daysArray = new Array(_ti('50bbec867c950',23) , _ti('50bbec867c950',24) , _ti('50bbec867c950',25) , _ti('50bbec867c950',26) , _ti('50bbec867c950',27) , _ti('50bbec867c950',28) , _ti('50bbec867c950',29) , _ti('50bbec867c950',23) , _ti('50bbec867c950',24) , _ti('50bbec867c950',25) , _ti('50bbec867c950',26) , _ti('50bbec867c950',27) , _ti('50bbec867c950',28) , _ti('50bbec867c950',29));\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t// creating parameters.chosenDate element if not existing.\r\n" + //$NON-NLS-1$
					"\tif(parameters.nodes(\"/ROOT/chosenDate\").length == 0){\r\n" + //$NON-NLS-1$
					"\t\tvar root = parameters.getRootElement();\r\n" + //$NON-NLS-1$
					"\t\tvar chosenDate = new DOMElement(\"chosenDate\");\r\n" + //$NON-NLS-1$
					"\t\troot.addContent(chosenDate);\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t// initializing parameters.showAllTasks value to 0 so by default, user will only see his/her own tasks list.\r\n" + //$NON-NLS-1$
					"\tif( parameters.nodes(\"/ROOT/showAllTasks\").length == 0){\r\n" + //$NON-NLS-1$
					"\t\tvar root = parameters.getRootElement();\r\n" + //$NON-NLS-1$
					"\t\tvar showAllTasks = new DOMElement(\"showAllTasks\");\r\n" + //$NON-NLS-1$
					"\t\tshowAllTasks.addContent(\"0\");\r\n" + //$NON-NLS-1$
					"\t\troot.addContent(showAllTasks);\r\n" + //$NON-NLS-1$
					"\t}\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					"\t\t\r\n" + //$NON-NLS-1$
					"\t//saving timesheet owner user Dn in pageData.userDn; needed to filter items in popup.\r\n" + //$NON-NLS-1$
					"\tpageData.userDn = usertimesheet.getStringValue(\"/usertimesheet/user/dn\");\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"\t\r\n" + //$NON-NLS-1$
					"}\r\n" + //$NON-NLS-1$
					"\r\n" + //$NON-NLS-1$
					""); //$NON-NLS-1$
			beforeInnerTagsEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beforeInnerTagsEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_tabbar1(resourceName, false, true));
			container.addChild(buildXSPContainer_noaccessmessage(resourceName, false, true));
			container.addChild(buildXSPContainer_div2(resourceName, false, true));
			container.addChild(buildXSPContainer_div3(resourceName, false, true));
			return container;
		}
	}
}
