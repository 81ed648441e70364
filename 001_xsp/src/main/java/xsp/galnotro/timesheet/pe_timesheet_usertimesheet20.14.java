package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanComponent;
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

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {


	/**
	 * This page definition class builds the issue picker whose selections are added as rows to the
	 * weekly timesheet grids.
	 */
	public static class Xsp_def extends XSPPage {
		
		/**
		 * Returns a container holding one bean, a TG_LWP_AjaxViewPicker20 picker over the view
		 * allsupportrequestsbyrequesttimeandclosingdate in tg_pe_support. The bean is configured
		 * entirely through the property collection built below.
		 */
		public XSPContainer buildXSPContainer_issuesviewpicker_bookmarks(String xspNamespace, boolean parentInline, boolean expandable) {
			SwitchElementBuilder buildFactory = new SwitchElementBuilder(xspNamespace, 75);
			XSPContainer issuesviewpicker_bookmarks = this.initXSPTagContainer("issuesviewpicker_bookmarks", xspNamespace, buildFactory, expandable || !parentInline);

			XSPBeanComponent _c76 = new XSPBeanComponent();
				_c76.setComponentName("TG_LWP_AjaxViewPicker20");
				
				String _c76_clientOnLoadScript = "function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n";
				_c76.setFreeFormula( _c76_clientOnLoadScript );
				
				//Create properties Collection
		    	RuntimeCollectionProperty _c76_collprop = new RuntimeCollectionProperty(null);
					RuntimeBooleanProperty _c76_isRemoteView = new RuntimeBooleanProperty("isRemoteView", false);
						_c76_collprop.addChild(_c76_isRemoteView);
					RuntimeStringProperty _c76_webServiceURL = new RuntimeStringProperty("webServiceURL", "");
						_c76_collprop.addChild(_c76_webServiceURL);
					RuntimeStringProperty _c76_databasen = new RuntimeStringProperty("database", "tg_pe_support");
						_c76_collprop.addChild(_c76_databasen);
					RuntimeStringProperty _c76_viewn = new RuntimeStringProperty("view", "allsupportrequestsbyrequesttimeandclosingdate");
						_c76_collprop.addChild(_c76_viewn);
					// This must stay equal to the id passed to returnHiddenViewPickerDataOnClient
					// in the JSEvent script, which fetches the picked entries by that same id.
					RuntimeStringProperty _c76_viewId = new RuntimeStringProperty("viewId", "issuesviewpicker_bookmarks");
						_c76_collprop.addChild(_c76_viewId);
					// Several entries can be picked at once, which is why the JSEvent script walks
					// a list instead of a single value.
					RuntimeBooleanProperty _c76_multiple = new RuntimeBooleanProperty("multiple", true);
						_c76_collprop.addChild(_c76_multiple);
					RuntimeFormulaProperty _c76_initialQuery = new RuntimeFormulaProperty("initialQuery", "import pe_document_security;\r\nvar subquery = getViewSubquery(\"global\",\"pe_is\",null,true);\r\n\r\n// do an eval of subquery because it contains escape char becaus eusaully it used in eval\r\nreturn eval(\"\\\"\"+subquery+\"\\\"\");\r\n\r\n\r\n");
						_c76_collprop.addChild(_c76_initialQuery);
					RuntimeStringProperty _c76_sortedBy = new RuntimeStringProperty("sortedBy", "");
						_c76_collprop.addChild(_c76_sortedBy);
					RuntimeNumberProperty _c76_rowsPerPage = new RuntimeNumberProperty("rowsPerPage", 10.0);
						_c76_collprop.addChild(_c76_rowsPerPage);
					RuntimeStringProperty _c76_skipFormula = new RuntimeStringProperty("skipElementsFormula", "return false;");
						_c76_collprop.addChild(_c76_skipFormula);
					RuntimeStringProperty _c76_buttonID = new RuntimeStringProperty("buttonID", "openIssuesViewPickerbookmarksactions");
						_c76_collprop.addChild(_c76_buttonID);
					RuntimeBooleanProperty _c76_openfromajax = new RuntimeBooleanProperty("openFromAjaxForm", true);
						_c76_collprop.addChild(_c76_openfromajax);
					RuntimeStringProperty _c76_launchfromactionbar = new RuntimeStringProperty("launchFromActionBar", "true");
						_c76_collprop.addChild(_c76_launchfromactionbar);
					RuntimeStringProperty _c76_popupProperty = new RuntimeStringProperty("popupName", "issueBookmarks");
						_c76_collprop.addChild(_c76_popupProperty);
					// popupTitle and tabLabel call _ti with the same arguments, so both show the
					// same text. Change them together to keep them in step.
					RuntimeFormulaProperty _c76_popupTitleProperty = new RuntimeFormulaProperty("popupTitle", "_ti('50bbec867c950',33);");
						_c76_collprop.addChild(_c76_popupTitleProperty);
					RuntimeNumberProperty _c76_popupWindowHeightProperty = new RuntimeNumberProperty("popupWindowHeight", 500.0);
						_c76_collprop.addChild(_c76_popupWindowHeightProperty);
					RuntimeNumberProperty _c76_popupWindowWidthProperty = new RuntimeNumberProperty("popupWindowWidth", 600.0);
						_c76_collprop.addChild(_c76_popupWindowWidthProperty);
					RuntimeFilePathProperty _c76_popupIcon = new RuntimeFilePathProperty();
						_c76_popupIcon.setName("popupIcon");
						_c76_collprop.addChild(_c76_popupIcon);
					RuntimeStringProperty _c76_clientscrit = new RuntimeStringProperty("clientScript", "");
						_c76_collprop.addChild(_c76_clientscrit);
					RuntimeFilePathProperty _c76_iconProperty = new RuntimeFilePathProperty();
						_c76_iconProperty.setName("icon");
						_c76_iconProperty.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
						_c76_collprop.addChild(_c76_iconProperty);
					RuntimeFormulaProperty _c76_tabLabelProperty = new RuntimeFormulaProperty("tabLabel", "_ti('50bbec867c950',33);");
						_c76_collprop.addChild(_c76_tabLabelProperty);
					// This server-side formula returns the client script as one string.
					// context.getBaseUrlContextPath() is resolved here and embedded as a literal
					// in the table URL. The week's first day, project name, project id and site id
					// are read in the browser when the script runs.
					RuntimeFormulaProperty _c76_eventProperty = new RuntimeFormulaProperty("JSEvent", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar code = \"\";\r\ncode += \"function displayIssueAlert(){\";\r\ncode += \"\talert('\"+_ti('50bbec867c950',7)+\"');\";\t\r\ncode += \"}\";\r\ncode += \"function addDynamicTable(pageurl,result,projectid,arrlist){\";\r\ncode += \"\tvar dynamicTableAlreadyExist = false;\";\t\r\ncode += \"\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\tdynamicTableAlreadyExist = true;;\";\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\tif(!dynamicTableAlreadyExist){\";\r\ncode += \"\tvar $jq = jQuery.noConflict();\";\r\ncode += \"\t$jq.ajaxSetup({cache: true});\";\r\ncode += \"\t$jq.ajax(\";\r\ncode += \"\t{\";\r\ncode += \"\t\turl : pageurl,\";\r\ncode += \"       type : 'GET',\";\r\ncode += \"\t\tdataType : 'html',\";\r\ncode += \"\tsuccess : function(html)\";\r\ncode += \"\t{\";\r\ncode += \"\t\t$jq('#pe_timesheet_maindivtable').append(html);\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\r\ncode +=\"\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t}\";\r\ncode += \"\t});\";\r\ncode += \"\t}else{\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\t\r\ncode += \"\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"function addRowToTable(result,projectid){\";\r\ncode += \"\t\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\t\tgridObj = weeklyTimeSheetGrid[i][1];\";\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode +=\" \t\tgridObj.addRow();\";\t\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[2]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[3]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'issue');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode += \"}\";\t\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"issuesviewpicker_bookmarks\\\");\";\r\ncode += \"var isDuplicate = false;\";\r\ncode += \"var subLoopBreak = false;\";\r\ncode += \"var gridObj = '';\";\r\ncode += \"function recursionIssueFunction(arrlist){\";\r\ncode += \"\tvar subLoopBreak = false;\";\r\ncode += \"\tvar arrlist = arrlist;\";\r\ncode += \"\tgridObj = '';\";\t\r\ncode += \"\tif(arrlist.length > 0){\";\r\ncode += \"\t\tvar result = arrlist[0].split(\\\"|\\\");\";\t\r\ncode += \"\t\tfor(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[k][0] == result[1]){\";\t\r\ncode += \"\t\t\t\tgridObj = weeklyTimeSheetGrid[k][1];\";\t\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\t\tif(gridObj && gridObj!=''){\";\r\ncode += \"\t\t\t\tvar rowTypes = gridObj.getColumnData(3);\";\r\ncode += \"\t\t\t\tfor(j=0;j<rowTypes.length;j++){\";\r\ncode += \"\t\t\t\t\tif(rowTypes[j] == result[3]){\";\r\ncode += \"\t\t\t\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\ncode += \"\t\t\t\t\t\tcontinue;\";\r\ncode += \"\t\t\t\t\t}\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode += \"\t\t\t\tif(subLoopBreak){\";\r\ncode +=\"\t\t\t\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode +=\"\t\t\t\t\treturn true;\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode +=\" \t\t\t\tgridObj.addRow();\";\t\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[2]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[3]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'issue');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t\telse{\";\t\r\ncode += \"\t\t\t\tvar weekFirstDayDate = document.getElementById('pe_weeklytimesheet_weekFirstDayDate').value;\";\r\ncode += \"\t\t\t\tvar pname = result[4];\";\r\ncode += \"\t\t\t\tvar pid = result[1];\";\r\ncode += \"\t\t\t\tvar sid = result[5];\";\r\ncode += \"\t\t\t\tvar url = '\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_dynamictable_ajax.xsp?XSP_NoHtmlHead=true&firstday='+weekFirstDayDate+'&projectname='+pname+'&projectid='+pid+'&status=New&siteid='+sid+'';\";\t\r\ncode += \"\t\t\t\taddDynamicTable(url,result,pid,arrlist);\";\t\r\ncode += \"\t\t\t}\";\t\r\ncode += \"\t}\";\r\ncode += \"}\";\r\ncode += \"function removeElementFromArray(arrayList,position){\";\r\ncode += \"\tvar length = arrayList.length;\";\r\ncode += \"\tvar newArrayList = new Array();\";\r\ncode += \"\tfor(var i=0;i<arrayList.length;i++){\";\r\ncode += \"\t\tif(i != position){\";\r\ncode += \"\t\t\tnewArrayList.push(arrayList[i]);\";\t\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\treturn newArrayList;\";\r\ncode += \"}\";\t\r\ncode += \"recursionIssueFunction(arr);\";\r\ncode += \"if(isDuplicate){displayIssueAlert()};\";\r\nreturn code;\r\n\r\n");
						_c76_collprop.addChild(_c76_eventProperty);
					RuntimeNullProperty _c76_serverprocessing = new RuntimeNullProperty();
						_c76_serverprocessing.setName("serverProcessing");
						_c76_collprop.addChild(_c76_serverprocessing);
					RuntimeBooleanProperty _c76_ldaptabProperty = new RuntimeBooleanProperty("ShowLDAPTab", false);
						_c76_collprop.addChild(_c76_ldaptabProperty);
					RuntimeBooleanProperty _c76_includeSubpage = new RuntimeBooleanProperty("includeSubpage", false);
						_c76_collprop.addChild(_c76_includeSubpage);
					RuntimeBooleanProperty _c76_hidesearchsection = new RuntimeBooleanProperty("hideSearchSection", false);
						_c76_collprop.addChild(_c76_hidesearchsection);
					// Each picked entry reaches the JSEvent script as these fields in this order.
					// The script splits on "|" there: 0 title, 1 projectid (matched against
					// weeklyTimeSheetGrid[k][0]), 2 deadline, 3 trackingstring (the duplicate
					// key), 4 projectname and 5 siteid. Reordering, inserting or removing a column
					// here shifts every index that script reads.
					RuntimeMultipleProperty _c76_returnedcols = new RuntimeMultipleProperty("returnedColumns");
							RuntimeCollectionProperty _c76_c0_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c0_columnname = new RuntimeStringProperty("columnName", "title");
									_c76_c0_collprop.addChild(_c76_c0_columnname);
								RuntimeStringProperty _c76_c0_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c0_collprop.addChild(_c76_c0_columntype);
								_c76_returnedcols.addValue(_c76_c0_collprop);
							RuntimeCollectionProperty _c76_c1_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c1_columnname = new RuntimeStringProperty("columnName", "projectid");
									_c76_c1_collprop.addChild(_c76_c1_columnname);
								RuntimeStringProperty _c76_c1_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c1_collprop.addChild(_c76_c1_columntype);
								_c76_returnedcols.addValue(_c76_c1_collprop);
							RuntimeCollectionProperty _c76_c2_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c2_columnname = new RuntimeStringProperty("columnName", "deadline  ");
									_c76_c2_collprop.addChild(_c76_c2_columnname);
								RuntimeStringProperty _c76_c2_columntype = new RuntimeStringProperty("columnType", "dateandtime");
									_c76_c2_collprop.addChild(_c76_c2_columntype);
								RuntimeStringProperty _c76_c2_columnformat = new RuntimeStringProperty("columnFormat", "date");
									_c76_c2_collprop.addChild(_c76_c2_columnformat);
								_c76_returnedcols.addValue(_c76_c2_collprop);
							RuntimeCollectionProperty _c76_c3_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c3_columnname = new RuntimeStringProperty("columnName", "trackingstring " );
									_c76_c3_collprop.addChild(_c76_c3_columnname);
								RuntimeStringProperty _c76_c3_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c3_collprop.addChild(_c76_c3_columntype);
								_c76_returnedcols.addValue(_c76_c3_collprop);
							RuntimeCollectionProperty _c76_c4_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c4_columnname = new RuntimeStringProperty("columnName", "projectname");
									_c76_c4_collprop.addChild(_c76_c4_columnname);
								RuntimeStringProperty _c76_c4_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c4_collprop.addChild(_c76_c4_columntype);
								_c76_returnedcols.addValue(_c76_c4_collprop);
							RuntimeCollectionProperty _c76_c5_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_c5_columnname = new RuntimeStringProperty("columnName", "siteid");
									_c76_c5_collprop.addChild(_c76_c5_columnname);
								RuntimeStringProperty _c76_c5_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_c5_collprop.addChild(_c76_c5_columntype);
								_c76_returnedcols.addValue(_c76_c5_collprop);
							
						_c76_collprop.addChild(_c76_returnedcols);
					// These columns are listed independently of returnedColumns above. The JSEvent
					// script indexes only the returned fields, so adding a column here does not
					// pass it to the script.
					RuntimeMultipleProperty _c76_displayedcols = new RuntimeMultipleProperty("displayedColumns");
							RuntimeCollectionProperty _c76_d0_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d0_columnname = new RuntimeStringProperty("columnName", "id");
									_c76_d0_collprop.addChild(_c76_d0_columnname);
								RuntimeStringProperty _c76_d0_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d0_collprop.addChild(_c76_d0_columntype);
								RuntimeFormulaProperty _c76_d0_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',34);");
									_c76_d0_collprop.addChild(_c76_d0_columnlabel);
								RuntimeStringProperty _c76_d0_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d0_collprop.addChild(_c76_d0_toolTipFormula);
								RuntimeBooleanProperty _c76_d0_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d0_collprop.addChild(_c76_d0_allowsorting);
								RuntimeStringProperty _c76_d0_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d0_collprop.addChild(_c76_d0_source);
								RuntimeStringProperty _c76_d0_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d0_collprop.addChild(_c76_d0_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d0_collprop);
							RuntimeCollectionProperty _c76_d1_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d1_columnname = new RuntimeStringProperty("columnName", "title");
									_c76_d1_collprop.addChild(_c76_d1_columnname);
								RuntimeStringProperty _c76_d1_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d1_collprop.addChild(_c76_d1_columntype);
								RuntimeFormulaProperty _c76_d1_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',35);");
									_c76_d1_collprop.addChild(_c76_d1_columnlabel);
								RuntimeStringProperty _c76_d1_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d1_collprop.addChild(_c76_d1_toolTipFormula);
								RuntimeBooleanProperty _c76_d1_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d1_collprop.addChild(_c76_d1_allowsorting);
								RuntimeStringProperty _c76_d1_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d1_collprop.addChild(_c76_d1_source);
								RuntimeStringProperty _c76_d1_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d1_collprop.addChild(_c76_d1_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d1_collprop);
							RuntimeCollectionProperty _c76_d2_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d2_columnname = new RuntimeStringProperty("columnName", "typelabel");
									_c76_d2_collprop.addChild(_c76_d2_columnname);
								RuntimeStringProperty _c76_d2_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d2_collprop.addChild(_c76_d2_columntype);
								RuntimeFormulaProperty _c76_d2_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',36);");
									_c76_d2_collprop.addChild(_c76_d2_columnlabel);
								RuntimeStringProperty _c76_d2_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d2_collprop.addChild(_c76_d2_toolTipFormula);
								RuntimeBooleanProperty _c76_d2_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d2_collprop.addChild(_c76_d2_allowsorting);
								RuntimeStringProperty _c76_d2_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d2_collprop.addChild(_c76_d2_source);
								RuntimeStringProperty _c76_d2_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d2_collprop.addChild(_c76_d2_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d2_collprop);
							RuntimeCollectionProperty _c76_d3_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d3_columnname = new RuntimeStringProperty("columnName", "FB_REQUESTERCN");
									_c76_d3_collprop.addChild(_c76_d3_columnname);
								RuntimeStringProperty _c76_d3_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d3_collprop.addChild(_c76_d3_columntype);
								RuntimeFormulaProperty _c76_d3_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',30)");
									_c76_d3_collprop.addChild(_c76_d3_columnlabel);
								RuntimeStringProperty _c76_d3_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d3_collprop.addChild(_c76_d3_toolTipFormula);
								RuntimeBooleanProperty _c76_d3_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d3_collprop.addChild(_c76_d3_allowsorting);
								RuntimeStringProperty _c76_d3_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d3_collprop.addChild(_c76_d3_source);
								RuntimeStringProperty _c76_d3_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d3_collprop.addChild(_c76_d3_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d3_collprop);
							RuntimeCollectionProperty _c76_d4_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d4_columnname = new RuntimeStringProperty("columnName", "FB_REQUESTTIME");
									_c76_d4_collprop.addChild(_c76_d4_columnname);
								RuntimeStringProperty _c76_d4_columntype = new RuntimeStringProperty("columnType", "dateandtime");
									_c76_d4_collprop.addChild(_c76_d4_columntype);
								RuntimeStringProperty _c76_d4_columnformat = new RuntimeStringProperty("columnFormat", "date");
									_c76_d4_collprop.addChild(_c76_d4_columnformat);
								// Only the request time is converted to the user's time zone. The
								// deadline in returnedColumns carries no such flag.
								RuntimeBooleanProperty _c76_d4_converttoUserTimeZone = new RuntimeBooleanProperty("convertToUserTimeZone", true);
									_c76_d4_collprop.addChild(_c76_d4_converttoUserTimeZone);
								RuntimeFormulaProperty _c76_d4_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',37)");
									_c76_d4_collprop.addChild(_c76_d4_columnlabel);
								RuntimeBooleanProperty _c76_d4_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d4_collprop.addChild(_c76_d4_allowsorting);
								RuntimeStringProperty _c76_d4_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d4_collprop.addChild(_c76_d4_source);
								RuntimeStringProperty _c76_d4_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d4_collprop.addChild(_c76_d4_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d4_collprop);
							RuntimeCollectionProperty _c76_d5_collprop = new RuntimeCollectionProperty(null);
								RuntimeStringProperty _c76_d5_columnname = new RuntimeStringProperty("columnName", "projectname");
									_c76_d5_collprop.addChild(_c76_d5_columnname);
								RuntimeStringProperty _c76_d5_columntype = new RuntimeStringProperty("columnType", "string");
									_c76_d5_collprop.addChild(_c76_d5_columntype);
								RuntimeFormulaProperty _c76_d5_columnlabel = new RuntimeFormulaProperty("columnLabel", "_ti('50bbec867c950',12);");
									_c76_d5_collprop.addChild(_c76_d5_columnlabel);
								RuntimeStringProperty _c76_d5_toolTipFormula = new RuntimeStringProperty("toolTipFormula", "");
									_c76_d5_collprop.addChild(_c76_d5_toolTipFormula);
								RuntimeBooleanProperty _c76_d5_allowsorting = new RuntimeBooleanProperty("allowSorting", true);
									_c76_d5_collprop.addChild(_c76_d5_allowsorting);
								RuntimeStringProperty _c76_d5_source = new RuntimeStringProperty("source", "columnfromview");
									_c76_d5_collprop.addChild(_c76_d5_source);
								RuntimeStringProperty _c76_d5_sortOnColumn = new RuntimeStringProperty("sortOnColumn", "");
									_c76_d5_collprop.addChild(_c76_d5_sortOnColumn);
								_c76_displayedcols.addValue(_c76_d5_collprop);
							
						_c76_collprop.addChild(_c76_displayedcols);
					RuntimeStringProperty _c76_filterlbl = new RuntimeStringProperty("filterLabelType", "global");
						_c76_collprop.addChild(_c76_filterlbl);
					RuntimeMultipleProperty _c76_filterProperty = new RuntimeMultipleProperty("filter");
						_c76_collprop.addChild(_c76_filterProperty);
					
				_c76.setProperties(_c76_collprop);
				
				
				
				
			 
			issuesviewpicker_bookmarks.addLocalBean(_c76);


			issuesviewpicker_bookmarks.setSorted(true);
			issuesviewpicker_bookmarks.loadBeanEventListeners();
			return issuesviewpicker_bookmarks;
		}
	}

}
