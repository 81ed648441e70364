/*
 * Builds a server-rendered page that lists timesheet entries from the tg_pe_timesheet view, with
 * filters, a search box, navigators above and below the list, and a total of hours. getXSPPage
 * picks a language subclass of Xsp_def, and the subclasses differ only in their translations
 * array. Xsp_def builds a tree of XSPContainer objects, attaches beans and script formulas to
 * them, and gives each one a SwitchElementBuilder index. At render time that index routes to a
 * proceedElement_ and proceedInnerTags_ pair, which emit JDOM markup and pass the event down to
 * child containers looked up by name. The embedded scripts share state through pageData and
 * sessionData, chiefly the prefixed subquery string and the hours total.
 */
package xsp.galnotro.tracking;

import com.norrivex.lib.JDom;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlView;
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
 * Entry point that the framework reaches through XSPPageDispatcher. It holds no state and only
 * chooses and creates the page object for a locale.
 */
public class pe_tracking_timesheetsbytask20 implements XSPPageDispatcher {

	/**
	 * Returns a new page object on every call, chosen by language. A non-empty
	 * fb.xsp.forcedLanguage property takes precedence over the request locale. Languages de, zh,
	 * it, pt, fr, ru and es get their own subclass; any other language, and a null locale with no
	 * forced property, fall back to Xsp_def. For example, a request locale of ja_JP yields
	 * Xsp_def, while fr_CA yields Xsp_fr because only the language is compared outside the zh
	 * branch.
	 */
	@Override
	public XSPPage getXSPPage(Locale p_locale) {
		Locale overridedHttpLocale = p_locale;

		// check if a forced language property is set
		String forcedLanguageProperty = TProperties.getString("fb.xsp.forcedLanguage");
		// The forced value becomes the language part of a locale with an empty country, so a
		// forced zh always reaches Xsp_zh, never the HK or TW variant. The Locale constructor
		// lowercases the language, so DE still selects Xsp_de. A value such as zh_TW, however,
		// becomes the language zh_tw, matches no branch and yields Xsp_def.
		if (!TString.isEmpty(forcedLanguageProperty)) {
			// create locale object from forcedLanguage property value
			overridedHttpLocale = new Locale(forcedLanguageProperty, "");
		}

		// The null check covers a caller that passes no locale while no forced language is
		// configured. That case skips every branch and ends at the Xsp_def fallback.
		if (overridedHttpLocale != null) {
			String language = overridedHttpLocale.getLanguage();
			String country = overridedHttpLocale.getCountry();

			// Country matters only for Chinese: HK and TW select the traditional-script tables,
			// and any other country, including an empty one, selects Xsp_zh. This unbraced if-else
			// chain nests the country test inside the zh branch, so adding a statement to any
			// branch needs braces to keep each else attached to the test it belongs to now.
			if (TString.equals(language, "de"))
				return new Xsp_de();
			else if (TString.equals(language, "zh"))
				if (TString.equals(country, "HK") ) return new Xsp_zh_HK();
				else if (TString.equals(country, "TW") ) return new Xsp_zh_TW();
				else return new Xsp_zh();
			else if (TString.equals(language, "it"))
				return new Xsp_it();
			else if (TString.equals(language, "pt"))
				return new Xsp_pt();
			else if (TString.equals(language, "fr"))
				return new Xsp_fr();
			else if (TString.equals(language, "ru"))
				return new Xsp_ru();			
			else if (TString.equals(language, "es"))
				return new Xsp_es();
		}
		// Reached for unsupported languages and for a null locale; Xsp_def carries the English
		// strings and all of the page structure.
		return new Xsp_def();
	}

	/**
	 * Returns a fixed false, whatever the locale or page content.
	 */
	public boolean isNonEmptyComponent() {
		return false;
	}

	/**
	 * Base page: holds the English translations, builds the container tree and renders every
	 * element. The language subclasses reuse all of this and replace only the translations array.
	 * The instance initializer below runs before any subclass constructor body, so its call to
	 * initTranslationsArray dispatches to the subclass override while the object is still being
	 * constructed.
	 */
	public static class Xsp_def extends XSPPage {
		{

			// The document starts with no root element; proceedElement_html1 installs the html
			// element as root the first time it renders into an empty holder.
			htmlDocument = new Document((org.jdom.Element) null);
			javaClassPackage = "xsp.galnotro.tracking";
			this.charset = "ISO8859-1";

			// Runs during construction of every subclass. An override here must only assign the
			// inherited array, because any field declared in the subclass is still unset when this
			// call reaches it.
			initTranslationsArray();
		}
		/**
		 * The page scripts call _ti with this page's UID and an index, and the indices they use, 0
		 * to 20, match positions in this array. For example, 5 supplies the total-hours label, 13
		 * to 15 the three header labels, and 16 to 20 the project filter choices. The field must
		 * stay without an initializer: it is declared after the initializer block, so a value such
		 * as = null would be assigned after that block and wipe the array it filled.
		 */
		protected String[] translations;

		/**
		 * Each language subclass overrides this to replace the whole array. Entries must keep the
		 * same order and count, since the scripts address them only by position. A shorter array
		 * makes getTranslationByIndex return placeholder text for the missing positions.
		 */
		protected void initTranslationsArray() {
			translations = new String[]{
	            "All ",
	            "Project",
	            "Resource",
	            "Start Date",
	            "End Date",
	            "TOTAL HOURS",
	            "Type",
	            "Issue",
	            "Other Activity",
	            "Task",
	            "Date",
	            "Activity",
	            "Hours",
	            "Global Settings",
	            "My Profile",
	            "Help",
	            "All Projects",
	            "Projects in Current Place",
	            "All",
	            "Current Project",
	            "None"
	        };
		}

		 /**
		  * Returns a constant; nothing in this class reads it.
		  */
		 public int getVersionNumber() { return 11; }

		public String getSourcePageName() { return "galnotro/tracking/pe_tracking_timesheetsbytask20"; }

		/**
		 * The same literal is the first argument of every _ti call inside the script formulas
		 * below, so the two must change together.
		 */
		public String getUID() { return "50b6b4c6916ba"; }

		/**
		 * Maps the first container numbers to tag ids: 1 gives html1, 2 gives head1 and 3 gives
		 * body, matching SwitchElementBuilder indexes 1 to 3. Both 0 and any number above 3 return
		 * null, so deeper containers such as form1 (index 8) have no tag id here.
		 */
		public String getTagId(int containerId) {

			if(containerId == 1) return "html1";
			if(containerId == 2) return "head1";
			if(containerId == 3) return "body";
			return null;
		}

		public String getFormName() { return "galnotro/tracking/pe_tracking_timesheetsbytask20"; }

		/**
		 * Returns translations[index] for 0 to length-1 and otherwise a placeholder built from the
		 * index, so a missing entry shows up as visible text instead of throwing. With the
		 * 21-entry English table, index 20 gives None, 21 gives _ti21 and -1 gives _ti-1.
		 */
		public String getTranslationByIndex(int index) {
			if(index>-1 && index<translations.length)
				return translations[index];
			else
				return "_ti"+ String.valueOf(index);
		}

