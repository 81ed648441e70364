/*
 * Serves a localized page that lists the time sheets the signed-in user may approve. The page
 * offers approve, reject and delete actions, a resource and date filter, a search box and paged
 * navigation. getXSPPage picks a page class from the locale, and the subclasses only swap the
 * label array. Xsp_def builds one container per tag and attaches scripts, hide rules and component
 * settings to it. At render time each container's SwitchElementBuilder maps its fixed index to a
 * proceedElement_ method, which makes the tag, and a proceedInnerTags_ method, which rethrows the
 * event to child containers found by prefixed id. Scripts share state through pageData, so tree
 * order decides what is set before it is read.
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
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInclude;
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
 * Dispatcher that the framework asks for this page's object. It keeps no state of its own, so each
 * call builds and returns a fresh page instance.
 */
public class pe_timesheet_allusertimesheets implements XSPPageDispatcher
{
	/**
	 * Matches on language first and, only for Chinese, on country. For example, de_AT gives Xsp_de
	 * and zh_HK gives Xsp_zh_HK. zh_SG fails both country tests and gets Xsp_zh. en_US, or an
	 * unlisted language such as ja, falls through to Xsp_def with the English labels.
	 */
	@Override
	public XSPPage getXSPPage(Locale variant)
	{
		// A non-empty fb.xsp.forcedLanguage property replaces the caller's locale on every
		// request, whatever the browser sends.
		String forcedLanguage = TProperties.getString("fb.xsp.forcedLanguage");
		if (!TString.isEmpty(forcedLanguage))
		{
			// The forced locale is built with an empty country. A forced value of zh therefore
			// always yields the simplified Chinese page, and the HK and TW variants can only be
			// reached through a real request locale.
			variant = new Locale(forcedLanguage, "");
		}
	
		// A null locale with no forced language skips every test below and gets the default page.
		if (variant != null)
		{
			String language = variant.getLanguage();
			String country = variant.getCountry();

			if (TString.equals(language, "de"))
				return new Xsp_de();

			// Country is tested only inside this branch. For every other language the country part
			// of the locale plays no role.
			if (TString.equals(language, "zh"))
			{
				if (TString.equals(country, "HK"))
					return new Xsp_zh_HK();

				if (TString.equals(country, "TW"))
					return new Xsp_zh_TW();

				return new Xsp_zh();
			}

			if (TString.equals(language, "it"))
				return new Xsp_it();

			if (TString.equals(language, "pt"))
				return new Xsp_pt();

			if (TString.equals(language, "fr"))
				return new Xsp_fr();

			if (TString.equals(language, "ru"))
				return new Xsp_ru();

			if (TString.equals(language, "es"))
				return new Xsp_es();

		}

		// Fallback for a null locale and for any language not matched above, English included.
		return new Xsp_def();
	}

	/**
	 * Answers false on every call, independent of locale or request.
	 */
	@Override
	public boolean isNonEmptyComponent()
	{
		return false;
	}

	/**
	 * Each localized subclass differs from Xsp_def only in the labels it assigns to translations.
	 * Xsp_def's constructor calls this override, so the array is filled before any label lookup.
	 * The Hong Kong array holds the same traditional Chinese strings as the Taiwan one.
	 */
	public static class Xsp_zh_HK extends Xsp_def
	{
		protected void initTranslationsArray()
			{ translations = new String[] {"日","一","二","三","四","五","六","每週工時表","核准","拒絕","刪除","確定要刪除已選取的工時表嗎？","週","資源","持續期間","全部 ","開始日期","結束日期","全域設定","我的設定檔","說明"}; }
	}

	/**
	 * Spanish labels, chosen for any locale whose language is es, whatever its country.
	 */
	public static class Xsp_es extends Xsp_def
	{
		protected void initTranslationsArray()
			{ translations = new String[] {"Dom.","Lun.","Mar.","Mié.","Jue.","Vier.","Sáb.","Hoja de Tiempo Semanal","Aprobar","Rechazar","Eliminar","¿Está seguro de que desea eliminar la o las hojas de tiempo seleccionadas?","Semana","Recurso","Duración","Todo ","Fecha Inicial","Fecha Final","Configuración Global","Mi Perfil","Ayuda"}; }
	}

	/**
	 * Russian labels, chosen for language ru with any country.
	 */
	public static class Xsp_ru extends Xsp_def
	{
		protected void initTranslationsArray()
			{ translations = new String[] {"Вс","Пн","Вт","Ср","Чт","Пт","Сб","Еженедельный табель","Утвердить","Отклонить","Удалить","Удалить выбранные табели?","Неделя","Ресурс","Продолжительность","Все ","Дата начала","Дата завершения","Глобальные параметры","Мой профиль","Справка"}; }
	}

	/**
	 * French labels for language fr. Like every array here, it must keep its 21 positions in the
	 * same order as the default, because the scripts address labels only by index.
	 */
	public static class Xsp_fr extends Xsp_def
	{
		protected void initTranslationsArray()
			{ translations = new String[] {"Dim","Lun","Mar","Mer","Jeu","Ven","Sam","Rapport d'activité hebdomadaire","Approuver","Rejeter","Supprimer","Etes-vous sûr de vouloir supprimer les rapports d'activité sélectionnés?","Hebdomadaire","Ressource","Durée","Tous","Début","Fin","Propriétés globales","Mon profil","Aide"}; }
	}

	/**
	 * Portuguese labels for language pt, with no distinction by country.
	 */
	public static class Xsp_pt extends Xsp_def
	{
		protected void initTranslationsArray()
			{ translations = new String[] {"Dom","Seg","Ter","Qua","Qui","Sex","Sab","Folha de Horas Semanal","Aprovar","Rejeitar","Remover","Você tem certeza de que deseja excluir a(s) folha(s) de horas selecionada(s)?","Semana","Recurso","Duração","Tudo","Data de Início","Data de Término","Especificações Globais","Meu Perfil","Ajuda"}; }
	}

	/**
	 * Traditional Chinese labels for zh_TW, string for string the same as the zh_HK set.
	 */
	public static class Xsp_zh_TW extends Xsp_def
	{
		protected void initTranslationsArray()
			{ translations = new String[] {"日","一","二","三","四","五","六","每週工時表","核准","拒絕","刪除","確定要刪除已選取的工時表嗎？","週","資源","持續期間","全部 ","開始日期","結束日期","全域設定","我的設定檔","說明"}; }
	}

	/**
	 * Italian labels for language it.
	 */
	public static class Xsp_it extends Xsp_def
	{
		protected void initTranslationsArray()
			{ translations = new String[] {"Dom","Lun","Mar","Mer","Gio","Ven","Sab","Prospetto orario settimanale","Approva","Respingi","Elimina","Eliminare i prospetti orari selezionati?","Settimana","Risorsa","Durata","Tutto ","Data di inizio","Data di fine","Impostazioni globali","Profilo personale","Guida"}; }
	}

	/**
	 * Simplified Chinese labels. Used for zh with any country other than HK or TW, and for a
	 * forced zh.
	 */
	public static class Xsp_zh extends Xsp_def
	{
		protected void initTranslationsArray()
			{ translations = new String[] {"周日","周一","周二","周三","周四","周五","周六","每周时间表","批准","拒绝","删除","您是否确实要删除选定的时间表？","周","资源","有效期","全部","开始日期","结束日期","全局设置","我的档案","帮助"}; }
	}

	/**
	 * German labels for language de, with no distinction by country.
	 */
	public static class Xsp_de extends Xsp_def
	{
		protected void initTranslationsArray()
			{ translations = new String[] {"So","Mo","Di","Mi","Do","Fr","Sa","Wöchentlicher Zeiterfassung","Genehmigen","Ablehnen","Löschen","Sind Sie sicher, dass Sie die ausgewählten Zeiterfassungen löschen möchten?","Woche","Ressource","Dauer","Alle ","Startdatum","Enddatum","Globale Einstellungen","Mein Profil","Hilfe"}; }
	}


	/**
	 * Default page variant, holding the English labels and the whole page structure. The build
	 * methods create the container tree, and the proceed methods turn it into JDOM elements when
	 * the page renders. Subclasses override only initTranslationsArray.
	 */
	public static class Xsp_def extends XSPPage
	{
		/**
		 * Label table indexed by position. 0 to 6 are day abbreviations starting with Sunday, 7 is
		 * the page title, 8 to 10 are the action labels and 11 is the delete confirmation. 12 to
		 * 17 are column and filter labels, and 18 to 20 are header link labels. Every array
		 * assigned in this page holds exactly these 21 entries.
		 */
		protected String[] translations;

		public Xsp_def()
		{
			// Starts with a document that has no root element; the cast selects the JDOM
			// constructor that takes an Element. proceedElement_html1 installs the html element as
			// root when none is set yet.
			htmlDocument = new Document((Element) null);
			// Package name given to the framework for this page class; it matches the package
			// declaration at the top.
			javaClassPackage = "xsp.galnotro.timesheet";
			charset = "ISO8859-1";

			// Called from the constructor, so a subclass override runs before that subclass's own
			// field initializers. The overrides here work with that, because they only assign the
			// inherited translations field. An override that read its own fields would find them
			// unset at this point.
			initTranslationsArray();
		}

		protected void initTranslationsArray()
		{
			// Day names come in Sunday-first order. The day array built by the xsp6 script reads
			// them in that order, indexes 0 to 6.
			translations = new String[] {"Sun","Mon","Tue","Wed","Thu","Fri","Sat","Weekly Time Sheet","Approve","Reject","Delete","Are you sure you want to delete the selected time sheet(s)?","Week","Resource","Duration","All ","Start Date","End Date","Global Settings","My Profile","Help"};
		}

		/**
		 * Constant shared by every variant, since no subclass overrides it.
		 */
		public int getVersionNumber()
		{
			return 11;
		}

		/**
		 * Source page path; getFormName returns the same string.
		 */
		public String getSourcePageName()
		{
			return "galnotro/timesheet/pe_timesheet_allusertimesheets";
		}

		/**
		 * Page UID. The same value is the first argument of every _ti label call in this page's
		 * scripts, which ties those calls to this page's label table.
		 */
		public String getUID()
		{
			return "50ba71bba9d24";
		}

		/**
		 * Maps only indexes 1, 2 and 3 to tag ids; any other index, zero and negatives included,
		 * yields null.
		 */
		public String getTagId(int _ix)
		{
			if (_ix == 1) return "html1";
			if (_ix == 2) return "setstylesheet";
			if (_ix == 3) return "body";
			return null;
		}

		public String getFormName()
		{
			return "galnotro/timesheet/pe_timesheet_allusertimesheets";
		}

		/**
		 * Returns the label at the given position, or a marker built from the index when the
		 * position is outside the array. With the English table, 7 gives Weekly Time Sheet and 20
		 * gives Help. 21 gives _ti21 and -1 gives _ti-1, so a missing label appears as visible
		 * text instead of throwing.
		 */
		public String getTranslationByIndex(int _ix)
		{
			if (_ix > -1 && _ix < translations.length) return translations[_ix];
			return "_ti"+String.valueOf(_ix);
		}

