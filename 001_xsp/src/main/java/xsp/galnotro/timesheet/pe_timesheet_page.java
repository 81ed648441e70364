/*
 * Builds one authenticated page that either shows a welcome include or, after an access check, a
 * project header, a single-tab view of all time sheets, a no-access message and a footer.
 * getXSPPage picks a subclass of Xsp_def; each subclass changes only the four strings that
 * getTranslationByIndex serves to the embedded scripts. buildXSPContainers builds a tree of
 * containers top-down, and each container gets a SwitchElementBuilder with a fixed index. At
 * render time that index routes to a matching proceedElement_/proceedInnerTags_ pair. Each
 * inner-tags method finds child containers by loop suffix plus tag id and passes the render event
 * on to them, so the indices, tag ids and child names must stay in step.
 */
package xsp.galnotro.timesheet;

import com.norrivex.lib.JDom;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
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
 * Hands out page objects: only the choice of translation strings depends on the locale, and the
 * container tree and rendering are the same for every variant.
 */
public class pe_timesheet_page implements XSPPageDispatcher {

	/**
	 * Resolution order: the forced-language property wins over the caller's locale, then the
	 * language picks a variant, and for Chinese only the country also counts. A null locale with
	 * no forced language, or a language with no case here, gets Xsp_def. For example,
	 * Locale("zh","TW") gives Xsp_zh_TW, Locale("zh","SG") gives Xsp_zh, and Locale("nl","NL")
	 * gives Xsp_def.
	 */
	@Override
	public XSPPage getXSPPage(Locale locale) {
		// A non-empty value replaces the incoming locale completely. Its country is always "", so
		// forcing "zh" can only reach Xsp_zh and never the HK or TW variants. The Locale
		// constructor lower-cases the language, so a forced "DE" still matches "de".
		String forcedLanguage = TProperties.getString("fb.xsp.forcedLanguage");
    	if (TString.isEmpty(forcedLanguage) == false)
    		locale = new Locale(forcedLanguage, "");

    	// Without this guard, a null locale would fail on getLanguage, so null falls through to
    	// the default page.
    	if (locale != null) {
    		String lang = locale.getLanguage();
    		String country = locale.getCountry();
    		if (TString.equals(lang, "de"))
    			return new Xsp_de();
    		// Country only matters inside the Chinese branch. Any other zh country, or an empty
    		// one, lands on Xsp_zh.
    		if (TString.equals(lang, "zh")) {
    			if (TString.equals(country, "HK"))
    				return new Xsp_zh_HK();
    			if (TString.equals(country, "TW"))
    				return new Xsp_zh_TW();
    			return new Xsp_zh();
    		}
    		if (TString.equals(lang, "it"))
    			return new Xsp_it();
    		if (TString.equals(lang, "pt"))
    			return new Xsp_pt();
    		if (TString.equals(lang, "fr"))
    			return new Xsp_fr();
    		if (TString.equals(lang, "ru"))
    			return new Xsp_ru();
    		if (TString.equals(lang, "es"))
    			return new Xsp_es();
    	}

		// This is also the English fallback for every unmatched language.
		return new Xsp_def();
	}

	@Override
	public boolean isNonEmptyComponent() {
		return false;
	}

	/**
	 * Every translations array must keep the same length and order as Xsp_def's. Index 0 is the
	 * tab label, and indices 1 to 3 are the site-manager, profile and help labels the page script
	 * reads through _ti. The strings here are the same as in Xsp_zh_TW.
	 */
	public static class Xsp_zh_HK extends Xsp_def {
		@Override
		protected void initTranslationsArray() {
			translations = new String[] {
					"\u6240\u6709\u5de5\u6642\u8868",
					"\u5168\u57df\u8a2d\u5b9a",
					"\u6211\u7684\u8a2d\u5b9a\u6a94",
					"\u8aaa\u660e",
			};
		}
	}

	/**
	 * Same four slots as Xsp_def, in the same order: tab label, site-manager label, profile label,
	 * help label.
	 */
	public static class Xsp_es extends Xsp_def {
		@Override
		protected void initTranslationsArray() {
			translations = new String[] {
					"Todas las Hojas de Tiempo",
					"Configuraci\u00f3n Global",
					"Mi Perfil",
					"Ayuda",
			};
		}
	}

	/**
	 * Overrides only the translations. The slot order must match Xsp_def, or _ti lookups would
	 * return the wrong label.
	 */
	public static class Xsp_ru extends Xsp_def {
		@Override
		protected void initTranslationsArray() {
			translations = new String[] {
					"\u0412\u0441\u0435 \u0442\u0430\u0431\u0435\u043b\u0438",
					"\u0413\u043b\u043e\u0431\u0430\u043b\u044c\u043d\u044b\u0435 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b",
					"\u041c\u043e\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c",
					"\u0421\u043f\u0440\u0430\u0432\u043a\u0430",
			};
		}
	}

	/**
	 * Four entries, in the same index order as Xsp_def.
	 */
	public static class Xsp_fr extends Xsp_def {
		@Override
		protected void initTranslationsArray() {
			translations = new String[] {
					"Tous les rapports d'activit\u00e9",
					"Propri\u00e9t\u00e9s globales",
					"Mon profil",
					"Aide",
			};
		}
	}

	/**
	 * Four entries, in the same index order as Xsp_def.
	 */
	public static class Xsp_pt extends Xsp_def {
		@Override
		protected void initTranslationsArray() {
			translations = new String[] {
					"Todas Folhas de Horas",
					"Especifica\u00e7\u00f5es Globais",
					"Meu Perfil",
					"Ajuda",
			};
		}
	}

	/**
	 * Same slot layout as the other variants, and the same strings as Xsp_zh_HK.
	 */
	public static class Xsp_zh_TW extends Xsp_def {
		@Override
		protected void initTranslationsArray() {
			translations = new String[] {
					"\u6240\u6709\u5de5\u6642\u8868",
					"\u5168\u57df\u8a2d\u5b9a",
					"\u6211\u7684\u8a2d\u5b9a\u6a94",
					"\u8aaa\u660e",
			};
		}
	}

	/**
	 * Four entries, in the same index order as Xsp_def.
	 */
	public static class Xsp_it extends Xsp_def {
		@Override
		protected void initTranslationsArray() {
			translations = new String[] {
					"Tutti i prospetti orari",
					"Impostazioni globali",
					"Profilo personale",
					"Guida",
			};
		}
	}

	/**
	 * Reached for any zh locale whose country is neither HK nor TW, including a forced "zh".
	 */
	public static class Xsp_zh extends Xsp_def {
		@Override
		protected void initTranslationsArray() {
			translations = new String[] {
					"\u6240\u6709\u7684\u65f6\u95f4\u5355",
					"\u5168\u5c40\u8bbe\u7f6e",
					"\u6211\u7684\u6863\u6848",
					"\u5e2e\u52a9",
			};
		}
	}

