package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanServerAction;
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

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher{

	/**
	 * Builds the containers for the week picker, the refresh action and the on-behalf user row of
	 * the weekly timesheet page.
	 */
	public static class Xsp_def extends XSPPage {

		
		
		public XSPContainer buildXSPContainer_weekpicker(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    // The last argument is true when a submit is forced or the form is not ignored.
		    // Children here are all built with (false, true), so it is always true for them.
		    XSPContainer  tmp = initXSPTagContainer("weekpicker", mode,
		       new SwitchElementBuilder(mode, 58), forceSubmit || !ignoreForm);

		    XSPBeanComponent comp = new XSPBeanComponent();
		    
		    comp.setComponentName("TG_LWP_DatePicker");
		    comp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
		    		"\t\r\n" + 
		    		"}\r\n" + 
		    		"\r\n");
		    
		    RuntimeCollectionProperty c0 = new RuntimeCollectionProperty(null);
		    c0.addChild(new RuntimeStringProperty("datePickerId",""));
		    c0.addChild(new RuntimeBooleanProperty("isOpenedInDiv",false));
		    c0.addChild(new RuntimeStringProperty("formName","weeklytimesheet"));
		    c0.addChild(new RuntimeStringProperty("document","parameters"));
		    c0.addChild(new RuntimeStringProperty("dateFormat","<date>"));
		    // The xpath is a formula, so the path is quoted as a string literal. The chosen date
		    // is stored at /ROOT/chosenDate of the parameters document.
		    c0.addChild(new RuntimeFormulaProperty("xpath","\"/ROOT/chosenDate\""));
		    c0.addChild(new RuntimeFormulaProperty("defaultValue",""));
		    c0.addChild(new RuntimeFormulaProperty("validationMessage","_ti('50bbec867c950',43)"));
		    c0.addChild(new RuntimeBooleanProperty("required",false));
		    c0.addChild(new RuntimeFormulaProperty("requiredFieldMessage","_ti('50bbec867c950',44)"));
		    c0.addChild(new RuntimeStringProperty("style",""));
		    // No text input is rendered; the date is chosen only through the default icon.
		    c0.addChild(new RuntimeBooleanProperty("showInputField",false));
		    c0.addChild(new RuntimeBooleanProperty("alignWithInput",false));
		    c0.addChild(new RuntimeBooleanProperty("useDefaultIcon",true));
		    c0.addChild(new RuntimeBooleanProperty("addTooltipText",false));
		    c0.addChild(new RuntimeBooleanProperty("validateDate",true));
		    c0.addChild(new RuntimeBooleanProperty("readOnly",false));
		    c0.addChild(new RuntimeStringProperty("afterOpenClientScript",""));
		    c0.addChild(new RuntimeStringProperty("afterCloseClientScript",""));
		    // After a date is picked, calculateWeekPeriod is called. Its parameter list is empty,
		    // so the separator "," never joins anything.
		    RuntimeCollectionProperty c0_0 = new RuntimeCollectionProperty("callBackMethod");
		    c0_0.addChild(new RuntimeStringProperty("name","calculateWeekPeriod"));
		    c0_0.addChild(new RuntimeStringProperty("separator",","));
		    RuntimeMultipleProperty c0_0_0 = new RuntimeMultipleProperty("param");
		    c0_0.addChild(c0_0_0);
		    c0.addChild(c0_0);
		    comp.setProperties(c0);
		    tmp.addLocalBean(comp);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    // Every local bean is added before this call. Add new beans above it so they exist
		    // when listeners are loaded.
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_refreshDates(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("refreshDates", mode,
		       new SwitchElementBuilder(mode, 59), forceSubmit || !ignoreForm);

		    XSPBeanAttribute attr = new XSPBeanAttribute();
		    attr.setName("id");
		    // The value is a formula, so the id is given as a quoted string literal.
		    attr.setValue("\"refreshDates\"");
		    tmp.addLocalBean(attr);

		    XSPBeanAttribute attr1 = new XSPBeanAttribute();
		    attr1.setName("onClick");
		    // Three quoting levels: the URL uses single quotes because the whole clientscript is
		    // passed inside an escaped double-quoted argument to submitForm. A double quote inside
		    // clientscript would end that argument early. The final "return false" stops the
		    // click's default action after the submit is started.
		    attr1.setValue("var clientscript = \"\";\r\n" + 
		    		"clientscript+=\"dialogFormAjaxCall('\"+context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp?action=newDocument&XSP_NoHtmlHead=true&refreshDates=1');\";\r\n" + 
		    		"\r\n" + 
		    		"var code = \"\";\r\n" + 
		    		"code+=\"window.top.displayLoading();\";\r\n" + 
		    		"code+=\"submitForm('mytimesheetshome',this.getAttribute('name'),'weeklytimesheet', true, \\\"\"+clientscript+\"\\\");\";\r\n" + 
		    		"code+=\"weeklyTimeSheetGrid = new Array();\";\r\n" + 
		    		"code+=\"return false;\";\r\n" + 
		    		"return code;\r\n" + 
		    		"\r\n" + 
		    		"\r\n");
		    tmp.addLocalBean(attr1);

		    XSPBeanServerAction a = new XSPBeanServerAction();
		    // The branch runs whenever nodes() at /ROOT/uts/createOnBehalf is non-null, not on the
		    // checkbox value. input14 writes either "true" or "false" to that path, so a cleared
		    // box can still enter it. Inside, createdby and the user of every weeklytimesheet node
		    // are set to the session user. With no weeklytimesheet nodes the loop does nothing.
		    a.setFormula("function handleEvent(event : XEVClient) {\r\n" + 
		    		"\t// >>>Insert your code here ...<<<\r\n" + 
		    		"\ttransactionData.refreshDates = 1;\r\n" + 
		    		"\t\r\n" + 
		    		"\tsessionData.WTSHideGrid = false;\r\n" + 
		    		"\t\r\n" + 
		    		"\tif(parameters.nodes(\"/ROOT/uts/createOnBehalf\") != null){\r\n" + 
		    		"\t\tusertimesheet.setStringValue(\"/usertimesheet/createdby/cn\", session.getCommonUserName());\r\n" + 
		    		"\t\tusertimesheet.setStringValue(\"/usertimesheet/createdby/dn\", session.getDistinguishedUserName());\r\n" + 
		    		"\t\tvar weeklytimesheetnode\t= usertimesheet.nodes(\"/usertimesheet/weeklytimesheet\");\r\n" + 
		    		"\t\tfor( var i = 0 ; i < weeklytimesheetnode.length ; i++ ){\r\n" + 
		    		"\t\t\tweeklytimesheetnode[i].setStringValue(\"user/cn\", session.getCommonUserName());\r\n" + 
		    		"\t\t\tweeklytimesheetnode[i].setStringValue(\"user/dn\", session.getDistinguishedUserName());\r\n" + 
		    		"\t\t}\r\n" + 
		    		"\t}\r\n" + 
		    		"\r\n" + 
		    		"}\r\n" + 
		    		"");
		    a.setType(2);
		    // Form validation is skipped, so refreshing the dates works even while other fields
		    // are invalid.
		    a.setValidateForm(false);
		    tmp.addLocalBean(a);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_tr9(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("tr9", mode,
		       new SwitchElementBuilder(mode, 60), forceSubmit || !ignoreForm);

		    XSPBeanHideWhen hw = new XSPBeanHideWhen();
		    // Both branches return the same expression, and the text after // is commented out. So
		    // tr9, and the on-behalf row within it, is hidden only by the weeklytimesheet_onbehalf
		    // section access check, whether or not the document is new.
		    hw.setHideWhen("import pe_security;\r\n" + 
		    		"if(usertimesheet.isNewDocument()){\r\n" + 
		    		"\treturn ((!hasAccess(\"section\",\"weeklytimesheet_onbehalf\")));// || (!parameters.getBooleanValue(\"/ROOT/uts/createOnBehalf\") && sessionData.WTSHideGrid == false));\r\n" + 
		    		"}else{\r\n" + 
		    		"\treturn ((!hasAccess(\"section\",\"weeklytimesheet_onbehalf\")));// || !parameters.getBooleanValue(\"/ROOT/uts/createOnBehalf\")));\r\n" + 
		    		"}\r\n");
		    tmp.addLocalBean(hw);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    
		    // Building the container inner tags and components
		    tmp.addChild(buildXSPContainer_tr7(mode, false, true));
		    tmp.addChild(buildXSPContainer_tr8(mode, false, true));
		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_tr7(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("tr7", mode,
		       new SwitchElementBuilder(mode, 61), forceSubmit || !ignoreForm);

		    XSPBeanHideWhen hw = new XSPBeanHideWhen();
		    hw.setHideWhen("!usertimesheet.isNewDocument();");
		    tmp.addLocalBean(hw);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    
		    // Building the container inner tags and components
		    tmp.addChild(buildXSPContainer_cn(mode, false, true));
		    tmp.addChild(buildXSPContainer_dn(mode, false, true));
		    tmp.addChild(buildXSPContainer_input14(mode, false, true));
		    tmp.addChild(buildXSPContainer_span3(mode, false, true));
		    tmp.addChild(buildXSPContainer_td4(mode, false, true));
		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_cn(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("cn", mode,
		       new SwitchElementBuilder(mode, 62), forceSubmit || !ignoreForm);

		    XSPBeanInputField i = new XSPBeanInputField();
		    i.setXmlDocumentAlias("parameters");
		    i.setXmlPath("/ROOT/usertimesheet/requester/cn");
		    i.setCgiParamName("cn");
		    tmp.addLocalBean(i);

		    XSPBeanScriptEvent e = new XSPBeanScriptEvent();
		    e.setEventFormula("function handleEvent(event : XEVAfterInnerTags) {\r\n" + 
		    		"\tpageData.cn = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n" + 
		    		"}\r\n");
		    e.setEventName("com.norrivex.xsp.event.AfterInnerTagsEvent");
		    tmp.addLocalBean(e);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_dn(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("dn", mode,
		       new SwitchElementBuilder(mode, 63), forceSubmit || !ignoreForm);

		    XSPBeanInputField i = new XSPBeanInputField();
		    i.setXmlDocumentAlias("parameters");
		    i.setXmlPath("/ROOT/usertimesheet/requester/dn");
		    i.setCgiParamName("dn");
		    tmp.addLocalBean(i);

		    XSPBeanScriptEvent e = new XSPBeanScriptEvent();
		    e.setEventFormula("function handleEvent(event : XEVAfterInnerTags) {\r\n" + 
		    		"\tpageData.dn = event.getHtmlElement().getAttributeValueIgnoreCase(\"id\");\r\n" + 
		    		"}\r\n");
		    e.setEventName("com.norrivex.xsp.event.AfterInnerTagsEvent");
		    tmp.addLocalBean(e);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_input14(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("input14", mode,
		       new SwitchElementBuilder(mode, 64), forceSubmit || !ignoreForm);

		    XSPBeanCheckbox i = new XSPBeanCheckbox();
		    i.setXmlDocumentAlias("parameters");
		    i.setXmlPath("/ROOT/uts/createOnBehalf");
		    // The checkbox stores the strings "true" and "false". td4 reads the same path with
		    // getBooleanValue.
		    i.setCheckedValue("true");
		    i.setInputTagCheckbox(true);
		    i.setUncheckedValue("false");
		    tmp.addLocalBean(i);

		    XSPBeanAttribute attr = new XSPBeanAttribute();
		    attr.setName("onClick");
		    // This runs on every click, whether the box is being checked or cleared. Both hidden
		    // fields are reset to the session user's DN and CN, and then checkTimeSheetForNewUser
		    // runs.
		    attr.setValue("var code = \"\";\r\n" + 
		    		"code += \"document.getElementById(\\\"\"+pageData.dn+\"\\\").value=\\\"\"+session.getDistinguishedUserName()+\"\\\";\";\r\n" + 
		    		"code += \"document.getElementById(\\\"\"+pageData.cn+\"\\\").value = \\\"\"+session.getCommonUserName()+\"\\\";\";\r\n" + 
		    		"code +=\t\"checkTimeSheetForNewUser();\";\r\n" + 
		    		"return code;\r\n" + 
		    		"\r\n");
		    tmp.addLocalBean(attr);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_span3(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("span3", mode,
		       new SwitchElementBuilder(mode, 65), forceSubmit || !ignoreForm);

		    XSPBeanFormulaTagContent fc = new XSPBeanFormulaTagContent();
		    // The translated label is shown followed by a colon.
		    fc.setContentFormula("_ti('50bbec867c950',39)+\":\"");
		    tmp.addLocalBean(fc);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_td4(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("td4", mode,
		       new SwitchElementBuilder(mode, 66), forceSubmit || !ignoreForm);

		    XSPBeanHideWhen hw = new XSPBeanHideWhen();
		    // Hidden on existing documents. Also hidden when the timesheet user DN equals the
		    // creator DN and isnew is not true, so the picker shows only on new sheets that are
		    // flagged new or belong to someone other than the creator.
		    hw.setHideWhen("return (!usertimesheet.isNewDocument() || ((usertimesheet.getStringValue(\"/usertimesheet/user/dn\") == usertimesheet.getStringValue(\"/usertimesheet/createdby/dn\")) && (usertimesheet.getBooleanValue(\"/usertimesheet/isnew\") != true )))\r\n");
		    tmp.addLocalBean(hw);

		    XSPBeanAttribute attr = new XSPBeanAttribute();
		    attr.setName("style");
		    // Checked at render time: only a createOnBehalf value of true renders the cell
		    // visible. A missing or false value gives display:none.
		    attr.setValue("if(parameters.getBooleanValue(\"/ROOT/uts/createOnBehalf\") == true){\r\n" + 
		    		"\treturn \"display:block\";\r\n" + 
		    		"}\r\n" + 
		    		"return \"display:none\";");
		    tmp.addLocalBean(attr);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    
		    // Building the container inner tags and components
		    tmp.addChild(buildXSPContainer_displayedCN(mode, false, true));
		    tmp.addChild(buildXSPContainer_xsp9(mode, false, true));
		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_displayedCN(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("displayedCN", mode,
		       new SwitchElementBuilder(mode, 67), forceSubmit || !ignoreForm);

		    XSPBeanFormulaTagContent fc = new XSPBeanFormulaTagContent();
		    // The name shown comes from the requester DN in parameters, which the dn field fills,
		    // not from the creator DN in the commented-out line.
		    fc.setContentFormula("var dn = parameters.getStringValue(\"/ROOT/usertimesheet/requester/dn\");\r\n" + 
		    		"//var dn=currentDocument.getStringValue(\"usertimesheet/createdby/dn\");\r\n" + 
		    		"com.soldanex.pe.user.UserCache.getUserCn(session,dn);");
		    // The cached CN is emitted as HTML rather than escaped text.
		    fc.setContentParseHtml(true);
		    tmp.addLocalBean(fc);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }
		
		
		public XSPContainer buildXSPContainer_xsp9(String mode ,boolean ignoreForm , boolean forceSubmit)
		  {
		    XSPContainer  tmp = initXSPTagContainer("xsp9", mode,
		       new SwitchElementBuilder(mode, 68), forceSubmit || !ignoreForm);

		    XSPBeanHideWhen hw = new XSPBeanHideWhen();
		    // The text after // is commented out, so only section access decides whether the
		    // finder is hidden.
		    hw.setHideWhen("import pe_security;\r\n" + 
		    		"!hasAccess(\"section\",\"weeklytimesheet_onbehalf\"); //|| sessionData.WTSHideGrid == false;");
		    tmp.addLocalBean(hw);

		    XSPBeanComponent comp = new XSPBeanComponent();
		    
		    comp.setComponentName("TG_LWP_AjaxViewPicker20");
		    comp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
		    		"\t// >>>Insert your code here ...<<<\r\n" + 
		    		"}\r\n");
		    
		    RuntimeCollectionProperty c0 = new RuntimeCollectionProperty(null);
		    c0.addChild(new RuntimeBooleanProperty("isRemoteView",false));
		    c0.addChild(new RuntimeStringProperty("webServiceURL",""));
		    c0.addChild(new RuntimeStringProperty("database","tg_pe_galnotro"));
		    c0.addChild(new RuntimeStringProperty("view","allsiteusersbycn"));
		    c0.addChild(new RuntimeStringProperty("viewId","timesheets_allsiteusers_"));
		    c0.addChild(new RuntimeBooleanProperty("multiple",false));
		    c0.addChild(new RuntimeFormulaProperty("inputFieldId","pageData.dn"));
		    // The site id goes between escaped double quotes, so sessionData.siteId "s1" gives the
		    // query siteid="s1". Only users of the current site are listed.
		    c0.addChild(new RuntimeFormulaProperty("initialQuery","var subquery = \"siteid=\\\"\"+sessionData.siteId+\"\\\"\";\r\n" + 
		    		"return subquery; "));
		    c0.addChild(new RuntimeStringProperty("sortedBy",""));
		    // Ten users per page in a 600 by 360 popup.
		    c0.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
		    c0.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
		    c0.addChild(new RuntimeStringProperty("buttonID","timesheetpeoplefinder"));
		    c0.addChild(new RuntimeBooleanProperty("openFromAjaxForm",true));
		    // This is passed as the string "false", not as a boolean property like the others.
		    c0.addChild(new RuntimeStringProperty("launchFromActionBar","false"));
		    c0.addChild(new RuntimeStringProperty("popupName","timesheetpeoplefindername"));
		    c0.addChild(new RuntimeFormulaProperty("popupTitle","_ti('50bbec867c950',21)"));
		    c0.addChild(new RuntimeNumberProperty("popupWindowHeight",360.0));
		    c0.addChild(new RuntimeNumberProperty("popupWindowWidth",600.0));
		    RuntimeFilePathProperty c0_0 = new RuntimeFilePathProperty();
		    c0_0.setName("popupIcon");
		    c0.addChild(c0_0);
		    c0.addChild(new RuntimeStringProperty("clientScript",""));
		    RuntimeFilePathProperty c0_0_0 = new RuntimeFilePathProperty();
		    c0_0_0.setName("icon");
		    c0_0_0.setValue("/lwpbeans/userfinder/TG_LWP_UserFinder.xspinf/xspicon.gif");
		    c0.addChild(c0_0_0);
		    c0.addChild(new RuntimeFormulaProperty("tabLabel","_ti('50bbec867c950',21)"));
		    // The commented-out blocks are not run. The live code passes the dn and cn element ids
		    // and an empty third argument to setUserDnAndCn. It calls checkTimeSheetForNewUser
		    // only when that returns a non-empty string.
		    c0.addChild(new RuntimeFormulaProperty("JSEvent","var code=\"\";\r\n" + 
		    		"/*code += \"var userCNDNObj = document.getElementById('timesheet_reqeustercndn');\";\r\n" + 
		    		"code += \"var userCNObj = document.getElementById('timesheet_reqeustercn');\";\r\n" + 
		    		"code += \"var userDNObj = document.getElementById('timesheet_reqeusterdn');\";\r\n" + 
		    		"code += \"if(userCNDNObj){\";\t\r\n" + 
		    		"code += \"\tvar userCN = userCNDNObj.value.split('|')[0];\";\r\n" + 
		    		"code += \"\tvar userDN = userCNDNObj.value.split('|')[1];\";\r\n" + 
		    		"code += \"\tuserDNObj.value = userDN;\";\r\n" + 
		    		"code += \"\tif(userCNObj)\";\r\n" + 
		    		"code += \"\t\tuserCNObj.innerHTML = userCN;\";\r\n" + 
		    		"code += \"}\";*/\r\n" + 
		    		"code += \"var userDnAndCn=setUserDnAndCn(\\\"\"+pageData.dn+\"\\\",\\\"\"+pageData.cn+\"\\\",\\\"\\\");\";\r\n" + 
		    		"code += \"if(userDnAndCn !=\\\"\\\"){\";\r\n" + 
		    		"code +=\t\"checkTimeSheetForNewUser();\";\r\n" + 
		    		"code +=\"}\";\r\n" + 
		    		"return code;\r\n" + 
		    		"\r\n" + 
		    		"/*\"var userDnAndCn=setUserDnAndCn(\\\"\"+pageData.dn+\"\\\",\\\"\"+pageData.cn+\"\\\",\\\"\\\");\"+\r\n" + 
		    		"\"if(userDnAndCn !=\\\"\\\"){\"+\r\n" + 
		    		"\t\"checkTimeSheetForNewUser();\"+\r\n" + 
		    		"\"}\";\t*/\r\n" + 
		    		"\r\n"));
		    RuntimeNullProperty c0_0_1 = new RuntimeNullProperty();
		    c0_0_1.setName("serverProcessing");
		    c0.addChild(c0_0_1);
		    c0.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
		    c0.addChild(new RuntimeBooleanProperty("includeSubpage",false));
		    c0.addChild(new RuntimeBooleanProperty("hideSearchSection",false));
		    // Each picked row returns dn then cn, matching the two ids passed to setUserDnAndCn in
		    // JSEvent.
		    RuntimeMultipleProperty c0_1 = new RuntimeMultipleProperty("returnedColumns");
		    RuntimeCollectionProperty c0_1_0 = new RuntimeCollectionProperty(null);
		    c0_1_0.addChild(new RuntimeStringProperty("columnName","dn"));
		    c0_1_0.addChild(new RuntimeStringProperty("columnType","string"));
		    c0_1.addValue(c0_1_0);
		    RuntimeCollectionProperty c0_1_1 = new RuntimeCollectionProperty(null);
		    c0_1_1.addChild(new RuntimeStringProperty("columnName","cn"));
		    c0_1_1.addChild(new RuntimeStringProperty("columnType","string"));
		    c0_1.addValue(c0_1_1);
		    c0.addChild(c0_1);
		    RuntimeMultipleProperty c0_2 = new RuntimeMultipleProperty("displayedColumns");
		    RuntimeCollectionProperty c0_2_0 = new RuntimeCollectionProperty(null);
		    c0_2_0.addChild(new RuntimeStringProperty("columnName","cn"));
		    c0_2_0.addChild(new RuntimeStringProperty("columnType","string"));
		    c0_2_0.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50bbec867c950',9)"));
		    c0_2_0.addChild(new RuntimeStringProperty("toolTipFormula",""));
		    c0_2_0.addChild(new RuntimeBooleanProperty("allowSorting",true));
		    c0_2_0.addChild(new RuntimeStringProperty("source","columnfromview"));
		    c0_2_0.addChild(new RuntimeStringProperty("sortOnColumn",""));
		    c0_2.addValue(c0_2_0);
		    RuntimeCollectionProperty c0_2_1 = new RuntimeCollectionProperty(null);
		    c0_2_1.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50bbec867c950',22);"));
		    c0_2_1.addChild(new RuntimeBooleanProperty("allowSorting",true));
		    c0_2_1.addChild(new RuntimeStringProperty("source","formula"));
		    // The email column is not read from the view. It is looked up per row from that row's
		    // dn through UserCache.
		    c0_2_1.addChild(new RuntimeFormulaProperty("formula","\"var dn = currentDocument.getStringValue('dn');\"\r\n" + 
		    		"+\"com.soldanex.pe.user.UserCache.getUserEmail(session, dn);\""));
		    c0_2_1.addChild(new RuntimeStringProperty("xmlName",""));
		    c0_2_1.addChild(new RuntimeStringProperty("sortOnColumn",""));
		    c0_2.addValue(c0_2_1);
		    c0.addChild(c0_2);
		    c0.addChild(new RuntimeStringProperty("filterLabelType","global"));
		    RuntimeMultipleProperty c0_3 = new RuntimeMultipleProperty("filter");
		    c0.addChild(c0_3);
		    comp.setProperties(c0);
		    tmp.addLocalBean(comp);
		    
		    // Sorting the local variables
		    tmp.setSorted(true);
		    tmp.loadBeanEventListeners();

		    return tmp;
		  }

	}

}
