package xsp.galnotro.extensions;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;

public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher {
	
	/**
	 * The same instance is returned for every locale.
	 */
	public XSPPage getXSPPage(Locale locale) {
		return this;
	}

	public pe_deliverables_alldocumentshierarchical() {
	// The document starts with a null root element.
	htmlDocument = new Document((Element) null);
	javaClassPackage = "xsp.galnotro.extensions";
	charset = "ISO8859-1";
	}

	public int getVersionNumber() {
		return 11;
	}
	
	public String getSourcePageName() {
		return "galnotro/extensions/pe_deliverables_alldocumentshierarchical";
	}
	
	public String getUID() {
		return "50bf4f6b220e0";
	}
	
	/**
	 * Only switch indices 1 to 3 have tag ids. Any other index, including 0 and 4 to 8, gives
	 * null.
	 */
	public String getTagId(int index) {
	if (index == 1) return "html1";
	else if (index == 2) return "head1";
	else if (index == 3) return "body";
	else return null;
	}

	public String getFormName() {
		return "galnotro/extensions/pe_deliverables_alldocumentshierarchical";
	}

	/**
	 * Builds the key from the index, for example 4 gives "_ti4".
	 */
	public String getTranslationByIndex(int index) {
		return "_ti" + String.valueOf(index);
	}

	protected XSPContainer buildXSPContainers(String scope) {
		return buildXSPContainer_XSPPageContainer0(scope, true, true);
	}

	public XSPContainer buildXSPContainer_XSPPageContainer0(String scope, boolean isRoot, boolean isActive) {
		// A nested container (isRoot false) is always built active; only the root honours
		// isActive. Every caller in this class passes isRoot false and isActive true.
		XSPContainer container = initXSPPageContainer(scope, new SwitchElementBuilder(scope, 0), isActive || !isRoot);
		XSPBeanPageProperties localBean0 = new XSPBeanPageProperties();
		// property: authenticationRequired
		localBean0.setAuthenticationRequired(true);
		container.addLocalBean(localBean0);
		// Runs once per page: the shared_portletProjectIdInitialized flag is set only on the last
		// line of the formula. If mustFixResource is "true", the formula returns early without
		// setting the flag, so the whole initialisation runs again on the next pass. The init
		// calls after the imports run in the listed order. The siteid and projectid URL parameters
		// are removed only after computeContext has read the URL. In a portlet, a changed portlet
		// name stores the new name and sets showFormRedirectionforJSR168. Passing
		// forcechangecontext=true skips that check.
		XSPBeanScriptEvent localBean1 = new XSPBeanScriptEvent();
		// property: eventFormula
		localBean1.setEventFormula(
		"function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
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
		"	pageData.siteManagerLabel = _t(\"Global Settings\");\r\n" + 
		"	pageData.myProfileLabel = _t(\"My Profile\");\r\n" + 
		"	pageData.helpLinkLabel = _t(\"Help\");\r\n" + 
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
		"\r\n");
		// This event name pairs with the XEVBeforeInnerTags parameter of the handler above.
		localBean1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
		container.addLocalBean(localBean1);
		// Each injected script is paired with updating previousProjectId or previousSiteId, so the
		// menu click or Manage Users toggle is emitted once per change. Site administrators get no
		// toggle script, but previousSiteId still advances for them. Outside a portlet, a strict
		// HTML 4.01 doctype is set.
		XSPBeanScriptEvent localBean2 = new XSPBeanScriptEvent();
		// property: eventFormula
		localBean2.setEventFormula(
		"function handleEvent(event : XEVAfterHtmlDom) {\r\n" + 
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
		// This event name pairs with the XEVAfterHtmlDom parameter of the handler above.
		localBean2.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
		container.addLocalBean(localBean2);
		// Adds pe_ajaxutil.js to the page as a text/javascript file reference.
		XSPBeanFileReference localBean3 = new XSPBeanFileReference();
		// property: fileName
		localBean3.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
		// property: fileType
		localBean3.setFileType("text/javascript");
		container.addLocalBean(localBean3);
		// rootContainer is assigned before loadBeanEventListeners and before the child builders
		// run, so it is already set while the html1 subtree is built.
		container.setSorted(true);
		rootContainer = container;
		container.loadBeanEventListeners();
		container.addChild(buildXSPContainer_html1(scope, false, true));
		return container;
	}

	public XSPContainer buildXSPContainer_html1(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("html1", scope, new SwitchElementBuilder(scope, 1), isActive || !isRoot);
		container.setSorted(true);
		container.loadBeanEventListeners();
		// head1 is added before welcomebody and body. Its hide-when formula sets
		// pageData.neededToBeSoloBoolean, which the servletmode formula reads.
		container.addChild(buildXSPContainer_head1(scope, false, true));
		// welcomebody's formula sets pageData.displayWelcomePage, and body hides on the same flag.
		// When that flag is set, only one of the two is shown.
		container.addChild(buildXSPContainer_welcomebody(scope, false, true));
		container.addChild(buildXSPContainer_body(scope, false, true));
		return container;
	}

	public XSPContainer buildXSPContainer_head1(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("head1", scope, new SwitchElementBuilder(scope, 2), isActive || !isRoot);
		// Besides deciding visibility, this formula records needToBeSolo as a boolean. The head is
		// hidden in a portlet, or unless the needToBeSolo URL parameter equals "true".
		XSPBeanHideWhen localBean0 = new XSPBeanHideWhen();
		// property: hideWhen
		localBean0.setHideWhen("var neededToBeSolo = context.getUrlParameter(\"needToBeSolo\");\r\n" + 
		"	if (neededToBeSolo == \"true\"){\r\n" + 
		"		pageData.neededToBeSoloBoolean = true;\r\n" + 
		"	}else{\r\n" + 
		"		pageData.neededToBeSoloBoolean = false;\r\n" + 
		"	}\r\n" + 
		"context.isPortlet() || !pageData.neededToBeSoloBoolean;");
		container.addLocalBean(localBean0);
		// Styles.css is linked only outside a portlet and only when the request has no
		// isCalledByAjax parameter.
		XSPBeanScriptEvent localBean1 = new XSPBeanScriptEvent();
		// property: eventFormula
		localBean1.setEventFormula(
		"function handleEvent(event : XEVAfterHtmlDom) {\r\n" + 
		"	// >>>Insert your code here ...<<<\r\n" + 
		"	if (!context.isPortlet() && !context.getUrl().hasParameter(\"isCalledByAjax\")){\r\n" + 
		"		var dompage = event.getHtmlDocument();\r\n" + 
		"		var root = dompage.getRootElement();\r\n" + 
		"		var element = root.getChild(\"head\");\r\n" + 
		"		var elem = new DOMElement(\"link\");\r\n" + 
		"		var att = new DOMAttribute(\"type\",\"text/css\");\r\n" + 
		"		elem.setAttribute(att);\r\n" + 
		"		var att3 = new DOMAttribute(\"rel\",\"stylesheet\");\r\n" + 
		"		elem.setAttribute(att3);\r\n" + 
		"		var att2 = new DOMAttribute(\"href\",\"/lwpbeans/servlet/stylesheets/Styles.css\");\r\n" + 
		"		elem.setAttribute(att2);\r\n" + 
		"		element.addContent(elem);\r\n" + 
		"	}\r\n" + 
		"}");
		localBean1.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
		container.addLocalBean(localBean1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_welcomebody(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("welcomebody", scope, new SwitchElementBuilder(scope, 3), isActive || !isRoot);
		// Hidden when displayWelcomePage() returns false. The result is also stored in pageData
		// for the body container.
		XSPBeanHideWhen localBean0 = new XSPBeanHideWhen();
		// property: hideWhen
		localBean0.setHideWhen(
		"import pe_util;\r\n" + 
		"pageData.displayWelcomePage = displayWelcomePage();\r\n" + 
		"\r\n" + 
		"if(!pageData.displayWelcomePage){\r\n" + 
		"	return true;\r\n" + 
		"}\r\n" + 
		"return false;");
		container.addLocalBean(localBean0);
		container.setSorted(true);
		container.loadBeanEventListeners();
		container.addChild(buildXSPContainer_xsp2(scope, false, true));
		container.addChild(buildXSPContainer_xsp5(scope, false, true));
		return container;
	}

	public XSPContainer buildXSPContainer_xsp2(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("xsp2", scope, new SwitchElementBuilder(scope, 4), isActive || !isRoot);
		// Pulls the hiddenbreads element from this same page.
		XSPBeanInclude localBean0 = new XSPBeanInclude();
		// property: fromHtmlId
		localBean0.setFromHtmlId("hiddenbreads");
		// property: samePage
		localBean0.setSamePage(true);
		container.addLocalBean(localBean0);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_xsp5(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("xsp5", scope, new SwitchElementBuilder(scope, 5), isActive || !isRoot);
		// Pulls the includewelcome element from the pe_welcome page.
		XSPBeanInclude localBean0 = new XSPBeanInclude();
		// property: fromHtmlId
		localBean0.setFromHtmlId("includewelcome");
		// property: xspPageName
		localBean0.setXspPageName("galnotro/welcome/pe_welcome.xsp");
		container.addLocalBean(localBean0);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_body(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("body", scope, new SwitchElementBuilder(scope, 6), isActive || !isRoot);
		// Mirrors welcomebody: hidden exactly when pageData.displayWelcomePage is set.
		XSPBeanHideWhen localBean0 = new XSPBeanHideWhen();
		// property: hideWhen
		localBean0.setHideWhen(
		"if(pageData.displayWelcomePage){\r\n" + 
		"	return true;\r\n" + 
		"}\r\n" + 
		"return false;");
		container.addLocalBean(localBean0);
		container.setSorted(true);
		container.loadBeanEventListeners();
		container.addChild(buildXSPContainer_servletmode(scope, false, true));
		container.addChild(buildXSPContainer_xsp7(scope, false, true));
		return container;
	}

	public XSPContainer buildXSPContainer_servletmode(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("servletmode", scope, new SwitchElementBuilder(scope, 7), isActive || !isRoot);
		// Same condition as head1, reusing the flag head1's formula stored: hidden in a portlet,
		// or when needToBeSolo was not "true".
		XSPBeanHideWhen localBean0 = new XSPBeanHideWhen();
		// property: hideWhen
		localBean0.setHideWhen("context.isPortlet() || !pageData.neededToBeSoloBoolean;\r\n");
		container.addLocalBean(localBean0);
		container.setSorted(true);
		container.loadBeanEventListeners();
		container.addChild(buildXSPContainer_formlabeldefiner(scope, false, true));
		container.addChild(buildXSPContainer_servletgui(scope, false, true));
		return container;
	}

	public XSPContainer buildXSPContainer_formlabeldefiner(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("formlabeldefiner", scope, new SwitchElementBuilder(scope, 8), isActive || !isRoot);
		XSPBeanComponent localBean0 = new XSPBeanComponent();
		// property: componentName
		localBean0.setComponentName("TG_LWP_servletFormLabelDefiner");
		// property: freeFormula
		localBean0.setFreeFormula("function fillProperties(componentData) {\r\n" + 
		"	// >>>Insert your code here ...<<<\r\n" + 
		"}\r\n" + 
		"");
		RuntimeCollectionProperty propertyCollection0 = new RuntimeCollectionProperty(null);
		// The form label is computed through _t, so it follows the translation lookup.
		RuntimeFormulaProperty formulaProperty0 = new RuntimeFormulaProperty("formLabel", "return _t(\"All Tasks By WBS\");");
		propertyCollection0.addChild(formulaProperty0);
		// property: properties
		localBean0.setProperties(propertyCollection0);
		container.addLocalBean(localBean0);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

}
