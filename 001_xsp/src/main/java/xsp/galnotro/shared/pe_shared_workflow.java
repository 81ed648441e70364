package xsp.galnotro.shared;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFileReference;
import com.norrivex.xsp.components.XSPBeanForm;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanInlineCode;
import com.norrivex.xsp.components.XSPBeanPageProperties;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPContainer;
import org.jdom.Document;
import org.jdom.Element;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.components.XSPBeanSelect;
import com.norrivex.xsp.components.xspc.property.RuntimeEventProperty;
import com.norrivex.xsp.components.XSPBeanTable;
import com.norrivex.xsp.components.XSPBeanTableRow;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.XSPBeanServerAction;
import com.norrivex.xsp.components.DataFormatDateTime;
import com.norrivex.xsp.components.XSPBeanPublish;
import com.norrivex.xsp.components.XSPBeanXmlTagContent;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;

// Chooses a translated page for a locale, and holds the translation string tables for several languages.
public class pe_shared_workflow implements XSPPageDispatcher
{
	@Override
	public boolean isNonEmptyComponent ()
	{
		return false;
	}
	@Override
	public XSPPage getXSPPage (Locale l)
	{
		// A configured forced language overrides the requested locale
		String forcedLanguage = TProperties.getString("fb.xsp.forcedLanguage");
		if (!TString.isEmpty(forcedLanguage))
		{
			// The forced value carries no country, so forcing "zh" always gives Xsp_zh and never
			// the TW or HK table. Locale lowercases the language, so a forced "DE" still matches
			// "de".
			l = new Locale(forcedLanguage, "");
		}

		// With no forced language, the caller's locale may be null. That case skips the checks and
		// gets the default page.
		if (l != null)
		{
			String lang = l.getLanguage();
			String cntry = l.getCountry();
			if (TString.equals(lang, "de")) return new Xsp_de();
			else if (TString.equals(lang, "zh"))
			{
				// The country is checked only in the Chinese branch. zh_TW and zh_HK get their own
				// tables, and any other zh country, such as zh_CN, gets Xsp_zh. Locale uppercases
				// the country, so "tw" also matches here.
				if (TString.equals(cntry, "TW")) return new Xsp_zh_TW();
				if (TString.equals(cntry, "HK")) return new Xsp_zh_HK();
				return new Xsp_zh();
			}
			else if (TString.equals(lang, "it")) return new Xsp_it();
			else if (TString.equals(lang, "pt")) return new Xsp_pt();
			else if (TString.equals(lang, "fr")) return new Xsp_fr();
			else if (TString.equals(lang, "ru")) return new Xsp_ru();
			else if (TString.equals(lang, "es")) return new Xsp_es();
		}

		// This covers every language without a table here, a null locale, and an unmatched forced
		// value. Each call builds a new page object.
		return new Xsp_def();
	}

	/**
	 * Each subclass replaces only the string table; page selection and everything else come from
	 * Xsp_def.
	 */
	public static class Xsp_zh extends Xsp_def
	{
		@Override
		protected void initTranslationsArray ()
		{
			// Entries line up by position across every language table. For example, "Supervisor"
			// is at index 30 in each one. Adding, removing or moving an entry means doing it in
			// every table at the same index, or later labels shift onto the wrong text.
			translations = new String[] { "没有选择可通知的用户。", "每个人", "请求者", "审核周期（包括在时间表内的变更）", "评估周期", "审批周期", "复审周期", "新的状态",
			"全部", "审批者", "评估者", "复审者", "名字", "Email", "组", "角色", "工作流程已启用", "日期", "自动", "通知用户", "用户", "添加", "删除",
			"您是否确定要从列表中删除选定的条目？", "前状态", "设置", "行为", "并行", "串行", "签署", "Supervisor", "没有选择审批者。", "没有选择评估者。", 
			"没有选择复审者。", "组", "查看过程", "任何人", "每个人", "行为用户(编辑、关闭或分配)", "通知列表", "类型", "模式", "历史" };
		}
	}
	
	public static class Xsp_zh_HK extends Xsp_def
	{
		@Override
		protected void initTranslationsArray ()
		{
			// This table currently matches the Xsp_zh_TW one entry for entry. Edit both if Hong
			// Kong and Taiwan should stay the same.
			translations = new String[] { "未選取任何受通知使用者。", "每一個人", "申請者", "核准週期 (在排程中納入變更)", "預估週期", "核准週期", "檢閱週期",
			"新狀態", "全部", "核准者", "預估者", "檢閱者", "名稱", "電子郵件", "團隊", "角色", "工作流程已啟用", "日期", "自動", "受通知使用者", "使用者", "新增", "刪除",
			"確定要從清單刪除已選取的項目嗎？", "先前狀態", "設定", "動作", "平行", "序列", "登出", "Supervisor", "未選取任何核准者。", "未選取任何預估者。",
			"未選取任何檢閱者。", "團隊", "檢視處理程序", "任何人", "每一個人", "動作使用者 (編輯、關閉或指派)", "通知清單", "類型", "模式", "記錄" };
		}
	}
	
	public static class Xsp_zh_TW extends Xsp_def
	{
		@Override
		protected void initTranslationsArray ()
		{
			translations = new String[] { "未選取任何受通知使用者。", "每一個人", "申請者", "核准週期 (在排程中納入變更)", "預估週期", "核准週期",
			"檢閱週期", "新狀態", "全部", "核准者", "預估者", "檢閱者", "名稱", "電子郵件", "團隊", "角色", "工作流程已啟用", "日期", "自動", "受通知使用者", "使用者",
			 "新增", "刪除", "確定要從清單刪除已選取的項目嗎？", "先前狀態", "設定", "動作", "平行", "序列", "登出", "Supervisor", "未選取任何核准者。", "未選取任何預估者。",
			"未選取任何檢閱者。", "團隊", "檢視處理程序", "任何人", "每一個人", "動作使用者 (編輯、關閉或指派)", "通知清單", "類型", "模式", "記錄" };
		}
	}
	
	public static class Xsp_it extends Xsp_def
	{
		@Override
		protected void initTranslationsArray ()
		{
			translations = new String[] { "Nessun utente avvisato selezionato.", "Tutti", "Richiedente",
			"Ciclo di approvazione (per includere le modifiche nella pianificazione)", "Ciclo di valutazione",
			"Ciclo di approvazione", "Ciclo di revisione", "Nuovo stato", "Tutto", "Approvatori", "Valutatori", "Revisori",
			"Nome", "E-mail", "Team", "Ruolo", "Flusso di lavoro abilitato", "Data", "Automatico", "Utenti avvisati", "Utente",
			"Aggiungi", "Elimina", "Eliminare le voci selezionate dall'elenco?", "Stato precedente", "IMPOSTAZIONI",
			"Azione", "Parallela", "Seriale", "Convalida", "Supervisor", "Nessun approvatore selezionato.",
			"Nessun valutatore selezionato.", "Nessun revisore selezionato.", "Team", "Visualizza processo",
			"Chiunque", "Tutti", "Utenti azione (Modifica, Chiudi o Assegna)", "Elenco di notifica", "Tipo",
			"Modo", "CRONOLOGIA" };
		}
	}

	public static class Xsp_pt extends Xsp_def
	{
		@Override
		protected void initTranslationsArray ()
		{
			translations = new String[] { "Sem usuários notificados selecionados.", "Todos", "Solicitante",
			"Ciclo de Aprovação (Para incluir as mudanças no cronograma)", "Ciclo de Estimativa",
			"Ciclo de Aprovação", "Ciclo Revisor", "Novo Status", "Tudo", "Aprovadores", "Estimadores", "Revisores",
			"Nome", "Email", "Equipe", "Atribuição", "Workflow Habilitado", "Data", "Automático",
			"Usuários Notificados", "Usuário", "Incluir", "Excluir",
			"Você tem certeza de que deseja excluir as entradas selecionadas da lista?", "Status Anterior", "ESPECIFICAÇÕES",
			"Ação", "Paralelo", "Serial", "Sign Off", "Supervisor", "Nenhum aprovador selecionado.",
			"Sem estimadores selecionados.", "Sem revisores selecionados.", "Equipes", "Visualizar Processo",
			"Ninguém", "Todos", "Ação de Usuários (Editar, Fechar ou Atribuir)",
			"Lista de Notificação", "Tipo", "Modo", "HISTÓRICO" };
		}
	}

	public static class Xsp_fr extends Xsp_def
	{
		@Override
		protected void initTranslationsArray ()
		{
			translations = new String[] { "Aucun utilisateur à notifier.", "Tous", "Emetteur",
			"Approbation (pour inclure les changements dans le plan du projet)", "Estimation", "Approbation",
			"Relecture", "Nouveau Statut", "Tous", "Approbateurs", "Estimateurs", "Relecteurs", "Nom", "E-mail",
			"Equipe", "Rôle", "Activer Workflow", "Date", "Automatique", "Utilisateurs à notifier",
			"Utilisateur", "Ajouter", "Supprimer",
			"Etes-vous sûr de vouloir supprimer les entrées sélectionnées ?",
			"Statut précédent", "PARAMETRES", "Action", "Parallèle", "Série",
			"Action requise par", "Supervisor", "Aucun approbateur sélectionné.",
			"Aucun estimateur sélectionné", "Aucun relecteur sélectionné.", "Equipes",
			"Voir Processus", "Une seule personne", "Tous",
			"Intervenants (pour éditer, fermer ou assigner)", "Liste de notification", "Type", "Mode",
			"HISTORIQUE" };
		}
	}
	
	public static class Xsp_ru extends Xsp_def
	{
		@Override
		protected void initTranslationsArray ()
		{
			translations = new String[] { "Не выбраны уведомленные пользователи.", "Для всех", "Инициатор запроса",
			"Цикл согласования (для внесения изменений в расписание)", "Цикл оценки", "Цикл согласования",
			"Цикл рецензирования", "Новый статус", "Все", "Утверждающие лица", "Оценщики", "Рецензенты", "Имя", "Эл. почта",
			"Группа", "Роль", "Рабочий процесс разрешен", "Дата", "Автоматически", "Уведомленные пользователи",
			"Пользователь", "Добавить", "Удалить", "Удалить выбранные записи из списка?", "Предыдущий статус", "ПАРАМЕТРЫ",
			"Действие", "Параллельно", "Последовательный", "Выйти из системы", "Supervisor", "Не выбраны утверждающие лица.", 
			"Не выбраны оценщики.", "Не выбраны рецензенты.", "Группы", "Просмотр процесса", "Любой", "Каждый",
			"Действия пользователей (изменить, закрыть или назначить)", "Список уведомлений", "Тип", "Режим", "ИСТОРИЯ" };
		}
	}
	
	public static class Xsp_es extends Xsp_def
	{
		@Override
		protected void initTranslationsArray ()
		{
			translations = new String[] { "No está seleccionado ningún usuario notificado.", "Todos", "Solicitante",
			"Ciclo de Aprobación (para incluir los cambios en el programa)", "Ciclo de Estimación", "Ciclo de Aprobación",
			"Ciclo de Revisión", "Nuevo Estado", "Todo", "Aprobadores", "Estimadores", "Revisores", "Nombre", "Correo electrónico", "Equipo", "Rol", "Workflow habilitado",
			"Fecha", "Automático", "Usuarios Notificados", "Usuario", "Agregar", "Eliminar",
			"¿Está seguro de que desea eliminar de la lista las entradas seleccionadas?", "Estado Anterior",
			"CONFIGURACIÓN", "Acción", "Paralelo", "Serial", "Aprobación", "Supervisor", "No se han seleccionado aprobadores.",
			"No se han seleccionado estimadores.", "No se han seleccionado revisores.", "Equipos", "Ver Proceso",
			"Cualquiera", "Todos", "Usuario de Acción (Editar, Cerrar o Asignar)", "Lista de Notificación", "Tipo", "Modo", "HISTORIAL" };
		}
	}

	/**
	 * German variant. Only the translations list differs from Xsp_def.
	 */
	public static class Xsp_de extends Xsp_def{
		@Override
		protected void initTranslationsArray(){
			// Same order and length as the list in Xsp_def, because strings are looked up by
			// position. Index 25 here is "EINSTELLUNGEN", matching "SETTINGS".
			translations=new String[]{"Keine benachrichtigten Benutzer ausgew\u00e4hlt.","Jede(r)"
										  		,"Anforderer"
										  		,"Genehmigungszyklus (Zur Einbeziehung der \u00c4nderungen in den Zeitplan)"
										  		,"Sch\u00e4tzungszyklus"
										  		,"Genehmigungszyklus"
										  		,"Pr\u00fcfungszyklus"
										  		,"Neuer Status"
										  		,"Alle"
										  		,"Genehmiger"
										  		,"Sch\u00e4tzer"
										  		,"Pr\u00fcfer"
										  		,"Name"
										  		,"E-Mail"
										  		,"Team"
										  		,"Rolle"
										  		,"Workflow aktiviert"
										  		,"Datum"
										  		,"Automatisch"
										  		,"Benachrichtigte Benutzer"
										  		,"Benutzer"
										  		,"Hinzuf\u00fcgen"
										  		,"L\u00f6schen"
										  		,"Sind Sie sicher, dass Sie die ausgew\u00e4hlten Eintr\u00e4ge von der Liste l\u00f6schen m\u00f6chten?"
										  		,"Vorheriger Status"
										  		,"EINSTELLUNGEN"
										  		,"Aktion"
										  		,"Parallel"
										  		,"Seriell"
										  		,"Abmelden"
										  		,"Supervisor"
										  		,"Keine Genehmiger ausgew\u00e4hlt."
										  		,"Keine Sch\u00e4tzer ausgew\u00e4hlt."
										  		,"Keine Pr\u00fcfer ausgew\u00e4hlt."
										  		,"Teams"
										  		,"Prozess anzeigen"
										  		,"Beliebig"
										  		,"Jede(r)"
										  		,"Aktionsbenutzer (Bearbeiten, Schlie\u00dfen oder Zuweisen)"
										  		,"Benachrichtigungsliste"
										  		,"Typ"
										  		,"Modus"
										  		,"VERLAUF"
										  		};
		}
	}