	/**
	 * Four entries, in the same index order as Xsp_def.
	 */
	public static class Xsp_de extends Xsp_def {
		@Override
		protected void initTranslationsArray() {
			translations = new String[] {
					"Alle Zeiterfassungen",
					"Globale Einstellungen",
					"Mein Profil",
					"Hilfe",
			};
		}
	}

	/**
	 * Holds the whole page definition. Subclasses replace only initTranslationsArray, so every
	 * language variant builds and renders the same container tree.
	 */
	public static class Xsp_def extends XSPPage {
		/**
		 * Indexed by getTranslationByIndex. It is filled once, in the constructor, by whichever
		 * initTranslationsArray override applies.
		 */
		protected String[] translations;

		/**
		 * The constructor calls initTranslationsArray, which subclasses override. The override
		 * runs before any subclass field initialisers, so overrides must only assign translations
		 * and must not read subclass fields.
		 */
		public Xsp_def() {
			// The document starts with no root element. proceedElement_html1 installs the HTML
			// element as root on the first render that finds none.
			htmlDocument = new Document((Element)null);
			javaClassPackage = "xsp.galnotro.timesheet";
			charset = "ISO8859-1";
			initTranslationsArray();
		}
		
		protected void initTranslationsArray() {
			// These are the English defaults. Index 0 is the tab label; indices 1, 2 and 3 are
			// read by the BeforeInnerTags script into the siteManagerLabel, myProfileLabel and
			// helpLinkLabel page fields.
			translations = new String[] {
					"All Time Sheets",
					"Global Settings",
					"My Profile",
					"Help",
			};
		}
	
		@Override
		public int getVersionNumber() {
			return 11;
		}
	
		@Override
		public String getSourcePageName() {
			// Returns the same path as getFormName.
			return "galnotro/timesheet/pe_timesheet_page";
		}
	
		@Override
		public String getUID() {
			// The same literal is the first argument of every _ti('...', n) call in the embedded
			// scripts. Changing it here without changing those calls breaks the label lookups.
			return "50ba718bd89c3";
		}
	
		@Override
		public String getTagId(int tagIndex) {
			// Only indices 1 to 3 are mapped: 2 yields an empty string, and any other index falls
			// through to null.
			switch (tagIndex) {
			case 1: return "html1";
			case 2: return "";
			case 3: return "body1";
			}
			return null;
		}
	
		@Override
		public String getFormName() {
			return "galnotro/timesheet/pe_timesheet_page";
		}
	
		@Override
		public String getTranslationByIndex(int index) {
			// The bounds check keeps a bad index from throwing. An out-of-range index comes back
			// as a marker instead, for example 7 gives "_ti7" and -1 gives "_ti-1", so a missing
			// translation shows up as that text on the page.
			if (index > -1 && index < translations.length)
				return translations[index];
			else
				return "_ti" + String.valueOf(index);
		}
	
		@Override
		protected XSPContainer buildXSPContainers(String loopSuffix) {
			// The root build passes calledFromEvent=true and mustBuildBean=true, so the flag
			// handed to initXSPPageContainer is true.
			return buildXSPContainer_XSPPageContainer0(loopSuffix, true, true);
		}
	
	
	
		/**
		 * Builds the page-level container with its page beans, then recursively builds the html1
		 * subtree. Each builder below computes its init flag as mustBuildBean || !calledFromEvent.
		 * Every internal child call passes (false, true), so that flag is true for all containers
		 * built from here.
		 */
		public XSPContainer buildXSPContainer_XSPPageContainer0(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			// Builder index 0 routes rendering to proceedElement_XSPPageContainer0 and
			// proceedInnerTags_XSPPageContainer0.
			XSPContainer xspPageContainer = initXSPPageContainer(loopSuffix, new SwitchElementBuilder(loopSuffix, 0), mustBuildBean || !calledFromEvent);
			XSPBeanPageProperties xspPageProperties = new XSPBeanPageProperties();
			// Marks the page as needing an authenticated user before anything below is produced.
			xspPageProperties.setAuthenticationRequired(true);
			xspPageContainer.addLocalBean(xspPageProperties);
			// Sets up the page's one-time initialisation script.
			XSPBeanScriptEvent event_beforeinnerTags_BeforeInnerTagsEvent = new XSPBeanScriptEvent();
			// The script does nothing when sessionData.mustFixResource is "true", and also when
			// the page-data flag shows the setup already ran. Otherwise it runs the imported setup
			// calls in a fixed order. computeContext reads the full URL, and only after that are
			// siteid and projectid stripped from the URL. It then copies translations 1 to 3 into
			// page data. In portlet mode it compares the stored portlet name with the current page
			// attribute: an empty stored name is just recorded, while a different name is recorded
			// and sets showFormRedirectionforJSR168. The flag is set last, so if an earlier call
			// throws, the setup runs again on the next pass.
			event_beforeinnerTags_BeforeInnerTagsEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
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
					"	pageData.siteManagerLabel = _ti('50ba718bd89c3',1);\r\n" + 
					"	pageData.myProfileLabel = _ti('50ba718bd89c3',2);\r\n" + 
					"	pageData.helpLinkLabel = _ti('50ba718bd89c3',3);\r\n" + 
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
			// The event name decides which framework event fires this script, before the
			// container's inner tags are processed.
			event_beforeinnerTags_BeforeInnerTagsEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			xspPageContainer.addLocalBean(event_beforeinnerTags_BeforeInnerTagsEvent);
			// Sets up a script that post-processes the finished HTML document.
			XSPBeanScriptEvent event_servletresponse_AfterHtmlDomEvent = new XSPBeanScriptEvent();
			// After the DOM is built, the script skips everything when mustFixResource is "true".
			// Outside a portlet it sets a strict doctype. Under one PortalUtil host check it
			// appends a script element loaded from the base context path. Under either of two
			// PEUtil deployment checks, a change of project id appends a script that clicks the
			// main menu button in this document, or failing that in the parent. Under the first
			// check only, a change of site id makes users who are not site administrators get a
			// script that shows or hides the manage-users list item, depending on whether they
			// manage that site. For example, previousProjectId "P1" with projectId "P2" appends
			// the click script and stores "P2", so the next render with "P2" appends nothing. The
			// previous site id is updated even when no script is added.
			event_servletresponse_AfterHtmlDomEvent.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n" + 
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
			event_servletresponse_AfterHtmlDomEvent.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			xspPageContainer.addLocalBean(event_servletresponse_AfterHtmlDomEvent);
			// Adds the shared client script as a page-level file reference, so it is declared once
			// for the page rather than per element.
			XSPBeanFileReference fileReference = new XSPBeanFileReference();
			fileReference.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
			fileReference.setFileType("text/javascript");
			xspPageContainer.addLocalBean(fileReference);
			xspPageContainer.setSorted(true);
			rootContainer = xspPageContainer;
			// Called only after every local bean of this container has been added. Each builder
			// below keeps the same order: beans, then loadBeanEventListeners, then children.
			xspPageContainer.loadBeanEventListeners();
			// The html1 subtree is built only after rootContainer is assigned.
			XSPContainer xspTagContainer_html1 = buildXSPContainer_html1(loopSuffix, false, true);
			xspPageContainer.addChild(xspTagContainer_html1);
			return xspPageContainer;
		}
		
