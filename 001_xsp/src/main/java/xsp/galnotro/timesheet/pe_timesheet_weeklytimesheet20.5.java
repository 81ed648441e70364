package xsp.galnotro.timesheet;

import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;

/**
 * Page dispatcher for the weekly timesheet page; the container tree is built by the nested
 * Xsp_def.
 */
public class pe_timesheet_weeklytimesheet20 implements com.norrivex.xsp.page.XSPPageDispatcher
{

	/**
	 * Each buildXSPContainer_ method builds one named container, attaches its local beans, then
	 * adds any nested containers in the order they should appear.
	 */
	public static class Xsp_def extends com.norrivex.xsp.page.XSPPage
	{


		public XSPContainer buildXSPContainer_setportleturl(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			// A non-default build always uses the global namespace, even when addGlobalNS is
			// false. Each container gets its own switch index, 14 up to 23 in this class.
			XSPContainer container = initXSPTagContainer("setportleturl", pageName, new SwitchElementBuilder(pageName,14), addGlobalNS || !isDefault);
			XSPBeanComponent bean0 = new XSPBeanComponent();
			bean0.setComponentName("pe_portalUrlGenerator20");
			bean0.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			property0.addChild(new RuntimeStringProperty("rootXpath", ""));

			bean0.setProperties(property0);
			// The container is marked sorted before its bean listeners are loaded.
			container.addLocalBean(bean0);container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_tabdefiner(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			XSPContainer container = initXSPTagContainer("tabdefiner", pageName, new SwitchElementBuilder(pageName,15), addGlobalNS || !isDefault);
			XSPBeanComponent bean0 = new XSPBeanComponent();
			bean0.setComponentName("TG_LWP_TabDefiner");
			bean0.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			property0.addChild(new RuntimeStringProperty("tabName", "Timesheet"));

			bean0.setProperties(property0);
			container.addLocalBean(bean0);container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_onlinehelp(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			XSPContainer container = initXSPTagContainer("onlinehelp", pageName, new SwitchElementBuilder(pageName,16), addGlobalNS || !isDefault);
			XSPBeanComponent bean0 = new XSPBeanComponent();
			bean0.setComponentName("pe_onlinehelp");
			bean0.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			property0.addChild(new RuntimeStringProperty("helpKey", "timesheet_weeklytimesheet"));

			bean0.setProperties(property0);
			container.addLocalBean(bean0);container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_portletmode(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			XSPContainer container = initXSPTagContainer("portletmode", pageName, new SwitchElementBuilder(pageName,17), addGlobalNS || !isDefault);
			XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
			// The hide formula always returns false, so this container never hides the timesheet
			// nested in it.
			bean0.setHideWhen("//!context.isPortlet()\r\nreturn false;");
			container.addLocalBean(bean0);container.setSorted(true);
			container.loadBeanEventListeners();
			// Child containers are always built with isDefault false, so addGlobalNS ends up true
			// for them whatever is passed.
			XSPContainer container1 = buildXSPContainer_weeklytimesheet(pageName,false,true);
			container.addChild(container1);
			return container;
		}

		public XSPContainer buildXSPContainer_weeklytimesheet(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			XSPContainer container = initXSPTagContainer("weeklytimesheet", pageName, new SwitchElementBuilder(pageName,18), addGlobalNS || !isDefault);
			XSPBeanXmlPath bean0 = new XSPBeanXmlPath();
			bean0.setXmlDocumentAlias("weeklytimesheet");
			container.addLocalBean(bean0);
			XSPBeanForm bean1 = new XSPBeanForm();
			bean1.setCommitOkType(2);
			container.addLocalBean(bean1);
			XSPBeanScriptEvent bean2 = new XSPBeanScriptEvent();
			// Runs before the form's inner tags on every render, so durationcount restarts at 0
			// and the form name is read from the rendered element's own name attribute.
			bean2.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n	pageData.durationcount=0;\r\n	pageData.formName = event.getHtmlElement().getAttributeValueIgnoreCase(\"name\");\r\n	pageData.formId = \"weeklytimesheet\";\r\n	pageData.paneId = \"tracking\";		\r\n}\r\n");
			bean2.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(bean2);
			XSPBeanAttribute bean3 = new XSPBeanAttribute();
			bean3.setName("name");
			// The value carries its own quotes, unlike the attribute name, so it is a string
			// literal rather than a bare name.
			bean3.setValue("\"weeklytimesheet\"");
			container.addLocalBean(bean3);
			XSPBeanAttribute bean4 = new XSPBeanAttribute();
			bean4.setName("id");
			bean4.setValue("\"weeklytimesheet\"");
			container.addLocalBean(bean4);container.setSorted(true);
			container.loadBeanEventListeners();
			// The hidden grid length input comes first, ahead of the tab bar and the access
			// checks.
			XSPContainer container1 = buildXSPContainer_input30(pageName,false,true);
			container.addChild(container1);
			XSPContainer container2 = buildXSPContainer_tabbar1(pageName,false,true);
			container.addChild(container2);
			// Keep noaccesscondition before editcondition, since the edit check reads
			// pageData.noaccess set there.
			XSPContainer container3 = buildXSPContainer_noaccesscondition(pageName,false,true);
			container.addChild(container3);
			XSPContainer container4 = buildXSPContainer_editcondition(pageName,false,true);
			container.addChild(container4);
			XSPContainer container5 = buildXSPContainer_removedocfromprofile(pageName,false,true);
			container.addChild(container5);
			return container;
		}

		public XSPContainer buildXSPContainer_input30(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			XSPContainer container = initXSPTagContainer("input30", pageName, new SwitchElementBuilder(pageName,19), addGlobalNS || !isDefault);
			XSPBeanAttribute bean0 = new XSPBeanAttribute();
			bean0.setName("id");
			bean0.setValue("\"pe_weeklytimesheet_grid_length\"");
			container.addLocalBean(bean0);
			XSPBeanAttribute bean1 = new XSPBeanAttribute();
			bean1.setName("name");
			bean1.setValue("\"pe_weeklytimesheet_grid_length\"");
			container.addLocalBean(bean1);container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_tabbar1(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			XSPContainer container = initXSPTagContainer("tabbar1", pageName, new SwitchElementBuilder(pageName,20), addGlobalNS || !isDefault);
			XSPBeanComponent bean0 = new XSPBeanComponent();
			bean0.setComponentName("TG_LWP_ClientTabBar20");
			bean0.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty property0 = new RuntimeCollectionProperty(null);
			// Tab order follows the order of addValue calls: index 0 is the main section, index 1
			// the workflow section.
			RuntimeMultipleProperty property1 = new RuntimeMultipleProperty("tabDefinitions");
			//0
			RuntimeCollectionProperty property2 = new RuntimeCollectionProperty(null);
			property2.addChild(new RuntimeBooleanProperty("hidden", false));
			property2.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',12)"));
			// The main tab is active when tabStatus is null, empty or "1".
			property2.addChild(new RuntimeFormulaProperty("active", "if(transactionData.tabStatus ==null || transactionData.tabStatus ==\"1\" || !transactionData.tabStatus)\r\n{\r\n	return true;\r\n}\r\nelse\r\n{\r\n	return false;\r\n}"));
			property2.addChild(new RuntimeStringProperty("sectionId", "main"));
			property2.addChild(new RuntimeBooleanProperty("clickableTab", true));
			property2.addChild(new RuntimeStringProperty("clientScript", ""));
			property1.addValue(property2);
			//1
			RuntimeCollectionProperty property3 = new RuntimeCollectionProperty(null);
			// A restart always shows the workflow tab. Otherwise the last expression is the
			// result: the tab is hidden on a WTSerror of 1, or for old data with no restart in its
			// history.
			property3.addChild(new RuntimeFormulaProperty("hidden", "import pe_util;\r\nimport pe_workflow;\r\nif (pageData.isRestart)\r\n	return false;\r\nelse\r\n	(transactionData.WTSerror == 1) || (isOldData(currentDocument) && !restartInHistory(currentDocument));"));
			property3.addChild(new RuntimeFormulaProperty("label", "_ti('50bbecae0d001',13);"));
			// The workflow tab is active only for tabStatus "3", so any other status leaves
			// neither tab active.
			property3.addChild(new RuntimeFormulaProperty("active", "if(transactionData.tabStatus ==\"3\")\r\n{\r\n	return true;\r\n}\r\nelse\r\n{\r\n	return false;\r\n}"));
			property3.addChild(new RuntimeStringProperty("sectionId", "workflow"));
			property3.addChild(new RuntimeBooleanProperty("clickableTab", true));
			property3.addChild(new RuntimeStringProperty("clientScript", ""));
			property1.addValue(property3);

			property0.addChild(property1);
			property0.addChild(new RuntimeStringProperty("includeHtmlText", ""));

			bean0.setProperties(property0);
			container.addLocalBean(bean0);container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_noaccesscondition(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			XSPContainer container = initXSPTagContainer("noaccesscondition", pageName, new SwitchElementBuilder(pageName,21), addGlobalNS || !isDefault);
			XSPBeanScriptEvent bean0 = new XSPBeanScriptEvent();
			// Access is denied when the license, the user or the context check fails. Only if all
			// pass is the document's project looked at, with //project used when //projectid is
			// empty. The disabled-user lookup runs only for users who cannot read all projects.
			// Access is then denied only when both ids are non-empty and the user is disabled on
			// that project; otherwise noaccess is reset to false.
			bean0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n	import pe_util;\r\n	if(!com.soldanex.licensing.LicenseManagement.isValidActiveLicense(session, sessionData.siteId)) pageData.noaccess = true;\r\n	import tg_userprofile_util;\r\n	import pe_context_util;\r\n	if(!isValidUser()) pageData.noaccess = true;\r\n	if(!isValidContext()) pageData.noaccess = true;\r\n	if(pageData.noaccess !=true){\r\n		//if the user tries to put the id of a document from another project or another site\r\n		var projectid  = currentDocument.getStringValue(\"//projectid\");\r\n		var siteid = currentDocument.getStringValue(\"//siteid\");\r\n		if (projectid == null || projectid == \"\")\r\n			projectid = currentDocument.getStringValue(\"//project\");\r\n		\r\n		import pe_administration_util;\r\n		if (!canReadAllProjects()){\r\n			pageData.isUserDisabledOnProject = com.soldanex.pe.administration.UUserAttributes.get().isCurrentUserDisabledOnProject(session, siteid, projectid);\r\n		}\r\n// now we can switch context without rejcting access\r\n//		if ((siteid != sessionData.siteId) && projectid != null && projectid != \"\" && siteid != null && siteid != \"\") {\r\n//			pageData.noaccess = true;\r\n//		}\r\n//		else \r\n		if (projectid != null && projectid != \"\" && siteid != null && siteid != \"\" && pageData.isUserDisabledOnProject) {\r\n			pageData.noaccess = true;\r\n		}	\r\n		else {\r\n			pageData.noaccess = false;\r\n		}	\r\n	}\r\n}\r\n");
			bean0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(bean0);container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_editcondition(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			XSPContainer container = initXSPTagContainer("editcondition", pageName, new SwitchElementBuilder(pageName,22), addGlobalNS || !isDefault);
			XSPBeanScriptEvent bean0 = new XSPBeanScriptEvent();
			// The final if/else always assigns notEditable. The page is editable only for an
			// XDBDocument whose ACL allows editing, whose workflow InternalStatus is not "99", and
			// for which noaccess is not set. Any other document type is read-only.
			bean0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n	import pe_util;\r\n	if(isProjectClosed(currentDocument.getStringValue(\"/weeklytimesheet/projectid\"))) \r\n		pageData.notEditable = true;\r\n		\r\n	if (typeof(currentDocument) == \"XDBDocument\") \r\n		pageData.notEditable = (!currentDocument.isACLEditable() || workflowContext.getStringValue(\"/WorkflowContext/ProcessContext/InternalStatus\") == \"99\" || pageData.noaccess);\r\n	\r\n	else pageData.notEditable =  true;\r\n}\r\n");
			bean0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(bean0);container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_removedocfromprofile(String pageName,
				boolean isDefault, boolean addGlobalNS)
		{
			XSPContainer container = initXSPTagContainer("removedocfromprofile", pageName, new SwitchElementBuilder(pageName,23), addGlobalNS || !isDefault);
			XSPBeanScriptEvent bean0 = new XSPBeanScriptEvent();
			// Set before the child containers are added, so the grid, action bar and message all
			// see a non-editable workflow grid.
			bean0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n	pageData.workflowPageGridEditable = false;\r\n}\r\n");
			bean0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(bean0);container.setSorted(true);
			container.loadBeanEventListeners();
			XSPContainer container1 = buildXSPContainer_xsp1(pageName,false,true);
			container.addChild(container1);
			XSPContainer container2 = buildXSPContainer_actionbar1(pageName,false,true);
			container.addChild(container2);
			XSPContainer container3 = buildXSPContainer_message(pageName,false,true);
			container.addChild(container3);
			return container;
		}

	}
}