	/**
	 * Page definition: the translations table plus one builder per tag container. Each builder
	 * adds its beans, sorts, loads listeners, then adds its children in order.
	 */
	public static class Xsp_def extends XSPPage{
		protected String[] translations;
		public Xsp_def() {
			htmlDocument=new Document((Element)null);
			javaClassPackage="xsp.galnotro.shared";
			charset="ISO8859-1";
			// Called from this constructor, so an override such as the one in Xsp_de runs before
			// any subclass field initializers. An override must only assign translations.
			initTranslationsArray();
		}
		protected void initTranslationsArray(){
			// Position is the lookup key, so this list must stay index-aligned with the German
			// list, 43 entries from 0 to 42. Index 25 is "SETTINGS", which the optionslabel
			// formula uses. Appending keeps existing indices, but inserting shifts every later one
			// in both lists.
			translations=new String[]{"No notified users selected.","Everyone"
										  		,"Requester"
										  		,"Approval Cycle (To include the changes in the schedule)"
										  		,"Estimation Cycle"
										  		,"Approval Cycle"
										  		,"Review Cycle"
										  		,"New Status"
										  		,"All"
										  		,"Approvers"
										  		,"Estimators"
										  		,"Reviewers"
										  		,"Name"
										  		,"Email"
										  		,"Team"
										  		,"Role"
										  		,"Workflow Enabled"
										  		,"Date"
										  		,"Automatic"
										  		,"Notified Users"
										  		,"User"
										  		,"Add"
										  		,"Delete"
										  		,"Are you sure you want to delete the selected entries from the list?"
										  		,"Previous Status"
										  		,"SETTINGS"
										  		,"Action"
										  		,"Parallel"
										  		,"Serial"
										  		,"Sign Off"
										  		,"Supervisor"
										  		,"No approvers selected."
										  		,"No estimators selected."
										  		,"No reviewers selected."
										  		,"Teams"
										  		,"View Process"
										  		,"Anybody"
										  		,"Everybody"
										  		,"Action Users (Edit, Close or Assign)"
										  		,"Notification List"
										  		,"Type"
										  		,"Mode"
										  		,"HISTORY"
										  		};
		}
		public int getVersionNumber(){
			return 11;
		}
		public String getSourcePageName(){
			return "galnotro/shared/pe_shared_workflow";
		}
		/**
		 * Same literal as the first argument of the _ti formula in optionslabel.
		 */
		public String getUID(){
			return "50ba70f89f280";
		}
		public String getTagId(int dfTagIdId){
			// Only ids 1 to 3 are known; every other id returns null.
			if(dfTagIdId==1)
				return "html1";
			if(dfTagIdId==2)
				return "";
			if(dfTagIdId==3)
				return "body1";
			return null;
		}
		public String getFormName(){
			return "galnotro/shared/pe_shared_workflow";
		}
		public String getTranslationByIndex(int id){
			// Indices 0 to 42 map into translations. Anything else, including negatives, yields
			// "_ti" plus the number: 43 gives "_ti43", and -1 gives "_ti-1".
			if(id>-1 && id < translations.length)
				return translations[id];
			return "_ti"+String.valueOf(id);
		}
		protected XSPContainer buildXSPContainers(String pageName){
			return buildXSPContainer_XSPPageContainer0(pageName,true,true);
		}
		public XSPContainer buildXSPContainer_XSPPageContainer0(String pageName,boolean print,boolean needOnChildLoadedEvent){
			// Root of the tree. SwitchElementBuilder indices run from 0 to 13 in build order, one
			// per container. Every builder call below passes print false, so the listener flag is
			// always true in the calls shown.
			XSPContainer xspContainer = initXSPPageContainer(pageName,new SwitchElementBuilder(pageName,0),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanPageProperties pageProperties0=new XSPBeanPageProperties();
				xspContainer.addLocalBean(pageProperties0);
				XSPBeanXmlDocument xspBeanXmlDocument_1=new XSPBeanXmlDocument();
				xspBeanXmlDocument_1.setDatabase("tg_pe_document");
				xspBeanXmlDocument_1.setMainAlias("document");
				xspBeanXmlDocument_1.setSchema("pe_document");
				xspBeanXmlDocument_1.setWorkflowAlias("workflowContext");
				xspContainer.addLocalBean(xspBeanXmlDocument_1);
				xspContainer.setSorted(true);
			// Assigned before any child builder runs, so the whole subtree is built with
			// rootContainer already set.
			this.rootContainer=xspContainer;
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			//add child "html1"
			xspContainer.addChild(buildXSPContainer_html1(pageName,false,true));
			// Children are added only after this container's listeners are loaded, and in the
			// fixed order given.
			return xspContainer;
		}
		public XSPContainer buildXSPContainer_html1(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("html1",pageName,new SwitchElementBuilder(pageName,1),needOnChildLoadedEvent || !print);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			//add child "body1"
			xspContainer.addChild(buildXSPContainer_body1(pageName,false,true));
			return xspContainer;
		}
		public XSPContainer buildXSPContainer_body1(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("body1",pageName,new SwitchElementBuilder(pageName,2),needOnChildLoadedEvent || !print);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			//add child "workflowform"
			xspContainer.addChild(buildXSPContainer_workflowform(pageName,false,true));
			return xspContainer;
		}
		public XSPContainer buildXSPContainer_workflowform(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("workflowform",pageName,new SwitchElementBuilder(pageName,3),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanXmlPath xspBeanXmlPath_1=new XSPBeanXmlPath();
				// Binds the path under the currentDocument alias, not the "document" main alias
				// declared on the page XML document bean.
				xspBeanXmlPath_1.setXmlDocumentAlias("currentDocument");
				xspBeanXmlPath_1.setXmlPath("document/metadata/workflow");
				xspContainer.addLocalBean(xspBeanXmlPath_1);
				XSPBeanForm xspBeanForm_2=new XSPBeanForm();
				xspBeanForm_2.setCommitOkType(2);
				xspBeanForm_2.setSaveDocument(false);
				xspBeanForm_2.setSaveIndependently(true);
				xspContainer.addLocalBean(xspBeanForm_2);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			//add child "style1"
			xspContainer.addChild(buildXSPContainer_style1(pageName,false,true));
			//add child "clientscripts"
			xspContainer.addChild(buildXSPContainer_clientscripts(pageName,false,true));
			//add child "hideevth"
			xspContainer.addChild(buildXSPContainer_hideevth(pageName,false,true));
			// Order matters: clientscripts precedes hideevth, and its event assigns the pageData
			// values that later hide formulas read.
			return xspContainer;
		}
		public XSPContainer buildXSPContainer_style1(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("style1",pageName,new SwitchElementBuilder(pageName,4),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanHideWhen xspBeanHideWhen_1=new XSPBeanHideWhen();
				// The style block renders only when the static context check in the formula
				// returns true.
				xspBeanHideWhen_1.setHideWhen("!com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context)");
				xspContainer.addLocalBean(xspBeanHideWhen_1);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			return xspContainer;
		}
		public XSPContainer buildXSPContainer_clientscripts(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("clientscripts",pageName,new SwitchElementBuilder(pageName,5),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanFileReference xspBeanFileReference_1=new XSPBeanFileReference();
				xspBeanFileReference_1.setFileName("galnotro/clientscripts/pe_selectall.js");
				xspBeanFileReference_1.setFileType("text/javascript");
				xspContainer.addLocalBean(xspBeanFileReference_1);
				XSPBeanInlineCode xspBeanInlineCode_2=new XSPBeanInlineCode();
				// Element ids combine index and mainIndex; for example, index 2 and mainIndex 0
				// give "signoff_2_0". Serial mode hides the sign-off element and shows the up/down
				// cells, and any other value does the opposite. Missing up/down cells are skipped.
				// The signoff, mode, approvers, spacer and modeselect elements must exist, or the
				// handlers stop with a script error.
				xspBeanInlineCode_2.setTagCode("function showOrHideSignOff(value,index,mainIndex,numberOfElements){\r\n	var signoff = document.getElementById(\"signoff_\"+index + \"_\" + mainIndex);\r\n	if (value == \"serial\"){\r\n		signoff.style.display = \"none\";\r\n		for (var i=0;i<numberOfElements;i++){\r\n			var upanddown = document.getElementById(\"upanddowntd_\"+index + \"_\" + mainIndex + \"_\" + i);\r\n			if (upanddown != null)\r\n				upanddown.style.display = \"\";\r\n		}\r\n	}else{\r\n		signoff.style.display = \"\";\r\n		for (var i=0;i<numberOfElements;i++){\r\n			var upanddown = document.getElementById(\"upanddowntd_\"+index + \"_\" + mainIndex + \"_\" + i);\r\n			if (upanddown != null)\r\n				upanddown.style.display = \"none\";\r\n		}	\r\n	}\r\n}\r\n\r\nfunction showOrHideApprovalSection(checked,index,mainIndex){\r\n	var signoff = document.getElementById(\"signoff_\"+index + \"_\" + mainIndex);\r\n	var mode = document.getElementById(\"mode_\"+index + \"_\" + mainIndex);\r\n	var approvers = document.getElementById(\"approvers_\"+index + \"_\" + mainIndex);\r\n	var spacer = document.getElementById(\"spacer_\"+index + \"_\" + mainIndex);\r\n	\r\n	if (checked == true){\r\n		signoff.style.display = \"none\";\r\n		mode.style.display = \"none\";\r\n		approvers.style.display = \"none\";\r\n		spacer.style.display = \"none\";\r\n	}else{\r\n		signoff.style.display = \"\";\r\n		mode.style.display = \"\";\r\n		approvers.style.display = \"\";\r\n		spacer.style.display = \"\";\r\n		var modeselect = document.getElementById(\"modeselect_\"+index + \"_\" + mainIndex);\r\n		showOrHideSignOff(modeselect.value,index,mainIndex);	\r\n	}\r\n}\r\n\r\nfunction showOrHideWorkflowSection(checked,index){\r\n	var el = document.getElementById(\"workflowsection_\" + index);\r\n	if (checked == true){\r\n		el.style.display = \"\";\r\n	}else{\r\n		el.style.display = \"none\";\r\n	}\r\n}");
				xspBeanInlineCode_2.setTagName("clientscript");
				xspContainer.addLocalBean(xspBeanInlineCode_2);
				XSPBeanScriptEvent xspBeanScriptEvent_3=new XSPBeanScriptEvent();
				// The read-only defaults are applied before the restart check, so a restarted
				// cycle always ends with workflow and notification editable, whatever the caller
				// set. projectId and pickerSubquery are filled only while projectId is still null
				// or empty. The schema falls back to the document's own schema when
				// /defaultworkflow/schema is empty, and later hide formulas read pageData.schema.
				xspBeanScriptEvent_3.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n	if (pageData.projectId == null || pageData.projectId == \"\"){\r\n		var projectId = currentDocument.getStringValue(\"//projectid\");\r\n		pageData.pickerSubquery = \"siteid = '\"+ sessionData.siteId +\"' and projectid = '\" + projectId + \"'\";\r\n		pageData.projectId = projectId;\r\n	}\r\n\r\n	var isRestart = currentDocument.getBooleanValue(\"//restartcycle\");\r\n	pageData.isRestart = isRestart;\r\n	\r\n	import project_util;\r\n	pageData.teams = getProjectTeams(sessionData.siteId, pageData.projectId);\r\n	\r\n	import pe_administration_util;\r\n	pageData.roles = getRoles(sessionData.siteId, pageData.projectId);\r\n	pageData.rolePerUser = session.getLookupValues(\"tg_pe_project\", \"allusersbysiteidprojectidanddn\", sessionData.siteId+\"|\"+ pageData.projectId, \"userdn|rolename\");\r\n	\r\n	if (pageData.workflowReadOnly == null || pageData.workflowReadOnly == \"\"){\r\n		pageData.workflowReadOnly = false;\r\n	}\r\n	\r\n	if (pageData.notificationReadOnly == null || pageData.notificationReadOnly == \"\"){\r\n		pageData.notificationReadOnly = false;\r\n	}\r\n	\r\n	if (isRestart){\r\n		pageData.workflowReadOnly = false;\r\n		pageData.notificationReadOnly = false;\r\n	}\r\n	\r\n	if (pageData.utilitiesReadOnly == null || pageData.utilitiesReadOnly == \"\"){\r\n		pageData.utilitiesReadOnly = false;\r\n	}\r\n	\r\n	if (pageData.showUtilities == null || pageData.showUtilities == \"\"){\r\n		pageData.showUtilities = false;\r\n	}\r\n		\r\n	var schema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n	if (schema == null || schema == \"\")\r\n		schema = currentDocument.getSchema();\r\n	pageData.schema = schema;\r\n}\r\n");
				xspBeanScriptEvent_3.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				xspContainer.addLocalBean(xspBeanScriptEvent_3);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			return xspContainer;
		}
		public XSPContainer buildXSPContainer_hideevth(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("hideevth",pageName,new SwitchElementBuilder(pageName,6),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanHideWhen xspBeanHideWhen_1=new XSPBeanHideWhen();
				xspBeanHideWhen_1.setHideWhen("import pe_util;\r\nimport pe_workflow;\r\nreturn false;\r\nif (pageData.schema == \"pe_user_timesheet\"){\r\n	//return isTimeSheetOldData(currentDocument) && !timeSheetRestartInHistory(currentDocument);\r\n}else{\r\n	return false;\r\n}");
				xspContainer.addLocalBean(xspBeanHideWhen_1);
				XSPBeanScriptEvent xspBeanScriptEvent_2=new XSPBeanScriptEvent();
				// Removes every approvers and notified node under /ROOT/workflow from parameters
				// before the inner tags run, so nested tags never see them.
				xspBeanScriptEvent_2.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n	var nodes = parameters.nodes(\"/ROOT/workflow/approvers\");\r\n	for (var i=0;i<nodes.length;i++){\r\n		nodes[i].detach();\r\n	}\r\n	\r\n	nodes = parameters.nodes(\"/ROOT/workflow/notified\");\r\n	for (var i=0;i<nodes.length;i++){\r\n		nodes[i].detach();\r\n	}\r\n}\r\n");
				xspBeanScriptEvent_2.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				xspContainer.addLocalBean(xspBeanScriptEvent_2);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			//add child "hidesettigstitle"
			xspContainer.addChild(buildXSPContainer_hidesettigstitle(pageName,false,true));
			//add child "settingssection"
			xspContainer.addChild(buildXSPContainer_settingssection(pageName,false,true));
			//add child "hidespaceb4history"
			xspContainer.addChild(buildXSPContainer_hidespaceb4history(pageName,false,true));
			//add child "hidehistorysection"
			xspContainer.addChild(buildXSPContainer_hidehistorysection(pageName,false,true));
			return xspContainer;
		}
		public XSPContainer buildXSPContainer_hidesettigstitle(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("hidesettigstitle",pageName,new SwitchElementBuilder(pageName,7),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanHideWhen xspBeanHideWhen_1=new XSPBeanHideWhen();
				// Reads pageData.schema, which the clientscripts BeforeInnerTags event assigns.
				xspBeanHideWhen_1.setHideWhen("pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_discussion\"");
				xspContainer.addLocalBean(xspBeanHideWhen_1);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			//add child "hideexpandandcollapseimages"
			xspContainer.addChild(buildXSPContainer_hideexpandandcollapseimages(pageName,false,true));
			//add child "optionslabel"
			xspContainer.addChild(buildXSPContainer_optionslabel(pageName,false,true));
			return xspContainer;
		}
		public XSPContainer buildXSPContainer_hideexpandandcollapseimages(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("hideexpandandcollapseimages",pageName,new SwitchElementBuilder(pageName,8),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanHideWhen xspBeanHideWhen_1=new XSPBeanHideWhen();
				// Also hidden on the defaultworkflow tab, besides the three listed schemas.
				xspBeanHideWhen_1.setHideWhen("pageData.tabName == \"defaultworkflow\" || pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_documenttype\" || pageData.schema == \"pe_issue_type\"");
				xspContainer.addLocalBean(xspBeanHideWhen_1);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			//add child "expandsettingssection"
			xspContainer.addChild(buildXSPContainer_expandsettingssection(pageName,false,true));
			//add child "collapsesettingssection"
			xspContainer.addChild(buildXSPContainer_collapsesettingssection(pageName,false,true));
			return xspContainer;
		}
		public XSPContainer buildXSPContainer_expandsettingssection(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("expandsettingssection",pageName,new SwitchElementBuilder(pageName,9),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanAttribute xspBeanAttribute_1=new XSPBeanAttribute();
				xspBeanAttribute_1.setName("onClick");
				// The script touches the toggles only if settingssection_<loop index> exists. The
				// suffix must match the id assigned in settingssection, or the click changes
				// nothing. The top window resize hook is called only when it is defined.
				xspBeanAttribute_1.setValue("\"var settingsSectionElem=document.getElementById(\\\"settingssection_\" + context.getLoopIndex()+\"\\\");\"+\r\n\"if(settingsSectionElem!=null){\"+\r\n\"	settingsSectionElem.style.display=\\\"\\\";\"+\r\n\"	document.getElementById(\\\"settingscollapse_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\"+\r\n\"	document.getElementById(\\\"settingsexpand_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\"+\r\n\"}\"+\r\n\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";");
				xspContainer.addLocalBean(xspBeanAttribute_1);
				XSPBeanAttribute xspBeanAttribute_2=new XSPBeanAttribute();
				xspBeanAttribute_2.setName("style");
				// Starts hidden, so at first only the collapse image shows.
				xspBeanAttribute_2.setValue("\"display:none\"");
				xspContainer.addLocalBean(xspBeanAttribute_2);
				XSPBeanAttribute xspBeanAttribute_3=new XSPBeanAttribute();
				xspBeanAttribute_3.setName("id");
				// Must use the same loop-index suffix the handlers build, or getElementById finds
				// nothing.
				xspBeanAttribute_3.setValue("\"settingsexpand_\" + context.getLoopIndex();");
				xspContainer.addLocalBean(xspBeanAttribute_3);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			return xspContainer;
		}
		public XSPContainer buildXSPContainer_collapsesettingssection(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("collapsesettingssection",pageName,new SwitchElementBuilder(pageName,10),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanAttribute xspBeanAttribute_1=new XSPBeanAttribute();
				xspBeanAttribute_1.setName("onClick");
				// Mirror of the expand handler: it hides the section and the collapse image and
				// reveals the expand image.
				xspBeanAttribute_1.setValue("\"var settingsSectionElem=document.getElementById(\\\"settingssection_\" + context.getLoopIndex()+\"\\\");\"+\r\n\"if(settingsSectionElem!=null){\"+\r\n\"	settingsSectionElem.style.display=\\\"none\\\";\"+	\r\n\"	document.getElementById(\\\"settingscollapse_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\"+\r\n\"	document.getElementById(\\\"settingsexpand_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\"+\r\n\"}\"+\r\n\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";");
				xspContainer.addLocalBean(xspBeanAttribute_1);
				XSPBeanAttribute xspBeanAttribute_2=new XSPBeanAttribute();
				xspBeanAttribute_2.setName("id");
				xspBeanAttribute_2.setValue("\"settingscollapse_\" + context.getLoopIndex();");
				xspContainer.addLocalBean(xspBeanAttribute_2);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			return xspContainer;
		}
		public XSPContainer buildXSPContainer_optionslabel(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("optionslabel",pageName,new SwitchElementBuilder(pageName,11),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanFormulaTagContent xspBeanFormulaTagContent_1=new XSPBeanFormulaTagContent();
				// Looks up translation 25, which is "SETTINGS" or "EINSTELLUNGEN". The first
				// argument is the same string getUID returns.
				xspBeanFormulaTagContent_1.setContentFormula(" _ti('50ba70f89f280',25)\r\n");
				xspContainer.addLocalBean(xspBeanFormulaTagContent_1);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			return xspContainer;
		}
		public XSPContainer buildXSPContainer_settingssection(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("settingssection",pageName,new SwitchElementBuilder(pageName,12),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanAttribute xspBeanAttribute_1=new XSPBeanAttribute();
				xspBeanAttribute_1.setName("id");
				// The loop index suffix keeps ids distinct per repetition. Both the expand and the
				// collapse handlers look this id up.
				xspBeanAttribute_1.setValue("\"settingssection_\" + context.getLoopIndex();");
				xspContainer.addLocalBean(xspBeanAttribute_1);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			//add child "xsp1"
			xspContainer.addChild(buildXSPContainer_xsp1(pageName,false,true));
			//add child "hideenableworkflow"
			xspContainer.addChild(buildXSPContainer_hideenableworkflow(pageName,false,true));
			//add child "workflowsection"
			xspContainer.addChild(buildXSPContainer_workflowsection(pageName,false,true));
			return xspContainer;
		}
		public XSPContainer buildXSPContainer_xsp1(String pageName,boolean print,boolean needOnChildLoadedEvent){
			XSPContainer xspContainer = initXSPTagContainer("xsp1",pageName,new SwitchElementBuilder(pageName,13),needOnChildLoadedEvent || !print);
				//add XSPBeans
				XSPBeanHideWhen xspBeanHideWhen_1=new XSPBeanHideWhen();
				xspBeanHideWhen_1.setHideWhen("return true;\r\n//pageData.schema != \"pe_changerequest\" && pageData.schema != \"pe_support_request\" && pageData.schema != \"pe_document\" && pageData.schema != \"pe_weekly_timesheet\"");
				xspContainer.addLocalBean(xspBeanHideWhen_1);
				xspContainer.setSorted(true);
			//trigger hierarchy events
			xspContainer.loadBeanEventListeners();

			//add child "table1"
			xspContainer.addChild(buildXSPContainer_table1(pageName,false,true));
			return xspContainer;
		}

    public XSPContainer buildXSPContainer_table1(String parentName, boolean designMode, boolean visible) {
      // The container is always visible outside design mode; in design mode it follows the visible
      // flag. Every child below is built with designMode false and visible true, so children are
      // always created visible.
      XSPContainer container = initXSPTagContainer("table1", parentName, new SwitchElementBuilder(parentName, 14), visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // Hides the whole action bar when there is no workflow context. With a context, it is also
      // hidden for a closed project, a new document, an empty event code or when pageData.noaccess
      // is set. The null check has to come first because the other branch dereferences
      // getWorkflowContext().
      beanHideWhen.setHideWhen("import pe_util;\r\nif (currentDocument.getWorkflowContext() != null){\r\n\treturn isProjectClosed(currentDocument.getStringValue(\"//projectid\")) || (currentDocument.isNewDocument()) || (currentDocument.getWorkflowContext().getProcessContext().getEvent().getCode()==\"\") ||  pageData.noaccess;\r\n} else{\r\n\treturn true;\r\n}");
      container.addLocalBean(beanHideWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      // The action bar is the only child, so the table1 hide-when hides it together with the
      // table.
      container.addChild(buildXSPContainer_viewprocessactionbar(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_viewprocessactionbar(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("viewprocessactionbar", parentName, new SwitchElementBuilder(parentName, 15),
          visible || !designMode);
      XSPBeanComponent component = new XSPBeanComponent();
      component.setComponentName("TG_LWP_ActionBar");
      component.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
      RuntimeCollectionProperty properties = new RuntimeCollectionProperty(null);
      properties.addChild(new RuntimeStringProperty("actionBarId", ""));
      // Holds the custom actions; only the view-process action is added to it.
      RuntimeMultipleProperty actionDefinitions = new RuntimeMultipleProperty("actionDefinitions");

      // "view process" action
      RuntimeCollectionProperty viewAction = new RuntimeCollectionProperty(null);
      viewAction.addChild(new RuntimeStringProperty("buttonId", ""));
      viewAction.addChild(new RuntimeBooleanProperty("subActionButton", false));
      // Weekly timesheets take the project id from the weeklytimesheet document and are gated by
      // the "workflow_restartworkflowcycle_ts" access check. Every other schema repeats the table1
      // hide-when condition without its null guard, so the two formulas need to be changed
      // together.
      viewAction.addChild(new RuntimeFormulaProperty("hidden",
          "import pe_util;\r\nimport pe_security;\r\nif(pageData.schema == \"pe_weekly_timesheet\")\r\n{\r\n\tvar projectId = weeklytimesheet.getStringValue(\"/weeklytimesheet/projectid\");\r\n\tvar condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_ts\", projectId);\r\n\treturn pageData.noaccess || condition;\r\n}\r\nelse\r\n{\r\n\treturn isProjectClosed(currentDocument.getStringValue(\"//projectid\")) || (currentDocument.isNewDocument()) || (currentDocument.getWorkflowContext().getProcessContext().getEvent().getCode()==\"\") ||  pageData.noaccess;\r\n}"));
      viewAction.addChild(new RuntimeFormulaProperty("label", "_ti('50ba70f89f280',35);"));
      RuntimeFilePathProperty viewIcon = new RuntimeFilePathProperty();
      viewIcon.setName("icon");
      viewIcon.setValue("/lwpbeans/images/icons/View_Task.gif");
      viewAction.addChild(viewIcon);
      viewAction.addChild(new RuntimeStringProperty("toolTip", ""));
      // This action runs only its client script; form bean processing and data validation are both
      // turned off.
      viewAction.addChild(new RuntimeStringProperty("formAction", "Client Action"));
      viewAction.addChild(new RuntimeBooleanProperty("processFormBean", false));
      viewAction.addChild(new RuntimeBooleanProperty("validateFormData", false));
      RuntimeFilePathProperty viewNextPage = new RuntimeFilePathProperty();
      viewNextPage.setName("nextPage");
      viewAction.addChild(viewNextPage);
      viewAction.addChild(new RuntimeBooleanProperty("reload", false));
      viewAction.addChild(new RuntimeBooleanProperty("removeParameters", false));
      viewAction.addChild(new RuntimeBooleanProperty("openInSolo", true));
      viewAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      // Picks the popup page and window size from the schema; pe_user_timesheet falls through to
      // share the timesheet entry with pe_weekly_timesheet. For example, pe_document opens the
      // DocumentProcess page at HEIGHT=590, WIDTH=320. For any schema not listed, path and
      // dimensions stay null when the window.open string is assembled. The 'Progress' window name
      // is fixed, so repeated clicks target the same named window.
      viewAction.addChild(new RuntimeFormulaProperty("clientScript",
          "var schema = pageData.schema;\r\nvar path = null;\r\nvar dimensions = null;\r\nswitch (schema){\r\n\tcase \"pe_changerequest\": path = \"/galnotro/shared/pe_shared_workflowprocess.xsp?type=ChangeRequest\";dimensions=\"HEIGHT=590,WIDTH=390,scrollbars=no\";break;\r\n\tcase \"pe_document\": path = \"/galnotro/shared/pe_shared_workflowprocess.xsp?type=DocumentProcess\";dimensions=\"HEIGHT=590,WIDTH=320,scrollbars=no\";break;\r\n\tcase \"pe_user_timesheet\":\r\n\tcase \"pe_weekly_timesheet\": path = \"/galnotro/shared/pe_shared_workflowprocess.xsp?type=TimeSheetProcess\";dimensions=\"HEIGHT=384,WIDTH=300,scrollbars=no\";break;\r\n\tcase \"pe_support_request\": path = \"/galnotro/shared/pe_shared_workflowprocess.xsp?type=IssueRequest\";dimensions=\"HEIGHT=620,WIDTH=340,scrollbars=no\";break;\r\n}\r\nreturn \"window.open('\" + context.getContextPath() + path +\"','Progress','\"+dimensions+\"')\";"));
      RuntimeNullProperty viewOnClick = new RuntimeNullProperty();
      viewOnClick.setName("onClick");
      viewAction.addChild(viewOnClick);
      viewAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      actionDefinitions.addValue(viewAction);
      properties.addChild(actionDefinitions);

      // built-in actions, all hidden
      RuntimeCollectionProperty editAction = new RuntimeCollectionProperty("edit");
      editAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty editIcon = new RuntimeFilePathProperty();
      editIcon.setName("icon");
      editIcon.setValue("/lwpbeans/images/icons/Edit_Task.gif");
      editAction.addChild(editIcon);
      editAction.addChild(new RuntimeBooleanProperty("openInSolo", true));
      editAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      editAction.addChild(new RuntimeStringProperty("clientscript", ""));
      RuntimeNullProperty editOnClick = new RuntimeNullProperty();
      editOnClick.setName("onClick");
      editAction.addChild(editOnClick);
      editAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(editAction);

      RuntimeCollectionProperty saveAction = new RuntimeCollectionProperty("save");
      saveAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty saveIcon = new RuntimeFilePathProperty();
      saveIcon.setName("icon");
      saveIcon.setValue("/lwpbeans/images/icons/Save_Task.gif");
      saveAction.addChild(saveIcon);
      RuntimeFilePathProperty saveNextPage = new RuntimeFilePathProperty();
      saveNextPage.setName("nextPage");
      saveAction.addChild(saveNextPage);
      saveAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
      saveAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      saveAction.addChild(new RuntimeStringProperty("clientscript", ""));
      RuntimeNullProperty saveOnClick = new RuntimeNullProperty();
      saveOnClick.setName("onClick");
      saveAction.addChild(saveOnClick);
      saveAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(saveAction);

      RuntimeCollectionProperty deleteAction = new RuntimeCollectionProperty("deleteDocument");
      deleteAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty deleteIcon = new RuntimeFilePathProperty();
      deleteIcon.setName("icon");
      deleteIcon.setValue("/lwpbeans/images/icons/Delete_Task.gif");
      deleteAction.addChild(deleteIcon);
      RuntimeFilePathProperty deleteNextPage = new RuntimeFilePathProperty();
      deleteNextPage.setName("nextPage");
      deleteAction.addChild(deleteNextPage);
      deleteAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
      deleteAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      deleteAction.addChild(new RuntimeStringProperty("clientScript", ""));
      RuntimeNullProperty deleteOnClick = new RuntimeNullProperty();
      deleteOnClick.setName("onClick");
      deleteAction.addChild(deleteOnClick);
      deleteAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(deleteAction);

      RuntimeCollectionProperty cancelAction = new RuntimeCollectionProperty("cancel");
      cancelAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty cancelIcon = new RuntimeFilePathProperty();
      cancelIcon.setName("icon");
      cancelIcon.setValue("/lwpbeans/images/icons/Close_Task.gif");
      cancelAction.addChild(cancelIcon);
      RuntimeFilePathProperty cancelNextPage = new RuntimeFilePathProperty();
      cancelNextPage.setName("nextPage");
      cancelAction.addChild(cancelNextPage);
      cancelAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
      cancelAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      cancelAction.addChild(new RuntimeStringProperty("clientscript", ""));
      RuntimeNullProperty cancelOnClick = new RuntimeNullProperty();
      cancelOnClick.setName("onClick");
      cancelAction.addChild(cancelOnClick);
      cancelAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(cancelAction);

      RuntimeCollectionProperty closeAction = new RuntimeCollectionProperty("close");
      closeAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
      RuntimeFilePathProperty closeIcon = new RuntimeFilePathProperty();
      closeIcon.setName("icon");
      closeIcon.setValue("/lwpbeans/images/icons/Close_Task.gif");
      closeAction.addChild(closeIcon);
      RuntimeFilePathProperty closeNextPage = new RuntimeFilePathProperty();
      closeNextPage.setName("nextPage");
      closeAction.addChild(closeNextPage);
      closeAction.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
      closeAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
      closeAction.addChild(new RuntimeStringProperty("clientScript", ""));
      RuntimeNullProperty closeOnClick = new RuntimeNullProperty();
      closeOnClick.setName("onClick");
      closeAction.addChild(closeOnClick);
      closeAction.addChild(new RuntimeMultipleProperty("urlParameters"));
      properties.addChild(closeAction);

      component.setProperties(properties);
      container.addLocalBean(component);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_hideenableworkflow(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("hideenableworkflow", parentName, new SwitchElementBuilder(parentName, 16),
          visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // The enable checkbox is hidden for these five schemas; the workflow section itself is still
      // built for them.
      beanHideWhen.setHideWhen("pageData.schema == \"pe_changerequest\" || pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_discussion\"");
      container.addLocalBean(beanHideWhen);
      XSPBeanReadOnlyWhen beanReadOnlyWhen = new XSPBeanReadOnlyWhen();
      // Read-only follows pageData.workflowReadOnly. The readonly container applies the same flag
      // to the step list, so both must use the same expression.
      beanReadOnlyWhen.setReadOnlyWhen("pageData.workflowReadOnly");
      container.addLocalBean(beanReadOnlyWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_workflowenabled(parentName, false, true));
      container.addChild(buildXSPContainer_workenlabel(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_workflowenabled(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("workflowenabled", parentName, new SwitchElementBuilder(parentName, 17),
          visible || !designMode);
      XSPBeanCheckbox checkbox = new XSPBeanCheckbox();
      checkbox.setXmlDocumentAlias("currentDocument");
      checkbox.setXmlPath("enabled");
      // Values are stored as the strings "true" and "false" at path "enabled"; the workflow
      // section reads that path with getBooleanValue, so both sides must agree on path and values.
      // The checkbox starts checked by default.
      checkbox.setCheckedByDefault(true);
      checkbox.setCheckedValue("true");
      checkbox.setInputTagCheckbox(true);
      checkbox.setUncheckedValue("false");
      container.addLocalBean(checkbox);
      XSPBeanAttribute attribute = new XSPBeanAttribute();
      attribute.setName("onclick");
      // Passes the checkbox state and the loop index to the client. The index has to match the
      // "workflowsection_" + loop index id set on the workflow section, or the toggle cannot find
      // the section. The resize hook is called only if window.top defines it.
      attribute.setValue("\"showOrHideWorkflowSection(this.checked,\"+context.getLoopIndex()+\");if (window.top.onResizeFunction) {window.top.onResizeFunction();}\"");
      container.addLocalBean(attribute);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_workenlabel(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("workenlabel", parentName, new SwitchElementBuilder(parentName, 18), visible || !designMode);
      XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
      content.setContentFormula("_ti('50ba70f89f280',16);");
      container.addLocalBean(content);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_workflowsection(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("workflowsection", parentName, new SwitchElementBuilder(parentName, 19),
          visible || !designMode);
      XSPBeanAttribute idAttribute = new XSPBeanAttribute();
      idAttribute.setName("id");
      // This id is built the same way as the index in the enabled checkbox's onclick handler; keep
      // the two in step.
      idAttribute.setValue("\"workflowsection_\" + context.getLoopIndex();");
      container.addLocalBean(idAttribute);
      XSPBeanAttribute styleAttribute = new XSPBeanAttribute();
      styleAttribute.setName("style");
      // Sets the initial display server-side to match the stored checkbox value, so a reloaded
      // page matches the state the client toggle would produce. An empty "display:" value falls
      // back to the element's default display.
      styleAttribute.setValue("if (currentDocument.getBooleanValue(\"enabled\") == false)\r\n\treturn \"display:none\";\r\nelse\r\n\treturn \"display:\";");
      container.addLocalBean(styleAttribute);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_readonly(parentName, false, true));
      container.addChild(buildXSPContainer_notificationsection(parentName, false, true));
      container.addChild(buildXSPContainer_space22(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_readonly(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("readonly", parentName, new SwitchElementBuilder(parentName, 20), visible || !designMode);
      XSPBeanReadOnlyWhen beanReadOnlyWhen = new XSPBeanReadOnlyWhen();
      beanReadOnlyWhen.setReadOnlyWhen("pageData.workflowReadOnly");
      container.addLocalBean(beanReadOnlyWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_repeatbystep(parentName, false, true));
      container.addChild(buildXSPContainer_hidespacer(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_repeatbystep(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("repeatbystep", parentName, new SwitchElementBuilder(parentName, 21), visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // Forum categories and discussions get no step rows at all, in addition to having the enable
      // checkbox hidden.
      beanHideWhen.setHideWhen("pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_discussion\"");
      container.addLocalBean(beanHideWhen);
      XSPBeanXmlRepeat repeat = new XSPBeanXmlRepeat();
      repeat.setXmlDocumentAlias("currentDocument");
      // The children are repeated once per "step" element of currentDocument; the loop indices
      // used in the ids and onclick handlers come from this repetition.
      repeat.setXmlPath("step");
      container.addLocalBean(repeat);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_hideoptions(parentName, false, true));
      container.addChild(buildXSPContainer_spacer(parentName, false, true));
      container.addChild(buildXSPContainer_approverssection(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_hideoptions(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("hideoptions", parentName, new SwitchElementBuilder(parentName, 22), visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // Issue types and support requests skip the step name, automatic approval, mode and sign-off
      // rows, but still get the spacer and approvers section from the step repeat.
      beanHideWhen.setHideWhen("pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\"");
      container.addLocalBean(beanHideWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_stepname(parentName, false, true));
      container.addChild(buildXSPContainer_hideautomaticapproval(parentName, false, true));
      container.addChild(buildXSPContainer_modetr(parentName, false, true));
      container.addChild(buildXSPContainer_signofftr(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_stepname(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("stepname", parentName, new SwitchElementBuilder(parentName, 23), visible || !designMode);
      XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
      // For change requests only the exact id "pe.changerequest.finalapproval" gets the first
      // text, and any other id gets the second. Other schemas match on the suffix instead: an id
      // such as "manager.approval" ends with "approval" and gets the third text, anything else the
      // fourth.
      content.setContentFormula("var stepName = currentDocument.getStringValue(\"id\");\r\nif(pageData.schema==\"pe_changerequest\") {\r\n\tif (stepName == \"pe.changerequest.finalapproval\") {\r\n\t\treturn _ti('50ba70f89f280',3);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba70f89f280',4);\r\n\t}\t\r\n}\t\t\r\nelse{\r\n\tif (stepName.endsWith(\"approval\")) {\r\n\t\treturn _ti('50ba70f89f280',5);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba70f89f280',6);\r\n\t}\t\r\n}");
      container.addLocalBean(content);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_hideautomaticapproval(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("hideautomaticapproval", parentName, new SwitchElementBuilder(parentName, 24),
          visible || !designMode);
      XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
      // Change requests never show the automatic-approval checkbox or its label.
      beanHideWhen.setHideWhen("pageData.schema == \"pe_changerequest\"");
      container.addLocalBean(beanHideWhen);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_automaticapproval(parentName, false, true));
      container.addChild(buildXSPContainer_autapplabel(parentName, false, true));
      return container;
    }

    public XSPContainer buildXSPContainer_automaticapproval(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("automaticapproval", parentName, new SwitchElementBuilder(parentName, 25),
          visible || !designMode);
      XSPBeanCheckbox checkbox = new XSPBeanCheckbox();
      checkbox.setXmlDocumentAlias("currentDocument");
      // Stored as the strings "true" and "false" at path "automatic", which the mode row reads
      // with getBooleanValue. Unlike the enabled checkbox, checked-by-default is not set here.
      checkbox.setXmlPath("automatic");
      checkbox.setCheckedValue("true");
      checkbox.setInputTagCheckbox(true);
      checkbox.setUncheckedValue("false");
      container.addLocalBean(checkbox);
      XSPBeanAttribute attribute = new XSPBeanAttribute();
      attribute.setName("onclick");
      // Passes both loop indices in the same order the mode row uses for its id ("mode_" +
      // getLoopIndex() + "_" + getLoopIndex(1)), so the client can find the row to hide.
      // Reordering either side breaks the toggle.
      attribute.setValue("\"showOrHideApprovalSection(this.checked,\"+context.getLoopIndex()+\",\"+context.getLoopIndex(1)+\");if (window.top.onResizeFunction) {window.top.onResizeFunction();}\"");
      container.addLocalBean(attribute);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_autapplabel(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("autapplabel", parentName, new SwitchElementBuilder(parentName, 26), visible || !designMode);
      XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
      content.setContentFormula("_ti('50ba70f89f280',18);");
      container.addLocalBean(content);
      container.setSorted(true);
      container.loadBeanEventListeners();
      return container;
    }

    public XSPContainer buildXSPContainer_modetr(String parentName, boolean designMode, boolean visible) {
      XSPContainer container = initXSPTagContainer("modetr", parentName, new SwitchElementBuilder(parentName, 27), visible || !designMode);
      XSPBeanAttribute idAttribute = new XSPBeanAttribute();
      idAttribute.setName("id");
      // Must stay in the format the automatic-approval onclick handler relies on: "mode_", the
      // first loop index, "_", then getLoopIndex(1).
      idAttribute.setValue("\"mode_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
      container.addLocalBean(idAttribute);
      XSPBeanAttribute styleAttribute = new XSPBeanAttribute();
      styleAttribute.setName("style");
      // Hides the mode row when automatic is true, matching what the client toggle does on click.
      styleAttribute.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n");
      container.addLocalBean(styleAttribute);
      container.setSorted(true);
      container.loadBeanEventListeners();
      container.addChild(buildXSPContainer_modelabel(parentName, false, true));
      container.addChild(buildXSPContainer_mode(parentName, false, true));
      return container;
    }
		//modes 
		public XSPContainer buildXSPContainer_modelabel(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("modelabel",
					name, new SwitchElementBuilder(name, 28),
					forceShow || !nested);
			// The label content is the translated text followed by a colon.
			XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
			content
					.setContentFormula("_ti('50ba70f89f280',41) + \":\"");
			container.addLocalBean(content);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_mode(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("mode",
					name, new SwitchElementBuilder(name, 29),
					forceShow || !nested);
			XSPBeanSelect select = new XSPBeanSelect();
			select.setXmlDocumentAlias("currentDocument");
			select.setXmlPath("options/mode");
			select.setLookupOrder(0);
			// The strings before '|' are "parallel" and "serial". The sign-off row style compares
			// options/mode against "serial", so these strings must stay in step.
			select
					.setLookupValues("{\n var values = new Array();\nvalues.push('parallel|'+_ti('50ba70f89f280',27));\nvalues.push('serial|'+_ti('50ba70f89f280',28));\nreturn values;}");
			container.addLocalBean(select);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("onChange");
			// The onChange call is built at render time from the inner loop index, the outer loop
			// index and the current number of approver nodes, so the value changes per row and
			// with the approver count.
			attribute1.setValue("\"showOrHideSignOff(this.value,\"+context.getLoopIndex()+\",\"+context.getLoopIndex(1)+\",\" + currentDocument.nodes(\"approver\").length + \")\"\r\n");
			container.addLocalBean(attribute1);
			XSPBeanAttribute attribute2 = new XSPBeanAttribute();
			attribute2.setName("id");
			// The id pairs both loop indexes, for example "modeselect_2_0" for inner index 2 and
			// outer index 0. The sign-off row uses the same suffix, so the two ids match per row.
			attribute2.setValue("\"modeselect_\"+context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(attribute2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_signofftr(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("signofftr",
					name, new SwitchElementBuilder(name, 30),
					forceShow || !nested);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("id");
			attribute1.setValue("return \"signoff_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(attribute1);
			XSPBeanAttribute attribute2 = new XSPBeanAttribute();
			attribute2.setName("style");
			// The sign-off row is hidden for automatic steps and for serial mode. Otherwise the
			// script returns no value.
			attribute2.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n\t\r\nif (currentDocument.getStringValue(\"options/mode\") == \"serial\")\r\n\treturn \"display:none\";");
			container.addLocalBean(attribute2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Children are passed nested false and forceShow true, so their flag is always true.
			container.addChild(buildXSPContainer_signofflabel(
					name, false, true));
			container.addChild(buildXSPContainer_signoff(name,
					false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_signofflabel(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer(
					"signofflabel", name, new SwitchElementBuilder(
							name, 31),
					forceShow || !nested);
			XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
			content
					.setContentFormula("_ti('50ba70f89f280',29) + \":\"");
			container.addLocalBean(content);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_signoff(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("signoff",
					name, new SwitchElementBuilder(name, 32),
					forceShow || !nested);
			XSPBeanSelect select = new XSPBeanSelect();
			select.setXmlDocumentAlias("currentDocument");
			select.setXmlPath("options/signoff");
			select
					.setLookupFormula("import pe_workflowmetadata;\r\ngetModeValues();");
			select.setLookupOrder(0);
			select
					.setLookupValues("{\n var values = new Array();\nvalues.push('anybody|'+_ti('50ba70f89f280',36));\nvalues.push('everybody|'+_ti('50ba70f89f280',37));\nreturn values;}");
			container.addLocalBean(select);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_spacer(String name,
				boolean nested, boolean forceShow) {
			XSPContainer container = initXSPTagContainer("spacer",
					name, new SwitchElementBuilder(name, 33),
					forceShow || !nested);
			XSPBeanHideWhen hideWhen = new XSPBeanHideWhen();
			// The spacer is dropped for two schemas. For other schemas, the style below hides it
			// only for automatic steps.
			hideWhen
					.setHideWhen("pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\"");
			container.addLocalBean(hideWhen);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("id");
			attribute1
					.setValue("\"spacer_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(attribute1);
			XSPBeanAttribute attribute2 = new XSPBeanAttribute();
			attribute2.setName("style");
			attribute2.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\nelse\r\n\treturn \"display:\";\t\r\n");
			container.addLocalBean(attribute2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		//approvers
		
		public XSPContainer buildXSPContainer_approverssection(
				String name, boolean nested,
				boolean forceShow) {
			XSPContainer container = initXSPTagContainer(
					"approverssection", name,
					new SwitchElementBuilder(name, 34),
					forceShow || !nested);
			// Before the inner tags render, this stores the outer loop index, the inner loop index
			// and the approver count in pageData, so tags inside this section can read them from
			// pageData.
			XSPBeanScriptEvent scriptEvent = new XSPBeanScriptEvent();
			scriptEvent
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.mainIndex = context.getLoopIndex(1);\r\n\tpageData.index = context.getLoopIndex();\r\n\tpageData.numberOfCheckboxes = currentDocument.nodes(\"approver\").length;\r\n}\r\n");
			scriptEvent
					.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(scriptEvent);
			XSPBeanAttribute attribute1 = new XSPBeanAttribute();
			attribute1.setName("id");
			attribute1
					.setValue("\"approvers_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(attribute1);
			XSPBeanAttribute attribute2 = new XSPBeanAttribute();
			attribute2.setName("style");
			// Unlike the sign-off row, the approvers section is hidden only for automatic steps,
			// not for serial mode.
			attribute2.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n");
			container.addLocalBean(attribute2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_approverslabel(
					name, false, true));
			container.addChild(buildXSPContainer_approversactionbar(
					name, false, true));
			container.addChild(buildXSPContainer_approversviewpicker(
					name, false, true));
			container.addChild(buildXSPContainer_approverstable(
					name, false, true));
			container.addChild(buildXSPContainer_emptyapproverstable(
					name, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_approverslabel(
				String name, boolean nested,
				boolean forceShow) {
			XSPContainer container = initXSPTagContainer(
					"approverslabel", name,
					new SwitchElementBuilder(name, 35),
					forceShow || !nested);
			XSPBeanFormulaTagContent content = new XSPBeanFormulaTagContent();
			// The label text depends on schema and step id. A change request's final approval step
			// and other schemas' "approval" steps share one text. Support request and issue type
			// approval steps get their own text.
			content
					.setContentFormula("var stepName = currentDocument.getStringValue(\"id\");\r\nif(pageData.schema == \"pe_changerequest\") {\r\n\tif (stepName == \"pe.changerequest.finalapproval\") {\r\n\t\treturn _ti('50ba70f89f280',9);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba70f89f280',10);\r\n\t}\t\r\n}\r\nelse{\r\n\tif (stepName.endsWith(\"approval\")){\r\n\t\tif(pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_issue_type\") {\r\n\t\t\treturn _ti('50ba70f89f280',38);\r\n\t\t}\r\n\t\telse {\r\n\t\t\treturn _ti('50ba70f89f280',9);\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\treturn _ti('50ba70f89f280',11);\r\n\t}\r\n}");
			container.addLocalBean(content);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_approversactionbar(String containerName, boolean readOnly, boolean editable) {
			// Builds the approvers action bar. The last argument keeps the container live when it
			// is editable even if readOnly is set. The 36 passed to SwitchElementBuilder is kept
			// as given.
			XSPContainer ctnr = initXSPTagContainer("approversactionbar", containerName, new SwitchElementBuilder(containerName, 36),
					editable || !readOnly);
			XSPBeanComponent ldpc0 = new XSPBeanComponent();
			ldpc0.setComponentName("TG_LWP_ActionBar");
			// The free formula is an empty stub and fills no properties.
			ldpc0.setFreeFormula(
					"function fillProperties(componentData) {\r\n" + 
					"\t// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n" + 
					"");
			RuntimeCollectionProperty rcp0 = new RuntimeCollectionProperty(null);
			rcp0.addChild(new RuntimeStringProperty("actionBarId", ""));
			RuntimeMultipleProperty rmp0 = new RuntimeMultipleProperty("actionDefinitions");
			RuntimeCollectionProperty rcp1 = new RuntimeCollectionProperty(null);
			rcp1.addChild(new RuntimeStringProperty("buttonId", ""));
			rcp1.addChild(new RuntimeBooleanProperty("subActionButton", false));
			// This hidden formula is the exact inverse of the one on the drop-down button below,
			// except that both return true when read-only or noaccess. So at most one "add" button
			// ever shows. For a change request at its final approval step, and for a weekly
			// timesheet inside Connections, the drop-down shows instead of this plain button. Keep
			// the two formulas in step.
			rcp1.addChild(new RuntimeFormulaProperty("hidden",
					"if (context.isReadOnly() || pageData.noaccess) {\r\n" + 
					"\treturn true;\r\n" + 
					"}\t\r\n" + 
					"if (currentDocument.getSchema() == \"pe_defaultworkflow\") {\r\n" + 
					"\tvar typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"\tif (typeSchema == \"pe_changerequest\") {\r\n" + 
					"\t\tvar stepId = currentDocument.getStringValue(\"id\");\t\r\n" + 
					"\t\tif (stepId == \"pe.changerequest.finalapproval\"){\r\n" + 
					"\t\t\treturn true;\r\n" + 
					"\t\t}\t\r\n" + 
					"\t}\r\n" + 
					"\telse if (typeSchema == \"pe_weekly_timesheet\") {\r\n" + 
					"\t\t// only show the supervisor option in Connections\r\n" + 
					"\t\treturn com.soldanex.pe.util.PEUtil.isGalnoTroConnections();\r\n" + 
					"\t}\t\r\n" + 
					"}\r\n" + 
					"return false;"));
			// Both add buttons use the same text entry, so the caption stays the same whichever
			// one is shown.
			rcp1.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',21);"));
			RuntimeFilePathProperty rfpp0 = new RuntimeFilePathProperty();
			rfpp0.setName("icon");
			rfpp0.setValue("/lwpbeans/images/icons/New_Task.gif");
			rcp1.addChild(rfpp0);
			rcp1.addChild(new RuntimeStringProperty("toolTip", ""));
			rcp1.addChild(new RuntimeStringProperty("formAction",
					"Client Action"));
			rcp1.addChild(new RuntimeBooleanProperty("processFormBean", false));
			rcp1.addChild(new RuntimeBooleanProperty("validateFormData", true));
			RuntimeFilePathProperty rfpp1 = new RuntimeFilePathProperty();
			rfpp1.setName("nextPage");
			rcp1.addChild(rfpp1);
			rcp1.addChild(new RuntimeBooleanProperty("reload", false));
			rcp1.addChild(new RuntimeBooleanProperty("removeParameters", false));
			rcp1.addChild(new RuntimeBooleanProperty("openInSolo", false));
			rcp1.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			// getLoopIndex(1) is -1 outside a nested loop. The script then clicks
			// "openApproversViewPicker_<i>"; inside a nested loop it clicks
			// "openApproversViewPicker_<i>_<j>". The picker element must be rendered with the same
			// id pattern, or the click does nothing.
			rcp1.addChild(new RuntimeFormulaProperty("clientScript",
					"if (context.getLoopIndex(1) != -1)\r\n" + 
					"\treturn \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1) + \"').click();\";\r\n" + 
					"else\r\n" + 
					"\treturn \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"').click();\"\t\r\n" + 
					"\t"));
			RuntimeNullProperty rnp0 = new RuntimeNullProperty();
			rnp0.setName("onClick");
			rcp1.addChild(rnp0);
			rcp1.addChild(new RuntimeMultipleProperty("urlParameters"));
			// Entries are added in display order: plain add, add with menu, then remove.
			rmp0.addValue(rcp1);
			RuntimeCollectionProperty rcp2 = new RuntimeCollectionProperty(null);
			rcp2.addChild(new RuntimeStringProperty("buttonId", ""));
			// subActionButton true makes this entry carry the subAction menu built below.
			rcp2.addChild(new RuntimeBooleanProperty("subActionButton", true));
			// This is the inverse of the plain add button's hidden formula. It shows only for a
			// change request at "pe.changerequest.finalapproval", or for a weekly timesheet
			// outside Connections, and in every other case it falls through to true.
			rcp2.addChild(new RuntimeFormulaProperty("hidden",
					"if (context.isReadOnly() || pageData.noaccess) {\r\n" + 
					"\treturn true;\r\n" + 
					"}\t\r\n" + 
					"if (currentDocument.getSchema() == \"pe_defaultworkflow\") {\r\n" + 
					"\tvar typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"\tif (typeSchema == \"pe_changerequest\") {\r\n" + 
					"\t\tvar stepId = currentDocument.getStringValue(\"id\");\t\r\n" + 
					"\t\tif (stepId == \"pe.changerequest.finalapproval\"){\r\n" + 
					"\t\t\treturn false;\r\n" + 
					"\t\t}\t\r\n" + 
					"\t}\r\n" + 
					"\telse if (typeSchema == \"pe_weekly_timesheet\") {\r\n" + 
					"\t\t// only show the supervisor option in Connections\r\n" + 
					"\t\treturn !com.soldanex.pe.util.PEUtil.isGalnoTroConnections();\r\n" + 
					"\t}\r\n" + 
					"}\t\r\n" + 
					"return true;"));
			rcp2.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',21);"));
			RuntimeFilePathProperty rfpp2 = new RuntimeFilePathProperty();
			rfpp2.setName("icon");
			rfpp2.setValue("/lwpbeans/images/icons/New_Task.gif");
			rcp2.addChild(rfpp2);
			rcp2.addChild(new RuntimeStringProperty("toolTip", ""));
			RuntimeMultipleProperty rmp1 = new RuntimeMultipleProperty("subAction");
			RuntimeCollectionProperty rcp3 = new RuntimeCollectionProperty(null);
			// The first menu entry is never hidden, so the drop-down always offers the picker.
			rcp3.addChild(new RuntimeBooleanProperty("hidden", false));
			rcp3.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',20)"));
			RuntimeFilePathProperty rfpp3 = new RuntimeFilePathProperty();
			rfpp3.setName("icon");
			rcp3.addChild(rfpp3);
			rcp3.addChild(new RuntimeStringProperty("formAction",
					"Client Action"));
			rcp3.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			// This is the same picker-click script as the plain add button, so the first menu
			// entry behaves like that button.
			rcp3.addChild(new RuntimeFormulaProperty("clientScript",
					"if (context.getLoopIndex(1) != -1)\r\n" + 
					"\treturn \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1) + \"').click();\";\r\n" + 
					"else\r\n" + 
					"\treturn \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"').click();\"\t\r\n" + 
					"\t"));
			RuntimeMultipleProperty rmp2 = new RuntimeMultipleProperty("urlParameters");
			rcp3.addChild(rmp2);
			rmp1.addValue(rcp3);
			RuntimeCollectionProperty rcp4 = new RuntimeCollectionProperty(null);
			// This entry shows only on change requests. It adds TG_PE_REQUESTER as an approver and
			// as a mandatory notified user. It expects a notification list with a field named
			// 'user' to exist, because it indexes [0] on that lookup.
			rcp4.addChild(new RuntimeFormulaProperty("hidden",
					"var typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"return (typeSchema != \"pe_changerequest\");"));
			rcp4.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',2)"));
			RuntimeFilePathProperty rfpp4 = new RuntimeFilePathProperty();
			rfpp4.setName("icon");
			rcp4.addChild(rfpp4);
			rcp4.addChild(new RuntimeStringProperty("formAction", "Post"));
			rcp4.addChild(new RuntimeBooleanProperty("processFormBean", false));
			rcp4.addChild(new RuntimeBooleanProperty("validateFormData", true));
			RuntimeFilePathProperty rfpp5 = new RuntimeFilePathProperty();
			rfpp5.setName("nextPage");
			rcp4.addChild(rfpp5);
			rcp4.addChild(new RuntimeBooleanProperty("reload", false));
			rcp4.addChild(new RuntimeBooleanProperty("removeParameters", false));
			rcp4.addChild(new RuntimeBooleanProperty("openInSolo", true));
			rcp4.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp4.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeEventProperty rep0 = new RuntimeEventProperty();
			rep0.setName("onClick");
			// The @IsNotMember checks keep repeated clicks from adding a second approver or
			// notification entry. If the requester is already notified, only its mandatory flag is
			// forced to true.
			rep0.setFormula(
					"function handleEvent(event) {\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\tvar root = currentDocument.nodes(currentDocument.getPath())[0];\r\n" + 
					"\tvar approvers = currentDocument.getStringValues(\"approver/dn\");\r\n" + 
					"\t\r\n" + 
					"\tvar notificationRoot = currentDocument.nodes(\"//workflow/notificationlist/field[name='user']\")[0];\r\n" + 
					"\tvar notifiedUsers = currentDocument.getStringValues(\"//workflow/notificationlist/field[name='user']/entry/value\");\r\n" + 
					"\r\n" + 
					"\t//add to approvers\r\n" + 
					"\tif (@IsNotMember(\"TG_PE_REQUESTER\",approvers)){\r\n" + 
					"\t\tvar entry = new DOMElement(\"approver\");\r\n" + 
					"\t\tentry.setStringValue(\"dn\", \"TG_PE_REQUESTER\");\r\n" + 
					"\t\tentry.setStringValue(\"cn\", \"TG_PE_REQUESTER\");\t\r\n" + 
					"\t\troot.addContent(entry);\r\n" + 
					"\t}\r\n" + 
					"\r\n" + 
					"\t\r\n" + 
					"\t//add approvers to notification list if issue or change request\r\n" + 
					"\tif (@IsNotMember(\"TG_PE_REQUESTER\",notifiedUsers)){\r\n" + 
					"\t\tvar entry = new DOMElement(\"entry\");\r\n" + 
					"\t\tentry.setStringValue(\"type\", \"user\");\r\n" + 
					"\t\tentry.setStringValue(\"value\", \"TG_PE_REQUESTER\");\r\n" + 
					"\t\tentry.setStringValue(\"label\",\"TG_PE_REQUESTER\");\r\n" + 
					"\t\tentry.setBooleanValue(\"inherited\",false);\r\n" + 
					"\t\tentry.setBooleanValue(\"mandatory\",true);\r\n" + 
					"\t\tnotificationRoot.addContent(entry);\r\n" + 
					"\t}else{\r\n" + 
					"\t\tvar entry = notificationRoot.nodes(\"entry[value='\"+\"TG_PE_REQUESTER\"+\"']\")[0];\r\n" + 
					"\t\tentry.setBooleanValue(\"mandatory\",true);\r\n" + 
					"\t}\r\n" + 
					"\r\n" + 
					"}\r\n" + 
					"");
			rcp4.addChild(rep0);
			RuntimeMultipleProperty rmp3 = new RuntimeMultipleProperty("urlParameters");
			rcp4.addChild(rmp3);
			rmp1.addValue(rcp4);
			RuntimeCollectionProperty rcp5 = new RuntimeCollectionProperty(null);
			// This entry shows only on weekly timesheets. It adds TG_PE_SUPERVISOR as an approver
			// if absent and leaves the notification list untouched.
			rcp5.addChild(new RuntimeFormulaProperty("hidden",
					"var typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"return \t(typeSchema != \"pe_weekly_timesheet\");"));
			rcp5.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',30)"));
			RuntimeFilePathProperty rfpp6 = new RuntimeFilePathProperty();
			rfpp6.setName("icon");
			rcp5.addChild(rfpp6);
			rcp5.addChild(new RuntimeStringProperty("formAction", "Post"));
			rcp5.addChild(new RuntimeBooleanProperty("processFormBean", false));
			rcp5.addChild(new RuntimeBooleanProperty("validateFormData", true));
			RuntimeFilePathProperty rfpp7 = new RuntimeFilePathProperty();
			rfpp7.setName("nextPage");
			rcp5.addChild(rfpp7);
			rcp5.addChild(new RuntimeBooleanProperty("reload", false));
			rcp5.addChild(new RuntimeBooleanProperty("removeParameters", false));
			rcp5.addChild(new RuntimeBooleanProperty("openInSolo", true));
			rcp5.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp5.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeEventProperty rep1 = new RuntimeEventProperty();
			rep1.setName("onClick");
			rep1.setFormula(
					"function handleEvent(event) {\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\tvar root = currentDocument.nodes(currentDocument.getPath())[0];\r\n" + 
					"\tvar approvers = currentDocument.getStringValues(\"approver/dn\");\r\n" + 
					"\t\r\n" + 
					"\tvar notificationRoot = currentDocument.nodes(\"//workflow/notificationlist/field[name='user']\")[0];\r\n" + 
					"\tvar notifiedUsers = currentDocument.getStringValues(\"//workflow/notificationlist/field[name='user']/entry/value\");\r\n" + 
					"\r\n" + 
					"\t//add supervisor to approvers\r\n" + 
					"\tif (@IsNotMember(\"TG_PE_SUPERVISOR\",approvers)){\r\n" + 
					"\t\tvar entry = new DOMElement(\"approver\");\r\n" + 
					"\t\tentry.setStringValue(\"dn\", \"TG_PE_SUPERVISOR\");\r\n" + 
					"\t\tentry.setStringValue(\"cn\", \"TG_PE_SUPERVISOR\");\t\r\n" + 
					"\t\troot.addContent(entry);\r\n" + 
					"\t}\r\n" + 
					"}\r\n" + 
					"");
			rcp5.addChild(rep1);
			RuntimeMultipleProperty rmp4 = new RuntimeMultipleProperty("urlParameters");
			rcp5.addChild(rmp4);
			rmp1.addValue(rcp5);
			rcp2.addChild(rmp1);
			rmp0.addValue(rcp2);
			RuntimeCollectionProperty rcp6 = new RuntimeCollectionProperty(null);
			rcp6.addChild(new RuntimeStringProperty("buttonId", ""));
			rcp6.addChild(new RuntimeBooleanProperty("subActionButton", false));
			// The remove button only hides for read-only or noaccess, so it shows whichever add
			// button is visible.
			rcp6.addChild(new RuntimeFormulaProperty("hidden",
					"context.isReadOnly() || pageData.noaccess;"));
			rcp6.addChild(new RuntimeFormulaProperty("label",
					"_ti('50ba70f89f280',22);"));
			RuntimeFilePathProperty rfpp8 = new RuntimeFilePathProperty();
			rfpp8.setName("icon");
			rfpp8.setValue("/lwpbeans/images/icons/Delete_Task.gif");
			rcp6.addChild(rfpp8);
			rcp6.addChild(new RuntimeStringProperty("toolTip", ""));
			rcp6.addChild(new RuntimeStringProperty("formAction", "Post"));
			rcp6.addChild(new RuntimeBooleanProperty("processFormBean", false));
			// Unlike the add entries, removal posts with validateFormData false.
			rcp6.addChild(new RuntimeBooleanProperty("validateFormData", false));
			RuntimeFilePathProperty rfpp9 = new RuntimeFilePathProperty();
			rfpp9.setName("nextPage");
			rcp6.addChild(rfpp9);
			rcp6.addChild(new RuntimeBooleanProperty("reload", false));
			rcp6.addChild(new RuntimeBooleanProperty("removeParameters", false));
			rcp6.addChild(new RuntimeBooleanProperty("openInSolo", true));
			rcp6.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			// The formula's result is client script of the form if(!confirm("<text>")){ return
			// false;}. Cancelling the dialog returns false before the post is sent.
			rcp6.addChild(new RuntimeFormulaProperty("clientScript",
					"\"if(!confirm(\\\"\"+_ti('50ba70f89f280',23)+\"\\\")){\" +\r\n" + 
					"\"\treturn false;\" +\r\n" + 
					"\"}\"\r\n" + 
					""));
			RuntimeEventProperty rep2 = new RuntimeEventProperty();
			rep2.setName("onClick");
			// A loop level below 3 is raised by one, and the checkbox name is built from the loop
			// indexes at level-2 and level-1. Example: level 1 becomes 2, giving "checked_" +
			// index(0) + "_" + index(1). Level 3 stays 3, giving index(1) and index(2).
			rep2.setFormula(
					"function handleEvent(event) {\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\tvar level = context.getLoopLevel();\r\n" + 
					"\tif (level < 3)\r\n" + 
					"\t\tlevel = level + 1;\r\n" + 
					"\r\n" + 
					"\tvar ps = parameters.getStringValues(\"/ROOT/workflow/approvers/checked_\" + context.getLoopIndex(level - 2) + \"_\" + context.getLoopIndex(level - 1));\r\n" + 
					"\tvar nodes= currentDocument.nodes(\"approver\");\r\n" + 
					"\r\n" + 
					"\t//get notified users\r\n" + 
					"\tvar notificationRoot = currentDocument.nodes(\"//workflow/notificationlist/field[name='user']\")[0];\r\n" + 
					"\tvar notifiedUsers = currentDocument.getStringValues(\"//workflow/notificationlist/field[name='user']/entry/value\");\r\n" + 
					"\t\r\n" + 
					"\tvar schema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n" + 
					"\tif (schema == null || schema == \"\")\r\n" + 
					"\t\tschema = currentDocument.getSchema();\r\n" + 
					"\t\t\r\n" + 
					"\tfor (var i=0; i<ps.length; i++){\r\n" + 
					"\t\tif (ps[i]!=\"false\"){\r\n" + 
					"\t\t\tvar value = nodes[ps[i]-1].getStringValue(\"dn\");\r\n" + 
					"\t\t\tnodes[ps[i]-1].detach();\r\n" + 
					"\t\t\tif (schema == \"pe_changerequest\" || schema == \"pe_support_request\" || schema == \"pe_issue_type\"){\r\n" + 
					"\t\t\t\tvar requester = \"\";\r\n" + 
					"\t\t\t\tvar wc = currentDocument.getWorkflowContext();\r\n" + 
					"\t\t\t\tif (wc != null){\r\n" + 
					"\t\t\t\t\tvar requester = wc.getRequester().getDN();\r\n" + 
					"\t\t\t\t}\r\n" + 
					"\t\t\t\t\r\n" + 
					"\t\t\t\tif (schema != \"pe_support_request\" || requester != value){\t\t\t\r\n" + 
					"\t\t\t\t\t//remove approver from notified users\r\n" + 
					"\t\t\t\t\tvar entry = notificationRoot.nodes(\"entry[value=\\\"\"+value+\"\\\"]\")[0];\r\n" + 
					"\t\t\t\t\tif (entry != null) {\r\n" + 
					"\t\t\t\t\t\tentry.detach();\r\n" + 
					"\t\t\t\t\t}\r\n" + 
					"\t\t\t\t}\r\n" + 
					"\t\t\t}\r\n" + 
					"\t\t}\r\n" + 
					"\t\tparameters.nodes(\"/ROOT/workflow/approvers/checked_\" + context.getLoopIndex(level - 2) + \"_\" + context.getLoopIndex(level -  1))[0].detach();\r\n" + 
					"\t}\r\n" + 
					"}\r\n" + 
					"");
			rcp6.addChild(rep2);
			RuntimeMultipleProperty rmp5 = new RuntimeMultipleProperty("urlParameters");
			rcp6.addChild(rmp5);
			rmp0.addValue(rcp6);
			rcp0.addChild(rmp0);
			// The built-in edit, save, deleteDocument, cancel and close actions all have
			// hiddenFormula "true;". The bar therefore only ever shows the custom entries in
			// actionDefinitions.
			RuntimeCollectionProperty rcp7 = new RuntimeCollectionProperty("edit");
			rcp7.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp10 = new RuntimeFilePathProperty();
			rfpp10.setName("icon");
			rfpp10.setValue("/lwpbeans/images/icons/Edit_Task.gif");
			rcp7.addChild(rfpp10);
			rcp7.addChild(new RuntimeBooleanProperty("openInSolo", true));
			rcp7.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp7.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty rnp10 = new RuntimeNullProperty();
			rnp10.setName("onClick");
			rcp7.addChild(rnp10);
			RuntimeMultipleProperty rmp6 = new RuntimeMultipleProperty("urlParameters");
			rcp7.addChild(rmp6);
			rcp0.addChild(rcp7);
			RuntimeCollectionProperty rcp8 = new RuntimeCollectionProperty("save");
			rcp8.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp11 = new RuntimeFilePathProperty();
			rfpp11.setName("icon");
			rfpp11.setValue("/lwpbeans/images/icons/Save_Task.gif");
			rcp8.addChild(rfpp11);
			RuntimeFilePathProperty rfpp12 = new RuntimeFilePathProperty();
			rfpp12.setName("nextPage");
			rcp8.addChild(rfpp12);
			rcp8.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			rcp8.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp8.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty rnp11 = new RuntimeNullProperty();
			rnp11.setName("onClick");
			rcp8.addChild(rnp11);
			RuntimeMultipleProperty rmp7 = new RuntimeMultipleProperty("urlParameters");
			rcp8.addChild(rmp7);
			rcp0.addChild(rcp8);
			RuntimeCollectionProperty rcp9 = new RuntimeCollectionProperty("deleteDocument");
			rcp9.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp13 = new RuntimeFilePathProperty();
			rfpp13.setName("icon");
			rfpp13.setValue("/lwpbeans/images/icons/Delete_Task.gif");
			rcp9.addChild(rfpp13);
			RuntimeFilePathProperty rfpp14 = new RuntimeFilePathProperty();
			rfpp14.setName("nextPage");
			rcp9.addChild(rfpp14);
			rcp9.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			rcp9.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp9.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeNullProperty rnp12 = new RuntimeNullProperty();
			rnp12.setName("onClick");
			rcp9.addChild(rnp12);
			RuntimeMultipleProperty rmp8 = new RuntimeMultipleProperty("urlParameters");
			rcp9.addChild(rmp8);
			rcp0.addChild(rcp9);
			RuntimeCollectionProperty rcp10 = new RuntimeCollectionProperty("cancel");
			rcp10.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp15 = new RuntimeFilePathProperty();
			rfpp15.setName("icon");
			rfpp15.setValue("/lwpbeans/images/icons/Close_Task.gif");
			rcp10.addChild(rfpp15);
			RuntimeFilePathProperty rfpp16 = new RuntimeFilePathProperty();
			rfpp16.setName("nextPage");
			rcp10.addChild(rfpp16);
			rcp10.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			rcp10.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp10.addChild(new RuntimeStringProperty("clientscript", ""));
			RuntimeNullProperty rnp13 = new RuntimeNullProperty();
			rnp13.setName("onClick");
			rcp10.addChild(rnp13);
			RuntimeMultipleProperty rmp9 = new RuntimeMultipleProperty("urlParameters");
			rcp10.addChild(rmp9);
			rcp0.addChild(rcp10);
			RuntimeCollectionProperty rcp11 = new RuntimeCollectionProperty("close");
			rcp11.addChild(new RuntimeFormulaProperty("hiddenFormula", "true;"));
			RuntimeFilePathProperty rfpp17 = new RuntimeFilePathProperty();
			rfpp17.setName("icon");
			rfpp17.setValue("/lwpbeans/images/icons/Close_Task.gif");
			rcp11.addChild(rfpp17);
			RuntimeFilePathProperty rfpp18 = new RuntimeFilePathProperty();
			rfpp18.setName("nextPage");
			rcp11.addChild(rfpp18);
			rcp11.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
			rcp11.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
			rcp11.addChild(new RuntimeStringProperty("clientScript", ""));
			RuntimeNullProperty rnp14 = new RuntimeNullProperty();
			rnp14.setName("onClick");
			rcp11.addChild(rnp14);
			RuntimeMultipleProperty rmp10 = new RuntimeMultipleProperty("urlParameters");
			rcp11.addChild(rmp10);
			rcp0.addChild(rcp11);
			// Properties are attached only after the whole tree is built. Every child added above
			// is part of it by then.
			ldpc0.setProperties(rcp0);
			ctnr.addLocalBean(ldpc0);
			ctnr.setSorted(true);
			// This runs last, after the bean with its onClick event properties has been added to
			// the container.
			ctnr.loadBeanEventListeners();
			return ctnr;
		}
	
		public XSPContainer buildXSPContainer_approversviewpicker(String parentId, boolean historyNode, boolean preBuild) {
			// The container is visible when prebuilt or when this is not a history node.
			XSPContainer container = initXSPTagContainer("approversviewpicker", parentId, new SwitchElementBuilder(parentId,37), preBuild || ! historyNode);
			XSPBeanComponent c1 = new XSPBeanComponent();
			c1.setComponentName("TG_LWP_AjaxViewPicker");
			// fillProperties treats filter[0] as the team filter and filter[1] as the role filter.
			// Entry 0 of each has an empty value so it matches any user. Every item in
			// pageData.teams or pageData.roles must read "value|label", for example "t7|Design"
			// gives value "t7" and label "Design". When the page list is null, the filter keeps
			// its empty entry list.
			c1.setFreeFormula("function fillProperties(componentData) {\r\n\tvar teamFilter = componentData.filter[0];\r\n\tif (pageData.teams != null) {\r\n\t\tvar teams = pageData.teams;\r\n\t\tteamFilter.entry = new Array();\r\n\t\t\r\n\t\tteamFilter.entry[0]=new Object();\r\n\t\tteamFilter.entry[0].label=_ti('50ba70f89f280',8);\r\n\t\tteamFilter.entry[0].fieldName=\"userteam\";\r\n\t\tteamFilter.entry[0].value=\"\";\r\n\t\tvar index = 1;\r\n\t\t\r\n\t\tfor (var i = 0 ; i < teams.length; i++) {\r\n\t\t\tteamFilter.entry[index]=new Object();\r\n\t\t\tvar arr = @Explode(teams[i], \"|\", 1);\r\n\t\t\tteamFilter.entry[index].label=arr[1];\r\n\t\t\tteamFilter.entry[index].fieldName=\"userteam\";\r\n\t\t\tteamFilter.entry[index].value=arr[0];\r\n\t\t\tindex++;\r\n\t\t}\t\r\n\t}\t\r\n\t\r\n\tvar roleFilter = componentData.filter[1];\r\n\tif (pageData.roles != null) {\r\n\t\tvar teams = pageData.roles;\r\n\t\troleFilter.entry = new Array();\r\n\t\t\r\n\t\troleFilter.entry[0]=new Object();\r\n\t\troleFilter.entry[0].label=_ti('50ba70f89f280',8);\r\n\t\troleFilter.entry[0].fieldName=\"userrole\";\r\n\t\troleFilter.entry[0].value=\"\";\r\n\t\tvar index = 1;\r\n\t\t\r\n\t\tfor (var i = 0 ; i < teams.length; i++) {\r\n\t\t\troleFilter.entry[index]=new Object();\r\n\t\t\tvar arr = @Explode(teams[i], \"|\", 1);\r\n\t\t\troleFilter.entry[index].label=arr[1];\r\n\t\t\troleFilter.entry[index].fieldName=\"userrole\";\r\n\t\t\troleFilter.entry[index].value=arr[0];\r\n\t\t\tindex++;\r\n\t\t}\t\r\n\t}\r\n\t\r\n}\r\n");
		RuntimeCollectionProperty javaObject1 = new RuntimeCollectionProperty(null)
;
		javaObject1.addChild(new RuntimeBooleanProperty("isRemoteView", false));
		javaObject1.addChild(new RuntimeStringProperty("webServiceURL", ""));
		javaObject1.addChild(new RuntimeStringProperty("database", "tg_pe_project"));
		javaObject1.addChild(new RuntimeStringProperty("view", "allusersbysiteidprojectidanddn"));
		// Inside a nested loop the id carries both indexes, for example "approversviewpicker_2_1".
		// Otherwise it is just "approversviewpicker_2". serverProcessing rebuilds the same id to
		// read the selection, so the two formulas must change together.
		javaObject1.addChild(new RuntimeFormulaProperty("viewId", "if (context.getLoopIndex(1) != -1)\r\n\treturn \"approversviewpicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1);\r\nelse\r\n\treturn \"approversviewpicker_\" + context.getLoopIndex()"));
		javaObject1.addChild(new RuntimeBooleanProperty("multiple", true));
		// The caller's subquery is narrowed to registered users, so pickerSubquery must be a
		// condition that can be joined with " and ".
		javaObject1.addChild(new RuntimeFormulaProperty("initialQuery", "return pageData.pickerSubquery + \" and isregistered=true\";"));
		javaObject1.addChild(new RuntimeNumberProperty("rowsPerPage", 10d));
		javaObject1.addChild(new RuntimeStringProperty("skipElementsFormula", "return false;"));
		javaObject1.addChild(new RuntimeNumberProperty("popupWindowHeight", 450d));
		javaObject1.addChild(new RuntimeNumberProperty("popupWindowWidth", 750d));
		javaObject1.addChild(new RuntimeBooleanProperty("launchFromActionBar", true));
		javaObject1.addChild(new RuntimeStringProperty("openIn", "popup"));
		// Same index pattern as viewId, so each repeated step gets its own button, for example
		// "openApproversViewPicker_2_1".
		javaObject1.addChild(new RuntimeFormulaProperty("buttonID", "if (context.getLoopIndex(1) != -1)\r\n\treturn \"openApproversViewPicker_\" + context.getLoopIndex() + \"_\" +  context.getLoopIndex(1);\r\nelse\r\n\treturn \"openApproversViewPicker_\" + context.getLoopIndex();\t\r\n\t"));
		RuntimeFilePathProperty vaIcon = new RuntimeFilePathProperty();
		vaIcon.setName("icon");
		vaIcon.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
		javaObject1.addChild(vaIcon);
		// For change requests only the step "pe.changerequest.finalapproval" gets label 9. For
		// other schemas any step id ending in "approval" gets label 9, and everything else falls
		// back to label 11.
		javaObject1.addChild(new RuntimeFormulaProperty("tabLabel", "var stepId = currentDocument.getStringValue(\"id\");\t\r\nif(pageData.schema == \"pe_changerequest\") {\r\n\tif (stepId == \"pe.changerequest.finalapproval\"){\r\n\t\treturn _ti('50ba70f89f280',9);\r\n\t}\r\n\telse {\t\r\n\t\treturn _ti('50ba70f89f280',10);\r\n\t}\r\n}\t\r\nelse{\r\n\tif (currentDocument.getStringValue(\"id\").endsWith(\"approval\")){\r\n\t\treturn _ti('50ba70f89f280',9);\r\n\t}else{\r\n\t\treturn _ti('50ba70f89f280',11);\r\n\t}\r\n}"));
		javaObject1.addChild(new RuntimeStringProperty("JSEvent", ""));
		RuntimeEventProperty veserverProcessing = new RuntimeEventProperty();
		veserverProcessing.setName("serverProcessing");
		// Each picked row arrives as "cn|dn", split at the first "|". A dn already under
		// approver/dn is not added again. For the change request, support request and issue type
		// schemas, the user is also put on the notification list as mandatory, or an existing
		// entry there is made mandatory. The schema comes from /defaultworkflow/schema and falls
		// back to the document's own schema when that is null or empty.
		veserverProcessing.setFormula("function handleEvent(event) {\r\n\timport tg_lwp_ajaxViewPicker;\r\n\ttransactionData.tabStatus = \"3\";\r\n\tif (context.getLoopIndex(1) != -1)\r\n\t\tvar arr = returnHiddenViewPickerDataOnServer(\"approversviewpicker_\"+ context.getLoopIndex() + \"_\" + context.getLoopIndex(1));\r\n\telse\r\n\t\tvar arr = returnHiddenViewPickerDataOnServer(\"approversviewpicker_\"+ context.getLoopIndex());\t\r\n\tvar root = currentDocument.nodes(currentDocument.getPath())[0];\r\n\tvar approvers = currentDocument.getStringValues(\"approver/dn\");\r\n\t\r\n\tvar notificationRoot = currentDocument.nodes(\"//workflow/notificationlist/field[name='user']\")[0];\r\n\tvar notifiedUsers = currentDocument.getStringValues(\"//workflow/notificationlist/field[name='user']/entry/value\");\r\n\t\r\n\tvar schema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n\tif (schema == null || schema == \"\")\r\n\t\tschema = currentDocument.getSchema();\r\n\t\t\r\n\tfor (var i=0; i<arr.length; i++){\r\n\t\tvar temp=@Explode(arr[i], \"|\", 1);\r\n\t\t//add to approvers\r\n\t\tif (@IsNotMember(temp[1],approvers)){\r\n\t\t\tvar entry = new DOMElement(\"approver\");\r\n\t\t\tentry.setStringValue(\"dn\", temp[1]);\r\n\t\t\tentry.setStringValue(\"cn\",temp[0]);\t\r\n\t\t\troot.addContent(entry);\r\n\t\t}\r\n\t\tif (schema == \"pe_changerequest\" || schema == \"pe_support_request\" || schema == \"pe_issue_type\"){\r\n\t\t\t//add approvers to notification list if issue or change request\r\n\t\t\tif (@IsNotMember(temp[1],notifiedUsers)){\r\n\t\t\t\tvar entry = new DOMElement(\"entry\");\r\n\t\t\t\tentry.setStringValue(\"type\", \"user\");\r\n\t\t\t\tentry.setStringValue(\"value\", temp[1]);\r\n\t\t\t\tentry.setStringValue(\"label\",temp[0]);\r\n\t\t\t\tentry.setBooleanValue(\"inherited\",false);\r\n\t\t\t\tentry.setBooleanValue(\"mandatory\",true);\r\n\t\t\t\tnotificationRoot.addContent(entry);\r\n\t\t\t}else{\r\n\t\t\t\tvar entry = notificationRoot.nodes(\"entry[value=\\\"\"+temp[1]+\"\\\"]\")[0];\r\n\t\t\t\tentry.setBooleanValue(\"mandatory\",true);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t\r\n\t\r\n\t\r\n\t\r\n\tif (root != null){\r\n\t\tfor (var i=0; i<arr.length; i++){\r\n\t\t\tvar temp=@Explode(arr[i], \"|\", 1);\r\n\t\t\t\r\n\t\t}\r\n\t}\r\n}\r\n");
		javaObject1.addChild(veserverProcessing);
		javaObject1.addChild(new RuntimeBooleanProperty("ShowLDAPTab", false));
		javaObject1.addChild(new RuntimeBooleanProperty("includeSubpage", false));
		// The order matters: usercn before userdn is what makes each returned row read "cn|dn",
		// which serverProcessing splits into temp[0] as cn and temp[1] as dn.
		RuntimeMultipleProperty javaObject9 = new RuntimeMultipleProperty("returnedColumns");
		RuntimeCollectionProperty rcUsercn = new RuntimeCollectionProperty(null)
;
		rcUsercn.addChild(new RuntimeStringProperty("columnName", "usercn"));
		rcUsercn.addChild(new RuntimeStringProperty("columnType", "string"));
		javaObject9.addValue(rcUsercn);
		RuntimeCollectionProperty rcUserdn = new RuntimeCollectionProperty(null)
;
		rcUserdn.addChild(new RuntimeStringProperty("columnName", "userdn"));
		rcUserdn.addChild(new RuntimeStringProperty("columnType", "string"));
		javaObject9.addValue(rcUserdn);
		javaObject1.addChild(javaObject9);
		RuntimeMultipleProperty javaObject10 = new RuntimeMultipleProperty("displayedColumns");
		RuntimeCollectionProperty dcUsercn = new RuntimeCollectionProperty(null)
;
		dcUsercn.addChild(new RuntimeStringProperty("columnName", "usercn"));
		dcUsercn.addChild(new RuntimeStringProperty("columnType", "string"));
		// Labels 12 and 15 are shared with the table header cells, and 14 and 15 with the filter
		// labels, so a text change shows in both places.
		dcUsercn.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50ba70f89f280',12);"));
		dcUsercn.addChild(new RuntimeStringProperty("toolTipFormula", ""));
		dcUsercn.addChild(new RuntimeBooleanProperty("allowSorting", true));
		dcUsercn.addChild(new RuntimeStringProperty("source", "columnfromview"));
		dcUsercn.addChild(new RuntimeStringProperty("sortOnColumn", ""));
		javaObject10.addValue(dcUsercn);
		RuntimeCollectionProperty dcEmail = new RuntimeCollectionProperty(null)
;
		dcEmail.addChild(new RuntimeStringProperty("columnName", "email"));
		dcEmail.addChild(new RuntimeStringProperty("columnType", "string"));
		dcEmail.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50ba70f89f280',13);"));
		dcEmail.addChild(new RuntimeStringProperty("toolTipFormula", ""));
		dcEmail.addChild(new RuntimeBooleanProperty("allowSorting", true));
		dcEmail.addChild(new RuntimeStringProperty("source", "columnfromview"));
		dcEmail.addChild(new RuntimeStringProperty("sortOnColumn", ""));
		javaObject10.addValue(dcEmail);
		RuntimeCollectionProperty dcTeamname = new RuntimeCollectionProperty(null)
;
		dcTeamname.addChild(new RuntimeStringProperty("columnName", "teamname"));
		dcTeamname.addChild(new RuntimeStringProperty("columnType", "string"));
		dcTeamname.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50ba70f89f280',14)"));
		dcTeamname.addChild(new RuntimeStringProperty("toolTipFormula", ""));
		dcTeamname.addChild(new RuntimeBooleanProperty("allowSorting", true));
		dcTeamname.addChild(new RuntimeStringProperty("source", "columnfromview"));
		dcTeamname.addChild(new RuntimeStringProperty("sortOnColumn", ""));
		javaObject10.addValue(dcTeamname);
		RuntimeCollectionProperty dcRolename = new RuntimeCollectionProperty(null)
;
		dcRolename.addChild(new RuntimeStringProperty("columnName", "rolename"));
		dcRolename.addChild(new RuntimeStringProperty("columnType", "string"));
		dcRolename.addChild(new RuntimeFormulaProperty("columnLabel", "_ti('50ba70f89f280',15)"));
		dcRolename.addChild(new RuntimeStringProperty("toolTipFormula", ""));
		dcRolename.addChild(new RuntimeBooleanProperty("allowSorting", true));
		dcRolename.addChild(new RuntimeStringProperty("source", "columnfromview"));
		dcRolename.addChild(new RuntimeStringProperty("sortOnColumn", ""));
		javaObject10.addValue(dcRolename);
		javaObject1.addChild(javaObject10);
		
		javaObject1.addChild(new RuntimeStringProperty("filterLabelType", "specific"));
		// The Team filter must stay first and the Role filter second, because fillProperties
		// reaches them by index 0 and 1.
		RuntimeMultipleProperty javaObject5 = new RuntimeMultipleProperty("filter");
		RuntimeCollectionProperty f1 = new RuntimeCollectionProperty(null)
;
		f1.addChild(new RuntimeStringProperty("name", "Team"));
		f1.addChild(new RuntimeFormulaProperty("label", "_ti('50ba70f89f280',14)+\": \""));
		// Left empty here; fillProperties builds the entries at runtime from pageData.
		f1.addChild(new RuntimeMultipleProperty("entry"));
		javaObject5.addValue(f1);
		RuntimeCollectionProperty f2 = new RuntimeCollectionProperty(null)
;
		f2.addChild(new RuntimeStringProperty("name", "Role"));
		f2.addChild(new RuntimeFormulaProperty("label", "_ti('50ba70f89f280',15)+\": \""));
		f2.addChild(new RuntimeMultipleProperty("entry"));
		javaObject5.addValue(f2);
		javaObject1.addChild(javaObject5);
		// These settings only come into play if ShowLDAPTab is switched on.
		RuntimeCollectionProperty javaObject13 = new RuntimeCollectionProperty("LDAPTab")
;
		javaObject13.addChild(new RuntimeStringProperty("RootXpath", ""));
		javaObject13.addChild(new RuntimeStringProperty("CommonNameXpath", ""));
		javaObject13.addChild(new RuntimeStringProperty("DistinguishedNameXpath", ""));
		javaObject13.addChild(new RuntimeNumberProperty("BrowseGroups", 0d));
		javaObject13.addChild(new RuntimeStringProperty("InitialFilter", "A"));
		javaObject13.addChild(new RuntimeStringProperty("JSEvent", ""));
		javaObject13.addChild(new RuntimeStringProperty("tabLabel", "People Finder"));
		javaObject13.addChild(new RuntimeStringProperty("separator", " | "));
		javaObject13.addChild(new RuntimeMultipleProperty("attribute"));
		javaObject13.addChild(new RuntimeBooleanProperty("isCnMultiple", false));
		javaObject1.addChild(javaObject13);
		c1.setProperties(javaObject1);
		container.addLocalBean(c1);
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
	
		public XSPContainer buildXSPContainer_approverstable(String parentId, boolean historyNode, boolean preBuild) {
			// Binds to the same approver elements that the picker's serverProcessing appends, so
			// new picks show up here as rows.
			XSPContainer container = initXSPTagContainer("approverstable", parentId, new SwitchElementBuilder(parentId,38), preBuild || ! historyNode);
			XSPBeanTable c1 = new XSPBeanTable();
				c1.setXmlDocumentAlias("currentDocument");
				c1.setXmlPath("approver");
				c1.setTableID("approverstable");
				container.addLocalBean(c1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Header first, then the repeated rows. Children are built with preBuild true, so
			// their visibility flag is always true.
			container.addChild(this.buildXSPContainer_apptableheader(parentId, false, true));
			container.addChild(this.buildXSPContainer_approvers(parentId, false, true));
			return container;
		}	
		
		public XSPContainer buildXSPContainer_apptableheader(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("apptableheader", parentId, new SwitchElementBuilder(parentId,39), preBuild || ! historyNode);
			XSPBeanHideWhen c1 = new XSPBeanHideWhen();
				// With no rows to select, the whole header row is hidden.
				c1.setHideWhen("pageData.numberOfCheckboxes == 0");
				container.addLocalBean(c1);
			
			container.addLocalBean(new XSPBeanTableRow());
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(this.buildXSPContainer_selectallapprovers(parentId, false, true));
			container.addChild(this.buildXSPContainer_approvernamelabel(parentId, false, true));
			container.addChild(this.buildXSPContainer_approverrolelabel(parentId, false, true));
			container.addChild(this.buildXSPContainer_hideupanddown(parentId, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_selectallapprovers(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("selectallapprovers", parentId, new SwitchElementBuilder(parentId,40),preBuild || ! historyNode);
			XSPBeanHideWhen c1 = new XSPBeanHideWhen();
				// Selecting all is meaningless when the form cannot be edited, so the box is
				// hidden then.
				c1.setHideWhen("context.isReadOnly();");
				container.addLocalBean(c1);
			
			XSPBeanAttribute a1 = new XSPBeanAttribute();
				a1.setName("id");
				// The id carries both indexes so each repeated approver table gets a distinct
				// select-all box, for example "checkbox_SelectAll_approvers_3_0".
				a1.setValue("\"checkbox_SelectAll_approvers_\" + pageData.index + \"_\" + pageData.mainIndex");
				container.addLocalBean(a1);
			
			XSPBeanAttribute a2 = new XSPBeanAttribute();
				a2.setName("onClick");
				// Produces client code such as
				// selectAll('pe_checkbox_approvers_3_0_','5',this.checked); with index 3,
				// mainIndex 0 and five checkboxes. The count bounds which numbered checkboxes are
				// toggled.
				a2.setValue("return \"selectAll('pe_checkbox_approvers_\" + pageData.index + \"_\" + pageData.mainIndex + \"_','\"+ pageData.numberOfCheckboxes +\"',this.checked);\";");
				container.addLocalBean(a2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_approvernamelabel(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("approvernamelabel", parentId, new SwitchElementBuilder(parentId,41), preBuild || ! historyNode);
			XSPBeanFormulaTagContent c1 = new XSPBeanFormulaTagContent();
				c1.setContentFormula("_ti('50ba70f89f280',12);");
				container.addLocalBean(c1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}	
	
		public XSPContainer buildXSPContainer_approverrolelabel(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("approverrolelabel", parentId, new SwitchElementBuilder(parentId,42), preBuild || ! historyNode);
			XSPBeanFormulaTagContent c1 = new XSPBeanFormulaTagContent();
				c1.setContentFormula("_ti('50ba70f89f280',15);");
				container.addLocalBean(c1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}	
	
		public XSPContainer buildXSPContainer_hideupanddown(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("hideupanddown", parentId, new SwitchElementBuilder(parentId,43), preBuild || ! historyNode);
			
			XSPBeanAttribute a1 = new XSPBeanAttribute();
				a1.setName("style");
				// The "../" paths are read relative to the current node. The arrows are hidden in
				// read-only mode or for automatic steps, and shown only when the mode is "serial",
				// where approver order matters.
				a1.setValue("if (context.isReadOnly() || currentDocument.getBooleanValue(\"../automatic\") == true)\r\n\treturn \"display:none;text-align:right;\";\r\nif (currentDocument.getStringValue(\"../options/mode\") == \"serial\"){\r\n\treturn \"text-align:right;display:\";\r\n}else{\r\n\treturn \"display:none;text-align:right\";\r\n}");
				container.addLocalBean(a1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
	
		public XSPContainer buildXSPContainer_approvers(String parentId, boolean historyNode, boolean preBuild) {
			XSPContainer container = initXSPTagContainer("approvers", parentId, new SwitchElementBuilder(parentId,44), preBuild || ! historyNode);
			
			XSPBeanTableRow c1 = new XSPBeanTableRow();
				c1.setRowType(1);
				container.addLocalBean(c1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// The cell order must match the header columns: checkbox, name, role, then the up/down
			// controls.
			container.addChild(this.buildXSPContainer_selectoneappprover(parentId, false, true));
			container.addChild(this.buildXSPContainer_approvername(parentId, false, true));
			container.addChild(this.buildXSPContainer_approverrole(parentId, false, true));
			container.addChild(this.buildXSPContainer_hideupanddown2(parentId, false, true));
			return container;
		}
		public XSPContainer buildXSPContainer_selectoneappprover(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("selectoneappprover", id, new SwitchElementBuilder(id, 45), fc || !labelRequested);
			XSPBeanHideWhen cont0 = new XSPBeanHideWhen();
			// Only the last expression decides, so the checkbox is hidden whenever the page is
			// read-only.
			cont0.setHideWhen(			"var index = context.getLoopIndex()+1;\r\n" + 
			"context.isReadOnly();");
			xsp_0.addLocalBean(cont0);
			XSPBeanAttribute cont131 = new XSPBeanAttribute();
			cont131.setName("id");
			// The prefix "pe_checkbox_approvers_<index>_<mainIndex>_" must stay identical to the
			// one the onClick handler passes to selectOne. The suffix is the 1-based row number.
			cont131.setValue(			"var index = context.getLoopIndex() + 1;\r\n" + 
			"return \"pe_checkbox_approvers_\" + pageData.index + \"_\" + pageData.mainIndex + \"_\" +index;");
			xsp_0.addLocalBean(cont131);
			XSPBeanAttribute cont132 = new XSPBeanAttribute();
			cont132.setName("onClick");
			cont132.setValue(			"return \"selectOne('pe_checkbox_approvers_\" + pageData.index + \"_\" + pageData.mainIndex + \"_','checkbox_SelectAll_approvers_\" + context.getLoopIndex(1) + \"_\" + pageData.mainIndex + \"','\" + pageData.numberOfCheckboxes + \"',this.checked);\";");
			xsp_0.addLocalBean(cont132);
			XSPBeanCheckbox cont133 = new XSPBeanCheckbox();
			cont133.setXmlDocumentAlias("parameters");
			// One value per outer loop pair. Example: outer indices 0 and 1 give checked_0_1. The
			// stored value is the 1-based row number when checked and "false" when not.
			cont133.setXmlPath("{\"/ROOT/workflow/approvers/checked_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex(2)}");
			cont133.setCheckedValue("{context.getLoopIndex()+1}");
			cont133.setInputTagCheckbox(true);
			cont133.setUncheckedValue("false");
			xsp_0.addLocalBean(cont133);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_approvername(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("approvername", id, new SwitchElementBuilder(id, 46), fc || !labelRequested);
			XSPBeanFormulaTagContent cont134 = new XSPBeanFormulaTagContent();
			// The requester and supervisor placeholders have no directory entry, so they get a
			// translated label instead of a user cache lookup.
			cont134.setContentFormula(			"var dn=currentDocument.getStringValue(\"dn\");\r\n" + 
			"if (dn == \"TG_PE_REQUESTER\") {\r\n" + 
			"	return _ti('50ba70f89f280',2);\r\n" + 
			"}\r\n" + 
			"if (dn == \"TG_PE_SUPERVISOR\") {\r\n" + 
			"	return _ti('50ba70f89f280',30);\r\n" + 
			"}	\r\n" + 
			"var cn = currentDocument.getStringValue(\"cn\");\r\n" + 
			"return com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);");
			xsp_0.addLocalBean(cont134);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_approverrole(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("approverrole", id, new SwitchElementBuilder(id, 47), fc || !labelRequested);
			XSPBeanFormulaTagContent cont135 = new XSPBeanFormulaTagContent();
			// Each rolePerUser entry is "<dn>|<role>", and the first entry whose dn matches wins.
			// Placeholders get an empty role. A dn with no entry returns nothing.
			cont135.setContentFormula(			"var userDn = currentDocument.getStringValue(\"dn\");\r\n" + 
			"if (userDn == \"TG_PE_REQUESTER\" || userDn == \"TG_PE_SUPERVISOR\") {\r\n" + 
			"	return \"\";\r\n" + 
			"}\r\n" + 
			"for (var i = 0 ; i < pageData.rolePerUser.length; i++) {\r\n" + 
			"	var arr = @Explode(pageData.rolePerUser[i], \"|\", 1);\r\n" + 
			"	if (userDn == arr[0]) {\r\n" + 
			"		return arr[1];\r\n" + 
			"	}	\r\n" + 
			"}	");
			xsp_0.addLocalBean(cont135);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_hideupanddown2(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("hideupanddown2", id, new SwitchElementBuilder(id, 48), fc || !labelRequested);
			XSPBeanAttribute cont136 = new XSPBeanAttribute();
			cont136.setName("id");
			// The id combines both outer loop indices with the row index, so it is unique across
			// nested repeats.
			cont136.setValue("\"upanddowntd_\" + context.getLoopIndex(1) + \"_\" + context.getLoopIndex(2) + \"_\" + context.getLoopIndex()");
			xsp_0.addLocalBean(cont136);
			XSPBeanAttribute cont137 = new XSPBeanAttribute();
			cont137.setName("style");
			// The reorder arrows appear only when the page is editable, the parent step is not
			// automatic, and its mode is "serial". Any other mode hides them.
			cont137.setValue(			"if (context.isReadOnly() || currentDocument.getBooleanValue(\"../automatic\") == true)\r\n" + 
			"	return \"text-align:right;display:none\";\r\n" + 
			"\r\n" + 
			"if (currentDocument.getStringValue(\"../options/mode\") == \"serial\"){\r\n" + 
			"	return \"text-align:right;display:\";\r\n" + 
			"}else{\r\n" + 
			"	return \"text-align:right;display:none\";\r\n" + 
			"}");
			xsp_0.addLocalBean(cont137);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_upevent(id,false, true));
			xsp_0.addChild(buildXSPContainer_downevent(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_upevent(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("upevent", id, new SwitchElementBuilder(id, 49), fc || !labelRequested);
			XSPBeanServerAction action = new XSPBeanServerAction();
			// Swaps only the dn and cn of this row with the row above; other child fields of each
			// approver stay where they are. The nodes array is 0-based but the XPath positions are
			// 1-based, hence the increment. Example: loop index 2 reads nodes[2] and nodes[1],
			// then writes approver[3] with the upper row's values and approver[2] with the moved
			// ones.
			action.setFormula(			"function handleEvent(event : XEVClient) {\r\n" + 
			"	transactionData.tabStatus = \"3\";\r\n" + 
			"	var index = context.getLoopIndex();\r\n" + 
			"	var nodes = currentDocument.nodes(\"../approver\");\r\n" + 
			"	\r\n" + 
			"	var dnToMove = nodes[index].getStringValue(\"dn\");\r\n" + 
			"	var cnToMove = nodes[index].getStringValue(\"cn\");\r\n" + 
			"	\r\n" + 
			"	var dnToReplace = nodes[index - 1].getStringValue(\"dn\");\r\n" + 
			"	var cnToReplace = nodes[index - 1].getStringValue(\"cn\");\r\n" + 
			"	\r\n" + 
			"	index = index + 1;\r\n" + 
			"	\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + index + \"]/dn\",dnToReplace);\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + index + \"]/cn\",cnToReplace);\r\n" + 
			"	\r\n" + 
			"	var newindex = index - 1;\r\n" + 
			"	\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + newindex + \"]/dn\",dnToMove);\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + newindex + \"]/cn\",cnToMove);\r\n" + 
			"}\r\n");
			// The move runs without form validation, so reordering works on a form that is still
			// incomplete.
			action.setNocheck(true);
			action.setType(1);
			action.setValidateForm(false);
			xsp_0.addLocalBean(action);
			XSPBeanAttribute cont138 = new XSPBeanAttribute();
			cont138.setName("style");
			// Hides the up control on the first row, the only row where the handler would read
			// nodes[-1].
			cont138.setValue(			"if (context.getLoopIndex() == 0){\r\n" + 
			"	return \"display:none\";\r\n" + 
			"}else{\r\n" + 
			"	return \"display:\";\r\n" + 
			"}");
			xsp_0.addLocalBean(cont138);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_up(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_up(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("up", id, new SwitchElementBuilder(id, 50), fc || !labelRequested);
			XSPBeanAttribute cont139 = new XSPBeanAttribute();
			cont139.setName("src");
			// Index 0 gets a blank pixel instead of the arrow, which keeps the cell the same
			// width.
			cont139.setValue(			"if (context.getLoopIndex() == 0)\r\n" + 
			"	return \"/galnotro/media/pixel.gif\";\r\n" + 
			"else\r\n" + 
			"	return \"/lwpbeans/images/icons/Up.gif\";");
			xsp_0.addLocalBean(cont139);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_downevent(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("downevent", id, new SwitchElementBuilder(id, 51), fc || !labelRequested);
			XSPBeanServerAction action2 = new XSPBeanServerAction();
			// Mirror of the up move: swaps dn and cn with the row below. Example: loop index 1
			// reads nodes[1] and nodes[2], then writes approver[2] with the lower row's values and
			// approver[3] with the moved ones.
			action2.setFormula(			"function handleEvent(event : XEVClient) {\r\n" + 
			"	transactionData.tabStatus = \"3\";\r\n" + 
			"	var index = context.getLoopIndex();\r\n" + 
			"	var nodes = currentDocument.nodes(\"../approver\");\r\n" + 
			"	\r\n" + 
			"	var dnToMove = nodes[index].getStringValue(\"dn\");\r\n" + 
			"	var cnToMove = nodes[index].getStringValue(\"cn\");\r\n" + 
			"	\r\n" + 
			"	var dnToReplace = nodes[index + 1].getStringValue(\"dn\");\r\n" + 
			"	var cnToReplace = nodes[index + 1].getStringValue(\"cn\");\r\n" + 
			"	\r\n" + 
			"	index = index + 1;\r\n" + 
			"	\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + index + \"]/dn\",dnToReplace);\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + index + \"]/cn\",cnToReplace);\r\n" + 
			"	\r\n" + 
			"	var newindex = index + 1;\r\n" + 
			"	\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + newindex + \"]/dn\",dnToMove);\r\n" + 
			"	currentDocument.setStringValue(\"../approver[\" + newindex + \"]/cn\",cnToMove);\r\n" + 
			"}\r\n");
			action2.setNocheck(true);
			action2.setType(1);
			action2.setValidateForm(false);
			xsp_0.addLocalBean(action2);
			XSPBeanAttribute cont140 = new XSPBeanAttribute();
			cont140.setName("style");
			// Hides the down control on the last row so the handler never reads past the end. This
			// holds only while numberOfCheckboxes equals the number of approver nodes.
			cont140.setValue(			"var count = pageData.numberOfCheckboxes;\r\n" + 
			"if (context.getLoopIndex()+1 == count){\r\n" + 
			"	return \"display:none\";\r\n" + 
			"}else{\r\n" + 
			"	return \"display:\";\r\n" + 
			"}");
			xsp_0.addLocalBean(cont140);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_down(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_down(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("down", id, new SwitchElementBuilder(id, 52), fc || !labelRequested);
			XSPBeanAttribute cont141 = new XSPBeanAttribute();
			cont141.setName("src");
			// Uses the same last-row test as the downevent style, so the blank pixel and the
			// hidden control stay in step.
			cont141.setValue(			"var count = pageData.numberOfCheckboxes;\r\n" + 
			"if (context.getLoopIndex()+1 == count)\r\n" + 
			"	return \"/galnotro/media/pixel.gif\";\r\n" + 
			"else\r\n" + 
			"	return \"/lwpbeans/images/icons/Down.gif\";");
			xsp_0.addLocalBean(cont141);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_emptyapproverstable(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("emptyapproverstable", id, new SwitchElementBuilder(id, 53), fc || !labelRequested);
			XSPBeanHideWhen cont142 = new XSPBeanHideWhen();
			// Shown only when there are no approvers at all.
			cont142.setHideWhen("pageData.numberOfCheckboxes != 0");
			xsp_0.addLocalBean(cont142);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_emptyapproverstablemessage(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_emptyapproverstablemessage(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("emptyapproverstablemessage", id, new SwitchElementBuilder(id, 54), fc || !labelRequested);
			XSPBeanFormulaTagContent cont143 = new XSPBeanFormulaTagContent();
			// Change requests show message 31 only on the final approval step and 32 otherwise.
			// Other schemas show 31 for any step id ending in "approval" and 33 for the rest.
			cont143.setContentFormula(			"var stepId = currentDocument.getStringValue(\"id\");\r\n" + 
			"if(pageData.schema == \"pe_changerequest\") {\r\n" + 
			"	if (stepId == \"pe.changerequest.finalapproval\"){\r\n" + 
			"		return _ti('50ba70f89f280',31);\r\n" + 
			"	}	\r\n" + 
			"	return _ti('50ba70f89f280',32);\r\n" + 
			"}	\r\n" + 
			"else{\r\n" + 
			"	if (stepId.endsWith(\"approval\"))\r\n" + 
			"		return _ti('50ba70f89f280',31);\r\n" + 
			"	else\r\n" + 
			"		return _ti('50ba70f89f280',33);\r\n" + 
			"}\r\n" + 
			"	\r\n" + 
			"	");
			xsp_0.addLocalBean(cont143);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_hidespacer(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("hidespacer", id, new SwitchElementBuilder(id, 55), fc || !labelRequested);
			XSPBeanHideWhen cont144 = new XSPBeanHideWhen();
			// The spacer is dropped for these four schemas.
			cont144.setHideWhen("pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\"");
			xsp_0.addLocalBean(cont144);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_notificationsection(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("notificationsection", id, new SwitchElementBuilder(id, 56), fc || !labelRequested);
			XSPBeanHideWhen cont145 = new XSPBeanHideWhen();
			// Timesheet schemas never show the notification section.
			cont145.setHideWhen("pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\" ");
			xsp_0.addLocalBean(cont145);
			XSPBeanReadOnlyWhen cont146 = new XSPBeanReadOnlyWhen();
			// A restart always makes the notification section editable, whatever
			// notificationReadOnly says.
			cont146.setReadOnlyWhen(			"import pe_workflow;\r\n" + 
			"var schema = currentDocument.getSchema();\r\n" + 
			"if (pageData.isRestart){\r\n" + 
			"	return false;\r\n" + 
			"}	\r\n" + 
			"\r\n" + 
			"return pageData.notificationReadOnly;\r\n" + 
			"");
			xsp_0.addLocalBean(cont146);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_notlistlabel(id,false, true));
			xsp_0.addChild(buildXSPContainer_notiflistsection(id,false, true));
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_notlistlabel(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("notlistlabel", id, new SwitchElementBuilder(id, 57), fc || !labelRequested);
			XSPBeanFormulaTagContent cont147 = new XSPBeanFormulaTagContent();
			cont147.setContentFormula("_ti('50ba70f89f280',39)");
			xsp_0.addLocalBean(cont147);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			return xsp_0;
		}
		public XSPContainer buildXSPContainer_notiflistsection(String id,boolean labelRequested,final boolean fc) {
			XSPContainer xsp_0 = initXSPTagContainer("notiflistsection", id, new SwitchElementBuilder(id, 58), fc || !labelRequested);
			XSPBeanXmlPath cont148 = new XSPBeanXmlPath();
			cont148.setXmlDocumentAlias("currentDocument");
			// Binds the children below to the notificationlist node of the current document.
			cont148.setXmlPath("notificationlist");
			xsp_0.addLocalBean(cont148);
			xsp_0.setSorted(true);
			xsp_0.loadBeanEventListeners();
			xsp_0.addChild(buildXSPContainer_notifiedusersactionbar(id,false, true));
			xsp_0.addChild(buildXSPContainer_notifiedusersviewpicker(id,false, true));
			xsp_0.addChild(buildXSPContainer_notifiedteamsviewpicker(id,false, true));
			xsp_0.addChild(buildXSPContainer_setnumberofentries(id,false, true));
			xsp_0.addChild(buildXSPContainer_emptynotifiedtable(id,false, true));
			return xsp_0;
		}

        /**
         * Builds the notified-users action bar. It has an add menu for everyone, users and teams,
         * plus a delete button for checked entries. All built-in document buttons are hidden.
         */
        public XSPContainer buildXSPContainer_notifiedusersactionbar(String HTMLAPI_PID, boolean HTMLAPI_windowEditable, boolean HTMLAPI_ReadOnly) {
            SwitchElementBuilder filieropBuilder=new SwitchElementBuilder(HTMLAPI_PID, 59);
            // The bar is read-only when the page is read-only or the window is not editable, so
            // either flag alone is enough to lock it.
            XSPContainer catObj=initXSPTagContainer("notifiedusersactionbar",HTMLAPI_PID,filieropBuilder,HTMLAPI_ReadOnly || !HTMLAPI_windowEditable);
            XSPBeanComponent xspBeanComponent=new XSPBeanComponent();
            xspBeanComponent.setComponentName("TG_LWP_ActionBar");
            // Template stub: fillProperties does nothing, so the properties built below are used
            // as they are.
            xspBeanComponent.setFreeFormula("function fillProperties(componentData) {\r\n" + 
            		"\t// >>>Insert your code here ...<<<\r\n" + 
            		"}\r\n" + 
            		"");
            
            // Root properties
            RuntimeCollectionProperty collection_root =new RuntimeCollectionProperty(null);
            collection_root.addChild(new RuntimeStringProperty("actionBarId",""));
            // Holds the visible buttons in order: the add button with its sub-actions, then the
            // delete button.
            RuntimeMultipleProperty multiple_1009_IFDUCEmqF =new RuntimeMultipleProperty("actionDefinitions");
            RuntimeCollectionProperty collection_923 =new RuntimeCollectionProperty(null);
            collection_923.addChild(new RuntimeStringProperty("buttonId",""));
            // true makes this button a container for the subAction list attached below, not a
            // direct action.
            collection_923.addChild(new RuntimeBooleanProperty("subActionButton",true));
            // Evaluated as a formula: the button is hidden whenever the context is read-only or
            // pageData.noaccess is set.
            collection_923.addChild(new RuntimeFormulaProperty("hidden","context.isReadOnly() || pageData.noaccess;"));
            // Labels come from _ti lookups under one key; only the numeric index differs between
            // buttons.
            collection_923.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',21);"));
            RuntimeFilePathProperty filepath_555 =new RuntimeFilePathProperty();
            filepath_555.setName("icon");
            filepath_555.setValue("/lwpbeans/images/icons/New_Task.gif");
            collection_923.addChild(filepath_555);
            collection_923.addChild(new RuntimeStringProperty("toolTip",""));
            // Three sub-actions in this order: add everyone, open the users picker, open the teams
            // picker.
            RuntimeMultipleProperty multiple_523 =new RuntimeMultipleProperty("subAction");
            RuntimeCollectionProperty collection_423 =new RuntimeCollectionProperty(null);
            collection_423.addChild(new RuntimeBooleanProperty("hidden",false));
            collection_423.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',1);"));
            RuntimeFilePathProperty filepath_249 =new RuntimeFilePathProperty();
            filepath_249.setName("icon");
            collection_423.addChild(filepath_249);
            // These entries post back without processing the form bean or validating form data, so
            // the onClick handler runs on unvalidated input.
            collection_423.addChild(new RuntimeStringProperty("formAction","Post"));
            collection_423.addChild(new RuntimeBooleanProperty("processFormBean",false));
            collection_423.addChild(new RuntimeBooleanProperty("validateFormData",false));
            RuntimeFilePathProperty filepath_230 =new RuntimeFilePathProperty();
            filepath_230.setName("nextPage");
            collection_423.addChild(filepath_230);
            collection_423.addChild(new RuntimeBooleanProperty("reload",false));
            collection_423.addChild(new RuntimeBooleanProperty("removeParameters",false));
            collection_423.addChild(new RuntimeBooleanProperty("openInSolo",true));
            collection_423.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_423.addChild(new RuntimeStringProperty("clientScript",""));
            RuntimeEventProperty event_212 =new RuntimeEventProperty();
            event_212.setName("onClick");
            // Adds a single "everyone" entry with value "*" unless the field named 'everyone'
            // already holds "*". This check keeps repeated clicks from adding duplicates.
            // tabStatus "3" is set on every click, whether or not an entry is added.
            event_212.setFormula("function handleEvent(event) {\r\n" + 
            		"\tvar field = currentDocument.nodes(\"field[name='everyone']\")[0];\r\n" + 
            		"\tvar everyoneChecked = field.getStringValue(\"entry/value\");\r\n" + 
            		"\ttransactionData.tabStatus = \"3\";\r\n" + 
            		"\r\n" + 
            		"\t//if everyone not already added\r\n" + 
            		"\tif (everyoneChecked!=\"*\"){\r\n" + 
            		"\t\tvar entry = new DOMElement(\"entry\");\r\n" + 
            		"\t\tentry.setStringValue(\"type\",\"everyone\");\r\n" + 
            		"\t\tentry.setStringValue(\"value\",\"*\");\r\n" + 
            		"\t\tentry.setBooleanValue(\"inherited\",false);\r\n" + 
            		"\t\tentry.setBooleanValue(\"mandatory\",false);\r\n" + 
            		"\t\tfield.addContent(entry);\r\n" + 
            		"\t}\r\n" + 
            		"}\r\n" + 
            		"");
            collection_423.addChild(event_212);
            collection_423.addChild(new RuntimeMultipleProperty("urlParameters"));
            // Sub-actions are shown in the order they are added to multiple_523.
            multiple_523.addValue(collection_423);
            RuntimeCollectionProperty collection_187 =new RuntimeCollectionProperty(null);
            collection_187.addChild(new RuntimeBooleanProperty("hidden",false));
            collection_187.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',20);"));
            RuntimeFilePathProperty filepath_126 =new RuntimeFilePathProperty();
            filepath_126.setName("icon");
            collection_187.addChild(filepath_126);
            // Client Action entries only run their clientScript in the browser; they define no
            // server onClick.
            collection_187.addChild(new RuntimeStringProperty("formAction","Client Action"));
            collection_187.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            // A loop index of -1 means the bar is not inside a repeat. Otherwise the index is
            // appended so each row clicks its own picker: index 2 targets
            // 'openNotifiedUsersViewPicker_2'.
            collection_187.addChild(new RuntimeFormulaProperty("clientScript","if (context.getLoopIndex() != -1)\r\n" + 
            		"\treturn \"document.getElementById('openNotifiedUsersViewPicker_\" + context.getLoopIndex() +\"').click();\";\r\n" + 
            		"else\r\n" + 
            		"\treturn \"document.getElementById('openNotifiedUsersViewPicker').click();\";"));
            collection_187.addChild(new RuntimeMultipleProperty("urlParameters"));
            multiple_523.addValue(collection_187);
            RuntimeCollectionProperty collection_107 =new RuntimeCollectionProperty(null);
            collection_107.addChild(new RuntimeBooleanProperty("hidden",false));
            collection_107.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',14);"));
            RuntimeFilePathProperty filepath_46 =new RuntimeFilePathProperty();
            filepath_46.setName("icon");
            collection_107.addChild(filepath_46);
            collection_107.addChild(new RuntimeStringProperty("formAction","Client Action"));
            collection_107.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            // Same pattern as the users picker, but it targets the teams picker.
            collection_107.addChild(new RuntimeFormulaProperty("clientScript","if (context.getLoopIndex() != -1)\r\n" + 
            		"\treturn \"document.getElementById('openNotifiedTeamsViewPicker_\" + context.getLoopIndex() +\"').click();\";\r\n" + 
            		"else\r\n" + 
            		"\treturn \"document.getElementById('openNotifiedTeamsViewPicker').click();\";\t"));
            collection_107.addChild(new RuntimeMultipleProperty("urlParameters"));
            multiple_523.addValue(collection_107);
            collection_923.addChild(multiple_523);
            multiple_1009_IFDUCEmqF.addValue(collection_923);
            RuntimeCollectionProperty collection_555 =new RuntimeCollectionProperty(null);
            collection_555.addChild(new RuntimeStringProperty("buttonId",""));
            collection_555.addChild(new RuntimeBooleanProperty("subActionButton",false));
            // Uses the same visibility rule as the add button, so both buttons hide together.
            collection_555.addChild(new RuntimeFormulaProperty("hidden","context.isReadOnly() || pageData.noaccess;"));
            collection_555.addChild(new RuntimeFormulaProperty("label","_ti('50ba70f89f280',22);"));
            RuntimeFilePathProperty filepath_747 =new RuntimeFilePathProperty();
            filepath_747.setName("icon");
            filepath_747.setValue("/lwpbeans/images/icons/Delete_Task.gif");
            collection_555.addChild(filepath_747);
            collection_555.addChild(new RuntimeStringProperty("toolTip",""));
            collection_555.addChild(new RuntimeStringProperty("formAction","Post"));
            collection_555.addChild(new RuntimeBooleanProperty("processFormBean",false));
            collection_555.addChild(new RuntimeBooleanProperty("validateFormData",false));
            RuntimeFilePathProperty filepath_491 =new RuntimeFilePathProperty();
            filepath_491.setName("nextPage");
            collection_555.addChild(filepath_491);
            collection_555.addChild(new RuntimeBooleanProperty("reload",false));
            collection_555.addChild(new RuntimeBooleanProperty("removeParameters",false));
            collection_555.addChild(new RuntimeBooleanProperty("openInSolo",true));
            collection_555.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            // The formula returns client-side script text with the _ti message inserted. Returning
            // false from the confirm dialog stops the delete post, so the onClick below runs only
            // after the user confirms.
            collection_555.addChild(new RuntimeFormulaProperty("clientScript","\"if(!confirm(\\\"\"+_ti('50ba70f89f280',23)+\"\\\")){\" +\r\n" + 
            		"\"\treturn false;\" +\r\n" + 
            		"\"}\"\r\n" + 
            		""));
            RuntimeEventProperty event_455 =new RuntimeEventProperty();
            event_455.setName("onClick");
            // Each checked value is a 1-based entry position, so "2" detaches nodes[1]. "false"
            // marks an unchecked row and is skipped. Positions refer to the entry list read once
            // before the loop. Every pass also detaches the first remaining "checked" parameter,
            // including for "false" values, so one parameter is consumed per value.
            event_455.setFormula("function handleEvent(event) {\r\n" + 
            		"\tvar params = parameters.getStringValues(\"/ROOT/workflow/notified/checked\");\r\n" + 
            		"\tvar nodes= currentDocument.nodes(\"field/entry\");\r\n" + 
            		"\ttransactionData.tabStatus = \"3\";\r\n" + 
            		"\tfor (var i=0; i<params.length; i++){\r\n" + 
            		"\t\tif (params[i]!=\"false\"){\r\n" + 
            		"\t\t\tnodes[params[i]-1].detach();\r\n" + 
            		"\t\t}\r\n" + 
            		"\t\tparameters.nodes(\"/ROOT/workflow/notified/checked\")[0].detach();\r\n" + 
            		"\t}\r\n" + 
            		"}\r\n" + 
            		"");
            collection_555.addChild(event_455);
            collection_555.addChild(new RuntimeMultipleProperty("urlParameters"));
            multiple_1009_IFDUCEmqF.addValue(collection_555);
            collection_root.addChild(multiple_1009_IFDUCEmqF);
            // The standard edit, save, deleteDocument, cancel and close buttons all have
            // hiddenFormula "true;", so they are always hidden and have no onClick. Only
            // actionDefinitions are visible.
            RuntimeCollectionProperty collection_1009 =new RuntimeCollectionProperty("edit");
            collection_1009.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_377 =new RuntimeFilePathProperty();
            filepath_377.setName("icon");
            filepath_377.setValue("/lwpbeans/images/icons/Edit_Task.gif");
            collection_1009.addChild(filepath_377);
            collection_1009.addChild(new RuntimeBooleanProperty("openInSolo",true));
            collection_1009.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009.addChild(new RuntimeStringProperty("clientscript",""));
            RuntimeNullProperty null_351 =new RuntimeNullProperty();
            null_351.setName("onClick");
            collection_1009.addChild(null_351);
            collection_1009.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009);
            RuntimeCollectionProperty collection_1009_X3LSKFa0Zi =new RuntimeCollectionProperty("save");
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_705 =new RuntimeFilePathProperty();
            filepath_705.setName("icon");
            filepath_705.setValue("/lwpbeans/images/icons/Save_Task.gif");
            collection_1009_X3LSKFa0Zi.addChild(filepath_705);
            RuntimeFilePathProperty filepath_319 =new RuntimeFilePathProperty();
            filepath_319.setName("nextPage");
            collection_1009_X3LSKFa0Zi.addChild(filepath_319);
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeStringProperty("windowState","NORMAL"));
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeStringProperty("clientscript",""));
            RuntimeNullProperty null_292 =new RuntimeNullProperty();
            null_292.setName("onClick");
            collection_1009_X3LSKFa0Zi.addChild(null_292);
            collection_1009_X3LSKFa0Zi.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009_X3LSKFa0Zi);
            RuntimeCollectionProperty collection_1009_gO5WkRslSC =new RuntimeCollectionProperty("deleteDocument");
            collection_1009_gO5WkRslSC.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_1006 =new RuntimeFilePathProperty();
            filepath_1006.setName("icon");
            filepath_1006.setValue("/lwpbeans/images/icons/Delete_Task.gif");
            collection_1009_gO5WkRslSC.addChild(filepath_1006);
            RuntimeFilePathProperty filepath_969 =new RuntimeFilePathProperty();
            filepath_969.setName("nextPage");
            collection_1009_gO5WkRslSC.addChild(filepath_969);
            collection_1009_gO5WkRslSC.addChild(new RuntimeStringProperty("windowState","NORMAL"));
            collection_1009_gO5WkRslSC.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009_gO5WkRslSC.addChild(new RuntimeStringProperty("clientScript",""));
            RuntimeNullProperty null_949 =new RuntimeNullProperty();
            null_949.setName("onClick");
            collection_1009_gO5WkRslSC.addChild(null_949);
            collection_1009_gO5WkRslSC.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009_gO5WkRslSC);
            RuntimeCollectionProperty collection_1009_iXP8u5RYde =new RuntimeCollectionProperty("cancel");
            collection_1009_iXP8u5RYde.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_261 =new RuntimeFilePathProperty();
            filepath_261.setName("icon");
            filepath_261.setValue("/lwpbeans/images/icons/Close_Task.gif");
            collection_1009_iXP8u5RYde.addChild(filepath_261);
            RuntimeFilePathProperty filepath_783 =new RuntimeFilePathProperty();
            filepath_783.setName("nextPage");
            collection_1009_iXP8u5RYde.addChild(filepath_783);
            collection_1009_iXP8u5RYde.addChild(new RuntimeStringProperty("windowState","NORMAL"));
            collection_1009_iXP8u5RYde.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009_iXP8u5RYde.addChild(new RuntimeStringProperty("clientscript",""));
            RuntimeNullProperty null_649 =new RuntimeNullProperty();
            null_649.setName("onClick");
            collection_1009_iXP8u5RYde.addChild(null_649);
            collection_1009_iXP8u5RYde.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009_iXP8u5RYde);
            RuntimeCollectionProperty collection_1009_xdGx9WxE3C =new RuntimeCollectionProperty("close");
            collection_1009_xdGx9WxE3C.addChild(new RuntimeFormulaProperty("hiddenFormula","true;"));
            RuntimeFilePathProperty filepath_391 =new RuntimeFilePathProperty();
            filepath_391.setName("icon");
            filepath_391.setValue("/lwpbeans/images/icons/Close_Task.gif");
            collection_1009_xdGx9WxE3C.addChild(filepath_391);
            RuntimeFilePathProperty filepath_817 =new RuntimeFilePathProperty();
            filepath_817.setName("nextPage");
            collection_1009_xdGx9WxE3C.addChild(filepath_817);
            collection_1009_xdGx9WxE3C.addChild(new RuntimeStringProperty("windowState","NORMAL"));
            collection_1009_xdGx9WxE3C.addChild(new RuntimeBooleanProperty("enableClicksHandling",true));
            collection_1009_xdGx9WxE3C.addChild(new RuntimeStringProperty("clientScript",""));
            RuntimeNullProperty null_480 =new RuntimeNullProperty();
            null_480.setName("onClick");
            collection_1009_xdGx9WxE3C.addChild(null_480);
            collection_1009_xdGx9WxE3C.addChild(new RuntimeMultipleProperty("urlParameters"));
            collection_root.addChild(collection_1009_xdGx9WxE3C);
            xspBeanComponent.setProperties(collection_root);
            catObj.addLocalBean(xspBeanComponent);
            // Called last, once the bean and its onClick events are attached to the container.
            catObj.setSorted(true);
            catObj.loadBeanEventListeners();
            return catObj;
        }

		// Container holding the view picker for the notified users
		public XSPContainer buildXSPContainer_notifiedusersviewpicker(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiedusersviewpicker",id,new SwitchElementBuilder(id, 60), (processStringFormula || ! isRepeating));
			// Create the XSP component
			XSPBeanComponent xspcomp0 = new XSPBeanComponent();
			// Both pickers use the same component and the same property layout. They differ in the
			// view, the query, the returned columns and the serverProcessing event.
			xspcomp0.setComponentName("TG_LWP_AjaxViewPicker");
			xspcomp0.setFreeFormula( "function fillProperties(componentData) {\r\n" + 
					"\t// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n");
			// Create the component properties 
			RuntimeCollectionProperty item0 = new RuntimeCollectionProperty(null);
			item0.addChild(new RuntimeBooleanProperty("isRemoteView",false));
			item0.addChild(new RuntimeStringProperty("webServiceURL",""));
			item0.addChild(new RuntimeStringProperty("database","tg_pe_project"));
			item0.addChild(new RuntimeStringProperty("view","allusersbysiteidprojectidanddn"));
			// The picker ID gets the loop index as a suffix inside a repeat, so each repeated
			// picker has its own ID. The serverProcessing event below rebuilds the same ID to read
			// the picked rows back, so both formulas must change together.
			item0.addChild(new RuntimeFormulaProperty("viewId" , "if (context.getLoopIndex() != -1)\r\n"
					+ "\treturn \"notifiedusersviewpicker_\" + context.getLoopIndex();\r\n"
					+ "else\r\n"
					+ "\treturn \"notifiedusersviewpicker\";"));
			item0.addChild(new RuntimeBooleanProperty("multiple",true));
			// Only registered users are offered: the page's shared subquery gets " and
			// isregistered=true" appended. The teams picker uses the subquery unchanged.
			item0.addChild(new RuntimeFormulaProperty("initialQuery",
					"return pageData.pickerSubquery + \" and isregistered=true\";"));
			item0.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
			item0.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
			item0.addChild(new RuntimeNumberProperty("popupWindowHeight",450.0));
			item0.addChild(new RuntimeNumberProperty("popupWindowWidth",650.0));
			item0.addChild(new RuntimeBooleanProperty("launchFromActionBar",true));
			item0.addChild(new RuntimeStringProperty("openIn","popup"));
			// The button ID follows the same loop-index rule as viewId, so repeated pickers don't
			// share a button ID.
			item0.addChild(new RuntimeFormulaProperty("buttonID" , "if (context.getLoopIndex() != -1)\r\n"
					+ "\treturn \"openNotifiedUsersViewPicker_\" + context.getLoopIndex();\r\n"
					+ "else\r\n"
					+ "\treturn \"openNotifiedUsersViewPicker\";"));
			RuntimeFilePathProperty item29 = new RuntimeFilePathProperty(); item29.setName("icon"); item29.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif"); item0.addChild(item29);
			item0.addChild(new RuntimeFormulaProperty("tabLabel" , "_ti('50ba70f89f280',19);"));
			item0.addChild(new RuntimeStringProperty("JSEvent",""));
			// The event rebuilds the picker ID exactly as viewId does. It splits each returned row
			// on "|" and uses part 0 as the label and part 1 as the value. A value already under
			// the user field is skipped. If the document has no user field, nothing is added.
			RuntimeEventProperty item31 = new RuntimeEventProperty(); item31.setName("serverProcessing"); item31.setFormula("function handleEvent(event) {\r\n" + 
					"\timport tg_lwp_ajaxViewPicker;\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\t\r\n" + 
					"\tvar arr = null;\r\n" + 
					"\tif (context.getLoopIndex() != -1) {\r\n" + 
					"\t\tarr = returnHiddenViewPickerDataOnServer(\"notifiedusersviewpicker_\" + context.getLoopIndex());\r\n" + 
					"\t}\r\n" + 
					"\telse {\r\n" + 
					"\t\tarr = returnHiddenViewPickerDataOnServer(\"notifiedusersviewpicker\");\r\n" + 
					"\t}\r\n" + 
					"\t\r\n" + 
					"\tvar root = currentDocument.nodes(\"field[name='user']\")[0];\r\n" + 
					"\tvar notifiedUsers = currentDocument.getStringValues(\"field[name='user']/entry/value\");\r\n" + 
					"\t\r\n" + 
					"\tif (root != null){\r\n" + 
					"\t\tfor (var i=0; i<arr.length; i++){\r\n" + 
					"\t\t\tvar temp=@Explode(arr[i], \"|\", 1);\r\n" + 
					"\t\t\tif (@IsNotMember(temp[1],notifiedUsers)){\r\n" + 
					"\t\t\t\tvar entry = new DOMElement(\"entry\");\r\n" + 
					"\t\t\t\tentry.setStringValue(\"type\", \"user\");\r\n" + 
					"\t\t\t\tentry.setStringValue(\"value\", temp[1]);\r\n" + 
					"\t\t\t\tentry.setStringValue(\"label\",temp[0]);\r\n" + 
					"\t\t\t\tentry.setBooleanValue(\"inherited\",false);\r\n" + 
					"\t\t\t\tentry.setBooleanValue(\"mandatory\",false);\r\n" + 
					"\t\t\t\troot.addContent(entry);\r\n" + 
					"\t\t\t}\r\n" + 
					"\t\t}\r\n" + 
					"\t}\r\n" + 
					"}\r\n");
			item0.addChild(item31);
			item0.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
			item0.addChild(new RuntimeBooleanProperty("includeSubpage",false));
			// The event reads part 0 of a row as the label and part 1 as the value, which matches
			// this column order: usercn, then userdn. Reordering these columns would swap label
			// and value.
			RuntimeMultipleProperty item34 = new RuntimeMultipleProperty("returnedColumns");

			RuntimeCollectionProperty item35 = new RuntimeCollectionProperty(null);
			item35.addChild(new RuntimeStringProperty("columnName","usercn"));
			item35.addChild(new RuntimeStringProperty("columnType","string"));
			item34.addValue(item35);
			RuntimeCollectionProperty item36 = new RuntimeCollectionProperty(null);
			item36.addChild(new RuntimeStringProperty("columnName","userdn"));
			item36.addChild(new RuntimeStringProperty("columnType","string"));
			item34.addValue(item36);

			item0.addChild(item34);
			RuntimeMultipleProperty item37 = new RuntimeMultipleProperty("displayedColumns");
			RuntimeCollectionProperty item38 = new RuntimeCollectionProperty(null);
			item38.addChild(new RuntimeStringProperty("columnName","usercn"));
			item38.addChild(new RuntimeStringProperty("columnType","string"));
			item38.addChild(new RuntimeFormulaProperty("columnLabel",
					"_ti('50ba70f89f280',12);"));
			item38.addChild(new RuntimeStringProperty("toolTipFormula",""));
			item38.addChild(new RuntimeBooleanProperty("allowSorting",true));
			item38.addChild(new RuntimeStringProperty("source","columnfromview"));
			item38.addChild(new RuntimeStringProperty("sortOnColumn",""));
			item37.addValue(item38);
			RuntimeCollectionProperty item39 = new RuntimeCollectionProperty(null);
			item39.addChild(new RuntimeStringProperty("columnName","email"));
			item39.addChild(new RuntimeStringProperty("columnType","string"));
			item39.addChild(new RuntimeFormulaProperty("columnLabel",
					"_ti('50ba70f89f280',13);"));
			item39.addChild(new RuntimeStringProperty("toolTipFormula",""));
			item39.addChild(new RuntimeBooleanProperty("allowSorting",true));
			item39.addChild(new RuntimeStringProperty("source","columnfromview"));
			item39.addChild(new RuntimeStringProperty("sortOnColumn",""));
			item37.addValue(item39);

			item0.addChild(item37);
			item0.addChild(new RuntimeStringProperty("filterLabelType","global"));
			RuntimeMultipleProperty item41 = new RuntimeMultipleProperty("filter");
			item0.addChild(item41);
			RuntimeCollectionProperty item42 = new RuntimeCollectionProperty("LDAPTab");
			item42.addChild(new RuntimeStringProperty("RootXpath",""));
			item42.addChild(new RuntimeStringProperty("CommonNameXpath",""));
			item42.addChild(new RuntimeStringProperty("DistinguishedNameXpath",""));
			item42.addChild(new RuntimeNumberProperty("BrowseGroups",0.0));
			item42.addChild(new RuntimeStringProperty("InitialFilter","A"));
			item42.addChild(new RuntimeStringProperty("JSEvent",""));
			// ShowLDAPTab is false above, so these LDAP tab settings are kept but the tab is not
			// shown.
			item42.addChild(new RuntimeStringProperty("tabLabel","People Finder"));
			item42.addChild(new RuntimeStringProperty("separator"," | "));
			RuntimeMultipleProperty item48 = new RuntimeMultipleProperty("attribute");
			item42.addChild(item48);
			item42.addChild(new RuntimeBooleanProperty("isCnMultiple",false));

			item0.addChild(item42);
			xspcomp0.setProperties(item0) ;
			xspc0.addLocalBean(xspcomp0);
			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();
			
			return xspc0;
		}

		// Container holding the view picker for the notified teams
		public XSPContainer buildXSPContainer_notifiedteamsviewpicker(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiedteamsviewpicker",id,new SwitchElementBuilder(id, 61), (processStringFormula || ! isRepeating));
			// Create the XSP component
			XSPBeanComponent xspcomp0 = new XSPBeanComponent();
			// Same component as the users picker. Only the view, the IDs, the query, the columns
			// and the event differ.
			xspcomp0.setComponentName("TG_LWP_AjaxViewPicker");
			xspcomp0.setFreeFormula( "function fillProperties(componentData) {\r\n" + 
					"\t// >>>Insert your code here ...<<<\r\n" + 
					"}\r\n");
			// Create the component properties 
			RuntimeCollectionProperty item0 = new RuntimeCollectionProperty(null);
			item0.addChild(new RuntimeBooleanProperty("isRemoteView",false));
			item0.addChild(new RuntimeStringProperty("webServiceURL",""));
			item0.addChild(new RuntimeStringProperty("database","tg_pe_project"));
			item0.addChild(new RuntimeStringProperty("view","allteamsbysiteidandid"));

			item0.addChild(new RuntimeFormulaProperty("viewId" , "if (context.getLoopIndex() != -1)\r\n"
					+ "\treturn \"notifiedteamsviewpicker_\" + context.getLoopIndex();\r\n"
					+ "else\r\n"
					+ "\treturn \"notifiedteamsviewpicker\";"));
			item0.addChild(new RuntimeBooleanProperty("multiple",true));
			item0.addChild(new RuntimeFormulaProperty("initialQuery",
					"return pageData.pickerSubquery;\r\n"));
			item0.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
			item0.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
			item0.addChild(new RuntimeNumberProperty("popupWindowHeight",450.0));
			item0.addChild(new RuntimeNumberProperty("popupWindowWidth",650.0));
			item0.addChild(new RuntimeBooleanProperty("launchFromActionBar",true));
			item0.addChild(new RuntimeStringProperty("openIn","popup"));
			item0.addChild(new RuntimeFormulaProperty("buttonID" , "if (context.getLoopIndex() != -1)\r\n"
					+ "\treturn \"openNotifiedTeamsViewPicker_\" + context.getLoopIndex();\r\n"
					+ "else\r\n"
					+ "\treturn \"openNotifiedTeamsViewPicker\";"));
			RuntimeFilePathProperty item29 = new RuntimeFilePathProperty(); item29.setName("icon"); item29.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif"); item0.addChild(item29);
			item0.addChild(new RuntimeFormulaProperty("tabLabel" , "_ti('50ba70f89f280',34);"));
			item0.addChild(new RuntimeStringProperty("JSEvent",""));
			// Unlike the users event, each returned row is stored whole as the value, with no
			// label and no split. This fits the single "id" returned column. Teams already under
			// the team field are skipped, and nothing is added if that field is missing.
			RuntimeEventProperty item31 = new RuntimeEventProperty(); item31.setName("serverProcessing"); item31.setFormula("function handleEvent(event) {\r\n" + 
					"\t// >>>Insert your code here ...<<<\r\n" + 
					"\ttransactionData.tabStatus = \"3\";\r\n" + 
					"\t\r\n" + 
					"\timport tg_lwp_ajaxViewPicker;\r\n" + 
					"\tvar arr = null;\r\n" + 
					"\tif (context.getLoopIndex() != -1) {\t\r\n" + 
					"\t\tarr = returnHiddenViewPickerDataOnServer(\"notifiedteamsviewpicker_\" + context.getLoopIndex());\r\n" + 
					"\t}\r\n" + 
					"\telse {\r\n" + 
					"\t\tarr = returnHiddenViewPickerDataOnServer(\"notifiedteamsviewpicker\");\t\r\n" + 
					"\t}\r\n" + 
					"\t\r\n" + 
					"\tvar root = currentDocument.nodes(\"field[name='team']\")[0];\r\n" + 
					"\tvar notifiedTeams = currentDocument.getStringValues(\"field[name='team']/entry/value\");\r\n" + 
					"\t\r\n" + 
					"\tif (root != null){\r\n" + 
					"\t\tfor (var i=0; i<arr.length; i++){\r\n" + 
					"\t\t\tif (@IsNotMember(arr[i],notifiedTeams)){\r\n" + 
					"\t\t\t\tvar entry = new DOMElement(\"entry\");\r\n" + 
					"\t\t\t\tentry.setStringValue(\"type\", \"team\");\r\n" + 
					"\t\t\t\tentry.setStringValue(\"value\", arr[i]);\r\n" + 
					"\t\t\t\tentry.setBooleanValue(\"inherited\",false);\r\n" + 
					"\t\t\t\tentry.setBooleanValue(\"mandatory\",false);\r\n" + 
					"\t\t\t\troot.addContent(entry);\r\n" + 
					"\t\t\t}\r\n" + 
					"\t\t}\r\n" + 
					"\t}\r\n" + 
					"}\r\n");
			item0.addChild(item31);
			item0.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
			item0.addChild(new RuntimeBooleanProperty("includeSubpage",false));
			// Only one column is returned, so each picked row is a bare team id.
			RuntimeMultipleProperty item34 = new RuntimeMultipleProperty("returnedColumns");

			RuntimeCollectionProperty item35 = new RuntimeCollectionProperty(null);
			item35.addChild(new RuntimeStringProperty("columnName","id"));
			item35.addChild(new RuntimeStringProperty("columnType","string"));
			item34.addValue(item35);
			item0.addChild(item34);
			RuntimeMultipleProperty item37 = new RuntimeMultipleProperty("displayedColumns");
			RuntimeCollectionProperty item38 = new RuntimeCollectionProperty(null);
			item38.addChild(new RuntimeStringProperty("columnName","name"));
			item38.addChild(new RuntimeStringProperty("columnType","string"));
			item38.addChild(new RuntimeFormulaProperty("columnLabel",
					"_ti('50ba70f89f280',14);"));
			item38.addChild(new RuntimeStringProperty("toolTipFormula",""));
			item38.addChild(new RuntimeBooleanProperty("allowSorting",true));
			item38.addChild(new RuntimeStringProperty("source","columnfromview"));
			item38.addChild(new RuntimeStringProperty("sortOnColumn",""));
			item37.addValue(item38);

			item0.addChild(item37);
			item0.addChild(new RuntimeStringProperty("filterLabelType","global"));
			RuntimeMultipleProperty item41 = new RuntimeMultipleProperty("filter");
			item0.addChild(item41);
			RuntimeCollectionProperty item42 = new RuntimeCollectionProperty("LDAPTab");
			item42.addChild(new RuntimeStringProperty("RootXpath",""));
			item42.addChild(new RuntimeStringProperty("CommonNameXpath",""));
			item42.addChild(new RuntimeStringProperty("DistinguishedNameXpath",""));
			item42.addChild(new RuntimeNumberProperty("BrowseGroups",0.0));
			item42.addChild(new RuntimeStringProperty("InitialFilter","A"));
			item42.addChild(new RuntimeStringProperty("JSEvent",""));
			item42.addChild(new RuntimeStringProperty("tabLabel","People Finder"));
			item42.addChild(new RuntimeStringProperty("separator"," | "));
			RuntimeMultipleProperty item48 = new RuntimeMultipleProperty("attribute");
			item42.addChild(item48);
			item42.addChild(new RuntimeBooleanProperty("isCnMultiple",false));

			item0.addChild(item42);
			xspcomp0.setProperties(item0) ;
			xspc0.addLocalBean(xspcomp0);
			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();
			
			return xspc0;
		}		

		// Container that counts the entries before its inner tags are processed
		public XSPContainer buildXSPContainer_setnumberofentries(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("setnumberofentries",id,new SwitchElementBuilder(id, 62), (processStringFormula || ! isRepeating));
			XSPBeanScriptEvent xspc1 = new XSPBeanScriptEvent();
			// Handle the XEVBeforeInnerTags event
			xspc1.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n" + 
					"\tpageData.numberOfEntries = currentDocument.nodes(\"field/entry[inherited='false' and mandatory='false']\").length;\r\n" + 
					"\tpageData.numberOfAllEntries = currentDocument.nodes(\"field/entry\").length;\r\n" + 
					"\tpageData.index = 0;\r\n" + 
					"}\r\n");
			xspc1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_fieldxpath(id, false, true));
			return xspc0;
		}

		/**
		 * Sets the context to the "field" nodes of currentDocument. The nested table's relative
		 * "entry" path therefore walks field/entry, the same node set that numberOfAllEntries
		 * counts.
		 */
		public XSPContainer buildXSPContainer_fieldxpath(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("fieldxpath",id,new SwitchElementBuilder(id, 63), (processStringFormula || ! isRepeating));
			XSPBeanXmlPath xspc1 = new XSPBeanXmlPath();
			xspc1.setXmlDocumentAlias("currentDocument");
			xspc1.setXmlPath("field");			xspc0.addLocalBean(xspc1);
			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifieduserstable(id, false, true));
			return xspc0;
		}

		/**
		 * Table with one row per entry under the current field. The header container is added
		 * before the entry row container, and that order is kept among the children.
		 */
		public XSPContainer buildXSPContainer_notifieduserstable(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifieduserstable",id,new SwitchElementBuilder(id, 64), (processStringFormula || ! isRepeating));
			XSPBeanTable xspc1 = new XSPBeanTable();
			xspc1.setXmlDocumentAlias("currentDocument");
			// This path is relative to the "field" context set by the enclosing container.
			xspc1.setXmlPath("entry");
			xspc1.setTableID("notifieduserstable");
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_apptableheader1(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiedusers1(id, false, true));
			return xspc0;
		}

		/**
		 * Header row of the notified table. It is hidden only when the document has no entries at
		 * all, so a list made only of inherited or mandatory entries still shows its header.
		 */
		public XSPContainer buildXSPContainer_apptableheader1(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("apptableheader1",id,new SwitchElementBuilder(id, 65), (processStringFormula || ! isRepeating));
			XSPBeanHideWhen xspc1 = new XSPBeanHideWhen();
			xspc1.setHideWhen("pageData.numberOfAllEntries == 0");
			xspc0.addLocalBean(xspc1);			XSPBeanTableRow xspc2 = new XSPBeanTableRow();

			xspc0.addLocalBean(xspc2);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_selectallnotified(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiednamelabel(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiedtypelabel(id, false, true));
			return xspc0;
		}

		/**
		 * Select-all checkbox in the header. It is hidden in read-only mode, and also when no
		 * entry is removable, because inherited and mandatory entries are left out of
		 * numberOfEntries.
		 */
		public XSPContainer buildXSPContainer_selectallnotified(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("selectallnotified",id,new SwitchElementBuilder(id, 66), (processStringFormula || ! isRepeating));
			XSPBeanHideWhen xspc1 = new XSPBeanHideWhen();
			xspc1.setHideWhen("context.isReadOnly() || pageData.numberOfEntries == 0;");
			xspc0.addLocalBean(xspc1);
			// The value is evaluated as an expression, so the literal ID carries its own quotes.
			XSPBeanAttribute xspc2 = new XSPBeanAttribute(); xspc2.setName("id"); xspc2.setValue("\"checkbox_SelectAll_notified\"");xspc0.addLocalBean(xspc2);
			// The value is a formula that returns the handler text. With 3 removable entries it
			// gives: selectAll('pe_checkbox_notified_','3',this.checked);. The count passed is
			// numberOfEntries, not numberOfAllEntries, so it covers only non-inherited,
			// non-mandatory entries.
			XSPBeanAttribute xspc3 = new XSPBeanAttribute(); xspc3.setName("onClick"); xspc3.setValue("return \"selectAll('pe_checkbox_notified_','\"+ pageData.numberOfEntries +\"',this.checked);\";");xspc0.addLocalBean(xspc3);
			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			return xspc0;
		}

		/**
		 * Header text for the name column. It uses the same text key as the usercn column label in
		 * the users picker.
		 */
		public XSPContainer buildXSPContainer_notifiednamelabel(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiednamelabel",id,new SwitchElementBuilder(id, 67), (processStringFormula || ! isRepeating));
			XSPBeanFormulaTagContent xspc1 = new XSPBeanFormulaTagContent();
			xspc1.setContentFormula("_ti('50ba70f89f280',12);");
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();
			return xspc0;
		}

		/**
		 * Header text for the type column.
		 */
		public XSPContainer buildXSPContainer_notifiedtypelabel(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiedtypelabel",id,new SwitchElementBuilder(id, 68), (processStringFormula || ! isRepeating));
			XSPBeanFormulaTagContent xspc1 = new XSPBeanFormulaTagContent();
			xspc1.setContentFormula("_ti('50ba70f89f280',40);");
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();
			return xspc0;
		}

		/**
		 * Entry row repeated by the table for each entry. Its cells follow the header cells in the
		 * same order.
		 */
		public XSPContainer buildXSPContainer_notifiedusers1(String id, boolean isRepeating, boolean processStringFormula)
		{
			// Initialize the container
			XSPContainer xspc0 = initXSPTagContainer("notifiedusers1",id,new SwitchElementBuilder(id, 69), (processStringFormula || ! isRepeating));
			XSPBeanTableRow xspc1 = new XSPBeanTableRow();
			// Unlike the header row, this row sets an explicit row type.
			xspc1.setRowType(1);
			xspc0.addLocalBean(xspc1);			// Sort the bean instances
			xspc0.setSorted(true);
			// Load the event listeners of the beans
			xspc0.loadBeanEventListeners();

			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_selectonenotified(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiedname(id, false, true));
			// Load the contained containers too
			xspc0.addChild(buildXSPContainer_notifiedtype(id, false, true));
			return xspc0;
		}

		public XSPContainer buildXSPContainer_selectonenotified(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("selectonenotified",
					parent, new SwitchElementBuilder(parent, 70), !newInstance
							|| autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			// The last line of this script is a script comment, so only context.isReadOnly()
			// decides visibility. Inherited and mandatory entries can still be ticked for removal.
			beanHideWhen
					.setHideWhen("// we want to allow to remove any user of the notification list, so don't check mandatory column\r\n" +
							"return context.isReadOnly();\r\n" +
							"// || currentDocument.getBooleanValue(\"inherited\") || currentDocument.getBooleanValue(\"mandatory\");");
			container.addLocalBean(beanHideWhen);

			XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
			beanAttribute.setName("id");
			// Every evaluation of this formula increments pageData.index, so the formula must run
			// exactly once per row. Otherwise the checkbox ids skip numbers and no longer line up
			// with the rows that selectOne walks. The "pe_checkbox_notified_" prefix here must
			// stay identical to the first argument of selectOne in the onClick below.
			beanAttribute
					.setValue("pageData.index++;\r\nreturn \"pe_checkbox_notified_\"+pageData.index;");
			container.addLocalBean(beanAttribute);

			XSPBeanAttribute beanAttribute1 = new XSPBeanAttribute();
			beanAttribute1.setName("onClick");
			// selectOne receives the id prefix, the id of the select-all box and
			// pageData.numberOfEntries. numberOfEntries is a different counter from
			// numberOfAllEntries, which the empty-table check uses.
			beanAttribute1
					.setValue("return \"selectOne('pe_checkbox_notified_','checkbox_SelectAll_notified','\" + pageData.numberOfEntries + \"',this.checked);\";");
			container.addLocalBean(beanAttribute1);

			XSPBeanCheckbox beanCheckbox = new XSPBeanCheckbox();
			beanCheckbox.setXmlDocumentAlias("parameters");
			beanCheckbox.setXmlPath("/ROOT/workflow/notified/checked");
			// The checked value is the 1-based loop position, so ticking the third row stores "3"
			// under /ROOT/workflow/notified/checked. Clearing it stores the literal "false".
			beanCheckbox.setCheckedValue("{context.getLoopIndex()+1}");
			beanCheckbox.setInputTagCheckbox(true);
			beanCheckbox.setUncheckedValue("false");
			container.addLocalBean(beanCheckbox);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_notifiedname(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("notifiedname",
					parent, new SwitchElementBuilder(parent, 71), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// For "team", each pageData.teams entry is split on "|" into id and label. For
			// example, "T1|Sales" shows "Sales" when the row value is "T1". If no team matches,
			// the switch has no return or break and falls through to default, which shows the
			// stored label.
			beanFormulaTagContent
					.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\n" +
							"switch (type){\r\n" +
							"\tcase \"everyone\":{\r\n" +
							"\t\treturn _ti('50ba70f89f280',1);\r\n" +
							"\t}\r\n" +
							"\tcase \"user\":{\r\n" +
							"\t\tvar dn=currentDocument.getStringValue(\"value\");\r\n" +
							"\t\tvar cn=currentDocument.getStringValue(\"label\");\r\n" +
							"\t\tif (dn == \"TG_PE_REQUESTER\") {\r\n" +
							"\t\t\treturn _ti('50ba70f89f280',2);\r\n" +
							"\t\t}\r\n" +
							"\t\treturn com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);\t\r\n" +
							"\t}\r\n" +
							"\tcase \"team\":{\r\n" +
							"\t\tvar teams = pageData.teams;\r\n" +
							"\t\tfor (var i=0; i<teams.length; i++){\r\n" +
							"\t\t\tvar temp = @Explode(teams[i],\"|\",1);\r\n" +
							"\t\t\tif (temp[0] == currentDocument.getStringValue(\"value\"))\r\n" +
							"\t\t\t\treturn temp[1];\r\n" +
							"\t\t}\r\n" +
							"\t}\r\n" +
							"\tdefault:{\r\n" +
							"\t\treturn currentDocument.getStringValue(\"label\");\r\n" +
							"\t}\r\n" +
							"}\r\n");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_notifiedtype(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("notifiedtype",
					parent, new SwitchElementBuilder(parent, 72), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// An "everyone" row shows an empty type cell. Only "user" and "team" get a translated
			// type name.
			beanFormulaTagContent
					.setContentFormula("var type = currentDocument.getStringValue(\"type\");\r\n" +
							"switch (type){\r\n" +
							"\tcase \"everyone\":return \"\";\r\n" +
							"\tcase \"user\":return _ti('50ba70f89f280',20);\r\n" +
							"\tcase \"team\":return _ti('50ba70f89f280',14);\r\n" +
							"}\r\n");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_emptynotifiedtable(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("emptynotifiedtable",
					parent, new SwitchElementBuilder(parent, 73), !newInstance
							|| autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			// The message appears only when there are no entries at all, whatever numberOfEntries
			// holds.
			beanHideWhen.setHideWhen("pageData.numberOfAllEntries != 0");
			container.addLocalBean(beanHideWhen);

			container.setSorted(true);
			container.loadBeanEventListeners();
			// The message child reuses the same parent string, like every child built in this
			// page.
			container.addChild(buildXSPContainer_emptynotifiedtablemessage1(
					parent, false, true));

			return container;
		}

		public XSPContainer buildXSPContainer_emptynotifiedtablemessage1(
				String parent, boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"emptynotifiedtablemessage1", parent,
					new SwitchElementBuilder(parent, 74), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',0)");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_space22(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("space22", parent,
					new SwitchElementBuilder(parent, 75), !newInstance
							|| autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			// The spacer is hidden for both weekly and user time sheets.
			beanHideWhen
					.setHideWhen("pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\" ");
			container.addLocalBean(beanHideWhen);

			XSPBeanReadOnlyWhen beanReadOnlyWhen = new XSPBeanReadOnlyWhen();
			// A restart always allows editing. Otherwise pageData.notificationReadOnly alone
			// decides.
			beanReadOnlyWhen
					.setReadOnlyWhen("import pe_workflow;\r\n" +
							"var schema = currentDocument.getSchema();\r\n" +
							"if (pageData.isRestart){\r\n" +
							"\treturn false;\r\n" +
							"}\t\r\n" +
							"\r\n" +
							"return pageData.notificationReadOnly;\r\n" +
							"");
			container.addLocalBean(beanReadOnlyWhen);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_hidespaceb4history(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("hidespaceb4history",
					parent, new SwitchElementBuilder(parent, 76), !newInstance
							|| autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			// The spacer shares this condition with the history section so both disappear together
			// when the document has no history nodes.
			beanHideWhen
					.setHideWhen("currentDocument.nodes(\"history\").length == 0");
			container.addLocalBean(beanHideWhen);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_hidehistorysection(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"hidehistorysection", parent, new SwitchElementBuilder(
							parent, 77), !newInstance || autoID);

			XSPBeanHideWhen beanHideWhen = new XSPBeanHideWhen();
			beanHideWhen
					.setHideWhen("currentDocument.nodes(\"history\").length == 0");
			container.addLocalBean(beanHideWhen);

			// The publish bean sits on the section container, so "statusdocument" is defined for
			// every child built below it.
			XSPBeanPublish beanPublish = new XSPBeanPublish();
			beanPublish.setAlias("statusdocument");
			// Status documents are looked up by schema, and user time sheets share the weekly time
			// sheet's status document. The result is published as "statusdocument", which the
			// previous- and new-status cells read through getStatusLabel. This schema mapping must
			// match the one in the action label formula.
			beanPublish
					.setFormula("var statusDb = session.openDatabase(\"tg_pe_status\");\r\n" +
							"var status = currentDocument.getSchema();\r\n" +
							"if (status == \"pe_user_timesheet\") {\r\n" +
							"\tstatus = \"pe_weekly_timesheet\";\r\n" +
							"}\t\r\n" +
							"return statusDb.getDocumentByKey(\"allstatusdocsbyschema\", status);");
			beanPublish.setType("DBDocument");
			container.addLocalBean(beanPublish);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_expandhistorysection(parent,
					false, true));
			container.addChild(buildXSPContainer_collapsehistorysection(parent,
					false, true));
			container
					.addChild(buildXSPContainer_historylabel(parent, false,
							true));
			container.addChild(buildXSPContainer_historysection(parent, false,
					true));

			return container;
		}

		public XSPContainer buildXSPContainer_expandhistorysection(
				String parent, boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"expandhistorysection", parent, new SwitchElementBuilder(
							parent, 78), !newInstance || autoID);

			XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
			beanAttribute.setName("onClick");
			// This formula returns the onClick script as a string. It shows historysection_N and
			// the collapse link, and hides the expand link, where N is the loop index. These three
			// ids must match the id attributes built in this builder, the collapse builder and the
			// section builder. If the section element is missing, nothing is toggled.
			beanAttribute
					.setValue("\"var historySectionElem=document.getElementById(\\\"historysection_\" + context.getLoopIndex()+\"\\\");\"+\r\n" +
							"\"if(historySectionElem!=null){\"+\r\n" +
							"\"\thistorySectionElem.style.display=\\\"\\\";\"+\t\r\n" +
							"\"\tdocument.getElementById(\\\"historycollapse_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\"+\r\n" +
							"\"\tdocument.getElementById(\\\"historyexpand_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\"+\r\n" +
							"\"}\"+\r\n" +
							"\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";");
			container.addLocalBean(beanAttribute);

			XSPBeanAttribute beanAttribute1 = new XSPBeanAttribute();
			beanAttribute1.setName("style");
			// The expand link starts hidden while the section and the collapse link start visible,
			// so history opens expanded.
			beanAttribute1.setValue("\"display:none\"");
			container.addLocalBean(beanAttribute1);

			XSPBeanAttribute beanAttribute2 = new XSPBeanAttribute();
			beanAttribute2.setName("id");
			beanAttribute2.setValue("\"historyexpand_\" + context.getLoopIndex()");
			container.addLocalBean(beanAttribute2);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_collapsehistorysection(
				String parent, boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"collapsehistorysection", parent, new SwitchElementBuilder(
							parent, 79), !newInstance || autoID);

			XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
			beanAttribute.setName("onClick");
			// This is the mirror of the expand handler. It hides historysection_N and the collapse
			// link and shows historyexpand_N.
			beanAttribute
					.setValue("\"var historySectionElem=document.getElementById(\\\"historysection_\" + context.getLoopIndex()+\"\\\");\"+\r\n" +
							"\"if(historySectionElem!=null){\"+\r\n" +
							"\"\thistorySectionElem.style.display=\\\"none\\\";\"+\t\r\n" +
							"\"\tdocument.getElementById(\\\"historycollapse_\" + context.getLoopIndex()+\"\\\").style.display=\\\"none\\\";\"+\r\n" +
							"\"\tdocument.getElementById(\\\"historyexpand_\" + context.getLoopIndex()+\"\\\").style.display=\\\"\\\";\"+\r\n" +
							"\"}\"+\r\n" +
							"\"if (window.top.onResizeFunction) {window.top.onResizeFunction();}\";");
			container.addLocalBean(beanAttribute);

			XSPBeanAttribute beanAttribute1 = new XSPBeanAttribute();
			beanAttribute1.setName("id");
			beanAttribute1.setValue("\"historycollapse_\" + context.getLoopIndex()");
			container.addLocalBean(beanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_historylabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("historylabel", parent,
					new SwitchElementBuilder(parent, 80), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula(" _ti('50ba70f89f280',42)\r\n");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_historysection(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("historysection",
					parent, new SwitchElementBuilder(parent, 81), !newInstance
							|| autoID);

			XSPBeanAttribute beanAttribute = new XSPBeanAttribute();
			beanAttribute.setName("id");
			beanAttribute.setValue("\"historysection_\" + context.getLoopIndex()");
			container.addLocalBean(beanAttribute);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_historytable(parent, false,
					true));

			return container;
		}

		public XSPContainer buildXSPContainer_historytable(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("historytable", parent,
					new SwitchElementBuilder(parent, 82), !newInstance
							|| autoID);

			XSPBeanTable beanTable = new XSPBeanTable();
			beanTable.setXmlDocumentAlias("currentDocument");
			// The table repeats over the "history" nodes of the current document, and
			// context.getLoopIndex() inside it numbers the expand and collapse ids per entry.
			beanTable.setXmlPath("history");
			beanTable.setTableID("historytable");
			container.addLocalBean(beanTable);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// The header row is added before the content row. The header's column order must match
			// the content row's column order: action, user, previous status, new status, date,
			// notified users.
			container.addChild(buildXSPContainer_historytableheader(parent,
					false, true));
			container.addChild(buildXSPContainer_historytablecontent(parent,
					false, true));

			return container;
		}

		public XSPContainer buildXSPContainer_historytableheader(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("historytableheader",
					parent, new SwitchElementBuilder(parent, 83), !newInstance
							|| autoID);
			XSPBeanTableRow beanTableRow = new XSPBeanTableRow();
			container.addLocalBean(beanTableRow);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_actionlabellabel(parent,
					false, true));
			container.addChild(buildXSPContainer_actionuserlabel(parent, false,
					true));
			container.addChild(buildXSPContainer_previousstatuslabel(parent,
					false, true));
			container.addChild(buildXSPContainer_newstatuslabel(parent, false,
					true));
			container
					.addChild(buildXSPContainer_datelabel(parent, false, true));
			container.addChild(buildXSPContainer_notifieduserslabel(parent,
					false, true));

			return container;
		}

		public XSPContainer buildXSPContainer_actionlabellabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("actionlabellabel",
					parent, new SwitchElementBuilder(parent, 84), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',26);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_actionuserlabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("actionuserlabel",
					parent, new SwitchElementBuilder(parent, 85), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',20);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_previousstatuslabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"previousstatuslabel", parent, new SwitchElementBuilder(
							parent, 86), !newInstance || autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',24);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_newstatuslabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("newstatuslabel",
					parent, new SwitchElementBuilder(parent, 87), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',7);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_datelabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("datelabel", parent,
					new SwitchElementBuilder(parent, 88), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',17);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_notifieduserslabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("notifieduserslabel",
					parent, new SwitchElementBuilder(parent, 89), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent.setContentFormula("_ti('50ba70f89f280',19);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_historytablecontent(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer(
					"historytablecontent", parent, new SwitchElementBuilder(
							parent, 90), !newInstance || autoID);
			XSPBeanTableRow beanTableRow = new XSPBeanTableRow();
			// The content row sets row type 1, which distinguishes it from the header row built
			// with the default type.
			beanTableRow.setRowType(1);
			container.addLocalBean(beanTableRow);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_actionlabel(parent, false,
					true));
			container.addChild(buildXSPContainer_user(parent, false, true));
			container.addChild(buildXSPContainer_previousstatus(parent, false,
					true));
			container.addChild(buildXSPContainer_newstatus(parent, false, true));
			container.addChild(buildXSPContainer_date(parent, false, true));
			container.addChild(buildXSPContainer_notifiedusers(parent, false,
					true));

			return container;
		}

		public XSPContainer buildXSPContainer_actionlabel(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("actionlabel", parent,
					new SwitchElementBuilder(parent, 91), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// User time sheets are mapped to the weekly schema before the transition lookup, as in
			// the status-document lookup. The language comes from the request locale, while the
			// status cells use pageData.language.
			beanFormulaTagContent
					.setContentFormula("import pe_workflow;\r\n" +
							"var action = currentDocument.getStringValue(\"actionname\"); \r\n" +
							"var status = currentDocument.getStringValue(\"previousstatus\");\r\n" +
							"var schema = currentDocument.getSchema();\r\n" +
							"if (schema == \"pe_user_timesheet\"){//time sheet workflow is on weekly time sheet not user time sheet\r\n" +
							"\tschema = \"pe_weekly_timesheet\";\r\n" +
							"}\r\n" +
							"var language = com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n" +
							"var actionLabel = getActionLabelByLanguage(transitionMatrix,schema,status,action, language);\r\n" +
							"return actionLabel;");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_user(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("user", parent,
					new SwitchElementBuilder(parent, 92), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// Both the DN and the common name stored on the history entry are passed to
			// UserCache.getUserCn.
			beanFormulaTagContent
					.setContentFormula("var dn=currentDocument.getStringValue(\"actionuser/dn\");\r\n" +
							"var cn=currentDocument.getStringValue(\"actionuser/cn\");\r\n" +
							"return com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_previousstatus(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("previousstatus",
					parent, new SwitchElementBuilder(parent, 93), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			// This formula depends on "statusdocument" being published by the enclosing history
			// section.
			beanFormulaTagContent
					.setContentFormula("var status = currentDocument.getStringValue(\"previousstatus\");\r\n" +
							"import pe_util;\r\n" +
							"return getStatusLabel(statusdocument, status, pageData.language); ");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_newstatus(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("newstatus", parent,
					new SwitchElementBuilder(parent, 94), !newInstance
							|| autoID);
			XSPBeanFormulaTagContent beanFormulaTagContent = new XSPBeanFormulaTagContent();
			beanFormulaTagContent
					.setContentFormula("var status = currentDocument.getStringValue(\"newstatus\");\r\n" +
							"import pe_util;\r\n" +
							"return getStatusLabel(statusdocument, status, pageData.language); ");
			container.addLocalBean(beanFormulaTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}

		public XSPContainer buildXSPContainer_date(String parent,
				boolean newInstance, boolean autoID) {
			XSPContainer container = initXSPTagContainer("date", parent,
					new SwitchElementBuilder(parent, 95), !newInstance
							|| autoID);
			XSPBeanXmlTagContent beanXmlTagContent = new XSPBeanXmlTagContent();
			beanXmlTagContent.setXmlDocumentAlias("currentDocument");
			beanXmlTagContent.setXmlPath("date");
			DataFormatDateTime dataFormatDateTime = new DataFormatDateTime();
			dataFormatDateTime.setFormat("<date>");
			beanXmlTagContent.setDisplayFormat(dataFormatDateTime);
			container.addLocalBean(beanXmlTagContent);
			container.setSorted(true);
			container.loadBeanEventListeners();

			return container;
		}
		// notifiedusers...
		public XSPContainer buildXSPContainer_notifiedusers(
				String loopSuffix,
				boolean readMode,
				boolean editMode
		) {
			// The last flag is true unless readMode is set without editMode. The same loopSuffix
			// goes to both the container and its element builder, so the copies made for each loop
			// stay paired.
			XSPContainer inst = initXSPTagContainer(
					"notifiedusers",
					loopSuffix,
					new SwitchElementBuilder(loopSuffix, 96),
					editMode || !readMode
			);
			
			// Set all inner data containers...
			{
				// bean...
				XSPBeanFormulaTagContent xspTagContent = new XSPBeanFormulaTagContent();
				// The script walks the dn and cn lists in parallel by index, so entry i of the
				// stored cns must belong to dn i. Each dn is resolved through UserCache together
				// with its stored cn. The names are then joined with a newline after each one, so
				// two users A and B give "A\nB\n" and an empty list gives "". The "\\n" in the
				// Java source reaches the script as the escape \n.
				xspTagContent.setContentFormula(
					"var notifiedUsersDns = currentDocument.getStringValues(\"notifieduser/dn\");" + 
					"\r\n" + 
					"var notifiedUsersOldCns = currentDocument.getStringValues(\"notifieduser/cn\");" + 
					"\r\n" + 
					"var notifiedUsersCns=new Array();" + 
					"\r\n" + 
					"var cn=\"\";" + 
					"\r\n" + 
					"\r\n" + 
					"for(var i=0;i<notifiedUsersDns.length;i++){" + 
					"\r\n" + 
					"\tcn=com.soldanex.pe.user.UserCache.getUserCn(session,notifiedUsersDns[i],notifiedUsersOldCns[i]);" + 
					"\r\n" + 
					"\tnotifiedUsersCns.push(cn);" + 
					"\r\n" + 
					"}" + 
					"\r\n" + 
					"" + 
					"\r\n" + 
					"var string = \"\";" + 
					"\r\n" + 
					"for (var i=0;i<notifiedUsersCns.length;i++){" + 
					"\r\n" + 
					"\tstring += notifiedUsersCns[i] + \"\\n\";" + 
					"\r\n" + 
					"}"
				);
				// The formula runs only once it is registered as a local bean of this container.
				inst.addLocalBean(xspTagContent);
			}
			
			// Set childrens to be sorted...
			inst.setSorted(true);
			
			// Attach default event listeners...
			inst.loadBeanEventListeners();
			
			// Everything done...
			return inst;
		}

		// XSPPageContainer0 -- 
		public Element proceedElement_XSPPageContainer0(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// This container makes no element of its own; its inner tags dispatch html1 against
			// the currentElem it was given.
			return null;
		}
		
		public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// Lookup key rule used throughout: with no loop suffix the bare id is used; otherwise
			// the suffix is prefixed, so suffix "r2_" looks up "r2_html1".
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(loopSuffixParam == null ? "html1" : loopSuffixParam + "html1"), document, currentElem);
		}

		// html1 -- 
		public Element proceedElement_html1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("HTML");
			UnverifiedFactory.addAttribute(childElem, "id", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"html1"));
			
			// The first HTML element built becomes the document root. When a root already exists,
			// the element is only returned and the existing root is kept.
			if (JDom.rootElement(document) == null) {
				document.setRootElement(childElem);
			}
			
			return childElem;
		}
		
		public void proceedInnerTags_html1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// The CRLF text nodes around each child keep the source layout in the output. Children
			// are appended in call order, so the order of these calls is the order on the page.
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "body1" : loopSuffixParam + "body1"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// body1 -- 
		public Element proceedElement_body1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("BODY");
			UnverifiedFactory.addAttribute(childElem, "id", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"body1"));
			return childElem;
		}
		
		public void proceedInnerTags_body1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "workflowform" : loopSuffixParam + "workflowform"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// workflowform -- 
		public Element proceedElement_workflowform(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("form");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"workflowform"));
			// The NAME attribute is always emitted, with an empty value.
			UnverifiedFactory.addAttribute(childElem, "NAME", "");
			UnverifiedFactory.addAttribute(childElem, "METHOD", "POST");
			return childElem;
		}
		
		public void proceedInnerTags_workflowform(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "style1" : loopSuffixParam + "style1"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			// clientscripts sits between the style block and hideevth, so anything it emits comes
			// before the visible sections.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "clientscripts" : loopSuffixParam + "clientscripts"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hideevth" : loopSuffixParam + "hideevth"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// style1 -- 
		public Element proceedElement_style1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("style");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"style1"));
			return childElem;
		}
		
		public void proceedInnerTags_style1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			
// The table border rules use !important, so each side gets a 1px #AAAAAA border even where other
// rules for wpsTable set one.
UnverifiedFactory.addContent(currentElem,"\r\n.wpsTable {"									+
"\r\n    border-left: 1px solid #AAAAAA !important;"		+
"\r\n    border-right: 1px solid #AAAAAA !important;"       +
"\r\n    border-top: 1px solid #AAAAAA !important;"         +
"\r\n    border-bottom: 1px solid #AAAAAA !important;"      + 
"\r\n}"																										+
"\r\n");

			
		}

		// clientscripts -- 
		public Element proceedElement_clientscripts(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"clientscripts"));
			return childElem;
		}
		
		/**
		 * Intentionally empty: the clientscripts element is still emitted, only with no children.
		 */
		public void proceedInnerTags_clientscripts(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
		}

		// hideevth -- 
		public Element proceedElement_hideevth(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hideevth"));
			return childElem;
		}
		
		/**
		 * The order of sections is: settings title, settings body, spacer, history. Changing the
		 * call order reorders the page.
		 */
		public void proceedInnerTags_hideevth(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hidesettigstitle" : loopSuffixParam + "hidesettigstitle"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "settingssection" : loopSuffixParam + "settingssection"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			// Three CRLF nodes in a row, with nothing between them, separate the settings section
			// from the spacer.
			UnverifiedFactory.addContent(currentElem,"\r\n");
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hidespaceb4history" : loopSuffixParam + "hidespaceb4history"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hidehistorysection" : loopSuffixParam + "hidehistorysection"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// hidesettigstitle -- 
		public Element proceedElement_hidesettigstitle(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(childElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(childElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(childElem, "border", "0");
			UnverifiedFactory.addAttribute(childElem, "width", "100%");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hidesettigstitle"));
			return childElem;
		}
		
		public void proceedInnerTags_hidesettigstitle(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// This builds three rows: a non-breaking-space spacer row, the label row, and a
			// full-width separator row.
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr);
			
			UnverifiedFactory.addContent(childTr,"\r\n      ");
			Element childTd = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(childTr,childTd);
			
			UnverifiedFactory.addContent(childTd,"&nbsp;");
			UnverifiedFactory.addContent(childTr,"\r\n    ");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr1);
			
			UnverifiedFactory.addContent(childTr1,"\r\n\t\t");
			Element childTd1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(childTd1, "style", "text-align:left");
			UnverifiedFactory.addAttribute(childTd1, "align", "left");
			UnverifiedFactory.addAttribute(childTd1, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(childTr1,childTd1);
			
			// The expand/collapse images are dispatched into the cell before the bold label is
			// appended, so they render to the left of "Settings".
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hideexpandandcollapseimages" : loopSuffixParam + "hideexpandandcollapseimages"),document,childTd1);
			Element childB = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(childTd1,childB);
			
			// The options label is rendered inside the b element, not directly in the cell.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "optionslabel" : loopSuffixParam + "optionslabel"),document,childB);
			UnverifiedFactory.addContent(childTr1,"\r\n\t");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr2);
			
			UnverifiedFactory.addContent(childTr2,"\r\n    \t");
			Element childTd2 = UnverifiedFactory.createElement("td");
			// The separator row is only a styled cell with no content; its look comes from the
			// wpsAdminHeadSeparator class.
			UnverifiedFactory.addAttribute(childTd2, "class", "wpsAdminHeadSeparator");
			UnverifiedFactory.addAttribute(childTd2, "width", "100%");
			UnverifiedFactory.addContent(childTr2,childTd2);
			
			UnverifiedFactory.addContent(childTr2,"\r\n\t");
			UnverifiedFactory.addContent(currentElem,"\t\r\n");
			
		}

		// settingssection -- 
		public Element proceedElement_settingssection(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"settingssection"));
			return childElem;
		}
		
		public void proceedInnerTags_settingssection(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			// The settings body is made of xsp1, then hideenableworkflow, then workflowsection. No
			// CRLF follows the last of these.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "xsp1" : loopSuffixParam + "xsp1"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "hideenableworkflow" : loopSuffixParam + "hideenableworkflow"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "workflowsection" : loopSuffixParam + "workflowsection"),document,currentElem);
			
		}

		// hidespaceb4history -- 
		public Element proceedElement_hidespaceb4history(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hidespaceb4history"));
			return childElem;
		}
		
		public void proceedInnerTags_hidespaceb4history(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// Two empty br elements give the vertical gap before the history header.
			UnverifiedFactory.addContent(currentElem,UnverifiedFactory.createElement("br"));
			UnverifiedFactory.addContent(currentElem,UnverifiedFactory.createElement("br"));
			
		}

		// hidehistorysection -- 
		public Element proceedElement_hidehistorysection(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(childElem, "width", "100%");
			UnverifiedFactory.addAttribute(childElem, "border", "0");
			UnverifiedFactory.addAttribute(childElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(childElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hidehistorysection"));
			return childElem;
		}
		
		public void proceedInnerTags_hidehistorysection(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// Same three-row header as the settings title, but the order is label row, separator
			// row, spacer row.
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr);
			
			UnverifiedFactory.addContent(childTr,"\r\n\t\t");
			Element childTd = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(childTd, "align", "left");
			UnverifiedFactory.addAttribute(childTd, "style", "text-align:left;");
			UnverifiedFactory.addAttribute(childTd, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(childTr,childTd);
			
			Element childB = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(childTd,childB);
			
			// Both the expand and collapse controls are dispatched into the same b element ahead
			// of the label. A non-breaking space separates them from the history label.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "expandhistorysection" : loopSuffixParam + "expandhistorysection"),document,childB);
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "collapsehistorysection" : loopSuffixParam + "collapsehistorysection"),document,childB);
			UnverifiedFactory.addContent(childB,"&nbsp;");
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "historylabel" : loopSuffixParam + "historylabel"),document,childB);
			UnverifiedFactory.addContent(childTr,"\r\n\t");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr1);
			
			UnverifiedFactory.addContent(childTr1,"\r\n    \t");
			Element childTd1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(childTd1, "class", "wpsAdminHeadSeparator");
			UnverifiedFactory.addAttribute(childTd1, "width", "100%");
			UnverifiedFactory.addContent(childTr1,childTd1);
			
			UnverifiedFactory.addContent(childTr1,"\r\n\t");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			Element childTr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(currentElem,childTr2);
			
			UnverifiedFactory.addContent(childTr2,"\r\n      ");
			Element childTd2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(childTr2,childTd2);
			
			UnverifiedFactory.addContent(childTd2,"&nbsp;");
			UnverifiedFactory.addContent(childTr2,"\r\n    ");
			UnverifiedFactory.addContent(currentElem,"\r\n\t");
			// historysection is appended directly under this table element, after the three header
			// rows, not inside a row.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "historysection" : loopSuffixParam + "historysection"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// hideexpandandcollapseimages -- 
		public Element proceedElement_hideexpandandcollapseimages(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hideexpandandcollapseimages"));
			return childElem;
		}
		
		public void proceedInnerTags_hideexpandandcollapseimages(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// The expand control comes first, then collapse, then a trailing non-breaking space
			// before the bold label that follows in the caller.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "expandsettingssection" : loopSuffixParam + "expandsettingssection"),document,currentElem);
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "collapsesettingssection" : loopSuffixParam + "collapsesettingssection"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"&nbsp;");
			
		}

		// optionslabel -- 
		public Element proceedElement_optionslabel(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"optionslabel"));
			return childElem;
		}
		
		public void proceedInnerTags_optionslabel(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// The label text is the fixed literal "Settings".
			UnverifiedFactory.addContent(currentElem,"Settings");
		}

		// xsp1 -- 
		public Element proceedElement_xsp1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			Element childElem = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"xsp1"));
			return childElem;
		}
		
		public void proceedInnerTags_xsp1(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			UnverifiedFactory.addContent(currentElem,"\r\n");
			// xsp1 only wraps table1, padded with CRLF on each side.
			contextContainer.rethrowMainHtmlEvent(mainHtmlEvent,getContainerMap().get(loopSuffixParam == null ? "table1" : loopSuffixParam + "table1"),document,currentElem);
			UnverifiedFactory.addContent(currentElem,"\r\n");
			
		}

		// hideenableworkflow -- 
		public Element proceedElement_hideenableworkflow(MainHtmlEvent mainHtmlEvent, String loopSuffixParam, Document document, org.jdom.Element currentElem, XSPContainer contextContainer) {
			// The attribute order matches hidesettigstitle: padding, spacing and border all 0,
			// full width, then the suffixed ID.
			Element childElem = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(childElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(childElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(childElem, "border", "0");
			UnverifiedFactory.addAttribute(childElem, "width", "100%");
			UnverifiedFactory.addAttribute(childElem, "ID", mainHtmlEvent.appendLoopSuffix(loopSuffixParam,"hideenableworkflow"));
			return childElem;
		}
		/**
		 * Appends two rows to parentElem: a spacer row with a 1x15 image, then a 20-high row
		 * holding a borderless one-row table with the checkbox cell on the left and the label cell
		 * on the right.
		 */
		public void proceedInnerTags_hideenableworkflow(MainHtmlEvent ev, String parentID,
				Document doc, Element parentElem, XSPContainer container) {
			// The quoted whitespace strings throughout are text nodes that only set the line
			// breaks and indentation of the output. Removing them changes the layout of the
			// markup, not the table structure.
			UnverifiedFactory.addContent(parentElem, "\r\n    ");

			Element spacerRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(parentElem, spacerRow);
			UnverifiedFactory.addContent(spacerRow, "\r\n      ");

			Element spacerCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(spacerRow, spacerCell);

			// A 1-pixel-wide, 15-pixel-high image keeps this row at a fixed height.
			Element spacerImg = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(spacerImg, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(spacerImg, "width", "1");
			UnverifiedFactory.addAttribute(spacerImg, "height", "15");
			UnverifiedFactory.addContent(spacerCell, spacerImg);

			UnverifiedFactory.addContent(spacerRow, "\t  \r\n    ");

			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			Element enableRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(enableRow, "height", "20");
			UnverifiedFactory.addContent(parentElem, enableRow);

			UnverifiedFactory.addContent(enableRow, "\r\n\t  ");

			Element enableCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(enableRow, enableCell);

			UnverifiedFactory.addContent(enableCell, "\r\n\t  \t");
						
			Element enableTable = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(enableTable, "cellpadding", "0");
			UnverifiedFactory.addAttribute(enableTable, "cellspacing", "0");
			UnverifiedFactory.addAttribute(enableTable, "border", "0");
			UnverifiedFactory.addContent(enableCell, enableTable);

			UnverifiedFactory.addContent(enableTable, "\r\n      \t\t");

			Element innerRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(enableTable, innerRow);

			UnverifiedFactory.addContent(innerRow, "\r\n\t\t  \t\t");

			// The checkbox is rendered into this cell, so the cell's alignment and class apply to
			// the checkbox.
			Element checkboxCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(checkboxCell, "style", "text-align:left;vertical-align:middle");
			UnverifiedFactory.addAttribute(checkboxCell, "align", "left");
			UnverifiedFactory.addAttribute(checkboxCell, "valign", "middle");
			UnverifiedFactory.addAttribute(checkboxCell, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(innerRow, checkboxCell);

			// The child key is parentID with the element name appended, with no separator. A null
			// parentID gives "workflowenabled", and "p1" gives "p1workflowenabled". Any separator
			// must already be part of parentID, and this key has to match the one the container
			// map was filled with.
			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "workflowenabled" : parentID + "workflowenabled"), doc, checkboxCell);

			UnverifiedFactory.addContent(innerRow, "\r\n\t\t\t  \t");

			Element labelCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(labelCell, "style", "vertical-align:middle");
			UnverifiedFactory.addAttribute(labelCell, "valign", "middle");
			UnverifiedFactory.addContent(innerRow, labelCell);

			// The spacing text goes in before the label is rendered, so it sits between the
			// checkbox and the label text.
			UnverifiedFactory.addContent(labelCell, "&nbsp;");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "workenlabel" : parentID + "workenlabel"), doc, labelCell);

			UnverifiedFactory.addContent(innerRow, "\r\n\t\t\t");
			UnverifiedFactory.addContent(enableTable, "\r\n\t\t");
			UnverifiedFactory.addContent(enableCell, "  \r\n\t  ");

			UnverifiedFactory.addContent(enableRow, "\r\n\t");
			UnverifiedFactory.addContent(parentElem, "\r\n");
		}

		/**
		 * Outer table of the workflow section. Its ID is derived from parentID through
		 * ev.appendLoopSuffix, the same call every builder here uses for its ID.
		 */
		public org.jdom.Element proceedElement_workflowsection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("table");

			UnverifiedFactory.addAttribute(currentElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(currentElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(currentElem, "border", "0");
			UnverifiedFactory.addAttribute(currentElem, "width", "100%");
			elemID = ev.appendLoopSuffix(parentID, "workflowsection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Renders three children in this order: readonly, notificationsection, space22. The last
		 * two build tr elements, so parentElem is expected to be the table built by
		 * proceedElement_workflowsection.
		 */
		public void proceedInnerTags_workflowsection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "readonly" : parentID + "readonly"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "notificationsection" : parentID + "notificationsection"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n    ");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "space22" : parentID + "space22"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t");
		}

		/**
		 * The expand and collapse images for a section differ only in the icon and the ID. The two
		 * IDs must stay distinct so each image can be addressed separately.
		 */
		public org.jdom.Element proceedElement_expandhistorysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("img");

			UnverifiedFactory.addAttribute(currentElem, "align", "absmiddle");
			UnverifiedFactory.addAttribute(currentElem, "src", "../media/plusicon.gif");
			elemID = ev.appendLoopSuffix(parentID, "expandhistorysection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Intentionally adds nothing. An img element takes no children.
		 */
		public void proceedInnerTags_expandhistorysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		public org.jdom.Element proceedElement_collapsehistorysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("img");

			UnverifiedFactory.addAttribute(currentElem, "align", "absmiddle");
			UnverifiedFactory.addAttribute(currentElem, "src", "../media/minusicon.gif");
			elemID = ev.appendLoopSuffix(parentID, "collapsehistorysection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_collapsehistorysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		/**
		 * Span whose text, "History", is added by proceedInnerTags_historylabel.
		 */
		public org.jdom.Element proceedElement_historylabel(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("span");

			elemID = ev.appendLoopSuffix(parentID, "historylabel");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_historylabel(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "History");
		}

		/**
		 * Row wrapper for the history table. The table itself goes into a single cell added by
		 * proceedInnerTags_historysection.
		 */
		public org.jdom.Element proceedElement_historysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("tr");

			elemID = ev.appendLoopSuffix(parentID, "historysection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Adds one td to the row and renders historytable inside it. A table cannot be placed
		 * directly in a tr, so it needs this cell.
		 */
		public void proceedInnerTags_historysection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;

			UnverifiedFactory.addContent(parentElem, "\r\n\t\t");

			currentElem = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(parentElem, currentElem);

			UnverifiedFactory.addContent(currentElem, "\r\n\t\t\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "historytable" : parentID + "historytable"), doc, currentElem);

			UnverifiedFactory.addContent(currentElem, "\r\n\t\t");
			UnverifiedFactory.addContent(parentElem, "\r\n\t");
		}

		public org.jdom.Element proceedElement_expandsettingssection(MainHtmlEvent ev,
				String parentID, org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("img");

			UnverifiedFactory.addAttribute(currentElem, "align", "absmiddle");
			UnverifiedFactory.addAttribute(currentElem, "src", "../media/plusicon.gif");
			elemID = ev.appendLoopSuffix(parentID, "expandsettingssection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_expandsettingssection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		public org.jdom.Element proceedElement_collapsesettingssection(MainHtmlEvent ev,
				String parentID, org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("img");

			UnverifiedFactory.addAttribute(currentElem, "align", "absmiddle");
			UnverifiedFactory.addAttribute(currentElem, "src", "../media/minusicon.gif");
			elemID = ev.appendLoopSuffix(parentID, "collapsesettingssection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_collapsesettingssection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		/**
		 * Full-width borderless table. Its rows are added by proceedInnerTags_table1.
		 */
		public org.jdom.Element proceedElement_table1(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("table");

			UnverifiedFactory.addAttribute(currentElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(currentElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(currentElem, "border", "0");
			UnverifiedFactory.addAttribute(currentElem, "width", "100%");
			elemID = ev.appendLoopSuffix(parentID, "table1");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Adds a blank one-cell row, then a row whose cell spans two columns and holds
		 * viewprocessactionbar.
		 */
		public void proceedInnerTags_table1(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\r\n\t\t\t\t");

			Element blankRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(parentElem, blankRow);

			UnverifiedFactory.addContent(blankRow, "\r\n\t\t\t\t\t");

			Element blankCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(blankRow, blankCell);

			UnverifiedFactory.addContent(blankCell, "&nbsp;");

			UnverifiedFactory.addContent(blankRow, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(parentElem, "\r\n\t\t\t\t");

			Element actionRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(parentElem, actionRow);

			UnverifiedFactory.addContent(actionRow, "\r\n\t\t\t\t\t");

			Element actionCell = UnverifiedFactory.createElement("td");
			// colspan 2 lets the action bar span both columns of the table.
			UnverifiedFactory.addAttribute(actionCell, "colspan", "2");
			UnverifiedFactory.addContent(actionRow, actionCell);

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "viewprocessactionbar" : parentID + "viewprocessactionbar"), doc, actionCell);

			UnverifiedFactory.addContent(actionRow, "\r\n\t\t\t\t");

			UnverifiedFactory.addContent(parentElem, "\r\n");
		}

		/**
		 * Checkbox input. Its ID follows the same appendLoopSuffix rule as the other elements
		 * here, and proceedInnerTags_workflowenabled adds no children.
		 */
		public org.jdom.Element proceedElement_workflowenabled(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("input");

			UnverifiedFactory.addAttribute(currentElem, "type", "checkbox");
			elemID = ev.appendLoopSuffix(parentID, "workflowenabled");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);
			UnverifiedFactory.addAttribute(currentElem, "NAME", "");

			return currentElem;
		}

		public void proceedInnerTags_workflowenabled(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		public org.jdom.Element proceedElement_workenlabel(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("span");

			elemID = ev.appendLoopSuffix(parentID, "workenlabel");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_workenlabel(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "Workflow Enabled");
		}

		/**
		 * Builds an element named "xsp" with only an ID. Its contents come from repeatbystep and
		 * hidespacer through proceedInnerTags_readonly.
		 */
		public org.jdom.Element proceedElement_readonly(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("xsp");

			elemID = ev.appendLoopSuffix(parentID, "readonly");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Children render in this order: repeatbystep, then hidespacer.
		 */
		public void proceedInnerTags_readonly(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "repeatbystep" : parentID + "repeatbystep"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "hidespacer" : parentID + "hidespacer"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t");
		}

		public org.jdom.Element proceedElement_notificationsection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("tr");

			elemID = ev.appendLoopSuffix(parentID, "notificationsection");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Fills the notification row with one cell holding a 400-wide table of three rows. The
		 * rows are the bold label, a separator line, and the notification list, and each uses a
		 * cell spanning two columns.
		 */
		public void proceedInnerTags_notificationsection(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\t\r\n\t\t");

			Element outerCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(parentElem, outerCell);

			UnverifiedFactory.addContent(outerCell, "\r\n\t\t\t");

			Element notifTable = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(notifTable, "cellpadding", "0");
			UnverifiedFactory.addAttribute(notifTable, "cellspacing", "0");
			UnverifiedFactory.addAttribute(notifTable, "border", "0");
			UnverifiedFactory.addAttribute(notifTable, "width", "400");
			UnverifiedFactory.addContent(outerCell, notifTable);

			UnverifiedFactory.addContent(notifTable, "\r\n\t\t\t\t");

			Element labelRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(notifTable, labelRow);

			UnverifiedFactory.addContent(labelRow, "\r\n\t\t\t\t\t");

			Element labelCell = UnverifiedFactory.createElement("td");
			// All three rows use colspan 2 so the label, separator and list line up across the
			// same width.
			UnverifiedFactory.addAttribute(labelCell, "colspan", "2");
			UnverifiedFactory.addAttribute(labelCell, "style", "text-align:left;vertical-align:top;");
			UnverifiedFactory.addAttribute(labelCell, "align", "left");
			UnverifiedFactory.addAttribute(labelCell, "valign", "top");
			UnverifiedFactory.addAttribute(labelCell, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(labelRow, labelCell);

			Element boldElem = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(labelCell, boldElem);

			// The label is rendered inside the b element, so its text appears bold.
			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "notlistlabel" : parentID + "notlistlabel"), doc, boldElem);

			UnverifiedFactory.addContent(labelRow, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(notifTable, "\r\n\t\t\t\t");

			Element separatorRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(notifTable, separatorRow);

			UnverifiedFactory.addContent(separatorRow, "\r\n\t\t\t \t   \t");

			Element separatorCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(separatorCell, "colspan", "2");
			UnverifiedFactory.addAttribute(separatorCell, "class", "wpsAdminHeadSeparator");
			UnverifiedFactory.addAttribute(separatorCell, "width", "100%");
			UnverifiedFactory.addContent(separatorRow, separatorCell);

			UnverifiedFactory.addContent(separatorRow, "\r\n\t\t\t    ");
			UnverifiedFactory.addContent(notifTable, "\r\n\t\t\t\t");

			Element listRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(notifTable, listRow);

			UnverifiedFactory.addContent(listRow, "\r\n\t\t\t\t\t");

			Element listCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(listCell, "colspan", "2");
			UnverifiedFactory.addContent(listRow, listCell);

			UnverifiedFactory.addContent(listCell, "\r\n\t    \t \t\t\t ");

			// The notification list is rendered last, below the separator row.
			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "notiflistsection" : parentID + "notiflistsection"), doc, listCell);

			UnverifiedFactory.addContent(listCell, "\r\n\t\t\t\t\t");
			UnverifiedFactory.addContent(listRow, "\r\n\t\t\t    ");
			UnverifiedFactory.addContent(notifTable, "\r\n\t\t\t");

			UnverifiedFactory.addContent(outerCell, "\r\n\t\t");

			UnverifiedFactory.addContent(parentElem, "\r\n     \r\n    ");
		}

		/**
		 * Row holding a single non-breaking-space cell, which adds vertical space after the
		 * notification section.
		 */
		public org.jdom.Element proceedElement_space22(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("tr");

			elemID = ev.appendLoopSuffix(parentID, "space22");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		public void proceedInnerTags_space22(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;

			UnverifiedFactory.addContent(parentElem, "\r\n      ");

			currentElem = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(parentElem, currentElem);

			UnverifiedFactory.addContent(currentElem, "&nbsp;");

			UnverifiedFactory.addContent(parentElem, "\r\n    ");
		}

		/**
		 * Full-width table with class wpsTable. Its header and content come from separate child
		 * elements.
		 */
		public org.jdom.Element proceedElement_historytable(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("table");

			UnverifiedFactory.addAttribute(currentElem, "width", "100%");
			UnverifiedFactory.addAttribute(currentElem, "border", "0");
			UnverifiedFactory.addAttribute(currentElem, "cellpadding", "0");
			UnverifiedFactory.addAttribute(currentElem, "cellspacing", "0");
			UnverifiedFactory.addAttribute(currentElem, "class", "wpsTable");
			elemID = ev.appendLoopSuffix(parentID, "historytable");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * The header is rendered before the content, so its rows come first in the table.
		 */
		public void proceedInnerTags_historytable(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			UnverifiedFactory.addContent(parentElem, "\r\n           \t\t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "historytableheader" : parentID + "historytableheader"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n   \t           \t");

			container.rethrowMainHtmlEvent(ev, this.getContainerMap().get(parentID == null ? "historytablecontent" : parentID + "historytablecontent"), doc, parentElem);

			UnverifiedFactory.addContent(parentElem, "\r\n\t\t\t");
		}

		/**
		 * Builds an element named "xsp" with only an ID. It is rendered into the two-column action
		 * cell of table1.
		 */
		public org.jdom.Element proceedElement_viewprocessactionbar(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("xsp");

			elemID = ev.appendLoopSuffix(parentID, "viewprocessactionbar");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}

		/**
		 * Intentionally adds nothing, so the element keeps only its ID attribute.
		 */
		public void proceedInnerTags_viewprocessactionbar(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
		}

		/**
		 * Builds an element named "xsp" with only an ID. It is the first child rendered by
		 * proceedInnerTags_readonly.
		 */
		public org.jdom.Element proceedElement_repeatbystep(MainHtmlEvent ev, String parentID,
				org.jdom.Document doc, org.jdom.Element parentElem, XSPContainer container) {
			Element currentElem;
			String elemID;

			currentElem = UnverifiedFactory.createElement("xsp");

			elemID = ev.appendLoopSuffix(parentID, "repeatbystep");
			UnverifiedFactory.addAttribute(currentElem, "ID", elemID);

			return currentElem;
		}
		/**
		 * Builds one step's block in this order: an unnamed filler row, the hideoptions container,
		 * the spacer container, then a row whose 40%-wide cell holds the approverssection
		 * container.
		 */
		public void proceedInnerTags_repeatbystep(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "\r\n      ");
			Element _elem1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(_elem0, _elem1);
			UnverifiedFactory.addContent(_elem1, "&nbsp;");
			UnverifiedFactory.addContent(_elem0, "\r\n    ");
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
			// Child containers are looked up by name: with a null idPrefix the bare name is the
			// key, otherwise the prefix is joined directly, with no separator. For example,
			// idPrefix "step2_" looks up "step2_hideoptions". Each child's output goes into the
			// element passed last, here directly into tmpElem after the row above.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"hideoptions":idPrefix+"hideoptions")), parentDoc, tmpElem);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"spacer":idPrefix+"spacer")), parentDoc, tmpElem);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
			Element _elem2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(tmpElem, _elem2);
			UnverifiedFactory.addContent(_elem2, "\r\n\t\t");
			Element _elem3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem3, "width", "40%");
			UnverifiedFactory.addContent(_elem2, _elem3);
			UnverifiedFactory.addContent(_elem3, "\r\n\t\t \t");
			// The approvers section is rendered inside the cell, not into tmpElem, so it stays
			// within the 40% column.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"approverssection":idPrefix+"approverssection")), parentDoc, _elem3);
			UnverifiedFactory.addContent(_elem3, "\r\n\t\t");
			UnverifiedFactory.addContent(_elem2, "\r\n\t ");
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
		}
		/**
		 * Returns a 20-high row. It differs from proceedElement_spacer only in its ID, so the two
		 * names can be found and toggled separately.
		 */
		public Element proceedElement_hidespacer(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "height", "20");
			// The ID comes from event.appendLoopSuffix, while container keys are built by plain
			// concatenation. The rendered ID therefore need not equal the key used to find the
			// container.
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"hidespacer"));
			return _elem0;
		}
		public void proceedInnerTags_hidespacer(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n      ");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "&nbsp;");
			UnverifiedFactory.addContent(tmpElem, "\r\n    ");
		}
		/**
		 * Returns a span holding the fixed text "Notification List" added by
		 * proceedInnerTags_notlistlabel.
		 */
		public Element proceedElement_notlistlabel(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"notlistlabel"));
			return _elem0;
		}
		public void proceedInnerTags_notlistlabel(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "Notification List");
		}
		/**
		 * Returns a full-width table with no cell padding or spacing. Its rows come from
		 * proceedInnerTags_notiflistsection.
		 */
		public Element proceedElement_notiflistsection(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(_elem0, "cellpadding", "0");
			UnverifiedFactory.addAttribute(_elem0, "cellspacing", "0");
			UnverifiedFactory.addAttribute(_elem0, "width", "100%");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"notiflistsection"));
			return _elem0;
		}
		/**
		 * Fills the notification table with one row for the action bar and pickers. The
		 * set-number-of-entries and empty-table containers follow in that order.
		 */
		public void proceedInnerTags_notiflistsection(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t\t\t");
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "\r\n\t\t\t\t\t\t\t\t");
			Element _elem1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(_elem0, _elem1);
			// The action bar and the two view pickers all render into the same cell, in this
			// order. Swapping the calls changes their order on the page.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifiedusersactionbar":idPrefix+"notifiedusersactionbar")), parentDoc, _elem1);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifiedusersviewpicker":idPrefix+"notifiedusersviewpicker")), parentDoc, _elem1);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifiedteamsviewpicker":idPrefix+"notifiedteamsviewpicker")), parentDoc, _elem1);
			UnverifiedFactory.addContent(_elem0, "\r\n\t\t\t\t\t\t\t");
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t\t\t");
			// These two containers are appended to the table itself, after the first row, not
			// inside its cell.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"setnumberofentries":idPrefix+"setnumberofentries")), parentDoc, tmpElem);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t\t\t");
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"emptynotifiedtable":idPrefix+"emptynotifiedtable")), parentDoc, tmpElem);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t\t");
		}
		/**
		 * Returns the header row. Its class sets it apart from the data rows built by
		 * proceedElement_historytablecontent.
		 */
		public Element proceedElement_historytableheader(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"historytableheader"));
			UnverifiedFactory.addAttribute(_elem0, "class", "wpsTableHead");
			return _elem0;
		}
		/**
		 * The six header cells must stay in the same order as the six data cells in
		 * proceedInnerTags_historytablecontent (action, user, previous status, new status, date,
		 * notified users). Adding, removing or moving a column on only one side shifts every later
		 * column under the wrong heading.
		 */
		public void proceedInnerTags_historytableheader(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n  \t\t\t\t\t");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem0, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"actionlabellabel":idPrefix+"actionlabellabel")), parentDoc, _elem0);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem1, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem1);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"actionuserlabel":idPrefix+"actionuserlabel")), parentDoc, _elem1);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem2, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem2);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"previousstatuslabel":idPrefix+"previousstatuslabel")), parentDoc, _elem2);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem3, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem3);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"newstatuslabel":idPrefix+"newstatuslabel")), parentDoc, _elem3);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem4, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem4);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"datelabel":idPrefix+"datelabel")), parentDoc, _elem4);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem5 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem5, "style", "text-align:left;padding:2px;vertical-align:middle");
			UnverifiedFactory.addContent(tmpElem, _elem5);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifieduserslabel":idPrefix+"notifieduserslabel")), parentDoc, _elem5);
			UnverifiedFactory.addContent(tmpElem, "\r\n    \t\t\t");
		}
		/**
		 * Returns one data row of the history table. Its cells are filled by
		 * proceedInnerTags_historytablecontent.
		 */
		public Element proceedElement_historytablecontent(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"historytablecontent"));
			UnverifiedFactory.addAttribute(_elem0, "class", "wpsTableNrmRow wpsTableTopRow");
			return _elem0;
		}
		/**
		 * Each of the six cells gets its class and style first, then a 1-pixel spacer image, then
		 * the child container's output. The image always comes before that output, so no cell is
		 * empty even when a container adds nothing.
		 */
		public void proceedInnerTags_historytablecontent(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n\t           \t\t");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem0, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem0, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			Element _elem1 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem1, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem1, "width", "1");
			UnverifiedFactory.addContent(_elem0, _elem1);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"actionlabel":idPrefix+"actionlabel")), parentDoc, _elem0);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem2, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem2, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem2);
			Element _elem3 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem3, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem3, "width", "1");
			UnverifiedFactory.addContent(_elem2, _elem3);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"user":idPrefix+"user")), parentDoc, _elem2);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem4, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem4, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem4);
			Element _elem5 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem5, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem5, "width", "1");
			UnverifiedFactory.addContent(_elem4, _elem5);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"previousstatus":idPrefix+"previousstatus")), parentDoc, _elem4);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem6, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem6, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem6);
			Element _elem7 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem7, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem7, "width", "1");
			UnverifiedFactory.addContent(_elem6, _elem7);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"newstatus":idPrefix+"newstatus")), parentDoc, _elem6);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem8 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem8, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem8, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem8);
			Element _elem9 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem9, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem9, "width", "1");
			UnverifiedFactory.addContent(_elem8, _elem9);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"date":idPrefix+"date")), parentDoc, _elem8);
			UnverifiedFactory.addContent(tmpElem, "\r\n\t\t\t\t\t");
			Element _elem10 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem10, "style", "text-align:left;padding:2px;vertical-align:top");
			UnverifiedFactory.addAttribute(_elem10, "class", "wpsTableDataMiddle");
			UnverifiedFactory.addContent(tmpElem, _elem10);
			Element _elem11 = UnverifiedFactory.createElement("img");
			UnverifiedFactory.addAttribute(_elem11, "src", "../media/sp.gif");
			UnverifiedFactory.addAttribute(_elem11, "width", "1");
			UnverifiedFactory.addContent(_elem10, _elem11);
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"notifiedusers":idPrefix+"notifiedusers")), parentDoc, _elem10);
			UnverifiedFactory.addContent(tmpElem, "\r\n   \t           \t");
		}
		/**
		 * Returns the row that wraps a step's options. Its content is built by
		 * proceedInnerTags_hideoptions.
		 */
		public Element proceedElement_hideoptions(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"hideoptions"));
			return _elem0;
		}
		/**
		 * Builds a 400-wide inner table. It holds the step name in bold, then a separator row,
		 * then the automatic-approval, mode and sign-off containers, in that order.
		 */
		public void proceedInnerTags_hideoptions(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "	\r\n\t\t");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem0, "width", "100%");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "\r\n\t\t\t");
			Element _elem1 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(_elem1, "cellpadding", "0");
			UnverifiedFactory.addAttribute(_elem1, "cellspacing", "0");
			UnverifiedFactory.addAttribute(_elem1, "border", "0");
			UnverifiedFactory.addAttribute(_elem1, "width", "400");
			UnverifiedFactory.addContent(_elem0, _elem1);
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			Element _elem2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(_elem1, _elem2);
			UnverifiedFactory.addContent(_elem2, "\r\n\t\t\t\t\t");
			Element _elem3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem3, "width", "100%");
			UnverifiedFactory.addAttribute(_elem3, "colspan", "2");
			UnverifiedFactory.addAttribute(_elem3, "style", "text-align:left;vertical-align:top;");
			UnverifiedFactory.addAttribute(_elem3, "align", "left");
			UnverifiedFactory.addAttribute(_elem3, "valign", "top");
			UnverifiedFactory.addAttribute(_elem3, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(_elem2, _elem3);
			Element _elem4 = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(_elem3, _elem4);
			// The step name is rendered inside the bold element, so all of its output is bold.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"stepname":idPrefix+"stepname")), parentDoc, _elem4);
			UnverifiedFactory.addContent(_elem2, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			Element _elem5 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(_elem1, _elem5);
			UnverifiedFactory.addContent(_elem5, "\r\n\t        \t   \t");
			Element _elem6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(_elem6, "colspan", "2");
			UnverifiedFactory.addAttribute(_elem6, "class", "wpsAdminHeadSeparator");
			UnverifiedFactory.addAttribute(_elem6, "width", "100%");
			UnverifiedFactory.addContent(_elem5, _elem6);
			UnverifiedFactory.addContent(_elem5, "\r\n\t\t\t \t");
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			// These three containers are appended straight into the inner table, after the
			// separator row, so they appear as further rows of it.
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"hideautomaticapproval":idPrefix+"hideautomaticapproval")), parentDoc, _elem1);
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"modetr":idPrefix+"modetr")), parentDoc, _elem1);
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t\t");
			parent.rethrowMainHtmlEvent(event, this.getContainerMap().get((idPrefix==null?"signofftr":idPrefix+"signofftr")), parentDoc, _elem1);
			UnverifiedFactory.addContent(_elem1, "\r\n\t\t\t");
			UnverifiedFactory.addContent(_elem0, "\r\n\t\t");
			UnverifiedFactory.addContent(tmpElem, "\r\n\t");
		}
		/**
		 * Returns a 20-high row, filled with a single non-breaking-space cell by
		 * proceedInnerTags_spacer.
		 */
		public Element proceedElement_spacer(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(_elem0, "height", "20");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"spacer"));
			return _elem0;
		}
		public void proceedInnerTags_spacer(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			UnverifiedFactory.addContent(tmpElem, "\r\n      ");
			Element _elem0 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(tmpElem, _elem0);
			UnverifiedFactory.addContent(_elem0, "&nbsp;");
			UnverifiedFactory.addContent(tmpElem, "\r\n    ");
		}
		/**
		 * Returns a 400-wide table, the same width as the options table in
		 * proceedInnerTags_hideoptions. This method sets only the table's attributes.
		 */
		public Element proceedElement_approverssection(MainHtmlEvent event, String idPrefix, Document parentDoc, Element tmpElem, XSPContainer parent) {
			Element _elem0 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(_elem0, "cellpadding", "0");
			UnverifiedFactory.addAttribute(_elem0, "cellspacing", "0");
			UnverifiedFactory.addAttribute(_elem0, "border", "0");
			UnverifiedFactory.addAttribute(_elem0, "ID", event.appendLoopSuffix(idPrefix,"approverssection"));
			UnverifiedFactory.addAttribute(_elem0, "width", "400");
			return _elem0;
		}

 /**
  * Appends the approvers block to external as a run of siblings in this order: a label row, a
  * separator row, a row holding the action bar and view picker, and a row holding the approvers
  * table. After those come the emptyapproverstable part and a spacer row. Each row and cell is
  * attached before anything is rendered into it, so rethrown parts land inside the element they
  * are given.
  */
 public void proceedInnerTags_approverssection(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
   
    
    Element dummy_approverssection = null;
    Element iTableContext = null;
    String iPath1 = "";
                
                  // The "\r\n\t..." strings are text nodes that only indent the emitted markup.
                  // They sit between elements, so changing them alters the output's formatting but
                  // not its element tree.
                  UnverifiedFactory.addContent(external, "\r\n\t\t\t\t");
                  
				            // Creating approvers list label 
				            				          
					          Element temp_approverssection = UnverifiedFactory.createElement("tr");
                  UnverifiedFactory.addContent(external, temp_approverssection);
				          
                  UnverifiedFactory.addContent(temp_approverssection, "\r\n\t\t\t\t\t");
                  
				            Element temp1_approverssection = UnverifiedFactory.createElement("td");
				            UnverifiedFactory.addAttribute(temp1_approverssection, "style", "text-align:left;");
				            UnverifiedFactory.addAttribute(temp1_approverssection, "align", "left");
				            UnverifiedFactory.addAttribute(temp1_approverssection, "class", "wpsRequiredLabelText");
                    UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);
                    
                    // temp1_approverssection is reused for the b element next, so the td is kept
                    // here as the parent the b is attached to.
                    dummy_approverssection = temp1_approverssection;
				          
					            temp1_approverssection = UnverifiedFactory.createElement("b");
                      UnverifiedFactory.addContent(dummy_approverssection,temp1_approverssection);
                      
					          // The container-map key is the bare name when id is null, and
					          // otherwise id followed directly by the name with no separator. For
					          // example, id "p1_" gives "p1_approverslabel". This string must
					          // match a key in getContainerMap(), so renaming a part means
					          // changing it here as well.
					          iPath1 = id == null ? "approverslabel" : id + "approverslabel";
					            // The label is rendered inside the b element, not directly in the
					            // td, so it comes out bold.
					            container.rethrowMainHtmlEvent(pgEvent, this.getContainerMap().get(iPath1), internal, temp1_approverssection);
					            
                    UnverifiedFactory.addContent(temp_approverssection, "\r\n\t\t\t\t");
                    UnverifiedFactory.addContent(external, "\r\n\t\t\t\t");
                    
					            // Drawing a line under the approvers list
					            			          
					            temp_approverssection = UnverifiedFactory.createElement("tr");
                      UnverifiedFactory.addContent(external, temp_approverssection);
				            
                      UnverifiedFactory.addContent(temp_approverssection,"\r\n            \t\t");
                      
					          temp1_approverssection = UnverifiedFactory.createElement("td");
		                // This cell gets no content. Its look comes only from the
		                // wpsAdminHeadSeparator class and the 100% width.
		                UnverifiedFactory.addAttribute(temp1_approverssection, "class", "wpsAdminHeadSeparator");
		                UnverifiedFactory.addAttribute(temp1_approverssection, "width", "100%");
		                UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);
		                
		                UnverifiedFactory.addContent(temp_approverssection,"\r\n\t\t\t\t");
		                UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
		            // Decoration for the view picker and the button bar
		            			          
		            temp_approverssection = UnverifiedFactory.createElement("tr");
                  UnverifiedFactory.addContent(external, temp_approverssection);
				          
					          UnverifiedFactory.addContent(temp_approverssection,"\r\n\t\t\t\t\t");
					                          
					          temp1_approverssection = UnverifiedFactory.createElement("td");
		                UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);
					                    //Inserting the button bar on top of the approvers table
					         
					          iPath1 = id == null ? "approversactionbar" : id + "approversactionbar";
					            // The action bar and the view picker are rendered into the same
					            // cell, so the action bar always comes first. Swapping these two
					            // calls swaps their order in the output.
					            container.rethrowMainHtmlEvent(pgEvent, this.getContainerMap().get(iPath1),internal, temp1_approverssection);
					    // Inserting the view picker on top of the approvers table
					                  
					          iPath1 = id == null ? "approversviewpicker" : id + "approversviewpicker";
		                container.rethrowMainHtmlEvent(pgEvent, this.getContainerMap().get(iPath1),internal, temp1_approverssection);
		            
		            UnverifiedFactory.addContent(temp_approverssection,"\r\n\t\t\t\t");
		            UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
					        
					        //creating the approvers list
					        			          
					        temp_approverssection = UnverifiedFactory.createElement("tr");
                  UnverifiedFactory.addContent(external, temp_approverssection);
					          
                    UnverifiedFactory.addContent(temp_approverssection,"\r\n   \t\t\t    \t");
					                         
					          temp1_approverssection = UnverifiedFactory.createElement("td");
		                UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);
		                
		                // iTableContext is the same td. The approvers table and the whitespace
		                // around it all go into this one cell.
		                iTableContext = temp1_approverssection;
		                
		                UnverifiedFactory.addContent(iTableContext,"\r\n\t\t\t\t\t\t");
                      
                      iPath1 = id == null ? "approverstable" : id + "approverstable";
                      // The key is built the same way as the others. The table is placed between
                      // the two whitespace nodes added around this call.
                      container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, iTableContext);
                      
                      UnverifiedFactory.addContent(iTableContext,"\r\n\t\t\t\t\t");
                  UnverifiedFactory.addContent(temp_approverssection,"\r\n\t          \t");
					   
                    UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
          
           iPath1 = id == null ? "emptyapproverstable" : id + "emptyapproverstable";
                // This part goes straight into external, not into a new row and cell. It sits
                // between the approvers table row and the spacer row.
                container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, external);
	       	
	       	       	   UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
	       	
	       	 // The closing spacer row has a single cell holding "&nbsp;". It comes after the
	       	 // emptyapproverstable part.
	       	 temp_approverssection = UnverifiedFactory.createElement("tr");
           UnverifiedFactory.addContent(external, temp_approverssection);
					          
          temp1_approverssection = UnverifiedFactory.createElement("td");  
          UnverifiedFactory.addContent(temp_approverssection,temp1_approverssection);  
          
          UnverifiedFactory.addContent(temp1_approverssection,"&nbsp;");
          
         UnverifiedFactory.addContent(external,"\t\t\t\t\t\t\r\n\t\t\t");
	
	}

public org.jdom.Element proceedElement_notifiedusersactionbar(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifiedusersactionbar;

    dummy_notifiedusersactionbar = UnverifiedFactory.createElement("xsp");
    // The ID passes id and the bare name to appendLoopSuffix. The container-map keys in the
    // proceedInnerTags_ methods instead join id and the name directly.
    UnverifiedFactory.addAttribute(dummy_notifiedusersactionbar,"ID", pgEvent.appendLoopSuffix(id, "notifiedusersactionbar"));
    return dummy_notifiedusersactionbar;
  }
  /**
   * Adds no content, so the xsp element carries only its ID. The two other empty xsp pairs below
   * behave the same way.
   */
  public void proceedInnerTags_notifiedusersactionbar(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}
  public org.jdom.Element proceedElement_notifiedusersviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifiedusersviewpicker;

    dummy_notifiedusersviewpicker = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(dummy_notifiedusersviewpicker,"ID", pgEvent.appendLoopSuffix(id, "notifiedusersviewpicker"));
    return dummy_notifiedusersviewpicker;
  }
  public void proceedInnerTags_notifiedusersviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}
  public org.jdom.Element proceedElement_notifiedteamsviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifiedteamsviewpicker;

    dummy_notifiedteamsviewpicker = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(dummy_notifiedteamsviewpicker,"ID", pgEvent.appendLoopSuffix(id, "notifiedteamsviewpicker"));
    return dummy_notifiedteamsviewpicker;
  }
  public void proceedInnerTags_notifiedteamsviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}
  public org.jdom.Element proceedElement_setnumberofentries(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_setnumberofentries;

    dummy_setnumberofentries = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(dummy_setnumberofentries,"ID", pgEvent.appendLoopSuffix(id, "setnumberofentries"));
    return dummy_setnumberofentries;
  }
  public void proceedInnerTags_setnumberofentries(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    String iPath1 = "";
    UnverifiedFactory.addContent(external,"\r\n\t\t\t\t            \t");
                iPath1 = id == null ? "fieldxpath" : id + "fieldxpath";
          // fieldxpath is rendered directly into external, with no td of its own, between two
          // whitespace nodes.
          container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, external);
              UnverifiedFactory.addContent(external,"\r\n\t\t\t\t          \t");
   }

public org.jdom.Element proceedElement_emptynotifiedtable(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_emptynotifiedtable;

    dummy_emptynotifiedtable = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(dummy_emptynotifiedtable,"ID", pgEvent.appendLoopSuffix(id, "emptynotifiedtable"));
    return dummy_emptynotifiedtable;
  }
  public void proceedInnerTags_emptynotifiedtable(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
      // external receives exactly one cell, and the message part is rendered inside it. The cell
      // is attached before the message is rendered so that the message lands in it.
      org.jdom.Element temp_emptynotifiedtable = UnverifiedFactory.createElement("td");
      UnverifiedFactory.addContent(external, temp_emptynotifiedtable);
      
      String iPath1 = "";

    iPath1 = id == null ? "emptynotifiedtablemessage1" : id + "emptynotifiedtablemessage1";
      container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, temp_emptynotifiedtable);
  }

public org.jdom.Element proceedElement_actionlabellabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_actionlabellabel;

    dummy_actionlabellabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_actionlabellabel,"ID", pgEvent.appendLoopSuffix(id, "actionlabellabel"));
    return dummy_actionlabellabel;
  }
  public void proceedInnerTags_actionlabellabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    // The header text is fixed here rather than taken from a part. The same holds for the user,
    // status, date, notified-users and approvers labels below.
    UnverifiedFactory.addContent(external,"Action");
   }


public org.jdom.Element proceedElement_actionuserlabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_actionuserlabel;

    dummy_actionuserlabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_actionuserlabel,"ID", pgEvent.appendLoopSuffix(id, "actionuserlabel"));
    return dummy_actionuserlabel;
  }
  public void proceedInnerTags_actionuserlabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"User");
   }


public org.jdom.Element proceedElement_previousstatuslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_previousstatuslabel;

    dummy_previousstatuslabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_previousstatuslabel,"ID", pgEvent.appendLoopSuffix(id, "previousstatuslabel"));
    return dummy_previousstatuslabel;
  }
  public void proceedInnerTags_previousstatuslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"Previous Status");
   }


