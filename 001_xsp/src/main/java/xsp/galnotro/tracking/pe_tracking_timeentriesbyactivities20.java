/*
 * Builds the server-side page that lists time entries with status Approved (or also Submitted,
 * depending on a site option), narrowed by activity type, together with their total hours, and
 * serves it in one of several languages. getXSPPage picks a Xsp_def subclass that differs only in
 * its translations array. The build methods create a tree of XSPContainer objects, each holding
 * beans (script events, components, attributes) and a SwitchElementBuilder whose index routes
 * rendering to the matching proceedElement_ and proceedInnerTags_ pair. Before-inner-tags handlers
 * in the body's first containers run in document order and assemble a subquery string in pageData
 * under the page's unique prefix; the view component inside form1 later reads that string back
 * through eval. The filter, search, navigators and view share one viewId, and the view's finalize
 * code hands the rounded hours total to client script that writes it into the span with id
 * totalActivityDurationSpan.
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
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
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
 * Hands out page instances through getXSPPage. The class declares no fields, so each call builds a
 * fresh page object of the chosen language variant.
 */
public class pe_tracking_timeentriesbyactivities20 implements
		XSPPageDispatcher {

	/**
	 * Default page variant: it holds the English labels and every build and render method. The
	 * language subclasses below override only initTranslationsArray, so their container tree,
	 * scripts and markup are identical to this one.
	 */
	public static class Xsp_def extends XSPPage {
		public Xsp_def() {
			super();
			// Starts with a document whose root element is unset. proceedElement_html1 later
			// installs the html element as root, but only while the document still has none.
			htmlDocument = new Document((Element) null);
			javaClassPackage = "xsp.galnotro.tracking";
			charset = "ISO8859-1";
			// Called from the constructor, so a language subclass's override runs here and
			// translations holds that language's 19 labels before any build or render method reads
			// them. The subclasses declare no fields of their own, so no subclass field
			// initializer can replace the array afterwards.
			initTranslationsArray();
		}

		/**
		 * Constant reported to the page framework; nothing in this file reads it.
		 */
		public int getVersionNumber() {
			return 11;
		}

		public String getSourcePageName() {
			return "galnotro/tracking/pe_tracking_timeentriesbyactivities20";
		}

		/**
		 * Page identifier. The same literal is the first argument of every _ti call in this page's
		 * scripts and formulas, each paired with an index that lines up with a slot of the
		 * translations array, for example index 5 for the total-hours label.
		 */
		public String getUID() {
			return "50b6b490b8c09";
		}

		/**
		 * Maps the three numbered structural tags to their ids: 1 gives "html1", 2 gives "head1"
		 * and 3 gives "body". Any other index, such as 0 or 4, falls to the default case and
		 * returns null.
		 */
		public String getTagId(int tagIndex) {
			switch (tagIndex) {
			case 1:
				return "html1";
			case 2:
				return "head1";
			case 3:
				return "body";
			default:
				return null;
			}
		}

		public String getFormName() {
			return "galnotro/tracking/pe_tracking_timeentriesbyactivities20";
		}

		/**
		 * Bounds-checked lookup. An index from 0 to translations.length - 1 returns that label, so
		 * 5 gives "TOTAL HOURS" in the default variant. Anything outside that range, such as -1 or
		 * 19, returns a placeholder built from the index ("_ti-1" or "_ti19") instead of throwing.
		 */
		public String getTranslationByIndex(int index) {
			if (index > -1 && index < translations.length)
				return translations[index];
			return "_ti" + String.valueOf(index);
		}

		/**
		 * Label table indexed by the numbers in the _ti calls. Every variant fills it with 19
		 * entries in the same order, so an index names the same label in every language.
		 */
		protected String translations[];

		/**
		 * The order is the contract. 0 is the all-resources entry label; 1 to 4 are the project,
		 * resource, start and end filter labels; 5 is the total; 6 to 8 are the title column label
		 * per activity type; 9 and 10 are the date and hours column labels; 11 to 13 are stored by
		 * the page script; 14 to 18 are the project filter choices. Inserting an entry shifts
		 * every later index in all variants.
		 */
		protected void initTranslationsArray() {
			translations = new String[] { "All ", "Project", "Resource",
					"Start Date", "End Date", "TOTAL HOURS", "Task", "Issue",
					"Activity", "Date", "Hours", "Global Settings",
					"My Profile", "Help", "All Projects",
					"Projects in Current Place", "All", "Current Project",
					"None" };
		}

		/**
		 * Entry point for building the container tree. It passes allowOptimization and condition
		 * both as true, so the page container is created with its flag set to true.
		 */
		protected XSPContainer buildXSPContainers(String idPrefix) {
			return buildXSPContainer_XSPPageContainer0(idPrefix, true, true);
		}

		/**
		 * Builds the page-level container: it attaches page properties, two page-wide scripts and
		 * a script file reference, registers the container as rootContainer, then builds html1
		 * beneath it. Building html1 recursively builds the rest of the tree.
		 */
		public XSPContainer buildXSPContainer_XSPPageContainer0(
				String idPrefix, boolean allowOptimization, boolean condition) {
			// The last argument is condition || !allowOptimization. Every call in this file passes
			// condition as true, so this evaluates to true here and in each child builder, which
			// are all called with (false, true).
			XSPContainer result = initXSPPageContainer(
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_XSPPageContainer0),
					condition || !allowOptimization);
			XSPBeanPageProperties beanPageProperties0 = new XSPBeanPageProperties();
			// Marks the page as requiring an authenticated user. It is a local bean of the root
			// container, so it covers the whole page.
			beanPageProperties0.setAuthenticationRequired(true);
			result.addLocalBean(beanPageProperties0);
			// Page-wide before-inner-tags handler. It exits early when its first session flag is
			// "true" or when pageData.shared_portletProjectIdInitialized is already true.
			// Otherwise it runs the context and account setup functions, strips siteid and
			// projectid from the URL, and stores labels 11 to 13. In portlet mode it records the
			// portlet name in the application session and sets
			// pageData.showFormRedirectionforJSR168 when the stored name differs from the portlet
			// setting. The initialized flag is set last, so the early session-flag exit leaves it
			// unset.
			XSPBeanScriptEvent beanScriptEvent1 = new XSPBeanScriptEvent();
			beanScriptEvent1
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tif (sessionData.mustFixResource == \"true\")\r\n\t\treturn;\r\n\t\t\r\n\tif (pageData.shared_portletProjectIdInitialized == true) {\r\n\t\t// all these init already done so don't do it again\r\n\t\treturn;\r\n\t}\r\n\t\r\n\timport pe_portlet_initialization;\r\n\timport pe_context_util;\r\n\tinitializeQuickrDomino();\r\n\tinitializeMetaData();\r\n\tcomputePreferredLanguage();\r\n\tcomputeContext(context.getUrl().toString());\r\n\tsetUserAttributes();\r\n\tvalidateContext();\r\n\tvalidateAccount();\r\n\tsetProjectStatus();\r\n\tsetCurrentOu();\r\n\tsetCrossProjectMode();\r\n\tcontext.removeUrlParameter(\"siteid\");\r\n\tcontext.removeUrlParameter(\"projectid\");\r\n\tpageData.siteManagerLabel = _ti('50b6b490b8c09',11);\r\n\tpageData.myProfileLabel = _ti('50b6b490b8c09',12);\r\n\tpageData.helpLinkLabel = _ti('50b6b490b8c09',13);\r\n\tif(context.isPortlet()){\r\n\t\tvar forceChangeContext = context.getUrlParameter(\"forcechangecontext\");\r\n\t\tif (forceChangeContext != \"true\") {\r\n\t\t\tsessionData.portletName= com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context, \"portletname\");\r\n\t\t\tif(sessionData.portletName==null || sessionData.portletName==\"\") {\r\n\t\t\t\t// if empty or null -> probably coming from email -> just set value but do not redirect\r\n\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n\t\t\t}\r\n\t\t\telse if (sessionData.portletName!=context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE)){\r\n\t\t\t\t// portlet name changed -> must redirect away from form\r\n\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n\t\t\t\tpageData.showFormRedirectionforJSR168 = true;\r\n\t\t\t}\t\r\n\t\t}\t\t\r\n\t}\r\n\t// set flag to know if init already done in the page\t\r\n\tpageData.shared_portletProjectIdInitialized = true;\r\n}\t\r\n\r\n");
			beanScriptEvent1
					.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			result.addLocalBean(beanScriptEvent1);
			// Edits the finished HTML DOM. Outside a portlet it sets an HTML 4.01 strict doctype,
			// and when one environment check passes it appends a script element loading an extra
			// client script. When projectId, or in one mode siteId, differs from its stored
			// previous value, it appends a script that clicks the main menu button or shows or
			// hides the manage-users item, then stores the new id so the script is added once per
			// change.
			XSPBeanScriptEvent beanScriptEvent2 = new XSPBeanScriptEvent();
			beanScriptEvent2
					.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\tif (sessionData.mustFixResource == \"true\")\r\n\t\treturn;\r\n\t\t\r\n\tif (!context.isPortlet()){\r\n\t\t// force the browser to standard mode (instead of quirks mode)\r\n\t\t// already included in the portal\r\n\t\tevent.getHtmlDocument().setDocType(new org.jdom.DocType(\"HTML\", \"-//W3C//DTD HTML 4.01//EN\", \"http://www.w3.org/TR/html4/strict.dtd\"));\r\n\t}\r\n\t\r\n\tif (com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context)){   \r\n\t\tvar domDoc = event.getHtmlDocument();\r\n\t\tvar rootElement = domDoc.getRootElement();\r\n\t\tvar script = new DOMElement(\"script\");\r\n\t\tscript.setAttribute(\"src\",context.getBaseUrlContextPath()+\"/lwpbeans/clientscripts/pe_quickrJ85.js\");\r\n\t\trootElement.addContent(script);\r\n\t}\r\n\t\r\n\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session) || com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session)) {\r\n\t\t/*if (sessionData.previousProjectId == null || sessionData.previousProjectId == \"\") {\r\n\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n\t\t}\t*/\r\n\t\tif (sessionData.projectId != sessionData.previousProjectId) {\r\n\t\t\tvar domDoc = event.getHtmlDocument();\r\n\t\t\tvar rootElement = domDoc.getRootElement();\r\n\t\t\tvar script = new DOMElement(\"script\");\r\n\t\t\tscript.setText(\"var button = document.getElementById('tg_mainmenu_button'); if (button) button.click();else if (parent) {var button = parent.document.getElementById('tg_mainmenu_button'); if (button) button.click();}\");\r\n\t\t\trootElement.addContent(script);\r\n\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n\t\t}\r\n\t}\r\n\t\r\n\t// For Live only: if the current site changes -> handle the display of the Manage Users link\r\n\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session)) {\r\n\t\t/*if (sessionData.previousSiteId == null || sessionData.previousSiteId == \"\") {\r\n\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n\t\t}*/\r\n\r\n\t\tif (sessionData.siteId != sessionData.previousSiteId) {\r\n\t\t\t// current site changed\r\n\t\t\tif (!com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteAdministrator(session)) {\r\n\t\t\t\t// For GalnoTro Administrator, the link is always displayed -> not need to hide / show\r\n\t\t\t\tvar domDoc = event.getHtmlDocument();\r\n\t\t\t\tvar rootElement = domDoc.getRootElement();\r\n\t\t\t\tvar script = new DOMElement(\"script\");\r\n\t\t\t\tif (com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteManager(session, sessionData.siteId)) {\r\n\t\t\t\t\t// user is site manager -> display the link\r\n\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='';\");\r\n\t\t\t\t}\t\r\n\t\t\t\telse {\r\n\t\t\t\t\t// hide the link\r\n\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='none';\");\r\n\t\t\t\t}\r\n\t\t\t\trootElement.addContent(script);\r\n\t\t\t}\t\r\n\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n\t\t}\t\r\n\t}\t\r\n}");
			beanScriptEvent2
					.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			result.addLocalBean(beanScriptEvent2);
			// Declares the AJAX utility script as a text/javascript file the page depends on. As a
			// local bean of the root, it applies to the whole page.
			XSPBeanFileReference beanFileReference3 = new XSPBeanFileReference();
			beanFileReference3.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
			beanFileReference3.setFileType("text/javascript");
			result.addLocalBean(beanFileReference3);
			result.setSorted(true);
			// Stored as rootContainer before the children are built, so the page already has its
			// root while html1 and its descendants are being created.
			this.rootContainer = result;
			// Each builder in this file adds its local beans first, then calls setSorted and
			// loadBeanEventListeners, and only afterwards builds child containers. New beans
			// follow the same pattern and go in before this call.
			result.loadBeanEventListeners();
			XSPContainer container4 = buildXSPContainer_html1(idPrefix, false,
					true);
			result.addChild(container4);
			return result;
		}

		/**
		 * Builds the html1 container with head1 and body as children, in the same order in which
		 * proceedInnerTags_html1 renders them.
		 */
		public XSPContainer buildXSPContainer_html1(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"html1",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_html1),
					condition || !allowOptimization);
			result.setSorted(true);
			result.loadBeanEventListeners();
			XSPContainer container5 = buildXSPContainer_head1(idPrefix, false,
					true);
			result.addChild(container5);
			XSPContainer container22 = buildXSPContainer_body(idPrefix, false,
					true);
			result.addChild(container22);
			return result;
		}

		/**
		 * Builds head1, whose only child is title1.
		 */
		public XSPContainer buildXSPContainer_head1(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"head1",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_head1),
					condition || !allowOptimization);
			result.setSorted(true);
			result.loadBeanEventListeners();
			XSPContainer container6 = buildXSPContainer_title1(idPrefix, false,
					true);
			result.addChild(container6);
			return result;
		}

		/**
		 * Builds title1. Its text comes only from a formula bean, and proceedInnerTags_title1 adds
		 * nothing, so the title is whatever that formula returns.
		 */
		public XSPContainer buildXSPContainer_title1(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"title1",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_title1),
					condition || !allowOptimization);
			XSPBeanFormulaTagContent beanFormulaTagContent7 = new XSPBeanFormulaTagContent();
			// Formula evaluated at render time: it imports the deployment script library and
			// returns getProjectTitle() as the title text.
			beanFormulaTagContent7.setContentFormula("import pe_deployment;\r\nreturn getProjectTitle();");
			result.addLocalBean(beanFormulaTagContent7);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds the body container with seven children. The first six hold only scripts or a
		 * component and render as empty xsp elements; form1 holds the visible filter, view and
		 * total.
		 */
		public XSPContainer buildXSPContainer_body(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"body",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_body),
					condition || !allowOptimization);
			result.setSorted(true);
			result.loadBeanEventListeners();
			// Child order here matches the render order in proceedInnerTags_body. The setsubquery
			// and specificSubQuery handlers append to the same pageData subquery string, and the
			// view inside form1 reads it. Moving form1 ahead of them, or swapping the two subquery
			// containers, would change the query the view receives.
			XSPContainer container26 = buildXSPContainer_viewid(idPrefix,
					false, true);
			result.addChild(container26);
			XSPContainer container27 = buildXSPContainer_setsubquery(idPrefix,
					false, true);
			result.addChild(container27);
			XSPContainer container28 = buildXSPContainer_specificSubQuery(
					idPrefix, false, true);
			result.addChild(container28);
			XSPContainer container29 = buildXSPContainer_removefirstandcount(
					idPrefix, false, true);
			result.addChild(container29);
			XSPContainer container30 = buildXSPContainer_initializeStartDate(
					idPrefix, false, true);
			result.addChild(container30);
			XSPContainer container31 = buildXSPContainer_dateAndResourceFilter(
					idPrefix, false, true);
			result.addChild(container31);
			XSPContainer container34 = buildXSPContainer_form1(idPrefix, false,
					true);
			result.addChild(container34);
			return result;
		}

		/**
		 * Builds viewid, which carries the TG_LWP_viewid component with a fixed viewId property.
		 */
		public XSPContainer buildXSPContainer_viewid(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"viewid",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_viewid),
					condition || !allowOptimization);
			XSPBeanComponent beanComponent27 = new XSPBeanComponent();
			beanComponent27.setComponentName("TG_LWP_viewid");
			beanComponent27
					.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty collectionProperty28 = new RuntimeCollectionProperty(null);
			// The same viewId string is given to the filter, the search, both navigators and the
			// view. Keep all copies equal when changing it.
			RuntimeStringProperty stringProperty29 = new RuntimeStringProperty(
					"viewId", "trackingtimeentriesactivities_");
			collectionProperty28.addChild(stringProperty29);
			beanComponent27.setProperties(collectionProperty28);
			result.addLocalBean(beanComponent27);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds setsubquery, whose only bean is the handler that starts the subquery string.
		 */
		public XSPContainer buildXSPContainer_setsubquery(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"setsubquery",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_setsubquery),
					condition || !allowOptimization);
			XSPBeanScriptEvent beanScriptEvent30 = new XSPBeanScriptEvent();
			// Sets pageData.isPersonalView from the unique prefix and calls setSubquery with the
			// session mode. In global mode or a personal view, it appends the project
			// tracking-access clause when that clause is non-empty. The append runs through eval
			// on "pageData." + prefix + "subquery+=...", so the variable it writes depends on
			// tg_lwp_uniqueprefix. The resource selection's showWhen formula later reads
			// isPersonalView.
			beanScriptEvent30
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_document_security;\r\n\timport pe_util;\r\n\tpageData.isPersonalView = isPersonalView(pageData.tg_lwp_uniqueprefix);\r\n\tsetSubquery(sessionData.mode);\r\n\t\r\n\tif (sessionData.mode == \"global\"|| pageData.isPersonalView){\r\n\t\t// only display the projects that the user has tracking access on\r\n\t\timport pe_tracking_util;\r\n\t\tvar subquery = getProjectTrackingSubquery(\"pe_tr_ts\", false);\r\n\t\tif (subquery != \"\") {\r\n\t\t\teval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery+=\\\"\"+subquery+\"\\\"\");\r\n\t\t}\r\n\t}\r\n}\r\n");
			beanScriptEvent30
					.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			result.addLocalBean(beanScriptEvent30);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds specificSubQuery, holding the handler that narrows the subquery by status and
		 * activity type.
		 */
		public XSPContainer buildXSPContainer_specificSubQuery(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"specificSubQuery",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_specificSubQuery),
					condition || !allowOptimization);
			XSPBeanScriptEvent beanScriptEvent31 = new XSPBeanScriptEvent();
			// Appends a status clause, then an activity clause picked from the timesheetType URL
			// parameter. Example: with submitted hours not counted and
			// timesheetType=allEntriesByIssue, the string gains " AND status='Approved'" and then
			// " and wtsactivitytype='issue' ". allEntriesByTask also accepts an empty
			// wtsactivitytype. Any other or missing value matches no case and adds no activity
			// clause.
			beanScriptEvent31
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\t//only display time entries that are Approved (or Approved+Submitted, depending on option)\r\n\tvar showApproved=\" AND \";\r\n\tif (com.soldanex.pe.timesheet.TimeSheetUtil.isComputeSubmittedHours(session, sessionData.siteId)){\r\n\t\tshowApproved +=\"(status='Approved' or status='Submitted')\";\r\n\t} else {\r\n\t\tshowApproved +=\"status='Approved'\";\r\n\t}\r\n\r\n\teval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery+=\\\"\"+showApproved+\"\\\"\");\r\n\tswitch(context.getUrlParameter(\"timesheetType\")){\r\n\t\tcase \"allEntriesByTask\": eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery += \\\" and (wtsactivitytype='task' OR wtsactivitytype='') \\\"\"); break;\r\n\t\tcase \"allEntriesByIssue\": eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery += \\\" and wtsactivitytype='issue' \\\"\"); break;\r\n\t\tcase \"allEntriesByOther\": eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery += \\\" and wtsactivitytype='other' \\\"\"); break;\r\n\t}\r\n}\r\n");
			beanScriptEvent31
					.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			result.addLocalBean(beanScriptEvent31);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds removefirstandcount, holding the handler that reacts when the project changes
		 * between requests.
		 */
		public XSPContainer buildXSPContainer_removefirstandcount(
				String idPrefix, boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"removefirstandcount",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_removefirstandcount),
					condition || !allowOptimization);
			XSPBeanScriptEvent beanScriptEvent32 = new XSPBeanScriptEvent();
			// When sessionData.previousProject is non-empty and differs from projectId, calls
			// removeUrlParametersIgnorePrefix("first"); in every case it then records the current
			// project. Example: previous "A" and current "B" triggers the call and stores "B", and
			// the next request with "B" removes nothing. When previous is null or "", the call is
			// skipped.
			beanScriptEvent32
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_util;\r\n\tif (sessionData.previousProject!= null && sessionData.previousProject != \"\" && sessionData.previousProject != sessionData.projectId){\r\n\t\tremoveUrlParametersIgnorePrefix(\"first\");\r\n\t}\r\n\tsessionData.previousProject = sessionData.projectId;\r\n}\r\n");
			beanScriptEvent32
					.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			result.addLocalBean(beanScriptEvent32);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds initializeStartDate, holding the handler that supplies a default start date.
		 */
		public XSPContainer buildXSPContainer_initializeStartDate(
				String idPrefix, boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"initializeStartDate",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_initializeStartDate),
					condition || !allowOptimization);
			XSPBeanScriptEvent beanScriptEvent33 = new XSPBeanScriptEvent();
			// Acts only when both /ROOT/TimeSheetByStartdate and /ROOT/TimeSheetByEndDate are
			// unset. It then looks up the project's weekfirstday, takes the date 14 days before
			// now, moves it with getFirstDayOfTheWeek and stores the result as the start date; the
			// end date stays unset. A request carrying either date leaves both untouched.
			beanScriptEvent33
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tif(parameters.getDateValue(\"/ROOT/TimeSheetByStartdate\")==null && parameters.getDateValue(\"/ROOT/TimeSheetByEndDate\")==null)\r\n\t{\r\n\t\timport pe_util;\r\n\t\tpageData.weekFirstDay = parseInt( session.getLookupValue( \"tg_pe_project\", \"projectweekfirstday\", sessionData.siteId +\"|\"+ sessionData.projectId, \"weekfirstday\" ) );\r\n\t\tvar d = addDays(new Date(),-14);\r\n\t\td = getFirstDayOfTheWeek(d, pageData.weekFirstDay );\r\n\t\tparameters.setDateValue(\"/ROOT/TimeSheetByStartdate\",d);\r\n\t}\r\n}\r\n");
			beanScriptEvent33
					.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			result.addLocalBean(beanScriptEvent33);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds dateAndResourceFilter. Its handler only resolves the project name.
		 */
		public XSPContainer buildXSPContainer_dateAndResourceFilter(
				String idPrefix, boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"dateAndResourceFilter",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_dateAndResourceFilter),
					condition || !allowOptimization);
			XSPBeanScriptEvent beanScriptEvent34 = new XSPBeanScriptEvent();
			// If sessionData.projectId is not the empty string, looks up the project by
			// "siteId|projectId" and stores its name in pageData.project. With an empty projectId,
			// pageData.project keeps its previous value.
			beanScriptEvent34
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\timport pe_util;\r\n\tvar projectname = sessionData.projectId;\r\n\t\r\n\tif(projectname != \"\") {\r\n\t\tpageData.project = session.getLookupValue(\"tg_pe_project\", \"allprojectsdescbyid\", sessionData.siteId + \"|\" + projectname, \"name\");\r\n\t}\r\n\t\r\n}\r\n");
			beanScriptEvent34
					.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			result.addLocalBean(beanScriptEvent34);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds form1 with a form bean and six children. proceedInnerTags_form1 fetches these
		 * same containers from the container map by id.
		 */
		public XSPContainer buildXSPContainer_form1(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"form1",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_form1),
					condition || !allowOptimization);
			XSPBeanForm beanForm35 = new XSPBeanForm();
			// Form bean with commit type 2 and document saving turned off, so submitting this form
			// does not save a document.
			beanForm35.setCommitOkType(2);
			beanForm35.setSaveDocument(false);
			result.addLocalBean(beanForm35);
			result.setSorted(true);
			result.loadBeanEventListeners();
			// Children are added in visual order: the filter area, the upper navigator, the view,
			// the lower navigator, the total label and the total value.
			XSPContainer container36 = buildXSPContainer_div1(idPrefix, false,
					true);
			result.addChild(container36);
			XSPContainer container41 = buildXSPContainer_xsp1(idPrefix, false,
					true);
			result.addChild(container41);
			XSPContainer container43 = buildXSPContainer_view1(idPrefix, false,
					true);
			result.addChild(container43);
			XSPContainer container45 = buildXSPContainer_xsp2(idPrefix, false,
					true);
			result.addChild(container45);
			XSPContainer container46 = buildXSPContainer_span4(idPrefix, false,
					true);
			result.addChild(container46);
			XSPContainer container47 = buildXSPContainer_durationTotal(
					idPrefix, false, true);
			result.addChild(container47);
			return result;
		}

		/**
		 * Builds div1, which carries a style attribute and holds the filter and search components.
		 */
		public XSPContainer buildXSPContainer_div1(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"div1",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_div1),
					condition || !allowOptimization);
			XSPBeanAttribute beanAttribute37 = new XSPBeanAttribute();
			beanAttribute37.setName("style");
			// The value is written as a quoted literal, the same form used for the id value on
			// durationTotal.
			beanAttribute37.setValue("\"padding-top:10px\"");
			result.addLocalBean(beanAttribute37);
			result.setSorted(true);
			result.loadBeanEventListeners();
			XSPContainer container38 = buildXSPContainer_filter1(idPrefix,
					false, true);
			result.addChild(container38);
			XSPContainer container39 = buildXSPContainer_xsp3(idPrefix, false,
					true);
			result.addChild(container39);
			return result;
		}

		/**
		 * Builds filter1. A beans-loaded handler prepares the project filter labels, and the
		 * filter component is configured with four selections.
		 */
		public XSPContainer buildXSPContainer_filter1(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"filter1",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_filter1),
					condition || !allowOptimization);
			XSPBeanScriptEvent beanScriptEvent40 = new XSPBeanScriptEvent();
			// Runs when beans are loaded and fills a Hashtable with labels 14 to 18 under the keys
			// allprojects, projectsincurrentplace, all, currentproject and None. fillProperties
			// below passes this table to fillProjectFilter, so these keys are what that function
			// receives.
			beanScriptEvent40
					.setEventFormula("function handleEvent(event : XEVBeansLoaded) {\r\n\tpageData.projectFilterStringsHashTable = new java.util.Hashtable();\r\n\tpageData.projectFilterStringsHashTable.put(\"allprojects\", _ti('50b6b490b8c09',14));\r\n\tpageData.projectFilterStringsHashTable.put(\"projectsincurrentplace\", _ti('50b6b490b8c09',15));\r\n\tpageData.projectFilterStringsHashTable.put(\"all\", _ti('50b6b490b8c09',16));\r\n\tpageData.projectFilterStringsHashTable.put(\"currentproject\", _ti('50b6b490b8c09',17));\r\n\tpageData.projectFilterStringsHashTable.put(\"None\", _ti('50b6b490b8c09',18));\r\n}\r\n");
			beanScriptEvent40
					.setEventName("com.norrivex.xsp.event.OnBeansLoadedEvent");
			result.addLocalBean(beanScriptEvent40);
			XSPBeanComponent beanComponent48 = new XSPBeanComponent();
			beanComponent48.setComponentName("TG_LWP_AjaxViewFilter20");
			// Fills selection 0 through fillProjectFilter and builds selection 1's entries. Entry
			// 0 is the "All " label with an empty value. It is followed by one entry per team
			// member from the "projectuser|usercn" lookup, sorted by sortArraySplit and split on
			// "|" into an encoded value and a display label. Example: two members produce entries
			// 0, 1 and 2, each with fieldName requesterdn.
			beanComponent48
					.setFreeFormula("function fillProperties(componentData) {\r\n\timport pe_util;\r\n\tfillProjectFilter(componentData, 0, pageData.projectFilterStringsHashTable);\r\n\t\r\n\tvar statuses = sortArraySplit(session.getLookupValues(\"tg_pe_project\", \"allusersbysiteidprojectidandteam\", sessionData.siteId+\"|\"+sessionData.projectId, \"projectuser|usercn\"), 1);\r\n\tvar allResourcesEntry = new Object();\r\n\tallResourcesEntry.fieldName = \"requesterdn\";\r\n\tallResourcesEntry.value = \"\";\r\n\tallResourcesEntry.label = _ti('50b6b490b8c09',0);\r\n\tcomponentData.selection[1].entry[0] = allResourcesEntry;\r\n\t\r\n\tfor (var i = 0 ; i < statuses.length; i++) {\r\n\t\tvar entry = new Object();\r\n\t\tentry.fieldName = \"requesterdn\";\r\n\t\tvar arr = @Explode(statuses[i], \"|\", 1);\r\n\t\tentry.value = StringUtil.encodeToJavaString(arr[0]);\r\n\t\tentry.label = arr[1];\r\n\t\tcomponentData.selection[1].entry[i+1] = entry;\r\n\t}\r\n}\r\n");
			RuntimeCollectionProperty collectionProperty49 = new RuntimeCollectionProperty(null);
			// Filter settings: it is tied to the view through the shared viewId, takes labels from
			// the selections, uses no leveling, and shows an apply button that applies the new
			// filter. The displayed and hidden callbacks are empty.
			RuntimeBooleanProperty booleanProperty50 = new RuntimeBooleanProperty(
					"useWithView", true);
			collectionProperty49.addChild(booleanProperty50);
			RuntimeStringProperty stringProperty51 = new RuntimeStringProperty(
					"viewId", "trackingtimeentriesactivities_");
			collectionProperty49.addChild(stringProperty51);
			RuntimeStringProperty stringProperty52 = new RuntimeStringProperty(
					"labelType", "specific");
			collectionProperty49.addChild(stringProperty52);
			RuntimeBooleanProperty booleanProperty53 = new RuntimeBooleanProperty(
					"supportLeveling", false);
			collectionProperty49.addChild(booleanProperty53);
			RuntimeStringProperty stringProperty54 = new RuntimeStringProperty(
					"initialLevel", "");
			collectionProperty49.addChild(stringProperty54);
			RuntimeBooleanProperty booleanProperty55 = new RuntimeBooleanProperty(
					"showApplyButton", true);
			collectionProperty49.addChild(booleanProperty55);
			RuntimeBooleanProperty booleanProperty56 = new RuntimeBooleanProperty(
					"applyNewFilter", true);
			collectionProperty49.addChild(booleanProperty56);
			RuntimeStringProperty stringProperty57 = new RuntimeStringProperty(
					"onFilterDisplayed", "");
			collectionProperty49.addChild(stringProperty57);
			RuntimeStringProperty stringProperty58 = new RuntimeStringProperty(
					"onFilterHidden", "");
			collectionProperty49.addChild(stringProperty58);
			RuntimeMultipleProperty multipleProperty59 = new RuntimeMultipleProperty(
					"selection");
			// Selection 0, Project: always shown, free text, no default. Its entry list starts
			// empty and is filled at run time by fillProjectFilter with index 0.
			RuntimeCollectionProperty collectionProperty63 = new RuntimeCollectionProperty(null);
			RuntimeFormulaProperty formulaProperty64 = new RuntimeFormulaProperty(
					"label", "_ti('50b6b490b8c09',1)+\":\";");
			collectionProperty63.addChild(formulaProperty64);
			RuntimeStringProperty stringProperty65 = new RuntimeStringProperty(
					"name", "Project");
			collectionProperty63.addChild(stringProperty65);
			RuntimeBooleanProperty booleanProperty66 = new RuntimeBooleanProperty(
					"showWhen", true);
			collectionProperty63.addChild(booleanProperty66);
			RuntimeStringProperty stringProperty67 = new RuntimeStringProperty(
					"filterType", "text");
			collectionProperty63.addChild(stringProperty67);
			RuntimeStringProperty stringProperty68 = new RuntimeStringProperty(
					"defaultValue", "");
			collectionProperty63.addChild(stringProperty68);
			RuntimeBooleanProperty booleanProperty69 = new RuntimeBooleanProperty(
					"masterSelection", false);
			collectionProperty63.addChild(booleanProperty69);
			RuntimeMultipleProperty multipleProperty70 = new RuntimeMultipleProperty(
					"entry");
			collectionProperty63.addChild(multipleProperty70);
			multipleProperty59.addValue(collectionProperty63);
			// Selection 1, Resource: it has an empty name and receives its entries, each with
			// fieldName requesterdn, from the fillProperties formula.
			RuntimeCollectionProperty collectionProperty60 = new RuntimeCollectionProperty(null);
			RuntimeFormulaProperty formulaProperty72 = new RuntimeFormulaProperty(
					"label", "_ti('50b6b490b8c09',2)+\":\"");
			collectionProperty60.addChild(formulaProperty72);
			RuntimeStringProperty stringProperty73 = new RuntimeStringProperty(
					"name", "");
			collectionProperty60.addChild(stringProperty73);
			// Shows the resource choice only outside global mode and outside a personal view.
			// pageData.isPersonalView is set by the setsubquery handler, so that handler has to
			// run before this test can see the current value.
			RuntimeFormulaProperty formulaProperty75 = new RuntimeFormulaProperty(
					"showWhen",
					"(sessionData.mode!=\"global\" && !pageData.isPersonalView)");
			collectionProperty60.addChild(formulaProperty75);
			RuntimeStringProperty stringProperty76 = new RuntimeStringProperty(
					"filterType", "text");
			collectionProperty60.addChild(stringProperty76);
			RuntimeStringProperty stringProperty77 = new RuntimeStringProperty(
					"defaultValue", "");
			collectionProperty60.addChild(stringProperty77);
			RuntimeBooleanProperty booleanProperty78 = new RuntimeBooleanProperty(
					"masterSelection", false);
			collectionProperty60.addChild(booleanProperty78);
			RuntimeMultipleProperty multipleProperty79 = new RuntimeMultipleProperty(
					"entry");
			collectionProperty60.addChild(multipleProperty79);
			multipleProperty59.addValue(collectionProperty60);
			// Selection 2, Start Date: a date filter on wtsstartdate with operation >=, which
			// keeps entries starting on or after the chosen date.
			RuntimeCollectionProperty collectionProperty61 = new RuntimeCollectionProperty(null);
			RuntimeFormulaProperty formulaProperty81 = new RuntimeFormulaProperty(
					"label", "_ti('50b6b490b8c09',3)+\":\"");
			collectionProperty61.addChild(formulaProperty81);
			RuntimeStringProperty stringProperty82 = new RuntimeStringProperty(
					"name", "wtsstartdate");
			collectionProperty61.addChild(stringProperty82);
			RuntimeBooleanProperty booleanProperty83 = new RuntimeBooleanProperty(
					"showWhen", true);
			collectionProperty61.addChild(booleanProperty83);
			RuntimeStringProperty stringProperty84 = new RuntimeStringProperty(
					"filterType", "date");
			collectionProperty61.addChild(stringProperty84);
			RuntimeStringProperty stringProperty85 = new RuntimeStringProperty(
					"dateFormat", "<date>");
			collectionProperty61.addChild(stringProperty85);
			RuntimeStringProperty stringProperty86 = new RuntimeStringProperty(
					"fieldName", "wtsstartdate");
			collectionProperty61.addChild(stringProperty86);
			RuntimeStringProperty stringProperty87 = new RuntimeStringProperty(
					"operation", ">=");
			collectionProperty61.addChild(stringProperty87);
			RuntimeStringProperty stringProperty88 = new RuntimeStringProperty(
					"defaultValue", "");
			collectionProperty61.addChild(stringProperty88);
			RuntimeBooleanProperty booleanProperty89 = new RuntimeBooleanProperty(
					"masterSelection", false);
			collectionProperty61.addChild(booleanProperty89);
			multipleProperty59.addValue(collectionProperty61);
			// Selection 3, End Date: it also compares wtsstartdate, using <=. Together with
			// selection 2 it bounds the entry's start date from both sides, keeping entries whose
			// start date lies between the two chosen dates inclusive.
			RuntimeCollectionProperty collectionProperty62 = new RuntimeCollectionProperty(null);
			RuntimeFormulaProperty formulaProperty91 = new RuntimeFormulaProperty(
					"label", "_ti('50b6b490b8c09',4)+\":\"");
			collectionProperty62.addChild(formulaProperty91);
			RuntimeStringProperty stringProperty92 = new RuntimeStringProperty(
					"name", "");
			collectionProperty62.addChild(stringProperty92);
			RuntimeBooleanProperty booleanProperty93 = new RuntimeBooleanProperty(
					"showWhen", true);
			collectionProperty62.addChild(booleanProperty93);
			RuntimeStringProperty stringProperty94 = new RuntimeStringProperty(
					"filterType", "date");
			collectionProperty62.addChild(stringProperty94);
			RuntimeStringProperty stringProperty95 = new RuntimeStringProperty(
					"dateFormat", "<date>");
			collectionProperty62.addChild(stringProperty95);
			RuntimeStringProperty stringProperty96 = new RuntimeStringProperty(
					"fieldName", "wtsstartdate");
			collectionProperty62.addChild(stringProperty96);
			RuntimeStringProperty stringProperty97 = new RuntimeStringProperty(
					"operation", "<=");
			collectionProperty62.addChild(stringProperty97);
			RuntimeStringProperty stringProperty98 = new RuntimeStringProperty(
					"defaultValue", "");
			collectionProperty62.addChild(stringProperty98);
			RuntimeBooleanProperty booleanProperty99 = new RuntimeBooleanProperty(
					"masterSelection", false);
			collectionProperty62.addChild(booleanProperty99);
			multipleProperty59.addValue(collectionProperty62);
			collectionProperty49.addChild(multipleProperty59);
			beanComponent48.setProperties(collectionProperty49);
			result.addLocalBean(beanComponent48);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds xsp3, the search component for the shared view id, with its width left empty.
		 */
		public XSPContainer buildXSPContainer_xsp3(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"xsp3",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_xsp3),
					condition || !allowOptimization);
			XSPBeanComponent beanComponent100 = new XSPBeanComponent();
			beanComponent100.setComponentName("TG_LWP_ajaxviewsearch20");
			beanComponent100
					.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty collectionProperty101 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty stringProperty102 = new RuntimeStringProperty(
					"viewId", "trackingtimeentriesactivities_");
			collectionProperty101.addChild(stringProperty102);
			RuntimeStringProperty stringProperty103 = new RuntimeStringProperty(
					"width", "");
			collectionProperty101.addChild(stringProperty103);
			beanComponent100.setProperties(collectionProperty101);
			result.addLocalBean(beanComponent100);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds xsp1, the navigator above the view. It points at currentDocument, shows all three
		 * sections and has export turned off; export is turned on for the view itself.
		 */
		public XSPContainer buildXSPContainer_xsp1(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"xsp1",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_xsp1),
					condition || !allowOptimization);
			XSPBeanComponent beanComponent104 = new XSPBeanComponent();
			beanComponent104.setComponentName("TG_LWP_AjaxViewNavigator20");
			beanComponent104
					.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty collectionProperty105 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty stringProperty106 = new RuntimeStringProperty(
					"view", "currentDocument");
			collectionProperty105.addChild(stringProperty106);
			RuntimeStringProperty stringProperty107 = new RuntimeStringProperty(
					"navigatorPart", "upperNavigator");
			collectionProperty105.addChild(stringProperty107);
			RuntimeBooleanProperty booleanProperty108 = new RuntimeBooleanProperty(
					"showNavigator", true);
			collectionProperty105.addChild(booleanProperty108);
			RuntimeStringProperty stringProperty109 = new RuntimeStringProperty(
					"viewId", "trackingtimeentriesactivities_");
			collectionProperty105.addChild(stringProperty109);
			RuntimeBooleanProperty booleanProperty110 = new RuntimeBooleanProperty(
					"enableExport", false);
			collectionProperty105.addChild(booleanProperty110);
			RuntimeBooleanProperty booleanProperty111 = new RuntimeBooleanProperty(
					"allowSelectionsAcrossPages", false);
			collectionProperty105.addChild(booleanProperty111);
			RuntimeBooleanProperty booleanProperty112 = new RuntimeBooleanProperty(
					"showLeftSection", true);
			collectionProperty105.addChild(booleanProperty112);
			RuntimeBooleanProperty booleanProperty113 = new RuntimeBooleanProperty(
					"showMiddleSection", true);
			collectionProperty105.addChild(booleanProperty113);
			RuntimeBooleanProperty booleanProperty114 = new RuntimeBooleanProperty(
					"showRightSection", true);
			collectionProperty105.addChild(booleanProperty114);
			beanComponent104.setProperties(collectionProperty105);
			result.addLocalBean(beanComponent104);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds view1, the table of time entries: a simple AJAX view over the tg_pe_timesheet
		 * database. Formulas compute its view name, subquery and total, and it has five columns.
		 */
		public XSPContainer buildXSPContainer_view1(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"view1",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_view1),
					condition || !allowOptimization);
			XSPBeanComponent beanComponent115 = new XSPBeanComponent();
			beanComponent115.setComponentName("TG_LWP_AjaxView20");
			beanComponent115
					.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty collectionProperty116 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty booleanProperty117 = new RuntimeBooleanProperty(
					"isRemoteView", false);
			collectionProperty116.addChild(booleanProperty117);
			RuntimeStringProperty stringProperty118 = new RuntimeStringProperty(
					"webServiceURL", "");
			collectionProperty116.addChild(stringProperty118);
			RuntimeStringProperty stringProperty119 = new RuntimeStringProperty(
					"ajaxViewType", "simple");
			collectionProperty116.addChild(stringProperty119);
			RuntimeStringProperty stringProperty120 = new RuntimeStringProperty(
					"database", "tg_pe_timesheet");
			collectionProperty116.addChild(stringProperty120);
			// Chooses the view from timesheetType: allEntriesByTask, allEntriesByIssue and
			// allEntriesByOther map to the task, issue and other title views respectively.
			RuntimeFormulaProperty formulaProperty121 = new RuntimeFormulaProperty(
					"view",
					"switch(context.getUrlParameter(\"timesheetType\")){\r\n\tcase \"allEntriesByTask\": return \"alltasktimeentriesbytitle\";\r\n\tcase \"allEntriesByIssue\": return \"allissuetimeentriesbytitle\";\r\n\tcase \"allEntriesByOther\": return \"allothertimeentriesbytitle\";\r\n}");
			collectionProperty116.addChild(formulaProperty121);
			RuntimeNumberProperty numberProperty122 = new RuntimeNumberProperty(
					"initialCount", 10.0);
			collectionProperty116.addChild(numberProperty122);
			// Reads back the string assembled by the setsubquery and specificSubQuery handlers by
			// evaluating "pageData." + prefix + "subquery". Those handlers sit earlier in the
			// body's render order than form1, which contains this view.
			RuntimeFormulaProperty formulaProperty123 = new RuntimeFormulaProperty(
					"subquery",
					"eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\")");
			collectionProperty116.addChild(formulaProperty123);
			RuntimeStringProperty stringProperty124 = new RuntimeStringProperty(
					"sortedBy", "");
			collectionProperty116.addChild(stringProperty124);
			RuntimeStringProperty stringProperty125 = new RuntimeStringProperty(
					"viewId", "trackingtimeentriesactivities_");
			collectionProperty116.addChild(stringProperty125);
			RuntimeStringProperty stringProperty126 = new RuntimeStringProperty(
					"initialViewDisplay", "detailed");
			collectionProperty116.addChild(stringProperty126);
			RuntimeStringProperty stringProperty127 = new RuntimeStringProperty(
					"initializationFunction", "");
			collectionProperty116.addChild(stringProperty127);
			// Returns server-side code as text. That code sums /ViewContent/Entry/duration, rounds
			// the sum to two decimals with Math.round(duration*100)/100, and returns it as
			// totalActivityDuration, formatted "#.##" in the user's locale. Example: a sum of
			// 7.456 becomes 745.6, rounds to 746 and gives 7.46, shown as "7.46" or "7,46"
			// depending on the locale.
			RuntimeFormulaProperty formulaProperty128 = new RuntimeFormulaProperty(
					"finalizeFunction",
					"var finalizeCode = \"var duration = currentDocument.getDoubleValue('sum(/ViewContent/Entry/duration)');\";\r\nfinalizeCode += \"duration = Math.round(duration*100)/100;\";\r\nfinalizeCode +=\"setReturnedParameters(\\\"totalActivityDuration\\\",I18n.toString(duration, \\\"#.##\\\", context.getLocale()));\";\r\nreturn finalizeCode;\r\n");
			collectionProperty116.addChild(formulaProperty128);
			// Client code run after the view loads. It reads totalActivityDuration for this view's
			// prefix, clears the element with id totalActivityDurationSpan and appends the value
			// as a text node, so the value goes in as text, not markup. That id is the one the
			// durationTotal container carries.
			RuntimeFormulaProperty formulaProperty129 = new RuntimeFormulaProperty(
					"finalizeClientFunction",
					"\"var totalActivityDuration = getReturnedParameters('\"+pageData.tg_lwp_uniqueprefix+\"',\\\"totalActivityDuration\\\");\"+\r\n\"document.getElementById(\\\"totalActivityDurationSpan\\\").innerHTML='';\"+\r\n\"document.getElementById(\\\"totalActivityDurationSpan\\\").appendChild(document.createTextNode(totalActivityDuration));\"\r\n\r\n");
			collectionProperty116.addChild(formulaProperty129);
			RuntimeStringProperty stringProperty130 = new RuntimeStringProperty(
					"onResizeView", "");
			collectionProperty116.addChild(stringProperty130);
			// Paging shows 10 rows initially and 10 page links per set. The skip formula and the
			// checkbox formula both return false, so no rows are skipped and no selection
			// checkboxes are shown.
			RuntimeNumberProperty numberProperty131 = new RuntimeNumberProperty(
					"pagesPerSet", 10.0);
			collectionProperty116.addChild(numberProperty131);
			RuntimeStringProperty stringProperty132 = new RuntimeStringProperty(
					"skipElementsWhen", "return false;");
			collectionProperty116.addChild(stringProperty132);
			RuntimeStringProperty stringProperty133 = new RuntimeStringProperty(
					"showSelectionCheckboxFormula", "return false;");
			collectionProperty116.addChild(stringProperty133);
			RuntimeBooleanProperty booleanProperty134 = new RuntimeBooleanProperty(
					"allowSelectionsAcrossPages", false);
			collectionProperty116.addChild(booleanProperty134);
			RuntimeStringProperty stringProperty135 = new RuntimeStringProperty(
					"selectionType", "checkbox");
			collectionProperty116.addChild(stringProperty135);
			RuntimeStringProperty stringProperty136 = new RuntimeStringProperty(
					"valueWhenCheckedFormula", "");
			collectionProperty116.addChild(stringProperty136);
			RuntimeBooleanProperty booleanProperty137 = new RuntimeBooleanProperty(
					"appendEmptyRows", false);
			collectionProperty116.addChild(booleanProperty137);
			RuntimeBooleanProperty booleanProperty138 = new RuntimeBooleanProperty(
					"showTableBorder", true);
			collectionProperty116.addChild(booleanProperty138);
			RuntimeStringProperty stringProperty139 = new RuntimeStringProperty(
					"markedColorFormula", "");
			collectionProperty116.addChild(stringProperty139);
			RuntimeStringProperty stringProperty140 = new RuntimeStringProperty(
					"disableBoldFormula", "");
			collectionProperty116.addChild(stringProperty140);
			RuntimeBooleanProperty booleanProperty141 = new RuntimeBooleanProperty(
					"pushColumnsLeft", false);
			collectionProperty116.addChild(booleanProperty141);
			RuntimeBooleanProperty booleanProperty142 = new RuntimeBooleanProperty(
					"enableExport", true);
			collectionProperty116.addChild(booleanProperty142);
			RuntimeBooleanProperty booleanProperty143 = new RuntimeBooleanProperty(
					"enableAlternativeRowHighlight", false);
			collectionProperty116.addChild(booleanProperty143);
			RuntimeBooleanProperty booleanProperty144 = new RuntimeBooleanProperty(
					"openDocument", false);
			collectionProperty116.addChild(booleanProperty144);
			RuntimeBooleanProperty booleanProperty145 = new RuntimeBooleanProperty(
					"evalLinkPerRow", false);
			collectionProperty116.addChild(booleanProperty145);
			RuntimeStringProperty stringProperty146 = new RuntimeStringProperty(
					"openIn", "otherpage");
			collectionProperty116.addChild(stringProperty146);
			RuntimeFilePathProperty filePathProperty147 = new RuntimeFilePathProperty();
			filePathProperty147.setName("href");
			collectionProperty116.addChild(filePathProperty147);
			RuntimeBooleanProperty booleanProperty148 = new RuntimeBooleanProperty(
					"openInRecipientPortlet", false);
			collectionProperty116.addChild(booleanProperty148);
			RuntimeStringProperty stringProperty149 = new RuntimeStringProperty(
					"windowState", "NORMAL");
			collectionProperty116.addChild(stringProperty149);
			RuntimeBooleanProperty booleanProperty150 = new RuntimeBooleanProperty(
					"autoEdit", true);
			collectionProperty116.addChild(booleanProperty150);
			RuntimeBooleanProperty booleanProperty151 = new RuntimeBooleanProperty(
					"showDetails", false);
			collectionProperty116.addChild(booleanProperty151);
			RuntimeBooleanProperty booleanProperty152 = new RuntimeBooleanProperty(
					"addActionsComponent", false);
			collectionProperty116.addChild(booleanProperty152);
			RuntimeBooleanProperty booleanProperty153 = new RuntimeBooleanProperty(
					"addExpandAction", false);
			collectionProperty116.addChild(booleanProperty153);
			RuntimeStringProperty stringProperty154 = new RuntimeStringProperty(
					"pageHrefFormula", "");
			collectionProperty116.addChild(stringProperty154);
			RuntimeMultipleProperty multipleProperty155 = new RuntimeMultipleProperty(
					"urlParameters");
			collectionProperty116.addChild(multipleProperty155);
			RuntimeNullProperty nullProperty156 = new RuntimeNullProperty();
			nullProperty156.setName("onClick");
			collectionProperty116.addChild(nullProperty156);
			RuntimeStringProperty stringProperty157 = new RuntimeStringProperty(
					"clientScript", "");
			collectionProperty116.addChild(stringProperty157);
			RuntimeBooleanProperty booleanProperty158 = new RuntimeBooleanProperty(
					"performClientScriptOnly", false);
			collectionProperty116.addChild(booleanProperty158);
			RuntimeMultipleProperty multipleProperty159 = new RuntimeMultipleProperty(
					"onClickData");
			collectionProperty116.addChild(multipleProperty159);
			// Five columns in display order: title, date, resource, hours and project. All of them
			// come from the view and are sortable and exportable.
			RuntimeMultipleProperty multipleProperty160 = new RuntimeMultipleProperty(
					"columns");
			RuntimeCollectionProperty collectionProperty163 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty booleanProperty165 = new RuntimeBooleanProperty(
					"hide", false);
			collectionProperty163.addChild(booleanProperty165);
			// Header text follows the activity type, using labels 6, 7 or 8 for the task, issue
			// and other views.
			RuntimeFormulaProperty formulaProperty166 = new RuntimeFormulaProperty(
					"label",
					"switch(context.getUrlParameter(\"timesheetType\")){\r\n\tcase \"allEntriesByTask\": return _ti('50b6b490b8c09',6);\r\n\tcase \"allEntriesByIssue\": return _ti('50b6b490b8c09',7);\r\n\tcase \"allEntriesByOther\": return _ti('50b6b490b8c09',8);\r\n}");
			collectionProperty163.addChild(formulaProperty166);
			RuntimeBooleanProperty booleanProperty167 = new RuntimeBooleanProperty(
					"hideInSummarized", true);
			collectionProperty163.addChild(booleanProperty167);
			RuntimeStringProperty stringProperty168 = new RuntimeStringProperty(
					"source", "columnfromview");
			collectionProperty163.addChild(stringProperty168);
			RuntimeStringProperty stringProperty169 = new RuntimeStringProperty(
					"position", "uppersection");
			collectionProperty163.addChild(stringProperty169);
			RuntimeStringProperty stringProperty170 = new RuntimeStringProperty(
					"format", "standard");
			collectionProperty163.addChild(stringProperty170);
			RuntimeStringProperty stringProperty171 = new RuntimeStringProperty(
					"name", "title");
			collectionProperty163.addChild(stringProperty171);
			RuntimeStringProperty stringProperty172 = new RuntimeStringProperty(
					"width", "");
			collectionProperty163.addChild(stringProperty172);
			RuntimeBooleanProperty booleanProperty173 = new RuntimeBooleanProperty(
					"expandLevelOnColumn", false);
			collectionProperty163.addChild(booleanProperty173);
			RuntimeBooleanProperty booleanProperty174 = new RuntimeBooleanProperty(
					"headerNoWrap", true);
			collectionProperty163.addChild(booleanProperty174);
			RuntimeStringProperty stringProperty175 = new RuntimeStringProperty(
					"headeralignment", "left");
			collectionProperty163.addChild(stringProperty175);
			RuntimeBooleanProperty booleanProperty176 = new RuntimeBooleanProperty(
					"dataNoWrap", false);
			collectionProperty163.addChild(booleanProperty176);
			RuntimeStringProperty stringProperty177 = new RuntimeStringProperty(
					"dataAlignment", "left");
			collectionProperty163.addChild(stringProperty177);
			RuntimeStringProperty stringProperty178 = new RuntimeStringProperty(
					"dataType", "string");
			collectionProperty163.addChild(stringProperty178);
			RuntimeBooleanProperty booleanProperty179 = new RuntimeBooleanProperty(
					"autoTruncate", false);
			collectionProperty163.addChild(booleanProperty179);
			RuntimeStringProperty stringProperty180 = new RuntimeStringProperty(
					"indentationStringFormula", "");
			collectionProperty163.addChild(stringProperty180);
			RuntimeBooleanProperty booleanProperty181 = new RuntimeBooleanProperty(
					"allowSorting", true);
			collectionProperty163.addChild(booleanProperty181);
			RuntimeStringProperty stringProperty182 = new RuntimeStringProperty(
					"sortOnColumn", "");
			collectionProperty163.addChild(stringProperty182);
			RuntimeStringProperty stringProperty183 = new RuntimeStringProperty(
					"stringDisplayFormat", "");
			collectionProperty163.addChild(stringProperty183);
			RuntimeBooleanProperty booleanProperty184 = new RuntimeBooleanProperty(
					"exportable", true);
			collectionProperty163.addChild(booleanProperty184);
			RuntimeBooleanProperty booleanProperty185 = new RuntimeBooleanProperty(
					"displayLabel", true);
			collectionProperty163.addChild(booleanProperty185);
			RuntimeStringProperty stringProperty186 = new RuntimeStringProperty(
					"clientScript", "");
			collectionProperty163.addChild(stringProperty186);
			RuntimeStringProperty stringProperty187 = new RuntimeStringProperty(
					"onHover", "");
			collectionProperty163.addChild(stringProperty187);
			multipleProperty160.addValue(collectionProperty163);
			RuntimeCollectionProperty collectionProperty164 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty booleanProperty189 = new RuntimeBooleanProperty(
					"hide", false);
			collectionProperty164.addChild(booleanProperty189);
			RuntimeFormulaProperty formulaProperty190 = new RuntimeFormulaProperty(
					"label", "_ti('50b6b490b8c09',9)");
			collectionProperty164.addChild(formulaProperty190);
			RuntimeBooleanProperty booleanProperty191 = new RuntimeBooleanProperty(
					"hideInSummarized", true);
			collectionProperty164.addChild(booleanProperty191);
			RuntimeStringProperty stringProperty192 = new RuntimeStringProperty(
					"source", "columnfromview");
			collectionProperty164.addChild(stringProperty192);
			RuntimeStringProperty stringProperty193 = new RuntimeStringProperty(
					"position", "uppersection");
			collectionProperty164.addChild(stringProperty193);
			RuntimeStringProperty stringProperty194 = new RuntimeStringProperty(
					"format", "standard");
			collectionProperty164.addChild(stringProperty194);
			// Date column on startdate, 75 wide and centered. It is shown as a date without
			// conversion to the user's time zone and sorts on startdate.
			RuntimeStringProperty stringProperty195 = new RuntimeStringProperty(
					"name", "startdate");
			collectionProperty164.addChild(stringProperty195);
			RuntimeStringProperty stringProperty196 = new RuntimeStringProperty(
					"width", "75");
			collectionProperty164.addChild(stringProperty196);
			RuntimeBooleanProperty booleanProperty197 = new RuntimeBooleanProperty(
					"expandLevelOnColumn", false);
			collectionProperty164.addChild(booleanProperty197);
			RuntimeBooleanProperty booleanProperty198 = new RuntimeBooleanProperty(
					"headerNoWrap", true);
			collectionProperty164.addChild(booleanProperty198);
			RuntimeStringProperty stringProperty199 = new RuntimeStringProperty(
					"headeralignment", "center");
			collectionProperty164.addChild(stringProperty199);
			RuntimeBooleanProperty booleanProperty200 = new RuntimeBooleanProperty(
					"dataNoWrap", true);
			collectionProperty164.addChild(booleanProperty200);
			RuntimeStringProperty stringProperty201 = new RuntimeStringProperty(
					"dataAlignment", "center");
			collectionProperty164.addChild(stringProperty201);
			RuntimeStringProperty stringProperty202 = new RuntimeStringProperty(
					"dataType", "dateandtime");
			collectionProperty164.addChild(stringProperty202);
			RuntimeStringProperty stringProperty203 = new RuntimeStringProperty(
					"indentationStringFormula", "");
			collectionProperty164.addChild(stringProperty203);
			RuntimeBooleanProperty booleanProperty204 = new RuntimeBooleanProperty(
					"allowSorting", true);
			collectionProperty164.addChild(booleanProperty204);
			RuntimeStringProperty stringProperty205 = new RuntimeStringProperty(
					"sortOnColumn", "startdate");
			collectionProperty164.addChild(stringProperty205);
			RuntimeStringProperty stringProperty206 = new RuntimeStringProperty(
					"dateDisplayFormat", "date");
			collectionProperty164.addChild(stringProperty206);
			RuntimeBooleanProperty booleanProperty207 = new RuntimeBooleanProperty(
					"convertToUserTimeZone", false);
			collectionProperty164.addChild(booleanProperty207);
			RuntimeBooleanProperty booleanProperty208 = new RuntimeBooleanProperty(
					"exportable", true);
			collectionProperty164.addChild(booleanProperty208);
			RuntimeBooleanProperty booleanProperty209 = new RuntimeBooleanProperty(
					"displayLabel", true);
			collectionProperty164.addChild(booleanProperty209);
			RuntimeStringProperty stringProperty210 = new RuntimeStringProperty(
					"clientScript", "");
			collectionProperty164.addChild(stringProperty210);
			RuntimeStringProperty stringProperty211 = new RuntimeStringProperty(
					"onHover", "");
			collectionProperty164.addChild(stringProperty211);
			multipleProperty160.addValue(collectionProperty164);
			RuntimeCollectionProperty collectionProperty174 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty booleanProperty213 = new RuntimeBooleanProperty(
					"hide", false);
			collectionProperty174.addChild(booleanProperty213);
			RuntimeFormulaProperty formulaProperty214 = new RuntimeFormulaProperty(
					"label", "_ti('50b6b490b8c09',2)");
			collectionProperty174.addChild(formulaProperty214);
			RuntimeBooleanProperty booleanProperty215 = new RuntimeBooleanProperty(
					"hideInSummarized", true);
			collectionProperty174.addChild(booleanProperty215);
			RuntimeStringProperty stringProperty216 = new RuntimeStringProperty(
					"source", "columnfromview");
			collectionProperty174.addChild(stringProperty216);
			RuntimeStringProperty stringProperty217 = new RuntimeStringProperty(
					"position", "uppersection");
			collectionProperty174.addChild(stringProperty217);
			RuntimeStringProperty stringProperty218 = new RuntimeStringProperty(
					"format", "standard");
			collectionProperty174.addChild(stringProperty218);
			RuntimeStringProperty stringProperty219 = new RuntimeStringProperty(
					"name", "resourcecn");
			collectionProperty174.addChild(stringProperty219);
			RuntimeStringProperty stringProperty220 = new RuntimeStringProperty(
					"width", "");
			collectionProperty174.addChild(stringProperty220);
			RuntimeBooleanProperty booleanProperty221 = new RuntimeBooleanProperty(
					"expandLevelOnColumn", false);
			collectionProperty174.addChild(booleanProperty221);
			RuntimeBooleanProperty booleanProperty222 = new RuntimeBooleanProperty(
					"headerNoWrap", true);
			collectionProperty174.addChild(booleanProperty222);
			RuntimeStringProperty stringProperty223 = new RuntimeStringProperty(
					"headeralignment", "left");
			collectionProperty174.addChild(stringProperty223);
			RuntimeBooleanProperty booleanProperty224 = new RuntimeBooleanProperty(
					"dataNoWrap", true);
			collectionProperty174.addChild(booleanProperty224);
			RuntimeStringProperty stringProperty225 = new RuntimeStringProperty(
					"dataAlignment", "left");
			collectionProperty174.addChild(stringProperty225);
			RuntimeStringProperty stringProperty226 = new RuntimeStringProperty(
					"dataType", "person");
			collectionProperty174.addChild(stringProperty226);
			RuntimeStringProperty stringProperty227 = new RuntimeStringProperty(
					"indentationStringFormula", "");
			collectionProperty174.addChild(stringProperty227);
			RuntimeBooleanProperty booleanProperty228 = new RuntimeBooleanProperty(
					"allowSorting", true);
			collectionProperty174.addChild(booleanProperty228);
			RuntimeStringProperty stringProperty229 = new RuntimeStringProperty(
					"sortOnColumn", "resourcecn");
			collectionProperty174.addChild(stringProperty229);
			RuntimeStringProperty stringProperty230 = new RuntimeStringProperty(
					"personAttribute", "name");
			collectionProperty174.addChild(stringProperty230);
			// Resource column: resourcecn has the person data type, showing the name attribute and
			// taking the person's DN from the projectuser column.
			RuntimeStringProperty stringProperty231 = new RuntimeStringProperty(
					"personDNColumn", "projectuser");
			collectionProperty174.addChild(stringProperty231);
			RuntimeBooleanProperty booleanProperty232 = new RuntimeBooleanProperty(
					"exportable", true);
			collectionProperty174.addChild(booleanProperty232);
			RuntimeBooleanProperty booleanProperty233 = new RuntimeBooleanProperty(
					"displayLabel", true);
			collectionProperty174.addChild(booleanProperty233);
			RuntimeStringProperty stringProperty234 = new RuntimeStringProperty(
					"clientScript", "");
			collectionProperty174.addChild(stringProperty234);
			RuntimeStringProperty stringProperty235 = new RuntimeStringProperty(
					"onHover", "");
			collectionProperty174.addChild(stringProperty235);
			multipleProperty160.addValue(collectionProperty174);
			RuntimeCollectionProperty collectionProperty176 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty booleanProperty237 = new RuntimeBooleanProperty(
					"hide", false);
			collectionProperty176.addChild(booleanProperty237);
			RuntimeFormulaProperty formulaProperty238 = new RuntimeFormulaProperty(
					"label", "_ti('50b6b490b8c09',10)");
			collectionProperty176.addChild(formulaProperty238);
			RuntimeBooleanProperty booleanProperty239 = new RuntimeBooleanProperty(
					"hideInSummarized", true);
			collectionProperty176.addChild(booleanProperty239);
			RuntimeStringProperty stringProperty240 = new RuntimeStringProperty(
					"source", "columnfromview");
			collectionProperty176.addChild(stringProperty240);
			RuntimeStringProperty stringProperty241 = new RuntimeStringProperty(
					"position", "uppersection");
			collectionProperty176.addChild(stringProperty241);
			RuntimeStringProperty stringProperty242 = new RuntimeStringProperty(
					"format", "standard");
			collectionProperty176.addChild(stringProperty242);
			RuntimeStringProperty stringProperty243 = new RuntimeStringProperty(
					"name", "duration");
			collectionProperty176.addChild(stringProperty243);
			RuntimeStringProperty stringProperty244 = new RuntimeStringProperty(
					"width", "75");
			collectionProperty176.addChild(stringProperty244);
			RuntimeBooleanProperty booleanProperty245 = new RuntimeBooleanProperty(
					"expandLevelOnColumn", false);
			collectionProperty176.addChild(booleanProperty245);
			RuntimeBooleanProperty booleanProperty246 = new RuntimeBooleanProperty(
					"headerNoWrap", true);
			collectionProperty176.addChild(booleanProperty246);
			RuntimeStringProperty stringProperty247 = new RuntimeStringProperty(
					"headeralignment", "center");
			collectionProperty176.addChild(stringProperty247);
			RuntimeBooleanProperty booleanProperty248 = new RuntimeBooleanProperty(
					"dataNoWrap", true);
			collectionProperty176.addChild(booleanProperty248);
			RuntimeStringProperty stringProperty249 = new RuntimeStringProperty(
					"dataAlignment", "center");
			collectionProperty176.addChild(stringProperty249);
			RuntimeStringProperty stringProperty250 = new RuntimeStringProperty(
					"dataType", "decimal");
			collectionProperty176.addChild(stringProperty250);
			RuntimeStringProperty stringProperty251 = new RuntimeStringProperty(
					"indentationStringFormula", "");
			collectionProperty176.addChild(stringProperty251);
			RuntimeBooleanProperty booleanProperty252 = new RuntimeBooleanProperty(
					"allowSorting", true);
			collectionProperty176.addChild(booleanProperty252);
			RuntimeStringProperty stringProperty253 = new RuntimeStringProperty(
					"sortOnColumn", "duration");
			collectionProperty176.addChild(stringProperty253);
			// Decimal pattern with a negative subpattern: 1234.5 shows as "1,234.50" and -2 as
			// "(2.00)", both rounded to two places like the total.
			RuntimeStringProperty stringProperty254 = new RuntimeStringProperty(
					"decimalDisplayFormat", "#,##0.00;(#,##0.00)");
			collectionProperty176.addChild(stringProperty254);
			RuntimeBooleanProperty booleanProperty255 = new RuntimeBooleanProperty(
					"exportable", true);
			collectionProperty176.addChild(booleanProperty255);
			RuntimeBooleanProperty booleanProperty256 = new RuntimeBooleanProperty(
					"displayLabel", true);
			collectionProperty176.addChild(booleanProperty256);
			RuntimeStringProperty stringProperty257 = new RuntimeStringProperty(
					"clientScript", "");
			collectionProperty176.addChild(stringProperty257);
			RuntimeStringProperty stringProperty258 = new RuntimeStringProperty(
					"onHover", "");
			collectionProperty176.addChild(stringProperty258);
			multipleProperty160.addValue(collectionProperty176);
			RuntimeCollectionProperty collectionProperty178 = new RuntimeCollectionProperty(null);
			RuntimeBooleanProperty booleanProperty260 = new RuntimeBooleanProperty(
					"hide", false);
			collectionProperty178.addChild(booleanProperty260);
			RuntimeFormulaProperty formulaProperty261 = new RuntimeFormulaProperty(
					"label", "_ti('50b6b490b8c09',1);");
			collectionProperty178.addChild(formulaProperty261);
			RuntimeBooleanProperty booleanProperty262 = new RuntimeBooleanProperty(
					"hideInSummarized", true);
			collectionProperty178.addChild(booleanProperty262);
			RuntimeStringProperty stringProperty263 = new RuntimeStringProperty(
					"source", "columnfromview");
			collectionProperty178.addChild(stringProperty263);
			RuntimeStringProperty stringProperty264 = new RuntimeStringProperty(
					"position", "uppersection");
			collectionProperty178.addChild(stringProperty264);
			RuntimeStringProperty stringProperty265 = new RuntimeStringProperty(
					"format", "standard");
			collectionProperty178.addChild(stringProperty265);
			// Project column on projectname, labelled with translation 1. Like the title column,
			// it leaves sortOnColumn empty.
			RuntimeStringProperty stringProperty266 = new RuntimeStringProperty(
					"name", "projectname");
			collectionProperty178.addChild(stringProperty266);
			RuntimeStringProperty stringProperty267 = new RuntimeStringProperty(
					"width", "");
			collectionProperty178.addChild(stringProperty267);
			RuntimeBooleanProperty booleanProperty268 = new RuntimeBooleanProperty(
					"expandLevelOnColumn", false);
			collectionProperty178.addChild(booleanProperty268);
			RuntimeBooleanProperty booleanProperty269 = new RuntimeBooleanProperty(
					"headerNoWrap", true);
			collectionProperty178.addChild(booleanProperty269);
			RuntimeStringProperty stringProperty270 = new RuntimeStringProperty(
					"headeralignment", "left");
			collectionProperty178.addChild(stringProperty270);
			RuntimeBooleanProperty booleanProperty271 = new RuntimeBooleanProperty(
					"dataNoWrap", true);
			collectionProperty178.addChild(booleanProperty271);
			RuntimeStringProperty stringProperty272 = new RuntimeStringProperty(
					"dataAlignment", "left");
			collectionProperty178.addChild(stringProperty272);
			RuntimeStringProperty stringProperty273 = new RuntimeStringProperty(
					"dataType", "string");
			collectionProperty178.addChild(stringProperty273);
			RuntimeBooleanProperty booleanProperty274 = new RuntimeBooleanProperty(
					"autoTruncate", false);
			collectionProperty178.addChild(booleanProperty274);
			RuntimeStringProperty stringProperty275 = new RuntimeStringProperty(
					"indentationStringFormula", "");
			collectionProperty178.addChild(stringProperty275);
			RuntimeBooleanProperty booleanProperty276 = new RuntimeBooleanProperty(
					"allowSorting", true);
			collectionProperty178.addChild(booleanProperty276);
			RuntimeStringProperty stringProperty277 = new RuntimeStringProperty(
					"sortOnColumn", "");
			collectionProperty178.addChild(stringProperty277);
			RuntimeStringProperty stringProperty278 = new RuntimeStringProperty(
					"stringDisplayFormat", "");
			collectionProperty178.addChild(stringProperty278);
			RuntimeBooleanProperty booleanProperty279 = new RuntimeBooleanProperty(
					"exportable", true);
			collectionProperty178.addChild(booleanProperty279);
			RuntimeBooleanProperty booleanProperty280 = new RuntimeBooleanProperty(
					"displayLabel", true);
			collectionProperty178.addChild(booleanProperty280);
			RuntimeStringProperty stringProperty281 = new RuntimeStringProperty(
					"clientScript", "");
			collectionProperty178.addChild(stringProperty281);
			RuntimeStringProperty stringProperty282 = new RuntimeStringProperty(
					"onHover", "");
			collectionProperty178.addChild(stringProperty282);
			multipleProperty160.addValue(collectionProperty178);
			collectionProperty116.addChild(multipleProperty160);
			beanComponent115.setProperties(collectionProperty116);
			result.addLocalBean(beanComponent115);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds xsp2, the navigator below the view. It is configured like xsp1 except that
		 * navigatorPart is lowerNavigator.
		 */
		public XSPContainer buildXSPContainer_xsp2(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"xsp2",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_xsp2),
					condition || !allowOptimization);
			XSPBeanComponent beanComponent283 = new XSPBeanComponent();
			beanComponent283.setComponentName("TG_LWP_AjaxViewNavigator20");
			beanComponent283
					.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty collectionProperty284 = new RuntimeCollectionProperty(null);
			RuntimeStringProperty stringProperty285 = new RuntimeStringProperty(
					"view", "currentDocument");
			collectionProperty284.addChild(stringProperty285);
			RuntimeStringProperty stringProperty286 = new RuntimeStringProperty(
					"navigatorPart", "lowerNavigator");
			collectionProperty284.addChild(stringProperty286);
			RuntimeBooleanProperty booleanProperty287 = new RuntimeBooleanProperty(
					"showNavigator", true);
			collectionProperty284.addChild(booleanProperty287);
			RuntimeStringProperty stringProperty288 = new RuntimeStringProperty(
					"viewId", "trackingtimeentriesactivities_");
			collectionProperty284.addChild(stringProperty288);
			RuntimeBooleanProperty booleanProperty289 = new RuntimeBooleanProperty(
					"enableExport", false);
			collectionProperty284.addChild(booleanProperty289);
			RuntimeBooleanProperty booleanProperty290 = new RuntimeBooleanProperty(
					"allowSelectionsAcrossPages", false);
			collectionProperty284.addChild(booleanProperty290);
			RuntimeBooleanProperty booleanProperty291 = new RuntimeBooleanProperty(
					"showLeftSection", true);
			collectionProperty284.addChild(booleanProperty291);
			RuntimeBooleanProperty booleanProperty292 = new RuntimeBooleanProperty(
					"showMiddleSection", true);
			collectionProperty284.addChild(booleanProperty292);
			RuntimeBooleanProperty booleanProperty293 = new RuntimeBooleanProperty(
					"showRightSection", true);
			collectionProperty284.addChild(booleanProperty293);
			beanComponent283.setProperties(collectionProperty284);
			result.addLocalBean(beanComponent283);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds span4, the label shown before the total hours value.
		 */
		public XSPContainer buildXSPContainer_span4(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"span4",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_span4),
					condition || !allowOptimization);
			XSPBeanFormulaTagContent beanFormulaTagContent294 = new XSPBeanFormulaTagContent();
			beanFormulaTagContent294.setContentFormula("_ti('50b6b490b8c09',5)+\":\"");
			// Content formula giving translation 5 followed by a colon, for example "TOTAL
			// HOURS:", with content replace-tag turned on for this bean.
			beanFormulaTagContent294.setContentReplaceTag(true);
			result.addLocalBean(beanFormulaTagContent294);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * Builds durationTotal, the span that the view's client finalize code writes the total
		 * into.
		 */
		public XSPContainer buildXSPContainer_durationTotal(String idPrefix,
				boolean allowOptimization, boolean condition) {
			XSPContainer result = initXSPTagContainer(
					"durationTotal",
					idPrefix,
					new SwitchElementBuilder(idPrefix, SwitchElementBuilder.BUILD_durationTotal),
					condition || !allowOptimization);
			XSPBeanAttribute beanAttribute296 = new XSPBeanAttribute();
			beanAttribute296.setName("id");
			// Must stay equal to the id used in the view's finalizeClientFunction. If the two
			// differ, getElementById finds no element and the total is not written.
			beanAttribute296.setValue("\"totalActivityDurationSpan\"");
			result.addLocalBean(beanAttribute296);
			result.setSorted(true);
			result.loadBeanEventListeners();
			return result;
		}

		/**
		 * The page container produces no element of its own; its children are rendered directly
		 * into the parent element passed in.
		 */
		public Element proceedElement_XSPPageContainer0(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return null;
		}

		public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			// Container lookups key on the id prefix plus the tag id, or on the bare id when there
			// is no prefix: prefix "p_" looks up "p_html1". Every proceedInnerTags method below
			// uses the same scheme.
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "html1" : parentId + "html1"),
					doc, parentElement);
			return;
		}

		/**
		 * Creates the html element with an id that appendLoopSuffix builds from the prefix and
		 * "html1".
		 */
		public Element proceedElement_html1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("html");
			UnverifiedFactory
					.addAttribute(result, "id",
							event.appendLoopSuffix(parentId, "html1"));
			// Installs the element as document root only if there is none yet, matching the
			// rootless document created in the constructor. A second html1 render leaves the
			// existing root in place.
			if (JDom.rootElement(doc) == null) {
				doc.setRootElement(result);
			}
			return result;
		}

		public void proceedInnerTags_html1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			// The CRLF text nodes reproduce line breaks between tags and carry no content.
			UnverifiedFactory.addContent(parentElement, "\r\n");
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "head1" : parentId + "head1"),
					doc, parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n");
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "body" : parentId + "body"),
					doc, parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n");
			return;
		}

		/**
		 * Creates the head element. html1, head1, specificSubQuery and form1 use a lowercase id
		 * attribute name, while the other elements use "ID".
		 */
		public Element proceedElement_head1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("head");
			UnverifiedFactory
					.addAttribute(result, "id",
							event.appendLoopSuffix(parentId, "head1"));
			return result;
		}

		public void proceedInnerTags_head1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			UnverifiedFactory.addContent(parentElement, "\r\n");
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "title1" : parentId + "title1"),
					doc, parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n");
			return;
		}

		public Element proceedElement_title1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("title");
			UnverifiedFactory
					.addAttribute(result, "ID",
							event.appendLoopSuffix(parentId, "title1"));
			return result;
		}

		/**
		 * Adds nothing, because the title text comes only from the formula bean on title1.
		 */
		public void proceedInnerTags_title1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return;
		}

		/**
		 * Body element with zero margins and an id from appendLoopSuffix.
		 */
		public Element proceedElement_body(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("body");
			UnverifiedFactory.addAttribute(result, "marginwidth", "0");
			UnverifiedFactory.addAttribute(result, "marginheight", "0");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "body"));
			return result;
		}

		/**
		 * Renders the six script and component holders in order, then form1 inside an extra xsp
		 * element. This order decides when each holder's before-inner-tags handler runs relative
		 * to the others and to the view.
		 */
		public void proceedInnerTags_body(MainHtmlEvent event, String parentId,
				Document doc, Element parentElement, XSPContainer container) {
			UnverifiedFactory.addContent(parentElement, "\r\n");
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "viewid" : parentId + "viewid"),
					doc, parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n");
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "setsubquery" : parentId
									+ "setsubquery"), doc, parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n");
			container.rethrowMainHtmlEvent(event,
					getContainerMap()
							.get(parentId == null ? "specificSubQuery"
									: parentId + "specificSubQuery"), doc,
					parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n");
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "removefirstandcount" : parentId
									+ "removefirstandcount"), doc, parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n");
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "initializeStartDate" : parentId
									+ "initializeStartDate"), doc,
					parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n");
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "dateAndResourceFilter"
									: parentId + "dateAndResourceFilter"),
					doc, parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n");
			// An xsp element with id viewbean, created directly here rather than through a
			// container. form1 is rendered inside it, not directly in the body.
			Element viewBeanElement48 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(viewBeanElement48, "ID",
					event.appendLoopSuffix(parentId, "viewbean"));
			UnverifiedFactory.addContent(parentElement, viewBeanElement48);
			UnverifiedFactory.addContent(viewBeanElement48, "\r\n");
			container
					.rethrowMainHtmlEvent(
							event,
							getContainerMap().get(
									parentId == null ? "form1" : parentId
											+ "form1"), doc, viewBeanElement48);
			UnverifiedFactory.addContent(viewBeanElement48, "\r\n");
			UnverifiedFactory.addContent(parentElement, "\r\n");
			return;
		}

		/**
		 * Placeholder xsp element for the viewid component. The holders for setsubquery,
		 * specificSubQuery, removefirstandcount, initializeStartDate, dateAndResourceFilter,
		 * filter1, xsp1, xsp2, xsp3 and view1 below are built the same way and differ only in the
		 * id suffix.
		 */
		public Element proceedElement_viewid(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "viewid"));
			return result;
		}

		/**
		 * Empty, because the holder's beans supply all of its behaviour and it has no static
		 * content.
		 */
		public void proceedInnerTags_viewid(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return;
		}

		public Element proceedElement_setsubquery(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "setsubquery"));
			return result;
		}

		public void proceedInnerTags_setsubquery(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return;
		}

		public Element proceedElement_specificSubQuery(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "id",
					event.appendLoopSuffix(parentId, "specificSubQuery"));
			return result;
		}

		public void proceedInnerTags_specificSubQuery(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return;
		}

		public Element proceedElement_removefirstandcount(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "removefirstandcount"));
			return result;
		}

		public void proceedInnerTags_removefirstandcount(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return;
		}

		public Element proceedElement_initializeStartDate(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "initializeStartDate"));
			return result;
		}

		public void proceedInnerTags_initializeStartDate(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return;
		}

		public Element proceedElement_dateAndResourceFilter(
				MainHtmlEvent event, String parentId, Document doc,
				Element parentElement, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "dateAndResourceFilter"));
			return result;
		}

		public void proceedInnerTags_dateAndResourceFilter(
				MainHtmlEvent event, String parentId, Document doc,
				Element parentElement, XSPContainer container) {
			return;
		}

		/**
		 * Static form attributes (name frmSearch, method post, empty action). The form bean on
		 * form1 supplies the commit behaviour.
		 */
		public Element proceedElement_form1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("form");
			UnverifiedFactory.addAttribute(result, "name", "frmSearch");
			UnverifiedFactory.addAttribute(result, "action", "");
			UnverifiedFactory.addAttribute(result, "method", "post");
			UnverifiedFactory.addAttribute(result, "id",
					event.appendLoopSuffix(parentId, "form1"));
			return result;
		}

		/**
		 * Lays out the form: div1 with filter and search, div2 with the upper navigator, an
		 * id-less div with the view, div3 with the lower navigator, and a table with the total
		 * label and value. Only the containers fetched from the map carry beans; div2, div3 and
		 * the table are plain elements built inline.
		 */
		public void proceedInnerTags_form1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			UnverifiedFactory.addContent(parentElement, "\r\n\t\t");
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "div1" : parentId + "div1"),
					doc, parentElement);
			UnverifiedFactory.addContent(parentElement, "\r\n\t\t");
			Element div2 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(div2, "ID",
					event.appendLoopSuffix(parentId, "div2"));
			UnverifiedFactory.addContent(parentElement, div2);
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "xsp1" : parentId + "xsp1"),
					doc, div2);
			UnverifiedFactory.addContent(parentElement, "\r\n\t\t");
			// This wrapper has no id attribute, unlike div2 and div3.
			Element div356 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addContent(parentElement, div356);
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "view1" : parentId + "view1"),
					doc, div356);
			UnverifiedFactory.addContent(parentElement, "\r\n\t\t");
			Element div3 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(div3, "ID",
					event.appendLoopSuffix(parentId, "div3"));
			UnverifiedFactory.addContent(parentElement, div3);
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "xsp2" : parentId + "xsp2"),
					doc, div3);
			UnverifiedFactory.addContent(parentElement, "\r\n\t\t");
			// One-row table without borders. The first cell holds a 2-pixel spacer and the span4
			// label; the second holds a 12x1 spacer and a bold element wrapping the durationTotal
			// span.
			Element div457 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addContent(parentElement, div457);
			Element table458 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(table458, "border", "0");
			UnverifiedFactory.addContent(div457, table458);
			UnverifiedFactory.addContent(table458, "\r\n\t\t");
			Element tr459 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(table458, tr459);
			UnverifiedFactory.addContent(tr459, " \r\n\t\t\t");
			Element span460 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(span460, "nowrap", "");
			UnverifiedFactory.addContent(tr459, span460);
			// Spacer image loaded from ../media/sp.gif, relative to the page URL.
			Element img6126 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(img6126, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(img6126, "width", "2");
			UnverifiedFactory.addContent(span460, img6126);
			container
					.rethrowMainHtmlEvent(
							event,
							getContainerMap().get(
									parentId == null ? "span4" : parentId
											+ "span4"), doc, span460);
			UnverifiedFactory.addContent(tr459, "\r\n\t\t\t");
			Element span461 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(span461, "nowrap", "");
			UnverifiedFactory.addAttribute(span461, "align", "left");
			UnverifiedFactory.addContent(tr459, span461);
			Element img6184 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(img6184, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(img6184, "width", "12");
			UnverifiedFactory.addAttribute(img6184, "height", "1");
			UnverifiedFactory.addContent(span461, img6184);
			// durationTotal is rendered inside this b element, so the total written by the client
			// script appears in bold.
			Element b462 = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(span461, b462);
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "durationTotal" : parentId
									+ "durationTotal"), doc, b462);
			UnverifiedFactory.addContent(tr459, "\r\n\t\t");
			UnverifiedFactory.addContent(table458, "\r\n\t");
			UnverifiedFactory.addContent(parentElement, "\r\n");
			return;
		}

		public Element proceedElement_div1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "div1"));
			return result;
		}

		/**
		 * Builds the filter area: an xsp element with id complexFilter holding the full-width
		 * table2, whose single row puts filter1 on the left and the search component xsp3 on the
		 * right.
		 */
		public void proceedInnerTags_div1(MainHtmlEvent event, String parentId,
				Document doc, Element parentElement, XSPContainer container) {
			Element complexFilter65 = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(complexFilter65, "id",
					event.appendLoopSuffix(parentId, "complexFilter"));
			UnverifiedFactory.addContent(parentElement, complexFilter65);
			UnverifiedFactory.addContent(complexFilter65, "\r\n\t\t\t\t");
			Element table662 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(table662, "ID",
					event.appendLoopSuffix(parentId, "table2"));
			UnverifiedFactory.addAttribute(table662, "cellspacing", "0");
			UnverifiedFactory.addAttribute(table662, "cellpadding", "0");
			UnverifiedFactory.addAttribute(table662, "border", "0");
			UnverifiedFactory.addAttribute(table662, "width", "100%");
			UnverifiedFactory.addContent(complexFilter65, table662);
			UnverifiedFactory.addContent(table662, "\r\n\t\t\t\t\t");
			Element tr663 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(table662, tr663);
			Element td663 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(td663, "style",
					"vertical-align:top");
			UnverifiedFactory.addContent(tr663, td663);
			// filter1 renders into the left cell, aligned to the top.
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "filter1" : parentId + "filter1"),
					doc, td663);
			Element td664 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(td664, "style",
					"vertical-align:top;text-align:right");
			UnverifiedFactory.addContent(tr663, td664);
			// xsp3 renders into the right cell, aligned to the top and to the right.
			container.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							parentId == null ? "xsp3" : parentId + "xsp3"),
					doc, td664);
			UnverifiedFactory.addContent(table662, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(complexFilter65, "\r\n\t\t\t");
			UnverifiedFactory.addContent(parentElement, "\r\n\t\t");
			return;
		}

		public Element proceedElement_filter1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "filter1"));
			return result;
		}

		public void proceedInnerTags_filter1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return;
		}

		public Element proceedElement_xsp3(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "xsp3"));
			return result;
		}

		public void proceedInnerTags_xsp3(MainHtmlEvent event, String parentId,
				Document doc, Element parentElement, XSPContainer container) {
			return;
		}

		public Element proceedElement_xsp1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "xsp1"));
			return result;
		}

		public void proceedInnerTags_xsp1(MainHtmlEvent event, String parentId,
				Document doc, Element parentElement, XSPContainer container) {
			return;
		}

		public Element proceedElement_view1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "view1"));
			return result;
		}

		public void proceedInnerTags_view1(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return;
		}

		public Element proceedElement_xsp2(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "xsp2"));
			return result;
		}

		public void proceedInnerTags_xsp2(MainHtmlEvent event, String parentId,
				Document doc, Element parentElement, XSPContainer container) {
			return;
		}

		/**
		 * Creates the span that holds the total-hours label.
		 */
		public Element proceedElement_span4(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "span4"));
			return result;
		}

		/**
		 * Adds the static text "TOTAL HOURS:" as the span's inner content, with a line break and
		 * tabs between the two words.
		 */
		public void proceedInnerTags_span4(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			UnverifiedFactory.addContent(parentElement, "TOTAL \r\n\t\t\t\tHOURS:");
			return;
		}

		/**
		 * Creates the span the total is written into. proceedInnerTags_durationTotal adds nothing,
		 * so the span stays empty until the client finalize code fills it.
		 */
		public Element proceedElement_durationTotal(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID",
					event.appendLoopSuffix(parentId, "durationTotal"));
			return result;
		}

		public void proceedInnerTags_durationTotal(MainHtmlEvent event,
				String parentId, Document doc, Element parentElement,
				XSPContainer container) {
			return;
		}

		/**
		 * Per-container builder. Each container gets one instance holding its id prefix and a
		 * BUILD_ index, and the two do-methods switch on that index to call the matching
		 * proceedElement_ and proceedInnerTags_ methods. As an inner class, it calls those methods
		 * on the page instance that created it, whichever language variant that is.
		 */
		public class SwitchElementBuilder extends BaseElementBuilder {
			/**
			 * One constant per container, 0 to 19. Each is passed by exactly one build method and
			 * handled by one case in each switch, so a new container needs a constant, a build
			 * method and a case in both switches.
			 */
			static final int BUILD_XSPPageContainer0 = 0;
			static final int BUILD_html1 = 1;
			static final int BUILD_head1 = 2;
			static final int BUILD_title1 = 3;
			static final int BUILD_body = 4;
			static final int BUILD_viewid = 5;
			static final int BUILD_setsubquery = 6;
			static final int BUILD_specificSubQuery = 7;
			static final int BUILD_removefirstandcount = 8;
			static final int BUILD_initializeStartDate = 9;
			static final int BUILD_dateAndResourceFilter = 10;
			static final int BUILD_form1 = 11;
			static final int BUILD_div1 = 12;
			static final int BUILD_filter1 = 13;
			static final int BUILD_xsp3 = 14;
			static final int BUILD_xsp1 = 15;
			static final int BUILD_view1 = 16;
			static final int BUILD_xsp2 = 17;
			static final int BUILD_span4 = 18;
			static final int BUILD_durationTotal = 19;

			/**
			 * The only constructor overwrites these defaults. The prefix is passed unchanged to
			 * every proceed method, where it forms both element ids and container-map keys.
			 */
			private String idPrefix = "";
			private int index = BUILD_XSPPageContainer0;

			public SwitchElementBuilder(String idPrefix, int index) {
				super();
				this.idPrefix = idPrefix;
				this.index = index;
			}

			/**
			 * Returns the element for this container. The page-container case returns null, and an
			 * index outside 0 to 19 falls through to null as well.
			 */
			public Element doBuildElement(MainHtmlEvent event, Document doc,
					Element parentElement, XSPContainer container) {
				switch (index) {
				case BUILD_XSPPageContainer0:
					return proceedElement_XSPPageContainer0(event, idPrefix, doc,
							parentElement, container);
				case BUILD_html1:
					return proceedElement_html1(event, idPrefix, doc,
							parentElement, container);
				case BUILD_head1:
					return proceedElement_head1(event, idPrefix, doc,
							parentElement, container);
				case BUILD_title1:
					return proceedElement_title1(event, idPrefix, doc,
							parentElement, container);
				case BUILD_body:
					return proceedElement_body(event, idPrefix, doc,
							parentElement, container);
				case BUILD_viewid:
					return proceedElement_viewid(event, idPrefix, doc,
							parentElement, container);
				case BUILD_setsubquery:
					return proceedElement_setsubquery(event, idPrefix, doc,
							parentElement, container);
				case BUILD_specificSubQuery:
					return proceedElement_specificSubQuery(event, idPrefix, doc,
							parentElement, container);
				case BUILD_removefirstandcount:
					return proceedElement_removefirstandcount(event, idPrefix,
							doc, parentElement, container);
				case BUILD_initializeStartDate:
					return proceedElement_initializeStartDate(event, idPrefix,
							doc, parentElement, container);
				case BUILD_dateAndResourceFilter:
					return proceedElement_dateAndResourceFilter(event, idPrefix,
							doc, parentElement, container);
				case BUILD_form1:
					return proceedElement_form1(event, idPrefix, doc,
							parentElement, container);
				case BUILD_div1:
					return proceedElement_div1(event, idPrefix, doc,
							parentElement, container);
				case BUILD_filter1:
					return proceedElement_filter1(event, idPrefix, doc,
							parentElement, container);
				case BUILD_xsp3:
					return proceedElement_xsp3(event, idPrefix, doc,
							parentElement, container);
				case BUILD_xsp1:
					return proceedElement_xsp1(event, idPrefix, doc,
							parentElement, container);
				case BUILD_view1:
					return proceedElement_view1(event, idPrefix, doc,
							parentElement, container);
				case BUILD_xsp2:
					return proceedElement_xsp2(event, idPrefix, doc,
							parentElement, container);
				case BUILD_span4:
					return proceedElement_span4(event, idPrefix, doc,
							parentElement, container);
				case BUILD_durationTotal:
					return proceedElement_durationTotal(event, idPrefix, doc,
							parentElement, container);
				}
				return null;
			}

			/**
			 * Fills the element built by doBuildElement with static text and child containers; an
			 * index outside 0 to 19 does nothing.
			 */
			public void doBuildInnerTags(MainHtmlEvent event, Document doc,
					Element parentElement, XSPContainer container) {
				switch (index) {
				case BUILD_XSPPageContainer0:
					proceedInnerTags_XSPPageContainer0(event, idPrefix, doc,
							parentElement, container);
					break;
				case BUILD_html1:
					proceedInnerTags_html1(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_head1:
					proceedInnerTags_head1(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_title1:
					proceedInnerTags_title1(event, idPrefix, doc,
							parentElement, container);
					break;
				case BUILD_body:
					proceedInnerTags_body(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_viewid:
					proceedInnerTags_viewid(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_setsubquery:
					proceedInnerTags_setsubquery(event, idPrefix, doc,
							parentElement, container);
					break;
				case BUILD_specificSubQuery:
					proceedInnerTags_specificSubQuery(event, idPrefix, doc,
							parentElement, container);
					break;
				case BUILD_removefirstandcount:
					proceedInnerTags_removefirstandcount(event, idPrefix, doc,
							parentElement, container);
					break;
				case BUILD_initializeStartDate:
					proceedInnerTags_initializeStartDate(event, idPrefix, doc,
							parentElement, container);
					break;
				case BUILD_dateAndResourceFilter:
					proceedInnerTags_dateAndResourceFilter(event, idPrefix, doc,
							parentElement, container);
					break;
				case BUILD_form1:
					proceedInnerTags_form1(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_div1:
					proceedInnerTags_div1(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_filter1:
					proceedInnerTags_filter1(event, idPrefix, doc,
							parentElement, container);
					break;
				case BUILD_xsp3:
					proceedInnerTags_xsp3(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_xsp1:
					proceedInnerTags_xsp1(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_view1:
					proceedInnerTags_view1(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_xsp2:
					proceedInnerTags_xsp2(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_span4:
					proceedInnerTags_span4(event, idPrefix, doc, parentElement,
							container);
					break;
				case BUILD_durationTotal:
					proceedInnerTags_durationTotal(event, idPrefix, doc,
							parentElement, container);
					break;
				}
			}
		}
	}

	/**
	 * Portuguese variant: the same page with only the labels changed.
	 */
	static public class Xsp_pt extends Xsp_def {
		protected void initTranslationsArray() {
			// 19 labels in the same index order as the default. A shorter array would make
			// getTranslationByIndex return "_tiN" placeholders for the missing indices.
			translations = new String[] { "Tudo", "Projeto", "Recurso",
					"Data de Início", "Data de Término", "TOTAL DE HORAS",
					"Tarefa", "Questão", "Atividade", "Data", "Horas",
					"Especificações Globais", "Meu Perfil", "Ajuda",
					"Todos os Projetos", "Projetos no Local Atual", "Todos",
					"Projeto Atual", "Nenhum" };
		}
	}

	/**
	 * Italian variant, chosen for language it; it only replaces the label table.
	 */
	static public class Xsp_it extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] { "Tutto ", "Progetto", "Risorsa",
					"Data di inizio", "Data di fine", "ORE TOTALI",
					"Attività", "Problema", "Attività", "Data", "Ore",
					"Impostazioni globali", "Profilo personale", "Guida",
					"Tutti i progetti", "Progetti nell'area corrente", "Tutto",
					"Progetto corrente", "Nessuno" };
		}
	}

	/**
	 * Spanish variant, chosen for language es; it only replaces the label table.
	 */
	static public class Xsp_es extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] { "Todo ", "Proyecto", "Recurso",
					"Fecha Inicial", "Fecha Final", "TOTAL DE HORAS", "Tarea",
					"Problema", "Actividad", "Fecha", "Horas",
					"Configuración Global", "Mi Perfil", "Ayuda",
					"Todos los Proyectos", "Proyectos en el Lugar Actual",
					"Todo", "Proyecto Actual", "Ninguno" };
		}
	}

	/**
	 * Russian variant, chosen for language ru; it only replaces the label table.
	 */
	static public class Xsp_ru extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] { "Все ", "Проект", "Ресурс",
					"Дата начала", "Дата завершения", "ОБЩЕЕ КОЛИЧЕСТВО ЧАСОВ",
					"Задача", "Проблема", "Действие", "Дата", "Часы",
					"Глобальные параметры", "Мой профиль", "Справка",
					"Все проекты", "Проекты в текущем размещении", "Все",
					"Текущий проект", "Отсутствует" };
		}
	}

	/**
	 * French variant, chosen for language fr; it only replaces the label table.
	 */
	static public class Xsp_fr extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] { "Tous", "Projet", "Ressource",
					"Début", "Fin", "HEURES TOTALES", "Tâche", "Evènement",
					"Activité", "Date", "Heures", "Propriétés globales",
					"Mon profil", "Aide", "Tous", "Projets de l'espace", "Tous",
					"Projet courant", "Aucun" };
		}
	}

	/**
	 * German variant, chosen for language de; it only replaces the label table.
	 */
	static public class Xsp_de extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] { "Alle ", "Projekt", "Ressource",
					"Startdatum", "Enddatum", "STUNDEN GESAMT", "Aufgabe",
					"Anfrage", "Aktivität", "Datum", "Stunden",
					"Globale Einstellungen", "Mein Profil", "Hilfe",
					"Alle Projekte", "Projekte an aktueller Stelle", "Alle",
					"Aktuelles Projekt", "Kein(e)" };
		}
	}

	/**
	 * Simplified Chinese variant, returned for language zh with any country other than HK or TW.
	 */
	static public class Xsp_zh extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] { "全部", "项目", "资源", "开始日期", "结束日期",
					"总小时数", "任务", "问题", "活动", "日期", "小时", "全局设置", "我的档案",
					"帮助", "所有项目", "当前位置中的项目", "全部", "当前项目", "无" };
		}
	}

	/**
	 * Traditional Chinese variant for country TW; its labels are the same as in the HK variant.
	 */
	static public class Xsp_zh_TW extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] { "全部 ", "專案", "資源", "開始日期",
					"結束日期", "總時數", "工作項目", "問題", "活動", "日期", "時數",
					"全域設定", "我的設定檔", "說明", "所有專案", "目前位置的專案", "全部",
					"目前專案", "無" };
		}
	}

	/**
	 * Variant for zh with country HK, holding the same labels as the TW variant.
	 */
	static public class Xsp_zh_HK extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] { "全部 ", "專案", "資源", "開始日期",
					"結束日期", "總時數", "工作項目", "問題", "活動", "日期", "時數",
					"全域設定", "我的設定檔", "說明", "所有專案", "目前位置的專案", "全部",
					"目前專案", "無" };
		}
	}

	// Picks the localized page variant; a configured forced language overrides the request locale.
	public XSPPage getXSPPage(Locale locale) {
		// Read from the property fb.xsp.forcedLanguage. A non-empty value replaces the request
		// locale with a language-only locale.
		String forcedLanguage = TProperties.getString("fb.xsp.forcedLanguage");
		// The replacement locale has an empty country, so a forced "zh" always yields the
		// simplified variant. Example: forced "zh" with a zh_TW request gives Xsp_zh.
		if (!TString.isEmpty(forcedLanguage))
			locale = new Locale(forcedLanguage, "");
		// A null locale with no forced language skips every check and returns the default English
		// variant.
		if (locale != null) {
			String forcedCountry;
			// forcedLanguage is reused to hold the locale's language. Locale lowercases language
			// codes, so "de" matches whether the source was "de" or "DE".
			forcedLanguage = locale.getLanguage();
			forcedCountry = locale.getCountry();
			if (TString.equals(forcedLanguage, "de"))
				return new Xsp_de();
			// Only Chinese looks at the country: HK and TW pick their own variants, and any other
			// country, or none, picks Xsp_zh.
			if (TString.equals(forcedLanguage, "zh")) {
				if (TString.equals(forcedCountry, "HK"))
					return new Xsp_zh_HK();
				if (TString.equals(forcedCountry, "TW"))
					return new Xsp_zh_TW();
				return new Xsp_zh();
			}
			if (TString.equals(forcedLanguage, "it"))
				return new Xsp_it();
			if (TString.equals(forcedLanguage, "pt"))
				return new Xsp_pt();
			if (TString.equals(forcedLanguage, "fr"))
				return new Xsp_fr();
			if (TString.equals(forcedLanguage, "ru"))
				return new Xsp_ru();
			if (TString.equals(forcedLanguage, "es"))
				return new Xsp_es();
		}
		// Any language without a variant, such as en or ja, gets the default page with English
		// labels.
		return new Xsp_def();
	}

	/**
	 * Returns the constant false; nothing in this file reads it.
	 */
	public boolean isNonEmptyComponent() {
		return false;
	}
}