		/**
		 * Starts the tree build at the page container with both flags true; every other container
		 * is built through the chain of buildXSPContainer_ calls beneath it.
		 */
		protected XSPContainer buildXSPContainers(java.lang.String namespace) {
			return buildXSPContainer_XSPPageContainer0(namespace, true, true);
		}
/**
 * Builds the root container (builder index 0), attaches the page-level beans, registers it as
 * rootContainer, then hangs the html1 subtree under it. The last argument to initXSPPageContainer
 * is buildChildContainers || !buildContainer, which is false only when buildContainer is true and
 * buildChildContainers is false. Every call in this class passes either true, true or false, true,
 * so it is true everywhere.
 */
public XSPContainer buildXSPContainer_XSPPageContainer0(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        // Every container method opens this way. The index given to SwitchElementBuilder is what
        // later routes rendering to the matching proceedElement_ and proceedInnerTags_ pair, so it
        // must equal the case number used for that container in both switches.
        XSPContainer __XSPPageContainer = initXSPPageContainer(namespace, new SwitchElementBuilder(namespace, 0), buildChildContainers || !buildContainer);
		
		
			// Page properties require an authenticated user; this is the only page-level property
			// set here.
			XSPBeanPageProperties xspPageProps = new XSPBeanPageProperties();
			xspPageProps.setAuthenticationRequired(true);
			__XSPPageContainer.addLocalBean(xspPageProps);

		
			// This formula runs before the page's inner tags are rendered and performs the shared
			// per-page setup once. It returns immediately while sessionData.mustFixResource is the
			// string true, and also once pageData.shared_portletProjectIdInitialized is true.
			// Otherwise it imports two script libraries and runs their setup calls in a fixed
			// order, ending with setCrossProjectMode. It then removes the siteid and projectid URL
			// parameters and sets three header labels from translation indices 13, 14 and 15.
			XSPBeanScriptEvent xspScriptEvent = new XSPBeanScriptEvent();
			// Inside a portlet, unless the URL carries forcechangecontext=true, the script
			// compares the portlet name stored in the application session with the page attribute
			// of the current portlet. An empty stored name is filled in without a redirect; a
			// different name is overwritten and sets pageData.showFormRedirectionforJSR168. The
			// done flag is set only at the very end, so an early return on mustFixResource leaves
			// it unset and the setup is tried again on the next pass.
			xspScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + "\tif (sessionData.mustFixResource == \"true\")\r\n" + "\t\treturn;\r\n" + "\t\t\r\n" + "\tif (pageData.shared_portletProjectIdInitialized == true) {\r\n" + "\t\t// all these init already done so don't do it again\r\n" + "\t\treturn;\r\n" + "\t}\r\n" + "\t\r\n" + "\timport pe_portlet_initialization;\r\n" + "\timport pe_context_util;\r\n" + "\tinitializeQuickrDomino();\r\n" + "\tinitializeMetaData();\r\n" + "\tcomputePreferredLanguage();\r\n" + "\tcomputeContext(context.getUrl().toString());\r\n" + "\tsetUserAttributes();\r\n" + "\tvalidateContext();\r\n" + "\tvalidateAccount();\r\n" + "\tsetProjectStatus();\r\n" + "\tsetCurrentOu();\r\n" + "\tsetCrossProjectMode();\r\n" + "\tcontext.removeUrlParameter(\"siteid\");\r\n" + "\tcontext.removeUrlParameter(\"projectid\");\r\n" + "\tpageData.siteManagerLabel = _ti('50b6b4c6916ba',13);\r\n" + "\tpageData.myProfileLabel = _ti('50b6b4c6916ba',14);\r\n" + "\tpageData.helpLinkLabel = _ti('50b6b4c6916ba',15);\r\n" + "\tif(context.isPortlet()){\r\n" + "\t\tvar forceChangeContext = context.getUrlParameter(\"forcechangecontext\");\r\n" + "\t\tif (forceChangeContext != \"true\") {\r\n" + "\t\t\tsessionData.portletName= com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context, \"portletname\");\r\n" + "\t\t\tif(sessionData.portletName==null || sessionData.portletName==\"\") {\r\n" + "\t\t\t\t// if empty or null -> probably coming from email -> just set value but do not redirect\r\n" + "\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n" + "\t\t\t}\r\n" + "\t\t\telse if (sessionData.portletName!=context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE)){\r\n" + "\t\t\t\t// portlet name changed -> must redirect away from form\r\n" + "\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n" + "\t\t\t\tpageData.showFormRedirectionforJSR168 = true;\r\n" + "\t\t\t}\t\r\n" + "\t\t}\t\t\r\n" + "\t}\r\n" + "\t// set flag to know if init already done in the page\t\r\n" + "\tpageData.shared_portletProjectIdInitialized = true;\r\n" + "}\t\r\n" + "\r\n");
			// Binds the formula to the before-inner-tags event, so the setup runs ahead of any
			// child content of the page container.
			xspScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			__XSPPageContainer.addLocalBean(xspScriptEvent);

		
			// This formula runs after the HTML DOM has been built and patches the finished
			// document, returning at once while mustFixResource is true. Outside a portlet it sets
			// an HTML 4.01 strict doctype on the document. When one hosting check on the request
			// context holds, it appends a script element that loads an extra client script from
			// the context path.
			XSPBeanScriptEvent xspScriptEvent_1 = new XSPBeanScriptEvent();
			// When either PEUtil deployment check holds and sessionData.projectId differs from
			// previousProjectId, the formula appends a script that clicks tg_mainmenu_button in
			// this document or in its parent. It then stores the current project id, so the click
			// is injected once per project change. Under the first check only, a site change gives
			// non-administrators a script that shows or hides tg_pe_manageusers_li, depending on
			// whether they manage the new site. previousSiteId is updated for every user,
			// administrators included.
			xspScriptEvent_1.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n" + "\tif (sessionData.mustFixResource == \"true\")\r\n" + "\t\treturn;\r\n" + "\t\t\r\n" + "\tif (!context.isPortlet()){\r\n" + "\t\t// force the browser to standard mode (instead of quirks mode)\r\n" + "\t\t// already included in the portal\r\n" + "\t\tevent.getHtmlDocument().setDocType(new org.jdom.DocType(\"HTML\", \"-//W3C//DTD HTML 4.01//EN\", \"http://www.w3.org/TR/html4/strict.dtd\"));\r\n" + "\t}\r\n" + "\t\r\n" + "\tif (com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context)){   \r\n" + "\t\tvar domDoc = event.getHtmlDocument();\r\n" + "\t\tvar rootElement = domDoc.getRootElement();\r\n" + "\t\tvar script = new DOMElement(\"script\");\r\n" + "\t\tscript.setAttribute(\"src\",context.getBaseUrlContextPath()+\"/lwpbeans/clientscripts/pe_quickrJ85.js\");\r\n" + "\t\trootElement.addContent(script);\r\n" + "\t}\r\n" + "\t\r\n" + "\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session) || com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session)) {\r\n" + "\t\t/*if (sessionData.previousProjectId == null || sessionData.previousProjectId == \"\") {\r\n" + "\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n" + "\t\t}\t*/\r\n" + "\t\tif (sessionData.projectId != sessionData.previousProjectId) {\r\n" + "\t\t\tvar domDoc = event.getHtmlDocument();\r\n" + "\t\t\tvar rootElement = domDoc.getRootElement();\r\n" + "\t\t\tvar script = new DOMElement(\"script\");\r\n" + "\t\t\tscript.setText(\"var button = document.getElementById('tg_mainmenu_button'); if (button) button.click();else if (parent) {var button = parent.document.getElementById('tg_mainmenu_button'); if (button) button.click();}\");\r\n" + "\t\t\trootElement.addContent(script);\r\n" + "\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n" + "\t\t}\r\n" + "\t}\r\n" + "\t\r\n" + "\t// For Live only: if the current site changes -> handle the display of the Manage Users link\r\n" + "\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session)) {\r\n" + "\t\t/*if (sessionData.previousSiteId == null || sessionData.previousSiteId == \"\") {\r\n" + "\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n" + "\t\t}*/\r\n" + "\r\n" + "\t\tif (sessionData.siteId != sessionData.previousSiteId) {\r\n" + "\t\t\t// current site changed\r\n" + "\t\t\tif (!com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteAdministrator(session)) {\r\n" + "\t\t\t\t// For GalnoTro Administrator, the link is always displayed -> not need to hide / show\r\n" + "\t\t\t\tvar domDoc = event.getHtmlDocument();\r\n" + "\t\t\t\tvar rootElement = domDoc.getRootElement();\r\n" + "\t\t\t\tvar script = new DOMElement(\"script\");\r\n" + "\t\t\t\tif (com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteManager(session, sessionData.siteId)) {\r\n" + "\t\t\t\t\t// user is site manager -> display the link\r\n" + "\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='';\");\r\n" + "\t\t\t\t}\t\r\n" + "\t\t\t\telse {\r\n" + "\t\t\t\t\t// hide the link\r\n" + "\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='none';\");\r\n" + "\t\t\t\t}\r\n" + "\t\t\t\trootElement.addContent(script);\r\n" + "\t\t\t}\t\r\n" + "\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n" + "\t\t}\t\r\n" + "\t}\t\r\n" + "}");
			// The lines that would seed previousProjectId and previousSiteId are commented out
			// inside the formula. The first render therefore compares against values not yet
			// stored, and injects the menu click and the link toggle unless the stored ids already
			// match.
			xspScriptEvent_1.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			__XSPPageContainer.addLocalBean(xspScriptEvent_1);

		
			// References the pe_ajaxutil.js client script as text/javascript for the whole page,
			// alongside the Ajax view, filter, search and navigator components built further down.
			XSPBeanFileReference xspFileRef = new XSPBeanFileReference();
			xspFileRef.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
			xspFileRef.setFileType("text/javascript");
			__XSPPageContainer.addLocalBean(xspFileRef);

			// Every container in this class follows the same sequence: beans are added, the
			// container is marked sorted, then loadBeanEventListeners is called, and child
			// containers are added last. New beans belong above the loadBeanEventListeners call.
			__XSPPageContainer.setSorted(true);

		


		// rootContainer is assigned before listeners are loaded and before html1 is attached, so
		// the page field already points at this container while the subtree below is being built.
		rootContainer = __XSPPageContainer;
		__XSPPageContainer.loadBeanEventListeners();

		// The html1 subtree is built last, with false, true, so the init flag computed in each
		// descendant is true.
		__XSPPageContainer.addChild(buildXSPContainer_html1(namespace, false, true));
		return __XSPPageContainer;
}
/**
 * Builds the html element's container (index 1), with head1 and body as children. It has no beans,
 * so its output comes only from proceedElement_html1 and proceedInnerTags_html1.
 */
public XSPContainer buildXSPContainer_html1(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __html1 = initXSPTagContainer("html1", namespace, new SwitchElementBuilder(namespace, 1), buildChildContainers || !buildContainer);
		
		__html1.setSorted(true);

		__html1.loadBeanEventListeners();

		__html1.addChild(buildXSPContainer_head1(namespace, false, true));
		__html1.addChild(buildXSPContainer_body(namespace, false, true));
		return __html1;
}
/**
 * Container for the head element (index 2). It has no beans and no children, and
 * proceedInnerTags_head1 only writes a line break.
 */
public XSPContainer buildXSPContainer_head1(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __head1 = initXSPTagContainer("head1", namespace, new SwitchElementBuilder(namespace, 2), buildChildContainers || !buildContainer);
		
		__head1.setSorted(true);
__head1.loadBeanEventListeners();

		return __head1;
}
/**
 * Container for body (index 3). Its two children, viewid and xsp8, are rendered in that order by
 * proceedInnerTags_body.
 */
public XSPContainer buildXSPContainer_body(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __body = initXSPTagContainer("body", namespace, new SwitchElementBuilder(namespace, 3), buildChildContainers || !buildContainer);
		
		__body.setSorted(true);
__body.loadBeanEventListeners();

		__body.addChild(buildXSPContainer_viewid(namespace, false, true));
		__body.addChild(buildXSPContainer_xsp8(namespace, false, true));
		return __body;
}
/**
 * Places a TG_LWP_viewid component whose only property is viewId trackingtimesheetstask_. The same
 * string is the viewId of the filter, search, navigator and list components and the URL prefix of
 * the XML view in xsp4, so all of them name one identifier, and changing it means changing every
 * occurrence.
 */
public XSPContainer buildXSPContainer_viewid(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __viewid = initXSPTagContainer("viewid", namespace, new SwitchElementBuilder(namespace, 4), buildChildContainers || !buildContainer);
		 XSPBeanComponent component = new XSPBeanComponent();
component.setComponentName("TG_LWP_viewid");
final String  formula= "function fillProperties(componentData) {\r\n" +
"\t// >>>Insert your code here ...<<<\r\n" +
"}\r\n";
component.setFreeFormula(formula);

RuntimeCollectionProperty properties = new RuntimeCollectionProperty(null);
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("viewId","trackingtimesheetstask_");
  properties.addChild(runtimeProperty);
 
}
component.setProperties(properties);
__viewid.addLocalBean(component);
		__viewid.setSorted(true);

