package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

	public static class Xsp_def extends XSPPage {
		
		public XSPContainer buildXSPContainer_add(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer add = initXSPTagContainer("add", prefix, new SwitchElementBuilder(prefix, 120),show || !insideRepeat);
	
			// Server action behind the "refreshItems" control. It merges the items returned by the
			// selection popup into the usertimesheet document, and it runs without validating the
			// form.
			XSPBeanServerAction serveraction7 = new XSPBeanServerAction();
			// The popup value is a "|"-separated list of "siteid,projectid,taskid" entries. Any
			// comma pieces after the third are joined back onto key[2], so a task id that contains
			// commas is kept whole. For example, "s1,p1,a,b" gives key[2] = "a,b".
			serveraction7.setFormula("function handleEvent(event : XEVClient) {\r\n"
									+ "\timport pe_util;\r\n"
									+ "\timport pe_initialization;\r\n"
									+ "\tfunction xpathLiteral(value) {\r\n"
									+ "\t\tvar s = \"\" + value;\r\n"
									+ "\t\tif (s.indexOf(\"'\") < 0) {\r\n"
									+ "\t\t\treturn \"'\" + s + \"'\";\r\n"
									+ "\t\t}\r\n"
									+ "\t\tif (s.indexOf(\"\\\"\") < 0) {\r\n"
									+ "\t\t\treturn \"\\\"\" + s + \"\\\"\";\r\n"
									+ "\t\t}\r\n"
									+ "\t\treturn \"concat('\" + s.split(\"'\").join(\"',\\\"'\\\",'\") + \"')\";\r\n"
									+ "\t}\r\n"
									+ "\tvar listOfItems = context.getCgiParameter(\"tg_galnotro_tracking_timesheet_returnedValuesFromPopup\");\r\n"
									+ "\tvar itemType    = context.getCgiParameter(\"tg_galnotro_tracking_timesheet_popupType\");\r\n"
									+ "\tvar itemTitle   = \"\";\r\n"
									+ "\tif(listOfItems != null && listOfItems != \"\" ){\r\n"
									+ "\t\tlistOfItems = @Explode(listOfItems,\"|\",1);\r\n"
									+ "\t\tvar key\t\t= \"\";\r\n"
									+ "\t\tvar wtsnode = null;\r\n"
									+ "\t\tfor ( var i = 0 ; i < listOfItems.length ; i++ ){\r\n"
									+ "\t\t\tkey  \t= @Explode(listOfItems[i],\",\",1);\t\r\n"
									+ "\t\t\tif(key.length>3){\t\t\t\t\t\t\r\n"
									+ "\t\t\t\tfor(j=3;j<key.length;j++){\r\n"
									+ "\t\t\t\t\t\tkey[2] += \",\"+key[j];\r\n"
									+ "\t\t\t\t}\r\n"
									+ "\t\t\t}\t\t\t\r\n"
									+ "\t\t\tif(itemType == \"other\"){\r\n"
									+ "\t\t\t\titemTitle = key[2];\t\t\t\t\r\n"
									+ "\t\t\t}\r\n"
									+ "\t\t\twtsnode = usertimesheet.nodes(\"/usertimesheet/weeklytimesheet[siteid = \"+ xpathLiteral(key[0]) +\" and projectid=\"+ xpathLiteral(key[1]) + \"]\");\r\n"
									+ "\t\t\t//checking if this weekly timesheet already exists in the usertimesheet\r\n"
									+ "\t\t\tif( wtsnode != null && wtsnode.length > 0 ){\r\n"
									+ "\t\t\t\tvar taskentrynode = wtsnode[0].nodes(\"taskentry[id=\"+ xpathLiteral(key[2]) +\"]\");\r\n"
									+ "\t\t\t\t//checking if the task already exists\r\n"
									+ "\t\t\t\tif( taskentrynode != null && taskentrynode.length == 0 ){\r\n"
									+ "\t\t\t\t\tif( key[2] != null && key[2] != \"\" ){\r\n"
									+ "\t\t\t\t\t\t//adding a new taskentry element to the weeklytimesheet document.\r\n"
									+ "\t\t\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n"
									+ "\t\t\t\t\t\twtsnode[0].addContent(task);\r\n"
									+ "\t\t\t\t\t\tvar id = new DOMElement(\"id\");\r\n"
									+ "\t\t\t\t\t\tid.addContent(key[2]);\r\n"
									+ "\t\t\t\t\t\ttask.addContent(id);\r\n"
									+ "\t\t\t\t\t\tvar type = new DOMElement(\"type\");\r\n"
									+ "\t\t\t\t\t\ttype.addContent(itemType);\r\n"
									+ "\t\t\t\t\t\ttask.addContent(type);\r\n"
									+ "\t\t\t\t\t\tvar title = new DOMElement(\"title\");\r\n"
									+ "\t\t\t\t\t\ttitle.addContent(itemTitle);\r\n"
									+ "\t\t\t\t\t\ttask.addContent(title);\r\n"
									+ "\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
									+ "\t\t\t\t\t\tstatus.addContent(\"New\");\r\n"
									+ "\t\t\t\t\t\ttask.addContent(status);\r\n"
									+ "\t\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n"
									+ "\t\t\t\t\t\ttotal.addContent(\"0\");\r\n"
									+ "\t\t\t\t\t\ttask.addContent(total);\r\n"
									+ "\t\t\t\t\t\t//creation of the 7 possible task time entries.\r\n"
									+ "\t\t\t\t\t\tfor (var j = 0; j < 7; j++ ){\r\n"
									+ "\t\t\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n"
									+ "\t\t\t\t\t\t\ttask.addContent(timeentry);\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.setStringValue(\"type\", itemType);\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.setStringValue(\"title\", itemTitle);\r\n"
									+ "\t\t\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n"
									+ "\t\t\t\t\t\t\tduration.setIntValue(0);\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(duration);\r\n"
									+ "\t\t\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(activity);\r\n"
									+ "\t\t\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(comments);\r\n"
									+ "\t\t\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n"
									+ "\t\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
									+ "\t\t\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.addContent(status);\r\n"
									+ "\t\t\t\t\t\t\ttimeentryDate = addDays(usertimesheet.getDateValue(\"/usertimesheet/startdate\") , j);\r\n"
									+ "\t\t\t\t\t\t\ttimeentry.setDateValue(\"date\",timeentryDate);\r\n"
									+ "\t\t\t\t\t\t}\r\n"
									+ "\t\t\t\t\t}\r\n"
									+ "\t\t\t\t}\r\n"
									+ "\t\t\t}else{\r\n"
									+ "\t\t\t\tif ( wtsnode != null && wtsnode.length == 0){\r\n"
									+ "\t\t\t\t\t//create and add a weekly timesheet with the selected site and projectid to the usertimesheet\r\n"
									+ "\t\t\t\t\tvar root = usertimesheet.getRootElement();\r\n"
									+ "\t\t\t\t\tvar weeklytimesheet = new DOMElement(\"weeklytimesheet\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"comments\", \"\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"status\", \"New\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"user/cn\", session.getCommonUserName());\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setDateValue(\"startdate\", usertimesheet.getDateValue(\"/usertimesheet/startdate\"));\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setDateValue(\"enddate\", usertimesheet.getDateValue(\"/usertimesheet/enddate\"));\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"requester/cn\", usertimesheet.getStringValue(\"/usertimesheet/user/cn\"));\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"requester/dn\", usertimesheet.getStringValue(\"/usertimesheet/user/dn\"));\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"projectid\", key[1]);\r\n"
									+ "\t\t\t\t\tweeklytimesheet.setStringValue(\"siteid\", usertimesheet.getStringValue(\"/usertimesheet/siteid\") );\t\t\t\t\t\t\r\n"
									+ "\r\n"
									+ "\t\t\t\t\troot.addContent(weeklytimesheet);\t\t\t\t\t\r\n"
									+ "\t\r\n"
									+ "\t\t\t\t\tvar totalNode = new DOMElement(\"total\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.addContent(totalNode);\r\n"
									+ "\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n"
									+ "\t\t\t\t\ttotal.setDoubleValue(0);\r\n"
									+ "\t\t\t\t\ttotalNode.addContent(total);\r\n"
									+ "\t\t\t\t\t\t\r\n"
									+ "\t\t\t\t\tfor (var k = 0; k < 7; k++ ){\r\n"
									+ "\t\t\t\t\t\tvar day = new DOMElement(\"day\");\r\n"
									+ "\t\t\t\t\t\tday.setDoubleValue(0);\r\n"
									+ "\t\t\t\t\t\ttotalNode.addContent(day);\r\n"
									+ "\t\t\t\t\t}\r\n"
									+ "\t\t\t\t\t//adding the selected task\t\t\t\t\t\t\t\t\t\t\r\n"
									+ "\t\t\t\t\tvar task = new DOMElement(\"taskentry\");\r\n"
									+ "\t\t\t\t\tweeklytimesheet.addContent(task);\r\n"
									+ "\t\t\t\t\tvar id = new DOMElement(\"id\");\r\n"
									+ "\t\t\t\t\tid.addContent(key[2]);\r\n"
									+ "\t\t\t\t\ttask.addContent(id);\r\n"
									+ "\t\t\t\r\n"
									+ "\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
									+ "\t\t\t\t\tstatus.addContent(\"New\");\r\n"
									+ "\t\t\t\t\ttask.addContent(status);\r\n"
									+ "\t\t\t\t\tvar type = new DOMElement(\"type\");\r\n"
									+ "\t\t\t\t\ttype.addContent(itemType);\r\n"
									+ "\t\t\t\t\ttask.addContent(type);\r\n"
									+ "\t\t\t\t\t\t\r\n"
									+ "\t\t\t\t\tvar title = new DOMElement(\"title\");\t\t\t\t\t\r\n"
									+ "\t\t\t\t\ttitle.setStringValue(itemTitle);\r\n"
									+ "\t\t\t\t\ttask.addContent(title);\t\t\r\n"
									+ "\t\t\t\r\n"
									+ "\t\t\t\t\tvar total = new DOMElement(\"total\");\r\n"
									+ "\t\t\t\t\ttotal.setIntValue(0);\r\n"
									+ "\t\t\t\t\ttask.addContent(total);\r\n"
									+ "\t\t\t\t\r\n"
									+ "\t\t\t\t\t//creation of the 7 possible task time entries.\r\n"
									+ "\t\t\t\t\tfor ( var l = 0; l < 7 ; l++ ){\r\n"
									+ "\t\t\t\t\t\tvar timeentry = new DOMElement(\"timeentry\");\r\n"
									+ "\t\t\t\t\t\ttask.addContent(timeentry);\r\n"
									+ "\t\t\r\n"
									+ "\r\n"
									+ "\t\t\t\t\t\tvar title = new DOMElement(\"title\");\r\n"
									+ "\t\t\t\t\t\ttitle.setStringValue(itemTitle);\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(title);\r\n"
									+ "\t\t\t\t\t\t\r\n"
									+ "\t\t\t\t\t\tvar duration = new DOMElement(\"duration\");\r\n"
									+ "\t\t\t\t\t\tduration.setIntValue(0);\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(duration);\r\n"
									+ "\r\n"
									+ "\t\t\t\t\t\tvar activity = new DOMElement(\"activity\");\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(activity);\r\n"
									+ "\r\n"
									+ "\t\t\t\t\t\tvar comments = new DOMElement(\"comments\");\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(comments);\r\n"
									+ "\r\n"
									+ "\t\t\t\t\t\tvar approvercomments = new DOMElement(\"approvercomments\");\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(approvercomments);\r\n"
									+ "\t\t\t\t\r\n"
									+ "\t\t\t\t\t\tvar status = new DOMElement(\"status\");\r\n"
									+ "\t\t\t\t\t\tstatus.setStringValue(\"Approved\");\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(status);\r\n"
									+ "\t\t\t\t\t\r\n"
									+ "\t\t\t\t\t\tvar date = new DOMElement(\"date\");\r\n"
									+ "\t\t\t\t\t\tdate.setDateValue(addDays(usertimesheet.getDateValue(\"/usertimesheet/startdate\"), l));\r\n"
									+ "\t\t\t\t\t\ttimeentry.addContent(date);\r\n"
									+ "\t\t\t\t\t}\r\n"
									+ "\t\t\t\t\tpopulateDefaultForWeeklyTimeSheet(weeklytimesheet);\t\r\n"
									+ "\t\t\t\t}\r\n"
									+ "\t\t\t}\r\n"
									+ "\t\t}\r\n"
									+ "\t}\r\n"
									+ "}");
			// Together with setValidateForm(false), this lets the popup merge run even while other
			// fields on the form are invalid.
			serveraction7.setNocheck(true);
			serveraction7.setType(2);
			serveraction7.setValidateForm(false);
			add.addLocalBean(serveraction7);
	
			// The id "refreshItems" names the control that triggers the merge above.
			XSPBeanAttribute attribute45 = new XSPBeanAttribute();
			attribute45.setName("id");
			attribute45.setValue("\"refreshItems\"");
			add.addLocalBean(attribute45);
	
			XSPBeanAttribute attribute46 = new XSPBeanAttribute();
			attribute46.setName("value");
			attribute46.setValue("_ti('50bbec867c950',15)");
			add.addLocalBean(attribute46);
	
			// Every container finishes with setSorted and then loadBeanEventListeners, after all
			// local beans are added. New beans belong above these two calls.
			add.setSorted(true);
			add.loadBeanEventListeners();
			
			return add;
		}
		public XSPContainer buildXSPContainer_input12(String prefix, boolean insideRepeat, boolean show) {
			// The flag passed is true whenever insideRepeat is false, so the show argument only
			// matters inside a repeat.
			XSPContainer input12 = initXSPTagContainer("input12", prefix, new SwitchElementBuilder(prefix, 121),show || !insideRepeat);
	
			XSPBeanAttribute attribute47 = new XSPBeanAttribute();
			attribute47.setName("id");
			// Hidden field carrying the checkbox ids from pageData.WTSCheckboxIds.
			attribute47.setValue("\"tg_pe_weeklytimesheet_allTaskCheckboxes\"");
			input12.addLocalBean(attribute47);
	
			XSPBeanAttribute attribute48 = new XSPBeanAttribute();
			attribute48.setName("value");
			attribute48.setValue("pageData.WTSCheckboxIds;");
			input12.addLocalBean(attribute48);
	
			input12.setSorted(true);
			input12.loadBeanEventListeners();
			
			return input12;
		}
		public XSPContainer buildXSPContainer_input4(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input4 = initXSPTagContainer("input4", prefix, new SwitchElementBuilder(prefix, 122),show || !insideRepeat);
	
			XSPBeanAttribute attribute49 = new XSPBeanAttribute();
			attribute49.setName("value");
			attribute49.setValue("return pageData.typeTasksList;");
			input4.addLocalBean(attribute49);
	
			input4.setSorted(true);
			input4.loadBeanEventListeners();
			
			return input4;
		}
		public XSPContainer buildXSPContainer_input5(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input5 = initXSPTagContainer("input5", prefix, new SwitchElementBuilder(prefix, 123),show || !insideRepeat);
	
			XSPBeanAttribute attribute50 = new XSPBeanAttribute();
			attribute50.setName("value");
			attribute50.setValue("return pageData.typeIssuesList;");
			input5.addLocalBean(attribute50);
	
			input5.setSorted(true);
			input5.loadBeanEventListeners();
			
			return input5;
		}
		public XSPContainer buildXSPContainer_input3(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input3 = initXSPTagContainer("input3", prefix, new SwitchElementBuilder(prefix, 124),show || !insideRepeat);
	
			XSPBeanAttribute attribute51 = new XSPBeanAttribute();
			attribute51.setName("value");
			attribute51.setValue("return pageData.other;");
			input3.addLocalBean(attribute51);
	
			input3.setSorted(true);
			input3.loadBeanEventListeners();
			
			return input3;
		}
		public XSPContainer buildXSPContainer_input6(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input6 = initXSPTagContainer("input6", prefix, new SwitchElementBuilder(prefix, 125),show || !insideRepeat);
	
			XSPBeanAttribute attribute52 = new XSPBeanAttribute();
			attribute52.setName("value");
			attribute52.setValue("return sessionData.siteId;");
			input6.addLocalBean(attribute52);
	
			input6.setSorted(true);
			input6.loadBeanEventListeners();
			
			return input6;
		}
		public XSPContainer buildXSPContainer_input7(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input7 = initXSPTagContainer("input7", prefix, new SwitchElementBuilder(prefix, 126),show || !insideRepeat);
	
			XSPBeanAttribute attribute53 = new XSPBeanAttribute();
			attribute53.setName("value");
			// This field always starts empty.
			attribute53.setValue("return \"\";");
			input7.addLocalBean(attribute53);
	
			input7.setSorted(true);
			input7.loadBeanEventListeners();
			
			return input7;
		}
		public XSPContainer buildXSPContainer_input8(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input8 = initXSPTagContainer("input8", prefix, new SwitchElementBuilder(prefix, 127),show || !insideRepeat);
	
			XSPBeanAttribute attribute54 = new XSPBeanAttribute();
			attribute54.setName("value");
			attribute54.setValue("return pageData.userDn;");
			input8.addLocalBean(attribute54);
	
			input8.setSorted(true);
			input8.loadBeanEventListeners();
			
			return input8;
		}
		public XSPContainer buildXSPContainer_input9(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input9 = initXSPTagContainer("input9", prefix, new SwitchElementBuilder(prefix, 128),show || !insideRepeat);
	
			XSPBeanAttribute attribute55 = new XSPBeanAttribute();
			attribute55.setName("id");
			// This id must match the CGI parameter name the server action reads for the returned
			// popup values. If they differ, the merge receives null and adds nothing.
			attribute55.setValue("\"tg_galnotro_tracking_timesheet_returnedValuesFromPopup\"");
			input9.addLocalBean(attribute55);
	
			input9.setSorted(true);
			input9.loadBeanEventListeners();
			
			return input9;
		}
		public XSPContainer buildXSPContainer_input10(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer input10 = initXSPTagContainer("input10", prefix, new SwitchElementBuilder(prefix, 129),show || !insideRepeat);
	
			XSPBeanAttribute attribute56 = new XSPBeanAttribute();
			attribute56.setName("id");
			// This id must match the CGI parameter the server action reads as itemType. Only the
			// value "other" takes the title from the task id.
			attribute56.setValue("\"tg_galnotro_tracking_timesheet_popupType\"");
			input10.addLocalBean(attribute56);
	
			input10.setSorted(true);
			input10.loadBeanEventListeners();
			
			return input10;
		}
		public XSPContainer buildXSPContainer_selecteditems(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer selecteditems = initXSPTagContainer("selecteditems", prefix, new SwitchElementBuilder(prefix, 130),show || !insideRepeat);
	
			XSPBeanAttribute attribute57 = new XSPBeanAttribute();
			attribute57.setName("id");
			attribute57.setValue("\"selecteditems\"");
			selecteditems.addLocalBean(attribute57);
	
			selecteditems.setSorted(true);
			selecteditems.loadBeanEventListeners();
			
			return selecteditems;
		}
		public XSPContainer buildXSPContainer_div3(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer div3 = initXSPTagContainer("div3", prefix, new SwitchElementBuilder(prefix, 131),show || !insideRepeat);
	
			XSPBeanAttribute attribute58 = new XSPBeanAttribute();
			attribute58.setName("id");
			attribute58.setValue("\"workflow\"");
			div3.addLocalBean(attribute58);
	
			XSPBeanAttribute attribute59 = new XSPBeanAttribute();
			attribute59.setName("style");
			// Both styles are identical except for display. The panel is shown only when tabStatus
			// is the string "2", and it is hidden for any other value, including an unset one.
			attribute59.setValue("if(transactionData.tabStatus ==\"2\")\r\n"
								+ "{\t\r\n"
								+ "\treturn \"width:98%;display:block;margin: 0px 5px;max-height:460px;overflow-y: auto;overflow-x: hidden;margin-right:25px\";\r\n"
								+ "}\r\n"
								+ "else\r\n"
								+ "{\r\n"
								+ "\treturn \"width:98%;display:none;margin: 0px 5px;max-height:460px;overflow-y: auto;overflow-x: hidden;margin-right:25px\";\r\n"
								+ "}");
			div3.addLocalBean(attribute59);
	
			div3.setSorted(true);
			div3.loadBeanEventListeners();
			
			// Visibility inside the panel is controlled by hideifnoaccess1, which is built here as
			// a fixed child rather than inside a repeat.
			div3.addChild(buildXSPContainer_hideifnoaccess1(prefix,false,true));
			
			return div3;
		}
		public XSPContainer buildXSPContainer_hideifnoaccess1(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer hideifnoaccess1 = initXSPTagContainer("hideifnoaccess1", prefix, new SwitchElementBuilder(prefix, 132),show || !insideRepeat);
	
			// The whole section is hidden when pageData.noaccess is truthy.
			XSPBeanHideWhen hidewhen9 = new XSPBeanHideWhen();
			hidewhen9.setHideWhen("pageData.noaccess");
			hideifnoaccess1.addLocalBean(hidewhen9);
	
			XSPBeanScriptEvent scriptevent1 = new XSPBeanScriptEvent();
			// This runs before the inner tags are built, so the repeat below already sees
			// workflowPageGridEditable. It always holds the opposite of pageData.notEditable, the
			// same flag that makes this container read-only.
			scriptevent1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"
											+ "\t// >>>Insert your code here ...<<<\r\n"
											+ "\tpageData.workflowPageGridEditable = !pageData.notEditable;\r\n"
											+ "}\r\n"
											+ "");
			scriptevent1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			hideifnoaccess1.addLocalBean(scriptevent1);
	
			XSPBeanReadOnlyWhen readonlywhen1 = new XSPBeanReadOnlyWhen();
			readonlywhen1.setReadOnlyWhen("pageData.notEditable");
			hideifnoaccess1.addLocalBean(readonlywhen1);
	
			hideifnoaccess1.setSorted(true);
			hideifnoaccess1.loadBeanEventListeners();
	
			// The error block is added before the project repeat, so any message appears above the
			// grid.
			hideifnoaccess1.addChild(buildXSPContainer_errormessage1(prefix,false,true));
			hideifnoaccess1.addChild(buildXSPContainer_repeatbyproject(prefix, false, true));
			
			return hideifnoaccess1;
		}
		public XSPContainer buildXSPContainer_errormessage1(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer errormessage1 = initXSPTagContainer("errormessage1", prefix, new SwitchElementBuilder(prefix, 133),show || !insideRepeat);
	
			XSPBeanHideWhen hidewhen10 = new XSPBeanHideWhen();
			// Hidden when errorMessage is empty, null or unset, so an empty string shows nothing.
			hidewhen10.setHideWhen("!transactionData.errorMessage");
			errormessage1.addLocalBean(hidewhen10);
	
			errormessage1.setSorted(true);
			errormessage1.loadBeanEventListeners();
			errormessage1.addChild(buildXSPContainer_errormessagetext1(prefix,false,true));
			
			return errormessage1;
		}
		public XSPContainer buildXSPContainer_errormessagetext1(String prefix, boolean insideRepeat, boolean show) {
			XSPContainer errormessagetext1 = initXSPTagContainer("errormessagetext1", prefix, new SwitchElementBuilder(prefix, 134),show || !insideRepeat);
	
			XSPBeanFormulaTagContent formulatagcontent2 = new XSPBeanFormulaTagContent();
			formulatagcontent2.setContentFormula("transactionData.errorMessage");
			// The message text is rendered in place of the tag itself.
			formulatagcontent2.setContentReplaceTag(true);
			errormessagetext1.addLocalBean(formulatagcontent2);
	
			errormessagetext1.setSorted(true);
			errormessagetext1.loadBeanEventListeners();
			
			return errormessagetext1;
		}
	}
}