		/**
		 * Builds the html1 container with no beans of its own. Its two children, body1 and
		 * includewelcomepage, sit side by side under it.
		 */
		public XSPContainer buildXSPContainer_html1(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			// Builder index 1 pairs with proceedElement_html1 and proceedInnerTags_html1.
			XSPContainer xspTagContainer_html1 = initXSPTagContainer("html1", loopSuffix, new SwitchElementBuilder(loopSuffix, 1), mustBuildBean || !calledFromEvent);
			xspTagContainer_html1.setSorted(true);
			xspTagContainer_html1.loadBeanEventListeners();
			// Children are built in the same order in which proceedInnerTags_html1 renders them,
			// and each is registered under its tag id.
			XSPContainer xspTagContainer_body1 = buildXSPContainer_body1(loopSuffix, false, true);
			xspTagContainer_html1.addChild(xspTagContainer_body1);
			XSPContainer xspTagContainer_includewelcomepage = buildXSPContainer_includewelcomepage(loopSuffix, false, true);
			xspTagContainer_html1.addChild(xspTagContainer_includewelcomepage);
			return xspTagContainer_html1;
		}
		
		/**
		 * Builds the body container. A hide-when decides whether it appears at all, and two
		 * computed attributes are attached. Six child containers are built in the order
		 * proceedInnerTags_body1 renders them.
		 */
		public XSPContainer buildXSPContainer_body1(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_body1 = initXSPTagContainer("body1", loopSuffix, new SwitchElementBuilder(loopSuffix, 2), mustBuildBean || !calledFromEvent);
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// The formula stores displayWelcomePage() in pageData.displayWelcomePage and hides the
			// whole body, with its form and access check, when that value is true. Other formulas
			// can read the stored flag in the same request.
			xspBeanHideWhen.setHideWhen("import pe_util;\r\n" + 
					"\r\n" + 
					"pageData.displayWelcomePage = displayWelcomePage();\r\n" + 
					"\r\n" + 
					"if(pageData.displayWelcomePage){\r\n" + 
					"	return true;\r\n" + 
					"}\r\n" + 
					"return false;");
			xspTagContainer_body1.addLocalBean(xspBeanHideWhen);
			XSPBeanAttribute xspBeanAttribute = new XSPBeanAttribute();
			xspBeanAttribute.setName("class");
			// The class value is worked out on each render from two nested PortalUtil host checks,
			// which give one of three class strings. The first check false gives "lotusui tundra
			// lotusSpritesOn soria".
			xspBeanAttribute.setValue("if(com.soldanex.lwpbeans.util.PortalUtil.isInQuickr()){\r\n" + 
					"	if(com.soldanex.lwpbeans.util.PortalUtil.isInQuickrJ2ee()){\r\n" + 
					"		return \"lotusuiBody lotusui lotusSpritesOn tgQuickrBody soria\";\r\n" + 
					"	}else{\r\n" + 
					"		return \"tgQuickrBody\";\r\n" + 
					"	}\r\n" + 
					"}else{\r\n" + 
					"	return \"lotusui tundra lotusSpritesOn soria\";	\r\n" + 
					"}");
			xspTagContainer_body1.addLocalBean(xspBeanAttribute);
			XSPBeanAttribute xspBeanAttribute_2 = new XSPBeanAttribute();
			xspBeanAttribute_2.setName("style");
			// The style attribute is added only when the outer PortalUtil host check is false,
			// that is, on the same branch that gets the third class string.
			xspBeanAttribute_2.setOnlyWhen("!com.soldanex.lwpbeans.util.PortalUtil.isInQuickr()");
			// The value is a formula, so the inner quotes make it return a string literal rather
			// than name a variable.
			xspBeanAttribute_2.setValue("\"background-color:white\"");
			xspTagContainer_body1.addLocalBean(xspBeanAttribute_2);
			xspTagContainer_body1.setSorted(true);
			xspTagContainer_body1.loadBeanEventListeners();
			// The order of these children fixes which scripts and includes come before the form
			// inside the body.
			XSPContainer xspTagContainer_commonInit = buildXSPContainer_commonInit(loopSuffix, false, true);
			xspTagContainer_body1.addChild(xspTagContainer_commonInit);
			XSPContainer xspTagContainer_shareFile = buildXSPContainer_shareFile(loopSuffix, false, true);
			xspTagContainer_body1.addChild(xspTagContainer_shareFile);
			XSPContainer xspTagContainer_onlinehelp = buildXSPContainer_onlinehelp(loopSuffix, false, true);
			xspTagContainer_body1.addChild(xspTagContainer_onlinehelp);
			XSPContainer xspTagContainer_personInit = buildXSPContainer_personInit(loopSuffix, false, true);
			xspTagContainer_body1.addChild(xspTagContainer_personInit);
			XSPContainer xspTagContainer_form = buildXSPContainer_form(loopSuffix, false, true);
			xspTagContainer_body1.addChild(xspTagContainer_form);
			XSPContainer xspTagContainer_includeQuickrDocPicker = buildXSPContainer_includeQuickrDocPicker(loopSuffix, false, true);
			xspTagContainer_body1.addChild(xspTagContainer_includeQuickrDocPicker);
			return xspTagContainer_body1;
		}
		
		/**
		 * Builds a container that pulls the children of element tgpeCommonScript from the common
		 * init page. It is hidden unless the PortalUtil host check in its hide-when holds.
		 */
		public XSPContainer buildXSPContainer_commonInit(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_commonInit = initXSPTagContainer("commonInit", loopSuffix, new SwitchElementBuilder(loopSuffix, 3), mustBuildBean || !calledFromEvent);
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// This formula has no explicit return, unlike shareFile's. It evaluates the same
			// negated host check, so both containers show or hide together.
			xspBeanHideWhen.setHideWhen("!com.soldanex.lwpbeans.util.PortalUtil.isInQuickrDomino();");
			xspTagContainer_commonInit.addLocalBean(xspBeanHideWhen);
			XSPBeanInclude xspBeanInclude = new XSPBeanInclude();
			// With childrenOnly set, only the children of the source element are included, not the
			// element itself.
			xspBeanInclude.setChildrenOnly(true);
			xspBeanInclude.setFromHtmlId("tgpeCommonScript");
			xspBeanInclude.setXspPageName("common/xsp/initCommonScript.xsp");
			xspTagContainer_commonInit.addLocalBean(xspBeanInclude);
			xspTagContainer_commonInit.setSorted(true);
			xspTagContainer_commonInit.loadBeanEventListeners();
			return xspTagContainer_commonInit;
		}
		