public org.jdom.Element proceedElement_newstatuslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_newstatuslabel;

    dummy_newstatuslabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_newstatuslabel,"ID", pgEvent.appendLoopSuffix(id, "newstatuslabel"));
    return dummy_newstatuslabel;
  }
  public void proceedInnerTags_newstatuslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"New Status");
   }


public org.jdom.Element proceedElement_datelabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_datelabel;

    dummy_datelabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_datelabel,"ID", pgEvent.appendLoopSuffix(id, "datelabel"));
    return dummy_datelabel;
  }
  public void proceedInnerTags_datelabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"Date");
   }


public org.jdom.Element proceedElement_notifieduserslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifieduserslabel;

    dummy_notifieduserslabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_notifieduserslabel,"ID", pgEvent.appendLoopSuffix(id, "notifieduserslabel"));
    return dummy_notifieduserslabel;
  }
  public void proceedInnerTags_notifieduserslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"Notified Users");
   }


public org.jdom.Element proceedElement_actionlabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_actionlabel;

    dummy_actionlabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_actionlabel,"ID", pgEvent.appendLoopSuffix(id, "actionlabel"));
    return dummy_actionlabel;
  }
  /**
   * Unlike the other label pairs, this one adds no text, so the span carries only its ID. The
   * user, previousstatus, newstatus, date and notifiedusers pairs below are the same.
   */
  public void proceedInnerTags_actionlabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}




