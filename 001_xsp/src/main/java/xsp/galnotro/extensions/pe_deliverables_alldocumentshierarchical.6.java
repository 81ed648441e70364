package xsp.galnotro.extensions;

import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanCallerContentPart;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;
import com.norrivex.xsp.servlet.XSPEngine;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page class for the "all documents hierarchical" galnotro page. It builds the XSP
 * containers for the thread inputs, navigators, footer, GUI portlet and its header,
 * filter, no-access message and ajax forms, and writes the page's html, head, body
 * and xsp elements.
 */
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher{
	
	public XSPContainer buildXSPContainer_inputsforthreads(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "inputsforthreads";
		// The dispatch flag is false only when onlyParentDispatch is true and dispatchFromParent
		// is false; every other combination gives true. Every builder in this class uses the same
		// expression.
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 54), dispatchFromParent || !onlyParentDispatch);
		XSPBeanInclude bean_1 = new XSPBeanInclude();
		// The thread inputs come from the element with html id "openthreadinputs" in the shared
		// page, rather than being defined here.
		bean_1.setFromHtmlId("openthreadinputs");
		bean_1.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
		container.addLocalBean(bean_1);
		// In every builder, sorting is set and listeners are loaded after the last local bean is
		// added and before any child container is attached.
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	public XSPContainer buildXSPContainer_lowerNavigator(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "lowerNavigator";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 55), dispatchFromParent || !onlyParentDispatch);
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		bean_1.setComponentName("TG_LWP_AjaxViewNavigator20");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("view","currentDocument"));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("navigatorPart","lowerNavigator"));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("showNavigator",true));
				// The viewId "alltasksbywbs_" is shared by this navigator, the upper navigator in
				// includeheaderpage and the status filter. Changing it in one place only leaves
				// them with different view ids.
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
		XSPBeanInclude bean_2 = new XSPBeanInclude();
		bean_2.setFromHtmlId("hidefooter");
		bean_2.setXspPageName("galnotro/shared/pe_shared_footer.xsp");
		container.addLocalBean(bean_2);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
		
	
	public XSPContainer buildXSPContainer_gui(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "gui";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 57), dispatchFromParent || !onlyParentDispatch);
		XSPBeanHideWhen bean_1 = new XSPBeanHideWhen();
		bean_1.setHideWhen("true");
		container.addLocalBean(bean_1);
		XSPBeanComponent bean_2 = new XSPBeanComponent();
		// These four container names must match the ids of the child containers attached below:
		// header, xsp9, includeview and includenoaccessmessage. Renaming a child builder's id
		// without changing this list breaks the pairing.
		bean_2.addCallerContentPartContainer("header");
		bean_2.addCallerContentPartContainer("xsp9");
		bean_2.addCallerContentPartContainer("includeview");
		bean_2.addCallerContentPartContainer("includenoaccessmessage");
		// Each label pairs with the label set on one child's caller content part bean: header on
		// header, searchFilter on xsp9, view on includeview, and message on
		// includenoaccessmessage.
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
				// The title is a formula that passes the text through _t, not a fixed string
				// property.
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("Title","_t(\"All Tasks By WBS\")"));
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("showMenu","return false;//!pageData.neededToBeSoloBoolean;"));
				runtimeCollectionProperty_3.addChild(new RuntimeBooleanProperty("showSearch",true));
				runtimeCollectionProperty_3.addChild(new RuntimeBooleanProperty("useAjaxSearch",true));
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("advanedSearchLink","return com.soldanex.pe.util.PEUtil.getAdvancedSearchLink();"));
				runtimeCollectionProperty_3.addChild(new RuntimeStringProperty("advancedSearchClientScript"));
				runtimeCollectionProperty_3.addChild(new RuntimeStringProperty("LeftPanWidth","200"));
				runtimeCollectionProperty_3.addChild(new RuntimeStringProperty("menuDivScroll","hidden"));
				// The checks run in this order and stop at the first one that returns true, which
				// hides the content: no valid active license for the session's site, an invalid
				// user, an invalid context, or a null or empty projectId. Only after those does
				// access to the "projectschedule" portlet decide, negated so that no access means
				// hidden.
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("hideContent","import tg_userprofile_util;\r\nif(!com.soldanex.licensing.LicenseManagement.isValidActiveLicense(session, sessionData.siteId)) return true;\r\nimport pe_context_util;\r\nif(!isValidUser()) return true;\r\nif(!isValidContext()) return true;\r\nif (sessionData.projectId == null || sessionData.projectId == \"\") return true;\r\nimport pe_security;\r\n!hasAccess(\"portlet\",\"projectschedule\");"));
				runtimeCollectionProperty_3.addChild(new RuntimeBooleanProperty("hideSeparatorLine",false));
				runtimeCollectionProperty_3.addChild(new RuntimeFormulaProperty("showFooter","import pe_util;\r\nreturn showPortletFooter();"));
				
			bean_2.setProperties(runtimeCollectionProperty_3);
			
		container.addLocalBean(bean_2);
		container.setSorted(true);
		container.loadBeanEventListeners();
		XSPContainer tempContainer = null;
		// Children are built only when the caller asks for parent-only dispatch or the engine
		// reports that TG_LWP_portletgui is not a non-empty target. Otherwise the gui container is
		// returned with its local beans and no children.
		if (onlyParentDispatch || !XSPEngine.isTargetNonEmpyComponent("TG_LWP_portletgui")){
			// Every child is built with onlyParentDispatch false and dispatchFromParent true, so
			// its dispatch flag is always true, whatever flags gui itself received.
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
	
	public XSPContainer buildXSPContainer_header(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "header";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 58), dispatchFromParent || !onlyParentDispatch);
		XSPBeanCallerContentPart bean_1 = new XSPBeanCallerContentPart();
		bean_1.setLabel("header");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		XSPContainer tempContainer = null;
		// The header slot holds only the upper navigator built by includeheaderpage.
		tempContainer = buildXSPContainer_includeheaderpage(loopSuffix, false, true);
		container.addChild(tempContainer);
		return container;
	}
	
	public XSPContainer buildXSPContainer_includeheaderpage(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "includeheaderpage";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 59), dispatchFromParent || !onlyParentDispatch);
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		bean_1.setComponentName("TG_LWP_AjaxViewNavigator20");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("view","currentDocument"));
				// Same settings as the lower navigator, except that navigatorPart is
				// "upperNavigator" here.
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
	
	public XSPContainer buildXSPContainer_xsp9(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "xsp9";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 60), dispatchFromParent || !onlyParentDispatch);
		XSPBeanCallerContentPart bean_1 = new XSPBeanCallerContentPart();
		bean_1.setLabel("searchFilter");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		XSPContainer tempContainer = null;
		// The searchFilter slot holds only the status filter.
		tempContainer = buildXSPContainer_statusfilter(loopSuffix, false, true);
		container.addChild(tempContainer);
		return container;
	}
	
	public XSPContainer buildXSPContainer_statusfilter(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "statusfilter";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 61), dispatchFromParent || !onlyParentDispatch);
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		bean_1.setComponentName("TG_LWP_AjaxViewFilter");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("useWithView",true));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("viewId","alltasksbywbs_"));
				runtimeCollectionProperty_2.addChild(new RuntimeStringProperty("labelType","specific"));
				runtimeCollectionProperty_2.addChild(new RuntimeBooleanProperty("supportLeveling",true));
				// Leveling is enabled, with the initial level given as the string "2" rather than
				// a number.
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
		bean_1.setLabel("view");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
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
		// The included html id matches this container's own id, "noaccessmessage".
		bean_1.setFromHtmlId("noaccessmessage");
		bean_1.setXspPageName("galnotro/shared/pe_shared_noacessmessage.xsp");
		container.addLocalBean(bean_1);
		container.setSorted(true);
		container.loadBeanEventListeners();
		return container;
	}
	
	public XSPContainer buildXSPContainer_xsp1(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "xsp1";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 65), dispatchFromParent || !onlyParentDispatch);
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		bean_1.setComponentName("TG_LWP_AjaxForms");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				// This defines a single ajax form named "addactivity", 500 high by 500 wide. The
				// string properties created with only a name get no value here.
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
	
	public XSPContainer buildXSPContainer_xsp6(String loopSuffix, boolean onlyParentDispatch, boolean dispatchFromParent){
		String id = "xsp6";
		XSPContainer container = initXSPTagContainer(id, loopSuffix, new SwitchElementBuilder(loopSuffix, 66), dispatchFromParent || !onlyParentDispatch);
		XSPBeanComponent bean_1 = new XSPBeanComponent();
		bean_1.setComponentName("TG_LWP_AjaxForms");
		bean_1.setFreeFormula("function fillProperties(componentData) {\r\n	// >>>Insert your code here ...<<<\r\n}\r\n");
			RuntimeCollectionProperty runtimeCollectionProperty_2 = new RuntimeCollectionProperty(null);
				RuntimeMultipleProperty runtimeMultipleProperty_3 = new RuntimeMultipleProperty("ajaxForms");
					RuntimeCollectionProperty runtimeCollectionProperty_4 = new RuntimeCollectionProperty(null);
						// Same layout as the addactivity form in xsp1, but named "startanactivity"
						// and sized 250 high by 350 wide.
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
		// The page container adds no element of its own. Its inner tags are handled by
		// proceedInnerTags_XSPPageContainer0.
		return null;
	}
	public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer xspPageContainer){
		// The map key is the bare id when loopSuffix is null; otherwise loopSuffix is prefixed to
		// it. For example, suffix "r1_" looks up "r1_html1". Every child lookup below uses the
		// same keying.
		xspPageContainer.rethrowMainHtmlEvent(event, getContainerMap().get((loopSuffix == null) ? "html1" : loopSuffix + "html1"), document, parent);
	}
	public org.jdom.Element proceedElement_html1(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer html1){
		org.jdom.Element element = UnverifiedFactory.createElement("html");
		UnverifiedFactory.addAttribute(element, "id", event.appendLoopSuffix(loopSuffix,"html1"));
		// Only the first html element becomes the document root. If the document already has a
		// root, the new element is returned without replacing it.
		if (JDom.rootElement(document) == null)
			document.setRootElement(element);
		return element;
	}
	public void proceedInnerTags_html1(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer html1){
		UnverifiedFactory.addContent(parent, "\r\n");
		// Children are written in this order, with literal line breaks between them: head1, then
		// welcomebody, then body.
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
		UnverifiedFactory.addContent(parent, "\r\n");
		// The title element is attached to parent before its text is added.
		Element element = UnverifiedFactory.createElement("title");
		UnverifiedFactory.addContent(parent, element);
		UnverifiedFactory.addContent(element, "Developer Community");
		UnverifiedFactory.addContent(parent, "\r\n");
	}
	public org.jdom.Element proceedElement_welcomebody(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer welcomebody){
		org.jdom.Element element = UnverifiedFactory.createElement("body");
		UnverifiedFactory.addAttribute(element, "ID", event.appendLoopSuffix(loopSuffix,"welcomebody"));
		return element;
	}
	public void proceedInnerTags_welcomebody(MainHtmlEvent event, String loopSuffix, Document document, Element parent,
			XSPContainer welcomebody){
		UnverifiedFactory.addContent(parent, "\r\n	");
		// xsp2 and xsp5 each contribute an xsp element with no inner content.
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
		// formlabeldefiner is written before servletgui inside the servletmode element.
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
}