		/**
		 * Builds the container for the share-file script element. It has no beans other than its
		 * hide-when; the script tag itself comes from proceedElement_shareFile.
		 */
		public XSPContainer buildXSPContainer_shareFile(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_shareFile = initXSPTagContainer("shareFile", loopSuffix, new SwitchElementBuilder(loopSuffix, 4), mustBuildBean || !calledFromEvent);
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			xspBeanHideWhen.setHideWhen("// only include for Quickr Domino because there is no main container in that case to include only once\r\n" + 
					"return !com.soldanex.lwpbeans.util.PortalUtil.isInQuickrDomino();");
			xspTagContainer_shareFile.addLocalBean(xspBeanHideWhen);
			xspTagContainer_shareFile.setSorted(true);
			xspTagContainer_shareFile.loadBeanEventListeners();
			return xspTagContainer_shareFile;
		}
		
		/**
		 * Builds a container that embeds the pe_onlinehelp component. Its one property, helpKey,
		 * selects which help topic the component works with.
		 */
		public XSPContainer buildXSPContainer_onlinehelp(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_onlinehelp = initXSPTagContainer("onlinehelp", loopSuffix, new SwitchElementBuilder(loopSuffix, 5), mustBuildBean || !calledFromEvent);
			XSPBeanComponent xspBeanComponent = new XSPBeanComponent();
			xspBeanComponent.setComponentName("pe_onlinehelp");
			// The fillProperties body is empty, so the component receives only the static
			// properties set below.
			xspBeanComponent.setFreeFormula("function fillProperties(componentData) {\r\n" + 
					"	// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n" + 
					"");
			RuntimeCollectionProperty rootCollection = new RuntimeCollectionProperty(null);
			// The property collection has no name of its own (null) and holds one string property.
			RuntimeStringProperty rootString = new RuntimeStringProperty("helpKey","tracking_module");
			rootCollection.addChild(rootString);
			xspBeanComponent.setProperties(rootCollection);
			xspTagContainer_onlinehelp.addLocalBean(xspBeanComponent);
			xspTagContainer_onlinehelp.setSorted(true);
			xspTagContainer_onlinehelp.loadBeanEventListeners();
			return xspTagContainer_onlinehelp;
		}
		
		/**
		 * Builds a container that embeds the personInit component. It has an empty property
		 * collection and an empty fillProperties body, so it gets no configuration from this page.
		 */
		public XSPContainer buildXSPContainer_personInit(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_personInit = initXSPTagContainer("personInit", loopSuffix, new SwitchElementBuilder(loopSuffix, 6), mustBuildBean || !calledFromEvent);
			XSPBeanComponent xspBeanComponent = new XSPBeanComponent();
			xspBeanComponent.setComponentName("personInit");
			xspBeanComponent.setFreeFormula("function fillProperties(componentData) {\r\n" + 
					"	// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n" + 
					"");
			RuntimeCollectionProperty rootCollection = new RuntimeCollectionProperty(null);
			xspBeanComponent.setProperties(rootCollection);
			xspTagContainer_personInit.addLocalBean(xspBeanComponent);
			xspTagContainer_personInit.setSorted(true);
			xspTagContainer_personInit.loadBeanEventListeners();
			return xspTagContainer_personInit;
		}
		
		/**
		 * Builds the form container and its four children: the access check, the main content, the
		 * no-access message and the footer.
		 */
		public XSPContainer buildXSPContainer_form(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_form = initXSPTagContainer("form", loopSuffix, new SwitchElementBuilder(loopSuffix, 7), mustBuildBean || !calledFromEvent);
			XSPBeanForm xspBeanForm = new XSPBeanForm();
			// The commit type is passed through as given, and saving is turned off, so submitting
			// this form does not store a document through this bean.
			xspBeanForm.setCommitOkType(2);
			xspBeanForm.setSaveDocument(false);
			xspTagContainer_form.addLocalBean(xspBeanForm);
			xspTagContainer_form.setSorted(true);
			xspTagContainer_form.loadBeanEventListeners();
			// The accessrights container has to come before div1 and noaccessmessage. Its event
			// sets pageData.hasAccess, and both of their hide-when formulas read that value.
			// proceedInnerTags_form renders it first.
			XSPContainer xspTagContainer_accessrights = buildXSPContainer_accessrights(loopSuffix, false, true);
			xspTagContainer_form.addChild(xspTagContainer_accessrights);
			XSPContainer xspTagContainer_div1 = buildXSPContainer_div1(loopSuffix, false, true);
			xspTagContainer_form.addChild(xspTagContainer_div1);
			XSPContainer xspTagContainer_noaccessmessage = buildXSPContainer_noaccessmessage(loopSuffix, false, true);
			xspTagContainer_form.addChild(xspTagContainer_noaccessmessage);
			XSPContainer xspTagContainer_footer = buildXSPContainer_footer(loopSuffix, false, true);
			xspTagContainer_form.addChild(xspTagContainer_footer);
			return xspTagContainer_form;
		}
		
		/**
		 * Builds a container whose only job is to compute pageData.hasAccess before inner tags
		 * render. Its rendered element has no content.
		 */
		public XSPContainer buildXSPContainer_accessrights(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_accessrights = initXSPTagContainer("accessrights", loopSuffix, new SwitchElementBuilder(loopSuffix, 8), mustBuildBean || !calledFromEvent);
			XSPBeanScriptEvent event_beforeinnerTags_BeforeInnerTagsEvent = new XSPBeanScriptEvent();
			// The checks run in order and the first failure sets hasAccess to false and stops:
			// active licence for the site, then valid user, then valid context, then a non-empty
			// projectId. hasAccess becomes true only if all four pass. For example, a valid
			// licence, user and context with projectId "" gives false, which hides div1 and shows
			// noaccessmessage.
			event_beforeinnerTags_BeforeInnerTagsEvent.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
					"	import tg_userprofile_util;\r\n" + 
					"	if(!com.soldanex.licensing.LicenseManagement.isValidActiveLicense(session, sessionData.siteId)){\r\n" + 
					"		pageData.hasAccess = false;\r\n" + 
					"		return true;\r\n" + 
					"	}\r\n" + 
					"	import pe_context_util;\r\n" + 
					"	if(!isValidUser()) {\r\n" + 
					"		pageData.hasAccess = false;\r\n" + 
					"		return true;	\r\n" + 
					"	}\r\n" + 
					"	if(!isValidContext()) {\r\n" + 
					"		pageData.hasAccess = false;\r\n" + 
					"		return true;\r\n" + 
					"	}\r\n" + 
					"	if (sessionData.projectId == null || sessionData.projectId == \"\") {\r\n" + 
					"		pageData.hasAccess = false;\r\n" + 
					"		return true;\r\n" + 
					"	}\r\n" + 
					"\r\n" + 
					"	pageData.hasAccess = true;\r\n" + 
					"}\r\n" + 
					"");
			event_beforeinnerTags_BeforeInnerTagsEvent.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			xspTagContainer_accessrights.addLocalBean(event_beforeinnerTags_BeforeInnerTagsEvent);
			xspTagContainer_accessrights.setSorted(true);
			xspTagContainer_accessrights.loadBeanEventListeners();
			return xspTagContainer_accessrights;
		}
		