public org.jdom.Element proceedElement_user(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_user;

    dummy_user = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_user,"ID", pgEvent.appendLoopSuffix(id, "user"));
    return dummy_user;
  }
  public void proceedInnerTags_user(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_previousstatus(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_previousstatus;

    dummy_previousstatus = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_previousstatus,"ID", pgEvent.appendLoopSuffix(id, "previousstatus"));
    return dummy_previousstatus;
  }
  public void proceedInnerTags_previousstatus(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_newstatus(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_newstatus;

    dummy_newstatus = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_newstatus,"ID", pgEvent.appendLoopSuffix(id, "newstatus"));
    return dummy_newstatus;
  }
  public void proceedInnerTags_newstatus(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_date(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_date;

    dummy_date = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_date,"ID", pgEvent.appendLoopSuffix(id, "date"));
    return dummy_date;
  }
  public void proceedInnerTags_date(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_notifiedusers(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_notifiedusers;

    dummy_notifiedusers = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_notifiedusers,"ID", pgEvent.appendLoopSuffix(id, "notifiedusers"));
    return dummy_notifiedusers;
  }
  public void proceedInnerTags_notifiedusers(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_stepname(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_stepname;

    dummy_stepname = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_stepname,"ID", pgEvent.appendLoopSuffix(id, "stepname"));
    return dummy_stepname;
  }
  public void proceedInnerTags_stepname(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    // This is the only fixed label here that includes a trailing colon.
    UnverifiedFactory.addContent(external,"Step:");
   }

