package xsp.galnotro.shared;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanTable;
import com.norrivex.xsp.components.XSPBeanTableRow;
import com.norrivex.xsp.components.XSPBeanXmlPath;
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
 * Dispatcher whose nested Xsp_def builds the page's container tree, one builder method per tag.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher {
	
	/**
	 * Each builder creates a container for one tag, attaches its beans, loads their listeners,
	 * then adds any child containers.
	 */
	public static class Xsp_def extends com.norrivex.xsp.page.XSPPage
	{
		
		/**
		 * Builds the users picker: a TG_LWP_AjaxViewPicker20 bean over view
		 * allusersbysiteidprojectidanddn of tg_pe_project. It allows several picks and adds them
		 * to the notification grid on the client.
		 */
		public XSPContainer buildXSPContainer_notifiedusersviewpicker1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			// Visible unless the parent is hidden and this element is not selected. Only
			// nestedDisplayNone true with isElementSelected false gives false; the other three
			// combinations give true.
			XSPContainer container = initXSPTagContainer("notifiedusersviewpicker1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 68),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanComponent comp1 = new XSPBeanComponent();
			comp1.setComponentName("TG_LWP_AjaxViewPicker20");
			comp1.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");

			RuntimeCollectionProperty col2 = new RuntimeCollectionProperty(null);

			RuntimeBooleanProperty runbool3 = new RuntimeBooleanProperty("isRemoteView", false);
			col2.addChild(runbool3);

			RuntimeStringProperty runstring4 = new RuntimeStringProperty("webServiceURL", "");
			col2.addChild(runstring4);

			RuntimeStringProperty runstring5 = new RuntimeStringProperty("database", "tg_pe_project");
			col2.addChild(runstring5);

			RuntimeStringProperty runstring6 = new RuntimeStringProperty("view", "allusersbysiteidprojectidanddn");
			col2.addChild(runstring6);

			// Must stay equal to the ID passed to returnHiddenViewPickerDataOnClient in JSEvent
			// below, or the event reads data stored under a different ID.
			RuntimeFormulaProperty runformula7 = new RuntimeFormulaProperty("viewId",
					"return \"notifiedusersviewpicker\";");
			col2.addChild(runformula7);

			RuntimeBooleanProperty runbool8 = new RuntimeBooleanProperty("multiple", true);
			col2.addChild(runbool8);

			// Appends a clause to pageData.pickerSubquery, so that value must already be a
			// complete condition; if it is empty, the query starts with " and".
			RuntimeFormulaProperty runformula9 = new RuntimeFormulaProperty("initialQuery", "return pageData.pickerSubquery + \" and isregistered=true\";");
			col2.addChild(runformula9);

			RuntimeStringProperty runstring10 = new RuntimeStringProperty("sortedBy", "");
			col2.addChild(runstring10);

			RuntimeNumberProperty runnumber11 = new RuntimeNumberProperty("rowsPerPage", 10.0);
			col2.addChild(runnumber11);

			RuntimeStringProperty runstring12 = new RuntimeStringProperty("skipElementsFormula", "return false;");
			col2.addChild(runstring12);

			RuntimeFormulaProperty runformula13 = new RuntimeFormulaProperty("buttonID",
					"return \"openNotifiedUsersViewPicker\";");
			col2.addChild(runformula13);

			RuntimeBooleanProperty runbool14 = new RuntimeBooleanProperty("openFromAjaxForm", true);
			col2.addChild(runbool14);

			RuntimeStringProperty runstring15 = new RuntimeStringProperty("launchFromActionBar", "true");
			col2.addChild(runstring15);

			RuntimeFormulaProperty runformula16 = new RuntimeFormulaProperty("popupName",
					"return \"openNotifiedUsersViewPickerName\";");
			col2.addChild(runformula16);

			// popupTitle and tabLabel use the same text key, so the popup and its tab show the
			// same caption.
			RuntimeFormulaProperty runformula17 = new RuntimeFormulaProperty("popupTitle", "_ti('50ba710455341',30);");
			col2.addChild(runformula17);

			RuntimeNumberProperty runnumber18 = new RuntimeNumberProperty("popupWindowHeight", 360.0);
			col2.addChild(runnumber18);

			RuntimeNumberProperty runnumber19 = new RuntimeNumberProperty("popupWindowWidth", 600.0);
			col2.addChild(runnumber19);

			RuntimeFilePathProperty runfilepath20 = new RuntimeFilePathProperty();
			runfilepath20.setName("popupIcon");
			col2.addChild(runfilepath20);

			RuntimeStringProperty runstring21 = new RuntimeStringProperty("clientScript", "");
			col2.addChild(runstring21);

			RuntimeFilePathProperty runfilepath22 = new RuntimeFilePathProperty();
			runfilepath22.setName("icon");
			runfilepath22
					.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
			col2.addChild(runfilepath22);

			RuntimeFormulaProperty runformula23 = new RuntimeFormulaProperty("tabLabel", "_ti('50ba710455341',30);");
			col2.addChild(runformula23);

			// This server formula returns client script as a string, so quotes pass through three
			// layers: the Java literal, the formula literal, then the client literal. For example,
			// \\\" in Java ends up as a plain double quote in the browser. Each picked entry is
			// split on "|". result[0] fills column 0 and result[1] fills column 2, which is also
			// the column compared with existing rows. A matching entry is skipped, and one alert
			// is shown after the loop however many were skipped. The translated texts are placed
			// between quotes of the generated script as they are, so they must not contain the
			// quote that encloses them. A loop index of -1 becomes 0, so outside a repeat the
			// target grid is wfNotficationGrid0.
			RuntimeFormulaProperty runformula24 = new RuntimeFormulaProperty("JSEvent",
					  "var loopIndex = context.getLoopIndex();\r\n"
					  +"if(loopIndex == -1)\r\n"
					  +"\tloopIndex = 0;\r\n"
					  +"var code=\"\";\r\n"
					  +"code += \"var arr = returnHiddenViewPickerDataOnClient(\\\"notifiedusersviewpicker\\\");\";\r\n"
					  +"code += \"var rowDns = wfNotficationGrid\"+loopIndex+\".getColumnData(2);\";\r\n"
					  +"code += \"var isDuplicate = false;\";\r\n"
					  +"code += \"var subLoopBreak = false;\";\r\n"
					  +"code += \"for(var i=0;i<arr.length;i++){\";\r\n"
					  +"code += \"\tsubLoopBreak = false;\";\t\r\n"
					  +"code += \"\tvar result = arr[i].split(\\\"|\\\");\";\t\r\n"
					  +"code += \"\tfor(j=0;j<rowDns.length;j++){\";\r\n"
					  +"code += \"\t\tif(wfNotficationGrid\"+loopIndex+\".getCellValue(j+2,2) == result[1]){\";\r\n"
					  +"code += \"\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\n"
					  +"code += \"\t\t\tcontinue;\";\r\n"
					  +"code += \"\t\t}\";\r\n"
					  +"code += \"\t}\";\t\r\n"
					  +"code += \"\tif(subLoopBreak) continue;\";\r\n"
					  +"code +=\" \twfNotficationGrid\"+loopIndex+\".addRow();\";\t\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,0,result[0]);\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,1,\\\"\"+_ti('50ba710455341',6)+\"\\\");\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,4,'user');\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,2,result[1]);\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,3,'false');\";\r\n"
					  +"code += \"}\";\r\n"
					  +"code += \"if(isDuplicate){\";\r\n"
					  +"code += \"\t\talert('\"+_ti('50ba710455341',5)+\"');\";\t\r\n"
					  +"code += \"}\";\t\r\n"
					  +"return code;");
			col2.addChild(runformula24);

			RuntimeNullProperty runnull25 = new RuntimeNullProperty();
			runnull25.setName("serverProcessing");
			col2.addChild(runnull25);

			RuntimeBooleanProperty runbool26 = new RuntimeBooleanProperty("ShowLDAPTab", false);
			col2.addChild(runbool26);

			RuntimeBooleanProperty runbool27 = new RuntimeBooleanProperty("includeSubpage", false);
			col2.addChild(runbool27);

			RuntimeBooleanProperty runbool28 = new RuntimeBooleanProperty("hideSearchSection", false);
			col2.addChild(runbool28);

			RuntimeMultipleProperty runmultiple29 = new RuntimeMultipleProperty("returnedColumns");

			RuntimeCollectionProperty col30 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring31 = new RuntimeStringProperty("columnName", "usercn");
			col30.addChild(runstring31);

			RuntimeStringProperty runstring32 = new RuntimeStringProperty("columnType", "string");
			col30.addChild(runstring32);
			runmultiple29.addValue(col30);

			RuntimeCollectionProperty col33 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring34 = new RuntimeStringProperty("columnName", "userdn");
			col33.addChild(runstring34);

			RuntimeStringProperty runstring35 = new RuntimeStringProperty("columnType", "string");
			col33.addChild(runstring35);
			runmultiple29.addValue(col33);
			col2.addChild(runmultiple29);

			// userdn is returned but not displayed, and email is displayed but not returned, so
			// email never reaches the grid.
			RuntimeMultipleProperty runmultiple36 = new RuntimeMultipleProperty("displayedColumns");

			RuntimeCollectionProperty col37 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring38 = new RuntimeStringProperty("columnName", "usercn");
			col37.addChild(runstring38);

			RuntimeStringProperty runstring39 = new RuntimeStringProperty("columnType", "string");
			col37.addChild(runstring39);

			RuntimeFormulaProperty runformula40 = new RuntimeFormulaProperty("columnLabel", "_ti('50ba710455341',26);");
			col37.addChild(runformula40);

			RuntimeStringProperty runstring41 = new RuntimeStringProperty("toolTipFormula", "");
			col37.addChild(runstring41);

			RuntimeBooleanProperty runbool42 = new RuntimeBooleanProperty("allowSorting", true);
			col37.addChild(runbool42);

			RuntimeStringProperty runstring43 = new RuntimeStringProperty("source", "columnfromview");
			col37.addChild(runstring43);

			RuntimeStringProperty runstring44 = new RuntimeStringProperty("sortOnColumn", "");
			col37.addChild(runstring44);
			runmultiple36.addValue(col37);

			RuntimeCollectionProperty col45 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring46 = new RuntimeStringProperty("columnName", "email");
			col45.addChild(runstring46);

			RuntimeStringProperty runstring47 = new RuntimeStringProperty("columnType", "string");
			col45.addChild(runstring47);

			RuntimeFormulaProperty runformula48 = new RuntimeFormulaProperty("columnLabel", "_ti('50ba710455341',27);");
			col45.addChild(runformula48);

			RuntimeStringProperty runstring49 = new RuntimeStringProperty("toolTipFormula", "");
			col45.addChild(runstring49);

			RuntimeBooleanProperty runbool50 = new RuntimeBooleanProperty("allowSorting", true);
			col45.addChild(runbool50);

			RuntimeStringProperty runstring51 = new RuntimeStringProperty("source", "columnfromview");
			col45.addChild(runstring51);

			RuntimeStringProperty runstring52 = new RuntimeStringProperty("sortOnColumn", "");
			col45.addChild(runstring52);
			runmultiple36.addValue(col45);
			col2.addChild(runmultiple36);

			RuntimeStringProperty runstring53 = new RuntimeStringProperty("filterLabelType", "global");
			col2.addChild(runstring53);

			RuntimeMultipleProperty runmultiple54 = new RuntimeMultipleProperty("filter");
			col2.addChild(runmultiple54);
			comp1.setProperties(col2);
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * Builds the teams picker over view allteamsbysiteidandid. Its configuration mirrors the
		 * users picker apart from the view, the IDs, the labels and the columns.
		 */
		public XSPContainer buildXSPContainer_notifiedteamsviewpicker1(String parentContainerID, boolean nestedDisplayNone,
		      boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("notifiedteamsviewpicker1", parentContainerID,
			         new SwitchElementBuilder(parentContainerID, 69),
			         !(nestedDisplayNone && !isElementSelected));
			XSPBeanComponent comp1 = new XSPBeanComponent();
			comp1.setComponentName("TG_LWP_AjaxViewPicker20");
			comp1.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");

			RuntimeCollectionProperty col2 = new RuntimeCollectionProperty(null);

			RuntimeBooleanProperty runbool3 = new RuntimeBooleanProperty("isRemoteView", false);
			col2.addChild(runbool3);

			RuntimeStringProperty runstring4 = new RuntimeStringProperty("webServiceURL", "");
			col2.addChild(runstring4);

			RuntimeStringProperty runstring5 = new RuntimeStringProperty("database", "tg_pe_project");
			col2.addChild(runstring5);

			RuntimeStringProperty runstring6 = new RuntimeStringProperty("view", "allteamsbysiteidandid");
			col2.addChild(runstring6);

			// Must stay equal to the ID passed to returnHiddenViewPickerDataOnClient in JSEvent
			// below.
			RuntimeFormulaProperty runformula7 = new RuntimeFormulaProperty("viewId",
					"return \"notifiedteamsviewpicker\";");
			col2.addChild(runformula7);

			RuntimeBooleanProperty runbool8 = new RuntimeBooleanProperty("multiple", true);
			col2.addChild(runbool8);

			// The teams picker uses pageData.pickerSubquery unchanged, without the isregistered
			// clause added for users.
			RuntimeFormulaProperty runformula9 = new RuntimeFormulaProperty("initialQuery",
					"return pageData.pickerSubquery;\r\n");
			col2.addChild(runformula9);

			RuntimeStringProperty runstring10 = new RuntimeStringProperty("sortedBy", "");
			col2.addChild(runstring10);

			RuntimeNumberProperty runnumber11 = new RuntimeNumberProperty("rowsPerPage", 10.0);
			col2.addChild(runnumber11);

			RuntimeStringProperty runstring12 = new RuntimeStringProperty("skipElementsFormula", "return false;");
			col2.addChild(runstring12);

			RuntimeFormulaProperty runformula13 = new RuntimeFormulaProperty("buttonID",
					"return \"openNotifiedTeamsViewPicker\";");
			col2.addChild(runformula13);

			RuntimeBooleanProperty runbool14 = new RuntimeBooleanProperty("openFromAjaxForm", true);
			col2.addChild(runbool14);

			RuntimeStringProperty runstring15 = new RuntimeStringProperty("launchFromActionBar", "true");
			col2.addChild(runstring15);

			RuntimeFormulaProperty runformula16 = new RuntimeFormulaProperty("popupName",
					"return \"openNotifiedTeamsViewPickerName\";");
			col2.addChild(runformula16);

			RuntimeFormulaProperty runformula17 = new RuntimeFormulaProperty("popupTitle", "_ti('50ba710455341',13);");
			col2.addChild(runformula17);

			RuntimeNumberProperty runnumber18 = new RuntimeNumberProperty("popupWindowHeight", 360.0);
			col2.addChild(runnumber18);

			RuntimeNumberProperty runnumber19 = new RuntimeNumberProperty("popupWindowWidth", 600.0);
			col2.addChild(runnumber19);

			RuntimeFilePathProperty runfilepath20 = new RuntimeFilePathProperty();
			runfilepath20.setName("popupIcon");
			col2.addChild(runfilepath20);

			RuntimeStringProperty runstring21 = new RuntimeStringProperty("clientScript", "");
			col2.addChild(runstring21);

			RuntimeFilePathProperty runfilepath22 = new RuntimeFilePathProperty();
			runfilepath22.setName("icon");
			runfilepath22
					.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
			col2.addChild(runfilepath22);

			RuntimeFormulaProperty runformula23 = new RuntimeFormulaProperty("tabLabel",
					"_ti('50ba710455341',13);\r\n");
			col2.addChild(runformula23);

			// This builds the same script as the users picker, but the new row gets the team label
			// key in column 1 and 'team' in column 4. All cells are written to the same last row,
			// so the order of the setCellValue calls does not matter.
			RuntimeFormulaProperty runformula24 = new RuntimeFormulaProperty("JSEvent",
					  "var loopIndex = context.getLoopIndex();\r\n"
					  +"if(loopIndex == -1)\r\n"
					  +"\tloopIndex = 0;\r\n"
					  +"var code=\"\";\r\n"
					  +"code += \"var arr = returnHiddenViewPickerDataOnClient(\\\"notifiedteamsviewpicker\\\");\";\r\n"
					  +"code += \"var rowDns = wfNotficationGrid\"+loopIndex+\".getColumnData(2);\";\r\n"
					  +"code += \"var isDuplicate = false;\";\r\n"
					  +"code += \"var subLoopBreak = false;\";\r\n"
					  +"code += \"for(var i=0;i<arr.length;i++){\";\r\n"
					  +"code += \"\tsubLoopBreak = false;\";\t\r\n"
					  +"code += \"\tvar result = arr[i].split(\\\"|\\\");\";\t\r\n"
					  +"code += \"\tfor(j=0;j<rowDns.length;j++){\";\r\n"
					  +"code += \"\t\tif(wfNotficationGrid\"+loopIndex+\".getCellValue(j+2,2) == result[1]){\";\r\n"
					  +"code += \"\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\n"
					  +"code += \"\t\t\tcontinue;\";\r\n"
					  +"code += \"\t\t}\";\r\n"
					  +"code += \"\t}\";\t\r\n"
					  +"code += \"\tif(subLoopBreak) continue;\";\r\n"
					  +"code +=\" \twfNotficationGrid\"+loopIndex+\".addRow();\";\t\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,0,result[0]);\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,1,\\\"\"+_ti('50ba710455341',7)+\"\\\");\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,2,result[1]);\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,3,'false');\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,4,'team');\";\r\n"
					  +"code += \"}\";\r\n"
					  +"code += \"if(isDuplicate){\";\r\n"
					  +"code += \"\t\talert('\"+_ti('50ba710455341',5)+\"');\";\t\r\n"
					  +"code += \"}\";\t\r\n"
					  +"return code;\r\n\r\n\r\n\r\n");
			col2.addChild(runformula24);

			RuntimeNullProperty runnull25 = new RuntimeNullProperty();
			runnull25.setName("serverProcessing");
			col2.addChild(runnull25);

			RuntimeBooleanProperty runbool26 = new RuntimeBooleanProperty("ShowLDAPTab", false);
			col2.addChild(runbool26);

			RuntimeBooleanProperty runbool27 = new RuntimeBooleanProperty("includeSubpage", false);
			col2.addChild(runbool27);

			RuntimeBooleanProperty runbool28 = new RuntimeBooleanProperty("hideSearchSection", false);
			col2.addChild(runbool28);

			RuntimeMultipleProperty runmultiple29 = new RuntimeMultipleProperty("returnedColumns");

			RuntimeCollectionProperty col30 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring31 = new RuntimeStringProperty("columnName", "name");
			col30.addChild(runstring31);

			RuntimeStringProperty runstring32 = new RuntimeStringProperty("columnType", "string");
			col30.addChild(runstring32);
			runmultiple29.addValue(col30);

			RuntimeCollectionProperty col33 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring34 = new RuntimeStringProperty("columnName", "id");
			col33.addChild(runstring34);

			RuntimeStringProperty runstring35 = new RuntimeStringProperty("columnType", "string");
			col33.addChild(runstring35);
			runmultiple29.addValue(col33);
			col2.addChild(runmultiple29);

			// Only the team name is displayed; the id is returned and ends up in the grid without
			// being shown in the picker.
			RuntimeMultipleProperty runmultiple36 = new RuntimeMultipleProperty("displayedColumns");

			RuntimeCollectionProperty col37 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring38 = new RuntimeStringProperty("columnName", "name");
			col37.addChild(runstring38);

			RuntimeStringProperty runstring39 = new RuntimeStringProperty("columnType", "string");
			col37.addChild(runstring39);

			RuntimeFormulaProperty runformula40 = new RuntimeFormulaProperty("columnLabel", "_ti('50ba710455341',7);");
			col37.addChild(runformula40);

			RuntimeStringProperty runstring41 = new RuntimeStringProperty("toolTipFormula", "");
			col37.addChild(runstring41);

			RuntimeBooleanProperty runbool42 = new RuntimeBooleanProperty("allowSorting", true);
			col37.addChild(runbool42);

			RuntimeStringProperty runstring43 = new RuntimeStringProperty("source", "columnfromview");
			col37.addChild(runstring43);

			RuntimeStringProperty runstring44 = new RuntimeStringProperty("sortOnColumn", "");
			col37.addChild(runstring44);
			runmultiple36.addValue(col37);
			col2.addChild(runmultiple36);

			RuntimeStringProperty runstring45 = new RuntimeStringProperty("filterLabelType", "global");
			col2.addChild(runstring45);

			RuntimeMultipleProperty runmultiple46 = new RuntimeMultipleProperty("filter");
			col2.addChild(runmultiple46);
			comp1.setProperties(col2);
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * Builds the tag that sets the entry counts and index before its inner tags, then nests
		 * fieldxpath1 under it.
		 */
		public XSPContainer buildXSPContainer_setnumberofentries1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("setnumberofentries1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 70),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanScriptEvent comp1 = new XSPBeanScriptEvent();
			// Runs before the inner tags are handled. numberOfEntries counts only entries whose
			// inherited and mandatory child nodes both equal 'false'; an entry missing either node
			// is left out. numberOfAllEntries counts every entry. With four entries, one having
			// inherited 'true' and another mandatory 'true', the values are 2 and 4. index
			// restarts at 0 each time the event fires.
			comp1.setEventFormula(
					"function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.numberOfEntries = currentDocument.nodes(\"field/entry[inherited='false' and mandatory='false']\").length;\r\n\tpageData.numberOfAllEntries = currentDocument.nodes(\"field/entry\").length;\r\n\tpageData.index = 0;\r\n}\r\n");
			comp1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// The child is built with nestedDisplayNone false and isElementSelected true, so it is
			// always visible on its own; this method's hiding arguments are not passed down.
			container.addChild(buildXSPContainer_fieldxpath1(parentContainerID, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_fieldxpath1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("fieldxpath1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 71),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanXmlPath comp1 = new XSPBeanXmlPath();
			comp1.setXmlDocumentAlias("currentDocument");
			// "field" here and "entry" in table5 follow the same field/entry path that the counts
			// in setnumberofentries1 are taken over, so a change to one path must be matched in
			// the other.
			comp1.setXmlPath("field");
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_table5(parentContainerID, false, true));
			return container;
		}

		/**
		 * Table that iterates the entry nodes below the current field.
		 */
		public XSPContainer buildXSPContainer_table5(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("table5", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 72),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanTable comp1 = new XSPBeanTable();
			comp1.setXmlDocumentAlias("currentDocument");
			comp1.setXmlPath("entry");
			comp1.setTableID("table5");
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_tr1(parentContainerID, false, true));
			return container;
		}

		/**
		 * Row whose cells are attached in the order of the addChild calls below.
		 */
		public XSPContainer buildXSPContainer_tr1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("tr1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 73),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanTableRow comp1 = new XSPBeanTableRow();
			comp1.setRowType(1);
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_input1(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input2(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input3(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input31(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input34(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input5(parentContainerID, false, true));
			container.addChild(buildXSPContainer_script3(parentContainerID, false, true));
			return container;
		}

		/**
		 * Builds the name cell of a notification row; its id combines two loop indexes and its
		 * value depends on the entry type.
		 */
		public XSPContainer buildXSPContainer_input1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("input1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 74),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanAttribute comp1 = new XSPBeanAttribute();
			comp1.setName("id");
			// The no-argument loop index is used as it is, while getLoopIndex(1) turns -1 into 0.
			// With getLoopIndex() at 2 and getLoopIndex(1) at -1, the id is
			// "wf_notification_name_2_0".
			comp1.setValue("var loopIndex = context.getLoopIndex(1);\r\n"
					+"if(loopIndex == -1)\r\n"
					+"\tloopIndex = 0;\r\n"
					+"return \"wf_notification_name_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(comp1);
			XSPBeanAttribute comp2 = new XSPBeanAttribute();
			comp2.setName("value");
			// The switch has no break, so a "team" whose value matches no entry of pageData.teams
			// runs on into the default case and shows the stored label. Each team entry is split
			// on "|" and its first part is compared with the stored value; for example,
			// "t7|Design" against value "t7" returns "Design". A user returns "dn||cn" with a
			// double bar. The requester placeholder dn gets a translated name instead of a cache
			// lookup, giving "TG_PE_REQUESTER||" plus that text.
			comp2.setValue("var type = currentDocument.getStringValue(\"type\");\r\n"
					+"switch (type){\r\n"
					+"\tcase \"everyone\":{\r\n"
					+"\t\treturn _ti('50ba710455341',4);\r\n"
					+"\t}\r\n"
					+"\tcase \"user\":{\r\n"
					+"\t\tvar dn=currentDocument.getStringValue(\"value\");\r\n"
					+"\t\tvar cn=currentDocument.getStringValue(\"label\");\r\n"
					+"\t\tif (dn == \"TG_PE_REQUESTER\") {\r\n"
					+"\t\t\t//return _ti('50ba710455341',18);\r\n"
					+"\t\t\tvar userDNCN = dn+\"||\"+_ti('50ba710455341',18);\r\n"
					+"\t\t\treturn userDNCN;\r\n"
					+"\t\t}\r\n"
					+"\t\tvar userDNCN = dn+\"||\"+com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);;\r\n"
					+"\t\treturn userDNCN;\t\t\t\r\n"
					+"\t\t//return com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);\t\r\n"
					+"\t}\r\n"
					+"\tcase \"team\":{\r\n"
					+"\t\tvar teams = pageData.teams;\r\n"
					+"\t\tfor (var i=0; i<teams.length; i++){\r\n"
					+"\t\t\tvar temp = @Explode(teams[i],\"|\",1);\r\n"
					+"\t\t\tif (temp[0] == currentDocument.getStringValue(\"value\"))\r\n"
					+"\t\t\t\treturn temp[1];\r\n"
					+"\t\t}\r\n"
					+"\t}\r\n"
					+"\tdefault:{\r\n"
					+"\t\treturn currentDocument.getStringValue(\"label\");\r\n"
					+"\t}\r\n"
					+"}\r\n"	);
			container.addLocalBean(comp2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
	}


}
