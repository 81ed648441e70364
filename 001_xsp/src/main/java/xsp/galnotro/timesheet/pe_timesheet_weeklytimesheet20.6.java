package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanDocumentEvent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * Dispatcher for the weekly time sheet page; the nested Xsp_def builds the container tree that the
 * page renders.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

	/**
	 * Page definition. Each buildXSPContainer_ method creates one named container, attaches its
	 * beans, then adds its children in display order.
	 */
	public static class Xsp_def extends XSPPage {

		/**
		 * Root container. It carries the three document and script events that set up the time
		 * sheet, then adds the readonly block and div3.
		 */
		public XSPContainer buildXSPContainer_xsp1(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			// The container is built lazily unless eager loading is forced outside an active view
			// build. Children are always built with forceEagerLoading false and forActiveViewBuild
			// true, so they always take the lazy path.
			final XSPContainer container = initXSPTagContainer("xsp1", prefix, new SwitchElementBuilder(prefix, 24), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanDocumentEvent XSPBeanDocumentEvent1 = new XSPBeanDocumentEvent();
			XSPBeanDocumentEvent1.setDocumentAlias("weeklytimesheet");
			XSPBeanDocumentEvent1.setEventFormula("function handleEvent(event : XEVPostNew) {\r\n"
								   +"\timport pe_util;\r\n"
								   +"\tvar listOfTasksToDisplay = null;\r\n"
								   +"\t\r\n"
								   +"\t//compute the date query delimiter\r\n"
								   +"\tvar queryDateStartDelimiter=com.soldanex.lwpbeans.util.DateUtil.getQueryDateStartDelimiter(session);\r\n"
								   +"\tvar queryDateEndDelimiter=com.soldanex.lwpbeans.util.DateUtil.queryDateEndDelimiter(session);\r\n"
								   +"\t\r\n"
								   +"\t//variable set to 1 when the weekly time sheet page content should be hidden.\r\n"
								   +"\ttransactionData.WTSerror = 0;\r\n"
								   +"\tsessionData.WTSHideGrid = true;\r\n"
								   +"\tvar chosenDate = parameters.nodes(\"/ROOT/chosenDate\")[0];\r\n"
								   +"\tif( chosenDate != null ){\r\n"
								   +"\t\tvar date = chosenDate.getDateValue();\r\n"
								   +"\t\tif(date != null && transactionData.refreshDates == 1){\r\n"
								   +"\t\t\tpageData.weekFirstDayDate = getFirstDayOfTheWeek( date, pageData.weekFirstDay);\r\n"
								   +"\t\t}\r\n"
								   +"\t}\t\r\n"
								   +"\r\n"
								   +"\tif((pageData.weekFirstDayDate == null) || (pageData.weekFirstDayDate == \"\"))\r\n"
								   +"\t{\r\n"
								   +"\t\tvar today = new Date();\r\n"
								   +"\t\tpageData.weekFirstDayDate = getFirstDayOfTheWeek(today, pageData.weekFirstDay);\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\t// transactionData.refreshDates = 1 only when \"refreshDates\" hidden button is clicked.\r\n"
								   +"\t//It could be clicked in these two cases:\r\n"
								   +"\t//\t\t1- end user has selected a new week or\r\n"
								   +"\t//\t\t2- end user has chosen a new user to create time sheet on behalf of.\r\n"
								   +"\tif( transactionData.refreshDates != 1 ){\r\n"
								   +"\t\t// creating in parameters: /ROOT/weeklytimesheet/user/dn  element if not existing.\r\n"
								   +"\t\tparameters.setStringValue(\"/ROOT/weeklytimesheet/requester/dn\", session.getDistinguishedUserName());\r\n"
								   +"\t\t// creating in parameters: /ROOT/weeklytimesheet/user/cn  element if not existing.\r\n"
								   +"\t\tparameters.setStringValue(\"/ROOT/weeklytimesheet/requester/cn\", session.getCommonUserName());\r\n"
								   +"\t\t}\r\n"
								   +"\t\t\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/requester/cn\", parameters.getStringValue(\"/ROOT/weeklytimesheet/requester/cn\"));\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/requester/dn\", parameters.getStringValue(\"/ROOT/weeklytimesheet/requester/dn\"));\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/projectid\", sessionData.projectId);\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/siteid\", sessionData.siteId);\r\n"
								   +"\t\t//in case end user does not have enough privileges to create time sheets on behalf of another user\r\n"
								   +"\t\t//requester node and user node are the same.\r\n"
								   +"\t\t//notice that workflow consider the user node and requester node is saved only for tracking purposes.\r\n"
								   +"\t\t//document creator is saved in the user node. \r\n"
								   +"\t\t// In case a document is created on behalf of another user, the later is saved in requester node.\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/user/cn\", session.getCommonUserName());\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/user/dn\", session.getDistinguishedUserName());\r\n"
								   +"\t\tweeklytimesheet.setDateValue(\"/weeklytimesheet/startdate\", pageData.weekFirstDayDate);\r\n"
								   +"\t\tweeklytimesheet.setDateValue(\"/weeklytimesheet/enddate\", addDays( pageData.weekFirstDayDate, 6));\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/status\", \"New\");\r\n"
								   +"\t\tvar root = weeklytimesheet.getRootElement();\r\n"
								   +"\t\tvar totalNode = new DOMElement(\"total\");\r\n"
								   +"\t\troot.addContent(totalNode);\r\n"
								   +"\t\tvar total = new DOMElement(\"total\");\r\n"
								   +"\t\ttotal.setDoubleValue(0);\r\n"
								   +"\t\ttotalNode.addContent(total);\r\n"
								   +"\t\tfor (var i = 0; i < 7; i++){\r\n"
								   +"\t\t\tvar day = new DOMElement(\"day\");\r\n"
								   +"\t\t\tday.setDoubleValue(0);\r\n"
								   +"\t\t\ttotalNode.addContent(day);\r\n"
								   +"\t\t}\r\n"
								   +"\t\tweeklytimesheet.setStringValue(\"/weeklytimesheet/comments\", \"\");\r\n"
								   +"\t\t\r\n"
								   +"\t//checking if a weeklytimesheet\tof the selected date already exist.\r\n"
								   +"\tvar onbehalf = parameters.getBooleanValue(\"/ROOT/wts/createOnBehalf\");\r\n"
								   +"\tvar subQuery = \"\";\r\n"
								   +"\tif (onbehalf){\r\n"
								   +"\t\tsubQuery = \" siteid = '\" + sessionData.siteId + \"' AND projectid = '\" + sessionData.projectId + \"' AND ((projectuser = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\")) + \"' AND requesterdn='') OR requesterdn = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\")) + \"') AND wtsstartdate = \" + queryDateStartDelimiter + I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter;\r\n"
								   +"\t}else{\r\n"
								   +"\t\tsubQuery = \" siteid = '\" + sessionData.siteId + \"' AND projectid = '\" + sessionData.projectId + \"' AND ((projectuser = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/user/dn\")) + \"' AND requesterdn='') OR requesterdn = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/user/dn\")) + \"') AND wtsstartdate = \"+ queryDateStartDelimiter + I18n.toString(pageData.weekFirstDayDate, \"yyyy-MM-dd\") + queryDateEndDelimiter;\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\tvar db = weeklytimesheet.getDatabase();\r\n"
								   +"\tvar WTSView = null;\r\n"
								   +"\tvar res = null;\r\n"
								   +"\ttry {\r\n"
								   +"\t\tdb.setAdministrationMode(true);\r\n"
								   +"\t\tWTSView = db.openView(\"allweeklytimesheetsbywtsstartdate\",subQuery);\r\n"
								   +"\t\tres = WTSView.getColumnsValues( \"status\" );\r\n"
								   +"\t\tdb.setAdministrationMode(false);\r\n"
								   +"\t}catch(e){\r\n"
								   +"\t\tprint(e.toString());\r\n"
								   +"\t}finally{\r\n"
								   +"\t\tif(WTSView!=null){\r\n"
								   +"\t\t\tWTSView.close();\r\n"
								   +"\t\t}\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\tif((res != null) && (res.length != 0)){\r\n"
								   +"\t\ttransactionData.WTSerror = 1;\r\n"
								   +"\t\t}else{\r\n"
								   +"\t\t//initialization of the displayed task.\r\n"
								   +"\t\t//setting task status.\r\n"
								   +"\t\tvar status = \"(status = 'In Progress' OR status = 'Pending')\";\r\n"
								   +"\t\t//retrieving all tasks before the week end day date.\r\n"
								   +"\t\tvar wtsEndDate = addDays(pageData.weekFirstDayDate, 6);\r\n"
								   +"\t\twtsEndDate = I18n.parseDate( I18n.toString(wtsEndDate, \"MM/dd/yyyy\"), \"MM/dd/yyyy\");\r\n"
								   +"\t\tvar subQuery = status + \" AND siteid = '\" + sessionData.siteId + \"' AND projectid = '\" + sessionData.projectId + \"' AND resourcedn = '\" + StringUtil.encodeToJavaString(weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\")) + \"' AND startdate < \" + queryDateStartDelimiter+ I18n.toString(wtsEndDate, \"yyyy-MM-dd\") + queryDateEndDelimiter;\r\n"
								   +"\t\tvar db = weeklytimesheet.getDatabase();\r\n"
								   +"\t\tvar taskView = null;\r\n"
								   +"\t\ttry {\r\n"
								   +"\t\t\tvar dbschedule \t\t = session.openDatabase(\"tg_pe_schedule\");\r\n"
								   +"\t\t\ttaskView \t\t\t = dbschedule.openView(\"alltasksbywbsidandwbssubid\", subQuery);\r\n"
								   +"\t\t\tlistOfTasksToDisplay = taskView.getColumnsValues(\"id|wbsid|wbssubid|name\");\r\n"
								   +"\t\t} catch(e){\r\n"
								   +"\t\t\tprint(e.toString());\r\n"
								   +"\t\t}finally{\r\n"
								   +"\t\t\tif(taskView!=null){\r\n"
								   +"\t\t\t\ttaskView.close();\r\n"
								   +"\t\t\t}\r\n"
								   +"\t\t\tif(dbschedule!=null){\r\n"
								   +"\t\t\t\tdbschedule.close();\r\n"
								   +"\t\t\t}\r\n"
								   +"\t\t}\t\r\n"
								   +"\t\t\r\n"
								   +"\t\tif(!(listOfTasksToDisplay == null) && !(listOfTasksToDisplay == \"\")){\r\n"
								   +"\t\t\t//transforming a java array to a javascipt array (function implemented in pe_util.js file)\r\n"
								   +"\t\t\tlistOfTasksToDisplay = toJavaScriptArray(listOfTasksToDisplay);\r\n"
								   +"\t\t\tvar tasksNb = listOfTasksToDisplay.length;\r\n"
								   +"\t\t\tfor (var i = 0; i < tasksNb; i++){\r\n"
								   +"\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n"
								   +"\t\t\t\tvar root = weeklytimesheet.getRootElement();\r\n"
								   +"\t\t\t\troot.addContent(task);\r\n"
								   +"\t\t\t\tvar id = new DOMElement(\"id\");\r\n"
								   +"\t\t\t\tid.addContent(listOfTasksToDisplay[i].split(\"|\")[0]);\r\n"
								   +"\t\t\t\ttask.addContent(id);\r\n"
								   +"\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
								   +"\t\t\t\tstatus.addContent(\"New\");\r\n"
								   +"\t\t\t\ttask.addContent(status);\r\n"
								   +"\t\t\t\tvar type = new DOMElement(\"type\");\r\n"
								   +"\t\t\t\ttype.addContent(\"task\");\r\n"
								   +"\t\t\t\ttask.addContent(type);\r\n"
								   +"\t\t\t\tvar title = new DOMElement(\"title\");\r\n"
								   +"\t\t\t\ttask.addContent(title);\r\n"
								   +"\t\t\t\tvar total = new DOMElement(\"total\");\r\n"
								   +"\t\t\t\ttotal.setIntValue(0);\r\n"
								   +"\t\t\t\ttask.addContent(total);\r\n"
								   +"\t\t\t\t//creation of the 7 possible task time entries.\r\n"
								   +"\t\t\t\tfor (var j = 0; j < 7; j++){\r\n"
								   +"\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n"
								   +"\t\t\t\t\ttask.addContent(timeentry);\r\n"
								   +"\t\t\t\t\t//var id = new DOMElement(\"id\");\r\n"
								   +"\t\t\t\t\t//timeentry.addContent(id);\r\n"
								   +"\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n"
								   +"\t\t\t\t\tduration.setIntValue(0);\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(duration);\r\n"
								   +"\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(activity);\r\n"
								   +"\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(comments);\r\n"
								   +"\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n"
								   +"\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
								   +"\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(status);\r\n"
								   +"\t\t\t\t\tvar date = new DOMElement(\"date\");\r\n"
								   +"\t\t\t\t\tdate.setDateValue(addDays(pageData.weekFirstDayDate , j));\r\n"
								   +"\t\t\t\t\ttimeentry.addContent(date);\r\n"
								   +"\t\t\t\t}\r\n"
								   +"\t\t\t}\r\n"
								   +"\t\t}\r\n"
								   +"\t}\r\n"
								   +"}\r\n");
			// This event name ties the formula above to the post-new document event.
			XSPBeanDocumentEvent1.setEventName("com.norrivex.xsp.event.PostNewDocumentEvent");
			container.addLocalBean( XSPBeanDocumentEvent1);
			 
			// Query-open event for an existing sheet. It reloads the week start from the stored
			// startdate and shows the grid. createOnBehalf is true only when a requester dn node
			// exists and differs from the user dn. A sheet without a requester node counts as the
			// user's own.
			final XSPBeanDocumentEvent XSPBeanDocumentEvent2 = new XSPBeanDocumentEvent();
			XSPBeanDocumentEvent2.setDocumentAlias("weeklytimesheet");
			XSPBeanDocumentEvent2.setEventFormula("function handleEvent(event : XEVQueryOpen) {\r\n"
								   +"\tpageData.weekFirstDayDate = weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\");\r\n"
								   +"\tsessionData.WTSHideGrid = false;\r\n"
								   +"\tif(weeklytimesheet.nodes(\"/weeklytimesheet/requester/dn\").length != 0 && (weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\") != weeklytimesheet.getStringValue(\"/weeklytimesheet/user/dn\"))){\r\n"
								   +"\t\tparameters.setBooleanValue(\"/ROOT/wts/createOnBehalf\", true);\r\n"
								   +"\t}else{\r\n"
								   +"\t\tparameters.setBooleanValue(\"/ROOT/wts/createOnBehalf\", false);\r\n"
								   +"\t}\r\n"
								   +"}\r\n");
			XSPBeanDocumentEvent2.setEventName("com.norrivex.xsp.event.QueryOpenDocumentEvent");
			container.addLocalBean( XSPBeanDocumentEvent2);
			 
			// Runs before the inner tags on every pass. It makes sure the parameter nodes the page
			// binds to exist: chosenDate, showAllTasks and newTask. They are created only when
			// missing, so values from earlier requests are kept. showAllTasks starts at "0", so by
			// default users see only their own tasks. The days array holds the same seven lookups
			// twice, 14 in all, so a run of seven consecutive entries can start at any of the
			// first seven positions. userDn is taken from the requester, not the user, so popups
			// filter on the sheet owner. The three hidden-input lists are reset to empty on every
			// pass.
			final XSPBeanScriptEvent beforephase3 = new XSPBeanScriptEvent();
			beforephase3.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
								   +"\timport pe_util;\r\n"
								   +"\timport pe_tracking_timesheet;\r\n"
								   +"\t// initializing parameters.weekDate value to the current week first day date if not yet done.\r\n"
								   +"\tif((pageData.weekFirstDayDate == null) || (pageData.weekFirstDayDate == \"\"))\r\n"
								   +"\tpageData.weekFirstDayDate = weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\");\r\n"
								   +"\r\n"
								   +"\t// initializing pageData.daysArray\r\n"
								   +"\tpageData.daysArray = new Array(_ti('50bbecae0d001',20) , _ti('50bbecae0d001',21) , _ti('50bbecae0d001',22) , _ti('50bbecae0d001',23) , _ti('50bbecae0d001',24) , _ti('50bbecae0d001',25) , _ti('50bbecae0d001',26) , _ti('50bbecae0d001',20) , _ti('50bbecae0d001',21) , _ti('50bbecae0d001',22) , _ti('50bbecae0d001',23) , _ti('50bbecae0d001',24) , _ti('50bbecae0d001',25) , _ti('50bbecae0d001',26));\r\n"
								   +"\r\n"
								   +"\t// initializing sessionData.weekDate value to the document startdate date if not yet done.\r\n"
								   +"\tif((pageData.weekFirstDayDate == null) || ( pageData.weekFirstDayDate == \"\")){\r\n"
								   +"\t\tpageData.weekFirstDayDate = weeklytimesheet.getDateValue(\"/weeklytimesheet/startdate\");\r\n"
								   +"\t}\r\n"
								   +"\t// creating parameters.chosenDate element if not existing.\r\n"
								   +"\tif(parameters.nodes(\"/ROOT/chosenDate\").length == 0){\r\n"
								   +"\t\tvar root = parameters.getRootElement();\r\n"
								   +"\t\tvar chosenDate = new DOMElement(\"chosenDate\");\r\n"
								   +"\t\troot.addContent(chosenDate);\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\t// initializing parameters.showAllTasks value to 0 so by default, user will only see his/her own tasks list.\r\n"
								   +"\tif( parameters.nodes(\"/ROOT/showAllTasks\").length == 0){\r\n"
								   +"\t\tvar root = parameters.getRootElement();\r\n"
								   +"\t\tvar showAllTasks = new DOMElement(\"showAllTasks\");\r\n"
								   +"\t\tshowAllTasks.addContent(\"0\");\r\n"
								   +"\t\troot.addContent(showAllTasks);\r\n"
								   +"\t}\r\n"
								   +"\r\n"
								   +"\t// creating parameters.newTask element if not existing.\r\n"
								   +"\tif( parameters.nodes(\"/ROOT/newTask\").length == 0){\r\n"
								   +"\t\tvar root = parameters.getRootElement();\r\n"
								   +"\t\tvar newTask = new DOMElement(\"newTask\");\r\n"
								   +"\t\troot.addContent(newTask);\r\n"
								   +"\t}\r\n"
								   +"\t\r\n"
								   +"\t//saving timesheet owner user Dn in pageData.userDn; needed to filter items in popup.\r\n"
								   +"\tpageData.userDn = weeklytimesheet.getStringValue(\"/weeklytimesheet/requester/dn\");\r\n"
								   +"\t\r\n"
								   +"\t//needed to send the selected tasks and the selected issues to the popups for filtering\r\n"
								   +"\t//these values will be saved in hidden inputs\r\n"
								   +"\tpageData.typeTasksList \t= \"\";\r\n"
								   +"\tpageData.typeIssuesList = \"\";\r\n"
								   +"\tpageData.other\t\t\t= \"\";\r\n"
								   +"\t\r\n"
								   +"}\r\n"
								   +"\r\n");
			beforephase3.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beforephase3);
			// Children are added in this order: readonly first, then div3.
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         container.addChild( buildXSPContainer_readonly( prefix,false,true));
	         container.addChild( buildXSPContainer_div3( prefix,false,true));
	         return container;
	    }
	    
	    
		/**
		 * Wraps the messages and the sheet body. Everything inside is read-only when
		 * pageData.notEditable is set or the current document is not ACL-editable.
		 */
		public XSPContainer buildXSPContainer_readonly(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("readonly", prefix, new SwitchElementBuilder(prefix, 25), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanReadOnlyWhen XSPBeanReadOnlyWhen1 = new XSPBeanReadOnlyWhen();
			XSPBeanReadOnlyWhen1.setReadOnlyWhen("pageData.notEditable || !currentDocument.isACLEditable();");
			container.addLocalBean( XSPBeanReadOnlyWhen1);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         container.addChild( buildXSPContainer_noaccessmessage( prefix,false,true));
	         container.addChild( buildXSPContainer_hidenoaccesstositemessage( prefix,false,true));
	         container.addChild( buildXSPContainer_timesheetErrMsg( prefix,false,true));
	         container.addChild( buildXSPContainer_hideerrormessage2( prefix,false,true));
	         container.addChild( buildXSPContainer_div2( prefix,false,true));
	         container.addChild( buildXSPContainer_div4( prefix,false,true));
	         return container;
	    }
	    
	    
		/**
		 * Shown only when the sheet's siteid matches the session site and pageData.noaccess is
		 * true. A site mismatch always hides it, because hidenoaccesstositemessage covers that
		 * case.
		 */
		public XSPContainer buildXSPContainer_noaccessmessage(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("noaccessmessage", prefix, new SwitchElementBuilder(prefix, 26), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanHideWhen XSPBeanHideWhen2 = new XSPBeanHideWhen();
			// The site test comes first, so noaccess is never consulted for a sheet from another
			// site.
			XSPBeanHideWhen2.setHideWhen("if (weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") != sessionData.siteId) {\r\n"
								   +"\treturn true;\r\n"
								   +"}\t\r\n"
								   +"return !pageData.noaccess;");
			container.addLocalBean( XSPBeanHideWhen2);
			 
			final XSPBeanInclude XSPBeanInclude3 = new XSPBeanInclude();
			XSPBeanInclude3.setFromHtmlId("noaccessmessage");
			XSPBeanInclude3.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
			container.addLocalBean( XSPBeanInclude3);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         return container;
	    }
	    
	    
		/**
		 * Shown only when the sheet's siteid differs from the session site. This is the exact
		 * opposite of the first test in noaccessmessage, so at most one of the two access messages
		 * appears.
		 */
		public XSPContainer buildXSPContainer_hidenoaccesstositemessage(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("hidenoaccesstositemessage", prefix, new SwitchElementBuilder(prefix, 27), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanHideWhen XSPBeanHideWhen4 = new XSPBeanHideWhen();
			XSPBeanHideWhen4.setHideWhen("return weeklytimesheet.getStringValue(\"/weeklytimesheet/siteid\") == sessionData.siteId;");
			container.addLocalBean( XSPBeanHideWhen4);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         container.addChild( buildXSPContainer_noaccesstositemessage( prefix,false,true));
	         return container;
	    }
	    
	    
		public XSPContainer buildXSPContainer_noaccesstositemessage(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("noaccesstositemessage", prefix, new SwitchElementBuilder(prefix, 28), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanInclude XSPBeanInclude5 = new XSPBeanInclude();
			XSPBeanInclude5.setFromHtmlId("noaccesstosite");
			XSPBeanInclude5.setXspPageName("galnotro/shared/pe_shared_noaccesstositemessage.xsp");
			container.addLocalBean( XSPBeanInclude5);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         return container;
	    }
	    
	    
		/**
		 * Placeholder element that only carries the id timesheetErrMsg.
		 */
		public XSPContainer buildXSPContainer_timesheetErrMsg(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("timesheetErrMsg", prefix, new SwitchElementBuilder(prefix, 29), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanAttribute attr = new XSPBeanAttribute();
			attr.setName("id");
			// The value includes its own double quotes, the way a string literal is written in the
			// formulas elsewhere on this page.
			attr.setValue("\"timesheetErrMsg\"");
			container.addLocalBean( attr);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         return container;
	    }
	    
	    
		/**
		 * Hidden while transactionData.errorMessage is false, empty or unset, so errormessage1
		 * appears only after a request sets it.
		 */
		public XSPContainer buildXSPContainer_hideerrormessage2(String prefix,final boolean forceEagerLoading, final boolean forActiveViewBuild) {
			 
			final XSPContainer container = initXSPTagContainer("hideerrormessage2", prefix, new SwitchElementBuilder(prefix, 30), forActiveViewBuild||!forceEagerLoading);
			 
			final XSPBeanHideWhen XSPBeanHideWhen6 = new XSPBeanHideWhen();
			XSPBeanHideWhen6.setHideWhen("!transactionData.errorMessage");
			container.addLocalBean( XSPBeanHideWhen6);
			container.setSorted(true);
	         container.loadBeanEventListeners();
	         container.addChild( buildXSPContainer_errormessage1( prefix,false,true));
	         return container;
	    }

}
}