		__viewid.loadBeanEventListeners();

		return __viewid;
}
/**
 * Container (index 5) whose before-inner-tags script seeds a default start date, followed by
 * generalsubquery and xsp4. Child order matters: proceedInnerTags_xsp8 renders generalsubquery
 * first, so its script has built the subquery string in pageData before the xsp4 view container
 * and its form are processed.
 */
public XSPContainer buildXSPContainer_xsp8(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __xsp8 = initXSPTagContainer("xsp8", namespace, new SwitchElementBuilder(namespace, 5), buildChildContainers || !buildContainer);
		
			XSPBeanScriptEvent xspScriptEvent = new XSPBeanScriptEvent();
			// Only when both the /ROOT/TRStartdate and /ROOT/TRSEndDate parameters are null, the
			// script reads the project's week start from a lookup keyed by siteId|projectId. It
			// takes the date 14 days before now, passes it through getFirstDayOfTheWeek and stores
			// the result as the start date. The end date is left empty, and once either date
			// parameter holds a value this default is not applied.
			xspScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + "\tif(parameters.getDateValue(\"/ROOT/TRStartdate\")==null && parameters.getDateValue(\"/ROOT/TRSEndDate\")==null)\r\n" +"{\r\n"+ "\t\timport pe_util;\r\n" + "\t\tpageData.weekFirstDay = parseInt( session.getLookupValue( \"tg_pe_project\", \"projectweekfirstday\", sessionData.siteId +\"|\"+ sessionData.projectId, \"weekfirstday\" ) );\r\n" + "\t\tvar d = addDays(new Date(),-14);\r\n" + "\t\td = getFirstDayOfTheWeek(d, pageData.weekFirstDay );\r\n" + "\t\tparameters.setDateValue(\"/ROOT/TRStartdate\",d);\r\n" +"\t}\r\n"+ "}\r\n");
			xspScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			__xsp8.addLocalBean(xspScriptEvent);

		
		__xsp8.setSorted(true);

		__xsp8.loadBeanEventListeners();

		__xsp8.addChild(buildXSPContainer_generalsubquery(namespace, false, true));
		__xsp8.addChild(buildXSPContainer_xsp4(namespace, false, true));
		return __xsp8;
}
/**
 * Container (index 6) with no markup content of its own. Its script builds the filter string that
 * xsp4 and view2 later read through eval on pageData plus tg_lwp_uniqueprefix plus subquery.
 */
public XSPContainer buildXSPContainer_generalsubquery(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __generalsubquery = initXSPTagContainer("generalsubquery", namespace, new SwitchElementBuilder(namespace, 6), buildChildContainers || !buildContainer);
		
			// Each piece of the string is appended through eval on the name
			// pageData.<prefix>subquery. The piece is placed between double quotes in the
			// evaluated source, so a piece containing a double quote would end that literal early.
			XSPBeanScriptEvent xspScriptEvent = new XSPBeanScriptEvent();
			// setSubquery(sessionData.mode) starts the string; in global mode or a personal view,
			// the project tracking restriction is appended when it is not empty. A status
			// condition follows, prefixed with AND only if the string is already non-empty. With
			// an empty string and submitted hours not counted, the result is status='Approved'.
			// With an existing string S and submitted hours counted for the site, it is S AND
			// (status='Approved' or status='Submitted'). pageData.isPersonalView, set here, is
			// also read by the Resource filter's showWhen.
			xspScriptEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + "\timport pe_document_security;\r\n" + "\timport pe_util;\r\n" + "\tpageData.isPersonalView = isPersonalView(pageData.tg_lwp_uniqueprefix);\r\n" + "\tsetSubquery(sessionData.mode);\r\n" + "\t\r\n" + "\tif (sessionData.mode == \"global\" || pageData.isPersonalView){\r\n" + "\t\t// only display the projects that the user has tracking access on\r\n" + "\t\timport pe_tracking_util;\r\n" + "\t\tvar subquery = getProjectTrackingSubquery(\"pe_tr_ts\", false);\r\n" + "\t\tif (subquery != \"\") {\r\n" + "\t\t\teval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery+=\\\"\"+subquery+\"\\\"\");\r\n" + "\t\t}\r\n" + "\t}\r\n" + "\t\r\n" + "\t//only display time entries that are Approved (or Approved+Submitted, depending on option)\r\n" + "\tvar showApproved=\"\";\r\n" + "\tif (! eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery==\\\"\\\"\")){\r\n" + "\t\tshowApproved=\" AND \";\r\n" + "\t}\r\n" + "\tif (com.soldanex.pe.timesheet.TimeSheetUtil.isComputeSubmittedHours(session, sessionData.siteId)){\r\n" + "\t\tshowApproved +=\"(status='Approved' or status='Submitted')\";\r\n" + "\t} else {\r\n" + "\t\tshowApproved +=\"status='Approved'\";\r\n" + "\t}\r\n" + "\t\t\r\n" + "\teval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery+=\\\"\"+showApproved+\"\\\"\");\r\n" + "}\r\n");
			xspScriptEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			__generalsubquery.addLocalBean(xspScriptEvent);

		
		__generalsubquery.setSorted(true);

		__generalsubquery.loadBeanEventListeners();

		return __generalsubquery;
}
/**
 * Container (index 7) holding the XML view bean over the tg_pe_timesheet database. form1 and
 * everything inside it render as this container's children.
 */
public XSPContainer buildXSPContainer_xsp4(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __xsp4 = initXSPTagContainer("xsp4", namespace, new SwitchElementBuilder(namespace, 7), buildChildContainers || !buildContainer);
		 // The view bean and view2 name the same database and view id and read the subquery
		 // through the same eval expression, wrapped in braces here. computeTotals is on, database
		 // and view are not taken from the URL, and the reload flag is ignored.
		 XSPBeanXmlView xmlView = new XSPBeanXmlView();
   xmlView.setSerVersion(1);
   xmlView.setIgnoreReloadFlag(true);
  // The URL prefix equals the viewId given to the filter, search, navigator and list components.
  xmlView.setPrefixInUrl("trackingtimesheetstask_");
  xmlView.setMainAlias("view");
  xmlView.setComputeTotals(true);
  xmlView.setDatabase("tg_pe_timesheet");
  xmlView.setNoUrlDatabase(true);
  xmlView.setNoUrlView(true);
  xmlView.setSubQuery("{eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\")}");
  xmlView.setViewId("alltimesheetsbystartdatedurationandresourcecn");
__xsp4.addLocalBean(xmlView);
		__xsp4.setSorted(true);

		__xsp4.loadBeanEventListeners();

		__xsp4.addChild(buildXSPContainer_form1(namespace, false, true));
		return __xsp4;
}
/**
 * Container (index 8), rendered as a form whose children are, in order, the filter area, upper
 * navigator, list, lower navigator and totals table. Its form bean has saveDocument set to false
 * and a commit-ok type of 2.
 */
public XSPContainer buildXSPContainer_form1(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __form1 = initXSPTagContainer("form1", namespace, new SwitchElementBuilder(namespace, 8), buildChildContainers || !buildContainer);
		
			XSPBeanForm formDesigner = new XSPBeanForm();
			formDesigner.setCommitOkType(2);
			formDesigner.setSaveDocument(false);
			__form1.addLocalBean(formDesigner);

		
		__form1.setSorted(true);

		__form1.loadBeanEventListeners();

		__form1.addChild(buildXSPContainer_div1(namespace, false, true));
		__form1.addChild(buildXSPContainer_xsp1(namespace, false, true));
		__form1.addChild(buildXSPContainer_view2(namespace, false, true));
		__form1.addChild(buildXSPContainer_xsp3(namespace, false, true));
		__form1.addChild(buildXSPContainer_table1(namespace, false, true));
		return __form1;
}
/**
 * Container (index 9) for the filter area, carrying a style attribute with padding-top:10px. The
 * value string contains its own double quotes, the same form span1 uses for its id.
 */
public XSPContainer buildXSPContainer_div1(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __div1 = initXSPTagContainer("div1", namespace, new SwitchElementBuilder(namespace, 9), buildChildContainers || !buildContainer);
		
			XSPBeanAttribute ibmAttribute = new XSPBeanAttribute();
			ibmAttribute.setName("style");
			ibmAttribute.setValue("\"padding-top:10px\"");
			__div1.addLocalBean(ibmAttribute);

		
		__div1.setSorted(true);

		__div1.loadBeanEventListeners();

		__div1.addChild(buildXSPContainer_filter1(namespace, false, true));
		__div1.addChild(buildXSPContainer_xsp2(namespace, false, true));
		return __div1;
}
/**
 * Container (index 10) for the TG_LWP_AjaxViewFilter20 component. Two beans work together: the
 * beans-loaded script stores pageData.projectFilterStringsHashTable, and the component's
 * fillProperties formula passes that table to fillProjectFilter.
 */
