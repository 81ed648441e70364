package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

/**
 * This dispatcher holds the page definition for the user timesheet view.
 */
public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

	/**
	 * Each buildXSPContainer_ method builds the container for the element of the same name and
	 * attaches its beans and child containers.
	 */
	public static class Xsp_def extends XSPPage {

		/**
		 * This builds the two-tab bar, main and workflow, from the TG_LWP_ClientTabBar20
		 * component.
		 */
		public XSPContainer buildXSPContainer_tabbar1(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			// forceCreation || !preceedingBlocks decides whether the container is created
			// outright. Every child builder in this class is called with (false, true), so nested
			// containers are always forced.
			XSPContainer result= initXSPTagContainer("tabbar1",filterId,new SwitchElementBuilder(filterId, 41),forceCreation || !preceedingBlocks);

			XSPBeanComponent tabBarComponent= new XSPBeanComponent();
			tabBarComponent.setComponentName("TG_LWP_ClientTabBar20");
			tabBarComponent.setFreeFormula(
				"function fillProperties(componentData) {\r\n" + 
				"\t// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n" + 
				"");

			// The unnamed root collection holds the component's properties. In this method they
			// are tabDefinitions and includeHtmlText.
			RuntimeCollectionProperty properties=new RuntimeCollectionProperty(null);

			// Each value added here is one tab. Main is added first and workflow second.
			RuntimeMultipleProperty tabDefinitions=new RuntimeMultipleProperty("tabDefinitions");
			RuntimeCollectionProperty mainTab=new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty mainHidden= new RuntimeBooleanProperty("hidden",false);
			mainTab.addChild( mainHidden );
			RuntimeFormulaProperty mainLabel= new RuntimeFormulaProperty("label","_ti('50bbec867c950',13)");

			mainTab.addChild( mainLabel);
			// The main tab is active when tabStatus is null, "1" or falsy. The workflow tab's rule
			// at line 69 takes only "2". Any other value, such as "3", leaves neither tab active.
			RuntimeFormulaProperty mainActive= new RuntimeFormulaProperty(
				"active",
				"if(transactionData.tabStatus ==null || transactionData.tabStatus ==\"1\" || !transactionData.tabStatus)\r\n" + 
				"{\r\n" + 
				"\treturn true;\r\n" + 
				"}\r\n" + 
				"else\r\n" + 
				"{\r\n" + 
				"\treturn false;\r\n" + 
				"}");

			mainTab.addChild( mainActive);
			// sectionId ties this tab to the element whose id is "main", the div2 container built
			// below.
			RuntimeStringProperty mainSectionId= new RuntimeStringProperty("sectionId","main");

			mainTab.addChild( mainSectionId);
			RuntimeBooleanProperty mainClickableTab= new RuntimeBooleanProperty("clickableTab",true);
			mainTab.addChild( mainClickableTab );
			RuntimeStringProperty mainClientScript= new RuntimeStringProperty("clientScript","");

			mainTab.addChild( mainClientScript);
			// The main tab is complete only once all its child properties are added. Add any new
			// property before this line.
			tabDefinitions.addValue(mainTab);

			RuntimeCollectionProperty workflowTab=new RuntimeCollectionProperty(null);
			// The workflow tab is hidden when either flag equals 1. The main tab's hidden flag is
			// the constant false, so the main tab always shows.
			RuntimeFormulaProperty workflowHidden= new RuntimeFormulaProperty("hidden","transactionData.userNotOnAnyProject == 1 || transactionData.WTSerror == 1;");
			workflowTab.addChild( workflowHidden );
			RuntimeFormulaProperty workflowLabel= new RuntimeFormulaProperty("label","_ti('50bbec867c950',14);");

			workflowTab.addChild( workflowLabel);
			RuntimeFormulaProperty workflowActive= new RuntimeFormulaProperty(
				"active",
				"if(transactionData.tabStatus ==\"2\")\r\n" + 
				"{\r\n" + 
				"\treturn true;\r\n" + 
				"}\r\n" + 
				"else\r\n" + 
				"{\r\n" + 
				"\treturn false;\r\n" + 
				"}");

			workflowTab.addChild( workflowActive);
			RuntimeStringProperty workflowSectionId= new RuntimeStringProperty("sectionId","workflow");

			workflowTab.addChild( workflowSectionId);
			RuntimeBooleanProperty workflowClickableTab= new RuntimeBooleanProperty("clickableTab",true);
			workflowTab.addChild( workflowClickableTab );
			// The returned script runs in the browser when the workflow tab is clicked. If
			// validationGridsData() returns true, it returns false before
			// fillWeeklyTimeSheetInputs() runs. The reload step runs only when an element with id
			// pe_timesheet_reloadpage exists, and then it clicks the first element with class
			// pe_timesheet_reload_class. The pieces are joined with no separators, so each one
			// must end in a complete statement or block.
			RuntimeFormulaProperty workflowClientScript= new RuntimeFormulaProperty(
				"clientScript",
				"var code = \"\";\r\n" + 
				"code+=\"if(validationGridsData())\";\r\n" + 
				"code+=\"return false;\";\r\n" + 
				"code+=\"fillWeeklyTimeSheetInputs();\";\r\n" + 
				"code += \"var reloadpageObj = document.getElementById('pe_timesheet_reloadpage');\";\r\n" + 
				"code += \"if(reloadpageObj){\";\r\n" + 
				"code += \"dojo.query('.pe_timesheet_reload_class')[0].click();\";\r\n" + 
				"code += \"}\";\r\n" + 
				"return code;\r\n" + 
				"/*\"var reloadpageObj = document.getElementById('pe_timesheet_reloadpage');\"+\r\n" + 
				"\"var ajaxUrl = \\\"\"+context.getBaseUrlContextPath()+\"\\\"+'/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp?reloaded';\"+\r\n" + 
				"\"if(reloadpageObj){\"+\r\n" + 
				"\"var $jq = jQuery.noConflict();\"+\r\n" + 
				"\"$jq.ajaxSetup({cache: true});\"+\r\n" + 
				"\"dojo.require('dojo.io.iframe');\"+\r\n" + 
				"\"var formElt = dojo.byId('weeklytimesheet');\"+\r\n" + 
				"\"var formAction = '';\"+\r\n" + 
				"\"if(formElt){\"+\r\n" + 
				"\"\tformAction = formElt.action;\"+\r\n" + 
				"\"}\"+\r\n" + 
				"\"console.log('++++formAction++++'+formAction);\"+\r\n" + 
				"\r\n" + 
				"\"var deferred=dojo.io.iframe.send({\"+\r\n" + 
				"\"\t\tform: 'weeklytimesheet', \"+\r\n" + 
				"\"\t\thandleAs: 'html',\"+\r\n" + 
				"\"\t\turl: formAction,\"+\r\n" + 
				"\"\t\tcontent: {reloaded:'true'},\"+\r\n" + 
				"\"\t\tload: function(response, ioArgs) {\"+\r\n" + 
				"\"\t\t\tconsole.log(response);\"+\r\n" + 
				"//\"\t\t\t$jq('#tg_lwp_ajaxformdiv').html(response);\"+\t\t\r\n" + 
				"\"\t\t},\"+\r\n" + 
				"\"\t\terror: function(response, ioArgs) {\"+\r\n" + 
				"\"\t\t\tif (response.dojoType!=\\\"cancel\\\"){\"+\r\n" + 
				"\"\t\t\t\ttg_manageAuthenticationError(true);\"+\r\n" + 
				"\"\t\t\t}\"+\r\n" + 
				"\"\t\t\treturn response;\"+\r\n" + 
				"\"\t\t},\"+\r\n" + 
				"\"\t\thandle: function(response, ioArgs) {\"+\r\n" + 
				"\"\t\t}\"+\r\n" + 
				"\"\t});\"+\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\r\n" + 
				"\"}\";\r\n" + 
				"\r\n" + 
				"*/\r\n" + 
				"\r\n" + 
				"/*\"\tvar $jq = jQuery.noConflict();\"+\r\n" + 
				"\"\t$jq.ajaxSetup({cache: true});\"+\r\n" + 
				"\"\t$jq.ajax(\"+\r\n" + 
				"\"\t{\"+\r\n" + 
				"\"\t\turl : ajaxUrl,\"+\r\n" + 
				"\"\t\ttype : \\\"POST\\\",\"+\r\n" + 
				"\"\t\tdataType : \\\"html\\\",\"+\r\n" + 
				"\"\t\tsuccess : function(html)\"+\r\n" + 
				"\"\t\t{\"+\t\t\t\r\n" + 
				"\"\t\t\t$jq(\\\"#tg_lwp_ajaxformdiv\\\").html(html);\"+\r\n" + 
				"\"\t\t}\"+\r\n" + 
				"\"\t\t,\"+\r\n" + 
				"\"\t\terror : function(XMLHttpRequest, textStatus, errorThrown){\"+\r\n" + 
				"\"\t\t\tdocument.getElementById('pe_mobile_loadinggear').style.display ='none';\"+\r\n" + 
				"\"\t\t\ttg_manageAjaxCallError(XMLHttpRequest, true, true);\"+\r\n" + 
				"\"\t\t}\"+\r\n" + 
				"\"\t}\"+\r\n" + 
				"\"\t);\"+*/");

			workflowTab.addChild( workflowClientScript);
			// The workflow tab is added after the main tab.
			tabDefinitions.addValue(workflowTab);

			properties.addChild(tabDefinitions);

			RuntimeStringProperty includeHtmlText= new RuntimeStringProperty("includeHtmlText","");

			properties.addChild(includeHtmlText);
			tabBarComponent.setProperties(properties);

			result.addLocalBean(tabBarComponent);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_noaccessmessage(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			// This container is shown only when pageData.noaccess is truthy. hideifnoaccess at
			// line 252 uses the opposite condition, so exactly one of the two is shown. The
			// message markup comes from the noaccessmessage element of the shared page.
			XSPContainer result= initXSPTagContainer("noaccessmessage",filterId,new SwitchElementBuilder(filterId, 42),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			hideWhen.setHideWhen("!pageData.noaccess");

			result.addLocalBean(hideWhen);

			XSPBeanInclude include= new XSPBeanInclude();
			include.setFromHtmlId("noaccessmessage");
			include.setXspPageName("galnotro/shared/pe_shared_shared.xsp");

			result.addLocalBean(include);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_div2(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("div2",filterId,new SwitchElementBuilder(filterId, 43),forceCreation || !preceedingBlocks);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			// The value is a formula, so the id is written as a quoted string literal. It must
			// equal the main tab's sectionId "main" set at line 53.
			idAttribute.setValue("\"main\"");

			result.addLocalBean(idAttribute);

			XSPBeanAttribute styleAttribute= new XSPBeanAttribute();
			styleAttribute.setName("style");
			// This condition must stay identical to the main tab's "active" formula at line 41. If
			// the two differ, the "main" block can be visible while its tab is inactive, or hidden
			// while its tab is active. The branch value is the style string itself, so no return
			// is used.
			styleAttribute.setValue(
				"if(transactionData.tabStatus ==null || transactionData.tabStatus ==\"1\" || !transactionData.tabStatus)\r\n" + 
				"{\r\n" + 
				"\t\"display:block;padding: 0px 5px\";\r\n" + 
				"}\r\n" + 
				"else\r\n" + 
				"{\r\n" + 
				"\t\"display:none\";\r\n" + 
				"}");

			result.addLocalBean(styleAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			// Children are added in this order, after the listeners of this container are loaded.
			// The page content sits under hideifnoaccess, and the hidden inputs come after it.
			result.addChild(buildXSPContainer_hideifnoaccess(filterId,false,true));

			result.addChild(buildXSPContainer_input4(filterId,false,true));

			result.addChild(buildXSPContainer_input5(filterId,false,true));

			result.addChild(buildXSPContainer_input3(filterId,false,true));

			result.addChild(buildXSPContainer_input6(filterId,false,true));

			result.addChild(buildXSPContainer_input7(filterId,false,true));

			result.addChild(buildXSPContainer_input8(filterId,false,true));

			result.addChild(buildXSPContainer_input9(filterId,false,true));

			result.addChild(buildXSPContainer_input10(filterId,false,true));

			result.addChild(buildXSPContainer_selecteditems(filterId,false,true));

			return result;
		}


		public XSPContainer buildXSPContainer_hideifnoaccess(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			// This wraps all the timesheet content and is hidden when pageData.noaccess is truthy,
			// which is the exact opposite of noaccessmessage.
			XSPContainer result= initXSPTagContainer("hideifnoaccess",filterId,new SwitchElementBuilder(filterId, 44),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			hideWhen.setHideWhen("pageData.noaccess");

			result.addLocalBean(hideWhen);

			result.setSorted(true);

			result.loadBeanEventListeners();

			result.addChild(buildXSPContainer_timesheetErrMsg(filterId,false,true));

			result.addChild(buildXSPContainer_errormessage(filterId,false,true));

			result.addChild(buildXSPContainer_tr3(filterId,false,true));

			result.addChild(buildXSPContainer_requesterlabel(filterId,false,true));

			result.addChild(buildXSPContainer_reqeustercn(filterId,false,true));

			result.addChild(buildXSPContainer_reqeusterdn(filterId,false,true));

			result.addChild(buildXSPContainer_reqeustercndn(filterId,false,true));

			result.addChild(buildXSPContainer_span4(filterId,false,true));

			result.addChild(buildXSPContainer_weekperiod(filterId,false,true));

			result.addChild(buildXSPContainer_xsp3(filterId,false,true));

			result.addChild(buildXSPContainer_tr9(filterId,false,true));

			result.addChild(buildXSPContainer_WTSerror(filterId,false,true));

			return result;
		}


		public XSPContainer buildXSPContainer_timesheetErrMsg(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("timesheetErrMsg",filterId,new SwitchElementBuilder(filterId, 45),forceCreation || !preceedingBlocks);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			idAttribute.setValue("\"timesheetErrMsg\"");

			result.addLocalBean(idAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_errormessage(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("errormessage",filterId,new SwitchElementBuilder(filterId, 46),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			// An empty, null or missing errorMessage hides the whole block. errormessagetext then
			// prints the message only when it is present.
			hideWhen.setHideWhen("!transactionData.errorMessage");

			result.addLocalBean(hideWhen);

			result.setSorted(true);

			result.loadBeanEventListeners();

			result.addChild(buildXSPContainer_errormessagetext(filterId,false,true));

			return result;
		}


		public XSPContainer buildXSPContainer_errormessagetext(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("errormessagetext",filterId,new SwitchElementBuilder(filterId, 47),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			content.setContentFormula("transactionData.errorMessage");
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_tr3(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("tr3",filterId,new SwitchElementBuilder(filterId, 48),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			// The hide-when formula is the constant "true", so this row and its status label and
			// text are always hidden. The status formula is still built as a child.
			hideWhen.setHideWhen("true");

			result.addLocalBean(hideWhen);

			result.setSorted(true);

			result.loadBeanEventListeners();

			result.addChild(buildXSPContainer_statuslabel(filterId,false,true));

			result.addChild(buildXSPContainer_statustext(filterId,false,true));

			return result;
		}


		public XSPContainer buildXSPContainer_statuslabel(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("statuslabel",filterId,new SwitchElementBuilder(filterId, 49),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			content.setContentFormula("_ti('50bbec867c950',3)+\":\"");
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_statustext(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("statustext",filterId,new SwitchElementBuilder(filterId, 50),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			// An empty or null status shows the fixed label at index 4. Any other value is passed
			// to getStatusLabel together with the page language.
			content.setContentFormula(
				"import pe_util;\r\n" + 
				"var status = usertimesheet.getBooleanValue(\"/usertimesheet/isnew\");\r\n" + 
				"if((status == \"\") || (status == null))\r\n" + 
				" {\r\n" + 
				"\treturn _ti('50bbec867c950',4);\r\n" + 
				"}else{\r\n" + 
				"\treturn getStatusLabel(statusdocument, status, pageData.language);\r\n" + 
				"}");
			content.setContentHtmlSpace(true);
			content.setContentParseHtml(true);
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_requesterlabel(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("requesterlabel",filterId,new SwitchElementBuilder(filterId, 51),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			content.setContentFormula("_ti('50bbec867c950',30)+\":\"");
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_reqeustercn(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("reqeustercn",filterId,new SwitchElementBuilder(filterId, 52),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			// The last expression in the formula is its value, so no return is written. It reads
			// the creator's dn from usertimesheet/createdby/dn and shows that user's cn.
			content.setContentFormula(
				"var dn=currentDocument.getStringValue(\"usertimesheet/createdby/dn\");\r\n" + 
				"com.soldanex.pe.user.UserCache.getUserCn(session,dn);");
			content.setContentParseHtml(true);

			result.addLocalBean(content);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			// The id and name are spelled "reqeuster" exactly as the element names are. Anything
			// that looks these elements up must use the same spelling.
			idAttribute.setValue("\"timesheet_reqeustercn\"");

			result.addLocalBean(idAttribute);

			XSPBeanAttribute nameAttribute= new XSPBeanAttribute();
			nameAttribute.setName("name");
			nameAttribute.setValue("\"timesheet_reqeustercn\"");

			result.addLocalBean(nameAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_reqeusterdn(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("reqeusterdn",filterId,new SwitchElementBuilder(filterId, 53),forceCreation || !preceedingBlocks);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			idAttribute.setValue("\"timesheet_reqeusterdn\"");

			result.addLocalBean(idAttribute);

			XSPBeanAttribute valueAttribute= new XSPBeanAttribute();
			valueAttribute.setName("value");
			// This reads the same path as the cn formula at line 428, so the hidden dn and the
			// displayed cn always come from the same creator entry.
			valueAttribute.setValue("currentDocument.getStringValue(\"usertimesheet/createdby/dn\");");

			result.addLocalBean(valueAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_reqeustercndn(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("reqeustercndn",filterId,new SwitchElementBuilder(filterId, 54),forceCreation || !preceedingBlocks);

			XSPBeanAttribute idAttribute= new XSPBeanAttribute();
			idAttribute.setName("id");
			idAttribute.setValue("\"timesheet_reqeustercndn\"");

			result.addLocalBean(idAttribute);

			XSPBeanAttribute nameAttribute= new XSPBeanAttribute();
			nameAttribute.setName("name");
			nameAttribute.setValue("\"timesheet_reqeustercndn\"");

			result.addLocalBean(nameAttribute);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_span4(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("span4",filterId,new SwitchElementBuilder(filterId, 55),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			content.setContentFormula("_ti('50bbec867c950',38)+\":\"");
			content.setContentReplaceTag(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_weekperiod(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("weekperiod",filterId,new SwitchElementBuilder(filterId, 56),forceCreation || !preceedingBlocks);

			XSPBeanFormulaTagContent content= new XSPBeanFormulaTagContent();
			// The period always covers seven days: the first day plus six. For example, a week
			// starting on the 1st is shown as the 1st to the 7th.
			content.setContentFormula(
				"import pe_util;\r\n" + 
				"return weekDate( pageData.weekFirstDayDate, addDays( pageData.weekFirstDayDate, 6 ) );");
			content.setContentParseHtml(true);

			result.addLocalBean(content);

			result.setSorted(true);

			result.loadBeanEventListeners();

			return result;
		}


		public XSPContainer buildXSPContainer_xsp3(final String filterId, final boolean preceedingBlocks, final boolean forceCreation ) {
			XSPContainer result= initXSPTagContainer("xsp3",filterId,new SwitchElementBuilder(filterId, 57),forceCreation || !preceedingBlocks);

			XSPBeanHideWhen hideWhen= new XSPBeanHideWhen();
			hideWhen.setHideWhen("//!usertimesheet.isNewDocument() || sessionData.WTSHideGrid == false;");

			result.addLocalBean(hideWhen);

			result.setSorted(true);

			result.loadBeanEventListeners();

			result.addChild(buildXSPContainer_weekpicker(filterId,false,true));

			result.addChild(buildXSPContainer_refreshDates(filterId,false,true));

			return result;
		}
	}
}