		/**
		 * Builds the main content container. It holds the current-project header and the tabular
		 * time-sheet view, and a hide-when is driven by the access flag.
		 */
		public XSPContainer buildXSPContainer_div1(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_div1 = initXSPTagContainer("div1", loopSuffix, new SwitchElementBuilder(loopSuffix, 9), mustBuildBean || !calledFromEvent);
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			// Hides the container when hasAccess is false. If hasAccess was never set, the
			// negation decides.
			xspBeanHideWhen.setHideWhen("if(!pageData.hasAccess){\r\n" + 
					"	return true;\r\n" + 
					"}\r\n" + 
					"return false;");
			xspTagContainer_div1.addLocalBean(xspBeanHideWhen);
			xspTagContainer_div1.setSorted(true);
			xspTagContainer_div1.loadBeanEventListeners();
			XSPContainer xspTagContainer_currentproject = buildXSPContainer_currentproject(loopSuffix, false, true);
			xspTagContainer_div1.addChild(xspTagContainer_currentproject);
			XSPContainer xspTagContainer_tabularview = buildXSPContainer_tabularview(loopSuffix, false, true);
			xspTagContainer_div1.addChild(xspTagContainer_tabularview);
			return xspTagContainer_div1;
		}
		
		/**
		 * Builds a container that includes the currentproject element from the shared
		 * current-project page. proceedInnerTags_div1 places it in the right-aligned table cell.
		 */
		public XSPContainer buildXSPContainer_currentproject(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_currentproject = initXSPTagContainer("currentproject", loopSuffix, new SwitchElementBuilder(loopSuffix, 10), mustBuildBean || !calledFromEvent);
			XSPBeanInclude xspBeanInclude = new XSPBeanInclude();
			xspBeanInclude.setFromHtmlId("currentproject");
			xspBeanInclude.setXspPageName("galnotro/shared/pe_shared_currentproject20.xsp");
			xspTagContainer_currentproject.addLocalBean(xspBeanInclude);
			xspTagContainer_currentproject.setSorted(true);
			xspTagContainer_currentproject.loadBeanEventListeners();
			return xspTagContainer_currentproject;
		}
		
		/**
		 * Builds the tabular view component. Its properties are a viewId, a checkedTab number and
		 * an entries list holding a single tab description. That tab has a hide formula, a
		 * translated label, a URL formula for its content page, minimum sizes and an empty
		 * subentries list.
		 */
		public XSPContainer buildXSPContainer_tabularview(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_tabularview = initXSPTagContainer("tabularview", loopSuffix, new SwitchElementBuilder(loopSuffix, 11), mustBuildBean || !calledFromEvent);
			XSPBeanComponent xspBeanComponent = new XSPBeanComponent();
			xspBeanComponent.setComponentName("TG_LWP_TabularView");
			xspBeanComponent.setFreeFormula("function fillProperties(componentData) {\r\n" + 
					"	// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n" + 
					"");
			RuntimeCollectionProperty rootCollection = new RuntimeCollectionProperty(null);
			RuntimeStringProperty rootString = new RuntimeStringProperty("viewId","timesheets");
			rootCollection.addChild(rootString);
			// The variable is named as a string, but this is a number property.
			RuntimeNumberProperty rootString_2 = new RuntimeNumberProperty("checkedTab",0);
			rootCollection.addChild(rootString_2);
			// Each value added to entries is one property collection describing a tab. Only one is
			// added here.
			RuntimeMultipleProperty rootMultivalue = new RuntimeMultipleProperty("entries");
			RuntimeCollectionProperty multiBase_2 = new RuntimeCollectionProperty(null);
			// Hides the tab when the site lacks the module PEUtil checks. In the other case the
			// formula returns nothing.
			RuntimeFormulaProperty property_mulitbase_2_2 = new RuntimeFormulaProperty("hide", "if (!com.soldanex.pe.util.PEUtil.hasTimesheetsModule(session, sessionData.siteId)) {\r\n" + 
					"	return true;\r\n" + 
					"}");
			multiBase_2.addChild(property_mulitbase_2_2);
			// Label formula: translation index 0 of this page's translations array, looked up
			// through the page UID.
			RuntimeFormulaProperty property_mulitbase_2_3 = new RuntimeFormulaProperty("label", "_ti('50ba718bd89c3',0)");
			multiBase_2.addChild(property_mulitbase_2_3);
			// Builds the URL of the tab's content page. It always carries the no-head and ajax
			// flags plus the site and project ids. The instance, mode and default-library values
			// are appended only when they are neither null nor "". Every value goes through
			// URLEncoder.encode, so a space becomes "+". For example, siteId "s 1" and projectId
			// "p", with the rest empty, give
			// "...allusertimesheets.xsp?XSP_NoHtmlHead=true&isCalledByAjax=true&siteidtoset=s+1&projectidtoset=p".
			RuntimeFormulaProperty property_mulitbase_2_4 = new RuntimeFormulaProperty("xspPage", "var str = \"/galnotro/timesheet/pe_timesheet_allusertimesheets.xsp?XSP_NoHtmlHead=true&isCalledByAjax=true\";\r\n" + 
					"str += \"&siteidtoset=\"+java.net.URLEncoder.encode(sessionData.siteId);\r\n" + 
					"str += \"&projectidtoset=\"+java.net.URLEncoder.encode(sessionData.projectId);\r\n" + 
					"if (sessionData.instanceId != null && sessionData.instanceId != \"\") {\r\n" + 
					"	str += \"&instanceidtoset=\"+java.net.URLEncoder.encode(sessionData.instanceId);\r\n" + 
					"}\r\n" + 
					"if (sessionData.mode != null && sessionData.mode != \"\") {\r\n" + 
					"	str += \"&modetoset=\"+java.net.URLEncoder.encode(sessionData.mode);\r\n" + 
					"}\r\n" + 
					"if (sessionData.defaultLibId != null && sessionData.defaultLibId != \"\") {\r\n" + 
					"	str += \"&defaultlibidtoset=\"+java.net.URLEncoder.encode(sessionData.defaultLibId);\r\n" + 
					"}\r\n" + 
					"if (sessionData.defaultLibTitle != null && sessionData.defaultLibTitle != \"\") {\r\n" + 
					"	str += \"&defaultlibtitletoset=\"+java.net.URLEncoder.encode(sessionData.defaultLibTitle);\r\n" + 
					"}\r\n" + 
					"if (sessionData.defaultLibUrl != null && sessionData.defaultLibUrl != \"\") {\r\n" + 
					"	str += \"&defaultliburltoset=\"+java.net.URLEncoder.encode(sessionData.defaultLibUrl);\r\n" + 
					"}\r\n" + 
					"return str;\r\n" + 
					"\r\n" + 
					"\r\n" + 
					"\r\n" + 
					"\r\n" + 
					"\r\n" + 
					"\r\n" + 
					"");
			multiBase_2.addChild(property_mulitbase_2_4);
			RuntimeStringProperty property_mulitbase_2_9 = new RuntimeStringProperty("minimumHeight","200px");
			multiBase_2.addChild(property_mulitbase_2_9);
			// The empty string sets no minimum width, while the height has a 200px floor.
			RuntimeStringProperty property_mulitbase_2_10 = new RuntimeStringProperty("minimumWidth","");
			multiBase_2.addChild(property_mulitbase_2_10);
			// The tab has an empty subentries list attached.
			RuntimeMultipleProperty multiBase_2_11 = new RuntimeMultipleProperty("subentries");
			multiBase_2.addChild(multiBase_2_11);
			rootMultivalue.addValue(multiBase_2);
			rootCollection.addChild(rootMultivalue);
			xspBeanComponent.setProperties(rootCollection);
			xspTagContainer_tabularview.addLocalBean(xspBeanComponent);
			xspTagContainer_tabularview.setSorted(true);
			xspTagContainer_tabularview.loadBeanEventListeners();
			return xspTagContainer_tabularview;
		}
		