		/**
		 * Entry point for building the container tree. It starts at the page container with deep
		 * and tableInitialization both true.
		 */
		protected XSPContainer buildXSPContainers(String prefix)
		{
			return buildXSPContainer_XSPPageContainer0(prefix, true, true);
		}

		/**
		 * Builds the page-level container, attaches the page properties and the solo-flag script,
		 * registers it as rootContainer, and then hangs the html1 subtree under it. Every builder
		 * below keeps the same order: create the container with its SwitchElementBuilder index,
		 * add local beans, mark it sorted, load bean event listeners, then add children.
		 */
		public XSPContainer buildXSPContainer_XSPPageContainer0(String prefix, boolean deep, boolean tableInitialization)
		{
			// The last argument is tableInitialization || !deep. Every call in this page passes
			// tableInitialization true, so it is true for each container built here. Index 0 sends
			// rendering to the XSPPageContainer0 methods.
			XSPContainer container = initXSPPageContainer(prefix, new SwitchElementBuilder(prefix, 0), (tableInitialization || !deep));
			XSPBeanPageProperties pageProps = new XSPBeanPageProperties();
			// Marks the page as one that requires an authenticated user.
			pageProps.setAuthenticationRequired(true);
			container.addLocalBean(pageProps);

			// Sets pageData.neededToBeSoloBoolean to true only when the neededToBeSolo URL
			// parameter is the string true. Any other value, or no parameter, gives false. The
			// hide rules on setstylesheet and xsp1 read this flag.
			XSPBeanScriptEvent beanEvent_0 = new XSPBeanScriptEvent();
			beanEvent_0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
				"	var neededToBeSolo = context.getUrlParameter(\"neededToBeSolo\");\r\n" + 
				"	if (neededToBeSolo == \"true\"){\r\n" + 
				"		pageData.neededToBeSoloBoolean = true;\r\n" + 
				"	}else{\r\n" + 
				"		pageData.neededToBeSoloBoolean = false;\r\n" + 
				"	}\r\n" + 
				"}\r\n");
			// As in every script bean here, the registered event name corresponds to the XEV type
			// in the handler signature, BeforeInnerTags in this case.
			beanEvent_0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beanEvent_0);

			container.setSorted(true);
			// Stored before any child is added, so the root is already set while the rest of the
			// tree is built.
			rootContainer = container;
			container.loadBeanEventListeners();

			// Children are built with deep false and tableInitialization true, the same pair used
			// for every nested container below.
			container.addChild(buildXSPContainer_html1(prefix, false, true));