public org.jdom.Element proceedElement_hideautomaticapproval(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_hideautomaticapproval;

    dummy_hideautomaticapproval = UnverifiedFactory.createElement("tr");
    // Same 30 height as the modetr and signofftr rows.
    UnverifiedFactory.addAttribute(dummy_hideautomaticapproval,"height", "30");
    
    UnverifiedFactory.addAttribute(dummy_hideautomaticapproval,"ID", pgEvent.appendLoopSuffix(id, "hideautomaticapproval"));
    return dummy_hideautomaticapproval;
  }
  public void proceedInnerTags_hideautomaticapproval(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
	    String iPath1 = "";
	    
		     UnverifiedFactory.addContent(external,"\r\n\t\t\t    \t");
		          org.jdom.Element temp_hideautomaticapproval = UnverifiedFactory.createElement("td");
              // Spans two columns, which matches the label cell and the value cell that modetr and
              // signofftr each emit.
              UnverifiedFactory.addAttribute(temp_hideautomaticapproval,"colspan", "2");
              UnverifiedFactory.addContent(external, temp_hideautomaticapproval);
			    
			    UnverifiedFactory.addContent(temp_hideautomaticapproval,"\r\n\t\t\t\t\t\t");
		            //Inner table holding the automatic approval cells
		            			          
		            org.jdom.Element temp1_hideautomaticapproval = UnverifiedFactory.createElement("table");
		            // Zero padding, spacing and border keep the inner table from adding space or
		            // lines around its cells.
		            UnverifiedFactory.addAttribute(temp1_hideautomaticapproval,"cellpadding", "0");
		                UnverifiedFactory.addAttribute(temp1_hideautomaticapproval,"cellspacing", "0");
		                UnverifiedFactory.addAttribute(temp1_hideautomaticapproval,"border", "0");
		                UnverifiedFactory.addContent(temp_hideautomaticapproval,temp1_hideautomaticapproval);
		      
				          UnverifiedFactory.addContent(temp1_hideautomaticapproval,"\r\n\t\t\t\t\t\t\t");
				          org.jdom.Element temp2_hideautomaticapproval = UnverifiedFactory.createElement("td");
	                // The style property and the align/valign attributes give the same alignment.
	                // Change them together or they will disagree.
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"style", "text-align:left;vertical-align:middle");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"align", "left");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"valign", "middle");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"class", "wpsRequiredLabelText");
	                // The cell is attached to the inner table before automaticapproval is rendered
	                // into it. automaticapproval always takes the first cell and autapplabel the
	                // second.
	                UnverifiedFactory.addContent(temp1_hideautomaticapproval,temp2_hideautomaticapproval);
	                
				                    //adding the automatic approval component
		                      
		               
		            iPath1 = id == null ? "automaticapproval" : id + "automaticapproval";
		                container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, temp2_hideautomaticapproval);
	                  
				         UnverifiedFactory.addContent(temp1_hideautomaticapproval,"\r\n\t\t\t\t\t\t\t");
				          temp2_hideautomaticapproval  =  UnverifiedFactory.createElement("td");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"style", "vertical-align:middle");
	                UnverifiedFactory.addAttribute(temp2_hideautomaticapproval,"valign", "middle");
	                UnverifiedFactory.addContent(temp1_hideautomaticapproval,temp2_hideautomaticapproval);
	                
	                UnverifiedFactory.addContent(temp2_hideautomaticapproval,"&nbsp;");
		                      
		            iPath1 = id == null ? "autapplabel" : id + "autapplabel";
		                // autapplabel is rendered after the "&nbsp;" text in the same cell, so
		                // that text always precedes the label.
		                container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(iPath1), internal, temp2_hideautomaticapproval);
	                  
				             UnverifiedFactory.addContent(temp1_hideautomaticapproval,"\r\n\t\t\t\t\t\t");
			              
			            
		            UnverifiedFactory.addContent(temp_hideautomaticapproval,"\r\n\t\t\t\t\t");
			        
			    UnverifiedFactory.addContent(external,"\r\n\t\t\t    ");
			      
  
  }

