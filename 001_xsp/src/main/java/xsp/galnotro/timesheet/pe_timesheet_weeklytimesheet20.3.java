package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInlineCode;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_weeklytimesheet20 implements XSPPageDispatcher{

	/**
	 * Holds one builder method per container of the weekly time sheet page. Each method returns
	 * the container with its beans and children attached.
	 */
	public static class Xsp_def extends XSPPage{

		/**
		 * script - client-side helpers of the time sheet form
		 * (checkbox selection, empty fields, warning icon, popups, confirmation).
		 */
		public XSPContainer buildXSPContainer_script(String baseId, boolean reusable, boolean active){
			// active || !reusable means a non-reusable container is always built active.
			XSPContainer container = initXSPTagContainer("script", baseId, new SwitchElementBuilder(baseId,5), active || !reusable); 
			XSPBeanInlineCode beanContent_timeSheetValidation = new XSPBeanInlineCode();
			// selectOneCheckbox and selectAllCheckboxes walk ids selectTask_<prefix>_0, _1, ...
			// and stop at the first missing id. A gap in the numbering leaves every later checkbox
			// out. The element selectallcheckboxes_<prefix> must exist.
			beanContent_timeSheetValidation.setTagCode("function selectOneCheckbox( checked , prefix ){\r\n" + 
					"	//if one checkbox is unchecked, uncheck the \"Select All\" checkbox\r\n" + 
					"	if ( checked == false ){\r\n" + 
					"		document.getElementById( \"selectallcheckboxes_\"+prefix ).checked = false;\r\n" + 
					"		return;\r\n" + 
					"	}\r\n" + 
					"	//if all checkboxes are checked, check the \"Select All\" checkbox\r\n" + 
					"	var allchecked	    = true;\r\n" + 
					"	var i 	 	    = 0;\r\n" + 
					"	var checkboxes = document.getElementById( \"selectTask_\" + prefix + \"_0\" );\r\n" + 
					"	while( checkboxes != null  ){\r\n" + 
					"		if( checkboxes.checked == false ){\r\n" + 
					"			allchecked = false;\r\n" + 
					"			break;\r\n" + 
					"		}\r\n" + 
					"		i++;	\r\n" + 
					"		checkboxes 	   = document.getElementById(\"selectTask_\" + prefix + \"_\" + i);\r\n" + 
					"	}\r\n" + 
					"	if( allchecked == true ){\r\n" + 
					"		document.getElementById( \"selectallcheckboxes_\"+prefix ).checked = true;\r\n" + 
					"	}\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function selectAllCheckboxes( checked , prefix ){\r\n" + 
					"	var i 	       = 0;\r\n" + 
					"	var checkboxes = document.getElementById( \"selectTask_\" + prefix + \"_0\" );\r\n" + 
					"	while( checkboxes != null ){\r\n" + 
					"		checkboxes.checked = checked;\r\n" + 
					"		i++;	\r\n" + 
					"		checkboxes 	   = document.getElementById(\"selectTask_\" + prefix + \"_\" + i);\r\n" + 
					"	}\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function calculateWeekPeriod(myDate){\r\n" + 
					"	document.getElementById('refreshDates').click();\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function fillEmpty(currentField){\r\n" + 
					"	if( currentField.value == \"\" || currentField.value == \".\" )\r\n" + 
					"		currentField.value = 0;\r\n" + 
					"	return true;\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function raiseProblem(iconId, selectIds){\r\n" + 
					"	var i = 0;\r\n" + 
					"	var found = 0;\r\n" + 
					"	var ids = document.getElementById(selectIds).value;\r\n" + 
					"	ids = ids.split(\",\");\r\n" + 
					"	while( i < 7){\r\n" + 
					"		var id = \"id\" + i;\r\n" + 
					"		var value = document.getElementById(ids[i]).value;\r\n" + 
					"		if(value == \"Rejected\"){\r\n" + 
					"			found = 1;\r\n" + 
					"			break;\r\n" + 
					"		}\r\n" + 
					"		i++;\r\n" + 
					"	}\r\n" + 
					"	var oldIconSource = document.getElementById(iconId).src;\r\n" + 
					"	var pos = oldIconSource.indexOf(\"spacer.gif\");\r\n" + 
					"	if(pos < 0)\r\n" + 
					"	pos = oldIconSource.indexOf(\"warning.gif\");\r\n" + 
					"	var baseIconPath = oldIconSource.substring(0, pos);\r\n" + 
					"	if(found == 1){	\r\n" + 
					"		document.getElementById(iconId).src = baseIconPath + \"warning.gif\";\r\n" + 
					"	}else{\r\n" + 
					"		document.getElementById(iconId).src = baseIconPath + \"spacer.gif\";\r\n" + 
					"	}\r\n" + 
					"	found = 0;\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function openPopup(formName, contextPath, hiddenFieldName, popupTitle, page){\r\n" + 
					"	var list = eval(\"document.\" + formName + \"[hiddenFieldName].value\");\r\n" + 
					"	document.getElementById(\"selecteditems\").value = list;\r\n" + 
					"	var projectId = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_projectId'].value\");\r\n" + 
					"	var siteId = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_siteId'].value\");\r\n" + 
					"	var userDn = eval(\"document.\" + formName + \"['tg_galnotro_tracking_timesheet_userDn'].value\");\r\n" + 
					"	if(popupTitle == 'Other'){\r\n" + 
					"		return window.open(contextPath + page + \"?siteId=\" + siteId + \"&projectId=\" + projectId + \"&userDn=\" + userDn, popupTitle ,'toolbar=no,menubar=no,scrollbars=yes,resizable=yes,width=330,height=200,LEFT=275,TOP=190');return false;\r\n" + 
					"	}\r\n" + 
					"	window.open(contextPath + page + \"?siteId=\" + siteId + \"&projectId=\" + projectId + \"&userDn=\" + userDn, popupTitle ,'toolbar=no,menubar=no,scrollbars=yes,resizable=yes,width=380,height=330,LEFT=275,TOP=190');return false;\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"\r\n" + 
					"function createTimeSheet(cn, dn, requester, week, hidenSection){\r\n" + 
					"	try{\r\n" + 
					"		var cn = document.getElementById(cn).value;\r\n" + 
					"		var dn = document.getElementById(dn).value;\r\n" + 
					"		if(dn != requester && hidenSection == \"true\"){\r\n" + 
					"			return confirm(\"Are you sure you want to create a time sheet on behalf of \" + cn  + \" for the following week: \" + week + \" ?\");\r\n" + 
					"		}else{\r\n" + 
					"			 return confirm(\"Are you sure you want to create a time sheet for the following week: \" + week + \" ?\");\r\n" + 
					"		}\r\n" + 
					"	}catch(e){\r\n" + 
					"		print(e.toString());\r\n" + 
					"		return confirm(\"Are you sure you want to create a time sheet for the following week: \" + week + \" ?\");\r\n" + 
					"	}		\r\n" + 
					"}\r\n" + 
					"\r\n" + 
					"function checkTimeSheetForNewUser(){\r\n" + 
					"	document.getElementById('refreshDates').click();\r\n" + 
					"}\r\n" + 
					"");
			beanContent_timeSheetValidation.setTagName("timeSheetValidation");
			container.addLocalBean(beanContent_timeSheetValidation);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * script2 - JavaScript validation for numeric fields.
		 * This script contains JavaScript code that accepts only unsigned
		 * decimal numbers in the time sheet fields.
		 */
		public XSPContainer buildXSPContainer_script2(String baseId, boolean reusable, boolean active){
			XSPContainer container = initXSPTagContainer("script2", baseId, new SwitchElementBuilder(baseId,6), active || !reusable); 
			XSPBeanFormulaTagContent beanContent_nls_js = new XSPBeanFormulaTagContent();
			// The formula is an expression evaluated at render time, so each _ti call is resolved
			// then and the alerts carry translated text. Message 0 is shown for a second decimal
			// point and message 1 for any other rejected key.
			beanContent_nls_js.setContentFormula("\"function allowUnsignedFloat(event){\\n\" +\r\n" + 
					"\"var inputValue = '';\\n\" +\r\n" + 
					"\"if (event.target != null) {\\n\" +\r\n" + 
					"\"inputValue = event.target.value;\\n\" +\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"else if (event.srcElement != null) {\\n\" +\r\n" + 
					"\"inputValue = event.srcElement.value;\\n\" +\r\n" + 
					"\"}\\n\"+\r\n" + 
					"//Browsers different than IE\r\n" + 
					"\"if ( event.which ){\\n\"+\r\n" + 
					"\"if (event && event.which == 46 && inputValue.indexOf(\\\".\\\") >= 0) {\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',0) + \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"if (event && isNaN(String.fromCharCode(event.which)) && event.which != 8  && event.which != 0 && event.which != 46){\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',1)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}else{\\n\"+\r\n" + 
					"\"if (event && event.which == 32)\\n\"+\r\n" + 
					"\"{\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',1)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"return true;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"}else if( window.event ){\\n\"+\r\n" + 
					"//IE browser\r\n" + 
					"\"if (window.event.keyCode == 46 && inputValue.indexOf(\\\".\\\") >= 0) {\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',0)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"if (isNaN(String.fromCharCode(window.event.keyCode)) && window.event.keyCode != 8 && window.event.keyCode !=0 && window.event.keyCode != 46){\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',1)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}else{\\n\"+\r\n" + 
					"\"if (window.event.keyCode == 32 )\\n\"+\r\n" + 
					"\"{\\n\"+\r\n" + 
					"\"alert(\\\"\" + _ti('50bbecae0d001',1)+ \"\\\");\\n\" +\r\n" + 
					"\"return false;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"return true;\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"}\\n\"+\r\n" + 
					"\"}\"");
			beanContent_nls_js.setContentParseHtml(true);
			container.addLocalBean(beanContent_nls_js);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * seticon - sets the icon and its title depending on the status
		 * of the corresponding time sheet task (approved or rejected).
		 */
		public XSPContainer buildXSPContainer_seticon(String baseId, boolean reusable, boolean active){
			XSPContainer container = initXSPTagContainer("seticon", baseId, new SwitchElementBuilder(baseId,7), active || !reusable); 
			XSPBeanFormulaTagContent beanContent_nls_js = new XSPBeanFormulaTagContent();
			// Any value other than "Approved", including an empty one, gets the reject icon and
			// title 54. The base path is taken from the current src up to Approve_Task.gif or
			// Reject_Task.gif.
			beanContent_nls_js.setContentFormula("\"function setIcon(currentField, iconId){\\n\"+\r\n" + 
					"\"	var value = currentField.value;\\n\"+\r\n" + 
					"\"	var oldIconSource = document.getElementById(iconId).src;\\n\"+\r\n" + 
					"\"	var pos = oldIconSource.indexOf(\\\"Approve_Task.gif\\\");\\n\"+\r\n" + 
					"\"	if(pos < 0)\\n\"+\r\n" + 
					"\"		pos = oldIconSource.indexOf(\\\"Reject_Task.gif\\\");\\n\"+\r\n" + 
					"\"	var baseIconPath = oldIconSource.substring(0, pos);\\n\"+\r\n" + 
					"\"	if(value == \\\"Approved\\\"){\\n\"+\r\n" + 
					"\"		document.getElementById(iconId).title = \\\"\"+_ti('50bbecae0d001',53)+\"\\\";\\n\"+	\r\n" + 
					"\"		document.getElementById(iconId).src = baseIconPath + \\\"Approve_Task.gif\\\";\\n\"+\r\n" + 
					"\"		return true;\\n\"+\r\n" + 
					"\"	}\\n\"+\r\n" + 
					"\"	document.getElementById(iconId).title = \\\"\"+_ti('50bbecae0d001',54)+\"\\\";\\n\"+	\r\n" + 
					"\"	document.getElementById(iconId).src = baseIconPath + \\\"Reject_Task.gif\\\";\\n\"+\r\n" + 
					"\"	return true;\\n\"+\r\n" + 
					"\"}\"");
			beanContent_nls_js.setContentParseHtml(true);
			container.addLocalBean(beanContent_nls_js);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * setportletprojectid - Initializes the page.
		 * This javascript performs the context and portlet specific
		 * initialization at the page level.
		 */
		public XSPContainer buildXSPContainer_setportletprojectid(String baseId, boolean reusable, boolean active){
			// Page-level init: loads the ajax helper script and registers one handler before inner
			// tags and one after the HTML DOM is built.
			XSPContainer container = initXSPTagContainer("setportletprojectid", baseId, new SwitchElementBuilder(baseId,8), active || !reusable); 
			XSPBeanFileReference beanFileRef_clientscripts_pe_ajaxutil_js = new XSPBeanFileReference();
			beanFileRef_clientscripts_pe_ajaxutil_js.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
			beanFileRef_clientscripts_pe_ajaxutil_js.setFileType("text/javascript");
			container.addLocalBean(beanFileRef_clientscripts_pe_ajaxutil_js);
			XSPBeanScriptEvent beanScriptEvent_BeforeInnerTagsEvent = new XSPBeanScriptEvent();
			// Nothing runs when sessionData.mustFixResource is the string "true". The page flag is
			// set only as the last step, so if any init call throws, the next render runs the
			// whole sequence again.
			beanScriptEvent_BeforeInnerTagsEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
					"	if (sessionData.mustFixResource == \"true\")\r\n" + 
					"		return;\r\n" + 
					"		\r\n" + 
					"	if (pageData.shared_portletProjectIdInitialized == true) {\r\n" + 
					"		// all these init already done so don't do it again\r\n" + 
					"		return;\r\n" + 
					"	}\r\n" + 
					"	\r\n" + 
					"	import pe_portlet_initialization;\r\n" + 
					"	import pe_context_util;\r\n" + 
					"	initializeQuickrDomino();\r\n" + 
					"	initializeMetaData();\r\n" + 
					"	computePreferredLanguage();\r\n" + 
					"	computeContext(context.getUrl().toString());\r\n" + 
					"	setUserAttributes();\r\n" + 
					"	validateContext();\r\n" + 
					"	validateAccount();\r\n" + 
					"	setProjectStatus();\r\n" + 
					"	setCurrentOu();\r\n" + 
					"	setCrossProjectMode();\r\n" + 
					"	context.removeUrlParameter(\"siteid\");\r\n" + 
					"	context.removeUrlParameter(\"projectid\");\r\n" + 
					"	pageData.siteManagerLabel = _ti('50bbecae0d001',62);\r\n" + 
					"	pageData.myProfileLabel = _ti('50bbecae0d001',63);\r\n" + 
					"	pageData.helpLinkLabel = _ti('50bbecae0d001',64);\r\n" + 
					"	if(context.isPortlet()){\r\n" + 
					"		var forceChangeContext = context.getUrlParameter(\"forcechangecontext\");\r\n" + 
					"		if (forceChangeContext != \"true\") {\r\n" + 
					"			sessionData.portletName= com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context, \"portletname\");\r\n" + 
					"			if(sessionData.portletName==null || sessionData.portletName==\"\") {\r\n" + 
					"				// if empty or null -> probably coming from email -> just set value but do not redirect\r\n" + 
					"				com.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n" + 
					"			}\r\n" + 
					"			else if (sessionData.portletName!=context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE)){\r\n" + 
					"				// portlet name changed -> must redirect away from form\r\n" + 
					"				com.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n" + 
					"				pageData.showFormRedirectionforJSR168 = true;\r\n" + 
					"			}	\r\n" + 
					"		}		\r\n" + 
					"	}\r\n" + 
					"	// set flag to know if init already done in the page	\r\n" + 
					"	pageData.shared_portletProjectIdInitialized = true;\r\n" + 
					"}	\r\n" + 
					"\r\n" + 
					"");
			beanScriptEvent_BeforeInnerTagsEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beanScriptEvent_BeforeInnerTagsEvent);
			XSPBeanScriptEvent beanScriptEvent_AfterHtmlDomEvent = new XSPBeanScriptEvent();
			// Outside a portlet the strict HTML 4.01 doctype is set here; inside a portlet it is
			// not touched.
			beanScriptEvent_AfterHtmlDomEvent.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n" + 
					"	if (sessionData.mustFixResource == \"true\")\r\n" + 
					"		return;\r\n" + 
					"		\r\n" + 
					"	if (!context.isPortlet()){\r\n" + 
					"		// force the browser to standard mode (instead of quirks mode)\r\n" + 
					"		// already included in the portal\r\n" + 
					"		event.getHtmlDocument().setDocType(new org.jdom.DocType(\"HTML\", \"-//W3C//DTD HTML 4.01//EN\", \"http://www.w3.org/TR/html4/strict.dtd\"));\r\n" + 
					"	}\r\n" + 
					"	\r\n" + 
					"	if (com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context)){   \r\n" + 
					"		var domDoc = event.getHtmlDocument();\r\n" + 
					"		var rootElement = domDoc.getRootElement();\r\n" + 
					"		var script = new DOMElement(\"script\");\r\n" + 
					"		script.setAttribute(\"src\",context.getBaseUrlContextPath()+\"/lwpbeans/clientscripts/pe_quickrJ85.js\");\r\n" + 
					"		rootElement.addContent(script);\r\n" + 
					"	}\r\n" + 
					"	\r\n" + 
					"	if ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session) || com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session)) {\r\n" + 
					"		/*if (sessionData.previousProjectId == null || sessionData.previousProjectId == \"\") {\r\n" + 
					"			sessionData.previousProjectId = sessionData.projectId;\r\n" + 
					"		}	*/\r\n" + 
					"		if (sessionData.projectId != sessionData.previousProjectId) {\r\n" + 
					"			var domDoc = event.getHtmlDocument();\r\n" + 
					"			var rootElement = domDoc.getRootElement();\r\n" + 
					"			var script = new DOMElement(\"script\");\r\n" + 
					"			script.setText(\"var button = document.getElementById('tg_mainmenu_button'); if (button) button.click();else if (parent) {var button = parent.document.getElementById('tg_mainmenu_button'); if (button) button.click();}\");\r\n" + 
					"			rootElement.addContent(script);\r\n" + 
					"			sessionData.previousProjectId = sessionData.projectId;\r\n" + 
					"		}\r\n" + 
					"	}\r\n" + 
					"	\r\n" + 
					"	// For Live only: if the current site changes -> handle the display of the Manage Users link\r\n" + 
					"	if ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session)) {\r\n" + 
					"		/*if (sessionData.previousSiteId == null || sessionData.previousSiteId == \"\") {\r\n" + 
					"			sessionData.previousSiteId = sessionData.siteId;\r\n" + 
					"		}*/\r\n" + 
					"\r\n" + 
					"		if (sessionData.siteId != sessionData.previousSiteId) {\r\n" + 
					"			// current site changed\r\n" + 
					"			if (!com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteAdministrator(session)) {\r\n" + 
					"				// For GalnoTro Administrator, the link is always displayed -> not need to hide / show\r\n" + 
					"				var domDoc = event.getHtmlDocument();\r\n" + 
					"				var rootElement = domDoc.getRootElement();\r\n" + 
					"				var script = new DOMElement(\"script\");\r\n" + 
					"				if (com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteManager(session, sessionData.siteId)) {\r\n" + 
					"					// user is site manager -> display the link\r\n" + 
					"					script.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='';\");\r\n" + 
					"				}	\r\n" + 
					"				else {\r\n" + 
					"					// hide the link\r\n" + 
					"					script.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='none';\");\r\n" + 
					"				}\r\n" + 
					"				rootElement.addContent(script);\r\n" + 
					"			}	\r\n" + 
					"			sessionData.previousSiteId = sessionData.siteId;\r\n" + 
					"		}	\r\n" + 
					"	}	\r\n" + 
					"}");
			beanScriptEvent_AfterHtmlDomEvent.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			container.addLocalBean(beanScriptEvent_AfterHtmlDomEvent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * Body - Body of the page
		 * 
		 */
		public XSPContainer buildXSPContainer_body1(String baseId, boolean reusable, boolean active){
			XSPContainer container = initXSPTagContainer("body1", baseId, new SwitchElementBuilder(baseId,9), active || !reusable); 
			XSPBeanHideWhen beanHideWhen_onlyShowForm = new XSPBeanHideWhen();
			// True only when the portlet-name check above asked for a redirect. The whole body,
			// including the time sheet document, is then left out.
			beanHideWhen_onlyShowForm.setHideWhen("return pageData.showFormRedirectionforJSR168 == true;");
			container.addLocalBean(beanHideWhen_onlyShowForm);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Children are added in this order, each non-reusable and active, so each is built
			// active.
			container.addChild(buildXSPContainer_nls(baseId, false, true));
			container.addChild(buildXSPContainer_script6(baseId, false, true));
			container.addChild(buildXSPContainer_script9(baseId, false, true));
			container.addChild(buildXSPContainer_timesheetdoc(baseId, false, true));
			return container;
		}

		/**
		 * nls - registers the translated messages of the time sheet
		 * under the id "timesheetnls".
		 */
		public XSPContainer buildXSPContainer_nls(String baseId, boolean reusable, boolean active){
			XSPContainer container = initXSPTagContainer("nls", baseId, new SwitchElementBuilder(baseId,10), active || !reusable); 
			XSPBeanComponent beanComponent_nls_tc = new XSPBeanComponent();
			beanComponent_nls_tc.setComponentName("nls_tc");
			// fillProperties is empty, so the component gets only the fixed properties set below.
			beanComponent_nls_tc.setFreeFormula("function fillProperties(componentData) {\r\n" + 
					"	// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n" + 
					"");
			RuntimeCollectionProperty rtprop_Root_nls_tc = new RuntimeCollectionProperty(null);
			rtprop_Root_nls_tc.addChild(new RuntimeStringProperty("id", "timesheetnls"));
			RuntimeMultipleProperty rtprop_strings = new RuntimeMultipleProperty("strings");
			RuntimeCollectionProperty newCollection1 = new RuntimeCollectionProperty(null);
			newCollection1.addChild(new RuntimeStringProperty("key", "error_only_digits"));
			// Same message index that allowUnsignedFloat uses for a rejected key, so both paths
			// show the same text.
			newCollection1.addChild(new RuntimeFormulaProperty("value", "_ti('50bbecae0d001',1)"));
			rtprop_strings.addValue(newCollection1);
			RuntimeCollectionProperty newCollection2 = new RuntimeCollectionProperty(null);
			newCollection2.addChild(new RuntimeStringProperty("key", "unexpected_error"));
			newCollection2.addChild(new RuntimeFormulaProperty("value", "_ti('50bbecae0d001',57)"));
			rtprop_strings.addValue(newCollection2);
			rtprop_Root_nls_tc.addChild(rtprop_strings);
			beanComponent_nls_tc.setProperties(rtprop_Root_nls_tc);
			container.addLocalBean(beanComponent_nls_tc);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

	}
}
