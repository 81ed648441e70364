package xsp.galnotro;

import com.norrivex.lib.JDom;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Dispatcher for the page: the framework asks it for a page object per request locale, and it
 * hands back a new instance of the matching localized subclass each time.
 */
public class pe_user_reconciliation implements XSPPageDispatcher {

public pe_user_reconciliation() {
	super();
}

/**
 * Picks the subclass from the language and, for Chinese only, the country. For example zh_TW gives
 * Xsp_zh_TW, zh_CN gives Xsp_zh, pt_BR gives Xsp_pt because only the language is compared, and
 * en_US or a null locale gives Xsp_def.
 */
public XSPPage getXSPPage(Locale l) {
	// A non-empty configured language overrides whatever locale the caller passed in.
	String forcedLang = TProperties.getString("fb.xsp.forcedLanguage");
	Locale forcedLanguageLocale = null;
	if (!TString.isEmpty(forcedLang)) {
		// The forced locale is built with an empty country, so forcing "zh" always yields Xsp_zh
		// even for a caller whose own locale was zh_TW.
		forcedLanguageLocale = new Locale(forcedLang, "");
		l = forcedLanguageLocale;
	}
	// With a null locale and no forced language, no branch matches and the default English page is
	// returned.
	if (l != null){
		String lang = l.getLanguage();
		String loc = l.getCountry();
		/* begin translator specific code */
		if (TString.equals(lang, "de"))
			return new Xsp_de();
		// Chinese is the only language split by country; TW and HK get their own classes and every
		// other country, including an empty one, falls through to Xsp_zh.
		if (TString.equals(lang, "zh")) {
			if (TString.equals(loc, "TW"))
				return new Xsp_zh_TW();
			
			if (TString.equals(loc, "HK"))
				return new Xsp_zh_HK();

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

		/* end translator specific code */
		
	}
	// Any language without a subclass, such as en or ja, ends up here.
	return new Xsp_def();
}

public boolean isNonEmptyComponent() {
	return false;
}

/**
 * German variant. Like every locale subclass here it only overrides initTranslationsArray and
 * inherits the whole container tree and all rendering from Xsp_def.
 */
public static class Xsp_de extends Xsp_def {

public Xsp_de() {
	super();
}

/**
 * Runs from the Xsp_def constructor before this class's constructor body; it only assigns the
 * inherited field, so it needs no state of its own. The array must keep five entries in the
 * default order, since containers refer to them by position.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"Weiter",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}
}

/**
 * Returned only for language zh with country HK; its button label is the same as the TW variant,
 * and the two stay separate classes because getXSPPage selects them by country.
 */
public static class Xsp_zh_HK extends Xsp_def {

public Xsp_zh_HK() {
	super();
}

/**
 * Only entry 0, the button label, is translated; entries 1 to 4 keep the English text of the
 * default array.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"下一個",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}
}

/**
 * Russian variant, chosen by language alone, so any ru country gets it.
 */
public static class Xsp_ru extends Xsp_def {

public Xsp_ru() {
	super();
}

/**
 * Entry 0 is the translated Next label; the remaining four messages stay in English, matching the
 * default array position for position.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"Далее",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}
}

/**
 * French variant, chosen by language alone.
 */
public static class Xsp_fr extends Xsp_def {

public Xsp_fr() {
	super();
}

/**
 * Same five-entry layout as the default; only the button label at position 0 differs.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"Suivant",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}
}

/**
 * Returned only for language zh with country TW.
 */
public static class Xsp_zh_TW extends Xsp_def {

public Xsp_zh_TW() {
	super();
}

/**
 * Position 0 labels the input1 button; positions 1 to 4 are the untranslated messages shown by
 * span3, span2 and span1.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"下一個",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}
}

/**
 * Portuguese variant, chosen by language alone, so pt_PT and pt_BR both get it.
 */
public static class Xsp_pt extends Xsp_def {

public Xsp_pt() {
	super();
}

/**
 * Keeps the five-entry order that getTranslationByIndex and the _ti formulas rely on.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"Próximo",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}
}

/**
 * Italian variant, chosen by language alone.
 */
public static class Xsp_it extends Xsp_def {

public Xsp_it() {
	super();
}

/**
 * Only the button label at position 0 is localized.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"Avanti",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}
}

/**
 * Fallback for Chinese when the country is neither TW nor HK, including a forced zh language with
 * an empty country.
 */
public static class Xsp_zh extends Xsp_def {

public Xsp_zh() {
	super();
}

/**
 * Its label at position 0 differs from the TW and HK variants; the other four entries are the
 * shared English messages.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"下一步",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}
}

/**
 * Spanish variant, chosen by language alone.
 */
public static class Xsp_es extends Xsp_def {

public Xsp_es() {
	super();
}

/**
 * Same layout as the default array, with a translated label at position 0.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"Siguiente",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}
}

/**
 * Default English page and the base of every locale variant; it owns the container tree, the
 * rendering methods and the builder that ties them together.
 */
public static class Xsp_def extends XSPPage {

/**
 * Messages by position: 0 is the input1 button value, 1 is the locked-for-maintenance text in
 * span3, 2 is the in-progress text in span2, and 3 and 4 are joined with a newline in span1.
 */
protected String[] translations;

public Xsp_def() {
	super();
	// Starts with an empty document with no root element; proceedElement_html1 installs the HTML
	// element as root when it finds none.
	htmlDocument = new Document((Element) null);
	javaClassPackage = "xsp.galnotro";
	// The page declares ISO8859-1, so any translated label must be representable there or be
	// escaped further down the output path.
	charset = "ISO8859-1";
	// Overridable call from the constructor: on a subclass instance it runs the subclass's
	// version, so translations is set before anything renders.
	initTranslationsArray();
}

/**
 * Default messages, also the reference layout every subclass array follows.
 */
protected void initTranslationsArray() {
	/* begin translator specific code */
	translations = new String[] {
		"Next",
		"A maintenance operation is running now for the current user. Please try to login later.",
		"User reconciliation update in progress. Please wait.",
		"The current user dn in the directory has changed. The GalnoTro Data needs to be reconcialed  accordingly. Please click on Next if you wish to continue.",
		"This might take several minutes. Do not close your browser while processing. You will be redirected to GalnoTro once done."
	};
	/* end translator specific code */
}

public int getVersionNumber() {return 11;}

public String getSourcePageName() {return "galnotro/pe_user_reconciliation";}

/**
 * The same string appears as the first argument of every _ti(...) formula on this page, so it has
 * to stay in step with those formulas.
 */
public String getUID() {return "50cca2885d988";}

/**
 * Only the first three tag indexes have ids: 1 gives "html1", 2 gives "head1", 3 gives "body2"; 0,
 * 4 and anything else give null.
 */
public String getTagId(int index) {
	if (index == 1) return "html1";
	if (index == 2) return "head1";
	if (index == 3) return "body2";
	return null;
}

public String getFormName() {return "galnotro/pe_user_reconciliation";}

/**
 * Bounds-checked lookup into translations. With the five default entries, index 4 returns the last
 * message, while 5 returns "_ti5" and -1 returns "_ti-1", so a bad index shows as a visible marker
 * instead of throwing.
 */
public String getTranslationByIndex(int index) {
	/* begin translations */
	if ((index>-1)&&(index<translations.length))
		return translations[index];
	return "_ti"+String.valueOf(index);
	/* end translations */
}

/**
 * Entry point for building the whole container tree, passing isReload and forceBuild as true for
 * the root.
 */
protected com.norrivex.xsp.components.XSPContainer buildXSPContainers(java.lang.String htmlIdPrefix) {
	return buildXSPContainer_XSPPageContainer0(htmlIdPrefix, true, true);
}
/**
 * Builds the root container, which has no element of its own (builder index 0), and attaches html1
 * as its only child.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_XSPPageContainer0(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	// The last argument works out to forceBuild || !isReload; with the root's (true, true) that is
	// true, and since every child below is built with (false, true) it is true for every container
	// built in this class.
	com.norrivex.xsp.components.XSPContainer result = initXSPPageContainer(htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 0), forceBuild || !isReload);
	result.addLocalBean(new XSPBeanPageProperties());
	result.setSorted(true);

// The root is stored on the page before html1 and the rest of the tree are built beneath it.
rootContainer = result;
// Each builder loads listeners after adding its own beans and before attaching children, so every
// container's listeners come from the beans added just above.
result.loadBeanEventListeners();
	result.addChild(buildXSPContainer_html1(htmlIdPrefix, false, true));
	return result;
}

/**
 * Container for the HTML element; its two children, head1 and body2, are added in the order
 * proceedInnerTags_html1 emits them.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_html1(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("html1", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 1), forceBuild || !isReload);
	result.setSorted(true);

result.loadBeanEventListeners();
	result.addChild(buildXSPContainer_head1(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_body2(htmlIdPrefix, false, true));
	return result;
}

/**
 * Head container; its script event fills pageData before the head's inner tags render, and that
 * data is then read by the hide rules of meta1 and of the form sections in the body.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_head1(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("head1", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 2), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanScriptEvent bean0 = new XSPBeanScriptEvent();
	// Stores the server base URL and the current user id, then asks the directory tool whether
	// that user is locked for maintenance; pageData.userLocked feeds the hide rules of meta1,
	// updateinprogress, xsp2, xsp1 and script2.
	bean0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n"+
"	pageData.lcBaseUrl = com.soldanex.lc.ConnectionUtil.get().getLCServerBaseUrlProxy(context);\r\n"+
"	\r\n"+
"	pageData.currentUserId = com.soldanex.lc.ConnectionUtil.get().getCurrentUserId(context);\r\n"+
"	var directoryTool = new com.soldanex.pe.tools.DirectoryTool();\r\n"+
"	pageData.userLocked = directoryTool.isUserLockedForMaintenance(session, pageData.currentUserId);\r\n"+
"}\r\n"+
"");
	// Binds the formula to the before-inner-tags event, so it runs once the head element exists
	// and before its children are emitted.
	bean0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	// Children are added in the same order in which proceedInnerTags_head1 passes the event to
	// them.
	result.addChild(buildXSPContainer_meta1(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_ieModeMeta(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_jquery(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_script1(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_loadConPage(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_commonInit(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_script4(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_favicon(htmlIdPrefix, false, true));
	return result;
}

/**
 * Refresh meta container; when it is emitted the browser reloads the page every few seconds, as
 * set in proceedElement_meta1.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_meta1(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("meta1", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 3), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("return !sessionData.maintenanceStarted;\r\n"+
"if (transactionData.isBeingLocked == true)\r\n"+
"	return false;\r\n"+
"return !pageData.userLocked");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Emits the compatibility meta only for user agents whose header contains "MSIE " with a trailing
 * space; the rule returns true, and hides the tag, when indexOf gives -1.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_ieModeMeta(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("ieModeMeta", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 4), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("var userAgent = context.getXSPServletContext().getHttpHeader(\"User-Agent\");\r\n"+
"// we add it even in ie7, as ie9 in compatibility mode is seen as ie7\r\n"+
"// it does not hurt with ie7\r\n"+
"return (userAgent.indexOf(\"MSIE \") <0);");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * The attribute bean computes src at render time by prefixing the context path, so the script path
 * follows the deployment's context root.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_jquery(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("jquery", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 5), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanAttribute bean0 = new XSPBeanAttribute();
	bean0.setName("src");
	bean0.setValue("context.getBaseUrlContextPath()+\"/tgweb20/lib/jquery_1_3_2_min.js\"");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Hidden unless isGalnoTroConnections(session) is true.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_script1(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("script1", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 6), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("// hide if not Connections to use the Standard edition (internal use)\r\n"+
"return !com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session);");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * This script exists only on the platform where isGalnoTroConnections is true, and the same hide
 * rule applies to script1, loadConBody and updateConFooter. The content is parsed as HTML text so
 * that it becomes the body of the script element.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_loadConPage(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	// Script container whose body comes entirely from the content formula below;
	// proceedElement_loadConPage gives it only a type and an id.
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("loadConPage", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 7), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("// hide if not Connections to use the Standard edition (internal use)\r\n"+
"return !com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session);");
	result.addLocalBean(bean0);
	com.norrivex.xsp.components.XSPBeanFormulaTagContent bean1 = new XSPBeanFormulaTagContent();
	// Builds client code as one string. For example, with isConnection4 false, isDisplayLCFooter
	// true and base URL B it returns window.tg_isConnections4=false;peConPage.displayLCFooter =
	// true;tgConLoadPage("B"); tgConUpdateHeader(); with B placed between escaped double quotes.
	bean1.setContentFormula("var baseUrl  = com.soldanex.lc.ConnectionUtil.get().getLCServerBaseUrlProxy(context);\r\n"+
"// TODO tg_isConnections4 is temporary for PE5.2, we need to unify peConfig data on the client for next version\r\n"+
"// we need to know if we are in connections 4 for the subscribeToConnectionsLogout\r\n"+
"var isConnections4=com.soldanex.lc.ConnectionUtil.get().isConnection4(context);\r\n"+
"var code = \"window.tg_isConnections4=\"+isConnections4+\";\";\r\n"+
"code += \"peConPage.displayLCFooter = \"+com.soldanex.pe.util.PEUtil.isDisplayLCFooter()+\";\";\r\n"+
"code += \"tgConLoadPage(\\\"\"+baseUrl+\"\\\"); tgConUpdateHeader();\";\r\n"+
"return code;");
	bean1.setContentParseHtml(true);
	result.addLocalBean(bean1);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Pulls shared script markup from another page into the head.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_commonInit(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("commonInit", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 8), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanInclude bean0 = new XSPBeanInclude();
	// Copies only the children of the element with id tgpeCommonInitForConnections, not that
	// element itself, so the xsp wrapper from proceedElement_commonInit does not gain a second
	// wrapper.
	bean0.setChildrenOnly(true);
	bean0.setFromHtmlId("tgpeCommonInitForConnections");
	bean0.setXspPageName("common/xsp/initCommonScript.xsp");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Script container filled by a file reference to a client script under the page's folder;
 * proceedElement_script4 sets only the id.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_script4(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("script4", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 9), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanFileReference bean0 = new XSPBeanFileReference();
	bean0.setFileName("galnotro/clientscripts/pe_main.js");
	bean0.setFileType("text/javascript");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Link container whose href the attribute bean computes from the context path at render time.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_favicon(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("favicon", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 10), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanAttribute bean0 = new XSPBeanAttribute();
	bean0.setName("href");
	bean0.setValue("context.getBaseUrlContextPath() + \"/galnotro.ico\"");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * The background style is applied in every case except when both isGalnoTroConnections and
 * isConnection4 are true. div3 uses the same condition.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_body2(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	// Body container; children are added in the order proceedInnerTags_body2 emits them.
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("body2", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 11), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanAttribute bean0 = new XSPBeanAttribute();
	bean0.setName("style");
	bean0.setOnlyWhen("!(com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session) && com.soldanex.lc.ConnectionUtil.get().isConnection4(context))");
	bean0.setValue("\"background:none repeat scroll 0 0 #F4F5F6\"");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	// loadConBody, servletBanner and div3 end up inside a lotusFrame div created in
	// proceedInnerTags_body2, while updateConFooter is placed directly in the body after that div.
	result.addChild(buildXSPContainer_loadConBody(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_servletBanner(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_div3(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_updateConFooter(htmlIdPrefix, false, true));
	return result;
}

/**
 * Script that calls tgConUpdateBody(), shown only when isGalnoTroConnections(session) is true.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_loadConBody(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("loadConBody", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 12), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("// hide if not Connections to use the Standard edition (internal use)\r\n"+
"return !com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session);");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * This is the complement of the previous hide rule: the included banner appears only when
 * isGalnoTroConnections is false.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_servletBanner(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("servletBanner", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 13), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("// only used for Standard edition (internal use) -> to include the standard edition banner instead of Connection\r\n"+
"return com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session);");
	result.addLocalBean(bean0);
	com.norrivex.xsp.components.XSPBeanInclude bean1 = new XSPBeanInclude();
	// Takes the element with id banner, together with its own tag, from the included banner page,
	// since children-only is not set here as it is for commonInit.
	bean1.setFromHtmlId("banner");
	bean1.setXspPageName("galnotro/servlet/pe_servlet_banner.xsp");
	result.addLocalBean(bean1);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Main-area container; its style attribute uses the same onlyWhen rule as body2, so both get the
 * grey background or neither does.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_div3(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("div3", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 14), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanAttribute bean0 = new XSPBeanAttribute();
	bean0.setName("style");
	bean0.setOnlyWhen("!(com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session) && com.soldanex.lc.ConnectionUtil.get().isConnection4(context))");
	bean0.setValue("\"margin:0;background-color:#F4F5F6;border-style:none\"");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	result.addChild(buildXSPContainer_div7(htmlIdPrefix, false, true));
	return result;
}

/**
 * Content container with a fixed minimum height of 540px, holding the form.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_div7(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("div7", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 15), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanAttribute bean0 = new XSPBeanAttribute();
	bean0.setName("style");
	bean0.setValue("\"min-height:540px\"");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	result.addChild(buildXSPContainer_form1(htmlIdPrefix, false, true));
	return result;
}

/**
 * The form posts back without saving a document; its four children form a state machine driven by
 * the shared flags, and in each render only the sections whose hide rule returns false are
 * emitted.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_form1(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("form1", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 16), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanForm bean0 = new XSPBeanForm();
	// Passes commit type 2 to the form bean; the page does not itself interpret this value.
	bean0.setCommitOkType(2);
	bean0.setSaveDocument(false);
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	// Order here matches the output order: progress notice, locked notice, fix prompt with button,
	// then the redirect script.
	result.addChild(buildXSPContainer_updateinprogress(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_xsp2(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_xsp1(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_script2(htmlIdPrefix, false, true));
	return result;
}

/**
 * Progress notice. It is hidden while maintenance has not started; once started it is shown when
 * transactionData.isBeingLocked is true, and otherwise only while the user is locked. Right after
 * the Next action sets maintenanceStarted and isBeingLocked to true, this section is emitted in
 * the response.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_updateinprogress(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("updateinprogress", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 17), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("if (!sessionData.maintenanceStarted)\r\n"+
"	return true;\r\n"+
"if (transactionData.isBeingLocked == true)\r\n"+
"	return false;\r\n"+
"return !pageData.userLocked;");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	result.addChild(buildXSPContainer_span2(htmlIdPrefix, false, true));
	return result;
}

/**
 * Shows translation 2, the in-progress message in the default array; the numeric argument is a
 * position in translations.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_span2(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("span2", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 18), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanFormulaTagContent bean0 = new XSPBeanFormulaTagContent();
	bean0.setContentFormula("_ti('50cca2885d988',2)");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Locked notice: hidden once this session has started maintenance, so it appears only for a locked
 * user who did not start it in this session.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_xsp2(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("xsp2", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 19), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("if (sessionData.maintenanceStarted)\r\n"+
"	return true;\r\n"+
"return !pageData.userLocked;");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	result.addChild(buildXSPContainer_span3(htmlIdPrefix, false, true));
	return result;
}

/**
 * Shows translation 1, the message telling the user that maintenance is running and to log in
 * later.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_span3(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("span3", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 20), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanFormulaTagContent bean0 = new XSPBeanFormulaTagContent();
	bean0.setContentFormula("_ti('50cca2885d988',1)");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Fix prompt: shown only when maintenance has not started in this session, the user is not locked,
 * and sessionData.mustFixResource equals the string "true"; a boolean true or any other value
 * hides it.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_xsp1(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("xsp1", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 21), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("if (sessionData.maintenanceStarted)\r\n"+
"	return true;\r\n"+
"return pageData.userLocked || !(sessionData.mustFixResource == \"true\");");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	result.addChild(buildXSPContainer_span1(htmlIdPrefix, false, true));
	result.addChild(buildXSPContainer_input1(htmlIdPrefix, false, true));
	return result;
}

/**
 * Joins translations 3 and 4 with a newline; inside a span the newline usually displays as a
 * space.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_span1(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("span1", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 22), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanFormulaTagContent bean0 = new XSPBeanFormulaTagContent();
	bean0.setContentFormula("return _ti('50cca2885d988',3)+\"\\n\"+\r\n"+
"_ti('50cca2885d988',4);\r\n"+
"");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Next button container; its server action runs the reconciliation for the current user id.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_input1(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("input1", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 23), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanServerAction bean0 = new XSPBeanServerAction();
	// On success it clears mustFixResource and sets ignoreScript, isBeingLocked and
	// maintenanceStarted, which on the response render hides xsp1, xsp2 and script2 and shows
	// updateinprogress. If fixResourceByUserId throws, none of these assignments run, the error is
	// printed, and the flags keep their earlier values.
	bean0.setFormula("function handleEvent(event : XEVClient) {\r\n"+
"	try {\r\n"+
"		var lcUserId = com.soldanex.lc.ConnectionUtil.get().getCurrentUserId(context);\r\n"+
"		var directoryTool = new com.soldanex.pe.tools.DirectoryTool();\r\n"+
"		directoryTool.fixResourceByUserId(session, context.getUser(), lcUserId);\r\n"+
"		\r\n"+
"		sessionData.mustFixResource = null;\r\n"+
"		pageData.ignoreScript = true;\r\n"+
"		transactionData.isBeingLocked = true;\r\n"+
"		sessionData.maintenanceStarted=true;\r\n"+
"	}\r\n"+
"	catch(e) {\r\n"+
"		print(\"Error while fixing resource with userId: \" + lcUserId+ \" : \" + e.toString());\r\n"+
"		e.printStackTrace();\r\n"+
"	}	\r\n"+
"}\r\n"+
"");
	// The form is processed but not validated before the action runs.
	bean0.setProcessForm(true);
	bean0.setType(2);
	bean0.setValidateForm(false);
	result.addLocalBean(bean0);
	com.norrivex.xsp.components.XSPBeanAttribute bean1 = new XSPBeanAttribute();
	bean1.setName("value");
	// The button label is translation 0, so each locale variant changes only this text.
	bean1.setValue("_ti('50cca2885d988',0)");
	result.addLocalBean(bean1);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Redirect script: hidden when mustFixResource is "true" or the Next action just ran in this
 * request, and otherwise hidden while the user is locked. It is emitted only for an unlocked user
 * with no pending fix, sending the browser to the main page.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_script2(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("script2", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 24), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("if (sessionData.mustFixResource == \"true\" || pageData.ignoreScript)\r\n"+
"	return true;\r\n"+
"return pageData.userLocked;");
	result.addLocalBean(bean0);
	com.norrivex.xsp.components.XSPBeanFormulaTagContent bean1 = new XSPBeanFormulaTagContent();
	// The base URL is placed inside escaped double quotes, so the emitted script reads
	// document.location="<base>/galnotro/pe_main.xsp";.
	bean1.setContentFormula("return \"document.location=\\\"\"+context.getBaseUrlContextPath()+\"/galnotro/pe_main.xsp\\\";\";");
	bean1.setContentParseHtml(true);
	result.addLocalBean(bean1);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * Script that calls tgConUpdateFooter(), under the same hide rule as loadConBody.
 */
public com.norrivex.xsp.components.XSPContainer buildXSPContainer_updateConFooter(java.lang.String htmlIdPrefix, boolean isReload, boolean forceBuild) {
	com.norrivex.xsp.components.XSPContainer result = initXSPTagContainer("updateConFooter", htmlIdPrefix, new SwitchElementBuilder(htmlIdPrefix, 25), forceBuild || !isReload);
	com.norrivex.xsp.components.XSPBeanHideWhen bean0 = new XSPBeanHideWhen();
	bean0.setHideWhen("// hide if not Connections to use the Standard edition (internal use)\r\n"+
"return !com.soldanex.pe.util.PEUtil.isGalnoTroConnections(session);");
	result.addLocalBean(bean0);
	result.setSorted(true);

result.loadBeanEventListeners();
	return result;
}

/**
 * The root container produces no element, so its inner tags are written into whatever location the
 * framework passes in.
 */
public Element proceedElement_XSPPageContainer0(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	return null;
}
public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	// Child containers are looked up by prefix plus id: a null prefix looks up "html1", while a
	// prefix "p_" looks up "p_html1"; the keys must match the prefixed names under which the
	// containers were registered.
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("html1"):(htmlIdPrefix+("html1"))), doc, location);
}
/**
 * Creates the HTML element with an id that carries any loop suffix from the event.
 */
public Element proceedElement_html1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element hTML = (Element) UnverifiedFactory.createElement("HTML");
	UnverifiedFactory.addAttribute(hTML, "id", event.appendLoopSuffix(htmlIdPrefix, "html1"));
	// Becomes the document root only when the document has none yet, so rendering into a document
	// that already has a root leaves that root in place.
	if (JDom.rootElement(doc) == null)
		doc.setRootElement(hTML);
	return hTML;
}
public void proceedInnerTags_html1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	// The CRLF text nodes only reproduce the page's line breaks between elements in the output.
	UnverifiedFactory.addContent(location, "\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("head1"):(htmlIdPrefix+("head1"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("body2"):(htmlIdPrefix+("body2"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n");
}
public Element proceedElement_head1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element head = (Element) UnverifiedFactory.createElement("head");
	UnverifiedFactory.addAttribute(head, "ID", event.appendLoopSuffix(htmlIdPrefix, "head1"));
	return head;
}
/**
 * Writes a static title, then the head children in order, with HTML comments placed between them
 * in the output.
 */
public void proceedInnerTags_head1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location, "\r\n");
	Element title = (Element) UnverifiedFactory.createElement("title");	// create title tag
	UnverifiedFactory.addContent(location, title);
	UnverifiedFactory.addContent(title,("GalnoTro"));	// create text node for static content
	UnverifiedFactory.addContent(location, "\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("meta1"):(htmlIdPrefix+("meta1"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("ieModeMeta"):(htmlIdPrefix+("ieModeMeta"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n");
	// These are comment nodes in the emitted HTML, placed just before the jquery script.
	UnverifiedFactory.addContent(location, UnverifiedFactory.createComment((" this must be included first as it is used by the Connections banner integration ")));
	UnverifiedFactory.addContent(location, "\r\n");
	UnverifiedFactory.addContent(location, UnverifiedFactory.createComment((" it is not included in the the common script page when the platform is Connection ")));
	UnverifiedFactory.addContent(location, "\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("jquery"):(htmlIdPrefix+("jquery"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("script1"):(htmlIdPrefix+("script1"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("loadConPage"):(htmlIdPrefix+("loadConPage"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("commonInit"):(htmlIdPrefix+("commonInit"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("script4"):(htmlIdPrefix+("script4"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n");
	UnverifiedFactory.addContent(location, UnverifiedFactory.createComment((" favicon ")));
	UnverifiedFactory.addContent(location, "\r\n");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("favicon"):(htmlIdPrefix+("favicon"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n");
}
/**
 * The body element carries a fixed list of style classes and an id from the event.
 */
public Element proceedElement_body2(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element BODY = (Element) UnverifiedFactory.createElement("BODY");
	UnverifiedFactory.addAttribute(BODY, "class", "tundra lotusui lotusui30dojo lotusui30_body lotusui30_fonts lotusui30 lotusSpritesOn");
	UnverifiedFactory.addAttribute(BODY, "ID", event.appendLoopSuffix(htmlIdPrefix, "body2"));
	return BODY;
}
/**
 * The lotusFrame wrapper div is created here as a plain element, not a container, so it is always
 * emitted and cannot be hidden by a bean.
 */
public void proceedInnerTags_body2(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location, "\r\n\t");
	Element div = (Element) UnverifiedFactory.createElement("div");
	UnverifiedFactory.addAttribute(div, "class", "lotusFrame lotusui30_layout");
	UnverifiedFactory.addContent(location, div);
	UnverifiedFactory.addContent(div, "\r\n\t\t");
	// The wrapper div, not the body, is passed as location, so these three children are nested
	// inside it.
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("loadConBody"):(htmlIdPrefix+("loadConBody"))), doc, div);
	UnverifiedFactory.addContent(div, "\r\n\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("servletBanner"):(htmlIdPrefix+("servletBanner"))), doc, div);
	UnverifiedFactory.addContent(div, "\r\n\t\t\r\n\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("div3"):(htmlIdPrefix+("div3"))), doc, div);
	UnverifiedFactory.addContent(div, "\r\n\t");
	UnverifiedFactory.addContent(location, "\r\n\r\n\t");
	// The footer script is appended to the body after the wrapper div has been filled.
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("updateConFooter"):(htmlIdPrefix+("updateConFooter"))), doc, location);
	UnverifiedFactory.addContent(location, "\t\t\r\n\r\n");
}
/**
 * Refresh meta with content 5, so the browser reloads the page every five seconds while this tag
 * is emitted.
 */
public Element proceedElement_meta1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element meta = (Element) UnverifiedFactory.createElement("meta");
	UnverifiedFactory.addAttribute(meta, "http-equiv", "refresh");
	UnverifiedFactory.addAttribute(meta, "content", "5");
	UnverifiedFactory.addAttribute(meta, "ID", event.appendLoopSuffix(htmlIdPrefix, "meta1"));
	return meta;
}
public void proceedInnerTags_meta1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Compatibility meta asking for IE=8 document mode; it is emitted only under ieModeMeta's
 * user-agent rule.
 */
public Element proceedElement_ieModeMeta(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element meta = (Element) UnverifiedFactory.createElement("meta");
	UnverifiedFactory.addAttribute(meta, "http-equiv", "X-UA-Compatible");
	UnverifiedFactory.addAttribute(meta, "content", "IE=8");
	UnverifiedFactory.addAttribute(meta, "id", event.appendLoopSuffix(htmlIdPrefix, "ieModeMeta"));
	return meta;
}
public void proceedInnerTags_ieModeMeta(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Script element for the jquery container; the bean in buildXSPContainer_jquery supplies src from
 * the context path.
 */
public Element proceedElement_jquery(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element script = (Element) UnverifiedFactory.createElement("script");
	UnverifiedFactory.addAttribute(script, "type", "text/javascript");
	UnverifiedFactory.addAttribute(script, "scr", "/tgweb20/lib/jquery_1_3_2_min.js");
	UnverifiedFactory.addAttribute(script, "ID", event.appendLoopSuffix(htmlIdPrefix, "jquery"));
	return script;
}
public void proceedInnerTags_jquery(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Script element with a fixed root-relative src, not built from the context path.
 */
public Element proceedElement_script1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element script = (Element) UnverifiedFactory.createElement("script");
	UnverifiedFactory.addAttribute(script, "type", "text/javascript");
	UnverifiedFactory.addAttribute(script, "src", "/galnotro/clientscripts/pe_nav_con.js");
	UnverifiedFactory.addAttribute(script, "ID", event.appendLoopSuffix(htmlIdPrefix, "script1"));
	return script;
}
public void proceedInnerTags_script1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Script element without src; its body comes from the loadConPage content formula.
 */
public Element proceedElement_loadConPage(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element script = (Element) UnverifiedFactory.createElement("script");
	UnverifiedFactory.addAttribute(script, "type", "text/javascript");
	UnverifiedFactory.addAttribute(script, "ID", event.appendLoopSuffix(htmlIdPrefix, "loadConPage"));
	return script;
}
public void proceedInnerTags_loadConPage(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Wrapper element into which commonInit's include places the copied children.
 */
public Element proceedElement_commonInit(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element xsp = (Element) UnverifiedFactory.createElement("xsp");
	UnverifiedFactory.addAttribute(xsp, "id", event.appendLoopSuffix(htmlIdPrefix, "commonInit"));
	return xsp;
}
public void proceedInnerTags_commonInit(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Only an id is set here; the file reference bean in buildXSPContainer_script4 supplies the script
 * itself.
 */
public Element proceedElement_script4(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element script = (Element) UnverifiedFactory.createElement("script");
	UnverifiedFactory.addAttribute(script, "ID", event.appendLoopSuffix(htmlIdPrefix, "script4"));
	return script;
}
public void proceedInnerTags_script4(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * The static href set here is the same attribute that the favicon container's bean computes from
 * the context path.
 */
public Element proceedElement_favicon(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element link = (Element) UnverifiedFactory.createElement("link");
	UnverifiedFactory.addAttribute(link, "id", event.appendLoopSuffix(htmlIdPrefix, "favicon"));
	UnverifiedFactory.addAttribute(link, "rel", "shortcut icon");
	UnverifiedFactory.addAttribute(link, "href", "galnotro.ico");
	return link;
}
public void proceedInnerTags_favicon(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
public Element proceedElement_loadConBody(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element script = (Element) UnverifiedFactory.createElement("script");
	UnverifiedFactory.addAttribute(script, "ID", event.appendLoopSuffix(htmlIdPrefix, "loadConBody"));
	return script;
}
/**
 * The body of the script is a fixed call, added as a text node.
 */
public void proceedInnerTags_loadConBody(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location,("tgConUpdateBody()"));	// create text node for static content
}
/**
 * Wrapper element for the included banner.
 */
public Element proceedElement_servletBanner(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element xsp = (Element) UnverifiedFactory.createElement("xsp");
	UnverifiedFactory.addAttribute(xsp, "ID", event.appendLoopSuffix(htmlIdPrefix, "servletBanner"));
	return xsp;
}
public void proceedInnerTags_servletBanner(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Main-area div with class lotusMain; its style attribute comes from the div3 bean.
 */
public Element proceedElement_div3(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element div = (Element) UnverifiedFactory.createElement("div");
	UnverifiedFactory.addAttribute(div, "class", "lotusMain");
	UnverifiedFactory.addAttribute(div, "ID", event.appendLoopSuffix(htmlIdPrefix, "div3"));
	return div;
}
/**
 * Only child is div7, placed between indenting text nodes.
 */
public void proceedInnerTags_div3(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location, "\r\n\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("div7"):(htmlIdPrefix+("div7"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t");
}
public Element proceedElement_updateConFooter(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element script = (Element) UnverifiedFactory.createElement("script");
	UnverifiedFactory.addAttribute(script, "ID", event.appendLoopSuffix(htmlIdPrefix, "updateConFooter"));
	return script;
}
/**
 * The body of the script is a fixed call, added as a text node.
 */
public void proceedInnerTags_updateConFooter(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location,("tgConUpdateFooter()"));	// create text node for static content
}
/**
 * Content div with class lotusContent; its style attribute comes from the div7 bean.
 */
public Element proceedElement_div7(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element div = (Element) UnverifiedFactory.createElement("div");
	UnverifiedFactory.addAttribute(div, "class", "lotusContent");
	UnverifiedFactory.addAttribute(div, "ID", event.appendLoopSuffix(htmlIdPrefix, "div7"));
	return div;
}
public void proceedInnerTags_div7(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("form1"):(htmlIdPrefix+("form1"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\r\n\t\t\t");
}
/**
 * POST form with an empty NAME attribute; the form bean handles what is posted back.
 */
public Element proceedElement_form1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element form = (Element) UnverifiedFactory.createElement("form");
	UnverifiedFactory.addAttribute(form, "ID", event.appendLoopSuffix(htmlIdPrefix, "form1"));
	UnverifiedFactory.addAttribute(form, "NAME", "");
	UnverifiedFactory.addAttribute(form, "METHOD", "POST");
	return form;
}
/**
 * A line break comes first, then the four state sections in a fixed order; each is emitted only
 * when its own hide rule allows.
 */
public void proceedInnerTags_form1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	UnverifiedFactory.addContent(location, UnverifiedFactory.createElement("br"));
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("updateinprogress"):(htmlIdPrefix+("updateinprogress"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("xsp2"):(htmlIdPrefix+("xsp2"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("xsp1"):(htmlIdPrefix+("xsp1"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("script2"):(htmlIdPrefix+("script2"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t");
}
public Element proceedElement_updateinprogress(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element xsp = (Element) UnverifiedFactory.createElement("xsp");
	UnverifiedFactory.addAttribute(xsp, "ID", event.appendLoopSuffix(htmlIdPrefix, "updateinprogress"));
	return xsp;
}
/**
 * The progress notice is the span2 message followed by the text "&nbsp;&nbsp;" and a loading image
 * from a fixed root-relative path.
 */
public void proceedInnerTags_updateinprogress(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("span2"):(htmlIdPrefix+("span2"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t&nbsp;&nbsp;\r\n\t\t\t\t\t");
	Element img = (Element) UnverifiedFactory.createElement("img");
	UnverifiedFactory.addAttribute(img, "src", "/lwpbeans/images/icons/loading.gif");
	UnverifiedFactory.addContent(location, img);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
}
public Element proceedElement_xsp2(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element xsp = (Element) UnverifiedFactory.createElement("xsp");
	UnverifiedFactory.addAttribute(xsp, "ID", event.appendLoopSuffix(htmlIdPrefix, "xsp2"));
	return xsp;
}
public void proceedInnerTags_xsp2(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("span3"):(htmlIdPrefix+("span3"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
}
public Element proceedElement_xsp1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element xsp = (Element) UnverifiedFactory.createElement("xsp");
	UnverifiedFactory.addAttribute(xsp, "ID", event.appendLoopSuffix(htmlIdPrefix, "xsp1"));
	return xsp;
}
/**
 * The fix prompt is the span1 message, two line breaks, then the Next button.
 */
public void proceedInnerTags_xsp1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("span1"):(htmlIdPrefix+("span1"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	UnverifiedFactory.addContent(location, UnverifiedFactory.createElement("br"));
	UnverifiedFactory.addContent(location, UnverifiedFactory.createElement("br"));
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
	xspContainer.rethrowMainHtmlEvent(event, (XSPContainer)getContainerMap().get((htmlIdPrefix==null)?("input1"):(htmlIdPrefix+("input1"))), doc, location);
	UnverifiedFactory.addContent(location, "\r\n\t\t\t\t\t");
}
/**
 * Script element whose body comes from the script2 content formula.
 */
public Element proceedElement_script2(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element script = (Element) UnverifiedFactory.createElement("script");
	UnverifiedFactory.addAttribute(script, "ID", event.appendLoopSuffix(htmlIdPrefix, "script2"));
	return script;
}
public void proceedInnerTags_script2(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Empty span; its text comes from the span2 content bean.
 */
public Element proceedElement_span2(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element span = (Element) UnverifiedFactory.createElement("span");
	UnverifiedFactory.addAttribute(span, "ID", event.appendLoopSuffix(htmlIdPrefix, "span2"));
	return span;
}
public void proceedInnerTags_span2(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Empty span; its text comes from the span3 content bean.
 */
public Element proceedElement_span3(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element span = (Element) UnverifiedFactory.createElement("span");
	UnverifiedFactory.addAttribute(span, "ID", event.appendLoopSuffix(htmlIdPrefix, "span3"));
	return span;
}
public void proceedInnerTags_span3(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Empty span; its text comes from the span1 content bean.
 */
public Element proceedElement_span1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element span = (Element) UnverifiedFactory.createElement("span");
	UnverifiedFactory.addAttribute(span, "ID", event.appendLoopSuffix(htmlIdPrefix, "span1"));
	return span;
}
public void proceedInnerTags_span1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}
/**
 * Button input with an empty NAME; its value and server action come from the beans in
 * buildXSPContainer_input1.
 */
public Element proceedElement_input1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer){
	Element input = (Element) UnverifiedFactory.createElement("input");
	UnverifiedFactory.addAttribute(input, "type", "button");
	UnverifiedFactory.addAttribute(input, "ID", event.appendLoopSuffix(htmlIdPrefix, "input1"));
	UnverifiedFactory.addAttribute(input, "NAME", "");
	return input;
}
public void proceedInnerTags_input1(MainHtmlEvent event, String htmlIdPrefix, Document doc, Element location, XSPContainer xspContainer) {
}

/**
 * One instance per container, holding the prefix and a fixed index; as an inner class it calls the
 * render methods of the page instance that created it. Indexes 0 to 25 are each used by exactly
 * one container, and they must match the cases in both switches below.
 */
public class SwitchElementBuilder extends BaseElementBuilder {
	/**
	 * Which container this builder renders; set once by the constructor.
	 */
	private int index = 0;
	/**
	 * The htmlIdPrefix passed to every render method, including a null prefix, which those methods
	 * treat as no prefix.
	 */
	private String prefix = "";
	public SwitchElementBuilder(String prefix, int index){
		this.prefix = prefix;
		this.index = index;
	}
	/**
	 * Routes to the proceedElement_ method for this index. Index 0 gives null from the root's
	 * method, and an index outside 0 to 25 also falls through to null.
	 */
	public Element doBuildElement(MainHtmlEvent event, Document doc, Element location, XSPContainer xspContainer){
		switch (index) {
			case 0: return proceedElement_XSPPageContainer0(event, prefix, doc, location, xspContainer);
			case 1: return proceedElement_html1(event, prefix, doc, location, xspContainer);
			case 2: return proceedElement_head1(event, prefix, doc, location, xspContainer);
			case 3: return proceedElement_meta1(event, prefix, doc, location, xspContainer);
			case 4: return proceedElement_ieModeMeta(event, prefix, doc, location, xspContainer);
			case 5: return proceedElement_jquery(event, prefix, doc, location, xspContainer);
			case 6: return proceedElement_script1(event, prefix, doc, location, xspContainer);
			case 7: return proceedElement_loadConPage(event, prefix, doc, location, xspContainer);
			case 8: return proceedElement_commonInit(event, prefix, doc, location, xspContainer);
			case 9: return proceedElement_script4(event, prefix, doc, location, xspContainer);
			case 10: return proceedElement_favicon(event, prefix, doc, location, xspContainer);
			case 11: return proceedElement_body2(event, prefix, doc, location, xspContainer);
			case 12: return proceedElement_loadConBody(event, prefix, doc, location, xspContainer);
			case 13: return proceedElement_servletBanner(event, prefix, doc, location, xspContainer);
			case 14: return proceedElement_div3(event, prefix, doc, location, xspContainer);
			case 15: return proceedElement_div7(event, prefix, doc, location, xspContainer);
			case 16: return proceedElement_form1(event, prefix, doc, location, xspContainer);
			case 17: return proceedElement_updateinprogress(event, prefix, doc, location, xspContainer);
			case 18: return proceedElement_span2(event, prefix, doc, location, xspContainer);
			case 19: return proceedElement_xsp2(event, prefix, doc, location, xspContainer);
			case 20: return proceedElement_span3(event, prefix, doc, location, xspContainer);
			case 21: return proceedElement_xsp1(event, prefix, doc, location, xspContainer);
			case 22: return proceedElement_span1(event, prefix, doc, location, xspContainer);
			case 23: return proceedElement_input1(event, prefix, doc, location, xspContainer);
			case 24: return proceedElement_script2(event, prefix, doc, location, xspContainer);
			case 25: return proceedElement_updateConFooter(event, prefix, doc, location, xspContainer);
		}
		return null;
	}
	/**
	 * Routes to the proceedInnerTags_ method for this index; an index outside 0 to 25 adds
	 * nothing.
	 */
	public void doBuildInnerTags(MainHtmlEvent event, Document doc, Element location, XSPContainer xspContainer){
		switch (index) {
			case 0: proceedInnerTags_XSPPageContainer0(event, prefix, doc, location, xspContainer);
				break;
			case 1: proceedInnerTags_html1(event, prefix, doc, location, xspContainer);
				break;
			case 2: proceedInnerTags_head1(event, prefix, doc, location, xspContainer);
				break;
			case 3: proceedInnerTags_meta1(event, prefix, doc, location, xspContainer);
				break;
			case 4: proceedInnerTags_ieModeMeta(event, prefix, doc, location, xspContainer);
				break;
			case 5: proceedInnerTags_jquery(event, prefix, doc, location, xspContainer);
				break;
			case 6: proceedInnerTags_script1(event, prefix, doc, location, xspContainer);
				break;
			case 7: proceedInnerTags_loadConPage(event, prefix, doc, location, xspContainer);
				break;
			case 8: proceedInnerTags_commonInit(event, prefix, doc, location, xspContainer);
				break;
			case 9: proceedInnerTags_script4(event, prefix, doc, location, xspContainer);
				break;
			case 10: proceedInnerTags_favicon(event, prefix, doc, location, xspContainer);
				break;
			case 11: proceedInnerTags_body2(event, prefix, doc, location, xspContainer);
				break;
			case 12: proceedInnerTags_loadConBody(event, prefix, doc, location, xspContainer);
				break;
			case 13: proceedInnerTags_servletBanner(event, prefix, doc, location, xspContainer);
				break;
			case 14: proceedInnerTags_div3(event, prefix, doc, location, xspContainer);
				break;
			case 15: proceedInnerTags_div7(event, prefix, doc, location, xspContainer);
				break;
			case 16: proceedInnerTags_form1(event, prefix, doc, location, xspContainer);
				break;
			case 17: proceedInnerTags_updateinprogress(event, prefix, doc, location, xspContainer);
				break;
			case 18: proceedInnerTags_span2(event, prefix, doc, location, xspContainer);
				break;
			case 19: proceedInnerTags_xsp2(event, prefix, doc, location, xspContainer);
				break;
			case 20: proceedInnerTags_span3(event, prefix, doc, location, xspContainer);
				break;
			case 21: proceedInnerTags_xsp1(event, prefix, doc, location, xspContainer);
				break;
			case 22: proceedInnerTags_span1(event, prefix, doc, location, xspContainer);
				break;
			case 23: proceedInnerTags_input1(event, prefix, doc, location, xspContainer);
				break;
			case 24: proceedInnerTags_script2(event, prefix, doc, location, xspContainer);
				break;
			case 25: proceedInnerTags_updateConFooter(event, prefix, doc, location, xspContainer);
				break;
		}
	}
}

}
}
