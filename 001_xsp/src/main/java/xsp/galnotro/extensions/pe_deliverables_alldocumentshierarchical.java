/*
 * Builds and renders a server-side page that lists a project's tasks and work-breakdown entries as
 * a levelled, paged view, with a level picker, a bookmark checkbox, progress bars and popup forms.
 * buildXSPContainers assembles a tree of XSPContainer nodes. Each node holds beans and a
 * SwitchElementBuilder that keeps the node's numeric index. When the page renders, that index
 * picks a proceedElement_ method, which makes the node's JDOM element, and a proceedInnerTags_
 * method, which writes literal markup and rethrows the event to children looked up by prefix plus
 * id. Nodes share state through pageData and sessionData, so the order of the children matters.
 */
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
import com.norrivex.xsp.components.XSPBeanCallerContentPart;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.servlet.XSPEngine;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;

/**
 * The class is both the page and its own dispatcher. The buildXSPContainer_ methods describe the
 * container tree, and each node is rendered by a pair of proceedElement_ and proceedInnerTags_
 * methods. The two halves are linked by the integer each build method gives to its
 * SwitchElementBuilder. In both switches of the builder, that number must select the proceed pair
 * written for the same tag id; otherwise a node would render another tag's element and children.
 */
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher {
	
	/**
	 * The locale argument is ignored, so every locale gets this same instance. Any
	 * language-specific text comes from the _t calls that the formulas evaluate at request time.
	 */
	public XSPPage getXSPPage(Locale locale) {
		return this;
	}

	public pe_deliverables_alldocumentshierarchical() {
	// The document starts without a root element. proceedElement_html1 checks JDom.rootElement and
	// installs the html element as root only while none is set, so the first html element created
	// for this document becomes its root.
	htmlDocument = new Document((Element) null);
	javaClassPackage = "xsp.galnotro.extensions";
	charset = "ISO8859-1";
	}

	public int getVersionNumber() {
		return 11;
	}
	
	/**
	 * Returns the same string as getFormName. The includform container names this path with .xsp
	 * added when it includes the infopage element, so renaming the page source here leaves that
	 * literal include pointing at the old name.
	 */
	public String getSourcePageName() {
		return "galnotro/extensions/pe_deliverables_alldocumentshierarchical";
	}
	
	public String getUID() {
		return "50bf4f6b220e0";
	}
	
	/**
	 * Only indexes 1, 2 and 3 have names here: html1, head1 and body. Index 0 and every other
	 * value, including the other builder indexes up to 66, return null.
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
	 * Builds a key by putting _ti in front of the decimal index: 7 gives _ti7, 0 gives _ti0 and -1
	 * gives _ti-1. Nothing is looked up; the key is returned as built.
	 */
	public String getTranslationByIndex(int index) {
		return "_ti" + String.valueOf(index);
	}

	/**
	 * Builds the whole tree in one call, starting from the page container. The root is built with
	 * isRoot and isActive both true, so its activation flag, isActive || !isRoot, comes out true.
	 */
	protected XSPContainer buildXSPContainers(String scope) {
		return buildXSPContainer_XSPPageContainer0(scope, true, true);
	}

	/**
	 * Builds the page container with page properties, two script events and one script file
	 * reference, then the html1 subtree. The last initXSP argument is isActive || !isRoot. Every
	 * child call in this class passes (false, true) in those two slots, whatever the parameters
	 * are named there, so the flag is true for every container built here as well as for the root.
	 */
	public XSPContainer buildXSPContainer_XSPPageContainer0(String scope, boolean isRoot, boolean isActive) {
		// Index 0 routes to proceedElement_XSPPageContainer0, which returns null. This container
		// therefore adds no element of its own, and proceedInnerTags_XSPPageContainer0 writes
		// html1 straight into the parent it is given.
		XSPContainer container = initXSPPageContainer(scope, new SwitchElementBuilder(scope, 0), isActive || !isRoot);
		// Marks the whole page as requiring an authenticated user. The bean sits on the page
		// container rather than on any tag node.
		XSPBeanPageProperties localBean0 = new XSPBeanPageProperties();
		// property: authenticationRequired
		localBean0.setAuthenticationRequired(true);
		container.addLocalBean(localBean0);
		// The before-inner-tags script initializes once per page. It returns at once when
		// sessionData.mustFixResource is the string true, or when
		// pageData.shared_portletProjectIdInitialized is already true, and it sets that flag as
		// its final statement. In between, it runs the imported initialization and context helpers
		// in a fixed order, removes the siteid and projectid URL parameters, and stores translated
		// labels for global settings, profile and help in pageData.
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
		// In portlet mode, unless the forcechangecontext URL parameter is the string true, the
		// script compares the portlet name stored in the application session with the page
		// attribute from the portlet settings. An empty or null stored name is simply set from the
		// settings. A different stored name is overwritten, and
		// pageData.showFormRedirectionforJSR168 becomes true. A stored name equal to the setting
		// changes nothing.
		localBean1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
		container.addLocalBean(localBean1);
		// The after-DOM script edits the finished JDOM document. Like the first script, it returns
		// early when sessionData.mustFixResource is the string true. Outside portlet mode it sets
		// an HTML 4.01 strict doctype. When a context helper check passes, it appends to the root
		// element a script element that loads a client file from the context path.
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
		// When either of two PEUtil mode checks is true and sessionData.projectId differs from
		// previousProjectId, the script appends code that clicks tg_mainmenu_button, in this
		// document or else in the parent, and updates previousProjectId, so the click fires once
		// per project change. Under the first check alone, a site change shows or hides
		// tg_pe_manageusers_li for users who are not site administrators, depending on whether
		// they manage the new site. previousSiteId is updated on every site change.
		localBean2.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
		container.addLocalBean(localBean2);
		// Attaches a JavaScript file reference to the page container itself rather than to a
		// single tag node.
		XSPBeanFileReference localBean3 = new XSPBeanFileReference();
		// property: fileName
		localBean3.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
		// property: fileType
		localBean3.setFileType("text/javascript");
		container.addLocalBean(localBean3);
		// Every container in this class is marked sorted and only then has loadBeanEventListeners
		// called, after all of its local beans are added. Keeping that order means the
		// script-event beans above are already in the container when its listeners are loaded.
		container.setSorted(true);
		// rootContainer is assigned before any child is built, so the child build methods run with
		// the root already recorded.
		rootContainer = container;
		container.loadBeanEventListeners();
		// html1 is the only direct child; its own build method adds head1, welcomebody and body.
		container.addChild(buildXSPContainer_html1(scope, false, true));
		return container;
	}

	/**
	 * Builds the html node, which has no beans of its own. Its three children are added in the
	 * same order in which proceedInnerTags_html1 renders them.
	 */
	public XSPContainer buildXSPContainer_html1(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("html1", scope, new SwitchElementBuilder(scope, 1), isActive || !isRoot);
		container.setSorted(true);
		container.loadBeanEventListeners();
		container.addChild(buildXSPContainer_head1(scope, false, true));
		container.addChild(buildXSPContainer_welcomebody(scope, false, true));
		container.addChild(buildXSPContainer_body(scope, false, true));
		return container;
	}

	public XSPContainer buildXSPContainer_head1(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("head1", scope, new SwitchElementBuilder(scope, 2), isActive || !isRoot);
		// The hide-when first sets pageData.neededToBeSoloBoolean. The flag is true only when the
		// needToBeSolo URL parameter is exactly the string true, and false for any other value or
		// when the parameter is missing. The last expression hides head1 in portlet mode or when
		// the flag is false. The hide-when formulas of servletmode, leftmenucomp and xsp7 read the
		// same flag, and proceedInnerTags_html1 reaches head1 before body. Example: outside
		// portlet mode with needToBeSolo=true, the flag is true and head1 is shown.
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
		// Outside portlet mode, and only when the URL has no isCalledByAjax parameter, this
		// appends a link element to the root's head child. The link has type text/css, rel
		// stylesheet and a fixed stylesheet href. root.getChild finds that child by the element
		// name head, which proceedElement_head1 creates.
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

	/**
	 * Builds a second body element that shows welcome content instead of the task view. This node
	 * and the body node use one pageData value to decide which of them renders.
	 */
	public XSPContainer buildXSPContainer_welcomebody(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("welcomebody", scope, new SwitchElementBuilder(scope, 3), isActive || !isRoot);
		// Stores the result of displayWelcomePage() from the imported helper in
		// pageData.displayWelcomePage, and hides this node when that result is falsy. The body
		// node hides itself when the same value is truthy. A true result therefore shows
		// welcomebody and hides body, and a false result does the reverse. welcomebody is rendered
		// before body, which lets body read the value stored here.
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

	/**
	 * Includes the hiddenbreads element from this same page, as samePage true states, instead of
	 * naming another page the way xsp5 does.
	 */
	public XSPContainer buildXSPContainer_xsp2(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("xsp2", scope, new SwitchElementBuilder(scope, 4), isActive || !isRoot);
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

	/**
	 * Includes the includewelcome element of the welcome page. As a child of welcomebody, it
	 * appears only when the welcome page is chosen.
	 */
	public XSPContainer buildXSPContainer_xsp5(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("xsp5", scope, new SwitchElementBuilder(scope, 5), isActive || !isRoot);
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

	/**
	 * Builds the main body element. Its two children, servletmode and xsp7, have complementary
	 * hide-when formulas, so exactly one of them renders the task view.
	 */
	public XSPContainer buildXSPContainer_body(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("body", scope, new SwitchElementBuilder(scope, 6), isActive || !isRoot);
		// Reads pageData.displayWelcomePage as stored by welcomebody's hide-when. When that value
		// is truthy this body is hidden; otherwise it is shown.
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

	/**
	 * Wraps the stand-alone layout: a form label definer, followed by the servletgui frame with
	 * its top menu, left menu, form and footer.
	 */
	public XSPContainer buildXSPContainer_servletmode(String scope, boolean isRoot, boolean isActive) {
		XSPContainer container = initXSPTagContainer("servletmode", scope, new SwitchElementBuilder(scope, 7), isActive || !isRoot);
		// Hidden in portlet mode or when neededToBeSoloBoolean is false, while xsp7 hides on
		// !isPortlet && flag. Truth table: portlet true shows only xsp7; portlet false with the
		// flag true shows only servletmode; portlet false with the flag false shows only xsp7. The
		// view therefore renders once, either framed here or directly in xsp7.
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

	/**
	 * Configures TG_LWP_servletFormLabelDefiner with one property, formLabel. Its formula returns
	 * the translated All Tasks By WBS title, and the fillProperties function has no statements.
	 */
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
		// A collection built with a null name serves as the unnamed top-level property bag. Named
		// properties are added to it, and the whole bag goes to setProperties. Every component
		// configuration in this class follows that shape, using named collections and multiple
		// properties for nested groups and lists.
		RuntimeCollectionProperty propertyCollection0 = new RuntimeCollectionProperty(null);
		RuntimeFormulaProperty formulaProperty0 = new RuntimeFormulaProperty("formLabel", "return _t(\"All Tasks By WBS\");");
		propertyCollection0.addChild(formulaProperty0);
		// property: properties
		localBean0.setProperties(propertyCollection0);
		container.addLocalBean(localBean0);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	/**
	 * Builds TG_LWP_servletgui, a frame component with four caller content parts. Containers and
	 * labels are registered in the same order, pairing topmenucomp with menu, leftmenucomp with
	 * leftgenericmenu, formcomp with form, and footer1 with servlet_footer. Each of those children
	 * carries an XSPBeanCallerContentPart with its matching label.
	 */
	public XSPContainer buildXSPContainer_servletgui(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		// targetName plays the scope role, and reload and initial fill the isRoot and isActive
		// slots, so the flag is initial || !reload. Called from servletmode with (false, true), it
		// is true.
		XSPContainer servletgui =
			initXSPTagContainer("servletgui", targetName, new SwitchElementBuilder(targetName,9), initial || !reload);


		XSPBeanComponent beanComponent_0 = new XSPBeanComponent();
		beanComponent_0.addCallerContentPartContainer("topmenucomp");
		beanComponent_0.addCallerContentPartContainer("leftmenucomp");
		beanComponent_0.addCallerContentPartContainer("formcomp");
		beanComponent_0.addCallerContentPartContainer("footer1");
		
		beanComponent_0.addCallerContentPartLabel("menu");
		beanComponent_0.addCallerContentPartLabel("leftgenericmenu");
		beanComponent_0.addCallerContentPartLabel("form");
		beanComponent_0.addCallerContentPartLabel("servlet_footer");
		beanComponent_0.setComponentName("TG_LWP_servletgui");
		beanComponent_0.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
		RuntimeCollectionProperty runtimeCollectionProperty_5 = new RuntimeCollectionProperty(null);

		// bannerImage returns getBannerPath() from the imported servlet script only when
		// hideServletGuiBanner() is false. When the banner is hidden, the formula reaches its end
		// without a return statement.
		runtimeCollectionProperty_5.addChild(new RuntimeFormulaProperty("bannerImage",
				"import pe_util;\r\nif(!hideServletGuiBanner()){\r\n\timport servlet_util;\r\n\treturn getBannerPath();\r\n}"));

		// File path properties are made with the no-argument constructor, then named, and given a
		// value only where one is needed. backgroundImage gets a fixed image path here, while
		// backgroundUrl below is left unset.
		RuntimeFilePathProperty runtimeFilePathProperty_6 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_6.setName("backgroundImage");
		runtimeFilePathProperty_6.setValue("/galnotro/servlet/media/projexecbannerbg.jpg");

		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_6);

		RuntimeFilePathProperty runtimeFilePathProperty_7 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_7.setName("backgroundUrl");


		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_7);


		// hideBannerLinks calls the same hideServletGuiBanner() helper as bannerImage and as the
		// hide-when formulas of topmenuitem and leftmenuitem. One helper result therefore hides
		// the banner image, its links and both menu components together.
		runtimeCollectionProperty_5.addChild(new RuntimeFormulaProperty("hideBannerLinks",
				"import pe_util;\r\nreturn hideServletGuiBanner();"));

		RuntimeFilePathProperty runtimeFilePathProperty_8 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_8.setName("includeHeaderPageUrl");


		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_8);

		// bannerLinks is a multiple property holding one link collection. It contains an icon with
		// no path, the user profile account page as url, a hide string with no value, a translated
		// My Profile label, and an onClick given as an explicit null property.
		RuntimeMultipleProperty runtimeMultipleProperty_9 = new RuntimeMultipleProperty("bannerLinks");

		RuntimeCollectionProperty runtimeCollectionProperty_10 = new RuntimeCollectionProperty(null);

		RuntimeFilePathProperty runtimeFilePathProperty_11 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_11.setName("icon");


		runtimeCollectionProperty_10.addChild(runtimeFilePathProperty_11);

		RuntimeFilePathProperty runtimeFilePathProperty_12 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_12.setName("url");
		runtimeFilePathProperty_12.setValue("/sitemanager/userprofile/tg_userprofile_account.xsp");

		runtimeCollectionProperty_10.addChild(runtimeFilePathProperty_12);


		runtimeCollectionProperty_10.addChild(new RuntimeStringProperty("hide"));


		runtimeCollectionProperty_10.addChild(new RuntimeFormulaProperty("label","_t(\"My Profile\")"));

		RuntimeNullProperty runtimeNullProperty_13 = new RuntimeNullProperty();
		runtimeNullProperty_13.setName("onClick");


		runtimeCollectionProperty_10.addChild(runtimeNullProperty_13);

		runtimeMultipleProperty_9.addValue(runtimeCollectionProperty_10);

		runtimeCollectionProperty_5.addChild(runtimeMultipleProperty_9);


		// hideLeftMenuFormula is stored as a plain string property holding return true;, not as a
		// formula property, so the text is passed on exactly as written.
		runtimeCollectionProperty_5.addChild(new RuntimeStringProperty("hideLeftMenuFormula", "return true;"));

		RuntimeFilePathProperty runtimeFilePathProperty_14 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_14.setName("helpIcon");


		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_14);

		RuntimeFilePathProperty runtimeFilePathProperty_15 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_15.setName("helpUrl");
		runtimeFilePathProperty_15.setValue("/galnotro/help/onlinehelp.xsp");

		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_15);

		RuntimeFilePathProperty runtimeFilePathProperty_16 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_16.setName("loginIcon");


		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_16);

		RuntimeFilePathProperty runtimeFilePathProperty_17 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_17.setName("loginUrl");
		runtimeFilePathProperty_17.setValue("/galnotro/servlet/pe_login.xsp");

		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_17);

		RuntimeFilePathProperty runtimeFilePathProperty_18 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_18.setName("logoutIcon");


		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_18);

		RuntimeFilePathProperty runtimeFilePathProperty_19 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_19.setName("logoutUrl");
		runtimeFilePathProperty_19.setValue("/galnotro/servlet/pe_logout.xsp");

		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_19);


		// guiType is the literal Form, not a formula.
		runtimeCollectionProperty_5.addChild(new RuntimeStringProperty("guiType", "Form"));


		// formLabel is a formula that reads pageData.servletFormLabel when the component is
		// evaluated. formlabeldefiner, the sibling rendered just before servletgui inside
		// servletmode, is configured with the translated page label.
		runtimeCollectionProperty_5.addChild(new RuntimeFormulaProperty("formLabel","pageData.servletFormLabel"));


		// onLoad returns a client call: iframeResize on tg_pe_domIframe with 1. The inner quotes
		// are escaped twice, once for the Java literal and once for the string literal inside the
		// formula, which is why they appear as backslash, backslash, backslash, quote in the
		// source.
		runtimeCollectionProperty_5.addChild(new RuntimeFormulaProperty("onLoad",
				"return \"iframeResize(\\\"tg_pe_domIframe\\\",1);\";"));

		beanComponent_0.setProperties(runtimeCollectionProperty_5);

		servletgui.addLocalBean(beanComponent_0);

		servletgui.setSorted(true);
		servletgui.loadBeanEventListeners();

		// build the children hierarchy if required

		if (reload || !XSPEngine.isTargetNonEmpyComponent("TG_LWP_servletgui")) {

		      // Children are built only when reload is true or XSPEngine.isTargetNonEmpyComponent
		      // reports false for TG_LWP_servletgui. servletmode passes reload as false, so the
		      // engine check alone decides whether the four content part containers exist.
		      // proceedInnerTags_servletgui still looks up all four by id.
		      servletgui.addChild(buildXSPContainer_topmenucomp(targetName, false, true));

		      servletgui.addChild(buildXSPContainer_leftmenucomp(targetName, false, true));

		      servletgui.addChild(buildXSPContainer_formcomp(targetName, false, true));

		      servletgui.addChild(buildXSPContainer_footer1(targetName, false, true));

		}

		return servletgui;
	}

	/**
	 * Content part container labelled menu. Its only child is topmenuitem, which
	 * proceedInnerTags_topmenucomp renders between line breaks.
	 */
	public XSPContainer buildXSPContainer_topmenucomp(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer topmenucomp =
			initXSPTagContainer("topmenucomp", targetName, new SwitchElementBuilder(targetName,10), initial || !reload);


		XSPBeanCallerContentPart beanCallerContentPart_0 = new XSPBeanCallerContentPart();
		beanCallerContentPart_0.setLabel("menu");


		topmenucomp.addLocalBean(beanCallerContentPart_0);

		topmenucomp.setSorted(true);
		topmenucomp.loadBeanEventListeners();

		// build the children hierarchy


		topmenucomp.addChild(buildXSPContainer_topmenuitem(targetName, false, true));


		return topmenucomp;
	}

	public XSPContainer buildXSPContainer_topmenuitem(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer topmenuitem =
			initXSPTagContainer("topmenuitem", targetName, new SwitchElementBuilder(targetName,11), initial || !reload);


		// Hidden whenever hideServletGuiBanner() returns true, the same condition that suppresses
		// the banner image and links in servletgui.
		XSPBeanHideWhen beanHideWhen_0 = new XSPBeanHideWhen();
		beanHideWhen_0.setHideWhen("import pe_util;\r\nreturn hideServletGuiBanner();");

		topmenuitem.addLocalBean(beanHideWhen_0);

		// The top menu component gets its data from fillTopMenu(componentData) in the imported
		// servlet script. The static properties only declare dropDownPageHide as a formula
		// returning true, a dropDownPage group, and an empty menuElements list.
		XSPBeanComponent beanComponent_1 = new XSPBeanComponent();
		beanComponent_1.setComponentName("TG_LWP_servlet_top_menu");
		beanComponent_1.setFreeFormula("// The fill function now only implements a 2 level menu\r\n\r\n" +
				"function fillProperties(componentData) {\r\n" +
				"\timport servlet_util;\r\n" +
				"\tfillTopMenu(componentData);\r\n" +
				"}");
		RuntimeCollectionProperty runtimeCollectionProperty_10 = new RuntimeCollectionProperty(null);

		runtimeCollectionProperty_10.addChild(new RuntimeFormulaProperty("dropDownPageHide","return true;"));

		// dropDownPage is a named collection, which is how a nested group is declared. It holds an
		// unset page url, an empty label, hasEdit set to true, and edit icon and edit page url
		// properties without values.
		RuntimeCollectionProperty runtimeCollectionProperty_11 = new RuntimeCollectionProperty("dropDownPage");

		RuntimeFilePathProperty runtimeFilePathProperty_12 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_12.setName("dropDownPageUrl");


		runtimeCollectionProperty_11.addChild(runtimeFilePathProperty_12);


		runtimeCollectionProperty_11.addChild(new RuntimeStringProperty("dropDownPageLabel"));


		runtimeCollectionProperty_11.addChild(new RuntimeBooleanProperty("hasEdit", true));

		RuntimeFilePathProperty runtimeFilePathProperty_14 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_14.setName("editIcon");


		runtimeCollectionProperty_11.addChild(runtimeFilePathProperty_14);

		RuntimeFilePathProperty runtimeFilePathProperty_15 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_15.setName("editPageUrl");


		runtimeCollectionProperty_11.addChild(runtimeFilePathProperty_15);

		runtimeCollectionProperty_10.addChild(runtimeCollectionProperty_11);

		runtimeCollectionProperty_10.addChild(new RuntimeMultipleProperty("menuElements"));

		beanComponent_1.setProperties(runtimeCollectionProperty_10);

		topmenuitem.addLocalBean(beanComponent_1);

		topmenuitem.setSorted(true);
		topmenuitem.loadBeanEventListeners();

		return topmenuitem;
	}

	/**
	 * Content part container labelled leftgenericmenu, holding leftmenuitem.
	 */
	public XSPContainer buildXSPContainer_leftmenucomp(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer leftmenucomp =
			initXSPTagContainer("leftmenucomp", targetName, new SwitchElementBuilder(targetName,12), initial || !reload);


		// Hidden when neededToBeSoloBoolean is true. servletmode, an ancestor of this node, shows
		// only when that flag is true, so whenever the servletgui frame renders, this node is
		// hidden. The frame's hideLeftMenuFormula also returns true.
		XSPBeanHideWhen beanHideWhen_0 = new XSPBeanHideWhen();
		beanHideWhen_0.setHideWhen("pageData.neededToBeSoloBoolean");

		leftmenucomp.addLocalBean(beanHideWhen_0);

		XSPBeanCallerContentPart beanCallerContentPart_1 = new XSPBeanCallerContentPart();
		beanCallerContentPart_1.setLabel("leftgenericmenu");


		leftmenucomp.addLocalBean(beanCallerContentPart_1);

		leftmenucomp.setSorted(true);
		leftmenucomp.loadBeanEventListeners();

		// build the children hierarchy


		leftmenucomp.addChild(buildXSPContainer_leftmenuitem(targetName, false, true));


		return leftmenucomp;
	}

	public XSPContainer buildXSPContainer_leftmenuitem(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer leftmenuitem =
			initXSPTagContainer("leftmenuitem", targetName, new SwitchElementBuilder(targetName,13), initial || !reload);


		XSPBeanHideWhen beanHideWhen_0 = new XSPBeanHideWhen();
		beanHideWhen_0.setHideWhen("import pe_util;\r\nreturn hideServletGuiBanner();");

		leftmenuitem.addLocalBean(beanHideWhen_0);

		// The left menu component is filled by fillLeftMenu(componentData) from the imported
		// servlet script, and its only static property is an empty menu list. The node hides on
		// the same banner helper as topmenuitem.
		XSPBeanComponent beanComponent_1 = new XSPBeanComponent();
		beanComponent_1.setComponentName("TG_LWP_servlet_left_menu");
		beanComponent_1.setFreeFormula("function fillProperties(componentData) {\r\n\timport servlet_util;\r\n\tfillLeftMenu(componentData);\r\n}\r\n");
		RuntimeCollectionProperty runtimeCollectionProperty_6 = new RuntimeCollectionProperty(null);

		runtimeCollectionProperty_6.addChild(new RuntimeMultipleProperty("menu"));

		beanComponent_1.setProperties(runtimeCollectionProperty_6);

		leftmenuitem.addLocalBean(beanComponent_1);

		leftmenuitem.setSorted(true);
		leftmenuitem.loadBeanEventListeners();

		return leftmenuitem;
	}

	/**
	 * Content part container labelled form. proceedInnerTags_formcomp nests its include inside an
	 * extra xsp element with id retrievexpath, which has no container of its own.
	 */
	public XSPContainer buildXSPContainer_formcomp(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer formcomp =
			initXSPTagContainer("formcomp", targetName, new SwitchElementBuilder(targetName,14), initial || !reload);


		XSPBeanCallerContentPart beanCallerContentPart_0 = new XSPBeanCallerContentPart();
		beanCallerContentPart_0.setLabel("form");


		formcomp.addLocalBean(beanCallerContentPart_0);

		formcomp.setSorted(true);
		formcomp.loadBeanEventListeners();

		// build the children hierarchy


		formcomp.addChild(buildXSPContainer_includform(targetName, false, true));


		return formcomp;
	}

	public XSPContainer buildXSPContainer_includform(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer includform =
			initXSPTagContainer("includform", targetName, new SwitchElementBuilder(targetName,15), initial || !reload);


		// Includes the infopage element from the page named by getSourcePageName with .xsp added.
		// xsp7 renders infopage in place, so this include is how the task view reaches the page
		// when servletmode is the branch shown.
		XSPBeanInclude beanInclude_0 = new XSPBeanInclude();
		beanInclude_0.setFromHtmlId("infopage");
		beanInclude_0.setXspPageName("galnotro/extensions/pe_deliverables_alldocumentshierarchical.xsp");

		includform.addLocalBean(beanInclude_0);

		includform.setSorted(true);
		includform.loadBeanEventListeners();

		return includform;
	}

	/**
	 * Content part container labelled servlet_footer. Its only child includes the footer element
	 * of the shared servlet components page.
	 */
	public XSPContainer buildXSPContainer_footer1(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer footer1 =
			initXSPTagContainer("footer1", targetName, new SwitchElementBuilder(targetName,16), initial || !reload);


		XSPBeanCallerContentPart beanCallerContentPart_0 = new XSPBeanCallerContentPart();
		beanCallerContentPart_0.setLabel("servlet_footer");


		footer1.addLocalBean(beanCallerContentPart_0);

		footer1.setSorted(true);
		footer1.loadBeanEventListeners();

		// build the children hierarchy


		footer1.addChild(buildXSPContainer_includefooter1(targetName, false, true));


		return footer1;
	}

	public XSPContainer buildXSPContainer_includefooter1(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer includefooter1 =
			initXSPTagContainer("includefooter1", targetName, new SwitchElementBuilder(targetName,17), initial || !reload);


		// Pulls the footer element from the shared servlet components page into footer1.
		XSPBeanInclude beanInclude_0 = new XSPBeanInclude();
		beanInclude_0.setFromHtmlId("footer");
		beanInclude_0.setXspPageName("galnotro/shared/pe_shared_servletcomponents.xsp");

		includefooter1.addLocalBean(beanInclude_0);

		includefooter1.setSorted(true);
		includefooter1.loadBeanEventListeners();

		return includefooter1;
	}

	/**
	 * Shown in every case where servletmode is hidden. The view content is therefore rendered
	 * directly here in portlet mode, and in non-portlet requests that lack the stand-alone flag.
	 */
	public XSPContainer buildXSPContainer_xsp7(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer xsp7 =
			initXSPTagContainer("xsp7", targetName, new SwitchElementBuilder(targetName,18), initial || !reload);


		// This formula is the exact negation of the not-portlet-and-flag part of servletmode's
		// condition. The two must stay complementary; otherwise both nodes render the view or
		// neither does.
		XSPBeanHideWhen beanHideWhen_0 = new XSPBeanHideWhen();
		beanHideWhen_0.setHideWhen("!context.isPortlet() && pageData.neededToBeSoloBoolean;");

		xsp7.addLocalBean(beanHideWhen_0);

		xsp7.setSorted(true);
		xsp7.loadBeanEventListeners();

		// build the children hierarchy


		xsp7.addChild(buildXSPContainer_infopage(targetName, false, true));


		return xsp7;
	}

	/**
	 * Groups the seven nodes of the task view and has no beans of its own.
	 * proceedInnerTags_infopage renders the children in the order they are added here, which is
	 * also the order their script events rely on.
	 */
	public XSPContainer buildXSPContainer_infopage(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer infopage =
			initXSPTagContainer("infopage", targetName, new SwitchElementBuilder(targetName,19), initial || !reload);



		infopage.setSorted(true);
		infopage.loadBeanEventListeners();

		// build the children hierarchy


		infopage.addChild(buildXSPContainer_getlanguage(targetName, false, true));


		infopage.addChild(buildXSPContainer_queryprefix(targetName, false, true));


		infopage.addChild(buildXSPContainer_setsubquery(targetName, false, true));


		infopage.addChild(buildXSPContainer_showalerts(targetName, false, true));


		infopage.addChild(buildXSPContainer_onlinehelp(targetName, false, true));


		infopage.addChild(buildXSPContainer_removefirstandcount(targetName, false, true));


		infopage.addChild(buildXSPContainer_xsp4(targetName, false, true));


		return infopage;
	}

	public XSPContainer buildXSPContainer_getlanguage(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer getlanguage =
			initXSPTagContainer("getlanguage", targetName, new SwitchElementBuilder(targetName,20), initial || !reload);



		// Before inner tags, stores the supported language for the request locale in
		// pageData.language. ajaxview's initializationFunction later splices that value into its
		// ajaxViewInitialization call.
		XSPBeanScriptEvent beanScriptEvent_1 = new XSPBeanScriptEvent();
		beanScriptEvent_1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"+
			"\tpageData.language =  com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n"+
			"}\r\n");
		beanScriptEvent_1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");

		getlanguage.addLocalBean(beanScriptEvent_1);

		getlanguage.setSorted(true);
		getlanguage.loadBeanEventListeners();

		return getlanguage;
	}

	public XSPContainer buildXSPContainer_queryprefix(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer queryprefix =
			initXSPTagContainer("queryprefix", targetName, new SwitchElementBuilder(targetName,21), initial || !reload);


		// Configures TG_LWP_uniqueprefix with queryPrefix alltasksbywbs_. The same text is used as
		// viewId by the view, the navigators and the status filter, and in element ids such as
		// tg_lwp_view_filter_alltasksbywbs_. setsubquery, rendered after this node, builds a
		// pageData name from pageData.tg_lwp_uniqueprefix.
		XSPBeanComponent beanComponent_1 = new XSPBeanComponent();
		beanComponent_1.setComponentName("TG_LWP_uniqueprefix");
		beanComponent_1.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
		RuntimeCollectionProperty runtimeCollectionProperty_6 = new RuntimeCollectionProperty(null);

		runtimeCollectionProperty_6.addChild(new RuntimeStringProperty("queryPrefix", "alltasksbywbs_"));

		beanComponent_1.setProperties(runtimeCollectionProperty_6);

		queryprefix.addLocalBean(beanComponent_1);

		queryprefix.setSorted(true);
		queryprefix.loadBeanEventListeners();

		return queryprefix;
	}

	public XSPContainer buildXSPContainer_setsubquery(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer setsubquery =
			initXSPTagContainer("setsubquery", targetName, new SwitchElementBuilder(targetName,22), initial || !reload);



		// Before inner tags, calls setSubquery with local and pe_sc from the imported security
		// script. It then copies the displaywbsonly URL parameter into the boolean parameter
		// /ROOT/displaywbsonly, true only for the string true, in which case the URL parameter is
		// also removed. When the parameter is true, eval appends AND schema = 'pe_wbs' to the
		// pageData variable named by the prefix plus subquery. With the prefix alltasksbywbs_,
		// that is pageData.alltasksbywbs_subquery, which ajaxview's subquery formulas read back.
		XSPBeanScriptEvent beanScriptEvent_1 = new XSPBeanScriptEvent();
		beanScriptEvent_1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"+
			"\timport pe_document_security;\r\n"+
			"\tsetSubquery(\"local\",\"pe_sc\");\r\n"+
			"\t\r\n"+
			"\tif (context.getUrlParameter(\"displaywbsonly\") == \"true\") {\r\n"+
			"\t\tparameters.setBooleanValue(\"/ROOT/displaywbsonly\", true);\r\n"+
			"\t\tcontext.removeUrlParameter(\"displaywbsonly\");\r\n"+
			"\t}\t\r\n"+
			"\telse {\r\n"+
			"\t\tparameters.setBooleanValue(\"/ROOT/displaywbsonly\", false); \r\n"+
			"\t}\r\n"+
			"\t\r\n"+
			"\tif (parameters.getBooleanValue(\"/ROOT/displaywbsonly\")) {\r\n"+
			"\t\teval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery += \\\" AND schema = 'pe_wbs'\\\"\");\r\n"+
			"\t}\r\n"+
			"}\r\n");
		beanScriptEvent_1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");

		setsubquery.addLocalBean(beanScriptEvent_1);

		setsubquery.setSorted(true);
		setsubquery.loadBeanEventListeners();

		return setsubquery;
	}

	public XSPContainer buildXSPContainer_showalerts(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer showalerts =
			initXSPTagContainer("showalerts", targetName, new SwitchElementBuilder(targetName,23), initial || !reload);



		// Sets pageData.showAlerts to true before the inner tags of this node are processed. There
		// is no condition, so every render of infopage sets it.
		XSPBeanScriptEvent beanScriptEvent_1 = new XSPBeanScriptEvent();
		beanScriptEvent_1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"+
			"\tpageData.showAlerts = true;\r\n"+
			"}\r\n");
		beanScriptEvent_1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");

		showalerts.addLocalBean(beanScriptEvent_1);

		showalerts.setSorted(true);
		showalerts.loadBeanEventListeners();

		return showalerts;
	}

	public XSPContainer buildXSPContainer_onlinehelp(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer onlinehelp =
			initXSPTagContainer("onlinehelp", targetName, new SwitchElementBuilder(targetName,24), initial || !reload);


		// Configures the pe_onlinehelp component with the help key schedule_alltasksbywbs; its
		// fillProperties function adds nothing.
		XSPBeanComponent beanComponent_0 = new XSPBeanComponent();
		beanComponent_0.setComponentName("pe_onlinehelp");
		beanComponent_0.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
		RuntimeCollectionProperty runtimeCollectionProperty_5 = new RuntimeCollectionProperty(null);

		runtimeCollectionProperty_5.addChild(new RuntimeStringProperty("helpKey", "schedule_alltasksbywbs"));

		beanComponent_0.setProperties(runtimeCollectionProperty_5);

		onlinehelp.addLocalBean(beanComponent_0);

		onlinehelp.setSorted(true);
		onlinehelp.loadBeanEventListeners();

		return onlinehelp;
	}

	public XSPContainer buildXSPContainer_removefirstandcount(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer removefirstandcount =
			initXSPTagContainer("removefirstandcount", targetName, new SwitchElementBuilder(targetName,25), initial || !reload);



		// Before inner tags, when sessionData.previousProject is non-null, non-empty and different
		// from sessionData.projectId, calls removeUrlParametersIgnorePrefix with first. It then
		// stores the current projectId in either case. Example: previous p1 and current p2 removes
		// the parameters and stores p2; the next request sees p2 on both sides and removes
		// nothing. On the first visit previousProject is null, so nothing is removed.
		XSPBeanScriptEvent beanScriptEvent_1 = new XSPBeanScriptEvent();
		beanScriptEvent_1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"+
			"\timport pe_util;\r\n"+
			"\tif (sessionData.previousProject!= null && sessionData.previousProject != \"\" && sessionData.previousProject != sessionData.projectId"+
			"){\r\n"+
			"\t\tremoveUrlParametersIgnorePrefix(\"first\");\r\n"+
			"\t}\r\n"+
			"\tsessionData.previousProject = sessionData.projectId;\r\n"+
			"}\r\n");
		beanScriptEvent_1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");

		removefirstandcount.addLocalBean(beanScriptEvent_1);

		removefirstandcount.setSorted(true);
		removefirstandcount.loadBeanEventListeners();

		return removefirstandcount;
	}

	public XSPContainer buildXSPContainer_xsp4(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer xsp4 =
			initXSPTagContainer("xsp4", targetName, new SwitchElementBuilder(targetName,26), initial || !reload);


		// Set up to open a status document: action openDocument on database tg_pe_status through
		// view allstatusdocsbyschema, with key pe_wbs and schema pe_status. The document is
		// exposed under the alias statusdocument1, with workflow alias workflowContext. URL
		// handling is set by setNoUrl(true) and the status_ prefix.
		XSPBeanXmlDocument beanXmlDocument_0 = new XSPBeanXmlDocument();
		beanXmlDocument_0.setNoUrl(true);
		beanXmlDocument_0.setPrefixInUrl("status_");
		beanXmlDocument_0.setAction("openDocument");
		beanXmlDocument_0.setDatabase("tg_pe_status");
		beanXmlDocument_0.setKey("pe_wbs");
		beanXmlDocument_0.setMainAlias("statusdocument1");
		beanXmlDocument_0.setSchema("pe_status");
		beanXmlDocument_0.setView("allstatusdocsbyschema");
		beanXmlDocument_0.setWorkflowAlias("workflowContext");

		xsp4.addLocalBean(beanXmlDocument_0);

		xsp4.setSorted(true);
		xsp4.loadBeanEventListeners();

		// build the children hierarchy


		xsp4.addChild(buildXSPContainer_ajaxform(targetName, false, true));


		xsp4.addChild(buildXSPContainer_ajaxform1(targetName, false, true));


		xsp4.addChild(buildXSPContainer_exportprojectform(targetName, false, true));


		xsp4.addChild(buildXSPContainer_syncmsprojectfor(targetName, false, true));


		xsp4.addChild(buildXSPContainer_script1(targetName, false, true));


		xsp4.addChild(buildXSPContainer_script3(targetName, false, true));


		xsp4.addChild(buildXSPContainer_form1(targetName, false, true));


		// xsp4's children, in order, are four popup form configurations, the slider script
		// reference, the refresh function script and form1. proceedInnerTags_xsp4 writes an inline
		// filter-closing script between script1 and script3.
		return xsp4;
	}

    /**
     * Four popup form configurations follow. Each is a TG_LWP_AjaxForms component with one
     * ajaxForms entry, on a container styled display:none. prefix, immediate and parentImmediate
     * fill the scope, isRoot and isActive slots, so the flag is parentImmediate || !immediate. The
     * entry named here, task, is also what the view's popUpNameFormula returns for rows with a
     * non-zero wbssubid.
     */
    public XSPContainer buildXSPContainer_ajaxform(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "ajaxform";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 27), parentImmediate || !immediate);

        // XSPBeanComponent
        XSPBeanComponent lwp = new XSPBeanComponent();
        lwp.setComponentName("TG_LWP_AjaxForms");
        lwp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
        		"\t// >>>Insert your code here ...<<<\r\n" + 
        		"}\r\n" + 
        		"");
        RuntimeCollectionProperty lwpform1 = new RuntimeCollectionProperty(null);
        RuntimeMultipleProperty lwpform1forms = new RuntimeMultipleProperty("ajaxForms");
        RuntimeCollectionProperty lwpform1formsform = new RuntimeCollectionProperty(null);
        lwpform1formsform.addChild(new RuntimeStringProperty("name", "task"));
        // Height is declared before width: 530 and 550 for the task popup. Number properties take
        // doubles, hence the .0 literals.
        lwpform1formsform.addChild(new RuntimeNumberProperty("height", 530.0));
        lwpform1formsform.addChild(new RuntimeNumberProperty("width", 550.0));
        // pageURL and loadProgressImageSrc are declared without values. title is a formula, so its
        // _t call is evaluated on each request rather than fixed here.
        lwpform1formsform.addChild(new RuntimeStringProperty("pageURL"));
        lwpform1formsform.addChild(new RuntimeFormulaProperty("title", "_t(\"Task\");"));
        lwpform1formsform.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
        
        lwpform1forms.addValue(lwpform1formsform);
        lwpform1.addChild(lwpform1forms);
        lwp.setProperties(lwpform1);
        
        xspContainer.addLocalBean(lwp);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        // Attribute values are formula text, so a literal string carries its own quotes; this one
        // evaluates to display:none. Every XSPBeanAttribute below uses the same form. a2's onclick
        // shows the other case, a formula with a return statement.
        attr.setValue("\"display:none\"");
        xspContainer.addLocalBean(attr);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_ajaxform1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "ajaxform1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 28), parentImmediate || !immediate);

        // XSPBeanComponent
        XSPBeanComponent lwp = new XSPBeanComponent();
        lwp.setComponentName("TG_LWP_AjaxForms");
        lwp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
        		"\t// >>>Insert your code here ...<<<\r\n" + 
        		"}\r\n" + 
        		"");
        RuntimeCollectionProperty lwpform1 = new RuntimeCollectionProperty(null);
        RuntimeMultipleProperty lwpform1forms = new RuntimeMultipleProperty("ajaxForms");
        RuntimeCollectionProperty lwpform1formsform = new RuntimeCollectionProperty(null);
        // wbsentry is the popup name that the view's popUpNameFormula returns for rows whose
        // wbssubid is 0. This entry is 300 high and 400 wide.
        lwpform1formsform.addChild(new RuntimeStringProperty("name", "wbsentry"));
        lwpform1formsform.addChild(new RuntimeNumberProperty("height", 300.0));
        lwpform1formsform.addChild(new RuntimeNumberProperty("width", 400.0));
        lwpform1formsform.addChild(new RuntimeStringProperty("pageURL"));
        lwpform1formsform.addChild(new RuntimeFormulaProperty("title", "_t(\"WBS\");"));
        lwpform1formsform.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
        
        lwpform1forms.addValue(lwpform1formsform);
        lwpform1.addChild(lwpform1forms);
        lwp.setProperties(lwpform1);
        
        xspContainer.addLocalBean(lwp);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        attr.setValue("\"display:none\"");
        xspContainer.addLocalBean(attr);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Popup configuration named exportproject, 300 high and 400 wide, with a translated Export
     * Project title.
     */
    public XSPContainer buildXSPContainer_exportprojectform(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "exportprojectform";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 29), parentImmediate || !immediate);

        // XSPBeanComponent
        XSPBeanComponent lwp = new XSPBeanComponent();
        lwp.setComponentName("TG_LWP_AjaxForms");
        lwp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
        		"\t// >>>Insert your code here ...<<<\r\n" + 
        		"}\r\n" + 
        		"");
        RuntimeCollectionProperty lwpform1 = new RuntimeCollectionProperty(null);
        RuntimeMultipleProperty lwpform1forms = new RuntimeMultipleProperty("ajaxForms");
        RuntimeCollectionProperty lwpform1formsform = new RuntimeCollectionProperty(null);
        lwpform1formsform.addChild(new RuntimeStringProperty("name", "exportproject"));
        lwpform1formsform.addChild(new RuntimeNumberProperty("height", 300.0));
        lwpform1formsform.addChild(new RuntimeNumberProperty("width", 400.0));
        // The export popup's pageURL is a formula joining the request's context path with the
        // export page and XSP_NoHtmlHead=true, so the URL follows whatever context path the
        // request runs under.
        lwpform1formsform.addChild(new RuntimeFormulaProperty("pageURL", "context.getBaseUrlContextPath()+\"/galnotro/schedule/pe_schedule_export20.xsp?XSP_NoHtmlHead=true\"\r\n\r\n" + 
        		""));
        lwpform1formsform.addChild(new RuntimeFormulaProperty("title", "_t(\"Export Project\");"));
        lwpform1formsform.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
        
        lwpform1forms.addValue(lwpform1formsform);
        lwpform1.addChild(lwpform1forms);
        lwp.setProperties(lwpform1);
        
        xspContainer.addLocalBean(lwp);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        attr.setValue("\"display:none\"");
        xspContainer.addLocalBean(attr);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Popup configuration named syncmsproject, 200 high and 400 wide, titled with the translated
     * IMPORT SCHEDULE.
     */
    public XSPContainer buildXSPContainer_syncmsprojectfor(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "syncmsprojectfor";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 30), parentImmediate || !immediate);

        // XSPBeanComponent
        XSPBeanComponent lwp = new XSPBeanComponent();
        lwp.setComponentName("TG_LWP_AjaxForms");
        lwp.setFreeFormula("function fillProperties(componentData) {\r\n" + 
        		"\t// >>>Insert your code here ...<<<\r\n" + 
        		"}\r\n" + 
        		"");
        RuntimeCollectionProperty lwpform1 = new RuntimeCollectionProperty(null);
        RuntimeMultipleProperty lwpform1forms = new RuntimeMultipleProperty("ajaxForms");
        RuntimeCollectionProperty lwpform1formsform = new RuntimeCollectionProperty(null);
        lwpform1formsform.addChild(new RuntimeStringProperty("name", "syncmsproject"));
        lwpform1formsform.addChild(new RuntimeNumberProperty("height", 200.0));
        lwpform1formsform.addChild(new RuntimeNumberProperty("width", 400.0));
        // The pageURL formula looks up the project document id and an invitation document id with
        // the key siteId|projectId, for example s1|p1. It then builds the new-project wizard URL
        // with msschedulesync=true, the openDocument action and the project document id. inv_id
        // and inv_action are appended only when the invitation id is neither null nor empty.
        lwpform1formsform.addChild(new RuntimeFormulaProperty("pageURL", "var projectDocId =  session.getLookupValue(\"tg_pe_project\", \"allprojectsdescbyid\", sessionData.siteId+\"|\"+sessionData.projectId, \"docid\");\r\n" + 
        		"var invDocId = session.getLookupValue(\"tg_pe_invitation\", \"allinvitationsbysiteidprojectid\",sessionData.siteId+\"|\"+sessionData.projectId ,\"DocId\");\r\n" + 
        		"var url =  context.getBaseUrlContextPath()+\"/galnotro/administration/pe_administration_newprojectwizard.xsp?XSP_NoHtmlHead=true&msschedulesync=true&pe_newproject_action=openDocument&pe_newproject_id=\"+projectDocId;\r\n" + 
        		"if (invDocId != null && invDocId != \"\") {\r\n" + 
        		"\turl += \"&inv_id=\"+invDocId+\"&inv_action=openDocument\";\r\n" + 
        		"}\r\n" + 
        		"return url;"));
        lwpform1formsform.addChild(new RuntimeFormulaProperty("title", "_t(\"IMPORT SCHEDULE\");"));
        lwpform1formsform.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
        
        lwpform1forms.addValue(lwpform1formsform);
        lwpform1.addChild(lwpform1forms);
        lwp.setProperties(lwpform1);
        
        xspContainer.addLocalBean(lwp);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        attr.setValue("\"display:none\"");
        xspContainer.addLocalBean(attr);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * References the slider bar script by a relative path. proceedElement_script1 creates a script
     * element for this node, and proceedInnerTags_script1 adds nothing to it.
     */
    public XSPContainer buildXSPContainer_script1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "script1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 31), parentImmediate || !immediate);

        // XSPBeanFileReference
        XSPBeanFileReference fileref = new XSPBeanFileReference();
        fileref.setFileName("tgweb20/sliderbar/tg_sliderbar20.js");
        fileref.setFileType("text/javascript");
        xspContainer.addLocalBean(fileref);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_script3(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "script3";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 32), parentImmediate || !immediate);

        // XSPBeanFormulaTagContent
        XSPBeanFormulaTagContent formulatag = new XSPBeanFormulaTagContent();
        // The content formula returns client code that defines refreshAllTasksView. The function
        // copies this.innerHTML into #filterContent, gets the view URL through getURL for
        // alltasksbywbs_, and ajaxPosts the value of the initialComponentData element, naming the
        // table body and component data ids to update. The showalltaskswithbookmarks checkbox
        // calls this function after changing the filter input.
        formulatag.setContentFormula("var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
        		"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
        		"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
        		"var code = \"function refreshAllTasksView() {\";\r\n" + 
        		"code += \"var $jq = jQuery.noConflict();\";\r\n" + 
        		"code += \"$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
        		"code += \"var url = getURL('alltasksbywbs_');\";\r\n" + 
        		"code += \"ajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
        		"code += \"}\";\r\n" + 
        		"return code;");
        formulatag.setContentParseHtml(true);
        xspContainer.addLocalBean(formulatag);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    /**
     * Builds the form that holds the view UI: one form bean, one script event, and nineteen
     * children. proceedInnerTags_form1 places those children in a table, in a view div, or
     * directly in the form.
     */
    public XSPContainer buildXSPContainer_form1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "form1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 33), parentImmediate || !immediate);

        // XSPBeanForm
        XSPBeanForm objform = new XSPBeanForm();
        objform.setCommitOkType(2);
        xspContainer.addLocalBean(objform);
        // XSPBeanScriptEvent
        XSPBeanScriptEvent scriptevent = new XSPBeanScriptEvent();
        // Before inner tags, removes the estsubquery URL parameter. It reads
        // warningthreshold|criticalthreshold for the key siteId|projectId in one lookup, splits
        // the result on | and parses both parts; 10|25 gives warningPercentage 10 and
        // criticalPercentage 25. It also sets pageData.dateDisplayFormat to datetime when the site
        // has time precision, and to date otherwise.
        scriptevent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
        		"\t//reset the subquery for the second view\r\n" + 
        		"\tcontext.removeUrlParameter(\"estsubquery\");\r\n" + 
        		"\t\tvar thresholds = session.getLookupValue(\"tg_pe_project\", \"allprojectsdescbyid\", sessionData.siteId+\"|\"+sessionData.projectId, \"warningthreshold|criticalthreshold\");\r\n" + 
        		"\tvar arr = @Explode(thresholds, \"|\", 1);\r\n" + 
        		"\tpageData.warningPercentage = parseFloat(arr[0]);\r\n" + 
        		"\tpageData.criticalPercentage = parseFloat(arr[1]);\r\n" + 
        		"\t\r\n" + 
        		"\t\r\n" + 
        		"\t// decide format to use for dates (date or datetime)\r\n" + 
        		"\tvar timePrecision=com.soldanex.pe.schedule.ScheduleComputation.isTimePrecision(session, sessionData.siteId);\r\n" + 
        		"\tpageData.dateDisplayFormat=timePrecision?\"datetime\":\"date\";\r\n" + 
        		"\r\n" + 
        		"}\r\n" + 
        		"");
        scriptevent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
        xspContainer.addLocalBean(scriptevent);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
        xspContainer.addChild(buildXSPContainer_hideCrossProjectIcon(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_updatedbfilter1(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_ajaxviewfilter(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span1(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_a2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_div2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_showalltaskswithbookmarks(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span9(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_script2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_upperNavigator(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_viewScript2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_xsp3(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_ajaxview(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_inputsforthreads(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_lowerNavigator(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_footer(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_gui(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_xsp1(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_xsp6(prefix, false, true));
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_hideCrossProjectIcon(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "hideCrossProjectIcon";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 34), parentImmediate || !immediate);

        // XSPBeanScriptEvent
        XSPBeanScriptEvent scriptevent = new XSPBeanScriptEvent();
        // Sets pageData.hideCrossProjectIcon to true before inner tags, with no condition.
        scriptevent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
        		"\tpageData.hideCrossProjectIcon = true;\r\n" + 
        		"}\r\n" + 
        		"");
        scriptevent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
        xspContainer.addLocalBean(scriptevent);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_updatedbfilter1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "updatedbfilter1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 35), parentImmediate || !immediate);

        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        // Hidden input whose name and id are both tg_lwp_view_updatedbfilter_alltasksbywbs_,
        // starting at false. Each level entry in div2 sets it to 'true' on the client just before
        // its ajaxPost call.
        attr.setName("name");
        attr.setValue("\"tg_lwp_view_updatedbfilter_alltasksbywbs_\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("id");
        attr1.setValue("\"tg_lwp_view_updatedbfilter_alltasksbywbs_\"");
        xspContainer.addLocalBean(attr1);
        // XSPBeanAttribute
        XSPBeanAttribute attr2 = new XSPBeanAttribute();
        attr2.setName("value");
        attr2.setValue("\"false\"");
        xspContainer.addLocalBean(attr2);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_ajaxviewfilter(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "ajaxviewfilter";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 36), parentImmediate || !immediate);

        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        // Hidden input whose name and id are both tg_lwp_view_filter_alltasksbywbs_. It holds the
        // default filter: pe_wbs rows, plus pe_task rows whose canadddeliverables is true. The
        // bookmark checkbox swaps it with a bookmarks filter and back.
        attr.setName("name");
        attr.setValue("\"tg_lwp_view_filter_alltasksbywbs_\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("id");
        attr1.setValue("\"tg_lwp_view_filter_alltasksbywbs_\"");
        xspContainer.addLocalBean(attr1);
        // XSPBeanAttribute
        XSPBeanAttribute attr2 = new XSPBeanAttribute();
        attr2.setName("value");
        attr2.setValue("\"(schema = 'pe_wbs' OR (schema='pe_task' AND canadddeliverables=true))\"");
        xspContainer.addLocalBean(attr2);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_span1(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "span1";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 37), parentImmediate || !immediate);

        // XSPBeanFormulaTagContent
        XSPBeanFormulaTagContent formulatag = new XSPBeanFormulaTagContent();
        // Caption formula producing the translated Show followed by a colon and a space, placed in
        // the first cell of the table's first row.
        formulatag.setContentFormula("_t(\"Show\") + \": \"");
        xspContainer.addLocalBean(formulatag);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_a2(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "a2";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 38), parentImmediate || !immediate);

        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("onclick");
        // The onclick formula returns code that clears the display style of tg_pe_statusfilter,
        // the div2 popup, when that element exists. The document click handler from
        // proceedInnerTags_xsp4 hides the popup again on any click whose target is not the first
        // .filterContent element. That is why the caption span inside a2 carries that class.
        attr.setValue("return \"if(document.getElementById('tg_pe_statusfilter'))document.getElementById('tg_pe_statusfilter').style.display ='';\" ;");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("style");
        attr1.setValue("\"cursor:pointer\"");
        xspContainer.addLocalBean(attr1);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
        // span7, the level caption, is a2's only child, so clicking the caption text is what opens
        // the popup.
        xspContainer.addChild(buildXSPContainer_span7(prefix, false, true));
    	
        return xspContainer;
    }

    /**
     * Holds the current level caption inside a2, initially the translated All Levels. It carries
     * both class and id filterContent: the level scripts write to #filterContent, and the close
     * handler compares against .filterContent.
     */
    public XSPContainer buildXSPContainer_span7(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "span7";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 39), parentImmediate || !immediate);

        // XSPBeanFormulaTagContent
        XSPBeanFormulaTagContent formulatag = new XSPBeanFormulaTagContent();
        formulatag.setContentFormula("_t(\"All Levels\")");
        xspContainer.addLocalBean(formulatag);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("class");
        attr.setValue("\"filterContent\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("id");
        attr1.setValue("\"filterContent\"");
        xspContainer.addLocalBean(attr1);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_div2(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "div2";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 40), parentImmediate || !immediate);

        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("style");
        // The status filter popup, absolutely positioned and hidden at first. Its id,
        // tg_pe_statusfilter, is referenced by a2's onclick and by closeFilter.
        attr.setValue("\"position: absolute;background-color:white;z-index=999;border: 1px solid black;display:none;z-index:9999\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("id");
        attr1.setValue("\"tg_pe_statusfilter\"");
        xspContainer.addLocalBean(attr1);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
        // The six level entries are added in the order proceedInnerTags_div2 renders them: All
        // Levels, then Levels 1 to 5.
        xspContainer.addChild(buildXSPContainer_span6(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span2(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span3(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span4(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span5(prefix, false, true));
        xspContainer.addChild(buildXSPContainer_span8(prefix, false, true));
    	
        return xspContainer;
    }

    public XSPContainer buildXSPContainer_span6(String prefix, boolean immediate, boolean parentImmediate) {
        String id = "span6";
        // XSP Element
        XSPContainer xspContainer = initXSPTagContainer(id, prefix, new SwitchElementBuilder(prefix, 41), parentImmediate || !immediate);

        // XSPBeanFormulaTagContent
        XSPBeanFormulaTagContent formulatag = new XSPBeanFormulaTagContent();
        formulatag.setContentFormula("_t(\"All Levels\")");
        xspContainer.addLocalBean(formulatag);
        // XSPBeanAttribute
        XSPBeanAttribute attr = new XSPBeanAttribute();
        attr.setName("onmouseover");
        attr.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
        xspContainer.addLocalBean(attr);
        // XSPBeanAttribute
        XSPBeanAttribute attr1 = new XSPBeanAttribute();
        attr1.setName("onmouseout");
        attr1.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
        xspContainer.addLocalBean(attr1);
        // XSPBeanAttribute
        XSPBeanAttribute attr2 = new XSPBeanAttribute();
        attr2.setName("style");
        attr2.setValue("\"cursor:pointer\"");
        xspContainer.addLocalBean(attr2);
        // XSPBeanAttribute
        XSPBeanAttribute attr3 = new XSPBeanAttribute();
        attr3.setName("onclick");
        // The onclick formula returns one line of client code. It copies the clicked span's HTML
        // into #filterContent, sets the tg_lwp_view_initialLevel_alltasksbywbs_ input to 999 and
        // the updatedbfilter input to true, then ajaxPosts the initial component data to refresh
        // the table body. span2 to span8 repeat this with levels 1 to 5. 999 goes with the All
        // Levels caption, and script2 leaves it unmapped.
        attr3.setValue("var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
        		"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
        		"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
        		"var code = \"\";\r\n" + 
        		"code += \"var $jq = jQuery.noConflict();\";\r\n" + 
        		"code += \"$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
        		"code += \"var url = getURL('alltasksbywbs_');\";\r\n" + 
        		"code += \"document.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '999'; \";\r\n" + 
        		"code += \"document.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
        		"code += \"ajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
        		"return code;\r\n" + 
        		"");
        xspContainer.addLocalBean(attr3);
        
        xspContainer.setSorted(true);
        xspContainer.loadBeanEventListeners();
    	
        return xspContainer;
    }

	/**
	 * Level 1 entry. qualifiedOperationName, forceReset and noCached fill the scope, isRoot and
	 * isActive slots, so the flag is noCached || !forceReset.
	 */
	public XSPContainer buildXSPContainer_span2(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span2",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 42), noCached || !forceReset);

		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		// The caption joins the translated Level with a literal number, so only the word is
		// translated. The other level entries use the same pattern with 2 to 5.
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 1\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean1 = new XSPBeanAttribute();
		bean1.setName("onmouseover");
		bean1.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean1);

		XSPBeanAttribute bean2 = new XSPBeanAttribute();
		bean2.setName("onmouseout");
		bean2.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(bean2);

		XSPBeanAttribute bean3 = new XSPBeanAttribute();
		bean3.setName("style");
		bean3.setValue("\"cursor:pointer\"");
		container.addLocalBean(bean3);
		
		XSPBeanAttribute bean4 = new XSPBeanAttribute();
		bean4.setName("onclick");
		// Same client code as span6, except that the initialLevel input becomes 1. The tab and
		// space characters inside the pieces are only whitespace in the emitted code.
		bean4.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '1'; \";\r\n" + 
				"code += \" \tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(bean4);

		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	/**
	 * Level 2 entry, captioned Level 2; its onclick sets initialLevel to 2 before posting.
	 */
	public XSPContainer buildXSPContainer_span3(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span3",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 43), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 2\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean5 = new XSPBeanAttribute();
		bean5.setName("onmouseover");
		bean5.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean5);

		XSPBeanAttribute bean6 = new XSPBeanAttribute();
		bean6.setName("onmouseout");
		bean6.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(bean6);

		XSPBeanAttribute bean7 = new XSPBeanAttribute();
		bean7.setName("style");
		bean7.setValue("\"cursor:pointer\"");
		container.addLocalBean(bean7);

		XSPBeanAttribute bean8 = new XSPBeanAttribute();
		bean8.setName("onclick");
		bean8.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '2' ;\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(bean8);

		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	/**
	 * Level 3 entry; its onclick sets initialLevel to 3 before posting.
	 */
	public XSPContainer buildXSPContainer_span4(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span4",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 44), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 3\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean9 = new XSPBeanAttribute();
		bean9.setName("onmouseover");
		bean9.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean9);

		XSPBeanAttribute bean10 = new XSPBeanAttribute();
		bean10.setName("onmouseout");
		bean10.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(bean10);

		XSPBeanAttribute bean11 = new XSPBeanAttribute();
		bean11.setName("style");
		bean11.setValue("\"cursor:pointer\"");
		container.addLocalBean(bean11);

		XSPBeanAttribute bean12 = new XSPBeanAttribute();
		bean12.setName("onclick");
		bean12.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '3'; \";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(bean12);

		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	/**
	 * Level 4 entry; its onclick sets initialLevel to 4 before posting.
	 */
	public XSPContainer buildXSPContainer_span5(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span5",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 45), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 4\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean13 = new XSPBeanAttribute();
		bean13.setName("onmouseover");
		bean13.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean13);

		XSPBeanAttribute oAttr14 = new XSPBeanAttribute();
		oAttr14.setName("onmouseout");
		oAttr14.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(oAttr14);

		XSPBeanAttribute oAttr15 = new XSPBeanAttribute();
		oAttr15.setName("style");
		oAttr15.setValue("\"cursor:pointer\"");
		container.addLocalBean(oAttr15);

		XSPBeanAttribute oAttr16 = new XSPBeanAttribute();
		oAttr16.setName("onclick");
		oAttr16.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '4'; \";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(oAttr16);

		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	/**
	 * Level 5 entry, the last in div2; its onclick sets initialLevel to 5. proceedInnerTags_div2
	 * puts no br after it.
	 */
	public XSPContainer buildXSPContainer_span8(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span8",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 46), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent0 = new XSPBeanFormulaTagContent();
		formulaTagContent0.setContentFormula("_t(\"Level\")+(\" 5\");");
		container.addLocalBean(formulaTagContent0);

		XSPBeanAttribute bean17 = new XSPBeanAttribute();
		bean17.setName("onmouseover");
		bean17.setValue("\"this.style.color='#6699CC';this.style.textDecoration='underline';\"");
		container.addLocalBean(bean17);

		XSPBeanAttribute bean18 = new XSPBeanAttribute();
		bean18.setName("onmouseout");
		bean18.setValue("\"this.style.textDecoration='none';this.style.color='#000000';\"");
		container.addLocalBean(bean18);

		XSPBeanAttribute bean19 = new XSPBeanAttribute();
		bean19.setName("style");
		bean19.setValue("\"cursor:pointer\"");
		container.addLocalBean(bean19);

		XSPBeanAttribute bean20 = new XSPBeanAttribute();
		bean20.setName("onclick");
		bean20.setValue(
				"var tbodyid = \"tg_lwp_view_tablebodyfordata_alltasksbywbs_\";\r\n" + 
				"var DOMcomponentdataid = \"tg_lwp_view_DOMcomponentdata_alltasksbywbs_\";\r\n" + 
				"var initialComponentData = \"tg_lwp_view_initialComponentData_alltasksbywbs_\";\r\n" + 
				"var code = \"\";\r\n" + 
				"code += \"\tvar $jq = jQuery.noConflict();\";\r\n" + 
				"code += \"\t$jq('#filterContent').html(this.innerHTML);\";\r\n" + 
				"code += \"\tvar url = getURL('alltasksbywbs_');\";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '5'; \";\r\n" + 
				"code += \"\tdocument.getElementById('tg_lwp_view_updatedbfilter_alltasksbywbs_').value='true';\";\r\n" + 
				"code += \"\tajaxPost(url,document.getElementById('\"+initialComponentData+\"').value,'\"+tbodyid+\"','\"+DOMcomponentdataid+\"','alltasksbywbs_');\";\r\n" + 
				"return code;\r\n");
		container.addLocalBean(bean20);

		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	
	public XSPContainer buildXSPContainer_showalltaskswithbookmarks(
			String qualifiedOperationName, boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("showalltaskswithbookmarks",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 47), noCached || !forceReset);
		XSPBeanAttribute bean21 = new XSPBeanAttribute();
		bean21.setName("onclick");
		// When the filter input exists, the emitted code sets it according to the checkbox.
		// Checked, it becomes the bookmarks filter: pe_wbs rows plus pe_task rows with
		// bookmarkscount above 0. Unchecked, it goes back to the default canadddeliverables filter
		// that ajaxviewfilter starts with. The code then calls refreshAllTasksView from script3.
		// If the input is missing, nothing happens.
		bean21.setValue(
				"/* the filter on this page is custom\r\n" + 
				"The input for the filter: tg_lwp_view_filter_alltasksbywbs_ is added on this page and used in the code of Ajax Post\r\n" + 
				"the filter component is not included.\r\n" + 
				"If the filter component is included one day, we have to change this.\r\n" + 
				"*/\r\n" + 
			    "var code = \"\";\r\n" + 
			    "code += \"var filterInput = document.getElementById('tg_lwp_view_filter_alltasksbywbs_');\";\r\n" + 
			    "code += \"if (filterInput) {\";\r\n" + 
	    	    "code += \"if (this.checked) {\";\r\n" + 
	    	    "code += \"filterInput.value =\\\"(schema='pe_wbs' OR (schema='pe_task' AND bookmarkscount>0))\\\";\";\r\n" + 
				"code += \"}else{\";\r\n" + 
	           "code += \"filterInput.value =\\\"(schema = 'pe_wbs' OR (schema='pe_task' AND canadddeliverables=true))\\\";\";\t\r\n" + 
			  "code += \"}\";\t\r\n" + 
	        "code += \"refreshAllTasksView();\";\r\n" + 
	        "code += \"}\";\r\n" + 
	        "return code;");
		container.addLocalBean(bean21);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_span9(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("span9",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 48), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent1 = new XSPBeanFormulaTagContent();
		// Translated label shown after the checkbox in the table's third row.
		formulaTagContent1.setContentFormula("_t(\"Show all tasks with bookmarks\")");
		container.addLocalBean(formulaTagContent1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_script2(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("script2",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 49), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent2 = new XSPBeanFormulaTagContent();
		// Reads the stored filter and level for view alltasksbywbs_ and the current user, splits
		// on | and takes the second part as the level. A non-empty stored level is written into
		// the initialLevel input; otherwise the emitted code reads that input's existing value.
		// The caption for levels 1 to 5 is then set in #filterContent, translated on the server.
		// Any other value, such as 999, leaves the existing caption. Example: a stored value whose
		// second part is 3 shows Level 3.
		formulaTagContent2.setContentFormula(
				"import TG_LWP_ajaxviewfilter_serverutil;\r\n" + 
				"var filters=@Explode(getFilterValueAndLevelFromDb(\"alltasksbywbs_\",session.getDistinguishedUserName()),\"|\",1);\r\n" + 
				"var levelValue=filters[1];\r\n" + 
				"var code = \"var $jq = jQuery.noConflict();\";\r\n" + 
				"\r\n" + 
				"// level value present in the db -> take it\r\n" + 
				"if (levelValue != null && levelValue != \"\") {\r\n" + 
				"\tcode += \"var initialLevel = '\"+levelValue+\"';\";\r\n" + 
				"\tcode += \"document.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value = '\"+levelValue+\"';\";\r\n" + 
				"}\r\n" + 
				"else {\r\n" + 
				"\t// use the default value\r\n" + 
				"\tcode += \"var initialLevel = document.getElementById('tg_lwp_view_initialLevel_alltasksbywbs_').value;\";\r\n" + 
				"}\r\n" + 
				"code += \"if (initialLevel == '1') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 1\")+\"\\\");\";\r\n" + 
				"code += \"else if (initialLevel == '2') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 2\")+\"\\\");\";\r\n" + 
				"code += \"else if (initialLevel == '3') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 3\")+\"\\\");\";\r\n" + 
				"code += \"else if (initialLevel == '4') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 4\")+\"\\\");\";\r\n" + 
				"code += \"else if (initialLevel == '5') $jq('#filterContent').html(\\\"\"+_t(\"Level\")+(\" 5\")+\"\\\");\";\r\n" + 
				"return code;");
		
		formulaTagContent2.setContentParseHtml(true);
		container.addLocalBean(formulaTagContent2);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_upperNavigator(
			String qualifiedOperationName, boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("upperNavigator",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 50), noCached || !forceReset);
		XSPBeanComponent component0 = new XSPBeanComponent();
		// Navigator for view alltasksbywbs_ above the table, with export and all three sections
		// enabled and no selection across pages. lowerNavigator repeats this with navigatorPart
		// lowerNavigator, and includeheaderpage repeats it unchanged.
		component0.setComponentName("TG_LWP_AjaxViewNavigator20");
		component0.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"\t// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
		RuntimeCollectionProperty pNav = new RuntimeCollectionProperty(null);

		pNav.addChild(new RuntimeStringProperty("view", "currentDocument"));
		pNav.addChild(new RuntimeStringProperty("navigatorPart",
				"upperNavigator"));
		pNav.addChild(new RuntimeBooleanProperty("showNavigator", true));
		pNav.addChild(new RuntimeStringProperty("viewId",
				"alltasksbywbs_"));
		pNav.addChild(new RuntimeBooleanProperty("enableExport", true));
		pNav.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages",
				false));

		pNav.addChild(new RuntimeBooleanProperty("showLeftSection", true));
		pNav.addChild(new RuntimeBooleanProperty("showMiddleSection", true));
		pNav.addChild(new RuntimeBooleanProperty("showRightSection", true));

		component0.setProperties(pNav);
		container.addLocalBean(component0);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_viewScript2(
			String qualifiedOperationName, boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("viewScript2",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 51), noCached || !forceReset);
		XSPBeanFormulaTagContent formulaTagContent1 = new XSPBeanFormulaTagContent();
		// Builds the progress-setting URL from the context path and passes it through a proxy
		// conversion helper. It then emits three client globals: the translated percent-complete
		// error message, baseUrl and setProgressUrl. allTasksByWBSonPostDrawCell0, written just
		// before this node in the viewInit span, uses all three when it calls drawProgressBar.
		formulaTagContent1.setContentFormula("var baseUrl=context.getBaseUrlContextPath();\r\n" + 
				"var setProgressUrl = baseUrl+\"/mobile/setprogress.xsp\";\r\n" + 
				"setProgressUrl=com.soldanex.quickr.QuickrUtil.convertQuickrServerUrlToProxy(context, setProgressUrl);\r\n" + 
				"\r\n" + 
				"return \r\n" + 
				"\"var progressBarErrorMessage = \\\"\"+_t(\"The percent complete value must be a whole number between 0 and 100.\")+\"\\\";\"\r\n" + 
				"+\"var baseUrl=\\\"\"+baseUrl+\"\\\"; var setProgressUrl=\\\"\"+setProgressUrl+\"\\\";\";\r\n");
		formulaTagContent1.setContentParseHtml(true);
		container.addLocalBean(formulaTagContent1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}

	public XSPContainer buildXSPContainer_xsp3(String qualifiedOperationName,
			boolean forceReset, boolean noCached) {
		XSPContainer container = this.initXSPTagContainer("xsp3",
				qualifiedOperationName, new SwitchElementBuilder(
						qualifiedOperationName, 52), noCached || !forceReset);
		// Includes the schedule action labels and messages element from the shared page, inside
		// the view div and ahead of the view component.
		XSPBeanInclude bean22 = new XSPBeanInclude();
		bean22.setFromHtmlId("scheduleactionslabelsandmessages");
		bean22.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
		container.addLocalBean(bean22);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	/**
	 * Configures TG_LWP_AjaxView20, the levelled task and WBS view. Many properties are formulas
	 * that return code: the outer formula runs on the server, and its result is evaluated per row
	 * against currentDocument, which is why those strings carry two layers of escaped quotes. The
	 * single script variable is reset and reused for each formula text in turn. virtualTagId,
	 * lwpEngineCall and createLwpComponents fill the scope, isRoot and isActive slots.
	 */
	public XSPContainer buildXSPContainer_ajaxview(String virtualTagId,
			boolean lwpEngineCall, boolean createLwpComponents)
			{
		XSPContainer container = initXSPTagContainer("ajaxview",
				virtualTagId, new SwitchElementBuilder(virtualTagId, 53),
				(createLwpComponents || !lwpEngineCall));
		XSPBeanComponent xspComponent;
		xspComponent = new XSPBeanComponent();
		xspComponent.setComponentName("TG_LWP_AjaxView20");
		String script = "";
		script += "function fillProperties(componentData) {\r\n";
		// fillProperties imports the schedule view actions script and fills action properties from
		// pageData.ajaxViewActionsHashTable.
		script += "\t\timport pe_schedule_ajaxviewactions;\r\n";
		script += "\t\tfillAjaxViewActionsProperties(componentData,pageData.ajaxViewActionsHashTable);\r\n";
		script += "}\r\n";
		xspComponent.setFreeFormula(script);
		RuntimeCollectionProperty propCollection = new RuntimeCollectionProperty(
				null);
		propCollection.addChild(new RuntimeBooleanProperty("isRemoteView",
				false));
		propCollection.addChild(new RuntimeStringProperty("webServiceURL"));
		propCollection.addChild(new RuntimeStringProperty("ajaxViewType",
				"level"));
		// The view reads database tg_pe_schedule through the named view in level mode. It starts
		// with 20 entries, has no sort column, and uses viewId alltasksbywbs_, the id shared with
		// the navigators, the filter inputs and the client scripts.
		propCollection.addChild(new RuntimeStringProperty("database",
				"tg_pe_schedule"));
		propCollection.addChild(new RuntimeStringProperty("view",
				"alltasksandwbsbysiteidprojectidwbssortedidandwbsid2"));
		propCollection.addChild(new RuntimeNumberProperty("initialCount", 20D));
		// subquery and levelSubquery both eval pageData plus tg_lwp_uniqueprefix plus subquery,
		// the variable that setsubquery narrows when displaywbsonly is set. With the prefix
		// alltasksbywbs_, both read pageData.alltasksbywbs_subquery.
		propCollection.addChild(new RuntimeFormulaProperty("subquery",
				"eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\")"));
		propCollection.addChild(new RuntimeStringProperty("sortedBy"));
		propCollection.addChild(new RuntimeStringProperty("viewId",
				"alltasksbywbs_"));
		propCollection.addChild(new RuntimeNumberProperty("initialLevel", 3D));
		propCollection.addChild(new RuntimeFormulaProperty("levelSubquery",
				"eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\")"));
		script = "";
		// The initialization formula returns server code. That code imports two scripts, calls
		// ajaxViewInitialization with an array of siteId, projectId and three translated alert
		// labels plus pageData.language, and then calls setUserAttributes(). Values are spliced in
		// as quoted literals: siteId s1, projectId p1 and language en give new
		// Array("s1","p1",...) and "en".
		script += "var code = \"\";\r\n";
		script += "code += \"import pe_schedule_alltasksbywbs_pagescript;\";\r\n";
		script += "code += \"import pe_portlet_initialization;\";\r\n";
		script += "code += \"ajaxViewInitialization(new Array(\\\"\"+sessionData.siteId+\"\\\",\\\"\"+sessionData.projectId+\"\\\",\\\"\"+_t(\"Alert-Low\")+\"\\\",\\\"\"+_t(\"Alert-Medium\")+\"\\\",\\\"\"+_t(\"Alert-High\")+\"\\\"),\\\"\"+pageData.language+\"\\\");\";\r\n";
		script += "\r\n";
		script += "// what is that? looks like a=a;\r\n";
		script += "//code += \"sessionData.siteId = \\\"\"+sessionData.siteId+\"\\\";sessionData.projectId = \\\"\"+sessionData.projectId+\"\\\";\";\r\n";
		script += "\r\n";
		script += "code += \"setUserAttributes();\";\r\n";
		script += "return code;";
		propCollection.addChild(new RuntimeFormulaProperty(
				"initializationFunction", script));
		propCollection.addChild(new RuntimeStringProperty("finalizeFunction"));
		propCollection.addChild(new RuntimeStringProperty(
				"finalizeClientFunction"));
		script = "";
		// In iframe mode the formula returns client code that fixes guiDiv's size and resizes
		// tg_pe_domIframe; outside iframe mode it returns nothing.
		script += "import pe_util;\r\n";
		script += "if(isInIFrameMode()){\t\r\n";
		script += "\treturn \"iframesTabs_fixIframeSize(\\\"guiDiv\\\", 1);iframeResize(\\\"tg_pe_domIframe\\\",2);\";\r\n";
		script += "}";
		propCollection.addChild(new RuntimeFormulaProperty("onResizeView",
				script));
		propCollection.addChild(new RuntimeNumberProperty("pagesPerSet", 0D));
		// Rows whose schema is pe_taskfeedback are skipped. The formula returns that test as text
		// to be run for each row.
		propCollection.addChild(new RuntimeFormulaProperty("skipElementsWhen",
				"\"currentDocument.getStringValue(\\\"schema\\\")==\\\"pe_taskfeedback\\\";\""));
		propCollection.addChild(new RuntimeStringProperty(
				"showSelectionCheckboxFormula", "return false;"));
		propCollection.addChild(new RuntimeBooleanProperty(
				"allowSelectionsAcrossPages", false));
		propCollection
				.addChild(new RuntimeStringProperty("selectionType", "checkbox"));
		script = "";
		// Returns per-row formula text that joins DocumentId and automaticreschedule with |.
		// Document D1 with automaticreschedule true yields D1|true.
		script += "var formula=\"var valueWhenChecked=currentDocument.getStringValue('DocumentId');\";\r\n";
		script += "formula +=\"valueWhenChecked+='|'+currentDocument.getStringValue('automaticreschedule');\";\r\n";
		script += "return formula;";
		propCollection.addChild(new RuntimeFormulaProperty(
				"valueWhenCheckedFormula", script));
		propCollection.addChild(new RuntimeBooleanProperty("appendEmptyRows",
				false));
		propCollection.addChild(new RuntimeBooleanProperty("showTableBorder",
				false));
		propCollection.addChild(new RuntimeBooleanProperty("showBottomBorder",
				false));
		propCollection.addChild(new RuntimeStringProperty("markedColorFormula"));
		// Per row, disableBoldFormula is true when wbssubid is not 0, so rows whose wbssubid is 0
		// are the ones left bold.
		propCollection
				.addChild(new RuntimeFormulaProperty("disableBoldFormula",
						"\"currentDocument.getIntValue('wbssubid') !=0\""));
		propCollection.addChild(new RuntimeBooleanProperty("pushColumnsLeft",
				false));
		propCollection
				.addChild(new RuntimeBooleanProperty("enableExport", false));
		propCollection
				.addChild(new RuntimeBooleanProperty("openDocument", false));
		propCollection.addChild(new RuntimeBooleanProperty("evalLinkPerRow",
				true));
		// evalLinkPerRow is true, so the link formulas below are evaluated for each row, and links
		// open in a popup.
		propCollection.addChild(new RuntimeStringProperty("openIn", "popup"));
		script = "";
		// Per row, a non-zero wbssubid links to the task page and 0 links to the wbsentry page.
		// popUpNameFormula splits rows the same way into task and wbsentry, the names configured
		// by ajaxform and ajaxform1, so each link pairs with a popup definition.
		script += "\"if(currentDocument.getStringValue('wbssubid')!=0){\"+\r\n";
		script += "\"\treturn '/galnotro/schedule/pe_schedule_task.xsp';\"+\r\n";
		script += "\"} else {\"+\r\n";
		script += "\"\treturn '/galnotro/schedule/pe_schedule_wbsentry.xsp';\"+\r\n";
		script += "\"}\";\t\r\n";
		propCollection.addChild(new RuntimeFormulaProperty("hrefFormula",
				script));
		script = "";
		script += "\"if(currentDocument.getStringValue('wbssubid')!=0){\"+\r\n";
		script += "\"\treturn 'task';\"+\r\n";
		script += "\"}else{\"+\r\n";
		script += "\"\treturn 'wbsentry';\"+\r\n";
		script += "\"}\";";
		propCollection
				.addChild(new RuntimeFormulaProperty("popUpNameFormula", script));
		script = "";
		script += "\"if(currentDocument.getStringValue('wbssubid')!=0){\"+\r\n";
		script += "// \"return _t('Task');\"+\r\n";
		// _t runs while the outer formula builds its text, so each row's code returns an
		// already-translated Task or WBS literal. The lines starting with // are comments in the
		// outer formula and are not part of the returned code.
		script += " \"return \\\"\"+_t(\"Task\")+\"\\\";\"+\r\n";
		script += "\"} else{\"+\r\n";
		script += "// \"return _t('WBS');\"+\r\n";
		script += " \"return \\\"\"+_t(\"WBS\")+\"\\\";\"+\r\n";
		script += "\"}\"\t;";
		propCollection
				.addChild(new RuntimeFormulaProperty("popUpTitleFormula", script));
		// Popups are 600 wide and 400 high. They use window state SOLO, open in the same portlet
		// rather than a recipient one, and have autoEdit on and an actions component added.
		propCollection.addChild(new RuntimeStringProperty("popUpWidth", "600"));
		propCollection.addChild(new RuntimeStringProperty("popUpHeight", "400"));
		RuntimeFilePathProperty runtimeFilePathProperty = new RuntimeFilePathProperty();
		runtimeFilePathProperty.setName("popUpIcon");
		propCollection.addChild(runtimeFilePathProperty);
		propCollection.addChild(new RuntimeBooleanProperty(
				"openInRecipientPortlet", false));
		propCollection.addChild(new RuntimeStringProperty("windowState", "SOLO"));
		propCollection.addChild(new RuntimeBooleanProperty("autoEdit", true));
		propCollection.addChild(new RuntimeBooleanProperty(
				"addActionsComponent", true));
		runtimeFilePathProperty = new RuntimeFilePathProperty();
		runtimeFilePathProperty.setName("actionsIconPath");
		runtimeFilePathProperty
				.setValue("/tgweb20/stylesheet/oneui/images/action_unselected.gif");
		propCollection.addChild(runtimeFilePathProperty);
		script = "";
		script += "return _t(\"Actions\");";
		propCollection
				.addChild(new RuntimeFormulaProperty("actionsIconToolTip", script));
		script = "";
		// The row formula calls hideActions with pe_sc and currentDocument from an imported
		// script. pe_sc is the same key that setsubquery passes to setSubquery.
		script += "return \"import pe_actionsinviews_util;hideActions(\\\"pe_sc\\\", currentDocument);\"; ";
		propCollection.addChild(new RuntimeFormulaProperty(
				"actionItemsToHideFormula", script));
		// Adds an expand action triggered by an icon click, with translated show and hide
		// tooltips. The expand and collapse icon paths are plain string properties, and the
		// expanded cell spans 10 columns.
		propCollection.addChild(new RuntimeBooleanProperty("addExpandAction",
				true));
		propCollection.addChild(new RuntimeStringProperty("expandActionType",
				"onIconClick"));
		script = "";
		script += "return _t(\"Show Bookmarks and Comments\");";
		propCollection.addChild(new RuntimeFormulaProperty(
				"expandToolTipFormula", script));
		script = "";
		script += "/tgweb20/stylesheet/oneui/images/row_expand.gif";
		propCollection.addChild(new RuntimeStringProperty("expandPathFormula",
				script));
		script = "";
		script += "return _t(\"Hide Bookmarks and Comments\"); ";
		propCollection.addChild(new RuntimeFormulaProperty(
				"collapseToolTipFormula", script));
		script = "";
		script += "/tgweb20/stylesheet/oneui/images/row_collapse.gif";
		propCollection.addChild(new RuntimeStringProperty("collapsePathFormula",
				script));
		propCollection
				.addChild(new RuntimeNumberProperty("expandCellColSpan", 10D));
		script = "";
		// The per-row test hides the expand icon when bookmarkscount and commentcount are both 0
		// or less. A row with 2 bookmarks and 0 comments keeps its icon.
		script += "return \"return currentDocument.getIntValue('bookmarkscount')<=0 && currentDocument.getIntValue('commentcount')<=0;\";";
		propCollection.addChild(new RuntimeFormulaProperty("hideIconFormula",
				script));
		runtimeFilePathProperty = new RuntimeFilePathProperty();
		// pageHref names the shared bookmarks and threads page used for expanded rows;
		// pageHrefFormula is left empty.
		runtimeFilePathProperty.setName("pageHref");
		runtimeFilePathProperty
				.setValue("/galnotro/shared/pe_shared_includebookmarksandthreads20.xsp");
		propCollection.addChild(runtimeFilePathProperty);
		propCollection
				.addChild(new RuntimeStringProperty("pageHrefFormula"));
		// Seven name and valueFormula pairs follow, and each valueFormula is formula text.
		// "openDocument" and "tg_pe_schedule" are quoted literals, 1 and true are bare literals,
		// and id evaluates the row's DocumentId. Example: a row with DocumentId D1 produces action
		// openDocument, database tg_pe_schedule and id D1.
		RuntimeMultipleProperty multipleProperty = new RuntimeMultipleProperty(
				"urlParameters");
		RuntimeCollectionProperty collectionProperty1 = new RuntimeCollectionProperty(
				null);
		collectionProperty1.addChild(new RuntimeStringProperty("name", "action"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"\"openDocument\""));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"database"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"\"tg_pe_schedule\""));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name", "id"));
		collectionProperty1
				.addChild(new RuntimeFormulaProperty("valueFormula",
						"\"currentDocument.getStringValue('DocumentId')\""));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"linktab"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"1"));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name", "reload"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"\"true\""));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"XSP_NoHtmlHead"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"true"));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"autoedit"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"true"));
		multipleProperty.addValue(collectionProperty1);
		collectionProperty1 = new RuntimeCollectionProperty(null);
		collectionProperty1.addChild(new RuntimeStringProperty("name",
				"XSP_PrefixId"));
		collectionProperty1.addChild(new RuntimeStringProperty("valueFormula",
				"\"tgAjax_\""));
		multipleProperty.addValue(collectionProperty1);
		propCollection.addChild(multipleProperty);
		// onClick is an explicit null property. clientScript and onClickData are left empty, and
		// performClientScriptOnly is false.
		RuntimeNullProperty nullProperty = new RuntimeNullProperty();
		nullProperty.setName("onClick");
		propCollection.addChild(nullProperty);
		propCollection.addChild(new RuntimeStringProperty("clientScript"));
		propCollection.addChild(new RuntimeBooleanProperty(
				"performClientScriptOnly", false));
		propCollection
				.addChild(new RuntimeMultipleProperty("onClickData"));
		// Seven column definitions are added to columns in this order: progress cell, bookmarks
		// icons, subproject jump, name, deliverable icon, deliverable action and WBS id. Each one
		// is an unnamed collection with its own source, position and width.
		RuntimeMultipleProperty mpColumns = new RuntimeMultipleProperty(
				"columns");
		RuntimeCollectionProperty cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "return \"\";";
		// The first column's label formula returns an empty string, its source is empty, and it
		// sits in the left section, 50 wide and not sortable.
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "empty"));
		cpColumn.addChild(new RuntimeStringProperty("position", "leftsection"));
		script = "";
		script += "return \"import pe_schedule_alltasksbywbs_pagescript; return getColumn0HiddenInputText();\";";
		// Per row, the formula returns code that calls getColumn0HiddenInputText() from the page
		// script. onPostDrawCell then passes that hidden input's value, with the cell and its id,
		// to allTasksByWBSonPostDrawCell0, which splits it on ^ into eight fields.
		cpColumn.addChild(new RuntimeFormulaProperty("hiddenInput", script));
		cpColumn.addChild(new RuntimeStringProperty("onPostDrawCell",
				"allTasksByWBSonPostDrawCell0(hiddenInput.value, cell, cellId);"));
		cpColumn.addChild(new RuntimeStringProperty("width", "50"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				true));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", true));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"Bookmarks\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "formula"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("format", "standard"));
		script = "";
		// The formula builds a span with dojoType pe.core.SocialIcons whose attributes carry the
		// row's counts. Counts of 2, 0 and 1 give bookmarks='2' deliverables='0' comments='1'. The
		// column's dataType is html, and it exports under the xml name bookmarks.
		script += "\"<span dojoType='pe.core.SocialIcons' bookmarks='\"+currentDocument.getIntValue('bookmarkscount')+\"' deliverables='\"+currentDocument.getIntValue('deliverablecount')+\"' comments='\"+currentDocument.getIntValue('commentcount')+\"'></span>\"";
		cpColumn.addChild(new RuntimeStringProperty("formula", script));
		cpColumn.addChild(new RuntimeStringProperty("width", "60"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("dataType", "html"));
		cpColumn.addChild(new RuntimeBooleanProperty("autoTruncate", false));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", true));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", false));
		cpColumn.addChild(new RuntimeStringProperty("xmlName", "bookmarks"));
		cpColumn.addChild(new RuntimeBooleanProperty("isPerson", false));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "action"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("name", "gotosubproject"));
		cpColumn.addChild(new RuntimeStringProperty("toolTipFormula"));
		script = "";
		// Per row, the icon path is the project image when subprojectid is non-empty, and an empty
		// string otherwise.
		script += "\"if (currentDocument.getStringValue('subprojectid') != '')\"+\r\n";
		script += "\"\treturn \\\"galnotro/media/project.gif\\\";\"+\r\n";
		script += "\" else\"+\r\n";
		script += "\"\treturn \\\"\\\"\";\r\n";
		script += "\r\n";
		cpColumn.addChild(new RuntimeFormulaProperty("pathFormula", script));
		cpColumn.addChild(new RuntimeStringProperty("width", "20"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		script = "";
		// For a row with a subproject, the returned client code requests the set-parameters page
		// with the row's siteid and the subproject id. On success it reads c_trilogiframelink from
		// tg_pe_maindiv, appends parentprojectid with the row's projectid, and calls
		// redirectThroughMainDiv. Rows without a subproject get no code.
		script += "return \"var subProjectId = currentDocument.getStringValue('subprojectid');\"+\r\n";
		script += "\"if (subProjectId != '') {\"+\r\n";
		script += "\"var urlToCall = context.getBaseUrlContextPath() + '/galnotro/shared/pe_shared_currentproject_setparameters.xsp?contextsiteid='+currentDocument.getStringValue('siteid')+'&contextprojectid='+subProjectId;\"+\r\n";
		script += "\"return  \\\"var $jq = jQuery.noConflict();\\\"+\"+\r\n";
		script += "\"\t\t\\\"$jq.ajaxSetup({cache:true});\\\"+\"+\r\n";
		script += "\"\t\t\\\"$jq.ajax({\\\"+\"+\r\n";
		script += "\"\t\t\t\t\\\"url: '\\\"+urlToCall+\\\"',\\\"+\"+\r\n";
		script += "\"\t\t\t\t\\\"success:function(html){\\\"+\"+\r\n";
		script += "\"\t\t\t\t\t\\\"var urlToCall = dojo.attr('tg_pe_maindiv','c_trilogiframelink');\\\"+\"+\r\n";
		script += "\"\t\t\t\t\t\\\"urlToCall += '&parentprojectid=\\\"+currentDocument.getStringValue('projectid')+\\\"';\\\"+\"+\r\n";
		script += "\"\t\t\t\t\t\\\"redirectThroughMainDiv(urlToCall, '', '');\\\"+\"+\r\n";
		script += "\"\t\t\t\t\\\"},\\\"+\"+\r\n";
		script += "\"\t\t\t\t\\\"error:function(XMLHttpRequest, textStatus, errorThrown){\\\"+\"+\r\n";
		script += "\t\t\t\t\t\r\n";
		script += "\"\t\t\t\t\\\"}\\\"+\"+\r\n";
		script += "\"\t\t\t\\\"})\\\";\"+\r\n";
		script += "\"}\";";
		cpColumn.addChild(new RuntimeFormulaProperty("clientScript", script));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"Name\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source",
				"columnfromview"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("format", "title"));
		// Name column taken from the view's name value, in title format. Wrapping is allowed,
		// values are auto-truncated at 100 characters, and a tooltip formula returns the full
		// name.
		cpColumn.addChild(new RuntimeStringProperty("name", "name"));
		script = "";
		script += "\"return currentDocument.getStringValue(\\\"name\\\")\";";
		cpColumn.addChild(new RuntimeFormulaProperty("toolTipFormula", script));
		cpColumn.addChild(new RuntimeStringProperty("width"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				true));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", false));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("dataType", "string"));
		cpColumn.addChild(new RuntimeBooleanProperty("autoTruncate", true));
		cpColumn.addChild(new RuntimeNumberProperty("maxStringLength", 100D));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeStringProperty("stringDisplayFormat"));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", true));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", true));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"Deliverable\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "icon"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeBooleanProperty("setInTitle", false));
		cpColumn.addChild(new RuntimeStringProperty("toolTipFormula"));
		script = "";
		// Per row, WBS rows and rows with canadddeliverables false get sp.gif. Otherwise,
		// deliverablecount above 0 gives hasdeliverable.gif and 0 gives nodeliverable.gif.
		// Example: a task with canadddeliverables true and no deliverables shows
		// nodeliverable.gif.
		script += "return \"if (currentDocument.getStringValue('schema') == 'pe_wbs' || currentDocument.getBooleanValue('canadddeliverables') == false) return '/galnotro/media/sp.gif';\"+\r\n";
		script += "\" var count = currentDocument.getIntValue('deliverablecount');\"+\r\n";
		script += "\" if (count > 0) return '/galnotro/media/hasdeliverable.gif';\"+\r\n";
		script += "\" else return '/galnotro/media/nodeliverable.gif';\";";
		cpColumn.addChild(new RuntimeFormulaProperty("pathFormula", script));
		cpColumn.addChild(new RuntimeStringProperty("width"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "right"));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", false));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", false));
		cpColumn.addChild(new RuntimeStringProperty("xmlName", "deliverable"));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"Deliverable\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source", "formula"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("format", "standard"));
		script = "";
		// Per row, WBS rows and rows that cannot take deliverables show nothing. Other rows show
		// the translated open when deliverablecount is above 0 and create otherwise, with both
		// translations baked in on the server.
		script += "return \"if (currentDocument.getStringValue('schema') == 'pe_wbs' || currentDocument.getBooleanValue('canadddeliverables') == false) return '';\"+\r\n";
		script += "\" if (currentDocument.getIntValue('deliverablecount') > 0) return \\\"\"+_t(\"open\")+\"\\\";\"+\r\n";
		script += "\" else return \\\"\"+_t(\"create\")+\"\\\";\";";
		cpColumn.addChild(new RuntimeFormulaProperty("formula", script));
		cpColumn.addChild(new RuntimeStringProperty("width"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("dataType", "string"));
		cpColumn.addChild(new RuntimeBooleanProperty("autoTruncate", false));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeStringProperty("stringDisplayFormat"));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", false));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", true));
		cpColumn.addChild(new RuntimeStringProperty("xmlName",
				"deliverableaction"));
		cpColumn.addChild(new RuntimeBooleanProperty("isPerson", false));
		script = "";
		// With at least one deliverable, the server code finds the first deliverable bookmark for
		// the row's documentid and resolves its type through the bookmark service. When that type
		// has an open contribution, the code emits client code that defines bm as the bookmark's
		// JSON, evals the contribution's action code, and calls it with {bookmark: bm} if it is a
		// function. With no deliverable, the emitted code posts database, docid, viewid and the
		// clicked anchor's currentid as rowindex to the ajax data dispatcher, then evals the text
		// it receives.
		script += "return \" if (currentDocument.getIntValue('deliverablecount') > 0) {\"+\r\n";
		script += "\" var deliverableBm = com.soldanex.pe.util.BookmarksUtil.getFirstDeliverableBookmark(session, 'tg_pe_schedule', currentDocument.getStringValue('documentid'));\"+\r\n";
		script += "\" if (deliverableBm == null) return;\"+\r\n";
		script += "\" var customtype=com.soldanex.extensions.bookmark.BookmarkService.get().getBookmark(deliverableBm.type);\"+\r\n";
		script += "\" if (customtype == null) { print('unknown bookmark hidden. Type: '+deliverableBm.type); return false;}\"+\r\n";
		script += "\" var contrib=customtype.getOpenUIContribution();\"+\r\n";
		script += "\" if (contrib==null){\"+\r\n";
		script += "\"\treturn; \"+\r\n";
		script += "\" }\"+\r\n";
		script += "\" var contribCode=contrib.getJSActionCode();\"+\r\n";
		script += "\" var code = \\\"var bm=\\\"+com.soldanex.pe.util.BookmarksUtil.toJSON(deliverableBm, false)+\\\";\\\";\"+\r\n";
		script += "\" code += \\\"var r=eval('\\\"+StringUtil.encodeToJavaString(contribCode)+\\\"');\\\";\"+\r\n";
		script += "\" code += \\\"var handled=false; if (dojo.isFunction(r))handled=r.call(null, {bookmark:bm});\\\";\"+\r\n";
		script += "\" return code;\"+\r\n";
		script += "\"}\"+\r\n";
		script += "\" else {\"+\r\n";
		script += "\"\tvar code = \\\"var ajaxUrl = '\"+context.getBaseUrlContextPath()+\"/galnotro/shared/pe_shared_ajaxdatadispatcher.xsp?javaHandlerClass=com.soldanex.extensions.bookmark.BookmarkService';\\\";\"+\r\n";
		script += "\"\tcode += \\\"var actionAnchor = getActionElementClicked(); var currentId = actionAnchor.getAttribute('currentid');\\\";\"+\r\n";
		script += "\"\tcode += \\\"var xhrArgs = {\\\";\"+\r\n";
		script += "\"\tcode += \\\"url: ajaxUrl,\\\";\"+\r\n";
		script += "\"\tcode += \\\"sync:false,\\\";\"+\r\n";
		script += "\"\tcode += \\\"handleAs: 'text',\\\";\"+\r\n";
		script += "\"\tcode += \\\"content: {database: 'tg_pe_schedule', docid: '\\\"+currentDocument.getStringValue('documentid')+\\\"', viewid: 'alltasksbywbs_',rowindex: currentId},\\\";\"+\r\n";
		script += "\" \tcode += \\\"load: function(txtResult) {eval(txtResult);},\\\";\"+\r\n";
		script += "\" \tcode += \\\"error: function(response, ioArgs) { console.log('error ', response); tg_manageAjaxCallError(ioArgs.xhr, false, true);}\\\";\"+\r\n";
		script += "\"\tcode += \\\"};\\\";\"+\r\n";
		script += "\"\tcode += \\\"dojo.xhrPost(xhrArgs);\\\";\"+\r\n";
		script += "\"}\";\r\n";
		script += "\t\r\n";
		script += "\t\r\n";
		script += "\t";
		cpColumn.addChild(new RuntimeFormulaProperty("clientScript", script));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		cpColumn = new RuntimeCollectionProperty(null);
		cpColumn.addChild(new RuntimeBooleanProperty("hide", false));
		script = "";
		script += "_t(\"WBS Id\")";
		cpColumn.addChild(new RuntimeFormulaProperty("label", script));
		cpColumn.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
		cpColumn.addChild(new RuntimeStringProperty("source",
				"columnfromview"));
		cpColumn.addChild(new RuntimeStringProperty("position", "uppersection"));
		cpColumn.addChild(new RuntimeStringProperty("format", "standard"));
		// WBS id column taken from the view's wbsuid value: left-aligned, exportable and not
		// sortable.
		cpColumn.addChild(new RuntimeStringProperty("name", "wbsuid"));
		cpColumn.addChild(new RuntimeStringProperty("width"));
		cpColumn.addChild(new RuntimeBooleanProperty("expandLevelOnColumn",
				false));
		cpColumn.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("headeralignment", "left"));
		cpColumn.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
		cpColumn.addChild(new RuntimeStringProperty("dataAlignment", "left"));
		cpColumn.addChild(new RuntimeStringProperty("dataType", "string"));
		cpColumn.addChild(new RuntimeBooleanProperty("autoTruncate", false));
		cpColumn.addChild(new RuntimeStringProperty("indentationStringFormula"));
		cpColumn.addChild(new RuntimeBooleanProperty("allowSorting", false));
		cpColumn.addChild(new RuntimeStringProperty("stringDisplayFormat"));
		cpColumn.addChild(new RuntimeBooleanProperty("exportable", true));
		cpColumn.addChild(new RuntimeBooleanProperty("displayLabel", true));
		cpColumn.addChild(new RuntimeStringProperty("clientScript"));
		cpColumn.addChild(new RuntimeStringProperty("onHover"));
		mpColumns.addValue(cpColumn);
		propCollection.addChild(mpColumns);
		// actionItems and actionErrorMessages start empty. The fillProperties formula receives
		// componentData and pageData.ajaxViewActionsHashTable when it runs.
		propCollection.addChild(new RuntimeMultipleProperty("actionItems"));
		propCollection
				.addChild(new RuntimeMultipleProperty("actionErrorMessages"));
		xspComponent.setProperties(propCollection);
		container.addLocalBean(xspComponent);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	/**
	 * Includes the openthreadinputs element from the shared page into the view div. loopSuffix,
	 * onlyParentDispatch and dispatchFromParent fill the scope, isRoot and isActive slots.
	 */
	public XSPContainer buildXSPContainer_inputsforthreads(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "inputsforthreads";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 54), dispatchFromParent || !onlyParentDispatch);
		XSPBeanInclude bean_1 = new XSPBeanInclude();
		bean_1.setFromHtmlId("openthreadinputs");
		bean_1.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	public XSPContainer buildXSPContainer_lowerNavigator(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "lowerNavigator";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 55), dispatchFromParent || !onlyParentDispatch);
		// Navigator below the table, with the same properties as upperNavigator except
		// navigatorPart.
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		bean_1.setComponentName("TG_LWP_AjaxViewNavigator20");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("view","currentDocument"));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("navigatorPart","lowerNavigator"));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showNavigator",true));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("viewId","alltasksbywbs_"));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("enableExport",true));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages",false));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showLeftSection",true));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showMiddleSection",true));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showRightSection",true));
				
			bean_1.setProperties(runtimeCollectionProperty_2);
			
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	public XSPContainer buildXSPContainer_footer(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "footer";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 56), dispatchFromParent || !onlyParentDispatch);
		XSPBeanHideWhen bean_1 = new XSPBeanHideWhen();
		bean_1.setHideWhen("return true;\r\nimport pe_util;\r\nreturn !showPortletFooter();\r\n");
		container.addLocalBean(bean_1);
		// Pulls the hidefooter element from the shared footer page into the div that
		// proceedInnerTags_form1 creates for this node.
		XSPBeanInclude bean_2 = new XSPBeanInclude();
		bean_2.setFromHtmlId("hidefooter");
		bean_2.setXspPageName("galnotro/shared/pe_shared_footer.xsp");
		container.addLocalBean(bean_2);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
		
	
	/**
	 * Configures TG_LWP_portletgui with four content parts, registering containers and labels in
	 * the same order: header with header, xsp9 with searchFilter, includeview with view, and
	 * includenoaccessmessage with message. The logo, the translated All Tasks By WBS title, the
	 * search settings and a 200 pixel left pane are static properties.
	 */
	public XSPContainer buildXSPContainer_gui(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "gui";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 57), dispatchFromParent || !onlyParentDispatch);
		XSPBeanHideWhen bean_1 = new XSPBeanHideWhen();
		bean_1.setHideWhen("true");
		container.addLocalBean(bean_1);
		XSPBeanComponent bean_2 = new XSPBeanComponent();
		bean_2.addCallerContentPartContainer("header");
		bean_2.addCallerContentPartContainer("xsp9");
		bean_2.addCallerContentPartContainer("includeview");
		bean_2.addCallerContentPartContainer("includenoaccessmessage");
		bean_2.addCallerContentPartLabel("header");
		bean_2.addCallerContentPartLabel("searchFilter");
		bean_2.addCallerContentPartLabel("view");
		bean_2.addCallerContentPartLabel("message");
		bean_2.setComponentName("TG_LWP_portletgui");
		bean_2.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_3 = new RuntimeCollectionProperty(null);
				RuntimeFilePathProperty runtimeFilePathProperty_4 = new RuntimeFilePathProperty();
					runtimeFilePathProperty_4.setName("Logo");
					runtimeFilePathProperty_4.setValue("/galnotro/media/schedule.gif");
					
				runtimeCollectionProperty_3.addChild(runtimeFilePathProperty_4);
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("Title","_t(\"All Tasks By WBS\")"));
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("showMenu","return false;//!pageData.neededToBeSoloBoolean;"));
				runtimeCollectionProperty_3.addChild(new RuntimeBooleanProperty("showSearch",true));
				runtimeCollectionProperty_3.addChild(new RuntimeBooleanProperty("useAjaxSearch",true));
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("advanedSearchLink","return com.soldanex.pe.util.PEUtil.getAdvancedSearchLink();"));
				runtimeCollectionProperty_3.addChild(new RuntimeStringProperty("advancedSearchClientScript"));
				runtimeCollectionProperty_3.addChild(new RuntimeStringProperty("LeftPanWidth","200"));
				runtimeCollectionProperty_3.addChild(new RuntimeStringProperty("menuDivScroll","hidden"));
				// hideContent returns true when the license check fails, when the user or the
				// context is invalid, or when projectId is null or empty. Only when all of these
				// pass does its last expression, !hasAccess with portlet and projectschedule,
				// decide. The checks run in that order, and each return ends the formula early.
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("hideContent","import tg_userprofile_util;\r\nif(!com.soldanex.licensing.LicenseManagement.isValidActiveLicense(session, sessionData.siteId)) return true;\r\nimport pe_context_util;\r\nif(!isValidUser()) return true;\r\nif(!isValidContext()) return true;\r\nif (sessionData.projectId == null || sessionData.projectId == \"\") return true;\r\nimport pe_security;\r\n!hasAccess(\"portlet\",\"projectschedule\");"));
				runtimeCollectionProperty_3.addChild(new RuntimeBooleanProperty("hideSeparatorLine",false));
				// showFooter returns showPortletFooter() from the imported utility script.
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("showFooter","import pe_util;\r\nreturn showPortletFooter();"));
				
			bean_2.setProperties(runtimeCollectionProperty_3);
			
		container.addLocalBean(bean_2);
		container.setSorted(true);
		container.loadBeanEventListeners();
		XSPContainer tempContainer = null;
		// As in servletgui, the content part children exist only when onlyParentDispatch is true
		// or XSPEngine.isTargetNonEmpyComponent reports false for TG_LWP_portletgui. form1 passes
		// false, so the engine check decides.
		if (onlyParentDispatch || !XSPEngine.isTargetNonEmpyComponent("TG_LWP_portletgui")){
			tempContainer = buildXSPContainer_header(loopSuffix, false, true);
			container.addChild(tempContainer);
			tempContainer = buildXSPContainer_xsp9(loopSuffix, false, true);
			container.addChild(tempContainer);
			tempContainer = buildXSPContainer_includeview(loopSuffix, false, true);
			container.addChild(tempContainer);
			tempContainer = buildXSPContainer_includenoaccessmessage(loopSuffix, false, true);
			container.addChild(tempContainer);
		}
		return container;
	}
	
	/**
	 * Content part labelled header, wrapping includeheaderpage.
	 */
	public XSPContainer buildXSPContainer_header(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "header";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 58), dispatchFromParent || !onlyParentDispatch);
		XSPBeanCallerContentPart bean_1 = new XSPBeanCallerContentPart();
		bean_1.setLabel("header");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		XSPContainer tempContainer = null;
		tempContainer = buildXSPContainer_includeheaderpage(loopSuffix, false, true);
		container.addChild(tempContainer);
		return container;
	}
	
	public XSPContainer buildXSPContainer_includeheaderpage(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "includeheaderpage";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 59), dispatchFromParent || !onlyParentDispatch);
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		// A third navigator configuration, identical to upperNavigator's, placed in the header
		// part of the portlet frame.
		bean_1.setComponentName("TG_LWP_AjaxViewNavigator20");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("view","currentDocument"));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("navigatorPart","upperNavigator"));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showNavigator",true));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("viewId","alltasksbywbs_"));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("enableExport",true));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages",false));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showLeftSection",true));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showMiddleSection",true));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showRightSection",true));
				
			bean_1.setProperties(runtimeCollectionProperty_2);
			
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	/**
	 * Content part labelled searchFilter, wrapping statusfilter.
	 */
	public XSPContainer buildXSPContainer_xsp9(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "xsp9";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 60), dispatchFromParent || !onlyParentDispatch);
		XSPBeanCallerContentPart bean_1 = new XSPBeanCallerContentPart();
		bean_1.setLabel("searchFilter");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		XSPContainer tempContainer = null;
		tempContainer = buildXSPContainer_statusfilter(loopSuffix, false, true);
		container.addChild(tempContainer);
		return container;
	}
	
	public XSPContainer buildXSPContainer_statusfilter(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "statusfilter";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 61), dispatchFromParent || !onlyParentDispatch);
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		// TG_LWP_AjaxViewFilter bound to view alltasksbywbs_, with levelling support and an apply
		// button. Its initial level is given as the string 2, applyNewFilter is false, and the
		// selection list is empty.
		bean_1.setComponentName("TG_LWP_AjaxViewFilter");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("useWithView",true));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("viewId","alltasksbywbs_"));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("labelType","specific"));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("supportLeveling",true));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("initialLevel","2"));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showApplyButton",true));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("applyNewFilter",false));
				runtimeCollectionProperty_2.addChild(new RuntimeMultipleProperty("selection"));
				
			bean_1.setProperties(runtimeCollectionProperty_2);
			
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	public XSPContainer buildXSPContainer_includeview(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "includeview";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 62), dispatchFromParent || !onlyParentDispatch);
		XSPBeanCallerContentPart bean_1 = new XSPBeanCallerContentPart();
		// Content part labelled view, with no children; proceedInnerTags_includeview writes only
		// whitespace into it.
		bean_1.setLabel("view");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	/**
	 * Content part labelled message, wrapping noaccessmessage.
	 */
	public XSPContainer buildXSPContainer_includenoaccessmessage(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "includenoaccessmessage";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 63), dispatchFromParent || !onlyParentDispatch);
		XSPBeanCallerContentPart bean_1 = new XSPBeanCallerContentPart();
		bean_1.setLabel("message");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		XSPContainer tempContainer = null;
		tempContainer = buildXSPContainer_noaccessmessage(loopSuffix, false, true);
		container.addChild(tempContainer);
		return container;
	}
	
	public XSPContainer buildXSPContainer_noaccessmessage(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "noaccessmessage";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 64), dispatchFromParent || !onlyParentDispatch);
		XSPBeanInclude bean_1 = new XSPBeanInclude();
		bean_1.setFromHtmlId("noaccessmessage");
		// Includes the noaccessmessage element from the shared no-access message page.
		bean_1.setXspPageName("galnotro/shared/pe_shared_noacessmessage.xsp");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	/**
	 * Popup form named addactivity, 500 high and 500 wide, with no page URL or title configured.
	 */
	public XSPContainer buildXSPContainer_xsp1(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "xsp1";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 65), dispatchFromParent || !onlyParentDispatch);
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		bean_1.setComponentName("TG_LWP_AjaxForms");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				RuntimeMultipleProperty runtimeMultipleProperty_3 = new RuntimeMultipleProperty("ajaxForms");
					RuntimeCollectionProperty runtimeCollectionProperty_4 = new RuntimeCollectionProperty(null);
						runtimeCollectionProperty_4.addChild(new RuntimeStringProperty("name","addactivity"));
						runtimeCollectionProperty_4.addChild(new RuntimeNumberProperty("height",500.0));
						runtimeCollectionProperty_4.addChild(new RuntimeNumberProperty("width",500.0));
						runtimeCollectionProperty_4.addChild(new RuntimeStringProperty("pageURL"));
						runtimeCollectionProperty_4.addChild(new RuntimeStringProperty("title"));
						runtimeCollectionProperty_4.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
						
					runtimeMultipleProperty_3.addValue(runtimeCollectionProperty_4);
					
				runtimeCollectionProperty_2.addChild(runtimeMultipleProperty_3);
				
			bean_1.setProperties(runtimeCollectionProperty_2);
			
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	/**
	 * Popup form named startanactivity, 250 high and 350 wide, with no page URL or title
	 * configured.
	 */
	public XSPContainer buildXSPContainer_xsp6(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "xsp6";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 66), dispatchFromParent || !onlyParentDispatch);
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		bean_1.setComponentName("TG_LWP_AjaxForms");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				RuntimeMultipleProperty runtimeMultipleProperty_3 = new RuntimeMultipleProperty("ajaxForms");
					RuntimeCollectionProperty runtimeCollectionProperty_4 = new RuntimeCollectionProperty(null);
						runtimeCollectionProperty_4.addChild(new RuntimeStringProperty("name","startanactivity"));
						runtimeCollectionProperty_4.addChild(new RuntimeNumberProperty("height",250.0));
						runtimeCollectionProperty_4.addChild(new RuntimeNumberProperty("width",350.0));
						runtimeCollectionProperty_4.addChild(new RuntimeStringProperty("pageURL"));
						runtimeCollectionProperty_4.addChild(new RuntimeStringProperty("title"));
						runtimeCollectionProperty_4.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
						
					runtimeMultipleProperty_3.addValue(runtimeCollectionProperty_4);
					
				runtimeCollectionProperty_2.addChild(runtimeMultipleProperty_3);
				
			bean_1.setProperties(runtimeCollectionProperty_2);
			
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	
	public org.jdom.Element proceedElement_XSPPageContainer0(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer xspPageContainer){
		// Returns null because the page container has no element of its own.
		return null;
	}
	public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer xspPageContainer){
		// Children are looked up in getContainerMap() by the loop suffix prepended to the tag id,
		// or by the bare id when the suffix is null; suffix r1_ gives the key r1_html1. Every
		// proceedInnerTags_ method in this class resolves its children this way.
		xspPageContainer.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "html1" : loopSuffix + "html1"), document, parent);
	}
	public org.jdom.Element proceedElement_html1(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer html1){
		// appendLoopSuffix combines the suffix with the tag id to form the element's id attribute.
		org.jdom.Element element = UnverifiedFactory.createElement("html");
		UnverifiedFactory.addAttribute(element, "id", event.appendLoopSuffix(loopSuffix,"html1"));
		// The root is set only when the document still has none, which matches the root-less
		// document the constructor creates.
		if (JDom.rootElement(document) == null)
			document.setRootElement(element);
		return element;
	}
	public void proceedInnerTags_html1(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer html1){
		// Writes line breaks around head1, welcomebody and body, and rethrows the event to each in
		// turn. This order also sequences their hide-when formulas, which share pageData values.
		UnverifiedFactory.addContent(parent, "\r\n");
		html1.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "head1" : loopSuffix + "head1"), document, parent);
		UnverifiedFactory.addContent(parent, "\r\n\r\n");
		html1.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "welcomebody" : loopSuffix + "welcomebody"), document, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		html1.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "body" : loopSuffix + "body"), document, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
	}
	public org.jdom.Element proceedElement_head1(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer head1){
		org.jdom.Element element = UnverifiedFactory.createElement("head");
		UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix,"head1"));
		return element;
	}
	public void proceedInnerTags_head1(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer head1){
		// head1 has no child containers. This writes a fixed title element into the head; anything
		// else the head gets comes from head1's after-DOM script.
		UnverifiedFactory.addContent(parent, "\r\n");
		Element element = UnverifiedFactory.createElement("title");
		UnverifiedFactory.addContent(parent, element);
		UnverifiedFactory.addContent(element, "Developer Community");
		UnverifiedFactory.addContent(parent, "\r\n");
	}
	public org.jdom.Element proceedElement_welcomebody(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer welcomebody){
		// Creates another body element. welcomebody and body both render as body elements, and
		// their hide-when formulas keep only one.
		org.jdom.Element element = UnverifiedFactory.createElement("body");
		UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix,"welcomebody"));
		return element;
	}
	public void proceedInnerTags_welcomebody(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer welcomebody){
		// Renders xsp2 and then xsp5 inside the welcome body, separated by indented line breaks.
		UnverifiedFactory.addContent(parent, "\r\n	");
		welcomebody.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "xsp2" : loopSuffix + "xsp2"), document, parent);
		UnverifiedFactory.addContent(parent, "\r\n	");
		welcomebody.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "xsp5" : loopSuffix + "xsp5"), document, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
	}
	public org.jdom.Element proceedElement_body(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer body){
		org.jdom.Element element = UnverifiedFactory.createElement("body");
		UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix,"body"));
		return element;
	}
	public void proceedInnerTags_body(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer body){
		UnverifiedFactory.addContent(parent, "\r\n");
		// Renders servletmode and then xsp7; their complementary hide-when formulas leave only one
		// of them producing output.
		body.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "servletmode" : loopSuffix + "servletmode"), document, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		body.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "xsp7" : loopSuffix + "xsp7"), document, parent);
		UnverifiedFactory.addContent(parent, "\r\n\r\n");
	}
	public org.jdom.Element proceedElement_xsp2(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer xsp2){
		org.jdom.Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix,"xsp2"));
		return element;
	}
	/**
	 * Writes nothing; xsp2 has no child containers, and its content is configured by its include
	 * bean.
	 */
	public void proceedInnerTags_xsp2(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer xsp2){
	}
	public org.jdom.Element proceedElement_xsp5(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer xsp5){
		org.jdom.Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix,"xsp5"));
		return element;
	}
	public void proceedInnerTags_xsp5(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer xsp5){
	}
	public org.jdom.Element proceedElement_servletmode(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer servletmode){
		org.jdom.Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix,"servletmode"));
		return element;
	}
	public void proceedInnerTags_servletmode(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer servletmode){
		UnverifiedFactory.addContent(parent, "\r\n");
		servletmode.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "formlabeldefiner" : loopSuffix + "formlabeldefiner"), document, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		servletmode.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "servletgui" : loopSuffix + "servletgui"), document, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
	}
	public org.jdom.Element proceedElement_xsp7(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer xsp7){
		org.jdom.Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix,"xsp7"));
		return element;
	}

	/**
	 * pId is the loop suffix and pHtmlElement is the xsp7 element; the inner braces only scope the
	 * first step.
	 */
	public void proceedInnerTags_xsp7(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"infopage":pId + "infopage"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_formlabeldefiner(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "formlabeldefiner"));
		return element;
	}

	public void proceedInnerTags_formlabeldefiner(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_servletgui(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "servletgui"));
		return element;
	}

	/**
	 * Renders the four content part containers in frame order (top menu, left menu, form, footer),
	 * with a line break after each.
	 */
	public void proceedInnerTags_servletgui(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"topmenucomp":pId + "topmenucomp"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"leftmenucomp":pId + "leftmenucomp"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"formcomp":pId + "formcomp"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"footer1":pId + "footer1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_infopage(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "infopage"));
		return element;
	}

	/**
	 * Adds an HTML comment marker, then the seven children in build order. queryprefix comes
	 * before setsubquery, which uses the prefix. getlanguage comes before xsp4, whose view
	 * initialization reads pageData.language.
	 */
	public void proceedInnerTags_infopage(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			UnverifiedFactory.addContent(pHtmlElement, UnverifiedFactory.createComment("navigation mode start "));
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"getlanguage":pId + "getlanguage"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"queryprefix":pId + "queryprefix"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"setsubquery":pId + "setsubquery"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"showalerts":pId + "showalerts"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"onlinehelp":pId + "onlinehelp"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"removefirstandcount":pId + "removefirstandcount"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"xsp4":pId + "xsp4"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_topmenucomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "topmenucomp"));
		return element;
	}

	public void proceedInnerTags_topmenucomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"topmenuitem":pId + "topmenuitem"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_leftmenucomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "leftmenucomp"));
		return element;
	}

	public void proceedInnerTags_leftmenucomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"leftmenuitem":pId + "leftmenuitem"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_formcomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "formcomp"));
		return element;
	}

	public void proceedInnerTags_formcomp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			// Wraps includform in an extra xsp element whose id is the suffix plus retrievexpath.
			// The rethrow passes that element as parent, so the included infopage ends up inside
			// it.
			UnverifiedFactory.addContent(pHtmlElement,"\r\n\t");
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "retrievexpath"));
			UnverifiedFactory.addContent(pHtmlElement, element);
			Element element1 = element;
			UnverifiedFactory.addContent(element1,"\r\n\t\t");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"includform":pId + "includform"), pDocument, element);
			UnverifiedFactory.addContent(element1,"\r\n\t");
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_footer1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "footer1"));
		return element;
	}

	public void proceedInnerTags_footer1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n\t");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"includefooter1":pId + "includefooter1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_getlanguage(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "getlanguage"));
		return element;
	}

	public void proceedInnerTags_getlanguage(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_queryprefix(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "queryprefix"));
		return element;
	}

	public void proceedInnerTags_queryprefix(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_setsubquery(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "setsubquery"));
		return element;
	}

	public void proceedInnerTags_setsubquery(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_showalerts(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "showalerts"));
		return element;
	}

	public void proceedInnerTags_showalerts(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_onlinehelp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "onlinehelp"));
		return element;
	}

	public void proceedInnerTags_onlinehelp(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_removefirstandcount(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "removefirstandcount"));
		return element;
	}

	public void proceedInnerTags_removefirstandcount(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_xsp4(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "xsp4"));
		return element;
	}

	public void proceedInnerTags_xsp4(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		{
			UnverifiedFactory.addContent(pHtmlElement,"\r\n");
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"ajaxform":pId + "ajaxform"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"ajaxform1":pId + "ajaxform1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"exportprojectform":pId + "exportprojectform"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"syncmsprojectfor":pId + "syncmsprojectfor"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"script1":pId + "script1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		// The inline script defines closeFilter and assigns document.onclick directly, replacing
		// any handler set on the document before. The new handler closes the status filter on
		// every click whose target is not the first .filterContent element. Example: clicking the
		// Level 2 entry runs its own onclick, and the click then reaches the document and closes
		// the popup.
		Element element = UnverifiedFactory.createElement("script");
		UnverifiedFactory.addAttribute(element, "type", "text/javascript");
		UnverifiedFactory.addContent(pHtmlElement, element);
		Element element1 = element;
		UnverifiedFactory.addContent(element1,"\r\n\tfunction closeFilter(){\r\n\t\tif (document.getElementById('tg_pe_statusfilter')) document.getElementById('tg_pe_statusfilter').style.display = \"none\";\r\n\t}\r\n\t\r\n\t//var oldDocumentOnClick = document.onclick; // in case another onclick is defined\r\n\tdocument.onclick = newDocumentOnClick;\r\n\t\r\n\tfunction newDocumentOnClick(e){\r\n\t\tvar clickedArea = (e && e.target) || (event && event.srcElement);\r\n\t\tif(clickedArea && clickedArea != dojo.query('.filterContent')[0]) closeFilter();\r\n\t\t//if(oldDocumentOnClick) oldDocumentOnClick();\r\n\t}\r\n");
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"script3":pId + "script3"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		{
			pXSPContainer.rethrowMainHtmlEvent(mainHtmlEven, getContainerMap().get(pId==null?"form1":pId + "form1"), pDocument, pHtmlElement);
		}
		UnverifiedFactory.addContent(pHtmlElement,"\r\n");
		return ;
	}

	public Element proceedElement_topmenuitem(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "topmenuitem"));
		return element;
	}

	public void proceedInnerTags_topmenuitem(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_leftmenuitem(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "leftmenuitem"));
		return element;
	}

	public void proceedInnerTags_leftmenuitem(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_includform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "includform"));
		return element;
	}

	public void proceedInnerTags_includform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_includefooter1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "includefooter1"));
		return element;
	}

	public void proceedInnerTags_includefooter1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_ajaxform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "ajaxform"));
		return element;
	}

	public void proceedInnerTags_ajaxform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_ajaxform1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "ajaxform1"));
		return element;
	}

	public void proceedInnerTags_ajaxform1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_exportprojectform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "exportprojectform"));
		return element;
	}

	public void proceedInnerTags_exportprojectform(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_syncmsprojectfor(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "syncmsprojectfor"));
		return element;
	}

	public void proceedInnerTags_syncmsprojectfor(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_script1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("script");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "script1"));
		return element;
	}

	public void proceedInnerTags_script1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_script3(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		Element element = UnverifiedFactory.createElement("script");
		UnverifiedFactory.addAttribute(element, "ID", mainHtmlEven.appendLoopSuffix(pId, "script3"));
		return element;
	}

	public void proceedInnerTags_script3(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		return ;
	}

	public Element proceedElement_form1(MainHtmlEvent mainHtmlEven, String pId, Document pDocument, Element pHtmlElement, XSPContainer pXSPContainer)
	{
		// The form element gets the suffixed id form1, an empty NAME and METHOD POST.
		Element element = UnverifiedFactory.createElement("form");
		UnverifiedFactory.addAttribute(element, "id", mainHtmlEven.appendLoopSuffix(pId, "form1"));
		UnverifiedFactory.addAttribute(element, "NAME", "");
		UnverifiedFactory.addAttribute(element, "METHOD", "POST");
		return element;
	}
	
	/**
	 * Lays out the form in this order: three non-visual nodes, a three-row table, script2,
	 * upperNavigator, the view div, lowerNavigator, a br, a footer div, and finally gui, xsp1 and
	 * xsp6 directly in the form. Each rethrow names its parent element explicitly, so a node lands
	 * in whichever element its call passes.
	 */
	public void proceedInnerTags_form1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "hideCrossProjectIcon" : suffix + "hideCrossProjectIcon"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "updatedbfilter1" : suffix + "updatedbfilter1"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "ajaxviewfilter" : suffix + "ajaxviewfilter"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		// The table's first row holds span1 and a2. The second row holds an empty cell and div2.
		// The third row holds a two-column cell with the bookmarks checkbox, two non-breaking
		// spaces and span9.
		Element elementForAddding = UnverifiedFactory.createElement("table"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForTheTag, elementForAddding);
			UnverifiedFactory.addContent(elementForAddding, "\r\n\t"); //$NON-NLS-1$
			Element elementForAddding1 = UnverifiedFactory.createElement("tr"); //$NON-NLS-1$
				UnverifiedFactory.addContent(elementForAddding, elementForAddding1);
				UnverifiedFactory.addContent(elementForAddding1, "\r\n\t\t"); //$NON-NLS-1$
				Element elementForAddding2 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					UnverifiedFactory.addContent(elementForAddding1, elementForAddding2);
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span1" : suffix + "span1"), doc, elementForAddding2);
				UnverifiedFactory.addContent(elementForAddding1, "\r\n\t\t"); //$NON-NLS-1$
				Element elementForAddding3 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					// The a2 cell is styled to take the full remaining width of the row.
					UnverifiedFactory.addAttribute(elementForAddding3, "style", "width:100%"); //$NON-NLS-1$ //$NON-NLS-2$
					UnverifiedFactory.addContent(elementForAddding1, elementForAddding3);
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "a2" : suffix + "a2"), doc, elementForAddding3);
				UnverifiedFactory.addContent(elementForAddding1, "\r\n\t"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForAddding, "\r\n\t"); //$NON-NLS-1$
			Element elementForAddding4 = UnverifiedFactory.createElement("tr"); //$NON-NLS-1$
				UnverifiedFactory.addContent(elementForAddding, elementForAddding4);
				UnverifiedFactory.addContent(elementForAddding4, "\r\n\t\t"); //$NON-NLS-1$
				Element elementForAddding5 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					UnverifiedFactory.addContent(elementForAddding4, elementForAddding5);
				UnverifiedFactory.addContent(elementForAddding4, "\r\n\t\t"); //$NON-NLS-1$
				Element elementForAddding6 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					UnverifiedFactory.addContent(elementForAddding4, elementForAddding6);
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "div2" : suffix + "div2"), doc, elementForAddding6);
				UnverifiedFactory.addContent(elementForAddding6, "\r\n\t\t"); //$NON-NLS-1$
				UnverifiedFactory.addContent(elementForAddding4, "\r\n\t"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForAddding, "\r\n\t"); //$NON-NLS-1$
			Element elementForAddding7 = UnverifiedFactory.createElement("tr"); //$NON-NLS-1$
				UnverifiedFactory.addContent(elementForAddding, elementForAddding7);
				Element elementForAddding8 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					UnverifiedFactory.addAttribute(elementForAddding8, "colspan", "2"); //$NON-NLS-1$ //$NON-NLS-2$
					UnverifiedFactory.addContent(elementForAddding7, elementForAddding8);
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "showalltaskswithbookmarks" : suffix + "showalltaskswithbookmarks"), doc, elementForAddding8);
					UnverifiedFactory.addContent(elementForAddding8, "&nbsp;&nbsp;"); //$NON-NLS-1$
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span9" : suffix + "span9"), doc, elementForAddding8);
			UnverifiedFactory.addContent(elementForAddding, "\r\n"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		// script2 is rendered directly into the form after the table, so the #filterContent span
		// already comes before it in the markup.
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "script2" : suffix + "script2"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "upperNavigator" : suffix + "upperNavigator"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		// The view div's id is the suffix plus view. Inside it, the viewInit span holds the
		// row-drawing script and viewScript2, followed by xsp3, ajaxview and inputsforthreads.
		Element elementForAddding9 = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(elementForAddding9, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "view")); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addContent(elementForTheTag, elementForAddding9);
			UnverifiedFactory.addContent(elementForAddding9, "\r\n\t"); //$NON-NLS-1$
			Element elementForAddding10 = UnverifiedFactory.createElement("span"); //$NON-NLS-1$
				UnverifiedFactory.addAttribute(elementForAddding10, "id", mainHtmlEvent.appendLoopSuffix(suffix, "viewInit")); //$NON-NLS-1$ //$NON-NLS-2$
				UnverifiedFactory.addContent(elementForAddding9, elementForAddding10);
				UnverifiedFactory.addContent(elementForAddding10, " \r\n\t\t"); //$NON-NLS-1$
				// Written before viewScript2 inside the same span. The function it defines reads
				// progressBarErrorMessage, setProgressUrl and baseUrl only when called, and it
				// builds each bar's update URL as setProgressUrl?docId= plus the row's docid.
				Element elementForAddding11 = UnverifiedFactory.createElement("script"); //$NON-NLS-1$
					UnverifiedFactory.addAttribute(elementForAddding11, "type", "text/javascript"); //$NON-NLS-1$ //$NON-NLS-2$
					UnverifiedFactory.addContent(elementForAddding10, elementForAddding11);
					// The function splits the row value on ^ into docid, percentage, task color,
					// planned, currentGTend, iseditable, and the warning and critical thresholds.
					// An empty warning threshold marks a WBS row and passes null band arrays.
					// Otherwise the bands start at 100 and 99. When planned is non-zero and
					// currentGTend is not true, it also pushes planned minus warning and planned
					// minus critical. Example: planned 60, warning 10 and critical 25 give 100,
					// 99, 50 and 35. Errors are caught and logged to the console.
					UnverifiedFactory.addContent(elementForAddding11, "\r\n// TODO put in external js" + //$NON-NLS-1$
					""                                                     + "\r\n// draw the slider. Called for each row" + //$NON-NLS-1$
					""                                                     + "\r\nfunction allTasksByWBSonPostDrawCell0(hiddenInputValue, cell, cellId){" + //$NON-NLS-1$
					"\r\n//console.log(\"allTasksByWBSonPostDrawCell0(\", hiddenInputValue, ')');" + //$NON-NLS-1$
					""                                                     + "\r\n\ttry{" + //$NON-NLS-1$
					"\r\n\t// note: requires should be done in the slider component, not here" + //$NON-NLS-1$
					"\r\n\tdojo.require('dojo.parser',true);" + //$NON-NLS-1$
					""                                                     + "\r\n\tdojo.require('dijit.form.Slider',true);" + //$NON-NLS-1$
					""                                                     + "\r\n\tdojo.require('dijit.form.HorizontalSlider',true);" + //$NON-NLS-1$
					""                                                     + "\r\n" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar hiddenInputArray = hiddenInputValue.split('^');" + //$NON-NLS-1$
					"\r\n\tvar docid = hiddenInputArray[0];" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar taskPercentage = hiddenInputArray[1];" + //$NON-NLS-1$
					"\r\n\tvar taskcolor = hiddenInputArray[2];" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar planned =hiddenInputArray[3];" + //$NON-NLS-1$
					"\r\n\tvar currentGTend =hiddenInputArray[4];" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar iseditable =(hiddenInputArray[5]=='true');" + //$NON-NLS-1$
					"\r\n\tvar warningPercentage = hiddenInputArray[6];" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar criticalPercentage = hiddenInputArray[7];" + //$NON-NLS-1$
					"\r\n\tvar percentageArray = new Array();" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar colorArray = new Array();" + //$NON-NLS-1$
					"\r\n\t" + //$NON-NLS-1$
					""                                                     + "\r\n\tif (warningPercentage==''){" + //$NON-NLS-1$
					"\r\n\t\t// this is a wbs, just keep current color" + //$NON-NLS-1$
					""                                                     + "\r\n\t\tpercentageArray=null;" + //$NON-NLS-1$
					"\r\n\t\tcolorArray = null;" + //$NON-NLS-1$
					""                                                     + "\r\n//\t\tpercentageArray.push('100');" + //$NON-NLS-1$
					"\r\n//\t\tcolorArray.push(taskcolor);" + //$NON-NLS-1$
					"\r\n\t} else {" + //$NON-NLS-1$
					"\r\n\t\tpercentageArray.push('100');" + //$NON-NLS-1$
					"\r\n\t\tcolorArray.push('#3399FF');" + //$NON-NLS-1$
					"\r\n\t\tif (planned == 0) {" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push('99');" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#66CC99');" + //$NON-NLS-1$
					"\r\n\t\t}else if (currentGTend=='true') {" + //$NON-NLS-1$
					"\r\n\t\t  //comparisons to locate the color to return" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push('99');" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#FF3333');" + //$NON-NLS-1$
					"\r\n\t\t}else{" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push('99');" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#66CC99');" + //$NON-NLS-1$
					"\r\n\t\t  // TODO check why -2" + //$NON-NLS-1$
					""                                                     + "\r\n//  \t\t  percentageArray.push(planned-parseInt(warningPercentage) - 2);" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push(planned-parseInt(warningPercentage));" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#FFCC66');" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push(planned-parseInt(criticalPercentage));" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#FF3333');" + //$NON-NLS-1$
					"\r\n\t\t}" + //$NON-NLS-1$
					"\r\n\t}" + //$NON-NLS-1$
					""                                                     + "\r\n\t// note: too many parameters for a single function" + //$NON-NLS-1$
					"\r\n\tdrawProgressBar(cell,cellId,taskcolor,'#3399FF',taskPercentage,0,100,50,15,false,11,'#FFFFFF',progressBarErrorMessage,'100','20',19,10,10,setProgressUrl+'?docId='+docid,65,'#C0C0C0','','',iseditable,null,1,percentageArray,colorArray,baseUrl);" + //$NON-NLS-1$
					""                                                     + "\r\n\t} catch (e){" + //$NON-NLS-1$
					"\r\n\t\tconsole.log(\"Error in allTasksByWBSonPostDrawCell0\");" + //$NON-NLS-1$
					"\r\n\t\tconsole.log(e);" + //$NON-NLS-1$
					"\r\n\t}" + //$NON-NLS-1$
					"\r\n}" + //$NON-NLS-1$
					"\r\n\t\t" //$NON-NLS-1$
					);
				UnverifiedFactory.addContent(elementForAddding10, "\r\n\t\t"); //$NON-NLS-1$
				// viewScript2 is rendered into the viewInit span, after the inline script.
				xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "viewScript2" : suffix + "viewScript2"), doc, elementForAddding10);
			UnverifiedFactory.addContent(elementForAddding10, "\r\n\t"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForAddding9, "\r\n\t"); //$NON-NLS-1$
			xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "xsp3" : suffix + "xsp3"), doc, elementForAddding9);
			UnverifiedFactory.addContent(elementForAddding9, "\r\n\t"); //$NON-NLS-1$
			// ajaxview is rendered into the view div after the shared labels include and before
			// the thread inputs.
			xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "ajaxview" : suffix + "ajaxview"), doc, elementForAddding9);
			UnverifiedFactory.addContent(elementForAddding9, "\r\n\t"); //$NON-NLS-1$
			xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "inputsforthreads" : suffix + "inputsforthreads"), doc, elementForAddding9);
			UnverifiedFactory.addContent(elementForAddding9, "\r\n"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "lowerNavigator" : suffix + "lowerNavigator"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		// A br element separates the lower navigator from the footer div.
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		Element elementForAddding12 = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForTheTag, elementForAddding12);
			xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "footer" : suffix + "footer"), doc, elementForAddding12);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n\r\n"); //$NON-NLS-1$
		// gui, xsp1 and xsp6 are rendered directly into the form after the footer div.
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "gui" : suffix + "gui"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "xsp1" : suffix + "xsp1"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "xsp6" : suffix + "xsp6"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
	}
	public Element proceedElement_hideCrossProjectIcon(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "hideCrossProjectIcon")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_hideCrossProjectIcon(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_updatedbfilter1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		// Hidden input element; its name and value come from the attribute beans set in
		// buildXSPContainer_updatedbfilter1.
		Element _return = UnverifiedFactory.createElement("input"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "type", "hidden"); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "updatedbfilter1")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_updatedbfilter1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_ajaxviewfilter(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("input"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "type", "hidden"); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "ajaxviewfilter")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_ajaxviewfilter(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_span1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("span"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "span1")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_span1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_a2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		// Anchor element for a2. Its onclick and cursor style come from attribute beans, and span7
		// is rendered inside it.
		Element _return = UnverifiedFactory.createElement("a"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "a2")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_a2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span7" : suffix + "span7"), doc, elementForTheTag);
	}
	public Element proceedElement_div2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "div2")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_div2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		// Six spans (span6, span2, span3, span4, span5, span8), each padded with &nbsp; on both
		// sides and separated by br. There is no br after the last one.
		UnverifiedFactory.addContent(elementForTheTag, "\r\n\t\t\t\t&nbsp;"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span6" : suffix + "span6"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span2" : suffix + "span2"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span3" : suffix + "span3"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span4" : suffix + "span4"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span5" : suffix + "span5"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span8" : suffix + "span8"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t"); //$NON-NLS-1$
	}
	public Element proceedElement_showalltaskswithbookmarks(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		// Checkbox input whose onclick, set by an attribute bean, swaps the view filter and
		// refreshes the view.
		Element _return = UnverifiedFactory.createElement("input"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "type", "checkbox"); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "showalltaskswithbookmarks")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_showalltaskswithbookmarks(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_span9(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("span"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "span9")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_span9(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		// Adds the untranslated label as literal text; the container's formula content bean
		// carries the translated version.
		UnverifiedFactory.addContent(elementForTheTag, "Show all tasks with bookmarks"); //$NON-NLS-1$
	}
	public Element proceedElement_script2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("script"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "script2")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_script2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_upperNavigator(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "upperNavigator")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_upperNavigator(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_viewScript2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("script"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "type", "text/javascript"); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addAttribute(_return, "id", mainHtmlEvent.appendLoopSuffix(suffix, "viewScript2")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_viewScript2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_xsp3(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "xsp3")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_xsp3(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_ajaxview(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "ajaxview")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_ajaxview(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_inputsforthreads(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "inputsforthreads")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_inputsforthreads(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_lowerNavigator(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "lowerNavigator")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_lowerNavigator(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_footer(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "footer")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_footer(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_gui(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "gui")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	/**
	 * Returns false for this page object. servletgui and gui instead ask
	 * XSPEngine.isTargetNonEmpyComponent by component name.
	 */
	public boolean isNonEmptyComponent(){ return false; }  


	/**
	 * Renders the four content part containers of the portlet frame in the order they were
	 * registered, each after an indented line break.
	 */
	public void proceedInnerTags_gui(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "header" : innerTagsPrefix+"header"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "xsp9" : innerTagsPrefix+"xsp9"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "includeview" : innerTagsPrefix+"includeview"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "includenoaccessmessage" : innerTagsPrefix+"includenoaccessmessage"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n");
	}

	public Element proceedElement_xsp1(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "xsp1"));
		return newElem;
	}

	public void proceedInnerTags_xsp1(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_xsp6(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "xsp6"));
		return newElem;
	}

	public void proceedInnerTags_xsp6(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span7(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span7"));
		return newElem;
	}

	public void proceedInnerTags_span7(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span6(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span6"));
		return newElem;
	}

	public void proceedInnerTags_span6(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span2(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span2"));
		return newElem;
	}

	public void proceedInnerTags_span2(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span3(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span3"));
		return newElem;
	}

	public void proceedInnerTags_span3(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span4(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span4"));
		return newElem;
	}

	public void proceedInnerTags_span4(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span5(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span5"));
		return newElem;
	}

	public void proceedInnerTags_span5(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_span8(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "span8"));
		return newElem;
	}

	public void proceedInnerTags_span8(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_header(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "header"));
		return newElem;
	}

	public void proceedInnerTags_header(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		UnverifiedFactory.addContent(elem, "\r\n\t\t\t");
		// Renders includeheaderpage between indented line breaks inside the header part.
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "includeheaderpage" : innerTagsPrefix+"includeheaderpage"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
	}

	public Element proceedElement_xsp9(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "xsp9"));
		return newElem;
	}

	public void proceedInnerTags_xsp9(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		UnverifiedFactory.addContent(elem, "\r\n\t\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "statusfilter" : innerTagsPrefix+"statusfilter"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
	}

	public Element proceedElement_includeview(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "includeview"));
		return newElem;
	}

	public void proceedInnerTags_includeview(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		// Writes only whitespace; includeview has no child containers.
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
	}

	public Element proceedElement_includenoaccessmessage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "includenoaccessmessage"));
		return newElem;
	}

	public void proceedInnerTags_includenoaccessmessage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		UnverifiedFactory.addContent(elem, "\r\n\t\t\t");
		containerComponent.rethrowMainHtmlEvent(event,getContainerMap().get(innerTagsPrefix == null ? "noaccessmessage" : innerTagsPrefix+"noaccessmessage"),doc, elem);
		UnverifiedFactory.addContent(elem, "\r\n\t\t");
	}

	public Element proceedElement_includeheaderpage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "includeheaderpage"));
		return newElem;
	}

	public void proceedInnerTags_includeheaderpage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_statusfilter(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "statusfilter"));
		return newElem;
	}

	public void proceedInnerTags_statusfilter(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	public Element proceedElement_noaccessmessage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
		Element newElem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(newElem, "ID", event.appendLoopSuffix(innerTagsPrefix, "noaccessmessage"));
		return newElem;
	}

	public void proceedInnerTags_noaccessmessage(MainHtmlEvent event, String innerTagsPrefix, Document doc, Element elem, XSPContainer containerComponent)
	{
	}

	/**
	 * A non-static inner class, so each switch branch can call the enclosing page's proceed
	 * methods. One instance is created per container, with that container's scope as prefix and
	 * its fixed index. The prefix reaches every proceed method as the loop suffix.
	 */
	public class SwitchElementBuilder extends BaseElementBuilder {

		private int index;
		private String prefix;

		public SwitchElementBuilder(String prefix, int index) {
			this.prefix = prefix;
			this.index = index;
		}

		/**
		 * Picks the proceedElement_ method for the stored index. Index 0 returns the null from
		 * proceedElement_XSPPageContainer0, and an index outside 0 to 66 falls through to the null
		 * return at the end.
		 */
		public Element doBuildElement(MainHtmlEvent event, Document jdomDocument, Element parentElement, XSPContainer parent) {
			switch (index) {
				case 0:
					return proceedElement_XSPPageContainer0(event, prefix, jdomDocument, parentElement, parent);
				case 1:
					return proceedElement_html1(event, prefix, jdomDocument, parentElement, parent);
				case 2:
					return proceedElement_head1(event, prefix, jdomDocument, parentElement, parent);
				case 3:
					return proceedElement_welcomebody(event, prefix, jdomDocument, parentElement, parent);
				case 4:
					return proceedElement_xsp2(event, prefix, jdomDocument, parentElement, parent);
				case 5:
					return proceedElement_xsp5(event, prefix, jdomDocument, parentElement, parent);
				case 6:
					return proceedElement_body(event, prefix, jdomDocument, parentElement, parent);
				case 7:
					return proceedElement_servletmode(event, prefix, jdomDocument, parentElement, parent);
				case 8:
					return proceedElement_formlabeldefiner(event, prefix, jdomDocument, parentElement, parent);
				case 9:
					return proceedElement_servletgui(event, prefix, jdomDocument, parentElement, parent);
				case 10:
					return proceedElement_topmenucomp(event, prefix, jdomDocument, parentElement, parent);
				case 11:
					return proceedElement_topmenuitem(event, prefix, jdomDocument, parentElement, parent);
				case 12:
					return proceedElement_leftmenucomp(event, prefix, jdomDocument, parentElement, parent);
				case 13:
					return proceedElement_leftmenuitem(event, prefix, jdomDocument, parentElement, parent);
				case 14:
					return proceedElement_formcomp(event, prefix, jdomDocument, parentElement, parent);
				case 15:
					return proceedElement_includform(event, prefix, jdomDocument, parentElement, parent);
				case 16:
					return proceedElement_footer1(event, prefix, jdomDocument, parentElement, parent);
				case 17:
					return proceedElement_includefooter1(event, prefix, jdomDocument, parentElement, parent);
				case 18:
					return proceedElement_xsp7(event, prefix, jdomDocument, parentElement, parent);
				case 19:
					return proceedElement_infopage(event, prefix, jdomDocument, parentElement, parent);
				case 20:
					return proceedElement_getlanguage(event, prefix, jdomDocument, parentElement, parent);
				case 21:
					return proceedElement_queryprefix(event, prefix, jdomDocument, parentElement, parent);
				case 22:
					return proceedElement_setsubquery(event, prefix, jdomDocument, parentElement, parent);
				case 23:
					return proceedElement_showalerts(event, prefix, jdomDocument, parentElement, parent);
				case 24:
					return proceedElement_onlinehelp(event, prefix, jdomDocument, parentElement, parent);
				case 25:
					return proceedElement_removefirstandcount(event, prefix, jdomDocument, parentElement, parent);
				case 26:
					return proceedElement_xsp4(event, prefix, jdomDocument, parentElement, parent);
				case 27:
					return proceedElement_ajaxform(event, prefix, jdomDocument, parentElement, parent);
				case 28:
					return proceedElement_ajaxform1(event, prefix, jdomDocument, parentElement, parent);
				case 29:
					return proceedElement_exportprojectform(event, prefix, jdomDocument, parentElement, parent);
				case 30:
					return proceedElement_syncmsprojectfor(event, prefix, jdomDocument, parentElement, parent);
				case 31:
					return proceedElement_script1(event, prefix, jdomDocument, parentElement, parent);
				case 32:
					return proceedElement_script3(event, prefix, jdomDocument, parentElement, parent);
				case 33:
					return proceedElement_form1(event, prefix, jdomDocument, parentElement, parent);
				case 34:
					return proceedElement_hideCrossProjectIcon(event, prefix, jdomDocument, parentElement, parent);
				case 35:
					return proceedElement_updatedbfilter1(event, prefix, jdomDocument, parentElement, parent);
				case 36:
					return proceedElement_ajaxviewfilter(event, prefix, jdomDocument, parentElement, parent);
				case 37:
					return proceedElement_span1(event, prefix, jdomDocument, parentElement, parent);
				case 38:
					return proceedElement_a2(event, prefix, jdomDocument, parentElement, parent);
				case 39:
					return proceedElement_span7(event, prefix, jdomDocument, parentElement, parent);
				case 40:
					return proceedElement_div2(event, prefix, jdomDocument, parentElement, parent);
				case 41:
					return proceedElement_span6(event, prefix, jdomDocument, parentElement, parent);
				case 42:
					return proceedElement_span2(event, prefix, jdomDocument, parentElement, parent);
				case 43:
					return proceedElement_span3(event, prefix, jdomDocument, parentElement, parent);
				case 44:
					return proceedElement_span4(event, prefix, jdomDocument, parentElement, parent);
				case 45:
					return proceedElement_span5(event, prefix, jdomDocument, parentElement, parent);
				case 46:
					return proceedElement_span8(event, prefix, jdomDocument, parentElement, parent);
				case 47:
					return proceedElement_showalltaskswithbookmarks(event, prefix, jdomDocument, parentElement, parent);
				case 48:
					return proceedElement_span9(event, prefix, jdomDocument, parentElement, parent);
				case 49:
					return proceedElement_script2(event, prefix, jdomDocument, parentElement, parent);
				case 50:
					return proceedElement_upperNavigator(event, prefix, jdomDocument, parentElement, parent);
				case 51:
					return proceedElement_viewScript2(event, prefix, jdomDocument, parentElement, parent);
				case 52:
					return proceedElement_xsp3(event, prefix, jdomDocument, parentElement, parent);
				case 53:
					return proceedElement_ajaxview(event, prefix, jdomDocument, parentElement, parent);
				case 54:
					return proceedElement_inputsforthreads(event, prefix, jdomDocument, parentElement, parent);
				case 55:
					return proceedElement_lowerNavigator(event, prefix, jdomDocument, parentElement, parent);
				case 56:
					return proceedElement_footer(event, prefix, jdomDocument, parentElement, parent);
				case 57:
					return proceedElement_gui(event, prefix, jdomDocument, parentElement, parent);
				case 58:
					return proceedElement_header(event, prefix, jdomDocument, parentElement, parent);
				case 59:
					return proceedElement_includeheaderpage(event, prefix, jdomDocument, parentElement, parent);
				case 60:
					return proceedElement_xsp9(event, prefix, jdomDocument, parentElement, parent);
				case 61:
					return proceedElement_statusfilter(event, prefix, jdomDocument, parentElement, parent);
				case 62:
					return proceedElement_includeview(event, prefix, jdomDocument, parentElement, parent);
				case 63:
					return proceedElement_includenoaccessmessage(event, prefix, jdomDocument, parentElement, parent);
				case 64:
					return proceedElement_noaccessmessage(event, prefix, jdomDocument, parentElement, parent);
				case 65:
					return proceedElement_xsp1(event, prefix, jdomDocument, parentElement, parent);
				case 66:
					return proceedElement_xsp6(event, prefix, jdomDocument, parentElement, parent);
			}
			// An index that matches no case produces no element.
			return null;
		}

		/**
		 * Mirrors doBuildElement with the same index table, and an index outside 0 to 66 writes
		 * nothing. A new tag needs a build method with a fresh index and a case in both switches.
		 */
		public void doBuildInnerTags(MainHtmlEvent event, Document jdomDocument, Element parentElement, XSPContainer parent) {
			switch (index) {
				case 0:
					proceedInnerTags_XSPPageContainer0(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 1:
					proceedInnerTags_html1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 2:
					proceedInnerTags_head1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 3:
					proceedInnerTags_welcomebody(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 4:
					proceedInnerTags_xsp2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 5:
					proceedInnerTags_xsp5(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 6:
					proceedInnerTags_body(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 7:
					proceedInnerTags_servletmode(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 8:
					proceedInnerTags_formlabeldefiner(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 9:
					proceedInnerTags_servletgui(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 10:
					proceedInnerTags_topmenucomp(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 11:
					proceedInnerTags_topmenuitem(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 12:
					proceedInnerTags_leftmenucomp(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 13:
					proceedInnerTags_leftmenuitem(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 14:
					proceedInnerTags_formcomp(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 15:
					proceedInnerTags_includform(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 16:
					proceedInnerTags_footer1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 17:
					proceedInnerTags_includefooter1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 18:
					proceedInnerTags_xsp7(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 19:
					proceedInnerTags_infopage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 20:
					proceedInnerTags_getlanguage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 21:
					proceedInnerTags_queryprefix(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 22:
					proceedInnerTags_setsubquery(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 23:
					proceedInnerTags_showalerts(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 24:
					proceedInnerTags_onlinehelp(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 25:
					proceedInnerTags_removefirstandcount(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 26:
					proceedInnerTags_xsp4(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 27:
					proceedInnerTags_ajaxform(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 28:
					proceedInnerTags_ajaxform1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 29:
					proceedInnerTags_exportprojectform(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 30:
					proceedInnerTags_syncmsprojectfor(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 31:
					proceedInnerTags_script1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 32:
					proceedInnerTags_script3(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 33:
					proceedInnerTags_form1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 34:
					proceedInnerTags_hideCrossProjectIcon(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 35:
					proceedInnerTags_updatedbfilter1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 36:
					proceedInnerTags_ajaxviewfilter(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 37:
					proceedInnerTags_span1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 38:
					proceedInnerTags_a2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 39:
					proceedInnerTags_span7(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 40:
					proceedInnerTags_div2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 41:
					proceedInnerTags_span6(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 42:
					proceedInnerTags_span2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 43:
					proceedInnerTags_span3(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 44:
					proceedInnerTags_span4(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 45:
					proceedInnerTags_span5(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 46:
					proceedInnerTags_span8(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 47:
					proceedInnerTags_showalltaskswithbookmarks(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 48:
					proceedInnerTags_span9(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 49:
					proceedInnerTags_script2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 50:
					proceedInnerTags_upperNavigator(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 51:
					proceedInnerTags_viewScript2(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 52:
					proceedInnerTags_xsp3(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 53:
					proceedInnerTags_ajaxview(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 54:
					proceedInnerTags_inputsforthreads(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 55:
					proceedInnerTags_lowerNavigator(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 56:
					proceedInnerTags_footer(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 57:
					proceedInnerTags_gui(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 58:
					proceedInnerTags_header(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 59:
					proceedInnerTags_includeheaderpage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 60:
					proceedInnerTags_xsp9(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 61:
					proceedInnerTags_statusfilter(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 62:
					proceedInnerTags_includeview(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 63:
					proceedInnerTags_includenoaccessmessage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 64:
					proceedInnerTags_noaccessmessage(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 65:
					proceedInnerTags_xsp1(event, prefix, jdomDocument, parentElement, parent);
					break;
				case 66:
					proceedInnerTags_xsp6(event, prefix, jdomDocument, parentElement, parent);
					break;
			}
		}
	}

}
