package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * XSP page class for pe_timesheet_usertimesheet20.xsp
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {
	/**
	 * Page definition. It builds the container for the task bookmarks picker, which lets the user
	 * add tasks to the weekly timesheet.
	 */
	public static class Xsp_def extends XSPPage {
		/**
		 * Builds the container holding the TG_LWP_AjaxViewPicker20 tasks bookmarks picker.
		 */
		public XSPContainer buildXSPContainer_tasksviewpicker_bookmarks1(final String p_key, final boolean p_edit,
				final boolean p_renderXSP) {
			// The last argument is true unless the page is in edit mode and XSP rendering was not
			// asked for.
			final XSPContainer retVal = 
				initXSPTagContainer("tasksviewpicker_bookmarks1", p_key, new SwitchElementBuilder(p_key, 76), p_renderXSP || !p_edit);
			
				// This event runs on XEVBeansLoaded. It fills the label table that the component's
				// fillProperties formula reads. The keys "allprojects", "projectsincurrentplace",
				// "all" and "currentproject" must stay the same in both scripts, or the filter
				// labels come back empty.
				XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			scriptEvent.setEventFormula("function handleEvent(event : XEVBeansLoaded) {\r\n"
					+ "	pageData.projectFilterStringsHashTable = new java.util.Hashtable();\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"allprojects\", _ti('50bbec867c950',58));\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"projectsincurrentplace\", "
					+ "_ti('50bbec867c950',59));\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"all\", _ti('50bbec867c950',60));\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"currentproject\", "
					+ "_ti('50bbec867c950',61));\r\n"
					+ "	pageData.projectFilterStringsHashTable.put(\"None\", _ti('50bbec867c950',62));\r\n"
					+ "}\r\n");
			scriptEvent.setEventName("com.norrivex.xsp.event.OnBeansLoadedEvent");
				
			retVal.addLocalBean(scriptEvent);

			// Picker component. Its project and status filter entries are added at runtime by
			// fillProperties. The rest of its setup is the fixed property tree that follows.
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_AjaxViewPicker20");
			// This formula fills filter[0] ("Projects") and filter[1] ("Tasks") by index, so the
			// order of the "filter" property below must stay the same. Project entries are
			// appended after whatever filter[0] already holds, starting at its current length.
			// Status entries overwrite filter[1] from index 0. Each project string is "id|label",
			// and an empty string gives an entry with an empty value. Inside Quickr, and outside a
			// cross-project portlet, the list is: all projects (empty value), projects in the
			// current place, current project, then one entry per project. Otherwise it is: all
			// (empty value), current project, then the projects. The place entry's value joins the
			// ids with "^^^". For example, ["p1|Alpha","p2|Beta"] gives "p1^^^p2". Status entries
			// are "value|label", placed at i+1 after an "all tasks" entry with an empty value.
			component.setFreeFormula("function fillProperties(componentData) {\r\n"
					+ "	import pe_util;\r\n"
					+ "	/////////////////\r\n"
					+ "		// returns an array of projectid in case filter contains dependencies\r\n"
					+ "	var stringTable = pageData.projectFilterStringsHashTable;\r\n"
					+ "	var position = componentData.filter[0].entry.length;\r\n"
					+ "	if(com.soldanex.lwpbeans.util.PortalUtil.isInQuickr() && "
					+ "!com.soldanex.lwpbeans.util.PortalUtil.isCrossProjectPortlet(context)){\r\n"
					+ "		var projects=getProjectsList(true,\"allacrossplaces\");\r\n"
					+ "		if (projects!=null && projects.length>0){\r\n"
					+ "			projects = sortArraySplit(projects,1);\r\n"
					+ "		}\r\n"
					+ "		componentData.filter[0].entry[position]=new Object();\r\n"
					+ "		componentData.filter[0].entry[position].fieldName=\"projectid\";\r\n"
					+ "		componentData.filter[0].entry[position].value=\"\";\r\n"
					+ "		componentData.filter[0].entry[position].label= stringTable.get(\"allprojects\");\r\n"
					+ "		//////////projects in place\r\n"
					+ "		var placeProjects = getProjectsList();\r\n"
					+ "		if (placeProjects!=null && placeProjects.length>0){\r\n"
					+ "			placeProjects=sortArraySplit(placeProjects,1);\r\n"
					+ "		}\r\n"
					+ "		var placeProjectsString = \"\";\r\n"
					+ "		for (var i = 0; i < placeProjects.length; i++){\r\n"
					+ "			var placeProjectId = placeProjects[i].split(\"|\")[0];\r\n"
					+ "			if(i==0) {\r\n"
					+ "				placeProjectsString = placeProjectId;\r\n"
					+ "			}\r\n"
					+ "			else {\r\n"
					+ "				placeProjectsString +=\"^^^\"+ placeProjectId;\r\n"
					+ "			}	\r\n"
					+ "		}\r\n"
					+ "		position++;\r\n"
					+ "		componentData.filter[0].entry[position]=new Object();\r\n"
					+ "		componentData.filter[0].entry[position].fieldName = \"projectid\";\r\n"
					+ "		componentData.filter[0].entry[position].value = placeProjectsString;\r\n"
					+ "		componentData.filter[0].entry[position].label = "
					+ "stringTable.get(\"projectsincurrentplace\");\r\n"
					+ "		componentData.filter[0].entry[position].macro = \"tg_projectsincurrentplace\";\r\n"
					+ "		\r\n"
					+ "	}else{\r\n"
					+ "		var projects=getProjectsList();\r\n"
					+ "		if (projects!=null && projects.length>0){\r\n"
					+ "			projects=sortArraySplit(projects,1);\r\n"
					+ "		}\r\n"
					+ "		\r\n"
					+ "		componentData.filter[0].entry[position]=new Object();\r\n"
					+ "		componentData.filter[0].entry[position].fieldName=\"projectid\";\r\n"
					+ "		componentData.filter[0].entry[position].value=\"\";\r\n"
					+ "		componentData.filter[0].entry[position].label= stringTable.get(\"all\");\r\n"
					+ "	}\r\n"
					+ "	position++;\r\n"
					+ "	// add current project\r\n"
					+ "	componentData.filter[0].entry[position]=new Object();\r\n"
					+ "	componentData.filter[0].entry[position].fieldName=\"projectid\";\r\n"
					+ "	componentData.filter[0].entry[position].value=sessionData.projectId;\r\n"
					+ "	componentData.filter[0].entry[position].label= stringTable.get(\"currentproject\"); \r\n"
					+ "	componentData.filter[0].entry[position].macro = \"tg_currentproject\";\r\n"
					+ "	position++;	\r\n"
					+ "	for (var i = 0; i < projects.length; i++){\r\n"
					+ "		\r\n"
					+ "		componentData.filter[0].entry[position]=new Object();\r\n"
					+ "		componentData.filter[0].entry[position].fieldName=\"projectid\";\r\n"
					+ "		a=projects[i].split(\"|\");\r\n"
					+ "		if(projects[i]!=\"\") {\r\n"
					+ "			componentData.filter[0].entry[position].value=a[0];\r\n"
					+ "		}	\r\n"
					+ "		else {\r\n"
					+ "			componentData.filter[0].entry[position].value=\"\";\r\n"
					+ "		}	\r\n"
					+ "		componentData.filter[0].entry[position].label=a[1];\r\n"
					+ "		position++;\r\n"
					+ "	}\r\n"
					+ "	/////////////////\r\n"
					+ "	\r\n"
					+ "	var statuses = getStatusNameLabel(taskstatusdocument, pageData.language);\r\n"
					+ "	var allTasksEntry = new Object();\r\n"
					+ "	allTasksEntry.fieldName = \"status\";\r\n"
					+ "	allTasksEntry.value =\"\";\r\n"
					+ "	allTasksEntry.label = _ti('50bbec867c950',5);\r\n"
					+ "	componentData.filter[1].entry[0] = allTasksEntry;\r\n"
					+ "	\r\n"
					+ "	for (var i = 0 ; i < statuses.length; i++) {\r\n"
					+ "		var entry = new Object();\r\n"
					+ "		entry.fieldName = \"status\";\r\n"
					+ "		var arr = @Explode(statuses[i], \"|\", 1);\r\n"
					+ "		entry.value = arr[0];\r\n"
					+ "		entry.label = arr[1];\r\n"
					+ "		componentData.filter[1].entry[i+1] = entry;\r\n"
					+ "	}	\r\n"
					+ "}\r\n");
			RuntimeCollectionProperty collectionProperty = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty isRemoteViewProperty = new RuntimeBooleanProperty("isRemoteView", false);
			collectionProperty.addChild(isRemoteViewProperty);
			collectionProperty.addChild(new RuntimeStringProperty("webServiceURL", ""));
			// Reads the view named below. The column names used in returnedColumns and
			// displayedColumns must exist in that view.
			collectionProperty.addChild(new RuntimeStringProperty("database", "tg_pe_schedule"));
			collectionProperty.addChild(new RuntimeStringProperty("view", "alltasksbyprojectidwbssortedidwbsidandwbssubid"));
			// JSEvent looks up the selection with this same id, through
			// returnHiddenViewPickerDataOnClient("tasksviewpicker_bookmarks"). The two must match.
			collectionProperty.addChild(new RuntimeStringProperty("viewId", "tasksviewpicker_bookmarks"));
			collectionProperty.addChild(new RuntimeBooleanProperty("multiple", true));
			// The subquery is wrapped in double quotes and passed to eval, so that its escape
			// sequences are resolved. It must therefore not contain an unescaped double quote.
			// Template tasks are always excluded by the appended "istemplate=false" clause.
			collectionProperty.addChild(new RuntimeFormulaProperty("initialQuery", "import pe_document_security;\r\n"
					+ "var subquery = getViewSubquery(\"global\",\"pe_sc\",null);\r\n"
					+ "subquery += \" AND istemplate=false\";\r\n"
					+ "\r\n"
					+ "// do an eval of subquery because it contains escape char becaus eusaully it used in eval\r\n"
					+ "return eval(\"\\\"\"+subquery+\"\\\"\");\r\n"
					+ "\r\n"));
			collectionProperty.addChild(new RuntimeStringProperty("sortedBy", ""));
			collectionProperty.addChild(new RuntimeNumberProperty("rowsPerPage", 10d));
			collectionProperty.addChild(new RuntimeStringProperty("skipElementsFormula", "return false;"));
			collectionProperty.addChild(new RuntimeStringProperty("buttonID", "openTasksViewPickerbookmarksactions"));
			collectionProperty.addChild(new RuntimeBooleanProperty("openFromAjaxForm", true));
			collectionProperty.addChild(new RuntimeStringProperty("launchFromActionBar", "true"));
			collectionProperty.addChild(new RuntimeStringProperty("popupName", "taskBookmarks"));
			collectionProperty.addChild(new RuntimeFormulaProperty("popupTitle", "_ti('50bbec867c950',6);"));
			collectionProperty.addChild(new RuntimeNumberProperty("popupWindowHeight", 500d));
			collectionProperty.addChild(new RuntimeNumberProperty("popupWindowWidth", 600d));
			RuntimeFilePathProperty filePathProperty = new RuntimeFilePathProperty();
			filePathProperty.setName("popupIcon");
			collectionProperty.addChild(filePathProperty);
			collectionProperty.addChild(new RuntimeStringProperty("clientScript", ""));
			filePathProperty = new RuntimeFilePathProperty();
			filePathProperty.setName("icon");
			filePathProperty.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
			collectionProperty.addChild(filePathProperty);
			collectionProperty.addChild(new RuntimeFormulaProperty("tabLabel", "_ti('50bbec867c950',6);"));
			collectionProperty.addChild(new RuntimeFormulaProperty("JSEvent", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes"
					+ "(\"weeklytimesheet\");\r\n"
					+ "var code = \"\";\r\n"
					+ "code += \"function displayTaskAlert(){\";\r\n"
					+ "code += \"	alert('\"+_ti('50bbec867c950',7)+\"');\";	\r\n"
					+ "code += \"}\";\r\n"
					+ "code += \"function addDynamicTable(pageurl,result,projectid,arrlist){\";\r\n"
					+ "code += \"	var dynamicTableAlreadyExist = false;\";	\r\n"
					+ "code += \"	for(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\n"
					+ "code += \"		if(weeklyTimeSheetGrid[i][0] == projectid){\";	\r\n"
					+ "code += \"				dynamicTableAlreadyExist = true;;\";\r\n"
					+ "code += \"		}\";\r\n"
					+ "code += \"	}\";	\r\n"
					+ "code += \"	if(!dynamicTableAlreadyExist){\";\r\n"
					+ "code += \"	var $jq = jQuery.noConflict();\";\r\n"
					+ "code += \"	$jq.ajaxSetup({cache: true});\";\r\n"
					+ "code += \"	$jq.ajax(\";\r\n"
					+ "code += \"	{\";\r\n"
					+ "code += \"		url : pageurl,\";\r\n"
					+ "code += \"       type : 'GET',\";\r\n"
					+ "code += \"		dataType : 'html',\";\r\n"
					+ "code += \"	success : function(html)\";\r\n"
					+ "code += \"	{\";\r\n"
					+ "code += \"		$jq('#pe_timesheet_maindivtable').append(html);\";\r\n"
					+ "code += \"		addRowToTable(result,projectid);\";\r\n"
					+ "code +=\"		recursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\n"
					+ "code += \"	}\";\r\n"
					+ "code += \"	});\";\r\n"
					+ "code += \"	}else{\";\r\n"
					+ "code += \"		addRowToTable(result,projectid);\";	\r\n"
					+ "code += \"	}\";	\r\n"
					+ "code += \"}\";	\r\n"
					+ "code += \"function addRowToTable(result,projectid){\";\r\n"
					+ "code += \"		for(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\n"
					+ "code += \"			if(weeklyTimeSheetGrid[i][0] == projectid){\";	\r\n"
					+ "code += \"					gridObj = weeklyTimeSheetGrid[i][1];\";\r\n"
					+ "code += \"			}\";\r\n"
					+ "code += \"		}\";\r\n"
					+ "code +=\" 		gridObj.addRow();\";	\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]+'.'+result[8]+' - '+"
					+ "result[1]);\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,1,result[5]);\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,2,result[3]);\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,3,result[2]);\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,5,'task');\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"		gridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";	\r\n"
					+ "code += \"}\";	\r\n"
					+ "code += \"var arr = returnHiddenViewPickerDataOnClient(\\\"tasksviewpicker_bookmarks\\\");\";\r\n"
					+ "code += \"var isDuplicate = false;\";\r\n"
					+ "code += \"var subLoopBreak = false;\";\r\n"
					+ "code += \"var gridObj = '';\";\r\n"
					+ "code += \"function recursionTaskFunction(arrlist){\";\r\n"
					+ "code += \"	var subLoopBreak = false;\";\r\n"
					+ "code += \"	var arrlist = arrlist;\";\r\n"
					+ "code += \"	gridObj = '';\";\r\n"
					+ "code += \"	if(arrlist.length > 0){\";\r\n"
					+ "code += \"		var result = arrlist[0].split(\\\"|\\\");\";	\r\n"
					+ "code += \"		for(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\n"
					+ "code += \"			if(weeklyTimeSheetGrid[k][0] == result[4]){\";	\r\n"
					+ "code += \"				gridObj = weeklyTimeSheetGrid[k][1];\";	\r\n"
					+ "code += \"			}\";\r\n"
					+ "code += \"		}\";\r\n"
					+ "code += \"			if(gridObj && gridObj!=''){\";\r\n"
					+ "code += \"				var rowTypes = gridObj.getColumnData(3);\";\r\n"
					+ "code += \"				for(j=0;j<rowTypes.length;j++){\";\r\n"
					+ "code += \"					if(rowTypes[j] == result[2]){\";\r\n"
					+ "code += \"						isDuplicate = true;subLoopBreak=true;\";	\r\n"
					+ "code += \"						continue;\";\r\n"
					+ "code += \"					}\";\r\n"
					+ "code += \"				}\";	\r\n"
					+ "code += \"				if(subLoopBreak){\";\r\n"
					+ "code +=\"					recursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\n"
					+ "code +=\"					return false;\";\r\n"
					+ "code += \"				}\";	\r\n"
					+ "code +=\" 				gridObj.addRow();\";	\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,0,"
					+ "result[0]+'.'+result[8]+' - '+result[1]);\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,1,result[5]);\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,2,result[3]);\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,3,result[2]);\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,5,'task');\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				gridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\n"
					+ "code +=\"				recursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\n"
					+ "code += \"			}\";\r\n"
					+ "code += \"			else{\";	\r\n"
					+ "code +=\"				var weekFirstDayDate = "
					+ "document.getElementById('pe_weeklytimesheet_weekFirstDayDate').value;\";\r\n"
					+ "code += \"				var pname = result[6];\";\r\n"
					+ "code += \"				var pid = result[4];\";\r\n"
					+ "code += \"				var sid = result[7];\";\r\n"
					+ "code += \"				var url = '\"+context.getBaseUrlContextPath()"
					+ "+\"/galnotro/timesheet/pe_timesheet_dynamictable_ajax.xsp?"
					+ "XSP_NoHtmlHead=true&firstday='+weekFirstDayDate+'&projectname='+pname+'&projectid='+pid+'"
					+ "&status=New&siteid='+sid+'';\";	\r\n"
					+ "code += \"				addDynamicTable(url,result,pid,arrlist);\";	\r\n"
					+ "code += \"			}\";	\r\n"
					+ "code += \"	}\";\r\n"
					+ "code += \"}\";\r\n"
					+ "code += \"function removeElementFromArray(arrayList,position){\";\r\n"
					+ "code += \"	var length = arrayList.length;\";\r\n"
					+ "code += \"	var newArrayList = new Array();\";\r\n"
					+ "code += \"	for(var i=0;i<arrayList.length;i++){\";\r\n"
					+ "code += \"		if(i != position){\";\r\n"
					+ "code += \"			newArrayList.push(arrayList[i]);\";	\r\n"
					+ "code += \"		}\";\r\n"
					+ "code += \"	}\";	\r\n"
					+ "code += \"	return newArrayList;\";\r\n"
					+ "code += \"}\";	\r\n"
					+ "code += \"recursionTaskFunction(arr);\";\r\n"
					+ "code += \"if(isDuplicate){displayTaskAlert()};\";\r\n"
					+ "return code;\r\n"
					+ "\r\n"));
			RuntimeNullProperty nullProperty = new RuntimeNullProperty();
			nullProperty.setName("serverProcessing");
			collectionProperty.addChild(nullProperty);
			collectionProperty.addChild(new RuntimeBooleanProperty("ShowLDAPTab", false));
			collectionProperty.addChild(new RuntimeBooleanProperty("includeSubpage", false));
			collectionProperty.addChild(new RuntimeBooleanProperty("hideSearchSection", false));
			// The order of these columns sets the "|"-separated positions that JSEvent reads by
			// index. Add new columns only at the end.
			RuntimeMultipleProperty multipleProperty = new RuntimeMultipleProperty("returnedColumns");
			RuntimeCollectionProperty collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "wbsid"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "name"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "taskid"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "enddate"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnFormat", "date"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "projectid"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "taskpercentage"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "projectname"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "siteid"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "wbssubid  "));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty.addChild(multipleProperty);
			// These are the columns shown in the picker popup. They are separate from
			// returnedColumns, which only drive what JSEvent receives.
			multipleProperty = new RuntimeMultipleProperty("displayedColumns");
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "id"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", 
					"_ti('50bbec867c950',8);"));
			collectionProperty2.addChild(new RuntimeStringProperty("toolTipFormula", ""));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", "wbsid"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "name"));				
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',9);"));
			collectionProperty2.addChild(new RuntimeStringProperty("toolTipFormula", ""));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", "name"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "startdate"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnFormat", "date"));
			collectionProperty2.addChild(new RuntimeBooleanProperty("convertToUserTimeZone", false));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',10);"));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", ""));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "enddate"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnFormat", "date"));
			collectionProperty2.addChild(new RuntimeBooleanProperty("convertToUserTimeZone", false));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',11);"));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", ""));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("columnName", "projectname"));
			collectionProperty2.addChild(new RuntimeStringProperty("columnType", "string"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',12);"));
			collectionProperty2.addChild(new RuntimeStringProperty("toolTipFormula", ""));
			collectionProperty2.addChild(new RuntimeBooleanProperty("allowSorting", true));
			collectionProperty2.addChild(new RuntimeStringProperty("source", "columnfromview"));
			collectionProperty2.addChild(new RuntimeStringProperty("sortOnColumn", ""));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty.addChild(multipleProperty);
			collectionProperty.addChild(new RuntimeStringProperty("filterLabelType", "specific"));
			// Two filters, each with an empty entry list. fillProperties fills them at runtime. It
			// addresses "Projects" as filter[0] and "Tasks" as filter[1], so their order matters.
			multipleProperty = new RuntimeMultipleProperty("filter");
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("name", "Projects"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("label", "_ti('50bbec867c950',12) +\": \""));
			collectionProperty2.addChild(new RuntimeBooleanProperty("masterSelection", false));
			collectionProperty2.addChild(new RuntimeMultipleProperty("entry"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty2 = new RuntimeCollectionProperty(null);
			collectionProperty2.addChild(new RuntimeStringProperty("name", "Tasks"));
			collectionProperty2.addChild(new RuntimeFormulaProperty("label", "_ti('50bbec867c950',3)+\": \""));				
			collectionProperty2.addChild(new RuntimeBooleanProperty("masterSelection", false));
			collectionProperty2.addChild(new RuntimeMultipleProperty("entry"));
			multipleProperty.addValue(collectionProperty2);
			collectionProperty.addChild(multipleProperty);
			component.setProperties(collectionProperty);
			retVal.addLocalBean(component);

			retVal.setSorted(true);
			// Called after both local beans are added to the container. Keep new beans above this
			// call.
			retVal.loadBeanEventListeners();
			return retVal;
		}
	}}