		/**
		 * Builds the no-access message container. Its hide-when is the exact opposite of div1's,
		 * so for a set hasAccess exactly one of the two is shown.
		 */
		public XSPContainer buildXSPContainer_noaccessmessage(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_noaccessmessage = initXSPTagContainer("noaccessmessage", loopSuffix, new SwitchElementBuilder(loopSuffix, 12), mustBuildBean || !calledFromEvent);
			XSPBeanHideWhen xspBeanHideWhen = new XSPBeanHideWhen();
			xspBeanHideWhen.setHideWhen("if(pageData.hasAccess){\r\n" + 
					"	return true;\r\n" + 
					"}\r\n" + 
					"return false;");
			xspTagContainer_noaccessmessage.addLocalBean(xspBeanHideWhen);
			XSPBeanInclude xspBeanInclude = new XSPBeanInclude();
			xspBeanInclude.setFromHtmlId("noaccessmessage");
			// The include path is spelled "noacessmessage" and must match the shared page's actual
			// name.
			xspBeanInclude.setXspPageName("galnotro/shared/pe_shared_noacessmessage20.xsp");
			xspTagContainer_noaccessmessage.addLocalBean(xspBeanInclude);
			xspTagContainer_noaccessmessage.setSorted(true);
			xspTagContainer_noaccessmessage.loadBeanEventListeners();
			return xspTagContainer_noaccessmessage;
		}
		
		/**
		 * Builds the footer container. It includes the element with id hidefooter from the shared
		 * footer page.
		 */
		public XSPContainer buildXSPContainer_footer(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_footer = initXSPTagContainer("footer", loopSuffix, new SwitchElementBuilder(loopSuffix, 13), mustBuildBean || !calledFromEvent);
			XSPBeanInclude xspBeanInclude = new XSPBeanInclude();
			xspBeanInclude.setFromHtmlId("hidefooter");
			xspBeanInclude.setXspPageName("galnotro/shared/pe_shared_footer20.xsp");
			xspTagContainer_footer.addLocalBean(xspBeanInclude);
			xspTagContainer_footer.setSorted(true);
			xspTagContainer_footer.loadBeanEventListeners();
			return xspTagContainer_footer;
		}
		
		/**
		 * Builds a container that includes the quickrDocPicker element from the home project-wall
		 * page. It is the last child of the body.
		 */
		public XSPContainer buildXSPContainer_includeQuickrDocPicker(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_includeQuickrDocPicker = initXSPTagContainer("includeQuickrDocPicker", loopSuffix, new SwitchElementBuilder(loopSuffix, 14), mustBuildBean || !calledFromEvent);
			XSPBeanInclude xspBeanInclude = new XSPBeanInclude();
			xspBeanInclude.setFromHtmlId("quickrDocPicker");
			xspBeanInclude.setXspPageName("galnotro/home/pe_home_projectwall.xsp");
			xspTagContainer_includeQuickrDocPicker.addLocalBean(xspBeanInclude);
			xspTagContainer_includeQuickrDocPicker.setSorted(true);
			xspTagContainer_includeQuickrDocPicker.loadBeanEventListeners();
			return xspTagContainer_includeQuickrDocPicker;
		}
		
		/**
		 * Builds the welcome include, which brings in the welcomebody element of the home page. It
		 * sits beside body1 under html1 and has no hide-when of its own.
		 */
		public XSPContainer buildXSPContainer_includewelcomepage(String loopSuffix, boolean calledFromEvent, boolean mustBuildBean) {
			XSPContainer xspTagContainer_includewelcomepage = initXSPTagContainer("includewelcomepage", loopSuffix, new SwitchElementBuilder(loopSuffix, 15), mustBuildBean || !calledFromEvent);
			XSPBeanInclude xspBeanInclude = new XSPBeanInclude();
			xspBeanInclude.setFromHtmlId("welcomebody");
			xspBeanInclude.setXspPageName("galnotro/home/pe_home_page.xsp");
			xspTagContainer_includewelcomepage.addLocalBean(xspBeanInclude);
			xspTagContainer_includewelcomepage.setSorted(true);
			xspTagContainer_includewelcomepage.loadBeanEventListeners();
			return xspTagContainer_includewelcomepage;
		}
		
		/**
		 * Creates no element for the page container itself. Its inner tags are rendered into
		 * whatever parentElement the framework supplies.
		 */
		public Element proceedElement_XSPPageContainer0(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			return null;
		}
		
