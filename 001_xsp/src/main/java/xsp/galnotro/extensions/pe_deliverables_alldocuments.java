package xsp.galnotro.extensions;

import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page class that is also its own XSPPageDispatcher. getXSPPage hands back this instance, and all
 * container building and HTML emission for the page lives in its own methods and in the inner
 * SwitchElementBuilder.
 */
public class pe_deliverables_alldocuments extends XSPPage implements XSPPageDispatcher
{
	/**
	 * Returns this same instance whatever locale is passed. The clonedLocale argument is never
	 * read, so no per-locale copy is made here.
	 */
	public XSPPage getXSPPage (final Locale clonedLocale) {
		return this;
	}
	
	public pe_deliverables_alldocuments () {
		// The document starts with a null root element. proceedElement_html1 installs the html
		// element as root the first time it runs against a document whose root is still null.
		htmlDocument = new org.jdom.Document((Element)null);
		
		// Sets two inherited fields: the package string matches this class's own package
		// declaration, and the charset is the literal ISO8859-1.
		javaClassPackage = "xsp.galnotro.extensions";
		charset = "ISO8859-1";
	}
	
	/**
	 * Fixed version number 11; nothing in this class changes it.
	 */
	public int getVersionNumber () {
		return 11;
	}
	
	/**
	 * Page path without extension; getFormName returns the identical string.
	 */
	public String getSourcePageName () {
		return "galnotro/extensions/pe_deliverables_alldocuments";
	}
	
	public String
	getUID () {
		return "50bf4f9a18c29";
	}
	
	/**
	 * Maps only indexes 1 to 3 to tag ids (1 gives "html1", 2 "setstylesheet", 3 "body"); index 0,
	 * negatives and anything above 3 give null. This table has its own numbering: in
	 * SwitchElementBuilder, index 2 selects setportletprojectid and index 3 selects setstylesheet.
	 */
	public String getTagId (final int index) {
		switch (index) {
			case 0 : return null;
			case 1 : return "html1";
			case 2 : return "setstylesheet";
			case 3 : return "body";
			default : return null;
		}
		
	}
	
	/**
	 * Same path string as getSourcePageName, returned unchanged.
	 */
	public String getFormName () {
		return "galnotro/extensions/pe_deliverables_alldocuments";
	}
	
	/**
	 * Builds the key by plain concatenation, so index 7 yields "_ti7" and index -1 yields "_ti-1";
	 * no range check is made.
	 */
	public String getTranslationByIndex (final int index) {
		return "_ti"+String.valueOf(index);
	}
	
	/**
	 * Entry point for building the tree. It passes visible=true and containerVisible=true, so the
	 * flag computed inside the page-container builder is true || !true, which is true.
	 */
	protected XSPContainer buildXSPContainers (final String prefix) {
		return buildXSPContainer_XSPPageContainer0(prefix, true, true);
	}
	
	/**
	 * Builds the root page container, gives it the authentication page property and the
	 * before-inner-tags script, records it as rootContainer, and then builds the whole html1
	 * subtree beneath it. Its SwitchElementBuilder index 0 selects
	 * proceedElement_XSPPageContainer0, which emits no element, and
	 * proceedInnerTags_XSPPageContainer0, which renders html1.
	 */
	public
	XSPContainer buildXSPContainer_XSPPageContainer0 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// The flag passed on is containerVisible || !visible. Every child builder in this
			// class is called with visible=false and containerVisible=true, which gives true ||
			// true = true. The root call gives true || false = true. Only visible=true together
			// with containerVisible=false would give false.
			XSPContainer container = initXSPPageContainer(prefix, new SwitchElementBuilder(prefix, 0), containerVisible || ! visible);
			{
				// Page-level properties bean; marking authentication as required is the one
				// setting made on it.
				XSPBeanPageProperties props = new XSPBeanPageProperties();
				props.setAuthenticationRequired(true);
				container.addLocalBean(props);
			}
			{
				// Before the page container's inner tags, this script sets
				// pageData.neededToBeSoloBoolean to true only when the URL parameter
				// neededToBeSolo is exactly "true"; a missing or different value gives false. The
				// setstylesheet and xsp1 hide rules and the setsubquery script all read this flag
				// later.
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// The script then takes the first /ROOT/actioninlinevalue/errortasks node from the
				// posted parameters. If that node has at least one task value, the values go into
				// a new transactionData.errorTasks array and errorCode is set to 11. That code
				// makes xsp2 visible, selects the errorMessage entry for code 11, and stops
				// clearParameters from detaching selectedtasks.
				o.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tvar neededToBeSolo = context.getUrlParameter(\"neededToBeSolo\");\r\n\tif (neededToBeSolo == \"true\"){\r\n\t\tpageData.neededToBeSoloBoolean = true;\r\n\t}else{\r\n\t\tpageData.neededToBeSoloBoolean = false;\r\n\t}\r\n\r\n\tvar handle_pred_errortasks_node = parameters.nodes(\"/ROOT/actioninlinevalue/errortasks\")[0];\r\n\tif(handle_pred_errortasks_node!=null){\r\n\t\tvar arr = handle_pred_errortasks_node.getStringValues(\"task\");\r\n\t\tif(arr!=null && arr.length > 0){\r\n\t\t\ttransactionData.errorTasks = new Array();\r\n\t\t\tfor(var i=0;i<arr.length;i++){\r\n\t\t\t\ttransactionData.errorTasks.push(arr[i]);\t\t\t\r\n\t\t\t}\r\n\t\t\ttransactionData.errorCode = 11;\r\n\t\t}\t\r\n\t}\r\n}\r\n");
				o.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			// Stores this container in the inherited rootContainer field before the html1 subtree
			// is built and attached as its child.
			rootContainer = container;
			// Every builder in this class follows the same sequence: add local beans, call
			// setSorted, call loadBeanEventListeners, then add children. New beans are added above
			// this call in the existing builders.
			container.loadBeanEventListeners();
			// Single child of the page container. proceedInnerTags_XSPPageContainer0 looks it up
			// by prefix plus "html1".
			container.addChild(buildXSPContainer_html1(prefix, false, true));
			return container;
	}
	
