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

/**
 * Dispatcher for the weekly timesheet page. The nested Xsp_def holds the page's container
 * builders.
 */
public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher
{
   /**
    * Page definition holding the issue bookmarks picker container.
    */
   public static class Xsp_def extends XSPPage
   {
      /**
       * Builds the container for the issue bookmarks picker. It configures one view picker bean
       * and registers it with the container.
       */
      public XSPContainer buildXSPContainer_issuesviewpicker_bookmarks(String parentId, boolean collapsed, boolean forceVisible)
      {
         // The container is built visible when forceVisible is set or the section is not
         // collapsed.
         XSPContainer container = initXSPTagContainer("issuesviewpicker_bookmarks",parentId,new SwitchElementBuilder(parentId, 62), forceVisible||(!collapsed));
         XSPBeanComponent component = new XSPBeanComponent();
         component.setComponentName("TG_LWP_AjaxViewPicker20");
         component.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
         // Root property collection for the bean. Every setting below is added to it as a child.
         RuntimeCollectionProperty property = new RuntimeCollectionProperty(null);
         property.addChild(new RuntimeBooleanProperty("isRemoteView", false));
         property.addChild(new RuntimeStringProperty("webServiceURL", ""));
         property.addChild(new RuntimeStringProperty("database", "tg_pe_support"));
         property.addChild(new RuntimeStringProperty("view", "allsupportrequestsbyrequesttimeandclosingdate"));
         // This id must stay equal to the container name and to the id the JSEvent script passes
         // to returnHiddenViewPickerDataOnClient, or the script reads another picker's data.
         property.addChild(new RuntimeStringProperty("viewId", "issuesviewpicker_bookmarks"));
         // Several entries can be picked at once, which is why the script handles a list and not a
         // single value.
         property.addChild(new RuntimeBooleanProperty("multiple", true));
         // The issue list is limited to the project held in /weeklytimesheet/projectid of the
         // current document.
         property.addChild(new RuntimeFormulaProperty("initialQuery", "import pe_document_security;\r\nvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\nvar subquery = getViewSubquery(\"local\",\"pe_is\",projectId,true);\r\nreturn eval(\"\\\"\"+subquery+\"\\\"\");\r\n\r\n"));
         property.addChild(new RuntimeStringProperty("sortedBy", ""));
         // The picker shows 10 rows per page.
         property.addChild(new RuntimeNumberProperty("rowsPerPage", 10.0));
         property.addChild(new RuntimeStringProperty("skipElementsFormula", "return false;"));
         property.addChild(new RuntimeStringProperty("buttonID", "openIssuesViewPickerbookmarksactions"));
         property.addChild(new RuntimeBooleanProperty("openFromAjaxForm", true));
         property.addChild(new RuntimeStringProperty("launchFromActionBar", "true"));
         property.addChild(new RuntimeStringProperty("popupName", "issueBookmarks"));
         // The popup title and tabLabel use the same text key, so both show the same label.
         property.addChild(new RuntimeFormulaProperty("popupTitle", "_ti('50bbecae0d001',27);"));
         // The popup opens 500 high by 600 wide.
         property.addChild(new RuntimeNumberProperty("popupWindowHeight", 500.0));
         property.addChild(new RuntimeNumberProperty("popupWindowWidth", 600.0));
         // popupIcon is added with only a name and no value, while icon below is given a path.
         RuntimeFilePathProperty popupIconProperty = new RuntimeFilePathProperty();
         popupIconProperty.setName("popupIcon");
         property.addChild(popupIconProperty);
         property.addChild(new RuntimeStringProperty("clientScript", ""));
         RuntimeFilePathProperty iconProperty = new RuntimeFilePathProperty();
         iconProperty.setName("icon");
         iconProperty.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
         property.addChild(iconProperty);
         property.addChild(new RuntimeFormulaProperty("tabLabel", "_ti('50bbecae0d001',27);"));
         // The generated client script works through the picked entries one at a time. Each pass
         // takes the first entry and calls itself again on a copy without it, so the call depth
         // equals the number of entries picked.
         property.addChild(new RuntimeFormulaProperty("JSEvent", "var projectsTimeSheetNodes = currentDocument.getRootElement().nodes(\"weeklytimesheet\");\r\nvar code = \"\";\r\ncode += \"function displayIssueAlert(){\";\r\ncode += \"\talert('\"+_ti('50bbecae0d001',7)+\"');\";\t\r\ncode += \"}\";\r\ncode += \"function addDynamicTable(pageurl,result,projectid,arrlist){\";\r\ncode += \"\tvar dynamicTableAlreadyExist = false;\";\t\r\ncode += \"\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\tdynamicTableAlreadyExist = true;;\";\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\tif(!dynamicTableAlreadyExist){\";\r\ncode += \"\tvar $jq = jQuery.noConflict();\";\r\ncode += \"\t$jq.ajaxSetup({cache: true});\";\r\ncode += \"\t$jq.ajax(\";\r\ncode += \"\t{\";\r\ncode += \"\t\turl : pageurl,\";\r\ncode += \"       type : 'GET',\";\r\ncode += \"\t\tdataType : 'html',\";\r\ncode += \"\tsuccess : function(html)\";\r\ncode += \"\t{\";\r\ncode += \"\t\t$jq('#pe_timesheet_maindivtable').append(html);\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\r\ncode +=\"\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t}\";\r\ncode += \"\t});\";\r\ncode += \"\t}else{\";\r\ncode += \"\t\taddRowToTable(result,projectid);\";\t\r\ncode += \"\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"function addRowToTable(result,projectid){\";\r\ncode += \"\t\tfor(var i=0;i<weeklyTimeSheetGrid.length;i++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[i][0] == projectid){\";\t\r\ncode += \"\t\t\t\t\tgridObj = weeklyTimeSheetGrid[i][1];\";\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\tif(gridObj && gridObj!=''){\";\r\ncode +=\" \t\tgridObj.addRow();\";\t\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[2]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[3]);\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'issue');\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode += \"\t\t}\";\t\r\ncode += \"}\";\t\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"issuesviewpicker_bookmarks\\\");\";\r\ncode += \"var isDuplicate = false;\";\r\ncode += \"var subLoopBreak = false;\";\r\ncode += \"var gridObj = '';\";\r\ncode += \"function recursionIssueFunction(arrlist){\";\r\ncode += \"\tvar subLoopBreak = false;\";\r\ncode += \"\tvar arrlist = arrlist;\";\r\ncode += \"\tgridObj = '';\";\t\r\ncode += \"\tif(arrlist.length > 0){\";\r\ncode += \"\t\tvar result = arrlist[0].split(\\\"|\\\");\";\t\r\ncode += \"\t\tfor(var k=0;k<weeklyTimeSheetGrid.length;k++){\";\r\ncode += \"\t\t\tif(weeklyTimeSheetGrid[k][0] == result[1]){\";\t\r\ncode += \"\t\t\t\tgridObj = weeklyTimeSheetGrid[k][1];\";\t\r\ncode += \"\t\t\t}\";\r\ncode += \"\t\t}\";\r\ncode += \"\t\t\tif(gridObj && gridObj!=''){\";\r\ncode += \"\t\t\t\tvar rowTypes = gridObj.getColumnData(3);\";\r\ncode += \"\t\t\t\tfor(j=0;j<rowTypes.length;j++){\";\r\ncode += \"\t\t\t\t\tif(rowTypes[j] == result[3]){\";\r\ncode += \"\t\t\t\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\ncode += \"\t\t\t\t\t\tcontinue;\";\r\ncode += \"\t\t\t\t\t}\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode += \"\t\t\t\tif(subLoopBreak){\";\r\ncode +=\"\t\t\t\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode +=\"\t\t\t\t\treturn true;\";\r\ncode += \"\t\t\t\t}\";\t\r\ncode +=\" \t\t\t\tgridObj.addRow();\";\t\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,0,result[0]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,2,result[2]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,3,result[3]);\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,4,'New');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,5,'issue');\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,6,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,7,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,8,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,9,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,10,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,11,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,12,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\tgridObj.setCellValue(gridObj.getNumofRows()-1,13,dojo.number.format(0,{places:2}));\";\r\ncode +=\"\t\t\t\trecursionIssueFunction(removeElementFromArray(arrlist,0));\";\r\ncode += \"\t\t\t}\";\r\n/*code += \"\t\t\telse{\";\t\r\ncode += \"\t\t\t\tvar weekFirstDayDate = document.getElementById('pe_weeklytimesheet_weekFirstDayDate').value;\";\r\ncode += \"\t\t\t\tvar pname = result[4];\";\r\ncode += \"\t\t\t\tvar pid = result[1];\";\r\ncode += \"\t\t\t\tvar sid = result[5];\";\r\ncode += \"\t\t\t\tvar url = '\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_dynamictable_ajax.xsp?XSP_NoHtmlHead=true&firstday='+weekFirstDayDate+'&projectname='+pname+'&projectid='+pid+'&status=New&siteid='+sid+'';\";\t\r\ncode += \"\t\t\t\taddDynamicTable(url,result,pid,arrlist);\";\t\r\ncode += \"\t\t\t}\";\t*/\r\ncode += \"\t}\";\r\ncode += \"}\";\r\ncode += \"function removeElementFromArray(arrayList,position){\";\r\ncode += \"\tvar length = arrayList.length;\";\r\ncode += \"\tvar newArrayList = new Array();\";\r\ncode += \"\tfor(var i=0;i<arrayList.length;i++){\";\r\ncode += \"\t\tif(i != position){\";\r\ncode += \"\t\t\tnewArrayList.push(arrayList[i]);\";\t\r\ncode += \"\t\t}\";\r\ncode += \"\t}\";\t\r\ncode += \"\treturn newArrayList;\";\r\ncode += \"}\";\t\r\ncode += \"recursionIssueFunction(arr);\";\r\ncode += \"if(isDuplicate){displayIssueAlert()};\";\r\nreturn code;\r\n\r\n"));
         RuntimeNullProperty serverProcessingProperty = new RuntimeNullProperty();
         serverProcessingProperty.setName("serverProcessing");
         property.addChild(serverProcessingProperty);
         property.addChild(new RuntimeBooleanProperty("ShowLDAPTab", false));
         property.addChild(new RuntimeBooleanProperty("includeSubpage", false));
         property.addChild(new RuntimeBooleanProperty("hideSearchSection", false));
         // The script reads each picked entry by position, 0 to 3. These line up with title,
         // projectid, deadline and trackingstring here, so reordering these columns changes what
         // each position holds.
         RuntimeMultipleProperty returnedColumns = new RuntimeMultipleProperty("returnedColumns");
         RuntimeCollectionProperty returnedTitle = new RuntimeCollectionProperty(null);
         returnedTitle.addChild(new RuntimeStringProperty("columnName", "title"));
         returnedTitle.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedTitle);
         RuntimeCollectionProperty returnedProjectId = new RuntimeCollectionProperty(null);
         returnedProjectId.addChild(new RuntimeStringProperty("columnName", "projectid"));
         returnedProjectId.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedProjectId);
         RuntimeCollectionProperty returnedDeadline = new RuntimeCollectionProperty(null);
         returnedDeadline.addChild(new RuntimeStringProperty("columnName", "deadline  "));
         returnedDeadline.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
         returnedDeadline.addChild(new RuntimeStringProperty("columnFormat", "date"));
         returnedColumns.addValue(returnedDeadline);
         RuntimeCollectionProperty returnedTrackingString = new RuntimeCollectionProperty(null);
         returnedTrackingString.addChild(new RuntimeStringProperty("columnName", "trackingstring "));
         returnedTrackingString.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedTrackingString);
         RuntimeCollectionProperty returnedProjectName = new RuntimeCollectionProperty(null);
         returnedProjectName.addChild(new RuntimeStringProperty("columnName", "projectname"));
         returnedProjectName.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedProjectName);
         RuntimeCollectionProperty returnedSiteId = new RuntimeCollectionProperty(null);
         returnedSiteId.addChild(new RuntimeStringProperty("columnName", "siteid"));
         returnedSiteId.addChild(new RuntimeStringProperty("columnType", "string"));
         returnedColumns.addValue(returnedSiteId);
         property.addChild(returnedColumns);
         // These are the columns shown in the picker. They are separate from returnedColumns, so
         // changing them does not change what the script receives.
         RuntimeMultipleProperty displayedColumns = new RuntimeMultipleProperty("displayedColumns");
         RuntimeCollectionProperty displayedId = new RuntimeCollectionProperty(null);
         displayedId.addChild(new RuntimeStringProperty("columnName", "id"));
         displayedId.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedId.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',28);"));
         displayedId.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedId.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedId.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedId.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedId);
         RuntimeCollectionProperty displayedTitle = new RuntimeCollectionProperty(null);
         displayedTitle.addChild(new RuntimeStringProperty("columnName", "title"));
         displayedTitle.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedTitle.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',29);"));
         displayedTitle.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedTitle.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedTitle.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedTitle.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedTitle);
         RuntimeCollectionProperty displayedTypeLabel = new RuntimeCollectionProperty(null);
         displayedTypeLabel.addChild(new RuntimeStringProperty("columnName", "typelabel"));
         displayedTypeLabel.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedTypeLabel.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',30);"));
         displayedTypeLabel.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedTypeLabel.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedTypeLabel.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedTypeLabel.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedTypeLabel);
         RuntimeCollectionProperty displayedRequesterCn = new RuntimeCollectionProperty(null);
         displayedRequesterCn.addChild(new RuntimeStringProperty("columnName", "FB_REQUESTERCN"));
         displayedRequesterCn.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedRequesterCn.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',31)"));
         displayedRequesterCn.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedRequesterCn.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedRequesterCn.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedRequesterCn.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedRequesterCn);
         RuntimeCollectionProperty displayedRequestTime = new RuntimeCollectionProperty(null);
         displayedRequestTime.addChild(new RuntimeStringProperty("columnName", "FB_REQUESTTIME"));
         displayedRequestTime.addChild(new RuntimeStringProperty("columnType", "dateandtime"));
         displayedRequestTime.addChild(new RuntimeStringProperty("columnFormat", "date"));
         displayedRequestTime.addChild(new RuntimeBooleanProperty("convertToUserTimeZone", true));
         displayedRequestTime.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',32)"));
         displayedRequestTime.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedRequestTime.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedRequestTime.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedRequestTime);
         RuntimeCollectionProperty displayedProjectName = new RuntimeCollectionProperty(null);
         displayedProjectName.addChild(new RuntimeStringProperty("columnName", "projectname"));
         displayedProjectName.addChild(new RuntimeStringProperty("columnType", "string"));
         displayedProjectName.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50bbecae0d001',33);"));
         displayedProjectName.addChild(new RuntimeStringProperty("toolTipFormula", ""));
         displayedProjectName.addChild(new RuntimeBooleanProperty("allowSorting", true));
         displayedProjectName.addChild(new RuntimeStringProperty("source", "columnfromview"));
         displayedProjectName.addChild(new RuntimeStringProperty("sortOnColumn", ""));
         displayedColumns.addValue(displayedProjectName);
         property.addChild(displayedColumns);
         property.addChild(new RuntimeStringProperty("filterLabelType", "global"));
         property.addChild(new RuntimeMultipleProperty("filter"));
         // Properties are attached after the whole tree is built, so every child added above is
         // part of the bean's settings.
         component.setProperties(property);
         container.addLocalBean(component);
         container.setSorted(true);
         // Called after addLocalBean, so the bean added above is already in the container when
         // listeners are loaded.
         container.loadBeanEventListeners();
         return container;
      }
   }

}
