package xsp.galnotro.shared;
import com.norrivex.util.TProperties;
import com.norrivex.util.TString;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import java.util.Locale;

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
}
