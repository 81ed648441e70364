package xsp.galnotro.timesheet;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher {

	public static class Xsp_def extends XSPPage {

		protected String[] translations;

		public int getVersionNumber() {
			return 11;
		}

		public String getSourcePageName() {
			return "galnotro/timesheet/pe_timesheet_usertimesheet20";
		}

		/**
		 * This id is hard-coded in the _ti calls inside the script formulas, so changing it here
		 * means changing them too.
		 */
		public String getUID() {
			return "50bbec867c950";
		}

		/**
		 * Only node ids 1 to 3 have tag ids, and any other id returns null.
		 */
		public String getTagId(int nodeId) {

			if (nodeId == 1) {
				return "html1";
			} else if (nodeId == 2) {
				return "head";
			} else if (nodeId == 3) {
				return "body1";
			}
			return null;

		}

		/**
		 * Get the name of the Form connected to this page.
		 */
		public String getFormName() {
			// This returns the same path as getSourcePageName(), so the form and the page share
			// one name.
			return "galnotro/timesheet/pe_timesheet_usertimesheet20";
		}

		protected void initTranslationsArray() {
			// The size must be the highest index plus one, here 158 + 1 = 159. Many texts repeat
			// at different indexes because each index is its own slot. Merging duplicates would
			// renumber every later entry and break the _ti lookups.
			translations = new String[159];
			translations[0] = "";
			translations[1] = "Total";
			translations[2] = "Weekly Time Sheet";
			translations[3] = "Status";
			translations[4] = "New";
			translations[5] = "All";
			translations[6] = "Tasks";
			translations[7] = "Already added";
			translations[8] = "WBS Id";
			translations[9] = "Name";
			translations[10] = "Start Date";
			translations[11] = "End Date";
			translations[12] = "Project";
			translations[13] = "Time Sheet";
			translations[14] = "Workflow";
			translations[15] = "Add";
			translations[16] = "Task(s)";
			translations[17] = "Issue(s)";
			translations[18] = "Other Activity";
			translations[19] = "Refresh Totals";
			translations[20] = "Get Default Hours";
			translations[21] = "People Finder";
			translations[22] = "Email";
			translations[23] = "Sun";
			translations[24] = "Mon";
			translations[25] = "Tue";
			translations[26] = "Wed";
			translations[27] = "Thu";
			translations[28] = "Fri";
			translations[29] = "Sat";
			translations[30] = "Requester";
			translations[31] = "The value should be a float.";
			translations[32] = "You are only allowed to enter digits.";
			translations[33] = "Issues";
			translations[34] = "Id";
			translations[35] = "Title";
			translations[36] = "Type";
			translations[37] = "Date";
			translations[38] = "Week";
			translations[39] = "Create on behalf of";
			translations[40] = "Created on behalf of";
			translations[41] = "The selected user is not an enabled member of any project on this site. Please select another user.";
			translations[42] = "All Projects";
			translations[43] = "Invalid date.";
			translations[44] = "Field cannot be empty.";
			translations[45] = "Submit";
			translations[46] = "Save as draft";
			translations[47] = "Close";
			translations[48] = "Cancel";
			translations[49] = "Please verify your time entries. Daily total worked hours should be less than 24 hours.";
			translations[50] = "An unexpected error occurred.";
			translations[51] = "A time sheet is already defined for this week. Please choose another date.";
			translations[52] = "Task";
			translations[53] = "Issue";
			translations[54] = "Global Settings";
			translations[55] = "My Profile";
			translations[56] = "Help";
			translations[57] = "My Profile";
			translations[58] = "All Projects";
			translations[59] = "Projects in Current Place";
			translations[60] = "All";
			translations[61] = "Current Project";
			translations[62] = "None";
			translations[63] = "Weekly Time Sheet";
			translations[64] = "The value should be a float.";
			translations[65] = "You are only allowed to enter digits.";
			translations[66] = "You are only allowed to enter digits.";
			translations[67] = "The value should be a float.";
			translations[68] = "You are only allowed to enter digits.";
			translations[69] = "You are only allowed to enter digits.";
			translations[70] = "Approved";
			translations[71] = "Rejected";
			translations[72] = "You are only allowed to enter digits.";
			translations[73] = "An unexpected error occurred.";
			translations[74] = "Please verify your time entries. Daily total worked hours should be less than 24 hours.";
			translations[75] = "Restart Workflow Cycle";
			translations[76] = "Time Sheet";
			translations[77] = "Workflow";
			translations[78] = "Sun";
			translations[79] = "Mon";
			translations[80] = "Tue";
			translations[81] = "Wed";
			translations[82] = "Thu";
			translations[83] = "Fri";
			translations[84] = "Sat";
			translations[85] = "Sun";
			translations[86] = "Mon";
			translations[87] = "Tue";
			translations[88] = "Wed";
			translations[89] = "Thu";
			translations[90] = "Fri";
			translations[91] = "Sat";
			translations[92] = "Status";
			translations[93] = "New";
			translations[94] = "Requester";
			translations[95] = "Create on behalf of";
			translations[96] = "Created on behalf of";
			translations[97] = "Select User";
			translations[98] = "Week";
			translations[99] = "Invalid date.";
			translations[100] = "Field cannot be empty.";
			translations[101] = "Project";
			translations[102] = "Add";
			translations[103] = "Task(s)";
			translations[104] = "Issue(s)";
			translations[105] = "Other Activity";
			translations[106] = "Other Activity";
			translations[107] = "Refresh Totals";
			translations[108] = "Issues";
			translations[109] = "Issues";
			translations[110] = "Already added";
			translations[111] = "Id";
			translations[112] = "Title";
			translations[113] = "Type";
			translations[114] = "Requester";
			translations[115] = "Date";
			translations[116] = "Project";
			translations[117] = "Tasks";
			translations[118] = "Tasks";
			translations[119] = "Already added";
			translations[120] = "WBS Id";
			translations[121] = "Name";
			translations[122] = "Start Date";
			translations[123] = "End Date";
			translations[124] = "Task";
			translations[125] = "Issue";
			translations[126] = "Other Activity";
			translations[127] = "Please verify your time entries. Daily total worked hours should be less than 24 hours.";
			translations[128] = "Select/Deselect All";
			translations[129] = "Activity";
			translations[130] = "% Complete";
			translations[131] = "Due Date";
			translations[132] = "Total";
			translations[133] = "Please make sure that the maximum number of hours per day does not exceed 24 hours.";
			translations[134] = "Specify Duration";
			translations[135] = "Status";
			translations[136] = "Day";
			translations[137] = "Comments";
			translations[138] = "Approver Comments";
			translations[139] = "Approved";
			translations[140] = "Rejected";
			translations[141] = "Total";
			translations[142] = "Comments";
			translations[143] = "Please make sure that the maximum number of hours per day does not exceed 24 hours.";
			translations[144] = "Specify Duration";
			translations[145] = "Activity";
			translations[146] = "% Complete";
			translations[147] = "Due Date";
			translations[148] = "Total";
			translations[149] = "Add";
			translations[150] = "Submit";
			translations[151] = "Restart Workflow Cycle";
			translations[152] = "Save";
			translations[153] = "Save";
			translations[154] = "Approve";
			translations[155] = "Reject";
			translations[156] = "Close";
			translations[157] = "Cancel";
			translations[158] = "A time sheet is already defined for this week. Please choose another date.";

		}

		/**
		 * Only indexes 0 to 158 reach the array. Anything else comes back as "_ti" plus the index,
		 * so 159 gives "_ti159" and -1 gives "_ti-1". translations stays null until
		 * initTranslationsArray has run, so that call must come first.
		 */
		public String getTranslationByIndex(int index) {
			if (index > -1 && index < translations.length)
				return translations[index];
			return "_ti" + String.valueOf(index); // Not found !
		}

		/**
		 * Build the XSP-Container tree for this page.
		 */
		protected XSPContainer buildXSPContainers(String forName) {
			return buildXSPContainer_XSPPageContainer0(forName, true, true);
		}

		/**
		 * Build the page root XSP-Container.
		 */
		public XSPContainer buildXSPContainer_XSPPageContainer0(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			// A container that is not the top node is always enabled. The top node follows
			// parentContainerEnabled. buildXSPContainers passes true and true, so the page root
			// starts enabled.
			XSPContainer container = initXSPPageContainer(forName, new SwitchElementBuilder(forName, 0), parentContainerEnabled || !isTopNode);
			// Build free XSP-Beans.
			XSPBeanPageProperties pageContainerBean;
			XSPBeanXmlDocument linkedDocument;
			XSPBeanScriptEvent scriptBean;
			XSPBeanFileReference cssJsBean;

			pageContainerBean = new XSPBeanPageProperties();
			pageContainerBean.setAuthenticationRequired(true);
			container.addLocalBean(pageContainerBean);

			// Both status documents read the same database, schema and view and differ only in key
			// and aliases. Each one needs its own main alias and workflow alias so the two can be
			// told apart.
			linkedDocument = new XSPBeanXmlDocument();
			linkedDocument.setNoUrl(true);
			linkedDocument.setPrefixInUrl("status_");
			linkedDocument.setAction("openDocument");
			linkedDocument.setDatabase("tg_pe_status");
			linkedDocument.setKey("pe_weekly_timesheet");
			linkedDocument.setMainAlias("statusdocument");
			linkedDocument.setSchema("pe_status");
			linkedDocument.setView("allstatusdocsbyschema");
			linkedDocument.setWorkflowAlias("workflowContext2");
			container.addLocalBean(linkedDocument);

			linkedDocument = new XSPBeanXmlDocument();
			linkedDocument.setNoUrl(true);
			linkedDocument.setPrefixInUrl("status_");
			linkedDocument.setAction("openDocument");
			linkedDocument.setDatabase("tg_pe_status");
			linkedDocument.setKey("pe_task");
			linkedDocument.setMainAlias("taskstatusdocument");
			linkedDocument.setSchema("pe_status");
			linkedDocument.setView("allstatusdocsbyschema");
			linkedDocument.setWorkflowAlias("taskworkflowContext");
			container.addLocalBean(linkedDocument);

			cssJsBean = new XSPBeanFileReference();
			cssJsBean.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
			cssJsBean.setFileType("text/javascript");
			container.addLocalBean(cssJsBean);

			// The init block runs once per page. It stops at once when mustFixResource is "true",
			// and it also stops once shared_portletProjectIdInitialized is set. That flag is set
			// only at the end, so a mustFixResource return leaves it unset and init runs again on
			// the next pass. siteid and projectid are removed only after computeContext has read
			// the full URL. In a portlet, when the stored portletname differs from the page
			// attribute, the name is overwritten and showFormRedirectionforJSR168 is raised. An
			// empty or null stored name is only written, with no redirect.
			scriptBean = new XSPBeanScriptEvent();
			// The scripts read labels by position with _ti('50bbec867c950', n), and that id
			// matches getUID(). Indexes 54, 55 and 56 must keep "Global Settings", "My Profile"
			// and "Help". Inserting or removing an entry earlier in the array shifts these labels.
			scriptBean.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tif (sessionData.mustFixResource == \"true\")\r\n\t\treturn;\r\n\t\t\r\n\tif (pageData.shared_portletProjectIdInitialized == true) {\r\n\t\t// all these init already done so don't do it again\r\n\t\treturn;\r\n\t}\r\n\t\r\n\timport pe_portlet_initialization;\r\n\timport pe_context_util;\r\n\tinitializeQuickrDomino();\r\n\tinitializeMetaData();\r\n\tcomputePreferredLanguage();\r\n\tcomputeContext(context.getUrl().toString());\r\n\tsetUserAttributes();\r\n\tvalidateContext();\r\n\tvalidateAccount();\r\n\tsetProjectStatus();\r\n\tsetCurrentOu();\r\n\tsetCrossProjectMode();\r\n\tcontext.removeUrlParameter(\"siteid\");\r\n\tcontext.removeUrlParameter(\"projectid\");\r\n\tpageData.siteManagerLabel = _ti('50bbec867c950',54);\r\n\tpageData.myProfileLabel = _ti('50bbec867c950',55);\r\n\tpageData.helpLinkLabel = _ti('50bbec867c950',56);\r\n\tif(context.isPortlet()){\r\n\t\tvar forceChangeContext = context.getUrlParameter(\"forcechangecontext\");\r\n\t\tif (forceChangeContext != \"true\") {\r\n\t\t\tsessionData.portletName= com.soldanex.lwpbeans.util.PortalUtil.getApplicationSessionAttribute(context, \"portletname\");\r\n\t\t\tif(sessionData.portletName==null || sessionData.portletName==\"\") {\r\n\t\t\t\t// if empty or null -> probably coming from email -> just set value but do not redirect\r\n\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n\t\t\t}\r\n\t\t\telse if (sessionData.portletName!=context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE)){\r\n\t\t\t\t// portlet name changed -> must redirect away from form\r\n\t\t\t\tcom.soldanex.lwpbeans.util.PortalUtil.setApplicationSessionAttribute(context,\"portletname\",context.getXSPPortletContext().getPortletSettingsAttribute(XSPPortletContext.XSP_PAGE_ATTRIBUTE));\r\n\t\t\t\tpageData.showFormRedirectionforJSR168 = true;\r\n\t\t\t}\t\r\n\t\t}\t\t\r\n\t}\r\n\t// set flag to know if init already done in the page\t\r\n\tpageData.shared_portletProjectIdInitialized = true;\r\n}\t\r\n\r\n");
			scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptBean);

			// The doctype is forced only outside a portlet. The menu-button script is added only
			// when projectId differs from previousProjectId. previousProjectId is then updated, so
			// the click fires once per project change. For Live, the Manage Users link is shown or
			// hidden only for users who are not site administrators, and only when siteId changed.
			// previousSiteId is updated in both cases.
			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\tif (sessionData.mustFixResource == \"true\")\r\n\t\treturn;\r\n\t\t\r\n\tif (!context.isPortlet()){\r\n\t\t// force the browser to standard mode (instead of quirks mode)\r\n\t\t// already included in the portal\r\n\t\tevent.getHtmlDocument().setDocType(new org.jdom.DocType(\"HTML\", \"-//W3C//DTD HTML 4.01//EN\", \"http://www.w3.org/TR/html4/strict.dtd\"));\r\n\t}\r\n\t\r\n\tif (com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context)){   \r\n\t\tvar domDoc = event.getHtmlDocument();\r\n\t\tvar rootElement = domDoc.getRootElement();\r\n\t\tvar script = new DOMElement(\"script\");\r\n\t\tscript.setAttribute(\"src\",context.getBaseUrlContextPath()+\"/lwpbeans/clientscripts/pe_quickrJ85.js\");\r\n\t\trootElement.addContent(script);\r\n\t}\r\n\t\r\n\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session) || com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session)) {\r\n\t\t/*if (sessionData.previousProjectId == null || sessionData.previousProjectId == \"\") {\r\n\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n\t\t}\t*/\r\n\t\tif (sessionData.projectId != sessionData.previousProjectId) {\r\n\t\t\tvar domDoc = event.getHtmlDocument();\r\n\t\t\tvar rootElement = domDoc.getRootElement();\r\n\t\t\tvar script = new DOMElement(\"script\");\r\n\t\t\tscript.setText(\"var button = document.getElementById('tg_mainmenu_button'); if (button) button.click();else if (parent) {var button = parent.document.getElementById('tg_mainmenu_button'); if (button) button.click();}\");\r\n\t\t\trootElement.addContent(script);\r\n\t\t\tsessionData.previousProjectId = sessionData.projectId;\r\n\t\t}\r\n\t}\r\n\t\r\n\t// For Live only: if the current site changes -> handle the display of the Manage Users link\r\n\tif ( com.soldanex.pe.util.PEUtil.isGalnoTroLive(session)) {\r\n\t\t/*if (sessionData.previousSiteId == null || sessionData.previousSiteId == \"\") {\r\n\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n\t\t}*/\r\n\r\n\t\tif (sessionData.siteId != sessionData.previousSiteId) {\r\n\t\t\t// current site changed\r\n\t\t\tif (!com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteAdministrator(session)) {\r\n\t\t\t\t// For GalnoTro Administrator, the link is always displayed -> not need to hide / show\r\n\t\t\t\tvar domDoc = event.getHtmlDocument();\r\n\t\t\t\tvar rootElement = domDoc.getRootElement();\r\n\t\t\t\tvar script = new DOMElement(\"script\");\r\n\t\t\t\tif (com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserSiteManager(session, sessionData.siteId)) {\r\n\t\t\t\t\t// user is site manager -> display the link\r\n\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='';\");\r\n\t\t\t\t}\t\r\n\t\t\t\telse {\r\n\t\t\t\t\t// hide the link\r\n\t\t\t\t\tscript.setText(\"var manageUsersLi = document.getElementById('tg_pe_manageusers_li'); if (manageUsersLi) manageUsersLi.style.display='none';\");\r\n\t\t\t\t}\r\n\t\t\t\trootElement.addContent(script);\r\n\t\t\t}\t\r\n\t\t\tsessionData.previousSiteId = sessionData.siteId;\r\n\t\t}\t\r\n\t}\t\r\n}");
			scriptBean.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			container.addLocalBean(scriptBean);

			// This runs after all inner tags of the page, so whatever context the inner tags set
			// up is rolled back with roolbackPreviousContext before the page ends.
			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVAfterInnerTags) {\r\n\t//println(\"---on after inner tags ---\");\r\n\timport pe_util;\r\n\troolbackPreviousContext();\r\n}\r\n");
			scriptBean.setEventName("com.norrivex.xsp.event.AfterInnerTagsEvent");
			container.addLocalBean(scriptBean);

			// Set attributes on PageContainer.
			container.setSorted(true);
			// rootContainer is set before the listeners load and before any child container is
			// built.
			rootContainer = container;

			// Keep every addLocalBean call above this line so the beans are in place when
			// listeners are loaded.
			container.loadBeanEventListeners();
			// Build inner containers.
			container.addChild(buildXSPContainer_html1(forName, false, true));
			return container;
		}

		/**
		 * Build the XSP-Container for the html tag.
		 */
		public XSPContainer buildXSPContainer_html1(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			// The html tag holds head, body1 and then two script containers, added in this order.
			XSPContainer container = initXSPTagContainer("html1", forName, new SwitchElementBuilder(forName, 1), parentContainerEnabled || !isTopNode);

			// Set attributes on current container.
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Build inner containers.
			container.addChild(buildXSPContainer_head(forName, false, true));
			container.addChild(buildXSPContainer_body1(forName, false, true));
			container.addChild(buildXSPContainer_exitformautomaticallyforjsr168(forName, false, true));
			container.addChild(buildXSPContainer_script_click_resetXSPPortletParameters(forName, false, true));
			return container;
		}

		/**
		 * Build the XSP-Container for the head tag.
		 */
		public XSPContainer buildXSPContainer_head(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			XSPContainer container = initXSPTagContainer("head", forName, new SwitchElementBuilder(forName, 2), parentContainerEnabled || !isTopNode);
			// Build free XSP-Beans.
			XSPBeanScriptEvent scriptBean;

			// The stylesheet link is added only for full-page, non-portlet requests. A request
			// whose URL has isCalledByAjax, or any portlet request, gets no link.
			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n\t// >>>Insert your code here ...<<<\r\n\tif (!context.isPortlet() && !context.getUrl().hasParameter(\"isCalledByAjax\")){\r\n\t\tvar dompage = event.getHtmlDocument();\r\n\t\tvar root = dompage.getRootElement();\r\n\t\tvar element = root.getChild(\"head\");\r\n\t\tvar elem = new DOMElement(\"link\");\r\n\t\tvar att = new DOMAttribute(\"type\",\"text/css\");\r\n\t\telem.setAttribute(att);\r\n\t\tvar att3 = new DOMAttribute(\"rel\",\"stylesheet\");\r\n\t\telem.setAttribute(att3);\r\n\t\tvar att2 = new DOMAttribute(\"href\",\"/lwpbeans/servlet/stylesheets/Styles.css\");\r\n\t\telem.setAttribute(att2);\r\n\t\telement.addContent(elem);\r\n\t}\r\n}");
			scriptBean.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			container.addLocalBean(scriptBean);

			// weekFirstDay is set in the head's BeforeInnerTags event, so it is in place before
			// the head's child containers run.
			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\t// set the week start day always to Monday \r\n\tpageData.weekFirstDay=0;\r\n}\r\n");
			scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptBean);

			// Set attributes on current container.
			container.setSorted(true);

			container.loadBeanEventListeners();
			// Build inner containers.
			container.addChild(buildXSPContainer_title(forName, false, true));
			container.addChild(buildXSPContainer_getlanguage(forName, false, true));
			container.addChild(buildXSPContainer_script(forName, false, true));
			container.addChild(buildXSPContainer_inputvalidation(forName, false, true));
			return container;
		}

		/**
		 * Build the XSP-Container for the title tag.
		 */
		public XSPContainer buildXSPContainer_title(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			XSPContainer container = initXSPTagContainer("title", forName, new SwitchElementBuilder(forName, 3), parentContainerEnabled || !isTopNode);
			// Build free XSP-Beans.
			XSPBeanFormulaTagContent tagContent;

			// The page title is computed at render time by getProjectTitle() from pe_deployment,
			// not taken from the translations.
			tagContent = new XSPBeanFormulaTagContent();
			tagContent.setContentFormula("import pe_deployment;\r\nreturn getProjectTitle();");
			container.addLocalBean(tagContent);

			// Set attributes on current container.
			container.setSorted(true);

			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * Build the XSP-Container that computes the page language.
		 */
		public XSPContainer buildXSPContainer_getlanguage(String forName, boolean isTopNode, boolean parentContainerEnabled) {
			XSPContainer container = initXSPTagContainer("getlanguage", forName, new SwitchElementBuilder(forName, 4), parentContainerEnabled || !isTopNode);
			// Build free XSP-Beans.
			XSPBeanScriptEvent scriptBean;

			scriptBean = new XSPBeanScriptEvent();
			scriptBean.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.language =  com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n}\r\n");
			scriptBean.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptBean);

			// Set attributes on current container.
			container.setSorted(true);

			container.loadBeanEventListeners();
			return container;
		}

	}

}
