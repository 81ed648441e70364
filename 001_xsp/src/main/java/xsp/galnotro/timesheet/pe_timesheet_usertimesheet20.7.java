package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanDocumentEvent;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

	public static class Xsp_def extends XSPPage {
		
		public XSPContainer buildXSPContainer_usertimesheetdoc(String rootElementName, boolean xspMode, boolean sorted) {
			XSPContainer xspContainer = initXSPTagContainer("usertimesheetdoc", rootElementName, new SwitchElementBuilder(rootElementName, 11), (sorted || !xspMode));

			XSPBeanXmlDocument bean0 = new XSPBeanXmlDocument();
			bean0.setNoUrl(true);
			bean0.setAction("openDocument");
			bean0.setDatabase("tg_pe_galnotro");
			bean0.setMainAlias("transitionMatrix");
			bean0.setSchema("pe_transitionmatrix");
			bean0.setView("transitionmatrix");
			bean0.setWorkflowAlias("workflowContext1");

			xspContainer.addLocalBean(bean0);
			XSPBeanXmlDocument bean1 = new XSPBeanXmlDocument();
			bean1.setAutoedit(true);
			bean1.setDatabase("tg_pe_timesheet");
			bean1.setMainAlias("usertimesheet");
			bean1.setSchema("pe_user_timesheet");
			bean1.setWorkflowAlias("workflowContext3");

			xspContainer.addLocalBean(bean1);
			XSPBeanDocumentEvent bean2 = new XSPBeanDocumentEvent();
			bean2.setDocumentAlias("usertimesheet");
			bean2.setEventFormula("function handleEvent(event : XEVQuerySave) {\r\n"+
"	import lwp_util;\r\n"+
"	import pe_tracking_timesheet;\r\n"+
"	import pe_workflow; \r\n"+
"	import pe_security;\r\n"+
"	import pe_initialization;	\r\n"+
"	\r\n"+
"	//Saving Workflow Grid --- Start\r\n"+
"	///Step\r\n"+
"	var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\n"+
"	for(var i=0;i<projectsTimeSheetNodes.length;i++){	\r\n"+
"		var steps = projectsTimeSheetNodes[i].nodes(\"metadata/workflow/step\");				\r\n"+
"		for(var x=0;x<steps.length;x++){\r\n"+
"			var approversString = context.getCgiParameter(\"pe_wf_approvers_grid\"+x+\"_\"+i);\r\n"+
"			if(!approversString && approversString == ''){\r\n"+
"				continue;\r\n"+
"			}\r\n"+
"			var approvers = steps[x].nodes(\"approver\");\r\n"+
"			if(approvers!=null && approvers.length>0){\r\n"+
"				for(var k=0;k<approvers.length;k++){\r\n"+
"					var databaseapproversNode = approvers[k];\r\n"+
"					if(databaseapproversNode!=null){\r\n"+
"						databaseapproversNode.detach();\r\n"+
"					}\r\n"+
"				}\r\n"+
"			}\r\n"+
"			step = projectsTimeSheetNodes[i].nodes(\"metadata/workflow/step\")[x];\r\n"+
"			var doc = new DOMDocument();\r\n"+
"			//var approversString = context.getCgiParameter(\"pe_wf_approvers_grid\"+x+\"_\"+i);\r\n"+
"			if(approversString && approversString != ''){\r\n"+
"				com.norrivex.lib.JDom.setXMLString(doc, approversString);	\r\n"+
"				var notificationsNodes = doc.nodes(\"/grid/row\");\r\n"+
"				for (var j=0; j<notificationsNodes.length;j++){\r\n"+
"					var entryNode = new DOMElement(\"approver\");\r\n"+
"					var cn = notificationsNodes[j].getStringValues(\"value\")[0];\r\n"+
"					var dn = notificationsNodes[j].getStringValues(\"value\")[2];\r\n"+
"					entryNode.setStringValue(\"cn\", cn);\r\n"+
"					entryNode.setStringValue(\"dn\", dn);	\r\n"+
"					step.addContent(entryNode);\r\n"+
"				}\r\n"+
"			}\r\n"+
"		}	\r\n"+
"	}\r\n"+
"	//Saving Workflow Grid --- End\r\n"+
"	\r\n"+
"	\r\n"+
"\r\n"+
"\r\n"+
"	//New Saving\r\n"+
"	var root = usertimesheet.getRootElement();\r\n"+
"	var numberOfGrid = parseInt(context.getCgiParameter(\"pe_weeklytimesheet_grid_length\"));\r\n"+
"	var projectidlist = context.getCgiParameter(\"pe_timesheet_projectidlist\").split('|');\r\n"+
"	var siteidlist = context.getCgiParameter(\"pe_timesheet_siteidlist\").split('|');	\r\n"+
"	for(var i=0;i<projectidlist.length;i++){\r\n"+
"		var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\n"+
"		var weeklyTimeSheetExist = false;\r\n"+
"		var projectsTimeSheetNode = '';\r\n"+
"		for(var j=0;j<projectsTimeSheetNodes.length;j++){		\r\n"+
"			if(projectidlist[i] == projectsTimeSheetNodes[j].getStringValue(\"projectid\")){\r\n"+
"				weeklyTimeSheetExist = true;\r\n"+
"				projectsTimeSheetNode = projectsTimeSheetNodes[j];\r\n"+
"				var taskentriesfields = projectsTimeSheetNode.nodes(\"taskentry\");\r\n"+
"				if(taskentriesfields!=null && taskentriesfields.length>0){\r\n"+
"					for(var k=0;k<taskentriesfields.length;k++){\r\n"+
"						var databasefieldsNode = taskentriesfields[k];\r\n"+
"						if(databasefieldsNode!=null){\r\n"+
"							databasefieldsNode.detach();\r\n"+
"						}\r\n"+
"					}\r\n"+
"				}\r\n"+
"			}\r\n"+
"		}\r\n"+
"\r\n"+
"		var doc = new DOMDocument();\r\n"+
"		var activitiesString = context.getCgiParameter(\"pe_weeklytimesheet_grid_\"+projectidlist[i]);\r\n"+
"		if(activitiesString && activitiesString != '')\r\n"+
"			com.norrivex.lib.JDom.setXMLString(doc, activitiesString);	\r\n"+
"		var activitiesNodes = doc.nodes(\"/grid/row\");	\r\n"+
"		\r\n"+
"		var weeklyTimeSheetTableEmpty = false;\r\n"+
"		for(var k=0;k<projectsTimeSheetNodes.length;k++){		\r\n"+
"			if((projectidlist[i] == projectsTimeSheetNodes[k].getStringValue(\"projectid\")) && !(activitiesNodes.length > 0 )){\r\n"+
"				weeklyTimeSheetTableEmpty = true;\r\n"+
"				projectsTimeSheetNodes[k].detach();\r\n"+
"			}\r\n"+
"		}\r\n"+
"		if(weeklyTimeSheetTableEmpty){\r\n"+
"			continue;\r\n"+
"		}\r\n"+
"		\r\n"+
"		//////////////////////////////\r\n"+
"		if (!weeklyTimeSheetExist) {\r\n"+
"			if(context.getCgiParameter(\"pe_weeklytimesheet_grid_\"+projectidlist[i])){\r\n"+
"				// add weekly time sheet node per projectid\r\n"+
"				projectsTimeSheetNode = new DOMElement(\"weeklytimesheet\");\r\n"+
"				projectsTimeSheetNode.setStringValue(\"siteid\", sessionData.siteId);\r\n"+
"				projectsTimeSheetNode.setStringValue(\"projectid\", projectidlist[i]);\r\n"+
"				projectsTimeSheetNode.setStringValue(\"status\", \"New\");\r\n"+
"				projectsTimeSheetNode.setDateValue(\"startdate\", usertimesheet.getDateValue(\"/usertimesheet/startdate\"));\r\n"+
"				projectsTimeSheetNode.setDateValue(\"enddate\", usertimesheet.getDateValue(\"/usertimesheet/enddate\"));\r\n"+
"				projectsTimeSheetNode.setStringValue(\"user/cn\", session.getCommonUserName());\r\n"+
"				projectsTimeSheetNode.setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n"+
"				projectsTimeSheetNode.setStringValue(\"requester/cn\", usertimesheet.getStringValue(\"/usertimesheet/user/cn\"));\r\n"+
"				projectsTimeSheetNode.setStringValue(\"requester/dn\", usertimesheet.getStringValue(\"/usertimesheet/user/dn\"));\r\n"+
"				root.addContent(projectsTimeSheetNode);\r\n"+
"\r\n"+
"				var totalNode = new DOMElement(\"total\");\r\n"+
"				projectsTimeSheetNode.addContent(totalNode);\r\n"+
"\r\n"+
"				var total = new DOMElement(\"total\");\r\n"+
"				total.setDoubleValue(0);\r\n"+
"				totalNode.addContent(total);\r\n"+
"						\r\n"+
"				for (var j = 0; j < 7; j++){\r\n"+
"					var day = new DOMElement(\"day\");\r\n"+
"					day.setDoubleValue(0);\r\n"+
"					totalNode.addContent(day);\r\n"+
"				}\r\n"+
"			}	\r\n"+
"		}\r\n"+
"				\r\n"+
"		for ( var j = 0 ; j < activitiesNodes.length ;j++ ){\r\n"+
"			var task = new DOMElement(\"taskentry\");\r\n"+
"			projectsTimeSheetNode.addContent(task);\r\n"+
"				\r\n"+
"			var tempValues = activitiesNodes[j].getStringValues(\"value\");\r\n"+
"			task.setStringValue(\"id\", tempValues[3]);\r\n"+
"			task.setStringValue(\"status\", \"New\");\r\n"+
"			task.setStringValue(\"type\", tempValues[5]);\r\n"+
"			task.setStringValue(\"title\", tempValues[0]);\r\n"+
"			task.setDoubleValue(\"total\", 0);\r\n"+
"			task.setStringValue(\"duration\", tempValues[13]); //index 2 is the due date [2]);\r\n"+
"						\r\n"+
"			//creation of the 7 possible task time entries.\r\n"+
"			for ( var l = 0; l < 7 ; l++ ){\r\n"+
"				var timeentry = new DOMElement(\"timeentry\");\r\n"+
"				task.addContent(timeentry);\r\n"+
"			\r\n"+
"				timeentry.setDoubleValue(\"duration\", parseFloat(tempValues[6+l]));\r\n"+
"				\r\n"+
"				var activity = new DOMElement(\"activity\");\r\n"+
"				timeentry.addContent(activity);\r\n"+
"			\r\n"+
"				var comments = new DOMElement(\"comments\");\r\n"+
"				timeentry.addContent(comments);\r\n"+
"	\r\n"+
"				var approvercomments = new DOMElement(\"approvercomments\");\r\n"+
"				timeentry.addContent(approvercomments);\r\n"+
"					\r\n"+
"				timeentry.setStringValue(\"status\", \"Approved\");\r\n"+
"				timeentry.setDateValue(\"date\", addDays(usertimesheet.getDateValue(\"/usertimesheet/startdate\") , l));\r\n"+
"			}	\r\n"+
"		}\r\n"+
"		\r\n"+
"		\r\n"+
"		////////////////////////////////\r\n"+
"		if (!weeklyTimeSheetExist) {\r\n"+
"			if(context.getCgiParameter(\"pe_weeklytimesheet_grid_\"+projectidlist[i])){\r\n"+
"				populateDefaultForWeeklyTimeSheet(projectsTimeSheetNode);\r\n"+
"			}\r\n"+
"		}			\r\n"+
"	}	\r\n"+
"	/////End Saving\r\n"+
"\r\n"+
"\r\n"+
"\r\n"+
"	if (pageData.alreadyexists == 1){\r\n"+
"		transactionData.errorMessage = \"There is already a time sheet for this user for the specified week.\";\r\n"+
"		event.denyWithoutError();\r\n"+
"	}\r\n"+
"\r\n"+
"	if (transactionData.action == \"submit\" && pageData.validationMessage != \"\" && pageData.validationMessage != null){\r\n"+
"		transactionData.errorMessage = pageData.validationMessage;\r\n"+
"		event.denyWithoutError();\r\n"+
"		return;\r\n"+
"	}\r\n"+
"	\r\n"+
"	if (!usertimeSheetIsValid(usertimesheet)){\r\n"+
"		if (transactionData.errorSaving == 1)\r\n"+
"			transactionData.errorMessage = _ti('50bbec867c950',49);\r\n"+
"		event.denyWithoutError();\r\n"+
"	}\r\n"+
"	else {\r\n"+
"		switch(transactionData.action){\r\n"+
"			case \"submit\": {\r\n"+
"				usertimesheet.setBooleanValue(\"/usertimesheet/isnew\",false);\r\n"+
"				var weeklytimesheetNode = usertimesheet.nodes(\"/usertimesheet/weeklytimesheet\");\r\n"+
"				for ( var i = 0 ; i < weeklytimesheetNode.length ; i++ ){\r\n"+
"					weeklytimesheetNode[i].setStringValue(\"status\",\"Submitted\");\r\n"+
"				}\r\n"+
"				saveUserTimeSheet(usertimesheet,transitionMatrix,false);\r\n"+
"				var readers = new Array();\r\n"+
"				readers[0] = \"*\";\r\n"+
"				addReaders(usertimesheet,readers,\"Readers\",false,true);		\r\n"+
"				addEditors(usertimesheet,readers,\"Editors\",false,true);\r\n"+
"				break;				\r\n"+
"			} 			\r\n"+
"			case \"save\": {				\r\n"+
"				saveUserTimeSheet(usertimesheet,transitionMatrix,true);\r\n"+
"				var readers = new Array();\r\n"+
"				readers[0] = session.getDistinguishedUserName();\r\n"+
"				addReaders(usertimesheet,readers,\"Readers\",false,true);\r\n"+
"				addEditors(usertimesheet,readers,\"Editors\",false,true);\r\n"+
"				break;\r\n"+
"				\r\n"+
"			}\r\n"+
"		}\r\n"+
"	}\r\n"+
"	resetParameters();\r\n"+
"	if(transactionData.action == \"reload\"){\r\n"+
"		import pe_initialization;		\r\n"+
"		var projectsTimeSheetNodes = usertimesheet.getRootElement().nodes(\"weeklytimesheet\");\r\n"+
"		for(var i=0;i<projectsTimeSheetNodes.length;i++){						\r\n"+
"			if(projectsTimeSheetNodes[i].nodes(\"metadata/workflow\").length == 0 ){\r\n"+
"				populateDefaultForWeeklyTimeSheet(usertimesheet.getRootElement().nodes(\"weeklytimesheet\")[i]);		\r\n"+
"			}\r\n"+
"		}		\r\n"+
"	}	\r\n"+
"}\r\n");
			bean2.setEventName("com.norrivex.xsp.event.QuerySaveDocumentEvent");

			xspContainer.addLocalBean(bean2);
			XSPBeanScriptEvent bean3 = new XSPBeanScriptEvent();
			bean3.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"+
"	if(sessionData.WTSError_cleanStack){\r\n"+
"		if(sessionData.urlStack != null){\r\n"+
"			sessionData.urlStack.pop();\r\n"+
"		}\r\n"+
"		sessionData.WTSError_cleanStack = null;\r\n"+
"	}\r\n"+
"}\r\n");
			bean3.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");

			xspContainer.addLocalBean(bean3);
			XSPBeanDocumentEvent bean4 = new XSPBeanDocumentEvent();
			bean4.setDocumentAlias("usertimesheet");
			bean4.setEventFormula("function handleEvent(event : XEVPostOpen) {\r\n"+
"	//println(\"----OnPostOpenDocument ---\");\r\n"+
"	var projectid  = \"\";//document.getStringValue(\"//projectid\");\r\n"+
"	var siteid = usertimesheet.getStringValue(\"/usertimesheet/siteid\");\r\n"+
"	if (sessionData.siteId != siteid ) {\r\n"+
"		import pe_util;\r\n"+
"		storePreviousContextAndChangeContext(siteid, projectid);\r\n"+
"	}\r\n"+
"}\r\n");
			bean4.setEventName("com.norrivex.xsp.event.PostOpenDocumentEvent");

			xspContainer.addLocalBean(bean4);
			XSPBeanScriptEvent bean5 = new XSPBeanScriptEvent();
			bean5.setEventFormula("function handleEvent(event : XEVMainData) {\r\n"+
"	//println(\"----OnMainData ---\");\r\n"+
"	var projectid  = \"\";//document.getStringValue(\"//projectid\");\r\n"+
"	var siteid = usertimesheet.getStringValue(\"/usertimesheet/siteid\");\r\n"+
"	\r\n"+
"	if (sessionData.siteId != siteid ) {\r\n"+
"		import pe_util;\r\n"+
"		storePreviousContextAndChangeContext(siteid, projectid);\r\n"+
"	}\r\n"+
"}\r\n");
			bean5.setEventName("com.norrivex.xsp.event.MainDataEvent");

			xspContainer.addLocalBean(bean5);
			XSPBeanDocumentEvent bean6 = new XSPBeanDocumentEvent();
			bean6.setDocumentAlias("usertimesheet");
			bean6.setEventFormula("function handleEvent(event : XEVPostSave) {\r\n"+
"	//println(\"---- on Post save -----\");\r\n"+
"	import pe_util;\r\n"+
"	roolbackPreviousContext();	\r\n"+
"	\r\n"+
"	// if save is ok, we just return an empty document\r\n"+
"	print(\"save ok\");\r\n"+
"	transactionData.save=\"done\";\r\n"+
"}\r\n");
			bean6.setEventName("com.norrivex.xsp.event.PostSaveDocumentEvent");

			xspContainer.addLocalBean(bean6);
			xspContainer.setSorted(true);

			xspContainer.loadBeanEventListeners();
			xspContainer.addChild(buildXSPContainer_tabdefiner(rootElementName, false, true));
			xspContainer.addChild(buildXSPContainer_onlinehelp(rootElementName, false, true));
			xspContainer.addChild(buildXSPContainer_hiddenbreads(rootElementName, false, true));
			xspContainer.addChild(buildXSPContainer_servletmode(rootElementName, false, true));
			xspContainer.addChild(buildXSPContainer_portletmode(rootElementName, false, true));
			
			return xspContainer;
		}
		
		public XSPContainer buildXSPContainer_tabdefiner(String rootElementName, boolean xspMode, boolean sorted) {
			XSPContainer xspContainer = initXSPTagContainer("tabdefiner", rootElementName, new SwitchElementBuilder(rootElementName, 12), (sorted || !xspMode));

			XSPBeanComponent bean0 = new XSPBeanComponent();
			bean0.setComponentName("TG_LWP_TabDefiner");
			bean0.setFreeFormula("function fillProperties(componentData) {\r\n"+
"	// >>>Insert your code here ...<<<\r\n"+
"}\r\n");
			
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			property0.addChild(new RuntimeStringProperty("tabName" , "Timesheet" ));
			
			bean0.setProperties(property0);

			xspContainer.addLocalBean(bean0);
			xspContainer.setSorted(true);

			xspContainer.loadBeanEventListeners();
			
			return xspContainer;
		}
		
		public XSPContainer buildXSPContainer_onlinehelp(String rootElementName, boolean xspMode, boolean sorted) {
			XSPContainer xspContainer = initXSPTagContainer("onlinehelp", rootElementName, new SwitchElementBuilder(rootElementName, 13), (sorted || !xspMode));

			XSPBeanComponent bean0 = new XSPBeanComponent();
			bean0.setComponentName("pe_onlinehelp");
			bean0.setFreeFormula("function fillProperties(componentData) {\r\n"+
"	// >>>Insert your code here ...<<<\r\n"+
"}\r\n");
			
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			property0.addChild(new RuntimeStringProperty("helpKey" , "timesheet_usertimesheet" ));
			
			bean0.setProperties(property0);

			xspContainer.addLocalBean(bean0);
			xspContainer.setSorted(true);

			xspContainer.loadBeanEventListeners();
			
			return xspContainer;
		}
	}
}