public org.jdom.Element proceedElement_modetr(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_modetr;

    dummy_modetr = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(dummy_modetr,"height", "30");
    UnverifiedFactory.addAttribute(dummy_modetr,"ID", pgEvent.appendLoopSuffix(id, "modetr"));
    return dummy_modetr;
  }
  public void proceedInnerTags_modetr(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
     
      	UnverifiedFactory.addContent(external,"\r\n\t\t\t\t\t ");
      
    	org.jdom.Element temp_modetr = UnverifiedFactory.createElement("td");
        // The 15% width applies to the label cell. signofftr gives its label cell the same width.
        UnverifiedFactory.addAttribute(temp_modetr,"width", "15%");
        UnverifiedFactory.addAttribute(temp_modetr,"style", "text-align:left");
        UnverifiedFactory.addAttribute(temp_modetr,"align", "left");
        UnverifiedFactory.addAttribute(temp_modetr,"class", "wpsRequiredLabelText");
        UnverifiedFactory.addContent(external, temp_modetr);
                      
         
                        // The key is built inline rather than through a local variable. It follows
                        // the same rule: the bare name when id is null, otherwise id plus the
                        // name.
                        container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(id == null ? "modelabel" : id + "modelabel"), internal, temp_modetr);
                        UnverifiedFactory.addContent(external,"\r\n\t\t\t\t\t ");
                        
                   temp_modetr = UnverifiedFactory.createElement("td");
               UnverifiedFactory.addAttribute(temp_modetr,"style", "text-align:left;vertical-align:middle;");
               UnverifiedFactory.addAttribute(temp_modetr,"align", "left");
               UnverifiedFactory.addAttribute(temp_modetr,"valign", "middle");
               UnverifiedFactory.addAttribute(temp_modetr,"class", "wpsRequiredLabelText");
               UnverifiedFactory.addContent(external, temp_modetr);	
                      
                   // The value part goes in the second cell, after the modelabel cell already
                   // attached to external.
                   container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(id == null ? "mode" : id + "mode"), internal, temp_modetr);
                    UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
                    
	
  }