			return container;
		}

		/**
		 * Container for the html tag. Its six children are added in the order
		 * proceedInnerTags_html1 renders them: head first, the two shared includes last.
		 */
		public XSPContainer buildXSPContainer_html1(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("html1", prefix, new SwitchElementBuilder(prefix, 1), (tableInitialization || !deep));

			container.setSorted(true);
			container.loadBeanEventListeners();

			container.addChild(buildXSPContainer_setstylesheet(prefix, false, true));
			container.addChild(buildXSPContainer_setportletprojectid(prefix, false, true));
			container.addChild(buildXSPContainer_xsp9(prefix, false, true));
			container.addChild(buildXSPContainer_body(prefix, false, true));
			container.addChild(buildXSPContainer_exitformautomaticallyforjsr168(prefix, false, true));
			container.addChild(buildXSPContainer_script_click_resetXSPPortletParameters(prefix, false, true));

			return container;
		}

		/**
		 * Container whose tag is the head element. It carries the show rule for standalone pages
		 * and adds the stylesheet link once the DOM is built.
		 */
		public XSPContainer buildXSPContainer_setstylesheet(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("setstylesheet", prefix, new SwitchElementBuilder(prefix, 2), (tableInitialization || !deep));
			XSPBeanHideWhen beanHideWhen_0 = new XSPBeanHideWhen();
			// Hidden inside a portlet or when the solo flag is false, so the head renders only for
			// a standalone solo request. The rule on xsp1 is its exact negation: for any pair of
			// values, one of the two shows and the other hides. Outside a portlet with
			// neededToBeSolo=true, the head shows and xsp1 hides.
			beanHideWhen_0.setHideWhen("context.isPortlet() || !pageData.neededToBeSoloBoolean;");
			container.addLocalBean(beanHideWhen_0);
			XSPBeanScriptEvent beanEvent_0 = new XSPBeanScriptEvent();
			// After the HTML DOM exists, appends a text/css stylesheet link to the head child of
			// the root. This happens only outside a portlet and when the URL has no isCalledByAjax
			// parameter, so responses fetched by script get no extra link.
			beanEvent_0.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n" + 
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
			beanEvent_0.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			container.addLocalBean(beanEvent_0);

			container.setSorted(true);
			container.loadBeanEventListeners();

			// The title tag is the only child of the head container.
			container.addChild(buildXSPContainer_title1(prefix, false, true));

			return container;
		}

		/**
		 * Fills the title tag's content from getProjectTitle in the imported pe_deployment script
		 * library.
		 */
		public XSPContainer buildXSPContainer_title1(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("title1", prefix, new SwitchElementBuilder(prefix, 3), (tableInitialization || !deep));
			XSPBeanFormulaTagContent formula = new XSPBeanFormulaTagContent();
			formula.setContentFormula("import pe_deployment;\r\n" + 
				"return getProjectTitle();");
			container.addLocalBean(formula);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Container that attaches a client script file, runs the one-time session and context
		 * setup before inner tags, and applies DOM fix-ups after rendering.
		 */
		public XSPContainer buildXSPContainer_setportletprojectid(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("setportletprojectid", prefix, new SwitchElementBuilder(prefix, 4), (tableInitialization || !deep));
			XSPBeanFileReference file = new XSPBeanFileReference();
			file.setFileName("/galnotro/clientscripts/pe_ajaxutil.js");
			file.setFileType("text/javascript");

			container.addLocalBean(file);
			XSPBeanScriptEvent beanEvent_0 = new XSPBeanScriptEvent();
			// Does nothing when sessionData.mustFixResource is the string true or
			// pageData.shared_portletProjectIdInitialized is already true. Otherwise it runs a
			// fixed chain of setup calls from two imported libraries, covering metadata, preferred
			// language, context from the URL, user attributes, context and account checks, project
			// status, current OU and cross-project mode. It then strips siteid and projectid from
			// the URL and stores header labels 18, 19 and 20 in pageData.
			beanEvent_0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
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
				"	pageData.siteManagerLabel = _ti('50ba71bba9d24',18);\r\n" + 
				"	pageData.myProfileLabel = _ti('50ba71bba9d24',19);\r\n" + 
				"	pageData.helpLinkLabel = _ti('50ba71bba9d24',20);\r\n" + 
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
			// Portlet branch of the script above, skipped when forcechangecontext=true. It
			// compares the stored portletname session attribute with the current portlet's page
			// attribute. If the stored value is empty it is simply set; if it differs it is
			// updated and pageData.showFormRedirectionforJSR168 is set true. The initialized flag
			// is written last, so a run that stops part way leaves it unset and the next render
			// tries again.
			beanEvent_0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beanEvent_0);
			XSPBeanScriptEvent beanEvent_1 = new XSPBeanScriptEvent();
			// Runs after rendering, again only when mustFixResource is not true. Outside a portlet
			// it sets an HTML 4.01 strict doctype, and under one environment check it appends a
			// client script element to the root. Under two session edition checks it compares
			// current and previous project ids; when they differ, it appends a script that clicks
			// the main menu button in this frame or its parent, then stores the current id as
			// previous. The click therefore happens once per project change.
			beanEvent_1.setEventFormula("function handleEvent(event : XEVAfterHtmlDom) {\r\n" + 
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
			// The site part of the script above works the same way for site ids, under only the
			// first of the two edition checks. When the site changed and the user is not a site
			// administrator, it appends a script that shows the manage-users list item for a site
			// manager and hides it for anyone else. In either case it records the new site id as
			// previous.
			beanEvent_1.setEventName("com.norrivex.xsp.event.AfterHtmlDomEvent");
			container.addLocalBean(beanEvent_1);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Component given the query prefix allusertimesheets_. This is the same string the view,
		 * filter, search and navigator components use as their viewId.
		 */
		public XSPContainer buildXSPContainer_xsp9(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("xsp9", prefix, new SwitchElementBuilder(prefix, 5), (tableInitialization || !deep));
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_uniqueprefix");
			component.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"	// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
			RuntimeCollectionProperty compProperties = new RuntimeCollectionProperty(null);
			// The fillProperties formula of this component, like most here, has an empty body, so
			// this fixed property set is all it receives.
			compProperties.addChild(new RuntimeStringProperty("queryPrefix", "allusertimesheets_"));
			component.setProperties(compProperties);
			container.addLocalBean(component);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Body container. Its only child is xsp1, which wraps all visible page content.
		 */
		public XSPContainer buildXSPContainer_body(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("body", prefix, new SwitchElementBuilder(prefix, 6), (tableInitialization || !deep));

			container.setSorted(true);
			container.loadBeanEventListeners();

			container.addChild(buildXSPContainer_xsp1(prefix, false, true));

			return container;
		}

		public XSPContainer buildXSPContainer_xsp1(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("xsp1", prefix, new SwitchElementBuilder(prefix, 7), (tableInitialization || !deep));
			XSPBeanHideWhen beanHideWhen_0 = new XSPBeanHideWhen();
			// Hidden outside a portlet when the solo flag is true, the negation of the head's
			// rule. Inside a portlet the expression is false whatever the flag, so this content
			// always shows there.
			beanHideWhen_0.setHideWhen("!context.isPortlet() && pageData.neededToBeSoloBoolean;");
			container.addLocalBean(beanHideWhen_0);

			container.setSorted(true);
			container.loadBeanEventListeners();

			container.addChild(buildXSPContainer_pagestart(prefix, false, true));

			return container;
		}

		/**
		 * Children render in this order, and the order matters. getlanguage fills
		 * pageData.language, and generalsubquery stores the approver subquery before the view
		 * inside pe_alltimesheetsform reads it back.
		 */
		public XSPContainer buildXSPContainer_pagestart(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("pagestart", prefix, new SwitchElementBuilder(prefix, 8), (tableInitialization || !deep));

			container.setSorted(true);
			container.loadBeanEventListeners();

			container.addChild(buildXSPContainer_getlanguage(prefix, false, true));
			container.addChild(buildXSPContainer_generalsubquery(prefix, false, true));
			container.addChild(buildXSPContainer_viewid(prefix, false, true));
			container.addChild(buildXSPContainer_xsp5(prefix, false, true));
			container.addChild(buildXSPContainer_pe_alltimesheetsform(prefix, false, true));

			return container;
		}

		public XSPContainer buildXSPContainer_getlanguage(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("getlanguage", prefix, new SwitchElementBuilder(prefix, 9), (tableInitialization || !deep));
			XSPBeanScriptEvent beanEvent_0 = new XSPBeanScriptEvent();
			// Stores the supported language derived from the request locale in pageData.language,
			// for scripts rendered later.
			beanEvent_0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
				"	pageData.language =  com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n" + 
				"}\r\n");
			beanEvent_0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beanEvent_0);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_generalsubquery(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("generalsubquery", prefix, new SwitchElementBuilder(prefix, 10), (tableInitialization || !deep));
			XSPBeanScriptEvent beanEvent_0 = new XSPBeanScriptEvent();
			// Computes the approver subquery from the session, the current site id and the user's
			// distinguished name. It stores the result through eval under a pageData property
			// named by pageData.tg_lwp_uniqueprefix followed by subquery; with a prefix of abc_,
			// the script assigns pageData.abc_subquery. view1's subquery formula builds the same
			// name to read it back, so both must see the same prefix.
			beanEvent_0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
				"	var subquery = com.soldanex.pe.timesheet.TimeSheetUtil.getUserTimeSheetsSubqueryForApprover(session, sessionData.siteId, session.getDistinguishedUserName());\r\n" + 
				"	eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery=\\\"\"+subquery+\"\\\"\");\r\n" + 
				"}");
			beanEvent_0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beanEvent_0);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_viewid(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("viewid", prefix, new SwitchElementBuilder(prefix, 11), (tableInitialization || !deep));
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_viewid");
			component.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"	// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
			RuntimeCollectionProperty compProperties = new RuntimeCollectionProperty(null);
			// Must equal the viewId of the view, filter, search and navigator components, which
			// refer to one another only through this string.
			compProperties.addChild(new RuntimeStringProperty("viewId", "allusertimesheets_"));
			component.setProperties(compProperties);
			container.addLocalBean(component);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_xsp5(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("xsp5", prefix, new SwitchElementBuilder(prefix, 12), (tableInitialization || !deep));
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_AjaxForms");
			component.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"	// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
			RuntimeCollectionProperty compProperties = new RuntimeCollectionProperty(null);

			{
				// Declares one pop-up form named allusertimesheets. Its page URL opens a new
				// timesheet document with no HTML head, and its title is label 7.
				RuntimeMultipleProperty compProperty = new RuntimeMultipleProperty("ajaxForms");

				{
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeStringProperty("name", "allusertimesheets"));
					// 530 high and 550 wide, the same size view1 uses when it opens an existing
					// row in its pop-up.
					compProperty_1.addChild(new RuntimeNumberProperty("height", 530.0));
					compProperty_1.addChild(new RuntimeNumberProperty("width", 550.0));
					compProperty_1.addChild(new RuntimeFormulaProperty("pageURL", "context.getBaseUrlContextPath()+\"/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp?action=newDocument&database=tg_pe_timesheet&XSP_NoHtmlHead=true\";\r\n"));
					compProperty_1.addChild(new RuntimeFormulaProperty("title", "_ti('50ba71bba9d24',7);"));
					compProperty_1.addChild(new RuntimeStringProperty("loadProgressImageSrc", ""));
					compProperty.addValue(compProperty_1);
				}
				compProperties.addChild(compProperty);
			}
			component.setProperties(compProperties);
			container.addLocalBean(component);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Form container for the list. It adds a form bean that does not save a document, plus id
		 * and name attributes. Its children are the action bar, filter, upper navigator, day setup
		 * script, view and lower navigator.
		 */
		public XSPContainer buildXSPContainer_pe_alltimesheetsform(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("pe_alltimesheetsform", prefix, new SwitchElementBuilder(prefix, 13), (tableInitialization || !deep));
			XSPBeanForm form = new XSPBeanForm();
			form.setCommitOkType(2);
			form.setSaveDocument(false);
			container.addLocalBean(form);
			XSPBeanAttribute attr = new XSPBeanAttribute();
			attr.setName("id");
			// Attribute values are given as quoted string literals, the same form used for the
			// style values of the wrapper divs below.
			attr.setValue("\"pe_alltimesheetsform\"");
			container.addLocalBean(attr);
			XSPBeanAttribute attr_1 = new XSPBeanAttribute();
			attr_1.setName("name");
			attr_1.setValue("\"pe_alltimesheetsform\"");
			container.addLocalBean(attr_1);

			container.setSorted(true);
			container.loadBeanEventListeners();

			container.addChild(buildXSPContainer_actionbardiv1(prefix, false, true));
			container.addChild(buildXSPContainer_filterdiv2(prefix, false, true));
			container.addChild(buildXSPContainer_xsp2(prefix, false, true));
			container.addChild(buildXSPContainer_xsp6(prefix, false, true));
			container.addChild(buildXSPContainer_view1(prefix, false, true));
			container.addChild(buildXSPContainer_xsp3(prefix, false, true));

			return container;
		}

		/**
		 * Wrapper div with 10px top padding around the action bar.
		 */
		public XSPContainer buildXSPContainer_actionbardiv1(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("actionbardiv1", prefix, new SwitchElementBuilder(prefix, 14), (tableInitialization || !deep));
			XSPBeanAttribute attr = new XSPBeanAttribute();
			attr.setName("style");
			attr.setValue("\"padding-top:10px\"");
			container.addLocalBean(attr);

			container.setSorted(true);
			container.loadBeanEventListeners();

			container.addChild(buildXSPContainer_actionbar(prefix, false, true));

			return container;
		}

		/**
		 * Action bar with three client-side buttons. The built-in edit, save, deleteDocument,
		 * cancel and close actions each get a hidden formula that returns true.
		 */
		public XSPContainer buildXSPContainer_actionbar(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("actionbar", prefix, new SwitchElementBuilder(prefix, 15), (tableInitialization || !deep));
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_ActionBar20");
			component.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"	// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
			RuntimeCollectionProperty compProperties = new RuntimeCollectionProperty(null);
			compProperties.addChild(new RuntimeStringProperty("actionBarId", ""));
			compProperties.addChild(new RuntimeBooleanProperty("displayBackground", false));
			compProperties.addChild(new RuntimeBooleanProperty("enableCellSpacing", true));
			compProperties.addChild(new RuntimeBooleanProperty("enableSubactionIframe", false));

			{
				// Buttons are added in display order: approve, reject, delete.
				RuntimeMultipleProperty compProperty = new RuntimeMultipleProperty("actionDefinitions");

				{
					// Approve button, labelled with index 8. It runs as a client action with solo
					// mode and click handling enabled.
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeStringProperty("buttonId", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("subActionButton", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("hidden", false));
					compProperty_1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba71bba9d24',8)"));
					compProperty_1.addChild(new RuntimeStringProperty("style", "default"));
					compProperty_1.addChild(new RuntimeStringProperty("toolTip", ""));
					compProperty_1.addChild(new RuntimeStringProperty("formAction", "Client Action"));
					compProperty_1.addChild(new RuntimeBooleanProperty("processFormBean", true));
					compProperty_1.addChild(new RuntimeBooleanProperty("validateFormData", true));
					RuntimeFilePathProperty nextPage = new RuntimeFilePathProperty();
					nextPage.setName("nextPage");
					compProperty_1.addChild(nextPage);
					compProperty_1.addChild(new RuntimeBooleanProperty("reload", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("removeParameters", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("openInSolo", true));
					compProperty_1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
					// The client script is a server formula whose result is JavaScript text, with
					// the context path spliced in on the server. In the browser it reads the
					// checked row values for the allusertimesheets_ view and, if there are any,
					// joins them with a bar: ids a, b and c become a|b|c. It posts them with
					// action=approve through dojo.xhrPost to the shared data dispatcher page, and
					// redraws the pane named timesheets when the response loads.
					compProperty_1.addChild(new RuntimeFormulaProperty("clientScript", "\"var selectedData = returnSelectionData('allusertimesheets_');\"+\r\n" + 
						"\"if(selectedData.length>0 && selectedData!=null){\"+\r\n" + 
						"	\"var selectionDataString = '';\"+\r\n" + 
						"	\"for(var i=0;i<selectedData.length;i++){\"+\r\n" + 
						"		\"if(i==0){\"+\r\n" + 
						"			\"selectionDataString+=selectedData[i];\"+	\r\n" + 
						"		\"}else{\"+\r\n" + 
						"			\"selectionDataString+='|'+selectedData[i];\"+	\r\n" + 
						"		\"}\"+\r\n" + 
						"	\"}\"+\r\n" + 
						"\"var baseUrlContextPath = '\"+context.getBaseUrlContextPath()+\"';\"+\r\n" + 
						"\"var xhrArgs = {\"+\r\n" + 
						"\"url: baseUrlContextPath+'/galnotro/shared/pe_shared_ajaxdatadispatcher.xsp?javaHandlerClass=com.soldanex.pe.timesheet.TimeSheetUtil&action=approve&docids='+encodeURIComponent(selectionDataString),\"+\r\n" + 
						"\"load: function(response, ioArgs) {\"+\r\n" + 
						"\"var tg_pe_pane = getPaneInstance('timesheets');\"+\r\n" + 
						"\"if (tg_pe_pane!= null) {\"+\r\n" + 
						"\"tg_pe_pane.redraw();\"+\r\n" + 
						"\"}\"+\r\n" + 
						"\"},\"+\r\n" + 
						"\"};\"+\r\n" + 
						"\"var deferred = dojo.xhrPost(xhrArgs);\"+\r\n" + 
						"\"}\";"));
					// onClick is given as a null property and urlParameters as an empty list, the
					// same for each of the three buttons.
					RuntimeNullProperty onClick = new RuntimeNullProperty();
					onClick.setName("onClick");
					compProperty_1.addChild(onClick);
					compProperty_1.addChild(new RuntimeMultipleProperty("urlParameters"));
					compProperty.addValue(compProperty_1);
				}

				{
					// Reject button, label index 9. It has the same settings and selection
					// handling as approve; only the action value sent to the dispatcher is reject.
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeStringProperty("buttonId", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("subActionButton", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("hidden", false));
					compProperty_1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba71bba9d24',9)"));
					compProperty_1.addChild(new RuntimeStringProperty("style", "default"));
					compProperty_1.addChild(new RuntimeStringProperty("toolTip", ""));
					compProperty_1.addChild(new RuntimeStringProperty("formAction", "Client Action"));
					compProperty_1.addChild(new RuntimeBooleanProperty("processFormBean", true));
					compProperty_1.addChild(new RuntimeBooleanProperty("validateFormData", true));
					RuntimeFilePathProperty nextPage = new RuntimeFilePathProperty();
					nextPage.setName("nextPage");
					compProperty_1.addChild(nextPage);
					compProperty_1.addChild(new RuntimeBooleanProperty("reload", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("removeParameters", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("openInSolo", true));
					compProperty_1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
					compProperty_1.addChild(new RuntimeFormulaProperty("clientScript", "\"var selectedData = returnSelectionData('allusertimesheets_');\"+\r\n" + 
						"\"if(selectedData.length>0 && selectedData!=null){\"+\r\n" + 
						"	\"var selectionDataString = '';\"+\r\n" + 
						"	\"for(var i=0;i<selectedData.length;i++){\"+\r\n" + 
						"		\"if(i==0){\"+\r\n" + 
						"			\"selectionDataString+=selectedData[i];\"+	\r\n" + 
						"		\"}else{\"+\r\n" + 
						"			\"selectionDataString+='|'+selectedData[i];\"+	\r\n" + 
						"		\"}\"+\r\n" + 
						"	\"}\"+\r\n" + 
						"\"var baseUrlContextPath = '\"+context.getBaseUrlContextPath()+\"';\"+\r\n" + 
						"\"var xhrArgs = {\"+\r\n" + 
						"\"url: baseUrlContextPath+'/galnotro/shared/pe_shared_ajaxdatadispatcher.xsp?javaHandlerClass=com.soldanex.pe.timesheet.TimeSheetUtil&action=reject&docids='+encodeURIComponent(selectionDataString),\"+\r\n" + 
						"\"load: function(response, ioArgs) {\"+\r\n" + 
						"\"var tg_pe_pane = getPaneInstance('timesheets');\"+\r\n" + 
						"\"if (tg_pe_pane!= null) {\"+\r\n" + 
						"\"tg_pe_pane.redraw();\"+\r\n" + 
						"\"}\"+\r\n" + 
						"\"},\"+\r\n" + 
						"\"};\"+\r\n" + 
						"\"var deferred = dojo.xhrPost(xhrArgs);\"+\r\n" + 
						"\"}\";"));
					RuntimeNullProperty onClick = new RuntimeNullProperty();
					onClick.setName("onClick");
					compProperty_1.addChild(onClick);
					compProperty_1.addChild(new RuntimeMultipleProperty("urlParameters"));
					compProperty.addValue(compProperty_1);
				}

				{
					// Delete button, label index 10. Its hidden formula returns true when the
					// project is closed or the user lacks the tracking_deletetimesheet action
					// right. The button is therefore offered only on open projects, to users who
					// hold that right.
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeStringProperty("buttonId", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("subActionButton", false));
					compProperty_1.addChild(new RuntimeFormulaProperty("hidden", "import pe_security;\r\n" + 
						"import pe_util;\r\n" + 
						"return isProjectClosed() || !hasAccess(\"action\",\"tracking_deletetimesheet\");\r\n"));
					compProperty_1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba71bba9d24',10)"));
					compProperty_1.addChild(new RuntimeStringProperty("style", "default"));
					compProperty_1.addChild(new RuntimeStringProperty("toolTip", ""));
					compProperty_1.addChild(new RuntimeStringProperty("formAction", "Client Action"));
					compProperty_1.addChild(new RuntimeBooleanProperty("processFormBean", true));
					compProperty_1.addChild(new RuntimeBooleanProperty("validateFormData", true));
					RuntimeFilePathProperty nextPage = new RuntimeFilePathProperty();
					nextPage.setName("nextPage");
					compProperty_1.addChild(nextPage);
					compProperty_1.addChild(new RuntimeBooleanProperty("reload", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("removeParameters", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("openInSolo", true));
					compProperty_1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
					// Before any request, asks for confirmation with label 11, which the server
					// inserts between escaped double quotes; cancelling returns false. Selected
					// ids are then joined with a caret instead of a bar, so a, b and c become
					// a^b^c. They are sent as the deletetimesheets parameter to the same
					// dispatcher page, and the timesheets pane is redrawn afterwards.
					compProperty_1.addChild(new RuntimeFormulaProperty("clientScript", "\"if(!confirm(\\\"\"+_ti('50ba71bba9d24',11)+\"\\\")){\" +\r\n" + 
						"\"	return false;\" +\r\n" + 
						"\"}\"+\r\n" + 
						"\"var selectedData = returnSelectionData('allusertimesheets_');\"+\r\n" + 
						"\"if(selectedData.length>0 && selectedData!=null){\"+\r\n" + 
						"	\"var selectionDataString = '';\"+\r\n" + 
						"	\"for(var i=0;i<selectedData.length;i++){\"+\r\n" + 
						"		\"if(i==0){\"+\r\n" + 
						"			\"selectionDataString+=selectedData[i];\"+	\r\n" + 
						"		\"}else{\"+\r\n" + 
						"			\"selectionDataString+='^'+selectedData[i];\"+	\r\n" + 
						"		\"}\"+\r\n" + 
						"	\"}\"+\r\n" + 
						"\"var baseUrlContextPath = '\"+context.getBaseUrlContextPath()+\"';\"+\r\n" + 
						"\"var xhrArgs = {\"+\r\n" + 
						"\"url: baseUrlContextPath+'/galnotro/shared/pe_shared_ajaxdatadispatcher.xsp?deletetimesheets='+encodeURIComponent(selectionDataString),\"+\r\n" + 
						"\"load: function(response, ioArgs) {\"+\r\n" + 
						"\"var tg_pe_pane = getPaneInstance('timesheets');\"+\r\n" + 
						"\"if (tg_pe_pane!= null) {\"+\r\n" + 
						"\"tg_pe_pane.redraw();\"+\r\n" + 
						"\"}\"+\r\n" + 
						"\"},\"+\r\n" + 
						"\"};\"+\r\n" + 
						"\"var deferred = dojo.xhrPost(xhrArgs);\"+\r\n" + 
						"\"}\";"));
					RuntimeNullProperty onClick = new RuntimeNullProperty();
					onClick.setName("onClick");
					compProperty_1.addChild(onClick);
					compProperty_1.addChild(new RuntimeMultipleProperty("urlParameters"));
					compProperty.addValue(compProperty_1);
				}
				compProperties.addChild(compProperty);
			}

			{
				// Built-in edit action. Its hiddenFormula is the text return true, shared with the
				// save, deleteDocument, cancel and close entries that follow.
				RuntimeCollectionProperty compProperty = new RuntimeCollectionProperty("edit");
				compProperty.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
				compProperty.addChild(new RuntimeStringProperty("style", "default"));
				compProperty.addChild(new RuntimeBooleanProperty("openInSolo", true));
				compProperty.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
				compProperty.addChild(new RuntimeStringProperty("clientscript", ""));
				RuntimeNullProperty onClick = new RuntimeNullProperty();
				onClick.setName("onClick");
				compProperty.addChild(onClick);
				compProperty.addChild(new RuntimeMultipleProperty("urlParameters"));
				compProperties.addChild(compProperty);
			}

			{
				// Save, like cancel and close below, also carries an empty next page and a NORMAL
				// window state.
				RuntimeCollectionProperty compProperty = new RuntimeCollectionProperty("save");
				compProperty.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
				compProperty.addChild(new RuntimeStringProperty("style", "default"));
				RuntimeFilePathProperty nextPage = new RuntimeFilePathProperty();
				nextPage.setName("nextPage");
				compProperty.addChild(nextPage);
				compProperty.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
				compProperty.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
				compProperty.addChild(new RuntimeStringProperty("clientscript", ""));
				RuntimeNullProperty onClick = new RuntimeNullProperty();
				onClick.setName("onClick");
				compProperty.addChild(onClick);
				compProperty.addChild(new RuntimeMultipleProperty("urlParameters"));
				compProperties.addChild(compProperty);
			}

			{
				// The deleteDocument entry is the only built-in action here with an empty style
				// instead of default.
				RuntimeCollectionProperty compProperty = new RuntimeCollectionProperty("deleteDocument");
				compProperty.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
				compProperty.addChild(new RuntimeStringProperty("style", ""));
				RuntimeFilePathProperty nextPage = new RuntimeFilePathProperty();
				nextPage.setName("nextPage");
				compProperty.addChild(nextPage);
				compProperty.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
				compProperty.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
				compProperty.addChild(new RuntimeStringProperty("clientScript", ""));
				RuntimeNullProperty onClick = new RuntimeNullProperty();
				onClick.setName("onClick");
				compProperty.addChild(onClick);
				compProperty.addChild(new RuntimeMultipleProperty("urlParameters"));
				compProperties.addChild(compProperty);
			}

			{
				RuntimeCollectionProperty compProperty = new RuntimeCollectionProperty("cancel");
				compProperty.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
				compProperty.addChild(new RuntimeStringProperty("style", "default"));
				RuntimeFilePathProperty nextPage = new RuntimeFilePathProperty();
				nextPage.setName("nextPage");
				compProperty.addChild(nextPage);
				compProperty.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
				compProperty.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
				compProperty.addChild(new RuntimeStringProperty("clientscript", ""));
				RuntimeNullProperty onClick = new RuntimeNullProperty();
				onClick.setName("onClick");
				compProperty.addChild(onClick);
				compProperty.addChild(new RuntimeMultipleProperty("urlParameters"));
				compProperties.addChild(compProperty);
			}

			{
				RuntimeCollectionProperty compProperty = new RuntimeCollectionProperty("close");
				compProperty.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
				compProperty.addChild(new RuntimeStringProperty("style", "default"));
				RuntimeFilePathProperty nextPage = new RuntimeFilePathProperty();
				nextPage.setName("nextPage");
				compProperty.addChild(nextPage);
				compProperty.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
				compProperty.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
				compProperty.addChild(new RuntimeStringProperty("clientScript", ""));
				RuntimeNullProperty onClick = new RuntimeNullProperty();
				onClick.setName("onClick");
				compProperty.addChild(onClick);
				compProperty.addChild(new RuntimeMultipleProperty("urlParameters"));
				compProperties.addChild(compProperty);
			}
			component.setProperties(compProperties);
			container.addLocalBean(component);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Second wrapper div with 10px top padding, holding the filter table.
		 */
		public XSPContainer buildXSPContainer_filterdiv2(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("filterdiv2", prefix, new SwitchElementBuilder(prefix, 16), (tableInitialization || !deep));
			XSPBeanAttribute attr = new XSPBeanAttribute();
			attr.setName("style");
			attr.setValue("\"padding-top:10px\"");
			container.addLocalBean(attr);

			container.setSorted(true);
			container.loadBeanEventListeners();

			container.addChild(buildXSPContainer_filter(prefix, false, true));

			return container;
		}

		/**
		 * Filter container with two children: the view filter, and the search box rendered beside
		 * it.
		 */
		public XSPContainer buildXSPContainer_filter(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("filter", prefix, new SwitchElementBuilder(prefix, 17), (tableInitialization || !deep));

			container.setSorted(true);
			container.loadBeanEventListeners();

			container.addChild(buildXSPContainer_viewfilter(prefix, false, true));
			container.addChild(buildXSPContainer_xsp8(prefix, false, true));

			return container;
		}

		/**
		 * View filter bound to the allusertimesheets_ view, with an apply button and three
		 * selections: resource, start date and end date.
		 */
		public XSPContainer buildXSPContainer_viewfilter(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("viewfilter", prefix, new SwitchElementBuilder(prefix, 18), (tableInitialization || !deep));
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_AjaxViewFilter20");
			// Fills the entries of the first selection at run time. Position 0 is an All entry for
			// field requesterdn with an empty value and label 15. Each lookup result for the
			// current site arrives as a dn|cn string, which is split at the bar and stored at
			// position i+1. The dn, encoded as a Java string, becomes the value and the cn the
			// label: a result X|Y becomes entry 1 with a value from X and label Y. With no users
			// found, only the All entry remains.
			component.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"	import pe_util;\r\n" + 
				"	var resources = session.getLookupValues(\"tg_pe_galnotro\", \"allusersbysiteidandcn\", sessionData.siteId, \"dn|cn\");\r\n" + 
				"\r\n" + 
				"	var allResourcesEntry = new Object();\r\n" + 
				"	allResourcesEntry.fieldName = \"requesterdn\";\r\n" + 
				"	allResourcesEntry.value = \"\";\r\n" + 
				"	allResourcesEntry.label = _ti('50ba71bba9d24',15);\r\n" + 
				"	componentData.selection[0].entry[0] = allResourcesEntry;\r\n" + 
				"	\r\n" + 
				"	for (var i = 0 ; i < resources.length; i++) {\r\n" + 
				"		var entry = new Object();\r\n" + 
				"		entry.fieldName = \"requesterdn\";\r\n" + 
				"		var arr = @Explode(resources[i], \"|\", 1);\r\n" + 
				"		entry.value = StringUtil.encodeToJavaString(arr[0]);\r\n" + 
				"		entry.label = arr[1];\r\n" + 
				"		componentData.selection[0].entry[i+1] = entry;\r\n" + 
				"	}\r\n" + 
				"}\r\n");
			RuntimeCollectionProperty compProperties = new RuntimeCollectionProperty(null);
			compProperties.addChild(new RuntimeBooleanProperty("useWithView", true));
			compProperties.addChild(new RuntimeStringProperty("viewId", "allusertimesheets_"));
			compProperties.addChild(new RuntimeStringProperty("labelType", "specific"));
			compProperties.addChild(new RuntimeBooleanProperty("supportLeveling", false));
			compProperties.addChild(new RuntimeStringProperty("initialLevel", ""));
			compProperties.addChild(new RuntimeBooleanProperty("showApplyButton", true));
			compProperties.addChild(new RuntimeBooleanProperty("applyNewFilter", true));
			compProperties.addChild(new RuntimeStringProperty("onFilterDisplayed", ""));
			compProperties.addChild(new RuntimeStringProperty("onFilterHidden", ""));

			{
				// Selection order matters: fillProperties writes into selection[0], which is the
				// resource selection defined first below.
				RuntimeMultipleProperty compProperty = new RuntimeMultipleProperty("selection");

				{
					// Resource selection, labelled with index 13 plus a colon. Its entries come
					// only from fillProperties.
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba71bba9d24',13)+\":\""));
					compProperty_1.addChild(new RuntimeStringProperty("name", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("showWhen", true));
					compProperty_1.addChild(new RuntimeStringProperty("filterType", "text"));
					compProperty_1.addChild(new RuntimeStringProperty("defaultValue", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("masterSelection", false));
					compProperty_1.addChild(new RuntimeMultipleProperty("entry"));
					compProperty.addValue(compProperty_1);
				}

				{
					// Start date selection: keeps rows whose utsenddate is on or after the chosen
					// date.
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba71bba9d24',16)+\":\""));
					compProperty_1.addChild(new RuntimeStringProperty("name", "utsstartdate"));
					compProperty_1.addChild(new RuntimeBooleanProperty("showWhen", true));
					compProperty_1.addChild(new RuntimeStringProperty("filterType", "date"));
					compProperty_1.addChild(new RuntimeStringProperty("dateFormat", "<date>"));
					compProperty_1.addChild(new RuntimeStringProperty("fieldName", "utsenddate"));
					compProperty_1.addChild(new RuntimeStringProperty("operation", ">="));
					compProperty_1.addChild(new RuntimeStringProperty("defaultValue", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("masterSelection", false));
					compProperty.addValue(compProperty_1);
				}

				{
					// End date selection: keeps rows whose utsstartdate is on or before the chosen
					// date. Together the two tests keep every sheet that overlaps the chosen
					// range. For a range from day 5 to day 12, a sheet from day 1 to day 7 stays,
					// since 7 >= 5 and 1 <= 12; a sheet from day 13 to day 19 drops out.
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba71bba9d24',17)+\":\""));
					compProperty_1.addChild(new RuntimeStringProperty("name", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("showWhen", true));
					compProperty_1.addChild(new RuntimeStringProperty("filterType", "date"));
					compProperty_1.addChild(new RuntimeStringProperty("dateFormat", "<date>"));
					compProperty_1.addChild(new RuntimeStringProperty("fieldName", "utsstartdate"));
					compProperty_1.addChild(new RuntimeStringProperty("operation", "<="));
					compProperty_1.addChild(new RuntimeStringProperty("defaultValue", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("masterSelection", false));
					compProperty.addValue(compProperty_1);
				}
				compProperties.addChild(compProperty);
			}
			component.setProperties(compProperties);
			container.addLocalBean(component);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Search box for the same view id, with no fixed width.
		 */
		public XSPContainer buildXSPContainer_xsp8(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("xsp8", prefix, new SwitchElementBuilder(prefix, 19), (tableInitialization || !deep));
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_ajaxviewsearch20");
			component.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"	// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
			RuntimeCollectionProperty compProperties = new RuntimeCollectionProperty(null);
			compProperties.addChild(new RuntimeStringProperty("viewId", "allusertimesheets_"));
			compProperties.addChild(new RuntimeStringProperty("width", ""));
			component.setProperties(compProperties);
			container.addLocalBean(component);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Upper navigator for the view. xsp3 configures the lower one with identical settings
		 * except navigatorPart.
		 */
		public XSPContainer buildXSPContainer_xsp2(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("xsp2", prefix, new SwitchElementBuilder(prefix, 20), (tableInitialization || !deep));
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_AjaxViewNavigator20");
			component.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"	// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
			RuntimeCollectionProperty compProperties = new RuntimeCollectionProperty(null);
			compProperties.addChild(new RuntimeStringProperty("view", "currentDocument"));
			compProperties.addChild(new RuntimeStringProperty("navigatorPart", "upperNavigator"));
			compProperties.addChild(new RuntimeBooleanProperty("showNavigator", true));
			compProperties.addChild(new RuntimeStringProperty("viewId", "allusertimesheets_"));
			// Export is off on the navigators, while view1 itself sets enableExport true.
			compProperties.addChild(new RuntimeBooleanProperty("enableExport", false));
			compProperties.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages", false));
			compProperties.addChild(new RuntimeBooleanProperty("showLeftSection", true));
			compProperties.addChild(new RuntimeBooleanProperty("showMiddleSection", true));
			compProperties.addChild(new RuntimeBooleanProperty("showRightSection", true));
			component.setProperties(compProperties);
			container.addLocalBean(component);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Before inner tags, reads the project's first week day using the key siteId|projectId
		 * (for example S1|P7) and builds pageData.daysArray.
		 */
		public XSPContainer buildXSPContainer_xsp6(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("xsp6", prefix, new SwitchElementBuilder(prefix, 21), (tableInitialization || !deep));
			XSPBeanScriptEvent beanEvent_0 = new XSPBeanScriptEvent();
			beanEvent_0.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
				"	var keys = sessionData.siteId + \"|\" + sessionData.projectId;\r\n" + 
				"	//getting the current project week starting day. \r\n" + 
				"	pageData.weekFirstDay = parseInt(session.getLookupValue(\"tg_pe_project\", \"projectweekfirstday\", keys, \"weekfirstday\"));\r\n" + 
				"	\r\n" + 
				"	// initializing pageData.daysArray\r\n" + 
				"	pageData.daysArray = new Array(_ti('50ba71bba9d24',0) , _ti('50ba71bba9d24',1) , _ti('50ba71bba9d24',2) , _ti('50ba71bba9d24',3) , _ti('50ba71bba9d24',4) , _ti('50ba71bba9d24',5) , _ti('50ba71bba9d24',6) , _ti('50ba71bba9d24',0) , _ti('50ba71bba9d24',1) , _ti('50ba71bba9d24',2) , _ti('50ba71bba9d24',3) , _ti('50ba71bba9d24',4) , _ti('50ba71bba9d24',5) , _ti('50ba71bba9d24',6));\r\n" + 
				"\r\n" + 
				"	\r\n" + 
				"}\r\n");
			// The day array above lists labels 0 to 6 twice, 14 entries in all, so a seven-day run
			// starting at any index from 0 to 6 stays inside it. Starting at 3 uses indexes 3 to
			// 9, Wed through Tue in English. If the lookup returns no number, JavaScript's
			// parseInt yields NaN for weekFirstDay.
			beanEvent_0.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(beanEvent_0);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Main list view: a simple ajax view over the timesheet database, sorted by start date.
		 * Each row has a checkbox whose value is the row's DocumentId, and opening a row shows
		 * that time sheet in a pop-up.
		 */
		public XSPContainer buildXSPContainer_view1(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("view1", prefix, new SwitchElementBuilder(prefix, 22), (tableInitialization || !deep));
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_AjaxView20");
			component.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"	// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
			RuntimeCollectionProperty compProperties = new RuntimeCollectionProperty(null);
			compProperties.addChild(new RuntimeBooleanProperty("isRemoteView", false));
			compProperties.addChild(new RuntimeStringProperty("webServiceURL", ""));
			compProperties.addChild(new RuntimeStringProperty("ajaxViewType", "simple"));
			compProperties.addChild(new RuntimeStringProperty("database", "tg_pe_timesheet"));
			compProperties.addChild(new RuntimeStringProperty("view", "allusertimesheetsbyutsstartdate"));
			// 20 rows are shown at first, and pagesPerSet below groups page links ten at a time.
			compProperties.addChild(new RuntimeNumberProperty("initialCount", 20.0));
			// Reads back the subquery stored by generalsubquery, building the property name from
			// the same prefix.
			compProperties.addChild(new RuntimeFormulaProperty("subquery", "return eval(\"pageData.\"+pageData.tg_lwp_uniqueprefix+\"subquery\");\r\n"));
			compProperties.addChild(new RuntimeStringProperty("sortedBy", ""));
			compProperties.addChild(new RuntimeStringProperty("viewId", "allusertimesheets_"));
			compProperties.addChild(new RuntimeStringProperty("initialViewDisplay", "detailed"));
			// The formula returns an empty string as the initialization code; the two lines
			// between its first and last are comments.
			compProperties.addChild(new RuntimeFormulaProperty("initializationFunction", "var code = \"\";\r\n" + 
				"//code += \"import pe_tracking_alltimesheets_pagescript;\";\r\n" + 
				"//code += \"ajaxViewInitialization(new Array(\\\"\"+sessionData.siteId+\"\\\",\\\"\"+sessionData.projectId+\"\\\"),\\\"\"+pageData.language+\"\\\");\";\r\n" + 
				"return code;"));
			compProperties.addChild(new RuntimeStringProperty("finalizeFunction", ""));
			compProperties.addChild(new RuntimeStringProperty("finalizeClientFunction", ""));
			compProperties.addChild(new RuntimeStringProperty("onResizeView", ""));
			compProperties.addChild(new RuntimeNumberProperty("pagesPerSet", 10.0));
			compProperties.addChild(new RuntimeStringProperty("skipElementsWhen", "return false;"));
			compProperties.addChild(new RuntimeStringProperty("showSelectionCheckboxFormula", "return true;"));
			compProperties.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages", false));
			compProperties.addChild(new RuntimeStringProperty("selectionType", "checkbox"));
			// The formula's result is script text, evaluated per row, that returns the DocumentId
			// field. The action bar scripts collect these checked values by view id.
			compProperties.addChild(new RuntimeFormulaProperty("valueWhenCheckedFormula", "\"return currentDocument.getStringValue('DocumentId');\""));
			compProperties.addChild(new RuntimeBooleanProperty("appendEmptyRows", false));
			compProperties.addChild(new RuntimeBooleanProperty("showTableBorder", false));
			compProperties.addChild(new RuntimeBooleanProperty("showBottomBorder", false));
			compProperties.addChild(new RuntimeStringProperty("markedColorFormula", ""));
			compProperties.addChild(new RuntimeStringProperty("disableBoldFormula", ""));
			compProperties.addChild(new RuntimeBooleanProperty("pushColumnsLeft", false));
			compProperties.addChild(new RuntimeBooleanProperty("enableExport", true));
			compProperties.addChild(new RuntimeBooleanProperty("enableAlternativeRowHighlight", false));
			compProperties.addChild(new RuntimeBooleanProperty("openDocument", false));
			compProperties.addChild(new RuntimeBooleanProperty("evalLinkPerRow", false));
			// Rows open in a pop-up showing the href page, named allusertimesheets and titled with
			// label 7. It is sized 550 by 530, matching the new-document form declared in xsp5.
			compProperties.addChild(new RuntimeStringProperty("openIn", "popup"));

			{
				RuntimeFilePathProperty compProperty = new RuntimeFilePathProperty();
				compProperty.setName("href");
				compProperty.setValue("/galnotro/timesheet/pe_timesheet_usertimesheet20.xsp");
				compProperties.addChild(compProperty);
			}
			compProperties.addChild(new RuntimeStringProperty("popUpName", "allusertimesheets"));
			compProperties.addChild(new RuntimeFormulaProperty("popUpTitle", "_ti('50ba71bba9d24',7);"));
			compProperties.addChild(new RuntimeStringProperty("popUpWidth", "550"));
			compProperties.addChild(new RuntimeStringProperty("popUpHeight", "530"));

			{
				RuntimeFilePathProperty compProperty = new RuntimeFilePathProperty();
				compProperty.setName("popUpIcon");
				compProperties.addChild(compProperty);
			}
			compProperties.addChild(new RuntimeBooleanProperty("openInRecipientPortlet", false));
			compProperties.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			// autoEdit is set here, and the autoedit URL parameter below is also passed as true.
			compProperties.addChild(new RuntimeBooleanProperty("autoEdit", true));
			compProperties.addChild(new RuntimeBooleanProperty("showDetails", false));
			compProperties.addChild(new RuntimeBooleanProperty("addActionsComponent", false));
			compProperties.addChild(new RuntimeBooleanProperty("addExpandAction", false));
			compProperties.addChild(new RuntimeStringProperty("pageHrefFormula", ""));

			{
				// URL parameters appended when a row is opened: action openDocument, the row's
				// DocumentId as id, XSP_NoHtmlHead and autoedit set to true, and XSP_PrefixId
				// tgAjax_.
				RuntimeMultipleProperty compProperty = new RuntimeMultipleProperty("urlParameters");

				{
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeStringProperty("name", "action"));
					// The value is an expression held as text, so the inner quotes make
					// openDocument a string literal. The id entry below is instead a formula whose
					// result is the expression that reads DocumentId for each row.
					compProperty_1.addChild(new RuntimeStringProperty("valueFormula", "\"openDocument\""));
					compProperty.addValue(compProperty_1);
				}

				{
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeStringProperty("name", "id"));
					compProperty_1.addChild(new RuntimeFormulaProperty("valueFormula", "\"currentDocument.getStringValue('DocumentId')\""));
					compProperty.addValue(compProperty_1);
				}

				{
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeStringProperty("name", "XSP_NoHtmlHead"));
					compProperty_1.addChild(new RuntimeStringProperty("valueFormula", "true"));
					compProperty.addValue(compProperty_1);
				}

				{
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeStringProperty("name", "autoedit"));
					compProperty_1.addChild(new RuntimeStringProperty("valueFormula", "true"));
					compProperty.addValue(compProperty_1);
				}

				{
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeStringProperty("name", "XSP_PrefixId"));
					compProperty_1.addChild(new RuntimeStringProperty("valueFormula", "\"tgAjax_\""));
					compProperty.addValue(compProperty_1);
				}
				compProperties.addChild(compProperty);
			}

			{
				RuntimeNullProperty compProperty = new RuntimeNullProperty();
				compProperty.setName("onClick");
				compProperties.addChild(compProperty);
			}
			compProperties.addChild(new RuntimeStringProperty("clientScript", ""));
			compProperties.addChild(new RuntimeBooleanProperty("performClientScriptOnly", false));
			compProperties.addChild(new RuntimeMultipleProperty("onClickData"));

			{
				// Three columns in display order: week, resource and duration.
				RuntimeMultipleProperty compProperty = new RuntimeMultipleProperty("columns");

				{
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeBooleanProperty("hide", false));
					compProperty_1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba71bba9d24',12)"));
					compProperty_1.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
					compProperty_1.addChild(new RuntimeStringProperty("source", "formula"));
					compProperty_1.addChild(new RuntimeStringProperty("position", "uppersection"));
					compProperty_1.addChild(new RuntimeStringProperty("format", "standard"));
					// The week column's text joins the start and end dates with a hyphen, each
					// formatted in the request locale's date format. It sorts on utsstartdate and
					// exports under the XML name week.
					compProperty_1.addChild(new RuntimeFormulaProperty("formula", "\"var startDate = currentDocument.getDateValue('utsstartdate');\" +\r\n" + 
						"\"var endDate = currentDocument.getDateValue('utsenddate');\" +\r\n" + 
						"\"return I18n.toString(startDate, I18n.DATE_FORMAT, context.getLocale())+\\\"-\\\"+I18n.toString(endDate, I18n.DATE_FORMAT, context.getLocale());\""));
					compProperty_1.addChild(new RuntimeStringProperty("width", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
					compProperty_1.addChild(new RuntimeStringProperty("headeralignment", "left"));
					compProperty_1.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
					compProperty_1.addChild(new RuntimeStringProperty("dataAlignment", "left"));
					compProperty_1.addChild(new RuntimeStringProperty("dataType", "string"));
					compProperty_1.addChild(new RuntimeBooleanProperty("autoTruncate", false));
					compProperty_1.addChild(new RuntimeStringProperty("indentationStringFormula", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("allowSorting", true));
					compProperty_1.addChild(new RuntimeStringProperty("sortOnColumn", "utsstartdate"));
					compProperty_1.addChild(new RuntimeStringProperty("stringDisplayFormat", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("exportable", true));
					compProperty_1.addChild(new RuntimeBooleanProperty("displayLabel", true));
					compProperty_1.addChild(new RuntimeStringProperty("xmlName", "week"));
					compProperty_1.addChild(new RuntimeBooleanProperty("isPerson", false));
					compProperty_1.addChild(new RuntimeStringProperty("clientScript", ""));
					compProperty_1.addChild(new RuntimeStringProperty("onHover", ""));
					compProperty.addValue(compProperty_1);
				}

				{
					// Resource column: shows requestercn as a person, taking the name attribute
					// for the distinguished name in requesterdn.
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeBooleanProperty("hide", false));
					compProperty_1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba71bba9d24',13)"));
					compProperty_1.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
					compProperty_1.addChild(new RuntimeStringProperty("source", "columnfromview"));
					compProperty_1.addChild(new RuntimeStringProperty("position", "uppersection"));
					compProperty_1.addChild(new RuntimeStringProperty("format", "standard"));
					compProperty_1.addChild(new RuntimeStringProperty("name", "requestercn"));
					compProperty_1.addChild(new RuntimeStringProperty("width", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
					compProperty_1.addChild(new RuntimeStringProperty("headeralignment", "left"));
					compProperty_1.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
					compProperty_1.addChild(new RuntimeStringProperty("dataAlignment", "left"));
					compProperty_1.addChild(new RuntimeStringProperty("dataType", "person"));
					compProperty_1.addChild(new RuntimeStringProperty("indentationStringFormula", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("allowSorting", true));
					compProperty_1.addChild(new RuntimeStringProperty("sortOnColumn", "requestercn"));
					compProperty_1.addChild(new RuntimeStringProperty("personAttribute", "name"));
					compProperty_1.addChild(new RuntimeStringProperty("personDNColumn", "requesterdn"));
					compProperty_1.addChild(new RuntimeBooleanProperty("exportable", true));
					compProperty_1.addChild(new RuntimeBooleanProperty("displayLabel", true));
					compProperty_1.addChild(new RuntimeStringProperty("clientScript", ""));
					compProperty_1.addChild(new RuntimeStringProperty("onHover", ""));
					compProperty.addValue(compProperty_1);
				}

				{
					// Duration column: shows the duration view column as a decimal, with sorting
					// allowed but no separate sort column.
					RuntimeCollectionProperty compProperty_1 = new RuntimeCollectionProperty(null);
					compProperty_1.addChild(new RuntimeBooleanProperty("hide", false));
					compProperty_1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba71bba9d24',14)"));
					compProperty_1.addChild(new RuntimeBooleanProperty("hideInSummarized", true));
					compProperty_1.addChild(new RuntimeStringProperty("source", "columnfromview"));
					compProperty_1.addChild(new RuntimeStringProperty("position", "uppersection"));
					compProperty_1.addChild(new RuntimeStringProperty("format", "standard"));
					compProperty_1.addChild(new RuntimeStringProperty("name", "duration"));
					compProperty_1.addChild(new RuntimeStringProperty("width", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("expandLevelOnColumn", false));
					compProperty_1.addChild(new RuntimeBooleanProperty("headerNoWrap", true));
					compProperty_1.addChild(new RuntimeStringProperty("headeralignment", "left"));
					compProperty_1.addChild(new RuntimeBooleanProperty("dataNoWrap", true));
					compProperty_1.addChild(new RuntimeStringProperty("dataAlignment", "left"));
					compProperty_1.addChild(new RuntimeStringProperty("dataType", "decimal"));
					compProperty_1.addChild(new RuntimeStringProperty("indentationStringFormula", ""));
					compProperty_1.addChild(new RuntimeBooleanProperty("allowSorting", true));
					compProperty_1.addChild(new RuntimeStringProperty("sortOnColumn", ""));
					// Read as a standard decimal pattern, positive values get thousands grouping
					// and two decimals, and negatives are shown in parentheses. 1234.5 shows as
					// 1,234.50 and -3 as (3.00).
					compProperty_1.addChild(new RuntimeStringProperty("decimalDisplayFormat", "#,##0.00;(#,##0.00)"));
					compProperty_1.addChild(new RuntimeBooleanProperty("exportable", true));
					compProperty_1.addChild(new RuntimeBooleanProperty("displayLabel", true));
					compProperty_1.addChild(new RuntimeStringProperty("clientScript", ""));
					compProperty_1.addChild(new RuntimeStringProperty("onHover", ""));
					compProperty.addValue(compProperty_1);
				}
				compProperties.addChild(compProperty);
			}
			component.setProperties(compProperties);
			container.addLocalBean(component);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * Lower navigator, mirroring xsp2 on the same view id.
		 */
		public XSPContainer buildXSPContainer_xsp3(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("xsp3", prefix, new SwitchElementBuilder(prefix, 23), (tableInitialization || !deep));
			XSPBeanComponent component = new XSPBeanComponent();
			component.setComponentName("TG_LWP_AjaxViewNavigator20");
			component.setFreeFormula("function fillProperties(componentData) {\r\n" + 
				"	// >>>Insert your code here ...<<<\r\n" + 
				"}\r\n");
			RuntimeCollectionProperty compProperties = new RuntimeCollectionProperty(null);
			compProperties.addChild(new RuntimeStringProperty("view", "currentDocument"));
			compProperties.addChild(new RuntimeStringProperty("navigatorPart", "lowerNavigator"));
			compProperties.addChild(new RuntimeBooleanProperty("showNavigator", true));
			compProperties.addChild(new RuntimeStringProperty("viewId", "allusertimesheets_"));
			compProperties.addChild(new RuntimeBooleanProperty("enableExport", false));
			compProperties.addChild(new RuntimeBooleanProperty("allowSelectionsAcrossPages", false));
			compProperties.addChild(new RuntimeBooleanProperty("showLeftSection", true));
			compProperties.addChild(new RuntimeBooleanProperty("showMiddleSection", true));
			compProperties.addChild(new RuntimeBooleanProperty("showRightSection", true));
			component.setProperties(compProperties);
			container.addLocalBean(component);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_exitformautomaticallyforjsr168(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("exitformautomaticallyforjsr168", prefix, new SwitchElementBuilder(prefix, 24), (tableInitialization || !deep));
			// Renders content taken from the element with the same html id in the shared page,
			// instead of defining it here.
			XSPBeanInclude include = new XSPBeanInclude();
			include.setFromHtmlId("exitformautomaticallyforjsr168");
			include.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
			container.addLocalBean(include);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_script_click_resetXSPPortletParameters(String prefix, boolean deep, boolean tableInitialization)
		{
			XSPContainer container = initXSPTagContainer("script_click_resetXSPPortletParameters", prefix, new SwitchElementBuilder(prefix, 25), (tableInitialization || !deep));
			// A second include from the same shared page, again matched by html id.
			XSPBeanInclude include = new XSPBeanInclude();
			include.setFromHtmlId("script_click_resetXSPPortletParameters");
			include.setXspPageName("galnotro/shared/pe_shared_shared.xsp");
			container.addLocalBean(include);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		/**
		 * The page container makes no element of its own. Returning null leaves all output to its
		 * inner tags, which start at html1.
		 */
		public Element proceedElement_XSPPageContainer0(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			return null;
		}

		public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			// Children are looked up in the container map by id, prefixed when a prefix is given.
			// With prefix null the key is html1; with prefix p_ it is p_html1. Every
			// proceedInnerTags_ method uses this rule.
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "html1" : prefix + "html1"), document, parent);
		}

		/**
		 * Creates the html element, with an id built from the prefix and html1 through
		 * appendLoopSuffix.
		 */
		public Element proceedElement_html1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element html1element = UnverifiedFactory.createElement("html");
			UnverifiedFactory.addAttribute(html1element, "id", xev.appendLoopSuffix(prefix, "html1"));
			// Sets the element as root only when the document has none yet, so rendering into a
			// document that already has a root leaves that root alone.
			if (JDom.rootElement(document) == null) document.setRootElement(html1element);
			return html1element;
		}

		/**
		 * Lays out the head, the setup container, an empty script element, the prefix component,
		 * the body and the two includes, in that order, with CRLF text nodes between them.
		 */
		public void proceedInnerTags_html1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element e2;
			UnverifiedFactory.addContent(parent, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "setstylesheet" : prefix + "setstylesheet"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "setportletprojectid" : prefix + "setportletprojectid"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n");
			// An empty script tag with id script5 is emitted directly, without a container of its
			// own.
			e2 = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(e2, "ID", xev.appendLoopSuffix(prefix, "script5"));
			UnverifiedFactory.addContent(parent, e2);
			UnverifiedFactory.addContent(parent, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "xsp9" : prefix + "xsp9"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "body" : prefix + "body"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "exitformautomaticallyforjsr168" : prefix + "exitformautomaticallyforjsr168"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "script_click_resetXSPPortletParameters" : prefix + "script_click_resetXSPPortletParameters"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n");
		}

		/**
		 * The setstylesheet container renders as the head tag, which is the child the stylesheet
		 * script looks up by the name head.
		 */
		public Element proceedElement_setstylesheet(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element setstylesheetelement = UnverifiedFactory.createElement("head");
			UnverifiedFactory.addAttribute(setstylesheetelement, "ID", xev.appendLoopSuffix(prefix, "setstylesheet"));
			return setstylesheetelement;
		}

		public void proceedInnerTags_setstylesheet(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "title1" : prefix + "title1"), document, parent);
		}

		public Element proceedElement_setportletprojectid(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			// Non-HTML xsp element that marks where this container sits in the output; the other
			// component containers use the same tag name.
			Element setportletprojectidelement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(setportletprojectidelement, "ID", xev.appendLoopSuffix(prefix, "setportletprojectid"));
			return setportletprojectidelement;
		}

		/**
		 * No inner content: this container's work is done by its file reference and script beans.
		 */
		public void proceedInnerTags_setportletprojectid(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_xsp9(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element xsp9element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp9element, "ID", xev.appendLoopSuffix(prefix, "xsp9"));
			return xsp9element;
		}

		public void proceedInnerTags_xsp9(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_body(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element bodyelement = UnverifiedFactory.createElement("body");
			UnverifiedFactory.addAttribute(bodyelement, "ID", xev.appendLoopSuffix(prefix, "body"));
			return bodyelement;
		}

		/**
		 * Wraps xsp1 in CRLF text so the body content sits on its own lines.
		 */
		public void proceedInnerTags_body(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			UnverifiedFactory.addContent(parent, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "xsp1" : prefix + "xsp1"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n");
		}

		public Element proceedElement_exitformautomaticallyforjsr168(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element exitformautomaticallyforjsr168element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(exitformautomaticallyforjsr168element, "ID", xev.appendLoopSuffix(prefix, "exitformautomaticallyforjsr168"));
			return exitformautomaticallyforjsr168element;
		}

		public void proceedInnerTags_exitformautomaticallyforjsr168(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_script_click_resetXSPPortletParameters(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element script_click_resetXSPPortletParameterselement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(script_click_resetXSPPortletParameterselement, "ID", xev.appendLoopSuffix(prefix, "script_click_resetXSPPortletParameters"));
			return script_click_resetXSPPortletParameterselement;
		}

		public void proceedInnerTags_script_click_resetXSPPortletParameters(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_title1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			// title tag whose content comes from the formula bean on title1.
			Element title1element = UnverifiedFactory.createElement("title");
			UnverifiedFactory.addAttribute(title1element, "ID", xev.appendLoopSuffix(prefix, "title1"));
			return title1element;
		}

		public void proceedInnerTags_title1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_xsp1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element xsp1element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp1element, "ID", xev.appendLoopSuffix(prefix, "xsp1"));
			return xsp1element;
		}

		public void proceedInnerTags_xsp1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			UnverifiedFactory.addContent(parent, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "pagestart" : prefix + "pagestart"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n");
		}

		public Element proceedElement_pagestart(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element pagestartelement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(pagestartelement, "ID", xev.appendLoopSuffix(prefix, "pagestart"));
			return pagestartelement;
		}

		/**
		 * Sends getlanguage and generalsubquery straight into the parent. It then nests two xsp
		 * wrappers, ids xsp7 and xsp4, and renders viewid, xsp5 and the form inside the inner one;
		 * that is why e3, not parent, is passed for those three.
		 */
		public void proceedInnerTags_pagestart(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element e2;
			Element e3;
			UnverifiedFactory.addContent(parent, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "getlanguage" : prefix + "getlanguage"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "generalsubquery" : prefix + "generalsubquery"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n");
			e2 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(e2, "ID", xev.appendLoopSuffix(prefix, "xsp7"));
			UnverifiedFactory.addContent(parent, e2);
			UnverifiedFactory.addContent(e2, "\r\n");
			e3 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(e3, "ID", xev.appendLoopSuffix(prefix, "xsp4"));
			UnverifiedFactory.addContent(e2, e3);
			UnverifiedFactory.addContent(e3, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "viewid" : prefix + "viewid"), document, e3);
			UnverifiedFactory.addContent(e3, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "xsp5" : prefix + "xsp5"), document, e3);
			UnverifiedFactory.addContent(e3, "\r\n");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "pe_alltimesheetsform" : prefix + "pe_alltimesheetsform"), document, e3);
			UnverifiedFactory.addContent(e3, "\r\n");
			UnverifiedFactory.addContent(e2, "\r\n");
			UnverifiedFactory.addContent(parent, "\r\n");
		}

		public Element proceedElement_getlanguage(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element getlanguageelement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(getlanguageelement, "ID", xev.appendLoopSuffix(prefix, "getlanguage"));
			return getlanguageelement;
		}

		public void proceedInnerTags_getlanguage(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_generalsubquery(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element generalsubqueryelement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(generalsubqueryelement, "ID", xev.appendLoopSuffix(prefix, "generalsubquery"));
			return generalsubqueryelement;
		}

		public void proceedInnerTags_generalsubquery(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_viewid(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element viewidelement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(viewidelement, "ID", xev.appendLoopSuffix(prefix, "viewid"));
			return viewidelement;
		}

		public void proceedInnerTags_viewid(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_xsp5(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element xsp5element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp5element, "ID", xev.appendLoopSuffix(prefix, "xsp5"));
			return xsp5element;
		}

		public void proceedInnerTags_xsp5(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		/**
		 * The form tag is emitted with method POST and with empty action and NAME attributes.
		 */
		public Element proceedElement_pe_alltimesheetsform(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element pe_alltimesheetsformelement = UnverifiedFactory.createElement("form");
			UnverifiedFactory.addAttribute(pe_alltimesheetsformelement, "ID", xev.appendLoopSuffix(prefix, "pe_alltimesheetsform"));
			UnverifiedFactory.addAttribute(pe_alltimesheetsformelement, "method", "POST");
			UnverifiedFactory.addAttribute(pe_alltimesheetsformelement, "action", "");
			UnverifiedFactory.addAttribute(pe_alltimesheetsformelement, "NAME", "");
			return pe_alltimesheetsformelement;
		}

		/**
		 * Builds the form body in order: the action bar div and the filter div, then div1 holding
		 * the upper navigator. Next comes ajaxviewdiv4, holding an includeview xsp with the day
		 * script and the view, and last an unnamed div for the lower navigator.
		 */
		public void proceedInnerTags_pe_alltimesheetsform(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element e3;
			Element e4;
			Element e5;
			Element e6;
			UnverifiedFactory.addContent(parent, "\r\n\t");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "actionbardiv1" : prefix + "actionbardiv1"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n\t");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "filterdiv2" : prefix + "filterdiv2"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n\t\t\r\n\t");
			e3 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(e3, "ID", xev.appendLoopSuffix(prefix, "div1"));
			UnverifiedFactory.addContent(parent, e3);
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "xsp2" : prefix + "xsp2"), document, e3);
			UnverifiedFactory.addContent(parent, "\r\n\t");
			e4 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(e4, "ID", xev.appendLoopSuffix(prefix, "ajaxviewdiv4"));
			UnverifiedFactory.addContent(parent, e4);
			UnverifiedFactory.addContent(e4, "\r\n\t\t");
			e5 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(e5, "id", xev.appendLoopSuffix(prefix, "includeview"));
			UnverifiedFactory.addContent(e4, e5);
			UnverifiedFactory.addContent(e5, " \r\n\t\t\t");
			// xsp6 is rendered before view1, so its pageData values are set by the time the view
			// is rendered.
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "xsp6" : prefix + "xsp6"), document, e5);
			UnverifiedFactory.addContent(e5, "\r\n\t\t\t");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "view1" : prefix + "view1"), document, e5);
			UnverifiedFactory.addContent(e5, "\r\n\t\t");
			UnverifiedFactory.addContent(e4, "\r\n\t");
			UnverifiedFactory.addContent(parent, "\r\n\t");
			e6 = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addContent(parent, e6);
			// The lower navigator's div gets no ID attribute, unlike the other divs in the form.
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "xsp3" : prefix + "xsp3"), document, e6);
			UnverifiedFactory.addContent(parent, "\r\n\t\r\n");
		}

		/**
		 * Wrapper div for the action bar, identified by prefixed id.
		 */
		public Element proceedElement_actionbardiv1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element actionbardiv1element = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(actionbardiv1element, "ID", xev.appendLoopSuffix(prefix, "actionbardiv1"));
			return actionbardiv1element;
		}

		public void proceedInnerTags_actionbardiv1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "actionbar" : prefix + "actionbar"), document, parent);
		}

		/**
		 * Wrapper div for the filter table, identified by prefixed id.
		 */
		public Element proceedElement_filterdiv2(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element filterdiv2element = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(filterdiv2element, "ID", xev.appendLoopSuffix(prefix, "filterdiv2"));
			return filterdiv2element;
		}

		public void proceedInnerTags_filterdiv2(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			UnverifiedFactory.addContent(parent, "\r\n\t\t");
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "filter" : prefix + "filter"), document, parent);
			UnverifiedFactory.addContent(parent, "\r\n\t");
		}

		public Element proceedElement_xsp2(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element xsp2element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp2element, "ID", xev.appendLoopSuffix(prefix, "xsp2"));
			return xsp2element;
		}

		public void proceedInnerTags_xsp2(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_xsp6(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element xsp6element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp6element, "ID", xev.appendLoopSuffix(prefix, "xsp6"));
			return xsp6element;
		}

		public void proceedInnerTags_xsp6(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_view1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element view1element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(view1element, "ID", xev.appendLoopSuffix(prefix, "view1"));
			return view1element;
		}

		public void proceedInnerTags_view1(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_xsp3(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element xsp3element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp3element, "ID", xev.appendLoopSuffix(prefix, "xsp3"));
			return xsp3element;
		}

		public void proceedInnerTags_xsp3(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_actionbar(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element actionbarelement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(actionbarelement, "id", xev.appendLoopSuffix(prefix, "actionbar"));
			return actionbarelement;
		}

		public void proceedInnerTags_actionbar(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		/**
		 * The filter container renders as a full-width table with no spacing, padding or border.
		 */
		public Element proceedElement_filter(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element filterelement = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(filterelement, "ID", xev.appendLoopSuffix(prefix, "filter"));
			UnverifiedFactory.addAttribute(filterelement, "cellspacing", "0");
			UnverifiedFactory.addAttribute(filterelement, "cellpadding", "0");
			UnverifiedFactory.addAttribute(filterelement, "border", "0");
			UnverifiedFactory.addAttribute(filterelement, "width", "100%");
			return filterelement;
		}

		/**
		 * Builds the single row: a top-aligned left cell for the view filter, and a top-aligned,
		 * right-aligned cell for the search box.
		 */
		public void proceedInnerTags_filter(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element e2;
			Element e3;
			Element e4;
			UnverifiedFactory.addContent(parent, "\r\n\t\t");
			e2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(parent, e2);
			e3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(e3, "style", "vertical-align:top");
			UnverifiedFactory.addContent(e2, e3);
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "viewfilter" : prefix + "viewfilter"), document, e3);
			e4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(e4, "style", "vertical-align:top;text-align:right");
			UnverifiedFactory.addContent(e2, e4);
			plc.rethrowMainHtmlEvent(xev, getContainerMap().get(prefix == null ? "xsp8" : prefix + "xsp8"), document, e4);
			UnverifiedFactory.addContent(parent, "\r\n\t");
		}

		public Element proceedElement_viewfilter(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element viewfilterelement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(viewfilterelement, "ID", xev.appendLoopSuffix(prefix, "viewfilter"));
			return viewfilterelement;
		}

		public void proceedInnerTags_viewfilter(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}

		public Element proceedElement_xsp8(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
			Element xsp8element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xsp8element, "ID", xev.appendLoopSuffix(prefix, "xsp8"));
			return xsp8element;
		}

		public void proceedInnerTags_xsp8(MainHtmlEvent xev, String prefix, Document document, Element parent, XSPContainer plc)
		{
		}


		/**
		 * Per-container render adapter that stores a prefix and a fixed index and routes the
		 * framework's two build calls to the matching proceed methods. The build methods above
		 * hand out indexes 0 to 25, one each. Adding a tag means a new index in both switches here
		 * and in its builder.
		 */
		public class SwitchElementBuilder extends BaseElementBuilder
		{
			/**
			 * Index of this container's tag; it must match a case in both switches below.
			 */
			private int index;
			/**
			 * Prefix captured at build time and passed to every proceed call, so container-map
			 * lookups use the same prefix the tree was built with.
			 */
			private String prefix;

			public SwitchElementBuilder(String p, int ix)
			{
				prefix = p;
				index = ix;
			}

			/**
			 * Returns the element for this index. Any index outside 0 to 25 returns null, as index
			 * 0 itself does.
			 */
			public Element doBuildElement(MainHtmlEvent xev, Document document, Element parent, XSPContainer plc)
			{
				switch(index)
				{
					case 0: return proceedElement_XSPPageContainer0(xev, prefix, document, parent, plc);
					case 1: return proceedElement_html1(xev, prefix, document, parent, plc);
					case 2: return proceedElement_setstylesheet(xev, prefix, document, parent, plc);
					case 3: return proceedElement_title1(xev, prefix, document, parent, plc);
					case 4: return proceedElement_setportletprojectid(xev, prefix, document, parent, plc);
					case 5: return proceedElement_xsp9(xev, prefix, document, parent, plc);
					case 6: return proceedElement_body(xev, prefix, document, parent, plc);
					case 7: return proceedElement_xsp1(xev, prefix, document, parent, plc);
					case 8: return proceedElement_pagestart(xev, prefix, document, parent, plc);
					case 9: return proceedElement_getlanguage(xev, prefix, document, parent, plc);
					case 10: return proceedElement_generalsubquery(xev, prefix, document, parent, plc);
					case 11: return proceedElement_viewid(xev, prefix, document, parent, plc);
					case 12: return proceedElement_xsp5(xev, prefix, document, parent, plc);
					case 13: return proceedElement_pe_alltimesheetsform(xev, prefix, document, parent, plc);
					case 14: return proceedElement_actionbardiv1(xev, prefix, document, parent, plc);
					case 15: return proceedElement_actionbar(xev, prefix, document, parent, plc);
					case 16: return proceedElement_filterdiv2(xev, prefix, document, parent, plc);
					case 17: return proceedElement_filter(xev, prefix, document, parent, plc);
					case 18: return proceedElement_viewfilter(xev, prefix, document, parent, plc);
					case 19: return proceedElement_xsp8(xev, prefix, document, parent, plc);
					case 20: return proceedElement_xsp2(xev, prefix, document, parent, plc);
					case 21: return proceedElement_xsp6(xev, prefix, document, parent, plc);
					case 22: return proceedElement_view1(xev, prefix, document, parent, plc);
					case 23: return proceedElement_xsp3(xev, prefix, document, parent, plc);
					case 24: return proceedElement_exitformautomaticallyforjsr168(xev, prefix, document, parent, plc);
					case 25: return proceedElement_script_click_resetXSPPortletParameters(xev, prefix, document, parent, plc);
				}
				return null;
			}

			/**
			 * Fills inner content for this index. An index outside 0 to 25 matches no case and
			 * adds nothing.
			 */
			public void doBuildInnerTags(MainHtmlEvent xev, Document document, Element parent, XSPContainer plc)
			{
				switch(index)
				{
					case 0:
						proceedInnerTags_XSPPageContainer0(xev, prefix, document, parent, plc);
						break;
					case 1:
						proceedInnerTags_html1(xev, prefix, document, parent, plc);
						break;
					case 2:
						proceedInnerTags_setstylesheet(xev, prefix, document, parent, plc);
						break;
					case 3:
						proceedInnerTags_title1(xev, prefix, document, parent, plc);
						break;
					case 4:
						proceedInnerTags_setportletprojectid(xev, prefix, document, parent, plc);
						break;
					case 5:
						proceedInnerTags_xsp9(xev, prefix, document, parent, plc);
						break;
					case 6:
						proceedInnerTags_body(xev, prefix, document, parent, plc);
						break;
					case 7:
						proceedInnerTags_xsp1(xev, prefix, document, parent, plc);
						break;
					case 8:
						proceedInnerTags_pagestart(xev, prefix, document, parent, plc);
						break;
					case 9:
						proceedInnerTags_getlanguage(xev, prefix, document, parent, plc);
						break;
					case 10:
						proceedInnerTags_generalsubquery(xev, prefix, document, parent, plc);
						break;
					case 11:
						proceedInnerTags_viewid(xev, prefix, document, parent, plc);
						break;
					case 12:
						proceedInnerTags_xsp5(xev, prefix, document, parent, plc);
						break;
					case 13:
						proceedInnerTags_pe_alltimesheetsform(xev, prefix, document, parent, plc);
						break;
					case 14:
						proceedInnerTags_actionbardiv1(xev, prefix, document, parent, plc);
						break;
					case 15:
						proceedInnerTags_actionbar(xev, prefix, document, parent, plc);
						break;
					case 16:
						proceedInnerTags_filterdiv2(xev, prefix, document, parent, plc);
						break;
					case 17:
						proceedInnerTags_filter(xev, prefix, document, parent, plc);
						break;
					case 18:
						proceedInnerTags_viewfilter(xev, prefix, document, parent, plc);
						break;
					case 19:
						proceedInnerTags_xsp8(xev, prefix, document, parent, plc);
						break;
					case 20:
						proceedInnerTags_xsp2(xev, prefix, document, parent, plc);
						break;
					case 21:
						proceedInnerTags_xsp6(xev, prefix, document, parent, plc);
						break;
					case 22:
						proceedInnerTags_view1(xev, prefix, document, parent, plc);
						break;
					case 23:
						proceedInnerTags_xsp3(xev, prefix, document, parent, plc);
						break;
					case 24:
						proceedInnerTags_exitformautomaticallyforjsr168(xev, prefix, document, parent, plc);
						break;
					case 25:
						proceedInnerTags_script_click_resetXSPPortletParameters(xev, prefix, document, parent, plc);
						break;
				}
			}
		}

	}

}
