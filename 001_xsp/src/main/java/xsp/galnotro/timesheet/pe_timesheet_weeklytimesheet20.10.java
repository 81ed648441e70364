package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPBeanAttribute;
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

public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher {

    public static class Xsp_def extends XSPPage {

		public XSPContainer buildXSPContainer_tasksviewpicker_bookmarks1(String parentId, boolean lookupValue, boolean isNew) {
			XSPContainer container = initXSPTagContainer("tasksviewpicker_bookmarks1", parentId, new SwitchElementBuilder(parentId, 63), isNew || !lookupValue);
			XSPBeanComponent bean1_2 = new XSPBeanComponent();
			bean1_2.setComponentName("TG_LWP_AjaxViewPicker20");
			bean1_2.setFreeFormula("function fillProperties(componentData) {\r\n\t// \u003e\u003e\u003eInsert your code here ...\u003c\u003c\u003c\r\n}\r\n");
			RuntimeCollectionProperty properties3_2 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty runtimeprop4_2 = new RuntimeBooleanProperty("isRemoteView", false);
			properties3_2.addChild(runtimeprop4_2);
			RuntimeStringProperty runtimeprop5_2 = new RuntimeStringProperty("webServiceURL", "");
			properties3_2.addChild(runtimeprop5_2);
			RuntimeStringProperty runtimeprop6_2 = new RuntimeStringProperty("database", "tg_pe_schedule");
			properties3_2.addChild(runtimeprop6_2);
			RuntimeStringProperty runtimeprop7_2 = new RuntimeStringProperty("view", "alltasksbyprojectidwbssortedidwbsidandwbssubid");
			properties3_2.addChild(runtimeprop7_2);
			// The JSEvent script fetches the picked rows with
			// returnHiddenViewPickerDataOnClient("tasksviewpicker_bookmarks"), so this viewId and
			// that string must stay equal.
			RuntimeStringProperty runtimeprop8_2 = new RuntimeStringProperty("viewId", "tasksviewpicker_bookmarks");
			properties3_2.addChild(runtimeprop8_2);
			// multiple is true, so the picker can hand back several rows, which is why the JSEvent
			// script walks a list instead of handling a single value.
			RuntimeBooleanProperty runtimeprop9_2 = new RuntimeBooleanProperty("multiple", true);
			properties3_2.addChild(runtimeprop9_2);
			// The picker opens filtered by the subquery that getViewSubquery builds for the
			// project stored at /weeklytimesheet/projectid in the current timesheet.
			RuntimeFormulaProperty runtimeprop10_2 = new RuntimeFormulaProperty("initialQuery", "import pe_document_security;\r\nvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\nvar subquery = getViewSubquery(\"local\",\"pe_sc\", projectId);\r\nreturn eval(\"\\\"\"+subquery+\"\\\"\");\r\n");
			properties3_2.addChild(runtimeprop10_2);
			RuntimeStringProperty runtimeprop11_2 = new RuntimeStringProperty("sortedBy", "");
			properties3_2.addChild(runtimeprop11_2);
			RuntimeNumberProperty runtimeprop12_2 = new RuntimeNumberProperty("rowsPerPage", 10.0);
			properties3_2.addChild(runtimeprop12_2);
			RuntimeStringProperty runtimeprop13_2 = new RuntimeStringProperty("skipElementsFormula", "return false;");
			properties3_2.addChild(runtimeprop13_2);
			RuntimeStringProperty runtimeprop14_2 = new RuntimeStringProperty("buttonID", "openTasksViewPickerbookmarksactions");
			properties3_2.addChild(runtimeprop14_2);
			RuntimeBooleanProperty runtimeprop15_2 = new RuntimeBooleanProperty("openFromAjaxForm", true);
			properties3_2.addChild(runtimeprop15_2);
			RuntimeStringProperty runtimeprop16_2 = new RuntimeStringProperty("launchFromActionBar", "true");
			properties3_2.addChild(runtimeprop16_2);
			RuntimeStringProperty runtimeprop17_2 = new RuntimeStringProperty("popupName", "taskBookmarks");
			properties3_2.addChild(runtimeprop17_2);
			RuntimeFormulaProperty runtimeprop18_2 = new RuntimeFormulaProperty("popupTitle", "_ti('50bbecae0d001',6);");
			properties3_2.addChild(runtimeprop18_2);
			RuntimeNumberProperty runtimeprop19_2 = new RuntimeNumberProperty("popupWindowHeight", 500.0);
			properties3_2.addChild(runtimeprop19_2);
			RuntimeNumberProperty runtimeprop20_2 = new RuntimeNumberProperty("popupWindowWidth", 600.0);
			properties3_2.addChild(runtimeprop20_2);
			RuntimeFilePathProperty runtimeprop21_2 = new RuntimeFilePathProperty();
			runtimeprop21_2.setName("popupIcon");
			properties3_2.addChild(runtimeprop21_2);
			RuntimeStringProperty runtimeprop22_2 = new RuntimeStringProperty("clientScript", "");
			properties3_2.addChild(runtimeprop22_2);
			RuntimeFilePathProperty runtimeprop23_2 = new RuntimeFilePathProperty();
			runtimeprop23_2.setName("icon");
			runtimeprop23_2.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
			properties3_2.addChild(runtimeprop23_2);
			RuntimeFormulaProperty runtimeprop24_2 = new RuntimeFormulaProperty("tabLabel", "_ti('50bbecae0d001',6);");
			properties3_2.addChild(runtimeprop24_2);
			// The formula runs on the server and returns JavaScript text. The translated alert
			// message is spliced in at that point inside single quotes, so the generated script
			// holds only a literal.
			RuntimeFormulaProperty runtimeprop25_2 = new RuntimeFormulaProperty("JSEvent", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar code = \"\";\r\ncode += \"function displayTaskAlert(){\";\r\ncode += \"\talert('\"+_ti('50bbecae0d001',7)+\"');\";\t\r\ncode += \"}\";\r\ncode += \"function addDynamicTable(pageurl,result,projectid,arrlist){\";\r\ncode += \"\tvar dynamicTableAlreadyExist = false;\";\t\r\ncode += \"\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\tdynamicTableAlreadyExist = true;;\";\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\tif(!dynamicTableAlreadyExist){\";\r\ncode += \"\tvar $jq = jQuery.noConflict();\";\r\ncode += \"\t$jq.ajaxSetup({cache: true});\";\r\ncode += \"\t$jq.ajax(\";\r\ncode += \"\t{\";\r\ncode += \"\t\turl : pageurl,\";\r\ncode += \"       type : 'GET',\";\r\ncode += \"\t\tdataType : 'html',\";\r\ncode += \"\tsuccess : function(html)\";\r\ncode += \"\t{\";\r\ncode += \"\t\t$jq('#pe_timesheet_maindivtable').append(html);\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\r\ncode +=\"\t\trecursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t}\";\r\ncode += \"\t});\";\r\ncode += \"\t}else{\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\t\r\ncode += \"\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"function addRowToTable(result,projectid){\";\r\ncode += \"\t\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\t\tgridObj = weeklyTimeSheetGrid[i][1];\";\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\tif(gridObj && gridObj!=''){\";\r\ncode +=\" \t\tgridObj.addRow();\";\t\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]+'.'+result[8]+' - '+result[1]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,1,result[5]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[3]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[2]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'task');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\t\r\ncode += \"\t\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"tasksviewpicker_bookmarks\\\");\";\r\ncode += \"var isDuplicate = false;\";\r\ncode += \"var subLoopBreak = false;\";\r\ncode += \"var gridObj = '';\";\r\ncode += \"function recursionTaskFunction(arrlist){\";\r\ncode += \"\tvar subLoopBreak = false;\";\r\ncode += \"\tvar arrlist = arrlist;\";\r\ncode += \"\tgridObj = '';\";\r\ncode += \"\tif(arrlist.length > 0){\";\r\ncode += \"\t\tvar result = arrlist[0].split(\\\"|\\\");\";\t\r\ncode += \"\t\tfor(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[k][0] == result[4]){\";\t\r\ncode += \"\t\t\t\tgridObj = weeklyTimeSheetGrid[k][1];\";\t\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\t\tif(gridObj && gridObj!=''){\";\r\ncode += \"\t\t\t\tvar rowTypes = gridObj.getColumnData(3);\";\r\ncode += \"\t\t\t\tfor(j=0;j<rowTypes.length;j++){\";\r\ncode += \"\t\t\t\t\tif(rowTypes[j] == result[2]){\";\r\ncode += \"\t\t\t\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\ncode += \"\t\t\t\t\t\tcontinue;\";\r\ncode += \"\t\t\t\t\t}\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode += \"\t\t\t\tif(subLoopBreak){\";\r\ncode +=\"\t\t\t\t\trecursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\ncode +=\"\t\t\t\t\treturn false;\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode +=\" \t\t\t\tgridObj.addRow();\";\t\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]+'.'+result[8]+' - '+result[1]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,1,result[5]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[3]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[2]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'task');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\trecursionTaskFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t\t\t}\";\r\n/*code += \"\t\t\telse{\";\t\r\ncode +=\"\t\t\t\tvar weekFirstDayDate = document.getElementById('pe_weeklytimesheet_weekFirstDayDate').value;\";\r\ncode += \"\t\t\t\tvar pname = result[6];\";\r\ncode += \"\t\t\t\tvar pid = result[4];\";\r\ncode += \"\t\t\t\tvar sid = result[7];\";\r\ncode += \"\t\t\t\tvar url = '\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_dynamictable_ajax.xsp?XSP_NoHtmlHead=true&firstday='+weekFirstDayDate+'&projectname='+pname+'&projectid='+pid+'&status=New&siteid='+sid+'';\";\t\r\ncode += \"\t\t\t\taddDynamicTable(url,result,pid,arrlist);\";\t\r\ncode += \"\t\t\t}\";\t*/\r\ncode += \"\t}\";\r\ncode += \"}\";\r\ncode += \"function removeElementFromArray(arrayList,position){\";\r\ncode += \"\tvar length = arrayList.length;\";\r\ncode += \"\tvar newArrayList = new Array();\";\r\ncode += \"\tfor(var i=0;i<arrayList.length;i++){\";\r\ncode += \"\t\tif(i != position){\";\r\ncode += \"\t\t\tnewArrayList.push(arrayList[i]);\";\t\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\treturn newArrayList;\";\r\ncode += \"}\";\t\r\ncode += \"recursionTaskFunction(arr);\";\r\ncode += \"if(isDuplicate){displayTaskAlert()};\";\r\nreturn code;\r\n\r\n");
			properties3_2.addChild(runtimeprop25_2);
			RuntimeNullProperty runtimeprop26_2 = new RuntimeNullProperty();
			runtimeprop26_2.setName("serverProcessing");
			properties3_2.addChild(runtimeprop26_2);
			RuntimeBooleanProperty runtimeprop27_2 = new RuntimeBooleanProperty("ShowLDAPTab", false);
			properties3_2.addChild(runtimeprop27_2);
			RuntimeBooleanProperty runtimeprop28_2 = new RuntimeBooleanProperty("includeSubpage", false);
			properties3_2.addChild(runtimeprop28_2);
			RuntimeBooleanProperty runtimeprop29_2 = new RuntimeBooleanProperty("hideSearchSection", false);
			properties3_2.addChild(runtimeprop29_2);
			// The JSEvent script reads each picked row by position, and its indices line up with
			// this list: 0 wbsid, 1 name, 2 taskid, 3 enddate, 4 projectid, 5 taskpercentage, 6
			// projectname, 7 siteid, 8 wbssubid. Reordering or inserting a column here shifts
			// every index the script uses.
			RuntimeMultipleProperty multiprop30_2 = new RuntimeMultipleProperty("returnedColumns");
			RuntimeCollectionProperty groupprop31_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop32_2 = new RuntimeStringProperty("columnName", "wbsid");
			groupprop31_2.addChild(runtimeprop32_2);
			RuntimeStringProperty runtimeprop33_2 = new RuntimeStringProperty("columnType", "string");
			groupprop31_2.addChild(runtimeprop33_2);
			multiprop30_2.addValue(groupprop31_2);
			RuntimeCollectionProperty groupprop34_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop35_2 = new RuntimeStringProperty("columnName", "name");
			groupprop34_2.addChild(runtimeprop35_2);
			RuntimeStringProperty runtimeprop36_2 = new RuntimeStringProperty("columnType", "string");
			groupprop34_2.addChild(runtimeprop36_2);
			multiprop30_2.addValue(groupprop34_2);
			RuntimeCollectionProperty groupprop37_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop38_2 = new RuntimeStringProperty("columnName", "taskid");
			groupprop37_2.addChild(runtimeprop38_2);
			RuntimeStringProperty runtimeprop39_2 = new RuntimeStringProperty("columnType", "string");
			groupprop37_2.addChild(runtimeprop39_2);
			multiprop30_2.addValue(groupprop37_2);
			RuntimeCollectionProperty groupprop40_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop41_2 = new RuntimeStringProperty("columnName", "enddate");
			groupprop40_2.addChild(runtimeprop41_2);
			RuntimeStringProperty runtimeprop42_2 = new RuntimeStringProperty("columnType", "dateandtime");
			groupprop40_2.addChild(runtimeprop42_2);
			RuntimeStringProperty runtimeprop43_2 = new RuntimeStringProperty("columnFormat", "date");
			groupprop40_2.addChild(runtimeprop43_2);
			multiprop30_2.addValue(groupprop40_2);
			RuntimeCollectionProperty groupprop44_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop45_2 = new RuntimeStringProperty("columnName", "projectid");
			groupprop44_2.addChild(runtimeprop45_2);
			RuntimeStringProperty runtimeprop46_2 = new RuntimeStringProperty("columnType", "string");
			groupprop44_2.addChild(runtimeprop46_2);
			multiprop30_2.addValue(groupprop44_2);
			RuntimeCollectionProperty groupprop47_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop48_2 = new RuntimeStringProperty("columnName", "taskpercentage");
			groupprop47_2.addChild(runtimeprop48_2);
			RuntimeStringProperty runtimeprop49_2 = new RuntimeStringProperty("columnType", "string");
			groupprop47_2.addChild(runtimeprop49_2);
			multiprop30_2.addValue(groupprop47_2);
			RuntimeCollectionProperty groupprop50_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop51_2 = new RuntimeStringProperty("columnName", "projectname");
			groupprop50_2.addChild(runtimeprop51_2);
			RuntimeStringProperty runtimeprop52_2 = new RuntimeStringProperty("columnType", "string");
			groupprop50_2.addChild(runtimeprop52_2);
			multiprop30_2.addValue(groupprop50_2);
			RuntimeCollectionProperty groupprop53_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop54_2 = new RuntimeStringProperty("columnName", "siteid");
			groupprop53_2.addChild(runtimeprop54_2);
			RuntimeStringProperty runtimeprop55_2 = new RuntimeStringProperty("columnType", "string");
			groupprop53_2.addChild(runtimeprop55_2);
			multiprop30_2.addValue(groupprop53_2);
			RuntimeCollectionProperty groupprop56_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop57_2 = new RuntimeStringProperty("columnName", "wbssubid  ");
			groupprop56_2.addChild(runtimeprop57_2);
			RuntimeStringProperty runtimeprop58_2 = new RuntimeStringProperty("columnType", "string");
			groupprop56_2.addChild(runtimeprop58_2);
			multiprop30_2.addValue(groupprop56_2);
			properties3_2.addChild(multiprop30_2);
			// startdate is displayed but is not among returnedColumns, so the JSEvent script never
			// receives it. enddate is both shown and returned.
			RuntimeMultipleProperty multiprop59_2 = new RuntimeMultipleProperty("displayedColumns");
			RuntimeCollectionProperty groupprop60_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop61_2 = new RuntimeStringProperty("columnName", "wbsid");
			groupprop60_2.addChild(runtimeprop61_2);
			RuntimeStringProperty runtimeprop62_2 = new RuntimeStringProperty("columnType", "string");
			groupprop60_2.addChild(runtimeprop62_2);
			RuntimeFormulaProperty runtimeprop63_2 = new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',8);");
			groupprop60_2.addChild(runtimeprop63_2);
			RuntimeStringProperty runtimeprop64_2 = new RuntimeStringProperty("toolTipFormula", "");
			groupprop60_2.addChild(runtimeprop64_2);
			RuntimeBooleanProperty runtimeprop65_2 = new RuntimeBooleanProperty("allowSorting", true);
			groupprop60_2.addChild(runtimeprop65_2);
			RuntimeStringProperty runtimeprop66_2 = new RuntimeStringProperty("source", "columnfromview");
			groupprop60_2.addChild(runtimeprop66_2);
			RuntimeStringProperty runtimeprop67_2 = new RuntimeStringProperty("sortOnColumn", "wbsid");
			groupprop60_2.addChild(runtimeprop67_2);
			multiprop59_2.addValue(groupprop60_2);
			RuntimeCollectionProperty groupprop68_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop69_2 = new RuntimeStringProperty("columnName", "name");
			groupprop68_2.addChild(runtimeprop69_2);
			RuntimeStringProperty runtimeprop70_2 = new RuntimeStringProperty("columnType", "string");
			groupprop68_2.addChild(runtimeprop70_2);
			RuntimeFormulaProperty runtimeprop71_2 = new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',9);");
			groupprop68_2.addChild(runtimeprop71_2);
			RuntimeStringProperty runtimeprop72_2 = new RuntimeStringProperty("toolTipFormula", "");
			groupprop68_2.addChild(runtimeprop72_2);
			RuntimeBooleanProperty runtimeprop73_2 = new RuntimeBooleanProperty("allowSorting", true);
			groupprop68_2.addChild(runtimeprop73_2);
			RuntimeStringProperty runtimeprop74_2 = new RuntimeStringProperty("source", "columnfromview");
			groupprop68_2.addChild(runtimeprop74_2);
			RuntimeStringProperty runtimeprop75_2 = new RuntimeStringProperty("sortOnColumn", "name");
			groupprop68_2.addChild(runtimeprop75_2);
			multiprop59_2.addValue(groupprop68_2);
			RuntimeCollectionProperty groupprop76_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop77_2 = new RuntimeStringProperty("columnName", "startdate");
			groupprop76_2.addChild(runtimeprop77_2);
			RuntimeStringProperty runtimeprop78_2 = new RuntimeStringProperty("columnType", "dateandtime");
			groupprop76_2.addChild(runtimeprop78_2);
			RuntimeStringProperty runtimeprop79_2 = new RuntimeStringProperty("columnFormat", "date");
			groupprop76_2.addChild(runtimeprop79_2);
			// With convertToUserTimeZone false, the dates are shown as stored rather than shifted
			// to the user's time zone.
			RuntimeBooleanProperty runtimeprop80_2 = new RuntimeBooleanProperty("convertToUserTimeZone", false);
			groupprop76_2.addChild(runtimeprop80_2);
			RuntimeFormulaProperty runtimeprop81_2 = new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',10);");
			groupprop76_2.addChild(runtimeprop81_2);
			RuntimeBooleanProperty runtimeprop82_2 = new RuntimeBooleanProperty("allowSorting", true);
			groupprop76_2.addChild(runtimeprop82_2);
			RuntimeStringProperty runtimeprop83_2 = new RuntimeStringProperty("source", "columnfromview");
			groupprop76_2.addChild(runtimeprop83_2);
			RuntimeStringProperty runtimeprop84_2 = new RuntimeStringProperty("sortOnColumn", "");
			groupprop76_2.addChild(runtimeprop84_2);
			multiprop59_2.addValue(groupprop76_2);
			RuntimeCollectionProperty groupprop85_2 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty runtimeprop86_2 = new RuntimeStringProperty("columnName", "enddate");
			groupprop85_2.addChild(runtimeprop86_2);
			RuntimeStringProperty runtimeprop87_2 = new RuntimeStringProperty("columnType", "dateandtime");
			groupprop85_2.addChild(runtimeprop87_2);
			RuntimeStringProperty runtimeprop88_2 = new RuntimeStringProperty("columnFormat", "date");
			groupprop85_2.addChild(runtimeprop88_2);
			RuntimeBooleanProperty runtimeprop89_2 = new RuntimeBooleanProperty("convertToUserTimeZone", false);
			groupprop85_2.addChild(runtimeprop89_2);
			RuntimeFormulaProperty runtimeprop90_2 = new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',11);");
			groupprop85_2.addChild(runtimeprop90_2);
			RuntimeBooleanProperty runtimeprop91_2 = new RuntimeBooleanProperty("allowSorting", true);
			groupprop85_2.addChild(runtimeprop91_2);
			RuntimeStringProperty runtimeprop92_2 = new RuntimeStringProperty("source", "columnfromview");
			groupprop85_2.addChild(runtimeprop92_2);
			RuntimeStringProperty runtimeprop93_2 = new RuntimeStringProperty("sortOnColumn", "");
			groupprop85_2.addChild(runtimeprop93_2);
			multiprop59_2.addValue(groupprop85_2);
			properties3_2.addChild(multiprop59_2);
			RuntimeStringProperty runtimeprop94_2 = new RuntimeStringProperty("filterLabelType", "global");
			properties3_2.addChild(runtimeprop94_2);
			RuntimeMultipleProperty multiprop95_2 = new RuntimeMultipleProperty("filter");
			properties3_2.addChild(multiprop95_2);
			bean1_2.setProperties(properties3_2);
			container.addLocalBean(bean1_2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	
		}

		public XSPContainer buildXSPContainer_input27(String parentId, boolean lookupValue, boolean isNew) {
			XSPContainer container = initXSPTagContainer("input27", parentId, new SwitchElementBuilder(parentId, 64), isNew || !lookupValue);
			// Value attribute.
			XSPBeanAttribute attr1_2 = new XSPBeanAttribute();
			String attrValue1_2;
			// The value is the ISO 8601 text of weekFirstDayDate. If that is a JavaScript Date,
			// toISOString gives the UTC instant with a trailing Z, not the local date.
			attrValue1_2 = "pageData.weekFirstDayDate.toISOString()";
			attr1_2.setName("value");
			attr1_2.setValue(attrValue1_2);
			container.addLocalBean(attr1_2);
			// Id attribute.
			XSPBeanAttribute attr2_2 = new XSPBeanAttribute();
			String attrValue2_2;
			// id and name return the same constant, so client code that looks the field up by id
			// and a form post that reads it by name use one key.
			attrValue2_2 = "return \"pe_weeklytimesheet_weekFirstDayDate\";";
			attr2_2.setName("id");
			attr2_2.setValue(attrValue2_2);
			container.addLocalBean(attr2_2);
			// Name attribute.
			XSPBeanAttribute attr3_2 = new XSPBeanAttribute();
			String attrValue3_2;
			attrValue3_2 = "return \"pe_weeklytimesheet_weekFirstDayDate\";";
			attr3_2.setName("name");
			attr3_2.setValue(attrValue3_2);
			container.addLocalBean(attr3_2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	
		}

	}

}