public org.jdom.Element proceedElement_signofftr(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_signofftr;

    dummy_signofftr = UnverifiedFactory.createElement("tr");
    UnverifiedFactory.addAttribute(dummy_signofftr,"height", "30");
    UnverifiedFactory.addAttribute(dummy_signofftr,"ID", pgEvent.appendLoopSuffix(id, "signofftr"));
    return dummy_signofftr;
  }
  public void proceedInnerTags_signofftr(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
     
      	UnverifiedFactory.addContent(external,"\r\n\t\t\t\t\t ");
    	org.jdom.Element temp_signofftr = UnverifiedFactory.createElement("td");
        UnverifiedFactory.addAttribute(temp_signofftr,"width", "15%");
        // nowrap is a boolean HTML attribute, so its presence alone matters and the empty value is
        // enough.
        UnverifiedFactory.addAttribute(temp_signofftr, "nowrap", "");
        UnverifiedFactory.addAttribute(temp_signofftr,"style", "vertical-align:middle;");
        UnverifiedFactory.addAttribute(temp_signofftr,"valign", "middle");
        UnverifiedFactory.addAttribute(temp_signofftr,"class", "wpsRequiredLabelText");
        UnverifiedFactory.addContent(external, temp_signofftr);
        
        	// signofflabel goes into the first cell and signoff into the second, attached in that
        	// order to external.
        	container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(id == null ? "signofflabel" : id + "signofflabel"), internal, temp_signofftr);
                        UnverifiedFactory.addContent(external,"\r\n\t \t\t\t\t ");
                 temp_signofftr = UnverifiedFactory.createElement("td");
               UnverifiedFactory.addAttribute(temp_signofftr,"style", "text-align:left;vertical-align:middle;");
               UnverifiedFactory.addAttribute(temp_signofftr,"align", "left");
               UnverifiedFactory.addAttribute(temp_signofftr,"valign", "middle");
               UnverifiedFactory.addAttribute(temp_signofftr,"class", "wpsRequiredLabelText");
               UnverifiedFactory.addContent(external, temp_signofftr);
                      
                       container.rethrowMainHtmlEvent(pgEvent,this.getContainerMap().get(id == null ? "signoff" : id + "signoff"), internal, temp_signofftr);
                        UnverifiedFactory.addContent(external,"\r\n\t\t\t\t");
                    

  }

public org.jdom.Element proceedElement_approverslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_approverslabel;

    dummy_approverslabel = UnverifiedFactory.createElement("span");
    UnverifiedFactory.addAttribute(dummy_approverslabel,"ID", pgEvent.appendLoopSuffix(id, "approverslabel"));
    return dummy_approverslabel;
  }
  public void proceedInnerTags_approverslabel(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    UnverifiedFactory.addContent(external,"Approvers");
   }

public org.jdom.Element proceedElement_approversactionbar(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_approversactionbar;

    dummy_approversactionbar = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(dummy_approversactionbar,"ID", pgEvent.appendLoopSuffix(id, "approversactionbar"));
    return dummy_approversactionbar;
  }
  public void proceedInnerTags_approversactionbar(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}

