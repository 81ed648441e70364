package xsp.galnotro.extensions;
import com.norrivex.xsp.components.XSPBeanCallerContentPart;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;
import com.norrivex.xsp.servlet.XSPEngine;

/**
 * Builds the tag containers of this page, one method per named container, each returning its
 * subtree. Two trees are built here: servletgui, holding the menus, form and footer, and xsp7,
 * holding infopage and the status-document section. Every builder follows the same order: create
 * the container, add its beans, call setSorted(true) and loadBeanEventListeners(), then add
 * children.
 */
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher {

	/**
	 * Root of the page frame. The last argument to initXSPTagContainer is false only when reload
	 * is true and initial is false; children below are always built with reload false and initial
	 * true, so for them it is always true.
	 */
	public XSPContainer buildXSPContainer_servletgui(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		// The second argument to SwitchElementBuilder differs in every builder of this class,
		// rising in document order from 9 here to 26 at xsp4. Keep each value unique when adding
		// or moving containers.
		XSPContainer servletgui =
			initXSPTagContainer("servletgui", targetName, new SwitchElementBuilder(targetName,9), initial || !reload);


		// The four container names and the four labels pair up in order: topmenucomp with menu,
		// leftmenucomp with leftgenericmenu, formcomp with form, footer1 with servlet_footer. Each
		// child builder sets the same label on its XSPBeanCallerContentPart, so a rename must
		// change both places.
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

		// Returns nothing when hideServletGuiBanner() is true. The same predicate drives
		// hideBannerLinks and the hide-when of topmenuitem and leftmenuitem, so the banner, its
		// links and both menus hide together.
		runtimeCollectionProperty_5.addChild(new RuntimeFormulaProperty("bannerImage",
				"import pe_util;\r\nif(!hideServletGuiBanner()){\r\n\timport servlet_util;\r\n\treturn getBannerPath();\r\n}"));

		RuntimeFilePathProperty runtimeFilePathProperty_6 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_6.setName("backgroundImage");
		runtimeFilePathProperty_6.setValue("/galnotro/servlet/media/projexecbannerbg.jpg");

		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_6);

		RuntimeFilePathProperty runtimeFilePathProperty_7 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_7.setName("backgroundUrl");


		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_7);


		runtimeCollectionProperty_5.addChild(new RuntimeFormulaProperty("hideBannerLinks",
				"import pe_util;\r\nreturn hideServletGuiBanner();"));

		RuntimeFilePathProperty runtimeFilePathProperty_8 = new RuntimeFilePathProperty();
		runtimeFilePathProperty_8.setName("includeHeaderPageUrl");


		runtimeCollectionProperty_5.addChild(runtimeFilePathProperty_8);

		// Holds a single banner link, the profile page, with a translated label and a null
		// onClick.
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


		// This is a string property, not a formula property, so its value is the literal text
		// "return true;".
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


		runtimeCollectionProperty_5.addChild(new RuntimeStringProperty("guiType", "Form"));


		runtimeCollectionProperty_5.addChild(new RuntimeFormulaProperty("formLabel","pageData.servletFormLabel"));


		// The formula returns JavaScript as a string. After Java and formula unescaping, the value
		// is iframeResize("tg_pe_domIframe",1); and any change to the frame id must keep both
		// escape levels.
		runtimeCollectionProperty_5.addChild(new RuntimeFormulaProperty("onLoad",
				"return \"iframeResize(\\\"tg_pe_domIframe\\\",1);\";"));

		beanComponent_0.setProperties(runtimeCollectionProperty_5);

		servletgui.addLocalBean(beanComponent_0);

		servletgui.setSorted(true);
		servletgui.loadBeanEventListeners();

		// build the children hierarchy if required

		if (reload || !XSPEngine.isTargetNonEmpyComponent("TG_LWP_servletgui")) {

		      servletgui.addChild(buildXSPContainer_topmenucomp(targetName, false, true));

		      servletgui.addChild(buildXSPContainer_leftmenucomp(targetName, false, true));

		      servletgui.addChild(buildXSPContainer_formcomp(targetName, false, true));

		      servletgui.addChild(buildXSPContainer_footer1(targetName, false, true));

		}

		return servletgui;
	}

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


		XSPBeanHideWhen beanHideWhen_0 = new XSPBeanHideWhen();
		beanHideWhen_0.setHideWhen("import pe_util;\r\nreturn hideServletGuiBanner();");

		topmenuitem.addLocalBean(beanHideWhen_0);

		XSPBeanComponent beanComponent_1 = new XSPBeanComponent();
		beanComponent_1.setComponentName("TG_LWP_servlet_top_menu");
		// The fill logic lives in servlet_util's fillTopMenu. The properties below only give
		// defaults for the drop-down page and an empty menuElements list.
		beanComponent_1.setFreeFormula("// The fill function now only implements a 2 level menu\r\n\r\n" +
				"function fillProperties(componentData) {\r\n" +
				"\timport servlet_util;\r\n" +
				"\tfillTopMenu(componentData);\r\n" +
				"}");
		RuntimeCollectionProperty runtimeCollectionProperty_10 = new RuntimeCollectionProperty(null);

		// The drop-down page is always hidden, although the dropDownPage block below still
		// declares its fields.
		runtimeCollectionProperty_10.addChild(new RuntimeFormulaProperty("dropDownPageHide","return true;"));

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

	public XSPContainer buildXSPContainer_leftmenucomp(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer leftmenucomp =
			initXSPTagContainer("leftmenucomp", targetName, new SwitchElementBuilder(targetName,12), initial || !reload);


		XSPBeanHideWhen beanHideWhen_0 = new XSPBeanHideWhen();
		// Hidden when pageData.neededToBeSoloBoolean is true. leftmenuitem inside it also hides on
		// the banner predicate, so either condition removes the left menu.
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

		// Pulls in the element with HTML id "infopage" from this same page's .xsp. The form area
		// of the frame therefore shows the subtree built by buildXSPContainer_infopage.
		XSPContainer includform =
			initXSPTagContainer("includform", targetName, new SwitchElementBuilder(targetName,15), initial || !reload);


		XSPBeanInclude beanInclude_0 = new XSPBeanInclude();
		beanInclude_0.setFromHtmlId("infopage");
		beanInclude_0.setXspPageName("galnotro/extensions/pe_deliverables_alldocumentshierarchical.xsp");

		includform.addLocalBean(beanInclude_0);

		includform.setSorted(true);
		includform.loadBeanEventListeners();

		return includform;
	}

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


		XSPBeanInclude beanInclude_0 = new XSPBeanInclude();
		beanInclude_0.setFromHtmlId("footer");
		beanInclude_0.setXspPageName("galnotro/shared/pe_shared_servletcomponents.xsp");

		includefooter1.addLocalBean(beanInclude_0);

		includefooter1.setSorted(true);
		includefooter1.loadBeanEventListeners();

		return includefooter1;
	}

	/**
	 * Hidden only when the page is not running as a portlet and neededToBeSoloBoolean is true. In
	 * a portlet, this section is shown whatever the flag says.
	 */
	public XSPContainer buildXSPContainer_xsp7(final String targetName, 
			 boolean reload, 
			 boolean initial) {

		XSPContainer xsp7 =
			initXSPTagContainer("xsp7", targetName, new SwitchElementBuilder(targetName,18), initial || !reload);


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
	 * Child order matters. Every script child runs on BeforeInnerTagsEvent, and setsubquery reads
	 * pageData.tg_lwp_uniqueprefix, so it stays after queryprefix.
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



		XSPBeanScriptEvent beanScriptEvent_1 = new XSPBeanScriptEvent();
		// Sets pageData.language from the request locale before inner tags render, so later
		// children can read it.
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


		XSPBeanComponent beanComponent_1 = new XSPBeanComponent();
		beanComponent_1.setComponentName("TG_LWP_uniqueprefix");
		beanComponent_1.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
		RuntimeCollectionProperty runtimeCollectionProperty_6 = new RuntimeCollectionProperty(null);

		// This prefix also appears in helpKey "schedule_alltasksbywbs" below. Changing one does
		// not change the other.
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



		XSPBeanScriptEvent beanScriptEvent_1 = new XSPBeanScriptEvent();
		// The "pe_sc" subquery is set first, and the schema filter is appended to it afterwards.
		// If the prefix is "alltasksbywbs_", the evaluated statement is
		// pageData.alltasksbywbs_subquery += " AND schema = 'pe_wbs'".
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



		XSPBeanScriptEvent beanScriptEvent_1 = new XSPBeanScriptEvent();
		// Always enables alerts for this page; no condition is checked.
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



		XSPBeanScriptEvent beanScriptEvent_1 = new XSPBeanScriptEvent();
		// Paging parameters named "first" are cleared only when the project changes between
		// requests. For example, if previousProject is "A" and projectId is "B", they are removed;
		// if both are "A", they are kept. On the first visit previousProject is null or empty, so
		// nothing is removed. projectId is then recorded unconditionally for the next request.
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


		// Opens one status document by key "pe_wbs" from view allstatusdocsbyschema in database
		// tg_pe_status. setNoUrl(true) keeps the selection off the URL, and "status_" prefixes
		// this bean's URL parameters. The children below work under the aliases statusdocument1
		// and workflowContext.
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


		return xsp4;
	}

}
