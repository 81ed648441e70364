package xsp.galnotro.shared;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;
import com.norrivex.xsp.components.XSPContainer;
import org.jdom.Document;
import org.jdom.Element;
import com.norrivex.xsp.components.XSPBeanComponent;
import com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeEventProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeNullProperty;
import com.norrivex.xsp.components.xspc.property.RuntimeStringProperty;
import com.norrivex.xsp.components.XSPBeanAttribute;
import com.norrivex.xsp.components.XSPBeanFormulaTagContent;
import com.norrivex.xsp.components.XSPBeanHideWhen;
import com.norrivex.xsp.components.XSPBeanScriptEvent;
import com.norrivex.xsp.components.XSPBeanSelect;
import com.norrivex.xsp.components.XSPBeanXmlDocument;
import com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty;
import com.norrivex.xsp.components.XSPBeanCheckbox;
import com.norrivex.xsp.components.XSPBeanReadOnlyWhen;
import com.norrivex.xsp.components.XSPBeanXmlRepeat;
import com.norrivex.xsp.components.XSPBeanInputField;
import com.norrivex.xsp.components.XSPBeanTable;
import com.norrivex.xsp.components.XSPBeanTableRow;
import com.norrivex.xsp.components.XSPBeanXmlPath;
import com.norrivex.xsp.components.XSPBeanPublish;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.BaseElementBuilder;

/*
 * Selects a localized XSP page for a locale; the nested page variants
 * supply the translated labels.
 */
public class pe_shared_workflow20 implements XSPPageDispatcher {


	/**
	 * Each call builds a new page instance, and nothing is cached between calls.
	 */
	public XSPPage getXSPPage(java.util.Locale locale) {
		// a configured forced language overrides the requested locale
		String forcedLanguage = TProperties.getString("fb.xsp.forcedLanguage");
		// The forced locale is built with an empty country, so a forced "zh" always yields the
		// plain Chinese page and never the Taiwan or Hong Kong variant. The Locale constructor
		// lowercases the language, so "DE" still matches "de". An empty or missing setting keeps
		// the requested locale.
		if (!TString.isEmpty(forcedLanguage))
			locale = new Locale(forcedLanguage, "");

		// A null locale with no forced language skips every branch and gets the default page.
		if (locale != null ) {
			String language = locale.getLanguage();
			String country = locale.getCountry();
			// Only the language code is matched, except for Chinese. For example, both pt_BR and
			// pt_PT get the Portuguese page. Any language not listed here, such as en, falls
			// through to the default page.
			if (TString.equals(language, "de")) {
				return new Xsp_de();
			} else
			if (TString.equals(language, "zh")) {
				// Taiwan and Hong Kong must be tested before the plain Chinese fallback. Any other
				// country, such as CN or SG, or no country at all, gets the simplified labels.
				if (TString.equals(country, "TW")) {
					return new Xsp_zh_TW();
				}
				if (TString.equals(country, "HK")) {
					return new Xsp_zh_HK();
				}
				return new Xsp_zh();
			} else
			if (TString.equals(language, "it")) {
				return new Xsp_it();
			} else
			if (TString.equals(language, "pt")) {
				return new Xsp_pt();
			} else
			if (TString.equals(language, "fr")) {
				return new Xsp_fr();
			} else
			if (TString.equals(language, "ru")) {
				return new Xsp_ru();
			} else
			if (TString.equals(language, "es")) {
				return new Xsp_es();
			}
		}
		return new Xsp_def();
	}

	public boolean isNonEmptyComponent() {
		return false;
	}


	//##################################################################################################
	public static class Xsp_fr extends Xsp_def {
		/**
		 * Labels are positional. Every variant lists the same 45 entries in the same order, so an
		 * entry added, removed or moved in one variant must change in every variant at the same
		 * index. "Tous" appears twice because two positions share the same label.
		 */
		protected void initTranslationsArray() {
			translations = new String[] {
				"HISTORIQUE",
				"PARAMETRES",
				"OUTILS",
				"Ajouter", "Tous", "Déjà ajouté",
				"Utilisateur", "Equipe",
				"Réassigner", "Veuillez spécifier l'utilisateur auquel vous voulez réassigner l'action.", "Vous ne pouvez pas réassigner l'action à un utilisateur non enregistré.",
				"Achever Cycle workflow", "Redémarrer Cycle de workflow",
				"Equipes", "Remplacer", "Réassigner à:",
				"Action requise par", "Mode", "Emetteur",
				"Approbation (pour inclure les changements dans le plan du projet)", "Estimation", "Approbation", "Relecture",
				"Liste de notification", "Activer Workflow", "Explorateur d'utilisateurs", "Nom", "E-mail", "Automatique",
				"Supervisor",
				"Utilisateurs à notifier", "Action", "Statut précédent", "Nouveau Statut", "Date",
				"Approbateurs", "Estimateurs", "Relecteurs", "Rôle", "Parallèle", "Série", "Type", "Intervenants (pour éditer, fermer ou assigner)",
				"Une seule personne", "Tous"
			};
		}
	}

	//##################################################################################################
	public static class Xsp_pt extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] {
				"HISTÓRICO",
				"ESPECIFICAÇÕES",
				"UTILITÁRIOS",
				"Incluir", "Todos", "Já adicionado",
				"Usuário", "Equipe",
				"Reatribuir", "Por favor especifique o usuário que Você deseja reatribuir.", "Você não pode reatribuir a um usuário não registrado",
				"Terminar Ciclo de Workflow", "Reiniciar Ciclo de Workflow",
				"Equipes", "Substituir", "Reatribuir A:",
				"Sign Off", "Modo", "Solicitante",
				"Ciclo de Aprovação (Para incluir as mudanças no cronograma)", "Ciclo de Estimativa", "Ciclo de Aprovação", "Ciclo Revisor",
				"Lista de Notificação", "Workflow Habilitado", "Localizador de Pessoas", "Nome", "Email", "Automático",
				"Supervisor",
				"Usuários Notificados", "Ação", "Status Anterior", "Novo Status", "Data",
				"Aprovadores", "Estimadores", "Revisores", "Atribuição", "Paralelo", "Serial", "Tipo", "Ação de Usuários (Editar, Fechar ou Atribuir)",
				"Ninguém", "Todos"
			};
		}
	}

	//##################################################################################################
	public static class Xsp_it extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] {
				"CRONOLOGIA",
				"IMPOSTAZIONI",
				"UTILITÀ",
				"Aggiungi", "Tutti", "Aggiunta già eseguita",
				"Utente", "Team",
				"Riassegna", "Indicare l'utente al quale riassegnare.", "Impossibile riassegnare a un utente non registrato.",
				"Termina ciclo flusso di lavoro", "Riavvia ciclo flusso di lavoro",
				"Team", "Sostituisci", "Riassegna a:",
				"Convalida", "Modo", "Richiedente",
				"Ciclo di approvazione (per includere le modifiche nella pianificazione)", "Ciclo di valutazione", "Ciclo di approvazione", "Ciclo di revisione",
				"Elenco di notifica", "Flusso di lavoro abilitato", "Ricerca persone", "Nome", "E-mail", "Automatico",
				"Supervisor",
				"Utenti avvisati", "Azione", "Stato precedente", "Nuovo stato", "Data",
				"Approvatori", "Valutatori", "Revisori", "Ruolo", "Parallela", "Seriale", "Tipo", "Utenti azione (Modifica, Chiudi o Assegna)",
				"Chiunque", "Tutti"
			};
		}
	}

	//##################################################################################################
	public static class Xsp_es extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] {
				"HISTORIAL",
				"CONFIGURACIÓN",
				"UTILIDADES",
				"Agregar", "Todos", "Ya se agregó",
				"Usuario", "Equipo",
				"Reasignar", "Especifique el usuario que desea volver a asignar a.", "No puede volver a asignar a un usuario sin registrar.",
				"Fin de Ciclo de Workflow", "Reiniciar Ciclo de Workflow",
				"Equipos", "Sustituir", "Reasignar A:",
				"Aprobación", "Modo", "Solicitante",
				"Ciclo de Aprobación (para incluir los cambios en el programa)", "Ciclo de Estimación", "Ciclo de Aprobación", "Ciclo de Revisión",
				"Lista de Notificación", "Workflow habilitado", "Buscador de Personas", "Nombre", "Correo electrónico", "Automático",
				"Supervisor",
				"Usuarios Notificados", "Acción", "Estado Anterior", "Nuevo Estado", "Fecha",
				"Aprobadores", "Estimadores", "Revisores", "Rol", "Paralelo", "Serial", "Tipo", "Usuario de Acción (Editar, Cerrar o Asignar)",
				"Cualquiera", "Todos"
			};
		}
	}

	//##################################################################################################
	public static class Xsp_zh extends Xsp_def {
		protected void initTranslationsArray() {
			// The English notes give the meaning of each position, and the other variants follow
			// the same order. The trailing comma after the last entry adds no element, so the
			// count stays 45.
			translations = new String[] {
				"历史",  //History
				"设置",  //Properties
				"公用事业",  //Utilities
				"添加",  //Add
				"每个人",  //All
				"已添加",  //Already added
				"用户",  //user
				"组",  //group
				"重新分配",  //re-assign
				"请指定您要重分配的用户",  //Please specify the user you want to re-assign to.
				"不能重分配到一个未注册用户。",  //You cannot re-assign to an unregistered user.
				"结束工作流周期",  //End workflow cycle
				"重新启动工作流程周期",  //Restart workflow cycle
				"组",  //Groups
				"更换",  //Replace
				"重新分配为：",  //Re-assign to:
				"签署",  //Sign off
				"模式",  //Mode
				"请求者",  //Requester
				"审核周期（包括在时间表内的变更）",  //Approval Cycle (to include the changes in the schedule)
				"评估周期",  //Estimation Cycle
				"审批周期",  //Approval Cycle
				"复审周期",  //Review Cycle
				"通知列表",  //Notification List
				"工作流程已启用",  //Workflow Enabled
				"寻人",  //People Finder
				"名字",  //Name
				"Email",
				"自动",  //Auto
				"Supervisor",
				"通知用户",  //Notified users
				"行为",  //Action
				"前状态",  //Previous Status
				"新的状态",  //New Status
				"日期",  //Date
				"审批者",  //Approvers
				"评估者",  //Estimators
				"复审者",  //Reviewers
				"角色",  //Role
				"并行",  //Parallel
				"串行",  //Serial
				"类型",  //Type
				"行为用户(编辑、关闭或分配)",  //Action user (Edit, Close or Assign)
				"任何人",  //Anyone
				"每个人",  //All
			};
		}
	}

	//##################################################################################################
	public static class Xsp_zh_TW extends Xsp_def {
		protected void initTranslationsArray() {
			// This list is identical to the Hong Kong variant. An edit here must be repeated there
			// to keep the two regions consistent.
			translations = new String[] {
				"記錄",
				"設定",
				"公用程式",
				"新增",
				"每一個人",
				"已新增",
				"使用者",
				"團隊",
				"重新指派",
				"請指定要指派給哪一位使用者。",
				"您無法重新指派到未註冊使用者。",
				"結束工作流程週期",
				"重新開始工作流程週期",
				"團隊",
				"取代",
				"指派至：",
				"登出",
				"模式",
				"申請者",
				"核准週期 (在排程中納入變更)",
				"預估週期",
				"核准週期",
				"檢閱週期",
				"通知清單",
				"工作流程已啟用",
				"尋人工具",
				"名稱",
				"電子郵件",
				"自動",
				"Supervisor",
				"受通知使用者",
				"動作",
				"先前狀態",
				"新狀態",
				"日期",
				"核准者",
				"預估者",
				"檢閱者",
				"角色",
				"平行",
				"序列",
				"類型",
				"動作使用者 (編輯、關閉或指派)",
				"任何人",
				"每一個人"
			};
		}
	}

	//##################################################################################################
	public static class Xsp_zh_HK extends Xsp_def {
		protected void initTranslationsArray() {
			// Same content as the Taiwan variant; keep both lists in step.
			translations = new String[] {
				"記錄",
				"設定",
				"公用程式",
				"新增",
				"每一個人",
				"已新增",
				"使用者",
				"團隊",
				"重新指派",
				"請指定要指派給哪一位使用者。",
				"您無法重新指派到未註冊使用者。",
				"結束工作流程週期",
				"重新開始工作流程週期",
				"團隊",
				"取代",
				"指派至：",
				"登出",
				"模式",
				"申請者",
				"核准週期 (在排程中納入變更)",
				"預估週期",
				"核准週期",
				"檢閱週期",
				"通知清單",
				"工作流程已啟用",
				"尋人工具",
				"名稱",
				"電子郵件",
				"自動",
				"Supervisor",
				"受通知使用者",
				"動作",
				"先前狀態",
				"新狀態",
				"日期",
				"核准者",
				"預估者",
				"檢閱者",
				"角色",
				"平行",
				"序列",
				"類型",
				"動作使用者 (編輯、關閉或指派)",
				"任何人",
				"每一個人"
			};
		}
	}

	//##################################################################################################
	public static class Xsp_ru extends Xsp_def {
		protected void initTranslationsArray() {
			translations = new String[] {
				"ИСТОРИЯ",
				"ПАРАМЕТРЫ",
				"УТИЛИТЫ",
				"Добавить",
				"Для всех",
				"Добавлено ранее",
				"Пользователь",
				"Группа",
				"Переназначить",
				"Укажите пользователя, которого необходимо назначить повторно.",
				"Невозможно выполнить повторное назначение для незарегистрированного пользователя.",
				"Завершить цикл рабочего процесса",
				"Перезапустить цикл рабочего процесса",
				"Группы",
				"Заменить",
				"Переназначить на:",
				"Выйти из системы",
				"Режим",
				"Инициатор запроса",
				"Цикл согласования (для внесения изменений в расписание)",
				"Цикл оценки",
				"Цикл согласования",
				"Цикл рецензирования",
				"Список уведомлений",
				"Рабочий процесс разрешен",
				"Средство поиска людей",
				"Имя",
				"Эл. почта",
				"Автоматически",
				"Supervisor",
				"Уведомленные пользователи",
				"Действие",
				"Предыдущий статус",
				"Новый статус",
				"Дата",
				"Утверждающие лица",
				"Оценщики",
				"Рецензенты",
				"Роль",
				"Параллельно",
				"Последовательный",
				"Тип",
				"Действия пользователей (изменить, закрыть или назначить)",
				"Любой",
				"Каждый"
			};
		}
	}
	/**
	 * German page variant. It only swaps the label table, so every index here must mean the same
	 * label as the same index in Xsp_def, and the array must stay 45 long.
	 */
	public static class Xsp_de extends Xsp_def
	{
		@Override
		protected void initTranslationsArray()
		{
			// Sized like the default table. A shorter array would make the missing indices fall
			// through to the "_ti" placeholder in getTranslationByIndex.
			translations=new String[45];
			translations[0]="VERLAUF";
			translations[1]="EINSTELLUNGEN";
			translations[2]="DIENSTPROGRAMME";
			translations[3]="Hinzuf\u00fcgen";
			translations[4]="Jede(r)";
			translations[5]="Bereits hinzugef\u00fcgt";
			translations[6]="Benutzer";
			translations[7]="Team";
			translations[8]="Neu zuweisen";
			translations[9]="Geben Sie bitte den Benutzer an, dem zugewiesen werden soll.";
			translations[10]="Sie k\u00f6nnen nicht zu einem unregistrierten Benutzer zuweisen.";
			translations[11]="Workflow-Zyklus beenden";
			translations[12]="Workflow-Zyklus neu starten";
			translations[13]="Teams";
			translations[14]="Ersetzen";
			translations[15]="Neu zuweisen an:";
			translations[16]="Abmelden";
			translations[17]="Modus";
			translations[18]="Anforderer";
			translations[19]="Genehmigungszyklus (Zur Einbeziehung der \u00c4nderungen in den Zeitplan)";
			translations[20]="Sch\u00e4tzungszyklus";
			translations[21]="Genehmigungszyklus";
			translations[22]="Pr\u00fcfungszyklus";
			translations[23]="Benachrichtigungsliste";
			translations[24]="Workflow aktiviert";
			translations[25]="Personensuche";
			translations[26]="Name";
			translations[27]="E-Mail";
			translations[28]="Automatisch";
			translations[29]="Supervisor";
			translations[30]="Benachrichtigte Benutzer";
			translations[31]="Aktion";
			translations[32]="Vorheriger Status";
			translations[33]="Neuer Status";
			translations[34]="Datum";
			translations[35]="Genehmiger";
			translations[36]="Sch\u00e4tzer";
			translations[37]="Pr\u00fcfer";
			translations[38]="Rolle";
			translations[39]="Parallel";
			translations[40]="Seriell";
			translations[41]="Typ";
			translations[42]="Aktionsbenutzer (Bearbeiten, Schlie\u00dfen oder Zuweisen)";
			translations[43]="Beliebig";
			translations[44]="Jede(r)";
		}
	}
	
	/**
	 * Default (English) page class. It holds the label table, the page identity and the builders
	 * that assemble the container tree, from the page root down to the utilities section.
	 */
	public static class Xsp_def extends  XSPPage
	{
		protected String[] translations;
		
		/**
		 * The page starts with an empty JDOM document (no root element). The container tree fills
		 * it during building.
		 */
		public Xsp_def()
		{
			htmlDocument=new Document((Element)null);
			this.javaClassPackage="xsp.galnotro.shared";
			// Every label in the German table, with its umlauts and ß, fits in ISO-8859-1, which
			// is why the escapes in Xsp_de are enough.
			this.charset="ISO8859-1";
			// This call is virtual, so a subclass override runs before the subclass's own field
			// initializers. An override must only touch the inherited translations field.
			initTranslationsArray();
		}
		
		protected void initTranslationsArray()
		{
			translations=new String[45];
			translations[0]="HISTORY";
			translations[1]="SETTINGS";
			translations[2]="UTILITIES";
			translations[3]="Add";
			translations[4]="Everyone";
			translations[5]="Already added";
			translations[6]="User";
			translations[7]="Team";
			translations[8]="Reassign";
			translations[9]="Please specify the user you want to reassign to.";
			translations[10]="You cannot reassign to an unregistered user.";
			translations[11]="End Workflow Cycle";
			translations[12]="Restart Workflow Cycle";
			translations[13]="Teams";
			translations[14]="Replace";
			translations[15]="Reassign To:";
			translations[16]="Sign Off";
			translations[17]="Mode";
			translations[18]="Requester";
			translations[19]="Approval Cycle (To include the changes in the schedule)";
			translations[20]="Estimation Cycle";
			translations[21]="Approval Cycle";
			translations[22]="Review Cycle";
			translations[23]="Notification List";
			translations[24]="Workflow Enabled";
			translations[25]="People Finder";
			translations[26]="Name";
			translations[27]="Email";
			translations[28]="Automatic";
			translations[29]="Supervisor";
			translations[30]="Notified Users";
			translations[31]="Action";
			translations[32]="Previous Status";
			translations[33]="New Status";
			translations[34]="Date";
			translations[35]="Approvers";
			translations[36]="Estimators";
			translations[37]="Reviewers";
			translations[38]="Role";
			translations[39]="Parallel";
			translations[40]="Serial";
			translations[41]="Type";
			translations[42]="Action Users (Edit, Close or Assign)";
			translations[43]="Anybody";
			translations[44]="Everybody";
		}
		
		public String getFormName()
		{
			return "galnotro/shared/pe_shared_workflow20";
		}
		
		public String getSourcePageName()
		{
			return "galnotro/shared/pe_shared_workflow20";
		}
		
		public int getVersionNumber()
		{
			return 11;
		}
		
		/**
		 * The h41 heading formula passes this same UID to _ti. Changing it here without changing
		 * that formula breaks the heading lookup.
		 */
		public String getUID()
		{
			return "50ba710455341";
		}
		
		protected XSPContainer buildXSPContainers(String pageName)
		{
			return buildXSPContainer_XSPPageContainer0(pageName,true,true);
		}
		
		/**
		 * Indices outside 0..length-1 never throw. They return a placeholder: i=45 gives "_ti45",
		 * i=-1 gives "_ti-1".
		 */
		public String getTranslationByIndex(int i)
		{
			if(i>-1 && i<translations.length) return translations[i];
			return "_ti"+i;
		}
		
		/**
		 * Tag id 2 maps to an empty string, not null. Only 1, 2 and 3 are known; any other id
		 * gives null.
		 */
		public String getTagId(int i)
		{
			if(i==1) return "html1";
			if(i==2) return "";
			if(i==3) return "body1";
			return null;
		}
		
			public XSPContainer buildXSPContainer_XSPPageContainer0(String pageName,boolean elementCreated,boolean attributesAssigned)
			{
				// Each container gets its own SwitchElementBuilder index, assigned 0 to 9 in build
				// order. A new container needs an index not used elsewhere on this page.
				XSPContainer XSPPageContainer0=initXSPPageContainer(pageName,new SwitchElementBuilder(pageName,0),attributesAssigned || !elementCreated);
				XSPPageContainer0.addLocalBean(new com.norrivex.xsp.components.XSPBeanPageProperties());
				com.norrivex.xsp.components.XSPBeanXmlDocument XSPBeanXmlDocument1=new com.norrivex.xsp.components.XSPBeanXmlDocument();
				XSPBeanXmlDocument1.setDatabase("tg_pe_document");
				XSPBeanXmlDocument1.setMainAlias("document");
				XSPBeanXmlDocument1.setSchema("pe_document");
				XSPBeanXmlDocument1.setWorkflowAlias("workflowContext");
				XSPPageContainer0.addLocalBean(XSPBeanXmlDocument1);
				XSPPageContainer0.setSorted(true);
				// The root is published before listeners load and before any child is built, so
				// the child builders below already see it set.
				rootContainer=XSPPageContainer0;
				XSPPageContainer0.loadBeanEventListeners();
				XSPPageContainer0.addChild(buildXSPContainer_html1(pageName,false,true));
				return XSPPageContainer0;
			}
			
				
				public XSPContainer buildXSPContainer_html1(String pageName,boolean elementCreated,boolean attributesAssigned)
				{
					XSPContainer html1=initXSPTagContainer("html1",pageName,new SwitchElementBuilder(pageName,1),attributesAssigned || !elementCreated);
					html1.setSorted(true);
					html1.loadBeanEventListeners();
					html1.addChild(buildXSPContainer_body1(pageName,false,true));
					return html1;
				}
				
					
					public XSPContainer buildXSPContainer_body1(String pageName,boolean elementCreated,boolean attributesAssigned)
					{
						XSPContainer body1=initXSPTagContainer("body1",pageName,new SwitchElementBuilder(pageName,2),attributesAssigned || !elementCreated);
						body1.setSorted(true);
						body1.loadBeanEventListeners();
						body1.addChild(buildXSPContainer_workflowform(pageName,false,true));
						return body1;
					}
					
						
						/**
						 * Form over the document's workflow metadata. The document itself is not
						 * saved by this form; the form is saved independently.
						 */
						public XSPContainer buildXSPContainer_workflowform(String pageName,boolean elementCreated,boolean attributesAssigned)
						{
							XSPContainer workflowform=initXSPTagContainer("workflowform",pageName,new SwitchElementBuilder(pageName,3),attributesAssigned || !elementCreated);
							com.norrivex.xsp.components.XSPBeanXmlPath XSPBeanXmlPath3=new com.norrivex.xsp.components.XSPBeanXmlPath();
							XSPBeanXmlPath3.setXmlDocumentAlias("currentDocument");
							XSPBeanXmlPath3.setXmlPath("document/metadata/workflow");
							workflowform.addLocalBean(XSPBeanXmlPath3);
							com.norrivex.xsp.components.XSPBeanForm XSPBeanForm4=new com.norrivex.xsp.components.XSPBeanForm();
							XSPBeanForm4.setCommitOkType(2);
							XSPBeanForm4.setSaveDocument(false);
							XSPBeanForm4.setSaveIndependently(true);
							workflowform.addLocalBean(XSPBeanForm4);
							workflowform.setSorted(true);
							workflowform.loadBeanEventListeners();
							// Keep clientscripts ahead of hideutilities. Its BeforeInnerTags event
							// sets pageData.schema, isRestart and projectId, which the
							// hideutilities condition reads.
							workflowform.addChild(buildXSPContainer_script5(pageName,false,true));
							workflowform.addChild(buildXSPContainer_style1(pageName,false,true));
							workflowform.addChild(buildXSPContainer_clientscripts(pageName,false,true));
							workflowform.addChild(buildXSPContainer_hideutilities(pageName,false,true));
							workflowform.addChild(buildXSPContainer_hideevth(pageName,false,true));
							return workflowform;
						}
						
							
							public XSPContainer buildXSPContainer_script5(String pageName,boolean elementCreated,boolean attributesAssigned)
							{
								XSPContainer script5=initXSPTagContainer("script5",pageName,new SwitchElementBuilder(pageName,4),attributesAssigned || !elementCreated);
								com.norrivex.xsp.components.XSPBeanFormulaTagContent XSPBeanFormulaTagContent6=new com.norrivex.xsp.components.XSPBeanFormulaTagContent();
								// A loop index of -1 (not inside a loop) is mapped to 0, so a
								// single instance creates wfNotficationGrid0 over table
								// wfNotificationTable0. Everything emitted is wrapped in a typeof
								// dojo test, so none of it runs on pages without dojo. Client code
								// must use the variable names exactly as spelled here.
								XSPBeanFormulaTagContent6.setContentFormula("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nvar code = \"\";\r\ncode += \"if(typeof dojo != 'undefined'){\";\r\ncode += \"dojo.require(\\\"dojo.parser\\\");\";\r\ncode += \"dojo.require(\\\"dijit.layout.AccordionContainer\\\");\";\r\ncode += \"dojo.require(\\\"dijit.Dialog\\\");\";\r\ncode += \"dojo.require(\\\"dijit.form.TextBox\\\");\";\r\ncode += \"dojo.require(\\\"dijit.form.TimeTextBox\\\");\";\r\ncode += \"dojo.require(\\\"dijit.form.Button\\\");\";\r\ncode += \"dojo.require(\\\"dijit.form.DateTextBox\\\");\";\r\ncode += \"dojo.require(\\\"dojo.behavior\\\");\";\r\ncode += \"dojo.require(\\\"dijit.form.DateTextBox\\\");\";\r\ncode += \"dojo.require(\\\"dojox.widget.Calendar\\\");\t\";\r\ncode += \"dojo.require(\\\"dojo.i18n\\\");\";\r\n//\"var wfApproversGrid = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','wfApproversTable');\"+\r\ncode += \"var wfNotficationGrid\"+loopIndex+\" = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','wfNotificationTable\"+loopIndex+\"');\";\r\ncode += \"var wfHisotryGrid\"+loopIndex+\" = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','wfHistoryTable\"+loopIndex+\"');\";\r\ncode += \"}\";\r\nreturn code;");
								XSPBeanFormulaTagContent6.setContentParseHtml(true);
								script5.addLocalBean(XSPBeanFormulaTagContent6);
								script5.setSorted(true);
								script5.loadBeanEventListeners();
								return script5;
							}
							
								
								public XSPContainer buildXSPContainer_style1(String pageName,boolean elementCreated,boolean attributesAssigned)
								{
									XSPContainer style1=initXSPTagContainer("style1",pageName,new SwitchElementBuilder(pageName,5),attributesAssigned || !elementCreated);
									com.norrivex.xsp.components.XSPBeanHideWhen XSPBeanHideWhen8=new com.norrivex.xsp.components.XSPBeanHideWhen();
									// The style block is hidden whenever that check is false, so
									// it renders only when the check returns true.
									XSPBeanHideWhen8.setHideWhen("!com.soldanex.quickr.QuickrUtil.isInQuickrJ2ee85(context)");
									style1.addLocalBean(XSPBeanHideWhen8);
									style1.setSorted(true);
									style1.loadBeanEventListeners();
									return style1;
								}
								
								public XSPContainer buildXSPContainer_clientscripts(String pageName,boolean elementCreated,boolean attributesAssigned)
								{
									XSPContainer clientscripts=initXSPTagContainer("clientscripts",pageName,new SwitchElementBuilder(pageName,6),attributesAssigned || !elementCreated);
									com.norrivex.xsp.components.XSPBeanFileReference XSPBeanFileReference9=new com.norrivex.xsp.components.XSPBeanFileReference();
									XSPBeanFileReference9.setFileName("galnotro/clientscripts/pe_selectall.js");
									XSPBeanFileReference9.setFileType("text/javascript");
									clientscripts.addLocalBean(XSPBeanFileReference9);
									com.norrivex.xsp.components.XSPBeanInlineCode XSPBeanInlineCode10=new com.norrivex.xsp.components.XSPBeanInlineCode();
									// Element ids are built as prefix_index_mainIndex, but the
									// approver grid id maps mainIndex -1 to 0. With index 2 and
									// mainIndex -1, the sign-off cell is signoff_2_-1 and the grid
									// is wfApproversGrid2_0. Serial mode hides sign-off and shows
									// the row move arrows; any other value does the reverse.
									XSPBeanInlineCode10.setTagCode("function showOrHideSignOff(value,index,mainIndex,numberOfElements){\r\n\tvar signoff = document.getElementById(\"signoff_\"+index + \"_\" + mainIndex);\r\n\tif (value == \"serial\"){\r\n\t\tsignoff.style.display = \"none\";\r\n\t\tfor (var i=0;i<numberOfElements;i++){\r\n\t\t\tvar upanddown = document.getElementById(\"upanddowntd_\"+index + \"_\" + mainIndex + \"_\" + i);\r\n\t\t\tif (upanddown != null)\r\n\t\t\t\tupanddown.style.display = \"\";\r\n\t\t}\r\n\t\tvar gridIndex = mainIndex;\r\n\t\tif(mainIndex == -1)\r\n\t\t\tgridIndex = 0;\r\n\t\tdisplayMoveDownIcons(\"wfApproversGrid\"+index+ \"_\" + gridIndex);\r\n\t\tdisplayMoveUpIcons(\"wfApproversGrid\"+index+ \"_\" + gridIndex);\r\n\t}else{\r\n\t\tsignoff.style.display = \"\";\r\n\t\tfor (var i=0;i<numberOfElements;i++){\r\n\t\t\tvar upanddown = document.getElementById(\"upanddowntd_\"+index + \"_\" + mainIndex + \"_\" + i);\r\n\t\t\tif (upanddown != null)\r\n\t\t\t\tupanddown.style.display = \"none\";\r\n\t\t}\r\n\t\tvar gridIndex = mainIndex;\r\n\t\tif(mainIndex == -1)\r\n\t\t\tgridIndex = 0;\r\n\t\thideMoveDownIcons(\"wfApproversGrid\"+index+ \"_\" + gridIndex);\r\n\t\thideMoveUpIcons(\"wfApproversGrid\"+index+ \"_\" + gridIndex);\t\r\n\t}\r\n}\r\n\r\nfunction showOrHideApprovalSection(checked,index,mainIndex){\r\n\tvar signoff = document.getElementById(\"signoff_\"+index + \"_\" + mainIndex);\r\n\tvar mode = document.getElementById(\"mode_\"+index + \"_\" + mainIndex);\r\n\tvar approvers = document.getElementById(\"approvers_\"+index + \"_\" + mainIndex);\r\n\t//var spacer = document.getElementById(\"spacer_\"+index + \"_\" + mainIndex);\r\n\tvar gridIndex = mainIndex;\r\n\tif(mainIndex == -1)\r\n\t\tgridIndex = 0;\r\n\tvar gridtable = document.getElementById(\"wfApproversGrid\"+index + \"_\" + gridIndex);\r\n\r\n\tif (checked == true){\r\n\t\tsignoff.style.display = \"none\";\r\n\t\tmode.style.display = \"none\";\r\n\t\tapprovers.style.display = \"none\";\r\n\t\t//spacer.style.display = \"none\";\r\n\t\tgridtable.style.display = \"none\";\r\n\t}else{\r\n\t\tsignoff.style.display = \"\";\r\n\t\tmode.style.display = \"\";\r\n\t\tapprovers.style.display = \"\";\r\n\t\t//spacer.style.display = \"\";\r\n\t\tgridtable.style.display = \"\";\r\n\t\tvar modeselect = document.getElementById(\"modeselect_\"+index + \"_\" + mainIndex);\r\n\t\tshowOrHideSignOff(modeselect.value,index,mainIndex);\t\r\n\t}\r\n}\r\n\r\nfunction showOrHideWorkflowSection(checked,index){\r\n\tvar el = document.getElementById(\"workflowsection_\" + index);\r\n\tif (checked == true){\r\n\t\tel.style.display = \"\";\r\n\t}else{\r\n\t\tel.style.display = \"none\";\r\n\t}\r\n}");
									XSPBeanInlineCode10.setTagName("clientscript");
									clientscripts.addLocalBean(XSPBeanInlineCode10);
									com.norrivex.xsp.components.XSPBeanScriptEvent XSPBeanScriptEvent11=new com.norrivex.xsp.components.XSPBeanScriptEvent();
									// The project id and the picker subquery are derived only when
									// pageData.projectId is still empty. A value already set by
									// the caller is kept. The read-only flags default to false
									// first, then a restart cycle forces the workflow and
									// notification flags back to false, overriding any preset. The
									// schema comes from /defaultworkflow/schema and falls back to
									// the document's own schema when that is empty.
									XSPBeanScriptEvent11.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tif (pageData.projectId == null || pageData.projectId == \"\"){\r\n\t\tvar projectId = currentDocument.getStringValue(\"//projectid\");\r\n\t\tpageData.pickerSubquery = \"siteid = '\"+ sessionData.siteId +\"' and projectid = '\" + projectId + \"'\";\r\n\t\tpageData.projectId = projectId;\r\n\t}\r\n\r\n\tvar isRestart = currentDocument.getBooleanValue(\"//restartcycle\");\r\n\tpageData.isRestart = isRestart;\r\n\t\r\n\timport project_util;\r\n\tpageData.teams = getProjectTeams(sessionData.siteId, pageData.projectId);\r\n\t\r\n\timport pe_administration_util;\r\n\tpageData.roles = getRoles(sessionData.siteId, pageData.projectId);\r\n\tpageData.rolePerUser = session.getLookupValues(\"tg_pe_project\", \"allusersbysiteidprojectidanddn\", sessionData.siteId+\"|\"+ pageData.projectId, \"userdn|rolename\");\r\n\t\r\n\tif (pageData.workflowReadOnly == null || pageData.workflowReadOnly == \"\"){\r\n\t\tpageData.workflowReadOnly = false;\r\n\t}\r\n\t\r\n\tif (pageData.notificationReadOnly == null || pageData.notificationReadOnly == \"\"){\r\n\t\tpageData.notificationReadOnly = false;\r\n\t}\r\n\t\r\n\tif (isRestart){\r\n\t\tpageData.workflowReadOnly = false;\r\n\t\tpageData.notificationReadOnly = false;\r\n\t}\r\n\t\r\n\tif (pageData.utilitiesReadOnly == null || pageData.utilitiesReadOnly == \"\"){\r\n\t\tpageData.utilitiesReadOnly = false;\r\n\t}\r\n\t\r\n\tif (pageData.showUtilities == null || pageData.showUtilities == \"\"){\r\n\t\tpageData.showUtilities = false;\r\n\t}\r\n\t\t\r\n\tvar schema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n\tif (schema == null || schema == \"\")\r\n\t\tschema = currentDocument.getSchema();\r\n\tpageData.schema = schema;\r\n}\r\n");
									XSPBeanScriptEvent11.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
									clientscripts.addLocalBean(XSPBeanScriptEvent11);
									clientscripts.setSorted(true);
									clientscripts.loadBeanEventListeners();
									return clientscripts;
								}
								
								public XSPContainer buildXSPContainer_hideutilities(String pageName,boolean elementCreated,boolean attributesAssigned)
								{
									XSPContainer hideutilities=initXSPTagContainer("hideutilities",pageName,new SwitchElementBuilder(pageName,7),attributesAssigned || !elementCreated);
									com.norrivex.xsp.components.XSPBeanHideWhen XSPBeanHideWhen12=new com.norrivex.xsp.components.XSPBeanHideWhen();
									// The section is always hidden on a restart, or when the
									// workflow context reports internal status 0. For the four
									// schema groups in the switch, the condition is true when the
									// user holds none of the end, restart or reassign actions. In
									// that case the section shows only if showUtilities is set and
									// the user is an action user on a document that can be
									// reassigned. For any other schema the condition stays null
									// and the else branch applies. In the else branch,
									// pe_user_timesheet is always hidden, even when the user holds
									// one of those actions.
									XSPBeanHideWhen12.setHideWhen("if (currentDocument.getWorkflowContext()!=null){\r\n\tif (pageData.isRestart || currentDocument.getWorkflowContext().getInternalStatus() == 0)\r\n\t\treturn true;\r\n} else{\r\n\tif (pageData.isRestart)\r\n\t\treturn true;\r\n}\r\n\t\r\nimport pe_security;\r\nimport pe_workflow;\r\nvar schema = pageData.schema;\r\nvar condition = null;\r\nswitch (schema){\r\n\tcase \"pe_changerequest\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_ch\", pageData.projectId) && !hasAccess(\"action\",\"workflow_restartworkflowcycle_ch\", pageData.projectId) && !hasAccess(\"action\",\"workflow_reassign_ch\", pageData.projectId);break;\r\n\tcase \"pe_document\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_doc\", pageData.projectId) && !hasAccess(\"action\",\"workflow_restartworkflowcycle_doc\", pageData.projectId) && !hasAccess(\"action\",\"workflow_reassign_doc\", pageData.projectId);break;\r\n\tcase \"pe_user_timesheet\":\r\n\tcase \"pe_weekly_timesheet\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_ts\", pageData.projectId) && !hasAccess(\"action\",\"workflow_restartworkflowcycle_ts\", pageData.projectId) && !hasAccess(\"action\",\"workflow_reassign_ts\", pageData.projectId);break;\r\n\tcase \"pe_support_request\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_is\", pageData.projectId) && !hasAccess(\"action\",\"workflow_restartworkflowcycle_is\", pageData.projectId) && !hasAccess(\"action\",\"workflow_reassign_is\", pageData.projectId);break;\r\n}\r\n\r\nif (condition){\r\n\treturn !pageData.showUtilities || pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_documenttype\" || pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_discussion\" || (isActionUser(currentDocument.getWorkflowContext(),context.getUser().getDistinguishedName()) && !canBeReassigned(currentDocument) || !isActionUser(currentDocument.getWorkflowContext(),context.getUser().getDistinguishedName()));\r\n}else{\r\n\treturn !pageData.showUtilities || pageData.schema == \"pe_user_timesheet\" || pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_documenttype\" || pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_discussion\";\r\n}\r\n");
									hideutilities.addLocalBean(XSPBeanHideWhen12);
									com.norrivex.xsp.components.XSPBeanReadOnlyWhen XSPBeanReadOnlyWhen13=new com.norrivex.xsp.components.XSPBeanReadOnlyWhen();
									// Read-only follows pageData.utilitiesReadOnly, which the
									// clientscripts event defaults to false when unset.
									XSPBeanReadOnlyWhen13.setReadOnlyWhen("pageData.utilitiesReadOnly");
									hideutilities.addLocalBean(XSPBeanReadOnlyWhen13);
									hideutilities.setSorted(true);
									hideutilities.loadBeanEventListeners();
									hideutilities.addChild(buildXSPContainer_h41(pageName,false,true));
									hideutilities.addChild(buildXSPContainer_utilitiessection(pageName,false,true));
									return hideutilities;
								}
								
								public XSPContainer buildXSPContainer_h41(String pageName,boolean elementCreated,boolean attributesAssigned)
								{
									XSPContainer h41=initXSPTagContainer("h41",pageName,new SwitchElementBuilder(pageName,8),attributesAssigned || !elementCreated);
									com.norrivex.xsp.components.XSPBeanFormulaTagContent XSPBeanFormulaTagContent14=new com.norrivex.xsp.components.XSPBeanFormulaTagContent();
									// Index 2 is the UTILITIES label. The table order in both
									// languages must keep it at that position.
									XSPBeanFormulaTagContent14.setContentFormula("_ti('50ba710455341',2)\r\n");
									h41.addLocalBean(XSPBeanFormulaTagContent14);
									h41.setSorted(true);
									h41.loadBeanEventListeners();
									return h41;
								}
								
								public XSPContainer buildXSPContainer_utilitiessection(String pageName,boolean elementCreated,boolean attributesAssigned)
								{
									XSPContainer utilitiessection=initXSPTagContainer("utilitiessection",pageName,new SwitchElementBuilder(pageName,9),attributesAssigned || !elementCreated);
									com.norrivex.xsp.components.XSPBeanAttribute XSPBeanAttribute15=new com.norrivex.xsp.components.XSPBeanAttribute();
									XSPBeanAttribute15.setName("id");
									// Unlike the script block, this id keeps the raw loop index,
									// so outside a loop the id is "utilitiessection_-1".
									XSPBeanAttribute15.setValue("\"utilitiessection_\" + context.getLoopIndex()");
									utilitiessection.addLocalBean(XSPBeanAttribute15);
									utilitiessection.setSorted(true);
									utilitiessection.loadBeanEventListeners();
									utilitiessection.addChild(buildXSPContainer_xsp2(pageName,false,true));
									utilitiessection.addChild(buildXSPContainer_hideerrormessage(pageName,false,true));
									utilitiessection.addChild(buildXSPContainer_hidereassignto(pageName,false,true));
									return utilitiessection;
								}
		
		/**
		 * Builds the xsp2 container holding one action-bar bean. Pass-through HTML is generated
		 * when genPassthruHTML is set or personalization is not applied.
		 */
		public XSPContainer buildXSPContainer_xsp2(String bean_id, boolean applyP13N, boolean genPassthruHTML) {
		// Create the container 
		XSPContainer container =
		initXSPTagContainer("xsp2", bean_id, new SwitchElementBuilder(bean_id,10), 
		(genPassthruHTML || !applyP13N));
				
		// Create component bean 
		XSPBeanComponent component = new XSPBeanComponent();		
		// Set component name (for example, TG_LWP_Grid10) 
		component.setComponentName("TG_LWP_ActionBar20");
		
		// Set free form 
		component.setFreeFormula("function fillProperties(componentData) {\r\n"
		+"\t// >>>Insert your code here ...<<<\r\n"
		+"}\r\n"
		);

		// This is the root property set of the action bar, created with a null name. Every named
		// group below is attached to it.
		RuntimeCollectionProperty _TG_LWP_ActionBar20 = new RuntimeCollectionProperty(null);
		RuntimeStringProperty rtProp0 = new RuntimeStringProperty("actionBarId", "");
		_TG_LWP_ActionBar20.addChild(rtProp0);
		RuntimeBooleanProperty rtProp1 = new RuntimeBooleanProperty("displayBackground", false);
		_TG_LWP_ActionBar20.addChild(rtProp1);
		RuntimeBooleanProperty rtProp2 = new RuntimeBooleanProperty("enableCellSpacing", false);
		_TG_LWP_ActionBar20.addChild(rtProp2);
		RuntimeBooleanProperty rtProp3 = new RuntimeBooleanProperty("enableSubactionIframe", false);
		_TG_LWP_ActionBar20.addChild(rtProp3);
		// The values of actionDefinitions are added in the order reassign, end cycle, restart.
		// That is the button order in the bar.
		RuntimeMultipleProperty rtProp4 = new RuntimeMultipleProperty("actionDefinitions");
		RuntimeCollectionProperty rt_actionDefinitions = new RuntimeCollectionProperty(null);
		RuntimeStringProperty rtProp5 = new RuntimeStringProperty("buttonId", "");
		rt_actionDefinitions.addChild(rtProp5);
		RuntimeBooleanProperty rtProp6 = new RuntimeBooleanProperty("subActionButton", false);
		rt_actionDefinitions.addChild(rtProp6);
		// The reassign button is hidden when pageData.noaccess is set, or when the document cannot
		// be reassigned. It is also hidden when the user is neither an action user nor holds the
		// schema's reassign right. Both timesheet schemas check the same _ts right. For any other
		// schema, condition stays null, so only noaccess and canBeReassigned decide. The computed
		// condition is also left in pageData.reassignSecurityCondition.
		RuntimeFormulaProperty rtProp7 = new RuntimeFormulaProperty("hidden", "import pe_workflow;\r\n"
		+"import pe_security;\r\n"
		+"var schema = pageData.schema;\r\n"
		+"var condition = null;\r\n"
		+"switch (schema){\r\n"
		+"\tcase \"pe_changerequest\": condition = !hasAccess(\"action\",\"workflow_reassign_ch\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_document\": condition = !hasAccess(\"action\",\"workflow_reassign_doc\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_user_timesheet\":\r\n"
		+"\tcase \"pe_weekly_timesheet\": condition = !hasAccess(\"action\",\"workflow_reassign_ts\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_support_request\": condition = !hasAccess(\"action\",\"workflow_reassign_is\", pageData.projectId);break;\r\n"
		+"}\r\n"
		+"pageData.reassignSecurityCondition = condition;\r\n"
		+"return pageData.noaccess || (!isActionUser(currentDocument.getWorkflowContext(),context.getUser().getDistinguishedName()) && condition) || !canBeReassigned(currentDocument);\r\n"
		+"\r\n"
		+"\r\n");
		rt_actionDefinitions.addChild(rtProp7);
		// The same text id (8) is reused as actionLabel in the onClick history entry, so the
		// button label and the history label always match.
		RuntimeFormulaProperty rtProp8 = new RuntimeFormulaProperty("label", "_ti('50ba710455341',8);");
		rt_actionDefinitions.addChild(rtProp8);
		RuntimeStringProperty rtProp9 = new RuntimeStringProperty("style", "special");
		rt_actionDefinitions.addChild(rtProp9);
		RuntimeStringProperty rtProp10 = new RuntimeStringProperty("toolTip", "");
		rt_actionDefinitions.addChild(rtProp10);
		RuntimeStringProperty rtProp11 = new RuntimeStringProperty("formAction", "Post");
		rt_actionDefinitions.addChild(rtProp11);
		RuntimeBooleanProperty rtProp12 = new RuntimeBooleanProperty("processFormBean", true);
		rt_actionDefinitions.addChild(rtProp12);
		RuntimeBooleanProperty rtProp13 = new RuntimeBooleanProperty("validateFormData", false);
		rt_actionDefinitions.addChild(rtProp13);
		RuntimeFilePathProperty rtProp14 = new RuntimeFilePathProperty();
		rtProp14.setName("nextPage");
		rt_actionDefinitions.addChild(rtProp14);
		RuntimeBooleanProperty rtProp15 = new RuntimeBooleanProperty("reload", false);
		rt_actionDefinitions.addChild(rtProp15);
		RuntimeBooleanProperty rtProp16 = new RuntimeBooleanProperty("removeParameters", false);
		rt_actionDefinitions.addChild(rtProp16);
		RuntimeBooleanProperty rtProp17 = new RuntimeBooleanProperty("openInSolo", true);
		rt_actionDefinitions.addChild(rtProp17);
		RuntimeBooleanProperty rtProp18 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rt_actionDefinitions.addChild(rtProp18);
		// Builds the browser-side click code as a string. It blocks the submit when reassignedtocn
		// is empty, using the same message id 9 as the server-side check. It then copies each
		// workflow step's approver grid into its hidden input. For example, with 3 steps it writes
		// pe_wf_approvers_grid0_0, 1_0 and 2_0. Nothing is submitted when pageData.formId is
		// empty. The trailing "return false;" always cancels the default click. clientscript is
		// embedded as a quoted argument inside the submitForm call, so its quotes carry one more
		// escape level than the surrounding code. Changing the backslash counts breaks the
		// generated script. If no pane matches pageData.paneId, the "widget" pane is redrawn
		// instead.
		RuntimeFormulaProperty rtProp19 = new RuntimeFormulaProperty("clientScript", "var clientscript = \"closeDialog();\"+\r\n"
		+"\t\t\t\t  \"var tg_pe_pane = getPaneInstance(\\\\\\\"\"+pageData.paneId+\"\\\\\\\");\"+\t\t\t\t  \r\n"
		+"\t\t\t\t  \"if  (tg_pe_pane == null) {\"+\r\n"
		+"\t\t\t\t\t\"tg_pe_pane = getPaneInstance(\\\\\\\"widget\\\\\\\");\"+\r\n"
		+"\t\t\t\t  \"}\"+\r\n"
		+"\t\t\t\t  \"if  (tg_pe_pane!= null) {\"+\r\n"
		+"\t\t\t\t\t\"tg_pe_pane.redraw();\"+\r\n"
		+"\t\t\t\t  \"}\";\r\n"
		+"var code = \"\";\r\n"
		+"code += \"var reassignObj = document.getElementById('reassignedtocn');\";\r\n"
		+"code += \"if(reassignObj && reassignObj.value ==''){\";\r\n"
		+"code += \"alert(\\\"\"+_ti('50ba710455341',9)+\"\\\");\";\r\n"
		+"code += \"return false;\";\r\n"
		+"code += \"}\";\r\n"
		+"code += \"window.top.displayLoading();\";\r\n"
		+"var wfStepLength = currentDocument.getRootElement().nodes(\"metadata/workflow/step\").length;\r\n"
		+"for(var i=0;i<wfStepLength;i++){\r\n"
		+"code += \"if(document.getElementById('pe_wf_approvers_grid\"+i+\"_0'))\";\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_approvers_grid\"+i+\"_0').value = wfApproversGrid\"+i+\"_0.getData();\";\r\n"
		+"}\r\n"
		+"code += \"if(document.getElementById('pe_wf_notification_grid0'))\";\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_notification_grid0').value = wfNotficationGrid0.getData();\";\r\n"
		+"\r\n"
		+"if(pageData.formId == \"weeklytimesheet\"){\r\n"
		+"\tcode += \"fillWeeklyTimeSheetInputs();\";\r\n"
		+"}\r\n"
		+"\r\n"
		+"if(pageData.formId && pageData.formId != ''){\r\n"
		+"\tcode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'\"+pageData.formId+\"', true, \\\"\"+clientscript+\"\\\");\";\r\n"
		+"}\r\n"
		+"code+=\"return false;\";\r\n"
		+"return code;\r\n"
		+"");
		rt_actionDefinitions.addChild(rtProp19);
		RuntimeEventProperty rtProp20 = new RuntimeEventProperty();
		// The onClick formula defines handleEvent plus the helpers reassign and reassignTaskToUser
		// in one script, so the helpers are in scope for the handler.
		rtProp20.setName("onClick");
		// Server side of the reassign button. tabStatus is set to "3" before any check, so the
		// error returns below still keep that tab. An empty target DN and any DN containing
		// "unregistered" are rejected with pageData.error = 1 and a message, and nothing is
		// changed. Weekly timesheets are reopened by id from tg_pe_timesheet in administration
		// mode, then reassigned, given a history entry and saved. Any exception there is only
		// printed, and the database is closed in finally. Other schemas change currentDocument in
		// place with no explicit save here. The reassignment notification goes out after either
		// branch, including when the timesheet branch caught an exception. The history entry
		// passes previousStatus as both old and new status, because a reassignment does not move
		// the workflow.
		rtProp20.setFormula("function handleEvent(event) {\r\n"
		+"\timport pe_workflow;\r\n"
		+"\timport pe_util;\r\n"
		+"\timport pe_globaltodo_util;\r\n"
		+"\timport pe_message_util;\t\r\n"
		+"\ttransactionData.tabStatus = \"3\";\r\n"
		+"\tvar reassignedToCn = context.getCgiParameter(\"reassignedtocn\");\r\n"
		+"\tvar reassignedToDn = context.getCgiParameter(\"reassignedtodn\");\r\n"
		+"\t\r\n"
		+"\tif (reassignedToDn == null || reassignedToDn == \"\"){\r\n"
		+"\t\tpageData.error = 1;\r\n"
		+"\t\ttransactionData.workflowMessage = _ti('50ba710455341',9);\r\n"
		+"\t\treturn;\r\n"
		+"\t}\r\n"
		+"\tif (reassignedToDn.indexOf(\"unregistered\") != -1){\r\n"
		+"\t\tpageData.error = 1;\r\n"
		+"\t\ttransactionData.workflowMessage = _ti('50ba710455341',10);\r\n"
		+"\t\treturn;\r\n"
		+"\t\t\r\n"
		+"\t}\r\n"
		+"\tvar reassignedToUser = new BizDAPUser();\r\n"
		+"\treassignedToUser.setName(reassignedToCn);\r\n"
		+"\treassignedToUser.setDN(reassignedToDn);\r\n"
		+"\t\r\n"
		+"\t\r\n"
		+"\tvar requesterDn=workflowContext.getProcessContext().getRequester().getDN();\r\n"
		+"\tvar requesterName=com.soldanex.pe.user.UserCache.getUserCn(session,requesterDn);\r\n"
		+"\r\n"
		+"\t//parameters needed to fill history\r\n"
		+"\tvar actionName = \"reassignrequest\";\r\n"
		+"\tvar actionLabel = _ti('50ba710455341',8);\r\n"
		+"\tvar previousStatus = getStatus(currentDocument);\r\n"
		+"\tvar notifiedUsers = new Array();\r\n"
		+"\tnotifiedUsers.push(reassignedToCn + \"|\" + reassignedToDn);\r\n"
		+"\t\r\n"
		+"\tvar schema = currentDocument.getSchema();\r\n"
		+"\t//if (schema == \"pe_weekly_timesheet\" && !currentDocument.isEditable()){\r\n"
		+"\tif (schema == \"pe_weekly_timesheet\"){\t\t\r\n"
		+"\t\tvar id = currentDocument.getId();\r\n"
		+"\t\ttry{\r\n"
		+"\t\t\tvar db = session.openDatabase(\"tg_pe_timesheet\");\r\n"
		+"\t\t\tdb.setAdministrationMode(true);\r\n"
		+"\t\t\tvar doc = db.getDocumentById(id);\r\n"
		+"\t\t\treassign(doc,reassignedToUser);\r\n"
		+"\t\t\tcreateHistoryNode(doc,actionName,actionLabel,previousStatus,previousStatus,notifiedUsers,\"\");\r\n"
		+"\t\t\tdoc.save();\r\n"
		+"\t\t}catch(e){\r\n"
		+"\t\t\tprint(e.toString());\r\n"
		+"\t\t}finally{\r\n"
		+"\t\t\tif(db != null){\r\n"
		+"\t\t\t\tdb.close();\r\n"
		+"\t\t\t}\r\n"
		+"\t\t}\r\n"
		+"\t}else{\r\n"
		+"\t\treassign(currentDocument,reassignedToUser);\r\n"
		+"\t\tcreateHistoryNode(currentDocument,actionName,actionLabel,previousStatus,previousStatus,notifiedUsers,\"\");\r\n"
		+"\t}\r\n"
		+"\r\n"
		+"\tcom.soldanex.pe.util.GalnoTroWorkflowMessage.sendReassignedNotificationMessage(context,currentDocument, reassignedToDn);\r\n"
		+"}\r\n"
		+"\r\n"
		+"function reassign(doc,reassignedToUser){\r\n"
		+"\tvar actionUsers = doc.getWorkflowContext().getActionUsers();\r\n"
		+"\tvar actionUsersNames = doc.getWorkflowContext().getActionUsersNames();\r\n"
		+"\tvar replaceUser = parameters.getStringValue(\"/ROOT/workflow/doc\" + doc.getId());\r\n"
		+"\tif (!isActionUser(doc.getWorkflowContext(),context.getUser().getDistinguishedName())){\r\n"
		+"\t\tif (actionUsers.length == 1){\r\n"
		+"\t\t\treassignTaskToUser(doc,actionUsers[0],actionUsersNames[0],reassignedToUser);\r\n"
		+"\t\t}else{\r\n"
		+"\t\t\tvar idx = @Member(replaceUser, actionUsers);\r\n"
		+"\t\t\tif (idx > 0) {\r\n"
		+"\t\t\t\tidx--;\r\n"
		+"\t\t\t\tvar replaceUserName = actionUsersNames[idx];\r\n"
		+"\t\t\t\treassignTaskToUser(doc,replaceUser,replaceUserName,reassignedToUser);\r\n"
		+"\t\t\t}\t\r\n"
		+"\t\t}\r\n"
		+"\t}else{\r\n"
		+"\t\tvar replaceUser = parameters.getStringValue(\"/ROOT/workflow/doc\" + doc.getId());\r\n"
		+"\t\tif (replaceUser == null || replaceUser == \"\"){\r\n"
		+"\t\t\treassignTaskToUser(doc,session.getDistinguishedUserName(),session.getCommonUserName(),reassignedToUser);\r\n"
		+"\t\t}else{\r\n"
		+"\t\t\tvar idx = @Member(replaceUser, actionUsers);\r\n"
		+"\t\t\tif (idx > 0) {\r\n"
		+"\t\t\t\tidx--;\r\n"
		+"\t\t\t\tvar replaceUserName = actionUsersNames[idx];\r\n"
		+"\t\t\t\treassignTaskToUser(doc,replaceUser,replaceUserName,reassignedToUser);\r\n"
		+"\t\t\t}\r\n"
		+"\t\t}\r\n"
		+"\t}\r\n"
		+"}\r\n"
		+"\r\n"
		+"function reassignTaskToUser(doc,userDn,userCn,reassignedToUser){\r\n"
		+"\tvar oldUser = new BizDAPUser();\r\n"
		+"\toldUser.setDN(userDn);\r\n"
		+"\toldUser.setName(userCn);\t\r\n"
		+"\tdoc.getWorkflowContext().reassignTask(oldUser ,reassignedToUser,false);\r\n"
		+"\tdoc.getEditors().remove(\"FB_Editors\",userDn);\t\t\t\r\n"
		+"}");
		rt_actionDefinitions.addChild(rtProp20);
		RuntimeMultipleProperty rtProp21 = new RuntimeMultipleProperty("urlParameters");
		rt_actionDefinitions.addChild(rtProp21);
		// This adds the reassign entry as the first value of actionDefinitions. The entry's own
		// children are complete at this point.
		rtProp4.addValue(rt_actionDefinitions);
		RuntimeCollectionProperty rt_actionDefinitions22 = new RuntimeCollectionProperty(null);
		RuntimeStringProperty rtProp23 = new RuntimeStringProperty("buttonId", "");
		rt_actionDefinitions22.addChild(rtProp23);
		RuntimeBooleanProperty rtProp24 = new RuntimeBooleanProperty("subActionButton", false);
		rt_actionDefinitions22.addChild(rtProp24);
		// The end-cycle button uses the same schema-to-right mapping as reassign. It is also
		// hidden once the InternalStatus string equals "99". That comparison is against a string,
		// not a number.
		RuntimeFormulaProperty rtProp25 = new RuntimeFormulaProperty("hidden", "import pe_security;\r\n"
		+"var schema = pageData.schema;\r\n"
		+"var condition = null;\r\n"
		+"switch (schema){\r\n"
		+"\tcase \"pe_changerequest\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_ch\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_document\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_doc\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_user_timesheet\":\r\n"
		+"\tcase \"pe_weekly_timesheet\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_ts\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_support_request\": condition = !hasAccess(\"action\",\"workflow_endworkflowcycle_is\", pageData.projectId);break;\r\n"
		+"}\r\n"
		+"return pageData.noaccess || condition || currentDocument.getWorkflowContext().getStringValue(\"/WorkflowContext/ProcessContext/InternalStatus\") == \"99\";");
		rt_actionDefinitions22.addChild(rtProp25);
		// Text id 11 is shared with actionLabel in this button's onClick, so history shows the
		// button's label.
		RuntimeFormulaProperty rtProp26 = new RuntimeFormulaProperty("label", "_ti('50ba710455341',11);");
		rt_actionDefinitions22.addChild(rtProp26);
		RuntimeStringProperty rtProp27 = new RuntimeStringProperty("style", "special");
		rt_actionDefinitions22.addChild(rtProp27);
		RuntimeStringProperty rtProp28 = new RuntimeStringProperty("toolTip", "");
		rt_actionDefinitions22.addChild(rtProp28);
		RuntimeStringProperty rtProp29 = new RuntimeStringProperty("formAction", "Post");
		rt_actionDefinitions22.addChild(rtProp29);
		RuntimeBooleanProperty rtProp30 = new RuntimeBooleanProperty("processFormBean", true);
		rt_actionDefinitions22.addChild(rtProp30);
		RuntimeBooleanProperty rtProp31 = new RuntimeBooleanProperty("validateFormData", false);
		rt_actionDefinitions22.addChild(rtProp31);
		RuntimeFilePathProperty rtProp32 = new RuntimeFilePathProperty();
		rtProp32.setName("nextPage");
		rt_actionDefinitions22.addChild(rtProp32);
		RuntimeBooleanProperty rtProp33 = new RuntimeBooleanProperty("reload", false);
		rt_actionDefinitions22.addChild(rtProp33);
		RuntimeBooleanProperty rtProp34 = new RuntimeBooleanProperty("removeParameters", false);
		rt_actionDefinitions22.addChild(rtProp34);
		RuntimeBooleanProperty rtProp35 = new RuntimeBooleanProperty("openInSolo", true);
		rt_actionDefinitions22.addChild(rtProp35);
		RuntimeBooleanProperty rtProp36 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rt_actionDefinitions22.addChild(rtProp36);
		RuntimeFormulaProperty rtProp37 = new RuntimeFormulaProperty("clientScript", "var clientscript = \"closeDialog();\"+\r\n"
		+"\t\t\t\t  \"var tg_pe_pane = getPaneInstance(\\\\\\\"\"+pageData.paneId+\"\\\\\\\");\"+\t\t\t\t  \r\n"
		+"\t\t\t\t  \"if  (tg_pe_pane == null) {\"+\r\n"
		+"\t\t\t\t\t\"tg_pe_pane = getPaneInstance(\\\\\\\"widget\\\\\\\");\"+\r\n"
		+"\t\t\t\t  \"}\"+\r\n"
		+"\t\t\t\t  \"if  (tg_pe_pane!= null) {\"+\r\n"
		+"\t\t\t\t\t\"tg_pe_pane.redraw();\"+\r\n"
		+"\t\t\t\t  \"}\";\r\n"
		+"var code = \"window.top.displayLoading();\";\r\n"
		+"var wfStepLength = currentDocument.getRootElement().nodes(\"metadata/workflow/step\").length;\r\n"
		+"for(var i=0;i<wfStepLength;i++){\r\n"
		+"code += \"if(document.getElementById('pe_wf_approvers_grid\"+i+\"_0'))\";\t\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_approvers_grid\"+i+\"_0').value = wfApproversGrid\"+i+\"_0.getData();\";\r\n"
		+"}\r\n"
		+"code += \"if(document.getElementById('pe_wf_notification_grid0'))\";\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_notification_grid0').value = wfNotficationGrid0.getData();\";\r\n"
		+"\r\n"
		+"if(pageData.formId == \"weeklytimesheet\"){\r\n"
		+"\tcode += \"fillWeeklyTimeSheetInputs();\";\r\n"
		+"}\r\n"
		+"\r\n"
		+"\r\n"
		+"if(pageData.formId && pageData.formId != ''){\r\n"
		+"\tcode+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'\"+pageData.formId+\"', true, \\\"\"+clientscript+\"\\\");\";\r\n"
		+"}\r\n"
		+"code+=\"return false;\";\r\n"
		+"return code;\r\n"
		+"");
		rt_actionDefinitions22.addChild(rtProp37);
		RuntimeEventProperty rtProp38 = new RuntimeEventProperty();
		rtProp38.setName("onClick");
		// Weekly timesheets are reopened by id from tg_pe_timesheet in administration mode and
		// passed to endWorkflowCycle with true. All other documents pass currentDocument with
		// false. Exceptions in the timesheet branch are only printed, and the database is always
		// closed.
		rtProp38.setFormula("function handleEvent(event) {\r\n"
		+"\timport pe_workflow;\r\n"
		+"\r\n"
		+"\t//parameters needed to fill history\r\n"
		+"\tvar actionLabel = _ti('50ba710455341',11);\r\n"
		+"\r\n"
		+"\tvar schema = currentDocument.getSchema();\r\n"
		+"\t//if (schema == \"pe_weekly_timesheet\" && !currentDocument.isEditable()){\r\n"
		+"\tif (schema == \"pe_weekly_timesheet\"){\t\t\r\n"
		+"\t\tvar id = currentDocument.getId();\r\n"
		+"\t\ttry{\r\n"
		+"\t\t\tvar db = session.openDatabase(\"tg_pe_timesheet\");\r\n"
		+"\t\t\tdb.setAdministrationMode(true);\r\n"
		+"\t\t\tvar doc = db.getDocumentById(id);\r\n"
		+"\t\t\tendWorkflowCycle(doc,actionLabel,true);\r\n"
		+"\t\t}catch(e){\r\n"
		+"\t\t\tprint(e.toString());\r\n"
		+"\t\t}finally{\r\n"
		+"\t\t\tif(db != null){\r\n"
		+"\t\t\t\tdb.close();\r\n"
		+"\t\t\t}\r\n"
		+"\t\t}\r\n"
		+"\t}else{\r\n"
		+"\t\tendWorkflowCycle(currentDocument,actionLabel,false);\r\n"
		+"\t}\r\n"
		+"}\r\n"
		+"");
		rt_actionDefinitions22.addChild(rtProp38);
		RuntimeMultipleProperty rtProp39 = new RuntimeMultipleProperty("urlParameters");
		rt_actionDefinitions22.addChild(rtProp39);
		// This adds the end-cycle entry as the second value.
		rtProp4.addValue(rt_actionDefinitions22);
		RuntimeCollectionProperty rt_actionDefinitions40 = new RuntimeCollectionProperty(null);
		RuntimeStringProperty rtProp41 = new RuntimeStringProperty("buttonId", "");
		rt_actionDefinitions40.addChild(rtProp41);
		RuntimeBooleanProperty rtProp42 = new RuntimeBooleanProperty("subActionButton", false);
		rt_actionDefinitions40.addChild(rtProp42);
		// The restart button is hidden only on pageData.noaccess or when the schema's restart
		// right is missing. For an unlisted schema, condition stays null and the button shows
		// unless noaccess is set.
		RuntimeFormulaProperty rtProp43 = new RuntimeFormulaProperty("hidden", "import pe_security;\r\n"
		+"var schema = pageData.schema;\r\n"
		+"var condition = null;\r\n"
		+"switch (schema){\r\n"
		+"\tcase \"pe_changerequest\": condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_ch\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_document\": condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_doc\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_user_timesheet\":\r\n"
		+"\tcase \"pe_weekly_timesheet\": condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_ts\", pageData.projectId);break;\r\n"
		+"\tcase \"pe_support_request\": condition = !hasAccess(\"action\",\"workflow_restartworkflowcycle_is\", pageData.projectId);break;\r\n"
		+"}\r\n"
		+"return pageData.noaccess || condition;\r\n"
		+"");
		rt_actionDefinitions40.addChild(rtProp43);
		RuntimeFormulaProperty rtProp44 = new RuntimeFormulaProperty("label", "_ti('50ba710455341',12);");
		rt_actionDefinitions40.addChild(rtProp44);
		RuntimeStringProperty rtProp45 = new RuntimeStringProperty("style", "special");
		rt_actionDefinitions40.addChild(rtProp45);
		RuntimeStringProperty rtProp46 = new RuntimeStringProperty("toolTip", "");
		rt_actionDefinitions40.addChild(rtProp46);
		RuntimeStringProperty rtProp47 = new RuntimeStringProperty("formAction", "Post");
		rt_actionDefinitions40.addChild(rtProp47);
		// This is the only one of the three actions with processFormBean false. Reassign and
		// end-cycle both use true.
		RuntimeBooleanProperty rtProp48 = new RuntimeBooleanProperty("processFormBean", false);
		rt_actionDefinitions40.addChild(rtProp48);
		RuntimeBooleanProperty rtProp49 = new RuntimeBooleanProperty("validateFormData", false);
		rt_actionDefinitions40.addChild(rtProp49);
		RuntimeFilePathProperty rtProp50 = new RuntimeFilePathProperty();
		rtProp50.setName("nextPage");
		rt_actionDefinitions40.addChild(rtProp50);
		RuntimeBooleanProperty rtProp51 = new RuntimeBooleanProperty("reload", false);
		rt_actionDefinitions40.addChild(rtProp51);
		RuntimeBooleanProperty rtProp52 = new RuntimeBooleanProperty("removeParameters", false);
		rt_actionDefinitions40.addChild(rtProp52);
		RuntimeBooleanProperty rtProp53 = new RuntimeBooleanProperty("openInSolo", true);
		rt_actionDefinitions40.addChild(rtProp53);
		RuntimeBooleanProperty rtProp54 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rt_actionDefinitions40.addChild(rtProp54);
		// Unlike the other two actions, the script passed to submitForm here only hides the
		// loading indicator. It does not close the dialog or redraw a pane, because the server
		// handler redirects to the validation page instead.
		RuntimeFormulaProperty rtProp55 = new RuntimeFormulaProperty("clientScript", "var clientscript = \"\";\r\n"
		+"//clientscript += \"alert(document.getElementById('tg_lwp_ajaxforms_iframe').contentWindow.document.getElementsByTagName('html')[0].innerHTML);\";\r\n"
		+"//clientscript += \"parent.document.getElementById('tg_lwp_ajaxformdiv').innerHTML = document.getElementById('tg_lwp_ajaxforms_iframe').contentWindow.document.getElementsByTagName('html')[0].innerHTML;\";\r\n"
		+"var url = context.getUrl()+\"&reload=false\"; \r\n"
		+"//clientscript +=\"dialogFormAjaxCall('\"+url+\"');\";\r\n"
		+"clientscript += \"window.top.hideLoading();\";\r\n"
		+"var code = \"window.top.displayLoading();\";\r\n"
		+"var wfStepLength = currentDocument.getRootElement().nodes(\"metadata/workflow/step\").length;\r\n"
		+"for(var i=0;i<wfStepLength;i++){\r\n"
		+"code += \"if(document.getElementById('pe_wf_approvers_grid\"+i+\"_0'))\";\t\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_approvers_grid\"+i+\"_0').value = wfApproversGrid\"+i+\"_0.getData();\";\r\n"
		+"}\r\n"
		+"code += \"if(document.getElementById('pe_wf_notification_grid0'))\";\r\n"
		+"code += \"\tdocument.getElementById('pe_wf_notification_grid0').value = wfNotficationGrid0.getData();\";\r\n"
		+"\r\n"
		+"if(pageData.formId == \"weeklytimesheet\"){\r\n"
		+"\tcode += \"fillWeeklyTimeSheetInputs();\";\r\n"
		+"}\r\n"
		+"\r\n"
		+"if(pageData.formId && pageData.formId != ''){\r\n"
		+"code+=\"submitForm(getDialogFormName(),this.getAttribute('id'),'\"+pageData.formId+\"', true, \\\"\"+clientscript+\"\\\");\";\r\n"
		+"}\r\n"
		+"code+=\"return false;\";\r\n"
		+"return code;\r\n"
		+"\r\n"
		+"");
		rt_actionDefinitions40.addChild(rtProp55);
		RuntimeEventProperty rtProp56 = new RuntimeEventProperty();
		rtProp56.setName("onClick");
		// Server side of the restart button. It flags restartcycle, and for support requests it
		// drops the first assignedto and closingdate nodes. The workflow node is detached before
		// populateDefaultWorkflow runs, and its history nodes are read from the detached copy.
		// After the defaults are rebuilt, only the first generated history node is removed, and
		// every old history node is appended in its original order. With no old history, the
		// generated history stays. The handler ends by redirecting to the form validation page,
		// which runs dialogFormAjaxCall on the current URL with reload=false&tabstatus=3, and it
		// returns false.
		rtProp56.setFormula("function handleEvent(event) {\r\n"
		+"\timport pe_workflow;\r\n"
		+"\tvar root = currentDocument.getRootElement();\r\n"
		+"\troot.setBooleanValue(\"restartcycle\",true);\r\n"
		+"\t\r\n"
		+"\t// remove assigned to user and closing date if issue\r\n"
		+"\tif (currentDocument.getSchema() == \"pe_support_request\") {\r\n"
		+"\t\tvar assignedToNodes = currentDocument.nodes(\"/supportrequest/assignedto\");\r\n"
		+"\t\tif (assignedToNodes != null && assignedToNodes.length > 0) {\r\n"
		+"\t\t\tassignedToNodes[0].detach();\r\n"
		+"\t\t}\r\n"
		+"\t\t\r\n"
		+"\t\tvar closingDateNodes = currentDocument.nodes(\"/supportrequest/closingdate\");\r\n"
		+"\t\tif (closingDateNodes != null && closingDateNodes.length > 0) {\r\n"
		+"\t\t\tclosingDateNodes[0].detach();\r\n"
		+"\t\t}\r\n"
		+"\t}\r\n"
		+"\t\r\n"
		+"\t\r\n"
		+"\t// reload the new workflow and security definition\r\n"
		+"\timport pe_initialization;\r\n"
		+"\t// detach security and workflow metadata nodes to reattach the dafaults\r\n"
		+"\tvar workflowNodes = currentDocument.nodes(\"//metadata/workflow\");\r\n"
		+"\tvar oldHistoryNodes = null;\r\n"
		+"\t\r\n"
		+"\tif (workflowNodes != null && workflowNodes.length > 0)\t{\r\n"
		+"\t\tvar oldWorkflow = workflowNodes[0].detach();\r\n"
		+"\t\toldHistoryNodes = oldWorkflow.nodes(\"history\");\r\n"
		+"\t}\r\n"
		+"\t\r\n"
		+"\tvar securityNodes = currentDocument.nodes(\"//metadata/security\");\r\n"
		+"\tif (securityNodes != null && securityNodes.length > 0)\tsecurityNodes[0].detach();\r\n"
		+"\tpopulateDefaultSecurity(currentDocument);\r\n"
		+"\tpopulateDefaultWorkflow(currentDocument);\r\n"
		+"\t\r\n"
		+"\tif (oldHistoryNodes != null && oldHistoryNodes.length > 0) {\r\n"
		+"\t\t// must reattach the old history to the new workflow node generated\r\n"
		+"\t\tvar newWorkflowNodes = currentDocument.nodes(\"//metadata/workflow\");\r\n"
		+"\t\tif (newWorkflowNodes != null && newWorkflowNodes.length > 0) {\r\n"
		+"\t\t\tvar newHistoryNodes = newWorkflowNodes[0].nodes(\"history\");\r\n"
		+"\t\t\tif (newHistoryNodes != null && newHistoryNodes.length > 0) newHistoryNodes[0].detach();\r\n"
		+"\t\t\tfor (var i = 0 ; i < oldHistoryNodes.length; i++) {\r\n"
		+"\t\t\t\tnewWorkflowNodes[0].addContent(oldHistoryNodes[i].detach());\r\n"
		+"\t\t\t}\r\n"
		+"\t\t}\r\n"
		+"\t}\t\r\n"
		+"\t\r\n"
		+"\ttransactionData.tabStatus = \"3\";\r\n"
		+"\r\n"
		+"\tvar url = context.getUrl().toString()+\"&reload=false&tabstatus=3\"; \r\n"
		+"\t//var actionLabel = _ti('50ba710455341',12);\r\n"
		+"\t//restartWorkflowCycle(document,transitionMatrix,actionLabel);\r\n"
		+"\t//_dump(currentDocument.getXMLString(false));\r\n"
		+"\tvar clientscript =\"dialogFormAjaxCall('\"+url+\"');\";\r\n"
		+"\ttransactionData.formValidationScript = clientscript;\r\n"
		+"\tcontext.redirectUrlOnServer(context.getBaseUrlContextPath()+\"/lwpbeans/shared/TG_LWP_formvalidationpage.xsp\");\r\n"
		+"\treturn false; \r\n"
		+"}");
		rt_actionDefinitions40.addChild(rtProp56);
		RuntimeMultipleProperty rtProp57 = new RuntimeMultipleProperty("urlParameters");
		rt_actionDefinitions40.addChild(rtProp57);
		// This adds the restart entry as the third value. actionDefinitions is attached to the
		// root only after all three entries are in it.
		rtProp4.addValue(rt_actionDefinitions40);
		_TG_LWP_ActionBar20.addChild(rtProp4);
		// edit, save, deleteDocument, cancel and close all have hiddenFormula "return true;". They
		// never show, so the bar displays only the three actionDefinitions buttons.
		RuntimeCollectionProperty rtProp58 = new RuntimeCollectionProperty("edit");
		RuntimeStringProperty rtProp59 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp58.addChild(rtProp59);
		RuntimeStringProperty rtProp60 = new RuntimeStringProperty("style", "default");
		rtProp58.addChild(rtProp60);
		RuntimeBooleanProperty rtProp61 = new RuntimeBooleanProperty("openInSolo", true);
		rtProp58.addChild(rtProp61);
		RuntimeBooleanProperty rtProp62 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp58.addChild(rtProp62);
		RuntimeStringProperty rtProp63 = new RuntimeStringProperty("clientscript", "");
		rtProp58.addChild(rtProp63);
		RuntimeNullProperty rtProp64 = new RuntimeNullProperty();
		rtProp64.setName("onClick");
		rtProp58.addChild(rtProp64);
		RuntimeMultipleProperty rtProp65 = new RuntimeMultipleProperty("urlParameters");
		rtProp58.addChild(rtProp65);
		_TG_LWP_ActionBar20.addChild(rtProp58);
		RuntimeCollectionProperty rtProp66 = new RuntimeCollectionProperty("save");
		RuntimeStringProperty rtProp67 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp66.addChild(rtProp67);
		RuntimeStringProperty rtProp68 = new RuntimeStringProperty("style", "default");
		rtProp66.addChild(rtProp68);
		RuntimeFilePathProperty rtProp69 = new RuntimeFilePathProperty();
		rtProp69.setName("nextPage");
		rtProp66.addChild(rtProp69);
		RuntimeStringProperty rtProp70 = new RuntimeStringProperty("windowState", "NORMAL");
		rtProp66.addChild(rtProp70);
		RuntimeBooleanProperty rtProp71 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp66.addChild(rtProp71);
		RuntimeStringProperty rtProp72 = new RuntimeStringProperty("clientscript", "");
		rtProp66.addChild(rtProp72);
		RuntimeNullProperty rtProp73 = new RuntimeNullProperty();
		rtProp73.setName("onClick");
		rtProp66.addChild(rtProp73);
		RuntimeMultipleProperty rtProp74 = new RuntimeMultipleProperty("urlParameters");
		rtProp66.addChild(rtProp74);
		_TG_LWP_ActionBar20.addChild(rtProp66);
		RuntimeCollectionProperty rtProp75 = new RuntimeCollectionProperty("deleteDocument");
		RuntimeStringProperty rtProp76 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp75.addChild(rtProp76);
		RuntimeStringProperty rtProp77 = new RuntimeStringProperty("style", "");
		rtProp75.addChild(rtProp77);
		RuntimeFilePathProperty rtProp78 = new RuntimeFilePathProperty();
		rtProp78.setName("nextPage");
		rtProp75.addChild(rtProp78);
		RuntimeStringProperty rtProp79 = new RuntimeStringProperty("windowState", "NORMAL");
		rtProp75.addChild(rtProp79);
		RuntimeBooleanProperty rtProp80 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp75.addChild(rtProp80);
		RuntimeStringProperty rtProp81 = new RuntimeStringProperty("clientScript", "");
		rtProp75.addChild(rtProp81);
		RuntimeNullProperty rtProp82 = new RuntimeNullProperty();
		rtProp82.setName("onClick");
		rtProp75.addChild(rtProp82);
		RuntimeMultipleProperty rtProp83 = new RuntimeMultipleProperty("urlParameters");
		rtProp75.addChild(rtProp83);
		_TG_LWP_ActionBar20.addChild(rtProp75);
		RuntimeCollectionProperty rtProp84 = new RuntimeCollectionProperty("cancel");
		RuntimeStringProperty rtProp85 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp84.addChild(rtProp85);
		RuntimeStringProperty rtProp86 = new RuntimeStringProperty("style", "default");
		rtProp84.addChild(rtProp86);
		RuntimeFilePathProperty rtProp87 = new RuntimeFilePathProperty();
		rtProp87.setName("nextPage");
		rtProp84.addChild(rtProp87);
		RuntimeStringProperty rtProp88 = new RuntimeStringProperty("windowState", "NORMAL");
		rtProp84.addChild(rtProp88);
		RuntimeBooleanProperty rtProp89 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp84.addChild(rtProp89);
		RuntimeStringProperty rtProp90 = new RuntimeStringProperty("clientscript", "");
		rtProp84.addChild(rtProp90);
		RuntimeNullProperty rtProp91 = new RuntimeNullProperty();
		rtProp91.setName("onClick");
		rtProp84.addChild(rtProp91);
		RuntimeMultipleProperty rtProp92 = new RuntimeMultipleProperty("urlParameters");
		rtProp84.addChild(rtProp92);
		_TG_LWP_ActionBar20.addChild(rtProp84);
		RuntimeCollectionProperty rtProp93 = new RuntimeCollectionProperty("close");
		RuntimeStringProperty rtProp94 = new RuntimeStringProperty("hiddenFormula", "return true;");
		rtProp93.addChild(rtProp94);
		RuntimeStringProperty rtProp95 = new RuntimeStringProperty("style", "default");
		rtProp93.addChild(rtProp95);
		RuntimeFilePathProperty rtProp96 = new RuntimeFilePathProperty();
		rtProp96.setName("nextPage");
		rtProp93.addChild(rtProp96);
		RuntimeStringProperty rtProp97 = new RuntimeStringProperty("windowState", "NORMAL");
		rtProp93.addChild(rtProp97);
		RuntimeBooleanProperty rtProp98 = new RuntimeBooleanProperty("enableClicksHandling", true);
		rtProp93.addChild(rtProp98);
		RuntimeStringProperty rtProp99 = new RuntimeStringProperty("clientScript", "");
		rtProp93.addChild(rtProp99);
		RuntimeNullProperty rtProp100 = new RuntimeNullProperty();
		rtProp100.setName("onClick");
		rtProp93.addChild(rtProp100);
		RuntimeMultipleProperty rtProp101 = new RuntimeMultipleProperty("urlParameters");
		rtProp93.addChild(rtProp101);
		_TG_LWP_ActionBar20.addChild(rtProp93);

		// The property tree is attached only after it is fully built.
		component.setProperties(_TG_LWP_ActionBar20);
		
		container.addLocalBean(component);
		// Sorting and listener loading run after addLocalBean, so the component just added is
		// present when its event listeners are loaded.
		container.setSorted(true);
		container.loadBeanEventListeners();
		
		return container;
		}

			/**
			 * Each builder creates one named container, attaches its local beans, then builds and
			 * adds its children, and returns the container.
			 */
			public XSPContainer buildXSPContainer_hideerrormessage(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			// The last argument is false only for a dynamic container that is not forced visible;
			// in every other case it is true. Each builder in this file passes a different number
			// to SwitchElementBuilder, from 11 to 23, with none repeated.
			XSPContainer container = initXSPTagContainer("hideerrormessage", baseName, new SwitchElementBuilder(baseName, 11), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_19 = new XSPBeanHideWhen();
				XSPBeanHideWhen_19.setHideWhen("!transactionData.workflowMessage");
				container.addLocalBean(XSPBeanHideWhen_19);
			
			
			
			
			container.setSorted(true);
			// In every builder, all local beans are added before loadBeanEventListeners runs, and
			// children are added only after it.
			container.loadBeanEventListeners();
			
			

			// Built with isDynamic false and forceVisible true, so its own visibility argument is
			// always true. Whether the message shows is left to the hide-when above. That
			// hide-when hides it when transactionData.workflowMessage is falsy, for example null
			// or an empty string.
			container.addChild(buildXSPContainer_errormessage(baseName, false, true));
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_errormessage(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("errormessage", baseName, new SwitchElementBuilder(baseName, 12), forceVisible || (!isDynamic));
				XSPBeanFormulaTagContent XSPBeanFormulaTagContent_20 = new XSPBeanFormulaTagContent();
				XSPBeanFormulaTagContent_20.setContentFormula("transactionData.workflowMessage");
				XSPBeanFormulaTagContent_20.setContentReplaceTag(true);
				container.addLocalBean(XSPBeanFormulaTagContent_20);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_hidereassignto(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("hidereassignto", baseName, new SwitchElementBuilder(baseName, 13), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_21 = new XSPBeanHideWhen();
				// Hidden when the document cannot be reassigned. It is also hidden when
				// reassignSecurityCondition is set and the current user's distinguished name is
				// not an action user of the document's workflow context. The script lines are
				// joined with \r\n.
				XSPBeanHideWhen_21.setHideWhen("import pe_workflow;\r\nimport pe_security;\r\nreturn (pageData.reassignSecurityCondition && !isActionUser(currentDocument.getWorkflowContext(),context.getUser().getDistinguishedName())) || !canBeReassigned(currentDocument)");
				container.addLocalBean(XSPBeanHideWhen_21);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			

			// Every child here is built with isDynamic false and forceVisible true. So the
			// visibility argument passed to initXSPTagContainer is always true for them, and only
			// their own hide-when beans decide what shows.
			container.addChild(buildXSPContainer_label4(baseName, false, true));
			
			container.addChild(buildXSPContainer_reassignedtocn(baseName, false, true));
			
			container.addChild(buildXSPContainer_reassignto(baseName, false, true));
			
			container.addChild(buildXSPContainer_reassignifnoteditable(baseName, false, true));
			
			container.addChild(buildXSPContainer_reassignedtodn(baseName, false, true));
			
			container.addChild(buildXSPContainer_getactionusers(baseName, false, true));
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_label4(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("label4", baseName, new SwitchElementBuilder(baseName, 14), forceVisible || (!isDynamic));
				XSPBeanFormulaTagContent XSPBeanFormulaTagContent_22 = new XSPBeanFormulaTagContent();
				XSPBeanFormulaTagContent_22.setContentFormula("_ti('50ba710455341',15)");
				container.addLocalBean(XSPBeanFormulaTagContent_22);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignedtocn(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignedtocn", baseName, new SwitchElementBuilder(baseName, 15), forceVisible || (!isDynamic));
				XSPBeanAttribute XSPBeanAttribute_23 = new XSPBeanAttribute();
				XSPBeanAttribute_23.setName("id");
				// The value is a formula, hence the inner quotes. The resulting id
				// "reassignedtocn" is the element the picker's JSEvent script writes the CN into.
				XSPBeanAttribute_23.setValue("\"reassignedtocn\"");
				container.addLocalBean(XSPBeanAttribute_23);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignto(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignto", baseName, new SwitchElementBuilder(baseName, 16), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_24 = new XSPBeanHideWhen();
				// This hide-when is the exact negation of the one in
				// buildXSPContainer_reassignifnoteditable. For any document exactly one of the two
				// pickers shows: this one when isACLEditable() is true, the other when it is
				// false.
				XSPBeanHideWhen_24.setHideWhen("!currentDocument.isACLEditable()");
				container.addLocalBean(XSPBeanHideWhen_24);
			
				XSPBeanComponent XSPBeanComponent_25 = new XSPBeanComponent();
				XSPBeanComponent_25.setComponentName("TG_LWP_AjaxViewPicker20");
				XSPBeanComponent_25.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			
				RuntimeCollectionProperty RuntimeCollectionProperty_25 = new RuntimeCollectionProperty(null);
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("isRemoteView",false));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("webServiceURL",""));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("database","tg_pe_project"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("view","allusersbysiteidprojectidandcn"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("viewId","workflow_allprojectusers_"));
				
				// Single selection, so the input field holds one "dn|cn" pair, which JSEvent
				// splits once.
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("multiple",false));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("inputFieldId","reassignedtodn"));
				
				// The site and project ids are inserted as-is between double quotes. For example,
				// siteId "s1" and projectId "p1" give: siteid="s1" and projectid="p1" and
				// isregistered = true.
				RuntimeCollectionProperty_25.addChild(new RuntimeFormulaProperty("initialQuery","\"siteid=\\\"\"+sessionData.siteId+\"\\\" and projectid=\\\"\"+pageData.projectId+\"\\\" and isregistered = true\""));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("sortedBy",""));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("buttonID","peopleFinderPicker"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("openFromAjaxForm",true));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("launchFromActionBar","false"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("popupName","peopleFinderPicker"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeFormulaProperty("popupTitle","_ti('50ba710455341',25)"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeNumberProperty("popupWindowHeight",360.0));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeNumberProperty("popupWindowWidth",600.0));
				
					RuntimeFilePathProperty RuntimeFilePathProperty_25 = new RuntimeFilePathProperty();
					RuntimeFilePathProperty_25.setName("popupIcon");
					
					RuntimeCollectionProperty_25.addChild(RuntimeFilePathProperty_25);
				
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("clientScript",""));
				
					RuntimeFilePathProperty RuntimeFilePathProperty1_25 = new RuntimeFilePathProperty();
					RuntimeFilePathProperty1_25.setName("icon");
					
					RuntimeFilePathProperty1_25.setValue("/lwpbeans/userfinder/TG_LWP_UserFinder.xspinf/xspicon.gif");
					
					RuntimeCollectionProperty_25.addChild(RuntimeFilePathProperty1_25);
				
				RuntimeCollectionProperty_25.addChild(new RuntimeFormulaProperty("tabLabel","_ti('50ba710455341',25)"));
				
				// The script expects the reassignedtodn field to hold a "dn|cn" pair. It splits on
				// '|', leaves the first part in reassignedtodn and puts the second into
				// reassignedtocn. For example, "dnvalue|cnvalue" leaves "dnvalue" and "cnvalue" in
				// the two fields. Both element ids must match the id attributes set in
				// buildXSPContainer_reassignedtodn and buildXSPContainer_reassignedtocn.
				RuntimeCollectionProperty_25.addChild(new RuntimeFormulaProperty("JSEvent","\"var assignedToDnCn=document.getElementById(\\\"reassignedtodn\\\").value;\"+\r\n\" var arr= assignedToDnCn.split('|');\" +\r\n\" document.getElementById(\\\"reassignedtodn\\\").value=arr[0];\"+\r\n\" document.getElementById(\\\"reassignedtocn\\\").value=arr[1];\""));
				
					RuntimeNullProperty RuntimeNullProperty_25 = new RuntimeNullProperty();
					RuntimeNullProperty_25.setName("serverProcessing");
					
					RuntimeCollectionProperty_25.addChild(RuntimeNullProperty_25);
				
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("includeSubpage",false));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeBooleanProperty("hideSearchSection", false));
					
					// Kept in the order userdn, then usercn. This is the order the JSEvent script
					// reads them: arr[0] is taken as the DN and arr[1] as the CN.
					RuntimeMultipleProperty RuntimeMultipleProperty1_25 = new RuntimeMultipleProperty("returnedColumns");
					
						RuntimeCollectionProperty RuntimeCollectionProperty1_25 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty1_25.addChild(new RuntimeStringProperty("columnName","userdn"));
						
						RuntimeCollectionProperty1_25.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeMultipleProperty1_25.addValue(RuntimeCollectionProperty1_25);
						
						RuntimeCollectionProperty RuntimeCollectionProperty2_25 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty2_25.addChild(new RuntimeStringProperty("columnName","usercn"));
						
						RuntimeCollectionProperty2_25.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeMultipleProperty1_25.addValue(RuntimeCollectionProperty2_25);
						
					RuntimeCollectionProperty_25.addChild(RuntimeMultipleProperty1_25);
					
					RuntimeMultipleProperty RuntimeMultipleProperty2_25 = new RuntimeMultipleProperty("displayedColumns");
					
						RuntimeCollectionProperty RuntimeCollectionProperty3_25 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("columnName","usercn"));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50ba710455341',26)"));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("toolTipFormula",""));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeBooleanProperty("allowSorting",true));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("source","columnfromview"));
						
						RuntimeCollectionProperty3_25.addChild(new RuntimeStringProperty("sortOnColumn",""));
						
						RuntimeMultipleProperty2_25.addValue(RuntimeCollectionProperty3_25);
						
						RuntimeCollectionProperty RuntimeCollectionProperty4_25 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("columnName","email"));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50ba710455341',27);"));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("toolTipFormula",""));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeBooleanProperty("allowSorting",true));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("source","columnfromview"));
						
						RuntimeCollectionProperty4_25.addChild(new RuntimeStringProperty("sortOnColumn",""));
						
						RuntimeMultipleProperty2_25.addValue(RuntimeCollectionProperty4_25);
						
					RuntimeCollectionProperty_25.addChild(RuntimeMultipleProperty2_25);
					
				RuntimeCollectionProperty_25.addChild(new RuntimeStringProperty("filterLabelType","global"));
				
				RuntimeCollectionProperty_25.addChild(new RuntimeMultipleProperty("filter"));
				
				XSPBeanComponent_25.setProperties(RuntimeCollectionProperty_25);
				container.addLocalBean(XSPBeanComponent_25);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignifnoteditable(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignifnoteditable", baseName, new SwitchElementBuilder(baseName, 17), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_26 = new XSPBeanHideWhen();
				// Shown only when the current document is not ACL-editable, the opposite of
				// buildXSPContainer_reassignto. Both pickers target the same reassignedtodn input
				// field.
				XSPBeanHideWhen_26.setHideWhen("currentDocument.isACLEditable()");
				container.addLocalBean(XSPBeanHideWhen_26);
			
				// Supplies a document for the nested picker in buildXSPContainer_reassignto2. It
				// is opened with openDocument and autoedit, under the aliases document1 and
				// workflowContext1. It only matters in the not-editable case this container is
				// shown for.
				XSPBeanXmlDocument XSPBeanXmlDocument_27 = new XSPBeanXmlDocument();
				XSPBeanXmlDocument_27.setPrefixInUrl("dummy");
				
				XSPBeanXmlDocument_27.setAction("openDocument");
				
				XSPBeanXmlDocument_27.setAutoedit(true);
				
				XSPBeanXmlDocument_27.setDatabase("tg_pe_galnotro");
				
				XSPBeanXmlDocument_27.setMainAlias("document1");
				
				XSPBeanXmlDocument_27.setSchema("pe_applicationdescriptor");
				
				XSPBeanXmlDocument_27.setWorkflowAlias("workflowContext1");
				
				container.addLocalBean(XSPBeanXmlDocument_27);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			

			container.addChild(buildXSPContainer_reassignto2(baseName, false, true));
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignto2(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignto2", baseName, new SwitchElementBuilder(baseName, 18), forceVisible || (!isDynamic));
				XSPBeanComponent XSPBeanComponent_28 = new XSPBeanComponent();
				XSPBeanComponent_28.setComponentName("TG_LWP_AjaxViewPicker20");
				XSPBeanComponent_28.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");
			
				RuntimeCollectionProperty RuntimeCollectionProperty_28 = new RuntimeCollectionProperty(null);
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("isRemoteView",false));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("webServiceURL",""));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("database","tg_pe_project"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("view","allusersbysiteidprojectidandcn"));
				
				// viewId, buttonID and popupName are the values that tell this picker apart from
				// the one in buildXSPContainer_reassignto; each carries a trailing 2. Both pickers
				// are children of the same hidereassignto container.
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("viewId","workflow_allprojectusers2_"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("multiple",false));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("inputFieldId","reassignedtodn"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeFormulaProperty("initialQuery","\"siteid=\\\"\"+sessionData.siteId+\"\\\" and projectid=\\\"\"+pageData.projectId+\"\\\" and isregistered=true\""));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("sortedBy",""));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeNumberProperty("rowsPerPage",10.0));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("skipElementsFormula","return false;"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("buttonID","peopleFinderPicker2"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("openFromAjaxForm",true));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("launchFromActionBar","false"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("popupName","peopleFinderPicker2"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeFormulaProperty("popupTitle","_ti('50ba710455341',25)"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeNumberProperty("popupWindowHeight",360.0));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeNumberProperty("popupWindowWidth",600.0));
				
					RuntimeFilePathProperty RuntimeFilePathProperty_28 = new RuntimeFilePathProperty();
					RuntimeFilePathProperty_28.setName("popupIcon");
					
					RuntimeCollectionProperty_28.addChild(RuntimeFilePathProperty_28);
				
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("clientScript",""));
				
					RuntimeFilePathProperty RuntimeFilePathProperty1_28 = new RuntimeFilePathProperty();
					RuntimeFilePathProperty1_28.setName("icon");
					
					RuntimeFilePathProperty1_28.setValue("/lwpbeans/userfinder/TG_LWP_UserFinder.xspinf/xspicon.gif");
					
					RuntimeCollectionProperty_28.addChild(RuntimeFilePathProperty1_28);
				
				RuntimeCollectionProperty_28.addChild(new RuntimeFormulaProperty("tabLabel","_ti('50ba710455341',25)"));
				
				// Same split as in buildXSPContainer_reassignto. Both pickers write into the same
				// two fields, so a change to the "dn|cn" format has to be made in both.
				RuntimeCollectionProperty_28.addChild(new RuntimeFormulaProperty("JSEvent","\"var assignedToDnCn=document.getElementById(\\\"reassignedtodn\\\").value;\"+\r\n\" var arr= assignedToDnCn.split('|');\" +\r\n\" document.getElementById(\\\"reassignedtodn\\\").value=arr[0];\"+\r\n\" document.getElementById(\\\"reassignedtocn\\\").value=arr[1];\""));
				
					RuntimeNullProperty RuntimeNullProperty_28 = new RuntimeNullProperty();
					RuntimeNullProperty_28.setName("serverProcessing");
					
					RuntimeCollectionProperty_28.addChild(RuntimeNullProperty_28);
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("ShowLDAPTab",false));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("includeSubpage",false));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeBooleanProperty("hideSearchSection", false));
					
					RuntimeMultipleProperty RuntimeMultipleProperty1_28 = new RuntimeMultipleProperty("returnedColumns");
					
						RuntimeCollectionProperty RuntimeCollectionProperty1_28 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty1_28.addChild(new RuntimeStringProperty("columnName","userdn"));
						
						RuntimeCollectionProperty1_28.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeMultipleProperty1_28.addValue(RuntimeCollectionProperty1_28);
						
						RuntimeCollectionProperty RuntimeCollectionProperty2_28 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty2_28.addChild(new RuntimeStringProperty("columnName","usercn"));
						
						RuntimeCollectionProperty2_28.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeMultipleProperty1_28.addValue(RuntimeCollectionProperty2_28);
						
					RuntimeCollectionProperty_28.addChild(RuntimeMultipleProperty1_28);
					
					RuntimeMultipleProperty RuntimeMultipleProperty2_28 = new RuntimeMultipleProperty("displayedColumns");
					
						RuntimeCollectionProperty RuntimeCollectionProperty3_28 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("columnName","usercn"));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50ba710455341',26)"));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("toolTipFormula",""));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeBooleanProperty("allowSorting",true));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("source","columnfromview"));
						
						RuntimeCollectionProperty3_28.addChild(new RuntimeStringProperty("sortOnColumn",""));
						
						RuntimeMultipleProperty2_28.addValue(RuntimeCollectionProperty3_28);
						
						RuntimeCollectionProperty RuntimeCollectionProperty4_28 = new RuntimeCollectionProperty(null);
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("columnName","email"));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("columnType","string"));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeFormulaProperty("columnLabel","_ti('50ba710455341',27);"));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("toolTipFormula",""));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeBooleanProperty("allowSorting",true));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("source","columnfromview"));
						
						RuntimeCollectionProperty4_28.addChild(new RuntimeStringProperty("sortOnColumn",""));
						
						RuntimeMultipleProperty2_28.addValue(RuntimeCollectionProperty4_28);
						
					RuntimeCollectionProperty_28.addChild(RuntimeMultipleProperty2_28);
					
				RuntimeCollectionProperty_28.addChild(new RuntimeStringProperty("filterLabelType","global"));
				
				RuntimeCollectionProperty_28.addChild(new RuntimeMultipleProperty("filter"));
				
				XSPBeanComponent_28.setProperties(RuntimeCollectionProperty_28);
				container.addLocalBean(XSPBeanComponent_28);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_reassignedtodn(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("reassignedtodn", baseName, new SwitchElementBuilder(baseName, 19), forceVisible || (!isDynamic));
				XSPBeanAttribute XSPBeanAttribute_29 = new XSPBeanAttribute();
				XSPBeanAttribute_29.setName("id");
				// The value is a formula, hence the inner quotes. The resulting id
				// "reassignedtodn" is both the picker's inputFieldId and the element JSEvent reads
				// and rewrites.
				XSPBeanAttribute_29.setValue("\"reassignedtodn\"");
				container.addLocalBean(XSPBeanAttribute_29);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_getactionusers(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("getactionusers", baseName, new SwitchElementBuilder(baseName, 20), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_30 = new XSPBeanHideWhen();
				// When reassignSecurityCondition is set, this block is always hidden. Otherwise it
				// shows only with two or more action users; zero or one action user hides it.
				XSPBeanHideWhen_30.setHideWhen("import pe_workflow;\r\nvar actionUsers = currentDocument.getWorkflowContext().getActionUsers();\r\nif (!pageData.reassignSecurityCondition){\r\n\treturn actionUsers.length <= 1;\r\n}else{\r\n\treturn true;\r\n}");
				container.addLocalBean(XSPBeanHideWhen_30);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			

			container.addChild(buildXSPContainer_label5(baseName, false, true));
			
			container.addChild(buildXSPContainer_actionsusers(baseName, false, true));
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_label5(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("label5", baseName, new SwitchElementBuilder(baseName, 21), forceVisible || (!isDynamic));
				XSPBeanFormulaTagContent XSPBeanFormulaTagContent_31 = new XSPBeanFormulaTagContent();
				// The translated label text followed by a colon.
				XSPBeanFormulaTagContent_31.setContentFormula("_ti('50ba710455341',14)+\":\"");
				container.addLocalBean(XSPBeanFormulaTagContent_31);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_actionsusers(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("actionsusers", baseName, new SwitchElementBuilder(baseName, 22), forceVisible || (!isDynamic));
				XSPBeanSelect XSPBeanSelect_32 = new XSPBeanSelect();
				XSPBeanSelect_32.setXmlDocumentAlias("parameters");
				// The path is computed per document in the "parameters" document. An id of "42"
				// gives "/ROOT/workflow/doc42", so selections for different documents land on
				// different nodes.
				XSPBeanSelect_32.setXmlPath("{\"/ROOT/workflow/doc\" + currentDocument.getId()}");
				// Each option value is built as dn + "|" + cn, the same pair format the picker
				// scripts split. An empty action-user list skips the loop and returns an empty
				// array, so there are no options.
				XSPBeanSelect_32.setLookupFormula("var actionUserDns = currentDocument.getWorkflowContext().getActionUsers();\r\nvar arr = new Array();\r\nfor (var i=0; i<actionUserDns.length;i++){\r\n\tvar dn = actionUserDns[i];\r\n\tvar cn = com.soldanex.pe.user.UserCache.getUserCn(session,dn);\r\n\tarr.push(dn+\"|\"+cn);\r\n}\r\nreturn arr;");
				XSPBeanSelect_32.setLookupOrder(0);
				XSPBeanSelect_32.setLookupType(1);
				container.addLocalBean(XSPBeanSelect_32);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			
			
			return container;
			}
				
				

			public XSPContainer buildXSPContainer_hideevth(String baseName, boolean isDynamic, boolean forceVisible) {
		
		
			XSPContainer container = initXSPTagContainer("hideevth", baseName, new SwitchElementBuilder(baseName, 23), forceVisible || (!isDynamic));
				XSPBeanHideWhen XSPBeanHideWhen_33 = new XSPBeanHideWhen();
				XSPBeanHideWhen_33.setHideWhen("import pe_util;\r\nimport pe_workflow;\r\nreturn false;\r\nif (pageData.schema == \"pe_user_timesheet\"){\r\n\t//return isTimeSheetOldData(currentDocument) && !timeSheetRestartInHistory(currentDocument);\r\n}else{\r\n\treturn false;\r\n}");
				container.addLocalBean(XSPBeanHideWhen_33);
			
				XSPBeanScriptEvent XSPBeanScriptEvent_34 = new XSPBeanScriptEvent();
				// Runs before the inner tags are built. It detaches every approvers node and every
				// notified node under /ROOT/workflow in the parameters document, so the children
				// always start with none. Each node list is fetched once and then detached item by
				// item; a path with no nodes leaves its loop without running.
				XSPBeanScriptEvent_34.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tvar nodes = parameters.nodes(\"/ROOT/workflow/approvers\");\r\n\tfor (var i=0;i<nodes.length;i++){\r\n\t\tnodes[i].detach();\r\n\t}\r\n\t\r\n\tnodes = parameters.nodes(\"/ROOT/workflow/notified\");\r\n\tfor (var i=0;i<nodes.length;i++){\r\n\t\tnodes[i].detach();\r\n\t}\r\n}\r\n");
				XSPBeanScriptEvent_34.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
				container.addLocalBean(XSPBeanScriptEvent_34);
			
			
			
			
			container.setSorted(true);
			container.loadBeanEventListeners();
			
			

			container.addChild(buildXSPContainer_hidesettigstitle(baseName, false, true));
			
			container.addChild(buildXSPContainer_settingssection(baseName, false, true));
			
			container.addChild(buildXSPContainer_hidehistorysection(baseName, false, true));
			
			
			
			return container;
			}
		
		public XSPContainer buildXSPContainer_hidesettigstitle(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute hideWhen
			XSPContainer container = initXSPTagContainer("hidesettigstitle", parentID,
					new SwitchElementBuilder(parentID, 24), addToMain || !isRoot);
			// This is the top of the subtree. It is hidden only for the forum category and
			// discussion schemas, a narrower list than the one in hideenableworkflow.
			XSPBeanHideWhen xbhw = new XSPBeanHideWhen();
			xbhw.setHideWhen("pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_discussion\"");
			container.addLocalBean(xbhw);
			// Every builder adds all local beans before loadBeanEventListeners and adds children
			// only after it. New beans belong above this point.
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			// Children get this method's own parentID, not this container's name. Their isRoot is
			// false, so addToMain || !isRoot is always true for them.
			container.addChild(buildXSPContainer_h42(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_h42(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("h42", parentID, new SwitchElementBuilder(parentID, 25),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula(" _ti('50ba710455341',1)\r\n");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_settingssection(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("settingssection", parentID,
					new SwitchElementBuilder(parentID, 26), addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			// The loop index suffix keeps the id distinct for each repetition.
			xba.setValue("\"settingssection_\" + context.getLoopIndex();");
			container.addLocalBean(xba);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_hideenableworkflow(parentID, false, true));
			container.addChild(buildXSPContainer_workflowsection(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_hideenableworkflow(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute hideWhen
			XSPContainer container = initXSPTagContainer("hideenableworkflow", parentID,
					new SwitchElementBuilder(parentID, 27), addToMain || !isRoot);
			// The enable checkbox is hidden for five schemas: change request, issue type, support
			// request, forum category and discussion.
			XSPBeanHideWhen xbhw = new XSPBeanHideWhen();
			xbhw
					.setHideWhen("pageData.schema == \"pe_changerequest\" || pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_forumcategory\" || pageData.schema == \"pe_discussion\"");
			container.addLocalBean(xbhw);
			// Container attribute readOnlyWhen
			XSPBeanReadOnlyWhen xbrow = new XSPBeanReadOnlyWhen();
			// This uses the same flag as the readonly container, so the enable checkbox and the
			// step settings turn read-only together.
			xbrow.setReadOnlyWhen("pageData.workflowReadOnly");
			container.addLocalBean(xbrow);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_workflowenabled(parentID, false, true));
			container.addChild(buildXSPContainer_workenlabel(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_workflowenabled(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("workflowenabled", parentID,
					new SwitchElementBuilder(parentID, 28), addToMain || !isRoot);
			XSPBeanCheckbox xbcb = new XSPBeanCheckbox();
			xbcb.setXmlDocumentAlias("currentDocument");
			xbcb.setXmlPath("enabled");
			// Only this checkbox is checked by default. The automatic approval checkbox is not.
			xbcb.setCheckedByDefault(true);
			xbcb.setCheckedValue("true");
			xbcb.setInputTagCheckbox(true);
			xbcb.setUncheckedValue("false");
			container.addLocalBean(xbcb);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("onclick");
			// The index passed here is the same getLoopIndex() used as the suffix of the
			// workflowsection_ id. The resize hook is called only when the top window defines it.
			xba
					.setValue("\"showOrHideWorkflowSection(this.checked,\"+context.getLoopIndex()+\");if (window.top.onResizeFunction) {window.top.onResizeFunction();}\"");
			container.addLocalBean(xba);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_workenlabel(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("workenlabel", parentID, new SwitchElementBuilder(parentID, 29),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula("_ti('50ba710455341',24);");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_workflowsection(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("workflowsection", parentID, new SwitchElementBuilder(parentID,
					30), addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			xba.setValue("\"workflowsection_\" + context.getLoopIndex();");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("style");
			// This is the server-side counterpart of the enable checkbox. The section renders
			// hidden when enabled is false, and any other value returns "display:".
			xba1
					.setValue("if (currentDocument.getBooleanValue(\"enabled\") == false)\r\n\treturn \"display:none\";\r\nelse\r\n\treturn \"display:\";");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_readonly(parentID, false, true));
			container.addChild(buildXSPContainer_notificationsection(parentID, false, true));
			container.addChild(buildXSPContainer_space22(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_readonly(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute readOnlyWhen
			XSPContainer container = initXSPTagContainer("readonly", parentID, new SwitchElementBuilder(parentID, 31),
					addToMain || !isRoot);
			XSPBeanReadOnlyWhen xbrow = new XSPBeanReadOnlyWhen();
			// This uses the same flag as hideenableworkflow, so everything in the step repeat
			// becomes read-only together with the enable checkbox.
			xbrow.setReadOnlyWhen("pageData.workflowReadOnly");
			container.addLocalBean(xbrow);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_repeatbystep(parentID, false, true));
			container.addChild(buildXSPContainer_hidespacer(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_repeatbystep(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("repeatbystep", parentID, new SwitchElementBuilder(parentID, 32),
					addToMain || !isRoot);
			// There is one repetition per "step" node of currentDocument. The builders below
			// combine getLoopIndex() with getLoopIndex(1) to make ids unique per repetition.
			XSPBeanXmlRepeat xbxrcm = new XSPBeanXmlRepeat();
			xbxrcm.setXmlDocumentAlias("currentDocument");
			xbxrcm.setXmlPath("step");
			container.addLocalBean(xbxrcm);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_script7(parentID, false, true));
			container.addChild(buildXSPContainer_hideoptions(parentID, false, true));
			container.addChild(buildXSPContainer_table6(parentID, false, true));
			container.addChild(buildXSPContainer_wfNotificationGrid1(parentID, false, true));
			container.addChild(buildXSPContainer_script2(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_script7(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("script7", parentID, new SwitchElementBuilder(parentID, 33),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			// An outer index of -1 is mapped to 0. For example, getLoopIndex() 3 with
			// getLoopIndex(1) -1 gives wfApproversGrid3_0 and the table id wfApproversTable3_0.
			// The generated code is wrapped in a dojo presence check.
			xbftc
					.setContentFormula("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nvar code = \"if(typeof dojo != 'undefined'){\";\t\r\ncode += \"var wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\" = new dynamictable2('\"+context.getBaseUrlContextPath()+\"','\"+context.getLocaleString()+\"','wfApproversTable\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode +=\"}\";\r\n\r\n");
			xbftc.setContentParseHtml(true);
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_hideoptions(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute hideWhen
			XSPContainer container = initXSPTagContainer("hideoptions", parentID,
					new SwitchElementBuilder(parentID, 34), addToMain || !isRoot);
			XSPBeanHideWhen xbhw = new XSPBeanHideWhen();
			// The whole options block is hidden for the issue type and support request schemas.
			xbhw
					.setHideWhen("pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\"");
			container.addLocalBean(xbhw);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_stepname(parentID, false, true));
			container.addChild(buildXSPContainer_hideautomaticapproval(parentID, false, true));
			container.addChild(buildXSPContainer_modetr(parentID, false, true));
			container.addChild(buildXSPContainer_signofftr(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_stepname(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("stepname", parentID, new SwitchElementBuilder(parentID, 35),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			// For pe_changerequest, only the step id "pe.changerequest.finalapproval" gets text 19
			// and every other step gets 20. For other schemas, ids ending in "approval" get 21 and
			// the rest get 22. approverslabel1 repeats this branching, so change both together.
			xbftc
					.setContentFormula("var stepName = currentDocument.getStringValue(\"id\");\r\nif(pageData.schema==\"pe_changerequest\") {\r\n\tif (stepName == \"pe.changerequest.finalapproval\") {\r\n\t\treturn _ti('50ba710455341',19);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba710455341',20);\r\n\t}\t\r\n}\t\t\r\nelse{\r\n\tif (stepName.endsWith(\"approval\")) {\r\n\t\treturn _ti('50ba710455341',21);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba710455341',22);\r\n\t}\t\r\n}");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_hideautomaticapproval(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute hideWhen
			XSPContainer container = initXSPTagContainer("hideautomaticapproval", parentID, new SwitchElementBuilder(
					parentID, 36), addToMain || !isRoot);
			XSPBeanHideWhen xbhw = new XSPBeanHideWhen();
			// Automatic approval is not offered for change requests.
			xbhw.setHideWhen("pageData.schema == \"pe_changerequest\"");
			container.addLocalBean(xbhw);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_automaticapproval(parentID, false, true));
			container.addChild(buildXSPContainer_autapplabel(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_automaticapproval(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("automaticapproval", parentID,
					new SwitchElementBuilder(parentID, 37), addToMain || !isRoot);
			XSPBeanCheckbox xbcb = new XSPBeanCheckbox();
			xbcb.setXmlDocumentAlias("currentDocument");
			xbcb.setXmlPath("automatic");
			xbcb.setCheckedValue("true");
			xbcb.setInputTagCheckbox(true);
			xbcb.setUncheckedValue("false");
			container.addLocalBean(xbcb);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("onclick");
			// This passes the step index first and the outer index second, the same order used in
			// the mode_, signoff_ and approvers_ ids. Keep these orders aligned.
			xba
					.setValue("\"showOrHideApprovalSection(this.checked,\"+context.getLoopIndex()+\",\"+context.getLoopIndex(1)+\");if (window.top.onResizeFunction) {window.top.onResizeFunction();}\"");
			container.addLocalBean(xba);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_autapplabel(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("autapplabel", parentID, new SwitchElementBuilder(parentID, 38),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula("_ti('50ba710455341',28);");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_modetr(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("modetr", parentID, new SwitchElementBuilder(parentID, 39),
					addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			// Example: getLoopIndex() 2 and getLoopIndex(1) 0 give "mode_2_0".
			xba.setValue("\"mode_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("style");
			xba1
					.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_label1(parentID, false, true));
			container.addChild(buildXSPContainer_mode(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_label1(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("label1", parentID, new SwitchElementBuilder(parentID, 40),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula("_ti('50ba710455341',17) + \":\"");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_mode(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("mode", parentID, new SwitchElementBuilder(parentID, 41),
					addToMain || !isRoot);
			XSPBeanSelect xbs = new XSPBeanSelect();
			xbs.setXmlDocumentAlias("currentDocument");
			xbs.setXmlPath("options/mode");
			xbs.setLookupOrder(0);
			xbs
					.setLookupValues("{\n var values = new Array();\nvalues.push('parallel|'+_ti('50ba710455341',39));\nvalues.push('serial|'+_ti('50ba710455341',40));\nreturn values;}");
			container.addLocalBean(xbs);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("onChange");
			xba
					.setValue("\"showOrHideSignOff(this.value,\"+context.getLoopIndex()+\",\"+context.getLoopIndex(1)+\",\" + currentDocument.nodes(\"approver\").length + \")\"\r\n");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("id");
			xba1.setValue("\"modeselect_\"+context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_signofftr(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("signofftr", parentID, new SwitchElementBuilder(parentID, 42),
					addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			// This uses the same suffix order as mode_ and approvers_, step index first, then
			// outer index.
			xba.setValue("return \"signoff_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("style");
			xba1
					.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n\t\r\nif (currentDocument.getStringValue(\"options/mode\") == \"serial\")\r\n\treturn \"display:none\";");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_label2(parentID, false, true));
			container.addChild(buildXSPContainer_signoff(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_label2(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("label2", parentID, new SwitchElementBuilder(parentID, 43),
					addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			xbftc.setContentFormula("_ti('50ba710455341',16) + \":\"");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_signoff(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute xmlDocumentAlias
			XSPContainer container = initXSPTagContainer("signoff", parentID, new SwitchElementBuilder(parentID, 44),
					addToMain || !isRoot);
			XSPBeanSelect xbs = new XSPBeanSelect();
			xbs.setXmlDocumentAlias("currentDocument");
			xbs.setXmlPath("options/signoff");
			xbs.setLookupFormula("import pe_workflowmetadata;\r\ngetModeValues();");
			xbs.setLookupOrder(0);
			xbs
					.setLookupValues("{\n var values = new Array();\nvalues.push('anybody|'+_ti('50ba710455341',43));\nvalues.push('everybody|'+_ti('50ba710455341',44));\nreturn values;}");
			container.addLocalBean(xbs);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_table6(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute scriptEvent
			XSPContainer container = initXSPTagContainer("table6", parentID, new SwitchElementBuilder(parentID, 45),
					addToMain || !isRoot);
			XSPBeanScriptEvent xbse = new XSPBeanScriptEvent();
			xbse
					.setEventFormula("function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.mainIndex = context.getLoopIndex(1);\r\n\tpageData.index = context.getLoopIndex();\r\n\tpageData.numberOfCheckboxes = currentDocument.nodes(\"approver\").length;\r\n}\r\n");
			xbse.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(xbse);
			// Container attribute id
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			// Example: getLoopIndex() 2 and getLoopIndex(1) 0 give "approvers_2_0".
			xba.setValue("\"approvers_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1)");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("style");
			xba1
					.setValue("if (currentDocument.getBooleanValue(\"automatic\") == true)\r\n\treturn \"display:none\";\r\n");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_approverslabel1(parentID, false, true));
			container.addChild(buildXSPContainer_input6(parentID, false, true));
			container.addChild(buildXSPContainer_input8(parentID, false, true));
			container.addChild(buildXSPContainer_input4(parentID, false, true));
			container.addChild(buildXSPContainer_approversactionbar1(parentID, false, true));
			container.addChild(buildXSPContainer_approversviewpicker1(parentID, false, true));
			container.addChild(buildXSPContainer_table8(parentID, false, true));
			return container;
		}
		
		public XSPContainer buildXSPContainer_approverslabel1(String parentID, boolean isRoot, boolean addToMain) {
			XSPContainer container = initXSPTagContainer("approverslabel1", parentID, new SwitchElementBuilder(parentID,
					46), addToMain || !isRoot);
			XSPBeanFormulaTagContent xbftc = new XSPBeanFormulaTagContent();
			// This follows the stepname branching with its own texts. For schemas other than
			// change request, approval steps of support request and issue type get text 42 instead
			// of 35. The change request final approval step also gets 35.
			xbftc
					.setContentFormula("var stepName = currentDocument.getStringValue(\"id\");\r\nif(pageData.schema == \"pe_changerequest\") {\r\n\tif (stepName == \"pe.changerequest.finalapproval\") {\r\n\t\treturn _ti('50ba710455341',35);\r\n\t}\t\r\n\telse {\r\n\t\treturn _ti('50ba710455341',36);\r\n\t}\t\r\n}\r\nelse{\r\n\tif (stepName.endsWith(\"approval\")){\r\n\t\tif(pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_issue_type\") {\r\n\t\t\treturn _ti('50ba710455341',42);\r\n\t\t}\r\n\t\telse {\r\n\t\t\treturn _ti('50ba710455341',35);\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\treturn _ti('50ba710455341',37);\r\n\t}\r\n}");
			container.addLocalBean(xbftc);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
		
		public XSPContainer buildXSPContainer_input6(String parentID, boolean isRoot, boolean addToMain) {
			// Container attribute id
			XSPContainer container = initXSPTagContainer("input6", parentID, new SwitchElementBuilder(parentID, 47),
					addToMain || !isRoot);
			XSPBeanAttribute xba = new XSPBeanAttribute();
			xba.setName("id");
			xba
					.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_approvers_row_count\"+context.getLoopIndex() + \"_\" + loopIndex;\r\n");
			container.addLocalBean(xba);
			XSPBeanAttribute xba1 = new XSPBeanAttribute();
			xba1.setName("name");
			xba1
					.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_approvers_row_count\"+context.getLoopIndex() + \"_\" + loopIndex;\r\n");
			container.addLocalBean(xba1);
			container.setSorted(true);
			// Register the bean listeners
			container.loadBeanEventListeners();
			return container;
		}
        public XSPContainer buildXSPContainer_input8(String parentId, boolean isReadOnlyInstance_param, boolean displayOnly_param) {
            // The last argument is true when the caller asks for display-only, or when the
            // instance is not read-only, since three negations act as one. For example,
            // false/false gives true, and true/true gives true.
            XSPContainer currentElement = initXSPTagContainer("input8", parentId, new SwitchElementBuilder(parentId, 48), displayOnly_param || !!!isReadOnlyInstance_param);
            XSPBeanAttribute xSPBeanAttribute = new XSPBeanAttribute();
            xSPBeanAttribute.setName("id");
            // This is a script evaluated per row. The outer loop index is used as is, and an inner
            // index of -1 (no inner loop) is replaced by 0. For example, outer 2 with no inner
            // loop gives "pe_wf_approvers_grid2_0", and outer 2 with inner 1 gives
            // "pe_wf_approvers_grid2_1".
            xSPBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n"
                + "if(loopIndex == -1)\r\n"
                + "	loopIndex = 0;\r\n"
                + "return \"pe_wf_approvers_grid\"+context.getLoopIndex() + \"_\" + loopIndex;");
            currentElement.addLocalBean(xSPBeanAttribute);
            xSPBeanAttribute = new XSPBeanAttribute();
            xSPBeanAttribute.setName("name");
            // The name must follow the id formula exactly, so any change here has to be made in
            // both places.
            xSPBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n"
                + "if(loopIndex == -1)\r\n"
                + "	loopIndex = 0;\r\n"
                + "return \"pe_wf_approvers_grid\"+context.getLoopIndex() + \"_\" + loopIndex;");
            currentElement.addLocalBean(xSPBeanAttribute);
            currentElement.setSorted(true);
            currentElement.loadBeanEventListeners();
            return currentElement;
        }
        
        public XSPContainer buildXSPContainer_input4(String parentId, boolean isReadOnlyInstance_param, boolean displayOnly_param) {
            // The "pe_wf_approvers_path" id follows the same suffix rule as the grid id, including
            // mapping an inner index of -1 to 0.
            XSPContainer currentElement = initXSPTagContainer("input4", parentId, new SwitchElementBuilder(parentId, 49), displayOnly_param || !!!isReadOnlyInstance_param);
            XSPBeanAttribute xSPBeanAttribute = new XSPBeanAttribute();
            xSPBeanAttribute.setName("id");
            xSPBeanAttribute.setValue("var loopIndex = context.getLoopIndex(1);\r\n"
                + "if(loopIndex == -1)\r\n"
                + "	loopIndex = 0;\r\n"
                + "return \"pe_wf_approvers_path\"+context.getLoopIndex() + \"_\" + loopIndex;");
            currentElement.addLocalBean(xSPBeanAttribute);
            xSPBeanAttribute = new XSPBeanAttribute();
            xSPBeanAttribute.setName("value");
            // This reads the same "id" field that the action bar's hidden formulas compare with
            // "pe.changerequest.finalapproval".
            xSPBeanAttribute.setValue("currentDocument.getStringValue(\"id\")");
            currentElement.addLocalBean(xSPBeanAttribute);
            currentElement.setSorted(true);
            currentElement.loadBeanEventListeners();
            return currentElement;
        }
        
        public XSPContainer buildXSPContainer_approversactionbar1(String parentId, boolean isReadOnlyInstance_param, boolean displayOnly_param) {
            XSPContainer currentElement = initXSPTagContainer("approversactionbar1", parentId, new SwitchElementBuilder(parentId, 50), displayOnly_param || !!!isReadOnlyInstance_param);
            XSPBeanHideWhen xSPBeanHideWhen = new XSPBeanHideWhen();
            // Hides the whole action bar on read-only pages. The per-button hidden formulas repeat
            // this check, so the buttons stay hidden even if this bean changes.
            xSPBeanHideWhen.setHideWhen("context.isReadOnly()");
            currentElement.addLocalBean(xSPBeanHideWhen);
            XSPBeanComponent component = new XSPBeanComponent();
            component.setComponentName("TG_LWP_ActionBar20");
            component.setFreeFormula("function fillProperties(componentData) {\r\n"
            + "	// >>>Insert your code here ...<<<\r\n"
            + "}\r\n"
            + "");
            RuntimeCollectionProperty collectionProperty = new RuntimeCollectionProperty(null);
            collectionProperty.addChild(new RuntimeStringProperty("actionBarId", ""));
            collectionProperty.addChild(new RuntimeBooleanProperty("displayBackground", false));
            collectionProperty.addChild(new RuntimeBooleanProperty("enableCellSpacing", false));
            collectionProperty.addChild(new RuntimeBooleanProperty("enableSubactionIframe", false));
            RuntimeMultipleProperty multipleProperty = new RuntimeMultipleProperty("actionDefinitions");
            RuntimeCollectionProperty collectionPropertyValue = new RuntimeCollectionProperty(null);
            collectionPropertyValue.addChild(new RuntimeStringProperty("buttonId", ""));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("subActionButton", false));
            // Both buttons are hidden when the page is read-only or pageData.noaccess is set.
            // Otherwise this plain button shows everywhere except the final approval step of a
            // pe_changerequest workflow. The dropdown button below uses the opposite result, so
            // exactly one of the two is visible.
            RuntimeFormulaProperty formulaProperty = new RuntimeFormulaProperty("hidden", "if (context.isReadOnly() || pageData.noaccess) {\r\n"
                + "	return true;\r\n"
                + "}	\r\n"
                + "if (currentDocument.getSchema() == \"pe_defaultworkflow\") {\r\n"
                + "	var typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n"
                + "	if (typeSchema == \"pe_changerequest\") {\r\n"
                + "		var stepId = currentDocument.getStringValue(\"id\");	\r\n"
                + "		if (stepId == \"pe.changerequest.finalapproval\"){\r\n"
                + "			return true;\r\n"
                + "		}	\r\n"
                + "	}\r\n"
                + "}\r\n"
                + "return false;");
            collectionPropertyValue.addChild(formulaProperty);
            formulaProperty = new RuntimeFormulaProperty("label", "_ti('50ba710455341',3);");
            collectionPropertyValue.addChild(formulaProperty);
            collectionPropertyValue.addChild(new RuntimeStringProperty("style", "action"));
            collectionPropertyValue.addChild(new RuntimeStringProperty("toolTip", ""));
            collectionPropertyValue.addChild(new RuntimeStringProperty("formAction", "Client Action"));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("processFormBean", true));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("validateFormData", false));
            RuntimeFilePathProperty filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionPropertyValue.addChild(filePathProperty);
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("reload", false));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("removeParameters", false));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("openInSolo", false));
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            // Unlike the grid id, this picker id has no inner suffix when the inner index is -1.
            // For example, outer 3 with no inner loop gives 'openApproversViewPicker_3', and outer
            // 3 with inner 1 gives 'openApproversViewPicker_3_1'. The picker element's id must
            // follow the same rule.
            formulaProperty = new RuntimeFormulaProperty("clientScript", "if (context.getLoopIndex(1) != -1)\r\n"
                + "	return \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1) + \"').click();\";\r\n"
                + "else\r\n"
                + "	return \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"').click();\"		");
            collectionPropertyValue.addChild(formulaProperty);
            RuntimeNullProperty nullProperty = new RuntimeNullProperty();
            nullProperty.setName("onClick");
            collectionPropertyValue.addChild(nullProperty);
            collectionPropertyValue.addChild(new RuntimeMultipleProperty("urlParameters"));
            multipleProperty.addValue(collectionPropertyValue);
            collectionPropertyValue = new RuntimeCollectionProperty(null);
            collectionPropertyValue.addChild(new RuntimeStringProperty("buttonId", ""));
            // This is the dropdown variant of the button above, and it is shown only on the change
            // request final approval step.
            collectionPropertyValue.addChild(new RuntimeBooleanProperty("subActionButton", true));
            // This formula is the inverse of the plain button's formula apart from the shared
            // read-only and noaccess check.
            formulaProperty = new RuntimeFormulaProperty("hidden", "if (context.isReadOnly() || pageData.noaccess) {\r\n"
                + "	return true;\r\n"
                + "}	\r\n"
                + "if (currentDocument.getSchema() == \"pe_defaultworkflow\") {\r\n"
                + "	var typeSchema = currentDocument.getStringValue(\"/defaultworkflow/schema\");\r\n"
                + "	if (typeSchema == \"pe_changerequest\") {\r\n"
                + "		var stepId = currentDocument.getStringValue(\"id\");	\r\n"
                + "		if (stepId == \"pe.changerequest.finalapproval\"){\r\n"
                + "			return false;\r\n"
                + "		}	\r\n"
                + "	}\r\n"
                + "}	\r\n"
                + "return true;");
            collectionPropertyValue.addChild(formulaProperty);
            formulaProperty = new RuntimeFormulaProperty("label", "_ti('50ba710455341',3);");
            collectionPropertyValue.addChild(formulaProperty);
            collectionPropertyValue.addChild(new RuntimeStringProperty("containerDivId", "workflow"));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("dropdownicon");
            collectionPropertyValue.addChild(filePathProperty);
            collectionPropertyValue.addChild(new RuntimeStringProperty("style", "action"));
            collectionPropertyValue.addChild(new RuntimeStringProperty("toolTip", ""));
            RuntimeMultipleProperty multipleProperty2 = new RuntimeMultipleProperty("subAction");
            RuntimeCollectionProperty collectionPropertyValue2 = new RuntimeCollectionProperty(null);
            collectionPropertyValue2.addChild(new RuntimeBooleanProperty("hidden", false));
            formulaProperty = new RuntimeFormulaProperty("label", "_ti('50ba710455341',6)");
            collectionPropertyValue2.addChild(formulaProperty);
            collectionPropertyValue2.addChild(new RuntimeStringProperty("formAction", "Client Action"));
            collectionPropertyValue2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            // This script must build the same picker id as the plain button's clientScript so that
            // both paths open the same picker.
            formulaProperty = new RuntimeFormulaProperty("clientScript", "if (context.getLoopIndex(1) != -1)\r\n"
                + "	return \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1) + \"').click();\";\r\n"
                + "else\r\n"
                + "	return \"document.getElementById('openApproversViewPicker_\" + context.getLoopIndex() + \"').click();\"	\r\n"
                + "		\r\n"
                + "	");
            collectionPropertyValue2.addChild(formulaProperty);
            collectionPropertyValue2.addChild(new RuntimeMultipleProperty("urlParameters"));
            multipleProperty2.addValue(collectionPropertyValue2);
            collectionPropertyValue2 = new RuntimeCollectionProperty(null);
            collectionPropertyValue2.addChild(new RuntimeBooleanProperty("hidden", false));
            formulaProperty = new RuntimeFormulaProperty("label", "_ti('50ba710455341',18)");
            collectionPropertyValue2.addChild(formulaProperty);
            collectionPropertyValue2.addChild(new RuntimeStringProperty("formAction", "Client Action"));
            collectionPropertyValue2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            // This script builds browser code as a string. Quoting runs three levels deep: a \\\"
            // in Java becomes \" in this script and a plain " in the browser.
            formulaProperty = new RuntimeFormulaProperty("clientScript", "var loopIndex = context.getLoopIndex(1);\r\n"
                + "if(loopIndex == -1)\r\n"
                + "	loopIndex = 0;\r\n"
                + "var code=\"\";\r\n"
                + "code +=\"var menuDiv_id=tg_lwp_actionBarMenu_id+\\\"_subMenu_tg_lwp_hideActionBarBox\\\";\";\r\n"
                + "code +=\"hideLwpActionBarMenu(menuDiv_id);\";\r\n"
                + "code += \"var rowDns = wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getColumnData(2);\";\r\n"
                + "code += \"for(i=0;i<rowDns.length;i++){\";\r\n"
                + "code += \"	if(rowDns[i] == 'TG_PE_REQUESTER'){\";\r\n"
                + "code += \"		alert('\"+_ti('50ba710455341',5)+\"');\";	\r\n"
                + "code += \"		return true;\";	\r\n"
                + "code += \"	}\";\r\n"
                + "code += \"}\";\r\n"
                + "code +=\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addRow();\";	\r\n"
                + "code +=\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,0,\\\"\"+_ti('50ba710455341',18)+\"\\\");\";\r\n"
                + "code +=\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,1,'');\";\r\n"
                + "code +=\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,2,'TG_PE_REQUESTER');\";\r\n"
                + "return code;\r\n"
                + "");
            collectionPropertyValue2.addChild(formulaProperty);
            collectionPropertyValue2.addChild(new RuntimeMultipleProperty("urlParameters"));
            multipleProperty2.addValue(collectionPropertyValue2);
            collectionPropertyValue.addChild(multipleProperty2);
            multipleProperty.addValue(collectionPropertyValue);
            collectionProperty.addChild(multipleProperty);
            RuntimeCollectionProperty collectionProperty2 = new RuntimeCollectionProperty("edit");
            // Every standard button (edit, save, deleteDocument, cancel, close) has a
            // hiddenFormula that returns true, so only the actionDefinitions above appear in the
            // bar.
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", "default"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("openInSolo", true));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientscript", ""));
            RuntimeNullProperty nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            collectionProperty2 = new RuntimeCollectionProperty("save");
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", " return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", "default"));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionProperty2.addChild(filePathProperty);
            collectionProperty2.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientscript", ""));
            nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            collectionProperty2 = new RuntimeCollectionProperty("deleteDocument");
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", ""));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionProperty2.addChild(filePathProperty);
            collectionProperty2.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientScript", ""));
            nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            collectionProperty2 = new RuntimeCollectionProperty("cancel");
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", "default"));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionProperty2.addChild(filePathProperty);
            collectionProperty2.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientscript", ""));
            nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            collectionProperty2 = new RuntimeCollectionProperty("close");
            collectionProperty2.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
            collectionProperty2.addChild(new RuntimeStringProperty("style", "default"));
            filePathProperty = new RuntimeFilePathProperty();
            filePathProperty.setName("nextPage");
            collectionProperty2.addChild(filePathProperty);
            collectionProperty2.addChild(new RuntimeStringProperty("windowState", "NORMAL"));
            collectionProperty2.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
            collectionProperty2.addChild(new RuntimeStringProperty("clientScript", ""));
            nullProperty2 = new RuntimeNullProperty();
            nullProperty2.setName("onClick");
            collectionProperty2.addChild(nullProperty2);
            collectionProperty2.addChild(new RuntimeMultipleProperty("urlParameters"));
            collectionProperty.addChild(collectionProperty2);
            component.setProperties(collectionProperty);
            currentElement.addLocalBean(component);
            currentElement.setSorted(true);
            currentElement.loadBeanEventListeners();
            return currentElement;
        }

	// *****  Container Definitions ***** *****

	public XSPContainer buildXSPContainer_approversviewpicker1(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	// Builds the approver view picker container. Its formulas tie it to one approvers grid through
	// ids derived from the loop indexes. The fourth argument is true whenever all linked nodes are
	// requested or the node was not linked before. Every child built below passes (false, true),
	// so that argument is always true for them.
	XSPContainer container = this.initXSPTagContainer("approversviewpicker1", parentNodeID, new SwitchElementBuilder(parentNodeID, 51), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	com.norrivex.xsp.components.XSPBeanComponent bean = new com.norrivex.xsp.components.XSPBeanComponent();
	bean.setComponentName("TG_LWP_AjaxViewPicker20");
	bean.setFreeFormula("function fillProperties(componentData) {\r\n	// "+">>>Insert your code here ...<<<\r"+"\n}\r\n");
	com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty collectionProp = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("isRemoteView", (boolean)(false)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("webServiceURL", (String)("")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("database", (String)("tg_pe_project")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("view", (String)("allusersbysiteidprojectidanddn")));
	// The picker id must equal the name passed to returnHiddenViewPickerDataOnClient in JSEvent.
	// Without an inner loop it is "approversviewpicker_2" for outer index 2. With inner index 1 it
	// becomes "approversviewpicker_2_1".
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("viewId", (String)("if (context.getLoopIndex(1) != -1)\r\n	return \"approversviewpicker_\" + context.getLoopIndex() + \"_\" + context.getLoopIndex(1);\r\nelse\r\n	return \"approversviewpicker_\" + context.getLoopIndex()")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("multiple", (boolean)(true)));
	// The suffix is joined with "and", so pickerSubquery must already be a complete condition for
	// the query to parse.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("initialQuery", (String)("return pageData.pickerSubquery + \" and isregistered=true\";")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortedBy", (String)("")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("rowsPerPage", (double)(10)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("skipElementsFormula", (String)("return false;")));
	// Button ids follow the same outer/inner suffix rule as viewId.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("buttonID", (String)("if (context.getLoopIndex(1) != -1)\r\n	return \"openApproversViewPicker_\" + context.getLoopIndex() + \"_\" +  context.getLoopIndex(1);\r\nelse\r\n	return \"openApproversViewPicker_\" + context.getLoopIndex();	\r\n	")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("openFromAjaxForm", (boolean)(true)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("launchFromActionBar", (String)("true")));
	// Unlike viewId and buttonID, this name uses only the outer loop index.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("popupName", (String)("return \"openApproversViewPicker\" + context.getLoopIndex()+\"Name\";\r\n\r\n	")));
	// For pe_changerequest, the final approval step gets text 35 and every other step gets 36. For
	// other schemas, step ids ending in "approval" get 35 and the rest get 37. tabLabel carries
	// the same formula, so the two must be changed together.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("popupTitle", (String)("var stepId = currentDocument.getStringValue(\"id\");	\r\nif(pageData.schema == \"pe_changerequest\") {\r\n	if (stepId == \"pe.changerequest.finalapproval\"){\r\n		return _ti('50ba710455341',35);\r\n	}\r\n	else {	\r\n		return _ti('50ba710455341',36);\r\n	}\r\n}	\r\nelse{\r\n	if (currentDocument.getStringValue(\"id\").endsWith(\"approval\")){\r\n		return _ti('50ba710455341',35);\r\n	}else{\r\n		return _ti('50ba710455341',37);\r\n	}\r\n}")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("popupWindowHeight", (double)(360)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeNumberProperty("popupWindowWidth", (double)(650)));
	com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty filepathProp = new com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty();
	filepathProp.setName("popupIcon");
	collectionProp.addChild(filepathProp);
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("clientScript", (String)("")));
	filepathProp = new com.norrivex.xsp.components.xspc.property.RuntimeFilePathProperty();
	filepathProp.setName("icon");
	filepathProp.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
	collectionProp.addChild(filepathProp);
	// Same formula as popupTitle; keep both identical.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("tabLabel", (String)("var stepId = currentDocument.getStringValue(\"id\");	\r\nif(pageData.schema == \"pe_changerequest\") {\r\n	if (stepId == \"pe.changerequest.finalapproval\"){\r\n		return _ti('50ba710455341',35);\r\n	}\r\n	else {	\r\n		return _ti('50ba710455341',36);\r\n	}\r\n}	\r\nelse{\r\n	if (currentDocument.getStringValue(\"id\").endsWith(\"approval\")){\r\n		return _ti('50ba710455341',35);\r\n	}else{\r\n		return _ti('50ba710455341',37);\r\n	}\r\n}")));
	// Builds client script that copies the picked entries into the approvers grid of this loop
	// position. Each picked entry is split on "|" in returnedColumns order: result[0] is usercn,
	// result[1] is userdn and result[2] is rolename. They go into grid columns 0, 2 and 1, so
	// column 2 holds the dn. An entry whose dn already appears in column 2 is skipped. One alert
	// is shown after the loop if any entry was skipped.
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("JSEvent", (String)("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\nvar code=\"\";\r\n//code += \"var arr = returnHiddenViewPickerDataOnClient(\\\"approversviewpicker\\\");\";\r\nif (context.getLoopIndex(1) != -1){\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"approversviewpicker_\"+ context.getLoopIndex() + \"_\" + context.getLoopIndex(1)+\"\\\");\";\r\n}else{\r\ncode += \"var arr = returnHiddenViewPickerDataOnClient(\\\"approversviewpicker_\"+ context.getLoopIndex()+\"\\\");\";\r\n}\r\ncode += \"var rowDns = wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getColumnData(2);\";\r\ncode += \"var isDuplicate = false;\";\r\ncode += \"var subLoopBreak = false;\";\r\ncode += \"for(var i=0;i<arr.length;i++){\";\r\ncode += \"	subLoopBreak = false;\";	\r\ncode += \"	var result = arr[i].split(\\\"|\\\");\";	\r\ncode += \"	for(j=0;j<rowDns.length;j++){\";\r\ncode += \"		if(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getCellValue(j+2,2) == result[1]){\";\r\ncode += \"			isDuplicate = true;subLoopBreak=true;\";	\r\ncode += \"			continue;\";\r\ncode += \"		}\";\r\ncode += \"	}\";	\r\ncode += \"	if(subLoopBreak) continue;\";\r\ncode +=\" 	wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addRow();\";	\r\ncode +=\"	wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,0,result[0]);\";\r\ncode +=\"	wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,1,result[2]);\";\r\ncode +=\"	wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setCellValue(wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".getNumofRows()-1,2,result[1]);\";\r\ncode += \"}\";\r\ncode += \"if(isDuplicate){\";\r\ncode += \"		alert('\"+_ti('50ba710455341',5)+\"');\";	\r\ncode += \"}\";	\r\ncode+=\"var modeSelectObj = document.getElementById('modeselect_\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"if(modeSelectObj && modeSelectObj.value == 'serial'){\";	\r\ncode+=\"displayMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"displayMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"}else{\";\r\ncode+=\"hideMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"hideMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\ncode+=\"}\";\r\nreturn code;")));
	com.norrivex.xsp.components.xspc.property.RuntimeNullProperty nullProp = new com.norrivex.xsp.components.xspc.property.RuntimeNullProperty();
	nullProp.setName("serverProcessing");
	collectionProp.addChild(nullProp);
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("ShowLDAPTab", (boolean)(false)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("includeSubpage", (boolean)(false)));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("hideSearchSection", (boolean)(false)));
	// The order of these columns sets the "|" positions that the JSEvent script reads. Reordering
	// them or inserting a column shifts result[0..2] and puts the wrong values in the grid.
	com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty multyProp = new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("returnedColumns");
	com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("usercn")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("userdn")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("rolename")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	multyProp.addValue(collectionProp1);
	collectionProp.addChild(multyProp);
	multyProp = new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("displayedColumns");
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("usercn")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("columnLabel", (String)("_ti('50ba710455341',26);")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("toolTipFormula", (String)("")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("allowSorting", (boolean)(true)));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("source", (String)("columnfromview")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortOnColumn", (String)("")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("email")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("columnLabel", (String)("_ti('50ba710455341',27);")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("toolTipFormula", (String)("")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("allowSorting", (boolean)(true)));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("source", (String)("columnfromview")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortOnColumn", (String)("")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("teamname")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("columnLabel", (String)("_ti('50ba710455341',7)")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("toolTipFormula", (String)("")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("allowSorting", (boolean)(true)));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("source", (String)("columnfromview")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortOnColumn", (String)("")));
	multyProp.addValue(collectionProp1);
	collectionProp1 = new com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty(null);
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnName", (String)("rolename")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("columnType", (String)("string")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeFormulaProperty("columnLabel", (String)("_ti('50ba710455341',38)")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("toolTipFormula", (String)("")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeBooleanProperty("allowSorting", (boolean)(true)));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("source", (String)("columnfromview")));
	collectionProp1.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("sortOnColumn", (String)("")));
	multyProp.addValue(collectionProp1);
	collectionProp.addChild(multyProp);
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeStringProperty("filterLabelType", (String)("global")));
	collectionProp.addChild(new com.norrivex.xsp.components.xspc.property.RuntimeMultipleProperty("filter"));
	bean.setProperties(collectionProp);
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the approvers table. It binds to the "approver" elements of currentDocument, which
	 * the dn and cn inputs in its row read relative to.
	 */
	public XSPContainer buildXSPContainer_table8(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("table8", parentNodeID, new SwitchElementBuilder(parentNodeID, 52), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanTable bean = new XSPBeanTable();
	bean.setXmlDocumentAlias("currentDocument");
	bean.setXmlPath("approver");
	bean.setTableID("table8");
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	// The row is always built in full because it passes bIsLinkedPreviously false and
	// bIncludeAllLinkedNodes true.
	container.addChild(this.buildXSPContainer_tr2(parentNodeID, false, true));
	return container;
	}

	/**
	 * Builds the approver row with the name, role, dn and cn cells followed by the row-count
	 * script.
	 */
	public XSPContainer buildXSPContainer_tr2(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("tr2", parentNodeID, new SwitchElementBuilder(parentNodeID, 53), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanTableRow bean = new XSPBeanTableRow();
	bean.setRowType(1);
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	container.addChild(this.buildXSPContainer_input10(parentNodeID, false, true));
	container.addChild(this.buildXSPContainer_input12(parentNodeID, false, true));
	container.addChild(this.buildXSPContainer_input13(parentNodeID, false, true));
	container.addChild(this.buildXSPContainer_input14(parentNodeID, false, true));
	// The script comes after the cells, so its statement is emitted once per row after that row's
	// inputs.
	container.addChild(this.buildXSPContainer_script4(parentNodeID, false, true));
	return container;
	}

	/**
	 * Builds the display name cell. Its id has the form wf_approvers_name_<level 0>_<level
	 * 1>_<level 2>. Level 2 falls back to 0 when it is -1.
	 */
	public XSPContainer buildXSPContainer_input10(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("input10", parentNodeID, new SwitchElementBuilder(parentNodeID, 54), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	attribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\n\"wf_approvers_name_\"+context.getLoopIndex(0)+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
	container.addLocalBean(attribute);
	attribute = new XSPBeanAttribute();
	attribute.setName("value");
	// The dn placeholders TG_PE_REQUESTER and TG_PE_SUPERVISOR are not user entries, so they show
	// fixed texts 18 and 29 instead of a cache lookup. Any other dn is looked up through UserCache
	// with the stored cn passed along.
	attribute.setValue("var dn=currentDocument.getStringValue(\"dn\");\r\nif (dn == \"TG_PE_REQUESTER\") {\r\n	return _ti('50ba710455341',18);\r\n}	\r\nelse if (dn == \"TG_PE_SUPERVISOR\") {\r\n	return _ti('50ba710455341',29);\r\n}\r\nvar cn = currentDocument.getStringValue(\"cn\");\r\nreturn com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);");
	container.addLocalBean(attribute);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the role cell. Its id uses the same three-level suffix as the other cells in the row.
	 */
	public XSPContainer buildXSPContainer_input12(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("input12", parentNodeID, new SwitchElementBuilder(parentNodeID, 55), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	attribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\nreturn \"wf_approvers_role_\"+context.getLoopIndex(0)+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
	container.addLocalBean(attribute);
	attribute = new XSPBeanAttribute();
	attribute.setName("value");
	// The placeholder dns carry no role, so they show an empty value. Each rolePerUser entry is
	// split on "|" and the first part is compared with the dn; the matching entry's second part is
	// used. If nothing matches, the formula reaches its end without a return.
	attribute.setValue("var userDn = currentDocument.getStringValue(\"dn\");\r\nif (userDn == \"TG_PE_REQUESTER\" || userDn == \"TG_PE_SUPERVISOR\") {\r\n	return \"\";\r\n}\r\nfor (var i = 0 ; i < pageData.rolePerUser.length; i++) {\r\n	var arr = @Explode(pageData.rolePerUser[i], \"|\", 1);\r\n	if (userDn == arr[0]) {\r\n		return arr[1];\r\n	}	\r\n}	");
	container.addLocalBean(attribute);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the dn cell, bound to the dn of the current approver. This value is what the picker's
	 * duplicate check compares against.
	 */
	public XSPContainer buildXSPContainer_input13(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("input13", parentNodeID, new SwitchElementBuilder(parentNodeID, 56), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	attribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\nreturn \"wf_approvers_dn_\"+context.getLoopIndex(0)+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
	container.addLocalBean(attribute);
	XSPBeanInputField bean = new XSPBeanInputField();
	bean.setXmlDocumentAlias("currentDocument");
	bean.setXmlPath("dn");
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the cn cell, bound to the cn of the current approver.
	 */
	public XSPContainer buildXSPContainer_input14(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("input14", parentNodeID, new SwitchElementBuilder(parentNodeID, 57), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	attribute.setValue("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\nreturn \"wf_approvers_cn_\"+context.getLoopIndex(0)+\"_\"+context.getLoopIndex(1)+\"_\"+loopIndex;");
	container.addLocalBean(attribute);
	XSPBeanInputField bean = new XSPBeanInputField();
	bean.setXmlDocumentAlias("currentDocument");
	bean.setXmlPath("cn");
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the row-count script. It writes the level 0 index into the hidden field
	 * wf_approvers_row_count<level 1>_<level 2>. The write is guarded, so a page without that
	 * field is left alone.
	 */
	public XSPContainer buildXSPContainer_script4(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("script4", parentNodeID, new SwitchElementBuilder(parentNodeID, 58), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanFormulaTagContent bean = new XSPBeanFormulaTagContent();
	// Every row overwrites the same field. After all rows are written it holds the level 0 index
	// of the last row, which is zero-based. With three rows that value is 2, not 3.
	bean.setContentFormula("var loopIndex = context.getLoopIndex(2);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\n\"if(document.getElementById('wf_approvers_row_count\"+context.getLoopIndex(1) + \"_\" + loopIndex+\"')){\"+\r\n\"	document.getElementById('wf_approvers_row_count\"+context.getLoopIndex(1) + \"_\" + loopIndex+\"').value  = '\"+context.getLoopIndex(0)+\"';\"+\r\n\"}\";");
	// The formula result is parsed as HTML content rather than emitted as plain text.
	bean.setContentParseHtml(true);
	container.addLocalBean(bean);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}

	/**
	 * Builds the approvers grid container. Its id must stay in step with the grid name used by the
	 * picker's JSEvent script.
	 */
	public XSPContainer buildXSPContainer_wfNotificationGrid1(String parentNodeID, boolean bIsLinkedPreviously, boolean bIncludeAllLinkedNodes)
	{
	XSPContainer container = this.initXSPTagContainer("wfNotificationGrid1", parentNodeID, new SwitchElementBuilder(parentNodeID, 59), bIncludeAllLinkedNodes || !bIsLinkedPreviously);
	//***container beans
	XSPBeanAttribute attribute = new XSPBeanAttribute();
	attribute.setName("id");
	// An inner index of -1 means there is no inner loop, and it becomes 0 here. That makes the id
	// always have two parts, for example "wfApproversGrid2_0". The JSEvent script applies the same
	// fallback for the same reason.
	attribute.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n	loopIndex = 0;\r\n\"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex");
	container.addLocalBean(attribute);
	attribute = new XSPBeanAttribute();
	attribute.setName("style");
	attribute.setValue("\"text-align:left;margin-left: 2px;\"");
	container.addLocalBean(attribute);
	container.setSorted(true);
	container.loadBeanEventListeners();
	return container;
	}
		public XSPContainer buildXSPContainer_script2(String id, boolean doEditable, boolean buildChildNodes) {
			// Children are built when the caller asks for them or when this call is not editable.
			// So doEditable false alone is enough to build the subtree.
			XSPContainer container = initXSPTagContainer("script2", 
																id, 
																new SwitchElementBuilder(id, 60), 
																buildChildNodes || !doEditable);
			XSPBeanFormulaTagContent formulaBean = new XSPBeanFormulaTagContent();
			// This formula returns client script as a string, all wrapped in a dojo check, so
			// nothing runs where dojo is undefined. The suffix is context.getLoopIndex() plus "_"
			// plus the outer loop index (getLoopIndex(1), with -1 becoming 0). For example, inner
			// 2 and no outer loop gives wfApproversGrid2_0. The grid, the row count field, the row
			// fields and modeselect_ must all be looked up with that same suffix. The row count
			// field holds the last row index, so a value of 2 loads rows 0 to 2. If the field is
			// missing or empty, the length stays '' and the loop runs zero times, drawing an empty
			// grid. Move icons show only when the mode select exists and reads 'serial'; otherwise
			// they are hidden.
			formulaBean.setContentFormula(
			"var loopIndex = context.getLoopIndex(1);\r\n" + 
			"if(loopIndex == -1)\r\n" + 
			"\tloopIndex = 0;\r\n" + 
			"var code=\"\";\r\n" + 
			"code += \"if(typeof dojo != 'undefined'){\";\r\n" + 
			"code += \"var wfApproversLength = '';\";\r\n" + 
			"code += \"if(document.getElementById('wf_approvers_row_count\"+context.getLoopIndex() + \"_\" + loopIndex+\"') && document.getElementById('wf_approvers_row_count\"+context.getLoopIndex() + \"_\" +loopIndex+\"').value != ''){\";\r\n" + 
			"code += \"\twfApproversLength = parseInt(document.getElementById('wf_approvers_row_count\"+context.getLoopIndex() + \"_\" + loopIndex+\"').value) + 1 ;\";\r\n" + 
			"code += \"}\";\t\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addColumn('arg_1','\"+_ti('50ba710455341',26)+\"','','label',195,false,'', 30,'','block',false);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addColumn('arg_2','\"+_ti('50ba710455341',38)+\"','','label',150,false,'', 120,'','block',false);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addColumn('arg_3','dn','','text',0,true,'', 0,'','none');\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setRowAlternationMode(true);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addActionColumn('arg_6', '', '', 'delete', 30, 16, 16);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addActionColumn('arg_7', '', '', 'moveDown', 25, 16, 16);\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".addActionColumn('arg_8', '', '', 'moveUp', 25, 16, 16);\";\r\n" + 
			"code+= \"var gridContent = '';\";\r\n" + 
			"code+= \"for(var i=0;i < wfApproversLength; i++){\";\r\n" + 
			"code += \"\tgridContent += \\\"<row><value>\\\"+document.getElementById('wf_approvers_name_'+i+'_\"+context.getLoopIndex(0) + \"_\" + loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_approvers_role_'+i+'_\"+context.getLoopIndex(0) + \"_\" + loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_approvers_dn_'+i+'_\"+context.getLoopIndex(0) + \"_\" + loopIndex+\"').value+\\\"</value></row>\\\";\";\r\n" + 
			"code+= \"}\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".setFooterHtml(\\\"\\\");\";\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".draw('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\t\r\n" + 
			"if(context.isReadOnly())\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".editable(false);\";\r\n" + 
			"else\r\n" + 
			"code+= \"wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\".editable(true);\";\r\n" + 
			"/*if (currentDocument.getStringValue(\"../options/mode\") != \"serial\"){\r\n" + 
			"code+=\"hideMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"hideMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"}*/\r\n" + 
			"code+=\"var modeSelectObj = document.getElementById('modeselect_\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"if(modeSelectObj && modeSelectObj.value == 'serial'){\";\t\r\n" + 
			"code+=\"displayMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"displayMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"}else{\";\r\n" + 
			"code+=\"hideMoveDownIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"hideMoveUpIcons('wfApproversGrid\"+context.getLoopIndex() + \"_\" + loopIndex+\"');\";\r\n" + 
			"code+=\"}\";\r\n" + 
			"code+=\"}\";\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"\r\n" + 
			"");
			formulaBean.setContentParseHtml(true);
			container.addLocalBean(formulaBean);
			container.setSorted(true);
			// In every builder, local beans are added and setSorted is called before
			// loadBeanEventListeners, and children are added only after it.
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_hidespacer(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("hidespacer", 
																id, 
																new SwitchElementBuilder(id, 61), 
																buildChildNodes || !doEditable);
			XSPBeanHideWhen hideWhenBean = new XSPBeanHideWhen();
			// The spacer is hidden for the issue type, support request and both timesheet schemas.
			// The comparison is exact, so any other schema value shows it.
			hideWhenBean.setHideWhen(
			"pageData.schema == \"pe_issue_type\" || pageData.schema == \"pe_support_request\" || pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\"");
			container.addLocalBean(hideWhenBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_notificationsection(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("notificationsection", 
																id, 
																new SwitchElementBuilder(id, 62), 
																buildChildNodes || !doEditable);
			XSPBeanHideWhen hideWhenBean = new XSPBeanHideWhen();
			// Only the two timesheet schemas hide the notification section. Issue types and
			// support requests still show it, although the spacer is hidden for them.
			hideWhenBean.setHideWhen(
			"pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\" ");
			container.addLocalBean(hideWhenBean);
			XSPBeanReadOnlyWhen readOnlyWhenBean = new XSPBeanReadOnlyWhen();
			// A restart always leaves the section editable. Otherwise
			// pageData.notificationReadOnly decides, so a missing flag is returned as is.
			readOnlyWhenBean.setReadOnlyWhen(
			"import pe_workflow;\r\n" + 
			"var schema = currentDocument.getSchema();\r\n" + 
			"if (pageData.isRestart){\r\n" + 
			"\treturn false;\r\n" + 
			"}\t\r\n" + 
			"\r\n" + 
			"return pageData.notificationReadOnly;\r\n" + 
			"");
			container.addLocalBean(readOnlyWhenBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// Every child is built with doEditable false and buildChildNodes true, so each one
			// builds its full subtree whatever flags this section was called with. Children are
			// added in this order, with the grid before its script.
			container.addChild(buildXSPContainer_notlistlabel1(id, false, true));/*notlistlabel1*/
			container.addChild(buildXSPContainer_input9(id, false, true));/*input9*/
			container.addChild(buildXSPContainer_input28(id, false, true));/*input28*/
			container.addChild(buildXSPContainer_table4(id, false, true));/*table4*/
			container.addChild(buildXSPContainer_wfNotificationGrid(id, false, true));/*wfNotificationGrid*/
			container.addChild(buildXSPContainer_script1(id, false, true));/*script1*/
			return container;
		}
		public XSPContainer buildXSPContainer_notlistlabel1(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("notlistlabel1", 
																id, 
																new SwitchElementBuilder(id, 63), 
																buildChildNodes || !doEditable);
			XSPBeanFormulaTagContent formulaBean = new XSPBeanFormulaTagContent();
			// The label text comes from _ti with the same first argument the other labels in this
			// page use.
			formulaBean.setContentFormula("_ti('50ba710455341',23)");
			container.addLocalBean(formulaBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_input9(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("input9", 
																id, 
																new SwitchElementBuilder(id, 64), 
																buildChildNodes || !doEditable);
			XSPBeanAttribute idAttribBean = new XSPBeanAttribute();
			idAttribBean.setName("id");
			// With no enclosing loop, getLoopIndex() gives -1 and the id becomes
			// wf_notification_row_count0. This id uses a single index, unlike the two-part suffix
			// of the approver fields.
			idAttribBean.setValue(
			"var loopIndex = context.getLoopIndex();\r\n" + 
			"if(loopIndex == -1)\r\n" + 
			"\tloopIndex = 0;\r\n" + 
			"return \"wf_notification_row_count\"+loopIndex;");
			container.addLocalBean(idAttribBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_input28(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("input28", 
																id, 
																new SwitchElementBuilder(id, 65), 
																buildChildNodes || !doEditable);
			XSPBeanAttribute idAttribBean = new XSPBeanAttribute();
			idAttribBean.setName("id");
			// The id and name come from the same expression, so both read pe_wf_notification_grid
			// plus the loop index, for example pe_wf_notification_grid3. Change them together.
			idAttribBean.setValue(
			"var loopIndex = context.getLoopIndex();\r\n" + 
			"if(loopIndex == -1)\r\n" + 
			"\tloopIndex = 0;\r\n" + 
			"return \"pe_wf_notification_grid\"+loopIndex;");
			container.addLocalBean(idAttribBean);
			XSPBeanAttribute nameAttribBean = new XSPBeanAttribute();
			nameAttribBean.setName("name");
			nameAttribBean.setValue(
			"var loopIndex = context.getLoopIndex();\r\n" + 
			"if(loopIndex == -1)\r\n" + 
			"\tloopIndex = 0;\r\n" + 
			"return \"pe_wf_notification_grid\"+loopIndex;");
			container.addLocalBean(nameAttribBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_table4(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("table4", 
																id, 
																new SwitchElementBuilder(id, 66), 
																buildChildNodes || !doEditable);
			XSPBeanXmlPath xmlPathBean = new XSPBeanXmlPath();
			xmlPathBean.setXmlDocumentAlias("currentDocument");
			// The table binds to the notificationlist path of currentDocument.
			xmlPathBean.setXmlPath("notificationlist");
			container.addLocalBean(xmlPathBean);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_xsp5(id, false, true));/*xsp5*/
			container.addChild(buildXSPContainer_notifiedusersviewpicker1(id, false, true));
			container.addChild(buildXSPContainer_notifiedteamsviewpicker1(id, false, true));
			container.addChild(buildXSPContainer_setnumberofentries1(id, false, true));
			return container;
		}
		public XSPContainer buildXSPContainer_xsp5(String id, boolean doEditable, boolean buildChildNodes) {
			XSPContainer container = initXSPTagContainer("xsp5", 
																id, 
																new SwitchElementBuilder(id, 67), 
																buildChildNodes || !doEditable);
			XSPBeanHideWhen hideWhenBean = new XSPBeanHideWhen();
			// The action bar is not rendered at all in read-only mode.
			hideWhenBean.setHideWhen("context.isReadOnly()");
			container.addLocalBean(hideWhenBean);
			XSPBeanComponent actionBarComponent = new XSPBeanComponent();
			actionBarComponent.setComponentName("TG_LWP_ActionBar20");
			actionBarComponent.setFreeFormula("function fillProperties(componentData) {\r\n" + 
			"\t// >>>Insert your code here ...<<<\r\n" + 
			"}\r\n" + 
			"");
	// The top-level collection is unnamed. The standard actions added below are named collections:
	// edit, save, deleteDocument, cancel and close.
	RuntimeCollectionProperty actionBarProperties = new RuntimeCollectionProperty(null);
	actionBarProperties.addChild(new RuntimeStringProperty("actionBarId", "notifiedusersactionbar"));
	actionBarProperties.addChild(new RuntimeBooleanProperty("displayBackground", false));
	actionBarProperties.addChild(new RuntimeBooleanProperty("enableCellSpacing", false));
	actionBarProperties.addChild(new RuntimeBooleanProperty("enableSubactionIframe", false));
	RuntimeMultipleProperty actionDefinitions = new RuntimeMultipleProperty("actionDefinitions");
	RuntimeCollectionProperty buttonDefinition = new RuntimeCollectionProperty(null);
	buttonDefinition.addChild(new RuntimeStringProperty("buttonId", "notifiedusersactionbarbutton"));
	buttonDefinition.addChild(new RuntimeBooleanProperty("subActionButton", true));
	// The button hides in read-only mode or when pageData.noaccess is set, on top of the whole bar
	// hiding in read-only mode.
	buttonDefinition.addChild(new RuntimeFormulaProperty("hidden", "context.isReadOnly() || pageData.noaccess;"));
	buttonDefinition.addChild(new RuntimeFormulaProperty("label", "_ti('50ba710455341',3);"));
	buttonDefinition.addChild(new RuntimeStringProperty("containerDivId", "workflow"));
	RuntimeFilePathProperty dropdownIcon = new RuntimeFilePathProperty();
	dropdownIcon.setName("dropdownicon");
	buttonDefinition.addChild(dropdownIcon);
	buttonDefinition.addChild(new RuntimeStringProperty("style", "action"));
	buttonDefinition.addChild(new RuntimeStringProperty("toolTip", ""));
	RuntimeMultipleProperty subActions = new RuntimeMultipleProperty("subAction");
	RuntimeCollectionProperty addEveryoneAction = new RuntimeCollectionProperty(null);
	addEveryoneAction.addChild(new RuntimeBooleanProperty("hidden", false));
	addEveryoneAction.addChild(new RuntimeFormulaProperty("label", "_ti('50ba710455341',4);"));
	addEveryoneAction.addChild(new RuntimeStringProperty("formAction", "Client Action"));
	addEveryoneAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	// The script first closes the open sub-menu. It then scans column 4 of wfNotficationGrid plus
	// loop index, with the name spelled as it stands, and must match the grid's script variable.
	// If any row already holds 'everyone', it alerts and returns before adding, so that entry is
	// never duplicated. A new row is filled at getNumofRows()-1, which is the row just appended:
	// three rows before addRow gives index 3. Columns 0 to 4 get the label, '', '*', 'false' and
	// 'everyone'.
	addEveryoneAction.addChild(new RuntimeFormulaProperty("clientScript", "var loopIndex = context.getLoopIndex();\r\n" + 
	"if(loopIndex == -1)\r\n" + 
	"\tloopIndex = 0;\r\n" + 
	"var code=\"\";\r\n" + 
	"code +=\"var menuDiv_id=tg_lwp_actionBarMenu_id+\\\"_subMenu_tg_lwp_hideActionBarBox\\\";\";\r\n" + 
	"code +=\"hideLwpActionBarMenu(menuDiv_id);\";\r\n" + 
	"code += \"var rowDns = wfNotficationGrid\"+loopIndex+\".getColumnData(4);\";\r\n" + 
	"code += \"for(i=0;i<rowDns.length;i++){\";\r\n" + 
	"code += \"\tif(rowDns[i] == 'everyone'){\";\r\n" + 
	"code += \"\t\talert('\"+_ti('50ba710455341',5)+\"');\";\t\r\n" + 
	"code += \"\t\treturn true;\";\t\r\n" + 
	"code += \"\t}\";\r\n" + 
	"code += \"}\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".addRow();\";\t\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,0,\\\"\"+_ti('50ba710455341',4)+\"\\\");\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,1,'');\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,2,'*');\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,3,'false');\";\r\n" + 
	"code +=\"wfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,4,'everyone');\";\r\n" + 
	"return code;\r\n" + 
	"\r\n" + 
	""));
	addEveryoneAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	// Sub-actions are added in the order everyone, users, teams.
	subActions.addValue(addEveryoneAction);
	RuntimeCollectionProperty addUsersAction = new RuntimeCollectionProperty(null);
	addUsersAction.addChild(new RuntimeBooleanProperty("hidden", false));
	addUsersAction.addChild(new RuntimeFormulaProperty("label", "_ti('50ba710455341',6);"));
	addUsersAction.addChild(new RuntimeStringProperty("formAction", "Client Action"));
	addUsersAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	// This sub-action only clicks the element with id openNotifiedUsersViewPicker. It depends on
	// that element being on the page, and the id carries no loop index.
	addUsersAction.addChild(new RuntimeFormulaProperty("clientScript", "return \"document.getElementById('openNotifiedUsersViewPicker').click();\";"));
	addUsersAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	subActions.addValue(addUsersAction);
	RuntimeCollectionProperty addTeamsAction = new RuntimeCollectionProperty(null);
	addTeamsAction.addChild(new RuntimeBooleanProperty("hidden", false));
	addTeamsAction.addChild(new RuntimeFormulaProperty("label", "_ti('50ba710455341',7);"));
	addTeamsAction.addChild(new RuntimeStringProperty("formAction", "Client Action"));
	addTeamsAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	// This works the same way as the users entry, through the element with id
	// openNotifiedTeamsViewPicker.
	addTeamsAction.addChild(new RuntimeFormulaProperty("clientScript", "return \"document.getElementById('openNotifiedTeamsViewPicker').click();\";\t"));
	addTeamsAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	subActions.addValue(addTeamsAction);
	buttonDefinition.addChild(subActions);
	actionDefinitions.addValue(buttonDefinition);
	actionBarProperties.addChild(actionDefinitions);
	RuntimeCollectionProperty editAction = new RuntimeCollectionProperty("edit");
	// The edit, save, delete, cancel and close actions are all hidden by a formula that always
	// returns true. Only the notified-users button ever shows on this bar.
	editAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	editAction.addChild(new RuntimeStringProperty("style", "default"));
	editAction.addChild(new RuntimeBooleanProperty("openInSolo", true));
	editAction.addChild(new RuntimeBooleanProperty("enableClicksHandling", true));
	editAction.addChild(new RuntimeStringProperty("clientscript", ""));
	RuntimeNullProperty editOnClick = new RuntimeNullProperty();
	editOnClick.setName("onClick");
	editAction.addChild(editOnClick);
	editAction.addChild(new RuntimeMultipleProperty("urlParameters"));
	actionBarProperties.addChild(editAction);
	RuntimeCollectionProperty saveAction = new RuntimeCollectionProperty("save");
	saveAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	saveAction.addChild(new RuntimeStringProperty("style", "default"));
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
	actionBarProperties.addChild(saveAction);
	RuntimeCollectionProperty deleteAction = new RuntimeCollectionProperty("deleteDocument");
	deleteAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	deleteAction.addChild(new RuntimeStringProperty("style", ""));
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
	actionBarProperties.addChild(deleteAction);
	RuntimeCollectionProperty cancelAction = new RuntimeCollectionProperty("cancel");
	cancelAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	cancelAction.addChild(new RuntimeStringProperty("style", "default"));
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
	actionBarProperties.addChild(cancelAction);
	RuntimeCollectionProperty closeAction = new RuntimeCollectionProperty("close");
	closeAction.addChild(new RuntimeStringProperty("hiddenFormula", "return true;"));
	closeAction.addChild(new RuntimeStringProperty("style", "default"));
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
	actionBarProperties.addChild(closeAction);
	actionBarComponent.setProperties(actionBarProperties);
			container.addLocalBean(actionBarComponent);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		
		/**
		 * Builds the users picker: a TG_LWP_AjaxViewPicker20 bean over view
		 * allusersbysiteidprojectidanddn of tg_pe_project. It allows several picks and adds them
		 * to the notification grid on the client.
		 */
		public XSPContainer buildXSPContainer_notifiedusersviewpicker1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			// Visible unless the parent is hidden and this element is not selected. Only
			// nestedDisplayNone true with isElementSelected false gives false; the other three
			// combinations give true.
			XSPContainer container = initXSPTagContainer("notifiedusersviewpicker1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 68),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanComponent comp1 = new XSPBeanComponent();
			comp1.setComponentName("TG_LWP_AjaxViewPicker20");
			comp1.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");

			RuntimeCollectionProperty col2 = new RuntimeCollectionProperty(null);

			RuntimeBooleanProperty runbool3 = new RuntimeBooleanProperty("isRemoteView", false);
			col2.addChild(runbool3);

			RuntimeStringProperty runstring4 = new RuntimeStringProperty("webServiceURL", "");
			col2.addChild(runstring4);

			RuntimeStringProperty runstring5 = new RuntimeStringProperty("database", "tg_pe_project");
			col2.addChild(runstring5);

			RuntimeStringProperty runstring6 = new RuntimeStringProperty("view", "allusersbysiteidprojectidanddn");
			col2.addChild(runstring6);

			// Must stay equal to the ID passed to returnHiddenViewPickerDataOnClient in JSEvent
			// below, or the event reads data stored under a different ID.
			RuntimeFormulaProperty runformula7 = new RuntimeFormulaProperty("viewId",
					"return \"notifiedusersviewpicker\";");
			col2.addChild(runformula7);

			RuntimeBooleanProperty runbool8 = new RuntimeBooleanProperty("multiple", true);
			col2.addChild(runbool8);

			// Appends a clause to pageData.pickerSubquery, so that value must already be a
			// complete condition; if it is empty, the query starts with " and".
			RuntimeFormulaProperty runformula9 = new RuntimeFormulaProperty("initialQuery", "return pageData.pickerSubquery + \" and isregistered=true\";");
			col2.addChild(runformula9);

			RuntimeStringProperty runstring10 = new RuntimeStringProperty("sortedBy", "");
			col2.addChild(runstring10);

			RuntimeNumberProperty runnumber11 = new RuntimeNumberProperty("rowsPerPage", 10.0);
			col2.addChild(runnumber11);

			RuntimeStringProperty runstring12 = new RuntimeStringProperty("skipElementsFormula", "return false;");
			col2.addChild(runstring12);

			RuntimeFormulaProperty runformula13 = new RuntimeFormulaProperty("buttonID",
					"return \"openNotifiedUsersViewPicker\";");
			col2.addChild(runformula13);

			RuntimeBooleanProperty runbool14 = new RuntimeBooleanProperty("openFromAjaxForm", true);
			col2.addChild(runbool14);

			RuntimeStringProperty runstring15 = new RuntimeStringProperty("launchFromActionBar", "true");
			col2.addChild(runstring15);

			RuntimeFormulaProperty runformula16 = new RuntimeFormulaProperty("popupName",
					"return \"openNotifiedUsersViewPickerName\";");
			col2.addChild(runformula16);

			// popupTitle and tabLabel use the same text key, so the popup and its tab show the
			// same caption.
			RuntimeFormulaProperty runformula17 = new RuntimeFormulaProperty("popupTitle", "_ti('50ba710455341',30);");
			col2.addChild(runformula17);

			RuntimeNumberProperty runnumber18 = new RuntimeNumberProperty("popupWindowHeight", 360.0);
			col2.addChild(runnumber18);

			RuntimeNumberProperty runnumber19 = new RuntimeNumberProperty("popupWindowWidth", 600.0);
			col2.addChild(runnumber19);

			RuntimeFilePathProperty runfilepath20 = new RuntimeFilePathProperty();
			runfilepath20.setName("popupIcon");
			col2.addChild(runfilepath20);

			RuntimeStringProperty runstring21 = new RuntimeStringProperty("clientScript", "");
			col2.addChild(runstring21);

			RuntimeFilePathProperty runfilepath22 = new RuntimeFilePathProperty();
			runfilepath22.setName("icon");
			runfilepath22
					.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
			col2.addChild(runfilepath22);

			RuntimeFormulaProperty runformula23 = new RuntimeFormulaProperty("tabLabel", "_ti('50ba710455341',30);");
			col2.addChild(runformula23);

			// This server formula returns client script as a string, so quotes pass through three
			// layers: the Java literal, the formula literal, then the client literal. For example,
			// \\\" in Java ends up as a plain double quote in the browser. Each picked entry is
			// split on "|". result[0] fills column 0 and result[1] fills column 2, which is also
			// the column compared with existing rows. A matching entry is skipped, and one alert
			// is shown after the loop however many were skipped. The translated texts are placed
			// between quotes of the generated script as they are, so they must not contain the
			// quote that encloses them. A loop index of -1 becomes 0, so outside a repeat the
			// target grid is wfNotficationGrid0.
			RuntimeFormulaProperty runformula24 = new RuntimeFormulaProperty("JSEvent",
					  "var loopIndex = context.getLoopIndex();\r\n"
					  +"if(loopIndex == -1)\r\n"
					  +"\tloopIndex = 0;\r\n"
					  +"var code=\"\";\r\n"
					  +"code += \"var arr = returnHiddenViewPickerDataOnClient(\\\"notifiedusersviewpicker\\\");\";\r\n"
					  +"code += \"var rowDns = wfNotficationGrid\"+loopIndex+\".getColumnData(2);\";\r\n"
					  +"code += \"var isDuplicate = false;\";\r\n"
					  +"code += \"var subLoopBreak = false;\";\r\n"
					  +"code += \"for(var i=0;i<arr.length;i++){\";\r\n"
					  +"code += \"\tsubLoopBreak = false;\";\t\r\n"
					  +"code += \"\tvar result = arr[i].split(\\\"|\\\");\";\t\r\n"
					  +"code += \"\tfor(j=0;j<rowDns.length;j++){\";\r\n"
					  +"code += \"\t\tif(wfNotficationGrid\"+loopIndex+\".getCellValue(j+2,2) == result[1]){\";\r\n"
					  +"code += \"\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\n"
					  +"code += \"\t\t\tcontinue;\";\r\n"
					  +"code += \"\t\t}\";\r\n"
					  +"code += \"\t}\";\t\r\n"
					  +"code += \"\tif(subLoopBreak) continue;\";\r\n"
					  +"code +=\" \twfNotficationGrid\"+loopIndex+\".addRow();\";\t\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,0,result[0]);\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,1,\\\"\"+_ti('50ba710455341',6)+\"\\\");\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,4,'user');\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,2,result[1]);\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,3,'false');\";\r\n"
					  +"code += \"}\";\r\n"
					  +"code += \"if(isDuplicate){\";\r\n"
					  +"code += \"\t\talert('\"+_ti('50ba710455341',5)+\"');\";\t\r\n"
					  +"code += \"}\";\t\r\n"
					  +"return code;");
			col2.addChild(runformula24);

			RuntimeNullProperty runnull25 = new RuntimeNullProperty();
			runnull25.setName("serverProcessing");
			col2.addChild(runnull25);

			RuntimeBooleanProperty runbool26 = new RuntimeBooleanProperty("ShowLDAPTab", false);
			col2.addChild(runbool26);

			RuntimeBooleanProperty runbool27 = new RuntimeBooleanProperty("includeSubpage", false);
			col2.addChild(runbool27);

			RuntimeBooleanProperty runbool28 = new RuntimeBooleanProperty("hideSearchSection", false);
			col2.addChild(runbool28);

			RuntimeMultipleProperty runmultiple29 = new RuntimeMultipleProperty("returnedColumns");

			RuntimeCollectionProperty col30 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring31 = new RuntimeStringProperty("columnName", "usercn");
			col30.addChild(runstring31);

			RuntimeStringProperty runstring32 = new RuntimeStringProperty("columnType", "string");
			col30.addChild(runstring32);
			runmultiple29.addValue(col30);

			RuntimeCollectionProperty col33 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring34 = new RuntimeStringProperty("columnName", "userdn");
			col33.addChild(runstring34);

			RuntimeStringProperty runstring35 = new RuntimeStringProperty("columnType", "string");
			col33.addChild(runstring35);
			runmultiple29.addValue(col33);
			col2.addChild(runmultiple29);

			// userdn is returned but not displayed, and email is displayed but not returned, so
			// email never reaches the grid.
			RuntimeMultipleProperty runmultiple36 = new RuntimeMultipleProperty("displayedColumns");

			RuntimeCollectionProperty col37 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring38 = new RuntimeStringProperty("columnName", "usercn");
			col37.addChild(runstring38);

			RuntimeStringProperty runstring39 = new RuntimeStringProperty("columnType", "string");
			col37.addChild(runstring39);

			RuntimeFormulaProperty runformula40 = new RuntimeFormulaProperty("columnLabel", "_ti('50ba710455341',26);");
			col37.addChild(runformula40);

			RuntimeStringProperty runstring41 = new RuntimeStringProperty("toolTipFormula", "");
			col37.addChild(runstring41);

			RuntimeBooleanProperty runbool42 = new RuntimeBooleanProperty("allowSorting", true);
			col37.addChild(runbool42);

			RuntimeStringProperty runstring43 = new RuntimeStringProperty("source", "columnfromview");
			col37.addChild(runstring43);

			RuntimeStringProperty runstring44 = new RuntimeStringProperty("sortOnColumn", "");
			col37.addChild(runstring44);
			runmultiple36.addValue(col37);

			RuntimeCollectionProperty col45 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring46 = new RuntimeStringProperty("columnName", "email");
			col45.addChild(runstring46);

			RuntimeStringProperty runstring47 = new RuntimeStringProperty("columnType", "string");
			col45.addChild(runstring47);

			RuntimeFormulaProperty runformula48 = new RuntimeFormulaProperty("columnLabel", "_ti('50ba710455341',27);");
			col45.addChild(runformula48);

			RuntimeStringProperty runstring49 = new RuntimeStringProperty("toolTipFormula", "");
			col45.addChild(runstring49);

			RuntimeBooleanProperty runbool50 = new RuntimeBooleanProperty("allowSorting", true);
			col45.addChild(runbool50);

			RuntimeStringProperty runstring51 = new RuntimeStringProperty("source", "columnfromview");
			col45.addChild(runstring51);

			RuntimeStringProperty runstring52 = new RuntimeStringProperty("sortOnColumn", "");
			col45.addChild(runstring52);
			runmultiple36.addValue(col45);
			col2.addChild(runmultiple36);

			RuntimeStringProperty runstring53 = new RuntimeStringProperty("filterLabelType", "global");
			col2.addChild(runstring53);

			RuntimeMultipleProperty runmultiple54 = new RuntimeMultipleProperty("filter");
			col2.addChild(runmultiple54);
			comp1.setProperties(col2);
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * Builds the teams picker over view allteamsbysiteidandid. Its configuration mirrors the
		 * users picker apart from the view, the IDs, the labels and the columns.
		 */
		public XSPContainer buildXSPContainer_notifiedteamsviewpicker1(String parentContainerID, boolean nestedDisplayNone,
		      boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("notifiedteamsviewpicker1", parentContainerID,
			         new SwitchElementBuilder(parentContainerID, 69),
			         !(nestedDisplayNone && !isElementSelected));
			XSPBeanComponent comp1 = new XSPBeanComponent();
			comp1.setComponentName("TG_LWP_AjaxViewPicker20");
			comp1.setFreeFormula("function fillProperties(componentData) {\r\n\t// >>>Insert your code here ...<<<\r\n}\r\n");

			RuntimeCollectionProperty col2 = new RuntimeCollectionProperty(null);

			RuntimeBooleanProperty runbool3 = new RuntimeBooleanProperty("isRemoteView", false);
			col2.addChild(runbool3);

			RuntimeStringProperty runstring4 = new RuntimeStringProperty("webServiceURL", "");
			col2.addChild(runstring4);

			RuntimeStringProperty runstring5 = new RuntimeStringProperty("database", "tg_pe_project");
			col2.addChild(runstring5);

			RuntimeStringProperty runstring6 = new RuntimeStringProperty("view", "allteamsbysiteidandid");
			col2.addChild(runstring6);

			// Must stay equal to the ID passed to returnHiddenViewPickerDataOnClient in JSEvent
			// below.
			RuntimeFormulaProperty runformula7 = new RuntimeFormulaProperty("viewId",
					"return \"notifiedteamsviewpicker\";");
			col2.addChild(runformula7);

			RuntimeBooleanProperty runbool8 = new RuntimeBooleanProperty("multiple", true);
			col2.addChild(runbool8);

			// The teams picker uses pageData.pickerSubquery unchanged, without the isregistered
			// clause added for users.
			RuntimeFormulaProperty runformula9 = new RuntimeFormulaProperty("initialQuery",
					"return pageData.pickerSubquery;\r\n");
			col2.addChild(runformula9);

			RuntimeStringProperty runstring10 = new RuntimeStringProperty("sortedBy", "");
			col2.addChild(runstring10);

			RuntimeNumberProperty runnumber11 = new RuntimeNumberProperty("rowsPerPage", 10.0);
			col2.addChild(runnumber11);

			RuntimeStringProperty runstring12 = new RuntimeStringProperty("skipElementsFormula", "return false;");
			col2.addChild(runstring12);

			RuntimeFormulaProperty runformula13 = new RuntimeFormulaProperty("buttonID",
					"return \"openNotifiedTeamsViewPicker\";");
			col2.addChild(runformula13);

			RuntimeBooleanProperty runbool14 = new RuntimeBooleanProperty("openFromAjaxForm", true);
			col2.addChild(runbool14);

			RuntimeStringProperty runstring15 = new RuntimeStringProperty("launchFromActionBar", "true");
			col2.addChild(runstring15);

			RuntimeFormulaProperty runformula16 = new RuntimeFormulaProperty("popupName",
					"return \"openNotifiedTeamsViewPickerName\";");
			col2.addChild(runformula16);

			RuntimeFormulaProperty runformula17 = new RuntimeFormulaProperty("popupTitle", "_ti('50ba710455341',13);");
			col2.addChild(runformula17);

			RuntimeNumberProperty runnumber18 = new RuntimeNumberProperty("popupWindowHeight", 360.0);
			col2.addChild(runnumber18);

			RuntimeNumberProperty runnumber19 = new RuntimeNumberProperty("popupWindowWidth", 600.0);
			col2.addChild(runnumber19);

			RuntimeFilePathProperty runfilepath20 = new RuntimeFilePathProperty();
			runfilepath20.setName("popupIcon");
			col2.addChild(runfilepath20);

			RuntimeStringProperty runstring21 = new RuntimeStringProperty("clientScript", "");
			col2.addChild(runstring21);

			RuntimeFilePathProperty runfilepath22 = new RuntimeFilePathProperty();
			runfilepath22.setName("icon");
			runfilepath22
					.setValue("/lwpbeans/viewpicker/TG_LWP_ViewPicker.xspinf/xspicon.gif");
			col2.addChild(runfilepath22);

			RuntimeFormulaProperty runformula23 = new RuntimeFormulaProperty("tabLabel",
					"_ti('50ba710455341',13);\r\n");
			col2.addChild(runformula23);

			// This builds the same script as the users picker, but the new row gets the team label
			// key in column 1 and 'team' in column 4. All cells are written to the same last row,
			// so the order of the setCellValue calls does not matter.
			RuntimeFormulaProperty runformula24 = new RuntimeFormulaProperty("JSEvent",
					  "var loopIndex = context.getLoopIndex();\r\n"
					  +"if(loopIndex == -1)\r\n"
					  +"\tloopIndex = 0;\r\n"
					  +"var code=\"\";\r\n"
					  +"code += \"var arr = returnHiddenViewPickerDataOnClient(\\\"notifiedteamsviewpicker\\\");\";\r\n"
					  +"code += \"var rowDns = wfNotficationGrid\"+loopIndex+\".getColumnData(2);\";\r\n"
					  +"code += \"var isDuplicate = false;\";\r\n"
					  +"code += \"var subLoopBreak = false;\";\r\n"
					  +"code += \"for(var i=0;i<arr.length;i++){\";\r\n"
					  +"code += \"\tsubLoopBreak = false;\";\t\r\n"
					  +"code += \"\tvar result = arr[i].split(\\\"|\\\");\";\t\r\n"
					  +"code += \"\tfor(j=0;j<rowDns.length;j++){\";\r\n"
					  +"code += \"\t\tif(wfNotficationGrid\"+loopIndex+\".getCellValue(j+2,2) == result[1]){\";\r\n"
					  +"code += \"\t\t\tisDuplicate = true;subLoopBreak=true;\";\t\r\n"
					  +"code += \"\t\t\tcontinue;\";\r\n"
					  +"code += \"\t\t}\";\r\n"
					  +"code += \"\t}\";\t\r\n"
					  +"code += \"\tif(subLoopBreak) continue;\";\r\n"
					  +"code +=\" \twfNotficationGrid\"+loopIndex+\".addRow();\";\t\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,0,result[0]);\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,1,\\\"\"+_ti('50ba710455341',7)+\"\\\");\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,2,result[1]);\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,3,'false');\";\r\n"
					  +"code +=\"\twfNotficationGrid\"+loopIndex+\".setCellValue(wfNotficationGrid\"+loopIndex+\".getNumofRows()-1,4,'team');\";\r\n"
					  +"code += \"}\";\r\n"
					  +"code += \"if(isDuplicate){\";\r\n"
					  +"code += \"\t\talert('\"+_ti('50ba710455341',5)+\"');\";\t\r\n"
					  +"code += \"}\";\t\r\n"
					  +"return code;\r\n\r\n\r\n\r\n");
			col2.addChild(runformula24);

			RuntimeNullProperty runnull25 = new RuntimeNullProperty();
			runnull25.setName("serverProcessing");
			col2.addChild(runnull25);

			RuntimeBooleanProperty runbool26 = new RuntimeBooleanProperty("ShowLDAPTab", false);
			col2.addChild(runbool26);

			RuntimeBooleanProperty runbool27 = new RuntimeBooleanProperty("includeSubpage", false);
			col2.addChild(runbool27);

			RuntimeBooleanProperty runbool28 = new RuntimeBooleanProperty("hideSearchSection", false);
			col2.addChild(runbool28);

			RuntimeMultipleProperty runmultiple29 = new RuntimeMultipleProperty("returnedColumns");

			RuntimeCollectionProperty col30 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring31 = new RuntimeStringProperty("columnName", "name");
			col30.addChild(runstring31);

			RuntimeStringProperty runstring32 = new RuntimeStringProperty("columnType", "string");
			col30.addChild(runstring32);
			runmultiple29.addValue(col30);

			RuntimeCollectionProperty col33 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring34 = new RuntimeStringProperty("columnName", "id");
			col33.addChild(runstring34);

			RuntimeStringProperty runstring35 = new RuntimeStringProperty("columnType", "string");
			col33.addChild(runstring35);
			runmultiple29.addValue(col33);
			col2.addChild(runmultiple29);

			// Only the team name is displayed; the id is returned and ends up in the grid without
			// being shown in the picker.
			RuntimeMultipleProperty runmultiple36 = new RuntimeMultipleProperty("displayedColumns");

			RuntimeCollectionProperty col37 = new RuntimeCollectionProperty(null);

			RuntimeStringProperty runstring38 = new RuntimeStringProperty("columnName", "name");
			col37.addChild(runstring38);

			RuntimeStringProperty runstring39 = new RuntimeStringProperty("columnType", "string");
			col37.addChild(runstring39);

			RuntimeFormulaProperty runformula40 = new RuntimeFormulaProperty("columnLabel", "_ti('50ba710455341',7);");
			col37.addChild(runformula40);

			RuntimeStringProperty runstring41 = new RuntimeStringProperty("toolTipFormula", "");
			col37.addChild(runstring41);

			RuntimeBooleanProperty runbool42 = new RuntimeBooleanProperty("allowSorting", true);
			col37.addChild(runbool42);

			RuntimeStringProperty runstring43 = new RuntimeStringProperty("source", "columnfromview");
			col37.addChild(runstring43);

			RuntimeStringProperty runstring44 = new RuntimeStringProperty("sortOnColumn", "");
			col37.addChild(runstring44);
			runmultiple36.addValue(col37);
			col2.addChild(runmultiple36);

			RuntimeStringProperty runstring45 = new RuntimeStringProperty("filterLabelType", "global");
			col2.addChild(runstring45);

			RuntimeMultipleProperty runmultiple46 = new RuntimeMultipleProperty("filter");
			col2.addChild(runmultiple46);
			comp1.setProperties(col2);
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		/**
		 * Builds the tag that sets the entry counts and index before its inner tags, then nests
		 * fieldxpath1 under it.
		 */
		public XSPContainer buildXSPContainer_setnumberofentries1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("setnumberofentries1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 70),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanScriptEvent comp1 = new XSPBeanScriptEvent();
			// Runs before the inner tags are handled. numberOfEntries counts only entries whose
			// inherited and mandatory child nodes both equal 'false'; an entry missing either node
			// is left out. numberOfAllEntries counts every entry. With four entries, one having
			// inherited 'true' and another mandatory 'true', the values are 2 and 4. index
			// restarts at 0 each time the event fires.
			comp1.setEventFormula(
					"function handleEvent(event : XEVBeforeInnerTags) {\r\n\tpageData.numberOfEntries = currentDocument.nodes(\"field/entry[inherited='false' and mandatory='false']\").length;\r\n\tpageData.numberOfAllEntries = currentDocument.nodes(\"field/entry\").length;\r\n\tpageData.index = 0;\r\n}\r\n");
			comp1.setEventName("com.norrivex.xsp.event.BeforeInnerTagsEvent");
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			// The child is built with nestedDisplayNone false and isElementSelected true, so it is
			// always visible on its own; this method's hiding arguments are not passed down.
			container.addChild(buildXSPContainer_fieldxpath1(parentContainerID, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_fieldxpath1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("fieldxpath1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 71),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanXmlPath comp1 = new XSPBeanXmlPath();
			comp1.setXmlDocumentAlias("currentDocument");
			// "field" here and "entry" in table5 follow the same field/entry path that the counts
			// in setnumberofentries1 are taken over, so a change to one path must be matched in
			// the other.
			comp1.setXmlPath("field");
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_table5(parentContainerID, false, true));
			return container;
		}

		/**
		 * Table that iterates the entry nodes below the current field.
		 */
		public XSPContainer buildXSPContainer_table5(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("table5", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 72),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanTable comp1 = new XSPBeanTable();
			comp1.setXmlDocumentAlias("currentDocument");
			comp1.setXmlPath("entry");
			comp1.setTableID("table5");
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_tr1(parentContainerID, false, true));
			return container;
		}

		/**
		 * Row whose cells are attached in the order of the addChild calls below.
		 */
		public XSPContainer buildXSPContainer_tr1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("tr1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 73),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanTableRow comp1 = new XSPBeanTableRow();
			comp1.setRowType(1);
			container.addLocalBean(comp1);
			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_input1(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input2(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input3(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input31(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input34(parentContainerID, false, true));
			container.addChild(buildXSPContainer_input5(parentContainerID, false, true));
			container.addChild(buildXSPContainer_script3(parentContainerID, false, true));
			return container;
		}

		/**
		 * Builds the name cell of a notification row; its id combines two loop indexes and its
		 * value depends on the entry type.
		 */
		public XSPContainer buildXSPContainer_input1(String parentContainerID, boolean nestedDisplayNone,
				boolean isElementSelected) {
			XSPContainer container = initXSPTagContainer("input1", parentContainerID,
					new SwitchElementBuilder(parentContainerID, 74),
					!(nestedDisplayNone && !isElementSelected));
			XSPBeanAttribute comp1 = new XSPBeanAttribute();
			comp1.setName("id");
			// The no-argument loop index is used as it is, while getLoopIndex(1) turns -1 into 0.
			// With getLoopIndex() at 2 and getLoopIndex(1) at -1, the id is
			// "wf_notification_name_2_0".
			comp1.setValue("var loopIndex = context.getLoopIndex(1);\r\n"
					+"if(loopIndex == -1)\r\n"
					+"\tloopIndex = 0;\r\n"
					+"return \"wf_notification_name_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(comp1);
			XSPBeanAttribute comp2 = new XSPBeanAttribute();
			comp2.setName("value");
			// The switch has no break, so a "team" whose value matches no entry of pageData.teams
			// runs on into the default case and shows the stored label. Each team entry is split
			// on "|" and its first part is compared with the stored value; for example,
			// "t7|Design" against value "t7" returns "Design". A user returns "dn||cn" with a
			// double bar. The requester placeholder dn gets a translated name instead of a cache
			// lookup, giving "TG_PE_REQUESTER||" plus that text.
			comp2.setValue("var type = currentDocument.getStringValue(\"type\");\r\n"
					+"switch (type){\r\n"
					+"\tcase \"everyone\":{\r\n"
					+"\t\treturn _ti('50ba710455341',4);\r\n"
					+"\t}\r\n"
					+"\tcase \"user\":{\r\n"
					+"\t\tvar dn=currentDocument.getStringValue(\"value\");\r\n"
					+"\t\tvar cn=currentDocument.getStringValue(\"label\");\r\n"
					+"\t\tif (dn == \"TG_PE_REQUESTER\") {\r\n"
					+"\t\t\t//return _ti('50ba710455341',18);\r\n"
					+"\t\t\tvar userDNCN = dn+\"||\"+_ti('50ba710455341',18);\r\n"
					+"\t\t\treturn userDNCN;\r\n"
					+"\t\t}\r\n"
					+"\t\tvar userDNCN = dn+\"||\"+com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);;\r\n"
					+"\t\treturn userDNCN;\t\t\t\r\n"
					+"\t\t//return com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);\t\r\n"
					+"\t}\r\n"
					+"\tcase \"team\":{\r\n"
					+"\t\tvar teams = pageData.teams;\r\n"
					+"\t\tfor (var i=0; i<teams.length; i++){\r\n"
					+"\t\t\tvar temp = @Explode(teams[i],\"|\",1);\r\n"
					+"\t\t\tif (temp[0] == currentDocument.getStringValue(\"value\"))\r\n"
					+"\t\t\t\treturn temp[1];\r\n"
					+"\t\t}\r\n"
					+"\t}\r\n"
					+"\tdefault:{\r\n"
					+"\t\treturn currentDocument.getStringValue(\"label\");\r\n"
					+"\t}\r\n"
					+"}\r\n"	);
			container.addLocalBean(comp2);
			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}
		public XSPContainer buildXSPContainer_input2(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			// Rule for every builder here: a container is rendered unless it is in edit mode and
			// alwaysRender is false. Children are built with isEditMode false and alwaysRender
			// true, so they always render along with their parent.
			XSPContainer container = initXSPTagContainer("input2", parentId, new SwitchElementBuilder(parentId, 75)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// getLoopIndex(1) is the enclosing section's index and becomes 0 when it is -1. The
			// inner row index comes first in the id, so the third row of section 0 gets
			// "wf_notification_labeltype_2_0". script1 reads this id to fill the label type
			// column.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_labeltype_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("value");
			// Label type text per notification row: "everyone" gets an empty label, and "user" and
			// "team" get translated strings. Any other type matches no case, and the formula
			// returns nothing.
			spBeanAttribute1.setValue("var type = currentDocument.getStringValue(\"type\");\r\n"
					+ "switch (type){\r\n"
					+ "\tcase \"everyone\":return \"\";\r\n"
					+ "\tcase \"user\":return _ti('50ba710455341',6);\r\n"
					+ "\tcase \"team\":return _ti('50ba710455341',7);\r\n"
					+ "}\r\n");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input3(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input3", parentId, new SwitchElementBuilder(parentId, 76)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// Same id scheme as input2. script1 compares this value with 'everyone' and 'user' to
			// decide how each row's name field is split.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_type_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanInputField spBeanInputField = new XSPBeanInputField();
			spBeanInputField.setXmlDocumentAlias("currentDocument");
			spBeanInputField.setXmlPath("type");

			container.addLocalBean(spBeanInputField);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input31(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input31", parentId, new SwitchElementBuilder(parentId, 77)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// script1 reads this into the hidden value column for everyone rows and team rows.
			// User rows take that column from the name field instead.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_value_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanInputField spBeanInputField = new XSPBeanInputField();
			spBeanInputField.setXmlDocumentAlias("currentDocument");
			spBeanInputField.setXmlPath("value");

			container.addLocalBean(spBeanInputField);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input34(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input34", parentId, new SwitchElementBuilder(parentId, 78)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// script1 reads this into the hidden mandatory column of the grid.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_mandatory_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanInputField spBeanInputField = new XSPBeanInputField();
			spBeanInputField.setXmlDocumentAlias("currentDocument");
			spBeanInputField.setXmlPath("mandatory");

			container.addLocalBean(spBeanInputField);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input5(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input5", parentId, new SwitchElementBuilder(parentId, 79)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_notification_label_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanInputField spBeanInputField = new XSPBeanInputField();
			spBeanInputField.setXmlDocumentAlias("currentDocument");
			spBeanInputField.setXmlPath("label");

			container.addLocalBean(spBeanInputField);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_script3(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("script3", parentId, new SwitchElementBuilder(parentId, 80)
			, alwaysRender || !isEditMode);
			XSPBeanFormulaTagContent spBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			// Every row overwrites wf_notification_row_count<outer> with its own inner loop index.
			// After the last row the field holds the highest index, not the count, and script1
			// adds 1. For example, rows 0 to 3 leave '3' and the grid reads 4 rows.
			spBeanFormulaTagContent.setContentFormula(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"if(document.getElementById('wf_notification_row_count\"+loopIndex+\"')){\"+\r\n\"\tdocument.getElementById('wf_notification_row_count\"+loopIndex+\"').value  = '\"+context.getLoopIndex()+\"';\"+\r\n\"}\";");
			spBeanFormulaTagContent.setContentParseHtml(true);
			container.addLocalBean(spBeanFormulaTagContent);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_wfNotificationGrid(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("wfNotificationGrid", parentId, new SwitchElementBuilder(parentId, 81)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// Element id wfNotificationGrid<outer>, with an outer index of -1 mapped to 0. script1
			// draws the grid into this element, so the prefix must match that script.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wfNotificationGrid\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("style");
			spBeanAttribute1.setValue(
					"\"text-align:left;margin-left: 2px;\"");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_script1(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("script1", parentId, new SwitchElementBuilder(parentId, 82)
			, alwaysRender || !isEditMode);
			XSPBeanFormulaTagContent spBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			// The generated script rebuilds the notification grid in the browser from the hidden
			// per-row inputs. All of it is wrapped in a check for dojo, so nothing is drawn when
			// dojo is not loaded. If the count field is missing or empty, wfNotificationLength
			// stays '' and the for loop runs zero times, so the grid is drawn empty.
			spBeanFormulaTagContent.setContentFormula(
					"var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nvar code=\"\";\r\n"
							+ "code += \"if(typeof dojo != 'undefined'){\";\r\n"
							+ "code += \"var wfNotificationLength = '';\";\r\n"
							+ "code += \"if(document.getElementById('wf_notification_row_count\"+loopIndex+\"') && document.getElementById('wf_notification_row_count\"+loopIndex+\"').value != ''){\";\r\n"
							+ "code += \"\twfNotificationLength = parseInt(document.getElementById('wf_notification_row_count\"+loopIndex+\"').value) + 1 ;\";\r\n"
							+ "code += \"}\";\t\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_1','\"+_ti('50ba710455341',26)+\"','','label',205,false,'', 30,'','block',false);\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_2','\"+_ti('50ba710455341',41)+\"','','label',150,false,'', 120,'','block',false);\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_3','value','','text',0,true,'', 0,'','none');\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_4','mandatory','','text',0,true,'', 0,'','none');\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addColumn('arg_5','fieldtype','','text',0,true,'', 0,'','none');\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".setRowAlternationMode(true);\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".addActionColumn('arg_6', '', '', 'delete', 30, 16, 16);\";\r\n"
							+ "code+= \"var gridContent = '';\";\r\n"
							+ "code+= \"for(var i=0;i < wfNotificationLength; i++){\";\r\n"
							+ "code += \"   if(document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"') && document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value == 'everyone'){\";\t\r\n"
							+ "code += \"\t\tgridContent += \\\"<row><value>\\\"+document.getElementById('wf_notification_name_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_labeltype_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_value_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_mandatory_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\r\n"
							+ "code += \"\t}else if (document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value == 'user'){\";\r\n"
							+ "code += \"\t\tvar userCn = document.getElementById('wf_notification_name_'+i+'_\"+loopIndex+\"').value.split('||')[1];\";\t\r\n"
							+ "code += \"\t\tvar userDn = document.getElementById('wf_notification_name_'+i+'_\"+loopIndex+\"').value.split('||')[0];\";\r\n"
							+ "code += \"\t\tgridContent += \\\"<row><value>\\\"+userCn+\\\"</value><value>\\\"+document.getElementById('wf_notification_labeltype_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+userDn+\\\"</value><value>\\\"+document.getElementById('wf_notification_mandatory_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\t\r\n"
							+ "code += \"\t}else{\";\r\n"
							+ "code += \"\t\tgridContent += \\\"<row><value>\\\"+document.getElementById('wf_notification_name_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_labeltype_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_value_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_mandatory_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_notification_type_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\r\n"
						    + "code+= \"\t}\";\r\n"
						    + "code+= \"}\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".setFooterHtml(\\\"\\\");\";\r\n"
							+ "code+= \"wfNotficationGrid\"+loopIndex+\".draw('wfNotificationGrid\"+loopIndex+\"');\";\t\r\n"
							+ "if(context.isReadOnly()){\r\n"
							+ "\tcode+= \"wfNotficationGrid\"+loopIndex+\".editable(false);\";\r\n"
							+ "} \r\n"
							+ "else {\r\n"
							+ "\tcode+= \"wfNotficationGrid\"+loopIndex+\".editable(true);\";\r\n"
							+ "}\r\n\r\n"

							+ "// we want to allow to remove any user of the notification list, so don't check mandatory column\r\n"
							+ "//code+= \"var rowsMandatory = wfNotficationGrid\"+loopIndex+\".getColumnData(3);\";\r\n"
							+ "//code+= \"for(var j=0;j<rowsMandatory.length;j++){\";\r\n"
							+ "//code+= \"\tif(rowsMandatory[j]=='true' || rowsMandatory[j]=='True' || rowsMandatory[j]=='TRUE'){\"\t;\r\n"
							+ "//code+= \"\t\tvar cell = wfNotficationGrid\"+loopIndex+\".getCell(j+2,3);\";\r\n"
							+ "//code+= \"\t\thideDeleteButton(cell);\";\r\n"
							+ "//code+= \"\t}\";\t\r\n"
							+ "//code+= \"}\";\t\r\n"
							+ "\r\n"

							+ "code+= \"}\";\r\n"
							+ "return code;\r\n\r\n"
							+ "\r\n" + "\r\n" + "\r\n");
			spBeanFormulaTagContent.setContentParseHtml(true);
			container.addLocalBean(spBeanFormulaTagContent);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_space22(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("space22", parentId, new SwitchElementBuilder(parentId, 83)
			, alwaysRender || !isEditMode);
			XSPBeanHideWhen spBeanHideWhen = new XSPBeanHideWhen();
			// The notification spacer is hidden on both timesheet schemas.
			spBeanHideWhen.setHideWhen("pageData.schema == \"pe_weekly_timesheet\" || pageData.schema == \"pe_user_timesheet\" ");
			container.addLocalBean(spBeanHideWhen);

			XSPBeanReadOnlyWhen spBeanReadOnlyWhen = new XSPBeanReadOnlyWhen();
			// A restarted workflow always leaves the notification list editable. Otherwise
			// pageData.notificationReadOnly decides.
			spBeanReadOnlyWhen.setReadOnlyWhen("import pe_workflow;\r\n" + "var schema = currentDocument.getSchema();\r\n"
					+ "if (pageData.isRestart){\r\n" + "\treturn false;\r\n" + "}\t\r\n" + "\r\n"
					+ "return pageData.notificationReadOnly;\r\n");
			container.addLocalBean(spBeanReadOnlyWhen);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_hidehistorysection(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("hidehistorysection", parentId,
					new SwitchElementBuilder(parentId, 84), alwaysRender || !isEditMode);
			XSPBeanHideWhen spBeanHideWhen = new XSPBeanHideWhen();
			// The whole history section, including its table, grid and scripts, is hidden when the
			// document has no history entries.
			spBeanHideWhen.setHideWhen("currentDocument.nodes(\"history\").length == 0");
			container.addLocalBean(spBeanHideWhen);

			XSPBeanPublish spBeanPublish = new XSPBeanPublish();
			spBeanPublish.setAlias("statusdocument");
			// Publishes statusdocument for the history rows below, and input20 passes it to
			// getStatusLabel. User timesheets share status documents with weekly timesheets, so
			// the lookup key is switched before the search.
			spBeanPublish.setFormula(
					"var statusDb = session.openDatabase(\"tg_pe_status\");\r\n"
					+ "var status = currentDocument.getSchema();\r\n"
					+ "if (status == \"pe_user_timesheet\") {\r\n"
					+ "\tstatus = \"pe_weekly_timesheet\";\r\n"
					+ "}\t\r\n"
					+ "return statusDb.getDocumentByKey(\"allstatusdocsbyschema\", status);");
			spBeanPublish.setType("DBDocument");
			container.addLocalBean(spBeanPublish);

			container.setSorted(true);
			container.loadBeanEventListeners();
			// Children are added after the listeners are loaded. They are built with alwaysRender
			// true, so they appear whenever this section is not hidden.
			container.addChild(buildXSPContainer_h43(parentId, false, true));
			container.addChild(buildXSPContainer_tr4(parentId, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_h43(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("h43", parentId, new SwitchElementBuilder(parentId, 85)
			, alwaysRender || !isEditMode);
			XSPBeanFormulaTagContent spBeanFormulaTagContent = new XSPBeanFormulaTagContent();
			spBeanFormulaTagContent.setContentFormula(" _ti('50ba710455341',0)\r\n");
			container.addLocalBean(spBeanFormulaTagContent);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_tr4(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("tr4", parentId, new SwitchElementBuilder(parentId, 86)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue("\"historysection_\" + context.getLoopIndex()");
			container.addLocalBean(spBeanAttribute);

			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_input17(parentId, false, true));
			container.addChild(buildXSPContainer_table2(parentId, false, true));
			container.addChild(buildXSPContainer_wfHisotryGrid(parentId, false, true));
			container.addChild(buildXSPContainer_script6(parentId, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_input17(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input17", parentId, new SwitchElementBuilder(parentId, 87)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			// One history count field per outer section. Its name follows the same pattern as
			// wf_notification_row_count.
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_row_count\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_table2(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("table2", parentId, new SwitchElementBuilder(parentId, 88), alwaysRender || !isEditMode);
			// Repeats the tr3 row once for each node under "history" in the current document.
			XSPBeanTable spBeanTable = new XSPBeanTable();
			spBeanTable.setXmlDocumentAlias("currentDocument");
			spBeanTable.setXmlPath("history");
			spBeanTable.setTableID("table2");
			container.addLocalBean(spBeanTable);

			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_tr3(parentId, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_tr3(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("tr3", parentId, new SwitchElementBuilder(parentId, 89)
			, alwaysRender || !isEditMode);
			XSPBeanTableRow spBeanTableRow = new XSPBeanTableRow();
			spBeanTableRow.setRowType(1);
			container.addLocalBean(spBeanTableRow);

			container.setSorted(true);
			container.loadBeanEventListeners();
			container.addChild(buildXSPContainer_input18(parentId, false, true));
			container.addChild(buildXSPContainer_input19(parentId, false, true));
			container.addChild(buildXSPContainer_input20(parentId, false, true));
			container.addChild(buildXSPContainer_input21(parentId, false, true));
			container.addChild(buildXSPContainer_input22(parentId, false, true));
			container.addChild(buildXSPContainer_input23(parentId, false, true));
			container.addChild(buildXSPContainer_script8(parentId, false, true));
			return container;
		}

		public XSPContainer buildXSPContainer_input18(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input18", parentId, new SwitchElementBuilder(parentId, 90)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_label_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("value");
			// A restartworkflowcycle action gets a fixed translated label before the transition
			// matrix is consulted. User timesheet entries look up their labels under the weekly
			// timesheet schema, as in hidehistorysection.
			spBeanAttribute1.setValue(
					"import pe_workflow;\r\n"
					+ "var action = currentDocument.getStringValue(\"actionname\"); \r\n"
					+ "if (action == \"restartworkflowcycle\") {\r\n"
					+ "\treturn _ti('50ba710455341',12);\r\n"
					+ "}\t\r\n"
					+ "var status = currentDocument.getStringValue(\"previousstatus\");\r\n"
					+ "var schema = currentDocument.getSchema();\r\n"
					+ "if (schema == \"pe_user_timesheet\"){//time sheet workflow is on weekly time sheet not user time sheet\r\n"
					+ "\tschema = \"pe_weekly_timesheet\";\r\n"
					+ "}\r\n"
					+ "var language = com.soldanex.pe.util.PEUtil.getSupportedLanguageFromLocale(context);\r\n"
					+ "var actionLabel = getActionLabelByLanguage(transitionMatrix,schema,status,action, language);\r\n"
					+ "return actionLabel;");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input19(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input19", parentId, new SwitchElementBuilder(parentId, 91)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_user_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("value");
			// The display name comes from UserCache, which is given both the dn and the cn stored
			// under actionuser.
			spBeanAttribute1.setValue("var dn=currentDocument.getStringValue(\"actionuser/dn\");\r\n"
					+ "var cn=currentDocument.getStringValue(\"actionuser/cn\");\r\n"
					+ "return com.soldanex.pe.user.UserCache.getUserCn(session,dn,cn);");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

		public XSPContainer buildXSPContainer_input20(final String parentId, final boolean isEditMode,
				boolean alwaysRender) {
			XSPContainer container = initXSPTagContainer("input20", parentId, new SwitchElementBuilder(parentId, 92)
			, alwaysRender || !isEditMode);
			XSPBeanAttribute spBeanAttribute = new XSPBeanAttribute();
			spBeanAttribute.setName("id");
			spBeanAttribute.setValue(
					"var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_previousstatus_\"+context.getLoopIndex()+\"_\"+loopIndex;");
			container.addLocalBean(spBeanAttribute);

			XSPBeanAttribute spBeanAttribute1 = new XSPBeanAttribute();
			spBeanAttribute1.setName("value");
			// statusdocument is the alias published by hidehistorysection, an ancestor of this row
			// through tr4, table2 and tr3.
			spBeanAttribute1.setValue(
				"var status = currentDocument.getStringValue(\"previousstatus\");\r\n"
				+ "import pe_util;\r\n"
				+ "return getStatusLabel(statusdocument, status, pageData.language); ");
			container.addLocalBean(spBeanAttribute1);

			container.setSorted(true);
			container.loadBeanEventListeners();
			return container;
		}

    public XSPContainer buildXSPContainer_input21(String widgetXSPid, boolean isChild, boolean onAddEvent){
      // The container is flagged when it is top-level or built by an add event.
      XSPContainer result=initXSPTagContainer("input21", widgetXSPid, new SwitchElementBuilder(widgetXSPid,93), onAddEvent||!isChild);
      XSPBeanAttribute beanAttribute0=new XSPBeanAttribute();
      beanAttribute0.setName("id");
      // The id pattern wf_history_newstatus_<row>_<outer> is read back by script6, so renaming it
      // breaks the grid. Outside an outer loop getLoopIndex(1) gives -1, which is mapped to 0, so
      // row 2 becomes wf_history_newstatus_2_0.
      beanAttribute0.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_newstatus_\"+context.getLoopIndex()+\"_\"+loopIndex;");
      result.addLocalBean(beanAttribute0);
      XSPBeanAttribute beanAttribute1=new XSPBeanAttribute();
      beanAttribute1.setName("value");
      // Shows a label looked up in statusdocument for the raw newstatus code, in the page
      // language.
      beanAttribute1.setValue("var status = currentDocument.getStringValue(\"newstatus\");\r\nimport pe_util;\r\nreturn getStatusLabel(statusdocument, status, pageData.language); ");
      result.addLocalBean(beanAttribute1);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_input22(String widgetXSPid, boolean isChild, boolean onAddEvent){
      XSPContainer result=initXSPTagContainer("input22", widgetXSPid, new SwitchElementBuilder(widgetXSPid,94), onAddEvent||!isChild);
      XSPBeanAttribute beanAttribute0=new XSPBeanAttribute();
      beanAttribute0.setName("id");
      // Same id scheme as input21; script6 reads it back as the date column.
      beanAttribute0.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_date_\"+context.getLoopIndex()+\"_\"+loopIndex");
      result.addLocalBean(beanAttribute0);
      XSPBeanInputField beanInputField1=new XSPBeanInputField();
      // The date comes from the "date" path of the current row document rather than from a value
      // formula.
      beanInputField1.setXmlDocumentAlias("currentDocument");
      beanInputField1.setXmlPath("date");
      beanInputField1.setDataTypes(4);
      beanInputField1.setDateFormat("<date>");
      result.addLocalBean(beanInputField1);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_input23(String widgetXSPid, boolean isChild, boolean onAddEvent){
      XSPContainer result=initXSPTagContainer("input23", widgetXSPid, new SwitchElementBuilder(widgetXSPid,95), onAddEvent||!isChild);
      XSPBeanAttribute beanAttribute0=new XSPBeanAttribute();
      beanAttribute0.setName("id");
      // Same id scheme as input21; script6 reads it back as the notified users column.
      beanAttribute0.setValue("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wf_history_notifiedusers_\"+context.getLoopIndex()+\"_\"+loopIndex;");
      result.addLocalBean(beanAttribute0);
      XSPBeanAttribute beanAttribute1=new XSPBeanAttribute();
      beanAttribute1.setName("value");
      // dn and cn values are paired by position: the i-th cn is passed as the stored name for the
      // i-th dn when asking UserCache for the current name. The names are joined one per line,
      // each followed by "\n".
      beanAttribute1.setValue("var notifiedUsersDns = currentDocument.getStringValues(\"notifieduser/dn\");\r\nvar notifiedUsersOldCns = currentDocument.getStringValues(\"notifieduser/cn\");\r\nvar notifiedUsersCns=new Array();\r\nvar cn=\"\";\r\n\r\nfor(var i=0;i<notifiedUsersDns.length;i++){\r\n\tcn=com.soldanex.pe.user.UserCache.getUserCn(session,notifiedUsersDns[i],notifiedUsersOldCns[i]);\r\n\tnotifiedUsersCns.push(cn);\r\n}\r\n\r\nvar string = \"\";\r\nfor (var i=0;i<notifiedUsersCns.length;i++){\r\n\tstring += notifiedUsersCns[i] + \"\\n\";\r\n}");
      result.addLocalBean(beanAttribute1);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_script8(String widgetXSPid, boolean isChild, boolean onAddEvent){
      XSPContainer result=initXSPTagContainer("script8", widgetXSPid, new SwitchElementBuilder(widgetXSPid,96), onAddEvent||!isChild);
      XSPBeanFormulaTagContent beanFormulaTagContent0=new XSPBeanFormulaTagContent();
      // Runs once per history row and overwrites the same hidden field each time. After the last
      // row it holds the highest row index, not the count. The field id carries only the outer
      // loop index, so each outer iteration keeps its own counter.
      beanFormulaTagContent0.setContentFormula("var loopIndex = context.getLoopIndex(1);\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\n\"if(document.getElementById('wf_history_row_count\"+loopIndex+\"')){\"+\r\n\"\tdocument.getElementById('wf_history_row_count\"+loopIndex+\"').value  = '\"+context.getLoopIndex()+\"';\"+\r\n\"}\";");
      beanFormulaTagContent0.setContentParseHtml(true);
      result.addLocalBean(beanFormulaTagContent0);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_wfHisotryGrid(String widgetXSPid, boolean isChild, boolean onAddEvent){
      XSPContainer result=initXSPTagContainer("wfHisotryGrid", widgetXSPid, new SwitchElementBuilder(widgetXSPid,97), onAddEvent||!isChild);
      XSPBeanAttribute beanAttribute0=new XSPBeanAttribute();
      beanAttribute0.setName("id");
      // This id is also the client variable name and the draw target used by script6, so the two
      // must change together.
      beanAttribute0.setValue("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nreturn \"wfHisotryGrid\"+loopIndex;\r\n");
      result.addLocalBean(beanAttribute0);
      XSPBeanAttribute beanAttribute1=new XSPBeanAttribute();
      beanAttribute1.setName("style");
      // Attribute values are script expressions, so a literal string needs its own quotes.
      beanAttribute1.setValue("\"text-align:left;margin-left: 2px;\"");
      result.addLocalBean(beanAttribute1);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    public XSPContainer buildXSPContainer_script6(String widgetXSPid, boolean isChild, boolean onAddEvent){
      // The suffix here comes from getLoopIndex() with no argument and must equal the second
      // suffix the row fields compute with getLoopIndex(1), or the per-row lookups by id find
      // nothing.
      XSPContainer result=initXSPTagContainer("script6", widgetXSPid, new SwitchElementBuilder(widgetXSPid,98), onAddEvent||!isChild);
      // Columns arg_1 to arg_6 must stay in the same order as the six values in each generated
      // row: label, user, previous status, new status, date, notified users. Adding a column needs
      // a matching value in that position and a matching per-row field id.
      XSPBeanFormulaTagContent beanFormulaTagContent0=new XSPBeanFormulaTagContent();
      // Builds client script text only; the grid is filled in the browser by reading back the
      // hidden per-row fields. The row count is the value script8 left in
      // 'wf_history_row_count<outer>' plus one: rows 0, 1 and 2 leave '2', so wfHistoryLength is
      // 3. When that field is absent or empty, wfHistoryLength stays '' and the row loop runs zero
      // times, giving an empty grid. Everything is wrapped in a dojo check, so nothing runs if
      // dojo is not loaded.
      beanFormulaTagContent0.setContentFormula("var loopIndex = context.getLoopIndex();\r\nif(loopIndex == -1)\r\n\tloopIndex = 0;\r\nvar code=\"\";\r\ncode += \"if(typeof dojo != 'undefined'){\";\r\ncode += \"var wfHistoryLength = '';\";\r\ncode += \"if(document.getElementById('wf_history_row_count\"+loopIndex+\"') && document.getElementById('wf_history_row_count\"+loopIndex+\"').value != ''){\";\r\ncode += \"\twfHistoryLength = parseInt(document.getElementById('wf_history_row_count\"+loopIndex+\"').value) + 1 ;\";\r\ncode += \"}\";\t\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_1','\"+_ti('50ba710455341',31)+\"','','label',80,false,'', 30,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_2','\"+_ti('50ba710455341',6)+\"','','label',120,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_3','\"+_ti('50ba710455341',32)+\"','','label',110,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_4','\"+_ti('50ba710455341',33)+\"','','label',85,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_5','\"+_ti('50ba710455341',34)+\"','','label',85,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".addColumn('arg_6','\"+_ti('50ba710455341',30)+\"','','label',120,false,'', 120,'','block',false);\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".setRowAlternationMode(true);\";\r\ncode+= \"var gridContent = '';\";\r\ncode+= \"for(var i=0;i < wfHistoryLength; i++){\";\r\ncode += \"\tgridContent += \\\"<row><value>\\\"+document.getElementById('wf_history_label_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_user_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_previousstatus_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_newstatus_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_date_'+i+'_\"+loopIndex+\"').value+\\\"</value><value>\\\"+document.getElementById('wf_history_notifiedusers_'+i+'_\"+loopIndex+\"').value+\\\"</value></row>\\\";\";\t\r\ncode+= \"}\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".setData(\\\"<grid>\\\"+gridContent+\\\"</grid>\\\");\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".setFooterHtml(\\\"\\\");\";\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".draw('wfHisotryGrid\"+loopIndex+\"');\";\t\r\ncode+= \"wfHisotryGrid\"+loopIndex+\".editable(false);\";\r\ncode+= \"}\";\r\nreturn code;\r\n\r\n\r\n\r\n\r\n");
      beanFormulaTagContent0.setContentParseHtml(true);
      result.addLocalBean(beanFormulaTagContent0);
      result.setSorted(true);
      result.loadBeanEventListeners();
      return result;
    }

    // event handlers for sp:XSPPageContainer main components
    public Element proceedElement_XSPPageContainer0(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspTagWidget){
      Element rethrowParent=null;
      return rethrowParent; // null in case of events thrown to HTML parent
    }

    public void proceedInnerTags_XSPPageContainer0(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspPageContainer){
      // Child containers are looked up by idAddendum plus the tag id. With no addendum the bare id
      // is used, so repeated instances keep distinct keys.
      xspPageContainer.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "html1": idAddendum+"html1"), doc, walkerNode);
    }

    // event handlers for customized :html:html main components
    public Element proceedElement_html1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspHtmlWidget){
      Element rethrowParent=UnverifiedFactory.createElement("HTML");
      UnverifiedFactory.addAttribute(rethrowParent, "id", rootEvent.appendLoopSuffix(idAddendum, "html1"));
      // Only the first HTML element becomes the document root; a later one is returned without
      // being attached to doc.
      if(JDom.rootElement(doc)==null){
        doc.setRootElement(rethrowParent);
      }
      // otherwise, we can't add to existing root with new one!
      return rethrowParent;
    }

    public void proceedInnerTags_html1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspHtmlWidget){
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspHtmlWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "body1": idAddendum+"body1"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :html:body main components
    public Element proceedElement_body1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspBodyWidget){
      Element rethrowParent=UnverifiedFactory.createElement("BODY");
      UnverifiedFactory.addAttribute(rethrowParent, "id", rootEvent.appendLoopSuffix(idAddendum, "body1"));
      return rethrowParent;
    }

    public void proceedInnerTags_body1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspBodyWidget){
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspBodyWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "workflowform": idAddendum+"workflowform"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :html:form main components
    public Element proceedElement_workflowform(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspFormWidget){
      Element rethrowParent=UnverifiedFactory.createElement("form");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "workflowform"));
      // NAME is written as an empty value.
      UnverifiedFactory.addAttribute(rethrowParent,"NAME", "");
      UnverifiedFactory.addAttribute(rethrowParent,"METHOD", "POST");
      return rethrowParent;
    }

    /**
     * Children are emitted in this order, which is their order inside the form: script5, style1,
     * clientscripts, hideutilities, hideevth.
     */
    public void proceedInnerTags_workflowform(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspFormWidget){
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "script5": idAddendum+"script5"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "style1": idAddendum+"style1"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "clientscripts": idAddendum+"clientscripts"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hideutilities": idAddendum+"hideutilities"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
          xspFormWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hideevth": idAddendum+"hideevth"), doc, walkerNode);
      UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :html:script main components
    public Element proceedElement_script5(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspScriptWidget){
      Element rethrowParent=UnverifiedFactory.createElement("script");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "script5"));
      return rethrowParent;
    }

    public void proceedInnerTags_script5(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspScriptWidget){
    }

    // event handlers for customized :html:style main components
    public Element proceedElement_style1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspStyleWidget){
      Element rethrowParent=UnverifiedFactory.createElement("style");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "style1"));
      return rethrowParent;
    }

    public void proceedInnerTags_style1(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspStyleWidget){
          UnverifiedFactory.addContent(walkerNode, "\r\n.wpsTable {\r\n    border-left: 1px solid #AAAAAA !important;\r\n    border-right: 1px solid #AAAAAA !important;\r\n    border-top: 1px solid #AAAAAA !important;\r\n    border-bottom: 1px solid #AAAAAA !important;\r\n}\r\n");
    }

    // event handlers for customized :xsp:xsp main components
    public Element proceedElement_clientscripts(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspXspWidget){
      Element rethrowParent=UnverifiedFactory.createElement("xsp");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "clientscripts"));
      return rethrowParent;
    }

    public void proceedInnerTags_clientscripts(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspXspWidget){
    }

    // event handlers for customized :xsp:xsp main components
    public Element proceedElement_hideutilities(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspXspWidget){
      Element rethrowParent=UnverifiedFactory.createElement("xsp");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "hideutilities"));
      return rethrowParent;
    }

    public void proceedInnerTags_hideutilities(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspXspWidget){
          UnverifiedFactory.addContent(walkerNode, "\r\n");
          Element table=UnverifiedFactory.createElement("table");
          UnverifiedFactory.addAttribute(table, "cellpadding", "0");
          UnverifiedFactory.addAttribute(table, "cellspacing", "0");
          UnverifiedFactory.addAttribute(table, "border", "0");
          UnverifiedFactory.addAttribute(table, "width", "100%");UnverifiedFactory.addContent(walkerNode, table);
            // Whitespace text nodes only indent the output markup.
            UnverifiedFactory.addContent(table, "\r\n\t");
            Element tr=UnverifiedFactory.createElement("tr");UnverifiedFactory.addContent(table, tr);
              UnverifiedFactory.addContent(tr, "\r\n\t\t");
              Element td=UnverifiedFactory.createElement("td");
              UnverifiedFactory.addAttribute(td, "style", "text-align:left");
              UnverifiedFactory.addAttribute(td, "align", "left");UnverifiedFactory.addContent(tr, td);
                UnverifiedFactory.addContent(td, "\r\n\t\t\t");
                    xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "h41": idAddendum+"h41"), doc, td);
                UnverifiedFactory.addContent(td, "\r\n\t\t");
              UnverifiedFactory.addContent(tr, "\r\n\t");
            UnverifiedFactory.addContent(table, "\r\n\t");
            Element tr2=UnverifiedFactory.createElement("tr");UnverifiedFactory.addContent(table, tr2);
              UnverifiedFactory.addContent(tr2, "\r\n    \t");
              Element td2=UnverifiedFactory.createElement("td");
              UnverifiedFactory.addAttribute(td2, "class", "wpsAdminHeadSeparator");
              UnverifiedFactory.addAttribute(td2, "width", "100%");UnverifiedFactory.addContent(tr2, td2);
              UnverifiedFactory.addContent(tr2, "\r\n\t");
            UnverifiedFactory.addContent(table, "\t\r\n\t");
                // utilitiessection renders a tr, so it is attached straight to the table, after
                // the header row and the separator row.
                xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "utilitiessection": idAddendum+"utilitiessection"), doc, table);
            UnverifiedFactory.addContent(table, "\r\n");
          UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :xsp:xsp main components
    public Element proceedElement_hideevth(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspXspWidget){
      Element rethrowParent=UnverifiedFactory.createElement("xsp");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "hideevth"));
      return rethrowParent;
    }

    /**
     * Output order is the settings title, then the settings section, then the history section.
     */
    public void proceedInnerTags_hideevth(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspXspWidget){
          UnverifiedFactory.addContent(walkerNode, "\r\n");
              xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hidesettigstitle": idAddendum+"hidesettigstitle"), doc, walkerNode);
          UnverifiedFactory.addContent(walkerNode, "\r\n");
              xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "settingssection": idAddendum+"settingssection"), doc, walkerNode);
          UnverifiedFactory.addContent(walkerNode, "\r\n");
          UnverifiedFactory.addContent(walkerNode, "\r\n");
          UnverifiedFactory.addContent(walkerNode, "\r\n");
              xspXspWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hidehistorysection": idAddendum+"hidehistorysection"), doc, walkerNode);
          UnverifiedFactory.addContent(walkerNode, "\r\n");
    }

    // event handlers for customized :html:h4 main components
    public Element proceedElement_h41(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspH4Widget){
      Element rethrowParent=UnverifiedFactory.createElement("h4");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "h41"));
      return rethrowParent;
    }

    public void proceedInnerTags_h41(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspH4Widget){
          // Fixed text, unlike the grid headers, which come from _ti.
          UnverifiedFactory.addContent(walkerNode, "Utilities");
    }

    // event handlers for customized :html:tr main components
    public Element proceedElement_utilitiessection(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element rootNode, XSPContainer xspTrWidget){
      Element rethrowParent=UnverifiedFactory.createElement("tr");
      UnverifiedFactory.addAttribute(rethrowParent, "ID", rootEvent.appendLoopSuffix(idAddendum, "utilitiessection"));
      return rethrowParent;
    }

    public void proceedInnerTags_utilitiessection(MainHtmlEvent rootEvent, String idAddendum, Document doc, Element walkerNode, XSPContainer xspTrWidget){
          UnverifiedFactory.addContent(walkerNode, "\r\n\t\t");
          Element td=UnverifiedFactory.createElement("td");
          UnverifiedFactory.addContent(walkerNode, td);
            UnverifiedFactory.addContent(td, "\r\n\t\t\t");
            Element table=UnverifiedFactory.createElement("table");
            UnverifiedFactory.addAttribute(table, "cellpadding", "0");
            UnverifiedFactory.addAttribute(table, "cellspacing", "0");
            UnverifiedFactory.addAttribute(table, "border", "0");
            UnverifiedFactory.addAttribute(table, "width", "100%");
            UnverifiedFactory.addContent(td, table);
              UnverifiedFactory.addContent(table, "\r\n\t\t\t\t");
              Element tr=UnverifiedFactory.createElement("tr");UnverifiedFactory.addContent(table, tr);
                UnverifiedFactory.addContent(tr, "\r\n\t\t\t\t\t");
                Element td2=UnverifiedFactory.createElement("td");
                UnverifiedFactory.addAttribute(td2, "colspan", "2");UnverifiedFactory.addContent(tr, td2);
                  UnverifiedFactory.addContent(td2, "\r\n\t\t\t\t\t\t");
                      xspTrWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "xsp2": idAddendum+"xsp2"), doc, td2);
                  UnverifiedFactory.addContent(td2, "\r\n\t\t\t\t\t");
                UnverifiedFactory.addContent(tr, "\r\n\t\t\t\t");
              UnverifiedFactory.addContent(table, "\r\n\t\t\t\t");
                  // These sections are attached to the inner table, so each must render a table
                  // row. They follow the colspan 2 row that holds xsp2.
                  xspTrWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hideerrormessage": idAddendum+"hideerrormessage"), doc, table);
              UnverifiedFactory.addContent(table, "\r\n\t\t\t\t");
                  xspTrWidget.rethrowMainHtmlEvent(rootEvent, getContainerMap().get(idAddendum==null? "hidereassignto": idAddendum+"hidereassignto"), doc, table);
              UnverifiedFactory.addContent(table, "\r\n\t\t\t");
            UnverifiedFactory.addContent(td, "\r\n\t\t");
          UnverifiedFactory.addContent(walkerNode, "\r\n\t");
    }
		/**
		 * hidesettigstitle: full-width table with zero padding, spacing and border, so only the
		 * inner rows shape the layout.
		 */
		public Element proceedElement_hidesettigstitle(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "width", "100%");
			UnverifiedFactory.addAttribute(element, "ID",
					mainHtmlEvent.appendLoopSuffix(idSuffix, "hidesettigstitle"));
			return element;
		}

		/**
		 * Two rows: the h42 heading in a left-aligned cell, then an empty full-width cell. That
		 * second cell's look comes only from its wpsAdminHeadSeparator class.
		 */
		public void proceedInnerTags_hidesettigstitle(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// Text nodes like this only reproduce the source indentation. Each addContent appends,
			// so the call order is the output order.
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr1);
			{
				UnverifiedFactory.addContent(tr1, "\r\n\t\t");
				Element td1 = UnverifiedFactory.createElement("td");
				// Both the CSS text-align and the legacy align attribute are set. Change them
				// together, or clients that honour only one will align differently.
				UnverifiedFactory.addAttribute(td1, "style", "text-align:left");
				UnverifiedFactory.addAttribute(td1, "align", "left");
				UnverifiedFactory.addContent(tr1, td1);
				{
					UnverifiedFactory.addContent(td1, "\r\n\t\t\t");

					// A null idSuffix looks up the bare name; otherwise the suffix is prefixed by
					// plain concatenation, so idSuffix "_2" gives the key "_2h42". The element ID
					// is built separately by appendLoopSuffix, so the ID and the map key come from
					// different code.
					rootContainer.rethrowMainHtmlEvent(
							mainHtmlEvent,
							getContainerMap().get(
									(idSuffix == null ? "h42" : idSuffix
											+ "h42")), targetDoc, td1);
					UnverifiedFactory.addContent(td1, "\r\n\t\t");
				}
				UnverifiedFactory.addContent(tr1, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr2);
			{
				UnverifiedFactory.addContent(tr2, "\r\n    \t");
				Element td2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td2, "class",
						"wpsAdminHeadSeparator");
				UnverifiedFactory.addAttribute(td2, "width", "100%");
				UnverifiedFactory.addContent(tr2, td2);
				UnverifiedFactory.addContent(tr2, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\t\r\n");
		}

		/**
		 * settingssection: plain div holding the hideenableworkflow table followed by
		 * workflowsection.
		 */
		public Element proceedElement_settingssection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(element, "ID",
					mainHtmlEvent.appendLoopSuffix(idSuffix, "settingssection"));
			return element;
		}

		public void proceedInnerTags_settingssection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n");

			// Both children go straight into the div in this order, so the enable-workflow table
			// is emitted above workflowsection.
			rootContainer.rethrowMainHtmlEvent(
					mainHtmlEvent,
					getContainerMap().get(
							(idSuffix == null ? "hideenableworkflow" : idSuffix
									+ "hideenableworkflow")), targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n");

			rootContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
					.get(
							(idSuffix == null ? "workflowsection"
									: idSuffix + "workflowsection")), targetDoc,
					rootParent);
		}

		public Element proceedElement_hidehistorysection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "width", "100%");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "ID",
					mainHtmlEvent.appendLoopSuffix(idSuffix,
							"hidehistorysection"));
			return element;
		}

		/**
		 * hidehistorysection has the same title and separator layout as hidesettigstitle. After
		 * those come the tr4 row and a row whose single cell holds "&nbsp;".
		 */
		public void proceedInnerTags_hidehistorysection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr1);
			{
				UnverifiedFactory.addContent(tr1, "\r\n\t\t");
				Element td1 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td1, "style", "text-align:left");
				UnverifiedFactory.addAttribute(td1, "align", "left");
				UnverifiedFactory.addContent(tr1, td1);
				{
					UnverifiedFactory.addContent(td1, "\r\n\t\t\t");

					rootContainer.rethrowMainHtmlEvent(
							mainHtmlEvent,
							getContainerMap().get(
									(idSuffix == null ? "h43" : idSuffix
											+ "h43")), targetDoc, td1);
					UnverifiedFactory.addContent(td1, "\r\n\t\t");
				}
				UnverifiedFactory.addContent(tr1, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr2);
			{
				UnverifiedFactory.addContent(tr2, "\r\n    \t");
				Element td2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td2, "class",
						"wpsAdminHeadSeparator");
				UnverifiedFactory.addAttribute(td2, "width", "100%");
				UnverifiedFactory.addContent(tr2, td2);
				UnverifiedFactory.addContent(tr2, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			// tr4 renders as a tr element, so it is added straight to the table rather than
			// wrapped in a cell.
			rootContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
					.get((idSuffix == null ? "tr4" : idSuffix + "tr4")),
					targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr3 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr3);
			{
				UnverifiedFactory.addContent(tr3, "\r\n\t\t");
				Element td3 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(tr3, td3);
				{
					UnverifiedFactory.addContent(td3, "&nbsp;");
				}
				UnverifiedFactory.addContent(tr3, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n");
		}

		public Element proceedElement_xsp2(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "xsp2"));
			return element;
		}

		/**
		 * Adds no children; the xsp2 element is emitted empty.
		 */
		public void proceedInnerTags_xsp2(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
		}

		public Element proceedElement_hideerrormessage(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// This element is a tr, so it only makes sense placed inside a table.
			Element element = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "hideerrormessage"));
			return element;
		}

		public void proceedInnerTags_hideerrormessage(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t\t");

			Element td1 = UnverifiedFactory.createElement("td");
			// The single cell spans two columns. The errormessage container's output is shown in
			// red through the inline style.
			UnverifiedFactory.addAttribute(td1, "colspan", "2");
			UnverifiedFactory.addAttribute(td1, "style", "color:red");
			UnverifiedFactory.addContent(rootParent, td1);
			{
				rootContainer.rethrowMainHtmlEvent(
						mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "errormessage" : idSuffix
										+ "errormessage")), targetDoc, td1);
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t");
		}

		/**
		 * hidereassignto: an xsp wrapper rather than an HTML element. It holds one label and value
		 * row, then getactionusers.
		 */
		public Element proceedElement_hidereassignto(MainHtmlEvent mainHtmlEvent, String idSuffix, Document targetDoc, Element rootParent, XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent.appendLoopSuffix(idSuffix, "hidereassignto"));
			return element;
		}

		/**
		 * One row: a required-style label cell, then a full-width cell holding a nested table.
		 * That table has the read-only display input in one cell and the three reassign containers
		 * in the next.
		 */
		public void proceedInnerTags_hidereassignto(MainHtmlEvent mainHtmlEvent, String idSuffix, Document targetDoc, Element rootParent, XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t");

			Element tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr1);
			{
				UnverifiedFactory.addContent(tr1, "\r\n\t\t\t\t\t");
				Element td1 = UnverifiedFactory.createElement("td");
				// nowrap is a boolean attribute in HTML, so the empty value is enough to turn it
				// on.
				UnverifiedFactory.addAttribute(td1, "nowrap", "");
				UnverifiedFactory.addAttribute(td1, "style", "vertical-align:middle");
				UnverifiedFactory.addAttribute(td1, "valign", "middle");
				UnverifiedFactory.addAttribute(td1, "height", "30");
				UnverifiedFactory.addAttribute(td1, "class", "wpsRequiredLabelText");
				UnverifiedFactory.addContent(tr1, td1);
				{
					rootContainer.rethrowMainHtmlEvent(
							mainHtmlEvent,
							getContainerMap().get(
									(idSuffix == null ? "label4" : idSuffix + "label4")),
							targetDoc, td1);
				}
				UnverifiedFactory.addContent(tr1, "\r\n\t\t\t\t\t");
				Element td2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(td2, "nowrap", "");
				UnverifiedFactory.addAttribute(td2, "width", "100%");
				UnverifiedFactory.addContent(tr1, td2);
				{
					UnverifiedFactory.addContent(td2, "\r\n\t\t\t\t\t\t");

					Element table1 = UnverifiedFactory.createElement("table");
					UnverifiedFactory.addContent(td2, table1);
					{
						UnverifiedFactory.addContent(table1, "\r\n\t\t\t\t\t\t\t");

						Element tr2 = UnverifiedFactory.createElement("tr");
						UnverifiedFactory.addContent(table1, tr2);
						{
							UnverifiedFactory.addContent(tr2, "\r\n\t\t\t\t\t\t\t\t");
							Element td3 = UnverifiedFactory.createElement("td");
							UnverifiedFactory.addContent(tr2, td3);
							{
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "reassignedtocn"
																: idSuffix + "reassignedtocn")),
												targetDoc, td3);
							}
							UnverifiedFactory.addContent(tr2, "\r\n\t\t\t\t\t\t\t\t");
							Element td4 = UnverifiedFactory.createElement("td");
							UnverifiedFactory.addContent(tr2, td4);
							{
								// These three containers share td4 and are emitted one after
								// another in this order, with no whitespace text between them.
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "reassignto"
																: idSuffix + "reassignto")),
												targetDoc, td4);
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "reassignifnoteditable"
																: idSuffix + "reassignifnoteditable")),
												targetDoc, td4);
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "reassignedtodn"
																: idSuffix + "reassignedtodn")),
												targetDoc, td4);
							}
							UnverifiedFactory.addContent(tr2, "\r\n\t\t\t\t\t\t\t");
						}
						UnverifiedFactory.addContent(table1, "\r\n\t\t\t\t\t\t");
					}
					UnverifiedFactory.addContent(td2, "\r\n\t\t\t\t\t");
				}
				UnverifiedFactory.addContent(tr1, "\r\n\t\t\t\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t");

			// getactionusers is added after the row as a sibling inside the xsp wrapper, not
			// inside any cell.
			rootContainer.rethrowMainHtmlEvent(
					mainHtmlEvent,
					getContainerMap().get(
							(idSuffix == null ? "getactionusers" : idSuffix
									+ "getactionusers")), targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n\t\t\t\t");
		}

		public Element proceedElement_h42(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("h4");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "h42"));
			return element;
		}

		public void proceedInnerTags_h42(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// Fixed heading text and the only child of the h4.
			UnverifiedFactory.addContent(rootParent, "Settings");
		}

		public Element proceedElement_hideenableworkflow(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "width", "100%");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "hideenableworkflow"));
			return element;
		}

		/**
		 * Two rows follow. First comes a 15-pixel spacer row. Then comes a 20-pixel row holding a
		 * borderless inner table with two cells: the workflowenabled control, right-aligned, and
		 * the workenlabel label.
		 */
		public void proceedInnerTags_hideenableworkflow(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n    ");

			Element tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(rootParent, tr1);
			{
				UnverifiedFactory.addContent(tr1, "\r\n      ");
				Element td1 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(tr1, td1);
				{
					Element sp = UnverifiedFactory.createElement("img");
					// A 1 by 15 image that holds the first row open. The relative path is resolved
					// against the page URL.
					UnverifiedFactory.addAttribute(sp, "src", "../media/sp.gif");
					UnverifiedFactory.addAttribute(sp, "width", "1");
					UnverifiedFactory.addAttribute(sp, "height", "15");
					UnverifiedFactory.addContent(td1, sp);
				}
				UnverifiedFactory.addContent(tr1, "\t  \r\n    ");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			Element tr = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(tr, "height", "20");
			UnverifiedFactory.addContent(rootParent, tr);
			{
				UnverifiedFactory.addContent(tr, "\r\n\t  ");
				Element td2 = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addContent(tr, td2);
				{
					UnverifiedFactory.addContent(td2, "\r\n\t  \t");

					Element table1 = UnverifiedFactory.createElement("table");
					UnverifiedFactory.addAttribute(table1, "cellpadding", "0");
					UnverifiedFactory.addAttribute(table1, "cellspacing", "0");
					UnverifiedFactory.addAttribute(table1, "border", "0");
					UnverifiedFactory.addContent(td2, table1);
					{
						UnverifiedFactory.addContent(table1, "\r\n      \t\t");

						Element tr2 = UnverifiedFactory.createElement("tr");
						UnverifiedFactory.addContent(table1, tr2);
						{
							UnverifiedFactory.addContent(tr2,
									"\r\n\t\t  \t\t");
							Element td3 = UnverifiedFactory.createElement("td");
							// CSS and legacy align and valign are both set here as well and must
							// agree.
							UnverifiedFactory.addAttribute(td3, "style",
									"text-align:right;vertical-align:middle");
							UnverifiedFactory.addAttribute(td3, "align",
									"right");
							UnverifiedFactory.addAttribute(td3, "valign",
									"middle");
							UnverifiedFactory.addAttribute(td3, "class",
									"wpsRequiredLabelText");
							UnverifiedFactory.addContent(tr2, td3);
							{
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "workflowenabled"
																: idSuffix + "workflowenabled")),
												targetDoc, td3);
							}
							UnverifiedFactory.addContent(tr2,
									"\r\n\t\t\t  \t");

							Element td4 = UnverifiedFactory.createElement("td");
							UnverifiedFactory.addAttribute(td4, "style",
									"vertical-align:middle");
							UnverifiedFactory.addAttribute(td4, "valign",
									"middle");
							UnverifiedFactory.addContent(tr2, td4);
							{
								UnverifiedFactory.addContent(td4, "&nbsp;");
								rootContainer
										.rethrowMainHtmlEvent(
												mainHtmlEvent,
												getContainerMap().get(
														(idSuffix == null ? "workenlabel"
																: idSuffix + "workenlabel")),
												targetDoc, td4);
							}
							UnverifiedFactory.addContent(tr2, "\r\n\t\t\t");
						}
						UnverifiedFactory.addContent(table1, "\r\n\t\t");
					}
					UnverifiedFactory.addContent(td2, "  \r\n\t  ");
				}
				UnverifiedFactory.addContent(tr, "\r\n\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n");
		}

		public Element proceedElement_workflowsection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(element, "cellpadding", "0");
			UnverifiedFactory.addAttribute(element, "cellspacing", "0");
			UnverifiedFactory.addAttribute(element, "border", "0");
			UnverifiedFactory.addAttribute(element, "width", "100%");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "workflowsection"));
			return element;
		}

		/**
		 * workflowsection: readonly, notificationsection and space22 are emitted in that order
		 * directly into the table, separated only by indentation text.
		 */
		public void proceedInnerTags_workflowsection(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			rootContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
					.get((idSuffix == null ? "readonly" : idSuffix + "readonly")),
					targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n\t");

			rootContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
					.get(
							(idSuffix == null ? "notificationsection"
									: idSuffix + "notificationsection")), targetDoc,
					rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n    ");

			rootContainer
					.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap()
							.get((idSuffix == null ? "space22" : idSuffix
									+ "space22")), targetDoc, rootParent);
			UnverifiedFactory.addContent(rootParent, "\r\n\t");
		}

		public Element proceedElement_h43(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("h4");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "h43"));
			return element;
		}

		public void proceedInnerTags_h43(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// Fixed heading text and the only child of the h4.
			UnverifiedFactory.addContent(rootParent, "History");
		}

		public Element proceedElement_tr4(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "tr4"));
			return element;
		}

		/**
		 * tr4: one cell holding input17, table2, wfHisotryGrid and script6 in that order, so
		 * script6 is emitted after the grid.
		 */
		public void proceedInnerTags_tr4(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(rootParent, "\r\n\t\t");

			Element td2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(rootParent, td2);
			{
				UnverifiedFactory.addContent(td2, "\r\n\t\t\t");

				rootContainer.rethrowMainHtmlEvent(
						mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "input17" : idSuffix
										+ "input17")), targetDoc, td2);
				UnverifiedFactory.addContent(td2, "\r\n\t\t\t");

				rootContainer.rethrowMainHtmlEvent(mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "table2" : idSuffix
										+ "table2")), targetDoc, td2);
				UnverifiedFactory.addContent(td2, "\r\n\t\t\t");

				rootContainer.rethrowMainHtmlEvent(mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "wfHisotryGrid" : idSuffix
										+ "wfHisotryGrid")), targetDoc, td2);
				UnverifiedFactory.addContent(td2, "\r\n\t\t\t");

				rootContainer.rethrowMainHtmlEvent(mainHtmlEvent,
						getContainerMap().get(
								(idSuffix == null ? "script6" : idSuffix
										+ "script6")), targetDoc, td2);
				UnverifiedFactory.addContent(td2, "\t\r\n\t\t");
			}

			UnverifiedFactory.addContent(rootParent, "\r\n\t");
		}

		public Element proceedElement_errormessage(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "id", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "errormessage"));
			return element;
		}

		/**
		 * Adds no children; the errormessage element is emitted empty.
		 */
		public void proceedInnerTags_errormessage(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
		}

		public Element proceedElement_label4(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "label4"));
			return element;
		}

		public void proceedInnerTags_label4(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			// Fixed label text and the only child of the label element.
			UnverifiedFactory.addContent(rootParent, "Reassign To:");
		}

		/**
		 * reassignedtocn: a read-only text input styled as disabled.
		 */
		public Element proceedElement_reassignedtocn(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(element, "style",
					"vertical-align:middle");
			UnverifiedFactory.addAttribute(element, "valign", "middle");
			UnverifiedFactory.addAttribute(element, "type", "text");
			// In HTML the presence of readonly makes the input read-only; the value "true" plays
			// no part.
			UnverifiedFactory.addAttribute(element, "readonly", "true");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "reassignedtocn"));
			// The name attribute carries no suffix while the ID does. Every rendering of this
			// input therefore submits under the same name "reassignedtocn".
			UnverifiedFactory.addAttribute(element, "name", "reassignedtocn");
			UnverifiedFactory.addAttribute(element, "class",
					"lotusText tgDisabledInput tgInputBorder");
			return element;
		}

		/**
		 * Adds nothing, so the input element has no content.
		 */
		public void proceedInnerTags_reassignedtocn(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
		}

		public Element proceedElement_reassignto(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "reassignto"));
			return element;
		}

		/**
		 * Adds no children; the reassignto element is emitted empty.
		 */
		public void proceedInnerTags_reassignto(MainHtmlEvent mainHtmlEvent,
				String idSuffix, Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
		}

		public Element proceedElement_reassignifnoteditable(
				MainHtmlEvent mainHtmlEvent, String idSuffix,
				Document targetDoc, Element rootParent,
				XSPContainer rootContainer) {
			Element element = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(element, "ID", mainHtmlEvent
					.appendLoopSuffix(idSuffix, "reassignifnoteditable"));
			return element;
		}

		/**
		 * Adds no element of its own. The reassignto2 component is rendered straight into the
		 * element passed in.
		 */
		public void proceedInnerTags_reassignifnoteditable(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element child_element = element;
			// This key rule is repeated in every lookup in this class. With no eventRef, the bare
			// component ID is the key. Otherwise eventRef is put in front with no separator, so
			// eventRef "r1_" looks up "r1_reassignto2". Renaming a component means changing every
			// key built from its ID.
			XSPContainer child_container = getContainerMap()
					.get(eventRef == null ? "reassignto2" : eventRef + "reassignto2");
			rootContainer.rethrowMainHtmlEvent(event, child_container, document, child_element);

		}

		public Element proceedElement_reassignedtodn(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			// Hidden input. Only the ID carries the loop suffix. The name stays "reassignedtodn"
			// for every instance.
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "type", "hidden");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "reassignedtodn"));
			UnverifiedFactory.addAttribute(newElement, "name", "reassignedtodn");
			return newElement;
		}

		/**
		 * Adds nothing, so the hidden input has no children.
		 */
		public void proceedInnerTags_reassignedtodn(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Row holding a label cell and a cell with a nested table around the actionsusers
		 * component.
		 */
		public Element proceedElement_getactionusers(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "getactionusers"));
			return newElement;
		}

		public void proceedInnerTags_getactionusers(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			// These text nodes copy the source indentation. They change only whitespace in the
			// output, but their place in the addContent sequence decides where each line break
			// falls.
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			Element createdElement_td = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_td, "style", "vertical-align:middle");
			UnverifiedFactory.addAttribute(createdElement_td, "valign", "middle");
			UnverifiedFactory.addAttribute(createdElement_td, "height", "30");
			UnverifiedFactory.addAttribute(createdElement_td, "class", "wpsRequiredLabelText");
			// The cell is attached to the row before label5 is rendered into it. Whatever that
			// container adds therefore lands inside this cell, in document order.
			UnverifiedFactory.addContent(element, createdElement_td);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "label5" : eventRef + "label5"), document,
					createdElement_td);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t");
			Element createdElement_td2 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_td2, "width", "100%");
			// The second cell takes the remaining width. It holds a one-row, one-cell table whose
			// only content is the actionsusers component.
			UnverifiedFactory.addContent(element, createdElement_td2);
			UnverifiedFactory.addContent(createdElement_td2, "\r\n\t\t\t\t\t\t");
			Element createdElement_table1 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addContent(createdElement_td2, createdElement_table1);
			UnverifiedFactory.addContent(createdElement_table1, "\r\n\t\t\t\t\t\t\t");
			Element createdElement_tr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(createdElement_table1, createdElement_tr2);
			UnverifiedFactory.addContent(createdElement_tr2, "\r\n\t\t\t\t\t\t\t\t");
			Element createdElement_td3 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(createdElement_tr2, createdElement_td3);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "actionsusers" : eventRef + "actionsusers"), document,
					createdElement_td3);
			// Closing whitespace is added innermost first: inner row, then inner table, then cell,
			// then outer row. Each closing tag thus sits at its own indentation level.
			UnverifiedFactory.addContent(createdElement_tr2, "\r\n\t\t\t\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_table1, "\r\n\t\t\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_td2, "\r\n\t\t\t\t\t");
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t");
		}

		public Element proceedElement_workflowenabled(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "class", "lotusCheckbox");
			UnverifiedFactory.addAttribute(newElement, "type", "checkbox");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "workflowenabled"));
			UnverifiedFactory.addAttribute(newElement, "NAME", "");
			return newElement;
		}

		public void proceedInnerTags_workflowenabled(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Span whose text is fixed in the inner-tags method below, not looked up.
		 */
		public Element proceedElement_workenlabel(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "workenlabel"));
			return newElement;
		}

		public void proceedInnerTags_workenlabel(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "Workflow Enabled");

		}

		/**
		 * Plain "xsp" wrapper element. It carries only the suffixed ID.
		 */
		public Element proceedElement_readonly(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "readonly"));
			return newElement;
		}

		/**
		 * repeatbystep and then hidespacer are rendered directly into this wrapper. Swapping the
		 * two calls would put the spacer row before the repeated content.
		 */
		public void proceedInnerTags_readonly(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\t\t\r\n\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "repeatbystep" : eventRef + "repeatbystep"), document,
					element);
			UnverifiedFactory.addContent(element, "\r\n\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "hidespacer" : eventRef + "hidespacer"), document,
					element);
			UnverifiedFactory.addContent(element, "\r\n\t");
		}

		/**
		 * Row that wraps the whole notification area built in
		 * proceedInnerTags_notificationsection.
		 */
		public Element proceedElement_notificationsection(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "notificationsection"));
			return newElement;
		}

		/**
		 * Builds one cell holding table3 with three rows: label, empty, inputs. After table3, the
		 * same cell also gets wfNotificationGrid and script1.
		 */
		public void proceedInnerTags_notificationsection(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n\t\t");
			Element createdElement_td = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(element, createdElement_td);
			UnverifiedFactory.addContent(createdElement_td, "\r\n\t\t\t");
			Element createdElement_table3 = UnverifiedFactory.createElement("table");
			// Within this class, table3 is the only element created inside an inner-tags method
			// that gets an ID. It is suffixed the same way as the component IDs.
			UnverifiedFactory.addAttribute(createdElement_table3, "ID", event.appendLoopSuffix(eventRef, "table3"));
			UnverifiedFactory.addAttribute(createdElement_table3, "cellpadding", "0");
			UnverifiedFactory.addAttribute(createdElement_table3, "cellspacing", "0");
			UnverifiedFactory.addAttribute(createdElement_table3, "border", "0");
			UnverifiedFactory.addAttribute(createdElement_table3, "width", "100%");
			UnverifiedFactory.addAttribute(createdElement_table3, "style", "margin-top: 10px;");
			UnverifiedFactory.addContent(createdElement_td, createdElement_table3);
			UnverifiedFactory.addContent(createdElement_table3, "\r\n\t\t\t\t");
			Element createdElement_labelRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(createdElement_table3, createdElement_labelRow);
			UnverifiedFactory.addContent(createdElement_labelRow, "\r\n\t\t\t\t\t");
			Element createdElement_labelCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "colspan", "2");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "style", "text-align:left;vertical-align:top;");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "align", "left");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "valign", "top");
			UnverifiedFactory.addAttribute(createdElement_labelCell, "class", "wpsRequiredLabelText");
			UnverifiedFactory.addContent(createdElement_labelRow, createdElement_labelCell);
			// The label is rendered inside a <b>. The surrounding cell spans both columns.
			Element createdElement_bold = UnverifiedFactory.createElement("b");
			UnverifiedFactory.addContent(createdElement_labelCell, createdElement_bold);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "notlistlabel1" : eventRef + "notlistlabel1"), document,
					createdElement_bold);
			UnverifiedFactory.addContent(createdElement_labelRow, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_table3, "\r\n\t\t\t\t");
			// Row whose single two-column, full-width cell holds no content.
			Element createdElement_emptyRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(createdElement_table3, createdElement_emptyRow);
			UnverifiedFactory.addContent(createdElement_emptyRow, "\r\n\t\t\t \t   \t");
			Element createdElement_emptyCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_emptyCell, "colspan", "2");
			UnverifiedFactory.addAttribute(createdElement_emptyCell, "class", "");
			UnverifiedFactory.addAttribute(createdElement_emptyCell, "width", "100%");
			UnverifiedFactory.addContent(createdElement_emptyRow, createdElement_emptyCell);
			UnverifiedFactory.addContent(createdElement_emptyRow, "\r\n\t\t\t    ");
			UnverifiedFactory.addContent(createdElement_table3, "\r\n\t\t\t\t");
			Element createdElement_inputRow = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(createdElement_table3, createdElement_inputRow);
			UnverifiedFactory.addContent(createdElement_inputRow, "\r\n\t\t\t\t\t");
			// Single cell spanning both columns. It receives three components in order.
			Element createdElement_inputCell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(createdElement_inputCell, "colspan", "2");
			UnverifiedFactory.addContent(createdElement_inputRow, createdElement_inputCell);
			UnverifiedFactory.addContent(createdElement_inputCell, "\r\n\t\t\t\t\t\t");
			// input9, input28 and table4 all go into the same cell in this order. The two hidden
			// inputs come before table4.
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "input9" : eventRef + "input9"), document,
					createdElement_inputCell);
			UnverifiedFactory.addContent(createdElement_inputCell, "\r\n\t\t\t\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "input28" : eventRef + "input28"), document,
					createdElement_inputCell);
			UnverifiedFactory.addContent(createdElement_inputCell, "\r\n\t\t\t\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "table4" : eventRef + "table4"), document,
					createdElement_inputCell);
			UnverifiedFactory.addContent(createdElement_inputCell, "\r\n\t\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_inputRow, "\r\n\t\t\t\t");
			UnverifiedFactory.addContent(createdElement_table3, "\r\n\t\t\t");
			UnverifiedFactory.addContent(createdElement_td, "\r\n\t\t\t");
			// Added after table3 has been closed off with whitespace, so the grid and then script1
			// follow the table inside the outer cell.
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "wfNotificationGrid" : eventRef + "wfNotificationGrid"),
					document, createdElement_td);
			UnverifiedFactory.addContent(createdElement_td, "\r\n\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "script1" : eventRef + "script1"), document,
					createdElement_td);
			UnverifiedFactory.addContent(createdElement_td, "\t\r\n\t\t");
			UnverifiedFactory.addContent(element, "\r\n\t");
		}

		/**
		 * One-cell row. hidespacer builds the same shape with a fixed height.
		 */
		public Element proceedElement_space22(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "space22"));
			return newElement;
		}

		public void proceedInnerTags_space22(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n      ");
			Element createdElement_td = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(element, createdElement_td);
			UnverifiedFactory.addContent(createdElement_td, "&nbsp;");
			UnverifiedFactory.addContent(element, "\r\n    ");
		}

		public Element proceedElement_input17(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "type", "hidden");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "input17"));
			return newElement;
		}

		public void proceedInnerTags_input17(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Table element. Its only content is the tr3 component.
		 */
		public Element proceedElement_table2(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "table2"));
			return newElement;
		}

		/**
		 * tr3 is rendered directly into the table, with no tbody created here.
		 */
		public void proceedInnerTags_table2(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event, getContainerMap().get(eventRef == null ? "tr3" : eventRef + "tr3"),
					document, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t");
		}

		/**
		 * Div with the suffixed ID. This page adds no children to it.
		 */
		public Element proceedElement_wfHisotryGrid(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "wfHisotryGrid"));
			return newElement;
		}

		public void proceedInnerTags_wfHisotryGrid(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Script element. This page gives it no body.
		 */
		public Element proceedElement_script6(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "script6"));
			return newElement;
		}

		public void proceedInnerTags_script6(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Wrapper for the component that proceedInnerTags_reassignifnoteditable renders.
		 */
		public Element proceedElement_reassignto2(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "reassignto2"));
			return newElement;
		}

		public void proceedInnerTags_reassignto2(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Label whose text "Replace:" is fixed in the inner-tags method below.
		 */
		public Element proceedElement_label5(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "label5"));
			return newElement;
		}

		public void proceedInnerTags_label5(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "Replace:");

		}

		/**
		 * Select with a fixed 150px width. proceedInnerTags_actionsusers leaves it empty, so this
		 * page adds no options.
		 */
		public Element proceedElement_actionsusers(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "actionsusers"));
			UnverifiedFactory.addAttribute(newElement, "class", "lotusDialog lotusText tgInputBorder");
			UnverifiedFactory.addAttribute(newElement, "style", "width:150px");
			UnverifiedFactory.addAttribute(newElement, "NAME", "");
			return newElement;
		}

		public void proceedInnerTags_actionsusers(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Plain "xsp" wrapper. Its content comes from proceedInnerTags_repeatbystep.
		 */
		public Element proceedElement_repeatbystep(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "repeatbystep"));
			return newElement;
		}

		/**
		 * Order matters here. script7 and hideoptions are rendered into the wrapper before the
		 * row. table6, wfNotificationGrid1 and script2 then go into that row's single cell, in
		 * that order.
		 */
		public void proceedInnerTags_repeatbystep(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\t\r\n\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "script7" : eventRef + "script7"), document, element);
			UnverifiedFactory.addContent(element, "\r\n\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "hideoptions" : eventRef + "hideoptions"), document,
					element);
			UnverifiedFactory.addContent(element, "\r\n\t");
			// This row and cell have no ID, so they are not reachable by a suffixed ID as the
			// components are.
			Element createdElement_tr6 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(element, createdElement_tr6);
			UnverifiedFactory.addContent(createdElement_tr6, "\r\n\t\t");
			Element createdElement_td6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(createdElement_tr6, createdElement_td6);
			UnverifiedFactory.addContent(createdElement_td6, "\r\n\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "table6" : eventRef + "table6"), document,
					createdElement_td6);
			UnverifiedFactory.addContent(createdElement_td6, "\t\t\r\n\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "wfNotificationGrid1" : eventRef + "wfNotificationGrid1"),
					document, createdElement_td6);
			UnverifiedFactory.addContent(createdElement_td6, "\r\n\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "script2" : eventRef + "script2"), document,
					createdElement_td6);
			UnverifiedFactory.addContent(createdElement_td6, "\t\r\n\t\t");
			UnverifiedFactory.addContent(createdElement_tr6, "\r\n\t");
			UnverifiedFactory.addContent(element, "\r\n\t");
		}

		/**
		 * Spacer row with a height of 20 set on the row itself.
		 */
		public Element proceedElement_hidespacer(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(newElement, "height", "20");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "hidespacer"));
			return newElement;
		}

		/**
		 * One cell whose only content is a fixed text string.
		 */
		public void proceedInnerTags_hidespacer(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n      ");
			Element createdElement_td5 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(element, createdElement_td5);
			UnverifiedFactory.addContent(createdElement_td5, "&nbsp;");
			UnverifiedFactory.addContent(element, "\r\n    ");
		}

		/**
		 * Span whose text "Notification List" is fixed in the inner-tags method below.
		 */
		public Element proceedElement_notlistlabel1(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "notlistlabel1"));
			return newElement;
		}

		public void proceedInnerTags_notlistlabel1(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "Notification List");

		}

		/**
		 * Hidden input with no name attribute. Only the suffixed ID identifies it.
		 */
		public Element proceedElement_input9(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "type", "hidden");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "input9"));
			return newElement;
		}

		public void proceedInnerTags_input9(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Hidden input built the same way as input9.
		 */
		public Element proceedElement_input28(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(newElement, "type", "hidden");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "input28"));
			return newElement;
		}

		public void proceedInnerTags_input28(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

		/**
		 * Table element. Its content comes from proceedInnerTags_table4.
		 */
		public Element proceedElement_table4(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "table4"));
			return newElement;
		}

		/**
		 * The first row's single cell receives xsp5 and the two view pickers. setnumberofentries1
		 * is then rendered into the table itself, after that row rather than inside a cell.
		 */
		public void proceedInnerTags_table4(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t\t");
			Element createdElement_tr5 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(element, createdElement_tr5);
			UnverifiedFactory.addContent(createdElement_tr5, "\r\n\t\t\t\t\t\t\t\t");
			Element createdElement_td4 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(createdElement_tr5, createdElement_td4);
			// No whitespace is added between these three calls, so their output sits back to back
			// in the cell.
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "xsp5" : eventRef + "xsp5"), document, createdElement_td4);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							eventRef == null ? "notifiedusersviewpicker1" : eventRef + "notifiedusersviewpicker1"),
					document, createdElement_td4);
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(
							eventRef == null ? "notifiedteamsviewpicker1" : eventRef + "notifiedteamsviewpicker1"),
					document, createdElement_td4);
			UnverifiedFactory.addContent(createdElement_tr5, "\r\n\t\t\t\t\t\t\t");
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t\t");
			rootContainer.rethrowMainHtmlEvent(event,
					getContainerMap().get(eventRef == null ? "setnumberofentries1" : eventRef + "setnumberofentries1"),
					document, element);
			UnverifiedFactory.addContent(element, "\r\n\t\t\t\t\t\t");
		}

		/**
		 * Div placed after table3 in the notification cell. This page adds no children to it.
		 */
		public Element proceedElement_wfNotificationGrid(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "wfNotificationGrid"));
			return newElement;
		}

		public void proceedInnerTags_wfNotificationGrid(MainHtmlEvent event, String eventRef, Document document,
				Element element, XSPContainer rootContainer) {

		}

		/**
		 * Script element placed last in the notification cell. This page gives it no body.
		 */
		public Element proceedElement_script1(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {
			Element newElement = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(newElement, "ID", event.appendLoopSuffix(eventRef, "script1"));
			return newElement;
		}

		public void proceedInnerTags_script1(MainHtmlEvent event, String eventRef, Document document, Element element,
				XSPContainer rootContainer) {

		}

			/**
			 * Builds the row element. Its seven cells are added by proceedInnerTags_tr3.
			 */
			public Element proceedElement_tr3(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("tr");		
										// Every proceedElement method here builds its ID with
										// appendLoopSuffix from PSN instead of a literal. Keep
										// that form for new elements so their IDs are tied to PSN
										// like the rest.
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "tr3"));
										return _cell;	
			} 
		
			/**
			 * Each td is attached to the row before its component renders into it. Cells appear in
			 * call order: input18 through input23, then script8. Moving a call reorders the
			 * columns.
			 */
			public void proceedInnerTags_tr3(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td1 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td1);
		// The null check matters. Concatenating a null PSN in Java gives "nullinput18", which
		// would miss the bare key.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input18":(PSN +"input18")))
											,_doc,_td1);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td2 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td2);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input19":(PSN +"input19")))
											,_doc,_td2);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td3 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td3);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input20":(PSN +"input20")))
											,_doc,_td3);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td4 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td4);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input21":(PSN +"input21")))
											,_doc,_td4);
		// The text nodes between cells are whitespace only. They change how the output is laid out
		// as text, not the element structure.
		UnverifiedFactory.addContent(_this,"\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t");
		Element _td5 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td5);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input22":(PSN +"input22")))
											,_doc,_td5);
		UnverifiedFactory.addContent(_this,"\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t");
		Element _td6 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td6);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input23":(PSN +"input23")))
											,_doc,_td6);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t");
		Element _td7 = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_this,_td7);
		// The seventh cell holds script8, which proceedElement_script8 builds as a script element,
		// not an input.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"script8":(PSN +"script8")))
											,_doc,_td7);
		UnverifiedFactory.addContent(_this,"\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t");}
		
				public Element proceedElement_script7(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("script");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "script7"));
										return _cell;	
			} 
		
			/**
			 * Adds no children, so the script element carries only its ID.
			 */
			public void proceedInnerTags_script7(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				/**
				 * Builds the row element. Its single full-width cell and nested table come from
				 * proceedInnerTags_hideoptions.
				 */
				public Element proceedElement_hideoptions(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("tr");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "hideoptions"));
										return _cell;	
			} 
		
			/**
			 * Builds a fixed 400-wide table inside one full-width cell. The appends below fix the
			 * row order: a 15-high spacer, the step-name row, whatever hideautomaticapproval
			 * renders, then the 30-high mode row.
			 */
			public void proceedInnerTags_hideoptions(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		UnverifiedFactory.addContent(_this,"\t\r\n\t\t");
		Element _outerCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_outerCell,"width","100%");
		UnverifiedFactory.addContent(_this,_outerCell);
		UnverifiedFactory.addContent(_outerCell,"\r\n\t\t\t");
		Element _table = UnverifiedFactory.createElement("table");
		UnverifiedFactory.addAttribute(_table,"cellpadding","0");
		UnverifiedFactory.addAttribute(_table,"cellspacing","0");
		UnverifiedFactory.addAttribute(_table,"border","0");
		UnverifiedFactory.addAttribute(_table,"width","400");
		UnverifiedFactory.addContent(_outerCell,_table);
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t\t");
		Element _spacerRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addAttribute(_spacerRow,"height","15");
		UnverifiedFactory.addContent(_table,_spacerRow);
		UnverifiedFactory.addContent(_spacerRow,"\r\n      \t\t\t\t");
		Element _spacerCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_spacerRow,_spacerCell);
		// Gives the spacer cell a text node so it is not left empty.
		UnverifiedFactory.addContent(_spacerCell,"&nbsp;");
		UnverifiedFactory.addContent(_spacerRow,"\r\n    \t\t\t");
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t\t");
		Element _stepRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_table,_stepRow);
		UnverifiedFactory.addContent(_stepRow,"\r\n\t\t\t\t\t");
		Element _stepCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_stepCell,"width","100%");
		UnverifiedFactory.addAttribute(_stepCell,"colspan","2");
		UnverifiedFactory.addAttribute(_stepCell,"style","text-align:left;vertical-align:top;");
		UnverifiedFactory.addAttribute(_stepCell,"align","left");
		UnverifiedFactory.addAttribute(_stepCell,"valign","top");
		UnverifiedFactory.addContent(_stepRow,_stepCell);
		Element _bold = UnverifiedFactory.createElement("b");
		UnverifiedFactory.addContent(_stepCell,_bold);
		// stepname renders inside the b element, so its span with the text "Step:" ends up bold.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"stepname":(PSN +"stepname")))
											,_doc,_bold);
		UnverifiedFactory.addContent(_stepRow,"\r\n\t\t\t\t");
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t\t");
		// Rendered straight into _table, not into a cell. proceedElement_hideautomaticapproval
		// returns a tr, so it becomes a table row between the step row and the mode row.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"hideautomaticapproval":(PSN +"hideautomaticapproval")))
											,_doc,_table);
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t\t");
		Element _modeRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addAttribute(_modeRow,"height","30");
		// This row is a literal element, so its ID is built inline. It is modetr1, separate from
		// the modetr component rendered inside it.
		UnverifiedFactory.addAttribute(_modeRow,"ID",_mEvent.appendLoopSuffix(PSN, "modetr1"));
		UnverifiedFactory.addContent(_table,_modeRow);
		UnverifiedFactory.addContent(_modeRow,"\r\n\t\t\t\t\t");
		// modetr and signofftr both render into this one row, modetr first.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"modetr":(PSN +"modetr")))
											,_doc,_modeRow);
		UnverifiedFactory.addContent(_modeRow,"\r\n\t\t\t\t\t");
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"signofftr":(PSN +"signofftr")))
											,_doc,_modeRow);
		UnverifiedFactory.addContent(_modeRow,"\r\n\t\t\t\t");
		UnverifiedFactory.addContent(_table,"\r\n\t\t\t");
		UnverifiedFactory.addContent(_outerCell,"\r\n\t\t");
		UnverifiedFactory.addContent(_this,"\r\n\t");}
		
				/**
				 * Full-width table with a 10px top margin. Its rows come from
				 * proceedInnerTags_table6.
				 */
				public Element proceedElement_table6(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("table");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "table6"));
			UnverifiedFactory.addAttribute(_cell,"cellpadding","0");
			UnverifiedFactory.addAttribute(_cell,"cellspacing","0");
			UnverifiedFactory.addAttribute(_cell,"border","0");
			UnverifiedFactory.addAttribute(_cell,"width","100%");
			UnverifiedFactory.addAttribute(_cell,"style","margin-top: 10px;");
										return _cell;	
			} 
		
			/**
			 * Adds three rows: a bold label with the required-label class, an empty spacer row
			 * spanning two columns, and a content row. The content row holds the approver inputs,
			 * the action bar and the nested table7.
			 */
			public void proceedInnerTags_table6(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t");
		Element _labelRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_this,_labelRow);
		UnverifiedFactory.addContent(_labelRow,"\r\n\t\t\t\t\t");
		Element _labelCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_labelCell,"style","text-align:left;");
		UnverifiedFactory.addAttribute(_labelCell,"align","left");
		UnverifiedFactory.addAttribute(_labelCell,"class","wpsRequiredLabelText");
		UnverifiedFactory.addContent(_labelRow,_labelCell);
		Element _bold = UnverifiedFactory.createElement("b");
		UnverifiedFactory.addContent(_labelCell,_bold);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"approverslabel1":(PSN +"approverslabel1")))
											,_doc,_bold);
		UnverifiedFactory.addContent(_labelRow,"\r\n\t\t\t\t");
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t");
		Element _emptyRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_this,_emptyRow);
		UnverifiedFactory.addContent(_emptyRow,"\r\n\t\t\t \t   \t");
		Element _emptyCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_emptyCell,"colspan","2");
		UnverifiedFactory.addAttribute(_emptyCell,"class","");
		UnverifiedFactory.addAttribute(_emptyCell,"width","100%");
		UnverifiedFactory.addContent(_emptyRow,_emptyCell);
		UnverifiedFactory.addContent(_emptyRow,"\r\n\t\t\t    ");
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t");
		Element _contentRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_this,_contentRow);
		UnverifiedFactory.addContent(_contentRow,"\r\n\t\t\t\t\t");
		Element _contentCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_contentCell,"colspan","2");
		UnverifiedFactory.addContent(_contentRow,_contentCell);
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t\t");
		// The three inputs share one cell. They are emitted in call order, input6, input8, input4,
		// not in numeric order.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input6":(PSN +"input6")))
											,_doc,_contentCell);
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t\t");
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input8":(PSN +"input8")))
											,_doc,_contentCell);
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t\t");
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"input4":(PSN +"input4")))
											,_doc,_contentCell);
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t\t");
		Element _innerTable = UnverifiedFactory.createElement("table");
		// table7, setnumberofentries2 and fieldxpath2 exist only as literal elements in this
		// method. Their IDs are therefore built inline, using the same appendLoopSuffix pattern as
		// the proceedElement methods.
		UnverifiedFactory.addAttribute(_innerTable,"ID",_mEvent.appendLoopSuffix(PSN, "table7"));
		UnverifiedFactory.addContent(_contentCell,_innerTable);
		UnverifiedFactory.addContent(_innerTable,"\r\n\t\t\t\t\t\t\t");
		Element _actionRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(_innerTable,_actionRow);
		UnverifiedFactory.addContent(_actionRow,"\r\n\t\t\t\t\t\t\t\t");
		Element _actionCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addContent(_actionRow,_actionCell);
		// The action bar and the view picker share one cell, action bar first, with no whitespace
		// text between them.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"approversactionbar1":(PSN +"approversactionbar1")))
											,_doc,_actionCell);
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"approversviewpicker1":(PSN +"approversviewpicker1")))
											,_doc,_actionCell);
		UnverifiedFactory.addContent(_actionRow,"\r\n\t\t\t\t\t\t\t");
		UnverifiedFactory.addContent(_innerTable,"\r\n\t\t\t\t\t\t\t");
		Element _entriesRow = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addAttribute(_entriesRow,"ID",_mEvent.appendLoopSuffix(PSN, "setnumberofentries2"));
		UnverifiedFactory.addContent(_innerTable,_entriesRow);
		UnverifiedFactory.addContent(_entriesRow,"\r\n\t\t\t\t\t\t\t\t");
		Element _xpathCell = UnverifiedFactory.createElement("td");
		UnverifiedFactory.addAttribute(_xpathCell,"ID",_mEvent.appendLoopSuffix(PSN, "fieldxpath2"));
		UnverifiedFactory.addContent(_entriesRow,_xpathCell);
		UnverifiedFactory.addContent(_xpathCell,"\r\n\t\t\t\t\t\t\t\t\t");
		// table8 is rendered inside the fieldxpath2 cell, which is the only cell of the
		// setnumberofentries2 row.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"table8":(PSN +"table8")))
											,_doc,_xpathCell);
		UnverifiedFactory.addContent(_xpathCell,"\r\n\t\t\t\t\t\t\t\t");
		UnverifiedFactory.addContent(_entriesRow,"\r\n\t\t\t\t\t\t\t");
		UnverifiedFactory.addContent(_innerTable,"\r\n\t\t\t\t\t\t");
		UnverifiedFactory.addContent(_contentCell,"\r\n\t\t\t\t\t");
		UnverifiedFactory.addContent(_contentRow,"\r\n\t\t\t\t");
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t");}
		
				/**
				 * A div carrying only its ID. proceedInnerTags_wfNotificationGrid1 adds nothing to
				 * it.
				 */
				public Element proceedElement_wfNotificationGrid1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("div");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "wfNotificationGrid1"));
										return _cell;	
			} 
		
			public void proceedInnerTags_wfNotificationGrid1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_script2(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("script");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "script2"));
										return _cell;	
			} 
		
			public void proceedInnerTags_script2(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				/**
				 * The element name is the literal tag "xsp", as it also is for the two view
				 * pickers below.
				 */
				public Element proceedElement_xsp5(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("xsp");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "xsp5"));
										return _cell;	
			} 
		
			public void proceedInnerTags_xsp5(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_notifiedusersviewpicker1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("xsp");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "notifiedusersviewpicker1"));
										return _cell;	
			} 
		
			public void proceedInnerTags_notifiedusersviewpicker1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_notifiedteamsviewpicker1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("xsp");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "notifiedteamsviewpicker1"));
										return _cell;	
			} 
		
			public void proceedInnerTags_notifiedteamsviewpicker1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				/**
				 * Builds the row element. Its content comes from
				 * proceedInnerTags_setnumberofentries1.
				 */
				public Element proceedElement_setnumberofentries1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("tr");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "setnumberofentries1"));
										return _cell;	
			} 
		
			public void proceedInnerTags_setnumberofentries1(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t\t\t\t");
		// No td is created here. Whatever fieldxpath1 renders becomes a direct child of the row.
		_xspContainer.rethrowMainHtmlEvent(_mEvent,getContainerMap().get(((PSN==null)?"fieldxpath1":(PSN +"fieldxpath1")))
											,_doc,_this);
		UnverifiedFactory.addContent(_this,"\r\n\t\t\t\t\t\t\t");}
		
				/**
				 * A hidden input with only a type and an ID. No value is set in this method.
				 */
				public Element proceedElement_input18(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input18"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input18(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input19(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input19"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input19(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input20(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input20"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input20(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input21(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input21"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input21(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input22(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input22"));
										// Of the hidden inputs, only input22 gets a NAME
										// attribute, and it is set to an empty string.
										UnverifiedFactory.addAttribute(_cell,"NAME","");
			return _cell;	
			} 
		
			public void proceedInnerTags_input22(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_input23(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("input");		
										UnverifiedFactory.addAttribute(_cell,"type","hidden");
			UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "input23"));
										return _cell;	
			} 
		
			public void proceedInnerTags_input23(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				public Element proceedElement_script8(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("script");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "script8"));
										return _cell;	
			} 
		
			public void proceedInnerTags_script8(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		}
		
				/**
				 * A span whose only content is the fixed label added by proceedInnerTags_stepname.
				 */
				public Element proceedElement_stepname(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("span");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "stepname"));
										return _cell;	
			} 
		
			public void proceedInnerTags_stepname(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
		// Adds only the fixed text "Step:", with no other children.
		UnverifiedFactory.addContent(_this,"Step:");}
		
				/**
				 * Returns a tr. proceedInnerTags_hideoptions places it directly in its table,
				 * between the step row and the mode row.
				 */
				public Element proceedElement_hideautomaticapproval(MainHtmlEvent _mEvent, String PSN, Document _doc, Element _this, XSPContainer _xspContainer) {
										Element _cell = UnverifiedFactory.createElement("tr");		
										UnverifiedFactory.addAttribute(_cell,"ID",_mEvent.appendLoopSuffix(PSN, "hideautomaticapproval"));
										return _cell;	
			} 
	
		/**
		 * Builds the children of the component with id hideautomaticapproval: a cell holding a table
		 * with the automaticapproval checkbox and the autapplabel label.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_hideautomaticapproval(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			// The whitespace strings are added as text between the elements and change only the
			// whitespace of the output. They create no elements, so dropping or editing them
			// leaves the table structure unchanged.
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t    \t");
			Element component__xp_table12 = UnverifiedFactory.createElement("td");
			// This cell spans two columns of the row it is placed in.
			UnverifiedFactory.addAttribute(component__xp_table12,"colspan","2");
			UnverifiedFactory.addContent(parent,component__xp_table12);
			UnverifiedFactory.addContent(component__xp_table12,"\r\n\t\t\t\t\t\t");
			// Zero padding, spacing and border keep the inner table from adding space or lines
			// around the checkbox and its label.
			Element component__xp_table11 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(component__xp_table11,"cellpadding","0");
			UnverifiedFactory.addAttribute(component__xp_table11,"cellspacing","0");
			UnverifiedFactory.addAttribute(component__xp_table11,"border","0");
			UnverifiedFactory.addContent(component__xp_table12,component__xp_table11);
			UnverifiedFactory.addContent(component__xp_table11,"\r\n\t\t\t\t\t\t\t");
			// This td is attached directly to the table, not to a tr. The checkbox cell is added
			// before the label cell, so the checkbox comes first.
			Element component__xp_tr5 = UnverifiedFactory.createElement("td");
			// Alignment is set both as CSS and as the align and valign attributes, so it still
			// applies where a client ignores one of the two.
			UnverifiedFactory.addAttribute(component__xp_tr5,"style","text-align:right;vertical-align:middle");
			UnverifiedFactory.addAttribute(component__xp_tr5,"align","right");
			UnverifiedFactory.addAttribute(component__xp_tr5,"valign","middle");
			UnverifiedFactory.addAttribute(component__xp_tr5,"class","lotusCheckbox");
			UnverifiedFactory.addContent(component__xp_table11,component__xp_tr5);
			// The map key is the bare id when prefix is null, and prefix followed by the id
			// otherwise. With a prefix of "r2_", for example, this looks up
			// "r2_automaticapproval". The ID attribute of the rendered checkbox is built
			// separately by event.appendLoopSuffix, so changing one naming scheme does not change
			// the other.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"automaticapproval":prefix+"automaticapproval"),document,component__xp_tr5);
			UnverifiedFactory.addContent(component__xp_table11,"\r\n\t\t\t\t\t\t\t");
			Element component__xp_tr6 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_tr6,"style","vertical-align:middle");
			UnverifiedFactory.addAttribute(component__xp_tr6,"valign","middle");
			UnverifiedFactory.addContent(component__xp_table11,component__xp_tr6);
			// The non-breaking space is added before the label is rendered, so in this cell it
			// comes before the label text.
			UnverifiedFactory.addContent(component__xp_tr6,"&nbsp;");
			// The same key rule as for the checkbox applies. A null prefix looks up "autapplabel";
			// otherwise prefix and id are joined.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"autapplabel":prefix+"autapplabel"),document,component__xp_tr6);
			UnverifiedFactory.addContent(component__xp_table11,"\r\n\t\t\t\t\t\t");
	
			// These closing whitespace strings go to the outer cell and then to parent, after the
			// inner table, not into it.
			UnverifiedFactory.addContent(component__xp_table12,"\r\n\t\t\t\t\t");				
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t    ");
		}		
	
	
		/**
		 * Creates the td element with id modetr.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_modetr(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__modetr = UnverifiedFactory.createElement("td");
			// The ID comes from event.appendLoopSuffix with the prefix, not from the literal
			// "modetr" alone. It therefore depends on prefix as well as on the id, as the map keys
			// in the inner-tag methods do.
			UnverifiedFactory.addAttribute(component__modetr,"ID",event.appendLoopSuffix(prefix, "modetr"));
			
			// The td is returned without being added to parent. Of the arguments, only event and
			// prefix are used here.
			return component__modetr;
		}
		
	
		/**
		 * Builds the children of modetr: a table row with the label1 label and the mode select.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_modetr(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t");
			// This inner table has no attributes set, unlike the one in hideautomaticapproval.
			Element component__xp_table9 = UnverifiedFactory.createElement("table");
			
			UnverifiedFactory.addContent(parent,component__xp_table9);
			// The row is attached directly to the table with no tbody in between.
			Element component__xp_tr3 = UnverifiedFactory.createElement("tr");
			
			UnverifiedFactory.addContent(component__xp_table9,component__xp_tr3);
			UnverifiedFactory.addContent(component__xp_tr3,"\r\n\t\t\t\t\t \t");
			Element component__xp_td8 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_td8,"align","left");
			// nowrap is a boolean HTML attribute, so its presence alone keeps the label on one
			// line.
			UnverifiedFactory.addAttribute(component__xp_td8,"nowrap","");
			UnverifiedFactory.addAttribute(component__xp_td8,"style","text-align:right");
			UnverifiedFactory.addContent(component__xp_tr3,component__xp_td8);
			// The label cell is attached to the row before label1 is rendered into it, so the
			// label lands inside the cell.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"label1":prefix+"label1"),document,component__xp_td8);
			UnverifiedFactory.addContent(component__xp_tr3,"\r\n\t\t\t\t\t \t");
			Element component__xp_td9 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(component__xp_tr3,component__xp_td9);
			// The middle cell holds only a non-breaking space and separates the label cell from
			// the select cell.
			UnverifiedFactory.addContent(component__xp_td9,"&nbsp;");
			UnverifiedFactory.addContent(component__xp_tr3,"\r\n\t\t\t\t\t \t");
			Element component__xp_td10 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_td10,"nowrap","");
			UnverifiedFactory.addAttribute(component__xp_td10,"style","text-align:left;vertical-align:middle;");
			UnverifiedFactory.addAttribute(component__xp_td10,"align","left");
			UnverifiedFactory.addAttribute(component__xp_td10,"valign","middle");
			UnverifiedFactory.addContent(component__xp_tr3,component__xp_td10);
			// With a null prefix this looks up "mode". With a prefix of "r2_" it looks up
			// "r2_mode".
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"mode":prefix+"mode"),document,component__xp_td10);
			UnverifiedFactory.addContent(component__xp_tr3,"\r\n\t\t\t\t\t \t");
			
			// This whitespace goes to parent after the table, not into the row.
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t ");				
			
		}		
	
	
		/**
		 * Creates the td element with id signofftr.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_signofftr(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__signofftr = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__signofftr,"ID",event.appendLoopSuffix(prefix, "signofftr"));
			
			return component__signofftr;
		}
		
	
		/**
		 * Builds the children of signofftr: a table row with the label2 label and the signoff select.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_signofftr(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t");
			Element component__xp_table10 = UnverifiedFactory.createElement("table");
			
			UnverifiedFactory.addContent(parent,component__xp_table10);
			Element component__xp_tr4 = UnverifiedFactory.createElement("tr");
			
			UnverifiedFactory.addContent(component__xp_table10,component__xp_tr4);
			// signofftr follows the same three-cell layout as modetr: label, spacer, select.
			// Unlike the select cell of modetr, the select cell here gets no nowrap attribute.
			UnverifiedFactory.addContent(component__xp_tr4,"\r\n\t\t\t\t\t \t\t");
			Element component__xp_td11 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_td11,"align","left");
			UnverifiedFactory.addAttribute(component__xp_td11,"nowrap","");
			UnverifiedFactory.addAttribute(component__xp_td11,"style","text-align:right");
			UnverifiedFactory.addContent(component__xp_tr4,component__xp_td11);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"label2":prefix+"label2"),document,component__xp_td11);
			UnverifiedFactory.addContent(component__xp_tr4,"\r\n\t\t\t\t\t \t\t");
			Element component__xp_td12 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(component__xp_tr4,component__xp_td12);
			UnverifiedFactory.addContent(component__xp_td12,"&nbsp;");
			// This whitespace string differs from the one in modetr, but it is only text and does
			// not change the cells.
			UnverifiedFactory.addContent(component__xp_tr4,"\r\n\t \t\t\t\t\t\t ");
			Element component__xp_td13 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__xp_td13,"style","text-align:left;vertical-align:middle;");
			UnverifiedFactory.addAttribute(component__xp_td13,"align","left");
			UnverifiedFactory.addAttribute(component__xp_td13,"valign","middle");
			UnverifiedFactory.addContent(component__xp_tr4,component__xp_td13);
			// With a null prefix this looks up "signoff". Otherwise the prefix is placed in front
			// of it.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"signoff":prefix+"signoff"),document,component__xp_td13);
			UnverifiedFactory.addContent(component__xp_tr4,"\r\n\t\t\t\t\t\t ");
			
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t ");				
			
		}		
	
	
		/**
		 * Creates the span element with id approverslabel1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_approverslabel1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// The span is created empty. Its text "Approvers" is added by
			// proceedInnerTags_approverslabel1.
			Element component__approverslabel1 = UnverifiedFactory.createElement("span");
			UnverifiedFactory.addAttribute(component__approverslabel1,"ID",event.appendLoopSuffix(prefix, "approverslabel1"));
			
			return component__approverslabel1;
		}
		
	
		/**
		 * Writes the text of approverslabel1.
		 */
		public void proceedInnerTags_approverslabel1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"Approvers");
		}
		
	
		/**
		 * Creates the hidden input element with id input6.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input6(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// Only type and ID are set on this input. Unlike input13 and input14, it gets no NAME
			// attribute here.
			Element component__input6 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input6,"type","hidden");
			UnverifiedFactory.addAttribute(component__input6,"ID",event.appendLoopSuffix(prefix, "input6"));
			
			return component__input6;
		}
		
	
		/**
		 * input6 has no children.
		 */
		public void proceedInnerTags_input6(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input8.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input8(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input8 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input8,"type","hidden");
			UnverifiedFactory.addAttribute(component__input8,"ID",event.appendLoopSuffix(prefix, "input8"));
			
			return component__input8;
		}
		
	
		/**
		 * input8 has no children.
		 */
		public void proceedInnerTags_input8(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input4.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input4(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input4 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input4,"type","hidden");
			UnverifiedFactory.addAttribute(component__input4,"ID",event.appendLoopSuffix(prefix, "input4"));
			
			return component__input4;
		}
		
	
		/**
		 * input4 has no children.
		 */
		public void proceedInnerTags_input4(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the xsp element with id approversactionbar1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_approversactionbar1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// The action bar and the view picker are both created as xsp elements carrying only an
			// ID. Their inner-tag methods add no children.
			Element component__approversactionbar1 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(component__approversactionbar1,"ID",event.appendLoopSuffix(prefix, "approversactionbar1"));
			
			return component__approversactionbar1;
		}
		
	
		/**
		 * approversactionbar1 has no children.
		 */
		public void proceedInnerTags_approversactionbar1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the xsp element with id approversviewpicker1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_approversviewpicker1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__approversviewpicker1 = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(component__approversviewpicker1,"ID",event.appendLoopSuffix(prefix, "approversviewpicker1"));
			
			return component__approversviewpicker1;
		}
		
	
		/**
		 * approversviewpicker1 has no children.
		 */
		public void proceedInnerTags_approversviewpicker1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden table element with id table8.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_table8(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__table8 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(component__table8,"ID",event.appendLoopSuffix(prefix, "table8"));
			// display:none hides this table and every row rendered into it. Those rows are still
			// written into the output, so the hidden inputs and script cell of tr2 are present in
			// the page but not shown.
			UnverifiedFactory.addAttribute(component__table8,"style","display:none");
			
			return component__table8;
		}
		
	
		/**
		 * Builds the children of table8: the row tr2.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_table8(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t");
			// tr2 is rendered straight into this table with no wrapper element, because
			// proceedElement_tr2 creates its own tr element.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"tr2":prefix+"tr2"),document,parent);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t");			
		}
	
	
		/**
		 * Creates the td element with id fieldxpath1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_fieldxpath1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__fieldxpath1 = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(component__fieldxpath1,"ID",event.appendLoopSuffix(prefix, "fieldxpath1"));
			
			return component__fieldxpath1;
		}
		
	
		/**
		 * Builds the children of fieldxpath1: the table table5.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_fieldxpath1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t");
			// table5 is rendered straight into this cell and carries its own display:none style.
			// Only the table's content is hidden, not the cell that holds it.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"table5":prefix+"table5"),document,parent);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t");			
		}
	
	
		/**
		 * Creates the checkbox input element with id automaticapproval.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_automaticapproval(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__automaticapproval = UnverifiedFactory.createElement("input");
			// The checkbox carries the lotusCheckbox class, as does the cell that holds it in
			// hideautomaticapproval.
			UnverifiedFactory.addAttribute(component__automaticapproval,"type","checkbox");
			UnverifiedFactory.addAttribute(component__automaticapproval,"ID",event.appendLoopSuffix(prefix, "automaticapproval"));
			UnverifiedFactory.addAttribute(component__automaticapproval,"class","lotusCheckbox");
			UnverifiedFactory.addAttribute(component__automaticapproval,"NAME","");
			
			return component__automaticapproval;
		}
		
	
		/**
		 * automaticapproval has no children.
		 */
		public void proceedInnerTags_automaticapproval(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the label element with id autapplabel.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_autapplabel(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// The label gets its text "Automatic" from proceedInnerTags_autapplabel. No for
			// attribute is set here.
			Element component__autapplabel = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(component__autapplabel,"ID",event.appendLoopSuffix(prefix, "autapplabel"));
			
			return component__autapplabel;
		}
		
	
		/**
		 * Writes the text of autapplabel.
		 */
		public void proceedInnerTags_autapplabel(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"Automatic");
		}
		
	
		/**
		 * Creates the label element with id label1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_label1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__label1 = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(component__label1,"ID",event.appendLoopSuffix(prefix, "label1"));
			
			return component__label1;
		}
		
	
		/**
		 * Writes the text of label1.
		 */
		public void proceedInnerTags_label1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"Mode:");
		}
		
	
		/**
		 * Creates the select element with id mode.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_mode(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// mode and signoff use the same class list, so style changes meant for one select
			// apply to both.
			Element component__mode = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(component__mode,"ID",event.appendLoopSuffix(prefix, "mode"));
			UnverifiedFactory.addAttribute(component__mode,"class","lotusDialog lotusText tgSmallWidthSelect tgInputBorder");
			UnverifiedFactory.addAttribute(component__mode,"NAME","");
			
			return component__mode;
		}
		
	
		/**
		 * mode has no children.
		 */
		public void proceedInnerTags_mode(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the label element with id label2.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_label2(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__label2 = UnverifiedFactory.createElement("label");
			UnverifiedFactory.addAttribute(component__label2,"ID",event.appendLoopSuffix(prefix, "label2"));
			
			return component__label2;
		}
		
	
		/**
		 * Writes the text of label2.
		 */
		public void proceedInnerTags_label2(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"Sign Off:");
		}
		
	
		/**
		 * Creates the select element with id signoff.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_signoff(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__signoff = UnverifiedFactory.createElement("select");
			UnverifiedFactory.addAttribute(component__signoff,"ID",event.appendLoopSuffix(prefix, "signoff"));
			UnverifiedFactory.addAttribute(component__signoff,"class","lotusDialog lotusText tgSmallWidthSelect tgInputBorder");
			UnverifiedFactory.addAttribute(component__signoff,"NAME","");
			
			return component__signoff;
		}
		
	
		/**
		 * signoff has no children.
		 */
		public void proceedInnerTags_signoff(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the tr element with id tr2.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_tr2(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__tr2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(component__tr2,"ID",event.appendLoopSuffix(prefix, "tr2"));
			
			return component__tr2;
		}
		
	
		/**
		 * Builds the children of tr2: one cell each for input10, input12, input13, input14 and script4.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_tr2(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			// tr2 gets five cells. Each is created, attached to the row, and then filled, in the
			// order input10, input12, input13, input14, script4. The script cell is therefore
			// last, after the four hidden inputs.
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td2 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td2);
			// Each cell is attached before its component is rendered into it, so the input ends up
			// inside its own td.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"input10":prefix+"input10"),document,component__xp_td2);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td6 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td6);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"input12":prefix+"input12"),document,component__xp_td6);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td7 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td7);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"input13":prefix+"input13"),document,component__xp_td7);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td14 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td14);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"input14":prefix+"input14"),document,component__xp_td14);
			// The extra tab before the line break is only whitespace text between cells.
			UnverifiedFactory.addContent(parent,"\t\r\n\t\t\t\t\t\t\t\t\t\t\t");
			Element component__xp_td15 = UnverifiedFactory.createElement("td");
			
			UnverifiedFactory.addContent(parent,component__xp_td15);
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"script4":prefix+"script4"),document,component__xp_td15);
			// This trailing whitespace closes the row and adds no cell.
			UnverifiedFactory.addContent(parent,"\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t");			
			
		}		
	
	
		/**
		 * Creates the hidden table element with id table5.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_table5(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__table5 = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(component__table5,"ID",event.appendLoopSuffix(prefix, "table5"));
			// table5 is hidden the same way as table8, so its rows are written into the page but
			// not displayed.
			UnverifiedFactory.addAttribute(component__table5,"style","display:none");
			
			return component__table5;
		}
		
	
		/**
		 * Builds the children of table5: the row tr1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of this component.
		 * @param container is the XSPContainer of this page.
		 */
		public void proceedInnerTags_table5(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t\t");
			// tr1 is rendered straight into this table with no wrapper, because proceedElement_tr1
			// creates its own tr element.
			container.rethrowMainHtmlEvent(event,getContainerMap().get(prefix==null?"tr1":prefix+"tr1"),document,parent);
			UnverifiedFactory.addContent(parent,"\r\n\t\t\t\t\t\t\t\t\t");			
		}
	
	
		/**
		 * Creates the hidden input element with id input10.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input10(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input10 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input10,"type","hidden");
			UnverifiedFactory.addAttribute(component__input10,"ID",event.appendLoopSuffix(prefix, "input10"));
			
			return component__input10;
		}
		
	
		/**
		 * input10 has no children.
		 */
		public void proceedInnerTags_input10(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input12.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input12(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input12 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input12,"type","hidden");
			UnverifiedFactory.addAttribute(component__input12,"ID",event.appendLoopSuffix(prefix, "input12"));
			
			return component__input12;
		}
		
	
		/**
		 * input12 has no children.
		 */
		public void proceedInnerTags_input12(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input13.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input13(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			Element component__input13 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input13,"type","hidden");
			UnverifiedFactory.addAttribute(component__input13,"ID",event.appendLoopSuffix(prefix, "input13"));
			UnverifiedFactory.addAttribute(component__input13,"NAME","");
			
			return component__input13;
		}
		
	
		/**
		 * input13 has no children.
		 */
		public void proceedInnerTags_input13(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the hidden input element with id input14.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_input14(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// Only input13 and input14 among the hidden inputs get a NAME attribute.
			Element component__input14 = UnverifiedFactory.createElement("input");
			UnverifiedFactory.addAttribute(component__input14,"type","hidden");
			UnverifiedFactory.addAttribute(component__input14,"ID",event.appendLoopSuffix(prefix, "input14"));
			UnverifiedFactory.addAttribute(component__input14,"NAME","");
			
			return component__input14;
		}
		
	
		/**
		 * input14 has no children.
		 */
		public void proceedInnerTags_input14(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the script element with id script4.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_script4(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// Only the ID is set on the script element, and proceedInnerTags_script4 adds no
			// content to it.
			Element component__script4 = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(component__script4,"ID",event.appendLoopSuffix(prefix, "script4"));
			
			return component__script4;
		}
		
	
		/**
		 * script4 has no children.
		 */
		public void proceedInnerTags_script4(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		}
		
	
		/**
		 * Creates the tr element with id tr1.
		 * 	 
		 * @param event is an instance of MainHtmlEvent.
		 * @param prefix is the loop prefix of the component ids, or null.
		 * @param document is the Document being rendered.
		 * @param parent is the container element of the parent component.
		 * @param container is the XSPContainer of this page.
		 */
		public org.jdom.Element proceedElement_tr1(MainHtmlEvent event,String prefix,Document document,Element parent,XSPContainer container)
		{
		
			// The row is created with only an ID. Its cells come from whatever is rendered into it
			// after it is returned.
			Element component__tr1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(component__tr1,"ID",event.appendLoopSuffix(prefix, "tr1"));
			
			return component__tr1;
		}
        /**
         * Fills row tr1 with seven td cells, each holding one child component: input1, input2,
         * input3, input31, input34, input5, then script3. The call order here is the column order
         * in the output, and each child is looked up in the container map under its own id.
         */
        public void proceedInnerTags_tr1(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
            // inner content
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem1 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem1);
            // The td is attached to wElem before the child is rendered into it, so the child fills
            // a cell that is already part of the row. The map key is prefixIndex joined to the id
            // with no separator; for example, prefixIndex "r3_" gives "r3_input1", and a null
            // prefixIndex gives the bare "input1".
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input1" : prefixIndex + "input1"), wDoc, tdElem1);
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem2 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem2);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input2" : prefixIndex + "input2"), wDoc, tdElem2);
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem3 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem3);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input3" : prefixIndex + "input3"), wDoc, tdElem3);
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem4 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem4);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input31" : prefixIndex + "input31"), wDoc, tdElem4);
            // This separator and the one before input5's cell start with extra tabs, unlike the
            // others. They are added as text nodes between the cells, so changing them alters only
            // the whitespace emitted inside the row.
            UnverifiedFactory.addContent(wElem,"\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem5 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem5);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input34" : prefixIndex + "input34"), wDoc, tdElem5);
            UnverifiedFactory.addContent(wElem,"\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem6 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem6);
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "input5" : prefixIndex + "input5"), wDoc, tdElem6);
            UnverifiedFactory.addContent(wElem,"\r\n\t\t\t\t\t\t\t\t\t\t\t");
            Element tdElem7 = UnverifiedFactory.createElement("td");
            UnverifiedFactory.addContent(wElem,tdElem7);
            // script3 is rendered inside a td like the inputs, so the script element ends up
            // within the row's last cell, not directly under the tr.
            prnContainer.rethrowMainHtmlEvent(event, getContainerMap().get(prefixIndex == null ? "script3" : prefixIndex + "script3"), wDoc, tdElem7);
            // The final text node follows the last cell; removing it only changes the whitespace
            // before the row closes.
            UnverifiedFactory.addContent(wElem,"\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t");
        }
        
        /**
         * Builds a hidden input. parElem, wDoc and prnContainer are not used, so the result
         * depends only on the event and prefixIndex. The new element is returned without a parent,
         * and the caller places it.
         */
        public Element proceedElement_input1(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            // JDOM attribute names are case-sensitive, so this lowercase "type" and the uppercase
            // "ID" and "NAME" used below are distinct names; code that reads these attributes back
            // must use the same case.
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            // appendLoopSuffix builds the ID from prefixIndex, while the container map key in
            // proceedInnerTags_tr1 is a plain concatenation, so the ID attribute and the map key
            // need not be the same string.
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input1"));
            return domNode;
        }
        
        /**
         * Adds nothing, so the hidden input is emitted with no children.
         */
        public void proceedInnerTags_input1(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input2(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input2"));
            return domNode;
        }
        
        public void proceedInnerTags_input2(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input3(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input3"));
            UnverifiedFactory.addAttribute(domNode,"NAME","");
            return domNode;
        }
        
        public void proceedInnerTags_input3(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input31(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input31"));
            // input3, input31, input34 and input5 carry a NAME attribute, while input1 and input2
            // do not. Keep that split when editing any of these methods, since the emitted inputs
            // differ by it.
            UnverifiedFactory.addAttribute(domNode,"NAME","");
            return domNode;
        }
        
        public void proceedInnerTags_input31(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input34(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input34"));
            UnverifiedFactory.addAttribute(domNode,"NAME","");
            return domNode;
        }
        
        public void proceedInnerTags_input34(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        public Element proceedElement_input5(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("input");
            UnverifiedFactory.addAttribute(domNode,"type","hidden");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "input5"));
            UnverifiedFactory.addAttribute(domNode,"NAME","");
            return domNode;
        }
        
        public void proceedInnerTags_input5(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        /**
         * The script element gets only an ID, with no type or src. proceedInnerTags_script3 adds
         * no body, so the element is emitted empty.
         */
        public Element proceedElement_script3(MainHtmlEvent event, String prefixIndex, Document wDoc, Element parElem, XSPContainer prnContainer) {
            // self element construct
            Element domNode = UnverifiedFactory.createElement("script");
            UnverifiedFactory.addAttribute(domNode,"ID",event.appendLoopSuffix(prefixIndex, "script3"));
            return domNode;
        }
        
        public void proceedInnerTags_script3(MainHtmlEvent event, String prefixIndex, Document wDoc, Element wElem, XSPContainer prnContainer) {
        }
        
        /**
         * Builder bound to one element of this page by a fixed index. prefix is passed unchanged
         * as prefixIndex to the chosen method, and a null prefix therefore selects the bare ids.
         */
        public class SwitchElementBuilder extends BaseElementBuilder {
            private String prefix;
            private int index;
            /**
             * Both fields are set once here, and nothing in this class changes them afterwards, so
             * a builder always produces the same element kind.
             */
            public SwitchElementBuilder(String prefix, int index) {
                super();
                this.prefix = prefix;
                this.index = index;
            }
            @Override
            public Element doBuildElement(MainHtmlEvent event, Document wDoc, Element parElem, XSPContainer prnContainer) {
                // The index picks one element method. The values 0 to 98 are positional, so
                // inserting or renumbering a case changes which element every builder with a later
                // index produces. Cases 73 to 80 are the row tr1 followed by its seven cells, in
                // the same order that proceedInnerTags_tr1 lays them out.
                switch(index) {
                    case 0:
                        return proceedElement_XSPPageContainer0(event, prefix, wDoc, parElem, prnContainer);
                    case 1:
                        return proceedElement_html1(event, prefix, wDoc, parElem, prnContainer);
                    case 2:
                        return proceedElement_body1(event, prefix, wDoc, parElem, prnContainer);
                    case 3:
                        return proceedElement_workflowform(event, prefix, wDoc, parElem, prnContainer);
                    case 4:
                        return proceedElement_script5(event, prefix, wDoc, parElem, prnContainer);
                    case 5:
                        return proceedElement_style1(event, prefix, wDoc, parElem, prnContainer);
                    case 6:
                        return proceedElement_clientscripts(event, prefix, wDoc, parElem, prnContainer);
                    case 7:
                        return proceedElement_hideutilities(event, prefix, wDoc, parElem, prnContainer);
                    case 8:
                        return proceedElement_h41(event, prefix, wDoc, parElem, prnContainer);
                    case 9:
                        return proceedElement_utilitiessection(event, prefix, wDoc, parElem, prnContainer);
                    case 10:
                        return proceedElement_xsp2(event, prefix, wDoc, parElem, prnContainer);
                    case 11:
                        return proceedElement_hideerrormessage(event, prefix, wDoc, parElem, prnContainer);
                    case 12:
                        return proceedElement_errormessage(event, prefix, wDoc, parElem, prnContainer);
                    case 13:
                        return proceedElement_hidereassignto(event, prefix, wDoc, parElem, prnContainer);
                    case 14:
                        return proceedElement_label4(event, prefix, wDoc, parElem, prnContainer);
                    case 15:
                        return proceedElement_reassignedtocn(event, prefix, wDoc, parElem, prnContainer);
                    case 16:
                        return proceedElement_reassignto(event, prefix, wDoc, parElem, prnContainer);
                    case 17:
                        return proceedElement_reassignifnoteditable(event, prefix, wDoc, parElem, prnContainer);
                    case 18:
                        return proceedElement_reassignto2(event, prefix, wDoc, parElem, prnContainer);
                    case 19:
                        return proceedElement_reassignedtodn(event, prefix, wDoc, parElem, prnContainer);
                    case 20:
                        return proceedElement_getactionusers(event, prefix, wDoc, parElem, prnContainer);
                    case 21:
                        return proceedElement_label5(event, prefix, wDoc, parElem, prnContainer);
                    case 22:
                        return proceedElement_actionsusers(event, prefix, wDoc, parElem, prnContainer);
                    case 23:
                        return proceedElement_hideevth(event, prefix, wDoc, parElem, prnContainer);
                    case 24:
                        return proceedElement_hidesettigstitle(event, prefix, wDoc, parElem, prnContainer);
                    case 25:
                        return proceedElement_h42(event, prefix, wDoc, parElem, prnContainer);
                    case 26:
                        return proceedElement_settingssection(event, prefix, wDoc, parElem, prnContainer);
                    case 27:
                        return proceedElement_hideenableworkflow(event, prefix, wDoc, parElem, prnContainer);
                    case 28:
                        return proceedElement_workflowenabled(event, prefix, wDoc, parElem, prnContainer);
                    case 29:
                        return proceedElement_workenlabel(event, prefix, wDoc, parElem, prnContainer);
                    case 30:
                        return proceedElement_workflowsection(event, prefix, wDoc, parElem, prnContainer);
                    case 31:
                        return proceedElement_readonly(event, prefix, wDoc, parElem, prnContainer);
                    case 32:
                        return proceedElement_repeatbystep(event, prefix, wDoc, parElem, prnContainer);
                    case 33:
                        return proceedElement_script7(event, prefix, wDoc, parElem, prnContainer);
                    case 34:
                        return proceedElement_hideoptions(event, prefix, wDoc, parElem, prnContainer);
                    case 35:
                        return proceedElement_stepname(event, prefix, wDoc, parElem, prnContainer);
                    case 36:
                        return proceedElement_hideautomaticapproval(event, prefix, wDoc, parElem, prnContainer);
                    case 37:
                        return proceedElement_automaticapproval(event, prefix, wDoc, parElem, prnContainer);
                    case 38:
                        return proceedElement_autapplabel(event, prefix, wDoc, parElem, prnContainer);
                    case 39:
                        return proceedElement_modetr(event, prefix, wDoc, parElem, prnContainer);
                    case 40:
                        return proceedElement_label1(event, prefix, wDoc, parElem, prnContainer);
                    case 41:
                        return proceedElement_mode(event, prefix, wDoc, parElem, prnContainer);
                    case 42:
                        return proceedElement_signofftr(event, prefix, wDoc, parElem, prnContainer);
                    case 43:
                        return proceedElement_label2(event, prefix, wDoc, parElem, prnContainer);
                    case 44:
                        return proceedElement_signoff(event, prefix, wDoc, parElem, prnContainer);
                    case 45:
                        return proceedElement_table6(event, prefix, wDoc, parElem, prnContainer);
                    case 46:
                        return proceedElement_approverslabel1(event, prefix, wDoc, parElem, prnContainer);
                    case 47:
                        return proceedElement_input6(event, prefix, wDoc, parElem, prnContainer);
                    case 48:
                        return proceedElement_input8(event, prefix, wDoc, parElem, prnContainer);
                    case 49:
                        return proceedElement_input4(event, prefix, wDoc, parElem, prnContainer);
                    case 50:
                        return proceedElement_approversactionbar1(event, prefix, wDoc, parElem, prnContainer);
                    case 51:
                        return proceedElement_approversviewpicker1(event, prefix, wDoc, parElem, prnContainer);
                    case 52:
                        return proceedElement_table8(event, prefix, wDoc, parElem, prnContainer);
                    case 53:
                        return proceedElement_tr2(event, prefix, wDoc, parElem, prnContainer);
                    case 54:
                        return proceedElement_input10(event, prefix, wDoc, parElem, prnContainer);
                    case 55:
                        return proceedElement_input12(event, prefix, wDoc, parElem, prnContainer);
                    case 56:
                        return proceedElement_input13(event, prefix, wDoc, parElem, prnContainer);
                    case 57:
                        return proceedElement_input14(event, prefix, wDoc, parElem, prnContainer);
                    case 58:
                        return proceedElement_script4(event, prefix, wDoc, parElem, prnContainer);
                    case 59:
                        return proceedElement_wfNotificationGrid1(event, prefix, wDoc, parElem, prnContainer);
                    case 60:
                        return proceedElement_script2(event, prefix, wDoc, parElem, prnContainer);
                    case 61:
                        return proceedElement_hidespacer(event, prefix, wDoc, parElem, prnContainer);
                    case 62:
                        return proceedElement_notificationsection(event, prefix, wDoc, parElem, prnContainer);
                    case 63:
                        return proceedElement_notlistlabel1(event, prefix, wDoc, parElem, prnContainer);
                    case 64:
                        return proceedElement_input9(event, prefix, wDoc, parElem, prnContainer);
                    case 65:
                        return proceedElement_input28(event, prefix, wDoc, parElem, prnContainer);
                    case 66:
                        return proceedElement_table4(event, prefix, wDoc, parElem, prnContainer);
                    case 67:
                        return proceedElement_xsp5(event, prefix, wDoc, parElem, prnContainer);
                    case 68:
                        return proceedElement_notifiedusersviewpicker1(event, prefix, wDoc, parElem, prnContainer);
                    case 69:
                        return proceedElement_notifiedteamsviewpicker1(event, prefix, wDoc, parElem, prnContainer);
                    case 70:
                        return proceedElement_setnumberofentries1(event, prefix, wDoc, parElem, prnContainer);
                    case 71:
                        return proceedElement_fieldxpath1(event, prefix, wDoc, parElem, prnContainer);
                    case 72:
                        return proceedElement_table5(event, prefix, wDoc, parElem, prnContainer);
                    case 73:
                        return proceedElement_tr1(event, prefix, wDoc, parElem, prnContainer);
                    case 74:
                        return proceedElement_input1(event, prefix, wDoc, parElem, prnContainer);
                    case 75:
                        return proceedElement_input2(event, prefix, wDoc, parElem, prnContainer);
                    case 76:
                        return proceedElement_input3(event, prefix, wDoc, parElem, prnContainer);
                    case 77:
                        return proceedElement_input31(event, prefix, wDoc, parElem, prnContainer);
                    case 78:
                        return proceedElement_input34(event, prefix, wDoc, parElem, prnContainer);
                    case 79:
                        return proceedElement_input5(event, prefix, wDoc, parElem, prnContainer);
                    case 80:
                        return proceedElement_script3(event, prefix, wDoc, parElem, prnContainer);
                    case 81:
                        return proceedElement_wfNotificationGrid(event, prefix, wDoc, parElem, prnContainer);
                    case 82:
                        return proceedElement_script1(event, prefix, wDoc, parElem, prnContainer);
                    case 83:
                        return proceedElement_space22(event, prefix, wDoc, parElem, prnContainer);
                    case 84:
                        return proceedElement_hidehistorysection(event, prefix, wDoc, parElem, prnContainer);
                    case 85:
                        return proceedElement_h43(event, prefix, wDoc, parElem, prnContainer);
                    case 86:
                        return proceedElement_tr4(event, prefix, wDoc, parElem, prnContainer);
                    case 87:
                        return proceedElement_input17(event, prefix, wDoc, parElem, prnContainer);
                    case 88:
                        return proceedElement_table2(event, prefix, wDoc, parElem, prnContainer);
                    case 89:
                        return proceedElement_tr3(event, prefix, wDoc, parElem, prnContainer);
                    case 90:
                        return proceedElement_input18(event, prefix, wDoc, parElem, prnContainer);
                    case 91:
                        return proceedElement_input19(event, prefix, wDoc, parElem, prnContainer);
                    case 92:
                        return proceedElement_input20(event, prefix, wDoc, parElem, prnContainer);
                    case 93:
                        return proceedElement_input21(event, prefix, wDoc, parElem, prnContainer);
                    case 94:
                        return proceedElement_input22(event, prefix, wDoc, parElem, prnContainer);
                    case 95:
                        return proceedElement_input23(event, prefix, wDoc, parElem, prnContainer);
                    case 96:
                        return proceedElement_script8(event, prefix, wDoc, parElem, prnContainer);
                    case 97:
                        return proceedElement_wfHisotryGrid(event, prefix, wDoc, parElem, prnContainer);
                    case 98:
                        return proceedElement_script6(event, prefix, wDoc, parElem, prnContainer);
                    // Any index outside 0 to 98, such as -1 or 99, yields null rather than an
                    // exception, so a caller gets no element and no error for an unmapped index.
                    default:
                        return null;
                }
            }

			/**
			 * Every case forwards the same event, document, element and parent, plus the stored
			 * prefix, so all routines share one argument list. The builder adds nothing to the
			 * element itself.
			 */
			public void doBuildInnerTags(MainHtmlEvent event, Document doc, Element e, XSPContainer parent) {
				// An index outside 0 to 98 matches no case. With no default branch, the call then
				// returns without building anything and without an error, so a wrong index shows
				// up only as an element with no children.
				switch (index) {
				// Each case number is bound to exactly one routine. Renumbering or reordering
				// cases changes what an existing builder produces, so a new routine should take a
				// fresh number rather than reuse one.
				case 0:
					proceedInnerTags_XSPPageContainer0(event, prefix, doc, e, parent);
					break;
				case 1:
					proceedInnerTags_html1(event, prefix, doc, e, parent);
					break;
				case 2:
					proceedInnerTags_body1(event, prefix, doc, e, parent);
					break;
				case 3:
					proceedInnerTags_workflowform(event, prefix, doc, e, parent);
					break;
				case 4:
					proceedInnerTags_script5(event, prefix, doc, e, parent);
					break;
				case 5:
					proceedInnerTags_style1(event, prefix, doc, e, parent);
					break;
				case 6:
					proceedInnerTags_clientscripts(event, prefix, doc, e, parent);
					break;
				case 7:
					proceedInnerTags_hideutilities(event, prefix, doc, e, parent);
					break;
				case 8:
					proceedInnerTags_h41(event, prefix, doc, e, parent);
					break;
				case 9:
					proceedInnerTags_utilitiessection(event, prefix, doc, e, parent);
					break;
				case 10:
					proceedInnerTags_xsp2(event, prefix, doc, e, parent);
					break;
				case 11:
					proceedInnerTags_hideerrormessage(event, prefix, doc, e, parent);
					break;
				case 12:
					proceedInnerTags_errormessage(event, prefix, doc, e, parent);
					break;
				case 13:
					proceedInnerTags_hidereassignto(event, prefix, doc, e, parent);
					break;
				case 14:
					proceedInnerTags_label4(event, prefix, doc, e, parent);
					break;
				case 15:
					proceedInnerTags_reassignedtocn(event, prefix, doc, e, parent);
					break;
				case 16:
					proceedInnerTags_reassignto(event, prefix, doc, e, parent);
					break;
				case 17:
					proceedInnerTags_reassignifnoteditable(event, prefix, doc, e, parent);
					break;
				case 18:
					proceedInnerTags_reassignto2(event, prefix, doc, e, parent);
					break;
				case 19:
					proceedInnerTags_reassignedtodn(event, prefix, doc, e, parent);
					break;
				case 20:
					proceedInnerTags_getactionusers(event, prefix, doc, e, parent);
					break;
				case 21:
					proceedInnerTags_label5(event, prefix, doc, e, parent);
					break;
				case 22:
					proceedInnerTags_actionsusers(event, prefix, doc, e, parent);
					break;
				case 23:
					proceedInnerTags_hideevth(event, prefix, doc, e, parent);
					break;
				case 24:
					proceedInnerTags_hidesettigstitle(event, prefix, doc, e, parent);
					break;
				case 25:
					proceedInnerTags_h42(event, prefix, doc, e, parent);
					break;
				case 26:
					proceedInnerTags_settingssection(event, prefix, doc, e, parent);
					break;
				case 27:
					proceedInnerTags_hideenableworkflow(event, prefix, doc, e, parent);
					break;
				case 28:
					proceedInnerTags_workflowenabled(event, prefix, doc, e, parent);
					break;
				case 29:
					proceedInnerTags_workenlabel(event, prefix, doc, e, parent);
					break;
				case 30:
					proceedInnerTags_workflowsection(event, prefix, doc, e, parent);
					break;
				case 31:
					proceedInnerTags_readonly(event, prefix, doc, e, parent);
					break;
				case 32:
					proceedInnerTags_repeatbystep(event, prefix, doc, e, parent);
					break;
				case 33:
					proceedInnerTags_script7(event, prefix, doc, e, parent);
					break;
				case 34:
					proceedInnerTags_hideoptions(event, prefix, doc, e, parent);
					break;
				case 35:
					proceedInnerTags_stepname(event, prefix, doc, e, parent);
					break;
				case 36:
					proceedInnerTags_hideautomaticapproval(event, prefix, doc, e, parent);
					break;
				case 37:
					proceedInnerTags_automaticapproval(event, prefix, doc, e, parent);
					break;
				case 38:
					proceedInnerTags_autapplabel(event, prefix, doc, e, parent);
					break;
				case 39:
					proceedInnerTags_modetr(event, prefix, doc, e, parent);
					break;
				case 40:
					proceedInnerTags_label1(event, prefix, doc, e, parent);
					break;
				case 41:
					proceedInnerTags_mode(event, prefix, doc, e, parent);
					break;
				case 42:
					proceedInnerTags_signofftr(event, prefix, doc, e, parent);
					break;
				case 43:
					proceedInnerTags_label2(event, prefix, doc, e, parent);
					break;
				case 44:
					proceedInnerTags_signoff(event, prefix, doc, e, parent);
					break;
				case 45:
					proceedInnerTags_table6(event, prefix, doc, e, parent);
					break;
				case 46:
					proceedInnerTags_approverslabel1(event, prefix, doc, e, parent);
					break;
				case 47:
					proceedInnerTags_input6(event, prefix, doc, e, parent);
					break;
				case 48:
					proceedInnerTags_input8(event, prefix, doc, e, parent);
					break;
				case 49:
					proceedInnerTags_input4(event, prefix, doc, e, parent);
					break;
				case 50:
					proceedInnerTags_approversactionbar1(event, prefix, doc, e, parent);
					break;
				case 51:
					proceedInnerTags_approversviewpicker1(event, prefix, doc, e, parent);
					break;
				case 52:
					proceedInnerTags_table8(event, prefix, doc, e, parent);
					break;
				case 53:
					proceedInnerTags_tr2(event, prefix, doc, e, parent);
					break;
				case 54:
					proceedInnerTags_input10(event, prefix, doc, e, parent);
					break;
				case 55:
					proceedInnerTags_input12(event, prefix, doc, e, parent);
					break;
				case 56:
					proceedInnerTags_input13(event, prefix, doc, e, parent);
					break;
				case 57:
					proceedInnerTags_input14(event, prefix, doc, e, parent);
					break;
				case 58:
					proceedInnerTags_script4(event, prefix, doc, e, parent);
					break;
				case 59:
					proceedInnerTags_wfNotificationGrid1(event, prefix, doc, e, parent);
					break;
				case 60:
					proceedInnerTags_script2(event, prefix, doc, e, parent);
					break;
				case 61:
					proceedInnerTags_hidespacer(event, prefix, doc, e, parent);
					break;
				case 62:
					proceedInnerTags_notificationsection(event, prefix, doc, e, parent);
					break;
				case 63:
					proceedInnerTags_notlistlabel1(event, prefix, doc, e, parent);
					break;
				case 64:
					proceedInnerTags_input9(event, prefix, doc, e, parent);
					break;
				case 65:
					proceedInnerTags_input28(event, prefix, doc, e, parent);
					break;
				case 66:
					proceedInnerTags_table4(event, prefix, doc, e, parent);
					break;
				case 67:
					proceedInnerTags_xsp5(event, prefix, doc, e, parent);
					break;
				case 68:
					proceedInnerTags_notifiedusersviewpicker1(event, prefix, doc, e, parent);
					break;
				case 69:
					proceedInnerTags_notifiedteamsviewpicker1(event, prefix, doc, e, parent);
					break;
				case 70:
					proceedInnerTags_setnumberofentries1(event, prefix, doc, e, parent);
					break;
				case 71:
					proceedInnerTags_fieldxpath1(event, prefix, doc, e, parent);
					break;
				case 72:
					proceedInnerTags_table5(event, prefix, doc, e, parent);
					break;
				case 73:
					proceedInnerTags_tr1(event, prefix, doc, e, parent);
					break;
				case 74:
					proceedInnerTags_input1(event, prefix, doc, e, parent);
					break;
				case 75:
					proceedInnerTags_input2(event, prefix, doc, e, parent);
					break;
				case 76:
					proceedInnerTags_input3(event, prefix, doc, e, parent);
					break;
				case 77:
					proceedInnerTags_input31(event, prefix, doc, e, parent);
					break;
				case 78:
					proceedInnerTags_input34(event, prefix, doc, e, parent);
					break;
				case 79:
					proceedInnerTags_input5(event, prefix, doc, e, parent);
					break;
				case 80:
					proceedInnerTags_script3(event, prefix, doc, e, parent);
					break;
				case 81:
					proceedInnerTags_wfNotificationGrid(event, prefix, doc, e, parent);
					break;
				case 82:
					proceedInnerTags_script1(event, prefix, doc, e, parent);
					break;
				case 83:
					proceedInnerTags_space22(event, prefix, doc, e, parent);
					break;
				case 84:
					proceedInnerTags_hidehistorysection(event, prefix, doc, e, parent);
					break;
				case 85:
					proceedInnerTags_h43(event, prefix, doc, e, parent);
					break;
				case 86:
					proceedInnerTags_tr4(event, prefix, doc, e, parent);
					break;
				case 87:
					proceedInnerTags_input17(event, prefix, doc, e, parent);
					break;
				case 88:
					proceedInnerTags_table2(event, prefix, doc, e, parent);
					break;
				case 89:
					proceedInnerTags_tr3(event, prefix, doc, e, parent);
					break;
				case 90:
					proceedInnerTags_input18(event, prefix, doc, e, parent);
					break;
				case 91:
					proceedInnerTags_input19(event, prefix, doc, e, parent);
					break;
				case 92:
					proceedInnerTags_input20(event, prefix, doc, e, parent);
					break;
				case 93:
					proceedInnerTags_input21(event, prefix, doc, e, parent);
					break;
				case 94:
					proceedInnerTags_input22(event, prefix, doc, e, parent);
					break;
				case 95:
					proceedInnerTags_input23(event, prefix, doc, e, parent);
					break;
				case 96:
					proceedInnerTags_script8(event, prefix, doc, e, parent);
					break;
				case 97:
					proceedInnerTags_wfHisotryGrid(event, prefix, doc, e, parent);
					break;
				case 98:
					proceedInnerTags_script6(event, prefix, doc, e, parent);
					break;
				}

			}
        }
	}
	// ***** *****  XSP Page Definition ***** *****


}