public org.jdom.Element proceedElement_approversviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {
    
    org.jdom.Element dummy_approversviewpicker;

    dummy_approversviewpicker = UnverifiedFactory.createElement("xsp");
    UnverifiedFactory.addAttribute(dummy_approversviewpicker,"ID", pgEvent.appendLoopSuffix(id, "approversviewpicker"));
    return dummy_approversviewpicker;
  }
  public void proceedInnerTags_approversviewpicker(MainHtmlEvent pgEvent, String id, Document internal, Element external, XSPContainer container) {}
		public Element proceedElement_approverstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(result, "width", "100%");
			UnverifiedFactory.addAttribute(result, "border", "0");
			UnverifiedFactory.addAttribute(result, "cellpadding", "0");
			UnverifiedFactory.addAttribute(result, "cellspacing", "0");
			UnverifiedFactory.addAttribute(result, "class", "wpsTable");
			// The rendered ID comes from event.appendLoopSuffix applied to the prefix and the
			// literal id, not from the literal id alone.
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approverstable"));
			return result;
		}
		/**
		 * The header row is rendered before the rows component, so it comes first in the table.
		 * The header's four cells line up with the four cells each approvers row produces. A
		 * column added to or removed from apptableheader must be matched in approvers, or the
		 * columns shift.
		 */
		public void proceedInnerTags_approverstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			// The whitespace text nodes between children only reproduce the source layout.
			// Removing them changes the markup text but not the order of elements.
			UnverifiedFactory.addContent(parent, "\r\n    \t\t           \t\t");
			{
				// child components are looked up by id, prefixed with the loop prefix when there is one
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "apptableheader" : prefix + "apptableheader")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n   \t\t\t            \t");
			{
				// The key is plain string concatenation with no separator added. With prefix
				// "row2_" this looks up "row2_approvers", while prefix "row2" looks up
				// "row2approvers", so any separator must already be part of the prefix. An
				// empty-string prefix yields the same key as null.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "approvers" : prefix + "approvers")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t");
		}
		public Element proceedElement_emptyapproverstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "emptyapproverstable"));
			return result;
		}
		/**
		 * The empty-state row gets exactly one cell. The message is rendered into that cell rather
		 * than into the row, so the span sits inside a td.
		 */
		public void proceedInnerTags_emptyapproverstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element cell = UnverifiedFactory.createElement("td");
			// The cell is attached to the row before anything is rendered into it. Its position as
			// the row's first child is fixed here.
			UnverifiedFactory.addContent(parent, cell);
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "emptyapproverstablemessage" : prefix + "emptyapproverstablemessage")
					
					
					
					, document, cell);
				
			}
		}
		/**
		 * A plain td whose only attribute is its loop-suffixed ID. Its content comes entirely from
		 * proceedInnerTags_fieldxpath.
		 */
		public Element proceedElement_fieldxpath(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "fieldxpath"));
			return result;
		}
		/**
		 * The td with id fieldxpath wraps the whole notifieduserstable, so the notified-users
		 * table ends up nested inside this cell.
		 */
		public void proceedInnerTags_fieldxpath(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t\t");
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "notifieduserstable" : prefix + "notifieduserstable")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
		}
		public Element proceedElement_emptynotifiedtablemessage1(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "emptynotifiedtablemessage1"));
			return result;
		}
		public void proceedInnerTags_emptynotifiedtablemessage1(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "No approvers selected.");
		}
		public Element proceedElement_automaticapproval(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "checkbox");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "automaticapproval"));
			UnverifiedFactory.addAttribute(result, "NAME", "");
			return result;
		}
		/**
		 * An input element takes no children, so this inner-tags method adds nothing. The same
		 * holds for the other empty inner-tags methods on inputs and selects.
		 */
		public void proceedInnerTags_automaticapproval(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_autapplabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "autapplabel"));
			return result;
		}
		public void proceedInnerTags_autapplabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Automatic");
		}
		public Element proceedElement_modelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "modelabel"));
			return result;
		}
		public void proceedInnerTags_modelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Mode:");
		}
		public Element proceedElement_mode(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "mode"));
			UnverifiedFactory.addAttribute(result, "NAME", "");
			return result;
		}
		public void proceedInnerTags_mode(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_signofflabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "signofflabel"));
			return result;
		}
		public void proceedInnerTags_signofflabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Sign Off:");
		}
		public Element proceedElement_signoff(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "signoff"));
			UnverifiedFactory.addAttribute(result, "NAME", "");
			return result;
		}
		public void proceedInnerTags_signoff(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		/**
		 * The header row is marked with class wpsTableHead. The data rows use "wpsTableNrmRow
		 * wpsTableTopRow", which is two class names separated by a space.
		 */
		public Element proceedElement_apptableheader(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "apptableheader"));
			UnverifiedFactory.addAttribute(result, "class", "wpsTableHead");
			return result;
		}
		/**
		 * Builds the four header cells in column order: select-all checkbox, name label, role
		 * label, then the hideupanddown cell.
		 */
		public void proceedInnerTags_apptableheader(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			Element selectCell = UnverifiedFactory.createElement("td");
			// The 30px width matches the select cell in approvers; keep the two in step so the
			// checkbox column lines up.
			UnverifiedFactory.addAttribute(selectCell, "style", "width:30px;text-align:left;padding:2px;");
			UnverifiedFactory.addContent(parent, selectCell);
			{
				// The 1px spacer leaves the cell with at least one child even when the checkbox
				// component renders nothing.
				Element spacer = UnverifiedFactory.createElement("img");
				UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
				UnverifiedFactory.addAttribute(spacer, "width", "1");
				UnverifiedFactory.addContent(selectCell, spacer);
				
			}
			{
				// The checkbox is appended after the spacer, so it follows the spacer inside the
				// same cell.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "selectallapprovers" : prefix + "selectallapprovers")
					
					
					
					, document, selectCell);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n               \t\t\t\t\t");
			{
				Element nameCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(nameCell, "style", "text-align:left;padding:2px;vertical-align:middle;");
				UnverifiedFactory.addContent(parent, nameCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "approvernamelabel" : prefix + "approvernamelabel")
						
						
						
						, document, nameCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				Element roleCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(roleCell, "style", "text-align:left;padding:2px;vertical-align:middle;");
				UnverifiedFactory.addContent(parent, roleCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "approverrolelabel" : prefix + "approverrolelabel")
						
						
						
						, document, roleCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				// This component is rendered straight into the row, not wrapped in a new td,
				// because proceedElement_hideupanddown already produces a td.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "hideupanddown" : prefix + "hideupanddown")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n       \t\t\t\t\t\t");
		}
		public Element proceedElement_approvers(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approvers"));
			UnverifiedFactory.addAttribute(result, "class", "wpsTableNrmRow wpsTableTopRow");
			return result;
		}
		/**
		 * The data row builds four cells in the same order as the header: checkbox, name, role,
		 * and hideupanddown2, which carries the move controls.
		 */
		public void proceedInnerTags_approvers(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				Element selectCell = UnverifiedFactory.createElement("td");
				// The 30px width matches the header's select cell.
				UnverifiedFactory.addAttribute(selectCell, "style", "width:30px;padding:2px;");
				UnverifiedFactory.addAttribute(selectCell, "class", "wpsTableDataMiddle");
				UnverifiedFactory.addContent(parent, selectCell);
				{
					Element spacer = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(spacer, "width", "1");
					UnverifiedFactory.addContent(selectCell, spacer);
					
				}
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "selectoneappprover" : prefix + "selectoneappprover")
						
						
						
						, document, selectCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t                  \t\t");
			{
				Element nameCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(nameCell, "style", "padding:2px;vertical-align:middle");
				UnverifiedFactory.addAttribute(nameCell, "class", "wpsTableDataMiddle");
				UnverifiedFactory.addContent(parent, nameCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "approvername" : prefix + "approvername")
						
						
						
						, document, nameCell);
					
				}
				{
					// The spacer comes after the name, so the cell keeps a child even if
					// approvername renders no content. approvername's own inner-tags method adds
					// nothing.
					Element spacer = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(spacer, "width", "1");
					UnverifiedFactory.addContent(nameCell, spacer);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				Element roleCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(roleCell, "style", "padding:2px;vertical-align:middle");
				UnverifiedFactory.addAttribute(roleCell, "class", "wpsTableDataMiddle");
				UnverifiedFactory.addContent(parent, roleCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "approverrole" : prefix + "approverrole")
						
						
						
						, document, roleCell);
					
				}
				{
					// Same spacer rule as the name cell: the role cell always holds at least this
					// image.
					Element spacer = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(spacer, "width", "1");
					UnverifiedFactory.addContent(roleCell, spacer);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t");
			{
				// This component is rendered directly into the row because
				// proceedElement_hideupanddown2 already yields a td.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "hideupanddown2" : prefix + "hideupanddown2")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n   \t\t\t            \t");
		}
		public Element proceedElement_emptyapproverstablemessage(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "emptyapproverstablemessage"));
			return result;
		}
		public void proceedInnerTags_emptyapproverstablemessage(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "No approvers selected.");
		}
		/**
		 * This table carries the same attributes as approverstable apart from the ID, so the two
		 * render with identical table styling.
		 */
		public Element proceedElement_notifieduserstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(result, "width", "100%");
			UnverifiedFactory.addAttribute(result, "border", "0");
			UnverifiedFactory.addAttribute(result, "cellpadding", "0");
			UnverifiedFactory.addAttribute(result, "cellspacing", "0");
			UnverifiedFactory.addAttribute(result, "class", "wpsTable");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "notifieduserstable"));
			return result;
		}
		/**
		 * As with approverstable, the header row is rendered before the rows component, so it
		 * comes first.
		 */
		public void proceedInnerTags_notifieduserstable(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t               \t\t");
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "apptableheader1" : prefix + "apptableheader1")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t                \t");
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "notifiedusers1" : prefix + "notifiedusers1")
					
					
					
					, document, parent);
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t\t");
		}
		public Element proceedElement_selectallapprovers(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "checkbox");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "selectallapprovers"));
			return result;
		}
		public void proceedInnerTags_selectallapprovers(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_approvernamelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approvernamelabel"));
			return result;
		}
		public void proceedInnerTags_approvernamelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Name");
		}
		public Element proceedElement_approverrolelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approverrolelabel"));
			return result;
		}
		public void proceedInnerTags_approverrolelabel(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "Role");
		}
		/**
		 * Right alignment applies to whatever the cell later holds. In this header the cell stays
		 * empty.
		 */
		public Element proceedElement_hideupanddown(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(result, "align", "right");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "hideupanddown"));
			return result;
		}
		/**
		 * The header's cell gets no children. It only reserves the fourth column above the up and
		 * down controls that hideupanddown2 renders in each row.
		 */
		public void proceedInnerTags_hideupanddown(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_selectoneappprover(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(result, "type", "checkbox");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "selectoneappprover"));
			UnverifiedFactory.addAttribute(result, "NAME", "");
			return result;
		}
		public void proceedInnerTags_selectoneappprover(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_approvername(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approvername"));
			return result;
		}
		public void proceedInnerTags_approvername(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		public Element proceedElement_approverrole(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "approverrole"));
			return result;
		}
		public void proceedInnerTags_approverrole(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
		}
		/**
		 * Right alignment places the spacer and the up and down controls at the right edge of the
		 * last column.
		 */
		public Element proceedElement_hideupanddown2(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(result, "align", "right");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "hideupanddown2"));
			return result;
		}
		/**
		 * The children are appended as spacer, then upevent, then downevent. Reordering these
		 * blocks reorders the controls in the cell.
		 */
		public void proceedInnerTags_hideupanddown2(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			{
				Element spacer = UnverifiedFactory.createElement("img");
				UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
				UnverifiedFactory.addAttribute(spacer, "width", "1");
				UnverifiedFactory.addContent(parent, spacer);
				
			}
			{
				// If no prefix is given, the bare key "upevent" is used; otherwise the prefix is
				// prepended exactly as for the other lookups.
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "upevent" : prefix + "upevent")
					
					
					
					, document, parent);
				
			}
			{
				container.rethrowMainHtmlEvent(event, 
							getContainerMap().get(prefix == null ? "downevent" : prefix + "downevent")
					
					
					
					, document, parent);
				
			}
		}
		public Element proceedElement_apptableheader1(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			Element result = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(result, "ID", event.appendLoopSuffix(prefix, "apptableheader1"));
			UnverifiedFactory.addAttribute(result, "class", "wpsTableHead");
			return result;
		}
		/**
		 * The notified-users header has three cells: select-all, name, and type. Unlike
		 * apptableheader, it has no trailing move-control cell, so rows under it are expected to
		 * line up with three columns.
		 */
		public void proceedInnerTags_apptableheader1(MainHtmlEvent event, String prefix, Document document, Element parent, XSPContainer container) {
			UnverifiedFactory.addContent(parent, "\r\n                  \t\t\t\t\t\t\t");
			{
				// The 30px width and left alignment mirror the select cell of apptableheader.
				Element selectCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(selectCell, "style", "width:30px;text-align:left;padding:2px;");
				UnverifiedFactory.addContent(parent, selectCell);
				{
					// The spacer keeps the cell non-empty even when selectallnotified renders
					// nothing.
					Element spacer = UnverifiedFactory.createElement("img");
					UnverifiedFactory.addAttribute(spacer, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(spacer, "width", "1");
					UnverifiedFactory.addContent(selectCell, spacer);
					
				}
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "selectallnotified" : prefix + "selectallnotified")
						
						
						
						, document, selectCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t                  \t\t");
			{
				Element nameCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(nameCell, "style", "text-align:left;padding:2px;vertical-align:middle");
				UnverifiedFactory.addContent(parent, nameCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "notifiednamelabel" : prefix + "notifiednamelabel")
						
						
						
						, document, nameCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n\t\t\t\t\t\t\t\t\t\t\t");
			{
				Element typeCell = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(typeCell, "style", "text-align:left;padding:2px;vertical-align:middle");
				UnverifiedFactory.addContent(parent, typeCell);
				{
					container.rethrowMainHtmlEvent(event, 
								getContainerMap().get(prefix == null ? "notifiedtypelabel" : prefix + "notifiedtypelabel")
						
						
						
						, document, typeCell);
					
				}
				
			}
			UnverifiedFactory.addContent(parent, "\r\n                \t\t\t\t\t\t");
		}
       /**
        * Creates the table row for one entry of the notified-users list. Its three cells are added
        * by proceedInnerTags_notifiedusers1, not here.
        */
       public Element proceedElement_notifiedusers1(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("tr");

        // The ID comes from appendLoopSuffix on the context, not from a fixed string, so rows
        // built under different contexts can get different IDs. Every element in this page builds
        // its ID this way.
        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiedusers1"));

        UnverifiedFactory.addAttribute(el, "class", "wpsTableNrmRow wpsTableTopRow");

        return el;
      }

      /**
       * Fills the notified-users row with three cells in a fixed order: selection checkbox, name,
       * then type. Each cell gets a 1-pixel spacer image first, and then the matching child
       * component is rendered into that cell. Reordering these blocks reorders the columns, and
       * they must stay in step with the header built from the selectall, name and type label
       * elements.
       */
      public void proceedInnerTags_notifiedusers1(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        // Whitespace text nodes between the cells only reproduce the source layout in the output.
        // The markup is the same without them.
        UnverifiedFactory.addContent(elem, "\r\n                  \t\t\t\t\t\t\t");

        Element el_1 = UnverifiedFactory.createElement("td");

        UnverifiedFactory.addAttribute(el_1, "style",
          "width:30px;text-align:left;padding:2px;");

        UnverifiedFactory.addAttribute(el_1, "class", "wpsTableDataMiddle");

        // The cell is attached to the row before its content is rendered. So the rendered child
        // always lands inside a cell that is already in the tree.
        UnverifiedFactory.addContent(elem, el_1);

        Element el_2 = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el_2, "src", "../media/sp.gif");

        UnverifiedFactory.addAttribute(el_2, "width", "1");

        UnverifiedFactory.addContent(el_1, el_2);

        // The container-map key is the component name, prefixed by the context when there is one.
        // A null context gives "selectonenotified". A context "x" gives "xselectonenotified", with
        // no separator added. The same key rule is used for every lookup below.
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "selectonenotified" : context + "selectonenotified"),
          doc, el_1);

        // Closes the checkbox cell. The next block repeats the spacer-then-component pattern for
        // the name column.
        UnverifiedFactory.addContent(elem, "\r\n\t\t\t\t\t                  \t\t");

        Element el_3 = UnverifiedFactory.createElement("td");

        UnverifiedFactory.addAttribute(el_3, "style",
          "text-align:left;padding:2px;vertical-align:middle");

        UnverifiedFactory.addAttribute(el_3, "class", "wpsTableDataMiddle");

        UnverifiedFactory.addContent(elem, el_3);

        Element el_4 = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el_4, "src", "../media/sp.gif");

        UnverifiedFactory.addAttribute(el_4, "width", "1");

        UnverifiedFactory.addContent(el_3, el_4);

        // Renders the notifiedname span into the second cell, after its spacer image.
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "notifiedname" : context + "notifiedname"),
          doc, el_3);

        UnverifiedFactory.addContent(elem, "\r\n\t\t\t\t\t\t\t\t\t\t\t");

        Element el_5 = UnverifiedFactory.createElement("td");

        UnverifiedFactory.addAttribute(el_5, "style",
          "text-align:left;padding:2px;vertical-align:middle");

        UnverifiedFactory.addAttribute(el_5, "class", "wpsTableDataMiddle");

        UnverifiedFactory.addContent(elem, el_5);

        Element el_6 = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el_6, "src", "../media/sp.gif");

        UnverifiedFactory.addAttribute(el_6, "width", "1");

        UnverifiedFactory.addContent(el_5, el_6);

        // Renders the notifiedtype span into the third cell, after its spacer image.
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "notifiedtype" : context + "notifiedtype"),
          doc, el_5);

        UnverifiedFactory.addContent(elem, "\r\n\t\t\t\t\t                \t");
      }

      /**
       * Anchor that wraps the "up" image. The image itself is built by proceedElement_up.
       */
      public Element proceedElement_upevent(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("a");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "upevent"));

        UnverifiedFactory.addAttribute(el, "NAME", "");

        return el;
      }

      /**
       * The anchor gets no static children. Its only content is the "up" component rendered into
       * it, so the image sits inside the link.
       */
      public void proceedInnerTags_upevent(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        // A null context looks up "up". Otherwise the key is context + "up".
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "up" : context + "up"),
          doc, elem);
      }

      /**
       * Anchor that wraps the "down" image, built the same way as upevent.
       */
      public Element proceedElement_downevent(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("a");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "downevent"));

        UnverifiedFactory.addAttribute(el, "NAME", "");

        return el;
      }

      /**
       * Renders the "down" component inside the anchor, with the same key rule as for "up".
       */
      public void proceedInnerTags_downevent(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        xspContainer.rethrowMainHtmlEvent(htmlevent,
          getContainerMap().get(context == null ? "down" : context + "down"),
          doc, elem);
      }

      /**
       * Header checkbox for the notified-users table. It has no static children.
       */
      public Element proceedElement_selectallnotified(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("input");

        UnverifiedFactory.addAttribute(el, "type", "checkbox");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "selectallnotified"));

        return el;
      }

      /**
       * No static children. A checkbox input carries no content.
       */
      public void proceedInnerTags_selectallnotified(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * Header label for the name column.
       */
      public Element proceedElement_notifiednamelabel(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("span");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiednamelabel"));

        return el;
      }

      /**
       * The header text is fixed. It is not taken from the component map.
       */
      public void proceedInnerTags_notifiednamelabel(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        UnverifiedFactory.addContent(elem, "Name");
      }

      /**
       * Header label for the type column.
       */
      public Element proceedElement_notifiedtypelabel(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("span");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiedtypelabel"));

        return el;
      }

      public void proceedInnerTags_notifiedtypelabel(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        // The header text is fixed, like the name label.
        UnverifiedFactory.addContent(elem, "Type");
      }

      /**
       * Per-row selection checkbox. It is rendered into the first cell of notifiedusers1 through
       * the "selectonenotified" key.
       */
      public Element proceedElement_selectonenotified(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("input");

        UnverifiedFactory.addAttribute(el, "type", "checkbox");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "selectonenotified"));

        UnverifiedFactory.addAttribute(el, "NAME", "");

        return el;
      }

      /**
       * No static children. A checkbox input carries no content.
       */
      public void proceedInnerTags_selectonenotified(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * Empty span for a row's name. The page adds no static text to it.
       */
      public Element proceedElement_notifiedname(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("span");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiedname"));

        return el;
      }

      /**
       * No static children.
       */
      public void proceedInnerTags_notifiedname(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * Empty span for a row's type. The page adds no static text to it.
       */
      public Element proceedElement_notifiedtype(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("span");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "notifiedtype"));

        return el;
      }

      /**
       * No static children.
       */
      public void proceedInnerTags_notifiedtype(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * 16-by-16 image with no border, rendered inside the upevent anchor.
       */
      public Element proceedElement_up(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "up"));

        UnverifiedFactory.addAttribute(el, "width", "16");

        UnverifiedFactory.addAttribute(el, "heigth", "16");

        UnverifiedFactory.addAttribute(el, "border", "0");

        return el;
      }

      /**
       * No static children. An img element carries no content.
       */
      public void proceedInnerTags_up(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * 16-by-16 image with no border, rendered inside the downevent anchor.
       */
      public Element proceedElement_down(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
        Element el = null;

        el = UnverifiedFactory.createElement("img");

        UnverifiedFactory.addAttribute(el, "ID", htmlevent.appendLoopSuffix(context, "down"));

        UnverifiedFactory.addAttribute(el, "width", "16");

        UnverifiedFactory.addAttribute(el, "heigth", "16");

        UnverifiedFactory.addAttribute(el, "border", "0");

        return el;
      }

      /**
       * No static children. An img element carries no content.
       */
      public void proceedInnerTags_down(MainHtmlEvent htmlevent,String context,Document doc,Element elem,XSPContainer xspContainer)
      {
      }

      /**
       * Builds one page element by index. The index and the context prefix are fixed when the
       * builder is constructed, so a builder always produces the same element for the same prefix.
       */
      public class SwitchElementBuilder extends BaseElementBuilder
      {
        private int index;
        /**
         * Passed unchanged as the context argument to the chosen create method. It may be null,
         * which the create methods handle through appendLoopSuffix and the container-map key rule.
         */
        private String prefix;

        public SwitchElementBuilder(String prefix,int index)
        {
          this.prefix = prefix;
          this.index = index;
        }

        /**
         * Only the create step is dispatched here. The matching proceedInnerTags method is not
         * called from this builder.
         */
        public Element doBuildElement(MainHtmlEvent htmlevent, Document doc,
          Element elem, XSPContainer xspContainer)
        {
          // Indexes 0 to 96 each map to one proceedElement method. Renumbering a case changes
          // which element every builder with that index produces.
          switch(index)
          {
            case 0 : return proceedElement_XSPPageContainer0(htmlevent,prefix,doc,elem,xspContainer);
            case 1 : return proceedElement_html1(htmlevent,prefix,doc,elem,xspContainer);
            case 2 : return proceedElement_body1(htmlevent,prefix,doc,elem,xspContainer);
            case 3 : return proceedElement_workflowform(htmlevent,prefix,doc,elem,xspContainer);
            case 4 : return proceedElement_style1(htmlevent,prefix,doc,elem,xspContainer);
            case 5 : return proceedElement_clientscripts(htmlevent,prefix,doc,elem,xspContainer);
            case 6 : return proceedElement_hideevth(htmlevent,prefix,doc,elem,xspContainer);
            case 7 : return proceedElement_hidesettigstitle(htmlevent,prefix,doc,elem,xspContainer);
            case 8 : return proceedElement_hideexpandandcollapseimages(htmlevent,prefix,doc,elem,xspContainer);
            case 9 : return proceedElement_expandsettingssection(htmlevent,prefix,doc,elem,xspContainer);
            case 10 : return proceedElement_collapsesettingssection(htmlevent,prefix,doc,elem,xspContainer);
            case 11 : return proceedElement_optionslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 12 : return proceedElement_settingssection(htmlevent,prefix,doc,elem,xspContainer);
            case 13 : return proceedElement_xsp1(htmlevent,prefix,doc,elem,xspContainer);
            case 14 : return proceedElement_table1(htmlevent,prefix,doc,elem,xspContainer);
            case 15 : return proceedElement_viewprocessactionbar(htmlevent,prefix,doc,elem,xspContainer);
            case 16 : return proceedElement_hideenableworkflow(htmlevent,prefix,doc,elem,xspContainer);
            case 17 : return proceedElement_workflowenabled(htmlevent,prefix,doc,elem,xspContainer);
            case 18 : return proceedElement_workenlabel(htmlevent,prefix,doc,elem,xspContainer);
            case 19 : return proceedElement_workflowsection(htmlevent,prefix,doc,elem,xspContainer);
            case 20 : return proceedElement_readonly(htmlevent,prefix,doc,elem,xspContainer);
            case 21 : return proceedElement_repeatbystep(htmlevent,prefix,doc,elem,xspContainer);
            case 22 : return proceedElement_hideoptions(htmlevent,prefix,doc,elem,xspContainer);
            case 23 : return proceedElement_stepname(htmlevent,prefix,doc,elem,xspContainer);
            case 24 : return proceedElement_hideautomaticapproval(htmlevent,prefix,doc,elem,xspContainer);
            case 25 : return proceedElement_automaticapproval(htmlevent,prefix,doc,elem,xspContainer);
            case 26 : return proceedElement_autapplabel(htmlevent,prefix,doc,elem,xspContainer);
            case 27 : return proceedElement_modetr(htmlevent,prefix,doc,elem,xspContainer);
            case 28 : return proceedElement_modelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 29 : return proceedElement_mode(htmlevent,prefix,doc,elem,xspContainer);
            case 30 : return proceedElement_signofftr(htmlevent,prefix,doc,elem,xspContainer);
            case 31 : return proceedElement_signofflabel(htmlevent,prefix,doc,elem,xspContainer);
            case 32 : return proceedElement_signoff(htmlevent,prefix,doc,elem,xspContainer);
            case 33 : return proceedElement_spacer(htmlevent,prefix,doc,elem,xspContainer);
            case 34 : return proceedElement_approverssection(htmlevent,prefix,doc,elem,xspContainer);
            case 35 : return proceedElement_approverslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 36 : return proceedElement_approversactionbar(htmlevent,prefix,doc,elem,xspContainer);
            case 37 : return proceedElement_approversviewpicker(htmlevent,prefix,doc,elem,xspContainer);
            case 38 : return proceedElement_approverstable(htmlevent,prefix,doc,elem,xspContainer);
            case 39 : return proceedElement_apptableheader(htmlevent,prefix,doc,elem,xspContainer);
            case 40 : return proceedElement_selectallapprovers(htmlevent,prefix,doc,elem,xspContainer);
            case 41 : return proceedElement_approvernamelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 42 : return proceedElement_approverrolelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 43 : return proceedElement_hideupanddown(htmlevent,prefix,doc,elem,xspContainer);
            case 44 : return proceedElement_approvers(htmlevent,prefix,doc,elem,xspContainer);
            case 45 : return proceedElement_selectoneappprover(htmlevent,prefix,doc,elem,xspContainer);
            case 46 : return proceedElement_approvername(htmlevent,prefix,doc,elem,xspContainer);
            case 47 : return proceedElement_approverrole(htmlevent,prefix,doc,elem,xspContainer);
            case 48 : return proceedElement_hideupanddown2(htmlevent,prefix,doc,elem,xspContainer);
            case 49 : return proceedElement_upevent(htmlevent,prefix,doc,elem,xspContainer);
            case 50 : return proceedElement_up(htmlevent,prefix,doc,elem,xspContainer);
            case 51 : return proceedElement_downevent(htmlevent,prefix,doc,elem,xspContainer);
            case 52 : return proceedElement_down(htmlevent,prefix,doc,elem,xspContainer);
            case 53 : return proceedElement_emptyapproverstable(htmlevent,prefix,doc,elem,xspContainer);
            case 54 : return proceedElement_emptyapproverstablemessage(htmlevent,prefix,doc,elem,xspContainer);
            case 55 : return proceedElement_hidespacer(htmlevent,prefix,doc,elem,xspContainer);
            case 56 : return proceedElement_notificationsection(htmlevent,prefix,doc,elem,xspContainer);
            case 57 : return proceedElement_notlistlabel(htmlevent,prefix,doc,elem,xspContainer);
            case 58 : return proceedElement_notiflistsection(htmlevent,prefix,doc,elem,xspContainer);
            case 59 : return proceedElement_notifiedusersactionbar(htmlevent,prefix,doc,elem,xspContainer);
            case 60 : return proceedElement_notifiedusersviewpicker(htmlevent,prefix,doc,elem,xspContainer);
            case 61 : return proceedElement_notifiedteamsviewpicker(htmlevent,prefix,doc,elem,xspContainer);
            case 62 : return proceedElement_setnumberofentries(htmlevent,prefix,doc,elem,xspContainer);
            case 63 : return proceedElement_fieldxpath(htmlevent,prefix,doc,elem,xspContainer);
            case 64 : return proceedElement_notifieduserstable(htmlevent,prefix,doc,elem,xspContainer);
            case 65 : return proceedElement_apptableheader1(htmlevent,prefix,doc,elem,xspContainer);
            case 66 : return proceedElement_selectallnotified(htmlevent,prefix,doc,elem,xspContainer);
            case 67 : return proceedElement_notifiednamelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 68 : return proceedElement_notifiedtypelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 69 : return proceedElement_notifiedusers1(htmlevent,prefix,doc,elem,xspContainer);
            case 70 : return proceedElement_selectonenotified(htmlevent,prefix,doc,elem,xspContainer);
            case 71 : return proceedElement_notifiedname(htmlevent,prefix,doc,elem,xspContainer);
            case 72 : return proceedElement_notifiedtype(htmlevent,prefix,doc,elem,xspContainer);
            case 73 : return proceedElement_emptynotifiedtable(htmlevent,prefix,doc,elem,xspContainer);
            case 74 : return proceedElement_emptynotifiedtablemessage1(htmlevent,prefix,doc,elem,xspContainer);
            case 75 : return proceedElement_space22(htmlevent,prefix,doc,elem,xspContainer);
            case 76 : return proceedElement_hidespaceb4history(htmlevent,prefix,doc,elem,xspContainer);
            case 77 : return proceedElement_hidehistorysection(htmlevent,prefix,doc,elem,xspContainer);
            case 78 : return proceedElement_expandhistorysection(htmlevent,prefix,doc,elem,xspContainer);
            case 79 : return proceedElement_collapsehistorysection(htmlevent,prefix,doc,elem,xspContainer);
            case 80 : return proceedElement_historylabel(htmlevent,prefix,doc,elem,xspContainer);
            case 81 : return proceedElement_historysection(htmlevent,prefix,doc,elem,xspContainer);
            case 82 : return proceedElement_historytable(htmlevent,prefix,doc,elem,xspContainer);
            case 83 : return proceedElement_historytableheader(htmlevent,prefix,doc,elem,xspContainer);
            case 84 : return proceedElement_actionlabellabel(htmlevent,prefix,doc,elem,xspContainer);
            case 85 : return proceedElement_actionuserlabel(htmlevent,prefix,doc,elem,xspContainer);
            case 86 : return proceedElement_previousstatuslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 87 : return proceedElement_newstatuslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 88 : return proceedElement_datelabel(htmlevent,prefix,doc,elem,xspContainer);
            case 89 : return proceedElement_notifieduserslabel(htmlevent,prefix,doc,elem,xspContainer);
            case 90 : return proceedElement_historytablecontent(htmlevent,prefix,doc,elem,xspContainer);
            case 91 : return proceedElement_actionlabel(htmlevent,prefix,doc,elem,xspContainer);
            case 92 : return proceedElement_user(htmlevent,prefix,doc,elem,xspContainer);
            case 93 : return proceedElement_previousstatus(htmlevent,prefix,doc,elem,xspContainer);
            case 94 : return proceedElement_newstatus(htmlevent,prefix,doc,elem,xspContainer);
            case 95 : return proceedElement_date(htmlevent,prefix,doc,elem,xspContainer);
            case 96 : return proceedElement_notifiedusers(htmlevent,prefix,doc,elem,xspContainer);
            // Any index outside 0 to 96 yields null, not an exception, so the caller must check
            // the result for null.
            default : return null;
          }
        }

			// Builds the inner tags of the page element selected by index.
			public void doBuildInnerTags(MainHtmlEvent mainhtmlevent, Document doc, Element parent,
					XSPContainer container) {

				// There is no default branch, so an index below 0 or above 96 builds no inner tags
				// and raises no error; parent and container are left as they were. The cases run
				// contiguously from 0 to 96. Give a new element the next free number instead of
				// renumbering, because shifting any value would send every existing builder with
				// that index to a different handler.
				switch (index) {

				case 0:
					proceedInnerTags_XSPPageContainer0(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 1:
					proceedInnerTags_html1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 2:
					proceedInnerTags_body1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 3:
					proceedInnerTags_workflowform(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 4:
					proceedInnerTags_style1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 5:
					proceedInnerTags_clientscripts(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 6:
					proceedInnerTags_hideevth(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 7:
					proceedInnerTags_hidesettigstitle(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 8:
					proceedInnerTags_hideexpandandcollapseimages(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 9:
					proceedInnerTags_expandsettingssection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 10:
					proceedInnerTags_collapsesettingssection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 11:
					proceedInnerTags_optionslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 12:
					proceedInnerTags_settingssection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 13:
					proceedInnerTags_xsp1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 14:
					proceedInnerTags_table1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 15:
					proceedInnerTags_viewprocessactionbar(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 16:
					proceedInnerTags_hideenableworkflow(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 17:
					proceedInnerTags_workflowenabled(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 18:
					proceedInnerTags_workenlabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 19:
					proceedInnerTags_workflowsection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 20:
					proceedInnerTags_readonly(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 21:
					proceedInnerTags_repeatbystep(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 22:
					proceedInnerTags_hideoptions(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 23:
					proceedInnerTags_stepname(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 24:
					proceedInnerTags_hideautomaticapproval(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 25:
					proceedInnerTags_automaticapproval(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 26:
					proceedInnerTags_autapplabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 27:
					proceedInnerTags_modetr(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 28:
					proceedInnerTags_modelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 29:
					proceedInnerTags_mode(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 30:
					proceedInnerTags_signofftr(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 31:
					proceedInnerTags_signofflabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 32:
					proceedInnerTags_signoff(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 33:
					proceedInnerTags_spacer(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 34:
					proceedInnerTags_approverssection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 35:
					proceedInnerTags_approverslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 36:
					proceedInnerTags_approversactionbar(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 37:
					proceedInnerTags_approversviewpicker(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 38:
					proceedInnerTags_approverstable(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 39:
					proceedInnerTags_apptableheader(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 40:
					proceedInnerTags_selectallapprovers(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 41:
					proceedInnerTags_approvernamelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 42:
					proceedInnerTags_approverrolelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 43:
					proceedInnerTags_hideupanddown(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 44:
					proceedInnerTags_approvers(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 45:
					proceedInnerTags_selectoneappprover(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 46:
					proceedInnerTags_approvername(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 47:
					proceedInnerTags_approverrole(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 48:
					proceedInnerTags_hideupanddown2(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 49:
					proceedInnerTags_upevent(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 50:
					proceedInnerTags_up(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 51:
					proceedInnerTags_downevent(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 52:
					proceedInnerTags_down(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 53:
					proceedInnerTags_emptyapproverstable(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 54:
					proceedInnerTags_emptyapproverstablemessage(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 55:
					proceedInnerTags_hidespacer(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 56:
					proceedInnerTags_notificationsection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 57:
					proceedInnerTags_notlistlabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 58:
					proceedInnerTags_notiflistsection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 59:
					proceedInnerTags_notifiedusersactionbar(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 60:
					proceedInnerTags_notifiedusersviewpicker(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 61:
					proceedInnerTags_notifiedteamsviewpicker(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 62:
					proceedInnerTags_setnumberofentries(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 63:
					proceedInnerTags_fieldxpath(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 64:
					proceedInnerTags_notifieduserstable(mainhtmlevent, prefix, doc, parent, container);
					break;
				// apptableheader1 here is a separate handler from apptableheader at index 39, just
				// as notifiedusers1 at 69 is separate from notifiedusers at 96. The trailing digit
				// is part of the name, so swapping these pairs builds the tags of the wrong
				// element.
				case 65:
					proceedInnerTags_apptableheader1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 66:
					proceedInnerTags_selectallnotified(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 67:
					proceedInnerTags_notifiednamelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 68:
					proceedInnerTags_notifiedtypelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 69:
					proceedInnerTags_notifiedusers1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 70:
					proceedInnerTags_selectonenotified(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 71:
					proceedInnerTags_notifiedname(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 72:
					proceedInnerTags_notifiedtype(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 73:
					proceedInnerTags_emptynotifiedtable(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 74:
					proceedInnerTags_emptynotifiedtablemessage1(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 75:
					proceedInnerTags_space22(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 76:
					proceedInnerTags_hidespaceb4history(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 77:
					proceedInnerTags_hidehistorysection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 78:
					proceedInnerTags_expandhistorysection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 79:
					proceedInnerTags_collapsehistorysection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 80:
					proceedInnerTags_historylabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 81:
					proceedInnerTags_historysection(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 82:
					proceedInnerTags_historytable(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 83:
					proceedInnerTags_historytableheader(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 84:
					proceedInnerTags_actionlabellabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 85:
					proceedInnerTags_actionuserlabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 86:
					proceedInnerTags_previousstatuslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 87:
					proceedInnerTags_newstatuslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 88:
					proceedInnerTags_datelabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 89:
					proceedInnerTags_notifieduserslabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 90:
					proceedInnerTags_historytablecontent(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 91:
					proceedInnerTags_actionlabel(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 92:
					proceedInnerTags_user(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 93:
					proceedInnerTags_previousstatus(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 94:
					proceedInnerTags_newstatus(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 95:
					proceedInnerTags_date(mainhtmlevent, prefix, doc, parent, container);
					break;
				case 96:
					proceedInnerTags_notifiedusers(mainhtmlevent, prefix, doc, parent, container);
					break;

				}
			}
      }
	}
}