		/**
		 * Each child lookup keys the container map by loopSuffix + tag id, or by the bare tag id
		 * when loopSuffix is null. For example, suffix "r2_" looks up "r2_html1". The same pattern
		 * is used in every inner-tags method below.
		 */
		public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"html1":loopSuffix+"html1");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
		}
		
		/**
		 * The id gets the loop suffix through the event, so repeated renderings get distinct ids.
		 */
		public Element proceedElement_html1(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("HTML");
			UnverifiedFactory.addAttribute(htmlElement, "id", event.appendLoopSuffix(loopSuffix, "html1"));
			// The constructor leaves the document without a root, so the first HTML element
			// becomes the root. A document that already has one keeps it, and this element is only
			// returned.
			if (JDom.rootElement(document) == null) document.setRootElement(htmlElement);
			return htmlElement;
		}
		
		/**
		 * The text nodes between child renderings reproduce the source line breaks. Children are
		 * appended in call order, so the sequence here is the output order.
		 */
		public void proceedInnerTags_html1(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"body1":loopSuffix+"body1");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"includewelcomepage":loopSuffix+"includewelcomepage");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
		}
		
		/**
		 * Creates the BODY element. Whether it shows at all depends on body1's hide-when bean.
		 */
		public Element proceedElement_body1(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("BODY");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "body1"));
			return htmlElement;
		}
		
		/**
		 * The six children are rendered in build order, each followed by a line break, directly
		 * into the body element.
		 */
		public void proceedInnerTags_body1(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"commonInit":loopSuffix+"commonInit");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"shareFile":loopSuffix+"shareFile");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"onlinehelp":loopSuffix+"onlinehelp");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"personInit":loopSuffix+"personInit");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"form":loopSuffix+"form");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"includeQuickrDocPicker":loopSuffix+"includeQuickrDocPicker");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
		}
		
		/**
		 * Emits a placeholder xsp element carrying the suffixed id. Its content comes from the
		 * include bean on includewelcomepage.
		 */
		public Element proceedElement_includewelcomepage(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "includewelcomepage"));
			return htmlElement;
		}
		
		public void proceedInnerTags_includewelcomepage(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
		}
		
		/**
		 * Creates the commonInit placeholder. Unlike most of its siblings, it sets the attribute
		 * name in lower case, "id".
		 */
		public Element proceedElement_commonInit(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "id", event.appendLoopSuffix(loopSuffix, "commonInit"));
			return htmlElement;
		}
		
		public void proceedInnerTags_commonInit(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			// Nothing inside commonInit
		}
		
		/**
		 * Creates a script tag with a fixed absolute src. It is only shown when shareFile's
		 * hide-when lets it through.
		 */
		public Element proceedElement_shareFile(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(htmlElement, "type", "text/javascript");
			UnverifiedFactory.addAttribute(htmlElement, "src", "/tgweb20/sharefile/tg_sharefile.js");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "shareFile"));
			return htmlElement;
		}
		
		/**
		 * Adds no inner content: the script is loaded through src only.
		 */
		public void proceedInnerTags_shareFile(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
		}
		
		/**
		 * Creates a placeholder whose content comes from the embedded help component.
		 */
		public Element proceedElement_onlinehelp(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "onlinehelp"));
			return htmlElement;
		}
		
		public void proceedInnerTags_onlinehelp(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			// Nothing inside onlinehelp
		}
		
		/**
		 * Creates a placeholder whose content comes from the personInit component.
		 */
		public Element proceedElement_personInit(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "personInit"));
			return htmlElement;
		}
		
		public void proceedInnerTags_personInit(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			// Nothing inside personInit
		}
		
		/**
		 * Creates a POST form with an empty NAME attribute and a suffixed ID.
		 */
		public Element proceedElement_form(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("form");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "form"));
			UnverifiedFactory.addAttribute(htmlElement, "NAME", "");
			UnverifiedFactory.addAttribute(htmlElement, "METHOD", "POST");
			return htmlElement;
		}
		
		/**
		 * Renders accessrights before div1 and noaccessmessage, so the access flag is set before
		 * their hide-when formulas read it.
		 */
		public void proceedInnerTags_form(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"accessrights":loopSuffix+"accessrights");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"div1":loopSuffix+"div1");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
			// Adds an unnamed div that wraps only the no-access message. That is why
			// noaccessmessage is passed _s_div_2 as its parent, not the form.
			Element _s_div_2 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addContent(parentElement, _s_div_2);
			UnverifiedFactory.addContent(_s_div_2, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"noaccessmessage":loopSuffix+"noaccessmessage");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, _s_div_2);
			}
			// The closing line break inside the wrapper is added after the child has rendered, and
			// only then does the form get its own line break.
			UnverifiedFactory.addContent(_s_div_2, "\r\n");
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"footer":loopSuffix+"footer");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
		}
		
		/**
		 * Creates a placeholder for the include defined on includeQuickrDocPicker.
		 */
		public Element proceedElement_includeQuickrDocPicker(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "includeQuickrDocPicker"));
			return htmlElement;
		}
		
		public void proceedInnerTags_includeQuickrDocPicker(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			// Nothing inside includeQuickrDocPicker
		}
		
		/**
		 * Creates the accessrights placeholder. It renders nothing visible, but its container's
		 * event sets the access flag.
		 */
		public Element proceedElement_accessrights(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "accessrights"));
			return htmlElement;
		}
		
		public void proceedInnerTags_accessrights(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			// Nothing inside accessrights
		}
		
		/**
		 * Creates the div1 element. Whether it appears is decided by its hide-when bean.
		 */
		public Element proceedElement_div1(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "div1"));
			return htmlElement;
		}
		
		/**
		 * Builds a layout table: an outer full-width table, one row and one cell, holding an inner
		 * borderless table whose single right-aligned cell takes the current-project include. The
		 * tabular view is rendered after the outer table, directly in the div. Each closing
		 * whitespace node is appended after its element's children, which reproduces the source
		 * indentation.
		 */
		public void proceedInnerTags_div1(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			UnverifiedFactory.addContent(parentElement, "\r\n");
			Element _s_table_2 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(_s_table_2, "cellspacing", "0");
			UnverifiedFactory.addAttribute(_s_table_2, "cellpadding", "0");
			UnverifiedFactory.addAttribute(_s_table_2, "width", "100%");
			UnverifiedFactory.addContent(parentElement, _s_table_2);
			UnverifiedFactory.addContent(_s_table_2, "\r\n\t");
			Element _s_tr_2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(_s_table_2, _s_tr_2);
			UnverifiedFactory.addContent(_s_tr_2, "\r\n\t\t");
			Element _s_td_2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(_s_tr_2, _s_td_2);
			UnverifiedFactory.addContent(_s_td_2, "\r\n\t\t\t");
			Element _s_table_3 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(_s_table_3, "width", "100%");
			UnverifiedFactory.addAttribute(_s_table_3, "cellspacing", "0");
			UnverifiedFactory.addAttribute(_s_table_3, "cellpadding", "0");
			UnverifiedFactory.addAttribute(_s_table_3, "border", "0");
			UnverifiedFactory.addContent(_s_td_2, _s_table_3);
			UnverifiedFactory.addContent(_s_table_3, "\r\n\t \t\t\t");
			Element _s_tr_3 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(_s_table_3, _s_tr_3);
			UnverifiedFactory.addContent(_s_tr_3, "\r\n\t\t\t\t\t");
			Element _s_td_3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_s_td_3, "width", "100%");
			UnverifiedFactory.addAttribute(_s_td_3, "align", "right");
			UnverifiedFactory.addAttribute(_s_td_3, "style", "text-align:right;vertical-align:middle");
			UnverifiedFactory.addContent(_s_tr_3, _s_td_3);
			{
				// The current-project child renders into the innermost right-aligned cell, not
				// into div1.
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"currentproject":loopSuffix+"currentproject");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, _s_td_3);
			}
			// These whitespace nodes close the nested elements from the inside out: row, inner
			// table, cell, outer row, outer table.
			UnverifiedFactory.addContent(_s_tr_3, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(_s_table_3, "\r\n\t\t\t");
			UnverifiedFactory.addContent(_s_td_2, "\r\n\t\t");
			UnverifiedFactory.addContent(_s_tr_2, "\r\n\t");
			UnverifiedFactory.addContent(_s_table_2, "\r\n");
			UnverifiedFactory.addContent(parentElement, "\r\n");
			{
				// The tabular view renders into the div itself, after the table and outside it.
				XSPContainer childContainer_1 = getContainerMap().get(loopSuffix==null?"tabularview":loopSuffix+"tabularview");
				container.rethrowMainHtmlEvent(event, childContainer_1, document, parentElement);
			}
			UnverifiedFactory.addContent(parentElement, "\r\n");
		}
		
		/**
		 * Creates a placeholder whose content comes from the no-access include. It sits inside the
		 * extra div that proceedInnerTags_form adds.
		 */
		public Element proceedElement_noaccessmessage(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "noaccessmessage"));
			return htmlElement;
		}
		
		public void proceedInnerTags_noaccessmessage(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			// Nothing inside noaccessmessage
		}
		
		/**
		 * Creates the footer placeholder, filled by the shared footer include.
		 */
		public Element proceedElement_footer(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "footer"));
			return htmlElement;
		}
		
		public void proceedInnerTags_footer(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			// Nothing inside footer
		}
		
		/**
		 * Creates the current-project placeholder, placed inside the right-aligned table cell.
		 */
		public Element proceedElement_currentproject(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "currentproject"));
			return htmlElement;
		}
		
		public void proceedInnerTags_currentproject(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			// Nothing inside currentproject
		}
		
		/**
		 * Creates the placeholder for the tabular view component.
		 */
		public Element proceedElement_tabularview(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			Element htmlElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(htmlElement, "ID", event.appendLoopSuffix(loopSuffix, "tabularview"));
			return htmlElement;
		}
		
		public void proceedInnerTags_tabularview(MainHtmlEvent event, String loopSuffix, Document document, Element parentElement, XSPContainer container) {
			// Nothing inside tabularview
		}
		
        
	    /**
	     * This is an inner, non-static class, so it can call the enclosing page's proceed methods.
	     * Each instance is bound to one container, through the index given in its
	     * buildXSPContainer_ method: 0 is the page, 1 html1, 2 body1 and so on up to 15
	     * includewelcomepage. Both switches must use that same numbering.
	     */
	    public class SwitchElementBuilder extends BaseElementBuilder {
	    	/**
	    	 * Holds the loop suffix given at build time. It is passed as loopSuffix to every
	    	 * proceed method, so ids and container-map keys line up with the build.
	    	 */
	    	private String prefix;
	    	/**
	    	 * Fixed at construction, it decides which proceed pair this builder calls.
	    	 */
	    	private int index;
	    	
	    	public SwitchElementBuilder(String prefix, int index) {
	    		this.prefix = prefix;
	    		this.index = index;
	    	}
	    	
		    @Override
		    public Element doBuildElement(MainHtmlEvent event, Document document, Element element, XSPContainer container) {
		        // Maps the index to the element-creating method of its container. Index 0 returns
		        // null on purpose.
		        switch (index) {
		        case 0: return proceedElement_XSPPageContainer0(event, prefix, document, element, container);
		        case 1: return proceedElement_html1(event, prefix, document, element, container);
		        case 2: return proceedElement_body1(event, prefix, document, element, container);
		        case 3: return proceedElement_commonInit(event, prefix, document, element, container);
		        case 4: return proceedElement_shareFile(event, prefix, document, element, container);
		        case 5: return proceedElement_onlinehelp(event, prefix, document, element, container);
		        case 6: return proceedElement_personInit(event, prefix, document, element, container);
		        case 7: return proceedElement_form(event, prefix, document, element, container);
		        case 8: return proceedElement_accessrights(event, prefix, document, element, container);
		        case 9: return proceedElement_div1(event, prefix, document, element, container);
		        case 10: return proceedElement_currentproject(event, prefix, document, element, container);
		        case 11: return proceedElement_tabularview(event, prefix, document, element, container);
		        case 12: return proceedElement_noaccessmessage(event, prefix, document, element, container);
		        case 13: return proceedElement_footer(event, prefix, document, element, container);
		        case 14: return proceedElement_includeQuickrDocPicker(event, prefix, document, element, container);
		        case 15: return proceedElement_includewelcomepage(event, prefix, document, element, container);
		        default: break;
		        }
		        // Any index outside 0 to 15 produces no element.
		        return null;
		    }
		    
            @Override
		    public void doBuildInnerTags(MainHtmlEvent event, Document document, Element element, XSPContainer container) {
		        // Maps the index to the method that renders that container's children into the
		        // given element. Indices with no children call methods that add nothing.
		        switch (index) {
		        case 0: proceedInnerTags_XSPPageContainer0(event, prefix, document, element, container); break;
		        case 1: proceedInnerTags_html1(event, prefix, document, element, container); break;
		        case 2: proceedInnerTags_body1(event, prefix, document, element, container); break;
		        case 3: proceedInnerTags_commonInit(event, prefix, document, element, container); break;
		        case 4: proceedInnerTags_shareFile(event, prefix, document, element, container); break;
		        case 5: proceedInnerTags_onlinehelp(event, prefix, document, element, container); break;
		        case 6: proceedInnerTags_personInit(event, prefix, document, element, container); break;
		        case 7: proceedInnerTags_form(event, prefix, document, element, container); break;
		        case 8: proceedInnerTags_accessrights(event, prefix, document, element, container); break;
		        case 9: proceedInnerTags_div1(event, prefix, document, element, container); break;
		        case 10: proceedInnerTags_currentproject(event, prefix, document, element, container); break;
		        case 11: proceedInnerTags_tabularview(event, prefix, document, element, container); break;
		        case 12: proceedInnerTags_noaccessmessage(event, prefix, document, element, container); break;
		        case 13: proceedInnerTags_footer(event, prefix, document, element, container); break;
		        case 14: proceedInnerTags_includeQuickrDocPicker(event, prefix, document, element, container); break;
		        case 15: proceedInnerTags_includewelcomepage(event, prefix, document, element, container); break;
		        // Any index outside 0 to 15 renders no inner content and throws nothing.
		        default: break;
		        }
		    }
	    };
	}
}