	/**
	 * Builds the html container, which has no beans of its own. Index 1 selects
	 * proceedElement_html1, the method that makes the html element the document root.
	 */
	public
	XSPContainer buildXSPContainer_html1 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			XSPContainer container = initXSPTagContainer("html1", prefix, new SwitchElementBuilder(prefix, 1), containerVisible || ! visible);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// The children are added in the same order that proceedInnerTags_html1 renders them:
			// setportletprojectid, then the head container, then body.
			container.addChild(buildXSPContainer_setportletprojectid(prefix, false, true));
			container.addChild(buildXSPContainer_setstylesheet(prefix, false, true));
			container.addChild(buildXSPContainer_body(prefix, false, true));
			return container;
	}
	
	/**
	 * Builds a container that emits no visible content. It pulls in the ajax utility script and
	 * carries the one-time context initialization script and the post-DOM adjustment script that
	 * apply to the page.
	 */
	public
	XSPContainer buildXSPContainer_setportletprojectid (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			XSPContainer container = initXSPTagContainer("setportletprojectid", prefix, new SwitchElementBuilder(prefix, 2), containerVisible || ! visible);
			{
				// Attaches a client script file reference of type text/javascript to this
				// container.
				XSPBeanFileReference o = new XSPBeanFileReference();
				o.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
				o.setFileType("text/javascript");
				container.addLocalBean(o);
			}
			{
				// Returns early when sessionData.mustFixResource is the string "true", or when
				// pageData.shared_portletProjectIdInitialized is already true, so the body runs at
				// most once while that flag stays set. Otherwise it imports two script libraries
				// and calls the initialization functions in a fixed order, from
				// initializeQuickrDomino through setCrossProjectMode. It then removes the siteid
				// and projectid URL parameters and stores three translated menu labels in
				// pageData.
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// In portlet mode, and unless the forcechangecontext URL parameter is "true", it
				// reads the stored portletname session attribute. If that is null or empty, the
				// current portlet page attribute is stored without redirecting. If it differs from
				// that attribute, the attribute is stored and
				// pageData.showFormRedirectionforJSR168 becomes true. The initialized flag is set
				// last, so an early return leaves it unset.
				o.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tif (sessionData.mustFixResource == \"true\")\r\n\t\treturn;\r\n\t\t\r\n\tif (pageData.shared_portletProjectIdInitialized == true) {\r\n\t\t// all these init already done so don't do it again\r\n\t\treturn;\r\n\t}\r\n\t\r\n\timport pe_portlet_initialization;\r\n\timport pe_context_util;\r\n\tinitializeQuickrDomino();\r\n\tinitializeMetaData();\r\n\tcomputePreferredLanguage();\r\n\tcomputeContext(context.getUrl().toString());\r\n\tsetUserAttributes();\r\n\tvalidateContext();\r\n\tvalidateAccount();\r\n\tsetProjectStatus();\r\n\tsetCurrentOu();\r\n\tsetCrossProjectMode();\r\n\tcontext.removeUrlParameter(\"siteid\");\r\n\tcontext.removeUrlParameter(\"projectid\");\r\n\tpageData.siteManagerLabel = _t(\"Global Settings\");\r\n\tpageData.myProfileLabel = _t(\"My Profile\");\r\n\tpageData.helpLinkLabel = _t(\"Help\");\r\n\tif(context.isPortlet()){\r\n\t\tvar forceChangeContext = context.getUrlParameter(\"forcechangecontext\");\r\n\t\tif (forceChangeContext != \"true\") {\r\n\t\t\tsessionData.portletName= com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context, \"portletname\");\r\n\t\t\tif(sessionData.portletName==null || sessionData.portletName==\"\") {\r\n\t\t\t\t// if empty or null -> probably coming from email -> just set value but do not redirect\r\n\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n\t\t\t}\r\n\t\t\telse if (sessionData.portletName!=context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE)){\r\n\t\t\t\t// portlet name changed -> must redirect away from form\r\n\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n\t\t\t\tpageData.showFormRedirectionforJSR168 = true;\r\n\t\t\t}\t\r\n\t\t}\t\t\r\n\t}\r\n\t// set flag to know if init already done in the page\t\r\n\tpageData.shared_portletProjectIdInitialized = true;\r\n}\t\r\n\r\n");
				o.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(o);
			}
			{
				// After the HTML DOM is built, this handler also returns at once when
				// mustFixResource is "true". Outside portlet mode it sets an HTML 4.01 Strict
				// doctype on the output document. When the environment check called at the start
				// of its second block returns true, it appends to the root element a script whose
				// src is the base context path plus a client script path.
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// When either of the two PEUtil session checks passes and sessionData.projectId
				// differs from previousProjectId, it appends a script that clicks
				// tg_mainmenu_button in this document or, failing that, in the parent document,
				// and then records the new id, so the click is emitted once per project change.
				// Under the first check alone, a siteId change emits, for users who are not site
				// administrators, a script that shows or hides tg_pe_manageusers_li according to
				// whether the user manages the new site. previousSiteId is updated in both cases.
				o.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\tif (sessionData.mustFixResource == \"true\")\r\n\t\treturn;\r\n\t\t\r\n\tif (!context.isPortlet()){\r\n\t\t// force the browser to standard mode (instead of quirks mode)\r\n\t\t// already included in the portal\r\n\t\tevent.getHtmlDocument().setDocType(new org.jdom.DocType(\"HTML\", \"-//W3C//DTD HTML 4.01//EN\", \"http://www.w3.org/TR/html4/strict.dtd\"));\r\n\t}\r\n\t\r\n\tif (com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context)){   \r\n\t\tvar domDoc = event.getHtmlDocument();\r\n\t\tvar rootElement = domDoc.getRootElement();\r\n\t\tvar script = new DOMElement(\"script\");\r\n\t\tscript.setAttribute(\"src\",context.getBaseUrlContextPath()+\"/lwpbeans/clientscripts/pe_quickrJ85.js\");\r\n\t\trootElement.addContent(script);\r\n\t}\r\n\t\r\n\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session) || com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session)) {\r\n\t\t/*if (sessionData.previousProjectId == null || sessionData.previousProjectId == \"\") {\r\n\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n\t\t}\t*/\r\n\t\tif (sessionData.projectId != sessionData.previousProjectId) {\r\n\t\t\tvar domDoc = event.getHtmlDocument();\r\n\t\t\tvar rootElement = domDoc.getRootElement();\r\n\t\t\tvar script = new DOMElement(\"script\");\r\n\t\t\tscript.setText(\"var button = document.getElementById('tg_mainmenu_button'); if (button) button.click();else if (parent) {var button = parent.document.getElementById('tg_mainmenu_button'); if (button) button.click();}\");\r\n\t\t\trootElement.addContent(script);\r\n\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n\t\t}\r\n\t}\r\n\t\r\n\t// For Live only: if the current site changes -> handle the display of the Manage Users link\r\n\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session)) {\r\n\t\t/*if (sessionData.previousSiteId == null || sessionData.previousSiteId == \"\") {\r\n\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n\t\t}*/\r\n\r\n\t\tif (sessionData.siteId != sessionData.previousSiteId) {\r\n\t\t\t// current site changed\r\n\t\t\tif (!com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteAdministrator(session)) {\r\n\t\t\t\t// For GalnoTro Administrator, the link is always displayed -> not need to hide / show\r\n\t\t\t\tvar domDoc = event.getHtmlDocument();\r\n\t\t\t\tvar rootElement = domDoc.getRootElement();\r\n\t\t\t\tvar script = new DOMElement(\"script\");\r\n\t\t\t\tif (com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteManager(session, sessionData.siteId)) {\r\n\t\t\t\t\t// user is site manager -> display the link\r\n\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='';\");\r\n\t\t\t\t}\t\r\n\t\t\t\telse {\r\n\t\t\t\t\t// hide the link\r\n\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='none';\");\r\n\t\t\t\t}\r\n\t\t\t\trootElement.addContent(script);\r\n\t\t\t}\t\r\n\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n\t\t}\t\r\n\t}\t\r\n}");
				o.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	/**
	 * Builds the head container. Its hide rule ties it to solo, non-portlet rendering, its
	 * post-DOM script adds the shared stylesheet link, and it has the title1 container as its only
	 * child.
	 */
	public
	XSPContainer buildXSPContainer_setstylesheet (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			XSPContainer container = initXSPTagContainer("setstylesheet", prefix, new SwitchElementBuilder(prefix, 3), containerVisible || ! visible);
			{
				XSPBeanHideWhen o = new XSPBeanHideWhen();
				// Hidden when running as a portlet or when the solo flag is false. Worked cases:
				// portlet gives hidden; non-portlet and solo gives false || false, so shown;
				// non-portlet and not solo gives hidden. xsp1 uses the opposite test for the
				// non-portlet cases.
				o.setHideWhen("context.isPortlet() || !pageData.neededToBeSoloBoolean;");
				container.addLocalBean(o);
			}
			{
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// Outside portlet mode, and when the URL has no isCalledByAjax parameter, this
				// script finds the root element's direct head child and appends a link element
				// with type text/css, rel stylesheet and the fixed Styles.css href. Ajax-loaded
				// renders skip this so the link is not added again.
				o.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\t// >>>Insert your code here ...<<<\r\n\tif (!context.isPortlet() && !context.getUrl().hasParameter(\"isCalledByAjax\")){\r\n\t\tvar dompage = event.getHtmlDocument();\r\n\t\tvar root = dompage.getRootElement();\r\n\t\tvar element = root.getChild(\"head\");\r\n\t\tvar elem = new DOMElement(\"link\");\r\n\t\tvar att = new DOMAttribute(\"type\",\"text/css\");\r\n\t\telem.setAttribute(att);\r\n\t\tvar att3 = new DOMAttribute(\"rel\",\"stylesheet\");\r\n\t\telem.setAttribute(att3);\r\n\t\tvar att2 = new DOMAttribute(\"href\",\"/lwpbeans/servlet/stylesheets/Styles.css\");\r\n\t\telem.setAttribute(att2);\r\n\t\telement.addContent(elem);\r\n\t}\r\n}");
				o.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			// The title container sits inside head, and proceedInnerTags_setstylesheet renders it
			// there.
			container.addChild(buildXSPContainer_title1(prefix, false, true));
			return container;
	}
	
	/**
	 * Builds the title container, whose text comes from the formula content bean rather than from
	 * proceedInnerTags_title1, which emits nothing.
	 */
	public
	XSPContainer buildXSPContainer_title1 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			XSPContainer container = initXSPTagContainer("title1", prefix, new SwitchElementBuilder(prefix, 4), containerVisible || ! visible);
			{
				XSPBeanFormulaTagContent o = new XSPBeanFormulaTagContent();
				// Imports the pe_deployment script library and uses the return value of
				// getProjectTitle as the title text.
				o.setContentFormula("import pe_deployment;\r\nreturn getProjectTitle();");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	/**
	 * Builds the body container. It has no beans, and its only child is xsp1, which holds all the
	 * page content.
	 */
	public
	XSPContainer buildXSPContainer_body (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			XSPContainer container = initXSPTagContainer("body", prefix, new SwitchElementBuilder(prefix, 5), containerVisible || ! visible);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_xsp1(prefix, false, true));
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_xsp1 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Wrapper around pagestart whose hide rule makes the whole page content depend on the
			// solo flag and on portlet mode.
			XSPContainer container = initXSPTagContainer("xsp1", prefix, new SwitchElementBuilder(prefix, 6), containerVisible || ! visible);
			{
				XSPBeanHideWhen o = new XSPBeanHideWhen();
				// Hidden only when not a portlet and the solo flag is true, which is exactly the
				// case where the head container is shown. In portlet mode, and in non-portlet
				// pages without the solo flag, the content is shown.
				o.setHideWhen("!context.isPortlet() && pageData.neededToBeSoloBoolean;");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_pagestart(prefix, false, true));
			return container;
	}
	
	/**
	 * Builds the container whose children run the page's setup scripts in sequence and then host
	 * the main form and the cancel-validation include.
	 */
	public
	XSPContainer buildXSPContainer_pagestart (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// proceedInnerTags_pagestart renders the children in the order they are added here, so
			// any script that reads a value set by an earlier sibling depends on this order.
			XSPContainer container = initXSPTagContainer("pagestart", prefix, new SwitchElementBuilder(prefix, 7), containerVisible || ! visible);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// getlanguage comes first because the filter's fillProperties and the view's
			// initializationFunction both read the pageData.language value it sets.
			container.addChild(buildXSPContainer_getlanguage(prefix, false, true));
			container.addChild(buildXSPContainer_removefirstandcount(prefix, false, true));
			container.addChild(buildXSPContainer_viewid(prefix, false, true));
			// setsubquery comes before specificsubquery. specificsubquery only appends to the
			// pageData subquery entry named by tg_lwp_uniqueprefix, using +=, and never resets it.
			container.addChild(buildXSPContainer_setsubquery(prefix, false, true));
			container.addChild(buildXSPContainer_specificsubquery(prefix, false, true));
			container.addChild(buildXSPContainer_showalerts(prefix, false, true));
			container.addChild(buildXSPContainer_clearParameters(prefix, false, true));
			container.addChild(buildXSPContainer_script1(prefix, false, true));
			container.addChild(buildXSPContainer_petrackingalltasksform(prefix, false, true));
			container.addChild(buildXSPContainer_xsp9(prefix, false, true));
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_getlanguage (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container whose only job is to set pageData.language before its inner tags are
			// processed.
			XSPContainer container = initXSPTagContainer("getlanguage", prefix, new SwitchElementBuilder(prefix, 8), containerVisible || ! visible);
			{
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// Stores the supported language derived from the request locale by PEUtil. The
				// status labels in the filter and the language argument passed to
				// ajaxViewInitialization both use this value.
				o.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.language =  com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n}\r\n");
				o.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_removefirstandcount (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that resets paging parameters when the session's project changes between
			// requests.
			XSPContainer container = initXSPTagContainer("removefirstandcount", prefix, new SwitchElementBuilder(prefix, 9), containerVisible || ! visible);
			{
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// Strips URL parameters via removeUrlParametersIgnorePrefix("first") only when
				// previousProject is non-empty and differs from projectId, then always records the
				// current projectId. Example: previous P1 and current P2 trigger the removal; the
				// first visit, with an empty previous value, does not.
				o.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_util;\r\n\tif (sessionData.previousProject!= null && sessionData.previousProject != \"\" && sessionData.previousProject != sessionData.projectId){\r\n\t\tremoveUrlParametersIgnorePrefix(\"first\");\r\n\t}\r\n\tsessionData.previousProject = sessionData.projectId;\r\n}\r\n");
				o.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_viewid (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that declares the view identifier used by the other components on this
			// page.
			XSPContainer container = initXSPTagContainer("viewid", prefix, new SwitchElementBuilder(prefix, 10), containerVisible || ! visible);
			{
				XSPBeanComponent comp = new XSPBeanComponent();
				// The viewId ext_alldocuments_ also appears in the filter, search, both
				// navigators, the view, both server actions, the checkbox script and the
				// deliverable ajax call. All of them must change together.
				comp.setComponentName("TG_LWP_viewid");
				// The fillProperties body adds nothing, so the component receives only the static
				// viewId property set below.
				comp.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
				RuntimeCollectionProperty props = new RuntimeCollectionProperty(null);
				props.addChild(new RuntimeStringProperty("viewId", "ext_alldocuments_"));
				comp.setProperties(props);
				container.addLocalBean(comp);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_setsubquery (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that decides the listing mode, initializes the view subquery through
			// setSubquery, and chooses the date display format.
			XSPContainer container = initXSPTagContainer("setsubquery", prefix, new SwitchElementBuilder(prefix, 11), containerVisible || ! visible);
			{
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// Personal view comes from isPersonalView for the unique prefix. With the solo
				// flag, it is forced to false and the mode becomes "local". In "acrosssite" mode,
				// time precision comes from the user's sites; otherwise it comes from
				// sessionData.siteId. The result sets pageData.isTimePrecision, and
				// dateDisplayFormat becomes "datetime" when it is true and "date" when it is
				// false.
				o.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_document_security;\r\n\timport pe_util;\r\n\tpageData.isPersonalView = isPersonalView(pageData.tg_lwp_uniqueprefix);\r\n\t\r\n\tvar mode = sessionData.mode;\r\n\tif (pageData.neededToBeSoloBoolean) {\r\n\t\tpageData.isPersonalView = false;\r\n\t\tmode = \"local\";\r\n\t}\r\n\t\r\n\tsetSubquery(mode,\"pe_sc\");\r\n\t\r\n\t// decide format to use for dates (date or datetime)\r\n\tvar timePrecision=false;\r\n\tif (mode==\"acrosssite\"){\r\n\t\ttimePrecision=com.soldanex.pe.schedule.ScheduleComputation.isTimePrecisionForUserSites(session);\r\n\t} else {\r\n\t\ttimePrecision=com.soldanex.pe.schedule.ScheduleComputation.isTimePrecision(session, sessionData.siteId);\r\n\t}\r\n\tpageData.isTimePrecision = timePrecision;\r\n\tpageData.dateDisplayFormat=timePrecision?\"datetime\":\"date\";\r\n}\r\n");
				o.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_specificsubquery (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that narrows the subquery prepared by setsubquery and looks up the current
			// project name.
			XSPContainer container = initXSPTagContainer("specificsubquery", prefix, new SwitchElementBuilder(prefix, 12), containerVisible || ! visible);
			{
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// A non-empty projectid URL parameter overrides sessionData.projectId and is then
				// blanked. A non-empty id gives pageData.project via a lookup keyed
				// siteId|projectid. A non-empty /ROOT/resource adds a resourcedn clause. A
				// non-empty tracking subquery is appended next. The text " AND
				// canadddeliverables=true" is appended last, and the bookmarks checkbox script
				// relies on that exact text.
				o.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_util;\r\n\t\r\n\tvar projectid = sessionData.projectId;\r\n\r\n\tif (context.getUrlParameter(\"projectid\") != null && context.getUrlParameter(\"projectid\")){\r\n\t\tprojectid = context.getUrlParameter(\"projectid\");\r\n\t\tcontext.setUrlParameter(\"projectid\",\"\");\r\n\t}\r\n\tif(projectid!=\"\") {\r\n\t\tpageData.project = session.getLookupValue(\"tg_pe_project\",\"allprojectsdescbyid\",sessionData.siteId + \"|\" + projectid,\"name\");\r\n\t}\r\n\r\n\tvar DN = parameters.getStringValue(\"/ROOT/resource\");\r\n\tif(DN!=\"\"){\r\n\t\tvar resourceClause = \" AND resourcedn = '\"+StringUtil.encodeToJavaString(DN)+\"'\";\r\n\t\teval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery += resourceClause\");\r\n\t}\r\n\t\r\n\t// only display the projects that the user has tracking access on\r\n\timport pe_tracking_util;\r\n\tvar subquery = getProjectTrackingSubquery(\"pe_tr_tk\", true);\r\n\tif (subquery != \"\") {\r\n\t\teval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery+=\\\"\"+subquery+\"\\\"\");\r\n\t}\t\r\n\t\r\n\t// by default display all tasks where we can add deliverables\r\n\teval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery += \\\" AND canadddeliverables=true\\\"\");\t\r\n}\r\n");
				o.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_showalerts (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that only raises pageData.showAlerts.
			XSPContainer container = initXSPTagContainer("showalerts", prefix, new SwitchElementBuilder(prefix, 13), containerVisible || ! visible);
			{
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// Sets pageData.showAlerts to true unconditionally whenever this container's inner
				// tags are processed.
				o.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.showAlerts = true;\r\n}\r\n");
				o.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_clearParameters (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that drops the posted task selection after a request without an error.
			XSPContainer container = initXSPTagContainer("clearParameters", prefix, new SwitchElementBuilder(prefix, 14), containerVisible || ! visible);
			{
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// When transactionData.errorCode is null, empty or 0, it detaches the first
				// selectedtasks node under the parameters root, if one exists. After any non-zero
				// error code the selection is kept, for example after the root script sets 11.
				o.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tif (transactionData.errorCode == null || transactionData.errorCode == \"\" || transactionData.errorCode == 0) {\r\n\t\tvar root = parameters.getRootElement();\r\n\t\tif (root.nodes(\"selectedtasks\").length > 0){\r\n\t\t\troot.nodes(\"selectedtasks\")[0].detach();\r\n\t\t}\r\n\t}\t\r\n}\r\n");
				o.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_script1 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that only pulls in the slider bar client script.
			XSPContainer container = initXSPTagContainer("script1", prefix, new SwitchElementBuilder(prefix, 15), containerVisible || ! visible);
			{
				XSPBeanFileReference o = new XSPBeanFileReference();
				// Script file reference of type text/javascript attached to this container;
				// proceedElement_script1 emits the script element that carries it.
				o.setFileName("tgweb20/sliderbar/tg_sliderbar20.js");
				o.setFileType("text/javascript");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_petrackingalltasksform (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Builds the main POST form. It holds the status document data source, the commit
			// handling, the hidden inputs with their server actions, the filter, the error
			// display, the navigators, the view and the helper scripts.
			XSPContainer container = initXSPTagContainer("petrackingalltasksform", prefix, new SwitchElementBuilder(prefix, 16), containerVisible || ! visible);
			{
				// Opens a status document from the tg_pe_status database with key pe_task through
				// the allstatusdocsbyschema view, under the alias statusdocument. The filter's
				// fillProperties passes that alias to getStatusNameLabel to list the task
				// statuses.
				XSPBeanXmlDocument c = new XSPBeanXmlDocument();
				c.setNoUrl(true);
				c.setPrefixInUrl("status_");
				c.setAction("openDocument");
				c.setDatabase("tg_pe_status");
				c.setKey("pe_task");
				c.setMainAlias("statusdocument");
				c.setSchema("pe_status");
				c.setView("allstatusdocsbyschema");
				c.setWorkflowAlias("workflowContext");
				container.addLocalBean(c);
			}
			{
				// The form does not save a document. Its commit formula acts only when
				// transactionData.errorCode is 6.
				XSPBeanForm c = new XSPBeanForm();
				c.setCommitOkType(0);
				// On code 6 the error task names are joined with "|" and a pipe is put after every
				// name but the last, so ["T1","T2","T3"] becomes "T1|T2|T3" and a single ["T1"]
				// stays "T1". The list is sent as errortasks to the predecessor-constraints page,
				// which openInSamePortlet opens with "SOLO".
				c.setCommitOkUrl("if(transactionData.errorCode==6){\t\r\n\timport lwp_util;\r\n\tvar errorInTasks = \"\";\t\r\n\tvar len = transactionData.errorTasks.length;\t\r\n\tfor(var i=0;i<len;i++){\r\n\t\terrorInTasks+=transactionData.errorTasks[i];\r\n\t\tif(i!=len-1){\r\n\t\t\terrorInTasks+=\"|\";\r\n\t\t}\t\r\n\t}\r\n\tvar url = \"/galnotro/schedule/pe_schedule_handlepredecessorsconstraints.xsp?errortasks=\"+errorInTasks;\r\n\topenInSamePortlet(url,\"SOLO\");\t\r\n}");
				c.setSaveDocument(false);
				container.addLocalBean(c);
			}
			{
				// Adds id="petrackingalltasksform" to the form only when PortalUtil.isInQuickr()
				// returns true. The value is a formula that returns the string.
				XSPBeanAttribute c = new XSPBeanAttribute();
				c.setName("id");
				c.setOnlyWhen("return com.soldanex.lwpbeans.util.PortalUtil.isInQuickr();");
				c.setValue("return \"petrackingalltasksform\";");
				container.addLocalBean(c);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			// proceedInnerTags_petrackingalltasksform renders these children in this order,
			// wrapping some of them in extra divs.
			container.addChild(buildXSPContainer_hiddenrefresh(prefix, false, true));
			container.addChild(buildXSPContainer_progress(prefix, false, true));
			container.addChild(buildXSPContainer_hiddenrefreshforestimatedhrstocomplete(prefix, false, true));
			container.addChild(buildXSPContainer_estimatedhrsinput(prefix, false, true));
			container.addChild(buildXSPContainer_cancelvalidationdata(prefix, false, true));
			container.addChild(buildXSPContainer_filter(prefix, false, true));
			container.addChild(buildXSPContainer_xsp2(prefix, false, true));
			container.addChild(buildXSPContainer_upperNavigator(prefix, false, true));
			container.addChild(buildXSPContainer_sharedschedulelabelsandmessages(prefix, false, true));
			container.addChild(buildXSPContainer_view(prefix, false, true));
			container.addChild(buildXSPContainer_sharedopenthreadinputs(prefix, false, true));
			container.addChild(buildXSPContainer_lowerNavigator(prefix, false, true));
			container.addChild(buildXSPContainer_emptydate(prefix, false, true));
			container.addChild(buildXSPContainer_autoreschedule(prefix, false, true));
			container.addChild(buildXSPContainer_xsp5(prefix, false, true));
			container.addChild(buildXSPContainer_xsp3(prefix, false, true));
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_hiddenrefresh (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Hidden button container whose server action applies the posted progress value to the
			// rows selected in the view.
			XSPContainer container = initXSPTagContainer("hiddenrefresh", prefix, new SwitchElementBuilder(prefix, 17), containerVisible || ! visible);
			{
				XSPBeanServerAction o = new XSPBeanServerAction();
				// Gets the view's selection on the server for ext_alldocuments_. Only when at
				// least one row is selected does it read /ROOT/progressvalueinparameters as an
				// int, pass it to setProgress, and store the return value in
				// transactionData.errorTasks for the error messages. With no selection nothing
				// changes.
				o.setFormula("function handleEvent(event : XEVClient) {\r\n\t\timport pe_tracking_util;\r\n\t\timport TG_LWP_ajaxview_serverutil;\r\n\t//var root = parameters.getRootElement();\r\n\t//var nodes = root.nodes(\"progressvalueinparameters\");\r\n\tvar nodes = returnSelectionDataOnServer(\"ext_alldocuments_\");\r\n\r\n\tif (nodes.length > 0){\r\n\t\tvar progress = parameters.getIntValue(\"/ROOT/progressvalueinparameters\");\r\n\t\ttransactionData.errorTasks=setProgress(progress,\"ext_alldocuments_\");\r\n\t\t//nodes[0].detach();\r\n\t}\r\n}\r\n");
				o.setNocheck(true);
				o.setType(2);
				o.setValidateForm(false);
				container.addLocalBean(o);
			}
			{
				// The value is a formula, hence the inner quotes; it yields the string
				// hiddenrefreshforprogress for the id attribute.
				XSPBeanAttribute c = new XSPBeanAttribute();
				c.setName("id");
				c.setValue("\"hiddenrefreshforprogress\"");
				container.addLocalBean(c);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_progress (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Hidden text input that carries the progress value to the server action above.
			XSPContainer container = initXSPTagContainer("progress", prefix, new SwitchElementBuilder(prefix, 18), containerVisible || ! visible);
			{
				// Binds the field named progress to /ROOT/progressvalueinparameters in the
				// parameters document, the path the hiddenrefresh action reads with getIntValue.
				XSPBeanInputField o = new XSPBeanInputField();
				o.setXmlDocumentAlias("parameters");
				o.setXmlPath("/ROOT/progressvalueinparameters");
				o.setCgiParamName("progress");
				container.addLocalBean(o);
			}
			{
				XSPBeanAttribute o = new XSPBeanAttribute();
				o.setName("id");
				o.setValue("\"progressinputintask\"");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_hiddenrefreshforestimatedhrstocomplete (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Hidden button container whose server action applies the posted estimated-hours value
			// to the selected rows.
			XSPContainer container = initXSPTagContainer("hiddenrefreshforestimatedhrstocomplete", prefix, new SwitchElementBuilder(prefix, 19), containerVisible || ! visible);
			{
				XSPBeanAttribute o = new XSPBeanAttribute();
				o.setName("id");
				o.setValue("\"hiddenrefreshforestimatedhrstocomplete\"");
				container.addLocalBean(o);
			}
			{
				XSPBeanServerAction o = new XSPBeanServerAction();
				// Same selection check as the progress action: with at least one selected row, it
				// reads /ROOT/estimatedhrstocompletevalueinparameters as a double and passes it to
				// setEstimatedHrstoComplete for ext_alldocuments_. Unlike the progress action, it
				// does not store a return value in errorTasks.
				o.setFormula("function handleEvent(event : XEVClient) {\r\n\timport TG_LWP_ajaxview_serverutil;\r\n\timport pe_tracking_util;\r\n\t//var root = parameters.getRootElement();\r\n\t//var nodes = root.nodes(\"progressvalueinparameters\");\r\n\tvar nodes = returnSelectionDataOnServer(\"ext_alldocuments_\");\r\n\r\n\tif (nodes.length > 0){\r\n\t\tvar estimatedhrstocompletevalueinparameters = parameters.getDoubleValue(\"/ROOT/estimatedhrstocompletevalueinparameters\");\r\n\t\tsetEstimatedHrstoComplete(estimatedhrstocompletevalueinparameters,\"ext_alldocuments_\");\r\n\t//\tnodes[0].detach();\r\n\t}\r\n}\r\n");
				o.setNocheck(true);
				o.setType(2);
				o.setValidateForm(false);
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_estimatedhrsinput (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Hidden text input that carries the estimated-hours value.
			XSPContainer container = initXSPTagContainer("estimatedhrsinput", prefix, new SwitchElementBuilder(prefix, 20), containerVisible || ! visible);
			{
				XSPBeanAttribute o = new XSPBeanAttribute();
				o.setName("id");
				o.setValue("\"estimatedhrsinput\"");
				container.addLocalBean(o);
			}
			{
				// Binds the estimatedhrsinput field to the path the estimated-hours action reads
				// with getDoubleValue. Data type 3 is set, and decimals follow the user locale.
				XSPBeanInputField o = new XSPBeanInputField();
				o.setXmlDocumentAlias("parameters");
				o.setXmlPath("/ROOT/estimatedhrstocompletevalueinparameters");
				o.setCgiParamName("estimatedhrsinput");
				o.setDataTypes(3);
				o.setDecimalUseUserLocale(true);
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_cancelvalidationdata (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that resets client validation state and loads the two validation script
			// files.
			XSPContainer container = initXSPTagContainer("cancelvalidationdata", prefix, new SwitchElementBuilder(prefix, 21), containerVisible || ! visible);
			{
				XSPBeanScriptEvent o = new XSPBeanScriptEvent();
				// Clears pageData.elementsToValidate and pageData.elementsTypes, and stores the
				// locale's date pattern in pageData.datePatternForValidation.
				o.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.elementsToValidate = \"\";\r\n\tpageData.elementsTypes = \"\";\r\n\tpageData.datePatternForValidation = I18n.getActualPattern(I18n.DATE_FORMAT, context.getLocale());\r\n}\r\n");
				o.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(o);
			}
			{
				XSPBeanFileReference o = new XSPBeanFileReference();
				o.setFileName("xspshared/validation/xsp_validation_util.js");
				o.setFileType("text/javascript");
				container.addLocalBean(o);
			}
			{
				XSPBeanFileReference o = new XSPBeanFileReference();
				o.setFileName("galnotro/scripts/pe_validation_util.js");
				o.setFileType("text/javascript");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_filter (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Builds the filter table. proceedInnerTags_filter places the filter and search in the
			// first row and the bookmarks checkbox with its label in the second.
			XSPContainer container = initXSPTagContainer("filter", prefix, new SwitchElementBuilder(prefix, 22), containerVisible || ! visible);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_viewfilter(prefix, false, true));
			container.addChild(buildXSPContainer_xsp4(prefix, false, true));
			container.addChild(buildXSPContainer_showalltaskswithbookmarks(prefix, false, true));
			container.addChild(buildXSPContainer_span9(prefix, false, true));
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_viewfilter (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container for the ajax view filter component. It builds translated project-filter
			// labels once its beans are loaded and fills the status and resource choices when
			// properties are filled.
			XSPContainer container = initXSPTagContainer("viewfilter", prefix, new SwitchElementBuilder(prefix, 23), containerVisible || ! visible);
			{
				XSPBeanScriptEvent c = new XSPBeanScriptEvent();
				// Runs on the beans-loaded event, so the table already exists when fillProperties
				// passes it to fillProjectFilter. The keys are allprojects,
				// projectsincurrentplace, all, currentproject and None, each mapped to a
				// translated label.
				c.setEventFormula("function handleEvent(event : XEVBeansLoaded) {\r\n\tpageData.projectFilterStringsHashTable = new java.util.Hashtable();\r\n\tpageData.projectFilterStringsHashTable.put(\"allprojects\", _t(\"All Projects\"));\r\n\tpageData.projectFilterStringsHashTable.put(\"projectsincurrentplace\", _t(\"Projects in Current Place\"));\r\n\tpageData.projectFilterStringsHashTable.put(\"all\", _t(\"All\"));\r\n\tpageData.projectFilterStringsHashTable.put(\"currentproject\", _t(\"Current Project\"));\r\n\tpageData.projectFilterStringsHashTable.put(\"None\", _t(\"None\"));\r\n}\r\n");
				c.setEventName("com.norrivex.xsp.event.OnBeansLoadedEvent");
				container.addLocalBean(c);
			}
			{
				XSPBeanComponent comp = new XSPBeanComponent();
				comp.setComponentName("TG_LWP_AjaxViewFilter20");
				// The status list goes into selection[1], starting with an "All" entry with an
				// empty value, and each "value|label" status string becomes one more entry. The
				// project ids form a clause such as AND projectid IN ("p1", "p2"), or IN ("") when
				// there are none, for getAssignedUsers. Each sorted resource string
				// "dn|label|deps" becomes a selection[2] entry whose dn goes through
				// encodeToJavaString.
				comp.setFreeFormula("function fillProperties(componentData) {\r\n\timport pe_util;\r\n\tvar projectIds = fillProjectFilter(componentData, 0, pageData.projectFilterStringsHashTable);\r\n\t\r\n\tvar statuses = getStatusNameLabel(statusdocument, pageData.language);\r\n\t\r\n\tvar allTasksEntry = new Object();\r\n\tallTasksEntry.fieldName = \"status\";\r\n\tallTasksEntry.value = \"\";\r\n\tallTasksEntry.label = _t(\"All\");\r\n\tcomponentData.selection[1].entry[0] = allTasksEntry;\r\n\t\r\n\tfor (var i = 0 ; i < statuses.length; i++) {\r\n\t\tvar entry = new Object();\r\n\t\tentry.fieldName = \"status\";\r\n\t\tvar arr = @Explode(statuses[i], \"|\", 1);\r\n\t\tentry.value = arr[0];\r\n\t\tentry.label = arr[1];\r\n\t\tcomponentData.selection[1].entry[i+1] = entry;\r\n\t}\t\r\n\r\n\timport pe_support_util;\r\n\tvar projectsSubquery = \"AND projectid IN (\";\r\n\tif (projectIds != null && projectIds.length > 0 ) {\r\n\t\tprojectsSubquery += \"\\\"\"+ projectIds[0] + \"\\\"\";\r\n\t\tfor (var i = 1 ; i < projectIds.length; i++) {\r\n\t\t\tprojectsSubquery += \", \\\"\"+projectIds[i] + \"\\\"\";\r\n\t\t}\t\r\n\t}\t\r\n\telse {\r\n\t\tprojectsSubquery += \"\\\"\\\"\";\r\n\t}\t\r\n\tprojectsSubquery += \")\";\r\n\t\r\n\tvar ressources = getAssignedUsers(sessionData.siteId, projectsSubquery);\r\n\tvar ressourcesArr = sortArraySplit(getFilterValuesWithDependencies(ressources), 1);\r\n\r\n\tvar allResourcesEntry = new Object();\r\n\tallResourcesEntry.fieldName = \"resourcedn\";\r\n\tallResourcesEntry.value = \"\";\r\n\tallResourcesEntry.label = _t(\"All\");\r\n\tcomponentData.selection[2].entry[0] = allResourcesEntry;\r\n\t\r\n\tfor (var i = 0 ; i < ressourcesArr.length; i++) {\r\n\t\tvar entry = new Object();\r\n\t\tentry.fieldName = \"resourcedn\";\r\n\t\tvar arr = @Explode(ressourcesArr[i], \"|\");\r\n\t\tentry.value = StringUtil.encodeToJavaString(arr[0]);\r\n\t\tentry.label = arr[1];\r\n\t\tentry.dependenciesValues = arr[2];\r\n\t\tcomponentData.selection[2].entry[i+1] = entry;\r\n\t}\r\n}\r\n");
				RuntimeCollectionProperty props = new RuntimeCollectionProperty(null);
				props.addChild(new RuntimeBooleanProperty("useWithView", true));
				props.addChild(new RuntimeStringProperty("viewId", "ext_alldocuments_"));
				props.addChild(new RuntimeStringProperty("labelType", "specific"));
				props.addChild(new RuntimeBooleanProperty("supportLeveling", false));
				props.addChild(new RuntimeStringProperty("initialLevel"));
				props.addChild(new RuntimeBooleanProperty("showApplyButton", true));
				props.addChild(new RuntimeBooleanProperty("applyNewFilter", true));
				props.addChild(new RuntimeStringProperty("onFilterDisplayed"));
				props.addChild(new RuntimeStringProperty("onFilterHidden"));
				{
					// The selection list's position numbers come from this add order: 0 is
					// Project, 1 is Tasks (status) and 2 is resourcedn. fillProperties writes to
					// selection[1] and selection[2] by position, so reordering these breaks it.
					RuntimeMultipleProperty mprop = new RuntimeMultipleProperty("selection");
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeFormulaProperty("label", "_t(\"Project\")+\":\";"));
						entry.addChild(new RuntimeStringProperty("name", "Project"));
						entry.addChild(new RuntimeBooleanProperty("showWhen", true));
						entry.addChild(new RuntimeStringProperty("filterType", "text"));
						entry.addChild(new RuntimeStringProperty("defaultValue"));
						// Project is the only entry marked as master selection; the other two set
						// masterSelection to false.
						entry.addChild(new RuntimeBooleanProperty("masterSelection", true));
						{
							RuntimeMultipleProperty entries = new RuntimeMultipleProperty("entry");
							entry.addChild(entries);
						}
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeFormulaProperty("label", "_t(\"Status\")+\": \""));
						entry.addChild(new RuntimeStringProperty("name", "Tasks"));
						entry.addChild(new RuntimeBooleanProperty("showWhen", true));
						entry.addChild(new RuntimeStringProperty("filterType", "text"));
						entry.addChild(new RuntimeStringProperty("defaultValue"));
						entry.addChild(new RuntimeBooleanProperty("masterSelection", false));
						{
							RuntimeMultipleProperty entries = new RuntimeMultipleProperty("entry");
							entry.addChild(entries);
						}
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeFormulaProperty("label", "_t(\"Resource\")+\": \";"));
						entry.addChild(new RuntimeStringProperty("name", "resourcedn"));
						entry.addChild(new RuntimeBooleanProperty("showWhen", true));
						entry.addChild(new RuntimeStringProperty("filterType", "text"));
						entry.addChild(new RuntimeStringProperty("defaultValue"));
						entry.addChild(new RuntimeBooleanProperty("masterSelection", false));
						{
							RuntimeMultipleProperty entries = new RuntimeMultipleProperty("entry");
							entry.addChild(entries);
						}
						mprop.addValue(entry);
					}
					props.addChild(mprop);
				}
				comp.setProperties(props);
				container.addLocalBean(comp);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_xsp4 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container for the search component bound to the same view id. Its width property is
			// left empty.
			XSPContainer container = initXSPTagContainer("xsp4", prefix, new SwitchElementBuilder(prefix, 24), containerVisible || ! visible);
			{
				XSPBeanComponent comp = new XSPBeanComponent();
				comp.setComponentName("TG_LWP_ajaxviewsearch20");
				comp.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
				RuntimeCollectionProperty props = new RuntimeCollectionProperty(null);
				props.addChild(new RuntimeStringProperty("viewId", "ext_alldocuments_"));
				props.addChild(new RuntimeStringProperty("width"));
				comp.setProperties(props);
				container.addLocalBean(comp);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_showalltaskswithbookmarks (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Checkbox container that switches the view's base filter between deliverable-capable
			// tasks and tasks with bookmarks.
			XSPContainer container = initXSPTagContainer("showalltaskswithbookmarks", prefix, new SwitchElementBuilder(prefix, 25), containerVisible || ! visible);
			{
				XSPBeanAttribute c = new XSPBeanAttribute();
				c.setName("onclick");
				// The formula returns client code for onclick. That code strips the first " AND
				// bookmarkscount>0" and the first " AND canadddeliverables=true" from the hidden
				// subquery input, then appends one of them. Example: "X AND
				// canadddeliverables=true" checked becomes "X AND bookmarkscount>0", and
				// unchecking restores it. Because the strip comes first, toggling does not pile up
				// clauses. It then calls refreshView.
				c.setValue("var code = \"\";\r\n" +
"code += \"var subqueryInput = document.getElementById('tg_lwp_view_subquery_ext_alldocuments_');\";\r\n" +
"code += \"if (subqueryInput) {\";\r\n" +
"code += \"var subqueryValue = subqueryInput.value;\";\r\n" +
"code += \"subqueryValue = subqueryValue.replace(\\\" AND bookmarkscount>0\\\", '').replace(\\\" AND canadddeliverables=true\\\", '');\";\r\n" +
"code += \"if (this.checked) {\";\r\n" +
"code += \"subqueryInput.value = subqueryValue + \\\" AND bookmarkscount>0\\\";\";\r\n" +
"code += \"}else{\";\r\n" +
"code += \"subqueryInput.value = subqueryValue + \\\" AND canadddeliverables=true\\\";\";\t\r\n" +
"code += \"}\";\t\r\n" +
"code += \"refreshView('ext_alldocuments_');\";\r\n" +
"code += \"}\";\r\n" +
"return code;");
				container.addLocalBean(c);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_span9 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Span that labels the bookmarks checkbox.
			XSPContainer container = initXSPTagContainer("span9", prefix, new SwitchElementBuilder(prefix, 26), containerVisible || ! visible);
			{
				XSPBeanFormulaTagContent o = new XSPBeanFormulaTagContent();
				// Translated label text. proceedInnerTags_span9 also adds the same English text as
				// a literal child.
				o.setContentFormula("_t(\"Show all tasks with bookmarks\")");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_xsp2 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Wrapper around the error message that is shown only after an error code is set.
			XSPContainer container = initXSPTagContainer("xsp2", prefix, new SwitchElementBuilder(prefix, 27), containerVisible || ! visible);
			{
				XSPBeanHideWhen o = new XSPBeanHideWhen();
				// Hidden when errorCode is null, empty or 0, the same test clearParameters uses.
				// Any other value, such as 11 from the root script, shows the message.
				o.setHideWhen("(transactionData.errorCode == null) || (transactionData.errorCode == \"\") || (transactionData.errorCode == 0)");
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_errorMessage(prefix, false, true));
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_errorMessage (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container for the validation message component, which picks its text by the value of
			// transactionData.errorCode.
			XSPContainer container = initXSPTagContainer("errorMessage", prefix, new SwitchElementBuilder(prefix, 28), containerVisible || ! visible);
			{
				XSPBeanComponent comp = new XSPBeanComponent();
				comp.setComponentName("TG_LWP_ValidationMessage");
				comp.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
				RuntimeCollectionProperty props = new RuntimeCollectionProperty(null);
				// The component reads its code from the formula transactionData.errorCode and
				// matches it against the errorCode string of each message entry below.
				props.addChild(new RuntimeStringProperty("errorCodeFormula", "transactionData.errorCode"));
				{
					// Codes 1 to 11 each map to one text formula. Codes 4, 5, 9 and 10 join the
					// locked-by-others text from code 1, a blank line, and a date-rule list. The
					// list formulas print a heading and then "- name" per error task, so
					// ["Design","Build"] gives "- Design" and "- Build" on separate lines.
					RuntimeMultipleProperty mprop = new RuntimeMultipleProperty("message");
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "1"));
						entry.addChild(new RuntimeFormulaProperty("text", "_t(\"Some tasks could not be changed since they are being edited by other users. Please try again later.\")\r\n"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "2"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message = _t(\"The specified actual start date should be less than the actual end date in the following tasks: \") + \"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\r\n" +
"return message;"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "3"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message = _t(\"The specified actual end date should be greater than the actual start date in the following tasks: \")+\"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\t\r\n" +
"return message;\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
""));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "4"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message1 = _t(\"Some tasks could not be changed since they are being edited by other users. Please try again later.\");\r\n" +
"var message2 = _t(\"The specified actual start date should be less than the actual end date in the following tasks: \")+\"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage2 += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\t\r\n" +
"message = message1 + \"\\n\\n\" + message2;\r\n" +
"return message;\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"\t\r\n" +
""));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "5"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message1 = _t(\"Some tasks could not be changed since they are being edited by other users. Please try again later.\");\r\n" +
"var message2 = _t(\"The specified actual end date should be greater than the actual start date in the following tasks: \")+\"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage2 += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\t\r\n" +
"message = message1 + \"\\n\\n\" + message2;\r\n" +
"return message;\r\n" +
"\r\n" +
""));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "6"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message = _t(\"Automatic schedule adjustment could not be applied for the following tasks and therefore your changes have not been saved: \")+\"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\r\n" +
"return message;"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "7"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message = _t(\"The specified actual end date should be greater than the planned start date in the following tasks: \")+\"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\r\n" +
"return message;"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "8"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message = _t(\"The specified actual start date should be less than the planned end date in the following tasks: \")+\"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\t\r\n" +
"return message;\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
""));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "9"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message1 = _t(\"Some tasks could not be changed since they are being edited by other users. Please try again later.\");\r\n" +
"var message2 = _t(\"The specified actual start date should be less than the planned end date in the following tasks: \")+\"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage2 += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\t\r\n" +
"message = message1 + \"\\n\\n\" + message2;\r\n" +
"return message;\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"\t\r\n" +
""));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "10"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message1 = _t(\"Some tasks could not be changed since they are being edited by other users. Please try again later.\");\r\n" +
"var message2 = _t(\"The specified actual end date should be greater than the planned start date in the following tasks: \")+\"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage2 += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\t\r\n" +
"message = message1 + \"\\n\\n\" + message2;\r\n" +
"return message;\r\n" +
"\r\n" +
""));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("errorCode", "11"));
						entry.addChild(new RuntimeFormulaProperty("text", "var message = _t(\"Automatic scheduling was not re-adjusted because the actual end dates for the following tasks could not be updated: \")+\"\\n\";\r\n" +
"var errorTasks = transactionData.errorTasks;\r\n" +
"if (errorTasks != null) {\r\n" +
"\tfor (var i=0 ; i<errorTasks.length ; i++){\r\n" +
"\t\tmessage += \"- \" + errorTasks[i] + \"\\n\";\r\n" +
"\t}\r\n" +
"}\r\n" +
"return message;"));
						mprop.addValue(entry);
					}
					props.addChild(mprop);
				}
				comp.setProperties(props);
				container.addLocalBean(comp);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_upperNavigator (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Upper navigator for the ajax view. Only navigatorPart separates it from the lower
			// navigator, and both use the same viewId so they page the same view.
			XSPContainer container = initXSPTagContainer("upperNavigator", prefix, new SwitchElementBuilder(prefix, 29), containerVisible || ! visible);
			{
				XSPBeanComponent comp = new XSPBeanComponent();
				comp.setComponentName("TG_LWP_AjaxViewNavigator20");
				comp.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
				RuntimeCollectionProperty props = new RuntimeCollectionProperty(null);
				props.addChild(new RuntimeStringProperty("view", "currentDocument"));
				props.addChild(new RuntimeStringProperty("navigatorPart", "upperNavigator"));
				props.addChild(new RuntimeBooleanProperty("showNavigator", true));
				props.addChild(new RuntimeStringProperty("viewId", "ext_alldocuments_"));
				props.addChild(new RuntimeBooleanProperty("enableExport", false));
				props.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages", false));
				props.addChild(new RuntimeBooleanProperty("showLeftSection", true));
				props.addChild(new RuntimeBooleanProperty("showMiddleSection", true));
				props.addChild(new RuntimeBooleanProperty("showRightSection", true));
				comp.setProperties(props);
				container.addLocalBean(comp);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_sharedschedulelabelsandmessages (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that includes the element with id scheduleactionslabelsandmessages from
			// the shared page.
			XSPContainer container = initXSPTagContainer("sharedschedulelabelsandmessages", prefix, new SwitchElementBuilder(prefix, 30), containerVisible || ! visible);
			{
				XSPBeanInclude included = new XSPBeanInclude();
				included.setFromHtmlId("scheduleactionslabelsandmessages");
				included.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
				container.addLocalBean(included);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_view (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container for the main ajax view. Its properties set the data source, the subquery,
			// the row actions, the expandable bookmarks panel and six columns.
			XSPContainer container = initXSPTagContainer("view", prefix, new SwitchElementBuilder(prefix, 31), containerVisible || ! visible);
			{
				XSPBeanComponent comp = new XSPBeanComponent();
				comp.setComponentName("TG_LWP_AjaxView20");
				// Fills the component's action properties from pageData.ajaxViewActionsHashTable
				// through the schedule ajax view actions library.
				comp.setFreeFormula("function fillProperties(componentData) {\r\n" +
"\t\timport pe_schedule_ajaxviewactions;\r\n" +
"\t\tfillAjaxViewActionsProperties(componentData,pageData.ajaxViewActionsHashTable);\r\n" +
"}\r\n" +
"");
				RuntimeCollectionProperty props = new RuntimeCollectionProperty(null);
				props.addChild(new RuntimeBooleanProperty("isRemoteView", false));
				props.addChild(new RuntimeStringProperty("webServiceURL"));
				props.addChild(new RuntimeStringProperty("ajaxViewType", "simple"));
				props.addChild(new RuntimeStringProperty("database", "tg_pe_schedule"));
				props.addChild(new RuntimeStringProperty("view", "alltasksandestimatedhrsbywbssortedidwbsidandwbssubid"));
				// Shows 20 rows at first and, per pagesPerSet below, groups page links in sets of
				// 10.
				props.addChild(new RuntimeNumberProperty("initialCount", 20.0));
				// Evaluates pageData plus the unique prefix plus "subquery" at render time, which
				// picks up what setsubquery and specificsubquery built before this point.
				props.addChild(new RuntimeFormulaProperty("subquery", "eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\")"));
				props.addChild(new RuntimeStringProperty("sortedBy", "name"));
				props.addChild(new RuntimeStringProperty("viewId", "ext_alldocuments_"));
				props.addChild(new RuntimeStringProperty("initialViewDisplay", "detailed"));
				// Returns a script string. For site S1, project P1 and language "en" it yields:
				// import both libraries; ajaxViewInitialization(new
				// Array('S1','P1'),"en");setUserAttributes();
				props.addChild(new RuntimeFormulaProperty("initializationFunction", "return \"import pe_tracking_alltasks_pagescript;import pe_portlet_initialization;ajaxViewInitialization(new Array('\"+sessionData.siteId+\"','\"+sessionData.projectId+\"'),\\\"\"+pageData.language+\"\\\");setUserAttributes();\";"));
				props.addChild(new RuntimeStringProperty("finalizeFunction"));
				props.addChild(new RuntimeStringProperty("finalizeClientFunction"));
				props.addChild(new RuntimeStringProperty("onResizeView"));
				props.addChild(new RuntimeNumberProperty("pagesPerSet", 10.0));
				props.addChild(new RuntimeStringProperty("skipElementsWhen", "return false;"));
				props.addChild(new RuntimeStringProperty("showSelectionCheckboxFormula", "return false;"));
				props.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages", false));
				props.addChild(new RuntimeStringProperty("selectionType", "checkbox"));
				// Builds row code whose checked value is DocumentId|automaticreschedule, such as
				// "D7|true". isAutoRescheduleApplicable splits on "|" and tests the second part.
				props.addChild(new RuntimeFormulaProperty("valueWhenCheckedFormula", "var formula=\"var valueWhenChecked=currentDocument.getStringValue('DocumentId');\";\r\n" +
"formula +=\"valueWhenChecked+='|'+currentDocument.getStringValue('automaticreschedule');\";\r\n" +
"return formula;"));
				props.addChild(new RuntimeBooleanProperty("appendEmptyRows", false));
				props.addChild(new RuntimeBooleanProperty("showTableBorder", false));
				props.addChild(new RuntimeBooleanProperty("showBottomBorder", false));
				props.addChild(new RuntimeStringProperty("markedColorFormula"));
				props.addChild(new RuntimeStringProperty("disableBoldFormula"));
				props.addChild(new RuntimeBooleanProperty("pushColumnsLeft", false));
				props.addChild(new RuntimeBooleanProperty("enableExport", true));
				props.addChild(new RuntimeBooleanProperty("enableAlternativeRowHighlight", false));
				props.addChild(new RuntimeBooleanProperty("openDocument", false));
				props.addChild(new RuntimeBooleanProperty("evalLinkPerRow", false));
				// Rows open the task page in a popup named task; its size is set by the popUpWidth
				// and popUpHeight values below.
				props.addChild(new RuntimeStringProperty("openIn", "popup"));
				{
					RuntimeFilePathProperty fprop = new RuntimeFilePathProperty();
					fprop.setName("href");
					fprop.setValue("/galnotro/schedule/pe_schedule_task.xsp");
					props.addChild(fprop);
				}
				props.addChild(new RuntimeStringProperty("popUpName", "task"));
				props.addChild(new RuntimeFormulaProperty("popUpTitle", "_t(\"Task\");"));
				props.addChild(new RuntimeStringProperty("popUpWidth", "550"));
				props.addChild(new RuntimeStringProperty("popUpHeight", "460"));
				{
					RuntimeFilePathProperty fprop = new RuntimeFilePathProperty();
					fprop.setName("popUpIcon");
					props.addChild(fprop);
				}
				props.addChild(new RuntimeBooleanProperty("openInRecipientPortlet", false));
				props.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
				props.addChild(new RuntimeBooleanProperty("autoEdit", true));
				props.addChild(new RuntimeBooleanProperty("showDetails", false));
				props.addChild(new RuntimeBooleanProperty("addActionsComponent", true));
				{
					RuntimeFilePathProperty fprop = new RuntimeFilePathProperty();
					fprop.setName("actionsIconPath");
					fprop.setValue("/tgweb20/stylesheet/oneui/images/action_unselected.gif");
					props.addChild(fprop);
				}
				props.addChild(new RuntimeFormulaProperty("actionsIconToolTip", "return _t(\"Actions\");"));
				// The returned code hides actions per row by calling hideActions with "pe_sc", the
				// same key setsubquery passes to setSubquery.
				props.addChild(new RuntimeFormulaProperty("actionItemsToHideFormula", "return \"import pe_actionsinviews_util;hideActions(\\\"pe_sc\\\", currentDocument);\";"));
				props.addChild(new RuntimeBooleanProperty("addExpandAction", true));
				props.addChild(new RuntimeStringProperty("expandActionType", "onIconClick"));
				props.addChild(new RuntimeFormulaProperty("expandToolTipFormula", "return _t(\"Show Bookmarks and Comments\");"));
				props.addChild(new RuntimeStringProperty("expandPathFormula", "/tgweb20/stylesheet/oneui/images/row_expand.gif"));
				props.addChild(new RuntimeFormulaProperty("collapseToolTipFormula", "return _t(\"Hide Bookmarks and Comments\"); "));
				props.addChild(new RuntimeStringProperty("collapsePathFormula", "/tgweb20/stylesheet/oneui/images/row_collapse.gif"));
				props.addChild(new RuntimeNumberProperty("expandCellColSpan", 0.0));
				// The returned code hides the expand icon when a row has no bookmarks and no
				// comments, that is, when both counts are 0 or less.
				props.addChild(new RuntimeFormulaProperty("hideIconFormula", "return \"return currentDocument.getIntValue('bookmarkscount')<=0 && currentDocument.getIntValue('commentcount')<=0;\";"));
				{
					RuntimeFilePathProperty fprop = new RuntimeFilePathProperty();
					fprop.setName("pageHref");
					fprop.setValue("/galnotro/shared/pe_shared_includebookmarksandthreads20.xsp");
					props.addChild(fprop);
				}
				props.addChild(new RuntimeStringProperty("pageHrefFormula"));
				{
					// Query parameters for the expanded bookmarks-and-threads page. Both id and
					// pe_id come from the row's DocumentId, the database is tg_pe_schedule, and
					// XSP_NoHtmlHead is true.
					RuntimeMultipleProperty mprop = new RuntimeMultipleProperty("urlParameters");
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("name", "XSP_NoHtmlHead"));
						entry.addChild(new RuntimeStringProperty("valueFormula", "true"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("name", "action"));
						entry.addChild(new RuntimeStringProperty("valueFormula", "\"openDocument\""));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("name", "database"));
						entry.addChild(new RuntimeStringProperty("valueFormula", "\"tg_pe_schedule\""));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("name", "id"));
						entry.addChild(new RuntimeFormulaProperty("valueFormula", "\"currentDocument.getStringValue(\\\"DocumentId\\\")\""));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("name", "pe_id"));
						entry.addChild(new RuntimeFormulaProperty("valueFormula", "\"currentDocument.getStringValue(\\\"DocumentId\\\")\""));
						mprop.addValue(entry);
					}
					props.addChild(mprop);
				}
				{
					RuntimeNullProperty nprop = new RuntimeNullProperty();
					nprop.setName("onClick");
					props.addChild(nprop);
				}
				props.addChild(new RuntimeStringProperty("clientScript"));
				props.addChild(new RuntimeBooleanProperty("performClientScriptOnly", false));
				{
					RuntimeMultipleProperty onclickdatas = new RuntimeMultipleProperty("onClickData");
					props.addChild(onclickdatas);
				}
				{
					// Six columns in display order: progress, name, bookmarks, deliverable icon,
					// deliverable action, WBS id, and project. The progress column sits in the
					// left section; the rest are in the upper section.
					RuntimeMultipleProperty mprop = new RuntimeMultipleProperty("columns");
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeBooleanProperty("hide", false));
						entry.addChild(new RuntimeFormulaProperty("label", "return\"\";"));
						entry.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
						entry.addChild(new RuntimeStringProperty("source", "empty"));
						entry.addChild(new RuntimeStringProperty("position", "leftsection"));
						// Builds per-row server code that looks up the project's warning and
						// critical thresholds. It returns eight "^"-separated fields: document id,
						// percentage, color, planned percentage, whether today is past the end
						// date, warning, critical, and whether the task is editable.
						// onPostDrawCell reads them back by these positions.
						entry.addChild(new RuntimeFormulaProperty("hiddenInput", "var code=\"\";\r\n" +
"code +=\"import pe_actionsinviews_util;\";\r\n" +
"code +=\"var thresholds = session.getLookupValue('tg_pe_project', 'allprojectsdescbyid', sessionData.siteId+'|'+sessionData.projectId, 'warningthreshold|criticalthreshold');\";\r\n" +
"code +=\"var arr = @Explode(thresholds, '|', 1);\";\r\n" +
"code +=\"pageData.warningPercentage = parseFloat(arr[0]);\";\r\n" +
"code +=\"pageData.criticalPercentage = parseFloat(arr[1]);\";\r\n" +
"\r\n" +
"code+=\"import pe_tracking_alltasks_pagescript;\";\r\n" +
"code+=\"var startDate = currentDocument.getDateValue('startdate');\"; \r\n" +
"code+=\"var endDate = currentDocument.getDateValue('enddate');\";\r\n" +
"code+=\"var plannedDate = com.soldanex.pe.schedule.ScheduleUtil.getPlannedPercentageForTask(startDate, endDate);\"; \r\n" +
"code+=\"var taskPercentage = currentDocument.getStringValue('taskpercentage');\";\r\n" +
"code+=\"var taskColor = getTaskProgressColor(currentDocument.getIntValue('taskpercentage'));\";\r\n" +
"code+=\"var documentId = currentDocument.getStringValue('documentid');\";\r\n" +
"code +=\"var currentDate = new Date();\";\r\n" +
"code +=\"var cgtd = (currentDate>endDate);\";\r\n" +
"code +=\"var iseditable = isTaskEditable(currentDocument);\";\r\n" +
"code+=\"return documentId+'^'+taskPercentage+'^'+taskColor+'^'+plannedDate +'^'+cgtd + '^'+ pageData.warningPercentage+'^'+pageData.criticalPercentage + '^' + iseditable;\";\r\n" +
"return code;\r\n" +
""));
						// Worked case: planned 50, not past the end date, warning 10, critical 20.
						// Then percentageArray is 100, 99, 50-10-2=38, 50-20=30, and warninglevel
						// is 30. When planned is 0, or the end date has passed, only 100 and 99
						// are pushed, and warninglevel becomes -5 or 99. The slider's save URL
						// goes through a URL conversion helper and then gets the row's docId.
						entry.addChild(new RuntimeFormulaProperty("onPostDrawCell", "\r\n" +
"\r\n" +
"var currentDate = new Date();\r\n" +
"var errorMessage = _t(\"The percent complete value must be a whole number between 0 and 100.\");\r\n" +
"var code =\"\";\r\n" +
"code +=\"dojo.require('dojo.parser',true);\";\r\n" +
"code +=\"dojo.require('dijit.form.Slider',true);\";\r\n" +
"code +=\"dojo.require('dijit.form.HorizontalSlider',true);\";\r\n" +
"code +=\"var hiddenInputArray = hiddenInput.value.split('^');\";\r\n" +
"code +=\"var docid = hiddenInputArray[0];\";\r\n" +
"code +=\"var taskPercentage = hiddenInputArray[1];\";\r\n" +
"code +=\"var taskcolor = hiddenInputArray[2];\";\r\n" +
"code +=\"var planned =hiddenInputArray[3];\";\r\n" +
"code +=\"var currentGTend =hiddenInputArray[4];\";\r\n" +
"code +=\"var warningPercentage = hiddenInputArray[5];\";\r\n" +
"code +=\"var criticalPercentage = hiddenInputArray[6];\";\r\n" +
"code +=\"var iseditable = (hiddenInputArray[7]=='true');\";\r\n" +
"code +=\"var percentageArray = new Array();\";\r\n" +
"code +=\"var colorArray = new Array();\";\r\n" +
"\r\n" +
"code +=\"var warninglevel =null;\";\r\n" +
"//code +=\"endDate = new Date(endDate);\";\r\n" +
"//code +=\"var currentDate = '\"+currentDate+\"';\";\r\n" +
"//code +=\"currentDate = new Date(currentDate);\";\r\n" +
"\r\n" +
"code +=\"percentageArray.push('100');\";\r\n" +
"code +=\"colorArray.push('#3399FF');\";\r\n" +
"code +=\"if (planned == 0) {\";\r\n" +
"code +=\"percentageArray.push('99');\";\r\n" +
"code +=\"colorArray.push('#66CC99');\";\r\n" +
"code += \"warninglevel = -5;\"; \r\n" +
"code +=\"}\";\r\n" +
"\r\n" +
"//comparisons to locate the color to return\r\n" +
"code += \"else if (currentGTend=='true') {\";\r\n" +
"code +=\"percentageArray.push('99');\";\r\n" +
"code +=\"colorArray.push('#FF3333');\";\r\n" +
"code += \"warninglevel = 99;\";\r\n" +
"code +=\"}\";\r\n" +
"code +=\"else{\";\r\n" +
"code +=\"percentageArray.push('99');\";\r\n" +
"code +=\"colorArray.push('#66CC99');\";//-1111111\r\n" +
"code +=\"percentageArray.push(planned-parseInt(warningPercentage) - 2);\";\r\n" +
"code +=\"colorArray.push('#FFCC66');\";//222222\r\n" +
"code +=\"percentageArray.push(planned-parseInt(criticalPercentage));\";\r\n" +
"code +=\"colorArray.push('#FF3333');\";//333333\r\n" +
"code += \"warninglevel = planned-parseInt(criticalPercentage);\";\r\n" +
"code +=\"}\";\r\n" +
"var strUrl = context.getBaseUrlContextPath()+\"/mobile/setprogress.xsp\";\r\n" +
"strUrl = com.soldanex.quickr.QuickrUtil.convertQuickrServerUrlToProxy(context, strUrl);\r\n" +
"code +=\"drawProgressBar(cell,cellId,taskcolor,'#3399FF',taskPercentage,0,100,50,15,false,11,'#FFFFFF',\\\"\"+errorMessage+\"\\\",'100','20',19,10,10,'\"+strUrl+\"?docId='+docid,65,'#C0C0C0','','',iseditable,null,3,percentageArray,colorArray,'\"+context.getBaseUrlContextPath()+\"');\";\r\n" +
"return code;\r\n" +
""));
						entry.addChild(new RuntimeStringProperty("width"));
						entry.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
						entry.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
						entry.addChild(new RuntimeStringProperty("headeralignment", "left"));
						entry.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
						entry.addChild(new RuntimeStringProperty("dataAlignment", "left"));
						entry.addChild(new RuntimeStringProperty("indentationStringFormula"));
						entry.addChild(new RuntimeBooleanProperty("allowSorting", false));
						entry.addChild(new RuntimeBooleanProperty("displayLabel", true));
						entry.addChild(new RuntimeStringProperty("clientScript"));
						entry.addChild(new RuntimeStringProperty("onHover"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeBooleanProperty("hide", false));
						// Name column taken from the view column name. It is sortable and
						// exportable, and wrapping is allowed.
						entry.addChild(new RuntimeFormulaProperty("label", "_t(\"Name\")"));
						entry.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
						entry.addChild(new RuntimeStringProperty("source", "columnfromview"));
						entry.addChild(new RuntimeStringProperty("position", "uppersection"));
						entry.addChild(new RuntimeStringProperty("format", "title"));
						entry.addChild(new RuntimeStringProperty("name", "name"));
						entry.addChild(new RuntimeStringProperty("width"));
						entry.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
						entry.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
						entry.addChild(new RuntimeStringProperty("headeralignment", "left"));
						entry.addChild(new RuntimeBooleanProperty("dataNoWrap", false));
						entry.addChild(new RuntimeStringProperty("dataAlignment", "left"));
						entry.addChild(new RuntimeStringProperty("dataType", "string"));
						entry.addChild(new RuntimeBooleanProperty("autoTruncate", false));
						entry.addChild(new RuntimeStringProperty("indentationStringFormula"));
						entry.addChild(new RuntimeBooleanProperty("allowSorting", true));
						entry.addChild(new RuntimeStringProperty("sortOnColumn"));
						entry.addChild(new RuntimeStringProperty("stringDisplayFormat"));
						entry.addChild(new RuntimeBooleanProperty("exportable", true));
						entry.addChild(new RuntimeBooleanProperty("displayLabel", true));
						entry.addChild(new RuntimeStringProperty("clientScript"));
						entry.addChild(new RuntimeStringProperty("onHover"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeBooleanProperty("hide", false));
						entry.addChild(new RuntimeFormulaProperty("label", "_t(\"Bookmarks\")"));
						entry.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
						entry.addChild(new RuntimeStringProperty("source", "formula"));
						entry.addChild(new RuntimeStringProperty("position", "uppersection"));
						entry.addChild(new RuntimeStringProperty("format", "standard"));
						// Renders a SocialIcons span carrying the row's bookmark, deliverable and
						// comment counts as attributes; it is not sortable and not exported.
						entry.addChild(new RuntimeStringProperty("formula", "\"<span dojoType='pe.core.SocialIcons' bookmarks='\"+currentDocument.getIntValue('bookmarkscount')+\"' deliverables='\"+currentDocument.getIntValue('deliverablecount')+\"' comments='\"+currentDocument.getIntValue('commentcount')+\"'></span>\""));
						entry.addChild(new RuntimeStringProperty("width"));
						entry.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
						entry.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
						entry.addChild(new RuntimeStringProperty("headeralignment", "left"));
						entry.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
						entry.addChild(new RuntimeStringProperty("dataAlignment", "left"));
						entry.addChild(new RuntimeStringProperty("dataType", "html"));
						entry.addChild(new RuntimeBooleanProperty("autoTruncate", false));
						entry.addChild(new RuntimeStringProperty("indentationStringFormula"));
						entry.addChild(new RuntimeBooleanProperty("allowSorting", false));
						entry.addChild(new RuntimeBooleanProperty("exportable", false));
						entry.addChild(new RuntimeBooleanProperty("displayLabel", false));
						entry.addChild(new RuntimeStringProperty("xmlName", "bookmarks"));
						entry.addChild(new RuntimeBooleanProperty("isPerson", false));
						entry.addChild(new RuntimeStringProperty("clientScript"));
						entry.addChild(new RuntimeStringProperty("onHover"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeBooleanProperty("hide", false));
						entry.addChild(new RuntimeFormulaProperty("label", "_t(\"Deliverable\")"));
						entry.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
						entry.addChild(new RuntimeStringProperty("source", "icon"));
						entry.addChild(new RuntimeStringProperty("position", "uppersection"));
						entry.addChild(new RuntimeBooleanProperty("setInTitle", false));
						entry.addChild(new RuntimeStringProperty("toolTipFormula"));
						// The returned code picks the icon: sp.gif when canadddeliverables is
						// false, hasdeliverable.gif when deliverablecount is above 0, and
						// nodeliverable.gif otherwise.
						entry.addChild(new RuntimeFormulaProperty("pathFormula", "return \"if (currentDocument.getBooleanValue('canadddeliverables') == false) return '/galnotro/media/sp.gif';\"+\r\n" +
"\" var count = currentDocument.getIntValue('deliverablecount');\"+\r\n" +
"\" if (count > 0) return '/galnotro/media/hasdeliverable.gif';\"+\r\n" +
"\" else return '/galnotro/media/nodeliverable.gif';\";"));
						entry.addChild(new RuntimeStringProperty("width"));
						entry.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
						entry.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
						entry.addChild(new RuntimeStringProperty("headeralignment", "left"));
						entry.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
						entry.addChild(new RuntimeStringProperty("dataAlignment", "right"));
						entry.addChild(new RuntimeStringProperty("indentationStringFormula"));
						entry.addChild(new RuntimeBooleanProperty("exportable", false));
						entry.addChild(new RuntimeBooleanProperty("displayLabel", false));
						entry.addChild(new RuntimeStringProperty("xmlName", "deliverable"));
						entry.addChild(new RuntimeStringProperty("clientScript"));
						entry.addChild(new RuntimeStringProperty("onHover"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeBooleanProperty("hide", false));
						entry.addChild(new RuntimeFormulaProperty("label", "_t(\"Deliverable\")"));
						entry.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
						entry.addChild(new RuntimeStringProperty("source", "formula"));
						entry.addChild(new RuntimeStringProperty("position", "uppersection"));
						entry.addChild(new RuntimeStringProperty("format", "standard"));
						// The _t calls run while this code string is built, so the row code
						// returns an already translated "open" or "create". It returns an empty
						// string for rows that cannot take deliverables.
						entry.addChild(new RuntimeFormulaProperty("formula", "return \"if (currentDocument.getBooleanValue('canadddeliverables') == false) return '';\"+\r\n" +
"\" if (currentDocument.getIntValue('deliverablecount') > 0) return \\\"\"+_t(\"open\")+\"\\\";\"+\r\n" +
"\" else return \\\"\"+_t(\"create\")+\"\\\";\";"));
						entry.addChild(new RuntimeStringProperty("width"));
						entry.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
						entry.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
						entry.addChild(new RuntimeStringProperty("headeralignment", "left"));
						entry.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
						entry.addChild(new RuntimeStringProperty("dataAlignment", "left"));
						entry.addChild(new RuntimeStringProperty("dataType", "string"));
						entry.addChild(new RuntimeBooleanProperty("autoTruncate", false));
						entry.addChild(new RuntimeStringProperty("indentationStringFormula"));
						entry.addChild(new RuntimeBooleanProperty("allowSorting", false));
						entry.addChild(new RuntimeStringProperty("stringDisplayFormat"));
						entry.addChild(new RuntimeBooleanProperty("exportable", false));
						entry.addChild(new RuntimeBooleanProperty("displayLabel", true));
						entry.addChild(new RuntimeStringProperty("xmlName", "deliverableaction"));
						entry.addChild(new RuntimeBooleanProperty("isPerson", false));
						// With deliverables, the row code fetches the first deliverable bookmark.
						// It returns when there is none or when its type has no open contribution,
						// and returns false after printing a message for an unknown type.
						// Otherwise it builds client code that evals the contribution with the
						// bookmark as JSON. With no deliverables, it builds an xhrPost to the
						// shared dispatcher that sends the docid, view id and row index and evals
						// the response.
						entry.addChild(new RuntimeFormulaProperty("clientScript", "return \" if (currentDocument.getIntValue('deliverablecount') > 0) {\"+\r\n" +
"\" var deliverableBm = com.soldanex.pe.util.BookmarksUtil.getFirstDeliverableBookmark(session, 'tg_pe_schedule', currentDocument.getStringValue('documentid'));\"+\r\n" +
"\" if (deliverableBm == null) return;\"+\r\n" +
"\" var customtype=com.soldanex.extensions.bookmark.BookmarkService.get().getBookmark(deliverableBm.type);\"+\r\n" +
"\" if (customtype == null) { print('unknown bookmark hidden. Type: '+deliverableBm.type); return false;}\"+\r\n" +
"\" var contrib=customtype.getOpenUIContribution();\"+\r\n" +
"\" if (contrib==null){\"+\r\n" +
"\"\treturn; \"+\r\n" +
"\" }\"+\r\n" +
"\" var contribCode=contrib.getJSActionCode();\"+\r\n" +
"\" var code = \\\"var bm=\\\"+com.soldanex.pe.util.BookmarksUtil.toJSON(deliverableBm, false)+\\\";\\\";\"+\r\n" +
"\" code += \\\"var r=eval('\\\"+StringUtil.encodeToJavaString(contribCode)+\\\"');\\\";\"+\r\n" +
"\" code += \\\"var handled=false; if (dojo.isFunction(r))handled=r.call(null, {bookmark:bm});\\\";\"+\r\n" +
"\" return code;\"+\r\n" +
"\"}\"+\r\n" +
"\" else {\"+\r\n" +
"\"\tvar code = \\\"var ajaxUrl = '\"+context.getBaseUrlContextPath()+\"/galnotro/shared/pe_shared_ajaxdatadispatcher.xsp?javaHandlerClass=com.soldanex.extensions.bookmark.BookmarkService';\\\";\"+\r\n" +
"\"\tcode += \\\"var actionAnchor = getActionElementClicked(); var currentId = actionAnchor.getAttribute('currentid');\\\";\"+\r\n" +
"\"\tcode += \\\"var xhrArgs = {\\\";\"+\r\n" +
"\"\tcode += \\\"url: ajaxUrl,\\\";\"+\r\n" +
"\"\tcode += \\\"sync:false,\\\";\"+\r\n" +
"\"\tcode += \\\"handleAs: 'text',\\\";\"+\r\n" +
"\"\tcode += \\\"content: {database: 'tg_pe_schedule', docid: '\\\"+currentDocument.getStringValue('documentid')+\\\"', viewid: 'ext_alldocuments_',rowindex: currentId},\\\";\"+\r\n" +
"\" \tcode += \\\"load: function(txtResult) {eval(txtResult);},\\\";\"+\r\n" +
"\" \tcode += \\\"error: function(response, ioArgs) { console.log('error ', response); tg_manageAjaxCallError(ioArgs.xhr, false, true);}\\\";\"+\r\n" +
"\"\tcode += \\\"};\\\";\"+\r\n" +
"\"\tcode += \\\"dojo.xhrPost(xhrArgs);\\\";\"+\r\n" +
"\"}\";"));
						entry.addChild(new RuntimeStringProperty("onHover"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeBooleanProperty("hide", false));
						entry.addChild(new RuntimeFormulaProperty("label", "_t(\"WBS Id\")"));
						entry.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
						entry.addChild(new RuntimeStringProperty("source", "columnfromview"));
						entry.addChild(new RuntimeStringProperty("position", "uppersection"));
						entry.addChild(new RuntimeStringProperty("format", "standard"));
						entry.addChild(new RuntimeStringProperty("name", "id"));
						entry.addChild(new RuntimeStringProperty("width"));
						entry.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
						entry.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
						entry.addChild(new RuntimeStringProperty("headeralignment", "left"));
						entry.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
						entry.addChild(new RuntimeStringProperty("dataAlignment", "left"));
						entry.addChild(new RuntimeStringProperty("dataType", "string"));
						entry.addChild(new RuntimeBooleanProperty("autoTruncate", false));
						entry.addChild(new RuntimeStringProperty("indentationStringFormula"));
						entry.addChild(new RuntimeBooleanProperty("allowSorting", true));
						// WBS Id displays the view's id column but sorts on wbssortedid.
						entry.addChild(new RuntimeStringProperty("sortOnColumn", "wbssortedid"));
						entry.addChild(new RuntimeStringProperty("stringDisplayFormat"));
						entry.addChild(new RuntimeBooleanProperty("exportable", true));
						entry.addChild(new RuntimeBooleanProperty("displayLabel", true));
						entry.addChild(new RuntimeStringProperty("clientScript"));
						entry.addChild(new RuntimeStringProperty("onHover"));
						mprop.addValue(entry);
					}
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeBooleanProperty("hide", false));
						entry.addChild(new RuntimeFormulaProperty("label", "_t(\"Project\");"));
						entry.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
						entry.addChild(new RuntimeStringProperty("source", "columnfromview"));
						entry.addChild(new RuntimeStringProperty("position", "uppersection"));
						entry.addChild(new RuntimeStringProperty("format", "standard"));
						entry.addChild(new RuntimeStringProperty("name", "projectname"));
						entry.addChild(new RuntimeStringProperty("width"));
						entry.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
						entry.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
						entry.addChild(new RuntimeStringProperty("headeralignment", "left"));
						entry.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
						entry.addChild(new RuntimeStringProperty("dataAlignment", "left"));
						entry.addChild(new RuntimeStringProperty("dataType", "string"));
						entry.addChild(new RuntimeBooleanProperty("autoTruncate", false));
						entry.addChild(new RuntimeStringProperty("indentationStringFormula"));
						entry.addChild(new RuntimeBooleanProperty("allowSorting", true));
						entry.addChild(new RuntimeStringProperty("sortOnColumn"));
						entry.addChild(new RuntimeStringProperty("stringDisplayFormat"));
						entry.addChild(new RuntimeBooleanProperty("exportable", true));
						entry.addChild(new RuntimeBooleanProperty("displayLabel", true));
						entry.addChild(new RuntimeStringProperty("clientScript"));
						entry.addChild(new RuntimeStringProperty("onHover"));
						mprop.addValue(entry);
					}
					props.addChild(mprop);
				}
				{
					RuntimeMultipleProperty ai = new RuntimeMultipleProperty("actionItems");
					props.addChild(ai);
				}
				{
					RuntimeMultipleProperty mprop = new RuntimeMultipleProperty("actionErrorMessages");
					props.addChild(mprop);
				}
				comp.setProperties(props);
				container.addLocalBean(comp);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_sharedopenthreadinputs (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that includes the element with id openthreadinputs from the shared page,
			// placed right after the view inside the ajaxView20 wrapper.
			XSPContainer container = initXSPTagContainer("sharedopenthreadinputs", prefix, new SwitchElementBuilder(prefix, 32), containerVisible || ! visible);
			{
				XSPBeanInclude included = new XSPBeanInclude();
				included.setFromHtmlId("openthreadinputs");
				included.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
				container.addLocalBean(included);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_lowerNavigator (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Lower navigator for the same view id. All its settings except navigatorPart match
			// the upper navigator.
			XSPContainer container = initXSPTagContainer("lowerNavigator", prefix, new SwitchElementBuilder(prefix, 33), containerVisible || ! visible);
			{
				XSPBeanComponent comp = new XSPBeanComponent();
				comp.setComponentName("TG_LWP_AjaxViewNavigator20");
				comp.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
				RuntimeCollectionProperty props = new RuntimeCollectionProperty(null);
				props.addChild(new RuntimeStringProperty("view", "currentDocument"));
				props.addChild(new RuntimeStringProperty("navigatorPart", "lowerNavigator"));
				props.addChild(new RuntimeBooleanProperty("showNavigator", true));
				props.addChild(new RuntimeStringProperty("viewId", "ext_alldocuments_"));
				props.addChild(new RuntimeBooleanProperty("enableExport", false));
				props.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages", false));
				props.addChild(new RuntimeBooleanProperty("showLeftSection", true));
				props.addChild(new RuntimeBooleanProperty("showMiddleSection", true));
				props.addChild(new RuntimeBooleanProperty("showRightSection", true));
				comp.setProperties(props);
				container.addLocalBean(comp);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	/**
	 * Script container that defines the client function emptyDate.
	 */
	public
	XSPContainer buildXSPContainer_emptydate (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			XSPContainer container = initXSPTagContainer("emptydate", prefix, new SwitchElementBuilder(prefix, 34), containerVisible || ! visible);
			{
				XSPBeanFormulaTagContent o = new XSPBeanFormulaTagContent();
				// The id of the element is read from pageData.specifyDateElementId while this
				// content is computed. The resulting emptyDate() clears that element's value only
				// if the element exists.
				o.setContentFormula("\"function emptyDate(){\"+\r\n" +
"\" var elmt = document.getElementById('\"+pageData.specifyDateElementId+\"');\"+\r\n" +
"\" if (elmt != null) {\"+\r\n" +
"\" elmt.value='';\"+\r\n" +
"\"}}\"\t");
				o.setContentParseHtml(true);
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_autoreschedule (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Script container that defines the client function isAutoRescheduleApplicable.
			XSPContainer container = initXSPTagContainer("autoreschedule", prefix, new SwitchElementBuilder(prefix, 35), containerVisible || ! visible);
			{
				XSPBeanFormulaTagContent o = new XSPBeanFormulaTagContent();
				// The function scans the view's selection. Any value whose second "|" part is
				// 'true' triggers a translated confirm, and the function returns false only when
				// the user cancels. Example: ["D1|false","D2|true"] prompts; ["D1|false"] or an
				// empty selection returns true without asking.
				o.setContentFormula("\"function isAutoRescheduleApplicable(viewId){\"+\r\n" +
"\"\tvar arr =returnSelectionData(viewId);\"+\r\n" +
"\"\tvar applyAutoReschedule=false;\"+\r\n" +
"\" \tfor(var i=0;i<arr.length;i++){\"+\r\n" +
"\"\t\tvar val=arr[i].split('|')[1];\"+\r\n" +
"\"\t\t\tif(val=='true'){\"+\r\n" +
"\"\t\t\t\tapplyAutoReschedule=true;\"+\t\r\n" +
"\"\t\t\t}\"+\t\r\n" +
"\"}\"+\r\n" +
"\"if(applyAutoReschedule){\"+\t\r\n" +
"\"\t\tvar applyAutoReschedule= confirm(\\\"\" +_t(\"Modifying the actual end date(s) may automatically adjust the entire schedule. Do you wish to proceed?\")+ \"\\\");\"+\t\r\n" +
"\"\t\tif(!applyAutoReschedule){\"+\r\n" +
"\"\t\t\treturn false;\"+\r\n" +
"\"\t\t}\"+\r\n" +
"\"\t\telse{\"+\r\n" +
"\"\t\t\treturn true;\"+\t\r\n" +
"\"\t\t}\"+\t\r\n" +
"\"}\"+\r\n" +
"\"else{\"+\r\n" +
"\"\t\treturn true;\"+\t\r\n" +
"\"\t}\"+\t\r\n" +
"\"}\";");
				o.setContentParseHtml(true);
				container.addLocalBean(o);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_xsp5 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container that includes the element with id activity_ajax_form from the my-tasks
			// summary page.
			XSPContainer container = initXSPTagContainer("xsp5", prefix, new SwitchElementBuilder(prefix, 36), containerVisible || ! visible);
			{
				XSPBeanInclude included = new XSPBeanInclude();
				included.setFromHtmlId("activity_ajax_form");
				included.setXspPageName("galnotro/schedule/pe_schedule_mytasks_summary.xsp");
				container.addLocalBean(included);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_xsp3 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Container for the ajax forms component, which declares one form named task.
			XSPContainer container = initXSPTagContainer("xsp3", prefix, new SwitchElementBuilder(prefix, 37), containerVisible || ! visible);
			{
				XSPBeanComponent comp = new XSPBeanComponent();
				comp.setComponentName("TG_LWP_AjaxForms");
				comp.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
				RuntimeCollectionProperty props = new RuntimeCollectionProperty(null);
				{
					RuntimeMultipleProperty mprop = new RuntimeMultipleProperty("ajaxForms");
					{
						RuntimeCollectionProperty entry = new RuntimeCollectionProperty(null);
						entry.addChild(new RuntimeStringProperty("name", "task"));
						// The task ajax form is 530 high and 550 wide, while the view's task popup
						// is declared as 550 by 460.
						entry.addChild(new RuntimeNumberProperty("height", 530.0));
						entry.addChild(new RuntimeNumberProperty("width", 550.0));
						entry.addChild(new RuntimeStringProperty("pageURL"));
						entry.addChild(new RuntimeFormulaProperty("title", "_t(\"Task\");"));
						entry.addChild(new RuntimeStringProperty("loadProgressImageSrc"));
						mprop.addValue(entry);
					}
					props.addChild(mprop);
				}
				comp.setProperties(props);
				container.addLocalBean(comp);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	public
	XSPContainer buildXSPContainer_xsp9 (
					final String prefix,
					final boolean visible,
					final boolean containerVisible)
	{
			// Last pagestart child. It includes the element with id validateoncancel from the
			// shared page, after the main form.
			XSPContainer container = initXSPTagContainer("xsp9", prefix, new SwitchElementBuilder(prefix, 38), containerVisible || ! visible);
			{
				XSPBeanInclude included = new XSPBeanInclude();
				included.setFromHtmlId("validateoncancel");
				included.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
				container.addLocalBean(included);
			}
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
	}
	
	
	/**
	 * The page container emits no element of its own; returning null here leaves html1, emitted
	 * through the inner-tags method below, as the top element.
	 */
	public
	Element proceedElement_XSPPageContainer0 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		return null;
	}
	
	
	public
	void proceedInnerTags_XSPPageContainer0 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// With a null prefix the lookup key is just "html1"; with prefix "p_" it is "p_html1".
		// Every rethrow in this class builds its key this way.
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "html1"), root, parent);
	}
	
	
	public
	Element proceedElement_html1 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// html1 gets a lowercase id attribute, whereas the other elements in this class use "ID".
		// The value comes from appendLoopSuffix applied to the prefix and "html1".
		Element elem = UnverifiedFactory.createElement("html");
		UnverifiedFactory.addAttribute(elem, "id", event.appendLoopSuffix(prefix, "html1"));
				// Only the first html element becomes the document root; when the root is already
				// set, the element is just returned for the caller to place.
				if ( JDom.rootElement(root)==null) {
					root.setRootElement(elem);
				}	
		return elem;
	}
	
	
	public
	void proceedInnerTags_html1 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// The newline strings between children only lay out the output text; the rethrow order
		// (setportletprojectid, head, body) fixes where each part appears in the document.
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "setportletprojectid"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "setstylesheet"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "body"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
	}
	
	
	public
	Element proceedElement_setportletprojectid (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits an xsp element with no content for setportletprojectid; its inner-tags method
		// below adds nothing.
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "setportletprojectid"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_setportletprojectid (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_setstylesheet (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// The head element is emitted by the setstylesheet container, so that container's hide
		// rule governs the whole head, including the title.
		Element elem = UnverifiedFactory.createElement("head");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "setstylesheet"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_setstylesheet (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Renders title1 directly inside head, with no whitespace text around it.
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "title1"), root, parent);
	}
	
	
	public
	Element proceedElement_title1 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem;
		elem = UnverifiedFactory.createElement("title");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "title1"));
		return elem;		
	}
	
	
	/**
	 * Left empty: the title text comes from the formula content bean attached in
	 * buildXSPContainer_title1.
	 */
	public
	void proceedInnerTags_title1 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_body (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits the body element; its inner tags hold only the xsp1 wrapper, set between two
		// newlines.
		Element elem = UnverifiedFactory.createElement("body");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "body"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_body (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "xsp1"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
	}
	
	
	public
	Element proceedElement_xsp1 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "xsp1"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_xsp1 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		UnverifiedFactory.addContent(parent, "\r\n");
		// Renders pagestart as the only child of the xsp1 wrapper.
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "pagestart"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
	}
	
	
	public
	Element proceedElement_pagestart (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "pagestart"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_pagestart (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Renders the ten pagestart children in order with a newline between each. This is also
		// the order in which their before-inner-tags scripts build pageData.
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "getlanguage"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "removefirstandcount"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "viewid"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "setsubquery"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "specificsubquery"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "showalerts"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "clearParameters"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "script1"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "petrackingalltasksform"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "xsp9"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n\r\n");
	}
	
	
	public
	Element proceedElement_getlanguage (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "getlanguage"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_getlanguage (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_removefirstandcount (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "removefirstandcount"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_removefirstandcount (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_viewid (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "viewid"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_viewid (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_setsubquery (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "setsubquery"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_setsubquery (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_specificsubquery (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "specificsubquery"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_specificsubquery (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_showalerts (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "showalerts"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_showalerts (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_clearParameters (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "clearParameters"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_clearParameters (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_script1 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits a script element that carries the slider bar file reference attached in
		// buildXSPContainer_script1.
		Element elem = UnverifiedFactory.createElement("script");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "script1"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_script1 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_petrackingalltasksform (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// The form is emitted with name "form" and method POST. The hidden inputs inside it post
		// progress and estimatedhrsinput, which the input field beans bind to the parameters
		// document.
		Element elem = UnverifiedFactory.createElement("form");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "petrackingalltasksform"));
				UnverifiedFactory.addAttribute(elem, "name", "form");
				UnverifiedFactory.addAttribute(elem, "METHOD", "POST");
		return elem;
	}
	
	
	public
	void proceedInnerTags_petrackingalltasksform (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Renders the hidden buttons and inputs first, then the validation reset and the filter
		// table, before the visible listing.
		UnverifiedFactory.addContent(parent, "\r\n\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "hiddenrefresh"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "progress"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "hiddenrefreshforestimatedhrstocomplete"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "estimatedhrsinput"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "cancelvalidationdata"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "filter"), root, parent);
		UnverifiedFactory.addContent(parent, "\t\r\n");
		{
			// The error wrapper xsp2 is placed inside a div with the suffixed id errormessagediv4
			// rather than directly under the form.
			Element elem = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "errormessagediv4"));
			UnverifiedFactory.addContent(parent, elem);
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "xsp2"), root, elem);
		}
		UnverifiedFactory.addContent(parent, "\r\n");
		{
			Element elem = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "uppernavigatordiv"));
			UnverifiedFactory.addContent(parent, elem);
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "upperNavigator"), root, elem);
		}
		UnverifiedFactory.addContent(parent, "\r\n");
		{
			// Nests an xsp element with id ajaxView20 inside the ajaxviewdiv div. The labels
			// include, the view and the thread inputs include render inside that inner element, in
			// that order.
			Element elem = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "ajaxviewdiv"));
			UnverifiedFactory.addContent(parent, elem);
			Element elem4 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(elem4, "ID", event.appendLoopSuffix(prefix, "ajaxView20"));
			UnverifiedFactory.addContent(elem, elem4);
			UnverifiedFactory.addContent(elem4, "\r\n\t\t");
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "sharedschedulelabelsandmessages"), root, elem4);
			UnverifiedFactory.addContent(elem4, "\r\n\t\t");
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "view"), root, elem4);
			UnverifiedFactory.addContent(elem4, "\r\n\t\t");
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "sharedopenthreadinputs"), root, elem4);
			UnverifiedFactory.addContent(elem4, "\r\n\t");
			UnverifiedFactory.addContent(elem, "\r\n");
		}
		UnverifiedFactory.addContent(parent, "\r\n\r\n");
		{
			// The lower navigator's div gets no id attribute, unlike the other wrapper divs here.
			Element elem = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addContent(parent, elem);
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "lowerNavigator"), root, elem);
		}
		UnverifiedFactory.addContent(parent, "\r\n\r\n");
		// The helper scripts and the two trailing containers render after the listing, at the end
		// of the form.
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "emptydate"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "autoreschedule"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "xsp5"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "xsp3"), root, parent);
		UnverifiedFactory.addContent(parent, "\r\n");
	}
	
	
	public
	Element proceedElement_xsp9 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "xsp9"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_xsp9 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_hiddenrefresh (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits a hidden button named hiddenrefresh that carries the progress server action. Its
		// ID comes from appendLoopSuffix, and the attribute bean adds an id formula value as well.
		Element elem = UnverifiedFactory.createElement("input");
		UnverifiedFactory.addAttribute(elem, "type", "button");
				UnverifiedFactory.addAttribute(elem, "style", "display:none");
						UnverifiedFactory.addAttribute(elem, "name", "hiddenrefresh");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "hiddenrefresh"));
		return elem;					
	}
	
	
	public
	void proceedInnerTags_hiddenrefresh (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_progress (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits a text input named progress, hidden with display:none; the progress input field
		// bean is bound to the same name.
		Element elem = UnverifiedFactory.createElement("input");
		UnverifiedFactory.addAttribute(elem, "type", "text");
				UnverifiedFactory.addAttribute(elem, "style", "display:none");
						UnverifiedFactory.addAttribute(elem, "name", "progress");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "progress"));
		return elem;					
	}
	
	
	public
	void proceedInnerTags_progress (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_hiddenrefreshforestimatedhrstocomplete (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits a hidden button named hiddenrefreshforestimatedhrstocomplete that carries the
		// estimated-hours server action.
		Element elem = UnverifiedFactory.createElement("input");
		UnverifiedFactory.addAttribute(elem, "type", "button");
				UnverifiedFactory.addAttribute(elem, "style", "display:none");
						UnverifiedFactory.addAttribute(elem, "name", "hiddenrefreshforestimatedhrstocomplete");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "hiddenrefreshforestimatedhrstocomplete"));
		return elem;					
	}
	
	
	public
	void proceedInnerTags_hiddenrefreshforestimatedhrstocomplete (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_estimatedhrsinput (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits a hidden text input named estimatedhrsinput for the locale-aware decimal
		// estimated-hours value.
		Element elem = UnverifiedFactory.createElement("input");
		UnverifiedFactory.addAttribute(elem, "type", "text");
				UnverifiedFactory.addAttribute(elem, "style", "display:none");
						UnverifiedFactory.addAttribute(elem, "name", "estimatedhrsinput");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "estimatedhrsinput"));
		return elem;					
	}
	
	
	public
	void proceedInnerTags_estimatedhrsinput (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_cancelvalidationdata (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "cancelvalidationdata"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_cancelvalidationdata (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_filter (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits a full-width table with no spacing, padding or border; proceedInnerTags_filter
		// fills it with two rows.
		Element elem = UnverifiedFactory.createElement("table");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "filter"));
			UnverifiedFactory.addAttribute(elem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(elem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(elem, "border",      "0");
			UnverifiedFactory.addAttribute(elem, "width", "100%");	
		return elem;
	}
	
	
	public
	void proceedInnerTags_filter (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Row one holds the filter in a top-aligned cell and the search in a right-aligned cell.
		// Row two holds a single cell spanning both columns, with the checkbox, two non-breaking
		// spaces and the label span.
		UnverifiedFactory.addContent(parent, "\r\n\t\t");
		{
			Element elem = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(parent, elem);
			
			Element elem2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elem2, "style", "vertical-align:top");
			UnverifiedFactory.addContent(elem, elem2);
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "viewfilter"), root, elem2);
			
			Element elem3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elem3, "style", "vertical-align:top;text-align:right");
			UnverifiedFactory.addContent(elem, elem3);
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "xsp4"), root, elem3);
		}
		UnverifiedFactory.addContent(parent, "\r\n\t\t");
		{
			Element elem = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(parent, elem);
			
			Element elem4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(elem4, "colspan", "2");
			UnverifiedFactory.addContent(elem, elem4);
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "showalltaskswithbookmarks"), root, elem4);
			UnverifiedFactory.addContent(elem4, "&nbsp;&nbsp;");
			container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "span9"), root, elem4);
		}
		UnverifiedFactory.addContent(parent, "\r\n\t");
	}
	
	
	public
	Element proceedElement_viewfilter (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "viewfilter"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_viewfilter (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_xsp4 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "xsp4"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_xsp4 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_showalltaskswithbookmarks (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits a checkbox with no name attribute, so it is not posted with the form. Its onclick
		// attribute changes the subquery on the client.
		Element elem = UnverifiedFactory.createElement("input");
		UnverifiedFactory.addAttribute(elem, "type", "checkbox");
					UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "showalltaskswithbookmarks"));	
		return elem;
	}
	
	
	public
	void proceedInnerTags_showalltaskswithbookmarks (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_span9 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "span9"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_span9 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Adds the English label as literal text inside the span; the span's formula content bean
		// also supplies a translated label.
		UnverifiedFactory.addContent(parent, "Show all tasks with bookmarks");
	}
	
	
	public
	Element proceedElement_xsp2 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "xsp2"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_xsp2 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Renders the validation message and then two br elements, which all sit inside the xsp2
		// wrapper and follow its hide rule.
		container.rethrowMainHtmlEvent(event, getContainerMap().get((prefix==null?"":prefix) + "errorMessage"), root, parent);
		UnverifiedFactory.addContent(parent, UnverifiedFactory.createElement("br"));
		UnverifiedFactory.addContent(parent, UnverifiedFactory.createElement("br"));
	}
	
	
	public
	Element proceedElement_errorMessage (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Error text is shown in a span styled red.
		Element elem = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(elem, "style", "color:red");
				UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "errorMessage"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_errorMessage (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_upperNavigator (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "upperNavigator"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_upperNavigator (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_sharedschedulelabelsandmessages (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "sharedschedulelabelsandmessages"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_sharedschedulelabelsandmessages (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_view (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "view"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_view (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_sharedopenthreadinputs (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "sharedopenthreadinputs"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_sharedopenthreadinputs (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_lowerNavigator (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "lowerNavigator"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_lowerNavigator (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_emptydate (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits the script element whose body is the emptyDate function produced by the formula
		// content bean; the bean's parse-HTML flag is set.
		Element elem = UnverifiedFactory.createElement("script");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "emptydate"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_emptydate (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_autoreschedule (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		// Emits the script element that holds the isAutoRescheduleApplicable function from the
		// formula content bean.
		Element elem = UnverifiedFactory.createElement("script");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "autoreschedule"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_autoreschedule (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_xsp5 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "xsp5"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_xsp5 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	public
	Element proceedElement_xsp3 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
		Element elem = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(elem, "ID", event.appendLoopSuffix(prefix, "xsp3"));
		return elem;
	}
	
	
	public
	void proceedInnerTags_xsp3 (
					final MainHtmlEvent event,
					final String prefix,
					final Document root,
					final Element parent,
					final XSPContainer container)
	{
	}
	
	
	
	public
	boolean isNonEmptyComponent () {
		// Always reports false.
		return false;
	}
	
	// Routes element and inner-tag building to the page method of the tag with the given index
	public class SwitchElementBuilder
		extends BaseElementBuilder
	{
		/**
		 * Set once in the constructor and never changed. index picks the switch case, and prefix
		 * is passed to every proceed method.
		 */
		private int index;	private String prefix;
		
		/**
		 * Each buildXSPContainer_ method creates one builder, with index numbers 0 to 38 across
		 * this class.
		 */
		public SwitchElementBuilder(final String prefix, final int index) {
			this.prefix = prefix;
			this.index = index;
		}
		
		/**
		 * Index 16, for example, gives proceedElement_petrackingalltasksform, the form element.
		 * Any index outside 0 to 38 returns null and emits nothing.
		 */
		public Element doBuildElement(final MainHtmlEvent event, final Document root, final Element parent, final XSPContainer container) {
			switch (index) {
				default: return null;
				case 0: return proceedElement_XSPPageContainer0(event, prefix, root, parent, container);
				case 1: return proceedElement_html1(event, prefix, root, parent, container);
				case 2: return proceedElement_setportletprojectid(event, prefix, root, parent, container);
				case 3: return proceedElement_setstylesheet(event, prefix, root, parent, container);
				case 4: return proceedElement_title1(event, prefix, root, parent, container);
				case 5: return proceedElement_body(event, prefix, root, parent, container);
				case 6: return proceedElement_xsp1(event, prefix, root, parent, container);
				case 7: return proceedElement_pagestart(event, prefix, root, parent, container);
				case 8: return proceedElement_getlanguage(event, prefix, root, parent, container);
				case 9: return proceedElement_removefirstandcount(event, prefix, root, parent, container);
				case 10: return proceedElement_viewid(event, prefix, root, parent, container);
				case 11: return proceedElement_setsubquery(event, prefix, root, parent, container);
				case 12: return proceedElement_specificsubquery(event, prefix, root, parent, container);
				case 13: return proceedElement_showalerts(event, prefix, root, parent, container);
				case 14: return proceedElement_clearParameters(event, prefix, root, parent, container);
				case 15: return proceedElement_script1(event, prefix, root, parent, container);
				case 16: return proceedElement_petrackingalltasksform(event, prefix, root, parent, container);
				case 17: return proceedElement_hiddenrefresh(event, prefix, root, parent, container);
				case 18: return proceedElement_progress(event, prefix, root, parent, container);
				case 19: return proceedElement_hiddenrefreshforestimatedhrstocomplete(event, prefix, root, parent, container);
				case 20: return proceedElement_estimatedhrsinput(event, prefix, root, parent, container);
				case 21: return proceedElement_cancelvalidationdata(event, prefix, root, parent, container);
				case 22: return proceedElement_filter(event, prefix, root, parent, container);
				case 23: return proceedElement_viewfilter(event, prefix, root, parent, container);
				case 24: return proceedElement_xsp4(event, prefix, root, parent, container);
				case 25: return proceedElement_showalltaskswithbookmarks(event, prefix, root, parent, container);
				case 26: return proceedElement_span9(event, prefix, root, parent, container);
				case 27: return proceedElement_xsp2(event, prefix, root, parent, container);
				case 28: return proceedElement_errorMessage(event, prefix, root, parent, container);
				case 29: return proceedElement_upperNavigator(event, prefix, root, parent, container);
				case 30: return proceedElement_sharedschedulelabelsandmessages(event, prefix, root, parent, container);
				case 31: return proceedElement_view(event, prefix, root, parent, container);
				case 32: return proceedElement_sharedopenthreadinputs(event, prefix, root, parent, container);
				case 33: return proceedElement_lowerNavigator(event, prefix, root, parent, container);
				case 34: return proceedElement_emptydate(event, prefix, root, parent, container);
				case 35: return proceedElement_autoreschedule(event, prefix, root, parent, container);
				case 36: return proceedElement_xsp5(event, prefix, root, parent, container);
				case 37: return proceedElement_xsp3(event, prefix, root, parent, container);
				case 38: return proceedElement_xsp9(event, prefix, root, parent, container);
			}
		}
		
		/**
		 * Mirrors the element switch case for case; any index outside 0 to 38 does nothing. A new
		 * tag needs a case in both switches and a matching index in its builder.
		 */
		public void doBuildInnerTags(final MainHtmlEvent event, final Document root, final Element parent, final XSPContainer container) {
			switch (index) {
				default: break;
				case 0: proceedInnerTags_XSPPageContainer0(event, prefix, root, parent, container);break;
				case 1: proceedInnerTags_html1(event, prefix, root, parent, container);break;
				case 2: proceedInnerTags_setportletprojectid(event, prefix, root, parent, container);break;
				case 3: proceedInnerTags_setstylesheet(event, prefix, root, parent, container);break;
				case 4: proceedInnerTags_title1(event, prefix, root, parent, container);break;
				case 5: proceedInnerTags_body(event, prefix, root, parent, container);break;
				case 6: proceedInnerTags_xsp1(event, prefix, root, parent, container);break;
				case 7: proceedInnerTags_pagestart(event, prefix, root, parent, container);break;
				case 8: proceedInnerTags_getlanguage(event, prefix, root, parent, container);break;
				case 9: proceedInnerTags_removefirstandcount(event, prefix, root, parent, container);break;
				case 10: proceedInnerTags_viewid(event, prefix, root, parent, container);break;
				case 11: proceedInnerTags_setsubquery(event, prefix, root, parent, container);break;
				case 12: proceedInnerTags_specificsubquery(event, prefix, root, parent, container);break;
				case 13: proceedInnerTags_showalerts(event, prefix, root, parent, container);break;
				case 14: proceedInnerTags_clearParameters(event, prefix, root, parent, container);break;
				case 15: proceedInnerTags_script1(event, prefix, root, parent, container);break;
				case 16: proceedInnerTags_petrackingalltasksform(event, prefix, root, parent, container);break;
				case 17: proceedInnerTags_hiddenrefresh(event, prefix, root, parent, container);break;
				case 18: proceedInnerTags_progress(event, prefix, root, parent, container);break;
				case 19: proceedInnerTags_hiddenrefreshforestimatedhrstocomplete(event, prefix, root, parent, container);break;
				case 20: proceedInnerTags_estimatedhrsinput(event, prefix, root, parent, container);break;
				case 21: proceedInnerTags_cancelvalidationdata(event, prefix, root, parent, container);break;
				case 22: proceedInnerTags_filter(event, prefix, root, parent, container);break;
				case 23: proceedInnerTags_viewfilter(event, prefix, root, parent, container);break;
				case 24: proceedInnerTags_xsp4(event, prefix, root, parent, container);break;
				case 25: proceedInnerTags_showalltaskswithbookmarks(event, prefix, root, parent, container);break;
				case 26: proceedInnerTags_span9(event, prefix, root, parent, container);break;
				case 27: proceedInnerTags_xsp2(event, prefix, root, parent, container);break;
				case 28: proceedInnerTags_errorMessage(event, prefix, root, parent, container);break;
				case 29: proceedInnerTags_upperNavigator(event, prefix, root, parent, container);break;
				case 30: proceedInnerTags_sharedschedulelabelsandmessages(event, prefix, root, parent, container);break;
				case 31: proceedInnerTags_view(event, prefix, root, parent, container);break;
				case 32: proceedInnerTags_sharedopenthreadinputs(event, prefix, root, parent, container);break;
				case 33: proceedInnerTags_lowerNavigator(event, prefix, root, parent, container);break;
				case 34: proceedInnerTags_emptydate(event, prefix, root, parent, container);break;
				case 35: proceedInnerTags_autoreschedule(event, prefix, root, parent, container);break;
				case 36: proceedInnerTags_xsp5(event, prefix, root, parent, container);break;
				case 37: proceedInnerTags_xsp3(event, prefix, root, parent, container);break;
				case 38: proceedInnerTags_xsp9(event, prefix, root, parent, container);break;
			}
		}
	}
	
};