public XSPContainer buildXSPContainer_filter1(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __filter1 = initXSPTagContainer("filter1", namespace, new SwitchElementBuilder(namespace, 10), buildChildContainers || !buildContainer);
		
			XSPBeanScriptEvent xspScriptEvent = new XSPBeanScriptEvent();
			// Maps five keys to translated labels: allprojects to index 16, projectsincurrentplace
			// to 17, all to 18, currentproject to 19 and None to 20. The key None is capitalised
			// while the others are lower case, so lookups must use that exact spelling.
			xspScriptEvent.setEventFormula("function handleEvent(event : XEVBeansLoaded) {\r\n" + "\tpageData.projectFilterStringsHashTable = new java.util.Hashtable();\r\n" + "\tpageData.projectFilterStringsHashTable.put(\"allprojects\", _ti('50b6b4c6916ba',16));\r\n" + "\tpageData.projectFilterStringsHashTable.put(\"projectsincurrentplace\", _ti('50b6b4c6916ba',17));\r\n" + "\tpageData.projectFilterStringsHashTable.put(\"all\", _ti('50b6b4c6916ba',18));\r\n" + "\tpageData.projectFilterStringsHashTable.put(\"currentproject\", _ti('50b6b4c6916ba',19));\r\n" + "\tpageData.projectFilterStringsHashTable.put(\"None\", _ti('50b6b4c6916ba',20));\r\n" + "}\r\n");
			xspScriptEvent.setEventName("com.norrivex.xsp.event.OnBeansLoadedEvent");
			__filter1.addLocalBean(xspScriptEvent);

		 XSPBeanComponent component = new XSPBeanComponent();
component.setComponentName("TG_LWP_AjaxViewFilter20");
// fillProjectFilter fills selection 0, the Project filter. Selection 1, the Resource filter, gets
// entry 0 labelled with translation 0 and an empty value, then one entry per project user from the
// lookup. Each lookup value is a projectuser|usercn pair split on the bar: for dn1|Ann, entry 1
// gets the value dn1 passed through StringUtil.encodeToJavaString and the label Ann. Every entry
// filters on requesterdn, and the list is sorted by sortArraySplit with argument 1 before it is
// numbered.
final String  formula= "function fillProperties(componentData) {\r\n" +
"\timport pe_util;\r\n" +
"\tfillProjectFilter(componentData, 0, pageData.projectFilterStringsHashTable);\r\n" +
"\t\r\n" +
"\tvar statuses = sortArraySplit(session.getLookupValues(\"tg_pe_project\", \"allusersbysiteidprojectidandteam\", sessionData.siteId+\"|\"+sessionData.projectId, \"projectuser|usercn\"), 1);\r\n" +
"\tvar allResourcesEntry = new Object();\r\n" +
"\tallResourcesEntry.fieldName = \"requesterdn\";\r\n" +
"\tallResourcesEntry.value = \"\";\r\n" +
"\tallResourcesEntry.label = _ti('50b6b4c6916ba',0);\r\n" +
"\tcomponentData.selection[1].entry[0] = allResourcesEntry;\r\n" +
"\t\r\n" +
"\tfor (var i = 0 ; i < statuses.length; i++) {\r\n" +
"\t\tvar entry = new Object();\r\n" +
"\t\tentry.fieldName = \"requesterdn\";\r\n" +
"\t\tvar arr = @Explode(statuses[i], \"|\", 1);\r\n" +
"\t\tentry.value = StringUtil.encodeToJavaString(arr[0]);\r\n" +
"\t\tentry.label = arr[1];\r\n" +
"\t\tcomponentData.selection[1].entry[i+1] = entry;\r\n" +
"\t}\r\n" +
"}\r\n";
component.setFreeFormula(formula);

// Each brace block adds one named runtime property; the block scope is what lets the same local
// variable name repeat.
RuntimeCollectionProperty properties = new RuntimeCollectionProperty(null);
{
  // useWithView and the viewId below bind the filter to the trackingtimesheetstask_ view. The
  // apply button is shown, applyNewFilter is on, and leveling is off with an empty initial level.
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("useWithView",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("viewId","trackingtimesheetstask_");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("labelType","specific");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("supportLeveling",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("initialLevel","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showApplyButton",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("applyNewFilter",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("onFilterDisplayed","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("onFilterHidden","");
  properties.addChild(runtimeProperty);
 
}
{
  // Four selections in a fixed order. The fillProperties formula writes entries into selection[1]
  // by position, so the Resource block must stay second. Labels are formulas that append a colon
  // to a translation; for example, index 1 gives Project: in English.
  RuntimeMultipleProperty runtimeProperty = new RuntimeMultipleProperty("selection");
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label", "_ti('50b6b4c6916ba',1)+\":\";");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // The name is the literal Project, and the entry list starts empty here because
      // fillProjectFilter supplies the entries when the page runs.
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("name","Project");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("showWhen",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("filterType","text");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("defaultValue","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("masterSelection",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeMultipleProperty subsetProperty_1 = new RuntimeMultipleProperty("entry");
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label", "_ti('50b6b4c6916ba',2)+\":\"");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("name","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // Shown only outside global mode and outside a personal view: the exact opposite of the
      // condition under which generalsubquery adds the project tracking restriction.
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("showWhen","(sessionData.mode!=\"global\" && !pageData.isPersonalView)");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("filterType","text");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("defaultValue","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("masterSelection",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeMultipleProperty subsetProperty_1 = new RuntimeMultipleProperty("entry");
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label", "_ti('50b6b4c6916ba',3)+\":\"");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // Start Date filter: compares wtsstartdate with >= and uses the <date> format token.
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("name","wtsstartdate");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("showWhen",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("filterType","date");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dateFormat","<date>");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("fieldName","wtsstartdate");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("operation",">=");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("defaultValue","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("masterSelection",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label", "_ti('50b6b4c6916ba',4)+\":\"");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("name","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("showWhen",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("filterType","date");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dateFormat","<date>");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // The End Date filter also compares wtsstartdate, this time with <=. Together the two
      // filters bound an entry's start date, inclusive at both ends: with start A and end B, only
      // entries whose start date lies from A to B remain.
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("fieldName","wtsstartdate");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("operation","<=");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("defaultValue","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("masterSelection",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  properties.addChild(runtimeProperty);
 
}
component.setProperties(properties);
__filter1.addLocalBean(component);
		__filter1.setSorted(true);

		__filter1.loadBeanEventListeners();

		return __filter1;
}
/**
 * Container (index 11) for the TG_LWP_ajaxviewsearch20 search component, bound through viewId to
 * the same view, with an empty width.
 */
public XSPContainer buildXSPContainer_xsp2(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __xsp2 = initXSPTagContainer("xsp2", namespace, new SwitchElementBuilder(namespace, 11), buildChildContainers || !buildContainer);
		 XSPBeanComponent component = new XSPBeanComponent();
component.setComponentName("TG_LWP_ajaxviewsearch20");
final String  formula= "function fillProperties(componentData) {\r\n" +
"\t// >>>Insert your code here ...<<<\r\n" +
"}\r\n";
component.setFreeFormula(formula);

RuntimeCollectionProperty properties = new RuntimeCollectionProperty(null);
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("viewId","trackingtimesheetstask_");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("width","");
  properties.addChild(runtimeProperty);
 
}
component.setProperties(properties);
__xsp2.addLocalBean(component);
		__xsp2.setSorted(true);

		__xsp2.loadBeanEventListeners();

		return __xsp2;
}
/**
 * Container (index 12) for the navigator above the list: navigatorPart is upperNavigator, it reads
 * currentDocument, all three sections are shown and export is off. xsp3 repeats these settings
 * with lowerNavigator.
 */
public XSPContainer buildXSPContainer_xsp1(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __xsp1 = initXSPTagContainer("xsp1", namespace, new SwitchElementBuilder(namespace, 12), buildChildContainers || !buildContainer);
		 XSPBeanComponent component = new XSPBeanComponent();
component.setComponentName("TG_LWP_AjaxViewNavigator20");
final String  formula= "function fillProperties(componentData) {\r\n" +
"\t// >>>Insert your code here ...<<<\r\n" +
"}\r\n";
component.setFreeFormula(formula);

RuntimeCollectionProperty properties = new RuntimeCollectionProperty(null);
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("view","currentDocument");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("navigatorPart","upperNavigator");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showNavigator",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("viewId","trackingtimesheetstask_");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("enableExport",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("allowSelectionsAcrossPages",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showLeftSection",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showMiddleSection",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showRightSection",true);
  properties.addChild(runtimeProperty);
 
}
component.setProperties(properties);
__xsp1.addLocalBean(component);
		__xsp1.setSorted(true);

		__xsp1.loadBeanEventListeners();

		return __xsp1;
}
/**
 * Container (index 13) for the TG_LWP_AjaxView20 list over the tg_pe_timesheet database and the
 * alltimesheetsbystartdatedurationandresourcecn view. It shows 20 rows initially and 10 page links
 * per set, in detailed display with export enabled, and the six columns are defined further down.
 */
public XSPContainer buildXSPContainer_view2(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __view2 = initXSPTagContainer("view2", namespace, new SwitchElementBuilder(namespace, 13), buildChildContainers || !buildContainer);
		 XSPBeanComponent component = new XSPBeanComponent();
component.setComponentName("TG_LWP_AjaxView20");
final String  formula= "function fillProperties(componentData) {\r\n" +
"\t// >>>Insert your code here ...<<<\r\n" +
"}\r\n";
component.setFreeFormula(formula);

RuntimeCollectionProperty properties = new RuntimeCollectionProperty(null);
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("isRemoteView",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("webServiceURL","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("ajaxViewType","simple");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("database","tg_pe_timesheet");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("view","alltimesheetsbystartdatedurationandresourcecn");
  properties.addChild(runtimeProperty);
 
}
{
  // initialCount and, further down, pagesPerSet are given as doubles, 20.0 and 10.0, because
  // RuntimeNumberProperty is built from a double here.
  RuntimeNumberProperty runtimeProperty = new RuntimeNumberProperty("initialCount",20.0);
  properties.addChild(runtimeProperty);
 
}
{
  // Reads the same pageData.<prefix>subquery string that generalsubquery built, so the list keeps
  // only rows that pass the mode, project and status conditions.
  RuntimeFormulaProperty runtimeProperty = new RuntimeFormulaProperty("subquery","eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\")");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("sortedBy","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("viewId","trackingtimesheetstask_");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("initialViewDisplay","detailed");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("initializationFunction","");
  properties.addChild(runtimeProperty);
 
}
{
  // Returns server-side code that sums the duration field across all view entries, rounds the sum
  // to two decimals and hands it to the client as the returned parameter totalTimesheetsbyTask.
  // Math.round(duration*100)/100 turns 7.456 into 745.6, rounds that to 746, and gives 7.46. The
  // #.## pattern then drops trailing zeros, so 7.5 shows as 7.5 and 8.0 as 8, with
  // context.getLocale() passed for locale-specific formatting.
  RuntimeFormulaProperty runtimeProperty = new RuntimeFormulaProperty("finalizeFunction","var finalizeCode = \"var duration = currentDocument.getDoubleValue('sum(/ViewContent/Entry/duration)');\";\r\n" +
"finalizeCode += \" duration = Math.round(duration*100)/100;\";\r\n" +
"finalizeCode +=\"\tsetReturnedParameters(\\\"totalTimesheetsbyTask\\\",I18n.toString(duration, \\\"#.##\\\", context.getLocale()));\";\r\n" +
"return finalizeCode;");
  properties.addChild(runtimeProperty);
 
}
{
  // Runs in the browser once the list has loaded. It fetches totalTimesheetsbyTask for this page's
  // unique prefix, clears the element with id totalTimesheetsbyTaskSpan and appends the value as a
  // text node, so the value is inserted as text rather than parsed as HTML. span1's attribute bean
  // sets that id, and the two spellings must stay identical.
  RuntimeFormulaProperty runtimeProperty = new RuntimeFormulaProperty("finalizeClientFunction","\"var totalTimesheetsbyTask = getReturnedParameters('\"+pageData.tg_lwp_uniqueprefix+\"',\\\"totalTimesheetsbyTask\\\");\"+\r\n" +
"\"document.getElementById(\\\"totalTimesheetsbyTaskSpan\\\").innerHTML='';\"+\r\n" +
"\"document.getElementById(\\\"totalTimesheetsbyTaskSpan\\\").appendChild(document.createTextNode(totalTimesheetsbyTask));\"");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("onResizeView","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeNumberProperty runtimeProperty = new RuntimeNumberProperty("pagesPerSet",10.0);
  properties.addChild(runtimeProperty);
 
}
{
  // Both this formula and showSelectionCheckboxFormula below are the literal return false;, so
  // every row gets the same false result from each.
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("skipElementsWhen","return false;");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("showSelectionCheckboxFormula","return false;");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("allowSelectionsAcrossPages",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("selectionType","checkbox");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("valueWhenCheckedFormula","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("appendEmptyRows",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showTableBorder",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showBottomBorder",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("markedColorFormula","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("disableBoldFormula","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("pushColumnsLeft",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("enableExport",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("enableAlternativeRowHighlight",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("openDocument",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("evalLinkPerRow",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("openIn","otherpage");
  properties.addChild(runtimeProperty);
 
}
{
 RuntimeFilePathProperty runtimeProperty  = new RuntimeFilePathProperty();
  runtimeProperty.setName("href");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("openInRecipientPortlet",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("windowState","NORMAL");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("autoEdit",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showDetails",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("addActionsComponent",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("addExpandAction",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("pageHrefFormula","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeMultipleProperty runtimeProperty = new RuntimeMultipleProperty("urlParameters");
  properties.addChild(runtimeProperty);
 
}
{
 RuntimeNullProperty runtimeProperty  = new RuntimeNullProperty();
  runtimeProperty.setName("onClick");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("clientScript","");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("performClientScriptOnly",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeMultipleProperty runtimeProperty = new RuntimeMultipleProperty("onClickData");
  properties.addChild(runtimeProperty);
 
}
{
  // Six column definitions in display order: Type icon, Date, Activity, Resource, Hours and
  // Project, labelled with translation indices 6, 10, 11, 2, 12 and 1.
  RuntimeMultipleProperty runtimeProperty = new RuntimeMultipleProperty("columns");
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hide",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label","_ti('50b6b4c6916ba',6);");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hideInSummarized",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("source","icon");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("position","uppersection");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("setInTitle",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // The outer formula produces the per-row code as a string, with translations 7, 8 and 9
      // baked into single-quoted literals, so a translation containing an apostrophe would close
      // its literal early. Per row, a wtsactivitytype of issue gives translation 7, other gives 8,
      // and any other value, task included, falls through to 9.
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("toolTipFormula","\"var type = currentDocument.getStringValue(\\\"wtsactivitytype\\\");\"+\r\n" +
"\"switch (type){\"+\r\n" +
"\"\tcase \\\"issue\\\" : return '\"+_ti('50b6b4c6916ba',7)+\"';\"+\r\n" +
"\"\tcase \\\"other\\\" : return '\"+_ti('50b6b4c6916ba',8)+\"';\"+\r\n" +
"\"}\"+\r\n" +
"\"return '\"+_ti('50b6b4c6916ba',9)+\"';\";");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("pathFormula","\"var type = currentDocument.getStringValue(\\\"wtsactivitytype\\\");\"+\r\n" +
"\"switch (type){\"+\r\n" +
"\"\tcase \\\"issue\\\" : return \\\"/galnotro/media/WTSsupport.gif\\\";\"+\r\n" +
"\"\tcase \\\"other\\\" : return \\\"/galnotro/media/ToDo.gif\\\";\"+\r\n" +
"\"}\"+\r\n" +
"\"return \\\"/galnotro/media/WTSschedule.gif\\\";\";");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("width","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("expandLevelOnColumn",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("headerNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("headeralignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("dataNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataAlignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("indentationStringFormula","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("exportable",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("displayLabel",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("xmlName","type");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("clientScript","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("onHover","");
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hide",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label","_ti('50b6b4c6916ba',10)");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hideInSummarized",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("source","columnfromview");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("position","uppersection");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("format","standard");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // Date column, taken from the view's startdate column. It holds date and time but displays
      // only the date, centred, is sortable on startdate, and is not converted to the user's time
      // zone.
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("name","startdate");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("width","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("expandLevelOnColumn",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("headerNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("headeralignment","center");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("dataNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataAlignment","center");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataType","dateandtime");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("indentationStringFormula","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("allowSorting",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("sortOnColumn","startdate");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dateDisplayFormat","date");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("convertToUserTimeZone",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("exportable",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("displayLabel",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("clientScript","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("onHover","");
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hide",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label","_ti('50b6b4c6916ba',11)");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hideInSummarized",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("source","formula");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("position","uppersection");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("format","standard");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // Returns taskname for task rows, issuetitle for issue rows, and taskid for everything else,
      // other activities included. Sorting is off for this column.
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("formula","\"var activityType = currentDocument.getStringValue('wtsactivitytype');\"+\r\n" +
"\" if (activityType == 'task') {\"+\r\n" +
"\"\treturn currentDocument.getStringValue('taskname');\"+\r\n" +
"\" }\"+\r\n" +
"\" else if (activityType == 'issue') {\"+\r\n" +
"\"\treturn  currentDocument.getStringValue('issuetitle');\"+\r\n" +
"\" }\"+\r\n" +
"\" else {\"+\r\n" +
"\"\treturn currentDocument.getStringValue('taskid');\"+\r\n" +
"\" }\"\r\n" +
"");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("width","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("expandLevelOnColumn",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("headerNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("headeralignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("dataNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataAlignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataType","string");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("autoTruncate",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("indentationStringFormula","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("allowSorting",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("stringDisplayFormat","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("exportable",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("displayLabel",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("xmlName","activity");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("isPerson",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("clientScript","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("onHover","");
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hide",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label","_ti('50b6b4c6916ba',2)");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hideInSummarized",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("source","columnfromview");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("position","uppersection");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("format","standard");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // Person column on resourcecn. It shows the name attribute of the person whose DN comes from
      // the projectuser column and is sortable on resourcecn.
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("name","resourcecn");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("width","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("expandLevelOnColumn",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("headerNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("headeralignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("dataNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataAlignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataType","person");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("indentationStringFormula","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("allowSorting",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("sortOnColumn","resourcecn");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("personAttribute","name");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("personDNColumn","projectuser");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("exportable",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("displayLabel",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("clientScript","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("onHover","");
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hide",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label","_ti('50b6b4c6916ba',12)");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hideInSummarized",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("source","columnfromview");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("position","uppersection");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("format","standard");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // Hours column on duration, 75 wide, with the pattern #,##0.00;(#,##0.00): 1234.5 shows as
      // 1,234.50 and -2 as (2.00) under the usual grouping and decimal symbols. This row format
      // differs from the #.## used for the total, so 8 hours reads 8.00 in a row and 8 in the
      // total.
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("name","duration");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("width","75");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("expandLevelOnColumn",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("headerNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("headeralignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("dataNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataAlignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataType","decimal");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("indentationStringFormula","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("allowSorting",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("sortOnColumn","duration");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("decimalDisplayFormat","#,##0.00;(#,##0.00)");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("exportable",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("displayLabel",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("clientScript","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("onHover","");
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  {
    RuntimeCollectionProperty subsetProperty = new RuntimeCollectionProperty(null);
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hide",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeFormulaProperty subsetProperty_1 = new RuntimeFormulaProperty("label","_ti('50b6b4c6916ba',1);");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("hideInSummarized",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("source","columnfromview");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("position","uppersection");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("format","standard");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      // Project column on the view's projectname column: a plain string, not truncated and not
      // sortable.
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("name","projectname");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("width","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("expandLevelOnColumn",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("headerNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("headeralignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("dataNoWrap",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataAlignment","left");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("dataType","string");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("autoTruncate",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("indentationStringFormula","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("allowSorting",false);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("stringDisplayFormat","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("exportable",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeBooleanProperty subsetProperty_1 = new RuntimeBooleanProperty("displayLabel",true);
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("clientScript","");
      subsetProperty.addChild(subsetProperty_1);
    }
    {
      RuntimeStringProperty subsetProperty_1 = new RuntimeStringProperty("onHover","");
      subsetProperty.addChild(subsetProperty_1);
    }
    runtimeProperty.addValue(subsetProperty);
  }
  properties.addChild(runtimeProperty);
 
}
component.setProperties(properties);
__view2.addLocalBean(component);
		__view2.setSorted(true);

		__view2.loadBeanEventListeners();

		return __view2;
}
/**
 * Container (index 14) for the navigator below the list. It matches xsp1 except for navigatorPart
 * lowerNavigator, and form1 renders it after view2.
 */
public XSPContainer buildXSPContainer_xsp3(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __xsp3 = initXSPTagContainer("xsp3", namespace, new SwitchElementBuilder(namespace, 14), buildChildContainers || !buildContainer);
		 XSPBeanComponent component = new XSPBeanComponent();
component.setComponentName("TG_LWP_AjaxViewNavigator20");
final String  formula= "function fillProperties(componentData) {\r\n" +
"\t// >>>Insert your code here ...<<<\r\n" +
"}\r\n";
component.setFreeFormula(formula);

RuntimeCollectionProperty properties = new RuntimeCollectionProperty(null);
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("view","currentDocument");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("navigatorPart","lowerNavigator");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showNavigator",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeStringProperty runtimeProperty = new RuntimeStringProperty("viewId","trackingtimesheetstask_");
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("enableExport",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("allowSelectionsAcrossPages",false);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showLeftSection",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showMiddleSection",true);
  properties.addChild(runtimeProperty);
 
}
{
  RuntimeBooleanProperty runtimeProperty = new RuntimeBooleanProperty("showRightSection",true);
  properties.addChild(runtimeProperty);
 
}
component.setProperties(properties);
__xsp3.addLocalBean(component);
		__xsp3.setSorted(true);

		__xsp3.loadBeanEventListeners();

		return __xsp3;
}
/**
 * Container (index 15) for the totals table. Its hide-when bean decides whether the label and the
 * total span appear at all.
 */
public XSPContainer buildXSPContainer_table1(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __table1 = initXSPTagContainer("table1", namespace, new SwitchElementBuilder(namespace, 15), buildChildContainers || !buildContainer);
		
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// Returns true when currentDocument.getDocumentCount() is 0, so an empty list hides
			// the totals table, and any count from 1 upward shows it.
			xspBeanHideWhen.setHideWhen("var doc = currentDocument.getDocumentCount();\r\n" + "if (doc == 0){\r\n" + "\treturn true;\r\n" + "}else{\r\n" + "\treturn false;\r\n" + "}");
			__table1.addLocalBean(xspBeanHideWhen);

		
		__table1.setSorted(true);

		__table1.loadBeanEventListeners();

		__table1.addChild(buildXSPContainer_span5(namespace, false, true));
		__table1.addChild(buildXSPContainer_span1(namespace, false, true));
		return __table1;
}
/**
 * Container (index 16) for the total label.
 */
public XSPContainer buildXSPContainer_span5(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __span5 = initXSPTagContainer("span5", namespace, new SwitchElementBuilder(namespace, 16), buildChildContainers || !buildContainer);
		
			// The content formula evaluates translation 5 plus a colon, for example TOTAL HOURS:
			// in English and ORE TOTALI: in Italian, with contentReplaceTag set to true.
			// proceedInnerTags_span5 separately writes fixed English text as the span's markup
			// content.
			XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
			content.setContentFormula("_ti('50b6b4c6916ba',5)+\":\"");
			content.setContentReplaceTag(true);
			__span5.addLocalBean(content);

		
		__span5.setSorted(true);

		__span5.loadBeanEventListeners();

		return __span5;
}
/**
 * Container (index 17) for the total itself. It stays empty on the server, and its id attribute is
 * the element that the list's client finalize code fills.
 */
public XSPContainer buildXSPContainer_span1(java.lang.String namespace, boolean buildContainer, boolean buildChildContainers) {
        XSPContainer __span1 = initXSPTagContainer("span1", namespace, new SwitchElementBuilder(namespace, 17), buildChildContainers || !buildContainer);
		
			XSPBeanAttribute ibmAttribute = new XSPBeanAttribute();
			ibmAttribute.setName("id");
			ibmAttribute.setValue("\"totalTimesheetsbyTaskSpan\"");
			__span1.addLocalBean(ibmAttribute);

		
		__span1.setSorted(true);

		__span1.loadBeanEventListeners();

		return __span1;
}
	/**
	 * The page container has no element of its own, so this returns null, and its content comes
	 * only from proceedInnerTags_XSPPageContainer0.
	 */
	public Element proceedElement_XSPPageContainer0(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		return null;
	}

		/**
		 * Container lookups here and in every later method use namespace plus name as the key, or
		 * the bare name when namespace is null. The name must equal the id passed to
		 * initXSPTagContainer, or the lookup will not find that child. Only html1 is rendered
		 * here; head1 and body are reached through html1.
		 */
		public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "html1" : namespace + "html1"), holder, _p);
		}

	/**
	 * Creates the html element with an id built by _event.appendLoopSuffix from namespace and
	 * html1. When the holder has no root yet, the element becomes the root, which is why the
	 * initializer creates the document with a null root element.
	 */
	public Element proceedElement_html1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("html");
		UnverifiedFactory.addAttribute(_current, "id", _event.appendLoopSuffix(namespace,"html1"));
		if(JDom.rootElement(holder)==null)
			holder.setRootElement(_current);
		return _current;
	}

		/**
		 * Emits head1 and then body, with line-break text nodes around them that only shape the
		 * whitespace of the output.
		 */
		public void proceedInnerTags_html1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			UnverifiedFactory.addContent(_p,"\r\n");
			componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "head1" : namespace + "head1"), holder, _p);
			UnverifiedFactory.addContent(_p,"\r\n\r\n");
			componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "body" : namespace + "body"), holder, _p);
			UnverifiedFactory.addContent(_p,"\r\n");
		}

	public Element proceedElement_head1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("head");
		UnverifiedFactory.addAttribute(_current, "id", _event.appendLoopSuffix(namespace,"head1"));
		return _current;
	}

		public void proceedInnerTags_head1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			UnverifiedFactory.addContent(_p,"\r\n");
		}

	public Element proceedElement_body(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("body");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"body"));
		return _current;
	}

		/**
		 * Renders viewid before xsp8, so the viewId component is in the output ahead of the
		 * filters, the list and the totals.
		 */
		public void proceedInnerTags_body(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			UnverifiedFactory.addContent(_p,"\r\n");
			componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "viewid" : namespace + "viewid"), holder, _p);
			UnverifiedFactory.addContent(_p,"\r\n");
			componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "xsp8" : namespace + "xsp8"), holder, _p);
			UnverifiedFactory.addContent(_p,"\r\n");
		}

	public Element proceedElement_viewid(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"viewid"));
		return _current;
	}

		public void proceedInnerTags_viewid(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		}

	public Element proceedElement_xsp8(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"xsp8"));
		return _current;
	}

		/**
		 * generalsubquery is rendered first, so its before-inner-tags script builds the subquery.
		 * Next, a plain xsp element with an ID built from xsp7 is created inline and wraps the
		 * xsp4 view container. xsp7 has no container or beans of its own.
		 */
		public void proceedInnerTags_xsp8(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			UnverifiedFactory.addContent(_p,"\r\n");
			componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "generalsubquery" : namespace + "generalsubquery"), holder, _p);
			UnverifiedFactory.addContent(_p,"\r\n\r\n");
			Element xsp_2 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp_2, "ID", _event.appendLoopSuffix(namespace,"xsp7"));
			UnverifiedFactory.addContent(_p, xsp_2);
				UnverifiedFactory.addContent(xsp_2,"\r\n");
				componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "xsp4" : namespace + "xsp4"), holder, xsp_2);
				UnverifiedFactory.addContent(xsp_2,"\r\n");
			UnverifiedFactory.addContent(_p,"\r\n");
		}

	public Element proceedElement_generalsubquery(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"generalsubquery"));
		return _current;
	}

		public void proceedInnerTags_generalsubquery(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		}

	public Element proceedElement_xsp4(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"xsp4"));
		return _current;
	}

		/**
		 * Places the whole form1 subtree inside the xsp4 element, so the form is nested under the
		 * XML view container.
		 */
		public void proceedInnerTags_xsp4(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			UnverifiedFactory.addContent(_p,"\r\n");
			componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "form1" : namespace + "form1"), holder, _p);
			UnverifiedFactory.addContent(_p,"\r\n");
		}

	/**
	 * NAME is written as an empty string and METHOD as POST; no action attribute is added here.
	 */
	public Element proceedElement_form1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("form");
		UnverifiedFactory.addAttribute(_current, "id", _event.appendLoopSuffix(namespace,"form1"));
		UnverifiedFactory.addAttribute(_current, "NAME", "");
		UnverifiedFactory.addAttribute(_current, "METHOD", "POST");
		return _current;
	}

		/**
		 * Fixed layout: div1 with filters and search, a div with an ID built from div2 holding the
		 * upper navigator, and a div containing the includeview xsp element, whose unnamed inner
		 * xsp holds view2. Then come a div with the lower navigator and a last div with the totals
		 * table. Only the named containers are rendered through rethrowMainHtmlEvent; the wrapper
		 * elements are created inline and carry no beans.
		 */
		public void proceedInnerTags_form1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			UnverifiedFactory.addContent(_p,"\r\n\t");
			componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "div1" : namespace + "div1"), holder, _p);
			UnverifiedFactory.addContent(_p,"\r\n\t");
			Element div_2 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(div_2, "ID", _event.appendLoopSuffix(namespace,"div2"));
			UnverifiedFactory.addContent(_p, div_2);
				componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "xsp1" : namespace + "xsp1"), holder, div_2);
			UnverifiedFactory.addContent(_p,"\r\n\t");
			Element div_3 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addContent(_p, div_3);
				UnverifiedFactory.addContent(div_3,"\r\n\t\t");
				Element xsp_4 = UnverifiedFactory.createElement("xsp");
				UnverifiedFactory.addAttribute(xsp_4, "id", _event.appendLoopSuffix(namespace,"includeview"));
				UnverifiedFactory.addContent(div_3, xsp_4);
					UnverifiedFactory.addContent(xsp_4," \r\n\t\t");
					Element xsp_5 = UnverifiedFactory.createElement("xsp");
					UnverifiedFactory.addContent(xsp_4, xsp_5);
						UnverifiedFactory.addContent(xsp_5," \r\n\t\t");
						componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "view2" : namespace + "view2"), holder, xsp_5);
						UnverifiedFactory.addContent(xsp_5,"\r\n\t\t");
					UnverifiedFactory.addContent(xsp_4,"\r\n\t\t");
				UnverifiedFactory.addContent(div_3,"\r\n\t");
			UnverifiedFactory.addContent(_p,"\r\n\t");
			Element div_6 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addContent(_p, div_6);
				componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "xsp3" : namespace + "xsp3"), holder, div_6);
			UnverifiedFactory.addContent(_p,"\r\n\t");
			Element div_7 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addContent(_p, div_7);
				componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "table1" : namespace + "table1"), holder, div_7);
			UnverifiedFactory.addContent(_p,"\r\n");
		}

	public Element proceedElement_div1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("div");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"div1"));
		return _current;
	}

		/**
		 * Builds the includeComplexFilter xsp element around a borderless, full-width table. The
		 * first row is 5 high, and its single cell has an ID built from crossProject and no
		 * content. The second row holds the filter component in a top-aligned cell and the search
		 * component in a cell that is both top-aligned and right-aligned.
		 */
		public void proceedInnerTags_div1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			UnverifiedFactory.addContent(_p,"\r\n\t");
			Element xsp_2 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp_2, "id", _event.appendLoopSuffix(namespace,"includeComplexFilter"));
			UnverifiedFactory.addContent(_p, xsp_2);
				UnverifiedFactory.addContent(xsp_2,"\r\n\t\t");
				Element table_3 = UnverifiedFactory.createElement("table");
				UnverifiedFactory.addAttribute(table_3, "ID", _event.appendLoopSuffix(namespace,"table2"));
				UnverifiedFactory.addAttribute(table_3, "cellspacing", "0");
				UnverifiedFactory.addAttribute(table_3, "cellpadding", "0");
				UnverifiedFactory.addAttribute(table_3, "border", "0");
				UnverifiedFactory.addAttribute(table_3, "width", "100%");
				UnverifiedFactory.addContent(xsp_2, table_3);
					UnverifiedFactory.addContent(table_3,"\r\n\t\t\t\t");
					Element tr_4 = UnverifiedFactory.createElement("tr");
					UnverifiedFactory.addAttribute(tr_4, "height", "5");
					UnverifiedFactory.addContent(table_3, tr_4);
						Element td_5 = UnverifiedFactory.createElement("td");
						UnverifiedFactory.addAttribute(td_5, "ID", _event.appendLoopSuffix(namespace,"crossProject"));
						UnverifiedFactory.addContent(tr_4, td_5);
					UnverifiedFactory.addContent(table_3,"\r\n\t\t\t\t");
					Element tr_6 = UnverifiedFactory.createElement("tr");
					UnverifiedFactory.addContent(table_3, tr_6);
						Element td_7 = UnverifiedFactory.createElement("td");
						UnverifiedFactory.addAttribute(td_7, "style", "vertical-align:top");
						UnverifiedFactory.addContent(tr_6, td_7);
							componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "filter1" : namespace + "filter1"), holder, td_7);
						Element td_8 = UnverifiedFactory.createElement("td");
						UnverifiedFactory.addAttribute(td_8, "style", "vertical-align:top;text-align:right");
						UnverifiedFactory.addContent(tr_6, td_8);
							componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "xsp2" : namespace + "xsp2"), holder, td_8);
					UnverifiedFactory.addContent(table_3,"\r\n\t\t");
				UnverifiedFactory.addContent(xsp_2,"\t\r\n\t");
			UnverifiedFactory.addContent(_p,"\t\r\n\t");
		}

	public Element proceedElement_xsp1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"xsp1"));
		return _current;
	}

		public void proceedInnerTags_xsp1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		}

	public Element proceedElement_view2(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(_current, "id", _event.appendLoopSuffix(namespace,"view2"));
		return _current;
	}

		public void proceedInnerTags_view2(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		}

	public Element proceedElement_xsp3(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"xsp3"));
		return _current;
	}

		public void proceedInnerTags_xsp3(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		}

	public Element proceedElement_table1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("table");
		UnverifiedFactory.addAttribute(_current, "border", "0");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"table1"));
		return _current;
	}

		/**
		 * One row of two nowrap cells. The first holds a spacer image 2 wide and the span5 label.
		 * The second holds a 12 by 1 spacer and the span1 total inside a b element. The spacer
		 * src, ../media/sp.gif, is relative, so it resolves against the page URL.
		 */
		public void proceedInnerTags_table1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			UnverifiedFactory.addContent(_p,"\r\n\t\t");
			Element tr_2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(_p, tr_2);
				UnverifiedFactory.addContent(tr_2," \r\n\t\t\t");
				Element td_3 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td_3, "nowrap", "");
				UnverifiedFactory.addContent(tr_2, td_3);
					Element img_4 = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(img_4, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(img_4, "width", "2");
					UnverifiedFactory.addContent(td_3, img_4);
					componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "span5" : namespace + "span5"), holder, td_3);
				UnverifiedFactory.addContent(tr_2,"\r\n\t\t\t");
				Element td_6 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td_6, "nowrap", "");
				UnverifiedFactory.addAttribute(td_6, "align", "left");
				UnverifiedFactory.addContent(tr_2, td_6);
					Element img_7 = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(img_7, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(img_7, "width", "12");
					UnverifiedFactory.addAttribute(img_7, "height", "1");
					UnverifiedFactory.addContent(td_6, img_7);
					Element b_8 = UnverifiedFactory.createElement("b");
					UnverifiedFactory.addContent(td_6, b_8);
						componentContainer.rethrowMainHtmlEvent(_event, getContainerMap().get(namespace == null ? "span1" : namespace + "span1"), holder, b_8);
				UnverifiedFactory.addContent(tr_2,"\r\n\t\t");
			UnverifiedFactory.addContent(_p,"\r\n\t");
		}

	public Element proceedElement_filter1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"filter1"));
		return _current;
	}

		public void proceedInnerTags_filter1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		}

	public Element proceedElement_xsp2(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("xsp");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"xsp2"));
		return _current;
	}

		public void proceedInnerTags_xsp2(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		}

	public Element proceedElement_span5(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(_current, "ID", _event.appendLoopSuffix(namespace,"span5"));
		return _current;
	}

		/**
		 * Writes TOTAL and HOURS: with a line break and tabs between them; HTML rendering
		 * collapses that whitespace to a single space.
		 */
		public void proceedInnerTags_span5(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
			UnverifiedFactory.addContent(_p,"TOTAL \r\n\t\t\t\tHOURS:");
		}

	public Element proceedElement_span1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		Element _current = UnverifiedFactory.createElement("span");
		UnverifiedFactory.addAttribute(_current, "id", _event.appendLoopSuffix(namespace,"span1"));
		return _current;
	}

		public void proceedInnerTags_span1(MainHtmlEvent _event, String namespace, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
		}

		/**
		 * One instance per container, created in the matching buildXSPContainer_ method with a
		 * fixed index. As an inner class it calls the page's proceed methods for that index. The
		 * mapping is: 0 page, 1 html1, 2 head1, 3 body, 4 viewid, 5 xsp8, 6 generalsubquery, 7
		 * xsp4, 8 form1, 9 div1, 10 filter1, 11 xsp2, 12 xsp1, 13 view2, 14 xsp3, 15 table1, 16
		 * span5, 17 span1.
		 */
		public class SwitchElementBuilder extends BaseElementBuilder {

			/**
			 * index selects the case in both switches, and namespace is passed unchanged to every
			 * proceed method; the constructor is the only place either is assigned.
			 */
			private int index;
	private String namespace;
			/**
			 * Both values are captured when the container is built, so a container rendered under
			 * another namespace needs its own builder instance.
			 */
			public SwitchElementBuilder(java.lang.String namespace,int index) {
				this.namespace = namespace;
				this.index = index;
			}
			/**
			 * Dispatches to the proceedElement_ method for the index. An index outside 0 to 17
			 * returns null, the same result the page container's own method gives for index 0.
			 */
			@Override
			public Element doBuildElement(MainHtmlEvent _event, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
				switch(index){
					case 0: return proceedElement_XSPPageContainer0(_event, this.namespace, holder,_p, componentContainer);
					case 1: return proceedElement_html1(_event, this.namespace, holder,_p, componentContainer);
					case 2: return proceedElement_head1(_event, this.namespace, holder,_p, componentContainer);
					case 3: return proceedElement_body(_event, this.namespace, holder,_p, componentContainer);
					case 4: return proceedElement_viewid(_event, this.namespace, holder,_p, componentContainer);
					case 5: return proceedElement_xsp8(_event, this.namespace, holder,_p, componentContainer);
					case 6: return proceedElement_generalsubquery(_event, this.namespace, holder,_p, componentContainer);
					case 7: return proceedElement_xsp4(_event, this.namespace, holder,_p, componentContainer);
					case 8: return proceedElement_form1(_event, this.namespace, holder,_p, componentContainer);
					case 9: return proceedElement_div1(_event, this.namespace, holder,_p, componentContainer);
					case 10: return proceedElement_filter1(_event, this.namespace, holder,_p, componentContainer);
					case 11: return proceedElement_xsp2(_event, this.namespace, holder,_p, componentContainer);
					case 12: return proceedElement_xsp1(_event, this.namespace, holder,_p, componentContainer);
					case 13: return proceedElement_view2(_event, this.namespace, holder,_p, componentContainer);
					case 14: return proceedElement_xsp3(_event, this.namespace, holder,_p, componentContainer);
					case 15: return proceedElement_table1(_event, this.namespace, holder,_p, componentContainer);
					case 16: return proceedElement_span5(_event, this.namespace, holder,_p, componentContainer);
					case 17: return proceedElement_span1(_event, this.namespace, holder,_p, componentContainer);
					default: return null;
				}
			}
			/**
			 * Dispatches to the proceedInnerTags_ method for the index; an unknown index matches
			 * no case and adds nothing. A new container needs a case in both switches, numbered
			 * like its SwitchElementBuilder constructor argument.
			 */
			public void doBuildInnerTags(MainHtmlEvent _event, org.jdom.Document holder, Element _p, XSPContainer componentContainer) {
				switch(index){
					case 0: proceedInnerTags_XSPPageContainer0(_event, this.namespace, holder,_p, componentContainer);break;
					case 1: proceedInnerTags_html1(_event, this.namespace, holder,_p, componentContainer);break;
					case 2: proceedInnerTags_head1(_event, this.namespace, holder,_p, componentContainer);break;
					case 3: proceedInnerTags_body(_event, this.namespace, holder,_p, componentContainer);break;
					case 4: proceedInnerTags_viewid(_event, this.namespace, holder,_p, componentContainer);break;
					case 5: proceedInnerTags_xsp8(_event, this.namespace, holder,_p, componentContainer);break;
					case 6: proceedInnerTags_generalsubquery(_event, this.namespace, holder,_p, componentContainer);break;
					case 7: proceedInnerTags_xsp4(_event, this.namespace, holder,_p, componentContainer);break;
					case 8: proceedInnerTags_form1(_event, this.namespace, holder,_p, componentContainer);break;
					case 9: proceedInnerTags_div1(_event, this.namespace, holder,_p, componentContainer);break;
					case 10: proceedInnerTags_filter1(_event, this.namespace, holder,_p, componentContainer);break;
					case 11: proceedInnerTags_xsp2(_event, this.namespace, holder,_p, componentContainer);break;
					case 12: proceedInnerTags_xsp1(_event, this.namespace, holder,_p, componentContainer);break;
					case 13: proceedInnerTags_view2(_event, this.namespace, holder,_p, componentContainer);break;
					case 14: proceedInnerTags_xsp3(_event, this.namespace, holder,_p, componentContainer);break;
					case 15: proceedInnerTags_table1(_event, this.namespace, holder,_p, componentContainer);break;
					case 16: proceedInnerTags_span5(_event, this.namespace, holder,_p, componentContainer);break;
					case 17: proceedInnerTags_span1(_event, this.namespace, holder,_p, componentContainer);break;
				}
			}
		}
	}

	/**
	 * Italian page: inherits everything from Xsp_def and replaces only the translations. Indices 9
	 * and 11 both read Attività, so the Task tooltip and the Activity column header share that
	 * word.
	 */
	public static class Xsp_it extends Xsp_def {

		protected void initTranslationsArray() {
			translations = new String[]{
	            "Tutto ",
	            "Progetto",
	            "Risorsa",
	            "Data di inizio",
	            "Data di fine",
	            "ORE TOTALI",
	            "Tipo",
	            "Problema",
	            "Altra attività",
	            "Attività",
	            "Data",
	            "Attività",
	            "Ore",
	            "Impostazioni globali",
	            "Profilo personale",
	            "Guida",
	            "Tutti i progetti",
	            "Progetti nell'area corrente",
	            "Tutto",
	            "Progetto corrente",
	            "Nessuno"
	        };
		}
	}

	/**
	 * German page. Each index keeps the meaning of the English entry at the same position; for
	 * example, index 5, STUNDEN GESAMT, feeds the totals label.
	 */
	public static class Xsp_de extends Xsp_def {

		protected void initTranslationsArray() {
			translations = new String[]{
	            "Alle ",
	            "Projekt",
	            "Ressource",
	            "Startdatum",
	            "Enddatum",
	            "STUNDEN GESAMT",
	            "Typ",
	            "Anfrage",
	            "Andere Aktivität",
	            "Aufgabe",
	            "Datum",
	            "Aktivität",
	            "Stunden",
	            "Globale Einstellungen",
	            "Mein Profil",
	            "Hilfe",
	            "Alle Projekte",
	            "Projekte an aktueller Stelle",
	            "Alle",
	            "Aktuelles Projekt",
	            "Kein(e)"
	        };
		}
	}

	/**
	 * Simplified Chinese page, chosen for zh with any country other than HK or TW, including the
	 * empty country that the forced-language property produces.
	 */
	public static class Xsp_zh extends Xsp_def {

		protected void initTranslationsArray() {
			translations = new String[]{
	            "全部",
	            "项目",
	            "资源",
	            "开始日期",
	            "结束日期",
	            "总小时数",
	            "类型",
	            "问题",
	            "其他活动",
	            "任务",
	            "日期",
	            "活动",
	            "小时",
	            "全局设置",
	            "我的档案",
	            "帮助",
	            "所有项目",
	            "当前位置中的项目",
	            "全部",
	            "当前项目",
	            "无"
	        };
		}
	}

	/**
	 * Traditional Chinese page for zh_HK; its table holds the same strings as Xsp_zh_TW.
	 */
	public static class Xsp_zh_HK extends Xsp_def {

		protected void initTranslationsArray() {
			translations = new String[]{
	            "全部 ",
	            "專案",
	            "資源",
	            "開始日期",
	            "結束日期",
	            "總時數",
	            "類型",
	            "問題",
	            "其他活動",
	            "工作項目",
	            "日期",
	            "活動",
	            "時數",
	            "全域設定",
	            "我的設定檔",
	            "說明",
	            "所有專案",
	            "目前位置的專案",
	            "全部",
	            "目前專案",
	            "無"
	        };
		}
	}

	/**
	 * Traditional Chinese page for zh_TW, kept as a separate subclass even though its strings
	 * match Xsp_zh_HK.
	 */
	public static class Xsp_zh_TW extends Xsp_def {

		protected void initTranslationsArray() {
			translations = new String[]{
	            "全部 ",
	            "專案",
	            "資源",
	            "開始日期",
	            "結束日期",
	            "總時數",
	            "類型",
	            "問題",
	            "其他活動",
	            "工作項目",
	            "日期",
	            "活動",
	            "時數",
	            "全域設定",
	            "我的設定檔",
	            "說明",
	            "所有專案",
	            "目前位置的專案",
	            "全部",
	            "目前專案",
	            "無"
	        };
		}
	}

	/**
	 * Portuguese page, returned for any pt locale whatever its country.
	 */
	public static class Xsp_pt extends Xsp_def {

		protected void initTranslationsArray() {
			translations = new String[]{
	            "Tudo",
	            "Projeto",
	            "Recurso",
	            "Data de Início",
	            "Data de Término",
	            "TOTAL DE HORAS",
	            "Tipo",
	            "Questão",
	            "Outra Atividade",
	            "Tarefa",
	            "Data",
	            "Atividade",
	            "Horas",
	            "Especificações Globais",
	            "Meu Perfil",
	            "Ajuda",
	            "Todos os Projetos",
	            "Projetos no Local Atual",
	            "Todos",
	            "Projeto Atual",
	            "Nenhum"
	        };
		}
	}

	/**
	 * French page. Indices 0, 16 and 18 all read Tous, so the all-resources entry and two project
	 * filter choices share one label.
	 */
	public static class Xsp_fr extends Xsp_def {

		protected void initTranslationsArray() {
			translations = new String[]{
	            "Tous",
	            "Projet",
	            "Ressource",
	            "Début",
	            "Fin",
	            "HEURES TOTALES",
	            "Type",
	            "Evènement",
	            "Autre Activité",
	            "Tâche",
	            "Date",
	            "Activité",
	            "Heures",
	            "Propriétés globales",
	            "Mon profil",
	            "Aide",
	            "Tous",
	            "Projets de l'espace",
	            "Tous",
	            "Projet courant",
	            "Aucun"
	        };
		}
	}

	/**
	 * Spanish page, returned for any es locale whatever its country.
	 */
	public static class Xsp_es extends Xsp_def {

		protected void initTranslationsArray() {
			translations = new String[]{
	            "Todo ",
	            "Proyecto",
	            "Recurso",
	            "Fecha Inicial",
	            "Fecha Final",
	            "TOTAL DE HORAS",
	            "Tipo",
	            "Problema",
	            "Otra Actividad",
	            "Tarea",
	            "Fecha",
	            "Actividad",
	            "Horas",
	            "Configuración Global",
	            "Mi Perfil",
	            "Ayuda",
	            "Todos los Proyectos",
	            "Proyectos en el Lugar Actual",
	            "Todo",
	            "Proyecto Actual",
	            "Ninguno"
	        };
		}
	}

	/**
	 * Russian page. Its index 5 is the longest totals label among the tables, and the nowrap cell
	 * that holds it keeps it on one line.
	 */
	public static class Xsp_ru extends Xsp_def {

		protected void initTranslationsArray() {
			translations = new String[]{
	            "Все ",
	            "Проект",
	            "Ресурс",
	            "Дата начала",
	            "Дата завершения",
	            "ОБЩЕЕ КОЛИЧЕСТВО ЧАСОВ",
	            "Тип",
	            "Проблема",
	            "Другие действия",
	            "Задача",
	            "Дата",
	            "Действие",
	            "Часы",
	            "Глобальные параметры",
	            "Мой профиль",
	            "Справка",
	            "Все проекты",
	            "Проекты в текущем размещении",
	            "Все",
	            "Текущий проект",
	            "Отсутствует"
	        };
		}
	}

}
