package xsp.galnotro.shared;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;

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

}
